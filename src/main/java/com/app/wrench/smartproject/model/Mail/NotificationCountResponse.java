/*
 * Extends BaseResponse with a single COUNT value, an Integer that stays null until setCOUNT runs.
 */
package com.app.wrench.smartproject.model.Mail;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class NotificationCountResponse extends BaseResponse {
    private Integer COUNT;

    public Integer getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(Integer COUNT) {
        this.COUNT = COUNT;
    }
}
