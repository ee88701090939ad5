/*
 * Gson fills this from the QR lookup reply. Unlike the other replies here, it does not extend
 * BaseResponse, so it has no shared status fields. The three numbers are primitives, so a reply
 * that lacks one of them reads as 0, and a missing list reads as null.
 */
package com.app.wrench.smartproject.model.WebAddin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The document a scanned QR code names, with its revision and version.
 */
public class ViewDocumentResponse {
    @SerializedName("DocumentId")
    @Expose
    private int DocumentId;

    @SerializedName("RevisionNo")
    @Expose
    private int RevisionNo;

    @SerializedName("VersionNo")
    @Expose
    private int VersionNo;

    /**
     * The elements are DocumentDetailsQR objects parsed from the same reply, so check the list for
     * null before iterating.
     */
    @SerializedName("DocumentDetailsFromQR")
    @Expose
    private List<DocumentDetailsQR> DocumentDetailsFromQR;

    public int getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public int getRevisionNo() {
        return RevisionNo;
    }

    public void setRevisionNo(int revisionNo) {
        RevisionNo = revisionNo;
    }

    public int getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(int versionNo) {
        VersionNo = versionNo;
    }

    public List<DocumentDetailsQR> getDocumentDetailsFromQR() {
        return DocumentDetailsFromQR;
    }

    public void setDocumentDetailsFromQR(List<DocumentDetailsQR> documentDetailsFromQR) {
        DocumentDetailsFromQR = documentDetailsFromQR;
    }
}
