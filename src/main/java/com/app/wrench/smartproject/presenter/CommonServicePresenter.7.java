package com.app.wrench.smartproject.presenter;
import android.content.Context;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.app.wrench.smartproject.view.GenealogyDialogView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes each call's result to one of the view fields below according to screenName and
 * screenName2. Every callback reads both names with equals or equalsIgnoreCase, so both must be
 * non-null before a response arrives or the callback throws NullPointerException. Only the view
 * whose screen name matches is called, so that view field must be set.
 */
public class CommonServicePresenter extends CustomPresenter {

    String label = "";
    /**
     * screenName picks the main view and screenName2 is tested on its own. One response can reach
     * both a screenName view and the "QR code" or "TaskList" view.
     */
    String screenName, screenName2;
    private GenealogyDialogView genealogyDialogView;
    private QRCodeView qrCodeView;
    private AdditionalFilterView additionalFilterView;
    private CommonServiceView commonServiceView;
    private CorrespondanceView correspondanceView;
    private CorrespondenceListView correspondenceListView;
    private DocumentAddView documentAddView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private DocumentListView documentListView;
    private DocumentTreeView documentTreeView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private SmartFolderTaskView smartFolderTaskView;
    private WorkflowView workflowView;

    /**
     * Requests genealogy properties for objectId alone. The other arguments are only handed back
     * to the "Common" view on success, so that view gets the context it needs to continue.
     */
    public void addSmartFolderDocGeneGenealogyPropertiesPreGet(final Context context, final GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse,final String objectType, int objectId, int wfId, final GetDocumentPropertiesResponse getDocumentPropertiesResponse) {

        Call<DocGenealogyPropertiesResponse> call = apiService.getAPI().getDocGenealogyPropertiesResponseCall(objectId);
        call.enqueue(new Callback<DocGenealogyPropertiesResponse>() {

            @Override
            public void onResponse(Call<DocGenealogyPropertiesResponse> call, Response<DocGenealogyPropertiesResponse> response) {

                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse = response.body();

                // Retrofit gives a null body for a non-2xx status or an empty body. The toast
                // shows the HTTP reason phrase, while the views still get the "No Internet" text.
                if (docGenealogyPropertiesResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addSmartFolderDocGeneGenealogyPropertiesError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("QR code")) {
                        qrCodeView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("taskRelatedFragment")) {
                        genealogyDialogView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                } else {

                    // The checks are independent ifs, not else-ifs. Every matching name fires, and
                    // the order here is the order the views are notified.
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }

                    if (screenName2.equalsIgnoreCase("QR code")) {
                        qrCodeView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);
                    }

                    if (screenName.equalsIgnoreCase("Common")) {

                        commonServiceView.addSmartFolderDocGeneGenealogyProperties(docGenealogyPropertiesResponse, context, getSmartFolderRuleCriteriaMappingValuesResponse, objectType
                               , objectId, wfId, getDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("taskRelatedFragment")){
                        genealogyDialogView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        // Only the Tab2 and Workflow views also receive objectId.
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse, objectId);
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse, objectId);
                    }
                }
            }

