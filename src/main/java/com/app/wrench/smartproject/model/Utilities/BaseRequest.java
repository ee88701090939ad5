package com.app.wrench.smartproject.model.Utilities;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BaseRequest implements Serializable {

    private String LoginName;
    private String Token;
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

    /**
     * Returns the receiver typed as BaseRequest. A chain started on a subclass can therefore
     * continue, without a cast, only with the three fluent setters. The void setters cannot be
     * chained.
     */
    public BaseRequest setLoginName(String loginName) {
        LoginName = loginName;
        return this;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public BaseRequest setServerId(Integer serverId) {
        ServerId = serverId;
        return this;
    }

    public BaseRequest setToken(String token) {
        Token = token;
        return this;
    }

}
