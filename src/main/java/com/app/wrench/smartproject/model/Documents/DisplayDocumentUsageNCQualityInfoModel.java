/*
 * Holds one quality-related usage row for a document: creation time, responsible user and login,
 * defect type, status and object type, a description, a checkpoint value, a status string, and ids
 * and numbers for an issue, a snag and two NC records. Values are only stored and returned, and no
 * field is derived from another.
 */
package com.app.wrench.smartproject.model.Documents;

public class DisplayDocumentUsageNCQualityInfoModel {
     private String CreatedOn;
     private String CurrentResponsibleUser;
    private String CurrentResponsibleUserLoginName;
 /**
  * The defect codes are primitive ints, so an unset code reads 0 and cannot be told apart from a
  * real 0.
  */
 private   int DefectObjectType;
    private int DefectStatus;
    private int DefectType;
 private   String Description;
    /**
     * HasCheckpoint is an int, not a boolean, so any integer can be stored in it and read back
     * unchanged.
     */
    private int HasCheckpoint;
   /**
    * IssueId pairs with IssueNumber, and SnagId pairs with SnagNumber. NCQualityId and NCSafetyId
    * are separate ints, each 0 until set, and setting one id leaves the others as they were.
    */
   private  int IssueId;
    private String IssueNumber;
   private  int NCQualityId;
 private   int NCSafetyId;
    private String NonConformanceNumber;
  private   int SnagId;
  private   String SnagNumber;
   /**
    * Status is a free-text string held apart from the numeric DefectStatus, and nothing keeps the
    * two in step.
    */
   private  String Status;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getCurrentResponsibleUser() {
        return CurrentResponsibleUser;
    }

    public String getCurrentResponsibleUserLoginName() {
        return CurrentResponsibleUserLoginName;
    }

    public int getDefectObjectType() {
        return DefectObjectType;
    }

    public int getDefectStatus() {
        return DefectStatus;
    }

    public int getDefectType() {
        return DefectType;
    }

    public String getDescription() {
        return Description;
    }

    public int getHasCheckpoint() {
        return HasCheckpoint;
    }

    public int getIssueId() {
        return IssueId;
    }

    public String getIssueNumber() {
        return IssueNumber;
    }

    public int getNCQualityId() {
        return NCQualityId;
    }

    public int getNCSafetyId() {
        return NCSafetyId;
    }

    public String getNonConformanceNumber() {
        return NonConformanceNumber;
    }

    public int getSnagId() {
        return SnagId;
    }

    public String getSnagNumber() {
        return SnagNumber;
    }

    public String getStatus() {
        return Status;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setCurrentResponsibleUser(String currentResponsibleUser) {
        CurrentResponsibleUser = currentResponsibleUser;
    }

    public void setCurrentResponsibleUserLoginName(String currentResponsibleUserLoginName) {
        CurrentResponsibleUserLoginName = currentResponsibleUserLoginName;
    }

    public void setDefectObjectType(int defectObjectType) {
        DefectObjectType = defectObjectType;
    }

    public void setDefectStatus(int defectStatus) {
        DefectStatus = defectStatus;
    }

    public void setDefectType(int defectType) {
        DefectType = defectType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setHasCheckpoint(int hasCheckpoint) {
        HasCheckpoint = hasCheckpoint;
    }

    public void setIssueId(int issueId) {
        IssueId = issueId;
    }

    public void setIssueNumber(String issueNumber) {
        IssueNumber = issueNumber;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is needed to assign the
     * field rather than the parameter itself.
     */
    public void setNCQualityId(int NCQualityId) {
        this.NCQualityId = NCQualityId;
    }

    public void setNCSafetyId(int NCSafetyId) {
        this.NCSafetyId = NCSafetyId;
    }

    public void setNonConformanceNumber(String nonConformanceNumber) {
        NonConformanceNumber = nonConformanceNumber;
    }

    public void setSnagId(int snagId) {
        SnagId = snagId;
    }

    public void setSnagNumber(String snagNumber) {
        SnagNumber = snagNumber;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
