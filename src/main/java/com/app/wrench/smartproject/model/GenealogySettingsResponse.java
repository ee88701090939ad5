/*
 * Holds one configuration setting through getters and setters: its id, field name, description,
 * data type, value, object type, GENO_KEY and notification prompt setting.
 */
package com.app.wrench.smartproject.model;

public class GenealogySettingsResponse {

    /**
     * Most fields have package access, so classes in this package can also write them directly.
     * CONFIG_FIELD_NAME and VALUE are public, as in ControlSettingsNucleusModel. Every field is a
     * wrapper or String type and starts null.
     */
    Integer CONFIG_DATA_TYPE;
    String CONFIG_DESCRIPTION;
    public String CONFIG_FIELD_NAME;
    Integer CONFIG_ID;
    Integer GENO_KEY;
    Integer NOTIFICATION_PROMPT_REQD;
    Integer OBJECT_TYPE;
    /**
     * Kept as text whatever CONFIG_DATA_TYPE holds, and no conversion happens here.
     */
    public String VALUE;

    public Integer getCONFIG_DATA_TYPE() {
        return CONFIG_DATA_TYPE;
    }

    public String getCONFIG_DESCRIPTION() {
        return CONFIG_DESCRIPTION;
    }

    public String getCONFIG_FIELD_NAME() {
        return CONFIG_FIELD_NAME;
    }

    public Integer getCONFIG_ID() {
        return CONFIG_ID;
    }

    public Integer getGENO_KEY() {
        return GENO_KEY;
    }

    public Integer getNOTIFICATION_PROMPT_REQD() {
        return NOTIFICATION_PROMPT_REQD;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setCONFIG_DATA_TYPE(Integer CONFIG_DATA_TYPE) {
        this.CONFIG_DATA_TYPE = CONFIG_DATA_TYPE;
    }

    public void setCONFIG_DESCRIPTION(String CONFIG_DESCRIPTION) {
        this.CONFIG_DESCRIPTION = CONFIG_DESCRIPTION;
    }

    public void setCONFIG_FIELD_NAME(String CONFIG_FIELD_NAME) {
        this.CONFIG_FIELD_NAME = CONFIG_FIELD_NAME;
    }

    public void setCONFIG_ID(Integer CONFIG_ID) {
        this.CONFIG_ID = CONFIG_ID;
    }

    public void setGENO_KEY(Integer GENO_KEY) {
        this.GENO_KEY = GENO_KEY;
    }

    public void setNOTIFICATION_PROMPT_REQD(Integer NOTIFICATION_PROMPT_REQD) {
        this.NOTIFICATION_PROMPT_REQD = NOTIFICATION_PROMPT_REQD;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }
}
