/*
 * Describes one file attached to a correspondence distribution: the document and file it belongs
 * to, its association, its revision and version text, and three view-state values for selection,
 * modification and whether its attachment is shown. Each value is reached through a getter and
 * setter pair. Apart from those three flags, all fields start at Java defaults, which is zero for
 * numbers and null for text.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class CorrespondenceDistributionFilesModel implements Serializable
{
    /**
     * Field names start with a capital letter, so the setters assign them without this, because
     * the lowercase parameter and the field are different identifiers. Renaming either one to
     * match the other would make the assignment write only to the parameter.
     */
    private int AssociatedFileId;
    private int AssociatedId;
    private int AssociationType;
    private int CorrespondenceSource;
    private String DocumentDescription;
    private int DocumentId;
    private String DocumentNumber;
    private int DocumentType;
    private String DocumentTypeDescription;
    private int FileId;
    private String FileName;
    /**
     * Both size fields are plain ints with no unit enforced here, and the class does not keep them
     * consistent with each other. Neither can hold a value above 2147483647.
     */
    private int FileSize;
    private int FileSizeB;
    private int InternalRevisionNumber;
    private String LinkDocumentUserRevisionNumber;
    private int LinkObjectId;
    private String SheetNumber;
    private int Status;
    private String VersionNumber;
    /**
     * Starts false, so a new instance has its attachment hidden until setShowAttachment(true) is
     * called.
     */
    private boolean showAttachment=false;
    /**
     * Starts at 1, so a newly built instance counts as selected. Unlike showAttachment it is an
     * int, and the setter accepts any value, not just 0 and 1.
     */
    private int isSelected=1;

    /**
     * Starts at 0 and changes only through setIsModified. As with isSelected, no range is
     * enforced.
     */
    private int IsModified =0;

    public int getIsModified() {
        return IsModified;
    }

    public void setIsModified(int isModified) {
        IsModified = isModified;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getAssociatedFileId() {
        return AssociatedFileId;
    }

    public int getAssociatedId() {
        return AssociatedId;
    }

    public int getAssociationType() {
        return AssociationType;
    }

    public int getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public int getDocumentType() {
        return DocumentType;
    }

    public String getDocumentTypeDescription() {
        return DocumentTypeDescription;
    }

    public int getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public int getFileSize() {
        return FileSize;
    }

    public int getFileSizeB() {
        return FileSizeB;
    }

    public int getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public String getLinkDocumentUserRevisionNumber() {
        return LinkDocumentUserRevisionNumber;
    }

    public int getLinkObjectId() {
        return LinkObjectId;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public int getStatus() {
        return Status;
    }

    public String getVersionNumber() {
        return VersionNumber;
    }

    public void setAssociatedFileId(int associatedFileId) {
        AssociatedFileId = associatedFileId;
    }

    public void setAssociatedId(int associatedId) {
        AssociatedId = associatedId;
    }

    public void setAssociationType(int associationType) {
        AssociationType = associationType;
    }

    public void setCorrespondenceSource(int correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDocumentType(int documentType) {
        DocumentType = documentType;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        DocumentTypeDescription = documentTypeDescription;
    }

    public void setFileId(int fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    public void setFileSizeB(int fileSizeB) {
        FileSizeB = fileSizeB;
    }

    public void setInternalRevisionNumber(int internalRevisionNumber) {
        InternalRevisionNumber = internalRevisionNumber;
    }

    public void setLinkDocumentUserRevisionNumber(String linkDocumentUserRevisionNumber) {
        LinkDocumentUserRevisionNumber = linkDocumentUserRevisionNumber;
    }

    public void setLinkObjectId(int linkObjectId) {
        LinkObjectId = linkObjectId;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setVersionNumber(String versionNumber) {
        VersionNumber = versionNumber;
    }

    public boolean isShowAttachment() {
        return showAttachment;
    }

    public void setShowAttachment(boolean showAttachment) {
        this.showAttachment = showAttachment;
    }

}
