/*
 * Holds a document id, login name, server id and token as plain properties, with getters and
 * setters that store values as given. The fields are declared after the accessors, which changes
 * nothing.
 */
package com.app.wrench.smartproject.model;

public class AddAssociateDocRequest {
    /**
     * Boxed Integer, so it stays null until setDocumentId is called.
     */
    private Integer DocumentId;

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Integer getServerId() {
        return ServerId;
    }

    public String getToken() {
        return Token;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setServerId(Integer serverId) {
        ServerId = serverId;
    }

    public void setToken(String token) {
        Token = token;
    }

    private String LoginName;
    private Integer ServerId;
    private String Token;
}
