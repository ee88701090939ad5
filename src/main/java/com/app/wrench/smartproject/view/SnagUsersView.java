/*
 * Declares the callbacks for two user-list lookups, snag users and fixed-by users, each delivering
 * a UserListResponse and each paired with an error method that takes a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.UserListResponse;

public interface SnagUsersView {
    void getSnagUserResponse(UserListResponse body);
    void getSnagUserError(String message);
    void getSnagFixedByUsersResponse(UserListResponse body);
    void getSnagFixedByUsersError(String message);
}
