package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ScrollView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener,
        OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    List issueList;
    private List<Integer> issueIDList;

    List filePaths;
    int imageIndex;
    int moduleType;
    String currentModuleName;

    String orderId;

    List detailIdList;
    List creatSnagIds;

    // Defects/NCR
    List defectNcrHeaderList;
    private List<Integer> NCRIDList;


    List imageFileList;
    List fileIdList;
    List failedIdList;

    List pendingIdList;
    List modifiedList;
    Boolean statusFlag;
    RecyclerView recyclerView;
    SnagAdapter snagAdapter;
    ScrollView emptyScrollView;


    List offlineItemList;
    List selectedItems;
    CommonService commonService28;

    private List<Integer> SnagIDList;

    CreateSnagPresenter createSnagPresenter;
    DefectNcrStatusUpdateValidator statusUpdateValidator;


    private void offlineSynchronize() {
        // Sync the cache entry item
        statusUpdateValidator.syncCache();

        // Every working list is emptied first, so items from an earlier sync are not sent again.
        imageFileList.clear();
        defectNcrHeaderList.clear();
        modifiedList.clear();
        pendingIdList.clear();
        fileIdList.clear();
        detailIdList.clear();
        creatSnagIds.clear();
        failedIdList.clear();
        NCRIDList.clear();
        issueIDList.clear();
        SnagIDList.clear();

        for (int i = 0; i < selectedItems.size(); i++) {
            // Only rows with a non-zero is_modified are synced. A row whose MODULE_OBJECT_ID is 0
            // adds no ID to any list, but its attachments and headers are still gathered.
            if (((SnagCustomClassList) selectedItems.get(i)).getIs_modified() != 0) {
                // Object type 69 goes to SnagIDList and 70 goes to issueIDList. Both 78 and 79 go
                // to NCRIDList.
                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == 69) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        SnagIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }

                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == 70) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        issueIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }
                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == 78) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        NCRIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }

                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == 79) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        NCRIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }
                // Attachments are looked up by the row's snagId, which is DEFECT_NCR_ID for rows
                // that have no MODULE_OBJECT_ID yet and MODULE_OBJECT_ID otherwise, as set in
                // retrieveFromDbAndPopulateRecyclerView.
                List<DefectNcrImageFiles> defectNcrImageFilesTableList = DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().getAllDefectNcrImageFilesTableList(orderId, ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                new StringBuilder().append(defectNcrImageFilesTableList.size()).append("");
                for (int o = 0; o < defectNcrImageFilesTableList.size(); o++) {
                    // Only attachments without a FILE_ID are queued for upload. Files that already
                    // have a FILE_ID are left out of this sync.
                    if (defectNcrImageFilesTableList.get(o).getFILE_ID() == null) {
                        imageFileList.add(defectNcrImageFilesTableList.get(o));
                    }
                }
                //defect and ncr
                List<DefectNcrHdrTable> defectNcrHdrTableList = DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().getDefectNcrHdrTableList_withNcrId(orderId, ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                defectNcrHeaderList.addAll(defectNcrHdrTableList);


                System.out.println("fetchDeftNcr:" + new Gson().toJson(defectNcrHeaderList));

            }
        }
        new StringBuilder().append(imageFileList.size()).append("");

        new StringBuilder().append(defectNcrHeaderList.size()).append("");
        imageIndex = 0;
        filePaths.clear();
        if (imageFileList.size() > 0) {
            for (int i = 0; i < imageFileList.size(); i++) {
                filePaths.add(((DefectNcrImageFiles) imageFileList.get(i)).getFILE_PATH());
                issueList.add(((DefectNcrImageFiles) imageFileList.get(i)).getTempFileName());
            }
            if (filePaths.size() > 0) {
                // Only the file at index 0 starts uploading here. Its path and temp name are read
                // at the same index.
                new UploadMultipleFileToVault(OfflineSnagIssueNcListActivity.this, ((String) filePaths.get(imageIndex)), imageIndex, OfflineSnagIssueNcListActivity.this, 1, ((String) issueList.get(imageIndex))).execute(new String[0]);
                currentModuleName = "offlineNcrModule";
            }
        }
        // When attachments are queued, the header update is not started from here. With no files
        // it goes straight to createUpdatecall, or shows "No change" if there are no headers
        // either.
        if (filePaths.size() == 0) {
            if (defectNcrHeaderList.size() == 0) {
                commonService28.showToast("No change", getApplicationContext());
            } else {
                createUpdatecall();
            }
        }
    }

    private void permisssionDownloadOnly(final int fileID) {
        try {
            // Only the first permission of the Download set is requested.
            Dexter.withActivity(OfflineSnagIssueNcListActivity.this).withPermission(commonService28.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]).withListener(new PermissionListener() {
                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                    List<Integer> arrayList = new ArrayList<>();
                    arrayList.add(fileID);
                    new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).downloadFiles(arrayList, "background");
                    progressDialog.show();
                }

                // A normal denial does nothing. Only a permanent denial offers the settings
                // dialog.
                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                    if (permissionDeniedResponse.isPermanentlyDenied()) {
                        showSettingsDialog(OfflineSnagIssueNcListActivity.this);
                    }
                }

                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                    // The request goes on with no rationale shown.
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(new PermissionRequestErrorListener() {
                public void onError(DexterError dexterError) {

                }
            }).onSameThread().check();
        }catch (Exception e){
            e.toString();
        }
    }

    /**
     * The selection is cleared before reloading, so items picked earlier do not refer to rows that
     * were rebuilt.
     */
    private void refreshNcrAfterSyncedSuccessfully() {
        clearActionModeAndSelectList();
        retrieveFromDbAndPopulateRecyclerView();
    }

    private void retrieveFromDbAndPopulateRecyclerView() {
        // Retrieve the rows of this order and module from db
        List<DefectNcrHdrTable> defectNcrHdrTableList = DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().getDefectNcrHdrTableList(orderId, moduleType);
        new StringBuilder().append(defectNcrHdrTableList.size()).append("");

        // Show the empty view when there are no rows
        if (defectNcrHdrTableList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyScrollView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyScrollView.setVisibility(View.GONE);
        }

        offlineItemList.clear();
        for (int k = 0; k < defectNcrHdrTableList.size(); k++) {
            SnagCustomClassList snagCustomClass = new SnagCustomClassList();
            snagCustomClass.setObjectType(defectNcrHdrTableList.get(k).getOBJECT_TYPE());
            snagCustomClass.setMODULE_OBJECT_ID(defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID());
            snagCustomClass.setRefNo(defectNcrHdrTableList.get(k).getDEFECT_NCR_REF_NO());
            snagCustomClass.setDescription(defectNcrHdrTableList.get(k).getDESCRIPTION());
            if (defectNcrHdrTableList.get(k).getCREATED_ON() != null) {
                snagCustomClass.setCreatedOn(defectNcrHdrTableList.get(k).getCREATED_ON());
            }
            if (defectNcrHdrTableList.get(k).getTARGET_DATE() != null) {
                snagCustomClass.setTragetDate(defectNcrHdrTableList.get(k).getTARGET_DATE());
            }
            snagCustomClass.setAreaCode(defectNcrHdrTableList.get(k).getORD_AREA_CODE());
            snagCustomClass.setAreaDescription(defectNcrHdrTableList.get(k).getORD_AREA_DESC());


            // Nullcheck
            if (defectNcrHdrTableList.get(k).getSnagResolveUserList() != null) {
                if (defectNcrHdrTableList.get(k).getSnagResolveUserList().size() > 0) {
                    for (int l = 0; l < defectNcrHdrTableList.get(k).getSnagResolveUserList().size(); l++) {
                        // The first user whose OPERATION_ID is 3 or -1 is taken, and the loop
                        // stops there. If none matches, no resolve user is set.
                        if (defectNcrHdrTableList.get(k).getSnagResolveUserList().get(l).getOPERATION_ID() == 3 || defectNcrHdrTableList.get(k).getSnagResolveUserList().get(l).getOPERATION_ID() == -1) {
                            snagCustomClass.setResolveUser(defectNcrHdrTableList.get(k).getSnagResolveUserList().get(l).getUserName());
                            break;
                        }
                    }
                }
            }


            // A null IS_MODIFIED is stored as 0, so offlineSynchronize treats that row as
            // unmodified.
            if (defectNcrHdrTableList.get(k).getIS_MODIFIED() != null) {
                snagCustomClass.setIs_modified(defectNcrHdrTableList.get(k).getIS_MODIFIED());
            } else {
                snagCustomClass.setIs_modified(0);
            }

            // Rows with MODULE_OBJECT_ID 0 get status 1, and their offline and original statuses
            // are not copied.
            if (defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID() == 0) {
                snagCustomClass.setSnagStatus(1);
            } else {
                if (defectNcrHdrTableList.get(k).getOFFLINE_STATUS() != null) {
                    snagCustomClass.setOfflineStatus(defectNcrHdrTableList.get(k).getOFFLINE_STATUS());
                }

                if (defectNcrHdrTableList.get(k).getORIGINAL_STATUS() != null) {
                    snagCustomClass.setOriginalStatus(defectNcrHdrTableList.get(k).getORIGINAL_STATUS());
                }

            }


            if (defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID() == 0) {
                snagCustomClass.setSnagId(defectNcrHdrTableList.get(k).getDEFECT_NCR_ID());
            } else {
                snagCustomClass.setSnagId(defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID());
            }
            snagCustomClass.setRoles(defectNcrHdrTableList.get(k).getROLES());

            snagCustomClass.setERROR_MESSGE(defectNcrHdrTableList.get(k).getERROR_MESSGE());

            if (defectNcrHdrTableList.get(k).getSnagStatusFilesList() != null) {
                if (defectNcrHdrTableList.get(k).getSnagStatusFilesList().size() > 0) {
                    // This is a flag set to 1, not the number of files.
                    snagCustomClass.setImageCount(1);
                }
            }

            if (defectNcrHdrTableList.get(k).getDiskFileDetailList() != null) {
                if (defectNcrHdrTableList.get(k).getDiskFileDetailList().size() > 0) {
                    snagCustomClass.setIsFileAttached(1);
                }
            }

            // A null history flag is shown as false.
            if (defectNcrHdrTableList.get(k).getSTATUS_HISTORY_FOUND() != null) {
                snagCustomClass.setStatusHistoryFound(defectNcrHdrTableList.get(k).getSTATUS_HISTORY_FOUND());
            } else {
                snagCustomClass.setStatusHistoryFound(false);
            }



            offlineItemList.add(snagCustomClass);

        }
        System.out.println("snagCustomClassListListt" + new Gson().toJson(offlineItemList));
        // A new adapter is built from the full list each time. Text already typed in the search
        // view is not reapplied here.
        snagAdapter = new SnagAdapter(offlineItemList);
        recyclerView.setAdapter(snagAdapter);
        snagAdapter.notifyDataSetChanged();
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String item) {
                // Filter as you type
                if (snagAdapter != null)
                    snagAdapter.getFilter().filter(item.toLowerCase());
                return true;
            }
        });
    }

    private void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OfflineSnagIssueNcListActivity.this);
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(getString(R.string.Str_Goto_Settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The dialog is cancelled first, then the shared settings dialog is opened for the
                // given activity.
                commonService28.showSettingsDialog(activity);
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

    private void updateReferenceNumberToDb(List<DefectNcrHdrTable> defectNcrHdrTableList) {
        // Nothing happens when offline or when orderId is null. In those cases the progress dialog
        // is not shown.
        if (commonService28.checkConnection()) {
            progressDialog.show();

            if (orderId != null) {
                createSnagPresenter.getNumberingTemplatePre(orderId, moduleType, "", "");
            }
        }
    }

    public void allDownloadImagesAndFiles(final String fileName, final Context context, final SnagImages snagImages, final String actualFileName) {
        String saveName = fileName;
        sharedPreferences = context.getSharedPreferences("mypref", 0);
        final String serverUrl = sharedPreferences.getString("Server_URL", "");
        // fileName must contain a dot. Otherwise lastIndexOf returns -1 and substring throws.
        int lastIndexOf = fileName.lastIndexOf(".");
        String extensionWithDot = fileName.substring(fileName.lastIndexOf("."));
        String lowerCase = extensionWithDot.substring(1, extensionWithDot.length()).toLowerCase();
        fileName.substring(0, lastIndexOf);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String downloadUrl = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1) + "/TEMP/" + fileName;
        // When the "sw2" preference is true, the file goes through the system DownloadManager.
        // Otherwise it is fetched in the foreground by DownloadFileFromVault, and only after the
        // connection check passes.
        if (Boolean.valueOf(sharedPreferences.getBoolean("sw2", false)).booleanValue()) {
            try {
                String mimeType = singleton.getMimeTypeFromExtension(lowerCase) != null ? singleton.getMimeTypeFromExtension(lowerCase) : "*/*";
                // A non-empty actualFileName only changes the saved name. The URL is always built
                // from fileName.
                if (actualFileName != null && !actualFileName.equals("")) {
                    saveName = actualFileName;
                }
                if (saveName.contains("/")) {
                    saveName.contains("Comments");
                    saveName.contains("Specters");
                    // Only the text after the last slash is kept as the saved name.
                    saveName = saveName.substring(saveName.lastIndexOf("/") + 1, saveName.length());
                }
                File downloadDir = Environment.getExternalStorageState().contains("mounted") ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download") : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
                // If the folder cannot be created, the name is used without the uniqueness check.
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    File targetFile = new File(downloadDir + File.separator + saveName);
                    String uniqueName = saveName;
                    int i = 1;
                    // Append a counter until the name is not taken
                    while (targetFile.exists()) {
                        String baseName = saveName.substring(0, saveName.lastIndexOf("."));
                        String extension = saveName.substring(saveName.lastIndexOf(".") + 1, saveName.length());
                        uniqueName = baseName + "(" + i + ")." + extension;
                        targetFile = new File(downloadDir + File.separator + uniqueName);
                        i++;
                    }
                    saveName = uniqueName;
                }
                URL url = new URL(downloadUrl);
                new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();
                String lastSegment = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                // Only the last path segment is encoded. URLEncoder turns spaces into "+" and a
                // real "+" into "%2B", so the replace only affects spaces. For example, "my
                // file.jpg" becomes "my%20file.jpg".
                String encodedUrl = (downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + URLEncoder.encode(lastSegment, Charsets.UTF_8.name())).replace("+", "%20");
                URL encodedDownloadUrl = new URL(encodedUrl);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(encodedDownloadUrl.toString()));
                request.setTitle(saveName);
                request.allowScanningByMediaScanner();
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downloadUrl));
                request.setMimeType(mimeType);
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays visible
                // after the download finishes.
                request.setNotificationVisibility(1);
                request.setAllowedOverRoaming(true);
                // 3 is NETWORK_MOBILE or NETWORK_WIFI, so either network may be used.
                request.setAllowedNetworkTypes(3);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download/" + saveName);
                ((DownloadManager) context.getSystemService("download")).enqueue(request);
            } catch (Exception e2) {
                e2.toString();
            }
        } else if (!commonService28.checkConnection()) {
            commonService28.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
        } else {
            System.out.println("downloadUrl:" + downloadUrl);
            // An empty or null actualFileName falls back to the server file name.
            if (actualFileName == null || actualFileName.equals("")) {
                new DownloadFileFromVault(downloadUrl, context, fileName, "ForeGround", snagImages).execute(new String[0]);
            } else {
                new DownloadFileFromVault(downloadUrl, context, actualFileName, "ForeGround", snagImages).execute(new String[0]);
            }
        }
    }


}
