/*
 * Holds one set of NCR counts, with one Integer field per status: created, open, submitted, work
 * in progress, completed, closed and cancelled. It also holds a total and three origin fields.
 * Each accessor only stores or returns its field, with no check or conversion, so every field
 * stays null until its setter runs.
 */
package com.app.wrench.smartproject.customDataClasses.NcrStatusListCount;

public class NcrStatusCountCustomClass {

    /**
     * TOTAL is stored on its own: nothing here derives it from the per-status counts or checks it
     * against them, so it agrees with their sum only if the caller sets all of them consistently.
     */
    private Integer TOTAL;
    private Integer CREATED;

    public Integer getCANCELLED() {
        return CANCELLED;
    }

    private Integer CANCELLED;
    private Integer OPEN;

    /**
     * Returns null if the setter was never called, and unboxing that null into an int throws a
     * NullPointerException; the same holds for every count getter here.
     */
    public Integer getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(Integer TOTAL) {
        this.TOTAL = TOTAL;
    }

    public Integer getCREATED() {
        return CREATED;
    }

    public void setCREATED(Integer CREATED) {
        this.CREATED = CREATED;
    }

    public void setCANCELLED(Integer CANCELLED) {
        this.CANCELLED = CANCELLED;
    }

    public Integer getOPEN() {
        return OPEN;
    }

    public void setOPEN(Integer OPEN) {
        this.OPEN = OPEN;
    }

    public Integer getSUBMITTED() {
        return SUBMITTED;
    }

    public void setSUBMITTED(Integer SUBMITTED) {
        this.SUBMITTED = SUBMITTED;
    }

    public Integer getWORKINPROGRESS() {
        return WORKINPROGRESS;
    }

    public void setWORKINPROGRESS(Integer WORKINPROGRESS) {
        this.WORKINPROGRESS = WORKINPROGRESS;
    }

    private Integer SUBMITTED;
    private Integer WORKINPROGRESS;

    public Integer getCLOSED() {
        return CLOSED;
    }

    public void setCLOSED(Integer CLOSED) {
        this.CLOSED = CLOSED;
    }

    private Integer CLOSED;



    /**
     * ORIGIN_ID, ORIGIN and ORIGIN_NAME are set independently, and nothing here ties any one of
     * them to the others.
     */
    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    private Integer ORIGIN_ID;


    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    private String ORIGIN_NAME;

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    private Integer ORIGIN;

    public Integer getCOMPLETED() {
        return COMPLETED;
    }

    public void setCOMPLETED(Integer COMPLETED) {
        this.COMPLETED = COMPLETED;
    }

    private Integer COMPLETED;
}
