/*
 * Groups a list of StatusHistoryModel records with a separate list of SnagImage items. Both are
 * stored by reference and stay null until set, and nothing links an image to a record.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage;

import java.util.List;

public class StatusHistoryWithImagesModel {
    List<StatusHistoryModel> historyList;
    List<SnagImage>mageStatusList;

    public List<StatusHistoryModel> getHistoryList() {
        return historyList;
    }

    public List<SnagImage> getMageStatusList() {
        return mageStatusList;
    }

    public void setHistoryList(List<StatusHistoryModel> historyList) {
        this.historyList = historyList;
    }

    public void setMageStatusList(List<SnagImage> mageStatusList) {
        this.mageStatusList = mageStatusList;
    }
}
