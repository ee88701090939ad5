/*
 * Declares the callbacks for an issue status summary: group details, user details, security,
 * origin-wise counts and overall status counts. Each result comes with a String error counterpart.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;

import java.util.List;

public interface IssueStatusActivityView {
    /**
     * The group details use the snag group response type, GetSnagGroupDetailsResponse.
     */
    void getIssueGroupDetailsResp(GetSnagGroupDetailsResponse ncrAndSnagGroupDetailsResponse);

    void getIssueGroupDetailsError(String msg);
    /**
     * The user details arrive together with a list of GroupDetails records from the offline
     * database package.
     */
    void getUserDetailResponseView(GetUserDetailsResponse getUserDetailResponse, List<GroupDetails> responseGroup);

    void getUserDetailResponseError(String error);

    void issueSecurityResponse(CheckSecurityResponse issueSecurityresponse);
    /**
     * The origin-wise status counts and the overall status counts are separate pairs, and both are
     * typed as DataResponse.
     */
    void getOriginWiseIssueStatusCountResponse(DataResponse statusCountDataResponse);
    void getOriginWiseIssueStatusCountError(String statusCountDataResponse);
    void getIssueStatusCount(DataResponse snagStatusCountList);

    void getIssueStatusCountError(String error);

    void issueSecurityError(String error);
}
