/*
 * Describes one object and the mails to frame for it. It carries login name and token, a server id
 * and the list of Mail entries. It also holds the object's id, type, revision, version and
 * project, and an operation type, each sent under its annotated JSON key.
 */
package com.app.wrench.smartproject.model.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks the server to frame the notification mails of objects (their recipients and
 * message) before they are sent.
 */
public class FrameMailStructureRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * All numeric fields are boxed Integers. Unset ones stay null, and Gson's defaults leave them
     * out of the JSON instead of sending 0.
     */
    @SerializedName("ServerId")
    @Expose
    private Integer ServerId;

    /**
     * MailList is serialized as a JSON array in list order, and an empty list is sent as an empty
     * array.
     */
    @SerializedName("MailList")
    @Expose
    private List<Mail> MailList;

    /**
     * ObjectId, ObjectType, ObjectRevisionNumber and ObjectVersionNumber are single values beside
     * the mail list, so one request carries the identity of one object only.
     */
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;

    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;

    @SerializedName("OperationType")
    @Expose
    private Integer OperationType;

    @SerializedName("ObjectRevisionNumber")
    @Expose
    private Integer ObjectRevisionNumber;

    @SerializedName("ObjectVersionNumber")
    @Expose
    private Integer ObjectVersionNumber;

    @SerializedName("ProjectId")
    @Expose
    private Integer ProjectId;

    /**
     * OriginFiltering is an Integer like the other numeric fields, and nothing here interprets or
     * checks its value.
     */
    @SerializedName("OriginFiltering")
    @Expose
    private Integer OriginFiltering;

    /**
     * Getters return the stored reference, so a caller that changes the returned list changes the
     * request as well.
     */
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

    public Integer getServerId() {
        return ServerId;
    }

    public void setServerId(Integer serverId) {
        ServerId = serverId;
    }

    public List<Mail> getMailList() {
        return MailList;
    }

    public void setMailList(List<Mail> mailList) {
        MailList = mailList;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public Integer getOperationType() {
        return OperationType;
    }

    public void setOperationType(Integer operationType) {
        OperationType = operationType;
    }

    public Integer getObjectRevisionNumber() {
        return ObjectRevisionNumber;
    }

    public void setObjectRevisionNumber(Integer objectRevisionNumber) {
        ObjectRevisionNumber = objectRevisionNumber;
    }

    public Integer getObjectVersionNumber() {
        return ObjectVersionNumber;
    }

    public void setObjectVersionNumber(Integer objectVersionNumber) {
        ObjectVersionNumber = objectVersionNumber;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public Integer getOriginFiltering() {
        return OriginFiltering;
    }

    public void setOriginFiltering(Integer originFiltering) {
        OriginFiltering = originFiltering;
    }
}
