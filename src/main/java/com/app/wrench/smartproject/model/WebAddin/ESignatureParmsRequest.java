/*
 * Carries the credentials, server and target object of an electronic signature call as a JSON body
 * built by Gson, with each field written under the key in its @SerializedName. A caller fills it
 * through the setters. Nothing here checks the values or calls the server. The field types decide
 * what goes over the wire: the four int fields always appear, as 0 when never set, while the
 * Integer and String fields stay null until set.
 */
package com.app.wrench.smartproject.model.WebAddin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to sign a document file electronically.
 */
public class ESignatureParmsRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * ServerId is an Integer, so an unset value stays null. With Gson's default settings its key
     * is then left out of the body instead of being sent as 0.
     */
    @SerializedName("ServerId")
    @Expose
    private Integer ServerId;

    @SerializedName("ServiceUrl")
    @Expose
    private String ServiceUrl;

    /**
     * ObjectId and the revision, version and subtype numbers below are primitives. Gson always
     * writes them, so a request built without setting one sends 0 for it.
     */
    @SerializedName("ObjectId")
    @Expose
    private int ObjectId;

    @SerializedName("ObjectRevisionNo")
    @Expose
    private int ObjectRevisionNo;

    @SerializedName("ObjectVersionNo")
    @Expose
    private int ObjectVersionNo;

    @SerializedName("ObjectSubType")
    @Expose
    private int ObjectSubType;

    /**
     * FileId and the two associated ids are boxed like ServerId, and they are left out the same
     * way when null.
     */
    @SerializedName("FileId")
    @Expose
    private Integer FileId;

    @SerializedName("AssociatedDocumentId")
    @Expose
    private Integer AssociatedDocumentId;

    @SerializedName("AssociatedId")
    @Expose
    private Integer AssociatedId;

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

    public String getServiceUrl() {
        return ServiceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        ServiceUrl = serviceUrl;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public int getObjectRevisionNo() {
        return ObjectRevisionNo;
    }

    public void setObjectRevisionNo(int objectRevisionNo) {
        ObjectRevisionNo = objectRevisionNo;
    }

    public int getObjectVersionNo() {
        return ObjectVersionNo;
    }

    public void setObjectVersionNo(int objectVersionNo) {
        ObjectVersionNo = objectVersionNo;
    }

    public int getObjectSubType() {
        return ObjectSubType;
    }

    public void setObjectSubType(int objectSubType) {
        ObjectSubType = objectSubType;
    }

    public Integer getFileId() {
        return FileId;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public Integer getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public void setAssociatedDocumentId(Integer associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public Integer getAssociatedId() {
        return AssociatedId;
    }

    public void setAssociatedId(Integer associatedId) {
        AssociatedId = associatedId;
    }
}
