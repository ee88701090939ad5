/*
 * Request carrying a collection of replace requests plus two flags, one for notification mail and
 * one for replacing with a template.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ReplaceCollectionRequest  extends BaseRequest {
    private List<ReplaceRequest> ReplaceRequestCollection;

    public List<ReplaceRequest> getReplaceRequestCollection() {
        return ReplaceRequestCollection;
    }

    /**
     * The boolean getters use the is prefix, so JavaBeans-style tools see properties named
     * replaceWithTemplate and sendNotificationMail.
     */
    public boolean isReplaceWithTemplate() {
        return ReplaceWithTemplate;
    }

    public boolean isSendNotificationMail() {
        return SendNotificationMail;
    }

    public void setReplaceRequestCollection(List<ReplaceRequest> replaceRequestCollection) {
        ReplaceRequestCollection = replaceRequestCollection;
    }

    public void setReplaceWithTemplate(boolean replaceWithTemplate) {
        ReplaceWithTemplate = replaceWithTemplate;
    }

    public void setSendNotificationMail(boolean sendNotificationMail) {
        SendNotificationMail = sendNotificationMail;
    }

    /**
     * Primitive booleans declared after their accessors. Both default to false, so a request that
     * never sets them carries false for each.
     */
    private boolean SendNotificationMail;
    private boolean ReplaceWithTemplate;
}
