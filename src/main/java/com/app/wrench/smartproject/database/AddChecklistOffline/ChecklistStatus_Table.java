/*
 * Room entity for ChecklistStatus_Table: each row is one status option, with a status id, a
 * description, the checklist id it belongs to and an isDefault marker. All columns except the auto
 * key are nullable, and Room reaches the private fields through the accessors below.
 */
package com.app.wrench.smartproject.database.AddChecklistOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ChecklistStatus_Table")
public class ChecklistStatus_Table {

    @PrimaryKey(autoGenerate = true) private int id;
    @ColumnInfo(name = "checklistItemStatusId") private Integer checklistItemStatusId;
    @ColumnInfo(name = "statusDescription") private String statusDescription;
    @ColumnInfo(name = "checklistId") private Integer checklistId;
    /**
     * A nullable Integer rather than a boolean, so callers must handle null before unboxing it.
     */
    @ColumnInfo(name = "isDefault") private Integer isDefault;

    public Integer getChecklistId() {
        return checklistId;
    }

    public Integer getChecklistItemStatusId() {
        return checklistItemStatusId;
    }

    public int getId() {
        return id;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setChecklistId(Integer checklistId) {
        this.checklistId = checklistId;
    }

    public void setChecklistItemStatusId(Integer checklistItemStatusId) {
        this.checklistItemStatusId = checklistItemStatusId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
}
