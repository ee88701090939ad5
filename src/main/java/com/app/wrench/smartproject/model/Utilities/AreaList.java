/*
 * Holds one area entry that Gson reads from JSON: a code, a numeric id, a description, a level, a
 * parent id and project fields, plus two int flags, isSelected and hasChild, that carry no
 * annotations.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaList {

    @SerializedName("AreaCode")
    @Expose
    private String AreaCode;

    @SerializedName("AreaCodeId")
    @Expose
    private int AreaCodeId;

    @SerializedName("AreaDescription")
    @Expose
    private String AreaDescription;

    @SerializedName("LevelNumber")
    @Expose
    private int LevelNumber;

    /**
     * ParentAreaCodeId is an int, so an entry whose JSON has no ParentAreaCodeId key reads as 0.
     */
    @SerializedName("ParentAreaCodeId")
    @Expose
    private int ParentAreaCodeId;

    @SerializedName("ProjectDescription")
    @Expose
    private String ProjectDescription;

    /**
     * Declared as a String while the other ids here are int; Gson reads a JSON number into it as
     * its text.
     */
    @SerializedName("ProjectId")
    @Expose
    private String ProjectId;

    private int isSelected = 0;
    private int hasChild = 0;

    public String getAreaCode() {
        return AreaCode;
    }

    public int getAreaCodeId() {
        return AreaCodeId;
    }

    public String getAreaDescription() {
        return AreaDescription;
    }

    public int getHasChild() {
        return hasChild;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public int getLevelNumber() {
        return LevelNumber;
    }

    public int getParentAreaCodeId() {
        return ParentAreaCodeId;
    }

    public String getProjectDescription() {
        return ProjectDescription;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaCodeId(int areaCodeId) {
        AreaCodeId = areaCodeId;
    }

    public void setAreaDescription(String areaDescription) {
        AreaDescription = areaDescription;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setLevelNumber(int levelNumber) {
        LevelNumber = levelNumber;
    }

    public void setParentAreaCodeId(int parentAreaCodeId) {
        ParentAreaCodeId = parentAreaCodeId;
    }

    public void setProjectDescription(String projectDescription) {
        ProjectDescription = projectDescription;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }
}
