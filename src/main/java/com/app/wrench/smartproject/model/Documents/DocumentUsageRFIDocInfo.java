/*
 * Holds a document's description, id, number, revision and sheet number for document usage. The
 * fields are package-private, with plain accessors and no JSON annotations.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentUsageRFIDocInfo {
    String Description;
    Integer DocumentId;
    String DocumentNumber;
    /**
     * The revision is kept in two forms, RevisionNumber as text and RevnoValue as a boxed integer,
     * and each must be set separately because the setters do not update one another.
     */
    String RevisionNumber;
    Integer RevnoValue;
    Integer SheetNo;

    public String getDescription() {
        return Description;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getRevisionNumber() {
        return RevisionNumber;
    }

    public Integer getRevnoValue() {
        return RevnoValue;
    }

    public Integer getSheetNo() {
        return SheetNo;
    }


    public void setDescription(String description) {
        Description = description;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setRevisionNumber(String revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setRevnoValue(Integer revnoValue) {
        RevnoValue = revnoValue;
    }

    public void setSheetNo(Integer sheetNo) {
        SheetNo = sheetNo;
    }
}
