/*
 * Holds one JMS record as a flat set of fields, plus state for showing it in a list (expanded,
 * selected, colour) and two local edit markers. Each getter and setter reads or writes a single
 * field directly, with no validation, parsing, copying or side effect. Many fields are also
 * public, so callers can read or write them without the accessors. It implements Serializable, and
 * every field is a String, Integer, Boolean, int or boolean, so the whole object can be written by
 * Java serialization.
 */
package com.app.wrench.smartproject.model;

import android.graphics.Color;

import java.io.Serializable;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every object field null
 * unless its declaration gives a value. Only color, isSelected, isEdited and refitemEdited have
 * such starting values.
 */
public class JmsListResponseModel implements Serializable {

    // Expanded property for expandable list expand and collapse
    Boolean isExpanded;

    /**
     * Package-private, like GPS_LONGITUDE, GPS_ALTITUDE, COMMITMENT_CREATED_ON and BASE64_STRING,
     * so code outside this package can reach these only through their accessors, while the public
     * fields can also be read or written directly.
     */
    String GPS_LATITUDE;
    public String APPROVED_BY_USER_NAME;
    /**
     * Date and time values such as APPROVED_ON, SUBMITTED_ON, CREATED_ON and the other ON fields
     * are plain strings; nothing in this class parses, formats or compares them, so their format
     * is whatever the caller stored.
     */
    public String APPROVED_ON;
    /**
     * Numeric fields use Integer rather than int, so a missing value stays null; callers that
     * unbox one, for example into an int variable or a switch, must check for null first or get a
     * NullPointerException.
     */
    public Integer APPROVER_ORIGIN;
    public String APPROVER_ORIGIN_CODE;
    public Integer APPROVER_ORIGIN_ID;
    public String APPROVER_ORIGIN_NAME;
    public String ATTACHMENT_DESCRIPTION;
    public Integer CATEGORY_ID;
    public String COMMITMENT_DESCRIPTION;
    public Integer COMMITMENT_ID;
    public String COMMITMENT_REF_NO;
    public String DESCRIPTION;
    public String DOC_NO;
    public Integer JMS_ID;
    public String JMS_REF_NO;
    /**
     * The numeric status and its text JMS_STATUS_DESC are separate fields; setting one leaves the
     * other unchanged, so the caller must keep the two in step.
     */
    public Integer JMS_STATUS;
    public String JMS_STATUS_DESC;
    public Integer OBJECT_ID;
    public Integer OBJECT_TYPE;
    public Integer OPERATION_ID;
    public String ORDER_DESCRIPTION;
    public Integer ORDER_ID;
    public String ORDER_NO;
    public String ORIGINAL_F_NAME;
    public String ORIGINATOR_ORIGIN_CODE;
    public Integer ORIGINATOR_ORIGIN_ID;
    public String ORIGINATOR_ORIGIN_NAME;
    public Integer ORIGINATOR_ORIGIN_TYPE;
    public Integer ORIGIN_ID;
    public String ORIGIN_NAME;
    public String PO_NO;
    public String SUBMITTED_BY_USER_NAME;
    public String SUBMITTED_ON;
    public String VENDOR_CODE;
    public String VENDOR_NAME;
    public Integer VENDOR_ORIGIN;
    String COMMITMENT_CREATED_ON;
    /**
     * Held as a String, unlike the Integer JMS_ID, so comparing it with a numeric id needs an
     * explicit conversion.
     */
    public String JMS_ITEM_ID;
    public String JMS_DESCRIPTION;
    /**
     * Stored and returned exactly as set; this class does no encoding or decoding of the text.
     */
    String BASE64_STRING;
    public Integer FILE_ID;
    public String CREATED_ON;
    String GPS_LONGITUDE;
    String GPS_ALTITUDE;
    /**
     * Kept apart from the latitude, longitude and altitude strings; no setter here derives it from
     * them or updates it when they change.
     */
    public String GPS_LOCATION;
    public String LAST_EDITED_ON;
    public String LAST_EDITED_BY_USER_NAME;
    public String CREATED_BY_USER_NAME;
    public String ATTACHED_ON;
    public String ATTACHED_BY_USER_NAME;

    /**
     * Starts as Color.WHITE, so a row whose setColor was never called reports white rather than 0,
     * which as a packed ARGB int is fully transparent black.
     */
    int color = Color.WHITE;
    /**
     * Starts false for each new instance and changes only through setSelected or direct access
     * from within the package.
     */
    boolean isSelected = false;
    /**
     * Local update indicator
     */
    Integer isEdited = 0;

    /**
     * Local item edit tracking
     */
    boolean refitemEdited = false;

    public String getAPPROVED_BY_USER_NAME() {
        return APPROVED_BY_USER_NAME;
    }

    public void setAPPROVED_BY_USER_NAME(String APPROVED_BY_USER_NAME) {
        this.APPROVED_BY_USER_NAME = APPROVED_BY_USER_NAME;
    }

