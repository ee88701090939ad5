package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.SendRequest;
import com.app.wrench.smartproject.model.WorkFlow.SendRequestObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.SendStages;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds workflow requests from the selected objects, stages and users, posts them asynchronously,
 * and passes results or errors to the view chosen by callerScreen.
 */
public class WorkflowPresenter extends CustomPresenter {

    // Name of the screen that started the request; decides which view receives the result
    String callerScreen;

    /**
     * Receives results unless callerScreen is "Online Document Add".
     */
    private WorkflowView workflowView;

    /**
     * Receives send-document results only when callerScreen is "Online Document Add".
     */
    private OnlineDocumentAddView onlineDocumentAddView;

    /**
     * Sends document objects through a workflow step as one request. Each entry in objectInfo
     * becomes one process, with its stages, mails and stage resources matched by object ID.
     */
    public void sendDocumentWorkflow(WorkflowObjectDetails ObjectDetails, List<WorkflowStages> workflowStages,
                                     List<WorkflowUserDetails> UserList1, List<WorkflowUserDetails> UserList2,
                                     List<PreValidatedWorkflowOperationObjectInfo> objectInfo,
                                     int WfOperationType, int ObjectType, int isApprovalOfStage, int EForm_ResponseId)
    {
        // Filled only when more than one object is sent, with one entry per object that holds the
        // sorted To or CC logins.
        List<String> arrayList_mailToUsers = new ArrayList<>();
        List<String> arrayList_mailCCUsers = new ArrayList<>();

        List<WorkflowUserDetails> arrayList_sortedUserList1 = new ArrayList<>();
        List<WorkflowUserDetails> arrayList_sortedUserList2 = new ArrayList<>();

        // 1 means the per-stage WorkflowMail list is sent. It turns 0 when objects in one request
        // have different To or CC strings. With a single object it stays 1.
        int configureMailToCCUsers = 1;
        String mailToUsers="";
        String mailCCUSers="";

        // Sorted copies are used only for comparing recipients across several objects. Ordering by
        // login name, ignoring case, makes two objects with the same users in a different order
        // build equal strings. UserList1 and UserList2 keep their given order for the stage
        // resources.
        if (objectInfo.size() > 1) {
            arrayList_sortedUserList1.addAll(UserList1);
            arrayList_sortedUserList2.addAll(UserList2);

            Collections.sort(arrayList_sortedUserList1, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });

            Collections.sort(arrayList_sortedUserList2, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });
        }

        int sNo = 0;

        SendRequest sendRequest = new SendRequest();
        List<SendRequestObjectInfo> sendRequestObjectInfos = new ArrayList<>();
        List<SendStages> sendStages = new ArrayList<>();
        List<WorkflowStageResource> workflowStageResources = new ArrayList<>();
        List<WorkflowMail> workflowMails = new ArrayList<>();


        for(int i = 0;i<objectInfo.size();i++) {

            SendRequestObjectInfo sendRequestObjectInfo = new SendRequestObjectInfo();
            // processId starts at 1 and links this object's info, stages, mails and resources
            // inside the single request. Example: three objects get 1, 2 and 3.
            sNo = sNo + 1;
            sendRequestObjectInfo.setProcessId(sNo);
            // A response ID of 0 is not sent, and the field keeps its default.
            if (EForm_ResponseId != 0) {
                sendRequestObjectInfo.setResponseId(EForm_ResponseId);
            }
            sendRequestObjectInfo.setRunId(objectInfo.get(i).getRunId());
            sendRequestObjectInfo.setRoutingId(objectInfo.get(i).getRoutingId());
            sendRequestObjectInfo.setRoutingSubId(objectInfo.get(i).getRoutingSubId());
            sendRequestObjectInfo.setObjectType(ObjectType);
            sendRequestObjectInfo.setObjectId(objectInfo.get(i).getObjectId());
            sendRequestObjectInfos.add(sendRequestObjectInfo);

            int stageId = 0;

            for(int j = 0;j<workflowStages.size();j++) {

                if(workflowStages.get(j).getDocumentId() == objectInfo.get(i).getObjectId()){

                    SendStages sendStage = new SendStages();
                    sendStage.setProcessId(sNo);

                    // Keeps the stage ID of the last matching stage for this object. It stays 0
                    // when no stage matches, and the resource loops then fall back to the user's
                    // own stage.
                    stageId = workflowStages.get(j).getStageId();

                    sendStage.setStageId(workflowStages.get(j).getStageId());
                    sendStage.setTaskForNextStage(workflowStages.get(j).getTaskForNextStage());
                    sendStage.setTaskForNextStageCCUser(workflowStages.get(j).getTaskForNextStageCCuser());
                    sendStage.setRoutingComments(workflowStages.get(j).getRoutingComments());
                    // -1 means no approval value. Any other value is sent together with stage type
                    // 4.
                    if (isApprovalOfStage != -1) {
                        sendStage.setApprovalOfStage(isApprovalOfStage);
                        sendStage.setStageType(4);
                    }
                    sendStages.add(sendStage);

                    // One mail per matching stage: the subject is the task text and the content is
                    // the routing comments. It is sent only if configureMailToCCUsers is still 1
                    // at the end.
                    WorkflowMail workflowMail = new WorkflowMail();
                    workflowMail.setProcessId(sNo);
                    workflowMail.setMailSubject(workflowStages.get(j).getTaskForNextStage());
                    workflowMail.setMailContent(workflowStages.get(j).getRoutingComments());
                    workflowMail.setStageId(workflowStages.get(j).getStageId());
                    workflowMails.add(workflowMail);
                }
            }

            // Builds this object's recipients as a comma-joined string in sorted order. Example:
            // users "bob" and "Alice" on object 7 give "Alice,bob". An object with no matching
            // user adds "" so the list stays one entry per object.
            if (objectInfo.size() > 1) {
                if (arrayList_sortedUserList1.size() > 0) {
                    mailToUsers = "";
                    for (int k = 0; k < arrayList_sortedUserList1.size(); k++) {
                        if (arrayList_sortedUserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailToUsers.equalsIgnoreCase("")) {
                                mailToUsers = arrayList_sortedUserList1.get(k).getLoginName();
                            } else {
                                mailToUsers = mailToUsers + "," + arrayList_sortedUserList1.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailToUsers.add(mailToUsers);
                }
                if (arrayList_sortedUserList2.size() > 0) {
                    mailCCUSers = "";
                    for (int k = 0; k < arrayList_sortedUserList2.size(); k++) {
                        if (arrayList_sortedUserList2.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailCCUSers.equalsIgnoreCase("")) {
                                mailCCUSers = arrayList_sortedUserList2.get(k).getLoginName();
                            } else {
                                mailCCUSers = mailCCUSers + "," + arrayList_sortedUserList2.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailCCUsers.add(mailCCUSers);
                }

                // Only once every object has added its To string, and only if UserList1 was
                // non-empty, are the strings compared; earlier passes skip this. Example: object 1
                // gives "Alice,bob" and object 2 gives "Alice", so the flag drops to 0 and never
                // returns to 1.
                if(arrayList_mailToUsers.size() == objectInfo.size()) {
                    for (int m = 0; m < arrayList_mailToUsers.size(); m++) {
                        if (!arrayList_mailToUsers.get(0).equals(arrayList_mailToUsers.get(m))) {
                            configureMailToCCUsers = 0;
                        }
                    }
                }
                // CC strings are compared only while the To strings still agree.
                if (configureMailToCCUsers != 0) {
                    if(arrayList_mailCCUsers.size() == objectInfo.size()) {
                        for (int m = 0; m < arrayList_mailCCUsers.size(); m++) {
                            if (!arrayList_mailCCUsers.get(0).equals(arrayList_mailCCUsers.get(m))) {
                                configureMailToCCUsers = 0;
                            }
                        }
                    }
                }

            }




            for(int k = 0;k<UserList1.size();k++) {
                if(UserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList1.get(k).getLoginName());

                    // For workflow team 1, resources take the stage found in workflowStages for
                    // this object, if any. Otherwise, and for every other team, each user's own
                    // stage is used.
                    if (objectInfo.get(i).getWorkflowTeamId() == 1) {
                        if (stageId != 0) {
                            workflowStageResource.setStageId(stageId);
                        } else {
                            workflowStageResource.setStageId(UserList1.get(k).getStageId());
                        }
                    }
                    else{
                        workflowStageResource.setStageId(UserList1.get(k).getStageId());
                    }

                    workflowStageResource.setResourceType(UserList1.get(k).getResourceType());
                    workflowStageResource.setSequence(UserList1.get(k).getSequence());
                    // Only To users (UserList1) carry a plan date. It is encoded with the
                    // "CommonDateFormat" preference, falling back to "dd/MMM/yyyy hh:mm aaa".
                    if (UserList1.get(k).getPlanDate() != null) {
                        workflowStageResource.setPlanDate(commonService.DateEncodeWithFormat(UserList1.get(k).getPlanDate(),
                                sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                    }
                    workflowStageResources.add(workflowStageResource);
                }
            }

            // CC users (UserList2) become stage resources under the same processId, without a plan
            // date.
            for(int l = 0;l<UserList2.size();l++) {
                if(UserList2.get(l).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList2.get(l).getLoginName());
                    if (objectInfo.get(i).getWorkflowTeamId() == 1) {
                        if (stageId != 0) {
                            workflowStageResource.setStageId(stageId);
                        } else {
                            workflowStageResource.setStageId(UserList2.get(l).getStageId());
                        }
                    }
                    else{
                        workflowStageResource.setStageId(UserList2.get(l).getStageId());
                    }
                    workflowStageResource.setResourceType(UserList2.get(l).getResourceType());
                    workflowStageResource.setSequence(UserList2.get(l).getSequence());

                    workflowStageResources.add(workflowStageResource);
                }
            }

        }

        sendRequest.setWFOperationType(WfOperationType);
        sendRequest.setSendRequestObjectInfo(sendRequestObjectInfos);
        sendRequest.setSendStages(sendStages);
        sendRequest.setWorkflowStageResource(workflowStageResources);
        // When recipients differ, the mail list is left unset and the user is told only the
        // default subject and message will be used.
        if(configureMailToCCUsers != 0) {
            sendRequest.setWorkflowMail(workflowMails);
        }
        else{
            commonService.showToast("Only default subject/message will be used when recipients are different for same stages.", MyApplication.getAppContext());
        }

        // Token, Str_User and serverId come from CustomPresenter and identify the session to the
        // server.
        sendRequest.setToken(Token);
        sendRequest.setLoginName(Str_User);
        sendRequest.setServerId(serverId);

        Call<DocumentOperationResponse> call = apiService.getAPI().getSendResponseCall(sendRequest);
        call.enqueue(new Callback<DocumentOperationResponse>() {
            @Override
            public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                // An IllegalStateException shows no toast and calls no view, so the caller hears
                // nothing in that case.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());

                    // callerScreen must be set before the callback runs, because a null value
                    // throws here. Only "Online Document Add" (any case) routes to
                    // onlineDocumentAddView; every other value goes to workflowView.
                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getSendDocumentResponseError("No Internet");
                    }
                    else {
                        workflowView.getSendDocumentResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {

                DocumentOperationResponse sendResponseResult = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status. The status message
                // is shown and the view gets the same "No Internet" error as for a network
                // failure.
                if (sendResponseResult==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getSendDocumentResponseError("No Internet");
                    }
                    else {
                        workflowView.getSendDocumentResponseError("No Internet");
                    }

                }
                else {

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getSendDocumentResponse(sendResponseResult);
                    }
                    else {
                        workflowView.getSendDocumentResponse(sendResponseResult);
                    }
                }
            }
        });
    }

    /**
     * Asks for the complete-stage properties of one workflow team. The result or error always goes
     * to workflowView.
     */
    public void sendGetWorkflowCompleteStagePre(int WorkflowTeamId){

        WFTeamStagePropertiesRequest request = new WFTeamStagePropertiesRequest();
        request.setWorkflowTeamId(WorkflowTeamId);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);

        Call<WFTeamStagePropertiesResponse> call = apiService.getAPI().getWorkflowTeamCompleteStageResponseCall(request);
        call.enqueue(new Callback<WFTeamStagePropertiesResponse>() {
            @Override
            public void onFailure(Call<WFTeamStagePropertiesResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getCompleteStageError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<WFTeamStagePropertiesResponse> call, Response<WFTeamStagePropertiesResponse> response) {

                WFTeamStagePropertiesResponse treeResult = response.body();
                // A null body, for example from an unsuccessful HTTP status, is reported as "No
                // Internet" after showing the status message.
                if (treeResult==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getCompleteStageError("No Internet");
                }
                else {
                    workflowView.getCompleteStageResponse(treeResult);
                }
            }
        });
    }

    /**
     * Same request building as sendDocumentWorkflow, with three differences: resources always use
     * each user's own stage ID, the request goes to the task endpoint, and results always go to
     * workflowView.
     */
    public void sendTaskWorkflow(WorkflowObjectDetails ObjectDetails, List<WorkflowStages> workflowStages,
                                 List<WorkflowUserDetails> UserList1, List<WorkflowUserDetails> UserList2,
                                 List<PreValidatedWorkflowOperationObjectInfo> objectInfo,
                                 int WfOperationType, int ObjectType, int isApprovalOfStage, int EForm_ResponseId) {

        List<String> arrayList_mailToUsers = new ArrayList<>();
        List<String> arrayList_mailCCUsers = new ArrayList<>();

        List<WorkflowUserDetails> arrayList_sortedUserList1 = new ArrayList<>();
        List<WorkflowUserDetails> arrayList_sortedUserList2 = new ArrayList<>();

        int configureMailToCCUsers = 1;
        String mailToUsers="";
        String mailCCUSers="";

        if (objectInfo.size() > 1) {
            arrayList_sortedUserList1.addAll(UserList1);
            arrayList_sortedUserList2.addAll(UserList2);


            Collections.sort(arrayList_sortedUserList1, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });

            Collections.sort(arrayList_sortedUserList2, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });
        }


        int sNo = 0;

        SendRequest sendRequest = new SendRequest();
        List<SendRequestObjectInfo> sendRequestObjectInfos = new ArrayList<>();
        List<SendStages> sendStages = new ArrayList<>();
        List<WorkflowStageResource> workflowStageResources = new ArrayList<>();
        List<WorkflowMail> workflowMails = new ArrayList<>();

        for(int i = 0;i<objectInfo.size();i++) {

            SendRequestObjectInfo sendRequestObjectInfo = new SendRequestObjectInfo();
            sNo = sNo + 1;
            sendRequestObjectInfo.setProcessId(sNo);
            if (EForm_ResponseId != 0) {
                sendRequestObjectInfo.setResponseId(EForm_ResponseId);
            }
            sendRequestObjectInfo.setRunId(objectInfo.get(i).getRunId());
            sendRequestObjectInfo.setRoutingId(objectInfo.get(i).getRoutingId());
            sendRequestObjectInfo.setRoutingSubId(objectInfo.get(i).getRoutingSubId());
            sendRequestObjectInfo.setObjectType(ObjectType);
            sendRequestObjectInfo.setObjectId(objectInfo.get(i).getObjectId());
            sendRequestObjectInfos.add(sendRequestObjectInfo);


            for(int j = 0;j<workflowStages.size();j++) {

                if(workflowStages.get(j).getDocumentId() == objectInfo.get(i).getObjectId()){

                    SendStages sendStage = new SendStages();
                    sendStage.setProcessId(sNo);

                    sendStage.setStageId(workflowStages.get(j).getStageId());
                    sendStage.setTaskForNextStage(workflowStages.get(j).getTaskForNextStage());
                    sendStage.setTaskForNextStageCCUser(workflowStages.get(j).getTaskForNextStageCCuser());
                    sendStage.setRoutingComments(workflowStages.get(j).getRoutingComments());
                    if (isApprovalOfStage != -1) {
                        sendStage.setApprovalOfStage(isApprovalOfStage);
                        sendStage.setStageType(4);
                    }
                    sendStages.add(sendStage);

                    WorkflowMail workflowMail = new WorkflowMail();
                    workflowMail.setProcessId(sNo);
                    workflowMail.setMailSubject(workflowStages.get(j).getTaskForNextStage());
                    workflowMail.setMailContent(workflowStages.get(j).getRoutingComments());
                    workflowMail.setStageId(workflowStages.get(j).getStageId());
                    workflowMails.add(workflowMail);
                }
            }

            for(int k = 0;k<UserList1.size();k++) {
                if(UserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList1.get(k).getLoginName());
                    workflowStageResource.setStageId(UserList1.get(k).getStageId());
                    workflowStageResource.setResourceType(UserList1.get(k).getResourceType());
                    workflowStageResource.setSequence(UserList1.get(k).getSequence());

                    if (UserList1.get(k).getPlanDate() != null) {
                        workflowStageResource.setPlanDate(commonService.DateEncodeWithFormat(UserList1.get(k).getPlanDate(),
                                sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                    }
                    workflowStageResources.add(workflowStageResource);
                }
            }

            for(int l = 0;l<UserList2.size();l++) {
                if(UserList2.get(l).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList2.get(l).getLoginName());
                    workflowStageResource.setStageId(UserList2.get(l).getStageId());
                    workflowStageResource.setResourceType(UserList2.get(l).getResourceType());
                    workflowStageResource.setSequence(UserList2.get(l).getSequence());
                    workflowStageResources.add(workflowStageResource);
                }
            }


            // The recipient comparison comes after the resources here. It reads only the sorted
            // copies, so this order does not change the request.
            if (objectInfo.size() > 1) {
                if (arrayList_sortedUserList1.size() > 0) {
                    mailToUsers = "";
                    for (int k = 0; k < arrayList_sortedUserList1.size(); k++) {
                        if (arrayList_sortedUserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailToUsers.equalsIgnoreCase("")) {
                                mailToUsers = arrayList_sortedUserList1.get(k).getLoginName();
                            } else {
                                mailToUsers = mailToUsers + "," + arrayList_sortedUserList1.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailToUsers.add(mailToUsers);
                }
                if (arrayList_sortedUserList2.size() > 0) {
                    mailCCUSers = "";
                    for (int k = 0; k < arrayList_sortedUserList2.size(); k++) {
                        if (arrayList_sortedUserList2.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailCCUSers.equalsIgnoreCase("")) {
                                mailCCUSers = arrayList_sortedUserList2.get(k).getLoginName();
                            } else {
                                mailCCUSers = mailCCUSers + "," + arrayList_sortedUserList2.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailCCUsers.add(mailCCUSers);
                }

                if(arrayList_mailToUsers.size() == objectInfo.size()) {
                    for (int m = 0; m < arrayList_mailToUsers.size(); m++) {
                        if (!arrayList_mailToUsers.get(0).equals(arrayList_mailToUsers.get(m))) {
                            configureMailToCCUsers = 0;
                        }
                    }
                }
                if (configureMailToCCUsers != 0) {
                    if(arrayList_mailCCUsers.size() == objectInfo.size()) {
                        for (int m = 0; m < arrayList_mailCCUsers.size(); m++) {
                            if (!arrayList_mailCCUsers.get(0).equals(arrayList_mailCCUsers.get(m))) {
                                configureMailToCCUsers = 0;
                            }
                        }
                    }
                }
            }


        }

        sendRequest.setWFOperationType(WfOperationType);
        sendRequest.setSendRequestObjectInfo(sendRequestObjectInfos);
        sendRequest.setSendStages(sendStages);
        sendRequest.setWorkflowStageResource(workflowStageResources);

        if(configureMailToCCUsers != 0) {
            sendRequest.setWorkflowMail(workflowMails);
        }
        else{
            commonService.showToast("Only default subject/message will be used when recipients are different for same stages.", MyApplication.getAppContext());
        }

        sendRequest.setToken(Token);
        sendRequest.setLoginName(Str_User);
        sendRequest.setServerId(serverId);

        Call<TaskOperationResponse> call = apiService.getAPI().getSendTaskResponseCall(sendRequest);
        call.enqueue(new Callback<TaskOperationResponse>() {
            @Override
            public void onFailure(Call<TaskOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getSendTaskError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<TaskOperationResponse> call, Response<TaskOperationResponse> response) {

                TaskOperationResponse sendTaskResponseResult = response.body();
                // A null body is reported through getSendTaskError, like a failed call.
                if (sendTaskResponseResult==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getSendTaskError("No Internet");
                }
                else {
                    workflowView.getSendTaskResponse(sendTaskResponseResult);
                }
            }
        });
    }


}
