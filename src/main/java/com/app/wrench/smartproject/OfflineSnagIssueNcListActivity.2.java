package com.app.wrench.smartproject;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueFile;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueImage;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueList;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.IssueStatusActivityPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists locally saved snag, issue and NC records and sends their pending changes to the server
 * once a connection is available.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity
        implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    CommonService commonService;
    private String formatStr;

    /**
     * Pushes locally saved issue changes to the server, building the issue and process log lists
     * from the offline records.
     */
    private void UpdateIssueDetailsOffline(List<DefectNcrHdrTable> dbList) {

        try {
            List<IssueList> issue_list = new ArrayList<>();
            List<IssueProcessLog> processLogs = new ArrayList<>();
            // Records with IS_MODIFIED 0 produce nothing. An empty dbList leads to the last branch
            // below.
            for (int i = 0; i < dbList.size(); i++) {
                int isModify = dbList.get(i).getIS_MODIFIED();
                if (isModify != 0) {
                    // A record with IS_MODIFIED 3 passes both this check and the one below, so it
                    // adds one entry to issue_list and one to processLogs. Value 1 adds only the
                    // header entry, and value 2 adds only the process log.
                    if (dbList.get(i).getIS_MODIFIED() == 1 || dbList.get(i).getIS_MODIFIED() == 3) {
                        List<CustomPropertyDetail> customPropertyList = dbList.get(i).getSaveCustomPropertyList();
                        List<CustomPropertyDetail> tempList = new ArrayList<>();
                        List<String> keys = new ArrayList<>();

                        for (CustomPropertyDetail customProperty : customPropertyList) {
                            if (keys.size() > 0) {
                                if (!keys.contains(customProperty.getcHARVALUE())) {
                                    tempList.add(customProperty);
                                    keys.add(customProperty.getcHARVALUE());
                                }
                            } else {
                                keys.add(customProperty.getcHARVALUE());
                                tempList.add(customProperty);
                            }
                        }
                        IssueList snagHdr = new IssueList();
                        IssueHeader issueHeader = new IssueHeader();
                        issueHeader.setOPERATION_ID(1);
                        issueHeader.setIS_MODIFIED(dbList.get(i).getIS_MODIFIED());
                        issueHeader.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());

                        // With the approver-version preference on, the whole approver list goes on
                        // the issue. The single APPROVER field on the header is then never set.
                        if (preferences.getBoolean(OfflineSnagIssueNcListActivity.this.getString(R.string.ncr_approverversion), false)) {
                            snagHdr.setIssueApprover(dbList.get(i).getSnagApproverUserList());
                        } else {
                            // Integer.MIN_VALUE is accepted next to positive ids, so it reaches
                            // the server as a real value. Zero and other negative values leave
                            // APPROVER unset. The approver is sent only when ORIGINAL_STATUS is 1.
                            if (!(String.valueOf(dbList.get(i).getAPPROVER()).equalsIgnoreCase("null"))&&(dbList.get(i).getAPPROVER() > 0 || dbList.get(i).getAPPROVER() == Integer.MIN_VALUE)) {
                                if (dbList.get(i).getORIGINAL_STATUS() == 1) {
                                    issueHeader.setAPPROVER(dbList.get(i).getAPPROVER());
                                }
                            }
                        }
                    issueHeader.setISSUE_LOCATION(dbList.get(i).getLOCATION());
                        issueHeader.setISSUE_REMARKS(dbList.get(i).getREMARKS());

                        // The dates are rewritten in place on the database record, not on the
                        // header. The header below and the process log read the already encoded
                        // values. An empty or null date is left exactly as stored.
                        if (dbList.get(i).getCREATED_ON() == null || dbList.get(i).getCREATED_ON().equalsIgnoreCase("")) {
                        } else {
                            String CREATED_ON = dbList.get(i).getCREATED_ON();
                            String dateEncodeWithFormat = commonService.DateEncodeWithFormat(CREATED_ON, formatStr);
                            dbList.get(i).setCREATED_ON(dateEncodeWithFormat);
                        }
                        if (dbList.get(i).getTARGET_DATE() == null || dbList.get(i).getTARGET_DATE().equalsIgnoreCase("")) {
                        } else {
                            String TARGET_DATE = dbList.get(i).getTARGET_DATE();
                            String format1 = commonService.DateEncodeWithFormat(TARGET_DATE, formatStr);
                            dbList.get(i).setTARGET_DATE(format1);
                        }
                        if (dbList.get(i).getACTUAL_FINISH_DATE() == null || dbList.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                        } else {
                            String ACTUAL_FINISH_DATE = dbList.get(i).getACTUAL_FINISH_DATE();
                            String format2 = commonService.DateEncodeWithFormat(ACTUAL_FINISH_DATE, formatStr);
                            dbList.get(i).setACTUAL_FINISH_DATE(format2);
                        }
                        if (dbList.get(i).getOFFLINE_ACTUAL_FINISH_DATE() == null || dbList.get(i).getOFFLINE_ACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                        } else {
                            String OFFLINE_ACTUAL_FINISH_DATE = dbList.get(i).getOFFLINE_ACTUAL_FINISH_DATE();
                            String format2 = commonService.DateEncodeWithFormat(OFFLINE_ACTUAL_FINISH_DATE, formatStr);
                            dbList.get(i).setOFFLINE_ACTUAL_FINISH_DATE(format2);
                        }

                        // An empty TARGET_DATE is not null, so it is still copied to the header as
                        // an empty string.
                        if (dbList.get(i).getTARGET_DATE() != null) {
                            issueHeader.setTARGET_DATE(dbList.get(i).getTARGET_DATE());
                        }
                        if (dbList.get(i).getCREATED_ON() != null) {
                            issueHeader.setCREATED_ON(dbList.get(i).getCREATED_ON());
                        }

                        // The comparison against the text "null" treats a missing boxed value as
                        // absent before the numeric test. Zero and negative values are left off
                        // the header.
                        if (!(String.valueOf(dbList.get(i).getSEVERITY()).equalsIgnoreCase("null"))&&dbList.get(i).getSEVERITY() > 0) {
                            issueHeader.setSEVERITY(dbList.get(i).getSEVERITY());
                        }
                        if (!(String.valueOf(dbList.get(i).getPRIORITY()).equalsIgnoreCase("null"))&&dbList.get(i).getPRIORITY() > 0) {
                            issueHeader.setISSUE_PRIORITY(dbList.get(i).getPRIORITY());
                        }


                        // ORIGIN_ID is a string, and the literal text "null" marks it as absent.
                        // Any other non-numeric text, or a null reference, throws here and the
                        // outer catch drops the whole batch, so nothing gets sent.
                        if ((!(dbList.get(i).getORIGIN_ID().equalsIgnoreCase("null")))&&(Integer.valueOf(dbList.get(i).getORIGIN_ID()) > 0)) {
                            issueHeader.setORIGIN_ID(Integer.valueOf(dbList.get(i).getORIGIN_ID()));
                        }
                        if ((!(String.valueOf(dbList.get(i).getORD_AREA_ID()).equalsIgnoreCase("null")))&&(dbList.get(i).getORD_AREA_ID() > 0)) {
                            issueHeader.setORD_AREA_ID(dbList.get(i).getORD_AREA_ID());
                        }
                        // As with the approver, Integer.MIN_VALUE passes this check along with
                        // positive ids. Only zero and other negative values are skipped.
                        if ((!(String.valueOf(dbList.get(i).getDEFECT_CATEGORY_ID()).equalsIgnoreCase("null")))&&(dbList.get(i).getDEFECT_CATEGORY_ID() > 0 || dbList.get(i).getDEFECT_CATEGORY_ID() == Integer.MIN_VALUE)) {
                            issueHeader.setDEFECT_CATEGORY_ID(dbList.get(i).getDEFECT_CATEGORY_ID());
                        }

                        issueHeader.setISSUE_DESCRIPTION(dbList.get(i).getDESCRIPTION());
                        if ((!(String.valueOf(dbList.get(i).getSPECIALISATION_ID()).equalsIgnoreCase("null"))) && (dbList.get(i).getSPECIALISATION_ID() > 0)) {
                            issueHeader.setSPECIALISATION_ID(dbList.get(i).getSPECIALISATION_ID());
                        }
                        if ((!(String.valueOf(dbList.get(i).getVENDOR_ID()).equalsIgnoreCase("null"))) && (dbList.get(i).getVENDOR_ID() > 0)) {
                            issueHeader.setVENDOR_ID(dbList.get(i).getVENDOR_ID());
                        }
                        // BOQ_ITEM_ID follows the same rule: positive values or Integer.MIN_VALUE
                        // are sent, and anything else is left unset.
                        if ((!(String.valueOf(dbList.get(i).getBOQ_ITEM_ID()).equalsIgnoreCase("null"))) && ((dbList.get(i).getBOQ_ITEM_ID() > 0) || (dbList.get(i).getBOQ_ITEM_ID() == Integer.MIN_VALUE))) {
                            issueHeader.setBOQ_ITEM_ID(dbList.get(i).getBOQ_ITEM_ID());
                        }
                        issueHeader.setRoot_cause(dbList.get(i).getROOT_CAUSE());
                        issueHeader.setPenality(dbList.get(i).getPENALITY());
                        issueHeader.setCompliance_duration(dbList.get(i).getComplianceDurationVal());
                        issueHeader.setCompliance_duration_type(dbList.get(i).getComplianceType());
                        // Set Parent Task ID
                        int ParentTaskID = preferences.getInt("PARENT_TASK_ID", 0);
                        if (ParentTaskID != 0) {
                            issueHeader.setParent_task_id(ParentTaskID);
                        }
                        snagHdr.setIssueHeader(issueHeader);

                        List<Integer> tempSnagResponID = new ArrayList<>();
                        List<IssueResolveUser> resopanseLocal = new ArrayList<>();
                        // Resolve users are deduplicated by USER_ID, and the first qualifying
                        // entry for each user wins. Entries whose OPERATION_ID is -1 or 0 are
                        // skipped and never sent.
                        for (int y = 0; y < dbList.get(i).getSnagResolveUserList().size(); y++) {
                            if (dbList.get(i).getSnagResolveUserList().get(y).getOPERATION_ID() == -1 || dbList.get(i).getSnagResolveUserList().get(y).getOPERATION_ID() == 0) {

                            } else {
                                if (!tempSnagResponID.contains(dbList.get(i).getSnagResolveUserList().get(y).getUSER_ID())) {
                                    IssueResolveUser issueResolveUser = new IssueResolveUser();
                                    issueResolveUser.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                                    issueResolveUser.setOPERATION_ID(dbList.get(i).getSnagResolveUserList().get(y).getOPERATION_ID());
                                    issueResolveUser.setUSER_ID(dbList.get(i).getSnagResolveUserList().get(y).getUSER_ID());
                                    tempSnagResponID.add(dbList.get(i).getSnagResolveUserList().get(y).getUSER_ID());
                                    resopanseLocal.add(issueResolveUser);
                                }
                            }
                        }

                        List<IssueNotificationUser> notifiuserLocalTemp = new ArrayList<>();
                        // Notification users skip OPERATION_ID -1 or 0 but are not deduplicated.
                        // The same user can appear more than once.
                        for (int y = 0; y < dbList.get(i).getSnagNotificationUserList().size(); y++) {
                            if (dbList.get(i).getSnagNotificationUserList().get(y).getOPERATION_ID() == -1 || dbList.get(i).getSnagNotificationUserList().get(y).getOPERATION_ID() == 0) {

                            } else {
                                IssueNotificationUser issueNotificationUser = new IssueNotificationUser();
                                issueNotificationUser.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                                issueNotificationUser.setOPERATION_ID(dbList.get(i).getSnagNotificationUserList().get(y).getOPERATION_ID());
                                issueNotificationUser.setUSER_ID(dbList.get(i).getSnagNotificationUserList().get(y).getUSER_ID());
                                notifiuserLocalTemp.add(issueNotificationUser);
                            }
                        }

                        List<IssueClosureUser> closureUsersServerTemp = new ArrayList<>();
                        // Closure users follow the same rule as notification users: -1 and 0 are
                        // skipped, and duplicates are kept.
                        for (int y = 0; y < dbList.get(i).getSnagClosureUserList().size(); y++) {
                            if (dbList.get(i).getSnagClosureUserList().get(y).getOPERATION_ID() == -1 || dbList.get(i).getSnagClosureUserList().get(y).getOPERATION_ID() == 0) {
                            } else {
                                IssueClosureUser issueClosureUser = new IssueClosureUser();
                                issueClosureUser.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                                issueClosureUser.setOPERATION_ID(dbList.get(i).getSnagClosureUserList().get(y).getOPERATION_ID());
                                issueClosureUser.setUSER_ID(dbList.get(i).getSnagClosureUserList().get(y).getUSER_ID());
                                closureUsersServerTemp.add(issueClosureUser);
                            }
                        }
                        snagHdr.setIssueClosureUsers(closureUsersServerTemp);
                        snagHdr.setIssueNotificationUsers(notifiuserLocalTemp);
                        snagHdr.setIssueResolveUsers(resopanseLocal);

                        List<IssueImage> uploadedImageList = new ArrayList<>();
                        for (int k = 0; k < dbList.get(i).getSnagStatusFilesList().size(); k++) {
                            // Only Imagetype 1 with OPERATION_ID 9 goes on the issue itself.
                            // Imagetype 2 is picked up for the process log further down. A null
                            // Imagetype is excluded here before the comparison.
                            if (dbList.get(i).getSnagStatusFilesList().get(k).getImagetype()!=null
                                    &&dbList.get(i).getSnagStatusFilesList().get(k).getImagetype() == 1
                                    && dbList.get(i).getSnagStatusFilesList().get(k).getOPERATION_ID() == 9) {

                                IssueImage issueImage = new IssueImage();
                                issueImage.setOPERATION_ID(9);
                                issueImage.setISSUE_ID(dbList.get(i).getSnagStatusFilesList().get(k).getSnagid());
                                // An image with no FileId is still added, just without a FILE_ID.
                                if (dbList.get(i).getSnagStatusFilesList().get(k).getFileId() != null) {
                                    issueImage.setFILE_ID(dbList.get(i).getSnagStatusFilesList().get(k).getFileId());
                                }

                                uploadedImageList.add(issueImage);
                            }
                        }

                        List<IssueFile> uploadedFileList = new ArrayList<>();
                        for (int k = 0; k < dbList.get(i).getDiskFileDetailList().size(); k++) {
                            // Only disk files with OPERATION_ID 13 are attached, and every other
                            // operation is left out.
                            if (dbList.get(i).getDiskFileDetailList().get(k).getOPERATION_ID() == 13) {
                                IssueFile issueFile = new IssueFile();
                                issueFile.setOPERATION_ID(13);
                                issueFile.setISSUE_ID(dbList.get(i).getDiskFileDetailList().get(k).getSnagid());
                                issueFile.setFILE_ID(dbList.get(i).getDiskFileDetailList().get(k).getFileId());
                                uploadedFileList.add(issueFile);
                            }
                        }

                        snagHdr.setIssueImages(uploadedImageList);
                        snagHdr.setIssueFiles(uploadedFileList);
                        // The custom properties are sent as stored. The set collected in tempList,
                        // with the first entry kept for each cHARVALUE, is not the one attached.
                        snagHdr.setCustomPropertyDetails(customPropertyList);
                        // PROCESS_ID and ISSUE_ID both come from MODULE_OBJECT_ID, so the entry
                        // and its header refer to the same object.
                        snagHdr.setPROCESS_ID(dbList.get(i).getMODULE_OBJECT_ID());
                        issue_list.add(snagHdr);
                    }
                    if (dbList.get(i).getIS_MODIFIED() == 2 || dbList.get(i).getIS_MODIFIED() == 3) {
                        IssueProcessLog issueProcessLog = new IssueProcessLog();
                        IssueProcessHeader issueProcessHeader = new IssueProcessHeader();
                        issueProcessHeader.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                        issueProcessHeader.setISSUE_STATUS(dbList.get(i).getOFFLINE_STATUS());
                        if (dbList.get(i).getOFFLINE_STATUS_COMMENTS() != null && !dbList.get(i).getOFFLINE_STATUS_COMMENTS().equalsIgnoreCase("")) {
                            issueProcessHeader.setCOMMENTS(dbList.get(i).getOFFLINE_STATUS_COMMENTS());
                        }

                        // The rectification status is sent only when it is positive and there is
                        // no original value, or when it differs from the original.
                        if (dbList.get(i).getOFFLINE_RECTIFICATION_STATUS() != null && dbList.get(i).getOFFLINE_RECTIFICATION_STATUS() > 0) {
                            if (dbList.get(i).getORIGIANAL_RECTIFICATION_STATUS() != null) {
                                if (dbList.get(i).getOFFLINE_RECTIFICATION_STATUS() != dbList.get(i).getORIGIANAL_RECTIFICATION_STATUS()) {
                                    issueProcessHeader.setRECTIFICATION_STATUS(dbList.get(i).getOFFLINE_RECTIFICATION_STATUS());
                                }
                            } else {
                                issueProcessHeader.setRECTIFICATION_STATUS(dbList.get(i).getOFFLINE_RECTIFICATION_STATUS());
                            }
                        }
                        // When an original remark exists, the offline remark is sent only if it
                        // differs, ignoring case. When there is no original, the offline remark is
                        // sent only if it is non-empty.
                        if (dbList.get(i).getORIGIANAL_RECTIFICATION_REMARKS() != null) {
                            if (!dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS().equalsIgnoreCase(dbList.get(i).getORIGIANAL_RECTIFICATION_REMARKS())) {
                                issueProcessHeader.setRECTIFICATION_REMARKS(dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                            }
                        } else if (dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS() != null && !TextUtils.isEmpty(dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS())) {
                            issueProcessHeader.setRECTIFICATION_REMARKS(dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                        }
                        // ACTUAL_FINISH_DATE is encoded here from the record's current value. For
                        // IS_MODIFIED 3 that value was already rewritten above.
                        if (dbList.get(i).getACTUAL_FINISH_DATE() != null && !dbList.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String ACTUAL_FINISH_DATE = dbList.get(i).getACTUAL_FINISH_DATE();
                            String dateEncodeWithFormat = commonService.DateEncodeWithFormat(ACTUAL_FINISH_DATE, formatStr);
                            issueProcessHeader.setACTUAL_FINISH_DATE(dateEncodeWithFormat);
                        }
                        List<IssueProcessImage> processImageList = new ArrayList<>();
                        for (int k = 0; k < dbList.get(i).getSnagStatusFilesList().size(); k++) {
                            if (dbList.get(i).getSnagStatusFilesList().get(k).getImagetype() == 2 && dbList.get(i).getSnagStatusFilesList().get(k).getOPERATION_ID() == 9) {
                                File logImage = new File(dbList.get(i).getSnagStatusFilesList().get(k).getFileName());

                                // Process images without a FileId are left out entirely. Only
                                // FILE_ID is set on the entries that are kept.
                                if (dbList.get(i).getSnagStatusFilesList().get(k).getFileId() != null) {
                                    IssueProcessImage issueProcessImage = new IssueProcessImage();
                                    issueProcessImage.setFILE_ID(dbList.get(i).getSnagStatusFilesList().get(k).getFileId());
                                    byte[] mybytearray = new byte[(int) logImage.length()];
                                    FileInputStream fis = null;
                                    // A failure while reading the file is swallowed, and the image
                                    // entry is still added.
                                    try {
                                        fis = new FileInputStream(logImage);
                                        fis.read(mybytearray);
                                        fis.close();
                                        String s = Base64.encodeToString(mybytearray, Base64.NO_WRAP);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }

                                    processImageList.add(issueProcessImage);
                                }
                            }
                        }
                        issueProcessLog.setIssueProcessImages(processImageList);
                        issueProcessLog.setIssueProcessHeader(issueProcessHeader);
                        issueProcessLog.setPROCESS_ID(dbList.get(i).getMODULE_OBJECT_ID());
                        processLogs.add(issueProcessLog);
                    }

                }
            }
            // Dispatch depends on which lists are non-empty. When both have entries, a single call
            // carries the issues and the logs. When only issues are pending, the call gets an
            // empty log list.
            if (issue_list.size() != 0 && processLogs.size() != 0) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    IssueEdittab1Presenter issueEdittab1Presenter = new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this);
                    issueEdittab1Presenter.OfflineUpdateIssueBasicDetails(issue_list, processLogs);
                }

            } else if (issue_list.size() != 0) {
                if (commonService.checkConnection()) {
                    List<IssueProcessLog> logs = new ArrayList<>();
                    progressDialog.show();
                    IssueEdittab1Presenter issueEdittab1Presenter = new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this);
                    issueEdittab1Presenter.OfflineUpdateIssueBasicDetails(issue_list, logs);
                }

            } else if (processLogs.size() != 0) {
                IssueStatusActivityPresenter issueStatusActivityPresenter = new IssueStatusActivityPresenter(OfflineSnagIssueNcListActivity.this);
                issueStatusActivityPresenter.getOfflineUpdateIssueStatus(processLogs);
                progressDialog.show();

            } else {
                if (commonService.checkConnection()) {
                    List<IssueProcessLog> logs = new ArrayList<>();
                    progressDialog.show();
                    IssueEdittab1Presenter issueEdittab1Presenter = new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this);
                    issueEdittab1Presenter.OfflineUpdateIssueBasicDetails(issue_list, logs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
}
