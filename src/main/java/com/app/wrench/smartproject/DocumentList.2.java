package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.CheckInUploadMailSendEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.WorkflowOperationEvent;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.view.DocumentListView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Document list screen. It reacts to sticky EventBus events for check-in/out, mail, workflow and
 * camera results, and it also drives offline saving of selected documents.
 */
@AndroidEntryPoint
public class DocumentList extends AppBaseActivity implements DocumentListView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {

    /**
     * Paging state: pageNumber, pageSize and previous_total are reset together when the list is
     * emptied.
     */
    int pageNumber = 1;
    int pageSize = 20;

    RecyclerView recyclerView;
    int searchMode = 0;
    private int previous_total = 0;

    LinearLayout defaultLayout, actionLayout;

    EditText searchEditText;
    ImageView clearButton;

    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    RelativeLayout container;

    DocumentListAdapter documentListAdapter;

    static DocumentList instance;
    List selectedDocuments;
    CommonService commonService;
    ActionMode actionMode;
    boolean initiateWorkflow;

    /**
     * Document id passed to workflow prevalidation after check-in or mail events.
     */
    int SelectedDocID = 0;
    String filePath;

    int thumbnailSize = 10;
    int titleTextSize = 18;

    List docDetailsList;
    boolean loginSettingsRequired = false;

    private AddToCorrespondenceHelper helper;

