package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.RevisionInfoRequest;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter serves several screens. Each callback notifies the view whose branch matches
 * callerScreen, so only that view field has to be set for a given caller.
 */
public class DocumentAddPresenter extends CustomPresenter {
    private DocumentAddView documentAddView;
    private SearchView searchView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CorrespondanceView correspondanceView;
    private ChekInOutView chekInOutView;
    private OfflineDocumentListView offlineDocumentListView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private OnlineDocumentAddView onlineDocumentAddView;


    /**
     * Must be set to one of the literal screen names below before any asynchronous call returns. A
     * null value throws inside the callbacks, and any other value makes the result reach no
     * screen. Matching ignores case.
     */
    String callerScreen;
   String documentType;

    /**
     * Blocks the calling thread until the list-of-values request finishes, then returns its body.
     * It returns null if the call fails, the body is empty, or the field name does not parse.
     */
    public  CustomPropertyLOVResponse  getCustomPropertyLovSynchronize(
            MobileObjectFieldSettings fieldSettings,    final int detailType, final int fieldIndex, final int projectId, final int currentFolderId ) {

        // A one-element array lets the anonymous thread hand its result back, since captured
        // locals must be effectively final. join() makes the thread's write visible to the read
        // below.
        final CustomPropertyLOVResponse[] customPropertyLOVResponseAsync = new CustomPropertyLOVResponse[1];
        try {

            Thread getCustomPropertyLOVThread = new Thread() {
                @Override
                public void run() {
                    try{
                        CustomPropertyLOVRequest customPropertyLOVRequest=new CustomPropertyLOVRequest();
                        // The char id is the text after the first underscore, so "CHAR_42" gives
                        // 42. With no underscore the whole name is parsed. A non-numeric name
                        // throws NumberFormatException, which the catch below turns into a null
                        // result.
                        customPropertyLOVRequest.setCharId(Integer.parseInt(fieldSettings.getFieldName().substring(fieldSettings.getFieldName().indexOf("_") + 1, fieldSettings.getFieldName().length())));
                        customPropertyLOVRequest.setClassId(fieldSettings.getClassId());
                        customPropertyLOVRequest.setParentObjectID(currentFolderId);
                        customPropertyLOVRequest.setParentObjectType(27);
                        customPropertyLOVRequest.setFolderID(currentFolderId);
                        customPropertyLOVRequest.setProjectID(projectId);
                        customPropertyLOVRequest.setCharIdClassIdCombination(null);
                        customPropertyLOVRequest.setRevisionNo(-1);
                        customPropertyLOVRequest.setLovId(null);
                        customPropertyLOVRequest.setObjectId(0);
                        Response<CustomPropertyLOVResponse> response = apiService.getAPI()
                                .getCustomPropertyResponseCall(customPropertyLOVRequest).execute();

                        // A non-2xx response has a null body, so the method returns null in that
                        // case too.
                        customPropertyLOVResponseAsync[0] = response.body();
                    }catch (Exception ex){
                        // a failed call leaves the result null
                    }

                }

            };
            // execute() runs on this new thread rather than the caller's, but join() still holds
            // the caller until the request returns. There is no timeout beyond the HTTP client's
            // own.
            getCustomPropertyLOVThread.start();
            getCustomPropertyLOVThread.join();
        } catch (Exception ex) {
            return customPropertyLOVResponseAsync[0];
        } finally {

            // Returning from finally discards any exception from start() or join(), including an
            // interrupt. The caller always gets the value stored so far, possibly null.
            return customPropertyLOVResponseAsync[0];
        }
    }





