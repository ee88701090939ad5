/*
 * Model describing one internal mail recipient by login name, with an integer mail mode, user type
 * and process id; it stands alone, without BaseRequest.
 */
package com.app.wrench.smartproject.model.Utilities;

public class InternalMailRecipient {

    /**
     * Every int field defaults to 0, so a recipient built without the setters carries 0 for mode,
     * type and process id.
     */
    private int MailMode;
    private int UserType;
    private String LoginName;
    private int ProcessId;

    public String getLoginName() {
        return LoginName;
    }

    public int getMailMode() {
        return MailMode;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getUserType() {
        return UserType;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMailMode(int mailMode) {
        MailMode = mailMode;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
