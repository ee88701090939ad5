/*
 * Recipient record used both as a token and as a suggestion item. It holds names, ids, mail id,
 * recipient field, user type and group data in public fields with getters and setters.
 * Serializable covers every field. The Parcelable form writes and reads only the login name and
 * then the user name, so a parcelled copy comes back with every other field null.
 */
package com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Simple Person Object implementing Serializable and Parcelable.
 */
public class PersonCorrespondence implements Serializable,Parcelable {

    /**
     * Parcelable requires this CREATOR, and it rebuilds objects through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PersonCorrespondence> CREATOR = new Parcelable.Creator<PersonCorrespondence>() {
        @Override
        public PersonCorrespondence createFromParcel(Parcel in) {
            return new PersonCorrespondence(in);
        }

        @Override
        public PersonCorrespondence[] newArray(int size) {
            return new PersonCorrespondence[size];
        }
    };

    public String userName;
    public String LoginName;
    /**
     * Typed fallback persons get -2 here and -1 for UserId.
     */
    public Integer OrderId;
    public Integer UserId;

    public String mailId;
    /**
     * True for typed fallback persons, and PersonAdapterCorrespondence.getView uses it to hide
     * rows.
     */
    public Boolean isExternalMail;

    /**
     * The recipient field: defaultObject sets "To", "Cc", "Bcc" or an empty string.
     */
    public String from;
    /**
     * Together with the login name, this identifies a duplicate token in shouldIgnoreToken.
     */
    public Integer userType;
    public Integer userTypeId;
    public String isEditLoad;
    public Integer userGroupType;
    public String userGroupName;
    /**
     * Fallback persons built from typed text carry "Suggestion".
     */
    public String tokenCreatedFrom;

    /**
     * Leaves every field null, including mailId, which only the full constructor defaults to an
     * empty string.
     */
    public PersonCorrespondence() {

    }

    /**
     * User name comes before login name, and isEditLoad comes last even though it is stored before
     * the group fields.
     */
    public PersonCorrespondence(String username, String loginname, Integer orderId, Integer userId,
                                String mailId,
                                Boolean isExternalMail,
                                String from, Integer userType, Integer userTypeId, Integer userGroupType, String userGroupName, String tokenCreatedFrom, String isEditLoad) {
        this.userName = username;
        this.LoginName = loginname;
        this.OrderId = orderId;
        this.UserId = userId;
        this.isExternalMail = isExternalMail;
        this.from = from;
        this.userType = userType;
        this.userTypeId = userTypeId;
        this.userGroupType = userGroupType;
        this.userGroupName = userGroupName;
        this.tokenCreatedFrom = tokenCreatedFrom;
        this.isEditLoad = isEditLoad;
        // A null mail id becomes an empty string, so the adapter's mail-id startsWith and
        // equalsIgnoreCase calls have a value to work on.
        if (mailId == null) {
            this.mailId = "";
        } else {
            this.mailId = mailId;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: login name first, then user name.
     */
    private PersonCorrespondence(Parcel in) {
        LoginName = in.readString();
        userName = in.readString();
    }

    public static Parcelable.Creator<PersonCorrespondence> getCREATOR() {
        return CREATOR;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }



    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(Integer userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getIsEditLoad() {
        return isEditLoad;
    }

    public void setIsEditLoad(String isEditLoad) {
        this.isEditLoad = isEditLoad;
    }

    public Integer getUserGroupType() {
        return userGroupType;
    }

    public void setUserGroupType(Integer userGroupType) {
        this.userGroupType = userGroupType;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getTokenCreatedFrom() {
        return tokenCreatedFrom;
    }

    public void setTokenCreatedFrom(String tokenCreatedFrom) {
        this.tokenCreatedFrom = tokenCreatedFrom;
    }

    public Boolean getExternalMail() {
        return isExternalMail;
    }

    public void setExternalMail(Boolean externalMail) {
        isExternalMail = externalMail;
    }

    @Override
    @NonNull
    public String toString() {
        // Returns just the user name, the same text getViewForObject puts on the chip.
        return userName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the private Parcel constructor, or the two names would come back
        // swapped.
        dest.writeString(LoginName);
        dest.writeString(userName);
    }
}
