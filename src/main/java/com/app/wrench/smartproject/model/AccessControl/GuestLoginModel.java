/*
 * Holds guest-login credentials: an authentication key and id, a workstation id, a handshake code
 * and an authentication type number, each null until set. Because it implements Serializable, the
 * whole object can be written and read back with Java serialization.
 */
package com.app.wrench.smartproject.model.AccessControl;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GuestLoginModel implements Serializable {
    String AUTHENTICATION_KEY;
    String AUTHENTICATION_ID;
    String WORK_STATION_ID;
    String HAND_SHAKE_CODE;
    Integer AUTHENTICATION_TYPE;

    public String getAUTHENTICATION_ID() {
        return AUTHENTICATION_ID;
    }

    public String getAUTHENTICATION_KEY() {
        return AUTHENTICATION_KEY;
    }

    public Integer getAUTHENTICATION_TYPE() {
        return AUTHENTICATION_TYPE;
    }

    public String getHAND_SHAKE_CODE() {
        return HAND_SHAKE_CODE;
    }

    public String getWORK_STATION_ID() {
        return WORK_STATION_ID;
    }

    public void setAUTHENTICATION_ID(String AUTHENTICATION_ID) {
        this.AUTHENTICATION_ID = AUTHENTICATION_ID;
    }

    public void setAUTHENTICATION_KEY(String AUTHENTICATION_KEY) {
        this.AUTHENTICATION_KEY = AUTHENTICATION_KEY;
    }

    public void setAUTHENTICATION_TYPE(Integer AUTHENTICATION_TYPE) {
        this.AUTHENTICATION_TYPE = AUTHENTICATION_TYPE;
    }

    public void setHAND_SHAKE_CODE(String HAND_SHAKE_CODE) {
        this.HAND_SHAKE_CODE = HAND_SHAKE_CODE;
    }

    public void setWORK_STATION_ID(String WORK_STATION_ID) {
        this.WORK_STATION_ID = WORK_STATION_ID;
    }
}
