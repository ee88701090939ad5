/*
 * Holds the fields of one check-in entry as plain mutable state; CheckInCollectionRequest gathers
 * these entries in a list. Every field is an Integer or String with no initializer, so each stays
 * null until set. Every accessor reads or writes its field with no validation or conversion.
 */
package com.app.wrench.smartproject.model.Documents;

/**
 * Unlike AttachmentDetails it does not implement Serializable. It declares no constructor, so
 * instances start empty and are filled through setters.
 */
public class CheckInReplaceRequest {
  private String Comments;
  private Integer DocumentId;
  private Integer FileComposition;
  private Integer FileId;
  private String FileLastModifiedOn;
  private String FileType;
  /**
   * IsEncrypted and IsPublished are Integer, not Boolean. The class accepts any value or null for
   * them and does not restrict them to 0 and 1.
   */
  private Integer IsEncrypted;
  private Integer IsPublished;
  private String IssuePurpose;
  /**
   * NewFileId and FileId are separate fields, and setting one leaves the other as it was.
   */
  private Integer NewFileId;
  private String OriginalFileName;
  private Integer ProcessId;
  /**
   * RevisionNoIndex, RevisionNoValue and RevisionSeriesId are independent of each other and of the
   * UserRevision* fields. Nothing keeps an index and its value in step, so a caller changing one
   * must set the other too.
   */
  private Integer RevisionNoIndex;
  private String RevisionNoValue;
  private Integer RevisionSeriesId;
  private String SourceLocation;
  /**
   * SourceLocation and TemporaryFileUrl are kept as raw Strings; nothing here checks their form.
   */
  private String TemporaryFileUrl;
  private Integer UserRevisionNoIndex;
  private Integer UserRevisionNoStatus;
  private String UserRevisionNoValue;
  private Integer UserRevisionSeriesId;

  /**
   * Getters return null for any field never set, so callers that unbox an Integer result must
   * check for null first.
   */
  public String getComments() {
    return Comments;
  }

  public Integer getDocumentId() {
    return DocumentId;
  }

  public Integer getFileComposition() {
    return FileComposition;
  }

  public Integer getFileId() {
    return FileId;
  }

  public String getFileLastModifiedOn() {
    return FileLastModifiedOn;
  }

  public String getFileType() {
    return FileType;
  }

  public Integer getIsEncrypted() {
    return IsEncrypted;
  }

  public Integer getIsPublished() {
    return IsPublished;
  }

  public String getIssuePurpose() {
    return IssuePurpose;
  }

  public Integer getNewFileId() {
    return NewFileId;
  }

  public String getOriginalFileName() {
    return OriginalFileName;
  }

  public Integer getProcessId() {
    return ProcessId;
  }

  public Integer getRevisionNoIndex() {
    return RevisionNoIndex;
  }

  public String getRevisionNoValue() {
    return RevisionNoValue;
  }

  public Integer getRevisionSeriesId() {
    return RevisionSeriesId;
  }

  public String getSourceLocation() {
    return SourceLocation;
  }

  public String getTemporaryFileUrl() {
    return TemporaryFileUrl;
  }

  public Integer getUserRevisionNoIndex() {
    return UserRevisionNoIndex;
  }

  public Integer getUserRevisionNoStatus() {
    return UserRevisionNoStatus;
  }

  public String getUserRevisionNoValue() {
    return UserRevisionNoValue;
  }

  public Integer getUserRevisionSeriesId() {
    return UserRevisionSeriesId;
  }

  public void setComments(String comments) {
    this.Comments = comments;
  }

  public void setDocumentId(Integer documentId) {
    this.DocumentId = documentId;
  }

  public void setFileComposition(Integer fileComposition) {
    this.FileComposition = fileComposition;
  }

  public void setFileId(Integer fileId) {
    this.FileId = fileId;
  }

  public void setFileLastModifiedOn(String fileLastModifiedOn) {
    this.FileLastModifiedOn = fileLastModifiedOn;
  }

  public void setFileType(String fileType) {
    this.FileType = fileType;
  }

  public void setIsEncrypted(Integer isEncrypted) {
    this.IsEncrypted = isEncrypted;
  }

  public void setIsPublished(Integer isPublished) {
    this.IsPublished = isPublished;
  }

  public void setIssuePurpose(String issuePurpose) {
    this.IssuePurpose = issuePurpose;
  }

  public void setNewFileId(Integer newFileId) {
    this.NewFileId = newFileId;
  }

  public void setOriginalFileName(String originalFileName) {
    this.OriginalFileName = originalFileName;
  }

  public void setProcessId(Integer processId) {
    this.ProcessId = processId;
  }

  public void setRevisionNoIndex(Integer revisionNoIndex) {
    this.RevisionNoIndex = revisionNoIndex;
  }

  public void setRevisionNoValue(String revisionNoValue) {
    this.RevisionNoValue = revisionNoValue;
  }

  public void setRevisionSeriesId(Integer revisionSeriesId) {
    this.RevisionSeriesId = revisionSeriesId;
  }

  public void setSourceLocation(String sourceLocation) {
    this.SourceLocation = sourceLocation;
  }

  public void setTemporaryFileUrl(String temporaryFileUrl) {
    this.TemporaryFileUrl = temporaryFileUrl;
  }

  public void setUserRevisionNoIndex(Integer userRevisionNoIndex) {
    this.UserRevisionNoIndex = userRevisionNoIndex;
  }

  public void setUserRevisionNoStatus(Integer userRevisionNoStatus) {
    this.UserRevisionNoStatus = userRevisionNoStatus;
  }

  public void setUserRevisionNoValue(String userRevisionNoValue) {
    this.UserRevisionNoValue = userRevisionNoValue;
  }

  public void setUserRevisionSeriesId(Integer userRevisionSeriesId) {
    this.UserRevisionSeriesId = userRevisionSeriesId;
  }
}
