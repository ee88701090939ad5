/*
 * Response model extending BaseResponse that Gson fills from the keys GenealogyKey, ObjectType,
 * ProjectId and SmartFolderRuleCriteria. The three ids are primitive ints, so a key missing from
 * the JSON leaves 0 rather than null. Only ProjectId has a setter.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSmartFolderRuleCriteriaMappingValuesResponse extends BaseResponse {
    public int getGenealogyKey() {
        return GenealogyKey;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public List<SmartFolderRuleCriterion> getSmartFolderRuleCriteria() {
        return SmartFolderRuleCriteria;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    @Expose
    @SerializedName("GenealogyKey")
    int GenealogyKey;

    @Expose
    @SerializedName("ObjectType")
    int ObjectType;

    @Expose
    @SerializedName("ProjectId")
    int ProjectId;

    /**
     * Stays null, not empty, when the key is absent, so callers should check it before iterating.
     */
    @Expose
    @SerializedName("SmartFolderRuleCriteria")
    List<SmartFolderRuleCriterion> SmartFolderRuleCriteria;

}
