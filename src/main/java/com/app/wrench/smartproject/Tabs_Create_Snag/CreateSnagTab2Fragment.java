/*
 * Gathers two kinds of attachment for a snag being created: documents picked in a search screen,
 * and files picked from device storage and uploaded one at a time. Document picks arrive as a
 * DocumentSnagEvent and are merged into the activity-scoped view model list. That list backs
 * DocumentAdapter, which keeps the fragment's docIds in step with it and posts a SnagTabEvent.
 * File picks go from the system picker into onActivityResult, which checks sizes and types and
 * starts an UploadMultipleFileToVault task. onTaskCompleted then chains each following upload and,
 * after the last one, builds a FileAdapter that posts a FileDiskEvent with the accumulated file
 * list. EventBus registration spans onAttach to onDetach, and a sticky FileShowEvent decides
 * whether the files section is shown.
 */
package com.app.wrench.smartproject.Tabs_Create_Snag;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.SmartCameraPage;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueViewModel;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.UploadMultipleFileToVault;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.event.FileShowEvent;
import com.app.wrench.smartproject.event.SnagTabEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing OnMultipleFileUploaded lets each finished upload call back into onTaskCompleted,
 * which drives the sequential upload loop.
 */
public class CreateSnagTab2Fragment extends Fragment implements View.OnClickListener, OnMultipleFileUploaded {

    View rootView;
    TextView noFilesText, noDocumentText;
    ImageView attachDocumentButton, attachFilesButton;

    RecyclerView documentsRecycler, filesRecycler;
    RecyclerView.LayoutManager documentLayoutManager, fileLayoutManager;
    DocumentAdapter documentAdapter;
    FileAdapter fileAdapter;
    CreateIssueViewModel viewModel;

    /**
     * Holds only the one document whose download was last requested; it is cleared and refilled on
     * each download click.
     */
    List<SmartFolderDocDetails> selectedDocuments;
    /**
     * Paths from the latest picker result, replaced by the filtered list before uploading starts;
     * currentFileIndex indexes into this list while uploads run.
     */
    List<String> pendingFilePaths;
    /**
     * Unlike pendingFilePaths, this list is not cleared per picker result, so it grows with every
     * resolved path across picks.
     */
    List<String> filePaths;
    List<String> tempPathList;
    /**
     * Backing list for FileAdapter's rows and count; each new FileAdapter appends to it, and the
     * whole list is posted in every FileDiskEvent.
     */
    List fileDiskList;
    /**
     * Color strings from R.array.colorsList; row badges index it with a random value from 0 to 10,
     * so the array needs at least eleven entries.
     */
    List colorList;
    /**
     * SnagStatusFiles for the current upload batch only; cleared at the start of every picker
     * result.
     */
    List<SnagStatusFiles> uploadedFiles;
    List tempDocList;
    List selectedUris;

    TransparentProgressDialog progressDialog;
    CommonService commonService;

    /**
     * docIds mirrors the document adapter's list position by position so removals can use the same
     * index; removedDocIds collects ids the user removed, kept free of duplicates.
     */
    List docIds, removedDocIds;

    /**
     * attachmentType is passed to the camera page as Type_Of_Attachment; orderId and projectNumber
     * come from the fragment arguments in onCreateView.
     */
    String attachmentType = "snag_file_attach", orderId, projectNumber;
    /**
     * Index of the upload in flight within pendingFilePaths; reset to 0 for each picker result and
     * advanced only in onTaskCompleted.
     */
    int currentFileIndex = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Request code that marks a result as coming from the document picker opened in showChooser.
     */
    private static final int REQUEST_CODE = 6385;
    private static final String TAG = "CreateSnagTab2Fragment";
    /**
     * Name of the SharedPreferences file used for every preference read and written here.
     */
    public static final String mypreference = "mypref";


