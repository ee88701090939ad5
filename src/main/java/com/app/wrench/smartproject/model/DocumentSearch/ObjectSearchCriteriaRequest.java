/*
 * Builds the request that asks for the search criteria of one object type, sent with the fields
 * inherited from BaseRequest. Callers fill it through the setters before it is serialized. The
 * three annotated fields go out under capitalised JSON keys.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectSearchCriteriaRequest extends BaseRequest {

    @SerializedName("SearchId")
    @Expose
    private Integer SearchId;
    @SerializedName("SearchObjectType")
    @Expose
    private Integer SearchObjectType;
    /**
     * The Java field is lower-case, but the annotation makes the JSON key "GenoKey".
     */
    @SerializedName("GenoKey")
    @Expose
    private Integer genoKey;
    private List<Integer> ObjectIds;

    public Integer getGenoKey() {
        return genoKey;
    }

    public List<Integer> getObjectIds() {
        return ObjectIds;
    }

    public Integer getSearchId() {
        return SearchId;
    }

    public Integer getSearchObjectType() {
        return SearchObjectType;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }

    public void setObjectIds(List<Integer> objectIds) {
        ObjectIds = objectIds;
    }

    public void setSearchId(Integer searchId) {
        SearchId = searchId;
    }

    public void setSearchObjectType(Integer searchObjectType) {
        SearchObjectType = searchObjectType;
    }
}
