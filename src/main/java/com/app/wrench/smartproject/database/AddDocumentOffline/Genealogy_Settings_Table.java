/*
 * Room entity holding one settings row per GENO_KEY. Each row has two pairs, each made of an
 * integer option and a String, all read and written through plain getters and setters.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The key is an int set by the caller, not generated. Folder_Table and Doc_Details_Table carry
 * GENO_KEY values that match it, but no foreign key enforces that.
 */
@Entity(tableName = "Genealogy_Settings_Table", primaryKeys = {"GENO_KEY"})
public class Genealogy_Settings_Table {
    @ColumnInfo(name = "GENO_KEY")
    private int GENO_KEY;
    // The int options are NOT NULL, and a new object holds 0 in each. The String columns are
    // nullable, so a row can store an option without its paired String.
    @ColumnInfo(name = "UseFileAndProjectNameForNumberGeneration")
    private int UseFileAndProjectNameForNumberGeneration;
    @ColumnInfo(name = "CharForFileAndProjectNameForNumberGeneration")
    private String CharForFileAndProjectNameForNumberGeneration;
   @ColumnInfo(name = "UseFileNameForNumberGeneration")
    private int UseFileNameForNumberGeneration;
   @ColumnInfo(name = "CharForFileNameForNumberGeneration")
    private String CharForFileNameForNumberGeneration;

    public String getCharForFileAndProjectNameForNumberGeneration() {
        return CharForFileAndProjectNameForNumberGeneration;
    }

    public String getCharForFileNameForNumberGeneration() {
        return CharForFileNameForNumberGeneration;
    }

    public int getGENO_KEY() {
        return GENO_KEY;
    }

    public int getUseFileAndProjectNameForNumberGeneration() {
        return UseFileAndProjectNameForNumberGeneration;
    }

    public int getUseFileNameForNumberGeneration() {
        return UseFileNameForNumberGeneration;
    }

    public void setCharForFileAndProjectNameForNumberGeneration(String charForFileAndProjectNameForNumberGeneration) {
        CharForFileAndProjectNameForNumberGeneration = charForFileAndProjectNameForNumberGeneration;
    }

    public void setCharForFileNameForNumberGeneration(String charForFileNameForNumberGeneration) {
        CharForFileNameForNumberGeneration = charForFileNameForNumberGeneration;
    }

    public void setGENO_KEY(int GENO_KEY) {
        this.GENO_KEY = GENO_KEY;
    }

    public void setUseFileAndProjectNameForNumberGeneration(int useFileAndProjectNameForNumberGeneration) {
        UseFileAndProjectNameForNumberGeneration = useFileAndProjectNameForNumberGeneration;
    }

    public void setUseFileNameForNumberGeneration(int useFileNameForNumberGeneration) {
        UseFileNameForNumberGeneration = useFileNameForNumberGeneration;
    }
}
