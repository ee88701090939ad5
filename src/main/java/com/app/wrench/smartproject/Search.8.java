package com.app.wrench.smartproject;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.WorkflowFinalReleaseDialogListner;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse;
import com.app.wrench.smartproject.model.Administration.GetmenuSettings;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.FileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Search screen that receives presenter callbacks for module licensing, genealogy, reports,
 * numbering, menu settings, workflow stages, file management and restricted file types.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {
    CommonService commonService33;
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;
    private String linkReferOperation = "";
    List licensedModules;
    List fileList;
    List ncrDisplayList;
    int pendingCount;
    /**
     * Set from the module ids in ncrDisplayList: 0 snag, 1 issue, 2 quality, 3 safety.
     */
    boolean hasPendingRefresh, hasIssue, hasQuality, hasSafety;
    TransparentProgressDialog progressDialog24;
    Integer attachmentRequestCode;
    Integer linkRequestCode;
    private List<AssociatedFileModel> AssociatedFileModelList;
    Boolean isSignatureRequired;
    SearchTask selectedTaskDetails = null;
    List selectedItems;
    List approvableTasks;
    boolean isMultiSelect;
    Integer actionType;
    int currentPosition = 0;

    @Override
    public void getModuleLicenseDetailsSearchResponse(final DataResponse dataResponse) {
        licensedModules = new ArrayList<>();
        ncrDisplayList = new ArrayList<>();
        // When the response has no module details, no sheet is shown and the progress dialog is
        // left as it is.
        if (dataResponse.getDataList() != null && dataResponse.getDataList().getModuleDetails() != null) {
            ModuleDetailsCustom mCustoms = new ModuleDetailsCustom();
            moduleDetailsList = (List) commonService33.parseNucluesData(dataResponse.getDataList().getModuleDetails(), mCustoms);
            licensedModules.clear();
            for (int i = 0; i < moduleDetailsList.size(); i++) {
                // && binds tighter than ||, so a module is kept when it needs a license and has
                // one, or when it needs none.
                if (((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 1 && ((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSED() == 1 || ((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 0)
                    licensedModules.add((ModuleDetailsCustom) moduleDetailsList.get(i));
            }
            if (licensedModules != null) {
                for (int i = 0; i < licensedModules.size(); i++) {
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1004) {
                        // The quality and safety titles are stored in preferences only for module
                        // 1004 and committed synchronously.
                        preferencesEditor8 = preferences11.edit();
                        ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom = null;
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {
                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(getString(R.string.non_con_quality));
                            moduleNcrListsDisplayCustom.setmId(2);
                            preferencesEditor8.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);
                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(getString(R.string.str_non_con_safety));
                            moduleNcrListsDisplayCustom.setmId(3);
                            preferencesEditor8.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);
                        } else {
                            String title = ((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME();
                            // Module 1004 names not equal to "Safety and Nonconformance" must
                            // contain " and ", or indexOf returns -1 and substring throws. For
                            // "Quality and Safety", qualityTitle is "Quality" and safetyTitle is
                            // "Safety".
                            String qualityTitle = title.substring(0, title.indexOf(" and "));
                            String safetyTitle = title.substring((title.indexOf("and ") + 4), title.length());
                            String newTitle = qualityTitle + "\n" + safetyTitle;
                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            // The text after "and " goes under id 2 and the "nc_qlty_shared" key;
                            // the text before goes under id 3 and "nc_safety_shared".
                            moduleNcrListsDisplayCustom.setmName(safetyTitle);
                            moduleNcrListsDisplayCustom.setmId(2);
                            preferencesEditor8.putString("nc_qlty_shared", safetyTitle);
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);

                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(qualityTitle);
                            moduleNcrListsDisplayCustom.setmId(3);
                            preferencesEditor8.putString("nc_safety_shared", qualityTitle);
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);
                        }
                        preferencesEditor8.commit();
                    }
                    // Module 1003 becomes the issue entry (id 1); a custom name is shown as is.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1003) {
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(getString(R.string.Str_issue));
                            m.setmId(1);
                            ncrDisplayList.add(m);
                        } else {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            m.setmId(1);
                            ncrDisplayList.add(m);
                        }
                    }

                    // Module 1002 becomes the snag entry (id 0); a custom name is shown as is.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1002) {
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(getString(R.string.Str_snag));
                            m.setmId(0);
                            ncrDisplayList.add(m);
                        } else {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            m.setmId(0);
                            ncrDisplayList.add(m);
                        }
                    }
                }
            }

            // Sorting relies on the natural ordering of ModuleNcrListsDisplayCustom; the flags
            // below do not depend on the order.
            Collections.sort(ncrDisplayList);
            // This loop only sets the flags to true and never clears them, so a flag left set by
            // an earlier call stays set.
            for (ModuleNcrListsDisplayCustom obj : (List<ModuleNcrListsDisplayCustom>) ncrDisplayList) {
                if (obj.getmId() == 0) {
                    hasPendingRefresh = true;
                }
                if (obj.getmId() == 1) {
                    hasIssue = true;
                }
                if (obj.getmId() == 2) {
                    hasQuality = true;
                }
                if (obj.getmId() == 3) {
                    hasSafety = true;
                }
            }

            final View sheetView = LayoutInflater.from(Search.this).inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog, (ViewGroup) getWindow().getDecorView().getRootView(), false);
            final BottomSheetDialog dialog = new BottomSheetDialog(Search.this);
            dialog.setContentView(sheetView);
            // The sheet's parent exists only after setContentView, so this must follow the line
            // above.
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) sheetView.getParent());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The content height is known only once the sheet is laid out. Setting it in
                    // onShow makes the sheet open showing all of its content.
                    behavior.setPeekHeight(sheetView.getHeight());
                }
            });
            // The progress dialog is dismissed before the sheet is shown. The second check below
            // does nothing when it is already closed.
            if (progressDialog24.isShowing()) {
                progressDialog24.dismiss();
            }

            final LinearLayout layoutSnag = sheetView.findViewById(R.id.fragment_task_ncr_snag);
            final LinearLayout layoutIssue = sheetView.findViewById(R.id.fragment_task_ncr_issue);
            final LinearLayout layoutSafety = sheetView.findViewById(R.id.fragment_task_defectnc_safety);
            final LinearLayout layoutQuality = sheetView.findViewById(R.id.fragment_task_defectnc_quality);

            if (hasPendingRefresh) {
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
            dialog.show();

            if (progressDialog24.isShowing()) {
                progressDialog24.dismiss();
            }

            layoutSnag.setOnClickListener(v -> {
                // Each option needs single selection and at least one approvable task. The project
                // id is taken from the first task.
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    // actionType is 0 for snag, 1 for issue, 2 for safety and 3 for quality.
                    actionType = 0;

                    callsecurityNcr(((SmartFolderTaskDetail) approvableTasks.get(0)).getProjectID(), EnumeratorValues.Objects.Snag.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });

            layoutIssue.setOnClickListener(v -> {
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    actionType = 1;

                    callsecurityNcr(((SmartFolderTaskDetail) approvableTasks.get(0)).getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });
            layoutSafety.setOnClickListener(v -> {
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    actionType = 2;

                    callsecurityNcr(((SmartFolderTaskDetail) approvableTasks.get(0)).getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });
            layoutQuality.setOnClickListener(v -> {
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    actionType = 3;

                    callsecurityNcr(((SmartFolderTaskDetail) approvableTasks.get(0)).getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });
        }
    }

    @Override
    public void getModuleLicenseDetailsError(String error) {
        if (progressDialog24.isShowing()) {
            progressDialog24.dismiss();
        }
    }

    @Override
    public void getGenealogyResponseChildError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenealogySettingsError(String error) {
        progressDialog24.dismiss();
        // A failed settings lookup still continues with the pending link or refer operation.
        linkAndReferDocument(linkReferOperation);
    }

    @Override
    public void getPermissionDetailError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse dr, String methodValue, final int formId) {
        progressDialog24.dismiss();
        if (linkReferOperation.equalsIgnoreCase("Refer")) {
            // An empty method value means no active genealogy template, so the form cannot be
            // opened.
            if (methodValue.isEmpty()) {
                commonService33.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), Search.this);
            } else {
                moveToDynamicForm(formId);
            }
        } else {

            // A null or empty genealogy key counts as 0. A key that is not numeric throws
            // NumberFormatException out of this callback.
            int docGenoKey = selectedTaskDetails != null && selectedTaskDetails.getDocumentGenoKey() != null && !selectedTaskDetails.getDocumentGenoKey().isEmpty() ?
                    Integer.parseInt(selectedTaskDetails.getDocumentGenoKey()) : 0;
            // When the task already has a document genealogy key, an empty method value links
            // directly. Otherwise the user is offered the add options.
            if (selectedTaskDetails != null && docGenoKey > 0) {
                if (methodValue.isEmpty()) {
                    linkAndReferDocument(linkReferOperation);
                } else {
                    showLinkedDocumentAddOptions("new document");
                }
            } else {
                if (methodValue.isEmpty()) {
                    commonService33.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), Search.this);
                } else {
                    moveToDynamicForm(formId);
                }
            }
        }
    }

    @Override
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse tplReportResponse, final int type, int id) {
        try {
            progressDialog24.dismiss();
            // showError returns true when the response carries no error. Type 0 opens the report
            // in a viewer; type 1 only confirms the attachment.
            boolean isSuccess = commonService33.showError(tplReportResponse.getErrorMsg(), Search.this);
            if (isSuccess) {
                if (type == 0) {
                    String Uripath = tplReportResponse.getOutputFilePath();
                    // An empty output path means nothing was generated.
                    if (!Uripath.equalsIgnoreCase("")) {
                        Uripath = Uripath.replaceAll("\\\\", "/");
                        // The path keeps everything from the last "TEMP" on, so a server path like
                        // "D:\App\TEMP\a b.pdf" becomes "TEMP/a b.pdf". A path without "TEMP"
                        // throws here.
                        Uripath = Uripath.substring(Uripath.lastIndexOf("TEMP"));
                        // preferences11 is rebound to the "mypref" file before Server_URL is read.
                        preferences11 = getSharedPreferences("mypref", 0);
                        String ServiceIP = preferences11.getString("Server_URL", null);
                        // A Server_URL of the form base/SVC/... becomes base/ + path; it must be
                        // set and contain "SVC", or this line throws and the catch below only
                        // prints it.
                        String url = ServiceIP.substring(0, ServiceIP.indexOf("SVC") - 1) + "/" + Uripath;
                        // Only spaces are escaped; "TEMP/a b.pdf" becomes "TEMP/a%20b.pdf".
                        url = url.replaceAll(" ", "%20");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        commonService33.showToast(getString(R.string.Str_Invalid_File_Path), Search.this);
                    }

                } else if (type == 1) {
                    commonService33.showToast(getString(R.string.Str_Attached_Successfully), Search.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGeneateTPLReportResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenerateNumberResponse(GeneratedNumberResponse generatedNumberResponse) {
        try {
            progressDialog24.dismiss();
            commonService33.showError(generatedNumberResponse.getErrorMsg(), Search.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenerateNumberResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getNumberingBlocksResponse(NumberingBlocksResponse response, int position) {
        try {
            progressDialog24.dismiss();
            commonService33.showError(response.getErrorMsg(), Search.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void getNumberingBlockResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * With op true the attachment menu decides; otherwise the link menu decides. A null or empty
     * list, or an error, makes a signature required. When no entry matches, the earlier value is
     * kept.
     */
    @Override
    public void getMenuSettingsResponse(GetMenuSettingsResponse response, boolean op) {

        if (response.getMenuSettings() != null) {

            if (response.getMenuSettings().size() > 0) {
                if (op) {
                    for (GetmenuSettings mObject : response.getMenuSettings()) {
                        Integer menuId = mObject.getMenuID();
                        System.out.println("menuId:" + menuId);
                        // Integer.equals compares values; == on boxed Integers would compare
                        // references. When several entries match, the last one decides.
                        if (menuId.equals(attachmentRequestCode)) {
                            if (mObject.getISVisible() == 1) {
                                isSignatureRequired = true;
                            } else {
                                isSignatureRequired = false;
                            }
                        }
                    }
                } else {
                    for (GetmenuSettings mObject : response.getMenuSettings()) {
                        if (mObject.getMenuID().equals(linkRequestCode)) {
                            if (mObject.getISVisible() == 1) {
                                isSignatureRequired = true;
                            } else {
                                isSignatureRequired = false;
                            }
                        }
                    }
                }

            } else {
                isSignatureRequired = true;
            }

        } else {
            isSignatureRequired = true;
        }
    }

    @Override
    public void getMenuSettingsError() {
        // When the settings cannot be read, a signature is required.
        isSignatureRequired = true;
    }

    @Override
    public void getNextStageresponse(GetNextStageResponse response, Intent nextStagesIntent, Activity nextStagesActivity) {
        // Any exception here, including a null stage list, is swallowed, and no navigation
        // happens.
        try {
            progressDialog24.dismiss();
            boolean isSuccess = commonService33.showError(response.getErrorMsg(), Search.this);
            if (isSuccess) {
                // With further stages, the user picks Send or Complete and this activity starts
                // the intent. With none, nextStagesActivity completes directly.
                if (response.getNextStages().size() > 0) {
                    WorkflowFinalReleaseDialog workflowFinalReleaseDialog = new WorkflowFinalReleaseDialog(nextStagesActivity);
                    workflowFinalReleaseDialog.show();
                    workflowFinalReleaseDialog.setWorkflowFinalReleaseDialogListner(new WorkflowFinalReleaseDialogListner() {
                        @Override
                        public void workflowFinalReleaseDialogListner(String action) {
                            if (action.equalsIgnoreCase(getString(R.string.Str_Send))) {
                                nextStagesIntent.putExtra("Button", getString(R.string.Str_Send));
                                startActivity(nextStagesIntent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                            if (action.equalsIgnoreCase(getString(R.string.Str_Complete))) {
                                nextStagesIntent.putExtra("Button", getString(R.string.Str_Complete));
                                startActivity(nextStagesIntent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();

                            }
                        }
                    });
                } else {

                    // This branch uses nextStagesActivity's own string, start and finish, not this
                    // activity's.
                    nextStagesIntent.putExtra("Button", nextStagesActivity.getString(R.string.Str_Complete));
                    nextStagesActivity.startActivity(nextStagesIntent);
                    nextStagesActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    nextStagesActivity.finish();

                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getNextStageError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }


    @Override
    public void getManagedFileResponse(ManageFileResponse response) {
        // On success the progress dialog stays open for the follow-up association call. It is
        // dismissed only when the response reports an error.
        if (commonService33.showError(response.getErrorMsg(), Search.this)) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
            if (fileList != null && fileList.size() != 0) {
                // The guard checks fileList, but the loop walks AssociatedFileModelList. Each file
                // gets the ID of the response entry whose URL matches, ignoring case.
                for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                    for (int j = 0; j < response.getFileResponse().size(); j++) {
                        if (AssociatedFileModelList.get(i).getFileURl().equalsIgnoreCase(((FileResponse) response.getFileResponse().get(j)).getFileUrl())) {
                            AssociatedFileModelList.get(i).setFileID(String.valueOf(((FileResponse) response.getFileResponse().get(j)).getFileID()));
                        }
                    }
                }
                commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, Search.this, "Comment Add Document");
            }
        } else if (progressDialog24.isShowing()) {
            progressDialog24.dismiss();
        }

    }

    @Override
    public void getManageFileError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response) {
        try {
            progressDialog24.dismiss();
            if (response != null) {
                // The restricted types are cached locally, then the application configuration is
                // requested.
                DB db = new DB(getApplicationContext());
                db.openDatabase();
                // The table is cleared before inserting, so it holds exactly the latest list. A
                // null list leaves it empty, and a null response leaves it unchanged.
                db.deletedb(db, "DELETE FROM restricted_file_types_table");
                if (response.getRestrictedFileTypeDetails() != null) {
                    for (int i = 0; i < response.getRestrictedFileTypeDetails().size(); i++) {
                        db.insertRow(new String[]{"file_type"}, new String[]{((ModuleRestrictedFileType) response.getRestrictedFileTypeDetails().get(i)).getFileType()}, "restricted_file_types_table");
                    }
                }
            }
            // The dialog was dismissed above and is shown again for the configuration request that
            // follows.
            progressDialog24.show();
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
            commonServicePresenter.getApplicationConfiguration(this, "", "");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
