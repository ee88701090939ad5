package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends number generation, approval requirement and custom property dependency
 * requests, and routes each result to the view named by callerScreen. callerScreen must be set,
 * and the matching view field must be non-null, before any callback runs; a null callerScreen
 * throws inside the callback.
 */
public class DocumentAddPresenter extends CustomPresenter {

    // Name of the screen that uses this presenter; selects which view receives the results
    String callerScreen;
    private DocumentAddView documentAddView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private HomePageView homePageView;
    private NumberingTemplateView numberingTemplateView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrView createNcrView;
    private CreateNcrDynamicView createNcrDynamicView;
    private AdvancedSearchView advancedSearchView;
    private CreateSnagView createSnagView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CorrespondanceView correspondanceView;
    private OfflineDocumentListView offlineDocumentListView;
    private SearchView searchView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;


    /**
     * Requests noOfNumbers numbers from the template identified by template_id, with
     * blockDetailsList supplying the block values. The result goes to the one view named by
     * callerScreen.
     */
    public void generateNumber(int template_id, List<BlockDetails> blockDetailsList, int noOfNumbers) {


        GenerateNumberRequest generateNumberRequest = new GenerateNumberRequest();
        // The fixed values for considerUnusedNumber and processId are the same in both generate
        // methods; objectCount is the number of numbers requested in one call.
        generateNumberRequest.setConsiderUnusedNumber(0);
        generateNumberRequest.setProcessId(1);
        generateNumberRequest.setObjectCount(noOfNumbers);
        generateNumberRequest.setTemplateId(template_id);
        generateNumberRequest.setBlockDetails(blockDetailsList);
        generateNumberRequest.setToken(Token);
        generateNumberRequest.setLoginName(Str_User);
        generateNumberRequest.setServerId(serverId);


        Call<GeneratedNumberResponse> call = apiService.getAPI().getGenerateNumberResponseCall(generateNumberRequest);
        // Retrofit on Android delivers these callbacks on the main thread, which is why the views
        // are called directly from here.
        call.enqueue(new Callback<GeneratedNumberResponse>() {
            @Override
            public void onResponse(Call<GeneratedNumberResponse> call, Response<GeneratedNumberResponse> response) {
                GeneratedNumberResponse generateNumberResponse = response.body();
                // Retrofit returns a null body for non-2xx replies or an empty payload.
                // response.message() is then the HTTP reason phrase shown in the toast. Every
                // screen still gets "No Internet", whatever the status code was.
                if (generateNumberResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These checks are independent ifs, not else-ifs, so each one runs even after
                    // a match. The names are distinct, so at most one view is called. A new screen
                    // needs a branch here, in the success block and in onFailure.
                    if (callerScreen.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.addGeneratedNumberError("No Internet");
                    }
                    // The screen names are compared case-insensitively here, so "document" also
                    // selects documentAddView.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.createGeneratedNumberError("No Internet");
                    }
                    // This view receives an error text that differs from the "No Internet" passed
                    // to every other view.
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getGenerateNumberError("N Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getGenerateNumberResponseError("No Internet");
                    }

                } else {
                    if (callerScreen.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.addGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.createGenerateNumber(generateNumberResponse);
                    }

                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getGenerateNumberResponse(generateNumberResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<GeneratedNumberResponse> call, Throwable t) {
                // An IllegalStateException gives no toast and no view callback, so the waiting
                // screen is not told the request ended. Every other failure shows the error toast
                // and notifies the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // On failure, "Offline document list" and "CreateNcr" get only the toast,
                    // because neither has a branch in this block. On a null body (above), both get
                    // an error callback.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getGenerateNumberError("N Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getGenerateNumberResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Bulk variant for callerScreen "offlineSnagIssueNcListView" or "homePageView". screenName is
     * passed through only to homePageView's success callback, so the home page can tell which
     * screen asked. Any other callerScreen gets no result at all.
     */
    public void generateNumberBulk(int template_id, List<BlockDetails> blockDetailsList, int noOfNumbers, String screenName) {


        GenerateNumberRequest generateNumberRequest = new GenerateNumberRequest();
        generateNumberRequest.setConsiderUnusedNumber(0);
        generateNumberRequest.setProcessId(1);
        generateNumberRequest.setObjectCount(1);
        generateNumberRequest.setTemplateId(template_id);
        generateNumberRequest.setBlockDetails(blockDetailsList);
        generateNumberRequest.setToken(Token);
        generateNumberRequest.setLoginName(Str_User);
        generateNumberRequest.setServerId(serverId);
        // The object count sent is noOfNumbers; this call overwrites the 1 set above. The request
        // goes to the bulk endpoint rather than the single one used by generateNumber.
        generateNumberRequest.setObjectCount(noOfNumbers);
        Call<GeneratedNumberResponse> call = apiService.getAPI().getGenerateNumberBulkResponseCall(generateNumberRequest);

        call.enqueue(new Callback<GeneratedNumberResponse>() {
            @Override
            public void onResponse(Call<GeneratedNumberResponse> call, Response<GeneratedNumberResponse> response) {
                GeneratedNumberResponse generateNumberResponse = response.body();
                if (generateNumberResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // else-if chain: only the first matching screen is called. The match is
                    // case-insensitive.
                    if (callerScreen.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.createGeneratedNumberError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                        homePageView.createGeneratedNumberError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.createGenerateNumber(generateNumberResponse);
                    } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                        homePageView.createGenerateNumber(generateNumberResponse, screenName);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneratedNumberResponse> call, Throwable t) {
                // Unlike the other failure handlers, this one shows no toast and does not filter
                // out IllegalStateException, so every failure reaches the view.
                if (callerScreen.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                    offlineSnagIssueNcListView.createGeneratedNumberError("No Internet");
                } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                    homePageView.createGeneratedNumberError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the approval requirement list for projectId. Only "Document", "Advanced Search",
     * "Online document Add" and "DocumentCustomPropertyEditDialog" receive a result or an error.
     */
    public void getApprovalrequirementCodePre(int projectId) {

        ApprovalRequirementListRequest ar = new ApprovalRequirementListRequest();
        ar.setProjectId(projectId);
        ar.setToken(Token);
        ar.setServerId(serverId);
        ar.setLoginName(Str_User);

        Call<ApprovalRequirementListResponse> callApproval = apiService.getAPI().getApprovalRequirementDetailsResponseCall(ar);
        callApproval.enqueue(new Callback<ApprovalRequirementListResponse>() {
            @Override
            public void onResponse(Call<ApprovalRequirementListResponse> call, Response<ApprovalRequirementListResponse> response) {
                ApprovalRequirementListResponse approvalRequirementListResponse = response.body();
                if (approvalRequirementListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // "Document" and "Advanced Search" use case-sensitive equals, so callerScreen
                    // must match these spellings exactly. The other two names here match in any
                    // case.
                    if (callerScreen.equals("Document")) {
                        documentAddView.addApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getApprovalRequirementError("No Internet");
                    }
                } else {
                    if (callerScreen.equals("Document")) {
                        documentAddView.addApprovalRequirementCode(approvalRequirementListResponse);
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getApprovalRequirementResponse(approvalRequirementListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getApprovalRequirementResponse(approvalRequirementListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getApprovalRequirementResponse(approvalRequirementListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApprovalRequirementListResponse> call, Throwable t) {
                // IllegalStateException failures are dropped silently, with no toast and no view
                // callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equals("Document")) {
                        documentAddView.addApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getApprovalRequirementError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Asks the server for values of properties that depend on selectedCustomProperty. The current
     * on-screen values are sent with it so the server can evaluate the dependencies. Only "Online
     * document Add" and "DocumentCustomPropertyEditDialog" receive the reply.
     */
    public void getCustomPropertyDependentValuesData(Integer genoKey, Integer projectId,
                                                     com.app.wrench.smartproject.model.Masters.CustomProperty selectedCustomProperty,
                                                     List<CustomProperty> customPropertyValuesInUI, Integer objectId, Integer objectType) {
        ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest = new ClassCharDependenciesValuesRequest();
        classCharDependenciesValuesRequest.setGenoKey(genoKey);
        classCharDependenciesValuesRequest.setProjectId(projectId);
        classCharDependenciesValuesRequest.setSelectedCustomProperty(selectedCustomProperty);
        classCharDependenciesValuesRequest.setCustomPropertyValuesInUI(customPropertyValuesInUI);
        classCharDependenciesValuesRequest.setObjectId(objectId);
        classCharDependenciesValuesRequest.setObjectType(objectType);
        classCharDependenciesValuesRequest.setToken(Token);
        classCharDependenciesValuesRequest.setServerId(serverId);
        classCharDependenciesValuesRequest.setLoginName(Str_User);

        Call<ClassCharDependenciesValuesResponse> callCustomPropertyDependentValue = apiService.getAPI().getCustomPropertyDependentValuesResponseCall(classCharDependenciesValuesRequest);
        callCustomPropertyDependentValue.enqueue(new Callback<ClassCharDependenciesValuesResponse>() {
            @Override
            public void onResponse(Call<ClassCharDependenciesValuesResponse> call, Response<ClassCharDependenciesValuesResponse> response) {
                ClassCharDependenciesValuesResponse classCharDependenciesValuesResponse = response.body();
                if (classCharDependenciesValuesResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getClassCharDependenciesValuesResponse(classCharDependenciesValuesResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getClassCharDependenciesValuesResponse(classCharDependenciesValuesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassCharDependenciesValuesResponse> call, Throwable t) {
                // As in the other handlers, an IllegalStateException leaves the view without a
                // callback. This handler also does not print the stack trace.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Blocking variant of getCustomPropertyDependentValuesData. It returns the response body, or
     * null on a non-2xx reply, an empty body, any exception, or interruption. The caller's thread
     * waits for the whole network round trip, so callers must handle null and should expect a
     * delay.
     */
    public ClassCharDependenciesValuesResponse getCustomPropertyDependentValuesSync(Integer genoKey, Integer projectId, com.app.wrench.smartproject.model.Masters.CustomProperty selectedCustomProperty, List<CustomProperty> customPropertyValuesInUI, Integer objectId, Integer objectType) {
        // A one-element array, because the anonymous Thread can only capture effectively final
        // locals but still has to hand back its result.
        final ClassCharDependenciesValuesResponse[] classCharDependenciesValuesResponse = new ClassCharDependenciesValuesResponse[1];

        try {

            // The request runs on its own thread and is awaited, so the result can be returned directly
            Thread thread = new Thread() {


                @Override
                public void run() {
                    try {
                        ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest = new ClassCharDependenciesValuesRequest();
                        classCharDependenciesValuesRequest.setGenoKey(genoKey);
                        classCharDependenciesValuesRequest.setProjectId(projectId);
                        classCharDependenciesValuesRequest.setSelectedCustomProperty(selectedCustomProperty);
                        classCharDependenciesValuesRequest.setCustomPropertyValuesInUI(customPropertyValuesInUI);
                        classCharDependenciesValuesRequest.setObjectId(objectId);
                        classCharDependenciesValuesRequest.setObjectType(objectType);
                        classCharDependenciesValuesRequest.setToken(Token);
                        classCharDependenciesValuesRequest.setServerId(serverId);
                        classCharDependenciesValuesRequest.setLoginName(Str_User);
                        // execute() runs the call synchronously on this worker thread. Android
                        // does not allow network calls on the main thread, which is why the
                        // request runs here.
                        Response<ClassCharDependenciesValuesResponse> response = apiService.getAPI().getCustomPropertyDependentValuesResponseCall(classCharDependenciesValuesRequest).execute();
                        // body() is null for non-2xx replies, so that case also ends as a null
                        // return.
                        classCharDependenciesValuesResponse[0] = response.body();

                    } catch (Exception e) {
                        // On failure the result stays null
                    }

                }
            };
            // join() waits until run() has finished, and it makes the write to the array visible
            // to this thread before the return reads it.
            thread.start();
            // If the waiting thread is interrupted, join throws, the catch below swallows it, and
            // null may be returned while the request is still running.
            thread.join();
        } catch (Exception e) {
            // On failure the result stays null
        } finally {

            // Returning from finally discards any pending exception, so this method never throws;
            // every failure shows up as null.
            return classCharDependenciesValuesResponse[0];
        }

    }
}
