/*
 * Describes one task property record: its field name, descriptions in several languages, default
 * and display values, data and control type, length, precision, scale and LOV settings. It also
 * carries integer flags named for visibility, editing, browsing, removal and mandatory status.
 * Gson binds each field to its JSON key, and the accessors only read and write, so how each code
 * or flag is interpreted is decided by the code that uses the object. Instances can also be passed
 * through Java serialization.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization works only if the runtime values held in the Object-typed fields are
 * themselves serializable. Because no serialVersionUID is declared, the JVM derives one from the
 * class's shape, so adding or removing a field makes previously serialized copies fail to
 * deserialize.
 */
public class TaskProperty implements Serializable {
    @SerializedName("DefaultValue")
    @Expose
    private String defaultValue;
    /**
     * Flags such as this one are Integers, not Booleans, so they expect numeric JSON values. A
     * JSON true or false under these keys makes Gson throw while parsing, and an absent key leaves
     * null rather than 0.
     */
    @SerializedName("EnableRemoveButton")
    @Expose
    private Integer enableRemoveButton;
    @SerializedName("GroupDescription")
    @Expose
    private String groupDescription;
    @SerializedName("IsInternalID")
    @Expose
    private Integer isInternalID;
    @SerializedName("FieldDescription")
    @Expose
    private String fieldDescription;
    /**
     * LovType, IsMultipleLOV and LovIds are kept as separate fields. LovIds is a String, so
     * whatever it lists arrives as a single unparsed text value that callers must split
     * themselves.
     */
    @SerializedName("LovType")
    @Expose
    private Integer lovType;
    @SerializedName("IsVisible")
    @Expose
    private Integer isVisible;
    /**
     * Precision, Scale and Length are plain Integers with no range check. Nothing here ties them
     * to each other or to DataType, so code that formats values with them must validate them
     * first.
     */
    @SerializedName("Precision")
    @Expose
    private Integer precision;
    @SerializedName("EnableEditor")
    @Expose
    private Integer enableEditor;
    @SerializedName("IsCorrespondenceProperty")
    @Expose
    private Integer isCorrespondenceProperty;
    @SerializedName("FieldName")
    @Expose
    private String fieldName;
    @SerializedName("Length")
    @Expose
    private Integer length;
    /**
     * DefaultValue, DefaultValueInternal, DefaultValueInternalId and DisplayValue are independent
     * fields. Each setter changes only its own field and never updates the others, so callers must
     * keep them consistent.
     */
    @SerializedName("DefaultValueInternal")
    @Expose
    private String defaultValueInternal;
    /**
     * Object-typed fields accept any JSON type. Gson keeps a string as a String, turns a number
     * such as 3 into the Double 3.0, an object into a map and an array into a list, and null stays
     * null.
     */
    @SerializedName("Comments")
    @Expose
    private Object comments;
    @SerializedName("DefaultValueInternalId")
    @Expose
    private Integer defaultValueInternalId;
    @SerializedName("DisplayValue")
    @Expose
    private String displayValue;
    @SerializedName("IsCustomProperty")
    @Expose
    private Integer isCustomProperty;
    @SerializedName("GroupId")
    @Expose
    private Integer groupId;
    /**
     * FieldDescriptionSpanish is a String, but this field, GroupDescriptionChinese and
     * GroupDescriptionSpanish are Object. Only the Spanish field description can therefore be read
     * as text without first checking its type.
     */
    @SerializedName("FieldDescriptionChinese")
    @Expose
    private Object fieldDescriptionChinese;
    @SerializedName("DataType")
    @Expose
    private Integer dataType;
    @SerializedName("EnableBrowseButton")
    @Expose
    private Integer enableBrowseButton;
    @SerializedName("GroupDescriptionChinese")
    @Expose
    private Object groupDescriptionChinese;
    @SerializedName("DefaultValueTo")
    @Expose
    private Object defaultValueTo;
    @SerializedName("IsMultipleLOV")
    @Expose
    private Integer isMultipleLOV;
    /**
     * The capitalized Java name has no effect on the JSON because the annotation fixes the key.
     * The value stays a string, and nothing here parses it as a date.
     */
    @SerializedName("DateFieldValue")
    @Expose
    private String DateFieldValue;
    @SerializedName("ControlType")
    @Expose
    private Integer controlType;
    @SerializedName("MandatoryProperty")
    @Expose
    private Integer mandatoryProperty;
    @SerializedName("Scale")
    @Expose
    private Integer scale;
    @SerializedName("LovIds")
    @Expose
    private String lovIds;
    @SerializedName("FieldDescriptionSpanish")
    @Expose
    private String fieldDescriptionSpanish;
    @SerializedName("GroupDescriptionSpanish")
    @Expose
    private Object groupDescriptionSpanish;
    /**
     * SerialNumber is stored exactly as received; the class never sorts entries by it or checks it
     * for duplicates.
     */
    @SerializedName("SerialNumber")
    @Expose
    private Integer serialNumber;

