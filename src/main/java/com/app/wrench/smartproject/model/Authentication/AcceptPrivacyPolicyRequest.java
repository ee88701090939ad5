/*
 * Request body that adds a password and an int flag telling whether that password is encrypted to
 * the fields inherited from BaseRequest.
 */
package com.app.wrench.smartproject.model.Authentication;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class AcceptPrivacyPolicyRequest extends BaseRequest {

    String Password;
    /**
     * A plain int, so it reads 0 until a value is set.
     */
    int PasswordEncrypted;

    public String getPassword() {
        return Password;
    }

    public int getPasswordEncrypted() {
        return PasswordEncrypted;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPasswordEncrypted(int passwordEncrypted) {
        PasswordEncrypted = passwordEncrypted;
    }
}
