/*
 * Carries an OAuth refresh token and an access token as plain Strings, each read and replaced
 * through its own getter and setter.
 */
package com.app.wrench.smartproject.event;

public class OauthRefreshTokenEvent {

    String refreshToken;

    String accessToken;

    /**
     * Takes the refresh token first and the access token second; both are Strings, so swapping
     * them still compiles.
     */
    public OauthRefreshTokenEvent(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    public String getAcessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAcessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
