/*
 * Adds no fields; it sends only what the base request holds.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class ServerDetailsRequest extends BaseRequest {
}
