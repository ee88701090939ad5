/*
 * Groups a header string with a list of DisplayDocumentUsageNCQualityInfoModel children and an int
 * objectType. The fields have no access modifier, so code in the same package can read or change
 * them without going through the accessors.
 */
package com.app.wrench.smartproject.model.Documents;

import java.util.List;

public class UsageDefectHeader {

    String defectNcrHeader;
    List<DisplayDocumentUsageNCQualityInfoModel> defectNcrUsageChildModelList;
    /**
     * objectType starts at 0 both by its initializer and by the int default.
     */
    int objectType = 0;


    //Initializing defaults
    public UsageDefectHeader(){
        // The list is left null, not empty, so callers must check for null before iterating it.
        defectNcrUsageChildModelList = null;

    }

    public String getDefectNcrHeader() {
        return defectNcrHeader;
    }

    public List<DisplayDocumentUsageNCQualityInfoModel> getDefectNcrUsageChildModelList() {
        return defectNcrUsageChildModelList;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setDefectNcrHeader(String defectNcrHeader) {
        this.defectNcrHeader = defectNcrHeader;
    }

    public void setDefectNcrUsageChildModelList(List<DisplayDocumentUsageNCQualityInfoModel> defectNcrUsageChildModelList) {
        this.defectNcrUsageChildModelList = defectNcrUsageChildModelList;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }
}
