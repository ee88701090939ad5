/*
 * Holds one attachment or linked-document record as plain mutable state: four primitive fields
 * that start at 0 or false, and a long list of Integer and String fields that start as null. Each
 * getter returns its field as stored and each setter overwrites it, with no validation, conversion
 * or cross-field rule. Values therefore pass unchanged between whatever fills the object and
 * whatever reads it. Every field is a primitive, Integer or String, so an instance can be written
 * with Java serialization.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to read back. No
 * constructor is declared, so only the implicit no-argument one exists and every field is filled
 * through setters.
 */
public class AttachmentDetails implements Serializable {

    /**
     * Primitive int initialised to 0, so unlike the boxed fields further down it is never null.
     * The setter accepts any int, so nothing here limits it to 0 and 1.
     */
    private int isSelected = 0;

    /**
     * The field name is capitalised while the accessors are getIsModified/setIsModified. A mapper
     * that reads fields sees the key IsModified, while one that reads accessors sees isModified.
     * It starts at 0 like isSelected.
     */
    private int IsModified = 0;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsModified() {
        return IsModified;
    }

    /**
     * Assigns without this because the parameter isModified differs from the field IsModified by
     * case, so the parameter does not shadow the field.
     */
    public void setIsModified(int isModified) {
        IsModified = isModified;
    }

    /**
     * Both initializers are constants, so their position after the accessors does not change the
     * starting values: ShareType is 0 and showAttachment is false on every new instance.
     */
    private int ShareType = 0;
    private boolean showAttachment = false;

    public int getShareType() {
        return ShareType;
    }

    public void setShareType(int shareType) {
        ShareType = shareType;
    }

    /**
     * The boolean accessor uses the is prefix, so bean-style tools report the property as
     * showAttachment.
     */
    public boolean isShowAttachment() {
        return showAttachment;
    }

    public void setShowAttachment(boolean showAttachment) {
        this.showAttachment = showAttachment;
    }

    /**
     * All fields from here on are boxed types with no initializer, so each is null until its
     * setter runs. Using one as an int, for example in arithmetic or a comparison with ==,
     * auto-unboxes it and throws NullPointerException while it is still null.
     */
    private Integer AssociatedDocumentId;
    private Integer AssociatedId;
    private String Association;
    private String AssociationPurpose;
    private Integer AssociationSubType;
    private Integer AssociationType;
    private String AssosiatedDocNumber;
    private Integer AutoAttach;
    private String ClientDocumentNumber;
    private Integer ContentCategory;
    private Integer CorrespondenceSource;
    private String CreatedBy;
    private String CreatedByUser;
    /**
     * Timestamps such as CreatedOn, FileUploadedOn and LastEditedOn are kept as String. Nothing
     * here parses them, so their format is whatever the caller stored.
     */
    private String CreatedOn;
    private String CreatorOrigin;
    private String Description;
    private String DisiplineCode;
    /**
     * DocAttachVerNo is an Integer while DocRevisionNumber and DocVersionNumber are Strings, so
     * version-like values do not share one type in this class. Compare them only after converting
     * one side.
     */
    private Integer DocAttachVerNo;
    private String DocNumberDescr;
    private String DocRevisionNumber;
    private Integer DocStatus;
    private String DocVersionNumber;
    private String DocumentDescription;
    private Integer DocumentId;
    private String DocumentNumber;
    private Integer DocumentType;
    private Integer FIDocumentType;
    private Integer FileID;
    private String FileIcon;
    private String FileName;
    /**
     * FileSize is a String, so any size arithmetic must parse it first; the class does no
     * conversion.
     */
    private String FileSize;
    private String FileType;
    private String FileUploadedBy;
    private String FileUploadedOn;
    private String InheritedUserName;
    private String InheritedUserRevNoValue;
    /**
     * IntRevisionNumber and InternalRevisionNumber are two separate fields. Setting one leaves the
     * other unchanged, so code that fills one and reads the other gets null.
     */
    private Integer IntRevisionNumber;
    private Integer InternalRevisionNumber;

