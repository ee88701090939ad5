/*
 * Response model that wraps the list of mail-tracking entries on top of the shared BaseResponse
 * fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class MailTrackingDetailsResponse extends BaseResponse {

   /**
    * Null until set or mapped in; callers should treat null and an empty list as two separate
    * cases.
    */
   private List<MailTrackingDetails> mailTrackingDetails;

    public List<MailTrackingDetails> getMailTrackingDetails() {
        return mailTrackingDetails;
    }

    public void setMailTrackingDetails(List<MailTrackingDetails> mailTrackingDetails) {
        this.mailTrackingDetails = mailTrackingDetails;
    }
}
