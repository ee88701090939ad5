/*
 * Request body that extends BaseRequest with a FilterCondition string and an ObjectType number,
 * both null until set; unlike UserListRequest, it also has getters.
 */
package com.app.wrench.smartproject.model.Utilities;

public class WrenchCountRequest extends BaseRequest {
    private String FilterCondition;
    private Integer ObjectType;

    public String getFilterCondition() {
        return FilterCondition;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setFilterCondition(String filterCondition) {
        FilterCondition = filterCondition;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }
}
