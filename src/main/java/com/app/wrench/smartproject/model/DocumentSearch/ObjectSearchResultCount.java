/*
 * Pairs an object type with its number of search hits, read from the "GlobalSearchResults" list of
 * a search response.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectSearchResultCount {
    @SerializedName("ObjectType")
    @Expose
    private int ObjectType;
    @SerializedName("SearchResultCount")
    @Expose
    private int SearchResultCount;

    public int getObjectType() {
        return ObjectType;
    }

    public int getSearchResultCount() {
        return SearchResultCount;
    }
}
