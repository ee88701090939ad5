/*
 * Extends BaseRequest with a public list of PushNotificationRegister entries; the list starts
 * null, and the setter stores the given reference, so later changes to that list show through.
 */
package com.app.wrench.smartproject.model.Notification;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class PushNotificationRegisterRequest extends BaseRequest {
    public List<PushNotificationRegister> pushNotificationRegister;

    public List<PushNotificationRegister> getPushNotificationRegister() {
        return pushNotificationRegister;
    }

    public void setPushNotificationRegister(List<PushNotificationRegister> pushNotificationRegister) {
        this.pushNotificationRegister = pushNotificationRegister;
    }
}
