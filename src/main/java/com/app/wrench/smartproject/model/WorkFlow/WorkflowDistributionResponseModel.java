/*
 * Maps one workflow distribution list entry: template, stage, team and team-stage ids and names,
 * an order number, rule text, edit audit fields, and the linked distribution list code,
 * description and id. Beyond the getter and setter pairs it adds only a toString that prints every
 * field. STAGE_ID and WF_TEAM_STAGE_ID are public, so callers can set them directly and bypass the
 * setters.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class WorkflowDistributionResponseModel {

    /**
     * The int fields read 0 when never set, so a missing value looks the same as a real 0; only
     * DL_ID is a boxed Integer and can be null.
     */
    private int ORDER_ID;
    public int STAGE_ID;
    private int TEMPLATE_ID;
    private String DISTRIBUTION_DESC;
    public int WF_TEAM_STAGE_ID;
    private String RULE_TEXT;
    /**
     * LAST_EDITED_BY is numeric whereas LAST_EDITED_BY_USER is a String, and the two are set
     * independently with nothing here keeping them consistent; LAST_EDITED_ON is kept as raw text
     * and never parsed.
     */
    private int LAST_EDITED_BY;
    private String LAST_EDITED_ON;
    private String TEMPLATE_NAME;
    private int TEMPLATE_OBJECT_TYPE;
    private String STAGE_NAME;
    private String WF_TEAM_NAME;
    private int WF_TEAM_ID;
    private String LAST_EDITED_BY_USER;
    private int WF_DISTRIBUTION_LIST_ID;
    private String DL_CODE;
    private String DL_DESC;
    private Integer DL_ID;

    public String getDISTRIBUTION_DESC() {
        return DISTRIBUTION_DESC;
    }

    public String getDL_CODE() {
        return DL_CODE;
    }

    public String getDL_DESC() {
        return DL_DESC;
    }

    public Integer getDL_ID() {
        return DL_ID;
    }

    public int getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public String getLAST_EDITED_BY_USER() {
        return LAST_EDITED_BY_USER;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getRULE_TEXT() {
        return RULE_TEXT;
    }

    public int getSTAGE_ID() {
        return STAGE_ID;
    }

    public String getSTAGE_NAME() {
        return STAGE_NAME;
    }

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public String getTEMPLATE_NAME() {
        return TEMPLATE_NAME;
    }

    public int getTEMPLATE_OBJECT_TYPE() {
        return TEMPLATE_OBJECT_TYPE;
    }

    public int getWF_DISTRIBUTION_LIST_ID() {
        return WF_DISTRIBUTION_LIST_ID;
    }

    public int getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public String getWF_TEAM_NAME() {
        return WF_TEAM_NAME;
    }

    public int getWF_TEAM_STAGE_ID() {
        return WF_TEAM_STAGE_ID;
    }

    public void setDISTRIBUTION_DESC(String DISTRIBUTION_DESC) {
        this.DISTRIBUTION_DESC = DISTRIBUTION_DESC;
    }

    public void setDL_CODE(String DL_CODE) {
        this.DL_CODE = DL_CODE;
    }

    public void setDL_DESC(String DL_DESC) {
        this.DL_DESC = DL_DESC;
    }

    public void setDL_ID(Integer DL_ID) {
        this.DL_ID = DL_ID;
    }

    public void setLAST_EDITED_BY(int LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public void setLAST_EDITED_BY_USER(String LAST_EDITED_BY_USER) {
        this.LAST_EDITED_BY_USER = LAST_EDITED_BY_USER;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setRULE_TEXT(String RULE_TEXT) {
        this.RULE_TEXT = RULE_TEXT;
    }

    public void setSTAGE_ID(int STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setSTAGE_NAME(String STAGE_NAME) {
        this.STAGE_NAME = STAGE_NAME;
    }

    public void setTEMPLATE_ID(int TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public void setTEMPLATE_NAME(String TEMPLATE_NAME) {
        this.TEMPLATE_NAME = TEMPLATE_NAME;
    }

    public void setTEMPLATE_OBJECT_TYPE(int TEMPLATE_OBJECT_TYPE) {
        this.TEMPLATE_OBJECT_TYPE = TEMPLATE_OBJECT_TYPE;
    }

    public void setWF_DISTRIBUTION_LIST_ID(int WF_DISTRIBUTION_LIST_ID) {
        this.WF_DISTRIBUTION_LIST_ID = WF_DISTRIBUTION_LIST_ID;
    }

    public void setWF_TEAM_ID(int WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }

    public void setWF_TEAM_NAME(String WF_TEAM_NAME) {
        this.WF_TEAM_NAME = WF_TEAM_NAME;
    }

    public void setWF_TEAM_STAGE_ID(int WF_TEAM_STAGE_ID) {
        this.WF_TEAM_STAGE_ID = WF_TEAM_STAGE_ID;
    }

    /**
     * Builds a single line headed WorkflowModel rather than the class name, listing fields in its
     * own order from WF_DISTRIBUTION_LIST_ID to DL_ID. String fields are wrapped in single quotes,
     * so an unset one prints as 'null', while DL_ID is unquoted and prints null bare. For example,
     * a list id of 5 and an order of 2 with nothing else set begins
     * WorkflowModel{WF_DISTRIBUTION_LIST_ID=5, ORDER_ID=2, TEMPLATE_ID=0,
     * DISTRIBUTION_DESC='null', and so on.
     */
    @Override
    public String toString() {
        return "WorkflowModel{" +
                "WF_DISTRIBUTION_LIST_ID=" + WF_DISTRIBUTION_LIST_ID +
                ", ORDER_ID=" + ORDER_ID +
                ", TEMPLATE_ID=" + TEMPLATE_ID +
                ", DISTRIBUTION_DESC='" + DISTRIBUTION_DESC + '\'' +
                ", WF_TEAM_STAGE_ID=" + WF_TEAM_STAGE_ID +
                ", RULE_TEXT='" + RULE_TEXT + '\'' +
                ", LAST_EDITED_BY=" + LAST_EDITED_BY +
                ", LAST_EDITED_ON='" + LAST_EDITED_ON + '\'' +
                ", TEMPLATE_NAME='" + TEMPLATE_NAME + '\'' +
                ", TEMPLATE_OBJECT_TYPE=" + TEMPLATE_OBJECT_TYPE +
                ", STAGE_NAME='" + STAGE_NAME + '\'' +
                ", STAGE_ID=" + STAGE_ID +
                ", WF_TEAM_NAME='" + WF_TEAM_NAME + '\'' +
                ", WF_TEAM_ID=" + WF_TEAM_ID +
                ", LAST_EDITED_BY_USER='" + LAST_EDITED_BY_USER + '\'' +
                ", DL_CODE='" + DL_CODE + '\'' +
                ", DL_DESC='" + DL_DESC + '\'' +
                ", DL_ID=" + DL_ID +
                '}';
    }
}
