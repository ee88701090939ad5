/*
 * Gathers the values of one status update: an offline status with its comments, an actual finish
 * date, status files, and a rectification status with remarks. The constructor sets all six at
 * once, and each has a getter and a setter, so a receiver may change any field after creation.
 * Nothing is validated, and the file list is shared by reference.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;

import java.util.List;

public class StatusUpdateEvent {

    /**
     * The finish date is kept as a String, so its format is whatever the sender supplied, and no
     * date parsing happens here.
     */
    String actualFinishDate, offlineStatusComments;
    Integer offlineStatus;
    List snagStatusFilesList;
    Integer rectificationStatus;
    String rectificationRemarks;

    /**
     * Parameter order (status, comments, date, files, rectification status, remarks) differs from
     * the field declarations. Comments and date are both Strings, so passing them in the wrong
     * order still compiles.
     */
    public StatusUpdateEvent(Integer offlineStatus, String offlineStatusComments, String actualFinishDate, List<SnagStatusFiles> snagStatusFilesList,
                             Integer rectificationStatus, String rectificationRemarks) {
        this.offlineStatus = offlineStatus;
        this.offlineStatusComments = offlineStatusComments;
        this.actualFinishDate = actualFinishDate;
        this.snagStatusFilesList = snagStatusFilesList;
        this.rectificationStatus = rectificationStatus;
        this.rectificationRemarks = rectificationRemarks;
    }

    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public Integer getOfflineStatus() {
        return offlineStatus;
    }

    public String getOfflineStatusComments() {
        return offlineStatusComments;
    }

    public String getRectificationRemarks() {
        return rectificationRemarks;
    }

    public Integer getRectificationStatus() {
        return rectificationStatus;
    }

    public List<SnagStatusFiles> getSnagStatusFilesList() {
        return snagStatusFilesList;
    }

    public void setActualFinishDate(String actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public void setOfflineStatus(Integer offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public void setOfflineStatusComments(String offlineStatusComments) {
        this.offlineStatusComments = offlineStatusComments;
    }

    public void setRectificationRemarks(String rectificationRemarks) {
        this.rectificationRemarks = rectificationRemarks;
    }

    public void setRectificationStatus(Integer rectificationStatus) {
        this.rectificationStatus = rectificationStatus;
    }

    public void setSnagStatusFilesList(List<SnagStatusFiles> snagStatusFilesList) {
        this.snagStatusFilesList = snagStatusFilesList;
    }

}
