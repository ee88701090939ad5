/*
 * Builds checklist requests for a Retrofit service and hands each reply back to the screen that
 * created the presenter. Each constructor stores exactly one view, fixes a screen tag and calls
 * initializeBlock, which loads the login name, token and server id from shared preferences. Each
 * public method fills a DataRequest or UpdateCheckListRequest with object properties, and with
 * filter criteria chosen by the tag. It then enqueues the call asynchronously. In the callback the
 * same tag (or entityKind for history) selects the view method: a parsed body goes to the success
 * method, while a null body or a failed call shows a toast and sends the fixed text "No Internet"
 * to the matching error method.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Tabs_Document.EditCheckPointView;
import com.app.wrench.smartproject.holder.CheckListItemHolder;
import com.app.wrench.smartproject.interfaces.TaskChecklistFragmentView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionDetail;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionHeader;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionRequest;
import com.app.wrench.smartproject.model.CheckList.ChecklistTriggerAttachment;
import com.app.wrench.smartproject.model.CheckList.UpdateCheckListRequest;
import com.app.wrench.smartproject.model.ChecklistDetails;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CheckListAttachmentDialogView;
import com.app.wrench.smartproject.view.CheckListDetailDialogHolderView;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.CheckListView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab3;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends CustomPresenter, from which apiService, commonService, sharedpreferences, Str_User,
 * Token and serverId are inherited; none of them is declared in this class, and initializeBlock
 * assigns them for each instance.
 */
public class CheckListPresenter extends CustomPresenter {

    private static final String TAG = "CheckListPresenter";

    /**
     * Each constructor sets exactly one of these views and leaves the rest null. The callbacks
     * below choose the view by comparing screenTag (entityKind for history, editCheckPointView by
     * null check), so a tag and its stored view must stay paired when a constructor or a branch is
     * changed.
     */
    private SearchView searchView;
    private SmartFolderTaskView taskListView;
    private DocumentListView documentListView;
    private WorkflowView workflowView;
    private HomePageView homePageView;
    private OfflineTaskListView offlineTaskListView;
    private OfflineDocumentListView offlineDocumentListView;
    private WbsSelectLevelView wbsSelectLevelView;
    private CheckListView checkListView;
    private CheckListDetailDialogView checkListDetailDialogView;
    private CheckListAttachmentDialogView checkListAttachmentDialogView;
    private TaskChecklistFragmentView taskChecklistFragmentView;
    private CheckListDetailDialogHolderView checkListDetailDialogHolderView;
    private DocumentDetailsViewTab3 documentDetailsViewTab3;
    private CommonServiceView commonServiceView;
    private EditCheckPointView editCheckPointView;
    // screenTag names the calling screen and selects the request filters and the view that gets the result
    String screenTag="",loadMode="",entityKind="";

    /**
     * The screenTag argument is not read; this overload fixes the tag to "SearchOffline". With
     * that tag, getTriggeredCheckLists sends only OBJECT_ID and OBJECT_TYPE with no filter rows
     * and answers through the view's ToOffline methods.
     */
    public CheckListPresenter(SearchView searchView,String screenTag){
        this.searchView=searchView;
        initializeBlock();
        this.screenTag="SearchOffline";

    }

    /**
     * As with the search overload, the second argument only picks this constructor; the tag is
     * always "DocumentListOffline", which routes triggered-checklist results to the ToOffline
     * methods of documentListView.
     */
    public CheckListPresenter(DocumentListView documentListView,String screenTag){
        this.documentListView=documentListView;
        initializeBlock();
        this.screenTag="DocumentListOffline";

    }

    /**
     * The string argument is ignored and the tag is fixed to "TaskListOffline", so
     * triggered-checklist replies reach taskListView through its ToOffline methods and the request
     * carries no filter rows.
     */
    public CheckListPresenter(SmartFolderTaskView taskListView,String screenTag){
        this.taskListView=taskListView;
        initializeBlock();
        this.screenTag="TaskListOffline";

    }

    /**
     * Online search: the "Search" tag puts the ITEM_LEVEL and ITEM_TYPE filter rows on
     * getTriggeredCheckLists and routes the reply to searchView's non-offline methods together
     * with itemId.
     */
    public CheckListPresenter(SearchView searchView){
        this.searchView=searchView;
        initializeBlock();
        this.screenTag="Search";

    }

    /**
     * "OfflineTaskSync" makes getUpdateTriggeredListDetails send the caller's transaction list
     * unchanged. It also makes getTriggeredCheckLists send no filter rows and answer through the
     * ToOffline methods.
     */
    public CheckListPresenter(OfflineTaskListView offlineTaskListView){
        this.offlineTaskListView=offlineTaskListView;
        initializeBlock();
        this.screenTag="OfflineTaskSync";

    }

