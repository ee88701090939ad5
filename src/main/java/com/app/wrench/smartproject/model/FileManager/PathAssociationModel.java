/*
 * Pairs two strings, fileNameUpload and pathLocal, with plain getters and setters; neither value
 * is checked or derived from the other, and both stay null until set.
 */
package com.app.wrench.smartproject.model.FileManager;

public class PathAssociationModel {
    private String fileNameUpload;
    private String pathLocal;

    public String getFileNameUpload() {
        return fileNameUpload;
    }

    public String getPathLocal() {
        return pathLocal;
    }

    public void setFileNameUpload(String fileNameUpload) {
        this.fileNameUpload = fileNameUpload;
    }

    public void setPathLocal(String pathLocal) {
        this.pathLocal = pathLocal;
    }
}
