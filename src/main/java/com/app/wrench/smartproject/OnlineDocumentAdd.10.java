package com.app.wrench.smartproject;
import android.content.Intent;
import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This Activity is used for adding Documents.
 * Class Extends with the BaseActivityNavigation.
 * A dynamic list of properties can be set for the added document.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView,
        OnMultipleFileUploaded,ConnectivityReceiver.ConnectivityReceiverListener ,LocationResult{
    List objectProperties;
    ObjectPropertiesList currentProperty;
    ArrayList matchedProperties;
    private Integer checkBoxState;
    String pendingMessage;
    DocumentAddPresenter documentAddPresenter;
    int parentId;
    TransparentProgressDialog progressDialog21;
    AddDocumentResponse addDocumentResponse;
    int objectType;
    int taskId;
    List taskProperties;
    String linkType;
    boolean checkoutRequired;
    private int showWorkflowUI;
    String sourcePage;
    String reference;

    CommonService commonService30;

    /**
     * Writes the chosen LOV ids and display text into every property whose group description and
     * field name match the current property, ignoring case; with no match nothing changes.
     */
    private void managePropertyChecking(String selObejctPostion, String displayValue) {
        matchedProperties = new ArrayList();
        for (ObjectPropertiesList framePropertyList : (List<ObjectPropertiesList>) objectProperties) {
            if (framePropertyList.getGroupDescription().equalsIgnoreCase(currentProperty.getGroupDescription())) {
                if (framePropertyList.getFieldName().equalsIgnoreCase(currentProperty.getFieldName())) {
                    matchedProperties.add(framePropertyList);
                }
            }
        }
        for (ObjectPropertiesList framePropertyList : (ArrayList<ObjectPropertiesList>) matchedProperties) {
            if (framePropertyList.getFieldName().
                    equalsIgnoreCase(currentProperty.getFieldName())) {
                System.out.println("selobjectPosition" + selObejctPostion);
                framePropertyList.setLovIds(selObejctPostion);
                framePropertyList.setDisplayValue(displayValue);
            }
        }

    }

    /**
     * Routes back after a successful add, based on object type and sourcePage; a null sourcePage
     * throws on the first comparison.
     */
    private void moveToPreviousPage() {
        // The progress dialog is dismissed before any branch, so it closes even when no route
        // below applies.
        progressDialog21.dismiss();
        Intent in;
        int folderNumber;
        int folderType;
        String folderName;
        int smartFolderId;
        String smartFolderName;
        // This initial read is replaced from TaskSmartFolderCriteriaId in the task branch before
        // it is ever used.
        int taskSmartFolderCriteriaId = preferences.getInt("Folder_Number", -1);
        // A null checkBoxState reaches the presenter as the text "null".
        documentAddPresenter = new DocumentAddPresenter(this, "" + checkBoxState);

        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                List<SmartFolderDocDetails> details = new ArrayList<>();
                SmartFolderDocDetails detailsList = new SmartFolderDocDetails();
                // Only the first entry of the add-document info is used, and an empty list throws
                // here; its document id is the one sent to the snag event.
                detailsList.setDocId(((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getDocumentId());
                details.add(detailsList);
                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(details);
                documentSnagEvent.setParentId(parentId);
                // Posted sticky so a subscriber that registers after this activity finishes still
                // receives the last DocumentSnagEvent.
                EventBus.getDefault().postSticky(documentSnagEvent);
                preferencesEditor = preferences.edit();
                String backToPage = "Document Details Tab 2";
                preferencesEditor.putString("backToPage", backToPage);
                preferencesEditor.apply();

                finish();
            } else {
                // Only a stored folder criteria id of exactly 6 clears the saved location keys and
                // routes QR code and file sharing entries home; a missing value reads as -1 and
                // takes the other branch.
                if (preferences.getInt("Folder_Criteria_id", -1) == 6) {
                    preferencesEditor = preferences.edit();
                    // Removing these keys makes later reads fall back to their defaults instead of
                    // the previous location.
                    preferencesEditor.remove("LocationGranted");
                    preferencesEditor.remove("Lattitude");
                    preferencesEditor.remove("Longitude");
                    preferencesEditor.remove("Altitude");
                    preferencesEditor.remove("Address");
                    preferencesEditor.apply();

                    commonService30.showToast(getString(R.string.Str_Document_Added_Successfully), this);
                    if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                        in = new Intent(this, DocumentTree.class);
                        in.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(in);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                        Intent intent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (sourcePage.equalsIgnoreCase("fileSharing")) {
                        Intent intent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else {
                        // Missing folder values default to -1 and null and are passed on unchanged
                        // to DocumentList.
                        folderNumber = preferences.getInt("Folder_Number", -1);
                        folderType = preferences.getInt("Folder_Criteria_id", -1);
                        folderName = preferences.getString("Folder_Name", null);
                        in = new Intent(this, DocumentList.class);
                        in.putExtra("Folder_Name", folderName);
                        in.putExtra("Folder_Number", folderNumber);
                        in.putExtra("Folder_Criteria_id", folderType);
                        startActivity(in);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                } else {
                    if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                        commonService30.showToast(getString(R.string.Str_Document_Added_Successfully), this);
                        in = new Intent(this, DocumentTree.class);
                        in.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(in);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (sourcePage.equalsIgnoreCase("DocumentList")) {
                        folderNumber = preferences.getInt("Folder_Number", -1);
                        folderType = preferences.getInt("Folder_Criteria_id", -1);
                        folderName = preferences.getString("Folder_Name", null);
                        in = new Intent(this, DocumentList.class);
                        in.putExtra("Folder_Name", folderName);
                        in.putExtra("Folder_Number", folderNumber);
                        in.putExtra("Folder_Criteria_id", folderType);
                        startActivity(in);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else {
                        Intent intent = new Intent(this, HomePage.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            }
        }
        // A separate check, not an else, so the task branch is evaluated even after the document
        // branch has finished the activity.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            String status = "";
            if (taskProperties != null) {
                // If several properties are named STATUS, the last one wins; with null properties
                // status stays empty and the toast path is taken.
                for (int j = 0; j < taskProperties.size(); j++) {

                    if (((TaskProperty) taskProperties.get(j)).getFieldName().equalsIgnoreCase("STATUS")) {
                        status = ((TaskProperty) taskProperties.get(j)).getDisplayValue();
                    }
                }
            }
            // linkType is only read when the status is Issued, so a null linkType matters only in
            // that case.
            if (status.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {

                CommonDialog cdd1 = new CommonDialog(this, getString(R.string.Str_Documet_Added_Task_Released));
                // The dialog cannot be dismissed by back or outside touch, so closing always goes
                // through onTaskReleasedDialogClosed.
                cdd1.setCancelable(false);
                cdd1.setCanceledOnTouchOutside(false);
                cdd1.show();
                cdd1.setCommonDilaogListener(() -> onTaskReleasedDialogClosed());
            } else {
                commonService30.showToast(getString(R.string.Str_Document_IS_Added_Successfully), this);
                // Smart folder id, name and criteria id of the task folder are kept in the shared preferences.
                smartFolderId = preferences.getInt("TaskSmartFolderID", -1);
                smartFolderName = preferences.getString("TaskSmartFolderName", "");
                taskSmartFolderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("DocumentAddProjectEnabled");
                preferencesEditor.remove("LocationGranted");
                preferencesEditor.remove("Lattitude");
                preferencesEditor.remove("Longitude");
                preferencesEditor.remove("Altitude");
                preferencesEditor.remove("Address");
                preferencesEditor.apply();


                // These three checks use case-sensitive equals, unlike the document branch; if
                // sourcePage matches none of them, only the toast and preference cleanup happen
                // and this activity stays open.
                if (sourcePage.equals("TaskDetails")) {
                    preferencesEditor = preferences.edit();
                    String backToPage = "TaskDetails";
                    preferencesEditor.putString("backToPage", backToPage);
                    preferencesEditor.apply();
                    // A required checkout takes precedence over the workflow prevalidation, and
                    // neither path navigates or finishes here.
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(this, TaskDetailActivity.class);
                        intent.putExtra("Folder_Number", smartFolderId);
                        intent.putExtra("Task_Id", taskId);
                        intent.putExtra("Folder_Name", smartFolderName);
                        intent.putExtra("From", "Document Add");

                        // Routing and run ids default to -1 when no new task was stored.
                        intent.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                        intent.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                        intent.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                        intent.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
                if (sourcePage.equals("TaskList")) {
                    preferencesEditor = preferences.edit();
                    String backToPage = "TaskList";
                    preferencesEditor.putString("backToPage", backToPage);
                    preferencesEditor.apply();
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(this, TaskList.class);
                        intent.putExtra("Folder_Number", smartFolderId);
                        intent.putExtra("Folder_Name", smartFolderName);
                        intent.putExtra("Folder_Criteria_id", taskSmartFolderCriteriaId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
                if (sourcePage.equals("Search")) {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(this, Search.class);
                        // Preferences are reopened from "mypref" in private mode; commit writes
                        // tileQuickAccess synchronously before Search starts.
                        preferences = getSharedPreferences("mypref", 0);
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("tileQuickAccess", true);
                        preferencesEditor.commit();
                        preferencesEditor.apply();
                        intent.putExtra("isOpen", 1);
                        intent.putExtra("From", "Task");
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            }

        }
    }
}
