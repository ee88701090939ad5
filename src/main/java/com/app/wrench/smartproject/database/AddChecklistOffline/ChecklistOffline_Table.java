package com.app.wrench.smartproject.database.AddChecklistOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ChecklistOffline_Table")
public class ChecklistOffline_Table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "DOC_ID") private int DOC_ID;
    /**
     * The content columns are public, so Room and callers may access them directly or through the
     * accessors; both routes touch the same value.
     */
    @ColumnInfo(name = "OBJECT_ID") public Integer OBJECT_ID;
    @ColumnInfo(name = "OBJECT_TYPE") public Integer OBJECT_TYPE;
    @ColumnInfo(name = "CHECKLIST_ID") public Integer CHECKLIST_ID;
    @ColumnInfo(name = "CHECKLIST_ITEM_ID") public Integer CHECKLIST_ITEM_ID;
    /**
     * Stored as TEXT, unlike the Integer id columns above.
     */
    @ColumnInfo(name = "PARENT_ITEM_ID") public String PARENT_ITEM_ID;
    @ColumnInfo(name = "ITEM_DESCRIPTION") public String ITEM_DESCRIPTION;
    @ColumnInfo(name = "ITEM_TYPE") public Integer ITEM_TYPE;
    /**
     * OPEN_COUNT and TOTAL_COUNT are nullable; unboxing a null count into an int throws a
     * NullPointerException.
     */
    @ColumnInfo(name = "OPEN_COUNT") public Integer OPEN_COUNT;
    @ColumnInfo(name = "TOTAL_COUNT") public Integer TOTAL_COUNT;
    @ColumnInfo(name = "REFERENCE") public String REFERENCE;
    @ColumnInfo(name = "CHECKLIST_TRIGGER_ID") public Integer CHECKLIST_TRIGGER_ID;
    @ColumnInfo(name = "ITEM_LEVEL") public Integer ITEM_LEVEL;
    @ColumnInfo(name = "ITEM_STATUS") public Integer ITEM_STATUS;
    /**
     * All three result columns are Strings, including CHECK_RESULT_ID, so numeric results are
     * compared as text unless converted.
     */
    @ColumnInfo(name = "CHECK_RESULT") public String CHECK_RESULT;
    @ColumnInfo(name = "CHECK_RESULT_ID") public String CHECK_RESULT_ID;
    @ColumnInfo(name = "CHECK_RESULT_DESCRIPTION") public String CHECK_RESULT_DESCRIPTION;
    @ColumnInfo(name = "ITEM_REMARKS") public String ITEM_REMARKS;
    @ColumnInfo(name = "HAS_ATTACHMENT") public Integer HAS_ATTACHMENT;
    /**
     * Private with no default, unlike the flags below, so it is null until set.
     */
    @ColumnInfo(name = "recyclerViewPosition") private Integer recyclerViewPosition;

    /**
     * Each flag starts at 0 only on objects built with new; a row loaded by Room takes the stored
     * column value, and calling a setter with null stores NULL.
     */
    @ColumnInfo(name = "isModified") private Integer isModified = 0;
    @ColumnInfo(name = "isSelected") private Integer isSelected = 0;
    @ColumnInfo(name = "checkingTracker") private Integer checkingTracker = 0;
    @ColumnInfo(name = "isAttachmentSelected") private Integer isAttachmentSelected = 0;
    /**
     * A primitive boolean, so Room stores it as INTEGER 0 or 1 and it can never be null, unlike
     * the Integer flags above.
     */
    @ColumnInfo(name = "isSelectedBool") private boolean isSelectedBool = false;

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public String getCHECK_RESULT() {
        return CHECK_RESULT;
    }

    public String getCHECK_RESULT_DESCRIPTION() {
        return CHECK_RESULT_DESCRIPTION;
    }

    public String getCHECK_RESULT_ID() {
        return CHECK_RESULT_ID;
    }

    /**
     * May return null if setCheckingTracker(null) was called or the stored column is NULL.
     */
    public Integer getCheckingTracker() {
        return checkingTracker;
    }

    /**
     * Returns 0 for an object that has not been inserted yet.
     */
    public int getDOC_ID() {
        return DOC_ID;
    }

    public Integer getHAS_ATTACHMENT() {
        return HAS_ATTACHMENT;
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

    public Integer getITEM_STATUS() {
        return ITEM_STATUS;
    }

    public Integer getITEM_TYPE() {
        return ITEM_TYPE;
    }

    /**
     * Together with getIsModified and getIsSelected, returns an Integer flag that defaults to 0
     * but is not limited to 0 or 1 by this class.
     */
    public Integer getIsAttachmentSelected() {
        return isAttachmentSelected;
    }

    public Integer getIsModified() {
        return isModified;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getOPEN_COUNT() {
        return OPEN_COUNT;
    }

    public String getPARENT_ITEM_ID() {
        return PARENT_ITEM_ID;
    }

    public String getREFERENCE() {
        return REFERENCE;
    }

    /**
     * Null until a position has been set; there is no default.
     */
    public Integer getRecyclerViewPosition() {
        return recyclerViewPosition;
    }

    public Integer getTOTAL_COUNT() {
        return TOTAL_COUNT;
    }

    /**
     * Never null; false unless it is set or loaded as true.
     */
    public boolean isSelectedBool() { return isSelectedBool;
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

    public void setCHECK_RESULT(String CHECK_RESULT) {
        this.CHECK_RESULT = CHECK_RESULT;
    }

    public void setCHECK_RESULT_DESCRIPTION(String CHECK_RESULT_DESCRIPTION) {
        this.CHECK_RESULT_DESCRIPTION = CHECK_RESULT_DESCRIPTION;
    }

    public void setCHECK_RESULT_ID(String CHECK_RESULT_ID) {
        this.CHECK_RESULT_ID = CHECK_RESULT_ID;
    }

    public void setCheckingTracker(Integer checkingTracker) {
        this.checkingTracker = checkingTracker;
    }

    public void setDOC_ID(int DOC_ID) {
        this.DOC_ID = DOC_ID;
    }

    public void setHAS_ATTACHMENT(Integer HAS_ATTACHMENT) {
        this.HAS_ATTACHMENT = HAS_ATTACHMENT;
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

    public void setITEM_STATUS(Integer ITEM_STATUS) {
        this.ITEM_STATUS = ITEM_STATUS;
    }

    public void setITEM_TYPE(Integer ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    /**
     * Accepts any Integer, including null, and replaces the default 0.
     */
    public void setIsAttachmentSelected(Integer isAttachmentSelected) {
        this.isAttachmentSelected = isAttachmentSelected;
    }

    /**
     * Accepts any Integer, including null; the value is stored as written and is not checked.
     */
    public void setIsModified(Integer isModified) {
        this.isModified = isModified;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setOPEN_COUNT(Integer OPEN_COUNT) {
        this.OPEN_COUNT = OPEN_COUNT;
    }

    public void setPARENT_ITEM_ID(String PARENT_ITEM_ID) {
        this.PARENT_ITEM_ID = PARENT_ITEM_ID;
    }

    public void setREFERENCE(String REFERENCE) {
        this.REFERENCE = REFERENCE;
    }

    /**
     * Accepts any Integer, including null, which clears a stored position.
     */
    public void setRecyclerViewPosition(Integer recyclerViewPosition) {
        this.recyclerViewPosition = recyclerViewPosition;
    }

    /**
     * Setter name drops the "is" prefix but writes the isSelectedBool field.
     */
    public void setSelectedBool(boolean selectedBool) { isSelectedBool = selectedBool;
    }

    public void setTOTAL_COUNT(Integer TOTAL_COUNT) {
        this.TOTAL_COUNT = TOTAL_COUNT;
    }
}
