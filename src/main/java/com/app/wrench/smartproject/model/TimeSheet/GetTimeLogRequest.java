/*
 * Extends BaseRequest with query settings for time logs: user, sort, filter, column and field
 * lists, paging and count options. Fields are package-private, and all of them except
 * VisibleColumns start as null.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetTimeLogRequest extends BaseRequest {

    Integer LoggedinUserId;
    String SortedColumn;
    String Filtering;
    /**
     * Starts as an empty string rather than null, so getVisibleColumns returns a non-null value
     * until a caller sets null.
     */
    String VisibleColumns = "";
    Boolean GetCount;
    Integer PageSize;
    Integer PageNumber;
    String Fieldlist;
    Integer RowCount;
    Boolean IsFromWF;

    /**
     * The accessor name uses FieldList while the field is spelled Fieldlist; getFieldList and
     * setFieldList still read and write that same field.
     */
    public String getFieldList() {
        return Fieldlist;
    }

    public String getFiltering() {
        return Filtering;
    }

    /**
     * Reads the IsFromWF field; because it is a Boolean it can return null, and an if test on that
     * value unboxes it and throws NullPointerException when unset.
     */
    public Boolean getFromWF() {
        return IsFromWF;
    }

    public Boolean getGetCount() {
        return GetCount;
    }

    public Integer getLoggedinUserId() {
        return LoggedinUserId;
    }

    public Integer getPageNumber() {
        return PageNumber;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public Integer getRowCount() {
        return RowCount;
    }

    public String getSortedColumn() {
        return SortedColumn;
    }

    public String getVisibleColumns() {
        return VisibleColumns;
    }

    public void setFieldList(String fieldList) {
        Fieldlist = fieldList;
    }

    public void setFiltering(String filtering) {
        Filtering = filtering;
    }

    public void setFromWF(Boolean fromWF) {
        IsFromWF = fromWF;
    }

    public void setGetCount(Boolean getCount) {
        GetCount = getCount;
    }

    public void setLoggedinUserId(Integer loggedinUserId) {
        LoggedinUserId = loggedinUserId;
    }

    public void setPageNumber(Integer pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

    public void setRowCount(Integer rowCount) {
        RowCount = rowCount;
    }

    public void setSortedColumn(String sortedColumn) {
        SortedColumn = sortedColumn;
    }

    public void setVisibleColumns(String visibleColumns) {
        VisibleColumns = visibleColumns;
    }
}
