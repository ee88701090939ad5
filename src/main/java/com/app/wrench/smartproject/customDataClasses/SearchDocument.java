/*
 * Carries one document search result: ids, numbers, revisions, status, mail and correspondence
 * details, and order and commitment references, all stored as strings. A copy constructor
 * duplicates all 25 fields. The only accessor that does more than pass a value through is
 * getContentCategory, which turns the stored category text into an
 * EnumeratorValues.ContentCategory on each call. The raw text goes in through setContentCategory
 * and comes out typed, so a bad value surfaces only when it is read, not when it is set.
 */
package com.app.wrench.smartproject.customDataClasses;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

public class SearchDocument {
    private String documentId;
    private String documentNumber;
    private String documentDescription;
    private String revisionNumber;
    private String projectId;
    /**
     * Kept as text; nothing here parses or formats the date, so its form is whatever the caller
     * set.
     */
    private String createdOn;
    private String externallRevisionNumber;
    private String genoKey;
    private String versionNumber;
    private String internalRevisionNumber;
    private String documentStatus;
    private String correspondenceSource;
    private String orderId;
    private String mailFrom;
    private String mailSubject;
    private String fileType;
    private String currentStage;
    private String correspondenceId;
    /**
     * Capitalised field name; setOrderDescription assigns it without this. because its parameter
     * orderDescription differs in case and so does not shadow it.
     */
    private String OrderDescription;
    private String fileID;
    /**
     * Raw numeric text, or null for the default category; getContentCategory parses it on every
     * read.
     */
    private String contentCategory;
    private String sheetNumber;
    private String docTyp;
    private String commitmentId;
    private String commitmentRefNo;

    /**
     * Leaves every field null, so getContentCategory gives MAIN_DOCUMENT until a category is set.
     */
    public SearchDocument() {


    }
    /**
     * Copies each field reference from rhs. Since all fields are immutable Strings, later setter
     * calls on either object never show in the other. A null rhs throws NullPointerException on
     * the first field read. A field added to the class but not listed here stays null in every
     * copy.
     */
    public SearchDocument(SearchDocument rhs){
        this.documentId= rhs.documentId;
        this.documentNumber= rhs.documentNumber;
        this.documentDescription= rhs.documentDescription;
        this.revisionNumber= rhs.revisionNumber;
        this.projectId= rhs.projectId;
        this.createdOn= rhs.createdOn;
        this.externallRevisionNumber= rhs.externallRevisionNumber;
        this.genoKey=rhs.genoKey;
        this.versionNumber= rhs.versionNumber;
        this.internalRevisionNumber= rhs.internalRevisionNumber;
        this.documentStatus = rhs.documentStatus;
        this.correspondenceSource= rhs.correspondenceSource;
        this.orderId= rhs.orderId;
        this.mailFrom= rhs.mailFrom;
        this.mailSubject= rhs.mailSubject;
        this.fileType= rhs.fileType;
        this.currentStage = rhs.currentStage;
        this.correspondenceId= rhs.correspondenceId;
        this.OrderDescription= rhs.OrderDescription;
        this.fileID= rhs.fileID;
        this.contentCategory= rhs.contentCategory;
        this.sheetNumber= rhs.sheetNumber;
        this.docTyp= rhs.docTyp;
        this.commitmentId= rhs.commitmentId;
        this.commitmentRefNo= rhs.commitmentRefNo;

    }

    public String getCommitmentId() {
        return commitmentId;
    }

    public void setCommitmentId(String commitmentId) {
        this.commitmentId = commitmentId;
    }

    public String getCommitmentRefNo() {
        return commitmentRefNo;
    }

    public void setCommitmentRefNo(String commitmentRefNo) {
        this.commitmentRefNo = commitmentRefNo;
    }


    /**
     * Parses the stored text each time rather than caching an enum, so the result always follows
     * the latest setContentCategory call. Example: text "2" becomes Integer.parseInt("2") = 2,
     * which is passed to ContentCategory.fromValue.
     */
    public EnumeratorValues.ContentCategory getContentCategory() {

        // Null is the only case mapped here without parsing. Any other text goes to
        // Integer.parseInt, which throws NumberFormatException for text such as "2a" or " 2",
        // since it does not trim spaces.
        if (this.contentCategory == null)
            return EnumeratorValues.ContentCategory.MAIN_DOCUMENT;
        else
            return EnumeratorValues.ContentCategory.fromValue(Integer.parseInt(this.contentCategory));
    }

    public String getCorrespondenceId() {
        return correspondenceId;
    }

    public String getCorrespondenceSource() {
        return correspondenceSource;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurrentStage() {
        return currentStage;
    }
    public String getDocTyp() {
        return docTyp;
    }
    public String getDocumentDescription() {
        return documentDescription;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public String getExternallRevisionNumber() {
        return externallRevisionNumber;
    }

    public String getFileID() {return fileID;}

    public String getFileType() {
        return fileType;
    }

    public String getGenoKey() {
        return genoKey;
    }

    public String getInternalRevisionNumber() {
        return internalRevisionNumber;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public String getMailSubject() {
        return mailSubject;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRevisionNumber() {
        return revisionNumber;
    }
    public String getSheetNumber() {
        return sheetNumber;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    /**
     * Stores the text unchecked; an invalid value is only reported later, when getContentCategory
     * parses it.
     */
    public void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    public void setCorrespondenceId(String correspondenceId) {
        this.correspondenceId = correspondenceId;
    }

    public void setCorrespondenceSource(String correspondenceSource) {
        this.correspondenceSource = correspondenceSource;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }
    public void setDocTyp(String docTyp) {
        this.docTyp = docTyp;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public void setDocumentId(String documentId) {this.documentId = documentId;}

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentStatus(String documentStatus) {this.documentStatus = documentStatus;}

    public void setExternallRevisionNumber(String externallRevisionNumber) {
        this.externallRevisionNumber = externallRevisionNumber;
    }

    public void setFileID(String fileID) {this.fileID = fileID;}

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setGenoKey(String genoKey) {
        this.genoKey = genoKey;
    }

    public void setInternalRevisionNumber(String internalRevisionNumber) {
        this.internalRevisionNumber = internalRevisionNumber;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

}
