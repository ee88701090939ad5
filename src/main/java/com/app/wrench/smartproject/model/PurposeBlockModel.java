/*
 * Holds one forward-purpose entry: its text, its id and an active flag. The object is
 * Serializable.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class PurposeBlockModel implements Serializable {
    /**
     * FORWARD_PURPOSE and FORWARD_PURPOSE_ID are public, so they can be written directly or
     * through their setters.
     */
    public String FORWARD_PURPOSE;
    public Integer FORWARD_PURPOSE_ID;
    /**
     * The active flag is an Integer, not a boolean, so it can be null, and any integer value is
     * accepted.
     */
    private Integer IS_ACTIVE;

    public String getFORWARD_PURPOSE() {
        return this.FORWARD_PURPOSE;
    }

    public Integer getFORWARD_PURPOSE_ID() {
        return this.FORWARD_PURPOSE_ID;
    }

    public Integer getIS_ACTIVE() {
        return this.IS_ACTIVE;
    }

    public void setFORWARD_PURPOSE(String str) {
        this.FORWARD_PURPOSE = str;
    }

    public void setFORWARD_PURPOSE_ID(Integer num) {
        this.FORWARD_PURPOSE_ID = num;
    }

    public void setIS_ACTIVE(Integer num) {
        this.IS_ACTIVE = num;
    }
}