            @Override
            public void onFailure(Call<DocGenealogyPropertiesResponse> call, Throwable throwable) {
                // An IllegalStateException returns with no toast and no view call. A view waiting
                // on this request then gets neither a result nor an error.
                if (throwable instanceof IllegalStateException)
                    return;
                else {
                    throwable.printStackTrace();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addSmartFolderDocGeneGenealogyPropertiesError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("QR code")) {
                        qrCodeView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("taskRelatedFragment")) {
                        genealogyDialogView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponseError("No Internet");
                    }


                }
            }
        });
    }

    /**
     * objectType, objectId and objectName are not sent. They are only passed back to the "Common"
     * view together with the criteria response.
     */
    public void addSmartFolderRuleCriteriaPre(final Context context, final String objectType, final int objectId, final String objectName) {

        // With no stored "Folder_Number" the request is still sent, with SmartFolderID -1.
        int folderId = sharedpreferences.getInt("Folder_Number", -1);

        GetSmartFolderRuleCriteriaMappingValuesRequest criteriaMappingValuesRequest = new GetSmartFolderRuleCriteriaMappingValuesRequest();
        criteriaMappingValuesRequest.setSmartFolderID(folderId);
        criteriaMappingValuesRequest.setToken(Token);
        criteriaMappingValuesRequest.setLoginName(Str_User);
        criteriaMappingValuesRequest.setServerId(serverId);

        Call<GetSmartFolderRuleCriteriaMappingValuesResponse> call = apiService.getAPI().getSmartFolderRuleCriteriaMappingValuesResponseCall(criteriaMappingValuesRequest);
        call.enqueue(new Callback<GetSmartFolderRuleCriteriaMappingValuesResponse>() {

            @Override
            public void onResponse(Call<GetSmartFolderRuleCriteriaMappingValuesResponse>call, Response<GetSmartFolderRuleCriteriaMappingValuesResponse> response) {

                GetSmartFolderRuleCriteriaMappingValuesResponse smartFolderRuleCriteriaMappingValuesResponse = response.body();

                if (smartFolderRuleCriteriaMappingValuesResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    // Unlike the genealogy callbacks, "Common", "DocumentList" and
                    // "CorrespondenceList" are matched case-sensitively here. "documentlist" would
                    // route there but not here.
                    if (screenName.equals("Common")) {
                        commonServiceView.addSmartFodlerRuleCriteriaError("No Internet");
                    }
                    if(screenName.equals("DocumentList")){
                        documentListView.docAddRuleCriteriaError("No Internet");
                    }
                    if (screenName.equals("CorrespondenceList")) {
                        correspondenceListView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    // "QR code", "TaskList" and "DocumentTreeView" are read from screenName2, not
                    // screenName.
                    if(screenName2.equalsIgnoreCase("QR code")){
                        qrCodeView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("DocumentTreeView")) {
                        documentTreeView.getSmartFolderRuleCriteriaError("No Internet");
                    }

                } else {

                    if (screenName.equals("Common")) {
                        commonServiceView.addSmartFolderRulecriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse,
                                context, objectType, objectId, objectName);
                    }
                    if(screenName.equals("DocumentList")){
                        documentListView.docAddRuleCriteriaValue(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName.equals("CorrespondenceList")) {
                        correspondenceListView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if(screenName2.equalsIgnoreCase("QR code")){
                        qrCodeView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName2.equalsIgnoreCase("DocumentTreeView")) {
                        documentTreeView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSmartFolderRuleCriteriaMappingValuesResponse>call, Throwable throwable) {
                // An IllegalStateException is dropped silently, so no view learns that the request
                // ended.
                if (throwable instanceof IllegalStateException)
                    return;
                else{
                    commonService.showErrorToast(MyApplication.getAppContext());
                    throwable.printStackTrace();
                if (screenName.equals("Common")) {
                    commonServiceView.addSmartFodlerRuleCriteriaError("No Internet");
                }
                    if(screenName.equals("DocumentList")){
                    documentListView.docAddRuleCriteriaError("No Internet");
                }
                if (screenName.equals("CorrespondenceList")) {
                    correspondenceListView.getSmartFolderRuleCriteriaError("No Internet");
                }
                if(screenName2.equalsIgnoreCase("QR code")){
                    qrCodeView.getSmartFolderRuleCriteriaError("No Internet");
                }
                if (screenName2.equalsIgnoreCase("TaskList")) {
                    smartFolderTaskView.getSmartFolderRuleCriteriaError("No Internet");
                }
                if (screenName2.equalsIgnoreCase("DocumentTreeView")) {
                    documentTreeView.getSmartFolderRuleCriteriaError("No Internet");
                }
                }
            }
        });
    }

    /**
     * objectId and objectType are boxed and passed to the request as given. The Consumer is
     * optional and runs in addition to the screen-based view dispatch.
     */
    public void checkHasWorkFlow(Integer objectId,Integer objectType, final Consumer<HasWFResponse> callback) {

        HasWFRequest hasWorkFlowRequest = new HasWFRequest();
        hasWorkFlowRequest.setObjectId(objectId);
        hasWorkFlowRequest.setObjectType(objectType);
        hasWorkFlowRequest.setToken(Token);
        hasWorkFlowRequest.setServerId(serverId);
        hasWorkFlowRequest.setLoginName(Str_User);

        Call<HasWFResponse> call = apiService.getAPI().getHasWorkflowResponseCall(hasWorkFlowRequest);
        call.enqueue(new Callback<HasWFResponse>() {
            @Override
            public void onResponse(Call<HasWFResponse>call, Response<HasWFResponse> response) {

                HasWFResponse hasWorkFlowResponse = response.body();

                // The callback runs before any view and gets the raw body. It receives null both
                // for an empty body here and for a failure below, so it cannot tell the two apart.
                if (callback != null)
                    callback.accept(hasWorkFlowResponse);

                // An empty body is reported to the matching view as "No Internet", the same text a
                // transport failure produces.
                if (hasWorkFlowResponse == null) {

                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getHasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.hasWorkflowResponseError("No Internet");
                    }

                } else {

                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.hasWorkflowResponse(hasWorkFlowResponse);
                    }
                    if (screenName.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getHasWorkflowResponse(hasWorkFlowResponse);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.hasWorkflowResponse(hasWorkFlowResponse);
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.hasWorkflowResponse(hasWorkFlowResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<HasWFResponse> call, Throwable throwable) {
                // The callback is skipped as well, so a caller relying on the Consumer gets no
                // call at all for this exception.
                if (throwable instanceof IllegalStateException)
                    return;
                else {

                    if (callback != null)
                        callback.accept(null);

                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getHasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.hasWorkflowResponseError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * Blocking variant. The caller's thread waits until the request finishes or fails. It returns
     * null for an empty body, for any exception inside the worker, and when the wait is
     * interrupted.
     */
    public HasWFResponse checkHasWorkflowSynchronize(final Integer objectId, final Integer objectType) {

        // A one-slot array lets the anonymous Thread store a result, because it may only capture
        // effectively final locals. Thread.join guarantees that the write is visible when the slot
        // is read after the join.
        final HasWFResponse[] getResponseBody = new HasWFResponse[1];

        try {

            // Runs the call on a separate thread and waits for it to finish
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {

                        HasWFRequest hasWorkFlowRequest = new HasWFRequest();
                        hasWorkFlowRequest.setObjectId(objectId);
                        hasWorkFlowRequest.setObjectType(objectType);
                        hasWorkFlowRequest.setServerId(serverId);
                        hasWorkFlowRequest.setToken(Token);
                        hasWorkFlowRequest.setLoginName(Str_User);

                        Call<HasWFResponse> call = apiService.getAPI().getHasWorkflowResponseCall(hasWorkFlowRequest);
                        // call.execute() runs on the worker thread because Android throws
                        // NetworkOnMainThreadException for network I/O on the main thread. The
                        // join below still blocks whichever thread called this method.
                        Response<HasWFResponse> response = call.execute();
                        getResponseBody[0] = response.body();
                    } catch (Exception ede) {
                        String errMsg = "run: " + ede.getMessage();
                    }
                }
            };
            thread.start();
            // There is no timeout of its own, so the wait lasts as long as the HTTP client takes
            // to give up.
            thread.join();

        } catch (Exception error) {
            String exception = "checkHasWorkflowSynchronize: " + error.getMessage();
        }
        return getResponseBody[0];
    }
}
