/*
 * Asks the Nucleus API for issue counts for an order and passes the DataResponse to
 * IssueStatusActivityView. Both requests carry the stored token and a list of property/value pairs
 * starting with ORDER_ID, and getTotalIssueCount adds ORIGIN_WISE and SHOW_ONLY_MY_ISSUE to that
 * list. The constructor loads the token from "mypref", and requests use that value. Null bodies
 * and failures other than IllegalStateException reach the view's error callbacks with "No
 * Internet", alongside a toast.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.IssueStatusActivityView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssueStatusCountActivityPresenter extends CustomPresenter {
    IssueStatusActivityView issueStatusActivityView;

    /**
     * apiService is reused when the inherited field is already set. The login, token and server id
     * fall back to null, null and -1 when missing.
     */
    public IssueStatusCountActivityPresenter(IssueStatusActivityView issueStatusActivityView) {
        this.issueStatusActivityView = issueStatusActivityView;
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Requests origin-wise status counts filtered by order. orderId must not be null. An empty
     * string sends ORDER_ID with no value, and text that is not an integer makes Integer.parseInt
     * throw NumberFormatException before any request is made.
     */
    public void getIssueCount(String orderId) {
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);

        List<NucleusObjectProperties> objectPropertiesList = new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties2 = new NucleusObjectProperties();
        nucleusObjectProperties2.setPROPERTY("ORDER_ID");
        if (!orderId.equalsIgnoreCase("")) {
            nucleusObjectProperties2.setPROPERTY_VALUE(Integer.parseInt(orderId));
        }
        objectPropertiesList.add(nucleusObjectProperties2);

        dataRequest.setObjectProperties(objectPropertiesList);

        apiService.getNucleusAPI()
                .getOriginWiseIssueStatusCount(dataRequest)
                .enqueue(new Callback<DataResponse>() {

                    @Override
                    public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                        DataResponse dataResponse = response.body();
                        // The error callback fires before the toast, which shows the HTTP reason
                        // text from response.message().
                        if (dataResponse == null) {
                            issueStatusActivityView.getOriginWiseIssueStatusCountError("No Internet");
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                        } else {
                            issueStatusActivityView.getOriginWiseIssueStatusCountResponse(dataResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse> call, Throwable t) {
                        // An IllegalStateException is ignored entirely. Other failures show a
                        // generic error toast, log the trace, and then notify the view.
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            issueStatusActivityView.getOriginWiseIssueStatusCountError("No Internet");

                        }
                    }

                });
    }

    /**
     * Handles ORDER_ID the same way as getIssueCount, adds ORIGIN_WISE fixed at 1, and passes
     * isShowMyIssueOnly through unchanged. Results go to getIssueStatusCount rather than to the
     * origin-wise callbacks.
     */
    public void getTotalIssueCount(String orderId, int isShowMyIssueOnly) {
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);

        List<NucleusObjectProperties> objectPropertiesList = new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties2 = new NucleusObjectProperties();
        nucleusObjectProperties2.setPROPERTY("ORDER_ID");
        if (!orderId.equalsIgnoreCase("")) {
            nucleusObjectProperties2.setPROPERTY_VALUE(Integer.parseInt(orderId));
        }
        objectPropertiesList.add(nucleusObjectProperties2);

        NucleusObjectProperties nucleusObjectProperties3 = new NucleusObjectProperties();
        nucleusObjectProperties3.setPROPERTY("ORIGIN_WISE");
        nucleusObjectProperties3.setPROPERTY_VALUE(1);
        objectPropertiesList.add(nucleusObjectProperties3);

        NucleusObjectProperties nucleusObjectProperties4 = new NucleusObjectProperties();
        nucleusObjectProperties4.setPROPERTY("SHOW_ONLY_MY_ISSUE");
        nucleusObjectProperties4.setPROPERTY_VALUE(isShowMyIssueOnly);
        objectPropertiesList.add(nucleusObjectProperties4);

        dataRequest.setObjectProperties(objectPropertiesList);

        apiService.getNucleusAPI()
                .getIssueListCount(dataRequest)
                .enqueue(new Callback<DataResponse>() {

                    @Override
                    public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                        DataResponse dataResponse = response.body();
                        // A null body reaches getIssueStatusCountError first, followed by a toast
                        // with the HTTP reason text.
                        if (dataResponse == null) {
                            issueStatusActivityView.getIssueStatusCountError("No Internet");
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                        } else {
                            issueStatusActivityView.getIssueStatusCount(dataResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse> call, Throwable t) {
                        // Failure handling mirrors getIssueCount, reporting through
                        // getIssueStatusCountError instead.
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            issueStatusActivityView.getIssueStatusCountError("No Internet");

                        }
                    }

                });
    }

}
