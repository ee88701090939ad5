/*
 * Read-only response extending BaseResponse with mail routing text, a mapping flag, three int
 * codes and a list of RoutingMessagesList entries. It has getters but no setters, so its values
 * can only be filled reflectively, as a JSON mapper does.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutingMessages extends BaseResponse {
    @SerializedName("CCMessage")
    @Expose
    private String CCMessage;
    @SerializedName("MailType")
    @Expose
    private int MailType;
    @SerializedName("ObjectId")
    @Expose
    private int ObjectId;
    @SerializedName("ObjectType")
    @Expose
    private int ObjectType;
    @SerializedName("PerformMailMapping")
    @Expose
    private Boolean PerformMailMapping;
    @SerializedName("RouteMessage")
    @Expose
    private String RouteMessage;
    @SerializedName("RouteSubject")
    @Expose
    private String RouteSubject;
    /**
     * Unlike the fields above this one carries no annotations, so its JSON key comes from the
     * field name under the mapper's naming policy.
     */
    private List<RoutingMessagesList> RoutingMessagesList;

    public String getCCMessage() {
        return CCMessage;
    }

    public int getMailType() {
        return MailType;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public Boolean getPerformMailMapping() {
        return PerformMailMapping;
    }

    public String getRouteMessage() {
        return RouteMessage;
    }

    public String getRouteSubject() {
        return RouteSubject;
    }

    public List<RoutingMessagesList> getRoutingMessagesList() {
        return RoutingMessagesList;
    }
}
