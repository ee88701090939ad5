/*
 * Collects the fields of a new document on a screen assembled at run time, saves the document, and
 * then may start a workflow on it before linking it to a folder or a task. For a project, onCreate
 * requests the field settings directly. For a task, a project-details request comes first, and the
 * success path of getProjectDetailsResponse or getTaskDetailsResponse requests them.
 * addGetMobileObjectProperties then builds each row through addDesign and starts the workflow-team
 * lookup. Pressing OK checks the revision series and required fields, and addDocumentDetails then
 * hands over to startAssignWorkflowOperation, which ends in postAddOperation. The shared state is
 * the single AddBasicDocument in document, the customProperties list, and id fields such as
 * orderId, orderId2, workflowTeamId and defaultStageId, which many callbacks read and reset.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.ProjectReset;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.NumberingTemplateEvent;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.CustomPropertyMultipleLOVListener;
import com.app.wrench.smartproject.interfaces.CustomPropertySingleLovListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageLinkProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.ReverseMappingPresenter;
import com.app.wrench.smartproject.presenter.TaskDetailPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class handles the document add: it adds a document to a task (objectType 1) or project
 * (objectType 0). orderId -1 means no project is selected.
 *
 * The form is built at run time from mobile field settings, one row per field, and the entered
 * values are collected into document and customProperties. Saved property entries in
 * objectProperties prefill rows and decide which stay read-only.
 *
 * Each picker request goes through a fresh presenter, and the matching view callback fills lists or
 * fields; each lookup callback opens a picker for the EditText whose id is in controlId. Presenter
 * results for numbering, revision series and folder linking arrive the same way.
 *
 * Each callback that ends a request dismisses progressDialog6, and the error callbacks do only
 * that. addLoadNumberingBlocks and addNumberingDetails leave it showing while the follow-up request
 * runs, and each success path either starts the next request or navigates away.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener {
    private static final String TAG = "DocumentAdd";
    /**
     * Name of the shared preferences file. Some methods below pass the same name as the literal
     * "mypref" instead of this constant, so renaming it would not change those calls.
     */
    public static final String mypreference = "mypref";
    /**
     * Editor reused by many methods. Each use first takes a fresh edit() from preferences5, so no
     * pending change carries over from an earlier method.
     */
    SharedPreferences.Editor preferencesEditor6;
    /**
     * Preferences opened in onCreate. They supply the folder, task, login, date-format and
     * workflow-team settings read throughout. Several exit paths also remove the location keys
     * stored here.
     */
    SharedPreferences preferences5;
    //list
    LinearLayout containerLayout;
    /**
     * Only cancelButton is bound in onCreate, where it is wired to onClick together with okButton.
     */
    Button cancelButton, cancelButton2;
    ActionBar actionBar;
    /**
     * Untyped lists shared by callbacks. attachmentList holds the selected non-custom field
     * settings and extraList the selected custom ones. fieldSettings holds every selected setting
     * in server order. selectedFields and attachedFiles hold workflow stage properties and stage
     * links. addDocumentList carries the document that onClick sends.
     */
    List attachmentList, extraList, systems,
            stageResourceSetting, addDocumentList, attachedFiles, selectedFields, fieldSettings, sheetSizes, lookupList, optionList;
    /**
     * LOV entries rebuilt from saved values during prefill, one per saved LOV id. clearDataOnImage
     * removes a field's entries here when its value is cleared.
     */
    List<CustomPropertyLOV> customPropertyLovs;
    /**
     * Revision series entries currently chosen for the revision number. The selection dialogs
     * receive it as the preselected set, and it is cleared whenever the series source changes,
     * such as a new project or life-cycle status.
     */
    List<RevisionSeriesDetailsListResponse> folderStages;
    /**
     * Each EditText built by addDesign, in creation order, each tagged with its field name.
     * getNumberingBlockValueResponseView finds rows here by that tag.
     */
    List designList;
    /**
     * One ProjectReset per lookup field, unique by field name. Each holds the view id and the LOV
     * kind, so a project change can clear or reload those rows without searching the layout.
     */
    List<ProjectReset> objectFields;
    /**
     * Current approval requirement, kept as a list of at most one entry so it can be handed to the
     * picker as its preselection.
     */
    List<ApprovalRequirementList> approvalRequirements;
    /**
     * Current area, kept the same way: the picker callback and the prefill both clear it before
     * adding the chosen entry.
     */
    List<AreaList> areas;
    /**
     * stageIds collects first-stage and linked stage ids after a save. filteredResources holds the
     * resources sent with the workflow assignment. stagePlanList holds each stage's planned finish
     * date. taskProperties is parsed from the task JSON in onCreate.
     */
    List stageIds, taskProperties, filteredResources, stagePlanList;
    /**
     * The chosen project. The project picker clears it before adding one entry. Its first entry
     * feeds orderId3 for numbering and orderId2 for workflow lookups.
     */
    List<ProjectDetails> projectDetailsList;
    /**
     * Pending custom property values. There is one entry per field for single picks and times, and
     * one per selected value for multi-select fields.
     *
     * SaveCustomProperty entries to save. Typing keeps at most one per field; multi-select prefill
     * can add several for one field.
     */
    List<SaveCustomProperty> customProperties;
    /**
     * Current life-cycle status. Index 0 is read for its revision series id, its series rule and
     * its LCS code when the workflow team is resolved.
     */
    ArrayList lifeCycleStatuses;
    ArrayList emptyBlockIndices;
    /**
     * Saved properties from the DocumentProperties extra; null when the extra is absent. Each
     * entry pairs a display value with an internal value and id, and those are what the prefill
     * reads.
     */
    ArrayList<ObjectPropertiesList> objectProperties;

    /**
     * objectId starts from the GenoKey extra, defaulting to -1, and saved GENO_KEY values may
     * replace it. objectType comes from the ObjectType extra, defaulting to 0, and selects the
     * project or task path throughout.
     */
    int objectId, objectType, linkObjectId, taskId, numberingAction;
    /**
     * View id of the REV_NO_VALUE row, not a tab position. The revision callbacks look the row up
     * with it before writing the chosen revision.
     */
    int firstTabIndex;
    /**
     * lcsStatusViewId is the view id of the life-cycle status row, used by the status dialog
     * callback. selectedPosition and currentTabIndex are not read by the methods shown here.
     */
    int lcsStatusViewId, currentTabIndex, selectedPosition;
    /**
     * View id of the DOC_NO row, whatever its control type. projectChooserCleaner blanks this row
     * after a project change, so the row must exist by then.
     */
    int documentNumberViewId;
    /**
     * View id of the DOC_NO row, set only when that row is an editable text field.
     * addGenerateNumber writes the generated number into this row.
     */
    int docNoFocusViewId;
    /**
     * Copy of the template's change-numbering flag. It is forwarded to the NumberingTemplate
     * screen as canChangeNumber.
     */
    int canChangeNumber = 1;
    /**
     * Numbering template id from addNumberingDetails; -1 until that callback runs.
     * clearDataOnImage tries automatic numbering only when this is above 0.
     */
    int templateId = -1;
    int canChangeNumbering = 1;
    int sheetNumberMode = 1, listPosition = 0;
    /**
     * -1 until a saved REV_NO_VALUE internal value is parsed.
     *
     * When revNoSelected is 1, the External revision callback picks the revision itself; any other
     * value opens the selection dialog, and both dialog outcomes set it back to 1. An Internal
     * reply is applied only while externalRevision is 0.
     *
     * 1 means the revision number is filled from the first series entry without asking. Any other
     * value makes the next revision load open a chooser.
     */
    int revNoSelected = 1;
    /**
     * 1 once an External revision request was sent from the life-cycle status.
     *
     * While this is 0, revision loads also update the internal revision index and series on the
     * document. A project selection resets it to 0.
     */
    int externalRevision = 0;
    /**
     * folderNumber is reset to -1 when a status brings its own revision series. Other methods read
     * folder ids from preferences into locals with the same names.
     */
    int folderNumber = -1, folderCriteriaId = -1;
    /**
     * Stays -1 until a saved LCS_STATUS_CODE with a non-zero internal id is read. The GENO_KEY row
     * then starts an External revision load for that series.
     */
    int lifeCycleStatusId = -1;
    /**
     * Internal revision series id read from a saved INT_REV_NO. It is used for an External load
     * when revNoSelected is -1 and no life-cycle status is saved.
     */
    int internalRevisionId = -1;
    /**
     * Value of the project security flag, passed to the project picker dialog.
     * getEnabledProjectSecurity sets it before the project search starts.
     */
    int projectSecurityEnabled = 0;
    //approval
    int approvalLinkState = 0;
    //system
    int systemLinkState = 0;
    private int REQUEST_CHECK_SETTINGS = 200;
    private LocationManager locationMangaer = null;
    private LocationListener locationListener = null;
    private Location mCurrentLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;
    /**
     * Read from preferences in onCreate when LocationGranted is "true", or set by
     * MyLocationListener. The GPS rows copy them into the document, so they stay 0.0 when no
     * location was stored.
     */
    double latitude, longitude, altitude;
    /**
     * First address line, either stored in preferences or found by the geocoder. The GPS_LOCATION
     * row shows it and copies it into the document.
     */
    String address;
    /**
     * The one document being built. Text watchers, pickers and prefill all write into it, and
     * onClick sends it after validation.
     */
    AddBasicDocument document;
    /**
     * Kept from addDocumentDetails so the workflow and linking steps can read the new document id
     * and file id at index 0.
     */
    private AddDocumentResponse addDocumentResponseGlobal;
    /**
     * fromScreen comes from the "from" extra and picks the screen to return to. addType comes from
     * the Related Destination preference, and "Link" makes saved task fields read-only.
     */
    String documentName, fromScreen, documentType, documentNumber, addType;
    /**
     * Settings of the field whose picker controlOpener opened last. The LOV and revision callbacks
     * read the field name and description from it, so it must match controlId.
     */
    MobileObjectFieldSettings fieldSettings2;
    SingleSelectionDialog singleSelectionDialog;
    SingleSelcetionDialogTwoSection twoSectionDialog;
    //progress dialog
    TransparentProgressDialog progressDialog6;
    /**
     * Used for connection checks, toasts, error display and screen size. commonService is a second
     * instance used only by some callbacks.
     */
    CommonService commonService9;
    /**
     * Replaced by a fresh presenter before most requests. postAddOperation, the ORDER_ID prefill
     * and onLocationChanged call whichever instance is current.
     */
    DocumentAddPresenter presenter;
    /**
     * Created once in onCreate. Used for the generation-fields request and the deleted-numbers
     * request of the numbering chain.
     */
    NumberingTemplatePresenter numberingTemplatePresenter;
    /**
     * The DOC_NO field whose button was pressed last. onEvent writes the template number into it,
     * so it must be set before such an event arrives.
     */
    EditText numberEditText;
    /**
     * Shown or hidden by the workflow-team lookups. Its checked state decides whether
     * startAssignWorkflowOperation assigns a workflow after the save.
     */
    private CheckBox chk_start_workflow;
    /**
     * calendar2 holds the date being picked. controlOpener and onDateSet update it, and
     * updateLabel formats it.
     */
    Calendar calendar, calendar2;
    /**
     * Set in onCreate to forward picks to onDateSet. Every date dialog built in controlOpener
     * shares it.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * -1 means no project id has been read from saved properties.
     *
     * externalRevision is 0 when the existing revision series is used and 1 when a status brings
     * its own series.
     *
     * Sent as it is to getDocumentNumberGenerationFieldsPre in addNumberingDetails; -1 is the
     * value when nothing else sets it.
     *
     * -1 means no project has been chosen yet. A project selection sets it to the chosen id.
     *
     * This stays -1 until a task or project details response assigns it.
     */
    int orderId = -1;
    /**
     * Reply of the generation-fields request. addLoadNumberingBlocks maps block fields such as
     * AREA_CODE or SYSTEM_CODE from it during an automatic attempt.
     */
    DocumentNumberGenerationFieldsResponse numberGenerationFields;
    /**
     * 0 means use the team stored under the Add Document Workflow Team Id preference. Values above
     * 1 count as a resolved team from the genealogy reply. A project change resets it to 0.
     */
    int workflowTeamId = 0;
    /**
     * From the first team in the team reply. When it is 1, the save also adds the destination
     * stages linked from the first stage, and adds the user as a first-stage resource.
     */
    int bypassFirstStage = 0;
    /**
     * Id of the stage whose stageType is 1; the last such stage wins. Only resources of this stage
     * go into filteredResources at first.
     */
    int defaultStageId = 0;
    /**
     * True when the deleted-numbers reply has at least one entry. goToNumberingTemplate then asks
     * which template mode to open.
     */
    boolean deletedState = false;
    /**
     * Project number text. It is sent to the template screen, and fills PROJ_NO blocks when a
     * saved ORDER_ID property exists.
     */
    String orderId3 = "";
    /**
     * -1 before any numbering attempt. goToNumberingTemplate and the automatic path raise it, so
     * the automatic attempt in clearDataOnImage happens at most once.
     */
    int numberingRetryCount = -1;
    /**
     * "true" only during the automatic attempt started from clearDataOnImage. Empty otherwise;
     * goToNumberingTemplate and onEvent reset it.
     */
    String autoNumberFlag = "";
    String generatedNumber = "";
    /**
     * orderId2 is the project id sent to workflow lookups, null when nothing set it.
     * preConditionThird holds the selected system id. Both are condition values for the resource
     * queries.
     */
    Integer orderId2, preConditionSecond, preConditionThird;
    /**
     * Last deleted-numbers reply, or an empty response from onCreate. It is passed to the template
     * screen.
     */
    GetDeletedNumbersResponse deletedNumbersResponse;

    /**
     * Opens the template screen. When deleted numbers exist, a dialog first offers the choice: the
     * Yes button (registered as negative) opens the normal mode with the deleted state, and the No
     * button (registered as positive) opens the generate-only mode.
     */
    private void goToNumberingTemplate() {
        autoNumberFlag = "";
        // The first call moves the count from -1 to 0, so a later DOC_NO press in clearDataOnImage
        // skips the automatic attempt.
        numberingRetryCount++;
        // orderId3 follows the first chosen project, or empty text when none is chosen, so PROJ_NO
        // values stay in step with the project.
        if (projectDetailsList.size() > 0) {
            orderId3 = projectDetailsList.get(0).getOrderNo();
        } else {
            orderId3 = "";
        }
        if (deletedState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DocumentAdd.this);
            builder.setTitle(R.string.Str_alert);
            builder.setMessage(R.string.str_deleted_no_validation);
            builder.setNegativeButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    intentToNumberingTemplate();
                    dialogInterface.dismiss();
                }
            });
            builder.setPositiveButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    intentToNumberingTemplateWithFalseState();
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        } else {
            intentToNumberingTemplate();
        }
    }

    /**
     * Sends the template screen what it needs to build a number: saved properties wrapped in a
     * response object, deleted numbers, pending custom properties, object and project ids,
     * revision and sheet values, and the template id.
     */
    private void intentToNumberingTemplate() {
        Intent intentToAddCategory = new Intent(DocumentAdd.this, NumberingTemplate.class);
        GetDocumentPropertiesResponse o = new GetDocumentPropertiesResponse();
        o.setDocumentProperties(objectProperties);
        intentToAddCategory.putExtra("GetDocumentPropertiesResponse", o);
        intentToAddCategory.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intentToAddCategory.putExtra("from", "document");
        // The cast works because onCreate creates customProperties as an ArrayList, which is
        // Serializable.
        intentToAddCategory.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intentToAddCategory.putExtra("geno_key", objectId);
        intentToAddCategory.putExtra("objectType", objectType);
        intentToAddCategory.putExtra("projectId", orderId);
        intentToAddCategory.putExtra("taskId", taskId);
        intentToAddCategory.putExtra("userRevisionNumber", document.getUserRevisionNumberValue());
        // The revision index is an int; adding "" sends it as text, the form this extra takes.
        intentToAddCategory.putExtra("revisionNumber", document.getRevisionNumberIndex() + "");
        intentToAddCategory.putExtra("sheetNumber", document.getSheetnumber());
        intentToAddCategory.putExtra("canChangeNumber", canChangeNumber);
        intentToAddCategory.putExtra("templateIdDummy", templateId);
        // state and showHideBtn both carry deletedState here. The other intent method fixes state
        // to false.
        intentToAddCategory.putExtra("state", deletedState);
        intentToAddCategory.putExtra("showHideBtn", deletedState);
        intentToAddCategory.putExtra("showGenNumOnly", "");
        intentToAddCategory.putExtra("projectIdToSendToNumbrTemplte", orderId3);
        startActivity(intentToAddCategory);
    }

    /**
     * Same extras as intentToNumberingTemplate, except state is false and showGenNumOnly is
     * "true", which selects the generate-only mode.
     */
    private void intentToNumberingTemplateWithFalseState() {
        Intent intentToAddCategory = new Intent(DocumentAdd.this, NumberingTemplate.class);
        GetDocumentPropertiesResponse o = new GetDocumentPropertiesResponse();
        o.setDocumentProperties(objectProperties);
        intentToAddCategory.putExtra("GetDocumentPropertiesResponse", o);
        intentToAddCategory.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intentToAddCategory.putExtra("from", "document");
        intentToAddCategory.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intentToAddCategory.putExtra("geno_key", objectId);
        intentToAddCategory.putExtra("objectType", objectType);
        intentToAddCategory.putExtra("projectId", orderId);
        intentToAddCategory.putExtra("taskId", taskId);
        intentToAddCategory.putExtra("userRevisionNumber", document.getUserRevisionNumberValue());
        intentToAddCategory.putExtra("revisionNumber", document.getRevisionNumberIndex() + "");
        intentToAddCategory.putExtra("sheetNumber", document.getSheetnumber());
        intentToAddCategory.putExtra("canChangeNumber", canChangeNumber);
        intentToAddCategory.putExtra("templateIdDummy", templateId);
        intentToAddCategory.putExtra("state", false);
        intentToAddCategory.putExtra("showHideBtn", deletedState);
        intentToAddCategory.putExtra("showGenNumOnly", "true");
        intentToAddCategory.putExtra("projectIdToSendToNumbrTemplte", orderId3);
        startActivity(intentToAddCategory);
    }


    private static void addDocumentDetailsCallback() {
    }

    private static void addPersonalFolderObjectLinkCallback() {

    }

    /**
     * Dismisses the spinner first, because postAddOperation may show it again for a link request.
     */
    private void handleAssignWorkflowResponse() {
        if (progressDialog6.isShowing()) {
            progressDialog6.dismiss();
        }
        postAddOperation();
    }

    private static void permissionToAddRelatedItemResponseCallback() {
    }



    /**
     * DatePicker months are 0-based, like Calendar.MONTH, so the values go into calendar2
     * unchanged before the label is redrawn.
     */
    private void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        calendar2.set(Calendar.YEAR, i);
        calendar2.set(Calendar.MONTH, i1);
        calendar2.set(Calendar.DAY_OF_MONTH, i2);
        updateLabel();
    }

    /**
     * Used after a link to an issued task. It reads the task folder settings, clears the project
     * flag and the stored location keys, and returns to the screen named by fromScreen. When
     * fromScreen matches none of the three names, nothing is started and the activity stays open.
     */
    private void navigateAfterTaskReleased() {
        int folderNumberTask = preferences5.getInt("TaskSmartFolderID", -1);
        String folderNameTask = preferences5.getString("TaskSmartFolderName", "");
        int folderCriteriaIdTask = preferences5.getInt("TaskSmartFolderCriteriaId", -1);

        preferencesEditor6 = preferences5.edit();
        preferencesEditor6.remove("DocumentAddProjectEnabled");
        preferencesEditor6.remove("LocationGranted");
        preferencesEditor6.remove("Lattitude");
        preferencesEditor6.remove("Longitude");
        preferencesEditor6.remove("Altitude");
        preferencesEditor6.remove("Address");
        preferencesEditor6.apply();
        if (fromScreen.equals("TaskDetails")) {
            Intent intentToTaskListPage = new Intent(DocumentAdd.this, TaskDetailActivity.class);
            intentToTaskListPage.putExtra("Folder_Number", folderNumberTask);
            intentToTaskListPage.putExtra("Task_Id", taskId);
            intentToTaskListPage.putExtra("Folder_Name", folderNameTask);
            intentToTaskListPage.putExtra("From", "Document Add");
            intentToTaskListPage.putExtra("Task_Name", preferences5.getString("NewTaskName_Task_Detail", ""));
            intentToTaskListPage.putExtra("Task_Routing_Id", preferences5.getInt("NewTask_Routing_Id", -1));
            intentToTaskListPage.putExtra("Task_Routing_SubId", preferences5.getInt("NewTask_Routing_Sub_Id", -1));
            intentToTaskListPage.putExtra("Task_Rund_Id", preferences5.getInt("NewTask_Run_Id", -1));
            startActivity(intentToTaskListPage);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (fromScreen.equals("TaskList")) {

            Intent intentToTaskListPage = new Intent(DocumentAdd.this, TaskList.class);
            intentToTaskListPage.putExtra("Folder_Number", folderNumberTask);
            intentToTaskListPage.putExtra("Folder_Name", folderNameTask);
            intentToTaskListPage.putExtra("Folder_Criteria_id", folderCriteriaIdTask);
            startActivity(intentToTaskListPage);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (fromScreen.equals("Search")) {

            Intent intentToTaskListPage = new Intent(DocumentAdd.this, Search.class);

            // The preferences are reopened before writing tileQuickAccess false. commit writes at
            // once, and apply queues the same already-written change.
            preferences5 = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            preferencesEditor6 = preferences5.edit();
            preferencesEditor6.putBoolean("tileQuickAccess", false);
            preferencesEditor6.commit();
            preferencesEditor6.apply();
            intentToTaskListPage.putExtra("isOpen", 1);
            intentToTaskListPage.putExtra("From", "Task");
            startActivity(intentToTaskListPage);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    /**
     * Called when the no-resource dialog closes, so the document is still linked even though no
     * workflow started.
     */
    private void onNoResourceDialogClosed() {
        postAddOperation();
    }

    /**
     * Asks for resources meeting the project, second and system conditions. Stage list [0] is sent
     * as the stage selector. The team is the preference team while workflowTeamId is 0, otherwise
     * the resolved team.
     */
    private void loadWorkflowResources() {
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
        List<Integer> stageList = new ArrayList<>();
        stageList.add(0);
        if (workflowTeamId == 0) {
            workflowPresenter.getWorkflowResourcesPreForCondition(preferences5.getInt("Add Document Workflow Team Id", -1),
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), stageList, orderId2, preConditionSecond,
                    preConditionThird);
        } else {
            workflowPresenter.getWorkflowResourcesPreForCondition(workflowTeamId,
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), stageList, orderId2, preConditionSecond,
                    preConditionThird);
        }
        progressDialog6.show();
    }

    /**
     * Final step after a save. For a project the new document goes to a sticky DocumentSnagEvent,
     * straight to DocumentList, or into a folder link. For a task it either shows the released
     * dialog or requests a link to the task. The link replies then finish navigation.
     */
    private void postAddOperation() {
        // This local shadows the folderNumber field; the folder to link comes from preferences,
        // not from the field.
        int folderNumber = preferences5.getInt("Folder_Number", -1);
        presenter = new DocumentAddPresenter(DocumentAdd.this);
        if (objectType == 0) {
            if (fromScreen.equalsIgnoreCase("Document Details Tab 2")) {
                progressDialog6.dismiss();
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                // get(0) needs the save reply to contain at least one document info entry; both
                // branches read the new document id from it.
                smartFolderDocDetails.setDocId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                EventBus.getDefault().postSticky(new DocumentSnagEvent(smartFolderDocDetailsList));
                finish();

            } else {
                // A Folder_Criteria_id of 6 skips the folder link request and goes straight to the
                // document list with the stored folder values.
                if ((preferences5.getInt("Folder_Criteria_id", -1)) == 6) {

                    preferencesEditor6 = preferences5.edit();
                    preferencesEditor6.remove("LocationGranted");
                    preferencesEditor6.remove("Lattitude");
                    preferencesEditor6.remove("Longitude");
                    preferencesEditor6.remove("Altitude");
                    preferencesEditor6.remove("Address");
                    preferencesEditor6.apply();
                    commonService9.showToast(getString(R.string.Str_Document_Added_Successfully), DocumentAdd.this);

                    int folderNumber1 = preferences5.getInt("Folder_Number", -1);
                    int folderCriteriaId = preferences5.getInt("Folder_Criteria_id", -1);
                    String folderName = preferences5.getString("Folder_Name", null);


                    Intent intent = new Intent(DocumentAdd.this, DocumentList.class);
                    intent.putExtra("Folder_Name", folderName);
                    intent.putExtra("Folder_Number", folderNumber1);
                    intent.putExtra("Folder_Criteria_id", folderCriteriaId);
                    DocumentAdd.this.startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else {
                    // Links the new document to the stored folder. addPersonalFolderObjectLink
                    // handles the reply and navigates.
                    presenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
                    progressDialog6.show();
                }
            }
        }
        if (objectType == 1) {
            String current_status = "";
            // Gson returns null when the stored task JSON is missing, so taskProperties may be
            // null. current_status then stays empty and the link branch runs.
            if (taskProperties != null) {
                for (int x = 0; x < taskProperties.size(); x++) {
                    // Every STATUS entry overwrites current_status, so the last one wins.
                    if (((TaskProperty) taskProperties.get(x)).getFieldName().equalsIgnoreCase("STATUS")) {
                        current_status = ((TaskProperty) taskProperties.get(x)).getDisplayValue();
                    }
                }
            }
            // Linking to an issued task skips the link request and only shows the released
            // message. The dialog then returns through navigateAfterTaskReleased.
            if (current_status.equalsIgnoreCase("Issued") && addType.equalsIgnoreCase("Link")) {
                CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Documet_Added_Task_Released));
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(() -> navigateAfterTaskReleased());
            } else {
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                // Links the new document and its file id to the task.
                // getLinkDocumentLinkDocumentToObjectResponse handles the reply.
                presenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolderDocDetailsList, addDocumentResponseGlobal.getAddDocumentInfo().get(0).getFileId(),
                        objectId, linkObjectId, addType, EnumeratorValues.Objects.Task.getObjects(),
                        EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                progressDialog6.show();
            }

        }
    }


    /**
     * Decides whether a workflow is assigned after a save. It may add the user as a first-stage
     * resource, collects the planned finish date of each stage id, and then requests routing
     * messages, warns that there are no resources, or goes straight to postAddOperation.
     */
    private void startAssignWorkflowOperation() {
        if (preferences5.getInt("Add Document CanAdOwnerAsFirstStageResource", 0) == 1 || bypassFirstStage == 1) {
            // Adds the logged-in user as a resource when not already among the resources
            int i;
            // The loop stops at a resource with the user's login and sequence 2, or with the
            // user's login and no sequence. Example: resources [login A with sequence 1, login B
            // with no sequence] and user B stop at index 1, so nothing is added. User C reaches
            // size and is added.
            for (i = 0; i < filteredResources.size(); i++) {
                WorkflowResource current = (WorkflowResource) filteredResources.get(i);
                if (current.getSequence() != null) {
                    if (current.getLoginName().equals(preferences5.getString("Login", "")) &&
                            current.getSequence().intValue() == 2) {
                        break;
                    }
                } else if (current.getLoginName() != null) {
                    if (current.getLoginName().equals(preferences5.getString("Login", ""))) {
                        break;
                    }
                }
            }
            // i equals the size only when no match was found. The new entry uses the first stage
            // and resource type 2 with no sequence.
            if (i == filteredResources.size()) {
                WorkflowResource resource = new WorkflowResource();
                resource.setLoginName(preferences5.getString("Login", null));
                resource.setStageId(defaultStageId);
                resource.setResourceType(2);
                resource.setSequence(null);
                filteredResources.add(resource);
            }
        }
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
        // -2 means no team. The preference team counts only above 1, and a resolved workflowTeamId
        // above 1 overrides it.
        int teamId = -2;
        if (preferences5.getInt("Add Document Workflow Team Id", -1) > 1) {
            teamId = preferences5.getInt("Add Document Workflow Team Id", -1);
        }
        if (workflowTeamId > 1) {
            teamId = workflowTeamId;
        }
        // stagePlanList is rebuilt for each save. Stages whose planned-date reply has an error get
        // no plan date.
        stagePlanList.clear();
        PlannedFinishDateResponse plannedFinishDateResponse;
        for (int i = 0; i < stageIds.size(); i++) {
            // This call returns its reply directly, unlike the callback requests, so the loop can
            // read each stage's date at once.
            plannedFinishDateResponse = workflowPresenter.getPlannedFinishDateData(orderId, teamId, (Integer) stageIds.get(i));
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId((Integer) stageIds.get(i));
                stagePlanCustom.setPlanDate(plannedFinishDateResponse.getPlannedFinishDate());
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                stagePlanList.add(stagePlanCustom);
            }
        }
        // assignWorkflow is 1 when a team above 1 exists and the box is ticked. It is only read in
        // the no-resource branch below.
        int assignWorkflow = 0;
        if (preferences5.getInt("Add Document Workflow Team Id", -1) > 1 && chk_start_workflow.isChecked()) {
            assignWorkflow = 1;
        }
        if (workflowTeamId > 1 && chk_start_workflow.isChecked()) {
            assignWorkflow = 1;
        }
        // Precedence: the resolved team with resources goes first, then the preference team with
        // resources, then a warning when a workflow was wanted but there are no resources.
        // Otherwise the document is just linked. Example: team 5 ticked with two resources
        // requests routing messages for team 5.
        if (workflowTeamId > 1 && filteredResources.size() > 0 && chk_start_workflow.isChecked()) {
            List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
            preValidatedWorkflowOperationObjectInfo.setStageId(defaultStageId);
            preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(workflowTeamId);
            preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);
            // Asks for routing messages for assigning the new document at the first stage.
            // getWorkflowRoutingMessagesResponse then builds the assignment.
            new WorkflowPresenter(DocumentAdd.this).getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations(),
                    null);
            progressDialog6.show();
        } else if (preferences5.getInt("Add Document Workflow Team Id", -1) > 1 && filteredResources.size() > 0 && chk_start_workflow.isChecked()) {
            List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
            preValidatedWorkflowOperationObjectInfo.setStageId(defaultStageId);
            preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(preferences5.getInt("Add Document Workflow Team Id", -1));
            preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);
            new WorkflowPresenter(DocumentAdd.this).getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations()
                    , null);
            progressDialog6.show();
        } else if (assignWorkflow != 0 && filteredResources.size() == 0) {
            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentAdd.this,
                    getString(R.string.Str_Workflow_Cannot_Be_Started_Without_Assigning_Resources_To_The_First_Stage));
            customHtmlDialog.setCanceledOnTouchOutside(false);
            customHtmlDialog.setCancelable(false);
            customHtmlDialog.show();
            customHtmlDialog.setCustomHtmlDialogListener(() -> onNoResourceDialogClosed());
        } else {
            postAddOperation();
        }
    }

    /**
     * Starts the team lookup at start-up. Without a saved project it asks for the preference team,
     * but only when that preference is not 0. With a project it asks for project workflow details
     * with the "load" flag.
     */
    private void startWorkflowResourceLoading() {
        WorkflowPresenter presenter = new WorkflowPresenter(DocumentAdd.this);
        if (orderId2 == null) {
            if (preferences5.getInt("Add Document Workflow Team Id", -1) != 0) {
                presenter.sendGetWorkflowTeamPre(0, preferences5.getInt("Add Document Workflow Team Id", -1),
                        "Document Add", null);
            }
        } else {
            presenter.getProjectWorkflowDetails(orderId2, "load");
        }
        progressDialog6.show();
    }

    /**
     * Area id used as a condition when resources are loaded from the stage properties reply; null
     * after the area is cleared.
     */
    Integer areaCode;
    CommonService commonService;
    /**
     * View id of the row whose picker is open. Each lookup callback finds its EditText by this id,
     * so controlOpener sets it before the request.
     */
    int controlId;

    /**
     * "End of Life" or "Custom property", chosen in controlOpener for date fields. updateLabel
     * branches on it. It keeps its last value for other date fields.
     */
    String controlLabel="";

    /**
     * Shows the area picker, or a toast when the project has no areas. A pick stores the area id
     * in the document and in areaCode, keeps the matching entry in areas, and reloads the workflow
     * resources.
     */
    @Override
    public void addAreaCode(final AreaListResponse areaListResponse) {

        if (areaListResponse.getAreaList().size()==0){
            commonService.showToast("Area code not available.",this);
        }else{
            twoSectionDialog=new SingleSelcetionDialogTwoSection(this, areaListResponse.getAreaList(),areas);
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();

            // The row is disabled while the dialog is open, which blocks a second click. Both
            // dialog outcomes enable it again.
            final EditText controlView = (EditText) findViewById(controlId);
            controlView.setEnabled(false);

            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    controlView.setEnabled(true);
                    controlView.setText("");
                    controlView.setText(value);

                    // Keeps only the entry whose id matches the pick, so areas is the preselection
                    // next time the picker opens.
                    areas.clear();
                    for (int i = 0; i < areaListResponse.getAreaList().size(); i++) {
                        if (areaListResponse.getAreaList().get(i).getAreaCodeId() == id) {
                            areas.add(areaListResponse.getAreaList().get(i));
                        }
                    }
                    document.setAreaCodeID(String.valueOf(id));
                    areaCode = id;
                    loadWorkflowResources();
                }

                @Override
                public void singleSelectionDialogValueString(String value, String id, String projectId) {

                }

                @Override
                public void singleSelectionDialogCancel() {
                    controlView.setEnabled(true);
                }
            });
        }

        progressDialog6.dismiss();
    }

    @Override
    public void addAreaCodeError(String error) {
        progressDialog6.dismiss();
    }
    /**
     * Selected LOV entries for fields picked in this session, tagged with charId. They are passed
     * to the LOV dialogs as the current selection.
     */
    List<CustomPropertyLOV> customPropertyLovs1;
    @Override
    public void addCustomPropertyLov(final CustomPropertyLOVResponse customPropertyLOVResponse) {

        // The field name from index 5 on must parse as an integer; otherwise parseInt throws. A
        // name whose sixth character onward is "42" gives charId 42, which tags every LOV entry of
        // this field.
        int charId = Integer.parseInt(fieldSettings2.getFieldName().substring(5));

        // Entries without a value are left out. Each kept entry is copied and tagged with this
        // field's charId.
        final List<CustomPropertyLOV> customPropertyLOVS = new ArrayList<>();
        for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {

            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue() != null) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(charId);
                customPropertyLOV.setClassId(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getClassId());
                customPropertyLOV.setDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getDescription());
                customPropertyLOV.setID(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getID());
                customPropertyLOV.setIsSelected(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected());
                customPropertyLOV.setValue(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue());
                customPropertyLOV.setValueDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValueDescription());
                customPropertyLOVS.add(customPropertyLOV);
            }
        }


        CustomPropertySingleLovDialog customPropertySingleLovDialog = new CustomPropertySingleLovDialog(customPropertyLOVS, this, fieldSettings2.getFieldDescription(), customPropertyLovs1, fieldSettings2.getIsLov(), charId);
        customPropertySingleLovDialog.show();
        customPropertySingleLovDialog.setCancelable(false);
        customPropertySingleLovDialog.setCanceledOnTouchOutside(false);

        final EditText controlView = (EditText) findViewById(controlId);
        controlView.setEnabled(false);

        customPropertySingleLovDialog.customPropertySingleLovDialogListener(new CustomPropertySingleLovListener() {
            @Override
            public void customPropertySingleLovDialogCncel() {
                controlView.setEnabled(true);
            }

            @Override
            public void customPropertySingleLovDialogValue(String value, int selectedId, String selectedValue) {
                controlView.setEnabled(true);
                controlView.setText("");
                controlView.setText(value);
                int customPropertyLOV_CharId = 0;
                // Matches are replaced with null instead of removed, so the indices of later
                // entries do not shift during the loop. The while loop then strips every null.
                // Example: [charId 5, charId 7, charId 5] for charId 5 becomes [null, 7, null],
                // then [7].
                for (int k = 0; k < customPropertyLovs1.size(); k++) {
                    if (customPropertyLovs1.get(k).getCharId() == charId) {
                        customPropertyLOV_CharId = k;
                        customPropertyLovs1.remove(customPropertyLOV_CharId);
                        customPropertyLovs1.add(customPropertyLOV_CharId, null);
                    }
                }
                while (customPropertyLovs1.remove(null));

                // selectedId 0 means the dialog returned no id, so entries are matched by their
                // description text instead. Any other id is matched against the entry id.
                if (selectedId == 0) {
                    for (int i=0;i<customPropertyLOVS.size();i++){
                        String f=customPropertyLOVS.get(i).getValueDescription().equals(value)+"";

                        if (customPropertyLOVS.get(i).getValueDescription().equals(value)) {
                            customPropertyLovs1.add(customPropertyLOVS.get(i));
                        }
                    }

                } else {

                    for (int i = 0; i < customPropertyLOVS.size(); i++) {

                        if (customPropertyLOVS.get(i).getID() == selectedId) {
                            customPropertyLovs1.add(customPropertyLOVS.get(i));
                        }
                    }
                }

                // Same null-placeholder removal for customProperties, leaving no older entry for
                // this field before the new one is added.
                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings2.getFieldName())) {
                        customProperties.remove(i);
                        customProperties.add(i, null);
                    }
                }
                while (customProperties.remove(null)) ;

                // isLov 2 stores only the chosen text. Other LOV kinds also store the chosen LOV
                // id.
                if (fieldSettings2.getIsLov() == 2) {
                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(10);
                    customProperty.setCustomPropertyFieldName(fieldSettings2.getFieldName());
                    customProperty.setCustomPropertyValue(value);
                    customProperties.add(customProperty);
                } else {
                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(10);
                    customProperty.setCustomPropertyFieldName(fieldSettings2.getFieldName());
                    customProperty.setLovID(selectedId);
                    customProperty.setCustomPropertyValue(value);
                    customProperties.add(customProperty);
                }

            }
        });


        progressDialog6.dismiss();
    }

    @Override
    public void addCustomPropertyLovError(String error) {
        progressDialog6.dismiss();
    }

    /**
     * Shows the multi-choice LOV dialog. On confirm it replaces this field's selected entries and
     * property entries. It then adds one SaveCustomProperty per selected value with that value's
     * LOV id, and shows the comma-joined descriptions.
     */
    @Override
    public void addCustomPropertyMultipleLOV(final CustomPropertyLOVResponse customPropertyLOVResponse) {
        int charId = Integer.parseInt(fieldSettings2.getFieldName().substring(5));

        final List<CustomPropertyLOV> customPropertyLOVS = new ArrayList<>();
        for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {
            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue() != null) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(charId);
                customPropertyLOV.setClassId(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getClassId());
                customPropertyLOV.setDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getDescription());
                customPropertyLOV.setID(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getID());
                customPropertyLOV.setIsSelected(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected());
                customPropertyLOV.setValue(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue());
                customPropertyLOV.setValueDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValueDescription());
                customPropertyLOVS.add(customPropertyLOV);
            }
        }

        final EditText controlView = (EditText) findViewById(controlId);
        final CustomPropertyMultipleLovDialog customPropertyMultipleLovDialog = new CustomPropertyMultipleLovDialog(this, customPropertyLOVS, fieldSettings2.getFieldDescription(), customPropertyLovs1, charId);
        customPropertyMultipleLovDialog.setCancelable(false);
        customPropertyMultipleLovDialog.show();
        customPropertyMultipleLovDialog.setCanceledOnTouchOutside(false);
        controlView.setEnabled(false);

        customPropertyMultipleLovDialog.setCustomPropertyMultipleLovDialogListener(new CustomPropertyMultipleLOVListener() {
            @Override
            public void customPropertyDialogCanceled() {
                controlView.setEnabled(true);
            }

            @Override
            public void customPropertyMultipleLovDialogValue(List<CustomPropertyLOV> customPropertyLOVS) {
                controlView.setEnabled(true);
                int customPropertyLOV_CharId = 0;
                // Removes earlier selections of this charId with the null-placeholder pattern
                // before the dialog's new selection is copied in.
                for (int k = 0; k < customPropertyLovs1.size(); k++) {
                    if (customPropertyLovs1.get(k).getCharId() == charId) {
                        customPropertyLOV_CharId = k;
                        customPropertyLovs1.remove(customPropertyLOV_CharId);
                        customPropertyLovs1.add(customPropertyLOV_CharId, null);
                    }
                }
                while (customPropertyLovs1.remove(null));
                for (int k = 0; k < customPropertyLOVS.size(); k++) {
                    if (customPropertyLOVS.get(k).getCharId() == charId) {
                        CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                        customPropertyLOV.setCharId(charId);
                        customPropertyLOV.setClassId(customPropertyLOVS.get(k).getClassId());
                        customPropertyLOV.setDescription(customPropertyLOVS.get(k).getDescription());
                        customPropertyLOV.setID(customPropertyLOVS.get(k).getID());
                        customPropertyLOV.setIsSelected(customPropertyLOVS.get(k).getIsSelected());
                        customPropertyLOV.setValue(customPropertyLOVS.get(k).getValue());
                        customPropertyLOV.setValueDescription(customPropertyLOVS.get(k).getValueDescription());
                        customPropertyLovs1.add(customPropertyLOV);
                    }
                }

                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings2.getFieldName())) {
                        customProperties.remove(i);
                        customProperties.add(i, null);
                    }
                }
                while (customProperties.remove(null)) ;

                // Sorts the returned list in place using CustomPropertyLOV's natural order, so
                // descriptions and values are joined in that order.
                Collections.sort(customPropertyLOVS);
                String description = "";
                String result = "";

                for (int i = 0; i < customPropertyLOVS.size(); i++) {
                    if (customPropertyLOVS.get(i).getCharId() == charId) {
                        // Descriptions are joined with commas and no spaces. Example: picks with
                        // descriptions P and Q give "P,Q".
                        if (description.equals("")) {
                            description = description + customPropertyLOVS.get(i).getValueDescription();
                        } else {
                            description = description + "," + customPropertyLOVS.get(i).getValueDescription();
                        }

                        if (result.equals("")) {
                            if (customPropertyLOVS.get(i).getValue() != null && !customPropertyLOVS.get(i).getValue().equalsIgnoreCase("")) {
                                result = customPropertyLOVS.get(i).getValue();
                            }
                        } else {
                            if (customPropertyLOVS.get(i).getValue() != null && !customPropertyLOVS.get(i).getValue().equalsIgnoreCase("")) {
                                result = result + "," + customPropertyLOVS.get(i).getValue();
                            }
                        }
                        SaveCustomProperty customProperty = new SaveCustomProperty();
                        customProperty.setProcessId(1);
                        customProperty.setObjectId(objectId);
                        customProperty.setObjectType(10);
                        customProperty.setCustomPropertyFieldName(fieldSettings2.getFieldName());
                        customProperty.setLovID(customPropertyLOVS.get(i).getID());
                        customProperty.setCustomPropertyValue(result);
                        customProperties.add(customProperty);
                    }
                }

                controlView.setText("");
                controlView.setText(description);
            }
        });

        progressDialog6.dismiss();

    }

    @Override
    public void addCustomPropertyMultipleLovError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addCustomPropertyNoDialog(CustomPropertyLOVResponse customPropertyLOVResponse, MobileObjectFieldSettings fieldSettings) {

        String word = fieldSettings.getFieldName();
        String word1 = word.substring(5);
        int charId = Integer.parseInt(word1);
        final List<CustomPropertyLOV> customPropertyLOVS1 = new ArrayList<>();
        for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {
            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue() != null) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(charId);
                customPropertyLOV.setClassId(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getClassId());
                customPropertyLOV.setDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getDescription());
                customPropertyLOV.setID(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getID());
                customPropertyLOV.setIsSelected(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected());
                customPropertyLOV.setValue(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue());
                customPropertyLOV.setValueDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValueDescription());
                customPropertyLOVS1.add(customPropertyLOV);
            }
        }


        // Moves this field's entries out of customProperties into a side list, using null
        // placeholders so the loop indices stay valid.
        List<SaveCustomProperty> saveCustomProperties = new ArrayList<>();
        for (int i = 0; i < customProperties.size(); i++) {
            if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(fieldSettings.getFieldName())) {
                saveCustomProperties.add(customProperties.get(i));
                customProperties.remove(i);
                customProperties.add(i, null);
            }
        }
        while (customProperties.remove(null)) ;


        // Keep only the saved values whose LOV entry is still offered
        for (int i = 0; i < saveCustomProperties.size(); i++) {
            int j;
            for (j = 0; j < customPropertyLOVS1.size(); j++) {
                if (customPropertyLOVS1.get(j).getID() == saveCustomProperties.get(i).getLovID()) {
                    break;
                }
            }
            if (j == customPropertyLOVS1.size()) {
                saveCustomProperties.remove(i);
                saveCustomProperties.add(i, null);
            }
        }
        while (saveCustomProperties.remove(null)) ;

        // The kept entries go back at the end of customProperties, so this field's entries move
        // behind the others.
        customProperties.addAll(saveCustomProperties);


        // Drops selections of this charId whose LOV id has no kept saved entry; selections of
        // other fields stay.
        for (int i = 0; i < customPropertyLovs1.size(); i++) {
            int j;
            for (j = 0; j < saveCustomProperties.size(); j++) {
                if (customPropertyLovs1.get(i).getID() == saveCustomProperties.get(j).getLovID()) {
                    break;
                }
            }
            if (j == saveCustomProperties.size() && customPropertyLovs1.get(i).getCharId() == Integer.parseInt(word1)) {
                customPropertyLovs1.remove(i);
                customPropertyLovs1.add(i, null);
            }
        }
        while (customPropertyLovs1.remove(null)) ;


        // Only rows registered through addProjectReset are found here. The text is the
        // comma-joined descriptions of the kept values, matched by LOV id.
        for (int k = 0; k < objectFields.size(); k++) {
            if (objectFields.get(k).getFieldName().equalsIgnoreCase(fieldSettings.getFieldName())) {
                TextView view = (EditText) findViewById(objectFields.get(k).getId());
                view.setText("");
                String resultValueDescriptions = "";
                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(fieldSettings.getFieldName())) {
                        for (int j = 0; j < customPropertyLOVS1.size(); j++) {
                            if (customPropertyLOVS1.get(j).getID() == customProperties.get(i).getLovID()) {
                                if (resultValueDescriptions.equalsIgnoreCase("")) {
                                    resultValueDescriptions = resultValueDescriptions + customPropertyLOVS1.get(j).getValueDescription();
                                } else {
                                    resultValueDescriptions = resultValueDescriptions + "," + customPropertyLOVS1.get(j).getValueDescription();
                                }
                            }
                        }
                    }
                }
                view.setText(resultValueDescriptions);
            }
        }
    }


    @Override
    public void addApprovalRequirementCode(final ApprovalRequirementListResponse approvalRequirementListResponse) {
        if (approvalRequirementListResponse.getApprovalRequirementLists().size() == 0) {
            commonService.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this);
        } else {
            twoSectionDialog = new SingleSelcetionDialogTwoSection(this, approvalRequirementListResponse.getApprovalRequirementLists(), 1, approvalRequirements);
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();

            final EditText controlView = (EditText) findViewById(controlId);
            controlView.setEnabled(false);

            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    commonService.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
                }

                @Override
                public void singleSelectionDialogValueString(String value, String id, String projectId) {
                    controlView.setEnabled(true);
                    controlView.setText("");
                    controlView.setText(value);

                    approvalRequirements.clear();
                    for (int i = 0; i < approvalRequirementListResponse.getApprovalRequirementLists().size(); i++) {
                        // Entries are matched by code text, so every entry sharing the chosen code
                        // is kept.
                        if (approvalRequirementListResponse.getApprovalRequirementLists().get(i).getApprovalRequirementCode().equals(id)) {
                            approvalRequirements.add(approvalRequirementListResponse.getApprovalRequirementLists().get(i));
                        }
                    }
                    document.setApprovalRequirementCode(id);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    controlView.setEnabled(true);
                }
            });
        }
        progressDialog6.dismiss();
    }

    @Override
    public void addApprovalRequirementError(String error) {
        progressDialog6.dismiss();
    }

    /**
     * Writes calendar2 into the open date row using the CommonDateFormat pattern, with am and pm
     * in upper case. End of Life also stores an encoded date-time in the document. Custom property
     * dates then ask for a time.
     */
    private void updateLabel() {
        String dateFormat = preferences5.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        EditText controlView = (EditText) findViewById(controlId);
        formatter.format(calendar2.getTime()).replace("am", "AM").replace("pm", "PM");

        if (controlLabel.equalsIgnoreCase("End of Life")) {
            controlView.setText(formatter.format(calendar2.getTime()).replace("am", "AM").replace("pm", "PM"));
            // End of Life is passed to DateEncode in the fixed pattern "dd-MMM-yyyy hh:mm:ss a",
            // whatever the display pattern is.
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
            String strDate = formatter1.format(calendar2.getTime());
            document.setEndOfLife(commonService.DateEncode(strDate));
        } else {
            controlView.setText(formatter.format(calendar2.getTime()).replace("am", "AM").replace("pm", "PM"));
        }
        // Custom property dates also ask for a time of day
        if (controlLabel.equalsIgnoreCase("Custom property")) {

            // The time picker starts at the current hour and minute in 12-hour mode, whatever date
            // was picked.
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);

            TimePickerDialog mTimePicker;

            mTimePicker = new TimePickerDialog(DocumentAdd.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    String am_Pm = "";
                    // Converts the 24-hour pick for display. Example: 13 becomes 1 PM, 0 becomes
                    // 12 AM, 12 stays 12 PM, and 9 stays 9 AM.
                    if (selectedHour > 12) {
                        selectedHour = selectedHour - 12;
                        am_Pm = getString(R.string.Str_PM);
                    } else if (selectedHour == 0) {
                        selectedHour = selectedHour + 12;
                        am_Pm = getString(R.string.Str_AM);
                    } else if (selectedHour == 12) {
                        am_Pm = getString(R.string.Str_PM);
                    } else {
                        am_Pm = getString(R.string.Str_AM);
                    }
                    // Minutes below 10 get a leading zero, so 21:05 shows as 9:05 PM.
                    String timeToDisplay = selectedHour + ":" + ((selectedMinute < 10) ? ("0" + selectedMinute) : ("" + selectedMinute)) + " " + am_Pm;
                    String selectedCntrlValue = controlView.getText().toString();
                    // Keeps the text up to its first space and appends the time. The text must
                    // contain a space, otherwise substring(0, -1) throws.
                    selectedCntrlValue = selectedCntrlValue.substring(0, controlView.getText().toString().indexOf(" "));
                    selectedCntrlValue = selectedCntrlValue + " " + timeToDisplay;
                    controlView.setText(selectedCntrlValue);
                    // The tag set in addDesign holds the field name. It keys the single
                    // customProperties entry that replaces any earlier value.
                    String controlName = controlView.getTag().toString();

                    for (int i = 0; i < customProperties.size(); i++) {
                        if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(controlName)) {
                            customProperties.remove(i);
                            customProperties.add(i, null);
                        }
                    }
                    while (customProperties.remove(null)) ;

                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(10);
                    customProperty.setCustomPropertyFieldName(controlName);
                    customProperty.setCustomPropertyValue(selectedCntrlValue);
                    customProperties.add(customProperty);

                }
            }, hour, minute, false);
            mTimePicker.show();
        }

    }

    // set to 0 once the revision number field has been clicked
    int revisionNotClicked = 1;

    String selectedText = "";

    /**
     * Builds one form row for a field setting, or none. INT_REV_NO and the three GPS coordinate
     * fields only set document values or start a revision load. GENO_KEY gives a read-only row
     * that reads the saved ids. Every other row gets focus rules, listeners, prefill and a
     * trailing image.
     */
    public void addDesign(final com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings mobileObjectFields) {
        ImageView clearImageEditText;

        if(mobileObjectFields.getFieldName().equals("INT_REV_NO")){
            // index of the first internal revision entry without a value
            int revisionIndex;

            // Each INT_REV_NO entry with a value sets the internal index and series on the
            // document. The loop stops at the first one with an empty value, so revisionIndex
            // equals the size only when no empty one exists.
            for(revisionIndex=0; revisionIndex<objectProperties.size(); revisionIndex++){
                if(objectProperties.get(revisionIndex).getFieldName().equalsIgnoreCase("INT_REV_NO")){

                    if(objectProperties.get(revisionIndex).getDefaultValueInternal().equalsIgnoreCase("")){
                        break;
                    }

                    document.setRevisionNumberIndex(Integer.parseInt(objectProperties.get(revisionIndex).getDefaultValueInternal()));
                    document.setRevisionSeriesId(objectProperties.get(revisionIndex).getDefaultValueInternalId());

                }


            }


            // A load runs only when an empty INT_REV_NO entry was found. It first refreshes the
            // ids from saved GENO_KEY and ORDER_ID, then asks for the Internal series of that
            // entry.
            if(revisionIndex!=objectProperties.size()){
                for(int i=0; i<objectProperties.size(); i++){
                    if(objectProperties.get(i).getFieldName().equalsIgnoreCase("GENO_KEY")){
                        if(!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")){
                            objectId = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                    }
                    if(objectProperties.get(i).getFieldName().equalsIgnoreCase("ORDER_ID")){
                        if(!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")){
                            orderId = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                    }
                }

                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,objectProperties.get(revisionIndex).getDefaultValueInternalId(),"Internal");


            }

        }else if(mobileObjectFields.getFieldName().equals("GPS_LATITUDE")){
            // GPS coordinates come from onCreate or MyLocationListener, and no row is shown for
            // them.
            document.setGpsLatitude(latitude);
        }else if(mobileObjectFields.getFieldName().equals("GPS_LONGITUDE")){
            document.setGpsLongitude(longitude);

        }else if(mobileObjectFields.getFieldName().equals("GPS_ALTITUDE")){
            document.setGpsAltitude(altitude);

        }else{
            //design
            LinearLayout linearLayout = new LinearLayout(DocumentAdd.this);
            // Each row is a horizontal layout. The field takes weight 0.9 and the trailing image
            // 0.1 of the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            layoutParams.setMargins(16, 10, 0, 0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams);

            int pixcelSize = Resources.getSystem().getDisplayMetrics().widthPixels;

            LinearLayout.LayoutParams childLayoutParams1 = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            childLayoutParams1.weight = (float) .9;

            // The themed context styles the floating hint. The hint is the field description,
            // possibly replaced by the saved property description.
            TextInputLayout inputLayout = new TextInputLayout(new ContextThemeWrapper(DocumentAdd.this, R.style.EditTextHintAddDocument));
            inputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
            inputLayout.setPadding(16, 5, 0, 5);
            inputLayout.setHint(mobileObjectFields.getFieldDescription());


            final TextInputEditText editText = new TextInputEditText(DocumentAdd.this);
         // A generated id keys every later lookup of this row through controlId, docNoFocusViewId
         // and ProjectReset.
         editText.setId(View.generateViewId());
            editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // The tag holds the field name. designList searches and the time picker read it back.
            editText.setTag(mobileObjectFields.getFieldName());
            editText.setEnabled(true);
           designList.add(editText);


            // Text is 20sp when getScreenSizes reports more than 8.0, otherwise 16sp.
            if(commonService9.getScreenSizes()>8.0){

                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }else{
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            editText.setPadding(0, 10, 10, 10);

            // Long click is disabled and the selection callback returns false from
            // onCreateActionMode, which stops the copy and paste menu from opening.
            editText.setLongClickable(false);

            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }
            });

            // Only editable custom text fields get a length limit, taken from their field size.
            if(mobileObjectFields.getControlType()==0) {
                if(mobileObjectFields.getIsCustomProperty()==1){
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(mobileObjectFields.getFieldSize());
                    editText.setFilters(filters);
                }
            }

            // These view ids are kept so callbacks and cleaners can reach the number, status and
            // revision rows later.
            if(mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO")){
                documentNumberViewId = editText.getId();
            }
            if(mobileObjectFields.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")){
                lcsStatusViewId = editText.getId();
            }

            if(mobileObjectFields.getFieldName().equalsIgnoreCase("REV_NO_VALUE")){
                firstTabIndex = editText.getId();

            }

            // Shows the address stored in onCreate or found by the geocoder, and copies it into
            // the document.
            if(mobileObjectFields.getFieldName().equalsIgnoreCase("GPS_LOCATION")){
                document.setGpsLocation(address);
                editText.setText(address);
            }

            // Numeric custom fields start at "0", or "0.0" when they allow decimals, before any
            // saved value is applied.
            if(mobileObjectFields.getControlType()==4 && mobileObjectFields.getIsCustomProperty()==1){
                if(mobileObjectFields.getDecimalSize()==0){
                    editText.setText("0");
                }else {
                    editText.setText("0.0");
                }

            }

            inputLayout.setLayoutParams(childLayoutParams1);

            // GENO_KEY gives a read-only row showing the saved genealogy. Here the saved ids,
            // origin and revision hints are collected, the revision loads start and the document's
            // file details are set.
            if(mobileObjectFields.getFieldName().equals("GENO_KEY")){

                int orderIDSavedValueLookUP = -1;

                if(objectProperties!=null) {
                    // parseInt needs a non-empty internal GENO_KEY value. Both objectId and the
                    // document's genealogy id take it.
                    for (int look = 0; look < objectProperties.size(); look++) {
                        if (objectProperties.get(look).getFieldName().equalsIgnoreCase("GENO_KEY")) {
                            this.objectId = Integer.parseInt(objectProperties.get(look).getDefaultValueInternal());
                            document.setGenealogyId(Integer.parseInt(objectProperties.get(look).getDefaultValueInternal()));

                              editText.setText(objectProperties.get(look).getDefaultValue());
                        }


                    }

                    // One pass collects the saved project id, revision selection, internal
                    // revision id, origin type and name, and life-cycle status id that the branch
                    // below relies on.
                    for (int po = 0; po < objectProperties.size(); po++) {

                        if(objectProperties.get(po).getFieldName().equalsIgnoreCase("ORDER_ID")){
                            if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase("")){
                                this.orderId = Integer.parseInt(objectProperties.get(po).getDefaultValueInternal());
                            }
                        }

                        if(objectProperties.get(po).getFieldName().equalsIgnoreCase("REV_NO_VALUE")){
                            if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase("")) {
                                revNoSelected = Integer.parseInt(objectProperties.get(po).getDefaultValueInternal());
                            }
                        }


                        if(objectProperties.get(po).getFieldName().equalsIgnoreCase("INT_REV_NO")){

                            if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase("")) {

                                this.internalRevisionId = objectProperties.get(po).getDefaultValueInternalId();

                            }

                        }

                        if(objectProperties.get(po).getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE")){

                            if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase("")) {

                                orderIDSavedValueLookUP = Integer.parseInt(objectProperties.get(po).getDefaultValueInternal());

                            }

                        }

                        if(objectProperties.get(po).getFieldName().equalsIgnoreCase("DOC_ORIGIN")){
                            if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase(""))
                            {
                                document.setDocumentOriginName(objectProperties.get(po).getDefaultValueInternal());
                            }
                        }


                        if(objectProperties.get(po).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")){
                            if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase("")) {
                                // A status with internal id 0 is not taken, so lifeCycleStatusId
                                // stays -1.
                                if(objectProperties.get(po).getDefaultValueInternalId()!= 0) {
                                    lifeCycleStatusId = objectProperties.get(po).getDefaultValueInternalId();
                                }

                            }

                        }



                    }


                    // A saved status always wins and sets externalRevision to 1. Without a status,
                    // a revNoSelected of -1 falls back to the internal revision series. Example:
                    // revNoSelected -1, no status and internalRevisionId 9 load series 9 as
                    // External.
                    if(revNoSelected == -1){
                        if(lifeCycleStatusId!=-1){
                            externalRevision = 1;
                            presenter = new DocumentAddPresenter(DocumentAdd.this);
                            presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,lifeCycleStatusId,"External");
                        }else{
                            if(internalRevisionId!=-1){
                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,internalRevisionId,"External");
                            }
                        }

                    }else{
                        if(lifeCycleStatusId!=-1){
                            externalRevision = 1;
                            presenter = new DocumentAddPresenter(DocumentAdd.this);
                            presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,lifeCycleStatusId,"External");
                        }
                    }
                }


                // A saved origin type is used if present, otherwise the Add Document Origin
                // preference, defaulting to 0.
                if(orderIDSavedValueLookUP==-1){
                    document.setDocumentOriginType(preferences5.getInt("Add Document Origin", 0));

                }else{
                    document.setDocumentOriginType(orderIDSavedValueLookUP);

                }

                document.setProcessId(1);
                document.setDocumentType(1);

                // serverUrl must contain "SVC" with at least one character before it, or
                // substring throws StringIndexOutOfBoundsException. Example: in "/data/p/SVC/x",
                // "SVC" sits at index 8, so the prefix is "/data/p". With imageUrl "a.pdf" the
                // path becomes "/data/p/TEMP/a.pdf". The path is built even when imageUrl is
                // empty.
                int projectFolderPathLocation = serverUrl.indexOf("SVC");

                final String selectedFilePath = (serverUrl.substring(0, projectFolderPathLocation-1))+"/TEMP/"+ imageUrl;

                // File details are set only when imageUrl is non-empty; source location and
                // file name both take imageUrl.
                if(!imageUrl.equalsIgnoreCase("")) {
                    document.setSourceLocation(imageUrl);
                    document.setFileName(imageUrl);
                    document.setFileURL(selectedFilePath);
                }




                // Blocks focus, cursor and scrolling so the row shows the genealogy without
                // editing.
                editText.setFocusable(false);
                editText.setActivated(false);
                editText.setCursorVisible(false);
                editText.setPressed(false);
                editText.setMovementMethod(null);

                if(mobileObjectFields.getFieldName().equalsIgnoreCase("GENO_KEY")){
                    // The GENO_KEY text may wrap across several lines.
                    editText.setSingleLine(false);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }else{
                    editText.setSingleLine();

                }
                // The image has no drawable or listener. It only fills the 0.1 weight so this row
                // lines up with the others.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, 50);
                layoutParams1.gravity = Gravity.END;
                layoutParams1.weight = (float) .1;

                clearImageEditText = new ImageView(DocumentAdd.this);
                clearImageEditText.setId(View.generateViewId());
                clearImageEditText.setClickable(true);
                clearImageEditText.setPadding(0,0,0,0);
                clearImageEditText.setLayoutParams(layoutParams1);
                clearImageEditText.setFocusable(true);

                inputLayout.addView(editText);
                linearLayout.addView(inputLayout);
                linearLayout.addView(clearImageEditText);





            }else{

                // Non-custom pickers and date fields open dialogs through their click listener
                // instead of taking typed text.
                if (mobileObjectFields.getControlType() == 1 || mobileObjectFields.getControlType() == 2 || mobileObjectFields.getControlType() == 3) {
                    if (mobileObjectFields.getIsCustomProperty() == 0) {
                        editText.setFocusable(false);
                    }
                }


                // Custom LOV fields of either kind, and custom date fields, also take no typed
                // input.
                if (mobileObjectFields.getIsCustomProperty() == 1) {
                    if (mobileObjectFields.getIsLov() == 1) {
                        editText.setFocusable(false);
                    }
                }


                if (mobileObjectFields.getIsCustomProperty() == 1) {
                    if (mobileObjectFields.getIsLov() == 2) {
                        editText.setFocusable(false);
                    }
                }

                if (mobileObjectFields.getIsCustomProperty() == 1) {
                    if (mobileObjectFields.getControlType() == 3) {
                        editText.setFocusable(false);

                    }
                }



                // Non-custom numeric fields accept up to 6 digits typed directly. Custom numeric
                // fields use the number picker instead.
                if (mobileObjectFields.getControlType() == 4) {

                    if (mobileObjectFields.getIsCustomProperty() == 0) {

                        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.LengthFilter(6);
                        editText.setFilters(filters);

                    }else {
                        editText.setFocusable(false);
                    }

                }

                // Typed rows are control type 0, non-custom numeric and control type 2. They get
                // the lock dialog on focus and a watcher that copies the text into the document.
                if(mobileObjectFields.getControlType() == 0 || (mobileObjectFields.getControlType() == 4 && mobileObjectFields.getIsCustomProperty()==0) || mobileObjectFields.getControlType() == 2) {
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {

                                // When numbering is locked, focusing DOC_NO shows the dialog and
                                // makes the row unfocusable, so it cannot be typed into.
                                if (mobileObjectFields.getFieldName().equals("DOC_NO")) {
                                    if(canChangeNumbering == 0){
                                        CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Number_Cannot_Change));
                                        commonDialog.setCanceledOnTouchOutside(false);
                                        commonDialog.setCancelable(false);
                                        commonDialog.show();
                                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                            @Override
                                            public void commonDialogClosed() {
                                            }
                                        });
                                        editText.setFocusable(false);
                                    }
                                }
                            }
                        }
                    });

                    // Copies each edit into the matching document field. Custom properties keep at
                    // most one entry per field here.
                    editText.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                            mobileObjectFields.getFieldName();
                            if (mobileObjectFields.getFieldName().equals("DOC_NO")) {
                                if (!editText.getText().equals("")) {
                                    document.setDocumentNumber(editText.getText().toString());
                                }
                            }

                            if (mobileObjectFields.getFieldName().equals("DOC_DESCRIPTION")) {
                                if (!editText.getText().equals("")) {
                                    document.setDocumentDescription(editText.getText().toString());
                                }
                            }

                            if (mobileObjectFields.getFieldName().equals("CLIENT_DOC_NO")) {
                                if (!editText.getText().equals("")) {
                                    document.setClientDocumentNumber(editText.getText().toString());
                                }
                            }

                            if (mobileObjectFields.getFieldName().equals("VENDOR_DOC_NO")) {
                                if (!editText.getText().equals("")) {
                                    document.setVendorDocumentNumber(editText.getText().toString());
                                }
                            }



                            if (mobileObjectFields.getFieldName().equals("SHEET_NO")) {
                                if (!editText.getText().equals("")) {

                                    document.setSheetnumber(editText.getText().toString());
                                    editText.getText().toString();

                                }
                            }


                            if (mobileObjectFields.getFieldName().equals("NO_OF_SHEETS")) {
                                if (!editText.getText().toString().equals("")) {
                                    // parseInt throws if the text is not a whole number, so this
                                    // row relies on numeric input.
                                    document.setNumberofSheets(Integer.parseInt(editText.getText().toString()));
                                    editText.getText().toString();

                                }
                            }

                            if (mobileObjectFields.getIsCustomProperty() == 1) {
                                int lo;
                                // The break right after remove keeps the loop from skipping
                                // entries. lo is below the size afterwards, unless the removed
                                // entry was last and the text is empty. In that case the block
                                // below adds nothing either.
                                for (lo = 0; lo < customProperties.size(); lo++) {
                                    if (customProperties.get(lo).getCustomPropertyFieldName().equals(mobileObjectFields.getFieldName())) {
                                        customProperties.remove(lo);
                                        if (!editText.getText().toString().equals("")) {
                                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                            saveCustomProperty.setProcessId(1);
                                            saveCustomProperty.setObjectId(objectId);
                                            saveCustomProperty.setObjectType(10);
                                            saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());
                                            saveCustomProperty.setCustomPropertyValue(editText.getText().toString());
                                            customProperties.add(saveCustomProperty);
                                        }
                                        break;
                                    }
                                }

                                if (lo == customProperties.size()) {
                                    if (!editText.getText().toString().equals("")) {
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(10);
                                        saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());
                                        saveCustomProperty.setCustomPropertyValue(editText.getText().toString());
                                        customProperties.add(saveCustomProperty);
                                    }
                                }

                            }


                        }

                        public void onTextChanged(CharSequence cs, int start, int before, int count) {
                        }

                        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

                        }

                    });


                    // The editable DOC_NO row either keeps a saved number or asks the server for
                    // numbering details.
                    if (mobileObjectFields.getControlType() == 0) {
                        if (mobileObjectFields.getFieldName().equals("DOC_NO")) {

                            docNoFocusViewId = editText.getId();

                            // isNewFieldSet becomes true only when a task has a saved document
                            // number. That number is used and the row locked.
                            boolean isNewFieldSet = false;
                            if(objectProperties!=null) {
                                int orderIDSavedValueLookUP = -1;
                                for (int po = 0; po < objectProperties.size(); po++) {

                                    if(objectProperties.get(po).getFieldName().equalsIgnoreCase("ORDER_ID")){
                                        if(!objectProperties.get(po).getDefaultValueInternal().equalsIgnoreCase("")) {
                                            orderIDSavedValueLookUP = Integer.parseInt(objectProperties.get(po).getDefaultValueInternal());

                                        }
                                    }
                                }

                                for (int pl = 0; pl < objectProperties.size(); pl++) {

                                    if (objectProperties.get(pl).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                        if (!objectProperties.get(pl).getDefaultValue().equalsIgnoreCase("")) {
                                            if (objectType == 1) {
                                                editText.setText(objectProperties.get(pl).getFieldName());

                                                document.setDocumentNumber(objectProperties.get(pl).getDefaultValue());
                                                editText.setFocusable(false);
                                                isNewFieldSet = true;
                                            }
                                        }
                                    }

                                }

                                // The request runs only with no saved project and no saved number.
                                // The ORDER_ID prefill sends its own request when a project is
                                // saved.
                                if(orderIDSavedValueLookUP == -1 && !isNewFieldSet){
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                                }



                            }else{
                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                            }




                            // The spinner stays up until the numbering chain or its error callback
                            // dismisses it.
                            progressDialog6.show();

                            // A click either shows the lock dialog or makes the row editable. A
                            // task with a saved number keeps it unfocusable, because the loop
                            // breaks before reaching the size.
                            editText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (canChangeNumbering == 0) {
                                        //means disable numbering
                                        CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Number_Cannot_Change));
                                        commonDialog.setCanceledOnTouchOutside(false);
                                        commonDialog.setCancelable(false);
                                        commonDialog.show();
                                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                            @Override
                                            public void commonDialogClosed() {
                                            }
                                        });
                                        editText.setFocusable(false);
                                    } else {
                                        int i = 0;
                                        while (i < objectProperties.size()) {

                                            if (objectProperties.get(i).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                                if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                    if (objectType == 1) {
                                                        editText.setFocusable(false);
                                                        break;
                                                    }
                                                }
                                            }
                                            i++;
                                        }

                                        if (i == objectProperties.size()) {
                                            editText.setFocusable(true);
                                            editText.setFocusableInTouchMode(true);
                                            editText.requestFocus();
                                            editText.setClickable(true);

                                        }
                                    }
                                }
                            });
                        }

                    }
                }else{
                    // Rows that are not typed open dialogs through controlOpener. Dates are
                    // matched by data type 3 first, then custom numbers, then picker fields.
                    if (mobileObjectFields.getDataType() == 3) {
                        editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controlOpener(editText.getId(), mobileObjectFields);
                            }
                        });
                    } else if (mobileObjectFields.getControlType() == 4 && mobileObjectFields.getIsCustomProperty() == 1) {
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controlOpener(editText.getId(), mobileObjectFields);
                            }
                        });
                    } else if (mobileObjectFields.getControlType() == 1) {
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only REV_NO_VALUE records that it was clicked before the picker
                                // opens.
                                if (mobileObjectFields.getFieldName().equals("REV_NO_VALUE")) {
                                    revisionNotClicked = 0;
                                }
                                controlOpener(editText.getId(), mobileObjectFields);
                            }
                        });
                    }
                }

                // A new document starts at sheet "1". A saved SHEET_NO in the prefill below
                // replaces it.
                if(mobileObjectFields.getFieldName().equals("SHEET_NO")){
                    //new document always "1"
                    editText.setText("1");
                    document.setSheetnumber("1");
                }

                        // Prefill runs once per saved property. Only the branch whose name equals
                        // this row's field does anything.
                        if(objectProperties!=null){
                        for (int i = 0; i < objectProperties.size(); i++) {
                            if (mobileObjectFields.getFieldName().equals("ORDER_ID") && objectProperties.get(i).getFieldName().equals("ORDER_ID")) {

                                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        // A saved project sets orderId, the project entry and the
                                        // document's project. It then asks for numbering details,
                                        // unless a task already has a number set by an earlier
                                        // row.
                                        this.orderId = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());

                                        ProjectDetails projectDetails = new ProjectDetails();
                                        projectDetails.setOrderId(objectProperties.get(i).getDefaultValueInternal());
                                        projectDetailsList.add(projectDetails);
                                        document.setProjectId(Integer.parseInt(objectProperties.get(i).getDefaultValueInternal()));


                                        if(objectType==1){

                                            if(document.getDocumentNumber()!=null){

                                            }else{
                                                // Uses whichever presenter instance is current when
                                                // the row is built.
                                                presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                                            }
                                        }else{
                                            presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                                        }

                                        if(objectType == 1){
                                            // Task links cannot change the project, so the row is
                                            // locked.
                                            if(addType.equalsIgnoreCase("Link")){
                                                editText.setFocusable(false);
                                            }
                                        }
                                    }
                            } else if (mobileObjectFields.getFieldName().equals("CLIENT_DOC_NO") && objectProperties.get(i).getFieldName().equals("CLIENT_DOC_NO")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        document.setClientDocumentNumber(objectProperties.get(i).getDefaultValue());
                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")){
                                                // Saved client and vendor numbers stay editable on a
                                                // task link only when the property allows editing.
                                                if(objectProperties.get(i).getEnableEditor() == 0){
                                                    editText.setFocusable(false);
                                                }

                                            }
                                        }
                                    }
                            } else if (mobileObjectFields.getFieldName().equals("VENDOR_DOC_NO") && objectProperties.get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        document.setVendorDocumentNumber(objectProperties.get(i).getDefaultValue());

                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")){
                                                if(objectProperties.get(i).getEnableEditor() == 0){
                                                    editText.setFocusable(false);
                                                }
                                            }
                                        }

                                    }
                            } else if (mobileObjectFields.getFieldName().equals("DOC_DESCRIPTION") && objectProperties.get(i).getFieldName().equals("DOC_DESCRIPTION")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        document.setDocumentDescription(objectProperties.get(i).getDefaultValue());
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("APR_REQ_DESC") && objectProperties.get(i).getFieldName().equals("APR_REQ_DESC")) {
                                    // A saved approval requirement becomes the picker
                                    // preselection. It is also registered so a project change can
                                    // clear it.
                                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        approvalRequirements.clear();
                                        ApprovalRequirementList apr = new ApprovalRequirementList();
                                        apr.setApprovalRequirementCode(objectProperties.get(i).getDefaultValueInternal());
                                        apr.setApprovalRequirementDescription(objectProperties.get(i).getDefaultValue());
                                        approvalRequirements.add(apr);
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        document.setApprovalRequirementCode(objectProperties.get(i).getDefaultValueInternal());
                                        addProjectReset(mobileObjectFields,editText.getId());

                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("AREA_CODE") && objectProperties.get(i).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        areas.clear();
                                        AreaList areaList = new AreaList();
                                        areaList.setAreaCode(objectProperties.get(i).getDefaultValue());
                                        areaList.setAreaCodeId(Integer.parseInt(objectProperties.get(i).getDefaultValueInternal()));
                                        // The area description comes from the separate
                                        // AREA_DESCRIPTION property, so the preselected area shows
                                        // both code and description.
                                        for(int po=0; po<objectProperties.size(); po++){
                                            if (objectProperties.get(po).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                                areaList.setAreaDescription(objectProperties.get(po).getDefaultValue());
                                            }
                                        }
                                        areas.add(areaList);
                                        document.setAreaCodeID(objectProperties.get(i).getDefaultValueInternal());
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        addProjectReset(mobileObjectFields,editText.getId());
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("SYSTEM_CODE") && objectProperties.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        systems.clear();
                                        SystemList systemList = new SystemList();
                                        systemList.setSystemId(Integer.parseInt(objectProperties.get(i).getDefaultValueInternal()));
                                        systemList.setSystemCode(objectProperties.get(i).getDefaultValue());
                                        // The system description comes from
                                        // ORDER_SYSTEM_DESCRIPTION in the same way.
                                        for(int po=0; po<objectProperties.size(); po++){
                                            if (objectProperties.get(po).getFieldName().equalsIgnoreCase("ORDER_SYSTEM_DESCRIPTION")) {
                                                systemList.setSystemDescription(objectProperties.get(po).getDefaultValue());
                                            }
                                        }
                                        systems.add(systemList);
                                        document.setSystemId(objectProperties.get(i).getDefaultValueInternal());
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        addProjectReset(mobileObjectFields,editText.getId());
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO") && objectProperties.get(i).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        document.setDocumentNumber(objectProperties.get(i).getDefaultValue());

                                        if(objectType == 1){
                                            editText.setFocusable(false);
                                        }

                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("SHEET_NO") && objectProperties.get(i).getFieldName().equalsIgnoreCase("SHEET_NO")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());


                                        document.setSheetnumber(objectProperties.get(i).getDefaultValue());

                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")) {
                                                if (objectProperties.get(i).getEnableEditor() == 0){
                                                    editText.setFocusable(false);
                                                }
                                            }

                                        }

                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE") && objectProperties.get(i).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        // The status code stored in the document is the internal
                                        // value, while the row shows the description.
                                        document.setLifeCycleStatusCode(objectProperties.get(i).getDefaultValueInternal());

                                        LifeCycleStatusList lifeCycleStatusList = new LifeCycleStatusList();
                                        lifeCycleStatusList.setLCSCode(objectProperties.get(i).getDefaultValueInternal());
                                        lifeCycleStatusList.setLCSDescription(objectProperties.get(i).getDefaultValue());
                                        lifeCycleStatusList.setRevisionSeriesId(objectProperties.get(i).getDefaultValueInternalId());
                                        lifeCycleStatuses.add(lifeCycleStatusList);
                                        addProjectReset(mobileObjectFields,editText.getId());
                                        // The status view id is recorded again here, so callbacks
                                        // find the prefilled row.
                                        lcsStatusViewId = editText.getId();
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("NO_OF_SHEETS") && objectProperties.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        document.setNumberofSheets(Integer.parseInt(objectProperties.get(i).getDefaultValue()));
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("INT_REV_NO") && objectProperties.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                                    presenter = new DocumentAddPresenter(DocumentAdd.this);

                                    presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,objectProperties.get(i).getDefaultValueInternalId(),"Internal");

                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("REV_NO_VALUE") && objectProperties.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                    // A saved external revision loads its own series, unless a
                                    // status already requested one. Without it, the series of each
                                    // INT_REV_NO entry is loaded as External.
                                    firstTabIndex = editText.getId();
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        if(externalRevision!=1){
                                            presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,objectProperties.get(i).getDefaultValueInternalId(),"External");
                                        }
                                    }else{
                                        for(int po=0; po<objectProperties.size(); po++){
                                            if(objectProperties.get(po).getFieldName().equalsIgnoreCase("INT_REV_NO")){
                                                presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,objectProperties.get(po).getDefaultValueInternalId(),"External");
                                            }
                                        }
                                    }

                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("SHEET_SIZE") && objectProperties.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE")) {
                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(objectProperties.get(i).getDefaultValue());
                                        // The sheet size id comes from the internal value and must
                                        // parse as an integer.
                                        document.setSheetSize(Integer.parseInt(objectProperties.get(i).getDefaultValueInternal()));

                                        SheetSizeListResponse sheetSizeList = new SheetSizeListResponse();
                                        sheetSizeList.setSheetSize(objectProperties.get(i).getDefaultValue());
                                        sheetSizeList.setSheetSizeId(Integer.parseInt(objectProperties.get(i).getDefaultValueInternal()));
                                        sheetSizes.add(sheetSizeList);

                                    }
                            } else if (mobileObjectFields.getIsCustomProperty() == 1 && objectProperties.get(i).getIsCustomProperty() == 1
                                    && mobileObjectFields.getFieldName().equals(objectProperties.get(i).getFieldName()) && objectProperties.get(i).getDefaultValue() != null && !objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("") && !objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {

                                    editText.setText(objectProperties.get(i).getDefaultValue());


                                    if (mobileObjectFields.getIsLov() == 1) {


                                        // Only single-choice LOV rows are registered for a project
                                        // reset. Their values are reloaded after a project change.
                                        addProjectReset(mobileObjectFields, editText.getId());
                                    }

                                    // If the field already has an entry, it is replaced in place
                                    // through a null placeholder. Otherwise a new entry is built
                                    // by LOV kind below.
                                    int pl = 0;
                                    while (pl < customProperties.size()) {
                                        if (customProperties.get(pl).getCustomPropertyFieldName().equals(mobileObjectFields.getFieldName())) {
                                            customProperties.remove(pl);
                                            customProperties.add(pl, null);

                                            //already values present
                                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                            saveCustomProperty.setProcessId(1);
                                            saveCustomProperty.setObjectId(this.objectId);
                                            saveCustomProperty.setObjectType(10);
                                            saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());

                                            if (mobileObjectFields.getIsLov() == 1) {
                                                if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                    saveCustomProperty.setLovID(Integer.parseInt(objectProperties.get(i).getLovIds()));
                                                    int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                    CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                    customPropertyLOV.setCharId(charId);
                                                    customPropertyLOV.setClassId(0);
                                                    customPropertyLOV.setID(Integer.parseInt(objectProperties.get(i).getLovIds()));
                                                    customPropertyLOV.setValueDescription(objectProperties.get(i).getDefaultValue());
                                                    customPropertyLovs.add(customPropertyLOV);

                                                }
                                            } else {
                                                if (mobileObjectFields.getIsLov() == 2) {
                                                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                        saveCustomProperty.setLovID(Integer.parseInt(objectProperties.get(i).getLovIds()));
                                                        int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                        CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                        customPropertyLOV.setCharId(charId);
                                                        customPropertyLOV.setClassId(0);
                                                        customPropertyLOV.setID(Integer.parseInt(objectProperties.get(i).getLovIds()));
                                                        customPropertyLOV.setValueDescription(objectProperties.get(i).getDefaultValue());
                                                        customPropertyLovs.add(customPropertyLOV);
                                                    }

                                                } else {

                                                    if (mobileObjectFields.getControlType() == 3) {

                                                        // Date values keep only the text before the first
                                                        // space. A value without a space is stored whole.
                                                        if (objectProperties.get(i).getDefaultValue().contains(" ")) {
                                                            saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue().substring(0, objectProperties.get(i).getDefaultValue().indexOf(" ")));
                                                        } else {
                                                            saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue());
                                                        }


                                                    } else {
                                                        saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue());
                                                    }


                                                }
                                            }
                                            customProperties.add(saveCustomProperty);
                                            break;
                                        }
                                        pl++;
                                    }

                                    if (pl == customProperties.size()) {
                                        if (mobileObjectFields.getIsLov() == 1) {
                                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                // LOV ids and values are split on commas with any
                                                // spaces around them and paired by position.
                                                // Example: ids "3, 7" and values "P, Q" add two
                                                // entries, 3 with P and 7 with Q.
                                                List<String> charc = Arrays.asList(objectProperties.get(i).getLovIds().split("\\s*,\\s*"));
                                                List<String> charv = Arrays.asList(objectProperties.get(i).getDefaultValue().split("\\s*,\\s*"));
                                                for (int lm = 0; lm < charc.size(); lm++) {
                                                    SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                                    saveCustomProperty.setProcessId(1);
                                                    saveCustomProperty.setObjectId(this.objectId);
                                                    saveCustomProperty.setObjectType(10);
                                                    saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());
                                                    saveCustomProperty.setLovID(Integer.parseInt(charc.get(lm)));
                                                    customProperties.add(saveCustomProperty);

                                                    int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                    CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                    customPropertyLOV.setCharId(charId);
                                                    customPropertyLOV.setClassId(0);
                                                    customPropertyLOV.setID(Integer.parseInt(charc.get(lm)));
                                                    customPropertyLOV.setValueDescription(charv.get(lm));
                                                    customPropertyLovs.add(customPropertyLOV);
                                                }
                                            }

                                        } else {
                                            if (mobileObjectFields.getIsLov() == 2) {

                                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                                saveCustomProperty.setProcessId(1);
                                                saveCustomProperty.setObjectId(this.objectId);
                                                saveCustomProperty.setObjectType(10);
                                                saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());

                                                // An isLov 2 value with LOV ids stores the id.
                                                // Without ids it stores the display text, so free
                                                // text entered against that LOV is kept.
                                                if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                    if (!objectProperties.get(i).getLovIds().equalsIgnoreCase("")) {
                                                        saveCustomProperty.setLovID(Integer.parseInt(objectProperties.get(i).getLovIds()));

                                                    } else {
                                                        saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue());
                                                    }

                                                    int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                    CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                    customPropertyLOV.setCharId(charId);
                                                    customPropertyLOV.setClassId(0);
                                                    if (!objectProperties.get(i).getLovIds().equalsIgnoreCase("")) {
                                                        customPropertyLOV.setID(Integer.parseInt(objectProperties.get(i).getLovIds()));
                                                    }
                                                    customPropertyLOV.setValueDescription(objectProperties.get(i).getDefaultValue());
                                                    customPropertyLovs.add(customPropertyLOV);
                                                    customProperties.add(saveCustomProperty);

                                                }
                                            } else {
                                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                                saveCustomProperty.setProcessId(1);
                                                saveCustomProperty.setObjectId(this.objectId);
                                                saveCustomProperty.setObjectType(10);
                                                saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());

                                                if (mobileObjectFields.getControlType() == 3) {

                                                    if (objectProperties.get(i).getDefaultValue().contains(" ")) {
                                                        saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue().substring(0, objectProperties.get(i).getDefaultValue().indexOf(" ")));
                                                    } else {
                                                        saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue());
                                                    }


                                                } else {
                                                    saveCustomProperty.setCustomPropertyValue(objectProperties.get(i).getDefaultValue());
                                                }

                                                customProperties.add(saveCustomProperty);
                                            }

                                        }

                                    }

                                    while (customProperties.remove(null)) ;
                            }
                        }
                    }


                // Trailing image for ordinary rows, slightly shorter than the GENO_KEY one and
                // centred.
                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(0, 45);
                layoutParams12.gravity = Gravity.CENTER;
                layoutParams12.weight = (float) .1;

                clearImageEditText = new ImageView(DocumentAdd.this);
                clearImageEditText.setId(View.generateViewId());

                clearImageEditText.setClickable(true);
                clearImageEditText.setPadding(0, 20, 0, 0);
                clearImageEditText.setLayoutParams(layoutParams12);
                clearImageEditText.setFocusable(true);


                // DOC_NO shows a more icon that opens numbering. Every other row shows a clear
                // icon.
                if(mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO")){
                    clearImageEditText.setImageResource(R.drawable.ic_more_horiz_black);
                }else{
                    clearImageEditText.setImageResource(R.drawable.ic_clear_black);
                }


                clearImageEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearDataOnImage(editText.getId(), mobileObjectFields);
                    }
                });
                inputLayout.addView(editText);

                linearLayout.addView(inputLayout);
                // Each lookup row adds its image once. On a task link, a saved value that cannot
                // be edited or removed turns the image invisible. Example: a saved CLIENT_DOC_NO
                // with enableEditor 0 keeps the space but hides the icon.
                if (!mobileObjectFields.getFieldName().equals("REV_NO_VALUE")) {

                    if(mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO")){
                        if(objectType == 1){
                            if(addType.equalsIgnoreCase("Link")){
                                int i = 0;
                                while (i < objectProperties.size()) {
                                    if (objectProperties.get(i).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                        if (objectProperties.get(i).getEnableEditor() == 0) {
                                            if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                if (objectType == 1) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    i++;
                                }
                                if (i == objectProperties.size()) {
                                    linearLayout.addView(clearImageEditText);
                                }else{

                                    clearImageEditText.setVisibility(View.INVISIBLE);
                                    linearLayout.addView(clearImageEditText);
                                }
                            }else{
                                linearLayout.addView(clearImageEditText);
                            }
                        }else {
                                linearLayout.addView(clearImageEditText);
                            }

                    }else{
                        // The address row cannot be cleared, so its image is hidden.
                        if(mobileObjectFields.getFieldName().equalsIgnoreCase("GPS_LOCATION")){
                            clearImageEditText.setVisibility(View.INVISIBLE);
                            linearLayout.addView(clearImageEditText);
                        }else{
                            if(mobileObjectFields.getFieldName().equalsIgnoreCase("CLIENT_DOC_NO")){
                                if(objectType == 1){
                                    if(addType.equalsIgnoreCase("Link")){
                                        int i = 0;
                                        while (i < objectProperties.size()) {
                                            if (objectProperties.get(i).getFieldName().equalsIgnoreCase("CLIENT_DOC_NO")) {
                                                if (objectProperties.get(i).getEnableEditor() == 0) {
                                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                        if (objectType == 1) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            i++;
                                        }
                                        if (i == objectProperties.size()) {
                                            linearLayout.addView(clearImageEditText);
                                        }else{

                                            clearImageEditText.setVisibility(View.INVISIBLE);
                                            linearLayout.addView(clearImageEditText);
                                        }
                                    }else{
                                        linearLayout.addView(clearImageEditText);
                                    }
                                }else{
                                    linearLayout.addView(clearImageEditText);
                                }
                            }else{
                                if(mobileObjectFields.getFieldName().equalsIgnoreCase("VENDOR_DOC_NO")){
                                    if(objectType == 1){
                                        if(addType.equalsIgnoreCase("Link")){
                                            int i = 0;
                                            while (i < objectProperties.size()) {
                                                if (objectProperties.get(i).getFieldName().equalsIgnoreCase("VENDOR_DOC_NO")) {
                                                    if (objectProperties.get(i).getEnableEditor() == 0) {
                                                        if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                            if (objectType == 1) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                i++;
                                            }
                                            if (i == objectProperties.size()) {
                                                linearLayout.addView(clearImageEditText);
                                            }else{

                                                clearImageEditText.setVisibility(View.INVISIBLE);
                                                linearLayout.addView(clearImageEditText);
                                            }
                                        }else{
                                            linearLayout.addView(clearImageEditText);
                                        }
                                    }else{
                                        linearLayout.addView(clearImageEditText);
                                    }

                                }else{
                                    if(mobileObjectFields.getFieldName().equalsIgnoreCase("SHEET_NO")){
                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")){

                                                int i = 0;
                                                while (i < objectProperties.size()) {
                                                    if (objectProperties.get(i).getFieldName().equalsIgnoreCase("SHEET_NO")) {
                                                        if (objectProperties.get(i).getEnableEditor() == 0) {
                                                            if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                                if (objectType == 1) {
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    i++;
                                                }
                                                if (i == objectProperties.size()) {
                                                    linearLayout.addView(clearImageEditText);
                                                }else{
                                                    clearImageEditText.setVisibility(View.INVISIBLE);
                                                    linearLayout.addView(clearImageEditText);
                                                }
                                            }else{
                                                linearLayout.addView(clearImageEditText);
                                            }
                                        }else{
                                            linearLayout.addView(clearImageEditText);
                                        }
                                    }else{
                                        if(mobileObjectFields.getFieldName().equalsIgnoreCase("ORDER_ID")){
                                            if(objectType == 1){
                                                if(addType.equalsIgnoreCase("Link")){

                                                    int i = 0;
                                                    while (i < objectProperties.size()) {
                                                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                                            if (objectProperties.get(i).getEnableEditor() == 0) {
                                                                if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                                    if (objectType == 1) {
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        i++;
                                                    }
                                                    if (i == objectProperties.size()) {
                                                        linearLayout.addView(clearImageEditText);
                                                    }else{
                                                        clearImageEditText.setVisibility(View.INVISIBLE);
                                                        linearLayout.addView(clearImageEditText);
                                                    }
                                                }else{
                                                    linearLayout.addView(clearImageEditText);
                                                }
                                            }else{
                                                linearLayout.addView(clearImageEditText);
                                            }

                                        }else{
                                            if(mobileObjectFields.getFieldName().equalsIgnoreCase("APR_REQ_DESC")){
                                                if(objectType == 1){
                                                    if(addType.equalsIgnoreCase("Link")){

                                                        int i = 0;
                                                        while (i < objectProperties.size()) {
                                                            if (objectProperties.get(i).getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                                                                // Approval and system rows check enableRemoveButton
                                                                // instead of enableEditor. When no locked value
                                                                // exists, the link state becomes 1 and controlOpener
                                                                // allows the picker even when the row has text.
                                                                if (objectProperties.get(i).getEnableRemoveButton() == 0) {
                                                                    if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                                        if (objectType == 1) {
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            i++;
                                                        }
                                                        if (i == objectProperties.size()) {
                                                            approvalLinkState = 1;
                                                            linearLayout.addView(clearImageEditText);
                                                        }else{
                                                            clearImageEditText.setVisibility(View.INVISIBLE);
                                                            linearLayout.addView(clearImageEditText);
                                                        }
                                                    }else{
                                                        linearLayout.addView(clearImageEditText);
                                                    }
                                                }else{
                                                    linearLayout.addView(clearImageEditText);
                                                }
                                            }else{
                                                if(mobileObjectFields.getFieldName().equalsIgnoreCase("SYSTEM_CODE")){
                                                    if(objectType == 1){
                                                        if(addType.equalsIgnoreCase("Link")){

                                                            int i = 0;
                                                            while (i < objectProperties.size()) {
                                                                if (objectProperties.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                                                    if (objectProperties.get(i).getEnableRemoveButton() == 0) {
                                                                        if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                                            if (objectType == 1) {
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                i++;
                                                            }
                                                            if (i == objectProperties.size()) {
                                                                systemLinkState = 1;
                                                                linearLayout.addView(clearImageEditText);
                                                            }else{
                                                                clearImageEditText.setVisibility(View.INVISIBLE);
                                                                linearLayout.addView(clearImageEditText);
                                                            }
                                                        }else{
                                                            linearLayout.addView(clearImageEditText);
                                                        }
                                                    }else{
                                                        linearLayout.addView(clearImageEditText);
                                                    }
                                                }else{
                                                    linearLayout.addView(clearImageEditText);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The revision row gets an empty image with no drawable, keeping its width.
                    clearImageEditText.setImageResource(0);
                    linearLayout.addView(clearImageEditText);
                }


            }
            // Rows are added in fieldSettings order, which follows the server's field list.
            containerLayout.addView(linearLayout);


        }
    }

    /**
     * Handles the save reply. Errors are joined and shown with the spinner dismissed. On success
     * the reply is kept, the first-stage ids are gathered into stageIds, and the workflow decision
     * runs.
     */
    @Override
    public void addDocumentDetails(AddDocumentResponse addDocumentResponse, int size) {
        if (addDocumentResponse.getErrorMsg() != null) {
            String errorMsg = "";
            // Messages are joined without separators.
            for (int i = 0; i < addDocumentResponse.getErrorMsg().size(); i++) {
                errorMsg = errorMsg + addDocumentResponse.getErrorMsg().get(i);
            }
            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentAdd.this, errorMsg);
            customHtmlDialog.setCanceledOnTouchOutside(false);
            customHtmlDialog.setCancelable(false);
            customHtmlDialog.show();
            customHtmlDialog.setCustomHtmlDialogListener(() -> {
            });
            progressDialog6.dismiss();
        } else {
            addDocumentResponseGlobal = addDocumentResponse;

            // With bypass, the first stage and each destination linked from it are collected.
            // Example: first stage 10 with links 10 to 11 and 10 to 12 gives 10, 11 and 12.
            if (bypassFirstStage == 1) {
                int sourceStageId = -1;
                for (int j = 0; j < selectedFields.size(); j++) {
                    if (((WFTeamStageProperties) selectedFields.get(j)).getStageType() == 1) {
                        sourceStageId = ((WFTeamStageProperties) selectedFields.get(j)).getStageId();
                        stageIds.add(((WFTeamStageProperties) selectedFields.get(j)).getStageId());
                    }
                }
                for (int k = 0; k < attachedFiles.size(); k++) {
                    if (sourceStageId == ((WFTeamStageLinkProperties) attachedFiles.get(k)).getSourceStageID()) {
                        stageIds.add(((WFTeamStageLinkProperties) attachedFiles.get(k)).getDestinationStageID());
                    }
                }
            } else {
                if (selectedFields != null) {
                    for (int j = 0; j < selectedFields.size(); j++) {
                        if (((WFTeamStageProperties) selectedFields.get(j)).getStageType() == 1) {
                            stageIds.add(((WFTeamStageProperties) selectedFields.get(j)).getStageId());
                        }
                    }
                }
            }
            startAssignWorkflowOperation();
        }
    }

    @Override
    public void addDocumentError(String error) {
        progressDialog6.dismiss();
    }

    /**
     * Puts the first generated number into the editable DOC_NO row and the document. An empty
     * reply only dismisses the spinner.
     */
    @Override
    public void addGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
            ((EditText) findViewById(docNoFocusViewId)).setText(generatedNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
            document.setDocumentNumber(generatedNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
        }
        progressDialog6.dismiss();
    }

    @Override
    public void addGeneratedNumberError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addGetLifeCycleStatus(LifeCycleStatusListResponse lifeCycleStatusListResponse, String viewMode) {
        if (lifeCycleStatusListResponse.getLifeCycleStatusLists().size() == 0) {
            commonService9.showToast(getString(R.string.Str_Life_Cycle_Status_Not_Available), DocumentAdd.this);
        } else {
            if (viewMode.equalsIgnoreCase("Dialog")) {
                twoSectionDialog = new SingleSelcetionDialogTwoSection(
                        this,
                        DocumentAdd.this,
                        lifeCycleStatusListResponse.getLifeCycleStatusLists(),
                        lifeCycleStatuses);
                twoSectionDialog.setCanceledOnTouchOutside(false);
                twoSectionDialog.setCancelable(false);
                twoSectionDialog.show();
                // The status row is disabled while the dialog is open and enabled again by both
                // outcomes.
                EditText lcsStatusView = (EditText) findViewById(lcsStatusViewId);
                lcsStatusView.setEnabled(false);
                twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                    @Override
                    public void singleSelectedDialogValue(String value, int selectedIndex) {

                    }

                    @Override
                    public void singleSelectionDialogCancel() {
                        lcsStatusView.setEnabled(true);
                    }

                    @Override
                    public void singleSelectionDialogValueString(String value, String selectedId, String lcsId) {
                        lcsStatusView.setEnabled(true);
                        lcsStatusView.setText("");
                        lcsStatusView.setText(value);
                        document.setLifeCycleStatusCode(selectedId);

                        lifeCycleStatuses.clear();

                        for (int i = 0; i < lifeCycleStatusListResponse.getLifeCycleStatusLists().size(); i++) {
                            if (lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getLCSCode().equals(selectedId)) {
                                lifeCycleStatuses.add(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i));
                            }
                        }

                        // A status set to use the existing series reloads project revision
                        // details. Otherwise its own series is loaded as External and
                        // externalRevision becomes 1.
                        for (int i = 0; i < lifeCycleStatusListResponse.getLifeCycleStatusLists().size(); i++) {
                            if (selectedId.equals(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getLCSCode())) {
                                if (lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getUseExistingRevisionSeries() == 1) {
                                    folderStages.clear();
                                    externalRevision = 0;
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    presenter.getRevisionDetailsPre(orderId, objectId, 0);
                                } else {
                                    folderStages.clear();
                                    externalRevision = 1;
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getRevisionSeriesId(), "External");
                                }
                            }
                        }

                        // With a project chosen, the workflow team is looked up again, because the
                        // team can depend on the status code.
                        if (projectDetailsList.size() > 0) {
                            workflowTeamId = 0;
                            orderId2 = Integer.parseInt(projectDetailsList.get(0).getOrderId());
                            WorkflowPresenter presenter = new WorkflowPresenter(DocumentAdd.this);
                            presenter.getProjectWorkflowDetails(orderId2, "project");
                            progressDialog6.show();
                        }
                    }
                });
            }
            // Reapplies the stored status without a dialog; nothing is requested when no status is
            // stored.
            if (viewMode.equalsIgnoreCase("Clear")) {
                if (lifeCycleStatuses.size() > 0) {
                    if (((LifeCycleStatusList) lifeCycleStatuses.get(0)).getUseExistingRevisionSeries() == 1) {
                        externalRevision = 0;
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getRevisionDetailsPre(orderId, objectId, 0);
                    } else {
                        folderNumber = -1;
                        externalRevision = 1;
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, ((LifeCycleStatusList) lifeCycleStatuses.get(0)).getRevisionSeriesId(), "External");
                    }
                }
            }
        }
        progressDialog6.dismiss();
    }

    @Override
    public void addLifeCycleStatusError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addGetMobileObjectProperties(GetMobileObjectFieldSettingsResponse getMobileObjectFieldSettingsResponse) {

        // Server field descriptions are replaced by the object's own descriptions, matched by name
        // ignoring case. If names repeat, the last match wins. The merge is skipped when
        // objectProperties is null.
        for (int j = 0; objectProperties != null && j < objectProperties.size(); j++) {
            for (int i = 0; i < getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().size(); i++) {
                if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equalsIgnoreCase(objectProperties.get(j).getFieldName())) {
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).setFieldDescription(objectProperties.get(j).getFieldDescription());
                }
            }
        }

        // Copies each server setting into a new object. For some fields the control type is
        // replaced.
        for (int i = 0; i < getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().size(); i++) {

            MobileObjectFieldSettings mobileObjectFieldSettingsadd = new MobileObjectFieldSettings();

            // Precedence of control types: the document, client and vendor numbers are type 0, and
            // the revision, sheet size and address are type 1. Others keep the server value.
            // Custom dates then become 3, and custom data types 0 and 2 become 4. Example: a
            // custom type-2 field sent as control 0 with isLov 1 becomes 4, then 1.
            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("DOC_NO") ||
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("CLIENT_DOC_NO") ||
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                mobileObjectFieldSettingsadd.setControlType(0);
            } else {
                if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("REV_NO_VALUE") ||
                        getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("SHEET_SIZE")) {
                    mobileObjectFieldSettingsadd.setControlType(1);
                } else {
                    if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("GPS_LOCATION")) {
                        mobileObjectFieldSettingsadd.setControlType(1);
                    } else {
                        mobileObjectFieldSettingsadd.setControlType(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getControlType());
                    }
                }
            }

            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType() == 3 &&
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                mobileObjectFieldSettingsadd.setControlType(3);
            }

            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType() == 2 &&
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                mobileObjectFieldSettingsadd.setControlType(4);
            }

            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType() == 0 &&
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                mobileObjectFieldSettingsadd.setControlType(4);
            }

            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getControlType() == 0 &&
                    (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsLov() == 1 ||
                            getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsLov() == 2)) {
                mobileObjectFieldSettingsadd.setControlType(1);
            }

            mobileObjectFieldSettingsadd.setClassId(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getClassId());
            mobileObjectFieldSettingsadd.setClassName(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getClassName());
            mobileObjectFieldSettingsadd.setDataType(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType());
            mobileObjectFieldSettingsadd.setFieldDescription(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldDescription());
            mobileObjectFieldSettingsadd.setFieldName(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName());
            mobileObjectFieldSettingsadd.setIsCustomProperty(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty());
            mobileObjectFieldSettingsadd.setIsLov(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsLov());
            mobileObjectFieldSettingsadd.setIsMultipleLOV(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsMultipleLOV());
            mobileObjectFieldSettingsadd.setSelected(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getSelected());
            mobileObjectFieldSettingsadd.setMandatory(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getMandatory());
            mobileObjectFieldSettingsadd.setOrderSerialNo(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getOrderSerialNo());
            mobileObjectFieldSettingsadd.setPropertyId(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getPropertyId());
            mobileObjectFieldSettingsadd.setRangeId(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getRangeId());
            mobileObjectFieldSettingsadd.setFieldSize(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldSize());
            mobileObjectFieldSettingsadd.setDecimalSize(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDecimalSize());

            // Only selected fields are kept, split into custom and non-custom lists, and all of
            // them go to fieldSettings.
            if (mobileObjectFieldSettingsadd.getSelected()) {
                if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                    extraList.add(mobileObjectFieldSettingsadd);
                } else {
                    attachmentList.add(mobileObjectFieldSettingsadd);
                }
            }

            if (mobileObjectFieldSettingsadd.getSelected()) {
                fieldSettings.add(mobileObjectFieldSettingsadd);
            }
        }

        // designList is emptied so that only the rows built by this pass are searchable.
        designList.clear();

        for (int k = 0; k < fieldSettings.size(); k++) {
            addDesign((MobileObjectFieldSettings) fieldSettings.get(k));
        }

        // Saved area, system and project ids become the conditions for the later resource queries.
        if (objectProperties != null) {
            for (int j = 0; j < objectProperties.size(); j++) {
                if (objectProperties.get(j).getDefaultValueInternal() != null) {
                    if (objectProperties.get(j).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                        if (!objectProperties.get(j).getDefaultValueInternal().equalsIgnoreCase("")) {
                            areaCode = Integer.parseInt(objectProperties.get(j).getDefaultValueInternal());
                        }
                    }

                    if (objectProperties.get(j).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (!objectProperties.get(j).getDefaultValueInternal().equalsIgnoreCase("")) {
                            preConditionThird = Integer.parseInt(objectProperties.get(j).getDefaultValueInternal());
                        }
                    }

                    if (objectProperties.get(j).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                        if (!objectProperties.get(j).getDefaultValueInternal().equalsIgnoreCase("")) {
                            orderId2 = Integer.parseInt(objectProperties.get(j).getDefaultValueInternal());
                        }
                    }

                }
            }
        }

        // A task first checks whether it already has a workflow. A project starts the team lookup
        // directly.
        if (objectType == 1) {
            new CommonServicePresenter(DocumentAdd.this).checkHasWorkFlow(taskId, objectType, null);
            progressDialog6.show();
        } else {
            startWorkflowResourceLoading();
        }
    }

    @Override
    public void addGetMobileObjectPropertiesError(String error) {
        progressDialog6.dismiss();
    }

    String ReverseMappingValues = "";
    @Override
    public void addLoadNumberingBlocks(NumberingBlocksResponse documentNumberBlocks, int type) {

        if (documentNumberBlocks != null) {

            List<NumberingBlockDetails> block = new ArrayList<>();
            block.clear();
            for (int k = 0; k < documentNumberBlocks.getNumberingBlocks().size(); k++) {

                NumberingBlockDetails details = new NumberingBlockDetails();
                details.setBlockId(documentNumberBlocks.getNumberingBlocks().get(k).getBlockId());
                details.setBlockValue(documentNumberBlocks.getNumberingBlocks().get(k).getDefaultValue());
                details.setDisplayOrder(documentNumberBlocks.getNumberingBlocks().get(k).getDisplayOrder());
                block.add(details);
            }
            // Deleted numbers are requested only with a connection. The spinner shown here is
            // dismissed by that reply.
            if (commonService9.checkConnection()) {
                progressDialog6.show();
                numberingTemplatePresenter.getDeletedNumbersPre(type, block, true);
            }

            int k = documentNumberBlocks.getNumberingBlocks().size();

            List<BlockDetails> autoDetails = new ArrayList<>();
            List<BlockDetails> manualDetails = new ArrayList<>();
            if (k > 0) {

                int num = 0;
                for (int m = 0; m < documentNumberBlocks.getNumberingBlocks().size(); m++) {

                    if (documentNumberBlocks.getNumberingBlocks().get(m).getBlockType().equals("Autogenerate")) {
                        BlockDetails details = new BlockDetails();
                        details.setBlockId(documentNumberBlocks.getNumberingBlocks().get(m).getBlockId());
                        details.setBlockType(documentNumberBlocks.getNumberingBlocks().get(m).getBlockType());
                        details.setProcessId(1);
                        autoDetails.add(details);
                        num++;
                    } else {

                        if (autoNumberFlag.equalsIgnoreCase("true")) {

                            List<GetDocumentPropertiesResponse> properties = new ArrayList<>();
                            GetDocumentPropertiesResponse documentPropertiesResponseDatum = new GetDocumentPropertiesResponse();
                            documentPropertiesResponseDatum.setDocumentProperties(objectProperties);
                            properties.clear();
                            properties.add(documentPropertiesResponseDatum);

                            for (int i = 0; i < properties.get(0).getDocumentProperties().size(); i++) {

                                // A block is filled only when it names a mapping field and the
                                // generation fields have arrived. A null default becomes empty
                                // text, so later checks never see null.
                                if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName() != null && numberGenerationFields != null) {

                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue() == null) {
                                        documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue("");
                                    }

                                    // Fill the block from the generation field its mapping names
                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {

                                        if (numberGenerationFields.getDocumentOriginCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getDocumentOriginCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {

                                        if (numberGenerationFields.getAreaCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getAreaCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {

                                        if (numberGenerationFields.getDisciplineCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getDisciplineCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {

                                        if (numberGenerationFields.getDisciplineCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getDisciplineCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {

                                        if (numberGenerationFields.getParentDocNumber() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getParentDocNumber());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {

                                        if (numberGenerationFields.getProjectNumber() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getProjectNumber());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {

                                        if (numberGenerationFields.getReceiverCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getReceiverCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {

                                        if (numberGenerationFields.getSystemCode() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getSystemCode());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("INITIAL")) {

                                        if (numberGenerationFields.getUserInitial() != null) {
                                            documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getUserInitial());
                                        }

                                    } else if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {

                                        if (numberGenerationFields.getGenealogyLevels() != null) {

                                            if (numberGenerationFields.getGenealogyLevels().size() > 0) {
                                                documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(numberGenerationFields.getGenealogyLevels().get(0).getLevelCode());
                                            }
                                        }
                                    }

                                    if (!documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue().equalsIgnoreCase(""))
                                        documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue());

                                    // PROJ_NO takes the project number in orderId3 when a saved
                                    // ORDER_ID property exists and the number is not empty.
                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {

                                        for (int l = 0; l < properties.get(0).getDocumentProperties().size(); l++) {

                                            if (properties.get(0).getDocumentProperties().get(l).getFieldName().equalsIgnoreCase("ORDER_ID")) {

                                                if (!orderId3.equalsIgnoreCase(""))
                                                    documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(orderId3);
                                            }
                                        }
                                    }
                                }
                            }

                            // Custom property values override the mapped defaults
                            for (int i = 0; i < customProperties.size(); i++) {

                                // A custom property with the same field name as the block's
                                // mapping replaces the mapped value.
                                if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName() != null) {

                                    if (documentNumberBlocks.getNumberingBlocks().get(m).getMappingFieldName().equalsIgnoreCase(customProperties.get(i).getCustomPropertyFieldName())) {
                                        documentNumberBlocks.getNumberingBlocks().get(m).setDefaultValue(customProperties.get(i).getCustomPropertyValue());
                                    }
                                }
                            }
                        }
                    }

                    if (autoNumberFlag.equalsIgnoreCase("true")) {

                        BlockDetails details = new BlockDetails();
                        details.setBlockId(documentNumberBlocks.getNumberingBlocks().get(m).getBlockId());
                        details.setBlockType(documentNumberBlocks.getNumberingBlocks().get(m).getBlockType());
                        details.setProcessId(1);
                        details.setBlockValue(documentNumberBlocks.getNumberingBlocks().get(m).getDefaultValue());
                        manualDetails.add(details);

                        // Collect the non-autogenerated blocks that still have no value
                        emptyBlockIndices.clear();
                        for (int l = 0; l < manualDetails.size(); l++) {
                            if (!manualDetails.get(l).getBlockType().equalsIgnoreCase("Autogenerate") && manualDetails.get(l).getBlockValue().equalsIgnoreCase(""))
                                emptyBlockIndices.add(l);
                        }

                        if (autoNumberFlag.equalsIgnoreCase("true")) {

                            if (emptyBlockIndices.size() == 0) {

                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.generateNumber(type, manualDetails, 1);

                            } else {
                                goToNumberingTemplate();
                            }
                        }
                    }
                }

                if (num == k) {
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.generateNumber(type, autoDetails, 1);
                } else {
                    canChangeNumbering = 1;
                }
            }

        }
    }

    @Override
    public void addLoadNumberingBlocksError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    @Override
    public void addNewRevisionSeriesDetails(RevisionSeriesDetailsList mRevisionSeriesDetailsListResponse, String mType) {

        if (mType.equalsIgnoreCase("Internal") && externalRevision == 0) {

            // revNo is the saved internal revision number, or -1. The matching entry is used, or
            // the first entry when none matches.
            int revNo = -1;
            for (int i = 0; i < objectProperties.size(); i++) {

                if (objectProperties.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                    if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase("")) {
                        revNo = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                    }
                }
            }

            int i = 0;
            for (i = 0; i < mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size(); i++) {

                if (mRevisionSeriesDetailsListResponse.
                        getRevisionSeriesDetailsResponseCollection().get(i).getInternalRevisionNumber() == revNo) {
                    break;
                }
            }

            if (i == mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size()) {

                if (mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                    document.setRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber());
                    document.setRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                }
            } else {
                document.setRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(i).getInternalRevisionNumber());
                document.setRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
            }

        }

        if (mType.equalsIgnoreCase("External")) {

            EditText revisionNumber = (EditText) findViewById(firstTabIndex);

            if (revNoSelected == 1) {

                // The saved external revision's internal value is tried first, then the saved
                // internal revision. Example: a saved value of 2 and entries with internal numbers
                // 0, 1, 2 select index 2.
                int revNo = -1;
                for (int i = 0; i < objectProperties.size(); i++) {

                    if (objectProperties.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {

                        if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                            revNo = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                    }
                }

                if (revNo == -1) {

                    for (int i = 0; i < objectProperties.size(); i++) {

                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                            if (!objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                revNo = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                            }
                        }
                    }
                }

                int j = 0;
                for (j = 0; j < mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size(); j++) {

                    if (mRevisionSeriesDetailsListResponse.
                            getRevisionSeriesDetailsResponseCollection().get(j).getInternalRevisionNumber() == revNo) {

                        break;
                    }
                }

                // No match falls back to entry 0. An empty collection leaves the document
                // unchanged.
                if (j == mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size()) {

                    if (mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size() > 0) {

                        if (revisionNumber != null) {
                            revisionNumber.setText(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                        }

                        document.setUserRevisionNumberValue(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                        document.setUserRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                        document.setUserRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber());
                        folderStages.add(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                } else {

                    if (revisionNumber != null) {
                        revisionNumber.setText(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                    }

                    document.setUserRevisionNumberValue(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                    document.setUserRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                    document.setUserRevisionNumberIndex(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j).getInternalRevisionNumber());
                    folderStages.add(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(j));
                }

                document.setUserRevisionNumberStatus(0);
            } else {

                // The dialog's pick sets the revision from the chosen internal number and keeps
                // only the matching entries as the selection.
                singleSelectionDialog = new SingleSelectionDialog(DocumentAdd.this, fieldSettings2, mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection(), folderStages);
                singleSelectionDialog.show();
                singleSelectionDialog.setCancelable(false);
                singleSelectionDialog.setCanceledOnTouchOutside(false);
                if (revisionNumber != null) {
                    revisionNumber.setEnabled(false);
                }
                singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                    @Override
                    public void singleSelecedDialogStringValue(String lFieldNameLabel, String gsonFieldName) {

                    }

                    @Override
                    public void singleSelectedDialogCancel() {

                        revNoSelected = 1;
                        if (revisionNumber != null) {
                            revisionNumber.setEnabled(true);
                        }
                    }

                    @Override
                    public void singleSelectedDialogValue(String lFieldNameLabel, int value) {

                        if (revisionNumber != null) {
                            revisionNumber.setEnabled(true);
                            revisionNumber.setText("");
                            revisionNumber.setText(lFieldNameLabel);
                        }
                        revNoSelected = 1;
                        folderStages.clear();

                        for (int l = 0; l < mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().size(); l++) {

                            if (mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(l).getInternalRevisionNumber() == value) {

                                folderStages.add(mRevisionSeriesDetailsListResponse.getRevisionSeriesDetailsResponseCollection().get(l));
                            }
                        }

                        document.setUserRevisionNumberValue(lFieldNameLabel);
                        document.setUserRevisionSeriesId(mRevisionSeriesDetailsListResponse.getRevisionSeriesID());
                        document.setUserRevisionNumberIndex(value);
                        document.setUserRevisionNumberStatus(0);
                    }
                });
            }
        }

        progressDialog6.dismiss();
    }

    @Override
    public void addNewRevisionSeriesDetailsError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    @Override
    public void addNumberingDetails(DocumentNumberingTemplateResponse template) {

        canChangeNumbering = template.getCanChangeNumberingLogic();
        canChangeNumber = template.getCanChangeNumberingLogic();
        templateId = template.getTemplateId();

        // The task id is passed as leaf level only for object type 1; otherwise -2
        int LeafLevel = -2;
        // Only a task with a non-zero task id is sent as its own leaf level; everything else sends
        // -2.
        if (objectType == 1) {
            if (taskId != 0) {
                LeafLevel = taskId;
            }
        }

        numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(objectId, LeafLevel, orderId, objectType);
    }

    @Override
    public void addNumberingDetailsError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    @Override
    public void addPersonalFolderObjectLink(NucleusPersonalFolderObjectLinkResponse mNucleusPersonalFolderObjectLinkResponse) {

        if (mNucleusPersonalFolderObjectLinkResponse.getProcessDetails() != null) {
            if (mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().size() > 0) {

                if (mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails() != null &&
                        mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {

                    CommonDialog addDialog = new CommonDialog(DocumentAdd.this, mNucleusPersonalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg());
                    addDialog.setCanceledOnTouchOutside(false);
                    addDialog.setCancelable(false);
                    addDialog.show();
                    addDialog.setCommonDilaogListener(() -> finish());
                } else {

                    // Clear the stored location data once the document is linked
                    preferencesEditor6 = preferences5.edit();
                    preferencesEditor6.remove("LocationGranted");
                    preferencesEditor6.remove("Lattitude");
                    preferencesEditor6.remove("Longitude");
                    preferencesEditor6.remove("Altitude");
                    preferencesEditor6.remove("Address");
                    preferencesEditor6.apply();

                    commonService9.showToast(getString(R.string.Str_Document_Added_Successfully), DocumentAdd.this);
                    int FolderNumber = preferences5.getInt("Folder_Number", -1);
                    int FolderCriteria = preferences5.getInt("Folder_Criteria_id", -1);
                    String FolderName = preferences5.getString("Folder_Name", null);

                    Intent intent = new Intent(DocumentAdd.this, DocumentList.class);
                    intent.putExtra("Folder_Name", FolderName);
                    intent.putExtra("Folder_Number", FolderNumber);
                    intent.putExtra("Folder_Criteria_id", FolderCriteria);
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
            }
        }
        progressDialog6.dismiss();
    }

    @Override
    public void addPersonalFolderObjectLinkError(String localizedMessage) {
        progressDialog6.dismiss();
    }

    int categoryId;


    /**
     * Registers a lookup row once per field name, with its view id, settings and LOV kind. Later
     * calls for the same name keep the first id.
     */
    public void addProjectReset(MobileObjectFieldSettings mobileObjectFieldSettings, int attachmentId) {
        int i = 0;
        for (i = 0; i < objectFields.size(); i++) {
            if (objectFields.get(i).getFieldName().equalsIgnoreCase(mobileObjectFieldSettings.getFieldName())) {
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


        // j reaches the size when REV_NO_VALUE is not among the selected non-custom fields. Then
        // only the internal index and series are set from entry 0.
        int j = 0;
        for (j = 0; j < attachmentList.size(); j++) {
            if (((MobileObjectFieldSettings) attachmentList.get(j)).getFieldName().equals("REV_NO_VALUE")) {
                break;
            }
        }
        if (addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection().size() > 0) {
            if (j == attachmentList.size()) {
                document
                        .setRevisionNumberIndex((addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection()
                                .get(0).getInternalRevisionNumber()));
                document.setRevisionSeriesId(addRevisionSeriesDetails.getRevisionSeriesID());
            } else {

                // With an automatic selection, entry 0 fills the revision row and the user
                // revision. The internal values follow only while externalRevision is 0.
                if (revNoSelected == 1) {
                    EditText editText = (EditText) findViewById(firstTabIndex);
                    editText.setText("");
                    editText.setText(addRevisionSeriesDetails.getRevisionSeriesDetailsResponseCollection().get(0)
                            .getExternalRevisionNumber());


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
                    // The dialog edits the open row found by controlId. Its pick keeps the
                    // matching entries as the selection.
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



        progressDialog6.dismiss();

    }


    @Override
    public void addRevisionSeriesDetailsError(String addBasicDocumentError) {

        progressDialog6.dismiss();
    }

    @Override
    public void addSearchObjectDetails(SearchObjectResponse objectResponse) {
        List<ProjectDetails> projectDetails = new ArrayList<>();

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

        twoSectionDialog = new SingleSelcetionDialogTwoSection(DocumentAdd.this, projectDetails, projectDetailsList, projectSecurityEnabled);
        twoSectionDialog.setCanceledOnTouchOutside(false);
        twoSectionDialog.setCancelable(false);
        twoSectionDialog.show();

        final EditText editText = (EditText) findViewById(controlId);
        editText.setEnabled(false);
        twoSectionDialog
                .setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {


                    // Choosing a project resets everything that depends on it. It asks for
                    // numbering, revision details, single-choice LOVs and the workflow team again,
                    // then clears the dependent rows.
                    @Override
                    public void singleSelectedDialogValue(String value, int selectedId) {
                        editText.setEnabled(true);
                        editText.setText("");
                        editText.setText(value);
                        orderId = selectedId;
                        projectDetailsList.clear();
                        externalRevision = 0;
                        ProjectDetails projectDetails = new ProjectDetails();
                        projectDetails.setOrderId(orderId + "");
                        projectDetails.setOrderNo(value);
                        projectDetailsList.add(projectDetails);
                        if (projectDetailsList.size() > 0) {
                            orderId3 = projectDetailsList.get(0).getOrderNo();
                        } else {
                            orderId3 = "";
                        }

                        document.setProjectId(orderId);
                        folderStages.clear();

                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                        presenter.getRevisionDetailsPre(orderId, objectId, 0);

                        // Each single-choice LOV row is reloaded with mode 1, whereas
                        // controlOpener sends 0.
                        for (int j = 0; j < objectFields.size(); j++) {
                            if (objectFields.get(j).getIsLov() == 1) {
                                presenter
                                        .getCustomPropertyLov(
                                                objectFields.get(j)
                                                        .getMobileObjectFieldSettings(),
                                                objectId, objectType, orderId,categoryId, 1, null);
                            }
                        }
                        workflowTeamId = 0;
                        orderId2 = orderId;
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
                        workflowPresenter.getProjectWorkflowDetails(orderId2, "project");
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
        progressDialog6.dismiss();

    }

    @Override
    public void addSearchObjectDetailsError(String addBasicDocumentError) {

        progressDialog6.dismiss();
    }

    @Override
    public void addSheetSize(SheetSizeList addSheetSize) {
        if (addSheetSize.getSheetSizeResponseCollection().size() == 0) {
            commonService9.showToast(getString(R.string.Str_Sheet_Size_Not_Available), DocumentAdd.this);
        } else {
            final List sheetSizeList = new ArrayList<>();

            for (int i = 0; i < addSheetSize.getSheetSizeResponseCollection().size(); i++) {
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
        // An empty system list only shows a toast. A pick stores the id, uses it as the third
        // resource condition and reloads the resources.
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
                            systems.clear();

                            for (int j = 0; j < addSystemCode.getSystemLists().size(); j++) {
                                if (addSystemCode.getSystemLists().get(j).getSystemId() == selectedId) {
                                    systems.add(addSystemCode.getSystemLists().get(j));
                                }

                            }

                            document.setSystemId(String.valueOf(selectedId));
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
     * Asks before leaving. A task returns to the screen named by fromScreen after clearing the
     * stored project flag and location. A project goes to DocumentList, unless it came from
     * Document Details Tab 2, and then finishes.
     */
    public void backControl() {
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

                            int Folder_Number = preferences5.getInt(
                                    "TaskSmartFolderID", -1);
                            String Folder_Name = preferences5.getString(
                                    "TaskSmartFolderName", "");
                            int Folder_Criteria_id = preferences5.getInt(
                                    "TaskSmartFolderCriteriaId", -1);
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
                                preferences5 = getSharedPreferences("mypref",
                                        Context.MODE_PRIVATE);
                                preferencesEditor6 = preferences5.edit();
                                // Leaving for Search here stores tileQuickAccess as true, whereas
                                // the success paths store false.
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

                            preferencesEditor6 = preferences5.edit();
                            preferencesEditor6.remove("LocationGranted");
                            preferencesEditor6.remove("Lattitude");
                            preferencesEditor6.remove("Longitude");
                            preferencesEditor6.remove("Altitude");
                            preferencesEditor6.remove("Address");
                            preferencesEditor6.apply();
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
                            finish();

                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
    }

    /**
     * The document number, a non-zero revision series and a sheet number are required. Example:
     * number "A1", series 4 and sheet "1" pass, while series 0 or an empty sheet fails.
     */
    public Boolean checkFields() {
        if (document.getDocumentNumber() != null && document.getRevisionSeriesId() != null && document.getSheetnumber() != null) {
            if (!document.getDocumentNumber().equals("") && document.getRevisionSeriesId() != 0 && !document.getSheetnumber().equals("")  ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    /**
     * True means no revision series: null or 0. onClick checks this before checkFields.
     */
    public Boolean checkRevision() {
        if (document.getRevisionSeriesId() == null) {
            return true;
        } else if (document.getRevisionSeriesId() == 0) {
            return true;
        } else {
            return false;
        }
    }
    public void clearDataOnImage(final int viewId, final MobileObjectFieldSettings fieldSettings) {
        // Clears one row from its trailing image. Project, area, system and status also reset
        // their dependent state and reload. DOC_NO instead opens numbering. Custom properties also
        // drop their stored entries.
        final EditText currentEditFill = findViewById(viewId);
        switch (fieldSettings.getFieldName()) {
            // Clearing the project sends -1 as the project id to numbering and revision details.
            // It sets orderId2 to 0 and workflowTeamId to 0 before the resources reload.
            case "ORDER_ID":
                currentEditFill.setText("");
                document.setProjectId(-1);
                orderId = -1;
                projectDetailsList.clear();
                projectChooserCleaner2();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                orderId2=0;
                workflowTeamId = 0;
                loadWorkflowResources();
                presenter.getRevisionDetailsPre(orderId, objectId, 0);
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                break;
            case "AREA_CODE":
                currentEditFill.setText("");
                document.setAreaCodeID("");
                areaCode = null;
                loadWorkflowResources();
                break;
            case "SYSTEM_CODE":
                currentEditFill.setText("");
                systems.clear();
                document.setSystemId("");
                preConditionThird = null;
                loadWorkflowResources();
                break;
            case "LCS_STATUS_CODE":
                currentEditFill.setText("");
                externalRevision = 0;
                folderStages.clear();
                lifeCycleStatuses.clear();
                document.setLifeCycleStatusCode("");
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getRevisionDetailsPre(orderId, objectId, 0);
                if (projectDetailsList.size() > 0) {
                    workflowTeamId = 0;
                    orderId2 = Integer.parseInt(projectDetailsList.get(0).getOrderId());
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
                    workflowPresenter.getProjectWorkflowDetails(orderId2, "project");
                    progressDialog6.show();
                }
                break;
            case "DOC_NO":
                if (canChangeNumbering == 0) {
                    CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Number_Cannot_Change));
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                } else {
                    numberEditText = currentEditFill;
                    // Empty text with a template and no earlier attempt starts automatic
                    // numbering. Every other case opens the template screen. Example: templateId
                    // 3, count -1 and an empty row load the blocks, and a second press opens the
                    // screen.
                    if (currentEditFill.getText().toString().equalsIgnoreCase("")) {
                        if (templateId > 0) {
                            if (numberingRetryCount == -1) {
                                autoNumberFlag = "true";
                                numberingRetryCount = numberingRetryCount + 1;
                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.getLoadNumberingBlocksPre(templateId, "");
                            } else {
                                goToNumberingTemplate();
                            }
                        }else {
                            goToNumberingTemplate();
                        }
                    } else {
                        goToNumberingTemplate();
                    }
                }
                break;
            case "VENDOR_DOC_NO":
                currentEditFill.setText("");
                document.setVendorDocumentNumber("");
                break;
            case "DOC_DESCRIPTION":
                currentEditFill.setText("");
                document.setDocumentDescription("");
                break;
            case "CLIENT_DOC_NO":
                currentEditFill.setText("");
                document.setClientDocumentNumber("");
                break;
            case "NO_OF_SHEETS":
                currentEditFill.setText("");
                document.setNumberofSheets(-1);
                break;
            case "SHEET_SIZE":
                currentEditFill.setText("");
                sheetSizes.clear();
                document.setSheetSize(-1);
                break;
            case "SHEET_NO":
                currentEditFill.setText("");
                document.setSheetnumber("");
                break;
            case "APR_REQ_DESC":
                currentEditFill.setText("");
                approvalRequirements.clear();
                document.setApprovalRequirementCode("");
                break;
            case "END_OF_LIFE":
                currentEditFill.setText("");
                document.setEndOfLife(null);
                break;
        }
        // Removes this field's LOV entries that share an id with its stored values, then its
        // stored values, both through null placeholders.
        if (fieldSettings.getIsCustomProperty() == 1) {
            currentEditFill.setText("");
            for (int i = 0; i < customProperties.size(); i++) {
                for (int j = 0; j < customPropertyLovs.size(); j++) {
                    if (customPropertyLovs.get(j).getID() == customProperties.get(i).getLovID()) {
                        if (fieldSettings.getFieldName().equalsIgnoreCase(customProperties.get(i).getCustomPropertyFieldName())) {
                            customPropertyLovs.remove(j);
                            customPropertyLovs.add(j, null);
                        }
                    }
                }
                while (customPropertyLovs.remove(null)) ;
                if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings.getFieldName())) {
                    customProperties.remove(i);
                    customProperties.add(i, null);
                }
            }
            while (customProperties.remove(null)) ;
        }
    }
    /**
     * Opens the picker or dialog for one row. The view id and settings are stored first, so the
     * callbacks edit the right row. Without a connection only a toast is shown.
     */
    public void controlOpener(final int viewId, final MobileObjectFieldSettings fieldSettings) {
        controlId = viewId;
        fieldSettings2 = fieldSettings;
        if (!commonService9.checkConnection()) {
            commonService9.showToast(getString(R.string.Str_Show_Toast_Error), DocumentAdd.this);
        } else {
            if (fieldSettings.getFieldName().equals("REV_NO_VALUE")) {
                progressDialog6.show();
                firstTabIndex = viewId;
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                // A status with its own series loads that series as External; otherwise project
                // revision details are requested. This branch needs lifeCycleStatuses to hold an
                // entry.
                if (externalRevision == 1) {
                    presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, ((LifeCycleStatusList) lifeCycleStatuses.get(0)).getRevisionSeriesId(), "External");
                } else {
                    presenter.getRevisionDetailsPre(orderId, objectId, 0);
                }

            } else if (fieldSettings.getFieldName().equals("ORDER_ID")) {
                // Task links keep the saved project, so nothing opens.
                if (objectType == 1 && addType.equalsIgnoreCase("Link")) {

                } else {
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.getEnabledProjectSecurity();
                    progressDialog6.show();
                }
            } else if (fieldSettings.getFieldName().equals("LCS_STATUS_CODE")) {
                addProjectReset(fieldSettings,viewId);
                progressDialog6.show();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.GetLifeCycleStatusPre(orderId, "Dialog");
                lcsStatusViewId = viewId;

            } else if (fieldSettings.getFieldName().equals("AREA_CODE")) {
                addProjectReset(fieldSettings,viewId);
                // Area and system lists need a project; orderId -1 shows a toast instead.
                if (orderId == -1) {
                    commonService9.showToast(getString(R.string.Str_Area_Not_Available), DocumentAdd.this);
                } else {
                    progressDialog6.show();
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.GetAreaCodePre(orderId);
                }
            } else if (fieldSettings.getFieldName().equals("SYSTEM_CODE")) {
                addProjectReset(fieldSettings,viewId);
                EditText transmittalType = findViewById(viewId);
                if (objectType == 1 && addType.equalsIgnoreCase("Link")) {
                    // On a task link, a filled system row opens the picker only when
                    // systemLinkState is not 0.
                    if (transmittalType.getText().toString().equalsIgnoreCase("") || systemLinkState != 0) {
                        if (orderId == -1) {
                            commonService9.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
                        } else {
                            progressDialog6.show();
                            presenter = new DocumentAddPresenter(DocumentAdd.this);
                            presenter.GetSystemPre(orderId);
                        }
                    }
                } else {
                    if (orderId == -1) {
                        commonService9.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
                    } else {
                        progressDialog6.show();
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.GetSystemPre(orderId);
                    }
                }

            } else if (fieldSettings.getFieldName().equals("APR_REQ_DESC")) {
                EditText approvalEditText = findViewById(viewId);
                if (objectType == 1 && addType.equalsIgnoreCase("Link")) {
                    if (approvalEditText.getText().toString().equalsIgnoreCase("") || approvalLinkState != 0) {

                        addProjectReset(fieldSettings,viewId);
                        progressDialog6.show();
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getApprovalrequirementCodePre(orderId);
                    }
                } else {
                    addProjectReset(fieldSettings,viewId);
                    progressDialog6.show();
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.getApprovalrequirementCodePre(orderId);
                }
            } else if (fieldSettings.getFieldName().equals("SHEET_SIZE")) {
                progressDialog6.show();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getSheetSizePre();
            } else if (fieldSettings.getIsCustomProperty() == 1 && (fieldSettings.getIsLov() == 1 || fieldSettings.getIsLov() == 2)) {
                if (fieldSettings.getIsLov() == 1)
                    addProjectReset(fieldSettings,viewId);
                progressDialog6.show();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getCustomPropertyLov(fieldSettings, objectId, objectType, orderId,categoryId, 0,null);

            } else if (fieldSettings.getControlType() == 3) {
                if (fieldSettings.getFieldName().equals("END_OF_LIFE")) {
                    controlLabel = "End of Life";
                } else if (fieldSettings.getIsCustomProperty() == 1) {
                    controlLabel = "Custom property";
                }
                EditText editText = findViewById(viewId);
                String str_date = editText.getText().toString();
                Date date = null;
                // The row's current text is parsed with the display pattern. Text that fails to
                // parse leaves date null, and the picker starts at today.
                DateFormat formatter = new SimpleDateFormat(preferences5.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                try {
                    date = formatter.parse(str_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // The "MM" month is 1-based, so the dialog is built with it and then corrected
                    // by updateDate with month - 1. Example: March gives 3, and updateDate(…, 2,
                    // …) selects March.
                    int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                    int month = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                    int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());
                    calendar2.setTime(date);
                    DatePickerDialog dateDialog = new DatePickerDialog(DocumentAdd.this, dateSetListener, year, month, day);
                    dateDialog.getDatePicker().updateDate(year, month - 1, day);
                    dateDialog.show();
                } else {
                    calendar2 = Calendar.getInstance();
                    DatePickerDialog dateDialog = new DatePickerDialog(DocumentAdd.this, dateSetListener, calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                    dateDialog.show();
                }
            }

            // A separate check from the chain above, so custom numeric rows always open the number
            // picker after it.
            if (fieldSettings.getControlType() == 4) {
                if (fieldSettings.getIsCustomProperty() == 1) {
                    EditText editText = findViewById(viewId);
                    NumberPickerDialog numberPickerDialog = new NumberPickerDialog(DocumentAdd.this, fieldSettings.getFieldSize(), fieldSettings.getDecimalSize(), fieldSettings.getFieldDescription(), editText.getText().toString());
                    numberPickerDialog.setCanceledOnTouchOutside(false);
                    numberPickerDialog.setCancelable(false);
                    numberPickerDialog.show();
                    editText.setEnabled(false);
                    numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                        @Override
                        public void numberpickerdialogCanceled() {
                            editText.setEnabled(true);
                        }

                        @Override
                        public void numberpickerdialogvalue(String value) {

                            editText.setText(value);
                            editText.setEnabled(true);
                            int i = 0;
                            // Replaces or adds the single entry for this field. An empty value
                            // removes it without adding.
                            for (i = 0; i < customProperties.size(); i++) {
                                if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings.getFieldName())) {
                                    customProperties.remove(i);
                                    if (!editText.getText().toString().equals("")) {
                                        SaveCustomProperty customProperty = new SaveCustomProperty();
                                        customProperty.setProcessId(1);
                                        customProperty.setObjectId(objectId);
                                        customProperty.setObjectType(10);
                                        customProperty.setCustomPropertyFieldName(fieldSettings.getFieldName());
                                        customProperty.setCustomPropertyValue(editText.getText().toString());
                                        customProperties.add(customProperty);
                                    }
                                    break;
                                }
                            }
                            if (i == customProperties.size()) {
                                if (!editText.getText().toString().equals("")) {
                                    SaveCustomProperty customProperty = new SaveCustomProperty();
                                    customProperty.setProcessId(1);
                                    customProperty.setObjectId(objectId);
                                    customProperty.setObjectType(10);
                                    customProperty.setCustomPropertyFieldName(fieldSettings.getFieldName());
                                    customProperty.setCustomPropertyValue(editText.getText().toString());
                                    customProperties.add(customProperty);
                                }
                            }
                        }
                    });
                }
            }
        }
    }
    @Override
    public void getAssignWorkflowResponse(AssignWorkflowResponse assignWorkflowResponse) {
        try {
            if (assignWorkflowResponse.getErrorMsg() != null) {
                if (assignWorkflowResponse.getErrorMsg().size() > 0) {
                    String htmlText = assignWorkflowResponse.getErrorMsg().get(0);
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentAdd.this, htmlText);
                    customHtmlDialog.show();
                    customHtmlDialog.setCustomHtmlDialogListener(() -> {
                        progressDialog6.dismiss();
                        postAddOperation();
                    });
                } else {
                    progressDialog6.dismiss();
                    postAddOperation();
                }
            } else {
                progressDialog6.dismiss();
                postAddOperation();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getAssignWorkflowResponseError(String error) {
     try {
            progressDialog6.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getDeletedNumbersResponseError(String error) {
        try {
            progressDialog6.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse) {
        try {
            progressDialog6.dismiss();
            if (getDeletedNumbersResponse != null) {
                deletedNumbersResponse = getDeletedNumbersResponse;
                if (getDeletedNumbersResponse.getDeletedNumbers() != null) {
                    if (getDeletedNumbersResponse.getDeletedNumbers().size() == 0) {
                        deletedState = false;
                    } else {
                        deletedState = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse getDocumentNumberGenerationFieldsResponse) {
        try {
            numberGenerationFields = getDocumentNumberGenerationFieldsResponse;
            presenter = new DocumentAddPresenter(DocumentAdd.this);
            presenter.getLoadNumberingBlocksPre(templateId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String error) {

    }

    @Override
    public void getEnableProjectSecurityError(String error) {
        try {
            progressDialog6.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        if (commonService9.showError(enableProjectSecurityResponse.getErrorMsg(), DocumentAdd.this)) {
            try {
                if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                    preferencesEditor6 = preferences5.edit();
                    preferencesEditor6.putBoolean("DocumentAddProjectEnabled", true);
                    preferencesEditor6.apply();
                }
                projectSecurityEnabled = enableProjectSecurityResponse.getEnableProjectSecurity();

                progressDialog6.dismiss();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getSearchObjectPre();
                progressDialog6.show();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse, String flag) {
        try {
            progressDialog6.dismiss();
            if (commonService9.showError(genoProjectGenealogyAndWFResponse.getErrorMsg(), DocumentAdd.this)) {
                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size() > 0) {
                    boolean issuePurposeCodeFlag = false;
                    //Getting workflow team id based on issue purpose code of object
                    for (int i = 0; i < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); i++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getGenoKey() == objectId) {
                            if (lifeCycleStatuses.size() > 0) {
                                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getIssuePurposeode() != null) {
                                    if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getIssuePurposeode().equals(((LifeCycleStatusList) lifeCycleStatuses.get(0)).getLCSCode())) {
                                        workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getWfTeamId();
                                        issuePurposeCodeFlag = true;
                                    }
                                }
                            }
                        }
                    }

                    //Getting workflow team id based on issue purpose code " - Default " of object
                    for (int i = 0; i < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); i++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getGenoKey() == objectId) {
                            if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getIssuePurposeID() == 0) {
                                if (!issuePurposeCodeFlag)
                                    workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getWfTeamId();
                            }
                        }
                    }

                }
                if (flag.equalsIgnoreCase("load") || flag.equalsIgnoreCase("project")) {

                    // With no resolved team and no preference team, the workflow box is hidden.
                    // Otherwise the box shows and the team is requested.
                    if (workflowTeamId == 0 && preferences5.getInt("Add Document Workflow Team Id", 0) == 0) {
                        chk_start_workflow.setVisibility(View.GONE);
                    } else {

                        chk_start_workflow.setVisibility(View.VISIBLE);
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
                        if (workflowTeamId == 0) {
                            workflowPresenter.sendGetWorkflowTeamPre(0, preferences5.getInt("Add Document Workflow Team Id", -1), "Document Add", null);
                        } else {
                            workflowPresenter.sendGetWorkflowTeamPre(0, workflowTeamId, "Document Add", null);
                        }
                        progressDialog6.show();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    SingleSelectionDialog selectionDialog;
    List workflowResources;


    @Override
    public void getLinkDocumentLinkDocumentToObjectError(String error) {
        progressDialog6.dismiss();
    }

    /**
     * Handles the task link reply. Errors are joined and shown, and a completed-task error gets
     * the success text in front. Without errors, the stored values are cleared and the screen
     * named by fromScreen opens.
     */
    @Override
    public void getLinkDocumentLinkDocumentToObjectResponse(DocumentOperationResponse documentOperationResponse) {
        String errorMessage="";
        if(documentOperationResponse.getErrorMsg() != null)
        {
            if(documentOperationResponse.getErrorMsg().size() > 0)
            {
                for(int i=0; i<documentOperationResponse.getErrorMsg().size(); i++)
                {
                    errorMessage = errorMessage + documentOperationResponse.getErrorMsg().get(i);
                }
                String str = errorMessage;
                String CmpString="This task is completed";
                if(errorMessage.contains(CmpString)==true) {
                    str = getString(R.string.Str_Document_IS_Added_Successfully) + str;

                }
                CustomHtmlDialog dialog = new CustomHtmlDialog(this, str);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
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
            preferencesEditor6 = preferences5.edit();
            preferencesEditor6.remove("DocumentAddProjectEnabled");
            preferencesEditor6.remove("LocationGranted");
            preferencesEditor6.remove("Lattitude");
            preferencesEditor6.remove("Longitude");
            preferencesEditor6.remove("Altitude");
            preferencesEditor6.remove("Address");
            preferencesEditor6.apply();
            if(fromScreen.equals("TaskDetails")) {
                Intent intent = new Intent(DocumentAdd.this, TaskDetailActivity.class);
                intent.putExtra("Folder_Number", folderId);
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
            if (!commonService9.checkConnection()) {
                commonService9.showToast(getString(R.string.Str_Show_Toast_Error), this);
            }
            else {
                presenter = new DocumentAddPresenter(this);
                ArrayList list = new ArrayList<RelatedCorrespondenceDetails>();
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
                // Only the first task property entry is read, so the reply must contain one.
                orderId = taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderID();
                ProjectDetails projdetails = new ProjectDetails();
                projdetails.setOrderDescription(taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderDescription());
                projdetails.setOrderId("" + taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderID());
                projdetails.setOrderNo(taskBasicDetailsResponse.getTaskBasicProperties().get(0).getOrderNo());
                projectDetailsList.add(projdetails);
                presenter = new DocumentAddPresenter(this);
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
            if (commonService9.showError(workflowResourceResponse.getErrorMsg(), this)) {
                workflowResources.clear();
                filteredResources.clear();
                for (i = 0; i < workflowResourceResponse.getWorkflowResourceList().size(); i++) {
                    if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == defaultStageId &&
                            workflowResourceResponse.getWorkflowResourceList().get(i).getLoginName() != null) {
                        filteredResources.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                    }
                }
                workflowResources.addAll(workflowResourceResponse.getWorkflowResourceList());
                if (preferences5.getInt("Add Document Can Start Workflow", 0) == 1) {
                    chk_start_workflow.setChecked(true);
                }
                chk_start_workflow.setVisibility(View.VISIBLE);
                chk_start_workflow.setEnabled(true);
                WorkflowPresenter presenter = new WorkflowPresenter(this);
                List<Integer> workflowList = new ArrayList<>();
                // The resolved team is used when above 1, otherwise the preference team.
                if(workflowTeamId>1){
                    workflowList.add(workflowTeamId);
                }else{
                    workflowList.add(preferences5.getInt("Add Document Workflow Team Id", -1));
                }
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
            progressDialog6.dismiss();
            if (commonService9.showError(workflowTeamResponses.getErrorMsg(), this)) {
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
            progressDialog6.dismiss();
            if(getNumberingBlockValueResponse!=null) {
                for(int k=0; k<getNumberingBlockValueResponse.getGenNoDetails().size(); k++) {
                    for(int i=0; i<fieldSettings.size(); i++) {
                        if(getNumberingBlockValueResponse.getGenNoDetails().get(k).getMappingField() != null && ((MobileObjectFieldSettings)fieldSettings.get(i)).getFieldName() != null && getNumberingBlockValueResponse.getGenNoDetails().get(k).getMappingField().equalsIgnoreCase(((
                                MobileObjectFieldSettings)fieldSettings.get(i)).getFieldName()))
                        {
                            for(int j=0; j<designList.size(); j++)
                            {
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
            progressDialog6.dismiss();
            if (commonService9.showError(wResponse.getErrorMsg(), this)) {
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

    ArrayList attachmentList2;
    int smartFolderNumber;
    ArrayList pendingLinks;
    Button okButton;
    String serverUrl;
    String imageUrl;
    String locationGranted;
    List extraValues;
    int taskRevisionNumber;
    int newTaskId;
    int projectId;
    List stageProperties;
    List stageLinkProperties;

    /**
     * Clears the rows registered with LOV kind 0, the dependent lists and the document codes after
     * a project change. It also blanks the DOC_NO row, so that row must exist.
     */
    public void projectChooserCleaner() {
        for (int i = 0; i < objectFields.size(); i++) {
            if (objectFields.get(i).getIsLov()==0) {
                ((EditText) findViewById(objectFields.get(i).getId())).setText("");
            }
        }
        lifeCycleStatuses.clear();
        areas.clear();
        systems.clear();
        approvalRequirements.clear();
        externalRevision = 0;
        document.setSystemId("");
        document.setAreaCodeID("");
        document.setApprovalRequirementCode("");
        document.setLifeCycleStatusCode("");
        document.setDocumentNumber("");
        ((EditText) findViewById(documentNumberViewId)).setText("");
    }
    /**
     * Clears only the system, area and status rows, then reapplies the stored status's series
     * through the "Clear" status request.
     */
    public void projectChooserCleaner2() {
        for (int i = 0; i < objectFields.size(); i++) {

            if (objectFields.get(i).getMobileObjectFieldSettings().getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                ((EditText) findViewById(objectFields.get(i).getId())).setText("");
            }
            if (objectFields.get(i).getMobileObjectFieldSettings().getFieldName().equalsIgnoreCase("AREA_CODE")) {
                ((EditText) findViewById(objectFields.get(i).getId())).setText("");
            }
            if (objectFields.get(i).getMobileObjectFieldSettings().getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                ((EditText) findViewById(objectFields.get(i).getId())).setText("");
            }
        }

        areas.clear();
        systems.clear();
        lifeCycleStatuses.clear();
        externalRevision = 0;

        presenter = new DocumentAddPresenter(this);
        presenter.GetLifeCycleStatusPre(orderId, "Clear");
        document.setSystemId("");
        document.setAreaCodeID("");
    }

    /**
     * Stores each location fix, looks up its first address line and then starts the same initial
     * load as onCreate. Every fix it receives starts another load.
     */
    private class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
            Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
            try {
                // getFromLocation may throw IOException. The catch below then skips the load.
                List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (listAddresses.size() > 0) {
                    address = listAddresses.get(0).getAddressLine(0);
                }
                if (objectType == 0) {
                    presenter.getMobileObjectPropertiesPre(objectId);
                    progressDialog6.show();
                } else {
                    TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(DocumentAdd.this);
                    String Tag = "";
                    taskDetailPresenter.getProjectBasicDetails(Tag + projectId, DocumentAdd.this);
                    progressDialog6.show();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }

    @Override
    public void onBackPressed() {
        backControl();
    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages routingMessages) {
        try {

            if (commonService9.showError(routingMessages.getErrorMsg(), this)) {
                List<AssignWorkflowDetails> assignWorkflowDetails = new ArrayList<>();

                AssignWorkflowDetails details = new AssignWorkflowDetails();
                if (workflowTeamId > 1) {
                    details.setWorkflowTeamId(workflowTeamId);
                } else {
                    details.setWorkflowTeamId(preferences5.getInt("Add Document Workflow Team Id", -1));
                }
                details.setProcessId(1);
                List<AddDocumentResponseInfo> addDocumentInfo = addDocumentResponseGlobal.getAddDocumentInfo();
                details.setObjectId(addDocumentInfo.get(0).getDocumentId());
                details.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                details.setMailRequired(1);
                details.setMessageContent(routingMessages.getRoutingMessagesList().get(0).getRouteMessage());
                details.setMessageSubjectCcUser(routingMessages.getRoutingMessagesList().get(0).getcCMessage());
                details.setMessageSubjectToUser(routingMessages.getRoutingMessagesList().get(0).getRouteSubject());
                assignWorkflowDetails.add(details);

                // filteredResources already holds the first-stage resources; resources of every
                // other stage are appended here.
                for (int i = 0; i < workflowResources.size(); i++)
                    if (((WorkflowResource) workflowResources.get(i)).getStageId() != defaultStageId) {
                        filteredResources.add((WorkflowResource) workflowResources.get(i));
                    }

                for (StagePlanCustom stagePlanCustom : (List<StagePlanCustom>) stagePlanList) {
                    for (WorkflowResource wR : (List<WorkflowResource>) filteredResources) {
                        // Only user resources, type 2, on a stage with a planned date receive that
                        // date.
                        if (wR.getResourceType() == 2 && wR.getStageId().equals(stagePlanCustom.getStageId()))
                            wR.setPlanDate(stagePlanCustom.getPlanDate());
                    }

                }

                List<WorkflowStageResource> workflowPreAssignToUsers = new ArrayList<>();

                List<WorkflowStageResource> workflowPreAssignToUserNoDuplicates = new ArrayList<>();


                for (int i = 0; i < filteredResources.size(); i++) {
                    WorkflowStageResource workflowAssignProperties = new WorkflowStageResource();
                    workflowAssignProperties.setLoginName(((WorkflowResource) filteredResources.get(i)).getLoginName());
                    workflowAssignProperties.setProcessId(1);
                    workflowAssignProperties.setStageId(((WorkflowResource) filteredResources.get(i)).getStageId());
                    workflowAssignProperties.setResourceType(((WorkflowResource) filteredResources.get(i)).getResourceType());
                    workflowAssignProperties.setSequence(((WorkflowResource) filteredResources.get(i)).getSequence());
                    workflowAssignProperties.setPlanDate(((WorkflowResource) filteredResources.get(i)).getPlanDate());
                    workflowPreAssignToUsers.add(workflowAssignProperties);

                }

                List<WorkflowMail> workflowMails = new ArrayList<>();
                WorkflowMail workflowMail = new WorkflowMail();
                workflowMail.setMailSubject(routingMessages.getRoutingMessagesList().get(0).getRouteSubject());
                workflowMail.setMailContent(routingMessages.getRoutingMessagesList().get(0).getRouteMessage());
                workflowMail.setProcessId(1);
                workflowMail.setStageId(defaultStageId);

                workflowMails.add(workflowMail);

                for (int i = 0; i < workflowPreAssignToUsers.size(); i++) {
                    if (workflowPreAssignToUsers.get(i).getLoginName() != null) {
                        workflowPreAssignToUserNoDuplicates.add(workflowPreAssignToUsers.get(i));
                    }
                }

                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                workflowPresenter.getAssignWorkflow(assignWorkflowDetails, workflowPreAssignToUserNoDuplicates, workflowMails);

            } else {
                progressDialog6.dismiss();
            }

        } catch (Exception e) {
            progressDialog6.dismiss();
            postAddOperation();
        }
    }

    @Override
    public void getWorkflowTeamError(String error) {
        try {
            progressDialog6.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse) {
        try {
            if (commonService9.showError(wfTeamStagePropertiesResponse.getErrorMsg(), this)) {
                stageProperties = wfTeamStagePropertiesResponse.getWFTeamStageProperties();
                stageLinkProperties = wfTeamStagePropertiesResponse.getWFTeamStageLinkProperties();
                // A missing stage list makes both lists empty, so later loops run zero times.
                if (stageProperties == null) {
                    stageProperties = new ArrayList();
                    stageLinkProperties = new ArrayList();
                }
                selectedFields = stageProperties;
                attachedFiles = stageLinkProperties != null ? stageLinkProperties : new ArrayList();
                for (int x = 0; x < stageProperties.size(); x++) {
                    if (((WFTeamStageProperties) stageProperties.get(x)).getStageType() == 1) {
                        defaultStageId = ((WFTeamStageProperties) stageProperties.get(x)).getStageId();
                    }
                }

                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                List<Integer> ruleCombinationCriteriaStagesIds =  new ArrayList<Integer> ();
                ruleCombinationCriteriaStagesIds.add(0);
                if (workflowTeamId == 0) {
                    workflowPresenter.getWorkflowResourcesPreForCondition(preferences5.getInt("Add Document Workflow Team Id", -1), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ruleCombinationCriteriaStagesIds, orderId2, areaCode, preConditionThird);
                } else {
                    workflowPresenter.getWorkflowResourcesPreForCondition(workflowTeamId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ruleCombinationCriteriaStagesIds, orderId2, areaCode, preConditionThird);
                }
                progressDialog6.show();
            } else {
                progressDialog6.dismiss();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String error) {
        try {

            progressDialog6.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_document_add_ok:

                if (checkRevision()) {
                    CommonDialog dialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Revision_Series_Not_Supplied));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                } else if (checkFields()) {
                    if (document.getDocumentNumber() == null) {
                        document.setDocumentNumber("");
                    }
                    if (addDocumentList.size() > 0) {
                        addDocumentList.clear();
                    }
                    if (document.getAreaCodeID() != null) {
                        // Empty area and system ids are sent as "0".
                        if (document.getAreaCodeID().equals("")) {
                            document.setAreaCodeID("0");
                        }
                    }
                    if (document.getSystemId() != null) {
                        if (document.getSystemId().equals("")) {
                            document.setSystemId("0");
                        }
                    }
                    // A workflow team is attached only when starting workflows is allowed. The
                    // resolved team comes before the preference team.
                    if (workflowTeamId > 1 && preferences5.getInt("Add Document Can Start Workflow", 0) == 1) {
                        document.setWorkflowTeamId(workflowTeamId);
                    } else if (preferences5.getInt("Add Document Workflow Team Id", 0) > 1 && preferences5.getInt("Add Document Can Start Workflow", 0) == 1) {
                        document.setWorkflowTeamId(preferences5.getInt("Add Document Workflow Team Id", 0));
                    }
                    addDocumentList.add(document);
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    if (objectType==0){
                        ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetails = new ArrayList<>();
                        presenter.addDocumentPre(relatedCorrespondenceDetails, addDocumentList, customProperties, null, null, objectType, new ArrayList<>(), new ArrayList<>());
                    }
                    if (objectType==1){
                        presenter.getPermissionToAddRelatedItemToTaskPre(newTaskId, taskRevisionNumber, objectId, orderId);
                    }
                    progressDialog6.show();

                } else {
                    CommonDialog dialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Add_Mandatory_Details_Not_Provided));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });

                }

                break;

            case R.id.btn_document_add_cancel:
                backControl();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_add);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        sheetSizes = new ArrayList();
        folderStages = new ArrayList();
        projectDetailsList = new ArrayList();
        lifeCycleStatuses = new ArrayList();
        areas = new ArrayList();
        systems = new ArrayList();
        approvalRequirements = new ArrayList();
        customPropertyLovs = new ArrayList();
        customPropertyLovs1 = new ArrayList<>();
        preferences5 = getSharedPreferences("mypref", 0);
        commonService9 = new CommonService();
        commonService = new CommonService();
        calendar = Calendar.getInstance();
        progressDialog6 = new TransparentProgressDialog(this);
        containerLayout = findViewById(R.id.linear_parent_document_add);
        cancelButton = (Button) findViewById(R.id.btn_document_add_cancel);
        okButton = (Button) findViewById(R.id.btn_document_add_ok);
        chk_start_workflow = findViewById(R.id.chk_start_workflow);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        deletedNumbersResponse = new GetDeletedNumbersResponse();
        designList = new ArrayList();
        attachmentList = new ArrayList();
        extraList = new ArrayList();
        fieldSettings = new ArrayList();
        addDocumentList = new ArrayList();
        customProperties = new ArrayList();
        objectFields = new ArrayList();
        document = new AddBasicDocument();
        filteredResources = new ArrayList();
        workflowResources = new ArrayList();
        emptyBlockIndices = new ArrayList();
        stageIds = new ArrayList();
        stagePlanList = new ArrayList();
        selectedFields = new ArrayList();
        attachedFiles = new ArrayList();
        // The server URL from the app preferences feeds the file path built for the GENO_KEY row.
        this.serverUrl = MyApplication.getAppContext().getSharedPreferences("mypref", 0).getString("Server_URL", null);
        this.preferences5 = getSharedPreferences("mypref", 0);
        this.smartFolderNumber = this.preferences5.getInt("SmartFolderNumber", -1);
        this.addType = preferences5.getString("Related Destination", "");
        this.extraValues = new ArrayList();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.imageUrl = extras.getString("Image_url", null);
            this.objectId = extras.getInt("GenoKey", -1);
            this.attachmentList2 = (ArrayList) extras.getSerializable("RuleCriteriaList");
            this.pendingLinks = (ArrayList) extras.getSerializable("SearchObjectCustomList");
            this.objectProperties = (ArrayList) extras.getSerializable("DocumentProperties");
            this.objectType = extras.getInt("ObjectType", 0);
            this.projectId = extras.getInt("OrderId", -2);
            this.fromScreen = extras.getString("from", "");
        }
        presenter = new DocumentAddPresenter(this);
        numberingTemplatePresenter = new NumberingTemplatePresenter(this);
        locationGranted = preferences5.getString("LocationGranted", "false");
        new StringBuilder().append("onCreate: ").append(preferences5.getInt("Add Document Workflow Team Id", -1));
        // Both branches start the same load. A granted location first parses the stored
        // coordinates, and any empty value stays 0.0.
        if (locationGranted.equalsIgnoreCase("true")) {
            String lattitude = preferences5.getString("Lattitude", "");
            String longitude = preferences5.getString("Longitude", "");
            String altitude = preferences5.getString("Altitude", "");
            address = preferences5.getString("Address", "");
            if (!(lattitude.equalsIgnoreCase(""))) {
                latitude = Double.parseDouble(lattitude);
            }
            if (!(longitude.equalsIgnoreCase(""))) {
                this.longitude = Double.parseDouble(longitude);
            }
            if (!(altitude.equalsIgnoreCase(""))) {
                this.altitude = Double.parseDouble(altitude);
            }
            if (objectType == 0) {
                presenter.getMobileObjectPropertiesPre(objectId);
                progressDialog6.show();
            } else {
                TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(DocumentAdd.this);
                String Tag = "";
                taskDetailPresenter.getProjectBasicDetails(Tag + projectId, DocumentAdd.this);
                progressDialog6.show();
            }
        } else {
            if (objectType == 0) {
                presenter.getMobileObjectPropertiesPre(objectId);
                progressDialog6.show();
            } else {
                TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(DocumentAdd.this);
                String Tag = "";
                taskDetailPresenter.getProjectBasicDetails(Tag + projectId, DocumentAdd.this);
                progressDialog6.show();
            }
        }
        if (objectType==1) {
            // For tasks, the revision number, new task id and task properties come from
            // preferences, and a real project id from the extras is copied to the document.
            taskRevisionNumber = this.preferences5.getInt("TaskRevisionNumber", -1);
            newTaskId = this.preferences5.getInt("NewTaskID", -1);
            Gson mGson3 = new Gson();
            taskProperties = mGson3.fromJson(this.preferences5.getString("TaskPrperties", null), new TypeToken<List<TaskProperty>>() {
            }.getType());
            if (projectId != -2) {
                document.setProjectId(projectId);
            }
        }
        calendar2 = Calendar.getInstance();
        dateSetListener = (picker, year, month, dayOfMonth) -> onDateSet(picker, year, month, dayOfMonth);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NumberingTemplateEvent numberingTemplateEvent) {
        numberEditText.setText(numberingTemplateEvent.getGeneratedNumberingTemplate());
        autoNumberFlag = "";
        if (commonService9.checkConnection()) {
            progressDialog6.show();
            new ReverseMappingPresenter(this).getNumberingBlockValuePre(objectId, numberingTemplateEvent.getTemplateId(), numberingTemplateEvent.getGeneratedNumberingTemplate(), 0, orderId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers any pending sticky event to onEvent right away.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The sticky number event is removed before unregistering, so a later start does not apply
        // it again.
        NumberingTemplateEvent stickyEvent = EventBus.getDefault().removeStickyEvent(NumberingTemplateEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);
    }


}
