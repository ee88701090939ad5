/*
 * Room entity listing discipline entries, each an ORIGIN_ID with its code and name, scoped to an
 * order and object type; the three-column key lets one ORIGIN_ID appear once per order and object
 * type pair, so the same id under two orders becomes two rows.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "DisciplineMaster", primaryKeys = {"ORDER_ID", "OBJECT_TYPE", "ORIGIN_ID"})
public class DisciplineMaster {

    @ColumnInfo(name = "ORIGIN_CODE")
    private String ORIGIN_CODE;

    // Primitive int, so Room stores the column as NOT NULL and an id never set is saved as 0.
    @ColumnInfo(name = "ORIGIN_ID")
    @NonNull
    private int ORIGIN_ID;

    @ColumnInfo(name = "ORIGIN_NAME")
    private String ORIGIN_NAME;

    @ColumnInfo(name = "ORDER_ID")
    @NonNull
    private int ORDER_ID;

    @ColumnInfo(name = "OBJECT_TYPE")
    @NonNull
    private Integer OBJECT_TYPE;


    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public int getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_ID(int ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }
}
