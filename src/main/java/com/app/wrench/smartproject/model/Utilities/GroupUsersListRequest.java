/*
 * Request model carrying a list of group ids, a project id and an origin filter value. Each field
 * is bound by @SerializedName to a JSON key spelled the same as the field.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupUsersListRequest extends BaseRequest
{
    /**
     * Starts as null. Under Gson's default settings an unset list is left out of the JSON, while
     * an empty list is sent as an empty array.
     */
    @SerializedName("GroupIds")
    @Expose
    private List<Integer> GroupIds = null;
    @SerializedName("ProjectId")
    @Expose
    private Integer ProjectId;
    /**
     * Nullable, so an unset value is left out of the JSON under Gson's default settings.
     */
    @SerializedName("OriginFiltering")
    @Expose
    private Integer OriginFiltering;

    public List<Integer> getGroupIds()
    {
        return GroupIds;
    }

    public Integer getOriginFiltering()
    {
        return OriginFiltering;
    }

    public Integer getProjectId()
    {
        return ProjectId;
    }

    public void setGroupIds(List<Integer> groupIds)
    {
        GroupIds = groupIds;
    }

    public void setOriginFiltering(Integer originFiltering)
    {
        OriginFiltering = originFiltering;
    }

    public void setProjectId(Integer projectId)
    {
        ProjectId = projectId;
    }
}
