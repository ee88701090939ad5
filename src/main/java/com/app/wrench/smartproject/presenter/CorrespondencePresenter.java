/*
 * Presenter that builds server requests for correspondence, document, distribution-list, user-list
 * and file operations, sends them through the inherited `apiService`, and hands each result back
 * to whichever screen created it. Each constructor stores one view and a `pageName` string.
 * `initializeValues` then loads the login name and token from the "mypref" shared preferences.
 * Most methods are fire-and-forget: they fill a request with `Token`, `Str_User` and usually
 * `serverId`, enqueue it with Retrofit, and compare `pageName` in the callback to decide which
 * view method to call. Three methods instead block their caller and return the response body
 * directly. Callers must use the constructor matching their screen, because any view field other
 * than the one passed in stays null.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CheckInOutDialog;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.CustomUserClassCorrespondence;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DistributionFiles;
import com.app.wrench.smartproject.model.Documents.AttachLatestReferencedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AttachLatestReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.CalculatedNextDate;
import com.app.wrench.smartproject.model.Documents.CorrespondenceAgeingDateCalculationCriteria;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsRequest;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.CreateTempFileRequest;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DistributionUserAndGroupResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.GenealogyDistributionListRequest;
import com.app.wrench.smartproject.model.Documents.GetAttachmentRequest;
import com.app.wrench.smartproject.model.Documents.GetGenealogyDistributionOptionSettingsRequest;
import com.app.wrench.smartproject.model.Documents.GetGenealogyDistributionOptionSettingsResponse;
import com.app.wrench.smartproject.model.Documents.LatestReferencedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReplaceCollectionRequest;
import com.app.wrench.smartproject.model.Documents.ReplaceRequest;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.Documents.ReplyToCorrespondence;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateCorrespondenceDocument;
import com.app.wrench.smartproject.model.Documents.UpdateCorrespondenceRecipients;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileData;
import com.app.wrench.smartproject.model.FileManager.ManageFileNucleusRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.FileManager.OConfig;
import com.app.wrench.smartproject.model.FileManager.OControlSetting;
import com.app.wrench.smartproject.model.FileManager.OControlSettingMain;
import com.app.wrench.smartproject.model.FileManager.SaveControlSettingsRequest;
import com.app.wrench.smartproject.model.Masters.GetDistributionListRequest;
import com.app.wrench.smartproject.model.Masters.GetDistributionListResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsRequest;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsResponse;
import com.app.wrench.smartproject.model.Utilities.GroupUsersListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest;
import com.app.wrench.smartproject.model.project.ProjectResoucesResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceResourceActivityView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab2View;
import com.app.wrench.smartproject.view.LoginPageView;
import com.app.wrench.smartproject.view.NcrEditTab2View;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.SettingsView;
import com.app.wrench.smartproject.view.SnagEditTab2View;
import com.app.wrench.smartproject.view.WorkflowView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter type serves many screens. The screen is chosen at construction, and every callback
 * branches on `pageName` rather than on which view fields are non-null. Fields such as
 * `commonService`, `apiService`, `sharedpreferences`, `Str_User`, `Token`, `serverId` and `editor`
 * are inherited and shared by all request methods of one instance.
 */
public class CorrespondencePresenter extends CustomPresenter {
    private static final String TAG = "CorrespondencePresenter";
    /**
     * Only the view field set by the chosen constructor is non-null. Methods that call
     * `correspondanceView` unconditionally, such as `getProjectResourceDetails` or
     * `getExternalMailIds`, therefore need an instance built with a `CorrespondanceView`.
     * Otherwise their callbacks throw `NullPointerException` when they reach the view.
     */
    CorrespondanceView correspondanceView;
    AdditionalFilterView additionalFilterView;
    HomePageView homePageView;
    WorkflowView workflowView;
    CorrespondenceDetailsView correspondenceDetailsView;
    CorrespondenceAdditionalInformatonView correspondenceAdditionalInformationView;
    SnagEditTab2View snagEditTab2View;
    IssueEditTab2View issueEditTab2View;
    NcrEditTab2View ncrEditTab2View;
    CorrespondenceResourceActivityView correspondenceResourceActivityView;
    /**
     * Routing key compared in every callback to select the target view, mostly with
     * `equalsIgnoreCase`. Each constructor writes a fixed literal here, and the callbacks test
     * those same literals. Changing a constructor's literal without changing every matching
     * comparison silently stops that screen from receiving results.
     */
    String pageName;
    CheckInOutDialog checkInOutDialog;
    DocumentDetailsViewTab2 documentDetailsViewTab2;
    DocumentDetailsViewTab1  documentDetailsViewTab1;
    LoginPageView loginPageView;
    SendNotificationView sendNotificationView;
    private CreateTimeSheetView createTimeSheetView;
    SettingsView settingsView;

    /**
     * Shared setup run by every constructor. It creates a new `CommonService` each time but keeps
     * an existing `apiService` if the superclass already holds one. `Str_User` and `Token` are
     * read once here. Later changes to the stored login or token are not seen, except where a
     * method re-reads them (`DownloadOauthFile` re-reads the login, `manageAuthAPICall` re-reads
     * the token). Both are null if nothing has been stored under "Login" or "Token".
     */
    private void initializeValues(){
        commonService = new CommonService();
        if(apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
    }

    /**
     * Constructor that takes no view at all. The helper argument is not stored, so this instance
     * can only use methods whose result comes back as a return value: the three blocking getters
     * below. Enqueued methods find no `pageName` branch that matches "logFileSingleTonHelper",
     * except that the replace call falls through to its `checkInOutDialog` branch.
     */
    public CorrespondencePresenter(LogFileSingleTonHelper logFileSingleTonHelper) {
        pageName = "logFileSingleTonHelper";
        initializeValues();
    }

    public CorrespondencePresenter(AdditionalFilterView additionalFilterView) {
        this.additionalFilterView = additionalFilterView;
        pageName = "AdditionalFilter";
        initializeValues();
    }

    public CorrespondencePresenter(SendNotificationView sendNotificationView) {
        this.sendNotificationView = sendNotificationView;
        pageName = "SendNotification";
        initializeValues();
    }

    /**
     * Used by the main correspondence screen. "Correspondence Page" is the `pageName` most
     * callbacks test. It also selects special request shaping in `getUserListDetails` and
     * `getReplaceFileDetails`.
     */
    public CorrespondencePresenter( CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        pageName = "Correspondence Page";
        initializeValues();
    }

    public CorrespondencePresenter(CreateTimeSheetView createTimeSheetView) {
        this.createTimeSheetView = createTimeSheetView;
        pageName = "createTimeSheetView";
        initializeValues();
    }

    public CorrespondencePresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        pageName = "workflowView";
        initializeValues();
    }