    /**
     * The Latest* file fields parallel FileID, FileName, FileIcon, FileSize, FileType and
     * PhysicalFileUploadStatus by name but are separate storage. Nothing copies values between the
     * two sets, so each set must be filled on its own.
     */
    private String LastEditedByUser;
    private String LastEditedOn;
    private Integer LatestFileID;
    private String LatestFileIcon;
    private String LatestFileName;
    private String LatestFileSize;
    private String LatestFileType;
    private Integer LatestPhysicalFileUploadStatus;
    private String LatestRevisionFileUpdatedOn;
    private String LatestRevisionFileUploadedByUser;
    private Integer LatestRevisionMainDocument;
    private Integer LinkObjectId;
    private String LoginId;
    private String LoginName;
    private String MainDocumentNo;
    private Integer MainIdocID;
    private String MarkupSource;
    private String Origin;
    /**
     * OriginId is a String while OriginType is an Integer; nothing checks that the id is numeric.
     */
    private String OriginId;
    private String OriginName;
    private Integer OriginType;
    private Integer ParentDocumetID;
    private Integer PhysicalFileUploadStatus;
    /**
     * The RefDoc* and Reference* fields are independent of each other and of VersionNumber.
     * ReferenceDocVersionNumber and ReferenceDocumentVersionNumber in particular are distinct
     * fields, and no accessor reconciles them.
     */
    private Integer RefDocCurrentIntRevNumber;
    private Integer RefDocCurrentVersionNumber;
    private String RefDocUserRevNumberValue;
    private Integer ReferenceDocVersionNumber;
    private Integer ReferenceDocumentInternalRevsionNumber;
    private Integer ReferenceDocumentVersionNumber;
    private Integer RelatedFileId;
    private String SheetNumber;
    private Integer VersionNumber;

    /**
     * Getters return the stored value directly, so a field that was never set comes back as null
     * rather than a default such as 0 or an empty string.
     */
    public Integer getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public Integer getAssociatedId() {
        return AssociatedId;
    }

    public String getAssociation() {
        return Association;
    }

    public String getAssociationPurpose() {
        return AssociationPurpose;
    }

    public Integer getAssociationSubType() {
        return AssociationSubType;
    }

    public Integer getAssociationType() {
        return AssociationType;
    }

    public String getAssosiatedDocNumber() {
        return AssosiatedDocNumber;
    }

    public Integer getAutoAttach() {
        return AutoAttach;
    }

