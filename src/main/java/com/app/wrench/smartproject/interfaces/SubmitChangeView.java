/*
 * Receives the results of snag and issue status updates, each as a response object or, on failure,
 * as a String message.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

public interface SubmitChangeView {

    void snagStatusUpdateResponse(ProcessResponse response);

    void snagStatusUpdateResponseError(String t);

    void issueStatusUpdateResponse(ProcessResponse response);

    void issueStatusUpdateResponseError(String t);

}
