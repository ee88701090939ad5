/*
 * Request model for field settings that mixes primitive int ids with nullable Integer filters, on
 * top of the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetMobileObjectFieldSettingsRequest extends BaseRequest
{
    /**
     * Primitive ints default to 0 and cannot hold null, so an unset ConfigurationId or GenoKey is
     * still sent, as 0.
     */
    int ConfigurationId;
    int GenoKey;
    /**
     * Boxed, so these two can stay null, and Gson's default settings leave them out of the JSON.
     */
    Integer FieldCriteriaID,SettingsType;

    public int getConfigurationId() {
        return ConfigurationId;
    }

    public Integer getFieldCriteriaID() {
        return FieldCriteriaID;
    }

    public int getGenoKey() {
        return GenoKey;
    }

    public Integer getSettingsType() {
        return SettingsType;
    }

    public void setConfigurationId(int configurationId) {
        ConfigurationId = configurationId;
    }

    public void setFieldCriteriaID(Integer fieldCriteriaID) {
        FieldCriteriaID = fieldCriteriaID;
    }

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

    public void setSettingsType(Integer settingsType) {
        SettingsType = settingsType;
    }
}
