/*
 * Builds Nucleus API requests for snag, issue and NCR screens and sends each one with Retrofit's
 * asynchronous enqueue. The requests cover lookups of BOQ orders, origins, specialisations, defect
 * categories, master data, snag groups, numbering templates and users, plus creation of a snag.
 * Each constructor stores one view and tags the presenter with a viewType string; every callback
 * compares that tag, and for offline pop-ups also offlineType, to decide which stored view gets
 * the result or the error. Session values (token, login name, server id, stored NCR type) are read
 * once from the "mypref" shared preferences in initializeBlock and reused by every request. A null
 * response body or a network failure becomes a toast plus an error callback carrying "No
 * Internet", while failures that are IllegalStateException are dropped without either.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.util.Base64;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.NcrStatusActivityView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.PurposeBlockingView;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.ObjectProperty;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagDocument;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagFile;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagList;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagTask;
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.UserListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.BoqView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.FixedByView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueStatusActivityView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagStatusActivityView;
import com.app.wrench.smartproject.view.VendorDialogView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits apiService, commonService, sharedpreferences, Token, Str_User and serverId from
 * CustomPresenter. Every request method reads those fields, so initializeBlock must have run
 * first; each constructor ensures this by calling it as its last step.
 */
public class CreateSnagPresenter extends CustomPresenter {
    /**
     * Only one of these view references is assigned per instance, by the constructor that takes
     * that view type, and the rest stay null. For that reason each callback branch must touch only
     * the view whose viewType guard it sits under.
     */
    private CreateSnagView createSnagView;
    private CreateIssueView createIssueView;
    /**
     * Set only by the offline pop-up constructor, from its objectType. It stays "" for every other
     * constructor, and also when objectType matches none of the four offline kinds. The
     * defect-category methods test this field instead of viewType, because viewType is
     * "snagOffline" for all four offline kinds.
     */
    String offlineType = "";
    private NcrStatusActivityView ncrStatusActivityView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private FixedByView fixedByView;
    private IssueEditTab1View issueEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private VendorDialogView vendorDialogView;
    private BoqView boqView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrView createNcrView;
    private CreateNcrDynamicView createNcrDynamicView;
    private SnagEditTab1View editSnagView;
    private SnagStatusActivityView snagStatusActivityView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private PurposeBlockingView purposeBlockingView;
    private IssueStatusActivityView issueStatusActivityView;

    private NumberingTemplateView numberingTemplateView;
    /**
     * viewType is fixed by the constructor and compared case-insensitively in the callbacks, but
     * getDefectCategoryPre builds its request with case-sensitive equals, so the exact casing of
     * the constructor literals matters there. ncrType comes from the "ncr_type" preference (null
     * when absent). getDefectCategoryPre may overwrite it with "safety" for an offline safety
     * pop-up, and that value then stays for later calls on the same instance.
     */
    String viewType, ncrType;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private HomePageView homePageView;
    /**
     * With the tag "NoWhere" none of the if-guards in the callbacks match, so guarded results
     * reach no view. A null body or a network failure still shows its toast.
     */
    public CreateSnagPresenter() {
        viewType = "NoWhere";
        initializeBlock();
    }
    /**
     * Every view-taking constructor follows the same three steps: keep the view, set a viewType
     * literal, load the session values. The literal is the only link between a response and its
     * view, so changing it here without changing every matching comparison in the callbacks would
     * leave that view without results.
     */
    public CreateSnagPresenter(CreateSnagView createSnagView) {
        this.createSnagView = createSnagView;
        viewType = "Create";
        initializeBlock();
    }
    /**
     * The fixed-by dialog receives getUsersPreSnag results under "FixedByDialog" whatever the base
     * argument is. It also receives every getUserListPre result whose viewType is not
     * "snagOffline", because that method's routing ends in an unguarded else.
     */
    public CreateSnagPresenter(FixedByView fixedByView) {
        this.fixedByView = fixedByView;
        viewType = "FixedByDialog";
        initializeBlock();
    }
    public CreateSnagPresenter(CreateIssueView createIssueView) {
        this.createIssueView = createIssueView;
        viewType = "CreateIssue";
        initializeBlock();
    }

    /**
     * For this tag, getDefectCategoryPreForUiCustomization and getNumberingTemplatePre take their
     * codes from the caller's objectType, which may name a snag, issue, safety or quality object.
     * Snag-group lists and details arrive here through the view's issue-named callbacks, such as
     * getIssueGroupListResp.
     */
    public CreateSnagPresenter(CreateIssueDynamicView createIssueDynamicView) {
        this.createIssueDynamicView = createIssueDynamicView;
        viewType = "createIssueDynamicView";
        initializeBlock();
    }

    /**
     * For "CreateNcr", getDefectCategoryPre uses the ncr_type value loaded at construction to
     * choose between DEFECT_TYPE 3 and 4. getNumberingTemplatePre, by contrast, reads ncr_type and
     * version_number from preferences again on each call.
     */
    public CreateSnagPresenter(CreateNcrView createNcrView) {
        this.createNcrView = createNcrView;
        viewType = "CreateNcr";
        initializeBlock();
    }
    public CreateSnagPresenter(CreateNcrDynamicView createNcrDynamicView) {
        this.createNcrDynamicView = createNcrDynamicView;
        viewType = "createNcrDynamicView";
        initializeBlock();
    }
    /**
     * The snag edit tab gets the same lookups as the create screen, but through differently named
     * callbacks. Examples are getMasterDataResponse instead of getNewDisciplineResponse,
     * getDefectCtegoryResponse for defect categories, and a separate notify-user callback in
     * getUsersPreSnag.
     */
    public CreateSnagPresenter(SnagEditTab1View editSnagView) {
        this.editSnagView = editSnagView;
        viewType = "Edit";
        initializeBlock();
    }
    public CreateSnagPresenter(IssueEditTab1View issueEditTab1View) {
        this.issueEditTab1View = issueEditTab1View;
        viewType = "Issue Edit";
        initializeBlock();
    }
    public CreateSnagPresenter(NcrEditTab1View ncrEditTab1View) {
        this.ncrEditTab1View = ncrEditTab1View;
        viewType = "Ncr Edit";
        initializeBlock();
    }

