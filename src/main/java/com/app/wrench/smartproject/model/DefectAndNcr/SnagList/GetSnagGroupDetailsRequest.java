/*
 * Bundles two untyped lists, a list of ObjectProperty name/value pairs and a token, which Gson
 * writes under the keys filterCriteria, filterProperties, objectProperties and Token. Callers set
 * each part before serializing, and with Gson's default settings a list left null is left out of
 * the output.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSnagGroupDetailsRequest {
    /**
     * Elements are typed Object, so Gson serializes each one by its runtime class; when read back
     * from JSON they come out as generic maps, lists, strings, Doubles or Booleans.
     */
    public List<Object> getFilterCriteria() {
        return filterCriteria;
    }

    public List<Object> getFilterProperties() {
        return filterProperties;
    }

    public List<ObjectProperty> getObjectProperties() {
        return objectProperties;
    }

    public String getToken() {
        return token;
    }

    public void setFilterCriteria(List<Object> filterCriteria) {    this.filterCriteria = filterCriteria;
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
    private List<Object> filterCriteria = null;

    @SerializedName("filterProperties")
    @Expose
    private List<Object> filterProperties = null;

    @SerializedName("objectProperties")
    @Expose
    private List<ObjectProperty> objectProperties = null;

    @SerializedName("Token")
    @Expose
    private String token;
}
