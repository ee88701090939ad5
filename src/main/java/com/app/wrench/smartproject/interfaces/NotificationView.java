package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;

import java.util.List;

/**
 * <h>Notification Activity</h><br>
 * <p> Interface responsible for delivering mail notification results and errors to the view</p>
 **/
public interface NotificationView {

    /**
     * Delivers the whole mail notification list at once; failures go to getMailResponseError as a
     * message string.
     */
    void getMailResponse(List<NotificationMailResponse> mailResponseDetails);

    void getMailResponseError(String error);
}