    /**
     * The "workflow" tag gets the same ITEM_LEVEL/ITEM_TYPE filter rows as the list screens, and
     * replies reach workflowView with itemId.
     */
    public CheckListPresenter(WorkflowView workflowView){
        this.workflowView=workflowView;
        initializeBlock();
        this.screenTag="workflow";

    }

    /**
     * The "editCheckPointView" tag matches no branch by name. getUpdateTriggeredListDetails
     * instead tests editCheckPointView for null, both to include transaction details and to route
     * the reply.
     */
    public CheckListPresenter(EditCheckPointView editCheckPointView){
        this.editCheckPointView=editCheckPointView;
        initializeBlock();
        this.screenTag="editCheckPointView";

    }

    /**
     * Online document list: the tag "DocumentList" adds the ITEM_LEVEL/ITEM_TYPE filters and sends
     * replies to the non-offline methods of documentListView.
     */
    public CheckListPresenter(DocumentListView documentListView) {
        this.documentListView = documentListView;
        initializeBlock();
        this.screenTag = "DocumentList";
    }

    /**
     * "OfflineDocSync" is handled by both getTriggeredCheckLists (ToOffline replies, no filter
     * rows) and getUpdateTriggeredListDetails (the caller's transaction list is sent as is).
     */
    public CheckListPresenter(OfflineDocumentListView offlineDocumentListView){
        this.offlineDocumentListView=offlineDocumentListView;
        initializeBlock();
        this.screenTag="OfflineDocSync";

    }

    /**
     * Online task list: replies for the "TaskList" tag reach taskListView's non-offline methods
     * with the requested itemId.
     */
    public CheckListPresenter(SmartFolderTaskView taskListView){
        this.taskListView=taskListView;
        initializeBlock();
        this.screenTag="TaskList";

    }

    /**
     * "WbsTaskLevel" gets the ITEM_LEVEL/ITEM_TYPE filters, and wbsSelectLevelView receives the
     * reply with itemId.
     */
    public CheckListPresenter(WbsSelectLevelView wbsSelectLevelView){
        this.wbsSelectLevelView=wbsSelectLevelView;
        initializeBlock();
        this.screenTag="WbsTaskLevel";

    }

    /**
     * The second argument only selects this overload; the tag is always "WbsTaskLevelOffline", so
     * replies use the ToOffline methods and no filter rows are sent.
     */
    public CheckListPresenter(WbsSelectLevelView wbsSelectLevelView,String screenTag){
        this.wbsSelectLevelView=wbsSelectLevelView;
        initializeBlock();
        this.screenTag="WbsTaskLevelOffline";

    }

    /**
     * loadMode matters only in getTriggeredCheckLists. When it equals "load" (any case), no filter
     * rows are sent. Any other value adds the PARENT_ITEM_ID and ITEM_TYPE rows.
     */
    public CheckListPresenter(CheckListView checkListView,String loadMode) {
        this.checkListView=checkListView;
        this.loadMode=loadMode;
        initializeBlock();
        this.screenTag="CheckListActivity";

    }

    /**
     * "CheckListDialog" adds CHECKLIST_PROPERTIES to trigger-detail requests and puts the
     * transaction details into updates. In getTriggeredCheckLists it matches no filter branch and
     * no reply branch.
     */
    public CheckListPresenter(CheckListDetailDialogView checkListDetailDialogView){
        this.checkListDetailDialogView=checkListDetailDialogView;
        initializeBlock();
        this.screenTag="CheckListDialog";

    }

    /**
     * Only this constructor and the task-fragment one set entityKind. getCheckListHistoryDetails
     * routes its reply by entityKind, so for other instances that method's reply reaches no view.
     */
    public CheckListPresenter(DocumentDetailsViewTab3 documentDetailsViewTab3){
        this.documentDetailsViewTab3=documentDetailsViewTab3;
        initializeBlock();
        this.screenTag="Document Details";
        this.entityKind="Document";

    }


    /**
     * entityKind "Task" sends history replies to taskChecklistFragmentView; the "Task Details" tag
     * gets the same triggered-list filters as "Document Details".
     */
    public CheckListPresenter(TaskChecklistFragmentView taskChecklistFragmentView){
        this.taskChecklistFragmentView=taskChecklistFragmentView;
        this.screenTag="Task Details";
        this.entityKind="Task";
        initializeBlock();

    }


    /**
     * "Check List Attachment Dialog" takes part in all three tag-routed methods. Trigger details
     * request attachment properties, triggered lists use the parent-item filters without the
     * parentNode branch, and updates carry checklistTriggerAttachments.
     */
    public CheckListPresenter(CheckListAttachmentDialogView checkListAttachmentDialogView){
        this.checkListAttachmentDialogView=checkListAttachmentDialogView;
        this.screenTag="Check List Attachment Dialog";
        initializeBlock();

    }

