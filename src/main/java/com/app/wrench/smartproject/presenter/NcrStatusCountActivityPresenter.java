/*
 * Fetches NCR counts for an order and delivers them to NcrStatusActivityView. The constructor
 * loads the login, token and server id from the "mypref" preferences. Both methods build a
 * DataRequest with an ORDER_ID property and one filter on NH.NCR_TYPE_ID whose value comes from
 * the stored "ncr_type" preference, then enqueue a Retrofit call. getNcrCount queries the
 * origin-wise status count endpoint, while getTotalNcrCount queries the list count endpoint with
 * extra ORIGIN_WISE and SHOW_ONLY_MY_NCR properties. Each method reports through its own pair of
 * success and error callbacks.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.NcrStatusActivityView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcrStatusCountActivityPresenter extends CustomPresenter {


    NcrStatusActivityView ncrStatusActivityView;

    public NcrStatusCountActivityPresenter(NcrStatusActivityView view) {
        this.ncrStatusActivityView = view;

        // An ApiService is created only when the inherited field is null, so an existing instance
        // is reused.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Unlike getTotalNcrCount, this request also carries the login name. An empty orderId leaves
     * PROPERTY_VALUE unset, and a non-numeric one makes Integer.parseInt throw
     * NumberFormatException before any request is sent.
     */
    public void getNcrCount(String orderId) {
        DataRequest request = new DataRequest();
        request.setToken(Token);
        request.setLoginName(Str_User);

        List<NucleusObjectProperties> objectPropertiesList = new ArrayList<>();
        NucleusObjectProperties properties = new NucleusObjectProperties();
        properties.setPROPERTY("ORDER_ID");
        if (!orderId.equalsIgnoreCase("")) {
            properties.setPROPERTY_VALUE(Integer.parseInt(orderId));
        }
        objectPropertiesList.add(properties);

        List<FilterCriteria> criteriaList=new ArrayList<>();
        FilterCriteria criteria=new FilterCriteria();
        // Builds the single filter with serial number 1. An "ncr_type" of "safety" maps to "1" and
        // "quality" maps to "2", compared ignoring case; any other or missing type leaves the
        // value unset.
        criteria.setSL_NO(1);
        criteria.setPROPERTY("NH.NCR_TYPE_ID");
        criteria.setCONDITION_START1("");
        criteria.setOPERATOR(1);
        criteria.setDATA_TYPE(0);
        if(sharedpreferences.getString("ncr_type","").equalsIgnoreCase("safety")){
            criteria.setPROPERTY_VALUE("1");
        }
        else if(sharedpreferences.getString("ncr_type","").equalsIgnoreCase("quality")){
            criteria.setPROPERTY_VALUE("2");
        }
        criteriaList.add(criteria);
        request.setFilterCriteria(criteriaList);
        request.setObjectProperties(objectPropertiesList);

        apiService.getNucleusAPI().getOriginWiseNcrStatusCount(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse result = response.body();

                // With a null body, the view gets the error callback and a toast shows the HTTP
                // reason phrase from response.message().
                if (result == null) {
                    ncrStatusActivityView.getOriginWiseNcrStatusCountError("No Internet");
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    ncrStatusActivityView.getOriginWiseNcrStatusCountResponse(result);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException is ignored; any other failure shows a generic error toast
                // and reports "No Internet" to the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    ncrStatusActivityView.getOriginWiseNcrStatusCountError("No Internet");
                }
            }
        });
    }


    /**
     * Sends three properties in order: ORDER_ID, ORIGIN_WISE fixed at 1, and SHOW_ONLY_MY_NCR set
     * to showMyNcr. The empty and non-numeric orderId cases behave as in getNcrCount.
     */
    public void getTotalNcrCount(String orderId, int showMyNcr) {
        DataRequest request = new DataRequest();
        request.setToken(Token);

        List<NucleusObjectProperties> objectPropertiesList = new ArrayList<>();
        NucleusObjectProperties properties = new NucleusObjectProperties();
        properties.setPROPERTY("ORDER_ID");
        if (!orderId.equalsIgnoreCase("")) {
            properties.setPROPERTY_VALUE(Integer.parseInt(orderId));
        }

        objectPropertiesList.add(properties);
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("ORIGIN_WISE");
        nucleusObjectProperties.setPROPERTY_VALUE(1);
        objectPropertiesList.add(nucleusObjectProperties);

        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("SHOW_ONLY_MY_NCR");
        nucleusObjectProperties1.setPROPERTY_VALUE(showMyNcr);
        objectPropertiesList.add(nucleusObjectProperties1);

        List<FilterCriteria> criteriaList=new ArrayList<>();
        FilterCriteria criteria=new FilterCriteria();
        criteria.setSL_NO(1);
        criteria.setPROPERTY("NH.NCR_TYPE_ID");
        criteria.setCONDITION_START1("");
        criteria.setOPERATOR(1);
        criteria.setDATA_TYPE(0);
        // Uses the same "ncr_type" mapping as getNcrCount, so both counts are filtered to the same
        // NCR type.
        if(sharedpreferences.getString("ncr_type","").equalsIgnoreCase("safety")){
            criteria.setPROPERTY_VALUE("1");
        }
        else if(sharedpreferences.getString("ncr_type","").equalsIgnoreCase("quality")){
            criteria.setPROPERTY_VALUE("2");
        }
        criteriaList.add(criteria);
        request.setFilterCriteria(criteriaList);

        request.setObjectProperties(objectPropertiesList);


        // The endpoint differs from getNcrCount, and results go to getNcrStatusCount and
        // getNcrStatusCountError; the null-body and failure handling is the same.
        apiService.getNucleusAPI().getNcrListCount(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse result = response.body();

                if (result == null) {
                    ncrStatusActivityView.getNcrStatusCountError("No Internet");
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    ncrStatusActivityView.getNcrStatusCount(result);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    ncrStatusActivityView.getNcrStatusCountError("No Internet");
                }
            }
        });
    }


}
