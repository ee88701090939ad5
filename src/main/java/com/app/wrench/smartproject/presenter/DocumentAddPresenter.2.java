package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListRequest;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListRequest;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches area and system code lists for many screens and hands each result to the
 * one view named by callerScreen. A screen not named in a callback's checks gets nothing but the
 * toast on errors.
 */
public class DocumentAddPresenter extends CustomPresenter {


    // callerScreen selects which view receives the results
    String callerScreen, documentType = "";
    private String viewControl = "";

    private Consumer<NucleusPersonalFolderObjectLinkResponse> folderObjectLinkResponseConsumer;

    private Consumer<DocumentOperationResponse> documentOperationStatusResponseConsumer;

    private CreateSnagView createSnagView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private DocumentAddView documentAddView;
    private AdvancedSearchView advancedSearchView;
    private CreateNcrView createNcrView;
    private NcrEditTab1View ncrEditTab1View;
    private IssueEditTab1View issueEditTab1View;
    private SnagEditTab1View snagEditTab1View;
    private CreateTimeSheetView createTimeSheetView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;

    public DocumentAddPresenter(Consumer<NucleusPersonalFolderObjectLinkResponse> folderObjectLinkResponseConsumer) {
        this.folderObjectLinkResponseConsumer = folderObjectLinkResponseConsumer;
        // This value matches none of the callerScreen checks in GetAreaCodePre or GetSystemPre.
        // While it stays set, a successful area or system result is dropped, and a failure shows
        // only the toast.
        callerScreen = "folderObjectLinkResponseConsumer";
        initializeValues();
    }

    /**
     * The String parameter keeps this signature distinct from the constructor above. Both Consumer
     * parameter types erase to Consumer, so two single-argument versions would not compile.
     */
    public DocumentAddPresenter(Consumer<DocumentOperationResponse> documentOperationStatusResponseConsumer, String obj) {
        this.documentOperationStatusResponseConsumer = documentOperationStatusResponseConsumer;
        // Like the other constructor, this value matches no branch in the area or system
        // callbacks. Results from those calls reach no view.
        callerScreen = "documentOperationStatusResponseConsumer";
        initializeValues();
    }

    /**
     * Builds one filter row. Arguments are copied to the matching setters as given, with no checks
     * or defaults.
     */
    private static FilterCriteria createFilterCriteria(int slNo, String conditionStart1, String conditionStart2,
                                                       String property, int operator, int dataType,
                                                       String propertyValue, String conditionEnd1, String conditionEnd2) {
        FilterCriteria filterCriteria = new FilterCriteria();
        filterCriteria.setSL_NO(slNo);
        filterCriteria.setCONDITION_START1(conditionStart1);
        filterCriteria.setCONDITION_START2(conditionStart2);
        filterCriteria.setPROPERTY(property);
        filterCriteria.setOPERATOR(operator);
        filterCriteria.setDATA_TYPE(dataType);
        filterCriteria.setPROPERTY_VALUE(propertyValue);
        filterCriteria.setCONDITION_END1(conditionEnd1);
        filterCriteria.setCONDITION_END2(conditionEnd2);
        return filterCriteria;
    }

