package com.app.wrench.smartproject.event;

/**
 * Posted (sticky) when a snag, issue or NCR status has been changed, so the list screen reloads
 * its items when it is back in front.
 */
public class DefectsStatusUpdationEvent {

    Integer newStatus;
    Integer rectificationStatus;
    String remarks;

    /**
     * rectificationStatus is null when no rectification status was picked.
     */
    public DefectsStatusUpdationEvent(Integer newStatus, Integer rectificationStatus, String remarks) {
        this.newStatus = newStatus;
        this.rectificationStatus = rectificationStatus;
        this.remarks = remarks;
    }

    public Integer getNewStatus() {
        return newStatus;
    }
}
