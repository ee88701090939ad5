/*
 * Receives the criteria answer from the server: the criteria that can be searched on and the
 * criteria stored in saved searches, plus the fields inherited from BaseResponse.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectSearchCriteriaResponse extends BaseResponse {
    @SerializedName("ObjectSearchCriteria")
    @Expose
    private List<SearchCriterion> ObjectSearchCriteria;
    @SerializedName("SavedSearchCriteria")
    @Expose
    private List<SavedSearchCriterion> SavedSearchCriteria;

    public List<SearchCriterion> getObjectSearchCriteria() {
        return ObjectSearchCriteria;
    }

    public List<SavedSearchCriterion> getSavedSearchCriteria() {
        return SavedSearchCriteria;
    }

    public void setObjectSearchCriteria(List<SearchCriterion> objectSearchCriteria) {
        ObjectSearchCriteria = objectSearchCriteria;
    }

    public void setSavedSearchCriteria(List<SavedSearchCriterion> savedSearchCriteria) {
        SavedSearchCriteria = savedSearchCriteria;
    }
}
