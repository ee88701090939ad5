/*
 * Reply wrapper that Gson fills with an integer OperationStatus, ErrorMsg and WarningMsg, a Token
 * and a list of UserDetailsListResponse entries, each read from its capitalized JSON key.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDetailsResponse {
    /**
     * ErrorMsg, WarningMsg and Token are typed Object, so their JSON arrives as a string, Double,
     * Boolean, map or list and must be checked with instanceof before casting.
     */
    public Object getErrorMsg() {
        return errorMsg;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    /**
     * Unlike the snag group responses, Token here is Object rather than String.
     */
    public Object getToken() {
        return token;
    }

    public List<UserDetailsListResponse> getUserDetailsListResponse() {
        return userDetailsListResponse;
    }

    public Object getWarningMsg() {
        return warningMsg;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setUserDetailsListResponse(List<UserDetailsListResponse> userDetailsListResponse) {
        this.userDetailsListResponse = userDetailsListResponse;
    }

    public void setWarningMsg(Object warningMsg) {
        this.warningMsg = warningMsg;
    }

    @SerializedName("ErrorMsg")
    @Expose
    private Object errorMsg;

    @SerializedName("OperationStatus")
    @Expose
    private Integer operationStatus;

    @SerializedName("Token")
    @Expose
    private Object token;

    @SerializedName("UserDetailsListResponse")
    @Expose
    private List<UserDetailsListResponse> userDetailsListResponse = null;

    @SerializedName("WarningMsg")
    @Expose
    private Object warningMsg;
}
