/*
 * Asks for a genealogy list, extending BaseRequest with a correspondence source, a filter criteria
 * code, an object type, a correspondence-genealogy flag, two parent keys and a first-level-only
 * switch. Every field is boxed and annotated, so Gson writes each one under the key shown and,
 * with its default settings, leaves out any field that is still null.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenealogyListRequest extends BaseRequest {
    @Expose
    @SerializedName("CorrespondenceSource")
    private Integer CorrespondenceSource;
    /**
     * A single Integer code, not a list of FilterCriteria objects.
     */
    @Expose
    @SerializedName("GenealogyFilterCriteria")
    private Integer GenealogyFilterCriteria;
    @Expose
    @SerializedName("IsCorrespondenceGenealogy")
    private Integer IsCorrespondenceGenealogy;
    /**
     * The only Boolean here, so Gson writes it as JSON true or false, while the other flags travel
     * as numbers.
     */
    @Expose
    @SerializedName("LoadFirstlevelOnly")
    private Boolean LoadFirstlevelOnly;
    @Expose
    @SerializedName("ObjectType")
    private Integer ObjectType;
    /**
     * ParentDefaultGenoKey and ParentGenoKey are sent side by side, and each is set independently
     * through its own setter.
     */
    @Expose
    @SerializedName("ParentDefaultGenoKey")
    private Integer ParentDefaultGenoKey;
    @Expose
    @SerializedName("ParentGenoKey")
    private Integer ParentGenoKey;

    public Integer getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public Integer getGenealogyFilterCriteria() {
        return GenealogyFilterCriteria;
    }

    public Integer getIsCorrespondenceGenealogy() {
        return IsCorrespondenceGenealogy;
    }

    public Boolean getLoadFirstlevelOnly() {
        return LoadFirstlevelOnly;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getParentDefaultGenoKey() {
        return ParentDefaultGenoKey;
    }

    public Integer getParentGenoKey() {
        return ParentGenoKey;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public void setGenealogyFilterCriteria(Integer genealogyFilterCriteria) {
        GenealogyFilterCriteria = genealogyFilterCriteria;
    }

    public void setIsCorrespondenceGenealogy(Integer isCorrespondenceGenealogy) {
        IsCorrespondenceGenealogy = isCorrespondenceGenealogy;
    }

    public void setLoadFirstlevelOnly(Boolean loadFirstlevelOnly) {
        LoadFirstlevelOnly = loadFirstlevelOnly;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setParentDefaultGenoKey(Integer parentDefaultGenoKey) {
        ParentDefaultGenoKey = parentDefaultGenoKey;
    }

    public void setParentGenoKey(Integer parentGenoKey) {
        ParentGenoKey = parentGenoKey;
    }
}
