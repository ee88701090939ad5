/*
 * View contract receiving a SearchObjectResponse on success or an error string on failure.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;

public interface JmsView {
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse);

    public void getSearchObjectError(String error);
}
