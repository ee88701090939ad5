/*
 * Request body holding object properties, with optional filter criteria, filter property names and
 * sort property names; @Keep keeps the class and its members from being removed or renamed when
 * the app is shrunk. DataRequestBuilder gathers name and value pairs in call order, and build()
 * puts them into a new request, leaving the other three lists null.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import androidx.annotation.Keep;

import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DataRequest extends BaseRequest {

    @SerializedName("filterCriteria")
    @Expose
    private List<FilterCriteria> filterCriteria;
    @SerializedName("filterProperties")
    @Expose
    private List<String> filterProperties;
    @SerializedName("objectProperties")
    @Expose
    private List<NucleusObjectProperties> objectProperties;
    private List<String> sortByProperties;

    public List<FilterCriteria> getFilterCriteria() {
        return filterCriteria;
    }

    public void setFilterCriteria(List<FilterCriteria> filterCriteria) {
        this.filterCriteria = filterCriteria;
    }

    public List<String> getFilterProperties() {
        return filterProperties;
    }

    public void setFilterProperties(List<String> filterProperties) {
        this.filterProperties = filterProperties;
    }

    public List<NucleusObjectProperties> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<NucleusObjectProperties> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public List<String> getSortByProperties() {
        return sortByProperties;
    }

    public void setSortByProperties(List<String> sortByProperties) {
        this.sortByProperties = sortByProperties;
    }

    /**
     * Adding the same property name twice gives two entries; nothing merges or replaces them.
     */
    public static class DataRequestBuilder {
        List<NucleusObjectProperties> propertyList = new ArrayList<>();

        /**
         * The overloads differ only in the value type, and the compiler picks the matching
         * setPROPERTY_VALUE overload on NucleusObjectProperties.
         */
        public DataRequestBuilder addProperty(String property,String value){
            NucleusObjectProperties prop = new NucleusObjectProperties();
            prop.setPROPERTY(property);
            prop.setPROPERTY_VALUE(value);
            propertyList.add(prop);
            return this;
        }

        public DataRequestBuilder addProperty(String property,int value){
            NucleusObjectProperties prop = new NucleusObjectProperties();
            prop.setPROPERTY(property);
            prop.setPROPERTY_VALUE(value);
            propertyList.add(prop);
            return this;
        }

        public DataRequestBuilder addProperty(String property, int[]array){
            NucleusObjectProperties prop = new NucleusObjectProperties();
            prop.setPROPERTY(property);
            prop.setPROPERTY_VALUE(array);
            propertyList.add(prop);
            return this;
        }


        /**
         * The request gets the builder's own list rather than a copy, so properties added after
         * build() also show up in requests already built, and two build() calls share one list.
         */
        public DataRequest build(){
            DataRequest request = new DataRequest();
            request.setObjectProperties(propertyList);
            return request;
        }

    }

}
