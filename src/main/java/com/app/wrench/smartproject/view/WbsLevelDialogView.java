/*
 * Callbacks that deliver WBS details, or an error message, to a dialog that shows levels as a
 * tree.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.WbsLevelItemHolder;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface WbsLevelDialogView {
    /**
     * Returns the details together with the tree item and parent node they belong under.
     */
    void getWbsDetailsResponse(WBSDetailsResponse data, WbsLevelItemHolder.WbsTreeItem currentItem, TreeNode parent);

    void getWbsDetailsResponseError(String error);
}
