/*
 * Lets the user attach one or more uploaded files to a task, or replace an existing attachment,
 * with an optional association purpose, remarks and GPS values read from shared preferences.
 * onCreate restores a saved draft and the stored location from preferences, reads the file
 * name(s), the "Type" and the manage flag from the intent, and wires the buttons. The browse icon
 * asks TaskRelatedFilePresenter for purposes and shows them in a SingleSelectionDialog, whose
 * choice fills selectedPurposes. OK either posts the built attachment list as sticky EventBus
 * events and finishes, or calls the presenter to attach or update. Presenter results return
 * through the TaskRelatedView callbacks, which dismiss the shared progress dialog and call
 * backControl, which clears the stored location and routes to the screen that matches the type.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.event.FileIdUpdateEvent;
import com.app.wrench.smartproject.event.HasImageEvent;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.model.FileManager.FileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeDetails;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeResponse;
import com.app.wrench.smartproject.model.Wbs.AttachTaskRelatedFile;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedFiles;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.TaskRelatedFilePresenter;
import com.app.wrench.smartproject.view.TaskRelatedView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TaskRelatedView so TaskRelatedFilePresenter can report purpose lists, attach and
 * update results and managed-file results back here; every callback begins by dismissing
 * progressDialog33, which the click handlers show after starting a request.
 */
public class TaskRelatedFile extends BaseActivityNavigation implements TaskRelatedView {

    TextView purposeText, fileNameText, fileLocationText;
    EditText remarksInput;
    /**
     * Draft read from the preference key "taskRelatedFilesListTemp"; only its first element's
     * purpose and remarks are used to prefill the form, and backControl removes the key on the
     * task-detail and rule branches.
     */
    List<TaskRelatedFiles> taskRelatedFilesTemp;
    TaskRelatedFilePresenter presenter;
    /**
     * One dialog shared by all requests: shown after a presenter call starts and dismissed in each
     * success and error callback.
     */
    TransparentProgressDialog progressDialog33;
    /**
     * Raw list that every reader treats as holding AssociationPurposeDetails and reads only
     * element 0 of; it is cleared before each new selection, and an empty list means no purpose,
     * sent as -1.
     */
    List selectedPurposes;
    Button cancelButton, okButton;
    ImageView clearPurposeImage, browsePurposeImage;
    /**
     * type comes from the "Type" extra and decides both the OK button label and which branch of
     * backControl navigates; imageName is the single-file name from the "ImageName" extra.
     */
    String type, imageName;
    /**
     * Several files parsed from the JSON "ImageNameList" extra; used only when imageName is empty.
     */
    ArrayList<UploadFileName> imageNameList;
    private static final String mypreference = "mypref";
    SharedPreferences.Editor editor;
    /**
     * Stay 0.0 unless location was granted and the stored string for that coordinate is non-empty.
     */
    double gpsLatitude, gpsLongitude, gpsAltitude;
    /**
     * locationGranted holds the string read from preferences ("false" by default); gpsLocation
     * holds the stored address and stays empty when location was not granted.
     */
    String locationGranted, gpsLocation = "";
    private int REQUEST_CHECK_SETTINGS = 200;
    ActionBar actionBar;
    /**
     * Read from the "ManageApiStatus" extra with default false; when true the attach success toast
     * is suppressed, and together with the "Custom Properties Character Change" preference it
     * makes OK hand files back through the event bus.
     */
    Boolean manageApiStatus;

