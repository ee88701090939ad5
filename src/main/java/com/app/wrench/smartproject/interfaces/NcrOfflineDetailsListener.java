package com.app.wrench.smartproject.interfaces;

import java.util.List;

/**
 * <h>NcrOfflineActivity</h><br>
 * <p> Interface responsible for sending the list of values selected in the GROUP DETAILS section
 * to the listener that receives them</p>
 **/
public interface NcrOfflineDetailsListener {
    /**
     * Receives the group values picked in the group details section; the list's order and contents
     * are whatever the caller built.
     */
    void ncrGroupValueSelected(List<Integer> groupValue);
}
