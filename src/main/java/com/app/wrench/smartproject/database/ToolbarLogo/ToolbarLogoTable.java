package com.app.wrench.smartproject.database.ToolbarLogo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The company logo shown in the toolbar, kept as Base64 text so it shows without a network call.
 */
@Entity(tableName = "ToolbarLogoTable")
public class ToolbarLogoTable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String logoString;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogoString() {
        return logoString;
    }

    public void setLogoString(String logoString) {
        this.logoString = logoString;
    }
}
