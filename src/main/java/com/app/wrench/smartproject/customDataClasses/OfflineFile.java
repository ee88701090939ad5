/*
 * Describes one offline file: its path, a unique created file name, sub-process and saved-task
 * ids, and image location text with altitude, latitude and longitude. It is Serializable and
 * stores only primitives and Strings.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class OfflineFile implements Serializable {

    private String path;
    /**
     * Both ids are ints and read as 0 until set.
     */
    private int subProcessId, savedTaskId;
    private String uniqueFileNameCreated, img_location;
    /**
     * The coordinates are primitive doubles and start at 0.0. An image with no coordinates set
     * reads back as altitude, latitude and longitude all 0.0, which looks the same as a real
     * position at 0.0.
     */
    private double img_altitude, img_latitude, img_longitude;

    public double getImg_altitude() {
        return img_altitude;
    }

    public double getImg_latitude() {
        return img_latitude;
    }

    public String getImg_location() {
        return img_location;
    }

    public double getImg_longitude() {
        return img_longitude;
    }

    public String getPath() {
        return path;
    }

    public int getSavedTaskId() {
        return savedTaskId;
    }

    public int getSubProcessId() {
        return subProcessId;
    }

    public String getUniqueFileNameCreated() {
        return uniqueFileNameCreated;
    }

    public void setImg_altitude(double img_altitude) {
        this.img_altitude = img_altitude;
    }

    public void setImg_latitude(double img_latitude) {
        this.img_latitude = img_latitude;
    }

    public void setImg_location(String img_location) {
        this.img_location = img_location;
    }

    public void setImg_longitude(double img_longitude) {
        this.img_longitude = img_longitude;
    }

    /**
     * Stores the path as given, without checking it.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setSavedTaskId(int savedTaskId) {
        this.savedTaskId = savedTaskId;
    }

    public void setSubProcessId(int subProcessId) {
        this.subProcessId = subProcessId;
    }

    public void setUniqueFileNameCreated(String uniqueFileNameCreated) {
        this.uniqueFileNameCreated = uniqueFileNameCreated;
    }
}
