/*
 * Gson-mapped result of adding a document, read from JSON whose keys match each @SerializedName
 * string exactly. Most fields are filled only by parsing and are read through getters. A few
 * identifying fields (document id and number, file name, sheet number, internal revision) also
 * have setters, so callers can change or fill them after parsing.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDocumentResponseInfo {
    /**
     * Int fields whose key is missing from the JSON keep Java's default 0, and String fields stay
     * null, so a 0 here cannot be told apart from a missing value.
     */
    @SerializedName("AddRevisions")
    @Expose
    private int AddRevisions;
    @SerializedName("CorrespondenceId")
    @Expose
    private int CorrespondenceId;
    @SerializedName("DocumentId")
    @Expose
    private int DocumentId;
    @SerializedName("DocumentNumber")
    @Expose
    private String DocumentNumber;
    @SerializedName("FileId")
    @Expose
    private int FileId;
    @SerializedName("FileName")
    @Expose
    private String FileName;
    @SerializedName("ProcessErrorMessage")
    @Expose
    private String ProcessErrorMessage;
    @SerializedName("ProcessId")
    @Expose
    private int ProcessId;
    @SerializedName("ProcessStatus")
    @Expose
    private int ProcessStatus;
    @SerializedName("SheetNumber")
    @Expose
    private String SheetNumber;

    int IntRevisionNumber;

    public int getAddRevisions() {
        return AddRevisions;
    }

    public int getCorrespondenceId() {
        return CorrespondenceId;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public int getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public int getIntRevisionNumber() {
        return IntRevisionNumber;
    }

    public String getProcessErrorMessage() {
        return ProcessErrorMessage;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getProcessStatus() {
        return ProcessStatus;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setIntRevisionNumber(int intRevisionNumber) {
        IntRevisionNumber = intRevisionNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }
}
