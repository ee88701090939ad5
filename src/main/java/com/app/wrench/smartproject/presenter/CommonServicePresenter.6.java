package com.app.wrench.smartproject.presenter;
import android.content.Context;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.GenealogyDialogView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter shared by many screens. Each callback sends its result to the view picked by
 * screenName, or by screenName2 for the QR code and check-in/out views, compared ignoring case.
 * The callbacks are independent ifs, so a screen that matches no branch gets nothing beyond the
 * toast.
 */
public class CommonServicePresenter extends CustomPresenter {
    private CommonServiceView commonServiceView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private WorkflowView workflowView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private OnlineDocumentAddView onlineDocumentAddView;
    private ChekInOutView chekInOutView;
    private DynamicFormView dynamicFormView;
    private DocumentListView documentListView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private  GenealogyDialogView genealogyDialogView;
    private  QRCodeView qrCodeView;
    private  CorrespondanceView correspondanceView;
    private  CorrespondenceListView correspondenceListView;

    /**
     * Every response and failure path calls equalsIgnoreCase on screenName, so it must be non-null
     * by the time a callback runs. screenName2 is read only in the genealogy success path and has
     * the same requirement there.
     */
    String screenName;
    String screenName2;


    /**
     * Links the given associated documents to one main document. The caller's list entries are
     * changed in place, so the caller sees the reset file fields after this returns. Only
     * "CorrespondencePage" receives the outcome.
     */
    public void addAssociatedDocumentsGlobal(List<AssociatedDocumentDetails> associatedDocumentDetails, int documentId,

                                             int revisionNumber, int GetAssociationType, int main_document_version) {

        // An empty list still sends a request, with no associated documents.
        for (int i = 0; i < associatedDocumentDetails.size(); i++) {
            associatedDocumentDetails.get(i).setFileId((int) -1);
            associatedDocumentDetails.get(i).setDownloadFileid(null);
            associatedDocumentDetails.get(i).setFileSize(null);

        }
        // The request always carries exactly one main document entry, with process id fixed at 1.
        List<MainDocumentDetails> mainDocumentDetails = new ArrayList<>();
        MainDocumentDetails mainDocumentDetails1 = new MainDocumentDetails();
        mainDocumentDetails1.setMainDocumentId(documentId);
        mainDocumentDetails1.setMainDocumentRevisionNumber(revisionNumber);
        mainDocumentDetails1.setAssociationType(GetAssociationType);
        mainDocumentDetails1.setMainDocumenVersionNumber(main_document_version);
        mainDocumentDetails1.setProcessId((int) 1);
        mainDocumentDetails.add(mainDocumentDetails1);
        AddAssoDocumentRequest addAssoDocumentRequestCall = new AddAssoDocumentRequest();
        addAssoDocumentRequestCall.setAssociatedDocumentDetails(associatedDocumentDetails);
        addAssoDocumentRequestCall.setMainDocumentDetails(mainDocumentDetails);
        addAssoDocumentRequestCall.setToken(Token);
        addAssoDocumentRequestCall.setLoginName(Str_User);
        addAssoDocumentRequestCall.setServerId(serverId);

        apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequestCall).enqueue(new Callback<AddAssoDocumentResponse>() {
            @Override
            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {
                // IllegalStateException failures are dropped without notifying any view. Every
                // other failure is reported as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getAddAssociatedDocumentResponseError("No Internet");

                    }
                }
            }

