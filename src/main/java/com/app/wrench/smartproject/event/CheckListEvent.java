/*
 * Pairs an event string with one checklist tree item, both fixed at construction and exposed only
 * through getters.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.holder.CheckListItemHolder;

public class CheckListEvent {

    String checkListEvent;
    /**
     * Uses the tree item type nested in CheckListItemHolder, not the one in
     * CheckListItemHolderOffline.
     */
    CheckListItemHolder.CheckListTreeItem item;

    public CheckListEvent(String checkListEvent, CheckListItemHolder.CheckListTreeItem item) {
        this.checkListEvent = checkListEvent;
        this.item = item;
    }

    public String getCheckListEvent() {
        return checkListEvent;
    }

    public CheckListItemHolder.CheckListTreeItem getItem() {
        return item;
    }
}
