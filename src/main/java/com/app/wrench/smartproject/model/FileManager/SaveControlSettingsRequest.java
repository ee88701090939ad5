/*
 * Extends BaseRequest with one list of OControlSetting entries; the list starts as null rather
 * than empty, so it must be set before its elements are read.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class SaveControlSettingsRequest extends BaseRequest {
    private List<OControlSetting> oControlSettings = null;

    public List<OControlSetting> getoControlSettings() {
        return oControlSettings;
    }

    public void setoControlSettings(List<OControlSetting> oControlSettings) {
        this.oControlSettings = oControlSettings;
    }
}
