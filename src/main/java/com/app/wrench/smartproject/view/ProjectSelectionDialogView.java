/*
 * Receives two independent results for a project selection dialog, project security settings and
 * an object search, each through a typed response method and a String error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;

public interface ProjectSelectionDialogView {
    void getEnabledProjectSecurity(EnableProjectSecurityResponse response);
    void getEnableProjectSecurityError(String error);

    void getSearchObjectResponse(SearchObjectResponse searchObjectResponse);

    void getSearchObjectError(String s);
}
