/*
 * Request model filtering life cycle statuses by code, project and transmittal category, with an
 * optional general-transmittal flag; only setters are declared.
 */
package com.app.wrench.smartproject.model.Utilities;

public class LifeCycleStatusListRequest extends BaseRequest
{
    private String LCSCode;
    /**
     * ProjectId and TransmittalCategory are ints and are sent as 0 when not set, while the Boolean
     * flag can stay null.
     */
    private int ProjectId;
    private int TransmittalCategory;
    private Boolean FilterLCSForGeneralTransmittal;

    public void setFilterLCSForGeneralTransmittal(Boolean filterLCSForGeneralTransmittal) {
        FilterLCSForGeneralTransmittal = filterLCSForGeneralTransmittal;
    }

    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public void setTransmittalCategory(int transmittalCategory) {
        TransmittalCategory = transmittalCategory;
    }
}
