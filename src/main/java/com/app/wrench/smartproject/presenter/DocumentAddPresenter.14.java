package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.ApproveQuantityView;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.interfaces.OverTimeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.DashBoardView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ProjectSelectionDialogView;
import com.app.wrench.smartproject.view.SearchDashboardView;
import com.app.wrench.smartproject.view.SingleSelectionDialogTwoSectionView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that builds one object search request (type 5, result mode 2) from callerScreen,
 * documentType and viewControl, sends it with Retrofit, and passes the response or error to the
 * view field matching callerScreen. Only that one view field is used per call, so it must be set
 * before the search runs.
 */
public class DocumentAddPresenter extends CustomPresenter {

    private DocumentAddView documentAddView;
    private SearchDashboardView searchDashboardView;
    private DashBoardView dashBoardView;
    private AdvancedSearchView advancedSearchView;
    private WbsSelectLevelView wbsSelectLevelView;
    private ApproveQuantityView approveQuantityView;
    private OverTimeView overTimeView;
    private SingleSelectionDialogTwoSectionView singleSelectionDialogTwoSectionView;
    private HomePageView homePageView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private ProjectSelectionDialogView projectSelectionDialogView;
    private AdditionalFilterView additionalFilterView;
    private CreateTimeSheetView createTimeSheetView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private OfflineSigninView offlineSigninView;
    String callerScreen;
    String documentType;
    private String viewControl;

    /**
     * The send is asynchronous, and the callbacks read callerScreen again when the result arrives.
     * Changing callerScreen between this call and the response therefore sends the result to a
     * different view than the one the request was built for.
     */
    public void getSearchObjectPre(){

        SearchObjectRequest searchObjectRequest = new SearchObjectRequest();

        // callerScreen selects both the request shape and the view that gets the result, so it
        // must be non-null. Some names are compared with equals and others with equalsIgnoreCase.
        // "Document", "Advanced Search", "wbsSelectLevelView", "approveQuantityView" and
        // "OfflineSignInActivity" must arrive with exactly this casing. A new screen must be added
        // to this list and to both result dispatch chains.
        if(callerScreen.equals("Document") || callerScreen.equalsIgnoreCase("overTimeView") || callerScreen.equals("wbsSelectLevelView") ||
                callerScreen.equals("approveQuantityView")  ||  callerScreen.equals("Advanced Search")  ||  callerScreen.equals("Single Selection Dialog Two Section") || callerScreen.equals("OfflineSignInActivity")|| callerScreen.equalsIgnoreCase("homePageView"))  {

            List<SearchDetails>  LsearchDetailsList = new ArrayList();
            List<SearchCriteriaDetails>  LsearchCriteriaDetailsList = new ArrayList<>();
            List<SearchFilterFields> LsearchFilterFields = new ArrayList<>();

            // When the preference is missing or false, the ORDER_STATUS criterion with operator 6
            // and value "1" is added. Only an explicit true omits it.
            if(!sharedpreferences.getBoolean("completed_project_show",false)) {
                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setOperator(6);
                searchCriteriaDetails.setFieldValue("1");
                searchCriteriaDetails.setRangeId(0);
                searchCriteriaDetails.setFieldName("ORDER_STATUS");
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);
            }

            SearchDetails SearchDetails = new SearchDetails();
            SearchDetails.setProcessID(1);
            // This branch asks for one page of up to 1000 rows, while the other branch asks for up
            // to 100000. No further pages are requested here.
            SearchDetails.setRowCount(1000);
            SearchDetails.setPageNumber(1);
            // 00 is an octal literal with value 0, the same as setSearchType(0) in the other
            // branch.
            SearchDetails.setSearchType(00);
            SearchDetails.setSearchPurpose(00);
            LsearchDetailsList.add(SearchDetails);

            if(callerScreen.equals("Dashboard") || callerScreen.equalsIgnoreCase("Dashboard Main")){
                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("LOGIN_NAME");
                searchCriteriaDetails.setFieldValue(Str_User);
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);
            }

