/*
 * Receives a generated TPL report with an int responceCode, or a String message on failure.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;

public interface GenerateTplReportPreviewView {
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse response, int responceCode);

    public void getGeneateTPLReportResponseError(String error);

}
