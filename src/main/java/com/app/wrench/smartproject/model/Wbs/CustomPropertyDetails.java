/*
 * Describes one custom property as a characteristic of a class, with its current and default
 * values, field name, data type and three permission flags. There are no Gson annotations, so when
 * Gson maps it the JSON keys are exactly the field names, capitals included, such as CharID and
 * LOVType. The accessors only read and write fields.
 */
package com.app.wrench.smartproject.model.Wbs;

public class CustomPropertyDetails {
    /**
     * CanAdd, CanModify and CanView are Integer flags rather than booleans. They are null when
     * absent, so unboxing them directly can throw NullPointerException.
     */
    private Integer CanAdd;
    private Integer CanModify;
    private Integer CanView;
    private Integer CharID;
    private String CharName;
    /**
     * CharValue and DefaultValue are both text whatever DataType says, and converting them to the
     * declared type is left to the caller.
     */
    private String CharValue;
    private Integer ClassID;
    private String ClassName;
    private Integer DataType;
    private String DefaultValue;
    private String FieldName;
    /**
     * IsObsolete is also an Integer flag, and this class neither filters nor hides obsolete
     * properties.
     */
    private Integer IsObsolete;
    private Integer LOVType;


    public Integer getCanAdd() {
        return CanAdd;
    }

    public Integer getCanModify() {
        return CanModify;
    }

    public Integer getCanView() {
        return CanView;
    }

    public Integer getCharID() {
        return CharID;
    }

    public String getCharName() {
        return CharName;
    }

    public String getCharValue() {
        return CharValue;
    }

    public Integer getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public Integer getDataType() {
        return DataType;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getFieldName() {
        return FieldName;
    }

    public Integer getIsObsolete() {
        return IsObsolete;
    }

    public Integer getLOVType() {
        return LOVType;
    }

    public void setCanAdd(Integer canAdd) {
        CanAdd = canAdd;
    }

    public void setCanModify(Integer canModify) {
        CanModify = canModify;
    }

    public void setCanView(Integer canView) {
        CanView = canView;
    }

    public void setCharID(Integer charID) {
        CharID = charID;
    }

    public void setCharName(String charName) {
        CharName = charName;
    }

    public void setCharValue(String charValue) {
        CharValue = charValue;
    }

    public void setClassID(Integer classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setDataType(Integer dataType) {
        DataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setIsObsolete(Integer isObsolete) {
        IsObsolete = isObsolete;
    }

    /**
     * Here the parameter has the same name as the field, so the assignment needs this. The other
     * setters use lower-case parameter names that differ from their fields.
     */
    public void setLOVType(Integer LOVType) {
        this.LOVType = LOVType;
    }
}
