/*
 * Describes one file attached to a snag: its id, an Integer IMAGE_FILE marker, the original file
 * name, the owning snag id, a temporary file name and an Integer operations value. Each accessor
 * stores or returns its field unchanged, and all fields start null.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

public class SnagCustomFiles {
    private Integer FILE_ID;
    private Integer IMAGE_FILE;
    private String ORIGINAL_F_NAME;
    private Integer SNAG_ID;
    /**
     * tempFilename is kept apart from ORIGINAL_F_NAME, so setting one leaves the other as it was.
     */
    private String tempFilename;
    private Integer operations;

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public void setIMAGE_FILE(Integer IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public String getTempFilename() {
        return tempFilename;
    }

    public void setTempFilename(String tempFilename) {
        this.tempFilename = tempFilename;
    }

    public Integer getOperations() {
        return operations;
    }

    public void setOperations(Integer operations) {
        this.operations = operations;
    }
}
