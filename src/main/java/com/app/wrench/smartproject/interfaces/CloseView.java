/*
 * View contract receiving either a ResponseCodeResponse or an error string from one request.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;

public interface CloseView {
    public void GetResponseCodeResponse(ResponseCodeResponse responseCodeResponse);
    public void GetResponseCodeResponseError(String error);
}
