/*
 * Carries a GenNo string with GenoKey, ObjectType, ProjectId and TemplateId integers under the
 * JSON keys named in @SerializedName, on top of BaseRequest.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNumberingBlockValueRequest extends BaseRequest {
    @SerializedName("GenNo")
    @Expose
    private String genNo;
    @SerializedName("GenoKey")
    @Expose
    private Integer genoKey;
    /**
     * All four numeric fields are boxed Integers and stay null until set.
     */
    @SerializedName("ObjectType")
    @Expose
    private Integer objectType;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    @SerializedName("TemplateId")
    @Expose
    private Integer templateId;

public String getGenNo() {
        return genNo;
    }

    public Integer getGenoKey() {
        return genoKey;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setGenNo(String genNo) {
        this.genNo = genNo;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
 

}
