/*
 * Carries the paging and mode settings of a search: page number, row count, purpose, type and
 * process id. It has only setters and no Gson annotations.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

//ObjectSearchDetails
public class SearchDetails {

    /**
     * All five are primitives, so any that are never set go out as 0.
     */
    private int PageNumber;
    private int ProcessID;
    private int RowCount;
    private int SearchPurpose;
    private int SearchType;

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setProcessID(int processID) {
        ProcessID = processID;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }

    public void setSearchPurpose(int searchPurpose) {
        SearchPurpose = searchPurpose;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }
}
