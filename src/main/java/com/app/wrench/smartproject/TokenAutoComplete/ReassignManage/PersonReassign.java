/*
 * Data object for one person in the reassign picker, holding user name, login name, order and user
 * ids, mail id, an external-mail flag and a from tag. It can pass through a Parcel, which carries
 * only login name and user name. It is also Serializable, and toString gives the user name.
 */
package com.app.wrench.smartproject.TokenAutoComplete.ReassignManage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Simple Person model that
 * the auto complete views know how to display.
 *
 */
public class PersonReassign implements Parcelable, Serializable {


    private String userName;
    private String LoginName;
    private Integer OrderId;
    private Integer UserId;
    private String mailId;

    /**
     * True for entries that the completion view's defaultObject builds from free text.
     */
    private Boolean isExternalMail;
    /**
     * Recipient kind set by defaultObject: "To", "Cc" or empty.
     */
    private String from;


    public PersonReassign() {}

    public PersonReassign(String userName, String loginName, Integer orderId, Integer userId, String mailId, Boolean isExternalMail, String from) {
        this.userName = userName;
        LoginName = loginName;
        OrderId = orderId;
        UserId = userId;
        this.isExternalMail = isExternalMail;
        this.from = from;
        // A null mail id becomes an empty string, so PersonAdapterReassign can call toLowerCase
        // and equalsIgnoreCase on it.
        if(mailId == null){
            this.mailId = "";
        }else{
            this.mailId = mailId;
        }

    }

    /**
     * Reads login name and then user name, the same order in which writeToParcel writes them;
     * every other field of the rebuilt object stays null.
     */
    private PersonReassign(Parcel in) {
        LoginName = in.readString();
        userName = in.readString();
    }

    public static Creator<PersonReassign> getCREATOR() {
        return CREATOR;
    }

    /**
     * Any change to what is written here needs the same change in the Parcel constructor, because
     * the fields are read back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LoginName);
        dest.writeString(userName);
    }

    /**
     * Zero, because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getExternalMail() {
        return isExternalMail;
    }

    public void setExternalMail(Boolean externalMail) {
        isExternalMail = externalMail;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getMailId() {
        return mailId;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the user name, the same label the completion view puts on a chip.
     */
    @NonNull
    @Override
    public String toString() {
        return userName;
    }

    /**
     * Parcelable requires this static field to rebuild objects; getCREATOR returns this same
     * instance.
     */
    public static final Creator<PersonReassign> CREATOR = new Creator<PersonReassign>() {
        @Override
        public PersonReassign createFromParcel(Parcel in) {
            return new PersonReassign(in);
        }

        @Override
        public PersonReassign[] newArray(int size) {
            return new PersonReassign[size];
        }
    };
}
