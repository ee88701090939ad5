package com.app.wrench.smartproject;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.customDataClasses.DocumentDetailsGroup;
import com.app.wrench.smartproject.customDataClasses.DocumentEditPage.RevisionDataCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.DocGenoPropertiesCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.event.NumberingTemplateEvent;
import com.app.wrench.smartproject.event.OnlineDocAddMailSendEvent;
import com.app.wrench.smartproject.event.SharingFileUploadEvent;
import com.app.wrench.smartproject.event.WorkflowDetailsHoldEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.ApprovalRequirementDialogListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.DocumentTemplateDialogListener;
import com.app.wrench.smartproject.interfaces.LifeCycleStatusDialogListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.OriginDialogListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.interfaces.RevisionDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SnagAreaListener;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.ControlSettingsNucleusModel;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentInfo;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SaveCustomPropertyTemp;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.GenealogySettingsResponse;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.ObjectPropertyMappingModel;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageLinkProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeam;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab2Presenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.ReverseMappingPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Members used here but declared elsewhere in the class:
//   private void permissionNeededToast()
//   private void resourceWarning()
//   private void startAddDocumentOperation()
//   private void startLoadingNumberingTemplate()
//   private void updateDocumentNumber(String fileName)
// Screen for adding an online document; builds the dynamic field form from the object property list.
/**
 * This Activity is used for adding Documents.
 * Class Extends with the BaseActivityNavigation.
 * A dynamic list of properties can be set for the added document.
 *
 * This screen adds a document online, optionally with a file and a workflow. It reacts to network
 * changes and location results and takes upload and navigation steps from EventBus events. Its
 * fields carry state between the numbering, connectivity, location and upload callbacks.
 *
 * Each form field is an EditText whose tag holds its ObjectPropertiesList, and controlOpener picks
 * the picker or lookup request to open for that field. The chosen custom-property values are kept
 * in customProperties, dependent LOV values are requested as selections change, and the class
 * dependency, LOV and default UI layout callbacks fill the custom property fields. Captured start
 * or end coordinates are written into custom properties too.
 *
 * Server replies arrive as presenter callbacks (approval requirements, area codes, numbering,
 * origin, property mapping, permission, life cycle status, revision series, workflow team,
 * workflow pre-validation and assignment, personal-folder linking), and each first dismisses the
 * shared progress dialog. Numbering blocks are filled one at a time from looked-up values, and the
 * INT_REV_NO and REV_NO_VALUE fields are kept in step with revision series responses in the way
 * changeType says.
 *
 * After the add, follow-up steps run: file upload, template update, linking to an object, and
 * assigning or starting a workflow, or asking for checkout. Each step's outcome is kept in
 * documentStatusChangeList, so continueAddOperation can pick up from a failed step. Where the
 * screen goes afterwards depends on sourcePage.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    private static final int REQUEST_CHECK_SETTINGS = 200;
    private static final int REQUEST_CODE = 6384;
    private static final int REQUEST_WF_CODE = 7735;
    private static final String TAG = "OnlineDocumentAdd";
    double latitude;
    List dateList;
    double longitude;
    /**
     * Disciplines offered for selection.
     */
    List<DisciplineNewCustomClass> disciplineList = new ArrayList<>();
    double altitude;
    List<SheetSizeListResponse> sheetSizeList;
    RadioButton radioTemplate;
    //region Class members
    RadioButton fileRadioButton;
    RadioGroup radioGroup;
    String attachedFilePath;
    TransparentProgressDialog progressDialog21;
    int taskId;
    List<WorkflowUserDetails> typeList;
    ActionBar actionBar;
    int folderId;
    List<AreaList> areaList = new ArrayList<>();
    CommonService commonService30;
    int objectType;
    List<SystemList> systemList = new ArrayList<>();
    CommonServicePresenter commonServicePresenter;
    List categoryList;
    /**
     * Presenter.
     */
    DocumentAddPresenter documentAddPresenter;
    List distributionResourcesList;
    int linkTypeId;
    /**
     * Only element 0 is read, as a LifeCycleStatusList. An empty list means no life-cycle rule
     * applies.
     */
    List<LifeCycleStatusList> lifeCycleStatusList = new ArrayList<>();
    int objectId;
    /**
     * Selected project details.
     */
    List<ProjectDetails> projectDetailsList = new ArrayList<>();
    List<ApprovalRequirementList> approvalRequirementList = new ArrayList<>();
    int itemCount;
    RoutingMessages routingMessages;
    /**
     * This field is replaced each time DocumentOptionMenu runs, so the click listener always
     * dismisses the newest popup.
     */
    private ListPopupWindow PopupWindow;
    String sourcePage;
    /**
     * Series ids last applied to the external and internal revision fields.
     *
     * Series id of the series last loaded for REV_NO_VALUE. It is set together with
     * externalRevisionList2.
     */
    int externalRevisionSeriesId;
    /**
     * Series id of the entry last placed in INT_REV_NO or picked for it.
     */
    int internalRevisionSeriesId;
    List numberingList;
    int numberingTemplateId;
    List contactList;
    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    List itemList;
    int projectNumberingFlag;
    /**
     * Indexes into the request list of non-Autogenerate blocks left with an empty value. It must
     * be initialised before numberingMethod, which clears it.
     */
    List<Integer> emptyBlockIndexes;
    int assignedStageId;
    NumberingBlock numberingBlock;
    List templateList3;
    int defaultStageId;
    List<OriginTypeList> originTypeList;
    int fallbackWorkflowTeamId;
    /**
     * Holds the one entry shown in INT_REV_NO after each fill or pick. It is passed to the dialog
     * as the current selection.
     *
     * In this code it holds at most one entry, the internal revision currently chosen.
     */
    List<RevisionSeriesDetailsListResponse> internalRevisionList;
    String workflowName;
    GeneratedNumberResponse generatedNumberResponse;
    /**
     * Holds the selected REV_NO_VALUE entry. It is cleared before the picker opens when the
     * field's text does not come from externalRevisionList2.
     *
     * Holds at most one entry, the external revision chosen, and is empty when the picker check
     * finds the field text outside the loaded series.
     */
    List<RevisionSeriesDetailsListResponse> externalRevisionList;
    String workflowDescription;
    /**
     * All entries of the series last loaded for REV_NO_VALUE. Used to tell whether the field's
     * text belongs to that series.
     *
     * Every entry of the external series last loaded, used to check the field text before the
     * picker opens.
     */
    List<RevisionSeriesDetailsListResponse> externalRevisionList2;
    List fieldNameList;
    List fieldValueList;
    PreValidatedWorkflowOperationResponse preValidatedResponse;
    private Button btn_document_add_cancel;
    private Button btn_document_add_ok;
    List dropdownList;
    List dataNameList;
    List<StagePlanCustom> dataValueList;
    private CardView card_file;
    private List<ObjectPropertiesList> customPropertyList;
    List headerList;
    List<TaskProperty> taskProperties = new ArrayList<>();
    List templateList;
    /**
     * One entry per creation step, holding its heading, status and resumed flag.
     * continueAddOperation walks it in order.
     */
    private List<DocumentStatusChange> documentStatusChangeList;
    List<DocumentTemplateList> templateList2 = new ArrayList<>();
    List selectedLovList;
    List workflowAttachmentList;
    List<WorkflowStages> pendingItemList;
    AddDocumentResponse addDocumentResponse;
    private FloatingActionButton fab_document_online_add;
    /**
     * Filter entries whose LOV ids restrict dependent LOV properties. Null or empty turns
     * filtering off.
     */
    List lovFilterDetails;
    DocumentNumberGenerationFieldsResponse documentNumberFields;
    ObjectPropertiesList currentProperty;
    /**
     * groupIds and contactList are index-aligned: entry k of each describes the same group.
     */
    List groupIds;
    GetDeletedNumbersResponse deletedNumbersResponse;
    private List<String> headingList;
    List wfTeamStagePropertiesList;
    int currentFieldIndex;
    List pendingItemLists;
    String resourceName;
    ArrayList matchedProperties;
    /**
     * The workflow team's stage rows (WFTeamStageProperties); the property fields are in
     * editTextList2.
     */
    List editTextList;
    List<String> selectedFilePaths = new ArrayList<>();
    List itemLists;
    private LinearLayout linear_file;
    private LinearLayout linear_parent_document_add;
    private LinearLayout linear_template;
    List statusList;
    List<RevisionDataCustom> propertyList;
    EditText templateNameEditText;
    EditText fileNameEditText;
    private ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedDocumentDetails;
    EditText valueEditText;
    Calendar calendar;
    private RecyclerView rvAddDocumentStatus;
    DatePickerDialog.OnDateSetListener dateSetListener;
    ConnectivityReceiver connectivityReceiver;
    String pendingMessage;
    List resourceList;
    private WorkflowObjectDetails workflowObjectDetails;
    Integer orderId;
    List stageList;
    GoogleApiClient googleApiClient;
    Integer workflowConditionValue;
    List labelList;
    Integer addOperationType;
    List fileList;
    private MyLocation myLocation = null;
    // location_operation use for start location or end location selection
    private String location_operation = "";
    private boolean startNodeFlag = false;
    private String startLoc = "";
    private String endLoc = "";
    private boolean endNodeFlag = false;
    double startLatitude = 0.0;
    double startLongitude = 0.0;
    double endLatitude = 0.0;
    double endLongitude = 0.0;
    /**
     * Written by the ADD_AS_RELEASED_DESC switch. That path always leaves start workflow false.
     */
    private boolean isFlag_chk_start_workflow = false;
    private boolean isFlag_chk_add_as_released = false;
    /**
     * File id of the first file in the last manage file response, as text.
     */
    private String ManageFileID = "";
    int projectId = -2;
    int attachOwnerId = 18;
    /**
     * Chooses the branch in getRevisionSeriesDetails. It is compared ignoring case and is read
     * again when a dialog selection arrives.
     */
    String changeType = "";
    private Integer projectSecurity = null;
    /**
     * Passed as text to each new DocumentAddPresenter; a null value becomes the string "null".
     */
    private Integer checkBoxState = 1;
    private boolean blockLoadFlag = false;
    String lovMode = "";
    /**
     * Holds "load" until the first numbering pass consumes it.
     */
    String loadAction = "";
    String keyName = "";
    /**
     * This is the index into selectedFilePaths used by every upload started here.
     */
    int fileUploadIndex = 0;
    String address = "";
    /**
     * Compared to "true" ignoring case. It must be non-null before numberingMethod runs.
     */
    String autoGenerateFlag = "";
    boolean isResourceLoaded = false;
    int originTypeID = 0;
    int disciplineId = 0;
    int distributionId = 0;
    /**
     * projectId starts at -1 and becomes -2 once the project field is cleared.
     */
    int templateId = -1;
    int branchIndex = 1;
    /**
     * -1 means no view has been chosen.
     */
    private int current_viewID = -1;
    String memoText = "";
    String documentDescription = "";
    int numberOfPages = -1;
    int parentId = -1;
    String pendingValue = "";
    boolean hasDeletedNumbers = false;
    boolean deletedNumbersConfirmed = false;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    private Boolean isBackToHome = false;
    /**
     * WorkflowIDSendForAssign follows workflowTeamId only while SmartFolderWorkflow is 0.
     */
    private int WorkflowIDSendForAssign = 0;
    private boolean Wf_data_flag = false;
    Boolean isHomeNavigation = false;
    Boolean isSavePending = false;
    Boolean isCheckEnabled = true;
    private boolean clickFLag = false;
    /**
     * WorkflowIDSendForAssign must be above 1 for any workflow assignment to be attempted.
     * onloadStageID is the stage sent with it.
     */
    private int onloadStageID = 0;
    private int onloadStageType = 0;
    private String operationFrom = "";
    private int onloadBypassID = 0;
    private int onloadResourceType = 0;
    private boolean resource_flag = false;
    private String workflowStageName = "";
    private String WorkflowSubject = "";
    private String Msgstr2Value = "";
    private int selectedradioNumer = 0;
    private int DocIDForWorkflow = 0;
    /**
     * controlSettingsForOnload selects how controlSettingsResponseView reads the settings.
     * forcevalidation blocks the workflow paths in continueAddOperation while true.
     */
    private boolean forcevalidation = false;
    private int SmartFolderWorkflow = 0;
    private boolean lcsDialogFlag = false;
    private boolean clearProject = false;
    private boolean viewConfirmationFlag = false;
    private Integer smartfolderProjectID = -2;
    private boolean projectChangeFlag = true;
    /**
     * Series ids queued for a follow-up lookup while a revision response is processed. Zero means
     * nothing is queued.
     */
    private int rev_id = 0;
    private int int_rev_id = 0;
    private int showWorkflowUI = 1;
    private int responseCodeID = 0;
    private boolean generateNumberFlag = false;
    DocumentAddStatusChangeAdapter statusChangeAdapter = null;
    private String apiCallLinked = "";
    private boolean isRetryEnabled = false;
    /**
     * apiCallForWorflow equal to "AssignWorkflow" selects the assign-failure toast, and any other
     * value selects the send-failure toast. apiCallLinked equal to "persionalFolder" selects the
     * folder path when resuming the link step.
     */
    private String apiCallForWorflow = "AssignWorkflow";
    private boolean isOperationFromRetry = false;
    Integer currentStageId = 1;
    private boolean isProjectView = false;
    Integer assignedCount = -1;
    String lovFilterID = "";
    boolean hasExistingWorkflow = false;
    Integer currentResourceId = 0;
    /**
     * When true, the next Project Change response leaves INT_REV_NO unchanged. Project Change and
     * Life cycle responses set it to false.
     *
     * While true, the Project Change branch leaves the internal revision field alone.
     */
    boolean isFirstLoad = false;
    /**
     * Position within numberingBlocks. It is reset to 0 each time a numbering template's blocks
     * are loaded.
     *
     * Position in numberingBlocks of the block whose values are being fetched. Each response or
     * error advances it, and the chain stops when it reaches the list size.
     */
    int blockIndex = 0;
    List blockList = null;
    int blockCount = 0;
    boolean checkoutRequired = false;
    /**
     * Set from config 662, CONSIDER_WF_DIST_MATRIX_ONLY, and 0 when its VALUE is null.
     */
    Integer considerWfDistMatrixOnly;
    Integer labelValue = 0;
    Integer selectedValueId = 0;
    int numberGenerationFieldId = 0;
    String lovFilterValue = "";
    Boolean isNullFieldPresent = false;
    Integer contactId = -1;
    private boolean controlSettingsForOnload = false;

    /**
     * All handlers here are sticky and run on the main thread. A sticky event can arrive during
     * registration, so editTextList2, progressDialog21, selectedFilePaths, commonService30 and
     * sourcePage must already be set by then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NumberingTemplateEvent event) {
        // Every entry's tag must be an ObjectPropertiesList with a non-null field name, or the
        // cast or comparison throws. Every DOC_NO field gets the number, not only the first one.
        for (EditText tmpEditText : editTextList2) {
            if (((ObjectPropertiesList) tmpEditText.getTag()).getFieldName().equalsIgnoreCase("DOC_NO"))
                tmpEditText.setText(event.getGeneratedNumberingTemplate());
        }
        // The pending value is cleared before the block lookup starts, so the lookup's result is
        // not mixed with text entered earlier.
        pendingValue = "";
        // The dialog is shown before the call so it covers the whole asynchronous request. The
        // presenter's callback is left to dismiss it.
        progressDialog21.show();
        new ReverseMappingPresenter(this).getNumberingBlockValuePre(objectId, event.getTemplateId(), event.getGeneratedNumberingTemplate(), 0, projectId);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WorkflowDetailsHoldEvent workflowDetailsHoldEvent){
        if (workflowDetailsHoldEvent.getFrom().equalsIgnoreCase("CreateDocWfAssigned")) {
            workflowObjectDetails = new WorkflowObjectDetails();
            Wf_data_flag = true;
            WorkflowIDSendForAssign = workflowDetailsHoldEvent.getWf_teamID();
            // WorkflowJsonDetails() runs after the team id is stored but before the onload stage
            // fields and the event's object details are copied. At that point it sees the fresh
            // empty details object and the stage values left from any earlier event.
            WorkflowJsonDetails();
            onloadStageID = workflowDetailsHoldEvent.getStageID();
            onloadStageType = workflowDetailsHoldEvent.getStageType();
            onloadBypassID = workflowDetailsHoldEvent.getBypassStageID();
            workflowStageName = workflowDetailsHoldEvent.getWorkflowStageName();
            WorkflowSubject = workflowDetailsHoldEvent.getWorkflowSubject();
            Msgstr2Value = workflowDetailsHoldEvent.getMessageStr2();
            selectedradioNumer = workflowDetailsHoldEvent.getSelectRadio();
            // This replaces the object created above with the one carried by the event.
            workflowObjectDetails = workflowDetailsHoldEvent.getWorkflowObjectDetails();
        }else{
            Wf_data_flag = false;
            WorkflowIDSendForAssign = 0;
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SharingFileUploadEvent sharingFileUploadEvent) {
        if (sharingFileUploadEvent.isSuccess()) {
            // This resumes uploading with the path at fileUploadIndex. It needs selectedFilePaths
            // to hold an entry at that index. A failed sharing event uploads nothing.
            new UploadMultipleFileToVault(this, selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this).execute();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera imageDataCamera) {
        selectedFilePaths.clear();
        String image = imageDataCamera.getImage();
        // Unicode control and invisible format characters in the received path become "/". The
        // cleaned path is the one stored and uploaded.
        image = image.replaceAll("\\p{C}", "/");
        File file = new File(image);
        selectedFilePaths.add(image);
        // Location is read only when the stored flag is exactly "true", ignoring case. Otherwise
        // the coordinates and address keep whatever they held before.
        if (preferences.getString("LocationGranted","false").equalsIgnoreCase("true"))
        {
            String checkLatitude = preferences.getString("Lattitude","");
            String checkLongitude = preferences.getString("Longitude","");
            String checkAltitude = preferences.getString("Altitude","");
            String checkAddress = preferences.getString("Address","");
            address = checkAddress;
            System.out.println("checkLatitude:"+checkLatitude);
            // An empty stored value leaves the previous coordinate unchanged. A non-numeric value
            // throws NumberFormatException.
            if (!checkLatitude.equalsIgnoreCase(""))
            {
                latitude = Double.parseDouble(checkLatitude);
            }
            if (!checkLongitude.equalsIgnoreCase(""))
            {
                longitude = Double.parseDouble(checkLongitude);

            }
            if (!checkAltitude.equalsIgnoreCase(""))
            {
                altitude = Double.parseDouble(checkAltitude);

            }

        }
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        String url = image;
        // The path must contain a dot, because lastIndexOf returns -1 otherwise and substring
        // throws. For "/x/IMG_1.JPG", ext is ".JPG", the lookup key is "jpg" and the type is
        // "image/jpeg".
        String ext = url.substring((url.lastIndexOf(".")));
        String type = mime.getMimeTypeFromExtension(ext.substring(1,ext.length()).toLowerCase());
        String pathToAttachment = image;
        // The extension must be one MimeTypeMap knows. For an unknown one the lookup gives null
        // and this call throws.
        String mimeType=type.toLowerCase();
        String fileSizeValue = commonService30.fileTypeAndSizeChecker(mimeType, pathToAttachment, preferences.getInt("Document_geno_key", -1), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.ObjectSubType.RelatedFiles.getObjectSubType());
        // An empty result means the file passed the type and size check. Any other text is the
        // message for the dialog, and the upload is skipped.
        if (fileSizeValue.equalsIgnoreCase(""))
            new UploadMultipleFileToVault(this, selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this).execute();
        else {
            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, fileSizeValue);
            customHtmlDialog.show();
            // Closing the dialog does nothing more. The rejected path stays in selectedFilePaths
            // until the next capture clears it.
            customHtmlDialog.setCustomHtmlDialogListener(() -> {
            });
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OnlineDocAddMailSendEvent onlineDocAddMailSendEvent) {
       // The stored response from the add call is handled only after the mail step reports back,
       // so it must still be set when this event arrives.
       manageDocumentAddResponse(addDocumentResponse);
        // Sticky events are delivered again whenever a subscriber registers. Removing this one
        // stops the same add response from being handled a second time when the activity
        // re-registers.
        OnlineDocAddMailSendEvent stickyEvent = EventBus.getDefault().removeStickyEvent(OnlineDocAddMailSendEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckInOutEvent checkInOutEvent) {
        // The first two source names are matched ignoring case, the rest exactly. sourcePage must
        // not be null.
        if (sourcePage.equalsIgnoreCase("DocumentList")) {
            int folderNumber = preferences.getInt("Folder_Number", -1);
            int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
            String folderName = preferences.getString("Folder_Name", null);
            Intent intent = new Intent(OnlineDocumentAdd.this, DocumentList.class);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        } else if (sourcePage.equalsIgnoreCase("DocumentTree")) {
            Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
            intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        } else if (sourcePage.equals("TaskDetails")) {
            int folderNumber = preferences.getInt("TaskSmartFolderID", -1);
            String folderName = preferences.getString("TaskSmartFolderName", "");
            int folderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
            // Only the two task branches clear these keys. After them, later captures record no
            // location until the keys are written again.
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("DocumentAddProjectEnabled");
            preferencesEditor.remove("LocationGranted");
            preferencesEditor.remove("Lattitude");
            preferencesEditor.remove("Longitude");
            preferencesEditor.remove("Altitude");
            preferencesEditor.remove("Address");
            preferencesEditor.apply();
            Intent intent = new Intent(this, TaskDetailActivity.class);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Task_Id", taskId);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("From", "Document Add");
            intent.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            intent.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
            intent.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            intent.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }else if (sourcePage.equals("TaskList")) {
            int folderNumber = preferences.getInt("TaskSmartFolderID", -1);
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
            Intent intent = new Intent(this, TaskList.class);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        else if (sourcePage.equals("Document Details Tab 2")) {
            // This branch starts no activity. It posts the new document's id as a sticky event for
            // the previous screen and finishes.
            List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
            // addDocumentResponse must hold at least one AddDocumentInfo. Only the first
            // document's id is passed on.
            smartFolderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
            smartFolderDocDetailsList.add(smartFolderDocDetails);
            DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetailsList);
            documentSnagEvent.setParentId(parentId);
            documentSnagEvent.setCallLinkAPi(false);
            EventBus.getDefault().postSticky(documentSnagEvent);
            finish();
        } else {
            Intent intent = new Intent(this, DocumentTree.class);
            intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    /**
     * This shows a modal popup anchored to the given view with a single entry. Choosing the entry
     * only closes the popup.
     */
    private void DocumentOptionMenu(View anchor) {
        PopupWindow = new ListPopupWindow(this);
        PopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        PopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        // Being modal, the popup takes focus, and a touch outside dismisses it instead of reaching
        // the screen behind.
        PopupWindow.setModal(true);
        PopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopupWindow.dismiss();
            }
        });
        ArrayList modelArrayList = new ArrayList<>();
        PopupModel modelLandscape = new PopupModel();
        modelLandscape.setLegends("1");
        modelArrayList.add(modelLandscape);
        PopupWindow.setAnchorView(anchor);
        MenuAdapter adapter = new MenuAdapter(this, modelArrayList);
        PopupWindow.setAdapter(adapter);
        PopupWindow.show();
    }

    List docGenoPropertiesCustomList;
    String routeSummary;
    String statusMessage;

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
        String wfTeamStagePropertiesListJson = preferences.getString("wfTeamStagePropertiesList", null);
        Type type11 = new TypeToken<ArrayList<WFTeamStageProperties>>() {
        }.getType();
        wfTeamStagePropertiesList = gson.fromJson(wfTeamStagePropertiesListJson, type11);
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

        String pendingItemListJson = preferences.getString("workflowStagesList", null);
        Type pendingItemListtype = new TypeToken<ArrayList<WorkflowStages>>() {
        }.getType();
        // This is the only list left null when its key is missing. Every other list falls back to
        // an empty list.
        pendingItemList = gson.fromJson(pendingItemListJson, pendingItemListtype);

        String headerListJson = preferences.getString("workflowTeamListTemp", null);
        Type headerListtype = new TypeToken<ArrayList<WorkflowTeam>>() {
        }.getType();
        headerList = gson.fromJson(headerListJson, headerListtype);
        if (headerList == null) {
            headerList = new ArrayList<>();
        }
        String docGenoPropertiesCustomListJson = preferences.getString("docGenoPropertiesCustomList", null);
        Type docGenoPropertiesCustomListtype = new TypeToken<ArrayList<DocGenoPropertiesCustom>>() {
        }.getType();
        docGenoPropertiesCustomList = gson.fromJson(docGenoPropertiesCustomListJson, docGenoPropertiesCustomListtype);
        if (docGenoPropertiesCustomList == null) {
            docGenoPropertiesCustomList = new ArrayList<>();
        }

        String fieldValueListJson = preferences.getString("wfTeamStagePropertiesListSingleTemp", null);
        Type fieldValueListtype = new TypeToken<ArrayList<WFTeamStageProperties>>() {
        }.getType();
        fieldValueList = gson.fromJson(fieldValueListJson, fieldValueListtype);
        if (fieldValueList == null) {
            fieldValueList = new ArrayList<>();
        }
        String dataValueListJson = preferences.getString("stagePlanCustomList", null);
        Type dataValueListtype = new TypeToken<ArrayList<StagePlanCustom>>() {
        }.getType();
        dataValueList = gson.fromJson(dataValueListJson, dataValueListtype);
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
                for (StagePlanCustom stagePlanCustom : dataValueList) {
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
                int begin_stage_id = -1;
                for (int t = 0; t < wfTeamStagePropertiesList.size(); t++) {
                    if (((WFTeamStageProperties) wfTeamStagePropertiesList.get(t)).getStageType() == 1) {
                        begin_stage_id = ((WFTeamStageProperties) wfTeamStagePropertiesList.get(t)).getStageId();
                    }
                }
                String loginName1 = preferences.getString("Login", "");
                boolean isAdded = false;
                for (int h = 0; h < typeList.size(); h++) {
                    WorkflowUserDetails userDetails = typeList.get(h);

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
            WorkflowUserDetails toUserDetails = typeList.get(i1);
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

    Boolean checkedOut;
    List<SaveCustomPropertyTemp> tempPropertyList;
    List blockDetails;
    String labelText;
    /**
     * Holds SaveCustomProperty entries, at most one per field name once controlOpener has replaced
     * a value.
     *
     * Pending SaveCustomProperty entries, kept at no more than one per auto-filled field.
     */
    List<SaveCustomProperty> customProperties = new ArrayList<>();


    /**
     * Does nothing while offline. isBackToHome and checkedOut are unboxed, so both must be set
     * before this runs.
     */
    private void backControl() {
        if (commonService30.checkConnection()) {
            if (isBackToHome) {
                finish();
            } else {
                // The task and document branches are separate ifs. Any other object type leaves
                // back handling with no effect.
                if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    drawerLayout.closeDrawers();
                    android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
                    alertDialog.setTitle(R.string.Str_Abort);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(R.string.Str_Abort_Operation);
                    alertDialog.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                                                    /*do nothing*/

                        }
                    });
                    alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Folder details are read from preferences for the return navigation;
                            // none of these keys are removed below.
                            int folder_Number = preferences.getInt("TaskSmartFolderID", -1);
                            String folder_name = preferences.getString("TaskSmartFolderName", "");
                            int folder_criteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);


                            preferencesEditor = preferences.edit();
                            // This key is cleared only on the task path; the document paths clear
                            // just the location keys.
                            preferencesEditor.remove("DocumentAddProjectEnabled");
                            preferencesEditor.remove("LocationGranted");
                            preferencesEditor.remove("Lattitude");
                            preferencesEditor.remove("Longitude");
                            preferencesEditor.remove("Altitude");
                            preferencesEditor.remove("Address");
                            preferencesEditor.apply();

                            // These are independent checks, and sourcePage must be non-null. An
                            // unmatched value clears the preferences but leaves the screen open.
                            if (sourcePage.equals("TaskDetails")) {
                                Intent i = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
                                i.putExtra("Folder_Number", folder_Number);
                                i.putExtra("Task_Id", taskId);
                                i.putExtra("Folder_Name", folder_name);
                                i.putExtra("From", "Document Add");
                                i.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                                i.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                                i.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                                i.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
                                startActivity(i);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                            if (sourcePage.equals("TaskList")) {
                                Intent dsi = new Intent(OnlineDocumentAdd.this, TaskList.class);

                                dsi.putExtra("Folder_Number", folder_Number);
                                dsi.putExtra("Folder_Name", folder_name);
                                dsi.putExtra("Folder_Criteria_id", folder_criteriaId);
                                startActivity(dsi);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                            if (sourcePage.equals("Search")) {
                                Intent dsi = new Intent(OnlineDocumentAdd.this, Search.class);
                                preferences = OnlineDocumentAdd.this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                // Search reads this flag on arrival to open with quick access.
                                preferencesEditor.putBoolean("tileQuickAccess", true);
                                preferencesEditor.commit();
                                preferencesEditor.apply();
                                dsi.putExtra("isOpen", 1);
                                dsi.putExtra("From", "Task");
                                startActivity(dsi);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                    });
                    android.app.AlertDialog dialog = alertDialog.create();
                    dialog.show();
                }

                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                    // A checked-out document opened from DocumentList goes back without the abort
                    // confirmation.
                    if (checkedOut && sourcePage.equalsIgnoreCase("DocumentList")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("LocationGranted");
                        preferencesEditor.remove("Lattitude");
                        preferencesEditor.remove("Longitude");
                        preferencesEditor.remove("Altitude");
                        preferencesEditor.remove("Address");
                        preferencesEditor.apply();
                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                        intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else {
                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
                        alertDialog.setTitle(R.string.Str_Abort);
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage(R.string.Str_Abort_Operation);
                        alertDialog.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                                        /*do nothing*/

                            }
                        });
                        alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("LocationGranted");
                                preferencesEditor.remove("Lattitude");
                                preferencesEditor.remove("Longitude");
                                preferencesEditor.remove("Altitude");
                                preferencesEditor.remove("Address");
                                preferencesEditor.apply();

                                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                                    Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                    intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                    intent.putExtra("back_manage_from", "Home");
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                    finish();
                                } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {

                                    // Only the first added document's ID is sent back. If nothing
                                    // was added, the screen just closes.
                                    if (addDocumentResponse != null && addDocumentResponse.getAddDocumentInfo() != null && addDocumentResponse.getAddDocumentInfo().size() > 0) {
                                        List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                                        SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                        smartFolderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                                        smartFolderDocDetailsList.add(smartFolderDocDetails);
                                        DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetailsList);


                                        documentSnagEvent.setParentId(parentId);
                                        documentSnagEvent.setCallLinkAPi(false);
                                        // Posted sticky, so a subscriber that registers after this
                                        // activity finishes still receives the event.
                                        EventBus.getDefault().postSticky(documentSnagEvent);
                                    }
                                    finish();
                                } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                                    Intent intent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                    finish();
                                } else if (sourcePage.equalsIgnoreCase("JmsAttach")) {
                                    finish();
                                } else {
                                    // Missing folder values fall back to -1 and null.
                                    int folder_Number = preferences.getInt("Folder_Number", -1);
                                    int folder_criteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                    String folder_name = preferences.getString("Folder_Name", null);
                                    Intent dsi = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                    dsi.putExtra("Folder_Name", folder_name);
                                    dsi.putExtra("Folder_Number", folder_Number);
                                    dsi.putExtra("Folder_Criteria_id", folder_criteriaId);

                                    startActivity(dsi);
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                }
                            }
                        });
                        android.app.AlertDialog dialog = alertDialog.create();
                        dialog.show();
                    }
                }
            }
        }
    }


    /**
     * Rebuilds tempPropertyList from scratch. Each block takes a copy of every custom property
     * whose field name equals the block's mapping field name, ignoring case. Copies follow block
     * order, and a property mapped by two blocks is copied twice.
     */
    private void blockUpdate(NumberingBlocksResponse numberingBlocksResponse, int selectedItemPosition) {
        blockLoadFlag = false;
        tempPropertyList.clear();

        System.out.println("CustomPropertyListOnlyValues" + new Gson().toJson(customProperties));

        if (numberingBlocksResponse.getNumberingBlocks() != null && numberingBlocksResponse.getNumberingBlocks().size() > 0) {
            for (NumberingBlock numberingBlock : numberingBlocksResponse.getNumberingBlocks()) {
                for (SaveCustomProperty customProperty : customProperties) {

                    if (numberingBlock.getMappingFieldName() != null) {
                        if (customProperty.getCustomPropertyFieldName() != null) {
                            String mappingFieldName = numberingBlock.getMappingFieldName();
                            if (mappingFieldName.equalsIgnoreCase(customProperty.getCustomPropertyFieldName())) {
                                SaveCustomPropertyTemp propertyItems = new SaveCustomPropertyTemp();
                                propertyItems.setClassId(customProperty.getClassId());
                                propertyItems.setCharId(customProperty.getCharId());
                                propertyItems.setProcessId(customProperty.getProcessId());
                                propertyItems.setCustomPropertyValue(customProperty.getCustomPropertyValue());
                                propertyItems.setCustomPropertyFieldName(customProperty.getCustomPropertyFieldName());
                                propertyItems.setDataType(customProperty.getDataType());
                                propertyItems.setLovID(customProperty.getLovID());
                                propertyItems.setObjectId(customProperty.getObjectId());
                                propertyItems.setObjectType(customProperty.getObjectType());
                                tempPropertyList.add(propertyItems);
                            }
                        }
                    }
                }
            }
        }
        // The progress dialog is shown here on the main thread before the work moves off it, and
        // stays open while the blocks are generated.
        progressDialog21.show();
        // The counter, the project code description and the handler are created here and passed
        // into the background task. The preference read therefore happens on the main thread.
        AtomicInteger stoppingNumber = new AtomicInteger();
        String projectCodeDesc = preferences.getString("CodeDescriptionVale", "");
        // Each call creates its own single-thread executor, so two calls do not queue behind each
        // other. It is shut down once its one task is queued, and its thread ends with the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // block numbers are generated on a background thread; the handler posts back to the main thread
        executor.execute(() -> postBlockValues(handler, stoppingNumber, projectCodeDesc, numberingBlocksResponse, selectedItemPosition));
        executor.shutdown();
    }

    /**
     * With a null or empty blockDetails no server call is made. The dialog is dismissed,
     * hasDeletedNumbers is cleared and the numbering template opens directly.
     */
    private void callDeletedNumbersAPI(boolean isCallFromDeleteAsyncBtn) {
        if (blockDetails != null) {
            if (blockDetails.size() > 0) {
                List<NumberingBlockDetails> numberingBlockDetailsList = new ArrayList<>();
                for (BlockDetails blockDetails : (List<BlockDetails>) blockDetails) {
                    NumberingBlockDetails numberingBlockDetails = new NumberingBlockDetails();
                    numberingBlockDetails.setBlockType(blockDetails.getBlockType());
                    numberingBlockDetails.setBlockId(blockDetails.getBlockId());
                    numberingBlockDetails.setBlockValue(blockDetails.getBlockValue());
                    // The display order sent to the server is taken from the block's process ID.
                    numberingBlockDetails.setDisplayOrder(blockDetails.getProcessId());
                    numberingBlockDetailsList.add(numberingBlockDetails);
                }
                NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(OnlineDocumentAdd.this);
                numberingTemplatePresenter.getDeletedNumbersPre(numberingTemplateId, numberingBlockDetailsList, isCallFromDeleteAsyncBtn);
            } else {
                progressDialog21.dismiss();
                hasDeletedNumbers = false;
                intentToNumberingTemplate();
            }
        } else {
            progressDialog21.dismiss();
            hasDeletedNumbers = false;
            intentToNumberingTemplate();
        }
    }

    private void callTemplate() {
        try {
            // checkBoxState is turned into text by concatenation, so a null state is passed as
            // "null".
            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
            documentAddPresenter.getDocumentTemplateData(objectId, projectId);
            // The dialog is shown only after the request is issued. If creating the presenter or
            // the request throws, it is never shown.
            progressDialog21.show();
        } catch (Exception e) {
        }
    }

    private void callcontrolSettingsForDistribution() {
        LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
        List<NucleusObjectProperties> projectProperties = new ArrayList<>();
        // The request asks for this single configuration ID only.
        int[] controlSettingsIds = {662};
        NucleusObjectProperties projectDistribution = new NucleusObjectProperties();
        projectDistribution.setPROPERTY("CONFIG_ID");
        projectDistribution.setPROPERTY_VALUE(controlSettingsIds);
        projectProperties.add(projectDistribution);
        // The flag is set before the request goes out, so it is already in place when the response
        // arrives.
        controlSettingsForOnload = true;
        loginPagePresenter.getControlSettings(projectProperties, "");
    }

    /**
     * True when any filter's CHAR_ID equals the given ID. lovFilterDetails must be non-null before
     * this is called.
     */
    private boolean checkClassExistance(int classID) {
        boolean isClassIdExist = false;
        for (NucleusPersonalFolderLovFilerDetails lovFilter : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
            if (lovFilter.getCHAR_ID() == classID) {
                isClassIdExist = true;
            }
        }
        return isClassIdExist;
    }

    /**
     * A null list returns without running the follow-up operation. If no stage matches, labelValue
     * keeps its earlier value and the follow-up still runs. distributionStageID must be non-null,
     * since equals is called on it.
     */
    private void checkDistributionStageExistence(List<WorkflowDistributionResponseModel> addDistributionData, Integer distributionStageID) {
        if (addDistributionData == null) {
            return;
        }
        for (WorkflowDistributionResponseModel model : addDistributionData) {
            if (distributionStageID.equals(model.getSTAGE_ID())) {
                labelValue = model.getWF_TEAM_STAGE_ID();
                break;
            }
        }
        documentOperationManageAfterDistributionApi();
    }

    /**
     * Each property's LOV ID string is compared whole against the ID. A property holding several
     * IDs such as "5,9" does not count as containing 5.
     */
    private boolean checkPropertyExistance(ArrayList<ObjectPropertiesList> lovOnlyPropertyList, int lovID) {
        boolean isLOVExist = false;
        for (ObjectPropertiesList objectPropertiesList : lovOnlyPropertyList) {
            if (!TextUtils.isEmpty(objectPropertiesList.getLovIds())) {
                if (objectPropertiesList.getLovIds().equalsIgnoreCase(String.valueOf(lovID))) {
                    isLOVExist = true;
                }
            }
        }
        return isLOVExist;
    }

    /**
     * Returns the first property whose default has at most one non-empty comma part and equals an
     * LOV description, ignoring case. Properties with two or more parts are rewritten in place,
     * and the last one rewritten is returned. Null is returned when neither case occurs.
     */
    private ObjectPropertiesList checkPropertyValueExistance(ArrayList<ObjectPropertiesList> lovOnlyPropertyList, List<CustomPropertyLOV> customPropertyLOVList) {
        ObjectPropertiesList mDefaultValue = null;
        for (ObjectPropertiesList objectPropertiesList : lovOnlyPropertyList) {
            for (CustomPropertyLOV customPropertyLOV : customPropertyLOVList) {
                if (objectPropertiesList.getDefaultValue() != null) {
                    if (!TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        String[] str = objectPropertiesList.getDefaultValue().split(",");
                        List<String> defaultValueStringList = new ArrayList<>(Arrays.asList(str));
                        String lovValue = "";
                        // Empty segments from ",," or a leading comma are dropped before counting.
                        // The single-value comparison below still uses the whole stored default,
                        // not this cleaned list.
                        defaultValueStringList.removeAll(Collections.singleton(""));
                        if (defaultValueStringList.size() == 0 || defaultValueStringList.size() == 1) {
                            if (objectPropertiesList.getDefaultValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue()) && objectPropertiesList.getDefaultValue().equalsIgnoreCase(customPropertyLOV.getValueDescription())) {
                                mDefaultValue = objectPropertiesList;
                                return mDefaultValue;
                            }
                        } else {
                            // Each part is checked against every LOV value. Matching values and
                            // their IDs are appended in the same order, so the two strings stay
                            // index-aligned. Example: default "A,B,C" with LOV A (ID 5) and C (ID
                            // 9) gives the default "A,C" and the IDs "5,9". Parts with no LOV
                            // match are dropped from the default.
                            String defaultValueString = "";
                            String lovIds = "";
                            for (String stringValue : defaultValueStringList) {
                                if (!TextUtils.isEmpty(defaultValueString)) {
                                    defaultValueString = defaultValueString + "," + stringValue;
                                } else {
                                    defaultValueString = stringValue;
                                }
                                for (CustomPropertyLOV customPropertyLOV1 : customPropertyLOVList) {
                                    if (customPropertyLOV1.getValue().equalsIgnoreCase(stringValue)) {
                                        if (TextUtils.isEmpty(lovValue)) {
                                            lovIds = String.valueOf(customPropertyLOV1.getID());
                                            lovValue = stringValue;
                                            mDefaultValue = objectPropertiesList;
                                        } else {
                                            lovValue = lovValue + "," + stringValue;
                                            lovIds = lovIds + "," + String.valueOf(customPropertyLOV1.getID());
                                            mDefaultValue = objectPropertiesList;
                                        }
                                    }
                                }
                            }

                            // If no part matched, the stored default is kept, but the IDs are
                            // still overwritten with an empty string.
                            if (lovValue != null && !TextUtils.isEmpty(lovValue))
                                mDefaultValue.setDefaultValue(lovValue);

                            mDefaultValue.setLovIds(lovIds);
                        }


                    }
                }
            }
        }
        return mDefaultValue;
    }

    /**
     * The field name must match exactly, including case. Every matching entry is blanked, not just
     * the first.
     */
    private void clearCustomPropertyLocation(String customPropertyFieldName) {
        for (SaveCustomProperty customProperty : customProperties) {
            if (customProperty.getCustomPropertyFieldName() != null) {
                if (customProperty.getCustomPropertyFieldName().equals(customPropertyFieldName))
                    customProperty.setCustomPropertyValue("");
            }
        }
    }

    /**
     * The touch listener is attached only while connected. Offline, the field keeps whatever
     * listener it had.
     */
    private void clearEditTextValue(EditText editText, String flag) {
        if (commonService30.checkConnection()) {
            editText.setOnTouchListener((v, event) -> onClearDrawableTouch(editText, flag, v, event));
        }
    }

    /**
     * The projectId parameter shadows the field. The confirmed callback receives the parameter
     * value.
     */
    private void confirmationDialogForProjectChange(Integer projectId) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.project_change_confirmation);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onProjectChangeDeclined(dialog, which));
        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> onProjectChangeAccepted(projectId, dialog, which));
        builder.show();


    }

    private void confirmationDialogForRemoveProject() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.remove_project_change_confirmation);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onRemoveProjectAccepted(dialog, which));
        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> onRemoveProjectCleared(dialog, which));
        builder.show();


    }

    /**
     * Holds only EditTexts, each tagged with an ObjectPropertiesList. controlOpener casts both the
     * item and its tag without checking.
     *
     * Holds only the EditTexts actually placed in the form, in build order.
     *
     * EditText fields whose tags hold their ObjectPropertiesList. Only those with IsCustomProperty
     * 1 are auto-filled.
     *
     * EditTexts for the document's properties. Each tag is an ObjectPropertiesList and is cast
     * without a check.
     *
     * Each field's tag is expected to be an ObjectPropertiesList.
     */
    List<EditText> editTextList2 = new ArrayList<>();
    String fieldLabel;
    /**
     * The field whose revision picker started the current load. It is read by the picker branch
     * and again by the dialog callback.
     */
    EditText activeEditText;


    /**
     * Opens the input for one field. Custom properties are chosen by data type and LOV type.
     * Standard properties are chosen by field name. Nothing opens when checkConnection() is false.
     * Requests that go to a presenter show progressDialog21 after the call is made.
     */
    private void controlOpener(ObjectPropertiesList currentProperties, EditText tfCustomProperty) {
        // Cleared on every open, so a value only counts as generated if something sets it again
        // after this point.
        generateNumberFlag = false;
        pendingMessage = currentProperties.getFieldName();
        currentProperty = currentProperties;
        // There is no break, so when several fields match ignoring case, the last index wins. With
        // no match, currentFieldIndex keeps its earlier value.
        for (int o = 0; o < editTextList2.size(); o++) {
            ObjectPropertiesList tag2 = (ObjectPropertiesList) editTextList2.get(o).getTag();
            if (tag2.getFieldName().equalsIgnoreCase(currentProperty.getFieldName())) {
                currentFieldIndex = o;
            }
        }

        activeEditText = tfCustomProperty;

        if (currentProperties.getIsCustomProperty() == 1) {
            if (currentProperties.getDataType() == EnumeratorValues.DataTypes.Int32.getDataTypes() || currentProperties.getDataType() == EnumeratorValues.DataTypes.Decimal.getDataTypes()) {
                if (currentProperties.getLovType() == 0) {
                    String hintDATS = currentProperties.getFieldDescription();
                    // Precision and scale come from the property, and the current text is passed
                    // in as the starting value.
                    NumberPickerDialog dialog = new NumberPickerDialog(this, currentProperties.getPrecision(), currentProperties.getScale(), hintDATS, tfCustomProperty.getText().toString());
                    dialog.show();
                    dialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                        @Override
                        public void numberpickerdialogCanceled() {

                        }

                        @Override
                        public void numberpickerdialogvalue(String value) {
                            // The first entry with the same field name is swapped for null, and
                            // then every null is stripped. The old value is dropped and the new
                            // one is appended at the end, so its position in the list changes.
                            // This match is case-sensitive, unlike the index search above.
                            if (customProperties.size() > 0) {
                                for (int j = 0; j < customProperties.size(); j++) {
                                    if (customProperties.get(j).getCustomPropertyFieldName().equals(currentProperties.getFieldName())) {
                                        customProperties.remove(j);
                                        customProperties.add(j, null);
                                        break;
                                    }
                                }
                            }
                            while (customProperties.remove(null)) ;

                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setCustomPropertyFieldName(currentProperties.getFieldName());
                            saveCustomProperty.setCustomPropertyValue(value);
                            saveCustomProperty.setObjectId(objectId);
                            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                            // The class id comes from the property's default internal id, not from
                            // a separate class field.
                            saveCustomProperty.setClassId(currentProperties.getDefaultValueInternalId());
                            customProperties.add(saveCustomProperty);

                            tfCustomProperty.setText(value);
                            updateMandatory(currentProperties.getFieldName(), value);

                        }
                    });

                }
            }

            if (currentProperties.getDataType() == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {
                fieldLabel = "Custom Property";
                String currentDATS = tfCustomProperty.getText().toString();
                // The text is parsed with the user's "CommonDateFormat" preference. If the field
                // is empty or in another format, parsing fails, the date stays null, and the
                // picker opens on today.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                Date currentDate_Formate = null;
                try {
                    currentDate_Formate = simpleDateFormat.parse(currentDATS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (currentDate_Formate != null) {
                    // "MM" gives a 1-based month. For March that is 3, while DatePicker counts
                    // from 0, so March is 2.
                    int currentYear = Integer.parseInt(android.text.format.DateFormat.format("yyyy", currentDate_Formate).toString());
                    int currentMonth = Integer.parseInt(android.text.format.DateFormat.format("MM", currentDate_Formate).toString());
                    int currentDay = Integer.parseInt(android.text.format.DateFormat.format("dd", currentDate_Formate).toString());

                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, currentYear, currentMonth, currentDay);
                    // Resets the picker with the 0-based month, so the 1-based value passed to the
                    // constructor does not stand.
                    dialog.getDatePicker().updateDate(currentYear, currentMonth - 1, currentDay);
                    dialog.show();
                } else {
                    // The field is reassigned here, so later uses of calendar see the moment this
                    // picker opened.
                    calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            }

            // The single and multiple LOV branches send the same request and differ only in
            // lovMode.
            if (currentProperties.getLovType() == 1 && currentProperties.getIsMultipleLOV() == 0) {
                if (commonService30.checkConnection()) {
                    lovMode = "single Lov";
                    CustomProperty customProperty = new CustomProperty();
                    customProperty.setClassId(currentProperties.getDefaultValueInternalId());
                    customProperty.setCharName(currentProperties.getFieldName());
                    List<CustomProperty> customProperties2 = new ArrayList<>();
                    // Collects every other property that already has a LOV selection (lovID != 0)
                    // and sends it as dependency context. The field being edited is left out so
                    // that its own old choice does not filter its list.
                    for (SaveCustomProperty customProperty1 : customProperties) {
                        if (!customProperty1.getCustomPropertyFieldName().equals(currentProperties.getFieldName()) && customProperty1.getLovID() != 0) {
                            CustomProperty customProperty2 = new CustomProperty();
                            customProperty2.setLovID(customProperty1.getLovID());
                            customProperty2.setClassId(customProperty1.getClassId());
                            // charValue carries the LOV id as text, not the displayed value.
                            customProperty2.setCharValue(customProperty1.getLovID() + "");
                            customProperty2.setCharName(customProperty1.getCustomPropertyFieldName());
                            customProperties2.add(customProperty2);
                        }
                    }
                    // A fresh presenter is built for each request. A null checkBoxState is passed
                    // as the text "null" because of string concatenation.
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getDependencyValuesData(objectId, projectId, customProperty, customProperties2, 0, 0);
                    progressDialog21.show();
                }
            }

            if (currentProperties.getLovType() == 1 && currentProperties.getIsMultipleLOV() == 1) {
                if (commonService30.checkConnection()) {
                    lovMode = "multiple Lov";
                    CustomProperty customProperty = new CustomProperty();
                    customProperty.setClassId(currentProperties.getDefaultValueInternalId());
                    customProperty.setCharName(currentProperties.getFieldName());
                    List<CustomProperty> customProperties2 = new ArrayList<>();
                    for (SaveCustomProperty customProperty1 : customProperties) {
                        if (!customProperty1.getCustomPropertyFieldName().equals(currentProperties.getFieldName()) && customProperty1.getLovID() != 0) {
                            CustomProperty customProperty2 = new CustomProperty();
                            customProperty2.setLovID(customProperty1.getLovID());
                            customProperty2.setClassId(customProperty1.getClassId());
                            customProperty2.setCharValue(customProperty1.getLovID() + "");
                            customProperty2.setCharName(customProperty1.getCustomPropertyFieldName());
                            customProperties2.add(customProperty2);
                        }
                    }
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getDependencyValuesData(objectId, projectId, customProperty, customProperties2, 0, 0);
                    progressDialog21.show();
                }
            }

            if (currentProperties.getLovType() == 2) {
                if (commonService30.checkConnection()) {
                    lovMode = "wrench Lov";
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setClassId(currentProperties.getDefaultValueInternalId());
                    // For this LOV type, the field name sent is the property's default internal
                    // value, not its field name.
                    mobileObjectFieldSettings.setFieldName(currentProperties.getDefaultValueInternal());
                    loadCustomPropertyLov(mobileObjectFieldSettings);
                }
            }

        } else {
            //standard properties

            if (currentProperties.getFieldName().equalsIgnoreCase("GPS_LONGITUDE") ||
                    currentProperties.getFieldName().equalsIgnoreCase("GPS_ALTITUDE") ||
                    currentProperties.getFieldName().equalsIgnoreCase("GPS_LATITUDE")) {
                // GPS values only update the text and the mandatory state. They are never added to
                // customProperties.
                String hintDATS = currentProperties.getFieldDescription();
                NumberPickerDialog dialog = new NumberPickerDialog(this, currentProperties.getPrecision(), currentProperties.getScale(), hintDATS, tfCustomProperty.getText().toString());
                dialog.show();
                dialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                    @Override
                    public void numberpickerdialogCanceled() {

                    }

                    @Override
                    public void numberpickerdialogvalue(String value) {
                        tfCustomProperty.setText(value);
                        updateMandatory(currentProperties.getFieldName(), value);
                    }
                });
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("ORDER_ID")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getEnabledProjectSecurity();
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("SHEET_SIZE")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getSheetSizePre();
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("END_OF_LIFE") ||
                    currentProperties.getFieldName().equalsIgnoreCase("EXT_AGENCY_TRN_RCPT_DATE")) {

                if (currentProperties.getFieldName().equalsIgnoreCase("END_OF_LIFE")) {
                    fieldLabel = "End of Life";
                } else {
                    fieldLabel = "External agency transmittal receipt date";
                }
                String currentDATS = tfCustomProperty.getText().toString();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                Date currentDate_Formate = null;
                try {
                    currentDate_Formate = simpleDateFormat.parse(currentDATS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (currentDate_Formate != null) {
                    int currentYear = Integer.parseInt(android.text.format.DateFormat.format("yyyy", currentDate_Formate).toString());
                    int currentMonth = Integer.parseInt(android.text.format.DateFormat.format("MM", currentDate_Formate).toString());
                    int currentDay = Integer.parseInt(android.text.format.DateFormat.format("dd", currentDate_Formate).toString());

                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, currentYear, currentMonth, currentDay);
                    dialog.getDatePicker().updateDate(currentYear, currentMonth - 1, currentDay);
                    dialog.show();
                } else {
                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            }

            if (currentProperties.getFieldName().equalsIgnoreCase("AREA_CODE")) {
                if (commonService30.checkConnection()) {
                    // A projectId of zero or less means no project is chosen yet. Area codes
                    // depend on the project, so nothing is requested.
                    if (projectId <= 0) {
                        commonService30.showToast(getString(R.string.Str_Please_Select_Project_Number_First), OnlineDocumentAdd.this);
                    } else {
                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                        documentAddPresenter.GetAreaCodePre(projectId);
                        progressDialog21.show();
                    }
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                if (commonService30.checkConnection()) {
                    if (projectId <= 0) {
                        commonService30.showToast(getString(R.string.Str_Please_Select_Project_Number_First), OnlineDocumentAdd.this);
                    } else {
                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                        documentAddPresenter.GetSystemPre(projectId);
                        progressDialog21.show();
                    }
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    // Unlike area and system codes, this request is sent even when no project is
                    // chosen.
                    documentAddPresenter.getApprovalrequirementCodePre(projectId);
                    progressDialog21.show();
                }
            }

            if (currentProperties.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                if (commonService30.checkConnection()) {
                    // Set before the request goes out, so it is already true when the status list
                    // comes back.
                    lcsDialogFlag = true;
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.GetLifeCycleStatusPre(projectId, "");
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                if (commonService30.checkConnection()) {
                    handleRevisionSeries("Internal revision number");
                }
            }

            if (currentProperties.getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {

            }

            if (currentProperties.getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                if (commonService30.checkConnection()) {
                    // An origin type must be chosen first. Only the first entry of originTypeList
                    // is used.
                    if (originTypeList.size() == 0) {
                        commonService30.showToast(getString(R.string.Str_Select_An_Origin_Type), OnlineDocumentAdd.this);
                    } else {
                        new CreateSnagPresenter(OnlineDocumentAdd.this).getMasterDataPre(originTypeList.get(0).getOriginId());
                        progressDialog21.show();
                    }
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE")) {
                if (commonService30.checkConnection()) {
                    new AdvancedSearchPresenter(OnlineDocumentAdd.this).getOriginPre();
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("DOC_NO")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    // The numbering details request is keyed by project, object and the "DOC_NO"
                    // field.
                    documentAddPresenter.getDocumentNumberingDetailsPre(projectId, objectId, "DOC_NO");
                    progressDialog21.show();
                }
            }
        }
    }

    /**
     * If no server info is stored yet, the server time is fetched first. Otherwise settingApi()
     * runs right away.
     */
    private void controlSettingAndGetServerApiCall() {
        if (preferences.getString("isServerInfoDetails", "").equalsIgnoreCase("")) {
            // This local variable hides the commonService30 field only inside this block.
            CommonServicePresenter commonService30 = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonService30.getServerTimeDetails();
            progressDialog21.show();
        } else {
            settingApi();
        }
    }

    /**
     * Builds a response from the first add result only. When there is none, the list is empty
     * rather than null.
     */
    private DocumentInfoResponse createDocumentInfoResponse(AddDocumentResponse addDocumentResponse) {
        DocumentInfoResponse documentInfoResponse = new DocumentInfoResponse();
        List<DocumentInfo> documentInfoList = new ArrayList<>();
        DocumentInfo documentInfo = new DocumentInfo();
        AddDocumentResponseInfo firstAddDocumentInfo = getFirstAddDocumentInfo(addDocumentResponse);
        if (firstAddDocumentInfo != null) {
            DocumentDetails documentDetails = new DocumentDetails();
            documentDetails.setDocumentId(firstAddDocumentInfo.getDocumentId());
            documentDetails.setDocumentNumber(firstAddDocumentInfo.getDocumentNumber());
            documentDetails.setSheetNumber(firstAddDocumentInfo.getSheetNumber());
            // The internal revision number is stored as text in the revision value.
            documentDetails.setRevisionNoValue(String.valueOf(firstAddDocumentInfo.getIntRevisionNumber()));
            // Description, geno key and order id come from this screen's state, not from the
            // server result.
            documentDetails.setDocumentDescription(documentDescription);
            documentDetails.setGenoKey(objectId);
            documentDetails.setOrderID(projectId);
            documentInfo.setDocumentDetails(documentDetails);
            documentInfoList.add(documentInfo);
        }
        documentInfoResponse.setDocumentInfo(documentInfoList);
        return documentInfoResponse;
    }

    private void custompropertyBlockValueUpdation() {
        // Set before the request, so the numbering blocks response can be told apart from other
        // responses.
        blockLoadFlag = true;
        progressDialog21.show();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.getLoadNumberingBlocksPre(templateId, "");
    }

    private void defaultViewCall() {
        // Only the value sent in the request becomes 0 when the project was removed. The projectId
        // field itself is unchanged.
        int fetchProjectId = projectId;
        progressDialog21.show();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        // operationFrom must not be null here, or this throws.
        if (operationFrom.equalsIgnoreCase(getString(R.string.operation_project_remove))) {
            fetchProjectId = 0;
        }
        // Runs before the UI details request is sent.
        callcontrolSettingsForDistribution();
        documentAddPresenter.getUiDetailsApiCall(EnumeratorValues.SystemUIID.DocumentCreation.getSystemUIID(), objectId, fetchProjectId, 10);
    }

    /**
     * Returns true when the property has a non-empty value that equals one of the given strings,
     * ignoring case. A null or empty value, or an empty list, gives false. Nothing is removed
     * here.
     */
    private boolean deleteItem(SaveCustomProperty saveCustomProperty, List<String> dependentProperty) {
        boolean isFound = false;
        for (String value : dependentProperty) {
            if (saveCustomProperty.getCustomPropertyValue() != null && !TextUtils.isEmpty(saveCustomProperty.getCustomPropertyValue()))
                if (saveCustomProperty.getCustomPropertyValue().equalsIgnoreCase(value)) {
                    isFound = true;
                    break;
                }
        }
        return isFound;
    }

    /**
     * Pairs a status id with its heading text.
     */
    private static DocumentStatusChange createDocumentStatusChange(String statusHeading, int id) {
        DocumentStatusChange documentStatusChange = new DocumentStatusChange();
        documentStatusChange.setStatus(id);
        documentStatusChange.setStatusHeading(statusHeading);
        return documentStatusChange;
    }

    int defaultOriginType;
    int canStartWorkflow;
    int categoryIndex;
    List<AddBasicDocument> addDocumentList;
    String charForFileAndProjectNameForNumberGeneration;
    List<ObjectPropertiesList> objectProperties = new ArrayList<>();
    String charForFileNameForNumberGeneration;
    int auxiliaryIndex;
    Integer areaCode;
    boolean suppressSuccessToast;
    String auxiliaryText;

    private void documentAddOperation() {
        // The list is cleared first so that it always holds exactly the one document built by this
        // call.
        addDocumentList.clear();
        AddBasicDocument addBasicDocument = new AddBasicDocument();
        addBasicDocument.setProcessId(1);
        if (isFlag_chk_add_as_released) {
            addBasicDocument.setAddAsReleased(1);
        }
        if (isFlag_chk_add_as_released) {
            addBasicDocument.setAddAsReleased(1);
        }

        for (ObjectPropertiesList objectPropertiesList : objectProperties) {
            // Properties with a null or empty default are skipped, so the matching document fields
            // stay unset rather than being sent as blanks.
            if (objectPropertiesList.getDefaultValue() != null && !objectPropertiesList.getDefaultValue().equalsIgnoreCase("")) {
                if (objectPropertiesList.getFieldName().equals("DOC_NO")) {
                    addBasicDocument.setDocumentNumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("DOC_DESCRIPTION")) {
                    addBasicDocument.setDocumentDescription(objectPropertiesList.getDefaultValue());
                    documentDescription = objectPropertiesList.getDefaultValue();
                }
                if (objectPropertiesList.getFieldName().equals("SHEET_NO")) {
                    addBasicDocument.setSheetnumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("NO_OF_SHEETS")) {
                    // NO_OF_SHEETS must hold a whole number, and the GPS fields must hold
                    // decimals, or parsing throws NumberFormatException.
                    addBasicDocument.setNumberofSheets(Integer.parseInt(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("CLIENT_DOC_NO")) {
                    addBasicDocument.setClientDocumentNumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("VENDOR_DOC_NO")) {
                    addBasicDocument.setVendorDocumentNumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("GPS_LONGITUDE")) {
                    addBasicDocument.setGpsLongitude(Double.parseDouble(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("GPS_ALTITUDE")) {
                    addBasicDocument.setGpsAltitude(Double.parseDouble(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("GPS_LATITUDE")) {
                    addBasicDocument.setGpsLatitude(Double.parseDouble(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("GPS_LOCATION")) {
                    addBasicDocument.setGpsLocation(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("END_OF_LIFE")) {
                    // Dates are re-encoded using the stored CommonDateFormat preference, or
                    // "dd/MMM/yyyy hh:mm aaa" when none is stored.
                    addBasicDocument.setEndOfLife(commonService30.DateEncodeWithFormat(objectPropertiesList.getDefaultValue(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));

                }
                if (objectPropertiesList.getFieldName().equals("EXT_AGENCY_TRN_RCPT_DATE")) {
                    addBasicDocument.setExternalAgencyTransmittalRecieptDate(commonService30.DateEncodeWithFormat(objectPropertiesList.getDefaultValue(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                }
                if (objectPropertiesList.getFieldName().equals("EXT_AGENCY_TRN_NO")) {
                    addBasicDocument.setExternalAgencyTransmittalNumber(objectPropertiesList.getDefaultValue());
                }
            }
        }
        // Only the first selected file is attached. With no files, the document is flagged as
        // added without a physical file.
        if (selectedFilePaths.size() > 0) {
            File file = new File(selectedFilePaths.get(0));
            addBasicDocument.setFileName(file.getName());
            String fileName = file.getName();
            // The file type is the text from the last dot on, upper-cased, so "plan.v2.pdf" gives
            // ".PDF". The name must contain a dot, because substring(-1) throws
            // StringIndexOutOfBoundsException.
            addBasicDocument.setFileType(fileName.substring(fileName.lastIndexOf(".")).toUpperCase());
            addBasicDocument.setDocumentAddedWithPhysicalFile(1);
            addBasicDocument.setOriginalFileName(file.getName());
        } else {
            addBasicDocument.setDocumentAddedWithPhysicalFile(0);
        }
        if (templateList2.size() > 0) {
            addBasicDocument.setTemplateId(templateList2.get(0).getDocumentTemplateId());
        }
        addBasicDocument.setGenealogyId(objectId);
        // The project id is set only when the first project carries a non-empty order id. That id
        // must be numeric for Integer.valueOf.
        if (projectDetailsList.size() > 0 && projectDetailsList.get(0).getOrderId() != null && !TextUtils.isEmpty(projectDetailsList.get(0).getOrderId())) {
            addBasicDocument.setProjectId(Integer.valueOf(projectDetailsList.get(0).getOrderId()));
        }
        if (sheetSizeList.size() > 0) {
            addBasicDocument.setSheetSize(sheetSizeList.get(0).getSheetSizeId());
        }
        if (lifeCycleStatusList.size() > 0) {
            addBasicDocument.setLifeCycleStatusCode(lifeCycleStatusList.get(0).getLCSCode());
        }

        if (originTypeList.size() > 0) {
            addBasicDocument.setDocumentOriginType(originTypeList.get(0).getOriginId());
        } else {
            // When no origin type was picked, the default origin type is sent instead.
            addBasicDocument.setDocumentOriginType(defaultOriginType);
        }

        if (disciplineList.size() > 0) {
            addBasicDocument.setDocumentOriginName(disciplineList.get(0).getORIGIN_CODE());
        }

        if (areaList.size() > 0) {
            // Area and system ids are sent as strings, and "0" stands for none selected.
            addBasicDocument.setAreaCodeID(areaList.get(0).getAreaCodeId() + "");
        } else {
            addBasicDocument.setAreaCodeID("0");
        }
        if (systemList.size() > 0) {
            addBasicDocument.setSystemId(systemList.get(0).getSystemId() + "");
        } else {
            addBasicDocument.setSystemId("0");
        }
        if (approvalRequirementList.size() > 0) {
            addBasicDocument.setApprovalRequirementCode(approvalRequirementList.get(0).getApprovalRequirementCode());
        }

        if (internalRevisionList.size() > 0) {
            addBasicDocument.setRevisionNumberIndex(internalRevisionList.get(0).getInternalRevisionNumber());
            addBasicDocument.setRevisionSeriesId(internalRevisionSeriesId);
        }
        if (externalRevisionList.size() > 0) {
            String revNoValue = "";
            for (int l = 0; l < editTextList2.size(); l++) {
                // Every EditText in editTextList2 must carry an ObjectPropertiesList tag, or this
                // cast fails. If several fields are named REV_NO_VALUE, the last one wins.
                if (((ObjectPropertiesList) editTextList2.get(l).getTag()).getFieldName().equals("REV_NO_VALUE")) {
                    revNoValue = editTextList2.get(l).getText().toString();
                }
            }
            // An empty revision field falls back to the first external revision in the series. The
            // value stays "" if the series is empty.
            if (revNoValue.equals("")) {
                if (externalRevisionList2.size() > 0) {
                    revNoValue = externalRevisionList2.get(0).getExternalRevisionNumber();
                }
            }
            Boolean breaker = false;
            // The loop runs to the end rather than stopping at the first match, so if the series
            // holds the same external number twice, the last match wins. A match overwrites the
            // first entry of externalRevisionList, and the code below reads the picked revision
            // back from it.
            for (int k = 0; k < externalRevisionList2.size(); k++) {
                if (externalRevisionList2.get(k).getExternalRevisionNumber().equals(revNoValue)) {
                    externalRevisionList.get(0).setExternalRevisionNumber(externalRevisionList2.get(k).getExternalRevisionNumber());
                    externalRevisionList.get(0).setInternalRevisionNumber(externalRevisionList2.get(k).getInternalRevisionNumber());
                    breaker = true;
                }
            }

            // A value that matches no entry in the series is sent as a free user value with status
            // 1. A match is sent with status 0, together with its internal index and the external
            // series id.
            if (breaker == false) {
                addBasicDocument.setUserRevisionNumberStatus(1);
                addBasicDocument.setUserRevisionNumberValue(revNoValue);
            } else {
                addBasicDocument.setUserRevisionNumberStatus(0);
                addBasicDocument.setUserRevisionNumberIndex(externalRevisionList.get(0).getInternalRevisionNumber());
                addBasicDocument.setUserRevisionSeriesId(externalRevisionSeriesId);
                addBasicDocument.setUserRevisionNumberValue(externalRevisionList.get(0).getExternalRevisionNumber());
            }
        } else {
            String revNoValue = "";
            for (int l = 0; l < editTextList2.size(); l++) {
                if (((ObjectPropertiesList) editTextList2.get(l).getTag()).getFieldName().equals("REV_NO_VALUE")) {
                    revNoValue = editTextList2.get(l).getText().toString();
                }
            }
            if (revNoValue.equals("")) {
                if (externalRevisionList2.size() > 0) {
                    revNoValue = externalRevisionList2.get(0).getExternalRevisionNumber();
                }
            }
            Boolean breaker = false;
            for (int k = 0; k < externalRevisionList2.size(); k++) {
                if (externalRevisionList2.get(k).getExternalRevisionNumber().equals(revNoValue)) {
                    externalRevisionList.get(0).setExternalRevisionNumber(externalRevisionList2.get(k).getExternalRevisionNumber());
                    externalRevisionList.get(0).setInternalRevisionNumber(externalRevisionList2.get(k).getInternalRevisionNumber());
                    breaker = true;
                }
            }
            if (breaker == false) {
                addBasicDocument.setUserRevisionNumberStatus(1);
                addBasicDocument.setUserRevisionNumberValue(revNoValue);
            } else {
                addBasicDocument.setUserRevisionNumberStatus(0);
                addBasicDocument.setUserRevisionNumberIndex(externalRevisionList.get(0).getInternalRevisionNumber());
                addBasicDocument.setUserRevisionSeriesId(externalRevisionSeriesId);
                addBasicDocument.setUserRevisionNumberValue(externalRevisionList.get(0).getExternalRevisionNumber());
            }
        }

        // Workflow team precedence: the explicitly chosen workflow comes first, then the fallback
        // team, then the default stage. The last two count only when above 1 and when
        // canStartWorkflow is 1. Otherwise no team id is set.
        if (WorkflowIDSendForAssign !=
                0) {
            addBasicDocument.setWorkflowTeamId(WorkflowIDSendForAssign);
        } else {
            if (fallbackWorkflowTeamId > 1 && canStartWorkflow == 1) {
                addBasicDocument.setWorkflowTeamId(fallbackWorkflowTeamId);
            } else {
                if (defaultStageId > 1 && canStartWorkflow == 1) {
                    addBasicDocument.setWorkflowTeamId(defaultStageId);
                }
            }

        }
        addBasicDocument.setDocumentType(EnumeratorValues.DocumentType.MainDocument.getDocumentType());

        // ManageFileID must not be null. An empty value sends no file id, and any other value must
        // be numeric.
        if (!ManageFileID.equalsIgnoreCase("")) {
            addBasicDocument.setFileId(Integer.parseInt(ManageFileID));
        }

        addDocumentList.add(addBasicDocument);

        // The presenter is rebuilt on every call with the current checkbox state as text, so a
        // null state is passed as "null".
        documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));

        // For documents, custom properties whose field shows no display value are cleared to LOV
        // id 0 and an empty value before the genealogy settings request. Field names are compared
        // ignoring case.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            for (EditText editText : editTextList2) {
                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                for (SaveCustomProperty saveCustomProperty : customProperties) {
                    if (objectPropertiesList.getFieldName().equalsIgnoreCase(saveCustomProperty.getCustomPropertyFieldName())) {
                        if (TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                            saveCustomProperty.setLovID(0);
                            saveCustomProperty.setCustomPropertyValue("");
                        }
                    }
                }
            }
            DocumentDetailsTab2Presenter tab2Presenter = new DocumentDetailsTab2Presenter(this);
            tab2Presenter.getGeneologySetting(objectId, new ArrayList<>());
        }
        // For tasks, the add first asks the presenter whether related items may be added to the
        // task.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            documentAddPresenter.getPermissionToAddRelatedItemToTaskPre(taskId, linkTypeId, objectId, projectId);
        }
        // The progress dialog is shown after the requests are started.
        progressDialog21.show();
    }

    private void documentCreationWithoutAlert() {
        // Starting a workflow needs a chosen workflow id above 0. Without one, the add stops and
        // the user is prompted, and closing the prompt does nothing further.
        if (isFlag_chk_start_workflow && WorkflowIDSendForAssign <= 0) {
            progressDialog21.dismiss();
            final CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_select_a_workflow));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
        } else {
            // labelValue is unboxed here, so it must be non-null whenever the three earlier
            // conditions hold.
            if (Wf_data_flag && isFlag_chk_start_workflow && typeList.size() == 0 && labelValue == -1) {
                progressDialog21.dismiss();
                resourceWarning();
            } else if (!Wf_data_flag && isFlag_chk_start_workflow && WorkflowIDSendForAssign != 0) {
                progressDialog21.dismiss();
                resource_flag = true;
                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                List<Integer> personIds = new ArrayList<>();
                personIds.add(0);
                workflowPresenter.getWorkflowResourcesPreForCondition(defaultStageId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), personIds, orderId, areaCode, workflowConditionValue);
            } else {
                // Validation is not forced on this path before the add runs.
                forcevalidation = false;
                documentAddOperation();
            }
        }
    }

    private void documentOperationManageAfterDistributionApi() {
        // Nothing happens while offline.
        if (commonService30.checkConnection()) {
            for (ObjectPropertiesList objectPropertiesList : objectProperties) {
                // A mandatory DOC_NO with no default means the number must be generated from the
                // numbering template.
                if (objectPropertiesList.getMandatoryProperty() == 1 && objectPropertiesList.getFieldName().equals("DOC_NO")
                        && (objectPropertiesList.getDefaultValue() == null || TextUtils.isEmpty(objectPropertiesList.getDefaultValue()))) {
                    // The flag is only ever set to true in this method, so a true value from an
                    // earlier call also routes later calls to generation.
                    generateNumberFlag = true;
                    break;
                }
            }
            suppressSuccessToast = false;
            if (generateNumberFlag) {
                clickFLag = true;
                autoGenerateFlag = "true";
                startLoadingNumberingTemplate();
            } else {
                startAddDocumentOperation();
            }
        }
    }


    private void fetchCurrentLocation() {
        progressDialog21.show();
        myLocation = new MyLocation();

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    googleApiClient = new GoogleApiClient.Builder(OnlineDocumentAdd.this).addApi(LocationServices.API).build();
                    googleApiClient.connect();
                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    // Updates are requested every 10 s, and accepted as often as every 5 s.
                    locationRequest.setInterval(10 * 1000);
                    locationRequest.setFastestInterval(5 * 1000);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    // This asks the settings dialog to appear without a "never" choice.
                    builder.setAlwaysShow(true);
                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(@NonNull LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    // All location settings are satisfied. The client can fetch location here..
                                    myLocation.getLocation(OnlineDocumentAdd.this, OnlineDocumentAdd.this);
                                    progressDialog21.show();
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // Location settings are not satisfied. Show the user a dialog to upgrade location settings
                                    try {
                                        // Show the diloag by calling startResolutionForResult(), and check the result in onActivityResult().
                                        status.startResolutionForResult(OnlineDocumentAdd.this, 200);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    // Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog..
                                    break;
                            }
                        }
                    });
                } else {
                    // check for denial of any permission
                    if (report.getDeniedPermissionResponses().size() > 0) {
                        // tell the user the permission is needed
                        permissionNeededToast();
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(
                    List<PermissionRequest> permissions,
                    PermissionToken token) {
                // The request continues without first showing a rationale.
                token.continuePermissionRequest();
            }
        }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Returns the display value of the first ORDER_ID field, or "" when there is no such field.
     */
    private String fetchProjectData() {
        String data = "";
        for (EditText editText : editTextList2) {
            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
            if (objectPropertiesList.getFieldName().equals("ORDER_ID")) {
                data = objectPropertiesList.getDisplayValue();
                break;
            }
        }
        return data;
    }

    /**
     * categoryIndex 1 builds the number from the file name plus the project. Otherwise,
     * projectNumberingFlag 1 builds it from the file name alone, and any other combination leaves
     * the number untouched.
     */
    private void fileNameAndProjectWithDocumentNumber(String filename) {
        int categoryFlag = 0;
        int numberFlag = 0;
        String charLength = "";
        if (categoryIndex == 1) {
            categoryFlag = 1;
        } else {
            categoryFlag = 0;
        }

        if (categoryFlag == 0) {
            if (projectNumberingFlag == 1) {
                numberFlag = 1;
            } else {
                numberFlag = 0;
            }
        }

        if (categoryFlag == 1 || numberFlag == 1) {
            // Only the text before the first dot is kept, so "a.b.pdf" gives "a" and ".pdf" gives
            // "".
            String[] splitStr = filename.split("\\.");
            if (splitStr.length > 0) {
                charLength = splitStr[0];
            }
            if (categoryFlag == 1) {
                // When the limit setting is empty, the document number is not updated at all.
                if (charForFileAndProjectNameForNumberGeneration != null && !TextUtils.isEmpty(charForFileAndProjectNameForNumberGeneration)) {
                    try {

                        int maxCharLimit = Integer.parseInt(charForFileAndProjectNameForNumberGeneration);
                        String orderId = fetchProjectData();
                        String documentNumber = charLength;
                        if (orderId != null && !orderId.equalsIgnoreCase("")) {
                            documentNumber = charLength + " " + orderId;
                        }
                        // The result is cut to the configured character limit. For example, "site
                        // plan" with order "P-17" and a limit of 10 becomes "site plan " (the
                        // first 10 of 14 characters).
                        updateDocumentNumber(documentNumber.substring(0, Math.min(documentNumber.length(), maxCharLimit)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        String orderId = fetchProjectData();
                        if (orderId != null && !orderId.equalsIgnoreCase("")) {
                            charLength = charLength + " " + orderId;
                        }
                        updateDocumentNumber(charLength);
                    }
                }
            } else {
                if (charForFileNameForNumberGeneration != null && !TextUtils.isEmpty(charForFileNameForNumberGeneration)) {
                    try {
                        int maxCharLimit = Integer.parseInt(charForFileNameForNumberGeneration);
                        updateDocumentNumber(charLength.substring(0, Math.min(charLength.length(), maxCharLimit)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateDocumentNumber(charLength);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the response carries no add info, so callers must check for null. Only the
     * first entry is used.
     */
    private AddDocumentResponseInfo getFirstAddDocumentInfo(AddDocumentResponse response) {
        if (response.getAddDocumentInfo() == null || response.getAddDocumentInfo().isEmpty()) {
            return null;
        }
        return response.getAddDocumentInfo().get(0);
    }

    String lastRequest;
    /**
     * When numbers are not generated automatically, this prepares and opens the numbering
     * template, first asking about deleted numbers if any exist. Otherwise it starts the add
     * operation directly. autoGenerateFlag is cleared on both paths.
     */
    private void goToNumberingTemplate()
    {
        if (!generateNumberFlag) {
            autoGenerateFlag = "";
            // The count goes up on every call that takes the template path, before any dialog
            // answer.
            numberOfPages++;

            if (projectDetailsList.size() > 0) {
                // The first project's order number is what later goes out as
                // projectIdToSendToNumbrTemplte. It is empty when there is no project.
                memoText = projectDetailsList.get(0).getOrderNo();
            }
            else{
                memoText="";
            }

            if(hasDeletedNumbers){
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(R.string.Str_alert);
                alertDialogBuilder.setMessage(R.string.str_deleted_no_validation);
                // "Yes" is bound to the negative button and "No" to the positive one, so each
                // handler follows its label rather than the button role.
                alertDialogBuilder.setNegativeButton(R.string.Str_Yes,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {
                                // Check if deleted numbers list has at most one item
                                if (deletedNumbersResponse.getDeletedNumbers().size() <= 1) {
                                    // With at most one deleted number, the choice is marked
                                    // confirmed and the deleted-numbers call runs instead of
                                    // opening the template. With two or more, the template screen
                                    // opens directly.
                                    deletedNumbersConfirmed = true;
                                    callDeletedNumbersAPI(false);
                                } else {
                                    intentToNumberingTemplate();
                                }
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.setPositiveButton(R.string.Str_No,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {
                                // Handle "No" button click - call intentToNumberingTemplateWithFalseState
                                intentToNumberingTemplateWithFalseState();
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.show();
            }else{
                intentToNumberingTemplate();
            }

        } else {
            //need to generate number
            autoGenerateFlag = "";
            startAddDocumentOperation();
        }
    }
    /**
     * This runs on a background thread. For each LOV field matching the given field name, it
     * brings customProperties in line with the new LOV list. A null or empty list clears the
     * field's mandatory and default values and removes its entries. Otherwise, only entries whose
     * lovID is still offered are kept.
     */
    private void handleLovBasedOnProject(CustomPropertyLOVResponse myData, ObjectPropertiesList objectPropertiesList) {
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                // Any exception ends the pass over the remaining fields without reporting it.
                try {
                    for (EditText editText : editTextList2) {

                        ObjectPropertiesList objectPropertiesList2 = (ObjectPropertiesList) editText.getTag();
                        // Only fields with non-empty LOV ids are handled.
                        if (objectPropertiesList2.getLovIds() != null && !objectPropertiesList2.getLovIds().equalsIgnoreCase("")) {
                            if (objectPropertiesList2.getFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {
                                if (myData.getCustomPropertyLOVValues() == null) {
                                    updateMandatory(objectPropertiesList2.getFieldName(), "");
                                    updateLovDefault(objectPropertiesList2.getFieldName(), "");
                                    for (int m = 0; m < customProperties.size(); m++) {
                                        if (customProperties.get(m).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                            // The slot is set to null rather than removed so that
                                            // index m stays valid while the loop moves forward.
                                            // The nulls sit at indices already passed, and the
                                            // while loop after this one sweeps them out.
                                            customProperties.remove(m);
                                            customProperties.add(m, null);

                                        }
                                    }
                                    while (customProperties.remove(null)) ;
                                } else {
                                    if (myData.getCustomPropertyLOVValues().size() == 0) {
                                        updateMandatory(objectPropertiesList2.getFieldName(), "");
                                        updateLovDefault(objectPropertiesList2.getFieldName(), "");
                                        for (int m = 0; m < customProperties.size(); m++) {
                                            if (customProperties.get(m).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                                customProperties.remove(m);
                                                customProperties.add(m, null);
                                            }
                                        }
                                        while (customProperties.remove(null)) ;
                                    } else {

                                        List<SaveCustomProperty> cp = new ArrayList<>();
                                        List<CustomPropertyLOV> customPropertyLOV = new ArrayList<>();
                                        for (int k = 0; k < customProperties.size(); k++) {
                                            if (customProperties.get(k).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                                for (int l = 0; l < myData.getCustomPropertyLOVValues().size(); l++) {
                                                    if (myData.getCustomPropertyLOVValues().get(l).getID() == customProperties.get(k).getLovID()) {
                                                        cp.add(customProperties.get(k));
                                                        customPropertyLOV.add(myData.getCustomPropertyLOVValues().get(l));
                                                    }
                                                }
                                            }
                                        }

                                        // Every entry for this field is dropped here, and the kept
                                        // ones in cp are appended back later with addAll. As a
                                        // result, the surviving entries for the field move to the
                                        // end of customProperties.
                                        for (int m = 0; m < customProperties.size(); m++) {
                                            if (customProperties.get(m).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                                customProperties.remove(m);
                                                customProperties.add(m, null);

                                            }
                                        }
                                        while (customProperties.remove(null)) ;


                                        // When no stored choice is still offered, the field is
                                        // blanked as in the empty-list case.
                                        if (cp.size() == 0) {
                                            editText.setText("");
                                            editText.clearFocus();
                                            updateMandatory(objectPropertiesList2.getFieldName(), "");
                                            updateLovDefault(objectPropertiesList2.getFieldName(), "");
                                        } else {

                                            // Both strings are joined in LOV order with commas.
                                            // For example, kept LOVs with descriptions "A" and "B"
                                            // and IDs 3 and 7 give the text "A,B" and the default
                                            // "3,7".
                                            String values = "", defaultValue = "";
                                            for (CustomPropertyLOV c : customPropertyLOV) {
                                                if (values.equals("")) {
                                                    values += c.getValueDescription();
                                                } else {
                                                    values += ("," + c.getValueDescription());
                                                }
                                                if (defaultValue.equals("")) {
                                                    defaultValue += c.getID();
                                                } else {
                                                    defaultValue += ("," + c.getID());
                                                }
                                            }

                                            editText.setText(values);
                                            editText.clearFocus();
                                            updateMandatory(objectPropertiesList2.getFieldName(), values);
                                            updateLovDefault(objectPropertiesList2.getFieldName(), defaultValue);


                                            customProperties.addAll(cp);


                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        });
    }
    /**
     * This clears each project-dependent field that is present: its mandatory value, its backing
     * list and its shown text. The two SYSTEM fields share systemList and the two AREA fields
     * share areaList, so either name clears the shared list. An exception stops the remaining
     * fields from being cleared.
     */
    private void handleProjectClear() {
        try {

            for (ObjectPropertiesList objectPropertiesList : objectProperties) {
                if (objectPropertiesList.getFieldName().equals("LCS_STATUS_CODE")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    lifeCycleStatusList.clear();
                    for (EditText editText : editTextList2) {
                        ObjectPropertiesList objectPropertiesList2 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList2.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }

                }
                if (objectPropertiesList.getFieldName().equals("SYSTEM_CODE")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    systemList.clear();
                    for (EditText editText : editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("ORDER_SYSTEM_DESCRIPTION")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    systemList.clear();
                    for (EditText editText : editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("AREA_CODE")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    areaList.clear();
                    for (EditText editText : editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("AREA_DESCRIPTION")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    areaList.clear();
                    for (EditText editText : editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("APR_REQ_DESC")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    approvalRequirementList.clear();
                    for (EditText editText : editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
            }
        } catch (Exception e) {
            String message = "handleProjectClear: " + e.getMessage();
        }
    }
    /**
     * changeType is kept in the field, and a new presenter is built on every call.
     */
    private void handleRevisionSeries(String changeType1) {
        changeType = changeType1;
        documentAddPresenter = new DocumentAddPresenter(this, "" + checkBoxState);
        // The first lifecycle status decides the series only when one exists and changeType is
        // none of the three listed values, compared case-insensitively. Every other case loads the
        // existing revision details.
        if (lifeCycleStatusList.size() > 0 && (!changeType.equalsIgnoreCase("Internal revision number")) &&(!changeType.equalsIgnoreCase("Project Clear"))&&(!changeType.equalsIgnoreCase("Project Change and Life cycle available")) ){
            if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1)
            {
                documentAddPresenter.getRevisionDetailsPre(projectId, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            } else {
                // isFirstLoad is set only on the new-series path.
                isFirstLoad = true;
                documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");

            }
        }
        else {
            documentAddPresenter.getRevisionDetailsPre(projectId, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
    }

    /**
     * This opens the numbering template with the current properties, custom properties, revision
     * numbers and deleted-numbers response.
     */
    private void intentToNumberingTemplate() {

        String sheetNo=null;
        // The last SHEET_NO field wins. sheetNo stays null when no field has that name.
        for ( EditText editText : editTextList2) {
            ObjectPropertiesList objectPropertiesList7 = (ObjectPropertiesList) editText.getTag();
            if(objectPropertiesList7.getFieldName().equals("SHEET_NO")){
                sheetNo=objectPropertiesList7.getDefaultValue();
            }
        }
        Gson gson = new Gson();
        // This JSON is only printed and is not passed on.
        String json = gson.toJson(customProperties);
        System.out.println("SaveCustomListDummylist"+json);
        Intent intent = new Intent(this, NumberingTemplate.class);

        // Pack objectProperties into GetDocumentPropertiesResponse object
        GetDocumentPropertiesResponse responseData = new GetDocumentPropertiesResponse();
        responseData.setDocumentProperties(objectProperties);
        intent.putExtra("GetDocumentPropertiesResponse", responseData);
        intent.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intent.putExtra("from", "document");
        // This runs before the custom-property list is put into the intent.
        updateNumberingValue();
        intent.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intent.putExtra("geno_key", objectId);
        intent.putExtra("objectType",objectType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("taskId", taskId);
        // Each revision extra is added only when its list has an entry, so the receiving screen
        // can get neither, one or both.
        if(externalRevisionList.size()>0)
            intent.putExtra("userRevisionNumber", externalRevisionList.get(0).getExternalRevisionNumber());
        if (internalRevisionList.size() > 0)
            intent.putExtra("revisionNumber", "" + internalRevisionList.get(0).getInternalRevisionNumber());
        intent.putExtra("sheetNumber", sheetNo);
        intent.putExtra("canChangeNumber", branchIndex);
        intent.putExtra("templateIdDummy",templateId);
        // Both extras carry hasDeletedNumbers as it stands before the reset below.
        intent.putExtra("state", hasDeletedNumbers);
        intent.putExtra("showHideBtn", hasDeletedNumbers);
        intent.putExtra("showGenNumOnly", "");
        intent.putExtra("projectIdToSendToNumbrTemplte", memoText);

        startActivity(intent);
        // The flag is reset after launching, so a later call sees no deleted numbers unless it is
        // set again.
        hasDeletedNumbers = false;
    }
    /**
     * This opens the numbering template for the "No" answer to the deleted-numbers question.
     */
    private void intentToNumberingTemplateWithFalseState() {
        // Same as intentToNumberingTemplate, but with state=false
        String sheetNo=null;
        for ( EditText editText : editTextList2) {
            ObjectPropertiesList objectPropertiesList7 = (ObjectPropertiesList) editText.getTag();
            if(objectPropertiesList7.getFieldName().equals("SHEET_NO")){
                sheetNo=objectPropertiesList7.getDefaultValue();
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(customProperties);
        System.out.println("SaveCustomListDummylist"+json);
        Intent intent = new Intent(this, NumberingTemplate.class);

        // Pack objectProperties into GetDocumentPropertiesResponse object
        GetDocumentPropertiesResponse responseData = new GetDocumentPropertiesResponse();
        responseData.setDocumentProperties(objectProperties);
        intent.putExtra("GetDocumentPropertiesResponse", responseData);
        intent.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intent.putExtra("from", "document");
        updateNumberingValue();
        intent.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intent.putExtra("geno_key", objectId);
        intent.putExtra("objectType",objectType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("taskId", taskId);
        // Unlike intentToNumberingTemplate, this variant reads index 0 of both revision lists
        // without a size check, so both lists must be non-empty.
        intent.putExtra("userRevisionNumber", externalRevisionList.get(0).getExternalRevisionNumber());
        intent.putExtra("revisionNumber", "" + internalRevisionList.get(0).getInternalRevisionNumber());
        intent.putExtra("sheetNumber", sheetNo);
        intent.putExtra("canChangeNumber", branchIndex);
        intent.putExtra("templateIdDummy",templateId);
        // The "No" path always sends state false and showGenNumOnly "true". showHideBtn still
        // carries hasDeletedNumbers.
        intent.putExtra("state", false); // false for the "No" case
        intent.putExtra("showHideBtn", hasDeletedNumbers);
        intent.putExtra("showGenNumOnly", "true");
        intent.putExtra("projectIdToSendToNumbrTemplte", memoText);

        startActivity(intent);
        hasDeletedNumbers = false;
    }
    /**
     * This fills the block value of each temp property that has a LOV id and a value.
     */
    private void applyBlockValues(AtomicInteger count, String propertyBlockMode, NumberingBlocksResponse numberingBlocksResponse, int length) {
        for (SaveCustomPropertyTemp saveCustomPropertyTemp : tempPropertyList) {
            // The count goes up for every temp property, skipped ones included, so after the loop
            // it has grown by tempPropertyList.size().
            count.set(count.get() + 1);
            if (saveCustomPropertyTemp.getLovID() != 0 && saveCustomPropertyTemp.getCustomPropertyValue() != null) {
                int lovID = saveCustomPropertyTemp.getLovID();
                // Each qualifying item builds a new presenter, replaces the documentAddPresenter
                // field with it, and takes the LOV list as a direct return value.
                CustomPropertyLOVResponse myData = (documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, "" + checkBoxState)).getCustomPropertyLOVBlockValue( saveCustomPropertyTemp.getCharId(),
                        saveCustomPropertyTemp.getLovID(), objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId, folderId);
                if (myData != null) {
                    for (int l = 0; l < myData.getCustomPropertyLOVValues().size(); l++) {

                        // LOV entries with ID 0 are never matched.
                        if (myData.getCustomPropertyLOVValues().get(l).getID() != 0) {
                            if (lovID == myData.getCustomPropertyLOVValues().get(l).getID()) {
                                // Mode "0" uses the value, "1" the description, "2"
                                // value(description) and "3" description(value). For example,
                                // value "AB" with description "Alpha" gives "AB(Alpha)" in mode 2.
                                // An empty or any other mode leaves the block value unchanged.
                                if (!propertyBlockMode.equalsIgnoreCase("")) {


                                    if (propertyBlockMode.equalsIgnoreCase("0")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getValue());
                                    } else if (propertyBlockMode.equalsIgnoreCase("1")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getDescription());
                                    } else if (propertyBlockMode.equalsIgnoreCase("2")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getValue() + "(" + myData.getCustomPropertyLOVValues().get(l).getDescription() + ")");
                                    } else if (propertyBlockMode.equalsIgnoreCase("3")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getDescription() + "(" + myData.getCustomPropertyLOVValues().get(l).getValue() + ")");
                                    }
                                }
                            }
                        }


                    }
                }
            }
        }
    }


    /**
     * This fills the block values on the calling thread and then queues numberingMethod on the
     * given handler.
     */
    private void postBlockValues(Handler handler, AtomicInteger count, String propertyBlockMode, NumberingBlocksResponse numberingBlocksResponse, int length) {
        // The LOV lookups block, so they run on the caller's (the executor's) thread.
        // numberingMethod sets the fields, so it runs once, on the handler's thread, after all
        // block values have been filled.
        applyBlockValues(count, propertyBlockMode, numberingBlocksResponse, length);
        handler.post(() -> numberingMethod(numberingBlocksResponse, length));
    }

    String inventoryId;

    private boolean onClearDrawableTouch(EditText editText, String strData, View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP whose x falls within the width of the right-hand compound
                    // drawable (index 2) counts as a tap on the clear icon; a field without one
                    // (the origin type) and any other touch return false and keep the default
                    // handling.
                    if (editText.getCompoundDrawables()[2] != null && event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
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

    String linkType;
    int defaultWorkflowId;
    int selectedWorkflowId;

    private void returnToSourcePageFromMove() {
        // Missing keys give -1 for IDs and "" for the folder name.
        int Folder_ID = preferences.getInt("TaskSmartFolderID", -1);
        String Folder_Name = preferences.getString("TaskSmartFolderName", "");
        int Criteria_id = preferences.getInt("TaskSmartFolderCriteriaId", -1);

        // These keys are cleared on every call, even when no branch below matches.
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("Lattitude");
        preferencesEditor.remove("Longitude");
        preferencesEditor.remove("Altitude");
        preferencesEditor.remove("Address");
        preferencesEditor.apply();
        // sourcePage must be non-null. The three values are distinct, so at most one branch runs;
        // any other value leaves this activity open.
        if (sourcePage.equals("TaskDetails")) {
            Intent main = new Intent(this, TaskDetailActivity.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Task_Id", taskId);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("From", "Document Add");
            main.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            main.putExtra("Task_Routing_Id",  preferences.getInt("NewTask_Routing_Id", -1));
            main.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            main.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("TaskList")) {
            Intent main = new Intent(this, TaskList.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("Folder_Criteria_id", Criteria_id);
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("Search")) {
            Intent main = new Intent(this, Search.class);
            // Reloads "mypref" into the preferences field before setting tileQuickAccess for
            // Search.
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            main.putExtra("isOpen", 1);
            main.putExtra("From", "Task");
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    private static void onActivityResultNoOp() {}

    private static void onActivityResultSecondNoOp() {}

    /**
     * monthOfYear is zero-based, as Calendar.MONTH expects; for example, March arrives as 2.
     */
    private void onDateSelected(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    }

    private static void onEventNoOp() {}

    private void onMultipleLovSelected(ObjectPropertiesList property, List accepted) {
        String lovIds = "";
        String descriptions = "";
        for (CustomPropertyLOV lov : (List<CustomPropertyLOV>) accepted) {
            // Builds comma-separated lists in selection order. For example, IDs 4 and 9 with
            // descriptions "A" and "B" give "4,9" and "A,B". If the first description is empty,
            // the next one starts the list without a leading comma.
            if (TextUtils.isEmpty(lovIds)) {
                lovIds = String.valueOf(lov.getID());
            } else {
                lovIds = lovIds + "," + String.valueOf(lov.getID());
            }
            if (TextUtils.isEmpty(descriptions)) {
                descriptions = lov.getValueDescription();
                continue;
            }
            descriptions = descriptions + "," + lov.getValueDescription();
        }
        managePropertyChecking(lovIds, descriptions);
        if (customProperties.size() != 0) {
            // Entries of this field are replaced by null and then dropped
            for (int m = 0; m < customProperties.size(); m++) {
                if (customProperties.get(m).getCustomPropertyFieldName().equals(property.getFieldName())) {
                    // Removing and re-adding at the same index keeps the size and later positions
                    // fixed, so m++ does not skip the element after a match.
                    customProperties.remove(m);
                    customProperties.add(m, null);
                }
            }
            // remove(Object) drops one null per call and returns false once none is left, so this
            // clears every slot marked above. Entries must be non-null before the loop, or the
            // field-name check above throws.
            while (customProperties.remove(null)) {
            }
        }

        String ds = "";
        String lovId = "";
        // One SaveCustomProperty is added per accepted item, all under this field name, after the
        // field's old entries were removed above. An empty accepted list leaves the field with no
        // entries and blank text.
        for (int m = 0; m < accepted.size(); m++) {
            if (ds.equalsIgnoreCase("")) {
                ds += ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                lovId += ((CustomPropertyLOV) accepted.get(m)).getID();
            } else {
                ds += "," + ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                lovId += "," + ((CustomPropertyLOV) accepted.get(m)).getID();
            }
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setProcessId(1);
            saveCustomProperty.setCustomPropertyFieldName(property.getFieldName());
            saveCustomProperty.setCustomPropertyValue(((CustomPropertyLOV) accepted.get(m)).getValueDescription());
            saveCustomProperty.setLovID(((CustomPropertyLOV) accepted.get(m)).getID());
            saveCustomProperty.setObjectId(objectId);
            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
            saveCustomProperty.setClassId(property.getDefaultValueInternalId());
            customProperties.add(saveCustomProperty);
        }

        activeEditText.setText(ds);
        updateMandatory(property.getFieldName(), ds);
        updateLovDefault(property.getFieldName(), lovId);

        CustomProperty customProperty = new CustomProperty();
        // The selected value is filled in only for a single choice; otherwise an empty
        // CustomProperty is sent.
        if (accepted.size() == 1) {
            customProperty.setLovID(((CustomPropertyLOV) accepted.get(0)).getID());
            customProperty.setCharValue(((CustomPropertyLOV) accepted.get(0)).getValueDescription());
            customProperty.setCharName(property.getFieldName());
        }
        List listCustomPropertiesForDocSHead = new ArrayList<>();
        for (SaveCustomProperty saveCustomProperty : customProperties) {
            // Other fields' entries with a non-zero LOV ID are sent as context, with the ID also
            // given as text; for example, LOV ID 42 gives char value "42". The edited field and
            // entries with LOV ID 0 are left out.
            if (!saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName()) && saveCustomProperty.getLovID() != 0) {
                CustomProperty customPropertyNew = new CustomProperty();
                customPropertyNew.setLovID(saveCustomProperty.getLovID());
                customPropertyNew.setCharValue(saveCustomProperty.getLovID() + "");
                customPropertyNew.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                listCustomPropertiesForDocSHead.add(customPropertyNew);
            }
        }
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId,
                customProperty, listCustomPropertiesForDocSHead, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        progressDialog21.show();
    }

    private void onSingleLovSelected(ObjectPropertiesList property, List accepted) {
        if (customProperties.size() != 0) {
            // accepted must hold at least one item here. Unlike the multi-select path,
            // managePropertyChecking runs only when customProperties already has entries.
            managePropertyChecking(String.valueOf(((CustomPropertyLOV) accepted.get(0)).getID()),
                    ((CustomPropertyLOV) accepted.get(0)).getValueDescription());
            // Entries of this field are replaced by null and then dropped
            for (int m = 0; m < customProperties.size(); m++) {
                if (customProperties.get(m).getCustomPropertyFieldName().equals(property.getFieldName())) {
                    // Removing and re-adding at the same index keeps later positions fixed, so m++
                    // does not skip the element after a match.
                    customProperties.remove(m);
                    customProperties.add(m, null);
                }
            }
            // Each call drops one null until none remain.
            while (customProperties.remove(null)) {
            }
        }

        String ds = "";
        String lovId = "";

        for (int m = 0; m < accepted.size(); m++) {

            // LOV type 2 shows getValue rather than the description and leaves lovId empty, so
            // updateLovDefault receives "" for such fields.
            if (property.getLovType() == 2) {
                if (ds.equalsIgnoreCase("")) {
                    ds += ((CustomPropertyLOV) accepted.get(m)).getValue();
                } else {
                    ds += "," + ((CustomPropertyLOV) accepted.get(m)).getValue();
                }
            } else {
                if (ds.equalsIgnoreCase("")) {
                    ds += ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                    lovId += ((CustomPropertyLOV) accepted.get(m)).getID();
                } else {
                    ds += "," + ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                    lovId += "," + ((CustomPropertyLOV) accepted.get(m)).getID();
                }
            }
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setProcessId(1);
            saveCustomProperty.setCustomPropertyFieldName(property.getFieldName());
            saveCustomProperty.setCustomPropertyValue(((CustomPropertyLOV) accepted.get(m)).getValueDescription());
            // For LOV type 2 the stored value is the running join, not this item alone, and no LOV
            // ID is set. With values "x" then "y", the two entries hold "x" and "x,y".
            if (property.getLovType() == 2)
                saveCustomProperty.setCustomPropertyValue(ds);
            else
                saveCustomProperty.setLovID(((CustomPropertyLOV) accepted.get(m)).getID());
            saveCustomProperty.setObjectId(objectId);
            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
            saveCustomProperty.setClassId(property.getDefaultValueInternalId());
            customProperties.add(saveCustomProperty);
        }

        activeEditText.setText(ds);
        updateMandatory(property.getFieldName(), ds);
        updateLovDefault(property.getFieldName(), lovId);

        // In "wrench Lov" mode no dependent values are requested and no progress dialog is shown.
        if (!lovMode.equalsIgnoreCase("wrench Lov")) {
            CustomProperty customProperty = new CustomProperty();
            if (accepted.size() == 1) {
                customProperty.setLovID(((CustomPropertyLOV) accepted.get(0)).getID());
                customProperty.setCharValue(((CustomPropertyLOV) accepted.get(0)).getValueDescription());
                customProperty.setCharName(property.getFieldName());
            }
            List listCustomPropertiesForDocSHead = new ArrayList<>();
            for (SaveCustomProperty saveCustomProperty : customProperties) {
                if (!saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName())) {
                    if (saveCustomProperty.getLovID() != 0) {
                        CustomProperty customPropertyNew = new CustomProperty();
                        customPropertyNew.setLovID(saveCustomProperty.getLovID());
                        customPropertyNew.setCharValue(saveCustomProperty.getLovID()+"");
                        customPropertyNew.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                        listCustomPropertiesForDocSHead.add(customPropertyNew);
                    }
                }
            }
            documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
            documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId,
                    customProperty, listCustomPropertiesForDocSHead, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            progressDialog21.show();
        }
    }

    /**
     * This follows the same steps as returnToSourcePageFromMove, so both exits stay alike only if
     * both are changed together.
     */
    private void returnToSourcePageAfterAdd() {
        int Folder_ID = preferences.getInt("TaskSmartFolderID", -1);
        String Folder_Name = preferences.getString("TaskSmartFolderName", "");
        int Criteria_id = preferences.getInt("TaskSmartFolderCriteriaId", -1);

        preferencesEditor = preferences.edit();
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("Lattitude");
        preferencesEditor.remove("Longitude");
        preferencesEditor.remove("Altitude");
        preferencesEditor.remove("Address");
        preferencesEditor.apply();
        if (sourcePage.equals("TaskDetails")) {
            Intent main = new Intent(this, TaskDetailActivity.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Task_Id", taskId);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("From", "Document Add");
            main.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            main.putExtra("Task_Routing_Id",  preferences.getInt("NewTask_Routing_Id", -1));
            main.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            main.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("TaskList")) {
            Intent main = new Intent(this, TaskList.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("Folder_Criteria_id", Criteria_id);
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("Search")) {
            Intent main = new Intent(this, Search.class);
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            main.putExtra("isOpen", 1);
            main.putExtra("From", "Task");
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    private void refreshProjectBasedLovs() {
        for (ObjectPropertiesList property : objectProperties) {
            // Only fields of LOV type 1 that already display a value are reloaded.
            if (property.getLovType() == 1 && !TextUtils.isEmpty(property.getDisplayValue())) {
                progressDialog21.show();
                // Reload the LOV values of this field after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MobileObjectFieldSettings settings = new MobileObjectFieldSettings();
                        settings.setClassId(property.getDefaultValueInternalId());
                        settings.setFieldName(property.getDefaultValueInternal());
                        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, "" + String.valueOf(checkBoxState));
                        CustomPropertyLOVResponse customPropertyLovSynchronize = documentAddPresenter.getCustomPropertyLovSynchronize(settings,
                                objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId, folderId);
                        if (customPropertyLovSynchronize != null) {
                            handleLovBasedOnProject(customPropertyLovSynchronize, property);
                        }
                    }
                }, 5000L);
            }
        }
    }

    private void postProjectBasedLovRefresh(Handler handler) {
        // refreshProjectBasedLovs builds new Handler() on the thread it runs on. That thread must
        // have a Looper, or the constructor throws.
        handler.post(() -> refreshProjectBasedLovs());
    }

    private void onLovFieldClicked(List listDocHead, int position, EditText lovtxtbox, View view) {
        controlOpener((ObjectPropertiesList) listDocHead.get(position), lovtxtbox);
    }

    private void onLovIconClicked(List listDocHead, int position, EditText lovtxtbox, View view) {
        controlOpener((ObjectPropertiesList) listDocHead.get(position), lovtxtbox);
    }

    /**
     * The cursor is shown on focus but never hidden when focus is lost.
     */
    private static void onFieldFocusChanged(EditText text, View view, boolean hasFocus) {
        if (hasFocus) {
            text.setCursorVisible(true);
        }
    }

    /**
     * Flips the section between shown and gone, with the arrow pointing up while it is shown.
     */
    private static void toggleSectionVisibility(LinearLayout layout, ImageView arrow, View view) {
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.ic_arrow_down_new);
        } else {
            arrow.setImageResource(R.drawable.ic_arrow_up_new);
            layout.setVisibility(View.VISIBLE);
        }
    }

    private void continueAfterTemplateUpdate() {
        // With retry enabled, nothing happens here.
        if (!isRetryEnabled) {
            int folderNumber = preferences.getInt("Folder_Number", -1);
            // assignedCount is an Integer and must be set before this runs, because unboxing null
            // throws NullPointerException. The pre-link step needs all of these: a positive saved
            // folder number, nothing assigned yet, a workflow ID above 1, the start-workflow flag
            // on and forcevalidation off. If any one fails, control goes straight to workflow
            // assignment.
            if (folderNumber > 0 && assignedCount < 1 && WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow
                    && !forcevalidation) {
                // Uses the first entry of getAddDocumentInfo, which must be non-empty.
                documentAddPresenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                progressDialog21.show();
            } else {
                startAssignWorkflowOperation();
            }
        }
    }

    private void linkDocumentToObject() {
        // apiCallLinked must be non-null. An empty value skips both linking and assignment.
        if (!apiCallLinked.isEmpty()) {
            if (apiCallLinked.equalsIgnoreCase("linkDocument")) {
                List<SmartFolderDocDetails> smartFolder = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(DocIDForWorkflow);
                smartFolder.add(smartFolderDocDetails);

                // From this tab the document is linked under parentId with link type -1 "Refer"
                // and no file ID, and no progress dialog is shown. Every other source links under
                // taskId with the added file's ID.
                if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(parentId, smartFolder, null, objectId,
                            -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());

                } else {
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolder, addDocumentResponse.getAddDocumentInfo().get(0).getFileId(), objectId,
                            linkTypeId, linkType, EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                }


            } else {
                // The -1 default means no saved folder. Like an existing assignment, it skips the
                // pre-link and goes to workflow assignment.
                Integer integer = preferences.getInt("Folder_Number", -1);
                if (integer > 0  && assignedCount < 1) {
                    documentAddPresenter.addDocumentObjectLinkPre(integer, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                } else {
                    startAssignWorkflowOperation();
                }
            }
        }
    }

    private void loadDependencyOnLoad() {
        for (ObjectPropertiesList property : objectProperties) {
            // Only custom properties of LOV type 1 are checked.
            if (property.getIsCustomProperty() == 1 && property.getLovType() == 1) {
                int selectedCount = 0;
                for (SaveCustomProperty saveCustomProperty : customProperties) {
                    if (saveCustomProperty.getLovID() != 0 && saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName())) {
                        selectedCount++;
                    }
                }
                // Dependent values are only loaded for a field with exactly one selected value
                if (selectedCount == 1) {
                    CustomProperty customProperty = new CustomProperty();
                    for (SaveCustomProperty saveCustomProperty : customProperties) {
                        if (saveCustomProperty.getLovID() != 0
                                && saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName())) {
                            // With exactly one match, this loop copies that entry's LOV ID and
                            // name.
                            customProperty.setLovID(saveCustomProperty.getLovID());
                            customProperty.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                        }
                    }
                    List listCustomPropertiesForDocSHead = new ArrayList<>();
                    // Unlike the selection handlers, this context keeps the field's own entry as
                    // well.
                    for (SaveCustomProperty saveCustomProperty : customProperties) {
                        if (saveCustomProperty.getLovID() != 0) {
                            CustomProperty customPropertyNew = new CustomProperty();
                            customPropertyNew.setLovID(saveCustomProperty.getLovID());
                            customPropertyNew.setCharValue(saveCustomProperty.getLovID() + "");
                            customPropertyNew.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                            listCustomPropertiesForDocSHead.add(customPropertyNew);
                        }
                    }
                    // One dependent-values request goes out per qualifying field, with no progress
                    // dialog.
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId,
                            customProperty, listCustomPropertiesForDocSHead, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        }
    }

    private void loadWorkflowResources() {
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        List<Integer> resourceIds = new ArrayList<>();
        // The resource list holds a single 0.
        resourceIds.add(0);
        int workflowId = selectedWorkflowId;
        // A selectedWorkflowId of 0 falls back to defaultWorkflowId.
        if (workflowId == 0) {
            workflowPresenter.getWorkflowResourcesPreForCondition(defaultWorkflowId,
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), resourceIds, areaCode, orderId, workflowConditionValue);
        } else {
            workflowPresenter.getWorkflowResourcesPreForCondition(workflowId,
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), resourceIds, areaCode, orderId, workflowConditionValue);
        }
        progressDialog21.show();
    }

    List<Integer> stageIds;
    int approverIndex;

    /**
     * Applies a dependency response to the fields in matchedProperties and then copies the results
     * into the edit texts and the save list. The field the user just changed (currentProperty) is
     * never overwritten, so their selection survives its own dependency update.
     */
    private void manageCustomPropertyBasedOnDepend(final ClassCharDependenciesValuesResponse dependenceResponse) {

        for (CustomProperty property : dependenceResponse.getDependentCustomProperties()) {
            if (property.getCustomPropertyLOVValues() != null) {
                for (CustomPropertyLOV values : property.getCustomPropertyLOVValues()) {
                    for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                        // Clears the shown value of every other field whose internal default
                        // equals the char id of a dependent LOV value. The fill-in below then sets
                        // it again only when the new dependency gives a single answer.
                        if (String.valueOf(values.getCharId()).equalsIgnoreCase(list.getDefaultValueInternal()) && !currentProperty.getFieldName().equalsIgnoreCase(list.getFieldName())) {
                            list.setDisplayValue("");
                        }
                    }

                }
            }
        }

        // "single Lov" rows hold one LOV id each. Otherwise lovIds may hold a comma-separated
        // list, such as "4,9".
        if (lovMode.equalsIgnoreCase("single Lov")) {
            if (dependenceResponse.getDependentCustomProperties().size() == 1) {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    // A property is returned only when exactly one dependent property has this
                    // field's name. Zero or repeated matches give null and leave the row as it is.
                    CustomProperty property = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);

                    if (property != null) {

                        if (!currentProperty.getFieldName().equalsIgnoreCase(list.getFieldName())) {

                            list.setDisplayValue(property.getCharValue());
                            list.setChangedLov(String.valueOf(property.getLovID()));

                            // check custom property have any repeated value..
                            ObjectPropertiesList equalListObject = checkPropertyValueExistance(matchedProperties, property.getCustomPropertyLOVValues());
                            if (equalListObject != null) {
                                list.setDisplayValue(equalListObject.getDefaultValue());
                                list.setChangedLov(String.valueOf(equalListObject.getLovIds()));
                            }

                            // remove existing array list item if available from both arraylist and custom properties list
                            if (equalListObject != null)
                                removeDeletedItem(equalListObject);
                        }

                    }
                }
            } else {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    for (CustomProperty property : dependenceResponse.getDependentCustomProperties()) {
                        if (list.getFieldName().equalsIgnoreCase(property.getCharName())) {

                            for (CustomPropertyLOV custom : property.getCustomPropertyLOVValues()) {

                                // With a stored LOV id, only the matching LOV entry may set the
                                // value. Without one, the single-match rule of
                                // manageEmptyLovCompare decides.
                                if (!TextUtils.isEmpty(list.getLovIds())) {
                                    if (String.valueOf(custom.getID()).equalsIgnoreCase(list.getLovIds())) {
                                        list.setDisplayValue(custom.getValueDescription());
                                        list.setChangedLov(String.valueOf(custom.getID()));
                                    }
                                } else {
                                    CustomProperty property1 = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);
                                    if (property1 != null) {
                                        list.setDisplayValue(property1.getCharValue());
                                        list.setChangedLov(String.valueOf(property1.getLovID()));
                                    }
                                }
                            }

                        }
                    }
                }
            }
        } else {

            if (dependenceResponse.getDependentCustomProperties().size() == 1) {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    CustomProperty property = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);
                    if (property != null) {
                        list.setDisplayValue(property.getCharValue());
                        list.setChangedLov(String.valueOf(property.getLovID()));
                    }
                }
            } else {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    for (CustomProperty property : dependenceResponse.getDependentCustomProperties()) {


                        if (list.getFieldName().equalsIgnoreCase(property.getCharName())) {

                            // These collect the description and the id string for one field across
                            // all of its LOV values. They restart for each property and field
                            // pair.
                            String description = "";
                            String lovId = "";

                            for (CustomPropertyLOV custom : property.getCustomPropertyLOVValues()) {

                                if (!TextUtils.isEmpty(list.getLovIds())) {
                                    // Every id must be a plain integer, or Integer.parseInt
                                    // throws. Matches are appended in the order of the property's
                                    // LOV values, not the order stored in lovIds. For example,
                                    // lovIds "9,4" with values 4 ("A") and 9 ("B") gives "A,B" and
                                    // "4,9".
                                    String[] group = list.getLovIds().split(",");

                                    if (group.length > 0) {
                                        for (String s : group) {
                                            if (custom.getID() == Integer.parseInt(s)) {

                                                System.out.println("customLov" + custom.getID());
                                                System.out.println("groupLov" + list.getLovIds());

                                                if (!TextUtils.isEmpty(description)) {
                                                    description = description + "," + custom.getValueDescription();
                                                } else {
                                                    description = custom.getValueDescription();
                                                }

                                                if (TextUtils.isEmpty(lovId)) {
                                                    lovId = String.valueOf(custom.getID());
                                                } else {
                                                    lovId = lovId + "," + String.valueOf(custom.getID());
                                                }

                                                System.out.println("groupDes" + lovId);

                                                // The row is updated on every match, so after the
                                                // loop it holds the full joined text and ids.
                                                list.setDisplayValue(description);
                                                list.setChangedLov(lovId);

                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(list.getLovIds())) {
                                        if (custom.getID() == Integer.parseInt(list.getLovIds())) {
                                            list.setDisplayValue(custom.getValueDescription());
                                            list.setChangedLov(String.valueOf(custom.getID()));
                                        }
                                    }
                                } else {
                                    CustomProperty property1 = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);
                                    if (property1 != null) {
                                        list.setDisplayValue(property1.getCharValue());
                                        list.setChangedLov(String.valueOf(property1.getLovID()));
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }


        // Copies the computed values into the edit texts. A view matches a row only when both the
        // group description and the field name agree. An empty display value clears both the text
        // and the stored LOV ids.
        for (Object object : editTextList2) {
            final EditText editText = (EditText) object;
            ObjectPropertiesList list = (ObjectPropertiesList) editText.getTag();
            for (ObjectPropertiesList customProperty : (ArrayList<ObjectPropertiesList>) matchedProperties) {

                System.out.println("customLov" + list.getLovIds());
                System.out.println("groupLov" + customProperty.getLovIds());

                if (list.getGroupDescription().equalsIgnoreCase(customProperty.getGroupDescription())) {
                    if (list.getFieldName().equals(customProperty.getFieldName())) {
                        if (!TextUtils.isEmpty(customProperty.getDisplayValue())) {
                            //setChangedLov store temporarily
                            if (!TextUtils.isEmpty(customProperty.getChangedLov()) && !customProperty.getChangedLov().equalsIgnoreCase("0")) {
                                customProperty.setLovIds(customProperty.getChangedLov());
                            }

                            if (customProperty.getDisplayValue() != null || customProperty.getDisplayValue() != "null") {
                                editText.setText(customProperty.getDisplayValue());
                            }

                            // The mandatory check is updated with the new value, so a field filled
                            // by a dependency counts as entered.
                            updateMandatory(list.getFieldName(), customProperty.getDisplayValue());
                        } else {
                            editText.setText("");
                            customProperty.setLovIds("");
                        }
                    }
                }
            }
        }

        // Writes the resolved LOV ids into the save list. Empty becomes 0, the same "no value"
        // marker the recursive loader skips. Otherwise the string is parsed as a single integer.
        for (Object customProperty : customProperties) {

            SaveCustomProperty customProperty1 = (SaveCustomProperty) customProperty;
            for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                if (customProperty1.getCustomPropertyFieldName().equalsIgnoreCase(list.getFieldName())) {
                    if (TextUtils.isEmpty(list.getLovIds())) {
                        customProperty1.setLovID(0);
                    } else {
                        customProperty1.setLovID(Integer.parseInt(list.getLovIds()));
                    }
                }
            }
        }
    }

    /**
     * Loads dependent properties level by level. Each dependency response is fed back in, so a
     * chain such as A then B then C fills in turn. The recursion stops when a response has no
     * dependent properties. The work runs on a new thread because the presenter call below is
     * synchronous.
     */
    private void manageCustomPropertiesRecursiveLoading(final ClassCharDependenciesValuesResponse dependencesResponse) {
        try {
            if (dependencesResponse != null && dependencesResponse.getDependentCustomProperties() != null && dependencesResponse.getDependentCustomProperties().size() > 0) {
                progressDialog21.show();
                new Thread(new Runnable() {
                    public void run() {
                        List<CustomProperty> listData = new ArrayList<>();
                        for (CustomProperty property : dependencesResponse.getDependentCustomProperties()) {

                            // Only dropdown (LOV type 1) properties trigger a dependency lookup.
                            if (property.getLOVType() == 1) {
                                //only for dropdown changes
                                CustomProperty currentProperty = new CustomProperty();
                                // The current value is sent only when the LOV has exactly one
                                // option. Otherwise an empty CustomProperty is sent.
                                if (property.getCustomPropertyLOVValues().size() == 1) {
                                    currentProperty.setLovID(property.getCustomPropertyLOVValues().get(0).getID());
                                    currentProperty.setCharValue(property.getCustomPropertyLOVValues().get(0).getValueDescription());
                                    currentProperty.setCharName(property.getCharName());
                                }


                                // Every other property that already has a LOV id goes along as
                                // context for the query; entries with id 0 are left out. The id is
                                // also sent as charValue.
                                List<CustomProperty> customPropertieList = new ArrayList<>();
                                for (SaveCustomProperty customProperty : customProperties) {
                                    if (!customProperty.getCustomPropertyFieldName().equals(property.getCharName())) {
                                        if (customProperty.getLovID() != 0) {
                                            CustomProperty property1 = new CustomProperty();
                                            property1.setLovID(customProperty.getLovID());
                                            property1.setCharValue(customProperty.getLovID() + "");
                                            property1.setCharName(customProperty.getCustomPropertyFieldName());
                                            customPropertieList.add(property1);
                                        }
                                    }
                                }


                                documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");


                                // This call blocks, so it must stay on the background thread.
                                ClassCharDependenciesValuesResponse dependenceResponse = documentAddPresenter.getCustomPropertyDependentValuesSync(objectId,
                                        projectId,
                                        currentProperty, customPropertieList, 0,
                                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType());


                                //set lov details binding if have
                                if (lovFilterDetails != null && lovFilterDetails.size() > 0) {
                                    for (CustomProperty properties : dependenceResponse.getDependentCustomProperties()) {
                                        for (NucleusPersonalFolderLovFilerDetails lov : ((List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails)) {
                                            if (properties.getLOVType() == 1) {
                                                if (properties.getLovID() != null) {
                                                    if (properties.getLovID() == lov.getLOV_ID()) {
                                                        listData.add(properties);
                                                    }
                                                } else {
                                                    if (properties.getCustomPropertyLOVValues() == null) {
                                                        //add property to list to construct and maintain
                                                        listData.add(properties);
                                                    } else {
                                                        for (CustomPropertyLOV values : properties.getCustomPropertyLOVValues()) {

                                                            if (checkClassExistance(values.getCharId())) {
                                                                for (NucleusPersonalFolderLovFilerDetails lovDetails : ((List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails)) {
                                                                    if (values.getID() == lovDetails.getLOV_ID()) {
                                                                        //add property to list to construct and maintain
                                                                        listData.add(properties);
                                                                    }
                                                                }
                                                            } else {
                                                                //add property to list to construct and maintain
                                                                listData.add(properties);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                //add property to list to construct and maintain
                                                listData.add(properties);
                                            }
                                        }
                                    }
                                } else {
                                    //add property to list to construct and maintain
                                    listData.addAll(dependenceResponse.getDependentCustomProperties());
                                }

                                if (dependenceResponse.getDependentCustomProperties() != null && dependenceResponse.getDependentCustomProperties().size() > 0) {
                                    if (lovMode.equalsIgnoreCase("single Lov")) {
                                        // It sets the fields' texts, so it runs on the UI thread,
                                        // with the response just fetched.
                                        runOnUiThread(() -> manageCustomPropertyBasedOnDepend(dependenceResponse));
                                    }
                                    // Views may only be touched on the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (Object object : editTextList2) {
                                                EditText editText = (EditText) object;
                                                ObjectPropertiesList list = (ObjectPropertiesList) editText.getTag();
                                                if (list.getIsCustomProperty() == 1) {
                                                    // Counts candidate values for this field. A dropdown
                                                    // counts its option list, and the last match found
                                                    // sets the count. Any other property adds one per
                                                    // matching entry. Only a count of exactly 1 fills
                                                    // the field automatically.
                                                    int itemCount = 0;
                                                    for (CustomProperty objects : listData) {
                                                        if (list.getFieldName().equals(objects.getCharName())) {
                                                            if (objects.getLOVType() != 1) {
                                                                itemCount++;
                                                            } else {
                                                                itemCount = objects.getCustomPropertyLOVValues().size();
                                                            }
                                                        }
                                                    }
                                                    if (itemCount == 1) {
                                                        for (CustomProperty node : listData) {
                                                            if (list.getFieldName().equals(node.getCharName())) {

                                                                // Removing by index while the loop runs would shift
                                                                // later entries and skip them. The slot is set to
                                                                // null instead, and all nulls are stripped
                                                                // afterwards. This leaves no entry for this field
                                                                // before the new one is appended.
                                                                for (int i = 0; i < customProperties.size(); i++) {
                                                                    SaveCustomProperty data = customProperties.get(i);
                                                                    if (data.getCustomPropertyFieldName().equals(node.getCharName())) {
                                                                        customProperties.remove(i);
                                                                        customProperties.add(i, null);
                                                                    }
                                                                }

                                                                // remove(null) returns true while a null is still
                                                                // present, so the empty loop removes all of them.
                                                                while (customProperties.remove(null)) {

                                                                }

                                                                SaveCustomProperty saveCharData = new SaveCustomProperty();
                                                                saveCharData.setProcessId(1);
                                                                saveCharData.setCustomPropertyFieldName(list.getFieldName());

                                                                String displayValue = "";

                                                                if (node.getLOVType() == 1) {
                                                                    saveCharData.setLovID(node.getCustomPropertyLOVValues().get(0).getID());
                                                                    displayValue = node.getCustomPropertyLOVValues().get(0).getValueDescription();
                                                                } else {
                                                                    // Data type 3 values are stored and shown in the
                                                                    // format DateParsorAtomFormat produces.
                                                                    if (list.getDataType() == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {
                                                                        saveCharData.setCustomPropertyValue(commonService30.DateParsorAtomFormat(node.getDateValue()));
                                                                        displayValue = commonService30.DateParsorAtomFormat(node.getDateValue());
                                                                    } else {
                                                                        saveCharData.setCustomPropertyValue(node.getCharValue());
                                                                        displayValue = node.getCharValue();
                                                                    }
                                                                }
                                                                saveCharData.setObjectId(objectId);
                                                                saveCharData.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                                saveCharData.setClassId(list.getDefaultValueInternalId());
                                                                customProperties.add(saveCharData);

                                                                // Dropdown fields also record the chosen LOV id as
                                                                // their default.
                                                                if (list.getLovType() == 1) {
                                                                    updateLovDefault(list.getFieldName(), String.valueOf(node.getLovID()));
                                                                    updateMandatory(list.getFieldName(), displayValue);
                                                                } else {
                                                                    updateMandatory(list.getFieldName(), displayValue);
                                                                }

                                                                editText.setText(displayValue);
                                                                // Focus is cleared so the automatic fill is not left
                                                                // in an active edit state.
                                                                editText.clearFocus();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }

                                if (dependencesResponse != null && dependencesResponse.getDependentCustomProperties() != null && dependencesResponse.getDependentCustomProperties().size() > 0) {
                                    // Recurses on the response just fetched, not the one this call
                                    // received.
                                    manageCustomPropertiesRecursiveLoading(dependenceResponse);
                                }
                            }
                        }
                        // Posted to the UI thread because the dialog belongs to it. This runs once
                        // this level's loop ends.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog21.dismiss();
                            }
                        });
                    }
                }).start();
            }
        } catch (Exception e) {
            e.getMessage();


        }
    }


    /**
     * Handles the add-document result. It chooses in order: finish for the JmsAttach source, the
     * template update, the folder link, or workflow assignment. Any exception, including an empty
     * document info list, only dismisses the dialog.
     */
    private void manageDocumentAddResponse(AddDocumentResponse response) {


        try {
            progressDialog21.show();
            // A true result continues the success path; false only dismisses the dialog.
            if (commonService30.showError(response.getErrorMsg(), OnlineDocumentAdd.this)) {

                addDocumentResponse = response;

                // The JmsAttach flow hands the first added document to its caller and closes. The
                // event is sticky, so a subscriber that registers after this posts still receives
                // it.
                if (sourcePage.equalsIgnoreCase("JmsAttach")) {
                    progressDialog21.dismiss();
                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                    SmartFolderDocDetails smartFolderFileDetails = new SmartFolderDocDetails();

                    smartFolderFileDetails.setDocId(response.getAddDocumentInfo().get(0).getDocumentId());
                    smartFolderFileDetails.setDocNumber(response.getAddDocumentInfo().get(0).getDocumentNumber());
                    smartFolderFileDetails.setFolderId(response.getAddDocumentInfo().get(0).getFileId());

                    smartFolderDocDetails.add(smartFolderFileDetails);
                    EventBus.getDefault().postSticky(new DocumentSnagEvent(smartFolderDocDetails));

                    finish();
                } else {
                    // Guarded because the workflow document id is read only when at least one
                    // document was added.
                    if (response.getAddDocumentInfo().size() > 0) {
                        DocIDForWorkflow = response.getAddDocumentInfo().get(0).getDocumentId();
                    }

                    // Collects the start stages (stage type 1) and then the destinations of links
                    // leaving a start stage. With several start stages, only the links of the last
                    // one count. If there is none, stageID stays -1 and no link matches. stageIds
                    // is not cleared here, so each run appends to it.
                    if (approverIndex == 1) {
                        int stageID = -1;

                        for (Object obj : editTextList) {
                            WFTeamStageProperties workFlowProperties = (WFTeamStageProperties) obj;

                            if (workFlowProperties.getStageType() == 1) {
                                stageID = workFlowProperties.getStageId();
                                stageIds.add(stageID);
                            }

                        }

                        for (Object object1 : dropdownList) {

                            WFTeamStageLinkProperties teamStageDrop = (WFTeamStageLinkProperties) object1;

                            if (stageID == teamStageDrop.getSourceStageID()) {

                                Integer destinationStageId = teamStageDrop.getDestinationStageID();

                                stageIds.add(destinationStageId);
                            }
                        }
                    } else {
                        if (editTextList != null) {

                            for (Object object : editTextList) {
                                WFTeamStageProperties workFlowProperties = (WFTeamStageProperties) object;

                                if (workFlowProperties.getStageType() == 1) {
                                    stageIds.add(workFlowProperties.getStageId());
                                }
                            }
                        }
                    }


                    // -1 is the fallback when nothing is stored. The folder link below needs a
                    // value above 0.
                    int docSedToFolder = preferences.getInt("Folder_Number", -1);

                    // Templates take priority. The operation targets revision 0 and version 0 of
                    // the new document, and the status is set to Process while it runs.
                    if (templateList2.size() > 0) {
                        List documentOperationParameters = new ArrayList();

                        DocumentOperationParameters operationParameters = new DocumentOperationParameters();
                        operationParameters.setDocumentId(response.getAddDocumentInfo().get(0).getDocumentId());
                        operationParameters.setRevisionNo(0);
                        operationParameters.setVersionNo(0);

                        documentOperationParameters.add(operationParameters);
                        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");

                        documentAddPresenter.getUpdateTemplateData(documentOperationParameters, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations());

                        progressDialog21.show();

                        updateDocumentAddOperation(getString(R.string.template_updation), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                    } else if (sourcePage.equalsIgnoreCase("DocumentList") && WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && !forcevalidation && docSedToFolder > 0 && assignedCount < 1) {
                        documentAddPresenter.addDocumentObjectLinkPre(docSedToFolder, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        progressDialog21.show();
                    } else {
                        // No template and no folder step, so assignment starts straight away.
                        startAssignWorkflowOperation();
                    }
                }
            } else {
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
            progressDialog21.dismiss();
            e.getMessage();
        }
    }

    /**
     * Returns the property whose char name equals the field name, ignoring case, but only when
     * there is exactly one. No match or a repeated name returns null, and callers then leave the
     * field unchanged.
     */
    private CustomProperty manageEmptyLovCompare(List<CustomProperty> list, ObjectPropertiesList currentProperty) {
        int itemCount = 0;
        CustomProperty customProperty = null;
        for (CustomProperty node : list) {
            if (node.getCharName().equalsIgnoreCase(currentProperty.getFieldName())) {
                itemCount++;
                customProperty = node;
            }
        }
        if (itemCount == 1) {
            return customProperty;
        }
        return null;
    }

    String reference;

    /**
     * Writes the chosen LOV ids and display text into every property whose group description and
     * field name match the current property, ignoring case; with no match nothing changes.
     */
    private void managePropertyChecking(String selObejctPostion, String displayValue) {
        matchedProperties = new ArrayList();
        for (ObjectPropertiesList framePropertyList : objectProperties) {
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
                detailsList.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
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

                    if (taskProperties.get(j).getFieldName().equalsIgnoreCase("STATUS")) {
                        status = taskProperties.get(j).getDisplayValue();
                    }
                }
            }
            // linkType is only read when the status is Issued, so a null linkType matters only in
            // that case.
            if (status.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {

                CommonDialog cdd1 = new CommonDialog(this, getString(R.string.Str_Documet_Added_Task_Released));
                // The dialog cannot be dismissed by back or outside touch, so closing always goes
                // through returnToSourcePageAfterAdd.
                cdd1.setCancelable(false);
                cdd1.setCanceledOnTouchOutside(false);
                cdd1.show();
                cdd1.setCommonDilaogListener(() -> returnToSourcePageAfterAdd());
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

    /**
     * Progress Dialog.
     */
    TransparentProgressDialog progressDialog;
    CommonService commonService;

    /**
     * When non-empty, its first block drives the template value request instead of direct
     * generation.
     *
     * Only blocks of the R.string.wrench type that have no default value, so the ones still
     * needing a value.
     */
    List<NumberingBlock> numberingBlocks;
    /**
     * Index of the current selection.
     */
    int selectedPosition;
    String selectedValue;

    /**
     * Fills each numbering block from the document's mapped fields, custom properties and
     * defaults. When autoGenerateFlag is "true", it then builds the request list and does one of
     * three things: fetches template values, generates the number, or opens the numbering
     * template. Any exception is only printed, so a failure midway leaves the fields partly
     * updated and nothing is dispatched.
     */
    private void numberingMethod(NumberingBlocksResponse response, int numberingRequestStatus) {

        try {
            blockDetails = new ArrayList();
            // memoText is the first project's order number, or "" with no project. It later
            // replaces the PROJ_NO default when ORDER_ID is present.
            if (projectDetailsList.size() > 0)
                memoText = projectDetailsList.get(0).getOrderNo();
            else
                memoText = "";
            String sheetNo = null;
            // loginName is null when no "Login" preference is stored.
            String loginName = preferences.getString("Login", null);
            // Every view in editTextList2 must carry an ObjectPropertiesList tag. The last
            // SHEET_NO match wins, and sheetNo stays null when there is none.
            for (EditText editText : editTextList2) {
                ObjectPropertiesList obj = (ObjectPropertiesList) editText.getTag();

                if (obj.getFieldName().equals("SHEET_NO"))
                    sheetNo = obj.getDefaultValue();
            }
            List<NumberingBlockDetails> numberingBlockBlockDetailsList = new ArrayList<>();
            numberingBlockBlockDetailsList.clear();
            for (int i = 0; i < response.getNumberingBlocks().size(); i++) {
                int blockLength = response.getNumberingBlocks().get(i).getBlockLength();
                EditText numberingEditText = new EditText(this);
                // TextView.setText runs text through the view's input filters, so reading
                // getText() back clips every mapped value to the block length. For example,
                // blockLength 3 and area code "NORTH" give the block value "NOR".
                numberingEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(blockLength)});
                NumberingBlockDetails numberingBlockDetails = new NumberingBlockDetails();


                if (response.getNumberingBlocks().get(i).getMappingFieldName() != null) {


                    // This match is case-sensitive, while every other field name below is compared
                    // ignoring case.
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equals("DOC_ORIGIN_CODE")) {
                        if (documentNumberFields.getDocumentOriginCode() != null) {
                            numberingEditText.setText(documentNumberFields.getDocumentOriginCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {

                        if (documentNumberFields.getAreaCode() != null) {
                            numberingEditText.setText(documentNumberFields.getAreaCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {

                        if (documentNumberFields.getDisciplineCode() != null) {
                            numberingEditText.setText(documentNumberFields.getDisciplineCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                        if (documentNumberFields.getDisciplineCode() != null) {
                            numberingEditText.setText(documentNumberFields.getDisciplineCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                        if (documentNumberFields.getParentDocNumber() != null) {
                            numberingEditText.setText(documentNumberFields.getParentDocNumber());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                        // For PROJ_NO an empty project number counts as missing, which triggers
                        // the order-number fallback. The other fields accept an empty string as a
                        // value.
                        if (documentNumberFields.getProjectNumber() != null && !documentNumberFields.getProjectNumber().equals("")) {
                            numberingEditText.setText(documentNumberFields.getProjectNumber());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        } else {
                            // fall back to the order number of the selected project
                            if (projectDetailsList.size() > 0) {
                                numberingEditText.setText(projectDetailsList.get(0).getOrderNo());
                                numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                            }
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                        if (documentNumberFields.getReceiverCode() != null) {
                            numberingEditText.setText(documentNumberFields.getReceiverCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }

                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (documentNumberFields.getSystemCode() != null) {
                            numberingEditText.setText(documentNumberFields.getSystemCode());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                        if (documentNumberFields.getUserInitial() != null) {
                            numberingEditText.setText(documentNumberFields.getUserInitial());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                        if (documentNumberFields.getGenealogyLevels() != null) {
                            if (documentNumberFields.getGenealogyLevels().size() > 0) {
                                numberingEditText.setText(documentNumberFields.getGenealogyLevels().get(0).getLevelCode());
                                numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                            }
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("REVISION_NO")) {
                        if (internalRevisionList.size() > 0) {
                            // Appending "" turns the first internal revision number into text
                            // before it is clipped by the filter.
                            numberingEditText.setText(internalRevisionList.get(0).getInternalRevisionNumber() + "");
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("USER_REV_NO")) {

                        if (externalRevisionList.size() > 0) {
                            numberingEditText.setText(externalRevisionList.get(0).getExternalRevisionNumber());
                            numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                        }
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {

                        numberingEditText.setText(loginName);
                        // LOGIN_NAME is stored unclipped because it bypasses getText(). It is also
                        // written into the block's default value, since the second pass has no
                        // LOGIN_NAME case and only sees it through that default.
                        numberingBlockDetails.setBlockValue(loginName);
                        // This mutates the shared response, so the login name becomes this block's
                        // default for the request list built later.
                        response.getNumberingBlocks().get(i).setDefaultValue(loginName);
                    }
                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                        numberingEditText.setText(sheetNo);
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                    }

                    // Matching custom properties are joined with commas and replace any mapped
                    // value set above. For example, "A" and "B" give "A,B", which is then clipped
                    // to the block length.
                    String customProStr = "";
                    for (int j = 0; j < customProperties.size(); j++) {
                        if (response.getNumberingBlocks().get(i).getMappingFieldName() != null
                                && customProperties.get(j).getCustomPropertyFieldName() != null) {
                            if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                                if (customProperties.get(j).getCustomPropertyValue() != null && customProStr != null) {


                                    if (customProStr.equalsIgnoreCase("")) {
                                        customProStr = customProperties.get(j).getCustomPropertyValue();
                                    } else {
                                        customProStr = customProStr + "," + customProperties.get(j).getCustomPropertyValue();
                                    }
                                }
                            }
                        }
                    }
                    if (customProStr != null && !customProStr.equals("")) {
                        numberingEditText.setText(customProStr);
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());
                    }


                    // The block default is used only when nothing above produced a non-empty
                    // value.
                    if (numberingBlockDetails != null && (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals(""))) {
                        numberingEditText.setText(response.getNumberingBlocks().get(i).getDefaultValue());
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());

                    }

                } else {
                    if (numberingBlockDetails != null && (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals(""))) {
                        numberingEditText.setText(response.getNumberingBlocks().get(i).getDefaultValue());
                        numberingBlockDetails.setBlockValue(numberingEditText.getText().toString());

                    }
                }

                // Id, display order and type are copied for every block, whichever branch filled
                // the value.
                numberingBlockDetails.setBlockId(response.getNumberingBlocks().get(i).getBlockId());
                numberingBlockDetails.setDisplayOrder(response.getNumberingBlocks().get(i).getDisplayOrder());
                numberingBlockDetails.setBlockType(response.getNumberingBlocks().get(i).getBlockType());
                numberingBlockBlockDetailsList.add(numberingBlockDetails);


            }
            new NumberingTemplatePresenter(this);
            int size = response.getNumberingBlocks().size();
            List<BlockDetails> blockDetailsList = new ArrayList();
            List<BlockDetails> singleList = new ArrayList();

            // An empty block list skips number generation entirely.
            if (size > 0) {
                if (autoGenerateFlag.equalsIgnoreCase("true")) {
                    int autoCount = 0;
                    for (int i = 0; i < response.getNumberingBlocks().size(); i++) {
                        // The type match is case-sensitive here but ignores case when empty blocks
                        // are counted below.
                        if (response.getNumberingBlocks().get(i).getBlockType().equals("Autogenerate")) {
                            BlockDetails blockDetails = new BlockDetails();
                            blockDetails.setBlockId(response.getNumberingBlocks().get(i).getBlockId());
                            blockDetails.setBlockType(response.getNumberingBlocks().get(i).getBlockType());
                            // Every request entry built in this method uses process id 1.
                            blockDetails.setProcessId(1);
                            singleList.add(blockDetails);
                            autoCount++;
                        } else {
                            if (autoGenerateFlag.equalsIgnoreCase("true")) {
                                List<GetDocumentPropertiesResponse> getDocumentPropertiesResponses = new ArrayList<>();
                                GetDocumentPropertiesResponse getDocumentPropertiesResponse = new GetDocumentPropertiesResponse();
                                getDocumentPropertiesResponse.setDocumentProperties(objectProperties);
                                getDocumentPropertiesResponses.clear();
                                getDocumentPropertiesResponses.add(getDocumentPropertiesResponse);
                                // This loop body does not depend on j, so it runs the same
                                // resolution once per document property. When objectProperties is
                                // empty, none of the mapped defaults below are resolved, and the
                                // block keeps whatever default the server sent.
                                for (int j = 0; j < getDocumentPropertiesResponses.get(0).getDocumentProperties().size(); j++) {

                                    if (response.getNumberingBlocks().get(i).getMappingFieldName() != null && documentNumberFields != null) {
                                        // A null default becomes "" so the equalsIgnoreCase calls
                                        // further down cannot throw on it.
                                        if (response.getNumberingBlocks().get(i).getDefaultValue() == null)
                                            response.getNumberingBlocks().get(i).setDefaultValue("");
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {
                                            if (documentNumberFields.getDocumentOriginCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getDocumentOriginCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                                            if (documentNumberFields.getAreaCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getAreaCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                                            if (documentNumberFields.getDisciplineCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getDisciplineCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                                            if (documentNumberFields.getDisciplineCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getDisciplineCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                                            if (documentNumberFields.getParentDocNumber() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getParentDocNumber());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                            if (documentNumberFields.getProjectNumber() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getProjectNumber() + "");
                                            }

                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                                            if (documentNumberFields.getReceiverCode() != null) {
                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getReceiverCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                            if (documentNumberFields.getSystemCode() != null) {

                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getSystemCode());
                                            }
                                        }
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                                            if (documentNumberFields.getUserInitial() != null) {

                                                response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getUserInitial());
                                            }
                                        }

                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                                            if (documentNumberFields.getGenealogyLevels() != null) {
                                                if (documentNumberFields.getGenealogyLevels().size() > 0) {

                                                    response.getNumberingBlocks().get(i).setDefaultValue(documentNumberFields.getGenealogyLevels().get(0).getLevelCode());
                                                }
                                            }
                                        }
                                        if (!response.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase(""))
                                            response.getNumberingBlocks().get(i).setDefaultValue(response.getNumberingBlocks().get(i).getDefaultValue());

                                        // ORDER_ID among the document properties lets the selected
                                        // project's order number override the PROJ_NO default set
                                        // just above. An empty memoText leaves that default in
                                        // place.
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                            for (int k = 0; k < getDocumentPropertiesResponses.get(0).getDocumentProperties().size(); k++) {
                                                if (getDocumentPropertiesResponses.get(0).getDocumentProperties().get(k).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                                    if (!memoText.equalsIgnoreCase("")) {
                                                        response.getNumberingBlocks().get(i).setDefaultValue(memoText);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                // A matching custom property overrides the mapped default. Unlike
                                // the first pass, values are not joined: the last match wins, and
                                // a null value resets the default to null, which the request
                                // builder below treats as empty.
                                for (int j = 0; j < customProperties.size(); j++) {


                                    if (response.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                                            response.getNumberingBlocks().get(i).setDefaultValue(customProperties.get(j).getCustomPropertyValue());
                                        }
                                    }

                                }
                            }
                        }


                        // every block, auto-generated ones included, goes into the request list
                        if (autoGenerateFlag.equalsIgnoreCase("true")) {
                            BlockDetails blockDetails = new BlockDetails();
                            blockDetails.setBlockId(response.getNumberingBlocks().get(i).getBlockId());
                            blockDetails.setBlockType(response.getNumberingBlocks().get(i).getBlockType());
                            blockDetails.setProcessId(1);
                            String customPropertyStr = "";
                            for (int j = 0; j < customProperties.size(); j++) {
                                if (response.getNumberingBlocks().get(i).getMappingFieldName() != null
                                        && customProperties.get(j).getCustomPropertyFieldName() != null) {
                                    if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                                        if (customProperties.get(j).getCustomPropertyValue() != null) {
                                            if (!customProperties.get(j).getCustomPropertyValue().equalsIgnoreCase("")) {
                                                if (customPropertyStr.equalsIgnoreCase("")) {
                                                    customPropertyStr = customProperties.get(j).getCustomPropertyValue();
                                                } else {
                                                    customPropertyStr = customPropertyStr + "," + customProperties.get(j).getCustomPropertyValue();
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                            String tempStringPro = "";
                            // Values from tempPropertyList take precedence over the block default.
                            // Only entries with a non-null custom value count, but it is their
                            // block value that gets joined. Two matches "A" and "B" give "A,B".
                            for (int k = 0; k < tempPropertyList.size(); k++) {
                                if (response.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                                    if (tempPropertyList.get(k).getCustomPropertyFieldName() != null) {
                                        if (response.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(tempPropertyList.get(k).getCustomPropertyFieldName())) {
                                            if (tempPropertyList.get(k).getCustomPropertyValue() != null) {
                                                if (tempStringPro.equalsIgnoreCase("")) {
                                                    if (tempPropertyList.get(k).getBlockValue() != null)
                                                        tempStringPro = tempPropertyList.get(k).getBlockValue();
                                                } else {
                                                    if (tempPropertyList.get(k).getBlockValue() != null)
                                                        tempStringPro = tempStringPro + "," + tempPropertyList.get(k).getBlockValue();
                                                }

                                            }
                                        }
                                    }
                                }

                            }

                            if (tempStringPro == null || tempStringPro.equalsIgnoreCase("")) {
                                // The default is clipped to the block length. For example, default
                                // "PRJ12345" with blockLength 5 gives "PRJ12". A null or empty
                                // default gives "".
                                blockDetails.setBlockValue((response.getNumberingBlocks().get(i).getDefaultValue() != null && !response.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) ?
                                        (response.getNumberingBlocks().get(i).getDefaultValue().length() > response.getNumberingBlocks().get(i).getBlockLength() ? response.getNumberingBlocks().get(i).getDefaultValue().substring(0, response.getNumberingBlocks().get(i).getBlockLength()) : response.getNumberingBlocks().get(i).getDefaultValue()) : "");

                            } else {
                                if (tempStringPro.length() > response.getNumberingBlocks().get(i).getBlockLength()) {
                                    tempStringPro = tempStringPro.substring(0, response.getNumberingBlocks().get(i).getBlockLength());
                                }
                                blockDetails.setBlockValue(tempStringPro);
                            }

                            blockDetails.setBlockLength(response.getNumberingBlocks().get(i).getBlockLength());

                            blockDetailsList.add(blockDetails);
                            this.blockDetails = blockDetailsList;
                            emptyBlockIndexes.clear();
                            // The index list is rebuilt from the whole list on each iteration, so
                            // after the last block it holds every non-Autogenerate block whose
                            // value is still "".
                            for (int k = 0; k < blockDetailsList.size(); k++) {
                                if (!blockDetailsList.get(k).getBlockType().equalsIgnoreCase("Autogenerate")) {
                                    if (blockDetailsList.get(k).getBlockValue() != null) {
                                        if (blockDetailsList.get(k).getBlockValue().equalsIgnoreCase("")) {
                                            emptyBlockIndexes.add(k);
                                        }
                                    }
                                }
                            }
                        }
                        if (autoGenerateFlag.equalsIgnoreCase("true")) {

                            // Dispatch waits for the last block because only then is
                            // blockDetailsList complete.
                            if (i == size - 1) {
                                if (numberingBlocks.size() > 0) {
                                    // The copies carry id, type, value and processId 1 but not the
                                    // block length.
                                    List<BlockDetails> blockDetailsList1 = new ArrayList<>();
                                    blockDetailsList1.clear();
                                    for (int n = 0; n < blockDetailsList.size(); n++) {
                                        BlockDetails blockDetails1 = new BlockDetails();
                                        blockDetails1.setBlockId(blockDetailsList.get(n).getBlockId());
                                        blockDetails1.setProcessId(1);
                                        blockDetails1.setBlockType(blockDetailsList.get(n).getBlockType());
                                        blockDetails1.setBlockValue(blockDetailsList.get(n).getBlockValue());
                                        blockDetailsList1.add(blockDetails1);
                                    }
                                    // With no connection, nothing is dispatched and the progress
                                    // dialog is not shown.
                                    if (commonService.checkConnection()) {
                                        if (!progressDialog.isShowing())
                                            progressDialog.show();
                                        // The first numbering block's id identifies the template
                                        // whose values are requested.
                                        numberingBlock = numberingBlocks.get(0);
                                        new NumberingTemplatePresenter(this).getWrenchValuesPre(blockDetailsList1, numberingBlocks.get(0).getBlockId(), numberingRequestStatus);
                                    }
                                } else {
                                    // The number is generated directly only when no user-editable
                                    // block is empty. Otherwise the numbering template screen is
                                    // opened so the user can fill the gaps.
                                    if (emptyBlockIndexes.size() == 0) {
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.generateNumber(numberingRequestStatus, blockDetailsList, 1);
                                    } else {
                                        goToNumberingTemplate();

                                    }
                                }
                            }
                        }
                    }

                    // all blocks are auto-generated: request the number directly
                    if (autoCount == size) {
                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                        documentAddPresenter.generateNumber(numberingRequestStatus, singleList, 1);
                    } else {

                        // loadAction is reset to "" so the dependent data loads only on the first
                        // call that sees "load".
                        if (loadAction.equalsIgnoreCase("load")) {
                            loadAction = "";
                            loadDependencyOnLoad();
                        }
                        if (templateId <= 0) {
                            branchIndex = 1;
                        }
                    }
                } else {
                    // With no blocks, or auto generation off, the only follow-up is the
                    // deleted-numbers call, and only when clickFLag is set.
                    if (clickFLag) {
                        callDeletedNumbersAPI(true);
                    }
                }
            } else {
                if (clickFLag) {
                    callDeletedNumbersAPI(true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    String fallBackWorkflowName;

    /**
     * The dialog is dismissed only if it is showing before the alert appears.
     */
    private void permissionNeededToast() {

        if (progressDialog21.isShowing()) {
            progressDialog21.dismiss();
        }
        commonService30.showAlert("Allow Location permission otherwise update location won't work", OnlineDocumentAdd.this);
    }

    /**
     * Routes after a successful add, based on object type and sourcePage. In every document
     * branch, a checkout alert takes precedence over starting a workflow, which takes precedence
     * over navigating away. The response must hold at least one AddDocumentInfo entry, because
     * index 0 is read without a check.
     */
    private void postAddOperation() {
        int searchFolderId = preferences.getInt("Folder_Number", -1);
        // The presenter is rebuilt so later calls carry the current checkbox state as a string.
        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                progressDialog21.dismiss();

                List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                SmartFolderDocDetails details = new SmartFolderDocDetails();
                details.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                smartFolderDocDetails.add(details);

                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetails);
                documentSnagEvent.setParentId(parentId);
                // The event is sticky so a subscriber that registers after this activity finishes
                // still receives it.
                EventBus.getDefault().postSticky(documentSnagEvent);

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
            } else if (preferences.getInt("Folder_Criteria_id", -1) == 6) {
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("LocationGranted");
                preferencesEditor.remove("Lattitude");
                preferencesEditor.remove("Longitude");
                preferencesEditor.remove("Altitude");
                preferencesEditor.remove("Address");
                preferencesEditor.apply();

                // The success toast can be turned off with suppressSuccessToast. The DocumentTree
                // branch below shows its toast unconditionally.
                if (!suppressSuccessToast)
                    commonService30.showToast(OnlineDocumentAdd.this.getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);

                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                        intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {

                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(this, HomePage.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }

                } else if (sourcePage.equalsIgnoreCase("fileSharing")) {

                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {

                        Intent previousIntent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                        startActivity(previousIntent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }


                } else {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        int DMS_Folder_Number = preferences.getInt("Folder_Number", -1);
                        int Folder_Criteria_id = preferences.getInt("Folder_Criteria_id", -1);
                        String Folder_Name = preferences.getString("Folder_Name", null);

                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                        intent.putExtra("Folder_Name", Folder_Name);
                        intent.putExtra("Folder_Number", DMS_Folder_Number);
                        intent.putExtra("Folder_Criteria_id", Folder_Criteria_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            } else {

                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                    commonService30.showToast(OnlineDocumentAdd.this.getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);

                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                        intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }

                } else {
                    // assignedCount is unboxed here, so it must be set before this point. The
                    // document is linked to the search folder only when a positive folder id
                    // exists and nothing has been assigned yet.
                    if (searchFolderId > 0 && assignedCount < 1) {
                        documentAddPresenter.addDocumentObjectLinkPre(searchFolderId, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        // The progress dialog stays up while the link request runs.
                        progressDialog21.show();
                        updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                    } else {
                        Intent addtherbusintent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                        startActivity(addtherbusintent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            }
        }
        // This check is separate from the document check above, so a task add also runs through
        // here.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            String taskstatus = "";
            if (taskProperties != null) {
                // The last STATUS entry wins. If none is found, taskstatus stays "" and the
                // released-task dialog is skipped.
                for (int i = 0; i < taskProperties.size(); i++) {
                    if (taskProperties.get(i).getFieldName().equalsIgnoreCase("STATUS")) {
                        taskstatus = taskProperties.get(i).getDisplayValue();
                    }
                }
            }
            // linkType is dereferenced only when the status is Issued, so it must be non-null in
            // that case.
            if (taskstatus.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {
                final CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, OnlineDocumentAdd.this.getString(R.string.Str_Documet_Added_Task_Released));
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(() -> returnToSourcePageAfterAdd());
            } else {
                if (sourcePage.equals("Document Details Tab 2")) {

                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                    SmartFolderDocDetails details = new SmartFolderDocDetails();
                    details.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    smartFolderDocDetails.add(details);

                    // From Document Details Tab 2, the document is linked to parentId as "Refer",
                    // with no file id and link type id -1. Otherwise it is linked to taskId using
                    // the response's file id and the chosen link type.
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(parentId, smartFolderDocDetails, null, objectId, -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());

                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                } else {
                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                    SmartFolderDocDetails details = new SmartFolderDocDetails();
                    details.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    smartFolderDocDetails.add(details);
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolderDocDetails, addDocumentResponse.getAddDocumentInfo().get(0).getFileId(), objectId, linkTypeId, linkType, EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());

                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                }
            }
        }
    }

    /**
     * With 0, this prevalidates for a Send operation and waits for the response. Any other value
     * starts the workflow directly. The request always names the single document DocIDForWorkflow
     * with routing and run ids of 0.
     */
    private void prevalidateApiCall(int callPrevalidate) {
        // Cleared first so this flow starts with an empty value.
        apiCallForWorflow = "";
        updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());

        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        List<SelectedObjects> selectedObjects = new ArrayList<>();

        SelectedObjects selectedObjects1 = new SelectedObjects();
        selectedObjects1.setObjectId(DocIDForWorkflow);
        selectedObjects1.setRoutingSubId(0);
        selectedObjects1.setRoutingId(0);
        selectedObjects1.setRunId(0);
        selectedObjects.add(selectedObjects1);

        objectInfoRequest.setObjectType(0);
        objectInfoRequest.setObjectIds(selectedObjects);
        objectInfoRequest.setLoginName(preferences.getString("Login", null));
        objectInfoRequest.setToken(preferences.getString("Token", null));

        if (callPrevalidate == 0) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonServicePresenter.prevalidateWorkflowPre(OnlineDocumentAdd.this, objectInfoRequest, 0, EnumeratorValues.Operations.Send.getOperations());
            progressDialog21.show();
        } else {
            commonService30.startWorkflow(OnlineDocumentAdd.this, objectInfoRequest, 0);
        }
    }


    /**
     * Only the first status entry decides the series. An empty list is handled like one that
     * reuses the existing revision series. lifeCycleStatusList must be non-null here.
     */
    private void previsousRevisionInfoCall() {
        if (lifeCycleStatusList.size() > 0) {
            if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                handleRevisionSeries("Project Change");
            } else {
                handleRevisionSeries("Project Change and Life cycle available");
            }
        } else {
            handleRevisionSeries("Project Change");
        }
    }

    /**
     * Each call creates its own single-thread executor, so two calls can run at the same time.
     */
    private void projectBasedCustomPropertyUpdate() {

        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // the update runs off the main thread; the handler brings the result back to it
        executor.execute(() -> postProjectBasedLovRefresh(handler));
    }


    /**
     * Clears the project-dependent state, reloads revision and custom property data, then reloads
     * workflow details for projectId. The template is reloaded only when it is visible or the file
     * name is still empty.
     */
    private void projectChangeCancelOperation() {

        handleProjectClear();
        revisionSeriesUpdate();

        progressDialog21.show();
        projectBasedCustomPropertyUpdate();
        previsousRevisionInfoCall();

        fallbackWorkflowTeamId = 0;
        // The workflow lookup below uses orderId, so it is set from projectId first.
        orderId = projectId;

        WorkflowPresenter workflowPresenter = new WorkflowPresenter(OnlineDocumentAdd.this);
        workflowPresenter.getProjectWorkflowDetails(orderId, "project");
        progressDialog21.show();

        if (linear_template.getVisibility() == View.VISIBLE || fileNameEditText.getText().toString().equalsIgnoreCase("")) {
            callTemplate();
        }
    }

    /**
     * Reloads the properties for the new project and view, then the project-based custom
     * properties and workflow details.
     */
    private void projectChangeOperation() {

        commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
        commonServicePresenter.addDocumentPropertiesPre(OnlineDocumentAdd.this, null, null, objectId, objectType, projectId, sourcePage, parentId, current_viewID, SelectedViewPropertiesArray);


        projectBasedCustomPropertyUpdate();

        fallbackWorkflowTeamId = 0;
        orderId = projectId;

        WorkflowPresenter workflowPresenter = new WorkflowPresenter(OnlineDocumentAdd.this);
        workflowPresenter.getProjectWorkflowDetails(orderId, "project");
        progressDialog21.show();


    }

    /**
     * For each field whose on-screen display value differs from the value passed in, this drops
     * that field's saved custom properties unless deleteItem returns true. Every EditText in
     * editTextList2 must carry an ObjectPropertiesList tag, and the currentProperty field must be
     * non-null.
     */
    private void removeDeletedItem(ObjectPropertiesList objectPropertiesList) {

        for (EditText editText : editTextList2) {

            // This local shadows the currentProperty field and holds the property attached to this
            // EditText.
            ObjectPropertiesList currentProperty = (ObjectPropertiesList) editText.getTag();
            if (currentProperty.getFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {


                if (currentProperty.getDisplayValue() != null && objectPropertiesList.getDisplayValue() != null && !currentProperty.getDisplayValue().equalsIgnoreCase(objectPropertiesList.getDisplayValue())) {
                    if (objectPropertiesList.getDefaultValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        // The default value is split on commas and empty entries are dropped. For
                        // example, "A,,B" gives [A, B], while ",," gives an empty list, so nothing
                        // is removed.
                        String[] currentValues = objectPropertiesList.getDefaultValue().split(",");
                        List<String> valuesList = new ArrayList<>(Arrays.asList(currentValues));
                        valuesList.removeAll(Collections.singleton(""));
                        if (valuesList.size() > 0) {

                            // Removal goes through the ListIterator so customProperties can shrink
                            // during the loop without a ConcurrentModificationException.
                            ListIterator<SaveCustomProperty> iterator = customProperties.listIterator();
                            while (iterator.hasNext()) {
                                SaveCustomProperty customProperty = iterator.next();
                                if (customProperty.getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {


                                    // This refers to the currentProperty field, not the local
                                    // variable of the same name. The field being edited right now
                                    // is never pruned here.
                                    if (!this.currentProperty.getFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {

                                        if (!deleteItem(customProperty, valuesList)) {

                                            iterator.remove();
                                        }

                                    }

                                }
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * An orderId of 0 makes the workflow resource load run without a project.
     */
    private void removeProjectAfterOperation() {
        handleProjectClear();
        revisionSeriesUpdate();
        orderId = 0;
        fallbackWorkflowTeamId = 0;
        loadWorkflowResources();
        if (linear_template.getVisibility() == View.VISIBLE) {
            callTemplate();
        }
    }

    /**
     * The lists are cleared in place, so any other holder of the same list objects sees them empty
     * too.
     */
    private void removeProjectOperation() {
        projectDetailsList.clear();
        clearProject = true;
        viewConfirmationFlag = false;
        current_viewID = -1;
        smartfolderProjectID = -2;
        lifeCycleStatusList.clear();
        operationFrom = getString(R.string.operation_project_remove);

        defaultViewCall();
    }

    /**
     * blockIndex must be a valid index into numberingBlocks. When offline, the dialog is dismissed
     * and a toast is shown with no retry.
     */
    private void repeatWrenchBlockCall() {

        if (!commonService30.checkConnection()) {

            progressDialog21.dismiss();
            commonService30.showToast(getString(R.string.Str_No_Internet_Connection), OnlineDocumentAdd.this);
        } else {

            // The dialog is shown only if it is not already up, so a running request keeps its
            // dialog.
            if (!progressDialog21.isShowing()) {
                progressDialog21.show();
            }
            numberingBlock = numberingBlocks.get(blockIndex);
            NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(OnlineDocumentAdd.this);
            numberingTemplatePresenter.getWrenchValuesPre(blockDetails, numberingBlocks.get(blockIndex).getBlockId(), numberingTemplateId);

        }
    }

    /**
     * The dialog cannot be cancelled, so it can only be closed through its listener. That path
     * sets forcevalidation before re-running the add, so the re-run sees the flag.
     */
    private void resourceWarning() {


        CustomDialogWFButton dialog = new CustomDialogWFButton(this, getString(R.string.Str_resource_validation));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
            @Override
            public void customHtmlDiloagClosed() {

                forcevalidation = true;
                dialog.dismiss();
                documentAddOperation();
            }
        });
    }

    /**
     * Every property matching revisionPropName gets the same values, and the display value is
     * copied into the default value as well.
     */
    private void revisionDetailsUpdation(String revisionPropName, String displayValue, String defaultValueInternal, int defaultValueInternalId) {

        for (ObjectPropertiesList objectProperties1 : objectProperties) {
            if (objectProperties1.getFieldName().equalsIgnoreCase(revisionPropName)) {
                objectProperties1.setDisplayValue(displayValue);
                objectProperties1.setDefaultValue(displayValue);
                objectProperties1.setDefaultValueInternal(defaultValueInternal);
                objectProperties1.setDefaultValueInternalId(defaultValueInternalId);
            }
        }

    }

    /**
     * requiredProject is true only when projectId is neither 0 nor -2. A null status list is
     * replaced with an empty one, so later size checks cannot throw.
     */
    private void revisionSeriesUpdate() {

        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, "" + checkBoxState);
        boolean requiredProject = projectId != 0 && projectId != -2;
        if (lifeCycleStatusList == null) {
            List<LifeCycleStatusList> listObject = new ArrayList<>();
            lifeCycleStatusList = listObject;
        }
        if (lifeCycleStatusList.size() > 0) {
            // When the first status has LCS id 0, the life cycle statuses are fetched first, with
            // the dialog flag reset, instead of loading revision data directly.
            if (lifeCycleStatusList.get(0).getLCSId() == 0) {
                lcsDialogFlag = false;
                documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
                documentAddPresenter.GetLifeCycleStatusPre(projectId, "");
                progressDialog21.show();
            } else {
                documentAddPresenter.getDocumentRevisionDataFromCreation(objectId, 10, projectId, objectId, null, "load Revision Data", false, requiredProject);
            }
        } else {
            documentAddPresenter.getDocumentRevisionDataFromCreation(objectId, 10, projectId, objectId, null, "load Revision Data", false, requiredProject);
        }
        // The dialog is shown on every path, including those that already showed it.
        progressDialog21.show();
    }

    /**
     * Control settings are requested only when the cached CodeDescriptionVale is missing or empty,
     * since getString falls back to "". Otherwise the genealogy properties are loaded directly.
     */
    private void settingApi() {


        if (preferences.getString("CodeDescriptionVale", "").equalsIgnoreCase("")) {
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(OnlineDocumentAdd.this);

            List<NucleusObjectProperties> propObjectList = new ArrayList<>();
            NucleusObjectProperties nucleusObj1 = new NucleusObjectProperties();
            nucleusObj1.setPROPERTY("OBJECT_TYPE_ID");
            nucleusObj1.setPROPERTY_VALUE(55);

            propObjectList.add(nucleusObj1);
            int values[] = new int[2];
            values[0] = 524;
            values[1] = 662;
            NucleusObjectProperties nucleusObj2 = new NucleusObjectProperties();
            nucleusObj2.setPROPERTY("CONFIG_ID");
            nucleusObj2.setPROPERTY_VALUE(values);

            propObjectList.add(nucleusObj2);
            // This is cleared before the request so the settings response can tell this call apart
            // from an onload call.
            controlSettingsForOnload = false;
            loginPagePresenter.getControlSettings(propObjectList, "");
        } else {

            commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(OnlineDocumentAdd.this, null, null, objectId, objectType, null);
            progressDialog21.show();

        }


    }

    String docTitle;
    String selectedFilePath;



    /**
     * Asks whether the newly added document should be checked out. Both answers close this screen
     * or hand off to another one, so the dialog cannot be cancelled.
     */
    private void showCheckoutAlert() {

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.Str_alert);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(R.string.str_doc_chekout_alert);

        alertDialog.setNegativeButton(R.string.Str_Yes, (dialog, which) -> {

            if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {

                List<SmartFolderDocDetails> folderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails folderDocDetails = new SmartFolderDocDetails();
                // Uses the first entry of the add response, so this branch needs a non-empty
                // response, unlike the guarded revision lookup below.
                folderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                folderDocDetailsList.add(folderDocDetails);

                // Links the new document to the object it was added from before checkout starts,
                // so the link request does not wait on the check-in/out screen.
                documentAddPresenter.getLinkDocumentLinkDocumentToObject(parentId, folderDocDetailsList, null,
                        objectId, -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
            }

            // Greys out and disables the add button so the same add cannot be submitted again once
            // checkout has begun.
            fab_document_online_add.setAlpha(.5f);
            fab_document_online_add.setClickable(false);
            fab_document_online_add.setEnabled(false);

            checkedOut = Boolean.TRUE;
            Intent intent = new Intent(OnlineDocumentAdd.this, CheckInOutDialog.class);
            intent.putExtra("docID", DocIDForWorkflow);
            // Falls back to revision 0 when the response or its info list is missing or empty.
            intent.putExtra("revisionNo", addDocumentResponse != null && addDocumentResponse.getAddDocumentInfo() != null && addDocumentResponse.getAddDocumentInfo().size() > 0 ? addDocumentResponse.getAddDocumentInfo().get(0).getIntRevisionNumber() : 0);
            intent.putExtra("versionNo", -1);
            intent.putExtra("actionName", "checkOut");
            intent.putExtra("fromAction", "Online Document Add");
            intent.putExtra("genoKey", objectId);
            startActivity(intent);
            dialog.dismiss();
        });


        alertDialog.setPositiveButton(R.string.Str_No, (dialog, which) -> {
            // Workflow takes precedence over the source page, so none of the navigation branches
            // below run when it is requested.
            if (showWorkflowUI == 1)  // workflow screen requested: run prevalidation
            {
                prevalidateApiCall(1);
            } else if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                // Go back to the document tree
                Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                progressDialog21.dismiss();

                List<SmartFolderDocDetails> folderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails folderDocDetails = new SmartFolderDocDetails();
                folderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                folderDocDetailsList.add(folderDocDetails);

                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(folderDocDetailsList);
                documentSnagEvent.setParentId(parentId);
                // Posted sticky so the receiving screen still gets the event if it subscribes only
                // after this activity has finished.
                EventBus.getDefault().postSticky(documentSnagEvent);
                // Tells the next screen which tab to return to. apply() writes in the background,
                // so it does not delay finish().
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("backToPage", "Document Details Tab 2");
                preferencesEditor.apply();
                finish();

            } else {
                // Falls back to -1 and null when no folder was stored earlier.
                int num_of_folder = preferences.getInt("Folder_Number", -1);
                int Folder_Criteria_id = preferences.getInt("Folder_Criteria_id", -1);
                String Folder_Name = preferences.getString("Folder_Name", null);
                Intent gj = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                gj.putExtra("Folder_Name", Folder_Name);
                gj.putExtra("Folder_Number", num_of_folder);
                gj.putExtra("Folder_Criteria_id", Folder_Criteria_id);
                startActivity(gj);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
            dialog.dismiss();
        });
        alertDialog.show();
    }

    private void showChooser(String title) {

        try {
            Intent intent;
            // Gallery is chosen by matching the localized label ignoring case. Any other title
            // opens the generic document picker.
            if (title.equalsIgnoreCase(getString(R.string.gallery))){
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            }else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }

            // Restricts the picker to a single file that is stored on the device.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            // The result is recognised by this request code, so any handler for it has to use the
            // same value.
            startActivityForResult(intent, 6384);
        }catch (Exception e){
            e.toString();
        }
    }

    int itemPosition;
    String fileNameFlag;
    String animationLevel;

    // Rebuilds the grouped, collapsible card sections and their input fields from the property list.
    private void showLayout( List<ObjectPropertiesList> objectPropertiesList) {
        // An exception anywhere below stops the build. Cards already added to
        // linear_parent_document_add stay in place.
        try {

            // Every per-build list is cleared so a repeated call starts fresh. Without this,
            // groups, edit texts and custom properties from the previous build would accumulate.
            // lifeCycleStatusList is cleared only later, when an LCS_STATUS_CODE default is found,
            // and projectDetailsList is not cleared in this method.
            linear_parent_document_add.removeAllViews();
            groupIds.clear();
            contactList.clear();
            editTextList2.clear();
            customProperties.clear();
            originTypeList.clear();
            disciplineList.clear();
            approvalRequirementList.clear();
            systemList.clear();
            areaList.clear();

            // First pass: collect the distinct group ids in first-seen order. Each new id also
            // adds one DocumentDetailsGroup to contactList, so groupIds and contactList stay
            // index-aligned. For example, group ids 5, 5, 3, 5 give groupIds [5, 3]. A null field
            // name, REVISION_STATUS_DESC or REVISED_ON never opens a group.
            for (ObjectPropertiesList commonHitCustomMasterClass: objectPropertiesList) {
                if (groupIds.size() == 0) {
                    if (commonHitCustomMasterClass.getFieldName() != null && !commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISION_STATUS_DESC")) {
                        if (!commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISED_ON")) {
                            groupIds.add(commonHitCustomMasterClass.getGroupId());

                            DocumentDetailsGroup documentDetailsGroup = new DocumentDetailsGroup();
                            documentDetailsGroup.setGroupId(commonHitCustomMasterClass.getGroupId());
                            documentDetailsGroup.setGroupDescription(commonHitCustomMasterClass.getGroupDescription());
                            contactList.add(documentDetailsGroup);
                        }
                    }
                }
                 else {
                    int i;
                    // Linear search by equals(). If i reaches groupIds.size(), the id is not yet
                    // known.
                    for (i = 0; i < groupIds.size(); i++) {
                        if (!groupIds.get(i).equals(commonHitCustomMasterClass.getGroupId()))
                            continue;
                        break;
                    }
                    if (i == groupIds.size()) {
                        if (commonHitCustomMasterClass.getFieldName() != null && !commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISION_STATUS_DESC")) {
                            if (!commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISED_ON")) {
                                groupIds.add(commonHitCustomMasterClass.getGroupId());
                                DocumentDetailsGroup documentDetailsGroup = new DocumentDetailsGroup();
                                documentDetailsGroup.setGroupId(commonHitCustomMasterClass.getGroupId());
                                documentDetailsGroup.setGroupDescription(commonHitCustomMasterClass.getGroupDescription());
                                contactList.add(documentDetailsGroup);
                            }
                        }

                    }
                }

            }

            // Density converts dp to pixels, and +0.5f rounds to nearest. For example, 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28px.
            float density = getResources().getDisplayMetrics().density;

            // Becomes 1 when a non-date DOC_NO field carries a non-empty default.
            int  DocNoCheck = 0;


            // One card per group, in the order the groups first appeared.
            for ( int j = 0; j < contactList.size(); j++) {

                CardView cardView = new CardView(MyApplication.getAppContext());
                ViewGroup.MarginLayoutParams cardLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                ViewGroup.MarginLayoutParams cardLayoutParams31 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                cardLayoutParams.setMargins(0, 0, 0, 0);
                int margin = (int) (10 * density + 0.5f);
                cardLayoutParams31.setMargins(margin, margin, margin, margin);
                cardView.setLayoutParams(cardLayoutParams31);

                cardView.setCardBackgroundColor(getResources().getColor(com.app.wrench.smartproject.R.color.white));
                int elevationInPixels = (int) (2 * density + 0.5f);
                cardView.setMaxCardElevation(elevationInPixels);

                int cornerRadiusInPixels = (int) (8 * density + 0.5f);
                cardView.setRadius(cornerRadiusInPixels);

                cardView.setContentPadding(0, 0, 0, 0);

                LinearLayout mainLayout = new LinearLayout(OnlineDocumentAdd.this);
                mainLayout.setLayoutParams(cardLayoutParams);
                mainLayout.setOrientation(LinearLayout.VERTICAL);

                // Header section with parent linearlayout and arrow image

                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                );
                LinearLayout.LayoutParams headerLayoutParams9 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Width 0 lets the weights split the header: 90% text, 10% arrow.
                headerLayoutParams9.weight = 0.90f;
                LinearLayout.LayoutParams headerLayoutParams10 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                headerLayoutParams10.weight = 0.10f;

                LinearLayout headerLayout = new LinearLayout(OnlineDocumentAdd.this);
                headerLayout.setLayoutParams(linearLayoutParams);
                headerLayout.setGravity(Gravity.CENTER);
                headerLayout.setOrientation(LinearLayout.HORIZONTAL);
                headerLayout.setBackgroundColor(getResources().getColor(com.app.wrench.smartproject.R.color.bg_screen1));
                headerLayout.setPadding(5, 5, 5, 5);

                TextView headerTextView = new TextView(MyApplication.getAppContext());
                headerTextView.setId(View.generateViewId());
                headerTextView.setLayoutParams(headerLayoutParams9);
                Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                headerTextView.setTypeface(tf, Typeface.BOLD);
                // Header size tiers by getScreenSizes(): above 8 gives 22sp, 7 to 8 gives 20sp,
                // anything lower gives 18sp.
                if (commonService30.getScreenSizes() > 8) {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                }else if (commonService30.getScreenSizes() >= 7 && commonService30.getScreenSizes() <= 8) {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                } else {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                }
                headerTextView.setText(((DocumentDetailsGroup) contactList.get(j)).getGroupDescription());
                headerTextView.setTextColor(getResources().getColor(com.app.wrench.smartproject.R.color.white));

                // This adds 1 instead of rounding. For example, density 2 gives 17px, and the left
                // side adds 8px more.
                int pixelspadding = (int) (8 * density + 1f);
                headerTextView.setPadding(pixelspadding+8, pixelspadding, pixelspadding, pixelspadding);


                ImageView imageView = new ImageView(MyApplication.getAppContext());
                imageView.setImageResource(com.app.wrench.smartproject.R.drawable.ic_arrow_up_new);
                imageView.setId(View.generateViewId());

                imageView.setLayoutParams(headerLayoutParams10);
                imageView.setImageTintList(getResources().getColorStateList(com.app.wrench.smartproject.R.color.white));

                headerLayout.addView(headerTextView);
                headerLayout.addView(imageView);
                LinearLayout contentLayout = new LinearLayout(OnlineDocumentAdd.this);
                // Content section with data inside linearlayout

                int marginInPixels = (int) (6 * density + 0.5f);
                layoutParams.setMargins(marginInPixels, 0, marginInPixels, 0);
                contentLayout.setLayoutParams(layoutParams);
                contentLayout.setOrientation(LinearLayout.VERTICAL);

                boolean hasLayoutData = false;

                // Second pass: every property is scanned once per group, so the work grows as
                // groups × properties.
                for (int i = 0; i < objectPropertiesList.size(); i++) {
                    // Only isVisible == 1 renders. A null or any other value hides the field.
                    Integer data = objectPropertiesList.get(i).getIsVisible();
                    if (data == null) {
                    } else {
                        if (data == 1) {
                            // A field goes into the card whose group id matches its own.
                            if (((DocumentDetailsGroup) contactList.get(j)).getGroupId() == objectPropertiesList.get(i).getGroupId()) {
                                float paddingInDp = 3 * getResources().getDisplayMetrics().density;
                                int paddingInPixels = (int) (paddingInDp + 1f);
                                LinearLayout l1 = new LinearLayout(MyApplication.getAppContext());
                                layoutParams.setMargins(4, 0, 4, paddingInPixels);
                                l1.setLayoutParams(layoutParams);
                                l1.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );

                                Switch switchControl = null;

                                View view = null;

                                TextInputLayout til = new TextInputLayout(
                                        new ContextThemeWrapper(OnlineDocumentAdd.this, com.app.wrench.smartproject.R.style.EditTextHintAddDocument));
                                til.setHintTextAppearance(com.app.wrench.smartproject.R.style.MyTextInputLayout);
                                til.setPadding(16, 5, 16, 10);

                                til.setHint(objectPropertiesList.get(i).getFieldDescription());
                                til.setLayoutParams(relativeLayoutParams);

                                LinearLayout.LayoutParams editparams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                // A visible field with a null name throws here. The outer catch
                                // then ends the build, even though the first pass skipped such
                                // names.
                                String fieldName = objectPropertiesList.get(i).getFieldName();
                                // ADD_AS_RELEASED_DESC is shown as a Switch instead of an
                                // EditText. A default of "0" turns it off and any other non-empty
                                // default turns it on. A null or empty default leaves it off and
                                // both flags untouched. Start workflow is set to false on every
                                // path.
                                if (fieldName.equals("ADD_AS_RELEASED_DESC")) {
                                    switchControl = new Switch(this);
                                    switchControl.setText(objectPropertiesList.get(i).getFieldDescription());

                                    String defaultValue = objectPropertiesList.get(i).getDefaultValueInternal();
                                    if (defaultValue != null && !TextUtils.isEmpty(defaultValue)) {
                                        if (defaultValue.equalsIgnoreCase("0")) {
                                            switchControl.setChecked(false);
                                            isFlag_chk_add_as_released = false;
                                            isFlag_chk_start_workflow = false;

                                        } else {
                                            switchControl.setChecked(true);
                                            isFlag_chk_add_as_released = true;
                                            isFlag_chk_start_workflow = false;

                                        }
                                    }
                                    switchControl.setBackground(ContextCompat.getDrawable(this,com.app.wrench.smartproject.R.drawable.document_add_edittext_custom));
                                    switchControl.setPadding(0, 0, 0, 5);

                                    // A spacer view added after the switch inside the same
                                    // TextInputLayout, weighted 0.1.
                                    view = new TextView(MyApplication.getAppContext());
                                    LinearLayout.LayoutParams layoutParamsView = new LinearLayout.LayoutParams(
                                            0, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParamsView.weight = 1 * 0.1f;
                                    view.setBackgroundColor(com.app.wrench.smartproject.R.color.gray_color);
                                    view.setLayoutParams(layoutParamsView);

                                    // Keeps isFlag_chk_add_as_released equal to the switch state.
                                    // isFlag_chk_start_workflow is forced to false either way.
                                    switchControl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            if (isChecked) {
                                                isFlag_chk_add_as_released = true;
                                                isFlag_chk_start_workflow = false;
                                            } else {
                                                isFlag_chk_start_workflow = false;
                                                isFlag_chk_add_as_released = false;
                                            }
                                        }
                                    });
                                } else {
                                    EditText editText = new EditText(MyApplication.getAppContext());
                                    editText.setPadding(18, 10, 5, 5);
                                    editText.setTypeface(tf, Typeface.NORMAL);
                                    editText.setLayoutParams(editparams);
                                    editText.setSingleLine();
                                    editText.setBackground(getResources().getDrawable(com.app.wrench.smartproject.R.drawable.document_add_edittext_custom));
                                    // The tag carries the whole property, so handlers can recover
                                    // field metadata from the view alone.
                                    editText.setTag(objectPropertiesList.get(i));
                                    editText.setCompoundDrawablePadding(40);
                                    // With copy-paste and long-click off, values can only be typed
                                    // or picked.
                                    commonService30.disableCopyPaste(editText);
                                    editText.setLongClickable(false);
                                    // DOC_NO follows enableEditor here. The later control-type and
                                    // custom-property blocks may set enabled state again, and the
                                    // last call wins.
                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO")) {
                                        // setFilters replaces the whole filter array. A later
                                        // setFilters call, such as the custom-property length
                                        // below, overrides these name-based caps.
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                        if (objectPropertiesList.get(i).getEnableEditor() == 0) {
                                            editText.setEnabled(false);
                                            editText.setClickable(false);
                                            editText.setFocusable(false);
                                            editText.setCursorVisible(false);
                                        } else {
                                            editText.setEnabled(true);
                                            editText.setClickable(true);
                                            editText.setFocusable(true);
                                            editText.setCursorVisible(true);
                                        }
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_DESCRIPTION")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(252)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("SHEET_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("CLIENT_DOC_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("NO_OF_SHEETS")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("EXT_AGENCY_TRN_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("REV_NO_VALUE")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                                    }

                                    // Non-custom properties: control types 1, 2 and 7 follow
                                    // enableBrowseButton, and every other type follows
                                    // enableEditor. Enabled fields get a trailing icon: DOC_NO and
                                    // REV_NO_VALUE get the "more" icon, GENO_KEY (type 1 only)
                                    // gets none, and the rest get the close icon. DOC_ORIGIN_TYPE
                                    // is left without an icon. clearEditTextValue is attached only
                                    // to enabled fields.
                                    if (objectPropertiesList.get(i).getIsCustomProperty() != 1) {
                                        if (objectPropertiesList.get(i).getControlType() == 1) {
                                            if (objectPropertiesList.get(i).getEnableBrowseButton() == 0) {
                                                editText.setEnabled(false);
                                                editText.setClickable(false);
                                            } else {
                                                editText.setEnabled(true);
                                                editText.setClickable(true);
                                                if (!objectPropertiesList.get(i).getFieldName().equals("DOC_ORIGIN_TYPE")) {
                                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_more_horiz_black, 0);
                                                    } else if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("GENO_KEY")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                    } else {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                                    }
                                                }
                                                clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                            }
                                        } else if (objectPropertiesList.get(i).getControlType() == 2 || objectPropertiesList.get(i).getControlType() == 7) {
                                            if (objectPropertiesList.get(i).getEnableBrowseButton() == 0) {
                                                editText.setEnabled(false);
                                                editText.setClickable(false);
                                            } else {
                                                editText.setEnabled(true);
                                                editText.setClickable(true);
                                                if (!objectPropertiesList.get(i).getFieldName().equals("DOC_ORIGIN_TYPE")) {
                                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_more_horiz_black, 0);
                                                    } else {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                                    }
                                                }
                                                clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                            }
                                        } else {
                                            if (objectPropertiesList.get(i).getEnableEditor() == 0) {
                                                editText.setEnabled(false);
                                                editText.setClickable(false);
                                                editText.setFocusable(false);
                                                editText.setCursorVisible(false);
                                            } else {
                                                editText.setEnabled(true);
                                                editText.setClickable(true);
                                                editText.setFocusable(true);
                                                editText.setCursorVisible(true);
                                                if (!objectPropertiesList.get(i).getFieldName().equals("DOC_ORIGIN_TYPE")) {
                                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_more_horiz_black, 0);
                                                    } else {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                                    }
                                                }
                                                clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                            }
                                        }
                                    } else {
                                        // Custom properties always get the close icon and
                                        // clearEditTextValue, whatever their enable flags say.
                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                        clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                    }

                                    // With dataType 1 and lovType 0, only the listed field names
                                    // open the LOV picker on tap. Other text fields stay typed.
                                    // Turning focus off makes a tap reach the click listener
                                    // instead of raising the keyboard.
                                    if (objectPropertiesList.get(i).getDataType() == EnumeratorValues.DataTypes.String.getDataTypes() && objectPropertiesList.get(i).getLovType() == 0) {

                                        if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("AREA_CODE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("APR_REQ_DESC") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("EXT_AGENCY_TRN_RCPT_DATE")) {
                                            int finalI = i;
                                            editText.setCursorVisible(false);
                                            editText.setOnClickListener(v -> onLovFieldClicked(objectPropertiesList, finalI, editText, v));
                                            editText.setFocusable(false);
                                        }
                                    } else {
                                        // Every other dataType/lovType combination gets the date
                                        // picker handler, except NO_OF_SHEETS.
                                        if (!objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                            int finalI = i;
                                            editText.setCursorVisible(false);
                                            editText.setOnClickListener(v -> onLovIconClicked(objectPropertiesList, finalI, editText, v));
                                            editText.setFocusable(false);
                                        }
                                    }
                                    // These three fields end up disabled no matter what the
                                    // earlier blocks decided, and they keep their default text
                                    // color.
                                    if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("GENO_KEY") ||
                                            objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION") ||
                                            objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("ORDER_SYSTEM_DESCRIPTION")) {
                                        editText.setEnabled(false);
                                    } else {
                                        editText.setTextColor(getResources().getColor(com.app.wrench.smartproject.R.color.text_color_black));
                                        if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                                        } else {
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE")) {

                                            } else {

                                            }
                                        }

                                    }

                                    // lovType 0 fields are typed. NO_OF_SHEETS accepts digits
                                    // only, and every field here reports focus changes to
                                    // onFieldFocusChange.
                                    if (objectPropertiesList.get(i).getLovType() == 0) {
                                        if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        } else {
                                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                        }

                                        editText.setOnFocusChangeListener((v, hasFocus) -> {
                                            onFieldFocusChanged(editText, v, hasFocus);
                                        });
                                        // A custom property with a positive length gets its enable
                                        // state reapplied from enableEditor, a visible counter,
                                        // and a length filter that replaces any name-based cap. A
                                        // null or zero length leaves the earlier filter in place.
                                        if (objectPropertiesList.get(i).getIsCustomProperty() == 1) {

                                            if (objectPropertiesList.get(i).getLength() != null && objectPropertiesList.get(i).getLength() > 0) {

                                                if (objectPropertiesList.get(i).getEnableEditor() == 0) {
                                                    editText.setEnabled(false);
                                                    editText.setClickable(false);
                                                    editText.setFocusable(false);
                                                    editText.setCursorVisible(false);
                                                } else {
                                                    editText.setEnabled(true);
                                                    editText.setClickable(true);
                                                    editText.setFocusable(true);
                                                    editText.setCursorVisible(true);
                                                }
                                                til.setCounterEnabled(true);
                                                til.setCounterMaxLength(objectPropertiesList.get(i).getLength());
                                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(objectPropertiesList.get(i).getLength())});
                                            }
                                        }
                                        int finalI1 = i;
                                        // For custom properties, each edit replaces the saved
                                        // entry for this field with a fresh one that holds the
                                        // current text. Repeated typing does not pile up entries.
                                        // Every field, custom or not, passes its text to
                                        // updateMandatory.
                                        editText.addTextChangedListener(new TextWatcher() {

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start,
                                                                          int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start,
                                                                      int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                if (objectPropertiesList.get(finalI1).getIsCustomProperty() == 1) {
                                                    if (customProperties.size() > 0) {
                                                        for (int i = 0; i < customProperties.size(); i++) {

                                                            SaveCustomProperty commonCustomProperty = customProperties.get(i);
                                                            String fieldName = commonCustomProperty.getCustomPropertyFieldName();

                                                            if (fieldName.equals(objectPropertiesList.get(finalI1).getFieldName())) {
                                                                // The matching entry is swapped for null rather than
                                                                // removed, so the index stays valid until the break.
                                                                // The remove(null) loop below then drops it. Only
                                                                // the first entry with this field name is replaced.
                                                                customProperties.remove(i);
                                                                customProperties.add(i, null);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // This drops every null in customProperties, not
                                                    // only the slot marked above. The list holds no
                                                    // nulls once it finishes.
                                                    while (customProperties.remove(null)) {
                                                    }
                                                    SaveCustomProperty c = new SaveCustomProperty();
                                                    c.setProcessId(1);
                                                    c.setCustomPropertyFieldName(objectPropertiesList.get(finalI1).getFieldName());
                                                    c.setCustomPropertyValue(editable.toString());
                                                    c.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                    c.setObjectId(objectId);
                                                    // charId is set only when defaultValueInternal is
                                                    // non-empty, and then it must parse as an integer. A
                                                    // null or empty value leaves charId unset.
                                                    if (objectPropertiesList.get(finalI1).getDefaultValueInternal() != null && !objectPropertiesList.get(finalI1).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                        c.setCharId(Integer.parseInt(objectPropertiesList.get(finalI1).getDefaultValueInternal()));
                                                    }
                                                    c.setClassId(objectPropertiesList.get(finalI1).getDefaultValueInternalId());
                                                    customProperties.add(c);
                                                }

                                                String fieldName = objectPropertiesList.get(finalI1).getFieldName();
                                                String input = editable.toString();
                                                updateMandatory(fieldName, input);
                                            }
                                        });
                                    } else {
                                        // LOV-typed fields (lovType other than 0) follow
                                        // enableBrowseButton only.
                                        if (objectPropertiesList.get(i).getEnableBrowseButton() == 0) {
                                            editText.setEnabled(false);
                                            editText.setClickable(false);
                                        } else {
                                            editText.setEnabled(true);
                                            editText.setClickable(true);
                                        }
                                        // For lovType 1 or 2, a non-empty default is registered in
                                        // customProperties when the form is built, so a preset
                                        // value is saved without the user touching the field. One
                                        // earlier entry with the same field name is replaced
                                        // first.
                                        if (objectPropertiesList.get(i).getLovType() == 1 || objectPropertiesList.get(i).getLovType() == 2) {
                                            if (objectPropertiesList.get(i).getDefaultValue() != null && !objectPropertiesList.get(i).getDefaultValue().equalsIgnoreCase("")) {

                                                if (customProperties.size() > 0) {
                                                    for (int ik = 0; ik < customProperties.size(); ik++) {

                                                        SaveCustomProperty saveCustomProperty = customProperties.get(ik);
                                                        String fieldNamecustom = saveCustomProperty.getCustomPropertyFieldName();
                                                        if (fieldNamecustom.equals(objectPropertiesList.get(i).getFieldName())) {
                                                            customProperties.remove(ik);
                                                            customProperties.add(ik, null);
                                                            break;
                                                        }
                                                    }
                                                }
                                                while (customProperties.remove(null)) {
                                                }
                                                if (objectPropertiesList.get(i).getLovType() == 1) {
                                                    int ik = 0;
                                                    // lovType 1 gives one entry per comma-separated id,
                                                    // all sharing the same value. For example, lovIds
                                                    // "4,9" adds two entries with lovID 4 and lovID 9.
                                                    // Every id must parse as an integer.
                                                    String[] arr = objectPropertiesList.get(i).getLovIds().split(",");

                                                    for (ik = 0; ik < arr.length; ik++) {
                                                        SaveCustomProperty c = new SaveCustomProperty();
                                                        c.setProcessId(1);
                                                        c.setCustomPropertyFieldName(objectPropertiesList.get(i).getFieldName());
                                                        c.setLovID(Integer.parseInt(arr[ik]));
                                                        c.setCustomPropertyValue(objectPropertiesList.get(i).getDefaultValue());
                                                        c.setObjectId(objectId);
                                                        c.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                        // defaultValueInternal is parsed with no empty check
                                                        // here. A null, empty or non-numeric value throws,
                                                        // and the outer catch stops the rest of the build.
                                                        c.setCharId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                        c.setClassId(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                        customProperties.add(c);
                                                    }
                                                }
                                                // lovType 2 registers a single entry with no lovID.
                                                if (objectPropertiesList.get(i).getLovType() == 2) {
                                                    SaveCustomProperty c = new SaveCustomProperty();
                                                    c.setProcessId(1);
                                                    c.setCustomPropertyFieldName(objectPropertiesList.get(i).getFieldName());
                                                    c.setCustomPropertyValue(objectPropertiesList.get(i).getDefaultValue());
                                                    c.setObjectId(objectId);
                                                    c.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                    c.setCharId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                    c.setClassId(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                    customProperties.add(c);
                                                }
                                            }
                                        }
                                        // LOV fields show a Done action and no suggestions.
                                        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);

                                    }
                                    // Field text uses two tiers (20sp above 8, else 16sp), while
                                    // headers use three.
                                    if (commonService30.getScreenSizes() > 8) {
                                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                    } else {
                                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                                    }

                                    // dataType 3 values go through date conversion. When
                                    // ServerTimeZoneID reads as empty, dateFieldValue is parsed by
                                    // DateParsor. Without a dateFieldValue, the raw default is
                                    // shown, except REV_NO_VALUE and INT_REV_NO, which stay blank.
                                    if (objectPropertiesList.get(i).getDataType() == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {
                                        if (preferences.getString("ServerTimeZoneID", "").equalsIgnoreCase("")) {
                                            if (objectPropertiesList.get(i).getDateFieldValue() != null) {
                                                String dateFieldValue = objectPropertiesList.get(i).getDateFieldValue();
                                                String parsorDate = commonService30.DateParsor(dateFieldValue);

                                                editText.setText(parsorDate);
                                            } else {
                                                if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                                                } else {
                                                    editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                                }
                                            }
                                        } else {
                                            // With a server zone, the default is converted using
                                            // the stored formats, and the literals are the
                                            // fallbacks. Custom properties retry with the static
                                            // custom format when the result is empty. A null or
                                            // empty result shows the raw default. Failures are
                                            // caught here, so one bad date does not stop the form.
                                            try {
                                                if (objectPropertiesList.get(i).getDefaultValue() == null || objectPropertiesList.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                } else {
                                                    String Datevalue = commonService30.convertLocalTimeZone(objectPropertiesList.get(i).getDefaultValue(), preferences.getString("CommonDateFormatwithTime", "dd/MMM/yyyy hh:mm aaa"), preferences.getString("CommonDateFormat", "dd-MMM-yyyy HH:mm"));
                                                    if (Datevalue.equalsIgnoreCase("") && objectPropertiesList.get(i).getIsCustomProperty() == 1) {
                                                        Datevalue = commonService30.convertLocalTimeZoneStaticFormatCustom(objectPropertiesList.get(i).getDefaultValue());
                                                    }

                                                    if (Datevalue == null) {
                                                        editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                                    } else if (Datevalue.equalsIgnoreCase("")) {
                                                        editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                                    } else {
                                                        editText.setText(Datevalue);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // Non-date fields with a non-empty default seed the
                                        // matching selection list, so the preset counts as already
                                        // chosen. The default text is then set whether or not it
                                        // was empty.
                                        if (objectPropertiesList.get(i).getDefaultValue() == null || objectPropertiesList.get(i).getDefaultValue().equalsIgnoreCase("")) {

                                        } else {
                                            // Marks that DOC_NO arrived with a value. This decides
                                            // whether dependencies load at the end.
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                                DocNoCheck = 1;
                                            }
                                            // ORDER_ID is honoured only while clearProject is
                                            // false. projectId is parsed and isProjectView set
                                            // only when the internal value is non-empty. Each
                                            // build appends another ProjectDetails.
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                                if (!clearProject) {
                                                    viewConfirmationFlag = true;
                                                    if (objectPropertiesList.get(i).getDefaultValueInternal() != null &&
                                                            !TextUtils.isEmpty(objectPropertiesList.get(i).getDefaultValueInternal())) {

                                                        projectId = Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal());
                                                        isProjectView = true;
                                                    }

                                                    ProjectDetails projectDetails = new ProjectDetails();
                                                    projectDetails.setOrderId(objectPropertiesList.get(i).getDefaultValueInternal());
                                                    projectDetails.setOrderNo(objectPropertiesList.get(i).getDefaultValue());
                                                    projectDetailsList.add(projectDetails);

                                                } else {
                                                    viewConfirmationFlag = false;
                                                }
                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                                AreaList areaList1 = new AreaList();
                                                // The area id is set only when the internal value is
                                                // non-empty. The code still records the entry.
                                                if (objectPropertiesList.get(i).getDefaultValueInternal() != null && !TextUtils.isEmpty(objectPropertiesList.get(i).getDefaultValueInternal())) {
                                                    areaList1.setAreaCodeId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                }
                                                areaList1.setAreaCode(objectPropertiesList.get(i).getDefaultValue());
                                                areaList.add(areaList1);
                                            }

                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                                SystemList systemList1 = new SystemList();
                                                // The system id is set only when the internal value
                                                // is non-empty. The entry is recorded either way.
                                                if (objectPropertiesList.get(i).getDefaultValueInternal() != null && !TextUtils.isEmpty(objectPropertiesList.get(i).getDefaultValueInternal())) {
                                                    systemList1.setSystemId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                }
                                                systemList1.setSystemCode(objectPropertiesList.get(i).getDefaultValue());
                                                systemList.add(systemList1);
                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                                                ApprovalRequirementList approvalRequirementList1 = new ApprovalRequirementList();
                                                approvalRequirementList1.setApprovalRequirementCode(objectPropertiesList.get(i).getDefaultValueInternal());
                                                approvalRequirementList1.setApprovalRequirementDescription(objectPropertiesList.get(i).getDefaultValue());
                                                approvalRequirementList.add(approvalRequirementList1);
                                            }

                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                                // Cleared first, so the life-cycle list holds at
                                                // most one entry from this field.
                                                lifeCycleStatusList.clear();
                                                LifeCycleStatusList lifeCycleStatusList1 = new LifeCycleStatusList();
                                                lifeCycleStatusList1.setLCSCode(objectPropertiesList.get(i).getDefaultValueInternal());
                                                lifeCycleStatusList1.setLCSDescription(objectPropertiesList.get(i).getDefaultValue());
                                                lifeCycleStatusList1.setRevisionSeriesId(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                // useExistingRevisionSeries is set to 0 only when a
                                                // revision series id is present (non-zero).
                                                if(objectPropertiesList.get(i).getDefaultValueInternalId() != 0) {
                                                    lifeCycleStatusList1.setUseExistingRevisionSeries(0);
                                                }
                                                lifeCycleStatusList.add(lifeCycleStatusList1);

                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                                                DisciplineNewCustomClass disciplineNewCustomClass = new DisciplineNewCustomClass();
                                                disciplineNewCustomClass.setORIGIN_CODE(objectPropertiesList.get(i).getDefaultValueInternal());
                                                disciplineNewCustomClass.setORIGIN_NAME(objectPropertiesList.get(i).getDefaultValue());
                                                disciplineNewCustomClass.setORIGIN_ID(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                disciplineList.add(disciplineNewCustomClass);
                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE")) {
                                                OriginTypeList originTypeList1 = new OriginTypeList();
                                                originTypeList1.setOriginDescription(objectPropertiesList.get(i).getDefaultValue());
                                                // The origin id is parsed with no empty check. A
                                                // null or non-numeric value throws, and the outer
                                                // catch stops the build.
                                                originTypeList1.setOriginId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                originTypeList.add(originTypeList1);
                                            }

                                        }


                                        editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                    }


                                    // REVISION_STATUS_DESC and REVISED_ON still get an EditText
                                    // built, but it is never added to the form or to
                                    // editTextList2.
                                    if (!objectPropertiesList.get(i).getFieldName().equals("REVISION_STATUS_DESC")){
                                        if (!objectPropertiesList.get(i).getFieldName().equals("REVISED_ON")){
                                        editTextList2.add(editText);
                                        til.addView(editText);
                                        l1.addView(til);
                                        }
                                    }
                                }
                                // The switch shares the TextInputLayout container, followed by its
                                // spacer.
                                if (switchControl != null) {
                                    til.addView(switchControl);
                                    til.addView(view);
                                    l1.addView(til);
                                }
                                contentLayout.addView(l1);
                                // Set for any visible field in this group, even one that added no
                                // view.
                                hasLayoutData = true;
                            }

                        }
                    }

                }
                // Final copies let the lambda capture this card's content and arrow.
                LinearLayout finalContentLayout = contentLayout;
                ImageView finalImageView = imageView;
                View.OnClickListener arrowListener = v -> {
                    toggleSectionVisibility(finalContentLayout, finalImageView, v);
                };

                // The whole header row, not only the arrow, collapses or expands the section.
                headerLayout.setOnClickListener(arrowListener);

                //Add sections to the mainLayout if data layout are exists
                if (hasLayoutData) {
                    mainLayout.addView(headerLayout);
                    mainLayout.addView(contentLayout);
                    cardView.addView(mainLayout);
                    linear_parent_document_add.addView(cardView);
                }
            }
             // changeType is set before the calls that follow. When DOC_NO had no default, only
             // loadAction is set to "load". Otherwise loadDependencyOnLoad runs now.
             changeType = "UI Loading";
            revisionSeriesUpdate();
            startWorkflowSection();
            if (DocNoCheck == 0) {
                loadAction = "load";
            } else {
                loadDependencyOnLoad();
            }
            card_file.setVisibility(View.VISIBLE);

            callTemplate();
        } catch (Exception e) {
        }
    }

    int assignmentMode;
    Integer resourceValidationState;

    //endregion

    // Shows or updates the connectivity snackbar
    private void showSnack(boolean isConnected) {
        String message;
        int color;
        try {
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // Going offline always creates a new indefinite snackbar. Coming back online reuses
            // the last one, shows the connected text and dismisses it after one second on a
            // background thread. With no earlier snackbar, reconnecting does nothing.
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.fab_document_online_add), message, Snackbar.LENGTH_INDEFINITE);
                // Changing message text color
                View sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else if (snackbar != null) {
                snackbar.setText(message);
                snackbarText.setTextColor(color);
                Thread background = new Thread() {
                    public void run() {

                        try {
                            // Thread will sleep for 1 second
                            sleep(1 * 1000);

                            snackbar.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // start thread
                background.start();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    // Validates the entered data before the document is added
    private void startAddDocumentOperation() {
        // The add stops here only when both revision series are empty; either one is enough to go
        // on.
        if ((internalRevisionList.size() == 0) && (externalRevisionList.size() == 0)) {
            progressDialog21.dismiss();
            CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_Revision_Series_Not_Supplied));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {
                    progressDialog21.dismiss();
                }
            });
        } else {
            String messageInfo = "";
            int mandatVar = 0;
            // Collects the label of every mandatory property (flag 1) whose default value is null
            // or empty, joined with ", ". The label is the description up to the first "*", so
            // "Title*" gives "Title". A description without "*" makes substring(0, -1) throw
            // StringIndexOutOfBoundsException.
            for (int i = 0; i < objectProperties.size(); i++) {
                if (objectProperties.get(i).getMandatoryProperty() == 1) {
                    {
                        if (objectProperties.get(i).getDefaultValue() == null) {
                            mandatVar++;
                            if (messageInfo.equalsIgnoreCase(""))
                                messageInfo = messageInfo + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            else {
                                messageInfo = messageInfo + ", " + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            }
                        } else if (objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                            mandatVar++;
                            if (messageInfo.equalsIgnoreCase(""))
                                messageInfo = messageInfo + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            else {
                                messageInfo = messageInfo + ", " + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            }
                        }
                    }
                }
            }
            // Only the first failing check acts, in this order: mandatory fields, file, template,
            // workflow choice, then resources.
            if (!messageInfo.equalsIgnoreCase("")) {
                if (mandatVar > 0) {
                    messageInfo = getString(R.string.Str_Mandatory_Fields_Are_Not_Provided) + " (" + messageInfo + ").";
                    progressDialog21.dismiss();
                }
                CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, messageInfo);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            } else if (selectedFilePaths.size() == 0 && fileRadioButton.isChecked()) {
                documentCreationWithoutAlert();
            } else if (templateList2.size() == 0 && radioTemplate.isChecked()) {
                progressDialog21.dismiss();
                CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_Please_Select_A_Template));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            } else if (isFlag_chk_start_workflow && WorkflowIDSendForAssign <= 0) {
                progressDialog21.dismiss();
                CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_select_a_workflow));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            } else if (Wf_data_flag && isFlag_chk_start_workflow && typeList.size() == 0 && labelValue == -1) {
                progressDialog21.dismiss();
                resourceWarning();
            } else {
                // When workflow data is not loaded yet, resources are requested first for the
                // default stage with folder id 0, and the add waits for that response.
                // resource_flag is set before the request is sent.
                if (!Wf_data_flag && isFlag_chk_start_workflow && WorkflowIDSendForAssign != 0) {
                    resource_flag = true;
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                    List<Integer> folderID = new ArrayList<>();
                    folderID.add(0);
                    workflowPresenter.getWorkflowResourcesPreForCondition(defaultStageId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), folderID, orderId, areaCode, workflowConditionValue);
                } else {
                    // Resetting forcevalidation means the later assign step runs the
                    // routing-message pre-validation instead of going straight to
                    // postAddOperation.
                    forcevalidation = false;
                    documentAddOperation();
                }
            }
        }
    }

    /**
     * In assignment mode 1 or approver index 1, this makes sure the logged-in user is in both
     * typeList and templateList. When missing, it appends a resource of type 2 with no sequence
     * before the planned dates are built.
     */
    private void startAssignWorkflowOperation() {
        int v = -2;
        if (typeList == null) {
            typeList = new ArrayList<>();
        }

        if (assignmentMode == 1 || approverIndex == 1) {
            int i = 0;
            // The loop index is kept after the loop; i equal to the list size afterwards means no
            // break happened and the logged-in user was not found.
            for (i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getSequence() != null) {
                    if (typeList.get(i).getLoginName().equals(preferences.getString("Login", ""))) {
                        if (typeList.get(i).getSequence() == 2) {
                            break;
                        }
                    }
                } else if (typeList.get(i).getLoginName() != null) {
                    if (typeList.get(i).getLoginName().equals(preferences.getString("Login", ""))) {
                        break;
                    }
                }
            }

            if (i == typeList.size()) {
                WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                // With no stored login the added entry gets a null login name, while the searches
                // above compare against "".
                workflowUserDetails.setLoginName(preferences.getString("Login", null));
                workflowUserDetails.setStageId(onloadStageID);
                workflowUserDetails.setResourceType(2);
                workflowUserDetails.setSequence(null);
                typeList.add(workflowUserDetails);
            }

            for (i = 0; i < templateList.size(); i++) {
                if (((WorkflowResource) templateList.get(i)).getSequence() != null) {
                    if (((WorkflowResource) templateList.get(i)).getLoginName().equals(preferences.getString("Login", ""))) {
                        if (((WorkflowResource) templateList.get(i)).getSequence() == 2) {
                            break;
                        }
                    }
                } else if (((WorkflowResource) templateList.get(i)).getLoginName() != null) {
                    if (((WorkflowResource) templateList.get(i)).getLoginName().equals(preferences.getString("Login", ""))) {
                        break;
                    }
                }
            }
            if (i == templateList.size()) {
                WorkflowResource workflowResource = new WorkflowResource();
                workflowResource.setLoginName(preferences.getString("Login", null));
                workflowResource.setStageId(assignedStageId);
                workflowResource.setResourceType(2);
                workflowResource.setSequence(null);
                templateList.add(workflowResource);
            }
        }
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        // The stage passed on is chosen by priority: WorkflowIDSendForAssign, then
        // fallbackWorkflowTeamId, then defaultStageId, each only when above 1, else -2. For
        // example, default 5, fallback 0 and workflow 8 give 8; default 1, fallback 0 and workflow
        // 0 give -2.
        int stage;
        if (defaultStageId > 1) {
            stage = defaultStageId;
        } else {
            stage = v;
        }

        if (fallbackWorkflowTeamId > 1) {
            stage = fallbackWorkflowTeamId;
        }

        if (WorkflowIDSendForAssign > 1) {
            stage = WorkflowIDSendForAssign;
        }
        dataValueList.clear();
        // One planned finish date is fetched per stage id. Responses with an error message are
        // dropped, so dataValueList can end up shorter than stageIds.
        for (int a = 0; a < stageIds.size(); a++) {
            PlannedFinishDateResponse plannedFinishDateResponse = workflowPresenter.getPlannedFinishDateData(projectId,
                    stage, stageIds.get(a));
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId(stageIds.get(a));
                stagePlanCustom.setPlanDate(plannedFinishDateResponse.getPlannedFinishDate());
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                dataValueList.add(stagePlanCustom);
            }
        }

        // Routing pre-validation runs only with a workflow id above 1, start-workflow checked and
        // forcevalidation false; any other case goes to postAddOperation. It reads the first entry
        // of getAddDocumentInfo(), so the add response must hold at least one document.
        if (WorkflowIDSendForAssign > 1) {
            if (isFlag_chk_start_workflow && !forcevalidation) {
                List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
                PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
                preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                preValidatedWorkflowOperationObjectInfo.setStageId(onloadStageID);
                preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(WorkflowIDSendForAssign);
                preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);

                new WorkflowPresenter(this).getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                        preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations(), null);
                progressDialog21.show();

                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
            } else {
                postAddOperation();
            }
        } else {
            postAddOperation();
        }
    }

    private void startLoadingNumberingTemplate() {
        // checkBoxState is joined into a string, so a null state is passed as "null".
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.getDocumentNumberingDetailsPre(projectId, objectId, "DOC_NO");
    }

    private void startWorkflowResourceLoading() {
        WorkflowPresenter presenter = new WorkflowPresenter(this);
        // Without an order id the team is requested only for a nonzero default stage, yet the
        // progress dialog is shown in every case.
        if (orderId == null) {
            if (defaultStageId != 0) {
                presenter.sendGetWorkflowTeamPre(0, defaultStageId, "Online Document Add", null);
            }
        } else {
            presenter.getProjectWorkflowDetails(orderId, "load");
        }
        progressDialog21.show();
    }

    private void startWorkflowSection() {
        try {

            // AREA_CODE, SYSTEM_CODE and ORDER_ID defaults are parsed as integers, and empty
            // strings keep the previous value. A non-numeric value throws NumberFormatException,
            // which the catch below absorbs, so later fields stay unparsed and no workflow loading
            // starts.
            if (objectProperties != null) {
                for (int i = 0; i < objectProperties.size(); i++) {
                    if (objectProperties.get(i).getDefaultValueInternal() != null) {
                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase(""))
                                areaCode = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase(""))
                                workflowConditionValue = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase(""))
                                orderId = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                    }
                }
            }
            // Tasks first check whether a workflow exists; other object types load workflow
            // resources directly.
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                keyName = "Start Workflow";
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.checkHasWorkFlow(taskId, objectType, null);
                progressDialog21.show();
            } else {
                startWorkflowResourceLoading();
            }

        } catch (Exception e) {
        }
    }

    private void updateDocumentAddOperation(String heading, int status) {
        // Status rows appear only when retry is enabled, and the add button stays disabled while
        // the panel is shown. Each heading gets one row; a repeated heading updates that row's
        // status, and Success also marks it resumed.
        if (isRetryEnabled) {
            findViewById(R.id.rl_retry).setVisibility(View.VISIBLE);
            fab_document_online_add.setEnabled(false);

            if (headingList.isEmpty()) {
                headingList.add(heading);
                documentStatusChangeList.add(createDocumentStatusChange(heading, status));
            } else if (headingList.contains(heading)) {
                for (DocumentStatusChange documentStatusChange : documentStatusChangeList) {
                    if (documentStatusChange.getStatusHeading().equalsIgnoreCase(heading)) {
                        documentStatusChange.setStatus(status);
                        if (status == EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus()) {
                            documentStatusChange.setResumed(true);
                        }
                    }
                }
            } else {
                headingList.add(heading);
                documentStatusChangeList.add(createDocumentStatusChange(heading, status));
            }
            statusChangeAdapter.setList(this, documentStatusChangeList, this);
        }
    }

    private void updateDocumentNumber(String updatedDocumentNumber) {
        for (EditText editText : editTextList2) {
            // Every EditText in editTextList2 must carry an ObjectPropertiesList tag with a field
            // name, or the cast or equals call fails. Only the first DOC_NO field is updated.
            if (((ObjectPropertiesList) editText.getTag()).getFieldName().equals("DOC_NO")) {
                editText.setText(updatedDocumentNumber);
                editText.setTextColor(getResources().getColor(R.color.text_color_black));
                break;
            }
        }
    }

    String journalNote, propertyName;
    String extraValue;
    /**
     * Opens a time picker for activeEditText. It fills the field with the calendar date right
     * away, then rewrites the time part once a time is picked or the dialog is cancelled.
     * propertyName, customProperties, objectProperties and calendar must be set before this is
     * called.
     */
    private void updateLabel() {
        try {
            if (preferences == null) {
                preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            }

            final boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
            String.valueOf(isFormatTwentyFour);
            Calendar currentTime = Calendar.getInstance();

            final int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
            final int currentMinute = currentTime.get(Calendar.MINUTE);


            TimePickerDialog tpd = new TimePickerDialog(this,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            String am_pm = "";
                            int hour = hourOfDay;
                            int hr = 0;
                            // Converts the picked 24-hour value to 12-hour form: 0 becomes 12 AM,
                            // 12 stays 12 PM, and 13 to 23 become 1 to 11 PM. For example, 15:05
                            // shows as "03:05 PM" in 12-hour mode and as "15:05" in 24-hour mode.
                            if (hour > 12) {
                                am_pm = getString(R.string.Str_PM);
                                hr = hour - 12;
                            } else if (hour == 0) {
                                am_pm = getString(R.string.Str_AM);
                                hr = hour + 12;
                            } else if (hour == 12) {
                                hr = hour;
                                am_pm = getString(R.string.Str_PM);
                            } else {
                                am_pm = getString(R.string.Str_AM);
                                hr = hour;
                            }

                            String hrMin = "";
                            if (minute < 10) {
                                hrMin = "0" + minute;
                            } else {
                                hrMin = String.valueOf(minute);
                            }

                            String hr24 = "";
                            String hrHour = "";
                            if (hour < 10) {
                                hr24 = "0" + hour;
                            } else {
                                hr24 = String.valueOf(hour);
                            }
                            if (hr < 10) {
                                hrHour = "0" + hr;
                            } else {
                                hrHour = String.valueOf(hr);
                            }
                            String finalTime = isFormatTwentyFour ? hr24 + ":" + hrMin : hrHour + ":" + hrMin + " " + am_pm;

                            String textVal = activeEditText.getText().toString();
                            String replaceTextVal;
                            // Any "Sept" in the text is shortened to "Sep" before the date part is
                            // cut and reused.
                            if (textVal.contains("Sept")) {
                                replaceTextVal = textVal.replaceAll("Sept", "Sep");
                                activeEditText.setText(replaceTextVal);
                            }

                            String dateText = activeEditText.getText().toString();
                            // The date part is everything before the first space, so the field
                            // text must already hold a date followed by a space and a time. Only
                            // the time after that space is replaced by the picked one.
                            String dateFinal = dateText.substring(0, activeEditText.getText().toString().indexOf(" "));

                            dateFinal = dateFinal + " " + finalTime;

                            activeEditText.setText(dateFinal);
                            ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) activeEditText.getTag();
                            // These two properties only update the in-memory property list through
                            // updateMandatory. No SaveCustomProperty entry is queued for them.
                            if (!propertyName.equalsIgnoreCase("End of Life") && (!propertyName.equalsIgnoreCase("External agency transmittal receipt date"))) {
                                // Matching entries are first replaced by null so the indexes stay
                                // valid while the loop runs. The nulls are then all removed, which
                                // leaves at most one entry for this field before the new one is
                                // added.
                                for (int index = 0; index < customProperties.size(); index++) {
                                    if (customProperties.get(index).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList1.getFieldName())) {
                                        customProperties.remove(index);
                                        customProperties.add(index, null);
                                    }
                                }
                                while (customProperties.remove(null)) {
                                }
                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                saveCustomProperty.setProcessId(1);
                                saveCustomProperty.setObjectId(objectId);
                                saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList1.getFieldName());
                                saveCustomProperty.setCustomPropertyValue(dateFinal);
                                // The internal default value must be an integer string. A
                                // non-numeric value throws here, and nothing after it in this
                                // callback runs.
                                saveCustomProperty.setCharId(Integer.parseInt(objectPropertiesList1.getDefaultValueInternal()));
                                saveCustomProperty.setClassId(objectPropertiesList1.getDefaultValueInternalId());
                                customProperties.add(saveCustomProperty);
                            }
                            updateMandatory(objectPropertiesList1.getFieldName(), dateFinal);
                        }
                    }, currentHour, currentMinute, isFormatTwentyFour);

            // Cancelling still commits a value: it uses the hour and minute taken when the dialog
            // opened, not the time the user had picked.
            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    String am_pm = "";
                    int hour = currentHour;
                    int hr = 0;
                    if (hour > 12) {
                        am_pm = getString(R.string.Str_PM);
                        hr = hour - 12;
                    } else if (hour == 0) {
                        am_pm = getString(R.string.Str_AM);
                        hr = hour + 12;
                    } else if (hour == 12) {
                        hr = hour;
                        am_pm = getString(R.string.Str_PM);
                    } else {
                        am_pm = getString(R.string.Str_AM);
                        hr = hour;
                    }

                    String hrMin = "";
                    if (currentMinute < 10) {
                        hrMin = "0" + currentMinute;
                    } else {
                        hrMin = String.valueOf(currentMinute);
                    }

                    // Unlike the time-set path, this path does not zero-pad the hour, so 9:05
                    // gives "9:05 AM", or "9:05" in 24-hour mode.
                    String finalTime = isFormatTwentyFour ? currentHour + ":" + hrMin : hr + ":" + hrMin + " " + am_pm;

                    String textVal = activeEditText.getText().toString();
                    String replaceTextVal;
                    if (textVal.contains("Sept")) {
                        replaceTextVal = textVal.replaceAll("Sept", "Sep");
                        activeEditText.setText(replaceTextVal);
                    }

                    String dateText = activeEditText.getText().toString();
                    String dateFinal = dateText.substring(0, activeEditText.getText().toString().indexOf(" "));

                    dateFinal = dateFinal + " " + finalTime;

                    activeEditText.setText(dateFinal);
                    ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) activeEditText.getTag();
                    if (!propertyName.equalsIgnoreCase("End of Life") && (!propertyName.equalsIgnoreCase("External agency transmittal receipt date"))) {
                        for (int i1 = 0; i1 < customProperties.size(); i1++) {
                            if (customProperties.get(i1).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList1.getFieldName())) {
                                customProperties.remove(i1);
                                customProperties.add(i1, null);
                            }
                        }
                        while (customProperties.remove(null)) {
                        }
                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                        saveCustomProperty.setProcessId(1);
                        saveCustomProperty.setObjectId(objectId);
                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                        saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList1.getFieldName());
                        saveCustomProperty.setCustomPropertyValue(dateFinal);
                        saveCustomProperty.setCharId(Integer.parseInt(objectPropertiesList1.getDefaultValueInternal()));
                        saveCustomProperty.setClassId(objectPropertiesList1.getDefaultValueInternalId());
                        customProperties.add(saveCustomProperty);
                    }
                    updateMandatory(objectPropertiesList1.getFieldName(), dateFinal);
                }
            });
            tpd.show();
            // setCancelable(false) blocks back-key and outside-touch dismissal. The dialog's own
            // cancel button still runs the cancel listener, which stores the current time.
            tpd.setCancelable(false);
            String myFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            String myFormatTwentyFour = "";
            if (isFormatTwentyFour) {
                myFormatTwentyFour = "dd-MMM-yyyy HH:mm";
            } else {
                myFormatTwentyFour = "dd-MMM-yyyy hh:mm aaa";
            }

            DateFormat df = new SimpleDateFormat(myFormatTwentyFour, Locale.getDefault());
            DateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
            // Before the user picks a time, the field already shows the calendar value in the
            // stored common format, with am/pm upper-cased. The saved property uses the fixed
            // "dd-MMM-yyyy" pattern with a 24-hour or 12-hour time instead, so the shown text and
            // the stored value can differ in format.
            activeEditText.setText(sdf.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
            String dateFinal = activeEditText.getText().toString();
            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
            // Here only "End of Life" is left out of customProperties. The transmittal receipt
            // date is still queued in this first pass.
            if (!propertyName.equalsIgnoreCase("End of Life")) {
                if (customProperties.size() > 0) {
                    for (int i = 0; i < customProperties.size(); i++)
                        if (customProperties.get(i).getCustomPropertyFieldName().equals(objectPropertiesList.getFieldName())) {
                            // This first pass compares field names case-sensitively and stops
                            // after the first match. The listener passes instead match without
                            // regard to case and mark every match.
                            customProperties.remove(i);
                            customProperties.add(i, null);
                            break;
                        }
                }
                while (customProperties.remove(null)) {
                }
                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                saveCustomProperty.setProcessId(1);
                saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList.getFieldName());
                saveCustomProperty.setCustomPropertyValue(df.format(calendar.getTime()));
                saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                saveCustomProperty.setObjectId(objectId);
                saveCustomProperty.setCharId(Integer.parseInt(objectPropertiesList.getDefaultValueInternal()));
                saveCustomProperty.setClassId(objectPropertiesList.getDefaultValueInternalId());
                customProperties.add(saveCustomProperty);
            }
            updateMandatory(objectPropertiesList.getFieldName(), df.format(calendar.getTime()));
        } catch (Exception e) {
            // errors while updating the date field are ignored
        }
    }

    /**
     * Writes the stored start or end coordinates into the matching text fields. Which pair is used
     * depends on whether location_operation equals the start_loc string; any other value,
     * including empty, selects the end pair.
     */
    private void updateLocations() {
        boolean isLati = false;
        boolean isLongi = false;
        for (EditText editText : editTextList2) {
            ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) editText.getTag();
            if (objectPropertiesList1.getFieldName() != null) {
                if (location_operation.equals(getString(R.string.start_loc))) {
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_511_000")) {
                        editText.setText(String.valueOf(startLatitude));
                        isLati = true;
                    }
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_512_000")) {
                        editText.setText(String.valueOf(startLongitude));
                        isLongi = true;
                    }
                    // A coordinate of exactly 0 counts as unset. startLoc takes the latitude when
                    // it is non-zero, otherwise the longitude, and keeps its old value when both
                    // are 0.
                    if (startLongitude != 0) {
                        startLoc = String.valueOf(startLongitude);
                    }
                    if (startLatitude != 0) {
                        startLoc = String.valueOf(startLatitude);
                    }
                } else {
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_513_000")) {
                        editText.setText(String.valueOf(endLatitude));
                        isLati = true;
                    }
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_514_000")) {
                        editText.setText(String.valueOf(endLongitude));
                        isLongi = true;
                    }
                    // Same rule for the end point, but the order is swapped: the longitude wins
                    // when both are non-zero.
                    if (endLatitude != 0) {
                        endLoc = String.valueOf(endLatitude);
                    }
                    if (endLongitude != 0) {
                        endLoc = String.valueOf(endLongitude);
                    }
                }

            }

            // Stops once both coordinate fields for the chosen point have been filled. Fields with
            // a null name are skipped.
            if (isLati && isLongi) {
                break;
            }

        }

    }

    private void updateLovDefault(String fieldName, String lovid) {
        for (ObjectPropertiesList oj : objectProperties) {
            if (oj.getFieldName().equalsIgnoreCase(fieldName))
                oj.setLovIds(lovid);
        }
    }


    /**
     * Sets both the display and the default value, so a later relayout shows the new value.
     */
    private void updateMandatory(String fieldName, String dateFinal) {
        for (ObjectPropertiesList oj : objectProperties) {
            if (oj.getFieldName().equalsIgnoreCase(fieldName)) {
                oj.setDisplayValue(dateFinal);
                oj.setDefaultValue(dateFinal);
            }
        }
    }

    /**
     * Copies each non-empty block value onto every custom property with the same LovID. Null or
     * empty block values leave the property unchanged.
     */
    private void updateNumberingValue() {
        for (int m = 0; m < tempPropertyList.size(); m++) {
            for (int n = 0; n < customProperties.size(); n++) {
                if (customProperties.get(n).getLovID() == tempPropertyList.get(m).getLovID() && tempPropertyList.get(m).getBlockValue() != null && !tempPropertyList.get(m).getBlockValue().equalsIgnoreCase(""))
                    customProperties.get(n).setCustomPropertyValue(tempPropertyList.get(m).getBlockValue());
            }
        }

    }

    private void workflowAssignForLoginUSer() {
        int i;
        if (assignmentMode == 1 || approverIndex == 1) {
            for (i = 0; i < templateList.size(); i++) {
                if (((WorkflowResource) templateList.get(i)).getSequence() != null) {
                    // Entries that have a sequence match the login user only at sequence 2.
                    // Entries without a sequence match on login name alone.
                    if (((WorkflowResource) templateList.get(i)).getLoginName().equals(preferences.getString("Login", "")) && ((WorkflowResource) templateList.get(i)).getSequence() == 2) {
                        break;
                    }
                } else {
                    if (((WorkflowResource) templateList.get(i)).getLoginName() != null) {
                        if (((WorkflowResource) templateList.get(i)).getLoginName().equals(preferences.getString("Login", ""))) {
                            break;
                        }
                    }
                }
            }

            // The loop only reaches the list size when the login user was not found. In that case
            // the user is appended as resource type 2 at assignedStageId, with no sequence.
            if (i == templateList.size()) {
                WorkflowResource workflowResource = new WorkflowResource();
                workflowResource.setLoginName(preferences.getString("Login", null));
                workflowResource.setStageId(assignedStageId);
                workflowResource.setResourceType(2);
                workflowResource.setSequence(null);
                templateList.add(workflowResource);
            }

        }
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        // Stage ids of 1 or less become -2. A fallback team id above 1 overrides the result. For
        // example, defaultStageId 0 with fallback 0 gives -2, and defaultStageId 5 with fallback 7
        // gives 7.
        int defaultStage = defaultStageId <= 1 ? -2 : defaultStageId;
        int defaultWor = fallbackWorkflowTeamId;
        defaultStage = defaultWor > 1 ? defaultWor : defaultStage;
        // dataValueList is rebuilt from scratch. Stages whose planned-finish query returns an
        // error are left out rather than added empty.
        dataValueList.clear();
        for (int i1 = 0; i1 < stageIds.size(); i1++) {
            PlannedFinishDateResponse plannedFinishDateResponse = workflowPresenter.getPlannedFinishDateData(projectId, defaultStage, stageIds.get(i1));
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId(stageIds.get(i1));
                stagePlanCustom.setPlanDate(plannedFinishDateResponse.getPlannedFinishDate());
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                dataValueList.add(stagePlanCustom);
            }
        }
    }

    void showMultipleLovDialog(List selectedItems, List allLov,
                               ObjectPropertiesList objectPropertiesList) {

        CommonLovDialogMultiple lovDialog = new CommonLovDialogMultiple(
                this, selectedItems, allLov, objectPropertiesList.getFieldDescription(), "fromEdit");
        lovDialog.show();
        // The listener is attached after show(); selections are passed on with the property that
        // opened the dialog.
        lovDialog.setCommonLovDialogMultipleListener(selectedLovList -> {
            onMultipleLovSelected(objectPropertiesList, selectedLovList);
        });
    }

    void showSingleLovDialog(List selectedItems, List allLov,
                             ObjectPropertiesList objectPropertiesList) {

        CommonLovDialogSingle lovDialog = new CommonLovDialogSingle(
                this, selectedItems, allLov, objectPropertiesList.getFieldDescription(), objectPropertiesList.getLovType(), "fromEdit");
        lovDialog.show();
        lovDialog.setCommonLovDialogMultipleListener(selectedLovList -> {
            onSingleLovSelected(objectPropertiesList, selectedLovList);
        });
    }

    @Override
    public void addDocumentPropertiesResponse(GetDocumentPropertiesResponse getDocumentPropertiesResponse) {
        try {
            progressDialog.dismiss();
            // The list is rebuilt only when showError returns true for this response's error
            // message.
            if (commonService.showError(getDocumentPropertiesResponse.getErrorMsg(), this)) {
                // The old list object is cleared before the field is pointed at the new one, so
                // any other holder of the old list sees it empty.
                objectProperties.clear();
                startNodeFlag = false;
                endNodeFlag = false;
                startLoc = "";
                endLoc = "";
                objectProperties = getDocumentPropertiesResponse.getDocumentProperties();
                customPropertyList.clear();
                // A null or zero view id keeps the current selection.
                if (getDocumentPropertiesResponse.getSelectedViewId() != null && getDocumentPropertiesResponse.getSelectedViewId() != 0) {
                    current_viewID = getDocumentPropertiesResponse.getSelectedViewId();
                }


                if (getDocumentPropertiesResponse.getSelectedWorkflowTeamId() != null && getDocumentPropertiesResponse.getSelectedWorkflowTeamId() > 0) {
                    defaultStageId = getDocumentPropertiesResponse.getSelectedWorkflowTeamId();
                }
                // A SmartFolderWorkflow of 0 means none is set, and the default workflow team id
                // is used instead.
                WorkflowIDSendForAssign = SmartFolderWorkflow == 0 ? defaultStageId : SmartFolderWorkflow;
                for (ObjectPropertiesList objectPropertiesList : objectProperties) {
                    if (objectPropertiesList.getDefaultValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        objectPropertiesList.setDisplayValue(objectPropertiesList.getDefaultValue());
                    }
                    if (objectPropertiesList.getIsCustomProperty() == 1) {
                        customPropertyList.add(objectPropertiesList);
                        if (objectPropertiesList.getFieldName() != null) {
                            // If both fields of a pair are present, startLoc or endLoc ends up
                            // with the display value of whichever one comes later in the list.
                            if (objectPropertiesList.getFieldName().equals("CHAR_511_000") || objectPropertiesList.getFieldName().equals("CHAR_512_000")) {
                                startNodeFlag = true;
                                startLoc = "";
                                if (objectPropertiesList.getDisplayValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                                    startLoc = objectPropertiesList.getDisplayValue();
                                }
                            }

                            if (objectPropertiesList.getFieldName().equals("CHAR_513_000") || objectPropertiesList.getFieldName().equals("CHAR_514_000")) {
                                endNodeFlag = true;
                                endLoc = "";
                                if (objectPropertiesList.getDisplayValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                                    endLoc = objectPropertiesList.getDisplayValue();
                                }
                            }
                        }
                    }
                    // Only the first project's order is used. An empty project list leaves the
                    // server default in place.
                    if (objectPropertiesList.getFieldName().equals("ORDER_ID")) {
                        if (projectDetailsList.size() > 0) {
                            objectPropertiesList.setDefaultValue(projectDetailsList.get(0).getOrderNo());
                            objectPropertiesList.setDisplayValue(projectDetailsList.get(0).getOrderNo());
                            objectPropertiesList.setDefaultValueInternal(projectDetailsList.get(0).getOrderId());
                        }

                        // Clearing the project resets the view selection, but only when an order
                        // value is present. Revision details are reset either way.
                        if (clearProject) {
                            if (objectPropertiesList.getDefaultValue() != null && !objectPropertiesList.getDefaultValue().equalsIgnoreCase("")) {
                                viewConfirmationFlag = false;
                                current_viewID = -1;
                            }

                            revisionDetailsUpdation(objectPropertiesList.getFieldName(), "", "", 0);
                        }
                    }


                    if (objectPropertiesList.getFieldName().equals("SHEET_SIZE")) {
                        if (objectPropertiesList.getDefaultValue() != null && !objectPropertiesList.getDefaultValue().equalsIgnoreCase("")) {
                            SheetSizeListResponse s = new SheetSizeListResponse();
                            s.setSheetSize(objectPropertiesList.getDefaultValue());
                            // The sheet size's internal default value must parse as an integer id.
                            s.setSheetSizeId(Integer.parseInt(objectPropertiesList.getDefaultValueInternal()));
                            sheetSizeList.add(s);
                        }
                    }
                    // This runs after the project fill above, so on this source page the journal
                    // note and item count replace the order values.
                    if (sourcePage.equalsIgnoreCase("Document Details Tab 2") && objectPropertiesList.getFieldName().equals("ORDER_ID")) {
                        objectPropertiesList.setDisplayValue(journalNote);
                        objectPropertiesList.setDefaultValue(journalNote);
                        objectPropertiesList.setDefaultValueInternal("" + itemCount);
                    }
                }

                showLayout(objectProperties);

                // The add-as-released flag is only ever set to true here, never reset. It needs a
                // current stage other than 0 or -1.
                if (currentStageId != 0 && currentStageId != -1) {
                    if (getDocumentPropertiesResponse.getAddAsReleased() != null) {
                        if (getDocumentPropertiesResponse.getAddAsReleased()) {
                            isFlag_chk_add_as_released = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // errors while handling the response are ignored
        }
    }

    @Override
    public void addDocumentPropertiesResponseError(String getDocumentPropertiesResponse) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            // errors while dismissing the progress dialog are ignored
        }
    }

    int folderCriteriaId;

    /**
     * Resumes the add flow at the first failed step, in list order, that has not been resumed yet.
     * Only three step headings are handled: template update, assign and start workflow, and link
     * to object. Each handled branch returns, so at most one step is resumed per call. Any
     * exception is printed and dropped, including the one from a null sourcePage or api-call
     * string.
     */
    @Override
    public void continueAddOperation(String operations) {

        try {
            isOperationFromRetry = false;


            // With an empty status list nothing runs at all, not even moveToPreviousPage().
            if (!documentStatusChangeList.isEmpty()) {
                for (DocumentStatusChange documentStatusChange : documentStatusChangeList) {
                    if (documentStatusChange.getStatus() == EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                        if (documentStatusChange.getStatusHeading().equalsIgnoreCase(getString(R.string.template_updation))
                                && !documentStatusChange.isResumed()) {
                            // The step is marked resumed before anything is done with it. A later
                            // call therefore skips it and resumes the next failed step. Once no
                            // failed step is left unresumed, the loop falls through to
                            // moveToPreviousPage().
                            documentStatusChange.setResumed(true);
                            int folderNumber = preferences.getInt("Folder_Number", -1);
                            // Both of these run only when the template step is resumed. The
                            // document is first linked to the stored folder when all of these
                            // hold: a positive Folder_Number is stored, nothing is assigned yet, a
                            // workflow team above 1 was picked, start-workflow is checked and
                            // forced validation is off. In every other case the assign step starts
                            // directly. assignedCount is unboxed here, so a null value throws and
                            // the outer catch ends the method.
                            if (folderNumber > 0 && assignedCount<1 && WorkflowIDSendForAssign>1
                                    && isFlag_chk_start_workflow && !forcevalidation) {
                                // Only the first AddDocumentInfo entry is used, so the response
                                // must hold at least one.
                                documentAddPresenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                                progressDialog21.show();
                            }
                            else{
                                startAssignWorkflowOperation();
                            }
                            return;
                        }
                        else if(documentStatusChange.getStatusHeading().equalsIgnoreCase(getString(R.string.Str_Assign_And_Start_Workflow))
                                && !documentStatusChange.isResumed()){
                            documentStatusChange.setResumed(true);
                            progressDialog21.dismiss();
                            if(apiCallForWorflow.equalsIgnoreCase("AssignWorkflow"))
                            commonService30.showToast(getString(R.string.Str_Document_Added_Successfully_But_Failed_To_assign_workflow), this);
                            else
                                commonService30.showToast(getString(R.string.Str_Document_Added_Successfully_But_Failed_To_Send), this);
                            if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                                if (checkoutRequired)
                                    showCheckoutAlert();
                                else {
                                    if (showWorkflowUI == 1) {
                                        // 01 is an octal literal with the value 1. Every
                                        // destination keeps the same order: the checkout alert
                                        // comes before workflow prevalidation, and prevalidation
                                        // comes before leaving the screen.
                                        prevalidateApiCall(01);
                                    } else {
                                        Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                        homepage.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                        startActivity(homepage);
                                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                        finish();
                                    }
                                }
                            } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                                // This branch opens the home page without checking
                                // checkoutRequired or showWorkflowUI.
                                Intent homepage = new Intent(OnlineDocumentAdd.this, HomePage.class);
                                startActivity(homepage);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                                // pass the new document id to the snag screen
                                progressDialog21.dismiss();
                                List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<SmartFolderDocDetails>();
                                SmartFolderDocDetails smartFolderDocDetails1 = new SmartFolderDocDetails();
                                smartFolderDocDetails1.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                                smartFolderDocDetails.add(smartFolderDocDetails1);

                                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetails);
                                documentSnagEvent.setParentId(parentId);
                                // The event is posted sticky, so the snag screen gets the new
                                // document id even if it subscribes after this activity has
                                // finished.
                                EventBus.getDefault().postSticky(documentSnagEvent);
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putString("backToPage", "Document Details Tab 2");
                                preferencesEditor.apply();


                                if (checkoutRequired)
                                    showCheckoutAlert();
                                else {

                                    if (showWorkflowUI == 1) {
                                        prevalidateApiCall(01);
                                    } else {
                                        finish();
                                    }
                                }
                            } else {
                                if (checkoutRequired)
                                    showCheckoutAlert();
                                else {
                                    if (showWorkflowUI == 1)
                                        prevalidateApiCall(01);

                                    else {

                                        // Missing folder values fall back to -1 and a null name,
                                        // and they are passed on unchanged.
                                        int folderNumber = preferences.getInt("Folder_Number", -1);
                                        int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                        String folderName = preferences.getString("Folder_Name", null);

                                        Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                        homepage.putExtra("Folder_Name", folderName);
                                        homepage.putExtra("Folder_Number", folderNumber);
                                        homepage.putExtra("Folder_Criteria_id", folderCriteriaId);
                                        startActivity(homepage);
                                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                        finish();

                                    }

                                }
                            }
                            return;
                        }else if(documentStatusChange.getStatusHeading().equalsIgnoreCase(getString(R.string.link_document_to_object)) && !documentStatusChange.isResumed()){
                            documentStatusChange.setResumed(true);

                            // The string is compared exactly as spelled. The stored location
                            // values are removed whichever way this branch goes.
                            if(apiCallLinked.equalsIgnoreCase("persionalFolder")){
                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("LocationGranted");
                                preferencesEditor.remove("Lattitude");
                                preferencesEditor.remove("Longitude");
                                preferencesEditor.remove("Altitude");
                                preferencesEditor.remove("Address");
                                preferencesEditor.apply();
                                // These are the same workflow conditions as in the template step,
                                // without the folder and assigned-count checks. Routing messages
                                // are prevalidated for an Assign operation at onloadStageID with
                                // the chosen workflow team. The assign step is then recorded as in
                                // process.
                                if (WorkflowIDSendForAssign>1 && isFlag_chk_start_workflow && !forcevalidation) {
                                    List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfos = new ArrayList<>();
                                    PreValidatedWorkflowOperationObjectInfo docid = new PreValidatedWorkflowOperationObjectInfo();
                                    docid.setObjectId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                                    docid.setStageId(onloadStageID);
                                    docid.setWorkflowTeamId(WorkflowIDSendForAssign);
                                    preValidatedWorkflowOperationObjectInfos.add(docid);
                                    WorkflowPresenter
                                            workflowPresenter = new WorkflowPresenter(this);
                                    workflowPresenter.getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), preValidatedWorkflowOperationObjectInfos,
                                            EnumeratorValues.Operations.Assign.getOperations(), null);
                                    progressDialog21.show();

                                    updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                                } else {


                                    commonService30.showToast(getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);
                                    progressDialog21.dismiss();

                                    if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                                        if (checkoutRequired)
                                            showCheckoutAlert();
                                        else {
                                            if (showWorkflowUI == 1)
                                                prevalidateApiCall(01);
                                            else {
                                                Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                                homepage.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                                startActivity(homepage);
                                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                                finish();
                                            }
                                        }
                                    } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                                        if (checkoutRequired)
                                            showCheckoutAlert();
                                        else if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {

                                            Intent homepage = new Intent(OnlineDocumentAdd.this, HomePage.class);
                                            startActivity(homepage);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                    else {
                                        if (checkoutRequired)
                                            showCheckoutAlert();
                                        else if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {
                                            int folderNumber = preferences.getInt("Folder_Number", -1);
                                            int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                            String folderName = preferences.getString("Folder_Name", null);


                                            Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                            homepage.putExtra("Folder_Name", folderName);
                                            homepage.putExtra("Folder_Number", folderNumber);
                                            homepage.putExtra("Folder_Criteria_id", folderCriteriaId);
                                            startActivity(homepage);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }

                                    // forcevalidation is reset only on this path. The
                                    // prevalidation path above leaves it as it is.
                                    forcevalidation = false;
                                }

                            }else{
                                commonService30.showToast(getString(R.string.Str_Document_IS_Added_Successfully), OnlineDocumentAdd.this);


                                // Missing task folder ids fall back to -1 and a missing name to an
                                // empty string.
                                int folderNumber = preferences.getInt("TaskSmartFolderID", -1);
                                String folderName = preferences.getString("TaskSmartFolderName", "");
                                int folder_criteriaId = preferences.getInt("TaskSmartFolderCriteriaId",-1);

                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("DocumentAddProjectEnabled");
                                preferencesEditor.remove("LocationGranted");
                                preferencesEditor.remove("Lattitude");
                                preferencesEditor.remove("Longitude");
                                preferencesEditor.remove("Altitude");
                                preferencesEditor.remove("Address");
                                preferencesEditor.apply();


                                // These checks use case-sensitive equals and are separate ifs. The
                                // page names differ, so at most one of them runs. For any other
                                // sourcePage only the toast is shown and the screen stays open.
                                if (sourcePage.equals("TaskDetails")) {

                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putString("backToPage", "TaskDetails");
                                    preferencesEditor.apply();

                                    if (checkoutRequired)
                                        showCheckoutAlert();
                                    else {
                                        if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {
                                            Intent reply = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
                                            reply.putExtra("Folder_Number", folderNumber);
                                            reply.putExtra("Task_Id", taskId);
                                            reply.putExtra("Folder_Name", folderName);
                                            reply.putExtra("From", "Document Add");
                                            reply.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                                            reply.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                                            reply.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                                            reply.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));

                                            startActivity(reply);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                }

                                if (sourcePage.equals("TaskList")) {

                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putString("backToPage", "TaskList");
                                    preferencesEditor.apply();


                                    if (checkoutRequired)
                                        showCheckoutAlert();
                                    else {
                                        if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {

                                            Intent reply = new Intent(OnlineDocumentAdd.this, TaskList.class);
                                            reply.putExtra("Folder_Number", folderNumber);
                                            reply.putExtra("Folder_Name", folderName);
                                            reply.putExtra("Folder_Criteria_id", folder_criteriaId);

                                            startActivity(reply);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                }

                                if(sourcePage.equals("Search")){
                                    if (checkoutRequired)
                                        showCheckoutAlert();
                                    else {
                                        if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {

                                            Intent reply = new Intent(OnlineDocumentAdd.this, Search.class);

                                            // Preferences are reloaded from the "mypref" file in
                                            // private mode before tileQuickAccess is set.
                                            preferences = getSharedPreferences("mypref", 0);
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putBoolean("tileQuickAccess", true);
                                            preferencesEditor.commit();
                                            preferencesEditor.apply();

                                            reply.putExtra("isOpen",1);
                                            reply.putExtra("From", "Task");

                                            startActivity(reply);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                }

                            }
                            return;
                        }
                    }
                }
                moveToPreviousPage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Only dismisses the progress dialog. The error message is not shown.
     */
    @Override
    public void controlSettingsError(String errorMessage) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            // nothing to recover
        }
    }
    /**
     *
     * @param dataResponse : response contains list of control settings
     * @description :-  view function return the response from the control Setting presenter
     *
     */
    @Override
    public void controlSettingsResponseView(DataResponse dataResponse) {
        // Processing continues only when showError returns true for the response's error message.
        // Otherwise nothing here runs, including the follow-up request below.
        if ((commonService30.showError(dataResponse.getErrorMsg(), OnlineDocumentAdd.this))) {
            if (dataResponse.getDataList() != null &&
                    dataResponse.getDataList().getSettings() != null && dataResponse.getDataList().getSettings().size() > 0) {
                // stays set across setting lists until its VALUE entry is found
                boolean isQuickAddTab = false;
                for (List<Common_Format> dataResponseData : dataResponse.getDataList().getSettings()) {
                    // Empty setting lists are skipped.
                    if(dataResponseData.size() > 0) {
                        if(controlSettingsForOnload) {
                            ControlSettingsNucleusModel controlSettingsNucleusModelList=new ControlSettingsNucleusModel();
                            // This parses the whole settings list, not just dataResponseData. The
                            // same work repeats for every non-empty list and gives the same result
                            // each time.
                            List<Object> controlSettingsNucleusModelArrayList = commonService30.parseNucluesData(dataResponse.getDataList().getSettings(),controlSettingsNucleusModelList);
                            if(controlSettingsNucleusModelArrayList != null && controlSettingsNucleusModelArrayList.size() > 0){
                                for(ControlSettingsNucleusModel controlSettingsNucleusModel : (List<ControlSettingsNucleusModel>) (List) controlSettingsNucleusModelArrayList){
                                    // A null VALUE maps to 0. Any other VALUE must parse as an
                                    // integer.
                                    if(controlSettingsNucleusModel.getCONFIG_ID() == 662 && controlSettingsNucleusModel.getCONFIG_FIELD_NAME().equalsIgnoreCase("CONSIDER_WF_DIST_MATRIX_ONLY")){
                                        if (controlSettingsNucleusModel.getVALUE() == null){
                                            considerWfDistMatrixOnly = 0;

                                        }
                                        else
                                            considerWfDistMatrixOnly = Integer.valueOf(controlSettingsNucleusModel.getVALUE());
                                    }
                                }

                            }

                        }else {
                            System.out.println("dataResponseData" + new Gson().toJson(dataResponseData));
                            for (Common_Format commonFormat : dataResponseData) {
                                // This relies on the CONFIG_ID entry coming before its VALUE
                                // entry. A VALUE seen before the flag is set is ignored.
                                if (commonFormat.getFieldName().equalsIgnoreCase("CONFIG_ID")) {
                                    if (commonFormat.getValue().equalsIgnoreCase("524"))
                                        isQuickAddTab = true;
                                }
                                if (isQuickAddTab) {
                                    if (commonFormat.getFieldName().equalsIgnoreCase("VALUE")) {

                                        preferencesEditor = preferences.edit();
                                        preferencesEditor.putString("CodeDescriptionVale", commonFormat.getValue());
                                        String CODE_EDIT_VALUE = commonFormat.getValue();
                                        preferencesEditor.apply();
                                        isQuickAddTab = false;
                                        // Only the first VALUE after a 524 CONFIG_ID is stored.
                                        // The break leaves only the current list, and clearing the
                                        // flag keeps later lists from storing again.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The genealogy properties request is made only for the non-onload settings call,
            // after any matching setting has been stored.
            if(!controlSettingsForOnload) {
                commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(OnlineDocumentAdd.this, null, null, objectId, objectType, null);
                progressDialog21.show();
            }

        }

    }

    /**
     *
     * @param errorMessage : error message
     * @description :-  view function return the error message from the get add document API response
     *
     */
    @Override
    public void getAddDocumentError(String errorMessage) {
        try {
            progressDialog21.dismiss();
            updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // The connectivity alert is shown only when retry is enabled. The failed step is
            // recorded either way.
            if(isRetryEnabled)
                commonService30.showAlert(getString(R.string.str_internet_not), this);
            findViewById(R.id.rl_retry).setVisibility(View.GONE);
            // The add button is re-enabled on both the normal path and the catch path, so it never
            // stays disabled after a failed add.
            fab_document_online_add.setEnabled(true);
        } catch (Exception e) {
            fab_document_online_add.setEnabled(true);
        }
    }
    /**
     *
     * @param addDocumentResponse : AddDocumentResponse object
     * @description :-  opens the notification screen for the added document, or hands the response on for further processing
     *
     */
    @Override
    public void getAddDocumentResponse(AddDocumentResponse addDocumentResponse) {
        try {
            progressDialog21.dismiss();
            if ((commonService30.showError(addDocumentResponse.getErrorMsg(), OnlineDocumentAdd.this))) {

                // The add step is recorded as successful before branching on addOperationType.
                updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                // The response is kept in this field because continueAddOperation later reads the
                // new document id from it.
                this.addDocumentResponse = addDocumentResponse;
                // addOperationType is unboxed, so a null value lands in the catch below, which
                // re-enables the add button.
                if (addOperationType == 1) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("action_name", "Create");
                    preferencesEditor.apply();

                    DocumentInfoResponse documentInfoResponse = createDocumentInfoResponse(addDocumentResponse);

                    List<DocumentInfo> listDocumentInfo = new ArrayList<>();
                    // Builds a one-document response for the notification screen. It holds only
                    // the new id, the description entered here and the sheet number from the first
                    // AddDocumentInfo entry. This branch does not finish the activity.
                    DocumentInfoResponse responseTemp = new DocumentInfoResponse();
                    DocumentInfo documentInfoTemp = new DocumentInfo();
                    com.app.wrench.smartproject.model.Documents.DocumentDetails documentDetails = new com.app.wrench.smartproject.model.Documents.DocumentDetails();
                    documentInfoTemp.setDocumentDetails(documentDetails);
                    documentDetails.setDocumentId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    documentDetails.setDocumentDescription(documentDescription);
                    documentDetails.setSheetNumber(addDocumentResponse.getAddDocumentInfo().get(0).getSheetNumber());
                    listDocumentInfo.add(documentInfoTemp);
                    responseTemp.setDocumentInfo(listDocumentInfo);
                    Intent intent = new Intent(OnlineDocumentAdd.this, SendNotificationToMultipleAactivity.class);
                    intent.putExtra("documentInfoResponse", responseTemp);
                    intent.putExtra("actionType", EnumeratorValues.MailOperationList.Document_AddNotification.getMailOperationList());
                    intent.putExtra("type", objectType);
                    intent.putExtra("subOperation", EnumeratorValues.MailSubOperation.ADD_DOCUMENT.getValue());
                    startActivity(intent);
                    progressDialog21.dismiss();
                } else {
                    manageDocumentAddResponse(addDocumentResponse);

                }
            } else{
                // A response that fails the error check is recorded as a failed add step, and the
                // add button is enabled again.
                updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                findViewById(R.id.rl_retry).setVisibility(View.GONE);
                fab_document_online_add.setEnabled(true);
            }

        } catch (Exception e) {
            progressDialog21.dismiss();
            findViewById(R.id.rl_retry).setVisibility(View.GONE);
            fab_document_online_add.setEnabled(true);
        }
    }
    /**
     *
     * @param errorMessage : error message string
     * @description :-  view function return the error message from the getApprovalRequirement API response
     *
     */
    @Override
    public void getApprovalRequirementError(String errorMessage) {
        // Only dismisses the progress dialog. The error message is not shown.
        try {
            progressDialog21.dismiss();
        } catch (Exception e){
            // nothing to recover
        }

    }

    int currentIndex;
    String resultText;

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


    /**
     * Filters the dependent custom properties by the LOV filter entries, then auto-fills each
     * custom field that ends up with exactly one candidate, or restores its stored LOV value when
     * there are several.
     */
    @Override
    public void getClassCharDependenciesValuesResponse(ClassCharDependenciesValuesResponse classCharDependenciesValuesResponse) {
        try {

            // Dismissed before any parsing, so a failure below does not leave it showing.
            progressDialog21.dismiss();

            if (commonService30.showError(classCharDependenciesValuesResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                if (classCharDependenciesValuesResponse.getDependentCustomProperties() != null && classCharDependenciesValuesResponse.getDependentCustomProperties().size() > 0) {
                    List<CustomProperty> filerlovlist = new ArrayList<>();

                    if (lovFilterDetails != null) {

                        if (lovFilterDetails.size() > 0) {

                            for (CustomProperty custom : classCharDependenciesValuesResponse.getDependentCustomProperties()) {

                                if (custom.getLOVType() == 1) {
                                    if (custom.getLovID() != null) {
                                        // A LOV id of 0 is handled like a missing id: matching is
                                        // done per value instead of for the whole list.
                                        if (custom.getLovID() == 0) {
                                            if (custom.getCustomPropertyLOVValues() != null) {
                                                for (CustomPropertyLOV customPropertyLOV : custom.getCustomPropertyLOVValues()) {
                                                    if (checkClassExistance(customPropertyLOV.getCharId())) {
                                                        // When checkClassExistance is true for the value's
                                                        // char id, the property is kept once for every
                                                        // filter entry with the same LOV id, so it can
                                                        // appear several times in the filtered list.
                                                        // Otherwise it is kept unconditionally, once per
                                                        // value.
                                                        for (NucleusPersonalFolderLovFilerDetails nucleusLOV : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                                            if (customPropertyLOV.getID() == nucleusLOV.getLOV_ID()) {
                                                                filerlovlist.add(custom);
                                                            }
                                                        }
                                                    } else {
                                                        filerlovlist.add(custom);
                                                    }
                                                }
                                            } else {
                                                filerlovlist.add(custom);
                                            }
                                        } else {
                                            // With a non-zero LOV id, the property is kept once
                                            // per filter entry carrying the same id and dropped
                                            // when none does.
                                            for (NucleusPersonalFolderLovFilerDetails nucleusLOV : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                                if (custom.getLovID() == nucleusLOV.getLOV_ID()) {
                                                    // A list offering exactly one value fills an empty
                                                    // char value with it, so the single choice is
                                                    // preselected. An existing value is left alone.
                                                    if (custom.getCustomPropertyLOVValues() != null && custom.getCustomPropertyLOVValues().size() == 1) {
                                                        if (TextUtils.isEmpty(custom.getCharValue())) {
                                                            custom.setCharValue(custom.getCustomPropertyLOVValues().get(0).getValue());
                                                        }
                                                    }
                                                    filerlovlist.add(custom);
                                                }
                                            }
                                        }
                                    } else {
                                        if (custom.getCustomPropertyLOVValues() != null) {
                                            for (CustomPropertyLOV customPropertyLOV : custom.getCustomPropertyLOVValues()) {
                                                if (checkClassExistance(customPropertyLOV.getCharId())) {
                                                    for (NucleusPersonalFolderLovFilerDetails nucleusLOV : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                                        if (customPropertyLOV.getID() == nucleusLOV.getLOV_ID()) {
                                                            filerlovlist.add(custom);
                                                        }
                                                    }
                                                } else {
                                                    filerlovlist.add(custom);
                                                }
                                            }
                                        } else {
                                            filerlovlist.add(custom);
                                        }
                                    }
                                } else {
                                    // Only LOV type 1 properties are filtered; every other type
                                    // passes straight through.
                                    filerlovlist.add(custom);
                                }
                            }
                        } else {
                            // An empty filter list keeps every dependent property as returned.
                            filerlovlist = classCharDependenciesValuesResponse.getDependentCustomProperties();
                        }
                    } else {
                        // No filter list at all also keeps every dependent property.
                        filerlovlist = classCharDependenciesValuesResponse.getDependentCustomProperties();
                    }


                    for (EditText editText : editTextList2) {

                        ObjectPropertiesList propertiesList = (ObjectPropertiesList) editText.getTag();

                        if (propertiesList.getIsCustomProperty() == 1) {
                            int count = 0;
                            double valuecount1 = 0;

                            // Counting rule: a LOV type 1 entry sets the count to its number of
                            // offered values, and the last matching entry wins, so duplicates
                            // don't add up. Any other type adds one per matching entry. Example: a
                            // list with 3 values gives 3, and a plain property listed twice gives
                            // 2.
                            for (CustomProperty list : filerlovlist) {
                                if (list.getCharName() != null) {
                                    if (propertiesList.getFieldName().equals(list.getCharName())) {
                                        if (list.getLOVType() == 1) {
                                            valuecount1 = list.getCustomPropertyLOVValues().size();
                                        } else {
                                            valuecount1++;
                                        }
                                    }
                                }
                            }

                            count = (int) valuecount1;

                            // Exactly one candidate: it is auto-filled and saved, replacing any
                            // earlier saved value for this field.
                            if (count == 1) {
                                for (CustomProperty customProperty : filerlovlist) {
                                    if (propertiesList.getFieldName().equals(customProperty.getCharName()) && customProperty.getCharName() != null) {
                                        // Replace existing entries for this field with null, then drop them
                                        for (int i = 0; i < customProperties.size(); i++) {
                                            if (customProperties.get(i).getCustomPropertyFieldName().equals(customProperty.getCharName())) {
                                                customProperties.remove(i);
                                                customProperties.add(i, null);
                                            }
                                        }

                                        // Nulling entries inside the index loop instead of
                                        // removing them keeps later indices in place, so no entry
                                        // is skipped. The nulls are then dropped together here.
                                        while (customProperties.remove(null)) {

                                        }

                                        String autoFillValue = "";

                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(propertiesList.getFieldName());
                                        if (customProperty.getLOVType() == 1) {
                                            // Takes the first LOV value; a count of 1 came from
                                            // this list's size.
                                            saveCustomProperty.setLovID(customProperty.getCustomPropertyLOVValues().get(0).getID());
                                            autoFillValue = customProperty.getCustomPropertyLOVValues().get(0).getValueDescription();
                                        } else {
                                            // Data type 3 values come from getDateValue and are
                                            // formatted with DateParsorAtomFormat; others use the
                                            // char value as is.
                                            if (propertiesList.getDataType() == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {
                                                saveCustomProperty.setCustomPropertyValue(commonService30.DateParsorAtomFormat(customProperty.getDateValue()));
                                                autoFillValue = commonService30.DateParsorAtomFormat(customProperty.getDateValue());
                                            } else {
                                                saveCustomProperty.setCustomPropertyValue(customProperty.getCharValue());
                                                autoFillValue = customProperty.getCharValue();
                                            }
                                        }
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                        saveCustomProperty.setClassId(propertiesList.getDefaultValueInternalId());
                                        customProperties.add(saveCustomProperty);

                                        // updateLovDefault receives String.valueOf of the LOV id,
                                        // so a null id arrives as the text "null".
                                        if (propertiesList.getLovType() == 1) {
                                            updateLovDefault(propertiesList.getFieldName(), String.valueOf(customProperty.getLovID()));
                                            updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                        } else {
                                            updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                        }

                                        // A value whose text is "null" in any case is still saved
                                        // but never written into the field.
                                        if (!autoFillValue.equalsIgnoreCase("null")) {
                                            editText.setText(autoFillValue);
                                            editText.clearFocus();
                                        }

                                    }
                                }
                            } else if (count > 1) {
                                // With several candidates, only the first entry named like this
                                // field is used (see the break below). The stored LovIds picks
                                // which value to restore.
                                for (CustomProperty customProperty : filerlovlist) {
                                    if (propertiesList.getFieldName().equals(customProperty.getCharName())) {
                                        if (customProperty.getCharName() != null) {
                                            // The same replace-with-null then purge pattern as
                                            // above, so no earlier saved entry for this field
                                            // survives.
                                            for (int i = 0; i < customProperties.size(); i++) {
                                                if (customProperties.get(i).getCustomPropertyFieldName().equals(customProperty.getCharName())) {
                                                    customProperties.remove(i);
                                                    customProperties.add(i, null);
                                                }
                                            }

                                            while (customProperties.remove(null)) {

                                            }

                                            String autoFillValue = "";
                                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                            saveCustomProperty.setProcessId(1);
                                            saveCustomProperty.setCustomPropertyFieldName(propertiesList.getFieldName());
                                            if (customProperty.getLOVType() == 1) {
                                                for (int i = 0; i < customProperty.getCustomPropertyLOVValues().size(); i++) {
                                                    // Expects LovIds to hold one integer id. parseInt
                                                    // throws on a comma list or blank text, and the
                                                    // outer catch then stops processing the remaining
                                                    // fields.
                                                    if (propertiesList.getLovIds() != null)
                                                        if (Integer.parseInt(propertiesList.getLovIds()) == customProperty.getCustomPropertyLOVValues().get(i).getID()) {
                                                            saveCustomProperty.setLovID(customProperty.getCustomPropertyLOVValues().get(i).getID());
                                                            autoFillValue = customProperty.getCustomPropertyLOVValues().get(i).getValueDescription();
                                                            break;
                                                        } else {
                                                            autoFillValue = "";
                                                        }
                                                }
                                            } else {
                                                if (propertiesList.getDataType() == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {
                                                    saveCustomProperty.setCustomPropertyValue(commonService30.DateParsorAtomFormat(customProperty.getDateValue()));
                                                    autoFillValue = commonService30.DateParsorAtomFormat(customProperty.getDateValue());
                                                } else {
                                                    saveCustomProperty.setCustomPropertyValue(customProperty.getCharValue());
                                                    autoFillValue = customProperty.getCharValue();
                                                }
                                            }
                                            saveCustomProperty.setObjectId(objectId);
                                            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                            saveCustomProperty.setClassId(propertiesList.getDefaultValueInternalId());
                                            // When the stored id is not among the offered values,
                                            // autoFillValue stays empty. Nothing is saved, the
                                            // earlier saved value is already gone, and the field
                                            // text is set to empty.
                                            if (!autoFillValue.equals("")) {
                                                customProperties.add(saveCustomProperty);
                                            }

                                            if (propertiesList.getLovType() == 1) {
                                                updateLovDefault(propertiesList.getFieldName(), String.valueOf(customProperty.getLovID()));
                                                updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                            } else {
                                                updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                            }

                                            if (!autoFillValue.equalsIgnoreCase("null")) {
                                                editText.setText(autoFillValue);
                                                editText.clearFocus();
                                            }
                                        }
                                        // Stops after the first entry matching this field, even
                                        // when the filtered list holds duplicates of it.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The dependency handler and the recursive loader run only after all fields
                    // are updated, in this order.
                    if (classCharDependenciesValuesResponse.getDependentCustomProperties() != null && classCharDependenciesValuesResponse.getDependentCustomProperties().size() > 0) {
                        manageCustomPropertyBasedOnDepend(classCharDependenciesValuesResponse);
                        manageCustomPropertiesRecursiveLoading(classCharDependenciesValuesResponse);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception ends the handler silently; the progress dialog was already dismissed
            // at the start.
            e.getMessage();
        }

    }

    /**
     * Only dismisses the progress dialog; the fields are left unchanged.
     */
    @Override
    public void getClassCharDependenciesValuesResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the preselection for the active field's LOV values and opens the dialog that matches
     * lovMode.
     */
    @Override
    public void getCustomPropertyResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(customPropertyLOVResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // The field comes from activeEditText's tag, while the fallback selection below
                // uses the separate currentProperty.
                ObjectPropertiesList propertiesList = (ObjectPropertiesList) activeEditText.getTag();
                List<CustomPropertyLOV> lovList = new ArrayList<>();

                if (propertiesList.getLovType() == 2) {
                    // Type 2 fields hold descriptions joined by commas. The split does not trim,
                    // so "Red, Blue" yields " Blue", which matches no description.
                    String[] temporyLovDescription = activeEditText.getText().toString().split(",");
                    for (int k = 0; k < temporyLovDescription.length; k++) {
                        for (int j = 0; j < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); j++) {
                            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getValueDescription() != null) {
                                if (temporyLovDescription[k].equalsIgnoreCase(customPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getValueDescription())) {
                                    lovList.add(customPropertyLOVResponse.getCustomPropertyLOVValues().get(j));
                                }
                            }
                        }
                    }
                } else {
                    // categoryList is shared state, rebuilt here from the saved entries for the
                    // active field, with field names compared ignoring case.
                    categoryList.clear();
                    for (int i = 0; i < customProperties.size(); i++) {
                        if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(propertiesList.getFieldName())) {
                            categoryList.add(customProperties.get(i));
                        }
                    }

                    if (categoryList.size() > 0) {
                        for (int r = 0; r < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); r++) {
                            int p = 0;
                            for (p = 0; p < categoryList.size(); p++) {
                                if (((SaveCustomProperty) categoryList.get(p)).getLovID() == customPropertyLOVResponse.getCustomPropertyLOVValues().get(r).getID()) {
                                    // A saved LOV id of 0 never marks a value selected.
                                    if (((SaveCustomProperty) categoryList.get(p)).getLovID() != 0) {
                                        customPropertyLOVResponse.getCustomPropertyLOVValues().get(r).setIsSelected(1);
                                        break;
                                    }
                                }
                            }

                            // p reaches the list size only when no saved entry broke out of the
                            // loop, so the value is explicitly unselected.
                            if (categoryList.size() == p) {
                                customPropertyLOVResponse.getCustomPropertyLOVValues().get(r).setIsSelected(0);
                            }
                        }
                    }
                    if (lovMode.equalsIgnoreCase("single Lov") || lovMode.equalsIgnoreCase("wrench Lov")) {
                        if (matchedProperties != null) {
                            // Each matched property with a default resets every value before
                            // marking the one whose description equals that default, ignoring
                            // case. With several such properties, the last one decides. The
                            // matching id is also written back into that property's LovIds.
                            for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                                for (CustomPropertyLOV lov : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    if (list.getDefaultValue() != null && !TextUtils.isEmpty(list.getDefaultValue())) {
                                        lov.setIsSelected(0);
                                        if (list.getDefaultValue().equalsIgnoreCase(lov.getValueDescription())) {
                                            list.setLovIds(String.valueOf(lov.getID()));
                                            lov.setIsSelected(1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Selected values become the preselection and are flagged as temporary
                    // selections for the dialog.
                    for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {
                        if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected() == 1) {
                            customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).setTemporySelection(1);
                            lovList.add(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i));
                        }
                    }

                }

                // Fallback when nothing was preselected: the current property's comma-separated
                // LovIds choose values, and id 0 is ignored. Without LovIds, or for id 0, its
                // internal default is compared with each value's char id.
                if (lovList.size() == 0) {

                    for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {

                        if (!TextUtils.isEmpty(currentProperty.getLovIds()) && customPropertyLOV.getID() != 0) {
                            String[] LovIds = currentProperty.getLovIds().split(",");
                            for (int i = 0; i < LovIds.length; i++) {
                                if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(LovIds[i])) {
                                    lovList.add(customPropertyLOV);
                                    customPropertyLOV.setTemporySelection(1);
                                }
                            }
                        } else {
                            if (currentProperty.getDefaultValueInternal().equalsIgnoreCase(String.valueOf(customPropertyLOV.getCharId()))) {
                                lovList.add(customPropertyLOV);
                            }
                        }
                    }
                }

                if (matchedProperties != null) {
                    // Net effect of the loops below: a preselected value listed in a matched
                    // property's LovIds keeps its temporary selection only when that property has
                    // a display value. Example: with LovIds "4,7" and an empty display value,
                    // value 7 loses the flag.
                    if(!TextUtils.isEmpty(currentProperty.getDisplayValue())){
                        for (CustomPropertyLOV lov : lovList) {
                            for (ObjectPropertiesList details : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                                if (details.getLovIds() != null) {

                                    String lovcompare[] = details.getLovIds().split(",");
                                    String temporyId[] = details.getLovIds().split(",");

                                    for (int i = 0; i < lovcompare.length; i++) {

                                        System.out.println("temporyId1" + lov.getID());
                                        System.out.println("temporyId2" + lovcompare[i]);

                                        if (String.valueOf(lov.getID()).equalsIgnoreCase(lovcompare[i])) {
                                            lov.setTemporySelection(1);
                                            if (TextUtils.isEmpty(details.getDisplayValue())) {
                                                lov.setTemporySelection(0);
                                            } else {
                                                if (temporyId.length > 0) {
                                                    for (String s : temporyId) {
                                                        if (String.valueOf(lov.getID()).equalsIgnoreCase(s)) {
                                                            lov.setTemporySelection(1);
                                                            break;
                                                        } else {
                                                            lov.setTemporySelection(0);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }


                // lovMode picks the dialog. Any mode other than these three strings, compared
                // ignoring case, opens none.
                if (lovMode.equalsIgnoreCase("multiple Lov")) {

                    showMultipleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(), lovList, propertiesList);

                }

                if (lovMode.equalsIgnoreCase("single Lov") || lovMode.equalsIgnoreCase("wrench Lov")) {
                    showSingleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(), lovList, propertiesList);
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getCustomPropertyResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Handles the default UI layout for view id i and then continues according to operationFrom.
     */
    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> propertiesList, DataResponse dataResponse, int i) {
        boolean isContinue = false;
        try {

            if (commonService30.showError(dataResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                if (dataResponse.getProcessDetails() != null && dataResponse.getProcessDetails().size() > 0) {
                    List<ProcessDetail> processDetails = dataResponse.getProcessDetails();
                    // A positive status on the first process detail continues. A non-positive one
                    // stops only when it carries error details, which are shown instead.
                    if (processDetails.get(0).getProcessStatus() > 0) {
                        isContinue = true;
                    } else {
                        if (dataResponse.getProcessDetails().get(0).getErrorDetails() != null && dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                            commonService30.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), OnlineDocumentAdd.this);
                        } else {
                            isContinue = true;
                        }
                    }
                } else {
                    // No process details at all also counts as success.
                    isContinue = true;
                }
                if (isContinue) {
                    // A null or empty list keeps the previously selected view properties.
                    if (propertiesList != null && propertiesList.size() > 0) {
                        SelectedViewPropertiesArray.clear();
                        SelectedViewPropertiesArray.addAll(propertiesList);
                    }
                    // Load and project-remove rebuild the controls for the returned view id
                    // directly.
                    if (operationFrom.equalsIgnoreCase(getString(R.string.operation_load)) || operationFrom.equalsIgnoreCase(getString(R.string.operation_project_remove))) {
                        current_viewID = i;
                        controlSettingAndGetServerApiCall();
                    } else if (operationFrom.equalsIgnoreCase(getString(R.string.operation_project))) {
                        // isProjectView is set for any positive view id and is not cleared in this
                        // method.
                        if (i > 0) {
                            isProjectView = true;
                        }
                        // A new view id clears the lifecycle statuses and reruns the project
                        // change. The same id only remaps properties for the current project.
                        if (i != current_viewID) {
                            current_viewID = i;
                            lifeCycleStatusList.clear();
                            projectChangeOperation();
                        } else {
                            progressDialog21.show();
                            documentAddPresenter.ObjectPropertyMapping(projectId, customPropertyList);
                        }
                    } else {
                        // Other operations rerun the project change without updating
                        // current_viewID.
                        projectChangeOperation();
                    }
                } else {
                    // On the success path the dialog stays up; it is dismissed only when
                    // processing stops here.
                    if (progressDialog21.isShowing()) {
                        progressDialog21.dismiss();
                    }
                }
            } else {
                if (progressDialog21.isShowing()) {
                    progressDialog21.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDefaultUIDetailsResponseError(String errorMsg) {

        try {
            // Records the failure under the default-UI key before falling back.
            preferencesEditor = preferences.edit();
            preferencesEditor.putString(getString(R.string.str_defaultUi), getString(R.string.str_fail_value));
            preferencesEditor.apply();

            // Unlike the success path, project-remove is not grouped with load here, so it falls
            // through to the view-details request.
            if (operationFrom.equalsIgnoreCase(getString(R.string.operation_load))) {
                controlSettingAndGetServerApiCall();
            } else {
                documentAddPresenter.getViewDetails(projectId, objectId);
                progressDialog21.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDeletedNumbersResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    Integer requestCode;
    String docName;

    /**
     * Handles the deleted-numbers list in two passes. When deletedNumbersConfirmed is set, the
     * user has already agreed to reuse a deleted number, so the screen goes straight to the
     * numbering template. The flag is reset first so that later responses take the normal path.
     */
    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse) {
        try {
            progressDialog.dismiss();
            if(commonService.showError(getDeletedNumbersResponse.getErrorMsg(),OnlineDocumentAdd.this)) {
                deletedNumbersResponse = getDeletedNumbersResponse;
                if(getDeletedNumbersResponse.getDeletedNumbers()!=null){
                    if(deletedNumbersConfirmed){
                        deletedNumbersConfirmed = false;
                        intentToNumberingTemplate();

                    }else {
                        // A non-empty deleted-numbers list means the user may be offered a reused
                        // number instead of the newly generated one.
                        if (getDeletedNumbersResponse.getDeletedNumbers().size() == 0)
                            hasDeletedNumbers = false;
                        else
                            hasDeletedNumbers = true;
                        // When numbering runs as part of saving, the prompt is suppressed. The
                        // generated number is written directly, and the add operation starts at
                        // the DOC_NO field.
                        if (generateNumberFlag) {
                            hasDeletedNumbers = false;
                        }
                        if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
                            for (EditText editText : editTextList2) {
                                editText.clearFocus();
                                // Only the field whose property name is DOC_NO receives the
                                // number, and the loop stops at the first such field.
                                if (((ObjectPropertiesList) editText.getTag()).getFieldName().equals("DOC_NO")) {
                                    if (generatedNumberResponse.getGeneratedNumbers() != null && generatedNumberResponse.getGeneratedNumbers().size() > 0) {

                                        if (generateNumberFlag) {
                                            editText.requestFocus();
                                            editText.setText(generatedNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
                                        } else {
                                            if (hasDeletedNumbers) {
                                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
                                                alertDialog.setTitle(R.string.Str_alert);
                                                alertDialog.setMessage(R.string.str_deleted_no_validation);
                                                // The negative button carries the Yes label and the
                                                // positive button carries No. The handlers follow
                                                // the labels, not the button roles.
                                                alertDialog.setNegativeButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {


                                                        // With more than one deleted number, the user picks
                                                        // one on the template screen. With exactly one, the
                                                        // list is requested again with
                                                        // deletedNumbersConfirmed set, so the next response
                                                        // opens the template screen.
                                                        if (getDeletedNumbersResponse.getDeletedNumbers().size() > 1) {
                                                            intentToNumberingTemplate();

                                                        } else {
                                                            deletedNumbersConfirmed = true;
                                                            callDeletedNumbersAPI(false);
                                                        }
                                                        dialog.dismiss();
                                                    }
                                                });
                                                alertDialog.setPositiveButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Declining keeps the first generated number.
                                                        editText.requestFocus();
                                                        editText.setText(generatedNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
                                                        dialog.dismiss();
                                                    }
                                                });
                                                alertDialog.show();
                                            } else {
                                                editText.requestFocus();
                                                editText.setText(generatedNumberResponse.getGeneratedNumbers().get(0).getGeneratedNumbers());
                                            }


                                        }

                                    }
                                    if (generateNumberFlag) {
                                        startAddDocumentOperation();
                                    }

                                    break;
                                }
                            }
                        }
                  // The dependent fields load only once. loadAction is cleared before loading so
                  // that a repeated response does not reload them.
                  if (loadAction.equalsIgnoreCase("load")) {
                      loadAction = "";
                      loadDependencyOnLoad();
                  }
                    }
                }
            }
        }catch (Exception e){
            // errors while handling the response are ignored
        }
    }

    /**
     * Shows the list of values for the field being edited, after dependency filtering. An empty or
     * null filtered result falls back to the full list for the class and field stored in the
     * property's internal default value. On that path the progress dialog stays open for the
     * follow-up request.
     */
    @Override
    public void getDependencyFilteringResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        try {
            if (commonService.showError(customPropertyLOVResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                ObjectPropertiesList lovFieldName = (ObjectPropertiesList) activeEditText.getTag();
                if (customPropertyLOVResponse.getCustomPropertyLOVValues() == null) {
                    MobileObjectFieldSettings mFieldFind = new MobileObjectFieldSettings();
                    mFieldFind.setClassId(lovFieldName.getDefaultValueInternalId());
                    mFieldFind.setFieldName(lovFieldName.getDefaultValueInternal());
                    loadCustomPropertyLov(mFieldFind);
                } else {
                    if (customPropertyLOVResponse.getCustomPropertyLOVValues().size() == 0) {
                        MobileObjectFieldSettings mFieldFind = new MobileObjectFieldSettings();
                        mFieldFind.setClassId(lovFieldName.getDefaultValueInternalId());
                        mFieldFind.setFieldName(lovFieldName.getDefaultValueInternal());
                        loadCustomPropertyLov(mFieldFind);
                    } else {
                        progressDialog.dismiss();

                        List<CustomPropertyLOV> allPropertyLov = new ArrayList<>();

                        // A value is kept if its class is not under folder filtering, or if its ID
                        // matches a filter LOV_ID. With no filter rows, every value is kept.
                        if (lovFilterDetails != null) {
                            if (lovFilterDetails.size() > 0) {
                                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    boolean status = checkClassExistance(customPropertyLOV.getCharId());
                                    if (status) {

                                        for (NucleusPersonalFolderLovFilerDetails lovNucleusFilterDetails : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                            if (customPropertyLOV.getID() == lovNucleusFilterDetails.getLOV_ID()) {
                                                allPropertyLov.add(customPropertyLOV);
                                            }
                                        }


                                    } else {

                                        allPropertyLov.add(customPropertyLOV);
                                    }


                                }
                            } else {
                                allPropertyLov = customPropertyLOVResponse.getCustomPropertyLOVValues();
                            }
                        } else {
                            allPropertyLov = customPropertyLOVResponse.getCustomPropertyLOVValues();
                        }


                        // The values already chosen for this field are taken from the filtered
                        // list.
                        List<CustomPropertyLOV> selectedLov = collectSelectedLovs(allPropertyLov, lovFieldName.getFieldName());


                        // Existing selections are marked through matchedProperties. A value is
                        // preselected when its ID appears in a property's comma-separated lovIds
                        // and the property has a display value. For example, lovIds "3,7" with a
                        // non-empty display value marks the values with IDs 3 and 7. IDs are
                        // compared as text without trimming, so the list must not contain spaces.
                        if (matchedProperties != null && selectedLov.size() > 0) {
                            for (CustomPropertyLOV customPropertyLOV : selectedLov) {
                                for (ObjectPropertiesList objectPropertiesList : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                                    if (!TextUtils.isEmpty(objectPropertiesList.getLovIds())) {
                                        String[] listProperty = objectPropertiesList.getLovIds().split(",");
                                        if (listProperty.length > 0) {
                                            String array2[] = objectPropertiesList.getLovIds().split(",");
                                            for (int i = 0; i < listProperty.length; i++) {
                                                if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(listProperty[i])) {
                                                    customPropertyLOV.setTemporySelection(1);

                                                    // An empty display value clears a mark set just
                                                    // above, so an ID listed without a shown value stays
                                                    // unselected.
                                                    if (TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                                                        customPropertyLOV.setTemporySelection(0);
                                                    } else if (array2.length > 0) {
                                                        for (String value : array2) {
                                                            if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(value)) {
                                                                customPropertyLOV.setTemporySelection(1);
                                                                break;
                                                            } else {
                                                                customPropertyLOV.setTemporySelection(0);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            if (!TextUtils.isEmpty(objectPropertiesList.getLovIds())) {
                                                if (customPropertyLOV.getID() == Integer.parseInt(objectPropertiesList.getLovIds())) {
                                                    customPropertyLOV.setTemporySelection(1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without matchedProperties, the current property's lovIds alone
                            // decide the preselection.
                            if (selectedLov.size() > 0) {


                                for (CustomPropertyLOV customPropertyLOV : selectedLov) {
                                    if (!TextUtils.isEmpty(currentProperty.getLovIds())) {
                                        String[] listProperty = currentProperty.getLovIds().split(",");
                                        for (int i = 0; i < listProperty.length; i++) {
                                            if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(listProperty[i])) {
                                                customPropertyLOV.setTemporySelection(1);
                                            }
                                        }
                                    }

                                }

                            }
                        }
                        if (allPropertyLov.size() > 0) {

                            // lovMode is compared without regard to case. Any value other than the
                            // two mode strings opens no dialog.
                            if (lovMode.equalsIgnoreCase("multiple Lov"))
                                showMultipleLovDialog(allPropertyLov, selectedLov, lovFieldName);
                            if (lovMode.equalsIgnoreCase("single Lov"))
                                showSingleLovDialog(allPropertyLov, selectedLov, lovFieldName);
                        } else {
                            // The filter left nothing to choose from, so the user is told the
                            // field has no values.
                            commonService.showToast(currentProperty.getFieldDescription() + " " + getString(R.string.Str_not_available), OnlineDocumentAdd.this);
                        }

                    }
                }
            }
        }catch (Exception e){
        progressDialog.dismiss();
        }
    }

    @Override
    public void getDependencyFilteringResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            // errors while dismissing the progress dialog are ignored
        }

    }

    /**
     * Stores the document genealogy settings and then requests the property list for the add form.
     * categoryIndex takes the file-and-project-name numbering flag, and projectNumberingFlag takes
     * the file-name numbering flag. The separator characters are kept for number generation.
     */
    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse) {

        try {
        if(commonService.showError(docGenealogyPropertiesResponse.getErrorMsg(),OnlineDocumentAdd.this)){
            showWorkflowUI = docGenealogyPropertiesResponse.getInitiateWFAfterDocAdd();
            defaultOriginType = docGenealogyPropertiesResponse.getOriginType();
            defaultStageId = docGenealogyPropertiesResponse.getWorkflowTeamId();
            assignmentMode = docGenealogyPropertiesResponse.getCanAdOwnerAsFirstStageResource();
            canStartWorkflow = docGenealogyPropertiesResponse.getCanStartWorkflow();
            categoryIndex=docGenealogyPropertiesResponse.getUseFileAndProjectNameForNumberGeneration();
            projectNumberingFlag=docGenealogyPropertiesResponse.getUseFileNameForNumberGeneration();
            charForFileAndProjectNameForNumberGeneration=docGenealogyPropertiesResponse.getCharForFileAndProjectNameForNumberGeneration();
            charForFileNameForNumberGeneration=docGenealogyPropertiesResponse.getCharForFileNameForNumberGeneration();
            commonServicePresenter = new CommonServicePresenter(this);
            // Only a value of 1 changes the flags. The document then starts its workflow instead
            // of being added as released. Any other value leaves both flags as they were.
            if (canStartWorkflow == 1) {
                isFlag_chk_start_workflow = true;
                isFlag_chk_add_as_released = false;
            }
            int id =0;
            if(projectId !=0){
                id = projectId;
            }
            commonServicePresenter.addDocumentPropertiesPre(this, null, null, objectId, objectType, id, sourcePage, parentId, current_viewID, SelectedViewPropertiesArray);
        }
        }catch (Exception e){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String errorMessage) {
       try {
           progressDialog.dismiss();
       }catch (Exception e){
           // errors while dismissing the progress dialog are ignored
       }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse documentNumberGenerationFieldsResponse) {
      try {
          if (commonService.showError(documentNumberGenerationFieldsResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
              this.documentNumberFields = documentNumberGenerationFieldsResponse;
              custompropertyBlockValueUpdation();
          }
      }catch (Exception e){
          progressDialog.dismiss();
      }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String errorMessage) {
    try {
        progressDialog.dismiss();
    }catch (Exception e){
        // errors while dismissing the progress dialog are ignored
    }
    }

    /**
     * Reads the numbering template for the object. A positive template ID means the numbering
     * fields must be fetched first. Otherwise the flow continues without them: it adds the
     * document when numbering was part of saving, or else updates the custom property block.
     */
    @Override
    public void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse documentNumberingTemplateResponse) {
        try {
            if (commonService.showError(documentNumberingTemplateResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
               branchIndex = documentNumberingTemplateResponse.getCanChangeNumberingLogic();
                templateId = documentNumberingTemplateResponse.getTemplateId();
                // This local variable shadows the field. It is -2 unless the object is a task with
                // a non-zero task ID.
                int taskId;

                if(objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && this.taskId != 0){
                    taskId = this.taskId;
                }else {
                    taskId = -2;
                }

                if (templateId > 0) {
                    NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(OnlineDocumentAdd.this);
                    numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(objectId, taskId, projectId, objectType);
                } else {
                    if (generateNumberFlag) {
                        startAddDocumentOperation();
                    }else {
                        custompropertyBlockValueUpdation();
                    }
                }
            }
        }catch (Exception e){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocumentNumberingTemplateResponseError(String errorMessage) {
      try {
          progressDialog.dismiss();
      }catch (Exception e){
          // errors while dismissing the progress dialog are ignored
      }
    }

    /**
     * Chooses between file and template mode from the available document templates. The personal
     * folder details are requested before the error check, so they load even when this response
     * reports an error.
     */
    @Override
    public void getDocumentTemplateData(DocumentTemplateResponse documentTemplateResponse) {
        try {
            documentAddPresenter.getPersonalFolderDetails(folderId,0);
            if (commonService.showError(documentTemplateResponse.getErrorMsg(), OnlineDocumentAdd.this)) {

                if (documentTemplateResponse.getDocumentTemplateLists() != null) {
                    // The mode is chosen only while no file name has been entered, so a chosen
                    // file is never replaced by a template.
                    if (fileNameEditText.getText().toString().equalsIgnoreCase("")) {
                        dateList.clear();
                        dateList.addAll(documentTemplateResponse.getDocumentTemplateLists());

                        // Exactly one template is preselected. Several templates switch to
                        // template mode with the name left blank for the user to pick. No
                        // templates switches back to file mode. A null list changes nothing.
                        if (documentTemplateResponse.getDocumentTemplateLists().size() == 1) {
                            templateList2.clear();
                            templateList2.addAll(documentTemplateResponse.getDocumentTemplateLists());
                            templateNameEditText.setText(documentTemplateResponse.getDocumentTemplateLists().get(0).getDocumentTemplateName());
                            radioTemplate.setChecked(true);
                            linear_file.setVisibility(View.GONE);
                            linear_template.setVisibility(View.VISIBLE);
                        } else if (documentTemplateResponse.getDocumentTemplateLists().size() > 1) {
                            templateList2.clear();
                            templateNameEditText.setText("");
                            radioTemplate.setChecked(true);
                            linear_file.setVisibility(View.GONE);
                            linear_template.setVisibility(View.VISIBLE);

                        } else {
                            templateList2.clear();
                            templateNameEditText.setText("");
                            fileRadioButton.setChecked(true);
                            linear_file.setVisibility(View.VISIBLE);
                            radioTemplate.setChecked(false);
                            linear_template.setVisibility(View.GONE);

                        }

                    }
                }
            }
        }catch (Exception e){
            // errors while handling the response are ignored
        }
    }

    @Override
    public void getDocumentTemplateDataError(String errorMessage) {
      try {
          progressDialog.dismiss();
      }catch (Exception e){
          // errors while dismissing the progress dialog are ignored
      }
    }

    @Override
    public void getEnableProjectSecurityError(String errorMessage) {
     try {
         progressDialog.dismiss();
     }catch (Exception e) {
         // errors while dismissing the progress dialog are ignored
     }
    }

    /**
     * Reads project security and then starts the object search. projectSecurity is set only while
     * it is still null, so later responses keep the first value. Any value other than 1 becomes 0.
     */
    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
       try {
           if (commonService.showError(enableProjectSecurityResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
               if (enableProjectSecurityResponse.getEnableProjectSecurity() != null) {
                   if (projectSecurity == null) {
                       if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                           projectSecurity = 1;

                       } else {
                           projectSecurity = 0;
                       }

                   }
                   // checkBoxState is passed as text. If it is null, the presenter receives the
                   // string "null".
                   documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                   documentAddPresenter.getSearchObjectPre();
               }else {
                   progressDialog.dismiss();
               }
           }else {
               progressDialog.dismiss();
           }
       }catch (Exception e) {
           progressDialog.dismiss();
       }
    }

    /**
     * When the notification settings cannot be read, the document is still added using whatever
     * addOperationType already holds.
     */
    @Override
    public void getGenealogySettingsError(String errorMessage) {
        ArrayList featureFileList = new ArrayList<>();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.addDocumentOnlineDocPre(progressDialog, editTextList2, featureFileList, addDocumentList, customProperties, null, null, objectType, addOperationType);
        headingList.clear();
        documentStatusChangeList.clear();
        updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
    }

    /**
     * Reads the notification prompt setting and then always adds the document, even after a server
     * error has been shown. The last settings row wins. A null prompt value becomes 0. Missing or
     * empty settings leave addOperationType unchanged.
     */
    @Override
    public void getGenealogySettingsResponse(DataResponse dataResponse) {
        if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), OnlineDocumentAdd.this);
        } else {
            if (dataResponse.getDataList().getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS() != null) {
                if (dataResponse.getDataList().getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS().size() > 0) {
                    GenealogySettingsResponse genealogySettingsResponse = new GenealogySettingsResponse();
                    List<GenealogySettingsResponse> genealogySettingsResponseList = (List<GenealogySettingsResponse>) commonService.parseNucluesData(dataResponse.getDataList().getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS(), genealogySettingsResponse);
                    if (genealogySettingsResponseList != null) {
                        if (genealogySettingsResponseList.size() > 0) {
                            for (GenealogySettingsResponse genealogySettingsResponse1 : genealogySettingsResponseList) {
                                if (genealogySettingsResponse1.getNOTIFICATION_PROMPT_REQD() != null) {
                                    addOperationType = genealogySettingsResponse1.getNOTIFICATION_PROMPT_REQD();
                                } else {
                                    addOperationType = 0;
                                }
                            }
                        }
                    }
                }
            }
        }
        ArrayList featureFileList = new ArrayList<>();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.addDocumentOnlineDocPre(progressDialog, editTextList2, featureFileList, addDocumentList, customProperties, null, null, objectType, addOperationType);
        // The heading and status lists are cleared before the new progress entry is added, so only
        // this operation's status is shown.
        headingList.clear();
        documentStatusChangeList.clear();
        updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
    }
    /**
     * The generated number is stored before the deleted numbers are requested, because that
     * response handler reads it when filling DOC_NO.
     */
    @Override
    public void getGenerateNumberResponse(GeneratedNumberResponse generatedNumberResponse) {
        try {
            progressDialog.dismiss();
        this.generatedNumberResponse = generatedNumberResponse;
        // Passing true starts the deleted-number check that follows number generation. The false
        // call made from the dialog is the confirmation pass.
        callDeletedNumbersAPI(true);
        }catch (Exception e){
            // errors while handling the response are ignored
        }
    }
    @Override
    public void getGenerateNumberResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            // errors while dismissing the progress dialog are ignored
        }
    }

    /**
     * Life cycle status field.
     */
    EditText lifeCycleStatusEditText;
    String inputText;
    String selectedName;
    double coordinate;
    /**
     * Zero means unset. workflowTeamId stays 0 when the genealogy response has no team for
     * genoKey.
     */
    int genoKey, documentId, defaultWorkflowTeamId, workflowTeamId;
    /**
     * Page the screen was opened from.
     */
    String fromPage;

    List dataList, selectedDisciplines;
    /**
     * Document properties.
     */
    List<ObjectPropertiesList> propertiesList;
    /**
     * Selected life cycle status.
     */
    List<LifeCycleStatusList> selectedLifeCycleStatusList;
    boolean lcsFlag;
    /**
     * Project order id.
     */
    Integer projectOrderId;
    boolean hideSuccessToast;
    /**
     * Gets the project genealogy and workflow details and loads the workflow team.
     *
     * @param genoProjectGenealogyAndWFResponse - project genealogy and workflow response.
     * @param methodName                        - caller of the request.
     */
    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse, String methodName) {
        try {
            // Dismissed first so that an error, or a response with no matching team, leaves no
            // spinner behind.
            progressDialog.dismiss();
            if (commonService.showError(genoProjectGenealogyAndWFResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                int checkLCS = 0;
                // Two passes pick the workflow team for this genoKey. The first takes the entry
                // whose issue purpose code equals the selected life cycle status code. The second
                // falls back to the entry with IssuePurposeID 0, but only when the first found
                // nothing. Neither loop breaks, so the last matching entry wins in each pass.
                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size() > 0) {
                    for (int j = 0; j < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); j++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getGenoKey() == genoKey) {
                            if (selectedLifeCycleStatusList.size() > 0 && genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getIssuePurposeode() != null) {
                                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getIssuePurposeode().equals(selectedLifeCycleStatusList.get(0).getLCSCode())) {
                                    workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getWfTeamId();
                                    checkLCS = 1;
                                }
                            }
                        }
                    }
                    for (int j = 0; j < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); j++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getGenoKey() == genoKey) {
                            if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getIssuePurposeID() == 0) {
                                // checkLCS stays 0 when no status is selected or no code matched.
                                // That leaves the IssuePurposeID 0 entry as the default team.
                                if (checkLCS == 0) {
                                    workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getWfTeamId();
                                }
                            }
                        }
                    }
                }
                // When no entry matches genoKey, workflowTeamId keeps its earlier value. The
                // status dialog sets it to 0 before asking again, so a stale team is not reused
                // there.
                if (workflowTeamId != 0) {
                    // A non-zero SmartFolderWorkflow keeps the workflow already chosen for
                    // assignment. Only when it is 0 does the team found here replace it.
                    if (SmartFolderWorkflow == 0) {
                        WorkflowIDSendForAssign = workflowTeamId;
                    }
                }
                // Only the "load" and "project" callers go on to fetch the team. "project" is the
                // name the status dialog passes after a new selection.
                if (methodName.equalsIgnoreCase("load") || methodName.equalsIgnoreCase("project")) {
                    if (workflowTeamId != 0 || defaultWorkflowTeamId != 0) {
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(OnlineDocumentAdd.this);
                        // With no team found, the configured default team is requested instead.
                        // When both are 0, nothing is requested and the progress dialog stays
                        // hidden.
                        if (workflowTeamId == 0) {
                            workflowPresenter.sendGetWorkflowTeamPre(0, defaultWorkflowTeamId, "Online Document Add", null);
                        } else {
                            workflowPresenter.sendGetWorkflowTeamPre(0, workflowTeamId, "Online Document Add", null);
                        }
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * This Method is Overriding Method to get the error Response for GetGenoProjectGenealogyAndWFResponse.
     *
     * @param error - Error Response for GetGenoProjectGenealogyAndWFResponse.
     */
    @Override
    public void getGenoProjectGenealogyAndWFResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * This Method is Overriding Method to get the response for get Life cycle Status response method .
     *
     * @param lifeCycleStatusListResponse - Response for get Life cycle Status response.
     */
    @Override
    public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusListResponse) {
        try {
            progressDialog.dismiss();
            // the reply, its dialog and the workflow lookup a pick starts read the field tapped,
            // the statuses taken for the add, the document's properties and its genealogy under
            // these names
            lifeCycleStatusEditText = activeEditText;
            selectedLifeCycleStatusList = lifeCycleStatusList;
            propertiesList = objectProperties;
            genoKey = objectId;
            if (commonService.showError(lifeCycleStatusListResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // lcsDialogFlag separates two paths. When set, the list is shown for the user to
                // choose. Otherwise the default LCS_STATUS_CODE value is matched against the list
                // without any dialog.
                if (lcsDialogFlag) {
                    if (lifeCycleStatusListResponse.getLifeCycleStatusLists().size() == 0) {
                        commonService.showToast(getString(R.string.Str_Life_Cycle_Status_Not_Available), OnlineDocumentAdd.this);
                    } else {
                        LifeCycleStatusDialog lifeCycleStatusDialog = new LifeCycleStatusDialog(OnlineDocumentAdd.this, lifeCycleStatusListResponse.getLifeCycleStatusLists(), selectedLifeCycleStatusList);
                        lifeCycleStatusDialog.show();
                        lifeCycleStatusDialog.setLifeCycleStatusDialogListener(new LifeCycleStatusDialogListener() {
                            @Override
                            public void getLifeCycleSelectedValue(List<LifeCycleStatusList> list) {
                                int revisionSeriesID = 0, seriesRevID = 0;
                                String revisionVal = "", revisionValInternal = "";
                                boolean seriesRevFlag = false, internalRevFlag = false;
                                lcsFlag = false;
                                // Only the first entry of the chosen list is used, so the list
                                // must not be empty. The selection is replaced, never appended to.
                                lifeCycleStatusEditText.setText(list.get(0).getLCSDescription());
                                selectedLifeCycleStatusList.clear();
                                selectedLifeCycleStatusList.add(list.get(0));
                                // The status edit text must carry its ObjectPropertiesList as its
                                // tag. updateMandatory is keyed by that field name.
                                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) lifeCycleStatusEditText.getTag();
                                updateMandatory(objectPropertiesList.getFieldName(), selectedLifeCycleStatusList.get(0).getLCSDescription());
                                // With UseExistingRevisionSeries 0, revision data is fetched again
                                // only when the REV_NO_VALUE field is on a different series than
                                // the new status. The loop stops at the first REV_NO_VALUE field.
                                if (selectedLifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                    for (int k = 0; k < propertiesList.size(); k++) {
                                        if (propertiesList.get(k).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                            if (propertiesList.get(k).getDefaultValueInternalId() != selectedLifeCycleStatusList.get(0).getRevisionSeriesId()) {
                                                boolean isRevision = false;
                                                // A positive documentId means an existing document,
                                                // so the revision data is requested as a revision.
                                                if (documentId > 0) {
                                                    isRevision = true;
                                                }
                                                // Unlike the background path, this request passes
                                                // the selected LCS id in place of the geno key, and
                                                // passes true.
                                                documentAddPresenter.getDocumentRevisionDataFromCreation(genoKey, 10, documentId, null, selectedLifeCycleStatusList.get(0).getLCSId(), "load Revision Data", true, isRevision);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    // Otherwise the series ids of REV_NO_VALUE and INT_REV_NO are
                                    // read, stopping once both are found. A field that is absent
                                    // leaves its id at 0 and its values empty.
                                    for (int j = 0; j < propertiesList.size(); j++) {
                                        if (propertiesList.get(j).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                            revisionSeriesID = propertiesList.get(j).getDefaultValueInternalId();
                                            seriesRevFlag = true;
                                        }
                                        if (propertiesList.get(j).getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                                            seriesRevID = propertiesList.get(j).getDefaultValueInternalId();
                                            revisionVal = propertiesList.get(j).getDefaultValue();
                                            revisionValInternal = propertiesList.get(j).getDefaultValueInternal();
                                            internalRevFlag = true;
                                        }
                                        if (seriesRevFlag && internalRevFlag) {
                                            break;
                                        }
                                    }
                                    // The internal revision is copied into the revision field only
                                    // when the two series differ. Example: REV_NO_VALUE on series
                                    // 3 and INT_REV_NO on series 5 gives the field INT_REV_NO's
                                    // default value, with series 5.
                                    if (revisionSeriesID != seriesRevID) {
                                        for (EditText editText : editTextList2) {
                                            ObjectPropertiesList obj = (ObjectPropertiesList) editText.getTag();
                                            if (obj.getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                editText.setText(revisionVal);
                                                revisionDetailsUpdation(obj.getFieldName(), String.valueOf(revisionVal), revisionValInternal, seriesRevID);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // workflowTeamId is reset to 0 so the genealogy response picks the
                                // team for the new status. The order id is stored as text, and
                                // parseInt throws on a non-numeric value. This listener runs after
                                // the surrounding try has returned, so that catch does not cover
                                // it.
                                if (projectDetailsList.size() > 0) {
                                    workflowTeamId = 0;
                                    projectOrderId = Integer.parseInt(projectDetailsList.get(0).getOrderId());
                                    new WorkflowPresenter(OnlineDocumentAdd.this).getProjectWorkflowDetails(projectOrderId, "project");
                                    progressDialog.show();
                                }
                            }
                        });
                    }
                } else {
                    // Background path: the LCS_STATUS_CODE default value is matched against each
                    // returned code, ignoring case and skipping nulls. The LCS id and revision
                    // series are copied only when a selection already exists, but a match counts
                    // either way.
                    boolean lcsUpdateFlag = false;
                    if (lifeCycleStatusListResponse.getLifeCycleStatusLists().size() != 0) {
                        for (int j = 0; j < lifeCycleStatusListResponse.getLifeCycleStatusLists().size(); j++) {
                            for (int k = 0; k < propertiesList.size(); k++) {
                                if (propertiesList.get(k).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                    if (!(propertiesList.get(k).getDefaultValue() == null)) {
                                        if (!(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getLCSCode() == null)) {
                                            if (propertiesList.get(k).getDefaultValue().equalsIgnoreCase(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getLCSCode())) {
                                                if (selectedLifeCycleStatusList.size() > 0) {
                                                    selectedLifeCycleStatusList.get(0).setLCSId(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getLCSId());
                                                    propertiesList.get(k).setDefaultValueInternalId(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getRevisionSeriesId());
                                                    selectedLifeCycleStatusList.get(0).setUseExistingRevisionSeries(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getUseExistingRevisionSeries());
                                                    selectedLifeCycleStatusList.get(0).setRevisionSeriesId(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getRevisionSeriesId());
                                                }

                                                lcsUpdateFlag = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no matching code, the selection is cleared and the revision details of
                    // the LCS field are blanked.
                    if (!lcsUpdateFlag) {
                        selectedLifeCycleStatusList.clear();
                        for (int k = 0; k < propertiesList.size(); k++) {
                            if (propertiesList.get(k).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                revisionDetailsUpdation(propertiesList.get(k).getFieldName(), "", "", 0);
                                break;
                            }
                        }
                    }
                    boolean isRevision = false;
                    if (documentId > 0) {
                        isRevision = true;
                    }
                    // Revision data is always requested after the background path, whether or not
                    // a status matched.
                    documentAddPresenter.getDocumentRevisionDataFromCreation(genoKey, 10, documentId, genoKey, null, "load Revision Data", false, isRevision);
                    progressDialog.show();
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getLifeCycleStatusResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * This Method is Overriden Method get the Link Document To Object Error Response.
     *
     * @param error -  Link Document To Object Error Response.
     */
    @Override
    public void getLinkDocumentLinkToObjectError(String error) {
        try {
            // Records that the link call was the last to return, whether it failed or succeeded.
            apiCallLinked = "linkDocument";
            progressDialog.dismiss();
            updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // The connectivity alert is shown only when retry is enabled; the failure status is
            // recorded either way.
            if (isRetryEnabled) {
                commonService.showAlert(getString(R.string.str_internet_not), OnlineDocumentAdd.this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * This Method is Overriden Method get the Link Document To Object Response.
     *
     * @param documentOperationResponse - Link Document To Object Response.
     */
    @Override
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse documentOperationResponse) {
        try {
            apiCallLinked = "linkDocument";
            String errorMsg = "";
            // A null error list means the link succeeded. A non-null but empty list updates no
            // status and does not navigate; it only dismisses the progress dialog below.
            if (documentOperationResponse.getErrorMsg() != null) {
                if (documentOperationResponse.getErrorMsg().size() > 0) {
                    for (int i = 0; i < documentOperationResponse.getErrorMsg().size(); i++) {
                        errorMsg = errorMsg + documentOperationResponse.getErrorMsg().get(i);
                    }
                    // When the server reports the task as completed, the success text is put in
                    // front of its message.
                    if (errorMsg.contains("This task is completed")) {
                        errorMsg = getString(R.string.Str_Document_IS_Added_Successfully) + errorMsg;
                    }
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                    // The dialog cannot be cancelled and its close listener does nothing, so the
                    // user stays on this screen.
                    final CustomHtmlDialog dialog = new CustomHtmlDialog(OnlineDocumentAdd.this, errorMsg);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                        @Override
                        public void customHtmlDiloagClosed() {

                        }
                    });
                }
            } else {
                updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                if (hideSuccessToast) {

                } else {
                    commonService.showToast(getString(R.string.Str_Document_IS_Added_Successfully), OnlineDocumentAdd.this);
                }
                // Missing smart folder values default to -1 and an empty name. They are read
                // before the saved location and project flag are removed.
                int folderId = preferences.getInt("TaskSmartFolderID", -1);
                String folderName = preferences.getString("TaskSmartFolderName", "");
                int folderCriteria = preferences.getInt("TaskSmartFolderCriteriaId", -1);
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("DocumentAddProjectEnabled");
                preferencesEditor.remove("LocationGranted");
                preferencesEditor.remove("Lattitude");
                preferencesEditor.remove("Longitude");
                preferencesEditor.remove("Altitude");
                preferencesEditor.remove("Address");
                preferencesEditor.apply();

                // The three page checks are separate ifs, and sourcePage must not be null. In each
                // one, a required checkout comes first, then the workflow UI when showWorkflowUI
                // is 1, and only then the return to the calling page.
                if (sourcePage.equals("TaskDetails")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("backToPage", "TaskDetails");
                    preferencesEditor.apply();
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else {
                        if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent intent = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
                            intent.putExtra("Folder_Number", folderId);
                            intent.putExtra("Task_Id", taskId);
                            intent.putExtra("Folder_Name", folderName);
                            intent.putExtra("From", "Document Add");
                            intent.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                            // Routing and run ids default to -1 when they were never saved.
                            intent.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                            intent.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                            intent.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }
                if (sourcePage.equals("TaskList")) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("backToPage", "TaskList");
                    preferencesEditor.apply();
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else {
                        if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent intent = new Intent(OnlineDocumentAdd.this, TaskList.class);
                            intent.putExtra("Folder_Number", folderId);
                            intent.putExtra("Folder_Name", folderName);
                            intent.putExtra("Folder_Criteria_id", folderCriteria);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }

                if (sourcePage.equals("Search")) {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else {
                        if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent i = new Intent(OnlineDocumentAdd.this, Search.class);
                            // The Search path reads the "mypref" preferences again before setting
                            // the quick-access flag.
                            preferences = getSharedPreferences("mypref", 0);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("tileQuickAccess", true);
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                            i.putExtra("isOpen", 1);
                            i.putExtra("From", "Task");
                            startActivity(i);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }
            }

            // Reached on every path, including after the error dialog and after navigation.
            progressDialog.dismiss();

        } catch (Exception e) {
        }
    }

    /***************************************get response for manage file api*************************************************/
    @Override
    public void getManageFileError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        // Only the first file's id is kept, stored as text. An empty or null file list leaves the
        // earlier id unchanged.
        if (commonService.showError(manageFileResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
            if (manageFileResponse.getFileResponse() != null) {
                if (manageFileResponse.getFileResponse().size() > 0) {
                    ManageFileID = String.valueOf(manageFileResponse.getFileResponse().get(0).getFileID());
                }
            }
        }
        // Outside any try, so the progress dialog is dismissed even when the response held an
        // error.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * This Method is Overriding Method to get the error for get Master Data.
     *  @param error - Error message.
     */
    @Override
    public void getMasterDataError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * This Method is Overriding Method to get the response for get Master Data.
     *  @param getMasterDataResponse - Master data response.
     */
    @Override
    public void getMasterDataResponse(GetMasterDataResponse getMasterDataResponse) {
        try {
            progressDialog.dismiss();
            // The response must contain at least one process detail, since get(0) is read before
            // any size check.
            if (getMasterDataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                if (getMasterDataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(getMasterDataResponse.getProcessDetails().get(0).getErrorDetails(), OnlineDocumentAdd.this);
                }
            } else {
                // A null ORIGIN keeps the previous discipline list, which may still be empty.
                if (getMasterDataResponse.getDataList().getORIGIN() != null) {
                    disciplineList.clear();
                    DisciplineNewCustomClass disciplineNewCustomClass = new DisciplineNewCustomClass();
                    disciplineList = commonService.parseNucluesData(getMasterDataResponse.getDataList().getORIGIN(), disciplineNewCustomClass);
                }

                // An empty list shows a toast in place of the dialog.
                if (disciplineList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_Origin_Name_Not_Available), OnlineDocumentAdd.this);
                } else {
                    DisciplineDialog disciplineDialog = new DisciplineDialog(OnlineDocumentAdd.this, disciplineList, getString(R.string.Str_Disciplines), selectedDisciplines);
                    disciplineDialog.setCancelable(true);
                    disciplineDialog.setCanceledOnTouchOutside(false);
                    disciplineDialog.show();
                    // The chosen disciplines go to onMasterDataLoaded.
                    disciplineDialog.setDisciplineListener(list -> onMasterDataLoaded(list));
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * This Method is Overriding Method to get the response for Numbering Block Response Error.
     *
     * @param error - Numbering Block Response Error.
     */
    @Override
    public void getNumberingBlockResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * This Method is Overriding Method to get the response for Numbering Block Value Error.
     *
     * @param error - Numbering Block Value Error.
     */
    @Override
    public void getNumberingBlockValueError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    String objectName;

    @Override
    public void getNumberingBlockValueResponse(GetNumberingBlockValueResponse response) {
        try{
            progressDialog21.dismiss();
            // Processing continues only when showError returns true. The progress dialog is
            // already dismissed in either case.
            if (commonService30.showError(response.getErrorMsg(), OnlineDocumentAdd.this)){
                for (int i=0; i<response.getGenNoDetails().size(); i++) {
                    if(response.getGenNoDetails().get(i).getMappingField()!=null) {
                        for (EditText editText : editTextList2) {
                            // Every EditText in editTextList2 must carry an ObjectPropertiesList
                            // tag, and that tag's field name is the match key.
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                            if(objectPropertiesList.getFieldName().equals(response.getGenNoDetails().get(i).getMappingField())){
                                if (response.getGenNoDetails().get(i).getIsLOV() == 1) {
                                    // A LOV mapping with a null or empty internal field is skipped
                                    // completely, so the field text is not set either.
                                    if(response.getGenNoDetails().get(i).getInternalField()!=null && !response.getGenNoDetails().get(i).getInternalField().equals("")) {
                                        editText.setText(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        // Matching entries are replaced with null rather than
                                        // removed, so indices do not shift during the loop. The
                                        // nulls are then stripped and one fresh entry is appended,
                                        // leaving a single entry per field name.
                                        for (int j = 0; j < customProperties.size(); j++) {
                                            if (customProperties.get(j).getCustomPropertyFieldName().equals(response.getGenNoDetails().get(i).getMappingField())) {
                                                customProperties.remove(j);
                                                customProperties.add(j, null);
                                            }
                                        }
                                        while (customProperties.remove(null)) ;
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList.getFieldName());
                                        saveCustomProperty.setCustomPropertyValue(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        // The internal field value must parse as an integer.
                                        // Otherwise parseInt throws, the outer catch ends the
                                        // method, and later details in the response are left
                                        // unapplied.
                                        saveCustomProperty.setLovID(Integer.parseInt(response.getGenNoDetails().get(i).getInternalFieldValue()));
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                        customProperties.add(saveCustomProperty);

                                        updateMandatory(objectPropertiesList.getFieldName(), response.getGenNoDetails().get(i).getMappingFieldValue());
                                        updateLovDefault(objectPropertiesList.getFieldName(), response.getGenNoDetails().get(i).getInternalFieldValue());
                                        CustomProperty customProperty = new CustomProperty();
                                        customProperty.setLovID(Integer.parseInt(response.getGenNoDetails().get(i).getInternalFieldValue()));
                                        customProperty.setCharValue(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        customProperty.setCharName(objectPropertiesList.getFieldName());
                                        List<CustomProperty> dependentcustomList = new ArrayList<>();
                                        // Collects every other property that carries a LOV id
                                        // (non-zero) as a dependency. The field just set is
                                        // excluded by name, even though its new entry is already
                                        // in the list.
                                        for (SaveCustomProperty saveCustomPropertyObj : customProperties) {
                                            if (!saveCustomPropertyObj.getCustomPropertyFieldName().equals(objectPropertiesList.getFieldName())) {
                                                if (saveCustomPropertyObj.getLovID() != 0) {
                                                    CustomProperty customPropertyDepend = new CustomProperty();
                                                    customPropertyDepend.setLovID(saveCustomPropertyObj.getLovID());
                                                    // The dependency's char value is the LOV id as text,
                                                    // not the display value.
                                                    customPropertyDepend.setCharValue(saveCustomPropertyObj.getLovID() + "");
                                                    customPropertyDepend.setCharName(saveCustomPropertyObj.getCustomPropertyFieldName());
                                                    dependentcustomList.add(customPropertyDepend);
                                                }
                                            }
                                        }
                                        // One dependent-values request is sent per generated LOV
                                        // field. The progress dialog dismissed at the top is shown
                                        // again until that request answers.
                                        DocumentAddPresenter documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
                                        documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId, customProperty, dependentcustomList, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                        progressDialog21.show();
                                    }
                                }else{
                                    // Non-LOV values always update the text. They are stored in
                                    // customProperties only when the field is a custom property,
                                    // and then without a LOV id.
                                    editText.setText(response.getGenNoDetails().get(i).getMappingFieldValue());
                                    if(objectPropertiesList.getIsCustomProperty()==1){
                                        for (int j = 0; j < customProperties.size(); j++) {
                                            if (customProperties.get(j).getCustomPropertyFieldName().equals(response.getGenNoDetails().get(i).getMappingField())) {
                                                customProperties.remove(j);
                                                customProperties.add(j, null);
                                            }
                                        }
                                        while (customProperties.remove(null)) ;
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList.getFieldName());
                                        saveCustomProperty.setCustomPropertyValue(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                        customProperties.add(saveCustomProperty);
                                        updateMandatory(objectPropertiesList.getFieldName(), response.getGenNoDetails().get(i).getMappingFieldValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
        }

    }

    @Override
    public void getNumberingBlocksResponse(NumberingBlocksResponse response, int numbTemplateId) {
        System.out.println("CustomPropertyListOnly" + new Gson().toJson(customProperties));
        if (commonService30.showError(response.getErrorMsg(), OnlineDocumentAdd.this)) {
            // Any earlier block state is discarded, so a new template always starts from its first
            // block.
            numberingTemplateId = numbTemplateId;
            numberingBlocks = new ArrayList<>();
            blockIndex = 0;
            for (NumberingBlock block : response.getNumberingBlocks()) {
                if (block.getBlockType().equals(getString(R.string.wrench)) && (TextUtils.isEmpty(block.getDefaultValue()))) {
                    // Only add if the block is not already filled
                    numberingBlocks.add(block);
                }
            }
            // blockLoadFlag chooses between updating existing blocks and running the full
            // numbering flow for this template.
            if (blockLoadFlag) {
                blockUpdate(response, numbTemplateId);
            } else {
                numberingMethod(response, numbTemplateId);
            }
        }
    }

    @Override
    public void getObjectPropertyMappingResponse(DataResponse dataResponse) {
        progressDialog21.dismiss();
        // Only the first process detail is examined, so the response must contain at least one.
        if (!dataResponse.getProcessDetails().get(0).getErrorDetails().isEmpty())
            commonService30.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
        else {
            List<ObjectPropertyMappingModel> list = new ArrayList<>();
            if (dataResponse.getDataList().getOBJECT_PROPERTY_MAPPING_CRITERIA() != null && !dataResponse.getDataList().getOBJECT_PROPERTY_MAPPING_CRITERIA().isEmpty()) {
                ObjectPropertyMappingModel model = new ObjectPropertyMappingModel();
                list = (List<ObjectPropertyMappingModel>) commonService30.parseNucluesData(dataResponse.getDataList().getOBJECT_PROPERTY_MAPPING_CRITERIA(), model);
                // A null parse result is treated the same as no mapping criteria.
                if (list == null)
                    list = new ArrayList<>();
            }
            // When mappings exist, lifecycle statuses are cleared before the project change
            // proceeds. With no mappings the project change is cancelled.
            if (!list.isEmpty()) {
                lifeCycleStatusList.clear();

                projectChangeOperation();
            } else
                projectChangeCancelOperation();
        }
    }
    @Override
    public void getObjectPropertyMappingResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
            // A failed mapping lookup also cancels the project change.
            projectChangeCancelOperation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getOriginResponse(OriginTypeResponse originTypeResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(originTypeResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // A null list and an empty list both only show the same toast, and no dialog
                // opens.
                if (originTypeResponse.getOriginTypeLists() == null) {
                    commonService30.showToast(getString(R.string.Str_Origin_Type_Not_Available), OnlineDocumentAdd.this);
                } else if (originTypeResponse.getOriginTypeLists().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_Origin_Type_Not_Available), OnlineDocumentAdd.this);
                } else {
                    final OriginDialog originDialog = new OriginDialog(OnlineDocumentAdd.this, getString(R.string.Str_Origin_Type), originTypeResponse.getOriginTypeLists(), originTypeList);
                    originDialog.show();
                    originDialog.setOriginDialogListener(new OriginDialogListener() {
                        @Override
                        public void getOriginDialogListener(List<OriginTypeList> originTypeList1) {
                            // Only the first selected origin is used, so originTypeList holds at
                            // most one entry afterwards.
                            activeEditText.setText(originTypeList1.get(0).getOriginDescription());
                            originTypeList.clear();
                            originTypeList.add(originTypeList1.get(0));
                            ObjectPropertiesList objProp = (ObjectPropertiesList) activeEditText.getTag();
                            updateMandatory(objProp.getFieldName(), originTypeList1.get(0).getOriginDescription());
                            // Choosing an origin empties disciplineList. It also blanks every
                            // DOC_ORIGIN field and refreshes its mandatory state with an empty
                            // value.
                            disciplineList.clear();
                            for (EditText editText : editTextList2) {
                                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                                if (objectPropertiesList.getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                                    editText.setText("");
                                    updateMandatory(objectPropertiesList.getFieldName(), "");
                                }
                            }

                        }
                    });
                }


            }
        } catch (Exception e) {
        }
    }
    @Override
    public void getOriginResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }

    }
    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String errorMsg) {

        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }
    }
    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse baseResponse) {

        try {

            // A non-null but empty error list does nothing: no dialog, no request, and the
            // progress dialog is left as it is.
            if (baseResponse.getErrorMsg() != null) {
                if (baseResponse.getErrorMsg().size() > 0) {
                    String errorHtml = "";
                    for (int i = 0; i < baseResponse.getErrorMsg().size(); i++) {
                        // Messages are joined with no separator into one HTML string.
                        errorHtml = errorHtml + baseResponse.getErrorMsg().get(i);
                    }


                    CustomHtmlDialog alertDialog = new CustomHtmlDialog(this, errorHtml);
                    // The dialog cannot be cancelled by back or an outside touch. Flow continues
                    // only through noOpPermissionGranted when it is closed.
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    alertDialog.setCustomHtmlDialogListener(() -> {
                        noOpPermissionGranted();
                    });
                    progressDialog21.dismiss();
                }
            } else if (!commonService30.checkConnection()) {
                commonService30.showToast(getString(R.string.Str_Show_Toast_Error), this);
            } else {
                progressDialog21.show();

                DocumentDetailsTab2Presenter presenter = new DocumentDetailsTab2Presenter(this);
                presenter.getGeneologySetting(objectId, new ArrayList<>());
            }
        } catch (Exception e) {
        }


    }
    @Override
    public void getPersonalFolderDetails(NucleusGetPersonalFolderStructureResponse personalFolderDetails) {
        progressDialog21.dismiss();
        // Only the first error message is shown.
        if (personalFolderDetails.getProcessDetails().get(0).getErrorDetails() != null && personalFolderDetails.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            new CommonDialog(OnlineDocumentAdd.this, personalFolderDetails.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg()).show();
        } else {
            NucleusPersonalFolderLovFilerDetails model = new NucleusPersonalFolderLovFilerDetails();
            // If no custom LOV details are returned, lovFilterDetails keeps its previous value.
            if (personalFolderDetails.getDataList().getPERSONAL_FOLDER_CUSTOMLOV_DETAILS() != null) {
                lovFilterDetails = commonService30.parseNucluesData(personalFolderDetails.getDataList().getPERSONAL_FOLDER_CUSTOMLOV_DETAILS(), model);
            }
        }
    }
    @Override
    public void getPersonalFolderDetailsError(String errorMsg) {
        progressDialog21.dismiss();
    }

    @Override
    public void getPersonalFolderObjectLinkError(String errorMsg) {
        try {
            progressDialog21.dismiss();
            // Records the linking step as the last call, so a retry knows where to resume. The
            // step is marked failed.
            apiCallLinked  = "persionalFolder";
            updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            if (isRetryEnabled) {
                // The no-internet alert is shown only when retry is enabled.
                commonService30.showAlert(getString(R.string.str_internet_not), OnlineDocumentAdd.this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getPersonalFolderObjectLinkResponse(NucleusPersonalFolderObjectLinkResponse
                                                            personalFolderObjectLinkResponse) {
        try {
            progressDialog21.dismiss();
            apiCallLinked = "persionalFolder";
            // With null or empty process details nothing further happens: no status update and no
            // navigation.
            if (personalFolderObjectLinkResponse.getProcessDetails() != null && personalFolderObjectLinkResponse.getProcessDetails().size() > 0) {
                if (personalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails() != null &&
                        personalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                    CommonDialog alertDialog = new CommonDialog(OnlineDocumentAdd.this, personalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg());
                    alertDialog.show();
                    alertDialog.setCommonDilaogListener(() -> onPersonalFolderLinked());
                    progressDialog21.dismiss();
                    // Returning here keeps a failed link from going on to workflow or navigation.
                    return;
                }
                // On retry, the workflow step is re-run only if it is listed as failed.
                // apiCallForWorflow picks assign or prevalidation; otherwise the screen goes back.
                if (isOperationFromRetry) {
                    for (int i = 0; i < documentStatusChangeList.size(); i++) {
                        if (documentStatusChangeList.get(i).getStatusHeading().equals(getString(R.string.Str_Assign_And_Start_Workflow)) && documentStatusChangeList.get(i).getStatus() == EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                            if (apiCallForWorflow.equalsIgnoreCase("AssignWorkflow")) {
                                startAssignWorkflowOperation();
                            } else {
                                prevalidateApiCall(0);
                            }


                            return;
                        }
                    }
                    moveToPreviousPage();

                } else {

                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                    // Stored location values are removed once the document is linked successfully.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("LocationGranted");
                    preferencesEditor.remove("Lattitude");
                    preferencesEditor.remove("Longitude");
                    preferencesEditor.remove("Altitude");
                    preferencesEditor.remove("Address");
                    preferencesEditor.apply();
                    // Workflow assignment starts only for a team id above 1, with the
                    // start-workflow box checked and forcevalidation off. Team ids 0 and 1 fall
                    // through to the normal finish.
                    if (WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && !forcevalidation) {
                        List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
                        PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
                        // Uses the id of the first added document in the add response.
                        preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        preValidatedWorkflowOperationObjectInfo.setStageId(onloadStageID);
                        preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(WorkflowIDSendForAssign);
                        preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);
                        WorkflowPresenter presenter = new WorkflowPresenter(this);
                        int objectType = EnumeratorValues.ObjectType.DOCUMENT.getObjectType();

                        presenter.getWorkflowRoutingMessagesPre(0, objectType, preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations(), null);
                        progressDialog21.show();
                    } else {
                        if (!suppressSuccessToast) {
                            commonService30.showToast(getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);
                        }
                        progressDialog21.dismiss();
                        // On every source page, a required checkout takes precedence over the
                        // workflow UI, which takes precedence over leaving the page.
                        if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                // prevalidateApiCall gets 1 here, while the retry path passes 0.
                                prevalidateApiCall(1);
                            } else {
                                Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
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
                                // Folder values default to -1 and null when none are stored, and
                                // are passed on unchanged.
                                int Folder_Number = preferences.getInt("Folder_Number", -1);
                                int Folder_Criteria_id = preferences.getInt("Folder_Criteria_id", -1);
                                String Folder_Name = preferences.getString("Folder_Name", null);
                                Intent intent = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                intent.putExtra("Folder_Name", Folder_Name);
                                intent.putExtra("Folder_Number", Folder_Number);
                                intent.putExtra("Folder_Criteria_id", Folder_Criteria_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                        // forcevalidation is reset only on this path, not when assignment starts
                        // above.
                        forcevalidation = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception still dismisses the progress dialog, and the screen stays where it is.
            progressDialog21.dismiss();
        }
    }


    @Override
    public void getPreValidateResponse(PreValidatedWorkflowOperationResponse preValidatedResponse) {

        try {
            // The operation is marked as in progress before the workflow is sent. The error
            // callback below marks the same operation as failed.
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());

            this.preValidatedResponse = preValidatedResponse;
            // The list is reused and refilled, so earlier pre-validation results never mix with
            // this response.
            if (this.preValidatedDocumentDetails == null) {
                this.preValidatedDocumentDetails = new ArrayList<>();
            } else {
                this.preValidatedDocumentDetails.clear();
            }
            for (int i = 0; i < preValidatedResponse.getPreValidatedWorkflowOperationObjectInfo().size(); i++) {
                preValidatedDocumentDetails.add(preValidatedResponse.getPreValidatedWorkflowOperationObjectInfo().get(i));
            }
            // Zero means there is no document id yet. Otherwise every pending stage is stamped
            // with it before the workflow is sent.
            if (DocIDForWorkflow != 0) {
                for (WorkflowStages workflowStages : pendingItemList)
                    workflowStages.setDocumentId(DocIDForWorkflow);
            }
            WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
            workflowPresenter.sendDocumentWorkflow(workflowObjectDetails,
                    pendingItemList, typeList,
                    workflowAttachmentList, preValidatedDocumentDetails, 2,
                    0, -1, 0);

            // Shown after the send call. If that call throws, the catch skips this line.
            progressDialog21.show();
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getPreValidateResponse: ").append(e.getMessage());

        }
    }

    @Override
    public void getPreValidateResponseError(String throwable) {
        try {
            progressDialog21.dismiss();
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // The alert appears only when retry is enabled. Otherwise the failure is only recorded
            // as the operation status.
            if (isRetryEnabled) {
                commonService30.showAlert(getString(R.string.str_internet_not), this);
            }
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getPreValidateResponseError: ").append(e.getMessage());

        }

    }

    @Override
    public void getRevisionDetails(RevisionSeriesDetailsResponse response) {
        try {
            // Each request gets a fresh presenter that carries the current checkBoxState as text.
            // A null state becomes "null".
            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), response.getRevisionSeriesId(), "");

            progressDialog21.show();
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetails: ").append(e.getMessage());

        }
    }

    @Override
    public void getRevisionDetailsError(String errorMessage) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetailsError: ").append(e.getMessage());

        }

    }

    @Override
    public void getRevisionDetailsOld(Integer revisionSeriesId) {
        try {
            // Same lookup as getRevisionDetails, but the series id is passed in directly rather
            // than read from a response.
            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), revisionSeriesId, "");

            progressDialog21.show();
        } catch (Exception e) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetailsOld: ").append(e.getMessage());

        }
    }

    @Override
    public void getRevisionDetailsResponse(DataResponse response, boolean internalRevision) {
        try {
            // A null response or a null process-detail list ends here. The progress dialog is not
            // dismissed and the fallback is not called.
            if (response != null) {
                if (response.getProcessDetails() != null) {
                    // Only the first process detail is checked. Any error there drops to the
                    // previous-revision fallback.
                    if (response.getProcessDetails().get(0).getErrorDetails().size() == 0) {
                        propertyList.clear();
                        RevisionDataCustom revisionProperties = new RevisionDataCustom();
                        // Rows are parsed into RevisionDataCustom, and only the first row is used
                        // below. The clear() above empties the old list object before this
                        // reference is replaced.
                        propertyList = commonService30.parseNucluesData(response.getDataList().getREVISION_DTL(),
                                revisionProperties);
                        if (propertyList.size() > 0) {

                            // A null or zero series id goes to handleRevisionSeries below. The
                            // label passed there depends on whether a life cycle status reuses the
                            // existing series.
                            if (propertyList.get(0).getREV_SERIES_ID() != null && propertyList.get(0).getREV_SERIES_ID() != 0) {


                                // the fallback for the internal revision list is applied at most once per response
                                boolean isExtern = true;
                                for (EditText editText : editTextList2) {
                                    // Every EditText in editTextList2 must carry an
                                    // ObjectPropertiesList tag with a non-null field name. A
                                    // missing one throws, the remaining fields are skipped, and
                                    // the catch only prints the stack trace.
                                    ObjectPropertiesList data = (ObjectPropertiesList) editText.getTag();
                                    if (!internalRevision) {
                                        if (data.getFieldName().equals("INT_REV_NO")) {
                                            // The right-hand clause is only reached when the ids
                                            // already match, so this branch in effect needs a
                                            // matching series id and a non-empty default value.
                                            // Any other case overwrites the field from the
                                            // response.
                                            if (propertyList.get(0).getREV_SERIES_ID() == data.getDefaultValueInternalId() &&
                                                    (!data.getDefaultValue().equals("") || propertyList.get(0).getREV_SERIES_ID() != data.getDefaultValueInternalId())) {

                                                // A default that differs from the returned revision
                                                // number means the field keeps its own value. The
                                                // series id is then queued in int_rev_id for a
                                                // follow-up lookup after the loop. A matching
                                                // default only records the series id.
                                                if (!data.getDefaultValue().equals(propertyList.get(0).getEXTERNAL_REV_NO())) {
                                                    int_rev_id = propertyList.get(0).getREV_SERIES_ID();
                                                } else {
                                                    internalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                                }
                                            } else {
                                                editText.setText("" + propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionDetailsUpdation(data.getFieldName(), "" + propertyList.get(0).getEXTERNAL_REV_NO(), String.valueOf(propertyList.get(0).getINTERNAL_REV_NO()), propertyList.get(0).getREV_SERIES_ID());
                                                internalRevisionList.clear();
                                                RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                                revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                                internalRevisionList.add(revisionSeriesDetailsListResponse);

                                                internalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                            }
                                            isExtern = false;
                                        }
                                        // Runs on the first field visited unless that field is
                                        // INT_REV_NO, so the internal list is rebuilt from the
                                        // first row even when the form has no INT_REV_NO field.
                                        if (isExtern) {
                                            internalRevisionList.clear();
                                            RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                            revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                            revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                            revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                            internalRevisionList.add(revisionSeriesDetailsListResponse);
                                            internalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                            isExtern = false;
                                        }
                                    }


                                    if (data.getFieldName().equals("REV_NO_VALUE")) {

                                        if (internalRevision) {
                                            // Same rule as for INT_REV_NO, applied to the external
                                            // revision field. Here a differing default queues the
                                            // series id in rev_id.
                                            if (propertyList.get(0).getREV_SERIES_ID() == data.getDefaultValueInternalId() &&
                                                    (!data.getDefaultValue().equals("") || propertyList.get(0).getREV_SERIES_ID() != data.getDefaultValueInternalId())) {

                                                if (!data.getDefaultValue().equals(propertyList.get(0).getEXTERNAL_REV_NO())) {
                                                    rev_id = propertyList.get(0).getREV_SERIES_ID();
                                                } else {
                                                    externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                                }
                                            } else {
                                                externalRevisionList2.clear();
                                                externalRevisionList.clear();
                                                RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                                revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                                revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                                externalRevisionList.add(revisionSeriesDetailsListResponse);
                                                // externalRevisionList2 always ends up holding the
                                                // same single entry as externalRevisionList.
                                                externalRevisionList2.addAll(externalRevisionList);
                                                editText.setText(propertyList.get(0).getEXTERNAL_REV_NO());
                                                revisionDetailsUpdation(data.getFieldName(), "" + propertyList.get(0).getEXTERNAL_REV_NO(), String.valueOf(propertyList.get(0).getINTERNAL_REV_NO()), propertyList.get(0).getREV_SERIES_ID());
                                                externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();

                                            }
                                        } else {
                                            // When the response is not for an internal revision,
                                            // the external field is refilled only while no life
                                            // cycle status is loaded.
                                            if (lifeCycleStatusList.size() == 0) {
                                                if (propertyList.get(0).getREV_SERIES_ID() == data.getDefaultValueInternalId() &&
                                                        (!data.getDefaultValue().equals("") || propertyList.get(0).getREV_SERIES_ID() != data.getDefaultValueInternalId())) {

                                                    if (!data.getDefaultValue().equals(propertyList.get(0).getEXTERNAL_REV_NO())) {
                                                        rev_id = propertyList.get(0).getREV_SERIES_ID();
                                                    } else {
                                                        externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();
                                                    }
                                                } else {
                                                    externalRevisionList2.clear();
                                                    externalRevisionList.clear();
                                                    RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse = new RevisionSeriesDetailsListResponse();
                                                    revisionSeriesDetailsListResponse.setExternalRevisionNumber(propertyList.get(0).getEXTERNAL_REV_NO());
                                                    revisionSeriesDetailsListResponse.setInternalRevisionNumber(propertyList.get(0).getINTERNAL_REV_NO());
                                                    revisionSeriesDetailsListResponse.setInternalRevisionNumberId(propertyList.get(0).getREV_SERIES_ID());

                                                    externalRevisionList.add(revisionSeriesDetailsListResponse);
                                                    externalRevisionList2.addAll(externalRevisionList);
                                                    editText.setText(propertyList.get(0).getEXTERNAL_REV_NO());
                                                    revisionDetailsUpdation(data.getFieldName(), "" + propertyList.get(0).getEXTERNAL_REV_NO(), String.valueOf(propertyList.get(0).getINTERNAL_REV_NO()), propertyList.get(0).getREV_SERIES_ID());
                                                    externalRevisionSeriesId = propertyList.get(0).getREV_SERIES_ID();

                                                }
                                            }
                                        }
                                    }
                                }
                                if (!internalRevision) {
                                    boolean isProjectObject;
                                    isProjectObject = projectId > 0;


                                    if (lifeCycleStatusList.size() > 0) {
                                        // A life cycle status that brings its own series (not
                                        // reusing the existing one, with a non-zero id) reloads
                                        // revision data by its LCS id instead of using the queued
                                        // int_rev_id. This path leaves rev_id and int_rev_id as
                                        // they are.
                                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0) {
                                            documentAddPresenter.getDocumentRevisionDataFromCreation(
                                                    objectId, 10,
                                                    projectId, null,
                                                    lifeCycleStatusList.get(0).getLCSId(),
                                                    "load Revision Data", true, isProjectObject);
                                        } else {
                                            if (int_rev_id != 0) {

                                                documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
                                                documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), int_rev_id, "");

                                                progressDialog21.show();
                                            }
                                            // Reset so a later response starts with nothing
                                            // queued.
                                            rev_id = 0;
                                            int_rev_id = 0;
                                        }
                                    } else {
                                        if (int_rev_id != 0) {

                                            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
                                            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), int_rev_id, "");

                                            progressDialog21.show();
                                        }
                                        rev_id = 0;
                                        int_rev_id = 0;

                                    }
                                } else {

                                    // When both ids name the same series, one lookup is enough.
                                    // Differing ids are fetched separately, each with a tag that
                                    // tells the two results apart.
                                    if (rev_id == int_rev_id) {
                                        if (rev_id != 0) {

                                            documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));
                                            documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), rev_id, "");

                                            progressDialog21.show();
                                        }
                                    } else {
                                        if (int_rev_id != 0) {
                                            progressDialog21.show();

                                            // This reuses the current presenter rather than
                                            // building a new one. The dialog is shown twice when
                                            // both ids are set.
                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), int_rev_id, "Internal_rv_number");
                                        }
                                        if (rev_id != 0) {
                                            progressDialog21.show();

                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), rev_id, "rv_number");
                                        }
                                    }
                                    // Cleared after dispatch whichever lookups were sent.
                                    rev_id = 0;
                                    int_rev_id = 0;
                                }

                            } else {
                                if (lifeCycleStatusList.size() > 0) {
                                    if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                                        handleRevisionSeries("Project Change");
                                    } else {
                                        handleRevisionSeries("Project Change and Life cycle available");
                                    }
                                } else {
                                    handleRevisionSeries("Project Change");
                                }
                            }


                        } else {
                            previsousRevisionInfoCall();
                        }
                    } else {
                        previsousRevisionInfoCall();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getRevisionDetailsResponseError(String errorMessage) {
        try {
            // Dismissed only when it is showing. Then the same previous-revision fallback runs as
            // for a response that carries errors.
            if (progressDialog21.isShowing()) {
                progressDialog21.dismiss();
            }
            previsousRevisionInfoCall();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getRevisionDetailsoldError(String errorMessage) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("getRevisionDetailsoldError: ").append(e.getMessage());

        }

    }

    List fieldList;
    int selectedIndex;

    // Fills the revision number fields from the loaded revision series, depending on what triggered the load.
    @Override
    public void getRevisionSeriesDetails(final RevisionSeriesDetailsList revisionSeriesDetailsList, String strRevSeriesID) {

        try {
            // The dialog is closed first, so it is gone whatever follows: an error message, an
            // exception caught below, or a new request that shows it again.
            progressDialog21.dismiss();

            // Fields are filled only when showError returns true for the response's error message.
            if (commonService30.showError(revisionSeriesDetailsList.getErrorMsg(), OnlineDocumentAdd.this)) {
                // Nothing is done here for the two picker change types or when
                // internalRevisionList already has an entry. The test ignores case, so the
                // lower-case spellings tested in the picker branch also skip this. Otherwise
                // internalRevisionList is seeded with the first loaded entry. The picker branch is
                // the one that answers a null or empty collection with a toast.
                if((changeType.equalsIgnoreCase("Internal Revision Number") || changeType.equalsIgnoreCase("External Revision Number")) || internalRevisionList.size() != 0){
                }else{
                    internalRevisionList.clear();
                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                }
                if (changeType.equalsIgnoreCase("UI Loading")) {
                    // Every tagged field is visited, but only INT_REV_NO and REV_NO_VALUE are
                    // changed. With a null or empty collection this branch fills nothing.
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editTextList2.get(i).getTag();
                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {

                                // The second half of the OR cannot hold once the first test has
                                // required the ids to match. The condition therefore means "the
                                // field's default id equals the loaded series id and its default
                                // value is not empty". Only then is the default value looked up;
                                // otherwise the first loaded entry is shown.
                                if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                    boolean foundIntRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        // Matching uses exact, case-sensitive equality with the
                                        // entry's external number, and the first match wins. The
                                        // INT_REV_NO field shows the entry's external number as
                                        // its text.
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber() + "");
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundIntRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundIntRevNo == false) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        // Only the fallback path calls updateMandatory. When the
                                        // default value matched, updateMandatory is not called.
                                        // Here it receives the entry's internal number, while the
                                        // field text is the external number.
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");
                                    }
                                } else {
                                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                    internalRevisionList.clear();
                                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                }
                            }

                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                boolean foundRVNo = false;
                                // The life cycle's series governs REV_NO_VALUE only when the first
                                // life-cycle status names a nonzero series and
                                // UseExistingRevisionSeries is 0. Only element 0 of
                                // lifeCycleStatusList is consulted.
                                if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                    // If the life cycle's series is the one the field's default
                                    // belongs to, the default value is looked up in the loaded
                                    // entries. Otherwise the life cycle's series is requested
                                    // through a new presenter, and the field keeps its current
                                    // text for now.
                                    if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                // externalRevisionList2 keeps the whole loaded
                                                // series so the picker can later tell whether the
                                                // text in REV_NO_VALUE comes from it.
                                                // externalRevisionList keeps only the shown entry.
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRVNo = true;
                                                break;
                                            } else {
                                                // The flag is reset on every miss, but the loop
                                                // breaks on the first hit. After the loop it is
                                                // therefore true exactly when some entry matched.
                                                foundRVNo = false;
                                            }
                                        }
                                        // When no loaded entry carries the default value,
                                        // REV_NO_VALUE is not filled from this response.
                                        // getNewRevisionSeriesRvAndIntRv is called for the life
                                        // cycle's series with "rv_number", and the progress dialog
                                        // is shown before the call.
                                        if (foundRVNo == false) {
                                            progressDialog21.show();
                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "rv_number");
                                        }
                                    } else {
                                        // This replaces documentAddPresenter, so later calls in
                                        // this activity go through the new instance.
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                        progressDialog21.show();
                                    }
                                } else if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                    boolean foundRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundRevNo == false) {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    }
                                } else {
                                    // The field's default does not belong to the loaded series, so
                                    // the first entry is shown and reported to updateMandatory.
                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    externalRevisionList2.clear();
                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                    editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    externalRevisionList.clear();
                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                }
                            }
                            // This runs once per field, after both field checks. By the end
                            // internalRevisionList holds at least the first loaded entry, even
                            // when no INT_REV_NO field exists. clear() on an empty list changes
                            // nothing.
                            if (internalRevisionList.size() == 0) {
                                internalRevisionList.clear();
                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                            }
                        }

                    }

                } else if (changeType.equalsIgnoreCase("Project Change")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        // These flags sit outside the field loop and are shared by all fields of
                        // this response. Each lookup loop overwrites them on its first pass, and
                        // the collection is never empty inside this block.
                        boolean foundRVNo = false, foundRevNo = false;
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editTextList2.get(i).getTag();
                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                // The first Project Change response leaves INT_REV_NO unchanged.
                                // Every later Project Change response refills it.
                                if (!isFirstLoad) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                        boolean foundIntRevNo = false;
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundIntRevNo = true;
                                                break;
                                            }
                                        }
                                        if (foundIntRevNo == false) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                        }
                                    } else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                    }

                                }
                            }
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {

                                if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                    if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRVNo = true;
                                                break;
                                            } else {
                                                foundRVNo = false;
                                            }
                                        }
                                        if (foundRVNo == false) {
                                            progressDialog21.show();
                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "rv_number");
                                        }
                                    } else {
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                        progressDialog21.show();
                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                        }

                                    } else {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                    }
                                }
                            }
                        }
                    }
                    // This is cleared whether or not the response held entries, so only the first
                    // Project Change response skips INT_REV_NO.
                    isFirstLoad = false;
                } else if (changeType.equalsIgnoreCase("Project Clear")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        boolean foundRVNo = false, foundRevNo = false;
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editTextList2.get(i).getTag();
                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {

                                if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                    boolean foundIntRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundIntRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundIntRevNo == false) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                    }
                                } else {
                                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    internalRevisionList.clear();
                                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                }

                            }
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                // Project Clear uses a different REV_NO_VALUE rule. With
                                // UseExistingRevisionSeries equal to 1, the first loaded entry is
                                // always taken and the default value is ignored. Otherwise the
                                // life cycle's series is compared with the default id, without the
                                // nonzero test used under UI Loading and Project Change. With no
                                // life-cycle status, the loaded series decides.
                                if (lifeCycleStatusList.size() > 0) {
                                    if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                                        foundRevNo = false;
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    } else {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                    foundRVNo = true;
                                                    break;
                                                } else {
                                                    foundRVNo = false;
                                                }
                                            }
                                            if (foundRVNo == false) {
                                                progressDialog21.show();
                                                documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "rv_number");
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();
                                        }

                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                        }

                                    } else {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                    }
                                }
                            }
                        }

                    }

                    if (lifeCycleStatusList.size() > 0) {
                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {

                        }
                    }
                } else if (changeType.equalsIgnoreCase("Project Change and Life cycle available")) {
                    // This follows the Project Clear rules for both fields. INT_REV_NO is filled
                    // on every response, with no isFirstLoad check, and isFirstLoad is left as it
                    // is.
                    boolean foundRevNo = false, foundRVNo = false;
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editTextList2.get(i).getTag();

                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                    boolean foundIntRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundIntRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundIntRevNo == false) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        // For INT_REV_NO this change type passes the entry's
                                        // external number to updateMandatory, where UI Loading,
                                        // Project Change and Project Clear pass the internal
                                        // number.
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");

                                    }
                                } else {
                                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    internalRevisionList.clear();
                                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                }

                            }
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                if (lifeCycleStatusList.size() > 0) {
                                    if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                                        foundRevNo = false;
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    } else {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                    foundRVNo = true;
                                                    break;
                                                } else {
                                                    foundRVNo = false;
                                                }
                                            }
                                            if (foundRVNo == false) {
                                                progressDialog21.show();
                                                documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "rv_number");
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();
                                        }

                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                        }

                                    } else {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                    }
                                }
                            }
                        }
                    }
                } else if (changeType.equalsIgnoreCase("Life cycle")) {
                    // Only REV_NO_VALUE is touched here. When the default value has no match, the
                    // field falls back to the first entry instead of calling
                    // getNewRevisionSeriesRvAndIntRv as the other branches do.
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        boolean foundRevNo = false, foundRVNo = false;
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editTextList2.get(i).getTag();
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                // This is the same life-cycle test as under UI Loading. Here a
                                // match or a fallback only sets the field text.
                                if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                    if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                foundRVNo = true;
                                                break;
                                            } else {
                                                foundRVNo = false;
                                            }
                                        }
                                        if (foundRVNo == false) {
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        }
                                    } else {
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                        progressDialog21.show();
                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        }

                                    } else {
                                        editTextList2.get(i).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    }
                                }
                            }
                        }
                        // In the Life cycle branch the series id and both lists are set once,
                        // here, from the loaded response. externalRevisionList gets the first
                        // entry even when the field was set to a later matching entry. This also
                        // happens when the loop sent a getRevisionSeriesUpdate request instead of
                        // filling the field.
                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                        externalRevisionList2.clear();
                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                        externalRevisionList.clear();
                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                    isFirstLoad = false;
                } else {
                    // Picker branch. activeEditText is the field that started the load. Its tag
                    // supplies the dialog title and the field name passed to updateMandatory. A
                    // null or empty collection ends in a toast, and no dialog opens.
                    final ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() == null) {
                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                    } else {
                        if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() == 0) {
                            if (changeType.equalsIgnoreCase("Internal revision number")) {
                                commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                            }
                            if (changeType.equalsIgnoreCase("External revision number")) {
                                commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                            }
                        } else {
                            RevisionDialog revisionDialog = null;

                            if (changeType.equalsIgnoreCase("Internal revision number")) {
                                // The entry currently in internalRevisionList is handed to the
                                // dialog as its selection.
                                revisionDialog = new RevisionDialog(OnlineDocumentAdd.this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), internalRevisionList, "External");
                            }
                            if (changeType.equalsIgnoreCase("External revision number")) {
                                String currentRevNo = "";
                                boolean isAlreadySelected = false;
                                // The text of the REV_NO_VALUE field is read; if several such
                                // fields exist, the last one wins. An empty text matches only an
                                // entry whose external number is empty.
                                for (int i = 0; i < editTextList2.size(); i++) {
                                    ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) editTextList2.get(i).getTag();
                                    if (objectPropertiesList1.getFieldName().equals("REV_NO_VALUE")) {
                                        currentRevNo = editTextList2.get(i).getText().toString();
                                    }
                                }
                                // The loop keeps going after a hit. Only whether any entry of the
                                // previously loaded series matches matters.
                                for (int k = 0; k < externalRevisionList2.size(); k++) {
                                    if (externalRevisionList2.get(k).getExternalRevisionNumber().equals(currentRevNo)) {
                                        isAlreadySelected = true;
                                    }
                                }
                                // When the field's text does not come from the previously loaded
                                // series, the old selection is dropped and the dialog opens with
                                // nothing chosen. Otherwise the entry already in
                                // externalRevisionList is passed as the selection.
                                if (!isAlreadySelected)
                                    externalRevisionList.clear();
                                revisionDialog = new RevisionDialog(OnlineDocumentAdd.this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), externalRevisionList, "External");
                            }
                            revisionDialog.show();
                            revisionDialog.setRevisionDialogListener(new RevisionDialogListener() {
                                // This runs after getRevisionSeriesDetails has returned, so the
                                // try/catch there does not cover it. Only the first selected entry
                                // is used, and the list must hold at least one.
                                // revisionSeriesDetailsList is the response captured when the
                                // dialog was opened.
                                @Override
                                public void getRevisionData(List<RevisionSeriesDetailsListResponse> selectRevisionSeriesList) {

                                    // changeType is read when the user picks, not when the dialog
                                    // was built. If changeType changes while the dialog is open,
                                    // the pick goes to the other field's branch, or to neither and
                                    // is dropped.
                                    if (changeType.equalsIgnoreCase("Internal revision number")) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        activeEditText.setText(selectRevisionSeriesList.get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        // The single picked entry replaces the list.
                                        // updateMandatory gets the entry's internal number while
                                        // the field shows its external number.
                                        internalRevisionList.add(selectRevisionSeriesList.get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), selectRevisionSeriesList.get(0).getInternalRevisionNumber() + "");
                                    }
                                    if (changeType.equalsIgnoreCase("External revision number")) {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        // The whole loaded series is stored with the pick. The
                                        // next External revision number picker then sees the
                                        // field's text as belonging to it and keeps the selection.
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        activeEditText.setText(selectRevisionSeriesList.get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(selectRevisionSeriesList.get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), selectRevisionSeriesList.get(0).getExternalRevisionNumber());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures while filling the revision fields are ignored.
        }
    }

    @Override
    public void getRevisionSeriesDetailsError(String errorMsg) {
        // Only the progress dialog is closed. errorMsg is neither shown nor stored, and no field
        // or list changes.
        try {
            progressDialog21.dismiss();

        } catch (Exception e) {
            // Failures while closing the progress dialog are ignored.
        }
    }

    Integer selectedId;

    // Fills the revision number fields of the form from the revision series returned by the server.
    @Override
    public void getRevisionSeriesDetailsRvInternal(RevisionSeriesDetailsList revisionSeriesDetailsList, String key) {
        // The update depends on changeType, which picks the mode, and on key, which picks the
        // internal or external number field. UI-driven modes fill the fields from the response.
        // Any other changeType opens the picker for activeEditText.
        try {


            // Dismissed before anything else, so the progress dialog closes on the error path and
            // when the catch ends the call.
            progressDialog21.dismiss();

            // Everything below runs only when showError returns true. Otherwise no field or list
            // is changed.
            if (commonService30.showError(revisionSeriesDetailsList.getErrorMsg(), OnlineDocumentAdd.this)) {
                RevisionDialog revisionDialog = null;

                // Applies to every mode except the two picker types; equalsIgnoreCase makes
                // "Internal revision number" below match this spelling. An internal selection is
                // seeded with entry 0 only when none is held yet, so the internal picker always
                // has a preselection after a load.
                if (!changeType.equalsIgnoreCase("Internal Revision Number")
                        && !changeType.equalsIgnoreCase("External Revision Number")) {
                    if (internalRevisionList.size() == 0) {
                        internalRevisionList.clear();
                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                        // This reads entry 0 before the null and size checks further down. A null
                        // or empty collection throws here, and the catch ends the call with no
                        // field changed.
                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                }

                if (changeType.equalsIgnoreCase("UI Loading")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (EditText editText : editTextList2) {
                            // Each field's tag must be an ObjectPropertiesList, or this cast
                            // throws and the catch ends the call.
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            // "Internal_rv_number" fills only the INT_REV_NO field and the
                            // internal series id and selection; other fields are skipped.
                            if (key.equals("Internal_rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                    // Because the first test already requires equal ids, the part
                                    // in brackets reduces to a non-empty default value. An empty
                                    // default always takes the else branch and gets entry 0 of the
                                    // response.
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                        // Looks for the entry whose external number equals the
                                        // field's default. On a match the field and state take
                                        // that entry and updateMandatory is not called. With no
                                        // match, the last pass falls back to entry 0 and does call
                                        // it. Example: default "B" in ["A","B","C"] matches at
                                        // a=1; default "Z" shows "A" at a=2. With a single entry,
                                        // a=0 is both first and last pass.
                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber() + "");
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                // The field shows the external number, while
                                                // updateMandatory receives the internal number as
                                                // text. String concatenation turns a null value into
                                                // "null".
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);
                                            }
                                        }
                                    } else {
                                        // The default comes from another series or is empty, so
                                        // entry 0 of this series is shown and passed on.
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }

                            }

                            // "rv_number" fills the REV_NO_VALUE field and the external state: its
                            // series id, the full entry list in externalRevisionList2 and the
                            // chosen entry in externalRevisionList.
                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                    // A lifecycle status with its own series (id not 0) that does
                                    // not reuse the existing series (flag 0) takes priority. The
                                    // response is matched only when the field's default already
                                    // belongs to that series; otherwise that series is requested
                                    // instead.
                                    if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    // externalRevisionList2 keeps every entry of the
                                                    // loaded series. The picker check below uses it to
                                                    // tell whether the field text still belongs to that
                                                    // series.
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }
                                        } else {
                                            // Replaces the presenter each time and shows the
                                            // progress dialog again until it is dismissed. A null
                                            // checkBoxState is passed as the text "null". The
                                            // request is made once for each REV_NO_VALUE field
                                            // handled here.
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {

                                        // With no overriding lifecycle series, the default is
                                        // looked up only when the response belongs to the field's
                                        // own series.
                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {

                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {

                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }

                                        }
                                    } else {
                                        // The response is a different series from the field's
                                        // default, so entry 0 is shown and marked.
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }


                                }


                            }


                            // Runs once for each field in the loop. It only has an effect when
                            // nothing set an internal selection, for example when key is
                            // "rv_number".
                            if (internalRevisionList.size() == 0) {
                                internalRevisionList.clear();
                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                            }


                        }

                    }

                } else if (changeType.equalsIgnoreCase("Project Change")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            if (key.equals("Internal_rv_number")) {
                                // In this mode the internal number field is left untouched on the
                                // first load only. isFirstLoad is cleared after the whole branch,
                                // so later Project Change replies fill it.
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO") && !isFirstLoad) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {

                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));

                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }
                                        }
                                    }else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }
                            }


                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                    if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {

                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }

                                    } else {
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }
                                        }else{
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }
                                    }

                                }


                            }


                        }
                    }

                    // Cleared even when the response collection was null or empty, so a failed
                    // first load still ends the skip.
                    isFirstLoad = false;
                } else if (changeType.equalsIgnoreCase("Project Clear")) {
                    if(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size()>0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            if (key.equals("Internal_rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {

                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));

                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }
                                        }
                                    }else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }
                            }


                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                    // In this mode any flag other than 1 goes on to the lifecycle
                                    // series check, including a series id of 0. Only flag 1 takes
                                    // entry 0 of the response directly.
                                    if (lifeCycleStatusList.size() > 0) {
                                        // Reusing the existing series means the response already
                                        // holds the series to show, so entry 0 is taken without
                                        // matching the default.
                                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {

                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);

                                        } else if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }

                                            }
                                        } else {
                                            // Same request as the UI Loading branch, for the
                                            // lifecycle's own series.
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else {
                                        // With no lifecycle status, the response is matched
                                        // against the default only when it is the field's own
                                        // series; otherwise entry 0 is shown.
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }

                                        }else{
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }

                                    }


                                }

                            }


                        }
                    }
                    if(lifeCycleStatusList.size() > 0) {
                        lifeCycleStatusList.get(0).getUseExistingRevisionSeries();
                    }


                } else if (changeType.equalsIgnoreCase("Project Change and Life cycle available")) {
                    if(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size()>0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            if (key.equals("Internal_rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {

                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));

                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                // Unlike the other modes, this branch passes the
                                                // external number to updateMandatory for the
                                                // internal field.
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }
                                        }
                                    }else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }
                            }


                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {

                                    // Same rules as the Project Clear branch.
                                    if (lifeCycleStatusList.size() > 0) {
                                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);

                                        } else if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);

                                                }
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else {
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }

                                        }else{
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }
                                    }


                                }


                            }


                        }
                    }

                } else if (changeType.equalsIgnoreCase("Life cycle")) {
                    if(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size()>0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();



                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                    // Same rules as the UI Loading branch, except that each field
                                    // only gets its text here. The series state is set after the
                                    // loop.
                                    if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());

                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }

                                        } else {
                                            // Same request as the UI Loading branch.
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else {
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());

                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }

                                            }

                                        }else{

                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }
                                    }


                                }

                            }

                        }
                        // In this mode the loop above only sets text. The series id and both lists
                        // are set once here, from the whole response, and externalRevisionList
                        // always gets entry 0, even when a field matched a later entry.
                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                        externalRevisionList2.clear();
                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                        externalRevisionList.clear();
                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                    // Also cleared here, so a Project Change after a lifecycle load fills the
                    // internal field.
                    isFirstLoad=false;
                } else {
                    // The tapped field must already be in activeEditText. Its tag is read before
                    // the response is checked.
                    ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
                    // A null or empty collection only shows a toast for the matching picker type.
                    // The dialog is not opened and no state changes.
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() == null) {

                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);

                        }
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                    } else if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() == 0) {

                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);

                        }
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                    } else {

                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            // The current internal selection is passed in as the dialog's
                            // preselection.
                            revisionDialog = new RevisionDialog(this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), internalRevisionList, "External");
                        }
                        String externalrv = "";
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            // If several fields are named REV_NO_VALUE, the last one's text wins.
                            for (int a = 0; a < editTextList2.size(); a++)
                                if (((ObjectPropertiesList) editTextList2.get(a).getTag()).getFieldName().equals("REV_NO_VALUE"))
                                    externalrv = editTextList2.get(a).getText().toString();

                            // Before opening the external picker, checks that the REV_NO_VALUE
                            // text is still one of the entries last loaded. If it is not, the
                            // preselection is emptied so the dialog opens with nothing ticked.
                            // Example: field "C" with loaded ["A","B"] leaves check false and
                            // clears the list.
                            boolean check = false;
                            for (int s = 0; s < externalRevisionList2.size(); s++) {
                                if (externalRevisionList2.get(s).getExternalRevisionNumber().equals(externalrv))
                                    check = true;
                            }
                            if (!check) {
                                externalRevisionList.clear();
                            }

                            // externalRevisionList is passed as the preselection. It is empty if
                            // the check above found the field text outside the loaded series.
                            revisionDialog = new RevisionDialog(this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), externalRevisionList, "External");

                        }
                        // revisionDialog is set only for the two picker change types. Any other
                        // changeType that reaches this point leaves it null, so show() throws and
                        // the catch ends the call.
                        revisionDialog.show();
                        // Captured by the listener so the choice is stored against the series the
                        // dialog was opened with.
                        RevisionSeriesDetailsList finalRevisionSeriesDetailsList = revisionSeriesDetailsList;
                        revisionDialog.setRevisionDialogListener(new RevisionDialogListener() {
                            @Override
                            public void getRevisionData(List<RevisionSeriesDetailsListResponse> object) {
                                if (changeType.equalsIgnoreCase("Internal revision number")) {
                                    internalRevisionSeriesId = finalRevisionSeriesDetailsList.getRevisionSeriesID();
                                    activeEditText.setText(object.get(0).getExternalRevisionNumber());
                                    internalRevisionList.clear();
                                    internalRevisionList.add(object.get(0));
                                    String text = "" + object.get(0).getInternalRevisionNumber();
                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                }
                                if (changeType.equalsIgnoreCase("External revision number")) {
                                    externalRevisionSeriesId = finalRevisionSeriesDetailsList.getRevisionSeriesID();
                                    externalRevisionList2.clear();
                                    // The full list is refreshed from the series the user picked
                                    // from, so the next picker check matches the new text.
                                    externalRevisionList2.addAll(finalRevisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                    activeEditText.setText(object.get(0).getExternalRevisionNumber());
                                    externalRevisionList.clear();
                                    externalRevisionList.add(object.get(0));
                                    String text = object.get(0).getExternalRevisionNumber();
                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                }
                            }
                        });


                    }
                }
            }
        } catch (Exception ex) {
            // Any exception ends the update without a message to the user. Fields set before the
            // failure keep their values.
            String ex1 = "getRevisionSeriesDetails: " + ex.getMessage();
        }
    }

    List sheetSizeList1;
    List systemList1;
    String selectedDescription;


    @Override
    public void getRevisionSeriesUpdateForLcs(RevisionSeriesDetailsList revisionSeriesDetailsList) {
        try {
            progressDialog21.dismiss();
            // The body runs only when showError returns true. getSendDocumentResponse treats false
            // as a failed operation.
            if (commonService30.showError(revisionSeriesDetailsList.getErrorMsg(), this)) {
                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                for (EditText editText : editTextList2) {
                    ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                    // Only the REV_NO_VALUE field takes the first revision of the new series.
                    // externalRevisionList2 keeps the whole series, while externalRevisionList
                    // keeps just the selected entry.
                    if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                        externalRevisionList2.clear();
                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                        // With an empty series collection, get(0) throws after
                        // externalRevisionList2 has already been emptied. externalRevisionList
                        // keeps its previous entry.
                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                        externalRevisionList.clear();
                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                    }
                }

            }


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(searchObjectResponse.getErrorMsg(), this)) {
                List<List<SearchResultObjectInfo>> projectList = searchObjectResponse.getObjectSearchResults();
                if (projectList != null) {
                    // presentField is captured now. The listener reads activeEditText only when
                    // the selection is confirmed.
                    ObjectPropertiesList presentField = (ObjectPropertiesList) activeEditText.getTag();
                    ProjectSelectionDialog projectSelectionDialog = new ProjectSelectionDialog(OnlineDocumentAdd.this, projectList, projectSecurity, projectDetailsList, getString(R.string.Str_Project_Id), checkBoxState);
                    projectSelectionDialog.show();
                    projectSelectionDialog.setProjectSelectionDialogListener((selectedProjects, position) -> {
                        // The list is cleared and refilled in place because this same instance was
                        // handed to the dialog.
                        projectDetailsList.clear();
                        projectDetailsList.addAll(selectedProjects);
                        updateMandatory(presentField.getFieldName(), activeEditText.getText().toString());
                    });
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getSearchObjectResponseError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getSendDocumentResponse(DocumentOperationResponse documentOperationResponse) {
        boolean isFailed = false;
        try {
            if (commonService30.showError(documentOperationResponse.getErrorMsg(), this)) {
                apiCallForWorflow = "";
                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                commonService30.showToast(getString(R.string.Str_Document_Added_And_Sent_Successfully), OnlineDocumentAdd.this);
                // Navigation order: the source page comes first, then a required checkout, then
                // the workflow UI, then task linking. If none applies, the document list opens
                // again.
                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                    Intent newPage = new Intent(this, DocumentTree.class);
                    newPage.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    startActivity(newPage);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                    startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else if (checkoutRequired) {
                    showCheckoutAlert();
                } else if (showWorkflowUI == 1) {
                    prevalidateApiCall(1);
                } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    String status = "";
                    if (taskProperties != null) {
                        for (int i = 0; i < taskProperties.size(); i++) {
                            if (taskProperties.get(i).getFieldName().equalsIgnoreCase("STATUS")) {
                                status = taskProperties.get(i).getDisplayValue();
                            }
                        }
                    }
                    // status holds the display value of the last STATUS property, and it stays
                    // empty when none exists. For an issued task with link type Link, the user is
                    // sent home and no link call is made.
                    if (status.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {
                        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_Documet_Added_Task_Released));
                        commonDialog.setCancelable(false);
                        commonDialog.setCanceledOnTouchOutside(false);
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(() -> {
                            startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        });

                    } else {
                        List<SmartFolderDocDetails> listDownloads = new ArrayList<>();
                        SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                        // Only the first added document is linked. An empty info list throws, and
                        // the exception is swallowed.
                        smartFolderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        listDownloads.add(smartFolderDocDetails);
                        documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, listDownloads,
                                addDocumentResponse.getAddDocumentInfo().get(0).getFileId(), objectId, linkTypeId, linkType,
                                EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                        progressDialog21.show();
                        updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                    }
                } else {
                    // Defaults of -1 and null are passed on unchanged when no folder was stored in
                    // preferences.
                    int currentFolderNumber = preferences.getInt("Folder_Number", -1);
                    int currentFolderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                    String folderName = preferences.getString("Folder_Name", null);
                    Intent newDocList = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                    newDocList.putExtra("Folder_Name", folderName);
                    newDocList.putExtra("Folder_Number", currentFolderNumber);
                    newDocList.putExtra("Folder_Criteria_id", currentFolderCriteriaId);
                    startActivity(newDocList);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();

                }
            } else {
                isFailed = true;
            }
            // Fail is recorded only when showError rejected the response. The success path has
            // already recorded Success.
            progressDialog21.dismiss();
            if (isFailed) {
                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                        EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSendDocumentResponseError(String error) {
        try {
            progressDialog21.dismiss();
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // Fail is recorded every time, but the connection alert is shown only when retry is
            // enabled.
            if (isRetryEnabled)
                commonService30.showAlert(getString(R.string.str_internet_not), OnlineDocumentAdd.this);
        } catch (Exception e) {
        }
    }

    @Override
    public void getServerTimeZone(String timeZone) {
        try {
            settingApi();
        } catch (Exception e) {
            e.printStackTrace();
            // settingApi runs again if the first call threw. The time zone value itself is not
            // used.
            settingApi();
        }
    }

    @Override
    public void getServerTimeZoneError(String error) {
        try {
            settingApi();
        } catch (Exception e) {
        }
    }

    @Override
    public void getSheetSizeError(String error) {
        try {
            progressDialog21.dismiss();

        } catch (Exception e) {
        }
    }

    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(sheetSizeList.getErrorMsg(), this)) {
                // A null collection throws on size() and is swallowed, so no toast or dialog is
                // shown.
                if (sheetSizeList.getSheetSizeResponseCollection().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this);
                } else {
                    // Entries with a null sheet size are left out of the choices offered.
                    List<SheetSizeListResponse> validSheetSizes = new ArrayList<>();
                    for (int i = 0; i < sheetSizeList.getSheetSizeResponseCollection().size(); i++) {
                        if (sheetSizeList.getSheetSizeResponseCollection().get(i).getSheetSize() != null) {
                            validSheetSizes.add(sheetSizeList.getSheetSizeResponseCollection().get(i));
                        }
                    }
                    ObjectPropertiesList presentField = (ObjectPropertiesList) activeEditText.getTag();
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setFieldName(presentField.getFieldName());
                    mobileObjectFieldSettings.setFieldDescription(presentField.getFieldDescription());
                    SingleSelectionDialog dialog = new SingleSelectionDialog(OnlineDocumentAdd.this, validSheetSizes, mobileObjectFieldSettings, sheetSizeList1);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                        @Override
                        public void singleSelecedDialogStringValue(String displayValue, String returnValue) {

                        }

                        @Override
                        public void singleSelectedDialogCancel() {

                        }

                        @Override
                        public void singleSelectedDialogValue(String displayValue, int returnValue) {
                            activeEditText.setText(displayValue);
                            sheetSizeList1.clear();
                            for (int i = 0; i < validSheetSizes.size(); i++) {
                                // returnValue is matched against sheetSizeId. sheetSizeList1 is
                                // cleared first, so it ends up holding only the entries with that
                                // id.
                                if (validSheetSizes.get(i).getSheetSizeId() == returnValue) {
                                    sheetSizeList1.add(validSheetSizes.get(i));
                                }
                            }
                            updateMandatory(presentField.getFieldName(), displayValue);
                        }
                    });
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getSystemResponse(SystemListResponse systemListResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(systemListResponse.getErrorMsg(), this)) {
                // A null system list and an empty one both show the same toast.
                if (systemListResponse.getSystemLists() == null) {
                    commonService30.showToast(getString(R.string.Str_System_Not_Available), this);
                } else if (systemListResponse.getSystemLists().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_System_Not_Available), this);
                } else {
                    SystemDialog systemDialog = new SystemDialog(OnlineDocumentAdd.this, systemListResponse.getSystemLists(), systemList);
                    systemDialog.show();
                    // The system picked goes into the field, its description field and systemList,
                    // which the add sends.
                    systemDialog.setSystemDialogListener(selectedSystems -> onSystemLoaded(selectedSystems));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getSystemResponseError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getViewSelectError(String error) {
        try {
            if (progressDialog21.isShowing())
                progressDialog21.dismiss();
            projectChangeCancelOperation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getViewSelectedFromProject(GetSelectedUICustomizationViewAgainstProjectResponse getSelectedUICustomizationViewAgainstProjectResponse) {
        try {
            if (progressDialog21.isShowing())
                progressDialog21.dismiss();
            // The view changes only for a non-null, non-zero id that differs from current_viewID.
            // Every other outcome, and a null response, cancels the project change.
            if (getSelectedUICustomizationViewAgainstProjectResponse != null) {
                if ((getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId() != null)) {
                    if (getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId() != 0) {
                        if (getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId() != current_viewID) {
                            current_viewID = getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId();
                            // The life cycle status list is cleared before projectChangeOperation
                            // runs for the new view.
                            lifeCycleStatusList.clear();
                            projectChangeOperation();
                        } else {
                            projectChangeCancelOperation();
                        }
                    } else {
                        projectChangeCancelOperation();
                    }
                } else {
                    projectChangeCancelOperation();
                }
            } else {
                projectChangeCancelOperation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getWFDistributionList(DataResponse response) {

        try {
            // Parse workflow distribution data from DataResponse
            dataNameList = commonService30.parseNucluesData(response.getDataList().getWF_DISTRIBUTION_LIST(), new WorkflowDistributionResponseModel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Check if workflow data exists and handle flow accordingly
        if (dataNameList == null || dataNameList.isEmpty()) {
            // If no workflow data is available, proceed to final WF sync operation
            documentOperationManageAfterDistributionApi();
            return;
        }

        // If workflow data exists, check for distribution stage existence
        checkDistributionStageExistence(dataNameList, WorkflowIDSendForAssign);
    }

    @Override
    public void getWFDistributionListError(String error) {

        // A failed distribution request is handled the same way as an empty distribution list.
        documentOperationManageAfterDistributionApi();
    }

    @Override
    public void getWFDistributionListResources(DataResponse response, Integer currentStageId, Integer stageID) {
        // approverIndex holds getBypassFirstStageOnStart of the first workflow team (set in
        // getWorkFlowTeamResponse). When it is 1, resources are kept only for the stage passed in,
        // and the assign step runs only once currentResourceId equals the size of the stageIds
        // field. Any other value passes every parsed resource straight on.
        if (approverIndex == 1) {
            List<DistributionResourcesResponseModel> allResourcesData = new ArrayList<>();

            try {
                // Parse workflow resources
                distributionResourcesList = commonService30.parseNucluesData(
                        response.getDataList().getWF_RESOURCES(),
                        new DistributionResourcesResponseModel()
                );

                // Filter resources by the specific stage
                Iterator<DistributionResourcesResponseModel> iterator = distributionResourcesList.iterator();
                while (iterator.hasNext()) {
                    DistributionResourcesResponseModel responseModel = iterator.next();
                    // A resource with a null STAGE_ID throws here. The catch swallows it, and none
                    // of this response's resources are used.
                    if (!responseModel.getSTAGE_ID().equals(stageID)) {
                        iterator.remove();
                    }
                }

                // allResourcesData is local, so when the count check passes it holds only the
                // resources of this call's stage, not those from earlier calls.
                allResourcesData.addAll(distributionResourcesList);

                // If all resources are fetched
                if (currentResourceId == stageIds.size()) {
                    distributionResourcesList = allResourcesData;
                    assignWfOperationAfterDistributionUsersListApi();
                }
            } catch (Exception e) {
            }
        } else {
            try {
                // Parse workflow resources
                distributionResourcesList = commonService30.parseNucluesData(
                        response.getDataList().getWF_RESOURCES(),
                        new DistributionResourcesResponseModel()
                );
            } catch (Exception e) {
            }
            assignWfOperationAfterDistributionUsersListApi();
        }
    }

    @Override
    public void getWFDistributionListResourcesError(String error) {
        // A failed resource request still continues to the assign step, using whatever
        // distributionResourcesList already holds.
        assignWfOperationAfterDistributionUsersListApi();
    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse response) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(response.getErrorMsg(), this)) {
                // An empty team list throws here and is swallowed, so approverIndex keeps its
                // earlier value.
                approverIndex = response.getWorkflowTeamList().get(0).getBypassFirstStageOnStart();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse workflowResourceResponse) {
        try {
            if (commonService30.showError(workflowResourceResponse.getErrorMsg(), this)) {

                // resource_flag selects between two paths. When true, the resource list is rebuilt
                // from type 2 entries of the onload and bypass stages, and the document is added.
                // When false, the assigned stage's resources are collected and workflow team
                // details are requested.
                if (resource_flag) {
                    List<WorkflowResource> workflowLogin = new ArrayList<>();
                    List<WorkflowResource> workflowLogin1 = new ArrayList<>();
                    templateList.clear();

                    // Runs after templateList has been cleared and before it is refilled from this
                    // response.
                    workflowAssignForLoginUSer();

                    for (int i = 0; i < workflowResourceResponse.getWorkflowResourceList().size(); i++) {
                        if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == onloadStageID &&
                                workflowResourceResponse.getWorkflowResourceList().get(i).getResourceType() == 2) {
                            templateList.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                            workflowLogin.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                        }
                        if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == onloadBypassID &&
                                workflowResourceResponse.getWorkflowResourceList().get(i).getResourceType() == 2) {
                            templateList.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                            workflowLogin1.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                        }
                    }

                    // The resource warning appears only when both lists are empty: no matching
                    // template resources and no distribution data. Either one alone lets the add
                    // go ahead with forcevalidation turned off.
                    if (templateList.size() == 0 && (dataNameList == null || dataNameList.isEmpty())) {
                        resourceWarning();
                    } else {
                        forcevalidation = false;
                        documentAddOperation();
                    }
                } else {

                    numberingList.clear();
                    templateList.clear();

                    for (int i = 0; i < workflowResourceResponse.getWorkflowResourceList().size(); i++) {
                        // templateList gets only the assigned stage's resources that have a login
                        // name. numberingList keeps every resource in the response.
                        if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == assignedStageId && workflowResourceResponse.getWorkflowResourceList().get(i).getLoginName() != null) {
                            templateList.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                        }
                    }
                    numberingList.addAll(workflowResourceResponse.getWorkflowResourceList());


                    // Starting a workflow and adding as released are set as opposites here. This
                    // flag only turns start workflow on; it never turns it off.
                    if (canStartWorkflow == 1) {
                        isFlag_chk_start_workflow = true;
                        isFlag_chk_add_as_released = false;
                    }
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                    // This local list hides the stageIds field, which
                    // getWFDistributionListResources reads for its completion count. The field is
                    // not changed here.
                    List<Integer> stageIds = new ArrayList<>();
                    // A fallback team id above 1 takes precedence over defaultStageId. The team
                    // response sets approverIndex, which later decides how distribution resources
                    // are filtered.
                    if (fallbackWorkflowTeamId > 1) {
                        stageIds.add(fallbackWorkflowTeamId);
                    } else {
                        stageIds.add(defaultStageId);
                    }
                    workflowPresenter.getWorkflowTeamDetails(stageIds);
                }
            } else {
                // The progress dialog is dismissed only when showError rejects the response. On
                // success it stays up while the follow-up calls run.
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void getWorkflowResourceResponseError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }

    }

    String textValue;

    @Override
    public void getWorkflowRoutingMessagesError(String errorMsg) {
        try {
            progressDialog21.dismiss();
            // Marks the assign-and-start step as failed in the operation status. The no-connection
            // alert is shown only when retry is enabled.
            apiCallForWorflow = "AssignWorkflow";
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            if (isRetryEnabled) {
                commonService30.showAlert(getString(R.string.str_internet_not), this);
            }
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowRoutingMessagesError: " + e.getMessage() );
        }
    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages routingMessagesSecond) {
        updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
        routingMessages = routingMessagesSecond;
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        // With approverIndex 1, resources are requested for every distribution entry whose stage
        // matches one of stageIds. With no stages or no distribution entries, the assign step runs
        // directly.
        if (approverIndex==1) {
            if (stageIds!=null && dataNameList!=null && !dataNameList.isEmpty()) {
                for (Integer iStages : stageIds) {
                    // Advances once per stage, whether or not any entry matches. currentResourceId
                    // must be non-null here, since the increment unboxes it.
                    ++currentResourceId;
                    for (WorkflowDistributionResponseModel wf : (List<WorkflowDistributionResponseModel>) dataNameList) {
                        if (iStages == wf.getSTAGE_ID()) {
                            workflowPresenter.getWFDistributionListResources(wf.getWF_TEAM_STAGE_ID(), objectType, DocIDForWorkflow, iStages);
                        }
                    }
                }
            } else {
                assignWfOperationAfterDistributionUsersListApi();
            }

        } else {

            // A labelValue of -1 skips the resource lookup and goes straight to the assign step.
            // labelValue must be non-null, since the comparison unboxes it.
            if (labelValue!=-1){
                workflowPresenter.getWFDistributionListResources(labelValue,objectType,DocIDForWorkflow,onloadStageID);
            }else {
                assignWfOperationAfterDistributionUsersListApi();
            }
        }
    }

    @Override
    public void getWorkflowTeamError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowTeamError: d" + e.getMessage() );
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse) {
        try {
            // Continues only when showError returns true. Otherwise the progress dialog is closed
            // and the chain stops here.
            if (commonService30.showError(wfTeamStagePropertiesResponse.getErrorMsg(), this)) {
                editTextList = wfTeamStagePropertiesResponse.getWFTeamStageProperties();
                dropdownList = wfTeamStagePropertiesResponse.getWFTeamStageLinkProperties();

                for (int i = 0; i < editTextList.size(); i++) {
                    onloadStageID = ((WFTeamStageProperties) editTextList.get(0)).getStageId();
                }
                if (editTextList == null) {
                    editTextList = new ArrayList<>();
                    dropdownList = new ArrayList<>();
                }
                for (int i = 0; i < editTextList.size(); i++) {
                    // If several stages have stage type 1, the last one in the list sets
                    // assignedStageId.
                    if (((WFTeamStageProperties) editTextList.get(i)).getStageType() == 1) {
                        assignedStageId = ((WFTeamStageProperties) editTextList.get(i)).getStageId();
                    }
                }
                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                List<Integer> list = new ArrayList<>();
                list.add(0);
                // A fallbackWorkflowTeamId of 0 means defaultStageId is passed instead. Both calls
                // send the same single-element list.
                if (fallbackWorkflowTeamId == 0){
                    workflowPresenter.getWorkflowResourcesPreForCondition(defaultStageId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), list,orderId,areaCode,workflowConditionValue);
                }else {
                    workflowPresenter.getWorkflowResourcesPreForCondition(fallbackWorkflowTeamId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), list,orderId,areaCode,workflowConditionValue);
                }

                // Shown again because the resource request above is still pending.
                progressDialog21.show();
            } else {
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowTeamStagePropertiesResponse: " + e.getMessage() );

        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowTeamStagePropertiesResponseError: " + e.getMessage() );
        }
    }

    @Override
    public void getWrenchValuesResponse(GetWrenchValuesResponse getWrenchValuesResponse) {
        try {
            if (getWrenchValuesResponse != null && getWrenchValuesResponse.getlOVDetails() != null) {
                if (getWrenchValuesResponse.getlOVDetails().size() == 0) {

                    progressDialog21.dismiss();

                    if (++blockIndex == numberingBlocks.size()) {
                        goToNumberingTemplate();
                    } else {
                        repeatWrenchBlockCall();
                    }
                    return;
                } else if (getWrenchValuesResponse.getlOVDetails().size() == 1) {
                    for (BlockDetails blockDetails2 : (List<BlockDetails>) blockDetails) {
                        if (blockDetails2.getBlockId() == numberingBlock.getBlockId()) {
                            int lengthSize = getWrenchValuesResponse.getlOVDetails().get(0).getValue().length();
                            String numberFetched = getWrenchValuesResponse.getlOVDetails().get(0).getValue();
                            // A single looked-up value is cut to the block's length. For example,
                            // "ABCDEFG" with a block length of 5 becomes "ABCDE". Shorter values
                            // are stored as they are.
                            if (lengthSize>blockDetails2.getBlockLength()){
                                numberFetched = numberFetched.substring(0, blockDetails2.getBlockLength());
                            }
                            blockDetails2.setBlockValue(numberFetched);
                        }
                    }
                } else {
                    // More than one candidate value leaves the block blank, so the check below
                    // sends it to the numbering template for the user to choose.
                    for (BlockDetails blockDetails2 : (List<BlockDetails>) blockDetails) {
                        if (blockDetails2.getBlockId() == numberingBlock.getBlockId()) {
                            blockDetails2.setBlockValue("");
                        }
                    }
                }

                // The one- and many-value branches end here (the empty one has moved on already),
                // so each response moves blockIndex on by one. The number is built only after the
                // last block in numberingBlocks has answered.
                if (++blockIndex == numberingBlocks.size()) {
                    // Collects the positions of blocks that still need user input. These are
                    // non-Autogenerate blocks whose value is an empty string. A null value is not
                    // collected.
                    emptyBlockIndexes.clear();
                    for (int i = 0; i < blockDetails.size(); i++)
                        if (!((BlockDetails) blockDetails.get(i)).getBlockType().equalsIgnoreCase("Autogenerate"))
                            if (((BlockDetails) blockDetails.get(i)).getBlockValue() != null && ((BlockDetails) blockDetails.get(i)).getBlockValue().equalsIgnoreCase(""))
                                emptyBlockIndexes.add(i);
                    // With every block filled, the number is generated straight away. Otherwise
                    // the numbering template screen opens so the user can fill in the empty
                    // blocks.
                    if (emptyBlockIndexes.size() == 0) {
                        documentAddPresenter = new DocumentAddPresenter(this,checkBoxState + "");
                        documentAddPresenter.generateNumber(numberingTemplateId, blockDetails, 1);
                    } else {
                        progressDialog21.dismiss();
                        goToNumberingTemplate();
                    }
                } else {
                    repeatWrenchBlockCall();
                }
            }
        } catch (Exception e) {
            progressDialog21.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void getWrenchValuesResponseError(String errorMsg) {
        progressDialog21.dismiss();
        // A failed lookup still counts as a processed block, so the chain moves on to the next
        // block or ends in the numbering template.
        if (++blockIndex == numberingBlocks.size()) {
            goToNumberingTemplate();
        } else {
            repeatWrenchBlockCall();
        }
    }

    @Override
    public void gotLocation(Location location) {
        if (location.isFromMockProvider()) {
            if (location_operation.equals(getString(R.string.start_loc))) {
                startLatitude = 0.0;
                startLongitude = 0.0;
            } else {
                endLatitude = 0.0;
                endLongitude = 0.0;
            }
            commonService30.showAlert(getString(R.string.str_mock_location_enabled), this);
        }
        if (location_operation.equals(getString(R.string.start_loc))) {
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
        } else {
            endLatitude = location.getLatitude();
            endLongitude = location.getLongitude();
        }
        boolean isUpdated_start_latitude = false, isUpdated_start_longitude = false;

        //For loop to update the start or end latitude and longitude within the customProperties list
        for (SaveCustomProperty customProperty : customProperties) {
            if (customProperty.getCustomPropertyFieldName() != null) {
                if (location_operation.equals(getString(R.string.start_loc))) {
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_511_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(startLatitude));
                        isUpdated_start_latitude = true;
                    }
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_512_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(startLongitude));
                        isUpdated_start_longitude = true;
                    }
                } else {
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_513_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(endLatitude));
                        isUpdated_start_latitude = true;
                    }
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_514_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(endLongitude));
                        isUpdated_start_longitude = true;
                    }
                }
            }
            if (isUpdated_start_latitude && isUpdated_start_longitude) {
                break;
            }
        }
        // Runs after customProperties holds the new coordinates, whether or not the matching
        // fields were found.
        updateLocations();
        commonService30.showToast(getString(R.string.updated_successfully), OnlineDocumentAdd.this);
        if (progressDialog21.isShowing())
            progressDialog21.dismiss();
    }

    @Override
    public void hasWorkflowResponse(HasWFResponse hasWFResponse) {
        try {
            if (commonService30.showError(hasWFResponse.getErrorMsg(), this)) {
                // When a task workflow already exists, add-as-released is turned off. The
                // genealogy properties call is made either way.
                if (keyName.equalsIgnoreCase("Check Task Workflow")) {
                    if (hasWFResponse.isHasWF()) {
                        if (keyName.equalsIgnoreCase("Check Task Workflow")) {
                            hasExistingWorkflow = true;
                        }
                        isFlag_chk_add_as_released = false;
                    }
                    commonServicePresenter = new CommonServicePresenter(this);
                    commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(this, null, null, objectId, objectType, null);
                }
                if (keyName.equalsIgnoreCase("Start Workflow")) {
                    // For a Link, resource loading starts only when the response carries a
                    // workflow team id of 0. Every other link type always starts it.
                    if (linkType.equalsIgnoreCase("Link")) {
                        if (hasWFResponse.isHasWF()) {
                            hasExistingWorkflow = true;
                        }
                        if (hasWFResponse.getWFTeamId() == 0) {
                            startWorkflowResourceLoading();
                        }
                    } else {
                        startWorkflowResourceLoading();
                    }
                }
            } else {
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
            progressDialog21.dismiss();
            Log.e( "OnlineDocumentAdd", "hasWorkflowResponse: " + e.getMessage() );
        }
    }

    @Override
    public void hasWorkflowResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "hasWorkflowResponseError: " + e.getMessage() );
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // On RESULT_OK, location permissions are requested and the location fetch starts only
            // if both are granted. A cancelled result shows the permission-needed toast.
            if (requestCode == 200) {
                if (resultCode == RESULT_OK) {
                    Dexter.withActivity(OnlineDocumentAdd.this)
                            .withPermissions(
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        // The progress dialog opened here is closed in gotLocation
                                        // once the custom properties are updated.
                                        myLocation.getLocation(OnlineDocumentAdd.this, OnlineDocumentAdd.this);
                                        progressDialog21.show();
                                    } else if (report.getDeniedPermissionResponses().size() > 0) {
                                        permissionNeededToast();
                                    }
                                }
                            }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    })
                            .onSameThread()
                            .check();
                }
                if (resultCode == RESULT_CANCELED) {
                    permissionNeededToast();
                }
            } else if (requestCode == 6384 && resultCode == RESULT_OK && data != null) {
                // A new pick replaces any earlier selection, so the list holds exactly one path at
                // the upload below. fileUploadIndex must therefore be 0 here, or
                // get(fileUploadIndex) throws.
                selectedFilePaths.clear();
                Uri selectedImageUri = data.getData();
                String tempPath = FileUtils.getPath(this, selectedImageUri);
                // Replaces control, format and other \p{C} characters in the resolved path with
                // "/".
                String path = tempPath.replaceAll("\\p{C}", "/");
                preferencesEditor = preferences.edit();
                // Stored before the type check, so the URI is in preferences whichever branch
                // follows.
                preferencesEditor.putString("PhotoEditingImageUri", selectedImageUri.toString());
                preferencesEditor.apply();
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                // Takes the extension from the last dot, e.g. "/docs/report.PDF" gives ".PDF",
                // then "pdf" for the MIME lookup. A path with no dot makes substring(-1) throw,
                // and an extension MimeTypeMap does not know returns null and fails at
                // toLowerCase; both end in the catch below, so nothing is uploaded.
                String fNameOrURL = path.substring(path.lastIndexOf("."));
                String Newmimetype = myMime.getMimeTypeFromExtension(fNameOrURL.substring(1, fNameOrURL.length()).toLowerCase());
                String mimetype = Newmimetype.toLowerCase();
                long fileSizee = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(selectedImageUri, "r").getLength();
                "".valueOf(fileSizee);
                // An empty file is rejected before the type and size checks run.
                if (fileSizee == 0) {
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, getString(R.string.Str_File_Size_checkSingle));
                    customHtmlDialog.show();
                    customHtmlDialog.setCustomHtmlDialogListener(() -> {
                    });
                } else {
                    String message_dialog = commonService30.fileTypeAndSizeChecker(mimetype, path, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType() , EnumeratorValues.ObjectSubType.MainDocument.getObjectSubType());
                    // An empty message means the file passed fileTypeAndSizeChecker. Any other
                    // text is shown to the user instead of uploading.
                    if (message_dialog.equalsIgnoreCase("")) {
                        // Images open in PhotoEditing first and are not added to selectedFilePaths
                        // here. Other files upload directly.
                        if (mimetype.startsWith("image")) {
                            Intent intent = new Intent(OnlineDocumentAdd.this, PhotoEditing.class);
                            intent.putExtra("image_url", path);
                            intent.putExtra("Type_Of_Attachment", "OnlineDocumentAdd");
                            startActivity(intent);
                        } else {
                            File file = new File(path);
                            selectedFilePaths.add(path);
                            if (selectedFilePaths.size() > 0) {
                                new UploadMultipleFileToVault(this, selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this).execute();
                            }
                        }
                    } else {
                        CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, message_dialog);
                        customHtmlDialog.show();
                        customHtmlDialog.setCustomHtmlDialogListener(() -> {
                        });
                    }
                }
            }
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "onActivityResult: " + e.getMessage() );
        }
        // Called after the try block, so the superclass still receives the result when handling
        // above throws.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back does nothing while the retry panel is visible.
        if (findViewById(R.id.rl_retry).getVisibility() == View.GONE) {
            backControl();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_document_add_cancel:
                    // Without a connection, cancel does nothing and shows no message.
                    if (commonService30.checkConnection()) {
                        backControl();
                    }
                    break;
                case R.id.btn_document_add_ok:
                case R.id.fab_document_online_add:

                    if (commonService30.checkConnection()) {
                        {
                            // The OK button and the FAB share this path. A fresh run clears
                            // isOperationFromRetry and starts the chain with the distribution list
                            // request.
                            progressDialog21.show();
                            isOperationFromRetry = false;
                            WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                            workflowPresenter.getWFDistributionList(WorkflowIDSendForAssign, objectType, projectId);

                        }
                    } else
                        commonService30.showToast(getString(R.string.Str_No_Internet_Connection), this);
                    break;
                case R.id.txt_select_file:
                    Dexter.withContext(this)
                            .withPermissions(
                                    commonService30.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                ChooserDialogRelatedLink relatedLinkDialog = new ChooserDialogRelatedLink(OnlineDocumentAdd.this, "", false);
                                relatedLinkDialog.show();
                                relatedLinkDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                    @Override
                                    public void relatedItemDialogError(String errorMessage) {
                                    }

                                    @Override
                                    public void relatedItemDialogValue(String value, String id) {
                                        // "device" and the gallery label open the chooser, and
                                        // "camera" opens SmartCameraPage. Other values are
                                        // ignored.
                                        if (value.equalsIgnoreCase("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
                                            showChooser(value);
                                        }
                                        if (value.equalsIgnoreCase("camera")) {
                                            Intent intent = new Intent(OnlineDocumentAdd.this, SmartCameraPage.class);
                                            intent.putExtra("Type_Of_Attachment", "OnlineDocumentAdd");
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                            // Checked independently of the grant above. When a permission is
                            // permanently denied, the settings dialog is offered, because the
                            // system will not ask again.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                commonService30.showSettingsDialog(OnlineDocumentAdd.this);
                            }
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {

                        }
                    }).onSameThread().check();


                    break;
                case R.id.txt_select_template:
                    DocumentTemplateDialog documentTemplateDialog = new DocumentTemplateDialog(this, dateList, templateList2, projectId, objectId);
                    documentTemplateDialog.show();
                    documentTemplateDialog.setDocumentTemplateDialogListener(new DocumentTemplateDialogListener() {
                        @Override
                        public void getDocumentTemplateData(List<DocumentTemplateList> templateList) {
                            //Setting Document Template value in Document Add Template Name field and clearing the File Name field
                            templateList2.clear();
                            templateList2.addAll(templateList);
                            templateNameEditText.setText(templateList2.get(0).getDocumentTemplateName());
                            fileNameEditText.setText("");
                            //Showing the warning message about the missing file
                            findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
                            //after selecting the template we should remove all files
                            selectedFilePaths.clear();
                        }
                    });
                    break;
            }
        }catch (Exception e){
            Log.e( "OnlineDocumentAdd", "onClick: " + e.getMessage() );
        }
    }

    String documentPath;
    String locationLabel;


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    public void onTaskCompleted(String encodedFileName) {
        // The shared path is cleared before anything else. Otherwise a later onCreate would read
        // it again and upload the same shared file a second time.
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("sharedFilePath", "");
        preferencesEditor.apply();

        // Only the first selected path is used, so selectedFilePaths must hold at least one entry
        // by the time the upload completes.
        File file = new File(selectedFilePaths.get(0));
        fileNameEditText.setText(file.getName());
        fileNameAndProjectWithDocumentNumber(file.getName());
        findViewById(R.id.txt_without_file_warning).setVisibility(View.GONE);
        templateNameEditText.setText("");
        // A finished file upload replaces any chosen template. File and template are kept mutually
        // exclusive.
        templateList2.clear();

        locationLabel = encodedFileName;


        // GPS fields are filled only when an address was resolved. address must not be null here.
        if (!address.equalsIgnoreCase("")) {
            for (EditText editText : editTextList2) {
                ObjectPropertiesList model = (ObjectPropertiesList) editText.getTag();

                if (model.getFieldName().equals("GPS_LONGITUDE")) {
                    editText.setText("" + longitude);

                    // The icon is removed and the field is disabled so the captured value cannot
                    // be edited by hand.
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    editText.setEnabled(false);
                }

                if (model.getFieldName().equals("GPS_ALTITUDE")) {
                    editText.setText("" + altitude);

                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    editText.setEnabled(false);
                }
                if (model.getFieldName().equals("GPS_LATITUDE")) {
                    editText.setText("" + latitude);

                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    editText.setEnabled(false);
                }

                if (model.getFieldName().equals("GPS_LOCATION")) {
                    editText.setText(address);

                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    editText.setEnabled(false);
                }
            }
        }

        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
        preferences = getSharedPreferences("mypref", 0);
        String Server_URL = preferences.getString("Server_URL", null).toUpperCase();

        String encodedFileNameUrl = Server_URL.substring(0, Server_URL.indexOf("SVC") - 1) + "/TEMP/" + encodedFileName;

        List<DefectThumbnilCreation> defectThumbnilCreation = new ArrayList<>();
        DefectThumbnilCreation fileName = new DefectThumbnilCreation();
        fileName.setEncodedFileName(encodedFileNameUrl);
        fileName.setFileName(file.getName());

        defectThumbnilCreation.add(fileName);
        commonServicePresenter.manageFileApi(defectThumbnilCreation);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_document_add);


        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    assignedCount = extras.getInt("folderCriteriaId", -1);
                    objectType = extras.getInt("ObjectType", 0);
                    objectId = extras.getInt("genoKey", 0);
                    sourcePage = extras.getString("from", "");
                    folderId = extras.getInt("FolderNumber", -1);
                    projectId = extras.getInt("ProjectId", -2);
                    smartfolderProjectID = extras.getInt("smartFolderProjectID", -2);
                    itemCount = extras.getInt("projectIdDocumentDetails", -2);
                    journalNote = extras.getString("projectNumberDocumentDetails", "");
                    parentId = extras.getInt("ParentDocumentId", -1);
                    SmartFolderWorkflow = extras.getInt("SmartFolderWorkflow", 0);
                    showWorkflowUI = preferences.getInt("initiateWFAfterDocAdd", -1);
                    // SmartFolderWorkflow defaults to 0 when the extra is absent. showWorkflowUI
                    // comes from preferences, not from the intent.
                    String.valueOf(SmartFolderWorkflow);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // smartfolderProjectID stays null when the intent has no extras, hence the null check.
            if (smartfolderProjectID != null && smartfolderProjectID > 0) {
                projectId = smartfolderProjectID;
            }

            // Project id precedence is set by this order. A document-details id (anything but -2)
            // wins over a positive smart-folder id, which in turn wins over the ProjectId extra.
            if (itemCount != -2) {
                projectId = itemCount;
            }

            commonService30 = new CommonService();
            // the replies' error checks, the options popup and the template error read it under these names
            commonService = commonService30;
            CommonService30 = commonService30;

            // The stored version defaults to an empty string when none has been saved yet.
            currentStageId = commonService30.compareVersionNames("2024.1.4.0", preferences.getString("version_number", ""));

            // Workflow details held from an earlier screen are dropped before the workflow section
            // is cleared, so this screen starts with no workflow data.
            WorkflowDetailsHoldEvent stickEve = EventBus.getDefault().removeStickyEvent(WorkflowDetailsHoldEvent.class);
            if (stickEve != null) {
                //Remove sticky event
                EventBus.getDefault().removeStickyEvent(stickEve);
            }
            commonService30.clearWorkflowSection();


            linkType = preferences.getString("Related Destination", "");


            attachedFilePath = preferences.getString("sharedFilePath", "");

            preferencesEditor = preferences.edit();
            preferencesEditor.remove("backToPage");
            preferencesEditor.apply();

            myLocation = new MyLocation();


            btn_document_add_cancel = findViewById(R.id.btn_document_add_cancel);
            btn_document_add_ok = findViewById(R.id.btn_document_add_ok);
            linear_parent_document_add = findViewById(R.id.linear_parent_document_add);
            fileNameEditText = findViewById(R.id.txt_select_file);
            templateNameEditText = findViewById(R.id.txt_select_template);
            fab_document_online_add = findViewById(R.id.fab_document_online_add);
            card_file = findViewById(R.id.card_file);
            linear_file = findViewById(R.id.linear_file);
            linear_template = findViewById(R.id.linear_template);
            fileRadioButton = findViewById(R.id.radio_file);
            radioTemplate = findViewById(R.id.radio_template);
            radioGroup = findViewById(R.id.radio_group_document_add);

            findViewById(R.id.rl_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            // On the very first run the operation status is switched on and marked as initialised.
            // After that the stored value is left alone, so a later change to it persists.
            if (!preferences.getBoolean(getString(R.string.initial_operation_status), false)) {
                preferencesEditor.putBoolean(getString(R.string.operation_status), true);
                preferencesEditor.putBoolean(getString(R.string.initial_operation_status), true);
                preferencesEditor.apply();

            }
            // isRetryEnabled only mirrors the stored operation status read at creation time.
            if (preferences.getBoolean(getString(R.string.operation_status), false)) {
                isRetryEnabled = true;
            } else {
                isRetryEnabled = false;
            }

            documentStatusChangeList = new ArrayList<>();
            headingList = new ArrayList<>();
            rvAddDocumentStatus = (RecyclerView) findViewById(R.id.rv_add_document_status);
            rvAddDocumentStatus.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(OnlineDocumentAdd.this);
            rvAddDocumentStatus.setLayoutManager(layoutManager);
            statusChangeAdapter = new DocumentAddStatusChangeAdapter();
            rvAddDocumentStatus.setAdapter(statusChangeAdapter);

            findViewById(R.id.legends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OnlineDocumentAdd.this, OperationStatusLegendsDialog.class);
                    OnlineDocumentAdd.this.startActivity(intent);
                }
            });


            SelectedViewPropertiesArray = new ArrayList<>();
            propertyList = new ArrayList<>();
            groupIds = new ArrayList<>();
            tempPropertyList = new ArrayList<>();
            contactList = new ArrayList<>();
            customProperties = new ArrayList<>();
            editTextList = new ArrayList<>();
            objectProperties = new ArrayList<>();
            customPropertyList = new ArrayList<>();
            projectDetailsList = new ArrayList<>();
            sheetSizeList = new ArrayList<>();
            // the sheet size dialog and its pick read it under this name, so the size picked is the
            // one the add sends
            sheetSizeList1 = sheetSizeList;
            areaList = new ArrayList<>();
            systemList = new ArrayList<>();
            approvalRequirementList = new ArrayList<>();
            lifeCycleStatusList = new ArrayList<>();
            internalRevisionList = new ArrayList<>();
            externalRevisionList = new ArrayList<>();
            externalRevisionList2 = new ArrayList<>();
            categoryList = new ArrayList<>();
            disciplineList = new ArrayList<>();
            itemList = new ArrayList<>();
            selectedFilePaths = new ArrayList<>();
            editTextList2 = new ArrayList<>();
            dropdownList = new ArrayList<>();
            templateList = new ArrayList<>();
            numberingList = new ArrayList<>();
            stageIds = new ArrayList<>();
            dataValueList = new ArrayList<>();
            addDocumentList = new ArrayList<>();

            emptyBlockIndexes = new ArrayList<>();
            originTypeList = new ArrayList<>();
            dateList = new ArrayList<>();
            templateList2 = new ArrayList<>();
            progressDialog21 = new TransparentProgressDialog(this);
            // the genealogy, add and template replies dismiss it under these names
            progressDialog = progressDialog21;
            progressDialog2 = progressDialog21;

            btn_document_add_cancel.setOnClickListener(this);
            btn_document_add_ok.setOnClickListener(this);
            fileNameEditText.setOnClickListener(this);
            templateNameEditText.setOnClickListener(this);
            fab_document_online_add.setOnClickListener(this);
            fileNameEditText.setCursorVisible(false);
            clearEditTextValue(fileNameEditText, "File Selection");
            clearEditTextValue(templateNameEditText, "Template Selection");

            calendar = Calendar.getInstance();

            // The date picker callback is routed to onDateSelected.
            dateSetListener = this::onDateSelected;
            logoImage.setVisibility(View.GONE);
            logoTextView.setVisibility(View.VISIBLE);
            logoTextView.setText(R.string.Str_Add_Single_Document);

            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                linkTypeId = preferences.getInt("TaskRevisionNumber", -1);
                taskId = preferences.getInt("NewTaskID", -1);

                // The key is read as spelled. If nothing is stored, Gson returns null and
                // taskProperties stays null.
                taskProperties = new Gson().fromJson(preferences.getString("TaskPrperties", null), new TypeToken<List<TaskProperty>>() {
                }.getType());
            }
            findViewById(R.id.ts_more).setVisibility(View.VISIBLE);
            findViewById(R.id.ts_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocumentOptionMenu(findViewById(R.id.more_below));
                }
            });


            // Both branches choose the same load path. A linked task also sets keyName and shows
            // the progress dialog before loading.
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && linkType.equalsIgnoreCase("Link")) {
                keyName = "Check Task Workflow";
                progressDialog21.show();
                // An empty default-UI setting loads the default view. Any stored value goes to the
                // control-setting server call instead.
                if (preferences.getString(getString(R.string.str_defaultUi), "").equalsIgnoreCase("")) {
                    operationFrom = getString(R.string.operation_load);
                    defaultViewCall();
                } else {
                    controlSettingAndGetServerApiCall();
                }
            } else {
                if (preferences.getString(getString(R.string.str_defaultUi), "").equalsIgnoreCase("")) {
                    operationFrom = getString(R.string.operation_load);
                    defaultViewCall();
                } else {
                    controlSettingAndGetServerApiCall();
                }
            }

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.radio_file) {
                        linear_template.setVisibility(View.GONE);
                        linear_file.setVisibility(View.VISIBLE);

                        // Switching to file mode discards the template choice.
                        templateList2.clear();
                        templateNameEditText.setText("");
                    } else if (checkedId == R.id.radio_template) {
                        linear_template.setVisibility(View.VISIBLE);
                        linear_file.setVisibility(View.GONE);
                        // Switching to template mode discards the chosen file and shows the
                        // no-file warning, so only one source is ever submitted.
                        fileNameEditText.setText("");
                        findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
                        selectedFilePaths.clear();
                    }
                }
            });
        } catch (Exception e) {
            String message = "onCreate: " + e.getMessage();
        }

        // This runs outside the try block. A file shared in from elsewhere is uploaded as soon as
        // the screen opens. fileUploadIndex is still 0, so the first path is sent, and the result
        // arrives in onTaskCompleted.
        if (!attachedFilePath.isEmpty()) {
            // isBackToHome is set only when the screen was opened with a shared file.
            isBackToHome = true;
            selectedFilePaths.clear();

            selectedFilePaths.add(attachedFilePath);
            commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonService30.uploadDocumentNewApi(this, selectedFilePaths.get(fileUploadIndex), "Document Attach", objectId, objectType, attachOwnerId);
        }
    }


    @Override
    protected void onPause() {
        try {
            // The receiver is unregistered and nulled so that onResume always registers a fresh
            // one and a second unregister cannot happen.
            if (connectivityReceiver != null) {

                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }


            // Sticky events are removed before unregistering. They would otherwise be delivered
            // again when onResume registers this activity.
            ImageDataCamera stickEve = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
            if (stickEve != null) {
                //Remove sticky event
                EventBus.getDefault().removeStickyEvent(stickEve);
            }

            NumberingTemplateEvent stickEve2 = EventBus.getDefault().removeStickyEvent(NumberingTemplateEvent.class);
            if (stickEve2 != null) {
                //Remove sticky event
                EventBus.getDefault().removeStickyEvent(stickEve2);
            }

            SharingFileUploadEvent chickIn = EventBus.getDefault().removeStickyEvent(SharingFileUploadEvent.class);
            if (chickIn != null) {
                //Remove sticky event
                EventBus.getDefault().removeStickyEvent(chickIn);
            }

            WorkflowDetailsHoldEvent stickEve3 = EventBus.getDefault().removeStickyEvent(WorkflowDetailsHoldEvent.class);
            if (stickEve3 != null) {
                //Remove sticky event
                EventBus.getDefault().removeStickyEvent(stickEve3);
            }

            // The EventBus registration is paired with the register call in onResume.
            EventBus.getDefault().unregister(this);

        } catch (Exception e) {
            e.getMessage();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A progress dialog still showing from before the pause is dismissed on return.
            if (progressDialog21.isShowing()) {
                progressDialog21.dismiss();
            }

            connectivityReceiver = new ConnectivityReceiver();
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);

            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The check-in/out sticky event is consumed when the screen stops, so it is not replayed
        // on a later visit.
        CheckInOutEvent descEvent = EventBus.getDefault().removeStickyEvent(CheckInOutEvent.class);
        if (descEvent != null) {
            //Remove sticky event
            EventBus.getDefault().removeStickyEvent(descEvent);
        }


        EventBus.getDefault().unregister(this);

    }


    /**
     * Two resources count as duplicates only when the login name matches ignoring case and the
     * stage id and resource type are both equal. The set is built only to drop such duplicates,
     * and a new list is returned.
     */
    public ArrayList<WorkflowStageResource> removeDuplicates(ArrayList<WorkflowStageResource> list) {

        // Create a new TreeSet
        Set<WorkflowStageResource> set = new TreeSet<>(new Comparator<WorkflowStageResource>() {

            @Override
            public int compare(WorkflowStageResource person1, WorkflowStageResource person2) {
                if (!person1.getLoginName().equalsIgnoreCase(person2.getLoginName()) || !person1.getStageId().equals(person2.getStageId()) || !person1.getResourceType().equals(person2.getResourceType())) {
                    return 1;
                }
                return 0;
            }
        });

        // Add the resources to the set
        set.addAll(list);

        // Create a new ArrayList
        return new ArrayList<WorkflowStageResource>(set);
    }

    public String removeLastChar(String str) {
        // Null and empty input are returned unchanged. Otherwise exactly one character is removed,
        // e.g. "a,b," becomes "a,b".
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, str.length() - 1);
    }

    CommonService CommonService30;
    DocumentAddPresenter presenter;
    TransparentProgressDialog progressDialog2;
    AddDocumentResponse getResponsePass;
    List documentNames;
    Integer selectedLovId;
    Integer selectedCategoryId;
    List lovList;
    String documentTitle;
    boolean isCheckout;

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
                    String strError = updateTemplateResponse.getErrorMsg().get(0);
                    String strInfo = this.getString(R.string.Str_Document_Added_Successfully_But_Failed_To_update) +
                            " " + strError;
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, strInfo);
                    customHtmlDialog.show();
                    // Closing the dialog hands control to continueAfterTemplateUpdate.
                    customHtmlDialog.setCustomHtmlDialogListener(() -> continueAfterTemplateUpdate());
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
                        documentAddPresenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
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
                            documentAddPresenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                            progressDialog2.show();
                        } else {
                            startAssignWorkflowOperation();
                        }
                    } else if (!linkDocument && folderNumber > 0 && assignedCount < 1 && WorkflowIDSendForAssign > 1
                            && isFlag_chk_start_workflow && !forcevalidation) {
                        updateDocumentAddOperation(this.getString(R.string.template_updation),
                                EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                        documentAddPresenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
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
            if (customProperties.get(j).getCustomPropertyFieldName().equalsIgnoreCase(fieldName)) {
                categoryList.add(customProperties.get(j));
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
