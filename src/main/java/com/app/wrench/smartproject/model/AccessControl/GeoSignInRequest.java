/*
 * Carries one user's sign-in for a project, with a GPS position, a location text and the id of
 * whoever marked it. The coordinates are primitive doubles and UserId is an int, so unset values
 * go out as 0.0 and 0 rather than null. MarkedBy, ProjectID and Location stay null until set.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GeoSignInRequest extends BaseRequest {
    private String ProjectID;
    private int UserId;
    private double GPSLattitude;
    private double GPSLongitude;
    private double GPSAltitude;
    private String Location;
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

    public String getProjectID() {
        return ProjectID;
    }

    /**
     * MarkedBy is read and written through getSetMarkedBy and setSetMarkedBy, unlike the sign-out
     * request, which uses getMarkedBy and setMarkedBy.
     */
    public Integer getSetMarkedBy() {
        return MarkedBy;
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

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public void setSetMarkedBy(Integer setMarkedBy) {
        this.MarkedBy = setMarkedBy;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
