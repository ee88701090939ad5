/*
 * Wraps NCR records into one JSON body, with the array under "nCRLists" sitting beside
 * BaseRequest's fields; it is null when that key is absent.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NCRListRequest extends BaseRequest {

    @SerializedName("nCRLists")
    @Expose
    private List<NCRList> nCRLists = null;

    public List<NCRList> getnCRLists() {
        return nCRLists;
    }

    public void setnCRLists(List<NCRList> nCRLists) {
        this.nCRLists = nCRLists;
    }

}
