/*
 * Room entity holding the next document id and the next attachment id; the DAO reads the MAX of
 * each column across all rows. Because NEXT_DOC_ID is the key, storing a higher doc id adds a row,
 * while reusing an existing one replaces that row's attachment value.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Counters_Table")
public class Counters_Table {

    @PrimaryKey
    @ColumnInfo(name = "NEXT_DOC_ID")
    private int NEXT_DOC_ID;

    @ColumnInfo(name = "NEXT_ATTACH_ID")
    private int NEXT_ATTACH_ID;

    public Counters_Table(int NEXT_DOC_ID, int NEXT_ATTACH_ID) {
        this.NEXT_DOC_ID = NEXT_DOC_ID;
        this.NEXT_ATTACH_ID = NEXT_ATTACH_ID;
    }

    public int getNEXT_ATTACH_ID() {
        return NEXT_ATTACH_ID;
    }

    public int getNEXT_DOC_ID() {
        return NEXT_DOC_ID;
    }

    public void setNEXT_ATTACH_ID(int NEXT_ATTACH_ID) {
        this.NEXT_ATTACH_ID = NEXT_ATTACH_ID;
    }

    public void setNEXT_DOC_ID(int NEXT_DOC_ID) {
        this.NEXT_DOC_ID = NEXT_DOC_ID;
    }

}
