/*
 * Holds one checklist item row together with extra state fields, such as recyclerViewPosition and
 * several selection, tracking and flag values. All members are plain accessors with no logic, so
 * each value changes only through its own setter. The class implements Serializable, and every
 * field is a String, Integer, int or boolean, all of which are serializable. As a result, a whole
 * instance can pass through Java serialization.
 */
package com.app.wrench.smartproject.customDataClasses.CheckListPage;

import java.io.Serializable;

public class CheckListTriggerDetails implements Serializable {
    /**
     * Fourteen boxed ids, counts and codes that start as null. Unboxing one before it is set
     * throws NullPointerException, for example comparing getCHECK_RESULT() with an int.
     */
    private Integer CHECKLIST_ITEM_ID,PARENT_ITEM_ID,RULE_ID,ITEM_TYPE,IS_ACTIVE,CHECK_RESULT,TOTAL_COUNT,OPEN_COUNT,HAS_ATTACHMENT,IS_MANUAL,ITEM_LEVEL,SL_NO,CHECKLIST_TRIGGER_ID,CHECKLIST_ID;
    /**
     * Unlike the other codes, this is a primitive int, so it reads 0 until set and setITEM_STATUS
     * cannot store null.
     */
    private int ITEM_STATUS;
    /**
     * Free text kept exactly as supplied, and null until set.
     */
    private String ITEM_DESCRIPTION,REFERENCE,CHECK_RESULT_DESC,ITEM_REMARKS;
    /**
     * Boxed, so null means no position has been recorded yet. No other member here reads or
     * updates it.
     */
    private Integer recyclerViewPosition;
    /**
     * These six start at 0, not null, so a fresh item reads 0 from each getter and can be unboxed
     * without a prior set. A setter can still store null, which brings back the unboxing risk.
     */
    private Integer HAS_NCR=0,HAS_ISSUE=0,newlyAdded=0,isSelected=0,checkingTracker=0,isAttachmentSelected=0;
    /**
     * Kept separate from the Integer isSelected, so setting one leaves the other unchanged and
     * code that uses both must keep them in step. Its accessors are isSelectedBool and
     * setSelectedBool, which gives it the bean property name selectedBool.
     */
    private boolean isSelectedBool=false;

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public Integer getCHECK_RESULT() {
        return CHECK_RESULT;
    }

    public String getCHECK_RESULT_DESC() {
        return CHECK_RESULT_DESC;
    }

    public Integer getCheckingTracker() {
        return checkingTracker;
    }

    public Integer getHAS_ATTACHMENT() {
        return HAS_ATTACHMENT;
    }

    public Integer getHAS_ISSUE() {
        return HAS_ISSUE;
    }

    public Integer getHAS_NCR() {
        return HAS_NCR;
    }

    public Integer getIS_ACTIVE() {
        return IS_ACTIVE;
    }

    public Integer getIS_MANUAL() {
        return IS_MANUAL;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public Integer getITEM_LEVEL() {
        return ITEM_LEVEL;
    }

    public String getITEM_REMARKS() {
        return ITEM_REMARKS;
    }

    /**
     * Returns the primitive directly, so unlike the Integer getters it has no null case.
     */
    public int getITEM_STATUS() {
        return ITEM_STATUS;
    }

    public Integer getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public Integer getIsAttachmentSelected() {
        return isAttachmentSelected;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public Integer getNewlyAdded() {
        return newlyAdded;
    }

    public Integer getOPEN_COUNT() {
        return OPEN_COUNT;
    }

    public Integer getPARENT_ITEM_ID() {
        return PARENT_ITEM_ID;
    }

    public String getREFERENCE() {
        return REFERENCE;
    }

    public Integer getRULE_ID() {
        return RULE_ID;
    }

    public Integer getRecyclerViewPosition() {
        return recyclerViewPosition;
    }

    public Integer getSL_NO() {
        return SL_NO;
    }

    public Integer getTOTAL_COUNT() {
        return TOTAL_COUNT;
    }

    public boolean isSelectedBool() {
        return isSelectedBool;
    }

    public void setCHECKLIST_ID(Integer CHECKLIST_ID) {
        this.CHECKLIST_ID = CHECKLIST_ID;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setCHECK_RESULT(Integer CHECK_RESULT) {
        this.CHECK_RESULT = CHECK_RESULT;
    }

    public void setCHECK_RESULT_DESC(String CHECK_RESULT_DESC) {
        this.CHECK_RESULT_DESC = CHECK_RESULT_DESC;
    }

    public void setCheckingTracker(Integer checkingTracker) {
        this.checkingTracker = checkingTracker;
    }

    public void setHAS_ATTACHMENT(Integer HAS_ATTACHMENT) {
        this.HAS_ATTACHMENT = HAS_ATTACHMENT;
    }

    public void setHAS_ISSUE(Integer HAS_ISSUE) {
        this.HAS_ISSUE = HAS_ISSUE;
    }

    public void setHAS_NCR(Integer HAS_NCR) {
        this.HAS_NCR = HAS_NCR;
    }

    public void setIS_ACTIVE(Integer IS_ACTIVE) {
        this.IS_ACTIVE = IS_ACTIVE;
    }

    public void setIS_MANUAL(Integer IS_MANUAL) {
        this.IS_MANUAL = IS_MANUAL;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public void setITEM_LEVEL(Integer ITEM_LEVEL) {
        this.ITEM_LEVEL = ITEM_LEVEL;
    }

    public void setITEM_REMARKS(String ITEM_REMARKS) {
        this.ITEM_REMARKS = ITEM_REMARKS;
    }

    public void setITEM_STATUS(int ITEM_STATUS) {
        this.ITEM_STATUS = ITEM_STATUS;
    }

    public void setITEM_TYPE(Integer ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public void setIsAttachmentSelected(Integer isAttachmentSelected) {
        this.isAttachmentSelected = isAttachmentSelected;
    }

    /**
     * Only updates the Integer flag; isSelectedBool keeps its previous value.
     */
    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setNewlyAdded(Integer newlyAdded) {
        this.newlyAdded = newlyAdded;
    }

    public void setOPEN_COUNT(Integer OPEN_COUNT) {
        this.OPEN_COUNT = OPEN_COUNT;
    }

    public void setPARENT_ITEM_ID(Integer PARENT_ITEM_ID) {
        this.PARENT_ITEM_ID = PARENT_ITEM_ID;
    }

    public void setREFERENCE(String REFERENCE) {
        this.REFERENCE = REFERENCE;
    }

    public void setRULE_ID(Integer RULE_ID) {
        this.RULE_ID = RULE_ID;
    }

    public void setRecyclerViewPosition(Integer recyclerViewPosition) {
        this.recyclerViewPosition = recyclerViewPosition;
    }

    public void setSL_NO(Integer SL_NO) {
        this.SL_NO = SL_NO;
    }

    public void setSelectedBool(boolean selectedBool) {
        isSelectedBool = selectedBool;
    }

    /**
     * Stores TOTAL_COUNT only. OPEN_COUNT is set on its own, and nothing here checks one against
     * the other.
     */
    public void setTOTAL_COUNT(Integer TOTAL_COUNT) {
        this.TOTAL_COUNT = TOTAL_COUNT;
    }
}