    /**
     * The getters hand back the stored reference itself, so changing a map or list returned for an
     * Object field changes the contents of this instance.
     */
    public Object getComments() {
        return comments;
    }

    public Integer getControlType() {
        return controlType;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getDateFieldValue() {
        return DateFieldValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDefaultValueInternal() {
        return defaultValueInternal;
    }

    public Integer getDefaultValueInternalId() {
        return defaultValueInternalId;
    }

    public Object getDefaultValueTo() {
        return defaultValueTo;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Integer getEnableBrowseButton() {
        return enableBrowseButton;
    }

    public Integer getEnableEditor() {
        return enableEditor;
    }

    public Integer getEnableRemoveButton() {
        return enableRemoveButton;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public Object getFieldDescriptionChinese() {
        return fieldDescriptionChinese;
    }

    public String getFieldDescriptionSpanish() {
        return fieldDescriptionSpanish;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public Object getGroupDescriptionChinese() {
        return groupDescriptionChinese;
    }

    public Object getGroupDescriptionSpanish() {
        return groupDescriptionSpanish;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getIsCorrespondenceProperty() {
        return isCorrespondenceProperty;
    }

    public Integer getIsCustomProperty() {
        return isCustomProperty;
    }

    public Integer getIsInternalID() {
        return isInternalID;
    }

    public Integer getIsMultipleLOV() {
        return isMultipleLOV;
    }

    public Integer getIsVisible() {
        return isVisible;
    }

    public Integer getLength() {
        return length;
    }

    public String getLovIds() {
        return lovIds;
    }

    public Integer getLovType() {
        return lovType;
    }

    public Integer getMandatoryProperty() {
        return mandatoryProperty;
    }

    public Integer getPrecision() {
        return precision;
    }

    public Integer getScale() {
        return scale;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setComments(Object comments) {
        this.comments = comments;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDateFieldValue(String dateFieldValue) {
        DateFieldValue = dateFieldValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDefaultValueInternal(String defaultValueInternal) {
        this.defaultValueInternal = defaultValueInternal;
    }

    public void setDefaultValueInternalId(Integer defaultValueInternalId) {
        this.defaultValueInternalId = defaultValueInternalId;
    }

    public void setDefaultValueTo(Object defaultValueTo) {
        this.defaultValueTo = defaultValueTo;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setEnableBrowseButton(Integer enableBrowseButton) {
        this.enableBrowseButton = enableBrowseButton;
    }

    public void setEnableEditor(Integer enableEditor) {
        this.enableEditor = enableEditor;
    }

    public void setEnableRemoveButton(Integer enableRemoveButton) {
        this.enableRemoveButton = enableRemoveButton;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setFieldDescriptionChinese(Object fieldDescriptionChinese) {
        this.fieldDescriptionChinese = fieldDescriptionChinese;
    }

    public void setFieldDescriptionSpanish(String fieldDescriptionSpanish) {
        this.fieldDescriptionSpanish = fieldDescriptionSpanish;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public void setGroupDescriptionChinese(Object groupDescriptionChinese) {
        this.groupDescriptionChinese = groupDescriptionChinese;
    }

    public void setGroupDescriptionSpanish(Object groupDescriptionSpanish) {
        this.groupDescriptionSpanish = groupDescriptionSpanish;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setIsCorrespondenceProperty(Integer isCorrespondenceProperty) {
        this.isCorrespondenceProperty = isCorrespondenceProperty;
    }

    public void setIsCustomProperty(Integer isCustomProperty) {
        this.isCustomProperty = isCustomProperty;
    }

    public void setIsInternalID(Integer isInternalID) {
        this.isInternalID = isInternalID;
    }

    public void setIsMultipleLOV(Integer isMultipleLOV) {
        this.isMultipleLOV = isMultipleLOV;
    }

    public void setIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setLovIds(String lovIds) {
        this.lovIds = lovIds;
    }

    public void setLovType(Integer lovType) {
        this.lovType = lovType;
    }

    public void setMandatoryProperty(Integer mandatoryProperty) {
        this.mandatoryProperty = mandatoryProperty;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }
}