    /**
     * Each branch compares type with a different string, so at most one runs; a type that matches
     * none only clears the location keys and leaves this activity open. Any exception is
     * swallowed, so a failure part way through can leave the screen without navigating.
     */
    void backControl() {
        try {
            preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            editor = preferences.edit();
            // These keys, including the spelling "Lattitude", match the ones onCreate reads, so
            // the next screen that reads them does not find a stale location.
            editor.remove("LocationGranted");
            editor.remove("Lattitude");
            editor.remove("Longitude");
            editor.remove("Altitude");
            editor.remove("Address");
            editor.apply();

            // Task list branch: folder id, name and criteria id come from preferences, with -1 and
            // "" when absent.
            if (type.equalsIgnoreCase("Related Item Task List")) {
                int FolderNumber = preferences.getInt("TaskSmartFolderID", -1);
                String FolderName = preferences.getString("TaskSmartFolderName", "");
                int FolderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);

                Intent i = new Intent(TaskRelatedFile.this, TaskList.class);
                i.putExtra("Folder_Number", FolderNumber);
                i.putExtra("Folder_Name", FolderName);
                i.putExtra("Folder_Criteria_id", FolderCriteriaId);

                // For a folder shown as a tree view the activity only finishes, so the screen
                // already beneath it is shown again and no new TaskList is started.
                if (SmartFolderItemDatabase.getInstance(this).smartFolderItemDao().isTreeView(FolderNumber)) {

                    finish();
                    return;
                }
                startActivity(i);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }

            // Search branch: sets "tileQuickAccess" to true before reopening Search with From set
            // to the task label and isOpen set to 1.
            if (type.equalsIgnoreCase("Related Item Task List Search")) {
                Intent i = new Intent(TaskRelatedFile.this, Search.class);
                preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                editor = preferences.edit();

                editor.putBoolean("tileQuickAccess", true);
                editor.commit();
                editor.apply();
                i.putExtra("From", getString(R.string.Str_Task));
                i.putExtra("isOpen", 1);
                startActivity(i);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }

            // Task_rule_id is read before being reset to 0, so TaskRuleFilesActivity receives the
            // rule id that was stored while this screen was open; the draft key is removed at the
            // same time.
            if (type.equalsIgnoreCase("Rule related Item File") || type.equalsIgnoreCase("Rule related Item File Replace")) {
                preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                int Sensor_rule_id = preferences.getInt("Task_rule_id", 0);
                editor = preferences.edit();
                editor.remove("taskRelatedFilesListTemp");
                editor.putInt("Task_rule_id", 0);
                editor.apply();
                int TaskId = preferences.getInt("NewTaskID", -1);
                Intent i = new Intent(TaskRelatedFile.this, TaskRuleFilesActivity.class);
                i.putExtra("Task_Id", TaskId);
                i.putExtra("Type_Of_Attachment", type);
                i.putExtra("Image_Url", "");
                i.putExtra("rule_id", Sensor_rule_id);

                startActivity(i);
                finish();
            }

            // Task detail branch: drops the draft and reopens TaskDetailActivity using the task,
            // folder and routing values stored under the "NewTask..." keys, each defaulting to -1
            // or "" when absent.
            if (type.equalsIgnoreCase("Related Item File") || type.equalsIgnoreCase("Related Item File Replace")) {
                preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                editor = preferences.edit();
                editor.remove("taskRelatedFilesListTemp");
                editor.apply();

                int FolderNumber = preferences.getInt("TaskSmartFolderID", -1);
                String FolderName = preferences.getString("TaskSmartFolderName", "");
                int TaskId = preferences.getInt("NewTaskID", -1);

                Intent i = new Intent(TaskRelatedFile.this, TaskDetailActivity.class);
                i.putExtra("Folder_Number", FolderNumber);
                i.putExtra("Task_Id", TaskId);
                i.putExtra("Folder_Name", FolderName);
                i.putExtra("From", type);
                i.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                i.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                i.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                i.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));

