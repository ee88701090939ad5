/*
 * Pairs a vendor origin on a tender with a location name and contact details; all fields are
 * private with plain accessors, and ints read as 0 when unset.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

public class VendorLocation {
    /**
     * EMAIL, MOBILE and PHONE mirror the same-named fields in VendorDetails and
     * VendorSpecialisation but are held separately, with no link between them.
     */
    private String EMAIL;
    private String LOCATION_NAME;
    private String MOBILE;
    private String ORIGIN_CODE;
    private int ORIGIN_ID;
    private String ORIGIN_NAME;
    private String PHONE;
    /**
     * There is no shared supertype with VendorSpecialisation, so code that handles both must read
     * each class's fields on its own.
     */
    private int TENDER_ID;

    public String getEMAIL() {
        return this.EMAIL;
    }

    public String getLOCATION_NAME() {
        return this.LOCATION_NAME;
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

    public int getTENDER_ID() {
        return this.TENDER_ID;
    }

    public void setEMAIL(String str) {
        this.EMAIL = str;
    }

    public void setLOCATION_NAME(String str) {
        this.LOCATION_NAME = str;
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

    public void setTENDER_ID(int i) {
        this.TENDER_ID = i;
    }
}
