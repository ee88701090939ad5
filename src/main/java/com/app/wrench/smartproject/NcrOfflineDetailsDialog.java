/*
 * A full-screen dialog that downloads the master data needed to work offline on one project order
 * and one object type (snag, issue, NCR safety or NCR quality). On create it sends presenter
 * requests for areas, defect categories, BOQ items, disciplines, project resources, groups, custom
 * properties, restricted file types and project settings, and reads custom-property LOVs on a
 * background thread. Each callback turns its response into a field list, and a few callbacks write
 * to the database straight away. Pressing OK stores the checked master lists with the custom
 * property and LOV lists, hands the chosen group ids to the listener and closes the dialog.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.DbEnum;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.BoqItemListCustomClass;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;
import com.app.wrench.smartproject.customDataClasses.DefectCategoryCustomClass;
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.customDataClasses.SnagGroupListCustomClass;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.FileSize_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.Boq;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectCategoryMaster;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrCustomProperty;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DisciplineMaster;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectArea;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectResources;
import com.app.wrench.smartproject.interfaces.NcrOfflineDetailsListener;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.DefectCategoryListModel;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.project.OrderSetting;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.google.gson.Gson;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Serves as the view for every presenter it creates by passing itself in, so all responses come
 * back through the callback methods below, and also acts as the click handler for the Cancel and
 * OK buttons.
 */
public class NcrOfflineDetailsDialog extends Dialog implements OfflineDetailsPopUpView, View.OnClickListener {
    /**
     * These checkboxes decide which lists onClick writes. Area and discipline are forced on in
     * initView, and BOQ is forced off for both NCR types.
     */
    CheckBox areaCheckBox, defectCategoryCheckBox, boqCheckBox, disciplineCheckBox, projectResourcesCheckBox;
    RecyclerView groupRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * These are raw lists shared between the response callbacks and onClick. The *ResponseList
     * fields and userList hold parsed server rows. areaList and the *Masters lists hold the entity
     * rows that are actually inserted. selectedGroupIds holds the Integer group ids toggled in
     * GroupAdapter.
     */
    List groupList,areaResponseList,defectCategoryResponseList,disciplineResponseList,boqResponseList,userList,areaList,defectCategoryMasters,disciplineMasters,boqMasters,projectResourceMasters,selectedGroupIds;
    /**
     * orderId is kept as a string and parsed with Integer.parseInt or Integer.valueOf wherever a
     * request or an entity needs a number. A value that cannot be parsed as an integer makes those
     * calls throw.
     */
    String label, orderId;
    Button cancelButton, okButton;
    Context context;
    EditText searchEditText;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    DocumentAddPresenter documentAddPresenter;
    CreateSnagPresenter createSnagPresenter;
    CreateIssuePresenter createIssuePresenter;
    CreateNcrPresenter createNcrPresenter;
    CreateTimeSheetPresenter createTimeSheetPresenter;
    CommonServicePresenter commonServicePresenter;
    GroupAdapter groupAdapter;
    /**
     * Receives the selected group ids when OK succeeds. onClick calls it without a null check, so
     * setGroupListener must be called before the user can press OK.
     */
    NcrOfflineDetailsListener listener;
    /**
     * This value chooses the presenter call for groups and custom properties, which group id
     * getter the adapter reads, and the category type stamped on defect categories. It is also
     * written into every stored row.
     */
    int objectType;
    /**
     * After a custom properties response this holds at most one row, wrapping the whole property
     * list for this order and object type.
     */
    List<DefectNcrCustomProperty> customPropertyList;
    /**
     * Rebuilt on the main thread from the background LOV read. It is only inserted on OK when it
     * is non-empty.
     */
    List<Custom_Lov_Table> customLovs;
    /**
     * Holds the project-linked LOV rows from the second background read. These are stored
     * separately from customLovs.
     */
    List<Custom_Project_Folder_Lov_Table> projectFolderLovs;
    GetProjectSettingsPresenter projectSettingsPresenter;
    /**
     * The constructor only stores its arguments. The views, presenters and lists are created in
     * onCreate, so none of them can be used before the dialog is shown.
     */
    public NcrOfflineDetailsDialog(@NonNull Context context,String label,String orderId,int objectType ) {
        super(context);
        this.context=context;
        this.label=label;
        this.orderId=orderId;
        this.objectType=objectType;

    }

    /**
     * The listener set here is used only when OK is pressed. It must be set before then.
     */
    public void setGroupListener(NcrOfflineDetailsListener listener){
       this.listener=listener;
    }

    /**
     * The setup order matters. The window feature is set before the content view, every list is
     * created before any request is sent because the callbacks write into these lists, and the
     * views are looked up before listeners are attached to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to be called before setContentView. Calling it
        // later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.offline_details_pop_up);
        // The dialog window is stretched to full screen after its content is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        commonService=new CommonService();
        progressDialog=new TransparentProgressDialog(getContext());
        // Every presenter receives this dialog as its view. The snag presenter also receives the
        // object type.
        documentAddPresenter=new DocumentAddPresenter(this);
        createSnagPresenter=new CreateSnagPresenter(this,objectType);
        createIssuePresenter=new CreateIssuePresenter(this);
        createNcrPresenter=new CreateNcrPresenter(this);
        createTimeSheetPresenter=new CreateTimeSheetPresenter(this);
        commonServicePresenter=new CommonServicePresenter(this);
        projectSettingsPresenter=new GetProjectSettingsPresenter(this);
        // Each list starts empty, so a callback that never fires leaves its category empty when OK
        // writes to the database.
        groupList=new ArrayList();
        areaResponseList=new ArrayList();
        defectCategoryResponseList=new ArrayList();
        disciplineResponseList=new ArrayList();
        boqResponseList=new ArrayList();
        userList=new ArrayList();
        areaList=new ArrayList();
        defectCategoryMasters=new ArrayList();
        disciplineMasters=new ArrayList();
        boqMasters=new ArrayList();
        projectResourceMasters=new ArrayList();
        selectedGroupIds = new ArrayList();
        customPropertyList=new ArrayList();
        customLovs=new ArrayList();
        projectFolderLovs=new ArrayList();
        // initView must run before the two setOnClickListener calls and the text watcher, because
        // it is what assigns the buttons and the search field.
        initView();
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Each keystroke re-runs the adapter's filter on the lowercased text. With no adapter yet,
        // typing has no effect.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // the adapter exists only once a group list has been received
                if (groupAdapter != null) {
                    groupAdapter.getFilter().filter(query.toString().toLowerCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every request below checks commonService.checkConnection first, except the LOV read,
        // which goes to local data. Results return through the matching callback methods.
        callAreaApi();
        callDefectCategoryApi();
        callBoqApi();
        callDisciplineApi();
        callProjectResourcesApi();
        // The group list decides what appears in the RecyclerView. Its callbacks create the
        // GroupAdapter.
        callGroupListApi();
        callCustomPropertiesApi();
        // The LOV read goes to local data through DocumentAddOfflinePresenter, not to the network,
        // so it runs even without a connection.
        callCustomPropertyLov();
        // This call starts a chain. A successful restricted-file-type response sends the
        // application configuration request from inside its callback.
        callModuleRestrictionAndFileSizeApi();
        // The project settings response deletes and rewrites this order's settings row directly in
        // the database. It does not wait for OK.
        callProjectSettingsApi();
    }

    /**
     * Sends the request only when online and when orderId is neither null nor empty, because the
     * value is parsed as an int. The shared progress dialog is shown here and dismissed in
     * getProjectSettingsResponse or getProjectSettingsError.
     */
    private void callProjectSettingsApi() {
        if (commonService.checkConnection()){
            if (orderId!=null && !orderId.equalsIgnoreCase("")){
                progressDialog.show();
                projectSettingsPresenter.getProjectSettings(Integer.parseInt(orderId));
            }

        }
    }

