/*
 * Describes one module by its id and name, its parent module id, and two Integer license values.
 */
package com.app.wrench.smartproject.customDataClasses.HomePage;

public class ModuleDetailsCustom {
    /**
     * LICENSED, LICENSE_REQUIRED, MODULE_ID and MODULE_NAME are public, so they can be written
     * directly as well as through the setters; PARENT_MODULE_ID can be reached only through its
     * accessors.
     */
    public Integer LICENSED;
    public Integer LICENSE_REQUIRED;
    public Integer MODULE_ID;
    public String MODULE_NAME;
    private Integer PARENT_MODULE_ID;

    public Integer getLICENSED() {
        return LICENSED;
    }

    public Integer getLICENSE_REQUIRED() {
        return LICENSE_REQUIRED;
    }

    public Integer getMODULE_ID() {
        return MODULE_ID;
    }

    public String getMODULE_NAME() {
        return MODULE_NAME;
    }

    /**
     * Returns null when no parent id was set, since the field is an Integer with no initializer.
     */
    public Integer getPARENT_MODULE_ID() {
        return PARENT_MODULE_ID;
    }

    public void setLICENSED(Integer LICENSED) {
        this.LICENSED = LICENSED;
    }

    public void setLICENSE_REQUIRED(Integer LICENSE_REQUIRED) {
        this.LICENSE_REQUIRED = LICENSE_REQUIRED;
    }

    public void setMODULE_ID(Integer MODULE_ID) {
        this.MODULE_ID = MODULE_ID;
    }

    public void setMODULE_NAME(String MODULE_NAME) {
        this.MODULE_NAME = MODULE_NAME;
    }

    public void setPARENT_MODULE_ID(Integer PARENT_MODULE_ID) {
        this.PARENT_MODULE_ID = PARENT_MODULE_ID;
    }
}
