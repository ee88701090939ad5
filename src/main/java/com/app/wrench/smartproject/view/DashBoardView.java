/*
 * Receives the results of two requests, a dashboard load and an object search, each as a typed
 * response on success or a String message on failure.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DashBoard.DashboardResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;

public interface DashBoardView {
    void dashBoardSuccess(DashboardResponse searchResponse);

    void dashBoardError(String message);

    void searchObjectValueResponse(SearchObjectResponse searchObjectResponse);

    void searchObjectValueError(String message);
}
