/*
 * Holds one internal recipient for SendMailRequest, keyed by LoginName, with the Integer values
 * MailMode, ProcessId and SLNO, all null until set. Unlike SendMailExternalRecepients it adds SLNO
 * and uses a login name in place of ExternalMailId.
 */
package com.app.wrench.smartproject.model.Mail;

public class SendMailInternalRecepients {
    private String LoginName;
    private Integer MailMode;
    private Integer ProcessId;
    private Integer SLNO;

    public String getLoginName() {
        return LoginName;
    }

    public Integer getMailMode() {
        return MailMode;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getSLNO() {
        return SLNO;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMailMode(Integer mailMode) {
        MailMode = mailMode;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setSLNO(Integer SLNO) {
        this.SLNO = SLNO;
    }
}
