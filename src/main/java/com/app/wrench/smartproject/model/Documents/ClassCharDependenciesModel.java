/*
 * Describes one dependency between characteristics of a class: the characteristic and its value,
 * the class, the characteristic it depends on, a field name, a position and a GenoKey. Because it
 * extends BaseResponse, each entry also carries the inherited response fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class ClassCharDependenciesModel extends BaseResponse {

    private Integer CharId;
    private String CharValue;
    private Integer ClassId;
    private Integer DependentCharId;
    private String FiledName;
    /**
     * genoKey starts at 0, unlike the other fields, so getGenoKey returns 0 rather than null until
     * set. setGenoKey(null) can still make it null.
     */
    private Integer genoKey = 0;
    /**
     * Position is boxed, so an entry with no position set reads back as null, not 0.
     */
    private Integer Position;

    public Integer getCharId() {
        return CharId;
    }

    public String getCharValue() {
        return CharValue;
    }

    public Integer getClassId() {
        return ClassId;
    }

    public Integer getDependentCharId() {
        return DependentCharId;
    }

    public String getFiledName() {
        return FiledName;
    }

    public Integer getGenoKey() {
        return genoKey;
    }

    public Integer getPosition() {
        return Position;
    }

    public void setCharId(Integer charId) {
        CharId = charId;
    }

    public void setCharValue(String charValue) {
        CharValue = charValue;
    }

    public void setClassId(Integer classId) {
        ClassId = classId;
    }

    public void setDependentCharId(Integer dependentCharId) {
        DependentCharId = dependentCharId;
    }

    public void setFiledName(String filedName) {
        FiledName = filedName;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }

    public void setPosition(Integer position) {
        Position = position;
    }
}
