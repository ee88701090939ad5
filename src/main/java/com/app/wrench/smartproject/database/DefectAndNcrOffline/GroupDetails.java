/*
 * Room entity holding one row per group, order and object type that records how the group is set
 * up: its name, approver, fixer, vendor, discipline, origin, specialisation and order area. Most
 * references are stored as an id together with its code, name or login text, so a row can be shown
 * without looking anything up. The entity declares no foreign keys, so keeping an id and its text
 * in step rests on whoever writes the row.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Only the three key columns must be present, and a second row with the same GROUP_ID, ORDER_ID
 * and OBJECT_TYPE collides with the first; every other column except ORD_AREA_ID may be null.
 */
@Entity(tableName = "GroupDetails", primaryKeys = {"GROUP_ID", "ORDER_ID", "OBJECT_TYPE"})
public class GroupDetails {

    @ColumnInfo(name = "AGENCY")
    private String AGENCY;

    // Numeric approver reference paired with the APPROVER_USER_NAME text below; both are nullable,
    // so a group without an approver reads back null for each rather than 0 or an empty string.
    @ColumnInfo(name = "APPROVER")
    private Integer APPROVER;

    @ColumnInfo(name = "APPROVER_USER_NAME")
    private String APPROVER_USER_NAME;

    @ColumnInfo(name = "DISCIPLINE_CODE")
    private String DISCIPLINE_CODE;

    // Discipline and origin each store id, code and name; the getters return the boxed id, so a
    // caller unboxing a missing id gets a NullPointerException.
    @ColumnInfo(name = "DISCIPLINE_ID")
    private Integer DISCIPLINE_ID;

    @ColumnInfo(name = "DISCIPLINE_NAME")
    private String DISCIPLINE_NAME;

    // The boxed key columns carry @NonNull on the field only; leaving one null when the row is
    // inserted makes the insert fail rather than store a null key.
    @ColumnInfo(name = "GROUP_ID")
    @NonNull
    private Integer GROUP_ID;

    @ColumnInfo(name = "GROUP_NAME")
    private String GROUP_NAME;

    @ColumnInfo(name = "OBJECT_TYPE")
    @NonNull
    private Integer OBJECT_TYPE;

    @ColumnInfo(name = "ORDER_ID")
    @NonNull
    private Integer ORDER_ID;

    // ORDER_NO is a separate nullable number from the ORDER_ID key, and nothing here derives one
    // from the other.
    @ColumnInfo(name = "ORDER_NO")
    private Integer ORDER_NO;

    @ColumnInfo(name = "ORD_AREA_CODE")
    private String ORD_AREA_CODE;

    @ColumnInfo(name = "ORD_AREA_DESC")
    private String ORD_AREA_DESC;

    // Unlike the surrounding id columns this one is a primitive int, so its column is NOT NULL and
    // a row built without an area id stores 0, which a reader cannot tell apart from a real id of
    // 0.
    @ColumnInfo(name = "ORD_AREA_ID")
    private int ORD_AREA_ID;

    @ColumnInfo(name = "ORIGIN_CODE")
    private String ORIGIN_CODE;

    @ColumnInfo(name = "ORIGIN_ID")
    private Integer ORIGIN_ID;

    @ColumnInfo(name = "ORIGIN_NAME")
    private String ORIGIN_NAME;

    // Specialisation has an id and description but no code column, unlike discipline and origin.
    @ColumnInfo(name = "SPECIALISATION_DESC")
    private String SPECIALISATION_DESC;

    @ColumnInfo(name = "SPECIALISATION_ID")
    private Integer SPECIALISATION_ID;

    // The fixer is kept three ways (numeric id, login name and user name), and each is set
    // independently.
    @ColumnInfo(name = "TO_BE_FIXED_BY_ID")
    private Integer TO_BE_FIXED_BY_ID;

    @ColumnInfo(name = "TO_BE_FIXED_BY_LOGIN_NAME")
    private String TO_BE_FIXED_BY_LOGIN_NAME;

    @ColumnInfo(name = "TO_BE_FIXED_BY_USER_NAME")
    private String TO_BE_FIXED_BY_USER_NAME;


