/*
 * Delivers the reset password outcome either as a ResetPasswordResponse or as a String error
 * message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Administration.ResetPasswordResponse;

public interface ResetPasswordView {
    void resetPasswordResponse(ResetPasswordResponse resetPasswordResponse);
    void resetPasswordError(String error);
}
