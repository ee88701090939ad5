/*
 * Holds one category record with up to five numbered code and description slots plus single
 * levelcode and leveldesc values. All numeric fields are Integer and all others are String, so
 * every field is null until set. Getters and setters only read and assign, with no checks. No
 * field is computed from another or checked against another: the numbered slots, the category
 * level, the child flag and the parent fields are all set separately by the caller.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DefectCategoryCustomClass {

    private String categoryCode;
    private String categoryDescription;
    /**
     * categoryLevel does not decide which of levelCode0 to levelCode4 are filled; a record at
     * level 2 can still have values in levelCode3 and levelCode4 if a caller sets them.
     */
    private Integer categoryLevel;
    /**
     * createdBy is an Integer id, while createdUserName is a separate String that is not looked up
     * from it.
     */
    private Integer createdBy;
    /**
     * createdOn is free text with no date parsing, so sorting on it compares characters.
     */
    private String createdOn;
    private String createdUserName;
    private Integer defectCategoryId;
    /**
     * This Integer field starts with a capital letter; its accessors are getIsChildExists and
     * setIsChildExists. It is not computed from any other record.
     */
    private Integer IsChildExists;
    private String levelCode0;
    private String levelCode1;
    private String levelCode2;
    private String levelCode3;
    private String levelCode4;
    /**
     * levelcode and leveldesc are separate from the numbered slots, and their accessors
     * getLevelcode and getLeveldesc differ from getLevelCode0 and the others only in letter case
     * and the digit, so it is easy to call the wrong one.
     */
    private String levelcode;
    private String leveldesc;
    private String leveldesc0;
    private String leveldesc1;
    private String leveldesc2;
    private String leveldesc3;
    private String leveldesc4;
    /**
     * parentCategoryId and the parent code and description are stored independently; changing the
     * id does not update the text fields, so they can fall out of step.
     */
    private Integer parentCategoryId;
    private String parentDefectCode;
    private String parentDefectDesc;
    /**
     * slNo is just a stored Integer; nothing here assigns it or keeps it unique.
     */
    private Integer slNo;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public Integer getCategoryLevel() {
        return categoryLevel;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public Integer getDefectCategoryId() {
        return defectCategoryId;
    }

    public Integer getIsChildExists() {
        return IsChildExists;
    }

    public String getLevelCode0() {
        return levelCode0;
    }

    public String getLevelCode1() {
        return levelCode1;
    }

    public String getLevelCode2() {
        return levelCode2;
    }

    public String getLevelCode3() {
        return levelCode3;
    }

    public String getLevelCode4() {
        return levelCode4;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public String getLeveldesc() {
        return leveldesc;
    }

    public String getLeveldesc0() {
        return leveldesc0;
    }

    public String getLeveldesc1() {
        return leveldesc1;
    }

    public String getLeveldesc2() {
        return leveldesc2;
    }

    public String getLeveldesc3() {
        return leveldesc3;
    }

    public String getLeveldesc4() {
        return leveldesc4;
    }

    public Integer getParentCategoryId() {
        return parentCategoryId;
    }

    public String getParentDefectCode() {
        return parentDefectCode;
    }

    public String getParentDefectDesc() {
        return parentDefectDesc;
    }

    public Integer getSlNo() {
        return slNo;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryLevel(Integer categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public void setDefectCategoryId(Integer defectCategoryId) {
        this.defectCategoryId = defectCategoryId;
    }

    public void setIsChildExists(Integer isChildExists) {
        IsChildExists = isChildExists;
    }

    public void setLevelCode0(String levelCode0) {
        this.levelCode0 = levelCode0;
    }

    public void setLevelCode1(String levelCode1) {
        this.levelCode1 = levelCode1;
    }

    public void setLevelCode2(String levelCode2) {
        this.levelCode2 = levelCode2;
    }

    public void setLevelCode3(String levelCode3) {
        this.levelCode3 = levelCode3;
    }

    public void setLevelCode4(String levelCode4) {
        this.levelCode4 = levelCode4;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    public void setLeveldesc(String leveldesc) {
        this.leveldesc = leveldesc;
    }

    public void setLeveldesc0(String leveldesc0) {
        this.leveldesc0 = leveldesc0;
    }

    public void setLeveldesc1(String leveldesc1) {
        this.leveldesc1 = leveldesc1;
    }

    public void setLeveldesc2(String leveldesc2) {
        this.leveldesc2 = leveldesc2;
    }

    public void setLeveldesc3(String leveldesc3) {
        this.leveldesc3 = leveldesc3;
    }

    public void setLeveldesc4(String leveldesc4) {
        this.leveldesc4 = leveldesc4;
    }

    public void setParentCategoryId(Integer parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setParentDefectCode(String parentDefectCode) {
        this.parentDefectCode = parentDefectCode;
    }

    public void setParentDefectDesc(String parentDefectDesc) {
        this.parentDefectDesc = parentDefectDesc;
    }

    public void setSlNo(Integer slNo) {
        this.slNo = slNo;
    }


}
