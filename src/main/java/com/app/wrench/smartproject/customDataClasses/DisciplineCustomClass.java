/*
 * Holds one discipline record as four Strings and two Integers, with only getters and setters.
 * Every field is null until set.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DisciplineCustomClass {

    private String DISPLN_CODE;
    private String DISPLN_NAME;
    /**
     * LAST_EDITED_BY is a String here, and LAST_EDITED_ON is also plain text, so no date handling
     * or ordering by time happens in this class.
     */
    private String LAST_EDITED_BY;
    private String LAST_EDITED_ON;
    private Integer SRV_ID;
    /**
     * USED_IN_DOCCAT is an Integer rather than a Boolean and is stored as given, so any value
     * other than null passes through unchanged.
     */
    private Integer USED_IN_DOCCAT;

    public String getDISPLN_CODE() {
        return DISPLN_CODE;
    }

    public String getDISPLN_NAME() {
        return DISPLN_NAME;
    }

    public String getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public Integer getSRV_ID() {
        return SRV_ID;
    }

    public Integer getUSED_IN_DOCCAT() {
        return USED_IN_DOCCAT;
    }

    public void setDISPLN_CODE(String DISPLN_CODE) {
        this.DISPLN_CODE = DISPLN_CODE;
    }

    public void setDISPLN_NAME(String DISPLN_NAME) {
        this.DISPLN_NAME = DISPLN_NAME;
    }

    public void setLAST_EDITED_BY(String LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public void setSRV_ID(Integer SRV_ID) {
        this.SRV_ID = SRV_ID;
    }

    public void setUSED_IN_DOCCAT(Integer USED_IN_DOCCAT) {
        this.USED_IN_DOCCAT = USED_IN_DOCCAT;
    }


}
