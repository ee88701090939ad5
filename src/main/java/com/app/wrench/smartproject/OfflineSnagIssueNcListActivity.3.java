package com.app.wrench.smartproject;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRFile;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRImage;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRList;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRResolveUser;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.NcrStatusActivityPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Offline NCR list screen. Pushes locally modified NCR rows to the server through the NCR
 * presenters.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener, OnMultipleFileUploaded,
        OfflineSnagIssueNcListView {

    /**
     * Supplies the connection check and the date encoding used while building requests.
     */
    CommonService commonService;
    /**
     * Pattern passed to DateEncodeWithFormat for every date sent.
     */
    private String formatStr;
    /**
     * Passed unchanged to both presenters.
     */
    int moduleType;

    // Sorts modified offline records into NCR basic-detail and status update lists and sends them to the presenters.
    private void UpdateNcrDetailsOffline(List<DefectNcrHdrTable> defectNcrHdrTables) {
        try {
            List<NCRList> ncrLists = new ArrayList<>();
            List<NCRProcessLog> ncrProcessLogArrayList = new ArrayList<>();

            for (int i = 0; i < defectNcrHdrTables.size(); i++) {
                // Rows with IS_MODIFIED 0 are skipped entirely.
                if (defectNcrHdrTables.get(i).getIS_MODIFIED() != 0) {
                    // Values 1 and 3 build a basic-detail entry and values 2 and 3 build a status
                    // entry, so a 3 lands in both lists; any other nonzero value lands in neither.
                    if (defectNcrHdrTables.get(i).getIS_MODIFIED() == 1 || defectNcrHdrTables.get(i).getIS_MODIFIED() == 3) {
                        List<CustomPropertyDetail> customPropertyDetailSet = defectNcrHdrTables.get(i).getSaveCustomPropertyList();
                        List<CustomPropertyDetail> tempcustomPropertyDetail = new ArrayList<>();
                        List<String> tempcustomPropertyDetailString = new ArrayList<>();
                        for (CustomPropertyDetail customPropertyDetail : customPropertyDetailSet) {
                            if (tempcustomPropertyDetailString.size() > 0) {
                                if (!tempcustomPropertyDetailString.contains(customPropertyDetail.getcHARVALUE())) {
                                    tempcustomPropertyDetail.add(customPropertyDetail);
                                    tempcustomPropertyDetailString.add(customPropertyDetail.getcHARVALUE());
                                }
                            } else {
                                tempcustomPropertyDetailString.add(customPropertyDetail.getcHARVALUE());
                                tempcustomPropertyDetail.add(customPropertyDetail);
                            }
                        }

                        NCRList ncrList = new NCRList();
                        NCRHeader NCRHeader = new NCRHeader();
                        // Every basic-detail header uses OPERATION_ID 1, whatever IS_MODIFIED is.
                        NCRHeader.setOPERATION_ID(1);
                        NCRHeader.setIS_MODIFIED(defectNcrHdrTables.get(i).getIS_MODIFIED());
                        NCRHeader.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());

                        // With the approver-version preference on, approvers travel as a list on
                        // the NCRList and the header APPROVER stays unset.
                        if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                            ncrList.setNcrApprover(defectNcrHdrTables.get(i).getSnagApproverUserList());
                        } else {
                            // If the getter returns a boxed value, String.valueOf gives "null" for
                            // a missing one, so the check below never unboxes null.
                            if (!String.valueOf(defectNcrHdrTables.get(i).getAPPROVER()).equalsIgnoreCase("null"))
                            {
                                // Integer.MIN_VALUE passes just like a positive id. Zero and other
                                // negatives leave APPROVER unset, and it is only set while
                                // ORIGINAL_STATUS is 1.
                                if (defectNcrHdrTables.get(i).getAPPROVER()>0||(defectNcrHdrTables.get(i).getAPPROVER())==Integer.MIN_VALUE)
                                if(defectNcrHdrTables.get(i).getORIGINAL_STATUS()==1)
                                 NCRHeader.setAPPROVER(defectNcrHdrTables.get(i).getAPPROVER());

                            }
                        }

                        NCRHeader.setNCR_LOCATION(defectNcrHdrTables.get(i).getLOCATION());
                        NCRHeader.setNCR_REMARKS(defectNcrHdrTables.get(i).getREMARKS());

                        // Each date is rewritten in place on the row itself, so this must run
                        // before the header copies below, and the caller's list holds the encoded
                        // strings once this returns.
                        if (defectNcrHdrTables.get(i).getCREATED_ON() != null && !defectNcrHdrTables.get(i).getCREATED_ON().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getCREATED_ON();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setCREATED_ON(DateEntered);
                        }
                        if (defectNcrHdrTables.get(i).getTARGET_DATE() != null && !defectNcrHdrTables.get(i).getTARGET_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getTARGET_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setTARGET_DATE(DateEntered);
                        }
                        if (defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE() != null && !defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setACTUAL_FINISH_DATE(DateEntered);
                        }
                        if (defectNcrHdrTables.get(i).getOFFLINE_ACTUAL_FINISH_DATE() != null && !defectNcrHdrTables.get(i).getOFFLINE_ACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getOFFLINE_ACTUAL_FINISH_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setOFFLINE_ACTUAL_FINISH_DATE(DateEntered);
                        }

                        // Empty strings skipped the encoding above but are still copied here,
                        // because only null is filtered.
                        if (defectNcrHdrTables.get(i).getTARGET_DATE() != null) {
                            NCRHeader.setTARGET_DATE(defectNcrHdrTables.get(i).getTARGET_DATE());
                        }
                        if (defectNcrHdrTables.get(i).getCREATED_ON() != null) {
                            NCRHeader.setCREATED_ON(defectNcrHdrTables.get(i).getCREATED_ON());
                        }
                        // Severity, priority, area, specialisation and vendor are set only when
                        // greater than 0, so 0 or a negative leaves them unset.
                        if (!String.valueOf(defectNcrHdrTables.get(i).getSEVERITY()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getSEVERITY()>0)
                            NCRHeader.setSEVERITY(defectNcrHdrTables.get(i).getSEVERITY());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getPRIORITY()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getPRIORITY()>0)
                            NCRHeader.setNCR_PRIORITY(defectNcrHdrTables.get(i).getPRIORITY());
                        }
                        // ORIGIN_ID is held as a string and parsed here. A non-numeric value
                        // throws, the outer catch ends the method, and no record in the batch is
                        // sent.
                        if (!defectNcrHdrTables.get(i).getORIGIN_ID().equalsIgnoreCase("null")) {
                            if (Integer.valueOf(defectNcrHdrTables.get(i).getORIGIN_ID())>0)
                            NCRHeader.setORIGIN_ID(Integer.valueOf(defectNcrHdrTables.get(i).getORIGIN_ID()));
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getORD_AREA_ID()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getORD_AREA_ID()>0)
                            NCRHeader.setORD_AREA_ID(defectNcrHdrTables.get(i).getORD_AREA_ID());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID()).equalsIgnoreCase("null")) {
                            // Like the approver, the category also accepts Integer.MIN_VALUE
                            // besides positive ids.
                            if (defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID()>0||defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID()==Integer.MIN_VALUE)
                            NCRHeader.setDEFECT_CATEGORY_ID(defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID());
                        }
                        NCRHeader.setNCR_DESCRIPTION(defectNcrHdrTables.get(i).getDESCRIPTION());
                        if (!String.valueOf(defectNcrHdrTables.get(i).getSPECIALISATION_ID()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getSPECIALISATION_ID()>0)
                            NCRHeader.setSPECIALISATION_ID(defectNcrHdrTables.get(i).getSPECIALISATION_ID());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getVENDOR_ID()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getVENDOR_ID()>0)
                            NCRHeader.setVENDOR_ID(defectNcrHdrTables.get(i).getVENDOR_ID());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getBOQ_ITEM_ID()).equalsIgnoreCase("null")) {
                            // Integer.MIN_VALUE is accepted here too.
                            if (defectNcrHdrTables.get(i).getBOQ_ITEM_ID()>0||defectNcrHdrTables.get(i).getBOQ_ITEM_ID()==Integer.MIN_VALUE)
                            NCRHeader.setBOQ_ITEM_ID(defectNcrHdrTables.get(i).getBOQ_ITEM_ID());
                        }
                        NCRHeader.setRoot_cause(defectNcrHdrTables.get(i).getROOT_CAUSE());
                        NCRHeader.setPenality(defectNcrHdrTables.get(i).getPENALITY());
                        NCRHeader.setCompliance_duration(defectNcrHdrTables.get(i).getComplianceDurationVal());
                        NCRHeader.setCompliance_duration_type(defectNcrHdrTables.get(i).getComplianceType());
                        // 0 means no parent. The same stored id is applied to every record in this
                        // batch.
                        int parentid = preferences.getInt("PARENT_TASK_ID", 0);
                        if (parentid != 0) {
                            NCRHeader.setParent_task_id(parentid);
                        }


                        ncrList.setnCRHeader(NCRHeader);

                        // Resolvers are deduplicated by USER_ID and the first entry wins.
                        // OPERATION_ID 0 and -1 are skipped, so resolvers A, B, A with
                        // OPERATION_ID 1 give A, B.
                        List<Integer> tempResolverList = new ArrayList<>();
                        List<NCRResolveUser> ncrResolveUserList = new ArrayList<>();
                        for (int j = 0; j <defectNcrHdrTables.get(i).getSnagResolveUserList().size() ; j++) {
                            if (defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != 0) {
                                if (defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != -1) {
                                    if (!tempResolverList.contains(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getUSER_ID())) {
                                        NCRResolveUser ncrResolveUser = new NCRResolveUser();
                                        ncrResolveUser.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                                        ncrResolveUser.setOPERATION_ID(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getOPERATION_ID());
                                        ncrResolveUser.setUSER_ID(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                        tempResolverList.add(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                        ncrResolveUserList.add(ncrResolveUser);
                                    }
                                }
                            }
                        }

                        // Same 0 and -1 filter as the resolvers, but repeated users are kept here.
                        List<NCRNotificationUser> notificationUserList = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getSnagNotificationUserList().size(); j++) {
                            if (defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != 0) {
                                if (defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != -1) {
                                    NCRNotificationUser ncrNotificationUser = new NCRNotificationUser();
                                    ncrNotificationUser.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                                    ncrNotificationUser.setOPERATION_ID(defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID());
                                    ncrNotificationUser.setUSER_ID(defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getUSER_ID());
                                    notificationUserList.add(ncrNotificationUser);
                                }
                            }
                        }

                        // Same 0 and -1 filter as the resolvers, but repeated users are kept here.
                        List<NCRClosureUser> ncrClosureUserList = new ArrayList<>();
                        for (int j = 0; j <  defectNcrHdrTables.get(i).getSnagClosureUserList().size(); j++) {
                            if (defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != 0) {
                                if (defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != -1) {
                                    NCRClosureUser ncrClosureUser = new NCRClosureUser();
                                    ncrClosureUser.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                                    ncrClosureUser.setOPERATION_ID(defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getOPERATION_ID());
                                    ncrClosureUser.setUSER_ID(defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getUSER_ID());
                                    ncrClosureUserList.add(ncrClosureUser);
                                }
                            }
                        }
                        ncrList.setnCRClosureUsers(ncrClosureUserList);
                        ncrList.setnCRNotificationUsers(notificationUserList);
                        ncrList.setnCRResolveUsers(ncrResolveUserList);

                        List<NCRImage> ncrImageList = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getSnagStatusFilesList().size(); j++) {

                            // Only status files with Imagetype 1 and OPERATION_ID 9 become
                            // basic-detail images; Imagetype 2 rows go to the status log below.
                            // NCR_ID comes from the file row, not from MODULE_OBJECT_ID.
                            if (defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getImagetype()!=null
                                    && defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getImagetype()==1
                                    &&defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID()==9)
                            {
                                NCRImage ncrImage = new NCRImage();
                                ncrImage.setOPERATION_ID(9);
                                ncrImage.setNCR_ID(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getSnagid());
                                ncrImage.setFILE_ID(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileId());
                                ncrImageList.add(ncrImage);
                            }
                        }

                        List<NCRFile> ncrFileList = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getDiskFileDetailList().size(); j++) {
                            // Only disk files with OPERATION_ID 13 are sent.
                            if (defectNcrHdrTables.get(i).getDiskFileDetailList().get(j).getOPERATION_ID() == 13)
                            {
                                NCRFile ncrFile = new NCRFile();
                                ncrFile.setOPERATION_ID(13);
                                ncrFile.setNCR_ID(defectNcrHdrTables.get(i).getDiskFileDetailList().get(j).getSnagid());
                                ncrFile.setFILE_ID(defectNcrHdrTables.get(i).getDiskFileDetailList().get(j).getFileId());
                                ncrFileList.add(ncrFile);
                        }
                        }

                        ncrList.setnCRImages(ncrImageList);
                        ncrList.setnCRFiles(ncrFileList);
                        ncrList.setCustomPropertyDetails(customPropertyDetailSet);
                        // PROCESS_ID matches the header NCR_ID; both come from MODULE_OBJECT_ID.
                        ncrList.setPROCESS_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                        ncrLists.add(ncrList);
                    }


                    if (defectNcrHdrTables.get(i).getIS_MODIFIED() == 2 || defectNcrHdrTables.get(i).getIS_MODIFIED() == 3) {
                        NCRProcessLog ncrProcessLog = new NCRProcessLog();
                        NCRProcessHeader ncrProcessHeader = new NCRProcessHeader();
                        ncrProcessHeader.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                        // Status is always taken from OFFLINE_STATUS; comments are added only when
                        // non-empty.
                        ncrProcessHeader.setNCR_STATUS(defectNcrHdrTables.get(i).getOFFLINE_STATUS());

                        if (defectNcrHdrTables.get(i).getOFFLINE_STATUS_COMMENTS() != null && !defectNcrHdrTables.get(i).getOFFLINE_STATUS_COMMENTS().equalsIgnoreCase("")) {
                            ncrProcessHeader.setCOMMENTS(defectNcrHdrTables.get(i).getOFFLINE_STATUS_COMMENTS());
                        }

                        // Rectification status is sent only when it is positive and either there
                        // is no original value or it differs from the original.
                        if (defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS() != null &&
                                defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS() > 0) {
                            if (defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_STATUS() != null) {
                                if (defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS() !=
                                        defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_STATUS()) {
                                    ncrProcessHeader.setRECTIFICATION_STATUS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS());
                                }
                            } else {
                                ncrProcessHeader.setRECTIFICATION_STATUS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS());
                            }
                        }

                        // When an original exists, remarks go out if they differ from it ignoring
                        // case. With no original, they go out only when non-empty.
                        if (defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_REMARKS() != null) {
                            if (!defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS().equalsIgnoreCase(defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_REMARKS())) {
                                ncrProcessHeader.setRECTIFICATION_REMARKS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                            }
                        } else {
                            if (defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS() != null && !TextUtils.isEmpty(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS())) {
                                ncrProcessHeader.setRECTIFICATION_REMARKS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                            }
                        }

                        // For IS_MODIFIED 3 this reads the row value already rewritten by the
                        // basic-detail branch above; for IS_MODIFIED 2 it reads the value as
                        // stored.
                        if (defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE() != null && !defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            ncrProcessHeader.setACTUAL_FINISH_DATE(DateEntered);
                        }

                        List<NCRProcessImage> ncrProcessImages = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getSnagStatusFilesList().size(); j++) {
                            // Imagetype 2 with OPERATION_ID 9 marks status images. Rows without a
                            // FileId are skipped, and each image carries only its FILE_ID.
                            if (defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getImagetype()==2
                                    && defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID()==9)
                            {

                               File file = new File(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileName());
                            if (defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileId() != null) {
                                NCRProcessImage ncrProcessImage = new NCRProcessImage();
                                ncrProcessImage.setFILE_ID(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileId());
                                byte[] byteData = new byte[(int) file.length()];
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(file);
                                    fileInputStream.read(byteData);
                                    fileInputStream.close();
                                    Base64.encodeToString(byteData, Base64.NO_WRAP);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                ncrProcessImages.add(ncrProcessImage);
                            }
                        }
                    }
                        ncrProcessLog.setnCRProcessImages(ncrProcessImages);
                       ncrProcessLog.setnCRProcessHeader(ncrProcessHeader);
                       // PROCESS_ID matches the header NCR_ID; both come from MODULE_OBJECT_ID.
                       ncrProcessLog.setPROCESS_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                       ncrProcessLogArrayList.add(ncrProcessLog);
                   }
                }
            }

            // Whenever basic details exist, status logs ride along in the same presenter call;
            // only a status-only batch uses the status presenter.
            if (ncrLists.size() != 0 && ncrProcessLogArrayList.size() != 0) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    new NcrEdittab1Presner(this).OfflineupdateNcrBasicDetails(ncrLists, ncrProcessLogArrayList, moduleType);
                }
            } else if (ncrLists.size() != 0) {
                if (commonService.checkConnection()) {
                    List<NCRProcessLog> ncrProcessLogArrayList1 = new ArrayList<>();
                    progressDialog.show();
                    new NcrEdittab1Presner(this).OfflineupdateNcrBasicDetails(ncrLists, ncrProcessLogArrayList1, moduleType);
                }
            } else if (ncrProcessLogArrayList.size() != 0) {
                // This path starts the call without a connection check and shows the dialog only
                // after the call is made.
                new NcrStatusActivityPresenter(this).OfflineUpdateNcrStatus(ncrProcessLogArrayList, moduleType);
                progressDialog.show();
            } else {
                // With nothing modified, the basic-details presenter is still called when online,
                // with two empty lists.
                if (commonService.checkConnection()) {
                    List<NCRProcessLog> ncrProcessLogArrayList1 = new ArrayList<>();
                    progressDialog.show();
                    new NcrEdittab1Presner(this).OfflineupdateNcrBasicDetails(ncrLists, ncrProcessLogArrayList1, moduleType);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
    }
}
