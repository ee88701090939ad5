/*
 * Shows one object's offline checklist checkpoints in a full-screen dialog, lets the user set each
 * row's result, remarks and selection, and writes the rows back to the local checklist database.
 * Rows first arrive as JSON in shared preferences, and a sticky EventBus MessageEvent can later
 * reload them from the database. The inner adapter binds the same list objects the fragment saves,
 * so every row listener edits what is later written. Saving runs from the toolbar save action
 * through an unattended-row prompt and getControlSettingResponse into the StartUpdateOperation
 * task. After the save, the change in open rows, measured against the count taken in onCreate, is
 * added to OPEN_COUNT on each ancestor item.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistStatus_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.interfaces.ChecklistStatusListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The fragment and its inner adapter share checkpointItems, selectedItems, statusList,
 * statusOptions and selectedStatusId directly. A change made by a row listener is therefore seen
 * by the menu handlers and the save step without any copying.
 */
public class CheckListDetailDialogOffline extends DialogFragment implements ConnectivityReceiver.ConnectivityReceiverListener
{
    private static final String TAG = "CheckLstDetailDialog";
    Toolbar toolbar;
    TextView legendsText;
    CommonService commonService;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    String displayString;
    /**
     * Rows shown and saved by the dialog. The adapter holds this same list object, so edits made
     * through row listeners land here and are what StartUpdateOperation writes. Raw type: elements
     * are cast to ChecklistOffline_Table wherever they are read.
     */
    List checkpointItems;
    /**
     * Snapshot of checkpointItems taken by onEvent before it reloads, used to carry edited values
     * onto the fresh rows.
     */
    List previousItems;
    /**
     * Rows the user has tapped, in tap order. The row-click listener uses its size to decide which
     * toolbar actions show, and the bulk status handlers match rows against it by
     * RecyclerViewPosition.
     */
    List selectedItems;
    List extraItems;
    /**
     * Options handed to ChecklistStatusDialog. It is cleared and rebuilt before every dialog,
     * either from statusList or from the fixed pass, fail and not-applicable set.
     */
    List statusOptions;
    /**
     * Status rows loaded from the database for the checklist of the first checkpoint; read only
     * when the checklistStatusFlag preference is on.
     */
    List statusList;
    int objectId;
    int objectType;
    /**
     * Set to 57 when objectType is 0 and to 14 when it is 1 before saving; any other object type
     * leaves it unchanged.
     */
    int actionType;
    int checklistTriggerId;
    TransparentProgressDialog progressDialog;
    CheckListDetailDialogAdapter adapter;
    SharedPreferences preferences;
    /**
     * Name of the shared-preferences file that holds the JSON row list read in onCreate and the
     * checklistStatusFlag read during binding.
     */
    public static final String mypreference = "mypref";
    int checklistItemId;
    /**
     * These three flags are filled in getControlSettingResponse from the control settings and the
     * checklist header. The open-checkpoint prompt appears only when all three equal 1.
     */
    int checklistMustBeCompleted = 0;
    int allowAutoCloseCheckpoints = 0;
    int bulkCheckSecurityAccess = 0;
    int checklistId = 0;
    /**
     * Checklist item id passed to display(); onEvent reloads rows for this id together with
     * objectId.
     */
    int initialItemId = 0;
    Snackbar snackbar = null;
    TextView statusTextView = null;
    /**
     * Id preselected in ChecklistStatusDialog, where -1 means no preselection. All rows and menu
     * actions share it, so it keeps the last value set until another path overwrites it.
     */
    int selectedStatusId = -1;
    /**
     * Open rows counted in onCreate before any edit; onPostExecute subtracts it from the count
     * taken after saving.
     */
    private int originalOpenCount = 0;
    /**
     * Change in open rows computed after a save; updateOpenCountFromDb adds it to OPEN_COUNT at
     * each ancestor.
     */
    private int UpdateOpenCount = 0;
    /**
     * Cache of triggered checklist rows. It is loaded from the database the first time
     * updateOpenCountFromDb finds it empty and is reused by that method's recursive calls.
     */
    private List<ChecklistOffline_Table> triggeredChecklistData;
    /**
     * Creates and shows the dialog, then attaches its arguments. show() commits the fragment
     * transaction asynchronously, so onCreate, which reads these arguments, runs only after this
     * method has returned with the bundle in place.
     */
    public static CheckListDetailDialogOffline display(FragmentManager fragmentManager, String displayString
            , int objectId, int objectType, int CheckListItemId) {
        CheckListDetailDialogOffline dialog = new CheckListDetailDialogOffline();
        dialog.show(fragmentManager, TAG);
        Bundle bundle = new Bundle();
        bundle.putString("DisplayString", displayString);
        bundle.putInt("ObjectId", objectId);
        bundle.putInt("ObjectType", objectType);
        bundle.putInt("CheckListItemId", CheckListItemId);
        System.out.println("checklistTrigerdetaisl:"+CheckListItemId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Registering during attach means that a sticky MessageEvent already posted is delivered to
     * onEvent as soon as the dialog attaches.
     */
    @Override
    public void onAttach(@NotNull Context context)
    {
        super.onAttach(context);
        // registering for EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the full-screen theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        try {
            checkpointItems = new ArrayList<>();
            extraItems = new ArrayList<>();
            selectedItems = new ArrayList<>();
            statusList = new ArrayList<>();
            statusOptions = new ArrayList<>();
            // Reads the row list as JSON. If the key is absent, Gson returns null for the null
            // string, so checkpointItems becomes null and the null checks below skip the status
            // and count steps.
            preferences = Objects.requireNonNull(getActivity()).getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
            Gson gson = new Gson();
            checkpointItems = gson.fromJson(
                    preferences.getString("CheckListTriggerDetailsListDialogOffline",
                            null),
                    new TypeToken<ArrayList<ChecklistOffline_Table>>() {
                    }.getType());
            commonService = new CommonService();
            // Arguments are present here because display() attaches the bundle before the
            // transaction runs. Missing ids default to -1 and a missing title to an empty string.
            displayString = getArguments().getString("DisplayString", "");
            objectId = getArguments().getInt("ObjectId", -1);
            objectType = getArguments().getInt("ObjectType", -1);
            initialItemId = getArguments().getInt("CheckListItemId", -1);
            // Status options are loaded for the CHECKLIST_ID of the first row only.
            if (checkpointItems != null && checkpointItems.size() > 0) {
                if (checkpointItems.size() > 0)
                    statusList =
                            OfflineChecklistDatabase.getInstance(getActivity()).offlineChecklistDao().getCheckListIdBasedStatus(((ChecklistOffline_Table) checkpointItems.get(0)).getCHECKLIST_ID());
            }
            if (checkpointItems != null && checkpointItems.size() > 0)
            {

                // Counts rows that start open: a null result, or a non-empty result that parses
                // below zero. Example: results null, "-2147483648", "" and "5" give 2, because the
                // empty string is neither null nor parsed. A non-numeric result makes parseInt
                // throw; the catch below logs it, and the count stops where it was.
                for (ChecklistOffline_Table checklistOfflineTable : (List<ChecklistOffline_Table>) this.checkpointItems) {
                    if (checklistOfflineTable.getCHECK_RESULT() == null)
                    {
                        originalOpenCount++;
                    }
                    else if (!checklistOfflineTable.getCHECK_RESULT().isEmpty() && Integer.parseInt(checklistOfflineTable.getCHECK_RESULT()) < 0) {
                        originalOpenCount++;
                    }

                }
            }
            String optioncnt = String.valueOf(originalOpenCount);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState)
    {
        // Only inflation happens here. The toolbar menu and the list are wired in onViewCreated,
        // which runs after this returns the view.
        final View view = inflater.inflate(R.layout.check_list_dialog_layout, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        legendsText = view.findViewById(R.id.legends_tv);
        // The legends label opens a cancelable LegendDialog on every tap.
        legendsText.setOnClickListener(v -> {
            Dialog dialog = new LegendDialog(getContext());
            dialog.setCancelable(true);
            dialog.show();
        });
        commonService = new CommonService();
        // From API level VANILLA_ICE_CREAM up, the window is laid out edge to edge and the toolbar
        // is passed to commonService.topViewAdjust.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.getDialog().getWindow().setDecorFitsSystemWindows(false);
            commonService.topViewAdjust(toolbar);
        }
        return view;
    }

    @Override
    public void onDetach()
    {
        // removing registration for EventBus
        MessageEvent event = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        // The sticky MessageEvent is cleared before unregistering, so a dialog that registers
        // later does not receive the same event again.
        if (event != null)
        {
            EventBus.getDefault().removeStickyEvent(event);
        }
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Runs on the main thread whenever a MessageEvent is posted, and at registration when a sticky
     * one exists. It reloads the rows for initialItemId and objectId from the database, carries
     * over edits, and rebuilds the adapter so the list shows the new rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Keeps the edited in-memory rows so that their results, references, statuses and remarks
        // survive the reload below.
        previousItems = checkpointItems;
        Gson gson = new Gson();
        checkpointItems = gson.fromJson(preferences.getString("CheckListTriggerDetailsListDialog",
                        null)
                , new TypeToken<ArrayList<CheckListTriggerDetails>>(){}.getType());
        System.out.println("checklistTrigerdetaisl2:"+gson.toJson(previousItems));
        checkpointItems  = OfflineChecklistDatabase.getInstance(getActivity())
                .offlineChecklistDao().getCheckpointData(initialItemId, objectId);
        // for assigning checked details from previous checklist
        for(ChecklistOffline_Table previousItem:(List<ChecklistOffline_Table>)previousItems){

            for (ChecklistOffline_Table checkList: (List<ChecklistOffline_Table>)checkpointItems) {

                // Rows are matched by CHECKLIST_ITEM_ID using equals. Carried rows are also
                // collapsed by resetting IsSelected. A new row with no match keeps its database
                // values, and an old row missing from the new list is dropped.
                if ( previousItem.getCHECKLIST_ITEM_ID().equals(checkList.getCHECKLIST_ITEM_ID())) {

                    checkList.setCHECK_RESULT(previousItem.getCHECK_RESULT());
                    checkList.setREFERENCE(previousItem.getREFERENCE());
                    checkList.setITEM_STATUS(previousItem.getITEM_STATUS());
                    checkList.setITEM_REMARKS(previousItem.getITEM_REMARKS());
                    checkList.setIsSelected(0);
                }
            }
        }
        // The new adapter is built over the reloaded list, so the adapter and the save step again
        // refer to the same list object.
        adapter = new CheckListDetailDialogAdapter(checkpointItems);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected)
    {
        showSnack(isConnected);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null)
            {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Both dimensions match the parent. This is done in onStart because the dialog
                // window exists only after the dialog has been created.
                Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            }
        } catch (Exception e) {
            Log.e(TAG, "onStart: " + e.getMessage());
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try {
            progressDialog = new TransparentProgressDialog(getContext());
            // Back navigation hides the keyboard and dismisses, but only while the view is
            // attached to a window; otherwise the tap does nothing.
            toolbar.setNavigationOnClickListener(v -> {
                if (getView() != null && getView().getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    dismiss();
                }
            });

            // Titles longer than 18 characters are cut to their first 18 characters plus an
            // ellipsis, so a 25-character title shows as 21 characters.
            String temp;
            //Changes done to reduce the length of title
            if (displayString.length() > 18) {
                temp = displayString.substring(0, 18) + "...";
                toolbar.setTitle(temp);
            } else {
                toolbar.setTitle(displayString);
            }

            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            // The attachment and status actions start hidden; the row-click listener shows them as
            // rows are selected.
            toolbar.inflateMenu(R.menu.checklist_toolbar_menu);
            toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
            toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
            // A single listener handles every menu item by id and returns false, leaving the item
            // unconsumed.
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_save)
                {
                    System.out.println("checkListTriggerDetailsList" + new Gson().toJson(checkpointItems));
                    // Scans for the first unattended row. The loop runs to size inclusive, so
                    // reaching i == size means no row stopped it, and saving starts directly. An
                    // unattended row instead opens a confirmation and breaks, so at most one
                    // prompt appears. With an empty list, the first pass has i == 0 == size and
                    // saves at once.
                    for (int i = 0; i <= checkpointItems.size(); i++)
                    {
                        if (i == checkpointItems.size())
                        {
                            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                            SelectedObjects selectedObjects = new SelectedObjects();
                            selectedObjects.setObjectId(objectId);
                            selectedObjectsList.add(selectedObjects);
                            if (objectType == 0) {
                                actionType = 57;
                            } else if (objectType == 1) {
                                actionType = 14;
                            }
                            // Reads the control settings and saves; getControlSettingResponse may
                            // still ask about open checkpoints first.
                            getControlSettingResponse();
                            break;
                        }
                        // A row is unattended when its ITEM_STATUS is not 1 and its result is null,
                        // empty or negative: binding stores Integer.MIN_VALUE for an unset result.
                        if (((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_STATUS() != 1 && (((ChecklistOffline_Table) checkpointItems.get(i)).getCHECK_RESULT() == null || (((ChecklistOffline_Table) checkpointItems.get(i)).getCHECK_RESULT().equals(""))
                                || ((ChecklistOffline_Table) checkpointItems.get(i)).getCHECK_RESULT().startsWith("-")
                        ))
                        {
                            // The prompt cannot be dismissed by tapping outside it. Cancel closes
                            // it without saving, while OK sets actionType and saves the rows as
                            // they are.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setCancelable(false);
                            builder.setMessage(R.string.checkpoint_not_attended);
                            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                            });
                            builder.setPositiveButton(R.string.str_ok, (dialog, which) -> {
                                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                                SelectedObjects selectedObjects = new SelectedObjects();
                                selectedObjects.setObjectId(objectId);
                                selectedObjectsList.add(selectedObjects);
                                if (objectType == 0) {
                                    actionType = 57;
                                } else if (objectType == 1) {
                                    actionType = 14;
                                }
                                getControlSettingResponse();
                            });
                            builder.show();
                            break;
                        }
                    }
                }
                // Attachment needs exactly one selected row. Its item, trigger and checklist ids
                // are copied into the fields that getCheckListTriggerDetailsResponse passes to the
                // attachment dialog.
                if (item.getItemId() == R.id.action_attachment)
                {
                    if (selectedItems.size() == 1)
                    {
                        checklistItemId = ((ChecklistOffline_Table) selectedItems.get(0)).getCHECKLIST_ITEM_ID();
                        checklistTriggerId = ((ChecklistOffline_Table) selectedItems.get(0)).getCHECKLIST_TRIGGER_ID();
                        checklistId = ((ChecklistOffline_Table) selectedItems.get(0)).getCHECKLIST_ID();
                        getCheckListTriggerDetailsResponse();
                    } else {
                        commonService.showToast(getString(R.string.Str_Please_Select_Only_One_Item_And_Try_Again), getContext());
                    }
                }
                if (item.getItemId() == R.id.action_bulk_status)
                {
                    // With checklistStatusFlag on, the options are the database statuses in
                    // statusList and the number of selected rows is not checked. Otherwise only
                    // pass, fail and not-applicable are offered, and at least one row must be
                    // selected.
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false))
                    {
                        statusOptions.clear();
                        for (ChecklistStatus_Table checklistStatus_Table : (List<ChecklistStatus_Table>) this.statusList) {
                            DocTaskStatus docTaskStatus = new DocTaskStatus();
                            docTaskStatus.setId(checklistStatus_Table.getChecklistItemStatusId());
                            docTaskStatus.setValue(checklistStatus_Table.getStatusDescription());
                            statusOptions.add(docTaskStatus);
                        }

                        ChecklistStatusDialog checklistStatusDialog =
                                new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status),
                                        selectedStatusId);
                        checklistStatusDialog.setCanceledOnTouchOutside(false);
                        checklistStatusDialog.setCancelable(true);
                        checklistStatusDialog.show();
                        checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                            @Override
                            public void checklistStatusValueSelected(String s, int statusType) {
                                // Applies the chosen status to every row whose
                                // RecyclerViewPosition equals that of a selected row. Positions
                                // are set only when a row is tapped, so rows never tapped have
                                // null and are skipped. On this path not-applicable gives
                                // ITEM_STATUS 0 and every other status gives 1, and the status
                                // text is stored as the description.
                                for (int checkList = 0; checkList < checkpointItems.size(); checkList++)
                                {
                                    for (int select = 0; select < selectedItems.size(); select++)
                                    {
                                        if (((ChecklistOffline_Table) checkpointItems.get(checkList)).getRecyclerViewPosition() != null && ((ChecklistOffline_Table) checkpointItems.get(checkList)).getRecyclerViewPosition().equals(((ChecklistOffline_Table) selectedItems.get(select)).getRecyclerViewPosition()))
                                        {
                                            ((ChecklistOffline_Table) checkpointItems.get(checkList)).setCHECK_RESULT(String.valueOf(statusType));
                                            ((ChecklistOffline_Table) checkpointItems.get(checkList)).setCHECK_RESULT_DESCRIPTION(s);
                                            ((ChecklistOffline_Table) checkpointItems.get(checkList)).setSelectedBool(false);
                                            if (statusType == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())
                                            {
                                                ((ChecklistOffline_Table) checkpointItems.get(checkList)).setITEM_STATUS(0);
                                            }
                                            else
                                            {
                                                ((ChecklistOffline_Table) checkpointItems.get(checkList)).setITEM_STATUS(1);
                                            }
                                        }
                                    }
                                }
                                // Clears the selection and hides both actions, then rebuilds the
                                // adapter over the same list so every row redraws unselected.
                                selectedItems.clear();
                                toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                                toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                                adapter = new CheckListDetailDialogAdapter(checkpointItems);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    else
                    {
                        // For one selected row, the option matching the row's current result is
                        // preselected: the result id is mapped to its label, and that label is
                        // then looked up in statusOptions. A result that is none of the three,
                        // such as the unset marker, leaves status null, matches no label, and
                        // keeps the previous selectedStatusId.
                        if (selectedItems.size() == 1)
                        {
                            statusOptions.clear();
                            DocTaskStatus docTaskStatus = new DocTaskStatus();
                            docTaskStatus.setId(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType());
                            docTaskStatus.setValue(getString(R.string.str_pass));
                            statusOptions.add(docTaskStatus);
                            DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                            docTaskStatus1.setId(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType());
                            docTaskStatus1.setValue(getString(R.string.str_fail));
                            statusOptions.add(docTaskStatus1);
                            DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                            docTaskStatus2.setId(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType());
                            docTaskStatus2.setValue(getString(R.string.str_not_applicable));
                            statusOptions.add(docTaskStatus2);
                            String status = null;
                            String check_Result =
                                    ((ChecklistOffline_Table) selectedItems.get(0)).getCHECK_RESULT();
                            if (check_Result.equalsIgnoreCase(String.valueOf(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())))
                            {
                                status = getString(R.string.str_not_applicable);
                            }
                            else if (check_Result.equalsIgnoreCase(String.valueOf(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType())))
                            {
                                status = getString(R.string.str_pass);
                            }
                            else if (check_Result.equalsIgnoreCase(String.valueOf(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType())))
                            {
                                status = getString(R.string.str_fail);
                            }
                            for (int i = 0; i < statusOptions.size(); i++) {
                                if (((DocTaskStatus) statusOptions.get(i)).getValue().equalsIgnoreCase(status))
                                {
                                    selectedStatusId = ((DocTaskStatus) statusOptions.get(i)).getId();
                                }
                            }
                        }
                        else if (selectedItems.size() > 1)
                        {
                            // For several rows, each row goes into a bucket by result:
                            // not-applicable, pass, or fail for anything else, including the unset
                            // marker. selectedStatusId follows the last row seen and is reset to
                            // -1 below unless every selected row falls in one bucket.
                            selectedStatusId = -1;
                            List failCheckpoints = new ArrayList();
                            List passCheckpoints = new ArrayList();
                            List NACheckpoints = new ArrayList();
                            List openCheckPoints = new ArrayList();
                            for (ChecklistOffline_Table _checkList : (List<ChecklistOffline_Table>) this.selectedItems) {
                                String check_Result = _checkList.getCHECK_RESULT();
                                if (check_Result.equalsIgnoreCase(String.valueOf(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())))
                                {
                                    NACheckpoints.add(_checkList);
                                    selectedStatusId = EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType();
                                }
                                else if (check_Result.equalsIgnoreCase(String.valueOf(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType())))
                                {
                                    passCheckpoints.add(_checkList);
                                    selectedStatusId = EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType();
                                }
                                else
                                {
                                    failCheckpoints.add(_checkList);
                                    selectedStatusId = EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType();
                                }
                            }
                            for (ChecklistOffline_Table _checkList : (List<ChecklistOffline_Table>) this.selectedItems) {
                                if (_checkList.getITEM_STATUS() == 0)
                                {
                                    openCheckPoints.add(_checkList);
                                }
                            }
                            statusOptions.clear();
                            DocTaskStatus docTaskStatus = new DocTaskStatus();
                            docTaskStatus.setId(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType());
                            docTaskStatus.setValue(getString(R.string.str_pass));
                            statusOptions.add(docTaskStatus);
                            DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                            docTaskStatus1.setId(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType());
                            docTaskStatus1.setValue(getString(R.string.str_fail));
                            statusOptions.add(docTaskStatus1);
                            DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                            docTaskStatus2.setId(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType());
                            docTaskStatus2.setValue(getString(R.string.str_not_applicable));
                            statusOptions.add(docTaskStatus2);
                            // Example: with three rows, two pass and one not-applicable, no bucket
                            // holds 3, so no option is preselected; three fail rows would
                            // preselect fail.
                            if (NACheckpoints.size() != this.selectedItems.size() && passCheckpoints.size() != this.selectedItems.size() && failCheckpoints.size() != this.selectedItems.size())
                            {
                                selectedStatusId = -1;
                            }
                        }
                        // Shows the picker for one or more selected rows; with none selected, a
                        // toast asks the user to select a row.
                        if (selectedItems.size() >= 1)
                        {
                            ChecklistStatusDialog checklistStatusDialog =
                                    new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status),
                                            selectedStatusId);
                            checklistStatusDialog.setCanceledOnTouchOutside(false);
                            checklistStatusDialog.setCancelable(true);
                            checklistStatusDialog.show();
                            checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                                @Override
                                public void checklistStatusValueSelected(String s, int statusType) {
                                    for (int checkList = 0; checkList < checkpointItems.size(); checkList++)
                                    {
                                        for (int select = 0; select < selectedItems.size(); select++)
                                        {
                                            if (((ChecklistOffline_Table) checkpointItems.get(checkList)).getRecyclerViewPosition() != null && ((ChecklistOffline_Table) checkpointItems.get(checkList)).getRecyclerViewPosition().equals(((ChecklistOffline_Table) selectedItems.get(select)).getRecyclerViewPosition()))
                                            {
                                                ((ChecklistOffline_Table) checkpointItems.get(checkList)).setCHECK_RESULT(String.valueOf(statusType));
                                                ((ChecklistOffline_Table) checkpointItems.get(checkList)).setSelectedBool(false);
                                                // In the fixed set, pass and fail mark the row
                                                // attended with ITEM_STATUS 1, and not-applicable
                                                // sets 0. CHECK_RESULT_DESCRIPTION is not written on
                                                // this path.
                                                if (statusType == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType() || statusType == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType())
                                                {
                                                    ((ChecklistOffline_Table) checkpointItems.get(checkList)).setITEM_STATUS(1);
                                                }
                                                else
                                                {
                                                    ((ChecklistOffline_Table) checkpointItems.get(checkList)).setITEM_STATUS(0);
                                                }
                                            }
                                        }
                                    }
                                    selectedItems.clear();
                                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                                    adapter = new CheckListDetailDialogAdapter(checkpointItems);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                        else
                        {
                            commonService.showToast(getString(R.string.Str_Please_Select_Only_One_Item_And_Try_Again), getContext());
                        }
                    }
                }
                return false;
            });
            // The list uses a linear layout with fixed size, and the adapter wraps checkpointItems
            // itself. If that list is null or empty, the get(0) that follows throws; the catch
            // logs it and no adapter is attached.
            recyclerView = view.findViewById(R.id.recycler_check_list);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            ((ChecklistOffline_Table) (checkpointItems.get(0))).setIsAttachmentSelected(1);
            adapter = new CheckListDetailDialogAdapter(checkpointItems);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e(TAG, "onViewCreated: " + e.getMessage());
        }
    }

    private void showSnack(boolean isConnected) {
    }
    //CHECKPOINTS API RESPONSES

    public void getCheckListTriggerDetailsResponse()
    {
        try
        {
            // Clears the selection list and hides both actions, then opens the attachment dialog
            // in "Create" mode. It uses the ids held in checklistItemId, checklistTriggerId and
            // checklistId, which every caller sets just before calling.
            selectedItems.clear();
            toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
            toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
            CheckListAttachmentDialogOffline.display(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),

                    objectId, objectType, checklistTriggerId, checklistItemId,
                    checklistId, "Create");

        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e(TAG + "Exception: ", "getCheckListTriggerDetailsResponse: " + e.getMessage());
        }
    }

    //CONTROL SETTINGS TASK

    public void getControlSettingError(String error)
    {
        // Only the progress dialog is hidden; the error text is not shown to the user.
        try
        {
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            Log.e(TAG+"Exeption","getControlSettingError: "+e.getMessage());
        }

    }

    /**
     * Reads control settings and this object's checklist header, then saves the rows with
     * StartUpdateOperation. A new task is made on every call because an AsyncTask instance can
     * execute only once. execute().get() holds the calling thread until doInBackground finishes,
     * and onPostExecute then runs on the main thread afterwards.
     */
    public void getControlSettingResponse()
    {
        try
        {
            StartUpdateOperation startTask = new StartUpdateOperation();
            ControlSettings_Table controlSettings =
                    ControlSettingsDatabase.getInstance(getActivity()).controlSettingsDao().getControlSettings();
            ChecklistHeader_Table checklistHeader =
                    OfflineChecklistDatabase.getInstance(getActivity()).
                            offlineChecklistDao().getHeaderDataById(objectId);
            // If either the control-settings row or the header row is null, these calls throw; the
            // outer catch logs the exception and nothing is saved.
            allowAutoCloseCheckpoints = controlSettings.getALLOW_AUTO_CLOSE_CHECKPOINTS();
            checklistMustBeCompleted = controlSettings.getCHECKLIST_MUST_BE_COMPLETED();
            bulkCheckSecurityAccess = checklistHeader.getBULK_CHECK_SECURITY();
            // The open-checkpoint prompt needs all three flags to equal 1; any other combination
            // saves at once.
            if (bulkCheckSecurityAccess == 1 && allowAutoCloseCheckpoints == 1 && checklistMustBeCompleted == 1)
            {
                Boolean status = false;
                // Here a row counts as open when ITEM_STATUS is 0 and its remarks are null or
                // blank. A row with status 1 never sets the flag, whatever its remarks. Example:
                // rows (0, null), (1, null) and (0, "ok") set the flag because of the first row
                // alone.
                for (int i = 0; i < checkpointItems.size(); i++) {
                    if (((ChecklistOffline_Table)checkpointItems.get(i)).getITEM_REMARKS() == null && ((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_STATUS() == 0) {
                        status = true;
                    } else if (((ChecklistOffline_Table)checkpointItems.get(i)).getITEM_REMARKS() == null && ((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_STATUS() == 1) {

                    } else {
                        if (((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_REMARKS().trim().equalsIgnoreCase("") && ((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_STATUS() == 0) {
                            status = true;
                        } else if (((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_REMARKS().trim().equalsIgnoreCase("") && ((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_STATUS() == 1) {


                        }

                    }


                }

                if (status) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setCancelable(false);
                    builder.setMessage(R.string.Str_There_Are_Open_Checkpoints_In_The_Checklist);
                    // Cancel still saves, leaving the rows as they are.
                    builder.setNegativeButton(R.string.Str_Cancel, (dialogInterface, i) -> {
                        try {
                            progressDialog.show();
                            startTask.execute().get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    });
                    // OK closes every row with ITEM_STATUS 0: null or blank remarks become the
                    // Str_NA text, the result becomes not-applicable, and ITEM_STATUS stays 0.
                    // With the example rows, the first gets the NA remark and the third keeps
                    // "ok"; both get the not-applicable result, and the second is untouched.
                    builder.setPositiveButton(R.string.Str_OK, (dialog, which) -> {
                        progressDialog.show();
                        for (int i = 0; i < checkpointItems.size(); i++) {
                            if (((ChecklistOffline_Table) checkpointItems.get(i)).getITEM_STATUS() == 0) {
                                if (((ChecklistOffline_Table)checkpointItems.get(i)).getITEM_REMARKS() == null) {
                                    ((ChecklistOffline_Table) checkpointItems.get(i)).setITEM_REMARKS(getString(R.string.Str_NA));
                                } else if (((ChecklistOffline_Table)checkpointItems.get(i)).getITEM_REMARKS().trim().equalsIgnoreCase("")) {
                                    ((ChecklistOffline_Table) checkpointItems.get(i)).setITEM_REMARKS(getString(R.string.Str_NA));
                                }
                                ((ChecklistOffline_Table) checkpointItems.get(i)).setCHECK_RESULT(String.valueOf(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType()));
                            }


                        }
                        try {
                            startTask.execute().get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else
                {

                    try {
                        progressDialog.show();
                        startTask.execute().get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            else
            {

                try {
                    progressDialog.show();
                    startTask.execute().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e)
        {
            Log.e(TAG+"Exception","getControlSettingResponse: "+e.getMessage());
        }


    }

    /**
     * Saves the rows off the main thread with one updateCheckpoint call per row. On the main
     * thread it then recounts open rows, passes the change up the item tree, and closes the
     * dialog.
     */
    class StartUpdateOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // Each row is written by CHECKLIST_ITEM_ID and OBJECT_ID, together with its status,
            // remarks, result and result description, taken from the same list the adapter edits.
            for (ChecklistOffline_Table checklistOfflineTable : (List<ChecklistOffline_Table>) checkpointItems) {
                OfflineChecklistDatabase.getInstance(getActivity()).offlineChecklistDao().
                        updateCheckpoint(checklistOfflineTable.getITEM_STATUS(), checklistOfflineTable.getITEM_REMARKS()
                                , checklistOfflineTable.getCHECKLIST_ITEM_ID(), checklistOfflineTable.getCHECK_RESULT()
                                , checklistOfflineTable.getOBJECT_ID(),
                                checklistOfflineTable.getCHECK_RESULT_DESCRIPTION());
            }
            String message = getString(R.string.Str_Attachment_Added_Successfully);
            return message;
        }

        @Override
        protected void onPostExecute(String message) {
            super.onPostExecute(message);
            progressDialog.dismiss();
            int openCounts=0;
            // Uses the same open rule as onCreate. Binding stores the unset marker for null
            // results, so a row that was shown but never set now counts through the negative parse
            // rather than the null test.
            if (checkpointItems != null && checkpointItems.size() > 0)
            {

                for (ChecklistOffline_Table checklistOfflineTable : (List<ChecklistOffline_Table>) checkpointItems) {
                    if (checklistOfflineTable.getCHECK_RESULT() == null || (!checklistOfflineTable.getCHECK_RESULT().isEmpty() && Integer.parseInt(checklistOfflineTable.getCHECK_RESULT()) < 0)) {
                        openCounts++;
                    }

                }
            }

            // The change in open rows is saved rows' open count minus the count taken in onCreate;
            // a row counts as open when its result is null or parses below zero. For example, 4 open at start
            // and 1 open now gives -3, which is then added to each ancestor's OPEN_COUNT.
            UpdateOpenCount = openCounts - originalOpenCount;
            String optioncnt = String.valueOf(UpdateOpenCount);
            String checklistItemId = "";
            // The ancestor walk starts only from the first row's PARENT_ITEM_ID; with no rows,
            // nothing is propagated.
            if(checkpointItems.size()>0){
                checklistItemId = ((ChecklistOffline_Table) checkpointItems.get(0)).getPARENT_ITEM_ID();
                // Get all triggered checklist data from Db
                updateOpenCountFromDb(checklistItemId);
            }
            // The toast and dismiss come after updateOpenCountFromDb, which runs its database
            // updates synchronously here on the main thread.
            commonService.showToast(getString(R.string.Str_Check_Points_Saved_Successfully), getContext());
            dismiss();
        }
    }


    // Adds the open-count change to the parent item and then, recursively, to its parents
    private void updateOpenCountFromDb(String checklistItemId) {
        // A null or empty cache triggers one database load. If that load is empty too, no parent
        // can be found and nothing is updated.
        if (triggeredChecklistData == null)
            triggeredChecklistData = new ArrayList<>();

        if (triggeredChecklistData.size() == 0)
        {
            triggeredChecklistData = OfflineChecklistDatabase.getInstance(getActivity())
                    .offlineChecklistDao().getTriggeredCheckListData();
        }

        if (triggeredChecklistData.size() > 0) {
            ChecklistOffline_Table updatedItem = null;
            for (ChecklistOffline_Table triggeredChecklist : this.triggeredChecklistData)
            {
                if(checklistItemId!=null)
                {
                    if(triggeredChecklist.getCHECKLIST_ITEM_ID()!=null) {
                        if (triggeredChecklist.getOBJECT_ID() != null) {
                            if (triggeredChecklist.getOBJECT_TYPE() != null) {
                                // A parent matches when its item id equals the parsed id and its
                                // object id and type equal this dialog's objectId and objectType.
                                // Rows with a null id, object id or type are skipped, and the
                                // search stops at the first match.
                                if ((Integer.parseInt(checklistItemId) == triggeredChecklist.getCHECKLIST_ITEM_ID())
                                        && objectId == triggeredChecklist.getOBJECT_ID()
                                        && objectType==triggeredChecklist.getOBJECT_TYPE())
                                {
                                    updatedItem = triggeredChecklist;
                                    break;
                                }
                            }
                        }

                    }
                }
            }
            if (updatedItem != null)
            {
                // The new count is the cached OPEN_COUNT plus the delta. Example: a delta of -3 on
                // a parent holding 5 stores 2, and that parent's own parent holding 9 then stores
                // 6.
                int openCount = updatedItem.getOPEN_COUNT()+UpdateOpenCount;
                OfflineChecklistDatabase.getInstance(getActivity()).offlineChecklistDao()
                        .updateOpenCount(updatedItem.getCHECKLIST_ITEM_ID(),openCount,objectId,objectType);

                // A null or empty parent id ends the recursion. A null id is turned into an empty
                // string here, String.valueOf of an empty id is also empty, and the check below
                // stops on either.
                if(updatedItem.getPARENT_ITEM_ID()==null&&(TextUtils.isEmpty(updatedItem.getPARENT_ITEM_ID())))
                {
                    checklistItemId = "";
                }
                else
                {
                    checklistItemId = String.valueOf(updatedItem.getPARENT_ITEM_ID());
                }

                if(checklistItemId!=null&&!TextUtils.isEmpty(checklistItemId)) {
                    updateOpenCountFromDb(checklistItemId);
                }

            }
        }
    }
    //BULK CHECK SECURITY TASK

    /**
     * This method is used for getting the response of bulk check security API.
     *
     * @param response bulk check security API response.
     */
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse response)
    {
        try
        {
            // When commonService.showError returns true, the first security response's access
            // value replaces bulkCheckSecurityAccess; otherwise the progress dialog is hidden.
            // getControlSettingResponse later overwrites this field with the header's value.
            if (commonService.showError(response.getErrorMsg(), getContext()))
            {
                if (response.getSecurityResponses() != null && response.getSecurityResponses().size() > 0)
                {
                    bulkCheckSecurityAccess = response.getSecurityResponses().get(0).getSecurityAccess();
                }
            }

            else
            {
                progressDialog.dismiss();
            }
        }
        catch (Exception e)
        {
            Log.e(TAG+"Exception","getBulkCheckSecurityResponse: "+e.getMessage());
        }
    }

    public void getBulkCheckSecurityResponseError(String errorMessage)
    {
        try
        {
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            Log.e(TAG+"Exception","getBulkCheckSecurityResponseError: "+e.getMessage());
        }
    }

    public void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            // Only the first process detail's errors are checked. A non-empty error list is shown
            // and the dialog stays open; an empty one shows a success toast and dismisses.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                commonService.showToast(getString(R.string.Str_Check_Points_Saved_Successfully), getContext());
                dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG + "Exception:", "getUpdateTriggeredListDetailsResponse: " + e.getMessage());
        }
    }

    public void getUpdateTriggeredListDetailsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG + "Exception:", "getUpdateTriggeredListDetailsResponseError: " + e.getMessage());
        }
    }

    /**
     * Adapter over the fragment's row list. Binding both draws a row and writes into it (unset
     * results, selection, status, remarks). Its listeners capture the bind position, so they act
     * on the row that was bound there.
     */
    public class CheckListDetailDialogAdapter extends RecyclerView.Adapter<CheckListDetailDialogAdapter.ViewHolder> {
        List items;
        @NonNull
        @Override
        public CheckListDetailDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.check_list_dialog_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CheckListDetailDialogAdapter.ViewHolder holder, int position) {
            // Holders are never recycled, so each rebind creates a fresh holder and the position
            // captured by the listeners below stays tied to its row. Text, colors and visibility
            // not set during a bind keep their layout defaults.
            holder.setIsRecyclable(false);
            holder.descriptionText.setText(((ChecklistOffline_Table) items.get(position)).getITEM_DESCRIPTION());
            holder.referenceText.setText(((ChecklistOffline_Table) items.get(position)).getREFERENCE());
            holder.descriptionExpandText.setText(((ChecklistOffline_Table) items.get(position)).getITEM_DESCRIPTION());
            ChecklistOffline_Table  item = ((ChecklistOffline_Table) items.get(position));
            String checkResult;
            // Known results map to fixed labels, each with its own description color:
            // not-applicable, pass and fail. Any other non-null result shows the stored
            // description in status-flag mode and an empty label otherwise.
            if (((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT() != null)
            {
                checkResult = ((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT();
                System.out.println("checkResult:"+((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT());
                if (((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT().equalsIgnoreCase(String.valueOf(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())))
                {
                    checkResult = getString(R.string.str_not_applicable);
                    holder.statusText.setText(checkResult);
                    holder.descriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                }
                else if (((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT().equals(String.valueOf(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType())))
                {
                    checkResult =  getString(R.string.str_pass);
                    holder.statusText.setText(checkResult);
                    holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                }
                else if (((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT().equals(String.valueOf(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType())))
                {
                    checkResult = getString(R.string.str_fail);
                    holder.statusText.setText(checkResult);
                    holder.descriptionText.setTextColor(Color.parseColor("#ff0000"));
                }
                else
                {
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false))
                    {
                        checkResult = ((ChecklistOffline_Table) items.get(position)).getCHECK_RESULT_DESCRIPTION();
                        holder.statusText.setText(checkResult);
                    }
                    else
                    {
                        holder.statusText.setText("");
                    }
                    holder.descriptionText.setTextColor(Color.parseColor("#000000"));
                }
            }
            else
            {
                ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(Integer.MIN_VALUE));
                // In the null branch the row's result has just been set to Integer.MIN_VALUE as
                // text, "-2147483648". The save check and the open counts treat it as unset
                // because it starts with a minus sign and parses below zero; the description is
                // drawn bold to mark the row.
                holder.descriptionText.setTypeface(null, Typeface.BOLD);
            }
            // Tapping the status label opens a picker for this row. In status-flag mode the
            // options come from statusList and the chosen text is stored as the description.
            // Not-applicable then sets ITEM_STATUS 0 and anything else sets 1, with the checkbox
            // kept in step.
            holder.statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false))
                    {
                        statusOptions.clear();
                        for (ChecklistStatus_Table checklistStatus_Table : (List<ChecklistStatus_Table>) statusList)
                        {
                            DocTaskStatus docTaskStatus = new DocTaskStatus();
                            docTaskStatus.setId(checklistStatus_Table.getChecklistItemStatusId());
                            docTaskStatus.setValue(checklistStatus_Table.getStatusDescription());
                            statusOptions.add(docTaskStatus);
                        }

                        ChecklistStatusDialog checklistStatusDialog =
                                new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status),
                                        selectedStatusId);
                        checklistStatusDialog.setCanceledOnTouchOutside(false);
                        checklistStatusDialog.setCancelable(true);
                        checklistStatusDialog.show();
                        checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                            @Override
                            public void checklistStatusValueSelected(String s, int statusType) {
                                holder.statusText.setText(s);
                                if (statusType == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                                }
                                else if (statusType == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType())
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                                }
                                else if (statusType == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType())
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#ff0000"));
                                }
                                else
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#000000"));
                                }
                                ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(statusType));
                                ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT_DESCRIPTION(s);
                                if (statusType == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())
                                {
                                    ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(0);
                                    holder.statusCheckBox.setChecked(false);
                                }
                                else
                                {
                                    ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(1);
                                    holder.statusCheckBox.setChecked(true);
                                }
                            }
                        });
                    }
                    else
                    {
                        statusOptions.clear();
                        DocTaskStatus docTaskStatus = new DocTaskStatus();
                        docTaskStatus.setId(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType());
                        docTaskStatus.setValue(getString(R.string.str_pass));
                        statusOptions.add(docTaskStatus);
                        DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                        docTaskStatus1.setId(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType());
                        docTaskStatus1.setValue(getString(R.string.str_fail));
                        statusOptions.add(docTaskStatus1);
                        DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                        docTaskStatus2.setId(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType());
                        docTaskStatus2.setValue(getString(R.string.str_not_applicable));
                        statusOptions.add(docTaskStatus2);
                        // Preselection is by label: the displayed text is matched against the
                        // option labels. Empty text clears the preselection, and text that matches
                        // no option leaves selectedStatusId as it was.
                        if (holder.statusText.getText().toString().equalsIgnoreCase(""))
                        {
                            selectedStatusId = -1;
                        }
                        else
                        {
                            for (int i = 0; i < statusOptions.size(); i++) {
                                if (((DocTaskStatus)statusOptions.get(i)).getValue().equalsIgnoreCase(holder.statusText.getText().toString()))
                                {
                                    selectedStatusId = ((DocTaskStatus)statusOptions.get(i)).getId();
                                }
                            }
                        }
                        ChecklistStatusDialog checklistStatusDialog = new ChecklistStatusDialog(getContext()
                                , statusOptions, getString(R.string.Str_Status), selectedStatusId);
                        checklistStatusDialog.setCanceledOnTouchOutside(false);
                        checklistStatusDialog.setCancelable(true);
                        checklistStatusDialog.show();
                        checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                            @Override
                            public void checklistStatusValueSelected(String s, int statusType) {
                                holder.statusText.setText(s);
                                if (statusType == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#555555"));
                                }
                                else if (statusType == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType())
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                                }
                                else if (statusType == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType())
                                {
                                    holder.descriptionText.setTextColor(Color.parseColor("#ff0000"));
                                }
                                ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(statusType));
                                // In the fixed set, pass or fail marks the row done and checks the
                                // box, while not-applicable sets 0 and unchecks it.
                                // CHECK_RESULT_DESCRIPTION is not changed on this path.
                                if (statusType == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType() || statusType == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType()) {
                                    ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(1);
                                    holder.statusCheckBox.setChecked(true);
                                } else {
                                    ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(0);
                                    holder.statusCheckBox.setChecked(false);
                                }
                            }
                        });
                    }
                }
            });
            // The attachment icon, made visible below when HAS_ATTACHMENT is 1, opens the
            // attachment dialog for this row without needing a selection.
            holder.attachmentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checklistItemId = ((ChecklistOffline_Table) items.get(position)).getCHECKLIST_ITEM_ID();
                    checklistTriggerId = ((ChecklistOffline_Table) items.get(position)).getCHECKLIST_TRIGGER_ID();
                    checklistId = ((ChecklistOffline_Table) items.get(position)).getCHECKLIST_ID();
                   getCheckListTriggerDetailsResponse();
                }
            });
            if (((ChecklistOffline_Table) items.get(position)).getREFERENCE() != null)
            {
                holder.referenceExpandText.setText(((ChecklistOffline_Table) items.get(position)).getREFERENCE());
            }
            // Remarks are filled in before the TextWatcher is added further down, so setting the
            // text here does not write back into the row.
            if (((ChecklistOffline_Table) items.get(position)).getITEM_REMARKS() != null)
            {
                holder.remarksEditText.setText(((ChecklistOffline_Table) items.get(position)).getITEM_REMARKS());
            }
            if (((ChecklistOffline_Table) items.get(position)).getHAS_ATTACHMENT() == 1) {
                holder.attachmentIcon.setVisibility(View.VISIBLE);
            }
            // The short reference line is hidden for null or empty references.
            if (((ChecklistOffline_Table) items.get(position)).getREFERENCE() == null)
            {
                holder.referenceText.setVisibility(View.GONE);
            }
            else if (((ChecklistOffline_Table) items.get(position)).getREFERENCE().equalsIgnoreCase(""))
            {
                holder.referenceText.setVisibility(View.GONE);
            }
            // IsSelected records whether the row is expanded, so expansion survives the full
            // rebinds that notifyDataSetChanged causes; the expand arrow toggles it.
            if (((ChecklistOffline_Table) items.get(position)).getIsSelected() == 1)
            {
                holder.expandLayout.setVisibility(View.VISIBLE);
                holder.expandArrow.setImageResource(R.drawable.ic_arrow_up_new);
            }
            else
            {
                holder.expandArrow.setImageResource(R.drawable.ic_arrow_down_new);
                holder.expandLayout.setVisibility(View.GONE);
            }
            // The background reflects the separate selection flag used for bulk actions, not
            // expansion.
            holder.rowLayout.setBackgroundColor(item.isSelectedBool() ? getResources().getColor(R.color.background_selection_list) : getResources().getColor(R.color.white));
            // The checkbox mirrors ITEM_STATUS and is checked only for 1.
            if (((ChecklistOffline_Table) items.get(position)).getITEM_STATUS() == 1)
            {
                holder.statusCheckBox.setChecked(true);

            }
            else
            {
                holder.statusCheckBox.setChecked(false);
            }
            holder.expandArrow.setOnClickListener(view -> {
                if (holder.expandLayout.getVisibility() == View.VISIBLE) {
                    holder.expandArrow.setImageResource(R.drawable.ic_arrow_down_new);
                    holder.expandLayout.setVisibility(View.GONE);
                    ((ChecklistOffline_Table) items.get(position)).setIsSelected(0);
                } else {
                    holder.expandArrow.setImageResource(R.drawable.ic_arrow_up_new);
                    holder.expandLayout.setVisibility(View.VISIBLE);
                    ((ChecklistOffline_Table) items.get(position)).setIsSelected(1);
                }
            });


            // A long press shows the full description in a dialog. Returning false leaves the
            // press unconsumed, so Android can also deliver a click on release, which toggles the
            // row's selection.
            holder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    WbsLevelCommonDialog wbsLevelCommonDialog = new WbsLevelCommonDialog(getContext(),
                            ((ChecklistOffline_Table) items.get(position)).getITEM_DESCRIPTION());
                    wbsLevelCommonDialog.show();
                    wbsLevelCommonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                    return false;
                }

            });

            holder.rowLayout.setOnClickListener(view -> {

                // Toggles selection and stamps the row with its position; the bulk status handlers
                // later find rows by this position.
                item.setSelectedBool(!item.isSelectedBool());
                item.setRecyclerViewPosition(position);
                holder.rowLayout.setBackgroundColor(item.isSelectedBool() ? getResources().getColor(R.color.background_selection_list) : getResources().getColor(R.color.white));
                if (item.isSelectedBool())
                {
                    selectedItems.add(items.get(position));
                }
                else
                {
                    // Deselection replaces every entry with this position by null instead of
                    // removing it in place, so indexes stay valid during the loop. The while loop
                    // then removes the nulls one at a time until remove(null) returns false.
                    // Example: [p2, p5, p2] with p2 deselected becomes [null, p5, null], then
                    // [p5].
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (((ChecklistOffline_Table) selectedItems.get(i)).getRecyclerViewPosition().equals(position)) {
                            selectedItems.remove(i);
                            selectedItems.add(i, null);
                        }
                    }
                }
                boolean result = true;
                while (result)
                {
                    result = selectedItems.remove(null);
                }
                // One selected row shows both the attachment and status actions, several show only
                // status, and none hides both.
                if (selectedItems.size() == 1)
                {
                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.VISIBLE);
                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.VISIBLE);
                }
                else if (selectedItems.size() > 1)
                {
                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.VISIBLE);
                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                }
                else
                {
                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                }
                // Rebinds all rows; because recycling is off, every visible row gets a new holder.
                notifyDataSetChanged();
            });
            // The checkbox sets a result without opening the picker. Checking it in status-flag
            // mode applies the first status marked default that has a non-null id. If statusList
            // has rows but none is default, the row data stays as it was while the box shows
            // checked. With an empty statusList, or with the flag off, the row becomes pass.
            // Unchecking sets ITEM_STATUS 0 and the unset marker.
            holder.statusCheckBox.setOnClickListener(view -> {
                if (holder.statusCheckBox.isChecked())
                {
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false))
                    {
                        if (statusList.size() > 0)
                        {
                            for (int i = 0; i < statusList.size(); i++)
                            {
                                if (((ChecklistStatus_Table) statusList.get(i)).getIsDefault() != null && ((ChecklistStatus_Table) statusList.get(i)).getIsDefault() == 1 && ((ChecklistStatus_Table) statusList.get(i)).getChecklistItemStatusId() != null)
                                {
                                    ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(1);
                                    ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT_DESCRIPTION(((ChecklistStatus_Table) statusList.get(i)).getStatusDescription());
                                    ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(((ChecklistStatus_Table) statusList.get(i)).getChecklistItemStatusId()));
                                    holder.statusText.setText(((ChecklistStatus_Table) statusList.get(i)).getStatusDescription());
                                    holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                                    if (((ChecklistStatus_Table) statusList.get(i)).getChecklistItemStatusId() == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType())
                                    {
                                        holder.descriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                                    }
                                    else if (((ChecklistStatus_Table) statusList.get(i)).getChecklistItemStatusId() == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType())
                                    {
                                        holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                                    }
                                    else if (((ChecklistStatus_Table) statusList.get(i)).getChecklistItemStatusId() == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType())
                                    {
                                        holder.descriptionText.setTextColor(Color.parseColor("#ff0000"));
                                    }
                                    else
                                    {
                                        holder.descriptionText.setTextColor(Color.parseColor("#000000"));
                                    }
                                    break;
                                }
                            }
                        }
                        else
                        {
                            ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(1);
                            ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType()));
                            holder.statusText.setText(getString(R.string.str_pass));
                            holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                        }
                    }
                    else
                    {
                        ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(1);
                        ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType()));
                        holder.statusText.setText(getString(R.string.str_pass));
                        holder.descriptionText.setTextColor(Color.parseColor("#009688"));
                    }
                }
                else
                {
                    ((ChecklistOffline_Table) items.get(position)).setITEM_STATUS(0);
                    ((ChecklistOffline_Table) items.get(position)).setCHECK_RESULT(String.valueOf(Integer.MIN_VALUE));
                    // Clearing the label matches the unset marker just stored, so the row again
                    // reads as unattended to the save check.
                    holder.statusText.setText("");
                    holder.descriptionText.setTextColor(Color.parseColor("#555555"));
                }
                System.out.println("checkedList:" + new Gson().toJson(items));
            });

            holder.remarksEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Every edit is copied into the row's remarks at once, so the save reads the
                // latest text with no separate confirm step.
                @Override
                public void afterTextChanged(Editable editable) {
                    ((ChecklistOffline_Table) items.get(position)).setITEM_REMARKS(editable.toString());
                }
            });

        }

        @Override public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the list reference it is given, so the rows edited here are the same objects that
         * checkpointItems holds.
         */
        public CheckListDetailDialogAdapter(List<ChecklistOffline_Table> items) {
            this.items = items;
        }

        /**
         * View references for one row, looked up once when the holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView descriptionText, referenceText, descriptionExpandText, referenceExpandText
                    , statusText;
            AppCompatCheckBox statusCheckBox;
            LinearLayout expandLayout;
            AppCompatImageView expandArrow;
            EditText remarksEditText;
            LinearLayout editLayout;
            TextView remarksLabel;
            AppCompatImageView attachmentIcon;
            ConstraintLayout rowLayout;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                descriptionText = itemView.findViewById(R.id.txt_item_description);
                referenceText = itemView.findViewById(R.id.txt_item_reference);
                descriptionExpandText = itemView.findViewById(R.id.txt_item_description_expand);
                referenceExpandText = itemView.findViewById(R.id.txt_item_reference_expand);
                statusText = itemView.findViewById(R.id.txt_item_status);
                statusCheckBox = itemView.findViewById(R.id.chk_check_list);
                expandLayout = itemView.findViewById(R.id.linear_check_list);
                expandArrow = itemView.findViewById(R.id.img_check_List);
                remarksEditText = itemView.findViewById(R.id.et_remarks);
                editLayout = itemView.findViewById(R.id.linear_edit);
                remarksLabel = itemView.findViewById(R.id.txt_remarks_expand_label);
                attachmentIcon = itemView.findViewById(R.id.img_check_edit);
                rowLayout = itemView.findViewById(R.id.constraint_horizontal);
            }
        }
    }
}