    /**
     * to get data for dependency values
     ****/
    public void getDependencyValuesData(Integer intGENOKey, Integer intProjectID, CustomProperty selectedProperty, List<CustomProperty> lstCustomProps,
                                        Integer intObjectID, Integer intObjectType) {

        ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest = new ClassCharDependenciesValuesRequest();
        classCharDependenciesValuesRequest.setGenoKey(intGENOKey);
        classCharDependenciesValuesRequest.setProjectId(intProjectID);
        classCharDependenciesValuesRequest.setSelectedCustomProperty(selectedProperty);
        // Sends the values currently shown in the UI along with the selected property, so the
        // server filters dependent values against what the user has entered.
        classCharDependenciesValuesRequest.setCustomPropertyValuesInUI(lstCustomProps);
        classCharDependenciesValuesRequest.setObjectId(intObjectID);
        classCharDependenciesValuesRequest.setObjectType(intObjectType);

        // Token, serverId and Str_User come from CustomPresenter and must already be populated.
        // This request is sent with all three.
        classCharDependenciesValuesRequest.setToken(Token);
        classCharDependenciesValuesRequest.setServerId(serverId);
        classCharDependenciesValuesRequest.setLoginName(Str_User);

        apiService.getAPI().getDependencyFilteringResponseCall(classCharDependenciesValuesRequest).enqueue(new Callback<CustomPropertyLOVResponse>() {
            @Override
            public void onFailure(Call<CustomPropertyLOVResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no toast and no screen callback, so the
                // calling screen gets no completion signal for it.
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDependencyFilteringResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getDependencyFilteringResponseError("No Internet");
                    }


                }
            }

            @Override
            public void onResponse(Call<CustomPropertyLOVResponse> call, Response<CustomPropertyLOVResponse> response) {
                CustomPropertyLOVResponse customPropertyLOVResponse = response.body();
                // A null body means the server answered but gave no usable content. The toast
                // shows the HTTP reason phrase, while the screen still receives the "No Internet"
                // error text.
                if (customPropertyLOVResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDependencyFilteringResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getDependencyFilteringResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getDependencyFilteringResponse(customPropertyLOVResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getDependencyFilteringResponse(customPropertyLOVResponse);
                    }
                }
            }
        });
    }


    /***
     * get the document numbering template details and pass them to the calling screen
     */
    public void getDocumentNumberingDetailsPre(int selectedProjectId, int genealogyId, String selectedTemplate) {
        DocumentNumberingTemplateRequest request = new DocumentNumberingTemplateRequest();
        request.setDocumentCreationType(1);
        request.setGenealogyId(genealogyId);
        request.setProjectId(selectedProjectId);
        request.setTemplateType(selectedTemplate);

        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setServerId(serverId);

        // Only the six screens below are notified of a failed call. "Offline document list" hears
        // back only when a response arrives.
        apiService.getAPI().getDocumentNumberingTemplateResponseCall(request).enqueue(new Callback<DocumentNumberingTemplateResponse>() {
            @Override
            public void onFailure(Call<DocumentNumberingTemplateResponse> call, Throwable t) {
                // As above, an IllegalStateException ends the call silently, without a toast or an
                // error callback.
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNumberingDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getDocumentNumberingTemplateError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")){
                        correspondanceView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")){
                        searchView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.addNumberingDetailsError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<DocumentNumberingTemplateResponse> call, Response<DocumentNumberingTemplateResponse> response) {
                DocumentNumberingTemplateResponse documentNumberingTemplateResponse = response.body();
                if (documentNumberingTemplateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.addNumberingDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNumberingDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getDocumentNumberingTemplateError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")){
                        correspondanceView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")){
                        searchView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if ((callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog"))){
                        documentCustomPropertyEditDialogView.addNumberingDetailsError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.addNumberingDetails(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNumberingDetails(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")){
                        correspondanceView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Search")){
                        searchView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.addNumberingDetails(documentNumberingTemplateResponse);
                    }

                }
            }
        });
    }
/*
     * builds the revision info request for the given caller type and passes the result to the calling screen
     */
    public void getDocumentRevisionData(Integer selectedProjectId, Integer selectedDocumentTypeId, Integer selectedSeriesId, Integer selectedProjectIdForRevisionRequest,
                                        Integer intLCSID, String callerType, boolean checkConsLcsOrNot, boolean isOrderId) {
        // The caller-type checks are independent ifs on distinct strings, so at most one branch
        // runs. An unknown callerType sends only the object id, object type and token.
        RevisionInfoRequest revisionInfoRequest = new RevisionInfoRequest();
        revisionInfoRequest.setOBJECT_ID(selectedProjectId);
        revisionInfoRequest.setOBJECT_TYPE_ID(selectedDocumentTypeId);
        // Internal and load requests use property type 1 and external requests use type 2. Both
        // leave property id and order id null and consider the current document's property and
        // order.
        if (callerType.equalsIgnoreCase("Internal Revision Number") || callerType.equalsIgnoreCase("load Revision Data")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_TYPE(1);
            revisionInfoRequest.setDOC_PROPERTY_ID(null);

            revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            revisionInfoRequest.setORDER_ID(null);
        }
        if (callerType.equalsIgnoreCase("External Revision Number")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_TYPE(2);
            revisionInfoRequest.setDOC_PROPERTY_ID(null);

            revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            revisionInfoRequest.setORDER_ID(null);
        }
        // Later setters override earlier ones in this branch. With checkConsLcsOrNot true the
        // request carries LCS type, intLCSID and does not consider the current property. With it
        // false the request carries genealogy type, id 0 and does consider it. isOrderId true
        // stops the current order from being considered.
        if (callerType.equalsIgnoreCase("Lcs Change External Revision Number")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            // selectedSeriesId is unboxed here, so it must not be null. Only the project branches
            // accept null.
            if(selectedSeriesId>0)
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
            else
                revisionInfoRequest.setORDER_ID(0);

            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }

            if (isOrderId) {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
        }
        // When selectedSeriesId is 0 or less, ORDER_ID is left unset and the current document's
        // order is used instead.
        if (callerType.equalsIgnoreCase("overriddenRevisioncall")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
            if (selectedSeriesId > 0) {
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
            revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }
        }
        // CONSIDER_CURRENT_DOC_PROPERTY is set only by the checkConsLcsOrNot split below. The
        // property id first set to 0 becomes intLCSID when that flag is true.
        if (callerType.equalsIgnoreCase("Lcs Clear External Only")) {
            revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            revisionInfoRequest.setDOC_PROPERTY_ID(0);
            if(selectedSeriesId>0)
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
            else
                revisionInfoRequest.setORDER_ID(0);
            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }
            if (isOrderId) {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
        }
        // DOC_PROPERTY_ID carries the project id for revision lookup, not an LCS id. The current
        // document's property is never considered here.
        if (callerType.equalsIgnoreCase("Project Change") || callerType.equalsIgnoreCase("Project Clear Internal and External")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            revisionInfoRequest.setDOC_PROPERTY_ID(selectedProjectIdForRevisionRequest);
            if (isOrderId) {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
            // Null and values below 1 both mean no series, giving ORDER_ID 0. Every path uses the
            // genealogy property type; only ORDER_ID differs.
            if(selectedSeriesId ==null) {
                revisionInfoRequest.setORDER_ID(0);
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
            }
            else if(selectedSeriesId<1){
                revisionInfoRequest.setORDER_ID(0);
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
            }
            else{
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
            }


        }
        // Same rules as the LCS change branch for property id and type. CONSIDER_CURRENT_DOC_ORDER
        // is never set here, and selectedSeriesId must be non-null.
        if(callerType.equalsIgnoreCase("Lcs Change From Checkout")){
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
            if(selectedSeriesId>0)
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
            else
                revisionInfoRequest.setORDER_ID(0);
            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }
        }
        // This request goes to the Nucleus API and carries only the token, with no server id or
        // login name.
        revisionInfoRequest.setToken(Token);
        apiService.getNucleusAPI().getRevisionInfoDetails(revisionInfoRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {

                } else {
                    // A failed call notifies only the edit dialog and the check-in/out screen. A
                    // null body additionally notifies the online add screen.
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getRevisionDetailsResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getRevisionSeriesInfoResponseError("No internet");
                    }




                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getRevisionDetailsResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getRevisionSeriesInfoResponseError("No internet");
                    }



                } else {
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getRevisionDetailsResponse(dataResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        // checkConsLcsOrNot is passed back so the screen can tell which kind of
                        // lookup produced this result.
                        onlineDocumentAddView.getRevisionDetailsResponse(dataResponse, checkConsLcsOrNot);
                    }
                    if (callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getRevisionSeriesInfoResponse(dataResponse, checkConsLcsOrNot);
                    }


                }
            }
        });
    }

}
