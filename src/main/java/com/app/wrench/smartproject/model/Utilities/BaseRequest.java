/*
 * Supplies the session and time-zone fields that all four request classes here inherit: a login
 * name, a token, three time-zone strings, a secret key and a server id.
 */
package com.app.wrench.smartproject.model.Utilities;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BaseRequest implements Serializable {

    private String LoginName;
    private String Token;
    /**
     * ClientTimeZone, ClientTimeZoneOffset, ClientTimeZoneToken and SecretKey have setters but no
     * getters, so Java code cannot read them back once they are set.
     */
    private String ClientTimeZone;
    private String ClientTimeZoneOffset;
    private String ClientTimeZoneToken;
    private String SecretKey;
    private Integer ServerId;

    public void setClientTimeZone(String clientTimeZone) {
        ClientTimeZone = clientTimeZone;
    }

    public void setClientTimeZoneOffset(String clientTimeZoneOffset) {
        ClientTimeZoneOffset = clientTimeZoneOffset;
    }

    public void setClientTimeZoneToken(String clientTimeZoneToken) {
        ClientTimeZoneToken = clientTimeZoneToken;
    }

    // Getters and void setters let Kotlin callers use token, loginName and serverId as properties
    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public Integer getServerId() {
        return ServerId;
    }

    public void setServerId(Integer serverId) {
        ServerId = serverId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

}
