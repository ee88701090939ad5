package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.ProjectReset;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the document add.
 *
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener {
    SingleSelectionDialog singleSelectionDialog;

    Integer orderId2;

    DocumentAddPresenter presenter;
    CommonService commonService9;
    TransparentProgressDialog progressDialog6;

    List objectFields;
    List projectDetailsList;
    List sheetSizes;
    List folderStages;
    List attachmentList;
    List systems;
    int objectId, objectType;
    int categoryId;
    MobileObjectFieldSettings fieldSettings2;
    int controlId;
    /**
     * -1 means no project has been chosen yet. A project selection sets it to the chosen id.
     */
    int orderId = -1;
    /**
     * 1 means the revision number is filled from the first series entry without asking. Any other
     * value makes the next revision load open a chooser.
     */
    int revNoSelected = 1;
    /**
     * While this is 0, revision loads also update the internal revision index and series on the
     * document. A project selection resets it to 0.
     */
    int externalRevision = 0;
    int projectSecurityEnabled = 0;
    int workflowTeamId = 0;
    /**
     * Holds the order number of the selected project, or "" before any selection.
     */
    String orderId3 = "";
    String controlLabel = "";
    String fromScreen;
    int taskId;
    int firstTabIndex;


    AddBasicDocument document;

    SharedPreferences preferences5;
    SharedPreferences.Editor preferencesEditor6;
    SingleSelcetionDialogTwoSection twoSectionDialog;

    Integer preConditionThird;


    /**
     * Records a field once per field name, compared case-insensitively. A second call with the
     * same name keeps the first entry and drops the new attachmentId. The loop leaves i equal to
     * the list size only when no name matched.
     */
    public void addProjectReset(MobileObjectFieldSettings mobileObjectFieldSettings, int attachmentId) {
        int i = 0;
        for (i = 0; i < objectFields.size(); i++) {
            if (((ProjectReset) objectFields.get(i)).getFieldName().equalsIgnoreCase(mobileObjectFieldSettings.getFieldName())) {
                break;
            }
        }
        if (i == objectFields.size()) {
            ProjectReset projectReset = new ProjectReset();
            projectReset.setFieldName(mobileObjectFieldSettings.getFieldName());
            projectReset.setId(attachmentId);
            projectReset.setMobileObjectFieldSettings(mobileObjectFieldSettings);
            projectReset.setIsLov(mobileObjectFieldSettings.getIsLov());
            objectFields.add(projectReset);
        }
    }

    /**
     * This method requests the internal and external revision series details for the received series.
     *
     * @param addRevisionDetails
     */
    @Override
    public void addRevisionDetails(RevisionSeriesDetailsResponse addRevisionDetails) {
        // A new presenter is built on each call. The internal series is requested only while
        // externalRevision is 0, and the external series is always requested. Both requests use
        // the current objectId and orderId, so a project change must update orderId before this
        // runs.
        presenter = new DocumentAddPresenter(this);
        if (externalRevision == 0) {
            presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, addRevisionDetails.getRevisionSeriesId(), "Internal");
        }

        presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, addRevisionDetails.getRevisionSeriesId(), "External");


    }

    @Override
    public void addRevisionDetailsError(String addBasicDocumentError) {
    }

    /**
     * This method loads revision series resources.
     *
     * @param addRevisionSeriesDetails
     */

    @Override
    public void addRevisionSeriesDetails(RevisionSeriesDetailsList addRevisionSeriesDetails) {


        // Scans for a field named exactly "REV_NO_VALUE" (case-sensitive). If none exists, the
        // loop ends with j equal to the list size, and only the internal revision index and series
        // are stored on the document.
        int j = 0;
        for (j = 0; j < attachmentList.size(); j++) {
            if (((MobileObjectFieldSettings) attachmentList.get(j)).getFieldName().equals("REV_NO_VALUE")) {
                break;
            }
        }
        // An empty collection changes nothing on the document or the screen. The progress dialog
        // is still dismissed below.
        if (addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection().size() > 0) {
            if (j == attachmentList.size()) {
                document
                        .setRevisionNumberIndex((addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection()
                                .get(0).getInternalRevisionNumber()));
                document.setRevisionSeriesId(addRevisionSeriesDetails.getRevisionSeriesID());
            } else {

                // With revNoSelected at 1, the first entry of the series is applied straight to
                // the field at firstTabIndex, without asking the user. Any other value opens a
                // chooser over the whole collection instead.
                if (revNoSelected == 1) {
                    EditText editText = (EditText) findViewById(firstTabIndex);
                    editText.setText("");
                    editText.setText(addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection().get(0)
                            .getExternalRevisionNumber());


                    // The internal index and series follow the first entry only while
                    // externalRevision is 0. The user revision fields are always set.
                    if (externalRevision == 0) {

                        document
                                .setRevisionNumberIndex((addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection()
                                        .get(0).getInternalRevisionNumber()));
                        document.setRevisionSeriesId(addRevisionSeriesDetails.getRevisionSeriesID());
                    }

                    document.setUserRevisionNumberValue(addRevisionSeriesDetails
                            .getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                    document.setUserRevisionSeriesId(addRevisionSeriesDetails.getRevisionSeriesID());
                    document.setUserRevisionNumberIndex(addRevisionSeriesDetails
                            .getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber());
                    document.setUserRevisionNumberStatus(0);
                    folderStages
                            .add(addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection().get(0));
                } else {
                    // The field stays disabled while the dialog is open. Both the cancel and the
                    // select callbacks enable it again and set revNoSelected back to 1.
                    final EditText editText = (EditText) findViewById(controlId);
                    singleSelectionDialog = new SingleSelectionDialog(DocumentAdd.this, fieldSettings2, addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection(), folderStages);
                    singleSelectionDialog.show();
                    singleSelectionDialog.setCancelable(false);
                    singleSelectionDialog.setCanceledOnTouchOutside(false);
                    editText.setEnabled(false);
                    singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {


                        @Override
                        public void singleSelecedDialogStringValue(String value,
                                                                   String entireLovValues) {
                        }

                        @Override
                        public void singleSelectedDialogCancel() {
                            revNoSelected = 1;
                            editText.setEnabled(true);
                        }

                        @Override
                        public void singleSelectedDialogValue(String value, int selectedId) {
                            editText.setEnabled(true);
                            editText.setText("");
                            editText.setText(value);

                            revNoSelected = 1;
                            // folderStages is cleared first, so it ends up holding only the
                            // entries whose internal revision number equals selectedId. That is
                            // normally one entry, or none if no entry matches.
                            folderStages.clear();


                            for (int j = 0; j < addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                if (addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection()
                                        .get(j).getInternalRevisionNumber() == selectedId) {
                                    folderStages
                                            .add(addRevisionSeriesDetails
                                                    .getRevisionSeriesDetailsResponseCollection().get(j));
                                }
                            }
                            if (externalRevision == 0) {
                                document
                                        .setRevisionNumberIndex((addRevisionSeriesDetails
                                                .getRevisionSeriesDetailsResponseCollection().get(0)
                                                .getInternalRevisionNumber()));
                                document.setRevisionSeriesId(addRevisionSeriesDetails
                                        .getRevisionSeriesID());
                            }
                            document.setUserRevisionNumberValue(value);
                            document.setUserRevisionSeriesId(addRevisionSeriesDetails
                                    .getRevisionSeriesID());
                            document.setUserRevisionNumberIndex(selectedId);
                            document.setUserRevisionNumberStatus(0);


                        }
                    });

                }

            }
        }



        // Runs on every path, including an empty collection and the chooser branch. In the chooser
        // branch the progress dialog closes before the user has picked a value.
        progressDialog6.dismiss();

    }


    @Override
    public void addRevisionSeriesDetailsError(String addBasicDocumentError) {

        progressDialog6.dismiss();
    }

    @Override
    public void addSearchObjectDetails(SearchObjectResponse objectResponse) {
        List<ProjectDetails> projectDetails = new ArrayList<>();

        // Both branches build the same list. Each search row is read by fixed position: property 4
        // is the order id, 5 the order number and 6 the description. A row with fewer than seven
        // properties throws IndexOutOfBoundsException.
        if (preferences5.getBoolean("DocumentAddProjectEnabled", false)) {
            for (int i = 0; i < objectResponse.getObjectSearchResults().size(); i++) {
                ProjectDetails projectDetails1 = new ProjectDetails();
                projectDetails1.setOrderDescription(objectResponse.getObjectSearchResults().get(i).get(6).getPropertyValue());
                projectDetails1.setOrderId(objectResponse.getObjectSearchResults().get(i).get(4).getPropertyValue());
                projectDetails1.setOrderNo(objectResponse.getObjectSearchResults().get(i).get(5).getPropertyValue());
                projectDetails.add(projectDetails1);

            }
        } else {
            for (int i = 0; i < objectResponse.getObjectSearchResults().size(); i++) {
                ProjectDetails projectDetails1 = new ProjectDetails();
                projectDetails1.setOrderDescription(objectResponse.getObjectSearchResults().get(i).get(6).getPropertyValue());
                projectDetails1.setOrderId(objectResponse.getObjectSearchResults().get(i).get(4).getPropertyValue());
                projectDetails1.setOrderNo(objectResponse.getObjectSearchResults().get(i).get(5).getPropertyValue());
                projectDetails.add(projectDetails1);
            }
        }

        // The dialog receives projectDetailsList as the current selection and
        // projectSecurityEnabled. It cannot be dismissed by touching outside or pressing back, so
        // it closes only through its own callbacks.
        twoSectionDialog = new SingleSelcetionDialogTwoSection(DocumentAdd.this, projectDetails, projectDetailsList, projectSecurityEnabled);
        twoSectionDialog.setCanceledOnTouchOutside(false);
        twoSectionDialog.setCancelable(false);
        twoSectionDialog.show();

        final EditText editText = (EditText) findViewById(controlId);
        editText.setEnabled(false);
        twoSectionDialog
                .setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {


                    @Override
                    public void singleSelectedDialogValue(String value, int selectedId) {
                        editText.setEnabled(true);
                        editText.setText("");
                        editText.setText(value);
                        // Selecting a project resets everything that depends on it.
                        // projectDetailsList is reduced to this single project, externalRevision
                        // goes back to 0, and folderStages is cleared. After that, document
                        // numbering, revision details and every LOV field flagged isLov == 1 are
                        // requested again for the new orderId.
                        orderId = selectedId;
                        projectDetailsList.clear();
                        externalRevision = 0;
                        ProjectDetails projectDetails = new ProjectDetails();
                        projectDetails.setOrderId(orderId + "");
                        projectDetails.setOrderNo(value);
                        projectDetailsList.add(projectDetails);
                        // The list always holds exactly one entry at this point, so orderId3 takes
                        // the chosen order number.
                        if (projectDetailsList.size() > 0) {
                            orderId3 = ((ProjectDetails) projectDetailsList.get(0)).getOrderNo();
                        } else {
                            orderId3 = "";
                        }

                        document.setProjectId(orderId);
                        folderStages.clear();

                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                        presenter.getRevisionDetailsPre(orderId, objectId, 0);

                        for (int j = 0; j < objectFields.size(); j++) {
                            if (((ProjectReset) objectFields.get(j)).getIsLov() == 1) {
                                presenter
                                        .getCustomPropertyLov(
                                                ((ProjectReset) objectFields.get(j))
                                                        .getMobileObjectFieldSettings(),
                                                objectId, objectType, orderId,categoryId, 1, null);
                            }
                        }
                        // The workflow team is cleared before project workflow details are
                        // requested for the new project. orderId2 keeps the project id that
                        // request was made with.
                        workflowTeamId = 0;
                        orderId2 = orderId;
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
                        workflowPresenter.getProjectWorkflowDetails(orderId2, "project");
                        // The progress dialog is shown here, while the reloads just started are
                        // still pending. projectChooserCleaner then runs after it.
                        progressDialog6.show();
                        projectChooserCleaner();

                    }

                    @Override
                    public void singleSelectionDialogCancel() {
                        editText.setEnabled(true);

                    }

                    @Override
                    public void singleSelectionDialogValueString(String value, String entireLovValues, String item) {

                    }
                });
        // Dismisses the progress dialog as soon as the chooser is shown, not when a project is
        // picked.
        progressDialog6.dismiss();

    }

    @Override
    public void addSearchObjectDetailsError(String addBasicDocumentError) {

        progressDialog6.dismiss();
    }

    @Override
    public void addSheetSize(SheetSizeList addSheetSize) {
        // An empty sheet size list only shows a toast. No dialog opens and the field is left
        // untouched.
        if (addSheetSize.getSheetSizeResponseCollection().size() == 0) {
            commonService9.showToast(getString(R.string.Str_Sheet_Size_Not_Available), DocumentAdd.this);
        } else {
            final List sheetSizeList = new ArrayList<>();

            for (int i = 0; i < addSheetSize.getSheetSizeResponseCollection().size(); i++) {
                // Entries with a null sheet size are left out of the chooser, so the user cannot
                // pick them.
                if (addSheetSize.getSheetSizeResponseCollection().get(i).getSheetSize() != null) {
                    sheetSizeList.add(addSheetSize.getSheetSizeResponseCollection().get(i));

                }
            }
            final EditText editText = (EditText) findViewById(controlId);

            singleSelectionDialog = new SingleSelectionDialog(DocumentAdd.this, sheetSizeList, fieldSettings2, sheetSizes);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            editText.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {


                @Override
                public void singleSelecedDialogStringValue(String value,
                                                           String entireLovValues) {
                }

                @Override
                public void singleSelectedDialogCancel() {
                    editText.setEnabled(true);
                }

                @Override
                public void singleSelectedDialogValue(String value, int selectedId) {
                    editText.setEnabled(true);
                    editText.setText("");
                    editText.setText(value);
                    // The document stores the chosen id. sheetSizes is then rebuilt to hold only
                    // the entries with that id.
                    document.setSheetSize(selectedId);
                    sheetSizes.clear();

                    for (int j = 0; j < sheetSizeList.size(); j++) {
                        if (((SheetSizeListResponse) sheetSizeList.get(j)).getSheetSizeId() == selectedId) {
                            sheetSizes.add((SheetSizeListResponse) sheetSizeList.get(j));
                        }

                    }


                }
            });
        }
        progressDialog6.dismiss();

    }

    @Override
    public void addSheetSizeError(String addBasicDocumentError) {

        progressDialog6.dismiss();
    }


    /**
     * This method loads system code.
     *
     * @param addSystemCode
     */

    @Override
    public void addSystemCode(final SystemListResponse addSystemCode) {
        // An empty system list only shows a toast. No dialog opens and nothing on the document
        // changes.
        if (addSystemCode.getSystemLists().size() == 0) {
            commonService9.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
        } else {
            twoSectionDialog = new SingleSelcetionDialogTwoSection(DocumentAdd.this, addSystemCode.getSystemLists(), "System", this.systems);
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();

            final EditText editText = (EditText) findViewById(controlId);
            editText.setEnabled(false);
            twoSectionDialog
                    .setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {


                        @Override
                        public void singleSelectionDialogValueString(String value,
                                                                     String entireLovValues, String item) {
                        }

                        @Override
                        public void singleSelectionDialogCancel() {
                            editText.setEnabled(true);
                        }

                        @Override
                        public void singleSelectedDialogValue(String value, int selectedId) {
                            editText.setEnabled(true);
                            editText.setText("");
                            editText.setText(value);
                            // systems is replaced by the entries matching the chosen id. The
                            // document stores the id as a string, for example 12 becomes "12".
                            systems.clear();

                            for (int j = 0; j < addSystemCode.getSystemLists().size(); j++) {
                                if (addSystemCode.getSystemLists().get(j).getSystemId() == selectedId) {
                                    systems.add(addSystemCode.getSystemLists().get(j));
                                }

                            }

                            document.setSystemId(String.valueOf(selectedId));
                            // preConditionThird is assigned before loadWorkflowResources is
                            // called, so it already holds the new system id when that method runs.
                            preConditionThird = selectedId;
                            loadWorkflowResources();
                        }
                    });
        }
        progressDialog6.dismiss();


    }

    @Override
    public void addSystemCodeError(String addBasicDocumentError) {
        progressDialog6.dismiss();
    }


    /**
     * Both branches ask for confirmation before leaving. Choosing "No" leaves the screen and the
     * stored preferences as they are.
     */
    public void backControl() {
        // For objectType 1, the return target depends on fromScreen, which must not be null. Only
        // "TaskDetails", "TaskList" and "Search" navigate and finish. Any other value closes the
        // dialog and keeps this screen open.
        if (objectType == 1) {
            drawerLayout.closeDrawers();
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.Str_Abort);
            alert.setCancelable(false);
            alert.setMessage(R.string.Str_Abort_Operation);
            alert.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
            alert.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // The folder values are read from the task-scoped keys, with -1 or ""
                            // when absent.
                            int Folder_Number = preferences5.getInt(
                                    "TaskSmartFolderID", -1);
                            String Folder_Name = preferences5.getString(
                                    "TaskSmartFolderName", "");
                            int Folder_Criteria_id = preferences5.getInt(
                                    "TaskSmartFolderCriteriaId", -1);
                            // Clears the project-enabled flag and the stored location values, so
                            // the next document add starts without them.
                            preferencesEditor6 = preferences5.edit();
                            preferencesEditor6
                                    .remove("DocumentAddProjectEnabled");
                            preferencesEditor6.remove("LocationGranted");
                            preferencesEditor6.remove("Lattitude");
                            preferencesEditor6.remove("Longitude");
                            preferencesEditor6.remove("Altitude");
                            preferencesEditor6.remove("Address");
                            preferencesEditor6.apply();
                            if (fromScreen.equals("TaskDetails")) {
                                Intent intent = new Intent(DocumentAdd.this, TaskDetailActivity.class);
                                intent.putExtra("Folder_Number", Folder_Number);
                                intent.putExtra("Task_Id", taskId);
                                intent.putExtra("Folder_Name", Folder_Name);
                                intent.putExtra("From", "Document Add");
                                // The task name and the routing, sub-routing and run ids come back
                                // from preferences, with "" or -1 when absent.
                                intent.putExtra("Task_Name", preferences5.getString("NewTaskName_Task_Detail", ""));
                                intent.putExtra("Task_Routing_Id", preferences5.getInt("NewTask_Routing_Id", -1));
                                intent.putExtra("Task_Routing_SubId", preferences5.getInt("NewTask_Routing_Sub_Id", -1));
                                intent.putExtra("Task_Rund_Id", preferences5.getInt("NewTask_Run_Id", -1));
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2,
                                        R.anim.enter2);
                                finish();

                            }
                            if (fromScreen.equals("TaskList")) {
                                Intent intent = new Intent(DocumentAdd.this, TaskList.class);
                                intent.putExtra("Folder_Number", Folder_Number);
                                intent.putExtra("Folder_Name", Folder_Name);
                                intent.putExtra("Folder_Criteria_id",Folder_Criteria_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2,
                                        R.anim.enter2);
                                finish();
                            }
                            if (fromScreen.equals("Search")) {
                                Intent intent = new Intent(DocumentAdd.this, Search.class);
                                // Switches preferences5 to the "mypref" file before setting
                                // tileQuickAccess, so the flag is written there.
                                preferences5 = getSharedPreferences("mypref",
                                        Context.MODE_PRIVATE);
                                preferencesEditor6 = preferences5.edit();
                                preferencesEditor6.putBoolean("tileQuickAccess",
                                        true);
                                preferencesEditor6.commit();
                                preferencesEditor6.apply();
                                intent.putExtra("isOpen", 1);
                                intent.putExtra("From", "Task");
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2,
                                        R.anim.enter2);
                                finish();
                            }

                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } else {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.Str_Abort);
            alert.setCancelable(false);
            alert.setMessage(R.string.Str_Abort_Operation);
            alert.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
            alert.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Only the location values are cleared here. DocumentAddProjectEnabled
                            // is kept on this path.
                            preferencesEditor6 = preferences5.edit();
                            preferencesEditor6.remove("LocationGranted");
                            preferencesEditor6.remove("Lattitude");
                            preferencesEditor6.remove("Longitude");
                            preferencesEditor6.remove("Altitude");
                            preferencesEditor6.remove("Address");
                            preferencesEditor6.apply();
                            // Matched case-insensitively. "Document Details Tab 2" only finishes
                            // this screen. Every other value first opens DocumentList with the
                            // folder values from preferences (-1, -1 and null when absent).
                            if (!fromScreen
                                    .equalsIgnoreCase("Document Details Tab 2")) {
                                int Folder_Number = preferences5
                                        .getInt("Folder_Number", -1);
                                int Folder_Criteria_id = preferences5.getInt("Folder_Criteria_id", -1);
                                String Folder_Name = preferences5.getString(
                                        "Folder_Name", null);
                                Intent intent = new Intent(DocumentAdd.this,
                                        DocumentList.class);
                                intent.putExtra("Folder_Name", Folder_Name);
                                intent.putExtra("Folder_Number", Folder_Number);
                                intent.putExtra("Folder_Criteria_id",Folder_Criteria_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2,
                                        R.anim.enter2);
                            }
                            // Runs for every fromScreen value on this path, so confirming always
                            // closes the screen.
                            finish();

                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
    }

}