            @Override
            public void onResponse(Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {
                AddAssoDocumentResponse addAssoDocumentResponse = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses. The status message
                // is shown as a toast, and the screen then gets the same "No Internet" text as for
                // a network failure.
                if (addAssoDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView. getAddAssociatedDocumentResponseError("No Internet");
                    }

                } else {
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView. getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }

                }
            }

        });
    }

    /**
     * Builds a document properties request whose parent depends on i. With 0 the parent is a
     * folder or document chosen by relatedDestination, and with 1 it is the stored task. Any other
     * value leaves the parent fields unset.
     */
    public void addDocumentPropertiesPre(Context context,
                                         GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesRequest,
                                         String dates, int genealogyFolderID, int i, int new_version_no,
                                         String relatedDestination, Integer RelegationDocument_id,
                                         Integer DocViewID, List<ObjectPropertiesList> getdocView) {

        // If these preferences were never stored, the -1 defaults and the empty relation type are
        // sent as they are.
        int Folder_Number = sharedpreferences.getInt("Folder_Number", -1);
        int taskId = sharedpreferences.getInt("NewTaskID", -1);
        String relation_type = sharedpreferences.getString("Related Destination", "");

        final GetDocumentPropertiesRequest getDocumentPropertiesRequestCall = new GetDocumentPropertiesRequest();
        getDocumentPropertiesRequestCall.setLoginName(Str_User);
        getDocumentPropertiesRequestCall.setToken(Token);
        getDocumentPropertiesRequestCall.setServerId(serverId);

        getDocumentPropertiesRequestCall.setGenoKey(genealogyFolderID);
        getDocumentPropertiesRequestCall.setViewId(DocViewID);
        // A null list leaves the request's selected view properties untouched instead of clearing
        // them.
        if (getdocView != null) {
            getDocumentPropertiesRequestCall.setSelectedViewProperties(getdocView);
        }

        // A null relatedDestination and any value other than the two named below both use
        // Folder_Number with parent type 27. Only the second case also applies the order id.
        if (i == 0) {
            if (relatedDestination == null) {
                getDocumentPropertiesRequestCall.setParentObjectId(Folder_Number);
                getDocumentPropertiesRequestCall.setParentObjectType(27);
            } else {
                // In this branch new_version_no is ignored and the parent comes from
                // RelegationDocument_id, not from the folder preference.
                if (relatedDestination.equalsIgnoreCase("Document Details Tab 2")) {
                    getDocumentPropertiesRequestCall.setParentObjectId(RelegationDocument_id);
                    getDocumentPropertiesRequestCall.setParentObjectType(0);
                    getDocumentPropertiesRequestCall.setObjectRelationType(1);
                    getDocumentPropertiesRequestCall.setDocumentCreationType(1);
                } else {

                    if (relatedDestination.equalsIgnoreCase("DocumentTree")) {
                        getDocumentPropertiesRequestCall.setParentObjectId(Folder_Number);
                        getDocumentPropertiesRequestCall.setParentObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                        // The order id is set only when positive. A value of 0 or below leaves the
                        // request's own default.
                        if (new_version_no > 0) {
                            getDocumentPropertiesRequestCall.setOrderId(new_version_no);
                        }
                    } else {
                        getDocumentPropertiesRequestCall.setParentObjectId(Folder_Number);
                        getDocumentPropertiesRequestCall.setParentObjectType(27);

                        if (new_version_no > 0) {
                            getDocumentPropertiesRequestCall.setOrderId(new_version_no);
                        }
                    }
                }
            }
        }
        // Unlike the i == 0 path, the order id is set even when new_version_no is 0 or negative.
        // The relation type comes from the stored "Related Destination" preference, not the
        // relatedDestination parameter. If that value is neither "Link" nor "Refer", the relation
        // type stays unset.
        if (i == 1) {
            getDocumentPropertiesRequestCall.setOrderId(new_version_no);

            getDocumentPropertiesRequestCall.setParentObjectId(taskId);
            getDocumentPropertiesRequestCall.setParentObjectType(1);
            getDocumentPropertiesRequestCall.setDocumentCreationType(1); //document is created through task
            if (relation_type.equalsIgnoreCase("Link")) {
                getDocumentPropertiesRequestCall.setObjectRelationType(0); //document is created through task-through_Link
            }
            if (relation_type.equalsIgnoreCase("Refer")) {
                getDocumentPropertiesRequestCall.setObjectRelationType(1); //document is created through task-through_refer
            }
        }


        apiService.getAPI().getAddDocumentPropertyResponseCall(getDocumentPropertiesRequestCall).enqueue(new Callback<GetDocumentPropertiesResponse>() {
            @Override
            public void onFailure(Call<GetDocumentPropertiesResponse> call, Throwable t) {
                // Same rule as the other callbacks: IllegalStateException is ignored, and other
                // failures reach whichever of the four screens matches.
                if (!(t instanceof IllegalStateException)) {
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addDocumentPropertiesError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
onlineDocumentAddView.addDocumentPropertiesResponseError("No Internet");
                    }

                }
            }

            @Override
            public void onResponse(Call<GetDocumentPropertiesResponse> call, Response<GetDocumentPropertiesResponse> response) {
                GetDocumentPropertiesResponse addDocumentPropertiesResponse = response.body();

                // A null body is reported to each matching screen exactly like a network failure,
                // after a toast with the HTTP message.
                if (addDocumentPropertiesResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addDocumentPropertiesError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
                        onlineDocumentAddView.addDocumentPropertiesResponseError("No Internet");

                    }

                } else {

                    // Only "Common" gets the original call arguments back along with the response.
                    // The other screens receive the response alone.
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addDocumentPropertiesResponse(context,getSmartFolderRuleCriteriaMappingValuesRequest,dates,genealogyFolderID,i,addDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView. GetDocumentPropertiesResponseView(addDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView. GetDocumentPropertiesResponseView(addDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
                        onlineDocumentAddView.addDocumentPropertiesResponse(addDocumentPropertiesResponse);
                    }

                }
            }
        });
    }
    /**
     * Fetches genealogy properties for the folder. A null body or a failure does not notify the
     * screen views. Instead it calls addSmartFolderDocGeneGenealogyPropertiesPreGet with the same
     * arguments.
     */
    public void addSmartFolderDocGeneGenealogyPropertiesPre(final Context context,
                                                            final GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesRequest,
                                                            final String labels, final int genealogyFolderID, final int i, final GetDocumentPropertiesResponse documentPropertiesResponse) {
        GetDocGenealogyPropertiesRequest getDocGenealogyPropertiesRequest = new GetDocGenealogyPropertiesRequest();
        getDocGenealogyPropertiesRequest.setGenoKey(genealogyFolderID);
        getDocGenealogyPropertiesRequest.setToken(Token);
        getDocGenealogyPropertiesRequest.setServerId(serverId);
        getDocGenealogyPropertiesRequest.setLoginName(Str_User);

        Call<DocGenealogyPropertiesResponse> call = apiService.getAPI().getDocGenealogyPropertiesResponseCallPost(getDocGenealogyPropertiesRequest);
        call.enqueue(new Callback<DocGenealogyPropertiesResponse>() {
            @Override
            public void onResponse(Call<DocGenealogyPropertiesResponse> call, Response<DocGenealogyPropertiesResponse> response) {

                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse = response.body();

                // The preference is not written on this path, so any earlier initiateWFAfterDocAdd
                // value stays in place.
                if (docGenealogyPropertiesResponse == null) {
                    addSmartFolderDocGeneGenealogyPropertiesPreGet(context, getSmartFolderRuleCriteriaMappingValuesRequest, labels, genealogyFolderID, i, documentPropertiesResponse);
                } else {
                    // initiateWFAfterDocAdd is stored before any view is notified, so a view that
                    // reads this preference when it gets the response already sees the new value.
                    editor = sharedpreferences.edit();
                    editor.putInt("initiateWFAfterDocAdd", docGenealogyPropertiesResponse.getInitiateWFAfterDocAdd());
                    editor.apply();

                    // These checks are independent, so one response can reach a screenName view, a
                    // screenName2 view and the dynamic form all at once.
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addSmartFolderDocGeneGenealogyProperties(  docGenealogyPropertiesResponse,  context,   getSmartFolderRuleCriteriaMappingValuesRequest,   labels, genealogyFolderID,  i,   documentPropertiesResponse);

                    }


                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName2.equalsIgnoreCase("QR code")){
                        qrCodeView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("taskRelatedFragment")){
                        genealogyDialogView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab2")){
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
                        onlineDocumentAddView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName2.equalsIgnoreCase("chekInOut")){
                        chekInOutView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);
                    }
                    // The dynamic form is notified whenever it is set, whatever screenName holds.
                    if (dynamicFormView!=null){
                        dynamicFormView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);
                    }
                }
            }

            @Override
            public void onFailure(Call<DocGenealogyPropertiesResponse> call, Throwable t) {
                // IllegalStateException is ignored here too. For other failures the dynamic form,
                // if set, first gets an error through its download-associated-document callback,
                // and then the same follow-up call as for a null body runs.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (dynamicFormView != null)
                        dynamicFormView.getDownloadAssociatedDocumentResponseError("No internet");
                    addSmartFolderDocGeneGenealogyPropertiesPreGet(context, getSmartFolderRuleCriteriaMappingValuesRequest, labels, genealogyFolderID, i, documentPropertiesResponse);


                }
            }

        });
    }

}
