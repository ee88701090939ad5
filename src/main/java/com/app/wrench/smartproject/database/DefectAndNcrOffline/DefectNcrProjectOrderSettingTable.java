/*
 * Room entity holding one row of defect and NCR settings per order and object type, keyed on the
 * pair ORDER_ID and OBJECT_TYPE. Eight text columns carry per-category switches: four on making
 * the creator the approver by default and four on reassigning a to-be-rectified item, each
 * covering the issue, quality, safety and snag categories. Room reads and writes the private
 * fields through the matching getters and setters, so a renamed accessor must keep the field name
 * after get or set.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Both columns form the primary key, so a second row with the same order and object type collides
 * with the first instead of being added beside it; whether it replaces or is rejected depends on
 * the insert strategy of the caller.
 */
@Entity(tableName = "DefectNcrProjectOrderSettingTable", primaryKeys = {"ORDER_ID", "OBJECT_TYPE"})
public class DefectNcrProjectOrderSettingTable {

    // Flag values are kept as raw strings, so any check against them is a text comparison made by
    // the reader; this class neither parses nor validates them, and a value never set reads back
    // as null.
    @ColumnInfo(name = "AssignIssueCreatorAsApproverByDefault")
    private String AssignIssueCreatorAsApproverByDefault;

    @ColumnInfo(name = "AssignQualityCreatorAsApproverByDefault")
    private String AssignQualityCreatorAsApproverByDefault;

    @ColumnInfo(name = "AssignSaftyCreatorAsApproverByDefault")
    private String AssignSaftyCreatorAsApproverByDefault;

    @ColumnInfo(name = "AssignSnagCreatorAsApproverByDefault")
    private String AssignSnagCreatorAsApproverByDefault;

    // Second group of four text flags, one per category, stored and returned unchanged like the
    // approver flags above.
    @ColumnInfo(name = "AllowReassignTobeRectifiedIssue")
    private String AllowReassignTobeRectifiedIssue;

    @ColumnInfo(name = "AllowReassignTobeRectifiedNcrQuality")
    private String  AllowReassignTobeRectifiedNcrQuality;

    @ColumnInfo(name = "AllowReassignTobeRectifiedNcrSafety")
    private String AllowReassignTobeRectifiedNcrSafety;

    @ColumnInfo(name = "AllowReassignTobeRectifiedSnag")
    private String AllowReassignTobeRectifiedSnag;

    // Boxed Integer, so the column is nullable: a row saved without calling the setter reads back
    // as null rather than 0, and unboxing it to int at a call site then throws
    // NullPointerException.
    @ColumnInfo(name = "ISDETAILSDOWNLOADED")
    private Integer ISDETAILSDOWNLOADED;

    // Held as a String and so mapped to a text column, unlike the numeric ORDER_ID of
    // DisciplineMaster and GroupDetails.
    @ColumnInfo(name = "ORDER_ID")
    @NonNull
    private String ORDER_ID;

    // Part of the key, so it must be set before insert; @NonNull makes Room declare the column NOT
    // NULL.
    @ColumnInfo(name = "OBJECT_TYPE")
    @NonNull
    private Integer OBJECT_TYPE;

    public String getAllowReassignTobeRectifiedIssue() {
        return AllowReassignTobeRectifiedIssue;
    }

    public String getAllowReassignTobeRectifiedNcrQuality() {
        return AllowReassignTobeRectifiedNcrQuality;
    }

    public String getAllowReassignTobeRectifiedNcrSafety() {
        return AllowReassignTobeRectifiedNcrSafety;
    }

    public String getAllowReassignTobeRectifiedSnag() {
        return AllowReassignTobeRectifiedSnag;
    }

    public String getAssignIssueCreatorAsApproverByDefault() {
        return AssignIssueCreatorAsApproverByDefault;
    }

    public String getAssignQualityCreatorAsApproverByDefault() {
        return AssignQualityCreatorAsApproverByDefault;
    }

    public String getAssignSaftyCreatorAsApproverByDefault() {
        return AssignSaftyCreatorAsApproverByDefault;
    }

    public String getAssignSnagCreatorAsApproverByDefault() {
        return AssignSnagCreatorAsApproverByDefault;
    }

    public Integer getISDETAILSDOWNLOADED() {
        return ISDETAILSDOWNLOADED;
    }

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    @NonNull
    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setAllowReassignTobeRectifiedIssue(String allowReassignTobeRectifiedIssue) {
        AllowReassignTobeRectifiedIssue = allowReassignTobeRectifiedIssue;
    }

    public void setAllowReassignTobeRectifiedNcrQuality(String allowReassignTobeRectifiedNcrQuality) {
        AllowReassignTobeRectifiedNcrQuality = allowReassignTobeRectifiedNcrQuality;
    }

    public void setAllowReassignTobeRectifiedNcrSafety(String allowReassignTobeRectifiedNcrSafety) {
        AllowReassignTobeRectifiedNcrSafety = allowReassignTobeRectifiedNcrSafety;
    }

    public void setAllowReassignTobeRectifiedSnag(String allowReassignTobeRectifiedSnag) {
        AllowReassignTobeRectifiedSnag = allowReassignTobeRectifiedSnag;
    }

    public void setAssignIssueCreatorAsApproverByDefault(String assignIssueCreatorAsApproverByDefault) {
        AssignIssueCreatorAsApproverByDefault = assignIssueCreatorAsApproverByDefault;
    }

    public void setAssignQualityCreatorAsApproverByDefault(String assignQualityCreatorAsApproverByDefault) {
        AssignQualityCreatorAsApproverByDefault = assignQualityCreatorAsApproverByDefault;
    }

    public void setAssignSaftyCreatorAsApproverByDefault(String assignSaftyCreatorAsApproverByDefault) {
        AssignSaftyCreatorAsApproverByDefault = assignSaftyCreatorAsApproverByDefault;
    }

    public void setAssignSnagCreatorAsApproverByDefault(String assignSnagCreatorAsApproverByDefault) {
        AssignSnagCreatorAsApproverByDefault = assignSnagCreatorAsApproverByDefault;
    }

    public void setISDETAILSDOWNLOADED(Integer ISDETAILSDOWNLOADED) {
        this.ISDETAILSDOWNLOADED = ISDETAILSDOWNLOADED;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(@NonNull String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
