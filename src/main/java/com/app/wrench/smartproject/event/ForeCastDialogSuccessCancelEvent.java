/*
 * Pairs a response string with a schedule dates model, both replaceable through setters after
 * construction.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.ScheduleDatesModel;

public class ForeCastDialogSuccessCancelEvent {

    String response;
    ScheduleDatesModel scheduleDatesModel;

    /**
     * Neither argument is checked, so a null model can arrive alongside any response string.
     */
    public ForeCastDialogSuccessCancelEvent(String response,ScheduleDatesModel scheduleDatesModel) {
        this.response = response;
        this.scheduleDatesModel = scheduleDatesModel;
    }

    public String getResponse() {
        return response;
    }

    public ScheduleDatesModel getScheduleDatesModel() {
        return scheduleDatesModel;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setScheduleDatesModel(ScheduleDatesModel scheduleDatesModel) {
        this.scheduleDatesModel = scheduleDatesModel;
    }
}
