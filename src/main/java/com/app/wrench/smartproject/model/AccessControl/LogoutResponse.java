/*
 * Adds no fields; the logout reply carries only what the base response holds.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class LogoutResponse extends BaseResponse {
}
