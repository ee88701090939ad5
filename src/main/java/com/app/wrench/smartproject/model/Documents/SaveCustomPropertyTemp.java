/*
 * Same shape as SaveCustomProperty, but with a blockValue String in place of the description and
 * editor fields. It is a Serializable holder of ten int and String fields, each with a plain
 * accessor; ints default to 0 and Strings to null.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;

public class SaveCustomPropertyTemp implements Serializable {

    private  int ProcessId;
    private  String CustomPropertyFieldName;
    private  String CustomPropertyValue;
    private  String blockValue;

    public String getBlockValue() {
        return blockValue;
    }

    /**
     * Unlike the other setters, the parameter has the field's exact name, so this. is required
     * here for the assignment to reach the field.
     */
    public void setBlockValue(String blockValue) {
        this.blockValue = blockValue;
    }

    private  int DataType;
    private  int ClassId;
    private  int CharId;
    private  int ObjectType;
    private  int ObjectId;
    private  int LovID;

    public int getCharId() {
        return CharId;
    }

    public int getClassId() {
        return ClassId;
    }

    public String getCustomPropertyFieldName() {
        return CustomPropertyFieldName;
    }

    public String getCustomPropertyValue() {
        return CustomPropertyValue;
    }

    public int getDataType() {
        return DataType;
    }

    public int getLovID() {
        return LovID;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getProcessId() {
        return ProcessId;
    }

    /**
     * Capitalised fields and lower-case parameters differ only in case, so these unqualified
     * assignments still write the fields.
     */
    public void setCharId(int charId) {
        CharId = charId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCustomPropertyFieldName(String customPropertyFieldName) {
        CustomPropertyFieldName = customPropertyFieldName;
    }

    public void setCustomPropertyValue(String customPropertyValue) {
        CustomPropertyValue = customPropertyValue;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setLovID(int lovID) {
        LovID = lovID;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }
}
