/*
 * Carries a list of checklist trigger details together with an integer object type; both can be
 * replaced after construction through setters.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;

import java.util.List;

public class CheckListFromDefectEvent {

    /**
     * The constructor stores the caller's list reference directly, so later changes to that list
     * show through getCheckListTriggerDetailsList.
     */
    List checkListTriggerDetailsList;
    /**
     * Primitive int, so unlike the list it can never be null.
     */
    int objectType;


    public CheckListFromDefectEvent(List<CheckListTriggerDetails> checkListTriggerDetailsList, int objectType) {

        this.checkListTriggerDetailsList = checkListTriggerDetailsList;
        this.objectType = objectType;

    }

    public List<CheckListTriggerDetails> getCheckListTriggerDetailsList() {
        return checkListTriggerDetailsList;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setCheckListTriggerDetailsList(List<CheckListTriggerDetails> checkListTriggerDetailsList) {
        this.checkListTriggerDetailsList = checkListTriggerDetailsList;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

}
