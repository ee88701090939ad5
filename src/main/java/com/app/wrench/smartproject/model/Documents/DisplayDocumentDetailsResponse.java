/*
 * Describes one document for display: its project, template, revision and version numbers, status
 * values, dates, GPS position, confidentiality and latest-revision flags, edit-permission denials
 * with their messages, and a list of property entries. It extends BaseResponse and implements
 * Serializable, so every non-transient field value, including the ObjectPropertiesList elements,
 * must itself be serializable for Java serialization to succeed. The accessors only store and
 * return values and perform no checks between related fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure,
 * and changing the members changes that identifier.
 */
public class DisplayDocumentDetailsResponse extends BaseResponse implements Serializable{
     /**
      * The three follow-up values are plain strings. Nothing here parses the due date or the due
      * date-time, or checks them against each other.
      */
     private String CorrespondenceFollowUpComments;
    private String CorrespondenceFollowUpDueDate;
     private String CorrespondenceFollowUpDueDateTime;
     /**
      * Primitive int fields read 0 when never set, so a reader cannot tell an absent value from a
      * real 0. The Boolean, Double and Integer fields read null instead.
      */
     private int DocumentCreationType;
    private int DocumentStatus;

    private int FollowUpStatus;
    private Double GpsAltitude;
    /**
     * Latitude and longitude are nullable Doubles stored next to GpsLocation, which is a separate
     * string. Setting one does not update the other.
     */
    private Double GpsLatitude;
    private Double GpsLongitude;
    private int InternalRevisionSeriesId;
    /**
     * The accessors for this field are getConfidential and setConfidential, without the Is prefix.
     * IsLatesetRevision likewise maps to getLatesetRevision and setLatesetRevision.
     */
    private Boolean IsConfidential;
 private   Boolean IsLatesetRevision;
   /**
    * There are two denial pairs. EditHanldeOldRevPermissionDenied is a nullable Boolean, while
    * EditPermissionDenied is a primitive boolean that defaults to false. Each has its own message
    * string.
    */
   private  Boolean EditHanldeOldRevPermissionDenied;
  private   String EditHanldeOldRevPermissionDeniedMessage;
  /**
   * The start and end dates are strings kept in whatever format the sender used, and no ordering
   * between them is enforced.
   */
  private   String EndDate;
 private   String OriginalFileName;
    private int ProjectId;
    private int RevisionNumber;
     private int TemplateId;
   private  int UserRevisionNoStatus;
  private   int UserRevisionSeriesId;
   private  int VersionNumber;
  private   String GpsLocation;
  private   String StartDate;
   private  String EditPermissionDeniedMessage;
private  boolean EditPermissionDenied;
 private   int SelectedViewId;
   /**
    * FileId is the only Integer field here, so, unlike the int ids, it reads null when absent.
    */
   private  Integer FileId;
  /**
   * Null until setDocumentProperties is called. The list is stored as passed, not copied.
   */
  private   List<ObjectPropertiesList> DocumentProperties;


    /**
     * Returns the Boolean as stored, so it may be null, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    public Boolean getConfidential() {
        return IsConfidential;
    }

    public String getCorrespondenceFollowUpComments() {
        return CorrespondenceFollowUpComments;
    }

    public String getCorrespondenceFollowUpDueDate() {
        return CorrespondenceFollowUpDueDate;
    }

    public String getCorrespondenceFollowUpDueDateTime() {
        return CorrespondenceFollowUpDueDateTime;
    }

    public int getDocumentCreationType() {
        return DocumentCreationType;
    }

    public List<ObjectPropertiesList> getDocumentProperties() {
        return DocumentProperties;
    }

    public int getDocumentStatus() {
        return DocumentStatus;
    }

    public Boolean getEditHanldeOldRevPermissionDenied() {
        return EditHanldeOldRevPermissionDenied;
    }

    public String getEditHanldeOldRevPermissionDeniedMessage() {
        return EditHanldeOldRevPermissionDeniedMessage;
    }

    public String getEditPermissionDeniedMessage() {
        return EditPermissionDeniedMessage;
    }

    public String getEndDate() {
        return EndDate;
    }

    public Integer getFileId() {
        return FileId;
    }

    public int getFollowUpStatus() {
        return FollowUpStatus;
    }

    public Double getGpsLatitude() {
        return GpsLatitude;
    }

    public String getGpsLocation() {
        return GpsLocation;
    }

    public Double getGpsLongitude() {
        return GpsLongitude;
    }

    public int getInternalRevisionSeriesId() {
        return InternalRevisionSeriesId;
    }

    public Boolean getLatesetRevision() {
        return IsLatesetRevision;
    }

    public String getOriginalFileName() {
        return OriginalFileName;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public int getRevisionNumber() {
        return RevisionNumber;
    }

    public int getSelectedViewId() {
        return SelectedViewId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getTemplateId() {
        return TemplateId;
    }

    public int getUserRevisionNoStatus() {
        return UserRevisionNoStatus;
    }

    public int getUserRevisionSeriesId() {
        return UserRevisionSeriesId;
    }

    public int getVersionNumber() {
        return VersionNumber;
    }

    /**
     * Returns false when the value was never set, because the field is a primitive boolean.
     */
    public boolean isEditPermissionDenied() {
        return EditPermissionDenied;
    }

