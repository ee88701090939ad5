/*
 * Response envelope that adds to BaseResponse the list of UserGroupList entries; the list is null
 * until it is set or bound.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class UserGroupResponse extends BaseResponse {
    private List<UserGroupList> UserGroupLists;


    public List<UserGroupList> getUserGroupLists() {
        return UserGroupLists;
    }

    public void setUserGroupLists(List<UserGroupList> userGroupLists) {
        UserGroupLists = userGroupLists;
    }
}
