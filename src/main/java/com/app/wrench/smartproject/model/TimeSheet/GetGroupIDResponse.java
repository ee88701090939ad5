/*
 * Extends BaseResponse with a single nullable GroupId, reachable directly within the package and
 * null until set.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetGroupIDResponse extends BaseResponse {

    Integer GroupId;

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }
}
