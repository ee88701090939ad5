/*
 * Defines a Room table with one row per defect or NCR record, keyed by DEFECT_NCR_ID. Each row
 * holds header fields, paired ORIGINAL_/ORIGIANAL_ and OFFLINE_ copies of status, finish date and
 * rectification data, and several lists of users, files and custom properties. The class has no
 * logic of its own. Room builds and reads rows through the public getter and setter of each
 * private field, so every column needs both. Primitive int and double fields map to NOT NULL
 * columns that read back as 0 when never set, while Integer, String and Boolean fields map to
 * nullable columns.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;

import java.util.List;

/**
 * The table name is fixed by this string, so queries must use DefectNcrHdrTable literally;
 * renaming the class leaves the table name unchanged, while changing this string changes the
 * schema and needs a database migration.
 */
@Entity(tableName = "DefectNcrHdrTable")
public class DefectNcrHdrTable {

    /**
     * Dates in this class are kept as plain text with no parsing, so ORDER BY on these columns
     * compares strings and matches time order only for a fixed-width, year-first format.
     */
    @ColumnInfo(name = "ACTUAL_FINISH_DATE")
    private String ACTUAL_FINISH_DATE;
    @ColumnInfo(name = "AGENCY")
    private String AGENCY;
    /**
     * APPROVER is a primitive int, so a row saved without an approver stores 0 rather than NULL
     * and readers cannot tell the two apart, while APPROVER_USER_NAME is nullable text and can be
     * null on the same row.
     */
    @ColumnInfo(name = "APPROVER")
    private int APPROVER;
    @ColumnInfo(name = "APPROVER_USER_NAME")
    private String APPROVER_USER_NAME;
    @ColumnInfo(name = "BOQ_ITEM_CODE")
    private String BOQ_ITEM_CODE;
    @ColumnInfo(name = "BOQ_ITEM_DESCRIPTION")
    private String BOQ_ITEM_DESCRIPTION;
    /**
     * BOQ_ITEM_ID is a boxed Integer and may be null; unboxing the getter result into an int
     * throws NullPointerException when no item is linked.
     */
    @ColumnInfo(name = "BOQ_ITEM_ID")
    private Integer BOQ_ITEM_ID;
    @ColumnInfo(name = "CREATED_BY_USER_NAME")
    private String CREATED_BY_USER_NAME;
    @ColumnInfo(name = "CREATED_ON")
    private String CREATED_ON;
    @ColumnInfo(name = "CREATED_ON_FORMATED")
    private String CREATED_ON_FORMATED;
    @ColumnInfo(name = "DEFECT_CATEGORY")
    private String DEFECT_CATEGORY;
    @ColumnInfo(name = "DEFECT_CATEGORY_ID")
    private int DEFECT_CATEGORY_ID;
    /**
     * The primary key has no autoGenerate, so the caller must supply it; a second insert with the
     * same id collides with the existing row, and the outcome depends on the DAO's conflict
     * strategy. Room's update and delete also find the row by this value alone.
     */
    @PrimaryKey
    @ColumnInfo(name = "DEFECT_NCR_ID")
    private int DEFECT_NCR_ID;
    @ColumnInfo(name = "DEFECT_NCR_REF_NO")
    private String DEFECT_NCR_REF_NO;
    @ColumnInfo(name = "DESCRIPTION")
    private String DESCRIPTION;
    @ColumnInfo(name = "ERROR_MESSGE")
    private String ERROR_MESSGE;
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;
    /**
     * The ORIGINAL_/ORIGIANAL_ columns and the OFFLINE_ columns below hold the same kinds of value
     * (status, actual finish date, rectification remarks and rectification status) in separate
     * columns, so one row carries both at once; all of these status columns are nullable Integer,
     * so absence is NULL rather than 0.
     */
    @ColumnInfo(name = "ORIGINAL_STATUS")
    private Integer ORIGINAL_STATUS;
    @ColumnInfo(name = "ORIGIANAL_ACTUAL_FINISH_DATE")
    private String ORIGIANAL_ACTUAL_FINISH_DATE;
    @ColumnInfo(name = "ORIGIANAL_RECTIFICATION_REMARKS")
    private String ORIGIANAL_RECTIFICATION_REMARKS;
    @ColumnInfo(name = "ORIGIANAL_RECTIFICATION_STATUS")
    private Integer ORIGIANAL_RECTIFICATION_STATUS;
    @ColumnInfo(name = "OFFLINE_ACTUAL_FINISH_DATE")
    private String OFFLINE_ACTUAL_FINISH_DATE;
    @ColumnInfo(name = "OFFLINE_STATUS")
    private Integer OFFLINE_STATUS;
    @ColumnInfo(name = "OFFLINE_STATUS_COMMENTS")
    private String OFFLINE_STATUS_COMMENTS;
    @ColumnInfo(name = "MODULE_OBJECT_ID")
    private int MODULE_OBJECT_ID;
    @ColumnInfo(name = "OBJECT_TYPE")
    private int OBJECT_TYPE;
    @ColumnInfo(name = "OFFLINE_RECTIFICATION_REMARKS")
    private String OFFLINE_RECTIFICATION_REMARKS;
    @ColumnInfo(name = "OFFLINE_RECTIFICATION_STATUS")
    private Integer OFFLINE_RECTIFICATION_STATUS;
    /**
     * IS_MODIFIED is a nullable Integer, not a Boolean, so SQL filters compare it with a number,
     * and a row that never had it set matches neither IS_MODIFIED = 0 nor IS_MODIFIED = 1 because
     * the column holds NULL.
     */
    @ColumnInfo(name = "IS_MODIFIED")
    private Integer IS_MODIFIED;
    @ColumnInfo(name = "LOCATION")
    private String LOCATION;
    @ColumnInfo(name = "ORDER_NO")
    private String ORDER_NO;
    @ColumnInfo(name = "ORD_AREA_CODE")
    private String ORD_AREA_CODE;
    @ColumnInfo(name = "ORD_AREA_DESC")
    private String ORD_AREA_DESC;
    @ColumnInfo(name = "ORD_AREA_ID")
    private int ORD_AREA_ID;
    @ColumnInfo(name = "ORIGIN_CODE")
    private String ORIGIN_CODE;
    /**
     * ORIGIN_ID is kept as text, unlike the numeric id columns around it, so code passing it where
     * an int id is expected must parse it first.
     */
    @ColumnInfo(name = "ORIGIN_ID")
    private String ORIGIN_ID;
    @ColumnInfo(name = "PENALITY")
    private String PENALITY;
    @ColumnInfo(name = "PRIORITY")
    private int PRIORITY;
    @ColumnInfo(name = "REMARKS")
    private String REMARKS;
    @ColumnInfo(name = "ROLES")
    private String ROLES;
    @ColumnInfo(name = "ROOT_CAUSE")
    private String ROOT_CAUSE;
    @ColumnInfo(name = "SEVERITY")
    private int SEVERITY;
    @ColumnInfo(name = "SPECIALISATION_CODE")
    private String SPECIALISATION_CODE;
    @ColumnInfo(name = "SPECIALISATION_ID")
    private Integer SPECIALISATION_ID;
    /**
     * Room stores this nullable Boolean as an integer 0 or 1, with NULL when unset.
     */
    @ColumnInfo(name = "STATUS_HISTORY_FOUND")
    private Boolean STATUS_HISTORY_FOUND;
    @ColumnInfo(name = "TARGET_DATE")
    private String TARGET_DATE;
    @ColumnInfo(name = "TARGET_DATE_FORMATED")
    private String TARGET_DATE_FORMATED;
    @ColumnInfo(name = "TO_BE_FIXED_BY")
    private int TO_BE_FIXED_BY;
    @ColumnInfo(name = "TO_BE_FIXED_BY_USER_NAME")
    private String TO_BE_FIXED_BY_USER_NAME;
    @ColumnInfo(name = "VENDOR_ID")
    private Integer VENDOR_ID;
    @ColumnInfo(name = "VENDOR_NAME")
    private String VENDOR_NAME;
    /**
     * SQLite cannot hold a List directly; Room accepts these list columns only through a
     * TypeConverter registered for each list type, and the stored form is whatever that converter
     * produces. The column names differ from the Java field names, so SQL must use the column
     * names, for example SNAG_STATUS_FILES_LIST for diskFileDetailList and CUSTOM_PROPERTY for
     * saveCustomPropertyList.
     */
    @ColumnInfo(name = "CUSTOM_PROPERTY")
    private List<CustomPropertyDetail> saveCustomPropertyList;// CustomProperty
    @ColumnInfo(name = "SNAG_STATUS_FILES_LIST")
    private List<SnagStatusFiles> diskFileDetailList;
    @ColumnInfo(name = "SNAG_NOTIFICATION_USER_LIST")
    private List<SnagNotificationUser> snagNotificationUserList;
    @ColumnInfo(name = "SNAG_APPROVER_USER_LIST")
    private List<IssueApproverUser> snagApproverUserList;
    @ColumnInfo(name = "SNAG_RESOLVE_USER_LIST")
    private List<SnagResolveUser> snagResolveUserList;
    @ColumnInfo(name = "SNAG_CLOSURE_USER_LIST")
    private List<SnagClosureUser> snagClosureUserList;
    /**
     * This list and diskFileDetailList share the element type SnagStatusFiles but are separate
     * columns, so setting one leaves the other unchanged.
     */
    @ColumnInfo(name = "SNAG_STATUS_IMAGE_FILES_LIST")
    private List<SnagStatusFiles> snagStatusFilesList;
    /**
     * complianceDurationVal and complianceType are primitive, so they are NOT NULL and read back
     * as 0.0 and 0 on a row saved without them.
     */
    @ColumnInfo(name = "COMPLIANCE_DURATION_VAL")
    private double complianceDurationVal;
    @ColumnInfo(name = "COMPLIANCE_TYPE")
    private int complianceType;

