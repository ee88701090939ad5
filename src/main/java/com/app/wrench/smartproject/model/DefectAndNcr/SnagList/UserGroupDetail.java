/*
 * Describes one group a user belongs to: a numeric group code, its description and an IsPrimary
 * value, each bound to its JSON key. IsPrimary is a boxed Integer rather than a boolean, so it is
 * null when absent and callers compare its integer value.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserGroupDetail {
    @SerializedName("GroupCode")
    @Expose
    private Integer groupCode;
    @SerializedName("GroupDesc")
    @Expose
    private String groupDesc;
    @SerializedName("IsPrimary")
    @Expose
    private Integer isPrimary;

    public Integer getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(Integer groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }
}
