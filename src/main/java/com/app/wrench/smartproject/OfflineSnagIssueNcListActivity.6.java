package com.app.wrench.smartproject;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrClosureUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists snags, issues and NCRs that are stored offline. Which kind is shown depends on moduleType.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener,OnMultipleFileUploaded, OfflineSnagIssueNcListView {


    TextView headerText;
    RelativeLayout containerLayout;
    SearchView searchView;
    FloatingActionButton addFab;
    RecyclerView recyclerView;

    String projectDescription;
    String orderId;


    LinearLayoutManager layoutManager;
    ScrollView emptyScrollView;
    int moduleType;


    MyActionModeCallback actionModeCallback;


    List offlineItemList;
    List selectedItems;
    List<String> colorList;
    SnagAdapter snagAdapter;

    TextView countTextView;
    Boolean selectionMode;

    private boolean keepOfflineFlagNCR=false;

    List<SnagResolveUser> resolveUsers;
    List<SnagClosureUser> closureUsers;
    List<SnagNotificationUser> notificationUsers;
    List statusFiles;
    List diskFileDetails;

    /**
     * Binds the views and search behaviour and decides whether the create button is shown.
     * projectDescription, orderId and moduleType must be set before this runs.
     */
    private void initViews() {

        countTextView = findViewById(R.id.heading_tv);
        containerLayout=findViewById(R.id.rl_search);
        headerText=findViewById(R.id.itemlist_tv);
        searchView = findViewById(R.id.search);

        addFab = findViewById(R.id.fab_create_snag);


        recyclerView = findViewById(R.id.item_list_recycler_view);
        emptyScrollView = findViewById(R.id.ln_nodata);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
                // selectionMode is a Boolean and is unboxed here, so it must be non-null before
                // the search area is tapped.
                if (!selectionMode) {
                    if(snagAdapter != null){
                        snagAdapter.clearSelections();
                    }

                }
            }
        });

        searchView.setQueryHint("Search...");

        View searchClose = searchView.findViewById(R.id.search_close_btn);
        View searchButton = searchView.findViewById(R.id.search_button);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is cleared without submitting, then the view collapses. Collapsing
                // fires the close listener, which shows the header again.
                searchView.setQuery("", false);
                searchView.setIconified(true);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                headerText.setVisibility(View.VISIBLE);
                // Unlike the tap handler above, this does not check snagAdapter, so the adapter
                // must exist before the search view can be closed.
                if (!selectionMode) {
                    snagAdapter.clearSelections();
                }
                // Returning false lets SearchView run its own close handling after the header is
                // restored.
                return false;
            }
        });


        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header is hidden while search is expanded, and onClose brings it back.
                headerText.setVisibility(View.GONE);

            }
        });

        headerText.setText(projectDescription);
        // Arrays.asList gives a fixed-size list, so colorList can't be added to or removed from.
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        offlineItemList = new ArrayList<>();
        selectedItems = new ArrayList<>();
        actionModeCallback = new MyActionModeCallback();

        List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList = null;

        // Module types 69, 70, 78 and 79 map to Snag, Issues, NCRSafety and NCRQuality settings.
        // Any other value leaves the list null, and the button keeps its layout visibility.
        if (moduleType == 69) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Snag.getObjects());
        }


        if (moduleType == 70) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Issues.getObjects());
        }
        if (moduleType == 78) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRSafety.getObjects());
        }

        if (moduleType == 79) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRQuality.getObjects());
        }


        // Only the first settings row counts. The create button is hidden only when
        // ISDETAILSDOWNLOADED is exactly 0; a null or any other value shows it.
        if (defectNcrProjectOrderSettingTableList != null && defectNcrProjectOrderSettingTableList.size() > 0){

            if(defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == null) {
                findViewById(R.id.fab_create_snag).setVisibility(View.VISIBLE);
            }else if(defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED().intValue() == 0) {
                findViewById(R.id.fab_create_snag).setVisibility(View.GONE);
            }else {
                findViewById(R.id.fab_create_snag).setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Copies downloaded NCR headers into DefectNcrHdrTable rows for offline use. resolveUsers,
     * closureUsers and notificationUsers must already be non-null; this method only appends to
     * them, so entries from earlier calls stay in them.
     */
    private void keepOfflineDatabaseNCR(List<NcrHeaderCustom> ncrHeaderArrayList,List<NcrResolveUsers> ncrResolveUsersList, List<NcrClosureUsers> ncrClosureUsersList, List<NcrNotificationUsers> ncrNotificationUsersList, List<SnagCustomProperty> customPropertyList, List<SnagCustomPropertyValues> propertyValues, int objectType, List<IssueApproverUser> issueApproverUserList, boolean stsatusHistoryAvailable) {

        try {
            for (int j = 0; j < ncrResolveUsersList.size(); j++) {

                SnagResolveUser offlineSnagResolveUser = new SnagResolveUser();
                // Offline users get OPERATION_ID -1 and STATUS 0; closure users below keep their
                // IS_CLOSED value as status.
                offlineSnagResolveUser.setOPERATION_ID(-1);
                offlineSnagResolveUser.setUSER_ID(ncrResolveUsersList.get(j).getUSER_ID());
                offlineSnagResolveUser.setSTATUS(0);
                offlineSnagResolveUser.setLOGIN_NAME(ncrResolveUsersList.get(j).getLOGIN_NAME());
                offlineSnagResolveUser.setUserName(ncrResolveUsersList.get(j).getUSER_NAME());
                resolveUsers.add(offlineSnagResolveUser);
            }

            for (int k = 0; k < ncrClosureUsersList.size(); k++) {

                SnagClosureUser offlineSnagClosureUser = new SnagClosureUser();
                offlineSnagClosureUser.setOPERATION_ID(-1);
                offlineSnagClosureUser.setUSER_ID(ncrClosureUsersList.get(k).getUSER_ID());
                offlineSnagClosureUser.setSTATUS(ncrClosureUsersList.get(k).getIS_CLOSED());
                offlineSnagClosureUser.setLOGIN_NAME(ncrClosureUsersList.get(k).getLOGIN_NAME());
                offlineSnagClosureUser.setUserName(ncrClosureUsersList.get(k).getUSER_NAME());
                closureUsers.add(offlineSnagClosureUser);

            }

            List<String> propertyIdList = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int k = 0; k < customPropertyList.size(); k++) {

                // A non-LOV property with a non-empty value gives one entry per FIELD_NAME; when
                // the same field name repeats, the first occurrence wins. LOV_TYPE goes through
                // String.valueOf, so a null type reads as "null" and takes this path. CHAR_VALUE
                // must be non-null here.
                if (!customPropertyList.get(k).getCHAR_VALUE().equals("") && !(String.valueOf(customPropertyList.get(k).getLOV_TYPE()).equals("1")) && !(propertyIdList.contains(customPropertyList.get(k).getFIELD_NAME()))) {
                    CustomPropertyDetail model = new CustomPropertyDetail();
                    model.setlOVID(null);
                    model.setcHARVALUE(customPropertyList.get(k).getCHAR_VALUE());
                    model.setcHARFIELD(customPropertyList.get(k).getFIELD_NAME());
                    propertyIdList.add(customPropertyList.get(k).getFIELD_NAME());
                    saveCustomPropertyList.add(model);

                }
                for (int l = 0; l < propertyValues.size(); l++) {

                    // An LOV property is split on commas, but its field name is recorded after the
                    // first item is added, so only that first item is kept. For example, "A,B"
                    // yields one entry with value "A" and the LOV_ID of the first matching value
                    // row.
                    if (!customPropertyList.get(k).getCHAR_VALUE().equals("") && (String.valueOf(customPropertyList.get(k).getLOV_TYPE()).equals("1")) && (String.valueOf(customPropertyList.get(k).getCHAR_ID()).equalsIgnoreCase(String.valueOf(propertyValues.get(l).getCHAR_ID()))) && (customPropertyList.get(k).getCHAR_VALUE() != null)) {

                        String value = customPropertyList.get(k).getCHAR_VALUE();
                        String[] cHAR_VALUEList = value.split(",");
                        for (int m = 0; m < cHAR_VALUEList.length; m++) {
                            if (!(propertyIdList.contains(customPropertyList.get(k).getFIELD_NAME()))) {
                                CustomPropertyDetail model = new CustomPropertyDetail();
                                model.setlOVID(propertyValues.get(l).getLOV_ID());
                                model.setcHARVALUE((cHAR_VALUEList[m]));
                                model.setcHARFIELD(customPropertyList.get(k).getFIELD_NAME());
                                propertyIdList.add(customPropertyList.get(k).getFIELD_NAME());
                                saveCustomPropertyList.add(model);
                            }
                        }
                    }
                }
            }
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));


            for (int j = 0; j < ncrNotificationUsersList.size(); j++) {

                SnagNotificationUser offlineSnagNotificationUser = new SnagNotificationUser();
                offlineSnagNotificationUser.setOPERATION_ID(-1);
                offlineSnagNotificationUser.setUSER_ID(ncrNotificationUsersList.get(j).getUSER_ID());
                offlineSnagNotificationUser.setSTATUS(0);
                offlineSnagNotificationUser.setLOGIN_NAME(ncrNotificationUsersList.get(j).getLOGIN_NAME());
                if (ncrNotificationUsersList.get(j).getUSER_NAME() != null) {
                    offlineSnagNotificationUser.setUserName(ncrNotificationUsersList.get(j).getUSER_NAME());
                }
                notificationUsers.add(offlineSnagNotificationUser);

            }
            // Any existing row with the same NCR id and object type is deleted before the insert
            // below, so a repeated download replaces the row instead of adding a second one. Only
            // object types 78 and 79 are handled; for any other type nothing is deleted and
            // OBJECT_TYPE is left unset.
            for(int k=0; k<ncrHeaderArrayList.size(); k++){

                if(objectType == 78) {
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(ncrHeaderArrayList.get(k).getNCR_ID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (objectType == 79){
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(ncrHeaderArrayList.get(k).getNCR_ID(),EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                DefectNcrHdrTable defectNcrHdrTableHeader = new DefectNcrHdrTable();
                ncrHeaderArrayList.get(k).getNCR_ID();
                // The NCR id serves as both the row id and the module object id.
                defectNcrHdrTableHeader.setDEFECT_NCR_ID(ncrHeaderArrayList.get(k).getNCR_ID());
                defectNcrHdrTableHeader.setMODULE_OBJECT_ID(ncrHeaderArrayList.get(k).getNCR_ID());
                defectNcrHdrTableHeader.setDEFECT_NCR_REF_NO(ncrHeaderArrayList.get(k).getNCR_REF_NO());
                if (objectType == 78) {
                    defectNcrHdrTableHeader.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (objectType == 79){
                    defectNcrHdrTableHeader.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
                }

                defectNcrHdrTableHeader.setERROR_MESSGE("");
                defectNcrHdrTableHeader.setORDER_ID(ncrHeaderArrayList.get(k).getORDER_ID());
                defectNcrHdrTableHeader.setORDER_NO(ncrHeaderArrayList.get(k).getORDER_NO());
                defectNcrHdrTableHeader.setDESCRIPTION(ncrHeaderArrayList.get(k).getNCR_DESCRIPTION());

                if(ncrHeaderArrayList.get(k).getDEFECT_CATEGORY_ID() != null){
                    defectNcrHdrTableHeader.setDEFECT_CATEGORY_ID(ncrHeaderArrayList.get(k).getDEFECT_CATEGORY_ID());
                }
                if(ncrHeaderArrayList.get(k).getCATEGORY_CODE() != null && ncrHeaderArrayList.get(k).getCATEGORY_DESCRIPTION()!=null) {
                    // Stored as "CODE(Description)", for example "C1(Cracks)", and only when both
                    // parts are present.
                    defectNcrHdrTableHeader.setDEFECT_CATEGORY(ncrHeaderArrayList.get(k).getCATEGORY_CODE() + "(" + ncrHeaderArrayList.get(k).getCATEGORY_DESCRIPTION() + ")");
                }
                // String.valueOf turns a null ORIGIN_ID into the text "null".
                defectNcrHdrTableHeader.setORIGIN_ID(String.valueOf(ncrHeaderArrayList.get(k).getORIGIN_ID()));
                defectNcrHdrTableHeader.setORIGIN_CODE(ncrHeaderArrayList.get(k).getORIGIN_CODE());
                if(ncrHeaderArrayList.get(k).getORD_AREA_ID() != null ){
                    defectNcrHdrTableHeader.setORD_AREA_ID(ncrHeaderArrayList.get(k).getORD_AREA_ID());
                }
                defectNcrHdrTableHeader.setORD_AREA_DESC(ncrHeaderArrayList.get(k).getAREA_DESCRIPTION());
                defectNcrHdrTableHeader.setORD_AREA_CODE(ncrHeaderArrayList.get(k).getAREA_CODE());
                defectNcrHdrTableHeader.setSPECIALISATION_ID(ncrHeaderArrayList.get(k).getSPECIALISATION_ID());
                defectNcrHdrTableHeader.setSPECIALISATION_CODE(ncrHeaderArrayList.get(k).getSPECIALISATION_NAME());
                defectNcrHdrTableHeader.setVENDOR_ID(ncrHeaderArrayList.get(k).getVENDOR_ID());
                defectNcrHdrTableHeader.setVENDOR_NAME(ncrHeaderArrayList.get(k).getVENDOR_NAME());

                // AGENCY comes from the first resolve user's ORIGIN_NAME, or is empty when there
                // are no resolve users.
                if(ncrResolveUsersList.size()==0){
                    defectNcrHdrTableHeader.setAGENCY("");
                }else {
                    defectNcrHdrTableHeader.setAGENCY(ncrResolveUsersList.get(0).getORIGIN_NAME());
                }

                if(ncrResolveUsersList.size()==0){

                }else if(ncrResolveUsersList.size()>0){
                    // TO_BE_FIXED_BY is the first resolve user; it stays unset when the list is
                    // empty.
                    defectNcrHdrTableHeader.setTO_BE_FIXED_BY(ncrResolveUsersList.get(0).getUSER_ID());
                }


                defectNcrHdrTableHeader.setLOCATION(ncrHeaderArrayList.get(k).getNCR_LOCATION());
                defectNcrHdrTableHeader.setPENALITY(ncrHeaderArrayList.get(k).getPENALTY());


                defectNcrHdrTableHeader.setCREATED_ON(ncrHeaderArrayList.get(k).getCREATED_ON());
                defectNcrHdrTableHeader.setPRIORITY(ncrHeaderArrayList.get(k).getNCR_PRIORITY());
                defectNcrHdrTableHeader.setSEVERITY(ncrHeaderArrayList.get(k).getSEVERITY());
                defectNcrHdrTableHeader.setBOQ_ITEM_ID(ncrHeaderArrayList.get(k).getBOQ_ITEM_ID());
                defectNcrHdrTableHeader.setBOQ_ITEM_DESCRIPTION(ncrHeaderArrayList.get(k).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTableHeader.setBOQ_ITEM_CODE(ncrHeaderArrayList.get(k).getBOQ_ITEM_CODE());
                defectNcrHdrTableHeader.setROOT_CAUSE(ncrHeaderArrayList.get(k).getROOT_CAUSE());
                defectNcrHdrTableHeader.setREMARKS(ncrHeaderArrayList.get(k).getNCR_REMARKS());
                // With the approver-version preference on, the approver user list is stored;
                // otherwise the single APPROVER and APPROVER_USER fields are copied, each only
                // when non-null.
                if(preferences.getBoolean(getString(R.string.ncr_approverversion), false)){
                    if(issueApproverUserList !=null){
                        defectNcrHdrTableHeader.setSnagApproverUserList(issueApproverUserList);
                    }
                }else {
                    if(ncrHeaderArrayList.get(k).getAPPROVER() != null){
                        defectNcrHdrTableHeader.setAPPROVER(ncrHeaderArrayList.get(k).getAPPROVER());
                    }
                    if(ncrHeaderArrayList.get(k).getAPPROVER_USER() != null){
                        defectNcrHdrTableHeader.setAPPROVER_USER_NAME(ncrHeaderArrayList.get(k).getAPPROVER_USER());
                    }
                }
                defectNcrHdrTableHeader.setROLES(ncrHeaderArrayList.get(k).getROLES());
                defectNcrHdrTableHeader.setTARGET_DATE(ncrHeaderArrayList.get(k).getTARGET_DATE());
                // Every header row gets the same list instances, so all headers saved in one call
                // share the same user and file lists.
                defectNcrHdrTableHeader.setSnagStatusFilesList(statusFiles);
                defectNcrHdrTableHeader.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTableHeader.setSnagResolveUserList(resolveUsers);
                defectNcrHdrTableHeader.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTableHeader.setSnagClosureUserList(closureUsers);
                defectNcrHdrTableHeader.setSTATUS_HISTORY_FOUND(stsatusHistoryAvailable);
                defectNcrHdrTableHeader.setIS_MODIFIED(0);
                defectNcrHdrTableHeader.setCREATED_BY_USER_NAME(ncrHeaderArrayList.get(k).getCREATED_BY_USER());
                // The ORIGINAL and OFFLINE copies both start from the server value, and with
                // IS_MODIFIED at 0 the row begins with no local change.
                defectNcrHdrTableHeader.setORIGINAL_STATUS(ncrHeaderArrayList.get(k).getNCR_STATUS());
                defectNcrHdrTableHeader.setOFFLINE_STATUS(ncrHeaderArrayList.get(k).getNCR_STATUS());
                defectNcrHdrTableHeader.setORIGIANAL_ACTUAL_FINISH_DATE(ncrHeaderArrayList.get(k).getACTUAL_FINISH_DATE());
                defectNcrHdrTableHeader.setOFFLINE_ACTUAL_FINISH_DATE(ncrHeaderArrayList.get(k).getACTUAL_FINISH_DATE());
                defectNcrHdrTableHeader.setORIGIANAL_RECTIFICATION_STATUS(ncrHeaderArrayList.get(k).getRECTIFICATION_STATUS());
                defectNcrHdrTableHeader.setOFFLINE_RECTIFICATION_STATUS(ncrHeaderArrayList.get(k).getRECTIFICATION_STATUS());
                defectNcrHdrTableHeader.setORIGIANAL_RECTIFICATION_REMARKS(ncrHeaderArrayList.get(k).getRECTIFICATION_REMARKS());
                defectNcrHdrTableHeader.setOFFLINE_RECTIFICATION_REMARKS(ncrHeaderArrayList.get(k).getRECTIFICATION_REMARKS());
                defectNcrHdrTableHeader.setSaveCustomPropertyList(saveCustomPropertyList);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTableHeader);
            }

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // Cleared on both the success and the failure path.
        keepOfflineFlagNCR = false;
    }
};
