/*
 * Wraps a list of class characteristic dependency entries together with the fields inherited from
 * BaseResponse.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ClassCharDependenciesListModel extends BaseResponse {
    /**
     * Null until setClassCharDependencies is called, so callers check before iterating.
     */
    private List<ClassCharDependenciesModel> classCharDependencies;

    public List<ClassCharDependenciesModel> getClassCharDependencies() {
        return classCharDependencies;
    }

    public void setClassCharDependencies(List<ClassCharDependenciesModel> classCharDependencies) {
        this.classCharDependencies = classCharDependencies;
    }
}
