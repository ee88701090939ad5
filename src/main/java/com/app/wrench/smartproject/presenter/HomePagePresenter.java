/*
 * Sends the home screen's server requests, and those of several other screens, through Retrofit,
 * then hands each parsed body or error text to the view interface this presenter was built with.
 * Each constructor stores one view and a viewTag string, then initialValues loads the login name,
 * token and server id from the "mypref" preferences. Request methods read those cached values, so
 * a presenter built before login keeps the values it saw then. Most calls are enqueued, and their
 * callbacks pick the target view from viewTag or from a viewType argument; a null body becomes an
 * error text such as "No Internet" or "Not Found". The two user-detail methods instead run
 * blocking calls on a separate thread, try POST and then GET, and record the working method and
 * the user groups in preferences.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.helper.AttendanceMarkCheckHelper;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.TaskChecklistFragmentView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.AccessControl.CheckSignedInRequest;
import com.app.wrench.smartproject.model.AccessControl.CheckSignedInResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequest;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.Administration.GetMobileHomePageSettingsRequest;
import com.app.wrench.smartproject.model.Administration.GetMobileHomePageSettingsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.FileManager.GetTempFilePathRequest;
import com.app.wrench.smartproject.model.FileManager.GetTempFilePathResponse;
import com.app.wrench.smartproject.model.Mail.NotificationCountResponse;
import com.app.wrench.smartproject.model.Masters.GetUserRequest;
import com.app.wrench.smartproject.model.Masters.GetUserResponse;
import com.app.wrench.smartproject.model.Masters.ObjectProperty;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UserDisplayPicture;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.FilterCriteria;
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLRequest;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLResponse;
import com.app.wrench.smartproject.model.Utilities.GetControlSettingsRequest;
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest;
import com.app.wrench.smartproject.model.Utilities.HomeRequest;
import com.app.wrench.smartproject.model.Utilities.HomeResponse;
import com.app.wrench.smartproject.model.Utilities.MobileAppHomeTileResponse;
import com.app.wrench.smartproject.model.Utilities.OrganisationLogoRequest;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;
import com.app.wrench.smartproject.model.WebAddin.ValidateWebAddinAPISResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AcceptPrivacyPolicyView;
import com.app.wrench.smartproject.view.BaseActivityView;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab3;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.LoginPageView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * commonService, apiService, sharedpreferences, editor, Str_User, Token and serverId are assigned
 * here without being declared, so they come from CustomPresenter. initialValues must run before
 * any request method reads them, which is why every constructor ends with it.
 */
public class HomePagePresenter extends CustomPresenter {

    /**
     * Only the view handed to the constructor is set, and the other nine view fields stay null.
     * Each request method must therefore be called on a presenter whose viewTag routes results to
     * the view that was actually supplied.
     */
    private HomePageView homePageView;
    private LoginPageView loginPageView;
    private BaseActivityView baseActivityView;
    private SearchView searchView;
    private AcceptPrivacyPolicyView acceptPrivacyPolicyView;
    private SmartFolderTaskView smartFolderTaskView;
    private WbsSelectLevelView wbsSelectLevelView;
    private CheckListDetailDialogView checkListDetailDialogView;
    private DocumentDetailsViewTab3 documentDetailsViewTab3;
    private TaskChecklistFragmentView taskChecklistFragmentView;
    /**
     * Holds one of "TaskList", "WbsLevelTask", "checkListDetailDialogView",
     * "taskChecklistFragmentView", "documentDetailsViewTab3", "default", "homePage",
     * "baseActivity", "SearchPage", "acceptPrivacyPolicy" or "LoginPage", fixed by the
     * constructor. Callbacks compare it with equalsIgnoreCase, so the lowercase "homepage" used in
     * the control-settings methods still matches "homePage".
     */
    String viewTag;

    /**
     * Each view-specific constructor follows one pattern: store the view, set the matching tag,
     * then load the session values. Only the HomePageView constructor also starts a request.
     */
    public HomePagePresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        viewTag = "TaskList";
        initialValues();
    }

    public HomePagePresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        viewTag = "WbsLevelTask";
        initialValues();
    }

    public HomePagePresenter(CheckListDetailDialogView checkListDetailDialogView) {
        this.checkListDetailDialogView = checkListDetailDialogView;
        viewTag = "checkListDetailDialogView";
        initialValues();
    }

    public HomePagePresenter(TaskChecklistFragmentView taskChecklistFragmentView) {
        this.taskChecklistFragmentView = taskChecklistFragmentView;
        viewTag = "taskChecklistFragmentView";
        initialValues();
    }

    public HomePagePresenter(DocumentDetailsViewTab3 documentDetailsViewTab3) {
        this.documentDetailsViewTab3 = documentDetailsViewTab3;
        viewTag = "documentDetailsViewTab3";
        initialValues();
    }

    /**
     * No view is stored and "default" matches none of the named tags, so this instance reaches
     * only the final else branches in getModuleLicenseDetailsPre and getValldiateWebAddinAPIsData,
     * and both of those use homePageView.
     */
    public HomePagePresenter() {
        viewTag = "default";
        initialValues();
    }

