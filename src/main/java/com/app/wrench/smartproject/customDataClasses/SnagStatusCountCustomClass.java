/*
 * Holds the status counts for one origin: created, submitted, completed, open, cancelled, closed,
 * work-in-progress and a total, plus the origin number, id and name. Every count is a boxed
 * Integer that stays null until it is set.
 */
package com.app.wrench.smartproject.customDataClasses;

public class SnagStatusCountCustomClass {

    /**
     * ORIGIN and ORIGIN_ID are two separate Integer fields with independent setters.
     */
    private Integer ORIGIN;
    private Integer ORIGIN_ID;
    private Integer CREATED;
    private Integer SUBMITTED;

    public Integer getCREATED() {
        return CREATED;
    }

    public Integer getSUBMITTED() {
        return SUBMITTED;
    }

    public Integer getCOMPLETED() {
        return COMPLETED;
    }

    public Integer getOPEN() {
        return OPEN;
    }

    public Integer getCANCELLED() {
        return CANCELLED;
    }

    public Integer getCLOSED() {
        return CLOSED;
    }

    /**
     * Returns TOTAL as stored. Nothing here sums the other counts, so TOTAL can differ from their
     * sum.
     */
    public Integer getTOTAL() {
        return TOTAL;
    }

    private Integer COMPLETED;
    private Integer OPEN;
    private Integer CANCELLED;
    private Integer CLOSED;
    private Integer TOTAL;
    /**
     * Like every count, this may be null, so unboxing it into an int throws NullPointerException.
     */
    private Integer WORKINPROGRESS;

    public Integer getWORKINPROGRESS() {
        return WORKINPROGRESS;
    }

    public void setWORKINPROGRESS(Integer WORKINPROGRESS) {
        this.WORKINPROGRESS = WORKINPROGRESS;
    }

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setCREATED(Integer CREATED) {
        this.CREATED = CREATED;
    }

    public void setSUBMITTED(Integer SUBMITTED) {
        this.SUBMITTED = SUBMITTED;
    }

    public void setCOMPLETED(Integer COMPLETED) {
        this.COMPLETED = COMPLETED;
    }

    public void setOPEN(Integer OPEN) {
        this.OPEN = OPEN;
    }

    public void setCANCELLED(Integer CANCELLED) {
        this.CANCELLED = CANCELLED;
    }

    public void setCLOSED(Integer CLOSED) {
        this.CLOSED = CLOSED;
    }

    public void setTOTAL(Integer TOTAL) {
        this.TOTAL = TOTAL;
    }

    /**
     * Declared after its accessors; where a field is declared does not affect them.
     */
    private String ORIGIN_NAME;
}
