/*
 * Groups a list of checklist hierarchy trees under one object type description. Both values are
 * set in the constructor and can be replaced through setters.
 */
package com.app.wrench.smartproject.model.CheckList;

import java.util.List;

public class CheckListGroupModel {
    private String objectTypeDescription;
    private List<CheckListHierarchyModel> hierarchyCheckList;

    public CheckListGroupModel(String objectTypeDescription, List<CheckListHierarchyModel> hierarchyCheckList) {
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // show through getHierarchyCheckList.
        this.objectTypeDescription = objectTypeDescription;
        this.hierarchyCheckList = hierarchyCheckList;
    }


    public List<CheckListHierarchyModel> getHierarchyCheckList() {
        return hierarchyCheckList;
    }

    public String getObjectTypeDescription() {
        return objectTypeDescription;
    }

    public void setHierarchyCheckList(List<CheckListHierarchyModel> hierarchyCheckList) {
        this.hierarchyCheckList = hierarchyCheckList;
    }

    public void setObjectTypeDescription(String objectTypeDescription) {
        this.objectTypeDescription = objectTypeDescription;
    }
}
