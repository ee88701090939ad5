package com.app.wrench.smartproject.presenter;

import android.content.Context;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.interfaces.ApproveQuantityView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.PreValidatePdfStampingRequest;
import com.app.wrench.smartproject.model.Documents.PreValidatePdfStampingResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ServerInfoModel;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.TaskRelatedFileView;
import com.app.wrench.smartproject.view.TaskScheduleView;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends several shared server requests and routes each reply to whichever screen's
 * view interface is stored in its fields. Replies arrive later through Retrofit callbacks, so the
 * routing fields and views must still be valid when the callback runs.
 */
public class CommonServicePresenter extends CustomPresenter {
    private WbsSelectLevelView wbsSelectLevelView;
    private TaskScheduleView taskScheduleView;
    private SearchView searchView;
    private SmartFolderTaskView smartFolderTaskView;
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    private CommonServiceView commonServiceView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private ApproveQuantityView approveQuantityView;
    private TaskRelatedFileView taskRelatedFileView;
    String screenName;
    String screenName2;

    /**
     * Asks the server whether the document can be PDF-stamped, then picks single or multiple
     * stamping mode from the returned flags. The dialog is dismissed on every path shown here
     * except an IllegalStateException failure.
     */
    public void getPreValidatePDFStampingApi(final int documentId, final int documentType, final Context context,
                                             final TransparentProgressDialog dialog,
                                             final CommonServicePresenter presenter) {
        PreValidatePdfStampingRequest wsRequestValidate = new PreValidatePdfStampingRequest();
        wsRequestValidate.setToken(Token);
        wsRequestValidate.setLoginName(Str_User);
        wsRequestValidate.setServerId(serverId);
        wsRequestValidate.setDocumentId(documentId);
        Call<PreValidatePdfStampingResponse> getUserLogin =
                apiService.getAPI().getPreValidatePDFStamping(wsRequestValidate);
        getUserLogin.enqueue(new Callback<PreValidatePdfStampingResponse>() {
            @Override
            public void onResponse(Call<PreValidatePdfStampingResponse> call, Response<PreValidatePdfStampingResponse> response) {
                PreValidatePdfStampingResponse wsResponse = response.body();
                // A missing body, such as after a non-2xx HTTP status, is reported as the feature
                // being unavailable rather than as a network error.
                if (wsResponse == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    commonService.showAlertMsg(context.getString(R.string.str_feature_not_avail), context);

                } else {
                    try {
                        // A true result is taken as "no server error" and processing continues. On
                        // false, the dialog is only dismissed here.
                        if (commonService.showError(wsResponse.getErrorMsg(), context)) {
                            // Each flag keeps its default when the server leaves it null. The
                            // defaults mean that a reply with no flags ends in the "signature not
                            // configured" alert.
                            int isSignAvailable = 0;
                            if (wsResponse.getIsSignAvailable() != null && !wsResponse.getIsSignAvailable().equals("")) {
                                isSignAvailable = wsResponse.getIsSignAvailable();
                            }
                            // This defaults to 1, unlike the other flags, so a missing value is
                            // treated as "no PDF to stamp".
                            int noPDFFileForStamping = 1;
                            if (wsResponse.getNoPDFFileForStamping() != null && !wsResponse.getNoPDFFileForStamping().equals("")) {
                                noPDFFileForStamping = wsResponse.getNoPDFFileForStamping();
                            }
                            int hasConsolidatedAttatchment = 0;
                            if (wsResponse.getHasConsolidatedAttachment() != null && !wsResponse.getHasConsolidatedAttachment().equals("")) {
                                hasConsolidatedAttatchment = wsResponse.getHasConsolidatedAttachment();
                            }
                            int isPDFMainDocument = 0;
                            if (wsResponse.getIsPDFMainDocument() != null && !wsResponse.getIsPDFMainDocument().equals("")) {
                                isPDFMainDocument = wsResponse.getIsPDFMainDocument();
                            }
                            int noSpecterAvailable = 0;
                            if (wsResponse.getNoSpecterAvailable() != null && !wsResponse.getNoSpecterAvailable().equals("")) {
                                noSpecterAvailable = wsResponse.getNoSpecterAvailable();
                            }
                            int multipleSpectorAvailable = 0;
                            if (wsResponse.getMultipleSpectorAvailable() != null && !wsResponse.getMultipleSpectorAvailable().equals("")) {
                                multipleSpectorAvailable = wsResponse.getMultipleSpectorAvailable();
                            }
                            // The dialog is dismissed before any branch, including the two that
                            // call getDocumentDetailsForSpecter with the same dialog.
                            dialog.dismiss();
                            // The order matters. A missing signature is reported before a missing
                            // PDF. Single mode needs every other flag to be 0, and any nonzero
                            // consolidated, main-PDF or spectre flag falls to the multiple branch.
                            // A flag value other than 0 or 1 can match no branch, leaving only the
                            // dismissed dialog.
                            if (isSignAvailable == 0) {
                                commonService.showAlert(context.getString(R.string.signature_not_configured), context);
                            } else if (noPDFFileForStamping == 1) {
                                commonService.showAlert(context.getString(R.string.operation_failed), context);

                            } else if (isSignAvailable == 1 && hasConsolidatedAttatchment == 0 && isPDFMainDocument == 0 && multipleSpectorAvailable == 0 && noPDFFileForStamping == 0 && noSpecterAvailable == 0) {
                                // The boolean and mode string go together: false with "single"
                                // here, and true with an empty string below.
                                getDocumentDetailsForSpecter(documentId, documentType, context, dialog, presenter, false, "single");

                            } else if (isSignAvailable == 1 && noPDFFileForStamping == 0) {
                                getDocumentDetailsForSpecter(documentId, documentType, context, dialog, presenter, true, "");

                            }

                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<PreValidatePdfStampingResponse> call, Throwable t) {
                // IllegalStateException failures are skipped entirely, with no dismissal and no
                // alert, so the dialog stays up in that case.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    commonService.showAlertMsg(context.getString(R.string.str_feature_not_avail), context);
                }
            }
        });
    }

    /**
     * Searches for the current task's objects with a fixed set of result columns and hands the
     * reply to commonServiceView. searchPurpose is not sent, because the request always uses 0.
     * The argument is only passed back to the view.
     */
    public void getSearchObjectPreCommon(Context context, String isFromScreen, int searchPurpose) {

        SearchObjectRequest wsRequest = new SearchObjectRequest();
        List<SearchDetails> objectSearchDetails = new ArrayList<>();
        List<SearchCriteriaDetails> objectSearchCriteriaDetails = new ArrayList<>();
        List<SearchFilterFields> objectSearchFilterDetails = new ArrayList<>();
        SearchDetails searchDetails = new SearchDetails();
        searchDetails.setProcessID(1);
        // Only page 1 is requested, so at most 1000 rows come back.
        searchDetails.setRowCount(1000);
        searchDetails.setPageNumber(1);
        searchDetails.setSearchType(0);
        searchDetails.setSearchPurpose(0);
        objectSearchDetails.add(searchDetails);

        // If "NewTaskID" was never stored, the criteria value is the string "-1".
        int TaskID = sharedpreferences.getInt("NewTaskID", -1);
        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
        searchCriteriaDetails.setProcessID(1);
        searchCriteriaDetails.setFieldName("Task_Id");
        searchCriteriaDetails.setFieldValue("" + TaskID);
        searchCriteriaDetails.setOperator(0);
        searchCriteriaDetails.setRangeId(0);
        objectSearchCriteriaDetails.add(searchCriteriaDetails);

        // The bound of 18 must match the index branches 0 to 17. A larger bound would add filter
        // objects with no field name, and a smaller one would drop trailing columns.
        for (int i = 0; i < 18; i++) {
            SearchFilterFields searchObj = new SearchFilterFields();
            if (i == 0) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("ORDER_ID");
            } else if (i == 1) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("ORDER_NO");
            } else if (i == 2) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("TASK_ID");
            } else if (i == 3) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("TASK_NAME");
            } else if (i == 4) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("TASK_REVNO");
            } else if (i == 5) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DOC_NO");
            } else if (i == 6) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("SHEET_NO");
            } else if (i == 7) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DOC_GENO_KEY");
            } else if (i == 8) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DOC_GENEALOGY_STRING");
            } else if (i == 9) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("CLIENT_DOC_NO");
            } else if (i == 10) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("VENDOR_DOC_NO");
            } else if (i == 11) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("APR_REQ_CODE");
            } else if (i == 12) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("SYSTEM_CODE");
            } else if (i == 13) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("GROUP_DESC");
            } else if (i == 14) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("AREA_CODE");
            } else if (i == 15) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("AREA_DESCRIPTION");
            } else if (i == 16) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DESCR");
            } else if (i == 17) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("ORIGIN_NAME");
            }
            objectSearchFilterDetails.add(searchObj);
        }


        wsRequest.setSearchObjectType(1);
        wsRequest.setObjectSearchDetails(objectSearchDetails);
        wsRequest.setObjectSearchCriteriaDetails(objectSearchCriteriaDetails);
        wsRequest.setObjectSearchFilterDetails(objectSearchFilterDetails);
        wsRequest.setSearchResultMode(2);
        wsRequest.setLoginName(Str_User);
        wsRequest.setToken(Token);
        wsRequest.setServerId(serverId);

        Call<SearchObjectResponse> getUserLogin = apiService.getAPI().getSearchObjectResponseCall(wsRequest);
        getUserLogin.enqueue(new Callback<SearchObjectResponse>() {
            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {

                SearchObjectResponse wsResponse = response.body();
                // commonServiceView must be set before this reply arrives, because both paths call
                // it.
                if (wsResponse == null) {

                    // response.message() is the HTTP reason text. The application context is used
                    // so the toast does not depend on the caller's context.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.searchObjectError("No Internet");

                } else {
                    commonServiceView.searchObjectViewResponse(wsResponse, context, isFromScreen, searchPurpose);
                }
            }

            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonServiceView.searchObjectError("No Internet");
                    t.printStackTrace();
                }
            }
        });
    }


    /**
     * Bulk security check whose reply is routed by screenName2. mode "taskOffline", compared
     * case-insensitively, selects the offline-task callbacks on screens that have them. No server
     * id is set on this request.
     */
    public void getSecurityConfiguration(List<SelectedObjects> selectedObjectsList, int objectType, int securityType, String mode) {
        BulkCheckSecurityRequest wsRequest = new BulkCheckSecurityRequest();
        wsRequest.setSelectedObjects(selectedObjectsList);
        wsRequest.setObjectType(objectType);
        wsRequest.setSecurityType(securityType);
        wsRequest.setLoginName(Str_User);
        wsRequest.setToken(Token);

        Call<BulkCheckSecurityResponse> getUserLogin = apiService.getAPI().getBulkCheckSecurityCall(wsRequest);
        getUserLogin.enqueue(new Callback<BulkCheckSecurityResponse>() {
            @Override
            public void onResponse(Call<BulkCheckSecurityResponse> call, Response<BulkCheckSecurityResponse> response) {

                BulkCheckSecurityResponse wsResponse = response.body();
                // screenName2 must be non-null before the reply arrives, or these comparisons
                // throw. Each matching branch also needs its view field to be set. Only one branch
                // runs because the names are distinct.
                if (wsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            smartFolderTaskView.getSecurityConfigurationOfflineTaskError("No Internet");
                        } else {
                            smartFolderTaskView.getSecurityConfigurationError("No Internet");
                        }

                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                            wbsSelectLevelView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("taskScheduleView")) {
                        taskScheduleView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("BulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {

                            searchView.getSecurityConfigurationOfflineTaskError("No Internet");
                        } else {
                            searchView.getSecurityConfigurationError("No Internet");
                        }

                    }
                    if (screenName2.equalsIgnoreCase("TaskRelatedFileFragment")) {
                        taskRelatedFileView.getSecurityConfigurationError("No Internet");

                    }
                } else {
                    // On success, BulkUpdateQuantity, taskScheduleView and TaskRelatedFileFragment
                    // always get the online callback, whatever the mode.
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            smartFolderTaskView.getSecurityConfigurationViewOfflineTask(wsResponse);
                        } else {
                            smartFolderTaskView.getSecurityConfigurationView(wsResponse, mode);
                        }
                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            wbsSelectLevelView.getSecurityConfigurationViewOfflineTask(wsResponse);
                        } else {
                            wbsSelectLevelView.getSecurityConfigurationView(wsResponse, mode);
                        }

                    }
                    if (screenName2.equalsIgnoreCase("BulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getSecurityConfigurationView(wsResponse, mode);
                    }

                    if (screenName2.equalsIgnoreCase("taskScheduleView")) {
                        taskScheduleView.getSecurityConfigurationView(wsResponse, mode);
                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            searchView.getSecurityConfigurationViewOfflineTask(wsResponse);
                        } else {
                            searchView.getSecurityConfigurationView(wsResponse, mode);
                        }
                    }
                    if (screenName2.equalsIgnoreCase("TaskRelatedFileFragment")) {

                        taskRelatedFileView.getSecurityConfigurationView(wsResponse, mode);

                    }

                }
            }

            @Override
            public void onFailure(Call<BulkCheckSecurityResponse> call, Throwable t) {
                // The failure routing covers fewer screens than the null-body routing. Here only
                // SearchList distinguishes offline mode, and TaskList always gets the online
                // error.
                if (!(t instanceof IllegalStateException)) {
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("BulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("taskScheduleView")) {
                        taskScheduleView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            searchView.getSecurityConfigurationOfflineTaskError("No Internet");
                        } else {
                            searchView.getSecurityConfigurationError("No Internet");
                        }


                    }
                    if (screenName2.equalsIgnoreCase("TaskRelatedFileFragment")) {
                        taskRelatedFileView.getSecurityConfigurationError("No Internet");

                    }
                    // The generic error toast is shown on every non-IllegalStateException failure,
                    // in addition to any screen callback.
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }

    /**
     * Checks security for a single document, then requests its PDF commenting URL. The dialog
     * stays showing through to getPDFCommentingURLApi on success, and is dismissed on every other
     * path except an IllegalStateException failure.
     */
    public void getSecurityValuesCheck(int screenType,
                                       int documentId,
                                       int documentTypeID,
                                       int reviewtoFileType,
                                       TransparentProgressDialog dialog,
                                       Context context, int security) {
        List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();
        SelectedObjects selectedObjectObj = new SelectedObjects();
        selectedObjectObj.setDocumentID(documentId);
        selectedObjects.add(selectedObjectObj);
        int securityType = getSecurityType(documentTypeID);
        String securityTypeList = String.valueOf(documentTypeID);
        BulkCheckSecurityRequest secuirtyReq = new BulkCheckSecurityRequest();
        secuirtyReq.setObjectType(screenType);
        secuirtyReq.setSelectedObjects(selectedObjects);
        secuirtyReq.setSecurityType(securityType);
        secuirtyReq.setToken(Token);
        secuirtyReq.setLoginName(Str_User);
        secuirtyReq.setServerId(serverId);
        apiService.getAPI().getBulkCheckSecurityCall(secuirtyReq).enqueue(new Callback<BulkCheckSecurityResponse>() {
            @Override
            public void onResponse(Call<BulkCheckSecurityResponse> call, Response<BulkCheckSecurityResponse> response) {
                BulkCheckSecurityResponse wsResponse = response.body();
                if (wsResponse == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {

                    if (commonService.showError(wsResponse.getErrorMsg(), context)) {
                        // This initial value is overwritten on every path below. -1 gives
                        // MainDocument, 4 gives Specter, and any other id gives
                        // PDFConsolidatedCommentFile.
                        int docTypeId = EnumeratorValues.DocumentType.MainDocument.getDocumentType();
                        if (documentTypeID == -1) {
                            docTypeId = EnumeratorValues.DocumentType.MainDocument.getDocumentType();
                        } else if (documentTypeID == 4) {
                            docTypeId = EnumeratorValues.DocumentType.Specter.getDocumentType();
                        } else {
                            docTypeId = EnumeratorValues.DocumentType.PDFConsolidatedCommentFile.getDocumentType();
                        }
                        getPDFCommentingURLApi(documentId, docTypeId, reviewtoFileType, dialog, context, security);

                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BulkCheckSecurityResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }
        });
    }

    /**
     * Fetches the server time zone, stores its id in shared preferences, and notifies the screen
     * named by screenName. screenName must be set before the reply arrives.
     */
    public void getServerTimeDetails() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getServerDateResponse(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                List<ServerInfoModel> mchangePassWordInfoList = new ArrayList<>();
                DataResponse dataResponse = response.body();
                if (dataResponse != null) {
                    // getDataList() is assumed non-null whenever a body is present.
                    if (dataResponse.getDataList().getSERVER_INFO() != null && dataResponse.getDataList().getSERVER_INFO().size() > 0) {
                        ServerInfoModel mControlObj = new ServerInfoModel();
                        // With no SERVER_INFO rows the list stays empty, and nothing is stored.
                        mchangePassWordInfoList = (List) commonService.parseNucluesData(dataResponse.getDataList().getSERVER_INFO(), mControlObj);

                    }
                    if (mchangePassWordInfoList.size() != 0 && mchangePassWordInfoList.get(0).getSERVER_TIME_ZONE_DISPLAY_NAME() != null
                            && !mchangePassWordInfoList.get(0).getSERVER_TIME_ZONE_DISPLAY_NAME().equalsIgnoreCase("")) {
                        // This drops the first character and keeps the text before the first ")".
                        // For example, "(UTC-05:00) Eastern Time" becomes "UTC-05:00".
                        String[] split = mchangePassWordInfoList.get(0).getSERVER_TIME_ZONE_DISPLAY_NAME().substring(1).trim().split("\\)");
                        // A value such as "x)" splits to an empty array after the trailing empty
                        // string is removed. This check keeps split[0] from failing in that case.
                        if (split.length > 0) {
                            editor = sharedpreferences.edit();
                            editor.putString("isServerInfoDetails", "true");
                            editor.putString("ServerTimeZoneID", split[0]);
                            String path = split[0];
                            editor.apply();
                        }
                    }
                    // "success" is reported even when no time zone was stored above.
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.getServerTimeZone("success");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getServerTimeZone("success");
                    }
                    if (screenName.equalsIgnoreCase("approveQuantityView")) {
                        approveQuantityView.getServerTimeZone("success");
                    }


                } else {
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.getServerTimeZoneError("No internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getServerTimeZoneError("No internet");
                    }
                    if (screenName.equalsIgnoreCase("approveQuantityView")) {
                        approveQuantityView.getServerTimeZoneError("No internet");
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Unlike the other requests, every failure here reports an error to the screen,
                // including IllegalStateException.
                t.printStackTrace();
                if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                    documentDetailsViewTab1.getServerTimeZoneError("No internet");
                }
                if (screenName.equalsIgnoreCase("Online Document Add")) {
                    onlineDocumentAddView.getServerTimeZoneError("No internet");
                }
                if (screenName.equalsIgnoreCase("approveQuantityView")) {
                    approveQuantityView.getServerTimeZoneError("No internet");
                }


            }
        });
    }

}
