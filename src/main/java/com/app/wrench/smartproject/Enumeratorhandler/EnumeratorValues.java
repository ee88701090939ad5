/*
 * Gives fixed numeric codes readable names, one nested enum per domain, covering documents, tasks,
 * defects, correspondence, mail, workflow, security and lookups. Almost every constant passes an
 * int to its constructor, which stores it in a single field. That code is read back through a
 * getter, through the public field itself, or both. A few enums add static reverse lookups that
 * turn a code back into a constant or a display string. One nested class hands out a constant key
 * string. The constants are the only state, fixed at class initialisation, so members can be used
 * in any order.
 */
package com.app.wrench.smartproject.Enumeratorhandler;

/**
 * Holds no fields or methods of its own. Every member is a nested enum or static class, reached as
 * EnumeratorValues.Name.CONSTANT, so callers have no reason to create an instance.
 */
public class EnumeratorValues {
    /**
     * Codes 1 to 3 follow declaration order with no gaps. They are read through rawValue(), which
     * has no get prefix, as in NotifyResourcePoolOperationType.
     */
    public enum DataRefreshType {
        ControlSettings(1),
        Distribution(2),
        DistributionList(3);

        /**
         * Final and set once by the constructor, so each constant's code stays fixed for the life
         * of the program.
         */
        private final int rawValue;

        DataRefreshType(int val) {
            rawValue = val;
        }

        public int rawValue() {
            return rawValue;
        }
    }

    /**
     * Files has code 2 here, while DefectProperties has its own Files with code 6. They are
     * separate types, so pass a constant from the enum the receiving code expects rather than
     * mixing their numbers.
     */
    public enum TemplateMappingProperties {
        MappingProperties(1),
        Files(2),
        ControlProperties(3);
        private final int value;

