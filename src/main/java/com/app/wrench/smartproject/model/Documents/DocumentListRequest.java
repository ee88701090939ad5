/*
 * Carries folder, filter and paging parameters for a document list call on top of BaseRequest. It
 * has setters and no getters, so code outside this package can set its values but not read them
 * back.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class DocumentListRequest extends BaseRequest {
    /**
     * Unset ints stay 0 and GetCount stays false, since primitives have no absent state. Unset
     * strings stay null and, under Gson's default settings, are left out of the JSON.
     */
    int FolderCriteria, FolderType, FolderSubType, PageNum, PageSize;
    String VisibleColumns, FilterCriteria, FolderId;
    boolean GetCount;

    public void setFilterCriteria(String filterCriteria) {
        FilterCriteria = filterCriteria;
    }

    public void setFolderCriteria(int folderCriteria) {
        FolderCriteria = folderCriteria;
    }

    public void setFolderId(String folderId) {
        FolderId = folderId;
    }

    public void setFolderSubType(int folderSubType) {
        FolderSubType = folderSubType;
    }

    public void setFolderType(int folderType) {
        FolderType = folderType;
    }

    public void setGetCount(boolean getCount) {
        GetCount = getCount;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setVisibleColumns(String visibleColumns) {
        VisibleColumns = visibleColumns;
    }
}
