/*
 * Room entity for project rows keyed by ORDER_ID, with the order number and description stored as
 * text.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Project_Table")
public class Project_Table {
    @PrimaryKey
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;
    @ColumnInfo(name = "ORDER_NO")
    private String ORDER_NO;
    @ColumnInfo(name = "ORDER_DESCRIPTION")
    private String ORDER_DESCRIPTION;

    public String getORDER_DESCRIPTION() {
        return ORDER_DESCRIPTION;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_DESCRIPTION(String ORDER_DESCRIPTION) {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }




}
