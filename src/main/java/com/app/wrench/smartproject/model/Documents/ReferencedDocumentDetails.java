/*
 * Plain data holder for one document referenced from a parent document: ids, file details,
 * reference revision, version and status numbers, audit names and times, and descriptive document
 * fields. It has no logic. Each getter returns its field and each setter overwrites it, with no
 * checks, copying or conversion. Numeric fields are Integer wrappers, so any of them may be null
 * when no value is supplied, and callers must check before unboxing. It is the element type of the
 * list in ReferencedDocumentDetailsResponse.
 */
package com.app.wrench.smartproject.model.Documents;

public class ReferencedDocumentDetails {
    /**
     * AssociatedDocumentId and ParentDocumentId are two independent Integer ids; nothing here
     * derives one from the other or checks that both are set.
     */
    private Integer AssociatedDocumentId;
    private Integer ParentDocumentId;
    /**
     * Stored only as a numeric code; no mapping to text happens in this class.
     */
    private Integer CorrespondenceSource;
    /**
     * Held exactly as given, or null when never set.
     */
    private String MailSubject;
    /**
     * The current reference revision is an Integer, while the parent revision values below are
     * Strings, so comparing them needs a conversion first.
     */
    private Integer ReferenceDocumentCurrentRevisionNumber;
    /**
     * Parent revision values are Strings, so they keep whatever formatting the source value had.
     */
    private String ParentDocUserRevisionNoValue;
    private String ParentDocInternalRevisionNo;
    private String LatestAssociatedDocumentFileName;
    /**
     * Attached-by and attached-on are plain Strings; this class does no date parsing or time zone
     * handling.
     */
    private String ReferenceDocumentAttachedBy;
    private String ReferenceDocumentAttachedOn;
    /**
     * FileSize below is a String, so any arithmetic on it needs parsing first.
     */
    private Integer FileId;
    private String FileName;
    private String FileSize;
    /**
     * This internal revision is an Integer, unlike ParentDocInternalRevisionNo, which is a String.
     */
    private Integer AssociatedDocumentInternalRevNumber;
    private String AssociatedDocumentFileName;
    /**
     * The audit fields are all Strings, including the timestamps. LastEditedByUser below is a
     * separate field from LastEditedBy, and no setter keeps the two in step.
     */
    private String LastEditedBy;
    private String LastEditedOn;
    private String CreatedBy;
    private String CreatedOn;
    /**
     * ReferenceDocVersionNumber and ReferenceDocStatus are stored independently of the current
     * version and status pair that follows; nothing here compares or synchronises them.
     */
    private Integer ReferenceDocVersionNumber;
    private Integer ReferenceDocStatus;
    private Integer ReferenceDocCurVersionNumber;
    private Integer ReferenceDocCurrentStatus;
    private String DocumentDescription;
    /**
     * DocumentType is a numeric code, while documentTypeName below holds text; nothing here checks
     * that the two agree.
     */
    private Integer DocumentType;
    /**
     * SheetNumber is a String but NumberOfSheets is an Integer, so checking a sheet number against
     * the count needs a conversion.
     */
    private String SheetNumber;
    private Integer NumberOfSheets;
    private Integer ContentCategory;
    /**
     * RevisionNumber and UserRevisionNumber are separate Strings with no link between them.
     */
    private String RevisionNumber;
    private String UserRevisionNumber;
    private String DocumentNumber;
    /**
     * Unlike the other fields, this name starts lower-case, so a field-name mapper such as Gson's
     * default uses the key documentTypeName.
     */
    private String documentTypeName;
    private String LastEditedByUser;

    public String getAssociatedDocumentFileName() {
        return AssociatedDocumentFileName;
    }

    public Integer getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public Integer getAssociatedDocumentInternalRevNumber() {
        return AssociatedDocumentInternalRevNumber;
    }

    public Integer getContentCategory() {
        return ContentCategory;
    }

