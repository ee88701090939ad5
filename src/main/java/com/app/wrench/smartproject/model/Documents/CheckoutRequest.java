/*
 * Holds the inputs for checking out one document file: the document and file ids, the checkout
 * path, a comment, the machine and process ids, and two sets of revision numbering values. One set
 * is the next revision index, value and series, and the other is the user revision index, value
 * and series, with an overridden flag. Every field is a boxed type with no initial value, so
 * anything never set reads back as null. No accessor checks or converts what it stores.
 */
package com.app.wrench.smartproject.model.Documents;

public class CheckoutRequest {

    private String CheckOutPath;
    private String Comment;
    /**
     * DocumentId and FileId are set separately, so a caller must fill both to point at one file.
     */
    private Integer DocumentId;
    private Integer FileId;
    /**
     * MachineId is read and written through getMachineID and setMachineID, whose capital ID
     * differs from the field name.
     */
    private String MachineId;
    private Integer NextRevisionNoIndex;
    /**
     * NextRevisionNoValue has no accessor named after it and is reached only through
     * getRevisionNoValue and setRevisionNoValue.
     */
    private String NextRevisionNoValue;
    private Integer ProcessId;
    /**
     * RevisionSeriesId is reached through getRevisionSeriesID and setRevisionSeriesID, spelled
     * with a capital ID.
     */
    private Integer RevisionSeriesId;
    private Integer UserRevisionNoIndex;
    /**
     * UserRevisionNoOverridden is an Integer rather than a boolean, so null, 0 and any other
     * number can all be stored.
     */
    private Integer UserRevisionNoOverridden;
    private String UserRevisionNoValue;
    private Integer UserRevisionSeriesId;

    public String getCheckOutPath() {
        return CheckOutPath;
    }

    public String getComment() {
        return Comment;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public Integer getFileId() {
        return FileId;
    }

    public String getMachineID() {
        return MachineId;
    }

    public Integer getNextRevisionNoIndex() {
        return NextRevisionNoIndex;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getRevisionNoValue() {
        return NextRevisionNoValue;
    }

    public Integer getRevisionSeriesID() {
        return RevisionSeriesId;
    }

    public Integer getUserRevisionNoIndex() {
        return UserRevisionNoIndex;
    }

    public Integer getUserRevisionNoOverridden() {
        return UserRevisionNoOverridden;
    }

    public String getUserRevisionNoValue() {
        return UserRevisionNoValue;
    }

    public Integer getUserRevisionSeriesId() {
        return UserRevisionSeriesId;
    }

    public void setCheckOutPath(String checkOutPath) {
        CheckOutPath = checkOutPath;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public void setMachineID(String machineID) {
        MachineId = machineID;
    }

    public void setNextRevisionNoIndex(Integer nextRevisionNoIndex) {
        NextRevisionNoIndex = nextRevisionNoIndex;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRevisionNoValue(String revisionNoValue) {
        NextRevisionNoValue = revisionNoValue;
    }

    public void setRevisionSeriesID(Integer revisionSeriesID) {
        RevisionSeriesId = revisionSeriesID;
    }

    public void setUserRevisionNoIndex(Integer userRevisionNoIndex) {
        UserRevisionNoIndex = userRevisionNoIndex;
    }

    public void setUserRevisionNoOverridden(Integer userRevisionNoOverridden) {
        UserRevisionNoOverridden = userRevisionNoOverridden;
    }

    public void setUserRevisionNoValue(String userRevisionNoValue) {
        UserRevisionNoValue = userRevisionNoValue;
    }

    public void setUserRevisionSeriesId(Integer userRevisionSeriesId) {
        UserRevisionSeriesId = userRevisionSeriesId;
    }
}