    public void setConfidential(Boolean confidential) {
        IsConfidential = confidential;
    }

    public void setCorrespondenceFollowUpComments(String correspondenceFollowUpComments) {
        CorrespondenceFollowUpComments = correspondenceFollowUpComments;
    }

    public void setCorrespondenceFollowUpDueDate(String correspondenceFollowUpDueDate) {
        CorrespondenceFollowUpDueDate = correspondenceFollowUpDueDate;
    }

    public void setCorrespondenceFollowUpDueDateTime(String correspondenceFollowUpDueDateTime) {
        CorrespondenceFollowUpDueDateTime = correspondenceFollowUpDueDateTime;
    }

    public void setDocumentCreationType(int documentCreationType) {
        DocumentCreationType = documentCreationType;
    }

    public void setDocumentProperties(List<ObjectPropertiesList> documentProperties) {
        DocumentProperties = documentProperties;
    }

    public void setDocumentStatus(int documentStatus) {
        DocumentStatus = documentStatus;
    }

    public void setEditHanldeOldRevPermissionDenied(Boolean editHanldeOldRevPermissionDenied) {
        EditHanldeOldRevPermissionDenied = editHanldeOldRevPermissionDenied;
    }

    public void setEditHanldeOldRevPermissionDeniedMessage(String editHanldeOldRevPermissionDeniedMessage) {
        EditHanldeOldRevPermissionDeniedMessage = editHanldeOldRevPermissionDeniedMessage;
    }

    public void setEditPermissionDenied(boolean editPermissionDenied) {
        EditPermissionDenied = editPermissionDenied;
    }

    public void setEditPermissionDeniedMessage(String editPermissionDeniedMessage) {
        EditPermissionDeniedMessage = editPermissionDeniedMessage;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public void setFollowUpStatus(int followUpStatus) {
        FollowUpStatus = followUpStatus;
    }

    public void setGpsLatitude(Double gpsLatitude) {
        GpsLatitude = gpsLatitude;
    }

    public void setGpsLocation(String gpsLocation) {
        GpsLocation = gpsLocation;
    }

    public void setGpsLongitude(Double gpsLongitude) {
        GpsLongitude = gpsLongitude;
    }

    public void setInternalRevisionSeriesId(int internalRevisionSeriesId) {
        InternalRevisionSeriesId = internalRevisionSeriesId;
    }

    public void setLatesetRevision(Boolean latesetRevision) {
        IsLatesetRevision = latesetRevision;
    }

    public void setOriginalFileName(String originalFileName) {
        OriginalFileName = originalFileName;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public void setRevisionNumber(int revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setSelectedViewId(int selectedViewId) {
        SelectedViewId = selectedViewId;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }

    public void setUserRevisionNoStatus(int userRevisionNoStatus) {
        UserRevisionNoStatus = userRevisionNoStatus;
    }

    public void setUserRevisionSeriesId(int userRevisionSeriesId) {
        UserRevisionSeriesId = userRevisionSeriesId;
    }

    public void setVersionNumber(int versionNumber) {
        VersionNumber = versionNumber;
    }
}
