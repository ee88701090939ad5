/*
 * Holds one genealogy level as exchanged in JSON: the Gson annotations tie each of the four fields
 * to a PascalCase key, and callers read and change them through plain getters and setters that do
 * no checks.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenealogyLevels {

    /**
     * The Java names are camelCase and the JSON keys start with a capital. Renaming a field leaves
     * the JSON unchanged, but editing an annotation string breaks the mapping.
     */
    @SerializedName("LevelCode")
    @Expose
    private String levelCode;
    @SerializedName("LevelDescription")
    @Expose
    private String levelDescription;
    @SerializedName("LevelFieldName")
    @Expose
    private String levelFieldName;
    /**
     * Integer rather than int, so a missing or null LevelNumber stays null instead of becoming 0.
     * Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("LevelNumber")
    @Expose
    private Integer levelNumber;

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public String getLevelFieldName() {
        return levelFieldName;
    }

    public Integer getLevelNumber() {
        return levelNumber;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelDescription(String levelDescription) {
        this.levelDescription = levelDescription;
    }

    public void setLevelFieldName(String levelFieldName) {
        this.levelFieldName = levelFieldName;
    }

    public void setLevelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
    }

}
