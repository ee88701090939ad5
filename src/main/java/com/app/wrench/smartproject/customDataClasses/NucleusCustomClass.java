package com.app.wrench.smartproject.customDataClasses;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

/**
 * A workflow stage the user may pick as the next one when no link leads to it.
 */
public class NucleusCustomClass {
    private int stageId;
    private String stageName;

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    /**
     * The stage as a next stage of the workflow screen, with this stage as its destination.
     */
    public GetNextStage getNucleusCustomClassToGetNextStagesMapping() {
        GetNextStage nextStage = new GetNextStage();
        nextStage.setDestinationStageId(stageId);
        nextStage.setStageName(stageName);
        return nextStage;
    }
}
