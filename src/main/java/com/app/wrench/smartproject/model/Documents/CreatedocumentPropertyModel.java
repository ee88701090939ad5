/*
 * Groups a list of object properties under one group id and description, with an Integer selection
 * flag for that group.
 */
package com.app.wrench.smartproject.model.Documents;

import java.util.List;

public class CreatedocumentPropertyModel {

    private String groupDescription;
    private Integer groupId;
    /**
     * Null until set, so callers check before iterating the properties.
     */
    private List<ObjectPropertiesList> propertyList;
    /**
     * isSelected starts at 0, so getIsSelected returns 0 rather than null on a new instance. Being
     * boxed, it can still be set to null or any other number.
     */
    private Integer isSelected = 0;

    public String getGroupDescription() {
        return groupDescription;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public List<ObjectPropertiesList> getPropertyList() {
        return propertyList;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setPropertyList(List<ObjectPropertiesList> propertyList) {
        this.propertyList = propertyList;
    }
}
