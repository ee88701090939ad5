package com.app.wrench.smartproject;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagFile;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagList;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagStatusActivityPresenter;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {


    CommonService commonService;

    private String formatStr;

    /**
     * Builds the upload payload from offline rows and sends it. Rows with IS_MODIFIED 1 or 3
     * become SnagList header edits, rows with 2 or 3 become SnagProcessLog status updates, and 3
     * feeds both lists. Rows with 0, or any other value, are skipped. Several date fields on the
     * passed rows are rewritten in place during the build.
     */
    private void UpdateSnagDetailsOffline(final List<DefectNcrHdrTable> databaseHelperAllSnag) {
        try {
            List<SnagList> snagFinalList = new ArrayList<>();

            List<SnagProcessLog> snagFinalProcessList = new ArrayList<>();
            for (int i = 0; i < databaseHelperAllSnag.size(); i++) {
                if (databaseHelperAllSnag.get(i).getIS_MODIFIED() != 0) {
                    if (databaseHelperAllSnag.get(i).getIS_MODIFIED() == 1 || databaseHelperAllSnag.get(i).getIS_MODIFIED() == 3) {
                        SnagList snagDetail = new SnagList();
                        SnagHeader snag = new SnagHeader();
                        List<CustomPropertyDetail> originalList = databaseHelperAllSnag.get(i).getSaveCustomPropertyList();
                        List<Object> unique = new ArrayList<>();
                        List<CustomPropertyDetail> prepareCustomList = new ArrayList<>();
                        for (CustomPropertyDetail item : originalList) {
                            if (unique.size() > 0) {
                                if (!unique.contains(item.getcHARVALUE())) {
                                    prepareCustomList.add(item);
                                    unique.add(item.getcHARVALUE());
                                }
                            } else {
                                unique.add(item.getcHARVALUE());
                                prepareCustomList.add(item);
                            }
                        }
                        // Comma-separated values are split into one property entry per value
                        List<CustomPropertyDetail> modifiedCustomPropertyList = new ArrayList<>();
                        // Worked example: an item with value "A,B,C" keeps "A", and two new
                        // entries carrying the same CHARFIELD label, with values "B" and "C", are
                        // queued to be appended. A value without a comma is left unchanged.
                        for (CustomPropertyDetail item : originalList) {

                            if (item.getcHARVALUE().contains(",")) {
                                String[] temp = item.getcHARVALUE().split(",");
                                item.setcHARVALUE(temp[0]);
                                String label = item.getcHARFIELD();
                                for (int i1 = 1; temp.length > i1; i1++) {
                                    CustomPropertyDetail detailm = new CustomPropertyDetail();
                                    detailm.setcHARVALUE(temp[i1]);
                                    detailm.setcHARFIELD(label);
                                    modifiedCustomPropertyList.add(detailm);
                                }
                            }
                        }
                        // The split-off entries are appended after all original items rather than
                        // next to their source item, and this merged list is what goes into the
                        // payload below.
                        originalList.addAll(modifiedCustomPropertyList);
                        System.out.println("saveCustomPropertyListt" + new Gson().toJson(originalList));
                        snag.setOPERATION_ID(1);
                        snag.setIS_MODIFIED(databaseHelperAllSnag.get(i).getIS_MODIFIED());
                        snag.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        // When the approver-version preference is on, the approver list is sent.
                        // Otherwise a single APPROVER id is sent only when ORIGINAL_STATUS is 1.
                        if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                            snagDetail.setSnagApprover(databaseHelperAllSnag.get(i).getSnagApproverUserList());
                        } else if (!String.valueOf(databaseHelperAllSnag.get(i).getAPPROVER()).equalsIgnoreCase("null") && (databaseHelperAllSnag.get(i).getAPPROVER() > 0 || databaseHelperAllSnag.get(i).getAPPROVER() == Integer.MIN_VALUE)) {
                            if (databaseHelperAllSnag.get(i).getORIGINAL_STATUS() == 1)
                                snag.setAPPROVER(databaseHelperAllSnag.get(i).getAPPROVER());
                        }
                        snag.setSNAG_LOCATION(databaseHelperAllSnag.get(i).getLOCATION());
                        snag.setSNAG_REMARKS(databaseHelperAllSnag.get(i).getREMARKS());
                        // Empty or null dates are left as they are. Non-empty ones are overwritten
                        // on the row itself with the formatStr encoding, so the caller's objects
                        // change as well.
                        if (databaseHelperAllSnag.get(i).getCREATED_ON() != null && !databaseHelperAllSnag.get(i).getCREATED_ON().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getCREATED_ON();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setCREATED_ON(dateInStringInddMMyyyyformat);
                        }
                        if (databaseHelperAllSnag.get(i).getTARGET_DATE() != null && !databaseHelperAllSnag.get(i).getTARGET_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getTARGET_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setTARGET_DATE(dateInStringInddMMyyyyformat);
                        }

                        if (databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE() != null && !databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setACTUAL_FINISH_DATE(dateInStringInddMMyyyyformat);
                        }
                        if (databaseHelperAllSnag.get(i).getOFFLINE_ACTUAL_FINISH_DATE() != null && !databaseHelperAllSnag.get(i).getOFFLINE_ACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getOFFLINE_ACTUAL_FINISH_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setOFFLINE_ACTUAL_FINISH_DATE(dateInStringInddMMyyyyformat);
                        }
                        if (databaseHelperAllSnag.get(i).getTARGET_DATE() != null)
                            snag.setTARGET_DATE(databaseHelperAllSnag.get(i).getTARGET_DATE());
                        if (databaseHelperAllSnag.get(i).getCREATED_ON() != null)
                            snag.setCREATED_ON(databaseHelperAllSnag.get(i).getCREATED_ON());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getSEVERITY()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getSEVERITY() > 0)
                            snag.setSEVERITY(databaseHelperAllSnag.get(i).getSEVERITY());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getPRIORITY()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getPRIORITY() > 0)
                            snag.setSNAG_PRIORITY(databaseHelperAllSnag.get(i).getPRIORITY());

                        // ORIGIN_ID is stored as text, so it has to parse as an integer here. The
                        // "null" test only catches the literal text "null".
                        if (!databaseHelperAllSnag.get(i).getORIGIN_ID().equalsIgnoreCase("null") && Integer.valueOf(databaseHelperAllSnag.get(i).getORIGIN_ID()) > 0)
                            snag.setORIGIN_ID(Integer.valueOf(databaseHelperAllSnag.get(i).getORIGIN_ID()));

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getORD_AREA_ID()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getORD_AREA_ID() > 0)
                            snag.setORD_AREA_ID(databaseHelperAllSnag.get(i).getORD_AREA_ID());

                        // As with APPROVER, Integer.MIN_VALUE is kept here, while zero and other
                        // negative ids are left out of the header.
                        if (!String.valueOf(databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID()).equalsIgnoreCase("null") && (databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID() > 0 || databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID() == Integer.MIN_VALUE))
                            snag.setDEFECT_CATEGORY_ID(databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID());

                        snag.setSNAG_DESCRIPTION(databaseHelperAllSnag.get(i).getDESCRIPTION());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getSPECIALISATION_ID()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getSPECIALISATION_ID() > 0)
                            snag.setSPECIALISATION_ID(databaseHelperAllSnag.get(i).getSPECIALISATION_ID());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getVENDOR_ID()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getVENDOR_ID() > 0)
                            snag.setVENDOR_ID(databaseHelperAllSnag.get(i).getVENDOR_ID());

                        // Same rule as DEFECT_CATEGORY_ID: ids above zero or exactly
                        // Integer.MIN_VALUE are sent.
                        if (!String.valueOf(databaseHelperAllSnag.get(i).getBOQ_ITEM_ID()).equalsIgnoreCase("null") && (databaseHelperAllSnag.get(i).getBOQ_ITEM_ID() > 0 || databaseHelperAllSnag.get(i).getBOQ_ITEM_ID() == Integer.MIN_VALUE))
                            snag.setBOQ_ITEM_ID(databaseHelperAllSnag.get(i).getBOQ_ITEM_ID());

                        snag.setRoot_cause(databaseHelperAllSnag.get(i).getROOT_CAUSE());
                        snag.setPenality(databaseHelperAllSnag.get(i).getPENALITY());
                        snag.setCompliance_duration(databaseHelperAllSnag.get(i).getComplianceDurationVal());
                        snag.setCompliance_duration_type(databaseHelperAllSnag.get(i).getComplianceType());
                        // Zero in preferences means no parent task is set, and in that case the
                        // field is left out of the header.
                        int parent_task_id = preferences.getInt("PARENT_TASK_ID", 0);
                        if (parent_task_id != 0) snag.setParent_task_id(parent_task_id);
                        snagDetail.setSnagHeader(snag);

                        List<SnagResolveUser> finalSnagResolveUserList = new ArrayList<>();
                        List<Integer> finalSnagResolveUserIds = new ArrayList<>();
                        // Resolve users are deduplicated by USER_ID, keeping the first entry.
                        // Entries whose OPERATION_ID is 0 or -1 are never sent.
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagResolveUserList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != 0 && databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != -1) {
                                if (!finalSnagResolveUserIds.contains(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getUSER_ID())) {
                                    SnagResolveUser resolveuser = new SnagResolveUser();
                                    resolveuser.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                                    resolveuser.setOPERATION_ID(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getOPERATION_ID());
                                    resolveuser.setUSER_ID(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                    finalSnagResolveUserIds.add(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                    finalSnagResolveUserList.add(resolveuser);
                                }
                            }
                        }

                        // Unlike resolve users, notification users are not deduplicated. Only the
                        // OPERATION_ID 0 or -1 filter applies.
                        List<SnagNotificationUser> finalSnagNotificationUserList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagNotificationUserList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != 0 && databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != -1) {
                                SnagNotificationUser notificationUser = new SnagNotificationUser();
                                notificationUser.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                                notificationUser.setOPERATION_ID(databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID());
                                notificationUser.setUSER_ID(databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getUSER_ID());
                                finalSnagNotificationUserList.add(notificationUser);
                            }
                        }

                        // Closure users follow the same rule as notification users: they are
                        // filtered on OPERATION_ID but not deduplicated.
                        List<SnagClosureUser> finalSnagClosureUserList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagClosureUserList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != 0 && databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != -1) {
                                SnagClosureUser closerUser = new SnagClosureUser();
                                closerUser.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                                closerUser.setOPERATION_ID(databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getOPERATION_ID());
                                closerUser.setUSER_ID(databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getUSER_ID());
                                finalSnagClosureUserList.add(closerUser);
                            }
                        }
                        snagDetail.setSnagClosureUsers(finalSnagClosureUserList);
                        snagDetail.setSnagNotificationUsers(finalSnagNotificationUserList);
                        snagDetail.setSnagResolveUsers(finalSnagResolveUserList);
                        List<SnagImage> finalSnagImageList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagStatusFilesList().size(); j++) {
                            // Only image type 1 with OPERATION_ID 9 belongs to the header. Image
                            // type 2 with the same operation goes to the process log further down.
                            if (databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getImagetype() != null && databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getImagetype() == 1 && databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID() == 9) {
                                SnagImage img = new SnagImage();
                                img.setOPERATION_ID(9);
                                img.setSNAG_ID(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getSnagid());
                                img.setFILE_ID(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileId());
                                finalSnagImageList.add(img);
                            }
                        }

                        List<SnagFile> finalSnagFileList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getDiskFileDetailList().size(); j++) {
                            // Disk files are sent only when their OPERATION_ID is 13. Each is sent
                            // with its own snag id taken from the file entry.
                            if (databaseHelperAllSnag.get(i).getDiskFileDetailList().get(j).getOPERATION_ID() == 13) {
                                SnagFile img = new SnagFile();
                                img.setOPERATION_ID(13);
                                img.setSNAG_ID(databaseHelperAllSnag.get(i).getDiskFileDetailList().get(j).getSnagid());
                                img.setFILE_ID(databaseHelperAllSnag.get(i).getDiskFileDetailList().get(j).getFileId());
                                finalSnagFileList.add(img);
                            }
                        }
                        snagDetail.setSnagImages(finalSnagImageList);
                        snagDetail.setSnagFiles(finalSnagFileList);
                        // The properties sent here are the merged list that includes the entries
                        // split from comma-separated values.
                        snagDetail.setCustomPropertyDetails(originalList);
                        snagDetail.setPROCESS_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        snagFinalList.add(snagDetail);
                    }
                    if (databaseHelperAllSnag.get(i).getIS_MODIFIED() == 2 || databaseHelperAllSnag.get(i).getIS_MODIFIED() == 3) {
                        SnagProcessLog snagDetail = new SnagProcessLog();
                        SnagProcessHeader snagHeader = new SnagProcessHeader();
                        snagHeader.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        // The status sent is the value captured offline, not the original status.
                        snagHeader.setSNAG_STATUS(databaseHelperAllSnag.get(i).getOFFLINE_STATUS());

                        if (databaseHelperAllSnag.get(i).getOFFLINE_STATUS_COMMENTS() != null && !databaseHelperAllSnag.get(i).getOFFLINE_STATUS_COMMENTS().equalsIgnoreCase(""))
                            snagHeader.setCOMMENTS(databaseHelperAllSnag.get(i).getOFFLINE_STATUS_COMMENTS());

                        // The rectification status is sent only when it is positive and either
                        // there is no original value or it differs from the original.
                        if (databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS() != null && databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS() > 0)
                            if (databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_STATUS() != null) {
                                if (databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS() != databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_STATUS())
                                    snagHeader.setRECTIFICATION_STATUS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS());
                            } else snagHeader.setRECTIFICATION_STATUS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS());

                        // When an original remark exists, the offline remark is sent only if it
                        // differs ignoring case. When there is no original, it is sent only if it
                        // is non-empty.
                        if (databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_REMARKS() != null) {
                            if (!databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS().equalsIgnoreCase(databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_REMARKS()))
                                snagHeader.setRECTIFICATION_REMARKS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                        } else if (databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS() != null && !TextUtils.isEmpty(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS())) {
                            snagHeader.setRECTIFICATION_REMARKS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                        }

                        // For IS_MODIFIED 3, this value has already been rewritten on the row in
                        // the header block above before it is encoded again here.
                        if (databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE() != null && !databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            snagHeader.setACTUAL_FINISH_DATE(dateInStringInddMMyyyyformat);
                        }
                        List<SnagProcessImage> finalStatusImageList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagStatusFilesList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getImagetype() == 2 && databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID() == 9) {
                                File imageFile = new File(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileName());
                                // Status images without a FILE_ID are skipped. If reading the file
                                // fails, the error is swallowed and the image entry is still added
                                // with its FILE_ID.
                                if (databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileId() != null) {
                                    SnagProcessImage statusImg = new SnagProcessImage();
                                    statusImg.setFILE_ID(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileId());
                                    byte[] bytes = new byte[(int) imageFile.length()];
                                    FileInputStream fis;
                                    try {
                                        fis = new FileInputStream(imageFile);
                                        fis.read(bytes); //read file into bytes[]
                                        fis.close();
                                        Base64.encodeToString(bytes, Base64.NO_WRAP);
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                    }
                                    finalStatusImageList.add(statusImg);
                                }
                            }
                        }
                        snagDetail.setSnagProcessImages(finalStatusImageList);
                        snagDetail.setSnagProcessHeader(snagHeader);
                        snagDetail.setPROCESS_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        snagFinalProcessList.add(snagDetail);
                    }
                }
            }


            // Which presenter call is made depends on which lists are non-empty. Header edits
            // always go through updateEditSnagBasicDetails, with an empty process list when there
            // are no status changes.
            if (snagFinalList.size() != 0 && snagFinalProcessList.size() != 0) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    new SnagEdittab1Presenter(this).updateEditSnagBasicDetails(snagFinalList, snagFinalProcessList);
                }
            } else if (snagFinalList.size() != 0) {
                if (commonService.checkConnection()) {
                    List<SnagProcessLog> snagFinalProcessLogInfo = new ArrayList<>();
                    progressDialog.show();
                    new SnagEdittab1Presenter(this).updateEditSnagBasicDetails(snagFinalList, snagFinalProcessLogInfo);
                }
            } else if (snagFinalProcessList.size() != 0) {
                // Status-only changes use a separate presenter, and this branch does not check the
                // connection first.
                new SnagStatusActivityPresenter(this).getEditUpdateSnagStatus(snagFinalProcessList);
                progressDialog.show();
            } else {
                // Even when no row is modified, an online device still makes the basic-details
                // call with two empty lists. When the device is offline, nothing is sent and no
                // dialog is shown.
                if (commonService.checkConnection()) {
                    List<SnagList> snagFinalList1 = new ArrayList<>();
                    List<SnagProcessLog> snagFinalProcessList1 = new ArrayList<>();
                    progressDialog.show();
                    new SnagEdittab1Presenter(this).updateEditSnagBasicDetails(snagFinalList1, snagFinalProcessList1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
    }

}
