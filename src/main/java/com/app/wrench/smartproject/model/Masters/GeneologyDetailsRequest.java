/*
 * Request that adds a single boxed genoKey to BaseRequest, null until set.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GeneologyDetailsRequest extends BaseRequest {

    private Integer genoKey;

    public Integer getGenoKey() {
        return genoKey;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }
}