    public String getClientDocumentNumber() {
        return ClientDocumentNumber;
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

    public String getCreatedByUser() {
        return CreatedByUser;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getCreatorOrigin() {
        return CreatorOrigin;
    }

    public String getDescription() {
        return Description;
    }

    public String getDisiplineCode() {
        return DisiplineCode;
    }

    public Integer getDocAttachVerNo() {
        return DocAttachVerNo;
    }

    public String getDocNumberDescr() {
        return DocNumberDescr;
    }

    public String getDocRevisionNumber() {
        return DocRevisionNumber;
    }

    public Integer getDocStatus() {
        return DocStatus;
    }

    public String getDocVersionNumber() {
        return DocVersionNumber;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public Integer getDocumentType() {
        return DocumentType;
    }

    public Integer getFIDocumentType() {
        return FIDocumentType;
    }

    public Integer getFileID() {
        return FileID;
    }

    public String getFileIcon() {
        return FileIcon;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFileType() {
        return FileType;
    }

    public String getFileUploadedBy() {
        return FileUploadedBy;
    }

    public String getFileUploadedOn() {
        return FileUploadedOn;
    }

    public String getInheritedUserName() {
        return InheritedUserName;
    }

    public String getInheritedUserRevNoValue() {
        return InheritedUserRevNoValue;
    }

    /**
     * Reads only IntRevisionNumber; it does not fall back to InternalRevisionNumber when this one
     * is null.
     */
    public Integer getIntRevisionNumber() {
        return IntRevisionNumber;
    }

    /**
     * Reads only InternalRevisionNumber, independent of getIntRevisionNumber.
     */
    public Integer getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public String getLastEditedByUser() {
        return LastEditedByUser;
    }

    public String getLastEditedOn() {
        return LastEditedOn;
    }

    /**
     * Returns LatestFileID alone; it does not fall back to FileID when no latest file ID has been
     * set.
     */
    public Integer getLatestFileID() {
        return LatestFileID;
    }

    public String getLatestFileIcon() {
        return LatestFileIcon;
    }

    public String getLatestFileName() {
        return LatestFileName;
    }

    public String getLatestFileSize() {
        return LatestFileSize;
    }

    public String getLatestFileType() {
        return LatestFileType;
    }

    public Integer getLatestPhysicalFileUploadStatus() {
        return LatestPhysicalFileUploadStatus;
    }

    public String getLatestRevisionFileUpdatedOn() {
        return LatestRevisionFileUpdatedOn;
    }

    public String getLatestRevisionFileUploadedByUser() {
        return LatestRevisionFileUploadedByUser;
    }

    public Integer getLatestRevisionMainDocument() {
        return LatestRevisionMainDocument;
    }

    public Integer getLinkObjectId() {
        return LinkObjectId;
    }

    public String getLoginId() {
        return LoginId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getMainDocumentNo() {
        return MainDocumentNo;
    }

    public Integer getMainIdocID() {
        return MainIdocID;
    }

    public String getMarkupSource() {
        return MarkupSource;
    }

    public String getOrigin() {
        return Origin;
    }

    public String getOriginId() {
        return OriginId;
    }

    public String getOriginName() {
        return OriginName;
    }

    public Integer getOriginType() {
        return OriginType;
    }

    public Integer getParentDocumetID() {
        return ParentDocumetID;
    }

    public Integer getPhysicalFileUploadStatus() {
        return PhysicalFileUploadStatus;
    }

    public Integer getRefDocCurrentIntRevNumber() {
        return RefDocCurrentIntRevNumber;
    }

    public Integer getRefDocCurrentVersionNumber() {
        return RefDocCurrentVersionNumber;
    }

    public String getRefDocUserRevNumberValue() {
        return RefDocUserRevNumberValue;
    }

    /**
     * Reads ReferenceDocVersionNumber; getReferenceDocumentVersionNumber further down reads a
     * different field and may return a different value.
     */
    public Integer getReferenceDocVersionNumber() {
        return ReferenceDocVersionNumber;
    }

    public Integer getReferenceDocumentInternalRevsionNumber() {
        return ReferenceDocumentInternalRevsionNumber;
    }

    public Integer getReferenceDocumentVersionNumber() {
        return ReferenceDocumentVersionNumber;
    }

    public Integer getRelatedFileId() {
        return RelatedFileId;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public Integer getVersionNumber() {
        return VersionNumber;
    }

    /**
     * Setters store the argument as given, null included, and touch no other field. Calling them
     * in any order therefore yields the same final state.
     */
    public void setAssociatedDocumentId(Integer associatedDocumentId) {
        this.AssociatedDocumentId = associatedDocumentId;
    }

    public void setAssociatedId(Integer associatedId) {
        this.AssociatedId = associatedId;
    }

    public void setAssociation(String association) {
        this.Association = association;
    }

    public void setAssociationPurpose(String associationPurpose) {
        this.AssociationPurpose = associationPurpose;
    }

    public void setAssociationSubType(Integer associationSubType) {
        this.AssociationSubType = associationSubType;
    }

    public void setAssociationType(Integer associationType) {
        this.AssociationType = associationType;
    }

    public void setAssosiatedDocNumber(String assosiatedDocNumber) {
        this.AssosiatedDocNumber = assosiatedDocNumber;
    }

    public void setAutoAttach(Integer autoAttach) {
        this.AutoAttach = autoAttach;
    }

    public void setClientDocumentNumber(String clientDocumentNumber) {
        this.ClientDocumentNumber = clientDocumentNumber;
    }

    public void setContentCategory(Integer contentCategory) {
        this.ContentCategory = contentCategory;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        this.CorrespondenceSource = correspondenceSource;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    public void setCreatedByUser(String createdByUser) {
        this.CreatedByUser = createdByUser;
    }

    public void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    public void setCreatorOrigin(String creatorOrigin) {
        this.CreatorOrigin = creatorOrigin;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setDisiplineCode(String disiplineCode) {
        this.DisiplineCode = disiplineCode;
    }

    public void setDocAttachVerNo(Integer docAttachVerNo) {
        this.DocAttachVerNo = docAttachVerNo;
    }

    public void setDocNumberDescr(String docNumberDescr) {
        this.DocNumberDescr = docNumberDescr;
    }

    public void setDocRevisionNumber(String docRevisionNumber) {
        this.DocRevisionNumber = docRevisionNumber;
    }

    public void setDocStatus(Integer docStatus) {
        this.DocStatus = docStatus;
    }

    public void setDocVersionNumber(String docVersionNumber) {
        this.DocVersionNumber = docVersionNumber;
    }

    public void setDocumentDescription(String documentDescription) {
        this.DocumentDescription = documentDescription;
    }

    public void setDocumentId(Integer documentId) {
        this.DocumentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.DocumentNumber = documentNumber;
    }

    public void setDocumentType(Integer documentType) {
        this.DocumentType = documentType;
    }

    /**
     * The parameter has exactly the field's name, so this. is required. Without it the assignment
     * would write the parameter to itself and the field would stay null.
     */
    public void setFIDocumentType(Integer FIDocumentType) {
        this.FIDocumentType = FIDocumentType;
    }

    public void setFileID(Integer fileID) {
        this.FileID = fileID;
    }

    public void setFileIcon(String fileIcon) {
        this.FileIcon = fileIcon;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.FileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.FileType = fileType;
    }

    public void setFileUploadedBy(String fileUploadedBy) {
        this.FileUploadedBy = fileUploadedBy;
    }

    public void setFileUploadedOn(String fileUploadedOn) {
        this.FileUploadedOn = fileUploadedOn;
    }

    public void setInheritedUserName(String inheritedUserName) {
        this.InheritedUserName = inheritedUserName;
    }

    public void setInheritedUserRevNoValue(String inheritedUserRevNoValue) {
        this.InheritedUserRevNoValue = inheritedUserRevNoValue;
    }

    /**
     * Writes IntRevisionNumber only; setInternalRevisionNumber must be called separately if both
     * fields are read later.
     */
    public void setIntRevisionNumber(Integer intRevisionNumber) {
        this.IntRevisionNumber = intRevisionNumber;
    }

    public void setInternalRevisionNumber(Integer internalRevisionNumber) {
        this.InternalRevisionNumber = internalRevisionNumber;
    }

    public void setLastEditedByUser(String lastEditedByUser) {
        this.LastEditedByUser = lastEditedByUser;
    }

    public void setLastEditedOn(String lastEditedOn) {
        this.LastEditedOn = lastEditedOn;
    }

    /**
     * Setting the latest file ID leaves FileID as it was, and setFileID likewise leaves this one
     * alone.
     */
    public void setLatestFileID(Integer latestFileID) {
        this.LatestFileID = latestFileID;
    }

    public void setLatestFileIcon(String latestFileIcon) {
        this.LatestFileIcon = latestFileIcon;
    }

    public void setLatestFileName(String latestFileName) {
        this.LatestFileName = latestFileName;
    }

    public void setLatestFileSize(String latestFileSize) {
        this.LatestFileSize = latestFileSize;
    }

    public void setLatestFileType(String latestFileType) {
        this.LatestFileType = latestFileType;
    }

    public void setLatestPhysicalFileUploadStatus(Integer latestPhysicalFileUploadStatus) {
        this.LatestPhysicalFileUploadStatus = latestPhysicalFileUploadStatus;
    }

    public void setLatestRevisionFileUpdatedOn(String latestRevisionFileUpdatedOn) {
        this.LatestRevisionFileUpdatedOn = latestRevisionFileUpdatedOn;
    }

    public void setLatestRevisionFileUploadedByUser(String latestRevisionFileUploadedByUser) {
        this.LatestRevisionFileUploadedByUser = latestRevisionFileUploadedByUser;
    }

    public void setLatestRevisionMainDocument(Integer latestRevisionMainDocument) {
        this.LatestRevisionMainDocument = latestRevisionMainDocument;
    }

    public void setLinkObjectId(Integer linkObjectId) {
        this.LinkObjectId = linkObjectId;
    }

    public void setLoginId(String loginId) {
        this.LoginId = loginId;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public void setMainDocumentNo(String mainDocumentNo) {
        this.MainDocumentNo = mainDocumentNo;
    }

    public void setMainIdocID(Integer mainIdocID) {
        this.MainIdocID = mainIdocID;
    }

    public void setMarkupSource(String markupSource) {
        this.MarkupSource = markupSource;
    }

    public void setOrigin(String origin) {
        this.Origin = origin;
    }

    public void setOriginId(String originId) {
        this.OriginId = originId;
    }

    public void setOriginName(String originName) {
        this.OriginName = originName;
    }

    public void setOriginType(Integer originType) {
        this.OriginType = originType;
    }

    public void setParentDocumetID(Integer parentDocumetID) {
        this.ParentDocumetID = parentDocumetID;
    }

    public void setPhysicalFileUploadStatus(Integer physicalFileUploadStatus) {
        this.PhysicalFileUploadStatus = physicalFileUploadStatus;
    }

    public void setRefDocCurrentIntRevNumber(Integer refDocCurrentIntRevNumber) {
        this.RefDocCurrentIntRevNumber = refDocCurrentIntRevNumber;
    }

    public void setRefDocCurrentVersionNumber(Integer refDocCurrentVersionNumber) {
        this.RefDocCurrentVersionNumber = refDocCurrentVersionNumber;
    }

    public void setRefDocUserRevNumberValue(String refDocUserRevNumberValue) {
        this.RefDocUserRevNumberValue = refDocUserRevNumberValue;
    }

    public void setReferenceDocVersionNumber(Integer referenceDocVersionNumber) {
        this.ReferenceDocVersionNumber = referenceDocVersionNumber;
    }

    public void setReferenceDocumentInternalRevsionNumber(Integer referenceDocumentInternalRevsionNumber) {
        this.ReferenceDocumentInternalRevsionNumber = referenceDocumentInternalRevsionNumber;
    }

    public void setReferenceDocumentVersionNumber(Integer referenceDocumentVersionNumber) {
        this.ReferenceDocumentVersionNumber = referenceDocumentVersionNumber;
    }

    public void setRelatedFileId(Integer relatedFileId) {
        this.RelatedFileId = relatedFileId;
    }

    public void setSheetNumber(String sheetNumber) {
        this.SheetNumber = sheetNumber;
    }

    /**
     * VersionNumber is an Integer, unlike the String DocVersionNumber, and the two are not linked.
     */
    public void setVersionNumber(Integer versionNumber) {
        this.VersionNumber = versionNumber;
    }
}
