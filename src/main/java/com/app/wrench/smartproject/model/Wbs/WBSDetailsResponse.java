/*
 * Holds the parsed WBS details reply: header details, the task collection, mail events, mail
 * notifications and a selected task id. With no @SerializedName, Gson matches the reply keys to
 * the exact field names. "SelectedTaskId" must therefore arrive capitalized, and the list keys in
 * lowercase camel case.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class WBSDetailsResponse extends BaseResponse {


    /**
     * This field is boxed, so it is null when the reply lacks the key, not 0.
     */
    private Integer SelectedTaskId;
    private List<MailNotification> mailNotification;
    /**
     * Each list is null, not empty, when its key is absent, so check for null before iterating.
     */
    private List<WBSHeaderDetails> wbsHeaderDetails;
    private List<WBSMailEvents> wbsMailEvents;
    private List<WBSTaskCollection> wbsTaskCollection;

    public List<MailNotification> getMailNotification() {
        return mailNotification;
    }

    public Integer getSelectedTaskId() {
        return SelectedTaskId;
    }

    public List<WBSHeaderDetails> getWbsHeaderDetails() {
        return wbsHeaderDetails;
    }

    public List<WBSMailEvents> getWbsMailEvents() {
        return wbsMailEvents;
    }

    public List<WBSTaskCollection> getWbsTaskCollection() {
        return wbsTaskCollection;
    }

    public void setMailNotification(List<MailNotification> mailNotification) {
        this.mailNotification = mailNotification;
    }

    public void setSelectedTaskId(Integer selectedTaskId) {
        SelectedTaskId = selectedTaskId;
    }

    public void setWbsHeaderDetails(List<WBSHeaderDetails> wbsHeaderDetails) {
        this.wbsHeaderDetails = wbsHeaderDetails;
    }

    public void setWbsMailEvents(List<WBSMailEvents> wbsMailEvents) {
        this.wbsMailEvents = wbsMailEvents;
    }

    public void setWbsTaskCollection(List<WBSTaskCollection> wbsTaskCollection) {
        this.wbsTaskCollection = wbsTaskCollection;
    }
}
