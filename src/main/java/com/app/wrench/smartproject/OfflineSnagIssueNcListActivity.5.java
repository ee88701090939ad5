package com.app.wrench.smartproject;
import android.view.ActionMode;
import android.view.View;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRResolveUser;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the locally stored snag, issue and NCR headers for one order and sends them to the server.
 * Records with MODULE_OBJECT_ID 0 go out as creates, and records with a non-zero IS_MODIFIED go
 * out as updates. moduleType picks the route: 69 snag, 70 issue, and both 78 and 79 the NCR call.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener,
        OnMultipleFileUploaded, OfflineSnagIssueNcListView {

    CommonService commonService;
    List<DefectNcrHdrTable> defectNcrHeaderList, modifiedList;

    SnagAdapter snagAdapter;
    String itemTypeName;
    ActionMode actionMode;
    List selectedItems;
    int selectedCount = 0;
    int moduleType;
    String orderId;
    /**
     * A Boolean rather than boolean, so it is null until first assigned.
     */
    Boolean syncInProgress;

    private String formatStr;

    // counter appended to generated upload file names
    int currentPage;
    /**
     * createlistSize holds the number of creates in the current run, and createlistCounter counts
     * createNcr calls against it.
     */
    private int createlistCounter, createlistSize;
    List<Integer> fileIdList;

    CreateSnagPresenter createSnagPresenter;
    CreateIssuePresenter createIssuePresenter;
    CreateNcrPresenter createNcrPresenter;

    Boolean isApproverVersion;
    List<IssueApproverUser> approverUserList;

    /**
     * Always shows the partial-failure alert, then clears all sync state. syncInProgress is reset
     * and the dialog dismissed before the list reload.
     */
    private void clearSelectionList() {

        String message = "Some of the selected " + itemTypeName + " failed to synchronize. " +
                "Please see the error updated to the respective items.";
        commonService.showAlert(message, this);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        syncInProgress = false;
        if (actionMode != null)
            actionMode.finish();

        // The adapter is told to clear only when something was selected, but the local count and
        // list are reset either way.
        if (selectedCount != 0)
            snagAdapter.clearSelections();
        selectedCount = 0;
        selectedItems.clear();
        // The reload shows the per-item error text now stored with each record.
        retrieveFromDbAndPopulateRecyclerView();
    }

    /**
     * createlistCounter is counted even when offline. The presenter calls are made only with a
     * connection. The full header list is passed, and each create method filters for
     * MODULE_OBJECT_ID 0 itself.
     */
    private void createNcr() {
            createlistCounter++;
            if (commonService.checkConnection()) {
                progressDialog.show();
                if (moduleType == 69) {
                    callCreateSnagApi(defectNcrHeaderList);
                } else if (moduleType == 70) {
                    callCreateIssueApi(defectNcrHeaderList);
                } else if (moduleType == 78) {
                    callCreateSafetyQualityApi(defectNcrHeaderList);
                } else if (moduleType == 79) {
                    callCreateSafetyQualityApi(defectNcrHeaderList);
                }
            }
    }

    private void callCreateSnagApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;
        String createdOnDate, targetDate;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {
            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            // A null or empty ORIGIN_ID skips the parse. Any other non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            // The snag path reads the approver-version preference for every record. The issue and
            // NCR paths use the isApproverVersion field instead.
            if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                // In approver-version mode approverId is -1 and the approvers travel in
                // approverUserList. A record with no list sends an empty one, not null.
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
            // Only records never created on the server are sent. Any others are walked past
            // without a call.
            if (defectNcrHdr.getMODULE_OBJECT_ID() == 0) {
                createdOnDate = "";
                // A null or empty date is sent as "". Only non-empty text is passed through
                // DateEncodeWithFormat with formatStr.
                if (defectNcrHdr.getCREATED_ON() != null && !defectNcrHdr.getCREATED_ON().equalsIgnoreCase("")) {
                    createdOnDate = defectNcrHdr.getCREATED_ON();
                    createdOnDate = commonService.DateEncodeWithFormat(createdOnDate, formatStr);
                }
                targetDate = "";
                if (defectNcrHdr.getTARGET_DATE() != null && !defectNcrHdr.getTARGET_DATE().equalsIgnoreCase("")) {
                    targetDate = defectNcrHdr.getTARGET_DATE();
                    targetDate = commonService.DateEncodeWithFormat(targetDate, formatStr);
                }

                // The argument order must match the presenter's parameter list exactly. Many
                // neighbouring parameters share a type, so a swap still compiles. BOQ_ITEM_ID is
                // passed in two positions on purpose.
                createSnagPresenter.getCreateSnagPre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        createdOnDate, targetDate, defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), defectNcrHdr.getSnagResolveUserList(), defectNcrHdr.getSnagNotificationUserList(),
                        defectNcrHdr.getSnagClosureUserList(), defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getBOQ_ITEM_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getVENDOR_ID(), null,
                        defectNcrHdr.getPENALITY(), defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null);
            }
        }
    }

    // replaces the placeholder user id -2 with the logged-in user's id
    private List<IssueApproverUser> generateApproverList(List<IssueApproverUser> approverUserList) {
        // Elements are changed in place and the same list is returned. If "UserId" is not stored,
        // -1 is written instead.
        int userId = preferences.getInt("UserId", -1);
        for (IssueApproverUser list : approverUserList) {
            if (list.getUSER_ID() == -2)
                list.setUSER_ID(userId);
        }
        return approverUserList;
    }

    // -2 stands for the logged-in user
    private int checkAndGenerateApproverId(int approverId) {
        int userId;
        if (approverId == -2) {
            // Without a stored "UserId" this returns -1.
            userId = preferences.getInt("UserId", -1);
            return userId;
        } else
            return approverId;
    }

    /**
     * Unlike the create path, this sends every record regardless of MODULE_OBJECT_ID. CREATED_ON
     * and TARGET_DATE go out as stored, without formatStr conversion.
     */
    private void callupdateSnagApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {

            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
                createSnagPresenter.getCreateSnagPre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        defectNcrHdr.getCREATED_ON(), defectNcrHdr.getTARGET_DATE(), defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), defectNcrHdr.getSnagResolveUserList(), defectNcrHdr.getSnagNotificationUserList(),
                        defectNcrHdr.getSnagClosureUserList(), defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getBOQ_ITEM_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getVENDOR_ID(), null,
                        defectNcrHdr.getPENALITY(), defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null);
        }
    }

    /**
     * Copies the snag user lists into issue user types, keeping only OPERATION_ID and USER_ID. A
     * null source list becomes an empty list.
     */
    private void callCreateIssueApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;
        String createdOnDate, targetDate;
        List<IssueResolveUser> issueResolveUserList;
        List<IssueNotificationUser> issueNotificationUserList;
        List<IssueClosureUser> issueClosureUserList;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {
            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            // A new list for each record keeps users from one record out of the next.
            issueResolveUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagResolveUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagResolveUserList().size(); i++) {
                    IssueResolveUser li = new IssueResolveUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagResolveUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagResolveUserList().get(i).getUSER_ID());
                    issueResolveUserList.add(li);
                }
            }

            issueNotificationUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagNotificationUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagNotificationUserList().size(); i++) {
                    IssueNotificationUser li = new IssueNotificationUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getUSER_ID());
                    issueNotificationUserList.add(li);
                }
            }

            issueClosureUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagClosureUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagClosureUserList().size(); i++) {
                    IssueClosureUser li = new IssueClosureUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagClosureUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagClosureUserList().get(i).getUSER_ID());
                    issueClosureUserList.add(li);
                }
            }

            // isApproverVersion is a Boolean, so it must be set before this runs. Unboxing null
            // throws NullPointerException.
            if (isApproverVersion) {
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
            if (defectNcrHdr.getMODULE_OBJECT_ID() == 0) {
                createdOnDate = "";
                if (defectNcrHdr.getCREATED_ON() != null && !defectNcrHdr.getCREATED_ON().equalsIgnoreCase("")) {
                    createdOnDate = defectNcrHdr.getCREATED_ON();
                    createdOnDate = commonService.DateEncodeWithFormat(createdOnDate, formatStr);
                }
                targetDate = "";
                if (defectNcrHdr.getTARGET_DATE() != null && !defectNcrHdr.getTARGET_DATE().equalsIgnoreCase("")) {
                    targetDate = defectNcrHdr.getTARGET_DATE();
                    targetDate = commonService.DateEncodeWithFormat(targetDate, formatStr);
                }

                createIssuePresenter.getCreateIssuePre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        createdOnDate, targetDate, defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), issueResolveUserList, issueNotificationUserList,
                        issueClosureUserList, defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getBOQ_ITEM_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getVENDOR_ID(), null,
                        defectNcrHdr.getPENALITY(), defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null, null);
            }
        }
    }

    /**
     * Serves both moduleType 78 and 79. User lists are copied into NCR types the same way as for
     * issues.
     */
    private void callCreateSafetyQualityApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;
        String createdOnDate, targetDate;
        List<NCRResolveUser> ncrResolveUserList;
        List<NCRNotificationUser> ncrNotificationUserList;
        List<NCRClosureUser> ncrClosureUserList;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {
            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            ncrResolveUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagResolveUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagResolveUserList().size(); i++) {
                    NCRResolveUser li = new NCRResolveUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagResolveUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagResolveUserList().get(i).getUSER_ID());
                    ncrResolveUserList.add(li);
                }
            }

            ncrNotificationUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagNotificationUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagNotificationUserList().size(); i++) {
                    NCRNotificationUser li = new NCRNotificationUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getUSER_ID());
                    ncrNotificationUserList.add(li);
                }
            }

            ncrClosureUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagClosureUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagClosureUserList().size(); i++) {
                    NCRClosureUser li = new NCRClosureUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagClosureUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagClosureUserList().get(i).getUSER_ID());
                    ncrClosureUserList.add(li);
                }
            }
            if (isApproverVersion) {
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
            if (defectNcrHdr.getMODULE_OBJECT_ID() == 0) {
                createdOnDate = "";
                if (defectNcrHdr.getCREATED_ON() != null && !defectNcrHdr.getCREATED_ON().equalsIgnoreCase("")) {
                    createdOnDate = defectNcrHdr.getCREATED_ON();
                    createdOnDate = commonService.DateEncodeWithFormat(createdOnDate, formatStr);
                }
                targetDate = "";
                if (defectNcrHdr.getTARGET_DATE() != null && !defectNcrHdr.getTARGET_DATE().equalsIgnoreCase("")) {
                    targetDate = defectNcrHdr.getTARGET_DATE();
                    targetDate = commonService.DateEncodeWithFormat(targetDate, formatStr);
                }

                // The NCR call orders its arguments differently from the snag and issue calls:
                // VENDOR_ID comes before SPECIALISATION_ID, and OBJECT_TYPE is added. Check this
                // signature rather than copying from the other calls.
                createNcrPresenter.getCreateNcrPre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        createdOnDate, targetDate, defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), ncrResolveUserList, ncrNotificationUserList,
                        ncrClosureUserList, defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getVENDOR_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getPENALITY(),
                        defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), null, defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getOBJECT_TYPE(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null, null);
            }
        }
    }

    /**
     * Splits headers into creates (MODULE_OBJECT_ID 0) and updates (IS_MODIFIED non-null and
     * non-zero). modifiedList is only appended to here, so it must be empty before each run or
     * records are sent twice.
     */
    private void createUpdatecall() {
        List<DefectNcrHdrTable> createList = new ArrayList<>();
        for (int i = 0; i < defectNcrHeaderList.size(); i++) {
            if (defectNcrHeaderList.get(i).getMODULE_OBJECT_ID() == 0) {
                createList.add(defectNcrHeaderList.get(i));
                // Ends as the number of creates. For example, 3 new records among 5 gives 3.
                createlistSize = createList.size();
            } else {
                if (defectNcrHeaderList.get(i).getIS_MODIFIED() != null && defectNcrHeaderList.get(i).getIS_MODIFIED() != 0) {
                    modifiedList.add(defectNcrHeaderList.get(i));
                }
            }
        }
        // createlistCounter restarts at 0 for each run, and createNcr adds one per call.
        createlistCounter = 0;
        // Updates start only when there are no creates. Otherwise only updateReferenceNumberToDb
        // runs here, and modifiedList is left filled.
        if (createList.size() == 0) {
            if (modifiedList.size() > 0) {
                if (moduleType == 69) {
                    UpdateSnagDetailsOffline(modifiedList);
                } else if (moduleType == 70) {
                    UpdateIssueDetailsOffline(modifiedList);
                } else if (moduleType == 78) {
                    UpdateNcrDetailsOffline(modifiedList);
                }
                else if (moduleType == 79){
                    UpdateNcrDetailsOffline(modifiedList);
                }
            }
        } else {
            updateReferenceNumberToDb(createList);
        }
    }

    /**
     * Deletes each listed header for this order, then reloads the list before ending selection
     * mode. Pass ids to match deleteDefectNcrHdrTable; an empty list deletes nothing but still
     * refreshes.
     */
    private void deleteSnagAfterSync(List<Integer> indexes) {
        for (int indx = 0; indx < indexes.size(); indx++) {
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteDefectNcrHdrTable(orderId,
                    indexes.get(indx));
        }
        retrieveFromDbAndPopulateRecyclerView();
        clearActionModeAndSelectList();
    }

    /**
     * The same deletes, but the list is not reloaded and selection mode is left open. The caller
     * must refresh afterwards.
     */
    private void deleteCreatSnagOnly(List<Integer> indexes) {
        for (int indx = 0; indx < indexes.size(); indx++) {
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteDefectNcrHdrTable(orderId,
                    indexes.get(indx));
        }
    }

    /**
     * Same split as createUpdatecall, but records whose ERROR_MESSGE is non-empty are skipped, so
     * items that already failed are not resent. If every record is skipped, clearSelectionList
     * ends the sync and shows the failure alert.
     */
    private void createUpdatecallWithImagesFiles() {
        List<DefectNcrHdrTable> createList = new ArrayList<>();
        for (int i = 0; i < defectNcrHeaderList.size(); i++) {
            if (defectNcrHeaderList.get(i).getMODULE_OBJECT_ID() == 0
                    && (defectNcrHeaderList.get(i).getERROR_MESSGE() == null
                    || defectNcrHeaderList.get(i).getERROR_MESSGE().equalsIgnoreCase("")
            )) {
                createList.add(defectNcrHeaderList.get(i));
                createlistSize = createList.size();
            } else {
                if (defectNcrHeaderList.get(i).getIS_MODIFIED() != null
                        && defectNcrHeaderList.get(i).getIS_MODIFIED() != 0
                        && (defectNcrHeaderList.get(i).getERROR_MESSGE() == null
                        || defectNcrHeaderList.get(i).getERROR_MESSGE().equalsIgnoreCase("")
                )) {
                    modifiedList.add(defectNcrHeaderList.get(i));
                }
            }
        }
        createlistCounter = 0;
        if (createList.size() == 0) {
            if (modifiedList.size() > 0) {
                if (moduleType == 69) {
                    UpdateSnagDetailsOffline(modifiedList);
                } else if (moduleType == 70) {
                    UpdateIssueDetailsOffline(modifiedList);
                } else if (moduleType == 78) {
                    UpdateNcrDetailsOffline(modifiedList);
                }
                else if (moduleType == 79){
                    UpdateNcrDetailsOffline(modifiedList);
                }
            }
        } else {
            updateReferenceNumberToDb(createList);
        }
        // Reached with both lists empty only when each record is either already synced and
        // unmodified, or carries an error.
        if (createList.size() == 0 && modifiedList.size() == 0) {
            clearSelectionList();
        }
    }

    private void clearActionModeAndSelectList() {
        if (actionMode != null)
            actionMode.finish();
        selectedItems.clear();
    }

    /**
     * The name is a timestamp to the second (ddMMyyyyHHmmss), then the Login preference, then
     * currentPage, then ".txt". With login "user" and currentPage 3, 14 digits are followed by
     * "user3.txt". The counter keeps names apart within the same second, and a missing login adds
     * nothing.
     */
    private String generateUniqueFileNameForUploadFn() {

        // SimpleDateFormat uses the device's default time zone and locale.
        SimpleDateFormat s = new SimpleDateFormat("ddMMyyyyHHmmss");
        String format = s.format(new Date());
        String userName = preferences.getString("Login", "");

        String fileName = format + userName + currentPage + ".txt";
        currentPage++;
        return fileName;
    }

    /**
     * Removes stored file rows for this order by each id in fileIdList. Call only after those
     * uploads have finished, since the rows are gone afterwards.
     */
    private void deleteFromFileTableAfterUpload() {
        for (int flId = 0; flId < fileIdList.size(); flId++) {
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteDefectNcrImagesFiles_withFileId(orderId,
                    fileIdList.get(flId));
        }
    }
}
