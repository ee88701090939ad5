/*
 * Carries the server's verdict before a workflow operation runs: whether a send may be performed,
 * which UI parts to show, and whether the object has completed its workflow or was released by
 * transmittal. It also holds reassign permissions and one PreValidatedWorkflowOperationObjectInfo
 * per affected object. All values come from JSON through their SerializedName keys. Only
 * AutoCloseUsersSameDiscipline and showAttachComments have setters, so the other fields change
 * only through deserialization.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreValidatedWorkflowOperationResponse extends BaseResponse {

    /**
     * Every flag is a boxed Boolean that is null when its key is missing, so a test such as if
     * (getCanPerformSend()) throws NullPointerException; compare with Boolean.TRUE instead.
     */
    @SerializedName("EnableProgressAndClosure")
    @Expose
    private Boolean enableProgressAndClosure;
    /**
     * The JSON key comes from SerializedName, so the is prefix in the field name does not affect
     * the wire format. The getters drop it: getTransmittalReleasedObject and
     * getWorkFlowCompletedObject.
     */
    @SerializedName("IsTransmittalReleasedObject")
    @Expose
    private Boolean isTransmittalReleasedObject;
    @SerializedName("IsWorkFlowCompletedObject")
    @Expose
    private Boolean isWorkFlowCompletedObject;
    /**
     * The key begins with WF while the field begins with a lower-case w, and the getter is spelled
     * getwFTeamIdAssignedToStart.
     */
    @SerializedName("WFTeamIdAssignedToStart")
    @Expose
    private Integer wFTeamIdAssignedToStart;
    @SerializedName("ShowAttachComments")
    @Expose
    private Boolean showAttachComments;
    @SerializedName("CanPerformSend")
    @Expose
    private Boolean canPerformSend;
    /**
     * Set to null explicitly. An absent key leaves it null and an empty JSON array gives an empty
     * list, so callers need both checks.
     */
    @SerializedName("PreValidatedWorkflowOperationObjectInfo")
    @Expose
    private List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfo = null;
    /**
     * A list of CheckSecurity entries, kept apart from the single reassignResourcePermission
     * Boolean further down.
     */
    @SerializedName("ReassignPermission")
    @Expose
    private List<CheckSecurity> reassignPermission = null;
    @SerializedName("ObjectsType")
    @Expose
    private Integer objectsType;
    @SerializedName("OrderId")
    @Expose
    private Integer orderId;
    @SerializedName("WorkflowOperationType")
    @Expose
    private Integer workflowOperationType;

    @SerializedName("ShowSendUI")
    @Expose
    private Boolean showSendUI;
    @SerializedName("ShowSequenceUI")
    @Expose
    private Boolean showSequenceUI;
    @SerializedName("ShowCloseUI")
    @Expose
    private Boolean showCloseUI;
    @SerializedName("ShowOptionComplete")
    @Expose
    private Boolean showOptionComplete;
    @SerializedName("ShowAllOptions")
    @Expose
    private Boolean showAllOptions;
    @SerializedName("ShowApproveByAllUI")
    @Expose
    private Boolean showApproveByAllUI;
    @SerializedName("RelatedTaskHasWF")
    @Expose
    private Boolean relatedTaskHasWF;
    /**
     * Capitalised unlike its neighbours; that matters only to code that reflects on field names,
     * since the JSON key comes from SerializedName.
     */
    @SerializedName("AutoCloseUsersSameDiscipline")
    @Expose
    private Boolean AutoCloseUsersSameDiscipline;
    @SerializedName("ShowIntermediateUI")
    @Expose
    private Boolean showIntermediateUI;

    /**
     * The two reassign-resource flags are independent keys; neither is derived from the other or
     * from the reassignPermission list.
     */
    @SerializedName("ReassignResourcePermissionForPlanDate")
    @Expose
    private Boolean reassignResourcePermissionForPlanDate;
    @SerializedName("ReassignResourcePermission")
    @Expose
    private Boolean reassignResourcePermission;

    public Boolean getReassignResourcePermissionForPlanDate() {
        return reassignResourcePermissionForPlanDate;
    }

    public Boolean getReassignResourcePermission() {
        return reassignResourcePermission;
    }

    public Boolean getShowApproveByAllUI() {
        return showApproveByAllUI;
    }

    public Boolean getShowIntermediateUI() {
        return showIntermediateUI;
    }

    public Boolean getShowAllOptions() {
        return showAllOptions;
    }

    public Boolean getShowCloseUI() {
        return showCloseUI;
    }

    public Boolean getAutoCloseUsersSameDiscipline() {
        return AutoCloseUsersSameDiscipline;
    }

    public Boolean getShowSendUI() {
        return showSendUI;
    }

    public Boolean getShowSequenceUI() {
        return showSequenceUI;
    }

    public Boolean getShowOptionComplete() {
        return showOptionComplete;
    }

    public Boolean getCanPerformSend() {
        return canPerformSend;
    }

    public Boolean getEnableProgressAndClosure() {
        return enableProgressAndClosure;
    }

    public Integer getObjectsType() {
        return objectsType;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public List<PreValidatedWorkflowOperationObjectInfo> getPreValidatedWorkflowOperationObjectInfo() {
        return preValidatedWorkflowOperationObjectInfo;
    }

    public List<CheckSecurity> getReassignPermission() {
        return reassignPermission;
    }

    public Boolean getRelatedTaskHasWF() {
        return relatedTaskHasWF;
    }

    public Boolean getShowAttachComments() {
        return showAttachComments;
    }

    public Boolean getTransmittalReleasedObject() {
        return isTransmittalReleasedObject;
    }

    public Boolean getWorkFlowCompletedObject() {
        return isWorkFlowCompletedObject;
    }

    public Integer getWorkflowOperationType() {
        return workflowOperationType;
    }

    public Integer getwFTeamIdAssignedToStart() {
        return wFTeamIdAssignedToStart;
    }

    public void setAutoCloseUsersSameDiscipline(Boolean autoCloseUsersSameDiscipline) {
        AutoCloseUsersSameDiscipline = autoCloseUsersSameDiscipline;
    }

    public void setShowAttachComments(Boolean showAttachComments) {
        this.showAttachComments = showAttachComments;
    }
}
