/*
 * Wraps the list of menu entries returned for a menu-settings request.
 */
package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class GetMenuSettingsResponse extends BaseResponse {
    /**
     * Gson reads the key "MenuSettingsResponseList" from this field's name, not "MenuSettings"
     * from the accessors.
     */
    private List<GetmenuSettings> MenuSettingsResponseList;


    public List<GetmenuSettings> getMenuSettings() {
        return MenuSettingsResponseList;
    }

    public void setMenuSettings(List<GetmenuSettings> menuSettings) {
        this.MenuSettingsResponseList = menuSettings;
    }


}
