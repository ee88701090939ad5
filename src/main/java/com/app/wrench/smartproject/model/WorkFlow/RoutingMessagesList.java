/*
 * One routing message entry read from JSON: a mapping flag, subject, message and CC text, mail
 * type, object type, destination stage and object ID. Only DestinationStageID has a setter; the
 * other values are read through getters after deserialisation.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutingMessagesList {
    /**
     * performMailMapping is a boxed Boolean and may be null, so unboxing it in a condition throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("PerformMailMapping")
    @Expose
    private Boolean performMailMapping;
    @SerializedName("RouteSubject")
    @Expose
    private String routeSubject;
    @SerializedName("RouteMessage")
    @Expose
    private String routeMessage;
    @SerializedName("CCMessage")
    @Expose
    private String cCMessage;
    @SerializedName("MailType")
    @Expose
    private Integer mailType;
    @SerializedName("ObjectType")
    @Expose
    private Integer objectType;
    /**
     * DestinationStageID is a primitive int and stays 0 when the key is missing, whereas the
     * neighbouring IDs are Integer and stay null.
     */
    @SerializedName("DestinationStageID")
    @Expose
    private int DestinationStageID;

    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;

    public Boolean getPerformMailMapping() {
        return performMailMapping;
    }

    public String getRouteSubject() {
        return routeSubject;
    }

    public String getRouteMessage() {
        return routeMessage;
    }

    public String getcCMessage() {
        return cCMessage;
    }

    public Integer getMailType() {
        return mailType;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public int getDestinationStageID() {
        return DestinationStageID;
    }

    public void setDestinationStageID(int destinationStageID) {
        DestinationStageID = destinationStageID;
    }

    public Integer getObjectId() {
        return objectId;
    }
}
