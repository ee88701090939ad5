/*
 * Describes one correspondence item in mail form: sender, recipients, subject, body and issue
 * date. It also holds the item's number, mode, status, genealogy id, document id, order link and a
 * tracking flag. Each accessor reads or writes exactly one field with no check or conversion.
 * Every field is boxed or a String and starts null. Recipients are held twice, as the Bcc, CC and
 * To strings and as the CorrespondenceRecipients strings, and the class never copies one set into
 * the other.
 */
package com.app.wrench.smartproject.model.Documents;

public class CorrespondenceDetails {

    /**
     * Bcc, CC and To are stored separately from the CorrespondenceRecipientsBCC, CC and To fields.
     * Changing one set leaves the other as it was.
     */
    private String Bcc;
    private String CC;
    /**
     * Status and mode are integer codes held as given, with no range enforced.
     */
    private Integer CorrespondenceDocumentStatus;
    private Integer CorrespondenceGenealogyId;
    private Integer CorrespondenceId;
    private Integer CorrespondenceMode;
    private String CorrespondenceNumber;
    /**
     * These three recipient strings are independent of each other and of Bcc, CC and To.
     */
    private String CorrespondenceRecipientsBCC;
    private String CorrespondenceRecipientsCC;
    private String CorrespondenceRecipientsTo;
    /**
     * DocumentID is reached through getDocumentID and setDocumentID, written with a capital ID.
     */
    private Integer DocumentID;
    /**
     * From and FromUserName are separate fields; setting one does not fill the other.
     */
    private String From;
    private String FromUserName;
    private String IssueDate;
    /**
     * MailBody is stored exactly as passed, with no trimming or escaping.
     */
    private String MailBody;
    /**
     * OrderID and OrderNo are independent, so a caller may set one without the other.
     */
    private Integer OrderID;
    private String OrderNo;
    private String Subject;
    private String To;
    /**
     * TrackMail is an Integer rather than a boolean, so null, 0 and any other number can be
     * stored.
     */
    private Integer TrackMail;

    public String getBcc() {
        return Bcc;
    }

    public String getCC() {
        return CC;
    }

    public Integer getCorrespondenceDocumentStatus() {
        return CorrespondenceDocumentStatus;
    }

    public Integer getCorrespondenceGenealogyId() {
        return CorrespondenceGenealogyId;
    }

    public Integer getCorrespondenceId() {
        return CorrespondenceId;
    }

    public Integer getCorrespondenceMode() {
        return CorrespondenceMode;
    }

    public String getCorrespondenceNumber() {
        return CorrespondenceNumber;
    }

    public String getCorrespondenceRecipientsBCC() {
        return CorrespondenceRecipientsBCC;
    }

    public String getCorrespondenceRecipientsCC() {
        return CorrespondenceRecipientsCC;
    }

    public String getCorrespondenceRecipientsTo() {
        return CorrespondenceRecipientsTo;
    }

    public Integer getDocumentID() {
        return DocumentID;
    }

    public String getFrom() {
        return From;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getMailBody() {
        return MailBody;
    }

    public Integer getOrderID() {
        return OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getSubject() {
        return Subject;
    }

    public String getTo() {
        return To;
    }

    public Integer getTrackMail() {
        return TrackMail;
    }

    public void setBcc(String bcc) {
        Bcc = bcc;
    }

    /**
     * The this qualifier is needed because the parameter CC shadows the field of the same name.
     */
    public void setCC(String CC) {
        this.CC = CC;
    }

    public void setCorrespondenceDocumentStatus(Integer correspondenceDocumentStatus) {
        CorrespondenceDocumentStatus = correspondenceDocumentStatus;
    }

    public void setCorrespondenceGenealogyId(Integer correspondenceGenealogyId) {
        CorrespondenceGenealogyId = correspondenceGenealogyId;
    }

    public void setCorrespondenceId(Integer correspondenceId) {
        CorrespondenceId = correspondenceId;
    }

    public void setCorrespondenceMode(Integer correspondenceMode) {
        CorrespondenceMode = correspondenceMode;
    }

    public void setCorrespondenceNumber(String correspondenceNumber) {
        CorrespondenceNumber = correspondenceNumber;
    }

    public void setCorrespondenceRecipientsBCC(String correspondenceRecipientsBCC) {
        CorrespondenceRecipientsBCC = correspondenceRecipientsBCC;
    }

    public void setCorrespondenceRecipientsCC(String correspondenceRecipientsCC) {
        CorrespondenceRecipientsCC = correspondenceRecipientsCC;
    }

    public void setCorrespondenceRecipientsTo(String correspondenceRecipientsTo) {
        CorrespondenceRecipientsTo = correspondenceRecipientsTo;
    }

    public void setDocumentID(Integer documentID) {
        DocumentID = documentID;
    }

    public void setFrom(String from) {
        From = from;
    }

    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public void setMailBody(String mailBody) {
        MailBody = mailBody;
    }

    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setTo(String to) {
        To = to;
    }

    public void setTrackMail(Integer trackMail) {
        TrackMail = trackMail;
    }
}
