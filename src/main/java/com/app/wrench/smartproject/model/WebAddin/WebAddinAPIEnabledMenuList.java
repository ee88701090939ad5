/*
 * One entry of the enabled-menu list that Gson builds from the add-in check reply, holding the
 * menu id, its label and its hidden flag.
 */
package com.app.wrench.smartproject.model.WebAddin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A menu that the web add-in enables; IsHidden is 0 to show it and 1 to hide it.
 */
public class WebAddinAPIEnabledMenuList {
    @SerializedName("EnabledMenuId")
    @Expose
    private Integer EnabledMenuId;

    @SerializedName("EnabledMenu")
    @Expose
    private String EnabledMenu;

    /**
     * An absent IsHidden key leaves this at 0, which by the rule above means the menu is shown.
     * EnabledMenuId is boxed, so it stays null instead.
     */
    @SerializedName("IsHidden")
    @Expose
    private int IsHidden;

    public Integer getEnabledMenuId() {
        return EnabledMenuId;
    }

    public void setEnabledMenuId(Integer enabledMenuId) {
        EnabledMenuId = enabledMenuId;
    }

    public String getEnabledMenu() {
        return EnabledMenu;
    }

    public void setEnabledMenu(String enabledMenu) {
        EnabledMenu = enabledMenu;
    }

    public int getIsHidden() {
        return IsHidden;
    }

    public void setIsHidden(int isHidden) {
        IsHidden = isHidden;
    }
}
