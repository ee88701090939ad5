/*
 * Request body for forwarding workflow items: it carries three lists (mail entries, per-item
 * routing details and per-user forward settings), plus a host name and a mail type, on top of
 * whatever BaseRequest holds. Callers fill it through the setters before it is sent. Nothing here
 * checks that the lists line up in length, are non-empty or are non-null.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ForwardRequest extends BaseRequest {
    private List<WorkflowMail> ForwardMailInfo;
    private List<ForwardRequestInfo> ForwardRequestInfo;
    private List<ForwardUserInfo> ForwardUserInfo;
    private String HostName;
    private Integer MailType;

    public List<WorkflowMail> getForwardMailInfo() {
        return ForwardMailInfo;
    }

    /**
     * The qualified type names in this getter and in its setter denote the same classes as the
     * simple names used on the fields, so the field and accessor types match.
     */
    public List<com.app.wrench.smartproject.model.WorkFlow.ForwardRequestInfo> getForwardRequestInfo() {
        return ForwardRequestInfo;
    }

    public List<com.app.wrench.smartproject.model.WorkFlow.ForwardUserInfo> getForwardUserInfo() {
        return ForwardUserInfo;
    }

    public String getHostName() {
        return HostName;
    }

    public Integer getMailType() {
        return MailType;
    }

    public void setForwardMailInfo(List<WorkflowMail> forwardMailInfo) {
        ForwardMailInfo = forwardMailInfo;
    }

    public void setForwardRequestInfo(List<com.app.wrench.smartproject.model.WorkFlow.ForwardRequestInfo> forwardRequestInfo) {
        ForwardRequestInfo = forwardRequestInfo;
    }

    public void setForwardUserInfo(List<com.app.wrench.smartproject.model.WorkFlow.ForwardUserInfo> forwardUserInfo) {
        ForwardUserInfo = forwardUserInfo;
    }

    public void setHostName(String hostName) {
        HostName = hostName;
    }

    public void setMailType(Integer mailType) {
        MailType = mailType;
    }
}
