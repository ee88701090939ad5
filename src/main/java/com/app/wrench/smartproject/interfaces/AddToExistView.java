/*
 * View contract with two request results, each arriving as a DataResponse on success or as an
 * error string on failure.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface AddToExistView {
    void ncrListResponse(DataResponse dataResponse);
    void ncrListResponseError(String errorString);
     void issueListViewResponse(DataResponse deDataResponse);
    void issueListViewResponseEoor(String errorString);
}
