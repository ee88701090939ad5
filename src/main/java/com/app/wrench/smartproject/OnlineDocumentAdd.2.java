package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.DocGenoPropertiesCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeam;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    private String location_operation = "";
    CommonService commonService30;
    TransparentProgressDialog progressDialog21;
    List fieldNameList, fieldValueList, typeList, dataValueList, pendingItemList, headerList, templateList, wfTeamStagePropertiesList, selectedLovList, workflowAttachmentList, numberingList, docGenoPropertiesCustomList;
    List distributionResourcesList;
    Integer considerWfDistMatrixOnly;
    AddDocumentResponse addDocumentResponse;
    RoutingMessages routingMessages;
    String routeSummary;
    String statusMessage;
    Boolean isSavePending;
    int itemCount, assignedStageId, fallbackWorkflowTeamId, defaultStageId;
    private int WorkflowIDSendForAssign, selectedradioNumer, DocIDForWorkflow;
    private boolean Wf_data_flag;
    private boolean isFlag_chk_start_workflow;
    private String workflowStageName;

    private void WorkflowJsonDetails() {
        Gson gson = new Gson();
        int document_display_count = preferences.getInt("document_display_count", 0);
        String json2 = preferences.getString("workflowToUserDetailsList", null);
        Type type = new TypeToken<ArrayList<WorkflowUserDetails>>() {
        }.getType();
        // typeList and fieldNameList are parsed separately from the same JSON. They are
        // independent lists, so adding to typeList in assignWorkflowCall does not change
        // fieldNameList.
        typeList = gson.fromJson(json2, type);
        fieldNameList = gson.fromJson(json2, type);
        if (typeList == null) {
            typeList = new ArrayList();
        }
        if (fieldNameList == null) {
            fieldNameList = new ArrayList();
        }
        String json4 = preferences.getString("workflowCcUserDetailsList", null);
        Type type4 = new TypeToken<ArrayList<WorkflowUserDetails>>() {
        }.getType();
        workflowAttachmentList = gson.fromJson(json4, type4);
        if (workflowAttachmentList == null) {
            workflowAttachmentList = new ArrayList();
        }
        String isWFStagesSequence = preferences.getString("isSequence", "");
        // Only the exact string "true" sets isSavePending. A missing key reads as "" and gives
        // false.
        if (isWFStagesSequence.equals("true")) {
            isSavePending = true;
        } else {
            isSavePending = false;
        }
        String jjjj = preferences.getString("wfTeamStagePropertiesList", null);
        Type type11 = new TypeToken<ArrayList<WFTeamStageProperties>>() {
        }.getType();
        wfTeamStagePropertiesList = gson.fromJson(jjjj, type11);
        if (wfTeamStagePropertiesList == null) {
            wfTeamStagePropertiesList = new ArrayList();
        }
        String j = preferences.getString("wfTeamStagePropertiesListTemp", null);
        selectedLovList = gson.fromJson(j, type11);
        if (selectedLovList == null) {
            selectedLovList = new ArrayList();
        }
        int isPlanner = preferences.getInt("document_display_count", 0);
        int DMS1 = preferences.getInt("object_type_workflow", 0);//if workflow
        int allObjectsPermitted1 = preferences.getInt("allObjectsPermitted", 1);

        String pendingItemListjjjj = preferences.getString("workflowStagesList", null);
        Type pendingItemListtype = new TypeToken<ArrayList<WorkflowStages>>() {
        }.getType();
        // This is the only list left null when its key is missing. Every other list falls back to
        // an empty list.
        pendingItemList = gson.fromJson(pendingItemListjjjj, pendingItemListtype);

        String headerListjjjj = preferences.getString("workflowTeamListTemp", null);
        Type headerListtype = new TypeToken<ArrayList<WorkflowTeam>>() {
        }.getType();
        headerList = gson.fromJson(headerListjjjj, headerListtype);
        if (headerList == null) {
            headerList = new ArrayList<>();
        }
        String docGenoPropertiesCustomListjjjj = preferences.getString("docGenoPropertiesCustomList", null);
        Type docGenoPropertiesCustomListtype = new TypeToken<ArrayList<DocGenoPropertiesCustom>>() {
        }.getType();
        docGenoPropertiesCustomList = gson.fromJson(docGenoPropertiesCustomListjjjj, docGenoPropertiesCustomListtype);
        if (docGenoPropertiesCustomList == null) {
            docGenoPropertiesCustomList = new ArrayList<>();
        }

        String fieldValueListjjjj = preferences.getString("wfTeamStagePropertiesListSingleTemp", null);
        Type fieldValueListtype = new TypeToken<ArrayList<WFTeamStageProperties>>() {
        }.getType();
        fieldValueList = gson.fromJson(fieldValueListjjjj, fieldValueListtype);
        if (fieldValueList == null) {
            fieldValueList = new ArrayList<>();
        }
        String dataValueListjjjj = preferences.getString("stagePlanCustomList", null);
        Type dataValueListtype = new TypeToken<ArrayList<StagePlanCustom>>() {
        }.getType();
        dataValueList = gson.fromJson(dataValueListjjjj, dataValueListtype);
        if (dataValueList == null) {
            dataValueList = new ArrayList<>();
        }

    }

    /**
     * Any operation other than start location is treated as end location for the message shown.
     */
    private void alertForExistLocation() {
        String cusMessage = "";
        if (location_operation.equals(getString(R.string.start_loc))) {
            cusMessage = getString(R.string.overwrite_start_location);
        } else {
            cusMessage = getString(R.string.overwrite_end_location);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineDocumentAdd.this);
        builder.setMessage(cusMessage);
        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The location is fetched only when the user confirms and a connection exists.
                // Otherwise an error toast is shown.
                if (commonService30.checkConnection()) {
                    fetchCurrentLocation();
                } else {
                    commonService30.showToast(getString(R.string.Str_Show_Toast_Error), OnlineDocumentAdd.this);
                }

            }
        });

        builder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Expects at least one routing message and one added-document entry. Both are read with
     * get(0).
     */
    private void assignWfOperationAfterDistributionUsersListApi() {
        // showError returns true when there is no error message to show.
        Boolean errorCheckRes = commonService30.showError(routingMessages.getErrorMsg(), OnlineDocumentAdd.this);
        if (errorCheckRes) {// no error (no error Msg)
            // Assign and start in one call needs all three conditions: a team id above 1, the
            // start-workflow flag, and workflow data present.
            if (WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && Wf_data_flag) {//Assign & Start Operation of workflow for multiple tragets workflows_Item wise
                assignWorkflowCall(DocIDForWorkflow, routingMessages.getRoutingMessagesList().get(0).getRouteMessage(), routingMessages.getRoutingMessagesList().get(0).getRouteSubject());
            } else {//Assign Operation of workflow

                List<AssignWorkflowDetails> assignWorkflowDetails = new ArrayList<>();
                AssignWorkflowDetails assignWorkflowDetails1 = new AssignWorkflowDetails();

                // Team id priority: WorkflowIDSendForAssign, then fallbackWorkflowTeamId, then
                // defaultStageId. A value of 1 or less counts as unset, so a team id of 1 can only
                // come through defaultStageId.
                if (WorkflowIDSendForAssign > 1) {
                    assignWorkflowDetails1.setWorkflowTeamId(WorkflowIDSendForAssign);
                }// from AlertForWorkflowType
                else if (fallbackWorkflowTeamId > 1) {//in single assign workflow
                    assignWorkflowDetails1.setWorkflowTeamId(fallbackWorkflowTeamId);
                } else {
                    assignWorkflowDetails1.setWorkflowTeamId(defaultStageId);
                }
                assignWorkflowDetails1.setProcessId(1);
                assignWorkflowDetails1.setObjectId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                assignWorkflowDetails1.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                assignWorkflowDetails1.setMailRequired(1);

                assignWorkflowDetails1.setMessageContent(routingMessages.getRoutingMessagesList().get(0).getRouteMessage());
                assignWorkflowDetails1.setMessageSubjectCcUser(routingMessages.getRoutingMessagesList().get(0).getcCMessage());
                assignWorkflowDetails1.setMessageSubjectToUser(routingMessages.getRoutingMessagesList().get(0).getRouteSubject());

                assignWorkflowDetails.add(assignWorkflowDetails1);
                // Entries are appended to templateList without clearing it first, so it keeps
                // whatever it held before this call. Resources at assignedStageId are left out.
                for (int i = 0; i < numberingList.size(); i++) {
                    if (!(((WorkflowResource) numberingList.get(i)).getStageId() == assignedStageId)) {
                        templateList.add(numberingList.get(i));

                    }
                }
                // Plan dates are copied only onto resource type 2 entries of the same stage. If
                // dataValueList has several plans for one stage, the last one wins.
                for (StagePlanCustom stagePlanCustom : (List<StagePlanCustom>) dataValueList) {
                    for (WorkflowResource workflowResource : (List<WorkflowResource>) templateList) {
                        if ((workflowResource.getResourceType() == 2) && (workflowResource.getStageId()).equals(stagePlanCustom.getStageId())) {
                            workflowResource.setPlanDate(stagePlanCustom.getPlanDate());
                        }
                    }
                }
                List<WorkflowStageResource> stageResourcesBu = new ArrayList<>();
                ArrayList<WorkflowStageResource> stageResources = new ArrayList<>();
                for (int i1 = 0; i1 < templateList.size(); i1++) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setLoginName(((WorkflowResource) templateList.get(i1)).getLoginName());
                    workflowStageResource.setProcessId(1);
                    workflowStageResource.setStageId(((WorkflowResource) templateList.get(i1)).getStageId());
                    workflowStageResource.setResourceType(((WorkflowResource) templateList.get(i1)).getResourceType());
                    workflowStageResource.setSequence(((WorkflowResource) templateList.get(i1)).getSequence());
                    workflowStageResource.setPlanDate(((WorkflowResource) templateList.get(i1)).getPlanDate());
                    stageResourcesBu.add(workflowStageResource);
                }
                List<WorkflowMail> workflowMails = new ArrayList<>();
                WorkflowMail workflowMail = new WorkflowMail();

                workflowMail.setMailSubject(routingMessages.getRoutingMessagesList().get(0).getRouteSubject());
                workflowMail.setMailContent(routingMessages.getRoutingMessagesList().get(0).getRouteMessage());
                workflowMail.setProcessId(1);
                workflowMail.setStageId(assignedStageId);
                workflowMails.add(workflowMail);
                // Resources without a login name are dropped before de-duplication, so every entry
                // compared in the merge below has a login name.
                for (int i2 = 0; i2 < stageResourcesBu.size(); i2++) {
                    if (stageResourcesBu.get(i2).getLoginName() != null) {
                        stageResources.add(stageResourcesBu.get(i2));
                    }
                }
                List<WorkflowStageResource> distritbutionRemovedStageResources = removeDuplicates(stageResources);
                // The merge branch runs when there are stage resources and the distribution matrix
                // is not the only source, or when there is no distribution list at all. Unboxing
                // considerWfDistMatrixOnly here and at the else branch means a null value throws.
                if ((!distritbutionRemovedStageResources.isEmpty() && considerWfDistMatrixOnly != 1) || distributionResourcesList == null) {
                    if (distributionResourcesList != null) {
                        boolean status = false;

                        // A distribution entry is added only if no resource already has the same
                        // stage, resource type and login name, with the login compared ignoring
                        // case. Entries added earlier in this loop count as existing, so repeats
                        // within the distribution list are collapsed.
                        for (DistributionResourcesResponseModel i1 : (List<DistributionResourcesResponseModel>) distributionResourcesList) {
                            status = false;
                            for (WorkflowStageResource workflowStageResources : distritbutionRemovedStageResources) {
                                if (Objects.equals(workflowStageResources.getStageId(), i1.getSTAGE_ID()) && workflowStageResources.getResourceType().equals(i1.getRESOURCE_TYPE()) && workflowStageResources.getLoginName().equalsIgnoreCase(i1.getLOGIN_NAME())) {
                                    status = true;
                                    break;
                                }

                            }
                            if (status == false) {
                                WorkflowStageResource workflowStageResources = new WorkflowStageResource();
                                workflowStageResources.setStageId(i1.getSTAGE_ID());
                                workflowStageResources.setResourceType(i1.getRESOURCE_TYPE());
                                workflowStageResources.setLoginName(i1.getLOGIN_NAME());
                                workflowStageResources.setProcessId(1);
                                distritbutionRemovedStageResources.add(workflowStageResources);
                            }
                        }
                    }
                } else {
                    // Runs when considerWfDistMatrixOnly is 1, or when no stage resources are left
                    // and a distribution list exists. Unlike the merge branch, distribution
                    // entries are appended here without any match check.
                    Iterator<WorkflowStageResource> workflowStageResourceIterator = distritbutionRemovedStageResources.iterator();
                    if (considerWfDistMatrixOnly == 1) {
                        while (workflowStageResourceIterator.hasNext()) {
                            WorkflowStageResource i4 = workflowStageResourceIterator.next();
                            // In matrix-only mode only the current user's own entries are kept. A
                            // missing "Login" preference makes this call throw.
                            if (!preferences.getString("Login", null).equalsIgnoreCase(i4.getLoginName())) {
                                workflowStageResourceIterator.remove();
                            }

                        }

                    }
                    for (DistributionResourcesResponseModel i3 : (List<DistributionResourcesResponseModel>) distributionResourcesList) {
                        WorkflowStageResource workflowStageResources = new WorkflowStageResource();
                        workflowStageResources.setStageId(i3.getSTAGE_ID());
                        workflowStageResources.setResourceType(i3.getRESOURCE_TYPE());
                        workflowStageResources.setLoginName(i3.getLOGIN_NAME());
                        workflowStageResources.setProcessId(1);
                        distritbutionRemovedStageResources.add(workflowStageResources);
                    }

                }


                // The document status is set to Process right after the assign request is
                // dispatched, without waiting for its result.
                new WorkflowPresenter(this).getAssignWorkflow(assignWorkflowDetails, distritbutionRemovedStageResources, workflowMails);
                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());


            }
        } else {//display some error Msg!
            // On error nothing is sent. Only the progress dialog is dismissed.
            progressDialog21.dismiss();
        }

    }

    /**
     * Builds a single assign request for the first team in headerList. headerList must be
     * non-empty and workflowStageName non-null.
     */
    private void assignWorkflowCall(int documentId, String msg, String summery) {
        List<AssignWorkflowDetails> assignWorkflowDetails = new ArrayList<>();
        List<WorkflowMail> workflowMails = new ArrayList<>();
        AssignWorkflowDetails assignWorkflowDetails1 = new AssignWorkflowDetails();
        assignWorkflowDetails1.setWorkflowTeamId(((WorkflowTeam) headerList.get(0)).getWorkflowTeamId());
        assignWorkflowDetails1.setProcessId(1);
        assignWorkflowDetails1.setObjectId(documentId);
        assignWorkflowDetails1.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        // no mail is required when a workflow stage name is set
        if (!workflowStageName.equalsIgnoreCase("")) {
            assignWorkflowDetails1.setMailRequired(0);
        } else {
            assignWorkflowDetails1.setMailRequired(1);
        }

        assignWorkflowDetails1.setMessageContent(msg);
        assignWorkflowDetails1.setMessageSubjectCcUser(summery);
        assignWorkflowDetails1.setMessageSubjectToUser(summery);
        // The approval stage is sent only for workflow team id 1.
        if (((WorkflowTeam) headerList.get(0)).getWorkflowTeamId() == 1) {
            assignWorkflowDetails1.setApprovalOfStage(selectedradioNumer);

        }
        assignWorkflowDetails.add(assignWorkflowDetails1);
        // A mail is built only when no stage name is set. It uses the first selectedLovList stage,
        // or stage 1 if that list is empty.
        if (workflowStageName.equalsIgnoreCase("")) {
            WorkflowMail workflowMail = new WorkflowMail();

            workflowMail.setMailSubject(summery);
            workflowMail.setMailContent(msg);
            workflowMail.setProcessId(1);
            if (selectedLovList.size() > 0) {
                workflowMail.setStageId(((WFTeamStageProperties) selectedLovList.get(0)).getStageId());

            } else {
                workflowMail.setStageId(1);
            }
            workflowMails.add(workflowMail);
        }

        if (!workflowStageName.equalsIgnoreCase("")) {
            {

                // The last stage with stage type 1 wins. -1 means no begin stage was found, so no
                // user can match it and the current user is always added below.
                int begin_stage_id = (int) -1;
                for (int t = 0; t < wfTeamStagePropertiesList.size(); t++) {
                    if (((WFTeamStageProperties) wfTeamStagePropertiesList.get(t)).getStageType() == 1) {
                        begin_stage_id = ((WFTeamStageProperties) wfTeamStagePropertiesList.get(t)).getStageId();
                    }
                }
                String loginName1 = preferences.getString("Login", "");
                boolean isAdded = false;
                for (int h = 0; h < typeList.size(); h++) {
                    WorkflowUserDetails userDetails = (WorkflowUserDetails) typeList.get(h);

                    // A document id of 0 means the entry applies to any document. Otherwise it
                    // must also match documentId.
                    if (userDetails.getDocumentId() != 0) {
                        if (userDetails.getStageId() == begin_stage_id && userDetails.getDocumentId().equals(documentId) && loginName1.equalsIgnoreCase(userDetails.getLoginName())) {
                            isAdded = true;
                        }
                    } else {
                        if (userDetails.getStageId() == begin_stage_id && loginName1.equalsIgnoreCase(userDetails.getLoginName())) {
                            isAdded = true;
                        }
                    }
                }
                // The current user is added at the first selectedLovList stage, which need not be
                // begin_stage_id. This needs selectedLovList to be non-empty. typeList is the
                // field itself, so the added entry stays for later calls.
                if (!isAdded) {//List Does not Contains SelfUser
                    WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                    workflowUserDetails.setLoginName(loginName1);
                    workflowUserDetails.setResourceType(2);
                    workflowUserDetails.setSequence(null);
                    workflowUserDetails.setStageId(((WFTeamStageProperties) selectedLovList.get(0)).getStageId());
                    workflowUserDetails.setDocumentId(documentId);
                    workflowUserDetails.setPlanDate(null);
                    typeList.add(workflowUserDetails);

                }

            }
        }
        System.out.println("wfToUserDetailsList:" + new Gson().toJson(typeList));
        ArrayList<WorkflowStageResource> stageResources11 = new ArrayList<>();

        for (int i1 = 0; i1 < typeList.size(); i1++) {
            WorkflowUserDetails toUserDetails = (WorkflowUserDetails) typeList.get(i1);
            WorkflowStageResource workflowStageResources = new WorkflowStageResource();
            workflowStageResources.setLoginName(toUserDetails.getLoginName());
            // There is only one assign detail, so this leaves process id 1.
            for (int j = 0; j < assignWorkflowDetails.size(); j++) {

                workflowStageResources.setProcessId(assignWorkflowDetails.get(j).getProcessId());
            }
            workflowStageResources.setStageId(toUserDetails.getStageId());
            workflowStageResources.setResourceType(toUserDetails.getResourceType());
            workflowStageResources.setSequence(toUserDetails.getSequence());

            // Null or empty plan dates stay unset. Other dates are encoded with the stored
            // "CommonDateFormat", which defaults to "dd/MMM/yyyy hh:mm aaa".
            if (toUserDetails.getPlanDate() != null && !(toUserDetails.getPlanDate().equalsIgnoreCase(""))) {
                workflowStageResources.setPlanDate(commonService30.DateEncodeWithFormat(toUserDetails.getPlanDate(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));

            }
            stageResources11.add(workflowStageResources);
        }
        // cc users; the process id is taken from the assign details of the same document
        for (int t1 = 0; t1 < workflowAttachmentList.size(); t1++) {
            WorkflowUserDetails ccUserDetails = (WorkflowUserDetails) workflowAttachmentList.get(t1);
            WorkflowStageResource workflowStageResources = new WorkflowStageResource();
            workflowStageResources.setLoginName(ccUserDetails.getLoginName());
            for (int k = 0; k < assignWorkflowDetails.size(); k++) {
                // getDocumentId must be non-null here. If no assign detail has that document id,
                // the process id stays unset.
                if (assignWorkflowDetails.get(k).getObjectId() == ccUserDetails.getDocumentId().intValue()) {
                    workflowStageResources.setProcessId(assignWorkflowDetails.get(k).getProcessId());
                }
            }
            workflowStageResources.setStageId(ccUserDetails.getStageId());
            workflowStageResources.setResourceType(ccUserDetails.getResourceType());
            workflowStageResources.setSequence(ccUserDetails.getSequence());
            if (ccUserDetails.getPlanDate() != null && !(ccUserDetails.getPlanDate().equalsIgnoreCase(""))) {
                workflowStageResources.setPlanDate(commonService30.DateEncodeWithFormat(ccUserDetails.getPlanDate(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));

            }
            stageResources11.add(workflowStageResources);
        }
        // To and cc users go into one list before de-duplication.
        ArrayList<WorkflowStageResource> distritbutionRemovedStageResources = removeDuplicates(stageResources11);
        new WorkflowPresenter(this).getAssignWorkflow(assignWorkflowDetails, distritbutionRemovedStageResources, workflowMails);
        // The progress dialog is shown after the request is dispatched. It is dismissed elsewhere.
        progressDialog21.show();
        updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
    }

}
