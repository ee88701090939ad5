/*
 * Collects the inputs for a number-generation call on top of BaseRequest: block values, dependent
 * blocks, process and template ids, an object count and a ConsiderUnusedNumber setting. It has
 * setters only and no Gson annotations, so any name-based JSON mapping uses the capitalized field
 * names as written.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GenerateNumberRequest extends BaseRequest {
    private List<BlockDetails> BlockDetails;
    private int ConsiderUnusedNumber;
    private List<DependentDetails> DependentDetails;
    private int ObjectCount;
    private int ProcessId;
    private int TemplateId;

    public void setBlockDetails(List<BlockDetails> blockDetails) {
        BlockDetails = blockDetails;
    }

    public void setConsiderUnusedNumber(int considerUnusedNumber) {
        ConsiderUnusedNumber = considerUnusedNumber;
    }

    public void setDependentDetails(List<DependentDetails> dependentDetails) {
        DependentDetails = dependentDetails;
    }

    public void setObjectCount(int objectCount) {
        ObjectCount = objectCount;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }
}
