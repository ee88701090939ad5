/*
 * Lists the files linked to one task in an expandable list, narrowed to one rule when a rule id is
 * given, and lets the user attach, replace, download and delete them. List loads, downloads and
 * removals go through TaskRelatedFileTabPresenter. Attach, replace and delete first ask
 * CommonServicePresenter for a security check, and that check returns to
 * getSecurityConfigurationView with the same type string, which then opens the source chooser or
 * issues the removal. Ticking rows in the inner adapter builds selectedFiles and opens a bottom
 * sheet for bulk actions, while a row's own delete and replace buttons queue that row in
 * pendingFiles. Picked files come back through onActivityResult and are uploaded or sent to photo
 * editing, and an attachment type and image path passed in the arguments are uploaded once the
 * list has loaded.
 */
package com.app.wrench.smartproject.Tabs_Task;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.ChooserDialogRelatedLink;
import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.PhotoEditing;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SmartCameraPage;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedFiles;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.TaskRelatedFileTabPresenter;
import com.app.wrench.smartproject.view.TaskRelatedFileView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Receives every presenter result through the TaskRelatedFileView callbacks below. Each of the
 * four success callbacks dismisses progressDialog first and goes on only when
 * commonService.showError returns true for the response's error text. Each error callback only
 * dismisses the dialog.
 */
public class TaskRelatedFileFragment extends Fragment implements TaskRelatedFileView {

    View rootView;
    private static final String TAG = "TaskRelatedFileFragment";
    /**
     * Tags the picker started in showChooser so onActivityResult can tell its result apart;
     * results with any other code are only passed on to the superclass.
     */
    private static final int REQUEST_CODE = 6384;
    /**
     * Name of the preference file used by every read and write here, which covers the keys
     * taskRelatedFilesListTemp, Task_rule_id and PhotoEditingImageUri.
     */
    public static final String mypreference = "mypref";
    /**
     * Resolved through the application context once, when the class is first loaded, not for each
     * fragment instance.
     */
    public static final String TITLE  = MyApplication.getAppContext().getString(R.string.Str_Files);
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    /**
     * Reassigned by several click handlers and by permissionStart; onActivityResult writes through
     * whatever was last assigned, and permissionStart always assigns it before the picker opens.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Read from the Task_Id argument and used as the object id for the attach security check, for
     * removals and for every list reload.
     */
    int taskId;
    /**
     * A value above zero switches attachment types to their rule variants and is saved under
     * Task_rule_id before picking; any nonzero value filters the loaded list down to that rule's
     * rows.
     */
    int ruleId;
    TaskRelatedFileTabPresenter presenter;

    ImageView attachButton;
    TextView noDataText;
    RecyclerView recyclerView;
    TaskRelatedFragmentAdapter  fileAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Colour strings from R.array.colorsList, indexed by values from random.nextInt(11), so only
     * entries 0 to 10 are ever used.
     */
    List colorList;
    /**
     * selectedFiles holds copies of the rows ticked in the list and drives the bottom sheet
     * actions. pendingFiles holds the row whose own delete was confirmed, and is read by the
     * Delete security result and by getTaskRemoveRelatedFileResponse to tell a row delete from a
     * bulk one.
     */
    List<TaskRelatedFiles> selectedFiles,pendingFiles;
    int selectedCount = 0;
    /**
     * Height of the bottom sheet read when a selection opens it, then used as the bottom margin of
     * detailsLayout so the sheet does not cover the list.
     */
    int sheetHeight;

    BottomSheetBehavior bottomSheet;
    LinearLayout bottomSheetLayout;
    RelativeLayout detailsLayout, replaceLayout, downloadLayout, deleteLayout;

    /**
     * Set by the attach and replace handlers before the security check, then handed to the camera
     * page, photo editing and upload, so the later step knows whether this is an attach or a
     * replace and whether it is rule related.
     */
    String attachmentType;
    /**
     * Both come from the fragment arguments. getTaskRelatedFilesResponse uploads imageUrl with
     * pendingAttachmentType when the type is a known one, then blanks the type so the upload
     * happens once.
     */
    String pendingAttachmentType,imageUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // All setup below runs in one try whose catch drops the exception, so the view is returned
        // even if a lookup failed and some listeners were never attached.
        rootView = inflater.inflate(R.layout.task_related_file, container, false);
        try {
            taskId          = getArguments().getInt("Task_Id");
            ruleId          = getArguments().getInt("rule_id");
            // Defaults of "" mean pendingAttachmentType and imageUrl are never null afterwards, so
            // the equalsIgnoreCase and isEmpty checks in the list response cannot hit null.
            pendingAttachmentType = getArguments().getString("Type_Of_Attachment", "");
            imageUrl              = getArguments().getString("Image_Url", "");

            progressDialog      = new TransparentProgressDialog(getContext());
            commonService       = new CommonService();
            presenter           = new TaskRelatedFileTabPresenter(TaskRelatedFileFragment.this);
            // The first list load; its result arrives in getTaskRelatedFilesResponse or
            // getTaskRelatedFilesError.
            presenter.getTaskRelatedFiles(taskId);

            attachButton        = (ImageView)       rootView.findViewById(R.id.attach_linear_related_file);
            noDataText          = (TextView)        rootView.findViewById(R.id.no_data_related_file);
            recyclerView        = (RecyclerView)    rootView.findViewById(R.id.recycler_linear_related_file);
            bottomSheetLayout   = (LinearLayout)    rootView.findViewById(R.id.task_related_file_tab_bottom_sheet);
            detailsLayout       = (RelativeLayout)  rootView.findViewById(R.id.relative_task_details_tab4);
            replaceLayout       = (RelativeLayout)  rootView.findViewById(R.id.relative_task_related_file_tab_bottom_sheet_replace);
            downloadLayout      = (RelativeLayout)  rootView.findViewById(R.id.relative_task_related_file_tab_bottom_sheet_download);
            deleteLayout        = (RelativeLayout)  rootView.findViewById(R.id.relative_task_related_file_tab_bottom_sheet_delete);

            // Opened and collapsed only from code: by the row icon handler as the selection
            // changes, and by the removal response.
            bottomSheet         = BottomSheetBehavior.from(bottomSheetLayout);
            selectedFiles       = new ArrayList<>();
            pendingFiles        = new ArrayList<>();
            // Arrays.asList over the resource array gives a fixed-size list that is only read, by
            // index, for row icon colours.
            colorList           = Arrays.asList(getResources().getStringArray(R.array.colorsList));
            layoutManager       = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);


