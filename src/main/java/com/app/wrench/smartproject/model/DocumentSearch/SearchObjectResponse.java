/*
 * Holds the result of an object search: per-type hit counts, grouped result rows, the searched
 * type and the overall total. Gson fills it, and the setters let callers adjust it after parsing.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchObjectResponse extends BaseResponse {
    /**
     * Gives one ObjectSearchResultCount per entry, each an object type with its hit count, and it
     * is null if the key is absent.
     */
    @SerializedName("GlobalSearchResults")
    @Expose
    private List<ObjectSearchResultCount> GlobalSearchResults;
    /**
     * A list of lists, where each inner list groups SearchResultObjectInfo property entries. Two
     * result objects with three properties each parse into two inner lists of three.
     */
    @SerializedName("ObjectSearchResults")
    @Expose
    private List<List<SearchResultObjectInfo>> ObjectSearchResults;
    @SerializedName("SearchObjectType")
    @Expose
    private int SearchObjectType;
    /**
     * Primitive, so a response without this key reads as 0 rather than null, and callers cannot
     * tell "no key" from "no hits".
     */
    @SerializedName("TotalSearchResultCount")
    @Expose
    private int TotalSearchResultCount;

    public List<ObjectSearchResultCount> getGlobalSearchResults() {
        return GlobalSearchResults;
    }

    public List<List<SearchResultObjectInfo>> getObjectSearchResults() {
        return ObjectSearchResults;
    }

    public int getSearchObjectType() {
        return SearchObjectType;
    }

    /**
     * Returns the server's total, which can exceed the number of rows in ObjectSearchResults when
     * results are paged.
     */
    public int getTotalSearchResultCount() {
        return TotalSearchResultCount;
    }

    public void setGlobalSearchResults(List<ObjectSearchResultCount> globalSearchResults) {
        GlobalSearchResults = globalSearchResults;
    }

    public void setObjectSearchResults(List<List<SearchResultObjectInfo>> objectSearchResults) {
        ObjectSearchResults = objectSearchResults;
    }

    public void setSearchObjectType(int searchObjectType) {
        SearchObjectType = searchObjectType;
    }

    public void setTotalSearchResultCount(int totalSearchResultCount) {
        TotalSearchResultCount = totalSearchResultCount;
    }
}
