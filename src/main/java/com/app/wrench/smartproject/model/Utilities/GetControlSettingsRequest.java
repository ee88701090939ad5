/*
 * Request model carrying a single key string; unlike most requests here, it does not extend
 * BaseRequest.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetControlSettingsRequest
{
    private String SecretKey;

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }
}
