/*
 * Holds one row of the GenNoDetails list in GetNumberingBlockValueResponse. Each row pairs a block
 * id with an internal field and a mapping field, each with its value, plus a data type and an
 * IsLOV value. Every field is filled from the JSON key named in its @SerializedName.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenNoDetails {

    /**
     * BlockId is a String here, while BlockDetails, NumberingBlock and NumberingBlockDetails hold
     * it as an int, so matching rows across these types needs a conversion such as
     * Integer.parseInt.
     */
    @SerializedName("BlockId")
    @Expose
    private String blockId;
    /**
     * This is a boxed Integer, so it is null when the JSON omits DataType, and unboxing it to int
     * then throws NullPointerException; NumberingBlock keeps its DataType as a String.
     */
    @SerializedName("DataType")
    @Expose
    private Integer dataType;
    @SerializedName("InternalField")
    @Expose
    private String internalField;
    @SerializedName("InternalFieldValue")
    @Expose
    private String internalFieldValue;
    @SerializedName("IsLOV")
    @Expose
    private Integer isLOV;
    @SerializedName("MappingField")
    @Expose
    private String mappingField;
    @SerializedName("MappingFieldValue")
    @Expose
    private String mappingFieldValue;

    public String getBlockId() {
        return blockId;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getInternalField() {
        return internalField;
    }

    public String getInternalFieldValue() {
        return internalFieldValue;
    }

    public Integer getIsLOV() {
        return isLOV;
    }

    public String getMappingField() {
        return mappingField;
    }

    public String getMappingFieldValue() {
        return mappingFieldValue;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setInternalField(String internalField) {
        this.internalField = internalField;
    }

    public void setInternalFieldValue(String internalFieldValue) {
        this.internalFieldValue = internalFieldValue;
    }

    public void setIsLOV(Integer isLOV) {
        this.isLOV = isLOV;
    }

    public void setMappingField(String mappingField) {
        this.mappingField = mappingField;
    }

    public void setMappingFieldValue(String mappingFieldValue) {
        this.mappingFieldValue = mappingFieldValue;
    }

}
