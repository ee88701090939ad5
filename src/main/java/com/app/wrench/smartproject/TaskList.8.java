package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.event.AdditionalFilterEvent;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.TaskWBSLevelEvent;
import com.app.wrench.smartproject.event.WorkflowOperationEvent;
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    boolean folderNameMatched, hasSnag, hasIssue, hasQuality, hasSafety, differentProjects;
    ArrayList smartFolderTasks;
    List taskDetails2, ncrDisplayOptions, folderTaskList, moduleDetailsList, licensedModules, localFilePaths;
    String attachmentType = "";
    List selectedTasks;
    TaskListAdapter taskListAdapter;
    TransparentProgressDialog progressDialog32;
    /**
     * Index into localFilePaths of the file currently being uploaded. It must point at the first
     * file when a multi-file upload starts.
     */
    int uploadIndex;
    ProgressBar progressBar;
    SharedPreferences preferences15;
    SharedPreferences.Editor preferencesEditor12;
    int selectedTaskId;
    Integer defectType;
    CommonService commonService41;
    ConnectivityReceiver connectivityReceiver;
    SmartFolderTaskPresenter presenter;
    private List<PathAssociationModel> MultipleFilesUploadList;
    private String linkReferOperation;
    SmartFolderTaskDetail selectedTaskDetail;
    String linkTypeSelected;


    /**
     * As a sticky subscriber, this also receives a MessageEvent posted before the activity
     * registered. The event is removed first so the restarted activity does not receive it again
     * and loop.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Reassign")) {
            MessageEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
            // Restarts this screen with the same intent so the task list reloads after a
            // reassignment. finish() comes before startActivity so only one copy stays on the back
            // stack.
            Intent intent = getIntent();
            finish();
            startActivity(intent);

        }
    }

    /**
     * Called when the network connection state changes
     *
     * @param isConnected whether the device is connected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    public void onOptionSelected(@NonNull LInkedDocumentBottomSheetDialog.OptionType type, String optionSelected) {
        // Any type other than DOCUMENT is stored as "Form".
        linkTypeSelected = type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT ? "Document" : "Form";
        // Both "existing" options open search for either document or form. Every other option
        // creates a new link or reference.
        if (optionSelected.equalsIgnoreCase("existing link document") || optionSelected.equalsIgnoreCase("existing refer document")) {
            moveToSearchPage();
        } else {
            if (type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) {
                linkAndReferDocument(linkReferOperation);
            } else if (type == LInkedDocumentBottomSheetDialog.OptionType.FORMS) {
                // Linking a form to a task that already has a positive document key opens that
                // form directly instead of creating a new one.
                if (linkReferOperation.equalsIgnoreCase("Link")) {
                    if (selectedTaskDetail != null && selectedTaskDetail.getDocumentGenoKey() != null && selectedTaskDetail.getDocumentGenoKey() > 0) {
                        moveToDynamicForm(selectedTaskDetail.getDocumentGenoKey());
                    } else
                        linkAndReferDocument(linkReferOperation);
                } else {
                    linkAndReferDocument(linkReferOperation);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        try {
            // The receiver is nulled after unregistering so a second onPause does not unregister
            // it twice. Exceptions from unregistering are ignored.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The application-level listener is pointed at this screen each time it resumes, so
            // connectivity changes reach onNetworkConnectionChanged.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter filter = new IntentFilter();
            // Broadcast action for network connectivity changes.
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // removeStickyEvent(Class) clears the last sticky event of that type. This stops a stale
        // event from being delivered again when register() runs in the next onStart.
        AdditionalFilterEvent stickyEvent = EventBus.getDefault().removeStickyEvent(AdditionalFilterEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        MessageEvent stickyEvent1 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (stickyEvent1 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent1);
        }

        TaskWBSLevelEvent stickyEvent2 = EventBus.getDefault().removeStickyEvent(TaskWBSLevelEvent.class);
        if (stickyEvent2 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent2);
        }

        WorkflowOperationEvent stickyEvent3 = EventBus.getDefault().removeStickyEvent(WorkflowOperationEvent.class);
        if (stickyEvent3 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent3);
        }

        HoldResumeSuccessEvent stickyEvent4 = EventBus.getDefault().removeStickyEvent(HoldResumeSuccessEvent.class);
        if (stickyEvent4 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent4);
        }

        // Unregistering pairs with the register() in onStart. EventBus rejects registering a
        // subscriber that is already registered, so the two must stay balanced.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when one file of a multiple file upload has finished; uploads the next file
     * or, after the last one, loads the association purposes
     *
     * @param model uploaded file name
     */
    @Override
    public void onTaskCompleted(String model) {
        // uploadIndex points at the file whose upload just finished. Its server name and local
        // path are recorded together before the index moves on.
        if (localFilePaths != null && localFilePaths.size() > 0) {
            PathAssociationModel fileModel = new PathAssociationModel();
            fileModel.setFileNameUpload(model);
            fileModel.setPathLocal((String) localFilePaths.get(uploadIndex));
            MultipleFilesUploadList.add(fileModel);
        }
        // localFilePaths must be non-null here even though the check above allows null. Example
        // with 3 paths: completions at index 0 and 1 start the next upload, and at index 2 the
        // chain ends.
        if (uploadIndex < localFilePaths.size() - 1) {
            uploadIndex++;
            new UploadMultipleFileToVault(this, (String) localFilePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {
            new StringBuilder().append("onTaskCompleted: ")
                    .append(model);
            //get association purpose
            new CommonServicePresenter(this).getAssociationPurposePre(TaskList.this, null, null);
            progressDialog32.show();
        }
    }

    /**
     * Opens the gallery or the document picker
     *
     * @param fromopen chosen source
     */
    public void showChooser(String fromopen) {
        try {
            Intent intent = null;
            if (fromopen.equalsIgnoreCase(getString(R.string.gallery))) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }

            // Only one item can be picked, and only from local storage.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            // The picked item comes back in onActivityResult under this request code.
            startActivityForResult(intent, 6384);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Task basic details error
     *
     * @param message error message
     */
    @Override
    public void taskBasicDetailError(String message) {
        try {
            progressDialog32.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Task basic details response
     *
     * @param taskBasicDetailsResponse
     * @param custom
     * @param LIST
     * @param position
     */
    @Override
    public void taskBasicDetailsResponse(TaskBasicDetailsResponse taskBasicDetailsResponse, UpdateTaskCustom custom, String LIST, int position) {
        try {
            progressDialog32.dismiss();
            if (taskBasicDetailsResponse.getErrorMsg() == null) {
                if (LIST.equalsIgnoreCase("TaskList")) {
                    // If the server denies edit permission, its message is shown in a dialog the
                    // user must close with a button.
                    if (taskBasicDetailsResponse.getEditPermissionDenied()) {
                        Dialog alertDialog = new CustomHtmlDialog(TaskList.this, taskBasicDetailsResponse.getEditPermissionDeniedMessage());
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        // With a rule set, progress can only be updated while connected. Without a
                        // connection this branch does nothing.
                        if (custom.getRuleSetId() > 0) {
                            if (commonService41.checkConnection()) {
                                //Quantity
                                if (custom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                                    // Clears the expanded rows and task details, then keeps only
                                    // the tapped task in folderTaskList before project settings
                                    // are loaded for the quantity screen.
                                    taskListAdapter.expandedItems.clear();
                                    taskDetails2.clear();
                                    folderTaskList.clear();
                                    folderTaskList.add(smartFolderTasks.get(position));
                                    if (commonService41.checkConnection()) {
                                        callProjectSettigsPresenter("online");
                                    }
                                }
                                //Percentage
                                else {
                                    // Percentage progress under a rule set is entered in a dialog.
                                    // Confirming it fetches the single task's details again.
                                    CustomDialogPercentageManualRule dialog = new CustomDialogPercentageManualRule(TaskList.this, custom, position, selectedTaskId);
                                    dialog.setCancelable(true);
                                    dialog.show();
                                    dialog.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                        @Override
                                        public void updateCustompercentage(UpdateTaskCustom custom, int position) {
                                            presenter = new SmartFolderTaskPresenter(TaskList.this);
                                            presenter.getSingleTaskDetails(custom, position);
                                            progressDialog32.show();
                                        }
                                    });
                                }
                            }
                        }
                        //Date Dialog
                        else if (custom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn()) {
                            CustomDialogPercentageManualRule dialog = new CustomDialogPercentageManualRule(TaskList.this, custom, position, selectedTaskId);
                            dialog.setCancelable(true);
                            dialog.show();
                            dialog.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                @Override
                                public void updateCustompercentage(UpdateTaskCustom custom, int position) {
                                    presenter = new SmartFolderTaskPresenter(TaskList.this);
                                    presenter.getSingleTaskDetails(custom, position);
                                    progressDialog32.show();
                                }
                            });
                        }
                        // Quantity Screen
                        else if (custom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                            taskListAdapter.expandedItems.clear();
                            taskDetails2.clear();
                            folderTaskList.clear();
                            folderTaskList.add(smartFolderTasks.get(position));
                            if (commonService41.checkConnection()) {
                                callProjectSettigsPresenter("online");
                            }
                        }
                    }
                }

            } else {
                // An empty error list shows nothing to the user.
                if (taskBasicDetailsResponse.getErrorMsg().size() > 0) {
                    commonService41.showError(taskBasicDetailsResponse.getErrorMsg(), this);
                }
            }
        } catch (Exception e) {
            new StringBuilder().append(e).append("");
        }
    }

    /**
     * Task rule details error
     *
     * @param message error message
     */
    @Override
    public void taskRuleDetailsError(String message) {

    }

    /**
     * Task rule details response
     *
     * @param taskRuleDetailsResponse
     */
    @Override
    public void taskRuleDetailsView(TaskRuleDetailsResponse taskRuleDetailsResponse) {

    }

    /**
     * Task View error
     *
     * @param msg error message
     */
    @Override
    public void taskViewError(String msg) {
        // Clears the pending attachment type so a failed request does not leave it set for the
        // next one.
        attachmentType = "";
        progressBar.setVisibility(View.GONE);
        try {
            progressDialog32.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void taskGetModuleLicenseDetailsError(String error) {
        // Dismissed only if showing, so a late error does not act on a closed dialog.
        if (progressDialog32.isShowing()) {
            progressDialog32.dismiss();
        }
    }

    @Override
    public void taskGetModuleLicenseDetailsResponse(DataResponse objects) {

        // The temporary checklist and task entries are cleared every time module licences arrive.
        // apply writes them in the background.
        if (preferencesEditor12 == null)
            preferencesEditor12 = preferences15.edit();
        preferencesEditor12.remove("tempDocListForCHecklist");
        preferencesEditor12.remove("tempTaskDetails");
        preferencesEditor12.apply();

        // Both lists are rebuilt on every response, so options from a previous response do not
        // pile up.
        licensedModules = new ArrayList<>();
        ncrDisplayOptions = new ArrayList<>();
        //Checking licensed modules
        if (objects.getDataList() != null && objects.getDataList().getModuleDetails() != null) {
            ModuleDetailsCustom moduleDetailsCustom = new ModuleDetailsCustom();
            moduleDetailsList = (List<ModuleDetailsCustom>) commonService41.parseNucluesData(objects.getDataList().getModuleDetails(), moduleDetailsCustom);
            licensedModules.clear();
            for (int i = 0; i < moduleDetailsList.size(); i++) {
                // A module counts as licensed when it needs a licence and has one, or when it
                // needs none. Any other LICENSE_REQUIRED value leaves it out.
                if ((((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 1 && ((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSED() == 1)
                        || (((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 0)) {

                    licensedModules.add((ModuleDetailsCustom) moduleDetailsList.get(i));
                }
            }

            if (licensedModules != null) {
                for (int i = 0; i < licensedModules.size(); i++) {
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1004) {
                        preferencesEditor12 = preferences15.edit();
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {

                            //Quality
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(getString(R.string.non_con_quality));
                            ncrListsDisplayCustom.setmId(2);
                            preferencesEditor12.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrDisplayOptions.add(ncrListsDisplayCustom);

                            //Safety
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom2 = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom2.setmName(getString(R.string.str_non_con_safety));
                            ncrListsDisplayCustom2.setmId(3);
                            preferencesEditor12.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrDisplayOptions.add(ncrListsDisplayCustom2);


                        } else {
                            String modulename = ((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME();
                            // The module name must contain " and ". Otherwise indexOf returns -1
                            // and substring throws, which escapes this method, since no try
                            // surrounds it. Example: "Alpha and Beta" gives indexOf(" and ") = 5,
                            // so text1 is "Alpha". indexOf("and ") = 6, and 6 + 4 = 10, so text2
                            // is "Beta".
                            String text1 = modulename.substring(0, modulename.indexOf(" and "));
                            String text2 = modulename.substring(modulename.indexOf("and ") + 4, modulename.length());
                            new StringBuilder().append(text1).append("\n").append(text2);

                            //NCR Quality
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            // The part after "and" becomes the quality option (id 2), and the part
                            // before it becomes the safety option (id 3). The same order is used
                            // for the shared preference keys.
                            ncrListsDisplayCustom.setmName(text2);
                            ncrListsDisplayCustom.setmId(2);
                            preferencesEditor12.putString("nc_qlty_shared", text2);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);

                            //NCR Safety
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom2 = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom2.setmName(text1);
                            ncrListsDisplayCustom2.setmId(3);
                            preferencesEditor12.putString("nc_safety_shared", text1);
                            ncrDisplayOptions.add(ncrListsDisplayCustom2);

                        }
                        // commit writes the NCR names synchronously, so they are stored before the
                        // dialog below is used.
                        preferencesEditor12.commit();
                    }

                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1003) {
                        //Issue
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(getString(R.string.Str_issue));
                            ncrListsDisplayCustom.setmId(1);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);

                        } else {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            ncrListsDisplayCustom.setmId(1);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);
                        }
                    }

                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1002) {
                        //Snag
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(getString(R.string.Str_snag));
                            ncrListsDisplayCustom.setmId(0);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);
                        } else {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            ncrListsDisplayCustom.setmId(0);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);
                        }
                    }
                }
            }


            // Relies on the natural ordering of ModuleNcrListsDisplayCustom. The visibility flags
            // below do not depend on this order.
            Collections.sort(ncrDisplayOptions);

            // These flags are only ever set to true here and are fields, so a flag raised by an
            // earlier response stays raised on later calls. Option ids map as 0 snag, 1 issue, 2
            // quality, 3 safety.
            for (ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom : (List<ModuleNcrListsDisplayCustom>) ncrDisplayOptions) {
                if (moduleNcrListsDisplayCustom.getmId() == 0) {
                    hasSnag = true;
                }
                if (moduleNcrListsDisplayCustom.getmId() == 1) {
                    hasIssue = true;
                }
                if (moduleNcrListsDisplayCustom.getmId() == 2) {
                    hasQuality = true;
                }
                if (moduleNcrListsDisplayCustom.getmId() == 3) {
                    hasSafety = true;
                }
            }

            //Dialog

            View view = LayoutInflater.from(this).inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog,
                    (ViewGroup) getWindow().getDecorView().getRootView(), false);

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(view);
            // The peek height can only be read once the sheet is shown and laid out. Before that
            // the view height is 0. Setting it to the full content height makes the sheet open
            // fully rather than partly collapsed.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    behavior.setPeekHeight(view.getHeight());
                }
            });

            bottomSheetDialog.show();

            LinearLayout layoutSnag = view.findViewById(R.id.fragment_task_ncr_snag);
            LinearLayout layoutIssue = view.findViewById(R.id.fragment_task_ncr_issue);
            LinearLayout layoutQuality = view.findViewById(R.id.fragment_task_defectnc_quality);
            LinearLayout layoutSafety = view.findViewById(R.id.fragment_task_defectnc_safety);


            if (hasSnag) {
                layoutSnag.setVisibility(View.VISIBLE);
            }

            if (hasIssue) {
                layoutIssue.setVisibility(View.VISIBLE);
            }
            if (hasQuality) {
                layoutQuality.setVisibility(View.VISIBLE);
            }
            if (hasSafety) {
                layoutSafety.setVisibility(View.VISIBLE);
            }
            if (progressDialog32.isShowing()) {
                progressDialog32.dismiss();
            }


            layoutSnag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTasks != null && selectedTasks.size() > 0) {
                        // All selected tasks must belong to one project, because only the first
                        // task's project id is sent to callsecurityNcr.
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 0;
                            callsecurityNcr(((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID(), EnumeratorValues.Objects.Snag.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

            layoutIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the snag handler, a null selection does nothing here, and an empty
                    // selection shows the same-project message.
                    if (selectedTasks != null) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 1;
                            callsecurityNcr(((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

            layoutSafety.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTasks != null) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            // defectType numbering differs from the option ids: safety is
                            // defectType 2 but option id 3. Quality is defectType 3 but option id
                            // 2. Keep both mappings in mind when changing either.
                            defectType = 2;
                            callsecurityNcr(((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

            layoutQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTasks != null) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 3;
                            callsecurityNcr(((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

        }
    }

}
