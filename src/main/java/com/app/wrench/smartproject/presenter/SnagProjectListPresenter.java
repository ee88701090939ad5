/*
 * Builds a project search request from the saved login session and user preferences, sends it
 * asynchronously, and passes the result or an error to a SnagProjectListView. The constructor
 * reads the login name, token and server ID once from the "mypref" preferences. getSnagObjectPre
 * re-reads the completed-project and my-projects flags on every call, so a changed flag affects
 * the next call without a new presenter. Those two flags decide which criteria and filter fields
 * go into the request, and the view is told only from the network callback, after the method has
 * returned.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.SnagProjectListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnagProjectListPresenter {
    private SnagProjectListView snagProjectListView;
    private static final String mypreference = "mypref";
    private SharedPreferences sharedpreferences;
    /**
     * Cached at construction, so a later login or token change in preferences is not seen by this
     * instance; myProjCheckValue is overwritten on each search.
     */
    String loginName,token,myProjCheckValue;
    /**
     * Holds -1 when no server ID has been stored.
     */
    Integer serverId;
    private ApiService apiService;
    private CommonService commonService;

    public SnagProjectListPresenter(SnagProjectListView snagProjectListView) {
        this.snagProjectListView = snagProjectListView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        loginName = sharedpreferences.getString("Login", null);
        token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }
    /**
     * Criteria are appended in a fixed order. With completed_project_show false and myProjCheckd
     * "true", the list is ORDER_STATUS, PROJECT_ENQUIRY, LOGIN_NAME and four filter fields are
     * set. With completed_project_show true and myProjCheckd "false", only PROJECT_ENQUIRY is sent
     * and no filter details are set.
     */
    public void getSnagObjectPre() {
        SearchObjectRequest searchObjectRequest = new SearchObjectRequest();
        searchObjectRequest.setSearchObjectType(5);
        ArrayList<SearchDetails> searchDetailsArrayList = new ArrayList<>();
        List<SearchFilterFields> searchFilterFields = new ArrayList<>();
        List<SearchCriteriaDetails> searchCriteriaDetailsArrayList = new ArrayList<>();
        // Defaults to false, so unless the user opted in, the ORDER_STATUS criterion is added
        // below.
        boolean isCompletedProjectShow = sharedpreferences.getBoolean("completed_project_show", false);

        if (!isCompletedProjectShow) {
            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
            searchCriteriaDetails.setProcessID(1);
            searchCriteriaDetails.setOperator(6);
            searchCriteriaDetails.setFieldValue("1");
            searchCriteriaDetails.setRangeId(0);
            searchCriteriaDetails.setFieldName("ORDER_STATUS");
            searchCriteriaDetailsArrayList.add(searchCriteriaDetails);
        }

        SearchDetails searchDetailsTest = new SearchDetails();
        searchDetailsTest.setProcessID(1);
        // Asks for page 1 with up to 100000 rows, so this presenter does no paging of its own.
        searchDetailsTest.setRowCount(100000);
        searchDetailsTest.setPageNumber(1);
        searchDetailsTest.setSearchType(0);
        searchDetailsTest.setSearchPurpose(0);
        searchDetailsArrayList.add(searchDetailsTest);
        SearchCriteriaDetails searchCriteriaDetailEnquiry = new SearchCriteriaDetails();
        searchCriteriaDetailEnquiry.setProcessID(1);
        searchCriteriaDetailEnquiry.setFieldName("PROJECT_ENQUIRY");
        searchCriteriaDetailEnquiry.setFieldValue("0");
        searchCriteriaDetailEnquiry.setOperator(0);
        searchCriteriaDetailsArrayList.add(searchCriteriaDetailEnquiry);

        // Defaults to "true" when never saved, and the comparison ignores case, so "TRUE" also
        // turns on the login-name criterion.
        myProjCheckValue = sharedpreferences.getString("myProjCheckd","true");
        if (myProjCheckValue.equalsIgnoreCase("true")) {
            SearchCriteriaDetails searchCriteriaDetailTest = new SearchCriteriaDetails();
            searchCriteriaDetailTest.setProcessID(1);
            searchCriteriaDetailTest.setFieldName("LOGIN_NAME");
            searchCriteriaDetailTest.setFieldValue(loginName);
            searchCriteriaDetailTest.setOperator(0);
            searchCriteriaDetailsArrayList.add(searchCriteriaDetailTest);
            // Produces exactly four filter fields in the order ORDER_ID, ORDER_NO,
            // ORDER_DESCRIPTION, STATUS_DISPLAY, each with process ID 1.
            for (int i = 0; i < 4; i++) {
                SearchFilterFields searchFilterFieldsTest = new SearchFilterFields();
                if (i == 0) {
                    searchFilterFieldsTest.setFieldName("ORDER_ID");
                    searchFilterFieldsTest.setProcessID(1);
                } else if (i == 1) {

                    searchFilterFieldsTest.setFieldName("ORDER_NO");
                    searchFilterFieldsTest.setProcessID(1);
                } else if (i == 2) {

                    searchFilterFieldsTest.setFieldName("ORDER_DESCRIPTION");
                    searchFilterFieldsTest.setProcessID(1);
                } else {

                    searchFilterFieldsTest.setFieldName("STATUS_DISPLAY");
                    searchFilterFieldsTest.setProcessID(1);
                }
                searchFilterFields.add(searchFilterFieldsTest);
            }
            // Filter details are attached only when the my-projects flag is on.
            searchObjectRequest.setObjectSearchFilterDetails(searchFilterFields);
        }
        searchObjectRequest.setObjectSearchCriteriaDetails(searchCriteriaDetailsArrayList);
        searchObjectRequest.setObjectSearchDetails(searchDetailsArrayList);
        searchObjectRequest.setObjectSearchSortOrder(null);
        searchObjectRequest.setSearchResultMode(2);
        searchObjectRequest.setToken(token);
        searchObjectRequest.setLoginName(loginName);
        searchObjectRequest.setServerId(serverId);


        // Runs asynchronously, so getSnagObjectPre returns before either callback fires.
        apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest).enqueue(new Callback<SearchObjectResponse>() {
            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
                // Retrofit gives a null body for an unsuccessful HTTP response, and it is passed
                // to the view unchanged, so the view must handle null.
                SearchObjectResponse searchObjectResponse= response.body();
                snagProjectListView.snagProjectListViewResponse(searchObjectResponse);

            }

            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
                // IllegalStateException failures end here with no toast and no view callback;
                // every other failure shows a toast and reports "No Internet".
                if (!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    snagProjectListView.snagProjectListViewError("No Internet");
                }
            }
        });
    }
}
