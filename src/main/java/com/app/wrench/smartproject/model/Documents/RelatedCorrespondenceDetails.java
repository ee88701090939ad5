/*
 * Holds one related-correspondence entry for a document: mail subject, sender fields, receipt
 * date, document number, ids and an addFlag. It implements Serializable, and every field is a
 * String or an Integer, so an instance can be written with Java serialization.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;

public class RelatedCorrespondenceDetails implements Serializable{
    private String MailSubject;
    private String MailFromUser;
    /**
     * The receipt date is a String; this class neither parses nor formats it.
     */
    private String MailReceiptDate;
    private String MailFrom;
    private String DocumentNo;
    /**
     * Both ids are Strings here, so comparing them with Integer document ids in other classes
     * needs a conversion.
     */
    private String CorrespondenceId;
    private String DocumentId;
    /**
     * addFlag is a nullable Integer whose values this class does not interpret. Its lower-case
     * name gives the key addFlag under field-name mapping.
     */
    private Integer addFlag;

    public Integer getAddFlag() {
        return addFlag;
    }

    public String getCorrespondenceId() {
        return CorrespondenceId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNo() {
        return DocumentNo;
    }

    public String getMailFrom() {
        return MailFrom;
    }

    public String getMailFromUser() {
        return MailFromUser;
    }

    public String getMailReceiptDate() {
        return MailReceiptDate;
    }

    public String getMailSubject() {
        return MailSubject;
    }

    public void setAddFlag(Integer addFlag) {
        this.addFlag = addFlag;
    }

    public void setCorrespondenceId(String correspondenceId) {
        CorrespondenceId = correspondenceId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setDocumentNo(String documentNo) {
        DocumentNo = documentNo;
    }

    public void setMailFrom(String mailFrom) {
        MailFrom = mailFrom;
    }

    public void setMailFromUser(String mailFromUser) {
        MailFromUser = mailFromUser;
    }

    public void setMailReceiptDate(String mailReceiptDate) {
        MailReceiptDate = mailReceiptDate;
    }

    public void setMailSubject(String mailSubject) {
        MailSubject = mailSubject;
    }
}
