/*
 * Declares the callbacks that an implementing screen receives while forwarding. These cover
 * results of forwarding a document or a task, routing messages, group users, configured forward
 * messages, information mail content and web link configuration. Each response method has an error
 * partner taking a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageResponse;
import com.app.wrench.smartproject.model.WorkFlow.MailContentResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;

public interface ForwardView {
    /**
     * Forwarding a document and forwarding a task report through different methods and payload
     * types, so the two flows need separate handling in the implementation.
     */
    public void getForwardDocumentResponse(DocumentOperationResponse response);
    public void getForwardDocumentResponseError(String error);
    public void getWorkflowRoutingMessagesResponse(RoutingMessages response);
    public void getWorkflowRoutingMessagesError(String error);
    public void getForwardTaskResponse(TaskOperationResponse response);
    public void getForwardTaskResponseError(String error);
    public void getGroupUsersResponse( UserListResponse response);
    public void getGroupUsersResponseError( String error);
    public void getConfiguredForwardResponse( GetConfiguredForwardMessageResponse response);
    public void getConfiguredForwardResponseError( String error);
    public void getInformationMailContentResponse(MailContentResponse response);
    public void getInformationMailContentResponseError(String error);
    public void getWebLinkConfiguration(GetWebLinkConfigurationResponse response) ;
    public void getWebLinkConfigurationError(String error);

}
