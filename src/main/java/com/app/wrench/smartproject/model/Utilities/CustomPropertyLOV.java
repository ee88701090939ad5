/*
 * Holds one list-of-values entry for a custom property, which Gson reads from keys matching its
 * fields, plus two fields with no Gson annotations, CustomPropertyFieldName and temporySelection.
 * Identity comes from the numeric ID, because equals and hashCode both use it, so hash sets and
 * maps treat entries with the same ID as duplicates. compareTo instead orders entries by
 * ValueDescription for sorting.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomPropertyLOV implements Comparable<CustomPropertyLOV> {

    @SerializedName("CharId")
    @Expose
    private int CharId;

    @SerializedName("ClassId")
    @Expose
    private int ClassId;

    @SerializedName("ClassName")
    @Expose
    private String ClassName;

    @SerializedName("DataType")
    @Expose
    private Integer DataType;

    @SerializedName("Description")
    @Expose
    private String Description;

    @SerializedName("FieldSize")
    @Expose
    private Integer FieldSize;

    @SerializedName("FolderID")
    @Expose
    private Integer FolderID;

    /**
     * ID is public, unlike the other fields, and equals reads it directly from the other object.
     */
    @SerializedName("ID")
    @Expose
    public int ID;

    @SerializedName("IsSelected")
    @Expose
    private int IsSelected;

    @SerializedName("LOVDisplay")
    @Expose
    private String LOVDisplay;

    @SerializedName("OrderId")
    @Expose
    private Integer OrderId;

    @SerializedName("Value")
    @Expose
    private String Value;

    @SerializedName("ValueDescription")
    @Expose
    private String ValueDescription;

    private String CustomPropertyFieldName;

    int temporySelection;

    @Override
    public int compareTo(CustomPropertyLOV customPropertyLOV) {
        return getValueDescription().compareTo(customPropertyLOV.ValueDescription);
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a CustomPropertyLOV, including null, gives false; otherwise only
        // the IDs are compared, so two entries with ID 7 but different values are equal.
        return (o instanceof CustomPropertyLOV) ? ((CustomPropertyLOV) o).ID == ID : false;
    }

    public int getCharId() {
        return CharId;
    }

    public int getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCustomPropertyFieldName() {
        return CustomPropertyFieldName;
    }

    public Integer getDataType() {
        return DataType;
    }

    public String getDescription() {
        return Description;
    }

    public Integer getFieldSize() {
        return FieldSize;
    }

    public Integer getFolderID() {
        return FolderID;
    }

    public int getID() {
        return ID;
    }

    public int getIsSelected() {
        return IsSelected;
    }

    public String getLOVDisplay() {
        return LOVDisplay;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public int getTemporySelection() {
        return temporySelection;
    }

    public String getValue() {
        return Value;
    }

    public String getValueDescription() {
        return ValueDescription;
    }

    @Override
    public int hashCode() {
        // Returns the ID itself, which matches equals, so equal entries share a hash code.
        return ID;
    }

    public void setCharId(int charId) {
        CharId = charId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCustomPropertyFieldName(String customPropertyFieldName) {
        CustomPropertyFieldName = customPropertyFieldName;
    }

    public void setDataType(Integer dataType) {
        DataType = dataType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFieldSize(Integer fieldSize) {
        FieldSize = fieldSize;
    }

    public void setFolderID(Integer folderID) {
        FolderID = folderID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsSelected(int isSelected) {
        IsSelected = isSelected;
    }

    public void setLOVDisplay(String LOVDisplay) {
        this.LOVDisplay = LOVDisplay;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setTemporySelection(int temporySelection) {
        this.temporySelection = temporySelection;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setValueDescription(String valueDescription) {
        ValueDescription = valueDescription;
    }
}
