/*
 * Groups an OControlSettingMain object, a list of OConfig entries and a PROCESS_ID under JSON keys
 * that match the field names.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OControlSetting {
    @SerializedName("oControlSettingMain")
    @Expose
    private OControlSettingMain oControlSettingMain;
    @SerializedName("oConfig")
    @Expose
    private List<OConfig> oConfig = null;
    /**
     * Boxed Integer, so unboxing it while it is null throws NullPointerException.
     */
    @SerializedName("PROCESS_ID")
    @Expose
    private Integer PROCESS_ID;

    public Integer getPROCESS_ID() {
        return PROCESS_ID;
    }

    public List<OConfig> getoConfig() {
        return oConfig;
    }

    public OControlSettingMain getoControlSettingMain() {
        return oControlSettingMain;
    }

    public void setPROCESS_ID(Integer PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setoConfig(List<OConfig> oConfig) {
        this.oConfig = oConfig;
    }

    public void setoControlSettingMain(OControlSettingMain oControlSettingMain) {
        this.oControlSettingMain = oControlSettingMain;
    }
}
