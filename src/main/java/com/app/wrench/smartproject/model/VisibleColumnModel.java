/*
 * Pairs a field name with a description in a plain getter and setter bean whose two values start
 * as null.
 */
package com.app.wrench.smartproject.model;

public class VisibleColumnModel {

    private String DESCRIPTION;
    private String FIELD_NAME;

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }
}
