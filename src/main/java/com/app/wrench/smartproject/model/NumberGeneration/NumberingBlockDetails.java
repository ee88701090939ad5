/*
 * Pairs a block id and type with a value and a display order, mapped to the JSON keys named in
 * @SerializedName. It is the element type of the numberingBlockDetails lists in
 * GeneratedNumberResponse, GetNextAutoNumberResponse and GetDeletedNumbersRequest.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NumberingBlockDetails {

    @SerializedName("BlockId")
    @Expose
    private int BlockId;
    @SerializedName("BlockType")
    @Expose
    private String BlockType;
    @SerializedName("BlockValue")
    @Expose
    private String BlockValue;
    /**
     * This is an int, so it is 0 when the key is absent.
     */
    @SerializedName("DisplayOrder")
    @Expose
    private int DisplayOrder;

    public int getBlockId() {
        return BlockId;
    }

    public String getBlockType() {
        return BlockType;
    }

    public String getBlockValue() {
        return BlockValue;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setBlockId(int blockId) {
        BlockId = blockId;
    }

    public void setBlockType(String blockType) {
        BlockType = blockType;
    }

    public void setBlockValue(String blockValue) {
        BlockValue = blockValue;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

}
