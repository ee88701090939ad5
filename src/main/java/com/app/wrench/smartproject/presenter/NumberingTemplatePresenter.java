/*
 * Asks the server, through Retrofit calls on the shared API service, for document-number
 * generation fields, deleted numbers, list-of-values details and wrench values, and hands each
 * result back to whichever screen built the presenter. Each constructor stores one view and a
 * matching viewKey string, then reads the login name, token and server id from shared preferences
 * so requests can carry them. Requests are queued asynchronously. When a reply arrives, the
 * callbacks compare viewKey case-insensitively to pick the view to notify, and send either the
 * parsed body or an error text. A failure whose cause is an IllegalStateException is dropped
 * without any toast or view callback.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetLOVDetailsRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetLOVDetailsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;

import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Str_User, Token, serverId, apiService, commonService and sharedpreferences are inherited from
 * CustomPresenter and are filled by initializeBlock before any request method can run.
 */
public class NumberingTemplatePresenter extends CustomPresenter {
    /**
     * One field per supported kind of screen. The view-taking constructors set only the field for
     * their own view, the no-argument constructor sets none, and the rest stay null for the life
     * of the instance.
     */
    NumberingTemplateView numberingTemplateView;
    OfflineDocumentListView offlineDocumentListView;
    DocumentAddView documentAddView;
    CorrespondenceAdditionalInformatonView correspondenceAdditionalInformationView;
    OnlineDocumentAddView onlineDocumentAddView;
    DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    CorrespondanceView correspondanceView;
    /**
     * Decides which view receives callbacks. It is compared with equalsIgnoreCase, so its text
     * must match the string literals tested in the callbacks, not the view's type name.
     */
    String viewKey;
    /**
     * Every constructor stores its view, sets the routing key and then calls initializeBlock, so
     * services and credentials are ready once construction ends.
     */
    public NumberingTemplatePresenter(CorrespondanceView correspondanceView){this.correspondanceView=correspondanceView;viewKey="correspondanceView";initializeBlock();}

    public NumberingTemplatePresenter(OnlineDocumentAddView onlineDocumentAddView){this.onlineDocumentAddView=onlineDocumentAddView;viewKey="online document add";initializeBlock();}