                startActivity(i);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }

            // Posted as a sticky event so that a subscriber registering after this activity
            // finishes still receives it; no activity is started here.
            if (type.equalsIgnoreCase("BulkUpdateQuantity")) {
                EventBus.getDefault().postSticky(new HasImageEvent("true"));
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getTaskRelatedViewResponse(AssociationPurposeResponse associationPurposeResponse) {
        try {
            progressDialog33.dismiss();
            if (commonService.showError(associationPurposeResponse.getErrorMsg(), TaskRelatedFile.this)) {
                final SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(TaskRelatedFile.this,
                        associationPurposeResponse.getAssociationPurposeDetails(),
                        selectedPurposes);
                singleSelectionDialog.show();

                // Only the id-based callback acts; the string-value and cancel callbacks leave the
                // current selection unchanged.
                singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                    @Override
                    public void singleSelecedDialogStringValue(String value, String parentId) {

                    }

                    @Override
                    public void singleSelectedDialogCancel() {

                    }

                    @Override
                    public void singleSelectedDialogValue(String value, int id) {
                        // The selection is cleared, then every detail whose purposeId equals the
                        // picked id is added; for example, picking id 7 adds each detail with id
                        // 7, and later reads use only element 0.
                        selectedPurposes.clear();

                        for (int i = 0; i < associationPurposeResponse.getAssociationPurposeDetails().size(); i++) {
                            if (associationPurposeResponse.getAssociationPurposeDetails().get(i).getPurposeId() == id) {
                                selectedPurposes.add(associationPurposeResponse.getAssociationPurposeDetails().get(i));
                            }
                        }

                        purposeText.setText(value);
                        clearPurposeImage.setVisibility(View.VISIBLE);

                    }
                });
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getTaskRelatedViewError(String errorMsg) {
        try {
            progressDialog33.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getTaskAttachRelatedResponse(UpdateTaskResponse updateTaskResponse) {
        try {
            progressDialog33.dismiss();
            if (commonService.showError(updateTaskResponse.getErrorMsg(), TaskRelatedFile.this)) {
                if (!manageApiStatus) {
                    commonService.showToast(getString(R.string.Str_File_Attached_Successfully_Task), TaskRelatedFile.this);
                }
                backControl();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getTaskAttachRelatedError(String errorMsg) {
        try {
            progressDialog33.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getTaskUpdateRelatedResponse(UpdateTaskResponse updateTaskResponse) {
        try {
            progressDialog33.dismiss();
            if (commonService.showError(updateTaskResponse.getErrorMsg(), TaskRelatedFile.this)) {

                commonService.showToast(getString(R.string.Str_Replace_Successfully), TaskRelatedFile.this);
                backControl();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getTaskUpdateRelatedError(String errorMsg) {
        try {
            progressDialog33.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        backControl();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_related_file);
        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);


            fileNameText = (TextView) findViewById(R.id.txt_file_name);
            purposeText = (TextView) findViewById(R.id.txt_purpose);
            cancelButton = (Button) findViewById(R.id.btn_task_related_file_cancel);
            okButton = (Button) findViewById(R.id.btn_task_related_file_ok);
            remarksInput = (EditText) findViewById(R.id.txt_remarks);
            fileLocationText = (TextView) findViewById(R.id.txt_file_location);
            clearPurposeImage = (ImageView) findViewById(R.id.img_clear_purpose);
            browsePurposeImage = (ImageView) findViewById(R.id.img_browse_purpose);

            // The location is used only when "LocationGranted" equals "true", ignoring case; each
            // coordinate is parsed only if its stored string is non-empty, for example "12.5"
            // gives 12.5, while "" leaves 0.0.
            preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            locationGranted = preferences.getString("LocationGranted", "false");
            if (locationGranted.equalsIgnoreCase("true")) {
                String latitude = preferences.getString("Lattitude", "");
                String longitude = preferences.getString("Longitude", "");
                String altitude = preferences.getString("Altitude", "");
                gpsLocation = preferences.getString("Address", "");
                if (!latitude.equalsIgnoreCase(""))
                    gpsLatitude = Double.parseDouble(latitude);
                if (!longitude.equalsIgnoreCase(""))
                    gpsLongitude = Double.parseDouble(longitude);
                if (!altitude.equalsIgnoreCase(""))
                    gpsAltitude = Double.parseDouble(altitude);
                fileLocationText.setText(gpsLocation);
            }

            // Gson returns null for a null JSON string, so when no draft was saved
            // taskRelatedFilesTemp stays null and the form is not prefilled.
            Gson gson = new Gson();
            taskRelatedFilesTemp = gson.fromJson(preferences.getString("taskRelatedFilesListTemp", null),
                    new TypeToken<ArrayList<TaskRelatedFiles>>() {
                    }.getType());

            selectedPurposes = new ArrayList();
            if (taskRelatedFilesTemp != null) {
                // The purpose is rebuilt as an AssociationPurposeDetails so that the OK handler's
                // cast of element 0 works the same as after a dialog selection.
                if (taskRelatedFilesTemp.get(0).getAssociationPurpose() != null) {
                    AssociationPurposeDetails associationPurposeDetails = new AssociationPurposeDetails();
                    associationPurposeDetails.setPurposeId(taskRelatedFilesTemp.get(0).getPurposeId());
                    associationPurposeDetails.setPurposeDescription(taskRelatedFilesTemp.get(0).getAssociationPurpose());
                    selectedPurposes.add(associationPurposeDetails);

                    purposeText.setText(taskRelatedFilesTemp.get(0).getAssociationPurpose());
                    clearPurposeImage.setVisibility(View.VISIBLE);
                }
                if (taskRelatedFilesTemp.get(0).getRemarks() != null) {
                    remarksInput.setText(taskRelatedFilesTemp.get(0).getRemarks());
                }
            }

            // type and imageName default to "" when their extras are absent; a missing or empty
            // "ImageNameList" extra makes Gson return null, leaving imageNameList null.
            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                type = extras.getString("Type", "");
                imageName = extras.getString("ImageName", "");
                imageNameList = gson.fromJson(extras.getString("ImageNameList", ""),
                        new TypeToken<ArrayList<UploadFileName>>() {
                        }.getType());
                System.out.println("filesList" + new Gson().toJson(imageNameList));

                manageApiStatus = extras.getBoolean("ManageApiStatus", false);
            }

            // A single name takes precedence; otherwise the names are joined by newlines.
            // fileNames starts as null, and TextUtils.isEmpty(null) is true, so the first name has
            // no leading newline: a.jpg then b.pdf gives "a.jpg\nb.pdf".
            if (!imageName.equals("")) {
                fileNameText.setText(imageName);
            } else if (imageNameList != null) {
                String fileNames = null;
                for (UploadFileName fileName : imageNameList) {
                    fileNames = !TextUtils.isEmpty(fileNames)
                            ? fileNames + "\n" + fileName.getShowingFileName()
                            : fileName.getShowingFileName();
                }
                fileNameText.setText(fileNames);
            }

            // The OK handler dispatches on the button's label text, so changing the label here is
            // what routes OK to the update request rather than attach.
            if (type.equalsIgnoreCase("Related Item File Replace") || type.equalsIgnoreCase("Rule related Item File Replace")) {
                okButton.setText(getString(R.string.Str_Replace));
            }

            progressDialog33 = new TransparentProgressDialog(TaskRelatedFile.this);

            // Clearing empties selectedPurposes, so the next attach or replace sends -1 as the
            // purpose.
            clearPurposeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearPurposeImage.setVisibility(View.INVISIBLE);
                    selectedPurposes.clear();

                    purposeText.setText("");
                }
            });

            // A new presenter is created for each request after the connection check; its result
            // arrives in getTaskRelatedViewResponse or getTaskRelatedViewError.
            browsePurposeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!commonService.checkConnection()) {
                        commonService.showToast(getString(R.string.Str_Show_Toast_Error), TaskRelatedFile.this);
                    } else {
                        presenter = new TaskRelatedFilePresenter(TaskRelatedFile.this);
                        presenter.getTaskAssociationPurpose();
                        progressDialog33.show();
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backControl();
                }
            });

            // Without a connection only a toast is shown; otherwise the label text chooses between
            // the attach path (Str_Add) and the update path (Str_Replace).
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!commonService.checkConnection()) {
                        commonService.showToast(getString(R.string.Str_Show_Toast_Error), TaskRelatedFile.this);
                    } else {
                        presenter = new TaskRelatedFilePresenter(TaskRelatedFile.this);
                        if (okButton.getText().toString().equalsIgnoreCase(getString(R.string.Str_Add))) {

                            // Files are handed back to the caller through the event bus instead of being attached here
                            if (manageApiStatus
                                    && preferences.getBoolean("Custom Properties Character Change", false)) {
                                // Builds the attachment list locally instead of calling the
                                // presenter; each entry carries the same purpose, remarks and GPS
                                // values.
                                List<AttachTaskRelatedFile> ImageNameLists = new ArrayList();

                                if (!TextUtils.isEmpty(imageName)) {
                                    String ServerUrl = preferences.getString("Server_URL", "");
                                    // The URL is cut just before the character that precedes
                                    // "SVC": for "host/app/SVC/x", indexOf gives 9 and
                                    // substring(0, 8) gives "host/app", so the file URL becomes
                                    // "host/app/TEMP/photo.jpg".
                                    int lastSlash = ServerUrl.indexOf("SVC");
                                    String ImageUrl = ServerUrl.substring(0, lastSlash - 1);
                                    ImageUrl = ImageUrl + "/TEMP/" + imageName;
                                    ServerUrl = ImageUrl;

                                    List imageNames = new ArrayList<>();

                                    AttachTaskRelatedFile attachTaskRelatedFile = new AttachTaskRelatedFile();
                                    attachTaskRelatedFile.setProcessId(1);
                                    // Purpose and remarks are set only when present; otherwise
                                    // they keep the model's defaults rather than -1 or "".
                                    if (selectedPurposes.size() > 0) {
                                        attachTaskRelatedFile.setPurposeId(((AssociationPurposeDetails) selectedPurposes.get(0)).getPurposeId());
                                    }
                                    if (!remarksInput.getText().toString().equalsIgnoreCase("")) {
                                        attachTaskRelatedFile.setRemarks(remarksInput.getText().toString());
                                    }

                                    attachTaskRelatedFile.setFileUrl(ServerUrl);
                                    attachTaskRelatedFile.setIsEncrypted(0);
                                    attachTaskRelatedFile.setSourceFileLocation(imageName);
                                    attachTaskRelatedFile.setFileName(imageName);
                                    attachTaskRelatedFile.setGpsAltitude(gpsAltitude);
                                    attachTaskRelatedFile.setGpsLatitude(gpsLatitude);
                                    attachTaskRelatedFile.setGpsLongitude(gpsLongitude);
                                    attachTaskRelatedFile.setGpsLocation(gpsLocation);
                                    ImageNameLists.add(attachTaskRelatedFile);
                                } else if (imageNameList != null) {
                                    for (UploadFileName fileName : imageNameList) {
                                        String ServerUrl = preferences.getString("Server_URL", "");
                                        int lastSlash = ServerUrl.indexOf("SVC");
                                        String ImageUrl = ServerUrl.substring(0, lastSlash - 1);
                                        ImageUrl = ImageUrl + "/TEMP/" + fileName.getUploadFileName();
                                        ServerUrl = ImageUrl;

                                        List imageNames = new ArrayList<>();

                                        AttachTaskRelatedFile attachTaskRelatedFile = new AttachTaskRelatedFile();
                                        attachTaskRelatedFile.setProcessId(1);
                                        if (selectedPurposes.size() > 0) {
                                            attachTaskRelatedFile.setPurposeId(((AssociationPurposeDetails) selectedPurposes.get(0)).getPurposeId());
                                        }
                                        if (!remarksInput.getText().toString().equalsIgnoreCase("")) {
                                            attachTaskRelatedFile.setRemarks(remarksInput.getText().toString());
                                        }

                                        attachTaskRelatedFile.setFileUrl(ServerUrl);
                                        attachTaskRelatedFile.setIsEncrypted(0);
                                        attachTaskRelatedFile.setSourceFileLocation(fileName.getShowingFileName());
                                        attachTaskRelatedFile.setFileName(fileName.getShowingFileName());
                                        attachTaskRelatedFile.setGpsAltitude(gpsAltitude);
                                        attachTaskRelatedFile.setGpsLatitude(gpsLatitude);
                                        attachTaskRelatedFile.setGpsLongitude(gpsLongitude);
                                        attachTaskRelatedFile.setGpsLocation(gpsLocation);
                                        ImageNameLists.add(attachTaskRelatedFile);
                                    }
                                }

                                // Two sticky events carry the flag and the built list with
                                // NewTaskID (default 0); the activity then finishes without
                                // backControl, so the stored location keys remain in preferences.
                                EventBus.getDefault().postSticky(new HasImageEvent("true"));
                                EventBus.getDefault().postSticky(new FileIdUpdateEvent(ImageNameLists, preferences.getInt("NewTaskID", 0)));
                                finish();
                            } else {
                                // The purpose id, or -1 when none is selected, goes to the
                                // presenter; when imageNameList exists, imageName is passed as ""
                                // so the request is built from the list instead.
                                if (selectedPurposes.size() > 0) {
                                    if (imageNameList != null) {
                                        presenter.getTaskAttachment("", remarksInput.getText().toString(),
                                                ((AssociationPurposeDetails) selectedPurposes.get(0)).getPurposeId(),
                                                gpsLatitude, gpsLongitude, gpsAltitude, gpsLocation, imageNameList);
                                    } else {
                                        presenter.getTaskAttachment(imageName, remarksInput.getText().toString(),
                                                ((AssociationPurposeDetails) selectedPurposes.get(0)).getPurposeId(),
                                                gpsLatitude, gpsLongitude, gpsAltitude, gpsLocation, imageNameList);
                                    }

                                } else {
                                    if (imageNameList != null) {
                                        presenter.getTaskAttachment("", remarksInput.getText().toString(),
                                                -1, gpsLatitude, gpsLongitude, gpsAltitude, gpsLocation, imageNameList);
                                    } else {
                                        presenter.getTaskAttachment(imageName, remarksInput.getText().toString(),
                                                -1, gpsLatitude, gpsLongitude, gpsAltitude, gpsLocation, null);
                                    }

                                }
                            }
                        }

                        // The update request takes only the single imageName, and gpsLongitude is
                        // passed before gpsLatitude, the reverse of the order used in the attach
                        // calls.
                        if (okButton.getText().toString().equalsIgnoreCase(getString(R.string.Str_Replace))) {
                            if (selectedPurposes.size() > 0) {
                                presenter.getUpdateTaskAttachment(imageName, remarksInput.getText().toString(),
                                        ((AssociationPurposeDetails) selectedPurposes.get(0)).getPurposeId(),
                                        gpsLongitude, gpsLatitude, gpsAltitude, gpsLocation);
                            } else {
                                presenter.getUpdateTaskAttachment(imageName, remarksInput.getText().toString(),
                                        -1, gpsLongitude, gpsLatitude, gpsAltitude, gpsLocation);
                            }
                        }
                        // Shown after whichever request was dispatched; the matching success or
                        // error callback dismisses it.
                        progressDialog33.show();
                    }
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        try {

            progressDialog33.dismiss();
            if (commonService.showError(manageFileResponse.getErrorMsg(), TaskRelatedFile.this)) {
                String serverUrl22 = preferences.getString("Server_URL", "");
                int lastSlash4 = serverUrl22.indexOf("SVC");
                String ImageUrl22 = serverUrl22.substring(0, lastSlash4 - 1);
                ImageUrl22 = ImageUrl22;
                serverUrl22 = ImageUrl22;

                List filelist = new ArrayList<>();

                List<AttachTaskRelatedFile> ImageNameLists = new ArrayList();
                // Every entry uses imageName as its file name and source location, and no file URL
                // is set; an entry is identified only by the file id from the response.
                for (FileResponse fileResponse : manageFileResponse.getFileResponse()) {
                    AttachTaskRelatedFile attachTaskRelatedFile = new AttachTaskRelatedFile();
                    attachTaskRelatedFile.setProcessId(1);
                    if (selectedPurposes.size() > 0) {
                        attachTaskRelatedFile.setPurposeId(((AssociationPurposeDetails) selectedPurposes.get(0)).getPurposeId());
                    }
                    if (!remarksInput.getText().toString().equalsIgnoreCase("")) {
                        attachTaskRelatedFile.setRemarks(remarksInput.getText().toString());
                    }

                    attachTaskRelatedFile.setIsEncrypted(0);
                    attachTaskRelatedFile.setSourceFileLocation(imageName);
                    attachTaskRelatedFile.setFileName(imageName);
                    attachTaskRelatedFile.setGpsAltitude(gpsAltitude);
                    attachTaskRelatedFile.setGpsLatitude(gpsLatitude);
                    attachTaskRelatedFile.setGpsLongitude(gpsLongitude);
                    attachTaskRelatedFile.setGpsLocation(gpsLocation);
                    attachTaskRelatedFile.setFileId(fileResponse.getFileID());
                    ImageNameLists.add(attachTaskRelatedFile);
                }
                EventBus.getDefault().postSticky(new HasImageEvent("true"));
                EventBus.getDefault().postSticky(new FileIdUpdateEvent(ImageNameLists, preferences.getInt("NewTaskID", 0)));
                finish();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getManageFileError(String getManagerFileError) {
        try {
            progressDialog33.dismiss();
        } catch (Exception e) {

        }
    }
}
