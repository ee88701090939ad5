/*
 * Carries a block id, a process id, a template id, a list of BlockDetails and a list of
 * DependentDetails under the JSON keys named in @SerializedName, on top of BaseRequest. It matches
 * GetLOVDetailsRequest plus the DependentDetails list.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNextAutoNumberRequest extends BaseRequest {
    @SerializedName("BlockDetails")
    @Expose
    private List<BlockDetails> blockDetails = null;
    /**
     * Each id is a boxed Integer and stays null until set.
     */
    @SerializedName("BlockId")
    @Expose
    private Integer blockId;
    /**
     * DependentDetails elements have only setters, so each is filled before being added to this
     * list.
     */
    @SerializedName("DependentDetails")
    @Expose
    private List<DependentDetails> dependentDetails = null;
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;
    @SerializedName("TemplateId")
    @Expose
    private Integer templateId;

    public List<BlockDetails> getBlockDetails() {
        return blockDetails;
    }

    public Integer getBlockId() {
        return blockId;
    }

    public List<DependentDetails> getDependentDetails() {
        return dependentDetails;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setBlockDetails(List<BlockDetails> blockDetails) {
        this.blockDetails = blockDetails;
    }

    public void setBlockId(Integer blockId) {
        this.blockId = blockId;
    }

    public void setDependentDetails(List<DependentDetails> dependentDetails) {
        this.dependentDetails = dependentDetails;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
 
}
