/*
 * Carries a block id, a process id, a template id and a list of BlockDetails under the JSON keys
 * named in @SerializedName, on top of BaseRequest. Its fields, keys and types match
 * GetLOVDetailsRequest one for one.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWrenchValuesRequest extends BaseRequest {
    @SerializedName("BlockDetails")
    @Expose
    private List<BlockDetails> blockDetails = null;
    @SerializedName("BlockId")
    @Expose
    private Integer blockId;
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

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
 
}
