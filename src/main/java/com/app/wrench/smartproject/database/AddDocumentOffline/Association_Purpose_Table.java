/*
 * Room entity for association purposes, keyed on the id and the description together. One
 * PURPOSE_ID can therefore appear with several descriptions, and an exact duplicate is replaced on
 * insert.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"PURPOSE_ID", "PURPOSE_DESCRIPTION"}, tableName = "Association_Purpose_Table")
public class Association_Purpose_Table {

    @ColumnInfo(name = "PURPOSE_ID")
    private int PURPOSE_ID;

    @NonNull
    public String getPURPOSE_DESCRIPTION() {
        return PURPOSE_DESCRIPTION;
    }

    public int getPURPOSE_ID() {
        return PURPOSE_ID;
    }

    public void setPURPOSE_DESCRIPTION(@NonNull String PURPOSE_DESCRIPTION) {
        this.PURPOSE_DESCRIPTION = PURPOSE_DESCRIPTION;
    }

    public void setPURPOSE_ID(int PURPOSE_ID) {
        this.PURPOSE_ID = PURPOSE_ID;
    }

    // Part of the composite primary key, which Room requires to be non-null.
    @ColumnInfo(name = "PURPOSE_DESCRIPTION")
    @NonNull
    private String PURPOSE_DESCRIPTION;
}
