/*
 * Asks the server whether the signed-in user holds given rights on objects, and hands the answer
 * back to the screen that built the presenter. Each constructor stores one view in its own field,
 * sets viewTag to a fixed string for that view, then runs initializeBlock, which loads the login
 * name, token and server id from the "mypref" shared preferences. getSecurityValues sends a bulk
 * check for a list of selected objects and getSingleSecurityValue a check on one object; both are
 * asynchronous Retrofit calls whose callbacks compare viewTag, ignoring case, to pick the view
 * method to call. Each tag branch calls only the field that its own constructor set, so a
 * presenter reports back only to its own view, and a callback that lists no branch for the tag
 * calls no view.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.NcrStatusActivityView;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.interfaces.TaskChecklistFragmentView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab3;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueListView;
import com.app.wrench.smartproject.view.IssueStatusActivityView;
import com.app.wrench.smartproject.view.NcrListView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagListView;
import com.app.wrench.smartproject.view.SnagStatusActivityView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.app.wrench.smartproject.view.TaskRemarksView;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.app.wrench.smartproject.view.WorkflowView;

import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends CustomPresenter, which supplies the commonService, apiService, sharedpreferences,
 * Str_User, Token and serverId fields used below, since none of them is declared in this class.
 */
public class SecurityPresenter extends CustomPresenter {

    /**
     * View fields, here and further down the class: each constructor sets exactly one of them and
     * leaves the rest null. The callbacks must therefore reach only the field that belongs to the
     * current tag.
     */
    WbsSelectLevelView wbsSelectLevelView;
    QRCodeView qrCodeView;
    BulkUpdateQuantityView bulkUpdateQuantityView ;
    /**
     * Routing key read by every callback. Each constructor assigns one fixed string, and the
     * callbacks compare it with equalsIgnoreCase, so a tag set here must match the text in the
     * callbacks apart from case, spaces included, or that view is never called.
     */
    String viewTag ;
    DocumentDetailsViewTab2 documentDetailsViewTab2;
    DocumentDetailsViewTab1 documentDetailsViewTab1;
    /**
     * The bulk callbacks route the two private fields below by testing them for null instead of
     * comparing viewTag. getSingleSecurityValue still matches them by tag.
     */
    private DocumentDetailsViewTab3 documentDetailsViewTab3;
    private TaskChecklistFragmentView taskChecklistFragmentView;

    /**
     * Tag "taskChecklistFragmentView" is matched only in the single-check chain. Bulk results
     * reach this view through the null test on its field.
     */
    public SecurityPresenter(TaskChecklistFragmentView taskChecklistFragmentView) {
        this.taskChecklistFragmentView = taskChecklistFragmentView;
        viewTag = "taskChecklistFragmentView";
        initializeBlock();
    }

    /**
     * Tag "documentDetailsViewTab3" is used by the single check. As with the checklist fragment,
     * bulk results reach the view because its field is non-null.
     */
    public SecurityPresenter(DocumentDetailsViewTab3 documentDetailsViewTab3) {
        this.documentDetailsViewTab3 = documentDetailsViewTab3;
        viewTag = "documentDetailsViewTab3";
        initializeBlock();
    }

