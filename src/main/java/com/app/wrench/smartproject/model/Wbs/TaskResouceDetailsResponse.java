/*
 * Response wrapper that adds an order number and one TaskResourceDetails payload to the members
 * inherited from BaseResponse. The accessors read and replace the two fields directly. These
 * fields carry no @SerializedName, so a Gson mapping would use the field names OrderID and
 * TaskResourceDetails, exactly as spelled, as keys.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class TaskResouceDetailsResponse  extends BaseResponse{
    private Integer OrderID;
    private TaskResourceDetails TaskResourceDetails;

    public Integer getOrderID() {
        return OrderID;
    }

    public com.app.wrench.smartproject.model.Wbs.TaskResourceDetails getTaskResourceDetails() {
        return TaskResourceDetails;
    }

    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }

    public void setTaskResourceDetails(TaskResourceDetails taskResourceDetails) {
        TaskResourceDetails = taskResourceDetails;
    }
}
