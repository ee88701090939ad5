package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wrench.smartproject.AdvancedSearch;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest;
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.GetRestrictedFileTypesResponse;
import com.app.wrench.smartproject.model.ViewSwitchModel;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesResponse;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends Retrofit calls asynchronously and routes results to several views. The view
 * field used by a method must be set before that method is called, because the callbacks
 * dereference it without a null check.
 */
public class CommonServicePresenter extends CustomPresenter {

    String emptyText = "";
    private AdvancedSearch advancedSearch;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private WorkflowView workflowView;
    private CommonServiceView commonServiceView;
    // Name of the dynamic view that receives the UI list / UI details callbacks
    String screenName2;



/**
 * Requests the activity master list and reports the result to advancedSearch.
 */
public void getTaskActivityDetails() {
    DataRequest dataRequest = new DataRequest();
    List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

    NucleusObjectProperties ActivityDetails = new NucleusObjectProperties();
    ActivityDetails.setPROPERTY("ACTIVITY_PROPERTIES");
    // This request sends ACTIVITY_PROPERTIES 0. The sub-activity request sends 1 together with an
    // ACTIVITY_ID.
    ActivityDetails.setPROPERTY_VALUE(0);
    objectProperties.add(ActivityDetails);

    dataRequest.setObjectProperties(objectProperties);
    dataRequest.setToken(Token);
    Call<DataResponse> call = apiService.getNucleusAPI().getActivityMasterList(dataRequest);

    call.enqueue(new Callback<DataResponse>() {
        @Override
        public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
            DataResponse dataResponse = response.body();

            // Retrofit gives a null body for non-2xx statuses as well as for empty bodies. Both
            // cases are reported as "No Internet".
            if (dataResponse == null) {
                advancedSearch.getActivityDetailsError("No Internet");
            } else {
                List<ActivityListsModel> activityList = new ArrayList<>();
                // When the data list is null, neither getActivityDetails nor the error callback is
                // called.
                if (dataResponse.getDataList() != null) {
                    // A null or empty master list still calls getActivityDetails, with an empty
                    // activity list.
                    if (dataResponse.getDataList().getACTIVITY_MASTER_LIST() != null && dataResponse.getDataList().getACTIVITY_MASTER_LIST().size() > 0) {
                        ActivityListsModel parsingClass = new ActivityListsModel();
                        activityList = (List<ActivityListsModel>) commonService.parseNucluesData(dataResponse.getDataList().getACTIVITY_MASTER_LIST(), parsingClass);
                    }
                    advancedSearch.getActivityDetails(dataResponse, activityList);
                }
            }

        }

        @Override
        public void onFailure(Call<DataResponse> call, Throwable t) {
            t.printStackTrace();
            advancedSearch.getActivityDetailsError("No Internet");
        }
    });
}

    /**
     * Only taskGenealogyId is sent, together with the session fields.
     */
    public void getTaskGenealogyPropertiesData(Integer taskGenealogyId, Integer boqItemId, Boolean isTopologyNode) {
        TaskGenealogyDefaultPropertiesRequest taskGenealogyRequest = new TaskGenealogyDefaultPropertiesRequest();
        taskGenealogyRequest.setTaskGenealogyId(taskGenealogyId);
        taskGenealogyRequest.setToken(Token);
        taskGenealogyRequest.setLoginName(Str_User);
        taskGenealogyRequest.setServerId(serverId);

        Call<TaskGenealogyDefaultPropertiesResponse> call = apiService.getAPI().getTaskGenealogyDefaultPropertiesCall(taskGenealogyRequest);
        call.enqueue(new Callback<TaskGenealogyDefaultPropertiesResponse>() {
            @Override
            public void onResponse(Call<TaskGenealogyDefaultPropertiesResponse> call, Response<TaskGenealogyDefaultPropertiesResponse> response) {
                TaskGenealogyDefaultPropertiesResponse taskGenealogyDefaultPropertiesResponse = response.body();
                if (taskGenealogyDefaultPropertiesResponse == null) {
                    workflowView.getTaskGenealogyDefaultPropertiesResponseError("No Internet");
                } else {
                    workflowView.getTaskGenealogyDefaultPropertiesResponse(taskGenealogyDefaultPropertiesResponse);
                }
            }

            @Override
            public void onFailure(Call<TaskGenealogyDefaultPropertiesResponse> call, Throwable t) {
                // IllegalStateException failures are dropped without any view callback, so the
                // view gets neither a response nor an error in that case.
                if (!(t instanceof IllegalStateException)) {
                    workflowView.getTaskGenealogyDefaultPropertiesResponseError("No Internet");
                }
            }
        });
    }
    /**
     * Requests sub-activities for mActivityid and reports the result to advancedSearch.
     */
    public void  getTaskSubActivityDetails(int mActivityid){
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

        NucleusObjectProperties ActivityDetails = new NucleusObjectProperties();
        ActivityDetails.setPROPERTY("ACTIVITY_PROPERTIES");
        ActivityDetails.setPROPERTY_VALUE(1);
        objectProperties.add(ActivityDetails);
        NucleusObjectProperties ActivityId = new NucleusObjectProperties();
        ActivityId.setPROPERTY("ACTIVITY_ID");
        ActivityId.setPROPERTY_VALUE(mActivityid);
        objectProperties.add(ActivityId);

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getSubActivityDetails(dataRequest);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();

                if (dataResponse == null) {
                    advancedSearch.getSubActivityDetailsError("No Internet");
                } else {
                    // Stays empty when ACTIVITY_DETAILS is null or empty, and
                    // getSubActivityDetails is still called.
                    List<ActivitySubListsModel> activityList = new ArrayList<>();
                    if(dataResponse.getDataList().getACTIVITY_DETAILS() != null && dataResponse.getDataList().getACTIVITY_DETAILS().size()>0){
                        ActivitySubListsModel parsingClass = new ActivitySubListsModel();
                        activityList = (List<ActivitySubListsModel>) commonService.parseNucluesData(dataResponse.getDataList().getACTIVITY_DETAILS(), parsingClass);

                    }
                    advancedSearch.getSubActivityDetails(dataResponse, activityList);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                t.printStackTrace();
                advancedSearch.getSubActivityDetailsError("No Internet");
            }
        });

    }

    /**
     * The callback gets the body on success, or null on network failure. A null body also arrives
     * as null, so callers cannot tell the two apart.
     */
    public void getTemplateMasterDetails(int templateId, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest.DataRequestBuilder()
                .addProperty("TEMPLATE_ID", templateId)
                .build();
        dataRequest.setLoginName(Str_User);
        dataRequest.setToken(Token);
        dataRequest.setServerId(serverId);
        Call<DataResponse> call = apiService.getNucleusAPI().getTemplateMasterDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            // java.util.function.Consumer is only present from API 24, so the lint NewApi check is
            // suppressed for its use in these callbacks.
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                callback.accept(response.body());
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                callback.accept(null);
            }
        });
    }


    //region DefectNCr
    public void getUiDetailsForDefectNCr(Integer systemUiId, Integer uiId, Integer booItemId, int i ) {
        // Logs the click before the request is built, and the serialized request is logged below.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),
                 MyApplication.getAppContext().getString(R.string.Str_default_ui_api));

        // Maps the object kind to the OBJECT_ID value: NCRSafety gives 3, NCRQuality gives 4, Snag
        // gives 1, and anything else gives 2. OBJECT_TYPE below is always 125 whatever the kind.
        int objectType=i == EnumeratorValues.Objects.NCRSafety.getObjects() ? 3 : i == EnumeratorValues.Objects.NCRQuality.getObjects() ? 4 :
                i == EnumeratorValues.Objects.Snag.getObjects()?1 : 2;
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

        NucleusObjectProperties system_ui_id = new NucleusObjectProperties();
        system_ui_id.setPROPERTY("SYSTEM_UI_ID");
        system_ui_id.setPROPERTY_VALUE(systemUiId);
        objectProperties.add(system_ui_id);

        NucleusObjectProperties obj_Type = new NucleusObjectProperties();
        obj_Type.setPROPERTY("OBJECT_TYPE");
        obj_Type.setPROPERTY_VALUE(125);
        objectProperties.add(obj_Type);

        NucleusObjectProperties obj_Id = new NucleusObjectProperties();
        obj_Id.setPROPERTY("OBJECT_ID");
        obj_Id.setPROPERTY_VALUE(objectType);
        objectProperties.add(obj_Id);

        // The null check must come first, because the -2 comparison unboxes booItemId and would
        // throw on null. ORDER_ID is sent only for a non-null value other than -2.
        if (booItemId != null) {
            if(booItemId != -2){
                NucleusObjectProperties boq_ItemId = new NucleusObjectProperties();
                boq_ItemId.setPROPERTY("ORDER_ID");
                boq_ItemId.setPROPERTY_VALUE(booItemId);
                objectProperties.add(boq_ItemId);
            }
        }

        // uiId is unboxed here, so a null uiId throws before any request is made. A value of 0
        // leaves UI_ID out of the request.
        if (uiId!=0){
            NucleusObjectProperties ui_ID = new NucleusObjectProperties();
            ui_ID.setPROPERTY("UI_ID");
            ui_ID.setPROPERTY_VALUE(uiId);
            objectProperties.add(ui_ID);
        }
        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(dataRequest));

        Call<DataResponse> call = apiService.getNucleusAPI().getUIDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    // screenName2 must be set before this call, because a null name throws here on
                    // the network callback thread. Only "createIssueDynamicView", matched
                    // case-insensitively, reaches the issue view. Any other name goes to the NCR
                    // view, which is the opposite default from getUIListApiCall.
                    if(screenName2.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }else{
                        createNcrDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }

                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response null");
                } else {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response success");
                    List<UI_ITEMS> getViewDetailsForDefectNcr = commonService.getViewDetailsForDefectNcr(dataResponse);
                    List<UI_ITEM_DEFAULT_VALUES> defaultViewDetailsForDefectNcr = commonService.getDefaultViewDetailsForDefectNcr(dataResponse);
                    //add default values to list of defect and ncr

                    List<UI_ITEMS> updatedViewDetailsForDefectNcr = commonService.getUpdatedViewDetailsForDefectNcr(getViewDetailsForDefectNcr, defaultViewDetailsForDefectNcr);
                    if(screenName2.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getDefaultUIDetailsResponse(updatedViewDetailsForDefectNcr);
                    }else{
                        createNcrDynamicView.getDefaultUIDetailsResponse(updatedViewDetailsForDefectNcr);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures are neither logged nor reported, so the waiting
                // view gets no callback.
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),t.getMessage());
                    if(screenName2.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }else{
                        createNcrDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests the list of UI variants for the dynamic issue or NCR screen.
     */
    public void getUIListApiCall(Integer systemUiId, Integer uiId, Integer booItemId) {
        // Same 3/4/1/2 mapping as in getUiDetailsForDefectNCr, but here it is keyed on uiId rather
        // than on a separate object-kind argument.
        int objectType = uiId == EnumeratorValues.Objects.NCRSafety.getObjects() ? 3 : uiId == EnumeratorValues.Objects.NCRQuality.getObjects() ? 4 :
                uiId == EnumeratorValues.Objects.Snag.getObjects()?1 : 2;
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

        NucleusObjectProperties system_ui_id = new NucleusObjectProperties();
        system_ui_id.setPROPERTY("SYSTEM_UI_ID");
        system_ui_id.setPROPERTY_VALUE(systemUiId);
        objectProperties.add(system_ui_id);

        NucleusObjectProperties obj_Type = new NucleusObjectProperties();
        obj_Type.setPROPERTY("OBJECT_TYPE");
        obj_Type.setPROPERTY_VALUE(125);
        objectProperties.add(obj_Type);

        NucleusObjectProperties obj_Id = new NucleusObjectProperties();
        obj_Id.setPROPERTY("OBJECT_ID");
        obj_Id.setPROPERTY_VALUE(objectType);
        objectProperties.add(obj_Id);

        if (booItemId != null) {
            if(booItemId != -2){
                NucleusObjectProperties boq_ItemId = new NucleusObjectProperties();
                boq_ItemId.setPROPERTY("ORDER_ID");
                boq_ItemId.setPROPERTY_VALUE(booItemId);
                objectProperties.add(boq_ItemId);
            }
        }

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(dataRequest));

        Call<DataResponse> call = apiService.getNucleusAPI().getUIList(dataRequest);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    // Routing is the reverse of getUiDetailsForDefectNCr. Only
                    // "createNcrDynamicView" reaches the NCR view and every other name reaches the
                    // issue view, so one unrecognised name lands on different views in the two
                    // methods.
                    if (screenName2.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getUIListResponseError("No Internet");
                    } else {
                        createIssueDynamicView.getUIListResponseError("No Internet");
                    }
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response null");
                } else {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response success");
                    List<ViewSwitchModel> switchModelList = new ArrayList<>();
                    // Any exception while reading or parsing UI_LIST is swallowed, including a
                    // null data list. The view then gets an empty list, or the parsed list if the
                    // assignment had already succeeded.
                    try {
                        // This local instance shadows the inherited commonService for the parse
                        // only.
                        CommonService commonService = new CommonService();
                        ViewSwitchModel switchModel = new ViewSwitchModel();
                        if (dataResponse.getDataList().getUI_LIST() != null) {
                            switchModelList = (List<ViewSwitchModel>) commonService.parseNucluesData(dataResponse.getDataList().getUI_LIST(), switchModel);
                            // Replaces a null parse result so the view never receives null from a
                            // successful response.
                            if (switchModelList == null) {
                                switchModelList = new ArrayList<>();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (screenName2.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getUIListResponse(switchModelList);
                    } else {
                        createIssueDynamicView.getUIListResponse(switchModelList);
                    }
                }
            }


            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),t.getMessage());
                    if(screenName2.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getUIListResponseError("No Internet");
                    }else{
                        createIssueDynamicView.getUIListResponseError("No Internet");
                    }
                }
            }
        });

    }

    //endregion

    //region Mail APIs

    public void getUpdateReadStatusCall(int mailId, TextView tvReadCount, List<NotificationMailResponse> mailResponseList, int pos, ImageView imgReadUnread) {
        // Only the mail id is filled in. The other three constructor values are 0.
        NotificationDetailsRequest notificationDetailsRequest = new NotificationDetailsRequest(0, 0, mailId, 0);
        notificationDetailsRequest.setToken(Token);
        notificationDetailsRequest.setLoginName(Str_User);
        notificationDetailsRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(notificationDetailsRequest));

        Call<NotificationDetailsResponse> call = apiService.getAPI().getUpdateMailReadStatus(notificationDetailsRequest);
        call.enqueue(new Callback<NotificationDetailsResponse>() {
            @Override
            public void onResponse(Call<NotificationDetailsResponse> call, Response<NotificationDetailsResponse> response) {
                NotificationDetailsResponse notificationDetailsResponse = response.body();
                if (notificationDetailsResponse != null) {
                    // The shared preference fields are created lazily from "mypref" on first use,
                    // and later calls reuse them.
                    if (sharedpreferences == null) {
                        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                                Context.MODE_PRIVATE);
                    }
                    if (editor == null) {
                        editor = sharedpreferences.edit();
                    }

                    // Decrements only when the stored count is non-zero, so a count at 0 stays 0.
                    // For example, a stored 3 becomes 2, and 2 is shown in the label.
                    int updateCount = sharedpreferences.getInt(MyApplication.getAppContext().getString((R.string.unread_count)), 0);

                    if (updateCount!=0)
                    {
                        updateCount=updateCount-1;
                        editor.putInt(MyApplication.getAppContext().getString(R.string.unread_count), updateCount);
                    }

                    // pos must be a valid index into mailResponseList, or this throws on the
                    // callback thread. Only the model entry is flagged read here; the list is not
                    // refreshed.
                    mailResponseList.get(pos).setReadStatus(true);

                    imgReadUnread.setImageResource(R.drawable.ic_read_messages);

                    // The update_read_count flag is set on every successful response, even when
                    // the count was already 0.
                    editor.putBoolean(MyApplication.getAppContext().getString(R.string.update_read_count), true);
                    // apply() writes asynchronously. The label below uses the local updateCount,
                    // so it does not wait for the write.
                    editor.apply();
                    tvReadCount.setText(MyApplication.getAppContext().getString(R.string.msg_str) + " ("+ updateCount +" "+ MyApplication.getAppContext().getString(R.string.str_unread)+")");
                }
                // Logged whether or not a body arrived, so a missing body is logged as Gson's
                // "null".
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(notificationDetailsResponse));
            }

            @Override
            public void onFailure(Call<NotificationDetailsResponse> call, Throwable t) {
                boolean isLegal=t instanceof IllegalStateException;
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),t.getMessage());
            }
        });
    }

    //endregion


    public void getUploadFileTypes(Context context, String title, String tag) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setLoginName(Str_User);
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        Call<GetRestrictedFileTypesResponse> call = apiService.getAPI().getRestrictedFileTypesResponseCall(baseRequest);
        call.enqueue(new Callback<GetRestrictedFileTypesResponse>() {
            @Override
            public void onResponse(Call<GetRestrictedFileTypesResponse> call, Response<GetRestrictedFileTypesResponse> response) {

                GetRestrictedFileTypesResponse getRestrictedFileTypesResponse = response.body();
                if (getRestrictedFileTypesResponse == null) {
                    // response.message() carries the HTTP reason phrase, which is shown before the
                    // view's error callback.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getuploadFileTypeError("No Internet");
                } else {
                    // context, title and tag are passed through unchanged so the view can act on
                    // the caller's screen once the file types arrive.
                    commonServiceView.getUploadFileTypeResponse(getRestrictedFileTypesResponse, context, title, tag);
                }
            }

            @Override
            public void onFailure(Call<GetRestrictedFileTypesResponse> call, Throwable t) {
                // No toast and no error callback for IllegalStateException failures.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(context);
                    commonServiceView.getuploadFileTypeError("No Internet");
                }
            }
        });
    }

}
