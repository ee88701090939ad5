package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Wbs.UpdateRule;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskRuleSaveCustomProperty implements Serializable {
    @Expose
    @SerializedName("CustomPropertyFieldName")
    private String CustomPropertyFieldName;
    @Expose
    @SerializedName("CustomPropertyValue")
    private String CustomPropertyValue;
    /**
     * DataType, ObjectId, ObjectType and ProcessId are primitive ints that default to 0, so a
     * missing JSON value and an explicit 0 look the same.
     */
    @Expose
    @SerializedName("DataType")
    private int DataType;
    /**
     * DisplayValue is kept separately from CustomPropertyValue, so the shown text and the stored
     * value can differ.
     */
    @Expose
    @SerializedName("DisplayValue")
    private String DisplayValue;
    /**
     * LovID is a boxed Integer and can be null. With Gson's default settings, a null field is
     * omitted when serializing.
     */
    @Expose
    @SerializedName("LovID")
    private Integer LovID;
    @Expose
    @SerializedName("ObjectId")
    private int ObjectId;
    @Expose
    @SerializedName("ObjectType")
    private int ObjectType;
    @Expose
    @SerializedName("ProcessId")
    private int ProcessId;
    /**
     * SubProcessId, like LovID, is nullable, whereas ProcessId above always has a value.
     */
    @Expose
    @SerializedName("SubProcessId")
    private Integer SubProcessId;
    UpdateRule updateRule;
    String valueDescription;
    /**
     * This defaults to false, so an instance built without calling setOnlyUpdateRule reports
     * false.
     */
    boolean onlyUpdateRule = false;

    public String getCustomPropertyFieldName() {
        return this.CustomPropertyFieldName;
    }

    public String getCustomPropertyValue() {
        return this.CustomPropertyValue;
    }

    public int getDataType() {
        return this.DataType;
    }

    public String getDisplayValue() {
        return this.DisplayValue;
    }

    public Integer getLovID() {
        return this.LovID;
    }

    public int getObjectId() {
        return this.ObjectId;
    }

    public int getObjectType() {
        return this.ObjectType;
    }

    public int getProcessId() {
        return this.ProcessId;
    }

    public Integer getSubProcessId() {
        return this.SubProcessId;
    }

    public UpdateRule getUpdateRule() {
        return this.updateRule;
    }

    public String getValueDescription() {
        return this.valueDescription;
    }

    public boolean isOnlyUpdateRule() {
        return this.onlyUpdateRule;
    }

    public void setCustomPropertyFieldName(String str) {
        this.CustomPropertyFieldName = str;
    }

    public void setCustomPropertyValue(String str) {
        this.CustomPropertyValue = str;
    }

    public void setDataType(int i) {
        this.DataType = i;
    }

    public void setDisplayValue(String str) {
        this.DisplayValue = str;
    }

    public void setLovID(Integer num) {
        this.LovID = num;
    }

    public void setObjectId(int i) {
        this.ObjectId = i;
    }

    public void setObjectType(int i) {
        this.ObjectType = i;
    }

    public void setOnlyUpdateRule(boolean z) {
        this.onlyUpdateRule = z;
    }

    public void setProcessId(int i) {
        this.ProcessId = i;
    }

    public void setSubProcessId(Integer num) {
        this.SubProcessId = num;
    }

    public void setUpdateRule(UpdateRule updateRule) {
        this.updateRule = updateRule;
    }

    public void setValueDescription(String str) {
        this.valueDescription = str;
    }
}
