/*
 * Stores a set of fetched issues in the local defect-and-NCR database, one header row per issue. A
 * caller builds the object from the issue headers, the resolve, closure and notification users,
 * the custom-property definitions with their list values, and an activity, then calls
 * OfflineIssue. That method first turns the user lists into Snag user objects and the custom
 * properties into CustomPropertyDetail entries. It then deletes and inserts one DefectNcrHdrTable
 * row per header, attaching those same converted lists to every row. The activity serves only as
 * the context passed to DefectAndNcrDatabase.getInstance.
 */
package com.app.wrench.smartproject;

import android.app.Activity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDao;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class KeepOfflineIssue {
    /**
     * Source of the inserted rows: each element becomes exactly one DefectNcrHdrTable insert, and
     * its ISSUE_ID keys both the delete and the new row.
     */
    private List<IssueHeaderCustom> issueHeaderCustomList;
    private List<IssueResolveUsers> issueResolveUsersList;
    private List<IssueClosureUsers> issueClosureUsersList;
    private List<IssueNotificationUsers> issueNotificationUsersList;
    /**
     * Custom-property definitions whose LOV_TYPE decides which branch of the property loop handles
     * them; entries with LOV_TYPE "1" are matched against the values list below by CHAR_ID.
     */
    private List<SnagCustomProperty> snagCustomPropertyList;
    /**
     * List-of-values rows; only their CHAR_ID and LOV_ID are read, and only while the definitions
     * list is non-empty.
     */
    private List<SnagCustomPropertyValues> snagCustomPropertyValuesList;
    /**
     * Held as the plain Activity supertype so either constructor can fill it; OfflineIssue uses it
     * only as the database context.
     */
    private Activity activity;
    /**
     * Stores the list references as given. OfflineIssue calls size() on the header, resolve,
     * closure, notification and custom-property lists, so a null one among them ends the run with
     * false.
     */
    public KeepOfflineIssue(List<IssueHeaderCustom> issueHeaderCustomList,List<IssueResolveUsers> issueResolveUsersList,List<IssueClosureUsers> issueClosureUsersList,
                            List<IssueNotificationUsers> issueNotificationUsersList,List<SnagCustomProperty> snagCustomPropertyList, List<SnagCustomPropertyValues> snagCustomPropertyValuesList, OfflineSnagIssueNcListActivity activity) {

        this.issueHeaderCustomList=issueHeaderCustomList;
        this.issueResolveUsersList=issueResolveUsersList;
        this.issueClosureUsersList=issueClosureUsersList;
        this.issueNotificationUsersList=issueNotificationUsersList;
        this.snagCustomPropertyList=snagCustomPropertyList;
        this.snagCustomPropertyValuesList=snagCustomPropertyValuesList;
        this.activity = activity;
    }

    /**
     * Same as the other constructor, for callers on the home page; the two differ only in the
     * activity type they accept.
     */
    public KeepOfflineIssue(List<IssueHeaderCustom> issueHeaderCustomList,List<IssueResolveUsers> issueResolveUsersList,List<IssueClosureUsers> issueClosureUsersList,
                            List<IssueNotificationUsers> issueNotificationUsersList,List<SnagCustomProperty> snagCustomPropertyList, List<SnagCustomPropertyValues> snagCustomPropertyValuesList, HomePage activity) {

        this.issueHeaderCustomList=issueHeaderCustomList;
        this.issueResolveUsersList=issueResolveUsersList;
        this.issueClosureUsersList=issueClosureUsersList;
        this.issueNotificationUsersList=issueNotificationUsersList;
        this.snagCustomPropertyList=snagCustomPropertyList;
        this.snagCustomPropertyValuesList=snagCustomPropertyValuesList;
        this.activity = activity;
    }

    /**
     * Every header row gets the same resolve, closure and notification user lists and the same
     * custom-property list, built once from the constructor lists. These lists are not filtered
     * per issue. Returns true once every header is written, and false when an exception stopped
     * the run.
     */
    public  boolean  OfflineIssue() {
        // Any exception ends the whole run, is printed and makes the call return false. Rows
        // already inserted for earlier headers stay, and later headers are not written.
        try {
            List<SnagResolveUser> snagResolveUserList;
            List<SnagClosureUser> snagClosureUserList ;
            List<SnagNotificationUser> snagNotificationUserList ;
            ArrayList<SnagStatusFiles> snagStatusFilesList;
            ArrayList<SnagStatusFiles> diskFileDetailList=new ArrayList<>();

            snagResolveUserList = new ArrayList<>();
            snagClosureUserList=new ArrayList<>();
            snagNotificationUserList=new ArrayList<>();
            // Both file lists stay empty here, so every inserted row is stored with no status
            // files and no disk files.
            snagStatusFilesList=new ArrayList<>();
            diskFileDetailList=new ArrayList<>();

            // Each resolve user is copied with OPERATION_ID -1 and STATUS 0; only the user id,
            // login name and user name come from the source entry.
            for (int j = 0; j < issueResolveUsersList.size(); j++) {

                SnagResolveUser snagResolveUser = new SnagResolveUser();

                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(issueResolveUsersList.get(j).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(issueResolveUsersList.get(j).getLOGIN_NAME());
                snagResolveUser.setUserName(issueResolveUsersList.get(j).getUSER_NAME());
                snagResolveUserList.add(snagResolveUser);
            }

            // Unlike resolve and notification users, whose STATUS is fixed at 0, a closure user
            // keeps its source IS_CLOSED value as its STATUS.
            for (int c = 0; c < issueClosureUsersList.size(); c++) {
                SnagClosureUser sClosureUser = new SnagClosureUser();

                sClosureUser.setOPERATION_ID(-1);
                sClosureUser.setUSER_ID(issueClosureUsersList.get(c).getUSER_ID());
                sClosureUser.setSTATUS(issueClosureUsersList.get(c).getIS_CLOSED());
                sClosureUser.setLOGIN_NAME(issueClosureUsersList.get(c).getLOGIN_NAME());
                sClosureUser.setUserName(issueClosureUsersList.get(c).getUSER_NAME());


                snagClosureUserList.add(sClosureUser);
            }

            //SnagCustomProperty

            List<String> fieldNameList = new ArrayList<String >();

            // Holds at most one entry per FIELD_NAME, because fieldNameList records each field
            // name as soon as an entry for it is added.
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();

            // Empty or null CHAR_VALUEs are skipped.
            for (int d = 0; d< snagCustomPropertyList.size(); d++){

                // Non-list properties, where LOV_TYPE is not "1", are copied with a null LOV id
                // and the value as entered. String.valueOf lets the comparison work on a boxed or
                // primitive LOV_TYPE. The first definition with a given FIELD_NAME wins, and later
                // ones with the same name are dropped.
                if(snagCustomPropertyList.get(d).getCHAR_VALUE() != null && !snagCustomPropertyList.get(d).getCHAR_VALUE().equals("") && !String.valueOf(snagCustomPropertyList.get(d).getLOV_TYPE()).equals("1")) {

                    if(!fieldNameList.contains(snagCustomPropertyList.get(d).getFIELD_NAME())){
                        CustomPropertyDetail customPropertyDetailList = new CustomPropertyDetail();

                        customPropertyDetailList.setlOVID(null);
                        customPropertyDetailList.setcHARVALUE(snagCustomPropertyList.get(d).getCHAR_VALUE());
                        customPropertyDetailList.setcHARFIELD(snagCustomPropertyList.get(d).getFIELD_NAME());

                        fieldNameList.add(snagCustomPropertyList.get(d).getFIELD_NAME());

                        saveCustomPropertyList.add(customPropertyDetailList);
                    }
                }
                // List properties, where LOV_TYPE is "1", are paired with every values row whose
                // CHAR_ID matches as text, ignoring case; a definition with no matching row adds
                // nothing.
                for (int c = 0; c< snagCustomPropertyValuesList.size(); c++) {

                    if (snagCustomPropertyList.get(d).getCHAR_VALUE() != null && !snagCustomPropertyList.get(d).getCHAR_VALUE().equals("") && String.valueOf(snagCustomPropertyList.get(d).getLOV_TYPE()).equals("1") &&
                            String.valueOf(snagCustomPropertyList.get(d).getCHAR_ID()).equalsIgnoreCase(String.valueOf(snagCustomPropertyValuesList.get(c).getCHAR_ID()))) {

                            if (snagCustomPropertyList.get(d).getCHAR_VALUE() != null) {
                                // The value is split on commas, but the field name is recorded
                                // after the first piece is added, so only that piece is kept. It
                                // is paired with the LOV_ID of the first matching values row. For
                                // example, CHAR_VALUE "A,B" with matching rows whose LOV_IDs are 7
                                // and 8 yields a single entry with LOV id 7 and value "A".
                                String[] datapoint = snagCustomPropertyList.get(d).getCHAR_VALUE().split(",");
                                for (int pos = 0; pos < datapoint.length; pos++) {
                                    if (!fieldNameList.contains(snagCustomPropertyList.get(d).getFIELD_NAME())) {
                                        CustomPropertyDetail customPropertyDetailList = new CustomPropertyDetail();

                                        customPropertyDetailList.setlOVID(snagCustomPropertyValuesList.get(c).getLOV_ID());
                                        customPropertyDetailList.setcHARVALUE(datapoint[pos]);
                                        customPropertyDetailList.setcHARFIELD(snagCustomPropertyList.get(d).getFIELD_NAME());

                                        fieldNameList.add(snagCustomPropertyList.get(d).getFIELD_NAME());
                                        saveCustomPropertyList.add(customPropertyDetailList);
                                    }
                                }

                            }
                        }
                    }
            }

            Gson gson = new Gson();
            // The JSON string is only printed; the rows below receive the list object itself.
            String dataToSave =gson.toJson(saveCustomPropertyList);
            System.out.println("saveCustomPropertyListtt"+dataToSave);


            // Notification users are built the same way as resolve users: OPERATION_ID -1 and
            // STATUS 0.
            for (int k = 0; k < issueNotificationUsersList.size(); k++) {

                SnagNotificationUser sNotificationUser = new SnagNotificationUser();

                sNotificationUser.setOPERATION_ID(-1);
                sNotificationUser.setUSER_ID(issueNotificationUsersList.get(k).getUSER_ID());
                sNotificationUser.setSTATUS(0);
                sNotificationUser.setLOGIN_NAME(issueNotificationUsersList.get(k).getLOGIN_NAME());
                // A null source user name is not copied, so the object keeps whatever user name it
                // was created with.
                if(issueNotificationUsersList.get(k).getUSER_NAME()!=null){
                    sNotificationUser.setUserName(issueNotificationUsersList.get(k).getUSER_NAME());
                }
                snagNotificationUserList.add(sNotificationUser);
            }


            // Insert issues into the offline table
            for (int n = 0; n < issueHeaderCustomList.size(); n++) {
                // The DAO is looked up again for each header, with the activity as context.
                DefectAndNcrDao defectAndNcrDao= DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao();
                // Deletes by this issue id and the Issues object type before the insert below, so
                // the new row takes its place instead of being added next to an older one.
                defectAndNcrDao.deleteDefectNcrHdrTableOfflineRemove(issueHeaderCustomList.get(n).getISSUE_ID(), EnumeratorValues.Objects.Issues.getObjects());

                DefectNcrHdrTable defectNcrHdrTable = new DefectNcrHdrTable();
                int ISSUE_ID=issueHeaderCustomList.get(n).getISSUE_ID();

                // The issue id fills both DEFECT_NCR_ID and MODULE_OBJECT_ID.
                defectNcrHdrTable.setDEFECT_NCR_ID(issueHeaderCustomList.get(n).getISSUE_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(issueHeaderCustomList.get(n).getISSUE_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(issueHeaderCustomList.get(n).getISSUE_REF_NO());
                defectNcrHdrTable.setOBJECT_TYPE(EnumeratorValues.Objects.Issues.getObjects());
                defectNcrHdrTable.setORDER_ID(issueHeaderCustomList.get(n).getORDER_ID());
                defectNcrHdrTable.setORDER_NO(issueHeaderCustomList.get(n).getORDER_NO());
                defectNcrHdrTable.setDESCRIPTION(issueHeaderCustomList.get(n).getISSUE_DESCRIPTION());


                if (issueHeaderCustomList.get(n).getDEFECT_CATEGORY_ID()!=null) {
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(issueHeaderCustomList.get(n).getDEFECT_CATEGORY_ID());
                }

                // Builds the category as code(description). For example, code "C1" and description
                // "Cracks" give "C1(Cracks)". If either part is null, the category is left unset.
                if (issueHeaderCustomList.get(n).getCATEGORY_CODE() != null && issueHeaderCustomList.get(n).getCATEGORY_DESCRIPTION() != null) {
                    defectNcrHdrTable.setDEFECT_CATEGORY(issueHeaderCustomList.get(n).getCATEGORY_CODE() + "(" + issueHeaderCustomList.get(n).getCATEGORY_DESCRIPTION() + ")");
                }

                // Converted to text with String.valueOf; an ORIGIN_ID of 12 is stored as "12".
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(issueHeaderCustomList.get(n).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(issueHeaderCustomList.get(n).getORIGIN_CODE());
                // An issue with no area, priority or severity leaves that field unset, as a null
                // cannot be stored in it.
                if (issueHeaderCustomList.get(n).getORD_AREA_ID() != null) {
                    defectNcrHdrTable.setORD_AREA_ID(issueHeaderCustomList.get(n).getORD_AREA_ID());
                }
                defectNcrHdrTable.setORD_AREA_DESC(issueHeaderCustomList.get(n).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(issueHeaderCustomList.get(n).getAREA_CODE());
                defectNcrHdrTable.setSPECIALISATION_ID(issueHeaderCustomList.get(n).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(issueHeaderCustomList.get(n).getSPECIALISATION_NAME());
                defectNcrHdrTable.setVENDOR_ID(issueHeaderCustomList.get(n).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(issueHeaderCustomList.get(n).getVENDOR_NAME());

                // The agency comes from the first resolve user's ORIGIN_NAME, or is an empty
                // string when there are no resolve users. Since the resolve list is shared, every
                // header gets the same agency.
                if(issueResolveUsersList.size()==0) {
                    defectNcrHdrTable.setAGENCY("");
                } else {
                    defectNcrHdrTable.setAGENCY(issueResolveUsersList.get(0).getORIGIN_NAME());
                }
                // TO_BE_FIXED_BY is the first resolve user's id for every header, and is left
                // unset when the resolve list is empty.
                if (issueResolveUsersList.size() != 0) {
                    if (issueResolveUsersList.size() > 0) {
                        defectNcrHdrTable.setTO_BE_FIXED_BY(issueResolveUsersList.get(0).getUSER_ID());
                    }
                }
                defectNcrHdrTable.setLOCATION(issueHeaderCustomList.get(n).getISSUE_LOCATION());
                defectNcrHdrTable.setPENALITY(issueHeaderCustomList.get(n).getPENALTY());
                defectNcrHdrTable.setCREATED_ON(issueHeaderCustomList.get(n).getCREATED_ON());
                if (issueHeaderCustomList.get(n).getISSUE_PRIORITY() != null) {
                    defectNcrHdrTable.setPRIORITY(issueHeaderCustomList.get(n).getISSUE_PRIORITY());
                }
                if (issueHeaderCustomList.get(n).getSEVERITY() != null) {
                    defectNcrHdrTable.setSEVERITY(issueHeaderCustomList.get(n).getSEVERITY());
                }
                defectNcrHdrTable.setBOQ_ITEM_ID(issueHeaderCustomList.get(n).getBOQ_ITEM_ID());
                defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(issueHeaderCustomList.get(n).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTable.setBOQ_ITEM_CODE(issueHeaderCustomList.get(n).getBOQ_ITEM_CODE());
                defectNcrHdrTable.setROOT_CAUSE(issueHeaderCustomList.get(n).getROOT_CAUSE());
                defectNcrHdrTable.setREMARKS(issueHeaderCustomList.get(n).getISSUE_REMARKS());
                if (issueHeaderCustomList.get(n).getAPPROVER() != null) {
                    defectNcrHdrTable.setAPPROVER(issueHeaderCustomList.get(n).getAPPROVER());
                }
                if (issueHeaderCustomList.get(n).getAPPROVER_USER() != null) {
                    defectNcrHdrTable.setAPPROVER_USER_NAME(issueHeaderCustomList.get(n).getAPPROVER_USER());
                }
                defectNcrHdrTable.setROLES(issueHeaderCustomList.get(n).getROLES());
                defectNcrHdrTable.setTARGET_DATE(issueHeaderCustomList.get(n).getTARGET_DATE());
                // The same list instances are set on every header row, so all issues stored in one
                // run carry identical file, user and custom-property lists.
                defectNcrHdrTable.setSnagStatusFilesList(snagStatusFilesList);
                defectNcrHdrTable.setDiskFileDetailList(diskFileDetailList);
                defectNcrHdrTable.setSnagResolveUserList(snagResolveUserList);
                defectNcrHdrTable.setSnagNotificationUserList(snagNotificationUserList);
                defectNcrHdrTable.setSnagClosureUserList(snagClosureUserList);
                // Each row starts with IS_MODIFIED 0 when it is written here.
                defectNcrHdrTable.setIS_MODIFIED(0);
                defectNcrHdrTable.setCREATED_BY_USER_NAME(issueHeaderCustomList.get(n).getCREATED_BY_USER());

                // Each ORIGINAL or ORIGIANAL field and its OFFLINE partner start equal, both read
                // from the same header field: status, actual finish date, rectification status and
                // rectification remarks.
                defectNcrHdrTable.setORIGINAL_STATUS(issueHeaderCustomList.get(n).getISSUE_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(issueHeaderCustomList.get(n).getISSUE_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(issueHeaderCustomList.get(n).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(issueHeaderCustomList.get(n).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(issueHeaderCustomList.get(n).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(issueHeaderCustomList.get(n).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(issueHeaderCustomList.get(n).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(issueHeaderCustomList.get(n).getRECTIFICATION_REMARKS());
                // The same custom-property list built above goes onto every row, whatever the
                // issue.
                defectNcrHdrTable.setSaveCustomPropertyList(saveCustomPropertyList);
                // One insert per header, made through a fresh database lookup rather than the DAO
                // fetched at the top of the loop.
                DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTable);
            }
            // Also reached with an empty header list: the user and property lists are still built,
            // but nothing is deleted or inserted.
            return true;
        }catch (Exception e) {
            // The stack trace goes to standard error, and the caller sees only the false result.
            e.printStackTrace();
            e.getMessage();
            return false;
        }

    }
}
