/*
 * Collects offline progress for a batch of tasks handed over in the "selectListTask" intent extra
 * and queues it in the local database. The inner adapter shows each task as an expandable row
 * whose edit fields write straight into the task objects. Because the adapter also points allTasks
 * at its full list, the update button reads those edits back, checks them, and inserts one
 * update_bulk_progress_table row per task. Attachments come from the gallery, a document picker or
 * a camera event. Each is tied to the row whose position and task id were saved to preferences
 * when its add button was pressed.
 */
package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.OfflineFile;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.event.HasImageEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.CustomInputFilter;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigDetails;
import com.app.wrench.smartproject.model.project.ProjectSettings;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.Serializable;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineBulkUpdateQuantity extends BaseActivityNavigation implements View.OnClickListener {
    /**
     * Request code for the picker started by showChooser; onActivityResult only reads results that
     * carry it.
     */
    private static final int      REQUEST_CODE = 6384;
    /**
     * Tasks with a typed quantity or previous value. The list is rebuilt on each press of the
     * update button, then read by validate and executeFab in that order, and emptied after a
     * successful insert.
     */
    List<SmartFolderTaskDetail> tasksToUpdate;
    /**
     * Copies reloaded from the task table after a successful update, limited to the ids in
     * selectedTaskList; they become the new adapter's list.
     */
    List refreshedTasks;
    /**
     * Tasks ticked through the row icon. The remove action deletes every task in selectedTaskList
     * whose id matches one of these, and ending the action mode empties the list.
     */
    List checkedTasks;
    TransparentProgressDialog progressDialog18;
    CommonService commonService22;
    ActionBar actionBar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    BulkQuantityAdapter adapter;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar calendar;
    /**
     * encodedDate is the achieved date in the encoded form stored with every queued row.
     * displayDate is the picked date as dd-MMM-yyyy hh:mm:ss a text, which encodedDate is built
     * from. currentDate holds the last formatted current time.
     */
    String encodedDate = "", displayDate = "", currentDate = "";
    /**
     * Pattern of the visible achieved date, also used to parse picked times. The 24-hour
     * preference can switch it to a month-name form in onCreate and to dd/MMM/yyyy HH:mm after a
     * time is picked. The change lasts for the activity's life.
     */
    String dateFormatPattern = "dd/MM/yyyy hh:mm a";
    String dateTimeFormatPattern = "dd-MMM-yyyy hh:mm:ss a";
    TextView achievedDateText;
    FloatingActionButton updateFab;
    /**
     * Color strings from resources. Row icons pick one by an index from 0 to 10, so the array must
     * hold at least eleven entries.
     */
    List colorsList;
    /**
     * selectedCount counts ticked rows and decides when the action mode starts or ends.
     * selectedPosition indexes the adapter's displayed list for retrieveCustomPropertyFromDb.
     */
    int selectedCount = 0, selectedPosition;
    ActionMode actionMode;
    MyActionModeCallbackTask actionModeCallback;
    /**
     * Tells the tick handler whether it already started an action mode, so later ticks only
     * retitle it.
     */
    Boolean actionModeActive = false;
    /**
     * Points at whatever list the newest adapter was built with, because the adapter constructor
     * assigns it. The update button scans this list, so filtering the display never hides rows
     * from an update.
     */
    List<SmartFolderTaskDetail> allTasks;
    /**
     * Value returned by the insert in the last pass of executeFab's loop. Only this value chooses
     * the success or failure toast.
     */
    long insertResult;
    DB db;
    LinearLayout noDataLayout, parentLinear;
    String loginName;
    /**
     * Tasks received in the intent, sorted once in onCreate. The remove action deletes from it in
     * place, and executeFab uses its ids to pick the refreshed rows.
     */
    List selectedTaskList;
    RelativeLayout searchLayout, parentLayout;
    SearchView searchView;
    TextView searchNameText;
    /**
     * Passed unchanged to the custom property dialog together with fieldLength.
     */
    Integer minDigits, maxDigits;
    String fromScreen = "";
    List customPropertyList;
    List taskCustomProperties;
    List projectSettings;
    boolean customPropertyCharChanged;
    int fieldLength = 48;
    int pendingCount = 0;
    List pendingList;
    String imagePath;
    /**
     * missingMandatoryTasks gathers the names of tasks lacking a required custom property value,
     * possibly with repeats. remarksErrorIndexes holds the allTasks positions whose remarks were
     * typed without any quantity.
     */
    List missingMandatoryTasks, remarksErrorIndexes;
    /**
     * Static, so it spans every instance in the process. It holds the millisecond time behind the
     * last generated file name and keeps later names at least one second apart.
     */
    private static long lastUniqueFileNameTime = 0;

    /**
     * Builds the screen in a fixed order: database, intent list, project settings,
     * preference-driven navigation, collections, views, listeners, date text and finally the
     * adapter. initView has to run before the listeners on achievedDateText and updateFab are set,
     * because it is what finds those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_update_quantity);
        db = new DB(getApplicationContext());
        // The opened database is kept for the activity's whole life and used by every query and
        // insert below.
        db.openDatabase();
        findViewById(R.id.fab_update_and_close).setVisibility(View.GONE);
        selectedTaskList = (List) getIntent().getSerializableExtra("selectListTask");
        // Collections.sort uses the elements' natural order, so each task object must be
        // Comparable or a ClassCastException is thrown.
        Collections.sort(selectedTaskList);
        projectSettings = new ArrayList();
        if (selectedTaskList != null && selectedTaskList.size() > 0) {
            // Only the settings for the first task's project are loaded. onBindViewHolder reads
            // just the first returned row to show or hide the previous quantity field for every
            // task.
            String projectSettingsQuery = "SELECT  * FROM project_settings_table where ProjectSettingsProjectId = '" + ((SmartFolderTaskDetail) selectedTaskList.get(0)).getProjectID() + "' ";
            projectSettings = db.getProjectSettingsLabels(projectSettingsQuery);

        }
        // When the screen is reached from the offline home page, it has no up button and the
        // drawer stays locked closed. From anywhere else the up button is shown.
        fromScreen = preferences.getString("fromWhere", "");
        customPropertyCharChanged = preferences.getBoolean("Custom Properties Character Change", false);
        actionBar = getSupportActionBar();
        if (fromScreen.equalsIgnoreCase("offlineHomePage")) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        commonService22 = new CommonService();
        progressDialog18 = new TransparentProgressDialog(this);
        allTasks = new ArrayList();
        tasksToUpdate = new ArrayList();
        refreshedTasks = new ArrayList();
        customPropertyList = new ArrayList();
        missingMandatoryTasks = new ArrayList();
        remarksErrorIndexes = new ArrayList();
        checkedTasks = new ArrayList();
        pendingList = new ArrayList();
        colorsList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        actionModeCallback = new MyActionModeCallbackTask();
        // Login name stored with every attachment row and every queued update.
        loginName = preferences.getString("Login", null);
        parentLinear = findViewById(R.id.parent_linear);
        initView();
        achievedDateText.setOnClickListener(this);
        updateFab.setOnClickListener(this);
        calendar = Calendar.getInstance();
        // Creates the listener used by the date dialog in onClick. That listener in turn opens the
        // time picker that sets the achieved time.
        datepickerForCreate();
        // An encDate left in preferences by a row's next icon is reused, so the chosen date
        // survives leaving and re-creating this screen. Otherwise the current moment is encoded.
        if (preferences.getString("encDate", "").trim().equalsIgnoreCase("")) {
            encodedDate = commonService22.DateEncode(commonService22.DateEncodeConversion());
        } else {
            encodedDate = preferences.getString("encDate", "");
        }

        // The visible text follows the same rule: a saved achvDate wins. If none is saved, the
        // current time is shown in dateFormatPattern. The 24-hour preference first switches that
        // pattern to a month-name day/month/year form, and twentyFourHourDate then converts the
        // result.
        if (preferences.getString("achvDate", "").trim().equalsIgnoreCase("")) {

            Boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
            if (isFormatTwentyFour) {
                dateFormatPattern = "dd/MMM/yyyy hh:mm a";
            }
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
            currentDate = dateFormat.format(new Date());
            if (isFormatTwentyFour) {
                achievedDateText.setText(commonService22.twentyFourHourDate(currentDate));
            } else {
                achievedDateText.setText(currentDate);
            }
        } else {
            if (preferences.getBoolean("isFormatTwentyFour", false)) {
                achievedDateText.setText(commonService22.twentyFourHourDate(preferences.getString("achvDate", "")));
            } else {
                achievedDateText.setText(preferences.getString("achvDate", ""));
            }
        }
        // The adapter constructor also points allTasks at this list, so the update button sees
        // rows edited here. The search listener relies on the adapter already existing.
        if (selectedTaskList != null) {
            adapter = new BulkQuantityAdapter(selectedTaskList);
            recyclerView.setAdapter(adapter);
            searchText(searchView);
            checkNoData(selectedTaskList);
        }
    }

    /**
     * Registering here and unregistering in onStop lets sticky image events posted while this
     * screen was stopped reach onEvent as soon as it starts again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both sticky event types are taken off the bus before unregistering, so an attachment
        // already handled is not delivered a second time on the next start.
        ImageDataCamera stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        HasImageEvent stickyData = EventBus.getDefault().removeStickyEvent(HasImageEvent.class);
        if (stickyData != null) {
            EventBus.getDefault().removeStickyEvent(stickyData);
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Receives the sticky HasImageEvent that saveFilePathToDb posts; the flag is read into a local
     * variable only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(HasImageEvent hasImageEvent) {

        boolean hasImage = hasImageEvent.getHasEvent().equalsIgnoreCase("true");
    }

    /**
     * Handles an image delivered as a sticky ImageDataCamera event on the main thread. The path
     * must pass the restricted type check and the size check, each of which shows its own dialog
     * and returns 1 on refusal. It then joins the row's in-memory file list and
     * bulk_update_image_table, with its location data, under the task id saved when the row's add
     * button was pressed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera event) {
        event.getImage();
        imagePath = event.getImage();
        // Every character in the Unicode control, format, private-use or unassigned categories is
        // replaced with '/'.
        imagePath = imagePath.replaceAll("\\p{C}", "/");
        String location = event.getImg_location();
        int isGlobalRestricted = checkRestrictedFileType(imagePath);
        if (isGlobalRestricted == 0) {
            int isLessThanMax = checkFileSize(imagePath);
            if (isLessThanMax == 0) {
                // Gives -1 when no row's add button has stored a task id.
                int savedTaskId = preferences.getInt("taskIdSave", -1);
                String uniqueFileName = generateUniqueFileNameForUploadFn();
                addToOfflineFileCollection(imagePath, savedTaskId, event.getImg_latitude(), event.getImg_longitude(), event.getImg_altitude(), location, uniqueFileName);
                // Only an insert result of 1 counts as stored. Any other result leaves the screen
                // and the task table untouched, although the file was already appended to the
                // row's in-memory list above.
                if (db.insertRow(new String[]{"Taskid", "path", "bulkUpdateLoginName", "ImgLatitude", "ImgLongitude", "ImgAltitude", "ImgLocation", "UniqueFileNameCreated"}, new String[]{String.valueOf(savedTaskId), imagePath, loginName, event.getImg_latitude() + "", event.getImg_longitude() + "", event.getImg_altitude() + "", location, uniqueFileName}, "bulk_update_image_table") == 1) {
                    showAttachIcon();
                    Snackbar snackbar = Snackbar.make(parentLayout, getString(R.string.str_file_added), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    // Scans the whole task table for the saved id. savedTaskId is boxed to an
                    // Integer for equals, so a match needs getTaskID to return an Integer. A
                    // task's first attachment sets LastBulkUpdateImageID to 1; later ones leave it
                    // as it is.
                    List<SmartFolderTaskDetail> smartfolderTaskList = db.getAllSmartFolderTaskLabels();
                    for (int i = 0; i < smartfolderTaskList.size(); i++) {
                        if (smartfolderTaskList.get(i).getTaskID().equals(savedTaskId)) {
                            if (smartfolderTaskList.get(i).getLastBulkUpdateImageID() == null) {
                                db.updateRowDynamicColumnName(new String[]{"LastBulkUpdateImageID"}, new String[]{String.valueOf(1)}, smartfolderTaskList.get(i).getTaskID() + "", "TaskID", "task_list_table");

                                List<SmartFolderTaskDetail> smartfolderTaskList1 = db.getAllSmartFolderTaskLabels();
                            }
                        }

                    }

                }

            }
        }

    }

    /**
     * Accepts picker results only when the request code is REQUEST_CODE, the result is RESULT_OK
     * and data is non-null. Several picked items arrive as clip data, and each goes to passUri as
     * "multiple". A single item arrives through getData, is also saved as PhotoEditingImageUri,
     * and goes to passUri as "single". Any exception stops the remaining items without a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        Uri uri = data.getClipData().getItemAt(i).getUri();
                        System.out.println("image" + i + "=" + uri.toString());
                        passUri(uri, "multiple");
                    }
                } else {
                    Uri uri = data.getData();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                    preferencesEditor.apply();
                    passUri(uri, "single");
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        // The superclass call runs for every result, matching or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves the content URI to a file path, runs both checks, and routes the file by MIME type.
     * A single image opens PhotoEditing, while images from a multiple pick and all non-images are
     * saved at once. For example, a path ending in .JPG gives the extension .JPG, the lookup key
     * jpg and an image MIME type.
     */
    private void passUri(Uri uri, String selectionType) {
        try {
            // The same control-character replacement as in onEvent is applied, so stored paths
            // have the same form whichever way they came.
            String filePath = FileUtils.getPath(this, uri).replaceAll("\\p{C}", "/");
            if (checkRestrictedFileType(filePath) == 0 && checkFileSize(filePath) == 0) {
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // A path with no '.' makes lastIndexOf return -1, and substring then throws. An
                // unknown extension leaves mimeType null. In both cases execution lands in the
                // empty catch and the file is skipped without notice.
                String extension = filePath.substring(filePath.lastIndexOf("."));
                String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension.substring(1, extension.length()).toLowerCase());
                if (mimeType.toLowerCase().startsWith("image")) {
                    // A single image is not stored here. PhotoEditing receives the path, a source
                    // tag and this screen as the attachment type.
                    if (selectionType.trim().equalsIgnoreCase("single")) {
                        Intent intent = new Intent(this, PhotoEditing.class);
                        intent.putExtra("image_url", filePath);
                        intent.putExtra("image_from", "DocumentList");
                        intent.putExtra("Type_Of_Attachment", "OfflineBulkUpdateQuantity");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else if (selectionType.trim().equalsIgnoreCase("multiple")) {
                        saveFilePathToDb(filePath);
                    }
                } else {
                    saveFilePathToDb(filePath);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records a picked file without location data. The in-memory row entry gets zero coordinates
     * and an empty location, and the table row fills only the id, path, login and unique name
     * columns. When the insert returns 1, it shows the attach icon and, for a task's first
     * attachment, sets LastBulkUpdateImageID to 1, as onEvent does.
     */
    private void saveFilePathToDb(String filePath) {
        // Posted sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new HasImageEvent("true"));
        int savedTaskId = preferences.getInt("taskIdSave", -1);
        String uniqueFileName = generateUniqueFileNameForUploadFn();
        addToOfflineFileCollection(filePath, savedTaskId, 0.0, 0.0, 0.0, "", uniqueFileName);
        if (db.insertRow(new String[]{"Taskid", "path", "bulkUpdateLoginName", "UniqueFileNameCreated"}, new String[]{String.valueOf(savedTaskId), filePath, loginName, uniqueFileName}, "bulk_update_image_table") == 1) {
            showAttachIcon();
            Snackbar.make(parentLayout, getString(R.string.str_file_added), Snackbar.LENGTH_SHORT).show();
            List<SmartFolderTaskDetail> smartfolderTaskList = db.getAllSmartFolderTaskLabels();
            for (int i = 0; i < smartfolderTaskList.size(); i++) {
                if (smartfolderTaskList.get(i).getTaskID().equals(savedTaskId)) {
                    if (smartfolderTaskList.get(i).getLastBulkUpdateImageID() == null) {
                        db.updateRowDynamicColumnName(new String[]{"LastBulkUpdateImageID"}, new String[]{String.valueOf(1)}, smartfolderTaskList.get(i).getTaskID() + "", "TaskID", "task_list_table");

                        List<SmartFolderTaskDetail> smartfolderTaskList1 = db.getAllSmartFolderTaskLabels();
                    }
                }
            }
        }
    }

    /**
     * imgPosition is the displayed-list index saved by the row's add button. Marking that task
     * with attachedFile 1 makes onBindViewHolder show the picture icon when the list rebinds.
     * Nothing happens without a saved position or an adapter.
     */
    private void showAttachIcon() {
        int imgPosition = preferences.getInt("imgPosition", -1);
        if (imgPosition != -1 && adapter != null) {
            adapter.displayedTasks.get(imgPosition).setAttachedFile(1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A gallery choice opens the image picker; any other choice opens the document picker for any
     * openable type. Both allow several items and only local content, and the result returns to
     * onActivityResult under REQUEST_CODE. If no app can handle the intent, nothing happens.
     */
    private void showChooser(String chooserType) {
        try {
            Intent intent;
            if (chooserType.equalsIgnoreCase(getString(R.string.gallery))) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Returns 1 when the file's extension, taken with its dot, equals any stored restricted type
     * ignoring case, and shows a dialog naming that extension; otherwise it returns 0. Stored
     * types therefore need the dot: ".exe" matches report.EXE, but "exe" matches nothing. A path
     * without a dot makes substring throw.
     */
    public int checkRestrictedFileType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf("."));
        String message = getString(R.string.str_global_restriction) + " [" + extension + "]";
        List<ModuleRestrictedFileType> restrictedFileTypes = new ArrayList<>();
        restrictedFileTypes = db.getAllModuleRestrictedFileTypeLabels("SELECT  * FROM restricted_file_types_table");
        int isRestricted = 0;
        // The loop keeps going after a match, but several matches still produce a single dialog.
        for (int i = 0; i < restrictedFileTypes.size(); i++) {
            if (restrictedFileTypes.get(i).getFileType().toLowerCase().equalsIgnoreCase(extension)) {
                isRestricted = 1;
            }
        }
        if (isRestricted == 1) {
            CommonDialog commonDialog = new CommonDialog(this, message);
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {
                }
            });
        }
        return isRestricted;
    }

    /**
     * Compares the file length in bytes with the maximum in every row of the control settings
     * table, and returns 1 if any limit is passed. For example, a limit of 1048576 and a
     * 2000000-byte file give 1 and a dialog. A missing file has length 0 and passes. Each exceeded
     * row shows its own dialog.
     */
    private int checkFileSize(String filePath) {
        List<ApplicationConfigDetails> configDetails = new ArrayList<>();
        configDetails = db.getApplicationConfigDetailsLabels("SELECT  * FROM control_settings_table");
        long fileSize = new File(filePath).length();
        int isExceeded = 0;
        for (int i = 0; i < configDetails.size(); i++) {
            // a maximum of 0 means no size limit
            if (fileSize > configDetails.get(i).getMaxAllowedFileSize().intValue() && configDetails.get(i).getMaxAllowedFileSize().intValue() != 0) {
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_File_Size_Restriction, configDetails.get(i).getMaxAllowedFileSize()));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
                isExceeded = 1;
            }
        }
        return isExceeded;
    }

    /**
     * Asks before removing the ticked tasks from this screen's list. Yes deletes every task in
     * selectedTaskList whose id matches a ticked task, rebuilds the adapter on what is left and
     * ends the selection. No only closes the dialog. Only the in-memory list changes here; no
     * table is touched.
     */
    private void alertTheUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Str_alert));
        builder.setMessage(getString(R.string.Str_removeSelectedTask));
        builder.setNegativeButton(getString(R.string.Str_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.Str_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // mark the checked tasks with null, then drop them all at once
                for (int i = 0; i < selectedTaskList.size(); i++) {
                    for (int j = 0; j < checkedTasks.size(); j++) {
                        if (((SmartFolderTaskDetail) selectedTaskList.get(i)).getTaskID().equals(((SmartFolderTaskDetail) checkedTasks.get(j)).getTaskID())) {
                            selectedTaskList.set(i, null);
                            break;
                        }
                    }
                }
                while (selectedTaskList.remove(null)) ;
                // A new adapter resets allTasks, the search filter, the ticks, the colors and the
                // expansion state to match the shortened list.
                adapter = new BulkQuantityAdapter(selectedTaskList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                checkNoData(selectedTaskList);
                try {
                    // A fresh action mode is started just so there is one to finish, which closes
                    // the contextual bar. onDestroyActionMode then unlocks the drawer and clears
                    // the selection state as well.
                    actionMode = startActionMode(actionModeCallback);
                    actionModeActive = false;
                    if (selectedCount != 0) {
                        adapter.clearSelections();
                    }
                    selectedCount = 0;
                    checkedTasks.clear();
                    actionMode.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Appends a new OfflineFile to a copy of the saved row's file list and puts the copy back on
     * the task; executeFab later serializes it into the OfflineFileList column. SubProcessId is
     * the row position plus one, so position 2 gives 3 and the -1 default gives 0. Without a saved
     * position or an adapter, the file object is built but attached to nothing.
     */
    private void addToOfflineFileCollection(String imagePath, int savedTaskId, double ImgLatitude, double ImgLongitude, double ImgAltitude, String location, String uniqueFileName) {
        int imgPosition = preferences.getInt("imgPosition", -1);
        List<OfflineFile> offlineFileList = new ArrayList<>();
        if (imgPosition != -1 && adapter != null) {
            if (adapter.displayedTasks.get(imgPosition).getOfflineFileList() != null && adapter.displayedTasks.get(imgPosition).getOfflineFileList().size() > 0) {
                offlineFileList.addAll(adapter.displayedTasks.get(imgPosition).getOfflineFileList());
            }
        }
        OfflineFile offlineFile = new OfflineFile();
        offlineFile.setPath(imagePath);
        offlineFile.setSavedTaskId(savedTaskId);
        offlineFile.setImg_latitude(ImgLatitude);
        offlineFile.setImg_longitude(ImgLongitude);
        offlineFile.setImg_altitude(ImgAltitude);
        offlineFile.setImg_location(location);
        offlineFile.setSubProcessId(imgPosition + 1);
        offlineFile.setUniqueFileNameCreated(uniqueFileName);
        offlineFileList.add(offlineFile);
        if (imgPosition != -1 && adapter != null) {
            adapter.displayedTasks.get(imgPosition).setOfflineFileList(offlineFileList);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * The name is the current time as day, month, year, hours, minutes and seconds in 24-hour
     * form, followed by the login and ".txt". It has one-second resolution, so a name requested
     * within a second of the previous one takes the next free second.
     */
    private String generateUniqueFileNameForUploadFn() {
        // SimpleDateFormat built without a locale uses the device's default locale and time zone.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("ddMMyyyyHHmmss");
        long nameTime = System.currentTimeMillis();
        // For example, if the last name used 10000 ms and the clock now reads 10400, the name
        // takes 11000, the next second, and that value becomes the new baseline.
        if (nameTime < lastUniqueFileNameTime + 1000) {
            nameTime = lastUniqueFileNameTime + 1000;
        }
        lastUniqueFileNameTime = nameTime;
        String currentDate = dateFormat.format(new Date(nameTime));
        String fileName = currentDate + preferences.getString("Login", "") + ".txt";
        return fileName;


    }

    /**
     * Looks up the views the rest of the activity uses and wires the search bar. Tapping the
     * search area opens it, and the close button clears the query, collapses the bar and brings
     * the update button back. Opening or closing the bar hides or shows the title text.
     */
    private void initView() {
        parentLayout = (RelativeLayout) findViewById(R.id.rl_parent);
        noDataLayout = (LinearLayout) findViewById(R.id.ln_nodata);
        searchView = (SearchView) findViewById(R.id.search);
        searchNameText = (TextView) findViewById(R.id.search_name_tv);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        updateFab = findViewById(R.id.fab_update_qty);
        achievedDateText = (TextView) findViewById(R.id.achieved_date);
        layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.task_list_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        searchLayout.setOnClickListener((View v) -> searchView.setIconified(false));
        searchView.setQueryHint(getResources().getString(R.string.Str_Search));
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                updateFab.show();
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                searchNameText.setVisibility(View.VISIBLE);
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNameText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Swaps between the list and the empty view. Each branch acts only when the list is in the
     * other state, so repeated calls do not hide or show the update button again.
     */
    private void checkNoData(List list) {
        if (list.size() == 0) {
            if (recyclerView.getVisibility() != View.GONE) {
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                updateFab.hide();
            }
        } else {
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                updateFab.show();
            }
        }
    }

    /**
     * Handles taps on the achieved date text and on the update button. The date picker starts from
     * the shared calendar and forbids dates beyond one hour from now, 1000*60*60 = 3600000 ms. The
     * update press collapses the search bar, collects the tasks with entered values, and asks
     * first when some rows have remarks only.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.achieved_date) {
            DatePickerDialog dialog = new DatePickerDialog(OfflineBulkUpdateQuantity.this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + (1000 * 60 * 60));
            dialog.show();
        } else if (view.getId() == R.id.fab_update_qty) {
            try {
                // setIconified(true) collapses the search view; the check below also collapses its
                // action view if it stayed open.
                searchView.setIconified(true);
                if (!searchView.isIconified()) {
                    searchView.onActionViewCollapsed();
                    searchNameText.setVisibility(View.VISIBLE);
                }
                tasksToUpdate.clear();
                remarksErrorIndexes.clear();
                // allTasks is the full list last set by the adapter.
                for (int i = 0; i < allTasks.size(); i++) {
                    // flagQty is set by a typed quantity and flagRemarks by a typed previous
                    // value. Either one puts the task into tasksToUpdate.
                    Boolean flagQty = false, flagRemarks = false;
                    if (!allTasks.get(i).getEditTextValue().trim().equalsIgnoreCase("")) {
                        flagQty = true;
                    }
                    if (!allTasks.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("")) {
                        flagRemarks = true;
                    }
                    // remarks given without any quantity
                    if (!allTasks.get(i).getRemarksEditTextValue().trim().equalsIgnoreCase("")) {
                        if (!flagQty && !flagRemarks) {
                            if (!allTasks.get(i).getRemarksEditTextValue().trim().equalsIgnoreCase("")) {
                                remarksErrorIndexes.add(i);
                            }
                        }
                    }
                    if (flagQty || flagRemarks) {
                        tasksToUpdate.add(allTasks.get(i));
                    }
                }
                // Rows with remarks but no quantity are not queued. The user is asked whether to
                // continue: Yes runs validate on the other tasks, and No stops here. For example,
                // with one remarks-only row and one row with quantity 5, only the second is queued
                // after Yes.
                if (remarksErrorIndexes.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.Str_alert);
                    builder.setMessage(R.string.str_remarks_validation);
                    builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            validate();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    validate();
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs three checks over tasksToUpdate and queues the rows through executeFab only if all
     * pass. First, a quantity or previous value that is just '.' fails the whole batch with a
     * toast. Second, each task's required custom properties, read from custom_property_table by
     * TaskGenoKey, need a non-empty saved value. Third, at least one task must have a typed
     * quantity or a nonzero previous value.
     */
    private void validate() {
        missingMandatoryTasks.clear();
        Boolean valid = true;
        for (int i = 0; i < tasksToUpdate.size(); i++) {
            if (tasksToUpdate.get(i).getEditTextValue().equalsIgnoreCase(".")) {
                valid = false;
            }
            String previousQty = tasksToUpdate.get(i).getPrevQtyEditTextValue();
            if (previousQty.equalsIgnoreCase(".")) {
                valid = false;
            }
        }
        Boolean customValid = true;
        for (int i = 0; i < tasksToUpdate.size(); i++) {
            String filterQuery = "SELECT  * FROM custom_property_table where object_id = '" + tasksToUpdate.get(i).getTaskGenoKey() + "' ";
            List<ObjectPropertiesList> temp = new ArrayList();
            temp = db.getAllCustomPropertyLabels(filterQuery);
            if (temp != null) {
                for (int j = 0; j < temp.size(); j++) {
                    if (temp.get(j).getMandatoryProperty() == 1) {
                        if (tasksToUpdate.get(i).getSaveCustomPropertyList() == null) {
                            customValid = false;
                            // break leaves only the property loop, so the remaining tasks are
                            // still examined.
                            break;
                        } else {
                            if (tasksToUpdate.get(i).getSaveCustomPropertyList().size() == 0) {
                                customValid = false;
                                break;
                            }
                            // A saved entry matches a required property when their field names are
                            // equal ignoring case. The property fails only if a matching entry
                            // holds a null or empty value.
                            for (int k = 0; k < tasksToUpdate.get(i).getSaveCustomPropertyList().size(); k++) {
                                if (temp.get(j).getFieldName().equalsIgnoreCase(tasksToUpdate.get(i).getSaveCustomPropertyList().get(k).getCustomPropertyFieldName())) {
                                    if (tasksToUpdate.get(i).getSaveCustomPropertyList().get(k).getCustomPropertyValue() == null) {
                                        customValid = false;
                                        break;
                                    } else {
                                        if (tasksToUpdate.get(i).getSaveCustomPropertyList().get(k).getCustomPropertyValue().equalsIgnoreCase("")) {
                                            customValid = false;
                                            break;
                                        }

                                    }

                                }
                            }
                        }


                    }
                }
                // This second pass records the task name once per failing required property, so a
                // task can be listed more than once until the set below removes the repeats.
                for (int j = 0; j < temp.size(); j++) {
                    if (temp.get(j).getMandatoryProperty() == 1) {
                        if (tasksToUpdate.get(i).getSaveCustomPropertyList() != null) {
                            for (int k = 0; k < tasksToUpdate.get(i).getSaveCustomPropertyList().size(); k++) {

                                if (temp.get(j).getFieldName().equalsIgnoreCase(tasksToUpdate.get(i).getSaveCustomPropertyList().get(k).getCustomPropertyFieldName())) {
                                    if (tasksToUpdate.get(i).getSaveCustomPropertyList().get(k).getCustomPropertyValue() != null) {
                                        if (tasksToUpdate.get(i).getSaveCustomPropertyList().get(k).getCustomPropertyValue().equalsIgnoreCase("")) {
                                            missingMandatoryTasks.add(tasksToUpdate.get(i).getTaskName());
                                        }
                                    } else {
                                        missingMandatoryTasks.add(tasksToUpdate.get(i).getTaskName());
                                    }
                                }
                            }
                        } else {
                            missingMandatoryTasks.add(tasksToUpdate.get(i).getTaskName());
                        }

                    }
                }
            }
        }
        if (!valid) {
            commonService22.showToast(getString(R.string.Str_OperationFailEnterQuantity), OfflineBulkUpdateQuantity.this);
        } else {
            if (!customValid) {
                // The LinkedHashSet drops repeated names while keeping their first order, so names
                // A, B, A become "A, B" in the dialog.
                LinkedHashSet hashSet = new LinkedHashSet();
                hashSet.addAll(missingMandatoryTasks);
                missingMandatoryTasks.clear();
                missingMandatoryTasks.addAll(hashSet);
                String name = "";
                for (int i = 0; i < missingMandatoryTasks.size(); i++) {
                    if (name.equalsIgnoreCase("")) {
                        name = name + missingMandatoryTasks.get(i);
                    } else {
                        name = name + ", " + missingMandatoryTasks.get(i);
                    }


                }
                CustomHtmlDialog dialog = new CustomHtmlDialog(OfflineBulkUpdateQuantity.this, getString(R.string.str_mandatory_custom_prop_not_given) + " for tasks : " + name);
                dialog.show();


            } else {
                // flag2 is set by any typed quantity, and flag by any previous value that parses
                // to a nonzero number. A batch whose only entries are previous values of 0 gets
                // the "cannot be zero" toast instead of being queued.
                Boolean flag = false, flag2 = false;
                for (int i = 0; i < tasksToUpdate.size(); i++) {
                    if (!tasksToUpdate.get(i).getEditTextValue().trim().equalsIgnoreCase("")) {
                        flag2 = true;

                    }
                    if (!tasksToUpdate.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("")) {
                        if (Double.parseDouble(tasksToUpdate.get(i).getPrevQtyEditTextValue()) != 0) {
                            flag = true;
                        }
                    }
                }
                if (flag == true || flag2 == true) {
                    executeFab();
                } else {
                    commonService22.showToast(getString(R.string.Str_qtyCannotBeZero), OfflineBulkUpdateQuantity.this);
                }
            }
        }

    }

    /**
     * Inserts one update_bulk_progress_table row per queued task. Each row carries the quantity,
     * remarks, previous value, login, encoded achieved date and three JSON columns. After a
     * success it reloads the task table, keeps this screen's tasks in sorted order and shows them
     * through a new adapter.
     */
    private void executeFab() {
        for (int i = 0; i < tasksToUpdate.size(); i++) {
            Double earnedQty = 0.0;
            Double editTextValue = 0.0;
            Double prevQValue = 0.0;
            String jsonCustomPropList = "";
            // Each JSON column stays an empty string, not "[]", when the task has no list or an
            // empty one.
            if (tasksToUpdate.get(i).getSaveCustomPropertyList() != null && tasksToUpdate.get(i).getSaveCustomPropertyList().size() > 0) {
                jsonCustomPropList = new Gson().toJson(tasksToUpdate.get(i).getSaveCustomPropertyList());
            }
            String values = "";
            if (tasksToUpdate.get(i).getObjectPropertiesListListGlobal() != null && tasksToUpdate.get(i).getObjectPropertiesListListGlobal().size() > 0) {
                values = new Gson().toJson(tasksToUpdate.get(i).getObjectPropertiesListListGlobal());
            }
            String offlineImageList = "";
            if (tasksToUpdate.get(i).getOfflineFileList() != null && tasksToUpdate.get(i).getOfflineFileList().size() > 0) {
                offlineImageList = new Gson().toJson(tasksToUpdate.get(i).getOfflineFileList());
            }
            // One encodedDate applies to every task in the batch, and the quantities go in as the
            // raw strings held on the task objects.
            insertResult = db.insertRow(new String[]{"Taskid", "EarnedValue", "Remarks", "LoginName", "AchievedDate", "PreviousActualValue", "SaveCustomPropertyList", "ObjectPropertiesListGlobalColumn", "OfflineFileList"}, new String[]{tasksToUpdate.get(i).getTaskID() + "", tasksToUpdate.get(i).getEditTextValue(), tasksToUpdate.get(i).getRemarksEditTextValue(), loginName, encodedDate, tasksToUpdate.get(i).getPrevQtyEditTextValue(), jsonCustomPropList, values, offlineImageList}, "update_bulk_progress_table");
            List<SmartFolderTaskDetail> insertedValues = db.getAllUpdateBulkProgressLabels("SELECT  * FROM update_bulk_progress_table");
            if (!tasksToUpdate.get(i).getEarnedQuantity().toString().equalsIgnoreCase("null") && !tasksToUpdate.get(i).getEarnedQuantity().toString().trim().equalsIgnoreCase(""))
                earnedQty = Double.valueOf("" + tasksToUpdate.get(i).getEarnedQuantity());
            if (!tasksToUpdate.get(i).getEditTextValue().toString().equalsIgnoreCase("null") && !tasksToUpdate.get(i).getEditTextValue().trim().equalsIgnoreCase(""))
                editTextValue = Double.valueOf("" + tasksToUpdate.get(i).getEditTextValue());
            if (!tasksToUpdate.get(i).getPrevQtyEditTextValue().equalsIgnoreCase("null") && !tasksToUpdate.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase(""))
                prevQValue = Double.valueOf("" + tasksToUpdate.get(i).getPrevQtyEditTextValue());
            Double achieved = earnedQty + (editTextValue + prevQValue);
            Double budgetedForecast = 0.0;
            // forecast takes precedence over budgeted quantity
            if (tasksToUpdate.get(i).getForcastQuantity().toString().equalsIgnoreCase("null") || tasksToUpdate.get(i).getForcastQuantity().toString().trim().equalsIgnoreCase("")) {
                if (tasksToUpdate.get(i).getBudgedtedQuantity().toString().equalsIgnoreCase("null") || tasksToUpdate.get(i).getBudgedtedQuantity().toString().trim().equalsIgnoreCase("")) {

                } else {
                    budgetedForecast = Double.valueOf("" + tasksToUpdate.get(i).getBudgedtedQuantity());

                }
            } else if (!tasksToUpdate.get(i).getForcastQuantity().toString().equalsIgnoreCase("null") && !tasksToUpdate.get(i).getForcastQuantity().toString().trim().equalsIgnoreCase("")) {
                if (tasksToUpdate.get(i).getForcastQuantity().toString().equalsIgnoreCase("null") || tasksToUpdate.get(i).getForcastQuantity().toString().trim().equalsIgnoreCase("")) {

                    budgetedForecast = 0.0;
                } else {
                    budgetedForecast = Double.valueOf("" + tasksToUpdate.get(i).getForcastQuantity());

                }

            }
            Double remQty = 0.0;
            if (budgetedForecast > 0) {
                remQty = budgetedForecast - achieved;

            }
            if (remQty < 0) {
                remQty = 0.0;
            }
        }
        // Every pass overwrites insertResult, so this test sees what the final insert returned.
        if (insertResult == 1) {
            Toast.makeText(this, R.string.Str_updatedSuccessfully, Toast.LENGTH_LONG).show();
            tasksToUpdate.clear();
            List allTasks = db.getAllSmartFolderTaskLabels();
            refreshedTasks.clear();
            // Each reloaded task that matches any id in selectedTaskList is kept. An id repeated
            // in selectedTaskList adds that task once per repeat.
            for (int i = 0; i < allTasks.size(); i++) {
                for (int k = 0; k < selectedTaskList.size(); k++) {
                    if (((SmartFolderTaskDetail) allTasks.get(i)).getTaskID().equals(((SmartFolderTaskDetail) selectedTaskList.get(k)).getTaskID())) {
                        refreshedTasks.add((SmartFolderTaskDetail) allTasks.get(i));

                    }
                }

            }
            Collections.sort(refreshedTasks);

            // The new adapter points allTasks at refreshedTasks. selectedTaskList keeps its
            // earlier objects for the same ids.
            adapter = new BulkQuantityAdapter(refreshedTasks);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, R.string.Str_UpdateFail, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Filters on every keystroke using the lowercased query, which performFiltering compares with
     * lowercased task names. Submitting returns false, so the search view keeps its default
     * handling.
     */
    private void searchText(SearchView searchViews) {
        searchViews.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                adapter.getFilter().filter(text.toLowerCase());
                return false;
            }
        });
    }

    /**
     * The chosen day is written into the shared calendar, which keeps its time fields. updateLabel
     * then shows the date and asks for a time.
     */
    private void datepickerForCreate() {
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Date date = calendar.getTime();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
    }

    /**
     * Shows the picked date, then opens a time picker that must be answered. The chosen time is
     * appended to the date part of the label and compared with now, and a later time is refused.
     * An accepted time goes into the label, the calendar and displayDate, and encodedDate is
     * rebuilt from displayDate.
     */
    private void updateLabel() {

        Boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
        String timePattern;
        if (isFormatTwentyFour) {
            timePattern = "dd-MMM-yyyy HH:mm a";
        } else {
            timePattern = "dd-MMM-yyyy hh:mm:ss a";
        }
        SimpleDateFormat dateFormat1 =
                new SimpleDateFormat(timePattern, Locale.getDefault());
        SimpleDateFormat dateFormat =
                new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        // displayDate always uses dd-MMM-yyyy hh:mm:ss a, whatever the label's pattern, because
        // encodedDate is built from it.
        displayDate = new SimpleDateFormat(dateTimeFormatPattern, Locale.getDefault()).format(calendar.getTime());
        achievedDateText.setText(dateFormat.format(calendar.getTime()));
        // The picker opens at the current hour and minute, in 24-hour mode when the preference
        // asks for it.
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(OfflineBulkUpdateQuantity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                String totalTime;
                String timeFormat;
                int hours = 0;
                // Converts the picker's 0 to 23 hour into 12-hour form. 0 becomes 12 AM, 12 stays
                // 12 PM, 13 to 23 lose 12 and become PM, and 1 to 11 stay AM. For example, 15:05
                // gives "03:05 PM", while 24-hour mode uses the raw hour and gives "15:05".
                if (i > 12) {
                    timeFormat = "PM";
                    hours = i - 12;
                } else if (i == 0) {
                    timeFormat = "AM";
                    hours = i + 12;
                } else if (i == 12) {
                    timeFormat = "PM";
                    hours = i;
                } else {
                    timeFormat = "AM";
                    hours = i;
                }


                String hoursStr = (hours < 10) ? "0" + hours : String.valueOf(hours);
                String minuteStr = ((i1 < 10) ? "0" + i1 : String.valueOf(i1));

                if (isFormatTwentyFour) {
                    hoursStr = (i < 10) ? "0" + i : String.valueOf(i);
                    totalTime = hoursStr + ":" + minuteStr;
                } else {
                    totalTime = hoursStr + ":" + minuteStr + " " + timeFormat;
                }

                String currentTime;
                // In 24-hour mode the current time is formatted with the old pattern and converted
                // by twentyFourHourDate. The pattern is then set to dd/MMM/yyyy HH:mm, which is
                // used to parse both strings below.
                if (isFormatTwentyFour) {
                    SimpleDateFormat dateFormat =
                            new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
                    String currentDate = dateFormat.format(new Date());
                    currentTime = commonService22.twentyFourHourDate(currentDate);
                    dateFormatPattern = "dd/MMM/yyyy HH:mm";
                } else {
                    currentTime = new SimpleDateFormat(dateFormatPattern, Locale.getDefault())
                            .format(new Date());
                }
                // The date part is the label text before its first space. The label must therefore
                // contain a space, or indexOf returns -1 and substring throws.
                String setTime = achievedDateText.getText().toString().substring(0, achievedDateText.getText().toString().indexOf(" ")) + " " + totalTime;

                DateFormat inputFormat = new SimpleDateFormat(dateFormatPattern);
                try {
                    Date twentyFourDate1 = inputFormat.parse(currentTime);
                    Date twentyFourDate2 = inputFormat.parse(setTime);
                    // a time in the future is replaced by the current time
                    if (twentyFourDate2.compareTo(twentyFourDate1) > 0) {
                        currentDate = new SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(new Date());
                        achievedDateText.setText(currentDate);
                        encodedDate = commonService22.DateEncode(commonService22.DateEncodeConversion());
                        Toast.makeText(getApplicationContext(), R.string.str_timeValidation, Toast.LENGTH_LONG).show();
                    } else {
                        achievedDateText.setText(achievedDateText.getText().toString().substring(0, achievedDateText.getText().toString().indexOf(" ")) + " " + totalTime);
                        if (!displayDate.equalsIgnoreCase("")) {
                            displayDate = displayDate.substring(0, displayDate.indexOf(" ")) + " " + totalTime;
                        }
                        calendar.set(Calendar.HOUR, i);
                        calendar.set(Calendar.MINUTE, i1);
                        // A java.sql.Time built from the hour and minute formats as hh:mm:ss a, so
                        // displayDate ends like "03:05:00 PM". That matches its seconds-bearing
                        // pattern before it is encoded.
                        Time time = new Time(i, i1, 0);
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");
                        String formattedTime = sdf.format(time);
                        String selectedDate = achievedDateText.getText().toString();

                        if (!displayDate.equalsIgnoreCase("")) {
                            displayDate = displayDate.substring(0, displayDate.indexOf(" ")) + " " + formattedTime;
                            encodedDate = commonService22.DateEncode(displayDate);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


        }, mHour, mMinute, isFormatTwentyFour);
        // The dialog cannot be dismissed by an outside touch or by back, and its cancel button is
        // hidden, so the only way out is choosing a time.
        timePickerDialog.show();
        timePickerDialog.setCanceledOnTouchOutside(false);
        timePickerDialog.setCancelable(false);
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
    }

    /**
     * Drops the saved date strings so the next visit starts from the current time, then opens
     * OfflineTaskListActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("encDate");
        preferencesEditor.remove("achvDate");
        preferencesEditor.apply();
        startActivity(new Intent(OfflineBulkUpdateQuantity.this, OfflineTaskListActivity.class));
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * Drives the contextual bar shown while rows are ticked. Creating it inflates the remove menu
     * and locks the drawer. The remove item asks for confirmation through alertTheUser. Ending it
     * unlocks the drawer and clears every tick, the count and checkedTasks.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.offline_bulkupdate_actionbar_menu, menu);
            MenuItem actionbar_done = menu.findItem(R.id.actionbar_remove);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.actionbar_remove) {
                alertTheUser();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                actionModeActive = false;
                if (selectedCount != 0) {
                    adapter.clearSelections();
                }
                selectedCount = 0;
                checkedTasks.clear();
                actionMode.finish();
            } catch (Exception e) {
                e.toString();
            }


        }
    }


    /**
     * Binds each task to an expandable row and keeps per-row UI state in sparse arrays: ticks by
     * task id, and icon colors, drawn icons and expansion by position. Filtering by task name sets
     * displayedTasks, while fullTaskList keeps every task. All edits are written back into the
     * task objects that both lists share.
     */
    public class BulkQuantityAdapter extends RecyclerView.Adapter<BulkQuantityAdapter.ViewHolder> implements Filterable {
        /**
         * Keyed by task id, so a tick follows its task when filtering moves it to another
         * position.
         */
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        /**
         * One random color index is appended on every bind; lookups read it back using the row
         * position as the index.
         */
        ArrayList colorIndexes = new ArrayList();
        /**
         * Keyed by position. An entry is true once a letter icon has been drawn there, so a later
         * bind reuses the stored color instead of a new random one.
         */
        SparseBooleanArray iconDrawnStates = new SparseBooleanArray();
        /**
         * displayedTasks holds the current filter result, the list that every bound position
         * refers to.
         */
        List<SmartFolderTaskDetail> displayedTasks;
        List<SmartFolderTaskDetail> fullTaskList;
        // The activity, for the row listeners kept in their own files
        final OfflineBulkUpdateQuantity owner = OfflineBulkUpdateQuantity.this;
        /**
         * Keyed by position; true while that row is expanded.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();

        /**
         * All three references, including the activity's allTasks, start as the same list object.
         */
        public BulkQuantityAdapter(List<SmartFolderTaskDetail> taskList) {
            fullTaskList = taskList;
            displayedTasks = taskList;
            allTasks = taskList;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.offline_bulk_update_quantity_row, parent, false);

            return new ViewHolder(view);
        }

        /**
         * Fills one row and attaches its listeners each time the row is bound. Text fields read
         * from the task at this position. The icon, expansion and attachment views follow the
         * adapter's state arrays and the task's flags.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Done on the keyboard clears focus, which lets the focus listener in ViewHolder
            // reformat the number for display.
            holder.quantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.quantityEdit.isFocused())
                            holder.quantityEdit.clearFocus();
                        return true;
                    }
                    return false;
                }
            });
            holder.prevQuantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.prevQuantityEdit.isFocused())
                            holder.prevQuantityEdit.clearFocus();

                        return true;
                    }
                    return false;
                }
            });
            // These are activity views, so every bind replaces their listener. A touch there
            // clears focus only in the fields of the most recently bound row.
            findViewById(R.id.ll_date).setOnTouchListener(new View.OnTouchListener
                    () {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (holder.quantityEdit.isFocused())
                            holder.quantityEdit.clearFocus();
                        if (holder.prevQuantityEdit.isFocused())
                            holder.prevQuantityEdit.clearFocus();
                    }

                    return false;
                }
            });
            parentLinear.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (holder.quantityEdit.isFocused())
                            holder.quantityEdit.clearFocus();
                        if (holder.prevQuantityEdit.isFocused())
                            holder.prevQuantityEdit.clearFocus();
                    }
                    return false;
                }
            });
            // Non-recyclable holders keep their own views, listeners and watchers instead of being
            // reused for other positions.
            holder.setIsRecyclable(false);
            String name = displayedTasks.get(position).getTaskName();
            // The icon letter is the first character of the task name; an empty name makes
            // substring throw.
            holder.letter = name.substring(0, 1);
            final Random rd = new Random();
            // nextInt(11) gives 0 to 10, the color index used when a position is drawn for the
            // first time.
            final int clrIndex = rd.nextInt(11);
            colorIndexes.add(clrIndex);
            // A ticked task shows the tick on its stored color. An unticked task reuses its stored
            // color if an icon was already drawn at this position, or else takes the new random
            // color.
            if (checkedStates.get(displayedTasks.get(position).getTaskID())) {
                TextDrawable tempDrawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                        .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorsList.get((int) colorIndexes.get(position))));
                holder.letter = getResources().getString(R.string.ic_tick);
                holder.circleImageView.setImageDrawable(tempDrawable);
            } else {
                if (iconDrawnStates.get(position)) {
                    TextDrawable tempDrawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                            .buildRound(holder.letter, Color.parseColor((String) colorsList.get((int) colorIndexes.get(position))));
                    holder.circleImageView.setImageDrawable(tempDrawable);
                    iconDrawnStates.put(position, true);
                } else {
                    TextDrawable tempDrawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                                    .buildRound(holder.letter, Color.parseColor((String) colorsList.get(clrIndex)));
                    holder.circleImageView.setImageDrawable(tempDrawable);
                    iconDrawnStates.put(position, true);
                }
            }
            // Both name labels show the task object number, not the task name.
            holder.taskNameTop.setText(displayedTasks.get(position).getTaskObjectNo());
            holder.taskNameExpand.setText(displayedTasks.get(position).getTaskObjectNo());
            holder.remarksEdit.setText(displayedTasks.get(position).getRemarksEditTextValue());
            // Non-empty remarks reveal the attachment area and the attach icon; the remarks
            // watcher below keeps this in step while typing.
            if (!displayedTasks.get(position).getRemarksEditTextValue().equalsIgnoreCase("")) {
                holder.attachmentLayout.setVisibility(View.VISIBLE);
                holder.attachImage.setVisibility(View.VISIBLE);
            } else {
                holder.attachmentLayout.setVisibility(View.INVISIBLE);
                holder.attachImage.setVisibility(View.INVISIBLE);
            }
            if (displayedTasks.get(position).getCanAttachFile() == 1) {

                holder.addImage.setVisibility(View.VISIBLE);
            } else holder.addImage.setVisibility(View.INVISIBLE);
            // The WBS text is "code (description)" when both are non-blank, for example "1.2
            // (Civil)"; otherwise it is whichever one is non-blank. When both are null, the label
            // keeps its layout text.
            if (!(displayedTasks.get(position).getWBSLevelCode() == null && displayedTasks.get(position).getWBSLevelDescription() == null)) {
                if (displayedTasks.get(position).getWBSLevelCode() != null && displayedTasks.get(position).getWBSLevelDescription() != null && !displayedTasks.get(position).getWBSLevelCode().trim().equalsIgnoreCase("") && !displayedTasks.get(position).getWBSLevelDescription().trim().equalsIgnoreCase("")) {
                    holder.wbsLevelText.setText(displayedTasks.get(position).getWBSLevelCode() + " (" + displayedTasks.get(position).getWBSLevelDescription() + ")");
                } else {
                    if (displayedTasks.get(position).getWBSLevelCode() != null && !displayedTasks.get(position).getWBSLevelCode().trim().equalsIgnoreCase(""))
                        holder.wbsLevelText.setText(displayedTasks.get(position).getWBSLevelCode());
                    else if (displayedTasks.get(position).getWBSLevelDescription() != null && !displayedTasks.get(position).getWBSLevelDescription().trim().equalsIgnoreCase(""))
                        holder.wbsLevelText.setText(displayedTasks.get(position).getWBSLevelDescription());
                }
            }
            double forcastQty = 0.0;
            // A forecast that is null, blank, "null" or 0 makes the row show the budgeted quantity
            // instead, or "0" when that is missing too.
            if (displayedTasks.get(position).getForcastQuantity() != null && !displayedTasks.get(position).getForcastQuantity().toString().trim().equalsIgnoreCase("null") && !displayedTasks.get(position).getForcastQuantity().toString().trim().equalsIgnoreCase(""))
                forcastQty = Double.valueOf(displayedTasks.get(position).getForcastQuantity().toString());
            if (forcastQty == 0.0) {
                holder.budgetedForecastLabel.setText(R.string.Str_budgeted);
                if (displayedTasks.get(position).getBudgedtedQuantity() == null)
                    holder.budgetedText.setText("0");
                else if (displayedTasks.get(position).getBudgedtedQuantity().toString().trim().equalsIgnoreCase("") || displayedTasks.get(position).getBudgedtedQuantity().toString().trim().equalsIgnoreCase("null"))
                    holder.budgetedText.setText("0");
                else
                    holder.budgetedText.setText("" + commonService22.convertDecimalToCommaString(displayedTasks.get(position).getBudgedtedQuantity().toString()));
            } else {
                holder.budgetedForecastLabel.setText(R.string.Str_Forecast);
                if (displayedTasks.get(position).getForcastQuantity() == null)
                    holder.budgetedText.setText("0");
                else if (displayedTasks.get(position).getForcastQuantity().toString().trim().equalsIgnoreCase("") || displayedTasks.get(position).getForcastQuantity().toString().trim().equalsIgnoreCase("null"))
                    holder.budgetedText.setText("0");
                else
                    holder.budgetedText.setText("" + commonService22.convertDecimalToCommaString(displayedTasks.get(position).getForcastQuantity().toString()));
            }
            // Queries the queued rows for this task; the result decides the star on the earned and
            // remaining labels below.
            String filterQueryPending = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + displayedTasks.get(position).getTaskID() + "' ";
            List<SmartFolderTaskDetail> pendingList = db.getAllUpdateBulkProgressLabels(filterQueryPending);
            // values with pending offline updates are marked with '*'
            if (displayedTasks.get(position).getEarnedQuantity() == null)
                holder.earnedText.setText("0");
            else if (displayedTasks.get(position).getEarnedQuantity().toString().trim().equalsIgnoreCase("") || displayedTasks.get(position).getEarnedQuantity().toString().trim().equalsIgnoreCase("null"))
                holder.earnedText.setText("0");
            else if (pendingList.size() > 0) {
                holder.earnedText.setText(commonService22.convertDecimalToCommaString(displayedTasks.get(position).getEarnedQuantity()) + "*");
            } else
                holder.earnedText.setText("" + commonService22.convertDecimalToCommaString(displayedTasks.get(position).getEarnedQuantity()));
            if (!(displayedTasks.get(position).getTaskUom() == null
                    || displayedTasks.get(position).getTaskUom().toString().trim().equalsIgnoreCase("null"))) {
                holder.uomText.setText("" + displayedTasks.get(position).getTaskUom());
            }
            holder.percentageText.setText(displayedTasks.get(position).getTaskPercentageCompletion() + "");
            // Only the first project settings row counts. A value of 0 hides the previous quantity
            // field and its label, and 1 shows them. Any other value, or no settings at all,
            // leaves the layout's default.
            if (projectSettings != null && projectSettings.size() > 0) {
                if (((ProjectSettings) projectSettings.get(0)).getEnablePreviousActualValue().intValue() == 0) {
                    holder.prevQuantityEdit.setVisibility(View.GONE);
                    holder.prevQuantityLabel.setVisibility(View.GONE);
                } else if (((ProjectSettings) projectSettings.get(0)).getEnablePreviousActualValue().intValue() == 1) {
                    holder.prevQuantityEdit.setVisibility(View.VISIBLE);
                    holder.prevQuantityLabel.setVisibility(View.VISIBLE);
                }
            }
            if (displayedTasks.get(position).getPrevQtyEditTextValue() != null)
                holder.prevQuantityEdit.setText(displayedTasks.get(position).getPrevQtyEditTextValue());
            if (displayedTasks.get(position).getActivity() != null)
                holder.activityText.setText(displayedTasks.get(position).getActivity());
            if (displayedTasks.get(position).getSubActivity() != null) {
                holder.subActivityText.setText(displayedTasks.get(position).getSubActivity());
            }
            // Setting the text fires the quantity watcher in ViewHolder, which writes the value
            // back to the task through generateCommaSeperatedString.
            holder.quantityEdit.setText(displayedTasks.get(position).getEditTextValue() + "");
            // Remaining is the task's stored RemainingQuantity, starred the same way as earned.
            if (pendingList.size() > 0) {
                holder.remainingText.setText(commonService22.convertDecimalToCommaString(displayedTasks.get(position).getRemainingQuantity().toString()) + "*");
            } else
                holder.remainingText.setText("" + commonService22.convertDecimalToCommaString(displayedTasks.get(position).getRemainingQuantity().toString()));
            // attachedFile 1, set by showAttachIcon, reveals the attachment area and the picture
            // icon. Otherwise only the remarks rule above sets the area's visibility.
            if (displayedTasks.get(position).getAttachedFile() == 1) {
                holder.attachmentLayout.setVisibility(View.VISIBLE);
                holder.picImage.setVisibility(View.VISIBLE);

            }
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
            // Tapping the icon toggles the tick. A letter made only of spaces and check marks
            // counts as ticked. Unticking restores the first letter, clears the state, flips the
            // icon back and removes the task from checkedTasks by id; ticking does the reverse and
            // appends the task. The first tick starts the action mode, later ones retitle it with
            // the count, and reaching zero finishes it.
            holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.letter.matches("[ ✓ ]*")) {
                        String name = displayedTasks.get(position).getTaskName();
                        holder.letter = name.substring(0, 1);
                        checkedStates.put(displayedTasks.get(position).getTaskID(), false);
                        List_icon_rotate(holder.circleImageView, 360, 0, holder.rowLayout, 0, holder.letter, position);
                        selectedCount--;
                        for (int k = 0; k < checkedTasks.size(); k++) {
                            if (((SmartFolderTaskDetail) checkedTasks.get(k)).getTaskID().equals(displayedTasks.get(position).getTaskID())) {
                                // The matching entry is replaced with null in place and then
                                // purged with the same remove(null) loop used in alertTheUser.
                                checkedTasks.remove(k);
                                checkedTasks.add(k, null);
                                break;
                            }
                        }
                        while (checkedTasks.remove(null)) ;
                    } else {
                        List_icon_rotate(holder.circleImageView, 0, 360, holder.rowLayout, 1, getResources().getString(R.string.ic_tick), position);
                        checkedStates.put(displayedTasks.get(position).getTaskID(), true);
                        holder.letter = getResources().getString(R.string.ic_tick);
                        selectedCount++;
                        checkedTasks.add(displayedTasks.get(position));
                    }
                    if (selectedCount > 0) {
                        if (!actionModeActive) {
                            actionMode = startActionMode(actionModeCallback);
                            actionModeActive = true;
                        }
                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                    } else {
                        actionModeActive = false;
                        actionMode.finish();
                    }
                }
            });
            // Opening or closing the row rotates the arrow and records the state by position,
            // which the next bind restores.
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    createRotateAnimator(holder.arrowButton, 0f, 180f).start();
                    expandState.put(position, true);
                }

                @Override
                public void onPreClose() {

                    createRotateAnimator(holder.arrowButton, 180f, 0f).start();
                    expandState.put(position, false);
                }
            });
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.quantityEdit.isFocused())
                        holder.quantityEdit.clearFocus();
                    if (holder.prevQuantityEdit.isFocused())
                        holder.prevQuantityEdit.clearFocus();
                    // The arrow is first set to the recorded state so the toggle animation starts
                    // from the right angle.
                    holder.arrowButton.setRotation(expandState.get(position) ? 180f : 0f);
                    onClickButton(holder.expandableLayout);
                }
            });
            // A long press is consumed and does nothing, so it does not also fire the click
            // listener.
            holder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            holder.remarksEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // let the remarks field scroll inside the list
                    if (v.getId() == R.id.remarks_et) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // Lifting the finger gives scroll control back to the parent.
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            });
            holder.remarksEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes by the bound position, so the remarks land on whichever task
                    // displayedTasks holds there.
                    displayedTasks.get(position).setRemarksEditTextValue(s.toString());
                    if (!s.toString().equalsIgnoreCase("")) {
                        holder.attachmentLayout.setVisibility(View.VISIBLE);
                        holder.attachImage.setVisibility(View.VISIBLE);

                    } else {
                        holder.attachmentLayout.setVisibility(View.INVISIBLE);
                        holder.attachImage.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            holder.nextIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.quantityEdit.isFocused())
                        holder.quantityEdit.clearFocus();
                    if (holder.prevQuantityEdit.isFocused())
                        holder.prevQuantityEdit.clearFocus();
                    // Saving the date text and encodedDate lets onCreate restore them the next
                    // time this screen is created.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("achvDate", achievedDateText.getText().toString());
                    preferencesEditor.putString("encDate", encodedDate);
                    preferencesEditor.apply();
                    // The detail screen receives the task's id, name and project, this screen as
                    // its origin, and the full unfiltered list.
                    startActivity(new Intent(OfflineBulkUpdateQuantity.this, OfflineBulkUpdateDetailActivity.class).putExtra("task_id", displayedTasks.get(position).getTaskID()).putExtra
                            ("task_name", displayedTasks.get(position).getTaskName()).putExtra("task_project_id",
                            displayedTasks.get(position).getProjectID()).
                            putExtra("from", "OfflineBulkUpdateQuantity").
                            putExtra("selectListTask", (Serializable) fullTaskList));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            });
            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and task id are saved before permissions are requested.
                    // onEvent, saveFilePathToDb, addToOfflineFileCollection and showAttachIcon
                    // read them later to know which row a file belongs to.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putInt("imgPosition", position);
                    preferencesEditor.putInt("taskIdSave", displayedTasks.get(position).getTaskID());
                    preferencesEditor.apply();
                    Dexter.withActivity(OfflineBulkUpdateQuantity.this)

                            .withPermissions(commonService22.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // The chooser appears only when every permission is granted. "device"
                            // or gallery goes to showChooser, and "camera" opens SmartCameraPage
                            // with this screen named as the attachment type.
                            if (report.areAllPermissionsGranted()) {
                                ChooserDialogRelatedLink chooserDialog =
                                        new ChooserDialogRelatedLink(OfflineBulkUpdateQuantity.this,
                                                "", false);
                                chooserDialog.show();
                                chooserDialog.setRelatedItemDialogListener(new
                                                                                   RelatedItemDialogListener() {
                                                                                       @Override
                                                                                       public void relatedItemDialogValue(String relatedType, String superSaasCustomerId) {
                                                                                           if
                                                                                           (relatedType.equalsIgnoreCase("device") || relatedType.equalsIgnoreCase(getString(R.string.gallery))) {
                                                                                               showChooser(relatedType);

                                                                                           }
                                                                                           if (relatedType.equalsIgnoreCase("camera")) {
                                                                                               Intent cameraIntent = new Intent(OfflineBulkUpdateQuantity.this, SmartCameraPage.class);
                                                                                               cameraIntent.putExtra("Type_Of_Attachment", "OfflineBulkUpdateQuantity");
                                                                                               startActivity(cameraIntent);
                                                                                               overridePendingTransition(R.anim.enter, R.anim.exit);
                                                                                           }

                                                                                       }

                                                                                       @Override
                                                                                       public void relatedItemDialogError(String errorMessage) {

                                                                                       }
                                                                                   });
                            }
                            // A permanently denied permission leads to a settings dialog, since
                            // the system no longer shows its own prompt for it.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                commonService22.showSettingsDialog(OfflineBulkUpdateQuantity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the request without a rationale lets the system prompt
                            // appear again.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    }).onSameThread()
                            .check();
                }
            });
            // Custom property taps are handled by BulkQuantityItemClickListener, which is given
            // this adapter, the holder and the position.
            holder.customPropertyText.setOnClickListener(new BulkQuantityItemClickListener(this, holder, position));

        }

        /**
         * Flips the icon around its vertical axis over 500 ms. When the flip ends, the icon is
         * redrawn as a round badge with the given text and the color stored for the position. The
         * listener is added right after start and still catches the end.
         */
        private void List_icon_rotate(ImageView imageView, float from, float to, LinearLayout rowLayout, int mode, String string,
                                      int position) {
            try {
                ObjectAnimator anim = ObjectAnimator.ofFloat(imageView, "rotationY", from, to);
                anim.setDuration(500);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.start();


                anim.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animator arg0) {

                        TextDrawable tempDrawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                                        .buildRound(string, Color.parseColor((String) colorsList.get((int) colorIndexes.get(position))));
                        imageView.setImageDrawable(tempDrawable);
                    }

                    @Override
                    public void onAnimationCancel(Animator arg0) {

                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Builds, without starting, a 50 ms linear rotation animator for a layout; it returns null
         * if building fails.
         */
        private ObjectAnimator changeRotate(RelativeLayout rt, float from, float to) {
            ObjectAnimator anim = null;
            try {
                anim = ObjectAnimator.ofFloat(rt, "rotation", from, to);
                anim.setDuration(50);
                anim.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
            } catch (Exception e) {
                e.toString();
                anim = null;
            }
            return anim;
        }

        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        /**
         * Opens the custom property dialog for the row at selectedPosition. The task's properties
         * are read by TaskGenoKey into customPropertyList; a null result only clears that list,
         * and an empty one shows a toast. Otherwise they become the task's global property list,
         * which executeFab serializes. The values the dialog returns replace the task's saved
         * list, which validate checks.
         */
        final void retrieveCustomPropertyFromDb() {
            String taskGenoKey = displayedTasks.get(selectedPosition).getTaskGenoKey() + "";
            String filterQuery = "SELECT  * FROM custom_property_table where object_id = '" + displayedTasks.get(selectedPosition).getTaskGenoKey() + "' ";
            taskCustomProperties = new ArrayList();
            taskCustomProperties = db.getAllCustomPropertyLabels(filterQuery);
            customPropertyList.clear();
            if (taskCustomProperties == null) {
                return;
            }
            customPropertyList.addAll(taskCustomProperties);
            if (customPropertyList.size() == 0) {
                commonService22.showToast(getString(R.string.Str_No_Data_Available), getApplicationContext());
            } else {
                if (adapter.displayedTasks.get(selectedPosition).getObjectPropertiesListListGlobal() != null) {
                    // The old global list is emptied before being replaced by the freshly read
                    // one.
                    adapter.displayedTasks.get(selectedPosition).getObjectPropertiesListListGlobal().clear();
                }
                adapter.displayedTasks.get(selectedPosition).setObjectPropertiesListListGlobal(taskCustomProperties);
                final OfflineCustomPropertyDialog customPropertyDialog = new
                        OfflineCustomPropertyDialog(OfflineBulkUpdateQuantity.this,
                        adapter.displayedTasks.get(selectedPosition).getObjectPropertiesListListGlobal(), minDigits, maxDigits, fieldLength, "bulkUpdateQuantity");
                customPropertyDialog.setCancelable(false);
                customPropertyDialog.setCanceledOnTouchOutside(false);
                // Sets full width and content height on the dialog window before the dialog is
                // shown.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = customPropertyDialog.getWindow();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                customPropertyDialog.show();
                customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {

                    @Override
                    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> selectedTaskCustomPropertyList) {
                        if (adapter.displayedTasks.get(selectedPosition).getSaveCustomPropertyList() != null) {
                            adapter.displayedTasks.get(selectedPosition).getSaveCustomPropertyList().clear();
                        }
                        adapter.displayedTasks.get(selectedPosition).setSaveCustomPropertyList(selectedTaskCustomPropertyList);

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return displayedTasks.size();
        }

        /**
         * Each call returns a new Filter. performFiltering runs off the main thread, and
         * publishResults swaps displayedTasks and toggles the empty view the way checkNoData does.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<SmartFolderTaskDetail> resultList;

                    if (charString.isEmpty()) {
                        // An empty query restores the full list. allTasks stays on the full
                        // list, so the update button scans every row.
                        resultList = fullTaskList;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (SmartFolderTaskDetail row : fullTaskList) {
                            // Matching is a substring test on the lowercased name, so the query
                            // must already be lowercased, as searchText ensures.
                            if (row.getTaskName().toLowerCase().contains(charString))
                                filteredList.add(row);
                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;

                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // From here on, positions used in binding refer to this new list.
                    displayedTasks = (List) filterResults.values;
                    notifyDataSetChanged();
                    if (displayedTasks.size() == 0) {
                        if (recyclerView.getVisibility() != View.GONE) {
                            recyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            updateFab.hide();
                        }
                    } else {
                        if (recyclerView.getVisibility() == View.GONE) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            updateFab.show();
                        }
                    }
                }
            };
        }

        /**
         * Drops every tick and rebinds all rows so the icons return to letters; exceptions are
         * ignored.
         */
        public void clearSelections() {
            try {
                checkedStates.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        /**
         * Builds an unstarted 300 ms linear rotation, used for the expand arrow.
         */
        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
            return animator;
        }

        /**
         * Holds one row's views and attaches the listeners that belong to the views rather than to
         * a position. The quantity and previous quantity watchers write to the task at the
         * holder's current adapter position. Their focus listeners switch the text between the
         * editing form and the display form.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView circleImageView;
            /**
             * The icon text: either the task's first letter or the tick string. The tick test
             * reads it.
             */
            public String letter;
            ImageView attachImage, picImage, nextIcon, addImage;
            ExpandableLinearLayout expandableLayout;
            TextView taskNameExpand, uomText, earnedText, percentageText, wbsLevelText, budgetedText, remainingText, budgetedForecastLabel, subActivityText, activityText, prevQuantityLabel, customPropertyText, taskNameTop;
            RelativeLayout arrowButton, rootLayout;
            LinearLayout rowLayout, attachmentLayout;
            View underline;
            EditText remarksEdit, quantityEdit, prevQuantityEdit;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                circleImageView = (ImageView) itemView.findViewById(R.id.list_item_genre_icon_task);
                subActivityText = (TextView) itemView.findViewById(R.id.qty_sub_activity);
                activityText = (TextView) itemView.findViewById(R.id.qty_activity);
                taskNameTop = (TextView) itemView.findViewById(R.id.taskName_top);
                taskNameExpand = (TextView) itemView.findViewById(R.id.task_name_expand);
                wbsLevelText = (TextView) itemView.findViewById(R.id.wbs_level_expand);
                budgetedText = (TextView) itemView.findViewById(R.id.budgeted_tv);
                earnedText = (TextView) itemView.findViewById(R.id.earned_tv);
                remainingText = (TextView) itemView.findViewById(R.id.remaining_tv);
                uomText = (TextView) itemView.findViewById(R.id.uom_expand);

                percentageText = (TextView) itemView.findViewById(R.id.percntge_compltn_expand);
                remarksEdit = (EditText) itemView.findViewById(R.id.remarks_et);
                expandableLayout = (ExpandableLinearLayout) itemView.findViewById(R.id.expandableLayout);
                arrowButton = (RelativeLayout) itemView.findViewById(R.id.arrow_button);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
                rowLayout = (LinearLayout) itemView.findViewById(R.id.ln_parent);
                underline = itemView.findViewById(R.id.underline1);
                addImage = (ImageView) itemView.findViewById(R.id.add_image);
                attachImage = (ImageView) itemView.findViewById(R.id.attach_img);
                picImage = (ImageView) itemView.findViewById(R.id.pic_img);
                nextIcon = (ImageView) itemView.findViewById(R.id.next);
                attachmentLayout = (LinearLayout) itemView.findViewById(R.id.ln_attachmnt);
                prevQuantityLabel = (TextView) itemView.findViewById(R.id.prev_quantity_tv);
                budgetedForecastLabel = (TextView) itemView.findViewById(R.id.budgeted_forecast_heading);
                customPropertyText = (TextView) itemView.findViewById(R.id.custom_property_tv);
                quantityEdit = (EditText) itemView.findViewById(R.id.quantity_et);
                quantityEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // getAdapterPosition follows the holder to its current position, so the
                        // value is stored on the task that the row shows now.
                        SmartFolderTaskDetail task = displayedTasks.get(getAdapterPosition());
                        task.setEditTextValue(commonService22.generateCommaSeperatedString(quantityEdit.getText().toString()));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                quantityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // Gaining focus converts the text with generateCommaSeperatedString, the
                        // form the watcher stores. Losing focus converts it with
                        // convertDecimalToCommaString for display. Each setText fires the watcher
                        // again.
                        if (b) {
                            if (!TextUtils.isEmpty(quantityEdit.getText().toString())) {
                                String updatedQuantity = commonService22.generateCommaSeperatedString(quantityEdit.getText().toString());
                                quantityEdit.setText(updatedQuantity);
                            }
                        } else {
                            if (!TextUtils.isEmpty(quantityEdit.getText().toString())) {
                                String updatedQuantity = commonService22.convertDecimalToCommaString(quantityEdit.getText().toString());
                                quantityEdit.setText(updatedQuantity);
                            }
                        }
                    }
                });
                prevQuantityEdit = (EditText) itemView.findViewById(R.id.prev_quantity_et);
                prevQuantityEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SmartFolderTaskDetail task = displayedTasks.get(getAdapterPosition());
                        task.setPrevQtyEditTextValue(commonService22.generateCommaSeperatedString(prevQuantityEdit.getText().toString()));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                prevQuantityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            if (!TextUtils.isEmpty(prevQuantityEdit.getText().toString())) {
                                String updatedQuantity = commonService22.generateCommaSeperatedString(prevQuantityEdit.getText().toString());
                                prevQuantityEdit.setText(updatedQuantity);
                            }
                        } else {
                            if (!TextUtils.isEmpty(prevQuantityEdit.getText().toString())) {
                                String updatedQuantity = commonService22.convertDecimalToCommaString(prevQuantityEdit.getText().toString());
                                prevQuantityEdit.setText(updatedQuantity);
                            }
                        }
                    }
                });
                // setFilters replaces the field's whole filter array, so this filter is the only
                // input limit on each quantity field.
                quantityEdit.setFilters(new InputFilter[]{new CustomInputFilter(10, 4)});
                prevQuantityEdit.setFilters(new InputFilter[]{new CustomInputFilter(10, 4)});

            }

        }


    }


}
