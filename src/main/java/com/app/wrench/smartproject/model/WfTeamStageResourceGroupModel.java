/*
 * Holds one mutable record of five int fields and three String fields, each with a plain getter
 * and setter that store and return values unchanged, with no checks.
 */
package com.app.wrench.smartproject.model;

/**
 * Unlike a class declared Serializable, this one cannot go through Java's default serialization
 * without failing.
 */
public class WfTeamStageResourceGroupModel {

    /**
     * The int fields start at 0, so a field that was never set cannot be told apart from one set
     * to zero.
     */
    private int GROUP_CODE;
    private String GROUP_DESC;
    private String LAST_EDITED_BY;
    /**
     * The edit timestamp is plain text and is stored as given, with no parsing.
     */
    private String LAST_EDITED_ON;
    private int RESOURCE_TYPE;
    private int STAGE_ID;
    private int USER_TYPE;
    private int WF_TEAM_ID;

    public int getGROUP_CODE() {
        return GROUP_CODE;
    }

    public String getGROUP_DESC() {
        return GROUP_DESC;
    }

    public String getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public int getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public int getSTAGE_ID() {
        return STAGE_ID;
    }

    public int getUSER_TYPE() {
        return USER_TYPE;
    }

    public int getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public void setGROUP_CODE(int GROUP_CODE) {
        this.GROUP_CODE = GROUP_CODE;
    }

    public void setGROUP_DESC(String GROUP_DESC) {
        this.GROUP_DESC = GROUP_DESC;
    }

    public void setLAST_EDITED_BY(String LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public void setRESOURCE_TYPE(int RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public void setSTAGE_ID(int STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setUSER_TYPE(int USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public void setWF_TEAM_ID(int WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }

}
