/*
 * Carries an update flag with a revision number and a version number, each readable and
 * replaceable through its getter and setter.
 */
package com.app.wrench.smartproject.event;

public class UpdateDocDetailsEvent {

    Integer revisionNo, versionNo;
    boolean update;

    /**
     * update is kept as a primitive boolean, so passing null here or to setUpdate throws
     * NullPointerException when it is unboxed.
     */
    public UpdateDocDetailsEvent(Boolean update, Integer revisionNo, Integer versionNo) {
        this.update=update;
        this.revisionNo=revisionNo;
        this.versionNo=versionNo;
    }

    public Integer getRevisionNo() {
        return revisionNo;
    }

    public Boolean getUpdate() {
        return update;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setRevisionNo(Integer revisionNo) {
        this.revisionNo = revisionNo;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
