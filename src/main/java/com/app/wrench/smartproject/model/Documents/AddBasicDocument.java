/*
 * Flat record of the attributes for adding one basic document, filled through setters and carried
 * in the AddBasicDocuments list of AddDocumentRequest. No field has a Gson annotation, so under
 * default Gson naming each is written under its own field name, PascalCase and suffixes included.
 * Most numeric fields are Integer, so an unset value stays null, and Gson omits nulls by default.
 * The int and double fields always carry a number, zero when unset. Content category is the one
 * field with typed access: it is stored as an int and converted to and from
 * EnumeratorValues.ContentCategory in the accessors.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

public class AddBasicDocument {

    /**
     * Integer rather than boolean, so the number the caller sets is passed on unchanged, and it is
     * null when never set.
     */
    private Integer AddAsReleased;
    public Integer getAddAsReleased() { return AddAsReleased; }
    public void setAddAsReleased(Integer addAsReleased) { AddAsReleased = addAsReleased; }

    /**
     * A String code passed through as given. No lookup or check against known codes happens in
     * this class.
     */
    private String ApprovalRequirementCode;
    public String getApprovalRequirementCode() { return ApprovalRequirementCode; }
    public void setApprovalRequirementCode(String approvalRequirementCode) { ApprovalRequirementCode = approvalRequirementCode; }

    /**
     * An identifier held as a String rather than a number, so no numeric parsing or range check
     * applies.
     */
    private String AreaCodeID;
    public String getAreaCodeID() { return AreaCodeID; }
    public void setAreaCodeID(String areaCodeID) { AreaCodeID = areaCodeID; }

    private Integer AutoCadSpace;
    public Integer getAutoCadSpace() { return AutoCadSpace; }
    public void setAutoCadSpace(Integer autoCadSpace) { AutoCadSpace = autoCadSpace; }

    /**
     * The client, internal and vendor document numbers are three separate Strings. None is derived
     * from another, and setting one leaves the others null.
     */
    private String ClientDocumentNumber;
    public String getClientDocumentNumber() { return ClientDocumentNumber; }
    public void setClientDocumentNumber(String clientDocumentNumber) { ClientDocumentNumber = clientDocumentNumber; }

    private Integer CommitmentId;
    public Integer getCommitmentId() { return CommitmentId; }
    public void setCommitmentId(Integer commitmentId) { CommitmentId = commitmentId; }

    /**
     * Kept as a raw int, so the serialized form is the number itself. Under default Gson naming
     * its key is ContentCategory_2, not ContentCategory.
     */
    private int ContentCategory_2;
    /**
     * Converts on every call through ContentCategory.fromValue, so the result depends on how that
     * method treats the stored number. A never-set field passes 0.
     */
    public EnumeratorValues.ContentCategory getContentCategory() { return EnumeratorValues.ContentCategory.fromValue(ContentCategory_2); }
    /**
     * Stores the number as given. Nothing checks that it matches any ContentCategory constant.
     */
    public void setContentCategory(int darwingtype) { this.ContentCategory_2 = darwingtype; }
    /**
     * Auto-unboxes the argument, so passing null throws NullPointerException instead of clearing
     * the field. Java picks this overload for Integer-typed arguments and the int overload above
     * for primitive ones.
     */
    public void setContentCategory(Integer darwingtype) { this.ContentCategory_2 = darwingtype; }
    /**
     * Stores the constant's getValue(), so a later getContentCategory() round-trips through
     * fromValue. A null constant throws NullPointerException.
     */
    public void setContentCategory(EnumeratorValues.ContentCategory darwingtype) { this.ContentCategory_2 = darwingtype.getValue(); }

    private String CorresRefNumber;
    public String getCorresRefNumber() { return CorresRefNumber; }
    public void setCorresRefNumber(String corresRefNumber) { CorresRefNumber = corresRefNumber; }

    private Integer DependentDocument;
    public Integer getDependentDocument() { return DependentDocument; }
    public void setDependentDocument(Integer dependentDocument) { DependentDocument = dependentDocument; }

    private Integer DocumentAddedWithPhysicalFile;
    public Integer getDocumentAddedWithPhysicalFile() { return DocumentAddedWithPhysicalFile; }
    public void setDocumentAddedWithPhysicalFile(Integer documentAddedWithPhysicalFile) { DocumentAddedWithPhysicalFile = documentAddedWithPhysicalFile; }

    private String DocumentDescription;
    public String getDocumentDescription() { return DocumentDescription; }
    public void setDocumentDescription(String documentDescription) { DocumentDescription = documentDescription; }

    private String DocumentNumber;
    public String getDocumentNumber() { return DocumentNumber; }
    public void setDocumentNumber(String documentNumber) { DocumentNumber = documentNumber; }

    private String DocumentOriginName;
    public String getDocumentOriginName() { return DocumentOriginName; }
    public void setDocumentOriginName(String documentOriginName) { DocumentOriginName = documentOriginName; }

    /**
     * Origin and document type are bare Integer codes. Unlike content category they have no enum
     * conversion, so callers set and read raw numbers.
     */
    private Integer DocumentOriginType;
    public Integer getDocumentOriginType() { return DocumentOriginType; }
    public void setDocumentOriginType(Integer documentOriginType) { DocumentOriginType = documentOriginType; }

    private Integer DocumentType;
    public Integer getDocumentType() { return DocumentType; }
    public void setDocumentType(Integer documentType) { DocumentType = documentType; }

    private String EncryptedFile;
    public String getEncryptedFile() { return EncryptedFile; }
    public void setEncryptedFile(String encryptedFile) { EncryptedFile = encryptedFile; }

    private String EndOfLife;
    public String getEndOfLife() { return EndOfLife; }
    public void setEndOfLife(String endOfLife) { EndOfLife = endOfLife; }

    private String ExternalAgencyTransmittalNumber;
    public String getExternalAgencyTransmittalNumber() { return ExternalAgencyTransmittalNumber; }
    public void setExternalAgencyTransmittalNumber(String externalAgencyTransmittalNumber) { ExternalAgencyTransmittalNumber = externalAgencyTransmittalNumber; }

    /**
     * Date-like values here, such as end of life and this receipt date, are plain Strings. The
     * class does no parsing or format check, so the format the receiver expects must come from the
     * caller.
     */
    private String ExternalAgencyTransmittalRecieptDate;
    public String getExternalAgencyTransmittalRecieptDate() { return ExternalAgencyTransmittalRecieptDate; }
    public void setExternalAgencyTransmittalRecieptDate(String externalAgencyTransmittalRecieptDate) { ExternalAgencyTransmittalRecieptDate = externalAgencyTransmittalRecieptDate; }

    /**
     * Fetch mode and fetch option are independent codes. Nothing here ties one value to the other.
     */
    private Integer ExternalFilesFetchMode;
    public Integer getExternalFilesFetchMode() { return ExternalFilesFetchMode; }
    public void setExternalFilesFetchMode(Integer externalFilesFetchMode) { ExternalFilesFetchMode = externalFilesFetchMode; }

    private Integer ExternalFilesFetchOption;
    public Integer getExternalFilesFetchOption() { return ExternalFilesFetchOption; }
    public void setExternalFilesFetchOption(Integer externalFilesFetchOption) { ExternalFilesFetchOption = externalFilesFetchOption; }

    private Integer FileComposition;
    public Integer getFileComposition() { return FileComposition; }
    public void setFileComposition(Integer fileComposition) { FileComposition = fileComposition; }

    private Integer FileId;
    public Integer getFileId() { return FileId; }
    public void setFileId(Integer fileId) { FileId = fileId; }

    private String FileName;
    public String getFileName() { return FileName; }
    public void setFileName(String fileName) { FileName = fileName; }

    /**
     * Free text, separate from the ContentCategory and DocumentType codes. Setting one does not
     * update the others.
     */
    private String FileType;
    public String getFileType() { return FileType; }
    public void setFileType(String fileType) { FileType = fileType; }

    private String FileURL;
    public String getFileURL() { return FileURL; }
    public void setFileURL(String fileURL) { FileURL = fileURL; }

    private Integer GenealogyId;
    public Integer getGenealogyId() { return GenealogyId; }
    public void setGenealogyId(Integer genealogyId) { GenealogyId = genealogyId; }

    /**
     * Primitive double, so it defaults to 0.0 and is always written as a number. An unset altitude
     * cannot be told apart from a real 0.0 reading, and latitude and longitude below behave the
     * same way.
     */
    private double GpsAltitude;
    public double getGpsAltitude() { return GpsAltitude; }
    public void setGpsAltitude(double gpsAltitude) { GpsAltitude = gpsAltitude; }

    private double GpsLatitude;
    public double getGpsLatitude() { return GpsLatitude; }
    public void setGpsLatitude(double gpsLatitude) { GpsLatitude = gpsLatitude; }

    /**
     * A text location kept apart from the numeric coordinates. Setting it does not update them,
     * and setting them does not update it.
     */
    private String GpsLocation;
    public String getGpsLocation() { return GpsLocation; }
    public void setGpsLocation(String gpsLocation) { GpsLocation = gpsLocation; }

    private double GpsLongitude;
    public double getGpsLongitude() { return GpsLongitude; }
    public void setGpsLongitude(double gpsLongitude) { GpsLongitude = gpsLongitude; }

    private String LifeCycleStatusCode;
    public String getLifeCycleStatusCode() { return LifeCycleStatusCode; }
    public void setLifeCycleStatusCode(String lifeCycleStatusCode) { LifeCycleStatusCode = lifeCycleStatusCode; }

    /**
     * The explicit null initializer matches the default for an Integer field and has no further
     * effect.
     */
    private Integer NumberofSheets = null;
    public Integer getNumberofSheets() { return NumberofSheets; }
    public void setNumberofSheets(Integer numberofSheets) { NumberofSheets = numberofSheets; }

    /**
     * Independent of FileName above. Each must be set separately, and an unset one stays null.
     */
    private String OriginalFileName;
    public String getOriginalFileName() { return OriginalFileName; }
    public void setOriginalFileName(String originalFileName) { OriginalFileName = originalFileName; }

    private Integer ParentWBSLevelCode;
    public Integer getParentWBSLevelCode() { return ParentWBSLevelCode; }
    public void setParentWBSLevelCode(Integer parentWBSLevelCode) { ParentWBSLevelCode = parentWBSLevelCode; }

    /**
     * Primitive int, so a process id that was never set is sent as 0 rather than omitted.
     */
    private int ProcessId;
    public int getProcessId() { return ProcessId; }
    public void setProcessId(int processId) { ProcessId = processId; }

    private Integer ProjectId;
    public Integer getProjectId() { return ProjectId; }
    public void setProjectId(Integer projectId) { ProjectId = projectId; }

    private Integer RevisionNumberIndex;
    public Integer getRevisionNumberIndex() { return RevisionNumberIndex; }
    public void setRevisionNumberIndex(Integer revisionNumberIndex) { RevisionNumberIndex = revisionNumberIndex; }

    /**
     * As with NumberofSheets, the null initializer only restates the default.
     */
    private Integer RevisionSeriesId = null;
    public Integer getRevisionSeriesId() { return RevisionSeriesId; }
    public void setRevisionSeriesId(Integer revisionSeriesId) { RevisionSeriesId = revisionSeriesId; }

    private Integer SheetSize;
    public Integer getSheetSize() { return SheetSize; }
    public void setSheetSize(Integer sheetSize) { SheetSize = sheetSize; }

    /**
     * Text, while NumberofSheets is an Integer, so sheet labels that are not numbers can be stored
     * here.
     */
    private String Sheetnumber;
    public String getSheetnumber() { return Sheetnumber; }
    public void setSheetnumber(String sheetnumber) { Sheetnumber = sheetnumber; }

    private String SourceLocation;
    public String getSourceLocation() { return SourceLocation; }
    public void setSourceLocation(String sourceLocation) { SourceLocation = sourceLocation; }

    /**
     * Held as a String, while most other ids in this class are Integer.
     */
    private String SystemId;
    public String getSystemId() { return SystemId; }
    public void setSystemId(String systemId) { SystemId = systemId; }

    private String TemplateFileName;
    public String getTemplateFileName() { return TemplateFileName; }
    public void setTemplateFileName(String templateFileName) { TemplateFileName = templateFileName; }

    /**
     * TemplateId and TemplateFileName are set independently. The class does not check that they
     * agree.
     */
    private Integer TemplateId;
    public Integer getTemplateId() { return TemplateId; }
    public void setTemplateId(Integer templateId) { TemplateId = templateId; }

    /**
     * The user revision fields form a set separate from RevisionNumberIndex and RevisionSeriesId.
     * The class keeps no link between the two sets.
     */
    private Integer UserRevisionNumberIndex;
    public Integer getUserRevisionNumberIndex() { return UserRevisionNumberIndex; }
    public void setUserRevisionNumberIndex(Integer userRevisionNumberIndex) { UserRevisionNumberIndex = userRevisionNumberIndex; }

    private Integer UserRevisionNumberStatus;
    public Integer getUserRevisionNumberStatus() { return UserRevisionNumberStatus; }
    public void setUserRevisionNumberStatus(Integer userRevisionNumberStatus) { UserRevisionNumberStatus = userRevisionNumberStatus; }

    private String UserRevisionNumberValue;
    public String getUserRevisionNumberValue() { return UserRevisionNumberValue; }
    public void setUserRevisionNumberValue(String userRevisionNumberValue) { UserRevisionNumberValue = userRevisionNumberValue; }

    private Integer UserRevisionSeriesId;
    public Integer getUserRevisionSeriesId() { return UserRevisionSeriesId; }
    public void setUserRevisionSeriesId(Integer userRevisionSeriesId) { UserRevisionSeriesId = userRevisionSeriesId; }

    private String VendorDocumentNumber;
    public String getVendorDocumentNumber() { return VendorDocumentNumber; }
    public void setVendorDocumentNumber(String vendorDocumentNumber) { VendorDocumentNumber = vendorDocumentNumber; }

    /**
     * Integer id that stays null unless the caller sets it, so Gson leaves it out by default.
     */
    private Integer WorkflowTeamId;
    public Integer getWorkflowTeamId() { return WorkflowTeamId; }
    public void setWorkflowTeamId(Integer workflowTeamId) { WorkflowTeamId = workflowTeamId; }

    private Integer WrenchDocumentId;
    public Integer getWrenchDocumentId() { return WrenchDocumentId; }
    public void setWrenchDocumentId(Integer wrenchDocumentId) { WrenchDocumentId = wrenchDocumentId; }
}
