/*
 * Response that holds a list of MailContent entries; the list is null until it is set or filled
 * from a key present in the JSON.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class MailContentResponse extends BaseResponse {
   private List<MailContent> mailcontent;

    public List<MailContent> getMailcontent() {
        return mailcontent;
    }

    public void setMailcontent(List<MailContent> mailcontent) {
        this.mailcontent = mailcontent;
    }
}
