/*
 * Describes one file attached to an NCR as a mutable bean. It pairs the file's stored id and
 * original name with a temporary file name, and every accessor passes its value straight through.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

public class NcrFiles {
    private Integer FILE_ID;
    private Integer IMAGE_FILE;
    private Integer NCR_ID;
    private String ORIGINAL_F_NAME;
    private String tempFilename;
    /**
     * Has no initializer, so getOperations returns null until setOperations runs. Callers that
     * compare it to a number must check for null first.
     */
    private Integer operations;
    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public Integer getOperations() {
        return operations;
    }

    public String getTempFilename() {
        return tempFilename;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setIMAGE_FILE(Integer IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    public void setOperations(Integer operations) {
        this.operations = operations;
    }

    public void setTempFilename(String tempFilename) {
        this.tempFilename = tempFilename;
    }
}
