/*
 * Describes the outcome of a document operation for one document, as Gson parses it from the
 * response JSON under the key named in each @SerializedName. Most fields have only getters, so
 * after parsing the object is read-only except for IntRevNo and VersionNo, whose setters let later
 * code overwrite them. Any number field declared as int reads 0 when its key is missing, while
 * ErrorCode is a boxed Integer and reads null.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentOperationStatus {

    @SerializedName("AssociationType")
    @Expose
    private String AssociationType;

    /**
     * CanCopy and CanView are kept as raw ints, not booleans, and their getters return them
     * unchanged, so callers compare the values themselves.
     */
    @SerializedName("CanCopy")
    @Expose
    private int CanCopy;

    @SerializedName("CanView")
    @Expose
    private int CanView;

    @SerializedName("DocumentDescription")
    @Expose
    private String DocumentDescription;

    @SerializedName("DocumentId")
    @Expose
    private int DocumentId;

    @SerializedName("DocumentNumber")
    @Expose
    private String DocumentNumber;

    /**
     * Boxed so that a missing ErrorCode arrives as null, which callers can tell apart from an
     * explicit 0; unboxing a null result would throw.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer ErrorCode;

    @SerializedName("FileName")
    @Expose
    private String FileName;

    @SerializedName("IntRevNo")
    @Expose
    private int IntRevNo;

    @SerializedName("NewFileId")
    @Expose
    private int NewFileId;

    @SerializedName("ObjectNumber")
    @Expose
    private String ObjectNumber;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("PlanDate")
    @Expose
    private String PlanDate;

    @SerializedName("ProcessDescription")
    @Expose
    private String ProcessDescription;

    @SerializedName("ProcessErrorMessage")
    @Expose
    private String ProcessErrorMessage;

    @SerializedName("ProcessId")
    @Expose
    private int ProcessId;

    @SerializedName("ProcessStatus")
    @Expose
    private int ProcessStatus;

    /**
     * The JSON key keeps the upper-case ID spelling, and it must match the server's key exactly
     * for Gson to fill the field.
     */
    @SerializedName("RoutingID")
    @Expose
    private int RoutingID;

    @SerializedName("SheetNumber")
    @Expose
    private String SheetNumber;

    @SerializedName("VersionNo")
    @Expose
    private int VersionNo;

    public String getAssociationType() {
        return AssociationType;
    }

    public int getCanCopy() {
        return CanCopy;
    }

    public int getCanView() {
        return CanView;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public String getFileName() {
        return FileName;
    }

    public int getIntRevNo() {
        return IntRevNo;
    }

    public int getNewFileId() {
        return NewFileId;
    }

    public String getObjectNumber() {
        return ObjectNumber;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public String getProcessDescription() {
        return ProcessDescription;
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

    public int getRoutingID() {
        return RoutingID;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public int getVersionNo() {
        return VersionNo;
    }


    public void setIntRevNo(int intRevNo) {
        IntRevNo = intRevNo;
    }

    public void setVersionNo(int versionNo) {
        VersionNo = versionNo;
    }
}
