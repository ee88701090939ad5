/*
 * Fetches one project's settings from the server and hands the result back to whichever screen or
 * consumer built the presenter. Each constructor binds one receiver, records a matching tag in
 * strFrom, and reads the login name and token from the "mypref" shared preferences.
 * getProjectSettings then builds the request and enqueues an asynchronous Retrofit call. Both
 * callbacks walk an if/else chain on strFrom to reach the bound receiver, then pass the body, or
 * null on any error, to the consumer if one was given. An instance serves the single receiver it
 * was constructed with, so screens needing settings each create their own presenter.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueListView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NcrListView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagListView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.google.gson.Gson;

import java.util.function.Consumer;

/**
 * Extends CustomPresenter, which supplies the commonService, apiService, sharedpreferences,
 * Str_User, Token and serverId fields used here; the constructors fill all of them except
 * serverId, which is read as inherited.
 */
public class GetProjectSettingsPresenter extends CustomPresenter {

    /**
     * Receiver fields: a constructor sets only the one matching its parameter type, so the rest
     * stay null; the callbacks never touch an unset field because each strFrom tag routes to the
     * field set alongside it.
     */
    GetProjectSettingsView projectSettingsView;
    private IssueListView issueListView;
    private SnagListView snagListView;
    private NcrListView ncrListView;
    private IssueEditTab1View issueEditTab1View;
    private SnagEditTab1View snagEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private CreateIssueView createIssueView;
    private CreateSnagView createSnagView;
    private UserSelectionWorkflowView userSelectionWorkflowView;
    private CreateNcrView createNcrView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private WbsSelectLevelView wbsSelectLevelView;
    /**
     * Optional listener set only by the Consumer constructor; it receives the parsed response on
     * success and null on every error path, so it must handle null.
     */
    private Consumer<ProjectSettingsResponse> projectDetailsConsumer;
    /**
     * Routing tag compared with equalsIgnoreCase in both callbacks; each constructor writes a
     * literal that must match one branch of those chains, and a tag with no branch reaches no view
     * at all.
     */
    private String strFrom = "";

