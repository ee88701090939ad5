/*
 * Login request data, holding credentials, workstation, server id and optional token and OTP
 * fields. It is filled through setters only, because the class has no getters.
 */
package com.app.wrench.smartproject.model.Authentication;

public class LoginRequest {

    public String LoginName;
    public String Password;
    public int PasswordEncrypted;
    public String WorkStationId;

    public int ServerId;

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Explicitly null until setToken is called, so a login without a token leaves it unset.
     */
    private String Token=null;

    private String OTP;

    /**
     * A boxed Boolean that stays null until setNeedsOTP is called. The setter takes a primitive
     * and autoboxes it, so it cannot set the field back to null.
     */
    private Boolean NeedsOTP;

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setNeedsOTP(boolean needsOTP) {
        NeedsOTP = needsOTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPasswordEncrypted(int passwordEncrypted) {
        PasswordEncrypted = passwordEncrypted;
    }

    public void setServerId(int serverId) {
        ServerId = serverId;
    }

    public void setWorkStationId(String workStationId) {
        WorkStationId = workStationId;
    }
}
