/*
 * Wraps a list of NewTimeLogDetails entries and a list of SaveCustomProperty values, on top of the
 * fields inherited from BaseRequest.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class NewTimeLogRequest extends BaseRequest {
    /**
     * This field starts with a capital S while newTimeLogDetails starts lowercase. With Gson's
     * default naming the two JSON keys keep exactly these cases, so neither field can be renamed
     * without changing the request body.
     */
    private List<SaveCustomProperty> SaveCustomProperties;
    private List<NewTimeLogDetails> newTimeLogDetails;

    public List<NewTimeLogDetails> getNewTimeLogDetails() {
        return newTimeLogDetails;
    }

    public List<SaveCustomProperty> getSaveCustomProperties() {
        return SaveCustomProperties;
    }

    public void setNewTimeLogDetails(List<NewTimeLogDetails> newTimeLogDetails) {
        this.newTimeLogDetails = newTimeLogDetails;
    }

    public void setSaveCustomProperties(List<SaveCustomProperty> saveCustomProperties) {
        SaveCustomProperties = saveCustomProperties;
    }
}
