/*
 * Describes one object property as a form field: its label in three languages, its group, data and
 * control type, size limits, default and display values, list-of-values details, and visibility
 * and mandatory flags. Fields marked with @SerializedName and @Expose are filled from the JSON
 * keys they name. The unannotated fields (selected values, offline list values, edit state, and
 * ids such as object_id and propertyId) hold state that the client sets through the setters. Every
 * method is a plain accessor except getIsVisibleBackwardCompatible, which turns a missing
 * visibility into 1, and the two setLength overloads, which both write the same field.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization also writes TaskRulesInfo and the
 * elements of lovIdList, so a non-null value whose type is not Serializable makes writing an
 * instance fail with NotSerializableException.
 */
public class ObjectPropertiesList implements Serializable {

    /**
     * Most fields are package-private, so code in the same package can read and write them
     * directly without going through the accessors.
     */
    @SerializedName("Comments")
    @Expose
    String Comments;

    @SerializedName("ControlType")
    @Expose
    int ControlType;
    String CustomPropertyValue;
    @SerializedName("DataType")
    @Expose
    int DataType;

    @SerializedName("DateFieldValue")
    @Expose
    String DateFieldValue;

    @SerializedName("DefaultValue")
    @Expose
    String DefaultValue;

    @SerializedName("DefaultValueInternal")
    @Expose
    String DefaultValueInternal;

    @SerializedName("DefaultValueInternalId")
    @Expose
    int DefaultValueInternalId;

    @SerializedName("DefaultValueTo")
    @Expose
    String DefaultValueTo;

    @SerializedName("DisplayValue")
    @Expose
    String DisplayValue;

    /**
     * EnableBrowseButton, EnableEditor and EnableRemoveButton are ints, so each reads 0 when its
     * JSON key is missing.
     */
    @SerializedName("EnableBrowseButton")
    @Expose
    int EnableBrowseButton;

    @SerializedName("EnableEditor")
    @Expose
    int EnableEditor;

    @SerializedName("EnableRemoveButton")
    @Expose
    int EnableRemoveButton;

    @SerializedName("FieldDescription")
    @Expose
    String FieldDescription;

    /**
     * This is one of three parallel descriptions for the same field; the caller chooses which one
     * to show, and each is null when its key is absent.
     */
    @SerializedName("FieldDescriptionChinese")
    @Expose
    String FieldDescriptionChinese;

    @SerializedName("FieldDescriptionSpanish")
    @Expose
    String FieldDescriptionSpanish;

    @SerializedName("FieldName")
    @Expose
    String FieldName;

    @SerializedName("FieldSize")
    @Expose
    int FieldSize;

    @SerializedName("GroupDescription")
    @Expose
    String GroupDescription;

    @SerializedName("GroupDescriptionChinese")
    @Expose
    String GroupDescriptionChinese;

    @SerializedName("GroupDescriptionSpanish")
    @Expose
    String GroupDescriptionSpanish;

    @SerializedName("GroupId")
    @Expose
    int GroupId;

    @SerializedName("IsCorrespondenceProperty")
    @Expose
    int IsCorrespondenceProperty;

    /**
     * Unlike its neighbours this field is public, so any class can change it without going through
     * setIsCustomProperty.
     */
    @SerializedName("IsCustomProperty")
    @Expose
    public int IsCustomProperty;

    @SerializedName("IsInternalID")
    @Expose
    int IsInternalID;

    @SerializedName("IsMultipleLOV")
    @Expose
    int IsMultipleLOV;

    /**
     * Declared as Integer rather than int so that a missing IsVisible key stays null instead of
     * becoming 0; getIsVisibleBackwardCompatible relies on that null to detect absence.
     */
    @SerializedName("IsVisible")
    @Expose
    Integer IsVisible;

    /**
     * Boxed like IsVisible, so a missing key leaves it null; getLength returns that null, and
     * unboxing the result into an int then throws NullPointerException.
     */
    @SerializedName("Length")
    @Expose
    Integer Length;

    @SerializedName("LovIds")
    @Expose
    String LovIds;

