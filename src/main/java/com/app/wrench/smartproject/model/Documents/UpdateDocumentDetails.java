/*
 * Holds the editable attributes of one document as plain values that callers fill through setters
 * and read back through getters, with no logic between them. Every field starts as null, so an
 * instance carries only what a caller has set, and nothing here checks, converts or links one
 * field to another. Most values are kept as String even where the name suggests a number, date or
 * flag; five are Integer. UpdateDocumentRequest holds a list of these, so one request can carry
 * details for several documents.
 */
package com.app.wrench.smartproject.model.Documents;

/**
 * There is no explicit constructor, so a new instance has every field null; if a field is added
 * that must always be present, nothing in this class makes a caller set it before use.
 */
public class UpdateDocumentDetails {

    /**
     * ProcessId and DocumentId are boxed Integer rather than int, so they can stay null; assigning
     * either to an int before it is set throws NullPointerException on unboxing.
     */
    private Integer ProcessId = null;
    private Integer DocumentId = null;
    /**
     * Id-like fields from here on are Strings, so text such as "007" is kept exactly and is not
     * equal to "7"; any numeric comparison needs parsing outside this class.
     */
    private String GenealogyId = null;
    private String DocumentNumber = null;
    private String DocumentDescription = null;
    /**
     * Sheetnumber and NumberofSheets are separate Strings, so no check ties one to the other; a
     * Sheetnumber of "3" with NumberofSheets of "2" is stored without complaint.
     */
    private String Sheetnumber = null;
    private String NumberofSheets = null;
    private String SheetSize = null;
    private String ProjectId = null;
    private String TemplateId = null;
    /**
     * Revision values come in groups: RevisionSeriesId with RevisionNumberIndex, and a
     * User-prefixed set of series id, index, value and status. Each is stored independently, so a
     * caller changing one must set the matching ones itself.
     */
    private String RevisionSeriesId = null;
    private String RevisionNumberIndex = null;
    private String UserRevisionSeriesId = null;
    private String UserRevisionNumberIndex = null;
    private String UserRevisionNumberValue = null;
    private String UserRevisionNumberStatus = null;
    private String LifeCycleStatusCode = null;
    private String AutoCadSpace = null;
    private String EndOfLife = null;
    private String WorkflowTeamId = null;
    private String ExternalFilesFetchMode = null;
    private String ExternalFilesFetchOption = null;
    private String ClientDocumentNumber = null;
    private String VendorDocumentNumber = null;
    private String ExternalAgencyTransmittalNumber = null;
    /**
     * Fields whose names end in Date, such as this one and ExpectedReceiptDate, are plain Strings,
     * so no format is enforced and the getter returns exactly the text that was set.
     */
    private String ExternalAgencyTransmittalRecieptDate = null;
    private String DependentDocument = null;
    /**
     * DocumentOriginType is held as Integer while DocumentOriginName beside it is a String; the
     * two are set separately and nothing keeps them consistent.
     */
    private Integer DocumentOriginType = null;
    private String DocumentOriginName = null;
    private String InternalRevisionNumber = null;
    private String RevisionNumberValue = null;
    private String DocumentStatus = null;
    /**
     * RevisionRequired, RevisionRequiredInternal, IsPublished, ShowInMyDocuments and
     * NextRevisionOverriden have yes/no-style names but are Strings, so null, an empty string and
     * any other text are all distinct stored values with no boolean conversion.
     */
    private String RevisionRequired = null;
    private String ApprovalStatusCode = null;
    private String ClientReference = null;
    private String ReceiveBackOn = null;
    private String ApprovalRequirementCode = null;
    private String InternalApprovalStatusCode = null;
    private String ExpectedReceiptDate = null;
    /**
     * PercentageCompleted is a String, so a value such as "150" or "abc" is accepted; any range
     * check has to happen before the setter is called or after the getter returns.
     */
    private String PercentageCompleted = null;
    private String OverridenBy = null;
    private String TransmittalId = null;
    private String IsPublished = null;
    /**
     * The Next-prefixed fields parallel the current life-cycle and user-revision fields above but
     * are stored separately, so setting NextUserRevisionNumberValue leaves UserRevisionNumberValue
     * unchanged.
     */
    private String NextLCSCode = null;
    private String NextLCSRevisionSeriesId = null;
    private String NextUserRevisionNumberValue = null;
    private String NextUserRevisionNumberIndex = null;
    private String NextRevisionOverriden = null;
    private String ShowInMyDocuments = null;
    private String UserRevisionComments = null;
    private String RevisionRequiredInternal = null;
    private String FileLastModifiedOn = null;
    private String AreaCodeID = null;
    private String SystemId = null;
    /**
     * CommitmentId has no initializer, but as an object field it still starts null, the same as
     * every other field here.
     */
    private Integer CommitmentId;
    /**
     * ClearAllCorrespondenceRecipients is an Integer rather than a Boolean, so callers pass a
     * number; null means no value or an explicit null was set.
     */
    private Integer ClearAllCorrespondenceRecipients = null;