    public String getAPPROVED_ON() {
        return APPROVED_ON;
    }

    public void setAPPROVED_ON(String APPROVED_ON) {
        this.APPROVED_ON = APPROVED_ON;
    }

    public Integer getAPPROVER_ORIGIN() {
        return APPROVER_ORIGIN;
    }

    public void setAPPROVER_ORIGIN(Integer APPROVER_ORIGIN) {
        this.APPROVER_ORIGIN = APPROVER_ORIGIN;
    }

    public String getAPPROVER_ORIGIN_CODE() {
        return APPROVER_ORIGIN_CODE;
    }

    public void setAPPROVER_ORIGIN_CODE(String APPROVER_ORIGIN_CODE) {
        this.APPROVER_ORIGIN_CODE = APPROVER_ORIGIN_CODE;
    }

    public Integer getAPPROVER_ORIGIN_ID() {
        return APPROVER_ORIGIN_ID;
    }

    public void setAPPROVER_ORIGIN_ID(Integer APPROVER_ORIGIN_ID) {
        this.APPROVER_ORIGIN_ID = APPROVER_ORIGIN_ID;
    }

    public String getAPPROVER_ORIGIN_NAME() {
        return APPROVER_ORIGIN_NAME;
    }

    public void setAPPROVER_ORIGIN_NAME(String APPROVER_ORIGIN_NAME) {
        this.APPROVER_ORIGIN_NAME = APPROVER_ORIGIN_NAME;
    }

    public String getATTACHMENT_DESCRIPTION() {
        return ATTACHMENT_DESCRIPTION;
    }

    public void setATTACHMENT_DESCRIPTION(String ATTACHMENT_DESCRIPTION) {
        this.ATTACHMENT_DESCRIPTION = ATTACHMENT_DESCRIPTION;
    }