    @SerializedName("LovType")
    @Expose
    Integer LovType;

    @SerializedName("MandatoryProperty")
    @Expose
    int MandatoryProperty;
    /**
     * OriginName and OriginType carry no Gson annotations and are reached only through their
     * getters and setters.
     */
    String OriginName;
    String OriginType;
    /**
     * PROPERTY_ID and PROPERTY_TYPE are separate from propertyId and propertyValueType further
     * down. Setting one pair leaves the other untouched, so code must read the same field it
     * wrote.
     */
    private Integer PROPERTY_ID;
    private Integer PROPERTY_TYPE;

    /**
     * Precision and Scale are ints with no range checks here; any value, including a negative one,
     * is stored as given.
     */
    @SerializedName("Precision")
    @Expose
    int Precision;

    @SerializedName("Scale")
    @Expose
    int Scale;

    @SerializedName("SerialNumber")
    @Expose
    int SerialNumber;
    /**
     * The field shares its type's name. Inside this class, the simple name TaskRulesInfo in an
     * expression refers to this field, while in a type position it still names the imported class.
     */
    TaskRulesInfo TaskRulesInfo;
    Integer classId;
    Integer object_id;
    Integer editTextId;
    Integer object_type;
    /**
     * selectedValueId and selectedValueIdString are kept independently; setting one does not
     * update the other.
     */
    Integer selectedValueId;
    String selectedValueIdString;
    /**
     * Two unrelated Integer fields are declared in one statement; both start as null.
     */
    Integer propertyValueType, lcsUserExistingRevisionSeries;
    Integer propertyId;
    Integer isReadOnly;
    Integer geneologyDefaultValue;
    String changedLov;

    /**
     * Two overloads write the same boxed field. Passing an Integer, including null, picks this
     * one, while an int argument such as setLength(5) picks the int version, because an exact
     * primitive match wins over boxing.
     */
    public void setLength(Integer length) {
        Length = length;
    }

    /**
     * The int argument is autoboxed on assignment, so after this call getLength cannot return
     * null.
     */
    public void setLength(int length) {
        Length = length;
    }

    /**
     * Initialized here so that getUserRevisionNumberStatus returns 0 and getEdited returns false
     * for a new instance; passing null to their setters replaces these defaults.
     */
    Integer userRevisionNumberStatus =0;
    Boolean isEdited = false;

    public String getChangedLov() {
        return changedLov;
    }

    public Integer getClassId() {
        return classId;
    }

    public String getComments() {
        return Comments;
    }

    public int getControlType() {
        return ControlType;
    }

    public String getCustomPropertyValue() {
        return CustomPropertyValue;
    }

    public int getDataType() {
        return DataType;
    }

