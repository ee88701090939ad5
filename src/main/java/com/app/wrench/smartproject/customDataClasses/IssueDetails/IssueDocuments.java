/*
 * Describes one document linked to an issue: its number, description, sheet, revision and version
 * values, status, order link and creation time. Most accessors pass fields straight through, but
 * the content category is stored as a raw Integer and read back as an
 * EnumeratorValues.ContentCategory, so its getter and setter use different types.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

public class IssueDocuments
{
    private Integer CONTENT_CATEGORY; // Enum For this
    /**
     * Starts at 0, so getCORR_SOURCE returns 0 rather than null for an object that was never given
     * a source.
     */
    private Integer CORR_SOURCE = 0;
    private String CREATED_ON;
    private String DOC_DESCRIPTION;
    private String DOC_NO;
    private Integer DOC_STATUS;
    private Integer GENO_KEY;
    private Integer IDOC_ID;
    private Integer INT_REV_NO;
    private Integer ISSUE_ID;
    /**
     * Unlike CORR_SOURCE, NewAdded has no default and stays null until setNewAdded is called.
     */
    private Integer NewAdded;
    private Integer ORDER_ID;
    private String ORDER_NO;
    private String SHEET_NO;
    private String USER_REV_NO_VALUE;
    private Integer VERSION_NO;

    public IssueDocuments() {
    }

    /**
     * Maps the stored number to its enum through fromValue; when no category was ever set, it
     * takes the MAIN_DOCUMENT constant's value and maps that back, so a fresh object reads as the
     * main document. What a number with no matching constant yields depends on fromValue.
     */
    public EnumeratorValues.ContentCategory getCONTENT_CATEGORY() {
        if(CONTENT_CATEGORY==null)
        {
            return EnumeratorValues.ContentCategory.fromValue(EnumeratorValues.ContentCategory.MAIN_DOCUMENT.getValue());
        }
        else
        {
            return EnumeratorValues.ContentCategory.fromValue(CONTENT_CATEGORY);
        }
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

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public Integer getNewAdded() {
        return NewAdded;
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
     * Takes the raw Integer rather than the enum, so a value read with getCONTENT_CATEGORY must be
     * turned back into its number, for example through getValue, before it can be stored again;
     * passing null brings back the MAIN_DOCUMENT reading.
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

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setNewAdded(Integer newAdded) {
        NewAdded = newAdded;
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
