/*
 * Requests usage details for one document revision and version from the server and hands the
 * result to a DocumentUsageListener. The constructor reads the login name, token and server id
 * from the private "mypref" preferences once. callUsageApi packs those values with the document
 * ids into a DocumentUsageModel and sends it asynchronously through ApiService. The listener then
 * gets either the parsed body or an error message.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.DocumentUsageListener;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DocumentUsageModel;
import com.app.wrench.smartproject.model.Documents.DocumentUsageResponseModel;
import com.app.wrench.smartproject.service.ApiService;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentUsageTabPresenter {
    DocumentUsageListener usageListener;
    public SharedPreferences sharedpreferences;
    public String Str_User, Token;
    public CommonService commonService;
    public ApiService apiService;
    public Integer serverId;
    public SharedPreferences.Editor editor;
    Context context;
    public static final String mypreference = "mypref";

    public DocumentUsageTabPresenter(Context context, DocumentUsageListener listener) {
        this.context = context;
        this.usageListener=listener;
        init();
    }

    /**
     * Credentials are read only here, so a login or token saved after this presenter is built is
     * not seen by it; missing entries leave Str_User and Token null.
     */
    private void init(){
        if (this.apiService == null)
            this.apiService = new ApiService();

        this.commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
        // A missing server id comes back as -1 and is sent unchanged in every request.
        this.serverId = sharedpreferences.getInt("ServerId", -1);
    }

    public void callUsageApi(int documentId, int revisionNo, int versionno) {
        DocumentUsageModel documentUsageModel = new DocumentUsageModel();
        documentUsageModel.setLoginName(Str_User);
        documentUsageModel.setServerId(serverId);
        documentUsageModel.setToken(Token);

        DocumentOperationParameters dop = new DocumentOperationParameters();
        dop.setDocumentId(documentId);
        dop.setVersionNo(versionno);
        dop.setRevisionNo(revisionNo);

        documentUsageModel.setDocumentOperationParameters(dop);
        // The call is enqueued, so this method returns at once and the listener is called later
        // from the callback.
        apiService.getAPI().getUsageData(documentUsageModel).enqueue(new Callback<DocumentUsageResponseModel>() {
            @Override
            public void onResponse(Call<DocumentUsageResponseModel> call, Response<DocumentUsageResponseModel> response) {
                DocumentUsageResponseModel usageInfo = response.body();
                // Retrofit gives a null body for non-success HTTP codes, so those are reported
                // with the response's status message instead of usage data.
                if (usageInfo == null) {
                    usageListener.getUsageResponseError(response.message());
                    return;
                }
                System.out.println("usageInfo"+new Gson().toJson(usageInfo.getDocumentUsageCRInfo()));
                usageListener.getUsageResponse(usageInfo);
            }

            @Override
            public void onFailure(Call<DocumentUsageResponseModel> call, Throwable t) {
                // IllegalStateException failures are dropped with no listener call; any other
                // failure, such as a network error, is reported as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    usageListener.getUsageResponseError("No Internet");
                }
            }
        });
    }
}
