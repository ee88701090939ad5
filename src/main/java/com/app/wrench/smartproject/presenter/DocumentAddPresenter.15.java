package com.app.wrench.smartproject.presenter;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.interfaces.CustomPropertyUpdateView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectRequest;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.TaskDetailView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Presenter for the document screens: network calls that fetch sheet sizes, UI details,
 * templates and views, and update document data, dispatching their results to the
 * calling screen.
 */
public class DocumentAddPresenter extends CustomPresenter{

    /**
     * Each view field is used only when callerScreen names its screen, so views for other screens
     * may stay unset. callerScreen must be set before any dispatching call, because the callbacks
     * call equals on it and a null value throws.
     */
    private DocumentAddView documentAddView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private AdvancedSearchView advancedSearchView;
    private CustomPropertyUpdateView customPropertyUpdateView;
    private CorrespondanceView correspondanceView;
    private TaskDetailView taskDetailView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    // Name of the screen that receives the results
    String callerScreen;

    /**
     * Fetches sheet sizes for up to four screens, chosen by callerScreen. A null body and a failed
     * call both reach the view's error method with "No Internet".
     */
    public void getSheetSizePre() {
        Call<SheetSizeList> call = apiService.getAPI().getSheetSizeResponseCall();
        call.enqueue(new Callback<SheetSizeList>() {
            @Override
            public void onResponse(Call<SheetSizeList> call, Response<SheetSizeList> response) {
                SheetSizeList sheetSizeList = response.body();
                if (sheetSizeList == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // "Document" and "Advanced Search" are matched case-sensitively, while the
                    // other screen names ignore case. A screen name must match one of these
                    // exactly or no view is told of the result.
                    if(callerScreen.equals("Document")){
                        documentAddView.addSheetSizeError("No Internet");
                    }
                    if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSheetSizeError("No Internet");
                    }
                } else {
                    if(callerScreen.equals("Document")){
                        documentAddView.addSheetSize(sheetSizeList);
                    }
                    if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSheetSizeResponse(sheetSizeList);
                    }
                   if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSheetSizeResponse(sheetSizeList);
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSheetSizeResponse(sheetSizeList);
                    }
                }
            }

