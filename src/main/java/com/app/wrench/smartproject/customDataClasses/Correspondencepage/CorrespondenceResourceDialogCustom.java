package com.app.wrench.smartproject.customDataClasses.Correspondencepage;

/**
 * A member of a correspondence group, as the members dialog lists it.
 */
public class CorrespondenceResourceDialogCustom {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
