/*
 * Holds an int class id together with a list of ObjectPropertiesList entries, with no logic beyond
 * getters and setters.
 */
package com.app.wrench.smartproject.customDataClasses;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;

import java.util.List;

public class CustomPropertyDefectAndNcr {

    int classId;
    /**
     * The list is kept by reference exactly as passed and stays null until set. An unset classId
     * reads as 0.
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
