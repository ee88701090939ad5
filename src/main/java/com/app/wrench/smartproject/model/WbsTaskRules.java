/*
 * Holds one flat record of values for a single task under a rule set, as a mutable bean that other
 * code fills through its setters and reads back through its getters. Every getter returns its
 * field unchanged and every setter stores its argument unchanged, so values leave in exactly the
 * form they came in, with no parsing, trimming or checks. Three members are Integer and the other
 * forty-six are String. Because each field is written only by its own setter, an object can be
 * filled in any order, and a field whose setter was never called still reads as null.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java's default serialization write out every non-transient field,
 * and all of them are String or Integer, which are themselves serializable. No serialVersionUID is
 * declared, so the runtime derives one from the class shape; adding, removing or renaming a field
 * or method changes that value, and bytes written before such a change will no longer read back
 * into the class.
 */
public class WbsTaskRules implements Serializable {

    /**
     * The three identifiers in this class are boxed Integer rather than int, so each can hold null
     * until it is set, which keeps an unset value apart from a real zero.
     */
    private Integer RULE_SET_ID;
    private Integer TASK_ID;
    private String APPROVED_BY;
    /**
     * The date fields are kept as plain text, so any format the caller supplies is kept as given,
     * and ordering or comparing them is left to whoever reads them.
     */
    private String ACT_FINISH_DATE;
    private String APPROVAL_STATUS;
    /**
     * These ten fields share one shape and carry the numbers 174 to 178, 185 and 189 to 192, so
     * the numbering has gaps; a new field in this group needs its own getter and setter added by
     * hand, like the rest.
     */
    private String CHAR_174_044;
    private String CHAR_175_044;
    private String CHAR_176_044;
    private String CHAR_177_044;
    private String CHAR_178_044;
    private String CHAR_185_044;
    private String CHAR_189_044;
    private String CHAR_190_044;
    private String CHAR_191_044;
    private String CHAR_192_044;
    /**
     * The percentage is a String, so nothing here bounds it to a range or checks that it holds a
     * number; a value such as "150" or "n/a" is stored as it arrives.
     */
    private String COMPLETION_PERCENTAGE;
    private String EARLY_FINISH_DATE;
    /**
     * The value fields in this group are text as well; any arithmetic on them, such as comparing
     * the earned figure with the forecast, requires the caller to parse them first.
     */
    private String EARNED_VALUE;
    private String FORECASTED_VALUE;
    private String FORECAST_FINISH_DATE;
    private String LATE_FINISH_DATE;
    /**
     * Thirteen LEVEL_DESC fields run from 0 to 12 but are declared in text order (0, 1, 10, 11,
     * 12, 2 ... 9), so their position in the source does not follow their number.
     */
    private String LEVEL_DESC_0;
    private String LEVEL_DESC_1;
    private String LEVEL_DESC_10;
    private String LEVEL_DESC_11;
    private String LEVEL_DESC_12;
    private String LEVEL_DESC_2;
    private String LEVEL_DESC_3;
    private String LEVEL_DESC_4;
    private String LEVEL_DESC_5;
    private String LEVEL_DESC_6;
    private String LEVEL_DESC_7;
    private String LEVEL_DESC_8;
    private String LEVEL_DESC_9;
    private String ORIGIN_NAME;
    private String ORIGIN_TYPE;
    private String PLAN_FINISH_DATE;
    /**
     * The previous actual and previous submitted values sit beside the current SUBMITTED_VALUE as
     * separate fields; nothing in this class copies one into another, so a caller that wants a
     * history must set each of them itself.
     */
    private String PREVIOUS_ACTUAL_VALUE;
    private String PREVIOUS_SUBMITTED_VALUE;
    private String RULE_DESCRIPTION;
    /**
     * RULE_ID is declared apart from RULE_SET_ID at the top, yet it has the same boxed type and
     * likewise stays null until its setter runs.
     */
    private Integer RULE_ID;
    private String RULE_SET_NAME;
    private String SCHEDULE_CODE;
    private String SUBMITTED_BY;
    private String SUBMITTED_ON;
    private String SUBMITTED_VALUE;
    private String TASK_CODE;
    private String TASK_NAME;
    private String WBS_LEVEL_STRING;

