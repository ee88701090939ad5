/*
 * Plain mutable holder for one associated document's data with no Gson annotations, so it is
 * filled and read only through its setters and getters, each of which stores or returns the field
 * as is. The nullable Integer fields start as null, which lets callers tell a value that was never
 * set from zero, while the int fields start at 0.
 */
package com.app.wrench.smartproject.model.Documents;

public class AssociatedDocumentDetails {
    /**
     * Primitive int, so it reads 0 until setProcessId is called; unlike RunId and the other
     * Integer ids it cannot hold null.
     */
    int ProcessId;
    private int AssoID;
    private int AssociatedId;
    /**
     * Separate from documentId: getAssociatedIdDocId returns this field, while getDocumentId
     * returns the lower-case documentId below, so the two are set independently.
     */
    private int AssociatedIdDocId;
    /**
     * fileSize is held as a String, not a number, so any size arithmetic needs the caller to parse
     * it first.
     */
    String Description,AssociationName,fileSize;
    /**
     * These Integer fields are set to null explicitly, which is also Java's default; a getter
     * returning null means no setter has supplied a value, and unboxing that null into an int
     * throws NullPointerException.
     */
    Integer RunId = null;
    Integer RoutingId=null;
    Integer RoutingSubId=null;
    Integer AutoAttach = null ;
    Integer AssociationType = null ;
    Integer FileId = null ;
    /**
     * downloadFileid is kept apart from FileId, and each has its own getter and setter, so setting
     * one leaves the other unchanged.
     */
    Integer downloadFileid ;
    String AssociationPurpose;
    String FileType=null;
    String FileName;
    String TempFileURL;
    /**
     * Starts at 0 and changes only through setIsModified, which stores any int it is given without
     * checking it.
     */
    private int IsModified = 0;
    String userFilePath;    // local path of selected file
    String SourceLocation;
    String PDFCommentFileName;
    String TempWebFileURL;
    Integer documentType = null ;
    /**
     * Unlike the Integers above it has no initializer, but as a field it still starts null.
     */
    private Integer ContentCategory;
    Integer WrenchDocumentId_Of_ExistingFile = null ;

    /**
     * Starts at 0, so getDocumentId returns 0 until setDocumentId is called.
     */
    int documentId=0;


    public int getAssoID() {
        return AssoID;
    }

    public int getAssociatedId() {
        return AssociatedId;
    }

    public int getAssociatedIdDocId() {
        return AssociatedIdDocId;
    }

    public String getAssociationName() {
        return AssociationName;
    }

    public String getAssociationPurpose() {
        return AssociationPurpose;
    }

    public Integer getAssociationType() {
        return AssociationType;
    }

    public Integer getAutoAttach() {
        return AutoAttach;
    }

    public Integer getContentCategory() {
        return ContentCategory;
    }

    public String getDescription() {
        return Description;
    }

    public int getDocumentId() {
        return documentId;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public Integer getDownloadFileid() {
        return downloadFileid;
    }

    public Integer getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return FileType;
    }

    public int getIsModified() {
        return IsModified;
    }

    public String getPDFCommentFileName() {
        return PDFCommentFileName;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public String getSourceLocation() {
        return SourceLocation;
    }

    public String getTempFileURL() {
        return TempFileURL;
    }

    public String getTempWebFileURL() {
        return TempWebFileURL;
    }

    public String getUserFilePath() {
        return userFilePath;
    }

    /**
     * Returns null unless setWrenchDocumentId_Of_ExistingFile has been called with a value.
     */
    public Integer getWrenchDocumentId_Of_ExistingFile() {
        return WrenchDocumentId_Of_ExistingFile;
    }

    public void setAssoID(int assoID) {
        AssoID = assoID;
    }

    public void setAssociatedId(int associatedId) {
        AssociatedId = associatedId;
    }

    public void setAssociatedIdDocId(int associatedIdDocId) {
        AssociatedIdDocId = associatedIdDocId;
    }

    public void setAssociationName(String associationName) {
        AssociationName = associationName;
    }

    public void setAssociationPurpose(String associationPurpose) {
        AssociationPurpose = associationPurpose;
    }

    public void setAssociationType(Integer associationType) {
        AssociationType = associationType;
    }

    public void setAutoAttach(Integer autoAttach) {
        AutoAttach = autoAttach;
    }

    public void setContentCategory(Integer contentCategory) {
        ContentCategory = contentCategory;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setDownloadFileid(Integer downloadFileid) {
        this.downloadFileid = downloadFileid;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setIsModified(int isModified) {
        IsModified = isModified;
    }

    public void setPDFCommentFileName(String PDFCommentFileName) {
        this.PDFCommentFileName = PDFCommentFileName;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }

    public void setSourceLocation(String sourceLocation) {
        SourceLocation = sourceLocation;
    }

    public void setTempFileURL(String tempFileURL) {
        TempFileURL = tempFileURL;
    }

    public void setTempWebFileURL(String tempWebFileURL) {
        TempWebFileURL = tempWebFileURL;
    }

    public void setUserFilePath(String userFilePath) {
        this.userFilePath = userFilePath;
    }

    public void setWrenchDocumentId_Of_ExistingFile(Integer wrenchDocumentId_Of_ExistingFile) {
        WrenchDocumentId_Of_ExistingFile = wrenchDocumentId_Of_ExistingFile;
    }
}
