/*
 * Shows a full-screen list of checklist items for one document or task. The user can set each
 * item's result by checkbox, status picker or bulk status, open attachments, and raise or link
 * defects and NCRs, then save every result back. onCreate reads the item list stored as JSON in
 * shared preferences and asks for the status options; onViewCreated wires the toolbar, the save
 * button and the adapter, whose rows edit the same triggerDetails objects in place. Saving runs a
 * chain of callbacks: bulkCheckSecurity, getBulkCheckSecurityResponse, getControlSettingResponse,
 * startUpdateOperation and getUpdateTriggeredListDetailsResponse, with controlSettingFLag telling
 * the security response whether it belongs to that chain. Defect creation runs from the toolbar
 * through module licences, a per-type security check and a bottom sheet that starts a create
 * screen or opens an add-to-existing dialog, while sticky EventBus events reload edited items or
 * mark linked defects as long as the fragment is attached.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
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
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ChecklistStatusType;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentProperties;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerAttachmentDetails;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.event.CheckListFromDefectEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.SaveEvent;
import com.app.wrench.smartproject.interfaces.ChecklistStatusListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionDetail;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view for several presenters: the result and error callbacks below are where each
 * request chain continues or ends, so the order of requests follows the order in which those
 * callbacks fire rather than the order of methods in this class.
 */
