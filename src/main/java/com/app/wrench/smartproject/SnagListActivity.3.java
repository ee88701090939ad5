package com.app.wrench.smartproject;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ActionMode;
import android.webkit.MimeTypeMap;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrCustomProperty;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.NotificationSuccessEvent;
import com.app.wrench.smartproject.event.UpdateSuccessEvent;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.common.base.Charsets;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists snags for one order and drives a chained export for the selected snags. Project settings
 * lead to custom properties, then to snag details one selected item at a time, then to each
 * image's file path, and finally to the downloads.
 */
@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView, ConnectivityReceiver.ConnectivityReceiverListener {

    String orderId;
    Integer originId;
    TransparentProgressDialog DialogTimesheet;
    int completedDownload = 0;
    List<SnagImages> snagImages = new ArrayList<>();
    List<SnagImages> downLoadedImageList = new ArrayList<>();
    List diskFileDetailsList = new ArrayList<>();
    Integer SnagStatus;
    SharedPreferences prefs;
    String projectNumber, projectDescription;
    List<SnagCustomClassList> selectedItems;
    Bundle bundle;
    CommonService commonService;
    SnagAdapter adapter;
    ActionMode actionMode;
    int selectionCount = 0;
    Boolean selectionActive = Boolean.FALSE;
    ConnectivityReceiver connectivityReceiver;
    DefectNcrStatusUpdateValidator validator;
    ActionBar actionBar;
    private int globalCounter = 0, snagDetailsCounter = 0;

    /**
     * Downloads one server TEMP file. downloadingFileName must contain a dot and Server_URL must
     * contain "SVC"; otherwise the substring calls before the try throw to the caller.
     */
    public void allDownloadImagesAndFiles(String downloadingFileName, Context context, SnagImages images, String originalDownloadFileName) {
        prefs = context.getSharedPreferences(
                "mypref", 0);
        String ServerUrl = prefs.getString("Server_URL", "");
        // read the file Extension name. Hereby i assumed that you file ends always with an Extension.
        int lastIndexDot = downloadingFileName.lastIndexOf(".");
        String primaryDownloadPath = downloadingFileName.substring(downloadingFileName.lastIndexOf("."));
        String extensionOfFile = primaryDownloadPath.substring(1, primaryDownloadPath.length()).toLowerCase();
        String nameOfFile = downloadingFileName.substring(0, lastIndexDot);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // full url of the file in the server's TEMP folder
        String serverUrl = ServerUrl.substring(0, ServerUrl.indexOf("SVC") - 1);
        String downloadUrl = serverUrl + "/TEMP" + "/" + downloadingFileName;
        // "sw2" chooses between the system DownloadManager and the in-app DownloadFileFromVault.
        // Only the in-app path checks connectivity first.
        Boolean sdcardAvailability = prefs.getBoolean("sw2", false);
        // when enabled, download through the system DownloadManager
        if (sdcardAvailability) {
            // Any failure in this branch, such as a malformed URL or a missing service, is
            // swallowed and nothing is enqueued.
            try {
                String type = null;

                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String extension = downloadingFileName.substring(downloadingFileName.lastIndexOf("."));
                type = mimeTypeMap.getMimeTypeFromExtension(extension.substring(1, extension.length()).toLowerCase());

                if (type == null) {
                    type = "*/*";
                }
                String name = "";
                // Prefers the original file name over the server name. Any folder part is removed
                // so only the last path segment is used.
                if (originalDownloadFileName != null && !originalDownloadFileName.equals("")) {
                    name = originalDownloadFileName;
                } else {
                    name = downloadingFileName;
                }
                if (name.contains("/")) {
                    name = name.substring(name.lastIndexOf("/") + 1, name.length());
                }
                String newName = name;
                String newFolderName = "smartProject/download";

                File docsFolder = null;
                File file;
                if (Environment.getExternalStorageState().contains(
                        Environment.MEDIA_MOUNTED)) {
                    file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                            + File.separator + "SmartProject" + File.separator + "download");
                } else {
                    file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                            + File.separator + "SmartProject" + File.separator + "download");
                }
                // Appends a counter until the name is free. For example, "a.jpg" becomes
                // "a(1).jpg" and then "a(2).jpg". When a clash occurs the name needs a dot, or the
                // substring throws into the catch.
                if (file.exists() || file.mkdirs()) {
                    // pick a file name that does not exist yet
                    docsFolder = new File(file + File.separator + name);
                    int count = 1;
                    while (docsFolder.exists()) {
                        String fName = name.substring(0, name.lastIndexOf("."));
                        String eName = name.substring(name.lastIndexOf(".") + 1, name.length());
                        newName = fName + "(" + count + ")" + "." + eName;
                        docsFolder = new File(file + File.separator + newName);
                        count++;
                    }
                    name = newName;
                }

                URL sourceUrl = new URL(downloadUrl);
                // Building a URI from the parts throws on malformed input, so a bad URL aborts the
                // enqueue here.
                URI sourceUri = new URI(sourceUrl.getProtocol(), sourceUrl.getUserInfo(), sourceUrl.getHost(), sourceUrl.getPort(), sourceUrl.getPath(), sourceUrl.getQuery(), sourceUrl.getRef());
                sourceUri.toURL();
                // Only the last path segment is encoded. URLEncoder turns spaces into "+", and
                // these are rewritten as %20. For example, "my file.jpg" becomes "my%20file.jpg".
                // Earlier segments are passed through unchanged.
                String result = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                String finallLastpathpartURL = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + URLEncoder.encode(result, Charsets.UTF_8.name());
                String finalURL = finallLastpathpartURL.replace("+", "%20");
                URL downURL = new URL(finalURL);


                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downURL.toString()));//set the url to
                request.setTitle(name);
                request.allowScanningByMediaScanner();
                request.setMimeType(type);

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverRoaming(true);
                // The download may run over mobile or Wi-Fi and, per the line above, while
                // roaming.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFolderName + name);
                DownloadManager manager;
                manager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);

                manager.enqueue(request);


            } catch (Exception e) {
                e.toString();
            }

        } else {
            if (!commonService.checkConnection()) {
                commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            } else {
                System.out.println("downloadUrl:" + downloadUrl);
                String downloadingFileName1 = "";
                if (originalDownloadFileName != null && !originalDownloadFileName.equals("")) {
                    downloadingFileName1 = originalDownloadFileName;
                } else {
                    downloadingFileName1 = downloadingFileName;
                }
                // Used when "sw2" is off and the device is online. Offline, only a toast is shown
                // and nothing is downloaded.
                new DownloadFileFromVault(downloadUrl, context, downloadingFileName1, "ForeGround", images).execute();

            }
        }
    }

    /**
     * Returns false as soon as any snag has a restricted status. An empty list returns true.
     */
    public boolean approveDefects(List<SnagCustomClassList> list) {
        for (SnagCustomClassList snag : list) {
            if (isStatusRestricted(snag.getSnagStatus())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse) {
        // Continues only when showError reports no error. On an error the progress dialog is
        // closed and the chain stops.
        if (commonService.showError(customPropertyResponse.getErrorMsg(), this)) {
            List<DefectNcrCustomProperty> customProperties = new ArrayList<>();
            if (customPropertyResponse.getCustomProperties() != null) {
                DefectNcrCustomProperty customPropertyAdd = new DefectNcrCustomProperty();
                customPropertyAdd.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                customPropertyAdd.setObjectPropertiesLists(customPropertyResponse.getCustomProperties());
                customProperties.add(customPropertyAdd);
            }
            //insert list in Database
            if (customProperties.size() != 0) {
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().deleteDefectNcrCustomPropertyByObjType(EnumeratorValues.Objects.Snag.getObjects());
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().insertDefectNcrCustomProperty(customProperties);
                // Starts the per-snag detail chain at the first selected item. The counter is
                // reset so the chain walks selectedItems from index 0.
                if (selectedItems.size() > 0) {
                    snagDetailsCounter = 0;
                    SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(SnagListActivity.this);
                    presenter.getSnagdetails(selectedItems.get(0).getSnagId(), "");
                    DialogTimesheet.show();
                }
            }
        } else {
            DialogTimesheet.dismiss();
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        DialogTimesheet.dismiss();
    }

    @Override
    public void getDownloadFileError(String message) {
        DialogTimesheet.dismiss();
    }

    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        try {
            DialogTimesheet.dismiss();
            if (commonService.showError(downloadFileResponse.getErrorMsg(), getApplicationContext())) {
                // Keeps the part after "TEMP" plus its separator. For example,
                // "D:\srv\TEMP\12\a.jpg" gives "12\a.jpg", then "12/a.jpg". The path is expected
                // to contain "TEMP".
                String copyPathUrl = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5,
                        downloadFileResponse.getFilePath().length());
                String downloadingFileName = copyPathUrl.replace("\\", "/");
                if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                    commonService.allDownloadDocumentDownloadDocument(downloadingFileName, getApplicationContext(), downloadFileResponse.getOriginalDownloadingFileName());
                } else {
                    commonService.allDownloadDocumentDownloadDocument(downloadingFileName, getApplicationContext(), "");
                }
            }
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse) {
        try {
            String copyPathUrl = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5,
                    downloadFileResponse.getFilePath().length());
            String downloadingFileName = copyPathUrl.replace("\\", "/");
            if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                snagImages.get(globalCounter).setOriginalDownloadingFileName(downloadFileResponse.getOriginalDownloadingFileName());
            }
            snagImages.get(globalCounter).setFilePathUrl(downloadingFileName);
            // More images remain, so the next image's file is requested. The response comes back
            // here with globalCounter already advanced.
            if (globalCounter < snagImages.size() - 1) {
                globalCounter++;
                DialogTimesheet.show();
                // Clears the cached image and file rows for the next image's snag before
                // requesting its file.
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(snagImages.get(globalCounter).getSnagId());
                permisssionDownloadOnly(snagImages.get(globalCounter).getFileId());

            } else if (globalCounter == snagImages.size() - 1) {
                globalCounter = 0;

                for (int i = 0; i < snagImages.size(); i++) {
                    if (snagImages.get(i).getIMAGE_FILE() == 0) {
                        DialogTimesheet.show();
                        // completedDownload counts every download started in this activity and is
                        // not reset here.
                        completedDownload = completedDownload + 1;
                        String downloadingFileName1 = snagImages.get(i).getOriginalDownloadingFileName();
                        if (downloadingFileName1 != null && !downloadingFileName1.equals("")) {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), downloadingFileName1);
                        } else {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), "");

                        }
                    } else {
                        DialogTimesheet.show();
                        completedDownload = completedDownload + 1;
                        String downloadingFileName1 = snagImages.get(i).getOriginalDownloadingFileName();
                        if (downloadingFileName1 != null && !downloadingFileName1.equals("")) {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), downloadingFileName1);
                        } else {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), "");

                        }
                    }
                }
                // All three lists are emptied so the next snag's details start from nothing.
                snagImages.clear();
                downLoadedImageList.clear();
                diskFileDetailsList.clear();
                if (snagImages.size() == 0) {
                    // Moves to the next selected snag. After the last one, the header selection is
                    // cleared, which ends the chain.
                    if (snagDetailsCounter < selectedItems.size() - 1) {
                        snagDetailsCounter++;
                        SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(SnagListActivity.this);
                        presenter.getSnagdetails(selectedItems.get(snagDetailsCounter).getSnagId(), "");
                        DialogTimesheet.show();
                    } else {
                        clearheaderSelection();
                    }
                }

            }
        } catch (Exception ex) {
            if (DialogTimesheet.isShowing()) {
                DialogTimesheet.dismiss();
            }
            String message = ex.getMessage();
        }
    }

    @Override
    public void getProjectSettingsError(String message) {
        DialogTimesheet.dismiss();
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse response, int statusId) {
        // The offline cache is refreshed before the error check, so this runs even when the
        // response carries an error.
        validator.updateOfflineCache();
        if (commonService.showError(response.getErrorMsg(), this)) {
            // Reads the "details downloaded" flag before the row is deleted, so the replacement
            // row keeps the same value (1 or 0).
            boolean isProjectSettingDetailsDownloaded = false;
            int ISDETAILSDOWNLOADED;
            List<DefectNcrProjectOrderSettingTable> settingTables =
                    DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao()
                            .getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Snag.getObjects());
            if (settingTables != null && settingTables.size() > 0 && settingTables.get(0).getISDETAILSDOWNLOADED() != null &&
                    settingTables.get(0).getISDETAILSDOWNLOADED() == 1) {
                isProjectSettingDetailsDownloaded = true;
            } else {
                isProjectSettingDetailsDownloaded = false;
            }
            // The order's snag setting row is always deleted. It is re-inserted only if the
            // response has an order setting, and only the first entry is used.
            DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().deleteProjectOrderSettingTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());

            if (response.getOrderSetting() != null && response.getOrderSetting().size() > 0) {
                DefectNcrProjectOrderSettingTable projectOrderSettingTable = new DefectNcrProjectOrderSettingTable();
                projectOrderSettingTable.setAssignIssueCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignIssueCreatorAsApproverByDefault());
                projectOrderSettingTable.setAssignQualityCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignQualityCreatorAsApproverByDefault());
                projectOrderSettingTable.setAssignSaftyCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignSaftyCreatorAsApproverByDefault());
                projectOrderSettingTable.setAssignSnagCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignSnagCreatorAsApproverByDefault());
                projectOrderSettingTable.setAllowReassignTobeRectifiedNcrQuality(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrQuality());
                projectOrderSettingTable.setAllowReassignTobeRectifiedNcrSafety(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrSafety());
                projectOrderSettingTable.setAllowReassignTobeRectifiedSnag(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedSnag());
                projectOrderSettingTable.setAllowReassignTobeRectifiedIssue(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedIssue());
                if (isProjectSettingDetailsDownloaded) {
                    ISDETAILSDOWNLOADED = 1;
                } else {
                    ISDETAILSDOWNLOADED = 0;
                }
                projectOrderSettingTable.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                projectOrderSettingTable.setORDER_ID(orderId);
                projectOrderSettingTable.setISDETAILSDOWNLOADED(ISDETAILSDOWNLOADED);
                //insert Project Setting Response in database
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().insertProjectOrderSetting(projectOrderSettingTable);
            }
            // The next step of the chain fetches custom properties, and its response arrives in
            // getCustomPropertyResponseData.
            CreateTimeSheetPresenter customPropertyData = new CreateTimeSheetPresenter(SnagListActivity.this);
            customPropertyData.getCustomPropertyData(20, EnumeratorValues.Objects.Snag.getObjects());
            DialogTimesheet.show();
        } else {
            DialogTimesheet.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (commonService.checkConnection()) {
                Intent defectScreenIntent = new Intent(SnagListActivity.this, SnagStatusCountActivity.class);
                defectScreenIntent.putExtra("order_id", orderId);
                defectScreenIntent.putExtra("project_number", projectNumber);
                defectScreenIntent.putExtra("project_description", projectDescription);
                startActivity(defectScreenIntent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                SnagListActivity.this.finish();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);

        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            prefs = getSharedPreferences("mypref", 0);
            commonService = new CommonService();
            connectivityReceiver = new ConnectivityReceiver();

            // Created up front and hidden, so the later show and dismiss calls always have an
            // instance.
            DialogTimesheet = new TransparentProgressDialog(this);
            DialogTimesheet.dismiss();


            bundle = getIntent().getExtras();
            if (bundle != null) {
                orderId = bundle.getString("order_id");
                projectNumber = bundle.getString("project_number");
                projectDescription = bundle.getString("project_description");
                // Bundle.getInt returns 0 when the key is missing, so originId and SnagStatus are
                // then 0 and not null.
                originId = bundle.getInt("origin_id");
                SnagStatus = bundle.getInt("snag_Status");
            }
            initViews();
        } catch (Exception ex) {
            ex.getMessage();
        }


    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        try {
            // Nulled after unregistering so a repeated onPause does not unregister it twice.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Routes connectivity changes to onNetworkConnectionChanged while this activity is
            // resumed.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are delivered only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Drops the sticky events of these four types, so a stale one is not redelivered when the
        // activity registers again.
        DefectsStatusUpdationEvent val = EventBus.getDefault().removeStickyEvent(DefectsStatusUpdationEvent.class);

        if (val != null) {
            DefectsStatusUpdationEvent type = val;
            EventBus.getDefault().removeStickyEvent(type);
        }
        MessageEvent val2 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);

        if (val2 != null) {
            MessageEvent type2 = val2;
            EventBus.getDefault().removeStickyEvent(type2);
        }
        NotificationSuccessEvent val3 = EventBus.getDefault().removeStickyEvent(NotificationSuccessEvent.class);

        if (val3 != null) {
            NotificationSuccessEvent type3 = val3;
            EventBus.getDefault().removeStickyEvent(type3);
        }
        UpdateSuccessEvent val4 = EventBus.getDefault().removeStickyEvent(UpdateSuccessEvent.class);

        if (val4 != null) {
            UpdateSuccessEvent type4 = val4;
            EventBus.getDefault().removeStickyEvent(type4);
        }

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // showing the dialog
    public void showSettingsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.Str_Need_Permissions);
            builder.setMessage(R.string.Str_Permission_Grant);
            // The positive button closes the dialog and opens the app settings.
            builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    openSettings();
                }
            });
            builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel abandons the pending operation. It hides progress, ends the action
                    // mode and resets every piece of selection state together.
                    if (selectedItems.size() != 0) {
                        if (DialogTimesheet.isShowing()) {
                            DialogTimesheet.dismiss();
                        }
                        selectionActive = Boolean.FALSE;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        // Adapter selections are cleared only when something was counted as
                        // selected.
                        if (selectionCount != 0) {
                            adapter.clearSelections();
                        }
                        selectionCount = 0;
                        selectedItems.clear();
                    }

                    dialog.cancel();
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            if (DialogTimesheet.isShowing()) {
                DialogTimesheet.dismiss();
            }
        }
    }

    @Override
    public void snagDetailsError(String message) {
        try {
            if (DialogTimesheet.isShowing()) {
                DialogTimesheet.dismiss();
            }
        } catch (Exception ex) {
            String str = ex.getMessage();
        }
    }
}
