/*
 * Holds one image string, set in the constructor and replaceable through setImage.
 */
package com.app.wrench.smartproject.event;

public class ImageDataCamera2 {

    String image;
    public ImageDataCamera2(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
