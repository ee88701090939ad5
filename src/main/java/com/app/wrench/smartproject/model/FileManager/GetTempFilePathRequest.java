/*
 * Adds no fields or methods to BaseRequest and serves as a distinct request type.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetTempFilePathRequest extends BaseRequest {
}
