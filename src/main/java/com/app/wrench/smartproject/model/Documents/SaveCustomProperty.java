/*
 * Describes one custom property value to save: the process and object it belongs to, the field
 * name and its value, plus a description, an editor flag and several numeric ids. All eleven
 * fields are ints or Strings, so Java serialization of an instance needs no extra handling, and
 * every int reads 0 until set.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;

public class SaveCustomProperty implements Serializable {

    private  int ProcessId;
    private  String CustomPropertyFieldName;
    /**
     * The value is kept as a String whatever DataType says, so no conversion to a typed value is
     * done in this class.
     */
    private  String CustomPropertyValue;
    private String descriptionSave;
    /**
     * An int, not a boolean, so it defaults to 0 and an unset flag cannot be told apart from an
     * explicit 0.
     */
    private int enableEditor;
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

    public String getDescriptionSave() {
        return descriptionSave;
    }

    public int getEnableEditor() {
        return enableEditor;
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

    public void setDescriptionSave(String descriptionSave) {
        this.descriptionSave = descriptionSave;
    }

    public void setEnableEditor(int enableEditor) {
        this.enableEditor = enableEditor;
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
