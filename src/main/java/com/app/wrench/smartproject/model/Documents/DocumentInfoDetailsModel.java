/*
 * Describes one associated-document link: who attached it and when, its file id and names, and a
 * client-side selection flag. It is a plain bean with one field per accessor pair.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentInfoDetailsModel {
    /**
     * Ints start at 0 and strings at null until set. With no annotations, any JSON mapping goes by
     * these exact names, including the capitalised AssociatedDocumentId and AssociationType.
     */
    private int AssociatedDocumentId;
    private int AssociationType;
    /**
     * attachedOn is kept as text; no date parsing happens here.
     */
    private String attachedBy, attachedOn;
    private String documentType;
    /**
     * autoAttach is an int rather than a boolean, so it stores whatever number it is given.
     */
    private int autoAttach;

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    private int fileID;
    private String originName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String fileName;

    public int getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public void setAssociatedDocumentId(int associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public int getAssociationType() {
        return AssociationType;
    }

    public void setAssociationType(int associationType) {
        AssociationType = associationType;
    }

    public String getAttachedBy() {
        return attachedBy;
    }

    public void setAttachedBy(String attachedBy) {
        this.attachedBy = attachedBy;
    }

    public String getAttachedOn() {
        return attachedOn;
    }

    public void setAttachedOn(String attachedOn) {
        this.attachedOn = attachedOn;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public int getAutoAttach() {
        return autoAttach;
    }

    public void setAutoAttach(int autoAttach) {
        this.autoAttach = autoAttach;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }
    /**
     * Package-private and starting false. Unlike the other classes here, this one is not
     * Serializable, so Java serialization of an object holding one fails with
     * NotSerializableException.
     */
    boolean  isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
