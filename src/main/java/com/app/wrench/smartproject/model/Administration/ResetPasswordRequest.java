/*
 * Request body for changing a password: login name, existing and new passwords, flags, settings
 * type and criteria, machine id, token, and lists of selected users and user groups. Unlike the
 * other request classes here, it extends no BaseRequest, so everything sent is declared in this
 * class. Each camelCase field maps to the key in its @SerializedName.
 */
package com.app.wrench.smartproject.model.Administration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResetPasswordRequest {

        @SerializedName("ExistingPassword")
        @Expose
        private String existingPassword;
        /**
         * These are Integer flags rather than booleans, so they serialise as numbers, and a null
         * flag is left out of the JSON under Gson's default settings.
         */
        @SerializedName("IsExistingPasswordEncrypted")
        @Expose
        private Integer isExistingPasswordEncrypted;
        @SerializedName("IsStrongPasswordEnforced")
        @Expose
        private Integer isStrongPasswordEnforced;
        @SerializedName("LoginName")
        @Expose
        private String loginName;
        @SerializedName("MachineId")
        @Expose
        private String machineId;
        @SerializedName("NewPassword")
        @Expose
        private String newPassword;
        /**
         * Both lists start as null, so Gson leaves them out rather than sending empty arrays until
         * a setter supplies one. This key is also the lower-case "selectedUser", unlike the
         * capitalised keys around it.
         */
        @SerializedName("selectedUser")
        @Expose
        private List<SelectedUser> selectedUser = null;
        /**
         * Each element is a SelectedUserGroup, sent as an object with GroupID and IsPrimary.
         */
        @SerializedName("selectedUserGroups")
        @Expose
        private List<SelectedUserGroup> selectedUserGroups = null;
        /**
         * The key "SettingCriteriaType" has no s after Setting, though the next key "SettingsType"
         * does; keep each string exactly as it is.
         */
        @SerializedName("SettingCriteriaType")
        @Expose
        private Integer settingCriteriaType;
        @SerializedName("SettingsType")
        @Expose
        private Integer settingsType;
        @SerializedName("Token")
        @Expose
        private String token;

        public String getExistingPassword() {
            return existingPassword;
        }

        public Integer getIsExistingPasswordEncrypted() {
            return isExistingPasswordEncrypted;
        }

        public Integer getIsStrongPasswordEnforced() {
            return isStrongPasswordEnforced;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMachineId() {
            return machineId;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public List<SelectedUser> getSelectedUser() {
            return selectedUser;
        }

        public List<SelectedUserGroup> getSelectedUserGroups() {
            return selectedUserGroups;
        }

        public Integer getSettingCriteriaType() {
            return settingCriteriaType;
        }

        public Integer getSettingsType() {
            return settingsType;
        }

        public String getToken() {
            return token;
        }

        public void setExistingPassword(String existingPassword) {
            this.existingPassword = existingPassword;
        }

        public void setIsExistingPasswordEncrypted(Integer isExistingPasswordEncrypted) {
            this.isExistingPasswordEncrypted = isExistingPasswordEncrypted;
        }

        public void setIsStrongPasswordEnforced(Integer isStrongPasswordEnforced) {
            this.isStrongPasswordEnforced = isStrongPasswordEnforced;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show up when
         * the request is serialised.
         */
        public void setSelectedUser(List<SelectedUser> selectedUser) {
            this.selectedUser = selectedUser;
        }

        public void setSelectedUserGroups(List<SelectedUserGroup> selectedUserGroups) {
            this.selectedUserGroups = selectedUserGroups;
        }

        public void setSettingCriteriaType(Integer settingCriteriaType) {
            this.settingCriteriaType = settingCriteriaType;
        }

        public void setSettingsType(Integer settingsType) {
            this.settingsType = settingsType;
        }

        public void setToken(String token) {
            this.token = token;
        }

}
