/*
 * Immutable wrapper around one notification mail response, set in the constructor and read through
 * getMailResponse.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;

public class FirebaseMessageEvent {
    NotificationMailResponse mailResponse;

    public FirebaseMessageEvent(NotificationMailResponse mailResponse) {
        this.mailResponse = mailResponse;
    }

    public NotificationMailResponse getMailResponse() {
        return mailResponse;
    }
}
