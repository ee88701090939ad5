package com.app.wrench.smartproject.model.WebAddin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A document found by a scanned QR code; IsLatest is 1 when it is the latest revision.
 */
public class DocumentDetailsQR {
    @SerializedName("IsLatest")
    @Expose
    private int IsLatest;

    public int getIsLatest() {
        return IsLatest;
    }

    public void setIsLatest(int isLatest) {
        IsLatest = isLatest;
    }
}
