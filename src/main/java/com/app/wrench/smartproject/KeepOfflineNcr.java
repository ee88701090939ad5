/*
 * Saves a list of NCR headers, with their user lists and custom property values, as rows in the
 * local defect-and-NCR database for offline work. The constructors only store six input lists, an
 * object type and the calling activity. OfflineNCR turns the resolve, closure and notification
 * users and the custom properties into the shared snag model types once. It then deletes any
 * stored row with the same NCR id and type and inserts a fresh row for each header. Every row gets
 * the same user, custom property and empty file lists, and the activity is used only to reach the
 * database instance.
 */
package com.app.wrench.smartproject;

import android.app.Activity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrClosureUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class KeepOfflineNcr {
    /**
     * Drives the write loop: each element becomes exactly one header row, so an empty list writes
     * nothing and still returns true.
     */
    private List<NcrHeaderCustom> ncrHeaderCustomList;
    /**
     * Besides being copied to every row, element 0 also supplies each row's agency and
     * to-be-fixed-by user.
     */
    private List<NcrResolveUsers> ncrResolveUsersList;
    private List<NcrClosureUsers> ncrClosureUsersList;
    private List<NcrNotificationUsers> ncrNotificationUsersList;
    private List<SnagCustomProperty> snagCustomPropertyList;
    private List<SnagCustomPropertyValues> snagCustomPropertyValuesList;
    /**
     * Only NCRSafety and NCRQuality are acted on; any other value skips the delete and leaves
     * OBJECT_TYPE unset on each inserted row.
     */
    private int objType;
    /**
     * Held only as the context passed to DefectAndNcrDatabase.getInstance.
     */
    private Activity activity;

    /**
     * Both constructors store the same fields and differ only in which activity type they accept;
     * either is kept as a plain Activity.
     */
    public KeepOfflineNcr(List<NcrHeaderCustom> ncrHeaderCustomList,
                          List<NcrResolveUsers> ncrResolveUsersList,
                          List<NcrClosureUsers> ncrClosureUsersList,
                          List<NcrNotificationUsers> ncrNotificationUsersList,
                          List<SnagCustomProperty> snagCustomPropertyList,
                          List<SnagCustomPropertyValues> snagCustomPropertyValuesList,
                          int objType,
                          OfflineSnagIssueNcListActivity activity) {
        this.ncrHeaderCustomList = ncrHeaderCustomList;
        this.ncrResolveUsersList = ncrResolveUsersList;
        this.ncrClosureUsersList = ncrClosureUsersList;
        this.ncrNotificationUsersList = ncrNotificationUsersList;
        this.snagCustomPropertyList = snagCustomPropertyList;
        this.snagCustomPropertyValuesList = snagCustomPropertyValuesList;
        this.objType = objType;
        this.activity = activity;
    }

    public KeepOfflineNcr(List<NcrHeaderCustom> ncrHeaderCustomList,
                          List<NcrResolveUsers> ncrResolveUsersList,
                          List<NcrClosureUsers> ncrClosureUsersList,
                          List<NcrNotificationUsers> ncrNotificationUsersList,
                          List<SnagCustomProperty> snagCustomPropertyList,
                          List<SnagCustomPropertyValues> snagCustomPropertyValuesList,
                          int objType,
                          HomePage activity) {
        this.ncrHeaderCustomList = ncrHeaderCustomList;
        this.ncrResolveUsersList = ncrResolveUsersList;
        this.ncrClosureUsersList = ncrClosureUsersList;
        this.ncrNotificationUsersList = ncrNotificationUsersList;
        this.snagCustomPropertyList = snagCustomPropertyList;
        this.snagCustomPropertyValuesList = snagCustomPropertyValuesList;
        this.objType = objType;
        this.activity = activity;
    }

    /**
     * Builds the user and custom property lists once, then stores one row per header. It assumes
     * all six lists are non-null. A null list throws, and the catch stops the run before any row
     * is written. Returns true once every header is written, and false when an exception stopped
     * the run.
     */
    public boolean OfflineNCR() {
        try {
            // These lists are built once, before the header loop, and the same list objects are
            // handed to every row.
            List<SnagResolveUser> snagResolveUser = new ArrayList<>();
            List<SnagClosureUser> snagClosureUser = new ArrayList<>();
            List<SnagNotificationUser> snagNotificationUser = new ArrayList<>();
            // Neither file list is ever filled here, so each row is stored with empty status-file
            // and disk-file lists.
            ArrayList<SnagStatusFiles> snagStatusFiles = new ArrayList<>();
            ArrayList<SnagStatusFiles> snagStatusFilesDetails = new ArrayList<>();
            for (int p = 0; p < ncrResolveUsersList.size(); p++) {
                SnagResolveUser resolveUsers = new SnagResolveUser();
                // Converted resolve users get OPERATION_ID -1 and STATUS 0, whatever state the
                // source record held.
                resolveUsers.setOPERATION_ID(-1);
                resolveUsers.setUSER_ID(ncrResolveUsersList.get(p).getUSER_ID());
                resolveUsers.setSTATUS(0);
                resolveUsers.setLOGIN_NAME(ncrResolveUsersList.get(p).getLOGIN_NAME());
                resolveUsers.setUserName(ncrResolveUsersList.get(p).getUSER_NAME());
                snagResolveUser.add(resolveUsers);
            }

            for (int r = 0; r < ncrClosureUsersList.size(); r++) {
                SnagClosureUser closureUsers = new SnagClosureUser();
                closureUsers.setOPERATION_ID(-1);
                closureUsers.setUSER_ID(ncrClosureUsersList.get(r).getUSER_ID());
                // Unlike resolve and notification users, closure users keep their IS_CLOSED flag
                // as STATUS.
                closureUsers.setSTATUS(ncrClosureUsersList.get(r).getIS_CLOSED());
                closureUsers.setLOGIN_NAME(ncrClosureUsersList.get(r).getLOGIN_NAME());
                closureUsers.setUserName(ncrClosureUsersList.get(r).getUSER_NAME());
                snagClosureUser.add(closureUsers);
            }

            // Each field name is saved only once
            List<String> customFieldLists = new ArrayList<>();
            // customFieldLists records every field name already added, and both branches below
            // check it before adding, so at most one entry per FIELD_NAME is saved.
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();

            for (int k = 0; k < snagCustomPropertyList.size(); k++) {
                // A non-LOV property (LOV_TYPE not "1") with a non-empty value is saved as typed,
                // with a null LOV id; a second property with the same field name is dropped.
                if (snagCustomPropertyList.get(k).getCHAR_VALUE() != null && !snagCustomPropertyList.get(k).getCHAR_VALUE().equals("") && !String.valueOf(snagCustomPropertyList.get(k).getLOV_TYPE()).equals("1") && !customFieldLists.contains(snagCustomPropertyList.get(k).getFIELD_NAME())) {
                    CustomPropertyDetail customValues = new CustomPropertyDetail();
                    customValues.setlOVID(null);
                    customValues.setcHARVALUE(snagCustomPropertyList.get(k).getCHAR_VALUE());
                    customValues.setcHARFIELD(snagCustomPropertyList.get(k).getFIELD_NAME());
                    customFieldLists.add(snagCustomPropertyList.get(k).getFIELD_NAME());
                    saveCustomPropertyList.add(customValues);
                }
                // For LOV properties the value list is scanned for rows whose CHAR_ID matches the
                // property's CHAR_ID, and the LOV_ID is taken from the matching row.
                for (int v = 0; v < snagCustomPropertyValuesList.size(); v++) {
                    // CHAR_IDs are compared as text, ignoring case, so ids of different types
                    // still match when their printed forms agree.
                    if (snagCustomPropertyList.get(k).getCHAR_VALUE() != null && !snagCustomPropertyList.get(k).getCHAR_VALUE().equals("") && String.valueOf(snagCustomPropertyList.get(k).getLOV_TYPE()).equals("1") && String.valueOf(snagCustomPropertyList.get(k).getCHAR_ID()).equalsIgnoreCase(String.valueOf((snagCustomPropertyValuesList.get(v).getCHAR_ID())))) {
                        String res = snagCustomPropertyList.get(k).getCHAR_VALUE();
                        if (res != null) {
                            // The field name is recorded after the first piece is added, so later
                            // pieces and later matching value rows add nothing: a value "A,B" for
                            // field F yields one entry with value "A" and the LOV_ID of the first
                            // matching value row.
                            String[] multselected = res.split(",");

                            for (int d = 0; d < multselected.length; d++) {
                                if (!customFieldLists.contains(snagCustomPropertyList.get(k).getFIELD_NAME())) {
                                    CustomPropertyDetail customValues = new CustomPropertyDetail();
                                    customValues.setlOVID(snagCustomPropertyValuesList.get(v).getLOV_ID());
                                    customValues.setcHARVALUE(multselected[d]);
                                    customValues.setcHARFIELD(snagCustomPropertyList.get(k).getFIELD_NAME());
                                    customFieldLists.add(snagCustomPropertyList.get(k).getFIELD_NAME());
                                    saveCustomPropertyList.add(customValues);
                                }
                            }

                        }
                    }
                }
            }
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));

            for (int l = 0; l < ncrNotificationUsersList.size(); l++) {
                SnagNotificationUser notificationUsers = new SnagNotificationUser();
                notificationUsers.setOPERATION_ID(-1);
                notificationUsers.setUSER_ID(ncrNotificationUsersList.get(l).getUSER_ID());
                notificationUsers.setSTATUS(0);
                notificationUsers.setLOGIN_NAME(ncrNotificationUsersList.get(l).getLOGIN_NAME());
                // When the name is null the setter is skipped and the field keeps whatever default
                // SnagNotificationUser starts with.
                if(ncrNotificationUsersList.get(l).getUSER_NAME()!= null) {
                    notificationUsers.setUserName(ncrNotificationUsersList.get(l).getUSER_NAME());
                }
                snagNotificationUser.add(notificationUsers);
            }

            for (int i = 0; i < ncrHeaderCustomList.size(); i++) {
                // Deleting by NCR id and type before inserting means running this again for the
                // same NCRs replaces their rows instead of adding duplicates.
                if (objType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                    DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(ncrHeaderCustomList.get(i).getNCR_ID(),
                            EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (objType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                    DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(ncrHeaderCustomList.get(i).getNCR_ID(),
                            EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                DefectNcrHdrTable defectAndNcrTable = new DefectNcrHdrTable();
                ncrHeaderCustomList.get(i).getNCR_ID();
                // The NCR id fills both DEFECT_NCR_ID and MODULE_OBJECT_ID.
                defectAndNcrTable.setDEFECT_NCR_ID(ncrHeaderCustomList.get(i).getNCR_ID());
                defectAndNcrTable.setMODULE_OBJECT_ID(ncrHeaderCustomList.get(i).getNCR_ID());
                defectAndNcrTable.setDEFECT_NCR_REF_NO(ncrHeaderCustomList.get(i).getNCR_REF_NO());
                if (objType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                    defectAndNcrTable.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (objType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                    defectAndNcrTable.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                defectAndNcrTable.setORDER_ID(ncrHeaderCustomList.get(i).getORDER_ID());
                defectAndNcrTable.setORDER_NO(ncrHeaderCustomList.get(i).getORDER_NO());
                defectAndNcrTable.setDESCRIPTION(ncrHeaderCustomList.get(i).getNCR_DESCRIPTION());
                if (ncrHeaderCustomList.get(i).getDEFECT_CATEGORY_ID() != null)
                    defectAndNcrTable.setDEFECT_CATEGORY_ID(ncrHeaderCustomList.get(i).getDEFECT_CATEGORY_ID());
                if (ncrHeaderCustomList.get(i).getCATEGORY_CODE() != null && ncrHeaderCustomList.get(i).getCATEGORY_DESCRIPTION() != null) {
                    // Built only when both parts exist, as code followed by the description in
                    // brackets: code "C1" and description "Cracks" give "C1(Cracks)".
                    defectAndNcrTable.setDEFECT_CATEGORY(ncrHeaderCustomList.get(i).getCATEGORY_CODE() + "(" + ncrHeaderCustomList.get(i).getCATEGORY_DESCRIPTION() + ")");
                }
                // The origin id is stored as text through String.valueOf.
                defectAndNcrTable.setORIGIN_ID(String.valueOf(ncrHeaderCustomList.get(i).getORIGIN_ID()));
                defectAndNcrTable.setORIGIN_CODE(ncrHeaderCustomList.get(i).getORIGIN_CODE());
                // An NCR with no area, priority or severity leaves that field unset, as a null
                // cannot be stored in it.
                if (ncrHeaderCustomList.get(i).getORD_AREA_ID() != null)
                    defectAndNcrTable.setORD_AREA_ID(ncrHeaderCustomList.get(i).getORD_AREA_ID());
                defectAndNcrTable.setORD_AREA_DESC(ncrHeaderCustomList.get(i).getAREA_DESCRIPTION());
                defectAndNcrTable.setORD_AREA_CODE(ncrHeaderCustomList.get(i).getAREA_CODE());
                defectAndNcrTable.setSPECIALISATION_ID(ncrHeaderCustomList.get(i).getSPECIALISATION_ID());
                defectAndNcrTable.setSPECIALISATION_CODE(ncrHeaderCustomList.get(i).getSPECIALISATION_NAME());
                defectAndNcrTable.setVENDOR_ID(ncrHeaderCustomList.get(i).getVENDOR_ID());
                defectAndNcrTable.setVENDOR_NAME(ncrHeaderCustomList.get(i).getVENDOR_NAME());
                // Agency comes from the first resolve user's ORIGIN_NAME and is the empty string
                // when there are no resolve users.
                if (ncrResolveUsersList.size() == 0) {
                    defectAndNcrTable.setAGENCY("");
                } else {
                    defectAndNcrTable.setAGENCY(ncrResolveUsersList.get(0).getORIGIN_NAME());
                }
                if (ncrResolveUsersList.size() != 0) {
                    if (ncrResolveUsersList.size() > 0) {
                        // The first resolve user's id becomes TO_BE_FIXED_BY; with no resolve
                        // users the field is left unset.
                        defectAndNcrTable.setTO_BE_FIXED_BY(ncrResolveUsersList.get(0).getUSER_ID());
                    }
                }
                defectAndNcrTable.setLOCATION(ncrHeaderCustomList.get(i).getNCR_LOCATION());
                defectAndNcrTable.setPENALITY(ncrHeaderCustomList.get(i).getPENALTY());
                defectAndNcrTable.setCREATED_ON(ncrHeaderCustomList.get(i).getCREATED_ON());
                if (ncrHeaderCustomList.get(i).getNCR_PRIORITY() != null)
                    defectAndNcrTable.setPRIORITY(ncrHeaderCustomList.get(i).getNCR_PRIORITY());
                if (ncrHeaderCustomList.get(i).getSEVERITY() != null)
                    defectAndNcrTable.setSEVERITY(ncrHeaderCustomList.get(i).getSEVERITY());
                defectAndNcrTable.setBOQ_ITEM_ID(ncrHeaderCustomList.get(i).getBOQ_ITEM_ID());
                defectAndNcrTable.setBOQ_ITEM_DESCRIPTION(ncrHeaderCustomList.get(i).getBOQ_ITEM_DESCRIPTION());
                defectAndNcrTable.setBOQ_ITEM_CODE(ncrHeaderCustomList.get(i).getBOQ_ITEM_CODE());
                defectAndNcrTable.setROOT_CAUSE(ncrHeaderCustomList.get(i).getROOT_CAUSE());
                defectAndNcrTable.setREMARKS(ncrHeaderCustomList.get(i).getNCR_REMARKS());
                if (ncrHeaderCustomList.get(i).getAPPROVER() != null) {
                    defectAndNcrTable.setAPPROVER(ncrHeaderCustomList.get(i).getAPPROVER());
                }
                if (ncrHeaderCustomList.get(i).getAPPROVER_USER() != null) {
                    defectAndNcrTable.setAPPROVER_USER_NAME(ncrHeaderCustomList.get(i).getAPPROVER_USER());
                }defectAndNcrTable.setROLES(ncrHeaderCustomList.get(i).getROLES());
                defectAndNcrTable.setTARGET_DATE(ncrHeaderCustomList.get(i).getTARGET_DATE());
                defectAndNcrTable.setSnagStatusFilesList(snagStatusFiles);
                defectAndNcrTable.setDiskFileDetailList(snagStatusFilesDetails);
                defectAndNcrTable.setSnagResolveUserList(snagResolveUser);
                defectAndNcrTable.setSnagNotificationUserList(snagNotificationUser);
                defectAndNcrTable.setSnagClosureUserList(snagClosureUser);
                // Every freshly stored row starts with IS_MODIFIED 0.
                defectAndNcrTable.setIS_MODIFIED(0);
                defectAndNcrTable.setCREATED_BY_USER_NAME(ncrHeaderCustomList.get(i).getCREATED_BY_USER());

                // Each ORIGINAL/OFFLINE pair for status, actual finish date and rectification
                // status and remarks is filled with the same header value, so the two copies start
                // equal.
                defectAndNcrTable.setORIGINAL_STATUS(ncrHeaderCustomList.get(i).getNCR_STATUS());
                defectAndNcrTable.setOFFLINE_STATUS(ncrHeaderCustomList.get(i).getNCR_STATUS());
                defectAndNcrTable.setORIGIANAL_ACTUAL_FINISH_DATE(ncrHeaderCustomList.get(i).getACTUAL_FINISH_DATE());
                defectAndNcrTable.setOFFLINE_ACTUAL_FINISH_DATE(ncrHeaderCustomList.get(i).getACTUAL_FINISH_DATE());

                defectAndNcrTable.setORIGIANAL_RECTIFICATION_STATUS(ncrHeaderCustomList.get(i).getRECTIFICATION_STATUS());
                defectAndNcrTable.setOFFLINE_RECTIFICATION_STATUS(ncrHeaderCustomList.get(i).getRECTIFICATION_STATUS());
                defectAndNcrTable.setORIGIANAL_RECTIFICATION_REMARKS(ncrHeaderCustomList.get(i).getRECTIFICATION_REMARKS());
                defectAndNcrTable.setOFFLINE_RECTIFICATION_REMARKS(ncrHeaderCustomList.get(i).getRECTIFICATION_REMARKS());
                // The same custom property list goes on every row, so all headers in one call
                // share one set of property values.
                defectAndNcrTable.setSaveCustomPropertyList(saveCustomPropertyList);
                // Each insert is a separate call with no transaction in this method, so if a later
                // header throws, rows already inserted stay in the database.
                DefectAndNcrDatabase.getInstance(activity).defectAndNcrDao().insertDefectNcrHdr(defectAndNcrTable);

            }
            // Reached only after every header in the list has been deleted and reinserted.
            return true;
        } catch (Exception e) {
            // Printed, and false tells the caller that storing stopped partway.
            e.printStackTrace();
            String exception = e.getMessage();
            return false;
        }
    }
}
