/*
 * Carries the server's date, a date-time format, and the server time zone's id and display name,
 * all as plain strings. Nothing here parses or checks them, so turning SERVER_DATE into a date
 * with DATETIME_FORMAT and the zone id is left to the code that reads them.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ServerInfoModel {

    private String DATETIME_FORMAT;
    private String SERVER_DATE;
    private String SERVER_TIME_ZONE_DISPLAY_NAME;
    private String SERVER_TIME_ZONE_ID;

    public String getDATETIME_FORMAT() {
        return DATETIME_FORMAT;
    }

    public String getSERVER_DATE() {
        return SERVER_DATE;
    }

    public String getSERVER_TIME_ZONE_DISPLAY_NAME() {
        return SERVER_TIME_ZONE_DISPLAY_NAME;
    }

    public String getSERVER_TIME_ZONE_ID() {
        return SERVER_TIME_ZONE_ID;
    }

    public void setDATETIME_FORMAT(String DATETIME_FORMAT) {
        this.DATETIME_FORMAT = DATETIME_FORMAT;
    }

    public void setSERVER_DATE(String SERVER_DATE) {
        this.SERVER_DATE = SERVER_DATE;
    }

    public void setSERVER_TIME_ZONE_DISPLAY_NAME(String SERVER_TIME_ZONE_DISPLAY_NAME) {
        this.SERVER_TIME_ZONE_DISPLAY_NAME = SERVER_TIME_ZONE_DISPLAY_NAME;
    }

    public void setSERVER_TIME_ZONE_ID(String SERVER_TIME_ZONE_ID) {
        this.SERVER_TIME_ZONE_ID = SERVER_TIME_ZONE_ID;
    }
}
