/*
 * Carries one document row attached to an NCR, with its order, revision and sheet details, as a
 * mutable bean. Most accessors pass values through unchanged. The content-category getter is the
 * exception: it turns the stored integer into an enum and supplies a default when no value is set.
 * Two Integer fields start at 0, so they read as numbers even before their setters run.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

public class NcrDocuments {

    /**
     * Stored as a raw integer, but the setter takes an Integer and the getter returns an enum.
     * Copying the value between instances therefore needs getValue() on the getter's result.
     */
    private Integer CONTENT_CATEGORY;
    /**
     * Dates and revision labels are plain strings, kept exactly as given with no parsing.
     */
    private String CREATED_ON;
    private String DOC_DESCRIPTION;
    private String DOC_NO;
    private Integer DOC_STATUS;
    private Integer GENO_KEY;
    private Integer IDOC_ID;
    private Integer INT_REV_NO;
    private Integer NCR_ID;
    private Integer ORDER_ID;
    private String ORDER_NO;
    private String SHEET_NO;
    private String USER_REV_NO_VALUE;
    private Integer VERSION_NO;
    /**
     * This field and newAdded start at 0. Every other Integer field starts as null until it is
     * set.
     */
    private Integer CORR_SOURCE =0;
    private Integer newAdded=0;
    /**
     * A null category falls back to the MAIN_DOCUMENT value before the lookup, so an instance with
     * no category set reads as MAIN_DOCUMENT. Any non-null integer goes to fromValue exactly as
     * stored.
     */
    public EnumeratorValues.ContentCategory getCONTENT_CATEGORY() {
        return EnumeratorValues.ContentCategory.fromValue(CONTENT_CATEGORY == null ? EnumeratorValues.ContentCategory.MAIN_DOCUMENT.getValue() : CONTENT_CATEGORY);
    }

    public Integer getCORR_SOURCE() {
        return CORR_SOURCE;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public String getDOC_DESCRIPTION() {
        return DOC_DESCRIPTION;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public Integer getDOC_STATUS() {
        return DOC_STATUS;
    }

    public Integer getGENO_KEY() {
        return GENO_KEY;
    }

    public Integer getIDOC_ID() {
        return IDOC_ID;
    }

    public Integer getINT_REV_NO() {
        return INT_REV_NO;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public Integer getNewAdded() {
        return newAdded;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getSHEET_NO() {
        return SHEET_NO;
    }

    public String getUSER_REV_NO_VALUE() {
        return USER_REV_NO_VALUE;
    }

    public Integer getVERSION_NO() {
        return VERSION_NO;
    }

    /**
     * Accepts null, which the getter later reports as MAIN_DOCUMENT rather than as no category.
     */
    public void setCONTENT_CATEGORY(Integer CONTENT_CATEGORY) {
        this.CONTENT_CATEGORY = CONTENT_CATEGORY;
    }

    public void setCORR_SOURCE(Integer CORR_SOURCE) {
        this.CORR_SOURCE = CORR_SOURCE;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setDOC_DESCRIPTION(String DOC_DESCRIPTION) {
        this.DOC_DESCRIPTION = DOC_DESCRIPTION;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public void setDOC_STATUS(Integer DOC_STATUS) {
        this.DOC_STATUS = DOC_STATUS;
    }

    public void setGENO_KEY(Integer GENO_KEY) {
        this.GENO_KEY = GENO_KEY;
    }

    public void setIDOC_ID(Integer IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setINT_REV_NO(Integer INT_REV_NO) {
        this.INT_REV_NO = INT_REV_NO;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setNewAdded(Integer newAdded) {
        this.newAdded = newAdded;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setSHEET_NO(String SHEET_NO) {
        this.SHEET_NO = SHEET_NO;
    }

    public void setUSER_REV_NO_VALUE(String USER_REV_NO_VALUE) {
        this.USER_REV_NO_VALUE = USER_REV_NO_VALUE;
    }

    public void setVERSION_NO(Integer VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }
}
