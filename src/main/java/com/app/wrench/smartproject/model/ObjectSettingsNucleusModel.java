/*
 * Carries one configuration entry: a field name, an id, a numeric value and that value's
 * description. The object is Serializable.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class ObjectSettingsNucleusModel implements Serializable {
    /**
     * CONFIG_FIELD_NAME, VALUE and VALUE_DESC are public and can be written directly; CONFIG_ID is
     * private and has only a getter.
     */
    public String CONFIG_FIELD_NAME;
    private Integer CONFIG_ID;
    public Integer VALUE;
    public String VALUE_DESC;

    public String getCONFIG_FIELD_NAME() {
        return this.CONFIG_FIELD_NAME;
    }

    public Integer getCONFIG_ID() {
        return this.CONFIG_ID;
    }

    public Integer getVALUE() {
        return this.VALUE;
    }

    public String getVALUE_DESC() {
        return this.VALUE_DESC;
    }

    public void setVALUE_DESC(String str) {
        this.VALUE_DESC = str;
    }
}
