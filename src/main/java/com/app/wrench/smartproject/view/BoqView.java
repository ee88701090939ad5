/*
 * One callback pair for BOQ data: a DataResponse on success, a message on error.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface BoqView {
    void getBoqResponse(DataResponse alertListResponse);
    void getBoqResponseError(String message);
}
