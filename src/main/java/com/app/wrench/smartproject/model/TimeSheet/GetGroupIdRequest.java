/*
 * Extends BaseRequest with one package-private Count value, which stays null until setCount is
 * called.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetGroupIdRequest extends BaseRequest {

    Integer Count;

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }
}
