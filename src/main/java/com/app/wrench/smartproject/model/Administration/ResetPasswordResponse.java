package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

/**
 * Reply to a password reset: its errors and warnings.
 */
public class ResetPasswordResponse extends BaseResponse {
}
