/*
 * Carries one image string, read through getImage and replaceable through setImage after
 * construction.
 */
package com.app.wrench.smartproject.event;

public class BulkQuantityExecuteEvent {

    String image;

    public BulkQuantityExecuteEvent(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
