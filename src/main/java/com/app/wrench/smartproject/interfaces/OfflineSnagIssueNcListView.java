/*
 * Callbacks for syncing snags, issues and NCRs: updates and status changes, creation, detail
 * loading, file download and management, and number generation from templates and blocks. Success
 * methods receive the parsed response, and failures receive a String.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;

import java.util.List;

public interface OfflineSnagIssueNcListView {

    /**
     * Update callbacks hand back the process log list together with the response, so the result
     * and the logs it concerns arrive in one call.
     */
    void getSnagUpdateResponse(ProcessResponse res, List<SnagProcessLog> snagProcessLogs);

    void getIssueUpdateResponse(ProcessResponse res, List<IssueProcessLog> issueProcessLogs);

    void getNcrUpdateResponse(ProcessResponse res, List<NCRProcessLog> ncrProcessLogs);

    void getUpdateError(String message);

    /**
     * Issue updates have their own error callback next to getUpdateError, so an implementer must
     * handle failures on both.
     */
    void getUpdateIssueError(String message);

    void getDownloadFileResponseBackground(DownloadFileResponse ress);

    void getDownloadFileError(String t);

    void snagStatusUpdateResponse(ProcessResponse response);

    void snagStatusUpdateResponseError(String t);

    void ncrStatusUpdateResponse(ProcessResponse response);

    void ncrStatusUpdateResponseError(String t);

    void issueStatusUpdateResponse(ProcessResponse response);

    void issueStatusUpdateResponseError(String t);

    void getManageFileResponse(ManageFileResponse response);

    void getManageFileError(String t);

    /**
     * Create callbacks pass an int alongside the response, so results from several creations in
     * flight can be told apart by that value.
     */
    void getCreateIssueResponseView(ProcessResponse response, int i);

    void getCreateIssueResponseError(String t);

    void getCreateSnagResponseView(ProcessResponse response, int i);

    void getCreateSnagResponseError(String t);

    void getCreateNcrResponseView(ProcessResponse response, int i);

    void getCreateNcrResponseError(String t);

    void snagDetailsResponse(DataResponse response);

    void snagDetailsError(String t);

    void issueDetailsResponse(DataResponse response);

    void issueDetailsError(String t);

    void ncrDetailResponseList(DataResponse response, int i);

    void ncrDetailError(String t);

    /**
     * Number generation is reported through three callbacks: the numbering template, its numbering
     * blocks with an int, and the generated number.
     */
    void createNumberingTemplate(NumberingTemplateResponse response);

    void createNumberingTemplateError(String t);

    void createLoadNumberingBlocks(NumberingBlocksResponse response, int i);

    void createLoadNumberingBlocksError(String t);

    void createGenerateNumber(GeneratedNumberResponse loadGeneratedNumber);

    void createGeneratedNumberError(String t);
}
