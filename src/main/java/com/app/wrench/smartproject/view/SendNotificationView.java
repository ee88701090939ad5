/*
 * Declares the callbacks for composing and sending notifications. They cover sending mail, framing
 * the mail structure, bulk task data, user lists and groups, and resource pools. Each result has a
 * matching String-message error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsExternal;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsInternal;
import com.app.wrench.smartproject.model.Notification.MailListDataModel;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataResponse;

import java.util.List;

public interface SendNotificationView {
    void getSendMailResponse(SendMailResponse mailResponse);

    void getSendMailResponseError(String message);

    /**
     * Besides the mail structure table, this passes back the mailing list and the internal and
     * external recipient lists, so the handler gets everything needed to build the mail in one
     * call.
     */
    void getFrameMailStructureResponse(DataResponse mailStructureDataTable, List<MailListDataModel> mailingList, List<InputMailRecipientsInternal> mailRecipientsInternal, List<InputMailRecipientsExternal> inputMailRecipientsExternal);

    void getFrameMailStructureResponseError(String message);

    void getBulkTaskDataResponse(TaskBulDataResponse response);

    void getBulkTaskDataResponseError(String message);

    void getUserListDetailsResponse(DataResponse response);

    void getUserListDetailsResponseError(String message);

    void sendNotificationResponse(BaseResponse response);


    void sendNotificationResponseError(String message);

    void getGenealogyResourcePoolResponse(UserDetailsResponse mUserDetailsResponse);

    void getGenealogyResourcePoolResponseError(String message);

    void getUserListGroupResponse(UserListResponse usersList);

    void getUserListGroupResponseError(String message);

    /**
     * Users for a document-modification mail arrive as the same UserDetailsResponse type used for
     * the resource pool, but through a separate callback.
     */
    void getUsersForDocumentModificationMailCallResponse(UserDetailsResponse userDetailsResponse);

    void getUsersForDocumentModificationMailCallResponseError(String message);
}