    /**
     * Sticky delivery means this runs as soon as the fragment registers in onAttach, before the
     * view exists, so the null check skips it then and onCreateView replays the stored event. A
     * mandatory flag of 1 adds an asterisk to the label; other values leave the label text as it
     * is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FileShowEvent event) {
        if (rootView == null) {
            return;
        }
        if (event.getFile_defect_show() == 1) {
            rootView.findViewById(R.id.ln_files).setVisibility(View.VISIBLE);
            TextView file_text = rootView.findViewById(R.id.file_text);
            if (event.getFile_defect_mandatory() == 1) {
                file_text.setText("Files*");
            }
        } else {
            rootView.findViewById(R.id.ln_files).setVisibility(View.GONE);
        }
    }

    //this event function is used to get selected doc from search
    @Subscribe
    public void onEvent(DocumentSnagEvent searchEvent) {
        if (viewModel.docSearchSelectList == null) {
            viewModel.docSearchSelectList = new ArrayList<>();
        }
        viewModel.docSearchSelectList.addAll(searchEvent.getSmartFolderDocDetailsList());
        // Example: a list of [A, B] plus an event carrying [B, C] becomes [A, B, B, C] and then
        // [A, B, C].
        LinkedHashSet<SmartFolderDocDetails> hashSet = new LinkedHashSet<>();
        hashSet.addAll(viewModel.docSearchSelectList);
        viewModel.docSearchSelectList.clear();
        viewModel.docSearchSelectList.addAll(hashSet);
        // A fresh adapter is built on every event. Its constructor replaces docIds with the ids and
        // posts a SnagTabEvent.
        documentAdapter = new DocumentAdapter(viewModel.docSearchSelectList);
        documentsRecycler.setAdapter(documentAdapter);
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * Serializes the list to JSON with Gson and stores it under the key; apply writes to disk
     * asynchronously.
     */
    private void saveArrayList(List<SmartFolderDocDetails> list, String key) {
        final SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * The anonymous TypeToken subclass captures the full generic type, so Gson builds
     * SmartFolderDocDetails elements instead of generic maps. A missing key gives a null JSON
     * string, and Gson returns null for it.
     */
    private List<SmartFolderDocDetails> getArrayList(String key) {
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<List<SmartFolderDocDetails>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same as getArrayList but for a list of strings; returns null when the key has not been
     * saved.
     */
    private List<String> getDiskFileArrayList(String key) {
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Must run on the freshly inflated root view before the click listeners are set. Both lists
     * get vertical LinearLayoutManagers, and setHasFixedSize tells RecyclerView that content
     * changes do not resize the list itself.
     */
    private void initViews(View view) {
        noDocumentText = view.findViewById(R.id.no_data_document_tv);
        noFilesText = view.findViewById(R.id.no_data_files_tv);
        attachDocumentButton = view.findViewById(R.id.attach_document_btn);
        attachFilesButton = view.findViewById(R.id.attach_files_btn);
        filesRecycler = view.findViewById(R.id.recycler_files);
        documentsRecycler = view.findViewById(R.id.recycler_documents);
        documentsRecycler.setHasFixedSize(true);
        documentLayoutManager = new LinearLayoutManager(getContext());
        documentsRecycler.setLayoutManager(documentLayoutManager);
        filesRecycler.setHasFixedSize(true);
        fileLayoutManager = new LinearLayoutManager(getContext());
        filesRecycler.setLayoutManager(fileLayoutManager);
    }

    /**
     * Opens this app's system details screen so the user can grant permissions that were
     * permanently denied. Its result code 101 is not handled in onActivityResult and only reaches
     * the superclass.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Requests the upload permission set through Dexter. Once every permission is granted,
     * "device" opens the file picker, while "camera" stores Camera_Id 0, starts SmartCameraPage
     * with the attachment type, project and order, and finishes the host activity. The
     * permanent-denial check runs independently of the granted branch, so a partial grant can
     * still lead to the settings dialog.
     */
    private void permissionStart(String type) {
        Dexter.withContext((Activity) getContext())
                .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (type.equals("device")) {
                                showChooser();
                            }
                            if (type.equals("camera")) {
                                Activity activity = (Activity) getContext();
                                preferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putInt("Camera_Id", 0);
                                preferencesEditor.apply();
                                Intent intent = new Intent(getContext(), SmartCameraPage.class);
                                intent.putExtra("Type_Of_Attachment", attachmentType);
                                intent.putExtra("project_number", projectNumber);
                                intent.putExtra("order_id", orderId);
                                startActivity(intent);
                                activity.finish();
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing without showing a custom rationale lets the system permission
                        // dialog appear directly.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Shown only when a permission is permanently denied. The positive button goes through
     * openSettings, because the system dialog will no longer appear for that permission.
     */
    private void showSettingsDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(getString(R.string.Str_Goto_Settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton(getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Handles only REQUEST_CODE results. A multi-select result arrives as ClipData, and a single
     * pick arrives through getData. The upload lists and the index are reset first, so each result
     * starts a fresh batch at index 0. Any exception ends handling of the result without feedback
     * to the user.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            try {
                String str;
                uploadedFiles.clear();
                pendingFilePaths.clear();
                selectedUris.clear();
                currentFileIndex = 0;
                if (data != null) {
                    if (data.getClipData() != null) {
                        Uri uri = null;
                        str = data + "";

                        // Any zero-length file rejects the whole selection: selectedUris is
                        // cleared and the loop stops. Example: with three picks where the second
                        // is empty, the first URI is added and then cleared, no paths are
                        // resolved, and nothing uploads.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            uri = data.getClipData().getItemAt(i).getUri();
                            AssetFileDescriptor fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                            long fileSize = fileDescriptor.getLength();
                            str = String.valueOf(fileSize);
                            if (fileSize != 0) {
                                selectedUris.add(uri);
                            } else {
                                String customHtmlString = getString(R.string.Str_File_Size_check);
                                selectedUris.clear();
                                final CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), customHtmlString);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                    }
                                });
                                break;
                            }
                        }

                        for (int i = 0; i < selectedUris.size(); i++) {
                            // FileUtils.getPath may return null for a URI it cannot resolve; such
                            // picks are skipped rather than uploaded.
                            String path = FileUtils.getPath(getContext(), (Uri) selectedUris.get(i));
                            if (path != null) {
                                // Replaces every character in the Unicode "Other" category
                                // (control, format and similar) with a slash before the path is
                                // stored.
                                path = path.replaceAll("\\p{C}", "/");
                                filePaths.add(path);
                                pendingFilePaths.add(path);
                            }
                        }
                        if (pendingFilePaths.size() > 0) {
                            str = pendingFilePaths + "";
                            progressDialog.show();
                            // An empty string from multipleFileTypeAndSizeManage means the batch
                            // passed and the upload starts at once. Otherwise the message is
                            // shown, and uploading starts only after the dialog closes and only if
                            // the filtered list still has entries. The filtered list replaces
                            // pendingFilePaths first, so onTaskCompleted indexes the filtered
                            // paths.
                            String valid = commonService.multipleFileTypeAndSizeManage(pendingFilePaths);
                            pendingFilePaths = commonService.filterStringPath(pendingFilePaths);
                            progressDialog.dismiss();
                            if (valid.equalsIgnoreCase("")) {
                                // Starts only the first upload; onTaskCompleted starts each
                                // following one, so uploads run strictly one after another.
                                new UploadMultipleFileToVault(getContext(), pendingFilePaths.get(currentFileIndex), currentFileIndex, this, "dontDeleteFile").execute();
                            } else {
                                CustomHtmlDialog objCustomHtmlDialog = new CustomHtmlDialog(getContext(), valid);
                                objCustomHtmlDialog.show();
                                objCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (pendingFilePaths.size() > 0) {
                                            new UploadMultipleFileToVault(getContext(), pendingFilePaths.get(currentFileIndex), currentFileIndex, CreateSnagTab2Fragment.this, "dontDeleteFile").execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // In the single-pick branch, the path is added before the size check, but
                        // a zero-length file only shows a dialog and no upload starts.
                        Uri uri = data.getData();
                        String path;
                        selectedUris.add(uri);
                        path = FileUtils.getPath(getContext(), uri);
                        path = path.replaceAll("\\p{C}", "/");
                        filePaths.add(path);
                        pendingFilePaths.add(path);
                        AssetFileDescriptor fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                        long fileSize = fileDescriptor.getLength();
                        str = String.valueOf(fileSize);
                        if (fileSize == 0) {
                            String customHtmlString = getString(R.string.Str_File_Size_checkSingle);
                            CustomHtmlDialog Dialog = new CustomHtmlDialog(getContext(), customHtmlString);
                            Dialog.show();
                            Dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                }
                            });
                        } else {
                            progressDialog.show();
                            // Same validate, filter and upload sequence as the multi-select
                            // branch, applied to a one-entry list.
                            String valid = commonService.multipleFileTypeAndSizeManage(pendingFilePaths);
                            pendingFilePaths = commonService.filterStringPath(pendingFilePaths);
                            progressDialog.dismiss();
                            if (valid.equalsIgnoreCase("")) {
                                new UploadMultipleFileToVault(getContext(), pendingFilePaths.get(currentFileIndex), currentFileIndex, this, "dontDeleteFile").execute();
                            } else {
                                CustomHtmlDialog objCustomHtmlDialog = new CustomHtmlDialog(getContext(), valid);
                                objCustomHtmlDialog.show();
                                objCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (pendingFilePaths.size() > 0) {
                                            new UploadMultipleFileToVault(getContext(), pendingFilePaths.get(currentFileIndex), currentFileIndex, CreateSnagTab2Fragment.this, "dontDeleteFile").execute();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                String message = "onActivityResult: " + ex.getMessage();
            }
        }
        // Called for every request code, so results this fragment does not handle still reach the
        // base Fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The picked URIs come back through onActivityResult with REQUEST_CODE. Any failure to launch
     * the picker is caught and nothing else happens.
     */
    private void showChooser() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

            // Filter to only show results that can be "opened", such as a
            // file (as opposed to a list of contacts or timezones)
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // Filter to all uri
            intent.setType("*/*");
            // Multiple selection makes the result arrive as ClipData, and local-only restricts
            // picks to content already on the device.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            // Try to invoke the intent.
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            String m = e.toString();
        }
    }

    /**
     * Registering here rather than in onCreateView means sticky events can arrive before the view
     * exists, which the FileShowEvent handler guards against. EventBus rejects a second
     * registration of the same subscriber, so this must stay paired with the unregister in
     * onDetach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    /**
     * getArguments must be non-null, because order_id and project_number are read without a check.
     * Every list is created fresh here, so a recreated view starts with empty document ids and an
     * empty file list.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_snag_document_files, container, false);

        // Scoping the view model to the activity shares docSearchSelectList with any other
        // component that gets CreateIssueViewModel from the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateIssueViewModel.class);
        preferences = ((Activity) getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");
        selectedDocuments = new ArrayList<>();
        docIds = new ArrayList<>();
        removedDocIds = new ArrayList<>();
        tempPathList = new ArrayList<>();
        filePaths = new ArrayList<>();
        pendingFilePaths = new ArrayList<>();
        selectedUris = new ArrayList<>();
        tempDocList = new ArrayList<>();
        uploadedFiles = new ArrayList<>();
        fileDiskList = new ArrayList<>();
        initViews(rootView);
        attachDocumentButton.setOnClickListener(this);
        attachFilesButton.setOnClickListener(this);
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        // Replays the sticky event that may have been ignored in onAttach while rootView was still
        // null.
        FileShowEvent stickyFileShowEvent = EventBus.getDefault().getStickyEvent(FileShowEvent.class);
        if (stickyFileShowEvent != null) {
            onEvent(stickyFileShowEvent);
        }
        return rootView;
    }

    /**
     * Both buttons do nothing without a connection. Documents are chosen in the Search activity
     * and come back through a DocumentSnagEvent, while files go through the permission check and
     * then the system picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attach_document_btn:
                if (commonService.checkConnection()) {
                    // Clears the issue-attach marker and turns off tileQuickAccess before opening
                    // Search in snag-attach mode for this project.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("from_issue_attach_task");
                    preferencesEditor.apply();
                    Intent searchSPR = new Intent(getContext(), Search.class);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", false);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    searchSPR.putExtra("From", "snag_attach");
                    searchSPR.putExtra("fromSnag", "fromSnag");
                    searchSPR.putExtra("project_number", projectNumber);
                    startActivity(searchSPR);
                }
                break;
            case R.id.attach_files_btn:
                if (commonService.checkConnection()) {
                    // Records that the file attach started from snag creation before the
                    // permission flow opens the picker.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("attachFileFrom", "create_snag");
                    preferencesEditor.apply();
                    permissionStart("device");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Per-row state is kept in SparseBooleanArrays keyed by adapter position, so it follows
     * positions rather than documents once rows are removed.
     */
    public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray selectedStates = new SparseBooleanArray();
        SparseBooleanArray coloredStates = new SparseBooleanArray();
        /**
         * One random color index is appended on every bind call, so entries follow bind order.
         * Example: when rows 0 and 1 are bound first, a later rebind of row 1 reads the value
         * drawn by the second bind.
         */
        ArrayList colorIndexes = new ArrayList();
        List<SmartFolderDocDetails> documents;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView document_list_name;
            public ImageView circleImageView;
            public TextView doc_list_docno;
            public TextView doc_list_desc;
            public TextView doc_list_internal;
            public TextView doc_list_project;
            public TextView doc_list_createdon;
            public RelativeLayout btn_document_list_expand;
            public ExpandableLinearLayout expandableLayout;
            public LinearLayout document_list_linear_layout;
            public ImageView list_item_img_send;
            public ImageView list_item_img_attach;
            public ImageView list_item_img_download;
            public ImageView list_item_img_view;
            public ImageView list_item_img_right;
            public TextView document_list_description;
            public RelativeLayout document_list_relative;
            public TextView doc_current_status;
            public String letter;
            public TextView doc_list_status;
            public ImageView doc_remove_btn;
            public LinearLayout ln_rev_no;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                doc_current_status = itemView.findViewById(R.id.doc_current_status);
                circleImageView = itemView.findViewById(R.id.list_item_genre_icon);
                document_list_name = itemView.findViewById(R.id.document_list_name);
                doc_list_docno = itemView.findViewById(R.id.doc_list_docno);
                doc_list_desc = itemView.findViewById(R.id.doc_list_desc);
                doc_list_internal = itemView.findViewById(R.id.doc_list_internal);
                doc_list_project = itemView.findViewById(R.id.doc_list_project);
                doc_list_createdon = itemView.findViewById(R.id.doc_list_createdon);
                btn_document_list_expand = itemView.findViewById(R.id.btn_document_list_expand);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                document_list_linear_layout = itemView.findViewById(R.id.document_list_linear_layout);
                list_item_img_send = itemView.findViewById(R.id.list_item_img_send);
                list_item_img_attach = itemView.findViewById(R.id.list_item_img_attach);
                list_item_img_download = itemView.findViewById(R.id.list_item_img_download);
                list_item_img_view = itemView.findViewById(R.id.list_item_img_view);
                list_item_img_right = itemView.findViewById(R.id.list_item_img_right);
                document_list_description = itemView.findViewById(R.id.document_list_description);
                doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);
                doc_list_status = (TextView) itemView.findViewById(R.id.doc_list_status);
                ln_rev_no = (LinearLayout) itemView.findViewById(R.id.ln_rev_no);
            }
        }

        /**
         * Replaces the fragment's docIds with every document id and posts a SnagTabEvent carrying
         * that list.
         */
        public DocumentAdapter(List<SmartFolderDocDetails> documentsList) {
            this.documents = documentsList;
            docIds.clear();
            if (documentsList != null) {
                for (int i = 0; i < documentsList.size(); i++) {
                    docIds.add(documentsList.get(i).getDocId());
                }
            }
            String docIdS = docIds.size() + "";
            EventBus.getDefault().post(new SnagTabEvent(docIds));
            String s = documentsList.size() + "";
        }

        /**
         * Builds, but does not start, a 50 ms rotation of the expand button between the two
         * angles.
         */
        private ObjectAnimator changeRotate(RelativeLayout view, float from, float to) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", from, to);
            anim.setDuration(50);
            anim.setInterpolator(Utils.createInterpolator(8));
            return anim;
        }

