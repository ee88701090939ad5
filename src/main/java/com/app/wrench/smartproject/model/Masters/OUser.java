/*
 * One user record as read from JSON: a process id, a UserInfo, and lists of UserGroup, UserPlant
 * and CustomProperty entries. Gson matches PROCESS_ID in upper case but the other four keys in
 * camel case, so the payload must use exactly those spellings.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OUser {

    @SerializedName("PROCESS_ID")
    @Expose
    private Integer pROCESSID;
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;
    /**
     * The three lists start as null, so an absent key yields null rather than an empty list; check
     * before iterating.
     */
    @SerializedName("userGroup")
    @Expose
    private List<UserGroup> userGroup = null;
    @SerializedName("userPlants")
    @Expose
    private List<UserPlant> userPlants = null;
    @SerializedName("customProperty")
    @Expose
    private List<CustomProperty> customProperty = null;

    public List<CustomProperty> getCustomProperty() {
        return customProperty;
    }

    public Integer getPROCESSID() {
        return pROCESSID;
    }

    public List<UserGroup> getUserGroup() {
        return userGroup;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<UserPlant> getUserPlants() {
        return userPlants;
    }

    public void setCustomProperty(List<CustomProperty> customProperty) {
        this.customProperty = customProperty;
    }

    public void setPROCESSID(Integer pROCESSID) {
        this.pROCESSID = pROCESSID;
    }

    public void setUserGroup(List<UserGroup> userGroup) {
        this.userGroup = userGroup;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserPlants(List<UserPlant> userPlants) {
        this.userPlants = userPlants;
    }
}
