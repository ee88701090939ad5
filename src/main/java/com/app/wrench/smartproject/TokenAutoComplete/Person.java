package com.app.wrench.smartproject.TokenAutoComplete;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A user as a token of the user fields (approver, closure, notify, mail recipients). name is the
 * login name and userName the name shown. docId ties the user to a document of a multiple
 * notification (0 while not tied), approvedStatus is 1 once the user has approved or closed.
 * A typed address that matches no user is an external mail recipient.
 */
public class Person implements Serializable {
    private String name;
    private String userName;
    private int userId;
    private String from;
    private int docId;
    private int approvedStatus;
    private boolean isExternalMail;

    public Person(String name, String userName, int userId, String from, int docId, int approvedStatus) {
        this.name = name;
        this.userName = userName;
        this.userId = userId;
        this.from = from;
        this.docId = docId;
        this.approvedStatus = approvedStatus;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public String getFrom() {
        return from;
    }

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public int getApprovedStatus() {
        return approvedStatus;
    }

    public boolean isExternalMail() {
        return isExternalMail;
    }

    public void setExternalMail(boolean externalMail) {
        isExternalMail = externalMail;
    }

    @Override
    @NonNull
    public String toString() {
        return String.valueOf(name);
    }
}