    /**
     * With tag "wbsSelectLevel" the view gets bulk results through getSecurityResponse with the
     * security type, and single results through wbshSecuirtyResponse.
     */
    public SecurityPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView ;
        viewTag = "wbsSelectLevel";
        initializeBlock();
    }


    //offline wbs select level SecurityPresenter
    public SecurityPresenter(WbsSelectLevelView wbsSelectLevelView, String offlineTag) {
        // Same view type as the constructor above. The second argument only selects this overload,
        // and the tag is always "wbsSelectLevelOffline". Bulk success then goes to
        // getBulkCheckSecurityResponseOffline, and a network failure goes to the same
        // getSecuirtyError as the online tag. The single-check chain has no branch for this tag.
        this.wbsSelectLevelView = wbsSelectLevelView ;
        viewTag = "wbsSelectLevelOffline";
        initializeBlock();
    }


    CreateTimeSheetView createTimeSheetView;
    SearchView searchView;
    HomePageView homePageView ;
    ChekInOutView checkInOutView ;
    OfflineTaskListView offlineTaskListView ;
    WorkflowView workflowView;
    /**
     * Tag "workflowView" appears only in the bulk callbacks: results go to getSecurityResponse
     * with the security type, and errors go to getSecuirtyError.
     */
    public SecurityPresenter(WorkflowView workflowView) {
        this.workflowView = workflowView ;
        viewTag = "workflowView";
        initializeBlock();
    }


    TimeSheetListView timeSheetListView ;
    /**
     * Tag "CreateTimesheet" is handled only by the bulk check. The view receives the response
     * together with the requested security type.
     */
    public SecurityPresenter(CreateTimeSheetView createTimeSheetView) {
        this.createTimeSheetView = createTimeSheetView ;
        viewTag = "CreateTimesheet";
        initializeBlock();
    }


    public SecurityPresenter(TimeSheetListView timeSheetListView) {
        this.timeSheetListView = timeSheetListView ;
        viewTag = "TimeSheetListView";
        initializeBlock();
    }


    SmartFolderTaskView smartFolderTaskView ;
    /**
     * Tag "TaskList" is served by both checks. Bulk results go to getSecurityResponse or
     * getSecuirtyError. Single results go to TaskSecuirtyResponse or TaskSecurityError.
     */
    public SecurityPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView ;
        viewTag = "TaskList";
        initializeBlock();
    }

    /**
     * Tag "bulkUpdateQuantityView" is listed only in getSingleSecurityValue, so this presenter is
     * meant for single checks.
     */
    public SecurityPresenter(BulkUpdateQuantityView bulkUpdateQuantityView) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView ;
        viewTag = "bulkUpdateQuantityView";
        initializeBlock();
    }

    //Offline TaskList SecurityPresenter
    public SecurityPresenter(SmartFolderTaskView smartFolderTaskView, String offlineTag) {
        // The second argument only picks this overload, which gives the tag "TaskListOffline". A
        // bulk response with a body goes to getBulkCheckSecurityResponseOffline. On a null body or
        // a network failure no branch matches this tag, so only the toast appears.
        this.smartFolderTaskView = smartFolderTaskView ;
        viewTag = "TaskListOffline";
        initializeBlock();
    }

    // offline task list view SecurityPresenter

    public SecurityPresenter(OfflineTaskListView offlineTaskListView, String  tag){
        // The string argument only picks this overload. Tag "offlineTaskListView" gets bulk
        // results through getSecurityResponse without a security type, and errors through
        // getSecuirtyError.
        this.offlineTaskListView = offlineTaskListView ;
        viewTag = "offlineTaskListView";
        initializeBlock();
    }

    // search security presenter offline
    public SecurityPresenter(SearchView searchView, String offlineTag) {
        // With tag "SearchOffline", bulk success goes to getBulkCheckSecurityResponseOffline and
        // errors go to getBulkCheckSecurityErrorOffline. The same view built through the
        // one-argument constructor uses the online methods instead.
        this.searchView = searchView;
        viewTag =  "SearchOffline";
        initializeBlock();
    }

    // document list view security presenter offline;
    public SecurityPresenter(DocumentListView documentListView, String offlineTag) {
        // Tag "DocumentListOffline" appears only on the bulk success path, where the view gets
        // getBulkCheckSecurityResponseOffline. Error paths list no branch for it, so the user sees
        // only a toast.
        this.documentListView =  documentListView;
        viewTag = "DocumentListOffline";
        initializeBlock();
    }

    // document list view security presenter;
    public SecurityPresenter(DocumentListView documentListView){
        // Tag "DocumentList" shares the documentListView field with the offline constructor above.
        // The tag alone decides whether the online or offline response method is called.
        this.documentListView = documentListView ;
        viewTag = "DocumentList";
        initializeBlock();
    }


    /**
     * The tag "QR Code" contains a space, and the callbacks compare it with the same space, so the
     * two strings must change together. Bulk results reach the view without the security type.
     */
    public SecurityPresenter(QRCodeView qrCodeView) {
        this.qrCodeView = qrCodeView ;
        viewTag = "QR Code";
        initializeBlock();
    }

    /**
     * Tag "Search" is served by both checks: bulk through getSecurityResponse and
     * getSecuirtyError, single through searchSecuirtyResponse and searchSecurityError.
     */
    public SecurityPresenter(SearchView searchView) {
        this.searchView = searchView;
        viewTag =  "Search";
        initializeBlock();
    }

    /**
     * Tag "DocumentDetailsTab2" is used only by the bulk check. Results carry the requested
     * security type.
     */
    public SecurityPresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2 = documentDetailsViewTab2 ;
        viewTag = "DocumentDetailsTab2" ;
        initializeBlock();
    }

    /**
     * Tag "DocumentDetailsTab1" is routed the same way as the second tab, to its own field.
     */
    public SecurityPresenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        viewTag = "DocumentDetailsTab1";
        initializeBlock();
    }

    TaskRelatedDocumentView taskRelatedDocumentView ;
    /**
     * Tag "TaskRelatedTab" is bulk only. This view's methods are getSecuirtyResponse and
     * getSecurityError, so its branches call different names than the other bulk views.
     */
    public SecurityPresenter(TaskRelatedDocumentView taskRelatedDocumentView){
        this.taskRelatedDocumentView = taskRelatedDocumentView ;
        viewTag = "TaskRelatedTab";
        initializeBlock();
    }

    /**
     * Tag "SnagList" is handled only by getSingleSecurityValue, through snagSecuirtyResponse and
     * snagSecurityError.
     */
    public SecurityPresenter(SnagListView snagListView){
        this.snagListView = snagListView ;
        viewTag = "SnagList";
        initializeBlock();
    }

    /**
     * Tag "SnagListStatusCount" calls the same method names as SnagList but on the status-count
     * view.
     */
    public SecurityPresenter(SnagStatusActivityView snagStatusActivityView){
        this.snagStatusActivityView = snagStatusActivityView ;
        viewTag = "SnagListStatusCount";
        initializeBlock();
    }

    /**
     * Tag "IssueListStatusCount" is single-check only, through issueSecurityResponse and
     * issueSecurityError.
     */
    public SecurityPresenter(IssueStatusActivityView issueStatusActivityView){
        this.issueStatusActivityView = issueStatusActivityView ;
        viewTag = "IssueListStatusCount";
        initializeBlock();
    }

    /**
     * Tag "ncrStatusCount" is single-check only, through ncrSecurityResponse and ncrSecurityError.
     */
    public SecurityPresenter(NcrStatusActivityView ncrStatusActivityView){
        this.ncrStatusActivityView = ncrStatusActivityView ;
        viewTag = "ncrStatusCount";
        initializeBlock();
    }

    TaskRemarksView taskRemarksView ;
    /**
     * Tag "TaskRemarks" is bulk only; the view receives the response with its security type.
     */
    public SecurityPresenter(TaskRemarksView taskRemarksView){
        this.taskRemarksView = taskRemarksView ;
        viewTag = "TaskRemarks";
        initializeBlock();
    }

    IssueListView issueListView ;
    /**
     * Tag "IssueList" is single-check only.
     */
    public SecurityPresenter(IssueListView issueListView){
        this.issueListView = issueListView ;
        viewTag = "IssueList";
        initializeBlock();
    }

    NcrListView ncrListView ;
    /**
     * Tag "NcrList" is single-check only, through securityResponse and securityError.
     */
    public SecurityPresenter(NcrListView ncrListView){
        this.ncrListView = ncrListView ;
        viewTag = "NcrList";
        initializeBlock();
    }

    //get bulk security documentTree
    DocumentTreeView documentTreeView ;
    /**
     * Tag "DocumentTree" is bulk only; getBulkCheckSecurityResponse gets the response without the
     * security type.
     */
    public SecurityPresenter(DocumentTreeView documentTreeView){
        this.documentTreeView = documentTreeView ;
        viewTag = "DocumentTree";
        initializeBlock();
    }



    //get bulk security correspondence list
    CorrespondenceListView correspondenceListView ;
    /**
     * Tag "CorrespondenceListView" is bulk only; the response arrives without the security type.
     */
    public SecurityPresenter(CorrespondenceListView correspondenceListView){
        this.correspondenceListView = correspondenceListView ;
        viewTag = "CorrespondenceListView";
        initializeBlock();
    }

    //get bulk security correspondence details
    CorrespondenceDetailsView correspondenceDetailsView ;
    /**
     * Tag "CorrespondenceDetailsView" is routed like the correspondence list, to its own field.
     */
    public SecurityPresenter(CorrespondenceDetailsView correspondenceDetailsView){
        this.correspondenceDetailsView = correspondenceDetailsView ;
        viewTag = "CorrespondenceDetailsView";
        initializeBlock();
    }
    //get bulk security checklist detail dialog
    CheckListDetailDialogView  checkListDetailDialogView ;
    /**
     * Tag "CheckListDialogView" is served by both checks, with different method names for each:
     * getBulkCheckSecurityResponse for bulk and secuirtyResponse for single.
     */
    public SecurityPresenter(CheckListDetailDialogView checkListDetailDialogView){
        this.checkListDetailDialogView  = checkListDetailDialogView ;
        viewTag = "CheckListDialogView";
        initializeBlock();
    }

    // offline document list view constructor
    OfflineDocumentListView  offlineDocumentListView ;
    /**
     * The tag "Offline Document List" holds spaces, which the bulk callbacks repeat exactly. The
     * view gets the response together with the security type.
     */
    public SecurityPresenter(OfflineDocumentListView  offlineDocumentListView){
        this.offlineDocumentListView = offlineDocumentListView ;
        viewTag = "Offline Document List";
        initializeBlock();
    }


    /**
     * Tag "HomePage" is bulk only; results pass the security type and errors go to
     * getBulkCheckSecurityResponseError.
     */
    public SecurityPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        viewTag = "HomePage";
        initializeBlock();
    }


    /**
     * Tag "CheckInOut" is bulk only, with the same method names as HomePage.
     */
    public SecurityPresenter(ChekInOutView checkInOutView) {
        this.checkInOutView = checkInOutView;
        viewTag = "CheckInOut";
        initializeBlock();
    }

    // sets up services and reads the stored login, token and server id
    private void initializeBlock() {
        // A new CommonService is made on every call. apiService is created only when it is still
        // null, so an instance set earlier is kept.
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Mode 0 is Context.MODE_PRIVATE. The application context is used, so no activity is held
        // here.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        // If a key is missing, Login and Token default to null and ServerId defaults to -1, and
        // these values go into the requests unchanged. They are read once, so a later login in the
        // preferences is not seen by this presenter.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }


    /**
     * Overload without a consumer. Passing null makes the callbacks route the result to the view
     * chosen by viewTag.
     */
    public void getSecurityValues(int _objectType , List<SelectedObjects> list , int _securityType ){
        getSecurityValues(_objectType,list,_securityType,null);
    }
    /**
     * Builds a BulkCheckSecurityRequest from the arguments and the stored credentials, then
     * enqueues it. The method returns at once and the answer arrives later in onResponse or
     * onFailure. With a non-null consumer, that consumer receives the outcome in place of the
     * views. Example: a DocumentTree presenter that passes a consumer gets its consumer called
     * with the body, and documentTreeView.getBulkCheckSecurityResponse is not called.
     */
    @SuppressLint("NewApi")
    public void getSecurityValues(int _objectType , List<SelectedObjects> list , int _securityType , Consumer<BulkCheckSecurityResponse> consumer){
        BulkCheckSecurityRequest req = new BulkCheckSecurityRequest() ;
        req.setObjectType(_objectType);
        req.setSelectedObjects(list);
        req.setSecurityType(_securityType);
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);
        // enqueue runs the request in the background. On Android, Retrofit delivers these
        // callbacks on the main thread, so the view methods below can touch the UI.
        apiService.getAPI().getBulkCheckSecurityCall(req).enqueue(new Callback<BulkCheckSecurityResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<BulkCheckSecurityResponse> call, Response<BulkCheckSecurityResponse> response) {

                // body() is null when the HTTP status is not successful. In that case
                // response.message() carries the status text shown in the toast below.
                BulkCheckSecurityResponse res = response.body() ;
                // The consumer is checked before the null test, so a consumer can receive a null
                // body, and neither a toast nor any view call follows.
                if(consumer != null){
                    consumer.accept(res);
                    return ;
                }

                // Null-body path: a toast shows the HTTP message, and the view for the tag
                // receives the fixed text "No Internet" whatever the status was.
                if(res == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());

                    // These ifs are independent rather than else-if, but viewTag holds one string,
                    // so at most one tag branch runs, plus the two field tests at the end.
                    if(viewTag.equalsIgnoreCase("CreateTimesheet")){
                        createTimeSheetView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Search")){
                        searchView.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("DocumentDetailsTab2")){
                        documentDetailsViewTab2.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("DocumentDetailsTab1")){
                        documentDetailsViewTab1.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("TaskRemarks")){
                        taskRemarksView.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("TaskRelatedTab")){
                        taskRelatedDocumentView.getSecurityError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("DocumentTree")){
                         documentTreeView.getBulkCheckSecurityError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("CorrespondenceListView")){
                        correspondenceListView.getBulkCheckSecurityError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("CorrespondenceDetailsView")){
                        correspondenceDetailsView.getBulkCheckSecurityError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("DocumentList")){
                        documentListView.getBulkCheckSecurityError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("CheckListDialogView")){
                                checkListDetailDialogView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if (viewTag.equalsIgnoreCase("Offline Document List")){
                            offlineDocumentListView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("CheckInOut")){
                        checkInOutView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("HomePage")){
                        homePageView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("SearchOffline")){
                        searchView.getBulkCheckSecurityErrorOffline("No Internet");
                    }


                    if(viewTag.equalsIgnoreCase("workflowView")){
                        workflowView.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("QR Code")){
                        qrCodeView.getSecuirtyError("No Internet");
                    }

                    if (viewTag.equalsIgnoreCase("offlineTaskListView") ){
                        offlineTaskListView.getSecuirtyError("No Internet");
                    }
                    // These two tests look at the fields, not at viewTag. Only their own
                    // constructors set them, so each runs only for a presenter built with that
                    // view.
                    if(documentDetailsViewTab3 != null ){
                        documentDetailsViewTab3.getSecurityResponseError("No Internet");
                    }
                    if(taskChecklistFragmentView != null ){
                        taskChecklistFragmentView.getSecurityResponseError("No Internet");
                    }

                }
                else {
                    // Success path. Some views receive res along with _securityType, which lets a
                    // view tell apart several checks it sent. Others receive res alone. Each call
                    // must match the signature the view declares.
                    if(viewTag.equalsIgnoreCase("CreateTimesheet")){
                        createTimeSheetView.getSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("Search")){
                        searchView.getSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("DocumentDetailsTab2")){
                        documentDetailsViewTab2.getSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("DocumentDetailsTab1")){
                        documentDetailsViewTab1.getSecurityResponse(res,_securityType);
                    }

                    if(viewTag.equalsIgnoreCase("TaskRemarks")){
                        taskRemarksView.getSecurityResponse(res,_securityType);
                    }

                    if(viewTag.equalsIgnoreCase("TaskRelatedTab")){
                        taskRelatedDocumentView.getSecuirtyResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("DocumentTree")){
                        documentTreeView.getBulkCheckSecurityResponse(res);
                    }

                    if(viewTag.equalsIgnoreCase("CorrespondenceListView")){
                        correspondenceListView.getBulkCheckSecurityResponse(res);
                    }

                    if(viewTag.equalsIgnoreCase("CorrespondenceDetailsView")){
                        correspondenceDetailsView.getBulkCheckSecurityResponse(res);
                    }

                    // The offline tags are routed here on success. Example: a presenter built with
                    // a SmartFolderTaskView and any string gets
                    // getBulkCheckSecurityResponseOffline(res) here, but on a null body no branch
                    // above matches "TaskListOffline".
                    if(viewTag.equalsIgnoreCase("TaskListOffline")){
                        smartFolderTaskView.getBulkCheckSecurityResponseOffline(res);
                    }

                    if(viewTag.equalsIgnoreCase("wbsSelectLevelOffline")){
                        wbsSelectLevelView.getBulkCheckSecurityResponseOffline(res);
                    }

                    if(viewTag.equalsIgnoreCase("DocumentListOffline")){
                        documentListView.getBulkCheckSecurityResponseOffline(res);
                    }



                    // "DocumentList" and "DocumentListOffline" both use documentListView. The
                    // exact tag picks getBulkCheckSecurityResponse or its offline variant.
                    if(viewTag.equalsIgnoreCase("DocumentList")){
                        documentListView.getBulkCheckSecurityResponse(res);
                    }
                    if(viewTag.equalsIgnoreCase("CheckListDialogView")){
                        checkListDetailDialogView.getBulkCheckSecurityResponse(res);
                    }
                    if (viewTag.equalsIgnoreCase("Offline Document List")) {
                            offlineDocumentListView.getBulkCheckSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("HomePage")){
                        homePageView.getBulkCheckSecurityResponse(res,_securityType);
                    }
                    if(viewTag.equalsIgnoreCase("CheckInOut")){
                        checkInOutView.getBulkCheckSecurityResponse(res,_securityType);
                    }

                    if(viewTag.equalsIgnoreCase("SearchOffline")){
                        searchView.getBulkCheckSecurityResponseOffline(res);
                    }

                    if(viewTag.equalsIgnoreCase("workflowView")){
                        workflowView.getSecurityResponse(res,_securityType);
                    }


                    if(viewTag.equalsIgnoreCase("QR Code")){
                        qrCodeView.getSecurityResponse(res);
                    }

                    if(viewTag.equalsIgnoreCase("offlineTaskListView")){
                        offlineTaskListView.getSecurityResponse(res);
                    }
                    // As on the error path, these two views are chosen by a non-null field, so
                    // they receive res together with the security type regardless of viewTag.
                    if(documentDetailsViewTab3 != null ){
                        documentDetailsViewTab3.getSecurityResponse(res,_securityType);
                    }
                    if(taskChecklistFragmentView != null ){
                        taskChecklistFragmentView.getSecurityResponse(res,_securityType);
                    }

                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<BulkCheckSecurityResponse> call, Throwable t) {
                // A failure that is an IllegalStateException is dropped: no toast is shown, no
                // view is called, and the consumer is not called either.
                if (t instanceof IllegalStateException) {
                } else {

                    // Unlike onResponse, the error toast comes before the consumer check, so a
                    // consumer caller also sees the toast and then receives null.
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(consumer != null){
                        consumer.accept(null);
                        return ;
                    }
                    if(viewTag.equalsIgnoreCase("CreateTimesheet")){
                        createTimeSheetView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("workflowView")){
                        workflowView.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getSecuirtyError("No Internet");
                    }
                    // "wbsSelectLevelOffline" is sent to the same getSecuirtyError as the online
                    // tag, so the view cannot tell from this call which mode failed.
                    if(viewTag.equalsIgnoreCase("wbsSelectLevelOffline")){
                        wbsSelectLevelView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Search")){
                        searchView.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("DocumentDetailsTab2")){
                        documentDetailsViewTab2.getSecuirtyError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("DocumentDetailsTab1")){
                        documentDetailsViewTab1.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("TaskRemarks")){
                        taskRemarksView.getSecuirtyError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("TaskRelatedTab")){
                        taskRelatedDocumentView.getSecurityError("No Internet");
                    }
                    // Failure routing repeats the null-body routing above, with the workflow and
                    // offline wbs branches placed earlier. Each tag still calls the same error
                    // method on its view.
                    if(viewTag.equalsIgnoreCase("DocumentTree")){
                        documentTreeView.getBulkCheckSecurityError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("CorrespondenceListView")){
                        correspondenceListView.getBulkCheckSecurityError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("CorrespondenceDetailsView")){
                        correspondenceDetailsView.getBulkCheckSecurityError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("DocumentList")){
                        documentListView.getBulkCheckSecurityError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("CheckListDialogView")){
                        checkListDetailDialogView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if (viewTag.equalsIgnoreCase("Offline Document List")){
                            offlineDocumentListView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("CheckInOut")){
                        checkInOutView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("HomePage")){
                        homePageView.getBulkCheckSecurityResponseError("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("SearchOffline")){
                        searchView.getBulkCheckSecurityErrorOffline("No Internet");
                    }

                    if(viewTag.equalsIgnoreCase("QR Code")){
                        qrCodeView.getSecuirtyError("No Internet");
                    }

                    if (viewTag.equalsIgnoreCase("offlineTaskListView") ){
                        offlineTaskListView.getSecuirtyError("No Internet");
                    }
                    if(documentDetailsViewTab3 != null ){
                        documentDetailsViewTab3.getSecurityResponseError("No Internet");
                    }
                    if(taskChecklistFragmentView != null ){
                        taskChecklistFragmentView.getSecurityResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Checks one right on one object. The request carries the object type, object id, security
     * type and the stored credentials. There is no consumer overload, and neither path shows a
     * toast, so results and errors reach only the view chosen by viewTag.
     */
    public void getSingleSecurityValue(Integer _object , Integer _objectID , Integer _securityType){
        CheckSecurityRequest req = new CheckSecurityRequest() ;
        req.setObject(_object);
        req.setObjectId(_objectID);
        req.setSecurityType(_securityType);
        req.setServerId(serverId);
        req.setToken(Token);
        req.setLoginName(Str_User);

        // Enqueued like the bulk call; the method returns before the server answers.
        apiService.getAPI().getSingleSecurityResponseCall(req).enqueue(new Callback<CheckSecurityResponse>() {
            @Override
            public void onResponse(Call<CheckSecurityResponse> call, Response<CheckSecurityResponse> response) {
                CheckSecurityResponse res = response.body();
                // An else-if chain, so at most one view is called. A tag that matches no branch,
                // such as "CreateTimesheet", leaves a null body unreported.
                if(res == null){
                    // The error methods here are specific to the single check and differ from the
                    // bulk ones for the same view. For example, the "TaskList" tag calls
                    // TaskSecurityError here but getSecuirtyError in the bulk callback.
                    if(viewTag.equalsIgnoreCase("SnagList")){
                        snagListView.snagSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("SnagListStatusCount")){
                        snagStatusActivityView.snagSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("IssueList")){
                        issueListView.issueSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("IssueListStatusCount")){
                        issueStatusActivityView.issueSecurityError("No Internet");
                    }

                    else if(viewTag.equalsIgnoreCase("ncrStatusCount")){
                        ncrStatusActivityView.ncrSecurityError("No Internet");
                    }

                    else if(viewTag.equalsIgnoreCase("NcrList")){
                        ncrListView.securityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.TaskSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("Search")){
                        searchView.searchSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.wbshSecurityError("No Internet");
                    }
                    else if (viewTag.equalsIgnoreCase("bulkUpdateQuantityView")){
                        bulkUpdateQuantityView.TaskSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("CheckListDialogView")){
                        checkListDetailDialogView.securityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("documentDetailsViewTab3")){
                        documentDetailsViewTab3.checkecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("taskChecklistFragmentView")){
                        taskChecklistFragmentView.checkecurityError("No Internet");
                    }
                }

                else {

                    // Success chain in the same order as the error chain. Each view method
                    // receives the CheckSecurityResponse alone, since the view already knows which
                    // single check it sent.
                    if(viewTag.equalsIgnoreCase("SnagList")){
                        snagListView.snagSecuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("SnagListStatusCount")){
                        snagStatusActivityView.snagSecuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("IssueList")){
                        issueListView.issueSecurityResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("IssueListStatusCount")){
                        issueStatusActivityView.issueSecurityResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("ncrStatusCount")){
                        ncrStatusActivityView.ncrSecurityResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("NcrList")){
                        ncrListView.securityResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.TaskSecuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("Search")){
                        searchView.searchSecuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.wbshSecuirtyResponse(res);
                    }
                    else if (viewTag.equalsIgnoreCase("bulkUpdateQuantityView")){
                        bulkUpdateQuantityView.TaskSecuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("CheckListDialogView")){
                        checkListDetailDialogView.secuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("documentDetailsViewTab3")){
                        documentDetailsViewTab3.checkSecuirtyResponse(res);
                    }
                    else if(viewTag.equalsIgnoreCase("taskChecklistFragmentView")){
                        taskChecklistFragmentView.checkSecuirtyResponse(res);
                    }

                }
            }

            @Override
            public void onFailure(Call<CheckSecurityResponse> call, Throwable t) {
                // As in the bulk check, an IllegalStateException failure is ignored. Any other
                // failure is routed exactly like a null body, to the same per-view error method
                // with "No Internet".
                if (t instanceof IllegalStateException) {
                }
                else {

                    if(viewTag.equalsIgnoreCase("SnagList")){
                        snagListView.snagSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("SnagListStatusCount")){
                        snagStatusActivityView.snagSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("IssueList")){
                        issueListView.issueSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("IssueListStatusCount")){
                        issueStatusActivityView.issueSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("ncrStatusCount")){
                        ncrStatusActivityView.ncrSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("NcrList")){
                        ncrListView.securityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.TaskSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("Search")){
                        searchView.searchSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.wbshSecurityError("No Internet");
                    }
                    else if (viewTag.equalsIgnoreCase("bulkUpdateQuantityView")){
                        bulkUpdateQuantityView.TaskSecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("CheckListDialogView")){
                        checkListDetailDialogView.securityError("No Internet");
                    }      else if(viewTag.equalsIgnoreCase("documentDetailsViewTab3")){
                        documentDetailsViewTab3.checkecurityError("No Internet");
                    }
                    else if(viewTag.equalsIgnoreCase("taskChecklistFragmentView")){
                        taskChecklistFragmentView.checkecurityError("No Internet");
                    }

                }
            }
        });
    }

    /**
     * Fields declared after the methods. Each is set only by the constructor that takes its view
     * type, shown further up.
     */
    NcrStatusActivityView ncrStatusActivityView;

    IssueStatusActivityView issueStatusActivityView;

    SnagStatusActivityView snagStatusActivityView;

    /**
     * Set only by the SnagList constructor; read only in the single-check callbacks for the
     * "SnagList" tag.
     */
    SnagListView snagListView;

    /**
     * Shared by the online and offline DocumentListView constructors. viewTag, not this field,
     * decides which response method the bulk callback calls.
     */
    DocumentListView documentListView ;
}
