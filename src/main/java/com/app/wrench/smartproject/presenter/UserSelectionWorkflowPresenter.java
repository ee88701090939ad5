/*
 * Loads user and group lists for one of three screens and sends a workflow-organiser query to the
 * Nucleus API. Each constructor reads the session values from shared preferences, binds one view
 * and stores a tag in from. getUsersAndgroupsPre compares that tag to forward a result or an error
 * only to the view that matches it.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.UserListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSelectionWorkflowPresenter extends CustomPresenter {
    private UserSelectionWorkflowView userSelectionWorkflowView;
    private CorrespondanceView correspondanceView;
    SendNotificationView sendNotificationView;
    /**
     * Stays empty until a constructor sets it to "UserSelectionGroup", "CorrespondencePage" or
     * "SendNotification", the three values getUsersAndgroupsPre compares against.
     */
    private String from = "";

    /**
     * Tags this presenter "UserSelectionGroup", so user list replies go to
     * userSelectionWorkflowView.
     */
    public UserSelectionWorkflowPresenter(UserSelectionWorkflowView userSelectionWorkflowView) {
        this.userSelectionWorkflowView = userSelectionWorkflowView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        from = "UserSelectionGroup";
    }

    /**
     * Tags this presenter "CorrespondencePage", so user list replies go to correspondanceView.
     */
    public UserSelectionWorkflowPresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        from = "CorrespondencePage";
    }

    /**
     * Tags this presenter "SendNotification", so user list replies go to sendNotificationView.
     */
    public UserSelectionWorkflowPresenter(SendNotificationView sendNotificationView) {
        this.sendNotificationView = sendNotificationView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        from = "SendNotification";
    }


    /**
     * scopeId 0 stands for all projects and is sent as project id -2, while any other id is sent
     * as given; for example, 0 gives -2 and 15 gives 15. Origin filtering is set to 1 only when
     * documentScopeId is 1 and is otherwise left unset.
     */
    public void getUsersAndgroupsPre(int scopeId, int documentScopeId) {
        UserListRequest userListRequest = new UserListRequest();
        if (scopeId == 0) {
            int all = -2;
            userListRequest.setProjectId(all);
        } else {
            userListRequest.setProjectId(scopeId);
        }
        if (documentScopeId == 1)
            userListRequest.setOriginFiltering(1);
        userListRequest.setToken(Token);
        userListRequest.setLoginName(Str_User);
        userListRequest.setServerId(serverId);

        // This call goes through getUserListResponseNewCall on the main API.
        apiService.getAPI().getUserListResponseNewCall(userListRequest).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                UserListResponse object = response.body();
                if (object == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These are separate ifs, but from holds one tag, so at most one view is
                    // notified.
                    if (from.equalsIgnoreCase("UserSelectionGroup"))
                        userSelectionWorkflowView.userSelectionUsersAndGroupsError("No Internet");
                    if (from.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getUserListGroupResponseError("No Internet");
                    if (from.equalsIgnoreCase("SendNotification"))
                        sendNotificationView.getUserListGroupResponseError("No Internet");
                } else {
                    if (from.equalsIgnoreCase("UserSelectionGroup"))
                        userSelectionWorkflowView.userSelectionUsersAndGroups(object);
                    if (from.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getUserListGroupResponse(object);
                    if (from.equalsIgnoreCase("SendNotification"))
                        sendNotificationView.getUserListGroupResponse(object);
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                // An IllegalStateException failure produces neither a toast nor a view callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (from.equalsIgnoreCase("UserSelectionGroup"))
                        userSelectionWorkflowView.userSelectionUsersAndGroupsError("No Internet");
                    if (from.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getUserListGroupResponseError("No Internet");

                    if (from.equalsIgnoreCase("SendNotification"))
                        sendNotificationView.getUserListGroupResponseError("No Internet");
                }

            }

        });

    }

    /**
     * Builds a DataRequest with two object properties, WF_TEAM_PROPERTIES set to the
     * STAGE_RES_USER_GROUPS enumerator value and WF_TEAM_ID set to teamId, plus one STAGE_ID
     * filter equal to stageId. Unlike the user list call, it sets only the token, with no login
     * name or server id.
     */
    public void getWorkFlowOrganiserDetails(int stageId, int teamId) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("WF_TEAM_PROPERTIES");
        nucleusObjectProperties.setPROPERTY_VALUE(EnumeratorValues.WfTeamProperties.STAGE_RES_USER_GROUPS.getValue());
        objectProperties.add(nucleusObjectProperties);
        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("WF_TEAM_ID");
        nucleusObjectProperties1.setPROPERTY_VALUE(teamId);
        objectProperties.add(nucleusObjectProperties1);

        List<FilterCriteria> filterCriteria = new ArrayList<>();
        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setSL_NO(1);
        filterCriteria1.setCONDITION_END1("");
        filterCriteria1.setCONDITION_START1("");
        filterCriteria1.setPROPERTY("STAGE_ID");
        filterCriteria1.setPROPERTY_VALUE(stageId);
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria.add(filterCriteria1);

        dataRequest.setFilterCriteria(filterCriteria);
        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        // This request goes through getNucleusAPI rather than getAPI.
        apiService.getNucleusAPI().getWorkFlowOrganiserDetails(dataRequest).enqueue(new Callback<DataResponse>() {

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse object = response.body();
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                }

            }
        });
    }
}
