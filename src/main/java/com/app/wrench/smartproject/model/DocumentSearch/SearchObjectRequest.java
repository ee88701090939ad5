/*
 * Assembles one object search for the server. The type, result mode and free-text additional
 * conditions sit beside lists of content values, standard criteria, custom criteria,
 * list-of-values criteria, paging details, filter fields and sort orders, and the request also
 * inherits BaseRequest's fields. Callers fill it through the setters before Gson turns it into
 * JSON.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchObjectRequest extends BaseRequest {
    @SerializedName("AdditionalConditions")
    @Expose
    private String AdditionalConditions;
    @SerializedName("ObjectContentSearchValue")
    @Expose
    private List<ContentSearchValue> ObjectContentSearchValue;
    @SerializedName("ObjectSearchCriteriaDetails")
    @Expose
    private List<SearchCriteriaDetails> ObjectSearchCriteriaDetails;
    /**
     * Gson also writes the fields each element inherits from SearchCriteriaDetails, so entries
     * carry FieldName, FieldValue, Operator, ProcessID and RangeId.
     */
    @SerializedName("ObjectSearchCustomCriteriaDetails")
    @Expose
    private List<SearchCustomCriteriaDetails> ObjectSearchCustomCriteriaDetails;
    @SerializedName("ObjectSearchCustomLovCriteriaDetails")
    @Expose
    private List<SearchCustomLovCriteriaDetails> ObjectSearchCustomLovCriteriaDetails;
    @SerializedName("ObjectSearchDetails")
    @Expose
    private List<SearchDetails> ObjectSearchDetails;
    @SerializedName("ObjectSearchFilterDetails")
    @Expose
    private List<SearchFilterFields> ObjectSearchFilterDetails;
    @SerializedName("ObjectSearchSortOrder")
    @Expose
    private List<SearchSortOrder> ObjectSearchSortOrder;
    /**
     * Both ints are always sent, as 0 when never set, while unset lists and the unset condition
     * string stay null and default Gson omits them.
     */
    @SerializedName("SearchObjectType")
    @Expose
    private int SearchObjectType;
    @SerializedName("SearchResultMode")
    @Expose
    private int SearchResultMode;

    public void setAdditionalConditions(String additionalConditions) {
        AdditionalConditions = additionalConditions;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show in the
     * request.
     */
    public void setObjectContentSearchValue(List<ContentSearchValue> objectContentSearchValue) {
        ObjectContentSearchValue = objectContentSearchValue;
    }

    public void setObjectSearchCriteriaDetails(List<SearchCriteriaDetails> objectSearchCriteriaDetails) {
        ObjectSearchCriteriaDetails = objectSearchCriteriaDetails;
    }

    public void setObjectSearchCustomCriteriaDetails(List<SearchCustomCriteriaDetails> objectSearchCustomCriteriaDetails) {
        ObjectSearchCustomCriteriaDetails = objectSearchCustomCriteriaDetails;
    }

    public void setObjectSearchCustomLovCriteriaDetails(List<SearchCustomLovCriteriaDetails> objectSearchCustomLovCriteriaDetails) {
        ObjectSearchCustomLovCriteriaDetails = objectSearchCustomLovCriteriaDetails;
    }

    public void setObjectSearchDetails(List<SearchDetails> objectSearchDetails) {
        ObjectSearchDetails = objectSearchDetails;
    }

    public void setObjectSearchFilterDetails(List<SearchFilterFields> objectSearchFilterDetails) {
        ObjectSearchFilterDetails = objectSearchFilterDetails;
    }

    public void setObjectSearchSortOrder(List<SearchSortOrder> objectSearchSortOrder) {
        ObjectSearchSortOrder = objectSearchSortOrder;
    }

    public void setSearchObjectType(int searchObjectType) {
        SearchObjectType = searchObjectType;
    }

    public void setSearchResultMode(int searchResultMode) {
        SearchResultMode = searchResultMode;
    }
}
