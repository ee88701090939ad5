/*
 * Gives one sort instruction for a search: the field name, its process id and the order value. It
 * has only setters and no Gson annotations.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

//ObjectSearchSortOrder
public class SearchSortOrder {

    private String FieldName;
    private int ProcessID;
    private int SortOrder;

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setProcessID(int processID) {
        ProcessID = processID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
