/*
 * Reports the outcome for one document: its id, number, description and sheet number, plus a
 * process id, an Integer status and an error message. All seven fields start null and are reached
 * only through plain accessors, with no logic.
 */
package com.app.wrench.smartproject.model.Documents;

public class UpdateDocumentResponseInfo {
    private String DocumentDescription;
    private Integer DocumentId;
    private String DocumentNumber;
    private String ProcessErrorMessage;
    private Integer ProcessId;
    /**
     * ProcessStatus is an Integer, so a missing status is null and must be checked before it is
     * compared as an int.
     */
    private Integer ProcessStatus;
    /**
     * Field and accessors use SheetNumber with a capital N, unlike Sheetnumber in
     * UpdateDocumentDetails.
     */
    private String SheetNumber;

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getProcessErrorMessage() {
        return ProcessErrorMessage;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getProcessStatus() {
        return ProcessStatus;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public void setDocumentDescription(String value) {
        this.DocumentDescription = value;
    }

    public void setDocumentId(Integer value) {
        this.DocumentId = value;
    }

    public void setDocumentNumber(String value) {
        this.DocumentNumber = value;
    }

    public void setProcessErrorMessage(String value) {
        this.ProcessErrorMessage = value;
    }

    public void setProcessId(Integer value) {
        this.ProcessId = value;
    }

    public void setProcessStatus(Integer value) {
        this.ProcessStatus = value;
    }

    public void setSheetNumber(String value) {
        this.SheetNumber = value;
    }
}
