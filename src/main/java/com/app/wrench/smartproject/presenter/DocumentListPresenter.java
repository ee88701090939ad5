/*
 * Builds and sends the paged document-list, correspondence-list, TPL report and e-signature
 * requests to the server through Retrofit, and passes each reply to whichever screen view created
 * the presenter. Each constructor stores one view, reads the login name, token and server id from
 * the "mypref" shared preferences, and sets screenName. Every callback checks screenName to decide
 * which view method to call, so the other view fields stay null. For the list requests, the filter
 * and column list are built from the folder criteria, the form flag and the column choices saved
 * in preferences. All calls are queued asynchronously, so results come back later through the view
 * methods.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentListRequest;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsRequest;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportRequest;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.GenerateTplReportPreviewView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter type serves four kinds of screen; which one it serves is fixed at construction by
 * the constructor chosen and recorded in screenName.
 */
public class DocumentListPresenter extends CustomPresenter {
    /**
     * Only the view passed to the constructor is set; the callbacks reach the others only when
     * screenName matches, so they are never dereferenced while null.
     */
    private DocumentListView documentListView;
    private SearchView searchView;
    private CorrespondenceListView correspondenceListView;
    /**
     * Session values are read once from preferences at construction, so a later login change is
     * not seen by an existing presenter.
     */
    String loginName;
    String token;
    private GenerateTplReportPreviewView generateTplReportPreviewView;
    /**
     * Read with a default of -1 when no "ServerId" preference exists.
     */
    Integer serverId;

    /**
     * Routing key checked case-insensitively by every callback: "DocumentList", "Search",
     * "generateTplReport" or "CorrespondenceList".
     */
    String screenName = "";

    public DocumentListPresenter(DocumentListView documentListView) {
        super();
        this.documentListView = documentListView;
        commonService = new CommonService();
        // apiService is inherited and is only created here when it is still null.
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        loginName = sharedpreferences.getString("Login", null);
        token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenName = "DocumentList";

    }

    /**
     * Plain document list: delegates with isForm = false, so the non-form filter and endpoint
     * rules apply.
     */
    public void addDocumentList(String folderId, int folderCriteria, int pagenum, int pageSize, int viewMode, String filterCriteria) {
        addDocumentList(folderId, folderCriteria, pagenum, pageSize, viewMode, filterCriteria, false);
    }

