/*
 * Pairs a boxed integer id with a name string; both can be changed later through setters.
 */
package com.app.wrench.smartproject.event;

public class DocGeneologySelectionEvent {

    /**
     * Boxed Integer, so it may be null, and unboxing a null into an int throws.
     */
    Integer genoId;
    String genoName;

    public DocGeneologySelectionEvent(Integer genoId, String genoName) {
        this.genoId = genoId;
        this.genoName = genoName;
    }

    public Integer getGenoId() {
        return genoId;
    }

    public String getGenoName() {
        return genoName;
    }

    public void setGenoId(Integer genoId) {
        this.genoId = genoId;
    }

    public void setGenoName(String genoName) {
        this.genoName = genoName;
    }
}
