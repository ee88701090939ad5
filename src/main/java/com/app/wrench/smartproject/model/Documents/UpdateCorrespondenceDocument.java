/*
 * Carries the full set of correspondence fields for an update: ids, mail headers and body, reply
 * and follow-up tracking, dates and status codes. Every Integer and String field starts as null
 * and UseDistributionOption as 0, so a value left unset can be told apart from an explicit one
 * everywhere except in that last field. Accessors only store and return, with no validation.
 */
package com.app.wrench.smartproject.model.Documents;

public class UpdateCorrespondenceDocument{

    private Integer ProcessId = null;
    /**
     * DocumentId is an Integer while ParentCorrespondenceID further down is a String, so the two
     * ids cannot be compared directly without conversion.
     */
    private Integer DocumentId = null;
    private String SenderName = null;
    /**
     * The To, CC and BCC recipients are each one String; any list format inside them is not split
     * or checked here.
     */
    private String ToUsers = null;
    private String CCUsers = null;
    private String BCCUsers = null;
    /**
     * Dates such as ReceivedOn, LetterDate and the reply and follow-up dates are Strings, so their
     * format is set by whoever fills them and is never parsed in this class.
     */
    private String ReceivedOn = null;
    private String MailSubject = null;
    private String MailContent = null;
    private String CorrespondenceType = null;
    /**
     * ReplyRequired is a String, not a boolean, so it holds text and null means it was not set.
     */
    private String ReplyRequired = null;
    private String GroupCaption = null;
    private String ExpectedReplyReceiptDate = null;
    /**
     * AgeingDaysPriority is an Integer, so null leaves it unset while 0 is an explicit value.
     */
    private Integer AgeingDaysPriority = null;
    private String ReplyExpectedFrom = null;
    private String HasAttachement = null;
    private String ReplyStatus = null;
    private String LetterDate = null;
    private String ReplyReceiptDate = null;
    private String ReplyReceivedBy = null;
    private String CorrespondenceIssueDate = null;
    private String CorrespondenceReceiptDate = null;
    private String ToBeRepliedBy = null;
    private String ExpectedReplyDate = null;
    /**
     * The mode, source, status, read, track, confidential and follow-up values are boxed Integer
     * codes, so each can be null as well as any number, including 0.
     */
    private Integer CorrespondenceMode = null;
    private Integer CorrespondenceSource = null;
    private Integer CorrespondenceStatus = null;
    private Integer ReadStatus = null;
    private Integer TrackMail = null;
    private Integer ConfidentialMail = null;
    private Integer FollowUpStatus = null;
    private String FollowUpDueDate = null;
    private String FollowUpComments = null;
    private String MailShortMessage = null;
    private String ParentCorrespondenceID = null;
    /**
     * The one primitive field: it starts at 0 and can never be null, so an unset value reads 0
     * and, under Gson's default rules, is still written out, unlike the null fields.
     */
    private int UseDistributionOption = 0;

    // Getters and Setters for all fields
    public Integer getAgeingDaysPriority() {
        return AgeingDaysPriority;
    }

    /**
     * Each setter stores the reference as given; where parameter names differ from field names
     * only in case, the unqualified assignment still reaches the field.
     */
    public void setAgeingDaysPriority(Integer ageingDaysPriority) {
        AgeingDaysPriority = ageingDaysPriority;
    }

    public String getBCCUsers() {
        return BCCUsers;
    }

    /**
     * Here the parameter matches the field name exactly, so the this. prefix is what keeps the
     * value from being assigned back to the parameter.
     */
    public void setBCCUsers(String BCCUsers) {
        this.BCCUsers = BCCUsers;
    }

    public String getCCUsers() {
        return CCUsers;
    }

    /**
     * Same exact-name case as setBCCUsers, so this. must stay.
     */
    public void setCCUsers(String CCUsers) {
        this.CCUsers = CCUsers;
    }

    public Integer getConfidentialMail() {
        return ConfidentialMail;
    }

    public void setConfidentialMail(Integer confidentialMail) {
        ConfidentialMail = confidentialMail;
    }

    public String getCorrespondenceIssueDate() {
        return CorrespondenceIssueDate;
    }

    public void setCorrespondenceIssueDate(String correspondenceIssueDate) {
        CorrespondenceIssueDate = correspondenceIssueDate;
    }

    /**
     * Returns null, not 0, when no mode was set; unboxing the result into an int would then throw
     * a NullPointerException.
     */
    public Integer getCorrespondenceMode() {
        return CorrespondenceMode;
    }

    public void setCorrespondenceMode(Integer correspondenceMode) {
        CorrespondenceMode = correspondenceMode;
    }

    public String getCorrespondenceReceiptDate() {
        return CorrespondenceReceiptDate;
    }

    public void setCorrespondenceReceiptDate(String correspondenceReceiptDate) {
        CorrespondenceReceiptDate = correspondenceReceiptDate;
    }

    public Integer getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public Integer getCorrespondenceStatus() {
        return CorrespondenceStatus;
    }

