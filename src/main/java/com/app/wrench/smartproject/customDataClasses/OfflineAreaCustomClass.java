/*
 * Pairs an area code string with a list of ProjectArea entries. Both are null until set.
 */
package com.app.wrench.smartproject.customDataClasses;

import com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectArea;

import java.util.List;

public class OfflineAreaCustomClass {

    private String areaCodeStr;
    private List<ProjectArea> projectAreaCustomList;

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    /**
     * Returns the list reference held in this object. Changes a caller makes to that list show up
     * here.
     */
    public List<ProjectArea> getProjectAreaCustomList() {
        return projectAreaCustomList;
    }

    public void setAreaCodeStr(String areaCodeStr) {
        this.areaCodeStr = areaCodeStr;
    }

    /**
     * Stores the given list reference, not a copy.
     */
    public void setProjectAreaCustomList(List<ProjectArea> projectAreaCustomList) {
        this.projectAreaCustomList = projectAreaCustomList;
    }
}