            @Override
            public void onFailure(Call<SheetSizeList> call, Throwable t) {
                // An IllegalStateException failure is dropped: no toast and no view callback, so
                // the screen gets no result at all.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(callerScreen.equals("Document")){
                        documentAddView.addSheetSizeError("No Internet");
                    }
                    if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSheetSizeError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Builds the property list in a fixed order: SYSTEM_UI_ID, OBJECT_TYPE, OBJECT_ID, then an
     * optional ORDER_ID. For example, orderId 5 sends four entries, while orderId null or -2 sends
     * only the first three.
     */
    public void getUiDetailsApiCall(final Integer System_UI_ID, Integer ObjectID, final Integer orderId,int ObjectType){
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("SYSTEM_UI_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(System_UI_ID);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        NucleusObjectProperties nucleusObjectProperties2 = new NucleusObjectProperties();
        nucleusObjectProperties2.setPROPERTY("OBJECT_TYPE");
        nucleusObjectProperties2.setPROPERTY_VALUE(ObjectType);
        nucleusObjectPropertiesList.add(nucleusObjectProperties2);

        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("OBJECT_ID");
        nucleusObjectProperties1.setPROPERTY_VALUE(ObjectID);
        nucleusObjectPropertiesList.add(nucleusObjectProperties1);

        // The null check must come first. It short-circuits before orderId is unboxed for the -2
        // comparison, which would otherwise throw on null.
        if(orderId!= null && orderId != -2){
            NucleusObjectProperties nucleusObjectProperties3 = new NucleusObjectProperties();
            nucleusObjectProperties3.setPROPERTY("ORDER_ID");
            nucleusObjectProperties3.setPROPERTY_VALUE(orderId);
            nucleusObjectPropertiesList.add(nucleusObjectProperties3);
        }
        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        Call<DataResponse> call = apiService.getNucleusAPI().getUIDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responseData = response.body();
                if (responseData == null) {
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("documentDetailsViewTab1")){
                        // This view also gets orderId back on error, which may be null or -2 when
                        // no ORDER_ID was sent.
                        documentDetailsViewTab1.getDefaultUIDetailsResponseError("No Internet",orderId);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("taskDetailView")) {
                        taskDetailView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("correspondenceDetailsView")) {
                        correspondenceDetailsView.getDefaultUIDetailsResponseError("No Internet");
                    }
                } else {
                    // The object type used to parse the reply comes from System_UI_ID, not from
                    // the ObjectType argument sent in the request. The two correspondence UI ids
                    // select the correspondence type, and every other id is parsed as a document.
                    int objectType = EnumeratorValues.ObjectType.DOCUMENT.getObjectType();
                    if(System_UI_ID == EnumeratorValues.SystemUIID.CorrespondanceDetails.getSystemUIID() || System_UI_ID == EnumeratorValues.SystemUIID.CorrespondanceCeration.getSystemUIID()){
                        objectType = EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType();
                    }
                    List<ObjectPropertiesList> objectPropertiesLists = commonService.getViewDetails(responseData,objectType,System_UI_ID);
                    int viewID = commonService.getViewID(responseData);
                    // Views never receive a null list; a reply with no parsable properties arrives
                    // as an empty list.
                    if(objectPropertiesLists == null){
                        objectPropertiesLists = new ArrayList<>();
                    }
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDefaultUIDetailsResponse(objectPropertiesLists,responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("documentDetailsViewTab1")){
                        documentDetailsViewTab1.getDefaultUIDetailsResponse(objectPropertiesLists,responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData,viewID);
                    }
                    // Unlike the other screens, the task detail view is not given viewID.
                    if(callerScreen.equalsIgnoreCase("taskDetailView")) {
                        taskDetailView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData);
                    }
                    if(callerScreen.equalsIgnoreCase("correspondenceDetailsView")) {
                        correspondenceDetailsView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData,viewID);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // As with sheet sizes, an IllegalStateException reaches no view.
                if (!(t instanceof IllegalStateException)) {
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("documentDetailsViewTab1")){
                        documentDetailsViewTab1.getDefaultUIDetailsResponseError("No Internet",orderId);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("taskDetailView")) {
                        taskDetailView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("correspondenceDetailsView")) {
                        correspondenceDetailsView.getDefaultUIDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * The result always goes to onlineDocumentAddView, whatever callerScreen holds.
     */
    public void getUpdateTemplateData(List<DocumentOperationParameters>documentOperationParametersList,int documentOperation){
        UpdateTemplateRequest updateTemplateRequest = new UpdateTemplateRequest();
        updateTemplateRequest.setDocumentOperationParameters(documentOperationParametersList);
        updateTemplateRequest.setDocOperation(documentOperation);
        updateTemplateRequest.setLoginName(Str_User);
        updateTemplateRequest.setToken(Token);
        updateTemplateRequest.setServerId(serverId);
        updateTemplateRequest.setLoggedinUserId(UserId);
        // The user id sent is the one stored under "UserId" in preferences, or 0 when none is
        // stored.
        updateTemplateRequest.setLoggedinUserId(sharedpreferences.getInt("UserId",0));
        Call<UpdateTemplateResponse> call = apiService.getAPI().getUpdateTemplateCall(updateTemplateRequest);
        call.enqueue(new Callback<UpdateTemplateResponse>() {
            @Override
            public void onResponse(Call<UpdateTemplateResponse> call, Response<UpdateTemplateResponse> response) {
                UpdateTemplateResponse updateTemplateResponse = response.body();
                if (updateTemplateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.updateTemplateDataError("No Internet");
                } else {
                    onlineDocumentAddView.updateTemplateData(updateTemplateResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateTemplateResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    onlineDocumentAddView.updateTemplateDataError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the customization view chosen for a project, with CustomizeObject fixed at 0.
     * Results go only to onlineDocumentAddView.
     */
    public void getViewDetails(int orderId,int genoKey){
        GetSelectedUICustomizationViewAgainstProjectRequest request = new GetSelectedUICustomizationViewAgainstProjectRequest();
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        request.setCustomizeObject(0);
        request.setOrderId(orderId);
        request.setGenoKey(genoKey);
        Call<GetSelectedUICustomizationViewAgainstProjectResponse> call = apiService.getAPI().getViewDetailsFromProject(request);
        call.enqueue(new Callback<GetSelectedUICustomizationViewAgainstProjectResponse>() {
            @Override
            public void onResponse(Call<GetSelectedUICustomizationViewAgainstProjectResponse> call, Response<GetSelectedUICustomizationViewAgainstProjectResponse> response) {
                GetSelectedUICustomizationViewAgainstProjectResponse response1 = response.body();
                if(response1 == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.getViewSelectError("No Internet");
                }else{
                    onlineDocumentAddView.getViewSelectedFromProject(response1);
                }
            }

            @Override
            public void onFailure(Call<GetSelectedUICustomizationViewAgainstProjectResponse> call, Throwable t) {
                // Unlike the other calls, every failure here shows the error toast and notifies
                // the view, including IllegalStateException.
                commonService.showErrorToast(MyApplication.getAppContext());
                onlineDocumentAddView.getViewSelectError("No Internet");
            }
        });
    }

    /**
     * Sends the document details and custom properties without any date conversion. The result
     * goes to customPropertyUpdateView regardless of callerScreen.
     */
    public void updateDocumentCustomPropertyDetails(final TransparentProgressDialog dialog, List<UpdateDocumentDetails> updateDocumentDetailsList,  List<SaveCustomProperty> saveCustomPropertyList1){
        System.out.println("updateDocumentDetailsList"+new Gson().toJson(updateDocumentDetailsList));
        List<SaveCustomProperty> saveCustomPropertyList = new ArrayList<>();
        // ArrayList.addAll copies references only. The new list holds the same SaveCustomProperty
        // objects as the caller's list, so a change to an element shows in both.
        saveCustomPropertyList.addAll(saveCustomPropertyList1);

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        String ServerTimeZoneID = sharedpreferences.getString("ServerTimeZoneID", "");
        if(ServerTimeZoneID.equalsIgnoreCase("")){

        }
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(updateDocumentDetailsList);
        updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setLoginName(Str_User);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);


        Call<UpdateDocumentsResponse> responseCall = apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest);
        responseCall.enqueue(new Callback<UpdateDocumentsResponse>() {
            @Override
            public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                UpdateDocumentsResponse updateDocumentsResponse = response.body();
                if(updateDocumentsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    customPropertyUpdateView.getUpdateDocumentResponseError("No Internet");
                }else{
                    customPropertyUpdateView.getUpdateDocumentResponse(updateDocumentsResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    customPropertyUpdateView.getUpdateDocumentResponseError("No Internet");

                }
            }
        });
    }

    /**
     * Converts custom date fields to the server format before the update, but only when a
     * ServerTimeZoneID is stored. If any conversion fails, the request is not sent.
     */
    public void updateDocumentDetailsPre(final TransparentProgressDialog dialog, List<EditText> editTextList, List<UpdateDocumentDetails> updateDocumentDetailsList,  List<SaveCustomProperty> saveCustomPropertyList1){
        System.out.println("updateDocumentDetailsList"+new Gson().toJson(updateDocumentDetailsList));
        List<SaveCustomProperty> saveCustomPropertyList = new ArrayList<>();
        // The copy shares its elements with saveCustomPropertyList1. Values converted below
        // therefore also change the objects the caller passed in.
        saveCustomPropertyList.addAll(saveCustomPropertyList1);

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        String ServerTimeZoneID = sharedpreferences.getString("ServerTimeZoneID", "");
        boolean validValue = false;
        if(!ServerTimeZoneID.equalsIgnoreCase("")){
            // Convert date custom properties from local format to the server's format
            for(EditText editText : editTextList){
                // Every EditText in editTextList must carry an ObjectPropertiesList as its tag.
                // Any other tag throws a ClassCastException, and a missing tag throws a
                // NullPointerException on the next line.
                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                for(SaveCustomProperty property : saveCustomPropertyList){
                    // Only custom properties with data type 3 are converted. Each field is paired
                    // with a property by field name, ignoring case.
                    if(objectPropertiesList.getDataType() == 3 && objectPropertiesList.getIsCustomProperty() == 1){
                        if(objectPropertiesList.getFieldName().equalsIgnoreCase(property.getCustomPropertyFieldName())){
                            // Empty or null values on either side are left as they are and sent
                            // unchanged.
                            if(objectPropertiesList.getDisplayValue() != null && property.getCustomPropertyValue() != null
                                    && !property.getCustomPropertyValue().equalsIgnoreCase("") && !objectPropertiesList.getDisplayValue().equalsIgnoreCase("")){
                                // The value converted is the text currently in the EditText, not
                                // the property's stored value.
                                String convertedDate = editText.getText().toString();
                                String finalValue = commonService.convertLocalToServerFormat(convertedDate);

                                // If the first conversion gives null or empty text, the
                                // default-locale conversion is tried as a second attempt.
                                if (finalValue == null || TextUtils.isEmpty(finalValue)) {
                                    finalValue = commonService.convertLocalToServerWithDefaultLocal(convertedDate);
                                }
                                if(finalValue != null && !finalValue.equalsIgnoreCase("")){
                                    property.setCustomPropertyValue(finalValue);
                                }
                                else{
                                    // validValue set to true marks a failed conversion. The break
                                    // leaves only the inner loop, so the remaining fields are
                                    // still converted, but no request will be sent.
                                    validValue = true;
                                    break;
                                }
                            }
                        }
                    }

                }
            }

        }
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(updateDocumentDetailsList);
        // With no stored time zone, no conversion took place and the caller's own list is sent.
        // Otherwise the copy is sent, which holds the same elements.
        if(ServerTimeZoneID.equalsIgnoreCase(""))
            updateDocumentRequest.setCustomProperties(saveCustomPropertyList1);
        else
            updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setLoginName(Str_User);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);
        // When a conversion failed, the dialog is only dismissed. No toast or view callback
        // follows, and dialog must be non-null on this path.
        if (validValue) {
            dialog.dismiss();
        } else {

            Call<UpdateDocumentsResponse> responseCall = apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest);
            responseCall.enqueue(new Callback<UpdateDocumentsResponse>() {
                @Override
                public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                    UpdateDocumentsResponse updateDocumentsResponse = response.body();
                    if (updateDocumentsResponse == null) {
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        documentCustomPropertyEditDialogView.getUpdateDocumentResponseError("No Internet");
                    } else {
                        documentCustomPropertyEditDialogView.getUpdateDocumentResponse(updateDocumentsResponse);
                    }
                }

                @Override
                public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        documentCustomPropertyEditDialogView.getUpdateDocumentResponseError("No Internet");

                    }
                }
            });
        }
    }

    /**
     * Sends location updates without date conversion, with LatestRevision set to true. Results
     * always go to documentDetailsViewTab1, whatever callerScreen holds.
     */
    public void updateStartAndEndLocations(List<UpdateDocumentDetails> updateDocumentDetailsList, List<SaveCustomProperty> saveCustomPropertyList){
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(updateDocumentDetailsList);
        updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setLoginName(Str_User);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);


        Call<UpdateDocumentsResponse> responseCall = apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest);
        responseCall.enqueue(new Callback<UpdateDocumentsResponse>() {
            @Override
            public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                UpdateDocumentsResponse updateDocumentsResponse = response.body();
                if(updateDocumentsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    documentDetailsViewTab1.getUpdateDocumentResponseError("No Internet");
                }else{
                    documentDetailsViewTab1.getUpdateDocumentResponse(updateDocumentsResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                // An IllegalStateException failure leaves documentDetailsViewTab1 without any
                // callback.
                if (!(t instanceof IllegalStateException)) {
                    documentDetailsViewTab1.getUpdateDocumentResponseError("No Internet");

                }
            }
        });
    }
}