    public Integer getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(Integer CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public String getCOMMITMENT_DESCRIPTION() {
        return COMMITMENT_DESCRIPTION;
    }

    public void setCOMMITMENT_DESCRIPTION(String COMMITMENT_DESCRIPTION) {
        this.COMMITMENT_DESCRIPTION = COMMITMENT_DESCRIPTION;
    }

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

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public Integer getJMS_ID() {
        return JMS_ID;
    }

    public void setJMS_ID(Integer JMS_ID) {
        this.JMS_ID = JMS_ID;
    }

    public String getJMS_REF_NO() {
        return JMS_REF_NO;
    }

    public void setJMS_REF_NO(String JMS_REF_NO) {
        this.JMS_REF_NO = JMS_REF_NO;
    }

    public Integer getJMS_STATUS() {
        return JMS_STATUS;
    }

    public void setJMS_STATUS(Integer JMS_STATUS) {
        this.JMS_STATUS = JMS_STATUS;
    }

    public String getJMS_STATUS_DESC() {
        return JMS_STATUS_DESC;
    }

    public void setJMS_STATUS_DESC(String JMS_STATUS_DESC) {
        this.JMS_STATUS_DESC = JMS_STATUS_DESC;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public String getORDER_DESCRIPTION() {
        return ORDER_DESCRIPTION;
    }

    public void setORDER_DESCRIPTION(String ORDER_DESCRIPTION) {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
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

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    public String getORIGINATOR_ORIGIN_CODE() {
        return ORIGINATOR_ORIGIN_CODE;
    }

    public void setORIGINATOR_ORIGIN_CODE(String ORIGINATOR_ORIGIN_CODE) {
        this.ORIGINATOR_ORIGIN_CODE = ORIGINATOR_ORIGIN_CODE;
    }

    public Integer getORIGINATOR_ORIGIN_ID() {
        return ORIGINATOR_ORIGIN_ID;
    }

    public void setORIGINATOR_ORIGIN_ID(Integer ORIGINATOR_ORIGIN_ID) {
        this.ORIGINATOR_ORIGIN_ID = ORIGINATOR_ORIGIN_ID;
    }

    public String getORIGINATOR_ORIGIN_NAME() {
        return ORIGINATOR_ORIGIN_NAME;
    }

    public void setORIGINATOR_ORIGIN_NAME(String ORIGINATOR_ORIGIN_NAME) {
        this.ORIGINATOR_ORIGIN_NAME = ORIGINATOR_ORIGIN_NAME;
    }

    public Integer getORIGINATOR_ORIGIN_TYPE() {
        return ORIGINATOR_ORIGIN_TYPE;
    }

    public void setORIGINATOR_ORIGIN_TYPE(Integer ORIGINATOR_ORIGIN_TYPE) {
        this.ORIGINATOR_ORIGIN_TYPE = ORIGINATOR_ORIGIN_TYPE;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public String getPO_NO() {
        return PO_NO;
    }

    public void setPO_NO(String PO_NO) {
        this.PO_NO = PO_NO;
    }

    /**
     * Alias pair: this pair and the SUBMITTED_BY_USER_NAME pair below read and write the same
     * field, so a value set through either one is returned by both getters.
     */
    public String getSUBMITTED_BY() {
        return SUBMITTED_BY_USER_NAME;
    }

    public void setSUBMITTED_BY(String SUBMITTED_BY_USER_NAME) {
        this.SUBMITTED_BY_USER_NAME = SUBMITTED_BY_USER_NAME;
    }

    public String getSUBMITTED_BY_USER_NAME() {
        return SUBMITTED_BY_USER_NAME;
    }

    public void setSUBMITTED_BY_USER_NAME(String SUBMITTED_BY_USER_NAME) {
        this.SUBMITTED_BY_USER_NAME = SUBMITTED_BY_USER_NAME;
    }

    public String getSUBMITTED_ON() {
        return SUBMITTED_ON;
    }

    public void setSUBMITTED_ON(String SUBMITTED_ON) {
        this.SUBMITTED_ON = SUBMITTED_ON;
    }

    public String getVENDOR_CODE() {
        return VENDOR_CODE;
    }

    public void setVENDOR_CODE(String VENDOR_CODE) {
        this.VENDOR_CODE = VENDOR_CODE;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }

    public Integer getVENDOR_ORIGIN() {
        return VENDOR_ORIGIN;
    }

    public void setVENDOR_ORIGIN(Integer VENDOR_ORIGIN) {
        this.VENDOR_ORIGIN = VENDOR_ORIGIN;
    }

    /**
     * Returns the wrapper as stored, which is null for an instance whose expanded state was never
     * set.
     */
    public Boolean getExpanded() {
        return isExpanded;
    }

    /**
     * Accepts null as well as true or false, so passing null puts the row back in the same state a
     * new instance has.
     */
    public void setExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    public String getCOMMITMENT_CREATED_ON() {
        return COMMITMENT_CREATED_ON;
    }

    public void setCOMMITMENT_CREATED_ON(String COMMITMENT_CREATED_ON) {
        this.COMMITMENT_CREATED_ON = COMMITMENT_CREATED_ON;
    }

    public String getJMS_ITEM_ID() {
        return JMS_ITEM_ID;
    }

    public void setJMS_ITEM_ID(String JMS_ITEM_ID) {
        this.JMS_ITEM_ID = JMS_ITEM_ID;
    }

    public String getJMS_DESCRIPTION() {
        return JMS_DESCRIPTION;
    }

    public void setJMS_DESCRIPTION(String JMS_DESCRIPTION) {
        this.JMS_DESCRIPTION = JMS_DESCRIPTION;
    }

    public String getBASE64_STRING() {
        return BASE64_STRING;
    }

    public void setBASE64_STRING(String BASE64_STRING) {
        this.BASE64_STRING = BASE64_STRING;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    /**
     * Coordinates come back as the same strings that were stored, or null when unset; convert them
     * before any numeric use.
     */
    public String getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public void setGPS_LATITUDE(String GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public String getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public void setGPS_LONGITUDE(String GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public String getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public void setGPS_ALTITUDE(String GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public String getLAST_EDITED_BY_USER_NAME() {
        return LAST_EDITED_BY_USER_NAME;
    }

    public void setLAST_EDITED_BY_USER_NAME(String LAST_EDITED_BY_USER_NAME) {
        this.LAST_EDITED_BY_USER_NAME = LAST_EDITED_BY_USER_NAME;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public String getATTACHED_ON() {
        return ATTACHED_ON;
    }

    public void setATTACHED_ON(String ATTACHED_ON) {
        this.ATTACHED_ON = ATTACHED_ON;
    }

    public String getATTACHED_BY_USER_NAME() {
        return ATTACHED_BY_USER_NAME;
    }

    public void setATTACHED_BY_USER_NAME(String ATTACHED_BY_USER_NAME) {
        this.ATTACHED_BY_USER_NAME = ATTACHED_BY_USER_NAME;
    }

    public int getColor() {
        return color;
    }

    /**
     * Accepts any int without checking, since every 32-bit value is a valid ARGB colour.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only changes the flag; it does not touch color, so any highlight colour tied to selection
     * has to be set separately through setColor.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getIsEdited() {
        return isEdited;
    }

    /**
     * Stores whatever Integer is passed, including null or values other than 0 and 1; nothing here
     * limits it to a flag range.
     */
    public void setIsEdited(Integer isEdited) {
        this.isEdited = isEdited;
    }

    /**
     * Returns refitemEdited, which is separate from isEdited; the two edit markers can disagree
     * and each must be updated on its own.
     */
    public boolean isItemEdited() {
        return refitemEdited;
    }

    /**
     * @param refitemEdited True if current reference item already edited.
     */
    public void setItemEdited(boolean refitemEdited) {
        this.refitemEdited = refitemEdited;
    }
}