//constructor with View
public HomePagePresenter(HomePageView homePageView) {
    this.homePageView = homePageView;
    viewTag = "homePage";
    initialValues();
    // The attendance helper runs first, and the tile request then starts at once. A home page view
    // therefore receives getHomeTileResponse or its error without asking for it. initialValues
    // must come before getHomeTiles because that call reads editor, Token and serverId.
    new AttendanceMarkCheckHelper().AttendanceMarkCheckHelper();
    getHomeTiles();
}

    public HomePagePresenter(BaseActivityView baseActivityView) {

        this.baseActivityView = baseActivityView;
        viewTag = "baseActivity";
        initialValues();
    }

    public HomePagePresenter(SearchView searchView) {
        this.searchView = searchView;
        viewTag = "SearchPage";
        initialValues();

    }

    public HomePagePresenter(AcceptPrivacyPolicyView acceptPrivacyPolicyView) {

        this.acceptPrivacyPolicyView = acceptPrivacyPolicyView;
        viewTag = "acceptPrivacyPolicy";
        initialValues();
    }

    public HomePagePresenter(LoginPageView loginPageView) {

        this.loginPageView = loginPageView;
        viewTag = "LoginPage";
        initialValues();
    }

    private void initialValues() {
        // A fresh CommonService is made per presenter and used only for toasts and for parsing
        // nucleus data.
        commonService = new CommonService();
        // An existing ApiService is reused, and one is created only when the field is still null.
        if (apiService == null) {
            apiService = new ApiService();

        }
        // Preferences come from the application context rather than from a view, so this works for
        // the view-less constructor too.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        // With missing keys, Str_User and Token are null and serverId is -1, for example before
        // login. Requests are still sent with those values.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    //Check User Loggedin or Not
    public void checkLogggedInUser() {

        // Both callbacks report only to homePageView, so this needs a presenter built with a
        // HomePageView.
        HomeRequest homeRequest = new HomeRequest();
        homeRequest.setLoginName(Str_User);
        homeRequest.setToken(Token);
        // Sends -1 as the server id instead of the stored serverId.
        homeRequest.setServerId(-1);

        Call<HomeResponse> call = apiService.getAPI().getHomeResponseCall(homeRequest);
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                HomeResponse homeResponse;
                homeResponse = response.body();

                // Retrofit's body() is null for any non-2xx response. The toast then shows the
                // HTTP reason phrase from response.message(), while the view always gets the fixed
                // text "No Internet".
                if (homeResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    homePageView.homeResponseError("No Internet");
                } else {
                    homePageView.homeResponseFromView(homeResponse);
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                // An IllegalStateException failure is dropped with no view callback at all. Any
                // other throwable is printed and reported as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.homeResponseError("No Internet");
                }
            }
        });
    }

    public void getCheckSignedInPre() {
        CheckSignedInRequest checkSignedInRequest = new CheckSignedInRequest();
        // UserId is read from preferences at call time rather than cached, and defaults to -1 when
        // the key is absent.
        checkSignedInRequest.setUserId(sharedpreferences.getInt("UserId", -1));
        checkSignedInRequest.setLoginName(Str_User);
        checkSignedInRequest.setToken(Token);
        checkSignedInRequest.setServerId(serverId);

        Call<CheckSignedInResponse> call = apiService.getAPI().getIsUserSignedResponseCall(checkSignedInRequest);
        call.enqueue(new Callback<CheckSignedInResponse>() {
            @Override
            public void onResponse(Call<CheckSignedInResponse> call, Response<CheckSignedInResponse> response) {
                CheckSignedInResponse checkSignedInResponse;
                checkSignedInResponse = response.body();


                if (checkSignedInResponse == null) {
                    // A null body is mapped to "Not Found" when the status is 405, 404 or 34, or
                    // when the trimmed message equals "Not Found" ignoring case; otherwise it is
                    // mapped to "No Internet". For example, a 404 gives "Not Found" and a 500 with
                    // message "Server Error" gives "No Internet".
                    if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                        // Only the baseActivity and homePage tags receive anything. For any other
                        // tag the result or error is dropped silently.
                        if (viewTag.equalsIgnoreCase("baseActivity")) {
                            baseActivityView.getIsUserSignedResponseError("Not Found");
                        } else if (viewTag.equalsIgnoreCase("homePage")) {
                            homePageView.getIsUserSignedResponseError("Not Found");
                        }
                    } else {
                        if (viewTag.equalsIgnoreCase("baseActivity")) {
                            baseActivityView.getIsUserSignedResponseError("No Internet");
                        } else if (viewTag.equalsIgnoreCase("homePage")) {
                            homePageView.getIsUserSignedResponseError("No Internet");
                        }
                    }

                } else {
                    // On a non-null body the parsed CheckSignedInResponse goes to the same two
                    // views. The view decides what the signed-in state means.
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getIsUserSignedResponse(checkSignedInResponse);
                    } else if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.getIsUserSignedResponse(checkSignedInResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<CheckSignedInResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getIsUserSignedResponseError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.getIsUserSignedResponseError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * viewType selects which callback answers ("Parent" or "Child"). parentNode and treeNode are
     * not sent to the server; they are passed back unchanged with child results, so the view
     * receives them alongside the answer to that request.
     */
    public void getGenealogy(int objectType, int ParentGenoTypeID, String viewType, SearchTreeItemHolder.IconTreeItem2 parentNode, TreeNode treeNode, String genealogyName) {
        GenealogyListRequest genealogyListRequest = new GenealogyListRequest();

        // The two name checks are independent ifs. A genealogyName matching neither leaves parent
        // key, object type, filter criterion, correspondence fields and the first-level flag
        // unset, and only the session fields below are filled.
        if (genealogyName.equalsIgnoreCase("Default Genealogy")) {
            genealogyListRequest.setParentGenoKey(0);
            genealogyListRequest.setObjectType(objectType);
            genealogyListRequest.setIsCorrespondenceGenealogy(-1);
            // The default genealogy requests the filter for genealogies having add permission,
            // with correspondence flag -1.
            genealogyListRequest.setGenealogyFilterCriteria(EnumeratorValues.GenealogyFilterCriteria.DisplayGenealogiesHavingAddPermission.getGenealogyFilterCriteria());
            genealogyListRequest.setCorrespondenceSource(0);
            genealogyListRequest.setParentDefaultGenoKey(ParentGenoTypeID);
            // The default genealogy loads only the first level, while the reference genealogy
            // below sets false and so asks for all levels.
            genealogyListRequest.setLoadFirstlevelOnly(true);
        }

        if (genealogyName.equalsIgnoreCase("Reference Genealogy")) {
            genealogyListRequest.setParentGenoKey(0);
            genealogyListRequest.setObjectType(objectType);
            genealogyListRequest.setIsCorrespondenceGenealogy(0);
            // The reference genealogy uses the default-genealogy filter and correspondence flag 0.
            // Apart from these, the fields match the default branch except the first-level flag.
            genealogyListRequest.setGenealogyFilterCriteria(EnumeratorValues.GenealogyFilterCriteria.DisplayDefaultGenealogy.getGenealogyFilterCriteria());
            genealogyListRequest.setCorrespondenceSource(0);
            genealogyListRequest.setParentDefaultGenoKey(ParentGenoTypeID);
            genealogyListRequest.setLoadFirstlevelOnly(false);
        }
        // Session values are set for every genealogy name, after either branch has run.
        genealogyListRequest.setServerId(serverId);
        genealogyListRequest.setToken(Token);
        genealogyListRequest.setLoginName(Str_User);

        Call<GenealogyListResponse> call = apiService.getAPI().getGenealogyCall(genealogyListRequest);
        call.enqueue(new Callback<GenealogyListResponse>() {
            @Override
            public void onResponse(Call<GenealogyListResponse> call, Response<GenealogyListResponse> response) {
                GenealogyListResponse genealogyListResponse;
                genealogyListResponse = response.body();

                // On a null body the toast appears whatever the viewType. Only "Parent" and
                // "Child", matched ignoring case, also notify the view, and any other viewType
                // gets just the toast.
                if (genealogyListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Parent")) {
                        homePageView.getGenealogyResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Child")) {
                        homePageView.getGenealogyResponseChildError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Parent")) {
                        homePageView.getGenealogyResponse(genealogyListResponse);
                    }
                    // The lowercase "child" here still matches "Child" because the comparison
                    // ignores case.
                    if (viewType.equalsIgnoreCase("child")) {
                        homePageView.getGenealogyReponseChild(genealogyListResponse, parentNode, treeNode);
                    }

                }
            }

            // Failures report "No Internet" to the parent or child error callback, matching the
            // null-body case.
            @Override
            public void onFailure(Call<GenealogyListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Parent")) {
                        homePageView.getGenealogyResponseError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Child")) {
                        homePageView.getGenealogyResponseChildError("No Internet");
                    }
                }
            }
        });
    }

    //Tile Access
    public void getHomeTiles() {

        // The console line marks that the tile request has started.
        System.out.println("entertileAPI");

        // Editor changes are not written until apply or commit runs on the same editor, and this
        // method calls neither. A later apply on the shared editor, such as the one in
        // getUserDetailsResponse, persists this false along with its own change.
        editor.putBoolean("homeTileCheck", false);
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);


        Call<MobileAppHomeTileResponse> call = apiService.getAPI().getHometilesCall(baseRequest);
        call.enqueue(new Callback<MobileAppHomeTileResponse>() {
            @Override
            public void onResponse(Call<MobileAppHomeTileResponse> call, Response<MobileAppHomeTileResponse> response) {

                // Prints the whole body as JSON. Gson writes a null body as the text null, so this
                // also runs on HTTP errors.
                System.out.println("tileResponse:" + new Gson().toJson(response.body()));

                MobileAppHomeTileResponse mobileAppHomeTileResponse;
                mobileAppHomeTileResponse = response.body();

                // A null body and a non-IllegalStateException failure both give "No Internet".
                // Only homePageView is used, so this requires the homePage tag.
                if (mobileAppHomeTileResponse == null) {
                    homePageView.getHomeTileResponseError("No Internet");
                } else {
                    homePageView.getHomeTileResponse(mobileAppHomeTileResponse);
                }
            }

            @Override
            public void onFailure(Call<MobileAppHomeTileResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.getHomeTileResponseError("No Internet");
                }
            }
        });

    }

    public void getLoginControlSettings() {
        GetControlSettingsRequest controlSettingRequest = new GetControlSettingsRequest();
        // The first attempt authenticates with the app's secret key string resource and sends no
        // token or login name.
        controlSettingRequest.setSecretKey(MyApplication.getAppContext().getString(R.string.secret_key));

        Call<ControlSettingResponse> call = apiService.getAPI().getControlSettingsResponsCallWithKey(controlSettingRequest);
        call.enqueue(new Callback<ControlSettingResponse>() {
            @Override
            public void onResponse(Call<ControlSettingResponse> call, Response<ControlSettingResponse> response) {
                ControlSettingResponse controlSettingResponse;
                controlSettingResponse = response.body();

                // A null body triggers the keyless retry instead of an error. A non-null body is
                // delivered only when the tag is homePage; for any other tag a successful result
                // is discarded.
                if (controlSettingResponse == null) {
                    getLoginControlSettingsWithoutKey();
                } else if (viewTag.equalsIgnoreCase("homepage")) {
                    homePageView.controlSettingsResponseView(controlSettingResponse);
                }

            }

            @Override
            public void onFailure(Call<ControlSettingResponse> call, Throwable t) {
                // Every failure, including an IllegalStateException, falls through to the keyless
                // attempt. A single call can therefore make at most two requests.
                t.printStackTrace();
                getLoginControlSettingsWithoutKey();
            }
        });


    }

    /**
     * Keyless fallback that sends no request body. It can also be called directly.
     */
    public void getLoginControlSettingsWithoutKey() {

        Call<ControlSettingResponse> call = apiService.getAPI().getControlSettingsResponsCall();
        call.enqueue(new Callback<ControlSettingResponse>() {
            @Override
            public void onResponse(Call<ControlSettingResponse> call, Response<ControlSettingResponse> response) {
                ControlSettingResponse controlSettingResponse;
                controlSettingResponse = response.body();

                // On a null body every tag gets a toast of the HTTP message, but only the homePage
                // tag also gets controlSettingsError.
                if (controlSettingResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewTag.equalsIgnoreCase("homepage")) {
                        homePageView.controlSettingsError("No Internet");
                    }
                } else {
                    if (viewTag.equalsIgnoreCase("homepage")) {
                        homePageView.controlSettingsResponseView(controlSettingResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<ControlSettingResponse> call, Throwable t) {
                // Here too failures are not filtered by type, so any throwable reports "No
                // Internet" to a home page view.
                t.printStackTrace();
                if (viewTag.equalsIgnoreCase("homepage")) {
                    homePageView.controlSettingsError("No Internet");
                }


            }
        });


    }

    /**
     * settingsType goes into the request. viewType is never sent and is echoed back in every
     * callback, which lets the view tell concurrent settings requests apart.
     */
    public void getMobileHomePageSettingsPre(int settingsType, String viewType) {

        GetMobileHomePageSettingsRequest getMobileHomePageSettingsRequest = new GetMobileHomePageSettingsRequest();
        // Criteria type 0 is used, and the selected user is the login name itself.
        getMobileHomePageSettingsRequest.setSettingsCriteriaType(0);
        getMobileHomePageSettingsRequest.setSelectedUser(Str_User);
        getMobileHomePageSettingsRequest.setMobileHomePageSettingsType(settingsType);
        getMobileHomePageSettingsRequest.setLoginName(Str_User);
        getMobileHomePageSettingsRequest.setToken(Token);
        getMobileHomePageSettingsRequest.setServerId(serverId);

        Call<GetMobileHomePageSettingsResponse> call = apiService.getAPI().getMobileHomePageSettingsCall(getMobileHomePageSettingsRequest);
        call.enqueue(new Callback<GetMobileHomePageSettingsResponse>() {
            @Override
            public void onResponse(Call<GetMobileHomePageSettingsResponse> call, Response<GetMobileHomePageSettingsResponse> response) {
                GetMobileHomePageSettingsResponse getMobileHomePageSettingsResponse;
                getMobileHomePageSettingsResponse = response.body();

                if (getMobileHomePageSettingsResponse == null) {
                    // Same null-body mapping as getCheckSignedInPre: statuses 405, 404 and 34 and
                    // the message "Not Found" give "Not Found", and anything else gives "No
                    // Internet". The viewType is passed with both outcomes.
                    if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                        homePageView.getMobileHomePageSettingsError("Not Found", viewType);
                    } else {
                        homePageView.getMobileHomePageSettingsError("No Internet", viewType);
                    }
                } else {
                    homePageView.getMobileHomePageSettingsResponse(getMobileHomePageSettingsResponse, viewType);
                }

            }

            @Override
            public void onFailure(Call<GetMobileHomePageSettingsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.getMobileHomePageSettingsError("No Internet", viewType);
                }


            }
        });
    }

    /**
     * Get Nucleus Validations
     */
    public void getModuleLicenseDetailsPre() {

        GetModuleLicenseDetailsRequest getModuleLicenseDetailsRequest = new GetModuleLicenseDetailsRequest();

        // A single filter criterion is built from fixed values on the PARENT_MODULE_ID property
        // with serial number 1. The list always holds exactly that one entry.
        FilterCriteria filterCriteria = new FilterCriteria();
        filterCriteria.setdATATYPE(0);
        filterCriteria.setoPERATOR(1);
        filterCriteria.setpROPERTY("PARENT_MODULE_ID");
        filterCriteria.setpROPERTYVALUE(43);
        filterCriteria.setsLNO(1);

        List<FilterCriteria> filterCriteriaList = new ArrayList<>();
        filterCriteriaList.add(filterCriteria);
        getModuleLicenseDetailsRequest.setFilterCriteria(filterCriteriaList);
        // No server id is set, and the call goes to the nucleus API rather than the main API.
        getModuleLicenseDetailsRequest.setLoginName(Str_User);
        getModuleLicenseDetailsRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getModuleLicenseDetails(getModuleLicenseDetailsRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse;
                dataResponse = response.body();

                // The null-body routing checks tags in order: baseActivity, TaskList,
                // WbsLevelTask, SearchPage, checkListDetailDialogView, documentDetailsViewTab3,
                // taskChecklistFragmentView. The final else catches every remaining tag, so
                // homePage, default, LoginPage and acceptPrivacyPolicy all go to homePageView.
                if (dataResponse == null) {
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        // Each branch repeats the same status test, so a 405 on a task-list
                        // presenter becomes taskGetModuleLicenseDetailsError("Not Found").
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            baseActivityView.getModuleLicenseDetailsError("Not Found");
                        } else {
                            baseActivityView.getModuleLicenseDetailsError("No Internet");
                        }
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            smartFolderTaskView.taskGetModuleLicenseDetailsError("Not Found");
                        } else {
                            smartFolderTaskView.taskGetModuleLicenseDetailsError("No Internet");
                        }
                    } else if (viewTag.equalsIgnoreCase("WbsLevelTask")) {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            wbsSelectLevelView.taskGetModuleLicenseDetailsError("Not Found");
                        } else {
                            wbsSelectLevelView.taskGetModuleLicenseDetailsError("No Internet");
                        }
                    } else if (viewTag.equalsIgnoreCase("SearchPage")) {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            searchView.getModuleLicenseDetailsError("Not Found");
                        } else {
                            searchView.getModuleLicenseDetailsError("No Internet");
                        }
                    } else if (viewTag.equalsIgnoreCase("checkListDetailDialogView")) {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            checkListDetailDialogView.getModuleLicenseDetailsError("Not Found");
                        } else {
                            checkListDetailDialogView.getModuleLicenseDetailsError("No Internet");
                        }
                    } else if (viewTag.equalsIgnoreCase("documentDetailsViewTab3")) {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            documentDetailsViewTab3.getModuleLicenseDetailsError("Not Found");
                        } else {
                            documentDetailsViewTab3.getModuleLicenseDetailsError("No Internet");
                        }
                    } else if (viewTag.equalsIgnoreCase("taskChecklistFragmentView")) {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            taskChecklistFragmentView.getModuleLicenseDetailsError("Not Found");
                        } else {
                            taskChecklistFragmentView.getModuleLicenseDetailsError("No Internet");
                        }
                    } else {
                        if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                            homePageView.getModuleLicenseDetailsError("Not Found");
                        } else {
                            homePageView.getModuleLicenseDetailsError("No Internet");
                        }
                    }
                } else {
                    // Success methods differ by view. TaskList and WbsLevelTask use
                    // taskGetModuleLicenseDetailsResponse. Search, checklist dialog, document tab
                    // and task checklist use getModuleLicenseDetailsSearchResponse. baseActivity
                    // and the final else use getModuleLicenseDetailsResponse.
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getModuleLicenseDetailsResponse(dataResponse);
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.taskGetModuleLicenseDetailsResponse(dataResponse);
                    } else if (viewTag.equalsIgnoreCase("WbsLevelTask")) {
                        wbsSelectLevelView.taskGetModuleLicenseDetailsResponse(dataResponse);
                    } else if (viewTag.equalsIgnoreCase("SearchPage")) {
                        searchView.getModuleLicenseDetailsSearchResponse(dataResponse);
                    } else if (viewTag.equalsIgnoreCase("checkListDetailDialogView")) {
                        checkListDetailDialogView.getModuleLicenseDetailsSearchResponse(dataResponse);
                    } else if (viewTag.equalsIgnoreCase("documentDetailsViewTab3")) {
                        documentDetailsViewTab3.getModuleLicenseDetailsSearchResponse(dataResponse);
                    } else if (viewTag.equalsIgnoreCase("taskChecklistFragmentView")) {
                        taskChecklistFragmentView.getModuleLicenseDetailsSearchResponse(dataResponse);
                    } else {
                        homePageView.getModuleLicenseDetailsResponse(dataResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Failures never produce "Not Found", because only a received response carries a
                // status code. Every failure therefore reports "No Internet" through the same
                // routing as the null-body case.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();

                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getModuleLicenseDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.taskGetModuleLicenseDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("WbsLevelTask")) {
                        wbsSelectLevelView.taskGetModuleLicenseDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("SearchPage")) {
                        searchView.getModuleLicenseDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("checkListDetailDialogView")) {
                        checkListDetailDialogView.getModuleLicenseDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("documentDetailsViewTab3")) {
                        documentDetailsViewTab3.getModuleLicenseDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("taskChecklistFragmentView")) {
                        taskChecklistFragmentView.getModuleLicenseDetailsError("No Internet");
                    } else {
                        homePageView.getModuleLicenseDetailsError("No Internet");
                    }

                }
            }
        });
    }

    public void getNucleusTempPath() {
        // The nucleus temp-path request carries only the token, and both outcomes go to
        // homePageView.
        DataRequest nucleusRequest = new DataRequest();
        nucleusRequest.setToken(Token);

        Call<DataResponse> call = apiService.getNucleusAPI().getTempFilePath(nucleusRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse nucleusResponse;
                nucleusResponse = response.body();

                if (nucleusResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    homePageView.getNucleusTempFilePathError("No Internet");
                } else {
                    homePageView.getNucleusTempFilePathResponse(nucleusResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.getNucleusTempFilePathError("No Internet");
                }
            }
        });
    }

    public void getServerDetailsPre() {
        ServerDetailsRequest serverDetailsRequest = new ServerDetailsRequest();
        // The server id depends on the tag. homePage sends the stored serverId, and
        // acceptPrivacyPolicy always sends 1. Other tags never call setServerId, and their results
        // are discarded in the callback.
        if (viewTag.equalsIgnoreCase("homePage")) {
            serverDetailsRequest.setServerId(serverId);
        } else if (viewTag.equalsIgnoreCase("acceptPrivacyPolicy")) {
            serverDetailsRequest.setServerId(1);
        }
        serverDetailsRequest.setToken(Token);
        Call<ServerDetailsResponse> call = apiService.getAPI().getServerDetailsResponseCall(serverDetailsRequest);
        call.enqueue(new Callback<ServerDetailsResponse>() {
            @Override
            public void onResponse(Call<ServerDetailsResponse> call, Response<ServerDetailsResponse> response) {
                ServerDetailsResponse serverDetailsResponse;
                serverDetailsResponse = response.body();

                // Results travel through the nucleusUrlResponse and nucleusUrlError methods of the
                // two supported views. A null body also shows a toast of the HTTP message.
                if (serverDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.nucleusUrlError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.nucleusUrlError("No Internet");
                    }
                } else {

                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.nucleusUrlResponse(serverDetailsResponse);
                    } else if (viewTag.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.nucleusUrlResponse(serverDetailsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.nucleusUrlError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("acceptPrivacyPolicy")) {
                        acceptPrivacyPolicyView.nucleusUrlError("No Internet");
                    }
                }
            }
        });


    }

    public void getPrevalidateDownloadFile(int mSelectedId) {

        // Requests file details for one object id, using only the login name and token.
        // getdownloadFile builds the same one-item list but also sets the special-character flag
        // and fetches the file itself.
        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();

        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(mSelectedId);

        selectedObjectsList.add(selectedObjects);

        downloadfileRequest.setSelectedObjects(selectedObjectsList);

        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setToken(Token);

        Call<FileDetailsReseponse> call = apiService.getAPI().getFileDetails(downloadfileRequest);
        call.enqueue(new Callback<FileDetailsReseponse>() {
            @Override
            public void onResponse(Call<FileDetailsReseponse> call, Response<FileDetailsReseponse> response) {
                FileDetailsReseponse downloadFileResponse;
                downloadFileResponse = response.body();

                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    homePageView.getPreValidateDownloadFileError("No Internet");
                } else {
                    homePageView.getPreValidateDownloadFileResponse(downloadFileResponse);
                }
            }

            @Override
            public void onFailure(Call<FileDetailsReseponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.getPreValidateDownloadFileError("No Internet");
                }
            }
        });
    }

    /**
     * viewType picks the receiver: "Home" goes to homePageView and "Navigation" to
     * baseActivityView. Any other value gets only the toast, with no view callback.
     */
    public void getWorkAsOnePre(final String viewType) {

        GenerateWorkAsOneURLRequest generateNucleusRequest = new GenerateWorkAsOneURLRequest();
        generateNucleusRequest.setToken(Token);
        generateNucleusRequest.setLoginName(Str_User);

        Call<GenerateWorkAsOneURLResponse> call = apiService.getAPI().getWorkAsOneResponseCall(generateNucleusRequest);
        call.enqueue(new Callback<GenerateWorkAsOneURLResponse>() {
            @Override
            public void onResponse(Call<GenerateWorkAsOneURLResponse> call, Response<GenerateWorkAsOneURLResponse> response) {
                GenerateWorkAsOneURLResponse generateNucleusResponse;
                generateNucleusResponse = response.body();

                if (generateNucleusResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("Home")) {
                        homePageView.getWorkAsOneError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Navigation")) {
                        baseActivityView.getWorkAsOneError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("Home")) {
                        homePageView.getWorkAsOneResponse(generateNucleusResponse);
                    }
                    if (viewType.equalsIgnoreCase("Navigation")) {
                        baseActivityView.getWorkAsOne(generateNucleusResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenerateWorkAsOneURLResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // A failure also shows the common error toast before the view callback. A null
                    // body instead shows a toast of the HTTP message.
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("Home")) {
                        homePageView.getWorkAsOneError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("Navigation")) {
                        baseActivityView.getWorkAsOneError("No Internet");
                    }
                }
            }
        });
    }

    public void getNotificationCount() {
        // Form the objects...

        BaseRequest baseRequest = new BaseRequest();
        // This BaseRequest is filled but not passed to the call below.
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);

        // The nucleus request filters on one SENT_TO property whose value is the login name, and
        // carries the token.
        DataRequest nucleusRequest = new DataRequest();
        final List<NucleusObjectProperties> objectPropertiesList = new ArrayList<>();
        NucleusObjectProperties objectProperties = new NucleusObjectProperties();
        objectProperties.setPROPERTY("SENT_TO");
        objectProperties.setPROPERTY_VALUE(Str_User);
        objectPropertiesList.add(objectProperties);
        nucleusRequest.setToken(Token);
        nucleusRequest.setObjectProperties(objectPropertiesList);


        Call<DataResponse> call = apiService.getNucleusAPI().getNotificationCount(nucleusRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse nucleusResponse;
                nucleusResponse = response.body();

                // The view is called only when the body, its data list and its UNREAD_MAILS_COUNT
                // list are all present and non-empty. A null body, a missing list or an empty list
                // produces no callback at all, not even an error.
                if (nucleusResponse != null && nucleusResponse.getDataList() != null && nucleusResponse.getDataList().getUNREAD_MAILS_COUNT() != null && nucleusResponse.getDataList().getUNREAD_MAILS_COUNT().size() > 0) {
                    // parseNucluesData receives a NotificationCountResponse instance as the target
                    // type, and the result is cast to a list. Only the first parsed element
                    // reaches the view.
                    List<Object> list = (List<Object>) commonService.parseNucluesData(nucleusResponse.getDataList().getUNREAD_MAILS_COUNT(), new NotificationCountResponse());
                    homePageView.getNotificationCount((NotificationCountResponse) list.get(0));
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Only a failure other than an IllegalStateException reports
                // getNotificationResponseError.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.getNotificationResponseError("No Internet");
                }
            }
        });

    }

    public void getUserDetails() {
        GetUserRequest getUserRequest = new GetUserRequest();
        // The request names one object property, USER_PROPERTIES, with value 3, and carries only
        // the token.
        ObjectProperty objectProperty = new ObjectProperty();
        objectProperty.setPROPERTY("USER_PROPERTIES");
        objectProperty.setPROPERTYVALUE(3);
        final List<ObjectProperty> objectPropertiesList = new ArrayList<>();
        objectPropertiesList.add(objectProperty);
        getUserRequest.setObjectProperties(objectPropertiesList);
        getUserRequest.setToken(Token);


        Call<GetUserResponse> call = apiService.getNucleusAPI().getUserDetailsCall(getUserRequest);
        call.enqueue(new Callback<GetUserResponse>() {
            @Override
            public void onResponse(Call<GetUserResponse> call, Response<GetUserResponse> response) {
                GetUserResponse getUserResponse;
                getUserResponse = response.body();

                // Both outcomes go to homePageView, so a home page presenter is needed. A null
                // body also shows a toast of the HTTP message.
                if (getUserResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    homePageView.nucleusUrlError("No Internet");
                } else {
                    homePageView.userDetailResponse(getUserResponse);
                }
            }

            @Override
            public void onFailure(Call<GetUserResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.userDetailsError("No Internet");
                }
            }
        });
    }

    public void getTempFilePathApi() {

        GetTempFilePathRequest getTempFilePathRequest = new GetTempFilePathRequest();
        getTempFilePathRequest.setLoginName(Str_User);
        getTempFilePathRequest.setToken(Token);

        Call<GetTempFilePathResponse> call = apiService.getAPI().getTempFilePath(getTempFilePathRequest);
        call.enqueue(new Callback<GetTempFilePathResponse>() {
            @Override
            public void onResponse(Call<GetTempFilePathResponse> call, Response<GetTempFilePathResponse> response) {
                GetTempFilePathResponse getTempFilePathResponse;
                getTempFilePathResponse = response.body();
                // The body is passed on without a null check, so on an HTTP error
                // tempFilePathViewResponse receives null and must handle it.
                homePageView.tempFilePathViewResponse(getTempFilePathResponse);
            }

            @Override
            public void onFailure(Call<GetTempFilePathResponse> call, Throwable t) {
                // Only transport failures other than IllegalStateException reach
                // tempFilePathViewError.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.tempFilePathViewError("No Internet");
                }
            }
        });

    }

    //for USER LOGO
    public void getUserLogoPre(String logoType) {
        OrganisationLogoRequest organisationLogoRequest = new OrganisationLogoRequest();
        organisationLogoRequest.setLogoType(logoType);
        organisationLogoRequest.setLoginName(Str_User);
        organisationLogoRequest.setServerId(serverId);
        // The first logo attempt sends the secret key string resource and no token.
        organisationLogoRequest.setSecretKey(MyApplication.getAppContext().getString(R.string.secret_key));

        Call<UserLogoResponse> call = apiService.getAPI().getUserLogoResponseCall(organisationLogoRequest);
        call.enqueue(new Callback<UserLogoResponse>() {
            @Override
            public void onResponse(Call<UserLogoResponse> call, Response<UserLogoResponse> response) {
                UserLogoResponse organisationLogoResponse;
                organisationLogoResponse = response.body();

                // A null body retries with the same logoType through the keyless method. Results
                // go to the homePage or LoginPage view, and other tags receive nothing.
                if (organisationLogoResponse == null) {
                    getUserLogoPreWithoutKey(logoType);
                } else {
                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.getUserLogoResponse(organisationLogoResponse);
                    } else if (viewTag.equalsIgnoreCase("LoginPage")) {
                        loginPageView.getUserLogoResponse(organisationLogoResponse);
                    }

                }

            }

            @Override
            public void onFailure(Call<UserLogoResponse> call, Throwable t) {
                // A failure other than IllegalStateException is not printed or reported here; it
                // only starts the keyless retry. That retry reports any error itself.
                if (!(t instanceof IllegalStateException)) {
                    getUserLogoPreWithoutKey(logoType);
                }
            }
        });


    }

    public void getUserLogoPreWithoutKey(String logoType) {

        OrganisationLogoRequest organisationLogoRequest = new OrganisationLogoRequest();
        organisationLogoRequest.setLogoType(logoType);
        organisationLogoRequest.setLoginName(Str_User);
        organisationLogoRequest.setServerId(serverId);

        // LoginPage requests carry no token, while every other tag sends the stored Token with the
        // logo request.
        if (!viewTag.equalsIgnoreCase("LoginPage")) {
            organisationLogoRequest.setToken(Token);
        }


        Call<UserLogoResponse> call = apiService.getAPI().getUserLogoResponseCall(organisationLogoRequest);
        call.enqueue(new Callback<UserLogoResponse>() {
            @Override
            public void onResponse(Call<UserLogoResponse> call, Response<UserLogoResponse> response) {
                UserLogoResponse organisationLogoResponse;
                organisationLogoResponse = response.body();

                // This second attempt never retries, so one getUserLogoPre call makes at most two
                // requests before the view sees an error.
                if (organisationLogoResponse == null) {
                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.getUserLogoResponseError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("LoginPage")) {
                        loginPageView.getUserLogoResponseError("No Internet");
                    }
                } else {
                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.getUserLogoResponse(organisationLogoResponse);
                    } else if (viewTag.equalsIgnoreCase("LoginPage")) {
                        loginPageView.getUserLogoResponse(organisationLogoResponse);
                    }

                }

            }

            @Override
            public void onFailure(Call<UserLogoResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    if (viewTag.equalsIgnoreCase("homePage")) {
                        homePageView.getUserLogoResponseError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("LoginPage")) {
                        loginPageView.getUserLogoResponseError("No Internet");
                    }


                }
            }
        });
    }

    public void getValldiateWebAddinAPIsData() {
        // The call takes no request object, so no session values are sent.
        Call<ValidateWebAddinAPISResponse> call = apiService.getAPI().getValldiateWebAddinAPIsCall();
        call.enqueue(new Callback<ValidateWebAddinAPISResponse>() {
            @Override
            public void onResponse(Call<ValidateWebAddinAPISResponse> call, Response<ValidateWebAddinAPISResponse> response) {
                ValidateWebAddinAPISResponse validateWebAddinAPISResponse;
                validateWebAddinAPISResponse = response.body();

                if (validateWebAddinAPISResponse == null) {
                    // The baseActivity tag goes to baseActivityView, and every other tag,
                    // including default and SearchPage, goes to homePageView.
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getValidateWebAddinAPISResponseError("No Internet");
                    } else {
                        homePageView.getValidateWebAddinAPISResponseError("No Internet");
                    }
                } else {
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getValidateWebAddinAPISResponse(validateWebAddinAPISResponse);
                    } else {
                        homePageView.getValidateWebAddinAPISResponse(validateWebAddinAPISResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<ValidateWebAddinAPISResponse> call, Throwable t) {
                // Failures other than IllegalStateException use the same routing, with "No
                // Internet" and no stack trace.
                if (!(t instanceof IllegalStateException)) {
                    if (viewTag.equalsIgnoreCase("baseActivity")) {
                        baseActivityView.getValidateWebAddinAPISResponseError("No Internet");
                    } else {
                        homePageView.getValidateWebAddinAPISResponseError("No Internet");
                    }
                }
            }
        });


    }

    public void getdownloadFile(int mSelectedId) {
        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();

        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(mSelectedId);

        selectedObjectsList.add(selectedObjects);
        downloadfileRequest.setSelectedObjects(selectedObjectsList);
        // The list holds the single id added just above, so its size is 1 and the
        // special-character flag is set on every call.
        if (selectedObjectsList.size() == 1) {
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
        }

        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setToken(Token);


        Call<DownloadFileResponse> call = apiService.getAPI().getdownloadFile(downloadfileRequest);
        call.enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {
                DownloadFileResponse downloadFileResponse;
                downloadFileResponse = response.body();

                // A null body shows a toast of the HTTP message and reports "No Internet"; both
                // outcomes use homePageView only.
                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    homePageView.getdownloadFileError("No Internet");
                } else {
                    homePageView.getdownloadFileResponse(downloadFileResponse);
                }
            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.getdownloadFileError("No Internet");
                }
            }
        });


    }

    private void saveUserGroupsToPreference(UserDetailsResponseApiResponse response) {
        // Uses its own Editor rather than the inherited editor, so this apply writes only the
        // user-group and sign-file keys and leaves the shared editor's pending changes alone.
        SharedPreferences.Editor editor1 = sharedpreferences.edit();
        // A null response, or an empty or missing details list, puts nothing; the apply below then
        // writes no changes. Only the first details entry is read.
        if (response != null && response.getUserDetailsListResponse() != null
                && !response.getUserDetailsListResponse().isEmpty()) {
            UserDetailsResponse details = response.getUserDetailsListResponse().get(0);
            if (details.getUserGroupDetails() != null && !details.getUserGroupDetails().isEmpty()) {
                Gson gson = new Gson();
                // The groups list is stored as a Gson JSON string under "userGroups" for later
                // reads from preferences.
                String userGroupsJson = gson.toJson(details.getUserGroupDetails());
                editor1.putString("userGroups", userGroupsJson);
            } else {
                // putString with null removes the "userGroups" key, so a user without groups
                // leaves no stale list behind.
                editor1.putString("userGroups", null);
            }
            // When signFileId is null the key is left untouched, and any value stored earlier
            // stays.
            if (details.getSignFileId() != null) {
                editor1.putInt("signFileId", details.getSignFileId());
            }
        }
        editor1.apply();
    }

    public UserDetailsResponseApiResponse getUserDetailsResponse() {
        // A one-element array holds the result because the anonymous Thread may only capture
        // effectively final locals, yet it still has to write the result back.
        final UserDetailsResponseApiResponse[] userDetailsResponse = new UserDetailsResponseApiResponse[1];
        BaseRequest request = new BaseRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);

        // The blocking execute calls run on a separate thread, away from the calling thread. The
        // join below makes the caller wait until that thread finishes anyway.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Response<UserDetailsResponseApiResponse> response;

                    // First attempt: Try POST method
                    response = apiService.getAPI().getUserDetailsResponseCall(request).execute();

                    // A null POST body, for example from a non-2xx status, switches to the GET
                    // endpoint, which takes only the login name.
                    if (response.body() == null) {
                        // Fallback: Use GET method
                        editor.putString("requestMethod", "GET");
                        // "GET" is stored before the GET call runs, so it stays recorded even if
                        // that call then throws. This apply on the shared editor also writes any
                        // earlier pending change, such as homeTileCheck.
                        editor.apply();
                        Response<UserDetailsResponseApiResponse> responseGET = apiService.getAPI().getUserDetailsResponseCallGet(Str_User).execute();

                        userDetailsResponse[0] = responseGET.body();
                    } else {
                        editor.putString("requestMethod", "POST");
                        editor.apply();

                        // On a successful POST, "POST" is stored and the body is printed as JSON
                        // before the groups are saved.
                        userDetailsResponse[0] = response.body();
                        Gson gson1 = new Gson();
                        String json1 = gson1.toJson(userDetailsResponse[0]);
                        System.out.println("userData" + json1);
                    }
                    // Saves groups from whichever attempt produced the result; a null result saves
                    // nothing.
                    saveUserGroupsToPreference(userDetailsResponse[0]);

                } catch (Exception e) {
                    // ignored: the caller gets whatever was fetched so far
                }
            }
        };

        // If join is interrupted, the method returns whatever has been set so far. Outcomes: POST
        // body present returns it with "POST" stored; POST and GET both null return null with
        // "GET" stored; an exception before assignment returns null.
        try {
            thread.start();
            thread.join();
        } catch (Throwable e) {
            // ignored: the caller gets whatever was fetched so far
        }

        return userDetailsResponse[0];
    }

    /**
     * Non-blocking twin of getUserDetailsResponse that returns at once. The callback runs on the
     * background thread, so a callback that touches Android views must move to the main thread
     * first.
     */
    public void manageDetailsResponse(Consumer<UserDetailsResponseApiResponse> callback) {
        final UserDetailsResponseApiResponse[] userDetailsResponse = new UserDetailsResponseApiResponse[1];
        BaseRequest request = new BaseRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);

        new Thread() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                try {
                    Response<UserDetailsResponseApiResponse> response;

                    // First attempt: Try POST method
                    response = apiService.getAPI().getUserDetailsResponseCall(request).execute();

                    // If response body is null, fallback to GET method
                    if (response.body() == null) {
                        // Fallback: Use GET method
                        editor.putString("requestMethod", "GET");
                        editor.apply();
                        // As in the blocking version, "GET" is recorded before the fallback
                        // request is made.
                        Response<UserDetailsResponseApiResponse> responseGET = apiService.getAPI().getUserDetailsResponseCallGet(Str_User).execute();

                        userDetailsResponse[0] = responseGET.body();
                    } else {
                        editor.putString("requestMethod", "POST");
                        editor.apply();

                        userDetailsResponse[0] = response.body();
                    }
                    // Groups are saved before the callback runs, so the callback can read the
                    // updated "userGroups" and "signFileId" preferences.
                    saveUserGroupsToPreference(userDetailsResponse[0]);

                    // Invoke the callback with the response data
                    if (callback != null) {
                        // The callback may receive null even without an exception, when the GET
                        // fallback also returns no body.
                        callback.accept(userDetailsResponse[0]);
                    }
                } catch (Exception e) {
                    // Any exception during the requests still reaches a non-null callback, with
                    // null as its argument, so the caller always hears back once.
                    if (callback != null) {
                        callback.accept(null);
                    }
                }
            }
        }.start();
    }

    //To Update the User Profile Display Picture
    public void updateUserProfilePresenter(int userId, String imageUrl, String imageName, int imageFileId) {
        UpdateUserProfileDisplayPictureRequest updateUserProfileDisplayPictureRequest = new UpdateUserProfileDisplayPictureRequest();
        List<UserDisplayPicture> list = new ArrayList<>();
        UserDisplayPicture userDisplayPicture = new UserDisplayPicture();
        // TextUtils.isEmpty is true for both null and "". An empty URL therefore sends operation 2
        // and a non-empty one sends operation 1; for example, imageUrl "" with imageFileId 7 still
        // sends 7 along with operation 2.
        if (TextUtils.isEmpty(imageUrl)) {
            userDisplayPicture.setOPERATIONID(2);
        } else {
            userDisplayPicture.setOPERATIONID(1);
        }
        userDisplayPicture.setUSERID(userId);
        userDisplayPicture.setIMAGEFILEURL(imageUrl);
        userDisplayPicture.setIMAGEFILENAME(imageName);
        userDisplayPicture.setIMAGEFILEID(imageFileId);
        // The process id is always 1, and the list always carries exactly this one picture entry.
        userDisplayPicture.setPROCESSID(1);
        list.add(userDisplayPicture);
        updateUserProfileDisplayPictureRequest.setUserDisplayPicture(list);
        updateUserProfileDisplayPictureRequest.setToken(Token);

        // Sent to the nucleus API with only the token, so userId must come from the caller.
        Call<UpdateUserProfileDisplayPictureResponse> call = apiService.getNucleusAPI().getUpdateUserProfileDisplayPicture(updateUserProfileDisplayPictureRequest);
        call.enqueue(new Callback<UpdateUserProfileDisplayPictureResponse>() {
            @Override
            public void onResponse(Call<UpdateUserProfileDisplayPictureResponse> call, Response<UpdateUserProfileDisplayPictureResponse> response) {
                UpdateUserProfileDisplayPictureResponse updateUserProfileDisplayPictureResponse;
                updateUserProfileDisplayPictureResponse = response.body();

                // A null body shows a toast of the HTTP message, and both outcomes use
                // homePageView only.
                if (updateUserProfileDisplayPictureResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    homePageView.updateUserProfileApiError("No Internet");
                } else {
                    homePageView.updateUserProfileApiResponse(updateUserProfileDisplayPictureResponse);
                }

            }

            @Override
            public void onFailure(Call<UpdateUserProfileDisplayPictureResponse> call, Throwable t) {
                // Failures other than IllegalStateException report "No Internet" to the home page
                // view after printing the stack trace.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    homePageView.updateUserProfileApiError("No Internet");
                }
            }
        });


    }

}
