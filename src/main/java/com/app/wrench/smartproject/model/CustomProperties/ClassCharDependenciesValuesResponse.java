/*
 * Carries back, as one list, the custom properties that depend on a selected one; the list is null
 * until set, so check it before iterating.
 */
package com.app.wrench.smartproject.model.CustomProperties;

import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ClassCharDependenciesValuesResponse extends BaseResponse {

    private List<CustomProperty> DependentCustomProperties;


    public List<CustomProperty> getDependentCustomProperties() {
        return DependentCustomProperties;
    }

    public void setDependentCustomProperties(List<CustomProperty> dependentCustomProperties) {
        DependentCustomProperties = dependentCustomProperties;
    }
}
