package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener
        , OnlineDocumentAddView, OnMultipleFileUploaded,ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    TransparentProgressDialog progressDialog21;
    EditText templateNameEditText,activeEditText;
    ConnectivityReceiver connectivityReceiver;
    int itemCount;
    DocumentAddPresenter documentAddPresenter;
    private boolean clickFLag = false;
    double startLatitude, startLongitude, endLatitude, endLongitude;
    /**
     * projectId starts at -1 and becomes -2 once the project field is cleared.
     */
    int templateId, projectId = -1, fallbackWorkflowTeamId, numberOfPages, objectId, taskId;
    /**
     * -1 means no view has been chosen.
     */
    private int current_viewID = -1;
    private Integer checkBoxState;
    Integer labelValue;
    List<ProjectDetails> projectDetailsList = new ArrayList<>();
    List templateList2 = new ArrayList<>();
    List selectedFilePaths = new ArrayList<>();
    List<ObjectPropertiesList> objectProperties = new ArrayList<>();
    List<DisciplineNewCustomClass> disciplineList = new ArrayList<>();
    List<SaveCustomProperty> customProperties = new ArrayList<>();
    List<EditText> editTextList2 = new ArrayList<>();
    List areaList = new ArrayList<>();
    private String ManageFileID = "", startLoc = "", endLoc = "";
    Integer orderId;
    String inventoryId, sourcePage,autoGenerateFlag="",changeType;
    List approvalRequirementList = new ArrayList<>();
    List<SystemList> systemList = new ArrayList<>();
    List lifeCycleStatusList = new ArrayList<>();

    private String operationFrom;
    private boolean projectChangeFlag,generateNumberFlag;
    private boolean isRetryEnabled;
    CommonService commonService30;
   private boolean isProjectView;
    private boolean viewConfirmationFlag;
    private boolean clearProject;

    private boolean onClearDrawableTouch(EditText editText, String strData, View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP whose x falls within the width of the right-hand compound
                    // drawable (index 2) counts as a tap on the clear icon, so the field must
                    // carry a right drawable; any other touch returns false and keeps the default
                    // handling.
                    if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        // These four coordinate checks do not exclude the chain below, so a
                        // coordinate field still reaches the final else branch and is also emptied
                        // and dropped from customProperties.
                        if (strData.equals("CHAR_511_000")) {
                            startLatitude = 0.0;
                            clearCustomPropertyLocation(strData);
                        }
                        if (strData.equals("CHAR_512_000")) {
                            startLongitude = 0.0;
                            clearCustomPropertyLocation(strData);
                        }
                        if (strData.equals("CHAR_513_000")) {
                            endLatitude = 0.0;
                            clearCustomPropertyLocation(strData);
                        }
                        if (strData.equals("CHAR_514_000")) {
                            endLongitude = 0.0;
                            clearCustomPropertyLocation(strData);
                        }
                        // A location string is reset only when both of its coordinates are zero.
                        // For example, clearing start latitude while start longitude is 12.5
                        // leaves startLoc as it was.
                        if (startLatitude == 0.0 && startLongitude == 0.0){
                            startLoc = "";
                        }
                        if (endLatitude == 0.0 && endLongitude == 0.0){
                            endLoc = "";
                        }
                       // For the document number, an empty field turns auto-generation on and a
                       // filled field turns it off. The numbering template is reloaded in every
                       // case.
                       if (strData.equals("DOC_NO")) {
                            generateNumberFlag=false;
                            if (editText.getText().toString().equalsIgnoreCase("")) {
                                autoGenerateFlag="true";
                                // numberOfPages ends at 0 when a template is selected (-1 + 1) and
                                // stays -1 when none is selected.
                                numberOfPages = -1;
                                if (templateId > 0) {
                                    autoGenerateFlag="true";
                                    numberOfPages = numberOfPages + 1;
                                    clickFLag = true;
                                    startLoadingNumberingTemplate();
                                } else {
                                    clickFLag = true;
                                    startLoadingNumberingTemplate();
                                }
                            } else {
                                clickFLag = true;
                                autoGenerateFlag="";
                                startLoadingNumberingTemplate();
                            }
                        } else if (strData.equals("REV_NO_VALUE")) {
                                // Revision series and origin lookups run only when online;
                                // offline, the tap does nothing beyond being consumed.
                                if (commonService30.checkConnection()) {
                                    activeEditText = editText;
                                    handleRevisionSeries("External revision number");
                                }
                        } else if (strData.equals("DOC_ORIGIN_TYPE")) {
                            if (commonService30.checkConnection()) {
                                activeEditText = editText;
                                new AdvancedSearchPresenter(this).getOriginPre();
                                progressDialog21.show();
                            }
                        } else {
                            editText.setLongClickable(false);
                            editText.setCursorVisible(false);
                            // Clearing acts only on a field that has text; an empty field is left
                            // as it is.
                            if (!(editText.getText().toString().equalsIgnoreCase(""))) {
                                editText.setText("");
                                if (strData.equalsIgnoreCase("Template Selection")) {
                                    templateNameEditText.setText("");
                                    templateList2.clear();

                                } else if (strData.equalsIgnoreCase("File Selection")) {
                                    selectedFilePaths.clear();
                                    ManageFileID = "";
                                    // With no file attached the warning is shown again, and the
                                    // GPS fields are emptied and re-enabled with their clear icon
                                    // so they can be edited by hand.
                                    findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
                                    for (EditText child : editTextList2) {
                                        ObjectPropertiesList childTag = (ObjectPropertiesList) child.getTag();
                                        if (childTag.getFieldName().equals("GPS_LONGITUDE")) {
                                            child.setText("");
                                            child.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                            child.setEnabled(true);
                                        }
                                        if (childTag.getFieldName().equals("GPS_ALTITUDE")) {
                                            child.setText("");
                                            child.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                            child.setEnabled(true);
                                        }
                                        if (childTag.getFieldName().equals("GPS_LATITUDE")) {
                                            child.setText("");
                                            child.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                            child.setEnabled(true);
                                        }
                                        if (childTag.getFieldName().equals("GPS_LOCATION")) {
                                            child.setText("");
                                            child.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                            child.setEnabled(true);
                                        }

                                    }
                                } else {
                                    ObjectPropertiesList editTextTag = (ObjectPropertiesList) editText.getTag();
                                    if (editTextTag.getIsCustomProperty()==1){
                                        // matching entries are replaced by null first, then all nulls are dropped
                                        for (int index = 0; index < customProperties.size(); index++) {
                                            if (customProperties.get(index).getCustomPropertyFieldName().equalsIgnoreCase(strData)) {
                                                customProperties.remove(index);
                                                customProperties.add(index, null);
                                            }
                                        }
                                        while (customProperties.remove(null));
                                        // LOV-type custom properties also have their default value
                                        // reset to empty.
                                        if (editTextTag.getLovType()==1){
                                            updateLovDefault(editTextTag.getFieldName(),"");
                                        }
                                    }
                                    else {

                                        if (editTextTag.getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                            // A projectId of -2 marks a cleared project.
                                            // onProjectSearchResult treats 0 or -2 as "no project
                                            // yet", so the next pick loads its view without the
                                            // change path.
                                            projectId = -2;
                                            projectDetailsList.clear();
                                            orderId = 0;
                                            fallbackWorkflowTeamId = 0;
                                            // isProjectView is consumed here, so
                                            // removeProjectOperation runs only on the first clear
                                            // after it was set; later clears go straight to
                                            // removeProjectAfterOperation.
                                            if (isProjectView) {
                                                isProjectView = false;
                                                removeProjectOperation();
                                            } else {
                                                removeProjectAfterOperation();
                                            }
                                        }
                                        if (editTextTag.getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                            areaList.clear();
                                            for (EditText editText1 : editTextList2) {
                                                ObjectPropertiesList tagList = (ObjectPropertiesList) editText1.getTag();
                                                if (tagList.getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                                    editText1.setText("");
                                                    updateMandatory(tagList.getFieldName(), "");
                                                }
                                            }
                                        }
                                        if (editTextTag.getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                            systemList.clear();
                                            for (EditText editText1 : editTextList2) {
                                                ObjectPropertiesList tagList = (ObjectPropertiesList) editText1.getTag();
                                                if (tagList.getFieldName().equalsIgnoreCase("ORDER_SYSTEM_DESCRIPTION")) {
                                                    editText1.setText("");
                                                    updateMandatory(tagList.getFieldName(), "");
                                                }
                                            }
                                        }
                                        if (editTextTag.getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                                            approvalRequirementList.clear();
                                        }
                                        if (editTextTag.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                            lifeCycleStatusList.clear();
                                            boolean FieldsNameFoundInt = false,FieldsNameFoundExt = false;
                                            String defaultRevisionValue = "",defaultRevisionInternalValue="";
                                            int internalRevisionNumberDefaultId= 0,externalRevisionNumberId = 0;
                                            changeType ="Project Change";
                                            // The scan stops once both INT_REV_NO and REV_NO_VALUE
                                            // have been seen. externalRevisionNumberId is read
                                            // only when REV_NO_VALUE has a default value;
                                            // otherwise it stays 0.
                                            for (int y = 0; y < objectProperties.size(); y++) {
                                                if (objectProperties.get(y).getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                                                    if (objectProperties.get(y).getDefaultValue() != null) {
                                                        defaultRevisionValue = objectProperties.get(y).getDefaultValue();
                                                    }
                                                    if (objectProperties.get(y).getDefaultValueInternal() != null) {
                                                        defaultRevisionInternalValue = objectProperties.get(y).getDefaultValueInternal();
                                                    }
                                                    internalRevisionNumberDefaultId = objectProperties.get(
                                                            y).getDefaultValueInternalId();
                                                    FieldsNameFoundInt = true;
                                                }
                                                if (objectProperties.get(y).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                    if (objectProperties.get(y).getDefaultValue() != null) {
                                                        externalRevisionNumberId = objectProperties.get(y).getDefaultValueInternalId();
                                                    }
                                                    FieldsNameFoundExt = true;
                                                }
                                                if (FieldsNameFoundExt && FieldsNameFoundInt){
                                                    break;
                                                }
                                            }
                                            // The external revision field is reset to the internal
                                            // default only when the two ids differ. If both are 0
                                            // (neither found, or no defaults), nothing is reset.
                                            if (externalRevisionNumberId != internalRevisionNumberDefaultId){
                                                for (EditText editText1 : editTextList2) {
                                                    ObjectPropertiesList tagList = (ObjectPropertiesList) editText1.getTag();
                                                    if (tagList.getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText1.setText(defaultRevisionValue);
                                                        revisionDetailsUpdation(tagList.getFieldName(), defaultRevisionValue,defaultRevisionInternalValue,internalRevisionNumberDefaultId);
                                                        break;
                                                    }
                                                }
                                            }
                                            // With a project still selected, its workflow is
                                            // reloaded. parseInt throws NumberFormatException if
                                            // the stored order id is empty or not numeric.
                                            if (projectDetailsList.size() > 0) {
                                                fallbackWorkflowTeamId = 0;
                                                orderId = Integer.parseInt(projectDetailsList.get(0).getOrderId());
                                                new WorkflowPresenter(this).getProjectWorkflowDetails(orderId, "project");
                                                progressDialog21.show();
                                            }
                                        }
                                        if (editTextTag.getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                                            disciplineList.clear();
                                        }
                                    }

                                    // Every cleared field other than template and file selection,
                                    // custom or not, is marked with an empty value for the
                                    // mandatory check.
                                    updateMandatory(strData, "");
                                }
                            }
                        }

                        // Returning true consumes the tap, so it does not also place a cursor or
                        // open the field. This holds even when the field was already empty or the
                        // device is offline.
                        return true;
                    }
                }
        return false;
    }

    /**
     * Declining reverts only when a project change is pending; otherwise the dialog just closes.
     */
    private void onProjectChangeDeclined(DialogInterface dialog, int id) {
        if (projectChangeFlag) {
            projectChangeCancelOperation();
        }
    }

    /**
     * The chosen view id is recorded and the life-cycle status list emptied before the new
     * project's view is built, so no status from the old project carries over.
     */
    private void onProjectChangeAccepted(Integer checkBoxInteger, DialogInterface dialog, int id) {
        current_viewID = checkBoxInteger;
        lifeCycleStatusList.clear();
        projectChangeOperation();

    }

    private void onRemoveProjectAccepted(DialogInterface dialog, int id) {
        removeProjectAfterOperation();
    }

    /**
     * Removing the project falls back to the default view; current_viewID -1 means no view is
     * chosen.
     */
    private void onRemoveProjectCleared(DialogInterface dialog, int id) {
        projectDetailsList.clear();
        clearProject = true;
        viewConfirmationFlag = false;
        current_viewID = -1;
        lifeCycleStatusList.clear();
        operationFrom = getString(R.string.operation_project_remove);
        defaultViewCall();
    }

    /**
     * The progress dialog is closed first; postAddOperation runs only when retry is not enabled.
     */
    private void onAssignWorkflowDone() {
        if (progressDialog21.isShowing()) {
            progressDialog21.dismiss();
        }
        if (isRetryEnabled) {

        } else {
            postAddOperation();
        }
    }

    /**
     * The project and location preferences are removed before leaving, so the next add starts
     * without them. The destination depends on sourcePage; if it matches none of the three values,
     * the activity stays open.
     */
    private void openTargetAfterAssign() {
        int folderId = preferences.getInt("TaskSmartFolderID", -1);
        String folderName = preferences.getString("TaskSmartFolderName", "");
        int folderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("Lattitude");
        preferencesEditor.remove("Longitude");
        preferencesEditor.remove("Altitude");
        preferencesEditor.remove("Address");
        preferencesEditor.apply();
        if (sourcePage.equals("TaskDetails")) {
            Intent intent2 = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
            intent2.putExtra("Folder_Number", folderId);
            intent2.putExtra("Task_Id", taskId);
            intent2.putExtra("Folder_Name", folderName);
            intent2.putExtra("From", "Document Add");
            intent2.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            intent2.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
            intent2.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            intent2.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(intent2);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("TaskList")) {
            Intent intent1 = new Intent(OnlineDocumentAdd.this, TaskList.class);
            intent1.putExtra("Folder_Number", folderId);
            intent1.putExtra("Folder_Name", folderName);
            intent1.putExtra("Folder_Criteria_id", folderCriteriaId);
            startActivity(intent1);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("Search")) {
            Intent intent = new Intent(OnlineDocumentAdd.this, Search.class);
            // The Search path re-reads "mypref" and sets tileQuickAccess before opening Search.
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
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

    /**
     * Only the first entry's origin name is shown. An empty result leaves both the field and
     * disciplineList unchanged.
     */
    private void onMasterDataLoaded(List<DisciplineNewCustomClass> data) {
        if (data.size() > 0) {
            disciplineList = data;
            activeEditText.setText(data.get(0).getORIGIN_NAME());
        }
    }

    private static void noOpPermissionGranted() {
    }

    /**
     * Workflow assignment starts only when retry is not enabled.
     */
    private void onPersonalFolderLinked() {
        if (isRetryEnabled) {

        } else {
            startAssignWorkflowOperation();
        }
    }

    /**
     * Only the first entry of checkingProjects is used, so the list must not be empty. Order id
     * and description are copied only when non-empty.
     */
    private void onProjectSearchResult(final ObjectPropertiesList objectPropertiesListFinal1, final List<ProjectDetails> checkingProjects, final int currentItem) {
        clearProject = false;
        activeEditText.setText(checkingProjects.get(0).getOrderNo());
        activeEditText.clearFocus();
        checkBoxState = currentItem;

        ProjectDetails list = new ProjectDetails();

        if (!TextUtils.isEmpty(checkingProjects.get(0).getOrderId())) {
            list.setOrderId(checkingProjects.get(0).getOrderId());
        }
        if (!TextUtils.isEmpty(checkingProjects.get(0).getOrderDescription())) {
            list.setOrderDescription(checkingProjects.get(0).getOrderDescription());
        }
        list.setOrderNo(checkingProjects.get(0).getOrderNo());
        projectDetailsList.clear();
        projectDetailsList.add(list);
        projectChangeFlag = true;
        // With no project yet, the picked one is adopted. An empty default-UI preference builds
        // the default view locally; otherwise view details are fetched for the project and object.
        if (projectId == 0 || projectId == -2) {
            projectId = Integer.parseInt(checkingProjects.get(0).getOrderId());

            String str1 = preferences.getString(getString(R.string.str_defaultUi), "");
            if (str1.equalsIgnoreCase("")) {
                operationFrom = getString(R.string.operation_project);
                defaultViewCall();
            } else {
                documentAddPresenter.getViewDetails(projectId, objectId);
                progressDialog21.show();
            }
        } else {
            // Picking the same project again clears projectChangeFlag, so its view is not
            // reloaded.
            if (projectId == Integer.parseInt(checkingProjects.get(0).getOrderId())) {
                projectChangeFlag = false;
            }
            if (projectChangeFlag) {
                projectId = Integer.parseInt(checkingProjects.get(0).getOrderId());
                String str1 = preferences.getString(getString(R.string.str_defaultUi), "");
                if (str1.equalsIgnoreCase("")) {
                    operationFrom = getString(R.string.operation_project);
                    defaultViewCall();
                } else {
                    documentAddPresenter.getViewDetails(projectId, objectId);
                    progressDialog21.show();
                }
            }
            // The mandatory value is updated only on this path, where a project was already set.
            updateMandatory(objectPropertiesListFinal1.getFieldName(), checkingProjects.get(0).getOrderNo());
        }
    }

    /**
     * This follows the same preference cleanup and navigation rules as openTargetAfterAssign.
     */
    private void openTargetAfterSend() {
        int folderId = preferences.getInt("TaskSmartFolderID", -1);
        String folderName = preferences.getString("TaskSmartFolderName", "");
        int folderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("Lattitude");
        preferencesEditor.remove("Longitude");
        preferencesEditor.remove("Altitude");
        preferencesEditor.remove("Address");
        preferencesEditor.apply();
        if (sourcePage.equals("TaskDetails")) {
            Intent intent2 = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
            intent2.putExtra("Folder_Number", folderId);
            intent2.putExtra("Task_Id", taskId);
            intent2.putExtra("Folder_Name", folderName);
            intent2.putExtra("From", "Document Add");
            intent2.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            intent2.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
            intent2.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            intent2.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(intent2);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("TaskList")) {
            Intent intent1 = new Intent(OnlineDocumentAdd.this, TaskList.class);
            intent1.putExtra("Folder_Number", folderId);
            intent1.putExtra("Folder_Name", folderName);
            intent1.putExtra("Folder_Criteria_id", folderCriteriaId);
            startActivity(intent1);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("Search")) {

            Intent intent = new Intent(OnlineDocumentAdd.this, Search.class);
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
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

    /**
     * Only the first system is kept. Its description is copied into the ORDER_SYSTEM_DESCRIPTION
     * field, and both values are marked for the mandatory check.
     */
    private void onSystemLoaded(List<SystemList> data) {
        if (data.size() > 0) {
            activeEditText.setText(data.get(0).getSystemCode());
            systemList.clear();
            systemList.add(data.get(0));
            ObjectPropertiesList list = (ObjectPropertiesList) activeEditText.getTag();
            updateMandatory(list.getFieldName(), data.get(0).getSystemCode());

            for (EditText editText : editTextList2) {
                ObjectPropertiesList objectdescription = (ObjectPropertiesList) editText.getTag();
                if (objectdescription.getFieldName().equalsIgnoreCase("ORDER_SYSTEM_DESCRIPTION")) {
                    editText.setText(data.get(0).getSystemDescription());
                    updateMandatory(objectdescription.getFieldName(), data.get(0).getSystemDescription());
                }
            }
        }
    }

}
