/*
 * Request that adds a single GenoKey to the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class CorrespondanceGeneoplogyRequest extends BaseRequest {

    /**
     * Null until set, unlike genoKey in ClassCharDependenciesModel, which starts at 0.
     */
    private Integer GenoKey;

    public Integer getGenoKey() {
        return GenoKey;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }
}
