/*
 * Returns genealogy nodes as a list of GenealogyList, which Gson reads from the "GenealogyLists"
 * key; the list is null when that key is absent.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenealogyListResponse extends BaseResponse {

    @Expose
    @SerializedName("GenealogyLists")
    List<GenealogyList> GenealogyLists;

    public List<GenealogyList> getGenealogyLists() {
        return GenealogyLists;
    }

    public void setGenealogyLists(List<GenealogyList> genealogyLists) {
        GenealogyLists = genealogyLists;
    }

}
