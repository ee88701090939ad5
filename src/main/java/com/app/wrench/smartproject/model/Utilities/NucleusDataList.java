/*
 * Holds the "DataList" block of a server reply, where each key maps to a JSON array of arrays that
 * Gson reads into a list of lists. For example, a value of [[{...},{...}],[{...}]] gives an outer
 * list of size 2 whose first inner list has two elements. Three keys parse into Common_Format
 * items and two into NucleusPersonalFolderLevelInfoFields, because the field's generic type
 * decides the element class. Any key the server leaves out stays null.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLevelInfoFields;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NucleusDataList {
    @SerializedName("PERSONAL_FOLDER_LEVELS")
    @Expose
    private List<List<Common_Format>> PERSONAL_FOLDER_LEVELS;
    @SerializedName("UNGUIDED_WORKFLOW_STAGES")
    @Expose
    private List<List<NucleusPersonalFolderLevelInfoFields>> UNGUIDED_WORKFLOW_STAGES;
    /**
     * The field is named USER_INFO but reads the "USER_PERSONAL_SETTING" key, and its accessors
     * keep the field's name, so searching by the JSON key will not find them.
     */
    @SerializedName("USER_PERSONAL_SETTING")
    @Expose
    private List<List<NucleusPersonalFolderLevelInfoFields>> USER_INFO;
    @SerializedName("PERSONAL_FOLDER_LEVEL_INFO")
    @Expose
    private List<List<Common_Format>> PERSONAL_FOLDER_LEVEL_INFO;

    @SerializedName("PERSONAL_FOLDER_CUSTOMLOV_DETAILS")
    @Expose
    private List<List<Common_Format>> PERSONAL_FOLDER_CUSTOMLOV_DETAILS;

    public List<List<Common_Format>> getPERSONAL_FOLDER_CUSTOMLOV_DETAILS() {
        return PERSONAL_FOLDER_CUSTOMLOV_DETAILS;
    }

    public List<List<Common_Format>> getPERSONAL_FOLDER_LEVELS() {
        return PERSONAL_FOLDER_LEVELS;
    }

    public List<List<Common_Format>> getPERSONAL_FOLDER_LEVEL_INFO() {
        return PERSONAL_FOLDER_LEVEL_INFO;
    }

    public List<List<NucleusPersonalFolderLevelInfoFields>> getUNGUIDED_WORKFLOW_STAGES() {
        return UNGUIDED_WORKFLOW_STAGES;
    }

    public List<List<NucleusPersonalFolderLevelInfoFields>> getUSER_INFO() {
        return USER_INFO;
    }

    public void setPERSONAL_FOLDER_CUSTOMLOV_DETAILS(List<List<Common_Format>> PERSONAL_FOLDER_CUSTOMLOV_DETAILS) {
        this.PERSONAL_FOLDER_CUSTOMLOV_DETAILS = PERSONAL_FOLDER_CUSTOMLOV_DETAILS;
    }

    public void setPERSONAL_FOLDER_LEVELS(List<List<Common_Format>> PERSONAL_FOLDER_LEVELS) {
        this.PERSONAL_FOLDER_LEVELS = PERSONAL_FOLDER_LEVELS;
    }

    public void setPERSONAL_FOLDER_LEVEL_INFO(List<List<Common_Format>> PERSONAL_FOLDER_LEVEL_INFO) {
        this.PERSONAL_FOLDER_LEVEL_INFO = PERSONAL_FOLDER_LEVEL_INFO;
    }

    public void setUNGUIDED_WORKFLOW_STAGES(List<List<NucleusPersonalFolderLevelInfoFields>> UNGUIDED_WORKFLOW_STAGES) {
        this.UNGUIDED_WORKFLOW_STAGES = UNGUIDED_WORKFLOW_STAGES;
    }

    public void setUSER_INFO(List<List<NucleusPersonalFolderLevelInfoFields>> USER_INFO) {
        this.USER_INFO = USER_INFO;
    }
}
