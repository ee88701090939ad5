/*
 * Copies snag headers into the local defect-and-NCR database for offline use, writing one header
 * row per snag. An instance holds six input lists and the calling activity, and offlineSnag is its
 * only operation. That method first converts the resolve, closure and notification users and the
 * custom properties into their stored forms. Then, for each header, it looks up and deletes by
 * snag id and the Snag object type, fills a new DefectNcrHdrTable and inserts it. The activity is
 * used only to reach the database instance.
 */
package com.app.wrench.smartproject;

import android.app.Activity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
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

/**
 * Holds the inputs for one offline save by reference, so the lists are read as they stand when
 * offlineSnag runs, not as they were at construction.
 */
public class KeepOfflineSnag {
/**
 * Typed as Activity so both constructors can store their caller here; it is handed to
 * DefectAndNcrDatabase.getInstance for every header written.
 */
private Activity activity;
    private List<SnagHeaderDetails> snagHeaderDetailsList;
    /**
     * Besides becoming the stored resolve users, its first entry supplies the agency name and the
     * to-be-fixed-by user id written on each header.
     */
    private List<SnagResolveCustomUsers> snagResolveCustomUsersList;
    private List<SnagClosureCustomUsers> snagClosureCustomUsersList;
    private List<SnagNotificationCustomUsers> snagNotificationCustomUsersList;
    /**
     * Properties as set on the snag; LOV_TYPE "1" marks one whose value must be matched to
     * snagCustomPropertyValuesList by CHAR_ID to obtain a LOV id.
     */
    private List<SnagCustomProperty> snagCustomPropertyList;
    /**
     * Candidate list values; an entry is used only when its CHAR_ID equals that of a LOV property
     * with a non-empty value.
     */
    private List<SnagCustomPropertyValues> snagCustomPropertyValuesList;

    /**
     * Used from the offline snag list screen; its assignments are identical to the HomePage
     * constructor below, so either leaves the instance in the same state.
     */
    public KeepOfflineSnag(List<SnagHeaderDetails> snagHeaderDetailsList, List<SnagResolveCustomUsers> snagResolveCustomUsersList, List<SnagClosureCustomUsers> snagClosureCustomUsersList, List<SnagNotificationCustomUsers> snagNotificationCustomUsersList, List<SnagCustomProperty> snagCustomPropertyList, List<SnagCustomPropertyValues> snagCustomPropertyValuesList, OfflineSnagIssueNcListActivity activity1) {
        this.snagHeaderDetailsList = snagHeaderDetailsList;
        this.snagResolveCustomUsersList = snagResolveCustomUsersList;
        this.snagClosureCustomUsersList = snagClosureCustomUsersList;
        this.snagNotificationCustomUsersList = snagNotificationCustomUsersList;
        this.snagCustomPropertyList = snagCustomPropertyList;
        this.snagCustomPropertyValuesList = snagCustomPropertyValuesList;
        this.activity = activity1;
    }

    /**
     * Same field assignments as the constructor above, taking HomePage as the activity.
     */
    public KeepOfflineSnag(List<SnagHeaderDetails> snagHeaderDetailsList, List<SnagResolveCustomUsers> snagResolveCustomUsersList, List<SnagClosureCustomUsers> snagClosureCustomUsersList, List<SnagNotificationCustomUsers> snagNotificationCustomUsersList, List<SnagCustomProperty> snagCustomPropertyList, List<SnagCustomPropertyValues> snagCustomPropertyValuesList, HomePage activity1) {
        this.snagHeaderDetailsList = snagHeaderDetailsList;
        this.snagResolveCustomUsersList = snagResolveCustomUsersList;
        this.snagClosureCustomUsersList = snagClosureCustomUsersList;
        this.snagNotificationCustomUsersList = snagNotificationCustomUsersList;
        this.snagCustomPropertyList = snagCustomPropertyList;
        this.snagCustomPropertyValuesList = snagCustomPropertyValuesList;
        this.activity = activity1;
    }

