/*
 * Holds a set of Integer counters, one per status name, plus a total, an origin id and code and an
 * origin name. The class has no logic: each getter returns its field unchanged and each setter
 * overwrites it. Callers must fill every field through its setter before reading it.
 */
package com.app.wrench.smartproject.customDataClasses.IssueStatusListCount;

public class IssueStatusCountCustomClass {

    /**
     * RESOLVED starts at 0 rather than null, so getRESOLVED returns 0 on a fresh object. Every
     * other field here starts null, and setRESOLVED(null) removes this default too.
     */
    private Integer RESOLVED=0;

    public Integer getCANCELLED() {
        return CANCELLED;
    }

    public Integer getCLOSED() {
        return CLOSED;
    }

    public Integer getCOMPLETED() {
        return COMPLETED;
    }

    public Integer getCREATED() {
        return CREATED;
    }

    public Integer getOPEN() {
        return OPEN;
    }

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public Integer getRESOLVED() {
        return RESOLVED;
    }

    public Integer getSUBMITTED() {
        return SUBMITTED;
    }

    /**
     * TOTAL is stored as given. Nothing here keeps it equal to the sum of the per-status counts.
     */
    public Integer getTOTAL() {
        return TOTAL;
    }

    public Integer getWORKINPROGRESS() {
        return WORKINPROGRESS;
    }

    public void setCANCELLED(Integer CANCELLED) {
        this.CANCELLED = CANCELLED;
    }

    public void setCLOSED(Integer CLOSED) {
        this.CLOSED = CLOSED;
    }

    public void setCOMPLETED(Integer COMPLETED) {
        this.COMPLETED = COMPLETED;
    }

    public void setCREATED(Integer CREATED) {
        this.CREATED = CREATED;
    }

    public void setOPEN(Integer OPEN) {
        this.OPEN = OPEN;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setRESOLVED(Integer RESOLVED) {
        this.RESOLVED = RESOLVED;
    }

    public void setSUBMITTED(Integer SUBMITTED) {
        this.SUBMITTED = SUBMITTED;
    }

    public void setTOTAL(Integer TOTAL) {
        this.TOTAL = TOTAL;
    }

    public void setWORKINPROGRESS(Integer WORKINPROGRESS) {
        this.WORKINPROGRESS = WORKINPROGRESS;
    }

    /**
     * These fields are declared below the accessors. Until a setter runs, their getters return
     * null, and unboxing that null into an int throws NullPointerException.
     */
    private Integer CANCELLED;

    private Integer CLOSED;

    private Integer COMPLETED;

    private Integer CREATED;

    private Integer OPEN;

    private Integer ORIGIN;

    private Integer ORIGIN_ID;

    private String ORIGIN_NAME;

    private Integer SUBMITTED;

    private Integer TOTAL;

    private Integer WORKINPROGRESS;
}
