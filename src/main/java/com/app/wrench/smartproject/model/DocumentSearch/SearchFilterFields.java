/*
 * Names a field to filter search results on, together with its process id, and has no Gson
 * annotations.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

//ObjectSearchFilterDetails
public class SearchFilterFields {

    private String FieldName;
    private int ProcessID;

    public String getFieldName() {
        return FieldName;
    }

    public int getProcessID() {
        return ProcessID;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setProcessID(int processID) {
        ProcessID = processID;
    }
}
