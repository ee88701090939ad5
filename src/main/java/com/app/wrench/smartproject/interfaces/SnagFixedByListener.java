/*
 * Returns the users selected in the fixed-by choice for a snag.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.List;

public interface SnagFixedByListener {
    void snagFixedByValueSelected (List<GetUserListResponse> data);
}
