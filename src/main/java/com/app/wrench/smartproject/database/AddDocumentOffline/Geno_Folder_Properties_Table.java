/*
 * Room entity describing how one field is set up for a given GENO_FOLDER_ID: its group, label,
 * default values, control and data type, size limits, flags and list-of-values settings. Rows are
 * keyed by the pair of GENO_FOLDER_ID and FIELD_NAME, so each field name appears once per folder
 * id. Every member is a plain getter or setter, so no value is checked or converted here.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "Geno_Folder_Properties_Table",primaryKeys = {"GENO_FOLDER_ID","FIELD_NAME"})
public class Geno_Folder_Properties_Table {
    @ColumnInfo(name = "GENO_FOLDER_ID")
    private int GENO_FOLDER_ID;
    // SERIAL_NUMBER is outside the key, so nothing stops two fields of one folder from sharing a
    // number. Any ordering by it is left to the queries.
    @ColumnInfo(name = "SERIAL_NUMBER")
    private int SERIAL_NUMBER;
    // The group id and its description are stored side by side on every row, so all rows of one
    // group repeat the same description.
    @ColumnInfo(name = "GROUP_ID")
    private int GROUP_ID;
    @ColumnInfo(name = "GROUP_DESCRIPTION")
    private String GROUP_DESCRIPTION;
    @NonNull
    @ColumnInfo(name = "FIELD_NAME")
    private String FIELD_NAME;
    @ColumnInfo(name = "FIELD_DESCRIPTION")
    private String FIELD_DESCRIPTION;
    // There are three parallel default columns: DEFAULT_VALUE as text, DEFAULT_VALUE_INTERNAL_ID
    // as an int that is NOT NULL and 0 when unset, and DEFAULT_VALUE_INTERNAL as text. Nothing
    // here links them, so callers must set them together.
    @ColumnInfo(name = "DEFAULT_VALUE")
    private String DEFAULT_VALUE;
    @ColumnInfo(name = "DEFAULT_VALUE_INTERNAL_ID")
    private int DEFAULT_VALUE_INTERNAL_ID;
    @ColumnInfo(name = "DEFAULT_VALUE_INTERNAL")
    private String DEFAULT_VALUE_INTERNAL;
    // The date value is kept as text, separate from DEFAULT_VALUE, and the entity imposes no
    // format on it.
    @ColumnInfo(name = "DATE_FIELD_VALUE")
    private String DATE_FIELD_VALUE;
    // These int columns are NOT NULL, and a new object holds 0 in each. A row built without
    // calling a setter therefore stores 0 rather than NULL.
    @ColumnInfo(name = "CONTROL_TYPE")
    private int CONTROL_TYPE;
    @ColumnInfo(name = "FIELD_SIZE")
    private int FIELD_SIZE;
    // These flag-like columns are plain ints, not booleans, so Room stores whatever integer is
    // set; nothing limits them to 0 and 1.
    @ColumnInfo(name = "IS_CUSTOM_PROPERTY")
    private int IS_CUSTOM_PROPERTY;
    @ColumnInfo(name = "IS_CORRESPONDENCE_PROPERTY")
    private int IS_CORRESPONDENCE_PROPERTY;
    @ColumnInfo(name = "DATA_TYPE")
    private int DATA_TYPE;
    // LENGTH, PRECISION and SCALE are independent ints, stored exactly as given with no range
    // checks.
    @ColumnInfo(name = "LENGTH")
    private int LENGTH;
    @ColumnInfo(name = "PRECISION")
    private int PRECISION;
    @ColumnInfo(name = "SCALE")
    private int SCALE;
    @ColumnInfo(name = "MANDATORY_PROPERTY")
    private int MANDATORY_PROPERTY;
    @ColumnInfo(name = "OPERATION_MODE")
    private int OPERATION_MODE;
    // LOV_IDS is a single text column, so any list of ids is held as one string in whatever form
    // the caller writes it. IS_MULTIPLE_LOV and LOV_TYPE are ints stored alongside it.
    @ColumnInfo(name = "IS_MULTIPLE_LOV")
    private int IS_MULTIPLE_LOV;
    @ColumnInfo(name = "LOV_IDS")
    private String LOV_IDS;
    @ColumnInfo(name = "LOV_TYPE")
    private int LOV_TYPE;
    @ColumnInfo(name = "DISPLAY_VALUE")
    private String DISPLAY_VALUE;
    // EnableEditor is the only boxed Integer here, so unlike the int columns it can be NULL, and
    // NULL stays distinct from 0.
    @ColumnInfo(name = "EnableEditor")
    private Integer EnableEditor;

    public int getCONTROL_TYPE() {
        return CONTROL_TYPE;
    }

    public int getDATA_TYPE() {
        return DATA_TYPE;
    }

    public String getDATE_FIELD_VALUE() {
        return DATE_FIELD_VALUE;
    }

    public String getDEFAULT_VALUE() {
        return DEFAULT_VALUE;
    }

    public String getDEFAULT_VALUE_INTERNAL() {
        return DEFAULT_VALUE_INTERNAL;
    }

    public int getDEFAULT_VALUE_INTERNAL_ID() {
        return DEFAULT_VALUE_INTERNAL_ID;
    }

    public String getDISPLAY_VALUE() {
        return DISPLAY_VALUE;
    }

    public Integer getEnableEditor() {
        return EnableEditor;
    }

    public String getFIELD_DESCRIPTION() {
        return FIELD_DESCRIPTION;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public int getFIELD_SIZE() {
        return FIELD_SIZE;
    }

    public int getGENO_FOLDER_ID() {
        return GENO_FOLDER_ID;
    }

    public String getGROUP_DESCRIPTION() {
        return GROUP_DESCRIPTION;
    }

    public int getGROUP_ID() {
        return GROUP_ID;
    }

    public int getIS_CORRESPONDENCE_PROPERTY() {
        return IS_CORRESPONDENCE_PROPERTY;
    }

    public int getIS_CUSTOM_PROPERTY() {
        return IS_CUSTOM_PROPERTY;
    }

    public int getIS_MULTIPLE_LOV() {
        return IS_MULTIPLE_LOV;
    }

    public int getLENGTH() {
        return LENGTH;
    }

    public String getLOV_IDS() {
        return LOV_IDS;
    }

    public int getLOV_TYPE() {
        return LOV_TYPE;
    }

    public int getMANDATORY_PROPERTY() {
        return MANDATORY_PROPERTY;
    }

    public int getOPERATION_MODE() {
        return OPERATION_MODE;
    }

    public int getPRECISION() {
        return PRECISION;
    }

    public int getSCALE() {
        return SCALE;
    }

    public int getSERIAL_NUMBER() {
        return SERIAL_NUMBER;
    }

    public void setCONTROL_TYPE(int CONTROL_TYPE) {
        this.CONTROL_TYPE = CONTROL_TYPE;
    }

    public void setDATA_TYPE(int DATA_TYPE) {
        this.DATA_TYPE = DATA_TYPE;
    }

    public void setDATE_FIELD_VALUE(String DATE_FIELD_VALUE) {
        this.DATE_FIELD_VALUE = DATE_FIELD_VALUE;
    }

    public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
        this.DEFAULT_VALUE = DEFAULT_VALUE;
    }

    public void setDEFAULT_VALUE_INTERNAL(String DEFAULT_VALUE_INTERNAL) {
        this.DEFAULT_VALUE_INTERNAL = DEFAULT_VALUE_INTERNAL;
    }

    public void setDEFAULT_VALUE_INTERNAL_ID(int DEFAULT_VALUE_INTERNAL_ID) {
        this.DEFAULT_VALUE_INTERNAL_ID = DEFAULT_VALUE_INTERNAL_ID;
    }

    public void setDISPLAY_VALUE(String DISPLAY_VALUE) {
        this.DISPLAY_VALUE = DISPLAY_VALUE;
    }

    public void setEnableEditor(Integer enableEditor) {
        EnableEditor = enableEditor;
    }

    public void setFIELD_DESCRIPTION(String FIELD_DESCRIPTION) {
        this.FIELD_DESCRIPTION = FIELD_DESCRIPTION;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }

    public void setFIELD_SIZE(int FIELD_SIZE) {
        this.FIELD_SIZE = FIELD_SIZE;
    }

    public void setGENO_FOLDER_ID(int GENO_FOLDER_ID) {
        this.GENO_FOLDER_ID = GENO_FOLDER_ID;
    }

    public void setGROUP_DESCRIPTION(String GROUP_DESCRIPTION) {
        this.GROUP_DESCRIPTION = GROUP_DESCRIPTION;
    }

    public void setGROUP_ID(int GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setIS_CORRESPONDENCE_PROPERTY(int IS_CORRESPONDENCE_PROPERTY) {
        this.IS_CORRESPONDENCE_PROPERTY = IS_CORRESPONDENCE_PROPERTY;
    }

    public void setIS_CUSTOM_PROPERTY(int IS_CUSTOM_PROPERTY) {
        this.IS_CUSTOM_PROPERTY = IS_CUSTOM_PROPERTY;
    }

    public void setIS_MULTIPLE_LOV(int IS_MULTIPLE_LOV) {
        this.IS_MULTIPLE_LOV = IS_MULTIPLE_LOV;
    }

    public void setLENGTH(int LENGTH) {
        this.LENGTH = LENGTH;
    }

    public void setLOV_IDS(String LOV_IDS) {
        this.LOV_IDS = LOV_IDS;
    }

    public void setLOV_TYPE(int LOV_TYPE) {
        this.LOV_TYPE = LOV_TYPE;
    }

    public void setMANDATORY_PROPERTY(int MANDATORY_PROPERTY) {
        this.MANDATORY_PROPERTY = MANDATORY_PROPERTY;
    }

    public void setOPERATION_MODE(int OPERATION_MODE) {
        this.OPERATION_MODE = OPERATION_MODE;
    }

    public void setPRECISION(int PRECISION) {
        this.PRECISION = PRECISION;
    }

    public void setSCALE(int SCALE) {
        this.SCALE = SCALE;
    }

    public void setSERIAL_NUMBER(int SERIAL_NUMBER) {
        this.SERIAL_NUMBER = SERIAL_NUMBER;
    }
}
