/*
 * Builds an update call from a list of UpdateTimeLogDetails, which add a submitted flag to
 * NewTimeLogDetails, plus a list of custom property values.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

/**
 * This POJO class is to Update Time Log API request
 */

public class UpdateTimeLogRequest extends BaseRequest {

    private List<UpdateTimeLogDetails> updateTimeLogDetails;

    private List<SaveCustomProperty> SaveCustomProperties;

    /**
     * This accessor pair is named NewTimeLogDetails but reads and writes updateTimeLogDetails, so
     * code that looks for getUpdateTimeLogDetails will not find it.
     */
    public List<UpdateTimeLogDetails> getNewTimeLogDetails() {
        return updateTimeLogDetails;
    }

    public List<SaveCustomProperty> getSaveCustomProperties() {
        return SaveCustomProperties;
    }

    public void setNewTimeLogDetails(List<UpdateTimeLogDetails> updateTimeLogDetails) {
        this.updateTimeLogDetails = updateTimeLogDetails;
    }

    public void setSaveCustomProperties(List<SaveCustomProperty> saveCustomProperties) {
        SaveCustomProperties = saveCustomProperties;
    }

}
