/*
 * Carries an image string with optional capture data: latitude, longitude, altitude, a location
 * text, a location-granted flag and a content Uri. The five-argument constructor fills the image,
 * the coordinates and the location text; the one-argument constructor sets only the image. Every
 * field has a setter, so any value can be filled in or changed after construction.
 */
package com.app.wrench.smartproject.event;

import android.net.Uri;

public class ImageDataCamera {

    String image;
    double imgLatitude;
    double imgLongitude;
    double imgAltitude;
    /**
     * Starts false and is set by neither constructor, so it changes only through
     * setLocationGranted.
     */
    Boolean locationGranted = false;
    String imgLocation;
    /**
     * Set by neither constructor; stays null until setUri is called.
     */
    Uri uri;

    /**
     * Order is latitude, longitude, altitude, then location text; the three coordinates are all
     * doubles, so a swapped pair still compiles.
     */
    public ImageDataCamera(String image, double imgLatitude, double imgLongitude, double imgAltitude, String imgLocation) {
        this.image = image;
        this.imgLatitude = imgLatitude;
        this.imgLongitude = imgLongitude;
        this.imgAltitude = imgAltitude;
        this.imgLocation = imgLocation;
    }

    /**
     * Leaves latitude, longitude and altitude at 0.0 and the location text null.
     */
    public ImageDataCamera(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public double getImg_altitude() {
        return imgAltitude;
    }

    public double getImg_latitude() {
        return imgLatitude;
    }

    public String getImg_location() {
        return imgLocation;
    }

    public double getImg_longitude() {
        return imgLongitude;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImg_altitude(double img_altitude) {
        this.imgAltitude = img_altitude;
    }

    public void setImg_latitude(double img_latitude) {
        this.imgLatitude = img_latitude;
    }

    public void setImg_location(String img_location) {
        this.imgLocation = img_location;
    }

    public void setImg_longitude(double img_longitude) {
        this.imgLongitude = img_longitude;
    }

    public Boolean getLocationGranted() {
        return locationGranted;
    }

    public void setLocationGranted(Boolean locationGranted) {
        this.locationGranted = locationGranted;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