    private void initializeValues(){

        // commonService is always replaced, while an apiService the base class already holds is
        // kept.
        commonService = new CommonService();

        if (apiService == null) {
            apiService=new ApiService();
        }

        // Session values are read once, when the presenter is built, so a later login or token
        // change in "mypref" is not seen by an existing instance. A missing Login or Token gives
        // null and a missing ServerId gives -1; these go into requests as they are.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        UserId = sharedpreferences.getInt("UserId", -1);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Requests the area list for orderId with the session values captured at construction. The
     * answer goes to the view named by callerScreen, or to none if no check matches.
     */
    public void GetAreaCodePre(int orderId) {

        AreaListRequest request = new AreaListRequest();
        request.setOrderId(orderId);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);

        // The area list is always requested with a POST body, whatever "requestMethod" holds.
        apiService.getAPI().getAreaListResponseCall(request).enqueue(new Callback<AreaListResponse>() {
            @Override
            public void onResponse(Call<AreaListResponse> call, Response<AreaListResponse> response) {

                AreaListResponse areaListResponse = response.body();
                // Retrofit leaves the body null for non-2xx responses as well as for an empty
                // body, so server errors land here too. The toast shows the HTTP status message,
                // but the view is still given the fixed "No Internet" text.
                if (areaListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These are separate ifs, not else-ifs, but the screen names differ even
                    // ignoring case, so at most one view is called per response. "Document" and
                    // "Advanced Search" are compared case-sensitively, the rest with
                    // equalsIgnoreCase.
                    if (callerScreen.equals("Document")) {
                        documentAddView.addAreaCodeError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getAreaCodeError("No internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")){
                        offlineDetailsPopUpView.getAreaResponseError("No Internet");
                    }


                } else {
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equals("Document")) {
                        documentAddView.addAreaCode(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getAreaCodeResponse(areaListResponse);
                    }
                    if ((callerScreen.equalsIgnoreCase("CreateIssue"))) {
                        createIssueView.getAreaCodeResponse(areaListResponse);
                    }
                    if ((callerScreen.equalsIgnoreCase("createIssueDynamicView"))) {
                        createIssueDynamicView.getAreaCodeResponse(areaListResponse);
                    }
                    if ((callerScreen.equalsIgnoreCase("createNcrDynamicView"))) {
                        createNcrDynamicView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")){
                        offlineDetailsPopUpView.getAreaCodeResponse(areaListResponse);
                    }

                }

            }

            @Override
            public void onFailure(Call<AreaListResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no toast, no stack trace and no view
                // callback, so the caller gets neither data nor an error for that request. Every
                // other failure reports "No Internet" to the matched view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // This list mirrors the two in onResponse. A screen added to one block but not
                    // the others gets data with no error callback, or the reverse.
                    if (callerScreen.equals("Document")) {
                        documentAddView.addAreaCodeError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getAreaCodeError("No internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAreaCodeError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")){
                        offlineDetailsPopUpView.getAreaResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests the system list for projectId, either as a POST body or as a GET, depending on the
     * stored "requestMethod".
     */
    public void GetSystemPre(int projectId) {
        // The request method is read from preferences on every call rather than once in
        // initializeValues, so a change applies to the next request. Only "POST", in any letter
        // case, selects the body request; a missing key yields "" and falls through to GET.
        if (sharedpreferences.getString("requestMethod", "") != null) {
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                // The body carries projectId and Token only, unlike the area request, which also
                // sends login name and server id.
                SystemListRequest request = new SystemListRequest();
                request.setProjectId(projectId);
                request.setToken(Token);

                apiService.getAPI().getSystemListResponseCall(request).enqueue(new Callback<SystemListResponse>() {
                    @Override
                    public void onResponse(Call<SystemListResponse> call, Response<SystemListResponse> response) {
                        SystemListResponse systemListResponse = response.body();
                        if (systemListResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            // Only five screens receive system lists, and "Document", "Advanced
                            // Search" and "Create Time Sheet" are matched case-sensitively. Each
                            // screen appears in four blocks, two per request method, and all four
                            // must be kept in step.
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }


                        } else {
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCode(systemListResponse);
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponse(systemListResponse);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SystemListResponse> call, Throwable t) {
                        // Same rule as the area call: an IllegalStateException ends the request
                        // with no toast and no view callback.
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }
                        }
                    }
                });
            } else {
                // The GET form sends only projectId; no token, login name or server id goes with
                // it.
                apiService.getAPI().getSystemListResponseCallGet(projectId).enqueue(new Callback<SystemListResponse>() {
                    @Override
                    public void onResponse(Call<SystemListResponse> call, Response<SystemListResponse> response) {
                        SystemListResponse systemListResponse = response.body();
                        if (systemListResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }
                        } else {
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCode(systemListResponse);
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponse(systemListResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SystemListResponse> call, Throwable t) {
                        // The GET path drops an IllegalStateException the same way as the POST
                        // path.
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }
                        }
                    }
                });
            }
        }
    }

}
