/*
 * Asks the server for the value of a numbering block within a generated document number and routes
 * the answer to whichever of three screens created the presenter. Each constructor stores one
 * view, leaves the other two null and sets screenName. The callbacks compare screenName, ignoring
 * case, to pick the one view that is set. initializeBlock loads login, token and server id from
 * shared preferences once. getNumberingBlockValuePre sends those values with the caller's
 * numbering arguments as one asynchronous request.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReverseMappingPresenter extends CustomPresenter {

    /**
     * Only the view passed to the constructor in use is set; the other two stay null.
     */
    private ReverseMappingView reverseMappingView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    /**
     * Selects the target view in the callbacks. Its three values must match the strings tested
     * there exactly (case aside), or no view is notified.
     */
    String screenName = "";


    public ReverseMappingPresenter(ReverseMappingView reverseMappingView) {
        this.reverseMappingView = reverseMappingView;
        initializeBlock();
        screenName = "Document Add";
    }

    public ReverseMappingPresenter(OnlineDocumentAddView onlineDocumentAddView)
    {
        this.onlineDocumentAddView = onlineDocumentAddView;
        initializeBlock();
        screenName = "Online Document Add";
    }

    public ReverseMappingPresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView)
    {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        initializeBlock();
        screenName = "documentCustomPropertyEditDialog";
    }

    /**
     * Shared by all three constructors. It reuses an existing apiService, always creates a new
     * commonService and reads the "mypref" values, giving null Login and Token and -1 ServerId
     * when they are absent. They are read only once, so this instance never sees a later change.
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
     * The five arguments go straight into the request, with _Doc_Number as the generated number.
     * Token, server id and login come from the values read at construction.
     */
    public void getNumberingBlockValuePre(int genoKey, int template_Id, String _Doc_Number, int _object_Type_Key, int _project_Key) {


        GetNumberingBlockValueRequest getNumberingBlockValueRequest = new GetNumberingBlockValueRequest();
        getNumberingBlockValueRequest.setGenoKey(genoKey);
        getNumberingBlockValueRequest.setTemplateId(template_Id);
        getNumberingBlockValueRequest.setGenNo(_Doc_Number);
        getNumberingBlockValueRequest.setObjectType(_object_Type_Key);
        getNumberingBlockValueRequest.setProjectId(_project_Key);
        getNumberingBlockValueRequest.setToken(Token);
        getNumberingBlockValueRequest.setServerId(serverId);
        getNumberingBlockValueRequest.setLoginName(Str_User);

        Call<GetNumberingBlockValueResponse> getNumberingBlockValueResponseCall = apiService.getAPI().getNumberingBlockValueResponseCall(getNumberingBlockValueRequest);
        getNumberingBlockValueResponseCall.enqueue(new Callback<GetNumberingBlockValueResponse>() {
            @Override
            public void onResponse(Call<GetNumberingBlockValueResponse> call, Response<GetNumberingBlockValueResponse> response) {
                GetNumberingBlockValueResponse blockValueResponse = response.body();
                // A null body, as Retrofit gives for an HTTP error status, shows the response's
                // status message as a toast. It then reports the same "No Internet" error that a
                // network failure reports.
                if (blockValueResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The three checks are separate ifs, but screenName holds a single value, so
                    // at most one view is called.
                    if(screenName.equalsIgnoreCase("Document Add")) {
                        reverseMappingView.getNumberingBlockValueError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getNumberingBlockValueError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getNumberingBlockValueError("No Internet");
                    }
                } else {
                    if(screenName.equalsIgnoreCase("Document Add")) {
                        reverseMappingView.getNumberingBlockValueResponseView(blockValueResponse);
                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getNumberingBlockValueResponse(blockValueResponse);
                    }
                    if(screenName.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getNumberingBlockValueResponseView(blockValueResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetNumberingBlockValueResponse> call, Throwable t) {
                // An IllegalStateException is ignored, with no toast and no callback. Any other
                // throwable shows the generic error toast and reports "No Internet" to the current
                // screen.
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(screenName.equalsIgnoreCase("Document Add")) {
                        reverseMappingView.getNumberingBlockValueError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getNumberingBlockValueError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getNumberingBlockValueError("No Internet");
                    }
                }
            }
        });
    }
}
