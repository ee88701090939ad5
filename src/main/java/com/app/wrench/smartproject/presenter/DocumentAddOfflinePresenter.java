/*
 * Wraps server calls for adding, updating and reading documents, custom properties, revision
 * series, smart folders, personal folder links, project searches and UI details behind blocking
 * methods. Most data methods build one request object from their arguments plus the session values
 * Str_User, Token and serverId. Each data method runs the Retrofit call's execute() on a new
 * thread, joins that thread and returns the parsed body. Those session values come from shared
 * preferences in initializeValues, which every constructor calls, so they are set before any
 * request is built. Failures are swallowed: a throwing, unsuccessful or interrupted call yields
 * null, except getRevisionSeriesData, which yields 0 when the call throws.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.GetDisplayDocumentDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolder;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderHeader;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLink;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Presenter whose public data methods are synchronous from the caller's point of view. The
 * caller's thread waits in join() until the worker thread has finished its network call, so a slow
 * server holds up whoever called the method for the whole round trip.
 */
public class DocumentAddOfflinePresenter extends CustomPresenter {
    private static final String TAG="DocumentAddOfflinePrese";
    /**
     * At most one of these view references is set, by the constructor that takes that view type;
     * every other view field stays null for the life of the instance.
     */
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private SmartFolderTaskView smartFolderTaskView;
    private SearchView searchView;
    private DocumentTreeView documentTreeView;
    private DocumentListView documentListView;
    private OfflineDocumentListView offlineDocumentListView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private HomePageView homePageView;
    private  CommonServiceView commonServiceView;

    /**
     * The view passed to this constructor and the next two is not stored in any field; these
     * constructors only load the session values, so the instance can make calls but holds no view
     * reference.
     */
    public DocumentAddOfflinePresenter(WbsSelectLevelView wbsSelectLevelView) {
        initializeValues();
    }