    public CorrespondencePresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        pageName = "Correspondence Details Page";
        initializeValues();
    }

    public CorrespondencePresenter(CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView) {
        this.correspondenceAdditionalInformationView = correspondenceAdditionalInformatonView;
        pageName = "Correspondence Additional Information";
        initializeValues();
    }

    public CorrespondencePresenter(SnagEditTab2View snagEditTab2View) {
        this.snagEditTab2View = snagEditTab2View;
        pageName = "Snag Edit Page";
        initializeValues();
    }

    public CorrespondencePresenter(SettingsView settingsView) {
        this.settingsView = settingsView;
        pageName = "settingsView";
        initializeValues();
    }

    public CorrespondencePresenter(IssueEditTab2View issueEditTab2View) {
        this.issueEditTab2View = issueEditTab2View;
        pageName = "Issue Edit Page";
        initializeValues();
    }

    public CorrespondencePresenter(NcrEditTab2View ncrEditTab2View) {
        this.ncrEditTab2View = ncrEditTab2View;
        pageName = "Ncr Edit Page";
        initializeValues();
    }

    public CorrespondencePresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        pageName = "Home Page";
        initializeValues();
    }

    public CorrespondencePresenter(CorrespondenceResourceActivityView correspondenceResourceActivityView) {
        this.correspondenceResourceActivityView = correspondenceResourceActivityView;
        pageName = "Correspondence Resource Page";
        initializeValues();
    }

    public CorrespondencePresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2 = documentDetailsViewTab2;
        pageName = "Document Details Tab 2";
        initializeValues();
    }

    public CorrespondencePresenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        pageName = "Document Details Tab 1";
        initializeValues();
    }

    /**
     * The `pageName` literal "CheckInOutDialog checkInOutDialog" is matched with case-sensitive
     * `equals` in `getReplaceFileDetails`, so it must keep this exact spelling and case.
     */
    public CorrespondencePresenter(CheckInOutDialog checkInOutDialog) {
        this.checkInOutDialog = checkInOutDialog;
        pageName = "CheckInOutDialog checkInOutDialog";
        initializeValues();
    }

    public CorrespondencePresenter(LoginPageView loginPageView) {
        this.loginPageView = loginPageView;
        pageName = "LoginPage";
        initializeValues();
    }

    /**
     * Requests a user list from the nucleus API. The filter set depends on `pageName` and, on the
     * correspondence pages, on the `user` mode string ("disabled", "message", "display" or
     * "load"). The response is delivered to the matching view; the correspondence page also gets
     * the mode string back so it can tell which request answered. `user` must be non-null on the
     * two correspondence pages. `customUserList` supplies login names for the first three modes. A
     * mode string other than the four listed sends an empty filter list and empty object
     * properties.
     */
    public void getUserListDetails(List<CustomUserClassCorrespondence> customUserList, String user, Integer operator,Integer ORDER_ID) {
        String loginName = "";
        // Every filter built below reuses `sl_no`, so all of them carry serial number 1.
        // `data_Type` 1 is the data type used for the login-name filters.
        int sl_no = 1, data_Type = 1;
        DataRequest dataRequest = new DataRequest();
        // Home page case: asks for the basic user property set and filters `UM.LOGIN_NAME` with
        // operator 13 against the logged-in user `Str_User`. This fetches the current user's own
        // record.
        if(pageName.equalsIgnoreCase("Home Page")) {
            List<NucleusObjectProperties> nucleusObjectProperties1 = new ArrayList<>();
            NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
            nucleusObjectProperties.setPROPERTY("USER_PROPERTIES");
            nucleusObjectProperties.setPROPERTY_VALUE(EnumeratorValues.UserProperties.Basic.getUserProperties());
            nucleusObjectProperties1.add(nucleusObjectProperties);
            dataRequest.setObjectProperties(nucleusObjectProperties1);
            List<FilterCriteria> filterlist = new ArrayList<>();
            FilterCriteria filterCriteria = new FilterCriteria();
            filterCriteria.setCONDITION_END1("");
            filterCriteria.setCONDITION_END2(null);
            filterCriteria.setCONDITION_START1("");
            filterCriteria.setCONDITION_START2("");
            filterCriteria.setDATA_TYPE(sl_no);
            filterCriteria.setOPERATOR(13);
            filterCriteria.setPROPERTY("UM.LOGIN_NAME");
            filterCriteria.setPROPERTY_VALUE(Str_User);
            filterCriteria.setSL_NO(sl_no);
            filterlist.add(filterCriteria);
            dataRequest.setFilterCriteria(filterlist);
        } if (pageName.equalsIgnoreCase("Correspondence Page") || pageName.equalsIgnoreCase("Correspondence Details Page")) {
            // Joins the selected users' login names with commas. For example, names "alpha",
            // "beta" and "gamma" give "alpha,beta,gamma". An empty list leaves `loginName` as "".
            // Because the separator is only added once `loginName` is non-empty, a blank first
            // name means the next name is appended without a leading comma.
            for (int i = 0; i < customUserList.size(); i++) {
                if (loginName.equalsIgnoreCase(""))
                    loginName += customUserList.get(i).getLoginName();
                else
                    loginName += "," + customUserList.get(i).getLoginName();

            }
            List<NucleusObjectProperties> p1 = new ArrayList<>();
            List<FilterCriteria> flist = new ArrayList<>();
            // "disabled" mode: marks disabled users as included and filters to `USERDISABLED` = 1
            // AND login name (operator 13) in the joined list. The second filter's "AND" start
            // token is what joins it to the first.
            if (user.equalsIgnoreCase("disabled")) {
                NucleusObjectProperties p = new NucleusObjectProperties();
                p.setPROPERTY("INCLUDE_DISABLED_USER");
                p.setPROPERTY_VALUE(1);
                p1.add(p);
                FilterCriteria f1 = new FilterCriteria();
                f1.setCONDITION_END1("");
                f1.setCONDITION_END2(null);
                f1.setCONDITION_START1("");
                f1.setCONDITION_START2("");
                f1.setDATA_TYPE(0);
                f1.setOPERATOR(1);
                f1.setPROPERTY("UM.USERDISABLED");
                f1.setPROPERTY_VALUE(1);
                f1.setSL_NO(sl_no);
                flist.add(f1);
                FilterCriteria f2 = new FilterCriteria();
                f2.setCONDITION_END1("");
                f2.setCONDITION_END2(null);
                f2.setCONDITION_START1("AND");
                f2.setCONDITION_START2("");
                f2.setDATA_TYPE(data_Type);
                f2.setOPERATOR(13);
                f2.setPROPERTY("UM.LOGIN_NAME");
                f2.setPROPERTY_VALUE(loginName);
                f2.setSL_NO(sl_no);
                flist.add(f2);
            }
            // "message" mode: the first filter opens "(" and the second closes ")" with "OR", so
            // the server receives (USERDISABLED = 0 OR USERDISABLED = 1) AND login-name match. In
            // effect this matches the listed users whatever their disabled state, and the request
            // also asks to include disabled users.
            if (user.equalsIgnoreCase("message")) {
                FilterCriteria f1 = new FilterCriteria();
                f1.setCONDITION_END1("");
                f1.setCONDITION_END2(null);
                f1.setCONDITION_START1("(");
                f1.setCONDITION_START2("");
                f1.setDATA_TYPE(0);
                f1.setOPERATOR(1);
                f1.setPROPERTY("UM.USERDISABLED");
                f1.setPROPERTY_VALUE(0);
                f1.setSL_NO(sl_no);
                flist.add(f1);
                FilterCriteria f2 = new FilterCriteria();
                f2.setCONDITION_END1(")");
                f2.setCONDITION_END2(null);
                f2.setCONDITION_START1("OR");
                f2.setCONDITION_START2("");
                f2.setDATA_TYPE(0);
                f2.setOPERATOR(1);
                f2.setPROPERTY("UM.USERDISABLED");
                f2.setPROPERTY_VALUE(1);
                f2.setSL_NO(sl_no);
                flist.add(f2);
                FilterCriteria f3 = new FilterCriteria();
                f3.setCONDITION_END1("");
                f3.setCONDITION_END2(null);
                f3.setCONDITION_START1("AND");
                f3.setCONDITION_START2("");
                f3.setDATA_TYPE(data_Type);
                f3.setOPERATOR(13);
                f3.setPROPERTY("UM.LOGIN_NAME");
                f3.setPROPERTY_VALUE(loginName);
                f3.setSL_NO(sl_no);
                flist.add(f3);
                NucleusObjectProperties p = new NucleusObjectProperties();
                p.setPROPERTY("INCLUDE_DISABLED_USER");
                p.setPROPERTY_VALUE(1);
                p1.add(p);
            }
            // "display" mode sends the same three filters as "message". The only difference is
            // that `INCLUDE_DISABLED_USER` is 0 instead of 1.
            if (user.equalsIgnoreCase("display")) {
                FilterCriteria f1 = new FilterCriteria();
                f1.setCONDITION_END1("");
                f1.setCONDITION_END2(null);
                f1.setCONDITION_START1("(");
                f1.setCONDITION_START2("");
                f1.setDATA_TYPE(0);
                f1.setOPERATOR(1);
                f1.setPROPERTY("UM.USERDISABLED");
                f1.setPROPERTY_VALUE(0);
                f1.setSL_NO(sl_no);
                flist.add(f1);
                FilterCriteria f2 = new FilterCriteria();
                f2.setCONDITION_END1(")");
                f2.setCONDITION_END2(null);
                f2.setCONDITION_START1("OR");
                f2.setCONDITION_START2("");
                f2.setDATA_TYPE(0);
                f2.setOPERATOR(1);
                f2.setPROPERTY("UM.USERDISABLED");
                f2.setPROPERTY_VALUE(1);
                f2.setSL_NO(sl_no);
                flist.add(f2);
                FilterCriteria f3 = new FilterCriteria();
                f3.setCONDITION_END1("");
                f3.setCONDITION_END2(null);
                f3.setCONDITION_START1("AND");
                f3.setCONDITION_START2("");
                f3.setDATA_TYPE(data_Type);
                f3.setOPERATOR(13);
                f3.setPROPERTY("UM.LOGIN_NAME");
                f3.setPROPERTY_VALUE(loginName);
                f3.setSL_NO(sl_no);
                flist.add(f3);
                NucleusObjectProperties p = new NucleusObjectProperties();
                p.setPROPERTY("INCLUDE_DISABLED_USER");
                p.setPROPERTY_VALUE(0);
                p1.add(p);
            }
            // "load" mode ignores `customUserList` and filters by order id and/or the user's
            // origin. `operator` is unboxed in these comparisons, so it must be non-null in this
            // mode unless an earlier condition short-circuits.
            if (user.equalsIgnoreCase("load")) {
                int orderID;
                // A null `ORDER_ID` is mapped to the sentinel -2, which the branches below treat
                // as "no order".
                if (ORDER_ID == null)
                    orderID = -2;
                else
                    orderID = ORDER_ID;
                // Case table with `orderID` already mapped: -2 with operator 0 or -1 gives no
                // filter; -2 with operator 1 gives the origin filter only; a real order id with
                // operator 0 gives the order filter only. Every other combination reaches the
                // final else and gets order id AND origin. For example, -2 with operator 2 sends
                // `ORES.ORDER_ID` = -2 AND origin.
                if (orderID == -2  && (operator == 0 || operator == -1)) {
                    // No filter criteria for this combination
                } else if (orderID == -2 && operator == 1) {
                    FilterCriteria f1 = new FilterCriteria();
                    f1.setCONDITION_END1("");
                    f1.setCONDITION_END2(null);
                    f1.setCONDITION_START1("");
                    f1.setCONDITION_START2("");
                    f1.setDATA_TYPE(EnumeratorValues.DataTypes.Int32.getDataTypes());
                    f1.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
                    // Origin filter. `User_Origin` defaults to 3 when absent. If it equals the
                    // internal origin type, the filter is `ORG.ORIGIN` = internal. Otherwise it
                    // filters on this user's own `UM.ORIGIN_ID`, read from `User_Origin_Id`, which
                    // defaults to 1.
                    int ORG_ORIGIN = sharedpreferences.getInt("User_Origin", 3);
                    if (ORG_ORIGIN == EnumeratorValues.OriginType.Internal.getOriginType()) {
                        f1.setPROPERTY("ORG.ORIGIN");
                        f1.setPROPERTY_VALUE(EnumeratorValues.OriginType.Internal.getOriginType());
                    } else {
                        f1.setPROPERTY("UM.ORIGIN_ID");
                        f1.setPROPERTY_VALUE(sharedpreferences.getInt("User_Origin_Id", 1));
                    }
                    f1.setSL_NO(sl_no);
                    flist.add(f1);
                } else {
                    // Reached only when `orderID` is not -2, or when it is -2 and operator is
                    // neither 0, -1 nor 1. With a real order id and operator 0, only the
                    // `ORES.ORDER_ID` equality filter is sent.
                    if (orderID != -2 && operator == 0) {
                        FilterCriteria f1 = new FilterCriteria();
                        f1.setCONDITION_END1("");
                        f1.setCONDITION_END2(null);
                        f1.setCONDITION_START1("");
                        f1.setCONDITION_START2("");
                        f1.setDATA_TYPE(EnumeratorValues.DataTypes.Int32.getDataTypes());
                        f1.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
                        f1.setPROPERTY("ORES.ORDER_ID");
                        f1.setPROPERTY_VALUE(orderID);
                        f1.setSL_NO(sl_no);
                        flist.add(f1);
                    } else {
                        // Combined case: order-id equality, then an "AND" origin filter. The
                        // origin filter is chosen by the same `User_Origin` rule as the operator-1
                        // case above.
                        FilterCriteria f1 = new FilterCriteria();
                        f1.setCONDITION_END1("");
                        f1.setCONDITION_END2(null);
                        f1.setCONDITION_START1("");
                        f1.setCONDITION_START2("");
                        f1.setDATA_TYPE(EnumeratorValues.DataTypes.Int32.getDataTypes());
                        f1.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
                        f1.setPROPERTY("ORES.ORDER_ID");
                        f1.setPROPERTY_VALUE(orderID);
                        f1.setSL_NO(sl_no);
                        flist.add(f1);
                        FilterCriteria f2 = new FilterCriteria();
                        f2.setCONDITION_END1("");
                        f2.setCONDITION_END2(null);
                        f2.setCONDITION_START1("AND");
                        f2.setCONDITION_START2("");
                        f2.setDATA_TYPE(EnumeratorValues.DataTypes.Int32.getDataTypes());
                        f2.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
                        int ORG_ORIGIN = sharedpreferences.getInt("User_Origin", 3);
                        if (ORG_ORIGIN == EnumeratorValues.OriginType.Internal.getOriginType()) {
                            f2.setPROPERTY("ORG.ORIGIN");
                            f2.setPROPERTY_VALUE(EnumeratorValues.OriginType.Internal.getOriginType());
                        } else {
                            f2.setPROPERTY("UM.ORIGIN_ID");
                            f2.setPROPERTY_VALUE(sharedpreferences.getInt("User_Origin_Id", 1));
                        }
                        f2.setSL_NO(sl_no);
                        flist.add(f2);
                    }
                }
            }
            // On the correspondence pages this replaces any object properties; `p1` is empty for
            // "load" mode. The `SendNotification` test is always true here, because this block
            // only runs for the two correspondence pages, so their filter list is always attached.
            dataRequest.setObjectProperties(p1);
            if (!pageName.equalsIgnoreCase("SendNotification"))
                dataRequest.setFilterCriteria(flist);
        }
        // The token is set after the page-specific blocks, so every variant carries it even when
        // no filters were built.
        dataRequest.setToken(Token);
        apiService.getNucleusAPI().getUserListResponse(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // Retrofit's `body()` is null when the HTTP status is not successful or the body
                // is empty. In that case the toast shows the HTTP status message, but the view
                // still receives the fixed "No Internet" error string.
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("Home Page")) {
                        homePageView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("Correspondence Details Page")) {
                        correspondenceDetailsView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("SendNotification")) {
                        sendNotificationView.getUserListDetailsResponseError("No Internet");
                    }
                } else {
                    if(pageName.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getUserListDetailsResponse(dataResponse, user);
                    }
                    if(pageName.equalsIgnoreCase("Home Page")) {
                        homePageView.getUserListDetailsResponse(dataResponse);
                    }
                    if(pageName.equalsIgnoreCase("Correspondence Details Page")) {
                        correspondenceDetailsView.getUserListDetailsResponse(dataResponse);
                    }
                    if(pageName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getUserListDetailsResponse(dataResponse);
                    }
                    if(pageName.equalsIgnoreCase("SendNotification")) {
                        sendNotificationView.getUserListDetailsResponse(dataResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // `IllegalStateException` failures are dropped. No toast is shown and no view
                // callback runs, so the screen is not told the request ended. Any other
                // `Throwable` shows the generic error toast and sends "No Internet" to the view
                // matching `pageName`.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("Home Page")) {
                        homePageView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("Correspondence Details Page")) {
                        correspondenceDetailsView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getUserListDetailsResponseError("No Internet");
                    }
                    if(pageName.equalsIgnoreCase("SendNotification")) {
                        sendNotificationView.getUserListDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Blocking fetch of a distribution list's details, filtered by list id, project id and
     * genealogy key. It returns the parsed body, or null on a non-successful HTTP response, on any
     * exception inside the worker thread, or if the join is interrupted. The caller waits until
     * the network call finishes, so this suits code that needs the result inline.
     */
    public DataResponse getDistributionDetails(final int DL_ID, final int ProjectID, final int GenoKey) {
        // Single-slot array so the anonymous thread can hand its result back. Local variables
        // captured by an inner class must be effectively final; the array reference is final, but
        // its slot can still be written.
        final DataResponse[] result = new DataResponse[1];
        try {
            // Running the synchronous `execute()` on a new thread keeps the network I/O off the
            // calling thread, since Android rejects network calls made on the main thread.
            // `join()` below still makes the caller wait for the call to complete.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        List<NucleusObjectProperties> list = new ArrayList<>();
                        NucleusObjectProperties properties;
                        properties = new NucleusObjectProperties();
                        properties.setPROPERTY("DL_ID");
                        properties.setPROPERTY_VALUE(DL_ID);
                        list.add(properties);
                        properties = new NucleusObjectProperties();
                        properties.setPROPERTY("PROJECT_ID");
                        properties.setPROPERTY_VALUE(ProjectID);
                        list.add(properties);
                        properties = new NucleusObjectProperties();
                        properties.setPROPERTY("GENO_KEY");
                        properties.setPROPERTY_VALUE(GenoKey);
                        list.add(properties);
                        DataRequest distributionRequest = new DataRequest();
                        distributionRequest.setObjectProperties(list);
                        distributionRequest.setToken(Token);
                        distributionRequest.setLoginName(Str_User);
                        distributionRequest.setServerId(serverId);
                        // Any exception from request building or `execute()`, including network
                        // errors, is swallowed and leaves `result[0]` null. Callers must therefore
                        // null-check the return value.
                        Response<DataResponse> distributionResponse = apiService.getNucleusAPI().getDistributionDetailsList(distributionRequest).execute();
                        result[0] = distributionResponse.body();
                    } catch (Exception ignored) {
                    }
                }
            };
            thread.start();
            thread.join();
        } catch (Exception ignored) {
        } finally {
            // Returning from `finally` makes the method return `result[0]` even if `start()` or
            // `join()` throws. It also discards that exception, so the null return is the only
            // sign of failure.
            return result[0];
        }
    }

    /**
     * Blocking fetch of a distribution list's users, using the same single-slot thread-and-join
     * pattern as `getDistributionDetails`. It filters on the list id with `DL_CATEGORY` fixed at
     * 1. `Project_id` and `Genokey` are accepted but not placed in the request. Returns null on
     * any failure.
     */
    public DataResponse getDistributionUsersListDetails(final int DL_ID, final int Project_id, final int Genokey) {
        final DataResponse[] result = new DataResponse[1];
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        List<NucleusObjectProperties> list = new ArrayList<>();
                        NucleusObjectProperties properties = new NucleusObjectProperties();
                        properties.setPROPERTY("DL_ID");
                        properties.setPROPERTY_VALUE(DL_ID);
                        list.add(properties);
                        properties = new NucleusObjectProperties();
                        properties.setPROPERTY("DL_CATEGORY");
                        properties.setPROPERTY_VALUE(1);
                        list.add(properties);
                        DataRequest distributionRequest = new DataRequest();
                        distributionRequest.setObjectProperties(list);
                        distributionRequest.setToken(Token);
                        distributionRequest.setLoginName(Str_User);
                        distributionRequest.setServerId(serverId);
                        Response<DataResponse> distributionResponse = apiService.getNucleusAPI().getDistributionDetailsList(distributionRequest).execute();
                        result[0] = distributionResponse.body();
                    } catch (Exception ignored) {
                    }
                }
            };
            thread.start();
            thread.join();
        } catch (Exception ignored) {
        } finally {
            return result[0];
        }
    }

    /**
     * Blocking fetch of the users in one group. The request is built as a one-element group-id
     * list plus the project id and the origin-filtering value. It goes to the main API rather than
     * the nucleus API. As with the other blocking getters, any failure yields null.
     */
    public UserListResponse getGroupUserDetails(final int GROUP_ID, final int PROJECTID, final int ORIGIN_FILTERING) {
        final UserListResponse[] result = new UserListResponse[1];
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        int grp_id = GROUP_ID;
                        int Project_Id = PROJECTID;
                        int Origin_Filtering = ORIGIN_FILTERING;
                        List<Integer> groupids = new ArrayList<>();
                        groupids.add(grp_id);
                        GroupUsersListRequest groupUsersListRequest = new GroupUsersListRequest();
                        groupUsersListRequest.setGroupIds(groupids);
                        groupUsersListRequest.setProjectId(Project_Id);
                        groupUsersListRequest.setOriginFiltering(Origin_Filtering);
                        groupUsersListRequest.setToken(Token);
                        groupUsersListRequest.setServerId(serverId);
                        groupUsersListRequest.setLoginName(Str_User);
                        // `execute()` runs synchronously on the worker thread. `result[0]` is
                        // written before the thread ends, and `join()` makes that write visible to
                        // the caller once it returns.
                        Response<UserListResponse> group = apiService.getAPI().getGroupusersResponseCall(groupUsersListRequest).execute();
                        result[0] = group.body();
                    } catch (Exception ignored) {
                    }
                }
            };
            thread.start();
            thread.join();
        } catch (Exception ignored) {
        } finally {
            return result[0];
        }
    }

    /**
     * Asks the server for the next ageing date of a correspondence, given its genealogy key,
     * project, direction, ageing-days priority and issue or letter date string. The date string is
     * passed through unchanged. Only the "Correspondence Additional Information" page receives the
     * result or error; for any other page the response is dropped.
     */
    public void getAgeDateDetails(int GenoKey, int ProjectID, int Correspondencedirection, int AgingDaysPriority, String
            IssueOrLetterdate) {
        CorrespondenceAgeingDateCalculationCriteria calculationCriteria = new CorrespondenceAgeingDateCalculationCriteria();
        calculationCriteria.setLoginName(Str_User);
        calculationCriteria.setToken(Token);
        calculationCriteria.setLoginName(Str_User);
        calculationCriteria.setProjectId(ProjectID);
        calculationCriteria.setGenoKey(GenoKey);
        calculationCriteria.setCorrespondenceDirection(Correspondencedirection);
        calculationCriteria.setAgeingDaysPriority(AgingDaysPriority);
        calculationCriteria.setIssueOrLetterDate(IssueOrLetterdate);

        // Unlike most requests here, this one is sent without `serverId`. On success the view
        // receives the `CalculatedNextDate` object as is.
        apiService.getAPI().getCalcualteNextDateCall(calculationCriteria).enqueue(new Callback<CalculatedNextDate>() {
            @Override
            public void onResponse(Call<CalculatedNextDate> call, Response<CalculatedNextDate> response) {
                CalculatedNextDate calculatedNextDateResponse = response.body();
                if (calculatedNextDateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Additional Information")) {
                        correspondenceAdditionalInformationView.getCalculateNextDateResponseError("No Internet");
                    }
                } else {
                    if(pageName.equalsIgnoreCase("Correspondence Additional Information")) {
                        correspondenceAdditionalInformationView.getCalculateNextDateReponse(calculatedNextDateResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<CalculatedNextDate> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Additional Information")) {
                        correspondenceAdditionalInformationView.getCalculateNextDateResponseError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * Loads the users and groups on a correspondence's distribution, keyed by genealogy key and
     * order id. Both are boxed and passed as given, so null values go into the request unchanged.
     * Results always go to `correspondanceView`, so this needs the correspondence-page
     * constructor.
     */
    public void getCorrespondenceDistributionUserDetails(Integer GenoKey, Integer OrderID) {
        GenealogyDistributionListRequest distributionListRequest = new GenealogyDistributionListRequest();
        distributionListRequest.setGenoKey(GenoKey);
        distributionListRequest.setOrderId(OrderID);
        distributionListRequest.setLoginName(Str_User);
        distributionListRequest.setServerId(serverId);
        distributionListRequest.setToken(Token);
        apiService.getAPI().getCorrespondenceDistributionUsersCall(distributionListRequest).enqueue(new Callback<DistributionUserAndGroupResponse>() {
            @Override
            public void onResponse(Call<DistributionUserAndGroupResponse> call, Response<DistributionUserAndGroupResponse> response) {
                DistributionUserAndGroupResponse userAndGroupResponse = response.body();
                if (userAndGroupResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    correspondanceView.getDistributionUserAndGroupResponseError("No Internet");
                } else {
                    correspondanceView.getDistributionUserAndGroupResponse(userAndGroupResponse);
                }
            }

            @Override
            public void onFailure(Call<DistributionUserAndGroupResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getDistributionUserAndGroupResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Loads project resources for `correspondanceView`. The `type` string is not sent to the
     * server; it is handed back with the response so the view can tell which of its requests this
     * answer belongs to.
     */
    public void getProjectResourceDetails(Integer ProjectId,String type){
        ProjectDetailsRequest projectDetailsRequest = new ProjectDetailsRequest();
        projectDetailsRequest.setProjectId(ProjectId);
        projectDetailsRequest.setLoginName(Str_User);
        projectDetailsRequest.setToken(Token);
        // The project-properties array requests a single property set, coded 2. The response shape
        // depends on that code.
        projectDetailsRequest.setProjectProperties(new int[]{2});
        projectDetailsRequest.setServerId(serverId);
        apiService.getAPI().getProjectResourceCall(projectDetailsRequest).enqueue(new Callback<ProjectResoucesResponse>() {
            @Override
            public void onResponse(Call<ProjectResoucesResponse> call, Response<ProjectResoucesResponse> response) {
                ProjectResoucesResponse projectResoucesResponse = response.body();
                if(projectResoucesResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    correspondanceView.getProjectResourceDetailsResponseError("No Internet");
                }
                else{
                    correspondanceView.getProjectResourceDetailsResponse(projectResoucesResponse,type);
                }
            }

            @Override
            public void onFailure(Call<ProjectResoucesResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getProjectResourceDetailsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Attaches the latest revision of each selected folder document as a reference of document
     * `docId`. One detail entry is built per selected document, all sharing the same `association`
     * value. An empty selection still sends a request with an empty detail list.
     */
    public void getAttachLatestReferenceDocument(List<SmartFolderDocDetails>smartFolderDocDetails,int docId,int association){
        AttachLatestReferencedDocumentRequest attachLatestReferencedDocumentRequest = new AttachLatestReferencedDocumentRequest();
        List<LatestReferencedDocumentDetails> latestReferencedDocumentDetailsList = new ArrayList<>();
        for(int i = 0; i < smartFolderDocDetails.size(); i++){
            LatestReferencedDocumentDetails latestReferencedDocumentDetails = new LatestReferencedDocumentDetails();
            latestReferencedDocumentDetails.setAssociation(association);
            // Process ids are 1-based positions in the selection. For example, three selected
            // documents produce ids 1, 2 and 3, which lets the response report on each entry
            // separately.
            latestReferencedDocumentDetails.setProcessId(i+1);
            latestReferencedDocumentDetails.setDocumentId(docId);
            latestReferencedDocumentDetails.setReferenceDocumentId(smartFolderDocDetails.get(i).getDocId());
            // Revision -1 is sent for every entry. Together with the request type, this asks for
            // the latest revision rather than a specific one.
            latestReferencedDocumentDetails.setRevisionNumber(-1);
            latestReferencedDocumentDetailsList.add(latestReferencedDocumentDetails);
        }
        attachLatestReferencedDocumentRequest.setLoginName(Str_User);
        attachLatestReferencedDocumentRequest.setToken(Token);
        attachLatestReferencedDocumentRequest.setReferencedDocumentDetails(latestReferencedDocumentDetailsList);
        apiService.getAPI().getAttachLatestReferenceDocumentCall(attachLatestReferencedDocumentRequest).enqueue(new Callback<AttachLatestReferencedDocumentResponse>() {
            @Override
            public void onResponse(Call<AttachLatestReferencedDocumentResponse> call, Response<AttachLatestReferencedDocumentResponse> response) {
                AttachLatestReferencedDocumentResponse res = response.body();
                if(res == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    correspondanceView.getAttachLatestReferenceDocumentError("No Internet");
                }
                else {
                    correspondanceView.getAttachLatestReferenceDocumentResponse(res);
                }
            }

            @Override
            public void onFailure(Call<AttachLatestReferencedDocumentResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getAttachLatestReferenceDocumentError("No Internet");
                }
            }
        });
    }

    /**
     * Loads external e-mail ids known for an object type within a project, for the correspondence
     * view.
     */
    public void getExternalMailIds(int objecttype, int projectID){
        ExternalEmailIDsRequest externalEmailIDsRequest = new ExternalEmailIDsRequest();
        externalEmailIDsRequest.setObjectType(objecttype);
        // Auto-suggestion of CC users is requested only for the correspondence object type. For
        // any other type the field is left unset.
        if(objecttype == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType())
            externalEmailIDsRequest.setAutoSuggestionToCCUser(1);
        externalEmailIDsRequest.setProjectId(projectID);
        externalEmailIDsRequest.setToken(Token);
        externalEmailIDsRequest.setServerId(serverId);
        externalEmailIDsRequest.setLoginName(Str_User);
        apiService.getAPI().getExternalMailIdResponseCall(externalEmailIDsRequest).enqueue(new Callback<ExternalEmailIDsResponse>() {
            @Override
            public void onResponse(Call<ExternalEmailIDsResponse> call, Response<ExternalEmailIDsResponse> response) {
                ExternalEmailIDsResponse externalEmailIDsResponse = response.body();
                if(externalEmailIDsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    correspondanceView.getExternalEmailIDsResponseError("No Internet");
                }
                else
                    correspondanceView.getExternalEmailIDsResponse(externalEmailIDsResponse);
            }

            @Override
            public void onFailure(Call<ExternalEmailIDsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getExternalEmailIDsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Loads the distribution option settings tied to a genealogy key and passes them unchanged to
     * `correspondanceView`. A null body or failure is reported with the usual "No Internet" error.
     */
    public void getGenealogyDistributionOptionSettings(Integer GenoKey){
        GetGenealogyDistributionOptionSettingsRequest distributionOptionSettings = new GetGenealogyDistributionOptionSettingsRequest();
        distributionOptionSettings.setGenokey(GenoKey);
        distributionOptionSettings.setLoginName(Str_User);
        distributionOptionSettings.setToken(Token);
        distributionOptionSettings.setServerId(serverId);
        apiService.getAPI().getGenealogyDistributionOptionSettings(distributionOptionSettings).enqueue(new Callback<GetGenealogyDistributionOptionSettingsResponse>() {
            @Override
            public void onResponse(Call<GetGenealogyDistributionOptionSettingsResponse> call, Response<GetGenealogyDistributionOptionSettingsResponse> response) {
                GetGenealogyDistributionOptionSettingsResponse getGenealogyDistributionOptionSettingsResponse = response.body();
                if(getGenealogyDistributionOptionSettingsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    correspondanceView.getGenealogyDistributionOptionSettingsResponseError("No Internet");
                }else
                    correspondanceView.getGenealogyDistributionOptionSettingsResponse(getGenealogyDistributionOptionSettingsResponse);
            }

            @Override
            public void onFailure(Call<GetGenealogyDistributionOptionSettingsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getGenealogyDistributionOptionSettingsResponseError("No Internet");
                }
            }
        });

    }

    /**
     * Loads distribution lists for the nucleus API. `objectID` is sent under the `PROJECT_ID`
     * property. The request carries only the token, without login name or server id.
     */
    public void getDistributionListForCorrespondence(int objectID){
        GetDistributionListRequest getDistributionListRequest = new GetDistributionListRequest();
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("PROJECT_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(objectID);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);
        // The property list is attached only for a positive id. For 0 or a negative id the request
        // goes out with no object properties, and the server applies whatever it does with an
        // unfiltered request.
        if(objectID > 0)
            getDistributionListRequest.setObjectProperties(nucleusObjectPropertiesList);
        getDistributionListRequest.setToken(Token);
        apiService.getNucleusAPI().getDistributionListForCorrespondence(getDistributionListRequest).enqueue(new Callback<GetDistributionListResponse>() {
            @Override
            public void onResponse(Call<GetDistributionListResponse> call, Response<GetDistributionListResponse> response) {
                GetDistributionListResponse getDistributionListResponse = response.body();
                if(getDistributionListResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    correspondanceView.getDistributionListResponseError("No Internet");
                }
                else {
                    correspondanceView.getDistributionListResponse(getDistributionListResponse);
                }
            }

            @Override
            public void onFailure(Call<GetDistributionListResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getDistributionListResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches correspondence details for a document id and routes them to one of five pages:
     * correspondence, correspondence details, or the snag, issue or NCR edit tabs. `whatToDO` is
     * not sent; it is echoed back only to the correspondence page, so that page can choose how to
     * use the response.
     */
    public void getCorrespondenceDetailsBasedOnDocumentId(int DocumentID,String whatToDO){
        CorrespondenceDetailsRequest correspondenceDetailsRequest = new CorrespondenceDetailsRequest();
        correspondenceDetailsRequest.setDocumentId(DocumentID);
        correspondenceDetailsRequest.setToken(Token);
        correspondenceDetailsRequest.setLoginName(Str_User);
        correspondenceDetailsRequest.setServerId(serverId);
        apiService.getAPI().getCorrespondenceDetailsBasedOnDocumentCall(correspondenceDetailsRequest).enqueue(new Callback<CorrespondenceDetailsResponse>() {
            @Override
            public void onResponse(Call<CorrespondenceDetailsResponse> call, Response<CorrespondenceDetailsResponse> response) {
                CorrespondenceDetailsResponse correspondenceDetailsResponse = response.body();
                if(correspondenceDetailsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getCorrespondenceDetailsResponsusereseError("No Internet");
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getCorrespondenceDetailsResponsError("No Internet");
                    if(pageName.equalsIgnoreCase("Snag Edit Page"))
                        snagEditTab2View.getCorrespondenceDetailsResponsError("No Internet");
                    if(pageName.equalsIgnoreCase("Issue Edit Page"))
                        issueEditTab2View.getCorrespondenceDetailsResponsError("No Internet");
                    if(pageName.equalsIgnoreCase("Ncr Edit Page"))
                        ncrEditTab2View.getCorrespondenceDetailsResponsError("No Internet");
                }
                else {
                    // Only the correspondence page gets the users-flavoured callback with the
                    // `whatToDO` tag. The other pages receive the plain response.
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getCorrespondenceDetailsResponseUsers(correspondenceDetailsResponse,whatToDO);
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getCorrespondenceDetailsResponse(correspondenceDetailsResponse);
                    if(pageName.equalsIgnoreCase("Snag Edit Page"))
                        snagEditTab2View.getCorrespondenceDetailsResponse(correspondenceDetailsResponse);
                    if(pageName.equalsIgnoreCase("Issue Edit Page"))
                        issueEditTab2View.getCorrespondenceDetailsResponse(correspondenceDetailsResponse);
                    if(pageName.equalsIgnoreCase("Ncr Edit Page"))
                        ncrEditTab2View.getCorrespondenceDetailsResponse(correspondenceDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<CorrespondenceDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getCorrespondenceDetailsResponsusereseError("No Internet");
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getCorrespondenceDetailsResponsError("No Internet");
                    if(pageName.equalsIgnoreCase("Snag Edit Page"))
                        snagEditTab2View.getCorrespondenceDetailsResponsError("No Internet");
                    if(pageName.equalsIgnoreCase("Issue Edit Page"))
                        issueEditTab2View.getCorrespondenceDetailsResponsError("No Internet");
                    if(pageName.equalsIgnoreCase("Ncr Edit Page"))
                        ncrEditTab2View.getCorrespondenceDetailsResponsError("No Internet");
                }
            }
        });
    }

    /**
     * Requests referenced-document details for one document at a given revision and version,
     * wrapped as a one-element parameter list. Results go to the correspondence, correspondence
     * details or document-details tab 2 views, chosen by `pageName`.
     */
    public void getReferenceDocDetailsCalls(int documentID, int revisionNumber,int versionNumber){
         GetAttachmentRequest getAttachmentRequest = new GetAttachmentRequest();
         List<DocumentOperationParameters>listAttachmentParam = new ArrayList<>();
         DocumentOperationParameters attachmentParam =new DocumentOperationParameters();
         attachmentParam.setDocumentId(documentID);
         attachmentParam.setVersionNo(versionNumber);
         attachmentParam.setRevisionNo(revisionNumber);
        // The list holds exactly one parameter set, so the response describes a single document.
        listAttachmentParam.add(attachmentParam);
        getAttachmentRequest.setDocumentOperationParameters(listAttachmentParam);
        getAttachmentRequest.setToken(Token);
        getAttachmentRequest.setLoginName(Str_User);
        getAttachmentRequest.setServerId(serverId);
        apiService.getAPI().getReferencedDocDetailsResponseCall(getAttachmentRequest).enqueue(new Callback<ReferencedDocumentDetailsResponse>() {
            @Override
            public void onResponse(Call<ReferencedDocumentDetailsResponse> call, Response<ReferencedDocumentDetailsResponse> response) {
                ReferencedDocumentDetailsResponse referencedDocumentDetailsResponse = response.body();
                if(referencedDocumentDetailsResponse == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getReferenceDocumentDetailsResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getReferenceDocumentDetailsResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getReferenceDocumentDetailsResponseError("No Internet");
                }
                else {
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getReferenceDocumentDetailsResponse(referencedDocumentDetailsResponse);
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getReferenceDocumentDetailsResponse(referencedDocumentDetailsResponse);
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getReferenceDocumentDetailsResponse(referencedDocumentDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<ReferencedDocumentDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getReferenceDocumentDetailsResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getReferenceDocumentDetailsResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getReferenceDocumentDetailsResponseError("No Internet");
                }
            }
        });
    }


    /**
     * Same request shape as `getReferenceDocDetailsCalls`, but for related files. It also carries
     * the flag `RevisionBasedRelatedFilesSetting`. Note the parameter order here is version before
     * revision, the reverse of the reference-document method.
     */
    public void getRelatedFileDetails(int documentID, int versionNumber, int revisionNumber,boolean RevisionBasedRelatedFilesSetting){
        GetAttachmentRequest getAttachmentRequest = new GetAttachmentRequest();
        List<DocumentOperationParameters>listAttachmentParam = new ArrayList<>();
        DocumentOperationParameters attachmentParam =new DocumentOperationParameters();
        attachmentParam.setDocumentId(documentID);
        attachmentParam.setVersionNo(versionNumber);
        attachmentParam.setRevisionNo(revisionNumber);
        listAttachmentParam.add(attachmentParam);
        getAttachmentRequest.setDocumentOperationParameters(listAttachmentParam);
        // This flag is passed through to the server unchanged. Only the server's handling decides
        // how it affects which related files come back.
        getAttachmentRequest.setRevisionBasedRelatedFilesSetting(RevisionBasedRelatedFilesSetting);
        getAttachmentRequest.setToken(Token);
        getAttachmentRequest.setLoginName(Str_User);
        getAttachmentRequest.setServerId(serverId);

        apiService.getAPI().getRelatedFileDetailsResponseCall(getAttachmentRequest).enqueue(new Callback<RelatedFileDetailsResponse>() {
            @Override
            public void onResponse(Call<RelatedFileDetailsResponse> call, Response<RelatedFileDetailsResponse> response) {
                RelatedFileDetailsResponse relatedFileDetailsResponse = response.body();
                if(relatedFileDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getRelatedFileResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getRelatedFileResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getRelatedFileResponseError("No Internet");
                }
                else {
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getRelatedFileResponse(relatedFileDetailsResponse);
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getRelatedFileResponse(relatedFileDetailsResponse);
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getRelatedFileResponse(relatedFileDetailsResponse);
                }
            }
            @Override
            public void onFailure(Call<RelatedFileDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getRelatedFileResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Correspondence Details Page"))
                        correspondenceDetailsView.getRelatedFileResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getRelatedFileResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches a distribution list for an object from the nucleus API and gives it to
     * `correspondanceView`. `BaseRequest` is filled but not sent; the `DataRequest` is what goes
     * out, and it carries only the token and object properties.
     */
    public void getDistributionLitFromWEBApi(final int objectID, final int ObjectType, final int DLCategory){
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);
        DataRequest dataRequest =new DataRequest();
        List<NucleusObjectProperties> nucleusObjectParameters = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("OBJECT_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(objectID);
        nucleusObjectParameters.add(nucleusObjectProperties);
        nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("OBJECT_TYPE");
        // `OBJECT_TYPE` is sent as the literal 5 and `DL_CATEGORY` as the literal 1. Only
        // `objectID` comes from the arguments.
        nucleusObjectProperties.setPROPERTY_VALUE(5);
        nucleusObjectParameters.add(nucleusObjectProperties);
        nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("DL_CATEGORY");
        nucleusObjectProperties.setPROPERTY_VALUE(1);
        nucleusObjectParameters.add(nucleusObjectProperties);
        dataRequest.setToken(Token);
        dataRequest.setObjectProperties(nucleusObjectParameters);
        apiService.getNucleusAPI().getDistributionListFromProjectAndGenealogy(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // This path differs from the other methods. A null body produces no toast and no
                // view callback. A body whose data list is null is reported as an error. Only a
                // non-null data list counts as success.
                if(dataResponse != null) {
                    if(dataResponse.getDataList() != null)
                        correspondanceView.getWebApiDistributionListResponse(dataResponse);
                    else
                        correspondanceView.getWebDistributionListResponseError("No internet");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    correspondanceView.getWebDistributionListResponseError("No internet");
                }
            }
        });
    }

    /**
     * Detaches referenced documents given the caller's prepared detail list, which is sent as is.
     * The result goes to either the correspondence page or document-details tab 2, according to
     * `pageName`.
     */
    public void getDetachReferenceDocumentDetails(List<DetachReferencedDocumentDetails>detachReferencedDocumentDetails){
        DetachReferencedDocumentRequest detachReferencedDocumentRequest = new DetachReferencedDocumentRequest();
        detachReferencedDocumentRequest.setDetachReferencedDocumentDetails(detachReferencedDocumentDetails);
        detachReferencedDocumentRequest.setToken(Token);
        detachReferencedDocumentRequest.setLoginName(Str_User);
        detachReferencedDocumentRequest.setServerId(serverId);
        apiService.getAPI().getDetachReferencedDocumentDetailsResponseCall(detachReferencedDocumentRequest).enqueue(new Callback<DetachReferencedDocumentResponse>() {
            @Override
            public void onResponse(Call<DetachReferencedDocumentResponse> call, Response<DetachReferencedDocumentResponse> response) {
                DetachReferencedDocumentResponse detachReferencedDocumentResponse = response.body();
                if(detachReferencedDocumentResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getDetachreferenceDocumentResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getDetachReferenceDocumentResponseError("No Internet");
                }
                else {
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getDetachReferenceDocumentResponse(detachReferencedDocumentResponse);
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getDetachReferenceDocumentResponse(detachReferencedDocumentResponse);
                }
            }

            @Override
            public void onFailure(Call<DetachReferencedDocumentResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getDetachreferenceDocumentResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("Document Details Tab 2"))
                        documentDetailsViewTab2.getDetachReferenceDocumentResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Registers a file with the manage-file endpoint and reports the outcome to
     * `correspondanceView`. The stored file name is taken from the last path segment of
     * `MediaURL`, and the file type is fixed as ".JSON". `MediaURL` must be non-null.
     */
    public void getManageFileDetails(final int DeletedfID, String filename, String MediaURL, int DocType, int RevNo) {
        String filetype = ".JSON";
        // Keeps only the text after the last '/'. For example, "dir/sub/report.json" becomes
        // "report.json". If there is no '/', `lastIndexOf` returns -1, so the substring starts at
        // 0 and the whole string is kept.
        String FileURL = MediaURL.substring(MediaURL.lastIndexOf('/') + 1);
        ManageFileRequest removeDeletedFileRequest = new ManageFileRequest();
        removeDeletedFileRequest.setFileName(FileURL);
        removeDeletedFileRequest.setFileURL(MediaURL);
        removeDeletedFileRequest.setDocumentType(DocType);
        removeDeletedFileRequest.setIsEncrypted(0);
        removeDeletedFileRequest.setFileType(filetype);
        removeDeletedFileRequest.setToken(Token);
        removeDeletedFileRequest.setLoginName(Str_User);
        // The server id is the literal 1 here rather than the inherited `serverId` used by the
        // other requests.
        removeDeletedFileRequest.setServerId(1);
        apiService.getAPI().getManageFileResponseCall(removeDeletedFileRequest).enqueue(new Callback<ManageFileResponse>() {
            @Override
            public void onResponse(Call<ManageFileResponse> call, Response<ManageFileResponse> response) {
                ManageFileResponse responseNulc = response.body();
                if (responseNulc == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    correspondanceView.getManageFileError("No Internet");
                } else {
                    correspondanceView.getManageFileResponse(responseNulc);
                }
            }

            @Override
            public void onFailure(Call<ManageFileResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getManageFileError("No Internet");
                }
            }
        });
    }

    /**
     * Asks the server to pre-validate a workflow send for the given object info, with operation
     * type 1. The outcome is delivered through `getPreValidateWorkflowResponse`.
     */
    public void getPreValidateSend(ObjectInfoRequest objectInfoRequest, int ID){
        PreValidateSendRequest preValidateSendRequest = new PreValidateSendRequest();
        preValidateSendRequest.setLoginName(Str_User);
        preValidateSendRequest.setToken(Token);
        preValidateSendRequest.setServerId(serverId);
        preValidateSendRequest.setWorkflowOperationType(1);
        preValidateSendRequest.setObjectInfoRequest(objectInfoRequest);
        apiService.getAPI().getPreValidateWorkflowOperationResponseCall(preValidateSendRequest).enqueue(new Callback<PreValidatedWorkflowOperationResponse>() {
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, Response<PreValidatedWorkflowOperationResponse> response) {
                PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse = response.body();
                if(preValidatedWorkflowOperationResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    // The error is passed as the String "No Internet" to an overload of the same
                    // view method that the success path calls with the response object. The view
                    // tells the two cases apart by argument type.
                    correspondanceView.getPreValidateWorkflowResponse("No Internet");
                }
                else {
                    correspondanceView.getPreValidateWorkflowResponse(preValidatedWorkflowOperationResponse);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getPreValidateWorkflowResponse("No Internet");
                }
            }
        });
    }

    /**
     * Requests download data for one or more object ids. The result is sent to the correspondence
     * page or the workflow view for background handling.
     */
    public void DownloadOauthFile(List<Integer> objectIds,String whatToDO) {
        // The login name is re-read here at call time rather than relying on the value read at
        // construction, so a login stored after this presenter was created is used.
        Str_User = sharedpreferences.getString("Login", null);

        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        List<SelectedObjects> selectedObjectslist = new ArrayList<>();
        for (int i = 0; i < objectIds.size(); i++) {
            SelectedObjects selected = new SelectedObjects();
            selected.setObjectId(objectIds.get(i));
            selectedObjectslist.add(selected);
        }


        downloadfileRequest.setLoginName(Str_User);
        // With no stored user token, the request falls back to the "GuestToken" preference, which
        // defaults to "" when absent. This lets a download be attempted before a user session
        // token exists.
        if (Token == null)
            downloadfileRequest.setToken(sharedpreferences.getString("GuestToken", ""));
        else
            downloadfileRequest.setToken(Token);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setSelectedObjects(selectedObjectslist);
        // Only a single-object download asks the server to remove special characters for mobile.
        // For two or more objects, or an empty list, the field stays unset.
        if (selectedObjectslist.size() == 1) {
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
        }
        apiService.getAPI().getdownloadFile(downloadfileRequest).enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {
                DownloadFileResponse downloadFileResponse = response.body();
                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getDownloadFileError("No Internet");
                    if(pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getDownloadFileError("No Internet");
                } else {
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getDownloadFileResponseBackground(downloadFileResponse);
                    if(pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getDownloadFileResponseBackground(downloadFileResponse);
                }
            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {
                // The failure path shows no toast here, unlike the null-body path, so the user
                // only sees what the view does with "No Internet". `IllegalStateException` still
                // suppresses the view callback too.
                if (!(t instanceof IllegalStateException)) {
                    if(pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getDownloadFileError("No Internet");
                    if(pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getDownloadFileError("No Internet");
                }
            }
        });
    }

    /**
     * Replaces a document's file, either with an already uploaded file id or with a temporary file
     * URL. The revision fields are shaped per page: correspondence page, check-in/out dialog, or
     * any other page. Location data is added if a location grant is pending. The response goes to
     * the correspondence page or document-details tab 1; any other `pageName` is sent to
     * `checkInOutDialog`, so this method needs one of those three constructors.
     */
    public void getReplaceFileDetails(int DocumentId, String TempfileUrl, String FileLocation, String OriginalfileName,
                                      String filetype, String File_ID, String what_To_Do, Integer PageNum, Integer highestRevision,
                                      Integer user_revision_no_index, Integer UserRevisionSeries, String UserVersionText,
                                      int documentStatus, int UserVersionStatus, String ISSUE_PURPOSE,boolean UserVersionOnly) {
        // A single `ReplaceRequest` is built and wrapped in a one-element collection. Its process
        // id is 1 and its file id is -1, while the new file is identified by `NewFileId` or
        // `TemporaryFileUrl` below.
        ReplaceRequest replaceRequest = new ReplaceRequest();
        List<ReplaceRequest> ReplaceRequests = new ArrayList<>();
        replaceRequest.setDocumentId(DocumentId);
        replaceRequest.setSourceLocation(FileLocation);
        replaceRequest.setProcessId(1);
        replaceRequest.setFileId(-1);
        // Check what ui checking to handle to Edit Fields
        if (!pageName.equalsIgnoreCase("Correspondence Page")) {
            // Check-in/out dialog path. Case-sensitive `equals` is used here, which works because
            // the constructor sets exactly this literal.
            if (pageName.equals("CheckInOutDialog checkInOutDialog")) {
                //First check released and issued
                if (documentStatus == EnumeratorValues.DocumentStatus.Released.getDocumentStatus() || documentStatus == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                    // A released or issued document gets a new system revision index one above the
                    // highest, for example highest 3 becomes 4. In that case `highestRevision` is
                    // unboxed, so it must be non-null. For other statuses the revision index is
                    // left unset.
                    replaceRequest.setRevisionNoIndex(highestRevision + 1);
                }
                //Second Check User version Only
                if (UserVersionOnly) {
                    // When only a user version is being set, just its text is sent. Otherwise the
                    // user revision index and series id go with it.
                    replaceRequest.setUserRevisionNoValue(UserVersionText);
                } else {
                    replaceRequest.setUserRevisionNoIndex(user_revision_no_index);
                    replaceRequest.setUserRevisionNoValue(UserVersionText);
                    replaceRequest.setUserRevisionSeriesId(UserRevisionSeries);
                }
                // Only the check-in/out path sends the user version status and issue purpose. The
                // other pages leave both unset.
                replaceRequest.setUserRevisionNoStatus(UserVersionStatus);
                replaceRequest.setIssuePurpose(ISSUE_PURPOSE);
            } else {
                // Pages other than the correspondence page and the check-in/out dialog, such as
                // document-details tab 1, always send the user revision index, text and series id.
                // They never set a system revision index.
                replaceRequest.setUserRevisionNoIndex(user_revision_no_index);
                replaceRequest.setUserRevisionNoValue(UserVersionText);
                replaceRequest.setUserRevisionSeriesId(UserRevisionSeries);
            }
        }

        // The correspondence page skipped the block above. It sends both revision indexes as 0 and
        // no user revision text or series.
        if (pageName.equalsIgnoreCase("Correspondence Page")) {
            replaceRequest.setRevisionNoIndex(0);
            replaceRequest.setUserRevisionNoIndex(0);
        }
        // `File_ID` must be non-null. A non-empty value must be a decimal integer, because
        // `Integer.valueOf` throws `NumberFormatException` otherwise, and it is sent as the new
        // file id. An empty string means the file was uploaded to a temporary URL instead.
        if (!File_ID.equalsIgnoreCase("")) {
            replaceRequest.setNewFileId(Integer.valueOf(File_ID));
        } else {
            replaceRequest.setTemporaryFileUrl(TempfileUrl);
        }
        // Location is attached only when "LocationGranted" is stored as "true". The latitude,
        // longitude and altitude strings must then parse as doubles, or `Double.parseDouble`
        // throws before the request is sent.
        if (sharedpreferences.getString("LocationGranted", "false").equalsIgnoreCase("true")) {
            String Latitude = sharedpreferences.getString("Lattitude", "");
            String Longitude = sharedpreferences.getString("Longitude", "");
            String Altitude = sharedpreferences.getString("Altitude", "");
            String GPSLocation = sharedpreferences.getString("Address", "");
            replaceRequest.setGpsAltitude(Double.parseDouble(Altitude));
            replaceRequest.setGpsLatitude(Double.parseDouble(Latitude));
            replaceRequest.setGpsLocation(GPSLocation);
            replaceRequest.setGpsLongitude(Double.parseDouble(Longitude));
            if (editor == null)
                editor = sharedpreferences.edit();
            // The grant flag is removed after one use, so the next replace sends no location
            // unless other code sets "LocationGranted" again. `editor` is created lazily because
            // it may still be null at this point.
            editor.remove("LocationGranted");
            editor.apply();
        }
        replaceRequest.setComments("");
        replaceRequest.setFileComposition(EnumeratorValues.FileComposition.File.getFileComposition());
        replaceRequest.setOriginalFileName(OriginalfileName);
        // The last-modified time is sent as null, and the file is marked published and not
        // encrypted, whatever the source file.
        replaceRequest.setFileLastModifiedOn(null);
        replaceRequest.setIsPublished(1);
        replaceRequest.setFileType(filetype);
        replaceRequest.setIsEncrypted(0);

        ReplaceRequests.add(replaceRequest);
        ReplaceCollectionRequest replaceCollectionRequest = new ReplaceCollectionRequest();
        replaceCollectionRequest.setReplaceRequestCollection(ReplaceRequests);
        replaceCollectionRequest.setLoginName(Str_User);
        replaceCollectionRequest.setServerId(serverId);
        replaceCollectionRequest.setToken(Token);
        apiService.getAPI().getReplaceResponseCall(replaceCollectionRequest).enqueue(new Callback<ReplaceResponse>() {
            @Override
            public void onResponse(Call<ReplaceResponse> call, Response<ReplaceResponse> response) {
                ReplaceResponse replaceResponse = response.body();
                if (replaceResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getReplaceResponseError("No Internet");
                    } else if (pageName.equalsIgnoreCase("Document Details Tab 1")) {
                        documentDetailsViewTab1.getReplaceResponseError("No Internet");
                    } else {
                        // This branch catches every `pageName` that is neither the correspondence
                        // page nor document-details tab 1. On an instance built with a different
                        // constructor, `checkInOutDialog` is null and this call throws.
                        checkInOutDialog.getReplaceResponseError("No Internet");
                    }

                } else {
                    if (pageName.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getReplaceReponse(replaceResponse);
                    } else if (pageName.equalsIgnoreCase("Document Details Tab 1")) {
                        documentDetailsViewTab1.getReplaceReponse(replaceResponse);
                    } else {
                        checkInOutDialog.getReplaceReponse(replaceResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<ReplaceResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getReplaceResponseError("No Internet");
                    } else if (pageName.equalsIgnoreCase("Document Details Tab 1")) {
                        documentDetailsViewTab1.getReplaceResponseError("No Internet");
                    } else {
                        checkInOutDialog.getReplaceResponseError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * Registers one file through the nucleus manage-file API with a fixed ".JSON" type and process
     * id 1. Results go to the correspondence page, workflow view or login page, chosen by
     * `pageName`.
     */
    public void getManageFileNucleus(int FileID, String FileName, String FileURL, int DocType) {
        ManageFileNucleusRequest manageFileNucleusRequestlist = new ManageFileNucleusRequest();
        List<ManageFileData> manageFileDataList = new ArrayList<>();
        ManageFileData manageFileData = new ManageFileData();
        manageFileData.setFILE_NAME(FileName);
        manageFileData.setFILE_URL(FileURL);
        manageFileData.setFILE_TYPE(".JSON");
        manageFileData.setIS_ENCRYPTED(0);
        manageFileData.setFILE_ID(FileID);
        manageFileData.setDOC_TYPE(DocType);
        manageFileData.setPROCESS_ID(1);
        manageFileDataList.add(manageFileData);
        manageFileNucleusRequestlist.setManageFiles(manageFileDataList);
        manageFileNucleusRequestlist.setToken(Token);
        // On failure only the correspondence and workflow views are notified; the login page
        // receives a callback only on a response.
        apiService.getNucleusAPI().getNucleusManageFile(manageFileNucleusRequestlist).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responseNulc = response.body();
                if (responseNulc == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getManageFileError("No Internet");
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getManageFileError("No Internet");
                    if(pageName.equalsIgnoreCase("LoginPage"))
                        loginPageView.getManageFileError("No Internet");
                } else {
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getNucleusManageFileResponse(responseNulc);
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getNucleusManageFileResponse(responseNulc);
                    if(pageName.equalsIgnoreCase("LoginPage"))
                        loginPageView.getNucleusManageFileResponse(responseNulc);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getManageFileError("No Internet");
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getManageFileError("No Internet");
                }
            }
        });
    }

    /**
     * Saves one control setting, `value`, for the user's organisation. The object type and config
     * id depend on the stored origin code. `value` is echoed back to the view with the response so
     * it can apply the saved choice.
     */
    public void getSaveControlSettingsCall(int value) {
        String Companyname = sharedpreferences.getString("origin_code_set", "");

        int objType = 0;
        int objTypeID = 0;
        int confId;
        // Origin code "I" selects object type 24 and config 530 with no object id. Any other code
        // selects object type 38 and config 531, plus the object id stored under "originID_set",
        // which defaults to 0. The page check inside each arm assigns the same values on both
        // sides.
        if (Companyname.equalsIgnoreCase("I")) {
            if (!pageName.equalsIgnoreCase("LoginPage")) {
                objType = 24;
                confId = 530;

            } else {
                objType = 24;
                confId = 530;
            }
        } else {
            if (!pageName.equalsIgnoreCase("LoginPage")) {
                objType = 38;

                objTypeID = sharedpreferences.getInt("originID_set", 0);

                confId = 531;
            } else {
                objType = 38;

                objTypeID = sharedpreferences.getInt("originID_set", 0);

                confId = 531;
            }
        }


        SaveControlSettingsRequest saveControlSettingsRequest = new SaveControlSettingsRequest();

        OControlSettingMain oControlSettingMain = new OControlSettingMain();
        oControlSettingMain.setOBJECT_TYPE_ID(objType);
        oControlSettingMain.setOPERATION_ID(1);
        // An object id of 0, whether from the "I" origin or a missing preference, leaves
        // `OBJECT_ID` unset rather than sending 0.
        if (objTypeID != 0)
            oControlSettingMain.setOBJECT_ID(objTypeID);
        oControlSettingMain.setINHERIT_FROM_PARENT(0);
        oControlSettingMain.setEXTEND_TO_CHILD(0);
        oControlSettingMain.setAPPLY_TO_SAME_CODE(0);

        List<OConfig> oConfigList = new ArrayList<>();
        OConfig oConfig = new OConfig();
        // A single config entry carries the new value under the chosen config id. Operation id 1
        // on both the main setting and the config entry describes the save operation, and
        // inheritance and propagation flags are all 0.
        oConfig.setVALUE(value);
        oConfig.setOPERATION_ID(1);
        oConfig.setCONFIG_ID(confId);
        oConfigList.add(oConfig);

        OControlSetting oControlSetting = new OControlSetting();
        oControlSetting.setoControlSettingMain(oControlSettingMain);
        oControlSetting.setoConfig(oConfigList);
        oControlSetting.setPROCESS_ID(1);

        List<OControlSetting> oControlSettingList = new ArrayList<>();
        oControlSettingList.add(oControlSetting);

        saveControlSettingsRequest.setoControlSettings(oControlSettingList);
        saveControlSettingsRequest.setToken(Token);

        // The response is routed to the correspondence page, workflow view or login page together
        // with `value`. On failure the login page is not notified.
        apiService.getNucleusAPI().getSaveControlSetting(saveControlSettingsRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getSaveControlSettingsResponseError("No Internet");
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getSaveControlSettingsResponseError("No Internet");
                    if(pageName.equalsIgnoreCase("LoginPage"))
                        loginPageView.getSaveControlSettingsResponseError("No Internet");
                } else {
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getSaveControlSettingsResponse(processResponse, value);
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getSaveControlSettingsResponse(processResponse, value);
                    if(pageName.equalsIgnoreCase("LoginPage"))
                        loginPageView.getSaveControlSettingsResponse(processResponse, value);
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getSaveControlSettingsResponseError("No Internet");
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getSaveControlSettingsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Sends a caller-built temp-file/auth request to the nucleus API and routes the result to the
     * correspondence, workflow, login or settings view. The caller's request object is modified:
     * its token is overwritten.
     */
    public void manageAuthAPICall(CreateTempFileRequest createTempFileRequest) {
        // The token is re-read from preferences at call time, so a token saved after this
        // presenter was constructed is used. The field `Token` is updated as a side effect, so
        // later calls on this instance send it too.
        Token = sharedpreferences.getString("Token", null);
        createTempFileRequest.setToken(Token);
        apiService.getNucleusAPI().getAuthData(createTempFileRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responseAuth = response.body();
                if (responseAuth == null) {
                    // On a null body, the stored "createTempFileFlag" is set to false before the
                    // view is told, so code reading that flag later sees the attempt as not done.
                    // Unlike the other methods, no toast is shown on this path.
                    editor = sharedpreferences.edit();
                    editor.putBoolean("createTempFileFlag", false);
                    editor.apply();
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getCreateTempFileError("No Internet");
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getCreateTempFileError("No Internet");
                    if(pageName.equalsIgnoreCase("LoginPage"))
                        loginPageView.getCreateTempFileError("No Internet");
                    if(pageName.equalsIgnoreCase("settingsView"))
                        settingsView.getCreateTempFileError("No Internet");
                } else {
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getCreateTempFileResponse(responseAuth);
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getCreateTempFileResponse(responseAuth);
                    if(pageName.equalsIgnoreCase("LoginPage"))
                        loginPageView.getCreateTempFileResponse(responseAuth);
                    if(pageName.equalsIgnoreCase("settingsView"))
                        settingsView.getCreateTempFileResponse(responseAuth);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    editor = sharedpreferences.edit();
                    editor.putBoolean("createTempFileFlag", false);
                    editor.apply();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getCreateTempFileError("No Internet");
                    if (pageName.equalsIgnoreCase("workflowView"))
                        workflowView.getCreateTempFileError("No Internet");
                    if(pageName.equalsIgnoreCase("settingsView"))
                        settingsView.getCreateTempFileError("No Internet");
                }
            }
        });
    }

    /**
     * Saves edits to a correspondence in a single update request. The request combines document
     * details, correspondence documents, custom properties, recipients, reply links to add or
     * remove, and distribution files to save or remove. The result is delivered only to the
     * correspondence page. Both related-correspondence lists must be non-null, and every
     * correspondence id in them must be a numeric string.
     */
    public void updateCorrespondenceDetails(ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetailsReply,
                                            ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetailsDelink,
                                            List<UpdateDocumentDetails> documentDetailsList,
                                            List<UpdateCorrespondenceDocument> correspondenceDocumentList,
                                            List<SaveCustomProperty> saveCustomPropertyList,
                                            List<UpdateCorrespondenceRecipients> updateCorrespondenceRecipient,
                                            List<DistributionFiles> saveDistributionFiles,
                                            List<DistributionFiles> deleteDistributionFiles) {
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(documentDetailsList);
        updateDocumentRequest.setCorrespondenceDocuments(correspondenceDocumentList);
        updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setUpdateCorrespondenceRecipients(updateCorrespondenceRecipient);
        // `LatestRevision` is true on every call, so the update is applied against the document's
        // latest revision.
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);
        updateDocumentRequest.setLoginName(Str_User);
        List<ReplyToCorrespondence> replyToCorrespondenceList = new ArrayList<>();
        List<ReplyToCorrespondence> replyToCorrespondenceList1 = new ArrayList<>();
        // From the reply list, only entries with add flag 0 are linked. For example, flags [0, 1,
        // 0] with ids "10", "11", "12" link 10 and 12. Each entry gets process id 1, and
        // `Integer.parseInt` throws on a non-numeric id.
        for (int i = 0; i < relatedCorrespondenceDetailsReply.size(); i++) {
            if (relatedCorrespondenceDetailsReply.get(i).getAddFlag() == 0) {
                ReplyToCorrespondence replyToCorrespondence = new ReplyToCorrespondence();
                replyToCorrespondence.setProcessId(1);
                replyToCorrespondence.setCorrespondenceId(Integer.parseInt(relatedCorrespondenceDetailsReply.get(i).getCorrespondenceId()));
                replyToCorrespondenceList.add(replyToCorrespondence);
            }
        }
        // From the delink list, only entries with add flag 1 are unlinked. This is the opposite
        // flag value from the reply list. For example, flags [1, 0] with ids "20", "21" unlink 20.
        for (int i = 0; i < relatedCorrespondenceDetailsDelink.size(); i++) {
            if (relatedCorrespondenceDetailsDelink.get(i).getAddFlag() == 1) {
                ReplyToCorrespondence replyToCorrespondence = new ReplyToCorrespondence();
                replyToCorrespondence.setProcessId(1);
                replyToCorrespondence.setCorrespondenceId(Integer.parseInt(relatedCorrespondenceDetailsDelink.get(i).getCorrespondenceId()));
                replyToCorrespondenceList1.add(replyToCorrespondence);
            }
        }
        // Each link list is attached only when non-empty, so an update with nothing to link or
        // unlink leaves those fields unset instead of sending empty lists. The distribution-file
        // lists, in contrast, are set as given, including null.
        if (replyToCorrespondenceList.size() > 0)
            updateDocumentRequest.setAddReplyCorrespondence(replyToCorrespondenceList);
        if (replyToCorrespondenceList1.size() > 0)
            updateDocumentRequest.setDelinkReplyCorrespondence(replyToCorrespondenceList1);
        updateDocumentRequest.setSaveDistributionFiles(saveDistributionFiles);
        updateDocumentRequest.setRemoveDistributionFiles(deleteDistributionFiles);
        // The view is notified only when `pageName` is "Correspondence Page". On any other
        // instance the update is still sent, but its outcome goes to no view.
        apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest).enqueue(new Callback<UpdateDocumentsResponse>() {
            @Override
            public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                UpdateDocumentsResponse updateResponse = response.body();
                if (updateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getUpdateCorrespondenceResponseError("No Internet");
                } else {
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getUpdateCorrespondenceResponse(updateResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("Correspondence Page"))
                        correspondanceView.getUpdateCorrespondenceResponseError("No Internet");
                }
            }
        });
    }

}
