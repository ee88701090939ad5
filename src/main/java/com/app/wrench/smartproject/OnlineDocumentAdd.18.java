package com.app.wrench.smartproject;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.ApprovalRequirementDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SnagAreaListener;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for adding a document online. Server replies for approval requirements, area codes and
 * workflow assignment arrive as callbacks from the presenter, and each callback first dismisses
 * the shared progress dialog.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    String linkType;
    TransparentProgressDialog progressDialog21;
    int taskId;
    CommonService commonService30;
    DocumentAddPresenter documentAddPresenter;
    int objectType;
    int objectId;
    String sourcePage;
    int linkTypeId;
    List areaList = new ArrayList<>();
    List approvalRequirementList = new ArrayList<>();
    List<TaskProperty> taskProperties = new ArrayList<>();
    AddDocumentResponse addDocumentResponse;
    int currentIndex;
    List<EditText> editTextList2 = new ArrayList<>();
    EditText activeEditText;
    ConnectivityReceiver connectivityReceiver;
    String resultText;
    int parentId;
    boolean suppressSuccessToast;
    private int onloadStageID;
    private int onloadBypassID;
    private boolean forcevalidation;
    private int showWorkflowUI;
    private boolean isRetryEnabled;
    private String apiCallForWorflow;
    boolean checkoutRequired;

    @Override
    public void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalRequirementListResponse) {
        try {
            progressDialog21.dismiss();
            // The approval dialog is built only when showError returns true for this response's
            // error messages.
            if (commonService30.showError(approvalRequirementListResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // Both a null list and an empty list end in the same "not available" toast.
                if (approvalRequirementListResponse.getApprovalRequirementLists() == null) {
                    commonService30.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), OnlineDocumentAdd.this);
                } else {
                    if (approvalRequirementListResponse.getApprovalRequirementLists().size() == 0) {
                        commonService30.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), OnlineDocumentAdd.this);
                    } else {
                        // The activity's current selection list is passed in together with the
                        // server list.
                        ApprovalRequirementDialog arqdialog = new ApprovalRequirementDialog(OnlineDocumentAdd.this, approvalRequirementListResponse.getApprovalRequirementLists(), approvalRequirementList);
                        arqdialog.show();
                        arqdialog.setApprovalRequirementDialogListener(new ApprovalRequirementDialogListener() {

                            @Override
                            public void getApprovalRequirementData(List<ApprovalRequirementList> approvalRequirementList) {
                                // Only the first selected requirement is used, because the field
                                // holds a single value.
                                activeEditText.setText(approvalRequirementList.get(0).getApprovalRequirementDescription());
                                // Cleared and refilled in place, so the same list object that was
                                // handed to the dialog above stays the one this activity holds.
                                OnlineDocumentAdd.this.approvalRequirementList.clear();
                                OnlineDocumentAdd.this.approvalRequirementList.add(approvalRequirementList.get(0));
                                // Each generated field carries its ObjectPropertiesList as its
                                // tag, and updateMandatory is keyed by that field name.
                                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
                                updateMandatory(objectPropertiesList.getFieldName(),approvalRequirementList.get(0).getApprovalRequirementDescription());

                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Failures here are ignored.
        }

    }

    @Override
    public void getAreaCodeError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            // Failures here are ignored.
        }
    }

    @Override
    public void getAreaCodeResponse(AreaListResponse areaListResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(areaListResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // An empty area list ends in a toast and no dialog is shown.
                if (areaListResponse.getAreaList().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_Area_Not_Available), OnlineDocumentAdd.this);
                } else {
                    List<AreaList> areaList1 = areaListResponse.getAreaList();
                    SnagAreaDialog snagAreaDialog = new SnagAreaDialog(OnlineDocumentAdd.this, areaList1, getString(R.string.Str_Area), areaList);
                    // Cancelling with back is allowed, but a touch outside the dialog does not
                    // close it.
                    snagAreaDialog.setCancelable(true);
                    snagAreaDialog.setCanceledOnTouchOutside(false);
                    snagAreaDialog.show();
                    snagAreaDialog.setSnagAreaListener(new SnagAreaListener() {
                        @Override
                        public void snagAreaValueSelected(List<AreaList> areaLists) {
                            // The field is reassigned, not refilled in place. The next area dialog
                            // therefore receives the list chosen here.
                            areaList = areaLists;
                            // Only the first selected area fills the active field.
                            activeEditText.setText(areaLists.get(0).getAreaCode());
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
                            updateMandatory(objectPropertiesList.getFieldName(),areaLists.get(0).getAreaCode());
                            // Any field named AREA_DESCRIPTION, in any letter case, is filled with
                            // the matching description of that first area.
                            for(EditText editText : editTextList2){
                                ObjectPropertiesList objectPropertiesList2 = (ObjectPropertiesList) editText.getTag();
                                String fieldname = objectPropertiesList2.getFieldName();
                                if(fieldname.equalsIgnoreCase("AREA_DESCRIPTION")){
                                    editText.setText(areaLists.get(0).getAreaDescription());
                                    updateMandatory(objectPropertiesList.getFieldName(),areaLists.get(0).getAreaDescription());

                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Failures here are ignored.
        }
    }

    @Override
    public void getAssignWorkflowResponse(AssignWorkflowResponse assignWorkflowResponse) {
        try {
            // A null error list is handled the same as an empty one, by the success path in the
            // outer else below. Only a non-empty list counts as a failed workflow assignment.
            if (assignWorkflowResponse.getErrorMsg() != null) {
                if (assignWorkflowResponse.getErrorMsg().size() > 0) {
                    updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                    forcevalidation = true;
                    String errorToShow = "";
                    // Only the first error message is shown, even if the server returns several.
                    errorToShow = assignWorkflowResponse.getErrorMsg().get(0);
                    String mm = getString(R.string.Str_Document_Added_Successfully_But_Failed_To_Send) + " " + errorToShow;
                    suppressSuccessToast = true;
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(OnlineDocumentAdd.this, mm);
                    customHtmlDialog.show();
                    // When the dialog is closed, this screen is restarted with its own original
                    // intent, so the form opens again instead of navigating onward.
                    customHtmlDialog.setCustomHtmlDialogListener(()->{
                        startActivity(getIntent());
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    });
                } else {
                    // When a bypass id is set, prevalidation runs only if the load stage differs
                    // from it. If they are equal, this handler does nothing further, and the
                    // progress dialog is not dismissed here.
                    if (onloadBypassID != 0) {
                        if (onloadStageID != onloadBypassID) {
                            prevalidateApiCall(0);
                        }
                    } else {
                        apiCallForWorflow = "AssignWorkflow";
                        updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                        // Set because this branch shows its own combined added-and-started toast
                        // just below.
                        suppressSuccessToast = true;
                        progressDialog21.dismiss();
                        commonService30.showToast(getString(R.string.Str_Document_Added_and_workflow_started), OnlineDocumentAdd.this);
                        if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                            // The order matters: a pending checkout alert wins over the workflow
                            // UI prevalidation, and plain navigation happens only when neither
                            // applies.
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                prevalidateApiCall(1);
                            } else {
                                Intent doctree = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                doctree.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                startActivity(doctree);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                            startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                            progressDialog21.dismiss();
                            List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();
                            SmartFolderDocDetails smartFolderDocDetails1 = new SmartFolderDocDetails();
                            // Uses the first entry of the earlier add-document response, so that
                            // response must already be set and hold at least one document.
                            smartFolderDocDetails1.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                            smartFolderDocDetails.add(smartFolderDocDetails1);
                            DocumentSnagEvent documentEvansnagEvents = new DocumentSnagEvent(smartFolderDocDetails);
                            documentEvansnagEvents.setParentId(parentId);
                            // Sticky, so the event stays held by EventBus for a subscriber that
                            // registers after this screen finishes.
                            EventBus.getDefault().postSticky(documentEvansnagEvents);
                            preferencesEditor = preferences.edit();
                            // Lets the next screen know it was reached from the document details
                            // tab.
                            preferencesEditor.putString("backToPage", "Document Details Tab 2");
                            preferencesEditor.apply();
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                prevalidateApiCall(1);
                            } else {
                                finish();
                            }
                        } else {
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                prevalidateApiCall(1);
                            } else {
                                // Defaults are -1 for the numbers and null for the name when no
                                // folder was stored.
                                int folderNumber = preferences.getInt("Folder_Number", -1);
                                int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                String folder_name = preferences.getString("Folder_Name", null);
                                Intent doc = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                doc.putExtra("Folder_Name", folder_name);
                                doc.putExtra("Folder_Number", folderNumber);
                                doc.putExtra("Folder_Criteria_id", folderCriteriaId);
                                startActivity(doc);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                    }
                }
            } else {
                if (onloadBypassID != 0) {
                    if (onloadStageID != onloadBypassID) {
                        prevalidateApiCall(0);
                    }
                } else {
                    apiCallForWorflow = "AssignWorkflow";
                    updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                    suppressSuccessToast = true;
                    progressDialog21.dismiss();
                    commonService30.showToast(getString(R.string.Str_Document_Added_and_workflow_started), OnlineDocumentAdd.this);
                    if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                        if (checkoutRequired) {
                            showCheckoutAlert();
                        } else if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent doctree = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                            doctree.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                            startActivity(doctree);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                        progressDialog21.dismiss();
                        List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();
                        SmartFolderDocDetails smartFolderDocDetails1 = new SmartFolderDocDetails();
                        smartFolderDocDetails1.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        smartFolderDocDetails.add(smartFolderDocDetails1);
                        DocumentSnagEvent documentEvansnagEvents = new DocumentSnagEvent(smartFolderDocDetails);
                        documentEvansnagEvents.setParentId(parentId);
                        EventBus.getDefault().postSticky(documentEvansnagEvents);
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("backToPage", "Document Details Tab 2");
                        preferencesEditor.apply();
                        if (checkoutRequired) {
                            showCheckoutAlert();
                        } else if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            finish();
                        }
                    } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                        if (checkoutRequired) {
                            showCheckoutAlert();
                        } else if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    } else {
                        if (checkoutRequired) {
                            showCheckoutAlert();
                        } else if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            // Task links check the task's STATUS property first. The last STATUS
                            // entry wins, and an empty string stands for none found.
                            if (objectType == (EnumeratorValues.ObjectType.TASK.getObjectType())) {
                                String taskProperty = "";
                                if (taskProperties != null) {
                                    for (int i = 0; i < taskProperties.size(); i++) {
                                        if (taskProperties.get(i).getFieldName().equalsIgnoreCase("STATUS")) {
                                            taskProperty = taskProperties.get(i).getDisplayValue();

                                        }
                                    }
                                }
                                // An issued task with link type "Link" is not linked here. Only a
                                // blocking notice is shown, and the screen closes when it is
                                // dismissed.
                                if (taskProperty.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {
                                    CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_Documet_Added_Task_Released));
                                    commonDialog.setCancelable(false);
                                    commonDialog.setCanceledOnTouchOutside(false);
                                    commonDialog.show();
                                    commonDialog.setCommonDilaogListener(()->{
                                        finish();
                                    });
                                } else {
                                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails1 = new SmartFolderDocDetails();
                                    smartFolderDocDetails1.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                                    smartFolderDocDetails.add(smartFolderDocDetails1);
                                    // Links the first added document and its file to the task as a
                                    // main document. The progress dialog is shown after the
                                    // request is sent and stays up until the link callback
                                    // arrives.
                                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolderDocDetails,addDocumentResponse.getAddDocumentInfo().get(0).getFileId(),
                                            objectId, linkTypeId, linkType, EnumeratorValues.Objects.Task.getObjects(),
                                            EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                                    progressDialog21.show();
                                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                                }
                            } else {
                                int folderNumber = preferences.getInt("Folder_Number", -1);
                                int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                String folder_name = preferences.getString("Folder_Name", null);
                                Intent doc = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                doc.putExtra("Folder_Name", folder_name);
                                doc.putExtra("Folder_Number", folderNumber);
                                doc.putExtra("Folder_Criteria_id", folderCriteriaId);
                                startActivity(doc);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures here are ignored.
        }
    }

    /**
     * Called when the workflow request itself fails. The document is already added, so only the
     * assign step is marked as failed.
     */
    @Override
    public void getAssignWorkflowResponseError(String error) {
        try {
            progressDialog21.dismiss();
            apiCallForWorflow = "AssignWorkflow";
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            commonService30.showToast(getString(R.string.Str_Document_Added_Successfully_But_Failed_To_Send), OnlineDocumentAdd.this);
            // The connectivity alert is added only when retry is enabled. The toast above is
            // always shown.
            if (isRetryEnabled) {
                String message = getString(R.string.str_internet_not);
                commonService30.showAlert(message, OnlineDocumentAdd.this);
            }
        } catch (Exception ex) {
            // Even if the steps above throw, the user still gets the added-but-not-sent message.
            commonService30.showToast(getString(R.string.Str_Document_Added_Successfully_But_Failed_To_Send), OnlineDocumentAdd.this);
        }
    }
}
