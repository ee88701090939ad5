/*
 * Holds one numbering block's id, type, value, process id and length. It is the element type of
 * the block-detail lists in GenerateNumberRequest, GetLOVDetailsRequest, GetNextAutoNumberRequest
 * and GetWrenchValuesRequest.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

public class BlockDetails {

    private int BlockId;
    private String BlockType;
    private String BlockValue;
    private int ProcessId;
    /**
     * Starts at 1, so a block whose length is never set reports getBlockLength() == 1 rather than
     * 0.
     */
    private int BlockLength=1;

    public int getBlockId() {
        return BlockId;
    }

    public void setBlockId(int blockId) {
        BlockId = blockId;
    }

    public String getBlockType() {
        return BlockType;
    }

    public void setBlockType(String blockType) {
        BlockType = blockType;
    }

    public String getBlockValue() {
        return BlockValue;
    }

    public void setBlockValue(String blockValue) {
        BlockValue = blockValue;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public int getBlockLength() {
        return BlockLength;
    }

    public void setBlockLength(int blockLength) {
        BlockLength = blockLength;
    }
}
