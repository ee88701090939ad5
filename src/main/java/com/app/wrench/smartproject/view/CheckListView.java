/*
 * Callback pair for checking a triggered checklist item in a tree; the success call also hands
 * back the tree item and its TreeNode.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.CheckListItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface CheckListView {
    void getCheckedTriggeredListResponse(DataResponse dataResponse, CheckListItemHolder.CheckListTreeItem checkListTreeItem, TreeNode node);

    void getCheckedTriggeredListResponseError(String error);
}
