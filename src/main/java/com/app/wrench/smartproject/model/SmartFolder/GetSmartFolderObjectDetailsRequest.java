/*
 * Request body for fetching smart folder object details. It extends BaseRequest with folder
 * identification, filter, sort, column and paging settings. Every field is marked @Expose with a
 * capitalised JSON key, so a Gson instance that honours only exposed fields still writes all of
 * them under those keys. Callers fill the object through the setters; the class checks nothing and
 * supplies no defaults.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSmartFolderObjectDetailsRequest extends BaseRequest {


    /**
     * Free-form filter text that is sent as-is; nothing here parses or validates it.
     */
    @Expose
    @SerializedName("FilterCriteria")
    private String filterCriteria;
    @Expose
    @SerializedName("FolderCriteria")
    private Integer folderCriteria;
    @Expose
    @SerializedName("FolderId")
    private Integer folderId;
    @Expose
    @SerializedName("FolderSubType")
    private Integer folderSubType;
    @Expose
    @SerializedName("FolderType")
    private Integer folderType;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set. With Gson's
     * default settings a null field is left out of the JSON.
     */
    @Expose
    @SerializedName("GetCount")
    private Boolean getCount;
    /**
     * No range check is made on the paging values, so zero or negative numbers pass through
     * unchanged.
     */
    @Expose
    @SerializedName("PageNum")
    private Integer pageNum;
    @Expose
    @SerializedName("PageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("SortedColumn")
    private String sortedColumn;
    /**
     * Columns are held as one string rather than a list, so the separator format is left to the
     * caller.
     */
    @Expose
    @SerializedName("VisibleColumns")
    private String visibleColumns;

    public String getFilterCriteria() {
        return filterCriteria;
    }

    public Integer getFolderCriteria() {
        return folderCriteria;
    }

    public Integer getFolderId() {
        return folderId;
    }

    public Integer getFolderSubType() {
        return folderSubType;
    }

    public Integer getFolderType() {
        return folderType;
    }

    public Boolean getGetCount() {
        return getCount;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    @SerializedName("Token")
    public Integer getPageSize() {
        return pageSize;
    }

    public String getSortedColumn() {
        return sortedColumn;
    }

    public String getVisibleColumns() {
        return visibleColumns;
    }

    public void setFilterCriteria(String filterCriteria) {
        this.filterCriteria = filterCriteria;
    }

    public void setFolderCriteria(Integer folderCriteria) {
        this.folderCriteria = folderCriteria;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public void setFolderSubType(Integer folderSubType) {
        this.folderSubType = folderSubType;
    }

    public void setFolderType(Integer folderType) {
        this.folderType = folderType;
    }

    public void setGetCount(Boolean getCount) {
        this.getCount = getCount;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortedColumn(String sortedColumn) {
        this.sortedColumn = sortedColumn;
    }

    public void setVisibleColumns(String visibleColumns) {
        this.visibleColumns = visibleColumns;
    }
}