    public DocumentAddOfflinePresenter(ChekInOutView checkInOutView) {
        initializeValues();
    }
    public DocumentAddOfflinePresenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        initializeValues();
    }


    /**
     * This constructor and the ones after it keep their view argument in the matching field before
     * loading the session values, so each instance holds exactly the one view it was built with.
     */
    public DocumentAddOfflinePresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {
        this.offlineDetailsPopUpView=offlineDetailsPopUpView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView=smartFolderTaskView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(SearchView searchView) {
        this.searchView=searchView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(DocumentTreeView documentTreeView) {
        this.documentTreeView=documentTreeView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(HomePageView homePageView) {
        this.homePageView=homePageView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(CommonServiceView commonServiceView) {
        this.commonServiceView=commonServiceView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(DocumentListView documentListView) {
        this.documentListView=documentListView;
        initializeValues();
    }

    public DocumentAddOfflinePresenter(OfflineDocumentListView offlineDocumentListView) {
        this.offlineDocumentListView=offlineDocumentListView;
        initializeValues();
    }

    /**
     * Loads the shared service objects and the session credentials that every request builder
     * below reads. The credentials are read once here, so a later login or token change in
     * preferences is not seen by an existing instance until a new presenter is constructed.
     */
    private void initializeValues() {
         // commonService is replaced on every construction, unlike apiService below, which is
         // created only when still unset.
         commonService=new CommonService();
        // An existing apiService is reused instead of being rebuilt; only a null one gets a new
        // ApiService, so calls made through this presenter go to whichever instance is already in
        // place.
        if (null == apiService) {
            apiService = new ApiService();
        }
         // The application context is used rather than a context argument, so every constructor
         // overload, whatever view it takes, can reach the same private preference file.
         sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
         Str_User = sharedpreferences.getString("Login", null);
         Token = sharedpreferences.getString("Token", null);
         // Missing keys give null for login and token and -1 for the server id, and those defaults
         // are copied into requests unchanged rather than being rejected here.
         serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Sends new documents and their custom property values to the server in a single add request.
     * Returns the server's parsed reply, or null when the call throws, the response is
     * unsuccessful, or the waiting thread is interrupted before the worker finishes.
     */
    public AddDocumentResponse getAddDocumentDataOffline(final List<AddBasicDocument> addBasicDocuments, final List<SaveCustomProperty> saveCustomProperties, final int ObjType) {


        // A one-element array is used because the anonymous Thread can only capture effectively
        // final locals; the worker writes slot 0 and this method reads it back after join().
        final AddDocumentResponse[] addDocumentResponse = new AddDocumentResponse[1];
        try {
            // execute() performs blocking network I/O; running it on a separate thread keeps that
            // I/O off the caller's thread, while join() below still makes the caller wait for the
            // result.
            Thread thread = new Thread() {
                public void run() {
                    try {

                        AddDocumentRequest addDocumentRequest = new AddDocumentRequest();
                        addDocumentRequest.setAddBasicDocuments(addBasicDocuments);
                        addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
                        // Both flags are fixed to true for every add made through this method;
                        // callers cannot turn off old-revision adds or the notification mail from
                        // here.
                        addDocumentRequest.setCanAddOldRevision(true);
                        addDocumentRequest.setSendNotificationMail(true);
                        addDocumentRequest.setToken(Token);
                        addDocumentRequest.setLoginName(Str_User);
                        addDocumentRequest.setServerId(serverId);


                        // Retrofit's body() is null for a non-2xx response, so an error status
                        // reaches the caller as a null result just like a thrown exception does.
                        Response<AddDocumentResponse> resp = apiService.getAPI().getAddDocumentResponseCall(addDocumentRequest).execute();
                        addDocumentResponse[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null
                    }
                }
            };
            thread.start();
            // join() gives a happens-before edge, so the value the worker wrote to slot 0 is
            // visible here. If join() is interrupted, the outer catch runs and the slot is
            // returned in whatever state it is in at that moment.
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return addDocumentResponse[0];
    }

    /**
     * Links associated documents to main documents in one request. The two lists are passed
     * through as given, with no check for null or empty lists, and the result is null on any
     * failure.
     */
    public AddAssoDocumentResponse getAssociatedDocumentData(final List<MainDocumentDetails> MainDocuments, final List<AssociatedDocumentDetails> AssociatedDocuments) {


        final AddAssoDocumentResponse[] addAssoDocumentResponse = new AddAssoDocumentResponse[1];

        try {


            Thread thread = new Thread() {
                public void run() {
                    try {

                        AddAssoDocumentRequest addAssoDocumentRequest = new AddAssoDocumentRequest();
                        addAssoDocumentRequest.setAssociatedDocumentDetails(AssociatedDocuments);
                        addAssoDocumentRequest.setMainDocumentDetails(MainDocuments);
                        addAssoDocumentRequest.setLoginName(Str_User);
                        addAssoDocumentRequest.setToken(Token);
                        addAssoDocumentRequest.setServerId(serverId);

                        // The reply body is stored as-is; a non-2xx status leaves slot 0 null.
                        Response<AddAssoDocumentResponse> resp = apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequest).execute();
                        addAssoDocumentResponse[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null
                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return addAssoDocumentResponse[0];
    }
    /**
     * Fetches the list of association purposes. A GET with no arguments is tried first; only when
     * it yields no body is a POST carrying the session credentials sent. Null is returned when
     * both yield nothing or either call throws.
     */
    public AssociationPurposeResponse getAssociationPurposeData() {

        final AssociationPurposeResponse[] associationPurposes = new AssociationPurposeResponse[1];

        try {


            Thread thread = new Thread() {
                public void run() {
                    try {

                        Response<AssociationPurposeResponse> resp = apiService.getAPI().getAssociationPurposeResponseCall().execute();

                        // fall back to the POST variant when the GET call returns no body
                        if (resp.body()==null){

                            // The credentials request is built only on the fallback path; the GET
                            // call above carries no login, token or server id in its arguments.
                            BaseRequest baseRequest = new BaseRequest();
                            baseRequest.setToken(Token);
                            baseRequest.setServerId(serverId);
                            baseRequest.setLoginName(Str_User);

                            // If this POST throws, the catch below leaves slot 0 null, so the
                            // caller cannot tell a failed GET-plus-POST from an empty reply.
                            Response<AssociationPurposeResponse> respon = apiService.getAPI().getAssociationPurposeResponseCallPost(baseRequest).execute();

                            associationPurposes[0] = respon.body();
                        }else {

                            associationPurposes[0] = resp.body();

                        }

                    } catch (Exception e) {
                        // ignored; the response stays null
                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return associationPurposes[0];
    }

   /**
    * Loads the custom property values of one object identified by id and type. The request always
    * sets the workflow-stage flag to false, so only the object's own custom properties are asked
    * for.
    */
   public ObjectCustomPropertyResponse getCustomPropertyData(final int ObjectId,final int ObjectType)
    {

        final ObjectCustomPropertyResponse[] objectCustomPropertyResponses = new ObjectCustomPropertyResponse[1];
        try {


            Thread thread = new Thread() {
                public void run(){
                    try {

                        CustomPropertyRequest objectCustomPropertyRequest = new CustomPropertyRequest();
                        objectCustomPropertyRequest.setObjectId(ObjectId);
                        objectCustomPropertyRequest.setObjectType(ObjectType);
                        // Fixed to false here; callers of this method have no way to request
                        // workflow stage custom properties instead.
                        objectCustomPropertyRequest.setForWorkflowStageCustomProperties(false);
                        objectCustomPropertyRequest.setServerId(serverId);
                        objectCustomPropertyRequest.setToken(Token);
                        objectCustomPropertyRequest.setLoginName(Str_User);


                        Response<ObjectCustomPropertyResponse> resp = apiService.getAPI().getCustomPropertyResponseCall(objectCustomPropertyRequest).execute();
                        objectCustomPropertyResponses[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null
                    }
                }
            };
            thread.start();
            thread.join();


        } catch (Exception ex) {
            // ignored; the response stays null

        }

        return objectCustomPropertyResponses[0];
    }

    /**
     * Fetches the list-of-values choices for custom properties of an object. The boxed Integer
     * arguments are set on the request as given, so a null argument is sent as a null field rather
     * than being rejected or replaced.
     */
    public CustomPropertyLOVResponse getObjectCustomPropertyLovData(final Integer FolderId, final Integer ObjectId, final Integer ObjectType, final Integer revisionNO)

    {

        final CustomPropertyLOVResponse[] objectCustomPropertyLOVResponses = new CustomPropertyLOVResponse[1];

        try {
            Thread thread = new Thread() {
                public void run() {
                    try {
                        ObjectCustomPropertyLovIdRequest objectCustomPropertyLOVRequest = new ObjectCustomPropertyLovIdRequest();
                        objectCustomPropertyLOVRequest.setFolderId(FolderId);
                        objectCustomPropertyLOVRequest.setObjectId(ObjectId);
                        objectCustomPropertyLOVRequest.setObjectType(ObjectType);
                        objectCustomPropertyLOVRequest.setRevisionNo(revisionNO);
                        objectCustomPropertyLOVRequest.setToken(Token);
                        objectCustomPropertyLOVRequest.setServerId(serverId);
                        objectCustomPropertyLOVRequest.setLoginName(Str_User);

                        // This endpoint is keyed by object; the next two methods send the same
                        // request shape to smart-folder and project endpoints instead.
                        Response<CustomPropertyLOVResponse> resp = apiService.getAPI().getObjectCustomPropertyLovCall(objectCustomPropertyLOVRequest).execute();
                        objectCustomPropertyLOVResponses[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return objectCustomPropertyLOVResponses[0];
    }

    /**
     * Same request as getObjectCustomPropertyLovData, field for field, but sent to the
     * smart-folder-linked list-of-values endpoint; the two differ only in the API call made.
     */
    public CustomPropertyLOVResponse getCustomPropertyFolderLinkedLovData(final Integer FolderId, final Integer ObjectId, final Integer ObjectType, final Integer revisionNO)

    {

        final CustomPropertyLOVResponse[] objectCustomPropertyLOVResponses = new CustomPropertyLOVResponse[1];

        try {
            Thread thread = new Thread() {
                public void run() {
                    try {
                                ObjectCustomPropertyLovIdRequest objectCustomPropertyLOVRequest = new ObjectCustomPropertyLovIdRequest();
                                objectCustomPropertyLOVRequest.setFolderId(FolderId);
                                objectCustomPropertyLOVRequest.setObjectId(ObjectId);
                                objectCustomPropertyLOVRequest.setObjectType(ObjectType);
                                objectCustomPropertyLOVRequest.setRevisionNo(revisionNO);
                                objectCustomPropertyLOVRequest.setToken(Token);
                                objectCustomPropertyLOVRequest.setServerId(serverId);
                                objectCustomPropertyLOVRequest.setLoginName(Str_User);

                        // Result is null on a non-2xx reply or any exception, as in the sibling
                        // methods.
                        Response<CustomPropertyLOVResponse> resp = apiService.getAPI().getCustomPropertySmartFolderLinkedLovCall(objectCustomPropertyLOVRequest).execute();
                        objectCustomPropertyLOVResponses[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return objectCustomPropertyLOVResponses[0];
    }

    /**
     * Project-linked variant of the list-of-values lookup; it adds orderId to the otherwise
     * identical request before calling the project-linked endpoint.
     */
    public CustomPropertyLOVResponse getCustomPropertyProjectLinkedLovData(final Integer FolderId, final Integer ObjectId, final Integer ObjectType, final Integer revisionNO, final Integer orderId)

    {

        final CustomPropertyLOVResponse[] objectCustomPropertyLOVResponses = new CustomPropertyLOVResponse[1];

        try {
            Thread thread = new Thread() {
                public void run() {
                    try {
                        ObjectCustomPropertyLovIdRequest objectCustomPropertyLOVRequest = new ObjectCustomPropertyLovIdRequest();
                        objectCustomPropertyLOVRequest.setFolderId(FolderId);
                        objectCustomPropertyLOVRequest.setObjectId(ObjectId);
                        objectCustomPropertyLOVRequest.setObjectType(ObjectType);
                        objectCustomPropertyLOVRequest.setRevisionNo(revisionNO);
                        objectCustomPropertyLOVRequest.setToken(Token);
                        objectCustomPropertyLOVRequest.setServerId(serverId);
                        objectCustomPropertyLOVRequest.setLoginName(Str_User);
                        // orderId is the only field this variant sets beyond the two sibling
                        // methods; a null value is passed through unchanged.
                        objectCustomPropertyLOVRequest.setOrderId(orderId);

                        Response<CustomPropertyLOVResponse> resp = apiService.getAPI().getCustomPropertyProjectLinkedLovCall(objectCustomPropertyLOVRequest).execute();
                        objectCustomPropertyLOVResponses[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return objectCustomPropertyLOVResponses[0];
    }

    /**
     * Reads the genealogy properties for genoKey. The GET call takes genoKey directly; when it
     * returns no body, a POST with genoKey and the session credentials is tried. The result is
     * null if both give nothing or a call throws.
     */
    public DocGenealogyPropertiesResponse getDocGenealogyPropertiesDataOffline(final int genoKey) {

        final DocGenealogyPropertiesResponse[] getDocgenealogypropertiesresponse = new DocGenealogyPropertiesResponse[1];

        try {
            Thread thread = new Thread() {
                public void run() {
                    try {

                        Response<DocGenealogyPropertiesResponse> response = apiService.getAPI().getDocGenealogyPropertiesResponseCall(genoKey).execute();
                        // fall back to the POST variant when the GET call returns no body
                        if (response.body() ==null){

                            GetDocGenealogyPropertiesRequest getDocGenealogyPropertiesRequest = new GetDocGenealogyPropertiesRequest();
                            getDocGenealogyPropertiesRequest.setGenoKey(genoKey);
                            getDocGenealogyPropertiesRequest.setToken(Token);
                            getDocGenealogyPropertiesRequest.setServerId(serverId);
                            getDocGenealogyPropertiesRequest.setLoginName(Str_User);

                            // Only the POST response is used on this path; the empty GET response
                            // is discarded.
                            Response<DocGenealogyPropertiesResponse> resp = apiService.getAPI().getDocGenealogyPropertiesResponseCallPost(getDocGenealogyPropertiesRequest).execute();
                            getDocgenealogypropertiesresponse[0] = resp.body();
                        }else {
                            getDocgenealogypropertiesresponse[0] = response.body();

                        }
                    } catch (Exception e) {
                        // ignored; the response stays null
                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null

        }
        return getDocgenealogypropertiesresponse[0];
    }

    /**
     * Requests the property values of a document, with documentKey sent as the parent object id.
     * Parent object type and view id are fixed values here and do not come from the arguments.
     */
    public GetDocumentPropertiesResponse getDocumentGenealogyProperties(final int genoKey, final int documentKey, final List<ObjectPropertiesList> objectPropertiesList)
    {

        final GetDocumentPropertiesResponse[] getDocumentPropertiesResponse = new GetDocumentPropertiesResponse[1];
        try {

            Thread thread = new Thread() {
                public void run() {
                    try {
                        GetDocumentPropertiesRequest getDocumentPropertiesRequest = new GetDocumentPropertiesRequest();
                        getDocumentPropertiesRequest.setGenoKey(genoKey);
                        getDocumentPropertiesRequest.setParentObjectId(documentKey);
                        // These two constants are the same for every call of this method, whatever
                        // genoKey or documentKey is passed.
                        getDocumentPropertiesRequest.setParentObjectType(27);
                        getDocumentPropertiesRequest.setViewId(-1);
                        getDocumentPropertiesRequest.setLoginName(Str_User);
                        getDocumentPropertiesRequest.setToken(Token);
                        getDocumentPropertiesRequest.setServerId(serverId);

                        // A null or empty list leaves the selected view properties unset on the
                        // request; only a list with at least one entry is attached.
                        if (objectPropertiesList!=null && objectPropertiesList.size()>0) {
                            getDocumentPropertiesRequest.setSelectedViewProperties(objectPropertiesList);
                        }

                        Response<GetDocumentPropertiesResponse> resp = apiService.getAPI().getAddDocumentPropertyResponseCall(getDocumentPropertiesRequest).execute();
                        getDocumentPropertiesResponse[0] = resp.body();


                    } catch (Exception e) {
                        // ignored; the response stays null
                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return getDocumentPropertiesResponse[0];
    }

    /**
     * Fetches information for one document. The single id is wrapped into an int array before
     * being sent, so the request always carries exactly one document id alongside the given
     * operation parameters.
     */
    public DocumentInfoResponse getDocumentInfoResponseData(final List<DocumentOperationParameters> documentOperationParameters, final int tempDocumentId)

    {
         final DocumentInfoResponse[] documentInfoResponse = new DocumentInfoResponse[1];
        try
        {


                    Thread thread = new Thread() {
                        public void run() {
                            try {
                                // Example: tempDocumentId 42 gives DocumentProperties {42}, an
                                // array of length one holding that id.
                                int[] DocumentProperties = new int[1];

                                DocumentProperties[0] = tempDocumentId;

                                final GetDocumentInfoRequest getDocumentInfoRequest = new GetDocumentInfoRequest();
                                getDocumentInfoRequest.setDocumentOperationParameters(documentOperationParameters);
                                getDocumentInfoRequest.setDocumentProperties(DocumentProperties);
                                getDocumentInfoRequest.setLoginName(Str_User);
                                getDocumentInfoRequest.setServerId(serverId);
                                getDocumentInfoRequest.setToken(Token);

                                // The operation parameters list is passed as given; null or empty
                                // is not checked here.
                                Response<DocumentInfoResponse> response = apiService.getAPI().getDocumentDetailsResponseCall(getDocumentInfoRequest).execute();
                                documentInfoResponse[0] = response.body();


                            } catch (Exception ex) {
                                // ignored; the response stays null
                            }
                        }
                    };
                    thread.start();
                    thread.join();



        }catch (Exception ex)
        {
            // ignored; the response stays null
        }
        return documentInfoResponse[0];
    }

    /**
     * Sends one personal-folder object link request to the Nucleus API for a single folder and a
     * single object. Returns the Nucleus reply, or null when the call throws, is unsuccessful or
     * the wait is interrupted.
     */
    public NucleusPersonalFolderObjectLinkResponse getPersonalFolderObjectOfflineData(final int folderId, final int objectId) {

        final NucleusPersonalFolderObjectLinkResponse[] nucleusPersonalFolderObjectLinkResponse = new NucleusPersonalFolderObjectLinkResponse[1];
        try {

            Thread thread = new Thread() {
                public void run() {
                    try {

                        // The request nests as request, list of one folder, header plus list of
                        // one link; header and link both get operation id 4 and the folder gets
                        // process id 1, all fixed values.
                        NucleusPersonalFolderHeader nucleusPersonalFolderHeader = new NucleusPersonalFolderHeader();

                            nucleusPersonalFolderHeader.setFOLDER_ID(folderId);
                            nucleusPersonalFolderHeader.setOPERATION_ID(4);

                            NucleusPersonalFolderLink nucleusPersonalFolderLink = new NucleusPersonalFolderLink();
                            nucleusPersonalFolderLink.setOBJECT_ID(objectId);
                            nucleusPersonalFolderLink.setOPERATION_ID(4);

                            List<NucleusPersonalFolderLink> nucleusPersonalFolderLinkList = new ArrayList<>();
                            nucleusPersonalFolderLinkList.add(nucleusPersonalFolderLink);

                            NucleusPersonalFolder nucleusPersonalFolder = new NucleusPersonalFolder();
                            nucleusPersonalFolder.setPersonalFolderHeader(nucleusPersonalFolderHeader);
                            nucleusPersonalFolder.setPersonalFolderLink(nucleusPersonalFolderLinkList);
                            nucleusPersonalFolder.setPROCESS_ID(1);

                            List<NucleusPersonalFolder> nucleusPersonalFolderList = new ArrayList<>();
                            nucleusPersonalFolderList.add(nucleusPersonalFolder);

                            NucleusPersonalFolderObjectLinkRequest nucleusPersonalFolderObjectLinkRequest = new NucleusPersonalFolderObjectLinkRequest();
                            nucleusPersonalFolderObjectLinkRequest.setPersonalfolder(nucleusPersonalFolderList);
                            // Only the token is attached to this request; no login name or server
                            // id is set, unlike most calls in this class.
                            nucleusPersonalFolderObjectLinkRequest.setToken(Token);


                            // This call goes through getNucleusAPI(), not getAPI() as most methods
                            // here do.
                            Response<NucleusPersonalFolderObjectLinkResponse> resp = apiService.getNucleusAPI().getNucleusPersonalFolderObjectLinkCall(nucleusPersonalFolderObjectLinkRequest).execute();
                            nucleusPersonalFolderObjectLinkResponse[0] = resp.body();

                    } catch (Exception e) {

                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();


        } catch (Exception ex) {


            // ignored; the response stays null


        }

        return nucleusPersonalFolderObjectLinkResponse[0];
    }

    /**
     * Searches for projects linked to the logged-in user. The criteria match LOGIN_NAME against
     * Str_User, one search detail asks for the first page, and four filter fields are listed
     * before the search is sent.
     */
    public SearchObjectResponse getProjectData()
    {

        final SearchObjectResponse[] searchObjectResponse = new SearchObjectResponse[1];

        try {


            Thread thread = new Thread() {
                public void run() {
                    try {
                        // One criterion with operator 0 and process id 1; with a null Str_User the
                        // criterion value is sent as null.
                        List<SearchCriteriaDetails> searchCriteriaDetails = new ArrayList<>();
                        SearchCriteriaDetails searchCriteriaDetails1 = new SearchCriteriaDetails();
                        searchCriteriaDetails1.setFieldName("LOGIN_NAME");
                        searchCriteriaDetails1.setFieldValue(Str_User);
                        searchCriteriaDetails1.setOperator(0);
                        searchCriteriaDetails1.setProcessID(1);
                        searchCriteriaDetails.add(searchCriteriaDetails1);


                        List<SearchDetails> searchDetails = new ArrayList<>();
                        SearchDetails searchDetails1 = new SearchDetails();
                        searchDetails1.setPageNumber(1);
                        searchDetails1.setProcessID(1);
                        // Page 1 with a row count of 1000 means rows past the first 1000 are not
                        // requested by this call.
                        searchDetails1.setRowCount(1000);
                        searchDetails1.setSearchPurpose(0);
                        searchDetails1.setSearchType(0);
                        searchDetails.add(searchDetails1);

                        // Four filter field entries are added in fixed order, each with process id
                        // 1 and only a field name set.
                        List<SearchFilterFields> searchFilterFieldslist = new ArrayList<>();

                        SearchFilterFields searchFilterFields = new SearchFilterFields();

                        searchFilterFields.setFieldName("ORDER_ID");
                        searchFilterFields.setProcessID(1);
                        searchFilterFieldslist.add(searchFilterFields);

                        SearchFilterFields searchFilterFields1 = new SearchFilterFields();
                        searchFilterFields1.setFieldName("ORDER_NO");
                        searchFilterFields1.setProcessID(1);
                        searchFilterFieldslist.add(searchFilterFields1);

                        SearchFilterFields searchFilterFields2 = new SearchFilterFields();
                        searchFilterFields2.setFieldName("ORDER_DESCRIPTION");
                        searchFilterFields2.setProcessID(1);
                        searchFilterFieldslist.add(searchFilterFields2);

                        SearchFilterFields searchFilterFields3 = new SearchFilterFields();
                        searchFilterFields3.setFieldName("STATUS_DISPLAY");
                        searchFilterFields3.setProcessID(1);
                        searchFilterFieldslist.add(searchFilterFields3);


                        // Search object type 5 and result mode 2 are fixed values; only token and
                        // login name are attached, and no server id is set on this request.
                        SearchObjectRequest searchObjectRequest = new SearchObjectRequest();
                        searchObjectRequest.setObjectSearchCriteriaDetails(searchCriteriaDetails);
                        searchObjectRequest.setObjectSearchDetails(searchDetails);
                        searchObjectRequest.setObjectSearchFilterDetails(searchFilterFieldslist);
                        searchObjectRequest.setSearchObjectType(5);
                        searchObjectRequest.setSearchResultMode(2);
                        searchObjectRequest.setToken(Token);
                        searchObjectRequest.setLoginName(Str_User);

                        Response<SearchObjectResponse> resp = apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest).execute();
                        searchObjectResponse[0] = resp.body();


                    } catch (Exception e) {
                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return searchObjectResponse[0];
    }

    /**
     * Asks for the revision series value of a project, genoKey and object type, and returns a
     * boxed Integer from the older endpoint. It yields 0 when the call throws but null when the
     * reply has no body.
     */
    public Integer getRevisionSeriesData(final int projectId, final int genoKey, final int objectType)
    {
        final  Integer[] genoKeyRevision = new Integer[1];

        try {
            Thread thread = new Thread() {
                public void run() {
                    try {

                        RevisionSeriesDetailsListRequest revisionSeriesDetailsListRequest = new RevisionSeriesDetailsListRequest();
                        revisionSeriesDetailsListRequest.setGenoKey(genoKey);
                        revisionSeriesDetailsListRequest.setProjectId(projectId);
                        revisionSeriesDetailsListRequest.setObjectType(objectType);
                        revisionSeriesDetailsListRequest.setToken(Token);
                        revisionSeriesDetailsListRequest.setLoginName(Str_User);
                        revisionSeriesDetailsListRequest.setServerId(serverId);


                        // A non-2xx status gives a null body here, so the method returns null in
                        // that case rather than the 0 set on an exception.
                        Response<Integer> resp = apiService.getAPI().getRevisionSeriesResponseOldCall(revisionSeriesDetailsListRequest).execute();
                        genoKeyRevision[0] = resp.body();

                    } catch (Exception e) {
                        // Example: a network exception inside the worker leaves 0 in slot 0, so
                        // the caller receives 0, not null.
                        genoKeyRevision[0]=0;

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the result keeps its current value
        }

        return genoKeyRevision[0];
    }

    /**
     * Fetches the rule criteria mapping values of one smart folder by its id, using the session
     * credentials. Null is returned on any failure or unsuccessful reply.
     */
    public GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaData(final int smartFolderId)
    {

        final GetSmartFolderRuleCriteriaMappingValuesResponse[] getSmartFolderRuleCriteriaMappingValuesResponse = new GetSmartFolderRuleCriteriaMappingValuesResponse[1];

        try {

            Thread thread = new Thread() {
                public void run() {
                    try {

                        GetSmartFolderRuleCriteriaMappingValuesRequest getSmartFolderRuleCriteriaMappingValuesRequest = new GetSmartFolderRuleCriteriaMappingValuesRequest();
                        getSmartFolderRuleCriteriaMappingValuesRequest.setSmartFolderID(smartFolderId);
                        getSmartFolderRuleCriteriaMappingValuesRequest.setLoginName(Str_User);
                        getSmartFolderRuleCriteriaMappingValuesRequest.setServerId(serverId);
                        getSmartFolderRuleCriteriaMappingValuesRequest.setToken(Token);

                        Response<GetSmartFolderRuleCriteriaMappingValuesResponse> resp = apiService.getAPI().getSmartFolderRuleCriteriaMappingValuesResponseCall(getSmartFolderRuleCriteriaMappingValuesRequest).execute();
                        getSmartFolderRuleCriteriaMappingValuesResponse[0] = resp.body();

                    } catch (Exception e) {
                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }
        return getSmartFolderRuleCriteriaMappingValuesResponse[0];
    }

    /**
     * Sends updated document details and custom property values in one update request. The
     * latest-revision flag is fixed to true, and the result is null on any failure.
     */
    public UpdateDocumentsResponse getUpdateDocumentData(final List<UpdateDocumentDetails> updateDocumentDetails, final List<SaveCustomProperty> saveCustomProperties)
    {

        final UpdateDocumentsResponse[] updateDocumentsResponses = new UpdateDocumentsResponse[1];
         try
         {
             Thread thread = new Thread() {
                 public void run() {
                     try {


                         UpdateDocumentRequest objectUpdateRequest = new UpdateDocumentRequest();
                         objectUpdateRequest.setDocumentDetails(updateDocumentDetails);
                         objectUpdateRequest.setCustomProperties(saveCustomProperties);
                         // Fixed for every update made through this method; callers cannot target
                         // an earlier revision here.
                         objectUpdateRequest.setLatestRevision(true);
                         objectUpdateRequest.setLoginName(Str_User);
                         objectUpdateRequest.setToken(Token);
                         objectUpdateRequest.setServerId(serverId);

                         Response<UpdateDocumentsResponse> resp = apiService.getAPI().getUpdateDocumentResponsecall(objectUpdateRequest).execute();
                         updateDocumentsResponses[0] = resp.body();


                     } catch (Exception ex) {
                         // ignored; the response stays null
                     }
                 }
             };
             thread.start();
             thread.join();

         }catch (Exception ex)
         {
             // ignored; the response stays null
         }

        return updateDocumentsResponses[0];
    }


    /**
     * Sends the same request as getRevisionSeriesData to the newer revision series endpoint and
     * returns its full response object. Unlike that method, any failure here yields null rather
     * than 0.
     */
    public RevisionSeriesDetailsResponse getRevisionSeriesDataNew(final int projectId, final int genoKey, final int objectType) {

        final RevisionSeriesDetailsResponse[] revisionSeriesDetailsResponses = new RevisionSeriesDetailsResponse[1];
        try {

                Thread thread = new Thread() {
                    public void run() {
                        try {
                            RevisionSeriesDetailsListRequest revisionSeriesDetailsListRequest = new RevisionSeriesDetailsListRequest();
                            revisionSeriesDetailsListRequest.setGenoKey(genoKey);
                            revisionSeriesDetailsListRequest.setProjectId(projectId);
                            revisionSeriesDetailsListRequest.setObjectType(objectType);
                            revisionSeriesDetailsListRequest.setToken(Token);
                            revisionSeriesDetailsListRequest.setLoginName(Str_User);
                            revisionSeriesDetailsListRequest.setServerId(serverId);


                                Response<RevisionSeriesDetailsResponse> resp = apiService.getAPI().getRevisionSeriesResponseCall(revisionSeriesDetailsListRequest).execute();
                                revisionSeriesDetailsResponses[0] = resp.body();

                        } catch (Exception e) {
                            // ignored; the response stays null

                        }
                    }
                };
                thread.start();
                thread.join();

        } catch (Exception ex) {
            // ignored; the response stays null
        }

        return revisionSeriesDetailsResponses[0];
    }

    /**
     * Fetches details of one revision series. The argument getkey is sent as the genoKey field,
     * alongside project, object type and revisionSeriesId, and null is returned on failure.
     */
    public RevisionSeriesDetailsList getRevisionSeriesDetailsData(final int getkey, final int projectId,
                                                                  final int objectType, final int revisionSeriesId)
    {
        final RevisionSeriesDetailsList[] revisionSeriesDetailsLists = new RevisionSeriesDetailsList[1];

        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        RevisionSeriesDetailsListRequest revisionSeriesDetailsListRequest = new RevisionSeriesDetailsListRequest();
                        revisionSeriesDetailsListRequest.setLoginName(Str_User);
                        revisionSeriesDetailsListRequest.setToken(Token);
                        revisionSeriesDetailsListRequest.setObjectType(objectType);
                        revisionSeriesDetailsListRequest.setGenoKey(getkey);
                        revisionSeriesDetailsListRequest.setProjectId(projectId);
                        revisionSeriesDetailsListRequest.setRevisionSeriesId(revisionSeriesId);
                        revisionSeriesDetailsListRequest.setServerId(serverId);


                        // A non-2xx status yields a null body here, which is what the caller
                        // receives.
                        Response<RevisionSeriesDetailsList> resp = apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetailsListRequest).execute();
                        revisionSeriesDetailsLists[0] = resp.body();

                    } catch (Exception e) {

                        // ignored; the response stays null

                    }
                }
            };

            thread.start();
            thread.join();

        } catch (Exception ex) {

            // ignored; the response stays null
        }

        return revisionSeriesDetailsLists[0];
    }


    /**
     * Loads display details for a document at one revision under a given view id. Selected view
     * properties are attached only when the list is non-empty, and the result is null on failure.
     */
    public DisplayDocumentDetailsResponse getSaveDisplayDocumentData(final int documentID, final int genoKey,
                                                                     final int revisionNo, final List<ObjectPropertiesList> selectedViewProperties, final int viewID)
    {
        final DisplayDocumentDetailsResponse[] displayDocumentDetailsResponses = new DisplayDocumentDetailsResponse[1];

        try {

            Thread thread = new Thread() {
                public void run() {
                    try {
                          GetDisplayDocumentDetailsRequest getDisplayDocumentDetailsRequest = new GetDisplayDocumentDetailsRequest();
                            getDisplayDocumentDetailsRequest.setDocumentID(documentID);
                            getDisplayDocumentDetailsRequest.setGenoKey(genoKey);
                            getDisplayDocumentDetailsRequest.setRevisionNo(revisionNo);
                            getDisplayDocumentDetailsRequest.setViewID(viewID);
                            getDisplayDocumentDetailsRequest.setToken(Token);
                            getDisplayDocumentDetailsRequest.setLoginName(Str_User);
                            getDisplayDocumentDetailsRequest.setServerId(serverId);

                            // A null or empty list leaves the field unset, the same rule
                            // getDocumentGenealogyProperties applies to its list.
                            if(selectedViewProperties!=null && selectedViewProperties.size()>0) {
                                getDisplayDocumentDetailsRequest.setSelectedViewProperties(selectedViewProperties);
                            }

                            Response<DisplayDocumentDetailsResponse> resp = apiService.getAPI().getDisplayDocumnetResponseCall(getDisplayDocumentDetailsRequest).execute();
                            displayDocumentDetailsResponses[0] = resp.body();



                    } catch (Exception e) {

                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {

            // ignored; the response stays null

        }

        return displayDocumentDetailsResponses[0];
    }


    /**
     * Requests UI details from the Nucleus API by sending a list of property name and value pairs.
     * The list always holds SYSTEM_UI_ID, OBJECT_TYPE and OBJECT_ID, and ORDER_ID is added only
     * for a usable order.
     */
    public DataResponse getUiDetailsApiCall(final Integer objectId,
                                            final Integer orderId,
                                            final int systemUiId) {

        final DataResponse[] dataResponse = new DataResponse[1];

        try {

            Thread thread = new Thread() {
                public void run() {
                    try {

                            // Properties are added in order SYSTEM_UI_ID, OBJECT_TYPE, OBJECT_ID,
                            // then the optional ORDER_ID.
                            DataRequest dataRequest = new DataRequest();

                            List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();

                            NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
                            nucleusObjectProperties.setPROPERTY("SYSTEM_UI_ID");
                            nucleusObjectProperties.setPROPERTY_VALUE(systemUiId);
                            nucleusObjectPropertiesList.add(nucleusObjectProperties);

                            NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
                            // OBJECT_TYPE is chosen from systemUiId: the document details UI id
                            // gives 0, any other id gives 10. Example: passing
                            // EnumeratorValues.SystemUIID.DocumentDetails.getSystemUIID() sends 0;
                            // any other value sends 10.
                            nucleusObjectProperties1.setPROPERTY("OBJECT_TYPE");
                        if (systemUiId == EnumeratorValues.SystemUIID.DocumentDetails.getSystemUIID()){
                            nucleusObjectProperties1.setPROPERTY_VALUE(0);
                        }else {
                            nucleusObjectProperties1.setPROPERTY_VALUE(10);
                        }

                            nucleusObjectPropertiesList.add(nucleusObjectProperties1);

                            NucleusObjectProperties nucleusObjectProperties2 = new NucleusObjectProperties();
                            nucleusObjectProperties2.setPROPERTY("OBJECT_ID");
                            // A null objectId throws here inside the worker; the catch leaves slot
                            // 0 null, so the method returns null.
                            nucleusObjectProperties2.setPROPERTY_VALUE(objectId.intValue());
                            nucleusObjectPropertiesList.add(nucleusObjectProperties2);

                        // -2 marks a missing order
                        if (orderId!=null && orderId.intValue()!=-2) {
                            // Example: orderId 15 adds ORDER_ID with value 15 as the fourth entry;
                            // null or -2 leaves the list at three entries.
                            NucleusObjectProperties nucleusObjectProperties3 = new NucleusObjectProperties();
                            nucleusObjectProperties3.setPROPERTY("ORDER_ID");
                            nucleusObjectProperties3.setPROPERTY_VALUE(orderId.intValue());
                            nucleusObjectPropertiesList.add(nucleusObjectProperties3);
                        }

                            // Token, login name and server id are attached after the property list
                            // is complete.
                            dataRequest.setObjectProperties(nucleusObjectPropertiesList);
                            dataRequest.setToken(Token);
                            dataRequest.setLoginName(Str_User);
                            dataRequest.setServerId(serverId);

                            // Like the personal folder link call, this goes through
                            // getNucleusAPI().
                            Response<DataResponse> resp = apiService.getNucleusAPI().getUIDetails(dataRequest).execute();
                            dataResponse[0] = resp.body();

                    } catch (Exception e) {

                        // ignored; the response stays null

                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception ex) {

            // ignored; the response stays null

        }


        // Null here means the call threw, the reply was unsuccessful, objectId was null, or the
        // wait was interrupted.
        return dataResponse[0];
    }


}
