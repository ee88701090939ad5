/*
 * Room entity for folder rows keyed by FOLDER_ID. Each row holds a name, an optional GENO_KEY with
 * its text, a document count and an integer setting for dummy document numbers. Objects are built
 * through the six-argument constructor, whose parameter names match the fields, so Room can use it
 * when reading rows.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Folder_Table")
public class Folder_Table {
    @PrimaryKey
    @ColumnInfo(name = "FOLDER_ID")
    private int FOLDER_ID;
    @ColumnInfo(name = "FOLDER_NAME")
    private String FOLDER_NAME;
    /**
     * Unlike the int GENO_KEY columns of the other tables, this one is nullable, so a folder can
     * be stored with no GENO_KEY at all.
     */
    @ColumnInfo(name = "GENO_KEY")
    private Integer GENO_KEY;
    @ColumnInfo(name = "GENO_STRING")
    private String GENO_STRING;
    @ColumnInfo(name = "DOC_COUNT")
    private int DOC_COUNT;
    @ColumnInfo(name = "ALLOW_ADD_DUMMY_DOC_NUMBER")
    private int ALLOW_ADD_DUMMY_DOC_NUMBER;

    public Folder_Table(int FOLDER_ID, String FOLDER_NAME, Integer GENO_KEY, String GENO_STRING, int DOC_COUNT, int ALLOW_ADD_DUMMY_DOC_NUMBER) {
        this.FOLDER_ID = FOLDER_ID;
        this.FOLDER_NAME = FOLDER_NAME;
        this.GENO_KEY = GENO_KEY;
        this.GENO_STRING = GENO_STRING;
        this.DOC_COUNT = DOC_COUNT;
        this.ALLOW_ADD_DUMMY_DOC_NUMBER = ALLOW_ADD_DUMMY_DOC_NUMBER;
    }

    public int getALLOW_ADD_DUMMY_DOC_NUMBER() {
        return ALLOW_ADD_DUMMY_DOC_NUMBER;
    }

    public int getDOC_COUNT() {
        return DOC_COUNT;
    }

    public int getFOLDER_ID() {
        return FOLDER_ID;
    }

    public String getFOLDER_NAME() {
        return FOLDER_NAME;
    }

    public Integer getGENO_KEY() {
        return GENO_KEY;
    }

    public String getGENO_STRING() {
        return GENO_STRING;
    }

    public void setALLOW_ADD_DUMMY_DOC_NUMBER(int ALLOW_ADD_DUMMY_DOC_NUMBER) {
        this.ALLOW_ADD_DUMMY_DOC_NUMBER = ALLOW_ADD_DUMMY_DOC_NUMBER;
    }

    public void setDOC_COUNT(int DOC_COUNT) {
        this.DOC_COUNT = DOC_COUNT;
    }

    public void setFOLDER_ID(int FOLDER_ID) {
        this.FOLDER_ID = FOLDER_ID;
    }

    public void setFOLDER_NAME(String FOLDER_NAME) {
        this.FOLDER_NAME = FOLDER_NAME;
    }

    public void setGENO_KEY(Integer GENO_KEY) {
        this.GENO_KEY = GENO_KEY;
    }

    public void setGENO_STRING(String GENO_STRING) {
        this.GENO_STRING = GENO_STRING;
    }



}
