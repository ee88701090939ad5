/*
 * View contract for status updates on NCRs, issues and snags, each taking a ProcessResponse or an
 * error string; its six methods match those in DefectTabDynamicView.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

public interface MultipleSubmitView {
    void ncrStatusUpdateResponse(ProcessResponse response);

    void ncrStatusUpdateResponseError(String error);

    void issueStatusUpdateResponse(ProcessResponse response);

    void issueStatusUpdateResponseError(String error);

    void snagStatusUpdateResponse(ProcessResponse response);

    void snagStatusUpdateResponseError(String error);
}
