package com.app.wrench.smartproject.customDataClasses;

import androidx.annotation.NonNull;

/**
 * A status that a snag, issue or NCR can be moved to, as the status picker lists it; id 0 is
 * the "Select" entry.
 */
public class SnagStatusClass {
    private Integer statusid;
    private String status;

    public SnagStatusClass(Integer statusid, String status) {
        this.statusid = statusid;
        this.status = status;
    }

    public Integer getStatusid() {
        return statusid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The picker shows the status text.
     */
    @NonNull
    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
