/*
 * Response model wrapping the InternalApprovalStatusList entries, read from the
 * InternalApprovalStatusCollection key, next to the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InternalApprovalStatusListResponse extends BaseResponse
{
    /**
     * Has no initializer, but like any object field it is null until it is set or deserialized.
     */
    @SerializedName("InternalApprovalStatusCollection")
    @Expose
    private List<InternalApprovalStatusList> InternalApprovalStatusCollection;

    public List<InternalApprovalStatusList> getInternalApprovalStatusCollection()
    {
        return InternalApprovalStatusCollection;
    }

    public void setInternalApprovalStatusCollection(List<InternalApprovalStatusList> internalApprovalStatusCollection)
    {
        InternalApprovalStatusCollection = internalApprovalStatusCollection;
    }
}
