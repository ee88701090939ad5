/*
 * Holds a list of error messages and a token, which Gson maps from the JSON keys "ErrorMsg" and
 * "Token" through @SerializedName.
 */
package com.app.wrench.smartproject.customDataClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomResponse {

    /**
     * This starts as null, so when no error list is present it reads as null rather than as an
     * empty list.
     */
    @SerializedName("ErrorMsg")
    @Expose
    public List<String> ErrorMsg = null;
    @Expose
    @SerializedName("Token")
    public String Token;

    public List<String> getErrorMsg() {
        return ErrorMsg;
    }

    public String getToken() {
        return Token;
    }

    public void setErrorMsg(List<String> errorMsg) {
        ErrorMsg = errorMsg;
    }

    public void setToken(String token) {
        Token = token;
    }
}