    public String getDateFieldValue() {
        return DateFieldValue;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getDefaultValueInternal() {
        return DefaultValueInternal;
    }

    public int getDefaultValueInternalId() {
        return DefaultValueInternalId;
    }

    public String getDefaultValueTo() {
        return DefaultValueTo;
    }

    public String getDisplayValue() {
        return DisplayValue;
    }

    public Integer getEditTextId() {
        return editTextId;
    }

    /**
     * The Boolean is false by default but becomes null after setEdited(null), and in that case an
     * unboxing test such as if (getEdited()) throws.
     */
    public Boolean getEdited() {
        return isEdited;
    }

    public int getEnableBrowseButton() {
        return EnableBrowseButton;
    }

    public int getEnableEditor() {
        return EnableEditor;
    }

    public int getEnableRemoveButton() {
        return EnableRemoveButton;
    }

    public String getFieldDescription() {
        return FieldDescription;
    }

    public String getFieldDescriptionChinese() {
        return FieldDescriptionChinese;
    }

    public String getFieldDescriptionSpanish() {
        return FieldDescriptionSpanish;
    }

    public String getFieldName() {
        return FieldName;
    }

    public int getFieldSize() {
        return FieldSize;
    }

    public Integer getGeneologyDefaultValue() {
        return geneologyDefaultValue;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public String getGroupDescriptionChinese() {
        return GroupDescriptionChinese;
    }

    public String getGroupDescriptionSpanish() {
        return GroupDescriptionSpanish;
    }

    public int getGroupId() {
        return GroupId;
    }

    public int getIsCorrespondenceProperty() {
        return IsCorrespondenceProperty;
    }

    public int getIsCustomProperty() {
        return IsCustomProperty;
    }

    public int getIsInternalID() {
        return IsInternalID;
    }

    public int getIsMultipleLOV() {
        return IsMultipleLOV;
    }

    public Integer getIsReadOnly() {
        return isReadOnly;
    }

    public Integer getIsVisible() {
        return IsVisible;
    }

    /**
     * Maps a null IsVisible to 1 and otherwise unboxes the stored value. For example, a payload
     * without IsVisible yields 1, while IsVisible = 0 yields 0.
     */
    public int getIsVisibleBackwardCompatible() {
        return IsVisible == null ? 1 : IsVisible;
    }

    public Integer getLcsUserExistingRevisionSeries() {
        return lcsUserExistingRevisionSeries;
    }

    public Integer getLength() {
        return Length;
    }

    public List<CustomPropertyLovDetails> getLovIdList() {
        return lovIdList;
    }

    /**
     * This list is filled from outside through setLovIdList; nothing here ties it to the LovIds
     * string, so the two can differ if only one is set.
     */
    List<CustomPropertyLovDetails> lovIdList;

    public String getLovIds() {
        return LovIds;
    }

    public Integer getLovType() {
        return LovType;
    }

    public int getMandatoryProperty() {
        return MandatoryProperty;
    }

    public Integer getObject_id() {
        return object_id;
    }

    public Integer getObject_type() {
        return object_type;
    }

    public Integer getOfflineLovId() {
        return offlineLovId;
    }

    public String getOfflineMultipleLovVal() {
        return offlineMultipleLovVal;
    }

    /**
     * offlineLovId and offlineMultipleLovVal are client fields with no Gson annotations, kept
     * apart from selectedValueId and LovIds.
     */
    Integer offlineLovId;
    String offlineMultipleLovVal;


    public String getOriginName() {
        return OriginName;
    }

    public String getOriginType() {
        return OriginType;
    }

    public Integer getPROPERTY_ID() {
        return PROPERTY_ID;
    }

    public Integer getPROPERTY_TYPE() {
        return PROPERTY_TYPE;
    }

    public int getPrecision() {
        return Precision;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public Integer getPropertyValueType() {
        return propertyValueType;
    }

    public int getScale() {
        return Scale;
    }

    public Integer getSelectedValueId() {
        return selectedValueId;
    }

    public String getSelectedValueIdString() {
        return selectedValueIdString;
    }

    public int getSerialNumber() {
        return SerialNumber;
    }

    public TaskRulesInfo getTaskRulesInfo() {
        return TaskRulesInfo;
    }

    public Integer getUserRevisionNumberStatus() {
        return userRevisionNumberStatus;
    }

    public void setChangedLov(String changedLov) {
        this.changedLov = changedLov;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setControlType(int controlType) {
        ControlType = controlType;
    }

    public void setCustomPropertyValue(String customPropertyValue) {
        CustomPropertyValue = customPropertyValue;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setDateFieldValue(String dateFieldValue) {
        DateFieldValue = dateFieldValue;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setDefaultValueInternal(String defaultValueInternal) {
        DefaultValueInternal = defaultValueInternal;
    }

    public void setDefaultValueInternalId(int defaultValueInternalId) {
        DefaultValueInternalId = defaultValueInternalId;
    }

    public void setDefaultValueTo(String defaultValueTo) {
        DefaultValueTo = defaultValueTo;
    }

    public void setDisplayValue(String displayValue) {
        DisplayValue = displayValue;
    }

    public void setEditTextId(Integer editTextId) {
        this.editTextId = editTextId;
    }

    public void setEdited(Boolean edited) {
        isEdited = edited;
    }

    public void setEnableBrowseButton(int enableBrowseButton) {
        EnableBrowseButton = enableBrowseButton;
    }

    public void setEnableEditor(int enableEditor) {
        EnableEditor = enableEditor;
    }

    public void setEnableRemoveButton(int enableRemoveButton) {
        EnableRemoveButton = enableRemoveButton;
    }

    public void setFieldDescription(String fieldDescription) {
        FieldDescription = fieldDescription;
    }

    public void setFieldDescriptionChinese(String fieldDescriptionChinese) {
        FieldDescriptionChinese = fieldDescriptionChinese;
    }

    public void setFieldDescriptionSpanish(String fieldDescriptionSpanish) {
        FieldDescriptionSpanish = fieldDescriptionSpanish;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setFieldSize(int fieldSize) {
        FieldSize = fieldSize;
    }

    public void setGeneologyDefaultValue(Integer geneologyDefaultValue) {
        this.geneologyDefaultValue = geneologyDefaultValue;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setGroupDescriptionChinese(String groupDescriptionChinese) {
        GroupDescriptionChinese = groupDescriptionChinese;
    }

    public void setGroupDescriptionSpanish(String groupDescriptionSpanish) {
        GroupDescriptionSpanish = groupDescriptionSpanish;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public void setIsCorrespondenceProperty(int isCorrespondenceProperty) {
        IsCorrespondenceProperty = isCorrespondenceProperty;
    }

    public void setIsCustomProperty(int isCustomProperty) {
        IsCustomProperty = isCustomProperty;
    }

    public void setIsInternalID(int isInternalID) {
        IsInternalID = isInternalID;
    }

    public void setIsMultipleLOV(int isMultipleLOV) {
        IsMultipleLOV = isMultipleLOV;
    }

    public void setIsReadOnly(Integer isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public void setIsVisible(Integer isVisible) {
        IsVisible = isVisible;
    }

    public void setLcsUserExistingRevisionSeries(Integer lcsUserExistingRevisionSeries) {
        this.lcsUserExistingRevisionSeries = lcsUserExistingRevisionSeries;
    }

    public void setLovIdList(List<CustomPropertyLovDetails> lovIdList) {
        this.lovIdList = lovIdList;
    }

    public void setLovIds(String lovIds) {
        LovIds = lovIds;
    }

    public void setLovType(Integer lovType) {
        LovType = lovType;
    }

    public void setMandatoryProperty(int mandatoryProperty) {
        MandatoryProperty = mandatoryProperty;
    }

    public void setObject_id(Integer object_id) {
        this.object_id = object_id;
    }

    public void setObject_type(Integer object_type) {
        this.object_type = object_type;
    }

    public void setOfflineLovId(Integer offlineLovId) {
        this.offlineLovId = offlineLovId;
    }

    public void setOfflineMultipleLovVal(String offlineMultipleLovVal) {
        this.offlineMultipleLovVal = offlineMultipleLovVal;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }

    public void setOriginType(String originType) {
        OriginType = originType;
    }

    public void setPROPERTY_ID(Integer PROPERTY_ID) {
        this.PROPERTY_ID = PROPERTY_ID;
    }

    public void setPROPERTY_TYPE(Integer PROPERTY_TYPE) {
        this.PROPERTY_TYPE = PROPERTY_TYPE;
    }

    public void setPrecision(int precision) {
        Precision = precision;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyValueType(Integer propertyValueType) {
        this.propertyValueType = propertyValueType;
    }

    public void setScale(int scale) {
        Scale = scale;
    }

    public void setSelectedValueId(Integer selectedValueId) {
        this.selectedValueId = selectedValueId;
    }

    public void setSelectedValueIdString(String selectedValueIdString) {
        this.selectedValueIdString = selectedValueIdString;
    }

    public void setSerialNumber(int serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setTaskRulesInfo(TaskRulesInfo taskRulesInfo) {
        TaskRulesInfo = taskRulesInfo;
    }

    public void setUserRevisionNumberStatus(Integer userRevisionNumberStatus) {
        this.userRevisionNumberStatus = userRevisionNumberStatus;
    }

    /**
     * This flag is public and has no accessor, so callers read and assign it directly; it starts
     * as false.
     */
    public boolean isTimeZoneConverted = false;

}
