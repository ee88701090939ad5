/*
 * Receives a ScurveResponse, or a String error message on failure.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DashBoard.ScurveResponse;

public interface GraphPageView {
    public void graphViewResponse(ScurveResponse response);
    public void graphViewError(String error);
}
