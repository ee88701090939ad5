/*
 * Holds the same three activity values as ActivityLists, but under upper-case, underscored field
 * and accessor names. The two types are therefore not interchangeable, and values must be copied
 * field by field between them.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ActivityListsModel {

    private String ACTIVITY_CODE;
    private String ACTIVITY_DESCRIPTION;
    /**
     * Null until it is set, like the other two fields.
     */
    private Integer ACTIVITY_ID;

    public String getACTIVITY_CODE() {
        return ACTIVITY_CODE;
    }

    public String getACTIVITY_DESCRIPTION() {
        return ACTIVITY_DESCRIPTION;
    }

    public Integer getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_CODE(String activity_code) {
        ACTIVITY_CODE = activity_code;
    }

    public void setACTIVITY_DESCRIPTION(String activity_description) {
        ACTIVITY_DESCRIPTION = activity_description;
    }

    public void setACTIVITY_ID(Integer activity_id) {
        ACTIVITY_ID = activity_id;
    }
}