    /**
     * Binds the WBS level screen, whose callbacks use the separate getProjectSettingsResponseWbs
     * and getProjectSettingsErrorWbs methods rather than the names shared by the other views.
     */
    public GetProjectSettingsPresenter(WbsSelectLevelView wbsSelectLevelView){
        this.wbsSelectLevelView = wbsSelectLevelView;
        commonService = new CommonService();

        // The inherited apiService is created only when it is still null, so an instance already
        // present is reused rather than replaced.
        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "WbsSelectLevelView";
        // User and token are read once here, so a login or token change saved later is not seen by
        // this presenter; either value is null when its key is missing, and that null is then sent
        // in the request.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds only a consumer: its tag "projectDetailsConsumer" matches no branch of the view
     * chains, so results reach the caller solely through the consumer.accept calls after those
     * chains.
     */
    public GetProjectSettingsPresenter(Consumer<ProjectSettingsResponse> consumer){
        this.projectDetailsConsumer = consumer;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "projectDetailsConsumer";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the generic project settings view under the tag "getProjectSettingsView", the first
     * branch tested in every chain.
     */
    public GetProjectSettingsPresenter(GetProjectSettingsView projectSettingsView) {

        this.projectSettingsView = projectSettingsView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "getProjectSettingsView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }
    /**
     * Binds the offline details pop-up; results go to its getProjectSettingsResponse or
     * getProjectSettingsError.
     */
    public GetProjectSettingsPresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {

        this.offlineDetailsPopUpView = offlineDetailsPopUpView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "offlineDetailsPopUpView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the snag list screen under the tag "snagListView".
     */
    public GetProjectSettingsPresenter(SnagListView snagListView) {

        this.snagListView = snagListView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "snagListView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the issue list screen under the tag "issueListView".
     */
    public GetProjectSettingsPresenter(IssueListView issueListView) {

        this.issueListView = issueListView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "issueListView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the NCR list screen under the tag "ncrListView".
     */
    public GetProjectSettingsPresenter(NcrListView ncrListView) {

        this.ncrListView = ncrListView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "ncrListView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the workflow user selection screen, the last branch tested in each chain.
     */
    public GetProjectSettingsPresenter(UserSelectionWorkflowView userSelectionWorkflowView) {

        this.userSelectionWorkflowView = userSelectionWorkflowView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "userSelectionWorkflowView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the first NCR edit tab under the tag "ncrEditTab1View".
     */
    public GetProjectSettingsPresenter(NcrEditTab1View ncrEditTab1View) {

        this.ncrEditTab1View = ncrEditTab1View;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "ncrEditTab1View";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the first snag edit tab under the tag "snagEditTab1View".
     */
    public GetProjectSettingsPresenter(SnagEditTab1View snagEditTab1View) {

        this.snagEditTab1View = snagEditTab1View;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "snagEditTab1View";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the first issue edit tab under the tag "issueEditTab1View".
     */
    public GetProjectSettingsPresenter(IssueEditTab1View issueEditTab1View) {

        this.issueEditTab1View = issueEditTab1View;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "issueEditTab1View";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the snag creation screen under the tag "createSnagView".
     */
    public GetProjectSettingsPresenter(CreateSnagView createSnagView) {

        this.createSnagView = createSnagView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "createSnagView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the issue creation screen under the tag "createIssueView".
     */
    public GetProjectSettingsPresenter(CreateIssueView createIssueView) {

        this.createIssueView = createIssueView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "createIssueView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the dynamic issue creation screen under the tag "createIssueDynamicView".
     */
    public GetProjectSettingsPresenter(CreateIssueDynamicView createIssueDynamicView) {

        this.createIssueDynamicView = createIssueDynamicView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "createIssueDynamicView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the dynamic NCR creation screen under the tag "createNcrDynamicView".
     */
    public GetProjectSettingsPresenter(CreateNcrDynamicView createNcrDynamicView) {

        this.createNcrDynamicView = createNcrDynamicView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "createNcrDynamicView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Binds the NCR creation screen under the tag "createNcrView".
     */
    public GetProjectSettingsPresenter(CreateNcrView createNcrView) {

        this.createNcrView = createNcrView;
        commonService = new CommonService();

        if (apiService == null) {
            apiService = new ApiService();
        }
        this.strFrom = "createNcrView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Returns at once after enqueueing the request; the outcome arrives later through onResponse
     * or onFailure. ProjectId is final so the anonymous callback can capture it and echo it back,
     * letting a receiver tell which project a reply belongs to when several calls overlap.
     */
    public void getProjectSettings(final int ProjectId) {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType()
                , MyApplication.getAppContext().getString(R.string.Str_project_details));

        // The request carries the project id, the inherited serverId and the login name read at
        // construction; the token is added only after the JSON is logged.
        ProjectDetailsRequest request = new ProjectDetailsRequest();
        request.setProjectId(ProjectId);
        request.setServerId(serverId);
        request.setLoginName(Str_User);

        // Log the request without the auth token
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType()
                , new Gson().toJson(request));
        // Setting the token before the Gson call above would write it into the log file, so this
        // line must stay after the logging step.
        request.setToken(Token);

        // A Call can be executed once, so each getProjectSettings invocation builds a fresh one
        // from the API interface.
        retrofit2.Call<ProjectSettingsResponse> call = apiService.getAPI().getProjectSettingsResponseCall(request);
        call.enqueue(new retrofit2.Callback<ProjectSettingsResponse>() {
            // The annotation silences lint's API-level check, which the
            // java.util.function.Consumer use below triggers on Android versions before API 24.
            @SuppressLint("NewApi")
            @Override
            public void onResponse(retrofit2.Call<ProjectSettingsResponse> call, retrofit2.Response<ProjectSettingsResponse> response) {
                // Retrofit leaves body() null when the HTTP status is not successful, so a server
                // error such as a 500 takes the null branch below, just as an empty body would.
                ProjectSettingsResponse getProjectSettingResponse = response.body();


                // The toast shows Retrofit's HTTP status message, yet the receiver is still told
                // "No Internet", so a view cannot tell a server-side rejection from a lost
                // connection.
                if (getProjectSettingResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Only the first matching branch runs; since each presenter carries exactly
                    // one tag, at most one view is called, and none for a consumer-only presenter.
                    if (strFrom.equalsIgnoreCase("getProjectSettingsView")) {
                        projectSettingsView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("offlineDetailsPopUpView")) {
                        offlineDetailsPopUpView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("snagListView")){
                        snagListView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("issueListView")){
                        issueListView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("ncrListView")){
                        ncrListView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("snagEditTab1View")){
                        snagEditTab1View.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("issueEditTab1View")){
                        issueEditTab1View.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("ncrEditTab1View")){
                        ncrEditTab1View.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("createSnagView")){
                        createSnagView.getProjectSettingsError("No Internet");
                    } else  if (strFrom.equalsIgnoreCase("createIssueView")){
                        createIssueView.getProjectSettingsError("No Internet");
                    } else if(strFrom.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getProjectSettingsError("No Internet");
                    } else if (strFrom.equalsIgnoreCase("createNcrView")){
                        createNcrView.getProjectSettingsError("No Internet");
                    } else if(strFrom.equalsIgnoreCase("WbsSelectLevelView")){
                        // The WBS screen gets its own error method name, unlike the shared
                        // getProjectSettingsError used by every other branch.
                        wbsSelectLevelView.getProjectSettingsErrorWbs("No Internet");
                    } else if(strFrom.equalsIgnoreCase("userSelectionWorkflowView")){
                        userSelectionWorkflowView.getProjectSettingsError("No Internet");
                    }

                    // Runs after the view chain and regardless of which branch matched, so a
                    // consumer is notified even when a view was also bound.
                    if (projectDetailsConsumer != null){
                        projectDetailsConsumer.accept(null);
                    }
                } else {
                    // Any non-null body counts as success; nothing inside it is checked here. For
                    // example, getProjectSettings(42) on a presenter built from a SnagListView
                    // sets strFrom to "snagListView", reaches the snag list branch and calls
                    // snagListView.getProjectSettingsResponse(body, 42).
                    if (strFrom.equalsIgnoreCase("getProjectSettingsView")) {
                        projectSettingsView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("offlineDetailsPopUpView")) {
                        offlineDetailsPopUpView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    }else if (strFrom.equalsIgnoreCase("snagListView")){
                        snagListView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("issueListView")){
                        issueListView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("ncrListView")){
                        ncrListView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("snagEditTab1View")){
                        snagEditTab1View.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("issueEditTab1View")){
                        issueEditTab1View.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("ncrEditTab1View")){
                        ncrEditTab1View.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("createSnagView")){
                        createSnagView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else  if (strFrom.equalsIgnoreCase("createIssueView")){
                        createIssueView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if(strFrom.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if (strFrom.equalsIgnoreCase("createNcrView")){
                        createNcrView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    } else if(strFrom.equalsIgnoreCase("WbsSelectLevelView")){
                        // The WBS receiver again uses its own method name,
                        // getProjectSettingsResponseWbs.
                        wbsSelectLevelView.getProjectSettingsResponseWbs(getProjectSettingResponse, ProjectId);
                    } else if(strFrom.equalsIgnoreCase("userSelectionWorkflowView")){
                        userSelectionWorkflowView.getProjectSettingsResponse(getProjectSettingResponse, ProjectId);
                    }

                    // The consumer receives the same response object already handed to the bound
                    // view, if any, after that view's callback has returned.
                    if (projectDetailsConsumer != null){
                        projectDetailsConsumer.accept(getProjectSettingResponse);
                    }

                }
            }

            // Same lint suppression as in onResponse, needed for the consumer call at the end of
            // this method.
            @SuppressLint("NewApi")
            @Override
            public void onFailure(retrofit2.Call<ProjectSettingsResponse> call, Throwable t) {
                // An IllegalStateException shows no toast, but still reaches the view callback and
                // the consumer, so the caller is always told this request ended. Other failures
                // show the generic error toast first.
                if (!(t instanceof IllegalStateException)) {
                    // Shows the generic error toast from CommonService, with no detail from the
                    // Throwable itself.
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
                // Every failure then reports "No Internet" to the bound receiver, whatever the
                // actual cause.
                if (strFrom.equalsIgnoreCase("getProjectSettingsView")) {
                    // This chain tests issueListView before snagListView, the reverse of
                    // onResponse; since the tags differ, the order changes nothing about which
                    // receiver is called.
                    projectSettingsView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("offlineDetailsPopUpView")) {
                    offlineDetailsPopUpView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("issueListView")){
                    issueListView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("snagListView")){
                    snagListView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("ncrListView")){
                    ncrListView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("snagEditTab1View")){
                    snagEditTab1View.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("issueEditTab1View")){
                    issueEditTab1View.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("ncrEditTab1View")){
                    ncrEditTab1View.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("createSnagView")){
                    createSnagView.getProjectSettingsError("No Internet");
                } else  if (strFrom.equalsIgnoreCase("createIssueView")){
                    createIssueView.getProjectSettingsError("No Internet");
                } else if(strFrom.equalsIgnoreCase("createIssueDynamicView")){
                    createIssueDynamicView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("createNcrDynamicView")){
                    createNcrDynamicView.getProjectSettingsError("No Internet");
                } else if (strFrom.equalsIgnoreCase("createNcrView")){
                    createNcrView.getProjectSettingsError("No Internet");
                } else if(strFrom.equalsIgnoreCase("WbsSelectLevelView")){
                    wbsSelectLevelView.getProjectSettingsErrorWbs("No Internet");
                } else if(strFrom.equalsIgnoreCase("userSelectionWorkflowView")){
                    userSelectionWorkflowView.getProjectSettingsError("No Internet");
                }

                // Passing null here mirrors the null-body path in onResponse, so a consumer sees
                // one null for both a network failure and an HTTP error and cannot tell them
                // apart.
                if (projectDetailsConsumer != null){
                    projectDetailsConsumer.accept(null);
                }
            }
        });
    }
}
