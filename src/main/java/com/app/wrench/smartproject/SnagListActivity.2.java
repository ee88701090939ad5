package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;
import com.app.wrench.smartproject.helper.User;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.android.material.snackbar.Snackbar;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView, ConnectivityReceiver.ConnectivityReceiverListener {

    String orderId, projectNumber;
    SharedPreferences preferences;

    int retryCount = 0, pageIndex = 0;
    Integer originId, snagStatus;

    TransparentProgressDialog progressDialog;
    CommonService commonService;

    SnagAdapter snagAdapter;
    Snackbar snackbar = null;
    TextView messageView = null;
    SnagListPresenter presenter;

    ActionBar actionBar;

    /**
     * Reset to false whenever keepOfflineDatabase finishes, whether it succeeded or not.
     */
    private boolean keepOfflineFlag = false;

    /**
     * These lists are filled by keepOfflineDatabase and attached as-is to each stored header row.
     */
    List offlineSnagList = new ArrayList();

    List closureUsers = new ArrayList();

    List notificationUsers = new ArrayList();

    List downloadedImageList = new ArrayList();

    List diskFileDetails = new ArrayList();

    /**
     * Stores the downloaded snags for offline use. It links the order to the Snag object type,
     * replaces the Snag caption row, then writes one header row per snag. A non-numeric orderId
     * fails at the first parse, so nothing is written.
     */
    private void keepOfflineDatabase(List<SnagHeaderDetails> snagHeaderDetails, List<SnagResolveCustomUsers> snagResolveCustomUsers, List<SnagClosureCustomUsers> snagClosureCustomUsers, List<SnagNotificationCustomUsers> snagNotificationCustomUsers, List<SnagCustomProperty> snagCustomProperties, List<SnagCustomPropertyValues> snagCustomPropertyValues, List<IssueApproverUser> issueApproverUsers, boolean status) {
        try {

            DefectModuleProjectLint defectModuleProjectLint = new DefectModuleProjectLint();
            List<DefectModuleProjectLint> defectModuleProjectLints = new ArrayList<>();
            defectModuleProjectLint.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
            defectModuleProjectLint.setORDER_ID(Integer.parseInt(orderId));
            defectModuleProjectLint.setPROJECT_DESC(preferences.getString("project_description_shrd", ""));
            defectModuleProjectLint.setPROJECT_ID(projectNumber);
            defectModuleProjectLints.add(defectModuleProjectLint);

            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().insertDefectModuleProjectLint(defectModuleProjectLints);
            // The existing Snag caption row is deleted before the new one is inserted, so one row
            // remains, holding the current "ncr_caption" value (empty if unset).
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteObjectMaster(EnumeratorValues.Objects.Snag.getObjects());
            ObjectMaster objectMaster = new ObjectMaster();
            List<ObjectMaster> objectMasters = new ArrayList<>();
            objectMaster.setCAPTION(preferences.getString("ncr_caption", ""));
            objectMaster.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
            objectMasters.add(objectMaster);
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().insertObjectMaster(objectMasters);

            for (int i = 0; i < snagResolveCustomUsers.size(); i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                // Users built here get OPERATION_ID -1 and STATUS 0.
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(snagResolveCustomUsers.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(snagResolveCustomUsers.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(snagResolveCustomUsers.get(i).getUSER_NAME());
                offlineSnagList.add(snagResolveUser);
            }

            for (int i = 0; i < snagClosureCustomUsers.size(); i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setSTATUS(0);
                snagClosureUser.setUSER_ID(snagClosureCustomUsers.get(i).getUSER_ID());
                snagClosureCustomUsers.get(i).getIS_CLOSED();
                // Overwrites the STATUS of 0 set above with the server's IS_CLOSED value, so the
                // closure state survives offline.
                snagClosureUser.setSTATUS(snagClosureCustomUsers.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(snagClosureCustomUsers.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(snagClosureCustomUsers.get(i).getUSER_NAME());
                closureUsers.add(snagClosureUser);
            }
            List<String> alreadySavePropertyName = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            // Builds one custom-property list shared by every header row. A property with a
            // non-empty CHAR_VALUE is saved only once per FIELD_NAME, and the first occurrence
            // wins. LOV_TYPE is compared as text, so a null type reads as "null" and is treated as
            // a free-text property with a null LOV id.
            for (int j = 0; j < snagCustomProperties.size(); j++) {
                if (!snagCustomProperties.get(j).getCHAR_VALUE().equalsIgnoreCase("")) {
                    if (!String.valueOf(snagCustomProperties.get(j).getLOV_TYPE()).equalsIgnoreCase("1")) {
                        if (!alreadySavePropertyName.contains(snagCustomProperties.get(j).getFIELD_NAME())) {
                            CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                            customPropertyDetail.setlOVID(null);
                            customPropertyDetail.setcHARVALUE(snagCustomProperties.get(j).getCHAR_VALUE());
                            customPropertyDetail.setcHARFIELD(snagCustomProperties.get(j).getFIELD_NAME());
                            alreadySavePropertyName.add(snagCustomProperties.get(j).getFIELD_NAME());
                            saveCustomPropertyList.add(customPropertyDetail);
                        }

                    }
                }
                // Lookup-list properties are matched to values by CHAR_ID and their CHAR_VALUE is
                // split on commas. The field name is recorded after the first match, so only one
                // entry per field is kept. For example, "4,7" saves only "4", with the LOV_ID of
                // the first matching value.
                for (int k = 0; k < snagCustomPropertyValues.size(); k++) {

                    if (!snagCustomProperties.get(j).getCHAR_VALUE().equalsIgnoreCase("")) {
                        if (String.valueOf(snagCustomProperties.get(j).getLOV_TYPE()).equalsIgnoreCase("1")) {
                            if (String.valueOf(snagCustomProperties.get(j).getCHAR_ID()).equalsIgnoreCase(String.valueOf(snagCustomPropertyValues.get(k).getCHAR_ID()))) {
                                if (snagCustomProperties.get(j).getCHAR_VALUE() != null) {
                                    String[] selectedIdsString = snagCustomProperties.get(j).getCHAR_VALUE().split(",");
                                    for (int m = 0; m < selectedIdsString.length; m++) {
                                        if (!alreadySavePropertyName.contains(snagCustomProperties.get(j).getFIELD_NAME())) {
                                            CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                            customPropertyDetail.setlOVID(snagCustomPropertyValues.get(k).getLOV_ID());
                                            customPropertyDetail.setcHARVALUE(selectedIdsString[m]);
                                            customPropertyDetail.setcHARFIELD(snagCustomProperties.get(j).getFIELD_NAME());
                                            alreadySavePropertyName.add(snagCustomProperties.get(j).getFIELD_NAME());
                                            saveCustomPropertyList.add(customPropertyDetail);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));

            for (int i = 0; i < snagNotificationCustomUsers.size(); i++) {
                SnagNotificationUser snagResolveUser = new SnagNotificationUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setUSER_ID(snagNotificationCustomUsers.get(i).getUSER_ID());
                snagResolveUser.setLOGIN_NAME(snagNotificationCustomUsers.get(i).getLOGIN_NAME());
                // A null user name is skipped, so the new object's default name is kept.
                if (snagNotificationCustomUsers.get(i).getUSER_NAME() != null) {
                    snagResolveUser.setUserName(snagNotificationCustomUsers.get(i).getUSER_NAME());
                }
                notificationUsers.add(snagResolveUser);
            }

            List<DefectNcrHdrTable> saveDefectNcrHdrTableOfflineList = new ArrayList<>();

            for (int i = 0; i < snagHeaderDetails.size(); i++) {
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(snagHeaderDetails.get(i).getSNAG_ID(), EnumeratorValues.Objects.Snag.getObjects());

                // Removes any stored row for this snag id and object type before inserting. A
                // repeated download therefore replaces the snag instead of adding a second row.
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(snagHeaderDetails.get(i).getSNAG_ID(), EnumeratorValues.Objects.Snag.getObjects());
                DefectNcrHdrTable defectNcrHdrTableOffline = new DefectNcrHdrTable();
                // The snag id serves as both the defect/NCR id and the module object id.
                defectNcrHdrTableOffline.setDEFECT_NCR_ID(snagHeaderDetails.get(i).getSNAG_ID());
                defectNcrHdrTableOffline.setMODULE_OBJECT_ID(snagHeaderDetails.get(i).getSNAG_ID());

                defectNcrHdrTableOffline.setDEFECT_NCR_REF_NO(snagHeaderDetails.get(i).getSNAG_REF_NO());
                defectNcrHdrTableOffline.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());

                defectNcrHdrTableOffline.setORDER_ID(snagHeaderDetails.get(i).getORDER_ID());

                defectNcrHdrTableOffline.setERROR_MESSGE("");

                defectNcrHdrTableOffline.setORDER_NO(snagHeaderDetails.get(i).getORDER_NO());

                defectNcrHdrTableOffline.setDESCRIPTION(snagHeaderDetails.get(i).getSNAG_DESCRIPTION());
                if (snagHeaderDetails.get(i).getDEFECT_CATEGORY_ID() != null) {
                    defectNcrHdrTableOffline.setDEFECT_CATEGORY_ID(snagHeaderDetails.get(i).getDEFECT_CATEGORY_ID());
                }
                // The category label is set only when both parts exist, as CODE(DESCRIPTION). For
                // example, code "C1" and description "Civil" give "C1(Civil)".
                if (snagHeaderDetails.get(i).getCATEGORY_CODE() != null && snagHeaderDetails.get(i).getCATEGORY_DESCRIPTION() != null) {
                    defectNcrHdrTableOffline.setDEFECT_CATEGORY(snagHeaderDetails.get(i).getCATEGORY_CODE() + "(" + snagHeaderDetails.get(i).getCATEGORY_DESCRIPTION() + ")");
                }
                defectNcrHdrTableOffline.setORIGIN_ID(String.valueOf(snagHeaderDetails.get(i).getORIGIN_ID()));
                defectNcrHdrTableOffline.setORIGIN_CODE(snagHeaderDetails.get(i).getORIGIN_CODE());
                if (snagHeaderDetails.get(i).getORD_AREA_ID() != null) {
                    defectNcrHdrTableOffline.setORD_AREA_ID(snagHeaderDetails.get(i).getORD_AREA_ID());
                }
                defectNcrHdrTableOffline.setORD_AREA_DESC(snagHeaderDetails.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTableOffline.setORD_AREA_CODE(snagHeaderDetails.get(i).getAREA_CODE());
                defectNcrHdrTableOffline.setSPECIALISATION_ID(snagHeaderDetails.get(i).getSPECIALISATION_ID());
                defectNcrHdrTableOffline.setSPECIALISATION_CODE(snagHeaderDetails.get(i).getSPECIALISATION_NAME());
                defectNcrHdrTableOffline.setVENDOR_ID(snagHeaderDetails.get(i).getVENDOR_ID());
                defectNcrHdrTableOffline.setVENDOR_NAME(snagHeaderDetails.get(i).getVENDOR_NAME());
                // Agency and the to-be-fixed-by user come from the first resolve user only, for
                // every header. With no resolve users, the agency is empty and the fixer is left
                // unset.
                if (snagResolveCustomUsers.size() == 0) {
                    defectNcrHdrTableOffline.setAGENCY("");
                } else {
                    defectNcrHdrTableOffline.setAGENCY(snagResolveCustomUsers.get(0).getORIGIN_NAME());
                }
                if (snagResolveCustomUsers.size() != 0 && snagResolveCustomUsers.size() > 0) {
                    defectNcrHdrTableOffline.setTO_BE_FIXED_BY(snagResolveCustomUsers.get(0).getUSER_ID());
                }
                defectNcrHdrTableOffline.setLOCATION(snagHeaderDetails.get(i).getSNAG_LOCATION());

                defectNcrHdrTableOffline.setPENALITY(snagHeaderDetails.get(i).getPENALTY());

                defectNcrHdrTableOffline.setCREATED_ON(snagHeaderDetails.get(i).getCREATED_ON());
                if (snagHeaderDetails.get(i).getSNAG_PRIORITY() != null) {
                    defectNcrHdrTableOffline.setPRIORITY(snagHeaderDetails.get(i).getSNAG_PRIORITY());
                }
                if (snagHeaderDetails.get(i).getSEVERITY() != null) {
                    defectNcrHdrTableOffline.setSEVERITY(snagHeaderDetails.get(i).getSEVERITY());
                }
                if (snagHeaderDetails.get(i).getBOQ_ITEM_ID() != null) {
                    defectNcrHdrTableOffline.setBOQ_ITEM_ID(snagHeaderDetails.get(i).getBOQ_ITEM_ID());
                }
                defectNcrHdrTableOffline.setBOQ_ITEM_DESCRIPTION(snagHeaderDetails.get(i).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTableOffline.setBOQ_ITEM_CODE(snagHeaderDetails.get(i).getBOQ_ITEM_CODE());
                defectNcrHdrTableOffline.setROOT_CAUSE(snagHeaderDetails.get(i).getROOT_CAUSE());
                defectNcrHdrTableOffline.setREMARKS(snagHeaderDetails.get(i).getSNAG_REMARKS());

                if (snagHeaderDetails.get(i).getCOMPLIANCE_DURATION() != null) {
                    defectNcrHdrTableOffline.setComplianceDurationVal(Double.valueOf(snagHeaderDetails.get(i).getCOMPLIANCE_DURATION()));
                }
                if (snagHeaderDetails.get(i).getCOMPLIANCE_DURATION_TYPE() != null) {
                    defectNcrHdrTableOffline.setComplianceType(snagHeaderDetails.get(i).getCOMPLIANCE_DURATION_TYPE());
                }

                if (snagHeaderDetails.get(i).getAPPROVER() != null) {
                    defectNcrHdrTableOffline.setAPPROVER(snagHeaderDetails.get(i).getAPPROVER());
                }
                if (snagHeaderDetails.get(i).getAPPROVER_USER() != null) {
                    defectNcrHdrTableOffline.setAPPROVER_USER_NAME(snagHeaderDetails.get(i).getAPPROVER_USER());
                }
                defectNcrHdrTableOffline.setROLES(snagHeaderDetails.get(i).getROLES());

                defectNcrHdrTableOffline.setTARGET_DATE(snagHeaderDetails.get(i).getTARGET_DATE());
                // The same list objects are attached to every header row in this call. Every snag
                // stored in one pass shares the same images, users and custom properties.
                defectNcrHdrTableOffline.setSnagStatusFilesList(downloadedImageList);
                defectNcrHdrTableOffline.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTableOffline.setSnagApproverUserList(issueApproverUsers);
                defectNcrHdrTableOffline.setSnagResolveUserList(offlineSnagList);
                defectNcrHdrTableOffline.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTableOffline.setSnagClosureUserList(closureUsers);
                defectNcrHdrTableOffline.setSTATUS_HISTORY_FOUND(status);
                defectNcrHdrTableOffline.setCREATED_BY_USER_NAME(snagHeaderDetails.get(i).getCREATED_BY_USER());

                // The original and offline copies of status, finish date and rectification fields
                // start from the same server value.
                defectNcrHdrTableOffline.setORIGINAL_STATUS(snagHeaderDetails.get(i).getSNAG_STATUS());
                defectNcrHdrTableOffline.setOFFLINE_STATUS(snagHeaderDetails.get(i).getSNAG_STATUS());
                defectNcrHdrTableOffline.setORIGIANAL_ACTUAL_FINISH_DATE(snagHeaderDetails.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTableOffline.setOFFLINE_ACTUAL_FINISH_DATE(snagHeaderDetails.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTableOffline.setORIGIANAL_RECTIFICATION_STATUS(snagHeaderDetails.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTableOffline.setOFFLINE_RECTIFICATION_STATUS(snagHeaderDetails.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTableOffline.setORIGIANAL_RECTIFICATION_REMARKS(snagHeaderDetails.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTableOffline.setOFFLINE_RECTIFICATION_REMARKS(snagHeaderDetails.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTableOffline.setSaveCustomPropertyList(saveCustomPropertyList);
                saveDefectNcrHdrTableOfflineList.add(defectNcrHdrTableOffline);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTableOffline);
            }

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // Cleared even when the try block failed part way. An exception stops the remaining
        // inserts, but rows already written are kept.
        keepOfflineFlag = false;
    }

    /**
     * True only when the user ids match and IS_CLOSED is exactly 1. A null USER_ID throws when
     * unboxed.
     */
    private static boolean isClosedByLoggedInUser(User loggedInUser, IssueClosureUsers user) {
        if ((user.getUSER_ID().intValue() == loggedInUser.getUserId() && user.getIS_CLOSED() == 1)) {
            return true;
        } else {
            return false;
        }
    }

    // True when the image is deleted, or is neither of type 1 nor active.
    private static boolean isHiddenSnagImage(SnagImages si) {
        // Null flags take defaults: not deleted, active, type 1. An image with all three null is
        // therefore shown. Type 2 with IS_ACTIVE 0 is hidden, while type 1 with IS_ACTIVE 0 is
        // still shown.
        int isDeleted = Optional.ofNullable(si.getIS_DELETED()).orElse(0);
        int isActive = Optional.ofNullable(si.getIS_ACTIVE()).orElse(1);
        int imageType = Optional.ofNullable(si.getImageType()).orElse(1);
        return isDeleted != 0 || (imageType != 1 && isActive != 1);
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Request code 1025 is the value a result handler has to match for the return from system
        // settings.
        startActivityForResult(intent, 1025);
    }

    /**
     * Returns -1 for null, non-numeric or out-of-range text, such as "3000000000". A real "-1"
     * cannot be told apart from a failure.
     */
    private static int parseToInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Requests only the first permission of the Download set. Once it is granted, the single file
     * is downloaded in "background" mode. Any exception from the request is swallowed.
     */
    private void permisssionDownloadOnly(final int fileID) {
        try {
            Dexter.withActivity(this)
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                            List<Integer> downliadBatch1 = new ArrayList<>();
                            downliadBatch1.add(fileID);
                            SnagEdittab1Presenter snagEdittab1Presenter = new SnagEdittab1Presenter(SnagListActivity.this);
                            snagEdittab1Presenter.downloadFiles(downliadBatch1, "background");


                            // The dialog is shown after the download call, not before it.
                            progressDialog.show();


                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // The dialog may still be open from an earlier step, so it is closed
                            // before the settings prompt appears.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            showSettingsDialog();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                            // Continues straight to the system prompt without showing an
                            // explanation first.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {

                }
            })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            e.toString();
        }


    }

    private void search(SearchView searchView) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit handling to SearchView itself.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (snagAdapter != null) {
                    // The query is lower-cased before filtering. Typing before the adapter exists
                    // does nothing.
                    snagAdapter.getFilter().filter(newText.toLowerCase());
                }
                return true;
            }
        });
    }

    /**
     * Offline, this shows an indefinite red snackbar. Online, it acts only if a snackbar was shown
     * earlier: it turns the text white, dismisses it after a second and reloads the list when
     * nothing has been loaded yet. Exceptions, including a non-numeric orderId, are swallowed.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            if (!isConnected) {
                // Anchored to the create button, and kept on screen until connectivity returns.
                snackbar = Snackbar.make(findViewById(R.id.fab_create_snag), message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();

                messageView = sbView.findViewById(R.id.snackbar_text);
                messageView.setTextColor(color);
                snackbar.show();
            } else {
                if (snackbar != null) {
                    snackbar.setText(message);
                    // messageView is always set here, because snackbar is only non-null after the
                    // offline branch assigned both.
                    messageView.setTextColor(color);
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // The sleep runs off the main thread so the "connected" text stays
                                // visible for a second without blocking the UI.
                                Thread.sleep(1000);
                                snackbar.dismiss();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                    // The list is fetched again only when no adapter exists or it has no original
                    // items. A list already loaded is not re-requested on reconnect.
                    if (snagAdapter == null) {
                        progressDialog.show();

                        presenter = new SnagListPresenter(this);
                        // The empty last argument requests the list without search text. Page,
                        // origin and status come from the current fields.
                        presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
                    } else {
                        if (snagAdapter.originalItems == null) {
                            progressDialog.show();

                            presenter = new SnagListPresenter(this);
                            presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }


    }

}