        TemplateMappingProperties(int param) {
            this.value = param;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Only two codes: RESOURCE is 1 and GROUP is 2, read through getValue().
     */
    public enum MatrixProperties {
        RESOURCE(1),
        GROUP(2);
        private final int value;

        MatrixProperties(int param) {
            this.value = param;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Odd and even codes pair up. Each odd code names a creation screen and the next even code the
     * matching details screen. For example DocumentCreation is 1 and DocumentDetails 2,
     * TaskCreation 5 and TaskDetails 6.
     */
    public enum SystemUIID {
        DocumentCreation(1),
        DocumentDetails(2),
        CorrespondanceCeration(3),
        CorrespondanceDetails(4),
        TaskCreation(5),
        TaskDetails(6),
        DefectCreation(7),
        DefectDetails(8);

        /**
         * Not final, unlike the fields in the first enums above. In the shown code, though, only
         * the constructor assigns it.
         */
        private int systemUIID;

        SystemUIID(int param) {
            this.systemUIID = param;
        }

        public int getSystemUIID() {
            return systemUIID;
        }
    }

    /**
     * Codes start at 0, so Basic carries 0. A zero code here names a real item type, not an absent
     * one. The codes run to 5 without gaps.
     */
    public enum UIItemType {
        Basic(0),
        Advanced(1),
        VendorProperties(2),
        CorrespondanceArchived(3),
        CorrespondanceIncoming(4),
        CorrespondanceOutgoing(5);

        private int uIItemType;

        UIItemType(int param) {
            this.uIItemType = param;
        }

        public int getuIItemType() {
            return uIItemType;
        }
    }

    /**
     * Codes run 1 to 6 and then jump to 9, so 7 and 8 have no constant. From STAGE_ORIGINS at 9
     * they run to 19 without further gaps.
     */
    public enum WfTeamProperties {
        WF_MASTER(1),
        STAGE_LIST(2),
        STAGE_DETAILS(3),
        LINK_DETAILS(4),
        STAGE_RES_USERS(5),
        STAGE_RES_USER_GROUPS(6),
        STAGE_ORIGINS(9),
        STAGE_RESPONSE(10),
        STAGE_USER_ACCESSIBILITY(11),
        MAIL_TEMPLATES(12),
        MAIL_NOTIFICATION_RESOURCES(13),
        STAGE_DISTRIBUTION_LIST(14),
        MODULE_LIST(15),
        MAIL_INTIMATION_STAGE_LIST(16),
        WF_DOCUMENT_STAMP_STAGE_LIST(17),
        WF_STAGE_DISTRIBUTION_OPTION_LIST(18),
        WF_STAGE_CONFIG_DETAILS(19);

        private final int value;

        WfTeamProperties(int param) {
            this.value = param;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The only enum here with a reverse lookup that returns a constant rather than a string.
     */
    public enum ContentCategory {
        MAIN_DOCUMENT(1),
        CORRESPONDENCE(2),
        DYNAMIC_FORM(3);

        private final int value;

        ContentCategory(int param) {
            this.value = param;
        }


        /**
         * Walks values() in declaration order and returns the first constant whose code equals
         * intValue. Any code outside 1 to 3 falls back to MAIN_DOCUMENT instead of null or an
         * exception. For example fromValue(2) returns CORRESPONDENCE, while fromValue(0) and
         * fromValue(7) both return MAIN_DOCUMENT. A caller therefore cannot tell an unknown code
         * from a real code of 1.
         */
        public static ContentCategory fromValue(int intValue) {
            for (ContentCategory contentCategory : values()) {
                if (contentCategory.getValue() == intValue)
                    return contentCategory;
            }
            return MAIN_DOCUMENT;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Matches SnagStatus below except at code 2, which is Approved here and Open there. A name
     * looked up through this enum therefore reads Approved for 2. Resolved is 88 and is declared
     * before Reopen at 8, so declaration order and numeric order differ after Submitted.
     */
    public enum SnagStatusDescription {
        Created(1),
        Approved(2),
        WorkInProgress(3),
        Completed(4),
        Closed(5),
        Cancelled(6),
        Submitted(7),
        Resolved(88),
        Reopen(8);

        private final int snagStatus;

        SnagStatusDescription(int param) {
            this.snagStatus = param;
        }

        /**
         * Searches values() linearly. On a match it returns the constant's name, except
         * WorkInProgress, which is spelled out with spaces. For example 3 gives "Work In
         * Progress", 88 gives "Resolved", and 0 or 9 match nothing and return null. Callers must
         * handle null before they display or compare the result.
         */
        public static String getStatusNameByDigit(int digit) {
            for (SnagStatusDescription contentCategory : values()) {
                if (contentCategory.getSnagStatus() == digit) {

                    return (contentCategory.name().equalsIgnoreCase("WorkInProgress")) ? "Work In Progress" : contentCategory.name();
                }
            }
            return null;
        }

        public int getSnagStatus() {
            return snagStatus;
        }
    }

    /**
     * Codes 1 to 4 without gaps, read through rawValue() like DataRefreshType.
     */
    public enum NotifyResourcePoolOperationType {
        Creation(1),
        CheckIn(2),
        Deletion(3),
        UploadOrReplace(4);

        private final int rawValue;

        NotifyResourcePoolOperationType(int val) {
            rawValue = val;
        }

        public int rawValue() {
            return rawValue;
        }

    }

    /**
     * Thirteen codes, 1 to 13 without gaps, read through getValue(). Numbering here is separate
     * from MailOperationList, so the same number can mean different things in the two enums.
     */
    public enum MailSubOperation {
        CORRESPONDENCE_NOTIFICATION(1),
        ADD_DOCUMENT(2),
        ADD_CORRESPONDENCE(3),
        DOCUMENT_REVISION_CHANGE(4),
        DOCUMENT_VERSION_CHANGE(5),
        DOCUMENT_RELEASE(6),
        DOCUMENT_CLIENT_COMMENT_ADD(7),
        DOCUMENT_CLIENT_COMMENT_CHECKIN(8),
        DOCUMENT_NOTIFY(9),
        DOCUMENT_COMPLETE(10),
        DOCUMENT_DELETION(11),
        DOCUMENT_CHECK_IN(12),
        DOCUMENT_REPLACE(13);
        private final int value;

        MailSubOperation(int param) {
            this.value = param;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 8 line up with SnagMailSubOperations and IssueMailSubOperations name for name,
     * with the object word swapped: AddApprover 1, RemoveUser 4, StatusNotInRegularOrder 7, a
     * close operation at 8. This set then runs without gaps to 12.
     */
    public enum NCRMailSubOperations {
        AddApprover(1),
        CreateNCRNotification(2),
        CompleteNCR(3),
        RemoveUser(4),
        RemoveNCR(5),
        NCRRectification(6),
        StatusNotInRegularOrder(7),
        CloseNCR(8),
        NCRReminder(9),
        NCREscalation(10),
        NCRQualityNotification(11),
        NCRSafetyNotification(12);

        /**
         * The field has the same name as the enum. Inside the enum, wherever that name could mean
         * either a variable or a type, Java reads it as this field. The same holds for the many
         * enums below that reuse their own name for their field.
         */
        private int NCRMailSubOperations;

        NCRMailSubOperations(int param) {
            this.NCRMailSubOperations = param;
        }

        public int getNCRMailSubOperations() {
            return NCRMailSubOperations;
        }
    }

    /**
     * Codes 9 and 10 have no constant here, unlike the Issue and NCR sets. SnagNotification jumps
     * from CloseSnag at 8 to 11, the same number IssueNotification has in IssueMailSubOperations.
     */
    public enum SnagMailSubOperations {
        AddApprover(1),
        CreateSnagNotification(2),
        CompleteSnag(3),
        RemoveUser(4),
        RemoveSnag(5),
        SnagRectification(6),
        StatusNotInRegularOrder(7),
        CloseSnag(8),
        SnagNotification(11);

        private int SnagMailSubOperations;

        SnagMailSubOperations(int param) {
            this.SnagMailSubOperations = param;
        }

        public int getSnagMailSubOperations() {
            return SnagMailSubOperations;
        }
    }

    /**
     * Codes run 1 to 11 without gaps. Reminder and escalation sit at 9 and 10, as in
     * NCRMailSubOperations, where 11 is NCRQualityNotification instead.
     */
    public enum IssueMailSubOperations {
        AddApprover(1),
        CreateIssueNotification(2),
        CompleteIssue(3),
        RemoveUser(4),
        RemoveIssue(5),
        IssueRectification(6),
        StatusNotInRegularOrder(7),
        CloseIssue(8),
        IssueReminder(9),
        IssueEscalation(10),
        IssueNotification(11);

        private int IssueMailSubOperations;

        IssueMailSubOperations(int param) {
            this.IssueMailSubOperations = param;
        }

        public int getIssueMailSubOperations() {
            return IssueMailSubOperations;
        }
    }

    /**
     * Eighteen codes, 1 to 18 in declaration order. Codes 14 to 18 repeat the names at 12, 13, 8,
     * 9 and 10 with Rule added. For example TaskRuleOnActualFinish at 15 pairs with
     * TaskOnActualFinish at 13.
     */
    public enum MailSubOperationsTask {

        TaskComplete(1),
        TaskBeforeForecastedStart(2),
        TaskAfterForecastedStart(3),
        TaskOnForecastedStart(4),
        TaskOnDelayForecastedStart(5),
        TaskAfterActualStart(6),
        TaskOnActualStart(7),
        TaskBeforeForecastedFinish(8),
        TaskAfterForecastedFinish(9),
        TaskOnForecastedFinish(10),
        TaskOnDelayForecastedFinish(11),
        TaskAfterActualFinish(12),
        TaskOnActualFinish(13),
        TaskRuleAfterActualFinish(14),
        TaskRuleOnActualFinish(15),
        TaskRuleBeforeForecastedFinish(16),
        TaskRuleAfterForecastedFinish(17),
        TaskRuleOnForecastedFinish(18);
        private int MailSubOperationsTask;

        MailSubOperationsTask(int val) {
            this.MailSubOperationsTask = val;
        }

        public int getMailSubOperationsTask() {
            return MailSubOperationsTask;
        }
    }

    /**
     * SingleMail 1, Batchmail 2 and BulkMail 3, read through getMailContent().
     */
    public enum MailContent {
        SingleMail(1),
        Batchmail(2),
        BulkMail(3);

        private int MailContent;

        MailContent(int param) {
            this.MailContent = param;
        }

        public int getMailContent() {
            return MailContent;
        }
    }

    /**
     * Codes start at 14, not 1, and run to 19 with no gaps, so a code below 14 names nothing here.
     * The field is public, so its value can be read directly as well as through
     * getJmsMeasurement().
     */
    public enum JmsMeasurement {
        CreateJointMeasurementSheet(14),
        EditJointMeasurementSheet(15),
        DeleteJointMeasurementSheet(16),
        ViewJointMeasurementSheet(17),
        SubmitJointMeasurementSheet(18),
        ApproveJointMeasurementSheet(19);

        public int JmsMeasurement;

        JmsMeasurement(int param) {
            this.JmsMeasurement = param;
        }

        public int getJmsMeasurement() {
            return JmsMeasurement;
        }
    }

    /**
     * Has no getter, so callers read the public final field value directly. Codes run 0 to 11
     * without gaps, with Header at 0.
     */
    public enum DefectProperties {
        Header(0),
        ResolveUsers(1),
        NotificationUsers(2),
        ClosureUsers(3),
        Images(4),
        Documents(5),
        Files(6),
        Task(7),
        CustomProperty(8),
        History(9),
        Checklist(10),
        Approvers(11);

        public final int value;

        DefectProperties(int param) {
            this.value = param;
        }

    }

    /**
     * AsPerOrigin carries 0 and the two native modes 1 and 2. The getter is getRawValue(), not
     * rawValue() as in DataRefreshType.
     */
    public enum UserAuthenticationMode {
        AsPerOrigin(0),
        NativeSFA(1),
        NativeMFA(2);
        private final int rawValue;

        UserAuthenticationMode(int val) {
            rawValue = val;
        }

        public int getRawValue() {
            return rawValue;
        }
    }

    /**
     * None carries 0, so a zero flag means no pending login action. Codes 1 to 4 each name one
     * step.
     */
    public enum LoginActionFlag {
        None(0),
        ResetPassword(1),
        PrivacyPolicyAcceptancePending(2),
        OTPRequired(3),
        StrongPwdRequired(4);

        public int LoginActionFlag;

        LoginActionFlag(int param) {
            this.LoginActionFlag = param;
        }

        public int getLoginActionFlag() {
            return LoginActionFlag;
        }
    }

    /**
     * Codes 1 to 4 without gaps, read through the public field or getDefectType().
     */
    public enum DefectType {
        Snag(1),
        Issue(2),
        Safety(3),
        Quality(4);

        public int DefectType;

        DefectType(int param) {
            this.DefectType = param;
        }

        public int getDefectType() {
            return DefectType;
        }
    }

    /**
     * Header is 0 and the four other sections follow as 1 to 4.
     */
    public enum ChecklistProperties {
        Header(0),
        ItemDetails(1),
        LinkedGroups(2),
        Attachments(3),
        Images(4);

        public int ChecklistProperties;

        ChecklistProperties(int param) {
            this.ChecklistProperties = param;
        }

        public int getChecklistProperties() {
            return ChecklistProperties;
        }
    }

    /**
     * The codes are neither contiguous nor in declaration order. 121 and 122 are declared after
     * 169, so values() does not yield ascending codes. Only the eight listed numbers have a
     * constant.
     */
    public enum CacheType {

        NotificationOnDocReplace(76),
        FileNameCompare(103),
        SendMailOnDocumentRelease(120),
        TimeLogMessage(169),
        SendMailOnDocumentComplete(121),
        SendMailOnDocumentDelete(122),
        CompletingDefectAttachments(178),
        ClosingingDefectAttachments(179);

        public int CacheTypeFlag;

        CacheType(int param) {
            this.CacheTypeFlag = param;
        }

        public int getcacheTypeFlag() {
            return CacheTypeFlag;
        }
    }

    /**
     * General is 0 and the other item kinds run 1 to 4.
     */
    public enum CacheItemType {

        General(0),
        Window(1),
        Message(2),
        View(3),
        WBS(4);

        public int CacheItemTypeFlag;

        CacheItemType(int param) {
            this.CacheItemTypeFlag = param;
        }

        public int getcacheItemTypeFlag() {
            return CacheItemTypeFlag;
        }
    }

    /**
     * Code 2 has no constant: Issued is 1 and Released 3. WorkInProgress is 0 here but 3 in
     * SnagStatusDescription and 2 in TaskStatus.
     */
    public enum DocumentStatus {
        WorkInProgress(0),
        Issued(1),
        Released(3),
        Obsoleted(4);

        public int DocumentStatus;

        DocumentStatus(int param) {
            this.DocumentStatus = param;
        }

        public int getDocumentStatus() {
            return DocumentStatus;
        }
    }

    /**
     * Has only a public final field and no getter, like DefectProperties. Issued is 3 here and 1
     * in DocumentStatus, so the same names carry different codes in the two enums.
     */
    public enum TaskStatus {
        Unscheduled(0),
        Scheduled(1),
        WorkInProgress(2),
        Issued(3),
        Completed(4);

        public final int taskStatus;

        TaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }
    }

    /**
     * Approval is declared first with code 1 and Approval_Pending second with code 0. Ordinal and
     * code therefore differ for both constants: Approval has ordinal 0 but code 1.
     */
    public enum ApprovalStatus {
        Approval(1),
        Approval_Pending(0);

        public int ApprovalStatus;

        ApprovalStatus(int param) {
            this.ApprovalStatus = param;
        }

        public int getApprovalStatus() {
            return ApprovalStatus;
        }
    }

    /**
     * Codes 0 to 5 follow declaration order, with DisplayAll at 0.
     */
    public enum GenealogyFilterCriteria {
        DisplayAll(0),
        DisplayGenealogiesHavingAddPermission(1),
        DisplayAllWithAddPermission(2),
        DisplayDefaultGenealogy(3),
        DisplayWrenchCorrespondenceOnly(4),
        DisplayDocumentGenealogiesOnly(5);

        public int GenealogyFilterCriteria;

        GenealogyFilterCriteria(int param) {
            this.GenealogyFilterCriteria = param;
        }

        public int getGenealogyFilterCriteria() {
            return GenealogyFilterCriteria;
        }
    }

    /**
     * Codes 1 to 14 run without gaps, 15 is unused, SmartFolder is 16 and MyFolderLink 17.
     */
    public enum FolderCriteria {
        Inbox(1),
        SentItems(2),
        Drafts(3),
        RelatedCorrespondence(4),
        ReplyPending(5),
        MyDocumentWorkSpace(6),
        TransmittalDetails(7),
        SubmittalSent(8),
        SubmittalReceived(9),
        MyTaskWorkspace(10),
        DocumentWorkspaceSentItems(11),
        TaskWorkspaceSentItems(12),
        LatestTransmittalReleasedDocuments(13),
        FailureMail(14),
        SmartFolder(16),
        MyFolderLink(17);

        public int FolderCriteria;

        FolderCriteria(int param) {
            this.FolderCriteria = param;
        }

        public int getFolderCriteria() {
            return FolderCriteria;
        }
    }

    /**
     * Codes 0 to 29 run without gaps. Then 30 is skipped, 31 to 48 follow, 49 is skipped and 50 to
     * 57 follow. The last constant, EditCompletedChecklist, jumps to 64.
     */
    public enum Security { //Security for document
        Create(0),
        Edit(1),
        Delete(2),
        View(3),
        Copy(4),
        CheckOut(5),
        Print(6),
        Obsolete(7),
        Revoke(8),
        Release(9),
        CancelOthersCheckOut(10),
        ConvertToPDF(11),
        ByPass(12),
        ReDirect(13),
        ReassignResource(14),
        RaiseChangeRequest(15),
        ApproveChangeRequest(16),
        EditWorkInProgress(17),
        EditTransmittalReleased(18),
        EditWorkFlowCompleted(19),
        HandleOldRevisions(20),
        HandlePrintRequest(21),
        HandleScanRequest(22),
        ApprovePrintRequest(23),
        ApproveScanRequest(24),
        SendPrintRequest(25),
        SendScanRequest(26),
        UpdateApprovalStatusCode(27),
        AddRelatedFiles(28),
        AddCommentsMarkUps(29),
        AddSpecter(31),
        AddSquadCheckComments(32),
        ViewRelatedFiles(33),
        ViewSpecter(34),
        HandleObsolete(35),
        AddClientComments(36),
        AddReferenceDocuments(37),
        StartWorkFlow(38),
        ManageSecurity(39),
        ViewWorkInProgress(40),
        ViewTransmittalReleased(41),
        ViewWorkFlowCompleted(42),
        CopyWorkInProgress(43),
        CopyTransmittalReleased(44),
        CopyWorkFlowCompleted(45),
        PrintWorkInProgress(46),
        PrintTransmittalReleased(47),
        PrintWorkFlowCompleted(48),
        AllowStamping(50),
        DetachComments(51),
        UpdateInternalApprovalStatusCode(52),
        ViewCommentsMarkups(53),
        ReplaceRemoveRelatedFile(54),
        ReplaceRemoveCommentsMarkups(55),
        AssignCheckList(56),
        UpdateMultipleCheckList(57),
        EditCompletedChecklist(64);

        public int Security;

        Security(int param) {
            this.Security = param;
        }

        public int getSecurity() {
            return Security;
        }
    }

    /**
     * Has its own numbering, separate from Security. Shared names mostly carry different codes:
     * ByPass is 12 in Security and 10 here, StartWorkFlow 38 there and 7 here. Codes run 0 to 21,
     * skip 22 and end at 23.
     */
    public enum TaskSecurity {
        Create(0),
        Edit(1),
        Delete(2),
        View(3),
        Copy(4),
        RaiseChangeRequest(5),
        ReassignResource(6),
        StartWorkFlow(7),
        LinkDocument(8),
        ReferDocument(9),
        ByPass(10),
        ReDirect(11),
        ManageSecurity(12),
        AssignCheckList(13),
        UpdateMultipleCheckList(14),
        FlushWorkflow(15),
        AddRelatedFiles(16),
        ViewRelatedFiles(17),
        ReplaceRemoveRelatedFile(18),
        ReassignSelf(19),
        ReassignAdd(20),
        ReassignRemove(21),
        EditCompletedChecklist(23);

        public int Security;

        TaskSecurity(int param) {
            this.Security = param;
        }

        public int getSecurity() {
            return Security;
        }
    }

    /**
     * None is -1, so this enum's codes can be negative. Create is 0 and codes run to 14, skip 15,
     * then continue from Print at 16 to 28 without gaps.
     */
    public enum DocumentsOperations {
        None(-1),
        Create(0),
        Update(1),
        Remove(2),
        CheckOut(3),
        CheckIn(4),
        UndoCheckOut(5),
        Release(6),
        Revise(7),
        Obsolete(8),
        Revoke(9),
        View(10),
        Copy(11),
        Replace(12),
        RollBackVersion(13),
        ReferDocument(14),
        Print(16),
        Sign(17),
        AddRemoveAttchments(18),
        AddRemoveReferDocuments(19),
        Stamp(20),
        PDFConversion(21),
        AttachTransmittalDoc(22),
        DetachTransmittalDoc(23),
        ManageLink(24),
        ObsoleteRevision(25),
        UpdateClientComment(26),
        MailFileUpload(27),
        ReplaceScannedCopy(28);

        public int DocumentsOperations;

        DocumentsOperations(int param) {
            this.DocumentsOperations = param;
        }

        public int getDocumentsOperations() {
            return DocumentsOperations;
        }
    }

    /**
     * Reject is -1 and Reviewed 4, with no constant for 3. In code order the statuses go Reject,
     * Created, Submitted, Approved, Reviewed, which is not declaration order.
     */
    public enum TimeSheetStatus {
        Created(0),
        Submitted(1),
        Approved(2),
        Reject(-1),
        Reviewed(4);

        public int TimeSheetStatus;

        TimeSheetStatus(int param) {
            this.TimeSheetStatus = param;
        }

        public int getTimeSheetStatus() {
            return TimeSheetStatus;
        }
    }

    /**
     * Same pairs as CustomPropertyType below, System 1 and Custom 2, but a distinct type. A
     * constant of one cannot be passed where the other is expected, even though their codes agree.
     */
    public enum PropertyCustomType {
        System(1),
        Custom(2);

        public int PropertyCustomType;

        PropertyCustomType(int param) {
            this.PropertyCustomType = param;
        }

        public int getPropertyCustomType() {
            return PropertyCustomType;
        }
    }

    /**
     * Lcs is 1 and Genealogy 2.
     */
    public enum PropertyType {
        Lcs(1),
        Genealogy(2);

        public int PropertyType;

        PropertyType(int param) {
            this.PropertyType = param;
        }

        public int getPropertyType() {
            return PropertyType;
        }
    }

    /**
     * Numbers the week from Sunday 1 to Saturday 7, the same scheme as java.util.Calendar
     * DAY_OF_WEEK. It differs from java.time.DayOfWeek, where Monday is 1 and Sunday 7, so convert
     * before mixing the two.
     */
    public enum DayStartFlag {
        Sunday(1),
        Monday(2),
        Tuesday(3),
        Wednesday(4),
        Thursday(5),
        Friday(6),
        Saturday(7);

        public int dayFlag;

        DayStartFlag(int val) {
            this.dayFlag = val;
        }

        public int getDayStartFlag() {
            return dayFlag;
        }
    }

    /**
     * Codes run -1 to 25 with no gaps. Similar names get other numbers in FolderCriteria: Inbox is
     * 1 in both, but Draft is 2 here and Drafts 3 there, SentItem 3 here and SentItems 2 there.
     */
    public enum ObjectSubType {
        None(-1),
        PersonalFolders(0),
        Inbox(1),
        Draft(2),
        SentItem(3),
        ReplyPending(4),
        RelatedCorrespondence(5),
        DocumentWorkSpace(6),
        DocumentBulkAdd(7),
        DocumentBulkUpdate(8),
        DownloadAttachment(9),
        Specter(10),
        RelatedFiles(11),
        Comments(12),
        Markups(13),
        ClientComment(14),
        SquadCheckComment(15),
        DocumentWorkspaceSentItems(16),
        ReferencedDocuments(17),
        MainDocument(18),
        ConsolidatedCommentFile(19),
        RequestsForInformation(20),
        ReviewFile(21),
        CorrespondenceAttachment(22),
        RecycleBin(23),
        CRS(24),
        DocumentImportFromTemplate(25);
        public int ObjectSubType;

        ObjectSubType(int param) {
            this.ObjectSubType = param;
        }

        public int getObjectSubType() {
            return ObjectSubType;
        }
    }

    /**
     * Most codes match DocumentType for the same names: MainDocument 1, SquadCheck 3,
     * ClientComment 5, Comment 7, Specter 8, Markup 9. ReferenceDocument is the exception, -1 here
     * but 33 in DocumentType.
     */
    public enum DistribitionOptions {
        ReferenceDocument(-1),
        MainDocument(1),
        SquadCheck(3),
        ClientComment(5),
        ReleatedFiles(6),
        Comment(7),
        Specter(8),
        Markup(9);

        public int DistribitionOptions;

        DistribitionOptions(int param) {
            this.DistribitionOptions = param;
        }

        public int getDistribitionOptions() {
            return DistribitionOptions;
        }
    }

    /**
     * Declared out of numeric order. Document_Modification at 44 follows LiveCommentingExpiryAlert
     * at 68, and SnagCreation at 90 follows SnagDeletion at 92, so values() does not yield
     * ascending codes. The field is named MailOperationMode and is read through
     * getMailOperationList().
     */
    public enum MailOperationList {
        Mail_NewMail(3),
        Transmittal_Release(12),
        Correspondance_Notification(25),
        Document_AddNotification(27),
        PasswordReset(66),
        LiveCommentingExpiryAlert(68),
        Document_Modification(44),
        Document_Release(51),
        SnagDeletion(92),
        SnagCreation(90),
        IssueCreation(93),
        NCRCreation(96),
        IssueDeletion(95),
        NCRDeletion(98),
        UserAccount(129),
        JMSDetails(91),
        AllowReSubmission(148),
        CancelReSubmission(149),
        TaskComplete(154);

        public int MailOperationMode;

        MailOperationList(int param) {
            this.MailOperationMode = param;
        }

        public int getMailOperationList() {
            return MailOperationMode;
        }
    }

    /**
     * CorrespondanceO is 25, the same number MailOperationList gives Correspondance_Notification,
     * and CorrespondanceI is 26.
     */
    public enum CorrespondanceMode {
        CorrespondanceO(25),
        CorrespondanceI(26);

        public int CorrespondanceMode;

        CorrespondanceMode(int param) {
            this.CorrespondanceMode = param;
        }

        public int getCorrespondanceMode() {
            return CorrespondanceMode;
        }
    }

    /**
     * CirculationList takes 2 here, so Bcc is 3, while CorrespondenceRecipientType gives Bcc 2.
     * Passing a code from one enum to code that expects the other turns a Bcc into a
     * CirculationList, or a CirculationList into a Bcc.
     */
    public enum DistributionListUserType {
        To(0),
        Cc(1),
        CirculationList(2),
        Bcc(3);

        public int DistributionListUser;

        DistributionListUserType(int param) {
            this.DistributionListUser = param;
        }

        public int getDistributionListUser() {
            return DistributionListUser;
        }
    }

    /**
     * Codes 1 to 3 without gaps, read through getNotificationFrom().
     */
    public enum NotificationFromType {
        FromPush(1),
        FromList(2),
        FromPushFirnbaseClass(3);

        public int NotificationFrom;

        NotificationFromType(int param) {
            this.NotificationFrom = param;
        }

        public int getNotificationFrom() {
            return NotificationFrom;
        }
    }

    /**
     * ForView 1, ForCreate 2 and ForEdit 3, read through the public field or getactionType().
     */
    public enum ActionType{
        ForView(1),
        ForCreate(2),
        ForEdit(3);


        public int actionType;

        ActionType(int param){
            this.actionType = param;
        }

        public int getactionType(){
            return actionType;
        }
    }

    /**
     * Commitment 1 and Receivable 2.
     */
    public enum CostCategory {
        Commitment(1),
        Receivable(2);

        public int costCategory;

        CostCategory(int param) {
            this.costCategory = param;
        }

        public int getCostCategory() {
            return costCategory;
        }
    }

    /**
     * UseExisting carries 0, so a zero status keeps the existing revision. The two override kinds
     * are 1 and 2.
     */
    public enum UserRevisionStatus { // Revision status
        UseExisting(0),
        OverriddenExternal(1),
        OverriddenInternal(2);

        private int UserRevisionStatus;

        UserRevisionStatus(int param) {
            this.UserRevisionStatus = param;
        }

        public int getUserRevisionStatus() {
            return UserRevisionStatus;
        }
    }

    /**
     * RequestStarted and ResponseStarted both carry 2, so getLogActionType() returns the same
     * number for each. A search by code would stop at RequestStarted, which is declared first.
     */
    public enum LogActionType {
        Click(0),
        EnterMethodResponse(1),
        RequestStarted(2),
        ResponseStarted(2);

        private int LogActionType;

        LogActionType(int param) {
            this.LogActionType = param;
        }

        public int getLogActionType() {
            return LogActionType;
        }
    }

    /**
     * All is 1, and the single sections follow from 2 to 14 without gaps.
     */
    public enum UserProperties { //User Property Values
        All(1),
        Basic(2),
        PersonalSettings(3),
        UserList(4),
        UserInfo(5),
        UserPlants(6),
        UserGroups(7),
        UserAuthenticationDetails(8),
        UserRoles(9),
        UserCustomProperty(10),
        UserSettings(11),
        UserCosts(12),
        UserProjects(13),
        TimeSheetReportingUsersList(14);

        public int UserProperties;

        UserProperties(int param) {
            this.UserProperties = param;
        }

        public int getUserProperties() {
            return UserProperties;
        }
    }


    /**
     * Normal is 0 and Overtime 1.
     */
    public enum Timeline {
        Normal(0),
        Overtime(1);

        public int Timeline;

        Timeline(int param) {
            this.Timeline = param;
        }

        public int getTimeline() {
            return Timeline;
        }
    }


    /**
     * Codes are sparse: 2, 3, 5 and 7 have no constant. From Attachment at 6 and WorflowFile at 8
     * they run without further gaps to 14.
     */
    public enum AssociationType { //Object Association
        Markup(0),
        Comment(1),
        Spector(4),
        Attachment(6),
        WorflowFile(8),
        Annotations(9),
        SquadCheckComments(10),
        ClientComment(11),
        Others(12),
        Reference(13),
        RequestForInformation(14);

        private int AssociationType;

        AssociationType(int param) {
            this.AssociationType = param;
        }

        public int getAssociationType() {
            return AssociationType;
        }
    }

    /**
     * Link 0, Refer 1, and LinkRefer 2 for both together.
     */
    public enum RelationType { //Relation Type
        Link(0),
        Refer(1),
        LinkRefer(2);

        private int RelationType;

        RelationType(int param) {
            this.RelationType = param;
        }

        public int getRelationType() {
            return RelationType;
        }
    }

    /**
     * None carries 0. RecipientFlagged 1 and SenderFlagged 3 sit on either side of Completed at 2.
     */
    public enum CorrespondenceFollowUp {
        None(0),
        RecipientFlagged(1),
        Completed(2),
        SenderFlagged(3);

        private int CorrespondenceFollowUp;

        CorrespondenceFollowUp(int param) {
            this.CorrespondenceFollowUp = param;
        }

        public int getCorrespondenceFollowUp() {
            return CorrespondenceFollowUp;
        }
    }

    /**
     * Codes 0 to 3 follow declaration order, with UnRead at 0.
     */
    public enum CorrespondenceReadStatus {
        UnRead(0),
        Read(1),
        ReadAcknowledged(2),
        UnReadButAcknowledged(3);

        private int CorrespondenceReadStatus;

        CorrespondenceReadStatus(int param) {
            this.CorrespondenceReadStatus = param;
        }

        public int getCorrespondenceReadStatus() {
            return CorrespondenceReadStatus;
        }
    }

    /**
     * The workflow status of a document as the server names it.
     */
    public enum DocWorkflowStatus {
        Active("Active"),
        Accepted("Accepted");

        /**
         * Holds a String where every other enum in this class holds an int. Each constant's string
         * equals its name(), so getWorkflowStatus() and name() give the same text for both
         * constants.
         */
        private String DocWorkflowStatus;

        DocWorkflowStatus(String param) {
            this.DocWorkflowStatus = param;
        }

        public String getWorkflowStatus() {
            return DocWorkflowStatus;
        }
    }

    /**
     * UnRead 0, Read 1 and Replied 2. These are the same numbers CorrespondenceReadStatus uses for
     * UnRead and Read.
     */
    public enum MailReadRepliedStatus { //MailStatus
        UnRead(0),
        Read(1),
        Replied(2);

        private int MailReadRepliedStatus;

        MailReadRepliedStatus(int param) {
            this.MailReadRepliedStatus = param;
        }

        public int getMailReadRepliedStatus() {
            return MailReadRepliedStatus;
        }
    }

    /**
     * NA is declared last but carries 0, so ordinal and code differ for all three. PASS has
     * ordinal 0 and code 1.
     */
    public enum ChecklistStatusType { //checklist
        PASS(1),
        FAIL(2),
        NA(0);

        private int checklistStatusType;

        ChecklistStatusType(int param) {
            this.checklistStatusType = param;
        }

        public int getChecklistStatusType() {
            return checklistStatusType;
        }
    }

    /**
     * File is 0 and Folder 1.
     */
    public enum FileComposition { //Files
        File(0),
        Folder(1);

        public int FileComposition;

        FileComposition(int param) {
            this.FileComposition = param;
        }

        public int getFileComposition() {
            return FileComposition;
        }
    }

    /**
     * Process is 0, Success 1 and Fail 2.
     */
    public enum DocumentCreationOperationStatus { //Document creation status
        Process(0),
        Success(1),
        Fail(2);

        private int creationStatus;

        DocumentCreationOperationStatus(int param) {
            this.creationStatus = param;
        }

        public int getCreationStatus() {
            return creationStatus;
        }
    }

    /**
     * Codes run 1 to 63 without gaps, plus None at -1. CacheFile at 67 is declared before
     * DynamicForms at 63, and DynamicFormFiles ends the list at 85. Codes 0, 64 to 66 and 68 to 84
     * have no constant.
     */
    public enum DocumentType { //Document Type
        None(-1),
        MainDocument(1),
        Correspondence(2),
        SquadCheck(3),
        CRMS(4),
        ClientComment(5),
        Attachment(6),
        Comment(7),
        Specter(8),
        Markup(9),
        Annotations(10),
        WFDesign(11),
        ViewLayout(12),
        ReportFile(13),
        DocumentTemplate(14),
        TransmittalTemplate(15),
        ReportTemplate(16),
        TransmittalReport(17),
        TransmittalAttachment(18),
        MailAttachments(19),   //Correspondance Attachments
        TransAckAttachments(20),    //Transmittal Acknowledgment attachments
        IntStatusCodeStampFile(21),
        AppStatusCodeStampFile(22),
        UserSignatureFile(23),
        UserImageFile(24),
        GenealogyImageFile(25),
        ActionItemAttachment(26),   //Action Items Attachments
        BlogAttachment(27),     //Conversation
        PunchListFile(28),
        ImageFile(29),
        ScannedDocument(30),
        CNAttachment(31),
        BulkImportedFile(32),
        ReferenceDocument(33),
        PDFCommentFile(34),  //Client Comment file type
        PDFConsolidatedCommentFile(35),
        PDFReviewComment(36),
        Submittal(37),
        SubmittalReport(38),
        AutocadProfile(39),
        EmailSignature(40),
        Orphan(41),
        PDFCommentExported(42),
        TaskRelatedFile(43),
        ReportImageFile(44),
        ForgeCommentFile(45),
        RasterexAnnotationFile(46),
        CommentsAndMarkUp(47),
        PrequalificationFile(48),
        VendorRegistrationTemplate(49),
        CRRequestComment(50),
        CRRequestMarkup(51),
        VendorRegistrationFile(52),
        SpecialisationAttachmentFile(53),
        BOQRelatedFile(54),
        TenderAttachments(55),
        RecommendationAttachments(56),
        CheckpointAttachment(57),       //Attachments Added for Remarks while editing the checklist
        BidAttachments(58),
        JointMeasurementSheetAttachment(59),
        MailMessage(60),
        CRSTemplate(61),
        RequestForInformationConversationAttachment(62),
        CacheFile(67),
        DynamicForms(63),
        DynamicFormFiles(85);


        private int DocumentType;

        DocumentType(int param) {
            this.DocumentType = param;
        }

        public int getDocumentType() {
            return DocumentType;
        }
    }

    /**
     * Ok is 0, Rejected 1 and MoreInfo 2.
     */
    public enum WorkflowStageResponse { //Response
        Ok(0),
        Rejected(1),
        MoreInfo(2);

        private int WorkflowStageResponse;

        WorkflowStageResponse(int param) {
            this.WorkflowStageResponse = param;
        }

        public int getWorkflowStageResponse() {
            return WorkflowStageResponse;
        }
    }

    /**
     * Holds the same codes as SnagStatusDescription except that 2 is Open here. This enum has no
     * lookup by code, so turning a number back into a name goes through
     * SnagStatusDescription.getStatusNameByDigit.
     */
    public enum SnagStatus { //Snag
        Created(1),
        Open(2),
        WorkInProgress(3),
        Completed(4),
        Closed(5),
        Cancelled(6),
        Submitted(7),
        Resolved(88),
        Reopen(8);

        public int SnagStatus;

        SnagStatus(int param) {
            this.SnagStatus = param;
        }

        public int getSnagStatus() {
            return SnagStatus;
        }
    }

    /**
     * Select is 0 and the three outcomes are 1 to 3.
     */
    public enum RectificationStatus {
        Select(0),
        RectificationNotRequired(1),
        RectificationNotPossible(2),
        Rectified(3);

        public int RectificationStatus;

        RectificationStatus(int param) {
            this.RectificationStatus = param;
        }

        public int getRectificationStatus() {
            return RectificationStatus;
        }
    }

    /**
     * Codes 0 to 17 follow declaration order without gaps, with General at 0.
     */
    public enum DocumentProperties { //DocumentProperties=> for join API Document properties
        General(0),
        Attachments(1),
        References(2),
        VersionHistory(3),
        RevisionHistory(4),
        LCSHistory(5),
        UsageInformation(6),
        Specter(7),
        Comments(8),
        ClientComments(9),
        Markups(10),
        SquadcheckComments(11),
        RelatedFiles(12),
        LinkedTasks(13),
        OperationLog(14),
        CorrespondenceRecients(15),
        CorrespondenceDistributionOption(16),
        CorrespondenceDistributionOptionFiles(17);

        public int DocumentProperties;

        DocumentProperties(int param) {
            this.DocumentProperties = param;
        }

        public int getDocumentProperties() {
            return DocumentProperties;
        }
    }

    /**
     * JMS and PROJECT both carry 5, so getObjectType() cannot tell them apart. DOCUMENT 0, TASK 1,
     * PROJECT 5, WBS 6, TIMESHEET 14 and CORRESPONDENCE 19 match the Objects constants with those
     * names. TIMESHEET is declared after CORRESPONDENCE.
     */
    public enum ObjectType {    //ObjectType
        NONE(-1),
        DOCUMENT(0),
        TASK(1),
        JMS(5),
        CORRESPONDENCE(19),
        TIMESHEET(14),
        WBS(6),
        CHECKLIST(59),
        PROJECT(5),
        FORM(134);
        private int objectType;

        ObjectType(int param) {
            this.objectType = param;
        }

        public int getObjectType() {
            return objectType;
        }
    }

    /**
     * Hold is 0 and Resume 1. Operations uses 7 and 8 for the same words, so these codes cannot be
     * passed where Operations codes are expected.
     */
    public enum HoldResumeType {
        Hold(0),
        Resume(1);

        private int holdResumeType;

        HoldResumeType(int param) {
            this.holdResumeType = param;
        }

        public int getHoldResumeType() {
            return holdResumeType;
        }
    }

    /**
     * Header 1, Details 2 and Criteria 3.
     */
    public enum ObjectPropertyMappingPropertyList {
        Header(1),
        Details(2),
        Criteria(3);

        private int objectPropertyMapping;

        ObjectPropertyMappingPropertyList(int param) {
            this.objectPropertyMapping = param;
        }

        public int getObjectPropertyMapping() {
            return objectPropertyMapping;
        }
    }

    /**
     * HomePage 1 and QuickAccess 2.
     */
    public enum MobileHomePageSettingsType {
        HomePage(1),
        QuickAccess(2);

        private int mobileHomePageSettingsType;

        MobileHomePageSettingsType(int type) {
            this.mobileHomePageSettingsType = type;
        }

        public int getMobileHomePageSettingsType() {
            return mobileHomePageSettingsType;
        }
    }

    /**
     * Starts at 1 rather than 0, so None carries 1. DistributionList is 3 here but 2 in
     * CorrespondenceUserType.
     */
    public enum CorrespondenceRecipientGroupType {
        None(1),
        UserGroup(2),
        DistributionList(3);

        public int CorrespondenceRecipientGroupType;

        CorrespondenceRecipientGroupType(int param) {
            this.CorrespondenceRecipientGroupType = param;
        }

        public int getCorrespondenceRecipientGroupType() {
            return CorrespondenceRecipientGroupType;
        }
    }

    /**
     * Internal 1 and External 2.
     */
    public enum CorrespondenceRecipientMode {
        Internal(1),
        External(2);

        public int CorrespondenceRecipientMode;

        CorrespondenceRecipientMode(int param) {
            this.CorrespondenceRecipientMode = param;
        }

        public int getCorrespondenceRecipientMode() {
            return CorrespondenceRecipientMode;
        }
    }

    public enum CorrespondenceRecipientType { //To, CC, BCC 3 types
        To(0),
        Cc(1),
        Bcc(2);

        public int CorrespondenceRecipientType;

        CorrespondenceRecipientType(int param) {
            this.CorrespondenceRecipientType = param;
        }

        public int getCorrespondenceRecipientType() {
            return CorrespondenceRecipientType;
        }
    }

    /**
     * User is 0, Group 1, DistributionList 2 and ExternalMail 3. Its numbering differs from
     * CorrespondenceRecipientGroupType, where DistributionList is 3.
     */
    public enum CorrespondenceUserType {
        User(0),
        Group(1),
        DistributionList(2),
        ExternalMail(3);

        public int CorrespondenceUserType;

        CorrespondenceUserType(int param) {
            this.CorrespondenceUserType = param;
        }

        public int getCorrespondenceUserType() {
            return CorrespondenceUserType;
        }
    }

    /**
     * Codes 0 to 3 without gaps. DontBlockProgressAndClosure carries 0, so a zero value blocks
     * nothing.
     */
    public enum ProgressClosureValues {
        DontBlockProgressAndClosure(0),
        BlockProgressOfCurrentStage(1),
        BlockClosure(2),
        BlockProgressOfAllActiveStages(3);

        public int ProgressClosureValues;

        ProgressClosureValues(int param) {
            this.ProgressClosureValues = param;
        }

        public int getProgressClosureValues() {
            return ProgressClosureValues;
        }
    }

    /**
     * Add 0, Update 1, Remove 2 and Reopen 3. Update and Remove carry the same codes as in
     * NucleusOperations.
     */
    public enum ReassignStageResourceOperationType {
        Add(0),
        Update(1),
        Remove(2),
        Reopen(3);

        public int ReassignStageResourceOperationType;

        ReassignStageResourceOperationType(int param) {
            this.ReassignStageResourceOperationType = param;
        }

        public int getReassignStageResourceOperationType() {
            return ReassignStageResourceOperationType;
        }
    }

    /**
     * ShowWF at -2 and None at -1 are the only negative codes. From Assign at 0, codes run to
     * AutoSend at 20 without gaps.
     */
    public enum Operations {
        ShowWF(-2),
        None(-1),
        Assign(0),
        Send(1),
        Bypass(2),
        ReDirect(3),
        Forward(4),
        Close(5),
        Complete(6),
        Hold(7),
        Resume(8),
        Acknowledge(9),
        Regret(10),
        Reassign(11),
        PercentageUpdation(12),
        WFRobos(13),
        Flush(14),
        ClearOutbox(15),
        UpdateRoutingDetails(16),
        ActivateStage(17),
        DeActivateStage(18),
        ForceClose(19),
        AutoSend(20);

        public int Operations;

        Operations(int param) {
            this.Operations = param;
        }

        public int getOperations() {
            return Operations;
        }
    }

    /**
     * Codes run 0 to 9, skip 10, and continue from UpdateChecklistRules at 11 to 18 without
     * further gaps.
     */
    public enum NucleusOperations {
        Create(0),
        Update(1),
        Remove(2),
        CreateChecklistRuleFilter(3),
        RemoveCheckListRuleFilter(4),
        CreateManualAssignChecklist(5),
        RemoveManualAssignChecklist(6),
        CreateAutoAssignChecklist(7),
        CreateChecklistRules(8),
        RemoveChecklistRules(9),
        UpdateChecklistRules(11),
        CreateManualCheckpointAssign(12),
        UpdateManualCheckpointAssign(13),
        RemoveManualCheckpointAssign(14),
        CreateChecklistTrigger(15),
        UpdateChecklistTrigger(16),
        AddChecklistTriggerAttachmet(17),
        RemoveChecklistTriggerAttachment(18);

        public int NucleusOperations;

        NucleusOperations(int param) {
            this.NucleusOperations = param;
        }

        public int getNucleusOperations() {
            return NucleusOperations;
        }
    }

    public enum ProgressMeasuredIn {  // 0-Date,1-Percentage,2-Quantity,3-Hybrid
        Date(0),
        Percentage(1),
        Quantity(2),
        Hybrid(3);

        public int ProgressMeasuredIn;

        ProgressMeasuredIn(int param) {
            this.ProgressMeasuredIn = param;
        }

        public int getProgressMeasuredIn() {
            return ProgressMeasuredIn;
        }
    }

    public enum OriginType {   //0-Customer,1-Vendor,2-Other Units,3-Internal
        Customer(0),
        Vendor(1),
        OtherUnits(2),
        Internal(3);

        public int OriginType;

        OriginType(int param) {
            this.OriginType = param;
        }

        /**
         * Switches on literal numbers rather than on the constants' fields, so the text here must
         * be kept in step by hand if a code changes. OtherUnits becomes "Other Units" with a
         * space. Any other code, for example -1 or 4, yields "Unknown", never null.
         */
        public static String getNameByValue(int i) {

            switch (i) {
                case 0:
                    return "Customer";
                case 1:
                    return "Vendor";
                case 2:
                    return "Other Units";
                case 3:
                    return "Internal";
                default:
                    return "Unknown";
            }

        }

        public int getOriginType() {
            return OriginType;
        }
    }

    /**
     * The constants String, Boolean and Double share names with java.lang types. Inside this enum,
     * where a name could mean a variable or a type, as in String.valueOf(x), it resolves to the
     * constant. Code added here must write the library types fully qualified in such places.
     */
    public enum DataTypes {
        Int32(0),
        String(1),
        Decimal(2),
        DateTime(3),
        Boolean(4),
        Single(5),
        Double(6);

        public int DataTypes;

        DataTypes(int param) {
            this.DataTypes = param;
        }

        public int getDataTypes() {
            return DataTypes;
        }
    }

    /**
     * Codes 1 to 14 follow declaration order without gaps, with Equal at 1.
     */
    public enum Operator {
        Equal(1),
        StartsWith(2),
        NotEqual(3),
        EndsWith(4),
        Contains(5),
        IsEmpty(6),
        GreaterThan(7),
        LessThan(8),
        GreaterThanOrEqual(9),
        LessThanOrEqual(10),
        DoesNotContain(11),
        IsNotEmpty(12),
        IsAnyOf(13),
        NoneOf(14);


        public int Operator;

        Operator(int param) {
            this.Operator = param;
        }

        public int getOperator() {
            return Operator;
        }
    }

    /**
     * Mostly declared in ascending order, but Specialisation at 29 and BOQ at 30 come after
     * VendorPrequalification at 84. Codes 42, 59, 60, 66, 67, 75 to 77, 83 and 92 have no
     * constant.
     */
    public enum Objects {
        None(-1),
        Document(0),
        Task(1),
        Part(2),
        ChangeRequest(3),
        ChangeNote(4),
        Project(5),
        WorkBreakdownStructure(6),
        Masters(7),
        ProductStructure(8),
        Meeting(9),
        Genealogy(10),
        LineItem(11),
        Workflow(12),
        Transmittal(13),
        TimeSheet(14),
        BOMItem(15),
        Reports(16),
        CertificationBreakdownStructure(17),
        Ideation(18),
        Correspondence(19),
        Users(20),
        ActionItem(21),
        DashBoard(22),
        TransmittalType(23),
        Mail(24),
        OutBox(25),
        FactoryOrder(26),
        PersonalFolder(27),
        Enquiry(28),
        PrintRequest(31),
        ScanRequest(32),
        ProjectType(33),
        System(34),
        BOMUsage(35),
        ProjectSystem(36),
        ProjectOrderType(37),
        UserOrigin(38),
        Submittal(39),
        Package(40),
        SubmittalType(41),
        Minutes(43),
        TaskRule(44),
        Area(45),
        ProjectArea(46),
        RuleSet(47),
        Rule(48),
        File(49),
        Link(50),
        PartPlant(51),
        UserGroup(52),
        CommentResponseSheet(53),
        Cost(54),
        General(55),
        Viewer(56),
        Utility(57),
        View(58),
        CustomProperty(61),
        CustomPropertyLOV(62),
        CostBudgetLineitem(63),
        CostCommitment(64),
        FileManager(65),
        Search(68),
        Snag(69),
        Issues(70),
        NonConformance(71),
        Risk(72),
        RiskAction(73),
        DefectGroup(74),
        NCRSafety(78),
        NCRQuality(79),
        NCRSafetyGroup(80),
        NCRQualityGroup(81),
        TaskEventLog(82),
        VendorPrequalification(84),
        Specialisation(29),
        BOQ(30),
        Vendor(85),
        LiveCommenting(86),
        BillOfQuantityItem(87),
        CostChangeRequest(88),
        CostChangeOrder(89),
        Tender(90),
        JointMeasurementSheet(91),
        RequestForInformation(93),
        RequestForInformationConversation(94),
        BulkTimePosting(95);

        public int Objects;

        Objects(int param) {
            this.Objects = param;
        }

        public int getObjects() {
            return Objects;
        }
    }

    /**
     * Document 0, Task 1, Transmittal 13, TimeSheet 14, Reports 16 and Submittal 39 match the
     * Objects codes with those names. General is 30 here but 55 in Objects. Default takes -1, the
     * code Objects gives None.
     */
    public enum FolderType { //folders
        Document(0),
        Task(1),
        Transmittal(13),
        TimeSheet(14),
        Reports(16),
        General(30),
        Submittal(39),

        Default(-1);

        public int FolderType;

        FolderType(int param) {
            this.FolderType = param;
        }

        public int getFolderType() {
            return FolderType;
        }
    }

    /**
     * Same codes as PropertyCustomType, read through the public field PropertyType or
     * getPropertyType().
     */
    public enum CustomPropertyType { //CustomProperty Type
        System(1),
        Custom(2);

        public int PropertyType;

        CustomPropertyType(int param) {
            this.PropertyType = param;
        }

        public int getPropertyType() {
            return PropertyType;
        }
    }

    /**
     * Upload 0, Download 1 and Location 2.
     */
    public enum PermissionType { //Permissions
        Upload(0),
        Download(1),
        Location(2);

        private int PermissionType;

        PermissionType(int param) {
            this.PermissionType = param;
        }

        public int getPermissionType() {
            return PermissionType;
        }
    }

    /**
     * The preference key under which a screen records where the user came from.
     */
    public static class referredBy {
        /**
         * Returns the same literal on every call. Using it, rather than typing the key again,
         * keeps every place that stores or reads the key spelling it the same way.
         */
        public static String getReferredBy() {
            return "referredBy";
        }
    }

    /**
     * Codes 1 and 2, read through getReportType().
     */
    public enum ReportType {
        StandardPowerBiReport(1),
        EmeddedPowerBIReport(2);

        private int ReportType;

        ReportType(int param) {
            this.ReportType = param;
        }

        public int getReportType() {
            return ReportType;
        }
    }

}
