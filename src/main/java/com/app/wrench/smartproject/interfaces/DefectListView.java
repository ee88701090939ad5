/*
 * View contract whose success method takes a list of DefectListHeader entries and whose error
 * method takes a string.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Documents.DefectListHeader;

import java.util.List;

public interface DefectListView {
    public void ChecklistUsageInformationResponse(List<DefectListHeader> checkListUsageInfoHeader);
    public void ChecklistUsageInformationResponseError(String error);
}
