package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.AreaListResponse;

/**
 * Area-code lookup: one response callback and one message-only error.
 */
public interface SnagAreaView {
    void getAreaCodeResponse(AreaListResponse areaCodeResponse);

    void getAreaResponseError(String message);


}
