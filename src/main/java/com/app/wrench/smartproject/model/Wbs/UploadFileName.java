/*
 * Pairs a display name with an upload name for a file, along with the two int values defectNcrId
 * and IMAGE_FILE.
 */
package com.app.wrench.smartproject.model.Wbs;

public class UploadFileName {
    /**
     * The fields have package access and no Gson annotations, and the two ints read 0 until they
     * are set.
     */
    int defectNcrId;
    int IMAGE_FILE;
    String showingFileName, uploadFileName;

    public int getDefectNcrId() {
        return defectNcrId;
    }

    public int getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public String getShowingFileName() {
        return showingFileName;
    }

    public String getUploadFileName() {
        return uploadFileName;
    }

    public void setDefectNcrId(int defectNcrId) {
        this.defectNcrId = defectNcrId;
    }

    public void setIMAGE_FILE(int IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public void setShowingFileName(String showingFileName) {
        this.showingFileName = showingFileName;
    }

    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }
}
