/*
 * Response envelope that adds to BaseResponse a list of Utilities UserDetailsResponse records, one
 * per user; the list is null until it is set or bound.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class UserDetailsResponseApiResponse extends BaseResponse {
    private List<UserDetailsResponse>  UserDetailsListResponse;

    public List<UserDetailsResponse> getUserDetailsListResponse() {
        return UserDetailsListResponse;
    }

    public void setUserDetailsListResponse(List<UserDetailsResponse> userDetailsListResponse) {
        UserDetailsListResponse = userDetailsListResponse;
    }
}
