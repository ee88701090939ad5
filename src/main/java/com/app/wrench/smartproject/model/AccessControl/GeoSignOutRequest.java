/*
 * Carries one user's sign-out for a project, using the same field set as the sign-in request: GPS
 * latitude, longitude and altitude, a location text and the id of whoever marked it. UserId and
 * the three coordinates are primitives, so any left unset are sent as 0 and 0.0. ProjectID,
 * Location and MarkedBy are objects and stay null until set.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GeoSignOutRequest extends BaseRequest {
    private String ProjectID;
    private int UserId;
    private double GPSLattitude;
    private double GPSLongitude;
    private double GPSAltitude;
    private String Location;
    /**
     * This is a boxed Integer, so null can mean no marker id was given, which an int could not
     * express.
     */
    private Integer MarkedBy;

    public double getGPSAltitude() {
        return GPSAltitude;
    }

    public double getGPSLattitude() {
        return GPSLattitude;
    }

    public double getGPSLongitude() {
        return GPSLongitude;
    }

    public String getLocation() {
        return Location;
    }

    public Integer getMarkedBy() {
        return MarkedBy;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public int getUserId() {
        return UserId;
    }

    public void setGPSAltitude(double GPSAltitude) {
        this.GPSAltitude = GPSAltitude;
    }

    public void setGPSLattitude(double GPSLattitude) {
        this.GPSLattitude = GPSLattitude;
    }

    public void setGPSLongitude(double GPSLongitude) {
        this.GPSLongitude = GPSLongitude;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setMarkedBy(Integer markedBy) {
        MarkedBy = markedBy;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
