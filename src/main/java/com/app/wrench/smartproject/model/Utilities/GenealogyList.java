/*
 * Models one genealogy node as Gson reads it from JSON: its own GenoKey and a ParentGenoKey, a
 * level number, code and description, genealogy strings with a combination, and Integer flags for
 * child presence, leaf level and correspondence genealogy. @SerializedName fixes each JSON key to
 * match the field name, so renaming a Java field leaves the wire format unchanged, but editing an
 * annotation changes it.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenealogyList {
    @Expose
    @SerializedName("CorrespondenceGenealogy")
    private Integer CorrespondenceGenealogy;
    @Expose
    @SerializedName("GenealogyCombination")
    private String GenealogyCombination;
    @Expose
    @SerializedName("GenealogyString")
    private String GenealogyString;
    @Expose
    @SerializedName("GenealogyStringCode")
    private String GenealogyStringCode;
    @Expose
    @SerializedName("GenoKey")
    private Integer GenoKey;
    /**
     * HasChild and IsLeafLevel are Integers, not booleans, so a missing key leaves them null;
     * compare them with equals against the expected number rather than unboxing, which throws on
     * null.
     */
    @Expose
    @SerializedName("HasChild")
    private Integer HasChild;
    @Expose
    @SerializedName("IsLeafLevel")
    private Integer IsLeafLevel;
    @Expose
    @SerializedName("LevelCode")
    private String LevelCode;
    @Expose
    @SerializedName("LevelDescription")
    private String LevelDescription;
    @Expose
    @SerializedName("LevelNumber")
    private Integer LevelNumber;
    /**
     * ParentGenoKey is boxed too, so a node whose JSON omits it gets null, not 0.
     */
    @Expose
    @SerializedName("ParentGenoKey")
    private Integer ParentGenoKey;

    public Integer getCorrespondenceGenealogy() {
        return CorrespondenceGenealogy;
    }

    public String getGenealogyCombination() {
        return GenealogyCombination;
    }

    public String getGenealogyString() {
        return GenealogyString;
    }

    public String getGenealogyStringCode() {
        return GenealogyStringCode;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public Integer getHasChild() {
        return HasChild;
    }

    public Integer getIsLeafLevel() {
        return IsLeafLevel;
    }

    public String getLevelCode() {
        return LevelCode;
    }

    public String getLevelDescription() {
        return LevelDescription;
    }

    public Integer getLevelNumber() {
        return LevelNumber;
    }

    public Integer getParentGenoKey() {
        return ParentGenoKey;
    }

    public void setCorrespondenceGenealogy(Integer correspondenceGenealogy) {
        CorrespondenceGenealogy = correspondenceGenealogy;
    }

    public void setGenealogyCombination(String genealogyCombination) {
        GenealogyCombination = genealogyCombination;
    }

    public void setGenealogyString(String genealogyString) {
        GenealogyString = genealogyString;
    }

    public void setGenealogyStringCode(String genealogyStringCode) {
        GenealogyStringCode = genealogyStringCode;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setHasChild(Integer hasChild) {
        HasChild = hasChild;
    }

    public void setIsLeafLevel(Integer isLeafLevel) {
        IsLeafLevel = isLeafLevel;
    }

    public void setLevelCode(String levelCode) {
        LevelCode = levelCode;
    }

    public void setLevelDescription(String levelDescription) {
        LevelDescription = levelDescription;
    }

    public void setLevelNumber(Integer levelNumber) {
        LevelNumber = levelNumber;
    }

    public void setParentGenoKey(Integer parentGenoKey) {
        ParentGenoKey = parentGenoKey;
    }
}
