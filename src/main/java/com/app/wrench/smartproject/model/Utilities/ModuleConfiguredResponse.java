/*
 * Wraps the module configuration reply, adding to the base response a list read from the
 * "ModuleConfigurationInfoList" key, with one ModuleConfigurationInfoList per object type. The
 * list stays null when the key is missing, so callers check it before iterating.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleConfiguredResponse extends BaseResponse {

    @SerializedName("ModuleConfigurationInfoList")
    @Expose
    private List<ModuleConfigurationInfoList> ModuleConfigurationInfoLists;

    public List<ModuleConfigurationInfoList> getModuleConfigurationInfoLists() {
        return ModuleConfigurationInfoLists;
    }

    public void setModuleConfigurationInfoLists(List<ModuleConfigurationInfoList> moduleConfigurationInfoLists) {
        ModuleConfigurationInfoLists = moduleConfigurationInfoLists;
    }
}
