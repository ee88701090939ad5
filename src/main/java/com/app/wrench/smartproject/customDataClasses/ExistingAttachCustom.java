/*
 * Holds one existing attachment's data: genealogy key and string, folder, task, sheet, revision
 * and order ids, and a selection source. Type is shared by two accessor pairs: getFrom/setFrom and
 * getType/setType read and write the same field.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

/**
 * The class is Serializable through Java serialization, and every field is a String or an Integer.
 */
public class ExistingAttachCustom implements Serializable
{
    private String Document_Genalogy_String;
    private Integer Document_Genealogy_Key;
    private String FolderName;
    private Integer FolderNumber;
    private Integer Folder_Criteria_Id;
    private String Reserved_Document_Number;
    private String SheetNumber;
    private String  TaskName;
    /**
     * Backs both getType/setType and getFrom/setFrom. A write through either setter changes what
     * both getters return.
     */
    private String Type;
    private Integer taskId;
    private Integer revisionNumber;
    /**
     * selectionFrom starts as "" rather than null, so getSelectionFrom never returns null unless
     * null is set explicitly.
     */
    private String selectionFrom = "";

    /**
     * genoKey is a separate field from Document_Genealogy_Key. Setting one does not change the
     * other.
     */
    private Integer genoKey;
    private Integer orderId;

    public Integer getOrderId() { return orderId; }

    public String getDocument_Genalogy_String() {
        return Document_Genalogy_String;
    }

    public Integer getDocument_Genealogy_Key() {
        return Document_Genealogy_Key;
    }

    public String getFolderName() {
        return FolderName;
    }

    public Integer getFolderNumber() {
        return FolderNumber;
    }

    public Integer getFolder_Criteria_Id() {
        return Folder_Criteria_Id;
    }

    /**
     * Returns Type, the same value getType returns.
     */
    public String getFrom() {
        return Type;
    }

    public Integer getGenoKey() {
        return genoKey;
    }

    public String getReserved_Document_Number() {
        return Reserved_Document_Number;
    }

    public Integer getRevisionNumber() { return this.revisionNumber; }

    public String getSelectionFrom() { return selectionFrom; }

    public String getSheetNumber() { return SheetNumber; }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getType() {
        return Type;
    }

    public void setDocument_Genalogy_String(String document_Genalogy_String) {
        Document_Genalogy_String = document_Genalogy_String;
    }

    public void setDocument_Genealogy_Key(Integer document_Genealogy_Key) {
        Document_Genealogy_Key = document_Genealogy_Key;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
    }

    public void setFolderNumber(Integer folderNumber) {
        FolderNumber = folderNumber;
    }

    public void setFolder_Criteria_Id(Integer folder_Criteria_Id) {
        Folder_Criteria_Id = folder_Criteria_Id;
    }

    /**
     * Overwrites Type. For example, setType("A") followed by setFrom("B") leaves both getType()
     * and getFrom() returning "B".
     */
    public void setFrom(String from) {
        Type = from;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }

    public void setOrderId(Integer orderId) { this.orderId = orderId; }

    public void setReserved_Document_Number(String reserved_Document_Number) {
        Reserved_Document_Number = reserved_Document_Number;
    }

    public void setRevisionNumber(Integer revisionNumber) { this.revisionNumber = revisionNumber; }

    /**
     * Accepts null, which replaces the "" default.
     */
    public void setSelectionFrom(String selectionFrom) { this.selectionFrom = selectionFrom; }

    public void setSheetNumber(String sheetNumber) { SheetNumber = sheetNumber; }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setType(String type) {
        Type = type;
    }
}