    /**
     * Requests the area codes for this order when online. The response is turned into ProjectArea
     * rows in getAreaCodeResponse.
     */
    private void callAreaApi() {
        if (commonService.checkConnection()){
            if (!orderId.equalsIgnoreCase("")) {
                documentAddPresenter.GetAreaCodePre(Integer.parseInt(orderId));
            }
        }
    }
    /**
     * The list is cleared before the request because getDefectCategoryResponse appends to it
     * rather than replacing it. Without the clear, a repeated call would duplicate the categories.
     */
    private void callDefectCategoryApi() {
        if (commonService.checkConnection()) {
            defectCategoryResponseList.clear();
            createSnagPresenter.getDefectCategoryPre();
        }
    }

    /**
     * BOQ items are requested for the order parsed from orderId. getBoqResponse replaces
     * boqResponseList with the parsed result.
     */
    private void callBoqApi() {
        if (commonService.checkConnection()) {
            boqResponseList.clear();
            createSnagPresenter.getBoqDetails(Integer.parseInt(orderId),-1);
        }
    }

    private int getObjectId() {
        int moduleId=0;
        if (objectType==EnumeratorValues.Objects.Snag.getObjects()
                || objectType==EnumeratorValues.Objects.Issues.getObjects())
        {
            moduleId=20;
        } else if (objectType==EnumeratorValues.Objects.NCRSafety.getObjects())
        {
            moduleId=22;
        }
        else if (objectType==EnumeratorValues.Objects.NCRQuality.getObjects())
        {
            moduleId=21;
        }
        return moduleId;
    }

    /**
     * Master data is requested for the internal origin type. getNewDisciplineResponse appends the
     * parsed disciplines to the list cleared here.
     */
    private void callDisciplineApi() {
        if (commonService.checkConnection()) {
            disciplineResponseList.clear();
            createSnagPresenter.getMasterDataPre(EnumeratorValues.OriginType.Internal.getOriginType());
        }
    }

    /**
     * Requests the users for this order. getUserListDetailsResponse replaces userList with the
     * parsed result.
     */
    private void callProjectResourcesApi() {
        if (commonService.checkConnection()) {
            createSnagPresenter.getUserListPre(orderId, "","");
        }
    }

    /**
     * Shows the progress dialog, then calls the group-list method that matches objectType. NCR
     * safety and NCR quality both use getNcrGroupListPre.
     */
    private void callGroupListApi() {
        if (commonService.checkConnection()) {
            progressDialog.show();
            if (objectType==EnumeratorValues.Objects.Snag.getObjects()) {
                createSnagPresenter.getSnagGroupListPre(orderId);
            } else if (objectType==EnumeratorValues.Objects.Issues.getObjects()) {
                createIssuePresenter.getIssueGroupListPre(orderId);
            } else if (objectType==EnumeratorValues.Objects.NCRSafety.getObjects()) {
                createNcrPresenter.getNcrGroupListPre(orderId);
            }
            else if (objectType==EnumeratorValues.Objects.NCRQuality.getObjects()) {
                createNcrPresenter.getNcrGroupListPre(orderId);
            }
        }
    }

