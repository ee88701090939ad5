/*
 * Presenter that sends Retrofit requests for document details, revision series, checkout cancel,
 * template updates, notification recipients and outgoing notifications, then hands each result
 * back to a view. Each constructor stores exactly one view, sets a matching viewName key and calls
 * initializeBlock, which loads login name, token and server id from shared preferences so that
 * every request built later can carry them. Callbacks either call one fixed view or compare
 * viewName against string keys to choose the view that was supplied. A null response body is
 * reported to the view as a "No Internet" error. Most failure callbacks skip IllegalStateException
 * and report every other throwable the same way.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.ChipUser;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.GetDisplayDocumentDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectRequest;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.CheckoutCancelRequest;
import com.app.wrench.smartproject.model.FileManager.CheckoutCancelResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.InternalMailRecipient;
import com.app.wrench.smartproject.model.Utilities.SendNotificationRequest;
import com.app.wrench.smartproject.model.Utilities.Sendnotification;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SendNotificationView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentDetailsTab1Presenter extends CustomPresenter {
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private SendNotificationView sendNotificationView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    /**
     * Read once in initializeBlock when the presenter is built; later changes to the stored
     * preferences are not picked up by an existing instance.
     */
    private String Str_User, Token;
    /**
     * -1 when the preferences hold no "ServerId" entry.
     */
    Integer serverId;
    private SearchView searchView;
    private DocumentListView documentListView;
    private CorrespondanceView correspondanceView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    /**
     * Routing key compared with equalsIgnoreCase in the callbacks; it must match the view that was
     * passed in, because only that view field is non-null.
     */
    String viewName;

    /**
     * Each constructor leaves every other view field null, so only methods whose callbacks reach
     * this view, or route by viewName to it, can be used on the resulting instance.
     */
    public DocumentDetailsTab1Presenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        this.viewName = "DocumentDetailsTab1";
        initializeBlock();
    }
    //DocumentCustomPropertyEditDialog
    public DocumentDetailsTab1Presenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView) {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        this.viewName = "documentCustomPropertyEditDialogView";
        initializeBlock();
    }
    //SearchView
    public DocumentDetailsTab1Presenter(SearchView searchView) {
        this.searchView = searchView;
        this.viewName = "searchView";
        initializeBlock();
    }

    //DocumentListView
    public DocumentDetailsTab1Presenter(DocumentListView documentListView) {
        this.documentListView = documentListView;
        this.viewName = "documentListView";
        initializeBlock();
    }

    public DocumentDetailsTab1Presenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        this.viewName="CorrespondencePage";
        initializeBlock();
    }

    public DocumentDetailsTab1Presenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        this.viewName="CorrespondenceDetailsView";

        initializeBlock();
    }

    public DocumentDetailsTab1Presenter(SendNotificationView sendNotificationView) {

        this.sendNotificationView = sendNotificationView;
        this.viewName="sendNotificationView";
        initializeBlock();
    }


    /**
     * Result and errors always go to documentDetailsViewTab1, so this needs the presenter to have
     * been built with DocumentDetailsViewTab1. A missing body, for example from a non-2xx reply
     * where Retrofit's body() is null, is reported as "No Internet".
     */
    public void GetRevisionSeriesCall(Integer revisionSeriesId, Integer objectType, Integer genoKey)
    {
        RevisionSeriesDetailsListRequest revisionSeriesDetailsListRequest = new RevisionSeriesDetailsListRequest();
        revisionSeriesDetailsListRequest.setLoginName(Str_User);
        revisionSeriesDetailsListRequest.setToken(Token);
        revisionSeriesDetailsListRequest.setObjectType(objectType);
        revisionSeriesDetailsListRequest.setGenoKey(genoKey);
        revisionSeriesDetailsListRequest.setRevisionSeriesId(revisionSeriesId);
        revisionSeriesDetailsListRequest.setServerId(serverId);
        apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetailsListRequest).enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                // IllegalStateException failures are dropped without telling the view; every other
                // throwable becomes a "No Internet" error.
                if (!(t instanceof IllegalStateException)) {
                    documentDetailsViewTab1.getRevisionDetailsResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList revisionSeriesDetailsList = response.body();
                if (revisionSeriesDetailsList == null) {
                    documentDetailsViewTab1.getRevisionDetailsResponseError("No Internet");
                } else {
                    documentDetailsViewTab1.getRevisionDetailsResponse(revisionSeriesDetailsList);
                }
            }
        });
    }

    /**
     * Wraps a single DocumentOperationParameters in a one-element list for the request and reports
     * to documentDetailsViewTab1 only.
     */
    public void checoutCancelCall(int documentId, Integer currentRevisionNo, Integer currentVersionNo, Integer revisionSeriesId, Integer selectedSeriesNo, String revisionNotext) {
        CheckoutCancelRequest cancelRequest = new CheckoutCancelRequest();
        DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
        documentOperationParameters.setDocumentId(documentId);
        documentOperationParameters.setVersionNo(currentVersionNo);
        documentOperationParameters.setRevisionNo(currentRevisionNo);
        documentOperationParameters.setRevisionSeriesId(revisionSeriesId);
        // The next index is one past the selected series number, e.g. selectedSeriesNo 2 sends 3;
        // a null selectedSeriesNo throws NullPointerException on unboxing before any request is
        // made.
        documentOperationParameters.setNextRevisionNoIndex(selectedSeriesNo+1);
        documentOperationParameters.setNextRevisionNoValue(revisionNotext);

        List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
        documentOperationParametersList.add(documentOperationParameters);
        cancelRequest.setDocumentOperationParameters(documentOperationParametersList);
        cancelRequest.setToken(Token);
        cancelRequest.setServerId(serverId);
        cancelRequest.setLoginName(Str_User);
        apiService.getAPI().getCancelCheckoutCall(cancelRequest).enqueue(new Callback<CheckoutCancelResponse>() {
            @Override
            public void onFailure(Call<CheckoutCancelResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    documentDetailsViewTab1.getCheckoutCancelResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<CheckoutCancelResponse> call, Response<CheckoutCancelResponse> response) {
                CheckoutCancelResponse cancelResponse = response.body();
                if (cancelResponse == null) {
                    documentDetailsViewTab1.getCheckoutCancelResponseError("No Internet");
                } else {
                    documentDetailsViewTab1.getCheckoutCancelResponse(cancelResponse);
                }
            }
        });

    }


    /**
     * The request's revision number is fixed at -1 while the revisionNo argument is sent as the
     * geno key; the result is routed by viewName to one of four views.
     */
    public void getDisplayDocumentDetailsPre(int documentId, int version, int revisionNo, Integer selectedViewId, List<ObjectPropertiesList> selectedViewProperties) {

        GetDisplayDocumentDetailsRequest displayDocumentDetailsRequest = new GetDisplayDocumentDetailsRequest();
        displayDocumentDetailsRequest.setDocumentID(documentId);
        displayDocumentDetailsRequest.setRevisionNo(-1);
        displayDocumentDetailsRequest.setGenoKey(revisionNo);
        displayDocumentDetailsRequest.setViewID(selectedViewId);
        displayDocumentDetailsRequest.setLoginName(Str_User);
        displayDocumentDetailsRequest.setToken(Token);
        displayDocumentDetailsRequest.setServerId(serverId);
        // Null or empty property lists leave the request field unset rather than sending an empty
        // list.
        if (selectedViewProperties != null && selectedViewProperties.size() > 0) {
            displayDocumentDetailsRequest.setSelectedViewProperties(selectedViewProperties);
        }
            apiService.getAPI().getDisplayDocumnetResponseCall(displayDocumentDetailsRequest).enqueue(new Callback<DisplayDocumentDetailsResponse>() {

                @Override
                public void onFailure(Call<DisplayDocumentDetailsResponse> call, Throwable t) {
                    if (!(t instanceof IllegalStateException)) {
                        t.printStackTrace();

                        // Only the four keys below are handled; presenters built for the search,
                        // document list or notification views get no callback from this request.
                        if (viewName.equalsIgnoreCase("DocumentDetailsTab1")) {
                            // On transport failure only the document details tab also shows the
                            // generic error toast.
                            commonService.showErrorToast(MyApplication.getAppContext());
                            documentDetailsViewTab1.displayDocumentDetailError("No Internet");
                        }
                        if (viewName.equalsIgnoreCase("CorrespondencePage")) {
                            correspondanceView.getCorrespondenceDetailsResponseError("No Internet");
                        }
                         if (viewName.equalsIgnoreCase("CorrespondenceDetailsView")){
                            correspondenceDetailsView.getCorrespondenceDetailsResponseError("No Internet");
                        }
                         if (viewName.equalsIgnoreCase("documentCustomPropertyEditDialogView")){
                             documentCustomPropertyEditDialogView.displayDocumentDetailError("No Internet");
                         }
                    }
                }

                @Override
                public void onResponse(Call<DisplayDocumentDetailsResponse> call, Response<DisplayDocumentDetailsResponse> response) {
                    DisplayDocumentDetailsResponse detailsResponse = response.body();
                    if (detailsResponse == null) {
                        // For a missing body the HTTP reason phrase from response.message() is
                        // toasted for every view before the view-specific error.
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        if (viewName.equalsIgnoreCase("DocumentDetailsTab1")) {
                            documentDetailsViewTab1.displayDocumentDetailError("No Internet");
                        }
                        if (viewName.equalsIgnoreCase("CorrespondencePage")) {
                            correspondanceView.getCorrespondenceDetailsResponseError("No Internet");
                        }
                        if (viewName.equalsIgnoreCase("CorrespondenceDetailsView")){
                            correspondenceDetailsView.getCorrespondenceDetailsResponseError("No Internet");
                        }

                        if (viewName.equalsIgnoreCase("documentCustomPropertyEditDialogView")){
                            documentCustomPropertyEditDialogView.displayDocumentDetailError("No Internet");
                        }

                    } else {
                        if (viewName.equalsIgnoreCase("DocumentDetailsTab1")) {
                            documentDetailsViewTab1.displayDocumentDetailsResponsepre(detailsResponse);
                        }
                        if (viewName.equalsIgnoreCase("CorrespondencePage")) {
                            correspondanceView.getCorrespondenceDetailsResponse(detailsResponse);
                        }

                        if (viewName.equalsIgnoreCase("CorrespondenceDetailsView")){
                            correspondenceDetailsView.getCorresondenceDetailsResponse(detailsResponse);
                        }
                        if (viewName.equalsIgnoreCase("documentCustomPropertyEditDialogView")){
                            documentCustomPropertyEditDialogView.displayDocumentDetailsResponsepre(detailsResponse);
                        }
                    }
                }
            });


    }


    /**
     * Asks for resource pool users of an object at revision and version -1; results go to
     * sendNotificationView only.
     */
    public void getGenealogyResourcePoolCallPre(int objectId, int objectType, int operationType, int projectId) {
        ObjectPropertyRequest documentRequest = new ObjectPropertyRequest();
        documentRequest.setObjectId(objectId);
        documentRequest.setObjectType(objectType);
        documentRequest.setOperationType(operationType);
        documentRequest.setObjectRevisionNumber(-1);
        documentRequest.setObjectVersionNumber(-1);


        // A projectId of zero or below leaves the project unset in the request.
        if (projectId > 0) {
            documentRequest.setProjectId(projectId);
        }

        documentRequest.setLoginName(Str_User);
        documentRequest.setToken(Token);
        documentRequest.setServerId(serverId);
        apiService.getAPI().getGenealogyResourcePoolCall(documentRequest).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    sendNotificationView.getGenealogyResourcePoolResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                UserDetailsResponse projectResponse = response.body();
                if (projectResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    sendNotificationView.getGenealogyResourcePoolResponseError("No Internet");
                } else {
                    sendNotificationView.getGenealogyResourcePoolResponse(projectResponse);
                }
            }
        });
    }

    /**
     * Sends the operation list with the logged-in user id and routes the reply by viewName to the
     * details tab, search view or document list view.
     */
    public void getUpdateTemplateData(List<DocumentOperationParameters> documentOperationParameterslist, int docOperation, String report) {

        UpdateTemplateRequest documentRequest = new UpdateTemplateRequest();
        documentRequest.setDocumentOperationParameters(documentOperationParameterslist);
        documentRequest.setDocOperation(docOperation);
        documentRequest.setLoginName(Str_User);
        documentRequest.setToken(Token);
        documentRequest.setServerId(serverId);
        // Reads "UserId" from the preferences loaded in initializeBlock, falling back to 0 when
        // absent.
        documentRequest.setLoggedinUserId(sharedpreferences.getInt("UserId",0));
        // Only the exact text "generateReport", ignoring case, turns on checklist report
        // generation; any other value leaves the flag unset, and a null report throws
        // NullPointerException here.
        if(report.equalsIgnoreCase("generateReport")){
            documentRequest.setGenerateChecklistReport(true);
        }
        apiService.getAPI().getUpdateTemplateCall(documentRequest).enqueue(new Callback<UpdateTemplateResponse>() {
            @Override
            public void onFailure(Call<UpdateTemplateResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // Unlike the document details request, every routed view gets the error toast
                    // on failure here.
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("DocumentDetailsTab1")) {
                        documentDetailsViewTab1.updateTemplateDataError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("searchView")) {
                        searchView.updateTemplateDataError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("documentListView")) {
                        documentListView.updateTemplateDataError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<UpdateTemplateResponse> call, Response<UpdateTemplateResponse> response) {
                UpdateTemplateResponse projectResponse = response.body();
                if (projectResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("DocumentDetailsTab1")) {
                        documentDetailsViewTab1.updateTemplateDataError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("searchView")) {
                        searchView.updateTemplateDataError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("documentListView")) {
                        documentListView.updateTemplateDataError("No Internet");
                    }
                } else {

                    if (viewName.equalsIgnoreCase("DocumentDetailsTab1")) {
                        documentDetailsViewTab1.updateTemplateData(projectResponse);
                    }
                    if (viewName.equalsIgnoreCase("searchView")) {
                        searchView.updateTemplateData(projectResponse);
                    }
                    if (viewName.equalsIgnoreCase("documentListView")) {
                        documentListView.updateTemplateData(projectResponse);
                    }
                }
            }
        });
    }


    /**
     * Same request shape as the resource pool call but without a project id; users for the
     * modification mail are delivered to sendNotificationView.
     */
    public void getUsersForDocumentModificationMailCallPre(int objectId, int objectType, int operationType) {
        ObjectPropertyRequest documentRequest = new ObjectPropertyRequest();
        documentRequest.setObjectId(objectId);
        documentRequest.setObjectType(objectType);
        documentRequest.setOperationType(operationType);
        documentRequest.setObjectRevisionNumber(-1);
        documentRequest.setObjectVersionNumber(-1);

        documentRequest.setLoginName(Str_User);
        documentRequest.setToken(Token);
        documentRequest.setServerId(serverId);
        apiService.getAPI().getUsersForDocumentModificationMailCall(documentRequest).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    sendNotificationView.getUsersForDocumentModificationMailCallResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                UserDetailsResponse userDetailsResponse = response.body();
                if (userDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    sendNotificationView.getUsersForDocumentModificationMailCallResponseError("No Internet");
                } else {
                    sendNotificationView.getUsersForDocumentModificationMailCallResponse(userDetailsResponse);
                }
            }
        });
    }


    /**
     * Fetches the customization view chosen for a project, with customize object fixed at 1, and
     * reports to documentDetailsViewTab1.
     */
    public void getViewDetails(int orderId, int geno) {
        GetSelectedUICustomizationViewAgainstProjectRequest viewAgainstProjectRequest = new GetSelectedUICustomizationViewAgainstProjectRequest();
        viewAgainstProjectRequest.setToken(Token);
        viewAgainstProjectRequest.setLoginName(Str_User);
        viewAgainstProjectRequest.setServerId(serverId);
        viewAgainstProjectRequest.setCustomizeObject(1);
        viewAgainstProjectRequest.setOrderId(orderId);
        viewAgainstProjectRequest.setGenoKey(geno);
        apiService.getAPI().getViewDetailsFromProject(viewAgainstProjectRequest).enqueue(new Callback<GetSelectedUICustomizationViewAgainstProjectResponse>() {
            @Override
            public void onFailure(Call<GetSelectedUICustomizationViewAgainstProjectResponse> call, Throwable t) {
                // This failure handler has no IllegalStateException filter, so every failure shows
                // the toast and calls getViewSelectError.
                commonService.showErrorToast(MyApplication.getAppContext());
                documentDetailsViewTab1.getViewSelectError("No Internet");
            }

            @Override
            public void onResponse(Call<GetSelectedUICustomizationViewAgainstProjectResponse> call, Response<GetSelectedUICustomizationViewAgainstProjectResponse> response) {
                GetSelectedUICustomizationViewAgainstProjectResponse oc = response.body();
                if (oc == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    documentDetailsViewTab1.getViewSelectError("No Internet");
                } else {
                    documentDetailsViewTab1.getViewSelectedFromProject(oc);
                }
            }
        });
    }


    /**
     * Called by every constructor before any request can be built; it fills the fields that all
     * requests copy.
     */
    void initializeBlock() {
        commonService = new CommonService();
        // An existing apiService is reused, while commonService is replaced on each call.
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Mode 0 is Context.MODE_PRIVATE; missing "Login" or "Token" entries become null.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Builds a deduplicated recipient list and sends one notification. Both list arguments are
     * changed in place: internalmailrecipients ends up holding the final recipients and
     * mChipuserArray loses duplicates.
     */
    public void sendNotificationCallPre(String subject, String message, int objectId, int objectType, List<InternalMailRecipient> internalmailrecipients, List<ChipUser> mChipuserArray, int processId) {
        SendNotificationRequest sendNotificationRequest = new SendNotificationRequest();

        // Recipients supplied directly are all given user type 0 before the chip users are merged
        // in.
        for (InternalMailRecipient user : internalmailrecipients) {
            user.setUserType(0);
        }
        //To avoid repeatetion
        List<InternalMailRecipient> listinternalmailrecipients = new ArrayList<>();
        // LinkedHashSet removes duplicate chip users as judged by ChipUser's equals and hashCode
        // while keeping first-seen order, and the caller's list is then rewritten with that order.
        Set<ChipUser> arraylist = new LinkedHashSet<ChipUser>();
        arraylist.addAll(mChipuserArray);
        mChipuserArray.clear();
        mChipuserArray.addAll(arraylist);
        // Each remaining chip user becomes a recipient with process id 1, its login name and user
        // type 0.
        for (int i = 0; i < mChipuserArray.size(); i++) {
            InternalMailRecipient data = new InternalMailRecipient();
            data.setProcessId(1);
            data.setLoginName(mChipuserArray.get(i).getLoginName());
            data.setUserType(0);
            listinternalmailrecipients.add(data);
        }
        List<InternalMailRecipient> finaldat = new ArrayList<>();
        if (listinternalmailrecipients.size() > 0) {
            internalmailrecipients.addAll(listinternalmailrecipients);
        }

        List<InternalMailRecipient> newdlist = new ArrayList<>();
        if (internalmailrecipients.size() > 0) {
            // Keeps the first recipient for each login name and drops later ones, e.g. given [a]
            // plus chips [a, b] the merged list [a, a, b] becomes [a, b].
            Set<String> vType = new HashSet<String>();

            for (InternalMailRecipient internalMailRecipientt : internalmailrecipients) {
                // The size check makes no difference to the result, since an empty set contains no
                // name; the first recipient is always kept.
                if (vType.size() > 0) {
                    if (!vType.contains(internalMailRecipientt.getLoginName())) {
                        newdlist.add(internalMailRecipientt);
                    }
                }
                else {
                    newdlist.add(internalMailRecipientt);

                }

                vType.add(internalMailRecipientt.getLoginName());


            }
            // This is always true once the list is non-empty, because the first recipient is
            // always kept, so the caller's list is always replaced by the deduplicated one.
            if (newdlist.size()>0){
                internalmailrecipients.clear();
                internalmailrecipients.addAll(newdlist);
            }
        }





        sendNotificationRequest.setProcessId(1);
        sendNotificationRequest.setInternalMailRecipients(internalmailrecipients);
        List<Sendnotification> sendnotifications = new ArrayList<Sendnotification>();
        Sendnotification sendnotification = new Sendnotification();
        sendnotification.setProcessId(1);
        sendnotification.setSubject(subject);
        sendnotification.setMessage(message);
        sendnotification.setObjectId(objectId);
        // Object type 2 is sent as 0, but the mail operation id below is still chosen from the
        // original objectType.
        if(objectType==2){
            sendnotification.setObjectType(0);
        }
        else sendnotification.setObjectType(objectType);
        sendnotification.setPriority(0);
        // objectType 0 gives operation 3, 1 gives 16, and any other value, including 2, gives 44;
        // so objectType 2 is sent as object type 0 with operation 44.
        if (objectType == 0) {
            sendnotification.setMailOperationId(3);
        } else if (objectType == 1) {
            sendnotification.setMailOperationId(16);
        } else
            sendnotification.setMailOperationId(44);

        sendnotification.setNeedInterpretation(true);
        sendnotifications.add(sendnotification);
        sendNotificationRequest.setSendnotification(sendnotifications);
        sendNotificationRequest.setLoginName(Str_User);
        sendNotificationRequest.setToken(Token);
        sendNotificationRequest.setServerId(serverId);

        // Outcome goes to sendNotificationView only, so the presenter must have been built with
        // that view.
        apiService.getAPI().sendNotificationCall(sendNotificationRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    sendNotificationView.sendNotificationResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse quickCorrespondenceResponse = response.body();
                if (quickCorrespondenceResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    sendNotificationView.sendNotificationResponseError("No Internet");
                } else {
                    sendNotificationView.sendNotificationResponse(quickCorrespondenceResponse);
                }
            }
        });
    }

}
