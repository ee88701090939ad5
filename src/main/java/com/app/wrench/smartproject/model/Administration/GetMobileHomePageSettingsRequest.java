/*
 * Request body for mobile home page settings, adding a settings type, a criteria type, a selected
 * user and a selected user group to BaseRequest. Each camelCase field is sent under the PascalCase
 * key in its annotation.
 */
package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMobileHomePageSettingsRequest extends BaseRequest {

        /**
         * All four are boxed, so any left unset is null and, with Gson's default settings, left
         * out of the JSON.
         */
        @SerializedName("MobileHomePageSettingsType")
        @Expose
        private Integer mobileHomePageSettingsType;
        @SerializedName("SelectedUser")
        @Expose
        private String selectedUser;
        @SerializedName("SelectedUserGroup")
        @Expose
        private Integer selectedUserGroup;
        /**
         * The key is "SettingsCriteriaType", with an s that ResetPasswordRequest's
         * "SettingCriteriaType" lacks; changing either string changes what the server receives.
         */
        @SerializedName("SettingsCriteriaType")
        @Expose
        private Integer settingsCriteriaType;

        public Integer getMobileHomePageSettingsType() {
            return mobileHomePageSettingsType;
        }

        public String getSelectedUser() {
            return selectedUser;
        }

        public Integer getSelectedUserGroup() {
            return selectedUserGroup;
        }

        public Integer getSettingsCriteriaType() {
            return settingsCriteriaType;
        }

        public void setMobileHomePageSettingsType(Integer mobileHomePageSettingsType) {
            this.mobileHomePageSettingsType = mobileHomePageSettingsType;
        }

        public void setSelectedUser(String selectedUser) {
            this.selectedUser = selectedUser;
        }

        public void setSelectedUserGroup(Integer selectedUserGroup) {
            this.selectedUserGroup = selectedUserGroup;
        }

        public void setSettingsCriteriaType(Integer settingsCriteriaType) {
            this.settingsCriteriaType = settingsCriteriaType;
        }

}
