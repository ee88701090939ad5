/*
 * Pairs a vendor origin on a tender with a specialisation name and contact details, through
 * private fields and plain accessors; unset ints read as 0.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

/**
 * Has the same fields as VendorLocation except that SPECIALISATION_NAME takes the place of
 * LOCATION_NAME; the two share no supertype.
 */
public class VendorSpecialisation {
    private String EMAIL;
    private String MOBILE;
    private String ORIGIN_CODE;
    private int ORIGIN_ID;
    private String ORIGIN_NAME;
    private String PHONE;
    /**
     * Stored as given; an empty or null name is accepted.
     */
    private String SPECIALISATION_NAME;
    /**
     * Links the entry to a tender by id; nothing here checks it against any
     * TenderDetailsDto.TENDER_ID.
     */
    private int TENDER_ID;

    public String getEMAIL() {
        return this.EMAIL;
    }

    public String getMOBILE() {
        return this.MOBILE;
    }

    public String getORIGIN_CODE() {
        return this.ORIGIN_CODE;
    }

    public int getORIGIN_ID() {
        return this.ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return this.ORIGIN_NAME;
    }

    public String getPHONE() {
        return this.PHONE;
    }

    public String getSPECIALISATION_NAME() {
        return this.SPECIALISATION_NAME;
    }

    public int getTENDER_ID() {
        return this.TENDER_ID;
    }

    public void setEMAIL(String str) {
        this.EMAIL = str;
    }

    public void setMOBILE(String str) {
        this.MOBILE = str;
    }

    public void setORIGIN_CODE(String str) {
        this.ORIGIN_CODE = str;
    }

    public void setORIGIN_ID(int i) {
        this.ORIGIN_ID = i;
    }

    public void setORIGIN_NAME(String str) {
        this.ORIGIN_NAME = str;
    }

    public void setPHONE(String str) {
        this.PHONE = str;
    }

    public void setSPECIALISATION_NAME(String str) {
        this.SPECIALISATION_NAME = str;
    }

    public void setTENDER_ID(int i) {
        this.TENDER_ID = i;
    }
}
