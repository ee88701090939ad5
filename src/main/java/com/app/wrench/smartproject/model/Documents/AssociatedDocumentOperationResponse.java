/*
 * Result of an associated-document operation, parsed by Gson from the JSON keys given in each
 * @SerializedName and extending BaseResponse. It has only getters, so every value comes from
 * parsing, and int fields read 0 when their key is absent.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssociatedDocumentOperationResponse extends BaseResponse {

    @SerializedName("AssociatedId")
    @Expose
    private int AssociatedId;
    /**
     * The JSON key here is AssociatedType, not the AssociationType used in
     * AssociatedDocumentOperationParameters; each string must match the server's key exactly.
     */
    @SerializedName("AssociatedType")
    @Expose
    private int AssociatedType;
    @SerializedName("DocumentDescription")
    @Expose
    private String DocumentDescription;
    @SerializedName("DocumentNumber")
    @Expose
    private String DocumentNumber;
    @SerializedName("FileName")
    @Expose
    private String FileName;
    @SerializedName("linkObjectVersionNo")
    @Expose
    private int linkObjectVersionNo;
    /**
     * The key string linkObjectIntRevsionNo must stay exactly as written to match the JSON; the
     * Java field can be renamed without changing the mapping.
     */
    @SerializedName("linkObjectIntRevsionNo")
    @Expose
    private int linkObjectIntRevsionNo;
    @SerializedName("ParentDocumentId")
    @Expose
    private int ParentDocumentId;
    @SerializedName("ProcessErrorMessage")
    @Expose
    private String ProcessErrorMessage;
    /**
     * ProcessStatus is an int with no range fixed in this code, and a missing key yields 0.
     */
    @SerializedName("ProcessStatus")
    @Expose
    private int ProcessStatus;
    @SerializedName("SheetNumber")
    @Expose
    private String SheetNumber;

    public int getAssociatedId() {
        return AssociatedId;
    }

    public int getAssociatedType() {
        return AssociatedType;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getFileName() {
        return FileName;
    }

    public int getLinkObjectIntRevsionNo() {
        return linkObjectIntRevsionNo;
    }

    public int getLinkObjectVersionNo() {
        return linkObjectVersionNo;
    }

    public int getParentDocumentId() {
        return ParentDocumentId;
    }

    public String getProcessErrorMessage() {
        return ProcessErrorMessage;
    }

    public int getProcessStatus() {
        return ProcessStatus;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }
}
