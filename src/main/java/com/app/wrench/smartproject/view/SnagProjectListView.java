/*
 * Declares the callbacks for a snag project list: a project search result and an
 * enable-project-security result, each paired with an error method that receives a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;

public interface SnagProjectListView {
     void snagProjectListViewResponse(SearchObjectResponse body);
     void snagProjectListViewError(String message);
     void getEnableProjectSecurityResponse(EnableProjectSecurityResponse body);
     void getEnableProjectSecurityError(String message);
}
