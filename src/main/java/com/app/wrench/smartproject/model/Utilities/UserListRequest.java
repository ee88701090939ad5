/*
 * Request body for a user list query that extends BaseRequest with OriginFiltering, ProjectId,
 * UserLabel, EnbaledRuntimeSearch and SearchValue. It has setters only, so these values are read
 * back only by whatever serializes the fields, and any field left unset stays null.
 */
package com.app.wrench.smartproject.model.Utilities;

public class UserListRequest extends BaseRequest {
    private Integer OriginFiltering, ProjectId, UserLabel;
    private Boolean EnbaledRuntimeSearch;
    private String SearchValue;

    public void setEnbaledRuntimeSearch(Boolean enbaledRuntimeSearch) {
        EnbaledRuntimeSearch = enbaledRuntimeSearch;
    }

    public void setOriginFiltering(Integer originFiltering) {
        OriginFiltering = originFiltering;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setSearchValue(String searchValue) {
        SearchValue = searchValue;
    }

    public void setUserLabel(Integer userLabel) {
        UserLabel = userLabel;
    }
}
