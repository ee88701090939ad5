/*
 * Holds one status-change record that can carry issue, NCR and snag fields side by side, each
 * numeric status paired with a text description, plus an optional list of SnagImage items. All
 * scalar fields are public and also have plain getters and setters. The class implements
 * Serializable but declares no serialVersionUID, so the JVM computes one from the class shape.
 * Adding or removing members therefore stops previously serialized objects from being read back.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage;

import java.io.Serializable;
import java.util.List;

public class StatusHistoryModel implements Serializable {
 /**
  * Boxed Integers, so any value never set stays null, and unboxing a getter result such as
  * getIS_ACTIVE into an int then throws NullPointerException.
  */
 public Integer ISSUE_PROCESS_ID,ISSUE_ID,USER_ID,ISSUE_STATUS,NCR_PROCESS_ID,
            NCR_ID,NCR_STATUS,SNAG_PROCESS_ID,SNAG_ID,IS_ACTIVE,
            SNAG_STATUS,RECTIFICATION_STATUS,SNAG_PREVIOUS_STATUS,IS_IMG_AVAILABLE;

    /**
     * Each *_DESC string sits beside its numeric status but is stored independently. Setting
     * ISSUE_STATUS does not update ISSUE_STATUS_DESC, so callers must keep each pair in step.
     */
    public String LOG_DATE,COMMENTS,USER_NAME,ISSUE_STATUS_DESC,NCR_STATUS_DESC,
            SNAG_STATUS_DESC,RECTIFICATION_STATUS_DESC,SNAG_PREVIOUS_STATUS_DESC,
            ORIGIN_NAME,ORIGIN_CODE;

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public Integer getISSUE_PROCESS_ID() {
        return ISSUE_PROCESS_ID;
    }

    public Integer getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public String getISSUE_STATUS_DESC() {
        return ISSUE_STATUS_DESC;
    }

    /**
     * Package-private. Serializing this object also serializes the list, so the list and every
     * SnagImage in it must be Serializable, or writeObject throws NotSerializableException.
     */
    List<SnagImage> imageList;

    public Integer getIS_ACTIVE() {
        return IS_ACTIVE;
    }

    /**
     * Separate from imageList. The flag is not derived from the list, so a non-empty list and a 0
     * or null flag can exist together.
     */
    public Integer getIS_IMG_AVAILABLE() {
        return IS_IMG_AVAILABLE;
    }

    /**
     * Returns the stored reference, so changes made through it alter this object's list; it is
     * null until setImageList is called.
     */
    public List<SnagImage> getImageList() {
        return imageList;
    }

    public String getLOG_DATE() {
        return LOG_DATE;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public Integer getNCR_PROCESS_ID() {
        return NCR_PROCESS_ID;
    }

    public Integer getNCR_STATUS() {
        return NCR_STATUS;
    }

    public String getNCR_STATUS_DESC() {
        return NCR_STATUS_DESC;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public Integer getRECTIFICATION_STATUS() {
        return RECTIFICATION_STATUS;
    }

    public String getRECTIFICATION_STATUS_DESC() {
        return RECTIFICATION_STATUS_DESC;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getSNAG_PREVIOUS_STATUS() {
        return SNAG_PREVIOUS_STATUS;
    }

    public String getSNAG_PREVIOUS_STATUS_DESC() {
        return SNAG_PREVIOUS_STATUS_DESC;
    }

    public Integer getSNAG_PROCESS_ID() {
        return SNAG_PROCESS_ID;
    }

    public Integer getSNAG_STATUS() {
        return SNAG_STATUS;
    }

    public String getSNAG_STATUS_DESC() {
        return SNAG_STATUS_DESC;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    /**
     * Setters assign directly with no validation, and because the fields are public, code can also
     * bypass them entirely.
     */
    public void setCOMMENTS(String COMMENTS) {
        this.COMMENTS = COMMENTS;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setISSUE_PROCESS_ID(Integer ISSUE_PROCESS_ID) {
        this.ISSUE_PROCESS_ID = ISSUE_PROCESS_ID;
    }

    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    public void setISSUE_STATUS_DESC(String ISSUE_STATUS_DESC) {
        this.ISSUE_STATUS_DESC = ISSUE_STATUS_DESC;
    }

    public void setIS_ACTIVE(Integer IS_ACTIVE) {
        this.IS_ACTIVE = IS_ACTIVE;
    }

    public void setIS_IMG_AVAILABLE(Integer IS_IMG_AVAILABLE) {
        this.IS_IMG_AVAILABLE = IS_IMG_AVAILABLE;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits by the caller show
     * up here.
     */
    public void setImageList(List<SnagImage> imageList) {
        this.imageList = imageList;
    }

    public void setLOG_DATE(String LOG_DATE) {
        this.LOG_DATE = LOG_DATE;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setNCR_PROCESS_ID(Integer NCR_PROCESS_ID) {
        this.NCR_PROCESS_ID = NCR_PROCESS_ID;
    }

    public void setNCR_STATUS(Integer NCR_STATUS) {
        this.NCR_STATUS = NCR_STATUS;
    }

    public void setNCR_STATUS_DESC(String NCR_STATUS_DESC) {
        this.NCR_STATUS_DESC = NCR_STATUS_DESC;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setRECTIFICATION_STATUS(Integer RECTIFICATION_STATUS) {
        this.RECTIFICATION_STATUS = RECTIFICATION_STATUS;
    }

    public void setRECTIFICATION_STATUS_DESC(String RECTIFICATION_STATUS_DESC) {
        this.RECTIFICATION_STATUS_DESC = RECTIFICATION_STATUS_DESC;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    /**
     * Like the other status pairs, SNAG_PREVIOUS_STATUS and its description are independent
     * fields, and nothing here compares them with SNAG_STATUS.
     */
    public void setSNAG_PREVIOUS_STATUS(Integer SNAG_PREVIOUS_STATUS) {
        this.SNAG_PREVIOUS_STATUS = SNAG_PREVIOUS_STATUS;
    }

    public void setSNAG_PREVIOUS_STATUS_DESC(String SNAG_PREVIOUS_STATUS_DESC) {
        this.SNAG_PREVIOUS_STATUS_DESC = SNAG_PREVIOUS_STATUS_DESC;
    }

    public void setSNAG_PROCESS_ID(Integer SNAG_PROCESS_ID) {
        this.SNAG_PROCESS_ID = SNAG_PROCESS_ID;
    }

    public void setSNAG_STATUS(Integer SNAG_STATUS) {
        this.SNAG_STATUS = SNAG_STATUS;
    }

    public void setSNAG_STATUS_DESC(String SNAG_STATUS_DESC) {
        this.SNAG_STATUS_DESC = SNAG_STATUS_DESC;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
