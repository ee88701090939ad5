/*
 * Bundles one process header with its image list, beside the fields ProcessRequest declares, as
 * one element of the process log request.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NCRProcessLog extends ProcessRequest {

    /**
     * Each public field and its accessors reach the same value, so a write through either is what
     * Gson serializes; the image list stays null when its key is absent.
     */
    @SerializedName("nCRProcessHeader")
    @Expose
    public NCRProcessHeader nCRProcessHeader;
    @SerializedName("nCRProcessImages")
    @Expose
    public List<NCRProcessImage> nCRProcessImages = null;

    public NCRProcessHeader getnCRProcessHeader() {
        return nCRProcessHeader;
    }

    public List<NCRProcessImage> getnCRProcessImages() {
        return nCRProcessImages;
    }

    public void setnCRProcessHeader(NCRProcessHeader nCRProcessHeader) {
        this.nCRProcessHeader = nCRProcessHeader;
    }

    public void setnCRProcessImages(List<NCRProcessImage> nCRProcessImages) {
        this.nCRProcessImages = nCRProcessImages;
    }
}
