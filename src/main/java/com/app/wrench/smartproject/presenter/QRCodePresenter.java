/*
 * Sends document and QR-scan requests to a backend through Retrofit and routes each result to
 * whichever screen built the presenter. Each constructor stores one view and a fixed label in
 * strFrom. Later callbacks compare that label without regard to case, both to shape the request
 * and to pick the view that receives the answer. initialValues loads the login name, token and
 * server id from shared preferences, and requests carry these values. QR decoding can run in two
 * stages: getDecryptQRCodeStringResponseCallNew asks a lookup service first and calls
 * getDecryptQRCodeStringResponseCall when that gives no usable object. Every network call is
 * asynchronous, so results reach views only through Retrofit callbacks.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.helper.Resource;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest;
import com.app.wrench.smartproject.model.Documents.ProjectGenealogyRequest;
import com.app.wrench.smartproject.model.Documents.ProjectGenealogyResponse;
import com.app.wrench.smartproject.model.Documents.QRCodeDecryptRequest;
import com.app.wrench.smartproject.model.Documents.QRCodeDecryptResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.WebAddin.ViewDocRequest;
import com.app.wrench.smartproject.model.WebAddin.ViewDocumentResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab3;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits the shared state used throughout: sharedpreferences, Str_User, Token, serverId and
 * commonService from CustomPresenter, plus apiService, which is read through the class name
 * CustomPresenter.apiService and is therefore static and shared by all presenters.
 */
public class QRCodePresenter extends CustomPresenter {

