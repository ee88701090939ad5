/*
 * Declares callbacks for loading dashboard reports and embedded report URLs, each with its own
 * success and error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DashBoard.EmbeddedReportURLResponse;
import com.app.wrench.smartproject.model.Utilities.GetReportsforDashboardResponse;

public interface DashboardNewView {
    void dashBoardNewSuccess(GetReportsforDashboardResponse reportsforDashboardResponse);
    void dashBoardNewError(String message);

    void EmbeddedReportURLResponse(EmbeddedReportURLResponse embeddedReportURLResponse);
    /**
     * Unlike dashBoardNewError, this failure callback receives an error code String as well as the
     * message, so the implementer can branch on the code.
     */
    void EmbeddedReportURLResponseError(String errorCode, String message);
}
