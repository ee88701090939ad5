/*
 * Holds one configuration entry as an id, a field name and its value. The fields are public and
 * there are no setters, so anything that fills them must write the fields directly.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class ControlSettingsNucleusModel implements Serializable {
    public String CONFIG_FIELD_NAME;
    public Integer CONFIG_ID;
    public String VALUE;

    public String getCONFIG_FIELD_NAME() {
        return CONFIG_FIELD_NAME;
    }

    public Integer getCONFIG_ID() {
        return CONFIG_ID;
    }

    public String getVALUE() {
        return VALUE;
    }
}