    public NumberingTemplatePresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView){this.documentCustomPropertyEditDialogView=documentCustomPropertyEditDialogView;viewKey="documentCustomPropertyEditDialog";initializeBlock();}

    public NumberingTemplatePresenter(NumberingTemplateView numberingTemplateView) {
        this.numberingTemplateView = numberingTemplateView;
        viewKey="numberingTemplate";
        initializeBlock();
    }

    public NumberingTemplatePresenter(CorrespondenceAdditionalInformatonView correspondenceAdditionalInformationView) {
        this.correspondenceAdditionalInformationView = correspondenceAdditionalInformationView;
        viewKey="correspondenceAdditionalInformaton";
        initializeBlock();
    }
    public NumberingTemplatePresenter(DocumentAddView documentAddView) {
        this.documentAddView = documentAddView;
        viewKey="documentAdd";
        initializeBlock();
    }
    public NumberingTemplatePresenter(OfflineDocumentListView offlineDocumentListView){this.offlineDocumentListView=offlineDocumentListView;viewKey="Offline document list";initializeBlock();}
    /**
     * Builds a presenter bound to no view: the key "nowhere" matches none of the keys tested in
     * the callbacks.
     */
    public NumberingTemplatePresenter(){viewKey="nowhere";initializeBlock();}

    /**
     * Creates a fresh CommonService each time but reuses the inherited apiService when it is
     * already set. Credentials are read only once here, so later changes to the stored login or
     * token are not seen by this instance.
     */
    private void initializeBlock(){
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        // Absent keys leave Str_User and Token null and serverId at -1, and requests send these
        // values as they are.
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Sends the genealogy, parent object, project and parent type ids plus the stored credentials.
     * The method returns at once, and the generation fields arrive later only through a callback
     * on the bound view.
     */
    public void getDocumentNumberGenerationFieldsPre(int genealogyId, int parentObjectId, int projectId, int parentObjectType){
        DocumentNumberGenerationFieldsRequest documentNumberGenerationFieldsRequest = new DocumentNumberGenerationFieldsRequest();
        documentNumberGenerationFieldsRequest.setGenoealogyId(genealogyId);
        documentNumberGenerationFieldsRequest.setParentObjectId(parentObjectId);
        documentNumberGenerationFieldsRequest.setProjectId(projectId);
        documentNumberGenerationFieldsRequest.setParentObjectType(parentObjectType);
        documentNumberGenerationFieldsRequest.setLoginName(Str_User);
        documentNumberGenerationFieldsRequest.setServerId(serverId);
        documentNumberGenerationFieldsRequest.setToken(Token);
        // enqueue runs the call off the calling thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the view methods called below can work on the UI
        // directly.
        apiService.getAPI().getDocumentNumberGenerationFieldsResponseCall(documentNumberGenerationFieldsRequest).enqueue(new Callback<DocumentNumberGenerationFieldsResponse>() {
            @Override
            public void onResponse(Call<DocumentNumberGenerationFieldsResponse> call, Response<DocumentNumberGenerationFieldsResponse> response) {
                // body() is null when the server answers with a non-success status. In that case
                // message() holds the HTTP status text shown in the toast.
                DocumentNumberGenerationFieldsResponse documentNumberGenerationFieldsResponse = response.body();
                // A server error here and a failed call in onFailure both give the view the same
                // "No Internet" text, so the string alone does not tell the two apart.
                if (documentNumberGenerationFieldsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    // The offline document list is checked with its own if, outside the else-if
                    // chain. Because viewKey holds one value, at most one view is still notified.
                    if (viewKey.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }
                    // The remaining keys form one else-if chain, so exactly one view method runs
                    // when viewKey matches any of them.
                    if (viewKey.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("online document add")) {
                        onlineDocumentAddView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }else if (viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }
                    else if (viewKey.equalsIgnoreCase("correspondanceView")) {
                        correspondanceView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }

                } else {
                    // The success path uses the same key order as the error path, but passes the
                    // parsed response instead of an error text.
                    if (viewKey.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    }
                    if (viewKey.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    } else if (viewKey.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    } else if (viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    } else if (viewKey.equalsIgnoreCase("online document add")) {
                        onlineDocumentAddView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    } else if (viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    } else if (viewKey.equalsIgnoreCase("correspondanceView")) {
                        correspondanceView.getDocumentNumberGenerationFieldsResponse(documentNumberGenerationFieldsResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<DocumentNumberGenerationFieldsResponse> call, Throwable t) {
                // An IllegalStateException ends the callback silently, with no toast and no view
                // call. Any other Throwable shows the generic error toast and then calls the error
                // method of the view whose key matches in the chain below.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("online document add")) {
                        onlineDocumentAddView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }else if (viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }
                    else if (viewKey.equalsIgnoreCase("correspondanceView")) {
                        correspondanceView.getDocumentNumberGenerationFieldsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests deleted numbers for a template, passing the numbering block list as given together
     * with the check flag and the stored credentials. The routing below covers six view keys. The
     * offline document list key and "nowhere" match none of them, so for those presenters only the
     * toasts appear.
     */
    public void getDeletedNumbersPre(int templateId, List<NumberingBlockDetails> numberingBlockDetails, boolean checkDeletedNumbersExists){
        GetDeletedNumbersRequest getDeletedNumbersRequest = new GetDeletedNumbersRequest();
        getDeletedNumbersRequest.setTemplateId(templateId);
        getDeletedNumbersRequest.setNumberingBlockDetails(numberingBlockDetails);
        getDeletedNumbersRequest.setCheckDeletedNumberExists(checkDeletedNumbersExists);
        getDeletedNumbersRequest.setLoginName(Str_User);
        getDeletedNumbersRequest.setToken(Token);
        getDeletedNumbersRequest.setServerId(serverId);
        apiService.getAPI().getDeletedNumbersResponseCall(getDeletedNumbersRequest).enqueue(new Callback<GetDeletedNumbersResponse>() {
            @Override
            public void onResponse(Call<GetDeletedNumbersResponse> call, Response<GetDeletedNumbersResponse> response) {
                GetDeletedNumbersResponse getDeletedNumbersResponse = response.body();
                // As in the generation-fields call, a null body means a non-success reply: the
                // HTTP status text is toasted and the view gets its error method instead of a
                // response.
                if(getDeletedNumbersResponse==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("online document add")) {
                        onlineDocumentAddView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("correspondanceView")) {
                        correspondanceView.getDeletedNumbersResponseError("No Internet");
                    }
                }
                else {
                    if (viewKey.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.getDeletedNumbersResponseView(getDeletedNumbersResponse);
                    } else if (viewKey.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getDeletedNumbersResponseView(getDeletedNumbersResponse);
                    } else if (viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getDeletedNumbersResponseView(getDeletedNumbersResponse);
                    } else if (viewKey.equalsIgnoreCase("online document add")) {
                        onlineDocumentAddView.getDeletedNumbersResponseView(getDeletedNumbersResponse);
                    } else if (viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDeletedNumbersResponseView(getDeletedNumbersResponse);
                    } else if (viewKey.equalsIgnoreCase("correspondanceView")) {
                        correspondanceView.getDeletedNumbersResponseView(getDeletedNumbersResponse);
                    }
                }
            }

            // Failure handling matches the generation-fields call: an IllegalStateException is
            // ignored, and other errors show the generic toast and then reach the matching view's
            // error method.
            @Override
            public void onFailure(Call<GetDeletedNumbersResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("numberingTemplate")) {
                        numberingTemplateView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getDeletedNumbersResponseError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("online document add")) {
                        onlineDocumentAddView.getDeletedNumbersResponseError("No Internet");
                    }
                    else if (viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDeletedNumbersResponseError("No Internet");
                    }
                    else if (viewKey.equalsIgnoreCase("correspondanceView")) {
                        correspondanceView.getDeletedNumbersResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Builds a list-of-values request. The block details go in unchanged, the process id is always
     * 1, the block id comes from the processId argument and the template id from loginId. Unlike
     * the calls above, it carries only the token, not the login name or server id. Results go only
     * to numberingTemplateView, whatever viewKey holds.
     */
    public void getLOVDetailsPre(List<BlockDetails> blockDetails, int processId, int loginId){
        GetLOVDetailsRequest getLOVDetailsRequest = new GetLOVDetailsRequest();
        getLOVDetailsRequest.setBlockDetails(blockDetails);
        getLOVDetailsRequest.setProcessId(1);
        getLOVDetailsRequest.setBlockId(processId);
        getLOVDetailsRequest.setTemplateId(loginId);
        getLOVDetailsRequest.setToken(Token);
        apiService.getAPI().getLOVDetailsResponseCall(getLOVDetailsRequest).enqueue(new Callback<GetLOVDetailsResponse>() {
            @Override
            public void onResponse(Call<GetLOVDetailsResponse> call, Response<GetLOVDetailsResponse> response) {
                GetLOVDetailsResponse getLOVDetailsResponse = response.body();
                // A null body toasts the status text and reports the error. Otherwise the parsed
                // details go straight to the numbering template view.
                if(getLOVDetailsResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    numberingTemplateView.getLOVDetailsResponseError("No Internet");
                } else{
                    numberingTemplateView.getLOVDetailsResponse(getLOVDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<GetLOVDetailsResponse> call, Throwable t) {
                // Same filter as the other calls: an IllegalStateException produces neither the
                // toast nor the error callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    numberingTemplateView.getLOVDetailsResponseError("No Internet");
                }
            }
        });
    }
    /**
     * Passing a null consumer makes the results route to the bound view by viewKey, in the same
     * way as the other request methods.
     */
    public void getWrenchValuesPre(List<BlockDetails> blockDetails, int processId, int loginId){
        getWrenchValuesPre(blockDetails, processId, loginId, null);
    }

    /**
     * Builds its request exactly as getLOVDetailsPre does: the process id is fixed at 1, the block
     * id comes from processId, the template id from loginId, and only the token is sent. A
     * non-null consumer takes over delivery, and no view is called. Example: a caller passing r ->
     * use(r) gets r == null both for a non-success reply and for a failed call, where an error
     * toast comes first. For an IllegalStateException it gets no call at all.
     */
    public void getWrenchValuesPre(List<BlockDetails> blockDetails, int processId, int loginId, Consumer<GetWrenchValuesResponse> consumer){
        GetWrenchValuesRequest getWrenchValuesRequest = new GetWrenchValuesRequest();
        getWrenchValuesRequest.setBlockDetails(blockDetails);
        getWrenchValuesRequest.setProcessId(1);
        getWrenchValuesRequest.setBlockId(processId);
        getWrenchValuesRequest.setTemplateId(loginId);
        getWrenchValuesRequest.setToken(Token);
        apiService.getAPI().getWrenchValuesResponseCall(getWrenchValuesRequest).enqueue(new Callback<GetWrenchValuesResponse>() {
            @Override
            public void onResponse(Call<GetWrenchValuesResponse> call, Response<GetWrenchValuesResponse> response) {
                GetWrenchValuesResponse getWrenchValuesResponse = response.body();
                // With a consumer, the body is handed over even when it is null and no toast is
                // shown, so the consumer itself has to check for null.
                if(consumer != null){
                    consumer.accept(getWrenchValuesResponse);
                    return;
                }else if(getWrenchValuesResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if(viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getWrenchValuesResponseError("No Internet");
                    } else if(viewKey.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.getWrenchValuesResponseError("No Internet");
                    }else if(viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getWrenchValuesResponseError("No Internet");
                    }
                    else if(viewKey.equalsIgnoreCase("online document add")){
                        onlineDocumentAddView.getWrenchValuesResponseError("No Internet");
                    }
                    else {
                        numberingTemplateView.getWrenchValuesResponseError("No Internet");
                    }
                } else{

                    if(viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getWrenchValuesResponse(getWrenchValuesResponse);
                    } else if(viewKey.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.getWrenchValuesResponse(getWrenchValuesResponse);
                    }else if(viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getWrenchValuesResponse(getWrenchValuesResponse);
                    }
                    else if(viewKey.equalsIgnoreCase("online document add")){
                        onlineDocumentAddView.getWrenchValuesResponse(getWrenchValuesResponse);
                    }
                    else {
                        numberingTemplateView.getWrenchValuesResponse(getWrenchValuesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetWrenchValuesResponse> call, Throwable t) {
                // The error toast is shown before the consumer check. A consumer caller therefore
                // sees the toast and then receives null, while view callers get the error method
                // instead.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(consumer != null){
                        consumer.accept(null);
                        return;
                    }
                    if(viewKey.equalsIgnoreCase("correspondenceAdditionalInformaton")) {
                        correspondenceAdditionalInformationView.getWrenchValuesResponseError("No Internet");
                    } else if(viewKey.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.getWrenchValuesResponseError("No Internet");
                    }else if(viewKey.equalsIgnoreCase("documentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getWrenchValuesResponseError("No Internet");
                    }
                    else if(viewKey.equalsIgnoreCase("online document add")){
                        onlineDocumentAddView.getWrenchValuesResponseError("No Internet");
                    }
                    else {
                        numberingTemplateView.getWrenchValuesResponseError("No Internet");
                    }
                }
            }
        });

    }

}
