/*
 * Returns the users chosen as senders.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;

import java.util.List;

public interface SendByListener {
    void sendByValueSelected(List<UserList> content);

}
