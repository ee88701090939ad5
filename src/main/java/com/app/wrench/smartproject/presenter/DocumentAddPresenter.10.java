package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.WorkflowView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that links documents to a parent object and routes the result either to a consumer or
 * to the view chosen by callerScreen.
 */
public class DocumentAddPresenter extends CustomPresenter {

    /**
     * When set, this takes priority over callerScreen routing and receives null both for an empty
     * body and for a network failure.
     */
    private Consumer<DocumentOperationResponse> documentOperationStatusResponseConsumer;
    private DocumentAddView documentAddView;
    private WorkflowView workflowView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private CorrespondanceView correspondanceView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private SearchView searchView;
    // Selects which view receives the link results
    String callerScreen;


    /**
     * Relation must be non-null. Only "Link" or "Refer" (any case) sets a relation type; other
     * values leave it unset. DocId is sent as the parent object type and DocType as the creation
     * type. Each docDetails entry becomes one link detail, so an empty list sends no details.
     */
    public void getLinkDocumentTOObject(Integer objectId, List<SmartFolderDocDetails> docDetails, Integer
            SeriesId, Integer GenericKey, Integer RevNo, String Relation, Integer DocId, Integer
                                                DocType) {
        LinkDocumentToObjectRequest request = new LinkDocumentToObjectRequest();
        request.setDocumentCreationType(DocType);
        request.setParentObjectType(DocId);
        request.setParentObjectId(objectId);
        request.setParentObjectRevisionNo(RevNo);
        if (Relation.equalsIgnoreCase("Link")) {
            request.setObjectRelationType(EnumeratorValues.RelationType.Link.getRelationType());
        }
        if (Relation.equalsIgnoreCase("Refer")) {
            request.setObjectRelationType(EnumeratorValues.RelationType.Refer.getRelationType());
        }
        List<LinkDocumentToObjectDetails> linkDocumentDetails = new ArrayList<>();
        for (int i = 0; i < docDetails.size(); i++) {
            LinkDocumentToObjectDetails details = new LinkDocumentToObjectDetails();
            details.setDocumentId(docDetails.get(i).getDocId());
            // A null SeriesId leaves the file id at its default instead of sending null.
            if (SeriesId != null) {
                details.setFileId(SeriesId);
            }
            // Only "Refer" sets both version numbers to -1; "Link" leaves them unset.
            if (Relation.equalsIgnoreCase("Refer")) {
                details.setVersionNumber(-1);
                details.setInternalRevisionNumber(-1);
            }
            details.setGenoKey(GenericKey);
            linkDocumentDetails.add(details);
        }
        request.setLinkDocumentToObjectDetails(linkDocumentDetails);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setToken(Token);

        // The call runs asynchronously, so this method returns before either callback fires.
        apiService.getAPI().getLinkDocumentToObjectResponseCall(request).enqueue(new Callback<DocumentOperationResponse>() {
            @Override
            public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {
                DocumentOperationResponse documentOperation = response.body();
                if (documentOperationStatusResponseConsumer != null) {
                    documentOperationStatusResponseConsumer.accept(documentOperation);
                } else {
                    // A missing body shows the response message as a toast, then reports the same
                    // generic error as a network failure.
                    if (documentOperation == null) {

                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        // With no consumer set, callerScreen must be non-null. It is compared
                        // case-insensitively against six fixed names, and any other value notifies
                        // no view.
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
                            // Only the search view also receives Relation along with the result.
                            searchView.getDocumentLinkObjectResponse(documentOperation,Relation);
                        }
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.getLinkDocumentLinkDocumentToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                            documentDetailsViewTab2.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("workflowView")) {
                            workflowView.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                // IllegalStateException failures are dropped here: neither the consumer nor any
                // view is told.
                if (!(t instanceof IllegalStateException)) {
                    if (documentOperationStatusResponseConsumer != null) {
                        documentOperationStatusResponseConsumer.accept(null);
                    } else {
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
                        // The stack trace is printed only on the view path, not when a consumer
                        // handles the failure.
                        t.printStackTrace();
                    }
                }
            }
        });
    }

}