    /**
     * Builds the user and custom-property lists once, then writes one row per header. Every header
     * gets the same list instances. Any exception ends the whole run in the catch below, so
     * headers after the failing one are not written, and the call returns false; it returns true
     * once every header is written.
     */
    public boolean offlineSnag() {
        // Every step sits inside this try, database calls included, so a null input list or a
        // failing query ends as a false return instead of an exception reaching the caller.
        try {
            DefectAndNcrDao defectAndNcrDao;
            List<SnagResolveUser> saveResolveUserList;
            List<SnagClosureUser> saveClosureUserList = new ArrayList<>();
            List<SnagNotificationUser> saveNotificationUserList = new ArrayList<>();
            // Nothing is ever added to these two lists here, so every header is stored with empty
            // status-file and disk-file lists.
            ArrayList<SnagStatusFiles> saveSnagStatusFileList = new ArrayList<>();
            ArrayList<SnagStatusFiles> saveSnagDiskFileList = new ArrayList<>();

            saveResolveUserList = new ArrayList<>();
            // Each resolve user becomes a new entry with OPERATION_ID -1 and STATUS 0, keeping the
            // source's user id, login name and user name.
            for (int i = 0; i < snagResolveCustomUsersList.size(); i++) {
                SnagResolveUser resolveUser = new SnagResolveUser();
                resolveUser.setOPERATION_ID(-1);
                resolveUser.setUSER_ID(snagResolveCustomUsersList.get(i).getUSER_ID());
                resolveUser.setSTATUS(0);
                resolveUser.setLOGIN_NAME(snagResolveCustomUsersList.get(i).getLOGIN_NAME());
                resolveUser.setUserName(snagResolveCustomUsersList.get(i).getUSER_NAME());
                saveResolveUserList.add(resolveUser);
            }

            // Closure users also get OPERATION_ID -1, but their STATUS ends holding the source's
            // IS_CLOSED value rather than 0.
            for (int i = 0; i < snagClosureCustomUsersList.size(); i++) {
                SnagClosureUser closureUser = new SnagClosureUser();
                closureUser.setOPERATION_ID(-1);
                closureUser.setSTATUS(0);
                closureUser.setUSER_ID(snagClosureCustomUsersList.get(i).getUSER_ID());
                closureUser.setSTATUS(snagClosureCustomUsersList.get(i).getIS_CLOSED());
                closureUser.setLOGIN_NAME(snagClosureCustomUsersList.get(i).getLOGIN_NAME());
                closureUser.setUserName(snagClosureCustomUsersList.get(i).getUSER_NAME());
                saveClosureUserList.add(closureUser);
            }
            // Field names already emitted. A property produces at most one entry per FIELD_NAME,
            // so when two properties share a name, only the first one that yields an entry is
            // kept.
            List<String> fieldName = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int i = 0; i < snagCustomPropertyList.size(); i++) {

                // A non-LOV property (LOV_TYPE other than "1") with a non-empty value is stored as
                // free text with a null LOV id. Empty and null values are dropped.
                if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null && !snagCustomPropertyList.get(i).getCHAR_VALUE().equalsIgnoreCase("") && !String.valueOf(snagCustomPropertyList.get(i).getLOV_TYPE()).equalsIgnoreCase("1")) {
                    if (!fieldName.contains(snagCustomPropertyList.get(i).getFIELD_NAME())) {
                        CustomPropertyDetail customProperty = new CustomPropertyDetail();
                        customProperty.setlOVID(null);
                        customProperty.setcHARVALUE(snagCustomPropertyList.get(i).getCHAR_VALUE());
                        customProperty.setcHARFIELD(snagCustomPropertyList.get(i).getFIELD_NAME());
                        fieldName.add(snagCustomPropertyList.get(i).getFIELD_NAME());
                        saveCustomPropertyList.add(customProperty);
                    }
                }
                // LOV properties are compared with every value entry, with both CHAR_IDs compared
                // as text. The value is split on commas, but the field name is recorded after the
                // first piece is added. So with CHAR_VALUE "A,B" and two matching value entries,
                // the result is a single detail holding "A" and the LOV_ID of the first matching
                // entry.
                for (int m = 0; m < snagCustomPropertyValuesList.size(); m++) {
                    if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null && !snagCustomPropertyList.get(i).getCHAR_VALUE().equalsIgnoreCase("") && String.valueOf(snagCustomPropertyList.get(i).getLOV_TYPE()).equalsIgnoreCase("1") && String.valueOf(snagCustomPropertyList.get(i).getCHAR_ID()).equalsIgnoreCase(String.valueOf(snagCustomPropertyValuesList.get(m).getCHAR_ID()))) {

                        if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null) {
                            String[] ss = snagCustomPropertyList.get(i).getCHAR_VALUE().split(",");

                            for (int a = 0; a < ss.length; a++) {
                                if (!fieldName.contains(snagCustomPropertyList.get(i).getFIELD_NAME())) {
                                    CustomPropertyDetail customProperty1 = new CustomPropertyDetail();

                                    customProperty1.setlOVID(snagCustomPropertyValuesList.get(m).getLOV_ID());
                                    customProperty1.setcHARVALUE(ss[a]);
                                    customProperty1.setcHARFIELD(snagCustomPropertyList.get(i).getFIELD_NAME());
                                    fieldName.add(snagCustomPropertyList.get(i).getFIELD_NAME());
                                    saveCustomPropertyList.add(customProperty1);
                                }
                            }
                        }
                    }
                }
            }
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));
            // Notification users are converted like resolve users, except that a null user name is
            // left unset rather than copied.
            for (int i = 0; i < snagNotificationCustomUsersList.size(); i++) {
                SnagNotificationUser notificationUser = new SnagNotificationUser();
                notificationUser.setOPERATION_ID(-1);
                notificationUser.setSTATUS(0);
                notificationUser.setUSER_ID(snagNotificationCustomUsersList.get(i).getUSER_ID());
                notificationUser.setLOGIN_NAME(snagNotificationCustomUsersList.get(i).getLOGIN_NAME());
                if (!(snagNotificationCustomUsersList.get(i).getUSER_NAME() == null))
                    notificationUser.setUserName(snagNotificationCustomUsersList.get(i).getUSER_NAME());
                saveNotificationUserList.add(notificationUser);
            }

            List<DefectNcrHdrTable> defectNcrHdrTablesIssueIntent = new ArrayList<>();
            // Headers are written in list order, and each insert happens before the next header is
            // read. An exception part-way leaves the rows inserted so far in the database.
            for (int p = 0; p < snagHeaderDetailsList.size(); p++) {
                DefectNcrHdrTable defectNcrHdrTable;
                defectAndNcrDao = DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao();
                List<DefectNcrHdrTable> listSnag = defectAndNcrDao.getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(snagHeaderDetailsList.get(p).getSNAG_ID(), EnumeratorValues.Objects.Snag.getObjects());
                // This runs before the insert at the end of the iteration. Any row it removes for
                // this snag id and object type is therefore gone before the new one is written,
                // and saving the same snag again repeats the delete-then-insert.
                DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(snagHeaderDetailsList.get(p).getSNAG_ID(), EnumeratorValues.Objects.Snag.getObjects());
                defectNcrHdrTable = new DefectNcrHdrTable();
                // The snag id is used as both the defect/NCR id and the module object id, and the
                // object type is fixed to Snag, matching the key the lookup and delete above use.
                defectNcrHdrTable.setDEFECT_NCR_ID(snagHeaderDetailsList.get(p).getSNAG_ID());
                String str = String.valueOf(snagHeaderDetailsList.get(p).getSNAG_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(snagHeaderDetailsList.get(p).getSNAG_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(snagHeaderDetailsList.get(p).getSNAG_REF_NO());
                defectNcrHdrTable.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());

                defectNcrHdrTable.setORDER_ID(snagHeaderDetailsList.get(p).getORDER_ID());
                defectNcrHdrTable.setORDER_NO(snagHeaderDetailsList.get(p).getORDER_NO());
                defectNcrHdrTable.setDESCRIPTION(snagHeaderDetailsList.get(p).getSNAG_DESCRIPTION());
                // The category id is copied only when present. The display text is built only when
                // both code and description exist; code "C1" with description "Crack" gives
                // "C1(Crack)".
                if (!(snagHeaderDetailsList.get(p).getDEFECT_CATEGORY_ID() == null))
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(snagHeaderDetailsList.get(p).getDEFECT_CATEGORY_ID());
                if (!(snagHeaderDetailsList.get(p).getCATEGORY_CODE() == null) && !(snagHeaderDetailsList.get(p).getCATEGORY_DESCRIPTION() == null)) {
                    String defect_category = String.valueOf(snagHeaderDetailsList.get(p).getCATEGORY_CODE()) + "(" + snagHeaderDetailsList.get(p).getCATEGORY_DESCRIPTION() + ")";
                    defectNcrHdrTable.setDEFECT_CATEGORY(defect_category);
                }
                // Stored as text; should the getter yield null, String.valueOf writes the four
                // letters "null" rather than leaving the field empty.
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(snagHeaderDetailsList.get(p).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(snagHeaderDetailsList.get(p).getORIGIN_CODE());
                // A snag with no area, priority or severity leaves that field unset, as a null
                // cannot be stored in it.
                if (!(snagHeaderDetailsList.get(p).getORD_AREA_ID() == null))
                    defectNcrHdrTable.setORD_AREA_ID(snagHeaderDetailsList.get(p).getORD_AREA_ID());
                defectNcrHdrTable.setORD_AREA_DESC(snagHeaderDetailsList.get(p).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(snagHeaderDetailsList.get(p).getAREA_CODE());
                defectNcrHdrTable.setSPECIALISATION_ID(snagHeaderDetailsList.get(p).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(snagHeaderDetailsList.get(p).getSPECIALISATION_NAME());
                defectNcrHdrTable.setVENDOR_ID(snagHeaderDetailsList.get(p).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(snagHeaderDetailsList.get(p).getVENDOR_NAME());
                // The first resolve user decides the agency and the to-be-fixed-by user for every
                // header. With no resolve users, the agency is an empty string and TO_BE_FIXED_BY
                // stays unset.
                if (snagResolveCustomUsersList.size() == 0) {
                    defectNcrHdrTable.setAGENCY("");
                } else {
                    defectNcrHdrTable.setAGENCY(snagResolveCustomUsersList.get(0).getORIGIN_NAME());
                }
                if (!(snagResolveCustomUsersList.size() == 0)) {
                    if (snagResolveCustomUsersList.size() > 0) {
                        defectNcrHdrTable.setTO_BE_FIXED_BY(snagResolveCustomUsersList.get(0).getUSER_ID());
                    }
                }
                defectNcrHdrTable.setLOCATION(snagHeaderDetailsList.get(p).getSNAG_LOCATION());
                defectNcrHdrTable.setPENALITY(snagHeaderDetailsList.get(p).getPENALTY());
                String created_on = snagHeaderDetailsList.get(p).getCREATED_ON();
                defectNcrHdrTable.setCREATED_ON(snagHeaderDetailsList.get(p).getCREATED_ON());

                if (!(snagHeaderDetailsList.get(p).getSNAG_PRIORITY() == null))
                    defectNcrHdrTable.setPRIORITY(snagHeaderDetailsList.get(p).getSNAG_PRIORITY());
                if (!(snagHeaderDetailsList.get(p).getSEVERITY() == null))
                    defectNcrHdrTable.setSEVERITY(snagHeaderDetailsList.get(p).getSEVERITY());
                defectNcrHdrTable.setBOQ_ITEM_ID(snagHeaderDetailsList.get(p).getBOQ_ITEM_ID());
                defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(snagHeaderDetailsList.get(p).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTable.setBOQ_ITEM_CODE(snagHeaderDetailsList.get(p).getBOQ_ITEM_CODE());
                defectNcrHdrTable.setROOT_CAUSE(snagHeaderDetailsList.get(p).getROOT_CAUSE());
                defectNcrHdrTable.setREMARKS(snagHeaderDetailsList.get(p).getSNAG_REMARKS());
                if (!(snagHeaderDetailsList.get(p).getAPPROVER() == null))
                    defectNcrHdrTable.setAPPROVER(snagHeaderDetailsList.get(p).getAPPROVER());
                if (!(snagHeaderDetailsList.get(p).getAPPROVER_USER() == null))
                    defectNcrHdrTable.setAPPROVER_USER_NAME(snagHeaderDetailsList.get(p).getAPPROVER_USER());
                defectNcrHdrTable.setROLES(snagHeaderDetailsList.get(p).getROLES());
                defectNcrHdrTable.setTARGET_DATE(snagHeaderDetailsList.get(p).getTARGET_DATE());
                defectNcrHdrTable.setSnagStatusFilesList(saveSnagStatusFileList);
                defectNcrHdrTable.setDiskFileDetailList(saveSnagDiskFileList);
                defectNcrHdrTable.setSnagResolveUserList(saveResolveUserList);
                defectNcrHdrTable.setSnagNotificationUserList(saveNotificationUserList);
                defectNcrHdrTable.setSnagClosureUserList(saveClosureUserList);
                defectNcrHdrTable.setCREATED_BY_USER_NAME(snagHeaderDetailsList.get(p).getCREATED_BY_USER());

                // Each ORIGINAL/ORIGIANAL field and its OFFLINE counterpart start from the same
                // header value, so a freshly stored snag shows no difference between the two.
                defectNcrHdrTable.setORIGINAL_STATUS(snagHeaderDetailsList.get(p).getSNAG_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(snagHeaderDetailsList.get(p).getSNAG_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(snagHeaderDetailsList.get(p).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(snagHeaderDetailsList.get(p).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(snagHeaderDetailsList.get(p).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(snagHeaderDetailsList.get(p).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(snagHeaderDetailsList.get(p).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(snagHeaderDetailsList.get(p).getRECTIFICATION_REMARKS());
                // Holds at most one entry per field name, built once before the loop and attached
                // to every header alike.
                defectNcrHdrTable.setSaveCustomPropertyList(saveCustomPropertyList);
                defectNcrHdrTablesIssueIntent.add(defectNcrHdrTable);
                // The DAO is fetched again just before the insert; this insert is the only write
                // of the row built in this iteration.
                defectAndNcrDao = DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao();
                defectAndNcrDao.insertDefectNcrHdr(defectNcrHdrTable);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            return false;
        }
    }
}
