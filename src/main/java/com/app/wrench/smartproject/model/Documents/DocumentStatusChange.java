/*
 * Holds a status code, its heading text and a resumed flag for a document status change, with
 * plain getters and setters and no JSON annotations.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentStatusChange {

    private int status;
    private String statusHeading;
    /**
     * Starts false, and the isResumed/setResumed pair follows the JavaBean naming for a boolean
     * property.
     */
    private boolean isResumed = false;

    public int getStatus() {
        return status;
    }

    public String getStatusHeading() {
        return statusHeading;
    }

    public boolean isResumed() {
        return isResumed;
    }

    public void setResumed(boolean resumed) {
        isResumed = resumed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusHeading(String statusHeading) {
        this.statusHeading = statusHeading;
    }
}