            // Bulk replace. Nothing happens without a connection, and more than one selected file
            // only shows a toast. Otherwise the selection is saved as JSON under
            // taskRelatedFilesListTemp, the plain or rule replace type is chosen, and callDialog
            // asks for the replace permission on the first selected file.
            replaceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        if (selectedFiles.size() > 1) {
                            commonService.showToast(getString(R.string.Str_Choose_Only_One_File), getContext());
                        } else {
                            preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                            editor = preferences.edit();

                            Gson gson = new Gson();
                            String json = gson.toJson(selectedFiles);
                            editor.putString("taskRelatedFilesListTemp", json);
                            editor.apply();

                            if (ruleId > 0) attachmentType = "Rule related Item File Replace";
                            else attachmentType = "Related Item File Replace";

                            callDialog("Replace Bottom", -1);
                        }
                    }
                }
            });

            // Bulk download hands over the whole selection; permisssionDownloadOnly asks for
            // storage permission before the presenter call.
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        permisssionDownloadOnly(selectedFiles);
                    }
                }
            });



            // Bulk delete. The confirm dialog cannot be dismissed by tapping outside, and No does
            // nothing. Yes builds one SelectedObjects per selected file from its relatedFileId and
            // requests the replace/remove permission as Delete Bottom, whose success result
            // removes selectedFiles.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(R.string.Str_Delete);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.Str_Are_You_Sure_Delete);
                        builder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<SelectedObjects> selectedObjects = new ArrayList<>();
                                SelectedObjects obj;
                                for (int i=0; i<selectedFiles.size(); i++) {
                                    obj = new SelectedObjects();
                                    obj.setObjectId(selectedFiles.get(i).getRelatedFileId());
                                    selectedObjects.add(obj);
                                }
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskRelatedFileFragment.this);
                                commonServicePresenter.getSecurityConfiguration(selectedObjects, 1, EnumeratorValues.TaskSecurity.ReplaceRemoveRelatedFile.getSecurity(), "Delete Bottom");
                                progressDialog.show();
                            }
                        });
                        builder.create().show();
                    }
                }
            });


            // Attach has no connection check. It removes the list that the replace paths store
            // under taskRelatedFilesListTemp, picks the plain or rule attach type, and asks for
            // the add permission on the task itself.
            attachButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                    editor = preferences.edit();
                    editor.remove("taskRelatedFilesListTemp");
                    editor.apply();

                    if (ruleId > 0) attachmentType = "Rule related Item File";
                    else attachmentType = "Related Item File";

                     callDialog("Attach", -1);
                }
            });


            // Whenever the user starts dragging the sheet, an expand is posted, so the sheet
            // cannot be dragged shut and only setState calls from code collapse it. Posting runs
            // the call after the behaviour has finished handling the current state change.
            bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    if (i == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheetLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        });
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) { }
            });

        } catch (Exception e) {
            String err = e.toString();
        }
        return rootView;
    }



    /**
     * Asks Dexter for only the first permission in commonService's Download set. When granted, a
     * fresh presenter requests the download and the result lands in downloadRelatedFileResponse. A
     * permanent denial opens showSettingsDialog, a plain denial does nothing, a rationale request
     * simply continues the prompt, and Dexter errors are ignored.
     */
    private void permisssionDownloadOnly(final List<TaskRelatedFiles> files) {
        try {
            // Captured before the listener runs so the denial callback can pass it to
            // showSettingsDialog.
            final Activity activity = (Activity)getContext();
            Dexter.withActivity(getActivity())
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                            presenter = new TaskRelatedFileTabPresenter(TaskRelatedFileFragment.this);
                            presenter.getDownloadRelatedFile(files);
                            progressDialog.show();
                        }
                        @Override public void onPermissionDenied(PermissionDeniedResponse response) { if (response.isPermanentlyDenied()) showSettingsDialog(activity); }
                        @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) { token.continuePermissionRequest(); }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) { }
            })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            String err = e.toString();
        }
    }


    /**
     * Sends a one-element SelectedObjects list to the security check with the permission for the
     * action, passing type through so getSecurityConfigurationView knows what to do next. Attach
     * checks taskId with AddRelatedFiles, Replace checks relatedId, and Replace Bottom checks the
     * first entry of selectedFiles; callers pass -1 when relatedId is not used. A type matching
     * none of the three does nothing.
     */
    public void callDialog(String type, int relatedId) {
        try {
            if (type.equalsIgnoreCase("Attach")) {
                List<SelectedObjects> selectedObjects = new ArrayList<>();
                SelectedObjects obj = new SelectedObjects();
                obj.setObjectId(taskId);
                selectedObjects.add(obj);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.getSecurityConfiguration(selectedObjects, 1, EnumeratorValues.TaskSecurity.AddRelatedFiles.getSecurity(), type);
                progressDialog.show();
            }
            if (type.equalsIgnoreCase("Replace")) {
                List<SelectedObjects> selectedObjects = new ArrayList<>();
                SelectedObjects obj = new SelectedObjects();
                obj.setObjectId(relatedId);
                selectedObjects.add(obj);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.getSecurityConfiguration(selectedObjects, 1, EnumeratorValues.TaskSecurity.ReplaceRemoveRelatedFile.getSecurity(), type);
                progressDialog.show();
            }
            // With an empty selectedFiles, get(0) throws; the catch below ends the call before the
            // progress dialog is shown or any request is sent.
            if (type.equalsIgnoreCase("Replace Bottom")) {
                List<SelectedObjects> selectedObjects = new ArrayList<>();
                SelectedObjects obj = new SelectedObjects();
                obj.setObjectId(selectedFiles.get(0).getRelatedFileId());
                selectedObjects.add(obj);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.getSecurityConfiguration(selectedObjects, 1, EnumeratorValues.TaskSecurity.ReplaceRemoveRelatedFile.getSecurity(), type);
                progressDialog.show();
            }
        } catch (Exception e) {
            String err = e.toString();
        }
    }

    /**
     * type is the source picked in the chooser dialog: "device", the gallery string resource, or
     * "camera". Only once every Upload permission is granted does it save ruleId when above zero
     * and then start the picker or the camera page; any other type does nothing after the grant.
     */
    private void permissionStart(final String type) {
        try {
            final Activity activity = (Activity)getContext();
            Dexter.withContext(getActivity())
                    .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                    .withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) { token.continuePermissionRequest(); }
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);

                                if (ruleId > 0) {
                                    editor = preferences.edit();
                                    editor.putInt("Task_rule_id", ruleId);
                                    editor.apply();
                                }
                                // "device" is compared case-sensitively, while the gallery value
                                // is compared case-insensitively with the localized string
                                // resource; both open the system picker through showChooser.
                                if (type.equals("device") || type.equalsIgnoreCase(getString(R.string.gallery))) showChooser(type);
                                // Starts SmartCameraPage carrying attachmentType and finishes the
                                // host activity, so this fragment is torn down along with it.
                                if (type.equals("camera")){
                                    Activity cameraActivity = (Activity) getContext();
                                    preferences = cameraActivity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                    editor = preferences.edit();
                                    editor.apply();

                                    Intent intent = new Intent(getContext(), SmartCameraPage.class);
                                    intent.putExtra("Type_Of_Attachment", attachmentType);
                                    cameraActivity.startActivity(intent);
                                    cameraActivity.finish();
                                }
                            }
                            // Checked separately from the grant branch, so the settings prompt
                            // appears whenever any Upload permission is permanently denied.
                            if (report.isAnyPermissionPermanentlyDenied()) { showSettingsDialog(activity); }
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) { }
            })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            String err = e.toString();
        }
    }


    /**
     * Explains that permissions are needed. Go to Settings closes the dialog and hands the
     * activity to commonService.showSettingsDialog; Cancel only closes it.
     */
    private void showSettingsDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                commonService.showSettingsDialog(activity);
            }
        });
        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void downloadRelatedFileError(String error) {
        try {
           progressDialog.dismiss();
        } catch (Exception e) {}
    }

    @Override
    public void downloadRelatedFileResponse(DownloadFileResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                pendingFiles.clear();
                // The name starts 5 characters after the last "TEMP", skipping the marker and one
                // separator, and backslashes become slashes. Example: a path ending
                // "TEMP\ab\c.pdf" gives "ab/c.pdf". Without "TEMP", lastIndexOf gives -1 and the
                // cut starts at index 4.
                String encryptedFileName = response.getFilePath().substring(response.getFilePath().lastIndexOf("TEMP") + 5, response.getFilePath().length()).replace("\\","/");
                // A null or empty original name is passed as "", otherwise the server's original
                // name is passed through.
                if (response.getOriginalDownloadingFileName() == null || response.getOriginalDownloadingFileName().equals("")) commonService.allDownloadDocumentDownloadDocument(encryptedFileName, getContext(), "");
                else commonService.allDownloadDocumentDownloadDocument(encryptedFileName, getContext(), response.getOriginalDownloadingFileName());
            }
        } catch (Exception e) {
            String err = e.toString();
        }
    }

    @Override
    public void getSecurityConfigurationError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {}
    }


    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse response, String type) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (!response.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                    // A failure message containing "program error" in any case shows nothing and
                    // leaves pendingFiles as it is. Any other refusal shows the message in
                    // CommonDialog and clears pendingFiles so the refused row is not left queued.
                    if (!response.getSecurityResponses().get(0).getFailureMessage().toLowerCase().contains("program error")) {
                        CommonDialog dialog = new CommonDialog(getContext(), response.getSecurityResponses().get(0).getFailureMessage());
                        dialog.show();
                        pendingFiles.clear();
                    }
                }
                else {
                    // Attach, Replace and Replace Bottom open the same source chooser, and the
                    // picked source goes to permissionStart while linkLabel is ignored. What
                    // happens later depends on attachmentType and taskRelatedFilesListTemp, both
                    // set before the security check.
                    if (type.equalsIgnoreCase("Attach")) {
                        ChooserDialogRelatedLink dialog = new ChooserDialogRelatedLink(getContext(), "", false);
                        dialog.show();
                        dialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                            @Override
                            public void relatedItemDialogValue(String pickFrom, String linkLabel) {
                                permissionStart(pickFrom);
                            }

                            @Override
                            public void relatedItemDialogError(String error) {
                            }
                        });
                    }
                    if (type.equalsIgnoreCase("Replace")) {
                        ChooserDialogRelatedLink dialog = new ChooserDialogRelatedLink(getContext(), "", false);
                        dialog.show();
                        dialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                            @Override
                            public void relatedItemDialogValue(String pickFrom, String linkLabel) {
                                permissionStart(pickFrom);
                            }

                            @Override
                            public void relatedItemDialogError(String error) {
                            }
                        });
                    }
                    if (type.equalsIgnoreCase("Replace Bottom")) {
                        ChooserDialogRelatedLink dialog = new ChooserDialogRelatedLink(getContext(), "", false);
                        dialog.show();
                        dialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                            @Override
                            public void relatedItemDialogValue(String pickFrom, String linkLabel) {
                                permissionStart(pickFrom);
                            }

                            @Override
                            public void relatedItemDialogError(String error) {
                            }
                        });
                    }
                    // Row delete sends pendingFiles, which holds the row confirmed in its own
                    // dialog. The result comes back in getTaskRemoveRelatedFileResponse.
                    if (type.equalsIgnoreCase("Delete")) {
                        presenter = new TaskRelatedFileTabPresenter(TaskRelatedFileFragment.this);
                        presenter.getRemovetaskRelatedFile(taskId, pendingFiles);
                        progressDialog.show();
                    }
                    // Bulk delete sends the whole selection instead; pendingFiles stays empty,
                    // which the removal response uses to clear selectedFiles outright.
                    if (type.equalsIgnoreCase("Delete Bottom")) {
                        presenter = new TaskRelatedFileTabPresenter(TaskRelatedFileFragment.this);
                        presenter.getRemovetaskRelatedFile(taskId, selectedFiles);
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            String err = e.toString();
        }
    }

    @Override
    public void getTaskRelatedFilesError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String err = e.toString();
        }
    }


    @Override
    public void getTaskRelatedFilesResponse(RelatedFileResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (response.getTaskRelatedFiles()!= null) {
                    if (response.getTaskRelatedFiles().size() == 0) {
                        noDataText.setVisibility(View.VISIBLE);
                        // The upload runs only for one of the four related item types and only
                        // with a nonempty imageUrl, the path passed in the arguments.
                        if ((pendingAttachmentType.equalsIgnoreCase("Related Item File") || pendingAttachmentType.equalsIgnoreCase("Related Item File Replace") || pendingAttachmentType.equalsIgnoreCase("Rule related Item File") || pendingAttachmentType.equalsIgnoreCase("Rule related Item File Replace")) && !TextUtils.isEmpty(imageUrl)) {
                            commonService.uploadDocument(getContext(), imageUrl, pendingAttachmentType);
                            pendingAttachmentType = "";
                        }
                    }
                    else {
                        if (ruleId != 0) {
                            List<TaskRelatedFiles> ruleRelatedItems = new ArrayList<>();
                            for (TaskRelatedFiles item : response.getTaskRelatedFiles()) {
                                // Keeps only the rows whose rule id equals this fragment's ruleId.
                                if (item.getRuleId().equals(ruleId)) ruleRelatedItems.add(item);
                            }
                            if (ruleRelatedItems.size() > 0) {
                                fileAdapter = new TaskRelatedFragmentAdapter(ruleRelatedItems);
                                recyclerView.setAdapter(fileAdapter);
                                if ((pendingAttachmentType.equalsIgnoreCase("Related Item File") || pendingAttachmentType.equalsIgnoreCase("Related Item File Replace") || pendingAttachmentType.equalsIgnoreCase("Rule related Item File") || pendingAttachmentType.equalsIgnoreCase("Rule related Item File Replace")) && !TextUtils.isEmpty(imageUrl)) {
                                    commonService.uploadDocument(getContext(), imageUrl, pendingAttachmentType);
                                    pendingAttachmentType = "";
                                }
                            }
                            else {
                                if ((pendingAttachmentType.equalsIgnoreCase("Related Item File") || pendingAttachmentType.equalsIgnoreCase("Related Item File Replace") || pendingAttachmentType.equalsIgnoreCase("Rule related Item File") || pendingAttachmentType.equalsIgnoreCase("Rule related Item File Replace")) && !TextUtils.isEmpty(imageUrl)) {
                                    commonService.uploadDocument(getContext(), imageUrl, pendingAttachmentType);
                                    pendingAttachmentType = "";
                                }
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With ruleId zero, every row is shown and only the two plain,
                            // non-rule types trigger the pending upload.
                            fileAdapter = new TaskRelatedFragmentAdapter(response.getTaskRelatedFiles());
                            recyclerView.setAdapter(fileAdapter);

                            if ((pendingAttachmentType.equalsIgnoreCase("Related Item File") || pendingAttachmentType.equalsIgnoreCase("Related Item File Replace"))  && !TextUtils.isEmpty(imageUrl)) {
                                commonService.uploadDocument(getContext(), imageUrl, pendingAttachmentType);
                                pendingAttachmentType = "";
                            }
                        }
                    }
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            String err = e.toString();
        }
    }

    @Override
    public void getTaskRemoveRelatedFileError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {}
    }

    @Override
    public void getTaskRemoveRelatedFileResponse(UpdateTaskResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                commonService.showToast(getString(R.string.Str_File_Remvoed_Successfully), getContext());
                if (pendingFiles.size() > 0) {
                    for (int i=0; i<selectedFiles.size(); i++) {
                        // Matching uses fileId against the single row in pendingFiles. Matches are
                        // set to null rather than removed so the indexes of later entries stay put
                        // while the loop runs.
                        if (selectedFiles.get(i).getFileId().equals(pendingFiles.get(0).getFileId())) {
                            selectedFiles.remove(i);
                            selectedFiles.add(i, null);
                        }

                    }
                    while(selectedFiles.remove(null));
                    pendingFiles.clear();
                }
                else {
                    selectedFiles.clear();
                }
                // Fresh params carry no bottom margin, undoing the space given to the sheet when
                // the selection opened it.
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                detailsLayout.setLayoutParams(layoutParams);
                detailsLayout.requestLayout();
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

                // items is the list that was handed to the adapter, so this empties that list in
                // place and the rows vanish before the reload finishes.
                fileAdapter.items.clear();
                fileAdapter.notifyDataSetChanged();

                // When the reload returns rows, getTaskRelatedFilesResponse builds a new adapter,
                // so tick and expand states start from scratch.
                presenter = new TaskRelatedFileTabPresenter(TaskRelatedFileFragment.this);
                presenter.getTaskRelatedFiles(taskId);
                progressDialog.show();
            }
        } catch (Exception e) {
            String err = e.toString();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (result != null) {
                    // Get the URI of the selected file
                    final Uri uri = result.getData();
                    String uriText = "Uri = " + uri.toString();
                    // Every failure in this try ends silently in the empty catch, for example a
                    // null path, a name without a dot, or an extension MimeTypeMap does not know,
                    // which gives a null MIME type that toLowerCase then throws on.
                    try {
                        // \p{C} matches Unicode control, format, unassigned and private-use
                        // characters, and each one becomes "/".
                        String path = FileUtils.getPath(getContext(), uri).replaceAll("\\p{C}", "/");

                        // The extension is taken after the last dot and lowercased before the
                        // lookup. Example: "/storage/x/Report.PDF" gives ".PDF", then "PDF", then
                        // "pdf", which MimeTypeMap maps to "application/pdf".
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf("."), path.length()).substring(1, path.substring(path.lastIndexOf("."), path.length()).length()).toLowerCase());
                        mimeType = mimeType.toLowerCase();
                        editor = preferences.edit();
                        // The original content URI is saved before branching, whether or not the
                        // photo editing path is taken.
                        editor.putString("PhotoEditingImageUri", uri.toString());
                        editor.apply();

                        // Images go to PhotoEditing with the file path, the source tag
                        // DocumentList and attachmentType, and the host activity is finished with
                        // a custom transition.
                        if(mimeType.startsWith("image")){
                            Intent intent = new Intent(getContext(), PhotoEditing.class);
                            intent.putExtra("image_url", path);
                            intent.putExtra("image_from","DocumentList");
                            intent.putExtra("Type_Of_Attachment", attachmentType);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                            getActivity().finish();

                        }else {
                            // The length comes from the content resolver rather than the path.
                            // Only exactly zero shows the size dialog; AssetFileDescriptor reports
                            // an unknown length as -1, which is not zero, so such a file is
                            // uploaded.
                            AssetFileDescriptor fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                            long size = fileDescriptor.getLength();
                            String s = String.valueOf(size);
                            if(size == 0) {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_checkSingle));
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(() -> {
                                });

                            }else {
                                commonService.uploadDocument(getContext(), path, attachmentType);
                            }
                        }
                    }
                    catch (Exception e) {
                    }
                }
            }
        }
        // Called for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, result);
    }


    /**
     * Per-row state lives in SparseBooleanArrays keyed by adapter position, and an unset position
     * reads as false. That is why a new adapter from a reload starts with nothing ticked or
     * expanded.
     */
    public class TaskRelatedFragmentAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<TaskRelatedFiles> items;
        private SparseBooleanArray expandState = new SparseBooleanArray();
        SparseBooleanArray checkedState = new SparseBooleanArray();
        SparseBooleanArray drawnState = new SparseBooleanArray();
        /**
         * Gains one random colour index on every bind; the tick and flip paths read the entry at
         * the row's position.
         */
        ArrayList colorIndexes = new ArrayList();

        public TaskRelatedFragmentAdapter(List<TaskRelatedFiles> items) {
            // Keeps the caller's list itself rather than a copy, which the removal response relies
            // on when it clears items.
            this.items  = items;
            String s = items + "";
        }


        /**
         * A 50 ms linear spin of the expand button, 0 to 180 degrees on open and back on close.
         */
        private ObjectAnimator changeRotate(RelativeLayout row, float from, float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(row, "rotation", from, to);
            animator.setDuration(50);
            animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
            return animator;
        }

        /**
         * Flips the row icon around its vertical axis over 500 ms and sets the row background at
         * once. isChecked 1 means highlight; 0 keeps the highlight only while the row is expanded.
         * The icon is swapped for text in the row's colour when the flip ends.
         */
        private void List_icon_rotate(final ImageView rowIcon, float start, float end, final LinearLayout rowLayout, final int isChecked, final String text, final int position) {
            ObjectAnimator flip = ObjectAnimator.ofFloat(rowIcon, "rotationY", start, end);
            flip.setDuration(500);
            flip.setInterpolator(new AccelerateDecelerateInterpolator());
            flip.start();
            if(isChecked == 1) {
                rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            }else {
                if (expandState.get(position)) rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                else rowLayout.setBackgroundColor(Color.WHITE);
            }
            flip.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Builds a round icon with the given text in bold and upper case, which is the
                    // file's first letter or the tick string.
                    TextDrawable.IShapeBuilder builder = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig();
                    TextDrawable tick = builder.buildRound(text, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                    rowIcon.setImageDrawable(tick);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates from the activity, with the parent passed only for layout params and not
            // attached.
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.task_related_file_row, viewGroup, false);
            return new TaskRelatedFileFragmentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

            final TaskRelatedFileFragmentHolder rowHolder = (TaskRelatedFileFragmentHolder) viewHolder;

            rowHolder.fileNameView.setText(items.get(position).getFileName());
            // Without remarks, the remarks view is hidden and the file name gets full-size params
            // with margins of 14 and 15 pixels on the left and top.
            if (items.get(position).getRemarks() == null) {
                rowHolder.remarksView.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(14, 15, 0, 0);
                rowHolder.fileNameView.setLayoutParams(layoutParams);
            }
            else {
                rowHolder.remarksView.setText(items.get(position).getRemarks());
            }

            if (!TextUtils.isEmpty(items.get(position).getRuleName())) {
                rowHolder.ruleLayout.setVisibility(View.VISIBLE);
                rowHolder.ruleNameView.setText(items.get(position).getRuleName());
            } else {
                rowHolder.ruleLayout.setVisibility(View.VISIBLE);
            }

            rowHolder.modifiedOnView.setText(commonService.DateParsor(items.get(position).getLastEditedOn()));
            rowHolder.modifiedByView.setText(items.get(position).getLastEditedBy());

            rowHolder.addedOnView.setText(commonService.DateParsor(items.get(position).getAttachedOn()));
            rowHolder.addedByView.setText(items.get(position).getAttachedBy());

            rowHolder.purposeView.setText(items.get(position).getAssociationPurpose());
            rowHolder.rowRemarks.setText(items.get(position).getRemarks());
            rowHolder.rowFileName.setText(items.get(position).getFileName());
            rowHolder.locationView.setText(items.get(position).getGpsLocation());

            // The map icon is hidden only when both coordinates are exactly 0.0.
            if (String.valueOf(items.get(position).getGpsLatitude()) != null && String.valueOf(items.get(position).getGpsLongitude()) != null) {
                if (Double.valueOf(items.get(position).getGpsLatitude()) == 0.0 && Double.valueOf(items.get(position).getGpsLongitude()) == 0.0) {
                    rowHolder.mapIcon.setVisibility(View.GONE);
                }
                else {
                    rowHolder.mapIcon.setVisibility(View.VISIBLE);
                }
            } else rowHolder.mapIcon.setVisibility(View.GONE);

            rowHolder.mapIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Double latitude = items.get(position).getGpsLatitude();
                    Double longitude = items.get(position).getGpsLongitude();
                    // A null location is sent as "" so the map view always gets a string.
                    String location = items.get(position).getGpsLocation() != null ?items.get(position).getGpsLocation(): "";
                    commonService.ViewMapImageLocation(getContext(), latitude, longitude, location);
                }
            });

            // Only these callbacks write expandState, so the expanded flag follows the user's
            // toggles and is read back on rebind. Closing keeps the highlight when the row is
            // ticked.
            rowHolder.expandLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    rowHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(rowHolder.expandButton, 0f, 180f).start();
                    expandState.put(position, true);
                }

                @Override
                public void onPreClose() {
                    if (checkedState.get(position)) {
                        rowHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(rowHolder.expandButton, 180f, 0f).start();
                        expandState.put(position, false);
                    }
                    else {
                        rowHolder.rowLayout.setBackgroundColor(Color.WHITE);
                        changeRotate(rowHolder.expandButton, 180f, 0f).start();
                        expandState.put(position, false);
                    }
                }
            });

            rowHolder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) { rowHolder.expandLayout.toggle(); }
            });

            // The icon shows the first character of the file name. A row with a null name gets no
            // icon, and its letter field stays unset.
            String letter = items.get(position).getFileName();
            if (letter != null) {
                letter = letter.substring(0,1);
                rowHolder.letter = letter;
                Random random = new Random();
                // nextInt(11) gives 0 to 10, an index into colorList, and it is appended to
                // colorIndexes on every bind.
                int randomColorIndex = random.nextInt(11);
                colorIndexes.add(randomColorIndex);

                // A ticked row is drawn as a tick in its stored colour and highlighted, and letter
                // is set to the tick string so the icon click reads it as ticked.
                if (checkedState.get(position)) {
                    TextDrawable.IShapeBuilder builder = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig();
                    TextDrawable tick = builder.buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer)colorIndexes.get(position))));
                    rowHolder.letter = getResources().getString(R.string.ic_tick);
                    rowHolder.rowIcon.setImageDrawable(tick);
                    rowHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
                else {
                    if (drawnState.get(position)) {
                        TextDrawable.IShapeBuilder builder = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig();
                        TextDrawable drawable1 = builder.buildRound(letter, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                        rowHolder.rowIcon.setImageDrawable(drawable1);

                         /* If drawable updated once, set drawnState to true,
                           to not update drawable again*/
                        drawnState.put(position, true);
                    } else {
                        TextDrawable.IShapeBuilder builder = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig();
                        // On the first bind of a position the new random index is used directly.
                        TextDrawable drawable1 = builder.buildRound(letter, Color.parseColor((String) colorList.get(randomColorIndex)));
                        rowHolder.rowIcon.setImageDrawable(drawable1);
                        drawnState.put(position, true);
                    }
                }
            }
            // Rows are never recycled, so each holder keeps its own listeners and expandable
            // layout for its position.
            rowHolder.setIsRecyclable(false);
            rowHolder.expandLayout.setInRecyclerView(true);
            // Restores the expanded state recorded by the listener above, since a new holder
            // starts collapsed.
            rowHolder.expandLayout.setExpanded(expandState.get(position));

            // The background follows the expanded state whenever the bind ends.
            if (expandState.get(position)) {
                rowHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            }
            else {
                rowHolder.rowLayout.setBackgroundColor(Color.WHITE);
            }

            // Toggles the row in the selection, then resizes the list around the bottom sheet. A
            // letter matching the pattern below is taken as the tick set on selection; any other
            // value means the row was unticked.
            rowHolder.rowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /* If in checked state, revert to drawable */
                    if(rowHolder.letter.matches("[ \u2713 ]*")) {
                        String letter = items.get(position).getFileName();
                        letter = letter.substring(0,1);
                        rowHolder.letter = letter;
                        /* Reset the checked state in array */
                        checkedState.put(position, false);
                        /* Animate the rotation */
                        List_icon_rotate(rowHolder.rowIcon, 360F, 0F, rowHolder.rowLayout, 0, letter, position);
                        selectedCount--;

                        // Unticking removes the first selected copy with the same fileId, using
                        // the same null-then-strip steps as the removal response, and break stops
                        // after one match.
                        for (int i=0; i<selectedFiles.size(); i++) {
                            if (selectedFiles.get(i).getFileId().equals(items.get(position).getFileId())) {
                                selectedFiles.remove(i);
                                selectedFiles.add(i, null);
                                break;
                            }
                        }
                        while(selectedFiles.remove(null));

                        // With fewer than two selected, bulk replace is offered again.
                        if (selectedFiles.size() < 2) replaceLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        /* Show tick icon */
                        List_icon_rotate(rowHolder.rowIcon, 0F, 360F, rowHolder.rowLayout, 1, getResources().getString(R.string.ic_tick), position);
                        /* Set checked state to true in array */
                        checkedState.put(position, true);
                        rowHolder.letter = getResources().getString(R.string.ic_tick);
                        selectedCount++;

                        // A copy is stored rather than the item itself, with only the fields set
                        // here; the GPS, location and rule fields are not copied, so the JSON
                        // saved for a bulk replace lacks them.
                        TaskRelatedFiles relatedFiles = new TaskRelatedFiles();
                        relatedFiles.setTaskId(items.get(position).getTaskId());
                        relatedFiles.setAttachedBy(items.get(position).getAttachedBy());
                        relatedFiles.setAttachedOn(items.get(position).getAttachedOn());
                        relatedFiles.setFileId(items.get(position).getFileId());
                        relatedFiles.setFileName(items.get(position).getFileName());
                        relatedFiles.setLastEditedBy(items.get(position).getLastEditedBy());
                        relatedFiles.setLastEditedOn(items.get(position).getLastEditedOn());
                        relatedFiles.setPurpose(items.get(position).getPurpose());
                        relatedFiles.setPurposeId(items.get(position).getPurposeId());
                        relatedFiles.setRemarks(items.get(position).getRemarks());
                        relatedFiles.setRelatedFileId(items.get(position).getRelatedFileId());
                        relatedFiles.setAssociationPurpose(items.get(position).getAssociationPurpose());
                        selectedFiles.add(relatedFiles);
                    }

                    // With a selection, the sheet expands and detailsLayout gets a bottom margin
                    // equal to the sheet's current height. An empty selection removes the margin
                    // and collapses the sheet.
                    if (selectedFiles.size() > 0) {
                        sheetHeight = bottomSheetLayout.getHeight();
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        layoutParams.setMargins(0, 0, 0, sheetHeight);
                        detailsLayout.setLayoutParams(layoutParams);
                        detailsLayout.requestLayout();
                    } else {
                        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        detailsLayout.setLayoutParams(params);
                        detailsLayout.requestLayout();
                        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                    // Two or more selected files hide bulk replace, which handles only one file.
                    if (selectedFiles.size() > 1) replaceLayout.setVisibility(View.GONE);
                }
            });

            rowHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        // The row is passed in a list of its own, so nothing is left queued in
                        // pendingFiles for a later row action.
                        permisssionDownloadOnly(new ArrayList<>(Arrays.asList(items.get(position))));
                    }
                }
            });


            // The row is queued in pendingFiles only after Yes, then its relatedFileId goes to the
            // replace/remove permission check as Delete. No does nothing, and the dialog cannot be
            // dismissed by tapping outside.
            rowHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(R.string.Str_Delete);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.Str_Are_You_Sure_Delete);
                        builder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pendingFiles.add(items.get(position));
                                List<SelectedObjects> selectedObjects = new ArrayList<>();
                                SelectedObjects obj = new SelectedObjects();
                                obj.setObjectId(items.get(position).getRelatedFileId());
                                selectedObjects.add(obj);
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskRelatedFileFragment.this);
                                commonServicePresenter.getSecurityConfiguration(selectedObjects, 1, EnumeratorValues.TaskSecurity.ReplaceRemoveRelatedFile.getSecurity(), "Delete");
                                progressDialog.show();
                            }
                        });
                        builder.create().show();
                    }
                }
            });


            rowHolder.replaceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        // The row is queued, saved as JSON under taskRelatedFilesListTemp and
                        // cleared again right after callDialog. The security result therefore sees
                        // an empty pendingFiles, and the saved JSON carries the row forward.
                        pendingFiles.add(items.get(position));
                        preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                        editor = preferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(pendingFiles);
                        editor.putString("taskRelatedFilesListTemp", json);
                        editor.apply();

                        if (ruleId > 0) attachmentType = "Rule related Item File Replace";
                        else attachmentType = "Related Item File Replace";

                        callDialog("Replace", items.get(position).getRelatedFileId());
                        pendingFiles.clear();
                    }
                }
            });
        }
    }

    /**
     * Looks up each row view once. letter holds the icon's current text, either the file's first
     * letter or the tick string, and the icon click reads it to tell ticked from unticked.
     */
    public class TaskRelatedFileFragmentHolder extends RecyclerView.ViewHolder {

        ImageView mapIcon;
        TextView fileNameView, remarksView, purposeView, addedByView, modifiedByView, modifiedOnView, addedOnView;
        RelativeLayout expandButton;
        ExpandableLinearLayout expandLayout;
        ImageView rowIcon, replaceButton, deleteButton, downloadButton;
        LinearLayout rowLayout, ruleLayout;

        TextView rowFileName, rowRemarks, locationView, ruleNameView;
        public String letter;

        public TaskRelatedFileFragmentHolder(@NonNull View itemView) {
            super(itemView);

            mapIcon         = (ImageView) itemView.findViewById(R.id.mapicon);
            fileNameView    = (TextView)  itemView.findViewById(R.id.attach_file_name);
            remarksView     = (TextView)  itemView.findViewById(R.id.attach_remarks);
            purposeView     = (TextView)  itemView.findViewById(R.id.task_association_purpose);
            modifiedOnView  = (TextView)  itemView.findViewById(R.id.task_modified_on);
            modifiedByView  = (TextView)  itemView.findViewById(R.id.task_modified_by);
            addedByView     = (TextView)  itemView.findViewById(R.id.task_added_by);
            addedOnView     = (TextView)  itemView.findViewById(R.id.task_added_on);
            expandButton    = (RelativeLayout) itemView.findViewById(R.id.btn_task_related_file_expand);
            expandLayout    = (ExpandableLinearLayout) itemView.findViewById(R.id.expandableLayout_task_related_file);
            rowIcon         = (ImageView) itemView.findViewById(R.id.linear_task_related_file_row_img);
            rowLayout       = (LinearLayout) itemView.findViewById(R.id.linear_task_related_file_row);
            replaceButton   = (ImageView) itemView.findViewById(R.id.task_related_file_row_replace);
            deleteButton    = (ImageView) itemView.findViewById(R.id.task_related_file_row_delete);
            downloadButton  = (ImageView) itemView.findViewById(R.id.task_related_file_row_download);
            rowFileName     = (TextView) itemView.findViewById(R.id.task_related_file_name);
            rowRemarks      = (TextView) itemView.findViewById(R.id.task_related_file_remarks);
            locationView    = (TextView) itemView.findViewById(R.id.task_related_file_location);
            ruleNameView    = (TextView) itemView.findViewById(R.id.task_related_rule_name);
            ruleLayout      = (LinearLayout) itemView.findViewById(R.id.lyt_rulename);
        }
    }

    /**
     * The gallery source picks from images in external media; any other source opens the document
     * picker for any openable type.
     */
    public void showChooser(String type) {
        Intent intent;
        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        if (type.equalsIgnoreCase(getString(R.string.gallery))) {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }

        // Asks for a single file from local storage only.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            // The result comes back to onActivityResult under REQUEST_CODE. If no app can handle
            // the intent, nothing happens.
            startActivityForResult(
                    intent, REQUEST_CODE);
        } catch (android.content.ActivityNotFoundException ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Reloads through the existing presenter without showing the progress dialog. The result goes
     * through getTaskRelatedFilesResponse, which also runs the pending upload if its type has not
     * been blanked yet.
     */
    public void updateList() {
        presenter.getTaskRelatedFiles(taskId);
    }
}
