/*
 * Delivers an object search to a dashboard implementer as a SearchObjectResponse or, on failure, a
 * String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;

public interface SearchDashboardView {
    void searchObjectValueResponse(SearchObjectResponse searchObjectResponse);

    void searchObjectValueError(String s);
}
