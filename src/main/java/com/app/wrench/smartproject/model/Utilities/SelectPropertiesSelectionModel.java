/*
 * Holds one selectable property row: its name, field id, data type and size limits, list-of-values
 * ids, the chosen value and an ordering number. The single constructor fills most fields at once,
 * while FieldDescription, IsCustomProperty, IsMandatory and IsSelected stay null until their
 * setters run. Mandatory and selected state each live in two separate fields. Each pair of
 * accessors reads and writes only its own field, so a value set through one pair is not seen
 * through the other.
 */
package com.app.wrench.smartproject.model.Utilities;

public class SelectPropertiesSelectionModel {

    String FieldDescription;
    Integer IsCustomProperty;
    Integer IsMandatory, IsSelected;
    /**
     * The only constructor assigns propertName, isSelected, lovValue, isMandatory, lovID and
     * OrderSlNo, so these initial values (the empty name, true, -1, 0) are replaced at
     * construction, and a null argument leaves the field null.
     */
    String propertName="";
    Boolean isSelected=true;
    Integer lovValue=-1,classId,dataType,fieldSize,decimalSize,multipleLov;
    Integer fieldId, isMandatory=0,lovID=-1;
    String selectedValue,FieldName;
    Integer OrderSlNo=0;

    public SelectPropertiesSelectionModel(String propertName,Integer fieldId,
                                          Integer isMandatory, Boolean isSelected, String selectedValue, Integer lovValue,
                                          Integer classId, Integer dataType, Integer fieldSize,
                                          Integer decimalSize, Integer multipleLov, String fieldName,Integer  lovID,int orderSlNo) {
        this.propertName=propertName;
        this.fieldId=fieldId;
        this.isMandatory=isMandatory;
        this.isSelected=isSelected;
        this.selectedValue=selectedValue;
        this.lovValue=lovValue;
        this.classId=classId;
        this.dataType=dataType;
        this.fieldSize=fieldSize;
        this.decimalSize=decimalSize;
        this.multipleLov=multipleLov;
        this.FieldName=fieldName;
        this.lovID=lovID;
        // orderSlNo is a primitive int, so it is boxed for setOrderSlNo and cannot be null here,
        // unlike the other numeric arguments.
        setOrderSlNo(orderSlNo);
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

    public String getFieldDescription() {
        return FieldDescription;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return FieldName;
    }

    public Integer getFieldSize() {
        return fieldSize;
    }

    public Integer getIsCustomProperty() {
        return IsCustomProperty;
    }

    /**
     * Reads isMandatory, the field that the constructor and setIsMandatory write; getMandatory
     * reads the separate IsMandatory field.
     */
    public Integer getIsMandatory() {
        return isMandatory;
    }

    /**
     * Returns the Integer IsSelected, which only setIsSelected writes; the Boolean passed to the
     * constructor is read through getSelected instead.
     */
    public Integer getIsSelected() {
        return IsSelected;
    }

    public Integer getLovID() {
        return lovID;
    }

    public Integer getLovValue() {
        return lovValue;
    }

    /**
     * Returns IsMandatory, which only setMandatory writes, so it is null on a freshly constructed
     * object.
     */
    public Integer getMandatory() {
        return IsMandatory;
    }

    public Integer getMultipleLov() {
        return multipleLov;
    }

    public Integer getOrderSlNo() {
        return OrderSlNo;
    }

    public String getPropertName() {
        return propertName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getSelectedValue() {
        return selectedValue;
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

    public void setFieldDescription(String fieldDescription) {
        FieldDescription = fieldDescription;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setFieldSize(Integer fieldSize) {
        this.fieldSize = fieldSize;
    }

    public void setIsCustomProperty(Integer isCustomProperty) {
        IsCustomProperty = isCustomProperty;
    }

    public void setIsMandatory(Integer isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setIsSelected(Integer isSelected) {
        IsSelected = isSelected;
    }

    public void setLovID(Integer lovID) {
        this.lovID = lovID;
    }

    public void setLovValue(Integer lovValue) {
        this.lovValue = lovValue;
    }

    public void setMandatory(Integer mandatory) {
        IsMandatory = mandatory;
    }

    public void setMultipleLov(Integer multipleLov) {
        this.multipleLov = multipleLov;
    }

    public void setOrderSlNo(Integer orderSlNo) {
        OrderSlNo = orderSlNo;
    }

    public void setPropertName(String propertName) {
        this.propertName = propertName;
    }

    /**
     * Writes only the Boolean isSelected; setIsSelected writes the separate Integer field.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
