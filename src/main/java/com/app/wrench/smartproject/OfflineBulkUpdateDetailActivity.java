/*
 * Lets the user review and edit the offline progress entries and attached images stored for one
 * task, then write the edits back to the local database. onCreate loads the task's rows from
 * update_bulk_progress_table and bulk_update_image_table, plus the project's settings, and binds
 * them to two RecyclerViews. The dates adapter's constructor points quantityRows at the same list
 * as bulkProgressList, so text typed into a row lands in the objects that onClick validates and
 * executeFab saves. Deleting an entry or file removes it from the database at once. After a save,
 * or on back, goBack reopens the screen named by the "from" extra and finishes this one.
 */
package com.app.wrench.smartproject;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.project.ProjectSettings;
import com.app.wrench.smartproject.widget.InputFilterDecimal;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.Serializable;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity for one task's offline quantity entries; it is its own click listener so that the
 * floating update button routes into onClick.
 */
public class OfflineBulkUpdateDetailActivity extends BaseActivityNavigation implements View.OnClickListener {

    private static final String TAG = "OfflineBulkUpdateDetail";
    /**
     * Rows of update_bulk_progress_table for taskId. Once the dates adapter is built, this is the
     * same list object as quantityRows and the adapter's rows.
     */
    List<SmartFolderTaskDetail> bulkProgressList;
    /**
     * Assigned only by the BulkUpdateDatesQuantityAdapter constructor, so it is empty until
     * onCreate builds that adapter.
     */
    List<SmartFolderTaskDetail> quantityRows;
    /**
     * Task selection received from the calling screen through the intent; goBack merges it into
     * fresh task rows or hands it back unchanged.
     */
    List<SmartFolderTaskDetail> selectListTask;
    /**
     * Rebuilt on each goBack call toward OfflineBulkUpdateQuantity from the database tasks that
     * match selectListTask.
     */
    List<SmartFolderTaskDetail> updatedTaskList;
    List taskDetailList;
    List<SmartFolderTaskDetail> bulkImageList;
    List<SmartFolderTaskDetail> taskDetails;
    List<ProjectSettings> projectSettingsList;
    List uploadFileList;
    RecyclerView recyclerDates;
    RecyclerView recyclerFiles;
    DB db;
    int taskId;
    int taskProjectId;

    TextView taskNameTv;
    LinearLayoutManager datesLayoutManager;
    LinearLayoutManager filesLayoutManager;
    BulkUpdateDatesQuantityAdapter datesQuantityAdapter;
    CommonService commonService;
    ActionBar actionBar;
    String taskName;
    /**
     * earnedQuantity and remainingQuantity are overwritten from the task row on each confirmed
     * delete, while removedQuantity keeps adding every deleted row's quantities for the life of
     * the activity.
     */
    Double earnedQuantity = 0.0;
    Double removedQuantity = 0.0;
    Double remainingQuantity = 0.0;
    FloatingActionButton fabUpdate;
    Calendar calendar;
    /**
     * Pattern for the date label and for parsing it back; its date part is everything before the
     * first space, which updateLabel relies on.
     */
    String displayDateFormat = "dd/MM/yyyy hh:mm a";
    /**
     * Pattern for achievedDate before encoding; its time part "hh:mm:ss a" matches the string
     * built from the time picker in updateLabel.
     */
    String achievedDateFormat = "dd-MMM-yyyy hh:mm:ss a";
    /**
     * Replaced on every date tap by datepickerForCreate, so the DatePickerDialog built right after
     * that call writes to the tapped row.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Set inside the time picker callback: achievedDate holds the readable date and time,
     * encodedAchievedDate its encoded form stored on the row, and currentDate the current time
     * when a future time is rejected.
     */
    String encodedAchievedDate = "";
    String achievedDate = "";
    String currentDate = "";
    BulkFileAdapter bulkFileAdapter;
    NestedScrollView nestedScrollView;
    public static final String mypreference = "mypref";
    TextView noDataDocumentTv;
    TextView noDataFilesTv;
    /**
     * Read from shared preferences rather than the intent; only the value "offlineHomePage"
     * changes the screen, by hiding the up arrow and locking the drawer.
     */
    String fromWhere = "";
    ImageView checklistIv;

    /**
     * Intent extra that picks the screen goBack returns to; any value other than the two names it
     * checks makes goBack do nothing.
     */
    String from = "";

    /**
     * Passed unchanged to OfflineCustomPropertyDialog as its object type argument.
     */
    int customPropertyObjectType = 48;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views; preferences and drawerLayout
        // come from the base activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_bulk_update_detail);
        fromWhere = preferences.getString("fromWhere", "");
        actionBar = getSupportActionBar();

        // The comparison ignores case. A missing preference yields "" and takes the else branch,
        // which keeps the up arrow.
        if (fromWhere.equalsIgnoreCase("offlineHomePage")) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        commonService = new CommonService();
        db = new DB(getApplicationContext());
        db.openDatabase();
        // getExtras() is dereferenced directly, so this screen must be started with an intent
        // carrying extras: task_id, task_name, task_project_id and from.
        taskId = getIntent().getExtras().getInt("task_id");
        taskName = getIntent().getExtras().getString("task_name");
        taskProjectId = getIntent().getExtras().getInt("task_project_id");
        from = getIntent().getExtras().getString("from");
        // The cast is unchecked. goBack loops over this list for either known "from" value.
        selectListTask = (List<SmartFolderTaskDetail>) getIntent().getSerializableExtra("selectListTask");
        projectSettingsList = new ArrayList<ProjectSettings>();
        quantityRows = new ArrayList<>();
        updatedTaskList = new ArrayList<>();
        taskDetailList = new ArrayList<>();
        uploadFileList = new ArrayList<>();
        taskDetails = new ArrayList<SmartFolderTaskDetail>();
        // Each query embeds the id as a quoted literal, so only rows for this task, or this task's
        // project for the settings, are loaded.
        String selectQueryFile = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + taskId + "' ";
        bulkProgressList = db.getAllUpdateBulkProgressLabels(selectQueryFile);
        selectQueryFile = "SELECT  * FROM bulk_update_image_table where Taskid = '" + taskId + "' ";
        bulkImageList = db.getAllUpdateBulkImageLabels(selectQueryFile);
        selectQueryFile = "SELECT  * FROM project_settings_table where ProjectSettingsProjectId = '" + taskProjectId + "' ";
        // The dates adapter reads element 0 of this list on every bind, so a project with progress
        // rows also needs at least one settings row.
        projectSettingsList = db.getProjectSettingsLabels(selectQueryFile);

