package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest;
import com.app.wrench.smartproject.model.Documents.RevisionInfoRequest;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentTemplateView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ProjectSelectionDialogView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SnagProjectListView;
import com.app.wrench.smartproject.view.WorkflowView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Presenter calls that fetch revision data, document templates, project security and
// lifecycle status, and link documents to objects, each reporting its result back to
// the view that made the request.
public class DocumentAddPresenter extends CustomPresenter {
    /**
     * Read when each response arrives, not when the request is sent, so changing it while a call
     * is in flight sends the result to the newly named screen. A null value makes every callback
     * throw on equalsIgnoreCase. Matching ignores case, and a value that matches no branch gets
     * only the toast, if any.
     */
    String callerScreen;

    /**
     * Only the field matching callerScreen is called, so that one must be non-null when a response
     * arrives. The rest may stay unset.
     */
    private OfflineSigninView offlineSigninView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private DocumentAddView documentAddView;
    private ChekInOutView chekInOutView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentTemplateView documentTemplateView;
    private AdvancedSearchView advancedSearchView;
    private SnagProjectListView snagProjectListView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private AdditionalFilterView additionalFilterView;
    private CreateTimeSheetView createTimeSheetView;
    private SearchView searchView;
    private CorrespondanceView correspondanceView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private WorkflowView workflowView;
    private ProjectSelectionDialogView projectSelectionDialogView;

    /**
     * Requests revision info for an object. The result goes to the online add screen or the
     * check-in/out view. Both CONSIDER flags are always sent as false.
     */
    public void getDocumentRevisionDataFromCreation(Integer potentialObjectId, Integer objectTypeId, Integer orderId,
                                                    Integer genealogyID, Integer propertyId, String propertyType, boolean isDocument, boolean isBaseClass) {
        final RevisionInfoRequest documentRevisionInfoRequest = new RevisionInfoRequest();
        final boolean isBaseClassFinal = isDocument;
        // Only document requests carry the Lcs property type and the property id. For other
        // objects both stay unset.
        if (isDocument) {
            documentRevisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            documentRevisionInfoRequest.setDOC_PROPERTY_ID(propertyId);
        }
        documentRevisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
        documentRevisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
        documentRevisionInfoRequest.setOBJECT_TYPE_ID(objectTypeId);
        documentRevisionInfoRequest.setOBJECT_ID(potentialObjectId);
        // orderId is unboxed for this comparison, so a null orderId throws here before any request
        // is sent. Zero or a negative value leaves the order id unset on the request.
        if (orderId > 0)
            documentRevisionInfoRequest.setORDER_ID(orderId);
        documentRevisionInfoRequest.setToken(Token);

        apiService.getNucleusAPI().getRevisionInfoDetails(documentRevisionInfoRequest).
                enqueue(new Callback<DataResponse>() {
                    @Override
                    public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                        DataResponse dataResponse = response.body();
                        // A null body covers both an empty reply and a non-2xx status, since
                        // Retrofit gives no body for unsuccessful responses. Both are reported to
                        // the view as "No Internet".
                        if (dataResponse == null) {
                            // Every screen other than "Online document Add" is routed to
                            // chekInOutView, so that field must be set whenever this call is made
                            // from anywhere else.
                            if (callerScreen.equalsIgnoreCase("Online document Add"))
                                onlineDocumentAddView.getRevisionDetailsResponseError("No Internet");
                            else
                                chekInOutView.getRevisionSeriesInfoResponseError("No Internet");
                        } else {
                            if (callerScreen.equalsIgnoreCase("Online document Add"))
                                onlineDocumentAddView.getRevisionDetailsResponse(dataResponse, isBaseClassFinal);
                            else
                                chekInOutView.getRevisionSeriesInfoResponse(dataResponse, isBaseClassFinal);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse> call, Throwable t) {
                        // A failure of type IllegalStateException is dropped without calling any
                        // view, so the caller gets neither a result nor an error from this path.
                        if (!(t instanceof IllegalStateException)) {
                            if (callerScreen.equalsIgnoreCase("Online document Add"))
                                onlineDocumentAddView.getRevisionDetailsResponseError("No Internet");
                            else
                                chekInOutView.getRevisionSeriesInfoResponseError("No Internet");
                        }
                    }
                });
    }

