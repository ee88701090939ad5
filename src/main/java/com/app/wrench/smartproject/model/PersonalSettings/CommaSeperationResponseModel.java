/*
 * Extends BaseResponse with five settings values. Each is a boxed Integer, so a missing value
 * stays null instead of 0. Getters and setters pass values through with no mapping.
 */
package com.app.wrench.smartproject.model.PersonalSettings;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class CommaSeperationResponseModel extends BaseResponse {

    /**
     * The fields have package access. The setters assign them without this., which works because
     * the lowercase parameter names do not shadow the capitalized fields.
     */
    Integer AddCalenderEvent;
    Integer FontSize;
    Integer HyperlinkConfiguration;
    Integer SettingsType;
    Integer SettingsTypeUser;

    public Integer getAddCalenderEvent() {
        return AddCalenderEvent;
    }

    public Integer getFontSize() {
        return FontSize;
    }

    public Integer getHyperlinkConfiguration() {
        return HyperlinkConfiguration;
    }

    public Integer getSettingsType() {
        return SettingsType;
    }

    public Integer getSettingsTypeUser() {
        return SettingsTypeUser;
    }

    public void setAddCalenderEvent(Integer addCalenderEvent) {
        AddCalenderEvent = addCalenderEvent;
    }

    public void setFontSize(Integer fontSize) {
        FontSize = fontSize;
    }

    public void setHyperlinkConfiguration(Integer hyperlinkConfiguration) {
        HyperlinkConfiguration = hyperlinkConfiguration;
    }

    public void setSettingsType(Integer settingsType) {
        SettingsType = settingsType;
    }

    public void setSettingsTypeUser(Integer settingsTypeUser) {
        SettingsTypeUser = settingsTypeUser;
    }
}
