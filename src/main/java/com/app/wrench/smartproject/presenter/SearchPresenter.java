/*
 * Builds search and menu-settings requests from the session stored in preferences and sends them
 * through Retrofit. Each answer is routed to the single view the presenter was constructed with.
 * Each constructor sets exactly one of the four view fields and then runs initializeBlock, which
 * loads the login name, token and server id once. Replies are dispatched by checking the view
 * fields in a set order, and errors follow the same order through searchObjectError and
 * menuSettingsError. Results arrive later on the Retrofit callback, not as a return value of the
 * calling method.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.interfaces.ReplayToView;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsRequest;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ContentSearchValue;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.SearchView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Object search for the search screen, bulk quantity update and the offline task list, and the
 * menu settings that decide whether attaching needs a signature. Results go to whichever view this
 * presenter was built with.
 */
public class SearchPresenter extends CustomPresenter {
    /**
     * Only the field set by the constructor that was used is non-null, and the dispatch code
     * relies on that to pick the receiver.
     */
    private SearchView searchView;
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    private OfflineTaskListView offlineTaskListView;
    private ReplayToView replayToView;

    public SearchPresenter(SearchView searchView) {
        this.searchView = searchView;
        initializeBlock();
    }

    public SearchPresenter(BulkUpdateQuantityView bulkUpdateQuantityView) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView;
        initializeBlock();
    }

    public SearchPresenter(OfflineTaskListView offlineTaskListView) {
        this.offlineTaskListView = offlineTaskListView;
        initializeBlock();
    }

    public SearchPresenter(ReplayToView replayToView) {
        this.replayToView = replayToView;
        initializeBlock();
    }

    /**
     * All four constructors share this. A missing ServerId preference yields -1, and a missing
     * login or token yields null, which is then sent as it is.
     */
    private void initializeBlock() {
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Sends one search. The typed text becomes a content search value beside contentValues. A
     * loadMode of 1 asks for a further page of the same search, so the search screen appends the
     * result; 0 is a new search. from, attachmentLinkType and sortOrder belong to the callers'
     * screens: the request has no field for them.
     */
    public void searchObjectPre(List<SearchDetails> searchDetails, List<SearchCriteriaDetails> criteriaDetails,
                                List<SearchCustomCriteriaDetails> customCriteriaDetails, List<SearchSortOrder> sortOrders,
                                List<SearchFilterFields> filterFields, List<ContentSearchValue> contentValues,
                                List<SearchCustomLovCriteriaDetails> customLovCriteriaDetails, int objectType,
                                String searchText, String from, int loadMode, int attachmentLinkType, int sortOrder) {
        SearchObjectRequest searchObjectRequest = new SearchObjectRequest();
        // A new list is built so that adding the typed text never modifies the caller's
        // contentValues.
        List<ContentSearchValue> contentSearchValues = new ArrayList<>();
        if (contentValues != null)
            contentSearchValues.addAll(contentValues);
        // Blank or whitespace-only text adds nothing. Otherwise the trimmed text is appended last:
        // for example, "  pump " becomes "pump".
        if (searchText != null && !searchText.trim().isEmpty()) {
            ContentSearchValue contentSearchValue = new ContentSearchValue();
            contentSearchValue.setFieldValue(searchText.trim());
            contentSearchValue.setProcessID(1);
            contentSearchValues.add(contentSearchValue);
        }
        searchObjectRequest.setObjectContentSearchValue(contentSearchValues);
        searchObjectRequest.setObjectSearchDetails(searchDetails);
        searchObjectRequest.setObjectSearchCriteriaDetails(criteriaDetails);
        searchObjectRequest.setObjectSearchCustomCriteriaDetails(customCriteriaDetails);
        searchObjectRequest.setObjectSearchCustomLovCriteriaDetails(customLovCriteriaDetails);
        searchObjectRequest.setObjectSearchSortOrder(sortOrders);
        searchObjectRequest.setObjectSearchFilterDetails(filterFields);
        searchObjectRequest.setSearchObjectType(objectType);
        searchObjectRequest.setLoginName(Str_User);
        searchObjectRequest.setToken(Token);
        searchObjectRequest.setServerId(serverId);

        apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest).enqueue(new Callback<SearchObjectResponse>() {
            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
                SearchObjectResponse searchObjectResponse = response.body();
                // A null body means there is no usable reply. The HTTP status message is shown as
                // a toast, and the view gets the same error as for a network failure.
                if (searchObjectResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    searchObjectError("No Internet");
                } else if (searchView != null) {
                    // Only the search screen tells pages apart. A loadMode of 1 goes to the
                    // pagination callback, and any other value, including 0, goes to the plain
                    // one. The other two views get the plain result either way.
                    if (loadMode == 1)
                        searchView.searchObjectResponsebackPagination(searchObjectResponse);
                    else
                        searchView.searchObjectResponseback(searchObjectResponse);
                } else if (bulkUpdateQuantityView != null) {
                    bulkUpdateQuantityView.searchObjectResponseback(searchObjectResponse);
                } else if (offlineTaskListView != null) {
                    offlineTaskListView.searchObjectResponseback(searchObjectResponse);
                }
            }

            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no toast and no callback, so the view
                // gets no reply for that call. Any other failure shows a toast, prints the trace
                // and reports an error.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    searchObjectError("No Internet");
                }
            }
        });
    }

    /**
     * Checks the views in the same order as the success path. A presenter built for a ReplayToView
     * gets no search error.
     */
    private void searchObjectError(String message) {
        if (searchView != null)
            searchView.searchObjectResponseError(message);
        else if (bulkUpdateQuantityView != null)
            bulkUpdateQuantityView.searchObjectResponseError(message);
        else if (offlineTaskListView != null)
            offlineTaskListView.searchObjectResponseError(message);
    }

    /**
     * Reads the user's menu settings. The flag comes back unchanged with the answer, so the caller
     * knows which menu it asked about.
     */
    public void GetMenuSettings(boolean flag) {
        // The request carries only the session fields loaded by initializeBlock.
        GetMenuSettingsRequest getMenuSettingsRequest = new GetMenuSettingsRequest();
        getMenuSettingsRequest.setLoginName(Str_User);
        getMenuSettingsRequest.setToken(Token);
        getMenuSettingsRequest.setServerId(serverId);
        apiService.getAPI().GetMenuSettings(getMenuSettingsRequest).enqueue(new Callback<GetMenuSettingsResponse>() {
            @Override
            public void onResponse(Call<GetMenuSettingsResponse> call, Response<GetMenuSettingsResponse> response) {
                // A null body is treated like a network failure. Only the search screen and a
                // ReplayToView receive menu settings, so presenters built for the other two views
                // get neither a result nor an error.
                if (response.body() == null) {
                    menuSettingsError();
                } else if (searchView != null) {
                    searchView.getMenuSettingsResponse(response.body(), flag);
                } else if (replayToView != null) {
                    replayToView.getMenuSettingsResponse(response.body(), flag);
                }
            }

            @Override
            public void onFailure(Call<GetMenuSettingsResponse> call, Throwable t) {
                // Every failure goes to the same error callback, and unlike the search path, no
                // exception type is skipped.
                menuSettingsError();
            }
        });
    }

    private void menuSettingsError() {
        if (searchView != null)
            searchView.getMenuSettingsError();
        else if (replayToView != null)
            replayToView.getMenuSettingsError();
    }

    /**
     * Reloads one task of the results after its progress was changed; the search screen gets it
     * back with the row position.
     */
    public void searchObjectSingle(UpdateTaskCustom updateTaskCustom, int position) {
        // A new SmartFolderTaskPresenter is made on each call and given searchView, which is
        // non-null only when this presenter was built with a SearchView. The label "Search" is
        // passed along with the task and the row position.
        new SmartFolderTaskPresenter(searchView).getTaskBasicDetails("Search", updateTaskCustom, position);
    }
}