    /**
     * Getters return the stored reference directly; a field whose setter was never called returns
     * null, not an empty string.
     */
    public String getACT_FINISH_DATE() {
        return ACT_FINISH_DATE;
    }

    public String getAPPROVAL_STATUS() {
        return APPROVAL_STATUS;
    }

    public String getAPPROVED_BY() {
        return APPROVED_BY;
    }

    public String getCHAR_174_044() {
        return CHAR_174_044;
    }

    public String getCHAR_175_044() {
        return CHAR_175_044;
    }

    public String getCHAR_176_044() {
        return CHAR_176_044;
    }

    public String getCHAR_177_044() {
        return CHAR_177_044;
    }

    public String getCHAR_178_044() {
        return CHAR_178_044;
    }

    public String getCHAR_185_044() {
        return CHAR_185_044;
    }

    public String getCHAR_189_044() {
        return CHAR_189_044;
    }

    public String getCHAR_190_044() {
        return CHAR_190_044;
    }

    public String getCHAR_191_044() {
        return CHAR_191_044;
    }

    public String getCHAR_192_044() {
        return CHAR_192_044;
    }

    /**
     * The percentage comes back as raw text, so a caller that needs a number has to parse it and
     * deal with null or non-numeric content.
     */
    public String getCOMPLETION_PERCENTAGE() {
        return COMPLETION_PERCENTAGE;
    }

    public String getEARLY_FINISH_DATE() {
        return EARLY_FINISH_DATE;
    }

    public String getEARNED_VALUE() {
        return EARNED_VALUE;
    }

    public String getFORECASTED_VALUE() {
        return FORECASTED_VALUE;
    }

    public String getFORECAST_FINISH_DATE() {
        return FORECAST_FINISH_DATE;
    }

    public String getLATE_FINISH_DATE() {
        return LATE_FINISH_DATE;
    }

    /**
     * Getters for the level descriptions are laid out in the same text order as the fields, so the
     * getter for level 2 comes after the one for level 12.
     */
    public String getLEVEL_DESC_0() {
        return LEVEL_DESC_0;
    }

    public String getLEVEL_DESC_1() {
        return LEVEL_DESC_1;
    }

    public String getLEVEL_DESC_10() {
        return LEVEL_DESC_10;
    }

    public String getLEVEL_DESC_11() {
        return LEVEL_DESC_11;
    }

    public String getLEVEL_DESC_12() {
        return LEVEL_DESC_12;
    }

    public String getLEVEL_DESC_2() {
        return LEVEL_DESC_2;
    }

    public String getLEVEL_DESC_3() {
        return LEVEL_DESC_3;
    }

    public String getLEVEL_DESC_4() {
        return LEVEL_DESC_4;
    }

    public String getLEVEL_DESC_5() {
        return LEVEL_DESC_5;
    }

    public String getLEVEL_DESC_6() {
        return LEVEL_DESC_6;
    }

    public String getLEVEL_DESC_7() {
        return LEVEL_DESC_7;
    }

    public String getLEVEL_DESC_8() {
        return LEVEL_DESC_8;
    }

