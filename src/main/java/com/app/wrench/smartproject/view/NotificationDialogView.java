/*
 * Declares the callbacks that deliver a list of notification mails or an error message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;

import java.util.List;

public interface NotificationDialogView {

    void getMailResponse(List<NotificationMailResponse> response);

    void getMailResponseError(String message);
}
