/*
 * Holds the fields of one attachment record: ids IDOC_ID, WRENCH_DOC, MAIL_ID and FILE_ID, REV_NO
 * and VERSION_NO, DOC_NO, DOC_TYPE, DOC_DESCRIPTION, ORIGINAL_F_NAME and two size values. It
 * implements Serializable, and every field is an Integer, a String or a long, so standard Java
 * object serialization can write the whole object.
 */
package com.app.wrench.smartproject.model.Mail;

import java.io.Serializable;

public class NotificationMailAttachments implements Serializable {
    /**
     * Fields without a modifier are package-private, so classes in this package can reach them
     * directly; FILE_ID, FILE_SIZE_B and ORIGINAL_F_NAME are public, so any code can change them
     * without going through the setters.
     */
    Integer IDOC_ID;
    Integer WRENCH_DOC;
    Integer MAIL_ID;
    public Integer FILE_ID;
    Integer REV_NO;
    Integer VERSION_NO;
    String DOC_NO;
    /**
     * FILE_SIZE_B is a primitive long that starts at 0, while FILE_SIZE_KB is a nullable Integer;
     * the class never derives one from the other, so each must be set on its own.
     */
    public long FILE_SIZE_B;
    String DOC_TYPE;
    public String ORIGINAL_F_NAME;
    String DOC_DESCRIPTION;
    Integer FILE_SIZE_KB;

   public Integer getIDOC_ID() {
        return IDOC_ID;
    }

    public Integer getWRENCH_DOC() {
        return WRENCH_DOC;
    }

    public Integer getMAIL_ID() {
        return MAIL_ID;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getREV_NO() {
        return REV_NO;
    }

    public Integer getVERSION_NO() {
        return VERSION_NO;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public void setIDOC_ID(Integer IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setWRENCH_DOC(Integer WRENCH_DOC) {
        this.WRENCH_DOC = WRENCH_DOC;
    }

    public void setMAIL_ID(Integer MAIL_ID) {
        this.MAIL_ID = MAIL_ID;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setREV_NO(Integer REV_NO) {
        this.REV_NO = REV_NO;
    }

    public void setVERSION_NO(Integer VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public long getFILE_SIZE_B() {
        return FILE_SIZE_B;
    }

    public void setFILE_SIZE_B(long FILE_SIZE_B) {
        this.FILE_SIZE_B = FILE_SIZE_B;
    }

    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

    public void setDOC_TYPE(String DOC_TYPE) {
        this.DOC_TYPE = DOC_TYPE;
    }

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    public String getDOC_DESCRIPTION() {
        return DOC_DESCRIPTION;
    }

    public void setDOC_DESCRIPTION(String DOC_DESCRIPTION) {
        this.DOC_DESCRIPTION = DOC_DESCRIPTION;
    }

    public Integer getFILE_SIZE_KB() {
        return FILE_SIZE_KB;
    }

    public void setFILE_SIZE_KB(Integer FILE_SIZE_KB) {
        this.FILE_SIZE_KB = FILE_SIZE_KB;
    }
}