    public String getLEVEL_DESC_9() {
        return LEVEL_DESC_9;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public String getORIGIN_TYPE() {
        return ORIGIN_TYPE;
    }

    public String getPLAN_FINISH_DATE() {
        return PLAN_FINISH_DATE;
    }

    public String getPREVIOUS_ACTUAL_VALUE() {
        return PREVIOUS_ACTUAL_VALUE;
    }

    public String getPREVIOUS_SUBMITTED_VALUE() {
        return PREVIOUS_SUBMITTED_VALUE;
    }

    public String getRULE_DESCRIPTION() {
        return RULE_DESCRIPTION;
    }

    /**
     * The Integer getters can return null; assigning that result to an int unboxes it and throws
     * NullPointerException if the field was never set.
     */
    public Integer getRULE_ID() {
        return RULE_ID;
    }

    public Integer getRULE_SET_ID() {
        return RULE_SET_ID;
    }

    public String getRULE_SET_NAME() {
        return RULE_SET_NAME;
    }

    public String getSCHEDULE_CODE() {
        return SCHEDULE_CODE;
    }

    public String getSUBMITTED_BY() {
        return SUBMITTED_BY;
    }

    public String getSUBMITTED_ON() {
        return SUBMITTED_ON;
    }

    public String getSUBMITTED_VALUE() {
        return SUBMITTED_VALUE;
    }

    public String getTASK_CODE() {
        return TASK_CODE;
    }

    public Integer getTASK_ID() {
        return TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public String getWBS_LEVEL_STRING() {
        return WBS_LEVEL_STRING;
    }

    /**
     * Setters replace the field with whatever they receive, null included, with no validation; if
     * a setter is called twice, the later value wins.
     */
    public void setACT_FINISH_DATE(String ACT_FINISH_DATE) {
        this.ACT_FINISH_DATE = ACT_FINISH_DATE;
    }

    public void setAPPROVAL_STATUS(String APPROVAL_STATUS) {
        this.APPROVAL_STATUS = APPROVAL_STATUS;
    }

    public void setAPPROVED_BY(String APPROVED_BY) {
        this.APPROVED_BY = APPROVED_BY;
    }

    public void setCHAR_174_044(String CHAR_174_044) {
        this.CHAR_174_044 = CHAR_174_044;
    }

    public void setCHAR_175_044(String CHAR_175_044) {
        this.CHAR_175_044 = CHAR_175_044;
    }

    public void setCHAR_176_044(String CHAR_176_044) {
        this.CHAR_176_044 = CHAR_176_044;
    }

    public void setCHAR_177_044(String CHAR_177_044) {
        this.CHAR_177_044 = CHAR_177_044;
    }

    public void setCHAR_178_044(String CHAR_178_044) {
        this.CHAR_178_044 = CHAR_178_044;
    }

    public void setCHAR_185_044(String CHAR_185_044) {
        this.CHAR_185_044 = CHAR_185_044;
    }

    public void setCHAR_189_044(String CHAR_189_044) {
        this.CHAR_189_044 = CHAR_189_044;
    }

    public void setCHAR_190_044(String CHAR_190_044) {
        this.CHAR_190_044 = CHAR_190_044;
    }

    public void setCHAR_191_044(String CHAR_191_044) {
        this.CHAR_191_044 = CHAR_191_044;
    }

    public void setCHAR_192_044(String CHAR_192_044) {
        this.CHAR_192_044 = CHAR_192_044;
    }

    /**
     * Any text is accepted here, including an empty string or one outside 0 to 100, since the
     * value is stored without a check.
     */
    public void setCOMPLETION_PERCENTAGE(String COMPLETION_PERCENTAGE) {
        this.COMPLETION_PERCENTAGE = COMPLETION_PERCENTAGE;
    }

    public void setEARLY_FINISH_DATE(String EARLY_FINISH_DATE) {
        this.EARLY_FINISH_DATE = EARLY_FINISH_DATE;
    }

    public void setEARNED_VALUE(String EARNED_VALUE) {
        this.EARNED_VALUE = EARNED_VALUE;
    }

    public void setFORECASTED_VALUE(String FORECASTED_VALUE) {
        this.FORECASTED_VALUE = FORECASTED_VALUE;
    }

    public void setFORECAST_FINISH_DATE(String FORECAST_FINISH_DATE) {
        this.FORECAST_FINISH_DATE = FORECAST_FINISH_DATE;
    }

    public void setLATE_FINISH_DATE(String LATE_FINISH_DATE) {
        this.LATE_FINISH_DATE = LATE_FINISH_DATE;
    }

    public void setLEVEL_DESC_0(String LEVEL_DESC_0) {
        this.LEVEL_DESC_0 = LEVEL_DESC_0;
    }

    public void setLEVEL_DESC_1(String LEVEL_DESC_1) {
        this.LEVEL_DESC_1 = LEVEL_DESC_1;
    }

    public void setLEVEL_DESC_10(String LEVEL_DESC_10) {
        this.LEVEL_DESC_10 = LEVEL_DESC_10;
    }

    public void setLEVEL_DESC_11(String LEVEL_DESC_11) {
        this.LEVEL_DESC_11 = LEVEL_DESC_11;
    }

    public void setLEVEL_DESC_12(String LEVEL_DESC_12) {
        this.LEVEL_DESC_12 = LEVEL_DESC_12;
    }

    public void setLEVEL_DESC_2(String LEVEL_DESC_2) {
        this.LEVEL_DESC_2 = LEVEL_DESC_2;
    }

    public void setLEVEL_DESC_3(String LEVEL_DESC_3) {
        this.LEVEL_DESC_3 = LEVEL_DESC_3;
    }

    public void setLEVEL_DESC_4(String LEVEL_DESC_4) {
        this.LEVEL_DESC_4 = LEVEL_DESC_4;
    }

    public void setLEVEL_DESC_5(String LEVEL_DESC_5) {
        this.LEVEL_DESC_5 = LEVEL_DESC_5;
    }

    public void setLEVEL_DESC_6(String LEVEL_DESC_6) {
        this.LEVEL_DESC_6 = LEVEL_DESC_6;
    }

    public void setLEVEL_DESC_7(String LEVEL_DESC_7) {
        this.LEVEL_DESC_7 = LEVEL_DESC_7;
    }

    public void setLEVEL_DESC_8(String LEVEL_DESC_8) {
        this.LEVEL_DESC_8 = LEVEL_DESC_8;
    }

    public void setLEVEL_DESC_9(String LEVEL_DESC_9) {
        this.LEVEL_DESC_9 = LEVEL_DESC_9;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setORIGIN_TYPE(String ORIGIN_TYPE) {
        this.ORIGIN_TYPE = ORIGIN_TYPE;
    }

    public void setPLAN_FINISH_DATE(String PLAN_FINISH_DATE) {
        this.PLAN_FINISH_DATE = PLAN_FINISH_DATE;
    }

    public void setPREVIOUS_ACTUAL_VALUE(String PREVIOUS_ACTUAL_VALUE) {
        this.PREVIOUS_ACTUAL_VALUE = PREVIOUS_ACTUAL_VALUE;
    }

    public void setPREVIOUS_SUBMITTED_VALUE(String PREVIOUS_SUBMITTED_VALUE) {
        this.PREVIOUS_SUBMITTED_VALUE = PREVIOUS_SUBMITTED_VALUE;
    }

    public void setRULE_DESCRIPTION(String RULE_DESCRIPTION) {
        this.RULE_DESCRIPTION = RULE_DESCRIPTION;
    }

    /**
     * Passing null clears the identifier back to its unset state, and an int argument is boxed
     * automatically when given.
     */
    public void setRULE_ID(Integer RULE_ID) {
        this.RULE_ID = RULE_ID;
    }

    public void setRULE_SET_ID(Integer RULE_SET_ID) {
        this.RULE_SET_ID = RULE_SET_ID;
    }

    public void setRULE_SET_NAME(String RULE_SET_NAME) {
        this.RULE_SET_NAME = RULE_SET_NAME;
    }

    public void setSCHEDULE_CODE(String SCHEDULE_CODE) {
        this.SCHEDULE_CODE = SCHEDULE_CODE;
    }

    public void setSUBMITTED_BY(String SUBMITTED_BY) {
        this.SUBMITTED_BY = SUBMITTED_BY;
    }

    public void setSUBMITTED_ON(String SUBMITTED_ON) {
        this.SUBMITTED_ON = SUBMITTED_ON;
    }

    public void setSUBMITTED_VALUE(String SUBMITTED_VALUE) {
        this.SUBMITTED_VALUE = SUBMITTED_VALUE;
    }

    public void setTASK_CODE(String TASK_CODE) {
        this.TASK_CODE = TASK_CODE;
    }

    public void setTASK_ID(Integer TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    /**
     * The last setter matches the others: it stores the given string, or null, as it is.
     */
    public void setWBS_LEVEL_STRING(String WBS_LEVEL_STRING) {
        this.WBS_LEVEL_STRING = WBS_LEVEL_STRING;
    }

}