    /**
     * Getters are ordered alphabetically rather than in field order, and each returns the stored
     * reference directly, so an unset field comes back as null.
     */
    public String getApprovalRequirementCode() {
        return ApprovalRequirementCode;
    }

    public String getApprovalStatusCode() {
        return ApprovalStatusCode;
    }

    public String getAreaCodeID() {
        return AreaCodeID;
    }

    public String getAutoCadSpace() {
        return AutoCadSpace;
    }

    /**
     * Returns null until set; using the result as an int without a null check throws
     * NullPointerException.
     */
    public Integer getClearAllCorrespondenceRecipients() {
        return ClearAllCorrespondenceRecipients;
    }

    public String getClientDocumentNumber() {
        return ClientDocumentNumber;
    }

    public String getClientReference() {
        return ClientReference;
    }

    /**
     * Like the other Integer getters, this can return null, so check before unboxing.
     */
    public Integer getCommitmentId() {
        return CommitmentId;
    }

    public String getDependentDocument() {
        return DependentDocument;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    /**
     * The id is not guarded, so the value returned is whatever the last setDocumentId call stored.
     */
    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getDocumentOriginName() {
        return DocumentOriginName;
    }

    /**
     * Returns the boxed origin type; a fresh instance gives null, not 0.
     */
    public Integer getDocumentOriginType() {
        return DocumentOriginType;
    }

    public String getDocumentStatus() {
        return DocumentStatus;
    }

    public String getEndOfLife() {
        return EndOfLife;
    }

    public String getExpectedReceiptDate() {
        return ExpectedReceiptDate;
    }

    public String getExternalAgencyTransmittalNumber() {
        return ExternalAgencyTransmittalNumber;
    }

    public String getExternalAgencyTransmittalRecieptDate() {
        return ExternalAgencyTransmittalRecieptDate;
    }

    public String getExternalFilesFetchMode() {
        return ExternalFilesFetchMode;
    }

    public String getExternalFilesFetchOption() {
        return ExternalFilesFetchOption;
    }

    public String getFileLastModifiedOn() {
        return FileLastModifiedOn;
    }

    public String getGenealogyId() {
        return GenealogyId;
    }

    public String getInternalApprovalStatusCode() {
        return InternalApprovalStatusCode;
    }

    public String getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public String getIsPublished() {
        return IsPublished;
    }

    /**
     * The current code is returned as set; it is not derived from NextLCSCode or any other field.
     */
    public String getLifeCycleStatusCode() {
        return LifeCycleStatusCode;
    }

    public String getNextLCSCode() {
        return NextLCSCode;
    }

    public String getNextLCSRevisionSeriesId() {
        return NextLCSRevisionSeriesId;
    }

    public String getNextRevisionOverriden() {
        return NextRevisionOverriden;
    }

    public String getNextUserRevisionNumberIndex() {
        return NextUserRevisionNumberIndex;
    }

    public String getNextUserRevisionNumberValue() {
        return NextUserRevisionNumberValue;
    }

    public String getNumberofSheets() {
        return NumberofSheets;
    }

    public String getOverridenBy() {
        return OverridenBy;
    }

    public String getPercentageCompleted() {
        return PercentageCompleted;
    }

    /**
     * ProcessId is boxed, so a caller that needs an int must handle the null case first.
     */
    public Integer getProcessId() {
        return ProcessId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getReceiveBackOn() {
        return ReceiveBackOn;
    }

    public String getRevisionNumberIndex() {
        return RevisionNumberIndex;
    }

    public String getRevisionNumberValue() {
        return RevisionNumberValue;
    }

    public String getRevisionRequired() {
        return RevisionRequired;
    }

    public String getRevisionRequiredInternal() {
        return RevisionRequiredInternal;
    }

    public String getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public String getSheetSize() {
        return SheetSize;
    }

    /**
     * The getter is getSheetnumber with a lower-case n, matching the field, while
     * UpdateDocumentResponseInfo uses getSheetNumber; code copying between the two must use each
     * spelling as it stands.
     */
    public String getSheetnumber() {
        return Sheetnumber;
    }

    public String getShowInMyDocuments() {
        return ShowInMyDocuments;
    }

    public String getSystemId() {
        return SystemId;
    }

    public String getTemplateId() {
        return TemplateId;
    }

    public String getTransmittalId() {
        return TransmittalId;
    }

    public String getUserRevisionComments() {
        return UserRevisionComments;
    }

    public String getUserRevisionNumberIndex() {
        return UserRevisionNumberIndex;
    }

    public String getUserRevisionNumberStatus() {
        return UserRevisionNumberStatus;
    }

    public String getUserRevisionNumberValue() {
        return UserRevisionNumberValue;
    }

    public String getUserRevisionSeriesId() {
        return UserRevisionSeriesId;
    }

    public String getVendorDocumentNumber() {
        return VendorDocumentNumber;
    }

    public String getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    /**
     * Setters store the value as given, including null or an empty string, with no trimming or
     * checks; calling one twice keeps only the last value.
     */
    public void setApprovalRequirementCode(String value) {
        this.ApprovalRequirementCode = value;
    }

    public void setApprovalStatusCode(String value) {
        this.ApprovalStatusCode = value;
    }

    public void setAreaCodeID(String value) {
        this.AreaCodeID = value;
    }

    public void setAutoCadSpace(String value) {
        this.AutoCadSpace = value;
    }

    /**
     * Takes any Integer, including null, negative or zero; the class gives none of these a special
     * meaning.
     */
    public void setClearAllCorrespondenceRecipients(Integer value) {
        this.ClearAllCorrespondenceRecipients = value;
    }

    public void setClientDocumentNumber(String value) {
        this.ClientDocumentNumber = value;
    }

    public void setClientReference(String value) {
        this.ClientReference = value;
    }

    /**
     * Passing null puts CommitmentId back to its initial state.
     */
    public void setCommitmentId(Integer value) {
        this.CommitmentId = value;
    }

    public void setDependentDocument(String value) {
        this.DependentDocument = value;
    }

    public void setDocumentDescription(String value) {
        this.DocumentDescription = value;
    }

    /**
     * Nothing stops a later call from pointing the same instance at a different document id.
     */
    public void setDocumentId(Integer value) {
        this.DocumentId = value;
    }

    public void setDocumentNumber(String value) {
        this.DocumentNumber = value;
    }

    public void setDocumentOriginName(String value) {
        this.DocumentOriginName = value;
    }

    public void setDocumentOriginType(Integer value) {
        this.DocumentOriginType = value;
    }

    public void setDocumentStatus(String value) {
        this.DocumentStatus = value;
    }

    public void setEndOfLife(String value) {
        this.EndOfLife = value;
    }

    public void setExpectedReceiptDate(String value) {
        this.ExpectedReceiptDate = value;
    }

    public void setExternalAgencyTransmittalNumber(String value) {
        this.ExternalAgencyTransmittalNumber = value;
    }

    public void setExternalAgencyTransmittalRecieptDate(String value) {
        this.ExternalAgencyTransmittalRecieptDate = value;
    }

    public void setExternalFilesFetchMode(String value) {
        this.ExternalFilesFetchMode = value;
    }

    public void setExternalFilesFetchOption(String value) {
        this.ExternalFilesFetchOption = value;
    }

    public void setFileLastModifiedOn(String value) {
        this.FileLastModifiedOn = value;
    }

    public void setGenealogyId(String value) {
        this.GenealogyId = value;
    }

    public void setInternalApprovalStatusCode(String value) {
        this.InternalApprovalStatusCode = value;
    }

    public void setInternalRevisionNumber(String value) {
        this.InternalRevisionNumber = value;
    }

    public void setIsPublished(String value) {
        this.IsPublished = value;
    }

    /**
     * Setting the life-cycle code does not touch NextLCSCode or any revision field; callers keep
     * them in step themselves.
     */
    public void setLifeCycleStatusCode(String value) {
        this.LifeCycleStatusCode = value;
    }

    public void setNextLCSCode(String value) {
        this.NextLCSCode = value;
    }

    public void setNextLCSRevisionSeriesId(String value) {
        this.NextLCSRevisionSeriesId = value;
    }

    public void setNextRevisionOverriden(String value) {
        this.NextRevisionOverriden = value;
    }

    public void setNextUserRevisionNumberIndex(String value) {
        this.NextUserRevisionNumberIndex = value;
    }

    public void setNextUserRevisionNumberValue(String value) {
        this.NextUserRevisionNumberValue = value;
    }

    public void setNumberofSheets(String value) {
        this.NumberofSheets = value;
    }

    public void setOverridenBy(String value) {
        this.OverridenBy = value;
    }

    /**
     * Any text is accepted, so "50%" and "50" are stored as different values.
     */
    public void setPercentageCompleted(String value) {
        this.PercentageCompleted = value;
    }

    public void setProcessId(Integer value) {
        this.ProcessId = value;
    }

    public void setProjectId(String value) {
        this.ProjectId = value;
    }

    public void setReceiveBackOn(String value) {
        this.ReceiveBackOn = value;
    }

    public void setRevisionNumberIndex(String value) {
        this.RevisionNumberIndex = value;
    }

    public void setRevisionNumberValue(String value) {
        this.RevisionNumberValue = value;
    }

    public void setRevisionRequired(String value) {
        this.RevisionRequired = value;
    }

    public void setRevisionRequiredInternal(String value) {
        this.RevisionRequiredInternal = value;
    }

    public void setRevisionSeriesId(String value) {
        this.RevisionSeriesId = value;
    }

    public void setSheetSize(String value) {
        this.SheetSize = value;
    }

    /**
     * The setter keeps the field's lower-case n, so it is setSheetnumber, not setSheetNumber.
     */
    public void setSheetnumber(String value) {
        this.Sheetnumber = value;
    }

    public void setShowInMyDocuments(String value) {
        this.ShowInMyDocuments = value;
    }

    public void setSystemId(String value) {
        this.SystemId = value;
    }

    public void setTemplateId(String value) {
        this.TemplateId = value;
    }

    public void setTransmittalId(String value) {
        this.TransmittalId = value;
    }

    public void setUserRevisionComments(String value) {
        this.UserRevisionComments = value;
    }

    public void setUserRevisionNumberIndex(String value) {
        this.UserRevisionNumberIndex = value;
    }

    public void setUserRevisionNumberStatus(String value) {
        this.UserRevisionNumberStatus = value;
    }

    public void setUserRevisionNumberValue(String value) {
        this.UserRevisionNumberValue = value;
    }

    public void setUserRevisionSeriesId(String value) {
        this.UserRevisionSeriesId = value;
    }

    public void setVendorDocumentNumber(String value) {
        this.VendorDocumentNumber = value;
    }

    public void setWorkflowTeamId(String value) {
        this.WorkflowTeamId = value;
    }
}
