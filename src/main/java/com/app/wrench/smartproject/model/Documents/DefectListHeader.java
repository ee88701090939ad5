/*
 * Groups a header string and an object-type number with a list of DefectListModel entries. The
 * fields have package access, so classes in this package can read them without going through the
 * getters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.DefectListModel;

import java.util.List;

public class DefectListHeader {
    String defectNcrHeader;
    /**
     * Starts at 0 and stays 0 unless setObjectType is called.
     */
    int objectType = 0;
    /**
     * Starts as null, not as an empty list, so callers must check for null before iterating.
     */
    List<DefectListModel> DefectNcrList = null;

    public String getDefectNcrHeader() {
        return defectNcrHeader;
    }

    public List<DefectListModel> getDefectNcrList() {
        return DefectNcrList;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setDefectNcrHeader(String defectNcrHeader) {
        this.defectNcrHeader = defectNcrHeader;
    }

    public void setDefectNcrList(List<DefectListModel> defectNcrList) {
        DefectNcrList = defectNcrList;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }
}
