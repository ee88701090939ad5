/*
 * Describes one block as read from JSON: its id, code, description, type, length and display
 * order. It also holds the control and data types, a date format, a default value, an
 * independent-block setting and a mapping field with its description. NumberingBlocksResponse
 * holds a list of these. The int fields default to 0 when their key is absent, while the String
 * fields stay null.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NumberingBlock {

    @SerializedName("BlockCode")
    @Expose
    private String BlockCode;
    @SerializedName("BlockDescription")
    @Expose
    private String BlockDescription;
    /**
     * BlockId is an int here, matching BlockDetails and NumberingBlockDetails but not
     * GenNoDetails, which holds it as a String.
     */
    @SerializedName("BlockId")
    @Expose
    private int BlockId;
    /**
     * Unlike BlockDetails, whose BlockLength starts at 1, this value is 0 when the JSON omits it,
     * so copying it into a BlockDetails replaces that default with 0.
     */
    @SerializedName("BlockLength")
    @Expose
    private int BlockLength;
    @SerializedName("BlockType")
    @Expose
    private String BlockType;
    /**
     * ControlType is an int code and DataType is a String here, while GenNoDetails holds DataType
     * as an Integer, so the two can't be compared without conversion.
     */
    @SerializedName("ControlType")
    @Expose
    private int ControlType;
    @SerializedName("DataType")
    @Expose
    private String DataType;
    @SerializedName("DateFormat")
    @Expose
    private String DateFormat;
    @SerializedName("DefaultValue")
    @Expose
    private String DefaultValue;
    @SerializedName("DisplayOrder")
    @Expose
    private int DisplayOrder;
    /**
     * IndependentBlock is a String, not a boolean or an id, so its contents are kept exactly as
     * received.
     */
    @SerializedName("IndependentBlock")
    @Expose
    private String IndependentBlock;
    @SerializedName("MappingFieldDescription")
    @Expose
    private String MappingFieldDescription;
    @SerializedName("MappingFieldName")
    @Expose
    private String MappingFieldName;

    public String getBlockCode() {
        return BlockCode;
    }

    public String getBlockDescription() {
        return BlockDescription;
    }

    public int getBlockId() {
        return BlockId;
    }

    public int getBlockLength() {
        return BlockLength;
    }

    public String getBlockType() {
        return BlockType;
    }

    public int getControlType() {
        return ControlType;
    }

    public String getDataType() {
        return DataType;
    }

    public String getDateFormat() {
        return DateFormat;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public String getIndependentBlock() {
        return IndependentBlock;
    }

    public String getMappingFieldDescription() {
        return MappingFieldDescription;
    }

    public String getMappingFieldName() {
        return MappingFieldName;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }

    public void setBlockDescription(String blockDescription) {
        BlockDescription = blockDescription;
    }

    public void setBlockId(int blockId) {
        BlockId = blockId;
    }

    public void setBlockLength(int blockLength) {
        BlockLength = blockLength;
    }

    public void setBlockType(String blockType) {
        BlockType = blockType;
    }

    public void setControlType(int controlType) {
        ControlType = controlType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public void setDateFormat(String dateFormat) {
        DateFormat = dateFormat;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public void setIndependentBlock(String independentBlock) {
        IndependentBlock = independentBlock;
    }

    public void setMappingFieldDescription(String mappingFieldDescription) {
        MappingFieldDescription = mappingFieldDescription;
    }

    public void setMappingFieldName(String mappingFieldName) {
        MappingFieldName = mappingFieldName;
    }
}
