package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that adds a document to a task (objectType 1) or project (objectType 0) and receives
 * presenter results through the view callbacks. Each callback that ends a request dismisses
 * progressDialog6, and each success path either starts the next request or navigates away.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener
{
    List addDocumentList;
    CommonService commonService9;
    SharedPreferences preferences5;
    String fromScreen;
    TransparentProgressDialog progressDialog6;
    SharedPreferences.Editor preferencesEditor6;
    List projectDetailsList;
    List fieldSettings;
    List customProperties;
    List designList;
    SingleSelectionDialog selectionDialog;
    List workflowResources;
    List filteredResources;
    String addType;
    DocumentAddPresenter presenter;


    int taskId;
    int objectType;
    int objectId;
    /**
     * This stays -1 until a task or project details response assigns it.
     */
    int orderId = -1;
    private CheckBox chk_start_workflow;
    /**
     * getWorkflowResourceResponse compares resource stage ids against this default stage id.
     */
    int defaultStageId = 0;
    int workflowTeamId = 0;
    /**
     * This is set from the team's setting in getWorkFlowTeamResponse and stays 0 until that
     * response arrives.
     */
    int bypassFirstStage = 0;
    String controlLabel = "";


    @Override
    public void getLinkDocumentLinkDocumentToObjectError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void getLinkDocumentLinkDocumentToObjectResponse(DocumentOperationResponse documentOperationResponse) {
        String errorMessage="";
        // A null error list is the success path. A non-null but empty list takes neither branch,
        // so only the progress dialog is dismissed and the screen stays open.
        if(documentOperationResponse.getErrorMsg() != null)
        {
            if(documentOperationResponse.getErrorMsg().size() > 0)
            {
                for(int i=0; i<documentOperationResponse.getErrorMsg().size(); i++)
                {
                    errorMessage = errorMessage + documentOperationResponse.getErrorMsg().get(i);
                }
                // A "This task is completed" message still means the document was added, so the
                // success text is put in front of the server message.
                String str = errorMessage;
                String CmpString="This task is completed";
                if(errorMessage.contains(CmpString)==true) {
                    str = getString(R.string.Str_Document_IS_Added_Successfully) + str;

                }
                CustomHtmlDialog dialog = new CustomHtmlDialog(this, str);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The close handler is empty, so the user stays on this screen after reading the
                // messages.
                dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {

                    }
                });
            }
        }
        else
        {
            commonService9.showToast(getString(R.string.Str_Document_IS_Added_Successfully), this);
            int folderId = preferences5.getInt("TaskSmartFolderID", -1);
            String name = preferences5.getString("TaskSmartFolderName", "");
            int criteriaiId = preferences5.getInt("TaskSmartFolderCriteriaId", -1);
            // Project-enabled and location values are removed before leaving, so a later add does
            // not read them back.
            preferencesEditor6 = preferences5.edit();
            preferencesEditor6.remove("DocumentAddProjectEnabled");
            preferencesEditor6.remove("LocationGranted");
            preferencesEditor6.remove("Lattitude");
            preferencesEditor6.remove("Longitude");
            preferencesEditor6.remove("Altitude");
            preferencesEditor6.remove("Address");
            preferencesEditor6.apply();
            // The return target is picked from fromScreen, which must not be null. The checks are
            // independent, so a value other than these three leaves the activity open after the
            // toast.
            if(fromScreen.equals("TaskDetails")) {
                Intent intent = new Intent(DocumentAdd.this, TaskDetailActivity.class);
                intent.putExtra("Folder_Number", folderId);
                // taskId and the stored NewTask_* routing values are passed back so the task
                // detail screen reopens the same task run. Missing ints default to -1.
                intent.putExtra("Task_Id", taskId);
                intent.putExtra("Folder_Name", name);
                intent.putExtra("From", "Document Add");
                intent.putExtra("Task_Name", preferences5.getString("NewTaskName_Task_Detail", ""));
                intent.putExtra("Task_Routing_Id", preferences5.getInt("NewTask_Routing_Id", -1));
                intent.putExtra("Task_Routing_SubId", preferences5.getInt("NewTask_Routing_Sub_Id", -1));
                intent.putExtra("Task_Rund_Id", preferences5.getInt("NewTask_Run_Id", -1));
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
            if(fromScreen.equals("TaskList")) {
                Intent intent = new Intent(DocumentAdd.this, TaskList.class);
                intent.putExtra("Folder_Number", folderId);
                intent.putExtra("Folder_Name", name);
                intent.putExtra("Folder_Criteria_id", criteriaiId);
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
            if(fromScreen.equals("Search")) {
                Intent intent = new Intent(DocumentAdd.this, Search.class);
                // The "mypref" preferences are reloaded here before tileQuickAccess is reset, and
                // the Search screen is opened with isOpen 1.
                preferences5 =getSharedPreferences("mypref", 0);
                preferencesEditor6 = preferences5.edit();
                preferencesEditor6.putBoolean("tileQuickAccess", false);
                preferencesEditor6.commit();
                preferencesEditor6.apply();
                intent.putExtra("isOpen",1);
                intent.putExtra("From","Task");
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
        }
        progressDialog6.dismiss();
    }

    /**
     * Error callbacks only end the wait. The error text is not shown, and a failed dismiss is
     * printed rather than rethrown.
     */
    @Override
    public void getWorkflowRoutingMessagesError(String error)
    {
        try
        {
            progressDialog6.dismiss();
        }
        catch (Exception e)
        {
            System.out.println("getWorkflowRoutingMessagesError: " + e.getMessage());
        }
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponseError(String error)
    {
        try
        {
            progressDialog6.dismiss();
        }
        catch (Exception e)
        {
            System.out.println("getGenoProjectGenealogyAndWFResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String error)
    {
        progressDialog6.dismiss();
    }

    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse baseResponse) {
        // A non-empty error list blocks the add and ends the request. Only a null error list
        // continues to the add itself.
        if(baseResponse.getErrorMsg() != null)
        {
            if(baseResponse.getErrorMsg().size() > 0)
            {
                String errorMessage = "";
                for(int i=0; i<baseResponse.getErrorMsg().size(); i++)
                {
                    errorMessage = errorMessage + baseResponse.getErrorMsg().get(i);
                }

                CustomHtmlDialog dialog = new CustomHtmlDialog(this, errorMessage);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setCustomHtmlDialogListener(() -> {

                });

                progressDialog6.dismiss();
            }
        }
        else
        {
            // Without a connection only a toast is shown, and no add request is sent.
            if (!commonService9.checkConnection()) {
                commonService9.showToast(getString(R.string.Str_Show_Toast_Error), this);
            }
            else {
                presenter = new DocumentAddPresenter(this);
                // The document is added with an empty related-correspondence list, null for the
                // two optional arguments, and two empty lists. The objectType decides whether it
                // is attached to a task or a project.
                List list = new ArrayList<RelatedCorrespondenceDetails>();
                presenter.addDocumentPre(
                        list,
                        addDocumentList,
                        customProperties,
                        null,
                        null,
                        objectType,
                        new ArrayList<>(),
                        new ArrayList<>()
                );
                // The progress dialog is shown after the request is issued. The link response or
                // error callback dismisses it.
                progressDialog6.show();
            }

        }

    }

    @Override
    public void getTaskDetailsResponse(TaskBasicDetailsResponse taskBasicDetailsResponse)
    {
        try
        {
            String errorStr = "";
            // A non-null but empty error list takes neither branch, and the progress dialog stays
            // up.
            if(taskBasicDetailsResponse.getErrorMsg() != null)
            {
                if(taskBasicDetailsResponse.getErrorMsg().size() > 0)
                {
                    progressDialog6.dismiss();
                    for(int i=0; i<taskBasicDetailsResponse.getErrorMsg().size(); i++)
                    {
                        errorStr = errorStr + taskBasicDetailsResponse.getErrorMsg().get(i);
                    }
                    CustomHtmlDialog dialog = new CustomHtmlDialog(this, errorStr);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                        @Override
                        public void customHtmlDiloagClosed()
                        {
                            // After the error dialog closes, the add is abandoned. The stored add
                            // state is cleared, and the user returns to where they came from,
                            // based on objectType.
                            preferencesEditor6 = preferences5.edit();
                            preferencesEditor6.remove("DocumentAddProjectEnabled");
                            preferencesEditor6.remove("LocationGranted");
                            preferencesEditor6.remove("Lattitude");
                            preferencesEditor6.remove("Longitude");
                            preferencesEditor6.remove("Altitude");
                            preferencesEditor6.remove("Address");
                            preferencesEditor6.apply();
                            // objectType 1 returns to the task detail screen with the task's
                            // folder and stored routing ids.
                            if(objectType == 1)
                            {
                                int objectFrom = preferences5.getInt("TaskSmartFolderID", -1);
                                String objectName = preferences5.getString("TaskSmartFolderName", "");

                                Intent intent = new Intent(DocumentAdd.this, TaskDetailActivity.class);
                                intent.putExtra("Folder_Number", objectFrom);
                                intent.putExtra("Task_Id", taskId);
                                intent.putExtra("Folder_Name", objectName);
                                intent.putExtra("From", "Document Add");
                                intent.putExtra("Task_Name", preferences5.getString("NewTaskName_Task_Detail", ""));
                                intent.putExtra("Task_Routing_Id", preferences5.getInt("NewTask_Routing_Id", -1));
                                intent.putExtra("Task_Routing_SubId", preferences5.getInt("NewTask_Routing_Sub_Id", -1));
                                intent.putExtra("Task_Rund_Id", preferences5.getInt("NewTask_Run_Id", -1));
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                            // objectType 0 returns to the document list using the folder values
                            // saved in preferences. Folder_Name may be null here.
                            if(objectType == 0)
                            {
                                int objectFrom = preferences5.getInt("Folder_Number", -1);
                                int objectCriteriaID = preferences5.getInt("Folder_Criteria_id", -1);
                                String objectName = preferences5.getString("Folder_Name", null);
                                Intent intent = new Intent(DocumentAdd.this, DocumentList.class);
                                intent.putExtra("Folder_Name", objectName);
                                intent.putExtra("Folder_Number", objectFrom);
                                intent.putExtra("Folder_Criteria_id", objectCriteriaID);
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                    });
                }
            }
            else
            {
                // Only the first task entry is used. Its order id becomes orderId, and its order
                // fields fill a ProjectDetails entry. An empty list throws, and the catch below
                // only logs it.
                orderId = taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderID();
                ProjectDetails projdetails = new ProjectDetails();
                projdetails.setOrderDescription(taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderDescription());
                projdetails.setOrderId("" + taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderID());
                projdetails.setOrderNo(taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderNo());
                projectDetailsList.add(projdetails);
                presenter = new DocumentAddPresenter(this);
                // Field properties are requested only after the order or project entry has been
                // added to projectDetailsList.
                presenter.getMobileObjectPropertiesPre(objectId);
            }
        }
        catch (Exception e)
        {
            System.out.println("getTaskDetailsResponse: " + e.getMessage());
        }
    }

    @Override
    public void getTaskDetailsResponseError(String error)
    {
        try
        {
            progressDialog6.dismiss();
        }
        catch (Exception e)
        {
            System.out.println("getTaskDetailsResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getProjectDetailsResponse(GetProjectBasicDetailsResponse getProjectBasicDetailsResponse)
    {
        String errorStr = "";
        if(getProjectBasicDetailsResponse.getErrorMsg() != null)
        {
            if(getProjectBasicDetailsResponse.getErrorMsg().size() > 0)
            {
                progressDialog6.dismiss();
                for(int i=0; i<getProjectBasicDetailsResponse.getErrorMsg().size(); i++)
                {
                    errorStr = errorStr + getProjectBasicDetailsResponse.getErrorMsg().get(i);
                }
                CustomHtmlDialog dialog = new CustomHtmlDialog(this, errorStr);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed()
                    {
                        preferencesEditor6 = preferences5.edit();
                        preferencesEditor6.remove("DocumentAddProjectEnabled");
                        preferencesEditor6.remove("LocationGranted");
                        preferencesEditor6.remove("Lattitude");
                        preferencesEditor6.remove("Longitude");
                        preferencesEditor6.remove("Altitude");
                        preferencesEditor6.remove("Address");
                        preferencesEditor6.apply();
                        if(objectType == 1)
                        {
                            int objectFrom = preferences5.getInt("TaskSmartFolderID", -1);
                            String objectName = preferences5.getString("TaskSmartFolderName", "");

                            Intent intent = new Intent(DocumentAdd.this, TaskDetailActivity.class);
                            intent.putExtra("Folder_Number", objectFrom);
                            intent.putExtra("Task_Id", taskId);
                            intent.putExtra("Folder_Name", objectName);
                            intent.putExtra("From", "Document Add");
                            intent.putExtra("Task_Name", preferences5.getString("NewTaskName_Task_Detail", ""));
                            intent.putExtra("Task_Routing_Id", preferences5.getInt("NewTask_Routing_Id", -1));
                            intent.putExtra("Task_Routing_SubId", preferences5.getInt("NewTask_Routing_Sub_Id", -1));
                            intent.putExtra("Task_Rund_Id", preferences5.getInt("NewTask_Run_Id", -1));
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                        if(objectType == 0)
                        {
                            int objectFrom = preferences5.getInt("Folder_Number", -1);
                            int objectCriteriaID = preferences5.getInt("Folder_Criteria_id", -1);
                            String objectName = preferences5.getString("Folder_Name", null);
                            Intent intent = new Intent(DocumentAdd.this, DocumentList.class);
                            intent.putExtra("Folder_Name", objectName);
                            intent.putExtra("Folder_Number", objectFrom);
                            intent.putExtra("Folder_Criteria_id", objectCriteriaID);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                });
            }
        }
        else
        {
            // For a project, orderId holds the project id, and the project fields fill the same
            // ProjectDetails order slots used for a task.
            orderId = getProjectBasicDetailsResponse.getProjectsBasicDetails().get(0).getProjectId();
            ProjectDetails projdetails = new ProjectDetails();
            projdetails.setOrderDescription(getProjectBasicDetailsResponse.getProjectsBasicDetails().get(0).getProjectDescription());
            projdetails.setOrderId(getProjectBasicDetailsResponse.getProjectsBasicDetails().get(0).getProjectId() + "");
            projdetails.setOrderNo(getProjectBasicDetailsResponse.getProjectsBasicDetails().get(0).getProjectNumber());
            projectDetailsList.add(projdetails);
            presenter = new DocumentAddPresenter(this);
            presenter.getMobileObjectPropertiesPre(objectId);
        }
    }

    @Override
    public void getProjectDetailsError(String error)
    {
        progressDialog6.dismiss();
    }

    @Override
    public void getWorkflowResourceResponseError(String error) {
        try {
            progressDialog6.dismiss();
        }
        catch (Exception e) {
            System.out.println("getWorkflowResourceResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse workflowResourceResponse) {
        int i;
        try {
            // Resource handling continues only when showError returns true. Otherwise this request
            // ends by dismissing the progress dialog.
            if (commonService9.showError(workflowResourceResponse.getErrorMsg(), this)) {
                workflowResources.clear();
                filteredResources.clear();
                for (i = 0; i < workflowResourceResponse.getWorkflowResourceList().size(); i++) {
                    // Only resources at the default stage that have a login name go into
                    // filteredResources. workflowResources receives the full, unfiltered list.
                    if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == defaultStageId &&
                            workflowResourceResponse.getWorkflowResourceList().get(i).getLoginName() != null) {
                        filteredResources.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                    }
                }
                workflowResources.addAll(workflowResourceResponse.getWorkflowResourceList());
                // A stored value of 1 pre-checks "start workflow". Either way, the checkbox is
                // shown and enabled once resources have loaded.
                if (preferences5.getInt("Add Document Can Start Workflow", 0) == 1) {
                    chk_start_workflow.setChecked(true);
                }
                chk_start_workflow.setVisibility(View.VISIBLE);
                chk_start_workflow.setEnabled(true);
                // This local presenter is separate from the presenter field. Its team response
                // arrives in getWorkFlowTeamResponse.
                WorkflowPresenter presenter = new WorkflowPresenter(this);
                List<Integer> workflowList = new ArrayList<>();
                // A team id greater than 1 from this screen takes precedence. Otherwise the stored
                // "Add Document Workflow Team Id" is used, which falls back to -1 when it is
                // absent.
                if(workflowTeamId>1){
                    workflowList.add(workflowTeamId);
                }else{
                    workflowList.add(preferences5.getInt("Add Document Workflow Team Id", -1));
                }
                // The progress dialog stays up through this second request and is dismissed when
                // the team response arrives.
                presenter.getWorkflowTeamDetails(workflowList);
            }
            else {
                progressDialog6.dismiss();
            }
        }
        catch (Exception e) {
            System.out.println("getWorkflowResourceResponse: " + e.getMessage());
        }
    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse workflowTeamResponses) {
        try {
            // The dialog is dismissed before the error check, so it closes whether or not the team
            // details load.
            progressDialog6.dismiss();
            if (commonService9.showError(workflowTeamResponses.getErrorMsg(), this)) {
                // Only the first team in the response sets bypassFirstStage. An empty list throws,
                // and the catch only logs it, which leaves the previous value (initially 0).
                bypassFirstStage = workflowTeamResponses.getWorkflowTeamList().get(0).getBypassFirstStageOnStart();
            }
        }
        catch (Exception e) {
            System.out.println("getWorkFlowTeamResponse: " + e.getMessage());
        }
    }

    @Override
    public void getHasWorkflowResponseError(String error) {
        try {
            progressDialog6.dismiss();
        }
        catch (Exception e) {
            System.out.println("getHasWorkflowResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getNumberingBlockValueError(String error)
    {
        try{
            progressDialog6.dismiss();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void getNumberingBlockValueResponseView(GetNumberingBlockValueResponse getNumberingBlockValueResponse)
    {
        try {
            // The progress dialog is dismissed first, so it also closes when the response is null
            // or the fill fails.
            progressDialog6.dismiss();
            if(getNumberingBlockValueResponse!=null) {
                // Each generated number is matched to a field setting by mapping field name,
                // ignoring case. It is then written into every designList entry whose tag equals
                // that field name exactly, so tags must match the field name's case.
                for(int k=0; k<getNumberingBlockValueResponse.getGenNoDetails().size(); k++) {
                    for(int i=0; i<fieldSettings.size(); i++) {
                        if(getNumberingBlockValueResponse.getGenNoDetails().get(k).getMappingField() != null && ((MobileObjectFieldSettings)fieldSettings.get(i)).getFieldName() != null && getNumberingBlockValueResponse.getGenNoDetails().get(k).getMappingField().equalsIgnoreCase(((
                                MobileObjectFieldSettings)fieldSettings.get(i)).getFieldName()))
                        {
                            for(int j=0; j<designList.size(); j++)
                            {
                                // designList entries are cast to EditText here. Any other view
                                // type throws, and the catch below ends the whole fill loop.
                                if(((EditText)designList.get(j)).getTag().equals(((MobileObjectFieldSettings)fieldSettings.get(i)).getFieldName()))
                                {
                                    ((EditText)designList.get(j)).setText(getNumberingBlockValueResponse.getGenNoDetails().get(k).getMappingFieldValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void getHasWorkflowResponse(HasWFResponse wResponse) {
        try {
            // The progress dialog is dismissed here even when resource loading follows, so
            // startWorkflowResourceLoading must handle its own progress display if it needs one.
            progressDialog6.dismiss();
            if (commonService9.showError(wResponse.getErrorMsg(), this)) {
                // For a Link add, resources load only when the response reports team id 0. Any
                // other team id clears the stored owner-as-first-stage flag and team id instead,
                // so a later add cannot read them. All other add types always load resources.
                if (addType.equalsIgnoreCase("Link")) {
                    if (wResponse.getWFTeamId() == 0) {
                        startWorkflowResourceLoading();
                    } else {
                        preferencesEditor6 = preferences5.edit();
                        preferencesEditor6.remove("Add Document CanAdOwnerAsFirstStageResource");
                        preferencesEditor6.remove("Add Document Workflow Team Id");
                        preferencesEditor6.apply();
                    }
                } else {
                    startWorkflowResourceLoading();
                }
            }

        }
        catch (Exception e) {
            System.out.println("getHasWorkflowResponse: " + e.getMessage());
        }
    }
}
