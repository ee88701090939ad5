/*
 * Describes one custom property as mapped by Gson: @SerializedName binds each field to a
 * capitalized JSON key, @Expose marks it for inclusion, and plain accessors read and write it. It
 * implements Serializable so the whole object can be written with Java serialization.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomPropertyDetail implements Serializable {

    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a string becomes String, a
     * number becomes Double, an object becomes a map, and null stays null. Callers must check the
     * runtime type before casting, and Java serialization of the object needs this value to be
     * serializable too.
     */
    @SerializedName("CharCaption")
    @Expose
    private Object charCaption;
    @SerializedName("CharId")
    @Expose
    private Integer charId;
    @SerializedName("CharName")
    @Expose
    private String charName;
    @SerializedName("CharValue")
    @Expose
    private String charValue;
    /**
     * Kept as a bare Integer code; the class does not check it against DecimalSize, FieldSize or
     * any list of allowed values.
     */
    @SerializedName("DataType")
    @Expose
    private Integer dataType;
    @SerializedName("DecimalSize")
    @Expose
    private Integer decimalSize;
    @SerializedName("FieldSize")
    @Expose
    private Integer fieldSize;
    /**
     * An Integer flag rather than a boolean, so a missing JSON key leaves it null and comparisons
     * should not unbox it directly.
     */
    @SerializedName("IsMandatory")
    @Expose
    private Integer isMandatory;
    @SerializedName("LovType")
    @Expose
    private Integer lovType;
    @SerializedName("MultipleLov")
    @Expose
    private Integer multipleLov;
    @SerializedName("ClassId")
    @Expose
    private Integer classId;

    public Object getCharCaption() {
        return charCaption;
    }

    public Integer getCharId() {
        return charId;
    }

    public String getCharName() {
        return charName;
    }

    public String getCharValue() {
        return charValue;
    }

    public Integer getClassId() {
        return classId;
    }

    public Integer getDataType() {
        return dataType;
    }

    public Integer getDecimalSize() {
        return decimalSize;
    }

    public Integer getFieldSize() {
        return fieldSize;
    }

    public Integer getIsMandatory() {
        return isMandatory;
    }

    public Integer getLovType() {
        return lovType;
    }

    public Integer getMultipleLov() {
        return multipleLov;
    }

    public void setCharCaption(Object charCaption) {
        this.charCaption = charCaption;
    }

    public void setCharId(Integer charId) {
        this.charId = charId;
    }

    public void setCharName(String charName) {
        this.charName = charName;
    }

    public void setCharValue(String charValue) {
        this.charValue = charValue;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDecimalSize(Integer decimalSize) {
        this.decimalSize = decimalSize;
    }

    public void setFieldSize(Integer fieldSize) {
        this.fieldSize = fieldSize;
    }

    public void setIsMandatory(Integer isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setLovType(Integer lovType) {
        this.lovType = lovType;
    }

    public void setMultipleLov(Integer multipleLov) {
        this.multipleLov = multipleLov;
    }
}
