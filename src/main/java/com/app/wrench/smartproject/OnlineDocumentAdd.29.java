package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener,
        OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    private List<DocumentStatusChange> documentStatusChangeList;
    private List<String> headingList;
    CommonService CommonService30;
    private String location_operation = "";
    DocumentAddPresenter presenter;
    TransparentProgressDialog progressDialog2;
    ArrayList matchedProperties;
    AddDocumentResponse getResponsePass;
    List templateList, customProperties, categoryList;
    List documentNames;
    private Integer checkBoxState;
    List addDocumentList;
    private boolean Wf_data_flag;

    private boolean isFlag_chk_start_workflow;
    private boolean isFlag_chk_add_as_released;

    private boolean isOperationFromRetry;

    private boolean forcevalidation;

    private boolean startNodeFlag, endNodeFlag;

    private ListPopupWindow PopupWindow;

    private int WorkflowIDSendForAssign;
    private int DocIDForWorkflow;
    private Integer smartfolderProjectID;
    private boolean isRetryEnabled;
    private String apiCallForWorflow;

    int objectType;
    int objectId;
    int projectId;
    int folderId;
    int selectedIndex;

    ConnectivityReceiver connectivityReceiver;
    Integer selectedLovId;
    Integer selectedCategoryId;
    List lovList;
    String documentTitle;

    Integer currentStageId;
    Integer assignedCount;
    boolean hasExistingWorkflow;
    boolean isCheckout;
    Integer addOperationType;
    String workflowName;

    @Override
    public void retryAddOperation(String operation) {
        try {
            // Cleared before any step is re-run, so a later updateTemplateData callback takes its
            // first-run path. That path marks the template step Success and carries on to linking
            // or workflow assignment.
            isOperationFromRetry = false;
            if (!documentStatusChangeList.isEmpty()) {
                for (DocumentStatusChange status : documentStatusChangeList) {
                    if (status.getStatus() == EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                        if (status.getStatusHeading().equalsIgnoreCase(operation)
                                && status.getStatusHeading().equalsIgnoreCase(this.getString(R.string.Str_Add_Document))) {
                            // Retrying the add itself restarts the whole chain, so both status
                            // lists are emptied first. The break below is required because the
                            // list being iterated was just cleared, and continuing the for-each
                            // would throw ConcurrentModificationException.
                            headingList.clear();
                            documentStatusChangeList.clear();
                            ArrayList checkInfo = new ArrayList<>();
                            // checkBoxState goes through String.valueOf, so a null state reaches
                            // the presenter as "null".
                            presenter = new DocumentAddPresenter(this,String.valueOf(checkBoxState));
                            // Re-sends the same names, documents and custom properties with an
                            // empty check-in list and two nulls.
                            presenter.addDocumentOnlineDocPre(progressDialog2, documentNames, checkInfo, addDocumentList,
                                    customProperties, null,
                                    null, objectType, addOperationType);

                            updateDocumentAddOperation(this.getString(R.string.Str_Add_Document),
                                    EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                            break;
                        } else if (status.getStatusHeading().equalsIgnoreCase(operation)
                                && status.getStatusHeading().equalsIgnoreCase(this.getString(R.string.template_updation))) {
                            // With no templates nothing is requested, and the template step keeps
                            // its Fail status.
                            if (!templateList.isEmpty()) {
                                List<DocumentOperationParameters> operationParametersArray = new ArrayList<>();
                                DocumentOperationParameters operationParameters = new DocumentOperationParameters();
                                // A single entry for the added document, at revision 0 and version
                                // 0.
                                operationParameters.setDocumentId(DocIDForWorkflow);
                                operationParameters.setRevisionNo(0);
                                operationParameters.setVersionNo(0);
                                operationParametersArray.add(operationParameters);
                                presenter = new DocumentAddPresenter(this,String.valueOf(checkBoxState));
                                presenter.getUpdateTemplateData(operationParametersArray, EnumeratorValues.DocumentsOperations
                                        .Update.getDocumentsOperations());
                                // The dialog is closed again by updateTemplateData or
                                // updateTemplateDataError.
                                progressDialog2.show();
                                updateDocumentAddOperation(this.getString(R.string.template_updation),
                                        EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                            }

                            break;
                        } else if (status.getStatusHeading().equalsIgnoreCase(operation)
                                && status.getStatusHeading().equalsIgnoreCase(this.getString(R.string.Str_Assign_And_Start_Workflow))) {
                            // "AssignWorkflow" assigns directly with forced validation turned off.
                            // Any other value goes back through prevalidation first.
                            if (apiCallForWorflow.equalsIgnoreCase("AssignWorkflow")) {
                                forcevalidation = false;
                                startAssignWorkflowOperation();
                            } else {
                                prevalidateApiCall(0);
                            }
                            break;
                        } else if (status.getStatusHeading().equalsIgnoreCase(operation)
                                && status.getStatusHeading().equalsIgnoreCase(this.getString(R.string.link_document_to_object))) {
                            linkDocumentToObject();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Rows for the document creation options popup. Each row binds its listeners to the activity's
     * flags, so toggling a checkbox changes state that later steps read.
     */
    public class MenuAdapter extends BaseAdapter {
        private Activity mActivity;
        ArrayList menuItems;
        private LayoutInflater layoutInflater;

        MenuAdapter(Activity mainActivity, ArrayList menuItems) {
            mActivity = mainActivity;
            this.menuItems = menuItems;
            layoutInflater = mainActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = new ViewHolder();
            // A new row is inflated on every call and the incoming convertView is never reused, so
            // each holder and its listeners belong to this row only.
            convertView = layoutInflater.inflate(R.layout.popup_option_doc_creation_llayout, null);
            holder.chk_start_workflow = (CheckBox) convertView.findViewById(R.id.chk_start_workflow);
            holder.chk_add_as_released = (CheckBox) convertView.findViewById(R.id.chk_add_as_released);
            holder.ll_AssignWorkflow = (LinearLayout) convertView.findViewById(R.id.ll_AssignWorkflow);
            holder.assignwftext = (TextView) convertView.findViewById(R.id.assignwftext);
            holder.ll_start_location = (LinearLayout) convertView.findViewById(R.id.ll_start_location);
            holder.ll_end_location = (LinearLayout) convertView.findViewById(R.id.ll_end_location);
            holder.start_location = (TextView) convertView.findViewById(R.id.start_location);
            holder.end_location = (TextView) convertView.findViewById(R.id.end_location);
            holder.ll_switchView = (LinearLayout) convertView.findViewById(R.id.ll_changeview);
            holder.ll_switchView.setVisibility(View.GONE);
            convertView.setTag(holder);


            // The start location row shows only when the workflow has a start node and the
            // preference is on. Otherwise the layout's default visibility stays.
            if (startNodeFlag && preferences.getBoolean(getString(R.string.str_update_start_location), false)) {
                holder.ll_start_location.setVisibility(View.VISIBLE);
            }

            if (endNodeFlag && preferences.getBoolean(getString(R.string.str_update_end_location), false)) {
                holder.ll_end_location.setVisibility(View.VISIBLE);
            }

            holder.start_location.setText(preferences.getString(getString(R.string.start_location), ""));
            holder.end_location.setText(preferences.getString(getString(R.string.end_Location), ""));

            holder.ll_start_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before fetchCurrentLocation so the location callback knows which node
                    // the result belongs to.
                    location_operation = getString(R.string.start_loc);
                    fetchCurrentLocation();
                    PopupWindow.dismiss();
                }
            });
            holder.ll_end_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    location_operation = getString(R.string.end_loc);
                    fetchCurrentLocation();
                    PopupWindow.dismiss();
                }
            });


            // WorkflowIDSendForAssign of 0 means no workflow has been picked yet.
            if (WorkflowIDSendForAssign != 0) {
                holder.assignwftext.setText("Change Workflow");
            } else {
                holder.assignwftext.setText("Assign Workflow");
            }


            holder.ll_AssignWorkflow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An existing workflow blocks assignment. The popup is dismissed in either
                    // case.
                    if (hasExistingWorkflow) {
                        CommonService30.showToast("Task is already having a Workflow, Cannot Assign/Start Workflow to Document", OnlineDocumentAdd.this);
                    } else {
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                        preferencesEditor = preferences.edit();
                        // The "ivRefreshStatus" preference is removed before the Workflow screen
                        // opens.
                        preferencesEditor.remove("ivRefreshStatus");
                        preferencesEditor.apply();
                        preferencesEditor.commit();
                        Intent intent = new Intent(OnlineDocumentAdd.this, Workflow.class);
                        intent.putExtra("Button", "Start Workflow");
                        intent.putExtra("WorkflowIDSendForAssign", WorkflowIDSendForAssign);
                        intent.putExtra("Object", 0);
                        // A positive smartfolderProjectID takes precedence. For example,
                        // smartfolderProjectID 0 and projectId 12 send 12.
                        intent.putExtra("OrderId", smartfolderProjectID > 0 ?
                                smartfolderProjectID : projectId);
                        intent.putExtra("Previous", "onlineDocument");
                        // Both branches send the value of objectId, which is 0 when there is no
                        // object.
                        if (objectId != 0) {
                            intent.putExtra("genoKeyCreation", objectId);
                        } else {
                            intent.putExtra("genoKeyCreation", 0);
                        }
                        if (Wf_data_flag) {
                            intent.putExtra("From", "WorkflowAssigned");
                            intent.putExtra("Assigned", "WorkflowAssigned");
                        }
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                    PopupWindow.dismiss();
                }
            });

            // If a workflow already exists, a set flag does not check the box, and the box keeps
            // its layout default.
            if (isFlag_chk_start_workflow) {
                if (!hasExistingWorkflow) {
                    holder.chk_start_workflow.setChecked(true);
                }
            } else {
                holder.chk_start_workflow.setChecked(false);
            }

            // The release option is hidden when the current stage is 0 or -1.
            if (currentStageId == 0 || currentStageId == -1) {
                holder.chk_add_as_released.setVisibility(View.GONE);
            }
            // "Add as released" wins over starting a workflow. The start option is unchecked and
            // disabled, and its flag is cleared.
            if (isFlag_chk_add_as_released) {
                holder.chk_add_as_released.setChecked(true);
                holder.chk_start_workflow.setChecked(false);
                holder.ll_AssignWorkflow.setEnabled(false);
                holder.chk_start_workflow.setEnabled(false);
                isFlag_chk_start_workflow = false;
            } else {
                holder.chk_add_as_released.setChecked(false);
            }
            // Attached after the initial setChecked calls, so restoring the state does not fire
            // these listeners.
            holder.chk_add_as_released.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        isFlag_chk_add_as_released = true;
                        isFlag_chk_start_workflow = false;
                        holder.chk_start_workflow.setChecked(false);
                        holder.ll_AssignWorkflow.setEnabled(false);
                        holder.chk_start_workflow.setEnabled(false);
                    } else {
                        isFlag_chk_start_workflow = false;
                        isFlag_chk_add_as_released = false;
                        holder.ll_AssignWorkflow.setEnabled(true);
                        holder.chk_start_workflow.setEnabled(true);
                    }
                }
            });
            holder.chk_start_workflow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // With an existing workflow the start box is forced off and disabled, whatever
                    // was tapped.
                    if (hasExistingWorkflow) {
                        CommonService30.showToast("Task is already having a Workflow ,Cannot Assign/Start Workflow to Document", OnlineDocumentAdd.this);
                        isFlag_chk_start_workflow = false;
                        holder.chk_start_workflow.setChecked(false);
                        holder.chk_start_workflow.setEnabled(false);
                    } else {
                        if (b) {
                            isFlag_chk_start_workflow = true;
                            holder.chk_start_workflow.setChecked(true);
                        } else {
                            isFlag_chk_start_workflow = false;
                            holder.chk_start_workflow.setChecked(false);
                        }
                    }
                }
            });
            return convertView;
        }

        public class ViewHolder {
            private TextView start_location, end_location, assignwftext;
            private CheckBox chk_start_workflow, chk_add_as_released;
            private LinearLayout ll_AssignWorkflow;
            private LinearLayout ll_switchView, ll_start_location, ll_end_location;
        }
    }

    @Override
    public void updateTemplateData(UpdateTemplateResponse updateTemplateResponse) {
        try {
            progressDialog2.dismiss();
            if (updateTemplateResponse.getErrorMsg() != null) {
                if (!updateTemplateResponse.getErrorMsg().isEmpty()) {
                    updateDocumentAddOperation(this.getString(R.string.template_updation),
                            EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                    // Only the first error message is shown.
                    String strError = (String) updateTemplateResponse.getErrorMsg().get(0);
                    String strInfo = this.getString(R.string.Str_Document_Added_Successfully_But_Failed_To_update) +
                            " " + strError;
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, strInfo);
                    customHtmlDialog.show();
                    // Closing the dialog hands control to onTemplateErrorClosed.
                    customHtmlDialog.setCustomHtmlDialogListener(() -> onTemplateErrorClosed());
                }
            } else {
                if (!isOperationFromRetry) {
                    updateDocumentAddOperation(this.getString(R.string.template_updation),
                            EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());

                    // Set once the template update succeeds.
                    isCheckout = true;
                    // Folder_Number defaults to -1, which skips linking. The document is linked
                    // first only when the folder number is positive, assignedCount is below 1,
                    // WorkflowIDSendForAssign is above 1, start-workflow is checked and validation
                    // is not forced. For example, folder 5, count 0 and workflow 3 link before
                    // assigning. Any other combination goes straight to workflow assignment.
                    int folderNumber = preferences.getInt("Folder_Number", -1);
                    if (folderNumber > 0 && assignedCount < 1 && WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && !forcevalidation) {
                        // The document id comes from the first entry of the add response.
                        presenter.addDocumentObjectLinkPre(folderNumber, ((AddDocumentResponseInfo) getResponsePass.getAddDocumentInfo().get(0)).getDocumentId());
                        progressDialog2.show();
                    } else {
                        startAssignWorkflowOperation();
                    }
                } else {
                    // Retry path: decides the next step from which later steps have already
                    // failed.
                    boolean linkDocument = false;
                    boolean assignAndStart = false;

                    for (int i = 0; i < documentStatusChangeList.size(); i++) {
                        if (documentStatusChangeList.get(i).getStatusHeading().equals(this.getString(R.string.link_document_to_object))
                                && documentStatusChangeList.get(i).getStatus() ==
                                EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                            linkDocument = true;
                        }

                        if (documentStatusChangeList.get(i).getStatusHeading().equals(this.getString(R.string.Str_Assign_And_Start_Workflow))
                                && documentStatusChangeList.get(i).getStatus() ==
                                EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                            assignAndStart = true;
                        }
                    }

                    int folderNumber = preferences.getInt("Folder_Number", -1);
                    // With no later failures the first-run decision is repeated. The difference is
                    // that the template step is marked Process before linking.
                    if (!linkDocument && !assignAndStart) {
                        if (folderNumber > 0 && assignedCount < 1 && WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && !forcevalidation) {
                            updateDocumentAddOperation(this.getString(R.string.template_updation),
                                    EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                            presenter.addDocumentObjectLinkPre(folderNumber, ((AddDocumentResponseInfo) getResponsePass.getAddDocumentInfo().get(0)).getDocumentId());
                            progressDialog2.show();
                        } else {
                            startAssignWorkflowOperation();
                        }
                    } else if (!linkDocument && folderNumber > 0 && assignedCount < 1 && WorkflowIDSendForAssign > 1
                            && isFlag_chk_start_workflow && !forcevalidation) {
                        updateDocumentAddOperation(this.getString(R.string.template_updation),
                                EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                        presenter.addDocumentObjectLinkPre(folderNumber, ((AddDocumentResponseInfo) getResponsePass.getAddDocumentInfo().get(0)).getDocumentId());
                        progressDialog2.show();
                    } else {
                        startAssignWorkflowOperation();
                    }
                }
            }
        } catch (Exception e) {
            String exception = "updateTemplateData: " + e.getMessage();

        }
    }

    @Override
    public void updateTemplateDataError(String errorMsg) {
        try {
            progressDialog2.dismiss();
            updateDocumentAddOperation(this.getString(R.string.template_updation),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            if (isRetryEnabled) {
                CommonService30.showAlert(getString(R.string.str_internet_not), this);
            }

        } catch (Exception e) {
            String Exception = "updateTemplateDataError: " + e.getMessage();

        }
    }

    /**
     * Requests the LOV for one field of a document, with 0 and null for the last two arguments.
     * The dialog is closed by the response callback.
     */
    void loadCustomPropertyLov(MobileObjectFieldSettings divisionData) {
        try {
            presenter = new DocumentAddPresenter(this,String.valueOf(checkBoxState));
            presenter.getCustomPropertyLov(divisionData, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    projectId, folderId, 0,null);
            progressDialog2.show();
        } catch (Exception e) {

        }
    }

    // Marks the LOV entries already chosen for the given field and returns the selected ones.
    List collectSelectedLovs(List propertyLOV, String fieldName) {
        List OnlyOneSelectionList = new ArrayList<>();
        // categoryList is shared state. It is emptied and refilled with the saved properties for
        // fieldName, matched ignoring case.
        categoryList.clear();

        int value = 0;
        for (int j = 0; j < customProperties.size(); j++) {
            if (((SaveCustomProperty) customProperties.get(j)).getCustomPropertyFieldName().equalsIgnoreCase(fieldName)) {
                categoryList.add((SaveCustomProperty) customProperties.get(j));
            }
        }

        // With no saved properties for the field, this pass leaves every flag as it was.
        if (categoryList.size() > 0) {
            for (int j = 0; j < propertyLOV.size(); j++) {
                for (value = 0; value < categoryList.size(); value++) {
                    // A LOV id of 0 never counts as a selection.
                    if (((SaveCustomProperty) categoryList.get(value)).getLovID() == ((CustomPropertyLOV) propertyLOV.get(j)).getID() && ((SaveCustomProperty) categoryList.get(value)).getLovID() != 0) {
                        ((CustomPropertyLOV) propertyLOV.get(j)).setIsSelected(1);
                        ((CustomPropertyLOV) propertyLOV.get(j)).setTemporySelection(1);
                        break;
                    }
                }
                // The inner loop ran to the end without a match, so this entry is deselected. Its
                // temporary selection is left unchanged.
                if (categoryList.size() == value) {
                    ((CustomPropertyLOV) propertyLOV.get(j)).setIsSelected(0);
                }
            }
        }

        // Matched properties can add selections but never remove them. The id is compared as a
        // string to the whole of getLovIds, so 7 matches "7" only.
        if (matchedProperties != null && matchedProperties.size() > 0) {
            for (CustomPropertyLOV lov1 : (List<CustomPropertyLOV>) propertyLOV) {
                for (ObjectPropertiesList objectPropertiesList : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    if (lov1.getID() != 0 && !TextUtils.isEmpty(objectPropertiesList.getLovIds()) && String.valueOf(lov1.getID()).equalsIgnoreCase(objectPropertiesList.getLovIds())) {
                        lov1.setIsSelected(1);
                        lov1.setTemporySelection(1);
                    }
                }
            }
        }

        // Returns every entry flagged as selected by either pass, in propertyLOV order.
        for (value = 0; value < propertyLOV.size(); value++) {
            if (((CustomPropertyLOV) propertyLOV.get(value)).getIsSelected() == 1) {
                OnlyOneSelectionList.add((CustomPropertyLOV) propertyLOV.get(value));
            }
        }
        return OnlyOneSelectionList;
    }


}
