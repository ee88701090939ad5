/*
 * Holds one document reference row for document usage: a number and description, an IDocID, the
 * Ref-prefixed id, internal revision and version, a referenced-documents string, a sheet number
 * and a user revision. The fields are package-private with plain accessors and no JSON
 * annotations.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentUsageRefernceInfo {
    String DocDescription;
    String DocNumber;
    Integer IDocID;
    Integer RefIdocID;
    /**
     * RefIntRevNo and RefVersionNo are boxed, so they are null until set rather than 0.
     */
    Integer RefIntRevNo;
    Integer RefVersionNo;
    String ReferencedDocuments;
    /**
     * SheetNo is a String here while DocumentUsageRFIDocInfo stores its SheetNo as an Integer, so
     * values cannot be copied between the two without conversion.
     */
    String SheetNo;
    String UserRevNo;

    public String getDocDescription() {
        return DocDescription;
    }

    public String getDocNumber() {
        return DocNumber;
    }

    public Integer getIDocID() {
        return IDocID;
    }

    public Integer getRefIdocID() {
        return RefIdocID;
    }

    public Integer getRefIntRevNo() {
        return RefIntRevNo;
    }

    public Integer getRefVersionNo() {
        return RefVersionNo;
    }

    public String getReferencedDocuments() {
        return ReferencedDocuments;
    }

    public String getSheetNo() {
        return SheetNo;
    }

    public String getUserRevNo() {
        return UserRevNo;
    }

    public void setDocDescription(String docDescription) {
        DocDescription = docDescription;
    }

    public void setDocNumber(String docNumber) {
        DocNumber = docNumber;
    }

    public void setIDocID(Integer IDocID) {
        this.IDocID = IDocID;
    }

    public void setRefIdocID(Integer refIdocID) {
        RefIdocID = refIdocID;
    }

    public void setRefIntRevNo(Integer refIntRevNo) {
        RefIntRevNo = refIntRevNo;
    }

    public void setRefVersionNo(Integer refVersionNo) {
        RefVersionNo = refVersionNo;
    }

    public void setReferencedDocuments(String referencedDocuments) {
        ReferencedDocuments = referencedDocuments;
    }

    public void setSheetNo(String sheetNo) {
        SheetNo = sheetNo;
    }

    public void setUserRevNo(String userRevNo) {
        UserRevNo = userRevNo;
    }
}
