/*
 * Carries one image string set in the constructor; setImage can replace it afterwards.
 */
package com.app.wrench.smartproject.event;

public class ImageDataCameraChecklist {

    String image;
    public ImageDataCameraChecklist(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
