/*
 * Holds the query for loading a WBS: its id, sort settings, a task field list, filters and a
 * property list. No field carries @SerializedName, so Gson keys each one by its exact Java name,
 * such as "ResourcesFieldRequired" or the lowercase "wbsFilter". Renaming a field therefore
 * changes the JSON key.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class WBSDetailsRequest extends BaseRequest {
    /**
     * Every field here is boxed or a list. Any field left unset stays null rather than false or 0,
     * and a Gson that does not serialize nulls drops it.
     */
    private Boolean ResourcesFieldRequired;
    private Integer SortDirection;
    private Boolean SortOnAscendingSLNO;
    /**
     * The column name is free text and is not checked here against any set of columns.
     */
    private String SortingColumn;
    private String TaskFieldList;
    private Integer WBSId;
    private List<WBSFilter> wbsFilter;
    /**
     * Gson sends this as a JSON array of numbers, or leaves it out when it is null and nulls are
     * not serialized.
     */
    private List<Integer> WBSProperties;

    public Boolean getResourcesFieldRequired() {
        return ResourcesFieldRequired;
    }

    public Integer getSortDirection() {
        return SortDirection;
    }

    public Boolean getSortOnAscendingSLNO() {
        return SortOnAscendingSLNO;
    }

    public String getSortingColumn() {
        return SortingColumn;
    }

    public String getTaskFieldList() {
        return TaskFieldList;
    }

    public Integer getWBSId() {
        return WBSId;
    }

    public List<Integer> getWBSProperties() {
        return WBSProperties;
    }

    public List<WBSFilter> getWbsFilter() {
        return wbsFilter;
    }

    public void setResourcesFieldRequired(Boolean resourcesFieldRequired) {
        ResourcesFieldRequired = resourcesFieldRequired;
    }

    public void setSortDirection(Integer sortDirection) {
        SortDirection = sortDirection;
    }

    public void setSortOnAscendingSLNO(Boolean sortOnAscendingSLNO) {
        SortOnAscendingSLNO = sortOnAscendingSLNO;
    }

    public void setSortingColumn(String sortingColumn) {
        SortingColumn = sortingColumn;
    }

    public void setTaskFieldList(String taskFieldList) {
        TaskFieldList = taskFieldList;
    }

    public void setWBSId(Integer WBSId) {
        this.WBSId = WBSId;
    }

    public void setWBSProperties(List<Integer> WBSProperties) {
        this.WBSProperties = WBSProperties;
    }

    public void setWbsFilter(List<WBSFilter> wbsFilter) {
        this.wbsFilter = wbsFilter;
    }
}