    /**
     * Room reads each column through its getter when writing a row, so removing a getter, or
     * renaming it so it no longer matches its field, breaks the generated code at build time.
     */
    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public String getAGENCY() {
        return AGENCY;
    }

    public int getAPPROVER() {
        return APPROVER;
    }

    public String getAPPROVER_USER_NAME() {
        return APPROVER_USER_NAME;
    }

    public String getBOQ_ITEM_CODE() {
        return BOQ_ITEM_CODE;
    }

    public String getBOQ_ITEM_DESCRIPTION() {
        return BOQ_ITEM_DESCRIPTION;
    }

    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public String getCREATED_ON_FORMATED() {
        return CREATED_ON_FORMATED;
    }

    public double getComplianceDurationVal() {
        return complianceDurationVal;
    }

    public int getComplianceType() {
        return complianceType;
    }

    public String getDEFECT_CATEGORY() {
        return DEFECT_CATEGORY;
    }

    public int getDEFECT_CATEGORY_ID() {
        return DEFECT_CATEGORY_ID;
    }

    /**
     * A newly constructed object returns 0 here until an id is set. Because autoGenerate is off, 0
     * is also a storable key, so two unset objects inserted in turn collide on id 0.
     */
    public int getDEFECT_NCR_ID() {
        return DEFECT_NCR_ID;
    }

