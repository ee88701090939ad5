/*
 * Pairs an input service URL with a secret key string, both null until set. Because it implements
 * Serializable, it can be passed along as Java-serialized data.
 */
package com.app.wrench.smartproject.model.AccessControl;

import java.io.Serializable;

public class ServerDetailsRequestData implements Serializable {
    private String InputSVCURL;
    private String SecretKey;

    public String getInputSVCURL() {
        return InputSVCURL;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setInputSVCURL(String inputSVCURL) {
        InputSVCURL = inputSVCURL;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }
}