    /**
     * Picks a class id for each object type and passes it to the custom property request along
     * with the object type. Snag and Issues both use 20, NCR safety uses 22 and NCR quality uses
     * 21.
     */
    private void callCustomPropertiesApi() {
        if (commonService.checkConnection()) {
            progressDialog.show();
            if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
                int classId = 20;
                createTimeSheetPresenter.getCustomPropertyData(classId, EnumeratorValues.Objects.Snag.getObjects());
            } else if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
                int classId = 20;
                createTimeSheetPresenter.getCustomPropertyData(classId, EnumeratorValues.Objects.Issues.getObjects());
            } else if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                int classId = 22;
                createTimeSheetPresenter.getCustomPropertyData(classId, EnumeratorValues.Objects.NCRSafety.getObjects());
            } else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                int classId = 21;
                createTimeSheetPresenter.getCustomPropertyData(classId, EnumeratorValues.Objects.NCRQuality.getObjects());
            }
        }
    }

    // LOV data is read in the background, results are applied on the main thread
    private void callCustomPropertyLov() {
        // There is one single-thread executor per call, so the two tasks below run one after the
        // other in submission order. Each task posts its result to the main looper, so customLovs
        // and projectFolderLovs are only changed on the UI thread.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The first task reads the object-type LOVs, with -1 and nulls as the other arguments, and
        // hands the response to onCustomLovLoaded.
        executor.execute(() -> {
            new DocumentAddOfflinePresenter(this);
            CustomPropertyLOVResponse lovResponse = new DocumentAddOfflinePresenter(this)
                    .getObjectCustomPropertyLovData(null, -1, objectType, null);
            handler.post(() -> onCustomLovLoaded(lovResponse));
        });
        // The second task reads the project-linked LOVs for this order and hands the response to
        // onProjectLinkedLovLoaded. Integer.valueOf(orderId) runs on the worker thread here.
        executor.execute(() -> {
            new DocumentAddOfflinePresenter(this);
            CustomPropertyLOVResponse projectLovResponse = new DocumentAddOfflinePresenter(this)
                    .getCustomPropertyProjectLinkedLovData(null, -1, objectType, null, Integer.valueOf(orderId));
            handler.post(() -> onProjectLinkedLovLoaded(projectLovResponse));
        });
    }

    /**
     * Runs on the main thread. Data is accepted only when the response is non-null, its error list
     * is null or empty, and it has LOV values. Otherwise customLovs keeps whatever it already
     * held.
     */
    private void onCustomLovLoaded(CustomPropertyLOVResponse lovResponse) {
        if (lovResponse != null && (lovResponse.getErrorMsg() == null || lovResponse.getErrorMsg().size() <= 0)
                && lovResponse.getCustomPropertyLOVValues() != null) {
            List charIds = new ArrayList<>();
            for (CustomPropertyLOV lov : lovResponse.getCustomPropertyLOVValues()) {
                charIds.add(Integer.valueOf(lov.getCharId()));
            }
            AbstractCollection uniqueCharIds = new LinkedHashSet<>();
            uniqueCharIds.addAll(charIds);
            charIds.clear();
            charIds.addAll(uniqueCharIds);
            // customLovs is cleared and rebuilt with one Custom_Lov_Table row per LOV value. Each
            // row copies the char id, class id, description, display text, id and value.
            customLovs.clear();
            for (CustomPropertyLOV lov : lovResponse.getCustomPropertyLOVValues()) {
                Custom_Lov_Table lovTable = new Custom_Lov_Table();
                lovTable.setCHAR_ID(lov.getCharId());
                lovTable.setCLASS_ID(lov.getClassId());
                lovTable.setLOV_DESCRIPTION(lov.getDescription());
                lovTable.setLOV_DISPLAY(lov.getLOVDisplay());
                lovTable.setLOV_ID(lov.getID());
                lovTable.setLOV_VALUE(lov.getValue());
                lov.getDescription();
                lov.getLOVDisplay();
                lov.getValue();
                String.valueOf(objectType);
                customLovs.add(lovTable);
            }
            System.out.println("custom_lov_tableList1:" + new Gson().toJson(customLovs));
        }
    }

    /**
     * Uses the same acceptance test as onCustomLovLoaded. When the test passes, projectFolderLovs
     * is replaced with one row per LOV value.
     */
    private void onProjectLinkedLovLoaded(CustomPropertyLOVResponse lovResponse) {
        if (lovResponse != null && (lovResponse.getErrorMsg() == null || lovResponse.getErrorMsg().size() <= 0)
                && lovResponse.getCustomPropertyLOVValues() != null) {
            List orderIds = new ArrayList<>();
            for (CustomPropertyLOV lov : lovResponse.getCustomPropertyLOVValues()) {
                if (orderIds.size() == 0) {
                    orderIds.add(lov.getOrderId());
                    continue;
                }
                int i;
                for (i = 0; i < orderIds.size() && !((Integer) orderIds.get(i)).equals(lov.getOrderId()); i++) {}
                if (i == orderIds.size()) {
                    orderIds.add(lov.getOrderId());
                }
            }
            projectFolderLovs.clear();
            for (CustomPropertyLOV lov : lovResponse.getCustomPropertyLOVValues()) {
                Custom_Project_Folder_Lov_Table lovTable = new Custom_Project_Folder_Lov_Table();
                lovTable.setCHAR_ID(lov.getCharId());
                lovTable.setCLASS_ID(lov.getClassId());
                lovTable.setLOV_ID(lov.getID());
                // Every row is tagged with the Project custom type, and the LOV's own order id is
                // used as the type id. This keeps these rows apart from the plain object-type LOVs
                // stored in customLovs.
                lovTable.setCUSTOM_TYPE(DbEnum.CustomTypeLov.Project.getCustomTypeLov());
                lovTable.setCUSTOM_TYPE_ID(lov.getOrderId());
                projectFolderLovs.add(lovTable);
            }
            System.out.println("custom_lov_tableList2:" + new Gson().toJson(projectFolderLovs));
        }
    }

    /**
     * Looks up the views and fixes which master categories the user may toggle. The rest of the
     * class depends on these fields being assigned.
     */
    private void initView() {
        // The custom properties box is always checked and cannot be changed. onClick writes custom
        // properties and LOVs regardless of any checkbox.
        CheckBox customCb=findViewById(R.id.customproperties);
        customCb.setChecked(true);
        customCb.setEnabled(false);
        // Area and discipline are forced on and disabled, so their lists are written on every OK.
        areaCheckBox = findViewById(R.id.area_chk_box);
        areaCheckBox.setChecked(true);
        areaCheckBox.setEnabled(false);
        defectCategoryCheckBox = findViewById(R.id.defect_cat_chk_box);
        boqCheckBox = findViewById(R.id.boq_chk_box);
        disciplineCheckBox = findViewById(R.id.discipline_chk_box);
        disciplineCheckBox.setChecked(true);
        disciplineCheckBox.setEnabled(false);
        // For both NCR types, BOQ is forced off and disabled, so insertBoqToDb never runs for
        // them. Snag and Issues leave the BOQ box to the user.
        if (objectType==EnumeratorValues.Objects.NCRSafety.getObjects() || objectType==EnumeratorValues.Objects.NCRQuality.getObjects()){
            boqCheckBox.setChecked(false);
            boqCheckBox.setEnabled(false);
        }

        projectResourcesCheckBox = findViewById(R.id.proj_res_chk_box);
        groupRecyclerView = findViewById(R.id.grp_recycler_view);
        // Each row has a fixed size and the list uses a vertical linear layout. The adapter is
        // attached only when a group response arrives.
        groupRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        groupRecyclerView.setLayoutManager(layoutManager);
        cancelButton = findViewById(R.id.cancel_btn);
        okButton = findViewById(R.id.ok_btn);
        searchEditText=findViewById(R.id.search_et);
    }


    /**
     * Cancel closes the dialog without writing anything. OK writes data only when at least one
     * master box is checked or at least one group is selected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                if (areaCheckBox.isChecked() || defectCategoryCheckBox.isChecked() || boqCheckBox.isChecked() ||
                        disciplineCheckBox.isChecked() || projectResourcesCheckBox.isChecked()||selectedGroupIds.size()!=0)
                {
                    // Each checked category is inserted from whatever its callback has filled so
                    // far. A response that has not arrived leaves its list at the empty value set
                    // in onCreate.
                    if (areaCheckBox.isChecked()) {
                        insertArealistToDb();
                    }
                    if (defectCategoryCheckBox.isChecked()) {
                        insertDefectCategoryToDb();
                    }
                    if (boqCheckBox.isChecked()) {
                        insertBoqToDb();
                    }
                    if (disciplineCheckBox.isChecked()) {
                        insertDisciplineToDb();
                    }
                    if (projectResourcesCheckBox.isChecked()) {
                        insertProjectResourcesToDb();
                    }

                    // Custom properties and both LOV lists are written on every successful OK,
                    // before the listener is told about the groups.
                    insertCustomPropertyToDb();
                    insertCustomLOV_toDb();
                    insertCustomProjectLOV_toDb();

                    // The live selectedGroupIds list is passed to the listener, and the dialog is
                    // dismissed right after the toast.
                    listener.ncrGroupValueSelected(selectedGroupIds);
                    commonService.showToast("Downloaded Successfully",getContext());
                    dismiss();
                }else {
                    commonService.showAlert("Please select at least one Group or master details for download.",getContext());
                }
                break;
        }
    }

    /**
     * Builds one ProjectResources row per parsed user. The user's ORIGIN id, code and name go into
     * the DISCIPLINE columns, each row is stamped with this order and object type, and the whole
     * list is inserted in one DAO call.
     */
    private void insertProjectResourcesToDb(){
        projectResourceMasters.clear();
        for (int i = 0; i < userList.size(); i++) {
            ProjectResources projectResources = new ProjectResources();
            projectResources.setORDER_ID(Integer.parseInt(orderId));
            projectResources.setLOGIN_NAME(((UserList) userList.get(i)).getLOGIN_NAME());
            projectResources.setUSER_NAME(((UserList) userList.get(i)).getUSER_NAME());
            projectResources.setUSER_ID(((UserList) userList.get(i)).getUSER_ID());
            projectResources.setDISCIPLINE_ID(((UserList) userList.get(i)).getORIGIN_ID());
            projectResources.setDISCIPLINE_CODE(((UserList) userList.get(i)).getORIGIN_CODE());
            projectResources.setDISCIPLINE_NAME(((UserList) userList.get(i)).getORIGIN_NAME());
          projectResources.setOBJECT_TYPE(objectType);
            projectResourceMasters.add(projectResources);
        }
        DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertProjectResources(projectResourceMasters);
    }
    /**
     * Copies each parsed BOQ item into a Boq entity and inserts them all in one call. Unlike the
     * other masters, ORDER_ID is taken from each item rather than from the dialog's orderId.
     */
    private void insertBoqToDb() {
        boqMasters.clear();
        for (int i = 0; i < boqResponseList.size(); i++) {
            Boq boq = new Boq();
            boq.setBOQ_ID(((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_ID());
            boq.setBOQ_ITEM_ID(((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_ITEM_ID());
            boq.setBOQ_ITEM_TYPE(((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_ITEM_TYPE());
            // The parent id is copied only when it is present, so top-level items keep the
            // entity's default for that column.
            if (((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_PARENT_ITEM_ID() != null){
                boq.setBOQ_PARENT_ITEM_ID(((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_PARENT_ITEM_ID());
            }
            boq.setLEVEL(((BoqItemListCustomClass) boqResponseList.get(i)).getLEVEL());
            boq.setORDER_ID(((BoqItemListCustomClass) boqResponseList.get(i)).getORDER_ID());
            boq.setBOQ_ITEM_CODE(((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_ITEM_CODE());
            boq.setBOQ_ITEM_DESCRIPTION(((BoqItemListCustomClass) boqResponseList.get(i)).getBOQ_ITEM_DESCRIPTION());
            boq.setHAS_CHILD(((BoqItemListCustomClass) boqResponseList.get(i)).getHAS_CHILD());
            boq.setSPECIALISATION_ID(((BoqItemListCustomClass) boqResponseList.get(i)).getSPECIALISATION_ID());
            boq.setOBJECT_TYPE(objectType);
            boqMasters.add(boq);
        }
        DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertBoq(boqMasters);
    }

    /**
     * Stores only the code, name and id of each parsed discipline, stamped with this order and
     * object type. The many other parsed fields are not written.
     */
    private void insertDisciplineToDb() {
        disciplineMasters.clear();
        for (int i = 0; i < disciplineResponseList.size(); i++) {
            DisciplineMaster disciplineMaster = new DisciplineMaster();
            disciplineMaster.setORIGIN_CODE(((DisciplineNewCustomClass) disciplineResponseList.get(i)).getORIGIN_CODE());
            disciplineMaster.setORIGIN_NAME(((DisciplineNewCustomClass) disciplineResponseList.get(i)).getORIGIN_NAME());
            disciplineMaster.setORIGIN_ID(((DisciplineNewCustomClass) disciplineResponseList.get(i)).getORIGIN_ID());
            disciplineMaster.setORDER_ID(Integer.parseInt(orderId));
            disciplineMaster.setOBJECT_TYPE(objectType);
            disciplineMasters.add(disciplineMaster);
        }
        DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertDiscipline(disciplineMasters);
    }

    /**
     * Converts each parsed category into a DefectCategoryMaster row for this order and object type
     * and inserts the rows in one call. The parent id is -1 when the server sent none.
     */
    private void insertDefectCategoryToDb() {
        defectCategoryMasters.clear();
        for (int i = 0; i < defectCategoryResponseList.size(); i++) {
            DefectCategoryMaster defectCategoryMaster = new DefectCategoryMaster();
            defectCategoryMaster.setCATEGAROY_ID(((DefectCategoryCustomClass) defectCategoryResponseList.get(i)).getDefectCategoryId());
            defectCategoryMaster.setPARENT_CATEGORY_ID(((DefectCategoryCustomClass) defectCategoryResponseList.get(i)).getParentCategoryId());
            defectCategoryMaster.setCATEGORY_LEVEL(((DefectCategoryCustomClass) defectCategoryResponseList.get(i)).getCategoryLevel());
            // The category type is derived from the object type: Snag gives 1, Issues 2, NCR
            // safety 3 and NCR quality 4. Any other object type leaves the entity default.
            if (objectType==EnumeratorValues.Objects.Snag.getObjects() ){
                defectCategoryMaster.setCATEGAROY_TYPE(1);
            } else if (objectType==EnumeratorValues.Objects.Issues.getObjects()){
                defectCategoryMaster.setCATEGAROY_TYPE(2);
            } else if (objectType==EnumeratorValues.Objects.NCRSafety.getObjects()){
                defectCategoryMaster.setCATEGAROY_TYPE(3);
            }else if (objectType==EnumeratorValues.Objects.NCRQuality.getObjects()){
                defectCategoryMaster.setCATEGAROY_TYPE(4);
            }
            defectCategoryMaster.setCATEGAROY_CODE(((DefectCategoryCustomClass) defectCategoryResponseList.get(i)).getCategoryCode());
            defectCategoryMaster.setCATEGAROY_DESCRIPTION(((DefectCategoryCustomClass) defectCategoryResponseList.get(i)).getCategoryDescription());
            defectCategoryMaster.setORDER_ID(Integer.parseInt(orderId));
            defectCategoryMaster.setIsChildExists(((DefectCategoryCustomClass) defectCategoryResponseList.get(i)).getIsChildExists());
            defectCategoryMaster.setOBJECT_TYPE(objectType);
            defectCategoryMasters.add(defectCategoryMaster);
        }
        DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertDefectCategory(defectCategoryMasters);
    }

    /**
     * areaList already holds the finished ProjectArea rows, including hasChild flags, built in
     * getAreaCodeResponse, so it is inserted as is.
     */
    private void insertArealistToDb() {
     DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertArea(areaList);
    }

    private void insertCustomPropertyToDb() {
        DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertDefectNcrCustomProperty(customPropertyList);
    }
    /**
     * Nothing happens when the list is empty. Otherwise the DAO delete is called once for each
     * entry's CHAR_ID and CLASS_ID pair, and the whole list is then inserted in one call.
     */
    private void insertCustomLOV_toDb() {
        if (customLovs.size()>0){
          for (Custom_Lov_Table lovTable:customLovs){
              DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().deletefromCustomLOvs(lovTable.getCHAR_ID(),lovTable.getCLASS_ID());
          }
            DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertCustomLov(customLovs);
        }
    }
    /**
     * Follows the same pattern as insertCustomLOV_toDb for the project-linked rows. The delete is
     * called for each entry's CHAR_ID and CLASS_ID with 0 as the third argument, then the full
     * list is inserted.
     */
    private void insertCustomProjectLOV_toDb() {
        if (projectFolderLovs.size()>0){
            for (Custom_Project_Folder_Lov_Table lovTable:projectFolderLovs){
                DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().deleteCustomProjectFolderLOvs(lovTable.getCHAR_ID(),lovTable.getCLASS_ID(),0);
            }
            DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertProjectFolderLov(projectFolderLovs);
        }

    }

    /**
     * When the response has BOQ details, they are parsed into BoqItemListCustomClass objects and
     * the field is pointed at the new list. A null parse result is also turned into an empty list,
     * so insertBoqToDb can always loop over it.
     */
    @Override
    public void getBoqResponse(DataResponse dataResponse) {
        if (dataResponse.getDataList().getBOQ_ITEM_DETAILS() == null) {
            boqResponseList=new ArrayList<>();
        } else {
            BoqItemListCustomClass boqItemListCustomClass = new BoqItemListCustomClass();
            boqResponseList = (List<BoqItemListCustomClass>) commonService.parseNucluesData(dataResponse.getDataList().getBOQ_ITEM_DETAILS(),
                    boqItemListCustomClass);
        }
        if (boqResponseList==null){
            boqResponseList=new ArrayList<>();
        }
    }

    @Override
    public void getBoqResponseError(String errorMsg) {

    }

    /**
     * Rebuilds areaList from the response. When areaListResponse is null, areaResponseList is
     * cleared but areaList keeps its earlier rows.
     */
    @Override
    public void getAreaCodeResponse(AreaListResponse areaListResponse) {
        areaResponseList.clear();
        if (areaListResponse !=null){
            // The field is pointed at the response's own list. The clear() above acted on the
            // previous list, not on this one.
            areaResponseList=areaListResponse.getAreaList();
            areaList.clear();
            for (int i=0;i<areaResponseList.size();i++){
                ProjectArea projectArea=new ProjectArea();
                projectArea.setAREA_CODE(((AreaList) areaResponseList.get(i)).getAreaCode());
                projectArea.setAREA_DESCRIPTION(((AreaList) areaResponseList.get(i)).getAreaDescription());
                // ORDER_ID is stored as the orderId string, while PROJECT_AREA_ID takes the value
                // of each area's getProjectId.
                projectArea.setORDER_ID(orderId);
                projectArea.setPARENT_AREA_ID(((AreaList) areaResponseList.get(i)).getParentAreaCodeId());
                projectArea.setPROJECT_AREA_ID(((AreaList) areaResponseList.get(i)).getProjectId());
                projectArea.setAREA_CODE_ID(((AreaList) areaResponseList.get(i)).getAreaCodeId());
                projectArea.setOBJECT_TYPE(objectType);
                areaList.add(projectArea);
            }
            // Every pair of areas is compared to mark parents. An area gets hasChild = 1 when any
            // area's PARENT_AREA_ID equals its AREA_CODE_ID. For example, if area 7 and another
            // area with parent 7 are both present, area 7 is flagged. The cost grows with the
            // square of the number of areas.
            for (int i = 0; i <areaList.size() ; i++) {
                for(int j=0; j<areaList.size(); j++){
                    if (((ProjectArea) areaList.get(i)).getAREA_CODE_ID()==((ProjectArea) areaList.get(j)).getPARENT_AREA_ID()){
                        ((ProjectArea) areaList.get(i)).setHasChild(1);
                    }
                }
            }
        }
    }

    @Override
    public void getAreaResponseError(String errorMsg) {

    }

    /**
     * Each entry of DEFECT_CATEGORY_LIST is itself a list of field-name and value pairs. Each
     * entry becomes one DefectCategoryCustomClass, which is appended to
     * defectCategoryResponseList. Field names are matched without regard to case.
     */
    @Override
    public void getDefectCategoryResponse(DataResponse dataResponse) {
        if (dataResponse.getDataList()!=null){
            for (int i = 0; i < dataResponse.getDataList().getDEFECT_CATEGORY_LIST().size(); i++) {
                DefectCategoryCustomClass defectCategoryCustomClass = new DefectCategoryCustomClass();
                // All pairs of the current row are scanned. A field whose name matches none of the
                // checks below is ignored, and a field that appears twice keeps its last value.
                for (int j = 0; j <((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).size() ; j++) {
                    // Numeric fields are parsed with Integer.valueOf only when the value is
                    // non-null, so a missing id leaves the object's default. A non-numeric string
                    // throws NumberFormatException.
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("DEFECT_CATEGORY_ID")) {
                        if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()!=null){
                            defectCategoryCustomClass.setDefectCategoryId(Integer.valueOf(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()));
                        }
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("CATEGORY_CODE")) {
                        defectCategoryCustomClass.setCategoryCode(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("CATEGORY_DESCRIPTION")) {
                        defectCategoryCustomClass.setCategoryDescription(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    // A null parent id is stored as -1, which is how top-level categories are
                    // represented in DefectCategoryMaster.
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("PARENT_CATEGORY_ID")) {
                        if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()==null){
                            defectCategoryCustomClass.setParentCategoryId(-1);
                        }else {
                            defectCategoryCustomClass.setParentCategoryId(Integer.valueOf(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()));
                        }

                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("PARENT_DEFECT_CODE")) {
                        defectCategoryCustomClass.setParentDefectCode(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("PARENT_DEFECT_DESC")) {
                        defectCategoryCustomClass.setParentDefectDesc(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("CATEGORY_LEVEL")) {
                        if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()!=null){
                            defectCategoryCustomClass.setCategoryLevel(Integer.valueOf(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()));
                        }
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("SL_NO")) {
                        if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()!=null){
                            defectCategoryCustomClass.setSlNo(Integer.valueOf(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()));
                        }
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("CREATED_BY")) {
                        if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()!=null){
                            defectCategoryCustomClass.setCreatedBy(Integer.valueOf(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()));
                        }

                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("CREATED_USER_NAME")) {
                        defectCategoryCustomClass.setCreatedUserName(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("CREATED_ON")) {
                        defectCategoryCustomClass.setCreatedOn(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_CODE_0")) {
                        defectCategoryCustomClass.setLevelCode0(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_CODE_1")) {
                        defectCategoryCustomClass.setLevelCode1(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_CODE_2")) {
                        defectCategoryCustomClass.setLevelCode2(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_CODE_3")) {
                        defectCategoryCustomClass.setLevelCode3(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_CODE_4")) {
                        defectCategoryCustomClass.setLevelCode4(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_DESC_0")) {
                        defectCategoryCustomClass.setLeveldesc0(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_DESC_1")) {
                        defectCategoryCustomClass.setLeveldesc1(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_DESC_2")) {
                        defectCategoryCustomClass.setLeveldesc2(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_DESC_3")) {
                        defectCategoryCustomClass.setLeveldesc3(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_DESC_4")) {
                        defectCategoryCustomClass.setLeveldesc4(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_CODE")) {
                        defectCategoryCustomClass.setLevelcode(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("LEVEL_DESC")) {
                        defectCategoryCustomClass.setLeveldesc(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue());
                    }
                    // IS_CHILD_EXIST is parsed with Integer.parseInt, and only when present.
                    // insertDefectCategoryToDb later copies it into the stored row.
                    if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getFieldName().equalsIgnoreCase("IS_CHILD_EXIST")) {
                        if (((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()!=null){
                            defectCategoryCustomClass.setIsChildExists(Integer.parseInt(((DefectCategoryListModel) ((List) dataResponse.getDataList().getDEFECT_CATEGORY_LIST().get(i)).get(j)).getValue()));
                        }
                    }
                }
                defectCategoryResponseList.add(defectCategoryCustomClass);
            }
        }
    }

    @Override
    public void getDefectCategoryError(String errorMsg) {

    }

    /**
     * Dismisses the progress dialog first, then parses the group header rows and removes
     * duplicates. A fresh GroupAdapter is installed on every response. Any exception is caught and
     * printed, which leaves the previous adapter in place.
     */
    @Override
    public void getSnagGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        try {
            progressDialog.dismiss();
            SnagGroupListCustomClass groupListCustomClass = new SnagGroupListCustomClass();
            if (getSnagGroupListResponse != null) {
                // Parsing is skipped when the data list's string form is "{}", which leaves
                // groupList and the adapter unchanged.
                if (!(getSnagGroupListResponse.getDataList().toString()).equals("{}")) {
                    groupList = commonService.parseNucluesData(getSnagGroupListResponse.getDataList().getgROUPHEADER(), groupListCustomClass);
                    // The LinkedHashSet drops duplicates, as judged by SnagGroupListCustomClass
                    // equality, while keeping the server order. The deduplicated rows are then
                    // copied back into the same list object.
                    Set<SnagGroupListCustomClass> uniqueItem = new LinkedHashSet(groupList);
                    groupList.clear();
                    groupList.addAll(uniqueItem);
                    // The adapter keeps groupList as its originalItems, so the search filter
                    // always starts from this deduplicated list.
                    groupAdapter = new GroupAdapter(groupList);
                    groupAdapter.notifyDataSetChanged();
                    groupRecyclerView.setAdapter(groupAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSnagGroupListError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Each ORIGIN entry is a list of field-name and value pairs that becomes one
     * DisciplineNewCustomClass, appended to disciplineResponseList. Pairs with a null value are
     * skipped entirely, so the fields they carry keep their defaults.
     */
    @Override
    public void getNewDisciplineResponse(GetMasterDataResponse getMasterDataResponse) {
        if (getMasterDataResponse!=null&&getMasterDataResponse.getDataList().getORIGIN()!=null){
            for (int i = 0; i < getMasterDataResponse.getDataList().getORIGIN().size(); i++) {
                DisciplineNewCustomClass disciplineNewCustomClass = new DisciplineNewCustomClass();
                for (int j = 0; j <((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).size() ; j++) {
                    if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue()!=null){
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ORIGIN_ID")) {
                            // The numeric fields ORIGIN_ID, ORIGIN, SRV_ID, USED_IN_DOCCAT and
                            // MAXIMUM_ALLOWED_FILE_SIZE go through Integer.valueOf. A non-numeric
                            // string throws NumberFormatException.
                            disciplineNewCustomClass.setORIGIN_ID(Integer.valueOf(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue()));
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ORIGIN")) {
                            disciplineNewCustomClass.setORIGIN(Integer.valueOf(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue()));
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ORIGIN_STR")) {
                            disciplineNewCustomClass.setORIGIN_STR(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ORIGIN_TYPE")) {
                            disciplineNewCustomClass.setORIGIN_TYPE(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ORIGIN_CODE")) {
                            disciplineNewCustomClass.setORIGIN_CODE(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ORIGIN_NAME")) {
                            disciplineNewCustomClass.setORIGIN_NAME(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ADDR1")) {
                            disciplineNewCustomClass.setADDR1(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ADDR2")) {
                            disciplineNewCustomClass.setADDR2(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("ADDR3")) {
                            disciplineNewCustomClass.setADDR3(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("CITY")) {
                            disciplineNewCustomClass.setCITY(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("PHONE")) {
                            disciplineNewCustomClass.setPHONE(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("MOBILE")) {
                            disciplineNewCustomClass.setMOBILE(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("FAX")) {
                            disciplineNewCustomClass.setFAX(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("EMAIL")) {
                            disciplineNewCustomClass.setEMAIL(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                            disciplineNewCustomClass.setDOC_ORIGIN(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("SRV_ID")) {
                            disciplineNewCustomClass.setSRV_ID(Integer.valueOf(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue()));
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("USED_IN_DOCCAT")) {
                            disciplineNewCustomClass.setUSED_IN_DOCCAT(Integer.valueOf(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue()));
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("LAST_EDITED_BY")) {
                            disciplineNewCustomClass.setLAST_EDITED_BY(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("LAST_EDITED_ON")) {
                            disciplineNewCustomClass.setLAST_EDITED_ON(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue());
                        }
                        if (((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getFieldName().equalsIgnoreCase("MAXIMUM_ALLOWED_FILE_SIZE")) {
                            disciplineNewCustomClass.setMAXIMUM_ALLOWED_FILE_SIZE(Integer.valueOf(((Common_Format) ((List) getMasterDataResponse.getDataList().getORIGIN().get(i)).get(j)).getValue()));
                        }
                    }
                }
                disciplineResponseList.add(disciplineNewCustomClass);
            }
        }
    }

    @Override
    public void getNewDisciplineError(String errorMsg) {

    }

    /**
     * The list is cleared first, and the whole property list is then wrapped in a single
     * DefectNcrCustomProperty row keyed by order and object type. A response with null properties
     * leaves the list empty.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse getCustomPropertiesResponse) {
        customPropertyList.clear();
        if (getCustomPropertiesResponse.getCustomProperties() != null) {
            DefectNcrCustomProperty defectNcrCustomProperty=new DefectNcrCustomProperty();
            defectNcrCustomProperty.setORDER_ID(Integer.parseInt(orderId));
            defectNcrCustomProperty.setOBJECT_TYPE(objectType);
            defectNcrCustomProperty.setObjectPropertiesLists(getCustomPropertiesResponse.getCustomProperties());
            customPropertyList.add(defectNcrCustomProperty);
        }
        Gson gson1=new Gson();
        System.out.println("custom_lov_tableList0:"+gson1.toJson(customPropertyList));
    }

    @Override
    public void getCustomPropertyResponseDataError(String errorMsg) {

    }

    /**
     * Left empty because this dialog gets its LOV data from local storage through
     * callCustomPropertyLov.
     */
    @Override
    public void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {

    }

    @Override
    public void getCustomPropertyLOVResponseError(String errorMsg) {

    }

    /**
     * userList is replaced only when the response carries USER_LIST. Otherwise it keeps the empty
     * list from onCreate or an earlier result.
     */
    @Override
    public void getUserListDetailsResponse(DataResponse dataResponse) {
        if (dataResponse.getDataList()!=null){
            if (dataResponse.getDataList().getUSER_LIST()!=null){
                UserList userListCustomClass = new UserList();
                userList = (List<UserList>) commonService.parseNucluesData(dataResponse.getDataList().getUSER_LIST(),
                        userListCustomClass);
            }

        }

    }

    @Override
    public void getUserListDetailsResponseError(String errorMsg) {

    }

    /**
     * Performs the same parsing, deduplication and adapter setup as getSnagGroupListResp for issue
     * groups. Here the progress dialog is dismissed after the list is built, inside the try block.
     */
    @Override
    public void getIssueGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        try {
            SnagGroupListCustomClass groupListCustomClass = new SnagGroupListCustomClass();
            if (getSnagGroupListResponse != null) {
                if (!(getSnagGroupListResponse.getDataList().toString()).equals("{}")) {
                    groupList = commonService.parseNucluesData(getSnagGroupListResponse.getDataList().getgROUPHEADER(), groupListCustomClass);
                    Set<SnagGroupListCustomClass> uniqueItem = new LinkedHashSet(groupList);
                    groupList.clear();
                    groupList.addAll(uniqueItem);
                    groupAdapter = new GroupAdapter(groupList);
                    groupAdapter.notifyDataSetChanged();
                    groupRecyclerView.setAdapter(groupAdapter);
                }
            }
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIssueGroupListError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Handles both NCR safety and NCR quality groups with the same steps as the issue callback.
     * The adapter later reads NCR_GROUP_ID for both types.
     */
    @Override
    public void getNcrGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        try {
            SnagGroupListCustomClass groupListCustomClass = new SnagGroupListCustomClass();
            if (getSnagGroupListResponse != null) {
                if (!(getSnagGroupListResponse.getDataList().toString()).equals("{}")) {
                    groupList = commonService.parseNucluesData(getSnagGroupListResponse.getDataList().getgROUPHEADER(), groupListCustomClass);
                    Set<SnagGroupListCustomClass> uniqueItem = new LinkedHashSet(groupList);
                    groupList.clear();
                    groupList.addAll(uniqueItem);
                    groupAdapter = new GroupAdapter(groupList);
                    groupAdapter.notifyDataSetChanged();
                    groupRecyclerView.setAdapter(groupAdapter);
                }
            }
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNcrGroupListError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * This is the second step of the chain started in callModuleRestrictionAndFileSizeApi. Any
     * stored file size is deleted first, then the first config detail's maximum size is inserted
     * when it is non-null.
     */
    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse) {
        try {
            progressDialog.dismiss();
            if (applicationConfigResponse != null) {
                // The delete runs whenever a response arrives, so a response without a size leaves
                // no stored size row at all.
                ControlSettingsDatabase.getInstance(getContext())
                        .controlSettingsDao().deleteFileSize();
                if (applicationConfigResponse.getApplicationConfigDetails() != null) {
                    if (applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize() != null) {
                        FileSize_Table fileSizeTable = new FileSize_Table();
                        fileSizeTable.setMax_allowed_file_size(applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize());
                        ControlSettingsDatabase.getInstance(getContext())
                                .controlSettingsDao().insertFileSize(fileSizeTable);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApplicationConfigurationResponseError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Sends the restricted file type request with empty strings and -1 ids when online. The
     * response callback then sends the application configuration request.
     */
    private void callModuleRestrictionAndFileSizeApi() {
        if (commonService.checkConnection()) {
            progressDialog.show();
            commonServicePresenter.getModuleRestrictedFileTypePre(getContext(), "", "", -1, -1, -1);
        }
    }
    /**
     * When the error message is null, every restricted file type is collected and saved as one row
     * using the fixed values set below. The progress dialog is then shown again and the
     * application configuration is requested. When an error is present, the chain stops here.
     */
    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (response.getErrorMsg() == null) {
            ArrayList restrictedFileTypeArrayList = new ArrayList<>();
            if (response.getRestrictedFileTypeDetails().size() > 0) {
                for (ModuleRestrictedFileType restrictedFileTypeData : response.getRestrictedFileTypeDetails()) {
                    restrictedFileTypeArrayList.add(restrictedFileTypeData.getFileType());
                }
            }
            RestrictedFileType_Table restrictedFileTypeTable = new RestrictedFileType_Table();
            restrictedFileTypeTable.setFILE_TYPE(0);
            restrictedFileTypeTable.setOBJECT_ID(-1);
            restrictedFileTypeTable.setOBJECT_SUB_TYPE(0);
            restrictedFileTypeTable.setOBJECT_TYPE(59);
            // The list is saved through ArrayList.toString. For example, types pdf and exe are
            // saved as "[pdf, exe]", and an empty result is saved as "[]".
            restrictedFileTypeTable.setRESTRICTED_FILE_TYPE(restrictedFileTypeArrayList.toString());
            ControlSettingsDatabase.getInstance(getContext()).controlSettingsDao().insertRestrictedFiles(restrictedFileTypeTable);
            progressDialog.show();
            commonServicePresenter.getApplicationConfiguration(getContext(), null, null);
        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String errorMsg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Deletes the stored settings for this order and object type, then inserts a new row only if
     * the response has at least one OrderSetting. An empty response therefore leaves no settings
     * row.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int errorCode) {
        progressDialog.dismiss();
        DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().deleteProjectOrderSettingTableByOrderIdObjType(orderId, objectType);
        if (projectSettingsResponse!=null && projectSettingsResponse.getOrderSetting()!=null && projectSettingsResponse.getOrderSetting().size() > 0) {
            DefectNcrProjectOrderSettingTable projectSettingTable = new DefectNcrProjectOrderSettingTable();
            // Only the first OrderSetting is used. Its approver-default and reassign flags for all
            // four object types are copied into the row.
            projectSettingTable.setAssignIssueCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignIssueCreatorAsApproverByDefault());
            projectSettingTable.setAssignQualityCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignQualityCreatorAsApproverByDefault());
            projectSettingTable.setAssignSaftyCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignSaftyCreatorAsApproverByDefault());
            projectSettingTable.setAssignSnagCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignSnagCreatorAsApproverByDefault());
            projectSettingTable.setAllowReassignTobeRectifiedNcrQuality(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrQuality());
            projectSettingTable.setAllowReassignTobeRectifiedNcrSafety(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrSafety());
            projectSettingTable.setAllowReassignTobeRectifiedSnag(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedSnag());
            projectSettingTable.setAllowReassignTobeRectifiedIssue(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedIssue());
            projectSettingTable.setOBJECT_TYPE(objectType);
            projectSettingTable.setORDER_ID(orderId);
            // The row is marked as downloaded (1) for this order and object type.
            projectSettingTable.setISDETAILSDOWNLOADED(1);
            DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertProjectOrderSetting(projectSettingTable);
        }
    }

    @Override
    public void getProjectSettingsError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Shows the group rows with a checkbox and highlight for each id in selectedGroupIds, and
     * filters rows by name. Row clicks change the dialog's selectedGroupIds directly.
     */
    public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> implements Filterable {
        /**
         * Both start as the same list. The filter only changes visibleItems, so originalItems
         * stays the full set every new query is run against.
         */
        List originalItems, visibleItems;

        public GroupAdapter(List<SnagGroupListCustomClass> itemList) {
            this.originalItems = itemList;
            this.visibleItems = itemList;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View groupView;
            groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_group_row, parent, false);
            return (new GroupAdapter.ViewHolder(groupView));
        }
        /**
         * Resets the row to unchecked and white first, then checks and highlights it if its group
         * id is in selectedGroupIds. The reset is needed so a row bound again after deselection
         * does not keep its old highlight.
         */
        @Override
        public void onBindViewHolder(@NonNull GroupAdapter.ViewHolder holder, int position) {

            holder.groupNameView.setText(((SnagGroupListCustomClass) visibleItems.get(position)).getGROUP_NAME());
            holder.checkBox.setChecked(false);
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            for (int i=0;i<selectedGroupIds.size();i++){
                int groupId=0;
                // The id getter depends on the object type: SNAG_GROUP_ID for snags,
                // ISSUE_GROUP_ID for issues, and NCR_GROUP_ID for both NCR types. An unknown type
                // gives 0.
                if (objectType==EnumeratorValues.Objects.Snag.getObjects()){
                    groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getSNAG_GROUP_ID();
                }else if (objectType==EnumeratorValues.Objects.Issues.getObjects()){
                    groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getISSUE_GROUP_ID();
                }else if (objectType==EnumeratorValues.Objects.NCRSafety.getObjects()){
                    groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getNCR_GROUP_ID();
                }else if (objectType==EnumeratorValues.Objects.NCRQuality.getObjects()){
                    groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getNCR_GROUP_ID();
                }
                if (((Integer) selectedGroupIds.get(i)).intValue()== groupId){
                    holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    holder.checkBox.setChecked(true);
                }
            }
            // Marks this holder as not recyclable, so RecyclerView does not reuse it for another
            // position.
            holder.setIsRecyclable(false);
            // The click handler toggles the row's group id in selectedGroupIds, using the position
            // captured at bind time to read from visibleItems.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int groupId=0;
                    if (objectType==EnumeratorValues.Objects.Snag.getObjects()){
                        groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getSNAG_GROUP_ID();
                    }else if (objectType==EnumeratorValues.Objects.Issues.getObjects()){
                        groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getISSUE_GROUP_ID();
                    }else if (objectType==EnumeratorValues.Objects.NCRSafety.getObjects()){
                        groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getNCR_GROUP_ID();
                    }else if (objectType==EnumeratorValues.Objects.NCRQuality.getObjects()){
                        groupId=((SnagGroupListCustomClass) visibleItems.get(position)).getNCR_GROUP_ID();
                    }
                    // Removal works in two steps. Each matching id is first replaced by null in
                    // place, so indexes stay valid during the loop, and then every null is
                    // removed. For example, with [5, 9], clicking 9 gives [5, null] and then [5].
                    // If nothing matched, the id is appended, so clicking 7 on [5] gives [5, 7].
                    Boolean removedClass = false;
                 for (int i = 0; i < selectedGroupIds.size(); i++) {
                        if (((Integer) selectedGroupIds.get(i)).intValue() == groupId) {
                            removedClass = true;
                            selectedGroupIds.remove(i);
                            selectedGroupIds.add(i, null);
                        }
                    }
                    while (selectedGroupIds.remove(null));
                    if (removedClass == false) {
                        selectedGroupIds.add(groupId);
                    }
                    // Every row is rebound, so the checkbox and highlight follow the new
                    // selection.
                    notifyDataSetChanged();
                }
            });



        }




        /**
         * Looks up the row's name text, layout and checkbox once, so binding does not repeat
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView groupNameView;
            LinearLayout rowLayout;
            CheckBox checkBox;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                groupNameView = itemView.findViewById(R.id.group_name_tv);
                rowLayout = itemView.findViewById(R.id.ln_row);
                checkBox = itemView.findViewById(R.id.chk_row);
            }
        }

        /**
         * Counts only the rows that pass the current filter.
         */
        @Override
        public int getItemCount() {
            return visibleItems.size();
        }

        /**
         * A new Filter is created on each call. Android runs performFiltering on a worker thread
         * and publishResults on the UI thread.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // The query is already lowercased by the dialog's text watcher. Only the group
                    // name is lowercased here before the contains test.
                    String query = charSequence.toString();
                    List results;
                    // An empty query restores the full original list. Otherwise a row is kept when
                    // its lowercased name contains the query, so "blo" matches "Block A".
                    if (query.isEmpty()) {
                        results = originalItems;
                    } else {
                        List<SnagGroupListCustomClass> filteredList = new ArrayList<>();
                        for (SnagGroupListCustomClass customClass : (List<SnagGroupListCustomClass>) originalItems) {
                            if (customClass.getGROUP_NAME().toLowerCase().contains(query)) {
                                filteredList.add(customClass);
                            }
                        }
                        results = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = results;
                    return filterResults;
                }

                // Swaps visibleItems for the filtered list and rebinds every row. originalItems
                // stays untouched.
                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    visibleItems = (List<SnagGroupListCustomClass>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

    }
}
