package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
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
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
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
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;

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

public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener
        ,OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener,
        AddToCorrespondencHelperCallback {

    CommonService commonService;
    List projectIds;
    TransparentProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    DB database;
    List<SmartFolderTaskDetail> selectedTasks;
    List selectedItems;
    List<SmartFolderTaskDetail> commentList;
    List<SmartFolderTaskDetail> archiveList;
    int selectedPosition;
    List<Integer> searchFilterList;
    int resultCount = 0;
    Boolean actionModeActive;
    int selectedCount;
    String entityName;
    int folderId;
    int currentGenoKey;
    int classId;

    /**
     * Shows a dialog that asks for a folder name. On OK it stores the selected tasks offline under
     * that name, ends the action mode and requests the task security configuration. It then
     * fetches custom property LOV data for each distinct GenoKey, first object LOVs and then
     * project-linked ones.
     */
    private void populateFolderDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.customview, viewGroup, false);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        //Autocompletetextview
        CustomAutoCompleteTextView autoTextView = dialogView.findViewById(R.id.autoTextView);
        List folderLabels = new ArrayList();
        List<OfflineFolder> folderTask = database.getAllFolderLabels("select * from folder_table");
        folderLabels.clear();
        for (int i = 0; i < folderTask.size(); i++) {
            folderLabels.add(folderTask.get(i).getFolderName());
        }
        //convert to set of string
        HashSet myLinkedHashSet = new HashSet<>(folderLabels);
        //clear the actual arraylist
        folderLabels.clear();
        //populate with filtered values
        folderLabels.addAll(myLinkedHashSet);
        // A HashSet leaves one entry per folder name, however many rows share it. It does not keep
        // the query order, so drop-down order is arbitrary.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.getApplicationContext(), R.layout.custom_autocomplete, folderLabels);
        //For Saving checklist in Task and WO
        TextView cv_title = (TextView) dialogView.findViewById(R.id.cv_titile);
        cv_title.setVisibility(View.VISIBLE);
        CheckBox chk_save_list = (CheckBox) dialogView.findViewById(R.id.chk_Save_checklist);
        chk_save_list.setVisibility(View.VISIBLE);
        // Suggestions start filtering after a single typed character.
        autoTextView.setThreshold(1);
        autoTextView.setAdapter(arrayAdapter);

        autoTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoTextView.showDropDown();
                // Returning false lets the touch go on to normal handling, such as focus and
                // cursor placement, while the full list still drops down before anything is typed.
                return false;
            }
        });
        Button cancel = (Button) dialogView.findViewById(R.id.buttonCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Cancelling also ends the action mode, so the task selection is dropped along
                // with the dialog.
                if (actionMode != null) {
                    actionMode.finish();
                }
                dialog.dismiss();
            }
        });

        Button ok = (Button) dialogView.findViewById(R.id.buttonOk);
        ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    entityName = autoTextView.getText().toString();
                    // folderId comes from preferences and defaults to 0 when never stored. It
                    // becomes the id of the new folder_table row and is then advanced and saved,
                    // so a stored 4 gives a row with id 4 and saves 5 for the next folder.
                    folderId = sharedPreferences.getInt("folderIdShared", 0);
                    // Only a completely empty name is refused. Any other text, stored or new, is
                    // accepted as the folder name.
                    if (entityName.equalsIgnoreCase("")) {
                        commonService.showToast(getString(R.string.Str_empty_folder_name), Search.this);
                    } else {
                        // The login control settings are requested only when the save-checklist
                        // box is ticked. Nothing here waits for that call before the tasks are
                        // written.
                        if(chk_save_list.isChecked()){
                            // Fetch the login control settings
                            LoginPagePresenter presenter = new LoginPagePresenter(Search.this);
                            presenter.getLoginControlSettings();
                        }

                        // The dialog is dismissed before the database work, so it never shows
                        // while tasks are written.
                        dialog.dismiss();

                        // The date uses day first and a 12-hour clock with an AM/PM marker in the
                        // device locale. The same value goes into DownloadedOn for every task in
                        // this batch.
                        String downloadDate = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
                        DB columnsDB = new DB(getApplicationContext());
                        columnsDB.openDatabase();
                        String loginName = sharedPreferences.getString("Login", null);
                        // Every OK inserts a new folder_table row, even when the name already
                        // exists. That is why the labels are deduplicated before they fill the
                        // drop-down.
                        columnsDB.insertRow(new String[]{"id", "FolderName"}, new String[]{String.valueOf(folderId), entityName}, "folder_table");
                        folderId++;
                        preferencesEditor = sharedPreferences.edit();
                        preferencesEditor.putInt("folderIdShared", folderId);
                        preferencesEditor.apply();
                        //Below code is added to update existing data updates start
                        List<SmartFolderTaskDetail> smartFolderTask = columnsDB.getAllSmartFolderTaskLabels();
                        // If task_list_table already has rows, tasks whose TaskID is stored are
                        // updated in place and the rest are inserted. Otherwise every selected
                        // task is inserted. The update writes no ForcastQuantity or ProjectId, so
                        // stored rows keep those values. The folder name is written into the
                        // json_str column in both paths.
                        if (smartFolderTask.size() > 0) {
                            commentList.clear();
                            for (int i = 0; i < selectedTasks.size(); i++) {
                                for (int j = 0; j < smartFolderTask.size(); j++) {
                                    // TaskIDs are compared by their string forms, so a stored and
                                    // a selected id match when their text is equal, whatever their
                                    // types.
                                    if (String.valueOf(smartFolderTask.get(j).getTaskID()).equalsIgnoreCase("" + selectedTasks.get(i).getTaskID())) {
                                        //Insert selected tasks present in database to a comment list which will be later used to remove from archive list
                                        commentList.add(selectedTasks.get(i));
                                        //Column names for task list table
                                        String[] inputColumns = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity",
                                                "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom",
                                                "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs",
                                                "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey"};
                                        //Value of each column will be below
                                        String[] inputValues = new String[]{String.valueOf(selectedTasks.get(i).getTaskID()), selectedTasks.get(i).getTaskName(),
                                                selectedTasks.get(i).getActivity(), selectedTasks.get(i).getSubActivity(), String.valueOf(selectedTasks.get(i).getBudgedtedQuantity()),
                                                String.valueOf(selectedTasks.get(i).getEarnedQuantity()), String.valueOf(selectedTasks.get(i).getRemainingQuantity()),
                                                selectedTasks.get(i).getTaskObjectNo(), selectedTasks.get(i).getWBSLevelCode(), selectedTasks.get(i).getWBSLevelDescription(),
                                                String.valueOf(selectedTasks.get(i).getTaskUom()), String.valueOf(selectedTasks.get(i).getTaskPercentageCompletion()), loginName,
                                                selectedTasks.get(i).getReservedDocNumber(), selectedTasks.get(i).getTaskStatus(), selectedTasks.get(i).getProjectNumber(),
                                                "" + selectedTasks.get(i).getProgressCapturedAs(), downloadDate, String.valueOf(selectedTasks.get(i).getEarnedQuantity()),
                                                entityName,String.valueOf(selectedTasks.get(i).getTaskGenoKey())};
                                        // Update existing entries in DB with latest values
                                        columnsDB.updateRow(inputColumns, inputValues, selectedTasks.get(i).getTaskID() + "", "task_list_table");
                                    }
                                }
                            }
                            if (commentList.size() >= 0) {
                                //Take all tasks in another array list which will have all tasks user has selected
                                archiveList.clear();
                                // archiveList ends up as the selected tasks that had no stored
                                // row, and those get inserted. removeAll matches by equals;
                                // commentList holds the very same objects taken from
                                // selectedTasks, so identity alone is enough to remove them.
                                archiveList.addAll(selectedTasks);
                                //Remove tasks from this list which were present in database
                                archiveList.removeAll(commentList);
                                //now insert tasks in archive list to DB
                                for (int i = 0; i < archiveList.size(); i++) {
                                    //Column names for task list table
                                    String[] inputColumns = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity",
                                            "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom",
                                            "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs",
                                            "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey"};
                                    //Value of each column will be below
                                    String[] inputValues = new String[]{String.valueOf(archiveList.get(i).getTaskID()), archiveList.get(i).getTaskName(),
                                            archiveList.get(i).getActivity(), archiveList.get(i).getSubActivity(), String.valueOf(archiveList.get(i).getBudgedtedQuantity()),
                                            String.valueOf(archiveList.get(i).getEarnedQuantity()), String.valueOf(archiveList.get(i).getRemainingQuantity()),
                                            archiveList.get(i).getTaskObjectNo(), archiveList.get(i).getWBSLevelCode(), archiveList.get(i).getWBSLevelDescription(),
                                            String.valueOf(archiveList.get(i).getTaskUom()), String.valueOf(archiveList.get(i).getTaskPercentageCompletion()), loginName,
                                            archiveList.get(i).getReservedDocNumber(), archiveList.get(i).getTaskStatus(), archiveList.get(i).getProjectNumber(),
                                            "" + archiveList.get(i).getProgressCapturedAs(), "" + archiveList.get(i).getForcastQuantity(), downloadDate, String.valueOf(archiveList.get(i).getEarnedQuantity()),
                                            entityName, String.valueOf(archiveList.get(i).getProjectID()), String.valueOf(archiveList.get(i).getTaskGenoKey())};

                                    columnsDB.insertRow(inputColumns, inputValues, "task_list_table");

                                }
                            }
                            //Add the new data
                        } else {
                            for (int i = 0; i < selectedTasks.size(); i++) {

                                //Column names for task list table
                                String[] inputColumns = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity",
                                        "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom",
                                        "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs",
                                        "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey"};
                                //Value of each column will be below
                                String[] inputValues = new String[]{String.valueOf(selectedTasks.get(i).getTaskID()), selectedTasks.get(i).getTaskName(),
                                        selectedTasks.get(i).getActivity(), selectedTasks.get(i).getSubActivity(), String.valueOf(selectedTasks.get(i).getBudgedtedQuantity()),
                                        String.valueOf(selectedTasks.get(i).getEarnedQuantity()), String.valueOf(selectedTasks.get(i).getRemainingQuantity()),
                                        selectedTasks.get(i).getTaskObjectNo(), selectedTasks.get(i).getWBSLevelCode(), selectedTasks.get(i).getWBSLevelDescription(),
                                        String.valueOf(selectedTasks.get(i).getTaskUom()), String.valueOf(selectedTasks.get(i).getTaskPercentageCompletion()), loginName,
                                        selectedTasks.get(i).getReservedDocNumber(), selectedTasks.get(i).getTaskStatus(), selectedTasks.get(i).getProjectNumber(),
                                        "" + selectedTasks.get(i).getProgressCapturedAs(), "" + selectedTasks.get(i).getForcastQuantity(), downloadDate, String.valueOf(selectedTasks.get(i).getEarnedQuantity()),
                                        entityName, String.valueOf(selectedTasks.get(i).getProjectID()), String.valueOf(selectedTasks.get(i).getTaskGenoKey())};

                                columnsDB.insertRow(inputColumns, inputValues, "task_list_table");


                            }
                        }
                        if (selectedCount > 0) {

                            // actionModeActive is a Boolean, and negating it unboxes it, so it
                            // must be non-null before OK is pressed.
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback); //show action mode
                                actionModeActive = true;
                            }
                            // The title is the count, a space, then the resource text, for example
                            // 3 followed by the action-bar string.
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                        } else {
                            actionModeActive = false;
                            // With no selection left, this branch expects actionMode to have been
                            // started already.
                            actionMode.finish(); //hide action mode.


                        }
                        // Get All selected Ids database
                        columnsDB.openDatabase();
                        // The task table is read again after the writes, so GenoKey and ProjectID
                        // come from stored rows, including ones inserted just above.
                        List<SmartFolderTaskDetail> smartFolderTaskSelected = columnsDB.getAllSmartFolderTaskLabels();
                        for (int i = 0; i < selectedTasks.size(); i++) {
                            for (int j = 0; j < smartFolderTaskSelected.size(); j++) {
                                // TaskIDs are compared with equals, so boxed ids match by value
                                // rather than by reference.
                                if (selectedTasks.get(i).getTaskID().equals(smartFolderTaskSelected.get(j).getTaskID())) {
                                    // Rows without a GenoKey or ProjectID add nothing, so both
                                    // lists hold only non-null values.
                                    if (smartFolderTaskSelected.get(j).getTaskGenoKey() != null) {
                                        // store GenoKey into arraylist
                                        searchFilterList.add(smartFolderTaskSelected.get(j).getTaskGenoKey());
                                    }
                                    if (smartFolderTaskSelected.get(j).getProjectID() != null) {
                                        // store ProjectID into arraylist
                                        projectIds.add(smartFolderTaskSelected.get(j).getProjectID());
                                    }
                                }
                            }
                        }
                        // Create SelectedObjectItem
                        List<SelectedObjects> selectedObjectItem = new ArrayList<>();
                        // Iterate over the list of selected items and add them to the selectedObjectItem list
                        for (int i = 0; i < selectedTasks.size(); i++) {
                            // Create a temporary object
                            SelectedObjects tempObject = new SelectedObjects();
                            // Set the object ID for the temporary object
                            tempObject.setObjectId(selectedTasks.get(i).getTaskID());
                            // Add the temporary object to the selectedObjectItem list
                            selectedObjectItem.add(tempObject);
                        }
                        //Create a CommonServicePresenter
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                        // Request the security configuration for the selected tasks
                        commonServicePresenter.getSecurityConfiguration(selectedObjectItem, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), "taskOffline");

                        progressDialog.show();

                        // The action mode is ended after the security request whatever the count
                        // above was, so the selection UI is always closed once tasks are stored.
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        //UpdatedObjectNoArrayList
                        Set<Integer> set = new LinkedHashSet<>();
                        // Adding the elements to the set
                        set.addAll(searchFilterList);
                        // Removing the element from the arraylist
                        searchFilterList.clear();
                        // Adding the elements to arraylist
                        searchFilterList.addAll(set);
                        //Arraylist with unique value

                        //UpdatedProjectIDArrayList
                        Set setProjectIDs = new LinkedHashSet<>();
                        // Adding the elements to the set
                        setProjectIDs.addAll(projectIds);
                        // Removing the element from the arraylist
                        projectIds.clear();
                        // Adding the elements to arraylist
                        projectIds.addAll(setProjectIDs);
                        //Arraylist with unique ProjectID value
                        if (commonService.checkConnection()) {
                            // By here searchFilterList holds each GenoKey once, in first-seen
                            // order, after the LinkedHashSet pass above. projectIds is reduced the
                            // same way. Neither list is cleared first, so values already held from
                            // earlier runs stay in and are requested again.
                            progressDialog.show();
                            for (int i = 0; i < searchFilterList.size(); i++) {
                                // Each pass overwrites currentGenoKey, so after the loop it holds
                                // the last key in searchFilterList.
                                currentGenoKey = searchFilterList.get(i);
                                // Create a Presenter instance to fetch getCustomProperty data from API
                                new CreateTimeSheetPresenter(Search.this).getCustomPropertyData(searchFilterList.get(i), classId);
                            }
                        }
                        // Create a new single-threaded executor, a new Handler bound to the main looper, and a final reference to the database for use within lambda expressions
                        Executor executor = Executors.newSingleThreadExecutor();
                        // The executor has a single thread, so the two submitted jobs run one
                        // after the other in submission order: object LOV fetches finish before
                        // project-linked fetches start. Results are posted to this main-looper
                        // handler, so all table writes and error toasts happen on the UI thread,
                        // in the order the responses were posted.
                        Handler handler = new Handler(Looper.getMainLooper());
                        // columnsDB is handed to the lambdas through a final reference, and all
                        // later LOV writes go through this same open instance.
                        final DB finalDB = columnsDB;
                        // Submit a task to the executor to retrieve custom property LOV data and update the database
                        executor.execute(() -> {
                            // Declare a DocumentAddOfflinePresenter instance
                            DocumentAddOfflinePresenter documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);
                            // Declare a CustomPropertyLOVResponse object to store the response data
                            CustomPropertyLOVResponse customPropertyLOVResponse;
                            // Create a new DocumentAddOfflinePresenter instance
                            documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);
                            // Loop through the searchFilterList and retrieve custom property LOV data for each entry
                            for (int i = 0; i < searchFilterList.size(); i++) {
                                // This runs on the executor thread and uses the returned response
                                // directly, so this presenter call must complete and return its
                                // result synchronously. A null return is skipped in the posted
                                // block.
                                customPropertyLOVResponse = documentAddOffLinePresenter.getObjectCustomPropertyLovData(null, searchFilterList.get(i), classId, null);
                                // The lambda can only capture effectively final locals, and the
                                // loop reassigns customPropertyLOVResponse each pass. This copy
                                // pins the response fetched in this iteration.
                                final CustomPropertyLOVResponse finalCustomPropertyLOVResponse = customPropertyLOVResponse;
                                // Post a task to the handler to update the database and UI with the retrieved data
                                handler.post(() -> {
                                    if (finalCustomPropertyLOVResponse != null) {
                                        // Check for errors in the response and display them if necessary
                                        if (finalCustomPropertyLOVResponse.getErrorMsg() != null && finalCustomPropertyLOVResponse.getErrorMsg().size() > 0) {
                                            commonService.showErrorMsg(finalCustomPropertyLOVResponse.getErrorMsg(), Search.this);
                                        } else {
                                            // If there are no errors, update the database and UI with the retrieved data
                                            if (finalCustomPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                                // Delete existing data from the custom_lov_table for the specified char_ids
                                                for (int k = 0; k < finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                                    // All rows for every returned char_id are deleted
                                                    // before any new row is inserted. This keeps repeat
                                                    // downloads from piling up duplicates. Running both
                                                    // loops in this order also means a char_id that
                                                    // appears in several values keeps all its new rows;
                                                    // deleting inside the insert loop would wipe rows
                                                    // that were just added.
                                                    finalDB.deleteEntry(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId() + "", "char_id", "custom_lov_table");
                                                }
                                                // Insert new data into the custom_lov_table for the specified char_ids
                                                for (int j = 0; j < finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().size(); j++) {
                                                    //Column names for custom LOV table
                                                    String[] inputColumns = new String[]{"class_id", "char_id", "lov_id", "lov_value", "lov_description", "lov_display"};
                                                    //Value of each column will be below
                                                    String[] inputValues = new String[]{String.valueOf(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getClassId()),
                                                            String.valueOf(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getCharId()),
                                                            String.valueOf(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getID()),
                                                            finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getValue(),
                                                            finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getDescription(),
                                                            finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getLOVDisplay()
                                                    };
                                                    finalDB.insertRow(inputColumns, inputValues, "custom_lov_table");
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        });

                        // Submit a task to the executor to retrieve project-linked LOV data and update the database
                        executor.execute(() -> {
                            // Initialize the DocumentAddOfflinePresenter instance
                            DocumentAddOfflinePresenter documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);
                            CustomPropertyLOVResponse customPropertyLOVResponseProject;

                            // Initialize the DocumentAddOfflinePresenter instance
                            documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);

                            // Iterate over the search filter list and get the custom property project-linked LOV data
                            for (int i = 0; i < searchFilterList.size(); i++) {
                                customPropertyLOVResponseProject = documentAddOffLinePresenter.getCustomPropertyProjectLinkedLovData(null, searchFilterList.get(i), classId, null, null);

                                // Post the LOV data to the handler
                                final CustomPropertyLOVResponse finalCustomPropertyLOVResponseProject = customPropertyLOVResponseProject;
                                handler.post(() -> {
                                    if (finalCustomPropertyLOVResponseProject != null) {
                                        if (finalCustomPropertyLOVResponseProject.getErrorMsg() != null && finalCustomPropertyLOVResponseProject.getErrorMsg().size() > 0) {
                                            // Show error message if there are any errors
                                            commonService.showErrorMsg(finalCustomPropertyLOVResponseProject.getErrorMsg(), Search.this);
                                        } else {
                                            // Update the DB with the LOV data
                                            if (finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues() != null) {
                                                // An empty value list deletes the stored project LOV
                                                // rows for every collected project id, so projects
                                                // with no values are left with no rows at all.
                                                if (finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().size() == 0) {
                                                    // Delete all LOV data if there are no new LOV values
                                                    for (int i1 = 0; i1 < projectIds.size(); i1++) {
                                                        finalDB.deleteEntry(projectIds.get(i1) + "", "order_id", "custom_project_lov_table");
                                                    }
                                                }
                                                //Collect the unique order ids to delete from the table
                                                List uniqueOrderId = new ArrayList();
                                                // These are the distinct order ids in first-seen
                                                // order. Each value is checked against those already
                                                // collected with equals, so n values cost up to n*n
                                                // comparisons.
                                                for (CustomPropertyLOV lovItems : finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues()) {
                                                    if (uniqueOrderId.size() == 0) {
                                                        uniqueOrderId.add(lovItems.getOrderId());
                                                    } else {
                                                        int count = 0;
                                                        while (count < uniqueOrderId.size()) {
                                                            if (uniqueOrderId.get(count).equals(lovItems.getOrderId())) {
                                                                break;
                                                            } else {
                                                                count++;
                                                            }
                                                        }
                                                        // When count reaches the list size, the scan found
                                                        // no equal id, so this order id is new.
                                                        if (count == uniqueOrderId.size()) {
                                                            uniqueOrderId.add(lovItems.getOrderId());
                                                        }
                                                    }
                                                }
                                                // All rows for each order id are deleted before the
                                                // inserts below, for the same reason as in the
                                                // object LOV table: a re-download replaces rows
                                                // instead of duplicating them.
                                                if (uniqueOrderId.size() > 0) {
                                                    for (int i1 = 0; i1 < uniqueOrderId.size(); i1++) {
                                                        finalDB.deleteEntry(uniqueOrderId.get(i1) + "", "order_id", "custom_project_lov_table");
                                                    }
                                                }
                                                for (int j = 0; j < finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().size(); j++) {
                                                    //Column names for custom project LOV table
                                                    String[] inputColumns = new String[]{"class_id", "char_id", "lov_id", "order_id"};
                                                    //Value of each column will be below
                                                    String[] inputValues = new String[]{String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getClassId()),
                                                            String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getCharId()),
                                                            String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getID()),
                                                            String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getOrderId())
                                                    };
                                                    finalDB.insertRow(inputColumns, inputValues, "custom_project_lov_table");
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        });
                        // This toast appears as soon as the jobs are scheduled, before the
                        // background LOV fetches and table writes have finished.
                        commonService.showToast(getString(R.string.Str_task_made_offline), Search.this);

                    }
                }

        });
    }

}
