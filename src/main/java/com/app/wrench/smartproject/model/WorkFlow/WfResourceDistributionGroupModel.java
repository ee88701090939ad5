/*
 * Holds one workflow resource distribution group row: a numeric code and description, the stage
 * and workflow team it belongs to, a resource type string, and who last edited it and when. It is
 * a plain mutable bean with a getter and setter per field and no validation, so any value passed
 * in is stored as given.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class WfResourceDistributionGroupModel {


    /**
     * GROUP_CODE, STAGE_ID and WF_TEAM_ID are primitive ints that read 0 until set, so an unset id
     * cannot be told apart from a real 0.
     */
    private int GROUP_CODE;
    private String GROUP_DESC;
    private String LAST_EDITED_BY;
    private String LAST_EDITED_ON;
    private String RESOURCE_TYPE;
    private int STAGE_ID;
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

    public String getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public int getSTAGE_ID() {
        return STAGE_ID;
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

    public void setRESOURCE_TYPE(String RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public void setSTAGE_ID(int STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setWF_TEAM_ID(int WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }
}
