package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter;
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.event.NumberingTemplateEvent;
import com.app.wrench.smartproject.event.OnlineDocAddMailSendEvent;
import com.app.wrench.smartproject.event.SharingFileUploadEvent;
import com.app.wrench.smartproject.event.WorkflowDetailsHoldEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.ReverseMappingPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This screen adds a document online, optionally with a file and a workflow. It reacts to network
 * changes and location results and takes upload and navigation steps from EventBus events.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    private static final int REQUEST_CHECK_SETTINGS = 200;
    private static final int REQUEST_CODE = 6384;
    private static final int REQUEST_WF_CODE = 7735;
    private static final String TAG = "OnlineDocumentAdd";
    double latitude;
    List dateList;
    double longitude;
    List disciplineList;
    double altitude;
    List sheetSizeList;
    RadioButton radioTemplate;
    RadioButton fileRadioButton;
    RadioGroup radioGroup;
    String attachedFilePath;
    TransparentProgressDialog progressDialog21;
    int taskId;
    List typeList;
    ActionBar actionBar;
    int folderId;
    List areaList;
    CommonService commonService30;
    int objectType;
    List systemList;
    CommonServicePresenter commonServicePresenter;
    List categoryList;
    DocumentAddPresenter documentAddPresenter;
    List distributionResourcesList;
    int linkTypeId;
    List lifeCycleStatusList;
    int objectId;
    List projectDetailsList;
    List approvalRequirementList;
    int itemCount;
    RoutingMessages routingMessages;
    /**
     * This field is replaced each time DocumentOptionMenu runs, so the click listener always
     * dismisses the newest popup.
     */
    private ListPopupWindow PopupWindow;
    String sourcePage;
    int externalRevisionSeriesId;
    int internalRevisionSeriesId;
    List numberingList;
    int numberingTemplateId;
    List contactList;
    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    List itemList;
    int projectNumberingFlag;
    List emptyBlockIndexes;
    int assignedStageId;
    NumberingBlock numberingBlock;
    List templateList3;
    int defaultStageId;
    List originTypeList;
    int fallbackWorkflowTeamId;
    List internalRevisionList;
    String workflowName;
    GeneratedNumberResponse generatedNumberResponse;
    List externalRevisionList;
    String workflowDescription;
    List externalRevisionList2;
    List fieldNameList;
    List fieldValueList;
    PreValidatedWorkflowOperationResponse preValidatedResponse;
    private Button btn_document_add_cancel;
    private Button btn_document_add_ok;
    List dropdownList;
    List dataNameList;
    List dataValueList;
    private CardView card_file;
    private List<ObjectPropertiesList> customPropertyList;
    List headerList;
    List taskProperties;
    List templateList;
    private List<DocumentStatusChange> documentStatusChangeList;
    List templateList2;
    List selectedLovList;
    List workflowAttachmentList;
    List pendingItemList;
    AddDocumentResponse addDocumentResponse;
    private FloatingActionButton fab_document_online_add;
    List lovFilterDetails;
    DocumentNumberGenerationFieldsResponse documentNumberFields;
    ObjectPropertiesList currentProperty;
    List groupIds;
    GetDeletedNumbersResponse deletedNumbersResponse;
    private List<String> headingList;
    List wfTeamStagePropertiesList;
    int currentFieldIndex;
    List pendingItemLists;
    String resourceName;
    ArrayList matchedProperties;
    List editTextList;
    List selectedFilePaths;
    List itemLists;
    private LinearLayout linear_file;
    private LinearLayout linear_parent_document_add;
    private LinearLayout linear_template;
    List statusList;
    List propertyList;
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
    private String location_operation = "";
    private boolean startNodeFlag = false;
    private String startLoc = "";
    private String endLoc = "";
    private boolean endNodeFlag = false;
    double startLatitude = 0.0;
    double startLongitude = 0.0;
    double endLatitude = 0.0;
    double endLongitude = 0.0;
    private boolean isFlag_chk_start_workflow = false;
    private boolean isFlag_chk_add_as_released = false;
    private String ManageFileID = "";
    int projectId = -2;
    int attachOwnerId = 18;
    String changeType = "";
    private Integer projectSecurity = null;
    private Integer checkBoxState = 1;
    private boolean blockLoadFlag = false;
    String lovMode = "";
    String loadAction = "";
    String keyName = "";
    /**
     * This is the index into selectedFilePaths used by every upload started here.
     */
    int fileUploadIndex = 0;
    String address = "";
    String autoGenerateFlag = "";
    boolean isResourceLoaded = false;
    int originTypeID = 0;
    int disciplineId = 0;
    int distributionId = 0;
    int templateId = -1;
    int branchIndex = 1;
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
    private int WorkflowIDSendForAssign = 0;
    private boolean Wf_data_flag = false;
    Boolean isHomeNavigation = false;
    Boolean isSavePending = false;
    Boolean isCheckEnabled = true;
    private boolean clickFLag = false;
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
    private boolean forcevalidation = false;
    private int SmartFolderWorkflow = 0;
    private boolean lcsDialogFlag = false;
    private boolean clearProject = false;
    private boolean viewConfirmationFlag = false;
    private Integer smartfolderProjectID = -2;
    private boolean projectChangeFlag = true;
    private int rev_id = 0;
    private int int_rev_id = 0;
    private int showWorkflowUI = 1;
    private int responseCodeID = 0;
    private boolean generateNumberFlag = false;
    DocumentAddStatusChangeAdapter statusChangeAdapter = null;
    private String apiCallLinked = "";
    private boolean isRetryEnabled = false;
    private String apiCallForWorflow = "AssignWorkflow";
    private boolean isOperationFromRetry = false;
    Integer currentStageId = 1;
    private boolean isProjectView = false;
    Integer assignedCount = -1;
    String lovFilterID = "";
    boolean hasExistingWorkflow = false;
    Integer currentResourceId = 0;
    boolean isFirstLoad = false;
    int blockIndex = 0;
    List blockList = null;
    int blockCount = 0;
    boolean checkoutRequired = false;
    boolean considerWfDistMatrixOnly = false;
    Integer labelValue = 0;
    Integer selectedValueId = 0;
    int numberGenerationFieldId = 0;
    String lovFilterValue = "";
    Boolean isNullFieldPresent = false;
    Integer contactId = -1;
    private boolean controlSettingsForOnload = false;

    /**
     * All handlers here are sticky and run on the main thread. A sticky event can arrive during
     * registration, so editTextList, progressDialog21, selectedFilePaths, commonService30 and
     * sourcePage must already be set by then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NumberingTemplateEvent event) {
        // Every entry's tag must be an ObjectPropertiesList with a non-null field name, or the
        // cast or comparison throws. Every DOC_NO field gets the number, not only the first one.
        for (EditText tmpEditText : (List<EditText>) editTextList) {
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
            new UploadMultipleFileToVault(this, (String) selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this).execute();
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
            new UploadMultipleFileToVault(this, (String) selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this).execute();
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

}
