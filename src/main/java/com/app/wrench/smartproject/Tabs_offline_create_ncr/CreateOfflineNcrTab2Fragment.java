/*
 * Fragment tab that lets a user attach device files to an offline NCR record and shows them in a
 * list. onCreateView reads the fragment arguments and creates the working lists. initViews then
 * decides from the stored NCR header whether the attach button is visible, and in "viewAndEdit"
 * mode the files already stored on that header are loaded into the list. A tap on the attach
 * button leads through a Dexter permission check to the system document picker. onActivityResult
 * then passes each chosen file through passUri, which checks its extension and size against the
 * offline control settings. Each accepted file becomes a SnagStatusFiles entry in the shared
 * attachedFiles list, which backs the RecyclerView and is posted as a FileDiskEvent whenever it
 * changes.
 */
package com.app.wrench.smartproject.Tabs_offline_create_ncr;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SmartCameraPage;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.FileSize_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigDetails;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own click listener, but onClick only reacts to the attach button.
 */
public class CreateOfflineNcrTab2Fragment extends Fragment implements View.OnClickListener {

    View rootView;
    CommonService commonService;

    String orderId;
    public static final String mypreference = "mypref";
    private static final String TAG = "CreateSnagTab2Fragment";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    TransparentProgressDialog progressDialog;
    ImageView attachFilesButton;
    RecyclerView.LayoutManager layoutManager;
    TextView noDataFilesText;
    /**
     * Passed to SmartCameraPage as the "Type_Of_Attachment" extra in the camera branch of
     * permissionStart.
     */
    String attachmentType = "snag_file_attach";
    String projectNumber;
    List pendingFileList;
    private CommonDialog DialogCommon;
    CommonDialog restrictionDialog;
    /**
     * attachedFiles is the single list every FileAdapter appends to and reads from. It is what the
     * RecyclerView shows and what each FileDiskEvent carries. offlineFileList is only a staging
     * list handed to a new FileAdapter.
     */
    List snagFiles;
    List ncrFiles;
    int pendingCount = 0;

    RecyclerView filesRecyclerView;
    FileAdapter fileAdapter;
    List failedFileList;
    List tempFileList;
    List offlineFileList;
    List attachedFiles;
    List diskFiles;

    /**
     * Appended to each generated upload name and incremented afterwards, so two names made within
     * the same second still differ.
     */
    int fileSequence = 1;
    /**
     * Only picker results with this request code are handled in onActivityResult.
     */
    private static final int REQUEST_CODE = 6385;
    /**
     * Read with getInt, so it is 0 when the "viewNcrId" argument is absent.
     */
    Integer viewNcrId;
    String purpose = "";


    String headingCaption = "";

