/*
 * Carries an error tied to one process, tagged with a document number, a sheet and a reason, and
 * toString renders the text fields as a single readable line.
 */
package com.app.wrench.smartproject.model;

public class CommonErrorModel {
    private int processID;;
    /**
     * The three text fields start initialised rather than null, so toString prints no "null" text
     * unless a setter later passes null. processID never appears in the toString output.
     */
    private String docNo="";
    private String  sheetNumber="";
    private String  reason="";

    public CommonErrorModel(int processID) {
        this.processID = processID;
    }

    public String getDocNo() {
        return docNo;
    }

    public int getProcessID() {
        return processID;
    }

    public String getReason() {
        return reason;
    }

    public String getSheetNumber() {
        return sheetNumber;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public void setProcessID(int processID) {
        this.processID = processID;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }

    @Override
    public String toString() {
        return "Doc No: "+this.docNo+", Sheet: "+this.sheetNumber+", Reason: "+this.reason;
    }
}
