/*
 * Pairs an int class id with a list of ObjectPropertiesList entries through plain getters and
 * setters.
 */
package com.app.wrench.smartproject.customDataClasses;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;

import java.util.List;

public class CustomPropertyCustom {

    int classId;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show up
     * here. The list is null until set, while classId defaults to 0.
     */
    List<ObjectPropertiesList> customProperties;

    public int getClassId() {
        return classId;
    }

    public List<ObjectPropertiesList> getCustomProperties() {
        return customProperties;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCustomProperties(List<ObjectPropertiesList> customProperties) {
        this.customProperties = customProperties;
    }
}