    /**
     * Every row is bound from the fragment's attachedFiles rather than from this adapter's own
     * files list. Because the constructor appends into attachedFiles, each newly built adapter
     * shows everything attached so far.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
        List files = new ArrayList();

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView fileNameText, errorText;
            ImageView viewButton, removeButton;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                errorText = itemView.findViewById(R.id.error_file);
                fileNameText = itemView.findViewById(R.id.file_name_tv);
                removeButton = itemView.findViewById(R.id.remove_btn);
                viewButton = itemView.findViewById(R.id.view_btn);

            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.files_row_new_create, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // Marking the holder as not recyclable keeps the click listeners below, which
                // capture this position, tied to this row's holder.
                holder.setIsRecyclable(false);
                File file_ = new File(((SnagStatusFiles) attachedFiles.get(position)).getFileName());
                holder.fileNameText.setText(file_.getName());


                // Entries built by addToOfflineFileCollection carry no file id, so they get a
                // remove button; entries that already have an id cannot be removed here.
                if (((SnagStatusFiles) attachedFiles.get(position)).getFileId() == null) {
                    holder.removeButton.setVisibility(View.VISIBLE);
                }
                else {
                    holder.removeButton.setVisibility(View.GONE);
                }


                // A per-file error message, when present, is shown in red under the name;
                // otherwise the error line is hidden.
                if (((SnagStatusFiles) attachedFiles.get(position)).getError_message() == null) {
                    holder.errorText.setVisibility(View.GONE);
                } else {
                    holder.errorText.setVisibility(View.VISIBLE);
                    holder.errorText.setText(((SnagStatusFiles) attachedFiles.get(position)).getError_message());
                    holder.errorText.setTextColor(Color.RED);
                }

                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After removal the list is redrawn, and the shrunken list is posted so
                        // subscribers see the current attachments.
                        attachedFiles.remove(position);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new FileDiskEvent(attachedFiles));
                    }
                });



                holder.fileNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            File selectFile = new File(((SnagStatusFiles) attachedFiles.get(position)).getFileName());

                            if (selectFile.exists()) {
                                String url = selectFile.getPath();
                                Intent i = new Intent(Intent.ACTION_VIEW);

                                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                                String substr1 = url.substring(url.lastIndexOf("."));
                                String substr2 = substr1.substring(1, substr1.length());
                                String mimeType = myMime.getMimeTypeFromExtension(substr2.toLowerCase());
                                if (mimeType == null) {
                                    mimeType = "*/*";
                                }

                                // A FileProvider content URI plus the read-grant flag lets the
                                // receiving app open a file path this app owns.
                                Uri uri = FileProvider.getUriForFile(getActivity(), "com.app.wrench.smartproject.provider", selectFile);

                                i.setDataAndType(uri, mimeType);
                                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(i);
                            } else {
                                commonService.showToast(getString(R.string.Str_File_Attached_To_This_Document_Is_Not_Available_In_This_Device), getContext());
                            }

                        } catch (Exception e) {
                            commonService.showToast(getString(R.string.Str_No_Application_Available_For_Previewing_The_File), getContext());
                        }


                    }
                });
            } catch (Exception e) {

            }
        }

        /**
         * Copies the given files into both its own list and the shared attachedFiles, then posts
         * the whole shared list once.
         */
        public FileAdapter(List<SnagStatusFiles> files) {
            for (SnagStatusFiles file : files) {
                ((List<SnagStatusFiles>) this.files).add(file);
                attachedFiles.add(file);
            }
            EventBus.getDefault().post(new FileDiskEvent(attachedFiles));
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the row count matches what onBindViewHolder indexes.
            return attachedFiles.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results that completed with RESULT_OK are processed; super is called in
        // every case.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //CHECK IF PATH NOT NULL
            try {
                if (data != null) {

                    // With EXTRA_ALLOW_MULTIPLE the picker returns ClipData for a multi-selection;
                    // otherwise the single URI is in getData().
                    if (data.getClipData() != null) { // Multiple Files are Selected

                        ClipData clipData = data.getClipData();
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {

                            Uri uri = clipData.getItemAt(i).getUri();
                            System.out.println("image" + i + "=" + uri.toString());
                            String fileUriString = uri.toString();
                            // The size comes from the content resolver's descriptor length, before
                            // any path is resolved.
                            long size = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();


                            String fileSize = String.valueOf(size);
                            // An empty file shows a dialog and the break skips the remaining
                            // items. Items before it were already passed on. For example, picking
                            // three files where the second is empty adds the first and never
                            // reaches the third.
                            if (size == 0) {

                                failedFileList.clear();
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_check));
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(() -> {
                                });


                                break;
                            } else {

                                // Each non-empty item goes through type and size checks and, if
                                // accepted, into the list one at a time.
                                passUri(uri, "multiple");

                            }

                        }
                    } else { // Single File is Selected

                        Uri uri = data.getData();
                        String fileUriString = uri.toString();

                        long size = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();

                        String fileSize = String.valueOf(size);
                        if (size == 0) {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_checkSingle));
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(() -> {
                            });

                        } else {

                            passUri(uri, "single");

                        }

                    }
                }

            } catch (Exception e) {
                // Any failure, such as a descriptor that cannot be opened, ends processing of the
                // remaining items without a message.
                e.toString();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the staging list so it holds just the new entry. It then builds a fresh adapter,
     * whose constructor appends that entry to attachedFiles and posts the updated list. The entry
     * stores the resolved path as its file name, the generated name as its temp name, and fixed
     * operation and image markers.
     */
    private void addToOfflineFileCollection(String fileUriString, double rotateValue, double scaleX, double scaleY, String type, String fileName) {
        offlineFileList.clear();
        SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
        snagStatusFiles.setTempFileName(fileName);
        snagStatusFiles.setOPERATION_ID(13);
        snagStatusFiles.setIMAGE_FILE(1);
        snagStatusFiles.setImagetype(1);
        snagStatusFiles.setFileName(fileUriString);
        offlineFileList.add(snagStatusFiles);
        fileAdapter = new FileAdapter(offlineFileList);
        filesRecyclerView.setAdapter(fileAdapter);
    }


    /**
     * Builds a 14-digit ddMMyyyyHHmmss timestamp followed by the stored "Login" value, the
     * sequence number and ".txt". With login "u1" and sequence 3 it is the timestamp followed by
     * "u13.txt", whatever the real file type is.
     */
    private String generateUniqueFileNameForUploadFn() {
        String unique_file_name = "";
        SimpleDateFormat s = new SimpleDateFormat("ddMMyyyyHHmmss");
        Date date = new Date();
        String curDate = s.format(date);

        unique_file_name = curDate + preferences.getString("Login", "") + fileSequence + ".txt";
        fileSequence++;
        return unique_file_name;
    }


    /**
     * Returns 1 and shows a dialog when the file's extension is on the restricted list, otherwise
     * 0. The list is a JSON string array read from control-settings row 0; if that row or its
     * value is missing, nothing is restricted.
     */
    public int checkRestrictedFileType(String fileUriString) {
        int restricted = 0;

        // The extension keeps its leading dot, so "setup.EXE" gives ".EXE". A path without a dot
        // throws here, and that exception ends in passUri's catch, which drops the file.
        String substr = fileUriString.substring(fileUriString.lastIndexOf("."));
        String restrictedType = getString(R.string.str_global_restriction) + " [" + substr + "]";
        boolean endType = false;
        List restrictionTypeList = new ArrayList();


        RestrictedFileType_Table restrictedType_tabel = ControlSettingsDatabase.getInstance(getContext()).controlSettingsDao().getRestrictedFiles(0);
        if (restrictedType_tabel != null) {
            String restricted_FILE_TYPE = restrictedType_tabel.getRESTRICTED_FILE_TYPE();
            if (!TextUtils.isEmpty(restricted_FILE_TYPE)) {
                Gson ngson = new Gson();
                restrictionTypeList = ngson.fromJson(restricted_FILE_TYPE, new TypeToken<ArrayList<String>>() {
                }.getType());
                System.out.println("availableTypes:" + ngson.toJson(restrictionTypeList));
            }
        }

        for (int i = 0; i < restrictionTypeList.size(); i++) {
            // The comparison ignores case but includes the dot, so ".exe" in the list matches
            // ".EXE" while "exe" would not.
            if (((String) restrictionTypeList.get(i)).toLowerCase().equalsIgnoreCase(substr)) {
                endType = true;
                break;

            }
        }

        if (endType) {
            // Any earlier restriction dialog is closed first, so only one is on screen.
            if (restrictionDialog != null && restrictionDialog.isShowing())
                restrictionDialog.dismiss();

            restrictionDialog = new CommonDialog(getContext(), restrictedType);
            restrictionDialog.show();
            restrictionDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {
                }
            });

            restricted = 1;
        }


        return restricted;
    }


    /**
     * Returns 1 and shows a dialog when the file exceeds any stored maximum, otherwise 0. Each
     * FileSize_Table row is checked; a limit of 0 means no limit, and no rows means no check.
     */
    private int checkFileSize(String receivefileUriString) {
        List liscApplicationConfigDetails_array = new ArrayList();
        List<FileSize_Table> fileSize_tables = ControlSettingsDatabase.getInstance(getContext()).controlSettingsDao().retrieveMaxAllowedFileSize();
        if (fileSize_tables != null) {
            for (int i = 0; i < fileSize_tables.size(); i++) {
                ApplicationConfigDetails applicationConfigDetails = new ApplicationConfigDetails();
                applicationConfigDetails.setMaxAllowedFileSize(fileSize_tables.get(i).getMax_allowed_file_size());
                liscApplicationConfigDetails_array.add(applicationConfigDetails);
            }

        }


        int limit = 0;
        File file = new File(receivefileUriString);
        // The length is read from the local path in bytes, and a path that does not exist reads as
        // 0, so it passes every limit.
        long file_size = file.length();

        for (int i = 0; i < liscApplicationConfigDetails_array.size(); i++) {
            // The limit is compared directly with the byte count. For example, limits of 5000000
            // and 0 against a 6000000-byte file fail the first and skip the second, returning 1.
            if (file_size <= ((ApplicationConfigDetails) liscApplicationConfigDetails_array.get(i)).getMaxAllowedFileSize().intValue() || ((ApplicationConfigDetails) liscApplicationConfigDetails_array.get(i)).getMaxAllowedFileSize().intValue() == 0) {

            } else {
                if (DialogCommon != null && DialogCommon.isShowing()) DialogCommon.dismiss();


                // The message includes the exceeded limit. When several limits are exceeded, each
                // replaces the previous dialog, so only the last one stays visible.
                String size = getString(R.string.Str_File_Size_Restriction, ((ApplicationConfigDetails) liscApplicationConfigDetails_array.get(i)).getMaxAllowedFileSize());
                DialogCommon = new CommonDialog(getContext(), size);
                DialogCommon.show();

                DialogCommon.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });

                limit = 1;
            }
        }

        return limit;
    }


    /**
     * Binds the list views, then sets the attach button's visibility from the stored header's
     * status and the comma-separated roles in its ROLES column.
     */
    private void initViews(View view) {

        noDataFilesText = view.findViewById(R.id.no_data_files_tv);
        attachFilesButton = view.findViewById(R.id.attach_files_btn);
        filesRecyclerView = view.findViewById(R.id.recycler_files);
        filesRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        filesRecyclerView.setLayoutManager(layoutManager);

        int status = 0;
        int approverFlag = 0;
        int authorFlag = 0;
        int authCloseFlag = 0;

        String rolesData = "";
        String[] rolesDataList = new String[]{};


        List<DefectNcrHdrTable> defectNcrHdrTableList = DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().getDefectNcrHdrTableList_withNcrId(orderId, viewNcrId);

        // Status and role flags are read only when a header exists with non-null roles. Otherwise
        // status stays 0, no branch below applies, and the button keeps its layout visibility.
        if (defectNcrHdrTableList != null && defectNcrHdrTableList.size() > 0 && defectNcrHdrTableList.get(0).getROLES() != null) {
            rolesData = defectNcrHdrTableList.get(0).getROLES();
            // Roles are matched whole apart from case, so an entry written with spaces around the
            // comma, such as " Approver", sets no flag.
            rolesDataList = rolesData.split(",");


            if (defectNcrHdrTableList.get(0).getORIGINAL_STATUS() != null) {
                status = defectNcrHdrTableList.get(0).getORIGINAL_STATUS();
                for (int i = 0; i < rolesDataList.length; i++) {


                    if (rolesDataList[i].equalsIgnoreCase("Approver")) {
                        approverFlag = 1;
                    } else if (rolesDataList[i].equalsIgnoreCase("Author")) {
                        authorFlag = 1;
                    } else if (rolesDataList[i].equalsIgnoreCase("Authorise Closure") || rolesDataList[i].equalsIgnoreCase("Authorised Closure")) {
                        authCloseFlag = 1;

                    }
                }

            }
        }

        // the attach button depends on the NCR status and the user's roles
        if (status == 1) {
            if (authorFlag == 1 || approverFlag == 1) {
                attachFilesButton.setVisibility(View.VISIBLE);
            } else {
                attachFilesButton.setVisibility(View.INVISIBLE);
            }
        }

        // Status 6 hides the button for every role.
        if (status == 6) {
            attachFilesButton.setVisibility(View.INVISIBLE);
        }

        // Status 5 hides the button without a closure role and otherwise leaves its current
        // visibility unchanged.
        if (status == 5) {
            if (authCloseFlag == 0) {
                attachFilesButton.setVisibility(View.INVISIBLE);
            }
        }

        // For statuses 2 to 4, approvers and closure authorisers see the button and everyone else
        // does not.
        if (status == 2 || status == 3 || status == 4) {
            if (approverFlag == 1 || authCloseFlag == 1) {
                attachFilesButton.setVisibility(View.VISIBLE);
            } else {
                attachFilesButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onClick(View view) {

        // Records in preferences where the attachment was started, then runs the permission check
        // that opens the picker.
        if (view.getId() == R.id.attach_files_btn) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("attachFileFrom", "create_snag");
            preferencesEditor.apply();
            permissionStart("device");
        }

    }

    private void permissionStart(String str) {


        // Requests the upload permission set that CommonService supplies. The str argument picks
        // the follow-up once all permissions are granted: "device" opens the document picker, and
        // "camera" opens SmartCameraPage and finishes the host activity. This fragment only passes
        // "device".
        Dexter.withActivity((Activity) getContext())
                .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {

                            if (str.equals("device")) {
                                showChooser();
                            }

                            if (str.equals("camera")) {

                                Activity activity = (Activity) getContext();
                                preferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                // Camera_Id is reset to 0 in the shared preferences before the
                                // camera page starts.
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

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, navigate user to app settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing a rationale of its own.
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
    }

    /**
     * Offers to open the app's system settings, which are the only place to grant a permission
     * that was permanently denied.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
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
     * Opens the document picker for any openable local file type with multi-select allowed. The
     * result returns to onActivityResult under REQUEST_CODE; a launch failure is swallowed.
     */
    private void showChooser() {


        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Opens this app's details page in system settings. Request code 101 is not matched in
     * onActivityResult, so its result only reaches super.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /**
     * Resolves the content URI to a file path, then adds it only when both checks return 0. The
     * restricted-type check runs first, so a restricted file never reaches the size check or its
     * dialog. The selection argument does not affect the result.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void passUri(Uri data, String selection) {

        try {
            String fileUriString = FileUtils.getPath(getContext(), data);
            // Every Unicode control, format or unassigned character (\p{C}) in the resolved path
            // becomes "/".
            fileUriString = fileUriString.replaceAll("\\p{C}", "/");


            if (checkRestrictedFileType(fileUriString) == 0) {
                if (checkFileSize(fileUriString) == 0) {

                    MimeTypeMap myMime = MimeTypeMap.getSingleton();
                    String substr1 = fileUriString.substring(fileUriString.lastIndexOf("."));
                    String substr2 = substr1.substring(1, substr1.length());
                    String mimeType_st = myMime.getMimeTypeFromExtension(substr2.toLowerCase());

                    String url = "";

                    if (mimeType_st == null) {
                        url = "*/*";
                    } else {
                        url = mimeType_st;
                    }

                    url = url + "";

                    url.toLowerCase();


                    //Path of File Selected

                    saveFilePathToDb(fileUriString);


                }

            }

        } catch (Exception e) {
        }


    }

    /**
     * Uses zero rotation and scale and a freshly generated unique name, then adds the entry to the
     * shared list through addToOfflineFileCollection.
     */
    private void saveFilePathToDb(String fileUriString) {

        double rotate = 0;
        double scaleX = 0;
        double scaleY = 0;

        String uniqueFileName = generateUniqueFileNameForUploadFn();
        addToOfflineFileCollection(fileUriString, rotate, scaleX, scaleY, "", uniqueFileName);


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.offline_ncr_tab2, container, false);
        // Preferences come from the host activity, and the fragment arguments must be present,
        // since getArguments is used without a check.
        preferences = ((Activity) getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());


        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");
        viewNcrId = getArguments().getInt("viewNcrId");
        purpose = getArguments().getString("forWhichPurpose", "");
        headingCaption = getArguments().getString("headingCaption", "");

        // All lists are created here, before any FileAdapter can run, because the adapter
        // constructor appends to attachedFiles.
        diskFiles = new ArrayList<>();
        pendingFileList = new ArrayList<>();
        snagFiles = new ArrayList<>();
        ncrFiles = new ArrayList<>();
        failedFileList = new ArrayList<>();
        tempFileList = new ArrayList<>();
        offlineFileList = new ArrayList<>();
        attachedFiles = new ArrayList<>();

        initViews(rootView);
        attachFilesButton.setOnClickListener(this);

        if (purpose.equalsIgnoreCase("viewAndEdit")) {
            // "viewAndEdit" expects a stored header for this order and NCR id. Its saved disk
            // files are staged and copied into attachedFiles through a new adapter, which also
            // posts them as the first FileDiskEvent.
            DefectNcrHdrTable defectNcrHdrTable = DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().getDefectNcrHdrTableList_withNcrId(orderId, viewNcrId).get(0);
            diskFiles = defectNcrHdrTable.getDiskFileDetailList();

            if (diskFiles != null) {
                offlineFileList.addAll(diskFiles);
                fileAdapter = new FileAdapter(offlineFileList);
                filesRecyclerView.setAdapter(fileAdapter);
            }
        }


        return rootView;
    }
}
