/*
 * Holds a file name, an encoded file name, a thumbnail flag and location data for one image. The
 * setters store values with no checks.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DefectThumbnilCreation {

    private Integer IsThumbnailRequired;
    private String encodedFileName;
    private String fileName;
    /**
     * The three coordinates start at 0.0 rather than null, so a record that was never given a
     * position reads as 0.0, 0.0, 0.0, the same as a real point at those values.
     */
    Double lattitude = 0.0;
    Double longitude = 0.0;
    Double altitude = 0.0;
    /**
     * location has no default and is null until set.
     */
    String location;

    public Double getAltitude() {
        return altitude;
    }

    public String getEncodedFileName() {
        return encodedFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getIsThumbnailRequired() {
        return IsThumbnailRequired;
    }

    public Double getLattitude() {
        return lattitude;
    }

    public String getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * The coordinate setters accept null, and after that the getters return null instead of the
     * 0.0 default.
     */
    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public void setEncodedFileName(String encodedFileName) {
        this.encodedFileName = encodedFileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsThumbnailRequired(Integer isThumbnailRequired) {
        IsThumbnailRequired = isThumbnailRequired;
    }

    public void setLattitude(Double lattitude) {
        this.lattitude = lattitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