        /**
         * Resets expansion and selection and rebinds every row. Badge colors survive because
         * coloredStates and colorIndexes are kept.
         */
        public void clearSelections() {
            expandedStates.clear();
            selectedStates.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DocumentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.snag_document_list_item, parent, false);
            return new DocumentAdapter.ViewHolder(viewItem);
        }

        /**
         * Holders are made non-recyclable, and every listener captures this position, so any
         * change to the list needs a full rebind for those captured positions to stay correct.
         */
        @Override
        public void onBindViewHolder(@NonNull final DocumentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.setIsRecyclable(false);
                holder.document_list_name.setText(documents.get(position).getDocNumber());
                holder.document_list_description.setText(documents.get(position).getMainDocumentDescription());
                holder.expandableLayout.setInRecyclerView(true);
                holder.expandableLayout.setExpanded(expandedStates.get(position));
                // The status string is compared against the numeric enum values written as text;
                // anything unmatched falls back to work in progress.
                if (documents.get(position).getDocStatus() != null) {
                    if (documents.get(position).getDocStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.released_str);
                    } else if (documents.get(position).getDocStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.obsoleted_str);
                    } else if (documents.get(position).getDocStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.issued_str);
                    } else {
                        holder.doc_current_status.setText(R.string.Str_WorkInProgress);
                    }
                }
                if (expandedStates.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources()
                                .getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        expandedStates.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (selectedStates.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            expandedStates.put(position, false);
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            expandedStates.put(position, false);
                        }
                    }
                });
                holder.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.expandableLayout.toggle();
                    }
                });
                holder.doc_list_docno.setText(documents.get(position).getDocNumber());
                holder.doc_list_desc.setText(documents.get(position).getMainDocumentDescription());
                holder.doc_list_internal.setText("" + documents.get(position).getRevisionNumber());
                holder.doc_list_project.setText(documents.get(position).getProjectNumber());
                holder.doc_list_createdon.setText(commonService.EpochDateParsor((documents.get(position).getCreatedOn())));
                holder.list_item_img_view.setVisibility(View.VISIBLE);
                // A correspondence source of 1 hides the download button and the revision fields
                // for that row.
                if (documents.get(position).getCorrSource() == 1) {
                    holder.list_item_img_download.setVisibility(View.INVISIBLE);
                    holder.doc_list_internal.setVisibility(View.GONE);
                    holder.ln_rev_no.setVisibility(View.GONE);
                }
                if (documents.get(position).getDocStatus() != null) {
                    // The status must be a numeric string here. parseInt throws otherwise, and the
                    // surrounding catch handles only missing resources.
                    int docStatusValue = Integer.parseInt(documents.get(position).getDocStatus());
                    if (docStatusValue == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                        holder.doc_list_status.setText(getString(R.string.Str_Work_In_Progress));
                    }
                    if (docStatusValue == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.doc_list_status.setText(getString(R.string.Str_Issued));
                    }
                    if (docStatusValue == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.doc_list_status.setText(getString(R.string.Str_Released));
                    }
                    if (docStatusValue == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.doc_list_status.setText(getString(R.string.Str_Obsolated));
                    }
                }
                // The badge letter is the first character of the document number, so an empty
                // number fails here.
                holder.letter = documents.get(position).getDocNumber().substring(0, 1);
                int random = new Random().nextInt(11);
                colorIndexes.add(random);
                // A selected row shows a tick in its stored color. A row already colored reuses
                // colorIndexes at its position. Any other row takes the fresh random color and is
                // marked as colored for later binds.
                if (selectedStates.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((int) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (coloredStates.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(holder.letter, Color.parseColor((String) colorList.get((int) colorIndexes.get(position))));
                    holder.circleImageView.setImageDrawable(drawable);
                    coloredStates.put(position, true);
                } else {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(holder.letter, Color.parseColor((String) colorList.get(random)));
                    holder.circleImageView.setImageDrawable(drawable);
                    coloredStates.put(position, true);
                }
                holder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Copies the displayed document's fields into a new SmartFolderDocDetails and
                // hands it over as a one-entry list. Note that the description comes from
                // getDocDescr, not from the main description shown in the row.
                holder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                            smartFolderDocDetails.setDocId(documents.get(position).getDocId());
                            smartFolderDocDetails.setDocNumber(documents.get(position).getDocNumber());
                            smartFolderDocDetails.setMainDocumentDescription(documents.get(position).getDocDescr());
                            smartFolderDocDetails.setProjectNumber(documents.get(position).getProjectNumber());
                            smartFolderDocDetails.setCreatedOn(documents.get(position).getCreatedOn());
                            smartFolderDocDetails.setDocumentInternalRevisionNumber(documents.get(position).getDocumentInternalRevisionNumber());
                            smartFolderDocDetails.setDocumentVersionNumber(documents.get(position).getDocumentVersionNumber());
                            selectedDocuments.clear();
                            selectedDocuments.add(smartFolderDocDetails);
                            try {
                                commonService.permissionDownloadOnly(getContext(), selectedDocuments);
                            } catch (Exception e) {
                                e.printStackTrace();
                                commonService.showToast(getString(R.string.Str_Download_Error), getContext());
                            }
                        }
                    }
                });
                holder.list_item_img_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the document by id with 0 as the second argument and the content
                        // category value; getContentCategory must be non-null.
                        ViewDocumentHelper objViewDocumentHelper = new ViewDocumentHelper(getActivity());
                        SmartFolderDocDetails viewDocument = documents.get(position);
                        objViewDocumentHelper.callViewDocService(viewDocument.getDocId(), 0, viewDocument.getContentCategory().getValue());
                    }
                });
                holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // documents is the same list object as the view model's
                        // docSearchSelectList, so this removal also shrinks the activity-scoped
                        // selection. docIds.remove takes an int, so it removes by index, which
                        // keeps docIds parallel to documents.
                        getFragment().removedDocIds.add(documents.get(position).getDocId());
                        String s = documents.size() + "";
                        documents.remove(position);
                        getFragment().docIds.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, documents.size());
                        holder.itemView.setVisibility(View.GONE);
                        s = documents.size() + "";
                        // Removes duplicate ids in order; for example, a document removed, picked
                        // again and removed again leaves its id once.
                        LinkedHashSet<Integer> hSet = new LinkedHashSet<Integer>();
                        hSet.addAll(removedDocIds);
                        removedDocIds.clear();
                        removedDocIds.addAll(hSet);
                        // Posts the updated id list and then rebinds all rows, so the positions
                        // captured by the listeners match the shifted list.
                        EventBus.getDefault().post(new SnagTabEvent(docIds));
                        s = docIds.size() + "\n" + removedDocIds.size() + "";
                        clearSelections();
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Gives the anonymous listeners direct access to the enclosing fragment's lists.
         */
        final CreateSnagTab2Fragment getFragment() {
            return CreateSnagTab2Fragment.this;
        }
    }

    /**
     * The adapter copies its input into its own files list, but binding and the item count read
     * the fragment's fileDiskList. The rows therefore show every file uploaded since the view was
     * created, not just the latest batch.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
        List files = new ArrayList<>();

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView fileNameText;
            ImageView removeButton, viewButton;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                fileNameText = itemView.findViewById(R.id.file_name_tv);
                removeButton = itemView.findViewById(R.id.remove_btn);
                viewButton = itemView.findViewById(R.id.view_btn);
            }
        }

        /**
         * Example: a batch of two uploads followed by a batch of one gives fileDiskList three
         * entries, and the newest adapter shows all three and posts them in a FileDiskEvent.
         */
        public FileAdapter(List<SnagStatusFiles> fileList) {
            for (SnagStatusFiles files : fileList) {
                this.files.add(files);
                fileDiskList.add(files);
            }
            EventBus.getDefault().post(new FileDiskEvent(fileDiskList));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.files_row_new_create, parent, false);
            return new ViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                holder.setIsRecyclable(false);
                // Shows only the last segment of the original local path stored as the file name,
                // not the name returned by the upload.
                File file = new File(((SnagStatusFiles) fileDiskList.get(position)).getFileName());
                holder.fileNameText.setText(file.getName());
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by index from the shared list, rebinds all rows so the captured
                        // positions refresh, and posts the reduced list.
                        fileDiskList.remove(position);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new FileDiskEvent(fileDiskList));
                    }
                });
            } catch (Exception e) {
                String sd = "onBindViewHolder: " + e.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            return fileDiskList.size();
        }
    }

    /**
     * preferences is set in onCreateView, so this expects the view to have been created at least
     * once. Both saved-list keys are removed from mypref with an asynchronous write.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("CreateDocListKey");
        preferencesEditor.remove("diskFileDetailKey");
        preferencesEditor.apply();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The files section is updated only when the custom defect view flag is on and
     * file_defect_show is 1 in preferences; otherwise the visibility set by FileShowEvent is left
     * alone. The asterisk here depends on the file_mandatory preference.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled), false) && preferences.getInt("file_defect_show", 0) == 1) {

            if (preferences.getInt("file_defect_show", 0) == 1) {
                rootView.findViewById(R.id.ln_files).setVisibility(View.VISIBLE);
                TextView file_text = rootView.findViewById(R.id.file_text);
                if (preferences.getInt("file_mandatory", 0) == 1) {
                    file_text.setText("Files*");
                }
            } else {
                rootView.findViewById(R.id.ln_files).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Each completion pairs the name reported by the upload (stored as the temp name) with the
     * local path at currentFileIndex. Example: with three paths, completions at index 0 and 1
     * start uploads 1 and 2, and the completion at index 2 builds the adapter from three entries.
     * With a single path, 0 is not below 0, so the adapter is built straight away.
     */
    @Override
    public void onTaskCompleted(String file_name) {
        if (currentFileIndex < pendingFilePaths.size() - 1) {
            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
            snagStatusFiles.setTempFileName(file_name);
            snagStatusFiles.setFileName(pendingFilePaths.get(currentFileIndex));
            uploadedFiles.add(snagStatusFiles);
            currentFileIndex++;
            new UploadMultipleFileToVault(getContext(), pendingFilePaths.get(currentFileIndex), currentFileIndex, CreateSnagTab2Fragment.this, "dontDeleteFile").execute();
        } else {
            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
            snagStatusFiles.setTempFileName(file_name);
            snagStatusFiles.setFileName(pendingFilePaths.get(currentFileIndex));
            uploadedFiles.add(snagStatusFiles);
            // A new adapter is attached after every batch; its constructor appends the batch to
            // fileDiskList and posts the FileDiskEvent.
            fileAdapter = new FileAdapter(uploadedFiles);
            filesRecycler.setAdapter(fileAdapter);
        }
    }
}
