package com.app.wrench.smartproject.model;

/**
 * Holds a file id and a template file type. Both fields are public, and FILE_ID is a primitive int
 * that reads 0 when never set.
 */
public class TemplateData {
    public int FILE_ID;
    public String TEMPLATE_FILE_TYPE;

    public int getFILE_ID() {
        return this.FILE_ID;
    }

    public String getTEMPLATE_FILE_TYPE() {
        return this.TEMPLATE_FILE_TYPE;
    }

    public void setFILE_ID(int i) {
        this.FILE_ID = i;
    }

    public void setTEMPLATE_FILE_TYPE(String str) {
        this.TEMPLATE_FILE_TYPE = str;
    }
}
