/*
 * Holds one push notification registration entry: a registration token string with user, process
 * and operation ids, as a bean of package-private boxed fields that stay null until their setters
 * run.
 */
package com.app.wrench.smartproject.model.Notification;

public class PushNotificationRegister {

    Integer OPERATION_ID;

    Integer PROCESS_ID;

    /**
     * The token is stored exactly as given; nothing here checks it for null or empty.
     */
    String REGISTRATION_TOKEN;

    Integer USER_ID;

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getPROCESS_ID() {
        return PROCESS_ID;
    }

    public String getREGISTRATION_TOKEN() {
        return REGISTRATION_TOKEN;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setPROCESS_ID(Integer PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setREGISTRATION_TOKEN(String REGISTRATION_TOKEN) {
        this.REGISTRATION_TOKEN = REGISTRATION_TOKEN;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

}