    private QRCodeView qrCodeView;
    private DocumentListView documentListView;
    private CorrespondanceView correspondanceView;
    private CorrespondenceListView correspondenceListView;
    private SearchView searchView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private WorkflowView workflowView;
    private CheckListDetailDialogView checkListDetailDialogView;
    private DocumentDetailsViewTab3 documentDetailsViewTab3;
    private CorrespondenceDetailsView correspondenceDetailsView;
    /**
     * Routing key set once by the constructor. Every later check compares against these exact
     * texts with equalsIgnoreCase, so changing one label also means changing each check that tests
     * for it, or that screen stops receiving results.
     */
    private String strFrom = "";
    /**
     * Each constructor stores only the view it is given, and the other view fields stay null. A
     * method must therefore be called only on a presenter whose label matches one of that method's
     * branches.
     */
    public QRCodePresenter(QRCodeView qrCodeView) {
        this.qrCodeView = qrCodeView;
        initialValues();
        strFrom = "QR Code";
    }
    public QRCodePresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        initialValues();
        strFrom = "Correspondence Creation";
    }
    public QRCodePresenter(CorrespondenceListView correspondenceListView) {
        this.correspondenceListView = correspondenceListView;
        initialValues();
        strFrom = "Correspondence list";
    }

    public QRCodePresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        initialValues();
        strFrom = "Correspondence Details";
    }
    public QRCodePresenter(DocumentListView documentListView) {
        this.documentListView = documentListView;
        initialValues();
        strFrom = "Document List";
    }
    public QRCodePresenter(SearchView searchView) {
        this.searchView = searchView;
        initialValues();
        strFrom = "Search";
    }
    public QRCodePresenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        initialValues();
        strFrom ="Document details tab 1";
    }
    public QRCodePresenter(DocumentDetailsViewTab3 documentDetailsViewTab3) {
        this.documentDetailsViewTab3 = documentDetailsViewTab3;
        initialValues();
        strFrom ="documentDetailsViewTab3";
    }
    public QRCodePresenter(CheckListDetailDialogView checkListDetailDialogView) {
        this.checkListDetailDialogView = checkListDetailDialogView;
        initialValues();
        strFrom ="checkListDetailDialogView";
    }

    public QRCodePresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2 = documentDetailsViewTab2;
        initialValues();
        strFrom ="Document details tab 2";
    }

    public QRCodePresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        initialValues();
        strFrom ="Workflow";
    }

    /**
     * Every constructor calls this. A missing preference key gives a null login or token and a
     * server id of -1, and these values are sent unchanged in later requests.
     */
    private void initialValues() {

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login",null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        commonService = new CommonService();
        // The ApiService is created only by the first presenter that finds none, and later
        // presenters reuse that instance.
        if (apiService == null)
            apiService = new ApiService();
    }

    /**
     * Reports through the supplied consumer as a Resource instead of through a stored view, so it
     * works under any constructor label. Only the token goes with the QR text; login name and
     * server id are not set on this request.
     */
    public void fetchQRDetails(String qrContent,  Consumer<Resource<ViewDocumentResponse>> callBack) {

        ViewDocRequest viewDocRequest = new ViewDocRequest();
        viewDocRequest.setQRString(qrContent);
        viewDocRequest.setToken(Token);

        // Records the serialized request as a click action before the call is queued, so the log
        // entry exists even if the request later fails.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(viewDocRequest));

        CustomPresenter.apiService.getAPI().getViewDocumentDetailsFromQRUrl(viewDocRequest).enqueue(new Callback<ViewDocumentResponse>() {
            @Override
            public void onResponse(Call<ViewDocumentResponse> call, Response<ViewDocumentResponse> response) {
                // Success requires both a 2xx status and a non-null body. A 200 reply with an
                // empty body falls to the else branch.
                if(response.isSuccessful() && response.body() != null) {
                    callBack.accept(new Resource.Success<>(response.body()));
                } else {
                    // The false flag marks an HTTP-level failure. For example, a 500 reply becomes
                    // Failure(false, 500, null), and an empty 200 reply becomes Failure(false,
                    // 200, null).
                    callBack.accept(new Resource.Failure(false, response.code(), null));
                }
            }

            @Override
            public void onFailure(Call<ViewDocumentResponse> call, Throwable t) {
                // Transport or conversion errors arrive here. The true flag separates them from
                // HTTP errors, and the exception message is passed in place of a status code.
                callBack.accept(new Resource.Failure(true, null, SingleObjectListBuilder.wrapInList(t.getMessage())));
            }
        });
    }

    /**
     * Results go only to qrCodeView, so this must run on a presenter built with a QRCodeView. It
     * is also the fallback target of getDecryptQRCodeStringResponseCallNew.
     */
    public void getDecryptQRCodeStringResponseCall(final String strQRCodeString) {

        QRCodeDecryptRequest qrCodeDecryptRequest = new QRCodeDecryptRequest();
        qrCodeDecryptRequest.setQRContent(strQRCodeString);
        qrCodeDecryptRequest.setToken(Token);
        qrCodeDecryptRequest.setLoginName(Str_User);
        qrCodeDecryptRequest.setServerId(serverId);

        CustomPresenter.apiService.getAPI().getRCodeDecryptResponseCall(qrCodeDecryptRequest).enqueue(new Callback<QRCodeDecryptResponse>() {
            @Override
            public void onResponse(Call<QRCodeDecryptResponse> call, Response<QRCodeDecryptResponse> response) {

                // Retrofit leaves body() null for non-2xx replies, so this single null check
                // covers both server errors and empty bodies.
                QRCodeDecryptResponse responses = response.body();

                // Any null body is shown to the view as "No Internet", even when the server did
                // answer. The actual HTTP status message only appears in the toast.
                if (responses == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    qrCodeView.getQrCodeDecryptError("No Internet");
                }  else {
                    qrCodeView.getQrCodeDecrptresponse(responses);
                }
            }

            @Override
            public void onFailure(Call<QRCodeDecryptResponse> call, Throwable t) {
                commonService.showErrorToast(MyApplication.getAppContext());
                qrCodeView.getQrCodeDecryptError("No Internet");
            }
        });
    }

    /**
     * Looks the scanned text up as the QR_CODE property of an object on the Nucleus API. When
     * exactly one usable object path succeeds, it builds a QRCodeDecryptResponse itself and hands
     * it to qrCodeView, the same view and method the decrypt service feeds.
     */
    public void getDecryptQRCodeStringResponseCallNew(final String strQRCodeString) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);

        DataRequest dataRequest =new DataRequest();
        List<NucleusObjectProperties>NucleusObjectPropertiesList=new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties=new NucleusObjectProperties();
        // The lookup carries a single property whose value is the raw scanned string, passed
        // unchanged.
        nucleusObjectProperties.setPROPERTY("QR_CODE");
        nucleusObjectProperties.setPROPERTY_VALUE(strQRCodeString);
        NucleusObjectPropertiesList.add(nucleusObjectProperties);
        dataRequest.setToken(Token);
        dataRequest.setObjectProperties(NucleusObjectPropertiesList);

        // Falls back to the decrypt service whenever the scan lookup yields no object
        CustomPresenter.apiService.getNucleusAPI().getQRScanResponse(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                DataResponse responses = response.body();

                // A null body means a non-2xx reply or an empty one, and both go to the decrypt
                // service just like an empty object list.
                if (responses==null){
                    getDecryptQRCodeStringResponseCall(strQRCodeString);
                }else {
                    // The nested checks reject, in order, a missing data list, a missing
                    // OBJECT_INFO, an empty OBJECT_INFO, and a null or empty parsed list. Each
                    // rejection takes the same fallback.
                    if (responses.getDataList() != null){
                        if (responses.getDataList().getOBJECT_INFO() != null){
                            if (responses.getDataList().getOBJECT_INFO().size() > 0){
                                // Process details come from the top level of the response, not
                                // from the individual object rows.
                                List<ProcessDetail> processDetailList =responses.getProcessDetails();
                                // The OBJECT_INFO rows are converted by commonService, with a
                                // fresh QRCodeDecryptResponse passed as the target type, and the
                                // result is cast to that list type.
                                List<QRCodeDecryptResponse> listData_temp = (List<QRCodeDecryptResponse>) commonService.parseNucluesData(responses.getDataList().getOBJECT_INFO(),new QRCodeDecryptResponse());
                                if (listData_temp !=null){
                                    if (listData_temp.size() > 0){
                                        // Only the first parsed object is used. For example, three
                                        // rows give the OBJECT_ID, VERSION_NO and REVISION_NO of
                                        // row 0, and rows 1 and 2 are ignored. The scanned string
                                        // is copied in so the view can still see what was read.
                                        QRCodeDecryptResponse qrCodeDecryptResponse =new QRCodeDecryptResponse();
                                        qrCodeDecryptResponse.setDocumentId(listData_temp.get(0).getOBJECT_ID());
                                        qrCodeDecryptResponse.setVersionNo(listData_temp.get(0).getVERSION_NO());
                                        qrCodeDecryptResponse.setRevisionNo(listData_temp.get(0).getREVISION_NO());
                                        qrCodeDecryptResponse.setProcessDetails(processDetailList);
                                        qrCodeDecryptResponse.setScannedString(strQRCodeString);
                                        qrCodeView.getQrCodeDecrptresponse(qrCodeDecryptResponse);
                                    }else {
                                        getDecryptQRCodeStringResponseCall(strQRCodeString);
                                    }
                                }else {
                                    getDecryptQRCodeStringResponseCall(strQRCodeString);
                                }
                            }else {
                                getDecryptQRCodeStringResponseCall(strQRCodeString);
                            }
                        }
                        else {
                            getDecryptQRCodeStringResponseCall(strQRCodeString);
                        }
                    }
                    else {
                        getDecryptQRCodeStringResponseCall(strQRCodeString);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // A transport failure also falls back, so one scan can produce two requests and,
                // if both fail, a toast from the second.
                getDecryptQRCodeStringResponseCall(strQRCodeString);
            }
        });
    }



    /**
     * Requests details for every listed document in one call. Only a presenter labelled
     * Correspondence Creation uses correspondanceView; any other label answers through
     * correspondenceListView, which must then have been the constructor argument. An empty
     * docDetails still sends a request with an empty parameter list.
     */
    public void getDocumentDetailsForCorrID(List<SmartFolderDocDetails> docDetails, List<Integer> corrPDFIds, String correspondenceId){

        GetDocumentInfoRequest documentInfoRequest = new GetDocumentInfoRequest();

        List<DocumentOperationParameters> DocumentOperationParameters = new ArrayList<>();
        for (int i=0; i< docDetails.size(); i++){
            DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
            documentOperationParameters.setDocumentId(docDetails.get(i).getDocId());
            // Association fields are zeroed for each document, so each entry asks for the document
            // alone.
            documentOperationParameters.setAssociatedId(0);
            documentOperationParameters.setAssociatedDocumentId(0);
            documentOperationParameters.setAssociationType(0);
            // Every document is sent with version and revision -1, the same pair that
            // getDocumentDetailsResponse sends for its single document.
            documentOperationParameters.setVersionNo(-1);
            documentOperationParameters.setRevisionNo(-1);

            DocumentOperationParameters.add(documentOperationParameters);
        }

        documentInfoRequest.setDocumentOperationParameters(DocumentOperationParameters);

        int[] additionalDetailsArray;
        // In creation mode the caller's PDF ids become the property array. For example, corrPDFIds
        // [4, 9] gives int[]{4, 9}, and the list must then be non-null. Under every other label
        // corrPDFIds is ignored and {0} is sent.
        if(strFrom.equalsIgnoreCase("Correspondence Creation")){
            additionalDetailsArray = corrPDFIds.stream().mapToInt(x->x).toArray(); // Integer to primitive int
        } else {
            additionalDetailsArray = new int[]{0};
        }

        documentInfoRequest.setDocumentProperties(additionalDetailsArray);

        documentInfoRequest.setToken(Token);
        documentInfoRequest.setServerId(serverId);
        documentInfoRequest.setLoginName(Str_User);


        CustomPresenter.apiService.getAPI().getDocumentDetailsResponseCall(documentInfoRequest).enqueue(new Callback<DocumentInfoResponse>() {
            @Override
            public void onResponse(Call<DocumentInfoResponse> call, Response<DocumentInfoResponse> response) {

                DocumentInfoResponse responses = response.body();

                // The same two-way split by label is used for a null body here and for a failure
                // below, so both paths reach the same view.
                if (responses == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(strFrom.equalsIgnoreCase("Correspondence Creation"))
                        correspondanceView.getDocumentDetailsResponseError("No Internet");
                    else
                        correspondenceListView.getDisplayDocumentDetailsQRError("No Internet");
                }  else {
                    if(strFrom.equalsIgnoreCase("Correspondence Creation"))
                        correspondanceView.getDocumentDetailsResponse(responses, correspondenceId);
                    else
                        correspondenceListView.getDisplayDocumentDetailsQR(responses);
                }

            }

            @Override
            public void onFailure(Call<DocumentInfoResponse> call, Throwable t) {
                t.toString();
                commonService.showErrorToast(MyApplication.getAppContext());
                if(strFrom.equalsIgnoreCase("Correspondence Creation"))
                    correspondanceView.getDocumentDetailsResponseError("No Internet");
                else
                    correspondenceListView.getDisplayDocumentDetailsQRError("No Internet");
            }
        });
    }

    /**
     * Fetches one document. The operation parameters are the same in every branch (the id plus -1
     * version and revision). The label decides only the property array and the receiving view.
     * strVersionNo reaches the request only through the property array, and only for some labels.
     */
    public void getDocumentDetailsResponse(int strDocumentId,int strVersionNo,String correspondenceId, SmartFolderDocDetails smartFolderDocDetails) {

        GetDocumentInfoRequest documentInfoRequest = new GetDocumentInfoRequest();
        // Checklist dialog and tab 3 send {0, 0, 0}, so strVersionNo has no effect on their
        // request.
        if(strFrom.equalsIgnoreCase("checkListDetailDialogView") || strFrom.equalsIgnoreCase("documentDetailsViewTab3")){
            DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
            documentOperationParameters.setDocumentId(strDocumentId);
            documentOperationParameters.setVersionNo(-1);
            documentOperationParameters.setRevisionNo(-1);

            List<DocumentOperationParameters> DocumentOperationParameters = new ArrayList<>();
            DocumentOperationParameters.add(documentOperationParameters);
            documentInfoRequest.setDocumentOperationParameters(DocumentOperationParameters);
            documentInfoRequest.setDocumentProperties(new int[]{0, 0, 0});

        }else {
            // Document List sends only the version it is given. For example, strVersionNo 3 gives
            // {3}.
            if (strFrom.equalsIgnoreCase("Document List")) {
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                documentOperationParameters.setDocumentId(strDocumentId);
                documentOperationParameters.setVersionNo(-1);
                documentOperationParameters.setRevisionNo(-1);

                List<DocumentOperationParameters> DocumentOperationParameters = new ArrayList<>();
                DocumentOperationParameters.add(documentOperationParameters);
                documentInfoRequest.setDocumentOperationParameters(DocumentOperationParameters);
                documentInfoRequest.setDocumentProperties(new int[]{strVersionNo});
            }
            else if(strFrom.equalsIgnoreCase("Correspondence Creation") || strFrom.equalsIgnoreCase("Correspondence Details")){
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                documentOperationParameters.setDocumentId(strDocumentId);
                documentOperationParameters.setVersionNo(-1);
                documentOperationParameters.setRevisionNo(-1);

                List<DocumentOperationParameters> DocumentOperationParameters = new ArrayList<>();
                DocumentOperationParameters.add(documentOperationParameters);
                documentInfoRequest.setDocumentOperationParameters(DocumentOperationParameters);
                // Both correspondence screens send this fixed list whatever the version argument
                // is.
                documentInfoRequest.setDocumentProperties(new int[]{0,1,2,12,15,17,18});
            }  else {
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                documentOperationParameters.setDocumentId(strDocumentId);
                documentOperationParameters.setVersionNo(-1);
                documentOperationParameters.setRevisionNo(-1);

                List<DocumentOperationParameters> DocumentOperationParameters = new ArrayList<>();
                DocumentOperationParameters.add(documentOperationParameters);
                documentInfoRequest.setDocumentOperationParameters(DocumentOperationParameters);
                documentInfoRequest.setDocumentProperties(new int[]{18, strVersionNo,0});
            }
        }
        // Credentials are added after the branch, so every request shape carries them.
        documentInfoRequest.setToken(Token);
        documentInfoRequest.setServerId(serverId);
        documentInfoRequest.setLoginName(Str_User);

        CustomPresenter.apiService.getAPI().getDocumentDetailsResponseCall(documentInfoRequest).enqueue(new Callback<DocumentInfoResponse>() {
            @Override
            public void onResponse(Call<DocumentInfoResponse> call, Response<DocumentInfoResponse> response) {

                DocumentInfoResponse responses = response.body();

                // These are independent checks, and the label is fixed, so at most one view is
                // called. A presenter labelled Correspondence list matches none of them and gets
                // only the toast.
                if (responses == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(strFrom.equalsIgnoreCase("QR Code"))
                        qrCodeView.getDisplayDocumentDetailsQRError("No Internet");
                    if(strFrom.equalsIgnoreCase("Correspondence Creation"))
                        correspondanceView.getDocumentDetailsResponseError("No Internet");
                    if(strFrom.equalsIgnoreCase("Correspondence Details"))
                        correspondenceDetailsView.getDocumentDetailsResponseError("No Internet");
                    if(strFrom.equalsIgnoreCase("Document List"))
                        documentListView.getDocumentDetailsResponseDataError("No Internet");
                    if(strFrom.equalsIgnoreCase("Search"))
                        searchView.getDocumentDetailsResponseDataError("No Internet");
                    if(strFrom.equalsIgnoreCase("Document details tab 1"))
                        documentDetailsViewTab1.getDocumentDetailsResponseError("No Internet");
                    if(strFrom.equalsIgnoreCase("Document details tab 2"))
                        documentDetailsViewTab2.getDocumentDetailsResponseError("No Internet");
                    if(strFrom.equalsIgnoreCase("Workflow"))
                        workflowView.getDocumentDetailsResponseError("No Internet");
                    if(strFrom.equalsIgnoreCase("checkListDetailDialogView"))
                        checkListDetailDialogView.getDocumentDetailsError("No Internet");
                    if(strFrom.equalsIgnoreCase("documentDetailsViewTab3"))
                        documentDetailsViewTab3.getDocumentDetailsError("No Internet");
                }  else {

                    // Document List and Search also receive back the id, version and folder
                    // details the caller passed in. This lets them match the reply to the item
                    // that asked, since calls complete asynchronously.
                    if(strFrom.equalsIgnoreCase("QR Code"))
                        qrCodeView.getDisplayDocumentDetailsQR(responses);
                    if(strFrom.equalsIgnoreCase("Correspondence Creation"))
                        correspondanceView.getDocumentDetailsResponse(responses, correspondenceId);
                    if(strFrom.equalsIgnoreCase("Correspondence Details"))
                        correspondenceDetailsView.getDocumentDetailsResponseData(responses);
                    if(strFrom.equalsIgnoreCase("Document List"))
                        documentListView.getDocumentDetailsResponseData(responses, strDocumentId, strVersionNo, smartFolderDocDetails);
                    if(strFrom.equalsIgnoreCase("Search"))
                        searchView.getDocumentDetailsResponseData(responses, strDocumentId, strVersionNo, smartFolderDocDetails);
                    if(strFrom.equalsIgnoreCase("Document details tab 1"))
                        documentDetailsViewTab1.getDocumentDetailsResponse(responses);
                    if(strFrom.equalsIgnoreCase("Document details tab 2"))
                        documentDetailsViewTab2.getDocumentDetailsResponse(responses);
                    if(strFrom.equalsIgnoreCase("Workflow"))
                        workflowView.getDocumentDetailsResponse(responses);
                    if(strFrom.equalsIgnoreCase("checkListDetailDialogView"))
                        checkListDetailDialogView.getDocumentDetails(responses);
                    if(strFrom.equalsIgnoreCase("documentDetailsViewTab3"))
                        documentDetailsViewTab3.getDocumentDetails(responses);
                }

            }

            @Override
            public void onFailure(Call<DocumentInfoResponse> call, Throwable t) {
                t.toString();
                // A transport failure shows the generic error toast instead of a server message.
                // It then reaches the same error method per label as a null body does.
                commonService.showErrorToast(MyApplication.getAppContext());
                if(strFrom.equalsIgnoreCase("QR Code"))
                    qrCodeView.getDisplayDocumentDetailsQRError("No Internet");
                if(strFrom.equalsIgnoreCase("Correspondence Creation"))
                    correspondanceView.getDocumentDetailsResponseError("No Internet");
                if(strFrom.equalsIgnoreCase("Correspondence Details"))
                    correspondenceDetailsView.getDocumentDetailsResponseError("No Internet");
                if(strFrom.equalsIgnoreCase("Document List"))
                    documentListView.getDocumentDetailsResponseDataError("No Internet");
                if(strFrom.equalsIgnoreCase("Search"))
                    searchView.getDocumentDetailsResponseDataError("No Internet");
                if(strFrom.equalsIgnoreCase("Document details tab 1"))
                    documentDetailsViewTab1.getDocumentDetailsResponseError("No Internet");
                if(strFrom.equalsIgnoreCase("Document details tab 2"))
                    documentDetailsViewTab2.getDocumentDetailsResponseError("No Internet");
                if(strFrom.equalsIgnoreCase("Workflow"))
                    workflowView.getDocumentDetailsResponseError("No Internet");
                if(strFrom.equalsIgnoreCase("checkListDetailDialogView"))
                    checkListDetailDialogView.getDocumentDetailsError("No Internet");
                if(strFrom.equalsIgnoreCase("documentDetailsViewTab3"))
                    documentDetailsViewTab3.getDocumentDetailsError("No Internet");
            }
        });


    }

    /**
     * Reads the project number and genealogy string out of '#'-separated segments of the scanned
     * text. For example, "X#Project ID-:P100#Genealogy String-:G1" gives "P100" and "G1". A null
     * input, or a text with neither marker, still sends a request with both values empty.
     */
    public void getReturnProjectIDAndGenealogyID(String barcodeResult){

        String strProjectNo="",strGenealogyID="";
        if(barcodeResult != null){
            // Segments are scanned in order, and a later segment with the same marker overwrites
            // an earlier value.
            String[] text = barcodeResult.split("#");

            for (int i = 0; i < text.length; i++) {
                if(text[i].contains("Project ID-:")){
                    // The -1 limit keeps trailing empty strings. A segment ending in the marker
                    // therefore yields an empty value at index 1 instead of an array too short to
                    // index. Text after a second marker in the same segment is dropped.
                    String[] temppatientName = text[i].split("Project ID-:", -1);
                    strProjectNo = temppatientName[1];
                }
                if(text[i].contains("Genealogy String-:")){
                    String[] temppatientName = text[i].split("Genealogy String-:", -1);
                    strGenealogyID = temppatientName[1];
                }

            }
        }

        ProjectGenealogyRequest projectGenealogyRequest = new ProjectGenealogyRequest();
        projectGenealogyRequest.setToken(Token);
        projectGenealogyRequest.setLoginName(Str_User);
        projectGenealogyRequest.setServerId(serverId);
        projectGenealogyRequest.setProjectNo(strProjectNo);
        projectGenealogyRequest.setGenealogyString(strGenealogyID);

        // Only a null body or a failure produces feedback, as a toast. A non-null reply is read
        // and then not passed to any view.
        CustomPresenter.apiService.getAPI().getProjectGenealogy(projectGenealogyRequest).enqueue(new Callback<ProjectGenealogyResponse>() {
            @Override
            public void onResponse(Call<ProjectGenealogyResponse> call, Response<ProjectGenealogyResponse> response) {
                ProjectGenealogyResponse responses = response.body();

                if (responses == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                }
            }

            @Override
            public void onFailure(Call<ProjectGenealogyResponse> call, Throwable t) {
                commonService.showErrorToast(MyApplication.getAppContext());
            }
        });
    }

}
