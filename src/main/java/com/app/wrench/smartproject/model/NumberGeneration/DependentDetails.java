/*
 * Carries a block id, a process id and a TransTypeCode for one dependent block. It is the element
 * type of the DependentDetails lists in two request classes.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

public class DependentDetails {
    private int BlockId;

    private int ProcessId;
    private String TransTypeCode;

    public void setBlockId(int blockId) {
        BlockId = blockId;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setTransTypeCode(String transTypeCode) {
        TransTypeCode = transTypeCode;
    }
}
