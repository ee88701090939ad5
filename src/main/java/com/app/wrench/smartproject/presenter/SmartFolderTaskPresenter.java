/*
 * Fetches task data for several screens from the smart folder and task services and hands each
 * result back to the screen that built the presenter. Each constructor stores one view, then loads
 * the login name, token and server id from the "mypref" preferences into inherited fields that
 * every request carries. Task lists and single-task lookups share one request type. Its visible
 * columns come from the user's saved column choice or, lacking one, from the server version. Basic
 * task details and rule details use their own requests. All calls are asynchronous Retrofit
 * enqueues, and results are routed by viewKind, by a source string or by which view fields are
 * non-null.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderObjectDetailsRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDetail;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends CustomPresenter, which supplies apiService, commonService, sharedpreferences, Token,
 * Str_User and serverId. These are used below without being declared here.
 */
public class SmartFolderTaskPresenter extends CustomPresenter {

    /**
     * Set only by the SmartFolderTaskView constructor; it is the default target for list,
     * single-task and rule responses.
     */
    private SmartFolderTaskView smartFolderTaskView;

    /**
     * Routing key: "bulkUpdateQuantity" or "wbsSelectLevelView" from those two constructors,
     * otherwise left empty so list results go to smartFolderTaskView.
     */
    String viewKind = "";

    /**
     * Each remaining view field is set by its own constructor alone, so an instance holds one
     * non-null view and the others stay null.
     */
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    private WbsSelectLevelView wbsSelectLevelView;
    SearchView searchView;
    private DocumentAddView documentAddView;
    WorkflowView workflowView;

