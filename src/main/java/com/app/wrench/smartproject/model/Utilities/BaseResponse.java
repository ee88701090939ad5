/*
 * Carries the fields shared by the responses that extend it, all bound by Gson from keys of the
 * same names: an int operation status, a token, and lists of error and warning messages.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponse {

    /**
     * OperationStatus is an int, so a reply without that key reads as 0, while the error and
     * warning lists stay null when absent.
     */
    @SerializedName("OperationStatus")
    @Expose
    private int OperationStatus;

    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("ErrorMsg")
    @Expose
    private List<String> ErrorMsg;

    @SerializedName("WarningMsg")
    @Expose
    private List<String> WarningMsg;

    public List<String> getErrorMsg() {
        return ErrorMsg;
    }

    public int getOperationStatus() {
        return OperationStatus;
    }

    public String getToken() {
        return Token;
    }

    public List<String> getWarningMsg() {
        return WarningMsg;
    }

    public void setErrorMsg(List<String> errorMsg) {
        ErrorMsg = errorMsg;
    }

}
