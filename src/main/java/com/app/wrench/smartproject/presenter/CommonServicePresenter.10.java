package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.util.Log;
import androidx.fragment.app.FragmentManager;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SpecterSignDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.interfaces.DefectChangeView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ContentSearchValue;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoDetailsModel;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.FollowupOptionsRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsOfTheDaysRequest;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.SearchVisibleModelResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results are sent to the view whose screen name matches screenName, ignoring case. Each name must
 * match exactly, including the space in "Correspondence Details". If screenName is null, every
 * callback that checks it throws. An unmatched name gets no callback, and the view field for the
 * matched screen must be set.
 */
public class CommonServicePresenter extends CustomPresenter {

    private DefectChangeView defectChangeView;

    String screenName;
    String emptyText="";
    private CorrespondanceView correspondanceView;
    private SearchView searchView;
    private CorrespondenceListView correspondenceListView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CorrespondenceDetailsView correspondenceDetailsView;

    private FragmentManager fragmentManager1;

public void getCommonSearchObject(List<SearchDetails> SearchDetailList,List<SearchCriteriaDetails>
        searchObjectDetailList, List<SearchCustomCriteriaDetails> SearchCustomCriteriaDetailsList,
                                  List<SearchSortOrder> searchsortList, List<SearchFilterFields> searchFilterFieldsList,
                                  List<ContentSearchValue> contentSearchValueList, List<SearchCustomLovCriteriaDetails>
                                              searchCustomCriteriaDetailsList, int clientPageId,String contentSearchCondition){
    SearchObjectRequest searchObjectRequest=new SearchObjectRequest();
    searchObjectRequest.setSearchObjectType(clientPageId);
    searchObjectRequest.setObjectSearchDetails(SearchDetailList);
    searchObjectRequest.setObjectSearchCriteriaDetails(searchObjectDetailList);
    searchObjectRequest.setObjectSearchCustomCriteriaDetails(SearchCustomCriteriaDetailsList);
    searchObjectRequest.setObjectSearchSortOrder(searchsortList);
    searchObjectRequest.setObjectSearchFilterDetails(searchFilterFieldsList);
    searchObjectRequest.setSearchResultMode(2);
    searchObjectRequest.setObjectContentSearchValue(contentSearchValueList);
    searchObjectRequest.setObjectSearchCustomLovCriteriaDetails(searchCustomCriteriaDetailsList);
    searchObjectRequest.setAdditionalConditions(contentSearchCondition);
    searchObjectRequest.setToken(Token);
    searchObjectRequest.setLoginName(Str_User);
    searchObjectRequest.setServerId(serverId);

    Call<SearchObjectResponse> searchObjectResponseCall= apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest);
    searchObjectResponseCall.enqueue(new Callback<SearchObjectResponse>() {
        @Override
        public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
            SearchObjectResponse responseModel = response.body();
            // Only the "CorrespondencePage" screen receives search results or errors. Any other
            // screenName makes this call a no-op.
            if(responseModel == null){
                if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                    correspondanceView.getSearchObjectResponseError("No Internet");
                }
            }else {
                if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                    correspondanceView.getSearchObjectResponse(responseModel);
                }
            }
        }

        @Override
        public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
            // IllegalStateException failures are dropped silently here and in the other callbacks
            // that check for it: no toast and no error callback.
            if(!(t instanceof IllegalStateException)) {
                if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getSearchObjectResponseError("No Internet");
                }
            }

        }
    });
}

    /**
     * Fetches the first page of up to 20 rows only to read the visible column schema.
     */
    public void getCommonSearchVisibleColumns(int clientPageId){

        List<SearchDetails> SearchDetailList = new ArrayList<>();
        SearchDetails searchDetails=new SearchDetails();
        searchDetails.setPageNumber(1);
        searchDetails.setProcessID(1);
        searchDetails.setRowCount(20);
        searchDetails.setSearchPurpose(0);
        searchDetails.setSearchType(0);
        SearchDetailList.add(searchDetails);

        SearchObjectRequest searchObjectRequest=new SearchObjectRequest();
        searchObjectRequest.setSearchObjectType(clientPageId);
        searchObjectRequest.setObjectSearchDetails(SearchDetailList);
        searchObjectRequest.setSearchResultMode(2);
        searchObjectRequest.setToken(Token);
        searchObjectRequest.setLoginName(Str_User);
        searchObjectRequest.setServerId(serverId);

        Call<SearchVisibleModelResponse> searchObjectResponseCall= apiService.getAPI()
                .getSearchObjectVisibleColumnResponse(searchObjectRequest);
        searchObjectResponseCall.enqueue(new Callback<SearchVisibleModelResponse>() {
            @Override
            public void onResponse(Call<SearchVisibleModelResponse> call, Response<SearchVisibleModelResponse> response) {
                SearchVisibleModelResponse responseModel = response.body();
                if(responseModel == null){
                    // searchView is called without a screenName check, so it must be set before
                    // this request is made.
                    searchView.SearchVisibleColumnResponseError("No Internet");
                }else{
                    if(responseModel.getSearchSchema() != null){
                        // The schema is cached only when it is non-empty. An empty or null schema
                        // leaves the previous cached value in place, yet the view is still
                        // notified.
                        if(responseModel.getSearchSchema().size()>0){
                            editor = sharedpreferences.edit();
                            Gson gson = new Gson();
                            String schemaJson = gson.toJson(responseModel.getSearchSchema());
                            String objecttype=String.valueOf(clientPageId);
                            // Only clientPageId 0 writes the document key. Every other id,
                            // including negative ones, overwrites the task key.
                            if(clientPageId==0){
                                editor.putString(MyApplication.getAppContext().getString(R.string.documentSearchVisibleColumns), schemaJson);
                            }else {
                                editor.putString(MyApplication.getAppContext().getString(R.string.taskSearchVisibleColumns), schemaJson);
                            }

                            // apply() writes the preferences asynchronously, so the view callback
                            // below may run before the value reaches disk.
                            editor.apply();
                        }
                        searchView.SearchVisibleColumnResponse(responseModel,clientPageId);
                    }else{
                        searchView.SearchVisibleColumnResponse(responseModel,clientPageId);
                    }

                }
            }

            @Override
            public void onFailure(Call<SearchVisibleModelResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    searchView.SearchVisibleColumnResponseError("No Internet");
                }
            }
        });
    }

    public void getConfigurationCalender(int Projectid) {
        CalendarDetailsOfTheDaysRequest calendarDetailsOfTheDaysRequest = new CalendarDetailsOfTheDaysRequest();
        calendarDetailsOfTheDaysRequest.setProjectId(Projectid);
        calendarDetailsOfTheDaysRequest.setToken(Token);
        calendarDetailsOfTheDaysRequest.setLoginName(Str_User);
        calendarDetailsOfTheDaysRequest.setServerId(serverId);

        Call<CalendarDetailsResponse> calendarDetailsOfTheDaysRequestCall = apiService.getAPI().
                getConfiguredCalendarIDCall(calendarDetailsOfTheDaysRequest);
        calendarDetailsOfTheDaysRequestCall.enqueue(new Callback<CalendarDetailsResponse>() {
            @Override
            public void onResponse(Call<CalendarDetailsResponse> call, Response<CalendarDetailsResponse> response) {
                CalendarDetailsResponse calendarDetailsResponse = response.body();
                // Retrofit gives a null body for non-2xx responses, so this shows the HTTP status
                // message before notifying the matching view.
                if (calendarDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These checks are separate ifs, but at most one can match a given screenName.
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getCalendarDetailsError("NO Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getCalendarDetailsResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getFollowUpCalendarResponseError("No Interent");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getConfiguredCalenderResponseError("No Internet");
                    }
                }else {
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getCalendarDetailsResponse(calendarDetailsResponse);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getCalendarDetailsResponse(calendarDetailsResponse);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getFollowUpCalendarResponse(calendarDetailsResponse);
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getConfiguredCalenderResponse(calendarDetailsResponse);

                    }
                }
            }
            @Override
            public void onFailure(Call<CalendarDetailsResponse> call, Throwable t) {

                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getCalendarDetailsError("NO Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getCalendarDetailsResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getFollowUpCalendarResponseError("No Interent");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getConfiguredCalenderResponseError("No Internet");

                    }
                }
            }
        });

    }

    public void getControlSettingsForThermax() {
        DataRequest dataRequest= new DataRequest();
        List<NucleusObjectProperties> objectproperties= new ArrayList<>();
        int[] propertyValue = new int[1];
        propertyValue[0] = 521;
        NucleusObjectProperties objectPropertie = new NucleusObjectProperties();
        objectPropertie.setPROPERTY((MyApplication.getAppContext().getString(R.string.config_id_str)));
        objectPropertie.setPROPERTY_VALUE(propertyValue);
        objectproperties.add(objectPropertie);
        dataRequest.setObjectProperties(objectproperties);
        dataRequest.setToken(Token);

        // This request goes through the Nucleus API and carries only the token, with no login name
        // or server id.
        Call<DataResponse> controlSettingCall = apiService.getNucleusAPI().getControlSettingApiCall(dataRequest);
        controlSettingCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if(dataResponse!= null){
                    // The configuration is stored before the view callback, so the view sees the
                    // new values if it reads them there.
                    commonService.setThermaxConfiguration(dataResponse);
                    // defectChangeView is called without a screenName check and must be set before
                    // the response arrives.
                    defectChangeView.controlSettingsThermaxView(dataResponse);
                }else{
                    defectChangeView.controlSettingsThermaxViewError("No internet");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                t.printStackTrace();
                defectChangeView.controlSettingsThermaxViewError("No internet");
            }
        });
    }


    public void getCorrespondenceDetailsForFolllowup(int weekStartsOn, int CalenderId){
        FollowupOptionsRequest followupOptionsRequest=new FollowupOptionsRequest();
        followupOptionsRequest.setCalendarId(CalenderId);
        followupOptionsRequest.setWeekStartsOn(weekStartsOn);
        followupOptionsRequest.setToken(Token);
        followupOptionsRequest.setLoginName(Str_User);
        followupOptionsRequest.setServerId(serverId);

        Call<FollowupOptions> followupOptionsCall= apiService.getAPI().getCalenderFollowUpCall(followupOptionsRequest);
        followupOptionsCall.enqueue(new Callback<FollowupOptions>() {
            @Override
            public void onResponse(Call<FollowupOptions> call, Response<FollowupOptions> response) {
                FollowupOptions followupOptions = response.body();
                // There is no "CorrespondencePage" branch, so that screen receives neither options
                // nor errors from this call.
                if (followupOptions == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getFolloupError("No Internet");


                    }
                } else {

                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getFollowupOptions(followupOptions);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getFollowupOptions(followupOptions);
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getFollowupOptions(followupOptions);
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowupOptions> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getFolloupError("No Internet");

                    }
                }
            }
        });
    }

    /**
     * The callback receives null both when the request fails and when the body is null. Callers
     * must handle null, because nothing here distinguishes those cases.
     */
    public void getDocGenealogyProperties(int GenealogyKey,final Consumer<DocGenealogyPropertiesResponse> callback){
        GetDocGenealogyPropertiesRequest request=new GetDocGenealogyPropertiesRequest();
        request.setGenoKey(GenealogyKey);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        Call<DocGenealogyPropertiesResponse> getDocGenealogyPropertiesResponseCallPost = apiService.getAPI().
                getDocGenealogyPropertiesResponseCallPost(request);
        getDocGenealogyPropertiesResponseCallPost.enqueue(new Callback<DocGenealogyPropertiesResponse>() {
            @Override
            public void onResponse(Call<DocGenealogyPropertiesResponse> call, Response<DocGenealogyPropertiesResponse> response) {
                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse=response.body();
                callback.accept(docGenealogyPropertiesResponse);

            }

            @Override
            public void onFailure(Call<DocGenealogyPropertiesResponse> call, Throwable t) {
                callback.accept(null);

            }
        });
    }

    /**
     * The progress dialog pd is dismissed on every path except when a follow-up step takes over.
     * If type is null, the equals() check throws before any request is sent. fragmentManager1 must
     * be set before the response arrives if the sign dialog is to be shown.
     */
    public void getDocumentDetailsForSpecter(int documentNumber, int associates  ,Context context, TransparentProgressDialog pd, CommonServicePresenter fsPresenter,
                                             boolean canAddDocument, String type) {

        GetDocumentInfoRequest request = new GetDocumentInfoRequest();

        DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
        documentOperationParameters.setDocumentId(documentNumber);
        // Both numbers are sent as -1, and that same value is used on every call.
        documentOperationParameters.setVersionNo(-1);
        documentOperationParameters.setRevisionNo(-1);
        List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
        documentOperationParametersList.add(documentOperationParameters);
        request.setDocumentOperationParameters(documentOperationParametersList);

        int[] documentProperties = null;
        // Only the exact string "single" selects the shorter property list. Any other value, in
        // any case, requests the longer one.
        if(type.equals("single")){
            documentProperties = new int[]{0, 7};
        }else {
            documentProperties = new int[]{0, 7, 8, 10, 12};
        }

        request.setDocumentProperties(documentProperties);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);

        Call<DocumentInfoResponse> call = apiService.getAPI().getDocumentDetailsCall(request);
        call.enqueue(new Callback<DocumentInfoResponse>() {
            @Override
            public void onResponse(Call<DocumentInfoResponse> call, Response<DocumentInfoResponse> response) {
                DocumentInfoResponse infoResponse = response.body();
                if(infoResponse == null){
                    // A null body only closes the progress dialog. No message reaches the user.
                    if (pd.isShowing()){
                        pd.dismiss();
                    }
                }else {
                    try {
                        // The dialog is dismissed before the result is processed, but pd is still
                        // passed on to the dialog and the security check below.
                        pd.dismiss();
                        if (null != infoResponse.getDocumentInfo()) {
                            List<DocumentInfoDetailsModel> documentInfoDetailsModels = new ArrayList<>();
                            // An empty filtered list ends the flow silently: the progress dialog
                            // is already gone and nothing else is shown.
                            documentInfoDetailsModels = commonService.SpecterListFilter(infoResponse,canAddDocument);

                            // When canAddDocument is true, the user always picks from the dialog.
                            // Otherwise "single" prefers the first auto-attached entry, and any
                            // other type goes straight to the first entry.
                            if (canAddDocument) {
                                if (documentInfoDetailsModels.size() > 0) {
                                    SpecterSignDialog.display(fragmentManager1, context, documentInfoDetailsModels, fsPresenter, documentNumber,pd);
                                }
                            } else {
                                if (documentInfoDetailsModels.size() > 0) {
                                    if(type.equals("single")){
                                        // The first auto-attached document is checked directly; otherwise the user picks one
                                        for(int i=0;i<documentInfoDetailsModels.size();i++) {
                                            if (documentInfoDetailsModels.get(i).getAutoAttach()==1){
                                                getSecurityValuesCheck(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), documentNumber, documentInfoDetailsModels.get(i).getAssociationType(), documentInfoDetailsModels.get(i).getFileID(), pd, context, documentInfoDetailsModels.get(i).getAssociatedDocumentId());
                                            // Returns after the first match, so later
                                            // auto-attached entries are never checked and the
                                            // dialog is not shown.
                                            return;
                                        }
                                        }
                                        SpecterSignDialog.display(fragmentManager1, context, documentInfoDetailsModels, fsPresenter, documentNumber, pd);

                                    }else {
                                        getSecurityValuesCheck(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), documentNumber, documentInfoDetailsModels.get(0).getAssociationType(), documentInfoDetailsModels.get(0).getFileID(), pd, context, documentInfoDetailsModels.get(0).getAssociatedDocumentId());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (pd.isShowing()){
                            pd.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentInfoResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (pd.isShowing()){
                        pd.dismiss();
                    }
                }
            }
        });
    }


    /**
     * Blocks the calling thread until the worker finishes, because of join(), so the result is
     * ready when this returns. The return sits in finally, so any exception, including an
     * interrupted join, is swallowed and null comes back. Callers must treat null as a failed or
     * empty download.
     */
    public DownloadFileResponse getDownloadFileBackGround(List<SelectedObjects> selectedObjects){
        // A one-element array holds the result because the anonymous Thread can only capture
        // effectively final locals. The worker writes into it and this method reads it.
        final DownloadFileResponse[] downloadFileResponse = {null};
        try{
            // Runs the blocking download request on a worker thread and waits for it
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
                        downloadfileRequest.setSelectedObjects(selectedObjects);
                        downloadfileRequest.setLoginName(Str_User);
                        downloadfileRequest.setServerId(serverId);
                        downloadfileRequest.setToken(Token);
                        // The flag is set to 1 only when exactly one object is selected. For two
                        // or more objects it is left at the request's default.
                        if(selectedObjects.size() ==1){
                            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
                        }
                        Call<DownloadFileResponse> call = apiService.getAPI().getdownloadFile(downloadfileRequest);
                        // execute() is the synchronous Retrofit call. It runs here, off the
                        // caller's thread, because Android rejects network calls on the main
                        // thread.
                        Response<DownloadFileResponse> response = call.execute();
                        downloadFileResponse[0] = response.body();

                    }catch (Exception e){
                        Log.i("CommonServicePresenter", "run: " + e.getMessage());
                    }
                }
            };
            thread.start();
            thread.join();
        }catch (Exception e){
            Log.i("CommonServicePresenter", "getDownloadFileBackGround: " + e.getMessage());
        }finally {
            return downloadFileResponse[0];
        }
    }


}
