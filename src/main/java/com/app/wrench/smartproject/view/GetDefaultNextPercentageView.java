/*
 * Callback pair delivering a default next percentage response, or a String message when the
 * request fails.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Wbs.GetDefaultNextPercentageResponse;

public interface GetDefaultNextPercentageView {
    public void getDefaultNextPercentageViewResponse(GetDefaultNextPercentageResponse response);
    public void getDefaultNextPercentageViewError(String error);
}
