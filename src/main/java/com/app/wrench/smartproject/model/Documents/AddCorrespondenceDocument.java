/*
 * Flat record of the attributes for adding one correspondence item, carried in the
 * AddCorrespondenceDocuments list of AddDocumentRequest. Recipient lists, dates and message text
 * are plain Strings, and statuses, modes and types are Integer codes with no enum mapping. The
 * class checks nothing and passes on exactly what callers set. Integer and String fields stay null
 * until set, while the three int fields always hold a number, 0 by default.
 */
package com.app.wrench.smartproject.model.Documents;

public class AddCorrespondenceDocument {
    /*
    This class has methods for all Getter and Setter
     */

    private Integer AgeingDaysPriority;
    /**
     * Integer code, null until set. No range is enforced on the priority value.
     */
    public Integer getAgeingDaysPriority() { return AgeingDaysPriority; }
    public void setAgeingDaysPriority(Integer ageingDaysPriority) { AgeingDaysPriority = ageingDaysPriority; }

    /**
     * To, Cc and Bcc recipients each travel as one String. Any separator between several users is
     * a convention of the callers and is not parsed here.
     */
    private String BCCUsers;
    public String getBCCUsers() { return BCCUsers; }
    public void setBCCUsers(String BCCUsers) { this.BCCUsers = BCCUsers; }

    private String CcUsers;
    public String getCcUsers() { return CcUsers; }
    public void setCcUsers(String ccUsers) { CcUsers = ccUsers; }

    /**
     * Integer rather than Boolean, so this flag, TrackMail, ReadStatus and ReplyRequired carry
     * whatever number the caller sets.
     */
    private Integer ConfidentialMail;
    public Integer getConfidentialMail() { return ConfidentialMail; }
    public void setConfidentialMail(Integer confidentialMail) { ConfidentialMail = confidentialMail; }

    private Integer CorrespondenceGroupID;
    public Integer getCorrespondenceGroupID() { return CorrespondenceGroupID; }
    public void setCorrespondenceGroupID(Integer correspondenceGroupID) { CorrespondenceGroupID = correspondenceGroupID; }

    /**
     * Issue, receipt, letter, reply and follow-up dates are all Strings with no parsing, so their
     * format rests entirely on the caller.
     */
    private String CorrespondenceIssueDate;
    public String getCorrespondenceIssueDate() { return CorrespondenceIssueDate; }
    public void setCorrespondenceIssueDate(String correspondenceIssueDate) { CorrespondenceIssueDate = correspondenceIssueDate; }

    /**
     * Mode, source, status and type are independent codes. Setting one places no constraint on the
     * others.
     */
    private Integer CorrespondenceMode;
    public Integer getCorrespondenceMode() { return CorrespondenceMode; }
    public void setCorrespondenceMode(Integer correspondenceMode) { CorrespondenceMode = correspondenceMode; }

    private String CorrespondenceReceiptDate;
    public String getCorrespondenceReceiptDate() { return CorrespondenceReceiptDate; }
    public void setCorrespondenceReceiptDate(String correspondenceReceiptDate) { CorrespondenceReceiptDate = correspondenceReceiptDate; }

    private Integer CorrespondenceSource;
    public Integer getCorrespondenceSource() { return CorrespondenceSource; }
    public void setCorrespondenceSource(Integer correspondenceSource) { CorrespondenceSource = correspondenceSource; }

    private Integer CorrespondenceStatus;
    public Integer getCorrespondenceStatus() { return CorrespondenceStatus; }
    public void setCorrespondenceStatus(Integer correspondenceStatus) { CorrespondenceStatus = correspondenceStatus; }

    private Integer CorrespondenceType;
    public Integer getCorrespondenceType() { return CorrespondenceType; }
    public void setCorrespondenceType(Integer correspondenceType) { CorrespondenceType = correspondenceType; }

    private String ExpectedReplyDate;
    public String getExpectedReplyDate() { return ExpectedReplyDate; }
    public void setExpectedReplyDate(String expectedReplyDate) { ExpectedReplyDate = expectedReplyDate; }

    private String ExpectedReplyReceiptDate;
    public String getExpectedReplyReceiptDate() { return ExpectedReplyReceiptDate; }
    public void setExpectedReplyReceiptDate(String expectedReplyReceiptDate) { ExpectedReplyReceiptDate = expectedReplyReceiptDate; }

    private Integer FetchMode;
    public Integer getFetchMode() { return FetchMode; }
    public void setFetchMode(Integer fetchMode) { FetchMode = fetchMode; }

