/*
 * Extends BaseResponse with a list of MailContentDetails entries, which is null until set and is
 * stored and returned as the same reference.
 */
package com.app.wrench.smartproject.model.Mail;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class MailContentDetailsResponse extends BaseResponse {
    private List<MailContentDetails> MailContentDetails;

    public List<MailContentDetails> getMailContentDetails() {
        return MailContentDetails;
    }

    public void setMailContentDetails(List<MailContentDetails> mailContentDetails) {
        MailContentDetails = mailContentDetails;
    }
}
