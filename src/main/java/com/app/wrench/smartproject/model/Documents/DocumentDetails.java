/*
 * Holds one document's metadata as a mutable bean that Gson fills from JSON and that can also be
 * written with Java serialization. Fields with @SerializedName read the JSON key named there.
 * @Expose decides inclusion only when Gson is built to skip unexposed fields. Unannotated fields
 * use their own names as keys under Gson's default naming. Besides server data it keeps
 * client-side state: a selection flag, a counter, a user list, mail contents, and a link to
 * another DocumentDetails paired with a deleted flag. Every accessor reads or writes one field
 * directly, with no checks and no copying.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.model.Mail.MailContentDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentDetails implements Serializable {
    /**
     * These are primitive ints with no annotations, so Gson maps them by these exact field names.
     * They read 0 when never set: FileSize through its explicit initialiser, the other two through
     * Java's default. So a 0 cannot be told apart from a missing value.
     */
    private int DocumentType, FileSize = 0, FileID;
    /**
     * This holds nested mail data. Because the class is Serializable, writing an instance with
     * Java serialization also writes this object when it is non-null, so it must be serializable
     * itself or the write throws NotSerializableException.
     */
    private MailContentDetails mailContents;
    private String subject;
    /**
     * These selection fields have explicit starting values. Gson builds instances through the
     * implicit no-argument constructor, so these initialisers still hold when the JSON has no
     * matching key.
     */
    private boolean isSelected = false;
    private int selectedforAtime = 0;
    /**
     * The list is stored and returned by reference through setUserList and getUserList, so a
     * caller that changes the list changes this object's list too. The Java serialization rule
     * noted for mailContents applies to its Person elements.
     */
    private List<Person> userList;
    private int UseDistributionOption;
    @SerializedName("WfTeamName")
    @Expose
    private String WfTeamName;
    @SerializedName("WfTeamId")
    @Expose
    private Integer WfTeamId;
    /**
     * This field is package-private and unannotated. Classes in this package can read it without
     * the getter, and an expose-only Gson skips it. Its neighbour CheckoutPath, by contrast, is
     * exposed.
     */
    String CheckoutUserName;
    /**
     * This holds another DocumentDetails, so one instance can carry a chain of documents. Each
     * linked level is written in turn when this object is serialized.
     */
    private DocumentDetails deletedDocument;
    /**
     * A boxed Boolean starting at false. setDeleted accepts null, after which getDeleted returns
     * null and any caller that unboxes it throws NullPointerException.
     */
    private Boolean isDeleted = false;

    public String getTaskDocument() {
        return taskDocument;
    }

    public void setTaskDocument(String taskDocument) {
        this.taskDocument = taskDocument;
    }

    /**
     * The field is declared after its accessors; Java field order has no effect on them. With no
     * annotations, Gson uses the key taskDocument.
     */
    private String taskDocument;
    /**
     * Package-private like CheckoutUserName, and reached through getLCSDescription and
     * setLCSDescription.
     */
    String LCSDescription;

    public String getCheckoutPath() {
        return CheckoutPath;
    }

    public void setCheckoutPath(String checkoutPath) {
        CheckoutPath = checkoutPath;
    }

    public String getCheckoutUserName() {
        return CheckoutUserName;
    }

    public void setCheckoutUserName(String checkoutUserName) {
        CheckoutUserName = checkoutUserName;
    }

    @Expose
    @SerializedName("CheckoutPath")
    private String CheckoutPath;
    @SerializedName("CommitmentId")
    private Integer CommitmentId;
    @SerializedName("CommitmentRefNo")
    private String CommitmentRefNo;
    @SerializedName("DocOriginName")
    private String DocOriginName;
    @SerializedName("DocOriginType")
    private Integer DocOriginType;
    /**
     * With no annotation, its JSON key is the field name DocumentCreatedOn. It stays a raw string;
     * no date parsing happens here.
     */
    private String DocumentCreatedOn;
    /**
     * A boxed Integer, unlike FileID, so a missing key leaves null rather than 0. Callers that
     * unbox it must check for null first.
     */
    @SerializedName("DocumentId")
    @Expose
    private Integer DocumentId;
    @Expose
    @SerializedName("GenoKey")
    private Integer GenoKey;
    /**
     * UserRevNoValue and RevisionNoValue are strings, while UserRevNoIndex and RevisionNoIndex
     * further down are Integers. No setter updates another field, so nothing here keeps a value
     * and its index in step.
     */
    @SerializedName("UserRevNoValue")
    @Expose
    private String UserRevNoValue;
    @SerializedName("RevisionNoValue")
    @Expose
    private String RevisionNoValue;
    @Expose
    @SerializedName("DocumentDescription")
    private String DocumentDescription;
    @Expose
    @SerializedName("SheetNumber")
    private String SheetNumber;
    @Expose
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    @Expose
    @SerializedName("DocumentStatus")
    private Integer DocumentStatus;
    @Expose
    @SerializedName("ContentCategory")
    private Integer ContentCategory;
    @Expose
    @SerializedName("OrderNo")
    private String OrderNo;
    @Expose
    @SerializedName("OriginName")
    private String OriginName;
    @Expose
    @SerializedName("FileType")
    private String FileType;
    @Expose
    @SerializedName("LCSCode")
    private String LCSCode;

    public String getCorrespondenceID() {
        return CorrespondenceID;
    }

    public void setCorrespondenceID(String correspondenceID) {
        CorrespondenceID = correspondenceID;
    }

    /**
     * This identifier is kept as a String, unlike the Integer ids around it, so whatever text the
     * JSON carries is stored unparsed.
     */
    @Expose
    @SerializedName("CorrespondenceID")
    private String CorrespondenceID;
    @Expose
    @SerializedName("UserRevNoIndex")
    private Integer UserRevNoIndex;
    @Expose
    @SerializedName("OrderID")
    private Integer OrderID;
    @Expose
    @SerializedName("RevisionSeriesId")
    private Integer RevisionSeriesId;
    @Expose
    @SerializedName("UserRevisionSeriesId")
    private Integer UserRevisionSeriesId;
    @Expose
    @SerializedName("FileUploadedBy")
    private String FileUploadedBy;
    @Expose
    @SerializedName("FileUploadedOn")
    private String FileUploadedOn;
    @Expose
    @SerializedName("UserRevNoStatus")
    private Integer UserRevNoStatus;
    @Expose
    @SerializedName("OriginalFileName")
    private String OriginalFileName;
    @Expose
    @SerializedName("LastEditedBy")
    private String lastEditedBy;
    @Expose
    @SerializedName("LastEditedOn")
    private String lastEditedOn;
    @Expose
    @SerializedName("LastEditedByUserName")
    private String lastEditedByUserName;
    @Expose
    @SerializedName("OrderDescription")
    private String OrderDescription;
    /**
     * OriginId has no annotations, so default Gson maps it by the key OriginId and an expose-only
     * Gson ignores it.
     */
    private Integer OriginId;
    @Expose
    @SerializedName("RevisionNoIndex")
    private Integer RevisionNoIndex;
    /**
     * VersionNumber and InternalRevisionNumber are separate boxed values, each null until set or
     * read from JSON.
     */
    @SerializedName("VersionNumber")
    @Expose
    private Integer VersionNumber;
    @SerializedName("InternalRevisionNumber")
    @Expose
    private Integer InternalRevisionNumber;


    public Boolean getDeleted() {
        return isDeleted;
    }

    /**
     * Returns the linked DocumentDetails itself, not a copy, so edits through it reach the linked
     * object. setDeletedDocument stores the given reference the same way.
     */
    public DocumentDetails getDeletedDocument() {
        return deletedDocument;
    }

    public void setDeletedDocument(DocumentDetails deletedDocument) {
        this.deletedDocument = deletedDocument;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getCommitmentRefNo() {
        return CommitmentRefNo;
    }

    public void setCommitmentRefNo(String commitmentRefNo) {
        CommitmentRefNo = commitmentRefNo;
    }

    public int getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(int documentType) {
        DocumentType = documentType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<Person> getUserList() {
        return userList;
    }

    public int getUseDistributionOption() {
        return UseDistributionOption;
    }

    public void setUseDistributionOption(int useDistributionOption) {
        UseDistributionOption = useDistributionOption;
    }

    public void setUserList(List<Person> userList) {
        this.userList = userList;
    }

    public int getFileID() {
        return FileID;
    }

    public void setFileID(int fileID) {
        FileID = fileID;
    }

    public void setSelectedforAtime(int selectedforAtime) {
        this.selectedforAtime = selectedforAtime;
    }


    public int getSelectedforAtime() {
        return selectedforAtime;
    }

    public MailContentDetails getmailContents() {
        return mailContents;
    }

    public void setmailContents(MailContentDetails mailContentDetails) {
        this.mailContents = mailContentDetails;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * FileSize is an int, so it tops out at Integer.MAX_VALUE (2,147,483,647). Gson rejects a
     * larger JSON number for this field instead of wrapping it.
     */
    public int getFileSize() {
        return FileSize;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    public String getUserRevNoValue() {
        return UserRevNoValue;
    }

    public void setUserRevNoValue(String userRevNoValue) {
        UserRevNoValue = userRevNoValue;
    }

    public String getRevisionNoValue() {
        return RevisionNoValue;
    }

    public void setRevisionNoValue(String revisionNoValue) {
        RevisionNoValue = revisionNoValue;
    }

    public Integer getDocOriginType() {
        return DocOriginType;
    }

    public void setDocOriginType(Integer docOriginType) {
        DocOriginType = docOriginType;
    }

    public String getDocumentCreatedOn() {
        return DocumentCreatedOn;
    }

    public void setDocumentCreatedOn(String documentCreatedOn) {
        DocumentCreatedOn = documentCreatedOn;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public Integer getDocumentStatus() {
        return DocumentStatus;
    }

    public void setDocumentStatus(Integer documentStatus) {
        DocumentStatus = documentStatus;
    }

    public Integer getContentCategory() {
        return ContentCategory;
    }

    public void setContentCategory(Integer contentCategory) {
        ContentCategory = contentCategory;
    }


    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOriginName() {
        return OriginName;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }

    public String getLCSCode() {
        return LCSCode;
    }

    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public Integer getCommitmentId() {
        return CommitmentId;
    }

    public void setCommitmentId(Integer commitmentId) {
        CommitmentId = commitmentId;
    }

    public String getDocOriginName() {
        return DocOriginName;
    }

    public void setDocOriginName(String docOriginName) {
        DocOriginName = docOriginName;
    }

    public Integer getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public void setRevisionSeriesId(Integer revisionSeriesId) {
        RevisionSeriesId = revisionSeriesId;
    }

    public Integer getUserRevNoIndex() {
        return UserRevNoIndex;
    }

    public void setUserRevNoIndex(Integer userRevNoIndex) {
        UserRevNoIndex = userRevNoIndex;
    }

    public Integer getOrderID() {
        return OrderID;
    }

    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }

    public Integer getUserRevisionSeriesId() {
        return UserRevisionSeriesId;
    }

    public void setUserRevisionSeriesId(Integer userRevisionSeriesId) {
        UserRevisionSeriesId = userRevisionSeriesId;
    }

    public String getFileUploadedBy() {
        return FileUploadedBy;
    }

    public void setFileUploadedBy(String fileUploadedBy) {
        FileUploadedBy = fileUploadedBy;
    }

    public String getFileUploadedOn() {
        return FileUploadedOn;
    }

    public void setFileUploadedOn(String fileUploadedOn) {
        FileUploadedOn = fileUploadedOn;
    }

    public Integer getUserRevNoStatus() {
        return UserRevNoStatus;
    }

    public void setUserRevNoStatus(Integer userRevNoStatus) {
        UserRevNoStatus = userRevNoStatus;
    }

    public String getOriginalFileName() {
        return OriginalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        OriginalFileName = originalFileName;
    }

    public String getLastEditedBy() {
        return lastEditedBy;
    }

    public void setLastEditedBy(String lastEditedBy) {
        this.lastEditedBy = lastEditedBy;
    }

    public String getLastEditedOn() {
        return lastEditedOn;
    }

    public void setLastEditedOn(String lastEditedOn) {
        this.lastEditedOn = lastEditedOn;
    }

    public String getLastEditedByUserName() {
        return lastEditedByUserName;
    }

    public void setLastEditedByUserName(String lastEditedByUserName) {
        this.lastEditedByUserName = lastEditedByUserName;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public Integer getOriginId() {
        return OriginId;
    }

    public void setOriginId(Integer originId) {
        OriginId = originId;
    }

    public Integer getRevisionNoIndex() {
        return RevisionNoIndex;
    }

    public void setRevisionNoIndex(Integer revisionNoIndex) {
        RevisionNoIndex = revisionNoIndex;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public String getLCSDescription() {
        return LCSDescription;
    }

    public void setLCSDescription(String LCSDescription) {
        this.LCSDescription = LCSDescription;
    }

    public String getWfTeamName() {
        return WfTeamName;
    }

    public void setWfTeamName(String wfTeamName) {
        WfTeamName = wfTeamName;
    }

    public Integer getWfTeamId() {
        return WfTeamId;
    }

    public void setWfTeamId(Integer wfTeamId) {
        WfTeamId = wfTeamId;
    }


    public Integer getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        VersionNumber = versionNumber;
    }

    public Integer getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public void setInternalRevisionNumber(Integer internalRevisionNumber) {
        InternalRevisionNumber = internalRevisionNumber;
    }
}
