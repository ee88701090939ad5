package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectArea;

import java.util.List;

/**
 * <h>OfflineAreaListener</h><br>
 * <p> Interface responsible for sending the list of values selected in the AREA DETAILS section
 * to the listener that receives them</p>
 **/
public interface OfflineAreaListener {
    /**
     * Receives the project areas picked in the area details section as one whole list.
     */
    void snagAreaValueSelected(List<ProjectArea> list);
}