    public SmartFolderTaskPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        // Loads credentials before any request can be built.
        initializeBlock();
    }

    /**
     * Overload with no callback, so the result goes to the view chosen by viewKind and loadmode.
     */
    public void getTaskListDetails(Integer folderNumber, int pageCount, int pageSizeLoop, int folderCriteria, int loadmode, String criteriaCondition) {
        getTaskListDetails(folderNumber,pageCount, pageSizeLoop, folderCriteria, loadmode, criteriaCondition,null);
    }

    /**
     * Requests one page of tasks in a smart folder, with criteriaCondition sent unchanged as the
     * filter. When callback is non-null it alone receives the body, so a caller can use the result
     * without any view being told.
     */
    public void getTaskListDetails(Integer folderNumber, int pageCount, int pageSizeLoop,int folderCriteria, int loadmode, String criteriaCondition,
                                   Consumer<GetSmartFolderTaskDetailsResponse> callback) {

        GetSmartFolderObjectDetailsRequest getSmartFolderObjectDetailsRequest = new GetSmartFolderObjectDetailsRequest();
        // The bulk update screen sends no page size or page number; every other view pages through
        // results with pageCount and pageSizeLoop.
        if (!viewKind.equalsIgnoreCase("bulkUpdateQuantity")) {
            getSmartFolderObjectDetailsRequest.setPageSize(pageSizeLoop);
            getSmartFolderObjectDetailsRequest.setPageNum(pageCount);
        }


        getSmartFolderObjectDetailsRequest.setFolderId(folderNumber);
        getSmartFolderObjectDetailsRequest.setGetCount(false);
        getSmartFolderObjectDetailsRequest.setFolderType(1);
        getSmartFolderObjectDetailsRequest.setFilterCriteria(criteriaCondition);
        getSmartFolderObjectDetailsRequest.setFolderCriteria(folderCriteria);
        getSmartFolderObjectDetailsRequest.setFolderSubType(0);

        // initializeBlock normally sets this; the check reloads it if the inherited field is null
        // at this point.
        if (sharedpreferences == null)
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences
                    ("mypref", Context.MODE_PRIVATE);

        List<VisibleColumnModel> cloumnlistobjects = new ArrayList<>();
        // JSON list of VisibleColumnModel stored in preferences; null means the user has no saved
        // column choice.
        String Stringobjectvalue = sharedpreferences.getString("taskVisibleColumns", null);

        String columns = "";
        String DefaultColumns = "";
        boolean isDocCycleVersion = false;
        // DefaultColumns is the allowed set that a saved choice is filtered against. The workspace
        // folder criteria adds sender, read and stage fields. When a choice is saved, order
        // description and commitment fields are also allowed, plus stage status and team fields in
        // the workspace case.
        if(folderCriteria == EnumeratorValues.FolderCriteria.MyTaskWorkspace.FolderCriteria){
            if (Stringobjectvalue == null) {
                DefaultColumns = "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,SENT_DATE,USER_NAME,GENO_KEY,IS_READ,WBS_ID,WBS_LEVEL_STRING,WBS_REF_NO,CURRENT_STAGE";

            }else{
                DefaultColumns = "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,SENT_DATE,USER_NAME,GENO_KEY,IS_READ,WBS_ID,WBS_LEVEL_STRING,WBS_REF_NO,CURRENT_STAGE,STAGE_STATUS_ID,STAGE_STATUS,WF_TEAM_NAME,ORDER_DESC,COMMITMENT_REF_NO,COMMITMENT_ID";

            }
        }else{
            if (Stringobjectvalue == null) {

                DefaultColumns = "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING,WBS_REF_NO";
            } else {
                DefaultColumns = "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING,WBS_REF_NO,ORDER_DESC,COMMITMENT_REF_NO,COMMITMENT_ID";

            }

        }

        if (Stringobjectvalue != null) {

            Type type = new TypeToken<ArrayList<VisibleColumnModel>>() {}.getType();
            cloumnlistobjects = new Gson().fromJson(Stringobjectvalue, type);
            // The regex trims spaces around commas, so the entry written as ", EARLY_PERCENT"
            // still matches a saved FIELD_NAME.
            String[] parts = DefaultColumns.split("\\s*,\\s*");

            // Walks the defaults in their own order and keeps each one the saved list names,
            // ignoring case, so the sent order is the default order and not the saved order. For
            // example, saved [STATUS, ITEM_ID, FOO] gives "ITEM_ID,STATUS", and FOO is dropped. A
            // name saved twice is appended twice.
            for (int i = 0; i < parts.length; i++) {
                for (VisibleColumnModel visibleColumnModel : cloumnlistobjects) {
                    // Entries with a null or empty FIELD_NAME never match.
                    if (visibleColumnModel.getFIELD_NAME() != null && !visibleColumnModel.getFIELD_NAME().equalsIgnoreCase("")) {
                        if (visibleColumnModel.getFIELD_NAME().equalsIgnoreCase(parts[i])) {
                            if (columns.equalsIgnoreCase("")) {
                                columns = parts[i];
                            } else {
                                columns = columns + "," + parts[i];
                            }
                        }
                    }

                }
            }

        } else {

            // Server version is stored as "major.minor.patch"; newer servers support the activity description columns
            String versionName = sharedpreferences.getString("version_number", "");
            // An empty or missing version leaves isDocCycleVersion false, so the older column
            // lists are used.
            if(!versionName.equalsIgnoreCase("")){
                // "2023.1.0" splits into three parts. The loop builds majorminorValue "2023.1."
                // from the first two parts, reads 0 into minorValue at the third, then stops, so
                // any fourth part is ignored.
                String[] split = versionName.split("\\.");
                int minorValue = 0;
                String majorminorValue = "";
                for(int i =0; i<split.length;i++){
                    if(i==2){
                        minorValue = Integer.parseInt(split[i]);
                    }else{
                        majorminorValue = majorminorValue + split[i] + ".";
                    }
                    if(i==2) {
                        break;
                    }
                }
                // Drops the trailing dot, giving "2023.1". A one-part version such as "2023"
                // leaves minorPart 0. Any part that is not an integer makes parseInt throw
                // NumberFormatException.
                majorminorValue = majorminorValue.substring(0, majorminorValue.length()-1);
                String[] majorMinorParts = majorminorValue.split("\\.");
                int majorPart = Integer.parseInt(majorMinorParts[0]);
                int minorPart = majorMinorParts.length > 1 ? Integer.parseInt(majorMinorParts[1]) : 0;
                // The parts are compared one by one against 2022.4.2. "2023.1.0" enables the
                // activity description columns, but "2022.4.1" does not.
                if (split.length > 2 && (majorPart > 2022 || (majorPart == 2022
                        && (minorPart > 4 || (minorPart == 4 && minorValue >= 2))))){
                    // Because split.length must exceed 2, a two-part version such as "2023.1"
                    // never sets this flag, even though its major part is past 2022.
                    isDocCycleVersion = true;
                }
            }

            // Without a saved choice the list is fixed here from the folder criteria and the
            // server version. Newer servers get ACTIVITY_DESCRIPTION and SUB_ACTIVITY_DESCRIPTION
            // in place of the trailing WBS_REF_NO, and in the workspace case also in place of
            // CURRENT_STAGE.
            if (folderCriteria == EnumeratorValues.FolderCriteria.MyTaskWorkspace.FolderCriteria) {
                if(isDocCycleVersion){
                    getSmartFolderObjectDetailsRequest.setVisibleColumns("ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,SENT_DATE,USER_NAME,GENO_KEY,IS_READ,WBS_ID,WBS_LEVEL_STRING,ACTIVITY_DESCRIPTION,SUB_ACTIVITY_DESCRIPTION");
                }else{
                    getSmartFolderObjectDetailsRequest.setVisibleColumns("ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,SENT_DATE,USER_NAME,GENO_KEY,IS_READ,WBS_ID,WBS_LEVEL_STRING,WBS_REF_NO,CURRENT_STAGE");
                }
            }else{
                if(isDocCycleVersion){
                    getSmartFolderObjectDetailsRequest.setVisibleColumns("ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING,ACTIVITY_DESCRIPTION,SUB_ACTIVITY_DESCRIPTION");
                }else{
                    getSmartFolderObjectDetailsRequest.setVisibleColumns("ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING,WBS_REF_NO");
                }
            }

        }

        // A saved choice that matches none of the defaults sends the whole DefaultColumns list
        // rather than an empty column list.
        if (Stringobjectvalue != null) {

            if (columns.equalsIgnoreCase("")) {
                getSmartFolderObjectDetailsRequest.setVisibleColumns(DefaultColumns);
            } else {
                getSmartFolderObjectDetailsRequest.setVisibleColumns(columns);
            }
        }

        // Credentials come from initializeBlock: a missing login or token stays null and a missing
        // server id is -1.
        getSmartFolderObjectDetailsRequest.setSortedColumn("");
        getSmartFolderObjectDetailsRequest.setToken(Token);
        getSmartFolderObjectDetailsRequest.setServerId(serverId);
        getSmartFolderObjectDetailsRequest.setLoginName(Str_User);

        Call<GetSmartFolderTaskDetailsResponse> getSmartFolderTaskDetailsResponseCall = apiService.getAPI()
                .getSmartfolderTaskDetail(getSmartFolderObjectDetailsRequest);
        // The callback runs later, so viewKind and the view fields are read when the response
        // arrives, not when the request is made.
        getSmartFolderTaskDetailsResponseCall.enqueue(new Callback<GetSmartFolderTaskDetailsResponse>() {
            @Override
            public void onResponse(Call<GetSmartFolderTaskDetailsResponse> call,
                                   Response<GetSmartFolderTaskDetailsResponse> response) {

                // Retrofit gives a null body on a non-success HTTP status; it is passed on as is,
                // so receivers must handle null.
                GetSmartFolderTaskDetailsResponse getSmartFolderObjectDetailsResponse = response.body();
                if (callback != null){
                    callback.accept(getSmartFolderObjectDetailsResponse);
                    return;
                }
                // loadmode 0 is the first load and goes to the bulk update or task list screen.
                // Any other value goes to the WBS level view, or to taskViewResponseLoad on the
                // task list view.
                if (loadmode == 0) {
                    if (viewKind.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.taskViewResponse(getSmartFolderObjectDetailsResponse);
                    } else
                        smartFolderTaskView.taskViewResponse(getSmartFolderObjectDetailsResponse);

                }else {
                    if (viewKind.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.taskViewResponse(getSmartFolderObjectDetailsResponse);
                    } else {
                        smartFolderTaskView.taskViewResponseLoad(getSmartFolderObjectDetailsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSmartFolderTaskDetailsResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no toast, view error or callback, so a
                // caller waiting on callback receives no call in that case.
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // Callers that passed a callback receive null after the toast instead of a
                    // view error.
                    if (callback != null){
                        callback.accept(null);
                        return;
                    }
                    if (viewKind.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.taskViewError("No Internet");
                    } else if (viewKind.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.taskViewError("No Internet");
                    } else
                        smartFolderTaskView.taskViewError("No Internet");
                }
            }
        });
    }

    /**
     * Bulk update requests go out without paging, and their first-load results and their errors
     * reach bulkUpdateQuantityView.
     */
    public SmartFolderTaskPresenter(BulkUpdateQuantityView bulkUpdateQuantityView) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView;
        initializeBlock();
        viewKind = "bulkUpdateQuantity";
    }

    /**
     * List results with a non-zero loadmode and all list errors go to this view. It also receives
     * single-task results and basic details for the "WbsTaskLevel" source.
     */
    public SmartFolderTaskPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        initializeBlock();
        viewKind = "wbsSelectLevelView";
    }

    /**
     * Leaves viewKind empty; this view is reached only through getTaskBasicDetails with source
     * "Search".
     */
    public SmartFolderTaskPresenter(SearchView searchView) {
        this.searchView = searchView;
        initializeBlock();
    }

    /**
     * Reached only through getTaskBasicDetails with source "DocumentAdd".
     */
    public SmartFolderTaskPresenter(DocumentAddView documentAddView) {
        this.documentAddView = documentAddView;
        initializeBlock();
    }

    /**
     * Reached only through getTaskBasicDetails with source "Workflow".
     */
    public SmartFolderTaskPresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        initializeBlock();
    }

    /**
     * Shared setup for every constructor. It creates apiService only if none exists, always
     * creates a new CommonService, and reads the login name, token and server id (-1 when absent)
     * from "mypref".
     */
    private void initializeBlock() {
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences
                ("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }

    /**
     * Refetches one task from its folder by filtering on WD.TASK_ID, so a single entry can be
     * refreshed. index is passed back untouched so the view can match the result to its position.
     */
    public void getSingleTaskDetails(UpdateTaskCustom updateTaskCustom, int index) {

        GetSmartFolderObjectDetailsRequest getSmartFolderObjectDetailsRequest = new GetSmartFolderObjectDetailsRequest();

        getSmartFolderObjectDetailsRequest.setFolderId(updateTaskCustom.getFolderNumber());
        getSmartFolderObjectDetailsRequest.setGetCount(false);
        getSmartFolderObjectDetailsRequest.setFolderType(1);
        getSmartFolderObjectDetailsRequest.setFilterCriteria("WD.TASK_ID="+updateTaskCustom.getTaskId());
        getSmartFolderObjectDetailsRequest.setFolderCriteria(updateTaskCustom.getFolderCriteria());
        getSmartFolderObjectDetailsRequest.setFolderSubType(0);

        // Reloaded unconditionally here, unlike the null check in getTaskListDetails.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences
                ("mypref", Context.MODE_PRIVATE);

        List<VisibleColumnModel> cloumnlistobjects = new ArrayList<>();
        String Stringobjectvalue = sharedpreferences.getString("taskVisibleColumns", null);

        String columns = "";
        if (Stringobjectvalue != null) {

            Type type = new TypeToken<ArrayList<VisibleColumnModel>>() {
            }.getType();
            cloumnlistobjects = new Gson().fromJson(Stringobjectvalue, type);
            // Unlike the list request, this set is fixed and always includes the activity
            // description columns, with no version check. It holds no spaces, so a plain comma
            // split is enough.
            String string = "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,SHEET_NO,GENO_KEY,WBS_LEVEL_STRING,ACTIVITY_DESCRIPTION,SUB_ACTIVITY_DESCRIPTION";

            String[] parts = string.split(",");

            for (int i = 0; i < parts.length; i++) {
                for (VisibleColumnModel visibleColumnModel : cloumnlistobjects) {
                    if (visibleColumnModel.getFIELD_NAME() != null && visibleColumnModel.getFIELD_NAME().equalsIgnoreCase(parts[i])) {

                        if (columns.equalsIgnoreCase("")) {
                            columns = parts[i];
                        } else {
                            columns = columns + "," + parts[i];
                        }

                    }
                }


            }
        }

        // No saved choice, or one matching none of these names, sends the full set.
        if (columns.equalsIgnoreCase("")) {
            getSmartFolderObjectDetailsRequest.setVisibleColumns("ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,SHEET_NO,GENO_KEY,WBS_LEVEL_STRING,ACTIVITY_DESCRIPTION,SUB_ACTIVITY_DESCRIPTION");

        } else {
            getSmartFolderObjectDetailsRequest.setVisibleColumns(columns);
        }

        getSmartFolderObjectDetailsRequest.setSortedColumn("");
        getSmartFolderObjectDetailsRequest.setToken(Token);
        getSmartFolderObjectDetailsRequest.setServerId(serverId);
        getSmartFolderObjectDetailsRequest.setLoginName(Str_User);

        Call<GetSmartFolderTaskDetailsResponse> getSmartFolderTaskDetailsResponseCall = apiService.getAPI()
                .getSmartfolderTaskDetail(getSmartFolderObjectDetailsRequest);
        getSmartFolderTaskDetailsResponseCall.enqueue(new Callback<GetSmartFolderTaskDetailsResponse>() {
            @Override
            public void onResponse(Call<GetSmartFolderTaskDetailsResponse> call,
                                   Response<GetSmartFolderTaskDetailsResponse> response) {
                GetSmartFolderTaskDetailsResponse getSmartFolderObjectDetailsResponse = response.body();

                // A null body, such as from an HTTP error, shows the response's status message and
                // reaches no view.
                if (getSmartFolderObjectDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    // Both views are checked, so whichever one built the presenter gets the task
                    // and its index.
                    if (smartFolderTaskView != null) {
                        smartFolderTaskView.getSingleItemResponseView(getSmartFolderObjectDetailsResponse, index);
                    }

                    if (wbsSelectLevelView != null) {
                        wbsSelectLevelView.getSingleItemResponseView(getSmartFolderObjectDetailsResponse, index);
                    }
                }

            }

            @Override
            public void onFailure(Call<GetSmartFolderTaskDetailsResponse> call, Throwable t) {
                // Only smartFolderTaskView hears about failures; for any other view a failure
                // shows nothing.
                if (t instanceof IllegalStateException) {

                } else if (smartFolderTaskView != null) {
                    smartFolderTaskView.getSingleItemResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Loads basic details for one task revision. source picks the view to tell: "TaskList",
     * "WbsTaskLevel", "Search", "DocumentAdd" or "Workflow", matched ignoring case. The presenter
     * must have been built with the view for that source. Any other source gets only a toast on
     * error and nothing on success.
     */
    public void getTaskBasicDetails(String source, UpdateTaskCustom updateTaskCustom, int taskFormType) {

        TaskDetailsRequest taskDetailsRequest = new TaskDetailsRequest();
        // Task id and revision number are sent as strings through concatenation, so 42 becomes
        // "42".
        taskDetailsRequest.setTaskID(updateTaskCustom.getTaskId() + "");
        taskDetailsRequest.setToken(Token);
        taskDetailsRequest.setLoginName(Str_User);
        taskDetailsRequest.setServerId(serverId);
        taskDetailsRequest.setRevisionNo(updateTaskCustom.getRevisionNumber() + "");

            Call<TaskBasicDetailsResponse> taskBasicDetailsResponseCall = apiService.getAPI().getTaskBasicDetailsResponseCall(taskDetailsRequest);
            taskBasicDetailsResponseCall.enqueue(new Callback<TaskBasicDetailsResponse>() {
                @Override
                public void onResponse(Call<TaskBasicDetailsResponse> call, Response<TaskBasicDetailsResponse> response) {

                    TaskBasicDetailsResponse taskBasicDetailsResponse = response.body();

                    // A null body shows the HTTP status message, then reports the error to the
                    // source's view.
                    if (taskBasicDetailsResponse == null) {
                        commonService.showToast(response.message(), MyApplication.getAppContext());

                        if(source.equalsIgnoreCase("TaskList")){
                            smartFolderTaskView.taskBasicDetailError("No Internet");
                        }
                        if(source.equalsIgnoreCase("WbsTaskLevel")){
                            wbsSelectLevelView.taskBasicDetailError("No Internet");
                        }
                        if(source.equalsIgnoreCase("Search")){
                            searchView.searchTaskDetailError("No Internet");
                        }
                        if (source.equalsIgnoreCase("DocumentAdd")){
                            documentAddView.getTaskDetailsResponseError("No Internet");
                        }
                        if(source.equalsIgnoreCase("Workflow")){
                            workflowView.getTaskDetailsResponseError("No Internet");
                        }
                    } else {
                        // The first three sources also get back updateTaskCustom, source and
                        // taskFormType for their views to use. Document add and workflow get only
                        // the response.
                        if(source.equalsIgnoreCase("TaskList")){
                            smartFolderTaskView.taskBasicDetailsResponse(taskBasicDetailsResponse, updateTaskCustom,source, taskFormType);
                        }
                        if(source.equalsIgnoreCase("WbsTaskLevel")){
                            wbsSelectLevelView.taskBasicDetailsResponse(taskBasicDetailsResponse, updateTaskCustom,source, taskFormType);
                        }
                        if(source.equalsIgnoreCase("Search")){
                            searchView.searchtaskDetailResponse(taskBasicDetailsResponse, updateTaskCustom,source, taskFormType);
                        }
                        if (source.equalsIgnoreCase("DocumentAdd")){
                            documentAddView.getTaskDetailsResponse(taskBasicDetailsResponse);
                        }
                        if(source.equalsIgnoreCase("Workflow")){
                            workflowView.getTaskDetailsResponse(taskBasicDetailsResponse);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TaskBasicDetailsResponse> call, Throwable t) {
                    // IllegalStateException is ignored entirely, as in the other requests here.
                    if (t instanceof IllegalStateException) {

                    } else {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        if(source.equalsIgnoreCase("TaskList")){
                            smartFolderTaskView.taskBasicDetailError("No Internet");
                        }
                        if(source.equalsIgnoreCase("WbsTaskLevel")){
                            wbsSelectLevelView.taskBasicDetailError("No Internet");
                        }
                        if(source.equalsIgnoreCase("Search")){
                            searchView.searchTaskDetailError("No Internet");
                        }
                        if (source.equalsIgnoreCase("DocumentAdd")){
                            documentAddView.getTaskDetailsResponseError("No Internet");
                        }
                        if(source.equalsIgnoreCase("Workflow")){
                            workflowView.getTaskDetailsResponseError("No Internet");
                        }
                    }
                }
            });

    }

    /**
     * Asks for the rule details of one task, sending "-1" as its revision number and an empty
     * filter condition. Only the login name and token go in the request, with no server id. The
     * body, even if null, and any error go to smartFolderTaskView alone, so this call needs a
     * presenter built with the task list constructor.
     */
    public void getTaskRuleDetails_api3(String taskId) {
        TaskRuleDetailsRequest taskRuleDetailsRequest = new TaskRuleDetailsRequest();
        taskRuleDetailsRequest.setFilterCondition("");
        taskRuleDetailsRequest.setLoginName(Str_User);
        taskRuleDetailsRequest.setToken(Token);

        List<TaskDetail> taskDetails = new ArrayList<>();
        TaskDetail taskDetail = new TaskDetail();
        taskDetail.setTaskId(taskId);
        taskDetail.setRevisionNumber("-1");
        taskDetails.add(taskDetail);
        taskRuleDetailsRequest.setTaskDetails(taskDetails);
        Call<TaskRuleDetailsResponse> taskRuleDetailsResponseCall = apiService.getAPI().getTaskRuleDetails(taskRuleDetailsRequest);
        taskRuleDetailsResponseCall.enqueue(new Callback<TaskRuleDetailsResponse>() {
            @Override
            public void onResponse(Call<TaskRuleDetailsResponse> call, Response<TaskRuleDetailsResponse> response) {
                TaskRuleDetailsResponse taskRuleDetailsResponse = response.body();
                smartFolderTaskView.taskRuleDetailsView(taskRuleDetailsResponse);
            }

            @Override
            public void onFailure(Call<TaskRuleDetailsResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    smartFolderTaskView.taskRuleDetailsError("No Internet");
                }
            }
        });
    }

}
