/*
 * Describes one rule set as Gson reads it: id, serial number, name, caption and two integer type
 * codes. ProjectRuleListResponse collects these into its ProjectRules list.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectRule {

@SerializedName("ProgressValueType")
@Expose
private Integer progressValueType;
/**
 * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes String, a
 * number becomes Double (7 reads as 7.0), an object becomes a map, and null stays null. Callers
 * must check the type before casting.
 */
@SerializedName("RuleSetCaption")
@Expose
private Object ruleSetCaption;
@SerializedName("RuleSetID")
@Expose
private Integer ruleSetID;
@SerializedName("RuleSetName")
@Expose
private String ruleSetName;
@SerializedName("RuleSetSlNo")
@Expose
private Integer ruleSetSlNo;
@SerializedName("RuleSetType")
@Expose
private Integer ruleSetType;

public Integer getProgressValueType() {
return progressValueType;
}

public Object getRuleSetCaption() {
return ruleSetCaption;
}

public Integer getRuleSetID() {
return ruleSetID;
}

public String getRuleSetName() {
return ruleSetName;
}

public Integer getRuleSetSlNo() {
return ruleSetSlNo;
}

public Integer getRuleSetType() {
return ruleSetType;
}

public void setProgressValueType(Integer progressValueType) {
this.progressValueType = progressValueType;
}

public void setRuleSetCaption(Object ruleSetCaption) {
this.ruleSetCaption = ruleSetCaption;
}

public void setRuleSetID(Integer ruleSetID) {
this.ruleSetID = ruleSetID;
}

public void setRuleSetName(String ruleSetName) {
this.ruleSetName = ruleSetName;
}

public void setRuleSetSlNo(Integer ruleSetSlNo) {
this.ruleSetSlNo = ruleSetSlNo;
}

public void setRuleSetType(Integer ruleSetType) {
this.ruleSetType = ruleSetType;
}

}