    /**
     * "Check List Dialog Holder" is handled only by getCheckListTriggerDetails; the other methods
     * have no branch for it.
     */
    public CheckListPresenter(CheckListDetailDialogHolderView checkListDetailDialogHolderView){
        this.checkListDetailDialogHolderView=checkListDetailDialogHolderView;
        this.screenTag="Check List Dialog Holder";
        initializeBlock();

    }

    /**
     * The tag "closeDialog" routes triggered-list results to commonServiceView with the
     * ITEM_LEVEL/ITEM_TYPE filters applied.
     */
    public CheckListPresenter(CommonServiceView commonServiceView){
        this.commonServiceView=commonServiceView;
        this.screenTag="closeDialog";
        initializeBlock();

    }
    /**
     * This is the only constructor that keeps the caller's tag. The shown code reacts to
     * "HomeSyncTask" in getTriggeredCheckLists and "HomeSyncDoc" in getUpdateTriggeredListDetails;
     * any other value produces a request whose reply reaches no view.
     */
    public CheckListPresenter(HomePageView homePageView,String screenTag){
        this.homePageView=homePageView;
        initializeBlock();
        this.screenTag=screenTag;

    }

    /**
     * Every constructor calls this, and it must run before any request method, since those read
     * Token and Str_User and call apiService. An existing apiService is kept, but commonService is
     * replaced each time. Login and Token default to null and ServerId to -1 when absent from the
     * "mypref" preferences.
     */
    private void initializeBlock(){
        if(apiService == null) apiService = new ApiService();
        commonService=new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId",-1);
    }