    public Integer getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public Integer getDocumentType() {
        return DocumentType;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public Integer getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getLastEditedBy() {
        return LastEditedBy;
    }

    public String getLastEditedByUser() {
        return LastEditedByUser;
    }

    public String getLastEditedOn() {
        return LastEditedOn;
    }

    public String getLatestAssociatedDocumentFileName() {
        return LatestAssociatedDocumentFileName;
    }

    public String getMailSubject() {
        return MailSubject;
    }

    public Integer getNumberOfSheets() {
        return NumberOfSheets;
    }

    public String getParentDocInternalRevisionNo() {
        return ParentDocInternalRevisionNo;
    }

    public String getParentDocUserRevisionNoValue() {
        return ParentDocUserRevisionNoValue;
    }

    public Integer getParentDocumentId() {
        return ParentDocumentId;
    }

    public Integer getReferenceDocCurVersionNumber() {
        return ReferenceDocCurVersionNumber;
    }

    public Integer getReferenceDocCurrentStatus() {
        return ReferenceDocCurrentStatus;
    }

    public Integer getReferenceDocStatus() {
        return ReferenceDocStatus;
    }

    public Integer getReferenceDocVersionNumber() {
        return ReferenceDocVersionNumber;
    }

    public String getReferenceDocumentAttachedBy() {
        return ReferenceDocumentAttachedBy;
    }

    public String getReferenceDocumentAttachedOn() {
        return ReferenceDocumentAttachedOn;
    }

    public Integer getReferenceDocumentCurrentRevisionNumber() {
        return ReferenceDocumentCurrentRevisionNumber;
    }

    public String getRevisionNumber() {
        return RevisionNumber;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public String getUserRevisionNumber() {
        return UserRevisionNumber;
    }

    public void setAssociatedDocumentFileName(String associatedDocumentFileName) {
        AssociatedDocumentFileName = associatedDocumentFileName;
    }

    public void setAssociatedDocumentId(Integer associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public void setAssociatedDocumentInternalRevNumber(Integer associatedDocumentInternalRevNumber) {
        AssociatedDocumentInternalRevNumber = associatedDocumentInternalRevNumber;
    }

    public void setContentCategory(Integer contentCategory) {
        ContentCategory = contentCategory;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDocumentType(Integer documentType) {
        DocumentType = documentType;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setLastEditedBy(String lastEditedBy) {
        LastEditedBy = lastEditedBy;
    }

    public void setLastEditedByUser(String lastEditedByUser) {
        LastEditedByUser = lastEditedByUser;
    }

    public void setLastEditedOn(String lastEditedOn) {
        LastEditedOn = lastEditedOn;
    }

    public void setLatestAssociatedDocumentFileName(String latestAssociatedDocumentFileName) {
        LatestAssociatedDocumentFileName = latestAssociatedDocumentFileName;
    }

    public void setMailSubject(String mailSubject) {
        MailSubject = mailSubject;
    }

    public void setNumberOfSheets(Integer numberOfSheets) {
        NumberOfSheets = numberOfSheets;
    }

    public void setParentDocInternalRevisionNo(String parentDocInternalRevisionNo) {
        ParentDocInternalRevisionNo = parentDocInternalRevisionNo;
    }

    public void setParentDocUserRevisionNoValue(String parentDocUserRevisionNoValue) {
        ParentDocUserRevisionNoValue = parentDocUserRevisionNoValue;
    }

    public void setParentDocumentId(Integer parentDocumentId) {
        ParentDocumentId = parentDocumentId;
    }

    public void setReferenceDocCurVersionNumber(Integer referenceDocCurVersionNumber) {
        ReferenceDocCurVersionNumber = referenceDocCurVersionNumber;
    }

    public void setReferenceDocCurrentStatus(Integer referenceDocCurrentStatus) {
        ReferenceDocCurrentStatus = referenceDocCurrentStatus;
    }

    public void setReferenceDocStatus(Integer referenceDocStatus) {
        ReferenceDocStatus = referenceDocStatus;
    }

    public void setReferenceDocVersionNumber(Integer referenceDocVersionNumber) {
        ReferenceDocVersionNumber = referenceDocVersionNumber;
    }

    public void setReferenceDocumentAttachedBy(String referenceDocumentAttachedBy) {
        ReferenceDocumentAttachedBy = referenceDocumentAttachedBy;
    }

    public void setReferenceDocumentAttachedOn(String referenceDocumentAttachedOn) {
        ReferenceDocumentAttachedOn = referenceDocumentAttachedOn;
    }

    public void setReferenceDocumentCurrentRevisionNumber(Integer referenceDocumentCurrentRevisionNumber) {
        ReferenceDocumentCurrentRevisionNumber = referenceDocumentCurrentRevisionNumber;
    }

    public void setRevisionNumber(String revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }

    /**
     * Like every setter here, it replaces the field outright, so passing null clears a previously
     * set value.
     */
    public void setUserRevisionNumber(String userRevisionNumber) {
        UserRevisionNumber = userRevisionNumber;
    }
}
