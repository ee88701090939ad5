/*
 * Same shape as CheckListEvent, but its item is the tree item type nested in
 * CheckListItemHolderOffline, so the two events are not interchangeable.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.holder.CheckListItemHolderOffline;

public class CheckListEventOffline {

    String checkListEvent;
    /**
     * Fully qualified here although imported; both name the same nested type.
     */
    com.app.wrench.smartproject.holder.CheckListItemHolderOffline.CheckListTreeItem item;

    public CheckListEventOffline(String checkListEvent, CheckListItemHolderOffline.CheckListTreeItem item) {
        this.checkListEvent = checkListEvent;
        this.item = item;
    }

    public String getCheckListEvent() {
        return checkListEvent;
    }

    public CheckListItemHolderOffline.CheckListTreeItem getItem() {
        return item;
    }
}
