/*
 * Declares callback pairs for two user-list requests, one delivering a DataResponse and one a
 * UserListResponse, each with a String error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;

public interface FixedByView {
    public void getUserListDetailsResponse(DataResponse response);
    public void getUserListDetailsResponseError(String error);
    public void fixedByUsersResponse(UserListResponse response);
    public void fixedByUsersError(String error);
}