    // Vendor id, code and name follow the same id-plus-text pattern; AGENCY above is a separate
    // free-text column with no id.
    @ColumnInfo(name = "VENDOR_CODE")
    private String VENDOR_CODE;

    @ColumnInfo(name = "VENDOR_ID")
    private Integer VENDOR_ID;

    @ColumnInfo(name = "VENDOR_NAME")
    private String VENDOR_NAME;

    public String getAGENCY() {
        return AGENCY;
    }

    public Integer getAPPROVER() {
        return APPROVER;
    }

    public String getAPPROVER_USER_NAME() {
        return APPROVER_USER_NAME;
    }

    public String getDISCIPLINE_CODE() {
        return DISCIPLINE_CODE;
    }

    public Integer getDISCIPLINE_ID() {
        return DISCIPLINE_ID;
    }

    public String getDISCIPLINE_NAME() {
        return DISCIPLINE_NAME;
    }

    public Integer getGROUP_ID() {
        return GROUP_ID;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getORDER_NO() {
        return ORDER_NO;
    }

    public String getORD_AREA_CODE() {
        return ORD_AREA_CODE;
    }

    public String getORD_AREA_DESC() {
        return ORD_AREA_DESC;
    }

    public int getORD_AREA_ID() {
        return ORD_AREA_ID;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public String getSPECIALISATION_DESC() {
        return SPECIALISATION_DESC;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public Integer getTO_BE_FIXED_BY_ID() {
        return TO_BE_FIXED_BY_ID;
    }

    public String getTO_BE_FIXED_BY_LOGIN_NAME() {
        return TO_BE_FIXED_BY_LOGIN_NAME;
    }

    public String getTO_BE_FIXED_BY_USER_NAME() {
        return TO_BE_FIXED_BY_USER_NAME;
    }

    public String getVENDOR_CODE() {
        return VENDOR_CODE;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public void setAGENCY(String AGENCY) {
        this.AGENCY = AGENCY;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    public void setAPPROVER_USER_NAME(String APPROVER_USER_NAME) {
        this.APPROVER_USER_NAME = APPROVER_USER_NAME;
    }

    public void setDISCIPLINE_CODE(String DISCIPLINE_CODE) {
        this.DISCIPLINE_CODE = DISCIPLINE_CODE;
    }

    public void setDISCIPLINE_ID(Integer DISCIPLINE_ID) {
        this.DISCIPLINE_ID = DISCIPLINE_ID;
    }

    public void setDISCIPLINE_NAME(String DISCIPLINE_NAME) {
        this.DISCIPLINE_NAME = DISCIPLINE_NAME;
    }

    public void setGROUP_ID(Integer GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(Integer ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setORD_AREA_CODE(String ORD_AREA_CODE) {
        this.ORD_AREA_CODE = ORD_AREA_CODE;
    }

    public void setORD_AREA_DESC(String ORD_AREA_DESC) {
        this.ORD_AREA_DESC = ORD_AREA_DESC;
    }

    public void setORD_AREA_ID(int ORD_AREA_ID) {
        this.ORD_AREA_ID = ORD_AREA_ID;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setSPECIALISATION_DESC(String SPECIALISATION_DESC) {
        this.SPECIALISATION_DESC = SPECIALISATION_DESC;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public void setTO_BE_FIXED_BY_ID(Integer TO_BE_FIXED_BY_ID) {
        this.TO_BE_FIXED_BY_ID = TO_BE_FIXED_BY_ID;
    }

    public void setTO_BE_FIXED_BY_LOGIN_NAME(String TO_BE_FIXED_BY_LOGIN_NAME) {
        this.TO_BE_FIXED_BY_LOGIN_NAME = TO_BE_FIXED_BY_LOGIN_NAME;
    }

    public void setTO_BE_FIXED_BY_USER_NAME(String TO_BE_FIXED_BY_USER_NAME) {
        this.TO_BE_FIXED_BY_USER_NAME = TO_BE_FIXED_BY_USER_NAME;
    }

    public void setVENDOR_CODE(String VENDOR_CODE) {
        this.VENDOR_CODE = VENDOR_CODE;
    }

    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }
}
