/*
 * Holds one row of a group list, with an issue, snag or NCR group id plus area, origin, approver,
 * order and audit values, and gives the row an identity in hash-based collections. hashCode and
 * equals check the three group ids in the fixed order ISSUE_GROUP_ID, SNAG_GROUP_ID, NCR_GROUP_ID.
 * They use the first one that is non-null on this object and ignore every other field. So two rows
 * whose leading id is the same count as one entry in a HashSet, or as one key in a HashMap,
 * whatever their names or dates.
 */
package com.app.wrench.smartproject.customDataClasses;

import androidx.annotation.Nullable;

public class SnagGroupListCustomClass {
    private Integer SNAG_GROUP_ID;
    private Integer NCR_GROUP_ID;
    private Integer ISSUE_GROUP_ID;
    private Integer ORD_AREA_ID;

    private String AREA_CODE;

    private String ORIGIN_CODE;

    private String AREA_DESCRIPTION;
    private Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    /**
     * A primitive int, so it reads 0 until setObjectType is called, while the boxed fields read
     * null.
     */
    private int objectType;

    private Integer APPROVER;

    private Integer CREATED_BY;
    private String CREATED_BY_USER;
    /**
     * The audit timestamps are kept as Strings and are never parsed here.
     */
    private String CREATED_ON;
    private Integer LAST_EDITED_BY;
    private String LAST_EDITED_BY_USER;
    private String LAST_EDITED_ON;

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    /**
     * GROUP_NAME plays no part in hashCode or equals, so rows that differ only by name still
     * match.
     */
    private String GROUP_NAME;

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public Integer getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    private Integer ORDER_ID;

    public Integer getSNAG_GROUP_ID() {
        return SNAG_GROUP_ID;
    }

    public void setSNAG_GROUP_ID(Integer SNAG_GROUP_ID) {
        this.SNAG_GROUP_ID = SNAG_GROUP_ID;
    }

    public Integer getORD_AREA_ID() {
        return ORD_AREA_ID;
    }

    public void setORD_AREA_ID(Integer ORD_AREA_ID) {
        this.ORD_AREA_ID = ORD_AREA_ID;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    /**
     * Returns the first non-null id as an int, or 0 when all three ids are null. For example,
     * ISSUE_GROUP_ID null and SNAG_GROUP_ID 12 gives 12. Changing any of the three ids while the
     * object sits in a hash set or map changes its hash.
     */
    @Override
    public int hashCode() {
        if (ISSUE_GROUP_ID != null) {
            return ISSUE_GROUP_ID;
        } else if (SNAG_GROUP_ID != null) {
            return SNAG_GROUP_ID;
        } else if (NCR_GROUP_ID != null) {
            return NCR_GROUP_ID;
        }
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SnagGroupListCustomClass) {
            // The private fields of obj can be read directly because obj has just been checked to
            // be the same class.
            if (ISSUE_GROUP_ID != null)
                return ISSUE_GROUP_ID.equals(((SnagGroupListCustomClass) obj).ISSUE_GROUP_ID);
            else if (SNAG_GROUP_ID != null)
                return SNAG_GROUP_ID.equals(((SnagGroupListCustomClass) obj).SNAG_GROUP_ID);
            else if (NCR_GROUP_ID != null)
                return NCR_GROUP_ID.equals(((SnagGroupListCustomClass) obj).NCR_GROUP_ID);
        }
        return false;
    }

    public Integer getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(Integer CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_BY_USER() {
        return CREATED_BY_USER;
    }

    public void setCREATED_BY_USER(String CREATED_BY_USER) {
        this.CREATED_BY_USER = CREATED_BY_USER;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public Integer getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public void setLAST_EDITED_BY(Integer LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public String getLAST_EDITED_BY_USER() {
        return LAST_EDITED_BY_USER;
    }

    public void setLAST_EDITED_BY_USER(String LAST_EDITED_BY_USER) {
        this.LAST_EDITED_BY_USER = LAST_EDITED_BY_USER;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public Integer getISSUE_GROUP_ID() {
        return ISSUE_GROUP_ID;
    }

    public void setISSUE_GROUP_ID(Integer ISSUE_GROUP_ID) {
        this.ISSUE_GROUP_ID = ISSUE_GROUP_ID;
    }

    public Integer getNCR_GROUP_ID() {
        return NCR_GROUP_ID;
    }

    public void setNCR_GROUP_ID(Integer NCR_GROUP_ID) {
        this.NCR_GROUP_ID = NCR_GROUP_ID;
    }
}
