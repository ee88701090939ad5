/*
 * Carries one custom characteristic tied to a rule: a field label, its numeric id, its value and
 * the owning rule id, each bound to a JSON key through @SerializedName. The Java fields use lower
 * camel case while the keys are capitalized, so the annotation, not the field name, sets the key.
 * Renaming a field therefore leaves the JSON unchanged, but editing an annotation changes which
 * key is read and written.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskRuleCustomDetail {

    @SerializedName("CharField")
    @Expose
    private String charField;
    /**
     * Integer, so an absent CharId reads back as null rather than 0.
     */
    @SerializedName("CharId")
    @Expose
    private Integer charId;
    /**
     * If CharValue arrives as a JSON number, Gson stores its text form in this String; for example
     * 42 becomes "42", so numeric values need parsing before use.
     */
    @SerializedName("CharValue")
    @Expose
    private String charValue;
    /**
     * ruleId is the link back to a rule; nothing in this class checks that the rule exists.
     */
    @SerializedName("RuleId")
    @Expose
    private Integer ruleId;

    /**
     * 
     * @return
     *     The charField
     */
    public String getCharField() {
        return charField;
    }

    /**
     * 
     * @param charField
     *     The CharField
     */
    public void setCharField(String charField) {
        this.charField = charField;
    }

    /**
     * 
     * @return
     *     The charId
     */
    public Integer getCharId() {
        return charId;
    }

    /**
     * 
     * @param charId
     *     The CharId
     */
    public void setCharId(Integer charId) {
        this.charId = charId;
    }

    /**
     * 
     * @return
     *     The charValue
     */
    public String getCharValue() {
        return charValue;
    }

    /**
     * 
     * @param charValue
     *     The CharValue
     */
    public void setCharValue(String charValue) {
        this.charValue = charValue;
    }

    /**
     * 
     * @return
     *     The ruleId
     */
    public Integer getRuleId() {
        return ruleId;
    }

    /**
     * 
     * @param ruleId
     *     The RuleId
     */
    public void setRuleId(Integer ruleId) {
        this.ruleId = ruleId;
    }

}