    /**
     * Fills a DocumentListRequest (filter, folder type and criteria, visible columns, session,
     * paging) and queues it on the form or document endpoint. viewMode 0 routes the reply to the
     * first-load view methods; any other value routes it to the "Load" variants, as the callback
     * shows.
     */
    public void addDocumentList(String folderId, int folderCriteria, int pagenum, int pageSize, int viewMode, String filterCriteria, boolean isForm) {
        DocumentListRequest addDocumentListRequest = new DocumentListRequest();

        addDocumentListRequest.setFolderId(folderId);
        addDocumentListRequest.setGetCount(false);
        addDocumentListRequest.setFolderType(0);
        addDocumentListRequest.setFolderSubType(0);
        // This provisional filter is always replaced by one of the branches below.
        addDocumentListRequest.setFilterCriteria(filterCriteria);


        // Forms narrow the filter to content category 3. For example, "ITEM_NO like 'A%'" becomes
        // "ITEM_NO like 'A%' and ISNULL(CONTENT_CATEGORY, 0) = 3", while a null or blank filter
        // becomes the clause alone.
        if (isForm) {
            if (filterCriteria != null && !filterCriteria.trim().isEmpty()) {
                addDocumentListRequest.setFilterCriteria(filterCriteria + " and ISNULL(CONTENT_CATEGORY, 0) = 3");
            } else {
                addDocumentListRequest.setFilterCriteria("ISNULL(CONTENT_CATEGORY, 0) = 3");
            }

        } else {
            // The content-category clause is added only for the My Document workspace criteria and
            // only when the version check in CommonService passes; otherwise the caller's filter
            // is sent unchanged.
            if (folderCriteria == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria() && CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                // Correspondence screens filter on the correspondence category and every other
                // screen on the main-document category. A non-blank filter "X=1" becomes "X=1 and
                // CONTENT_CATEGORY=" plus that value.
                String contentCategoryClause = "CONTENT_CATEGORY=" + (screenName.equalsIgnoreCase("CorrespondenceList") ? EnumeratorValues.ContentCategory.CORRESPONDENCE.getValue() : EnumeratorValues.ContentCategory.MAIN_DOCUMENT.getValue());
                addDocumentListRequest.setFilterCriteria(filterCriteria != null && !filterCriteria.trim().isEmpty() ? filterCriteria + " and " + contentCategoryClause : contentCategoryClause);
            } else {
                addDocumentListRequest.setFilterCriteria(filterCriteria);
            }
        }
        addDocumentListRequest.setServerId(serverId);
        // The correspondence screen has its own column preference key and sends folderCriteria
        // unchanged. Other screens use the document column rules below.
        if (screenName.equalsIgnoreCase("CorrespondenceList")) {
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            List<VisibleColumnModel> distinctVisibleColumns = new ArrayList<>();
            String correspondenceVisibleColumnsJSON = sharedpreferences.getString("correspondenceVisibleColumns", null);


            addDocumentListRequest.setFolderCriteria(folderCriteria);
            String visibleColumns = "";
            // Folder id "1" gets folder type 19 and its own fixed column list, whatever columns
            // are saved. A null folderId would throw here.
            if (folderId.equalsIgnoreCase("1")) {
                addDocumentListRequest.setFolderType(19);
                visibleColumns = "ITEM_ID,ITEM_NO,MAIL_FROM,MAIL_SUBJECT,MAIL_TO,SHORT_MESSAGE,GENO_KEY,ORDER_NO,ORDER_ID,READ_REPLY_STATUS,FOLLOWUP_STATUS,TRACK_MAIL,CORR_RECEIPT_DATE,IS_CONFIDENTIAL,READ_STATUS";
            } else {
                // Without saved column choices, a shorter default list is used; once choices
                // exist, the stage and status columns are added to the candidate list.
                if (correspondenceVisibleColumnsJSON == null) {
                    visibleColumns = "ITEM_ID,ITEM_NO,MAIL_FROM,MAIL_SUBJECT,MAIL_TO,SHORT_MESSAGE,SENT_BY_USER,GENO_KEY,SENT_DATE,ORDER_ID,READ_STATUS,CURRENT_STAGE,WF_TEAM_NAME";
                } else {
                    visibleColumns = "ITEM_ID,ITEM_NO,MAIL_FROM,MAIL_SUBJECT,MAIL_TO,SHORT_MESSAGE,SENT_BY_USER,GENO_KEY,SENT_DATE,ORDER_ID,READ_STATUS,CURRENT_STAGE,STAGE_STATUS_ID,STAGE_STATUS,STAGE_NAME,WF_TEAM_NAME";
                }
            }
            String selectedColumns = "";
            // The saved preference is a JSON array of VisibleColumnModel parsed with Gson; only
            // entries with a non-empty FIELD_NAME take part in matching.
            if (correspondenceVisibleColumnsJSON != null) {
                Type type1 = new TypeToken<ArrayList<VisibleColumnModel>>() {
                }.getType();
                List<VisibleColumnModel> visibleColumnList = new Gson().fromJson(correspondenceVisibleColumnsJSON, type1);
                // Walks the candidate columns in their fixed order and keeps each one that some
                // saved FIELD_NAME matches case-insensitively. The result therefore follows the
                // candidate order, not the saved order. A duplicated saved name adds the column
                // twice.
                for (int j = 0; j < visibleColumns.split(",").length; j++) {
                    for (int x = 0; x < visibleColumnList.size(); x++) {
                        if (visibleColumnList.get(x).getFIELD_NAME() != null && !visibleColumnList.get(x).getFIELD_NAME().equalsIgnoreCase(""))
                            if (visibleColumnList.get(x).getFIELD_NAME().equalsIgnoreCase(visibleColumns.split(",")[j])) {
                                if (selectedColumns.equalsIgnoreCase("")) {
                                    selectedColumns = visibleColumns.split(",")[j];
                                } else {
                                    selectedColumns = selectedColumns + "," + visibleColumns.split(",")[j];
                                }
                            }
                    }
                }
            }
            // The correspondence request always carries the full candidate list chosen above.
            addDocumentListRequest.setVisibleColumns(visibleColumns);

        } else {
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            List<VisibleColumnModel> distinctVisibleColumns = new ArrayList<>();
            String documentVisibleColumnsJSON = sharedpreferences.getString("documentVisibleColumns", null);

            String visibleColumns = "";
            // The My Document workspace asks for workflow columns such as RUN_ID, ROUTING_ID,
            // SENT_DATE and CURRENT_STAGE. Other folders get a shorter catalogue list.
            if (folderCriteria == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                if (documentVisibleColumnsJSON == null) {
                    visibleColumns = "ITEM_ID,INT_REV_NO,VERSION_NO,ITEM_DESCR,ITEM_NO,REV_NO_VALUE,ORDER_NO,CREATED_ON,USER_REV_NO_VALUE,GENO_KEY,RUN_ID,ROUTING_ID,ROUTING_SUB_ID,ORDER_ID,SENT_BY_USER,SENT_DATE,DOC_TYPE,READ_STATUS,FILE_TYPE,SHEET_NO,CURRENT_STAGE";
                } else {
                    visibleColumns = "ITEM_ID,INT_REV_NO,VERSION_NO,ITEM_DESCR,ITEM_NO,REV_NO_VALUE,ORDER_NO,CREATED_ON,USER_REV_NO_VALUE,GENO_KEY,RUN_ID,ROUTING_ID,ROUTING_SUB_ID,ORDER_ID,SENT_BY_USER,SENT_DATE,DOC_TYPE,READ_STATUS,FILE_TYPE,SHEET_NO,CURRENT_STAGE,STAGE_STATUS_ID,STAGE_STATUS,WF_TEAM_NAME,CONTENT_CATEGORY,ORDER_NAME";
                }
            } else {

                if (documentVisibleColumnsJSON == null) {
                    visibleColumns = "ITEM_ID,INT_REV_NO,VERSION_NO,ITEM_DESCR,ITEM_NO,REV_NO_VALUE,ORDER_NO,CREATED_ON,USER_REV_NO_VALUE,GENO_KEY,ORDER_ID,DOC_TYPE,FILE_TYPE,SHEET_NO";
                } else {
                    // With saved choices present, forms also add SENT_BY_USER and SENT_DATE to the
                    // candidates.
                    visibleColumns = "ITEM_ID,INT_REV_NO,VERSION_NO,ITEM_DESCR,ITEM_NO,REV_NO_VALUE,ORDER_NO,CREATED_ON,USER_REV_NO_VALUE,GENO_KEY,ORDER_ID,DOC_TYPE,FILE_TYPE,SHEET_NO,CONTENT_CATEGORY,GENEALOGY_STRING,ORDER_NAME" + (isForm ? ",SENT_BY_USER,SENT_DATE" : "");
                }
            }
            String selectedColumns = "";
            // Same matching as for correspondence. For example, with candidates
            // "ITEM_ID,ITEM_NO,ORDER_NO" and saved names ["order_no", "ITEM_ID"], selectedColumns
            // becomes "ITEM_ID,ORDER_NO".
            if (documentVisibleColumnsJSON != null) {
                Type type1 = new TypeToken<ArrayList<VisibleColumnModel>>() {
                }.getType();
                List<VisibleColumnModel> visibleColumnList = new Gson().fromJson(documentVisibleColumnsJSON, type1);
                for (int j = 0; j < visibleColumns.split(",").length; j++) {
                    for (int x = 0; x < visibleColumnList.size(); x++) {
                        if (visibleColumnList.get(x).getFIELD_NAME() != null && !visibleColumnList.get(x).getFIELD_NAME().equalsIgnoreCase(""))
                            if (visibleColumnList.get(x).getFIELD_NAME().equalsIgnoreCase(visibleColumns.split(",")[j])) {
                                if (selectedColumns.equalsIgnoreCase("")) {
                                    selectedColumns = visibleColumns.split(",")[j];
                                } else {
                                    selectedColumns = selectedColumns + "," + visibleColumns.split(",")[j];
                                }
                            }
                    }
                }
            }

            // If nothing saved matched, or nothing was saved, selectedColumns stays empty and the
            // full candidate list is sent, so the server never gets an empty column list from this
            // branch.
            if (folderCriteria == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                addDocumentListRequest.setFolderCriteria(folderCriteria);
                if (selectedColumns.equalsIgnoreCase("")) {
                    addDocumentListRequest.setVisibleColumns(visibleColumns);
                } else {
                    addDocumentListRequest.setVisibleColumns(selectedColumns);
                }

            } else {
                // Folders outside the My Document workspace send folder criteria -1 instead of the
                // caller's value.
                addDocumentListRequest.setFolderCriteria(-1);

                if (selectedColumns.equalsIgnoreCase("")) {
                    addDocumentListRequest.setVisibleColumns(visibleColumns);
                } else {
                    addDocumentListRequest.setVisibleColumns(selectedColumns);
                }

            }
        }

        addDocumentListRequest.setLoginName(loginName);
        addDocumentListRequest.setToken(token);
        addDocumentListRequest.setPageNum(pagenum);
        addDocumentListRequest.setPageSize(pageSize);

        // One callback serves both endpoints. Only the DocumentList and CorrespondenceList screens
        // are notified, so a presenter built for Search or generateTplReport gets no list result.
        Callback<DocumentListResponse> apiCallback = new Callback<DocumentListResponse>() {
            @Override
            public void onResponse(Call<DocumentListResponse> call, Response<DocumentListResponse> response) {
                DocumentListResponse documentListResponse = response.body();
                // A reply without a parsed body shows the HTTP message as a toast. The view is
                // still given the fixed text "No Internet".
                if (documentListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        // viewMode 0 goes to the first-load error method; any other value goes to
                        // the load-more error method.
                        if (viewMode == 0) {
                            documentListView.documentListResponseError("No Internet");
                        } else {
                            documentListView.documentListResponseFromViewLoadError("No Internet");
                        }
                    }
                    if (screenName.equalsIgnoreCase("CorrespondenceList")) {
                        if (viewMode == 0) {
                            correspondenceListView.correspondenceListViewError("No Internet");
                        } else {
                            correspondenceListView.correspondenceListViewViewLoadError("No Internet");
                        }
                    }

                } else {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        if (viewMode == 0) {
                            documentListView.documentListResponseFromView(documentListResponse);
                        } else {
                            documentListView.documentListResponseFromViewLoad(documentListResponse);
                        }
                    }
                    if (screenName.equalsIgnoreCase("CorrespondenceList")) {
                        if (viewMode == 0) {
                            correspondenceListView.correspondenceListView(documentListResponse);
                        } else {
                            correspondenceListView.correspondenceListViewLoad(documentListResponse);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<DocumentListResponse> call, Throwable t) {
                // Failures that are IllegalStateException are dropped without a toast or view
                // call. Any other failure shows the generic error toast and reports "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        if (viewMode == 0) {
                            documentListView.documentListResponseError("No Internet");
                        } else {
                            documentListView.documentListResponseFromViewLoadError("No Internet");
                        }
                    }
                    if (screenName.equalsIgnoreCase("CorrespondenceList")) {
                        if (viewMode == 0) {
                            correspondenceListView.correspondenceListViewError("No Internet");
                        } else {
                            correspondenceListView.correspondenceListViewViewLoadError("No Internet");
                        }
                    }
                }
            }
        };

        // Form lists and document lists share the same request body and differ only in the API
        // method called.
        if (isForm) {
            Call<DocumentListResponse> call = DocumentListPresenter.this.apiService.getAPI().getFormListResponseCall(addDocumentListRequest);
            call.enqueue(apiCallback);
        } else {
            Call<DocumentListResponse> call = DocumentListPresenter.this.apiService.getAPI().getDocumentListResponseCall(addDocumentListRequest);
            call.enqueue(apiCallback);
        }


    }

    /**
     * Search screen presenter: same session setup as the other constructors, with screenName
     * "Search".
     */
    public DocumentListPresenter(SearchView view) {
        super();
        this.searchView = view;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        loginName = sharedpreferences.getString("Login", null);
        token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenName = "Search";
    }


    /**
     * Report preview presenter: only the TPL report call routes results to this view.
     */
    public DocumentListPresenter(GenerateTplReportPreviewView generateTplReportPreviewView) {
        super();
        this.generateTplReportPreviewView = generateTplReportPreviewView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        loginName = sharedpreferences.getString("Login", null);
        token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenName = "generateTplReport";

    }

    /**
     * Correspondence presenter: addDocumentList sends its replies to correspondenceListView and
     * uses the correspondence column rules.
     */
    public DocumentListPresenter(CorrespondenceListView correspondenceListView) {
        super();
        this.correspondenceListView = correspondenceListView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        loginName = sharedpreferences.getString("Login", null);
        token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenName = "CorrespondenceList";
    }

    /**
     * Requests the correspondence signature step for one document. The reply goes only to the
     * DocumentList or Search view; other screens get nothing.
     */
    public void getCorrespondenceDocumentSignatureReplaceMainFile(SearchDocument searchDocument, int objectId) {
        ESignatureParmsRequest eSignatureParmsRequest = new ESignatureParmsRequest();
        // Document id must be numeric; Integer.parseInt throws NumberFormatException on null or
        // non-numeric text before any request is sent.
        eSignatureParmsRequest.setObjectId(Integer.parseInt(searchDocument.getDocumentId()));
        // Revision and version numbers are set only when present and non-empty; when absent, the
        // request keeps whatever defaults ESignatureParmsRequest has.
        if (searchDocument.getRevisionNumber() != null && !searchDocument.getRevisionNumber().equalsIgnoreCase(""))
            eSignatureParmsRequest.setObjectRevisionNo(Integer.parseInt(searchDocument.getRevisionNumber()));
        if (searchDocument.getVersionNumber() != null && !searchDocument.getVersionNumber().equalsIgnoreCase(""))
            eSignatureParmsRequest.setObjectVersionNo(Integer.parseInt(searchDocument.getVersionNumber()));
        eSignatureParmsRequest.setLoginName(loginName);
        eSignatureParmsRequest.setToken(token);
        eSignatureParmsRequest.setServerId(serverId);
        Call<BaseResponse> eSignatureParmResponseCall = DocumentListPresenter.this.apiService.getAPI().getCorrespondenceSignatureCall(eSignatureParmsRequest);
        eSignatureParmResponseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // A missing body is reported as "No Internet" with no toast, unlike the list and
                // report calls.
                if (baseResponse == null) {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getCorrespondenceDocumentSignatureReplaceMainFileResponseError("No Internet");
                    } else {
                        if (screenName.equalsIgnoreCase("Search")) {
                            searchView.getCorrespondenceDocumentSignatureReplaceMainFileResponseError("No Internet");
                        }

                    }
                } else {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getCorrespondenceDocumentSignatureReplaceMainFileResponse(baseResponse);
                    } else {
                        if (screenName.equalsIgnoreCase("Search")) {
                            searchView.getCorrespondenceDocumentSignatureReplaceMainFileResponse(baseResponse);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // IllegalStateException failures are ignored, as in the other callbacks.
                if (!(t instanceof IllegalStateException)) {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getCorrespondenceDocumentSignatureReplaceMainFileResponseError("No Internet");
                    } else {
                        if (screenName.equalsIgnoreCase("Search")) {
                            searchView.getCorrespondenceDocumentSignatureReplaceMainFileResponseError("No Internet");
                        }

                    }

                }
            }
        });


    }

    /**
     * Requests a TPL report for one object. callFrom and objectId are passed back with the result
     * so the receiving view knows which action asked for it.
     */
    public void getGeneateTPLReport(int objectId, int callFrom, int objectType) {
        GeneateTPLReportRequest generateTPLReportRequest = new GeneateTPLReportRequest();
        generateTPLReportRequest.setCallFrom(callFrom);

        generateTPLReportRequest.setObjectId(objectId);
        generateTPLReportRequest.setObjectType(objectType);
        generateTPLReportRequest.setLoginName(loginName);
        generateTPLReportRequest.setToken(token);
        // The user id comes from the "userId_updateuser" preference, read at call time, with -1
        // when it is absent.
        generateTPLReportRequest.setUserId(sharedpreferences.getInt("userId_updateuser", -1));


        Call<GeneateTPLReportResponse> apiCall = DocumentListPresenter.this.apiService.getAPI().getGeneateTPLReportCall(generateTPLReportRequest);
        apiCall.enqueue(new Callback<GeneateTPLReportResponse>() {
            @Override
            public void onResponse(Call<GeneateTPLReportResponse> call, Response<GeneateTPLReportResponse> response) {
                GeneateTPLReportResponse generateTPLReportResponse = response.body();
                // Error routing tries DocumentList, then generateTplReport, then Search. A
                // CorrespondenceList presenter gets only the toast.
                if (generateTPLReportResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getGeneateTPLReportResponseError("No Internet");
                    } else {
                        if (screenName.equalsIgnoreCase("generateTplReport")) {
                            generateTplReportPreviewView.getGeneateTPLReportResponseError("No Internet");
                        } else {
                            if (screenName.equalsIgnoreCase("Search")) {
                                searchView.getGeneateTPLReportResponseError("No Internet");
                            }
                        }
                    }


                } else {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getGeneateTPLReportResponse(generateTPLReportResponse, callFrom, objectId);
                    } else {
                        if (screenName.equalsIgnoreCase("generateTplReport")) {
                            // The preview view receives callFrom but not objectId, unlike the
                            // other two views.
                            generateTplReportPreviewView.getGeneateTPLReportResponse(generateTPLReportResponse, callFrom);
                        } else {
                            if (screenName.equalsIgnoreCase("Search")) {
                                searchView.getGeneateTPLReportResponse(generateTPLReportResponse, callFrom, objectId);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<GeneateTPLReportResponse> call, Throwable t) {
                // Non-IllegalStateException failures show the generic error toast before notifying
                // the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getGeneateTPLReportResponseError("No Internet");
                    } else {
                        if (screenName.equalsIgnoreCase("generateTplReport")) {
                            generateTplReportPreviewView.getGeneateTPLReportResponseError("No Internet");
                        } else {
                            if (screenName.equalsIgnoreCase("Search")) {
                                searchView.getGeneateTPLReportResponseError("No Internet");
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Requests e-signature parameters for the first attachment in the list only; an empty list
     * throws IndexOutOfBoundsException before any request is made.
     */
    public void getSignAssociatedFileESignatureData(List<AttachmentDetails> lstAttachmentDetails, SmartFolderDocDetails smartDetails, int objectSubType) {
        ESignatureParmsRequest eSignatureParmsRequest = new ESignatureParmsRequest();
        eSignatureParmsRequest.setAssociatedDocumentId(lstAttachmentDetails.get(0).getAssociatedDocumentId());
        eSignatureParmsRequest.setAssociatedId(lstAttachmentDetails.get(0).getAssociatedId());
        eSignatureParmsRequest.setFileId(lstAttachmentDetails.get(0).getFileID());
        eSignatureParmsRequest.setObjectId(smartDetails.getDocId());
        // Revision -1 is sent with the document id from smartDetails.
        eSignatureParmsRequest.setObjectRevisionNo(-1);
        eSignatureParmsRequest.setObjectSubType(objectSubType);
        // Drops one trailing slash from the saved server URL, so "host/api/" becomes "host/api". A
        // missing preference gives an empty URL.
        if (sharedpreferences.getString("Server_URL", "").endsWith("/")) {
            eSignatureParmsRequest.setServiceUrl(sharedpreferences.getString("Server_URL", "").substring(0, sharedpreferences.getString("Server_URL", "").length() - 1));
        } else {
            eSignatureParmsRequest.setServiceUrl(sharedpreferences.getString("Server_URL", ""));
        }
        eSignatureParmsRequest.setLoginName(loginName);
        eSignatureParmsRequest.setServerId(serverId);
        eSignatureParmsRequest.setToken(token);

        // The reply goes only to the DocumentList or Search view; independent ifs are used, but
        // screenName can match only one of them.
        Call<ESignatureParmsResponse> apiCall = DocumentListPresenter.this.apiService.getAPI().getSignAssociateFileESignatureCall(eSignatureParmsRequest);
        apiCall.enqueue(new Callback<ESignatureParmsResponse>() {
            @Override
            public void onResponse(Call<ESignatureParmsResponse> call, Response<ESignatureParmsResponse> response) {
                ESignatureParmsResponse eSignatureParmsResponse = response.body();
                // A missing body reports "No Internet" without a toast.
                if (eSignatureParmsResponse == null) {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getESignatureParmsResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search")) {
                        searchView.getESignatureParmsResponseError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getESignatureParmsResponse(eSignatureParmsResponse);
                    }
                    if (screenName.equalsIgnoreCase("Search")) {
                        searchView.getESignatureParmsResponse(eSignatureParmsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ESignatureParmsResponse> call, Throwable t) {
                // Only failures other than IllegalStateException show the error toast and reach
                // the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("DocumentList")) {
                        documentListView.getESignatureParmsResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search")) {
                        searchView.getESignatureParmsResponseError("No Internet");
                    }
                }
            }
        });
    }
}