    private String FollowUpComments;
    public String getFollowUpComments() { return FollowUpComments; }
    public void setFollowUpComments(String followUpComments) { FollowUpComments = followUpComments; }

    private String FollowUpDueDate;
    public String getFollowUpDueDate() { return FollowUpDueDate; }
    public void setFollowUpDueDate(String followUpDueDate) { FollowUpDueDate = followUpDueDate; }

    /**
     * The follow-up status, due date and comments are set independently. Nothing requires a due
     * date when a status is given.
     */
    private Integer FollowUpStatus;
    public Integer getFollowUpStatus() { return FollowUpStatus; }
    public void setFollowUpStatus(Integer followUpStatus) { FollowUpStatus = followUpStatus; }

    private String GroupCaption;
    public String getGroupCaption() { return GroupCaption; }
    public void setGroupCaption(String groupCaption) { GroupCaption = groupCaption; }

    private String LetterDate;
    public String getLetterDate() { return LetterDate; }
    public void setLetterDate(String letterDate) { LetterDate = letterDate; }

    private String MailContent;
    public String getMailContent() { return MailContent; }
    public void setMailContent(String mailContent) { MailContent = mailContent; }

    private String MailSubject;
    public String getMailSubject() { return MailSubject; }
    public void setMailSubject(String mailSubject) { MailSubject = mailSubject; }

    /**
     * Null when unset. No check is made that the id refers to an existing entry.
     */
    private Integer ParentCorrespondenceID;
    public Integer getParentCorrespondenceID() { return ParentCorrespondenceID; }
    public void setParentCorrespondenceID(Integer parentCorrespondenceID) { ParentCorrespondenceID = parentCorrespondenceID; }

    /**
     * Primitive int, so a process id that was never set is sent as 0 rather than left null.
     */
    private int ProcessId;
    public int getProcessId() { return ProcessId; }
    public void setProcessId(int processId) { ProcessId = processId; }

    private Integer ReadStatus;
    public Integer getReadStatus() { return ReadStatus; }
    public void setReadStatus(Integer readStatus) { ReadStatus = readStatus; }

    private String RecievedOn;
    public String getRecievedOn() { return RecievedOn; }
    public void setRecievedOn(String recievedOn) { RecievedOn = recievedOn; }

    /**
     * Reply-expected-from and reply-received-by are free text like the recipient lists. Neither is
     * matched against the To or Cc values.
     */
    private String ReplyExpectedFrom;
    public String getReplyExpectedFrom() { return ReplyExpectedFrom; }
    public void setReplyExpectedFrom(String replyExpectedFrom) { ReplyExpectedFrom = replyExpectedFrom; }

    private String ReplyReceivedBy;
    public String getReplyReceivedBy() { return ReplyReceivedBy; }
    public void setReplyReceivedBy(String replyReceivedBy) { ReplyReceivedBy = replyReceivedBy; }

    private Integer ReplyRequired;
    public Integer getReplyRequired() { return ReplyRequired; }
    public void setReplyRequired(Integer replyRequired) { ReplyRequired = replyRequired; }

    private String SenderName;
    public String getSenderName() { return SenderName; }
    public void setSenderName(String senderName) { SenderName = senderName; }

    private String ShortMessage;
    public String getShortMessage() { return ShortMessage; }
    public void setShortMessage(String shortMessage) { ShortMessage = shortMessage; }

    private String ToBeRepliedBy;
    public String getToBeRepliedBy() { return ToBeRepliedBy; }
    public void setToBeRepliedBy(String toBeRepliedBy) { ToBeRepliedBy = toBeRepliedBy; }

    private String ToUsers;
    public String getToUsers() { return ToUsers; }
    public void setToUsers(String toUsers) { ToUsers = toUsers; }

    private Integer TrackMail;
    public Integer getTrackMail() { return TrackMail; }
    public void setTrackMail(Integer trackMail) { TrackMail = trackMail; }

    /**
     * Primitive int: it is always present with a value, 0 when the caller never sets it.
     */
    private int UseDistributionOption;
     public int getUseDistributionOption() { return UseDistributionOption; }
     public void setUseDistributionOption(int useDistributionOption) { UseDistributionOption = useDistributionOption; }

    /**
     * A single int that is 0 until set. It holds a number, not a collection.
     */
    private int addCorrespondenceDocumentList;
    public int getAddCorrespondenceDocumentList() { return addCorrespondenceDocumentList; }
    public  void setAddCorrespondenceDocumentList(int addCorrespondenceDocumentList) {this.addCorrespondenceDocumentList = addCorrespondenceDocumentList; }

}