    public void setCorrespondenceStatus(Integer correspondenceStatus) {
        CorrespondenceStatus = correspondenceStatus;
    }

    public String getCorrespondenceType() {
        return CorrespondenceType;
    }

    public void setCorrespondenceType(String correspondenceType) {
        CorrespondenceType = correspondenceType;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    /**
     * Accepts null, which puts the document id back into its unset state.
     */
    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public String getExpectedReplyDate() {
        return ExpectedReplyDate;
    }

    public void setExpectedReplyDate(String expectedReplyDate) {
        ExpectedReplyDate = expectedReplyDate;
    }

    public String getExpectedReplyReceiptDate() {
        return ExpectedReplyReceiptDate;
    }

    public void setExpectedReplyReceiptDate(String expectedReplyReceiptDate) {
        ExpectedReplyReceiptDate = expectedReplyReceiptDate;
    }

    public String getFollowUpComments() {
        return FollowUpComments;
    }

    public void setFollowUpComments(String followUpComments) {
        FollowUpComments = followUpComments;
    }

    public String getFollowUpDueDate() {
        return FollowUpDueDate;
    }

    public void setFollowUpDueDate(String followUpDueDate) {
        FollowUpDueDate = followUpDueDate;
    }

    public Integer getFollowUpStatus() {
        return FollowUpStatus;
    }

    public void setFollowUpStatus(Integer followUpStatus) {
        FollowUpStatus = followUpStatus;
    }

    public String getGroupCaption() {
        return GroupCaption;
    }

    public void setGroupCaption(String groupCaption) {
        GroupCaption = groupCaption;
    }

    public String getHasAttachement() {
        return HasAttachement;
    }

    public void setHasAttachement(String hasAttachement) {
        HasAttachement = hasAttachement;
    }

    public String getLetterDate() {
        return LetterDate;
    }

    public void setLetterDate(String letterDate) {
        LetterDate = letterDate;
    }

    public String getMailContent() {
        return MailContent;
    }

    /**
     * The body is stored as one String exactly as given; no trimming or escaping is done.
     */
    public void setMailContent(String mailContent) {
        MailContent = mailContent;
    }

    public String getMailShortMessage() {
        return MailShortMessage;
    }

    public void setMailShortMessage(String mailShortMessage) {
        MailShortMessage = mailShortMessage;
    }

    public String getMailSubject() {
        return MailSubject;
    }

    public void setMailSubject(String mailSubject) {
        MailSubject = mailSubject;
    }

    public String getParentCorrespondenceID() {
        return ParentCorrespondenceID;
    }

    /**
     * Takes the parent id as text, so a numeric id has to be converted to a String before it is
     * passed in.
     */
    public void setParentCorrespondenceID(String parentCorrespondenceID) {
        ParentCorrespondenceID = parentCorrespondenceID;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public Integer getReadStatus() {
        return ReadStatus;
    }

    public void setReadStatus(Integer readStatus) {
        ReadStatus = readStatus;
    }

    public String getReceivedOn() {
        return ReceivedOn;
    }

    public void setReceivedOn(String receivedOn) {
        ReceivedOn = receivedOn;
    }

    public String getReplyExpectedFrom() {
        return ReplyExpectedFrom;
    }

    public void setReplyExpectedFrom(String replyExpectedFrom) {
        ReplyExpectedFrom = replyExpectedFrom;
    }

    public String getReplyReceiptDate() {
        return ReplyReceiptDate;
    }

    public void setReplyReceiptDate(String replyReceiptDate) {
        ReplyReceiptDate = replyReceiptDate;
    }

    public String getReplyReceivedBy() {
        return ReplyReceivedBy;
    }

    public void setReplyReceivedBy(String replyReceivedBy) {
        ReplyReceivedBy = replyReceivedBy;
    }

    public String getReplyRequired() {
        return ReplyRequired;
    }

    public void setReplyRequired(String replyRequired) {
        ReplyRequired = replyRequired;
    }

    public String getReplyStatus() {
        return ReplyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        ReplyStatus = replyStatus;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getToBeRepliedBy() {
        return ToBeRepliedBy;
    }

    public void setToBeRepliedBy(String toBeRepliedBy) {
        ToBeRepliedBy = toBeRepliedBy;
    }

    public String getToUsers() {
        return ToUsers;
    }

    public void setToUsers(String toUsers) {
        ToUsers = toUsers;
    }

    /**
     * TrackMail is an Integer rather than a boolean, so null, 0 and other numbers are all distinct
     * values.
     */
    public Integer getTrackMail() {
        return TrackMail;
    }

    public void setTrackMail(Integer trackMail) {
        TrackMail = trackMail;
    }

    /**
     * Returns a primitive, so unlike the other getters it cannot return null and an unset value
     * shows as 0.
     */
    public int getUseDistributionOption() {
        return UseDistributionOption;
    }

    /**
     * The parameter shares the field's exact name, so this. is needed here as well.
     */
    public void setUseDistributionOption(int UseDistributionOption) {
        this.UseDistributionOption = UseDistributionOption;
    }

}
