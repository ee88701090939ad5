/*
 * One configuration value with its operation and config ids, used as an element of
 * OControlSetting's oConfig list.
 */
package com.app.wrench.smartproject.model.FileManager;

public class OConfig {

    /**
     * VALUE is a primitive int and reads 0 when missing, while the two Integer ids below read
     * null.
     */
    private int VALUE;
    private Integer OPERATION_ID;
    private Integer CONFIG_ID;

    public int getVALUE() {
        return VALUE;
    }

    public void setVALUE(int VALUE) {
        this.VALUE = VALUE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public Integer getCONFIG_ID() {
        return CONFIG_ID;
    }

    public void setCONFIG_ID(Integer CONFIG_ID) {
        this.CONFIG_ID = CONFIG_ID;
    }
}