    /**
     * The screenTag parameter shadows the field, so the filter choice and the tag passed back to
     * the view both use the argument, not the constructor's tag. The method returns at once with a
     * ChecklistDetails built from its arguments, before the reply arrives. The reply is routed by
     * entityKind, not by a tag.
     */
    public ChecklistDetails getCheckListHistoryDetails(int objectId, int objectType, int objectRevNo, Integer stageId, String stageName, String screenTag, String closedOn, int checkListId, int closedUserId, int checkListTriggerId, int isAttended){
        DataRequest dataRequest=new DataRequest();

        // Every history request starts with OBJECT_ID and OBJECT_TYPE. If the tag is neither
        // "stageIterations" nor "loadCheckList", these two are all that is sent, with no filter
        // rows.
        List<NucleusObjectProperties> nucleusObjectPropertiesList=new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties=new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("OBJECT_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(objectId);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        nucleusObjectProperties=new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("OBJECT_TYPE");
        nucleusObjectProperties.setPROPERTY_VALUE(objectType);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        List<FilterCriteria> filterCriteraList=new ArrayList<>();
        FilterCriteria filterCriteria;

        // For stage iterations the request asks for CHECKLIST_PROPERTIES 0 and filters on the
        // object revision and the stage expression. Example: isAttended 0 gives two rows, while
        // isAttended 1 gives three.
        if(screenTag.equalsIgnoreCase("stageIterations")) {

            nucleusObjectProperties = new NucleusObjectProperties();
            nucleusObjectProperties.setPROPERTY("CHECKLIST_PROPERTIES");
            nucleusObjectProperties.setPROPERTY_VALUE(0);
            nucleusObjectPropertiesList.add(nucleusObjectProperties);

            // In each filter list only the first row has an empty CONDITION_START1; every later
            // row sets "AND", so new rows must keep that order.
            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("CTH.OBJECT_REV_NO");
            filterCriteria.setPROPERTY_VALUE(objectRevNo);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setCONDITION_START1("");
            filterCriteria.setOPERATOR(1);
            filterCriteraList.add(filterCriteria);

            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("ISNULL(WRSS.STAGE_ID,WRRHV.SENT_TO_STAGE_ID)");
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(stageId);
            filterCriteraList.add(filterCriteria);

            // The IS_ATTENDED row is added only for the exact value 1; 0 or any other number
            // leaves attendance unfiltered.
            if (isAttended == 1) {
                filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("IS_ATTENDED");
                filterCriteria.setCONDITION_START1("AND");
                filterCriteria.setOPERATOR(1);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setPROPERTY_VALUE(isAttended);
                filterCriteraList.add(filterCriteria);
            }
            dataRequest.setFilterCriteria(filterCriteraList);
        }

        // "loadCheckList" narrows the history to a single closed checklist instance. It requests
        // CHECKLIST_PROPERTIES 1 and filters on revision, stage, closed date, checklist id,
        // closing user and trigger id, plus IS_ATTENDED when it is 1, giving six or seven rows.
        if(screenTag.equalsIgnoreCase("loadCheckList")) {

            nucleusObjectProperties = new NucleusObjectProperties();
            nucleusObjectProperties.setPROPERTY("CHECKLIST_PROPERTIES");
            nucleusObjectProperties.setPROPERTY_VALUE(1);
            nucleusObjectPropertiesList.add(nucleusObjectProperties);

            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("CTH.OBJECT_REV_NO");
            filterCriteria.setPROPERTY_VALUE(objectRevNo);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setCONDITION_START1("");
            filterCriteria.setOPERATOR(1);
            filterCriteraList.add(filterCriteria);

            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("ISNULL(WRSS.STAGE_ID,WRRHV.SENT_TO_STAGE_ID)");
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(stageId);
            filterCriteraList.add(filterCriteria);

            // This is the only row with DATA_TYPE 3, and its value is the closedOn string as
            // given, compared against the converted closed-on expression.
            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("CONVERT(NVARCHAR(10),ISNULL(WRSS.CLOSED_ON,CTH.CLOSED_ON),111)");
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(1);
            filterCriteria.setDATA_TYPE(3);
            filterCriteria.setPROPERTY_VALUE(closedOn);
            filterCriteraList.add(filterCriteria);

            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("CAH.CHECKLIST_ID");
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(checkListId);
            filterCriteraList.add(filterCriteria);

            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("CTH.CLOSED_USER_ID");
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(closedUserId);
            filterCriteraList.add(filterCriteria);

            filterCriteria = new FilterCriteria();
            filterCriteria.setSL_NO(1);
            filterCriteria.setPROPERTY("CTH.CHECKLIST_TRIGGER_ID");
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(checkListTriggerId);
            filterCriteraList.add(filterCriteria);

            if (isAttended == 1) {
                filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("IS_ATTENDED");
                filterCriteria.setCONDITION_START1("AND");
                filterCriteria.setOPERATOR(1);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setPROPERTY_VALUE(isAttended);
                filterCriteraList.add(filterCriteria);
            }
            dataRequest.setFilterCriteria(filterCriteraList);
        }

        // The credentials from initializeBlock are attached last, after the branches, so every
        // variant carries them; serverId is not set on this request.
        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);

        Call<DataResponse> call = apiService.getNucleusAPI().getCheckListHistoryDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                // A null body, for example on an unsuccessful HTTP status, shows the response
                // message as a toast and then reports the fixed text "No Internet" to the view,
                // not the real message.
                DataResponse dataResponse=response.body();
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(entityKind.equalsIgnoreCase("Document")){
                        documentDetailsViewTab3.getCheckListHistoryDetailsResponseError("No Internet");
                    }else if(entityKind.equalsIgnoreCase("Task")){
                        taskChecklistFragmentView.getCheckListHistoryDetailsResponseError("No Internet");
                    }
                } else {
                    // The shadowed screenTag argument is passed back, so the view can tell a
                    // "stageIterations" reply from a "loadCheckList" one.
                    if(entityKind.equalsIgnoreCase("Document")){
                        documentDetailsViewTab3.getCheckListHistoryDetailsResponse(dataResponse,screenTag);
                    }else if(entityKind.equalsIgnoreCase("Task")){
                        taskChecklistFragmentView.getCheckListHistoryDetailsResponse(dataResponse,screenTag);
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // An IllegalStateException from the call is dropped here: no toast and no error
                // callback reach the view. Any other throwable shows the generic error toast.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(entityKind.equalsIgnoreCase("Document")){
                        documentDetailsViewTab3.getCheckListHistoryDetailsResponseError("No Internet");
                    }else if(entityKind.equalsIgnoreCase("Task")){
                        taskChecklistFragmentView.getCheckListHistoryDetailsResponseError("No Internet");
                    }

                }
            }
        });
        // This object is built right after enqueue and does not wait for the callback, so its
        // fields echo the inputs and hold no server data.
        ChecklistDetails checklistDetails = new ChecklistDetails(objectId,objectType,objectRevNo,stageId,stageName,screenTag,closedOn,checkListId,closedUserId,checkListTriggerId,isAttended);
        return checklistDetails;
    }


    /**
     * Sends the trigger id and the thumbnail flag as object properties. serverId is also set here,
     * and the reply is delivered to one of three dialog views chosen by screenTag.
     */
    public void getCheckListTriggerDetails(Integer checklistTriggerId, Integer excludeThumbnail){
        DataRequest dataRequest=new DataRequest();
        List<NucleusObjectProperties> nucleusObjectPropertiesList=new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties=new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("CHECKLIST_TRIGGER_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(checklistTriggerId);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        nucleusObjectProperties=new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("EXCLUDE_THUMBNAIL");
        nucleusObjectProperties.setPROPERTY_VALUE(excludeThumbnail);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

            // Only the three dialog tags add the attachments CHECKLIST_PROPERTIES value; any other
            // tag sends just the trigger id and thumbnail flag.
            if(screenTag.equalsIgnoreCase("CheckListDialog") || screenTag.equalsIgnoreCase("Check List Attachment Dialog") || screenTag.equalsIgnoreCase("Check List Dialog Holder")){
                nucleusObjectProperties=new NucleusObjectProperties();
                nucleusObjectProperties.setPROPERTY("CHECKLIST_PROPERTIES");
                nucleusObjectProperties.setPROPERTY_VALUE(EnumeratorValues.ChecklistProperties.Attachments.getChecklistProperties());
                nucleusObjectPropertiesList.add(nucleusObjectProperties);
            }
        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        Call<DataResponse> call = apiService.getNucleusAPI().getCheckListTriggerDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // The three if statements are independent, but at most one can match, because
                // screenTag holds a single value. Tags outside the three dialogs get only the
                // toast.
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenTag.equalsIgnoreCase("CheckListDialog")){
                        checkListDetailDialogView.getCheckLIstTriggerDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getCheckLIstTriggerDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Dialog Holder")){
                        checkListDetailDialogHolderView.getCheckListTriggerDetailsResponseError("No Internet");
                    }

                } else {
                    if(screenTag.equalsIgnoreCase("CheckListDialog")){
                        checkListDetailDialogView.getCheckListTriggerDetailsResponse(dataResponse);
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getCheckListTriggerDetailsResponse(dataResponse);
                    }
                    if(screenTag.equalsIgnoreCase("Check List Dialog Holder")){
                        checkListDetailDialogHolderView.getCheckListTriggerDetailsResponse(dataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // As in the other callbacks, an IllegalStateException is silently ignored, while
                // other failures toast and notify the dialog named by the tag.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenTag.equalsIgnoreCase("CheckListDialog")){
                        checkListDetailDialogView.getCheckLIstTriggerDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getCheckLIstTriggerDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Dialog Holder")){
                        checkListDetailDialogHolderView.getCheckListTriggerDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }


    /**
     * Fixed values for the triggered-checklist filter rows. ITEM_LEVEL and ITEM_TYPE are both
     * compared against 0, and the two operator codes are sent as is.
     */
    private static final int SL_NO_1 =1;
    private static final int ITEM_LEVEL = 0;
    private static final int ITEM_TYPE = 0;
    private static final int OPERATOR_1 =1;
    private static final int OPERATOR_3 =3;
    /**
     * Builds the request for checklists triggered on one item. itemHolder and parentNode are not
     * sent to the service. For "CheckListActivity" they are handed back untouched with the reply,
     * and parentNode also decides the filter branch for that screen.
     */
    public void getTriggeredCheckLists(Integer itemId, Integer parentItemId, Integer itemType, CheckListItemHolder.CheckListTreeItem itemHolder, TreeNode parentNode){
        System.out.println("fromChcek"+screenTag);
        // This preference selects the column names in every filter row: when it is false each
        // property carries the "CID." prefix, and when it is true the bare name is sent.
        Boolean isMinVersionEnabled = sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.checklist_min_verison), false);

        DataRequest dataRequest=new DataRequest();

        List<NucleusObjectProperties> nucleusObjectPropertiesList=new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties=new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("OBJECT_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(itemId);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        nucleusObjectProperties=new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("OBJECT_TYPE");
        nucleusObjectProperties.setPROPERTY_VALUE(itemType);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        List<FilterCriteria> filterCriteraList=new ArrayList<>();
        FilterCriteria filterCriteria;

        // The detail screens filter on ITEM_LEVEL equal to 0 (operator 1) and ITEM_TYPE compared
        // with 0 using operator 3. The next block builds the same two rows for the list screens.
        if(screenTag.equalsIgnoreCase("Document Details") || screenTag.equalsIgnoreCase("Task Details")){

            filterCriteria=new FilterCriteria();
            filterCriteria.setSL_NO(SL_NO_1);
            if(!isMinVersionEnabled) {
                filterCriteria.setPROPERTY("CID.ITEM_LEVEL");
            }else{
                filterCriteria.setPROPERTY("ITEM_LEVEL");
            }
            filterCriteria.setCONDITION_START1("");
            filterCriteria.setOPERATOR(OPERATOR_1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(ITEM_LEVEL);
            filterCriteraList.add(filterCriteria);

            filterCriteria=new FilterCriteria();
            filterCriteria.setSL_NO(SL_NO_1);
            if(!isMinVersionEnabled) {
                filterCriteria.setPROPERTY("CID.ITEM_TYPE");
            }else{
                filterCriteria.setPROPERTY("ITEM_TYPE");
            }
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(OPERATOR_3);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(ITEM_TYPE);
            filterCriteraList.add(filterCriteria);

            dataRequest.setFilterCriteria(filterCriteraList);


        }

        // Tags not named here or in the branch below, such as all offline and sync tags, send only
        // OBJECT_ID and OBJECT_TYPE; setFilterCriteria is never called for them.
        if(screenTag.equalsIgnoreCase("closeDialog") || screenTag.equalsIgnoreCase("workflow") || screenTag.equalsIgnoreCase("DocumentList") || screenTag.equalsIgnoreCase("Search") ||  screenTag.equalsIgnoreCase("TaskList") || screenTag.equalsIgnoreCase("WbsTaskLevel")){

            filterCriteria=new FilterCriteria();
            filterCriteria.setSL_NO(SL_NO_1);
            if(!isMinVersionEnabled) {
                filterCriteria.setPROPERTY("CID.ITEM_LEVEL");
            }else{
                filterCriteria.setPROPERTY("ITEM_LEVEL");
            }
            filterCriteria.setCONDITION_START1("");
            filterCriteria.setOPERATOR(OPERATOR_1);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(ITEM_LEVEL);
            filterCriteraList.add(filterCriteria);

            filterCriteria=new FilterCriteria();
            filterCriteria.setSL_NO(SL_NO_1);
            if(!isMinVersionEnabled) {
                filterCriteria.setPROPERTY("CID.ITEM_TYPE");
            }else{
                filterCriteria.setPROPERTY("ITEM_TYPE");
            }
            filterCriteria.setCONDITION_START1("AND");
            filterCriteria.setOPERATOR(OPERATOR_3);
            filterCriteria.setDATA_TYPE(0);
            filterCriteria.setPROPERTY_VALUE(ITEM_TYPE);
            filterCriteraList.add(filterCriteria);

            dataRequest.setFilterCriteria(filterCriteraList);
        }

        // Because && binds tighter than ||, this reads as (CheckListActivity and loadMode not
        // "load") or the attachment dialog. The attachment dialog therefore enters whatever
        // loadMode holds.
        if(screenTag.equalsIgnoreCase("CheckListActivity") && !loadMode.equalsIgnoreCase("load") || screenTag.equalsIgnoreCase("Check List Attachment Dialog")){

            // With a parentNode, CheckListActivity filters children of parentItemId with ITEM_TYPE
            // operator 3. The attachment dialog is forced into the else branch even when a
            // parentNode is passed.
            if(parentNode!=null  && !screenTag.equalsIgnoreCase("Check List Attachment Dialog")) {

                filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(SL_NO_1);
                if(!isMinVersionEnabled) {
                    filterCriteria.setPROPERTY("CID.PARENT_ITEM_ID");
                }else{
                    filterCriteria.setPROPERTY("PARENT_ITEM_ID");
                }
                filterCriteria.setCONDITION_START1("");
                filterCriteria.setOPERATOR(OPERATOR_1);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setPROPERTY_VALUE(parentItemId);
                filterCriteraList.add(filterCriteria);

                filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(SL_NO_1);
                if(!isMinVersionEnabled) {
                    filterCriteria.setPROPERTY("CID.ITEM_TYPE");
                }else{
                    filterCriteria.setPROPERTY("ITEM_TYPE");
                }
                filterCriteria.setCONDITION_START1("AND");
                filterCriteria.setOPERATOR(OPERATOR_3);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setPROPERTY_VALUE(ITEM_TYPE);
                filterCriteraList.add(filterCriteria);

                dataRequest.setFilterCriteria(filterCriteraList);

            }else{

                // Example: CheckListActivity with parentNode null, or the attachment dialog, gets
                // PARENT_ITEM_ID = parentItemId and ITEM_TYPE with operator 1. That differs from
                // the parentNode branch only in that operator.
                filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(SL_NO_1);
                if(!isMinVersionEnabled) {
                    filterCriteria.setPROPERTY("CID.PARENT_ITEM_ID");
                }else{
                    filterCriteria.setPROPERTY("PARENT_ITEM_ID");
                }
                filterCriteria.setCONDITION_START1("");
                filterCriteria.setOPERATOR(OPERATOR_1);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setPROPERTY_VALUE(parentItemId);
                filterCriteraList.add(filterCriteria);

                filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(SL_NO_1);
                if(!isMinVersionEnabled) {
                    filterCriteria.setPROPERTY("CID.ITEM_TYPE");
                }else{
                    filterCriteria.setPROPERTY("ITEM_TYPE");
                }
                filterCriteria.setCONDITION_START1("AND");
                filterCriteria.setOPERATOR(OPERATOR_1);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setPROPERTY_VALUE(ITEM_TYPE);
                filterCriteraList.add(filterCriteria);

                dataRequest.setFilterCriteria(filterCriteraList);

            }
        }
        // Unlike the other request methods, only the token is attached here; no login name or
        // server id is set on this request.
        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);

        Call<DataResponse> call = apiService.getNucleusAPI().getTriggeredCheckListsDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                DataResponse dataResponse=response.body();
                // A null body toasts the HTTP message, then calls the error method matching the
                // tag: offline and sync tags use ErrorToOffline, and the others use the plain
                // error method.
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenTag.equalsIgnoreCase("SearchOffline")){
                        searchView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("DocumentListOffline")){
                        documentListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("TaskListOffline")){
                        taskListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineTaskSync")){
                        offlineTaskListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }

                    if(screenTag.equalsIgnoreCase("WbsTaskLevelOffline")){
                        wbsSelectLevelView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("DocumentList")){
                        documentListView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("TaskList")){
                        taskListView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("WbsTaskLevel")){
                        wbsSelectLevelView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("CheckListActivity")){
                        checkListView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Search")){
                        searchView.getCheckedTriggeredListResponseError("No Internet");
                    }

                    if(screenTag.equalsIgnoreCase("Document Details")){
                        documentDetailsViewTab3.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Task Details")){
                        taskChecklistFragmentView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("workflow")){
                        workflowView.getCheckedTriggeredListResponseError("No Internet");
                    }

                    if(screenTag.equalsIgnoreCase("closeDialog")){
                        commonServiceView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineDocSync")){
                        offlineDocumentListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("HomeSyncTask")){
                        homePageView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }

                } else {

                        // Replies to the list and offline screens include itemId, so a screen that
                        // requests several items can match each reply to its item. The detail
                        // screens and the attachment dialog get only the response.
                        if(screenTag.equalsIgnoreCase("HomeSyncTask")){
                            homePageView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                        }
                        if(screenTag.equalsIgnoreCase("SearchOffline")){
                            searchView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                        }
                        if(screenTag.equalsIgnoreCase("TaskListOffline")){
                            taskListView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                        }

                    if(screenTag.equalsIgnoreCase("WbsTaskLevelOffline")){
                        wbsSelectLevelView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                    }
                    if(screenTag.equalsIgnoreCase("DocumentListOffline")){
                        documentListView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                    }
                    if(screenTag.equalsIgnoreCase("OfflineDocSync")){
                        offlineDocumentListView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                    }
                    if(screenTag.equalsIgnoreCase("OfflineTaskSync")){
                        offlineTaskListView.getCheckedTriggeredListResponseToOffline(dataResponse,itemId);
                    }
                    if(screenTag.equalsIgnoreCase("DocumentList")){
                        documentListView.getCheckedTriggeredListResponse(dataResponse,itemId);
                    }
                    if(screenTag.equalsIgnoreCase("TaskList")){
                        taskListView.getCheckedTriggeredListResponse(dataResponse,itemId);
                    }
                    if(screenTag.equalsIgnoreCase("WbsTaskLevel")){
                        wbsSelectLevelView.getCheckedTriggeredListResponse(dataResponse,itemId);
                    }
                    // CheckListActivity receives the same itemHolder and parentNode objects it
                    // passed in, which links the reply to the tree node that asked for it.
                    if(screenTag.equalsIgnoreCase("CheckListActivity")){
                        checkListView.getCheckedTriggeredListResponse(dataResponse,itemHolder,parentNode);
                    }
                    if(screenTag.equalsIgnoreCase("Search")){
                        searchView.getCheckedTriggeredListResponse(dataResponse,itemId);
                    }

                    if(screenTag.equalsIgnoreCase("Document Details")){
                        documentDetailsViewTab3.getCheckedTriggeredListResponse(dataResponse);
                    }
                    if(screenTag.equalsIgnoreCase("Task Details")){
                        taskChecklistFragmentView.getCheckedTriggeredListResponse(dataResponse);
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getCheckedTriggeredListResponse(dataResponse);
                    }

                    if(screenTag.equalsIgnoreCase("workflow")){
                        workflowView.getCheckedTriggeredListResponse(dataResponse,itemId);
                    }

                    if(screenTag.equalsIgnoreCase("closeDialog")){
                        commonServiceView.getCheckedTriggeredListResponse(dataResponse,itemId);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Failures other than IllegalStateException toast and then reach the same set of
                // error methods as the null-body path, so both paths look identical to a view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenTag.equalsIgnoreCase("SearchOffline")){
                        searchView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("DocumentListOffline")){
                        documentListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("TaskListOffline")){
                        taskListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineDocSync")){
                        offlineDocumentListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineTaskSync")){
                        offlineTaskListView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("DocumentList")){
                        documentListView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("TaskList")){
                        taskListView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("WbsTaskLevel")){
                        wbsSelectLevelView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("WbsTaskLevelOffline")){
                        wbsSelectLevelView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("CheckListActivity")){
                        checkListView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Search")){
                        searchView.getCheckedTriggeredListResponseError("No Internet");
                    }

                    if(screenTag.equalsIgnoreCase("Document Details")){
                        documentDetailsViewTab3.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Task Details")){
                        taskChecklistFragmentView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("workflow")){
                        workflowView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("closeDialog")){
                        commonServiceView.getCheckedTriggeredListResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("HomeSyncTask")){
                        homePageView.getCheckedTriggeredListResponseErrorToOffline("No Internet");
                    }
                }
            }
        });
    }

    /**
     * The three lists and the header come from the caller. Which of them is sent depends on
     * screenTag, or for the edit screen on editCheckPointView being set. Arguments that the chosen
     * path does not use are ignored.
     */
    public void getUpdateTriggeredListDetails(List<ChecklistTransactionDetail> checklistTransactionDetails, ChecklistTransactionHeader checklistTransactionHeader, List<ChecklistTriggerAttachment> checklistTriggerAttachments,List<ChecklistTransactionRequest> checklistTransaction){
        UpdateCheckListRequest updateCheckListRequest=new UpdateCheckListRequest();

        ChecklistTransactionRequest checklistTransactionRequest;
        List<ChecklistTransactionRequest> checklistTransactionRequestList=new ArrayList<>();

        // Sync tags send the caller's prebuilt transaction list unchanged, and the other three
        // arguments are ignored. "HomeSyncDoc" can only come from the HomePageView constructor.
        if(screenTag.equalsIgnoreCase("HomeSyncDoc") || screenTag.equalsIgnoreCase("OfflineDocSync") || screenTag.equalsIgnoreCase("OfflineTaskSync")){
            updateCheckListRequest.setChecklistTransaction(checklistTransaction);

        }else {

            // Other screens send a single transaction with PROCESS_ID 1 that always carries the
            // header. Example: the attachment dialog sends header plus attachments,
            // CheckListDialog sends header plus details, and any other tag sends the header alone.
            checklistTransactionRequest = new ChecklistTransactionRequest();
            checklistTransactionRequest.setPROCESS_ID(1);
            // The edit screen is recognised by its stored view, not by its tag, so its details are
            // included whatever screenTag holds.
            if (screenTag.equalsIgnoreCase("CheckListDialog") || editCheckPointView!=null) {
                checklistTransactionRequest.setChecklistTransactionDetails(checklistTransactionDetails);
            }
            if (screenTag.equalsIgnoreCase("Check List Attachment Dialog")) {
                checklistTransactionRequest.setChecklistTriggerAttachments(checklistTriggerAttachments);
            }
            checklistTransactionRequest.setChecklistTransactionHeader(checklistTransactionHeader);
            checklistTransactionRequestList.add(checklistTransactionRequest);
            updateCheckListRequest.setChecklistTransaction(checklistTransactionRequestList);

        }
        // Only the token and login name are attached; serverId is not set on update requests.
        updateCheckListRequest.setToken(Token);
        updateCheckListRequest.setLoginName(Str_User);

        Call<ProcessResponse> call = apiService.getNucleusAPI().getUpdateTriggeredCheckListDetails(updateCheckListRequest);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                // A null body toasts the HTTP message and reports "No Internet" to the screen
                // matched by tag, or to the edit view when it is set.
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenTag.equalsIgnoreCase("OfflineTaskSync")){
                        offlineTaskListView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineDocSync")){
                        offlineDocumentListView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }

                    if(screenTag.equalsIgnoreCase("HomeSyncDoc")){
                        homePageView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("CheckListDialog")){
                        checkListDetailDialogView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(editCheckPointView!=null){
                        editCheckPointView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }

                } else {
                    // Each matching view receives the ProcessResponse unchanged; this presenter
                    // does not inspect it.
                    if(screenTag.equalsIgnoreCase("OfflineTaskSync")){
                        offlineTaskListView.getUpdateTriggeredListDetailsResponse(processResponse);
                    }
                    if(screenTag.equalsIgnoreCase("OfflineDocSync")){
                        offlineDocumentListView.getUpdateTriggeredListDetailsResponse(processResponse);
                    }

                    if(screenTag.equalsIgnoreCase("HomeSyncDoc")){
                        homePageView.getUpdateTriggeredListDetailsResponse(processResponse);
                    }
                    if(screenTag.equalsIgnoreCase("CheckListDialog")){
                        checkListDetailDialogView.getUpdateTriggeredListDetailsResponse(processResponse);
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getUpdateTriggeredListDetailsResponse(processResponse);
                    }
                    if(editCheckPointView!=null){
                        editCheckPointView.getUpdateTriggeredListDetailsResponse(processResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // IllegalStateException failures are skipped without any callback. Any other
                // failure shows the generic error toast and reaches the same views as the
                // null-body branch, in a different order.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenTag.equalsIgnoreCase("CheckListDialog")){
                        checkListDetailDialogView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("Check List Attachment Dialog")){
                        checkListAttachmentDialogView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineTaskSync")){
                        offlineTaskListView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("OfflineDocSync")){
                        offlineDocumentListView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(screenTag.equalsIgnoreCase("HomeSyncDoc")){
                        homePageView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }
                    if(editCheckPointView!=null){
                        editCheckPointView.getUpdateTriggeredListDetailsResponseError("No Internet");
                    }

                }
            }
        });
    }

}
