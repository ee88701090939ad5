/*
 * Wraps a single image string, readable through getImage and replaceable through setImage.
 */
package com.app.wrench.smartproject.event;

public class ImageDataCamera3 {

    String image;

    public ImageDataCamera3(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
