package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen lists snags for orderId. Selected snags can be removed, stored offline one at a time
 * through snagDetailsResponse, or checked for the right to change their status.
 */
@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView, ConnectivityReceiver.ConnectivityReceiverListener {

    CommonService commonService;
    String orderId;
    Integer originId;
    Integer snagStatus;
    List<SnagCustomClassList> snagList;
    List<SnagCustomClassList> selectedSnags;
    String description;
    Integer currentStatus;
    SearchView searchView;
    ActionMode actionMode;
    Integer defaultTypeId;

    int selectedCount = 0;
    Boolean selectionActive = false;
    SnagListPresenter presenter;
    int pageIndex = 0;
    SharedPreferences preferences;
    ActionBar actionBar;
    SnagAdapter snagAdapter;
    private boolean keepOfflineFlag = false;
    private int globalCounter = 0;
    /**
     * Index into selectedSnags of the snag whose details are being stored offline.
     */
    private int snagDetailsCounter = 0;
    /**
     * Image and file rows gathered across details responses, each waiting to be downloaded.
     */
    List<SnagImages> snagImages = new ArrayList<>();
    List<SnagCustomFiles> downloadedNcrIds = new ArrayList<>();
    private boolean snag_status_flag = false;
    TransparentProgressDialog progressDialog;

    @SuppressLint("NewApi")
    @Override
    public void snagDetailsResponse(DataResponse dataResponse) {
        try {
            // The details are parsed only when showError returns true. Otherwise the progress
            // dialog is just closed.
            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                List<SnagHeaderDetails> snagHeaderDetailsList = new ArrayList<>();
                List<SnagResolveCustomUsers> snagResolveCustomUsersList = new ArrayList<>();
                List<SnagClosureCustomUsers> snagClosureCustomUsersList = new ArrayList<>();
                List<SnagNotificationCustomUsers> snagNotificationCustomUsersList = new ArrayList<>();
                List<SnagCustomProperty> snagCustomPropertyList = new ArrayList<>();
                List<SnagCustomPropertyValues> snagCustomPropertyValuesList = new ArrayList<>();
                List<IssueApproverUser> approverUserList = new ArrayList<>();
                if (dataResponse.getDataList().getSNAG_HEADER() != null) {
                    SnagHeaderDetails snagHeaderDetails = new SnagHeaderDetails();
                    snagHeaderDetailsList = commonService.parseNucluesData(dataResponse.getDataList().getSNAG_HEADER(), snagHeaderDetails);
                    System.out.println("snagHeaderDetailsListt" + new Gson().toJson(snagHeaderDetailsList));
                }
                if (dataResponse.getDataList().getRESOLVE_USERS() != null) {
                    SnagResolveCustomUsers snagResolveCustomUsers = new SnagResolveCustomUsers();
                    snagResolveCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), snagResolveCustomUsers);
                    System.out.println("snagResolveCustomUsersListt" + new Gson().toJson(snagResolveCustomUsersList));
                }
                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    SnagClosureCustomUsers snagClosureCustomUsers = new SnagClosureCustomUsers();
                    snagClosureCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), snagClosureCustomUsers);
                    System.out.println("snagClosureCustomUsersListt" + new Gson().toJson(snagClosureCustomUsersList));
                }
                // Approvers are parsed only when the ncr_approverversion preference is set and the
                // list is non-empty.
                if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                    if (dataResponse.getDataList().getAPPROVERS() != null) {
                        if (dataResponse.getDataList().getAPPROVERS().size() > 0) {
                            IssueApproverUser issueIssueApproverUser = new IssueApproverUser();
                            approverUserList = commonService.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), issueIssueApproverUser);
                        }
                    }
                }
                // True when any history entry has status 4 or 5. It stays false when SNAG_HISTORY
                // is missing or empty. The value goes both to the offline store and to the status
                // screen.
                boolean statusHistoryFound = false;
                if (dataResponse.getDataList().getSNAG_HISTORY() != null) {
                    if (dataResponse.getDataList().getSNAG_HISTORY().size() > 0) {
                        StatusHistoryModel snagHistory = new StatusHistoryModel();

                        List<StatusHistoryModel> snagHistoryModelList = commonService.parseNucluesData(dataResponse.getDataList().getSNAG_HISTORY(), snagHistory);
                        for (StatusHistoryModel statusHistoryModel : snagHistoryModelList) {
                            if (statusHistoryModel.getSNAG_STATUS() == 4 || statusHistoryModel.getSNAG_STATUS() == 5) {
                                statusHistoryFound = true;
                                break;
                            }
                        }
                    }
                }
                // snag_status_flag picks the path. When false, the response is stored offline for
                // the selected snags. When true, it decides whether the user may change this
                // snag's status.
                if (!snag_status_flag) {
                    if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                        SnagNotificationCustomUsers snagNotificationCustomUsers = new SnagNotificationCustomUsers();
                        snagNotificationCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), snagNotificationCustomUsers);
                        System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(snagNotificationCustomUsersList));
                    }
                    if (dataResponse.getDataList().getIMAGES() != null) {
                        for (int i = 0; i < dataResponse.getDataList().getIMAGES().size(); i++) {
                            SnagImages snagImages = new SnagImages();
                            // Each IMAGES row is a list of field-name/value pairs. Names are
                            // matched without regard to case, and fields not listed here are
                            // ignored. A non-numeric value in a numeric field throws
                            // NumberFormatException, which ends the whole method in the catch
                            // block.
                            for (int j = 0; j < dataResponse.getDataList().getIMAGES().get(i).size(); j++) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setSnagId(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                // IMAGE_FILE is set to 0 on every field pass. Rows from IMAGES
                                // therefore always end with 0, while entries built from FILES
                                // below get 1.
                                snagImages.setIMAGE_FILE(0);
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setFileId(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setImageType(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));

                                    } else {
                                        // A null IMAGE_TYPE defaults to 1.
                                        snagImages.setImageType(1);
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setUploadedBY(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                    snagImages.setFileUploadedOn(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                    snagImages.setOriginalFileName(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                    snagImages.setUploadedByUser(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                    snagImages.setBase64String(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("USER_SNAG_STATUS")) {
                                    String userSnagStatusStrings = dataResponse.getDataList().getIMAGES().get(i).get(j).getValue();
                                    // A null USER_SNAG_STATUS defaults to 5.
                                    int userSnagStatus = userSnagStatusStrings != null ? Integer.parseInt(userSnagStatusStrings) : 5;
                                    snagImages.setUSER_SNAG_STATUS(userSnagStatus);
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                        // A null IS_DELETED defaults to 0.
                                        snagImages.setIS_DELETED(0);

                                    } else {
                                        snagImages.setIS_DELETED(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setIS_ACTIVE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    } else {
                                        // A null IS_ACTIVE defaults to 1.
                                        snagImages.setIS_ACTIVE(1);
                                    }
                                }
                            }
                            // this.snagImages is a field and is not cleared in this method, so
                            // rows from earlier responses stay in it until removed elsewhere.
                            this.snagImages.add(snagImages);
                        }
                        System.out.println("snagImagesListt" + new Gson().toJson(this.snagImages));
                    }
                    this.snagImages.removeIf(SnagListActivity::isRemovableImage);
                    SnagCustomFiles snagCustomFiles = new SnagCustomFiles();
                    if (dataResponse.getDataList().getFILES() != null) {
                        downloadedNcrIds = commonService.parseNucluesData(dataResponse.getDataList().getFILES(), snagCustomFiles);
                    }
                    // Each FILES entry becomes an image row carrying only snag id and file id,
                    // marked IMAGE_FILE = 1, so it can be told apart from IMAGES rows.
                    for (int i = 0; i < downloadedNcrIds.size(); i++) {
                        SnagImages snagImages = new SnagImages();
                        snagImages.setSnagId(downloadedNcrIds.get(i).getSNAG_ID());
                        snagImages.setFileId(downloadedNcrIds.get(i).getFILE_ID());
                        snagImages.setIMAGE_FILE(1);
                        this.snagImages.add(snagImages);
                    }

                    // This tests the field, which at this point holds every image and file row
                    // gathered for the current snag. Nothing to download means this snag is done,
                    // so the next selected snag is requested, or the batch is closed after the
                    // last one.
                    if (snagImages.isEmpty()) {
                        // snagDetailsCounter indexes selectedSnags. With 3 selected it moves 0 → 1
                        // → 2 and then stops. With an empty selection, size() - 1 is -1, so the
                        // else branch runs straight away.
                        if (snagDetailsCounter < selectedSnags.size() - 1) {
                            snagDetailsCounter = snagDetailsCounter + 1;
                            SnagEdittab1Presenter snagEdittab1Presenter = new SnagEdittab1Presenter(this);
                            snagEdittab1Presenter.getSnagdetails(selectedSnags.get(snagDetailsCounter).getSnagId(), "");
                            progressDialog.show();
                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            selectionActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            if (selectedCount != 0) {

                                snagAdapter.clearSelections();
                            }
                            selectedCount = 0;
                            selectedSnags.clear();
                            // Once all selected snags are processed, the project order settings
                            // for snags decide the message. A first row with ISDETAILSDOWNLOADED
                            // of 0 warns that project details are not offline and requests admin
                            // status. A null list shows the plain toast, and an empty list shows
                            // nothing.
                            List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Snag.getObjects());
                            if (defectNcrProjectOrderSettingTableList != null) {
                                if (defectNcrProjectOrderSettingTableList.size() > 0) {
                                    if (defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
                                        commonService.showErrorMsg2("Selected items are now offline. Project details are not available offline, Editing is permitted only for specific items in offline mode.", this);
                                        new CommonServicePresenter(this).getIsAdminUser();
                                    } else {
                                        commonService.showToast("Selected items are now offline", this);
                                    }
                                }
                            } else {
                                commonService.showToast("Selected items are now offline", this);
                            }
                        }
                    }
                    // When rows exist, the stored images and files of the first row's snag are
                    // deleted before its first file is fetched. globalCounter is reset to 0 for
                    // that download sequence.
                    if (snagImages.size() > 0) {
                        globalCounter = 0;
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(snagImages.get(0).getSnagId());
                        permisssionDownloadOnly(snagImages.get(0).getFileId());
                    }
                    if (dataResponse.getDataList().getSnag_CustomProperty() != null) {
                        SnagCustomProperty snagCustomProperty = new SnagCustomProperty();
                        snagCustomPropertyList = commonService.parseNucluesData(dataResponse.getDataList().getSnag_CustomProperty(), snagCustomProperty);
                        System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                    }
                    if (dataResponse.getDataList().getSnag_CustomProperty_Values() != null) {
                        SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                        snagCustomPropertyValuesList = commonService.parseNucluesData(dataResponse.getDataList().getSnag_CustomProperty_Values(), snagCustomPropertyValues);
                        System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                    }

                    // keepOfflineFlag is set before keepOfflineDatabase is called. By then the
                    // request for the next snag, or the first file download, has already been
                    // started above.
                    keepOfflineFlag = true;
                    keepOfflineDatabase(snagHeaderDetailsList, snagResolveCustomUsersList, snagClosureCustomUsersList, snagNotificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, approverUserList, statusHistoryFound);

                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Boolean isCreator = false;
                    // -1 is returned when no user id is stored, so a missing id matches no real
                    // user.
                    int userId = preferences.getInt("UserId", -1);
                    // get(0) throws when SNAG_HEADER was absent and the list stayed empty. The
                    // catch block then swallows it and no message is shown; the dialog is already
                    // dismissed.
                    if (userId == snagHeaderDetailsList.get(0).getCREATED_BY()) {
                        isCreator = true;
                    }
                    Boolean isApprover = false;
                    // APPROVER is checked for null before it is compared with the int user id,
                    // since unboxing null would throw.
                    if (snagHeaderDetailsList.get(0).getAPPROVER() != null) {
                        if (userId == snagHeaderDetailsList.get(0).getAPPROVER()) {
                            isApprover = true;
                        }
                    }
                    // approverUserList is filled only when the ncr_approverversion preference is
                    // on. Otherwise only the header's APPROVER counts.
                    if (!approverUserList.isEmpty()) {
                        for (IssueApproverUser issueApproverusers : approverUserList) {
                            int approverId = issueApproverusers.getUSER_ID();
                            if (approverId == userId) {
                                isApprover = true;
                                break;
                            }
                        }
                    }
                    Boolean isToBeFixedBy = false;
                    for (int i = 0; i < snagResolveCustomUsersList.size(); i++) {
                        if (snagResolveCustomUsersList.get(i).getUSER_ID() == userId) {
                            isToBeFixedBy = true;
                        }
                    }
                    Boolean isAuthorizeClosure = false;
                    for (int i = 0; i < snagClosureCustomUsersList.size(); i++) {
                        if (snagClosureCustomUsersList.get(i).getUSER_ID() == userId) {
                            isAuthorizeClosure = true;
                        }
                    }
                    Boolean isNotAuthorized = false;
                    if (!isCreator && !isToBeFixedBy && !isAuthorizeClosure && !isApprover) {
                        isNotAuthorized = true;
                    }
                    // Whether the current user's roles allow a status change from the current status
                    Boolean isEditTab1 = false;
                    if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus() || currentStatus == 6) {
                        if (isApprover) {
                            isEditTab1 = true;
                        }
                    }

                    if (currentStatus == 1) {
                        if (isCreator) {
                            isEditTab1 = true;
                        }
                    }
                    // For statuses 2 and 8 every branch sets true, so the chain amounts to any one
                    // of approver, to-be-fixed-by or closure authoriser.
                    if (currentStatus == 2 || currentStatus == 8) {
                        if (isApprover && isToBeFixedBy && isAuthorizeClosure) {
                            isEditTab1 = true;
                        } else if (isApprover && isAuthorizeClosure) {
                            isEditTab1 = true;
                        } else if (isToBeFixedBy && isAuthorizeClosure) {
                            isEditTab1 = true;
                        } else if (isApprover && isToBeFixedBy) {
                            isEditTab1 = true;
                        } else if (isApprover) {
                            isEditTab1 = true;
                        } else if (isToBeFixedBy) {
                            isEditTab1 = true;
                        } else if (isAuthorizeClosure) {
                            isEditTab1 = true;
                        }


                    }

                    if (currentStatus == 3) {
                        if (isToBeFixedBy) {
                            isEditTab1 = true;
                        }
                    }
                    // For status 4, the Str_approvedOrReOpen preference limits the change to
                    // closure authorisers. Without it, a to-be-fixed-by user may change it as
                    // well.
                    if (currentStatus == 4) {
                        if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                            if (isAuthorizeClosure) {
                                isEditTab1 = true;
                            }
                        } else {
                            if (isToBeFixedBy && isAuthorizeClosure) {
                                isEditTab1 = true;
                            } else if (isAuthorizeClosure) {
                                isEditTab1 = true;
                            } else if (isToBeFixedBy) {
                                isEditTab1 = true;
                            }
                        }
                    }

                    if (currentStatus == 5) {
                        if (isAuthorizeClosure) {
                            isEditTab1 = true;
                        }
                    }


                    String OldStatus = EnumeratorValues.SnagStatusDescription.getStatusNameByDigit(currentStatus);
                    if (isEditTab1) {

                        // Extra keys must match what SnagStatusActivity reads. The snag id is sent
                        // from defaultTypeId under "SnagId".
                        Intent intent = new Intent(this, SnagStatusActivity.class);
                        intent.putExtra("Description", description);
                        intent.putExtra("CurrentStatus", currentStatus);
                        intent.putExtra("SnagId", defaultTypeId);
                        intent.putExtra("isCreator", isCreator);
                        intent.putExtra("isApprover", isApprover);
                        intent.putExtra("isToBeFixedBy", isToBeFixedBy);
                        intent.putExtra("isAuthorizeClosure", isAuthorizeClosure);
                        intent.putExtra("statusHistoryFound", statusHistoryFound);
                        intent.putExtra("imageCount", countImageType2(dataResponse));
                        intent.putExtra("isClosedByLoggedInUser", isClosedByLoggedInUser(dataResponse));
                        startActivity(intent);
                    } else if (isNotAuthorized) {
                        commonService.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, OldStatus), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, OldStatus), this);
                    }

                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        } catch (Exception e) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            new StringBuilder().append("snagDetailsResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void snagListRemoveResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            Boolean isErroPopupClosed = false;
            String errorList = "";
            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {
                if (processResponse.getProcessDetails().get(i).getProcessStatus() == -1) {
                    // ProcessDetails entry i is paired with selectedSnags entry i, so the response
                    // must list results in selection order. Only the first error message of each
                    // failed snag is shown. The text is HTML for CustomHtmlDialog.
                    errorList = errorList + "<br><b><u>" + selectedSnags.get(i).getRefNo() + "</u></b><br>" + processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg() + "<br>";
                } else if (processResponse.getProcessDetails().get(i).getProcessStatus() == 1) {
                    isErroPopupClosed = true;
                }
            }
            if (!errorList.equalsIgnoreCase("")) {
                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errorList);
                customHtmlDialog.show();
            }
            // One successful removal is enough to clear the selection and reload the list from
            // pageIndex. Failed snags are still reported in the dialog above.
            if (isErroPopupClosed) {
                selectedSnags.clear();
                // selectedCount and the search view are reset only while an action mode is active.
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectedCount = 0;
                }
                commonService.showToast(getString(R.string.Str_Sang_Removed_Successfully), this);
                // The list and the adapter are dropped together before the reload request.
                // Integer.parseInt(orderId) throws for a non-numeric id, which the catch swallows.
                snagList.clear();
                snagAdapter = null;
                presenter = new SnagListPresenter(this);
                presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
                progressDialog.show();
            }
        } catch (Exception e) {
            new StringBuilder().append("snagListRemoveResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void snagListViewError(String message) {
        try {
            // Only the dialog is closed on a list error. Any exception from that is swallowed.
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("snagListViewError: ").append(e.getMessage());
        }
    }
}
