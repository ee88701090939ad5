/*
 * Holds one set of revision values in nine independent fields: a current, a plain and a next
 * external revision number, the matching internal revision numbers, and a current, plain and next
 * revision series id. Nothing links the fields, and each getter returns what its setter last
 * stored. Every field starts null because none is primitive and there is no constructor, so
 * callers must null-check before unboxing the Integer fields.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentEditPage;

public class RevisionDataCustom {
    private String CURRENT_EXTERNAL_REV_NO;
    private String CURRENT_INTERNAL_REV_NO;
    private Integer CURRENT_REV_SERIES_ID;
    private String EXTERNAL_REV_NO;
    /**
     * INTERNAL_REV_NO is an Integer, while CURRENT_INTERNAL_REV_NO and NEXT_INTERNAL_REV_NO are
     * Strings, so moving a value between them needs an explicit conversion such as String.valueOf
     * or Integer.parseInt.
     */
    private Integer INTERNAL_REV_NO;
    private String NEXT_EXTERNAL_REV_NO;
    private String NEXT_INTERNAL_REV_NO;
    private Integer NEXT_REV_SERIES_ID;
    private Integer REV_SERIES_ID;

    public String getCURRENT_EXTERNAL_REV_NO() {
        return CURRENT_EXTERNAL_REV_NO;
    }

    public String getCURRENT_INTERNAL_REV_NO() {
        return CURRENT_INTERNAL_REV_NO;
    }

    public Integer getCURRENT_REV_SERIES_ID() {
        return CURRENT_REV_SERIES_ID;
    }

    public String getEXTERNAL_REV_NO() {
        return EXTERNAL_REV_NO;
    }

    public Integer getINTERNAL_REV_NO() {
        return INTERNAL_REV_NO;
    }

    public String getNEXT_EXTERNAL_REV_NO() {
        return NEXT_EXTERNAL_REV_NO;
    }

    public String getNEXT_INTERNAL_REV_NO() {
        return NEXT_INTERNAL_REV_NO;
    }

    public Integer getNEXT_REV_SERIES_ID() {
        return NEXT_REV_SERIES_ID;
    }

    public Integer getREV_SERIES_ID() {
        return REV_SERIES_ID;
    }

    public void setCURRENT_EXTERNAL_REV_NO(String CURRENT_EXTERNAL_REV_NO) {
        this.CURRENT_EXTERNAL_REV_NO = CURRENT_EXTERNAL_REV_NO;
    }

    public void setCURRENT_INTERNAL_REV_NO(String CURRENT_INTERNAL_REV_NO) {
        this.CURRENT_INTERNAL_REV_NO = CURRENT_INTERNAL_REV_NO;
    }

    public void setCURRENT_REV_SERIES_ID(Integer CURRENT_REV_SERIES_ID) {
        this.CURRENT_REV_SERIES_ID = CURRENT_REV_SERIES_ID;
    }

    public void setEXTERNAL_REV_NO(String EXTERNAL_REV_NO) {
        this.EXTERNAL_REV_NO = EXTERNAL_REV_NO;
    }

    /**
     * Accepts null, and then unboxing the stored value later, as in int n = getINTERNAL_REV_NO(),
     * throws NullPointerException.
     */
    public void setINTERNAL_REV_NO(Integer INTERNAL_REV_NO) {
        this.INTERNAL_REV_NO = INTERNAL_REV_NO;
    }

    public void setNEXT_EXTERNAL_REV_NO(String NEXT_EXTERNAL_REV_NO) {
        this.NEXT_EXTERNAL_REV_NO = NEXT_EXTERNAL_REV_NO;
    }

    public void setNEXT_INTERNAL_REV_NO(String NEXT_INTERNAL_REV_NO) {
        this.NEXT_INTERNAL_REV_NO = NEXT_INTERNAL_REV_NO;
    }

    public void setNEXT_REV_SERIES_ID(Integer NEXT_REV_SERIES_ID) {
        this.NEXT_REV_SERIES_ID = NEXT_REV_SERIES_ID;
    }

    public void setREV_SERIES_ID(Integer REV_SERIES_ID) {
        this.REV_SERIES_ID = REV_SERIES_ID;
    }
}
