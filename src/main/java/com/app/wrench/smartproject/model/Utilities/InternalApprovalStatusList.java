/*
 * Model for one internal approval status entry: a code, a description and two integer indicators,
 * each bound to a key of the same name. It does not extend BaseResponse, and it is the element
 * type of the collection in InternalApprovalStatusListResponse.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternalApprovalStatusList
{
    @SerializedName("InternalApprovalStatusCode")
    @Expose
    private String InternalApprovalStatusCode;
    @SerializedName("InternalApprovalStatusDescription")
    @Expose
    private String InternalApprovalStatusDescription;
    /**
     * Numeric indicator that is null when the key is missing, and unboxing a null Integer into an
     * int throws NullPointerException, so check it before comparing as a primitive.
     */
    @SerializedName("RevisionRequired")
    @Expose
    private Integer RevisionRequired;
    /**
     * Same handling as RevisionRequired: it may be null, so unboxing it without a check can throw.
     */
    @SerializedName("Selected")
    @Expose
    private Integer Selected;

    public String getInternalApprovalStatusCode()
    {
        return InternalApprovalStatusCode;
    }

    public String getInternalApprovalStatusDescription()
    {
        return InternalApprovalStatusDescription;
    }

    public Integer getRevisionRequired()
    {
        return RevisionRequired;
    }

    public Integer getSelected()
    {
        return Selected;
    }

    public void setInternalApprovalStatusCode(String internalApprovalStatusCode)
    {
        InternalApprovalStatusCode = internalApprovalStatusCode;
    }

    public void setInternalApprovalStatusDescription(String internalApprovalStatusDescription)
    {
        InternalApprovalStatusDescription = internalApprovalStatusDescription;
    }

    public void setRevisionRequired(Integer revisionRequired)
    {
        RevisionRequired = revisionRequired;
    }

    public void setSelected(Integer selected)
    {
        Selected = selected;
    }
}
