/*
 * Holds what is shown about one vendor on a tender: ids, the contact person and extra contacts,
 * phone and email, location and specialisation, status codes with a description, and submission
 * times as text. Some fields are public and others private, so the public ones can be changed
 * without going through the setters. Each setter stores its argument as given, with no trimming or
 * validation. Int fields read as 0 when never set, and that cannot be told apart from a real 0.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

public class VendorDetails {
    /**
     * The three ADDITIONAL_CONTACT_INFO strings are kept apart; nothing here splits them or checks
     * that they list the same number of entries.
     */
    private String ADDITIONAL_CONTACT_INFO_LOGIN_NAMES;
    private String ADDITIONAL_CONTACT_INFO_USER_IDS;
    private String ADDITIONAL_CONTACT_INFO_USER_NAMES;
    /**
     * A Boolean wrapper, so unlike the int fields it can be null; unboxing the getter's result in
     * a condition then throws a NullPointerException.
     */
    private Boolean ALLOW_MULTIPLE_VENDOR_CONTACTS;
    public int ATTACHMENT_MANDATORY;
    private String CONTACT_LOGIN_NAME;
    private String CONTACT_USER_EMAIL;
    /**
     * Unlike ORIGIN_ID, TENDER_ID and TENDER_VENDOR_ID, this id is private and is reached only
     * through its accessors.
     */
    private int CONTACT_USER_ID;
    private String CONTACT_USER_NAME;
    private String EMAIL;
    /**
     * Separate from VENDOR_STATUS; setting one leaves the other unchanged.
     */
    private int EXTENDED_VENDOR_STATUS;
    /**
     * INVITATION_ACCEPTED_ON, RESUBMISSION_ON and SUBMITTED_ON are plain strings; nothing here
     * parses them as dates or checks their order.
     */
    private String INVITATION_ACCEPTED_ON;
    /**
     * Holds a single free-text location, whereas VendorLocation keeps LOCATION_NAME alongside its
     * own copy of the origin and contact fields.
     */
    public String LOCATION;
    private String MOBILE;
    public String ORIGIN_CODE;
    public int ORIGIN_ID;
    public String ORIGIN_NAME;
    private String PHONE;
    /**
     * An int, not a boolean; no range is enforced.
     */
    private int PREQUALIFIED;
    private String RESUBMISSION_ON;
    /**
     * Holds a single text value here; VendorSpecialisation keeps SPECIALISATION_NAME with its own
     * origin and contact fields.
     */
    public String SPECIALISATION;
    private String SUBMITTED_ON;
    public int TENDER_ID;
    public int TENDER_VENDOR_ID;
    /**
     * VENDOR_STATUS and VENDOR_STATUS_DESC are set independently, so nothing keeps the description
     * in step with the code.
     */
    public int VENDOR_STATUS;
    public String VENDOR_STATUS_DESC;

    public String getADDITIONAL_CONTACT_INFO_LOGIN_NAMES() {
        return this.ADDITIONAL_CONTACT_INFO_LOGIN_NAMES;
    }

    public String getADDITIONAL_CONTACT_INFO_USER_IDS() {
        return this.ADDITIONAL_CONTACT_INFO_USER_IDS;
    }

    public String getADDITIONAL_CONTACT_INFO_USER_NAMES() {
        return this.ADDITIONAL_CONTACT_INFO_USER_NAMES;
    }

    public Boolean getALLOW_MULTIPLE_VENDOR_CONTACTS() {
        return this.ALLOW_MULTIPLE_VENDOR_CONTACTS;
    }

    public int getATTACHMENT_MANDATORY() {
        return this.ATTACHMENT_MANDATORY;
    }

    public String getCONTACT_LOGIN_NAME() {
        return this.CONTACT_LOGIN_NAME;
    }

    public String getCONTACT_USER_EMAIL() {
        return this.CONTACT_USER_EMAIL;
    }

    public int getCONTACT_USER_ID() {
        return this.CONTACT_USER_ID;
    }

    public String getCONTACT_USER_NAME() {
        return this.CONTACT_USER_NAME;
    }

    public String getEMAIL() {
        return this.EMAIL;
    }

    public int getEXTENDED_VENDOR_STATUS() {
        return this.EXTENDED_VENDOR_STATUS;
    }

    public String getINVITATION_ACCEPTED_ON() {
        return this.INVITATION_ACCEPTED_ON;
    }

    public String getLOCATION() {
        return this.LOCATION;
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

    public int getPREQUALIFIED() {
        return this.PREQUALIFIED;
    }

    public String getRESUBMISSION_ON() {
        return this.RESUBMISSION_ON;
    }

    public String getSPECIALISATION() {
        return this.SPECIALISATION;
    }

    public String getSUBMITTED_ON() {
        return this.SUBMITTED_ON;
    }

    public int getTENDER_ID() {
        return this.TENDER_ID;
    }

    public int getTENDER_VENDOR_ID() {
        return this.TENDER_VENDOR_ID;
    }

    public int getVENDOR_STATUS() {
        return this.VENDOR_STATUS;
    }

    public String getVENDOR_STATUS_DESC() {
        return this.VENDOR_STATUS_DESC;
    }

    public void setADDITIONAL_CONTACT_INFO_LOGIN_NAMES(String str) {
        this.ADDITIONAL_CONTACT_INFO_LOGIN_NAMES = str;
    }

    public void setADDITIONAL_CONTACT_INFO_USER_IDS(String str) {
        this.ADDITIONAL_CONTACT_INFO_USER_IDS = str;
    }

    public void setADDITIONAL_CONTACT_INFO_USER_NAMES(String str) {
        this.ADDITIONAL_CONTACT_INFO_USER_NAMES = str;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setALLOW_MULTIPLE_VENDOR_CONTACTS(Boolean bool) {
        this.ALLOW_MULTIPLE_VENDOR_CONTACTS = bool;
    }

    public void setATTACHMENT_MANDATORY(int i) {
        this.ATTACHMENT_MANDATORY = i;
    }

    public void setCONTACT_LOGIN_NAME(String str) {
        this.CONTACT_LOGIN_NAME = str;
    }

    public void setCONTACT_USER_EMAIL(String str) {
        this.CONTACT_USER_EMAIL = str;
    }

    public void setCONTACT_USER_ID(int i) {
        this.CONTACT_USER_ID = i;
    }

    public void setCONTACT_USER_NAME(String str) {
        this.CONTACT_USER_NAME = str;
    }

    public void setEMAIL(String str) {
        this.EMAIL = str;
    }

    public void setEXTENDED_VENDOR_STATUS(int i) {
        this.EXTENDED_VENDOR_STATUS = i;
    }

    public void setINVITATION_ACCEPTED_ON(String str) {
        this.INVITATION_ACCEPTED_ON = str;
    }

    public void setLOCATION(String str) {
        this.LOCATION = str;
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

    public void setPREQUALIFIED(int i) {
        this.PREQUALIFIED = i;
    }

    public void setRESUBMISSION_ON(String str) {
        this.RESUBMISSION_ON = str;
    }

    public void setSPECIALISATION(String str) {
        this.SPECIALISATION = str;
    }

    public void setSUBMITTED_ON(String str) {
        this.SUBMITTED_ON = str;
    }

    public void setTENDER_ID(int i) {
        this.TENDER_ID = i;
    }

    public void setTENDER_VENDOR_ID(int i) {
        this.TENDER_VENDOR_ID = i;
    }

    public void setVENDOR_STATUS(int i) {
        this.VENDOR_STATUS = i;
    }

    public void setVENDOR_STATUS_DESC(String str) {
        this.VENDOR_STATUS_DESC = str;
    }
}
