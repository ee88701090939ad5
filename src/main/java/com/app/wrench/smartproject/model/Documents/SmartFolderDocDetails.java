/*
 * Holds one record as a flat set of fields that Gson maps to and from JSON through the
 * @SerializedName keys, along with a handful of unannotated fields that only the setters fill.
 * Nearly every member is a plain getter or setter over a single field, so the class keeps no state
 * beyond its fields and needs no particular call order. Identity rests on DocId alone: equals and
 * hashCode both use it, so hashed collections treat two records with the same DocId as one. The
 * content category is the one derived value: it is stored as a nullable number and turned into an
 * EnumeratorValues.ContentCategory on read, with MAIN_DOCUMENT returned when it is absent. Because
 * the class implements Serializable, every non-transient field, annotated or not, travels with
 * Java serialization.
 */
package com.app.wrench.smartproject.model.Documents;

import androidx.annotation.Nullable;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmartFolderDocDetails implements Serializable {
    int corrSource;

    boolean mainDocumentFlag = false;
    /**
     * Starts as an empty string rather than null, so getAssociationName returns a non-null value
     * until a caller passes null to setAssociationName. Gson builds instances through the implicit
     * no-argument constructor, so this initializer also runs for deserialized records.
     */
    String associationName = "";
    private int IsModified = 0;
    @Expose
    @SerializedName("ActionPerformed")
    String ActionPerformed;
    @Expose
    @SerializedName("ActualReplyReceiptString")
    String ActualReplyReceiptString;
    @Expose
    @SerializedName("ActualReplyString")
    String ActualReplyString;
    @Expose
    @SerializedName("ApprovalRequirementCode")
    String ApprovalRequirementCode;
    @Expose
    @SerializedName("ApprovalRequirementDescription")
    String ApprovalRequirementDescription;
    @Expose
    @SerializedName("ApprovalStatusCode")
    String ApprovalStatusCode;
    @Expose
    @SerializedName("ApprovalStatusCodeClient")
    String ApprovalStatusCodeClient;
    @Expose
    @SerializedName("ApprovalStatusDescription")
    String ApprovalStatusDescription;
    @Expose
    @SerializedName("AreaCode")
    String AreaCode;
    @Expose
    @SerializedName("AreaCodeSentItems")
    String AreaCodeSentItems;
    @Expose
    @SerializedName("AreaDescription")
    String AreaDescription;
    @Expose
    @SerializedName("AreaDescriptionSentItems")
    String AreaDescriptionSentItems;
    /**
     * The key is lower camel case, unlike most keys here, and it must match the payload exactly.
     */
    @Expose
    @SerializedName("areaDetails")
    List<LevelDetails> areaDetails;
    /**
     * Private and not exposed, so it defaults to 0 and only setAssociatedDocumentId changes it.
     */
    private int AssociatedDocumentId;
    @Expose
    @SerializedName("AttachedBy")
    String AttachedBy;
    @Expose
    @SerializedName("AttachmentDescription")
    String AttachmentDescription;
    @Expose
    @SerializedName("AttachmentFilename")
    String AttachmentFilename;
    /**
     * Primitive int, so when the payload omits the key the field stays 0, and a caller cannot tell
     * a missing value from an explicit 0. The other int-typed keys in this class behave the same
     * way.
     */
    @Expose
    @SerializedName("AttachmentId")
    int AttachmentId;
    @Expose
    @SerializedName("AttachmentIdocId")
    int AttachmentIdocId;
    @Expose
    @SerializedName("AttachmentPurpose")
    String AttachmentPurpose;
    @Expose
    @SerializedName("Attachments")
    String Attachments;
    @Expose
    @SerializedName("BBSessionExpiry")
    String BBSessionExpiry;
    @Expose
    @SerializedName("BBSessionId")
    String BBSessionId;
    @Expose
    @SerializedName("BBSessionRemarks")
    String BBSessionRemarks;
    @Expose
    @SerializedName("BBSessionStatus")
    int BBSessionStatus;
    /**
     * The key is upper case with an underscore, unlike its neighbours, and it must be matched
     * exactly. The value is held as a String, so no numeric conversion happens here.
     */
    @Expose
    @SerializedName("CORR_ID")
    String CORR_ID;
    @Expose
    @SerializedName("CheckedoutBy")
    String CheckedoutBy;
    @Expose
    @SerializedName("CheckedoutOn")
    String CheckedoutOn;
    @Expose
    @SerializedName("CheckoutStatus")
    String CheckoutStatus;
    @Expose
    @SerializedName("ClientDocNumber")
    String ClientDocNumber;
    /**
     * Boxed Integer, so it is null when the key is absent or sent as null. A caller that assigns
     * getCommitmentId to an int without a null check will throw NullPointerException on such
     * records.
     */
    @Expose
    @SerializedName("CommitmentId")
    private Integer CommitmentId;
    @Expose
    @SerializedName("CommitmentRefNo")
    private String CommitmentRefNo;
    /**
     * Boxed Integer like CommitmentId, so null means the payload carried no value; getConfidential
     * passes that null straight through.
     */
    @Expose
    @SerializedName("Confidential")
    Integer Confidential;
    /**
     * The Java name differs from its JSON key, which is plain ContentCategory. Callers never see
     * this raw number: getContentCategory and setContentCategory convert to and from
     * EnumeratorValues.ContentCategory. Null here is a meaningful state, since the getter reports
     * MAIN_DOCUMENT for it.
     */
    @Expose
    @SerializedName("ContentCategory")
    private Integer ContentCategory_2;
    @Expose
    @SerializedName("CorrType")
    String CorrType;
    @Expose
    @SerializedName("CorrespondenceReferenceNumber")
    String CorrespondenceReferenceNumber;
    @Expose
    @SerializedName("CreatedBy")
    String CreatedBy;
    @Expose
    @SerializedName("CreatedOn")
    String CreatedOn;
    @Expose
    @SerializedName("CurrentStage")
    String CurrentStage;
    @Expose
    @SerializedName("CurrentStageUser")
    String CurrentStageUser;
    /**
     * Lower camel case key, like areaDetails. The list stays null when the key is missing, because
     * no initializer creates an empty list, so callers iterating it need a null check.
     */
    @Expose
    @SerializedName("customPropertyDetails")
    List<CustomPropertyBasicDetails> customPropertyDetails;
    @Expose
    @SerializedName("CustomerCode")
    String CustomerCode;
    @Expose
    @SerializedName("DocDescr")
    String DocDescr;
    @Expose
    @SerializedName("DocGenealogy")
    String DocGenealogy;
    /**
     * This value alone decides equality and the hash code. It is 0 until the payload or setDocId
     * supplies one, so any two records that never received a DocId compare equal.
     */
    @Expose
    @SerializedName("DocId")
    int DocId;
    @Expose
    @SerializedName("DocNumber")
    String DocNumber;
    @Expose
    @SerializedName("DocStatus")
    String DocStatus;
    /**
     * Boxed Integer, so getDocType can return null when the key is absent.
     */
    @Expose
    @SerializedName("DocType")
    Integer DocType;
    /**
     * Held as an int, while RevisionNumber and UserRevisionNumber are Strings. An absent key
     * therefore reads as 0 here but as null there.
     */
    @Expose
    @SerializedName("DocumentInternalRevisionNumber")
    int DocumentInternalRevisionNumber;
    @Expose
    @SerializedName("DocumentVersionNumber")
    String DocumentVersionNumber;
    @Expose
    @SerializedName("ExpReceiveBackString")
    String ExpReceiveBackString;
    @Expose
    @SerializedName("ExpReplyString")
    String ExpReplyString;
    @Expose
    @SerializedName("ExtAgencyTransNumber")
    String ExtAgencyTransNumber;
    @Expose
    @SerializedName("ExtAgencyTransReceiptString")
    String ExtAgencyTransReceiptString;
    @Expose
    @SerializedName("FileIcons")
    String FileIcons;
    /**
     * Private and not exposed; it holds 0 until setFileId is called.
     */
    private int FileId;
    @Expose
    @SerializedName("FileName")
    String FileName;
    @Expose
    @SerializedName("FileSize")
    String FileSize;
    @Expose
    @SerializedName("FileType")
    String FileType;
    @Expose
    @SerializedName("FirstRepliedBy")
    String FirstRepliedBy;
    @Expose
    @SerializedName("FirstRepliedOn")
    String FirstRepliedOn;
    /**
     * Not exposed, so a deserialized record keeps 0 until setFolderId assigns one.
     */
    int folderId;
    @Expose
    @SerializedName("FollowUpComments")
    String FollowUpComments;
    @Expose
    @SerializedName("FollowUpDueDate")
    String FollowUpDueDate;
    @Expose
    @SerializedName("FollowUpStatus")
    String FollowUpStatus;
    /**
     * Boxed Integer under the key GenoKey. The separate unexposed int mailDocGenoKey below is a
     * different field with its own accessors; setting one does not change the other.
     */
    @Expose
    @SerializedName("GenoKey")
    Integer GenoKey;
    @Expose
    @SerializedName("InternalApprovalStatusCode")
    String InternalApprovalStatusCode;
    @Expose
    @SerializedName("InternalApprovalStatusDescription")
    String InternalApprovalStatusDescription;
    @Expose
    @SerializedName("IsForwarded")
    int IsForwarded;
    @Expose
    @SerializedName("IssueDate")
    String IssueDate;
    @Expose
    @SerializedName("IssueString")
    String IssueString;
    @Expose
    @SerializedName("LastEditedBy")
    String LastEditedBy;
    @Expose
    @SerializedName("LastEditedOn")
    String LastEditedOn;
    @Expose
    @SerializedName("LatestReleasedTransmittal")
    String LatestReleasedTransmittal;
    @Expose
    @SerializedName("LatestReleasedTransmittalReleasedOn")
    String LatestReleasedTransmittalReleasedOn;
    /**
     * Three keys end in lowercase ws and are distinct from their counterparts without that suffix.
     * Each maps to its own field and accessor pair, and the payload must use the exact spelling
     * shown.
     */
    @Expose
    @SerializedName("LatestReleasedTransmittalReleasedOnws")
    String LatestReleasedTransmittalReleasedOnws;
    @Expose
    @SerializedName("LatestReleasedTransmittalType")
    String LatestReleasedTransmittalType;
    @Expose
    @SerializedName("LatestReleasedTransmittalTypews")
    String LatestReleasedTransmittalTypews;
    @Expose
    @SerializedName("LatestReleasedTransmittalws")
    String LatestReleasedTransmittalws;
    @Expose
    @SerializedName("LatestSavedTransmittal")
    String LatestSavedTransmittal;
    @Expose
    @SerializedName("LatestSavedTransmittalCreatedOn")
    String LatestSavedTransmittalCreatedOn;
    @Expose
    @SerializedName("LatestSavedTransmittalType")
    String LatestSavedTransmittalType;
    @Expose
    @SerializedName("LetterDate")
    String LetterDate;
    @Expose
    @SerializedName("LetterString")
    String LetterString;
    @Expose
    @SerializedName("LifeCycleStatus")
    String LifeCycleStatus;
    @Expose
    @SerializedName("MailCc")
    String MailCc;
    /**
     * Unexposed int that defaults to 0. It is filled only through setMailDocGenoKey and is
     * independent of GenoKey.
     */
    int mailDocGenoKey;
    @Expose
    @SerializedName("MailFrom")
    String MailFrom;
    /**
     * Primitive int, so a payload without this key leaves it at 0.
     */
    @Expose
    @SerializedName("MailReadReplyStatus")
    int MailReadReplyStatus;
    @Expose
    @SerializedName("MailSubject")
    String MailSubject;
    @Expose
    @SerializedName("MailTo")
    String MailTo;
    /**
     * The Main-prefixed keys from here on form a second group that parallels many of the
     * unprefixed fields. Each has its own key, field and accessors, and nothing in this class
     * copies values between a Main field and its unprefixed counterpart.
     */
    @Expose
    @SerializedName("MainASCClient")
    String MainASCClient;
    @Expose
    @SerializedName("MainApprovalRequirementCode")
    String MainApprovalRequirementCode;
    @Expose
    @SerializedName("MainApprovalRequirementDescription")
    String MainApprovalRequirementDescription;
    @Expose
    @SerializedName("MainCheckedoutBy")
    String MainCheckedoutBy;
    @Expose
    @SerializedName("MainCheckedoutOn")
    String MainCheckedoutOn;
    @Expose
    @SerializedName("MainClientDocNumber")
    String MainClientDocNumber;
    @Expose
    @SerializedName("MainCreatedBy")
    String MainCreatedBy;
    @Expose
    @SerializedName("MainCreatedOn")
    String MainCreatedOn;
    @Expose
    @SerializedName("MainCurrentStage")
    String MainCurrentStage;
    @Expose
    @SerializedName("MainCurrentStageUser")
    String MainCurrentStageUser;
    @Expose
    @SerializedName("MainDocSheetNo")
    String MainDocSheetNo;
    /**
     * The key mixes cases, MainDoc followed by lowercase custom, and must be matched character for
     * character. The list is null when the key is absent.
     */
    @Expose
    @SerializedName("MainDoccustomPropertyDetails")
    List<CustomPropertyBasicDetails> MainDoccustomPropertyDetails;
    @Expose
    @SerializedName("MainDocumentDescription")
    String MainDocumentDescription;
    @Expose
    @SerializedName("MainDocumentGenealogy")
    String MainDocumentGenealogy;
    @Expose
    @SerializedName("MainDocumentId")
    int MainDocumentId;
    @Expose
    @SerializedName("MainDocumentInternalRevisionNumber")
    int MainDocumentInternalRevisionNumber;
    @Expose
    @SerializedName("MainDocumentNumber")
    String MainDocumentNumber;
    @Expose
    @SerializedName("MainDocumentStatus")
    String MainDocumentStatus;
    @Expose
    @SerializedName("MainDocumentVersionNumber")
    String MainDocumentVersionNumber;
    @Expose
    @SerializedName("MainExpectedReceiveBackString")
    String MainExpectedReceiveBackString;
    @Expose
    @SerializedName("MainExternalAgencyTransNumber")
    String MainExternalAgencyTransNumber;
    @Expose
    @SerializedName("MainExternalAgencyTransReceiptString")
    String MainExternalAgencyTransReceiptString;
    @Expose
    @SerializedName("MainFileIcons")
    String MainFileIcons;
    @Expose
    @SerializedName("MainFileName")
    String MainFileName;
    @Expose
    @SerializedName("MainFileSize")
    String MainFileSize;
    @Expose
    @SerializedName("MainInternalApprovalStatusCode")
    String MainInternalApprovalStatusCode;
    /**
     * The key and both accessor names share exactly this spelling. Renaming the field alone keeps
     * the JSON mapping, but changing the annotation string would read a different key.
     */
    @Expose
    @SerializedName("MainInternalApprovalStatusDescripion")
    String MainInternalApprovalStatusDescripion;
    @Expose
    @SerializedName("MainIssueString")
    String MainIssueString;
    @Expose
    @SerializedName("MainLetterString")
    String MainLetterString;
    @Expose
    @SerializedName("MainLifeCycleStatus")
    String MainLifeCycleStatus;
    @Expose
    @SerializedName("MainOriginName")
    String MainOriginName;
    @Expose
    @SerializedName("MainProjectDescription")
    String MainProjectDescription;
    @Expose
    @SerializedName("MainProjectNumber")
    String MainProjectNumber;
    @Expose
    @SerializedName("MainReceiptString")
    String MainReceiptString;
    @Expose
    @SerializedName("MainReplyRequired")
    String MainReplyRequired;
    @Expose
    @SerializedName("MainRevisionNumber")
    String MainRevisionNumber;
    @Expose
    @SerializedName("MainSendBy")
    String MainSendBy;
    @Expose
    @SerializedName("MainSheetSize")
    String MainSheetSize;
    @Expose
    @SerializedName("MainVendorDocNumber")
    String MainVendorDocNumber;
    @Expose
    @SerializedName("MainWorkflowTeam")
    String MainWorkflowTeam;
    @Expose
    @SerializedName("Message")
    String Message;
    @Expose
    @SerializedName("MessageOrg")
    String MessageOrg;
    /**
     * Not exposed and initialised to 0, so only setNewelyAdded changes it, whatever the payload
     * contains.
     */
    int newelyAdded = 0;
    @Expose
    @SerializedName("ObjectDescription")
    String ObjectDescription;
    @Expose
    @SerializedName("ObjectId")
    String ObjectId;
    @Expose
    @SerializedName("ObjectName")
    String ObjectName;
    @Expose
    @SerializedName("ObjectType")
    String ObjectType;
    @Expose
    @SerializedName("OperationType")
    String OperationType;
    /**
     * Held as an int, while OperationType is a String, so the two are read and defaulted
     * differently: 0 versus null when missing.
     */
    @Expose
    @SerializedName("OperationTypeSentItem")
    int OperationTypeSentItem;
    String OrderDescription;
    @Expose
    @SerializedName("OriginName")
    String OriginName;
    @Expose
    @SerializedName("PlannedString")
    String PlannedString;
    @Expose
    @SerializedName("PreviousReleasedTransmittal")
    String PreviousReleasedTransmittal;
    @Expose
    @SerializedName("PreviousReleasedTransmittalReleasedOn")
    String PreviousReleasedTransmittalReleasedOn;
    @Expose
    @SerializedName("PreviousReleasedTransmittalType")
    String PreviousReleasedTransmittalType;
    @Expose
    @SerializedName("ProjectDescription")
    String ProjectDescription;
    @Expose
    @SerializedName("ProjectId")
    String ProjectId;
    @Expose
    @SerializedName("ProjectNumber")
    String ProjectNumber;
    @Expose
    @SerializedName("ReadStatus")
    String ReadStatus;
    @Expose
    @SerializedName("ReceiptDate")
    String ReceiptDate;
    @Expose
    @SerializedName("ReceiptString")
    String ReceiptString;
    @Expose
    @SerializedName("ReplyExpectedFrom")
    String ReplyExpectedFrom;
    /**
     * Primitive int, so an absent key reads as 0.
     */
    @Expose
    @SerializedName("ReplyPendingSince")
    int ReplyPendingSince;
    @Expose
    @SerializedName("ReplyRequired")
    String ReplyRequired;
    @Expose
    @SerializedName("ReplyToBeReceivedBy")
    String ReplyToBeReceivedBy;
    @Expose
    @SerializedName("RevisionNumber")
    String RevisionNumber;
    /**
     * Like the other routing and run values below, this is a primitive int that defaults to 0 when
     * the key is missing.
     */
    @Expose
    @SerializedName("RoutingId")
    int RoutingId;
    @Expose
    @SerializedName("RoutingSubId")
    int RoutingSubId;
    @Expose
    @SerializedName("RoutingSubType")
    int RoutingSubType;
    @Expose
    @SerializedName("RunId")
    int RunId;
    @Expose
    @SerializedName("SendBy")
    String SendBy;
    @Expose
    @SerializedName("SendDate")
    String SendDate;
    @Expose
    @SerializedName("SendOn")
    String SendOn;
    @Expose
    @SerializedName("SendString")
    String SendString;
    @Expose
    @SerializedName("SendTo")
    String SendTo;
    @Expose
    @SerializedName("SendingComments")
    String SendingComments;
    @Expose
    @SerializedName("SendingCommentsOrg")
    String SendingCommentsOrg;
    @Expose
    @SerializedName("SheetNumber")
    String SheetNumber;
    @Expose
    @SerializedName("SheetSize")
    String SheetSize;
    @Expose
    @SerializedName("ShortMessage")
    String ShortMessage;
    @Expose
    @SerializedName("StageStatus")
    String StageStatus;
    /**
     * The explicit 0 equals the Java default. Because Gson runs the field initializers through the
     * no-argument constructor, a payload without StageStatusId also leaves 0.
     */
    @Expose
    @SerializedName("StageStatusId")
    int StageStatusId = 0;
    @Expose
    @SerializedName("SystemCode")
    String SystemCode;
    @Expose
    @SerializedName("SystemDescription")
    String SystemDescription;
    @Expose
    @SerializedName("TaskDelayReason")
    String TaskDelayReason;
    @Expose
    @SerializedName("TaskDelayed")
    String TaskDelayed;
    @Expose
    @SerializedName("ToBeRepliedBy")
    String ToBeRepliedBy;
    @Expose
    @SerializedName("TrackMail")
    int TrackMail;
    @Expose
    @SerializedName("UserRevisionNumber")
    String UserRevisionNumber;
    @Expose
    @SerializedName("VendorDocNumber")
    String VendorDocNumber;
    @Expose
    @SerializedName("WorkflowTeam")
    String WorkflowTeam;
    /**
     * This field has a getter but no setter in this class, so outside this package only
     * deserialization fills it. Code in the same package can still assign it directly, because the
     * field has package access.
     */
    @Expose
    @SerializedName("WorkflowStatus")
    String WorkflowStatus;

    /**
     * Compares only DocId, so two records with different file, mail or workflow data but the same
     * DocId are equal. A null argument fails the instanceof check and returns false. Instances of
     * any subclass are accepted as long as their DocId matches.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof SmartFolderDocDetails && ((SmartFolderDocDetails) obj).DocId == DocId;
    }

    /**
     * Returning DocId keeps hashCode consistent with equals, because equal records share a DocId.
     * If DocId changes while the record sits in a HashSet or serves as a HashMap key, later
     * lookups search the wrong bucket.
     */
    @Override
    public int hashCode() {
        return DocId;
    }

    /**
     * Getters return the stored field unchanged, with no defaulting or null conversion;
     * getContentCategory is the one exception.
     */
    public String getActionPerformed() {
        return this.ActionPerformed;
    }

    public String getActualReplyReceiptString() {
        return this.ActualReplyReceiptString;
    }

    public String getActualReplyString() {
        return this.ActualReplyString;
    }

    public String getApprovalRequirementCode() {
        return this.ApprovalRequirementCode;
    }

    public String getApprovalRequirementDescription() {
        return this.ApprovalRequirementDescription;
    }

    public String getApprovalStatusCode() {
        return this.ApprovalStatusCode;
    }

    public String getApprovalStatusCodeClient() {
        return this.ApprovalStatusCodeClient;
    }

    public String getApprovalStatusDescription() {
        return this.ApprovalStatusDescription;
    }

    public String getAreaCode() {
        return this.AreaCode;
    }

    public String getAreaCodeSentItems() {
        return this.AreaCodeSentItems;
    }

    public String getAreaDescription() {
        return this.AreaDescription;
    }

    public String getAreaDescriptionSentItems() {
        return this.AreaDescriptionSentItems;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it appear in this
     * record.
     */
    public List<LevelDetails> getAreaDetails() {
        return this.areaDetails;
    }

    public int getAssociatedDocumentId() {
        return this.AssociatedDocumentId;
    }

    /**
     * Returns an empty string until a setter replaces the initial value, and null if null was
     * passed to setAssociationName.
     */
    public String getAssociationName() {
        return this.associationName;
    }

    public String getAttachedBy() {
        return this.AttachedBy;
    }

    public String getAttachmentDescription() {
        return this.AttachmentDescription;
    }

    public String getAttachmentFilename() {
        return this.AttachmentFilename;
    }

    public int getAttachmentId() {
        return this.AttachmentId;
    }

    public int getAttachmentIdocId() {
        return this.AttachmentIdocId;
    }

    public String getAttachmentPurpose() {
        return this.AttachmentPurpose;
    }

    public String getAttachments() {
        return this.Attachments;
    }

    public String getBBSessionExpiry() {
        return this.BBSessionExpiry;
    }

    public String getBBSessionId() {
        return this.BBSessionId;
    }

    public String getBBSessionRemarks() {
        return this.BBSessionRemarks;
    }

    public int getBBSessionStatus() {
        return this.BBSessionStatus;
    }

    public String getCORR_ID() {
        return this.CORR_ID;
    }

    public String getCheckedoutBy() {
        return this.CheckedoutBy;
    }

    public String getCheckedoutOn() {
        return this.CheckedoutOn;
    }

    public String getCheckoutStatus() {
        return this.CheckoutStatus;
    }

    public String getClientDocNumber() {
        return this.ClientDocNumber;
    }

    /**
     * May return null for records whose payload carried no CommitmentId.
     */
    public Integer getCommitmentId() {
        return this.CommitmentId;
    }

    public String getCommitmentRefNo() {
        return this.CommitmentRefNo;
    }

    public Integer getConfidential() {
        return this.Confidential;
    }

    /**
     * Derives its result from the raw number. When the number is null, as on a fresh record or one
     * whose payload lacked the key, it returns MAIN_DOCUMENT. Otherwise it returns whatever
     * ContentCategory.fromValue maps the number to.
     */
    public EnumeratorValues.ContentCategory getContentCategory() {
        Integer num = this.ContentCategory_2;
        // The null check must stay ahead of fromValue. The field is a boxed Integer, so passing
        // null to a method that takes an int would throw NullPointerException on unboxing.
        return num == null ? EnumeratorValues.ContentCategory.MAIN_DOCUMENT : EnumeratorValues.ContentCategory.fromValue(num);
    }

    public int getCorrSource() {
        return this.corrSource;
    }

    public String getCorrType() {
        return this.CorrType;
    }

    public String getCorrespondenceReferenceNumber() {
        return this.CorrespondenceReferenceNumber;
    }

    public String getCreatedBy() {
        return this.CreatedBy;
    }

    public String getCreatedOn() {
        return this.CreatedOn;
    }

    public String getCurrentStage() {
        return this.CurrentStage;
    }

    public String getCurrentStageUser() {
        return this.CurrentStageUser;
    }

    public List<CustomPropertyBasicDetails> getCustomPropertyDetails() {
        return this.customPropertyDetails;
    }

    public String getCustomerCode() {
        return this.CustomerCode;
    }

    public String getDocDescr() {
        return this.DocDescr;
    }

    public String getDocGenealogy() {
        return this.DocGenealogy;
    }

    /**
     * Returns the value that equals and hashCode rely on; it is 0 when no DocId was ever supplied.
     */
    public int getDocId() {
        return this.DocId;
    }

    public String getDocNumber() {
        return this.DocNumber;
    }

    public String getDocStatus() {
        return this.DocStatus;
    }

    /**
     * Can return null, so compare it with equals or check for null before unboxing.
     */
    public Integer getDocType() {
        return this.DocType;
    }

    public int getDocumentInternalRevisionNumber() {
        return this.DocumentInternalRevisionNumber;
    }

    public String getDocumentVersionNumber() {
        return this.DocumentVersionNumber;
    }

    public String getExpReceiveBackString() {
        return this.ExpReceiveBackString;
    }

    public String getExpReplyString() {
        return this.ExpReplyString;
    }

    public String getExtAgencyTransNumber() {
        return this.ExtAgencyTransNumber;
    }

    public String getExtAgencyTransReceiptString() {
        return this.ExtAgencyTransReceiptString;
    }

    public String getFileIcons() {
        return this.FileIcons;
    }

    public int getFileId() {
        return this.FileId;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFileSize() {
        return this.FileSize;
    }

    public String getFileType() {
        return this.FileType;
    }

    public String getFirstRepliedBy() {
        return this.FirstRepliedBy;
    }

    public String getFirstRepliedOn() {
        return this.FirstRepliedOn;
    }

    public int getFolderId() {
        return this.folderId;
    }

    public String getFollowUpComments() {
        return this.FollowUpComments;
    }

    public String getFollowUpDueDate() {
        return this.FollowUpDueDate;
    }

    public String getFollowUpStatus() {
        return this.FollowUpStatus;
    }

    /**
     * Can return null; unrelated to getMailDocGenoKey, which returns a primitive int.
     */
    public Integer getGenoKey() {
        return this.GenoKey;
    }

    public String getInternalApprovalStatusCode() {
        return this.InternalApprovalStatusCode;
    }

    public String getInternalApprovalStatusDescription() {
        return this.InternalApprovalStatusDescription;
    }

    public int getIsForwarded() {
        return this.IsForwarded;
    }

    public int getIsModified() {
        return this.IsModified;
    }

    public String getIssueDate() {
        return this.IssueDate;
    }

    public String getIssueString() {
        return this.IssueString;
    }

    public String getLastEditedBy() {
        return this.LastEditedBy;
    }

    public String getLastEditedOn() {
        return this.LastEditedOn;
    }

    public String getLatestReleasedTransmittal() {
        return this.LatestReleasedTransmittal;
    }

    public String getLatestReleasedTransmittalReleasedOn() {
        return this.LatestReleasedTransmittalReleasedOn;
    }

    public String getLatestReleasedTransmittalReleasedOnws() {
        return this.LatestReleasedTransmittalReleasedOnws;
    }

    public String getLatestReleasedTransmittalType() {
        return this.LatestReleasedTransmittalType;
    }

    public String getLatestReleasedTransmittalTypews() {
        return this.LatestReleasedTransmittalTypews;
    }

    public String getLatestReleasedTransmittalws() {
        return this.LatestReleasedTransmittalws;
    }

    public String getLatestSavedTransmittal() {
        return this.LatestSavedTransmittal;
    }

    public String getLatestSavedTransmittalCreatedOn() {
        return this.LatestSavedTransmittalCreatedOn;
    }

    public String getLatestSavedTransmittalType() {
        return this.LatestSavedTransmittalType;
    }

    public String getLetterDate() {
        return this.LetterDate;
    }

    public String getLetterString() {
        return this.LetterString;
    }

    public String getLifeCycleStatus() {
        return this.LifeCycleStatus;
    }

    public String getMailCc() {
        return this.MailCc;
    }

    public int getMailDocGenoKey() {
        return this.mailDocGenoKey;
    }

    public String getMailFrom() {
        return this.MailFrom;
    }

    public int getMailReadReplyStatus() {
        return this.MailReadReplyStatus;
    }

    public String getMailSubject() {
        return this.MailSubject;
    }

    public String getMailTo() {
        return this.MailTo;
    }

    public String getMainASCClient() {
        return this.MainASCClient;
    }

    public String getMainApprovalRequirementCode() {
        return this.MainApprovalRequirementCode;
    }

    public String getMainApprovalRequirementDescription() {
        return this.MainApprovalRequirementDescription;
    }

    public String getMainCheckedoutBy() {
        return this.MainCheckedoutBy;
    }

    public String getMainCheckedoutOn() {
        return this.MainCheckedoutOn;
    }

    public String getMainClientDocNumber() {
        return this.MainClientDocNumber;
    }

    public String getMainCreatedBy() {
        return this.MainCreatedBy;
    }

    public String getMainCreatedOn() {
        return this.MainCreatedOn;
    }

    public String getMainCurrentStage() {
        return this.MainCurrentStage;
    }

    public String getMainCurrentStageUser() {
        return this.MainCurrentStageUser;
    }

    public String getMainDocSheetNo() {
        return this.MainDocSheetNo;
    }

    public List<CustomPropertyBasicDetails> getMainDoccustomPropertyDetails() {
        return this.MainDoccustomPropertyDetails;
    }

    public String getMainDocumentDescription() {
        return this.MainDocumentDescription;
    }

    public String getMainDocumentGenealogy() {
        return this.MainDocumentGenealogy;
    }

    public int getMainDocumentId() {
        return this.MainDocumentId;
    }

    public int getMainDocumentInternalRevisionNumber() {
        return this.MainDocumentInternalRevisionNumber;
    }

    public String getMainDocumentNumber() {
        return this.MainDocumentNumber;
    }

    public String getMainDocumentStatus() {
        return this.MainDocumentStatus;
    }

    public String getMainDocumentVersionNumber() {
        return this.MainDocumentVersionNumber;
    }

    public String getMainExpectedReceiveBackString() {
        return this.MainExpectedReceiveBackString;
    }

    public String getMainExternalAgencyTransNumber() {
        return this.MainExternalAgencyTransNumber;
    }

    public String getMainExternalAgencyTransReceiptString() {
        return this.MainExternalAgencyTransReceiptString;
    }

    public String getMainFileIcons() {
        return this.MainFileIcons;
    }

    public String getMainFileName() {
        return this.MainFileName;
    }

    public String getMainFileSize() {
        return this.MainFileSize;
    }

    public String getMainInternalApprovalStatusCode() {
        return this.MainInternalApprovalStatusCode;
    }

    public String getMainInternalApprovalStatusDescripion() {
        return this.MainInternalApprovalStatusDescripion;
    }

    public String getMainIssueString() {
        return this.MainIssueString;
    }

    public String getMainLetterString() {
        return this.MainLetterString;
    }

    public String getMainLifeCycleStatus() {
        return this.MainLifeCycleStatus;
    }

    public String getMainOriginName() {
        return this.MainOriginName;
    }

    public String getMainProjectDescription() {
        return this.MainProjectDescription;
    }

    public String getMainProjectNumber() {
        return this.MainProjectNumber;
    }

    public String getMainReceiptString() {
        return this.MainReceiptString;
    }

    public String getMainReplyRequired() {
        return this.MainReplyRequired;
    }

    public String getMainRevisionNumber() {
        return this.MainRevisionNumber;
    }

    public String getMainSendBy() {
        return this.MainSendBy;
    }

    public String getMainSheetSize() {
        return this.MainSheetSize;
    }

    public String getMainVendorDocNumber() {
        return this.MainVendorDocNumber;
    }

    public String getMainWorkflowTeam() {
        return this.MainWorkflowTeam;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getMessageOrg() {
        return this.MessageOrg;
    }

    public int getNewelyAdded() {
        return this.newelyAdded;
    }

    public String getObjectDescription() {
        return this.ObjectDescription;
    }

    public String getObjectId() {
        return this.ObjectId;
    }

    public String getObjectName() {
        return this.ObjectName;
    }

    public String getObjectType() {
        return this.ObjectType;
    }

    public String getOperationType() {
        return this.OperationType;
    }

    public int getOperationTypeSentItem() {
        return this.OperationTypeSentItem;
    }

    public String getOrderDescription() {
        return this.OrderDescription;
    }

    public String getOriginName() {
        return this.OriginName;
    }

    public String getPlannedString() {
        return this.PlannedString;
    }

    public String getPreviousReleasedTransmittal() {
        return this.PreviousReleasedTransmittal;
    }

    public String getPreviousReleasedTransmittalReleasedOn() {
        return this.PreviousReleasedTransmittalReleasedOn;
    }

    public String getPreviousReleasedTransmittalType() {
        return this.PreviousReleasedTransmittalType;
    }

    public String getProjectDescription() {
        return this.ProjectDescription;
    }

    public String getProjectId() {
        return this.ProjectId;
    }

    public String getProjectNumber() {
        return this.ProjectNumber;
    }

    public String getReadStatus() {
        return this.ReadStatus;
    }

    public String getReceiptDate() {
        return this.ReceiptDate;
    }

    public String getReceiptString() {
        return this.ReceiptString;
    }

    public String getReplyExpectedFrom() {
        return this.ReplyExpectedFrom;
    }

    public int getReplyPendingSince() {
        return this.ReplyPendingSince;
    }

    public String getReplyRequired() {
        return this.ReplyRequired;
    }

    public String getReplyToBeReceivedBy() {
        return this.ReplyToBeReceivedBy;
    }

    public String getRevisionNumber() {
        return this.RevisionNumber;
    }

    public int getRoutingId() {
        return this.RoutingId;
    }

    public int getRoutingSubId() {
        return this.RoutingSubId;
    }

    public int getRoutingSubType() {
        return this.RoutingSubType;
    }

    public int getRunId() {
        return this.RunId;
    }

    public String getSendBy() {
        return this.SendBy;
    }

    public String getSendDate() {
        return this.SendDate;
    }

    public String getSendOn() {
        return this.SendOn;
    }

    public String getSendString() {
        return this.SendString;
    }

    public String getSendTo() {
        return this.SendTo;
    }

    public String getSendingComments() {
        return this.SendingComments;
    }

    public String getSendingCommentsOrg() {
        return this.SendingCommentsOrg;
    }

    public String getSheetNumber() {
        return this.SheetNumber;
    }

    public String getSheetSize() {
        return this.SheetSize;
    }

    public String getShortMessage() {
        return this.ShortMessage;
    }

    public String getStageStatus() {
        return this.StageStatus;
    }

    public int getStageStatusId() {
        return this.StageStatusId;
    }

    public String getSystemCode() {
        return this.SystemCode;
    }

    public String getSystemDescription() {
        return this.SystemDescription;
    }

    public String getTaskDelayReason() {
        return this.TaskDelayReason;
    }

    public String getTaskDelayed() {
        return this.TaskDelayed;
    }

    public String getToBeRepliedBy() {
        return this.ToBeRepliedBy;
    }

    public int getTrackMail() {
        return this.TrackMail;
    }

    public String getUserRevisionNumber() {
        return this.UserRevisionNumber;
    }

    public String getVendorDocNumber() {
        return this.VendorDocNumber;
    }

    public String getWorkflowTeam() {
        return this.WorkflowTeam;
    }

    /**
     * The only getter here without a matching setter, so its value comes from the payload.
     */
    public String getWorkflowStatus() {
        return this.WorkflowStatus;
    }

    /**
     * Uses the is-prefix form for the boolean flag. It returns false unless
     * setMainDocumentFlag(true) was called.
     */
    public boolean isMainDocumentFlag() {
        return this.mainDocumentFlag;
    }

    /**
     * Setters assign the argument directly, with no validation or copying. Reference-typed ones
     * accept null, and that null then comes back from the matching getter.
     */
    public void setActionPerformed(String str) {
        this.ActionPerformed = str;
    }

    public void setActualReplyReceiptString(String str) {
        this.ActualReplyReceiptString = str;
    }

    public void setActualReplyString(String str) {
        this.ActualReplyString = str;
    }

    public void setApprovalRequirementCode(String str) {
        this.ApprovalRequirementCode = str;
    }

    public void setApprovalRequirementDescription(String str) {
        this.ApprovalRequirementDescription = str;
    }

    public void setApprovalStatusCode(String str) {
        this.ApprovalStatusCode = str;
    }

    public void setApprovalStatusCodeClient(String str) {
        this.ApprovalStatusCodeClient = str;
    }

    public void setApprovalStatusDescription(String str) {
        this.ApprovalStatusDescription = str;
    }

    public void setAreaCode(String str) {
        this.AreaCode = str;
    }

    public void setAreaCodeSentItems(String str) {
        this.AreaCodeSentItems = str;
    }

    public void setAreaDescription(String str) {
        this.AreaDescription = str;
    }

    public void setAreaDescriptionSentItems(String str) {
        this.AreaDescriptionSentItems = str;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getAreaDetails.
     */
    public void setAreaDetails(List<LevelDetails> list) {
        this.areaDetails = list;
    }

    public void setAssociatedDocumentId(int i) {
        this.AssociatedDocumentId = i;
    }

    /**
     * Accepts null, which replaces the empty-string default, so getAssociationName can return null
     * afterwards.
     */
    public void setAssociationName(String str) {
        this.associationName = str;
    }

    public void setAttachedBy(String str) {
        this.AttachedBy = str;
    }

    public void setAttachmentDescription(String str) {
        this.AttachmentDescription = str;
    }

    public void setAttachmentFilename(String str) {
        this.AttachmentFilename = str;
    }

    public void setAttachmentId(int i) {
        this.AttachmentId = i;
    }

    public void setAttachmentIdocId(int i) {
        this.AttachmentIdocId = i;
    }

    public void setAttachmentPurpose(String str) {
        this.AttachmentPurpose = str;
    }

    public void setAttachments(String str) {
        this.Attachments = str;
    }

    public void setBBSessionExpiry(String str) {
        this.BBSessionExpiry = str;
    }

    public void setBBSessionId(String str) {
        this.BBSessionId = str;
    }

    public void setBBSessionRemarks(String str) {
        this.BBSessionRemarks = str;
    }

    public void setBBSessionStatus(int i) {
        this.BBSessionStatus = i;
    }

    public void setCORR_ID(String str) {
        this.CORR_ID = str;
    }

    public void setCheckedoutBy(String str) {
        this.CheckedoutBy = str;
    }

    public void setCheckedoutOn(String str) {
        this.CheckedoutOn = str;
    }

    public void setCheckoutStatus(String str) {
        this.CheckoutStatus = str;
    }

    public void setClientDocNumber(String str) {
        this.ClientDocNumber = str;
    }

    /**
     * Passing null restores the absent state that a payload without the key would produce.
     */
    public void setCommitmentId(Integer num) {
        this.CommitmentId = num;
    }

    public void setCommitmentRefNo(String str) {
        this.CommitmentRefNo = str;
    }

    public void setConfidential(Integer num) {
        this.Confidential = num;
    }

    /**
     * Stores the enum's numeric value, so the field and its JSON key always hold a number rather
     * than an enum name. Passing null throws NullPointerException from the getValue call, so this
     * setter cannot reset the field to the null state that makes getContentCategory return
     * MAIN_DOCUMENT.
     */
    public void setContentCategory(EnumeratorValues.ContentCategory contentCategory) {
        this.ContentCategory_2 = contentCategory.getValue();
    }

    public void setCorrSource(int i) {
        this.corrSource = i;
    }

    public void setCorrType(String str) {
        this.CorrType = str;
    }

    public void setCorrespondenceReferenceNumber(String str) {
        this.CorrespondenceReferenceNumber = str;
    }

    public void setCreatedBy(String str) {
        this.CreatedBy = str;
    }

    public void setCreatedOn(String str) {
        this.CreatedOn = str;
    }

    public void setCurrentStage(String str) {
        this.CurrentStage = str;
    }

    public void setCurrentStageUser(String str) {
        this.CurrentStageUser = str;
    }

    /**
     * Keeps the given list reference; the record and the caller then share one list.
     */
    public void setCustomPropertyDetails(List<CustomPropertyBasicDetails> list) {
        this.customPropertyDetails = list;
    }

    public void setCustomerCode(String str) {
        this.CustomerCode = str;
    }

    public void setDocDescr(String str) {
        this.DocDescr = str;
    }

    public void setDocGenealogy(String str) {
        this.DocGenealogy = str;
    }

    /**
     * Changing DocId changes both equals and hashCode. Remove the record from any hashed
     * collection before calling this and add it back afterwards, or the collection can no longer
     * find it.
     */
    public void setDocId(int i) {
        this.DocId = i;
    }

    public void setDocNumber(String str) {
        this.DocNumber = str;
    }

    public void setDocStatus(String str) {
        this.DocStatus = str;
    }

    public void setDocType(Integer num) {
        this.DocType = num;
    }

    public void setDocumentInternalRevisionNumber(int i) {
        this.DocumentInternalRevisionNumber = i;
    }

    public void setDocumentVersionNumber(String str) {
        this.DocumentVersionNumber = str;
    }

    public void setExpReceiveBackString(String str) {
        this.ExpReceiveBackString = str;
    }

    public void setExpReplyString(String str) {
        this.ExpReplyString = str;
    }

    public void setExtAgencyTransNumber(String str) {
        this.ExtAgencyTransNumber = str;
    }

    public void setExtAgencyTransReceiptString(String str) {
        this.ExtAgencyTransReceiptString = str;
    }

    public void setFileIcons(String str) {
        this.FileIcons = str;
    }

    public void setFileId(int i) {
        this.FileId = i;
    }

    public void setFileName(String str) {
        this.FileName = str;
    }

    public void setFileSize(String str) {
        this.FileSize = str;
    }

    public void setFileType(String str) {
        this.FileType = str;
    }

    public void setFirstRepliedBy(String str) {
        this.FirstRepliedBy = str;
    }

    public void setFirstRepliedOn(String str) {
        this.FirstRepliedOn = str;
    }

    public void setFolderId(int i) {
        this.folderId = i;
    }

    public void setFollowUpComments(String str) {
        this.FollowUpComments = str;
    }

    public void setFollowUpDueDate(String str) {
        this.FollowUpDueDate = str;
    }

    public void setFollowUpStatus(String str) {
        this.FollowUpStatus = str;
    }

    public void setGenoKey(Integer num) {
        this.GenoKey = num;
    }

    public void setInternalApprovalStatusCode(String str) {
        this.InternalApprovalStatusCode = str;
    }

    public void setInternalApprovalStatusDescription(String str) {
        this.InternalApprovalStatusDescription = str;
    }

    public void setIsForwarded(int i) {
        this.IsForwarded = i;
    }

    /**
     * The only way to change the flag. It is private and unexposed, so neither deserialization
     * with an expose-only Gson nor direct field access from the package reaches it.
     */
    public void setIsModified(int i) {
        this.IsModified = i;
    }

    public void setIssueDate(String str) {
        this.IssueDate = str;
    }

    public void setIssueString(String str) {
        this.IssueString = str;
    }

    public void setLastEditedBy(String str) {
        this.LastEditedBy = str;
    }

    public void setLastEditedOn(String str) {
        this.LastEditedOn = str;
    }

    public void setLatestReleasedTransmittal(String str) {
        this.LatestReleasedTransmittal = str;
    }

    public void setLatestReleasedTransmittalReleasedOn(String str) {
        this.LatestReleasedTransmittalReleasedOn = str;
    }

    public void setLatestReleasedTransmittalReleasedOnws(String str) {
        this.LatestReleasedTransmittalReleasedOnws = str;
    }

    public void setLatestReleasedTransmittalType(String str) {
        this.LatestReleasedTransmittalType = str;
    }

    public void setLatestReleasedTransmittalTypews(String str) {
        this.LatestReleasedTransmittalTypews = str;
    }

    public void setLatestReleasedTransmittalws(String str) {
        this.LatestReleasedTransmittalws = str;
    }

    public void setLatestSavedTransmittal(String str) {
        this.LatestSavedTransmittal = str;
    }

    public void setLatestSavedTransmittalCreatedOn(String str) {
        this.LatestSavedTransmittalCreatedOn = str;
    }

    public void setLatestSavedTransmittalType(String str) {
        this.LatestSavedTransmittalType = str;
    }

    public void setLetterDate(String str) {
        this.LetterDate = str;
    }

    public void setLetterString(String str) {
        this.LetterString = str;
    }

    public void setLifeCycleStatus(String str) {
        this.LifeCycleStatus = str;
    }

    public void setMailCc(String str) {
        this.MailCc = str;
    }

    public void setMailDocGenoKey(int i) {
        this.mailDocGenoKey = i;
    }

    public void setMailFrom(String str) {
        this.MailFrom = str;
    }

    public void setMailReadReplyStatus(int i) {
        this.MailReadReplyStatus = i;
    }

    public void setMailSubject(String str) {
        this.MailSubject = str;
    }

    public void setMailTo(String str) {
        this.MailTo = str;
    }

    /**
     * The Main setters below each write only their own field. For example,
     * setMainFileName("a.pdf") leaves FileName as it was, so code that needs both values must set
     * both.
     */
    public void setMainASCClient(String str) {
        this.MainASCClient = str;
    }

    public void setMainApprovalRequirementCode(String str) {
        this.MainApprovalRequirementCode = str;
    }

    public void setMainApprovalRequirementDescription(String str) {
        this.MainApprovalRequirementDescription = str;
    }

    public void setMainCheckedoutBy(String str) {
        this.MainCheckedoutBy = str;
    }

    public void setMainCheckedoutOn(String str) {
        this.MainCheckedoutOn = str;
    }

    public void setMainClientDocNumber(String str) {
        this.MainClientDocNumber = str;
    }

    public void setMainCreatedBy(String str) {
        this.MainCreatedBy = str;
    }

    public void setMainCreatedOn(String str) {
        this.MainCreatedOn = str;
    }

    public void setMainCurrentStage(String str) {
        this.MainCurrentStage = str;
    }

    public void setMainCurrentStageUser(String str) {
        this.MainCurrentStageUser = str;
    }

    public void setMainDocSheetNo(String str) {
        this.MainDocSheetNo = str;
    }

    /**
     * Stores the reference as given, with no copy, like setCustomPropertyDetails; the two lists
     * stay independent of each other.
     */
    public void setMainDoccustomPropertyDetails(List<CustomPropertyBasicDetails> list) {
        this.MainDoccustomPropertyDetails = list;
    }

    public void setMainDocumentDescription(String str) {
        this.MainDocumentDescription = str;
    }

    /**
     * Sets the unexposed flag that isMainDocumentFlag reads back; it has no tie to the
     * Main-prefixed JSON fields.
     */
    public void setMainDocumentFlag(boolean z) {
        this.mainDocumentFlag = z;
    }

    public void setMainDocumentGenealogy(String str) {
        this.MainDocumentGenealogy = str;
    }

    public void setMainDocumentId(int i) {
        this.MainDocumentId = i;
    }

    public void setMainDocumentInternalRevisionNumber(int i) {
        this.MainDocumentInternalRevisionNumber = i;
    }

    public void setMainDocumentNumber(String str) {
        this.MainDocumentNumber = str;
    }

    public void setMainDocumentStatus(String str) {
        this.MainDocumentStatus = str;
    }

    public void setMainDocumentVersionNumber(String str) {
        this.MainDocumentVersionNumber = str;
    }

    public void setMainExpectedReceiveBackString(String str) {
        this.MainExpectedReceiveBackString = str;
    }

    public void setMainExternalAgencyTransNumber(String str) {
        this.MainExternalAgencyTransNumber = str;
    }

    public void setMainExternalAgencyTransReceiptString(String str) {
        this.MainExternalAgencyTransReceiptString = str;
    }

    public void setMainFileIcons(String str) {
        this.MainFileIcons = str;
    }

    public void setMainFileName(String str) {
        this.MainFileName = str;
    }

    public void setMainFileSize(String str) {
        this.MainFileSize = str;
    }

    public void setMainInternalApprovalStatusCode(String str) {
        this.MainInternalApprovalStatusCode = str;
    }

    public void setMainInternalApprovalStatusDescripion(String str) {
        this.MainInternalApprovalStatusDescripion = str;
    }

    public void setMainIssueString(String str) {
        this.MainIssueString = str;
    }

    public void setMainLetterString(String str) {
        this.MainLetterString = str;
    }

    public void setMainLifeCycleStatus(String str) {
        this.MainLifeCycleStatus = str;
    }

    public void setMainOriginName(String str) {
        this.MainOriginName = str;
    }

    public void setMainProjectDescription(String str) {
        this.MainProjectDescription = str;
    }

    public void setMainProjectNumber(String str) {
        this.MainProjectNumber = str;
    }

    public void setMainReceiptString(String str) {
        this.MainReceiptString = str;
    }

    public void setMainReplyRequired(String str) {
        this.MainReplyRequired = str;
    }

    public void setMainRevisionNumber(String str) {
        this.MainRevisionNumber = str;
    }

    public void setMainSendBy(String str) {
        this.MainSendBy = str;
    }

    public void setMainSheetSize(String str) {
        this.MainSheetSize = str;
    }

    public void setMainVendorDocNumber(String str) {
        this.MainVendorDocNumber = str;
    }

    public void setMainWorkflowTeam(String str) {
        this.MainWorkflowTeam = str;
    }

    public void setMessage(String str) {
        this.Message = str;
    }

    public void setMessageOrg(String str) {
        this.MessageOrg = str;
    }

    /**
     * Writes the unexposed counter that starts at 0. Any int is accepted, so no range is enforced
     * here.
     */
    public void setNewelyAdded(int i) {
        this.newelyAdded = i;
    }

    public void setObjectDescription(String str) {
        this.ObjectDescription = str;
    }

    public void setObjectId(String str) {
        this.ObjectId = str;
    }

    public void setObjectName(String str) {
        this.ObjectName = str;
    }

    public void setObjectType(String str) {
        this.ObjectType = str;
    }

    public void setOperationType(String str) {
        this.OperationType = str;
    }

    public void setOperationTypeSentItem(int i) {
        this.OperationTypeSentItem = i;
    }

    public void setOrderDescription(String str) {
        this.OrderDescription = str;
    }

    public void setOriginName(String str) {
        this.OriginName = str;
    }

    public void setPlannedString(String str) {
        this.PlannedString = str;
    }

    public void setPreviousReleasedTransmittal(String str) {
        this.PreviousReleasedTransmittal = str;
    }

    public void setPreviousReleasedTransmittalReleasedOn(String str) {
        this.PreviousReleasedTransmittalReleasedOn = str;
    }

    public void setPreviousReleasedTransmittalType(String str) {
        this.PreviousReleasedTransmittalType = str;
    }

    public void setProjectDescription(String str) {
        this.ProjectDescription = str;
    }

    public void setProjectId(String str) {
        this.ProjectId = str;
    }

    public void setProjectNumber(String str) {
        this.ProjectNumber = str;
    }

    public void setReadStatus(String str) {
        this.ReadStatus = str;
    }

    public void setReceiptDate(String str) {
        this.ReceiptDate = str;
    }

    public void setReceiptString(String str) {
        this.ReceiptString = str;
    }

    public void setReplyExpectedFrom(String str) {
        this.ReplyExpectedFrom = str;
    }

    public void setReplyPendingSince(int i) {
        this.ReplyPendingSince = i;
    }

    public void setReplyRequired(String str) {
        this.ReplyRequired = str;
    }

    public void setReplyToBeReceivedBy(String str) {
        this.ReplyToBeReceivedBy = str;
    }

    public void setRevisionNumber(String str) {
        this.RevisionNumber = str;
    }

    public void setRoutingId(int i) {
        this.RoutingId = i;
    }

    public void setRoutingSubId(int i) {
        this.RoutingSubId = i;
    }

    public void setRoutingSubType(int i) {
        this.RoutingSubType = i;
    }

    public void setRunId(int i) {
        this.RunId = i;
    }

    public void setSendBy(String str) {
        this.SendBy = str;
    }

    public void setSendDate(String str) {
        this.SendDate = str;
    }

    public void setSendOn(String str) {
        this.SendOn = str;
    }

    public void setSendString(String str) {
        this.SendString = str;
    }

    public void setSendTo(String str) {
        this.SendTo = str;
    }

    public void setSendingComments(String str) {
        this.SendingComments = str;
    }

    public void setSendingCommentsOrg(String str) {
        this.SendingCommentsOrg = str;
    }

    public void setSheetNumber(String str) {
        this.SheetNumber = str;
    }

    public void setSheetSize(String str) {
        this.SheetSize = str;
    }

    public void setShortMessage(String str) {
        this.ShortMessage = str;
    }

    public void setStageStatus(String str) {
        this.StageStatus = str;
    }

    /**
     * Overwrites the value, whether it was 0 or came from the payload; no range or code check
     * happens here.
     */
    public void setStageStatusId(int i) {
        this.StageStatusId = i;
    }

    public void setSystemCode(String str) {
        this.SystemCode = str;
    }

    public void setSystemDescription(String str) {
        this.SystemDescription = str;
    }

    public void setTaskDelayReason(String str) {
        this.TaskDelayReason = str;
    }

    public void setTaskDelayed(String str) {
        this.TaskDelayed = str;
    }

    public void setToBeRepliedBy(String str) {
        this.ToBeRepliedBy = str;
    }

    public void setTrackMail(int i) {
        this.TrackMail = i;
    }

    public void setUserRevisionNumber(String str) {
        this.UserRevisionNumber = str;
    }

    public void setVendorDocNumber(String str) {
        this.VendorDocNumber = str;
    }

    /**
     * The setters end here. WorkflowStatus has no setter, so code that needs to change it must go
     * through deserialization or direct field access within the package.
     */
    public void setWorkflowTeam(String str) {
        this.WorkflowTeam = str;
    }
}
