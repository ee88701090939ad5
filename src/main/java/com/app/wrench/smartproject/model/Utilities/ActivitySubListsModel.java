/*
 * Links a sub-activity id and description to an ACTIVITY_ID, using the same upper-case naming as
 * ActivityListsModel.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ActivitySubListsModel {

    /**
     * All three fields are boxed and null until set; ACTIVITY_ID has the same name and type as the
     * one in ActivityListsModel.
     */
    private Integer   ACTIVITY_ID;
    private  String  SUB_ACTIVITY_DESCRIPTION;
    private  Integer  SUB_ACTIVITY_ID;

    public Integer getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public String getSUB_ACTIVITY_DESCRIPTION() {
        return SUB_ACTIVITY_DESCRIPTION;
    }

    public Integer getSUB_ACTIVITY_ID() {
        return SUB_ACTIVITY_ID;
    }

    public void setACTIVITY_ID(Integer activity_id) {
        ACTIVITY_ID = activity_id;
    }

    public void setSUB_ACTIVITY_DESCRIPTION(String sub_activity_description) {
        SUB_ACTIVITY_DESCRIPTION = sub_activity_description;
    }

    public void setSUB_ACTIVITY_ID(Integer sub_activity_id) {
        SUB_ACTIVITY_ID = sub_activity_id;
    }
}
