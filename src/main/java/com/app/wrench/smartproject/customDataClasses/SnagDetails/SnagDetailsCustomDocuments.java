/*
 * Describes one document linked to a snag: document number, description, sheet, status, revision
 * and version numbers, creation time, and the order and commitment it belongs to. Most accessors
 * store and return their field as is. The content category is the exception: it is stored as an
 * Integer but read back as an EnumeratorValues.ContentCategory constant. CORR_SOURCE starts at 0
 * and every other field starts null.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

public class SnagDetailsCustomDocuments {

    private Integer COMMITMENT_ID;
    private String COMMITMENT_REF_NO;
    private Integer CONTENT_CATEGORY;

    public String getUSER_REV_NO_VALUE() {
        return USER_REV_NO_VALUE;
    }

    public void setUSER_REV_NO_VALUE(String USER_REV_NO_VALUE) {
        this.USER_REV_NO_VALUE = USER_REV_NO_VALUE;
    }

    /**
     * USER_REV_NO_VALUE is text while INT_REV_NO is an Integer, and neither is derived from the
     * other here.
     */
    private String USER_REV_NO_VALUE;

    private String CREATED_ON;
    private String DOC_DESCRIPTION;
    private String DOC_NO;
    private Integer DOC_STATUS;
    private Integer GENO_KEY;
    private Integer IDOC_ID;
    private Integer INT_REV_NO;
    private Integer ORDER_ID;
    private String ORDER_NO;

    public String getSHEET_NO() {
        return SHEET_NO;
    }

    public void setSHEET_NO(String SHEET_NO) {
        this.SHEET_NO = SHEET_NO;
    }

    private String SHEET_NO;

    private Integer SNAG_ID;
    private Integer VERSION_NO;

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    public String getCOMMITMENT_REF_NO() {
        return COMMITMENT_REF_NO;
    }

    public void setCOMMITMENT_REF_NO(String COMMITMENT_REF_NO) {
        this.COMMITMENT_REF_NO = COMMITMENT_REF_NO;
    }

    // A missing category is read as 1
    public EnumeratorValues.ContentCategory getCONTENT_CATEGORY() {
        // The stored Integer is turned into an enum on every call through
        // ContentCategory.fromValue. A null field is first replaced by MAIN_DOCUMENT's own value,
        // so for an unset field the call is fromValue(MAIN_DOCUMENT.getValue()) and null is never
        // passed in.
        return EnumeratorValues.ContentCategory.fromValue(CONTENT_CATEGORY == null ? EnumeratorValues.ContentCategory.MAIN_DOCUMENT.getValue() : CONTENT_CATEGORY);
    }

    /**
     * The setter takes the raw Integer while the getter returns an enum, so their types differ. A
     * value read back must go through getValue() before it can be passed to this setter.
     */
    public void setCONTENT_CATEGORY(Integer CONTENT_CATEGORY) {
        this.CONTENT_CATEGORY = CONTENT_CATEGORY;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getDOC_DESCRIPTION() {
        return DOC_DESCRIPTION;
    }

    public void setDOC_DESCRIPTION(String DOC_DESCRIPTION) {
        this.DOC_DESCRIPTION = DOC_DESCRIPTION;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public Integer getDOC_STATUS() {
        return DOC_STATUS;
    }

    public void setDOC_STATUS(Integer DOC_STATUS) {
        this.DOC_STATUS = DOC_STATUS;
    }

    public Integer getGENO_KEY() {
        return GENO_KEY;
    }

    public void setGENO_KEY(Integer GENO_KEY) {
        this.GENO_KEY = GENO_KEY;
    }

    public Integer getIDOC_ID() {
        return IDOC_ID;
    }

    public void setIDOC_ID(Integer IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public Integer getINT_REV_NO() {
        return INT_REV_NO;
    }

    public void setINT_REV_NO(Integer INT_REV_NO) {
        this.INT_REV_NO = INT_REV_NO;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public Integer getVERSION_NO() {
        return VERSION_NO;
    }

    public void setVERSION_NO(Integer VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }

    public Integer getCORR_SOURCE() {
        return CORR_SOURCE;
    }

    public void setCORR_SOURCE(Integer CORR_SOURCE) {
        this.CORR_SOURCE = CORR_SOURCE;
    }

    /**
     * CORR_SOURCE defaults to 0 instead of null, so getCORR_SOURCE() on a fresh object returns 0.
     */
    private Integer CORR_SOURCE=0;
}
