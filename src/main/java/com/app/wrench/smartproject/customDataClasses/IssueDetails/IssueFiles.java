/*
 * Records one file attached to an issue, with its file id, original file name, a temporary file
 * name, an IMAGE_FILE value and an operations value; the getter and setter pairs store and return
 * these unchanged.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

public class IssueFiles
{
    private Integer FILE_ID;
    /**
     * IMAGE_FILE and operations are Integers with no default, so both read as null rather than 0
     * until they are set.
     */
    private Integer IMAGE_FILE;
    private Integer ISSUE_ID;
    private String ORIGINAL_F_NAME;
    private Integer operations;
    /**
     * tempFilename is kept apart from ORIGINAL_F_NAME, so the two names can differ for the same
     * file.
     */
    private String tempFilename;

    public IssueFiles() {
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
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

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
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
