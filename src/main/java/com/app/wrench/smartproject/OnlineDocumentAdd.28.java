package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.event.NumberingTemplateEvent;
import com.app.wrench.smartproject.event.SharingFileUploadEvent;
import com.app.wrench.smartproject.event.WorkflowDetailsHoldEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

public class OnlineDocumentAdd extends BaseActivityNavigation implements android.view.View.OnClickListener,
        OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    double latitude, longitude, altitude;
    Integer assignedCount, currentStageId;
    List contactList, groupIds, editTextList, objectProperties, projectDetailsList,
            sheetSizeList, areaList, systemList, lifeCycleStatusList, externalRevisionList2,
            approvalRequirementList, internalRevisionList, categoryList, disciplineList, externalRevisionList,
            itemList, dataValueList, addDocumentList, dropdownList, templateList, propertyList, selectedFilePaths,
            editTextList2, tempPropertyList, customProperties, taskProperties, numberingList, stageIds,
            originTypeList, dateList, emptyBlockIndexes, templateList2;
    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    private String operationFrom;

    int folderId, objectId, objectType, linkTypeId, taskId, projectId,
            attachOwnerId;
    EditText fileNameEditText, templateNameEditText;
    private Button btn_document_add_cancel, btn_document_add_ok;
    CommonService commonService30;
    private CardView card_file;
    private FloatingActionButton fab_document_online_add;
    private LinearLayout linear_parent_document_add, linear_file, linear_template;
    RadioGroup radioGroup;
    RadioButton fileRadioButton, radioTemplate;
    String journalNote;
    Calendar calendar;
    String pendingMessage, sourcePage, linkType, documentPath;
    ActionBar actionBar;
    CommonServicePresenter commonServicePresenter;
    ConnectivityReceiver connectivityReceiver;
    DatePickerDialog.OnDateSetListener dateSetListener;
    TransparentProgressDialog progressDialog21;
    int parentId, itemCount, fileUploadIndex;
    private Integer smartfolderProjectID;
    private int SmartFolderWorkflow;
    private int showWorkflowUI;
    private Boolean isBackToHome;
    String attachedFilePath;
    String locationLabel, address;
    private MyLocation myLocation = null;
    private boolean isRetryEnabled;
    private List<DocumentStatusChange> documentStatusChangeList;
    private List<String> headingList;
    private RecyclerView rvAddDocumentStatus;
    DocumentAddStatusChangeAdapter statusChangeAdapter;
    String keyName;
    private List<ObjectPropertiesList> customPropertyList;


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
        File file = new File((String) selectedFilePaths.get(0));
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
            for (EditText editText : (List<EditText>) editTextList) {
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

            if (objectType == 1) {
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
            commonService30.uploadDocumentNewApi(this, (String) selectedFilePaths.get(fileUploadIndex), "Document Attach", objectId, objectType, attachOwnerId);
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

}
