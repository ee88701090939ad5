/*
 * One link between two stages of a team workflow: SourceStageID and DestinationStageID give its
 * ends, LinkID identifies it and LinkText holds its text. WFTeamStagePropertiesResponse delivers
 * these in a list beside the stage properties, and the link ends relate to the StageId values
 * found there.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFTeamStageLinkProperties {

    @SerializedName("DestinationStageID")
    @Expose
    private Integer DestinationStageID;
    @SerializedName("LinkID")
    @Expose
    private Integer LinkID;
    @SerializedName("LinkText")
    @Expose
    private String LinkText;
    @SerializedName("SourceStageID")
    @Expose
    private Integer SourceStageID;

    public Integer getDestinationStageID() {
        return DestinationStageID;
    }

    public Integer getLinkID() {
        return LinkID;
    }

    public String getLinkText() {
        return LinkText;
    }

    public Integer getSourceStageID() {
        return SourceStageID;
    }

    public void setDestinationStageID(Integer destinationStageID) {
        DestinationStageID = destinationStageID;
    }

    public void setLinkID(Integer linkID) {
        LinkID = linkID;
    }

    public void setLinkText(String linkText) {
        LinkText = linkText;
    }

    public void setSourceStageID(Integer sourceStageID) {
        SourceStageID = sourceStageID;
    }
}
