/*
 * Holds one password policy as Gson reads it: length bounds, character-class flags, an expiry in
 * days, a count of previous passwords and display text. Every field is boxed, so each getter
 * returns null for a key the server leaves out.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordPoliciesResponse {
    /**
     * charLengthFrom and charLengthTo are stored separately, and nothing here relates the two, so
     * any check that the first does not exceed the second is left to the caller.
     */
    @SerializedName("CharLengthFrom")
    @Expose
    private Integer charLengthFrom;
    @SerializedName("CharLengthTo")
    @Expose
    private Integer charLengthTo;
    @SerializedName("IsUpperCase")
    @Expose
    private Integer isUpperCase;
    @SerializedName("IsLowerCase")
    @Expose
    private Integer isLowerCase;
    /**
     * isNumeric is a String while the other flags are Integers, so a value sent as 1 arrives as
     * the text "1" and must be compared as a string.
     */
    @SerializedName("IsNumeric")
    @Expose
    private String isNumeric;
    @SerializedName("IsSpecialChar")
    @Expose
    private Integer isSpecialChar;
    @SerializedName("IsContainUNameLoginName")
    @Expose
    private Integer isContainUNameLoginName;
    @SerializedName("PwdExpiryDays")
    @Expose
    private Integer pwdExpiryDays;
    @SerializedName("DiffPreviousPassCount")
    @Expose
    private Integer diffPreviousPassCount;
    /**
     * The key "DisplayPloicies" must match the server's spelling exactly, and changing it would
     * stop the field from being filled. The Java names, which share that spelling, can change
     * freely.
     */
    @SerializedName("DisplayPloicies")
    @Expose
    private String displayPloicies;

    public Integer getCharLengthFrom() {
        return charLengthFrom;
    }

    public Integer getCharLengthTo() {
        return charLengthTo;
    }

    public Integer getDiffPreviousPassCount() {
        return diffPreviousPassCount;
    }

    public String getDisplayPloicies() {
        return displayPloicies;
    }

    public Integer getIsContainUNameLoginName() {
        return isContainUNameLoginName;
    }

    public Integer getIsLowerCase() {
        return isLowerCase;
    }

    public String getIsNumeric() {
        return isNumeric;
    }

    public Integer getIsSpecialChar() {
        return isSpecialChar;
    }

    public Integer getIsUpperCase() {
        return isUpperCase;
    }

    public Integer getPwdExpiryDays() {
        return pwdExpiryDays;
    }

    public void setCharLengthFrom(Integer charLengthFrom) {
        this.charLengthFrom = charLengthFrom;
    }

    public void setCharLengthTo(Integer charLengthTo) {
        this.charLengthTo = charLengthTo;
    }

    public void setDiffPreviousPassCount(Integer diffPreviousPassCount) {
        this.diffPreviousPassCount = diffPreviousPassCount;
    }

    public void setDisplayPloicies(String displayPloicies) {
        this.displayPloicies = displayPloicies;
    }

    public void setIsContainUNameLoginName(Integer isContainUNameLoginName) {
        this.isContainUNameLoginName = isContainUNameLoginName;
    }

    public void setIsLowerCase(Integer isLowerCase) {
        this.isLowerCase = isLowerCase;
    }

    public void setIsNumeric(String isNumeric) {
        this.isNumeric = isNumeric;
    }

    public void setIsSpecialChar(Integer isSpecialChar) {
        this.isSpecialChar = isSpecialChar;
    }

    public void setIsUpperCase(Integer isUpperCase) {
        this.isUpperCase = isUpperCase;
    }

    public void setPwdExpiryDays(Integer pwdExpiryDays) {
        this.pwdExpiryDays = pwdExpiryDays;
    }
}
