package com.app.wrench.smartproject;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.event.BulkQuantityExecuteEvent;
import com.app.wrench.smartproject.event.FileIdUpdateEvent;
import com.app.wrench.smartproject.event.HasImageEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.CustomInputFilter;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.AttachTaskRelatedFile;
import com.app.wrench.smartproject.model.Wbs.ProgressUpdateResult;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.presenter.TaskRuleForUpdateQuantityPresenter;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BulkUpdateQuantity extends BaseActivityNavigation implements View.OnClickListener, BulkUpdateQuantityView, OnMultipleFileUploaded {
    /**
     * Request code used by both pickers that showChooser can start. onActivityResult acts on a
     * result only when it carries this code, RESULT_OK and a non-null data intent, so results from
     * other screens started from here pass straight to the superclass.
     */
    private static final int REQUEST_CODE = 6384;
    LinearLayoutManager layoutManager;
    RecyclerView taskRecyclerView;
    LinearLayout noDataLayout;
    ActionBar actionBar;
    /**
     * Tasks passed in under the selectListTask extra and sorted in onCreate. The validation chain
     * walks this list by validationIndex, and after a partly failed update the result dialog's
     * close handler replaces it with the list cached in shared preferences.
     */
    List<SmartFolderTaskDetail> selectedTasks;
    BulkQuantityAdapter quantityAdapter;
    RelativeLayout searchLayout;
    SearchView searchView;
    TextView searchNameText;
    FloatingActionButton updateQtyButton, updateCloseButton;
    TextView achievedDateText;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar achievedCalendar;
    /**
     * prevAchievedMode comes from the enablePrevAchvQty preference and is -1 when unset. Mode 1
     * shows the previous-quantity field and keeps a row when either quantity is nonzero; mode 0
     * keeps rows whose quantity is zero or more; with any other value updateQuantityTask keeps no
     * row. pageNumber and rowCount go into the one SearchDetails built in onCreate, and objectType
     * 48 is the object type sent with the custom property requests in this class.
     */
    int prevAchievedMode, pageNumber = 1, rowCount = 20, objectType = 48;
    LinearLayout parentLayout;
    /**
     * validationIndex and currentTaskId drive the custom property validation chain:
     * validationIndex points into selectedTasks, and currentTaskId is the id of the task whose
     * reply is awaited, since the reply itself does not name the task.
     */
    Integer folderNumber, folderCriteriaId, customPropOwnerId, customPropGroupId, currentTaskId = 0, validationIndex = 0;
    /**
     * encodedDate is the achieved date sent with the bulk update. It is set to the current time in
     * onCreate and after each update answer, and replaced when a time is accepted in updateLabel.
     * encodedDateTime holds the picked date in dateTimeFormatPattern until the time picker puts
     * the chosen time into it.
     */
    String folderName, fromSearchFlag, uploadFileName, encodedDateTime = "", encodedDate = "", displayDateText = "";
    /**
     * dateFormat is the pattern of the achieved-date label. onCreate and the time picker switch it
     * to a 24-hour pattern when the isFormatTwentyFour preference is set, and onClick and
     * updateLabel parse the label back with whatever value it holds at that moment.
     */
    String dateFormat = "dd/MM/yyyy hh:mm a", dateTimeFormatPattern = "dd-MMM-yyyy hh:mm:ss a";
    int uploadIndex = 0, selectedPosition;
    /**
     * currentTasks is pointed at the adapter's visible list by the adapter constructor and by its
     * filter, so submits and refresh searches work on the rows on screen. filteredTasks is emptied
     * and rebuilt from currentTasks on each submit.
     */
    List<SmartFolderTaskDetail> filteredTasks, currentTasks, selectedTaskHolder;
    /**
     * Tasks read back from the cache after a partly failed update. When refreshSuccessTask is set,
     * searchObjectResponseback appends the ones the search did not return to the fresh results.
     */
    private List<SmartFolderTaskDetail> refreshTaskList;
    SmartFolderTaskDetail currentTask;
    /**
     * activeTasks is the list whose mandatory custom properties are checked before a submit. It
     * starts as selectedTasks and is narrowed to the failed tasks after a partly failed update.
     */
    List<SmartFolderTaskDetail> smartFolderTasks, matchedTasks, activeTasks, failedDetails, failedListDetails;
    List<ModuleNcrListsDisplayCustom> moduleListItems;
    List<ModuleDetailsCustom> licensedModules;
    TransparentProgressDialog progressDialog4;
    /**
     * Attachment records added by onFileIdUpdateEvent, each tagged with a process id. The whole
     * list goes out with every bulk update.
     */
    List<AttachTaskRelatedFile> attachedFiles;
    /**
     * One flag per custom property of each validated task, rebuilt on each submit. A true flag
     * means an empty mandatory value had been found by the time that property was checked, and it
     * can block the submit.
     */
    List<Boolean> mandatoryFlags;
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    List<String> uploadPaths, cachedFiles;
    /**
     * Ids of tasks whose add-image button was tapped, in tap order and without duplicates. A
     * task's index in this list plus one becomes the process id of its attachments, and the list
     * is sent with the bulk update.
     */
    List<Integer> selectedTaskIds, successTaskIds, failedTaskIds, validatedTaskIds;
    List<String> fileUploadList;
    List<UploadFileName> uploadFileNames;
    List<Uri> pickedUris;
    List<SearchTask> searchTasks;
    List pendingTaskList;
    List<SearchSortOrder> sortOrders;
    List<SearchFilterFields> filterFields;
    List<SearchCriteriaDetails> searchCriteria;
    List<SearchDetails> searchDetailsList;
    List<SmartFolderTaskDetail> searchResultTasks;
    private String activity = "", subActivity = "", lastImagePath;
    /**
     * Set by the update-and-close button and cleared by the plain update button. After the refresh
     * search, searchObjectResponseback calls onBackPressed when it is set, and the failure
     * dialog's close handler uses it to decide whether succeeded tasks leave the list.
     */
    private boolean isUpdateAndCLose = false;
    /**
     * Access flags are set from the licensed modules in getTaskModuleLicenseDetailsResponse and
     * only decide which rows the defect/NCR bottom sheet shows. projectMismatch is checked before
     * each create action in that sheet.
     */
    boolean hasSnagAccess = false, hasIssueAccess = false, hasQualityAccess = false, hasSafetyAccess = false, projectMismatch = false;
    TaskRuleForUpdateQuantityPresenter ruleQuantityPresenter;
    double editQuantity, prevQuantity;
    CommonService commonService4;
    SmartFolderTaskPresenter folderTaskPresenter;
    /**
     * Set by the failure dialog's close handler just before it searches for the succeeded tasks,
     * so that searchObjectResponseback merges the cached failed rows back in.
     * sendUpdateQuantityResponse clears it on each answer.
     */
    private boolean refreshSuccessTask = false;
    /**
     * Chooses the create screen that TaskSecuirtyResponse opens: 0 snag, 1 issue, 2 safety
     * nonconformance, any other value quality nonconformance. The bottom sheet rows set it before
     * starting the security check.
     */
    Integer securityAction = 0;
    ExistingAttachCustom attachCustom;
    SearchPresenter searchPresenter;
    /**
     * The quantity field that last changed text. Submits and date taps clear its focus so its
     * focus listener turns the text back into display form.
     */
    EditText focusedEditText = null;
    /**
     * Set when a bulk update reports failed tasks. While it is set, the refresh search waits for
     * the result dialog, whose close handler rebuilds the list from the cached rows instead of
     * searching for every task on screen.
     */
    Boolean needsRefetch = false;


    /**
     * Shows the progress dialog and asks for the user's security on one object of the given type
     * within the given project id. The answer arrives in TaskSecuirtyResponse or
     * TaskSecurityError, and both dismiss the dialog.
     */
    private void callsecurityNcr(Integer orderId, int objectType) {
        progressDialog4.show();
        SecurityPresenter securityPresenter = new SecurityPresenter(this);
        securityPresenter.getSingleSecurityValue(objectType, orderId, 0);
    }

    /**
     * Removes the JSON task list cached under customPropertyListSharedPref. Later reads of that
     * key then return null, so the merge steps in sendUpdateQuantityResponse and
     * searchObjectResponseback are skipped until a new list is cached.
     */
    private void clearSharedPrefVal() {
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("customPropertyListSharedPref");
        preferencesEditor.apply();
    }

    /**
     * Builds the listener used by the achieved-date picker. It writes only year, month and day
     * into achievedCalendar, keeping the calendar's time fields, and then calls updateLabel, which
     * shows the date and asks for the time.
     */
    private void datepickerForCreate() {
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                achievedCalendar.getTime();
                achievedCalendar.set(Calendar.YEAR, year);
                achievedCalendar.set(Calendar.MONTH, monthOfYear);
                achievedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
    }

    /**
     * Reads back a list written by saveSearchCustomClassListToShrdPref. When the key is missing
     * the JSON string is null and Gson returns null, which callers test before using the result.
     */
    final List<SmartFolderTaskDetail> getSearchCustomClassListFrmShrdPref(String key) {
        String json = preferences.getString(key, null);
        return new Gson().fromJson(json, new TypeToken<List<SmartFolderTaskDetail>>() {
        }.getType());
    }

    /**
     * Restarts this screen with the current selected tasks and folder extras, then finishes this
     * instance.
     */
    private void goToOnlineBulkUpdateQty() {
        Intent i = new Intent(BulkUpdateQuantity.this, BulkUpdateQuantity.class);
        i.putExtra("selectListTask", (Serializable) selectedTasks);
        i.putExtra("Folder_Name", folderName);
        i.putExtra("Folder_Number", folderNumber);
        i.putExtra("Folder_Criteria_id", folderCriteriaId);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        startActivity(i);
        finish();
    }

    /**
     * Looks up the views and wires the search box. Tapping the search row opens the box, the close
     * button clears the query and shows both floating buttons again (the filter hides them when
     * nothing matches), and the title text is hidden while the box is open and shown again when it
     * closes.
     */
    private void initView() {
        noDataLayout = findViewById(R.id.ln_nodata);
        searchView = findViewById(R.id.search);
        searchNameText = findViewById(R.id.search_name_tv);
        searchLayout = findViewById(R.id.rl_search);
        updateQtyButton = findViewById(R.id.fab_update_qty);
        updateCloseButton = findViewById(R.id.fab_update_and_close);
        achievedDateText = findViewById(R.id.achieved_date);
        layoutManager = new LinearLayoutManager(BulkUpdateQuantity.this);
        taskRecyclerView = findViewById(R.id.task_list_recycler_view);
        taskRecyclerView.setLayoutManager(layoutManager);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        searchView.setQueryHint(getResources().getString(R.string.Str_Search));

        // The close button is found by SearchView's own view id, so that clearing the query can
        // also bring back the floating buttons that an empty filter result hid.
        View closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                updateQtyButton.show();
                updateCloseButton.show();
            }
        });

        //set Search close click listner
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchNameText.setVisibility(View.VISIBLE);
                return false;
            }
        });
        //set Search open click listner
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNameText.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Asks for the upload permissions with Dexter, then opens the file or gallery chooser for
     * device or gallery, or the camera screen for camera after storing Camera_Id 0. The camera
     * branch finishes this activity. A permanently denied permission leads to the settings dialog,
     * and errors from the request are caught and dropped.
     */
    private void permissionStart(final String type, String took) {
        try {
            Dexter.withActivity(BulkUpdateQuantity.this)
                    .withPermissions(commonService4.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                // device and the gallery string both go to showChooser, which
                                // starts the gallery picker only for the gallery string and the
                                // document picker otherwise.
                                if (type.equals("device") || type.equals(getString(R.string.gallery)))

                                {
                                    showChooser(type);


                                }
                                if (type.equals("camera")) {

                                    preferences = getSharedPreferences("mypref", 0);
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Camera_Id", 0);
                                    preferencesEditor.apply();
                                    Intent i = new Intent(BulkUpdateQuantity.this, SmartCameraPage.class);
                                    i.putExtra("Type_Of_Attachment", "bulkUpdateQuantity");
                                    startActivity(i);
                                    finish();

                                }

                            }

                            // check for permanent denial of any permission
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                // show alert dialog navigating to Settings
                                commonService4.showSettingsDialog(BulkUpdateQuantity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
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
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Serialises the list with Gson and stores it under key. apply writes to disk in the
     * background, but reads through the same SharedPreferences object see the new value at once,
     * which the reads that follow in the response handlers rely on.
     */
    private void saveSearchCustomClassListToShrdPref(List<SmartFolderTaskDetail> searchResultTasks, String key) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        //convert models class to Json

        Gson gson = new Gson();
        String json = gson.toJson(searchResultTasks);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Sends each query change, lower-cased, into the current adapter's filter. quantityAdapter is
     * read at each change, so the filter follows adapter rebuilds. Submitting returns false and
     * does nothing more.
     */
    private void searchText(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                quantityAdapter.getFilter().filter(text.toLowerCase());
                return false;
            }
        });

    }

    private void setObjectListGlobalToList(List<SmartFolderTaskDetail> searchResultTasks) {
    }


    /**
     * The gallery choice opens an image pick over the media store; any other choice opens the
     * document picker for any openable type. Both allow several files, so results can arrive as
     * ClipData, and local-only content is asked for. A missing picker app is caught and nothing is
     * shown.
     */
    private void showChooser(final String type) {

        try {
            Intent target = null;
            if (type.equalsIgnoreCase(getString(R.string.gallery))) {
                target = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                target.setType("image/*");
            } else {
                target = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                target.setType("*/*");
                target.addCategory(Intent.CATEGORY_OPENABLE);
            }
            target.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // Enable multiple file selection
            target.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            startActivityForResult(target, REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {

        }
    }

    /**
     * Runs after a date is picked. It stores the date in encodedDateTime and the label, then opens
     * a time picker starting at the current time. The chosen time completes the label and
     * encodedDate, unless the resulting date and time lies after now. The picker cannot be
     * cancelled and has no negative button, so the date already written always gets a time.
     */
    private void updateLabel() {
        boolean is24Hour = preferences.getBoolean("isFormatTwentyFour", false);
        SimpleDateFormat sy = new SimpleDateFormat(
                "dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        SimpleDateFormat sdff = new SimpleDateFormat(
                dateTimeFormatPattern, Locale.getDefault());

        // encodedDateTime keeps the picked date in dd-MMM-yyyy hh:mm:ss a form, with the
        // calendar's old time for now; the part after the first space is replaced once a time is
        // accepted.
        encodedDateTime = (sdff.format(achievedCalendar.getTime())).toString();
        achievedDateText.setText(sdf.format(achievedCalendar.getTime()));

        // The picker opens at the current hour and minute, not at the time already in
        // achievedCalendar.
        final Calendar cldr = Calendar.getInstance();
        int hour = cldr.get(Calendar.HOUR_OF_DAY);
        int minutes = cldr.get(Calendar.MINUTE);
        // time picker dialog
        TimePickerDialog picker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker tp, int sHour, int sMinute) {

                int hour;
                String am_pm;
                // Converts the picker's 0 to 23 hour to a 12-hour clock: 0 becomes 12 AM, 12 stays
                // 12 PM, 15 becomes 3 PM, and 9 stays 9 AM.
                if (sHour > 12) {
                    hour = sHour - 12;
                    am_pm = "PM";
                } else if (sHour == 0) {
                    hour = sHour + 12;
                    am_pm = "AM";
                } else if (sHour == 12) {
                    hour = sHour;
                    am_pm = "PM";
                } else {
                    hour = sHour;
                    am_pm = "AM";
                }

                String minute;
                // Minutes below 10 get a leading zero, so 7 becomes 07 and 45 stays 45.
                if (sMinute < 10) {
                    minute = "0" + sMinute;
                } else {
                    minute = String.valueOf(sMinute);
                }

                String formattedTime;
                // In 24-hour mode the hour is padded and no AM or PM is added, so 9:05 gives
                // 09:05; in 12-hour mode 21:05 gives 9:05 PM.
                if (is24Hour) {
                    if (sHour < 10) {
                        formattedTime = "0" + sHour + ":" + minute;
                    } else {
                        formattedTime = sHour + ":" + minute;
                    }
                } else {
                    formattedTime = hour + ":" + minute + " " + am_pm;
                }

                String datee = achievedDateText.getText().toString();

                if (datee.contains("Sept")) {
                    datee = datee.replaceAll("Sept", "Sep");
                    achievedDateText.setText(datee);
                }


                // getCurrentDateandTime is now, formatted the same way as the label, so that both
                // can be parsed with one pattern below.
                String getCurrentDateandTime = "";

                // In 24-hour mode the current time goes through twentyFourHourDate and dateFormat
                // becomes dd/MMM/yyyy HH:mm, the pattern dfFormatter then uses for both values.
                if (is24Hour) {
                    Date date = new Date();
                    DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
                    String dateStr = formatter.format(date);
                    getCurrentDateandTime = commonService4.twentyFourHourDate(dateStr);
                    dateFormat = "dd/MMM/yyyy HH:mm";
                } else {
                    getCurrentDateandTime = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date());
                }

                String finalDate = "";
                String finalTime = achievedDateText.getText().toString();
                // finalDate is the label's text up to its first space, the date, joined to the
                // chosen time, e.g. the label's date followed by 2:15 PM. This is the value
                // compared with now.
                finalDate = finalTime.substring(0, finalTime.toString().indexOf(" ")) + " " + formattedTime;

                // Both strings are parsed with the current dateFormat so the check compares
                // instants. A string that does not fit the pattern throws ParseException, and the
                // catch below leaves the label and encodedDate as they were.
                SimpleDateFormat dfFormatter = new SimpleDateFormat(dateFormat);
                Date d1 = null, d2 = null;

                try {
                    d1 = dfFormatter.parse(getCurrentDateandTime);
                    d2 = dfFormatter.parse(finalDate);

                    // A date and time later than now is refused: the label is reset to the current
                    // time with a toast, and encodedDate to the same moment.
                    if (d2.compareTo(d1) > 0) {
                        getCurrentDateandTime = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date());
                        achievedDateText.setText(getCurrentDateandTime);
                        encodedDate = commonService4.DateEncode(commonService4.DateEncodeConversion());
                        Toast.makeText(getApplicationContext(), R.string.str_timeValidation, Toast.LENGTH_LONG).show();
                    } else {
                        // Accepted time: the label keeps its date part and takes the chosen time,
                        // and encodedDateTime does the same when it holds a picked date.
                        achievedDateText.setText(achievedDateText.getText().toString().substring(0, achievedDateText.getText().toString().indexOf(" ")) + " " + formattedTime);

                        if (!encodedDateTime.equalsIgnoreCase("")) {
                            encodedDateTime = encodedDateTime.substring(0,
                                    encodedDateTime.indexOf(" "))
                                    + " " + formattedTime;
                        }
                        achievedCalendar.set(Calendar.HOUR, sHour);
                        achievedCalendar.set(Calendar.MINUTE, sMinute);

                        // Rebuilds the chosen time in the hh:mm:ss a form that encodedDateTime
                        // uses, e.g. 14:30 becomes 02:30:00 PM, with seconds fixed at zero.
                        Time time = new Time(sHour, sMinute, 0);//seconds by default set to zero
                        DateFormat formatterr = new SimpleDateFormat(
                                "hh:mm:ss a");
                        String formattedTimee = formatterr.format(time);
                        String dateee = achievedDateText.getText().toString();
                        // encodedDate is only replaced here when encodedDateTime holds a picked
                        // date; if not, the value from onCreate or from the last update answer
                        // stays and is sent.
                        if (!encodedDateTime.equalsIgnoreCase("")) {
                            encodedDateTime = encodedDateTime.substring(0,
                                    encodedDateTime.indexOf(" "))
                                    + " "
                                    + formattedTimee;

                            encodedDate = commonService4.DateEncode(encodedDateTime);

                        }
                    }
                } catch (ParseException e1) {

                    e1.printStackTrace();
                }


            }
        }, hour, minutes, is24Hour);

        picker.show();

        // Dismissing the picker without a time is blocked here and by removing the negative
        // button, because the date alone has already been written to the label.
        picker.setCanceledOnTouchOutside(false);
        picker.setCancelable(false);
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
    }

    /**
     * Checks the rows on screen and sends one bulk update. Rows are first chosen by
     * prevAchievedMode, then, when online, checked that no quantity is a bare decimal point and
     * that the previous achieved quantity is not below the earned quantity. In mode 0 rows without
     * a typed quantity are dropped, mandatory custom properties are checked, and
     * ruleQuantityPresenter.sendBulkUpdateQuantity gets the rows, encodedDate, the attachment
     * records and selectedTaskIds.
     */
    private void updateQuantityTask() {
        searchView.setIconified(true);
        // mandatoryFlags is rebuilt on each submit, so flags from an earlier attempt do not block
        // this one.
        mandatoryFlags = new ArrayList<>();
        if (searchView.isIconified() == false) {
            searchView.onActionViewCollapsed();
            searchNameText.setVisibility(View.VISIBLE);
        }

        filteredTasks.clear();
        // editQuantity and prevQuantity are fields, so a row whose text is empty or a bare decimal
        // point is judged with the last value parsed from an earlier row or an earlier submit.
        for (int i = 0; i < currentTasks.size(); i++) {
            if (!currentTasks.get(i).getEditTextValue().equalsIgnoreCase("") && !currentTasks.get(i).getEditTextValue().equalsIgnoreCase(".")) {
                editQuantity = Double.parseDouble(currentTasks.get(i).getEditTextValue());
            }
            if (!currentTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase("")) {
                if (!currentTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase(".")) {
                    prevQuantity = Double.parseDouble(currentTasks.get(i).getPrevQtyEditTextValue());
                }
            }
            // Mode 0 keeps a row when editQuantity is zero or more; mode 1 keeps it when either
            // quantity is nonzero. For example, quantity 0 with previous 12 is kept in mode 1,
            // while 0 and 0 is dropped.
            if (prevAchievedMode == 0) {
                if (editQuantity >= 0) {
                    filteredTasks.add(currentTasks.get(i));
                }
            } else if (prevAchievedMode == 1) {
                if (editQuantity != 0 || prevQuantity != 0) {
                    filteredTasks.add(currentTasks.get(i));
                }
            }

        }
        // The checks and the send run only with a connection; offline this method sends nothing
        // and only clears the field focus at the end.
        if (commonService4.checkConnection()) {
            boolean foundEmptyTextValue = false;
            List<SmartFolderTaskDetail> enteredValuesList = new ArrayList<>();
            if (filteredTasks.size() > 0) {
                for (int i = 0; i < filteredTasks.size(); i++) {
                    if (filteredTasks.get(i) != null) {
                        // A quantity that is only a decimal point stops the whole batch with the
                        // operation-failed message, and nothing is sent.
                        if (filteredTasks.get(i).getEditTextValue().trim().equalsIgnoreCase(".")) {
                            Toast.makeText(BulkUpdateQuantity.this, R.string.Str_operationFailedQuantityTask, Toast.LENGTH_LONG).show();
                            foundEmptyTextValue = true;
                            break;
                        } else if (filteredTasks.get(i).getEditTextValue().trim().equalsIgnoreCase("")) {
                            if (filteredTasks.get(i).getEarnedQuantity() != null && !filteredTasks.get(i).getEarnedQuantity().toString().trim().equalsIgnoreCase("") && !filteredTasks.get(i).getEarnedQuantity().toString().trim().equalsIgnoreCase(".")) {
                                Double cumltltdQntyDouble = Double.parseDouble(filteredTasks.get(i).getEarnedQuantity().toString());
                            }
                            if (filteredTasks.get(i).getPrevQtyEditTextValue() != null && !filteredTasks.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("") && !filteredTasks.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase(".")) {
                                Double prevQtyDouble = Double.parseDouble(filteredTasks.get(i).getPrevQtyEditTextValue());
                            }
                        }

                        if (filteredTasks.size() > 0) {
                            if (filteredTasks.get(i) != null) {
                                double cumltltdQntyDouble = -1.0;
                                if (filteredTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase("") && filteredTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase(".")) {
                                    if (filteredTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase("") || filteredTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase(".")) {
                                        if (cumltltdQntyDouble >= (filteredTasks.get(i).getEarnedQuantity() != null && !filteredTasks.get(i).getEarnedQuantity().toString().equalsIgnoreCase("") ? Double.parseDouble(filteredTasks.get(i).getEarnedQuantity().toString()) : 0.00)) {
                                            String s = filteredTasks.get(i).getEarnedQuantity() + "";
                                        } else {
                                            commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.Str_Previous_Achieved_Quantity_Cannot_Be_Lesser_Than_Earned_Quantity), BulkUpdateQuantity.this);
                                            foundEmptyTextValue = true;
                                            break;
                                        }
                                    }
                                } else {
                                    // Earned quantity, or 0 when missing, must not exceed the
                                    // previous achieved quantity. An empty previous field counts
                                    // as equal to earned and passes; a previous field that is a
                                    // bare decimal point keeps -1 in mode 1 and 0 otherwise.
                                    Double editTextValue;
                                    double prevVal = prevAchievedMode == 1 ? -1.0 : 0.00;
                                    String s = filteredTasks.get(i).getEarnedQuantity() + "";
                                    if (filteredTasks.get(i).getEarnedQuantity() != null && !filteredTasks.get(i).getEarnedQuantity().toString().equalsIgnoreCase("")) {
                                        editTextValue = Double.parseDouble(filteredTasks.get(i).getEarnedQuantity().toString());
                                    } else {
                                        editTextValue = 0.00;
                                    }
                                    if (!filteredTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase("")) {
                                        if (!filteredTasks.get(i).getPrevQtyEditTextValue().equalsIgnoreCase(".")) {
                                            prevVal = Double.parseDouble(filteredTasks.get(i).getPrevQtyEditTextValue());
                                        }
                                    } else {
                                        prevVal = editTextValue;
                                    }

                                    // Example: earned 40 and previous 35 stops the batch with the
                                    // lesser-than-earned message; previous 40 or more lets the row
                                    // pass.
                                    if (prevVal >= (editTextValue)) {
                                        String str = filteredTasks.get(i).getEditTextValue() + "";
                                    } else {
                                        commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.Str_Previous_Achieved_Quantity_Cannot_Be_Lesser_Than_Earned_Quantity), BulkUpdateQuantity.this);
                                        foundEmptyTextValue = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // All rows passed. List.remove(null) removes one null per call and returns false
                // once none is left, which ends the loop.
                if (foundEmptyTextValue == false) {
                    while (true) {
                        if (!filteredTasks.remove(null))
                            break;
                    }
                    // An empty list at this point means no row qualified, and the operation-failed
                    // message is shown instead of sending.
                    if (filteredTasks != null) {
                        if (filteredTasks.isEmpty()) {
                            Toast.makeText(BulkUpdateQuantity.this, R.string.Str_operationFailedQuantityTask, Toast.LENGTH_LONG).show();
                        } else {
                            enteredValuesList.addAll(filteredTasks);


                            // In mode 0, rows whose quantity text is null or blank are removed, so
                            // only typed quantities reach the server.
                            if (prevAchievedMode == 0) {
                                Iterator<SmartFolderTaskDetail> iterator = enteredValuesList.iterator();

                                while (iterator.hasNext()) {
                                    SmartFolderTaskDetail task = iterator.next();

                                    if (task != null && (task.getEditTextValue() == null || task.getEditTextValue().trim().isEmpty())) {
                                        iterator.remove();
                                    }
                                }
                            }

                            // If every row was removed as blank, the operation-failed message is
                            // shown and nothing is sent.
                            if (!enteredValuesList.isEmpty()) {
                                boolean hasEmptyMandatory = false;
                                // Only tasks marked in validatedTaskIds have loaded properties to
                                // check. hasEmptyMandatory is set once for the whole loop and
                                // never reset, so after the first empty mandatory value every
                                // later flag is true, including for later tasks in activeTasks.
                                for (SmartFolderTaskDetail item : activeTasks) {
                                    if (validatedTaskIds.contains(item.getTaskID())) {
                                        for (ObjectPropertiesList selection : item.getObjectPropertiesListListGlobal()) {
                                            if (TextUtils.isEmpty(selection.getCustomPropertyValue()) && selection.getMandatoryProperty() == 1) {
                                                hasEmptyMandatory = true;
                                            }
                                            mandatoryFlags.add(hasEmptyMandatory);
                                        }

                                    }
                                }
                                // The submit goes through the same preferences file as the rest of
                                // the app, read through the application context.
                                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                // With the Custom Properties Character Change preference set, an
                                // empty mandatory value blocks the submit only when the stored
                                // version_number starts with the prefix tested below; without that
                                // preference any true flag blocks it with the
                                // update-custom-properties message.
                                if (preferences.getBoolean("Custom Properties Character Change", false)) {
                                    boolean preventMandatory = preferences.getString("version_number", "").startsWith("2021.3.1") ? false : true;
                                    if (mandatoryFlags.contains(true) && !preventMandatory) {
                                        commonService4.showErrorMsg2("Update custom properties", BulkUpdateQuantity.this);
                                    } else {
                                        progressDialog4.show();
                                        ruleQuantityPresenter.sendBulkUpdateQuantity(enteredValuesList, encodedDate, attachedFiles, selectedTaskIds);
                                    }
                                } else {
                                    if (!mandatoryFlags.contains(true)) {
                                        progressDialog4.show();
                                        ruleQuantityPresenter.sendBulkUpdateQuantity(enteredValuesList, encodedDate, attachedFiles, selectedTaskIds);
                                    } else {
                                        commonService4.showErrorMsg2("Update custom properties", BulkUpdateQuantity.this);
                                    }
                                }
                            } else {
                                Toast.makeText(BulkUpdateQuantity.this, R.string.Str_operationFailedQuantityTask, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(BulkUpdateQuantity.this, R.string.Str_operationFailedQuantityTask, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(BulkUpdateQuantity.this, R.string.Str_operationFailedQuantityTask, Toast.LENGTH_LONG).show();
            }
        }
        // Drops focus from the last edited quantity field, which runs its focus listener and puts
        // the text back into display form.
        if (focusedEditText != null && focusedEditText.isFocused()) {
            focusedEditText.clearFocus();
        }

    }

    /**
     * A sticky event with an edited image path restarts the upload queue with that single path;
     * the upload result arrives in onTaskCompleted. Because the subscription is sticky, an event
     * posted while this screen was stopped is delivered when onStart registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void BulkQuantityEvent(BulkQuantityExecuteEvent event) {
        String imgPath = event.getImage();
        // Emptying the queue and resetting uploadIndex means onTaskCompleted sees exactly one path
        // and opens the related-file screen after this upload.
        uploadPaths.clear();
        uploadIndex = 0;
        lastImagePath = event.getImage();
        // \p{C} matches Unicode control, format and other invisible characters, and each one found
        // becomes a slash before the path is used.
        lastImagePath = lastImagePath.replaceAll("\\p{C}", "/");
        uploadPaths.add(lastImagePath);
        new UploadMultipleFileToVault(BulkUpdateQuantity.this, uploadPaths.get(uploadIndex), uploadIndex, BulkUpdateQuantity.this, "dontDeleteFile").execute();
    }

    /**
     * When showError returns true for the security answer, opens the create screen chosen by
     * securityAction for currentTask, passing its project id and number and the task itself as a
     * one-element selectedTaskList. Every branch also stores the project number under
     * project_number_shrd for the next screen.
     */
    @Override
    public void TaskSecuirtyResponse(CheckSecurityResponse r) {
        progressDialog4.dismiss();
        boolean proceed = commonService4.showError(r.getErrorMsg(), BulkUpdateQuantity.this);
        if (proceed) {
            // securityAction was set by the bottom sheet row that started this check, so a late
            // answer opens the screen for the last row tapped.
            if (securityAction == 0) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("project_number_shrd", currentTask.getProjectNumber());
                preferencesEditor.apply();
                Intent intent = new Intent(this, CreateSnagTabActivity.class);
                intent.putExtra("order_id", currentTask.getProjectID().toString());
                intent.putExtra("From", "Task_defect_ncr");
                intent.putExtra("project_number", currentTask.getProjectNumber());
                intent.putExtra("project_description", "");
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                intent.putExtra("fromCount", "status count");
                selectedTaskHolder = new ArrayList<>();
                selectedTaskHolder.add(currentTask);
                intent.putExtra("selectedTaskList", (Serializable) selectedTaskHolder);
                startActivity(intent);
            } else if (securityAction == 1) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("project_number_shrd", currentTask.getProjectNumber());
                preferencesEditor.apply();
                Intent intent = new Intent(this, CreateIssueTabActivity.class);

                intent.putExtra("order_id", currentTask.getProjectID().toString());
                intent.putExtra("From", "Task_defect_ncr");
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
                intent.putExtra("project_number", currentTask.getProjectNumber());
                intent.putExtra("project_description", "");
                intent.putExtra("fromCount", "status count");


                selectedTaskHolder = new ArrayList<>();
                selectedTaskHolder.add(currentTask);
                intent.putExtra("selectedTaskList", (Serializable) selectedTaskHolder);
                startActivity(intent);
            } else if (securityAction == 2) {

                preferencesEditor = preferences.edit();
                preferencesEditor.putString("project_number_shrd", currentTask.getProjectNumber());
                // Both nonconformance kinds open CreateNcrTabActivity; the ncr_type preference,
                // safety here and quality below, tells that screen which kind it is creating.
                preferencesEditor.putString("ncr_type", "safety");
                preferencesEditor.apply();

                Intent intent = new Intent(this, CreateNcrTabActivity.class);
                intent.putExtra("order_id", currentTask.getProjectID().toString());

                intent.putExtra("From", "Task_defect_ncr");
                intent.putExtra("project_number", currentTask.getProjectNumber());
                intent.putExtra("project_description", "");
                intent.putExtra("fromCount", "status count");

                selectedTaskHolder = new ArrayList<>();
                selectedTaskHolder.add(currentTask);
                intent.putExtra("selectedTaskList", (Serializable) selectedTaskHolder);


                startActivity(intent);

            } else {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("project_number_shrd", currentTask.getProjectNumber());
                preferencesEditor.putString("ncr_type", "quality");
                preferencesEditor.apply();

                Intent intent = new Intent(this, CreateNcrTabActivity.class);
                intent.putExtra("order_id", currentTask.getProjectID().toString());

                intent.putExtra("From", "Task_defect_ncr");
                intent.putExtra("project_number", currentTask.getProjectNumber());
                intent.putExtra("project_description", "");
                intent.putExtra("fromCount", "status count");

                selectedTaskHolder = new ArrayList<>();
                selectedTaskHolder.add(currentTask);
                intent.putExtra("selectedTaskList", (Serializable) selectedTaskHolder);


                startActivity(intent);


            }
        }
    }

    /**
     * Only closes the progress dialog; the bottom sheet was already dismissed, so the user has to
     * start again from the defect icon.
     */
    @Override
    public void TaskSecurityError(String r) {
        progressDialog4.dismiss();
    }

    /**
     * Answer to a custom property tap on a row that had no save list yet. The properties are
     * stored on the row at selectedPosition and the dialog opens on them; values picked in the
     * dialog replace the row's save list. A null property list returns without a message, and an
     * empty one shows the no-data toast.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response) {
        boolean result;
        progressDialog4.dismiss();
        result = commonService4.showError(response.getErrorMsg(), BulkUpdateQuantity.this);
        if (result) {
            objectPropertiesListListGlobal.clear();
            if (response.getCustomProperties() != null) {
                objectPropertiesListListGlobal.addAll(response.getCustomProperties());
            } else {
                return;
            }
            if (objectPropertiesListListGlobal.size() == 0) {
                commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.Str_No_Data_Available), BulkUpdateQuantity.this);
            } else {

                // selectedPosition is the index the row had in the adapter's visible list when its
                // custom property label was tapped.
                if (quantityAdapter.visibleTasks.get(selectedPosition).getObjectPropertiesListListGlobal() != null) {
                    quantityAdapter.visibleTasks.get(selectedPosition).getObjectPropertiesListListGlobal().clear();
                }
                quantityAdapter.visibleTasks.get(selectedPosition).setObjectPropertiesListListGlobal(response.getCustomProperties());
                CustomPropertyDialog customPropertyDialog = new CustomPropertyDialog(BulkUpdateQuantity.this, quantityAdapter.visibleTasks.get(selectedPosition).getObjectPropertiesListListGlobal(), customPropOwnerId, customPropGroupId, objectType, "bulkUpdateQuantity");

                // Dialog Behaviours
                customPropertyDialog.setCancelable(false);
                customPropertyDialog.setCanceledOnTouchOutside(false);

                // The dialog is given a full-width window; setAttributes replaces the window's
                // layout params with these.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = customPropertyDialog.getWindow();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                customPropertyDialog.show();

                // The listener is set after show; the dialog calls it with the chosen values,
                // which become the row's new save list.
                customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                    @Override
                    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> selectionList) {
                        if (quantityAdapter.visibleTasks.get(selectedPosition).getSaveCustomPropertyList() != null) {
                            quantityAdapter.visibleTasks.get(selectedPosition).getSaveCustomPropertyList().clear();
                        }
                        quantityAdapter.visibleTasks.get(selectedPosition).setSaveCustomPropertyList(selectionList);
                    }
                });
            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String d) {
        try {
            progressDialog4.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustomPropertyResponseDataErrorLooper(String d) {
        try {
            progressDialog4.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Per-row answer to the adapter constructor's requests. A default save list is built from the
     * returned properties and stored on the row at the given index, so a task whose dialog is
     * never opened still sends its current values.
     */
    @Override
    public void getCustomPropertyResponseDataLooper(ObjectCustomPropertyResponse response, int selectedPosition) {
        List<TaskRuleSaveCustomProperty> customPropertyList;
        boolean result;
        progressDialog4.dismiss();
        result = commonService4.showError(response.getErrorMsg(), BulkUpdateQuantity.this);
        if (result) {
            objectPropertiesListListGlobal.clear();
            customPropertyList = new ArrayList<>();
            if (response.getCustomProperties() == null) {
                return;
            }

            // objectPropertiesListListGlobal is shared by all replies and refilled here, so it
            // holds only the most recent reply's properties.
            if (response.getCustomProperties() != null && response.getCustomProperties().size() != 0) {
                objectPropertiesListListGlobal.addAll(response.getCustomProperties());

                // The row's property list is set only when it has none, so properties loaded by
                // the validation chain are kept.
                if (quantityAdapter.visibleTasks.get(selectedPosition).getObjectPropertiesListListGlobal() == null) {
                    quantityAdapter.visibleTasks.get(selectedPosition).setObjectPropertiesListListGlobal(new ArrayList<>(objectPropertiesListListGlobal));
                }
                for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                    TaskRuleSaveCustomProperty taskRuleSaveCustomProperty;
                    taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                    taskRuleSaveCustomProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                    taskRuleSaveCustomProperty.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                    taskRuleSaveCustomProperty.setDisplayValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                    taskRuleSaveCustomProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                    // getLovIds is turned into an Integer with Integer.valueOf; a null id gives a
                    // null LOV id, and non-numeric text throws out of this method.
                    if (objectPropertiesListListGlobal.get(i).getLovIds() != null) {
                        taskRuleSaveCustomProperty.setLovID(Integer.valueOf(objectPropertiesListListGlobal.get(i).getLovIds()));
                    } else {
                        taskRuleSaveCustomProperty.setLovID(null);
                    }
                    // Each default entry has process id 1 and object id 0, takes the property's
                    // display value as both value and display text, and uses this screen's
                    // objectType.
                    taskRuleSaveCustomProperty.setProcessId(1);
                    taskRuleSaveCustomProperty.setObjectId(0);
                    taskRuleSaveCustomProperty.setObjectType(objectType);
                    customPropertyList.add(taskRuleSaveCustomProperty);
                }
                quantityAdapter.visibleTasks.get(selectedPosition).setSaveCustomPropertyList(customPropertyList);


            }
        }
    }

    /**
     * One step of the chain started in onCreate. It counts the reply and, when any properties come
     * back, marks currentTaskId as validated and stores them on the matching task in activeTasks;
     * then it asks for the next task with a geno key. After the last reply the adapter is built
     * from selectedTasks.
     */
    @Override
    public void getCustomPropertyResponseDataValidation(ObjectCustomPropertyResponse response) {
        // With tasks A (key), B (no key) and C (key): A's reply moves the index to B, the loop
        // below skips to C and requests it, and C's reply passes the end of the list and builds
        // the adapter.
        validationIndex = validationIndex + 1;
        // A task whose reply has no properties is not added to validatedTaskIds, so
        // updateQuantityTask does not check it for mandatory values.
        if(response.getCustomProperties() != null && response.getCustomProperties().size() > 0) {
            validatedTaskIds.add(currentTaskId);
            for (SmartFolderTaskDetail currentTask : activeTasks) {
                if (currentTask.getTaskID().equals(currentTaskId)) {
                    currentTask.setObjectPropertiesListListGlobal(response.getCustomProperties());
                }
            }
        }

        // Rows are shown only after the last selected task has answered. Tasks without a geno key
        // are skipped, as at the start of the chain.
        while (validationIndex < selectedTasks.size() && selectedTasks.get(validationIndex).getTaskGenoKey() == null) {
            validationIndex++;
        }
        // currentTaskId is set before the request goes out, because the reply is matched to the
        // task through this field.
        if(validationIndex < selectedTasks.size()){
            currentTaskId = selectedTasks.get(validationIndex).getTaskID();
            CreateTimeSheetPresenter responsePresenter = new CreateTimeSheetPresenter(this, "validation");
            responsePresenter.getCustomPropertyData(selectedTasks.get(validationIndex).getTaskGenoKey(), objectType);
        }else{
            if(needsRefetch){
                quantityAdapter = new BulkQuantityAdapter(selectedTasks);
                taskRecyclerView.setAdapter(quantityAdapter);
            }else{
                quantityAdapter = new BulkQuantityAdapter(selectedTasks);
                taskRecyclerView.setAdapter(quantityAdapter);
            }
        }

    }

    @Override
    public void getSecurityConfigurationError(String r) {
        progressDialog4.dismiss();

    }


    /**
     * Answer to the add-image security check. A non-empty failure message in the first response is
     * shown in a dialog; otherwise upload permissions are asked for and a chooser offers device,
     * gallery or camera. Unlike permissionStart, the camera branch keeps this activity running.
     * Exceptions here are caught and dropped.
     */
    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse res, String value) {

        try {
            progressDialog4.dismiss();
            Boolean dataResult = commonService4.showError(res.getErrorMsg(), BulkUpdateQuantity.this);

            if (dataResult) {
                // Only the first security response is read, as the request in the add-image
                // handler names one task.
                if (!res.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                    CommonDialog errorMsgDialog = new CommonDialog(BulkUpdateQuantity.this, res.getSecurityResponses().get(0).getFailureMessage());
                    errorMsgDialog.show();
                } else {
                    Dexter.withActivity(BulkUpdateQuantity.this)
                            .withPermissions(commonService4.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        final ChooserDialogRelatedLink cdd = new ChooserDialogRelatedLink(BulkUpdateQuantity.this, "", false);
                                        cdd.show();
                                        cdd.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                            @Override
                                            public void relatedItemDialogError(String error) {

                                            }

                                            @Override
                                            public void relatedItemDialogValue(String selectedItem, String str) {
                                                if (selectedItem.equalsIgnoreCase("device") ||
                                                        selectedItem.equalsIgnoreCase(getString(R.string.gallery))) {

                                                    showChooser(selectedItem);


                                                }
                                                // The camera screen is told the attachment belongs
                                                // to this screen; its result comes back through the
                                                // sticky events handled further down.
                                                if (selectedItem.equalsIgnoreCase("camera")) {

                                                    Intent i = new Intent(BulkUpdateQuantity.this, SmartCameraPage.class);
                                                    i.putExtra("Type_Of_Attachment", "BulkUpdateQuantity");
                                                    startActivity(i);
                                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                                }
                                            }
                                        });
                                    }
                                    if (report.isAnyPermissionPermanentlyDenied()) {
                                        commonService4.showSettingsDialog(BulkUpdateQuantity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            })
                            .withErrorListener(new PermissionRequestErrorListener() {
                                @Override
                                public void onError(DexterError error) {
                                }
                            })
                            .onSameThread()
                            .check();


                }

            }


        } catch (Exception ex) {
            ex.toString();
        }


    }

    /**
     * A failed licence lookup only closes the progress dialog; no bottom sheet is shown.
     */
    @Override
    public void getTaskModuleLicenseDetailsError(String error) {
        if (progressDialog4.isShowing()) {
            progressDialog4.dismiss();
        }
    }

    /**
     * Answer to the defect/NCR icon. Licensed modules are mapped to sheet entries: id 1002 to snag
     * (0), 1003 to issue (1), and 1004 to quality (2) and safety (3). A bottom sheet then shows a
     * row for each entry, and a tapped row checks the task's project and starts callsecurityNcr.
     */
    @Override
    public void getTaskModuleLicenseDetailsResponse(DataResponse dataResponse) {
        licensedModules = new ArrayList<>();
        moduleListItems = new ArrayList<>();
        if (dataResponse.getDataList() != null) {
            if (dataResponse.getDataList().getModuleDetails() != null) {
                ModuleDetailsCustom mObj = new ModuleDetailsCustom();
                moduleDetailsList = (List) commonService4.parseNucluesData(
                        dataResponse.getDataList().getModuleDetails(), mObj);

                licensedModules.clear();

                for (int i = 0; i < moduleDetailsList.size(); i++) {
                    ModuleDetailsCustom moduleDetail = (ModuleDetailsCustom) moduleDetailsList.get(i);
                    // A module counts when LICENSE_REQUIRED is 0, or when it is 1 and LICENSED is
                    // also 1; for example required 1 with licensed 0 is left out.
                    if (((moduleDetail.getLICENSE_REQUIRED() == 1) && (moduleDetail.getLICENSED() == 1)) || (moduleDetail.getLICENSE_REQUIRED() == 0)) {
                        licensedModules.add(moduleDetail);
                    }
                }

                if (licensedModules != null) {
                    for (int i = 0; i < licensedModules.size(); i++) {
                        if (licensedModules.get(i).getMODULE_ID() == 1004) {
                            preferencesEditor = preferences.edit();
                            // A module with the default name uses the string resources for both
                            // entries; any other name is split at its first " and ": the part
                            // before names the safety entry and the part after the quality entry,
                            // e.g. "A and B" gives safety A and quality B. A name without " and "
                            // falls back to the resource strings.
                            if (licensedModules.get(i).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {
                                ModuleNcrListsDisplayCustom module = new ModuleNcrListsDisplayCustom();
                                module.setmName(getString(R.string.non_con_quality));
                                module.setmId(2);
                                preferencesEditor.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                                moduleListItems.add(module);

                                ModuleNcrListsDisplayCustom module1 = new ModuleNcrListsDisplayCustom();
                                module1.setmName(getString(R.string.str_non_con_safety));
                                module1.setmId(3);
                                preferencesEditor.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                                moduleListItems.add(module1);
                            } else {
                                // sep + 5 skips the five characters of " and ", so the quality
                                // part starts at the next word.
                                String completeString = licensedModules.get(i).getMODULE_NAME();
                                String before = "";
                                String after = "";
                                int sep = completeString.indexOf(" and ");
                                before = sep >= 0 ? completeString.substring(0, sep) : getString(R.string.str_non_con_safety);
                                after = sep >= 0 ? completeString.substring(sep + 5, completeString.length()) : getString(R.string.non_con_quality);

                                String ss = before + "\n" + after;
                                ModuleNcrListsDisplayCustom module = new ModuleNcrListsDisplayCustom();
                                module.setmName(after);
                                module.setmId(2);
                                preferencesEditor.putString("nc_qlty_shared", after);
                                moduleListItems.add(module);

                                ModuleNcrListsDisplayCustom module1 = new ModuleNcrListsDisplayCustom();
                                module1.setmName(before);
                                module1.setmId(3);
                                preferencesEditor.putString("nc_safety_shared", before);
                                moduleListItems.add(module1);
                            }
                            // commit writes synchronously, so both names are stored before the
                            // sheet can start a create screen that reads them.
                            preferencesEditor.commit();
                        }

                        // An issue module named Issue gets the localised label; any other name is
                        // shown as the server gave it.
                        if (licensedModules.get(i).getMODULE_ID() == 1003) {
                            if (licensedModules.get(i).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                                ModuleNcrListsDisplayCustom module = new ModuleNcrListsDisplayCustom();
                                module.setmName(getString(R.string.Str_issue));
                                module.setmId(1);
                                moduleListItems.add(module);
                            } else {
                                ModuleNcrListsDisplayCustom module = new ModuleNcrListsDisplayCustom();
                                module.setmName(licensedModules.get(i).getMODULE_NAME());
                                module.setmId(1);
                                moduleListItems.add(module);
                            }
                        }

                        if (licensedModules.get(i).getMODULE_ID() == 1002) {
                            if (licensedModules.get(i).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                                ModuleNcrListsDisplayCustom module = new ModuleNcrListsDisplayCustom();
                                module.setmName(getString(R.string.Str_snag));
                                module.setmId(0);
                                moduleListItems.add(module);
                            } else {
                                ModuleNcrListsDisplayCustom module = new ModuleNcrListsDisplayCustom();
                                module.setmName(licensedModules.get(i).getMODULE_NAME());
                                module.setmId(0);
                                moduleListItems.add(module);
                            }
                        }

                    }
                }


                // Entries are sorted with ModuleNcrListsDisplayCustom's own ordering before the
                // flags are read.
                Collections.sort(moduleListItems);
                // Access flags are only ever switched on and are fields, so a module seen in an
                // earlier reply keeps its row visible in later sheets.
                for (ModuleNcrListsDisplayCustom item : moduleListItems) {
                    if (item.getmId() == 0) {
                        hasSnagAccess = true;
                    }
                    if (item.getmId() == 1) {
                        hasIssueAccess = true;
                    }
                    if (item.getmId() == 2) {
                        hasQualityAccess = true;
                    }
                    if (item.getmId() == 3) {
                        hasSafetyAccess = true;
                    }
                }


                // The sheet is inflated against the window's root view for layout params only and
                // is not attached there; the BottomSheetDialog hosts it.
                final View view = LayoutInflater.from(BulkUpdateQuantity.this).inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog, (ViewGroup) this.getWindow().getDecorView().getRootView(), false);
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                bottomSheetDialog.setContentView(view);
                // Once the sheet is shown its peek height is set to the content's measured height,
                // so the whole option list is visible at the peek position.
                final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
                bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        behavior.setPeekHeight(view.getHeight());
                    }
                });
                bottomSheetDialog.show();

                View layoutSnag = (LinearLayout) view.findViewById(R.id.fragment_task_ncr_snag);
                View layoutIssue = (LinearLayout) view.findViewById(R.id.fragment_task_ncr_issue);
                View layoutsafety = (LinearLayout) view.findViewById(R.id.fragment_task_defectnc_safety);
                View layoutQuality = (LinearLayout) view.findViewById(R.id.fragment_task_defectnc_quality);
                if (hasSnagAccess) {
                    layoutSnag.setVisibility(View.VISIBLE);
                }
                if (hasIssueAccess) {
                    layoutIssue.setVisibility(View.VISIBLE);
                }
                if (hasQualityAccess) {
                    layoutQuality.setVisibility(View.VISIBLE);
                }
                if (hasSafetyAccess) {
                    layoutsafety.setVisibility(View.VISIBLE);
                }

                // The progress dialog from the icon tap is closed only now, after the sheet has
                // been shown.
                if (progressDialog4.isShowing()) {
                    progressDialog4.dismiss();

                }

                // Each sheet row refuses tasks with projectMismatch set or a project id of zero or
                // less, with the same-project toast. Otherwise it sets securityAction, starts the
                // security check for the task's project and the row's object type, and closes the
                // sheet.
                layoutSnag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (projectMismatch || currentTask.getProjectID() <= 0) {
                            commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.select_task_from_same_project), BulkUpdateQuantity.this);
                        } else {
                            securityAction = 0;
                            callsecurityNcr(currentTask.getProjectID(), EnumeratorValues.Objects.Snag.getObjects());
                            bottomSheetDialog.dismiss();
                        }
                    }
                });

                layoutIssue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (projectMismatch || currentTask.getProjectID() <= 0) {
                            commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.select_task_from_same_project), BulkUpdateQuantity.this);
                        } else {
                            securityAction = 1;
                            callsecurityNcr(currentTask.getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                            bottomSheetDialog.dismiss();
                        }
                    }
                });

                layoutsafety.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (projectMismatch || currentTask.getProjectID() <= 0) {
                            commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.select_task_from_same_project), BulkUpdateQuantity.this);
                        } else {
                            securityAction = 2;
                            callsecurityNcr(currentTask.getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                            bottomSheetDialog.dismiss();
                        }
                    }
                });
                layoutQuality.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (projectMismatch || currentTask.getProjectID() <= 0) {
                            commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.select_task_from_same_project), BulkUpdateQuantity.this);
                        } else {
                            securityAction = 3;
                            callsecurityNcr(currentTask.getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                            bottomSheetDialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles picker results only. Several files (ClipData) are copied into the cache directory,
     * checked by multipleFileTypeAndSizeManage, filtered and uploaded one at a time from index 0;
     * a check message is shown first, and the upload starts when it is closed. A single file's uri
     * is stored as PhotoEditingImageUri and opened in the photo editor for image types, or passed
     * to uploadDocument otherwise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Uri uri = null;
        String filePath = "";
        // A multi-select pick of one file can still arrive as ClipData, so the ClipData branch
        // handles one or more files and the else branch only data.getData().
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                try {
                    // The queue state is reset before filling, so a new pick never continues an
                    // older upload.
                    uploadFileNames.clear();
                    pickedUris.clear();
                    uploadPaths.clear();
                    uploadIndex = 0;
                    ClipData mClipData = data.getClipData();
                    // The uris are collected first and copied afterwards, so a failed copy skips
                    // that file and the rest still go through.
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri uriData = item.getUri();
                        pickedUris.add(uriData);
                    }
                    for (int j = 0; j < pickedUris.size(); j++) {
                        // Copy each picked file into the cache; a failed copy is skipped
                        try {
                            Uri uri1 = pickedUris.get(j);
                            String path = FileUtils.getPath(this, uri1).replaceAll("\\p{C}", "/");
                            File outputDir = null;
                            outputDir = getCacheDir();

                            // The copy keeps the source file name, so two picks with the same name
                            // write the same cache file, the later one replacing the earlier.
                            File outputFile = new File(outputDir, new File(path).getName());
                            // try-with-resources closes both streams even when reading or writing
                            // fails; the copy moves through a 1024-byte buffer until read returns
                            // -1.
                            try (InputStream inputStream = getContentResolver().openInputStream(uri1);
                                 OutputStream outputStream = new FileOutputStream(outputFile)) {
                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                while ((bytesRead = inputStream.read
                                        (buffer)) != -1) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }
                            }
                            uploadPaths.add(outputFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    uploadPaths.toString();
                    progressDialog4.show();
                    // The type and size check runs on every copied path and returns message text;
                    // an empty message starts the upload at once. filterStringPath then gives the
                    // list that is actually uploaded.
                    String multiFileTypeError = commonService4.multipleFileTypeAndSizeManage(uploadPaths);
                    uploadPaths = commonService4.filterStringPath(uploadPaths);
                    // The name is taken from the first filtered path, or is empty when the filter
                    // left none, in which case no upload starts.
                    String fileName = uploadPaths.isEmpty() ? "" : new File(uploadPaths.get(uploadIndex)).getName();
                    progressDialog4.dismiss();
                    if (multiFileTypeError.equalsIgnoreCase("")) {
                        if (uploadPaths.size() > 0) {
                            uploadFileName = fileName;
                            new UploadMultipleFileToVault(BulkUpdateQuantity.this, uploadPaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
                        }
                    } else {
                        // When some files failed the check, the message is shown first and the
                        // remaining files are uploaded only after the dialog is closed.
                        CustomHtmlDialog customAlertDialog =
                                new CustomHtmlDialog(this, multiFileTypeError);
                        customAlertDialog.show();
                        customAlertDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                            @Override
                            public void customHtmlDiloagClosed() {
                                if (uploadPaths.size() > 0) {
                                    uploadFileName = fileName;
                                    new UploadMultipleFileToVault(BulkUpdateQuantity.this, uploadPaths.get(uploadIndex), uploadIndex, BulkUpdateQuantity.this, "dontDeleteFile").execute();
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.toString();
                }
            } else {
                // Single-file branch; any failure here, from a null uri to an unknown type, is
                // caught and nothing is shown.
                try {
                    uri = data.getData();
                    // The picked uri is stored so the photo editor can read it.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                    preferencesEditor.apply();

                    filePath = FileUtils.getPath(this, uri).replaceAll("\\p{C}", "/");

                    MimeTypeMap myMime = MimeTypeMap.getSingleton();
                    // The extension runs from the last dot, e.g. photo.JPG gives .JPG and then jpg
                    // for the MIME lookup. A path without a dot throws from substring, and an
                    // unknown extension gives a null type that throws at toString; both end in the
                    // empty catch.
                    String ext = filePath.substring((filePath.lastIndexOf(".")));
                    String mimeType = myMime.getMimeTypeFromExtension(ext.substring(1, ext.length()).toLowerCase());
                    mimeType.toString();
                    // Images go to the photo editor first, and the edited image returns through
                    // the sticky events; other types are uploaded directly.
                    if (mimeType.toLowerCase().startsWith("image")) {

                        Intent it1 = new Intent(this, PhotoEditing.class);
                        it1.putExtra("image_url", filePath);
                        it1.putExtra("image_from", "DocumentList");
                        it1.putExtra("Type_Of_Attachment", "BulkUpdateQuantity");
                        startActivity(it1);
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    } else {
                        commonService4.uploadDocument(BulkUpdateQuantity.this, filePath, "BulkUpdateQuantity");
                    }
                } catch (Exception e) {

                }
            }
        }

        // super runs after this handling, so other request codes still reach the base activity.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Clears the cached task list, then returns to the screen named by fromSearchFlag: Search for
     * true, with tileQuickAccess set; nothing more for wbsLevelPage; TaskList with the folder
     * extras for false or when the flag is null. Any other value starts nothing here, but
     * searchObjectResponseback turns unknown values into true.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearSharedPrefVal();
        // fromSearchFlag comes from the fromSearch extra and is normalised after each refresh
        // search, so it is one of the handled values once a search has run.
        if (fromSearchFlag != null) {
            if (fromSearchFlag.equalsIgnoreCase("true")) {
                Intent i = new Intent(BulkUpdateQuantity.this, Search.class);

                // Search is opened with isOpen 1 and From set to this screen, and reads
                // tileQuickAccess from the same preferences file.
                preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                preferencesEditor = preferences.edit();

                preferencesEditor.putBoolean("tileQuickAccess", true);
                preferencesEditor.commit();
                preferencesEditor.apply();
                i.putExtra("From", "BulkUpdateQuantity");
                i.putExtra("isOpen", 1);
                startActivity(i);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();

            } else if (fromSearchFlag.equalsIgnoreCase("wbsLevelPage")) {
                // Coming from the WBS level page, finishing is enough to return there.
                finish();
            } else if (fromSearchFlag.equalsIgnoreCase("false")) {
                //Getting into folder view page

                Intent intent = new Intent(BulkUpdateQuantity.this, TaskList.class);
                intent.putExtra("Folder_Name", folderName);
                intent.putExtra("Folder_Number", folderNumber);
                intent.putExtra("Folder_Criteria_id", folderCriteriaId);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                startActivity(intent);
                finish();

            }
        } else {
            // Without a flag the user goes to the folder's task list, using the folder extras this
            // screen was started with.
            Intent intent = new Intent(BulkUpdateQuantity.this, TaskList.class);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Handles three clicks. The achieved-date label opens a date picker at the label's date,
     * capped at one hour from now. The two floating buttons both call updateQuantityTask; the
     * second also sets isUpdateAndCLose, so the screen closes after the refresh.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The label is parsed with the current dateFormat to find the picker's start date.
        if (id == R.id.achieved_date) {
            String dateString = achievedDateText.getText().toString();
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
            Date date = null;
            try {
                date = formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            DatePickerDialog dialog;
            if (date != null) {
                int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                // DateFormat gives a month from 1 to 12, while DatePicker counts months from 0,
                // which is why updateDate gets monthInt - 1; e.g. a label in March gives 3 and
                // becomes picker month 2.
                int monthInt = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());
                dialog = new DatePickerDialog(BulkUpdateQuantity.this, dateSetListener, year, monthInt, day);
                // 60L * 1000 * 60 is 3,600,000 ms, one hour past now; updateLabel still refuses a
                // date and time after now once the time is chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 60L * 1000 * 60);
                dialog.getDatePicker().updateDate(year, monthInt - 1, day); // Subtract 1 from month to get the correct value
            } else {
                // If the label cannot be parsed, the picker starts at achievedCalendar's date
                // instead, with the same one-hour cap.
                dialog = new DatePickerDialog(BulkUpdateQuantity.this, dateSetListener,
                        achievedCalendar.get(Calendar.YEAR),
                        achievedCalendar.get(Calendar.MONTH),
                        achievedCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 60L * 1000 * 60);
            }
            dialog.show();
            // Focus is cleared so a quantity being typed is stored and shown in display form
            // before the date changes.
            if (focusedEditText != null && focusedEditText.isFocused()) {
                focusedEditText.clearFocus();
            }
        } else if (id == R.id.fab_update_qty) {
            // isUpdateAndCLose must be set before updateQuantityTask, as the response handlers
            // read it when the answer arrives.
            isUpdateAndCLose = false;
            updateQuantityTask();
        } else if (id == R.id.fab_update_and_close) {
            isUpdateAndCLose = true;
            updateQuantityTask();
        }
    }


    /**
     * Reads the tasks from the intent, creates the presenters and empty lists, loads
     * prevAchievedMode, builds the fixed search request used to refresh tasks after an update,
     * sets the date label to now and starts the custom property validation chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_update_quantity);
        parentLayout = findViewById(R.id.parent_linear);
        // The list from the extra is sorted with SmartFolderTaskDetail's own ordering before
        // anything else reads it.
        selectedTasks = (List<SmartFolderTaskDetail>) getIntent().getSerializableExtra("selectListTask");
        Collections.sort(selectedTasks);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService4 = new CommonService();
        progressDialog4 = new TransparentProgressDialog(BulkUpdateQuantity.this);
        refreshTaskList = new ArrayList<>();
        ruleQuantityPresenter = new TaskRuleForUpdateQuantityPresenter(BulkUpdateQuantity.this);
        folderTaskPresenter = new SmartFolderTaskPresenter(BulkUpdateQuantity.this);
        currentTask = new SmartFolderTaskDetail();
        searchPresenter = new SearchPresenter(this);
        attachCustom = new ExistingAttachCustom();
        objectPropertiesListListGlobal = new ArrayList<>();
        validatedTaskIds = new ArrayList<>();
        progressDialog4.dismiss();
        preferences = this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // -1 when the preference is missing, which makes updateQuantityTask keep no row.
        prevAchievedMode = preferences.getInt("enablePrevAchvQty", -1);
        fileUploadList = new ArrayList<>();
        uploadPaths = new ArrayList<>();
        pickedUris = new ArrayList<>();
        cachedFiles = new ArrayList<>();
        attachedFiles = new ArrayList<>();
        selectedTaskIds = new ArrayList<>();
        uploadFileNames = new ArrayList<>();
        pendingTaskList = new ArrayList<>();
        failedDetails = new ArrayList<>();
        currentTasks = new ArrayList<>();
        filteredTasks = new ArrayList<>();
        matchedTasks = new ArrayList<>();
        failedListDetails = new ArrayList<>();
        searchTasks = new ArrayList<>();
        sortOrders = new ArrayList<>();
        filterFields = new ArrayList<>();
        searchCriteria = new ArrayList<>();
        searchDetailsList = new ArrayList<>();
        searchResultTasks = new ArrayList<>();
        // Columns asked for by the refresh search. searchObjectResponseback maps the returned
        // property names back onto SmartFolderTaskDetail, so a column added here also needs a case
        // there.
        SearchFilterFields searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("TASK_NAME");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("TASK_REVNO");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("PERCENT_COMPLETED");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("STATUS");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("ORDER_NO");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("DOC_NO");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("GENO_KEY");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("DOC_GENO_KEY");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("RULE_SET_ID");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("PROGRESS_VALUE_TYPE");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("BUDGETED_QUANTITY");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("EARNED_QUANTITY");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("TASK_UOM");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("FORECAST_QUANTITY");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("REMAINING_QUANTITY");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("DECIMAL_PRECISION");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("SHEET_NO");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("DOC_GENEALOGY_STRING");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("WBS_LEVEL_CODE");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("WBS_LEVEL_DESC");
        filterFields.add(searchFilterFields);

        searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName("WBS_LEVEL_STRING");
        filterFields.add(searchFilterFields);

        // Refresh results are sorted on TASK_NAME with sort order 0; searchObjectResponseback
        // sorts them again with the task class's own ordering.
        SearchSortOrder sortOrder = new SearchSortOrder();
        sortOrder.setFieldName("TASK_NAME");
        sortOrder.setProcessID(1);
        sortOrder.setSortOrder(0);
        sortOrders.add(sortOrder);

        // The one criterion is IS_SUMMARY equal to "0" with operator 0; the task ids to search for
        // are passed separately to searchObjectPre at each call.
        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
        searchCriteriaDetails.setOperator(0);
        searchCriteriaDetails.setRangeId(0);
        searchCriteriaDetails.setProcessID(1);
        searchCriteriaDetails.setFieldName("IS_SUMMARY");
        searchCriteriaDetails.setFieldValue("0");

        searchCriteria.add(searchCriteriaDetails);


        // One page: page 1 of rowCount rows, with search purpose 0.
        SearchDetails searchDetails = new SearchDetails();
        searchDetails.setProcessID(1);
        searchDetails.setRowCount(rowCount);
        searchDetails.setPageNumber(pageNumber);
        searchDetails.setSearchPurpose(0);
        searchDetailsList.add(searchDetails);


        // The folder values default to -1 or null when missing; they go back to TaskList and to
        // the task detail screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            folderNumber = bundle.getInt("Folder_Number", -1);
            folderName = bundle.getString("Folder_Name", null);
            folderCriteriaId = bundle.getInt("Folder_Criteria_id", -1);
            activity = bundle.getString("activity", "");
            subActivity = bundle.getString("subActivity", "");
            fromSearchFlag = bundle.getString("fromSearch", null);

        }

        initView();
        achievedDateText.setOnClickListener(this);
        updateQtyButton.setOnClickListener(this);
        updateCloseButton.setOnClickListener(this);
        // achievedCalendar starts at now, and only the date and time pickers change it.
        achievedCalendar = Calendar.getInstance();
        datepickerForCreate();
        // The date sent with the update starts as now, so a submit without touching the label uses
        // the current time.
        encodedDate = commonService4.DateEncode(commonService4.DateEncodeConversion());

        // In 24-hour mode the current time is first formatted with an hh:mm a pattern and
        // converted by twentyFourHourDate; dateFormat then holds an HH:mm pattern for later
        // parsing of the label.
        boolean is24Hour = preferences.getBoolean("isFormatTwentyFour", false);
        if(is24Hour){
            dateFormat = "dd/MMM/yyyy hh:mm a";
        }
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String getCurrentDateTime = df.format(new Date());
        if(is24Hour){
            dateFormat = "dd/MMM/yyyy HH:mm a";
            achievedDateText.setText(commonService4.twentyFourHourDate(getCurrentDateTime));
        }else{
            achievedDateText.setText(getCurrentDateTime);
        }

        CreateTimeSheetPresenter createTimeSheetPresenter;
        if (selectedTasks != null) {
            // activeTasks and selectedTasks are the same list here, so properties the validation
            // chain stores on activeTasks also appear in the list the adapter is built from.
            activeTasks = selectedTasks;
            // Starts the validation chain with the first task that has a geno key.
            // getCustomPropertyDataValidation sends the rest one by one and builds the list at the
            // end.
            while (validationIndex < selectedTasks.size() && selectedTasks.get(validationIndex).getTaskGenoKey() == null) {
                validationIndex++;
            }
            // No task has a geno key, so the adapter is built at once and no validation request is
            // sent.
            if (validationIndex >= selectedTasks.size()) {
                quantityAdapter = new BulkQuantityAdapter(selectedTasks);
                taskRecyclerView.setAdapter(quantityAdapter);
            }
            if (validationIndex < selectedTasks.size()) {
                // The first request of the chain; its reply arrives in
                // getCustomPropertyResponseDataValidation, which sends the next one.
                currentTaskId = selectedTasks.get(validationIndex).getTaskID();
                createTimeSheetPresenter = new CreateTimeSheetPresenter(BulkUpdateQuantity.this, "validation");
                if(selectedTasks.get(validationIndex).getTaskGenoKey() != null){
                    createTimeSheetPresenter.getCustomPropertyData(selectedTasks.get(validationIndex).getTaskGenoKey(), objectType);
                }
            }

            searchText(searchView);


        }
    }

    /**
     * A sticky event with a camera image path: after control characters become slashes, the single
     * file goes to uploadDocument.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera moMessage) {
        String imgPath = moMessage.getImage();
        lastImagePath = moMessage.getImage();
        lastImagePath = lastImagePath.replaceAll("\\p{C}", "/");
        commonService4.uploadDocument(BulkUpdateQuantity.this, lastImagePath, "BulkUpdateQuantity");
    }


    /**
     * Attachment records from the attach screen get a process and sub-process id before being
     * stored: the task's index in selectedTaskIds plus one, or the list size plus one for a task
     * not in it. Example: selectedTaskIds [12, 30] gives 2 for task 30 and 3 for task 99.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFileIdUpdateEvent(FileIdUpdateEvent event) {
        if (event.getAttachTaskRelatedFile().size() > 0) {
            for (AttachTaskRelatedFile k : event.getAttachTaskRelatedFile()) {
                // The test uses the event's task id, which is the same for every record in this
                // event.
                if (selectedTaskIds.contains(event.getTaskId())){
                    Integer i = selectedTaskIds.indexOf(event.getTaskId())+1;
                    k.setProcessId(i);
                    k.setSubProcessId(i);
                    attachedFiles.add(k);
                }else{
                    Integer i = selectedTaskIds.size()+1;
                    k.setProcessId(i);
                    k.setSubProcessId(i);
                    attachedFiles.add(k);
                }
            }
        }
    }

    /**
     * When the event reports an image, the row stored as imgPosition by the add-image tap is
     * marked as having an attachment and the list is redrawn. A missing position (-1) or no
     * adapter does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HasImageEvent event) {

        if (event.getHasEvent().equalsIgnoreCase("true")) {
            // imgPosition is an index into the adapter's visible list at tap time, so it points at
            // the intended row only while the filter is unchanged.
            int position = preferences.getInt("imgPosition", -1);
            if (position != -1) {
                if(quantityAdapter != null) {
                    quantityAdapter.visibleTasks.get(position).setAttachedFile(1);
                    quantityAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Registering here also delivers any sticky events posted while the screen was away, such as
     * an image from the camera or photo editor.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * The four sticky event types handled here are removed before unregistering, so an event
     * already handled is not delivered again on the next onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Remove sticky events
        BulkQuantityExecuteEvent stickyEvent = EventBus.getDefault().removeStickyEvent(BulkQuantityExecuteEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        FileIdUpdateEvent stickyEventFileIdUpdate = EventBus.getDefault().removeStickyEvent(FileIdUpdateEvent.class);
        if (stickyEventFileIdUpdate != null) {
            EventBus.getDefault().removeStickyEvent(stickyEventFileIdUpdate);
        }

        ImageDataCamera stickyEventCamera = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
        if (stickyEventCamera != null) {
            EventBus.getDefault().removeStickyEvent(stickyEventCamera);
        }

        HasImageEvent stickyEventHasImage = EventBus.getDefault().removeStickyEvent(HasImageEvent.class);
        if (stickyEventHasImage != null) {
            EventBus.getDefault().removeStickyEvent(stickyEventHasImage);
        }
        // After this no subscriber method runs until onStart registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called after each file reaches the vault. It records the display name, taken from the local
     * path, with the name the server returned, then uploads the next path; after the last one
     * TaskRelatedFile opens with the whole list as JSON. Three paths give three calls with indexes
     * 0, 1 and 2, and the screen opens after the third.
     */
    @Override
    public void onTaskCompleted(String uploadFileNameData) {
        // uploadFileNames is reset by the add-image tap and by a new pick, so it holds the names
        // of the current batch only.
        UploadFileName obj = new UploadFileName();
        File filePath2 = new File(uploadPaths.get(uploadIndex));
        String displayFileName = filePath2.getName();
        obj.setShowingFileName(displayFileName);
        obj.setUploadFileName(uploadFileNameData);
        uploadFileNames.add(obj);
        // uploadIndex still points at the file just uploaded, so the display name above matches
        // the server name passed in.
        if (uploadIndex < uploadPaths.size() - 1) {
            uploadIndex++;
            new UploadMultipleFileToVault(BulkUpdateQuantity.this, uploadPaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {
            Intent it = new Intent(BulkUpdateQuantity.this, TaskRelatedFile.class);
            it.putExtra("ImageName", "");
            it.putExtra("ImageNameList", new Gson().toJson(uploadFileNames));
            it.putExtra("Type", "BulkUpdateQuantity");
            it.putExtra("ManageApiStatus", true);
            startActivity(it);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        }
    }

    /**
     * A failed refresh search only closes the progress dialog; the list on screen stays as it was.
     */
    @Override
    public void searchObjectResponseError(String error) {
        try {
            progressDialog4.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the refresh search result into tasks. Each result row is a list of property name and
     * value pairs copied into a SearchTask by name, then into a SmartFolderTaskDetail with empty
     * strings turned into null and numeric fields parsed. The sorted list, plus cached rows when
     * refreshing after a partial failure, becomes the new adapter, and update-and-close then
     * leaves the screen.
     */
    @Override
    public void searchObjectResponseback(SearchObjectResponse sor) {
        try {
            progressDialog4.dismiss();
            if (sor != null) {
                // Both lists are cleared so a repeated search does not add to the previous result.
                searchResultTasks.clear();
                searchTasks.clear();
                for (int i = 0; i < sor.getObjectSearchResults().size(); i++) {
                    SearchTask searchTask = new SearchTask();
                    for (int k = 0; k < sor.getObjectSearchResults().get(i).size(); k++) {
                        // Property names without a case are ignored; TASK_NAME fills both the name
                        // and the object number that the rows show.
                        switch (sor.getObjectSearchResults().get(i).get(k).getPropertyName()) {
                            case "TASK_NAME":
                                searchTask.setTaskName(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                searchTask.setTaskObjectNo(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "TASK_REVNO":
                                searchTask.setTaskRevisionNumber(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "DOC_NO":
                                searchTask.setReservedDocumentNumber(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "STATUS":
                                searchTask.setTaskStatus(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "PERCENT_COMPLETED":
                                searchTask.setPercentage(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "ITEM_ID":
                                searchTask.setTaskId(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "ORDER_ID":
                                searchTask.setOrderID(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "GENO_KEY":
                                searchTask.setGenoKey(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                // The task geno key is parsed only from a non-empty value, so a
                                // blank key leaves the task out of the adapter's custom property
                                // requests.
                                if (sor.getObjectSearchResults().get(i).get(k).getPropertyValue() != null && !sor.getObjectSearchResults().get(i).get(k).getPropertyValue().equalsIgnoreCase("")) {
                                    searchTask.setTaskGenoKey(Integer.valueOf(sor.getObjectSearchResults().get(i).get(k).getPropertyValue()));
                                }
                                break;
                            case "ORDER_NO":
                                searchTask.setProjectId(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "ORDER_VIEW_ALL_RESOURCES":
                                searchTask.setInternalRevisionNumber(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "DOC_GENO_KEY":
                                searchTask.setDocumentGenoKey(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "RULE_SET_ID":
                                searchTask.setRuleSetId(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "PROGRESS_VALUE_TYPE":
                                searchTask.setProgressValue(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "BUDGETED_QUANTITY":
                                searchTask.setBudgetedQuantity(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "EARNED_QUANTITY":
                                searchTask.setCumulatedQuantitiy(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "FORECAST_QUANTITY":
                                searchTask.setForecastQuantity(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "REMAINING_QUANTITY":
                                searchTask.setRemainingQuantity(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "TASK_UOM":
                                searchTask.setUom(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "DECIMAL_PRECISION":
                                searchTask.setPrecision(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "SHEET_NO":
                                searchTask.setSheetNumber(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "DOC_GENEALOGY_STRING":
                                searchTask.setDocumentGenealogyString(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            // wbs transfer
                            case "WBS_LEVEL_CODE":
                                searchTask.setWBS_LEVEL_CODE(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "WBS_LEVEL_DESC":
                                searchTask.setWBS_LEVEL_DESC(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                            case "WBS_LEVEL_STRING":
                                searchTask.setWBS_LEVEL_STRING(sor.getObjectSearchResults().get(i).get(k).getPropertyValue());
                                break;
                        }
                    }
                    searchTasks.add(searchTask);
                }
                searchTasks.toString();
                for (int i = 0; i < searchTasks.size(); i++) {
                    SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
                    smartFolderTaskDetail.setTaskName(searchTasks.get(i).getTaskName());
                    smartFolderTaskDetail.setTaskObjectNo(searchTasks.get(i).getTaskObjectNo());
                    if (searchTasks.get(i).getReservedDocumentNumber().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setReservedDocNumber(null);
                    } else {
                        smartFolderTaskDetail.setReservedDocNumber(searchTasks.get(i).getReservedDocumentNumber());
                    }
                    if (searchTasks.get(i).getSheetNumber() == null) {
                        smartFolderTaskDetail.setSheetNumber(null);
                    } else if (searchTasks.get(i).getSheetNumber().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setSheetNumber(null);
                    } else {
                        smartFolderTaskDetail.setSheetNumber(searchTasks.get(i).getSheetNumber());
                    }


                    smartFolderTaskDetail.setTaskStatus(searchTasks.get(i).getTaskStatus());
                    // Project id, percentage and progress type are set only when present and
                    // non-empty, so missing values keep the new object's defaults.
                    if (searchTasks.get(i).getOrderID() != null && !searchTasks.get(i).getOrderID().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setProjectID(Integer.parseInt(searchTasks.get(i).getOrderID()));
                    }
                    if (searchTasks.get(i).getPercentage() != null && !searchTasks.get(i).getPercentage().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setPercentCompleted(Float.parseFloat(searchTasks.get(i).getPercentage()));
                    }
                    if (searchTasks.get(i).getPercentage() != null && !searchTasks.get(i).getPercentage().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setTaskPercentageCompletion(Float.valueOf(searchTasks.get(i).getPercentage()));
                    }
                    // parseInt throws on a missing or non-numeric id, and the catch at the end
                    // then skips the rest of this method, leaving the old adapter in place.
                    smartFolderTaskDetail.setTaskID(Integer.parseInt(searchTasks.get(i).getTaskId()));
                    if (searchTasks.get(i).getTaskRevisionNumber() == null) {
                        smartFolderTaskDetail.setTaskRevisionNumber(null);
                    } else if (searchTasks.get(i).getTaskRevisionNumber().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setTaskRevisionNumber(null);
                    } else {
                        smartFolderTaskDetail.setTaskRevisionNumber(Integer.parseInt(searchTasks.get(i).getTaskRevisionNumber()));
                    }

                    if (searchTasks.get(i).getDocumentGenoKey() == null) {
                        smartFolderTaskDetail.setDocumentGenoKey(null);
                    } else if (searchTasks.get(i).getDocumentGenoKey().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setDocumentGenoKey(null);
                    } else {
                        smartFolderTaskDetail.setDocumentGenoKey(Integer.parseInt(searchTasks.get(i).getDocumentGenoKey()));
                    }

                    // The geno key was already parsed into an Integer above, so it is copied as
                    // is.
                    if (searchTasks.get(i).getTaskGenoKey() == null) {
                        smartFolderTaskDetail.setTaskGenoKey(null);
                    } else {
                        smartFolderTaskDetail.setTaskGenoKey(searchTasks.get(i).getTaskGenoKey());
                    }

                    smartFolderTaskDetail.setDocumentGenealogy(searchTasks.get(i).getDocumentGenealogyString());
                    if (searchTasks.get(i).getProgressValue() != null && !searchTasks.get(i).getProgressValue().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setProgressCapturedAs(Integer.valueOf(searchTasks.get(i).getProgressValue()));
                    }
                    smartFolderTaskDetail.setBudgedtedQuantity(searchTasks.get(i).getBudgetedQuantity());
                    smartFolderTaskDetail.setRemainingQuantity(searchTasks.get(i).getRemainingQuantity());
                    smartFolderTaskDetail.setEarnedQuantity(searchTasks.get(i).getCumulatedQuantitiy());
                    smartFolderTaskDetail.setForcastQuantity(searchTasks.get(i).getForecastQuantity());
                    if (searchTasks.get(i).getPercentage() != null && !searchTasks.get(i).getPercentage().equalsIgnoreCase("")) {
                        smartFolderTaskDetail.setPercentCompleted(Float.valueOf(searchTasks.get(i).getPercentage()));
                    }
                    smartFolderTaskDetail.setTaskUom(searchTasks.get(i).getUom());
                    // wbs data addition

                    smartFolderTaskDetail.setWBSLevelCode(searchTasks.get(i).getWBS_LEVEL_CODE());
                    smartFolderTaskDetail.setWBSLevelDescription(searchTasks.get(i).getWBS_LEVEL_DESC());
                    smartFolderTaskDetail.setWBSLevelString(searchTasks.get(i).getWBS_LEVEL_STRING());

                    searchResultTasks.add(smartFolderTaskDetail);
                }

                // Sorted with the task class's own ordering before the cached rows are appended,
                // so those appended rows come after the sorted search results.
                Collections.sort(searchResultTasks);


                // After a partial failure refreshTaskList holds the cached rows. Those whose id
                // came back in this search are removed, the rest are appended, and the merged list
                // is cached again. Example: cached 1, 2 and 3 with a search returning 1 and 3
                // leaves 2 appended.
                if (getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref") != null) {
                    if(refreshSuccessTask) {
                        if(refreshTaskList.size() > 0) {
                            for (SmartFolderTaskDetail searchResultTask : searchResultTasks) {
                                refreshTaskList.removeIf(list -> searchResultTask.getTaskID().equals(list.getTaskID()));
                            }
                            searchResultTasks.addAll(refreshTaskList);
                            saveSearchCustomClassListToShrdPref(searchResultTasks, "customPropertyListSharedPref");
                        }
                    }
                }


                // A new adapter starts another round of custom property requests for the rows and
                // points currentTasks at this list.
                quantityAdapter = new BulkQuantityAdapter(searchResultTasks);
                taskRecyclerView.setAdapter(quantityAdapter);
                quantityAdapter.notifyDataSetChanged();
                // null becomes false and unknown values become true, so onBackPressed later finds
                // a handled route.
                if (fromSearchFlag == null) {
                    fromSearchFlag = "false";
                } else if (fromSearchFlag.equalsIgnoreCase("false")) {
                    fromSearchFlag = "false";

                } else if (fromSearchFlag.equalsIgnoreCase("wbsLevelPage")) {

                    fromSearchFlag = "wbsLevelPage";

                } else {
                    fromSearchFlag = "true";
                }
                // Update-and-close leaves the screen only now, once the refreshed list is in
                // place.
                if (isUpdateAndCLose) {
                    onBackPressed();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed send only closes the progress dialog; the typed values stay in the rows.
     */
    @Override
    public void sendUpdateQuantityError(String error) {
        progressDialog4.dismiss();
    }

    /**
     * Handles the bulk update answer. Status 1 shows success and refreshes every task on screen.
     * Status -3 splits the per-task results into successes and failures, caches the on-screen rows
     * merged with the previous cache, and sets needsRefetch when any failed. Then every result
     * whose status is not 1 is listed in a dialog whose close handler refreshes or rebuilds the
     * list.
     */
    @Override
    public void sendUpdateQuantityResponse(UpdateProgressResponse updateProgressResponse) {
        try {
            // The refresh state of the previous answer is dropped; the dialog's close handler sets
            // it again when needed.
            refreshTaskList.clear();
            refreshSuccessTask = false;
            progressDialog4.dismiss();
            successTaskIds = new ArrayList<>();
            // encodedDate returns to now after each answer, whatever the outcome.
            encodedDate = commonService4.DateEncode(commonService4.DateEncodeConversion());
            // The label is reset to now only when the answer carries no error message.
            if (updateProgressResponse.getErrorMsg() == null) {
                DateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());
                String getCurrentDateTime = df.format(new Date());
                achievedDateText.setText(getCurrentDateTime);
            }
            if (updateProgressResponse.getOperationStatus() == 1) {
                needsRefetch = false;
                commonService4.showToast(getString(R.string.Str_updatedSuccessfully), BulkUpdateQuantity.this);

                String str = "", strRequest = "";
                if (commonService4.checkConnection()) {

                    // Builds a comma-separated list of the task ids on screen; e.g. ids 5, 9 and
                    // 14 give "5,9,14" once the last comma is cut.
                    for (int i = 0; i < currentTasks.size(); i++) {
                        strRequest = str + currentTasks.get(i).getTaskID() + ",";
                        str = strRequest;

                    }
                    if (!str.equalsIgnoreCase("")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    progressDialog4.show();
                    searchPresenter.searchObjectPre(searchDetailsList, searchCriteria, null, sortOrders, filterFields, null, null, 1, str, "Search", 0, 0, 0);
                    clearSharedPrefVal();
                }
                clearSharedPrefVal();
            } else if(updateProgressResponse.getOperationStatus() == -3){
                List<SmartFolderTaskDetail> list = new ArrayList<>();
                // successTaskIds and failedTaskIds are rebuilt from this answer; a result without
                // an error code counts as a success only when its process status is 1.
                failedTaskIds = new ArrayList<>();
                failedDetails.clear();
                if (updateProgressResponse.getProgressUpdateResult().size() > 0) {
                    for (ProgressUpdateResult failedTask : updateProgressResponse.getProgressUpdateResult()) {
                        if (failedTask.getErrorCode() == null || failedTask.getErrorCode().isEmpty()) {
                            if (failedTask.getProcessStatus() == 1) {
                                successTaskIds.add(failedTask.getTaskId());
                            }
                        } else {
                            // split with limit -1 keeps empty items, so a code list such as
                            // "70659," still matches; a result with an error code counts as failed
                            // when its code list contains 70659 or its status is -1.
                            if (!TextUtils.isEmpty(failedTask.getErrorCode()) && (Arrays.asList(failedTask.getErrorCode().split(",", -1)).contains("70659") || failedTask.getProcessStatus() == -1)) {
                                failedTaskIds.add(failedTask.getTaskId());
                            }
                        }
                    }
                }
                // The on-screen rows, with the values typed and the save lists set so far, are
                // what gets cached.
                List<SmartFolderTaskDetail> filteredList = quantityAdapter.getFileterList();
                System.out.println("filtedList2"+ new Gson().toJson(filteredList.get(0).getSaveCustomPropertyList()));
                List<SmartFolderTaskDetail> existingList;

                // When a previous cache exists, its custom property values are merged into the
                // on-screen rows before they are cached again.
                if (getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref") != null) {
                    existingList = getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref");

                    // For each on-screen task also in the cache, a missing save list is taken from
                    // the cache; otherwise entries with the same field name, compared without
                    // case, take the cached LOV id when theirs is null.
                    for (SmartFolderTaskDetail sharedPrefCustomProperty : filteredList) {
                        for (SmartFolderTaskDetail existingCustomProperty : existingList) {
                            if (sharedPrefCustomProperty.getTaskID().equals(existingCustomProperty.getTaskID())) {
                                if (sharedPrefCustomProperty.getSaveCustomPropertyList() == null) {
                                    sharedPrefCustomProperty.setSaveCustomPropertyList(existingCustomProperty.getSaveCustomPropertyList());
                                } else {
                                    for (TaskRuleSaveCustomProperty sharedPrefList : sharedPrefCustomProperty.getSaveCustomPropertyList()) {
                                        for (TaskRuleSaveCustomProperty existingList1 : existingCustomProperty.getSaveCustomPropertyList()) {
                                            if (sharedPrefList.getCustomPropertyFieldName().equalsIgnoreCase(existingList1.getCustomPropertyFieldName())) {
                                                if (sharedPrefList.getLovID() == null) {
                                                    sharedPrefList.setLovID(existingList1.getLovID());
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The on-screen rows become the new cache, which the dialog's close handler and a
                // later answer read back.
                saveSearchCustomClassListToShrdPref(filteredList, "customPropertyListSharedPref");



                if (failedTaskIds.size() > 0) {
                    needsRefetch = true;
                    for (Integer id : failedTaskIds) {
                        for (SmartFolderTaskDetail item : currentTasks) {
                                if (id.equals(item.getTaskID())) {
                                    list.add(item);
                                }
                            }

                    }
                }
                // Same comma-separated id list as in the success branch, here for a -3 answer
                // without failed tasks.
                String str = "", strRequest = "";
                for (int i = 0; i < currentTasks.size(); i++) {
                    strRequest = str + currentTasks.get(i).getTaskID() + ",";
                    str = strRequest;

                }
                if (!str.equalsIgnoreCase("")) {
                    str = str.substring(0, str.length() - 1);
                }
                // With no failures the refresh runs at once; with failures it waits for the
                // dialog's close handler.
                if (!needsRefetch) {
                    progressDialog4.show();
                    searchPresenter.searchObjectPre(searchDetailsList, searchCriteria, null, sortOrders, filterFields, null, null, 1, str, "Search", 0, 0, 0);
                }
            }

            // The result list is read for any status, so a success answer with per-task results
            // that are not 1 still shows the dialog.
            if (updateProgressResponse.getProgressUpdateResult() != null) {
                String listErrorMsg = "";
                if (failedListDetails.size() > 0) {
                    failedListDetails.clear();
                }

                Iterator<ProgressUpdateResult> iterator = updateProgressResponse.getProgressUpdateResult().iterator();

                while (iterator.hasNext()) {
                    ProgressUpdateResult failedTask = iterator.next();

                    // Each result whose status is not 1 adds its task's name, bold and underlined,
                    // and its remarks to the message; results for tasks not on screen add nothing.
                    if (failedTask.getProcessStatus() != 1) {
                        for (SmartFolderTaskDetail item : currentTasks) {
                            if (item != null && item.getTaskID().equals(failedTask.getTaskId())){

                                failedListDetails.add(item);
                                listErrorMsg += "<br><b><u>" + item.getTaskName() + "</b></u><br>" + failedTask.getRemarks() + "<br>";
                            }
                        }
                    }
                }

                // An empty message means every result succeeded or none matched a row, and no
                // dialog is shown.
                if (!listErrorMsg.equalsIgnoreCase("")) {
                    CustomHtmlDialog customAlertDialog =
                            new CustomHtmlDialog(BulkUpdateQuantity.this, listErrorMsg);
                    customAlertDialog.show();
                    customAlertDialog.setCancelable(false);
                    customAlertDialog.setCanceledOnTouchOutside(false);
                    customAlertDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {

                        // Runs when the failure dialog is closed. Without a connection nothing
                        // happens and the list stays as it was.
                        @Override
                        public void customHtmlDiloagClosed() {
                            if(commonService4.checkConnection()){
                                if(!needsRefetch){
                                    // Get new tasks in case of failed tasks or search fetch
                                    if((failedListDetails.size() == currentTasks.size())){
                                        // When every on-screen task failed there is nothing new to
                                        // fetch, and the list is left as it is.
                                        failedListDetails.clear();
                                    }else{
                                        String str = "", strRequest = "";
                                        for (int i = 0; i < currentTasks.size(); i++) {
                                            strRequest = str + currentTasks.get(i).getTaskID() + ",";
                                            str = strRequest;

                                        }
                                        if (!str.equalsIgnoreCase("")) {
                                            str = str.substring(0, str.length() - 1);
                                        }
                                        progressDialog4.show();
                                        searchPresenter.searchObjectPre(searchDetailsList, searchCriteria, null, sortOrders, filterFields, null, null, 1, str, "Search", 0, 0, 0);
                                    }
                                }else{
                                    // in case of needing refetch, and any successful tasks
                                    if(!successTaskIds.isEmpty()){
                                        // selectedTasks is emptied and replaced by the cached
                                        // rows, which also fill refreshTaskList for the merge in
                                        // searchObjectResponseback. This branch runs only when
                                        // some task succeeded.
                                        selectedTasks.clear();
                                        if(getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref") != null) {
                                            selectedTasks = getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref");
                                            refreshTaskList.addAll(selectedTasks);
                                        }
                                        // currentTasks and selectedTasks are now the same list
                                        // object, so removals below change both.
                                        currentTasks = selectedTasks;
                                        // With update-and-close the succeeded tasks are removed,
                                        // so only failed ones remain on screen.
                                        if (isUpdateAndCLose) {
                                            Iterator<SmartFolderTaskDetail> iterator = currentTasks.iterator();
                                            while (iterator.hasNext()) {
                                                SmartFolderTaskDetail task = iterator.next();
                                                if (task != null && successTaskIds.contains(task.getTaskID())) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                        List<SmartFolderTaskDetail> list = new ArrayList<>();
                                        // Failed tasks are collected by id from the list that
                                        // remains, and the list currently on screen is cached
                                        // again.
                                        if (failedTaskIds.size() > 0) {
                                            needsRefetch = true;
                                            for (Integer id : failedTaskIds) {
                                                for (SmartFolderTaskDetail item : selectedTasks) {
                                                    if (id.equals(item.getTaskID())) {
                                                        list.add(item);
                                                    }
                                                }

                                            }
                                            selectedTasks = list;
                                            saveSearchCustomClassListToShrdPref(currentTasks, "customPropertyListSharedPref");
                                        }
                                        // activeTasks becomes only the failed tasks, so the next
                                        // submit checks mandatory properties for them alone;
                                        // selectedTasks is then read back from the cache as a
                                        // separate copy.
                                        activeTasks = selectedTasks;
                                        if(getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref") != null) {
                                            selectedTasks = getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref");
                                        }
                                        // Update-and-close shows the failed rows at once; a plain
                                        // update searches only the succeeded ids, and with
                                        // refreshSuccessTask set searchObjectResponseback appends
                                        // the cached rows that the search did not return.
                                        if (isUpdateAndCLose){
                                            quantityAdapter = new BulkQuantityAdapter(currentTasks);
                                            taskRecyclerView.setAdapter(quantityAdapter);
                                            quantityAdapter.notifyDataSetChanged();
                                        }else{
                                            String str = "", strRequest = "";

                                            // Comma-separated list of the succeeded task ids, e.g.
                                            // 4 and 7 give "4,7".
                                            for (int i = 0; i < successTaskIds.size(); i++) {
                                                strRequest = str + successTaskIds.get(i) + ",";
                                                str = strRequest;

                                            }
                                            if (!str.equalsIgnoreCase("")) {
                                                str = str.substring(0, str.length() - 1);
                                            }
                                            refreshSuccessTask = true;
                                            progressDialog4.show();
                                            searchPresenter.searchObjectPre(searchDetailsList, searchCriteria, null, sortOrders, filterFields, null, null, 1, str, "Search", 0, 0, 0);
                                        }
                                    }
                                }
                            }
                        }
                    });

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskViewError(String error) {
        try {
            progressDialog4.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the fetched tasks whose id is on screen, reverses their order and shows them in a new
     * adapter. matchedTasks is a field and is not emptied here.
     */
    @Override
    public void taskViewResponse(GetSmartFolderTaskDetailsResponse response) {
        try {
            progressDialog4.dismiss();
            if (response != null) {
                // A null task list in the response throws in the loop below, and the catch leaves
                // the current list in place.
                smartFolderTasks = response.getSmartFolderTaskDetails();
                // Keep only the tasks that are in the current list
                for (int i = 0; i < smartFolderTasks.size(); i++) {
                    for (int j = 0; j < currentTasks.size(); j++) {
                        if (smartFolderTasks.get(i).getTaskID().equals(currentTasks.get(j).getTaskID())) {
                            matchedTasks.add(smartFolderTasks.get(i));
                        }
                    }
                }
                matchedTasks.size();

                // The matches are added in fetched order and then reversed before being shown.
                Collections.reverse(matchedTasks);
                quantityAdapter = new BulkQuantityAdapter(matchedTasks);
                taskRecyclerView.setAdapter(quantityAdapter);
                quantityAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over a task list. allTasks is the full list and visibleTasks the filtered view; both
     * start as the same list object, so row edits change the tasks the activity submits.
     */
    public class BulkQuantityAdapter extends RecyclerView.Adapter<BulkQuantityAdapter.ViewHolder> implements Filterable {
        /**
         * Expanded state by row position, kept across rebinds so a row reopens the way it was
         * left.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();
        SparseBooleanArray selectionState = new SparseBooleanArray();
        /**
         * The list given to the constructor; the filter always searches this list, so clearing the
         * query brings back every row.
         */
        List<SmartFolderTaskDetail> allTasks;
        List<SmartFolderTaskDetail> visibleTasks;
        // The activity, for the row listeners kept in their own files
        final BulkUpdateQuantity quantity = BulkUpdateQuantity.this;


        public BulkQuantityAdapter(List<SmartFolderTaskDetail> tasks) {
            allTasks = tasks;
            this.visibleTasks = tasks;

            // One custom-property request per row with a geno key, each tagged with its row index
            // so getCustomPropertyResponseDataLooper can give that row its default save list.
            // Offline no request goes out, and rows keep whatever save list they already had.
            for (int i = 0; i < visibleTasks.size(); i++) {
                if (commonService4.checkConnection() && visibleTasks.get(i).getTaskGenoKey() != null) {
                    progressDialog4.show();
                    CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(BulkUpdateQuantity.this);
                    createTimeSheetPresenter.getCustomPropertyDataLooper(visibleTasks.get(i).getTaskGenoKey(), objectType, i);
                }
            }
            // currentTasks is pointed at this adapter's list, so updateQuantityTask and the
            // refresh searches read these rows.
            currentTasks = visibleTasks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bulk_update_quantity_row, parent, false);
            return new ViewHolder(view);
        }


        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Holders are not recycled, so each holder keeps the row it was bound to and the
            // listeners below, which capture position, stay with that row.
            holder.setIsRecyclable(false);

            // The Done key only clears focus and consumes the event, which runs the field's focus
            // listener and puts the text into display form.
            holder.quantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.quantityEdit.isFocused()) {
                            holder.quantityEdit.clearFocus();
                        }
                        return true;
                    }
                    return false;
                }
            });
            holder.prevQuantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.prevQuantityEdit.isFocused()) {
                            holder.prevQuantityEdit.clearFocus();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Touching the date area or the screen background clears focus from this row's
            // quantity fields. Both views belong to the activity, so each bind replaces the
            // listener set by the previous one.
            findViewById(R.id.ll_date).setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (holder.quantityEdit.isFocused()) {
                            holder.quantityEdit.clearFocus();
                        }
                        if (holder.prevQuantityEdit.isFocused()) {
                            holder.prevQuantityEdit.clearFocus();
                        }
                    }
                    return false;
                }
            });
            parentLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (holder.quantityEdit.isFocused()) {
                            holder.quantityEdit.clearFocus();
                        }
                        if (holder.prevQuantityEdit.isFocused()) {
                            holder.prevQuantityEdit.clearFocus();
                        }
                    }
                    return false;
                }
            });
            // Activity and sub-activity are set only when present; a holder is not reused, so no
            // old text is left behind.
            if (visibleTasks.get(position).getActivity() != null) {
                holder.activityText.setText(visibleTasks.get(position).getActivity());
            }

            if (visibleTasks.get(position).getSubActivity() != null) {
                holder.subActivityText.setText(visibleTasks.get(position).getSubActivity());
            }

            holder.taskNameTop.setText(visibleTasks.get(position).getTaskObjectNo());
            holder.taskNameExpand.setText(visibleTasks.get(position).getTaskObjectNo());
            holder.remarksEdit.setText(visibleTasks.get(position).getRemarksEditTextValue());
            // The attachment area and its icon show while the row has remarks.
            if (!visibleTasks.get(position).getRemarksEditTextValue().equalsIgnoreCase("")) {
                holder.attachLayout.setVisibility(View.VISIBLE);
                holder.attachImage.setVisibility(View.VISIBLE);
            } else {
                holder.attachLayout.setVisibility(View.INVISIBLE);
                holder.attachImage.setVisibility(View.INVISIBLE);
            }

            // wbs level heading change

            holder.wbsHeadingText.setText(BulkUpdateQuantity.this.getString(R.string.Str_wbs_level_string));
            if (visibleTasks.get(position).getWBSLevelString() != null) {
                holder.wbsLevelExpand.setText(visibleTasks.get(position).getWBSLevelString());
            }

            // A nonzero forecast replaces the budgeted figure: forecast 0 or blank shows Budgeted,
            // forecast 120 shows Forecast with 120 in convertDecimalToCommaString form.
            Double forecastVal = 0.00;
            if (visibleTasks.get(position).getForcastQuantity() != null && !visibleTasks.get(position).getForcastQuantity().toString().trim().equalsIgnoreCase("")) {
                forecastVal = Double.valueOf(visibleTasks.get(position).getForcastQuantity().toString());
            }

            if (forecastVal == 0.00) {
                holder.budgetedHeading.setText("Budgeted");
                if (visibleTasks.get(position).getBudgedtedQuantity() == null) {
                    holder.budgetedText.setText("0");
                } else if (visibleTasks.get(position).getBudgedtedQuantity().toString().trim().equalsIgnoreCase("")) {
                    holder.budgetedText.setText("0");
                } else {
                    holder.budgetedText.setText(commonService4.convertDecimalToCommaString
                            (visibleTasks.get(position).getBudgedtedQuantity() + ""));
                }
            } else {
                holder.budgetedHeading.setText("Forecast");
                if (visibleTasks.get(position).getForcastQuantity() == null) {
                    holder.budgetedText.setText("0");
                } else if (visibleTasks.get(position).getForcastQuantity().toString().trim().equalsIgnoreCase("")) {
                    holder.budgetedText.setText("0");
                } else {
                    holder.budgetedText.setText(commonService4.convertDecimalToCommaString
                            (visibleTasks.get(position).getForcastQuantity() + ""));
                }
            }
            // Earned quantity is shown as 0 when null or blank.
            if (visibleTasks.get(position).getEarnedQuantity() == null) {
                holder.earnedText.setText("0");
            } else if (visibleTasks.get(position).getEarnedQuantity().toString().trim().equalsIgnoreCase("")) {
                holder.earnedText.setText("0");
            } else {
                holder.earnedText.setText(commonService4.convertDecimalToCommaString
                        (visibleTasks.get(position).getEarnedQuantity() + ""));
            }
            if (visibleTasks.get(position).getTaskUom() != null) {
                holder.uomText.setText(visibleTasks.get(position).getTaskUom() + "");
            }
            holder.percentText.setText("" + visibleTasks.get(position).getTaskPercentageCompletion());

            // The previous quantity field starts as the earned quantity when both the field and
            // the stored value are empty; setting text here runs the holder's watcher, which
            // stores it on the task when the binding position is valid.
            if (holder.prevQuantityEdit.getText().toString().equalsIgnoreCase("") && visibleTasks.get(position).getPrevQtyEditTextValue().equalsIgnoreCase("")) {
                holder.prevQuantityEdit.setText("" + commonService4.convertDecimalToCommaString(visibleTasks.get(position).getEarnedQuantity()));
            }

            // Mode 1 shows the previous-quantity field and its label; other modes hide them,
            // though the field keeps its value.
            if (prevAchievedMode == 1) {
                holder.prevQuantityEdit.setVisibility(View.VISIBLE);
                holder.prevQtyLabel.setVisibility(View.VISIBLE);
            } else {
                holder.prevQuantityEdit.setVisibility(View.INVISIBLE);
                holder.prevQtyLabel.setVisibility(View.GONE);
            }

            // Stored values are put back into the fields in display form, so typed numbers survive
            // redraws such as filtering.
            if (visibleTasks.get(position).getPrevQtyEditTextValue() != null) {
                holder.prevQuantityEdit.setText(commonService4.convertDecimalToCommaString(visibleTasks.get(position).getPrevQtyEditTextValue() + ""));
            }
            if (visibleTasks.get(position).getEditTextValue() != null) {
                holder.quantityEdit.setText(commonService4.convertDecimalToCommaString(visibleTasks.get(position).getEditTextValue() + ""));
            }
            holder.remainingText.setText(commonService4.convertDecimalToCommaString(visibleTasks.get(position).getRemainingQuantity().toString()) + "");
            // A row marked by the HasImageEvent handler shows the picture indicator.
            if (visibleTasks.get(position).getAttachedFile() == 1) {
                holder.attachLayout.setVisibility(View.VISIBLE);
                holder.picImage.setVisibility(View.VISIBLE);
            }

            // The expanded state is restored from expandState, and the listener records each open
            // and close with a 180-degree arrow turn.
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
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
            // Tapping the row header clears field focus, sets the arrow to match the saved state
            // and toggles the expandable part.
            holder.lnParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.quantityEdit.isFocused()) {
                        holder.quantityEdit.clearFocus();
                    }
                    if (holder.prevQuantityEdit.isFocused()) {
                        holder.prevQuantityEdit.clearFocus();
                    }
                    holder.arrowButton.setRotation(expandState.get(position) ? 180f : 0f);
                    onClickButton(holder.expandableLayout);
                }
            });

            // Opens the task detail screen for this row. The task's document data is stored as
            // JSON under existingAttachCustom, and its id, revision and name go to preferences.
            // Routing and run ids are stored only when fromSearchFlag is null, but always passed
            // as extras.
            holder.nextIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.quantityEdit.isFocused()) {
                        holder.quantityEdit.clearFocus();
                    }
                    if (holder.prevQuantityEdit.isFocused()) {
                        holder.prevQuantityEdit.clearFocus();
                    }
                    attachCustom.setGenoKey(visibleTasks.get(position).getDocumentGenoKey());
                    attachCustom.setFrom("Link");
                    attachCustom.setOrderId(visibleTasks.get(position).getProjectID());
                    attachCustom.setRevisionNumber(visibleTasks.get(position).getTaskRevisionNumber());
                    attachCustom.setTaskId(visibleTasks.get(position).getTaskID());
                    attachCustom.setFolder_Criteria_Id(folderCriteriaId);
                    attachCustom.setFolderName(folderName);
                    attachCustom.setFolderNumber(folderNumber);
                    attachCustom.setDocument_Genealogy_Key(visibleTasks.get(position).getDocumentGenoKey());
                    attachCustom.setDocument_Genalogy_String(visibleTasks.get(position).getDocumentGenealogy());
                    attachCustom.setReserved_Document_Number(visibleTasks.get(position).getReservedDocNumber());
                    attachCustom.setTaskName(visibleTasks.get(position).getTaskName());
                    if (visibleTasks.get(position).getSheetNumber() != null) {
                        attachCustom.setSheetNumber(visibleTasks.get(position).getSheetNumber());
                    }

                    // BulkUpdateQuantityEnabled tells the detail screen it was opened from here.
                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(attachCustom);
                    preferencesEditor.putString("existingAttachCustom", json);
                    String usss = "" + fromSearchFlag;
                    preferencesEditor.putInt("NewTaskID", visibleTasks.get(position).getTaskID());
                    preferencesEditor.putInt("TaskRevisionNumber", visibleTasks.get(position).getTaskRevisionNumber());
                    preferencesEditor.putString("NewTaskName_Task_Detail", visibleTasks.get(position).getTaskName());

                    if (fromSearchFlag == null) {
                        preferencesEditor.putInt("NewTask_Routing_Id", visibleTasks.get(position).getRoutingId());
                        preferencesEditor.putInt("NewTask_Routing_Sub_Id", visibleTasks.get(position).getRoutingSubId());
                        preferencesEditor.putInt("NewTask_Run_Id", visibleTasks.get(position).getRunId());
                    }
                    preferencesEditor.putString("BulkUpdateQuantityEnabled", "true");
                    preferencesEditor.apply();
                    Intent it = new Intent(BulkUpdateQuantity.this, TaskDetailActivity.class);
                    it.putExtra("Folder_Name", folderName);
                    it.putExtra("Folder_Number", folderNumber);
                    it.putExtra("Task_Id", visibleTasks.get(position).getTaskID());
                    it.putExtra("Folder_Criteria_Id", folderCriteriaId);
                    it.putExtra("Task_Name", visibleTasks.get(position).getTaskName());
                    it.putExtra("Task_Routing_Id", visibleTasks.get(position).getRoutingId());
                    it.putExtra("Task_Routing_SubId", visibleTasks.get(position).getRoutingSubId());
                    it.putExtra("Task_Rund_Id", visibleTasks.get(position).getRunId());
                    it.putExtra("From", "OnlineBulkUpdateQty");
                    it.putExtra("Project_Id", visibleTasks.get(position).getProjectID());
                    it.putExtra("Project_no", visibleTasks.get(position).getProjectNumber());
                    startActivity(it);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }

            });

            //Adding Custom Properties
            holder.custom_property_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.quantityEdit.isFocused()) {
                        holder.quantityEdit.clearFocus();
                    }
                    if (holder.prevQuantityEdit.isFocused()) {
                        holder.prevQuantityEdit.clearFocus();
                    }
                    // The adapter position is read at tap time. -1 means the row is no longer
                    // bound, and the tap is ignored, as on a task without a geno key, which has no
                    // custom properties to fetch.
                    selectedPosition = holder.getAdapterPosition();
                    if (selectedPosition >= 0 && visibleTasks.get(selectedPosition).getTaskGenoKey() != null) {
                        if (commonService4.checkConnection()) {
                            // A row without a save list fetches its properties first, and
                            // getCustomPropertyResponseData opens the dialog; a row with one opens
                            // the dialog at once on its loaded properties.
                            if (visibleTasks.get(selectedPosition).getSaveCustomPropertyList() == null) {
                                progressDialog4.show();
                                CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(BulkUpdateQuantity.this);
                                createTimeSheetPresenter.getCustomPropertyData(visibleTasks.get(selectedPosition).getTaskGenoKey(), objectType);
                            } else {
                                CustomPropertyDialog customPropertyDialog = new CustomPropertyDialog(BulkUpdateQuantity.this,
                                        visibleTasks.get(selectedPosition).getObjectPropertiesListListGlobal(), customPropOwnerId, customPropGroupId,
                                        objectType, "bulkUpdateQuantity");

                                // Dialog Behaviours
                                customPropertyDialog.setCancelable(false);
                                customPropertyDialog.setCanceledOnTouchOutside(false);

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                Window window = customPropertyDialog.getWindow();
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                window.setAttributes(lp);
                                customPropertyDialog.show();

                                // The chosen values replace the row's save list at the position
                                // captured when the label was tapped.
                                customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                                    @Override
                                    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> selectionList) {
                                        visibleTasks.get(selectedPosition).setSaveCustomPropertyList(selectionList);
                                    }
                                });
                            }
                        }
                    }
                }
            });

            // Needs a connection; offline a toast is shown and no request is sent.
            holder.defectNcrIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.quantityEdit.isFocused()) {
                        holder.quantityEdit.clearFocus();
                    }
                    if (holder.prevQuantityEdit.isFocused()) {
                        holder.prevQuantityEdit.clearFocus();
                    }
                    if (commonService4.checkConnection()) {
                        progressDialog4.show();
                        // The row's task is remembered as currentTask; the licence reply builds
                        // the bottom sheet and the create screens for it.
                        currentTask = visibleTasks.get(position);
                        ruleQuantityPresenter.getModuleLicenseDetailsPre();
                    } else {
                        commonService4.showToast(BulkUpdateQuantity.this.getString(R.string.Str_Show_Toast_Error), BulkUpdateQuantity.this);
                    }
                }
            });

            // Adds the task to selectedTaskIds once, stores NewTaskID and imgPosition for the
            // events that follow, and asks for security on the task; getSecurityConfigurationView
            // continues with the chooser. uploadFileNames is reset so the next batch starts empty.
            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.quantityEdit.isFocused()) {
                        holder.quantityEdit.clearFocus();
                    }
                    if (holder.prevQuantityEdit.isFocused()) {
                        holder.prevQuantityEdit.clearFocus();
                    }
                    uploadFileNames = new ArrayList<>();
                    if (commonService4.checkConnection()) {
                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                        SelectedObjects selectedObjects = new SelectedObjects();
                        if (selectedTaskIds.size() > 0) {
                            if (!selectedTaskIds.contains(visibleTasks.get(position).getTaskID())) {
                                selectedTaskIds.add(visibleTasks.get(position).getTaskID());
                            }
                        } else {
                            selectedTaskIds.add(visibleTasks.get(position).getTaskID());
                        }
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putInt("NewTaskID", visibleTasks.get(position).getTaskID());
                        preferencesEditor.putInt("imgPosition", position);
                        preferencesEditor.apply();
                        selectedObjects.setObjectId(visibleTasks.get(position).getTaskID());
                        selectedObjectsList.add(selectedObjects);
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(BulkUpdateQuantity.this);
                        // Security is checked for one selected object with the change-request
                        // security value and the Related File purpose; the progress dialog is
                        // shown right after the request goes out.
                        commonServicePresenter.getSecurityConfiguration(selectedObjectsList, 1, EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), "Related File");
                        progressDialog4.show();
                    }
                }
            });

            // The remarks field keeps its own touch scrolling inside the list: the parent may not
            // intercept until the finger lifts. Returning false lets the field handle the touch as
            // usual.
            holder.remarksEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Let the remarks field scroll inside the list
                    if (v.getId() == R.id.remarks_et) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            });

            // Each change of the remarks text is stored on the task at the bound position and
            // toggles the attachment area as in the bind above.
            holder.remarksEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    visibleTasks.get(position).setRemarksEditTextValue(s.toString());
                    if (!s.toString().equalsIgnoreCase("")) {
                        holder.attachLayout.setVisibility(View.VISIBLE);
                        holder.attachImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.attachLayout.setVisibility(View.INVISIBLE);
                        holder.attachImage.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        /**
         * Toggles the row between expanded and collapsed; the layout's listener records the new
         * state.
         */
        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        /**
         * Builds a 300 ms rotation of the target between the two angles, using the library
         * interpolator for code 8.
         */
        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        /**
         * Returns the visible list itself, not a copy, so changes made by callers show in the
         * adapter.
         */
        public List<SmartFolderTaskDetail> getFileterList() {
            return visibleTasks;
        }

        @Override
        public int getItemCount() {
            return visibleTasks.size();
        }

        /**
         * Matches lower-cased task names against the query, which searchText already lowers; an
         * empty query brings back the full list. currentTasks follows the result, so a submit or
         * refresh covers only the matching rows.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String searchString = constraint.toString();
                    if (searchString.isEmpty()) {
                        visibleTasks = allTasks;
                        currentTasks = visibleTasks;
                    } else {
                        List<SmartFolderTaskDetail> filteredList = new ArrayList<>();
                        for (SmartFolderTaskDetail task : allTasks) {
                            if (task.getTaskName().toLowerCase().contains(searchString)) {
                                filteredList.add(task);
                            }
                        }
                        visibleTasks = filteredList;
                        currentTasks = visibleTasks;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = visibleTasks;
                    return filterResults;
                }

                // The matching list replaces the visible rows and the list is redrawn.
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    visibleTasks = (List<SmartFolderTaskDetail>) results.values;
                    notifyDataSetChanged();
                    // With no match the list and both floating buttons are hidden and the empty
                    // view shown; a later match shows them again. The visibility checks keep
                    // repeated results from toggling the views again.
                    if (visibleTasks.size() == 0) {
                        if (taskRecyclerView.getVisibility() != View.GONE) {
                            taskRecyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            updateQtyButton.hide();
                            updateCloseButton.hide();
                        }
                    } else {
                        if (taskRecyclerView.getVisibility() == View.GONE) {
                            taskRecyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            updateQtyButton.show();
                            updateCloseButton.show();
                        }
                    }
                }
            };
        }


        /**
         * Holds the row's views and sets up the quantity fields' listeners once per holder,
         * writing typed values back to the task at the holder's current position.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView activityText, subActivityText, taskNameTop, taskNameExpand, wbsLevelExpand, budgetedText, earnedText, remainingText, uomText, percentText, budgetedHeading, prevQtyLabel, custom_property_tv, wbsHeadingText;
            ImageView defectNcrIcon, addImage, attachImage, picImage, nextIcon;
            EditText quantityEdit, remarksEdit, prevQuantityEdit;
            RelativeLayout arrowButton, rowLayout;
            LinearLayout lnParent, attachLayout;
            View underlineView;
            ExpandableLinearLayout expandableLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                activityText = itemView.findViewById(R.id.activity_text);
                subActivityText = itemView.findViewById(R.id.subactivity_text);
                defectNcrIcon = itemView.findViewById(R.id.defect_ncr);
                taskNameTop = itemView.findViewById(R.id.taskName_top);
                taskNameExpand = itemView.findViewById(R.id.task_name_expand);
                wbsLevelExpand = itemView.findViewById(R.id.wbs_level_expand);
                budgetedText = itemView.findViewById(R.id.budgeted_tv);
                earnedText = itemView.findViewById(R.id.earned_tv);
                remainingText = itemView.findViewById(R.id.remaining_tv);
                uomText = itemView.findViewById(R.id.uom_expand);
                percentText = itemView.findViewById(R.id.percntge_compltn_expand);
                remarksEdit = itemView.findViewById(R.id.remarks_et);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                arrowButton = itemView.findViewById(R.id.arrow_button);
                rowLayout = itemView.findViewById(R.id.rl_parent);
                lnParent = itemView.findViewById(R.id.ln_parent);
                underlineView = itemView.findViewById(R.id.underline1);
                addImage = itemView.findViewById(R.id.add_image);
                attachImage = itemView.findViewById(R.id.attach_img);
                picImage = itemView.findViewById(R.id.pic_img);
                nextIcon = itemView.findViewById(R.id.next);
                attachLayout = itemView.findViewById(R.id.ln_attachmnt);
                budgetedHeading = itemView.findViewById(R.id.budgeted_forecast_heading);
                prevQtyLabel = itemView.findViewById(R.id.prev_qty_tv);
                custom_property_tv = itemView.findViewById(R.id.custom_property_tv);
                wbsHeadingText = itemView.findViewById(R.id.wbs_level_heading_tv);

                quantityEdit = itemView.findViewById(R.id.quantity_et);
                quantityEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        focusedEditText = quantityEdit;
                        // Each keystroke stores the text, in generateCommaSeperatedString form, on
                        // the task at the binding position. The field is also remembered so
                        // submits and date taps can clear its focus.
                        if (visibleTasks != null && !visibleTasks.isEmpty() && getBindingAdapterPosition() >= 0) {
                            SmartFolderTaskDetail currentTask = visibleTasks.get(getBindingAdapterPosition());
                            String editTextValue = commonService4.generateCommaSeperatedString(quantityEdit.getText().toString());
                            currentTask.setEditTextValue(editTextValue);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // On focus the text switches to the generateCommaSeperatedString form for editing;
                // on leaving, to the convertDecimalToCommaString display form. Each setText also
                // runs the watcher above, so the task is updated as well.
                quantityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            if (!TextUtils.isEmpty(quantityEdit.getText().toString())) {
                                String textVal = commonService4.generateCommaSeperatedString(quantityEdit.getText().toString());
                                quantityEdit.setText(textVal);
                            }
                        } else {
                            if (!TextUtils.isEmpty(quantityEdit.getText().toString())) {
                                String textVal = commonService4.convertDecimalToCommaString(quantityEdit.getText().toString());
                                quantityEdit.setText(textVal);
                            }
                        }
                    }
                });
                prevQuantityEdit = itemView.findViewById(R.id.prev_quantity_et);
                prevQuantityEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        focusedEditText = prevQuantityEdit;
                        // The previous-quantity watcher stores its text the same way, and ignores
                        // changes while the holder has no adapter position.
                        if (getAdapterPosition() >= 0) {
                            SmartFolderTaskDetail currentTask = visibleTasks.get(getAdapterPosition());
                            String prevQuantityEditTextValue = prevQuantityEdit.getText().toString();
                            currentTask.setPrevQtyEditTextValue(commonService4.generateCommaSeperatedString(prevQuantityEditTextValue));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                prevQuantityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            if (!TextUtils.isEmpty(prevQuantityEdit.getText().toString())) {
                                String textVal = commonService4.generateCommaSeperatedString(prevQuantityEdit.getText().toString());
                                prevQuantityEdit.setText(textVal);
                            }
                        } else {
                            if (!TextUtils.isEmpty(prevQuantityEdit.getText().toString())) {
                                String textVal = commonService4.convertDecimalToCommaString(prevQuantityEdit.getText().toString());
                                prevQuantityEdit.setText(textVal);
                            }
                        }
                    }
                });
                // Both quantity fields use the same CustomInputFilter settings, so typed input is
                // limited the same way in each.
                quantityEdit.setFilters(new InputFilter[]{new CustomInputFilter(10, 4)});
                prevQuantityEdit.setFilters(new InputFilter[]{new CustomInputFilter(10, 4)});

            }
        }
    }

}
