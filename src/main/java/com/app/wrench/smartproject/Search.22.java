package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    String callingPage;
    int correspondenceCount, correspondenceOtherCount;
    int currentPosition = 0;
    TransparentProgressDialog progressDialog;

    CommonService commonService;

    /**
     * Shows either documents or tasks. When both lists have entries, documents win in both
     * getItemViewType and getItemCount, so the task list is only shown while the document list is
     * empty.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List tasks = new ArrayList();
        List documents = new ArrayList();
        int itemViewType;
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray checkedPositions2 = new SparseBooleanArray();

        /**
         * Appends copies of the entries and never clears the list, so calling it twice shows both
         * batches. Each entry's percentage must be non-null; an empty percentage is stored as "0".
         */
        public void addtaskList(List<SearchTask> taskList) {
            for (int i = 0; i < taskList.size(); i++) {

                SearchTask item = new SearchTask();
                item.setGenoKey(taskList.get(i).getGenoKey());
                item.setTaskId(taskList.get(i).getTaskId());
                item.setTaskRevisionNumber(taskList.get(i).getTaskRevisionNumber());
                item.setTaskStatus(taskList.get(i).getTaskStatus());
                item.setProjectId(taskList.get(i).getProjectId());
                item.setOrderID(taskList.get(i).getOrderID());
                if (taskList.get(i).getPercentage().equalsIgnoreCase("")) {
                    item.setPercentage("0");
                } else {
                    item.setPercentage(taskList.get(i).getPercentage());
                }

                item.setReservedDocumentNumber(taskList.get(i).getReservedDocumentNumber());
                item.setTaskName(taskList.get(i).getTaskName());
                item.setTaskObjectNo(taskList.get(i).getTaskName());
                item.setInternalRevisionNumber(taskList.get(i).getInternalRevisionNumber());
                item.setDocumentGenoKey(taskList.get(i).getDocumentGenoKey());
                item.setRuleSetId(taskList.get(i).getRuleSetId());
                item.setProgressValue(taskList.get(i).getProgressValue());
                item.setBudgetedQuantity(taskList.get(i).getBudgetedQuantity());
                item.setCumulatedQuantitiy(taskList.get(i).getCumulatedQuantitiy());
                item.setForecastQuantity(taskList.get(i).getForecastQuantity());
                item.setRemainingQuantity(taskList.get(i).getRemainingQuantity());
                item.setUom(taskList.get(i).getUom());
                item.setPrecision(taskList.get(i).getPrecision());
                item.setSheetNumber(taskList.get(i).getSheetNumber());
                item.setDocumentGenealogyString(taskList.get(i).getDocumentGenealogyString());
                item.setWBS_LEVEL_STRING(taskList.get(i).getWBS_LEVEL_STRING());
                item.setWBS_LEVEL_CODE(taskList.get(i).getWBS_LEVEL_CODE());
                item.setWBS_LEVEL_DESC(taskList.get(i).getWBS_LEVEL_DESC());
                item.setEarlyPercentage(taskList.get(i).getEarlyPercentage());
                item.setLatePercentage(taskList.get(i).getLatePercentage());
                tasks.add(item);
            }

            notifyDataSetChanged();
        }

        public void addDocumentList(List<SearchDocument> documentList) {
            for (int i = 0; i < documentList.size(); i++) {
                SearchDocument item = new SearchDocument();
                item.setVersionNumber(documentList.get(i).getVersionNumber());
                item.setGenoKey(documentList.get(i).getGenoKey());
                item.setDocumentId(documentList.get(i).getDocumentId());
                item.setExternallRevisionNumber(documentList.get(i).getExternallRevisionNumber());
                item.setRevisionNumber(documentList.get(i).getRevisionNumber());
                item.setProjectId(documentList.get(i).getProjectId());
                item.setCreatedOn(documentList.get(i).getCreatedOn());
                item.setDocumentDescription(documentList.get(i).getDocumentDescription());
                item.setDocumentNumber(documentList.get(i).getDocumentNumber());
                item.setInternalRevisionNumber(documentList.get(i).getInternalRevisionNumber());
                item.setDocumentStatus(documentList.get(i).getDocumentStatus());
                item.setCorrespondenceSource(documentList.get(i).getCorrespondenceSource());
                item.setOrderId(documentList.get(i).getOrderId());
                item.setMailFrom(documentList.get(i).getMailFrom());
                item.setMailSubject(documentList.get(i).getMailSubject());
                item.setFileType(documentList.get(i).getFileType());
                item.setCurrentStage(documentList.get(i).getCurrentStage());
                item.setOrderDescription(documentList.get(i).getOrderDescription());
                item.setFileID(documentList.get(i).getFileID());
                item.setSheetNumber(documentList.get(i).getSheetNumber());
                // The content category is stored as the string form of its value, so every entry
                // must carry a non-null content category.
                item.setContentCategory(String.valueOf(documentList.get(i).getContentCategory().getValue()));
                documents.add(item);
            }
            notifyDataSetChanged();
        }

        /**
         * Only checkedPositions2 is cleared; checkedPositions keeps its entries.
         */
        public void clearSelections() {
            checkedPositions2.clear();
            notifyDataSetChanged();
        }

        /**
         * View types are 1 for a document with a null or empty description, 2 for a document with
         * one, 3 for a task and 0 when both lists are empty. The itemViewType field keeps the last
         * type returned and is left unchanged in the empty case.
         */
        @Override
        public int getItemViewType(int position) {
            if (documents.size() != 0) {
                if (((SearchDocument) documents.get(position)).getDocumentDescription() == null) {
                    itemViewType = 1;
                    return 1;
                } else if (((SearchDocument) documents.get(position)).getDocumentDescription().equals("")) {
                    itemViewType = 1;
                    return 1;
                } else {
                    itemViewType = 2;
                    return 2;
                }
            } else if (tasks.size() != 0) {
                itemViewType = 3;
                return 3;
            } else {
                return 0;
            }
        }
        /**
         * Does nothing while offline. If both lists have entries, two workflows are started with
         * the same index, one as object type 0 (document) and one as type 1 (task). The index must
         * be valid for each non-empty list, and the IDs must parse as integers or
         * NumberFormatException propagates.
         */
        private void workflowModule(int index) {
            if (commonService.checkConnection()) {

                saveDataGoingToWorkflow();

                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String username = preferences.getString("Login", null);
                String session = preferences.getString("Token", null);
                ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                if (documents != null) {
                    if (documents.size() > 0) {

                        List<SelectedObjects> list = new ArrayList<>();
                        SelectedObjects item = new SelectedObjects();
                        item.setObjectId(Integer.parseInt(((SearchDocument) documents.get(index)).getDocumentId()));
                        list.add(item);
                        objectInfoRequest.setObjectIds(list);
                        objectInfoRequest.setObjectType(0);
                        objectInfoRequest.setLoginName(username);
                        objectInfoRequest.setToken(session);
                        // callingPage must be non-null here. These flags are saved before the
                        // workflow starts.
                        if (callingPage.equalsIgnoreCase("Snag Edit page")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Snag edit page search enabled", "true");
                            preferencesEditor.apply();
                        }
                        // This comparison is case-sensitive, unlike the other calling-page checks.
                        if (callingPage.equals("DynamicForm")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("DynamicForm Search enabled", "true");
                            preferencesEditor.apply();
                        }
                        if (callingPage.equalsIgnoreCase("snag_attach") || callingPage.equalsIgnoreCase("issue_attach_task")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Snag creation page search enabled", "true");
                            preferencesEditor.apply();
                        }
                        if (callingPage.equalsIgnoreCase("Issue Edit page")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Issue edit page search enabled", "true");
                            preferencesEditor.apply();
                        }
                        if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Correspondence page enabled", "true");
                            preferencesEditor.apply();
                        }
                        // Both counters are reset, so for the one selected document exactly one of
                        // them ends at 1. A source of "1" counts as correspondence; null, empty or
                        // any other number counts as other. A non-numeric source throws
                        // NumberFormatException.
                        correspondenceCount = 0;
                        correspondenceOtherCount = 0;

                        if (((SearchDocument) documents.get(index)).getCorrespondenceSource()

                                == null) {
                            correspondenceOtherCount = correspondenceOtherCount + 1;
                        } else if (((SearchDocument) documents.get(index)).getCorrespondenceSource().equalsIgnoreCase("")) {
                            correspondenceOtherCount = correspondenceOtherCount + 1;

                        } else if (Integer.parseInt(((SearchDocument) documents.get(index)).getCorrespondenceSource()) == 1) {
                            correspondenceCount = correspondenceCount + 1;
                        } else {
                            correspondenceOtherCount = correspondenceOtherCount + 1;
                        }


                        // Reuses the editor opened by a calling-page branch if there was one. The
                        // field may also still hold an editor from an earlier call; apply commits
                        // either way.
                        if (preferencesEditor == null) {
                            preferencesEditor = preferences.edit();
                        }
                        preferencesEditor.putInt("GenokeyToWf", Integer.parseInt(((SearchDocument) documents.get(0)).getGenoKey()));
                        preferencesEditor.putInt("VersionToWf", Integer.parseInt(((SearchDocument) documents.get(0)).getVersionNumber()));
                        preferencesEditor.apply();

                        commonService.startWorkflow(Search.this, objectInfoRequest, 0);
                    }
                }
                if (tasks != null) {
                    if (tasks.size() > 0) {
                        List<SelectedObjects> list = new ArrayList<>();
                        SelectedObjects item = new SelectedObjects();
                        item.setObjectId(Integer.parseInt(((SearchTask) tasks.get(index)).getTaskId()));
                        list.add(item);
                        objectInfoRequest.setObjectIds(list);
                        objectInfoRequest.setObjectType(1);
                        objectInfoRequest.setLoginName(username);
                        objectInfoRequest.setToken(session);
                        commonService.startWorkflow(Search.this, objectInfoRequest, 1);
                    }
                }
            }
        }

        /**
         * Does nothing while offline. Document IDs and geno keys, or task IDs, must parse as
         * integers. A bad value or an out-of-range index ends here in the catch, and no assignment
         * is started.
         */
        private void startAssignWorkflow(int index, int type) {
            try {
                if (commonService.checkConnection()) {
                    saveDataGoingToWorkflow();

                    List<PreValidatedWorkflowOperationObjectInfo>
                            objectInfoList = new ArrayList<>();
                    PreValidatedWorkflowOperationObjectInfo objectInfo
                            = new PreValidatedWorkflowOperationObjectInfo();

                    // type decides which list index is read from, so it has to match the list the
                    // index came from.
                    if (type == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        objectInfo.setDocumentNumber((((SearchDocument) documents.get(index)).getDocumentNumber()));
                        objectInfo.setObjectId(Integer.valueOf((((SearchDocument) documents.get(index)).getDocumentId())));
                        objectInfo.setGenoKey(Integer.valueOf((((SearchDocument) documents.get(index)).getGenoKey())));
                    }
                    if (type == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                        objectInfo.setTaskName((((SearchTask) tasks.get(index)).getTaskName()));
                        objectInfo.setObjectId(Integer.valueOf((((SearchTask) tasks.get(index)).getTaskId())));
                    }
                    objectInfoList.add(objectInfo);

                    commonService.startAssignWorkflow(objectInfoList,
                            type, Search.this);
                }
            } catch (Exception ex) {
                // failures while starting the assignment are ignored
            }
        }

        /**
         * The request uses the activity's currentPosition, not an adapter position. The progress
         * dialog is shown after the request has been issued.
         */
        private void startSignatureOperationCorrespondence(SearchDocument item) {
            DocumentListPresenter presenter = new DocumentListPresenter(Search.this);
            presenter.getCorrespondenceDocumentSignatureReplaceMainFile(item, Search.this.currentPosition);
            progressDialog.show();
        }

        /**
         * Document ID and internal revision number must parse as integers before the dialog opens;
         * otherwise NumberFormatException is thrown and nothing is shown.
         */
        private void startSignatureOperation(int position, SearchDocument documentData) {
            final SmartFolderDocDetails documentDetails = new SmartFolderDocDetails();
            documentDetails.setDocId(Integer.parseInt(documentData.getDocumentId()));
            documentDetails.setDocumentVersionNumber(documentData.getVersionNumber());
            documentDetails.setDocumentInternalRevisionNumber(Integer.parseInt(
                    documentData.getInternalRevisionNumber()));

            // The dialog offers three properties, and each entry's id is the same
            // DocumentProperties value that is later passed to the presenter.
            final List<DocTaskStatus> statusList = new ArrayList<>();

            DocTaskStatus taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.Comments.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Comment));
            statusList.add(taskStatus);

            taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.Specter.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Specter));
            statusList.add(taskStatus);

            taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Client_Comments));
            statusList.add(taskStatus);
            SnagPriorityDialog dialog = new SnagPriorityDialog(Search.this, statusList,
                    getString(R.string.Str_Select), -1);

            // The dialog can be dismissed with back but not by touching outside it. Dismissing it
            // triggers no request.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.show();
            // The listener is attached after show(); a selection needs a user action, so none can
            // arrive before this.
            dialog.setSnagPriorityListener(new SnagPriorityListener() {
                @Override
                public void snagPriorityValueSelected(String propertySelected
                        , int propertySelectedId) {
                    QRCodePresenter presenter = new QRCodePresenter(Search.this);
                    if (propertySelectedId ==
                            EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(position,
                                EnumeratorValues.DocumentProperties.Comments.getDocumentProperties(),
                                "", documentDetails);
                    } else if (propertySelectedId ==
                            EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(position,
                                EnumeratorValues.DocumentProperties.Specter.getDocumentProperties(),
                                "", documentDetails);
                    } else if (propertySelectedId ==
                            EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(position,
                                EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties(),
                                "", documentDetails);
                    }

                    // Shown for every selection, including an id that matched none of the three
                    // properties and sent no request.
                    progressDialog.show();
                }
            });
        }

        /**
         * Same precedence as getItemViewType: documents first, then tasks, otherwise 0.
         */
        @Override
        public int getItemCount() {
            if (documents.size() != 0) {
                return documents.size();
            } else if (tasks.size() != 0) {
                return tasks.size();
            }
            return 0;
        }



    }
}
