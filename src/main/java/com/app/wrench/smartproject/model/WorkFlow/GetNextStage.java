/*
 * One outgoing link from a workflow stage, read from JSON: the link's id, text and type, plus the
 * destination stage's id and name. GetNextStageResponse holds a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNextStage {

    @SerializedName("DestinationStageId")
    @Expose
    private Integer destinationStageId;
    @SerializedName("LinkId")
    @Expose
    private Integer linkId;
    @SerializedName("LinkText")
    @Expose
    private String linkText;
    @SerializedName("LinkType")
    @Expose
    private Integer linkType;
    @SerializedName("StageName")
    @Expose
    private String stageName;

    public Integer getDestinationStageId() {
        return destinationStageId;
    }

    public Integer getLinkId() {
        return linkId;
    }

    public String getLinkText() {
        return linkText;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getStageName() {
        return stageName;
    }

    public void setDestinationStageId(Integer destinationStageId) {
        this.destinationStageId = destinationStageId;
    }

    public void setLinkId(Integer linkId) {
        this.linkId = linkId;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
