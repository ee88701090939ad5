/*
 * Pairs one SnagProcessHeader with its list of SnagProcessImage entries, on top of the fields
 * inherited from ProcessRequest.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnagProcessLog extends ProcessRequest {

    /**
     * The key "SnagProcessImages" starts with a capital letter while "snagProcessHeader" does not;
     * Gson matches keys case-sensitively, so each must be spelled exactly as shown.
     */
    @SerializedName("SnagProcessImages")
    @Expose
    private List<SnagProcessImage> SnagProcessImages = null;

    @SerializedName("snagProcessHeader")
    @Expose
    private SnagProcessHeader snagProcessHeader;

    public SnagProcessHeader getSnagProcessHeader() {
        return snagProcessHeader;
    }

    public List<SnagProcessImage> getSnagProcessImages() {
        return SnagProcessImages;
    }

    public void setSnagProcessHeader(SnagProcessHeader snagProcessHeader) {
        this.snagProcessHeader = snagProcessHeader;
    }

    public void setSnagProcessImages(List<SnagProcessImage> SnagProcessImages) {
        this.SnagProcessImages = SnagProcessImages;
    }
}
