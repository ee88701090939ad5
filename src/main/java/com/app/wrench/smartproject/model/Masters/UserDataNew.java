/*
 * Holds one user's display values for data binding as plain fields with getters and setters,
 * without serialization annotations. USER_ID, USER_NAME and LOGIN_NAME are public while the rest
 * are package-private, so code in the same package can read or write the fields without going
 * through the setters.
 */
package com.app.wrench.smartproject.model.Masters;

import androidx.databinding.BaseObservable;

/**
 * Setters only assign and call no notifyPropertyChanged, so views bound through BaseObservable do
 * not refresh by themselves after a set.
 */
public class UserDataNew extends BaseObservable {
    String DESIGNATION;

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    String ORIGIN_CODE;

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    String ORIGIN_NAME;

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    String ORIGIN_TYPE;

    public String getORIGIN_TYPE() {
        return ORIGIN_TYPE;
    }

    public void setORIGIN_TYPE(String ORIGIN_TYPE) {
        this.ORIGIN_TYPE = ORIGIN_TYPE;
    }

    /**
     * Integer rather than int, so an unset id reads as null; unboxing it to int throws
     * NullPointerException.
     */
    public Integer USER_ID;

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String USER_NAME;

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    String EXT_MAIL_ID;

    public String getEXT_MAIL_ID() {
        return EXT_MAIL_ID;
    }

    public void setEXT_MAIL_ID(String EXT_MAIL_ID) {
        this.EXT_MAIL_ID = EXT_MAIL_ID;
    }

    public String LOGIN_NAME;

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    String indication;

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }
}