    public String getDEFECT_NCR_REF_NO() {
        return DEFECT_NCR_REF_NO;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public List<SnagStatusFiles> getDiskFileDetailList() {
        return diskFileDetailList;
    }

    public String getERROR_MESSGE() {
        return ERROR_MESSGE;
    }

    /**
     * Can return null; comparing the result with == against an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getIS_MODIFIED() {
        return IS_MODIFIED;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public int getMODULE_OBJECT_ID() {
        return MODULE_OBJECT_ID;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public String getOFFLINE_ACTUAL_FINISH_DATE() {
        return OFFLINE_ACTUAL_FINISH_DATE;
    }

    public String getOFFLINE_RECTIFICATION_REMARKS() {
        return OFFLINE_RECTIFICATION_REMARKS;
    }

    public Integer getOFFLINE_RECTIFICATION_STATUS() {
        return OFFLINE_RECTIFICATION_STATUS;
    }

    public Integer getOFFLINE_STATUS() {
        return OFFLINE_STATUS;
    }

    public String getOFFLINE_STATUS_COMMENTS() {
        return OFFLINE_STATUS_COMMENTS;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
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

    public String getORIGIANAL_ACTUAL_FINISH_DATE() {
        return ORIGIANAL_ACTUAL_FINISH_DATE;
    }

    public String getORIGIANAL_RECTIFICATION_REMARKS() {
        return ORIGIANAL_RECTIFICATION_REMARKS;
    }

    public Integer getORIGIANAL_RECTIFICATION_STATUS() {
        return ORIGIANAL_RECTIFICATION_STATUS;
    }

    public Integer getORIGINAL_STATUS() {
        return ORIGINAL_STATUS;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getPENALITY() {
        return PENALITY;
    }

    public int getPRIORITY() {
        return PRIORITY;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public String getROLES() {
        return ROLES;
    }

    public String getROOT_CAUSE() {
        return ROOT_CAUSE;
    }

    public int getSEVERITY() {
        return SEVERITY;
    }

    public String getSPECIALISATION_CODE() {
        return SPECIALISATION_CODE;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    /**
     * Returns null when the column is NULL, so using the result directly in an if test throws
     * NullPointerException for such rows.
     */
    public Boolean getSTATUS_HISTORY_FOUND() {
        return STATUS_HISTORY_FOUND;
    }

    /**
     * The list getters return the field itself, so a caller that changes the list changes this
     * object's state; the database row changes only when the object is saved again.
     */
    public List<CustomPropertyDetail> getSaveCustomPropertyList() {
        return saveCustomPropertyList;
    }

    public List<IssueApproverUser> getSnagApproverUserList() {
        return snagApproverUserList;
    }

    public List<SnagClosureUser> getSnagClosureUserList() {
        return snagClosureUserList;
    }

    public List<SnagNotificationUser> getSnagNotificationUserList() {
        return snagNotificationUserList;
    }

    public List<SnagResolveUser> getSnagResolveUserList() {
        return snagResolveUserList;
    }

    public List<SnagStatusFiles> getSnagStatusFilesList() {
        return snagStatusFilesList;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public String getTARGET_DATE_FORMATED() {
        return TARGET_DATE_FORMATED;
    }

    public int getTO_BE_FIXED_BY() {
        return TO_BE_FIXED_BY;
    }

    public String getTO_BE_FIXED_BY_USER_NAME() {
        return TO_BE_FIXED_BY_USER_NAME;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    /**
     * Room fills a loaded row through these setters after the no-argument constructor, so each
     * column needs one. The setters do no checks and accept null for boxed and reference types.
     */
    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public void setAGENCY(String AGENCY) {
        this.AGENCY = AGENCY;
    }

    public void setAPPROVER(int APPROVER) {
        this.APPROVER = APPROVER;
    }

    public void setAPPROVER_USER_NAME(String APPROVER_USER_NAME) {
        this.APPROVER_USER_NAME = APPROVER_USER_NAME;
    }

    public void setBOQ_ITEM_CODE(String BOQ_ITEM_CODE) {
        this.BOQ_ITEM_CODE = BOQ_ITEM_CODE;
    }

    public void setBOQ_ITEM_DESCRIPTION(String BOQ_ITEM_DESCRIPTION) {
        this.BOQ_ITEM_DESCRIPTION = BOQ_ITEM_DESCRIPTION;
    }

    public void setBOQ_ITEM_ID(Integer BOQ_ITEM_ID) {
        this.BOQ_ITEM_ID = BOQ_ITEM_ID;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setCREATED_ON_FORMATED(String CREATED_ON_FORMATED) {
        this.CREATED_ON_FORMATED = CREATED_ON_FORMATED;
    }

    public void setComplianceDurationVal(double complianceDurationVal) {
        this.complianceDurationVal = complianceDurationVal;
    }

    public void setComplianceType(int complianceType) {
        this.complianceType = complianceType;
    }

    public void setDEFECT_CATEGORY(String DEFECT_CATEGORY) {
        this.DEFECT_CATEGORY = DEFECT_CATEGORY;
    }

    public void setDEFECT_CATEGORY_ID(int DEFECT_CATEGORY_ID) {
        this.DEFECT_CATEGORY_ID = DEFECT_CATEGORY_ID;
    }

    /**
     * Changing the id on an object read from the table makes a later Room update or delete act on
     * whatever row has the new id, not the row it came from.
     */
    public void setDEFECT_NCR_ID(int DEFECT_NCR_ID) {
        this.DEFECT_NCR_ID = DEFECT_NCR_ID;
    }

    public void setDEFECT_NCR_REF_NO(String DEFECT_NCR_REF_NO) {
        this.DEFECT_NCR_REF_NO = DEFECT_NCR_REF_NO;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setDiskFileDetailList(List<SnagStatusFiles> diskFileDetailList) {
        this.diskFileDetailList = diskFileDetailList;
    }

    public void setERROR_MESSGE(String ERROR_MESSGE) {
        this.ERROR_MESSGE = ERROR_MESSGE;
    }

    /**
     * Accepts any Integer, including null; nothing in this class limits it to particular values.
     */
    public void setIS_MODIFIED(Integer IS_MODIFIED) {
        this.IS_MODIFIED = IS_MODIFIED;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setMODULE_OBJECT_ID(int MODULE_OBJECT_ID) {
        this.MODULE_OBJECT_ID = MODULE_OBJECT_ID;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setOFFLINE_ACTUAL_FINISH_DATE(String OFFLINE_ACTUAL_FINISH_DATE) {
        this.OFFLINE_ACTUAL_FINISH_DATE = OFFLINE_ACTUAL_FINISH_DATE;
    }

    public void setOFFLINE_RECTIFICATION_REMARKS(String OFFLINE_RECTIFICATION_REMARKS) {
        this.OFFLINE_RECTIFICATION_REMARKS = OFFLINE_RECTIFICATION_REMARKS;
    }

    public void setOFFLINE_RECTIFICATION_STATUS(Integer OFFLINE_RECTIFICATION_STATUS) {
        this.OFFLINE_RECTIFICATION_STATUS = OFFLINE_RECTIFICATION_STATUS;
    }

    public void setOFFLINE_STATUS(Integer OFFLINE_STATUS) {
        this.OFFLINE_STATUS = OFFLINE_STATUS;
    }

    public void setOFFLINE_STATUS_COMMENTS(String OFFLINE_STATUS_COMMENTS) {
        this.OFFLINE_STATUS_COMMENTS = OFFLINE_STATUS_COMMENTS;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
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

    public void setORIGIANAL_ACTUAL_FINISH_DATE(String ORIGIANAL_ACTUAL_FINISH_DATE) {
        this.ORIGIANAL_ACTUAL_FINISH_DATE = ORIGIANAL_ACTUAL_FINISH_DATE;
    }

    public void setORIGIANAL_RECTIFICATION_REMARKS(String ORIGIANAL_RECTIFICATION_REMARKS) {
        this.ORIGIANAL_RECTIFICATION_REMARKS = ORIGIANAL_RECTIFICATION_REMARKS;
    }

    public void setORIGIANAL_RECTIFICATION_STATUS(Integer ORIGIANAL_RECTIFICATION_STATUS) {
        this.ORIGIANAL_RECTIFICATION_STATUS = ORIGIANAL_RECTIFICATION_STATUS;
    }

    public void setORIGINAL_STATUS(Integer ORIGINAL_STATUS) {
        this.ORIGINAL_STATUS = ORIGINAL_STATUS;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_ID(String ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setPENALITY(String PENALITY) {
        this.PENALITY = PENALITY;
    }

    public void setPRIORITY(int PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public void setROLES(String ROLES) {
        this.ROLES = ROLES;
    }

    public void setROOT_CAUSE(String ROOT_CAUSE) {
        this.ROOT_CAUSE = ROOT_CAUSE;
    }

    public void setSEVERITY(int SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public void setSPECIALISATION_CODE(String SPECIALISATION_CODE) {
        this.SPECIALISATION_CODE = SPECIALISATION_CODE;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public void setSTATUS_HISTORY_FOUND(Boolean STATUS_HISTORY_FOUND) {
        this.STATUS_HISTORY_FOUND = STATUS_HISTORY_FOUND;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list show through this
     * object until it is saved.
     */
    public void setSaveCustomPropertyList(List<CustomPropertyDetail> saveCustomPropertyList) {
        this.saveCustomPropertyList = saveCustomPropertyList;
    }

    public void setSnagApproverUserList(List<IssueApproverUser> snagApproverUserList) {
        this.snagApproverUserList = snagApproverUserList;
    }

    public void setSnagClosureUserList(List<SnagClosureUser> snagClosureUserList) {
        this.snagClosureUserList = snagClosureUserList;
    }

    public void setSnagNotificationUserList(List<SnagNotificationUser> snagNotificationUserList) {
        this.snagNotificationUserList = snagNotificationUserList;
    }

    public void setSnagResolveUserList(List<SnagResolveUser> snagResolveUserList) {
        this.snagResolveUserList = snagResolveUserList;
    }

    public void setSnagStatusFilesList(List<SnagStatusFiles> snagStatusFilesList) {
        this.snagStatusFilesList = snagStatusFilesList;
    }

    public void setTARGET_DATE(String TARGET_DATE) {
        this.TARGET_DATE = TARGET_DATE;
    }

    public void setTARGET_DATE_FORMATED(String TARGET_DATE_FORMATED) {
        this.TARGET_DATE_FORMATED = TARGET_DATE_FORMATED;
    }

    /**
     * Takes a primitive int, so this column cannot be cleared to NULL; 0 is the nearest empty
     * value.
     */
    public void setTO_BE_FIXED_BY(int TO_BE_FIXED_BY) {
        this.TO_BE_FIXED_BY = TO_BE_FIXED_BY;
    }

    public void setTO_BE_FIXED_BY_USER_NAME(String TO_BE_FIXED_BY_USER_NAME) {
        this.TO_BE_FIXED_BY_USER_NAME = TO_BE_FIXED_BY_USER_NAME;
    }

    /**
     * Accepts null, unlike the primitive setters, so the vendor link can be cleared. VENDOR_NAME
     * is set separately and is not kept in step with it.
     */
    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }
}
