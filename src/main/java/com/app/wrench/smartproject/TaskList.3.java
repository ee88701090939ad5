package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Offline.OfflineFolder;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    CommonService commonService41;
    TransparentProgressDialog progressDialog32;
    DB database;
    List<SmartFolderTaskDetail> taskDetails2, newTasks, offlineTasks, allTaskDetails;
    List itemList, projectIds;
    List<Integer> genoKeys;
    ActionMode actionMode;
    SharedPreferences preferences15;
    String folderName, loginName, folderName2;
    int nextFolderId, classId, existingFolderId, matchedFolderKeyId, currentGenoKey;
    SharedPreferences.Editor preferencesEditor12;
    Integer folderNumber;
    boolean folderExists, folderNameMatched, hasInvalidSelection;

    /**
     * Shows the dialog for choosing the offline folder of the selected tasks. On OK it stores or
     * updates the folder and task rows, requests security settings and custom property data for
     * the tasks, and fills the local list tables.
     */
    private void populateFolderDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TaskList.this);
        // ...setting our layout file
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(TaskList.this).inflate(R.layout.customview, viewGroup, false);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        // Back and outside touches are ignored, so the dialog closes only through Cancel or OK.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        CustomAutoCompleteTextView autoCompleteTextView = dialogView.findViewById(R.id.autoTextView);
        if (!TextUtils.isEmpty(folderName)) autoCompleteTextView.setText(folderName);
        List<String> labels = new ArrayList<>();
        List<OfflineFolder> folderLabels = database.getAllFolderLabels("select * from folder_table");

        Gson gson = new Gson();
        String jsonText = gson.toJson(folderLabels);
        System.out.println("retrieveOfflineList:" + jsonText);

        labels.clear();
        for (int i = 0; i < folderLabels.size(); i++) {
            labels.add(folderLabels.get(i).getFolderName());
            // Stored folders with a non-zero key are matched by key against folderNumber. Folders
            // with key 0 are matched by name, ignoring case. That means matchedFolderKeyId is
            // always set to 0 here. folderNumber is unboxed in the comparison, so it must be
            // non-null when the list has keyed rows.
            if (folderLabels.get(i).getFolderKeyId() != 0) {
                if (folderLabels.get(i).getFolderKeyId() == folderNumber) {
                    folderExists = true;
                    existingFolderId = folderLabels.get(i).getFolderKeyId();

                }
            } else if (folderLabels.get(i).getFolderName().equalsIgnoreCase(folderName)) {
                folderNameMatched = true;
                matchedFolderKeyId = folderLabels.get(i).getFolderKeyId();

            }
        }
        // A HashSet drops repeated folder names, but the suggestion order then follows the set,
        // not the table.
        Set<String> set = new HashSet<>(labels);
        labels.clear();
        labels.addAll(set);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, labels);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The full list opens on any touch, even with an empty field. Returning false lets
                // the view still handle the touch for focus and cursor placement.
                autoCompleteTextView.showDropDown();
                return false;
            }
        });
        TextView cv_title = dialogView.findViewById(R.id.cv_titile);
        cv_title.setVisibility(View.VISIBLE);
        CheckBox chk_file_uncheckAll = dialogView.findViewById(R.id.chk_Save_checklist);
        chk_file_uncheckAll.setVisibility(View.VISIBLE);
        Button btn_cancel = dialogView.findViewById(R.id.buttonCancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also ends the selection mode, so the chosen tasks are no longer
                // selected.
                if (actionMode != null) {
                    actionMode.finish();
                }
                alertDialog.dismiss();

            }
        });
        Button btn_Ok = dialogView.findViewById(R.id.buttonOk);
        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderName2 = autoCompleteTextView.getText().toString();
                // Row id for a newly inserted folder, read from preferences with 0 as the default.
                // It is increased and saved only when a folder row is actually inserted.
                nextFolderId = preferences15.getInt("folderIdShared", 0);
                // Only a completely empty name is rejected. The dialog stays open so the user can
                // type one, and a name of spaces only still passes.
                if (folderName2.equalsIgnoreCase("")) {
                    commonService41.showToast(getResources().getString(R.string.Str_empty_folder_name), TaskList.this);
                } else {
                    // When the box is checked, login control settings are requested. When it is
                    // unchecked, any offline checklist data of task type is deleted for each task
                    // in allTaskDetails.
                    if (chk_file_uncheckAll.isChecked()) {
                        new LoginPagePresenter(TaskList.this).getLoginControlSettings();
                    }
                    else{
                        // for checklist offline
                        for (SmartFolderTaskDetail sd : allTaskDetails) {
                            List<?> checklists = OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().getCheckListDataByTypeAndId(sd.getTaskID(), EnumeratorValues.ObjectType.TASK.getObjectType());
                            if (checklists.size() > 0) {
                                OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().deleteByChecklistId(sd.getTaskID());
                            }
                        }
                    }
                    alertDialog.dismiss();
                    // 12-hour clock with an AM/PM marker in the device's default locale, so the
                    // stored text depends on that locale.
                    String currentDateAndTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
                    DB db = new DB(getApplicationContext());
                    db.openDatabase();
                    loginName = preferences15.getString("Login", null);
                    String[] columnsTaskList, valuesTaskList;
                    // Three outcomes. A folder with the same key is renamed. A keyless folder with
                    // the same name, left unchanged by the user, receives folderNumber as its key.
                    // Otherwise a new folder row is inserted.
                    if (folderExists) {
                        db.updateRowDynamicColumnName(new String[]{"FolderName"}, new String[]{String.valueOf(folderName2)}, "" + existingFolderId, "folderId", "folder_table");
                        commonService41.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), TaskList.this);

                    } else if (matchedFolderKeyId == 0 && folderNameMatched && folderName2.equalsIgnoreCase(folderName)) {
                        // The row is found by its old name (folderName) and then gets folderNumber
                        // as its folderId.
                        db.updateRowDynamicColumnName(new String[]{"folderId"}, new String[]{String.valueOf(folderNumber)}, "" + folderName, "FolderName", "folder_table");
                        SmartFolderTaskDetail savedUpdatingData = fetchUpdatingData();
                        if (savedUpdatingData != null) {
                            columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey", "TaskFolderId"};
                            valuesTaskList = new String[]{String.valueOf(savedUpdatingData.getTaskID()), savedUpdatingData.getTaskObjectNo(), savedUpdatingData.getActivity(), savedUpdatingData.getSubActivity(), String.valueOf(savedUpdatingData.getBudgedtedQuantity()), String.valueOf(savedUpdatingData.getEarnedQuantity()), String.valueOf(savedUpdatingData.getRemainingQuantity()), savedUpdatingData.getTaskObjectNo(), savedUpdatingData.getWBSLevelCode(), savedUpdatingData.getWBSLevelDescription(), String.valueOf(savedUpdatingData.getTaskUom()), String.valueOf(savedUpdatingData.getTaskPercentageCompletion()), loginName, savedUpdatingData.getReservedDocNumber(), savedUpdatingData.getTaskStatus(), savedUpdatingData.getProjectNumber(), "" + savedUpdatingData.getProgressCapturedAs()
                                    , currentDateAndTime, String.valueOf(savedUpdatingData.getEarnedQuantity())
                                    , folderName2, String.valueOf(savedUpdatingData.getTaskGenoKey()), String.valueOf(folderNumber)
                            };
                            db.updateRow(columnsTaskList, valuesTaskList, savedUpdatingData.getTaskID() + "", "task_list_table");
                        }
                    } else {
                        db.insertRow(new String[]{"id", "folderId", "FolderName"}, new String[]{String.valueOf(nextFolderId), String.valueOf(folderNumber), folderName2}, "folder_table");
                        nextFolderId += 1;
                        preferencesEditor12 = preferences15.edit();
                        preferencesEditor12.putInt("folderIdShared", nextFolderId);
                        preferencesEditor12.apply();

                    }
                    // Existing task rows decide update versus insert. A selected task whose ID is
                    // already stored is updated, and the rest are inserted. IDs are compared as
                    // text, so a numeric ID and its string form count as equal.
                    List<SmartFolderTaskDetail> folders = db.getAllSmartFolderTaskLabels();
                    if (folders.size() > 0) {
                        offlineTasks.clear();
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            for (int j = 0; j < folders.size(); j++) {
                                if (("" + folders.get(j).getTaskID()).equalsIgnoreCase("" + taskDetails2.get(i).getTaskID())) {
                                    offlineTasks.add(taskDetails2.get(i));

                                    // The update lists no TaskFolderId, ProjectId or
                                    // ForcastQuantity, so an already-stored task keeps those
                                    // values. Column names and values pair up by position, so both
                                    // arrays must stay the same length and order.
                                    columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey"};
                                    valuesTaskList = new String[]{String.valueOf(taskDetails2.get(i).getTaskID()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getActivity(), taskDetails2.get(i).getSubActivity(), String.valueOf(taskDetails2.get(i).getBudgedtedQuantity()), String.valueOf(taskDetails2.get(i).getEarnedQuantity()), String.valueOf(taskDetails2.get(i).getRemainingQuantity()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getWBSLevelCode(), taskDetails2.get(i).getWBSLevelDescription(), String.valueOf(taskDetails2.get(i).getTaskUom()), String.valueOf(taskDetails2.get(i).getTaskPercentageCompletion()), loginName, taskDetails2.get(i).getReservedDocNumber(), taskDetails2.get(i).getTaskStatus(), taskDetails2.get(i).getProjectNumber(), "" + taskDetails2.get(i).getProgressCapturedAs()
                                            , currentDateAndTime, String.valueOf(taskDetails2.get(i).getEarnedQuantity()), folderName2, String.valueOf(taskDetails2.get(i).getTaskGenoKey())
                                    };
                                    db.updateRow(columnsTaskList, valuesTaskList, taskDetails2.get(i).getTaskID() + "", "task_list_table");
                                }
                            }
                        }
                        if (offlineTasks.size() >= 0) {
                            newTasks.clear();
                            newTasks.addAll(taskDetails2);
                            // removeAll drops entries by equals; offlineTasks holds the same
                            // instances taken from taskDetails2, so what remains is exactly the
                            // tasks with no stored row, and these are inserted below with every
                            // column.
                            newTasks.removeAll(offlineTasks);
                            for (int i = 0; i < newTasks.size(); i++) {
                                columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey", "TaskFolderId"};
                                valuesTaskList = new String[]{String.valueOf(newTasks.get(i).getTaskID()), newTasks.get(i).getTaskObjectNo(), newTasks.get(i).getActivity(), newTasks.get(i).getSubActivity(), String.valueOf(newTasks.get(i).getBudgedtedQuantity()), String.valueOf(newTasks.get(i).getEarnedQuantity()), String.valueOf(newTasks.get(i).getRemainingQuantity()), newTasks.get(i).getTaskObjectNo(), newTasks.get(i).getWBSLevelCode(), newTasks.get(i).getWBSLevelDescription(), String.valueOf(newTasks.get(i).getTaskUom()), String.valueOf(newTasks.get(i).getTaskPercentageCompletion()), loginName, newTasks.get(i).getReservedDocNumber(), newTasks.get(i).getTaskStatus(), newTasks.get(i).getProjectNumber(), "" + newTasks.get(i).getProgressCapturedAs()
                                        , "" + newTasks.get(i).getForcastQuantity(), currentDateAndTime, String.valueOf(newTasks.get(i).getEarnedQuantity()), folderName2, String.valueOf(newTasks.get(i).getProjectID()), String.valueOf(newTasks.get(i).getTaskGenoKey()), String.valueOf(folderNumber)
                                };

                                db.insertRow(columnsTaskList, valuesTaskList, "task_list_table");

                            }
                        }

                    } else {
                        // With no stored task rows, every selected task is inserted with the full
                        // column set.
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey", "TaskFolderId"};
                            valuesTaskList = new String[]{String.valueOf(taskDetails2.get(i).getTaskID()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getActivity(), taskDetails2.get(i).getSubActivity(), String.valueOf(taskDetails2.get(i).getBudgedtedQuantity()), String.valueOf(taskDetails2.get(i).getEarnedQuantity()), String.valueOf(taskDetails2.get(i).getRemainingQuantity()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getWBSLevelCode(), taskDetails2.get(i).getWBSLevelDescription(), String.valueOf(taskDetails2.get(i).getTaskUom()), String.valueOf(taskDetails2.get(i).getTaskPercentageCompletion()), loginName, taskDetails2.get(i).getReservedDocNumber(), taskDetails2.get(i).getTaskStatus(), taskDetails2.get(i).getProjectNumber(), "" + taskDetails2.get(i).getProgressCapturedAs()
                                    , "" + taskDetails2.get(i).getForcastQuantity(), currentDateAndTime, String.valueOf(taskDetails2.get(i).getEarnedQuantity()), folderName2, String.valueOf(taskDetails2.get(i).getProjectID()), String.valueOf(taskDetails2.get(i).getTaskGenoKey()), String.valueOf(folderNumber)
                            };
                            db.insertRow(columnsTaskList, valuesTaskList, "task_list_table");
                        }
                    }
                    // The rows are read back after writing, so the key and project lists below
                    // include the tasks just stored.
                    db.openDatabase();
                    List<SmartFolderTaskDetail> folderTaskDetail = db.getAllSmartFolderTaskLabels();
                    for (int i = 0; i < taskDetails2.size(); i++) {
                        for (int j = 0; j < folderTaskDetail.size(); j++) {
                            // equals is used here instead of a text comparison, so both task IDs
                            // must be the same boxed type to match.
                            if ((taskDetails2.get(i).getTaskID()).equals(folderTaskDetail.get(j).getTaskID())) {
                                if (folderTaskDetail.get(j).getTaskGenoKey() != null) {
                                    genoKeys.add(folderTaskDetail.get(j).getTaskGenoKey());

                                }
                                if (folderTaskDetail.get(j).getProjectID() != null) {
                                    projectIds.add(folderTaskDetail.get(j).getProjectID());

                                }
                            }

                        }
                    }
                    List<SelectedObjects> objectIDS = new ArrayList<>();
                    for (int i = 0; i < taskDetails2.size(); i++) {
                        SelectedObjects selectedObjects = new SelectedObjects();
                        selectedObjects.setObjectId(taskDetails2.get(i).getTaskID());
                        objectIDS.add(selectedObjects);
                    }
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskList.this);
                    commonServicePresenter.getSecurityConfiguration(objectIDS, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), "taskOffline");
                    progressDialog32.show();
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // A LinkedHashSet removes repeats but keeps first-seen order, e.g. keys [7, 3,
                    // 7, 5] become [7, 3, 5]. This has to run before the request loop and the
                    // background tasks, which all walk these lists.
                    Set<Integer> hashSet = new LinkedHashSet<>();
                    hashSet.addAll(genoKeys);
                    genoKeys.clear();
                    genoKeys.addAll(hashSet);
                    Set<Integer> hashSet1 = new LinkedHashSet<>();
                    hashSet1.addAll(projectIds);
                    projectIds.clear();
                    projectIds.addAll(hashSet1);
                    if (commonService41.checkConnection()) {
                        progressDialog32.show();
                        for (int i = 0; i < genoKeys.size(); i++) {
                            // One request starts per distinct key. The field is overwritten on
                            // each pass and ends up holding the last key.
                            currentGenoKey=genoKeys.get(i);
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskList.this);
                            createTimeSheetPresenter.getCustomPropertyData(genoKeys.get(i), classId);

                        }
                    }

                    // A single-thread executor runs the two download tasks one after the other,
                    // off the main thread. Each result is posted to the main looper, so the table
                    // writes and error messages happen on the UI thread in the order the results
                    // arrive.
                    Executor myExecutor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    myExecutor.execute(() -> {
                        DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        for (int i = 0; i < genoKeys.size(); i++) {
                            final CustomPropertyLOVResponse customPropertyLOVResponse = documentAddOfflinePresenter.getObjectCustomPropertyLovData(null, genoKeys.get(i), classId, null);
                            handler.post(() -> {
                                if (customPropertyLOVResponse != null) {
                                    if ((customPropertyLOVResponse.getErrorMsg() != null && customPropertyLOVResponse.getErrorMsg().size() > 0)) {
                                        commonService41.showErrorMsg(customPropertyLOVResponse.getErrorMsg(),
                                                TaskList.this);
                                    } else if (customPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                        for (int k = 0; k < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                            // Every stored row for each returned char_id is
                                            // removed first, so a repeat download replaces the
                                            // list instead of adding duplicates.
                                            db.deleteEntry("" + customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId(), "char_id", "custom_lov_table");
                                        }
                                        // Deleting and inserting are kept in separate loops on
                                        // purpose: if several values share a char_id, a delete
                                        // inside the insert loop would erase the values just
                                        // inserted for that char_id.
                                        for (int k = 0; k < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                            String[] lovValues = new String[6];
                                            lovValues[0] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getClassId());
                                            lovValues[1] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId());
                                            lovValues[2] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getID());
                                            lovValues[3] = customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getValue();
                                            lovValues[4] = customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getDescription();
                                            lovValues[5] = customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getLOVDisplay();
                                            db.insertRow(new String[]{"class_id", "char_id", "lov_id", "lov_value", "lov_description", "lov_display"},
                                                    lovValues, "custom_lov_table");
                                        }
                                    }
                                }
                            });
                        }
                    });
                    myExecutor.execute(() -> {
                        DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        for (int i = 0; i < genoKeys.size(); i++) {
                            final CustomPropertyLOVResponse customPropertyLOVResponse = documentAddOfflinePresenter.getCustomPropertyProjectLinkedLovData(null, genoKeys.get(i),
                                    classId, null, null);
                            handler.post(() -> {
                                if (customPropertyLOVResponse != null) {
                                    if ((customPropertyLOVResponse.getErrorMsg() != null && customPropertyLOVResponse.getErrorMsg().size() > 0)) {
                                        commonService41.showErrorMsg(customPropertyLOVResponse.getErrorMsg(),
                                                TaskList.this);
                                    } else if (customPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                        // An empty list for these keys clears the rows of every
                                        // selected project, so a project whose list is now empty
                                        // keeps no old values.
                                        if (customPropertyLOVResponse.getCustomPropertyLOVValues().size() == 0) {
                                            for (int k = 0; k < projectIds.size(); k++) {
                                                db.deleteEntry("" + projectIds.get(k), "order_id", "custom_project_lov_table");

                                            }
                                        }
                                        // Collects distinct order ids in first-seen order with a
                                        // linear scan; for order ids 4, 4, 9, 4 the list becomes
                                        // [4, 9]. Each id is then deleted once before any row is
                                        // inserted, for the same reason as the separate loops
                                        // above.
                                        List<Integer> orderIdList = new ArrayList<>();
                                        for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                            if (orderIdList.size() == 0) {
                                                orderIdList.add(customPropertyLOV.getOrderId());
                                            } else {
                                                int index = 0;
                                                while (index < orderIdList.size() && !orderIdList.get(index).equals(customPropertyLOV.getOrderId())) {
                                                    index++;
                                                }
                                                if (index == orderIdList.size()) {
                                                    orderIdList.add(customPropertyLOV.getOrderId());
                                                }
                                            }
                                        }

                                        for (int k = 0; k < orderIdList.size(); k++) {
                                            db.deleteEntry("" + orderIdList.get(k), "order_id", "custom_project_lov_table");
                                        }

                                        for (int k = 0; k < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                            String[] lovValues = new String[4];
                                            lovValues[0] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getClassId());
                                            lovValues[1] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId());
                                            lovValues[2] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getID());
                                            lovValues[3] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getOrderId());
                                            db.insertRow(new String[]{"class_id", "char_id", "lov_id", "order_id"},
                                                    lovValues, "custom_project_lov_table");
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // This toast appears as soon as the work is started; it does not wait for the
                    // background downloads to finish.
                    commonService41.showToast(getString(R.string.Str_task_made_offline), TaskList.this);

                }

            }
        });

    }
}
