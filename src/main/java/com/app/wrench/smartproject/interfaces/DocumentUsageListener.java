/*
 * Callback pair for a usage request: a DocumentUsageResponseModel on success and an error string
 * on failure.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Documents.DocumentUsageResponseModel;

public interface DocumentUsageListener {

    public void getUsageResponse(DocumentUsageResponseModel documentUsageResponseModel);

    public void getUsageResponseError(String errorString);
}