    /**
     * The flag is stored before branching so that the later MailSendEvent and
     * CheckInUploadMailSendEvent handlers use the same value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckInOutEvent event) {
        initiateWorkflow = event.isInitiateWF_flag();
        // The notification screen opens only for a check-in started from this screen, when the
        // notification status is not "1" and document info is present. Any other event except a
        // checkout falls through to workflow prevalidation if the flag is set.
        if (event.getFromAction().equalsIgnoreCase("DocumentList") && !(event.getNotificationStatus().equalsIgnoreCase("1"))
                && event.getDocumentDescription().equalsIgnoreCase(getString(R.string.Str_checkin))
                && event.getDocumentInfoResponse() != null) {
            progressDialog.show();
            Intent intent = new Intent(this, SendNotificationToMultipleAactivity.class);
            intent.putExtra("documentInfoResponse", event.getDocumentInfoResponse());
            intent.putExtra("type", EnumeratorValues.Objects.Document.getObjects());
            intent.putExtra("actionType", EnumeratorValues.MailOperationList.Document_Modification.getMailOperationList());
            intent.putExtra("subOperation", EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.getValue());
            startActivity(intent);
            progressDialog.dismiss();

        } else if (!event.getDocumentDescription().equals(getString(R.string.Str_checkout))) {
            if (initiateWorkflow) {
                commonService.initiateWFPrevalidate(SelectedDocID, this);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MailSendEvent event) {
        // Removing the sticky event stops EventBus from delivering it again the next time this
        // subscriber registers.
        MailSendEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MailSendEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        // Prevalidation needs the network; when offline, only a toast is shown.
        if (commonService.checkConnection()) {
            if (initiateWorkflow) {
                commonService.initiateWFPrevalidate(SelectedDocID, this);
            }
        } else {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckInUploadMailSendEvent event) {
        commonService.showCheckInUploadSuccessDialog(initiateWorkflow, getString(R.string.Str_notification_success), "", this, SelectedDocID);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final WorkflowOperationEvent event) {

        // The first item supplies every id for reassign and is the reference project for forward.
        // Both branches expect a non-empty list.
        if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_Assign_And_Start_Workflow))) {
            assignWorkflowOperation(event.getSmartFolderDocDetailsList());
        } else if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_reassign))) {
            if (commonService.checkConnection()) {
                Intent i = new Intent(this, ReassignActivity.class);
                i.putExtra("ObjectID", event.getSmartFolderDocDetailsList().get(0).getDocId());
                i.putExtra("routingSubID", event.getSmartFolderDocDetailsList().get(0).getRoutingSubId());
                i.putExtra("routingID", event.getSmartFolderDocDetailsList().get(0).getRoutingId());
                i.putExtra("runID", event.getSmartFolderDocDetailsList().get(0).getRunId());
                // Integer.parseInt throws on a null or non-numeric project id. This path does not
                // replace null with "-2".
                i.putExtra("ProjectId", Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId()));
                i.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                startActivity(i);
                clearActionMode();
            }
        } else if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_Forward))) {
            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
            for (int i = 0; i < event.getSmartFolderDocDetailsList().size(); i++) {
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(event.getSmartFolderDocDetailsList().get(i).getDocId());
                selectedObjects.setRoutingId(event.getSmartFolderDocDetailsList().get(i).getRoutingId());
                selectedObjects.setRoutingSubId(event.getSmartFolderDocDetailsList().get(i).getRoutingSubId());
                selectedObjects.setRunId(event.getSmartFolderDocDetailsList().get(i).getRunId());
                selectedObjectsList.add(selectedObjects);
            }
            // Null project ids are set to "-2" before any parse. This changes the event's own
            // items.
            for (int i = 0; i < event.getSmartFolderDocDetailsList().size(); i++) {
                if(event.getSmartFolderDocDetailsList().get(i).getProjectId()==null){
                    event.getSmartFolderDocDetailsList().get(i).setProjectId("-2");
                }
            }
            // The forward target project is the shared id, or -2 when ids differ. Examples:
            // "5","5" gives 5; "5","7" gives -2; null,"5" becomes "-2","5" and gives -2.
            if(event.getSmartFolderDocDetailsList().size()==1){
                commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId()));
            }else {
                int prjectId=Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId());
                boolean isProjectIdSame=true;
                for (int i = 1; i < event.getSmartFolderDocDetailsList().size(); i++) {
                    if(prjectId!=Integer.parseInt(event.getSmartFolderDocDetailsList().get(i).getProjectId())){
                        isProjectIdSame=false;
                    }
                }
                if(isProjectIdSame==true){
                    commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId()));
                }
                else {
                    commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),-2);
                }
            }
            clearActionMode();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final ImageDataCamera event) {
        // Uploads the file at filePath. The key "Document_geno_key" falls back to -1 when it is
        // absent from preferences.
        commonService.uploadDocumentNewApi(this, filePath, "Document Add",
                preferences.getInt("Document_geno_key", -1), thumbnailSize, titleTextSize);
    }

    /**
     * Returns the screen to its empty state: first page of 20, no search, no adapter, message
     * shown, keyboard hidden.
     */
    private void No_document_list_Load() {
        pageNumber = 1;
        pageSize = 20;
        previous_total = 0;
        // Removes the ScrollView added under this id, if one is present.
        ScrollView v = (ScrollView) findViewById(10001);
        if (v != null) {
            container.removeViewInLayout(v);
        }
        clearSearchFields();
        if (documentListAdapter != null) {
            if (documentListAdapter.documents != null)
                documentListAdapter.documents.clear();
        }
        // Detaching the adapter after clearing its list leaves the RecyclerView with nothing to
        // draw.
        recyclerView.setAdapter(null);
        ((TextView) findViewById(R.id.text_message)).setTextColor(getResources().getColor(R.color.text_color_label));
        findViewById(R.id.relative_textview).setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * Only the document number and id are sent when assigning a workflow.
     */
    private void assignWorkflowOperation(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        List<PreValidatedWorkflowOperationObjectInfo> selectedObjectsArrayList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails :
                smartFolderDocDetailsList) {
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setDocumentNumber(smartFolderDocDetails.getDocNumber());
            preValidatedWorkflowOperationObjectInfo.setObjectId(smartFolderDocDetails.getDocId());
            selectedObjectsArrayList.add(preValidatedWorkflowOperationObjectInfo);
        }

        commonService.startAssignWorkflow(selectedObjectsArrayList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), DocumentList.this);

    }

    final void callCorrespondanceHelper(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        List<PreValidatedWorkflowOperationObjectInfo> selectedObjectsArrayList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails :
                smartFolderDocDetailsList) {
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setDocumentNumber(smartFolderDocDetails.getDocNumber());
            preValidatedWorkflowOperationObjectInfo.setObjectId(smartFolderDocDetails.getDocId());
            preValidatedWorkflowOperationObjectInfo.setFileType(smartFolderDocDetails.getFileType());
            // The order id is set only for a non-empty project id. Otherwise it keeps the object's
            // default, so parseInt never sees null or "".
            if(smartFolderDocDetails.getProjectId() != null && !smartFolderDocDetails.getProjectId().isEmpty()){
                preValidatedWorkflowOperationObjectInfo.setOrderId(Integer.parseInt(smartFolderDocDetails.getProjectId()));

            }
            selectedObjectsArrayList.add(preValidatedWorkflowOperationObjectInfo);
        }
        // The helper is kept in a field so it stays referenced while its flow and callbacks run.
        helper=new AddToCorrespondenceHelper(this,this,selectedObjectsArrayList,progressDialog);
        helper.startCorrespondenceFlow();
    }

    private void clearSearchFields() {
        searchEditText.setText("");
        clearButton.setVisibility(View.INVISIBLE);
        defaultLayout.setVisibility(View.VISIBLE);
        actionLayout.setVisibility(View.GONE);
        searchMode = 0;
        // Finishing the action mode also ends any multi-selection.
        if (actionMode != null)
            actionMode.finish();
    }

    /**
     * Same forward rules as the WorkflowOperationEvent branch, applied to selectedDocuments. Null
     * project ids in those objects are rewritten to "-2", and the list must not be empty.
     */
    private void forwardOperation() {
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        for (int i = 0; i < selectedDocuments.size(); i++) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(((SmartFolderDocDetails) selectedDocuments.get(i)).getDocId());
            selectedObjects.setRoutingId(((SmartFolderDocDetails) selectedDocuments.get(i)).getRoutingId());
            selectedObjects.setRoutingSubId(((SmartFolderDocDetails) selectedDocuments.get(i)).getRoutingSubId());
            selectedObjects.setRunId(((SmartFolderDocDetails) selectedDocuments.get(i)).getRunId());
            selectedObjectsList.add(selectedObjects);
        }
        for (int i = 0; i < selectedDocuments.size(); i++) {
            if(((SmartFolderDocDetails) selectedDocuments.get(i)).getProjectId()==null){
                ((SmartFolderDocDetails) selectedDocuments.get(i)).setProjectId("-2");
            }
        }
        if(selectedDocuments.size()==1){
            commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(((SmartFolderDocDetails) selectedDocuments.get(0)).getProjectId()));
        }else {
            int prjectId=Integer.parseInt(((SmartFolderDocDetails) selectedDocuments.get(0)).getProjectId());
            boolean isProjectIdSame=true;
            for (int i = 1; i <selectedDocuments.size(); i++) {
                if(prjectId!=Integer.parseInt(((SmartFolderDocDetails) selectedDocuments.get(i)).getProjectId())){
                    isProjectIdSame=false;
                }
            }
            if(isProjectIdSame==true){
                commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(((SmartFolderDocDetails) selectedDocuments.get(0)).getProjectId()));
            }
            else {
                commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),-2);
            }
        }

        clearActionMode();
    }

    /**
     * Returns the static reference, which is null until it is assigned.
     */
    public static DocumentList getInstance() {
        return instance;
    }

    /**
     * A tap on unfocused text is passed on as a click of the container. Returning false lets the
     * TextView still handle the touch itself, for example for text selection.
     */
    private static boolean onSelectableTextTouch(TextView view, ViewGroup container, View targetView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !view.hasFocus())
            container.performClick();
        return false;
    }


    /**
     * An empty list only closes the progress dialog and ends selection.
     */
    private void startDocumentAddOfflineConfirm(List sfddList, DialogInterface dialog, int which) {
        if (sfddList.size() > 0) {
            docDetailsList.clear();
            docDetailsList.addAll(sfddList);
            // When login control settings are required they are fetched first. Otherwise the
            // documents are saved offline straight away.
            if (loginSettingsRequired) {
                LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
                loginPagePresenter.getLoginControlSettings();
            } else {
                saveDataToOffline();
            }
        } else {
            progressDialog.dismiss();
            clearActionMode();
        }
    }

    /**
     * Removes any offline copy of each document before saving it again. The custom LOV and value
     * rows go first, then the document row.
     */
    private void startDocumentAddOfflineReplace(List sfddList, DialogInterface dialog, int which) {
        AddDocumentDataBase db = AddDocumentDataBase.getInstance(this);
        for (SmartFolderDocDetails details : (List<SmartFolderDocDetails>) sfddList) {
            Doc_Details_Table table = db.addDocumentDao().getDocumentDataByIDocId(details.getDocId());
            if (table != null) {
                db.addDocumentDao().deleteCustomObjectLovDataByDocumentId(details.getDocId());
                db.addDocumentDao().deleteCustomObjectValuesDataByDocId(details.getDocId());
                db.addDocumentDao().deleteDocumentByIDocId(details.getDocId());
                // The folder count is recomputed after the delete, so it already excludes the
                // removed row.
                db.addDocumentDao().updateFolderDocumentCount(db.addDocumentDao().getFolderDocumentCount(table.getFOLDER_ID()),
                        table.getFOLDER_ID());
            }
        }
        // After closing, the singleton is cleared so the next getInstance does not return the
        // closed database.
        db.close();
        AddDocumentDataBase.clearInstance();
        // All selected documents are saved, not only those that were replaced. They are copied
        // first so that clearing docDetailsList cannot empty the source if both names refer to the
        // same list.
        List fdpfdList = new ArrayList<>();
        fdpfdList.addAll(this.selectedDocuments);
        docDetailsList.clear();
        docDetailsList.addAll(fdpfdList);
        if (loginSettingsRequired) {
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getLoginControlSettings();
        } else {
            saveDataToOffline();
        }
    }

    /**
     * Same rules as startDocumentAddOfflineConfirm.
     */
    private void startDocumentAddOfflineConfirmAgain(List sfddList, DialogInterface dialog, int which) {
        if (sfddList.size() > 0) {
            docDetailsList.clear();
            docDetailsList.addAll(sfddList);
            if (loginSettingsRequired) {
                LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
                loginPagePresenter.getLoginControlSettings();
            } else {
                saveDataToOffline();
            }
        } else {
            progressDialog.dismiss();
            clearActionMode();
        }
    }

    /**
     * Same delete, close and save sequence as startDocumentAddOfflineReplace.
     */
    private void startDocumentAddOfflineReplaceAgain(List sfddList, DialogInterface dialog, int which) {
        AddDocumentDataBase db = AddDocumentDataBase.getInstance(this);
        for (SmartFolderDocDetails details : (List<SmartFolderDocDetails>) sfddList) {
            Doc_Details_Table table = db.addDocumentDao().getDocumentDataByIDocId(details.getDocId());
            if (table != null) {
                db.addDocumentDao().deleteCustomObjectLovDataByDocumentId(details.getDocId());
                db.addDocumentDao().deleteCustomObjectValuesDataByDocId(details.getDocId());
                db.addDocumentDao().deleteDocumentByIDocId(details.getDocId());
                db.addDocumentDao().updateFolderDocumentCount(db.addDocumentDao().getFolderDocumentCount(table.getFOLDER_ID()),
                        table.getFOLDER_ID());
            }
        }
        db.close();
        AddDocumentDataBase.clearInstance();
        List fdpfdList = new ArrayList<>();
        fdpfdList.addAll(this.selectedDocuments);
        docDetailsList.clear();
        docDetailsList.addAll(fdpfdList);
        if (loginSettingsRequired) {
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getLoginControlSettings();
        } else {
            saveDataToOffline();
        }
    }


}
