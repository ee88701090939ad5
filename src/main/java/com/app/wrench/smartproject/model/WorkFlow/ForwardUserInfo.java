/*
 * Per-user forward setting: it pairs a login name with a process id and a CanForward flag. The
 * flag is held as an Integer, so null, 0 and other values stay distinct. ForwardRequest carries a
 * list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class ForwardUserInfo {
    private Integer CanForward;
    private String LoginName;
    private Integer ProcessId;

    public Integer getCanForward() {
        return CanForward;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setCanForward(Integer canForward) {
        CanForward = canForward;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
