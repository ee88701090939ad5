package com.app.wrench.smartproject;

import android.view.View;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDao;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores snag and issue headers, with their user lists and custom properties, in the offline
 * defect and NCR database. Hilt injects through the generated Hilt_ base class, so that superclass
 * has to stay.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    /**
     * Cleared when a snag save ends, whether or not it succeeded.
     */
    private boolean keepOfflineFlag=false;
    /**
     * Raw lists that the save methods only append to. The same list objects are attached to every
     * header row they insert.
     */
    List resolveUsers;
    List closureUsers;
    List notificationUsers;
    /**
     * Attached unchanged to every saved header.
     */
    List statusFiles;
    List diskFileDetails;
    /**
     * Cleared when an issue save ends, whether or not it succeeded.
     */
    private boolean keepOfflineFlagissue;



    /**
     * Saves each snag header as an offline row, replacing any stored copy of it. The user lists
     * and custom properties are built once from the response lists and shared by every header in
     * the call. The first resolve user sets AGENCY and TO_BE_FIXED_BY for all of them.
     */
    private void keepOfflineDatabaseSnag(List<SnagHeaderDetails> SnagApproveroffitemsListdata1, List<SnagResolveCustomUsers> snagResolveCustomResponses,
                                         List<SnagClosureCustomUsers> snagClosureCustomResponses, List<SnagNotificationCustomUsers> snagNotificationCustomResponses,
                                         List<SnagCustomProperty> snagCustomPropertyslistResponses, List<SnagCustomPropertyValues> snagCustomPropertyValuesResponses,
                                         List<IssueApproverUser> SnagApproversDetailsResponse, boolean issueStatusHistoryFound) {
        try {
            // Resolve users start with OPERATION_ID -1 and STATUS 0. Notification users below get
            // the same two values.
            for (int i = 0 ; i<snagResolveCustomResponses.size();i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(snagResolveCustomResponses.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(snagResolveCustomResponses.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(snagResolveCustomResponses.get(i).getUSER_NAME());
                resolveUsers.add(snagResolveUser);
             }
            for (int i = 0 ; i<snagClosureCustomResponses.size();i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setSTATUS(0);
                snagClosureUser.setUSER_ID(snagClosureCustomResponses.get(i).getUSER_ID());
                // The stored STATUS is IS_CLOSED, which replaces the 0 set just above.
                snagClosureUser.setSTATUS(snagClosureCustomResponses.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(snagClosureCustomResponses.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(snagClosureCustomResponses.get(i).getUSER_NAME());
                closureUsers.add(snagClosureUser);
            }

            // Field names already taken, so each custom property is saved only once
            List<String> stringList = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int i = 0 ; i<snagCustomPropertyslistResponses.size();i++) {
                    // A property that is not LOV_TYPE 1 is stored whole with no LOV id, when its
                    // value is non-empty and its field name is not yet taken. LOV_TYPE is compared
                    // through String.valueOf, so only a value whose text is "1" counts as a list
                    // type.
                    if(!snagCustomPropertyslistResponses.get(i).getCHAR_VALUE().equalsIgnoreCase("") && !String.valueOf(snagCustomPropertyslistResponses.get(i)
                            .getLOV_TYPE()).equalsIgnoreCase("1") && !stringList.contains(snagCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                    {
                        CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                        customPropertyDetail.setlOVID(null);
                        customPropertyDetail.setcHARVALUE(snagCustomPropertyslistResponses.get(i).getCHAR_VALUE());
                        customPropertyDetail.setcHARFIELD(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                        stringList.add(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                        saveCustomPropertyList.add(customPropertyDetail);
                    }

                // Runs for every value row, but only a LOV_TYPE 1 property with a non-empty value
                // whose CHAR_ID matches the row's CHAR_ID adds a detail. CHAR_IDs are compared as
                // text, so the two string forms must agree.
                for (int j = 0 ; j<snagCustomPropertyValuesResponses.size();j++){
                    if(!snagCustomPropertyslistResponses.get(i).getCHAR_VALUE().equalsIgnoreCase("") && (String.valueOf(snagCustomPropertyslistResponses.get(i).getLOV_TYPE())
                            .equalsIgnoreCase("1") &&
                            (String.valueOf(snagCustomPropertyslistResponses.get(i).getCHAR_ID())
                                    .equalsIgnoreCase(String.valueOf(snagCustomPropertyValuesResponses.get(j).getCHAR_ID())) && snagCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null))) {

                        String chair_valuelist = snagCustomPropertyslistResponses.get(i).getCHAR_VALUE();
                        String[] strArray = chair_valuelist.split(",");
                        // Only the first comma-separated piece is ever stored, because the field
                        // name is marked as taken after it. For CHAR_VALUE "A,B" with two matching
                        // value rows, one detail is saved: value "A" with the LOV_ID of the first
                        // matching row. The other piece and rows add nothing.
                        for (int counter = 0; counter < strArray.length; counter++) {
                            if (!stringList.contains(snagCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                            {
                                CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                customPropertyDetail.setlOVID(snagCustomPropertyValuesResponses.get(j).getLOV_ID());
                                customPropertyDetail.setcHARVALUE(strArray[counter]);
                                customPropertyDetail.setcHARFIELD(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                stringList.add(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                saveCustomPropertyList.add(customPropertyDetail);
                            }
                        }
                    }
                }
            }
            Gson gson = new Gson();
            String customlistText = gson.toJson(saveCustomPropertyList);
            System.out.println("saveCustomPropertyListtt"+customlistText);

            for (int i = 0 ; i<snagNotificationCustomResponses.size();i++) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setOPERATION_ID(-1);
                snagNotificationUser.setSTATUS(0);
                snagNotificationUser.setUSER_ID(snagNotificationCustomResponses.get(i).getUSER_ID());
                snagNotificationUser.setLOGIN_NAME(snagNotificationCustomResponses.get(i).getLOGIN_NAME());
                // A null USER_NAME is not passed on, so the user keeps the default name of a new
                // object.
                if(snagNotificationCustomResponses.get(i).getUSER_NAME() != null) {
                    snagNotificationUser.setUserName(snagNotificationCustomResponses.get(i).getUSER_NAME());
                }
                notificationUsers.add(snagNotificationUser);
            }

            List<DefectNcrHdrTable> itemListoffapproove =new ArrayList<>();
            for (int i = 0; i< SnagApproveroffitemsListdata1.size(); i++){
                // Replace any stored offline copy of this snag
                DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao();
                  int refno =SnagApproveroffitemsListdata1.get(i).getSNAG_ID();
                  // valueOf needs a constant named exactly "Snag"; any other text throws
                  // IllegalArgumentException and ends the save. The delete and OBJECT_TYPE use the
                  // same text, so the new row replaces the old one under the same type.
                  EnumeratorValues.Objects locationobj = EnumeratorValues.Objects.valueOf("Snag");
                  String locationobj1 = locationobj.getObjects();
                  List<DefectNcrHdrTable> locationTable = dao.getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(refno,locationobj1);
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(SnagApproveroffitemsListdata1.get(i).getSNAG_ID(), locationobj1);

                DefectNcrHdrTable defectNcrHdrTable = new DefectNcrHdrTable();
                int  defectNCRID = SnagApproveroffitemsListdata1.get(i).getSNAG_ID();
                defectNcrHdrTable.setDEFECT_NCR_ID(SnagApproveroffitemsListdata1.get(i).getSNAG_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(SnagApproveroffitemsListdata1.get(i).getSNAG_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(SnagApproveroffitemsListdata1.get(i).getSNAG_REF_NO());
                EnumeratorValues.Objects ncrSnagEnum = EnumeratorValues.Objects.valueOf("Snag");
                String ncrsnagstatus= ncrSnagEnum.getObjects();
                defectNcrHdrTable.setOBJECT_TYPE(ncrsnagstatus);
                defectNcrHdrTable.setORDER_ID(SnagApproveroffitemsListdata1.get(i).getORDER_ID());
                defectNcrHdrTable.setERROR_MESSGE("");
                defectNcrHdrTable.setORDER_NO(SnagApproveroffitemsListdata1.get(i).getORDER_NO());
                String Description= SnagApproveroffitemsListdata1.get(i).getSNAG_DESCRIPTION();
                defectNcrHdrTable.setDESCRIPTION(Description);
                // The null check has to come before unboxing to int, which would throw on null.
                // With no id the field keeps its default.
                if( SnagApproveroffitemsListdata1.get(i).getDEFECT_CATEGORY_ID() != null)
                {  int    DefectCategoryid= SnagApproveroffitemsListdata1.get(i).getDEFECT_CATEGORY_ID();
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(DefectCategoryid);
                }
                // Set only when both parts exist, in the form code(description). Code "CIV" with
                // description "Civil work" gives "CIV(Civil work)". Otherwise DEFECT_CATEGORY is
                // left unset.
                if(SnagApproveroffitemsListdata1.get(i).getCATEGORY_CODE() != null && SnagApproveroffitemsListdata1.get(i).getCATEGORY_DESCRIPTION() != null){
                    String ncrsnagDefectCategoryCode= SnagApproveroffitemsListdata1.get(i).getCATEGORY_CODE();
                    String ncrCategoryDescription= SnagApproveroffitemsListdata1.get(i).getCATEGORY_DESCRIPTION();
                    String concatenatedString = ncrsnagDefectCategoryCode + "(" + ncrCategoryDescription + ")";
                    defectNcrHdrTable.setDEFECT_CATEGORY(concatenatedString);
                }
                // String.valueOf never yields null. If the getter returns an object, a missing id
                // is stored as the text "null".
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(SnagApproveroffitemsListdata1.get(i).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(SnagApproveroffitemsListdata1.get(i).getORIGIN_CODE());
                // Checked before unboxing to int, which would throw on null.
                if( SnagApproveroffitemsListdata1.get(i).getORD_AREA_ID() != null)
                {
                    int   OrderID=SnagApproveroffitemsListdata1.get(i).getORD_AREA_ID();
                    defectNcrHdrTable.setORD_AREA_ID(OrderID);
                }
                defectNcrHdrTable.setORD_AREA_DESC(SnagApproveroffitemsListdata1.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(SnagApproveroffitemsListdata1.get(i).getAREA_CODE());

                defectNcrHdrTable.setSPECIALISATION_ID(SnagApproveroffitemsListdata1.get(i).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(SnagApproveroffitemsListdata1.get(i).getSPECIALISATION_NAME());
                defectNcrHdrTable.setVENDOR_ID(SnagApproveroffitemsListdata1.get(i).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(SnagApproveroffitemsListdata1.get(i).getVENDOR_NAME());
                // Taken from the first resolve user, whatever header is being built. With no
                // resolve users, AGENCY is "" and TO_BE_FIXED_BY stays unset.
                if(snagResolveCustomResponses.size() == 0){
                    defectNcrHdrTable.setAGENCY("");
                }
                else{
                    defectNcrHdrTable.setAGENCY(snagResolveCustomResponses.get(0).getORIGIN_NAME());
                }
                if(snagResolveCustomResponses.size() != 0){
                    if(snagResolveCustomResponses.size() > 0){
                        defectNcrHdrTable.setTO_BE_FIXED_BY(snagResolveCustomResponses.get(0).getUSER_ID());
                    }
                }

                String ncrOBJlocation= SnagApproveroffitemsListdata1.get(i).getSNAG_LOCATION();
                defectNcrHdrTable.setLOCATION(ncrOBJlocation);
                defectNcrHdrTable.setPENALITY(SnagApproveroffitemsListdata1.get(i).getPENALTY());
                String ncrsnaCreatedOn=  SnagApproveroffitemsListdata1.get(i).getCREATED_ON();
                defectNcrHdrTable.setCREATED_ON(SnagApproveroffitemsListdata1.get(i).getCREATED_ON());
                defectNcrHdrTable.setPRIORITY(SnagApproveroffitemsListdata1.get(i).getSNAG_PRIORITY());
                defectNcrHdrTable.setSEVERITY(SnagApproveroffitemsListdata1.get(i).getSEVERITY());
                defectNcrHdrTable.setBOQ_ITEM_ID(SnagApproveroffitemsListdata1.get(i).getBOQ_ITEM_ID());
                defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(SnagApproveroffitemsListdata1.get(i).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTable.setBOQ_ITEM_CODE(SnagApproveroffitemsListdata1.get(i).getBOQ_ITEM_CODE());
                defectNcrHdrTable.setROOT_CAUSE(SnagApproveroffitemsListdata1.get(i).getROOT_CAUSE());
                defectNcrHdrTable.setREMARKS(SnagApproveroffitemsListdata1.get(i).getSNAG_REMARKS());
                // Newer approver version keeps a list of approvers, older one a single approver
                boolean approverVesion =preferences.getBoolean(getString(R.string.ncr_approverversion),false);
                // In the newer mode every header of the call gets the same approver list, and a
                // null list leaves it unset. In the older mode each header's own APPROVER and
                // APPROVER_USER are copied when present.
                if(approverVesion){
                    if(SnagApproversDetailsResponse != null){
                        defectNcrHdrTable.setSnagApproverUserList(SnagApproversDetailsResponse);
                    }
                }else {
                    if(SnagApproveroffitemsListdata1.get(i).getAPPROVER() != null){
                        defectNcrHdrTable.setAPPROVER(SnagApproveroffitemsListdata1.get(i).getAPPROVER());
                    }
                    if(SnagApproveroffitemsListdata1.get(i).getAPPROVER_USER() != null){
                        defectNcrHdrTable.setAPPROVER_USER_NAME(SnagApproveroffitemsListdata1.get(i).getAPPROVER_USER());
                    }
                }
                defectNcrHdrTable.setROLES(SnagApproveroffitemsListdata1.get(i).getROLES());
                defectNcrHdrTable.setTARGET_DATE(SnagApproveroffitemsListdata1.get(i).getTARGET_DATE());
                // The same list objects go into every header row inserted by this call.
                defectNcrHdrTable.setSnagStatusFilesList(statusFiles);
                defectNcrHdrTable.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTable.setSnagResolveUserList(resolveUsers);
                defectNcrHdrTable.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTable.setSnagClosureUserList(closureUsers);
                defectNcrHdrTable.setSTATUS_HISTORY_FOUND(issueStatusHistoryFound);

                defectNcrHdrTable.setCREATED_BY_USER_NAME(SnagApproveroffitemsListdata1.get(i).getCREATED_BY_USER());

                // The original and offline fields start with identical values from the response.
                defectNcrHdrTable.setORIGINAL_STATUS(SnagApproveroffitemsListdata1.get(i).getSNAG_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(SnagApproveroffitemsListdata1.get(i).getSNAG_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(SnagApproveroffitemsListdata1.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(SnagApproveroffitemsListdata1.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_REMARKS());

                // One custom property list, built from the whole response, is attached to every
                // header.
                defectNcrHdrTable.setSaveCustomPropertyList(saveCustomPropertyList);

                itemListoffapproove.add(defectNcrHdrTable);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTable);
            }
        }
        catch (Exception e) {
            // Any exception, including one from a null list or value, ends the save here. Rows
            // inserted before it stay stored, and later headers are not saved.
            e.printStackTrace();
            String strMessage =e.getMessage();
        }
        // Runs after the catch, so the flag is cleared even when saving failed.
        keepOfflineFlag = false;
    }

    /**
     * Issue counterpart of the snag save. Users and custom properties are handled the same way.
     * Rows are stored with the "Issues" object type and IS_MODIFIED 0. SEVERITY and the BOQ id and
     * code are copied only when present.
     */
    private void keepOfflineFlagissue(List<IssueHeaderCustom> issueHeaderCustomResponses, List<IssueResolveUsers> issueResolveUserResponses,
                                      List<IssueClosureUsers> issueClosureUserResponses, List<IssueNotificationUsers> issueNotificationUserResponses, List<SnagCustomProperty> issueCustomPropertyslistResponses, List<SnagCustomPropertyValues> issueCustomPropertyValuesResponses, List<IssueApproverUser> IssueApproversDetailsResponse, boolean issueStatusHistoryFound) {
        try {
            for (int i = 0 ; i<issueResolveUserResponses.size();i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(issueResolveUserResponses.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(issueResolveUserResponses.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(issueResolveUserResponses.get(i).getUSER_NAME());
                resolveUsers.add(snagResolveUser);
            }
            for (int i = 0 ; i<issueClosureUserResponses.size();i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setUSER_ID(issueClosureUserResponses.get(i).getUSER_ID());
                snagClosureUser.setSTATUS(issueClosureUserResponses.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(issueClosureUserResponses.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(issueClosureUserResponses.get(i).getUSER_NAME());
                closureUsers.add(snagClosureUser);
            }

            // Field names already taken, so each custom property is saved only once
            List<String> stringList = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int i = 0 ; i<issueCustomPropertyslistResponses.size();i++) {
                // A property that is not LOV_TYPE 1 is stored whole with no LOV id, when its value
                // is non-empty and its field name is not yet taken.
                if(!issueCustomPropertyslistResponses.get(i).getCHAR_VALUE().equals("") && !String.valueOf(issueCustomPropertyslistResponses.get(i)
                        .getLOV_TYPE()).equals("1") && !stringList.contains(issueCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                {
                    CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                    customPropertyDetail.setlOVID(null);
                    customPropertyDetail.setcHARVALUE(issueCustomPropertyslistResponses.get(i).getCHAR_VALUE());
                    customPropertyDetail.setcHARFIELD(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                    stringList.add(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                    saveCustomPropertyList.add(customPropertyDetail);
                }

                // Only a LOV_TYPE 1 property with a non-empty value whose CHAR_ID text matches
                // this value row's CHAR_ID text adds a detail.
                for (int j = 0 ; j<issueCustomPropertyValuesResponses.size();j++){
                    if(!issueCustomPropertyslistResponses.get(i).getCHAR_VALUE().equals("") && (String.valueOf(issueCustomPropertyslistResponses.get(i).getLOV_TYPE())
                            .equals("1") &&
                            (String.valueOf(issueCustomPropertyslistResponses.get(i).getCHAR_ID())
                                    .equalsIgnoreCase(String.valueOf(issueCustomPropertyValuesResponses.get(j).getCHAR_ID())) && issueCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null))) {

                        String chair_valuelist = issueCustomPropertyslistResponses.get(i).getCHAR_VALUE();
                        String[] strArray = chair_valuelist.split(",");
                        for (int counter = 0; counter < strArray.length; counter++) {
                            // Only the first comma-separated piece is stored, because the field
                            // name is marked as taken after it. "A,B" gives one detail, "A",
                            // carrying the LOV_ID of the first value row whose CHAR_ID matches.
                            if (!stringList.contains(issueCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                            {
                                CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                customPropertyDetail.setlOVID(issueCustomPropertyValuesResponses.get(j).getLOV_ID());
                                customPropertyDetail.setcHARVALUE(strArray[counter]);
                                customPropertyDetail.setcHARFIELD(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                stringList.add(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                saveCustomPropertyList.add(customPropertyDetail);
                            }
                        }
                    }
                }
            }
            Gson gson = new Gson();
            String customlistText = gson.toJson(saveCustomPropertyList);
            System.out.println("saveCustomPropertyListtt"+customlistText);


            for (int i = 0 ; i<issueNotificationUserResponses.size();i++) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setOPERATION_ID(-1);
                snagNotificationUser.setUSER_ID(issueNotificationUserResponses.get(i).getUSER_ID());
                snagNotificationUser.setSTATUS(0);
                snagNotificationUser.setLOGIN_NAME(issueNotificationUserResponses.get(i).getLOGIN_NAME());
                if(issueNotificationUserResponses.get(i).getUSER_NAME() != null) {
                    snagNotificationUser.setUserName(issueNotificationUserResponses.get(i).getUSER_NAME());
                }
                notificationUsers.add(snagNotificationUser);
            }

            for (int i = 0; i< issueHeaderCustomResponses.size(); i++){
                // Replace any stored offline copy of this issue
                DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao();
                int refno =issueHeaderCustomResponses.get(i).getISSUE_ID();
                // valueOf needs a constant named exactly "Issues"; any other text throws. The
                // delete and OBJECT_TYPE use the same text.
                EnumeratorValues.Objects locationobj = EnumeratorValues.Objects.valueOf("Issues");
                String locationobj1 = locationobj.getObjects();
                dao.deleteDefectNcrHdrTableOfflineRemove(refno, locationobj1);

                DefectNcrHdrTable defectNcrHdrTable = new DefectNcrHdrTable();
                int  defectNCRID = issueHeaderCustomResponses.get(i).getISSUE_ID();
                defectNcrHdrTable.setDEFECT_NCR_ID(issueHeaderCustomResponses.get(i).getISSUE_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(issueHeaderCustomResponses.get(i).getISSUE_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(issueHeaderCustomResponses.get(i).getISSUE_REF_NO());
                EnumeratorValues.Objects ncrSnagEnum = EnumeratorValues.Objects.valueOf("Issues");
                String ncrsnagstatus= ncrSnagEnum.getObjects();
                defectNcrHdrTable.setOBJECT_TYPE(ncrsnagstatus);
                defectNcrHdrTable.setORDER_ID(issueHeaderCustomResponses.get(i).getORDER_ID());
                defectNcrHdrTable.setERROR_MESSGE("");
                defectNcrHdrTable.setORDER_NO(issueHeaderCustomResponses.get(i).getORDER_NO());
                String Description= issueHeaderCustomResponses.get(i).getISSUE_DESCRIPTION();
                defectNcrHdrTable.setDESCRIPTION(Description);
                // Checked before unboxing to int, which would throw on null. With no id the field
                // keeps its default.
                if( issueHeaderCustomResponses.get(i).getDEFECT_CATEGORY_ID() != null)
                {  int    DefectCategoryid= issueHeaderCustomResponses.get(i).getDEFECT_CATEGORY_ID();
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(DefectCategoryid);
                }
                // Set only when both parts exist. Code "CIV" with description "Civil work" gives
                // "CIV(Civil work)".
                if(issueHeaderCustomResponses.get(i).getCATEGORY_CODE() != null && issueHeaderCustomResponses.get(i).getCATEGORY_DESCRIPTION() != null){
                    String ncrsnagDefectCategoryCode= issueHeaderCustomResponses.get(i).getCATEGORY_CODE();
                    String ncrCategoryDescription= issueHeaderCustomResponses.get(i).getCATEGORY_DESCRIPTION();
                    String concatenatedString = ncrsnagDefectCategoryCode + "(" + ncrCategoryDescription + ")";
                    defectNcrHdrTable.setDEFECT_CATEGORY(concatenatedString);
                }
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(issueHeaderCustomResponses.get(i).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(issueHeaderCustomResponses.get(i).getORIGIN_CODE());
                if( issueHeaderCustomResponses.get(i).getORD_AREA_ID() != null)
                {
                    int   OrderID=issueHeaderCustomResponses.get(i).getORD_AREA_ID();
                    defectNcrHdrTable.setORD_AREA_ID(OrderID);
                }
                defectNcrHdrTable.setORD_AREA_DESC(issueHeaderCustomResponses.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(issueHeaderCustomResponses.get(i).getAREA_CODE());

                defectNcrHdrTable.setSPECIALISATION_ID(issueHeaderCustomResponses.get(i).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(issueHeaderCustomResponses.get(i).getSPECIALISATION_NAME());
                defectNcrHdrTable.setVENDOR_ID(issueHeaderCustomResponses.get(i).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(issueHeaderCustomResponses.get(i).getVENDOR_NAME());
                // Taken from the first resolve user for every issue in the call. With none, AGENCY
                // is "" and TO_BE_FIXED_BY stays unset.
                if(issueResolveUserResponses.size() == 0){
                    defectNcrHdrTable.setAGENCY("");
                }
                else{
                    defectNcrHdrTable.setAGENCY(issueResolveUserResponses.get(0).getORIGIN_NAME());
                }

                if(issueResolveUserResponses.size() != 0){
                    if(issueResolveUserResponses.size() > 0){
                        defectNcrHdrTable.setTO_BE_FIXED_BY(issueResolveUserResponses.get(0).getUSER_ID());
                    }
                }
                String ncrOBJlocation= issueHeaderCustomResponses.get(i).getISSUE_LOCATION();
                defectNcrHdrTable.setLOCATION(ncrOBJlocation);
                defectNcrHdrTable.setPENALITY(issueHeaderCustomResponses.get(i).getPENALTY());
                defectNcrHdrTable.setCREATED_ON(issueHeaderCustomResponses.get(i).getCREATED_ON());
                defectNcrHdrTable.setPRIORITY(issueHeaderCustomResponses.get(i).getISSUE_PRIORITY());
                // A null SEVERITY, BOQ_ITEM_ID or BOQ_ITEM_CODE is not copied, so the row keeps
                // its default for that field.
                if(issueHeaderCustomResponses.get(i).getSEVERITY() != null){
                    defectNcrHdrTable.setSEVERITY(issueHeaderCustomResponses.get(i).getSEVERITY());
                }
                if(issueHeaderCustomResponses.get(i).getBOQ_ITEM_ID() != null){
                    defectNcrHdrTable.setBOQ_ITEM_ID(issueHeaderCustomResponses.get(i).getBOQ_ITEM_ID());
                }
                defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(issueHeaderCustomResponses.get(i).getBOQ_ITEM_DESCRIPTION());
                if(issueHeaderCustomResponses.get(i).getBOQ_ITEM_CODE() != null){
                    defectNcrHdrTable.setBOQ_ITEM_CODE(issueHeaderCustomResponses.get(i).getBOQ_ITEM_CODE());
                }
                defectNcrHdrTable.setROOT_CAUSE(issueHeaderCustomResponses.get(i).getROOT_CAUSE());
                defectNcrHdrTable.setREMARKS(issueHeaderCustomResponses.get(i).getISSUE_REMARKS());
                // Newer approver version keeps a list of approvers, older one a single approver
                boolean approverVesion =preferences.getBoolean(getString(R.string.ncr_approverversion),false);
                // In the newer mode every issue gets the same approver list, and a null list
                // leaves it unset. In the older mode only non-null approver values are copied.
                if(approverVesion){
                    if(IssueApproversDetailsResponse != null){
                        defectNcrHdrTable.setSnagApproverUserList(IssueApproversDetailsResponse);
                    }
                }else {
                    if(issueHeaderCustomResponses.get(i).getAPPROVER() != null){
                        defectNcrHdrTable.setAPPROVER(issueHeaderCustomResponses.get(i).getAPPROVER());
                    }
                    if(issueHeaderCustomResponses.get(i).getAPPROVER_USER() != null){
                        defectNcrHdrTable.setAPPROVER_USER_NAME(issueHeaderCustomResponses.get(i).getAPPROVER_USER());
                    }
                }

                defectNcrHdrTable.setROLES(issueHeaderCustomResponses.get(i).getROLES());
                defectNcrHdrTable.setTARGET_DATE(issueHeaderCustomResponses.get(i).getTARGET_DATE());
                // The same list objects go into every issue row inserted by this call.
                defectNcrHdrTable.setSnagStatusFilesList(statusFiles);
                defectNcrHdrTable.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTable.setSnagResolveUserList(resolveUsers);
                defectNcrHdrTable.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTable.setSnagClosureUserList(closureUsers);
                defectNcrHdrTable.setSTATUS_HISTORY_FOUND(issueStatusHistoryFound);
                defectNcrHdrTable.setIS_MODIFIED(0);

                defectNcrHdrTable.setCREATED_BY_USER_NAME(issueHeaderCustomResponses.get(i).getCREATED_BY_USER());

                defectNcrHdrTable.setORIGINAL_STATUS(issueHeaderCustomResponses.get(i).getISSUE_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(issueHeaderCustomResponses.get(i).getISSUE_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(issueHeaderCustomResponses.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(issueHeaderCustomResponses.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(issueHeaderCustomResponses.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(issueHeaderCustomResponses.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(issueHeaderCustomResponses.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(issueHeaderCustomResponses.get(i).getRECTIFICATION_REMARKS());

                // One custom property list, built from the whole response, is attached to every
                // issue.
                defectNcrHdrTable.setSaveCustomPropertyList(saveCustomPropertyList);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTable);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String strMessage =e.getMessage();
        }
        // Runs after the catch, so the flag is cleared even when saving failed.
        keepOfflineFlagissue = false;
    }
}