public class CheckListDetailDialog extends DialogFragment implements CheckListDetailDialogView,
        ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Name of the SharedPreferences file holding the item list JSON read in onCreate and onEvent,
     * plus the keys this dialog writes for attachments, document context and NCR labels.
     */
    public static final String mypreference = "mypref";
    private static final String TAG = "CheckLstDetailDialog";
    /**
     * Helper recreated in onCreateView; used for connectivity checks, toasts, alerts, server error
     * display and parsing of server data lists.
     */
    CommonService commonService;
    /**
     * objectId and objectType come from the arguments (-1 when absent) and identify what the
     * checklist belongs to; orderId defaults to 0, may be replaced by getDocumentDetails, and must
     * be above 0 before the defect and NCR flow continues.
     */
    int objectType, objectId, orderId;
    /**
     * Order number and description passed along to defect creation; getDocumentDetails may
     * overwrite them from the document record.
     */
    String orderNumber, orderDescription;
    /**
     * One progress overlay shared by every request; it is shown before a request and dismissed in
     * the callback that ends it, so during the save chain it stays up across several steps.
     */
    TransparentProgressDialog progressDialog;
    /**
     * When "documentDetails" or "referenceDocument" (compared ignoring case), the defect menu
     * first fetches the document to learn its order; any other value goes straight to the licence
     * lookup.
     */
    private String fromOperation = "";
    Toolbar toolbar;
    /**
     * triggerDetails is the working item list that the adapter edits and startUpdateOperation
     * sends; selectedItems holds the rows currently highlighted by tap, each carrying its
     * RecyclerViewPosition; previousTriggerDetails holds the list being replaced in
     * onEvent(MessageEvent) so its edits can be copied across.
     */
    List<CheckListTriggerDetails> triggerDetails, unusedList, selectedItems, previousTriggerDetails;
    /**
     * Every instance built in this class is constructed over triggerDetails, and a new one is set
     * whenever that list is replaced or changed in bulk.
     */
    CheckListDetailDialogAdapter adapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    String displayTitle;
    /**
     * Security object code sent with the bulk check; set only for Document or Task object types,
     * otherwise it keeps its previous value, starting at 0.
     */
    int securityObjectType;
    /**
     * Save button; it starts the save chain after the unattended-item check.
     */
    private FloatingActionButton fab_save_checkpoint;
    /**
     * True when the stored server version reaches the threshold checked in onCreate; only then do
     * row selections reveal the defect and NCR menu item.
     */
    private boolean isDefectCreationEnabled = false;
    /**
     * Filled by getControlSettingResponse and getBulkCheckSecurityResponse; only when all three
     * equal 1 does saving look for open checkpoints and ask the user first.
     */
    int checklistMustBeCompleted = 0, allowAutoCloseCheckpoints = 0, securityAccess = 0;
    Snackbar snackbar = null;
    TextView placeholderText = null;
    /**
     * taskDetails is rebuilt from selectedItems in the licence response and supplies the project
     * for the create screens; tempTaskDetails is read from preferences, empty when missing, and
     * passed unchanged as an extra.
     */
    List<SmartFolderTaskDetail> taskDetails, tempTaskDetails;
    SharedPreferences preferences;
    /**
     * Raw status rows from the server; the row checkbox scans them for the one flagged IS_DEFAULT.
     */
    List<CheckListItemStatusModel> statusItems;
    List<ModuleDetailsCustom> moduleDetails;
    /**
     * Modules from the licence response that are usable: licence not required, or required and
     * granted.
     */
    List<ModuleDetailsCustom> licensedModules;
    /**
     * Editor reused across writes; each write path calls edit() first except getDocumentDetails,
     * which creates one only when the field is still null.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * Defect choices built from licensed modules; mId 0, 1, 2 and 3 drive the snag, issue, quality
     * and safety rows of the bottom sheet.
     */
    List<ModuleNcrListsDisplayCustom> ncrOptions;
    /**
     * Tapping this label opens the legend dialog.
     */
    TextView legendsText;
    /**
     * Item and trigger of the row whose attachments were requested; set before the request so the
     * response can filter attachments and open the attachment dialog for that row.
     */
    int checklistItemId, checklistTriggerId;
    /**
     * Options shown by ChecklistStatusDialog: server statuses appended by
     * getCheckListStatusResponse, or the fixed Pass, Fail and N/A entries rebuilt by the bulk menu
     * when the status flag preference is off.
     */
    List<DocTaskStatus> statusOptions;
    /**
     * Option id preselected in the status dialog; -1 leaves none selected. The per-row status
     * picker reads whatever the bulk menu last stored here.
     */
    int selectedStatusId = -1;
    /**
     * False for the security check run on open, which only records access; the save button sets it
     * true so the next security response continues to control settings and the update.
     */
    private boolean controlSettingFLag = false;
    /**
     * Recorded only from a security response received while controlSettingFLag is false; a code of
     * 0 blocks bulk status for more than one row and shows this message instead, when it is not
     * empty.
     */
    private String bulkCheckFailureMessage = "";
    private int bulkCheckSecurityCode = 0;
    /**
     * Set from ncrOptions in the licence response; once true they stay true for the life of the
     * dialog.
     */
    boolean hasSnag = false, hasIssue = false, hasQuality = false, hasSafety = false;
    /**
     * Checked by the defect-type rows; while false, a click proceeds when taskDetails has entries.
     */
    boolean securityRequested = false;
    /**
     * Defect type picked in the bottom sheet: 1 issue, 2 safety NCR, 3 quality NCR, with 0 leading
     * to the snag screen; read by secuirtyResponse and moveToDefectAndNcrList.
     */
    Integer selectedDefectType = 0;

    /**
     * Creates and shows the dialog, then attaches the arguments. show() commits its fragment
     * transaction asynchronously, so the arguments are already in place when onCreate reads them
     * on a later pass of the main thread.
     */
    public static CheckListDetailDialog display(FragmentManager fragmentManager, String displayString, int objectID,
                                                int objectType, int orderID, String orderNumber,
                                                String orderDescription, String from) {
        CheckListDetailDialog pickFragment = new CheckListDetailDialog();
        pickFragment.show(fragmentManager, TAG);
        Bundle bundle = new Bundle();
        bundle.putString("DisplayString", displayString);
        bundle.putInt("ObjectId", objectID);
        bundle.putInt("ObjectType", objectType);
        bundle.putInt("orderId", orderID);
        bundle.putString("orderNumber", orderNumber);
        bundle.putString("orderDescription", orderDescription);
        bundle.putString("from", from);
        pickFragment.setArguments(bundle);
        return pickFragment;
    }

    /**
     * Sticky, on the main thread. Reloads the item list from preferences, then copies the user's
     * result, reference, status and remarks from the previous list onto items with the same
     * CHECKLIST_ITEM_ID, so edits made here survive the reload. For example, an old item 7 marked
     * Pass with remark "ok" overwrites those fields of the new item 7; items only in the new list
     * keep their stored values, items only in the old list are dropped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Gson returns new objects, so the old list still holds the in-memory edits to copy from.
        previousTriggerDetails = triggerDetails;

        Gson gson = new Gson();

        // Read under the same key onCreate uses; a missing key yields null.
        triggerDetails = gson.fromJson(preferences.getString("CheckListTriggerDetailsListDialog", null),
                new TypeToken<ArrayList<CheckListTriggerDetails>>() {
                }.getType());


        for (CheckListTriggerDetails checklistTrigerdetaisl2 : previousTriggerDetails) {
            System.out.println("checklistTrigerdetaisl2:" + new Gson().toJson(checklistTrigerdetaisl2));
            for (CheckListTriggerDetails checklistTrigerdetaisl : triggerDetails) {
                // The ids are compared with equals, so the previous item's CHECKLIST_ITEM_ID must
                // be non-null.
                if (checklistTrigerdetaisl2.getCHECKLIST_ITEM_ID().equals(checklistTrigerdetaisl.getCHECKLIST_ITEM_ID())) {
                    checklistTrigerdetaisl.setCHECK_RESULT(checklistTrigerdetaisl2.getCHECK_RESULT());
                    checklistTrigerdetaisl.setREFERENCE(checklistTrigerdetaisl2.getREFERENCE());
                    checklistTrigerdetaisl.setITEM_STATUS(checklistTrigerdetaisl2.getITEM_STATUS());
                    checklistTrigerdetaisl.setITEM_REMARKS(checklistTrigerdetaisl2.getITEM_REMARKS());
                    System.out.println("checklistTrigerdetaisl:" + new Gson().toJson(checklistTrigerdetaisl));
                }
            }
        }

        // A new adapter is needed because triggerDetails now refers to a different list object.
        adapter = new CheckListDetailDialogAdapter(triggerDetails);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Sticky, on the main thread. Marks the items linked to a defect: when the event's object type
     * is Issues, HAS_ISSUE is set to 1, for any other type HAS_NCR is set to 1, and the row then
     * shows the linked-defect icon. A null or empty event list leaves everything unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckListFromDefectEvent event) {
        if (event.getCheckListTriggerDetailsList() != null && !event.getCheckListTriggerDetailsList().isEmpty()) {
            for (CheckListTriggerDetails cl : event.getCheckListTriggerDetailsList()) {
                for (CheckListTriggerDetails details : triggerDetails) {
                    // Matching is by CHECKLIST_ITEM_ID, so several rows of one item would all be
                    // marked.
                    if (cl.getCHECKLIST_ITEM_ID().equals(details.getCHECKLIST_ITEM_ID())) {
                        if (event.getObjectType()== EnumeratorValues.Objects.Issues.getObjects()) {
                            details.setHAS_ISSUE(1);
                        } else {
                            details.setHAS_NCR(1);
                        }
                    }
                }
            }
            // Rebinding redraws every row so the new flags show.
            adapter = new CheckListDetailDialogAdapter(triggerDetails);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Registers for EventBus before onCreate; unregistered in onDetach, so events arrive only
     * while attached. Sticky events already posted are delivered at registration.
     */
    @Override
    public void onAttach(@NotNull Context activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the arguments and the stored item list, then requests the status options for the
     * items' checklists; the progress overlay stays up until getCheckListStatusResponse or its
     * error callback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        try {
            triggerDetails = new ArrayList<>();
            unusedList = new ArrayList<>();
            selectedItems = new ArrayList<>();
            statusItems = new ArrayList<>();
            ncrOptions = new ArrayList<>();
            taskDetails = new ArrayList<>();
            statusOptions = new ArrayList<>();
            preferences = getActivity().getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
            // Stored server version string, compared with the threshold to decide whether defect
            // and NCR creation is offered.
            String bothVersions = preferences.getString("version_number", "");
            isDefectCreationEnabled = CommonService.isVersionGreaterThanOrEqualTo(bothVersions, "2024.2.4");
            Gson gson = new Gson();
            // Null when the key is absent; the stored list is the dialog's only source of rows.
            triggerDetails = gson.fromJson(preferences.getString("CheckListTriggerDetailsListDialog", null),
                    new TypeToken<ArrayList<CheckListTriggerDetails>>() {
                    }.getType());
            tempTaskDetails = gson.fromJson(preferences.getString("tempTaskDetails", null),
                    new TypeToken<ArrayList<SmartFolderTaskDetail>>() {
                    }.getType());

            // Kept non-null so it can always be passed as a Serializable extra.
            if (tempTaskDetails == null) {
                tempTaskDetails = new ArrayList<>();
            }
            // Created here as well as in onCreateView so it is usable before the view exists.
            commonService = new CommonService();
            // Missing string arguments fall back to "", missing ids to -1, and the order id to 0.
            displayTitle = getArguments().getString("DisplayString", "");
            objectId = getArguments().getInt("ObjectId", -1);
            objectType = getArguments().getInt("ObjectType", -1);
            orderId = getArguments().getInt("orderId", 0);
            orderNumber = getArguments().getString("orderNumber", "");
            orderDescription = getArguments().getString("orderDescription", "");
            fromOperation = getArguments().getString("from", "");
            // One CHECKLIST_ID per item, duplicates included; an empty list is sent when there are
            // no items.
            List<Integer> classIds = new ArrayList<>();
            if (triggerDetails != null && !triggerDetails.isEmpty()) {
                for (CheckListTriggerDetails checkListTriggerDetails : triggerDetails) {
                    classIds.add(checkListTriggerDetails.getCHECKLIST_ID());
                }
            }
            progressDialog = new TransparentProgressDialog(getContext());
            progressDialog.show();
            // The answer arrives in getCheckListStatusResponse or getCheckListStatusResponseError.
            new CommonServicePresenter(this).getCheckListItemStatus(classIds);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
    }

    /**
     * Inflates the layout and binds the toolbar, legend label and save button; listeners that need
     * the rest of the state are set in onViewCreated.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.check_list_dialog_layout, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        legendsText = view.findViewById(R.id.legends_tv);
        fab_save_checkpoint = view.findViewById(R.id.fab_save_checkpoint);
        commonService = new CommonService();
        // From API 35 the window draws edge to edge, so topViewAdjust adjusts the toolbar for the
        // system bar area.
        if (Build.VERSION.SDK_INT >= 35) {
            getDialog().getWindow().setDecorFitsSystemWindows(false);
            commonService.topViewAdjust(toolbar);
        }
        legendsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new LegendDialog(getContext());
                dialog.setCancelable(true);
                dialog.show();
            }
        });
        return view;
    }

    /**
     * Stretches the dialog window to full width and height; done here because the window exists
     * once the dialog has started.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            Log.e(TAG, "onStart: " + e.getMessage());
        }

    }

    /**
     * Called when the Fragment is no longer started.  This is generally
     * tied to {@link Activity#onStop() Activity.onStop} of the containing
     * Activity's lifecycle.
     */

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Removes both sticky event types so a later instance does not receive them on registration,
     * then unregisters before the fragment detaches.
     */
    @Override
    public void onDetach() {

        MessageEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);

        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        CheckListFromDefectEvent checkListEvent = EventBus.getDefault().removeStickyEvent(CheckListFromDefectEvent.class);

        if (checkListEvent != null) {
            EventBus.getDefault().removeStickyEvent(checkListEvent);
        }
        // Unregistering here pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);

        super.onDetach();
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Wires navigation, title, toolbar menu, save button and the list. Menu items stay hidden
        // until rows are selected, and the security check runs once at open when online, only to
        // record the bulk-status access code and message.
        super.onViewCreated(view, savedInstanceState);
        try {

            // Closes only when the view still has a window token; the keyboard is hidden first.
            toolbar.setNavigationOnClickListener(v -> {
                if (getView() != null) {
                    if (getView().getWindowToken() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                        dismiss();
                    }
                }
            });
            // Titles longer than 18 characters are cut: a 25-character title shows its first 18
            // characters followed by "...".
            if (displayTitle.length() > 18) {
                toolbar.setTitle(displayTitle.substring(0, 18) + "...");
            } else {
                toolbar.setTitle(displayTitle);
            }
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

            toolbar.inflateMenu(R.menu.checklist_toolbar_menu);
            // Hidden until the row tap handler shows them for a selection.
            toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
            toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
            toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
            boolean isInternetConnected = commonService.checkConnection();
            if (isInternetConnected) {
                // Runs with controlSettingFLag still false, so the response only records access
                // and dismisses the overlay.
                bulkCheckSecurity();
            }
            fab_save_checkpoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set first so the coming security response belongs to the save chain; it
                    // stays true afterwards.
                    controlSettingFLag = true;
                    if (commonService.checkConnection()) {

                        System.out.println("checkListTriggerDetailsList" + new Gson().toJson(triggerDetails));

                        // An item is unattended when its ITEM_STATUS is not 1 and its result is
                        // null or negative. For example, an unchecked row bound with no result
                        // carries Integer.MIN_VALUE and stops the scan with true.
                        boolean checklistItemNotAttended = false;
                        for (int i = 0; i < triggerDetails.size(); i++) {
                            if (triggerDetails.get(i).getITEM_STATUS() == 1) {
                                continue;
                            } else if (triggerDetails.get(i).getCHECK_RESULT() == null || triggerDetails.get(i).getCHECK_RESULT() < 0) {
                                checklistItemNotAttended = true;
                                break;
                            }
                        }

                        if (!checklistItemNotAttended) {
                            // Every item attended: the save chain starts without asking.
                            bulkCheckSecurity();
                        } else {

                            // Cancel leaves the dialog as it is; OK continues to save despite the
                            // unattended items.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setCancelable(false);
                            builder.setMessage(R.string.checkpoint_not_attended);
                            builder.setNegativeButton(R.string.cancel, ((dialog, which) -> {

                            }));
                            builder.setPositiveButton(R.string.str_ok, ((dialog, which) -> {
                                bulkCheckSecurity();
                            }));
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                    }
                }
            });

            // Separate ifs, one per menu item; returning false leaves the event unconsumed.
            toolbar.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.action_defect_ncr) {
                    // For these callers the order is looked up from the document first;
                    // getDocumentDetails then continues to the licence lookup.
                    if (fromOperation.equalsIgnoreCase("documentDetails") || fromOperation.equalsIgnoreCase("referenceDocument")) {
                        progressDialog.show();
                        new QRCodePresenter(this).getDocumentDetailsResponse(objectId, DocumentProperties.General.getDocumentProperties(), "", null);
                    } else {
                        // Other callers must have passed an order id above 0, else an alert is
                        // shown and nothing is requested.
                        if (orderId > 0) {
                            progressDialog.show();
                            // The answer builds the defect options in
                            // getModuleLicenseDetailsSearchResponse.
                            new HomePagePresenter(CheckListDetailDialog.this).getModuleLicenseDetailsPre();
                        } else {
                            commonService.showAlert(getString(R.string.alert_operation), getContext());
                        }
                    }
                }
                if (menuItem.getItemId() == R.id.action_attachment) {
                    // Needs exactly one selected row; its ids are stored for
                    // getCheckListTriggerDetailsResponse.
                    if (selectedItems.size() == 1) {
                        if (commonService.checkConnection()) {
                            checklistItemId = selectedItems.get(0).getCHECKLIST_ITEM_ID();
                            checklistTriggerId = selectedItems.get(0).getCHECKLIST_TRIGGER_ID();
                            new CheckListPresenter(CheckListDetailDialog.this).getCheckListTriggerDetails(selectedItems.get(0).getCHECKLIST_TRIGGER_ID(), 1);
                            progressDialog.show();
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_Please_Select_Only_One_Item_And_Try_Again), getContext());
                    }
                }

                if (menuItem.getItemId() == R.id.action_bulk_status) {
                    // Preselection: for one row, the option whose value matches its
                    // CHECK_RESULT_DESC ignoring case; for several, only when all share the same
                    // description. For example, two rows both "Pass" preselect the Pass option's
                    // id, while "Pass" and "Fail" leave -1. Any exception here, such as from a
                    // null description, is swallowed and leaves -1.
                    selectedStatusId = -1;
                    try {
                        if (statusOptions != null && !statusOptions.isEmpty()) {
                            if (selectedItems != null && !selectedItems.isEmpty()) {
                                if (selectedItems.size() == 1) {
                                    String selectedStatus = selectedItems.get(0).getCHECK_RESULT_DESC();
                                    for (DocTaskStatus docTaskStatus : statusOptions) {
                                        if (selectedStatus.equalsIgnoreCase(docTaskStatus.getValue())) {
                                            selectedStatusId = docTaskStatus.getId();
                                            break;
                                        }
                                    }
                                } else if (selectedItems.size() > 1) {
                                    String selectedStatus = selectedItems.get(0).getCHECK_RESULT_DESC();
                                    boolean allSelectedSame = true;

                                    for (int i = 1; i < selectedItems.size(); i++) {
                                        if (!selectedStatus.equalsIgnoreCase(selectedItems.get(i).getCHECK_RESULT_DESC())) {
                                            allSelectedSame = false;
                                            break;
                                        }
                                    }

                                    if (allSelectedSame) {
                                        for (DocTaskStatus docTaskStatus : statusOptions) {
                                            if (selectedStatus.equalsIgnoreCase(docTaskStatus.getValue())) {
                                                selectedStatusId = docTaskStatus.getId(); // Assign the ID of the matched status
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                    // Status flag on: the server-defined options are used as loaded, and a zero
                    // access code blocks changes to more than one row.
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {

                        // With a zero code and an empty message, nothing is shown and no dialog
                        // opens.
                        if (bulkCheckSecurityCode == 0 && selectedItems.size() > 1) {
                            if (bulkCheckFailureMessage != null && !bulkCheckFailureMessage.equals("")) {
                                commonService.showAlert(bulkCheckFailureMessage, getContext());
                            }
                        } else {
                            ChecklistStatusDialog checklistStatusDialog = new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status), selectedStatusId);
                            checklistStatusDialog.setCanceledOnTouchOutside(false);
                            checklistStatusDialog.setCancelable(true);
                            checklistStatusDialog.show();
                            checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                                @Override
                                public void checklistStatusValueSelected(String statusDescription, int statusId) {
                                    // Rows are matched to the selection by RecyclerViewPosition,
                                    // which the row tap handler records. N/A clears ITEM_STATUS,
                                    // any other status sets it to 1; afterwards the selection is
                                    // cleared, the menu hidden and the list rebound.
                                    for (int i = 0; i < triggerDetails.size(); i++) {
                                        for (int j = 0; j < selectedItems.size(); j++) {
                                            if (triggerDetails.get(i).getRecyclerViewPosition() != null && triggerDetails.get(i).getRecyclerViewPosition().equals(selectedItems.get(j).getRecyclerViewPosition())) {
                                                triggerDetails.get(i).setCHECK_RESULT(statusId);
                                                triggerDetails.get(i).setCHECK_RESULT_DESC(statusDescription);
                                                triggerDetails.get(i).setSelectedBool(false);
                                                if (statusId == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType()) {
                                                    triggerDetails.get(i).setITEM_STATUS(0);
                                                } else {
                                                    triggerDetails.get(i).setITEM_STATUS(1);
                                                }
                                            }
                                        }
                                    }

                                    // Clearing after the loop keeps the position match working for
                                    // every selected row.
                                    selectedItems.clear();

                                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                                    toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                                    adapter = new CheckListDetailDialogAdapter(triggerDetails);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // Status flag off: statusOptions is replaced by the fixed Pass, Fail and
                        // N/A entries, dropping any server statuses loaded earlier.
                        if (selectedItems.size() == 1) {
                            statusOptions.clear();
                            String selectedStatus = null;
                            DocTaskStatus pass = new DocTaskStatus();
                            pass.setId(ChecklistStatusType.PASS.getChecklistStatusType());
                            pass.setValue(getString(R.string.str_pass));
                            statusOptions.add(pass);
                            DocTaskStatus fail = new DocTaskStatus();
                            fail.setId(ChecklistStatusType.FAIL.getChecklistStatusType());
                            fail.setValue(getString(R.string.str_fail));
                            statusOptions.add(fail);
                            DocTaskStatus na = new DocTaskStatus();
                            na.setId(ChecklistStatusType.NA.getChecklistStatusType());
                            na.setValue(getString(R.string.str_not_applicable));
                            statusOptions.add(na);
                            // CHECK_RESULT is compared as text with each fixed status value;
                            // binding has already replaced a null result with Integer.MIN_VALUE,
                            // which matches none of them and leaves no preselection.
                            if (selectedItems.get(0).getCHECK_RESULT().toString().equals(String.valueOf(ChecklistStatusType.NA.getChecklistStatusType()))) {
                                selectedStatus = getString(R.string.str_not_applicable);
                            } else if (selectedItems.get(0).getCHECK_RESULT().toString().equalsIgnoreCase(String.valueOf(ChecklistStatusType.PASS.getChecklistStatusType()))) {
                                selectedStatus = getString(R.string.str_pass);
                            } else if (selectedItems.get(0).getCHECK_RESULT().toString().equalsIgnoreCase(String.valueOf(ChecklistStatusType.FAIL.getChecklistStatusType()))) {
                                selectedStatus = getString(R.string.str_fail);
                            }
                            // The selected label is mapped back to its option id; a null label
                            // matches nothing.
                            for (int i = 0; i < statusOptions.size(); i++) {
                                if (statusOptions.get(i).getValue().equalsIgnoreCase(selectedStatus)) {
                                    selectedStatusId = statusOptions.get(i).getId();
                                }
                            }

                        } else if (selectedItems.size() > 1) {
                            for (CheckListTriggerDetails checkList : selectedItems) {
                                checkList.getITEM_STATUS();
                            }
                            // Several rows start with no preselection.
                            statusOptions.clear();

                            DocTaskStatus pass = new DocTaskStatus();
                            pass.setId(ChecklistStatusType.PASS.getChecklistStatusType());
                            pass.setValue(getString(R.string.str_pass));
                            statusOptions.add(pass);
                            DocTaskStatus fail = new DocTaskStatus();
                            fail.setId(ChecklistStatusType.FAIL.getChecklistStatusType());
                            fail.setValue(getString(R.string.str_fail));
                            statusOptions.add(fail);
                            DocTaskStatus na = new DocTaskStatus();
                            na.setId(ChecklistStatusType.NA.getChecklistStatusType());
                            na.setValue(getString(R.string.str_not_applicable));
                            statusOptions.add(na);
                            selectedStatusId = -1;
                        }
                        // One row is changed without the access check; several rows need a
                        // non-zero access code.
                        if (selectedItems.size() == 1) {
                            ChecklistStatusDialog checklistStatusDialog = new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status), selectedStatusId);
                            checklistStatusDialog.setCanceledOnTouchOutside(false);
                            checklistStatusDialog.setCancelable(true);
                            checklistStatusDialog.show();
                            checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                                @Override
                                public void checklistStatusValueSelected(String statusDescription, int statusId) {
                                    for (int i = 0; i < triggerDetails.size(); i++) {
                                        for (int j = 0; j < selectedItems.size(); j++) {
                                            if (triggerDetails.get(i).getRecyclerViewPosition() != null && triggerDetails.get(i).getRecyclerViewPosition().equals(selectedItems.get(j).getRecyclerViewPosition())) {
                                                triggerDetails.get(i).setCHECK_RESULT(statusId);
                                                triggerDetails.get(i).setSelectedBool(false);
                                                // Only Pass and Fail count as attended here; N/A and
                                                // any other id clear ITEM_STATUS. CHECK_RESULT_DESC
                                                // is left as it was.
                                                if (statusId == ChecklistStatusType.PASS.getChecklistStatusType() || statusId == ChecklistStatusType.FAIL.getChecklistStatusType()) {
                                                    triggerDetails.get(i).setITEM_STATUS(1);
                                                } else {
                                                    triggerDetails.get(i).setITEM_STATUS(0);
                                                }

                                            }
                                        }
                                    }

                                    selectedItems.clear();

                                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                                    toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                                    adapter = new CheckListDetailDialogAdapter(triggerDetails);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        } else if (selectedItems.size() > 1) {
                            if (bulkCheckSecurityCode == 0) {
                                if (bulkCheckFailureMessage != null && !bulkCheckFailureMessage.equals("")) {
                                    commonService.showAlert(bulkCheckFailureMessage, getContext());
                                }
                            } else {
                                ChecklistStatusDialog checklistStatusDialog = new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status), selectedStatusId);
                                checklistStatusDialog.setCanceledOnTouchOutside(false);
                                checklistStatusDialog.setCancelable(true);
                                checklistStatusDialog.show();
                                checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                                    @Override
                                    public void checklistStatusValueSelected(String statusDescription, int statusId) {
                                        for (int i = 0; i < triggerDetails.size(); i++) {
                                            for (int j = 0; j < selectedItems.size(); j++) {
                                                if (triggerDetails.get(i).getRecyclerViewPosition() != null && triggerDetails.get(i).getRecyclerViewPosition().equals(selectedItems.get(j).getRecyclerViewPosition())) {
                                                    triggerDetails.get(i).setCHECK_RESULT(statusId);
                                                    triggerDetails.get(i).setSelectedBool(false);
                                                    if (statusId == ChecklistStatusType.PASS.getChecklistStatusType() || statusId == ChecklistStatusType.FAIL.getChecklistStatusType()) {
                                                        triggerDetails.get(i).setITEM_STATUS(1);
                                                    } else {
                                                        triggerDetails.get(i).setITEM_STATUS(0);
                                                    }
                                                }
                                            }
                                        }

                                        selectedItems.clear();

                                        toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                                        toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                                        toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                                        adapter = new CheckListDetailDialogAdapter(triggerDetails);
                                        recyclerView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();

                                    }
                                });
                            }
                        } else {
                            // Reached when no rows are selected.
                            commonService.showToast(getString(R.string.Str_Please_Select_Only_One_Item_And_Try_Again), getContext());
                        }
                    }
                }
                return false;
            });
            // The list is set up after the listeners; with an empty or missing item list the
            // first-item access below throws and the catch only logs it.
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_check_list);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            triggerDetails.get(0).setIsAttachmentSelected(1);
            adapter = new CheckListDetailDialogAdapter(triggerDetails);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // Any exception ends setup at that point; listeners already attached stay in place.
            Log.e(TAG, "onViewCreated: " + e.getMessage());
        }
    }

    /**
     * Asks for the access of the current object; the answer arrives in
     * getBulkCheckSecurityResponse or getBulkCheckSecurityResponseError. Document and Task map to
     * fixed security codes; any other type reuses the last code.
     */
    private void bulkCheckSecurity() {
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(objectId);
        selectedObjectsList.add(selectedObjects);
        if (objectType == EnumeratorValues.Objects.Document.getObjects()) {
            securityObjectType = 57;
        } else if (objectType == EnumeratorValues.Objects.Task.getObjects()) {
            securityObjectType = 14;
        }
        new SecurityPresenter(this).getSecurityValues(objectType, selectedObjectsList, securityObjectType);
        progressDialog.show();
    }

    private void showSnack(boolean isConnected) {
    }

    /**
     * Sends every item, attended or not, as one update: the header names the object and takes the
     * trigger id from the first item, and each detail carries the item's status, result and
     * remarks. Needs at least one item, and results still at Integer.MIN_VALUE are sent as they
     * are. Answered by getUpdateTriggeredListDetailsResponse.
     */
    private void startUpdateOperation() {
        List<ChecklistTransactionDetail> checklistTransactionDetails = new ArrayList<>();
        ChecklistTransactionHeader checklistTransactionHeader = new ChecklistTransactionHeader();
        checklistTransactionHeader.setOBJECT_ID(objectId);
        checklistTransactionHeader.setOBJECT_TYPE(objectType);
        checklistTransactionHeader.setOPERATION_ID(16);
        checklistTransactionHeader.setCHECKLIST_TRIGGER_ID(triggerDetails.get(0).getCHECKLIST_TRIGGER_ID());
        for (int i = 0; i < triggerDetails.size(); i++) {
            ChecklistTransactionDetail checklistTransactionDetail = new ChecklistTransactionDetail();
            checklistTransactionDetail.setCHECKLIST_ITEM_ID(triggerDetails.get(i).getCHECKLIST_ITEM_ID());
            checklistTransactionDetail.setOPERATION_ID(16);
            // Null remarks are sent as an empty string.
            if (triggerDetails.get(i).getITEM_REMARKS() == null) {
                checklistTransactionDetail.setITEM_REMARKS("");
            } else {
                checklistTransactionDetail.setITEM_REMARKS(triggerDetails.get(i).getITEM_REMARKS());
            }
            checklistTransactionDetail.setCHECKLIST_TRIGGER_ID(triggerDetails.get(i).getCHECKLIST_TRIGGER_ID());
            checklistTransactionDetail.setITEM_STATUS(triggerDetails.get(i).getITEM_STATUS());
            checklistTransactionDetail.setCHECK_RESULT(triggerDetails.get(i).getCHECK_RESULT());
            checklistTransactionDetails.add(checklistTransactionDetail);
        }
        new CheckListPresenter(this).getUpdateTriggeredListDetails(checklistTransactionDetails, checklistTransactionHeader, null, null);
        progressDialog.show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * Continues only when showError returns true. The first entry's access always updates
     * securityAccess; the bulk code and message are recorded only on the check run at open. On the
     * save pass the chain continues to the login control settings with the overlay still shown;
     * otherwise the overlay is dismissed.
     */
    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        try {
            if (commonService.showError(bulkCheckSecurityResponse.getErrorMsg(), getContext())) {

                if (bulkCheckSecurityResponse.getSecurityResponses() != null && bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {
                    securityAccess = bulkCheckSecurityResponse.getSecurityResponses().get(0).getSecurityAccess();
                    if (!controlSettingFLag) {
                        bulkCheckSecurityCode = bulkCheckSecurityResponse.getSecurityResponses().get(0).getSecurityAccess();
                        // A non-empty message replaces the stored one; an empty or null message
                        // keeps the previous text.
                        if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage() != null && !bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equals("")) {
                            bulkCheckFailureMessage = bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage();
                        }
                    }
                }

                if (controlSettingFLag) {
                    // The answer arrives in getControlSettingResponse, which decides whether to
                    // ask before saving.
                    new LoginPagePresenter(this).getLoginControlSettings();
                } else {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getBulkCheckSecurityResponse: " + e.getMessage());
        }
    }

    @Override
    public void getBulkCheckSecurityResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getBulkCheckSecurityResponseError: " + e.getMessage());
        }
    }

    /**
     * Answer to callsecurityNcr for the chosen defect type. When showError returns true, a bottom
     * sheet offers creating a new record or adding the selected rows to an existing one; any
     * exception inside is printed and swallowed.
     */
    @Override
    public void secuirtyResponse(CheckSecurityResponse checkSecurityResponse) {
        progressDialog.dismiss();
        try {
            if (commonService.showError(checkSecurityResponse.getErrorMsg(), getContext())) {

                View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_checklist_options_dialog,
                        (ViewGroup) getActivity().getWindow().getDecorView().getRootView(), false);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(view);
                // Peek height is set once the sheet is shown, when its content has been measured,
                // so the sheet opens at the full height of its content.
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((View) view.getParent());
                bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        sheetBehavior.setPeekHeight(view.getHeight());
                    }
                });
                bottomSheetDialog.show();

                LinearLayout addTONew = (LinearLayout) view.findViewById(R.id.fragment_add_new);
                LinearLayout addToExisting = (LinearLayout) view.findViewById(R.id.fragment_add_to_existing);

                addTONew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picks the create screen by selectedDefectType; every branch takes the
                        // project from the first taskDetails entry, saves its number in
                        // preferences, and passes the selected rows and tempTaskDetails as
                        // Serializable extras. Value 2 opens the NCR screen as safety; any value
                        // other than 0, 1 or 2 opens it as quality.
                        if (selectedDefectType == 0) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            preferencesEditor.apply();
                            Intent snagIntent = new Intent(getContext(), CreateSnagTabActivity.class);
                            snagIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            snagIntent.putExtra("From", "Task_defect_ncr");
                            snagIntent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                            snagIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null) {
                                snagIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else
                                snagIntent.putExtra("project_description", "");
                            snagIntent.putExtra("fromCount", "status count");
                            snagIntent.putExtra("selectedCheckList", (Serializable) selectedItems);
                            snagIntent.putExtra("selectedTaskList", (Serializable) tempTaskDetails);
                            startActivity(snagIntent);
                        } else if (selectedDefectType == 1) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            preferencesEditor.apply();
                            Intent issueIntent = new Intent(getContext(), CreateIssueTabActivity.class);
                            issueIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            issueIntent.putExtra("From", "Task_defect_ncr");
                            issueIntent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
                            issueIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null) {
                                issueIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else
                                issueIntent.putExtra("project_description", "");
                            issueIntent.putExtra("fromCount", "status count");
                            issueIntent.putExtra("selectedCheckList", (Serializable) selectedItems);
                            issueIntent.putExtra("selectedTaskList", (Serializable) tempTaskDetails);
                            startActivity(issueIntent);

                        } else if (selectedDefectType == 2) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            // The NCR type is written before the screen starts, so it is in
                            // preferences when that screen reads it.
                            preferencesEditor.putString("ncr_type", "safety");
                            preferencesEditor.apply();
                            Intent ncrIntent = new Intent(getContext(), CreateNcrTabActivity.class);
                            ncrIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            ncrIntent.putExtra("From", "Task_defect_ncr");
                            ncrIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null) {
                                ncrIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else
                                ncrIntent.putExtra("project_description", "");
                            ncrIntent.putExtra("fromCount", "status count");
                            ncrIntent.putExtra("selectedCheckList", (Serializable) selectedItems);
                            ncrIntent.putExtra("selectedTaskList", (Serializable) tempTaskDetails);
                            startActivity(ncrIntent);
                        } else {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            preferencesEditor.putString("ncr_type", "quality");
                            preferencesEditor.apply();
                            Intent ncrIntent = new Intent(getContext(), CreateNcrTabActivity.class);
                            ncrIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            ncrIntent.putExtra("From", "Task_defect_ncr");
                            ncrIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null) {
                                ncrIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else
                                ncrIntent.putExtra("project_description", "");
                            ncrIntent.putExtra("fromCount", "status count");
                            ncrIntent.putExtra("selectedCheckList", (Serializable) selectedItems);
                            ncrIntent.putExtra("selectedTaskList", (Serializable) tempTaskDetails);
                            startActivity(ncrIntent);
                        }
                        // The sheet closes after the create screen is started.
                        bottomSheetDialog.dismiss();
                    }
                });
                addToExisting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int defectObjectType;
                        // Safety and quality map to their NCR object types; any other type,
                        // including 0, lists existing issues.
                        if (selectedDefectType == 2 || selectedDefectType == 3) {
                            if (selectedDefectType == 2) {
                                defectObjectType = EnumeratorValues.Objects.NCRSafety.getObjects();
                            } else {
                                defectObjectType = EnumeratorValues.Objects.NCRQuality.getObjects();
                            }
                        } else {
                            defectObjectType = EnumeratorValues.Objects.Issues.getObjects();
                        }
                        moveToDefectAndNcrList(defectObjectType, EnumeratorValues.SnagStatus.Created.getSnagStatus());
                        bottomSheetDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void securityError(String e) {
        // Only the overlay is closed; no message is shown.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Answer to an attachment request for one row. Keeps only the attachments of checklistItemId,
     * resolves a download path for each file, stores the list as JSON for the attachment dialog,
     * clears the selection and opens CheckListAttachmentDialog for that row. An exception at any
     * step dismisses the overlay and is logged.
     */
    @Override
    public void getCheckListTriggerDetailsResponse(DataResponse dataResponse) {
        try {
            // Server-reported errors are shown and nothing else happens.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                CheckListTriggerAttachmentDetails checkListTriggerAttachmentDetails = new CheckListTriggerAttachmentDetails();
                // parseNucluesData returns a list of Object that is cast to the attachment type;
                // null becomes an empty list.
                List<CheckListTriggerAttachmentDetails> checkListTriggerAttachmentDetailsList = (List<CheckListTriggerAttachmentDetails>) (Object) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_TRIGGER_ATTACHMENT_DETAILS(), checkListTriggerAttachmentDetails);
                if (checkListTriggerAttachmentDetailsList == null) {
                    checkListTriggerAttachmentDetailsList = new ArrayList<>();
                }
                List<CheckListTriggerAttachmentDetails> checkListTriggerAttachmentDetailsListNew = new ArrayList<>();
                for (CheckListTriggerAttachmentDetails c : checkListTriggerAttachmentDetailsList) {
                    // Compared with ==, which on an int field id matches by value.
                    if (c.getCHECKLIST_ITEM_ID() == checklistItemId) {
                        checkListTriggerAttachmentDetailsListNew.add(c);
                    }
                }
                // The parsed list is refilled in place with the matching subset.
                checkListTriggerAttachmentDetailsList.clear();
                checkListTriggerAttachmentDetailsList.addAll(checkListTriggerAttachmentDetailsListNew);
                List<SelectedObjects> selectedFiles = new ArrayList<>();
                for (CheckListTriggerAttachmentDetails details2 : checkListTriggerAttachmentDetailsList) {
                    // One file per request: the list is cleared before each file is added.
                    selectedFiles.clear();
                    SelectedObjects selectedObjects = new SelectedObjects();
                    selectedObjects.setObjectId(details2.getFILE_ID());
                    selectedFiles.add(selectedObjects);
                    // Called inline; its response is read right away.
                    DownloadFileResponse downloadFileResponse = new CommonServicePresenter(CheckListDetailDialog.this).getDownloadFileBackGround(selectedFiles);
                    if (downloadFileResponse.getFilePath() == null) {

                        details2.setImageUrl("");
                    } else if (downloadFileResponse.getFilePath().equalsIgnoreCase("")) {
                        details2.setImageUrl("");
                    } else {

                        // Keeps the part after "TEMP" plus one separator and turns backslashes
                        // into slashes; the image URL is the server URL up to the character before
                        // "SVC", then "/TEMP/" and that part. For example, a file path
                        // X\TEMP\a\b.png gives a/b.png, and a server URL of the form P/SVC/rest
                        // gives P/TEMP/a/b.png. A server URL without "SVC" makes substring throw,
                        // which ends in the catch.
                        String str = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5, downloadFileResponse.getFilePath().length()).replace("\\", "/");
                        String serverURLPath = preferences.getString("Server_URL" /*Key*/, "");
                        details2.setImageUrl(serverURLPath.substring(0, serverURLPath.indexOf("SVC") - 1) + "/TEMP/" + str);
                    }
                }
                preferencesEditor = preferences.edit();
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(checkListTriggerAttachmentDetailsList);
                // Written before the attachment dialog opens, since that dialog is given only ids.
                preferencesEditor.putString("checkListTriggerAttachmentDetailsList" /*Key*/, json2);
                preferencesEditor.apply();
                progressDialog.dismiss();
                selectedItems.clear();
                toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                // The last argument opens the attachment dialog in its "Create" mode.
                CheckListAttachmentDialog.display(getActivity().getSupportFragmentManager(), objectId, objectType, checklistTriggerId, checklistItemId, "Create");
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e(TAG, "getCheckListTriggerDetailsResponse: " + e.getMessage());
        }
    }

    /**
     * Answer to startUpdateOperation. Server errors are shown and the dialog stays open; on
     * success a toast is shown, a sticky SaveEvent is posted so a subscriber that registers later
     * still receives it, and the dialog closes.
     */
    @Override
    public void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                commonService.showToast(getString(R.string.Str_Check_Points_Saved_Successfully), getContext());
                EventBus.getDefault().postSticky(new SaveEvent("success"));
                dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getUpdateTriggeredListDetailsResponse: " + e.getMessage());
        }
    }

    @Override
    public void getUpdateTriggeredListDetailsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getUpdateTriggeredListDetailsResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getCheckLIstTriggerDetailsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getCheckLIstTriggerDetailsResponseError: " + e.getMessage());
        }
    }

    /**
     * Stores the raw statuses and appends one option per status with a non-empty description;
     * statusOptions is not cleared here, so this adds to whatever the list already holds.
     */
    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList, DataResponse dataResponse) {
        try {
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            statusItems.clear();
            statusItems.addAll(checkListItemStatusModelList);
            for (CheckListItemStatusModel checkListItemStatusModel : checkListItemStatusModelList) {
                if (checkListItemStatusModel.getSTATUS_DESCRIPTION() != null && !checkListItemStatusModel.getSTATUS_DESCRIPTION().isEmpty()) {
                    DocTaskStatus docTaskStatus = new DocTaskStatus();
                    docTaskStatus.setId(checkListItemStatusModel.getCHECKLIST_ITEM_STATUS_ID());
                    docTaskStatus.setValue(checkListItemStatusModel.getSTATUS_DESCRIPTION());
                    statusOptions.add(docTaskStatus);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step before saving. Both settings come from the server; when they and securityAccess
     * are all 1, each item is checked for an open checkpoint and the user is asked, and in every
     * other case the update starts directly. When showError returns false the overlay is dismissed
     * and nothing is saved.
     */
    @Override
    public void getControlSettingResponse(ControlSettingResponse controlSettingResponse) {
        try {
            if (commonService.showError(controlSettingResponse.getErrorMsg(), getContext())) {
                checklistMustBeCompleted = controlSettingResponse.getChecklistMustBeCompleted();
                allowAutoCloseCheckpoints = controlSettingResponse.getAllowAutoCloseCheckpoints();

                if (securityAccess == 1 && allowAutoCloseCheckpoints == 1 && checklistMustBeCompleted == 1) {

                    Boolean showDialog = false;
                    // An item is open when its remarks are null or blank, its ITEM_STATUS is 0 and
                    // its result is null or negative. For example, remarks "  ", status 0 and
                    // result Integer.MIN_VALUE is open; remarks "checked" with the same status and
                    // result is not. The empty branches for other cases change nothing.
                    for (int i = 0; i < triggerDetails.size(); i++) {
                        if (triggerDetails.get(i).getITEM_REMARKS() == null) {
                            if (triggerDetails.get(i).getITEM_REMARKS() == null && triggerDetails.get(i).getITEM_STATUS() == 0 && triggerDetails.get(i).getCHECK_RESULT() == null) {
                                showDialog = true;
                            } else if (triggerDetails.get(i).getITEM_REMARKS() == null && triggerDetails.get(i).getITEM_STATUS() == 0 && triggerDetails.get(i).getCHECK_RESULT() < 0) {
                                showDialog = true;
                            } else if (triggerDetails.get(i).getITEM_REMARKS() == null) {
                                if (triggerDetails.get(i).getITEM_STATUS() == 1) {

                                } else {

                                }
                            }
                        } else {
                            if (triggerDetails.get(i).getITEM_REMARKS().trim().equalsIgnoreCase("") && triggerDetails.get(i).getITEM_STATUS() == 0 && triggerDetails.get(i).getCHECK_RESULT() == null) {
                                showDialog = true;
                            } else if (triggerDetails.get(i).getITEM_REMARKS().trim().equalsIgnoreCase("") && triggerDetails.get(i).getITEM_STATUS() == 0 && triggerDetails.get(i).getCHECK_RESULT() < 0) {
                                showDialog = true;
                            } else if (triggerDetails.get(i).getITEM_REMARKS().trim().equalsIgnoreCase("")) {
                                if (triggerDetails.get(i).getITEM_STATUS() == 1) {

                                } else {

                                }
                            }
                        }
                    }

                    if (showDialog) {
                        // We need to show a dialog to confirm
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(false);
                        builder.setMessage(R.string.Str_There_Are_Open_Checkpoints_In_The_Checklist);
                        // Cancel still saves, with the items left as they are.
                        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startUpdateOperation();
                            }
                        });
                        // OK turns every item with ITEM_STATUS 0 into an N/A result, filling null
                        // or blank remarks with the N/A text and keeping existing remarks, then
                        // saves.
                        builder.setPositiveButton(R.string.Str_OK, ((dialog, which) -> {
                            // Add remarks for N/A
                            for (int i = 0; i < triggerDetails.size(); i++) {
                                if (triggerDetails.get(i).getITEM_STATUS() == 0) {
                                    if (triggerDetails.get(i).getITEM_REMARKS() == null) {
                                        triggerDetails.get(i).setITEM_REMARKS(getString(R.string.Str_NA));
                                    } else if (triggerDetails.get(i).getITEM_REMARKS().trim().equalsIgnoreCase("")) {
                                        triggerDetails.get(i).setITEM_REMARKS(getString(R.string.Str_NA));
                                    }
                                    triggerDetails.get(i).setCHECK_RESULT(ChecklistStatusType.NA.getChecklistStatusType());
                                }
                            }
                            startUpdateOperation();
                        }));
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        startUpdateOperation();
                    }
                } else {
                    startUpdateOperation();
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getControlSettingResponse: " + e.getMessage());
        }
    }

    @Override
    public void getControlSettingError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getControlSettingError: " + e.getMessage());
        }
    }

    /**
     * Answer to the document lookup started from the defect menu. Takes the order id, number and
     * description from the first document record when present; with an order above 0 it saves a
     * one-entry document list for Document objects and continues to the licence lookup, otherwise
     * it alerts and stops.
     */
    @Override
    public void getDocumentDetails(DocumentInfoResponse documentInfoResponse) {
        if (documentInfoResponse != null && documentInfoResponse.getDocumentInfo() != null && !documentInfoResponse.getDocumentInfo().isEmpty() && documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails() != null) {
            if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID() != null) {
                orderId = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID();
            }
            if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderNo() != null) {
                orderNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderNo();
            }
            if (documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderDescription() != null) {
                orderDescription = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderDescription();
            }
        }
        // The order id may come from the arguments when the record lacks one.
        if (orderId > 0) {
            if (objectType == EnumeratorValues.Objects.Document.getObjects()) {
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setProjectId(String.valueOf(orderId));
                smartFolderDocDetails.setProjectNumber(orderNumber);
                if (documentInfoResponse != null && documentInfoResponse.getDocumentInfo() != null && !documentInfoResponse.getDocumentInfo().isEmpty() && documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails() != null) {
                    smartFolderDocDetails.setDocStatus(String.valueOf(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentStatus()));
                    smartFolderDocDetails.setDocGenealogy(String.valueOf(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey()));
                    smartFolderDocDetails.setDocNumber(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber());
                    smartFolderDocDetails.setDocDescr(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentDescription());
                }
                // The document id is the dialog's own object id, not a value from the record.
                smartFolderDocDetails.setDocId(objectId);
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                Gson gson = new Gson();
                String str = gson.toJson(smartFolderDocDetailsList);
                // The editor field may still be null here, since only some paths create it.
                if (preferencesEditor == null) {
                    preferencesEditor = preferences.edit();
                }
                preferencesEditor.putString(getString(R.string.str_tempdoclistforchecklist), str);
                preferencesEditor.remove(getString(R.string.str_temptaskdetails));
                preferencesEditor.apply();
            }
            new HomePagePresenter(CheckListDetailDialog.this).getModuleLicenseDetailsPre();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            commonService.showAlert(getString(R.string.alert_operation), getContext());
        }
    }

    @Override
    public void getDocumentDetailsError(String errorMessage) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getModuleLicenseDetailsError(String message) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds one task entry per selected row, using the current order and the row's trigger id as
     * task id, then turns licensed modules into defect options and shows the bottom sheet with a
     * row for each available type. Nothing is shown when the response has no module data.
     */
    @Override
    public void getModuleLicenseDetailsSearchResponse(DataResponse dataResponse) {
        licensedModules = new ArrayList<>();
        ncrOptions = new ArrayList<>();
        taskDetails.clear();
        for (CheckListTriggerDetails p : selectedItems) {
            SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
            smartFolderTaskDetail.setProjectID(orderId);
            smartFolderTaskDetail.setProjectNumber(orderNumber);
            if (orderDescription != null) {
                smartFolderTaskDetail.setProjectDescription(orderDescription);
            }
            smartFolderTaskDetail.setTaskID(p.getCHECKLIST_TRIGGER_ID());
            taskDetails.add(smartFolderTaskDetail);
        }
        // The parsed modules are filtered by the licence rules before options are built.
        if (dataResponse.getDataList() != null && dataResponse.getDataList().getModuleDetails() != null) {
            ModuleDetailsCustom moduleDetailsCustom = new ModuleDetailsCustom();
            moduleDetails = (List<ModuleDetailsCustom>) (Object)
                    commonService.parseNucluesData(
                            dataResponse.getDataList().getModuleDetails(),
                            moduleDetailsCustom);
            licensedModules.clear();
            for (int i = 0; i < moduleDetails.size(); i++) {
                if (moduleDetails.get(i).getLICENSE_REQUIRED() == 1 && moduleDetails.get(i).getLICENSED() == 1) {
                    licensedModules.add(moduleDetails.get(i));
                } else if (moduleDetails.get(i).getLICENSE_REQUIRED() == 0) {
                    licensedModules.add(moduleDetails.get(i));
                }
            }

            if (licensedModules != null) {
                for (int i = 0; i < licensedModules.size(); i++) {
                    // Module 1004 yields both NCR options, quality with mId 2 and safety with mId
                    // 3, and their labels are saved in preferences. An exact match on the name
                    // uses the localised labels; any other name is split below.
                    if (licensedModules.get(i).getMODULE_ID() == 1004) {
                        /*NCR Quality
                        NCR Safety
                         */

                        preferencesEditor = preferences.edit();
                        if (licensedModules.get(i).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom1.setmName(getString(R.string.non_con_quality));
                            moduleNcrListsDisplayCustom1.setmId(2);
                            preferencesEditor.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrOptions.add(moduleNcrListsDisplayCustom1);
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom2 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom2.setmName(getString(R.string.str_non_con_safety));
                            moduleNcrListsDisplayCustom2.setmId(3);
                            preferencesEditor.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrOptions.add(moduleNcrListsDisplayCustom2);

                        } else {
                            String moduleNamesLic = licensedModules.get(i).getMODULE_NAME();
                            // Splits a name of the form "A and B". The part before " and " becomes
                            // the safety label, and the part after it becomes the quality label.
                            // For example, "Alpha and Beta" gives safety "Alpha" (index of " and "
                            // is 5) and quality "Beta" (5 + 5 = 10). A name without " and " keeps
                            // the localised labels.
                            int sep = moduleNamesLic.indexOf(" and ");
                            String safetyNcLic = sep >= 0 ? moduleNamesLic.substring(0, sep) : getString(R.string.str_non_con_safety);
                            String qualityNcLic = sep >= 0 ? moduleNamesLic.substring(sep + 5, moduleNamesLic.length()) : getString(R.string.non_con_quality);
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom1.setmName(qualityNcLic);
                            moduleNcrListsDisplayCustom1.setmId(2);
                            preferencesEditor.putString("nc_qlty_shared", qualityNcLic);
                            ncrOptions.add(moduleNcrListsDisplayCustom1);
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom2 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom2.setmName(safetyNcLic);
                            moduleNcrListsDisplayCustom2.setmId(3);
                            preferencesEditor.putString("nc_safety_shared", safetyNcLic);
                            ncrOptions.add(moduleNcrListsDisplayCustom2);
                        }
                        // commit writes synchronously, so the labels are stored before the sheet
                        // appears.
                        preferencesEditor.commit();
                    }
                    // Module 1003 gives the issue option (mId 1), labelled with the localised text
                    // when the module name is "Issue" and with the module's own name otherwise;
                    // that name is also saved.
                    if (licensedModules.get(i).getMODULE_ID() == 1003) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("nc_issue_shared", licensedModules.get(i).getMODULE_NAME());
                        preferencesEditor.apply();
                        if (licensedModules.get(i).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom1.setmName(getString(R.string.Str_issue));
                            moduleNcrListsDisplayCustom1.setmId(1);
                            ncrOptions.add(moduleNcrListsDisplayCustom1);

                        } else {
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom1.setmName(licensedModules.get(i).getMODULE_NAME());
                            moduleNcrListsDisplayCustom1.setmId(1);
                            ncrOptions.add(moduleNcrListsDisplayCustom1);
                        }
                    }
                    // Module 1002 gives the snag option (mId 0) the same way, without saving its
                    // name.
                    if (licensedModules.get(i).getMODULE_ID() == 1002) {
                        if (licensedModules.get(i).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom1.setmName(getString(R.string.Str_snag));
                            moduleNcrListsDisplayCustom1.setmId(0);
                            ncrOptions.add(moduleNcrListsDisplayCustom1);

                        } else {
                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom1.setmName(licensedModules.get(i).getMODULE_NAME());
                            moduleNcrListsDisplayCustom1.setmId(0);
                            ncrOptions.add(moduleNcrListsDisplayCustom1);
                        }
                    }
                }
            }
            // Sorted with the option type's own ordering.
            Collections.sort(ncrOptions);
            for (ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom1 : ncrOptions) {
                if (moduleNcrListsDisplayCustom1.getmId() == 0) {
                    hasSnag = true;
                }
                if (moduleNcrListsDisplayCustom1.getmId() == 1) {
                    hasIssue = true;
                }
                if (moduleNcrListsDisplayCustom1.getmId() == 2) {
                    hasQuality = true;
                }
                if (moduleNcrListsDisplayCustom1.getmId() == 3) {
                    hasSafety = true;
                }
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_checklist_ncr_bottom_options_dialog,
                    (ViewGroup) getActivity().getWindow().getDecorView().getRootView(), false);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setContentView(view);
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    // Peek height uses the measured content height, so the sheet opens fully.
                    sheetBehavior.setPeekHeight(view.getHeight());
                }
            });
            bottomSheetDialog.show();

            LinearLayout addSnag = (LinearLayout) view.findViewById(R.id.fragment_task_ncr_snag);
            LinearLayout addIssue = (LinearLayout) view.findViewById(R.id.fragment_task_ncr_issue);
            LinearLayout addQuality = (LinearLayout) view.findViewById(R.id.fragment_task_defectnc_quality);
            LinearLayout addSafety = (LinearLayout) view.findViewById(R.id.fragment_task_defectnc_safety);
            if (hasSnag) {
                addSnag.setVisibility(View.VISIBLE);
            }
            if (hasIssue) {
                addIssue.setVisibility(View.VISIBLE);
            }
            if (hasQuality) {
                addQuality.setVisibility(View.VISIBLE);
            }
            if (hasSafety) {
                addSafety.setVisibility(View.VISIBLE);
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The snag row is hidden whatever hasSnag says and gets no click listener; only the
            // issue, safety and quality rows act.
            addSnag.setVisibility(View.GONE);
            // Each type row records selectedDefectType, asks security for that type on the first
            // task's project and closes the sheet; the answer opens the create-or-add sheet in
            // secuirtyResponse. With no selected rows taskDetails is empty and a toast is shown
            // instead.
            addIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (taskDetails != null) {
                        if (!securityRequested && taskDetails.size() > 0) {
                            selectedDefectType = 1;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                            bottomSheetDialog.dismiss();

                        } else {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        }
                    }
                }
            });
            addSafety.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (taskDetails != null) {
                        if (!securityRequested && taskDetails.size() > 0) {
                            selectedDefectType = 2;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        }
                    }
                }
            });
            addQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (taskDetails != null) {
                        if (!securityRequested && taskDetails.size() > 0) {
                            selectedDefectType = 3;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        }
                    }
                }
            });
        }
    }

    /**
     * Single security check for the defect object type on the project; answered by
     * secuirtyResponse or securityError.
     */
    private void callsecurityNcr(Integer projectID, int objectType) {
        progressDialog.show();
        new SecurityPresenter(this).getSingleSecurityValue(objectType, projectID, 0);
    }

    /**
     * Binds items to rows; every instance here is built over triggerDetails, so row edits change
     * the same objects the save sends. As an inner class it reads and writes the dialog's
     * selection, toolbar, status options and preferences directly.
     */
    public class CheckListDetailDialogAdapter extends RecyclerView.Adapter<CheckListDetailDialogAdapter.ViewHolder> {
        List<CheckListTriggerDetails> items;
        // The dialog, for the row listeners kept in their own files
        final CheckListDetailDialog dialog = CheckListDetailDialog.this;

        public CheckListDetailDialogAdapter(List<CheckListTriggerDetails> objects) {
            this.items = objects;
            Log.i(TAG, "CheckListDetailDialogAdapter: " + objects);
        }

        @Override
        @NonNull
        public CheckListDetailDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_list_dialog_row, parent, false);
            CheckListDetailDialogAdapter.ViewHolder viewHolder = new CheckListDetailDialogAdapter.ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView itemDescriptionText;
            TextView itemReferenceText;
            TextView itemDescriptionExpandText;
            TextView itemReferenceExpandText;
            TextView itemStatusText;
            AppCompatCheckBox itemCheckBox;
            LinearLayout expandLayout;
            AppCompatImageView expandArrow;
            EditText remarksEdit;
            LinearLayout remarksLayout;
            TextView remarksLabel;
            AppCompatImageView editImage;
            ConstraintLayout rowLayout;
            private ImageView linked_defect;
            private RelativeLayout linear_defect;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                linked_defect = (ImageView) itemView.findViewById(R.id.linked_defect);
                linear_defect = (RelativeLayout) itemView.findViewById(R.id.linear_defect);
                itemDescriptionText = (TextView) itemView.findViewById(R.id.txt_item_description);
                itemReferenceText = (TextView) itemView.findViewById(R.id.txt_item_reference);
                itemDescriptionExpandText = (TextView) itemView.findViewById(R.id.txt_item_description_expand);
                itemReferenceExpandText = (TextView) itemView.findViewById(R.id.txt_item_reference_expand);
                itemStatusText = (TextView) itemView.findViewById(R.id.txt_item_status);
                itemCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.chk_check_list);
                expandLayout = (LinearLayout) itemView.findViewById(R.id.linear_check_list);
                expandArrow = (AppCompatImageView) itemView.findViewById(R.id.img_check_List);
                remarksEdit = (EditText) itemView.findViewById(R.id.et_remarks);
                remarksLayout = (LinearLayout) itemView.findViewById(R.id.linear_edit);
                remarksLabel = (TextView) itemView.findViewById(R.id.txt_remarks_expand_label);
                editImage = (AppCompatImageView) itemView.findViewById(R.id.img_check_edit);
                rowLayout = (ConstraintLayout) itemView.findViewById(R.id.constraint_horizontal);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CheckListDetailDialogAdapter.ViewHolder holder, final int position) {
            // Holders are not recycled, so each row keeps listeners that capture its own position.
            holder.setIsRecyclable(false);
            holder.itemDescriptionText.setText(items.get(position).getITEM_DESCRIPTION());
            holder.itemReferenceText.setText(items.get(position).getREFERENCE());
            CheckListTriggerDetails details = items.get(position);
            holder.itemDescriptionExpandText.setText(items.get(position).getITEM_DESCRIPTION());
            // Binding also normalises results: a null or negative result becomes Integer.MIN_VALUE
            // and shows in bold as unattended; N/A, Pass and Fail get their labels and grey, teal
            // or red text; any other id shows its description only when the status flag preference
            // is on.
            if (items.get(position).getCHECK_RESULT() != null) {
                if (items.get(position).getCHECK_RESULT() == ChecklistStatusType.NA.getChecklistStatusType()) {
                    holder.itemStatusText.setText(getString(R.string.str_not_applicable));
                    holder.itemDescriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                } else if (items.get(position).getCHECK_RESULT() == ChecklistStatusType.PASS.getChecklistStatusType()) {
                    holder.itemStatusText.setText(getString(R.string.str_pass));
                    holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                } else if (items.get(position).getCHECK_RESULT() == ChecklistStatusType.FAIL.getChecklistStatusType()) {
                    holder.itemStatusText.setText(getString(R.string.str_fail));
                    holder.itemDescriptionText.setTextColor(Color.parseColor("#ff0000"));
                } else if (items.get(position).getCHECK_RESULT() < 0) {
                    items.get(position).setCHECK_RESULT(Integer.MIN_VALUE);
                    holder.itemDescriptionText.setTypeface(null, Typeface.BOLD);
                } else {
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
                        holder.itemStatusText.setText(items.get(position).getCHECK_RESULT_DESC());
                    } else {
                        holder.itemStatusText.setText("");
                    }
                    holder.itemDescriptionText.setTextColor(Color.parseColor("#000000"));
                }
            } else {
                items.get(position).setCHECK_RESULT(Integer.MIN_VALUE);
                holder.itemDescriptionText.setTypeface(null, Typeface.BOLD);
            }

            // The linked-defect icon appears when the item has a linked issue or NCR; tapping it
            // lists them.
            if (items.get(position).getHAS_ISSUE() == 1 || items.get(position).getHAS_NCR() == 1) {
                holder.linear_defect.setVisibility(View.VISIBLE);
            } else {
                holder.linear_defect.setVisibility(View.GONE);
            }

            holder.linked_defect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DefectNcrViewListDialog defectNcrViewListDialog = new DefectNcrViewListDialog(items.get(position).getCHECKLIST_ITEM_ID(), items.get(position).getCHECKLIST_TRIGGER_ID(), getContext());
                    defectNcrViewListDialog.show();
                }
            });

            holder.editImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same request as the toolbar attachment action, for this row without needing
                    // it selected.
                    boolean isInternetConnected = commonService.checkConnection();
                    if (isInternetConnected) {
                        checklistItemId = items.get(position).getCHECKLIST_ITEM_ID();
                        checklistTriggerId = items.get(position).getCHECKLIST_TRIGGER_ID();
                        new CheckListPresenter(CheckListDetailDialog.this).getCheckListTriggerDetails(items.get(position).getCHECKLIST_TRIGGER_ID(), 1);
                        progressDialog.show();
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                    }
                }
            });

            holder.itemStatusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag on: the server options dialog, preselected with the shared
                    // selectedStatusId. The choice updates this row in place without rebinding:
                    // N/A clears ITEM_STATUS and the checkbox, every other id sets both. Flag off:
                    // a popup with the fixed Pass, Fail and N/A entries does the same for those
                    // three.
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
                        ChecklistStatusDialog checklistStatusDialog = new ChecklistStatusDialog(getContext(), statusOptions, getString(R.string.Str_Status), selectedStatusId);
                        checklistStatusDialog.setCanceledOnTouchOutside(false);
                        checklistStatusDialog.setCancelable(true);
                        checklistStatusDialog.show();
                        checklistStatusDialog.setChecklistStatusListener(new ChecklistStatusListener() {
                            @Override
                            public void checklistStatusValueSelected(String statusDescription, int statusId) {
                                holder.itemStatusText.setText(statusDescription);
                                if (statusId == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType()) {
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                                    items.get(position).setCHECK_RESULT(statusId);
                                    items.get(position).setCHECK_RESULT_DESC(statusDescription);
                                    items.get(position).setITEM_STATUS(0);
                                    holder.itemCheckBox.setChecked(false);
                                } else if (statusId == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType()) {
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                                    items.get(position).setCHECK_RESULT(statusId);
                                    items.get(position).setCHECK_RESULT_DESC(statusDescription);
                                    items.get(position).setITEM_STATUS(1);
                                    holder.itemCheckBox.setChecked(true);
                                } else if (statusId == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType()) {
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#ff0000"));
                                    items.get(position).setCHECK_RESULT(statusId);
                                    items.get(position).setCHECK_RESULT_DESC(statusDescription);
                                    items.get(position).setITEM_STATUS(1);
                                    holder.itemCheckBox.setChecked(true);
                                } else {
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#000000"));
                                    items.get(position).setCHECK_RESULT(statusId);
                                    items.get(position).setCHECK_RESULT_DESC(statusDescription);
                                    items.get(position).setITEM_STATUS(1);
                                    holder.itemCheckBox.setChecked(true);
                                }
                            }
                        });
                    } else {
                        PopupMenu popup = new PopupMenu(getContext(), holder.itemStatusText);//Creating the instance of PopupMenu
                        popup.getMenuInflater().inflate(R.menu.checklist_status_menu, popup.getMenu());//Inflating the Popup using xml file
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            popup.setForceShowIcon(true);
                        }
                        popup.show();//showing popup menu
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.na_fail) {
                                    holder.itemStatusText.setText(getString(R.string.str_not_applicable));
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                                    items.get(position).setCHECK_RESULT(EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType());
                                    items.get(position).setITEM_STATUS(0);
                                    holder.itemCheckBox.setChecked(false);
                                }
                                if (item.getItemId() == R.id.pass) {
                                    holder.itemStatusText.setText(getString(R.string.str_pass));
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                                    items.get(position).setCHECK_RESULT(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType());
                                    items.get(position).setITEM_STATUS(1);
                                    holder.itemCheckBox.setChecked(true);
                                }
                                if (item.getItemId() == R.id.fail) {
                                    holder.itemStatusText.setText(getString(R.string.str_fail));
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#ff0000"));
                                    items.get(position).setCHECK_RESULT(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType());
                                    items.get(position).setITEM_STATUS(1);
                                    holder.itemCheckBox.setChecked(true);
                                }
                                return false;
                            }
                        });
                    }
                }
            });

            // Objects.equals tolerates a null HAS_ATTACHMENT; only 1 shows the edit icon.
            if (Objects.equals(items.get(position).getHAS_ATTACHMENT(), 1)) {
                holder.editImage.setVisibility(View.VISIBLE);
            }
            // The reference line is hidden when the reference is null or empty.
            if (items.get(position).getREFERENCE() == null) {
                holder.itemReferenceText.setVisibility(View.GONE);
            } else if (items.get(position).getREFERENCE().equalsIgnoreCase("")) {
                holder.itemReferenceText.setVisibility(View.GONE);
            }
            if (items.get(position).getREFERENCE() != null) {
                holder.itemReferenceExpandText.setText(items.get(position).getREFERENCE());
            }
            if (items.get(position).getITEM_REMARKS() != null) {
                holder.remarksEdit.setText(items.get(position).getITEM_REMARKS());
            }
            // The expanded state lives on the item as IsSelected, so it survives the full rebinds
            // done on selection changes.
            if (items.get(position).getIsSelected() == 1) {
                holder.expandLayout.setVisibility(View.VISIBLE);
                holder.expandArrow.setImageResource(R.drawable.ic_arrow_up_new);
            } else {
                holder.expandArrow.setImageResource(R.drawable.ic_arrow_down_new);
                holder.expandLayout.setVisibility(View.GONE);
            }

            // The highlight follows selectedBool, which the row tap toggles.
            holder.rowLayout.setBackgroundColor(details.isSelectedBool() ? getResources().getColor(R.color.background_selection_list) : getResources().getColor(R.color.white));
            if (items.get(position).getITEM_STATUS() == 1) {
                holder.itemCheckBox.setChecked(true);
            } else {
                holder.itemCheckBox.setChecked(false);
            }

            holder.expandArrow.setOnClickListener(v -> {
                if (holder.expandLayout.getVisibility() == View.VISIBLE) {
                    holder.expandArrow.setImageResource(R.drawable.ic_arrow_down_new);
                    holder.expandLayout.setVisibility(View.GONE);
                    items.get(position).setIsSelected(0);
                } else {
                    holder.expandArrow.setImageResource(R.drawable.ic_arrow_up_new);
                    holder.expandLayout.setVisibility(View.VISIBLE);
                    items.get(position).setIsSelected(1);
                }
            });

            // A long press shows the full item description in its own dialog; the close callback
            // does nothing.
            holder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    WbsLevelCommonDialog wbsLevelCommonDialog = new WbsLevelCommonDialog(getContext(), items.get(position).getITEM_DESCRIPTION());
                    wbsLevelCommonDialog.show();
                    wbsLevelCommonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                    return false;
                }
            });

            // Toggles selection and records this row's position, which the bulk status callbacks
            // use to find the item. Deselected entries are first replaced by null at the same
            // index so the loop's indices stay valid, then all nulls are removed; for example
            // positions [2, 5] with 2 deselected become [null, 5] and then [5]. The toolbar then
            // shows attachment and bulk status for one row, bulk status without attachment for
            // several, and nothing for none, with the defect item only when enabled.
            holder.rowLayout.setOnClickListener((v) -> {
                details.setSelectedBool(!details.isSelectedBool());
                details.setRecyclerViewPosition(position);
                holder.rowLayout.setBackgroundColor(details.isSelectedBool() ? getResources().getColor(R.color.background_selection_list) : getResources().getColor(R.color.white));
                if (details.isSelectedBool()) {
                    selectedItems.add(items.get(position));
                } else {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (selectedItems.get(i).getRecyclerViewPosition().equals(position)) {
                            selectedItems.remove(i);
                            selectedItems.add(i, null);
                        }
                    }
                }
                while (selectedItems.remove(null)) ;
                if (selectedItems.size() == 1) {
                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.VISIBLE);
                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.VISIBLE);

                    if (isDefectCreationEnabled) {
                        toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.VISIBLE);
                    } else {
                        toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                    }

                } else if (selectedItems.size() > 1) {
                    if (isDefectCreationEnabled) {
                        toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.VISIBLE);
                    } else {
                        toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                    }
                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.VISIBLE);
                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                } else {
                    toolbar.findViewById(R.id.action_attachment).setVisibility(View.GONE);
                    toolbar.findViewById(R.id.action_bulk_status).setVisibility(View.GONE);
                    toolbar.findViewById(R.id.action_defect_ncr).setVisibility(View.GONE);
                }
                // Rebinds every row to refresh the highlights.
                notifyDataSetChanged();
            });

            // Checking with the status flag on applies the first status flagged IS_DEFAULT with a
            // non-null id; when none is flagged the item stays unchanged. With no statuses loaded,
            // or with the flag off, checking sets Pass. Unchecking clears ITEM_STATUS and sets the
            // result to Integer.MIN_VALUE, so the save check counts the row as unattended.
            holder.itemCheckBox.setOnClickListener(v -> {
                if (holder.itemCheckBox.isChecked()) {
                    if (preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
                        if (statusItems.size() > 0) {
                            for (int i = 0; i < statusItems.size(); i++) {
                                if (statusItems.get(i).getIS_DEFAULT() != null && statusItems.get(i).getIS_DEFAULT() == 1 && statusItems.get(i).getCHECKLIST_ITEM_STATUS_ID() != null) {
                                    items.get(position).setITEM_STATUS(1);
                                    items.get(position).setCHECK_RESULT_DESC(statusItems.get(i).getSTATUS_DESCRIPTION());
                                    items.get(position).setCHECK_RESULT(statusItems.get(i).getCHECKLIST_ITEM_STATUS_ID());
                                    holder.itemStatusText.setText(statusItems.get(i).getSTATUS_DESCRIPTION());
                                    holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                                    if (statusItems.get(i).getCHECKLIST_ITEM_STATUS_ID() == ChecklistStatusType.NA.getChecklistStatusType()) {
                                        holder.itemDescriptionText.setTextColor(Color.parseColor("#A9A9A9"));
                                    } else if (statusItems.get(i).getCHECKLIST_ITEM_STATUS_ID() == ChecklistStatusType.PASS.getChecklistStatusType()) {
                                        holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                                    } else if (statusItems.get(i).getCHECKLIST_ITEM_STATUS_ID() == ChecklistStatusType.FAIL.getChecklistStatusType()) {
                                        holder.itemDescriptionText.setTextColor(Color.parseColor("#ff0000"));
                                    } else {
                                        holder.itemDescriptionText.setTextColor(Color.parseColor("#000000"));
                                    }
                                    break;
                                }
                            }
                        } else {
                            items.get(position).setITEM_STATUS(1);
                            items.get(position).setCHECK_RESULT(ChecklistStatusType.PASS.getChecklistStatusType());
                            holder.itemStatusText.setText(getString(R.string.str_pass));
                            holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                        }
                    } else {
                        items.get(position).setITEM_STATUS(1);
                        items.get(position).setCHECK_RESULT(ChecklistStatusType.PASS.getChecklistStatusType());
                        holder.itemStatusText.setText(getString(R.string.str_pass));
                        holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
                    }
                } else {
                    items.get(position).setITEM_STATUS(0);
                    items.get(position).setCHECK_RESULT(Integer.MIN_VALUE);
                    holder.itemStatusText.setText("");
                    holder.itemDescriptionText.setTextColor(Color.parseColor("#555555"));
                }
                System.out.println("checkedList:" + (new Gson().toJson(items)));
            });
            // Added after the remarks text is set, so binding does not fire it; every later edit
            // writes the full text to the item.
            holder.remarksEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    items.get(position).setITEM_REMARKS(editable.toString());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Opens the add-to-existing dialog for the selected rows with the current order and the
     * Created status; defectType is "1" for safety (selectedDefectType 2) and "2" otherwise. The
     * window is stretched to full width with content height.
     */
    public void moveToDefectAndNcrList(int objectType, int status) {
        String defectType = selectedDefectType == 2 ? "1" : "2";
        AddToExistingDefectCheckListDialog alertDialogAddToList;
        alertDialogAddToList = new AddToExistingDefectCheckListDialog(getContext(), orderId, orderNumber, orderDescription, EnumeratorValues.SnagStatus.Created.getSnagStatus(), defectType, objectType, selectedItems);
        alertDialogAddToList.show();
        Window window = alertDialogAddToList.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialogAddToList.setAddToExistDialogListener(selectedExistingItem -> {
        });
    }
}
