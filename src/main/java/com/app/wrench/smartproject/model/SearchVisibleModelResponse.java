package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseResponse with a list of columns read from or written to the JSON key "searchSchema".
 */
public class SearchVisibleModelResponse extends BaseResponse {
    @Expose
    @SerializedName("searchSchema")
    private List<SearchVisibleColumnModel> searchSchema;

    public List<SearchVisibleColumnModel> getSearchSchema() {
        return this.searchSchema;
    }

    public void setSearchSchema(List<SearchVisibleColumnModel> list) {
        this.searchSchema = list;
    }
}
