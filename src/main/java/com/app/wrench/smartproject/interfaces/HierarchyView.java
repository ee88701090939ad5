/*
 * View contract that receives a HierarchyModel list or an error string, plus the details of one
 * ChecklistItem and a full description as an HTML string.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.adapter.HierarchyModel;
import com.app.wrench.smartproject.model.ChecklistItem;

import java.util.List;

public interface HierarchyView {
    void checkListHierarchyResponse(List<HierarchyModel> generateGroupInfo);
    void checkListHierarchyResponseError(String error);
    void objectTypeDetails(ChecklistItem chklistItem);
    void descriptionFull(String htmlString);
}
