/*
 * Holds the body of a template report call, which Gson writes under the keys given in
 * @SerializedName. Apart from the two strings, every field is a primitive int. Gson therefore
 * writes each of them whether or not its setter was called, and an unset one goes out as 0. The
 * class only stores values: a caller sets them and hands the object to the network layer.
 */
package com.app.wrench.smartproject.model.WebAddin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to generate a template (TPL) report of an object.
 */
public class GeneateTPLReportRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("ServerId")
    @Expose
    private int ServerId;

    @SerializedName("UserId")
    @Expose
    private int UserId;

    @SerializedName("ObjectId")
    @Expose
    private int ObjectId;

    @SerializedName("ObjectType")
    @Expose
    private int ObjectType;

    @SerializedName("ProjectId")
    @Expose
    private int ProjectId;

    /**
     * GenoKey, CallFrom and IsCheckListReport are passed through untouched, and no value is
     * checked or limited here.
     */
    @SerializedName("GenoKey")
    @Expose
    private int GenoKey;

    @SerializedName("CallFrom")
    @Expose
    private int CallFrom;

    /**
     * IsCheckListReport is an int, not a boolean, so the JSON carries a number rather than true or
     * false.
     */
    @SerializedName("IsCheckListReport")
    @Expose
    private int IsCheckListReport;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getServerId() {
        return ServerId;
    }

    public void setServerId(int serverId) {
        ServerId = serverId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public int getGenoKey() {
        return GenoKey;
    }

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

    public int getCallFrom() {
        return CallFrom;
    }

    public void setCallFrom(int callFrom) {
        CallFrom = callFrom;
    }

    public int getIsCheckListReport() {
        return IsCheckListReport;
    }

    public void setIsCheckListReport(int isCheckListReport) {
        IsCheckListReport = isCheckListReport;
    }
}
