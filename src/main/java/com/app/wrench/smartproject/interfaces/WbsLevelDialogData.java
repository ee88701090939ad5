/*
 * Returns a chosen WBS level with its id, health, item count and type.
 */
package com.app.wrench.smartproject.interfaces;

public interface WbsLevelDialogData {
    void getWbsDialogData(String wbsLevel,String wbsId,int health,int totalItems,int type);
}
