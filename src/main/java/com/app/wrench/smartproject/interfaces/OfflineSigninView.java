/*
 * Callbacks for a sign-in flow that fetches control settings, the project security flag and a
 * search result, each delivered as a response object or, on failure, as a String message.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;

public interface OfflineSigninView {

    void controlSettingsResponseView(ControlSettingResponse res);

    void controlSettingsError(String t);

    void getEnabledProjectSecurity(EnableProjectSecurityResponse control);

    void getEnableProjectSecurityError(String t);

    void getSearchObjectResponse(SearchObjectResponse response);

    void getSearchObjectError(String t);

}