        // Must run before the listeners and adapters below, because it assigns every view field
        // they use.
        initView();
        // Any touch on the scroll view first takes focus away from whichever list holds it, so an
        // edit field inside a row loses focus. Returning false lets the scroll view still handle
        // the touch.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (recyclerDates.hasFocus()) {
                    recyclerDates.clearFocus();
                }
                if (recyclerFiles.hasFocus()) {
                    recyclerFiles.clearFocus();
                }
                return false;
            }
        });
        taskNameTv.setText("" + taskName);
        fabUpdate.setOnClickListener(this);
        // An empty result shows the placeholder and hides the list; the adapter is still attached
        // below so the fields stay non-null.
        if (bulkProgressList.size() == 0) {
            noDataDocumentTv.setVisibility(View.VISIBLE);
            recyclerDates.setVisibility(View.GONE);
        }
        // The constructor also sets quantityRows to bulkProgressList, which ties the validation in
        // onClick to what the rows display.
        datesQuantityAdapter = new BulkUpdateDatesQuantityAdapter(bulkProgressList);
        recyclerDates.setAdapter(datesQuantityAdapter);
        datesQuantityAdapter.notifyDataSetChanged();
        if (bulkImageList.size() == 0) {
            noDataFilesTv.setVisibility(View.VISIBLE);
            recyclerFiles.setVisibility(View.GONE);
        }
        bulkFileAdapter = new BulkFileAdapter(bulkImageList);
        recyclerFiles.setAdapter(bulkFileAdapter);
        bulkFileAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the activity's views, sets linear layouts on both lists and wires the checklist
     * icon; onCreate calls it once before using any of these fields.
     */
    private void initView() {
        nestedScrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
        noDataDocumentTv = (TextView) findViewById(R.id.no_data_document_tv);
        noDataFilesTv = (TextView) findViewById(R.id.no_data_files_tv);
        taskNameTv = (TextView) findViewById(R.id.task_name_tv);
        fabUpdate = (FloatingActionButton) findViewById(R.id.fab_update_bulk_details);
        checklistIv = (ImageView) findViewById(R.id.iv_checklist);
        checklistIv.setVisibility(View.VISIBLE);
        datesLayoutManager = new LinearLayoutManager(this);
        recyclerDates = (RecyclerView) findViewById(R.id.recycler_dates);
        recyclerDates.setLayoutManager(datesLayoutManager);
        filesLayoutManager = new LinearLayoutManager(this);
        recyclerFiles = (RecyclerView) findViewById(R.id.recycler_files);
        recyclerFiles.setLayoutManager(filesLayoutManager);
        // Opens the offline checklist for this task only when the checklist DAO returns at least
        // one row for taskId; otherwise it shows a toast and stays here.
        checklistIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OfflineChecklistDatabase.getInstance(OfflineBulkUpdateDetailActivity.this).offlineChecklistDao().getCheckListData(taskId).size() > 0) {
                    Intent intent = new Intent(OfflineBulkUpdateDetailActivity.this, OfflineCheckListActivity.class);
                    intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                    intent.putExtra("objectId", taskId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    commonService.showToast(getString(R.string.no_active_checklist_task), OfflineBulkUpdateDetailActivity.this);
                }

            }
        });
    }

    /**
     * Called from onClick once validation passes. It writes each row's current fields back to
     * update_bulk_progress_table, shows a toast and calls goBack. Any exception, including a
     * number that fails to parse, is caught below, which ends the method with no toast and no
     * navigation.
     */
    public void executeFab() {
        try {
            String selectQuery = "SELECT  * FROM task_list_table where TaskID = '" + taskId + "' ";
            List<SmartFolderTaskDetail> list_task = db.getAllSmartFolderTaskLabels(selectQuery);
            String selectQueryOne = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + taskId + "' ";
            List<SmartFolderTaskDetail> progressList = db.getAllUpdateBulkProgressLabels(selectQueryOne);
            Double earned, remain;
            if (list_task.size() > 0) {
                // The quantity objects are compared through toString, so a stored value whose text
                // is "null" counts as 0.
                earned = !list_task.get(0).getEarnedQuantity().toString().equalsIgnoreCase("null") ? Double.parseDouble(list_task.get(0).getEarnedQuantity().toString()) : 0;
                remain = !list_task.get(0).getRemainingQuantity().toString().equalsIgnoreCase("null") ? Double.parseDouble(list_task.get(0).getRemainingQuantity().toString()) : 0;
            } else {
                earned = 0d;
                remain = 0d;
            }
            Double edit_text = 0d;
            Double previous_quantity = 0d;
            Double total = 0d;
            Double new_quantity = 0d;
            "tot: ".concat(earned + "").concat("\n rem: ").concat(remain + "");

            // Adds the stored current and previous quantity of every saved row, counting blanks as
            // 0. Example: rows ("2.5", "") and ("1", "0.5") give total 4.0.
            for (int i = 0; i < progressList.size(); i++) {
                edit_text = 0d;
                previous_quantity = 0d;
                if (progressList.get(i).getEditTextValue().trim().equalsIgnoreCase("")) {
                    edit_text = 0d;
                } else
                    edit_text = Double.parseDouble(progressList.get(i).getEditTextValue());

                if (progressList.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase(""))
                    previous_quantity = 0d;
                else
                    previous_quantity = Double.parseDouble(progressList.get(i).getPrevQtyEditTextValue());

                total = total + edit_text + previous_quantity;
            }
            total.toString().concat("");
            // Unlike the loop above, this reads the in-memory rows, so unsaved edits count. Null,
            // blank or the text "null" each count as 0.
            for (int i = 0; i < quantityRows.size(); i++) {
                new_quantity = new_quantity + ((quantityRows.get(i).getEditTextValue() == null) || quantityRows.get(i).getEditTextValue().trim().equalsIgnoreCase("") || quantityRows.get(i).getEditTextValue().equalsIgnoreCase("null") ? 0 : Double.parseDouble(quantityRows.get(i).getEditTextValue()))
                        + ((quantityRows.get(i).getPrevQtyEditTextValue() == null) || quantityRows.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("") || quantityRows.get(i).getPrevQtyEditTextValue().equalsIgnoreCase("null") ? 0 : Double.parseDouble(quantityRows.get(i).getPrevQtyEditTextValue()));
            }
            "neww: ".concat(new_quantity + "");
            List<SmartFolderTaskDetail> task = db.getAllSmartFolderTaskLabels(selectQuery);
            Double earn = 0.0;
            Double remaing = 0.0;

            if (task.size() > 0) {

                if (!task.get(0).getEarnedQuantity().toString().equalsIgnoreCase("null"))
                    earn = Double.parseDouble(task.get(0).getEarnedQuantity().toString());
                if (!task.get(0).getRemainingQuantity().toString().equalsIgnoreCase("null"))
                    remaing = Double.parseDouble(task.get(0).getRemainingQuantity().toString());
            }
            // Only the rows still in the adapter are written; rows deleted earlier are already
            // gone from the table.
            for (int i = 0; i < datesQuantityAdapter.rows.size(); i++) {
                String customPropertyValue = "";
                // Custom properties are stored as the JSON of the saved list, or as "" when the
                // row has none.
                if (datesQuantityAdapter.rows.get(i).getSaveCustomPropertyList() != null && datesQuantityAdapter.rows.get(i).getSaveCustomPropertyList().size() > 0)
                    customPropertyValue = new Gson().toJson(datesQuantityAdapter.rows.get(i).getSaveCustomPropertyList());

                // Column names and values are paired by index, and the row is matched by its
                // offline id in the "id" column. Appending "" to the quantity turns a null value
                // into the text "null".
                db.updateRowDynamicColumnName(new String[]{"EarnedValue", "Remarks", "AchievedDate", "PreviousActualValue", "SaveCustomPropertyList"}, new String[]{datesQuantityAdapter.rows.get(i).getEditTextValue() + "",

                                datesQuantityAdapter.rows.get(i).getRemarksEditTextValue(),

                                datesQuantityAdapter.rows.get(i).getBulkAchievedDate(),

                                datesQuantityAdapter.rows.get(i).getPrevQtyEditTextValue(), customPropertyValue},

                        datesQuantityAdapter.rows.get(i).getOfflineId() + "", "id", "update_bulk_progress_table");
            }
            commonService.showToast(getString(R.string.Str_updatedSuccessfully), OfflineBulkUpdateDetailActivity.this);
            // goBack finishes this activity, so the toast is the last thing shown here.
            goBack();
        } catch (Exception e) {

        }


    }

    /**
     * super.onBackPressed() runs first, then goBack explicitly starts the previous screen, for the
     * two "from" values it handles, and finishes this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    /**
     * Sends the user back to the caller named by "from" and finishes this activity.
     */
    private void goBack() {
        // Reloads every task from the database and, for each one whose TaskID equals a selected
        // task's, copies the selection's unsaved edits, attachments and custom properties onto the
        // fresh row. Result order follows the database. Example: database tasks A, B, C and
        // selection C, A give updatedTaskList A, C, each carrying its selection values. A task
        // listed twice in the selection is added twice.
        if (from.equalsIgnoreCase("OfflineBulkUpdateQuantity")) {
            List<SmartFolderTaskDetail> list = db.getAllSmartFolderTaskLabels();
            updatedTaskList.clear();

            for (int k = 0; k < list.size(); k++) {
                for (int i = 0; i < selectListTask.size(); i++) {
                    if (list.get(k).getTaskID().equals(selectListTask.get(i).getTaskID())) {
                        list.get(k).setEditTextValue(selectListTask.get(i).getEditTextValue());
                        list.get(k).setPrevQtyEditTextValue(selectListTask.get(i).getPrevQtyEditTextValue());
                        list.get(k).setRemarksEditTextValue(selectListTask.get(i).getRemarksEditTextValue());
                        list.get(k).setAttachedFile(selectListTask.get(i).getAttachedFile());
                        list.get(k).setSaveCustomPropertyList(selectListTask.get(i).getSaveCustomPropertyList());
                        list.get(k).setObjectPropertiesListListGlobal(selectListTask.get(i).getObjectPropertiesListListGlobal());
                        list.get(k).setOfflineFileList(selectListTask.get(i).getOfflineFileList());
                        updatedTaskList.add(list.get(k));
                    }
                }
            }

            Intent intent = new Intent(OfflineBulkUpdateDetailActivity.this, OfflineBulkUpdateQuantity.class);
            intent.putExtra("selectListTask", (Serializable) updatedTaskList);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        } else if (from.equalsIgnoreCase("OfflineTaskListActivity")) {
            Intent intent = new Intent(OfflineBulkUpdateDetailActivity.this, OfflineTaskListActivity.class);
            intent.putExtra("selectListTask", (Serializable) selectListTask);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Three checks run in order, each with its own message: no quantity may be a lone ".",
            // then mandatory custom properties must be filled, then at least one quantity must be
            // non-zero. Only when all pass does executeFab save.
            if (v.getId() == R.id.fab_update_bulk_details) {
                Boolean validation = true;
                // The loop bound comes from quantityRows and the index reads bulkProgressList;
                // both name the same list. A field holding just "." would make executeFab's parse
                // fail, so it is rejected here.
                for (int i = 0; i < quantityRows.size(); i++) {
                    if (bulkProgressList.get(i).getEditTextValue().equalsIgnoreCase(".")) {
                        validation = false;
                    }
                    if (bulkProgressList.get(i).getPrevQtyEditTextValue().equalsIgnoreCase(".")) {
                        validation = false;
                    }
                }
                Boolean mandatoryPropValidation = true;

                // For each row, each property whose mandatory flag is 1 fails the check when the
                // row's saved list is null or empty, or when a saved entry with the same field
                // name, ignoring case, has a null or empty value. Each break leaves only its own
                // inner loop, and the flag stays false once set.
                for (int k = 0; k < bulkProgressList.size(); k++) {

                    List<ObjectPropertiesList> mandatoryCustomPropertyList = new ArrayList<>();
                    mandatoryCustomPropertyList = bulkProgressList.get(k).getObjectPropertiesListListGlobal();
                    if (mandatoryCustomPropertyList != null) {
                        for (int i = 0; i < mandatoryCustomPropertyList.size(); i++) {
                            if (mandatoryCustomPropertyList.get(i).getMandatoryProperty() == 1) {
                                if (bulkProgressList.get(k).getSaveCustomPropertyList() == null) {
                                    mandatoryPropValidation = false;
                                    break;
                                }
                                if (bulkProgressList.get(k).getSaveCustomPropertyList().size() == 0) {
                                    mandatoryPropValidation = false;
                                    break;
                                }
                                for (int j = 0; j < bulkProgressList.get(k).getSaveCustomPropertyList().size(); j++) {
                                    if (mandatoryCustomPropertyList.get(i).getFieldName().equalsIgnoreCase(bulkProgressList.get(k).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName())) {
                                        if (bulkProgressList.get(k).getSaveCustomPropertyList().get(j).getCustomPropertyValue() == null) {
                                            mandatoryPropValidation = false;
                                            break;
                                        } else if (bulkProgressList.get(k).getSaveCustomPropertyList().get(j).getCustomPropertyValue().equalsIgnoreCase("")) {
                                            mandatoryPropValidation = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }


                // The decimal check is reported first, so a row that fails both checks shows only
                // the quantity toast.
                if (!validation) {

                    commonService.showToast(getString(R.string.Str_OperationFailEnterQuantity), OfflineBulkUpdateDetailActivity.this);
                } else if (!mandatoryPropValidation) {
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(OfflineBulkUpdateDetailActivity.this, getString(R.string.str_mandatory_custom_prop_not_given));
                    customHtmlDialog.show();
                } else {
                    uploadFileList.clear();
                    Boolean edit = false;
                    Boolean prev_edit = false;
                    // A blank field is skipped before parsing. Example: rows with ("0", "") and
                    // ("", "0") get the zero toast, while ("0", "0.5") passes because the previous
                    // quantity is non-zero.
                    for (int i = 0; i < quantityRows.size(); i++) {
                        if (!quantityRows.get(i).getEditTextValue().trim().equalsIgnoreCase("") && Double.parseDouble(quantityRows.get(i).getEditTextValue()) != 0) {
                            edit = true;
                        }

                        if (!quantityRows.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("") && Double.parseDouble(quantityRows.get(i).getPrevQtyEditTextValue()) != 0) {
                            prev_edit = true;
                        }
                    }
                    if (!prev_edit && !edit) {
                        commonService.showToast(getString(R.string.Str_qtyCannotBeZero), OfflineBulkUpdateDetailActivity.this);
                    } else {
                        executeFab();
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter for the task's saved progress entries. Each row shows an editable date, current and
     * previous quantity, remarks and custom properties, with an expandable section.
     */
    public class BulkUpdateDatesQuantityAdapter extends RecyclerView.Adapter<BulkUpdateDatesQuantityAdapter.ViewHolder> {
        /**
         * Expanded or collapsed state by adapter position, so a row keeps its state when it is
         * bound again.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        List<SmartFolderTaskDetail> rows;

        /**
         * Also sets the activity's quantityRows to this list, so the activity and the adapter
         * share one list.
         */
        public BulkUpdateDatesQuantityAdapter(List<SmartFolderTaskDetail> rows) {
            this.rows = rows;
            quantityRows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.dates_quantities_row, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Holders are never recycled, so each row gets a fresh holder and the listeners below,
            // which capture this position, stay with that row.
            holder.setIsRecyclable(false);

            // The stored date is encoded; it is decoded for display, and with the 24-hour
            // preference it goes through DateParsor and twentyFourHourDate instead.
            String afterConvertion = commonService.DateParsorValueTime(rows.get(position).getBulkAchievedDate());
            if (preferences.getBoolean("isFormatTwentyFour", false)) {
                String afterConvertionTime = commonService.DateParsor(rows.get(position).getBulkAchievedDate());
                holder.dateTv.setText(commonService.twentyFourHourDate(afterConvertionTime));
            } else {
                holder.dateTv.setText(afterConvertion);
            }


            // Each tap starts the calendar at now and binds a new date listener to this holder
            // before the dialog is built. The maximum date is now plus 3,600,000 ms (one hour), so
            // only tomorrow can appear, and only in the last hour before midnight.
            holder.dateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calendar = Calendar.getInstance();
                    datepickerForCreate(holder, position);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(view.getRootView().getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000 * 60 * 60);
                    datePickerDialog.show();
                }
            });
            // The setting can hide the previous-quantity field, but the next check shows it again
            // whenever the row already holds a previous value, so the order of these two checks
            // matters.
            if (projectSettingsList.get(0).getEnablePreviousActualValue() == 0) {
                holder.previousQuantityEt.setVisibility(View.GONE);
                holder.prevQtyTv.setVisibility(View.GONE);
            }
            if (!rows.get(position).getPrevQtyEditTextValue().equalsIgnoreCase("")) {
                holder.previousQuantityEt.setVisibility(View.VISIBLE);
                holder.prevQtyTv.setVisibility(View.VISIBLE);
            }

            // null, "" or "." parse as 0. Double.toString writes large or tiny values in
            // scientific form, so only then is the text reformatted; otherwise the stored text is
            // shown as is. Example: "12345678" becomes "1.2345678E7" inside Double and is shown as
            // "12345678".
            Double prev_value = 0.0;
            Double value = 0.0;
            if (rows.get(position).getPrevQtyEditTextValue() == null || rows.get(position).getPrevQtyEditTextValue().equalsIgnoreCase("") || rows.get(position).getPrevQtyEditTextValue().equalsIgnoreCase("."))
                prev_value = 0.0;
            else {
                prev_value = Double.parseDouble(rows.get(position).getPrevQtyEditTextValue());
                prev_value.toString().concat("");
            }
            // Values shown in scientific notation are reformatted as plain decimals
            if (String.valueOf(prev_value).toLowerCase().contains("e")) {
                String converted_value = formatMyDecimal(prev_value);
                holder.previousQuantityEt.setText(converted_value + "");
            } else {
                holder.previousQuantityEt.setText(rows.get(position).getPrevQtyEditTextValue());
            }


            if (rows.get(position).getEditTextValue() == null || rows.get(position).getEditTextValue().equalsIgnoreCase("") || rows.get(position).getEditTextValue().equalsIgnoreCase("."))
                value = 0.0;
            else {
                value = Double.parseDouble(rows.get(position).getEditTextValue());
                value.toString().concat("");
            }
            if (String.valueOf(value).toLowerCase().contains("e")) {
                String converted_value = formatMyDecimal(value);
                holder.quantityEt.setText(converted_value + "");
            } else {
                holder.quantityEt.setText(rows.get(position).getEditTextValue());
            }
            // Setting text here also fires the holder's quantity watchers, so each row ends up
            // holding exactly the text its fields show.
            holder.remarksEt.setText(rows.get(position).getRemarksEditTextValue());
            holder.qtyErrorTv.setText(rows.get(position).getUploadQuantityError());
            // Deletion waits for the confirmation dialog in alertTheUser.
            holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        alertTheUser(position, holder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The stored state is applied without animation on bind; the listener then records
            // every later open or close and turns the arrow 0° to 180° or back.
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

            // The arrow is first set to match the recorded state, then the section is toggled and
            // the listener above animates it.
            holder.lnParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.arrowButton.setRotation(expandState.get(position) ? 180f : 0f);
                    onClickButton(holder.expandableLayout);

                }
            });

            // create custom property
            holder.customPropertyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Before the dialog opens, saved values are copied onto the property
                    // definitions. For each definition, every saved entry with a matching field
                    // name adds its value to a comma list in the display value and its LOV id to
                    // lovIds, which is null when none exist. Example: saved entries "A" (id 3) and
                    // "B" (id 4) give display "A,B" and lovIds "3,4".
                    if (rows.get(position).getObjectPropertiesListListGlobal() != null) {

                        if (rows.get(position).getObjectPropertiesListListGlobal().size() > 0) {
                            if (rows.get(position).getSaveCustomPropertyList() != null && rows.get(position).getSaveCustomPropertyList().size() > 0) {
                                for (int i = 0; i < rows.get(position).getObjectPropertiesListListGlobal().size(); i++) {
                                    String lovIds = "";
                                    String lovDisplayValue = "";
                                    for (int j = 0; j < rows.get(position).getSaveCustomPropertyList().size(); j++) {
                                        if (rows.get(position).getObjectPropertiesListListGlobal().get(i).getFieldName().equalsIgnoreCase(rows.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName())) {
                                            if (rows.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyValue() != null) {

                                                if (lovDisplayValue.equalsIgnoreCase("")) {
                                                    lovDisplayValue = lovDisplayValue + rows.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyValue();
                                                } else {
                                                    lovDisplayValue = lovDisplayValue + "," + rows.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyValue();
                                                }

                                            }
                                            if (rows.get(position).getSaveCustomPropertyList().get(j).getLovID() != null) {
                                                if (lovIds.equalsIgnoreCase("")) {
                                                    lovIds = lovIds + rows.get(position).getSaveCustomPropertyList().get(j).getLovID();
                                                } else {
                                                    lovIds = lovIds + "," + rows.get(position).getSaveCustomPropertyList().get(j).getLovID();
                                                }
                                            }
                                        }
                                    }

                                    if (lovIds.equalsIgnoreCase("")) {
                                        rows.get(position).getObjectPropertiesListListGlobal().get(i).setLovIds(null);
                                    } else {
                                        rows.get(position).getObjectPropertiesListListGlobal().get(i).setLovIds(lovIds);
                                    }
                                    rows.get(position).getObjectPropertiesListListGlobal().get(i).setDisplayValue(lovDisplayValue);

                                }

                            }


                            // The dialog cannot be cancelled and spans the full window width; the
                            // setup above means it opens showing the row's current values.
                            OfflineCustomPropertyDialog dialog = new OfflineCustomPropertyDialog(OfflineBulkUpdateDetailActivity.this, rows.get(position).getObjectPropertiesListListGlobal(), taskProjectId, taskId, customPropertyObjectType, "bulkUpdateQuantity");
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            Window window = dialog.getWindow();
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(lp);
                            dialog.show();
                            // The returned list replaces the row's saved list, which onClick
                            // validates and executeFab stores as JSON.
                            dialog.setCustomPropertyListener(new CustomPropertyListener() {
                                @Override
                                public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> customPropertyArrayList) {
                                    if (rows.get(position).getSaveCustomPropertyList() != null) {
                                        rows.get(position).getSaveCustomPropertyList().clear();
                                    }
                                    rows.get(position).setSaveCustomPropertyList(customPropertyArrayList);
                                }

                            });
                        } else {

                            commonService.showToast(getString(R.string.Str_No_Data_Available), OfflineBulkUpdateDetailActivity.this);
                        }
                    } else {

                        commonService.showToast(getString(R.string.Str_No_Data_Available), OfflineBulkUpdateDetailActivity.this);

                    }

                }
            });
            // While a finger is on the remarks field, the parent may not intercept the touch, so
            // the field can scroll its own text inside the scroll view. ACTION_UP releases that,
            // and returning false leaves normal handling to the field.
            holder.remarksEt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() == R.id.remarks_et) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }

                    return false;
                }
            });
            // Each keystroke copies the remarks into the row, so executeFab saves the latest text
            // without reading the view.
            holder.remarksEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    rows.get(position).setRemarksEditTextValue(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        /**
         * Asks for confirmation, then on yes deletes the entry from update_bulk_progress_table by
         * its offline id and removes it from the shared list, so later validation and saving skip
         * it.
         */
        private void alertTheUser(int position, ViewHolder holder) {
            AlertDialog.Builder builder = new AlertDialog.Builder(OfflineBulkUpdateDetailActivity.this);
            builder.setTitle(R.string.Str_alert);
            builder.setMessage(getString(R.string.Str_removeSelectedQtyDetail));


            builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Finds the task whose TaskID equals the row's, reads its remaining and earned
                    // quantities (skipping "null" or blank), and adds the row's current and
                    // previous quantities to removedQuantity.
                    List<SmartFolderTaskDetail> list_task = db.getAllSmartFolderTaskLabels();
                    for (int i = 0; i < list_task.size(); i++) {
                        if (list_task.get(i).getTaskID().equals(rows.get(position).getTaskID())) {
                            if (!list_task.get(i).getRemainingQuantity().toString().equalsIgnoreCase("null") && !list_task.get(i).getRemainingQuantity().toString().trim().equalsIgnoreCase(""))
                                remainingQuantity = Double.valueOf("" + list_task.get(i).getRemainingQuantity());

                            if (!list_task.get(i).getEarnedQuantity().toString().equalsIgnoreCase("null") && !list_task.get(i).getEarnedQuantity().toString().trim().equalsIgnoreCase(""))
                                earnedQuantity = Double.valueOf("" + list_task.get(i).getEarnedQuantity());

                            if (!rows.get(position).getEditTextValue().toString().equalsIgnoreCase("null")) {
                                Double edit = 0d;
                                Double pre_edit = 0d;
                                if (rows.get(position).getEditTextValue().trim().equalsIgnoreCase("")) {
                                    edit = 0d;
                                } else {
                                    edit = Double.parseDouble(rows.get(position).getEditTextValue());
                                }
                                if (rows.get(position).getPrevQtyEditTextValue().trim().equalsIgnoreCase("")) {
                                    pre_edit = 0d;
                                } else {
                                    pre_edit = Double.parseDouble(rows.get(position).getPrevQtyEditTextValue());
                                }
                                removedQuantity = (removedQuantity + edit + pre_edit);
                            }
                        }
                    }
                    // Earned is floored at zero. Example: earned 5 and removed 7 give 0, while
                    // remaining 3 gives remain 10.
                    Double earned = (earnedQuantity - removedQuantity);
                    if (earned < 0)
                        earned = 0.0;
                    Double remain = (remainingQuantity + removedQuantity);
                    "earned: ".concat(earned + "").concat("\nremaing: " + remain + "");
                    db.deleteEntry(rows.get(position).getOfflineId() + "", "id", "update_bulk_progress_table");
                    Toast.makeText(OfflineBulkUpdateDetailActivity.this, R.string.Str_task_qty_detail_removed_success, Toast.LENGTH_LONG).show();
                    // The list is shared with quantityRows and bulkProgressList. The full refresh
                    // rebinds every row, so the captured positions of the rows after this one are
                    // renewed.
                    rows.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, rows.size());
                    holder.itemView.setVisibility(View.GONE);
                    notifyDataSetChanged();
                    // When no entries are left, the placeholder replaces the list, as in onCreate.
                    if (rows.size() == 0) {
                        noDataDocumentTv.setVisibility(View.VISIBLE);
                        recyclerDates.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                }
            });
            builder.show();
        }

        /**
         * Builds the date listener for one row; it must be called before the DatePickerDialog is
         * constructed, because that dialog takes dateSetListener's value at construction.
         */
        private void datepickerForCreate(ViewHolder holder, int position) {
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    calendar.getTime();
                    // Only the date fields change; the shared calendar keeps the time of day from
                    // when the row was tapped, and updateLabel reads it from there.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel(holder, position);
                }
            };
        }

        /**
         * A value with a positive fraction uses "#.####" and keeps at most four decimals;
         * otherwise "0" prints it with no decimals. Example: 12345678.5 stays "12345678.5", and
         * 12345678.0 prints "12345678".
         */
        private String formatMyDecimal(double value) {
            DecimalFormat myFormatter;
            if ((value - (int) value) > 0) {
                myFormatter = new DecimalFormat("#.####");
            } else {
                myFormatter = new DecimalFormat("0");
                myFormatter.setMaximumFractionDigits(0);
            }
            return myFormatter.format(value);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        /**
         * After a date is picked, sets the label to that date at the current clock time, then asks
         * for a time. The row's stored date takes the chosen time, or now when the time chosen is
         * in the future.
         */
        private void updateLabel(ViewHolder holder, int position) {
            // Chooses the time picker's 24-hour mode and how the chosen time is written on the
            // label.
            Boolean isTwentyFour = (preferences.getBoolean("isFormatTwentyFour", false)) ? true : false;

            String myFormat = "dd-MMM-yyyy HH:mm a";
            if (isTwentyFour) {
                myFormat = "dd-MMM-yyyy HH:mm a";
            } else {
                myFormat = "dd-MMM-yyyy hh:mm:ss a";
            }

            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
            SimpleDateFormat sdf_temp = new SimpleDateFormat(displayDateFormat, Locale.getDefault());
            SimpleDateFormat sdf_temp1 = new SimpleDateFormat(achievedDateFormat, Locale.getDefault());
            // The picked date at the calendar's time; the callback below keeps its date part and
            // replaces its time.
            achievedDate = sdf_temp1.format(calendar.getTime());


            holder.dateTv.setText(sdf_temp.format(calendar.getTime()));

            // The time picker opens at the current hour and minute.
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(OfflineBulkUpdateDetailActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                    // Turns the picked 24-hour value into 12-hour text: 0 is 12 AM, 1 to 11 are
                    // AM, 12 is PM and 13 to 23 subtract 12 for PM. Example: 15:05 becomes "03:05
                    // PM", or "15:05" in 24-hour mode.
                    String amPM = "";
                    int displayHour = selectedHour;
                    if (selectedHour > 12) {
                        amPM = "PM";
                        displayHour = selectedHour - 12;
                    } else if (selectedHour == 0) {
                        amPM = "AM";
                        displayHour = selectedHour + 12;
                    } else if (selectedHour == 12) {
                        amPM = "PM";
                    } else {
                        amPM = "AM";
                    }

                    String hourString = displayHour < 10 ? "0" + displayHour : "" + displayHour;
                    String minuteString = selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute;
                    String hour = isTwentyFour ? (selectedHour < 10 ? "0" + selectedHour : "" + selectedHour) + ":" + minuteString : hourString + ":" + minuteString + " " + amPM;

                    String time_temp;

                    // time_temp is the current moment in display form, the upper limit the chosen
                    // time is compared with.
                    if (isTwentyFour) {
                        SimpleDateFormat newSdf = new SimpleDateFormat(displayDateFormat, Locale.getDefault());
                        String changedFormat = newSdf.format(new Date());
                        time_temp = commonService.twentyFourHourDate(changedFormat);
                    } else {
                        SimpleDateFormat newSdf = new SimpleDateFormat(displayDateFormat, Locale.getDefault());
                        time_temp = newSdf.format(new Date());
                    }
                    String replace_tm = "Sept";
                    String replace_tm1 = "Sep";

                    // The label's text gets "Sep" in place of "Sept" before it is split, and the
                    // label is updated to match.
                    String dateName = holder.dateTv.getText().toString();
                    if (dateName.contains(replace_tm)) {
                        dateName = dateName.replaceAll(replace_tm, replace_tm1);
                        holder.dateTv.setText(dateName);
                    }
                    // The text before the first space is the label's date part; joining it with
                    // the chosen time gives the value to check.
                    String sub = holder.dateTv.getText().toString().substring(0, holder.dateTv.getText().toString().indexOf(" "));
                    String time_temp_1 = sub + " " + hour;
                    SimpleDateFormat f = new SimpleDateFormat(displayDateFormat);
                    try {
                        Date timeGivenOld = f.parse(time_temp);
                        Date timeGivenNew;
                        // In 24-hour mode the chosen time has no AM/PM marker, so it is parsed
                        // with an HH:mm pattern instead of the display pattern.
                        if (isTwentyFour) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            timeGivenNew = sdf.parse(time_temp_1);
                        } else {
                            timeGivenNew = f.parse(time_temp_1);
                        }
                        // A time in the future is replaced by the current time
                        if (timeGivenNew.compareTo(timeGivenOld) > 0) {
                            // The label and the row's stored date are both reset to now.
                            currentDate = new SimpleDateFormat(displayDateFormat, Locale.getDefault()).format(new Date());
                            rows.get(position).setBulkAchievedDate(commonService.DateEncode(commonService.DateEncodeConversion()));
                            if (isTwentyFour) {
                                holder.dateTv.setText(commonService.twentyFourHourDate(currentDate));
                            } else {
                                holder.dateTv.setText(currentDate);
                            }
                            Toast.makeText(getApplicationContext(), R.string.str_timeValidation, Toast.LENGTH_LONG).show();
                        } else {


                            // An accepted time replaces the time part of the label, after the date
                            // part, and of achievedDate.
                            String subString = holder.dateTv.getText().toString().substring(0, holder.dateTv.getText().toString().indexOf(" "));

                            holder.dateTv.setText(subString + " " + hour);
                            if (!achievedDate.equalsIgnoreCase(""))
                                achievedDate = achievedDate.substring(0, achievedDate.indexOf(" ")) + " " + hour;

                            calendar.set(Calendar.HOUR, selectedHour);
                            calendar.set(Calendar.MINUTE, selectedMinute);
                            // Formatting the picked hour and minute as "hh:mm:ss a" makes the time
                            // part match achievedDateFormat. Example: 15:05 gives "03:05:00 PM".
                            Time chosenTime = new Time(selectedHour, selectedMinute, 0);
                            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");
                            String formattedTime = formatter.format(chosenTime);
                            String subString_temp = holder.dateTv.getText().toString();
                            if (!achievedDate.equalsIgnoreCase("")) {
                                // Only the date part of achievedDate is kept. The new string
                                // follows achievedDateFormat before encoding, for example a date
                                // followed by "03:05:00 PM".
                                achievedDate = achievedDate.substring(0, achievedDate.indexOf(" ")) + " " + formattedTime;
                                "da: ".concat(achievedDate);
                                encodedAchievedDate = commonService.DateEncode(achievedDate);
                                // The row stores the encoded form of the date and time.
                                rows.get(position).setBulkAchievedDate(encodedAchievedDate);
                                new StringBuilder().append("ok : ").append(encodedAchievedDate).append(rows.get(position).getBulkAchievedDate());
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }, hour, minute, isTwentyFour);
            // The dialog's buttons exist only after show(). Then the dialog is made
            // non-cancellable and its negative button hidden, so the user must confirm a time.
            mTimePicker.show();
            mTimePicker.setCanceledOnTouchOutside(false);
            mTimePicker.setCancelable(false);
            mTimePicker.getButton(TimePickerDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);

        }

        /**
         * Animates the view's rotation property between the two angles over 300 ms with a linear
         * interpolator; the expand listener uses it for the arrow.
         */
        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
            return animator;
        }

        /**
         * Holds one entry's views. The two quantity watchers are attached once here and look up
         * the row at the holder's adapter position each time they fire.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView dateTv;
            EditText remarksEt;
            ImageView deleteBtn;
            ExpandableLinearLayout expandableLayout;
            RelativeLayout arrowButton, rlParent;
            LinearLayout lnParent;
            View underline;
            TextView qtyErrorTv, prevQtyTv, customPropertyTv;
            EditText quantityEt, previousQuantityEt;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                dateTv = itemView.findViewById(R.id.date_tv);
                remarksEt = itemView.findViewById(R.id.remarks_et);
                deleteBtn = itemView.findViewById(R.id.delete);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                arrowButton = itemView.findViewById(R.id.arrow_button);
                rlParent = itemView.findViewById(R.id.rl_parent);
                lnParent = itemView.findViewById(R.id.ln_parent);
                underline = itemView.findViewById(R.id.underline1);
                qtyErrorTv = itemView.findViewById(R.id.qty_error_tv);
                prevQtyTv = itemView.findViewById(R.id.prev_quantity_tv);
                quantityEt = itemView.findViewById(R.id.quantity_et);
                previousQuantityEt = itemView.findViewById(R.id.previous_quantity);
                customPropertyTv = itemView.findViewById(R.id.custom_property_tv);
                previousQuantityEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each change, including setText from onBindViewHolder, copies the field's
                        // text into the row at the holder's current adapter position.
                        BulkUpdateDatesQuantityAdapter adapter = getAdapter();
                        SmartFolderTaskDetail r = adapter.rows.get(getAdapterPosition());
                        r.setPrevQtyEditTextValue(previousQuantityEt.getText().toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                previousQuantityEt.setFilters(new InputFilter[]{new InputFilterDecimal(10, 4)});

                quantityEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Same as the previous-quantity watcher: the current quantity text goes
                        // into the row that onClick validates and executeFab saves.
                        BulkUpdateDatesQuantityAdapter adapter = getAdapter();
                        SmartFolderTaskDetail r = adapter.rows.get(getAdapterPosition());
                        r.setEditTextValue(quantityEt.getText().toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                quantityEt.setFilters(new InputFilter[]{new InputFilterDecimal(10, 4)});

            }

            /**
             * Returns the adapter that owns this holder, which holds the rows the watchers update.
             */
            final BulkUpdateDatesQuantityAdapter getAdapter() {
                return BulkUpdateDatesQuantityAdapter.this;
            }
        }
    }

    /**
     * Lists the task's stored images from bulk_update_image_table by file name, with any upload
     * error, and lets the user remove them.
     */
    public class BulkFileAdapter extends RecyclerView.Adapter<BulkFileAdapter.ViewHolder> {
        List<SmartFolderTaskDetail> files;

        public BulkFileAdapter(List<SmartFolderTaskDetail> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.offline_file_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Shows the text after the last "/" of the stored path. Example: "/a/b/photo.jpg"
            // shows "photo.jpg". A null or empty path leaves the name as inflated.
            String path = files.get(position).getImagePath();
            if (path != null && !path.equalsIgnoreCase("")) {
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                holder.fileNameTv.setText(fileName);
            }

            holder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertUser(holder, position);
                }
            });
            // The error text is set only when the row has one.
            if (files.get(position).getUploadImageError() != null) {
                holder.uploadErrorTv.setText(files.get(position).getUploadImageError() + "");
            }
        }

        @Override
        public int getItemCount() {
            return files.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView fileNameTv;
            ImageView removeBtn;
            TextView uploadErrorTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                fileNameTv = itemView.findViewById(R.id.file_name_tv);
                removeBtn = itemView.findViewById(R.id.remove_btn);
                uploadErrorTv = itemView.findViewById(R.id.upload_error_tv);
            }
        }

        /**
         * After confirmation, deletes the image entry by its id in the id column, removes it from
         * the list and rebinds every row, so the positions captured by the remove buttons are
         * renewed. An empty list shows the files placeholder.
         */
        private void alertUser(ViewHolder holder, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(OfflineBulkUpdateDetailActivity.this);
            builder.setTitle(R.string.Str_alert);
            builder.setMessage(getString(R.string.Str_RemoveSelectedFile));

            builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    db.deleteEntry(files.get(position).getBulkImageId() + "", "id", "bulk_update_image_table");
                    Toast.makeText(OfflineBulkUpdateDetailActivity.this, R.string.Str_FileRemovedSuccessfully, Toast.LENGTH_LONG).show();
                    files.remove(position);
                    notifyDataSetChanged();
                    if (files.size() == 0) {
                        noDataFilesTv.setVisibility(View.VISIBLE);
                        recyclerFiles.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                }
            });
            builder.show();
        }

    }

}
