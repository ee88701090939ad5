/*
 * Holds one user's entry in a workflow: names, plan date, stage, sequence, lock settings, resource
 * type, and flags for newly added and distribution users. It implements Serializable, so instances
 * can pass through Java serialization, for example via putSerializable on an Android Bundle. Every
 * field is a String, a boxed number, a Boolean or a boolean, and all of these serialize.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class WorkflowUserDetails implements Serializable {
    private String username;
    private String loginName;
    private String planDate;
    private Integer stageId;
    private Integer sequence;
    /**
     * Starts at -2 rather than null, so a fresh object reports -2 until setDocumentId runs. The
     * other ids start null.
     */
    private Integer documentId = -2;
    private Integer resourceType;
    private Integer LockSequence;

    /**
     * A boxed Boolean, so getCanLock can return null as well as true or false. Unboxing it in a
     * condition before it is set throws NullPointerException.
     */
    private Boolean canLock;

    /**
     * An Integer rather than a boolean, and null until it is set.
     */
    private Integer canOverridePlannedFinishDate;

    /**
     * Starts at 0 instead of null, unlike the other Integer fields.
     */
    private Integer newlyAdded = 0;

    /**
     * The getter isDistributionuser and the setter setDistributionuser follow boolean naming
     * around this is-prefixed field. It defaults to false.
     */
    private boolean isDistributionuser = false;

    public Boolean getCanLock() {
        return canLock;
    }

    public void setCanLock(Boolean canLock) {
        this.canLock = canLock;
    }

    public Integer getCanOverridePlannedFinishDate() {
        return canOverridePlannedFinishDate;
    }

    public void setCanOverridePlannedFinishDate(Integer canOverridePlannedFinishDate) {
        this.canOverridePlannedFinishDate = canOverridePlannedFinishDate;
    }

    public Integer getNewlyAdded() {
        return newlyAdded;
    }

    public void setNewlyAdded(Integer newlyAdded) {
        this.newlyAdded = newlyAdded;
    }

    public Integer getLockSequence() {
        return LockSequence;
    }

    public void setLockSequence(Integer lockSequence) {
        LockSequence = lockSequence;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean isDistributionuser() {
        return isDistributionuser;
    }

    public void setDistributionuser(boolean distributionuser) {
        this.isDistributionuser = distributionuser;
    }

    public Integer getDocumentId() {

        return documentId;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getStageId() {
        return stageId;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
