/*
 * Collects everything a login attempt sends: login name and password, an OTP and a token, a GPS
 * position and location text, a workstation id and name, a language, a time zone id, a server id
 * and two integer flags. The coordinates are primitive doubles and read 0.0 when unset; the boxed
 * Integer fields and all the Strings stay null until set. The class transforms nothing, so the
 * password is held exactly as given. IS_PASSWORD_ENCRYPTED is a separate value the caller sets,
 * and nothing here ties it to the password's actual form.
 */
package com.app.wrench.smartproject.model.AccessControl;

public class NucleusLoginRequest {
    private String LOGIN_NAME;
    private String PASSWORD;
    /**
     * These are primitive doubles, so a login with no fix sends 0.0, which looks the same as a
     * real reading at that value.
     */
    private double GPS_LATITUDE;
    private double GPS_LONGITUDE;
    private double GPS_ALTITUDE;
    private String GPS_LOCATION;
    private String OTP;
    private String TOKEN;
    private String WORKSTATION_ID;
    private String WORKSTATION_NAME;
    private String LANGUAGE;
    private String TIME_ZONE_ID;
    /**
     * This is boxed, so a request may leave the server id null.
     */
    private Integer SERVER_ID;
    /**
     * It is kept as an Integer flag rather than a boolean, so this class accepts any number or
     * null.
     */
    private Integer IS_PASSWORD_ENCRYPTED;
    /**
     * Unlike the other fields, this one has package access, so classes in the same package can set
     * it directly without going through the setter.
     */
    Integer PRIVACY_POLICY_ACCEPTED;

    public double getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public double getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public double getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public Integer getIS_PASSWORD_ENCRYPTED() {
        return IS_PASSWORD_ENCRYPTED;
    }

    public String getLANGUAGE() {
        return LANGUAGE;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public String getOTP() {
        return OTP;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public Integer getPRIVACY_POLICY_ACCEPTED() {
        return PRIVACY_POLICY_ACCEPTED;
    }

    public Integer getSERVER_ID() {
        return SERVER_ID;
    }

    public String getTIME_ZONE_ID() {
        return TIME_ZONE_ID;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public String getWORKSTATION_ID() {
        return WORKSTATION_ID;
    }

    public String getWORKSTATION_NAME() {
        return WORKSTATION_NAME;
    }

    public void setGPS_ALTITUDE(double GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public void setGPS_LATITUDE(double GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public void setGPS_LONGITUDE(double GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public void setIS_PASSWORD_ENCRYPTED(Integer IS_PASSWORD_ENCRYPTED) {
        this.IS_PASSWORD_ENCRYPTED = IS_PASSWORD_ENCRYPTED;
    }

    public void setLANGUAGE(String LANGUAGE) {
        this.LANGUAGE = LANGUAGE;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setPRIVACY_POLICY_ACCEPTED(Integer PRIVACY_POLICY_ACCEPTED) {
        this.PRIVACY_POLICY_ACCEPTED = PRIVACY_POLICY_ACCEPTED;
    }

    public void setSERVER_ID(Integer SERVER_ID) {
        this.SERVER_ID = SERVER_ID;
    }

    public void setTIME_ZONE_ID(String TIME_ZONE_ID) {
        this.TIME_ZONE_ID = TIME_ZONE_ID;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public void setWORKSTATION_ID(String WORKSTATION_ID) {
        this.WORKSTATION_ID = WORKSTATION_ID;
    }

    public void setWORKSTATION_NAME(String WORKSTATION_NAME) {
        this.WORKSTATION_NAME = WORKSTATION_NAME;
    }

}
