/*
 * View contract for a detail screen that reports many separate requests through callbacks. Updates
 * to issues, NCRs, snags and their images report a ProcessResponse, detail lookups report a
 * DataResponse, and downloads report a DownloadFileResponse. Most successes have a matching error
 * method that takes a string.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.GetIssueRoleRestrictionPropertiesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;

import java.util.List;

public interface DefectTabDynamicView {
    /**
     * Besides the ProcessResponse, this image update carries the IssueImages list, an issue id
     * string and an int position.
     */
    void getUpdateIssueImage(ProcessResponse response, List<IssueImages> issueImages, String issueID, int position);

    void issueDetailResponseStatus(DataResponse dataResponse);

    void issueDetailResponseCondition(DataResponse dataResponse);

    void getUpdateError(String errorString);

    /**
     * The issue update also carries a list of CheckListTriggerDetails next to its ProcessResponse.
     */
    void getIssueUpdateResponse(ProcessResponse response, List<CheckListTriggerDetails> checkListTriggerDetails);

    void getIssueUpdateError(String errorString);

    /**
     * The issue and NCR image updates each take a string and an int position besides the
     * ProcessResponse.
     */
    void getIssueUpdateImageResponse(ProcessResponse update, String s, int position);

    void getNcrUpdateImageResponse(ProcessResponse update, String s, int position);

    void issueStatusUpdateResponse(ProcessResponse response);

    void issueStatusUpdateResponseError(String error);

    void ncrStatusUpdateResponse(ProcessResponse response);

    void ncrStatusUpdateResponseError(String error);

    void snagStatusUpdateResponse(ProcessResponse response);

    void snagStatusUpdateResponseError(String error);

    void getDownloadFileResponse(DownloadFileResponse response);

    void getDownloadFileError(String error);

    /**
     * A second download success method with the same DownloadFileResponse type; it has no error
     * method of its own.
     */
    void getDownloadFileResponseBackground(DownloadFileResponse response);

    void issueRoleRestrictionPropertiesResponse(GetIssueRoleRestrictionPropertiesResponse issueRoleRestrictionPropertiesResponse);

    void issueRoleRestrictionPropertiesResponseError(String errorString);

    void defectDetailResponse(DataResponse dataResponse);

    void defectDetailError(String error);
}
