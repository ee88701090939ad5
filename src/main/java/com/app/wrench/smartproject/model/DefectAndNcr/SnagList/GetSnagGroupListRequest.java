/*
 * Has the same four keys as the details request, but filterCriteria holds typed FilterCriteria
 * entries instead of plain Objects. When this object is deserialized, those entries therefore come
 * back as that class rather than as generic maps.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSnagGroupListRequest {

    public List<FilterCriteria> getFilterCriteria() {
        return filterCriteria;
    }

    /**
     * This list stays List<Object>, so it gets the same runtime-type handling as in the details
     * request.
     */
    public List<Object> getFilterProperties() {
        return filterProperties;
    }

    public List<ObjectProperty> getObjectProperties() {
        return objectProperties;
    }

    public String getToken() {
        return token;
    }

    public void setFilterCriteria(List<FilterCriteria> filterCriteria) {
        this.filterCriteria = filterCriteria;
    }

    public void setFilterProperties(List<Object> filterProperties) {
        this.filterProperties = filterProperties;
    }

    public void setObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @SerializedName("filterCriteria")
    @Expose
    private List<FilterCriteria> filterCriteria = null;

    @SerializedName("filterProperties")
    @Expose
    private List<Object> filterProperties = null;

    @SerializedName("objectProperties")
    @Expose
    private List<ObjectProperty> objectProperties = null;

    /**
     * Token starts with a capital T while the three list keys start lowercase; each spelling must
     * match what the receiver expects.
     */
    @SerializedName("Token")
    @Expose
    private String token;
}
