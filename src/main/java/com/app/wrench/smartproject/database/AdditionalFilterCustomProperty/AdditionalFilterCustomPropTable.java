/*
 * Room entity whose instances map one-to-one to rows of AdditionalFilterCustomPropTable. It holds
 * no logic: Room fills and reads it through the no-argument constructor and the getter/setter
 * pairs. Rows are identified by the combination of ObjectType, CriteriaFieldName and RangeType
 * rather than by any single field.
 */
package com.app.wrench.smartproject.database.AdditionalFilterCustomProperty;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"ObjectType","CriteriaFieldName","RangeType"}, tableName = "AdditionalFilterCustomPropTable")
public class AdditionalFilterCustomPropTable {


    // Every field here is persisted, because Room maps each non-ignored field to a column. Adding,
    // removing or renaming one changes the table schema, which the owning database must account
    // for with a version change.
    @ColumnInfo(name = "KeyCriteriaField")
    private String   KeyCriteriaField;
    @ColumnInfo(name = "CriteriaName")
    private String   CriteriaName;
    @ColumnInfo(name = "CriteriaNameSP")
    private String   CriteriaNameSP;
    @ColumnInfo(name = "CriteriaId")
    private String   CriteriaId;
    // Flags and codes are kept as boxed Integer so that a missing value is stored as SQL NULL
    // instead of being forced to 0.
    @ColumnInfo(name = "IsCustomProperty")
    private Integer   IsCustomProperty;
    @ColumnInfo(name = "CriteriaType")
    private Integer  CriteriaType;
    @NonNull
    @ColumnInfo(name = "CriteriaFieldName")
    private String   CriteriaFieldName;
    @ColumnInfo(name = "CriteriaDataType")
    private Integer  CriteriaDataType;
    @ColumnInfo(name = "CriteriaFieldSize")
    private Integer   CriteriaFieldSize;
    @ColumnInfo(name = "CriteriaFieldDecimalSize")
    private Integer   CriteriaFieldDecimalSize;
    @ColumnInfo(name = "LovType")
    private Integer   LovType;
    // Part of the primary key, so leaving it null makes the insert fail instead of storing a row.
    @ColumnInfo(name = "RangeType")
    @NonNull
    private Integer   RangeType;
    @NonNull
    @ColumnInfo(name = "ObjectType")
    private Integer  ObjectType;
    @ColumnInfo(name = "ObjectSubType")
    private Integer   ObjectSubType;
    @ColumnInfo(name = "Module")
    private String   Module;

    @ColumnInfo(name = "editTextId")
    private Integer editTextId;

    @ColumnInfo(name = "linearId")
    private Integer linearId;

    // Room reads the private fields through these getters when binding inserts, and writes them
    // through the setters when mapping query rows. Each column therefore needs a matching pair
    // with the expected name.
    public Integer getCriteriaDataType() {
        return CriteriaDataType;
    }

    public Integer getCriteriaFieldDecimalSize() {
        return CriteriaFieldDecimalSize;
    }

    public String getCriteriaFieldName() {
        return CriteriaFieldName;
    }

    public Integer getCriteriaFieldSize() {
        return CriteriaFieldSize;
    }

    public String getCriteriaId() {
        return CriteriaId;
    }

    public String getCriteriaName() {
        return CriteriaName;
    }

    public String getCriteriaNameSP() {
        return CriteriaNameSP;
    }

    public Integer getCriteriaType() {
        return CriteriaType;
    }

    public Integer getEditTextId() {
        return editTextId;
    }

    public Integer getIsCustomProperty() {
        return IsCustomProperty;
    }

    public String getKeyCriteriaField() {
        return KeyCriteriaField;
    }

    public Integer getLinearId() {
        return linearId;
    }

    public Integer getLovType() {
        return LovType;
    }

    public String getModule() {
        return Module;
    }

    public Integer getObjectSubType() {
        return ObjectSubType;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getRangeType() {
        return RangeType;
    }

    public void setCriteriaDataType(Integer criteriaDataType) {
        CriteriaDataType = criteriaDataType;
    }

    public void setCriteriaFieldDecimalSize(Integer criteriaFieldDecimalSize) {
        CriteriaFieldDecimalSize = criteriaFieldDecimalSize;
    }

    public void setCriteriaFieldName(String criteriaFieldName) {
        CriteriaFieldName = criteriaFieldName;
    }

    public void setCriteriaFieldSize(Integer criteriaFieldSize) {
        CriteriaFieldSize = criteriaFieldSize;
    }

    public void setCriteriaId(String criteriaId) {
        CriteriaId = criteriaId;
    }

    public void setCriteriaName(String criteriaName) {
        CriteriaName = criteriaName;
    }

    public void setCriteriaNameSP(String criteriaNameSP) {
        CriteriaNameSP = criteriaNameSP;
    }

    public void setCriteriaType(Integer criteriaType) {
        CriteriaType = criteriaType;
    }

    public void setEditTextId(Integer editTextId) {
        this.editTextId = editTextId;
    }

    public void setIsCustomProperty(Integer isCustomProperty) {
        IsCustomProperty = isCustomProperty;
    }

    public void setKeyCriteriaField(String keyCriteriaField) {
        KeyCriteriaField = keyCriteriaField;
    }

    public void setLinearId(Integer linearId) {
        this.linearId = linearId;
    }

    public void setLovType(Integer lovType) {
        LovType = lovType;
    }

    public void setModule(String module) {
        Module = module;
    }

    public void setObjectSubType(Integer objectSubType) {
        ObjectSubType = objectSubType;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    // Like setObjectType and setCriteriaFieldName, this sets a key column. Changing it on an
    // object that is already stored and then writing it again addresses a different row; it does
    // not modify the old one.
    public void setRangeType(Integer rangeType) {
        RangeType = rangeType;
    }
}
