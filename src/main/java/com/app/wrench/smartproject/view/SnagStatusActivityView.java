/*
 * Declares the callbacks for a snag status screen: overall and origin-wise status counts, security
 * checks, snag group details and user details, each paired with an error method that takes a
 * String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;

import java.util.List;

public interface SnagStatusActivityView {
    void getSnagStatusCount(DataResponse response);
    void getSnagStatusCountError(String message);
    void getOriginWiseSnagStatusCountResponse(DataResponse response);
    void getOriginWiseSnagStatusCountError(String message);
    void snagSecuirtyResponse(CheckSecurityResponse body);
    void snagSecurityError(String message);
    void getSnagGroupDetailsResp(GetSnagGroupDetailsResponse response);
    void getSnagGroupDetailsError(String message);
    /**
     * Delivers the fetched users together with a list of GroupDetails in one call, so the
     * implementer gets both at once instead of tracking them separately.
     */
    void getUserDetailResponseView(GetUserDetailsResponse response, List<GroupDetails> groupDetails);
    void getUserDetailResponseError(String message);
}