            // "Single Selection Dialog Two Section" is absent from this list, so for that screen
            // LOGIN_NAME is added only when documentType is "Yes".
            if(callerScreen.equalsIgnoreCase("overTimeView") || callerScreen.equals("Document") || callerScreen.equals("wbsSelectLevelView") ||
                    callerScreen.equals("approveQuantityView")  ||  callerScreen.equals("Advanced Search")  || callerScreen.equals("OfflineSignInActivity")|| callerScreen.equalsIgnoreCase("homePageView")) {


                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("LOGIN_NAME");
                searchCriteriaDetails.setFieldValue(Str_User);
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);
            }


            // This flag is checked against "Yes" here but against "1" in the other branch, so one
            // documentType value never enables both. When it is "Yes" and callerScreen is also in
            // the list above, LOGIN_NAME is added twice with the same value.
            if(documentType.equalsIgnoreCase("Yes")) {

                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("LOGIN_NAME");
                searchCriteriaDetails.setFieldValue(Str_User);
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);

            }

            // Builds exactly four filter fields in the fixed order ORDER_ID, ORDER_NO,
            // ORDER_DESCRIPTION, STATUS_DISPLAY. n == 3 falls to the else. The list is sent as
            // built, so this is the order that reaches the server.
            for (int n=0; n<4; n++){

                SearchFilterFields searchFilterFields = new SearchFilterFields();

                if(n==0){

                    searchFilterFields.setFieldName("ORDER_ID");
                    searchFilterFields.setProcessID(1);
                }else if(n==1){

                    searchFilterFields.setFieldName("ORDER_NO");
                    searchFilterFields.setProcessID(1);
                }
                else if(n==2){

                    searchFilterFields.setFieldName("ORDER_DESCRIPTION");
                    searchFilterFields.setProcessID(1);
                }
                else {

                    searchFilterFields.setFieldName("STATUS_DISPLAY");
                    searchFilterFields.setProcessID(1);
                }

                LsearchFilterFields.add(searchFilterFields);

            }

            searchObjectRequest.setSearchObjectType(5);
            searchObjectRequest.setObjectSearchDetails(LsearchDetailsList);
            searchObjectRequest.setObjectSearchCriteriaDetails(LsearchCriteriaDetailsList);
            searchObjectRequest.setObjectSearchFilterDetails(LsearchFilterFields);
            searchObjectRequest.setSearchResultMode(2);
            searchObjectRequest.setLoginName(Str_User);
            searchObjectRequest.setToken(Token);
            searchObjectRequest.setServerId(serverId);


        }
        else if (callerScreen.equals("Dashboard") || callerScreen.equalsIgnoreCase("Dashboard Main") || callerScreen.equalsIgnoreCase("CorrespondenceInfo") ||  callerScreen.equalsIgnoreCase("AdditionalFilter") ||
                callerScreen.equalsIgnoreCase("projectSelectionDialog")|| callerScreen.equalsIgnoreCase("Create Time Sheet")|| callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {


            // Unlike the branch above, no filter fields are set here. For "Dashboard" and
            // "Dashboard Main" no criteria list is set either, so those two send only the search
            // details, sort order, result mode, login name, token and server id.
            searchObjectRequest.setSearchObjectType(5);
            List<SearchDetails> LsearchDetailsList = new ArrayList();
            SearchDetails SearchDetails1 = new SearchDetails();
            SearchDetails1.setProcessID(1);
            SearchDetails1.setRowCount(100000);
            SearchDetails1.setPageNumber(1);
            SearchDetails1.setSearchType(0);
            SearchDetails1.setSearchPurpose(0);
            LsearchDetailsList.add(SearchDetails1);
            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("projectSelectionDialog") ||
                    callerScreen.equalsIgnoreCase("AdditionalFilter") ||callerScreen.equalsIgnoreCase("Create Time Sheet")|| callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {

                List<SearchCriteriaDetails> lSearchCriteriaDetails = new ArrayList<>();
                SearchCriteriaDetails SearchCriteriaDetails_1 = new SearchCriteriaDetails();
                SearchCriteriaDetails_1.setProcessID(1);
                // PROJECT_ENQUIRY = "0" is always the first criterion for these six screens, and
                // the rest are appended after it.
                SearchCriteriaDetails_1.setFieldName("PROJECT_ENQUIRY");
                SearchCriteriaDetails_1.setFieldValue("0");
                SearchCriteriaDetails_1.setOperator(00);
                lSearchCriteriaDetails.add(SearchCriteriaDetails_1);
                if(documentType.equalsIgnoreCase("1")) {
                    SearchCriteriaDetails SearchCriteriaDetails = new SearchCriteriaDetails();
                    SearchCriteriaDetails.setProcessID(1);
                    SearchCriteriaDetails.setFieldName("LOGIN_NAME");
                    SearchCriteriaDetails.setFieldValue(Str_User);
                    lSearchCriteriaDetails.add(SearchCriteriaDetails);
                }
                // viewControl is read only on this path, but it must be non-null whenever
                // callerScreen is one of these six screens. The field name is sent exactly as
                // spelled.
                if (viewControl.equalsIgnoreCase("overTime")){
                    SearchCriteriaDetails SearchCriteriaDetails = new SearchCriteriaDetails();
                    SearchCriteriaDetails.setProcessID(1);
                    SearchCriteriaDetails.setOperator(00);
                    SearchCriteriaDetails.setFieldValue("1");
                    SearchCriteriaDetails.setRangeId(00);
                    SearchCriteriaDetails.setFieldName("IS_APPROVAL_REQURIED_FOR_OVERTIME");
                    lSearchCriteriaDetails.add(SearchCriteriaDetails);
                }

                if(!sharedpreferences.getBoolean("completed_project_show",false)) {
                    SearchCriteriaDetails SearchCriteriaDetails = new SearchCriteriaDetails();
                    SearchCriteriaDetails.setProcessID(1);
                    SearchCriteriaDetails.setOperator(6);
                    SearchCriteriaDetails.setFieldValue("1");
                    SearchCriteriaDetails.setRangeId(0);
                    SearchCriteriaDetails.setFieldName("ORDER_STATUS");
                    lSearchCriteriaDetails.add(SearchCriteriaDetails);
                }
                searchObjectRequest.setObjectSearchCriteriaDetails(lSearchCriteriaDetails);
            }


            searchObjectRequest.setObjectSearchDetails(LsearchDetailsList);
            // Sort order is set to null explicitly in this branch only.
            searchObjectRequest.setObjectSearchSortOrder(null);
            searchObjectRequest.setSearchResultMode(2);
            searchObjectRequest.setToken(Token);
            searchObjectRequest.setLoginName(Str_User);
            searchObjectRequest.setServerId(serverId);

            // This is written for every caller in this branch before the call is sent, so the
            // stored login name is updated even if the search later fails. commit() writes
            // synchronously on the calling thread.
            editor = sharedpreferences.edit();
            editor.putString("key_login_name_check_dashboard",Str_User);
            editor.commit();

        }

        Call call = apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest);
        // With Retrofit on Android, these callbacks run on the main thread, so the views are
        // updated directly from them.
        call.enqueue(new Callback<SearchObjectResponse>() {
            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
                // Retrofit leaves the body null for non-2xx responses, so this branch also covers
                // server errors. Those reach the views with the same "No Internet" text as a lost
                // connection.
                SearchObjectResponse searchObjectResponseDetailsDetails = response.body();

                if(searchObjectResponseDetailsDetails != null){

                    if(callerScreen.equals("Document")){
                        documentAddView.addSearchObjectDetails(searchObjectResponseDetailsDetails);
                    }else if(callerScreen.equals("Dashboard")){
                        searchDashboardView.searchObjectValueResponse(searchObjectResponseDetailsDetails);
                    } else if (callerScreen.equalsIgnoreCase("Dashboard Main")){
                        dashBoardView.searchObjectValueResponse(searchObjectResponseDetailsDetails);
                    } else  if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }
                    else  if(callerScreen.equals("wbsSelectLevelView")){
                        wbsSelectLevelView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }
                    else  if(callerScreen.equals("approveQuantityView")){
                        approveQuantityView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else  if(callerScreen.equalsIgnoreCase("overTimeView")){
                        overTimeView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }  else if (callerScreen.equalsIgnoreCase("Single Selection Dialog Two Section")){
                        singleSelectionDialogTwoSectionView.getSearchObjectDetailsResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("projectSelectionDialog")){
                        projectSelectionDialogView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("AdditionalFilter")){
                        additionalFilterView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("Create Time Sheet")){
                        createTimeSheetView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }  else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                        offlineSigninView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                        homePageView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }
                }else{

                    // response.message() is the HTTP status text, which can be empty.
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if(callerScreen.equals("Document")){
                        documentAddView.addSearchObjectDetailsError("No Internet");
                    }else if (callerScreen.equals("Dashboard")){
                        searchDashboardView.searchObjectValueError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Dashboard Main")){
                        dashBoardView.searchObjectValueError("No Internet");
                    }  else  if(callerScreen.equals("wbsSelectLevelView")){
                        wbsSelectLevelView.getSearchObjectError("No Internet");
                    }
                    else  if(callerScreen.equals("approveQuantityView")){
                        approveQuantityView.getSearchObjectError("No Internet");
                    } else  if(callerScreen.equalsIgnoreCase("overTimeView")){
                        overTimeView.getSearchObjectError("No Internet");
                    }  else  if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Single Selection Dialog Two Section")){
                        singleSelectionDialogTwoSectionView.getSearchObjectDetailResponseError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("projectSelectionDialog")){
                        projectSelectionDialogView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("AdditionalFilter")){
                        additionalFilterView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Create Time Sheet")){
                        createTimeSheetView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("OfflineSignInActivity")){
                        offlineSigninView.getSearchObjectError("No Internet");
                    }

                }

            }

            // On an IllegalStateException no toast is shown and no view is told, so the caller
            // gets no result callback at all.
            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {

                if (t instanceof IllegalStateException) {
                    // IllegalStateException failures are ignored
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();

                    if(callerScreen.equals("Document")){
                        documentAddView.addSearchObjectDetailsError("No Internet");
                    }else if (callerScreen.equals("Dashboard")){
                        searchDashboardView.searchObjectValueError("No Internet");
                    } else  if (callerScreen.equalsIgnoreCase("Dashboard Main")){
                        dashBoardView.searchObjectValueError("No Internet");
                    } else  if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSearchObjectError("No Internet");
                    }else if(callerScreen.equals("wbsSelectLevelView")){
                        wbsSelectLevelView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equals("approveQuantityView")){
                        approveQuantityView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("overTimeView")){
                        overTimeView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Single Selection Dialog Two Section")){
                        singleSelectionDialogTwoSectionView.getSearchObjectDetailResponseError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("projectSelectionDialog")){
                        projectSelectionDialogView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("AdditionalFilter")){
                        additionalFilterView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Create Time Sheet")){
                        createTimeSheetView.getSearchObjectResponseError("No Internet");
                    }else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSearchObjectResponseError("No Internet");
                    }else if(callerScreen.equalsIgnoreCase("OfflineSignInActivity")){
                        offlineSigninView.getSearchObjectError("No Internet");
                    }else if(callerScreen.equalsIgnoreCase("homePageView")){
                        homePageView.getSearchObjectError("No Internet");
                    }

                }

            }
        });
    }

}
