/*
 * Records one piece of correspondence linked to a document. It holds the correspondence, document,
 * group and parent ids, the document's number and description, the mail subject and direction, and
 * four dates. It has no annotations and no logic, and values move in and out through plain getters
 * and setters.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentCorrespondanceInfo {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly, bypassing the setters.
     */
    String correspondenceIssueDate;
    /**
     * Dates are kept as String with no parsing here, so their format is whatever the supplier of
     * the data writes. Comparing them as text orders them correctly only if that format happens to
     * sort that way.
     */
    String correspondenceReceiptDate;
    String documentDescription;
    String documentNumber;
    String letterDate;
    String mailDirection;
    String mailSubject;
    String replyReceiptDate;
    /**
     * Ids are boxed Integer and may be null. The parent and group ids point to other
     * correspondence only by number; the class holds no reference to those records.
     */
    Integer CorrespondenceId;
    Integer DocumentId;
    Integer GroupCorrespondenceId;
    Integer ParentCorrespondenceId;

    public Integer getCorrespondenceId() {
        return CorrespondenceId;
    }

    public String getCorrespondenceIssueDate() {
        return correspondenceIssueDate;
    }

    public String getCorrespondenceReceiptDate() {
        return correspondenceReceiptDate;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public Integer getGroupCorrespondenceId() {
        return GroupCorrespondenceId;
    }

    public String getLetterDate() {
        return letterDate;
    }

    public String getMailDirection() {
        return mailDirection;
    }

    public String getMailSubject() {
        return mailSubject;
    }

    public Integer getParentCorrespondenceId() {
        return ParentCorrespondenceId;
    }

    public String getReplyReceiptDate() {
        return replyReceiptDate;
    }

    /**
     * Id setters assign to the capitalized field without this, which works only because the
     * parameter name differs in case.
     */
    public void setCorrespondenceId(Integer correspondenceId) {
        CorrespondenceId = correspondenceId;
    }

    public void setCorrespondenceIssueDate(String correspondenceIssueDate) {
        this.correspondenceIssueDate = correspondenceIssueDate;
    }

    public void setCorrespondenceReceiptDate(String correspondenceReceiptDate) {
        this.correspondenceReceiptDate = correspondenceReceiptDate;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setGroupCorrespondenceId(Integer groupCorrespondenceId) {
        GroupCorrespondenceId = groupCorrespondenceId;
    }

    public void setLetterDate(String letterDate) {
        this.letterDate = letterDate;
    }

    public void setMailDirection(String mailDirection) {
        this.mailDirection = mailDirection;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public void setParentCorrespondenceId(Integer parentCorrespondenceId) {
        ParentCorrespondenceId = parentCorrespondenceId;
    }

    public void setReplyReceiptDate(String replyReceiptDate) {
        this.replyReceiptDate = replyReceiptDate;
    }
}
