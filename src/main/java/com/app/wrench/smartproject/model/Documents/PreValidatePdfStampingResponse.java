/*
 * Adds six Integer flags to the BaseResponse fields, each read from the JSON key of the same name.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreValidatePdfStampingResponse extends BaseResponse{

    /**
     * HasConsolidatedAttachment, IsPDFMainDocument and the two specter flags have no default, so a
     * caller comparing them with an int must check for null first to avoid an unboxing
     * NullPointerException.
     */
    @SerializedName("HasConsolidatedAttachment")
    @Expose
    Integer HasConsolidatedAttachment;

    @SerializedName("IsPDFMainDocument")
    @Expose
    Integer IsPDFMainDocument;


    @SerializedName("MultipleSpectorAvailable")
    @Expose
    Integer MultipleSpectorAvailable ;

    @SerializedName("NoSpecterAvailable")
    @Expose
    Integer NoSpecterAvailable ;

    /**
     * IsSignAvailable starts at 0 and NoPDFFileForStamping at 1. Since Gson builds the object
     * through its no-argument constructor, a response that omits these keys keeps those values,
     * while the other four flags stay null.
     */
    @SerializedName("IsSignAvailable")
    @Expose
    Integer IsSignAvailable = 0;


    /**
     * An explicit JSON null for this key replaces the default 1 with null, because Gson assigns
     * null to boxed fields.
     */
    @SerializedName("NoPDFFileForStamping")
    @Expose
    Integer NoPDFFileForStamping = 1;

    public Integer getHasConsolidatedAttachment() {
        return HasConsolidatedAttachment;
    }

    public Integer getIsPDFMainDocument() {
        return IsPDFMainDocument;
    }

    public Integer getIsSignAvailable() {
        return IsSignAvailable;
    }

    public Integer getMultipleSpectorAvailable() {
        return MultipleSpectorAvailable;
    }

    public Integer getNoPDFFileForStamping() {
        return NoPDFFileForStamping;
    }

    public Integer getNoSpecterAvailable() {
        return NoSpecterAvailable;
    }

    public void setHasConsolidatedAttachment(Integer hasConsolidatedAttachment) {
        HasConsolidatedAttachment = hasConsolidatedAttachment;
    }

    public void setIsPDFMainDocument(Integer isPDFMainDocument) {
        IsPDFMainDocument = isPDFMainDocument;
    }

    public void setIsSignAvailable(Integer isSignAvailable) {
        IsSignAvailable = isSignAvailable;
    }

    public void setMultipleSpectorAvailable(Integer multipleSpectorAvailable) {
        MultipleSpectorAvailable = multipleSpectorAvailable;
    }

    public void setNoPDFFileForStamping(Integer noPDFFileForStamping) {
        NoPDFFileForStamping = noPDFFileForStamping;
    }

    public void setNoSpecterAvailable(Integer noSpecterAvailable) {
        NoSpecterAvailable = noSpecterAvailable;
    }



}
