/*
 * Defines the callbacks through which NCR status counts, origin-wise counts, user and group
 * details and a security check reach the screen; every result method has a matching method that
 * receives an error message as a String.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;

import java.util.List;

/**
 * <h>NcrStatusActivity</h><br>
 * <p> Interface responsible for delivering NCR status results and errors to the view</p>
 **/
public interface NcrStatusActivityView {
    void getNcrStatusCount(DataResponse response);

    void getNcrStatusCountError(String error);

    void getOriginWiseNcrStatusCountResponse(DataResponse response);

    void getOriginWiseNcrStatusCountError(String error);

    /**
     * Hands the user details response and a list of GroupDetails to the view together in one call.
     */
    void getUserDetailResponseView(GetUserDetailsResponse getUserDetailsResponse, List<GroupDetails> groupDetails);

    void getUserDetailResponseError(String error);

    void getNcrGroupDetailsResp(GetSnagGroupDetailsResponse response);

    void getNcrGroupDetailsError(String error);

    void ncrSecurityResponse(CheckSecurityResponse checkSecurityResponse);

    void ncrSecurityError(String error);
}