    /**
     * Only under this tag does getNumberingTemplatePre fill in the template id, the placeholder
     * order id -2, the object type, the template type and the can-change flag.
     */
    public CreateSnagPresenter(NumberingTemplateView numberingTemplateView) {
        this.numberingTemplateView = numberingTemplateView;
        viewType = "numberingTemplate";
        initializeBlock();
    }
    public CreateSnagPresenter(VendorDialogView vendorDialogView) {
        this.vendorDialogView = vendorDialogView;
        viewType = "Vendor Dialog";
        initializeBlock();
    }
    public CreateSnagPresenter(BoqView boqView) {
        this.boqView = boqView;
        viewType = "boq Dialog";
        initializeBlock();
    }
    public CreateSnagPresenter(OnlineDocumentAddView onlineDocumentAddView) {
        this.onlineDocumentAddView = onlineDocumentAddView;
        viewType = "Online Document Add";
        initializeBlock();
    }
    /**
     * getMasterDataPre is the only method whose callbacks test for "Document Property Edit", so
     * this view gets master-data results and nothing else from the guarded callbacks.
     */
    public CreateSnagPresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView) {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        viewType = "Document Property Edit";
        initializeBlock();
    }
    /**
     * This field is declared below the constructor that assigns it. That is legal Java, since a
     * constructor may assign any instance field whatever its textual position; the field is null
     * until then.
     */
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;

    /**
     * viewType is "snagOffline" for every object type here, and objectType is only translated into
     * offlineType. For example, the Issues object value gives viewType "snagOffline" and
     * offlineType "issueOffline". A value outside the four compared ones leaves offlineType "",
     * and getDefectCategoryPre then sends no DEFECT_TYPE value.
     */
    public CreateSnagPresenter(OfflineDetailsPopUpView offlineDetailsPopUpView, int objectType) {
        this.offlineDetailsPopUpView = offlineDetailsPopUpView;
        viewType = "snagOffline";
        if(objectType==EnumeratorValues.Objects.Snag.getObjects()){
            offlineType = "snagOffline";
        }else if(objectType==EnumeratorValues.Objects.Issues.getObjects()){
            offlineType = "issueOffline";
        }else if(objectType==EnumeratorValues.Objects.NCRSafety.getObjects()){
            offlineType = "safetyOffline";
        }else if(objectType==EnumeratorValues.Objects.NCRQuality.getObjects()){
            offlineType = "qualityOffline";
        }

        initializeBlock();
    }

    /**
     * The snag status activity uses the tag "Offline", which is distinct from the offline pop-up's
     * "snagOffline". getSnagGroupDetailsPre and getUserDetailsPre route their results to it under
     * that tag.
     */
    public CreateSnagPresenter(SnagStatusActivityView snagStatusActivityView) {
        this.snagStatusActivityView = snagStatusActivityView;
        viewType = "Offline";
        initializeBlock();
    }

    /**
     * Under this tag getSpecialisation switches to master 125, sorted by FORWARD_PURPOSE and
     * filtered on IS_ACTIVE, and delivers the result through getMasterData instead of a
     * specialisation callback.
     */
    public CreateSnagPresenter(PurposeBlockingView purposeBlockingView) {
        this.purposeBlockingView = purposeBlockingView;
        viewType = "purposeBlockingView";
        initializeBlock();
    }
    /**
     * The issue and NCR status activities are reached only from getUserDetailsPre. Like the snag
     * status activity, they also receive the caller's userListId back unchanged with the user
     * details.
     */
    public CreateSnagPresenter(IssueStatusActivityView issueStatusActivityView) {
        this.issueStatusActivityView = issueStatusActivityView;
        viewType = "issueStatusActivityView";
        initializeBlock();
    }
    public CreateSnagPresenter(NcrStatusActivityView ncrStatusActivityView) {
        this.ncrStatusActivityView = ncrStatusActivityView;
        viewType = "ncrStatusActivityView";
        initializeBlock();
    }

    /**
     * The offline list and the home page receive numbering templates and snag-creation results.
     * getNumberingTemplatePre and getCreateSnagPre hand them the caller's label or responseMode
     * back alongside the response.
     */
    public CreateSnagPresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        viewType = "offlineSnagIssueNcListView";
        initializeBlock();
    }

    public CreateSnagPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        viewType = "homePageView";
        initializeBlock();
    }

    /**
     * Runs at the end of every constructor. An existing apiService is kept, while commonService is
     * replaced each time. Login name and token default to null and serverId to -1 when absent.
     * Because these values are copied once, later preference changes reach this instance only
     * where a method reads sharedpreferences directly, as getNumberingTemplatePre,
     * getUsersPreSnag, getUserDetailsPre and getCreateSnagPre do.
     */
    private void initializeBlock() {
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        // Uses the application context, so the presenter can load preferences without holding an
        // activity.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        ncrType = sharedpreferences.getString("ncr_type",null);
    }

    /**
     * Asks for the BOQ order list of one order and, when specialisationId is not -1, narrows it to
     * that specialisation. For example, getBoqDetails(42, 7) sends ORDER_ID 42 and a single
     * bracketed SM.SPECIALISATION_ID filter with value 7, while getBoqDetails(42, -1) sends
     * ORDER_ID only. Results go to getBoqResponse on the create, edit, BOQ-dialog and offline
     * pop-up views. The "CreateNcr" and vendor views get nothing from this call.
     */
    public void getBoqDetails(int orderId,int specialisationId){
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperty = new NucleusObjectProperties();
        nucleusObjectProperty.setPROPERTY("ORDER_ID");
        nucleusObjectProperty.setPROPERTY_VALUE(orderId);
        objectProperties.add(nucleusObjectProperty);

        // Without a specialisation no filter list is attached at all, so the request carries only
        // the ORDER_ID property.
        if (specialisationId!=-1){
            List<FilterCriteria> filterCriteriaList = new ArrayList<>();
            FilterCriteria countryfilter = new FilterCriteria();
            countryfilter.setOPERATOR(1);
            // The opening "(" and closing ")" wrap this single condition. It is the first and only
            // entry, with serial number 1.
            countryfilter.setCONDITION_END1(")");
            countryfilter.setPROPERTY("SM.SPECIALISATION_ID");
            countryfilter.setCONDITION_START1("(");
            countryfilter.setSL_NO(1);
            countryfilter.setDATA_TYPE(0);
            countryfilter.setPROPERTY_VALUE(specialisationId);
            filterCriteriaList.add(countryfilter);
            dataRequest.setFilterCriteria(filterCriteriaList);
        }


        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        Call<DataResponse> call = apiService.getNucleusAPI().getBoqOrderList(dataRequest);
        // Retrofit runs the request in the background and, on Android, delivers onResponse and
        // onFailure on the main thread, which makes it safe to call the views directly in them.
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // Retrofit gives a null body for non-2xx replies or an empty body. The user sees
                // the HTTP status message as a toast, yet the view is still told "No Internet",
                // the same text used for real network failures.
                DataResponse data = response.body();

                if (data == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("boq Dialog")) {
                        boqView.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getBoqResponseError("No Internet");
                    }
                    // The four offline literals are ORed, but every offline pop-up has viewType
                    // "snagOffline", so the first comparison is the one that matches.
                    if(viewType.equalsIgnoreCase("snagOffline")||viewType.equalsIgnoreCase("issueOffline")||viewType.equalsIgnoreCase("safetyOffline")||viewType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getBoqResponseError("No Internet");
                    }
                } else {

                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getBoqResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("boq Dialog")) {
                        boqView.getBoqResponse(data);
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getBoqResponse(data);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getBoqResponse(data);
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getBoqResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getBoqResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getBoqResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getBoqResponse(data);
                    }
                    if(viewType.equalsIgnoreCase("snagOffline")||viewType.equalsIgnoreCase("issueOffline")||viewType.equalsIgnoreCase("safetyOffline")||viewType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getBoqResponse(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // A failure that is an IllegalStateException produces no toast, no stack trace and
                // no view callback, so the view is left waiting for a result. Any other failure
                // shows the generic error toast before the error callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("boq Dialog")) {
                        boqView.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getBoqResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getBoqResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("snagOffline")||viewType.equalsIgnoreCase("issueOffline")||viewType.equalsIgnoreCase("safetyOffline")||viewType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getBoqResponseError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * With no consumer, the result is routed to the stored view by viewType, as the other lookups
     * are.
     */
    public void getMasterDataPre(int masterId) {
        getMasterDataPre(masterId, null);
    }
    /**
     * The master id sent is fixed at 90, and the argument only goes into the criteria string. For
     * example, masterId 5 gives the criteria "ORIGIN =5". When onResult is given it receives the
     * raw body, which is null for non-2xx replies, and the view routing and the null-body toast
     * are skipped, so the consumer must handle null itself.
     */
    public void getMasterDataPre(int masterId, Consumer<GetMasterDataResponse> onResult) {
        GetMasterDataRequest getMasterDataRequest = new GetMasterDataRequest();
        getMasterDataRequest.setMasterId(90);
        getMasterDataRequest.setCriteria("ORIGIN =" + masterId);

        getMasterDataRequest.setToken(Token);

        Call<GetMasterDataResponse> call = apiService.getNucleusAPI().getMasterData(getMasterDataRequest);
        call.enqueue(new Callback<GetMasterDataResponse>() {
            @Override
            public void onResponse(Call<GetMasterDataResponse> call, Response<GetMasterDataResponse> response) {
                GetMasterDataResponse masterDataResponse = response.body();
                // The early return keeps a consumer call from also reaching the view callbacks
                // below. Each request therefore reports to exactly one of the two routes.
                if (onResult != null) {
                    onResult.accept(masterDataResponse);
                    return;
                }
                if (masterDataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getNewDisciplineError("No Internet");
                    }
                    // The edit tabs and the document views use getMasterData-named callbacks,
                    // while the create views use getNewDiscipline-named ones for the same
                    // response.
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getMasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getmasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getmasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getMasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Document Property Edit")) {
                        documentCustomPropertyEditDialogView.getMasterDataError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("snagOffline")||viewType.equalsIgnoreCase("issueOffline")||viewType.equalsIgnoreCase("safetyOffline")||viewType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getNewDisciplineError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getNewDisciplineResponse(masterDataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getNewDisciplineResponse(masterDataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getNewDisciplineResponse(masterDataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getNewDisciplineResponse(masterDataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getNewDisciplineResponse(masterDataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getMasterDataResponse(masterDataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getmasterDataResponse(masterDataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getmasterDataResponse(masterDataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getMasterDataResponse(masterDataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Document Property Edit")) {
                        documentCustomPropertyEditDialogView.getMasterDataResponse(masterDataResponse);
                    }
                    if(viewType.equalsIgnoreCase("snagOffline")||viewType.equalsIgnoreCase("issueOffline")||viewType.equalsIgnoreCase("safetyOffline")||viewType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getNewDisciplineResponse(masterDataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMasterDataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // On failure the error toast and stack trace are shown before the consumer
                    // gets null. The consumer path thus does toast on network failure, though not
                    // on a null body.
                    if (onResult != null) {
                        onResult.accept(null);
                        return;
                    }
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getNewDisciplineError("No Internet");

                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getNewDisciplineError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getNewDisciplineError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getMasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getmasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getmasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getMasterDataError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Document Property Edit")) {
                        documentCustomPropertyEditDialogView.getMasterDataError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("snagOffline")||viewType.equalsIgnoreCase("issueOffline")||viewType.equalsIgnoreCase("safetyOffline")||viewType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getNewDisciplineError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Fetches origins with ORIGIN_TYPE 1, optionally filtered by OSL.SPECIALISATION_ID when
     * specialisationId is not -1. Results go to each view's vendor callbacks, including the vendor
     * dialog.
     */
    public void getOriginListPre(int specialisationId) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperty = new NucleusObjectProperties();
        nucleusObjectProperty.setPROPERTY("ORIGIN_TYPE");
        nucleusObjectProperty.setPROPERTY_VALUE(1);
        objectProperties.add(nucleusObjectProperty);

        if (specialisationId!=-1){
            List<FilterCriteria> filterCriteriaList = new ArrayList<>();
            FilterCriteria countryfilter = new FilterCriteria();
            countryfilter.setOPERATOR(1);
            countryfilter.setCONDITION_END1(")");
            countryfilter.setPROPERTY("OSL.SPECIALISATION_ID");
            countryfilter.setCONDITION_START1("(");
            countryfilter.setSL_NO(1);
            countryfilter.setDATA_TYPE(0);
            // Unlike getBoqDetails, the specialisation value here is sent as a string. For
            // example, 7 becomes "7".
            countryfilter.setPROPERTY_VALUE(specialisationId+"");
            filterCriteriaList.add(countryfilter);
            dataRequest.setFilterCriteria(filterCriteriaList);
        }


        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        Call<DataResponse> call = apiService.getNucleusAPI().getOriginListResponse(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // The BOQ dialog and the offline pop-ups are not routed here. Only the create and
                // edit screens and the vendor dialog receive origin results.
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Vendor Dialog")) {
                        vendorDialogView.getVendorResponseError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getVendorResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getVendorResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getVendorResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getVendorResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getVendorResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getVendorResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getVendorResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getVendorResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Vendor Dialog")) {
                        vendorDialogView.getVendorResponse(dataResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // This failure branch shows the toast and error callbacks but prints no stack
                // trace, unlike the other lookups.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getVendorResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getVendorResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Vendor Dialog")) {
                        vendorDialogView.getVendorResponseError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Builds a master-data request whose MASTER_ID depends on the view. The purpose-blocking view
     * asks for 125 with a sort and an active-only filter. Every other view asks for 114 with
     * neither. The response goes to getSpecialisationResponse, except for the purpose-blocking
     * view, which gets getMasterData.
     */
    public void getSpecialisation() {
        DataRequest dataRequest = new DataRequest();

        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties objectProperty = new NucleusObjectProperties();
        objectProperty.setPROPERTY("MASTER_ID");
        if (viewType.equalsIgnoreCase("purposeBlockingView")) {
            objectProperty.setPROPERTY_VALUE(125);
            List<String> sortProperty = new ArrayList<>();
            sortProperty.add("FORWARD_PURPOSE");
            dataRequest.setSortByProperties(sortProperty);
            // The single filter keeps rows whose IS_ACTIVE equals 1. Its CONDITION_START1 is empty
            // because no earlier condition needs joining.
            List<FilterCriteria> filterCriteria = new ArrayList<>();
            FilterCriteria groupProperty = new FilterCriteria();
            groupProperty.setSL_NO(1);
            groupProperty.setPROPERTY("IS_ACTIVE");
            groupProperty.setCONDITION_START1("");
            groupProperty.setOPERATOR(1);
            groupProperty.setDATA_TYPE(0);
            groupProperty.setPROPERTY_VALUE(1);
            filterCriteria.add(groupProperty);
            dataRequest.setFilterCriteria(filterCriteria);
        } else {
            // Views other than purpose-blocking send only MASTER_ID 114, with no sort list and no
            // filter list.
            objectProperty.setPROPERTY_VALUE(114);
        }

        objectProperties.add(objectProperty);
        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);


        Call<DataResponse> call = apiService.getNucleusAPI().getMaster(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse data = response.body();

                // The BOQ dialog, vendor dialog and offline pop-ups are absent from this routing,
                // so a specialisation request made under those tags reaches no view.
                if (data == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getSpecialisationResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("purposeBlockingView")) {
                        purposeBlockingView.getMasterDataResponseError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getSpecialisationResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getSpecialisationResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getSpecialisationResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getSpecialisationResponse(data);
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getSpecialisationResponse(data);
                    }

                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getSpecialisationResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getSpecialisationResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getSpecialisationResponse(data);
                    }
                    if (viewType.equalsIgnoreCase("purposeBlockingView")) {
                        purposeBlockingView.getMasterData(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getSpecialisationResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getSpecialisationResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getSpecialisationResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("purposeBlockingView")) {
                        purposeBlockingView.getMasterDataResponseError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Requests the snag groups of an order. An empty orderId still sends the ORDER_ID property,
     * only without a value. A non-numeric orderId makes Integer.valueOf throw before any request
     * is made. The "snagOffline" test covers all four offline pop-up kinds, and the dynamic issue
     * view gets the result through its issue-named callbacks.
     */
    public void getSnagGroupListPre(String orderId) {
        GetSnagGroupListRequest getSnagGroupListRequest = new GetSnagGroupListRequest();

        ObjectProperty objectProperty = new ObjectProperty();
        objectProperty.setPROPERTY("ORDER_ID");
        // For example, "15" sets PROPERTYVALUE to 15, while "" leaves PROPERTYVALUE unset instead
        // of sending 0.
        if (!orderId.equalsIgnoreCase("")) {
            objectProperty.setPROPERTYVALUE(Integer.valueOf(orderId));
        }

        List<ObjectProperty> objectProperties = new ArrayList<>();
        objectProperties.add(objectProperty);

        getSnagGroupListRequest.setObjectProperties(objectProperties);
        getSnagGroupListRequest.setToken(Token);

        Call<GetSnagGroupListResponse> call = apiService.getNucleusAPI().getSnagGroupList(getSnagGroupListRequest);

        call.enqueue(new Callback<GetSnagGroupListResponse>() {
            @Override
            public void onResponse(Call<GetSnagGroupListResponse> call, Response<GetSnagGroupListResponse> response) {
                GetSnagGroupListResponse getSnagGroupListResponse = response.body();
                if (getSnagGroupListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getSnagGroupListError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("snagOffline")) {
                        offlineDetailsPopUpView.getSnagGroupListError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getIssueGroupListError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getSnagGroupListResp(getSnagGroupListResponse);
                    }
                    if (viewType.equalsIgnoreCase("snagOffline")) {
                        offlineDetailsPopUpView.getSnagGroupListResp(getSnagGroupListResponse);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getIssueGroupListResp(getSnagGroupListResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<GetSnagGroupListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getSnagGroupListError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("snagOffline")) {
                        offlineDetailsPopUpView.getSnagGroupListError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getIssueGroupListError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Requests the details of one snag group by SNAG_GROUP_ID. Routing here is an if, else-if,
     * else chain rather than independent ifs: "Offline" goes to the snag status activity,
     * "createIssueDynamicView" goes to its issue-named callbacks, and any other viewType goes to
     * createSnagView.
     */
    public void getSnagGroupDetailsPre(Integer snagGroupId) {
        GetSnagGroupDetailsRequest getSnagGroupDetailsRequest = new GetSnagGroupDetailsRequest();

        List<ObjectProperty> objectProperties = new ArrayList<>();
        ObjectProperty property = new ObjectProperty();
        property.setPROPERTY("SNAG_GROUP_ID");
        property.setPROPERTYVALUE(snagGroupId);
        objectProperties.add(property);

        getSnagGroupDetailsRequest.setObjectProperties(objectProperties);
        getSnagGroupDetailsRequest.setToken(Token);

        Call<GetSnagGroupDetailsResponse> call = apiService.getNucleusAPI().getSnagGroupDetails(getSnagGroupDetailsRequest);
        call.enqueue(new Callback<GetSnagGroupDetailsResponse>() {
            @Override
            public void onResponse(Call<GetSnagGroupDetailsResponse> call, Response<GetSnagGroupDetailsResponse> response) {
                GetSnagGroupDetailsResponse getSnagGroupDetailsResponse = response.body();
                // The same three-way chain is repeated for the null body, the success case and the
                // failure, so a change to one branch must be copied to the other two.
                if (getSnagGroupDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Offline")) {
                        snagStatusActivityView.getSnagGroupDetailsError("No Internet");
                    }
                    else if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getIssueGroupDetailsError("No Internet");
                    }
                    else {
                        createSnagView.getSnagGroupDetailsError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Offline")) {
                        snagStatusActivityView.getSnagGroupDetailsResp(getSnagGroupDetailsResponse);
                    }
                    else if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getIssueGroupDetailsResp(getSnagGroupDetailsResponse);
                    }
                    else {
                        createSnagView.getSnagGroupDetailsResp(getSnagGroupDetailsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSnagGroupDetailsResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Offline")) {
                        snagStatusActivityView.getSnagGroupDetailsError("No Internet");
                    }
                    else if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getIssueGroupDetailsError("No Internet");
                    }
                    else {
                        createSnagView.getSnagGroupDetailsError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Chooses a DEFECT_TYPE code from the presenter's tags before fetching defect categories. The
     * snag create and edit screens and the offline snag pop-up send 1. The issue screens and the
     * offline issue pop-up send 2. The NCR screens and the offline safety and quality pop-ups send
     * 3 or 4, depending on the NCR type. For example, "CreateNcr" with ncr_type "quality" sends 4.
     */
    public void getDefectCategoryPre() {

        // Prints the routing tag to standard output on every call, as a trace of which branch
        // below will apply.
        System.out.println("defectType:" + viewType);
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);
        ArrayList<NucleusObjectProperties> objectPropertiesArrayList = new ArrayList<>();
        NucleusObjectProperties objectProperty = new NucleusObjectProperties();
        objectProperty.setPROPERTY("DEFECT_TYPE");
        // These tests use case-sensitive equals, unlike the equalsIgnoreCase routing in the
        // callbacks. A tag must therefore match the constructor literal exactly to pick a code.
        if (viewType.equals("Create") || viewType.equals("Edit") || offlineType.equals("snagOffline"))
            objectProperty.setPROPERTY_VALUE(1);
        else if (viewType.equals("CreateIssue") || viewType.equals("createIssueDynamicView") || viewType.equals("Issue Edit")|| offlineType.equals("issueOffline"))
            objectProperty.setPROPERTY_VALUE(2);
        else if (viewType.equals("CreateNcr") || viewType.equals("createNcrDynamicView") || viewType.equals("Ncr Edit") || offlineType.equals("safetyOffline")|| offlineType.equals("qualityOffline")){
            // Assigning the field here changes ncrType for the rest of this presenter's life, not
            // only for this request.
            if(offlineType.equals("safetyOffline"))
                ncrType = "safety";
            // Written with the constant first so that a null ncrType, when the preference is
            // absent, selects 4 instead of throwing. For qualityOffline the value is always 4,
            // whatever the stored preference says.
            if ("safety".equals(ncrType) && !offlineType.equals("qualityOffline")) {
                objectProperty.setPROPERTY_VALUE(3);
            } else {
                objectProperty.setPROPERTY_VALUE(4);
            }
        }
        // When no branch above matched, for instance under "NoWhere", the property is still added
        // with DEFECT_TYPE but no value.
        objectPropertiesArrayList.add(objectProperty);

        dataRequest.setObjectProperties(objectPropertiesArrayList);

        // The request carries the token and the single DEFECT_TYPE property, with no filters or
        // sort.
        Call<DataResponse> call = apiService.getNucleusAPI().getDefectCategoryList(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getDefectCategoryError("No Internet");
                    }
                    // Offline pop-ups are matched through offlineType here, not viewType. A pop-up
                    // whose objectType gave offlineType "" therefore receives no defect-category
                    // callback.
                    if(offlineType.equalsIgnoreCase("snagOffline")||offlineType.equalsIgnoreCase("issueOffline")||offlineType.equalsIgnoreCase("safetyOffline")||offlineType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getDefectCategoryError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createDefectCategoryResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getDefectCtegoryResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getDefectCategoryResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getDefectCategoryResponse(dataResponse);
                    }
                    if(offlineType.equalsIgnoreCase("snagOffline")||offlineType.equalsIgnoreCase("issueOffline")||offlineType.equalsIgnoreCase("safetyOffline")||offlineType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getDefectCategoryResponse(dataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if(offlineType.equalsIgnoreCase("snagOffline")||offlineType.equalsIgnoreCase("issueOffline")||offlineType.equalsIgnoreCase("safetyOffline")||offlineType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getDefectCategoryError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Variant of getDefectCategoryPre for the two dynamic create views, where the caller's
     * objectType picks DEFECT_TYPE. In the issue view: Snag gives 1, NCRSafety 3, NCRQuality 4,
     * anything else 2. In the NCR view: NCRSafety gives 3, anything else 4. Under any other
     * viewType no value is set, although the property is still sent. The callbacks are routed the
     * same way as in getDefectCategoryPre.
     */
    public void getDefectCategoryPreForUiCustomization(int objectType) {

        System.out.println("defectType:" + viewType);
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);
        ArrayList<NucleusObjectProperties> objectPropertiesArrayList = new ArrayList<>();
        NucleusObjectProperties objectProperty = new NucleusObjectProperties();
        objectProperty.setPROPERTY("DEFECT_TYPE");

        // Case-sensitive equals is used again, so only the exact dynamic-view literals select a
        // code.
        if(viewType.equals("createIssueDynamicView") ){
            if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
                objectProperty.setPROPERTY_VALUE(1);
            } else if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                objectProperty.setPROPERTY_VALUE(3);
            } else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                objectProperty.setPROPERTY_VALUE(4);
            } else {
                objectProperty.setPROPERTY_VALUE(2);
            }
        }
        else if(viewType.equals("createNcrDynamicView")){
            // In the dynamic NCR view an objectType that is neither safety nor quality still falls
            // through to 4.
            if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                objectProperty.setPROPERTY_VALUE(3);
            } else {
                objectProperty.setPROPERTY_VALUE(4);
            }
        }


        objectPropertiesArrayList.add(objectProperty);

        dataRequest.setObjectProperties(objectPropertiesArrayList);

        Call<DataResponse> call = apiService.getNucleusAPI().getDefectCategoryList(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if(offlineType.equalsIgnoreCase("snagOffline")||offlineType.equalsIgnoreCase("issueOffline")||offlineType.equalsIgnoreCase("safetyOffline")||offlineType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getDefectCategoryError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createDefectCategoryResponse(dataResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createDefectCategoryResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getDefectCtegoryResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getDefectCategoryResponse(dataResponse);
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getDefectCategoryResponse(dataResponse);
                    }
                    if(offlineType.equalsIgnoreCase("snagOffline")||offlineType.equalsIgnoreCase("issueOffline")||offlineType.equalsIgnoreCase("safetyOffline")||offlineType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getDefectCategoryResponse(dataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createDefectCategoryError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        editSnagView.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        ncrEditTab1View.getDefectCategoryError("No Internet");
                    }
                    if(offlineType.equalsIgnoreCase("snagOffline")||offlineType.equalsIgnoreCase("issueOffline")||offlineType.equalsIgnoreCase("safetyOffline")||offlineType.equalsIgnoreCase("qualityOffline")){
                        offlineDetailsPopUpView.getDefectCategoryError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Picks a module code, and for some cases an object type, for the numbering-template request.
     * "Create" uses 69 and "CreateIssue" 70. The dynamic issue view, the offline list and the home
     * page map Snag to 69, Issues to 70, NCRSafety to 71 with object type 1, and NCRQuality to 71
     * with object type 2. The dynamic issue view sends any other objectType as 71 with object type
     * 2, while the other two set nothing for it. For the "homePageView" tag the label is passed
     * back with the response.
     */
    public void getNumberingTemplatePre(String orderId, int objectType,String label,String templateType) {
        NumberingTemplateRequest request = new NumberingTemplateRequest();
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        if (viewType.equalsIgnoreCase("Create")) {
            request.setModules(69);

        } else if(viewType.equalsIgnoreCase("CreateIssue")) {
            request.setModules(70);
        }
        else if(viewType.equalsIgnoreCase("createIssueDynamicView")) {
            if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
                request.setModules(69);
            } else if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
                request.setModules(70);
            } else if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                request.setModules(71);
                request.setObjectType(1);
            } else{
                request.setModules(71);
                request.setObjectType(2);
            }
        }
        else if(viewType.equalsIgnoreCase("CreateNcr")||viewType.equalsIgnoreCase("createNcrDynamicView")){
            // The flag comes from comparing the stored version_number, "" when absent, against the
            // literal version. It decides between the single module codes 78 and 79 and module 71
            // with an object type.
            boolean isNew = CommonService.isVersionGreaterThanOrEqualTo(sharedpreferences.getString("version_number", ""),"2024.4.1");
            // ncr_type is read again from preferences here with a default of "", so this path
            // cannot see a null value. If the stored type is neither "safety" nor "quality", no
            // module is set at all.
            if (sharedpreferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                if(isNew){
                    request.setModules(78);
                }
                else {
                    request.setModules(71);
                    request.setObjectType(1);
                }

            } else if (sharedpreferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                if(isNew){
                    request.setModules(79);
                }else {
                    request.setObjectType(2);
                    request.setModules(71);
                }
            }
        }
        else if(viewType.equalsIgnoreCase("offlineSnagIssueNcListView")||viewType.equalsIgnoreCase("homePageView")) {
            if (objectType == EnumeratorValues.Objects.Snag.getObjects()) {
                request.setModules(69);
            } else if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
                request.setModules(70);
            } else if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                request.setModules(71);
                request.setObjectType(1);
            } else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                request.setModules(71);
                request.setObjectType(2);
            }
        }
        else if (viewType.equalsIgnoreCase("numberingTemplate")) {
            // Only for the template screen: template id 0 and order id -2 are placeholders that
            // the orderId check below may replace, and the caller's objectType is sent as the
            // object type.
            request.setTemplateId(0);
            request.setOrderId(-2);
            request.setObjectType(objectType);
            // For the five listed object types the module code equals the object type value
            // itself. Any other object type sends module 0.
            if (objectType == EnumeratorValues.Objects.Correspondence.getObjects() || objectType== EnumeratorValues.Objects.Snag.getObjects() || objectType== EnumeratorValues.Objects.Issues.getObjects()|| objectType== EnumeratorValues.Objects.NCRSafety.getObjects()|| objectType== EnumeratorValues.Objects.NCRQuality.getObjects()) {
                request.setModules(objectType);
            }
            else {
                request.setModules(0);
            }
           // An empty templateType leaves the request's template type unset, so the server does
           // not receive an empty string for it.
           if(!templateType.isEmpty()){
               request.setTemplateType(templateType);
           }

            request.setCanChangeNumberingTemplate(0);
        }


        // The short-circuit skips parsing when orderId is empty. For example, "15" sets order id
        // 15, replacing the -2 placeholder on the template screen, while "0" or "" leave the
        // earlier value. A non-numeric string makes Integer.parseInt throw before any request is
        // sent.
        if (!orderId.equalsIgnoreCase("") && Integer.parseInt(orderId) > 0) {
            request.setOrderId(Integer.parseInt(orderId));
        }

        // This call goes through getAPI rather than getNucleusAPI, as do the user-list and
        // user-detail calls further down.
        Call<NumberingTemplateResponse> call = apiService.getAPI().getNumberingTemplateResponseCall(request);
        call.enqueue(new Callback<NumberingTemplateResponse>() {
            @Override
            public void onResponse(Call<NumberingTemplateResponse> call, Response<NumberingTemplateResponse> response) {

                NumberingTemplateResponse numberingTemplateResponse = response.body();

                if (numberingTemplateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createNumberingTemplateError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("offlineSnagIssueNcListView")){
                        offlineSnagIssueNcListView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("homePageView")){
                        homePageView.createNumberingTemplateError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    if (viewType.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    if(viewType.equalsIgnoreCase("offlineSnagIssueNcListView")){
                        offlineSnagIssueNcListView.createNumberingTemplate(numberingTemplateResponse);
                    }
                    // Only the home page receives the caller's label with the response, so it can
                    // tell which request an answer belongs to.
                    if(viewType.equalsIgnoreCase("homePageView")){
                        homePageView.createNumberingTemplate(numberingTemplateResponse,label);
                    }

                }
            }

            @Override
            public void onFailure(Call<NumberingTemplateResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateIssue")){
                        createIssueView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CreateNcr")){
                        createNcrView.createNumberingTemplateError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("offlineSnagIssueNcListView")){
                        offlineSnagIssueNcListView.createNumberingTemplateError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("homePageView")){
                        homePageView.createNumberingTemplateError("No Internet");
                    }
                }
            }
        });

    }
    /**
     * Builds user-list filters from the order and origin. The origin argument is only tested for
     * emptiness; the ORG.ORIGIN filter always carries the value "1", and originCode supplies the
     * ORG.ORIGIN_CODE value. For example, ("12", "x", "ABC") sends ORES.ORDER_ID "12" with
     * operator 13, then ORIGIN "1" and ORIGIN_CODE "ABC", each joined with "AND". The result goes
     * to the offline pop-up for "snagOffline" and to the fixed-by dialog for every other tag.
     */
    public void getUserListPre(String orderId, String origin, String originCode) {
        DataRequest dataRequest = new DataRequest();
        List<FilterCriteria> filterCriteriaList = new ArrayList<>();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        // Only the offline pop-up adds the USER_PROPERTIES property with value 4. The other tags
        // send no object properties at all.
        if (viewType.equalsIgnoreCase("snagOffline")) {
            NucleusObjectProperties objectProperty = new NucleusObjectProperties();
            objectProperty.setPROPERTY("USER_PROPERTIES");
            objectProperty.setPROPERTY_VALUE(4);
            objectProperties.add(objectProperty);
            dataRequest.setObjectProperties(objectProperties);
        }
        // The four branches cover every combination of empty and non-empty orderId and origin.
        // Exactly one of them runs, so the filter list holds 3, 1, 2 or 0 entries.
        if (!orderId.equalsIgnoreCase("") && !origin.equalsIgnoreCase("")) {
            FilterCriteria orderFilter = new FilterCriteria();
            orderFilter.setOPERATOR(13);
            orderFilter.setCONDITION_END1("");
            orderFilter.setPROPERTY("ORES.ORDER_ID");
            orderFilter.setCONDITION_START1("");
            orderFilter.setSL_NO(1);
            orderFilter.setDATA_TYPE(1);
            orderFilter.setPROPERTY_VALUE(orderId);
            filterCriteriaList.add(orderFilter);
            FilterCriteria originFilter = new FilterCriteria();
            originFilter.setSL_NO(1);
            originFilter.setPROPERTY("ORG.ORIGIN");
            originFilter.setCONDITION_START1("AND");
            originFilter.setOPERATOR(1);
            originFilter.setDATA_TYPE(1);
            originFilter.setPROPERTY_VALUE("1");
            filterCriteriaList.add(originFilter);
            FilterCriteria originCodeFilter = new FilterCriteria();
            originCodeFilter.setSL_NO(1);
            originCodeFilter.setPROPERTY("ORG.ORIGIN_CODE");
            originCodeFilter.setCONDITION_START1("AND");
            originCodeFilter.setOPERATOR(1);
            originCodeFilter.setDATA_TYPE(1);
            originCodeFilter.setPROPERTY_VALUE(originCode);
            filterCriteriaList.add(originCodeFilter);
        } else if (!orderId.equalsIgnoreCase("") && origin.equalsIgnoreCase("")) {
            FilterCriteria orderFilter = new FilterCriteria();
            orderFilter.setOPERATOR(13);
            orderFilter.setCONDITION_END1("");
            orderFilter.setPROPERTY("ORES.ORDER_ID");
            orderFilter.setCONDITION_START1("");
            orderFilter.setSL_NO(1);
            orderFilter.setDATA_TYPE(1);
            orderFilter.setPROPERTY_VALUE(orderId);
            filterCriteriaList.add(orderFilter);
        } else if (orderId.equalsIgnoreCase("") && !origin.equalsIgnoreCase("")) {
            FilterCriteria originFilter = new FilterCriteria();
            originFilter.setSL_NO(1);
            originFilter.setPROPERTY("ORG.ORIGIN");
            // When the origin filter leads the list its CONDITION_START1 is empty, so no "AND" is
            // left dangling before the first condition. The origin-code filter after it still
            // joins with "AND".
            originFilter.setCONDITION_START1("");
            originFilter.setOPERATOR(1);
            originFilter.setDATA_TYPE(1);
            originFilter.setPROPERTY_VALUE("1");
            filterCriteriaList.add(originFilter);
            FilterCriteria originCodeFilter = new FilterCriteria();
            originCodeFilter.setSL_NO(1);
            originCodeFilter.setPROPERTY("ORG.ORIGIN_CODE");
            originCodeFilter.setCONDITION_START1("AND");
            originCodeFilter.setOPERATOR(1);
            originCodeFilter.setDATA_TYPE(1);
            originCodeFilter.setPROPERTY_VALUE(originCode);
            filterCriteriaList.add(originCodeFilter);
        } else if (orderId.equalsIgnoreCase("") && origin.equalsIgnoreCase("")) {
            // No filter when neither order nor origin is given

        }
        // The filter list is attached even when empty, so the request then carries an empty list
        // rather than no filter field.
        dataRequest.setFilterCriteria(filterCriteriaList);
        dataRequest.setToken(Token);

        Call<DataResponse> call = apiService.getNucleusAPI().getUserListResponse(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // The else branch sends the result to fixedByView for every viewType other than
                // "snagOffline".
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("snagOffline")) {
                        offlineDetailsPopUpView.getUserListDetailsResponseError("No Internet");
                    } else {
                        fixedByView.getUserListDetailsResponseError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("snagOffline")) {
                        offlineDetailsPopUpView.getUserListDetailsResponse(dataResponse);
                    } else {
                        fixedByView.getUserListDetailsResponse(dataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("snagOffline")) {
                        offlineDetailsPopUpView.getUserListDetailsResponseError("No Internet");
                    } else {
                        fixedByView.getUserListDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Requests a user list for a role named by base, with s as the project id in string form. For
     * the three fixed-by bases the project filter depends on the "userProjCheckd" preference,
     * default "true", and the "vendorDefectFilter" preference can turn on origin filtering. Other
     * bases add the project id whenever s is non-empty. A non-numeric s makes Integer.valueOf
     * throw before the request is sent.
     */
    public void getUsersPreSnag(String base, String s,String initialCall) {
        UserListRequest userListRequest = new UserListRequest();
        userListRequest.setToken(Token);
        userListRequest.setLoginName(Str_User);
        userListRequest.setServerId(serverId);
        if (base.equalsIgnoreCase("snag_fixedby") || base.equalsIgnoreCase("ncr_fixedby") || base.equalsIgnoreCase("issue_fixedby")) {

            // Only the exact value "true" (ignoring case) adds the project id, and then only when
            // s is non-empty. "false" or any other stored value sends the request without a
            // project filter.
            String userProjCheckd = sharedpreferences.getString("userProjCheckd", "true");
            if (userProjCheckd.equalsIgnoreCase("true")) {
                if (!s.equalsIgnoreCase("")) {
                    userListRequest.setProjectId(Integer.valueOf(s));
                }
            }else if (userProjCheckd.equalsIgnoreCase("false")) {
                // Do nothing

            }
            // A stored "true" (ignoring case) sets origin filtering to 1. Any other value,
            // including the default "false", leaves it unset.
            boolean vendorDefectFilter = sharedpreferences.getString("vendorDefectFilter", "false").equalsIgnoreCase("true") ? true : false;
            if(vendorDefectFilter)
            {
                userListRequest.setOriginFiltering(1);
            }


        } else {
            if (!s.equalsIgnoreCase("")) {
                userListRequest.setProjectId(Integer.valueOf(s));
            }
        }
        Call<UserListResponse> call = apiService.getAPI().getUserListresponseCall(userListRequest);
        call.enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {

                UserListResponse userListResponse = response.body();

                if (userListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Inside each view the base picks the callback. In the create views
                    // "snag_notify" and "snag_approver" share one user callback, while the edit
                    // tabs give notify and approver separate ones. The issue edit tab reacts only
                    // to issue_ bases and the NCR edit tab only to ncr_ bases, so a base not
                    // listed for a view produces no callback there.
                    if (viewType.equalsIgnoreCase("Create")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createSnagView.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createSnagView.getSnagUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createSnagView.getSnagUserError("No Internet");
                        }
                    }
                    // The fixed-by dialog gets the result whatever the base is.
                    if (viewType.equalsIgnoreCase("FixedByDialog")) {
                        fixedByView.fixedByUsersError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("CreateIssue")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createIssueView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createIssueView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createIssueView.getUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createIssueDynamicView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createIssueDynamicView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createIssueDynamicView.getUserError("No Internet");
                        }
                        else if (base.equalsIgnoreCase("issue_fixedby")) {
                            createIssueDynamicView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("issue_notify")) {
                            createIssueDynamicView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("issue_approver")) {
                            createIssueDynamicView.getUserError("No Internet");
                        }
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createNcrDynamicView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createNcrDynamicView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createNcrDynamicView.getUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createNcrView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createNcrView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createNcrView.getUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            editSnagView.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            editSnagView.getSnagNotifyUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            editSnagView.getSnagUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        if (base.equalsIgnoreCase("issue_fixedby")) {
                            issueEditTab1View.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("issue_notify")) {
                            issueEditTab1View.getSnagNotifyUserError("No Internet");

                        } else if (base.equalsIgnoreCase("issue_approver")) {
                            issueEditTab1View.getSnagUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        if (base.equalsIgnoreCase("ncr_fixedby")) {
                            ncrEditTab1View.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("ncr_notify")) {
                            ncrEditTab1View.getSnagNotifyUserError("No Internet");

                        } else if (base.equalsIgnoreCase("ncr_approver")) {
                            ncrEditTab1View.getSnagUserError("No Internet");
                        }
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Create")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createSnagView.getSnagFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createSnagView.getSnagUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createSnagView.getSnagUserResponse(userListResponse);
                        }
                    }
                    if (viewType.equalsIgnoreCase("FixedByDialog")) {
                        fixedByView.fixedByUsersResponse(userListResponse);
                    }
                    if (viewType.equalsIgnoreCase("CreateIssue")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createIssueView.getFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createIssueView.getUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createIssueView.getUserResponse(userListResponse);
                        }
                    }
                    if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createIssueDynamicView.getFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createIssueDynamicView.getUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createIssueDynamicView.getUserResponse(userListResponse);
                        }else if (base.equalsIgnoreCase("issue_fixedby")) {
                            createIssueDynamicView.getFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("issue_notify")) {
                            createIssueDynamicView.getUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("issue_approver")) {
                            createIssueDynamicView.getUserResponse(userListResponse);
                        }
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createNcrDynamicView.getFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createNcrDynamicView.getUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createNcrDynamicView.getUserResponse(userListResponse);
                        }
                    }
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createNcrView.getFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createNcrView.getUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createNcrView.getUserResponse(userListResponse);
                        }
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            editSnagView.getSnagFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            editSnagView.getSnagNotifyUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            editSnagView.getSnagUserResponse(userListResponse);
                        }
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        if (base.equalsIgnoreCase("issue_fixedby")) {
                            issueEditTab1View.getSnagFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("issue_notify")) {
                            issueEditTab1View.getSnagNotifyUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("issue_approver")) {
                            issueEditTab1View.getSnagUserResponse(userListResponse);
                        }
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        if (base.equalsIgnoreCase("ncr_fixedby")) {
                            ncrEditTab1View.getSnagFixedByUsersResponse(userListResponse);
                        } else if (base.equalsIgnoreCase("ncr_notify")) {
                            ncrEditTab1View.getSnagNotifyUserResponse(userListResponse);

                        } else if (base.equalsIgnoreCase("ncr_approver")) {
                            ncrEditTab1View.getSnagUserResponse(userListResponse);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Create")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createSnagView.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createSnagView.getSnagUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createSnagView.getSnagUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("FixedByDialog")) {

                        fixedByView.fixedByUsersError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("CreateIssue")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createIssueView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createIssueView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createIssueView.getUserError("No Internet");
                        }
                    }
                    if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createIssueDynamicView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createIssueDynamicView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createIssueDynamicView.getUserError("No Internet");
                        }
                    }
                    if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createNcrDynamicView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createNcrDynamicView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createNcrDynamicView.getUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            createNcrView.getFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            createNcrView.getUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            createNcrView.getUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("Edit")) {
                        if (base.equalsIgnoreCase("snag_fixedby")) {
                            editSnagView.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("snag_notify")) {
                            editSnagView.getSnagNotifyUserError("No Internet");

                        } else if (base.equalsIgnoreCase("snag_approver")) {
                            editSnagView.getSnagUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("Issue Edit")) {
                        if (base.equalsIgnoreCase("issue_fixedby")) {
                            issueEditTab1View.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("issue_notify")) {
                            issueEditTab1View.getSnagNotifyUserError("No Internet");

                        } else if (base.equalsIgnoreCase("issue_approver")) {
                            issueEditTab1View.getSnagUserError("No Internet");
                        }
                    }
                    if (viewType.equalsIgnoreCase("Ncr Edit")) {
                        if (base.equalsIgnoreCase("ncr_fixedby")) {
                            ncrEditTab1View.getSnagFixedByUsersError("No Internet");
                        } else if (base.equalsIgnoreCase("ncr_notify")) {
                            ncrEditTab1View.getSnagNotifyUserError("No Internet");

                        } else if (base.equalsIgnoreCase("ncr_approver")) {
                            ncrEditTab1View.getSnagUserError("No Internet");
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches one user's details by login name. When the stored "requestMethod" is "POST",
     * ignoring case, it sends a body with login name, token and server id; any other value,
     * including the "" default, uses the GET call with the login name only. The three status
     * activities also get userListId back unchanged, while the other views get only the response.
     */
    public void getUserDetailsPre(String loginName, List<GroupDetails> userListId) {
        if (sharedpreferences.getString("requestMethod", "") != null) {
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {

                // BaseRequest carries the session token and server id alongside the login name in
                // the POST body.
                BaseRequest getUserDetailsRequest = new BaseRequest();
                getUserDetailsRequest.setLoginName(loginName);
                getUserDetailsRequest.setToken(Token);
                getUserDetailsRequest.setServerId(serverId);
                Call<GetUserDetailsResponse> call = apiService.getAPI().getUserDetailsCall(getUserDetailsRequest);
                call.enqueue(new Callback<GetUserDetailsResponse>() {
                    @Override
                    public void onResponse(Call<GetUserDetailsResponse> call, Response<GetUserDetailsResponse> response) {
                        GetUserDetailsResponse userDetailsResponse = response.body();
                        if (userDetailsResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (viewType.equalsIgnoreCase("Create")) {
                                createSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                                createIssueDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                                createNcrDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Edit")) {
                                editSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Issue Edit")) {
                                issueEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Ncr Edit")) {
                                ncrEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Offline")) {
                                snagStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("issueStatusActivityView")){
                                issueStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("ncrStatusActivityView")){
                                ncrStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                        } else {
                            if (viewType.equalsIgnoreCase("Create")) {
                                createSnagView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                                createIssueDynamicView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                                createNcrDynamicView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Edit")) {
                                editSnagView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Issue Edit")) {
                                issueEditTab1View.getUserDetailsResponse(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Ncr Edit")) {
                                ncrEditTab1View.getUserDetailsResponse(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Offline")) {
                                // Only the status activities receive userListId. It is passed
                                // through without being read or changed here.
                                snagStatusActivityView.getUserDetailResponseView(userDetailsResponse, userListId);
                            }
                            if(viewType.equalsIgnoreCase("issueStatusActivityView")){
                                issueStatusActivityView.getUserDetailResponseView(userDetailsResponse, userListId);
                            }
                            if(viewType.equalsIgnoreCase("ncrStatusActivityView")){
                                ncrStatusActivityView.getUserDetailResponseView(userDetailsResponse, userListId);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserDetailsResponse> call, Throwable t) {

                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            if (viewType.equalsIgnoreCase("Create")) {
                                createSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                                createIssueDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                                createNcrDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Edit")) {
                                editSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Issue Edit")) {
                                issueEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Ncr Edit")) {
                                ncrEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Offline")) {
                                snagStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("issueStatusActivityView")){
                                issueStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("ncrStatusActivityView")){
                                ncrStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                        }
                    }
                });
            } else {

                // The GET variant is given only the login name, not the token or server id read at
                // construction.
                Call<GetUserDetailsResponse> call = apiService.getAPI().getUserDetailsCallGet(loginName);
                call.enqueue(new Callback<GetUserDetailsResponse>() {
                    @Override
                    public void onResponse(Call<GetUserDetailsResponse> call, Response<GetUserDetailsResponse> response) {
                        GetUserDetailsResponse userDetailsResponse = response.body();
                        if (userDetailsResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (viewType.equalsIgnoreCase("Create")) {
                                createSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                                createIssueDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                                createNcrDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Edit")) {
                                editSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Issue Edit")) {
                                issueEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Ncr Edit")) {
                                ncrEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Offline")) {
                                snagStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("issueStatusActivityView")){
                                issueStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("ncrStatusActivityView")){
                                ncrStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                        } else {
                            if (viewType.equalsIgnoreCase("Create")) {
                                createSnagView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                                createIssueDynamicView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                                createNcrDynamicView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Edit")) {
                                editSnagView.getUserDetailResponseView(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Issue Edit")) {
                                issueEditTab1View.getUserDetailsResponse(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Ncr Edit")) {
                                ncrEditTab1View.getUserDetailsResponse(userDetailsResponse);
                            }
                            if (viewType.equalsIgnoreCase("Offline")) {
                                snagStatusActivityView.getUserDetailResponseView(userDetailsResponse, userListId);
                            }
                            if(viewType.equalsIgnoreCase("issueStatusActivityView")){
                                issueStatusActivityView.getUserDetailResponseView(userDetailsResponse, userListId);
                            }
                            if(viewType.equalsIgnoreCase("ncrStatusActivityView")){
                                ncrStatusActivityView.getUserDetailResponseView(userDetailsResponse, userListId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserDetailsResponse> call, Throwable t) {

                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            if (viewType.equalsIgnoreCase("Create")) {
                                createSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createIssueDynamicView")){
                                createIssueDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("createNcrDynamicView")){
                                createNcrDynamicView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Edit")) {
                                editSnagView.getUserDetailResponseError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Issue Edit")) {
                                issueEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Ncr Edit")) {
                                ncrEditTab1View.getUserDetailsError("No Internet");
                            }
                            if (viewType.equalsIgnoreCase("Offline")) {
                                snagStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("issueStatusActivityView")){
                                issueStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                            if(viewType.equalsIgnoreCase("ncrStatusActivityView")){
                                ncrStatusActivityView.getUserDetailResponseError("No Internet");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Assembles one snag, a header plus image, document, task, file and approver child lists, into
     * a request and posts it for creation. Several parameters land in differently named fields:
     * versionNo in ORDER_ID, vendorId in ORD_AREA_ID, boqId in VENDOR_ID and criticalityId in
     * SEVERITY. responseMode both selects the parent-task rule and is passed back to the offline
     * list and home page views with the response.
     */
    public void getCreateSnagPre(int operationId, String versionNo, String refNo,
                                 String strSnagDescription, int defectCategoryId, int originId, int vendorId, String snagLocation,
                                 int snagPriority, String createdDate, String targetDate, String snagRemarks,
                                 int criticalityId, List<SnagResolveUser> snagFixedByUsers,
                                 List<SnagNotificationUser> snagNotificationUsers,
                                 List<SnagClosureUser> snagApproverUsers, List<SnagStatusFiles> strSnagArrayList,
                                 List<Integer> strNewSnagImageArrayList, List<SnagStatusFiles> strDocumentsBase,
                                 Integer approverId, Integer boqItemId, Integer specialization_id, Integer boqId,
                                 List<Integer> wbsIdArray, String penalityStr, String rootCauseStr, int SelParentId,
                                 double strComplyDurationStr, int strComplyDurationType,
                                 List<CustomPropertyDetail> customPropertyDetails, int responseMode,
                                 String selCalicFin, Integer issueToSnag, List<IssueApproverUser> issueApproverUsers, Integer commitmentId) {

        // Writes a start-of-creation entry to the app's log file before the request is built. The
        // snag content itself is logged further down, once the request is assembled.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData( EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.str_snag_creation_api_started));

        SnagListRequest snagListRequest = new SnagListRequest();
        snagListRequest.setToken(Token);


        SnagHeader snagHeader = new SnagHeader();
        snagHeader.setOPERATION_ID(operationId);
        // A null or empty versionNo leaves ORDER_ID unset. A non-numeric one makes Integer.valueOf
        // throw before anything is sent.
        if (versionNo != null && !versionNo.equalsIgnoreCase("")) {
            snagHeader.setORDER_ID(Integer.valueOf(versionNo));
        }
        snagHeader.setSNAG_REF_NO(refNo);
        snagHeader.setSNAG_DESCRIPTION(strSnagDescription);
        // For these ids 0 means "not chosen" and leaves the header field unset, so the server
        // never receives a 0 category, origin or area.
        if (defectCategoryId != 0) {
            snagHeader.setDEFECT_CATEGORY_ID(defectCategoryId);

        }
        if (boqItemId != null && boqItemId != 0){
            snagHeader.setBOQ_ITEM_ID(boqItemId);
        }
        if (originId != 0) {
            snagHeader.setORIGIN_ID(originId);
        }
        if (vendorId != 0) {
            snagHeader.setORD_AREA_ID(vendorId);
        }
        snagHeader.setSNAG_LOCATION(snagLocation);
        snagHeader.setSNAG_PRIORITY(snagPriority);
        if (selCalicFin != null && !selCalicFin.equalsIgnoreCase("")) {
            snagHeader.setActual_finish_date(selCalicFin);
        }
        snagHeader.setCREATED_ON(createdDate);
        snagHeader.setTARGET_DATE(targetDate);
        snagHeader.setSNAG_REMARKS(snagRemarks);
        snagHeader.setSEVERITY(criticalityId);
        // Unlike the other ids, 0 is accepted here because the test is >= 0. For example,
        // approverId 0 sends APPROVER 0, while -1 or null leave it unset.
        if (approverId!=null && approverId >= 0) {
            snagHeader.setAPPROVER(approverId);
        }
        if (boqItemId != null && boqItemId != 0) {
            snagHeader.setBOQ_ITEM_ID(boqItemId);
        }
        // The boqId argument is stored in the header's VENDOR_ID, and only when it is non-null and
        // non-zero.
        if (boqId != null && boqId != 0) {
            snagHeader.setVENDOR_ID(boqId);
        }
        if (specialization_id != null && specialization_id != 0) {
            snagHeader.setSPECIALISATION_ID(specialization_id);
        }
        snagHeader.setRoot_cause(rootCauseStr);
        snagHeader.setPenality(penalityStr);
        // With responseMode -1 the parent task is set only when the
        // "WbsMultiSelectionVersionEnabled" preference is false. For example, SelParentId 5 with
        // the flag true sends no parent task, and with the flag false sends 5. Any other
        // responseMode sends any non-zero SelParentId.
        if(responseMode==-1){
            // Reloads the preferences when the inherited field is null, so the flag lookup below
            // cannot fail on a missing preferences object.
            if (sharedpreferences == null) {
                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            }
            boolean isWbsMultiSelectionVersionEnabled  = sharedpreferences.getBoolean("WbsMultiSelectionVersionEnabled",false);
            if(!isWbsMultiSelectionVersionEnabled && SelParentId!=0){
                snagHeader.setParent_task_id(SelParentId);
            }
        }
        else{
                if (SelParentId!=0 ){
                    snagHeader.setParent_task_id(SelParentId);
                }
        }

        // The compliance duration and its type are sent as given, with no zero check.
        snagHeader.setCompliance_duration(strComplyDurationStr);
        snagHeader.setCompliance_duration_type(strComplyDurationType);

        // Each picked image becomes a SnagImage with operation 9, SNAG_ID 0 and the file name
        // taken from its path. When getFileId() returns null, FILE_ID is left unset rather than
        // set to 0 as the file loop below does.
        List<SnagImage> snagImages = new ArrayList<>();
        if (strSnagArrayList != null) {
            for (int i = 0; i < strSnagArrayList.size(); i++) {
                // Backslashes become forward slashes so that File.getName finds the last segment.
                // For example, "C:\site\img.jpg" becomes "C:/site/img.jpg", giving the original
                // file name "img.jpg".
                String path = strSnagArrayList.get(i).getFileName().replaceAll("\\\\", "/");
                File sourceFile = new File(path);
                SnagImage snagImage = new SnagImage();
                snagImage.setOPERATION_ID(9);
                snagImage.setSNAG_ID(0);
                if (strSnagArrayList.get(i).getFileId() != null)
                    snagImage.setFILE_ID(strSnagArrayList.get(i).getFileId());
                snagImage.setIMAGE_TYPE(null);
                snagImage.setORIGINAL_FILE_NAME(sourceFile.getName());
                //Snag image not uploaded
                byte[] b = new byte[(int) sourceFile.length()];
                // Any failure while opening or reading the file is caught and ignored, so the
                // image entry is still added. A missing file does not stop the snag from being
                // created.
                try {
                    FileInputStream fileInputStream = null;
                    fileInputStream = new FileInputStream(sourceFile);
                    fileInputStream.read(b);
                    fileInputStream.close();
                    Base64.encodeToString(b, Base64.NO_WRAP);
                } catch (Exception e) {
                    e.getMessage();
                }
                snagImages.add(snagImage);
            }
        }

        List<SnagDocument> snagDocuments = new ArrayList<>();
        if (strNewSnagImageArrayList != null) {
            // Each document id becomes a SnagDocument with operation 11 and SNAG_ID 0, in the
            // order given.
            for (int j = 0; j < strNewSnagImageArrayList.size(); j++) {
                SnagDocument snagDocument = new SnagDocument();
                snagDocument.setIDOC_ID(strNewSnagImageArrayList.get(j));
                snagDocument.setSNAG_ID(0);
                snagDocument.setOPERATION_ID(11);
                snagDocuments.add(snagDocument);
            }
        }

        List<SnagTask> snagTasks = new ArrayList<>();
        if (wbsIdArray != null) {
            // Each WBS task id becomes a SnagTask with operation 15 and SNAG_ID 0. A null list
            // gives an empty task list rather than null.
            for (int k = 0; k < wbsIdArray.size(); k++) {
                SnagTask snagTask = new SnagTask();
                snagTask.setTASK_ID(wbsIdArray.get(k));
                snagTask.setSNAG_ID(0);
                snagTask.setOPERATION_ID(15);
                snagTasks.add(snagTask);
            }
        }

        List<SnagFile> snagFiles = new ArrayList<>();
        if (strDocumentsBase != null) {
            for (int i = 0; i < strDocumentsBase.size(); i++) {
                String path = strDocumentsBase.get(i).getFileName().replaceAll("\\\\", "/");
                File sourceFile = new File(path);
                SnagFile snagFile = new SnagFile();
                snagFile.setOPERATION_ID(13);
                snagFile.setSNAG_ID(0);
                // Here a missing file id is sent as 0, whereas the image loop leaves FILE_ID
                // unset.
                if (strDocumentsBase.get(i).getFileId() != null)
                    snagFile.setFILE_ID(strDocumentsBase.get(i).getFileId());
                else
                    snagFile.setFILE_ID(0);
                snagFile.setORIGINAL_FILE_NAME(sourceFile.getName());
                // The temp URL is the "tempUrl_Formated" preference, "" when absent, joined
                // directly to the file's temp name. For example, the prefix "P/" and the name
                // "t1.pdf" give "P/t1.pdf".
                snagFile.setTEMP_FILE_URL(sharedpreferences.getString("tempUrl_Formated", "") + strDocumentsBase.get(i).getTempFileName());
                snagFiles.add(snagFile);
            }
        }

        SnagList snagList = new SnagList();
        // The approver list is sent only when the preference named by the ncr_approverversion
        // string resource is true. When it is false, snagApprover is never set on the SnagList.
        if (sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.ncr_approverversion), false)) {
            if (issueApproverUsers.size() > 0) {
                List<IssueApproverUser> issueApproverUsers1 = new ArrayList<>();
                for (int i = 0; i < issueApproverUsers.size(); i++) {
                    // Entries whose OPERATION_ID is 0 are dropped, and only the operation id and
                    // user id are copied. For example, input operations [1, 0, 2] give two
                    // approvers.
                    if (issueApproverUsers.get(i).getOPERATION_ID() != 0) {
                        IssueApproverUser approverUser = new IssueApproverUser();
                        approverUser.setOPERATION_ID(issueApproverUsers.get(i).getOPERATION_ID());
                        approverUser.setUSER_ID(issueApproverUsers.get(i).getUSER_ID());
                        issueApproverUsers1.add(approverUser);
                    }
                }
                snagList.setSnagApprover(issueApproverUsers1);
            } else {
                // With the flag on but no approvers, an explicit empty list is sent instead of
                // leaving the field unset.
                snagList.setSnagApprover(new ArrayList<IssueApproverUser>());
            }

        }
        // commitmentId is set as passed, so a null argument becomes a null COMMITMENT_ID in the
        // header.
        snagHeader.setCOMMITMENT_ID(commitmentId);
        snagList.setSnagHeader(snagHeader);
        snagList.setSnagResolveUsers(snagFixedByUsers);
        snagList.setSnagNotificationUsers(snagNotificationUsers);
        snagList.setSnagClosureUsers(snagApproverUsers);
        snagList.setSnagImages(snagImages);
        snagList.setSnagDocuments(snagDocuments);
        snagList.setSnagTasks(snagTasks);
        snagList.setSnagFiles(snagFiles);
        // The process id is fixed at 1 for this creation request.
        snagList.setPROCESS_ID(1);
        snagList.setCustomPropertyDetails(customPropertyDetails);

        List<SnagList> snagLists = new ArrayList<>();
        // The request wraps exactly one SnagList, so a single call creates one snag.
        snagLists.add(snagList);
        snagListRequest.setSnagLists(snagLists);

        Gson gson = new Gson();
        gson.toJson(snagListRequest);

        // Log only the snag content so the session token does not end up in the log file
        LogFileSingleTonHelper.INSTANCE.getInstance().setData( EnumeratorValues.LogActionType.Click.getLogActionType(), gson.toJson(snagLists));

        // Posts through getNucleusAPI. The result is routed only after the server replies, so the
        // caller learns the outcome solely through the view callbacks.
        Call<ProcessResponse> call = apiService.getNucleusAPI().getCreateSnag(snagListRequest);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();

                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    // Routing is an else-if chain covering four tags: the offline list, "Create",
                    // the home page and the dynamic issue view. Any other tag, for example "Edit",
                    // gets only the toast.
                    if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.getCreateSnagResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getCreateSnagResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("homePageView")) {
                        homePageView.getCreateSnagResponseError("No Internet");
                    }else if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCreateSnagResponseError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        // The offline list and the home page also get the caller's responseMode
                        // back, while "Create" and the dynamic issue view get only the response.
                        offlineSnagIssueNcListView.getCreateSnagResponseView(processResponse, responseMode);
                    } else if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getCreateSnagResponseView(processResponse);
                    } else if (viewType.equalsIgnoreCase("homePageView")) {
                        homePageView.getCreateSnagResponseView(processResponse, responseMode);
                    }else if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCreateSnagResponseView(processResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.getCreateSnagResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("Create")) {
                        createSnagView.getCreateSnagResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("homePageView")) {
                        homePageView.getCreateSnagResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCreateSnagResponseError("No Internet");
                    }
                }
            }
        });
    }
}
