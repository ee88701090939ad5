/*
 * Holds one attendance record. It records who the record is for (login name, user id), which
 * project and process it belongs to, and two halves: a sign-in and a sign-out, each with a time
 * string and a GPS latitude, longitude, altitude and location text. Every field is a boxed type or
 * a String, so any field never set stays null rather than zero. Callers reading the Double
 * coordinates into a double must check for null first. The class only stores values; it parses no
 * time and checks no coordinate range.
 */
package com.app.wrench.smartproject.model.AccessControl;

public class AttendanceDetails {
    private Integer ProcessID;
    private String ProjectID;
    private String LoginName;
    private Integer UserId;
    /**
     * The sign-in time is kept as text with no format enforced here, so whatever string is set is
     * what the record carries.
     */
    private String SignInOn;
    /**
     * Latitude, longitude and altitude are separate nullable Doubles, so setting one leaves the
     * others as they were and a partial fix can leave some null.
     */
    private Double SignOnGpsLatitude;
    private Double SignOnGpsLongitude;
    private Double SignOnGpsAltitude;
    private String SignOnGpsLocation;
    /**
     * The sign-out half mirrors the sign-in fields, so a record holding only a sign-in can leave
     * all five of these null.
     */
    private String SignOutOn;
    private Double SignOutGpsLatitude;
    private Double SignOutGpsLongitude;
    private Double SignOutGpsAltitude;
    private String SignOutGpsLocation;

    public String getLoginName() {
        return LoginName;
    }

    public Integer getProcessID() {
        return ProcessID;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public String getSignInOn() {
        return SignInOn;
    }

    public Double getSignOnGpsAltitude() {
        return SignOnGpsAltitude;
    }

    public Double getSignOnGpsLatitude() {
        return SignOnGpsLatitude;
    }

    public String getSignOnGpsLocation() {
        return SignOnGpsLocation;
    }

    public Double getSignOnGpsLongitude() {
        return SignOnGpsLongitude;
    }

    public Double getSignOutGpsAltitude() {
        return SignOutGpsAltitude;
    }

    public Double getSignOutGpsLatitude() {
        return SignOutGpsLatitude;
    }

    public String getSignOutGpsLocation() {
        return SignOutGpsLocation;
    }

    public Double getSignOutGpsLongitude() {
        return SignOutGpsLongitude;
    }

    public String getSignOutOn() {
        return SignOutOn;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setProcessID(Integer processID) {
        ProcessID = processID;
    }

    public void setProjectID(String projectName) {
        ProjectID = projectName;
    }

    public void setSignInOn(String signInOn) {
        SignInOn = signInOn;
    }

    public void setSignOnGpsAltitude(Double signOnGpsAltitude) {
        SignOnGpsAltitude = signOnGpsAltitude;
    }

    public void setSignOnGpsLatitude(Double signOnGpsLatitude) {
        SignOnGpsLatitude = signOnGpsLatitude;
    }

    public void setSignOnGpsLocation(String signOnGpsLocation) {
        SignOnGpsLocation = signOnGpsLocation;
    }

    public void setSignOnGpsLongitude(Double signOnGpsLongitude) {
        SignOnGpsLongitude = signOnGpsLongitude;
    }

    public void setSignOutGpsAltitude(Double signOutGpsAltitude) {
        SignOutGpsAltitude = signOutGpsAltitude;
    }

    public void setSignOutGpsLatitude(Double signOutGpsLatitude) {
        SignOutGpsLatitude = signOutGpsLatitude;
    }

    public void setSignOutGpsLocation(String signOutGpsLocation) {
        SignOutGpsLocation = signOutGpsLocation;
    }

    public void setSignOutGpsLongitude(Double signOutGpsLongitude) {
        SignOutGpsLongitude = signOutGpsLongitude;
    }

    public void setSignOutOn(String signOutOn) {
        SignOutOn = signOutOn;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }
}