    /**
     * Loads templates for a genealogy key and project. Results go to the online add screen or the
     * template dialog. Any other callerScreen gets nothing but the toast.
     */
    public void getDocumentTemplateData(int genealogyKey, int projectId) {
        final DocumentTemplateRequest documentTemplateRequest = new DocumentTemplateRequest();
        documentTemplateRequest.setGeneologyID(genealogyKey);
        documentTemplateRequest.setProjectId(projectId);
        // The request always names "AddDocument" as its source, whichever of the two screens
        // asked.
        documentTemplateRequest.setCalledFrom("AddDocument");
        documentTemplateRequest.setToken(Token);
        documentTemplateRequest.setLoginName(Str_User);
        documentTemplateRequest.setServerId(serverId);

        apiService.getAPI().getDocumentTemplateCll(documentTemplateRequest).
                enqueue(new Callback<DocumentTemplateResponse>() {

                    @Override
                    public void onResponse(Call<DocumentTemplateResponse> call, Response<DocumentTemplateResponse> response) {
                        DocumentTemplateResponse documentTemplateResponse = response.body();
                        if (documentTemplateResponse == null) {
                            // On a null body the toast shows the response's status message, then
                            // the matching view gets its error callback.
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getDocumentTemplateDataError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Template Dialog")) {
                                documentTemplateView.getDocumentTemplateDataError("No Internet");
                            }
                        } else {
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getDocumentTemplateData(documentTemplateResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Document Template Dialog")) {
                                documentTemplateView.getDocumentTemplateData(documentTemplateResponse);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<DocumentTemplateResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            // This path shows the generic error toast instead of a status message.
                            // An IllegalStateException skips both the toast and the view callback.
                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getDocumentTemplateDataError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Template Dialog")) {
                                documentTemplateView.getDocumentTemplateDataError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Sends the login name and routes the reply to one of ten screens. The branches are
     * independent ifs, but the names differ even ignoring case, so at most one view is notified
     * per response. "Document" matches only that exact name, not "Online document Add".
     */
    public void getEnabledProjectSecurity() {
        // Only the login name goes with this request. No token or server id is sent, unlike the
        // other calls here.
        apiService.getAPI().
                getEnabledProjectSecurityResponseCall(Str_User).
                enqueue(new Callback<EnableProjectSecurityResponse>() {
                    @Override
                    public void onResponse(Call<EnableProjectSecurityResponse> call, Response<EnableProjectSecurityResponse> response) {
                        EnableProjectSecurityResponse enableProjectSecurityResponse = response.body();
                        if (enableProjectSecurityResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                                advancedSearchView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("SnagProjectList")) {
                                snagProjectListView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                                additionalFilterView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                                createTimeSheetView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                                offlineSigninView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("projectSelectionDialog")) {
                                projectSelectionDialogView.getEnableProjectSecurityError("No Internet");
                            }

                        } else {
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                                advancedSearchView.getEnableProjectSecurityResponse(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("SnagProjectList")) {
                                snagProjectListView.getEnableProjectSecurityResponse(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                                additionalFilterView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                                createTimeSheetView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                                offlineSigninView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("projectSelectionDialog")) {
                                projectSelectionDialogView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EnableProjectSecurityResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                                advancedSearchView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("SnagProjectList")) {
                                snagProjectListView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                                additionalFilterView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                                createTimeSheetView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                                offlineSigninView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("projectSelectionDialog")) {
                                projectSelectionDialogView.getEnableProjectSecurityError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Runs the call synchronously with execute(), blocking the calling thread until it completes,
     * so it has to be called off the main thread. Returns null for a non-2xx status and for any
     * exception, which is only printed. A successful response with an empty body also yields null,
     * so callers must null-check.
     */
    public LifeCycleStatusListResponse getLifeCycleStatusPreSync(int projectId) {
        final LifeCycleStatusListRequest followersRequest = new LifeCycleStatusListRequest();
        followersRequest.setLoginName(Str_User);
        followersRequest.setProjectId(projectId);
        followersRequest.setToken(Token);
        followersRequest.setServerId(serverId);
        try {
            Response<LifeCycleStatusListResponse> followersResponse = apiService.getAPI().getLifeCycleStatusResponseCall(followersRequest).execute();
            if (followersResponse.isSuccessful()) {
                return followersResponse.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * projectId is sent as the parent object id and typeID as its type. linkType is matched
     * ignoring case against "Link" and "Refer". Any other value leaves the relation type unset. A
     * null selectedDocumentList or linkType throws before the request is sent.
     */
    public void getLinkDocumentLinkDocumentToObject(Integer projectId, List<SmartFolderDocDetails> selectedDocumentList,
                                                    Integer revSeries, Integer genarologyKey, Integer revisionNumber,
                                                    String linkType, Integer typeID, Integer revType) {
        LinkDocumentToObjectRequest linkDocumentToObjectRequest = new LinkDocumentToObjectRequest();
        linkDocumentToObjectRequest.setDocumentCreationType(revType);
        linkDocumentToObjectRequest.setParentObjectType(typeID);
        linkDocumentToObjectRequest.setParentObjectId(projectId);
        linkDocumentToObjectRequest.setParentObjectRevisionNo(revisionNumber);
        if (linkType.equalsIgnoreCase("Link"))
            linkDocumentToObjectRequest.setObjectRelationType(EnumeratorValues.RelationType.Link.getRelationType());
        if (linkType.equalsIgnoreCase("Refer"))
            linkDocumentToObjectRequest.setObjectRelationType(EnumeratorValues.RelationType.Refer.getRelationType());
        List<LinkDocumentToObjectDetails> linkDocumentToObjectDetails = new ArrayList<>();
        // Builds one detail per selected document, in list order. An empty list still sends the
        // request, with no details.
        for (int i = 0; i < selectedDocumentList.size(); i++) {
            // Correspondence links carry only the document id, with no file id, version numbers or
            // genealogy key.
            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                LinkDocumentToObjectDetails linkDocumentToObjectDetail = new LinkDocumentToObjectDetails();
                linkDocumentToObjectDetail.setDocumentId(selectedDocumentList.get(i).getDocId());
                linkDocumentToObjectDetails.add(linkDocumentToObjectDetail);
            } else {
                LinkDocumentToObjectDetails linkDocumentToObjectDetail = new LinkDocumentToObjectDetails();
                linkDocumentToObjectDetail.setDocumentId(selectedDocumentList.get(i).getDocId());
                // A null revSeries leaves the file id unset rather than sending a value.
                if (revSeries != null)
                    linkDocumentToObjectDetail.setFileId(revSeries);
                // Only "Refer" sets both version and internal revision to -1. A "Link" leaves them
                // unset.
                if (linkType.equalsIgnoreCase("Refer")) {
                    linkDocumentToObjectDetail.setVersionNumber(-1);
                    linkDocumentToObjectDetail.setInternalRevisionNumber(-1);
                }
                linkDocumentToObjectDetail.setGenoKey(genarologyKey);
                linkDocumentToObjectDetails.add(linkDocumentToObjectDetail);
            }
        }
        // Association type is set to 13 only for these two screens. Every other caller leaves it
        // unset.
        if (callerScreen.equalsIgnoreCase("Correspondence Add") || callerScreen.equalsIgnoreCase("Document Details Tab2")) {
            linkDocumentToObjectRequest.setAssociationType(13);
        }
        linkDocumentToObjectRequest.setLinkDocumentToObjectDetails(linkDocumentToObjectDetails);
        linkDocumentToObjectRequest.setToken(Token);
        linkDocumentToObjectRequest.setLoginName(Str_User);
        linkDocumentToObjectRequest.setToken(Token);
        apiService.getAPI().getLinkDocumentToObjectResponseCall(linkDocumentToObjectRequest).
                enqueue(new Callback<DocumentOperationResponse>() {
                    @Override
                    public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {
                        DocumentOperationResponse documentOperationResponse = response.body();
                        if (documentOperationResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Search")) {
                                searchView.getDocumentLinkObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getLinkDocumentLinkDocumentToObjectError("No internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("workflowView")) {
                                workflowView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                        } else {
                            if (callerScreen.equalsIgnoreCase("Search")) {
                                // Only the search screen receives linkType along with the result.
                                searchView.getDocumentLinkObjectResponse(documentOperationResponse, linkType);
                            }
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getLinkDocumentLinkDocumentToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("workflowView")) {
                                workflowView.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            if (callerScreen.equalsIgnoreCase("Search")) {
                                searchView.getDocumentLinkObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getLinkDocumentLinkDocumentToObjectError("No internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("workflowView")) {
                                workflowView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            // Only this failure path prints the stack trace. The other calls
                            // report to the view without logging.
                            t.printStackTrace();
                        }
                    }
                });
    }

}
