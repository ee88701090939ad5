/*
 * Request model naming an object by id and type, plus a numeric value for including unselected
 * master data. All three fields are nullable and bound to keys spelled the same as the fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternalApprovalStatusCodeRequest extends BaseRequest {

    /**
     * Integer rather than Boolean, so the JSON carries a number here; when the value is null,
     * Gson's default settings leave it out.
     */
    @SerializedName("IncludeUnselectedMasterData")
    @Expose
    private Integer IncludeUnselectedMasterData;
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;

    public Integer getIncludeUnselectedMasterData()
    {
        return IncludeUnselectedMasterData;
    }

    public Integer getObjectId()
    {
        return ObjectId;
    }

    public Integer getObjectType()
    {
        return ObjectType;
    }

    public void setIncludeUnselectedMasterData(Integer includeUnselectedMasterData)
    {
        IncludeUnselectedMasterData = includeUnselectedMasterData;
    }

    public void setObjectId(Integer objectId)
    {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType)
    {
        ObjectType = objectType;
    }
}
