/*
 * Declares one search result callback and its matching String-message error for a two-section
 * single-selection dialog.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;

public interface SingleSelectionDialogTwoSectionView {
    void getSearchObjectDetailsResponse(SearchObjectResponse searchObjectResponse);

    void getSearchObjectDetailResponseError(String message);

}
