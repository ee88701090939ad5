/*
 * Loads folder trees, object counts and correspondence genealogy from remote services for several
 * screens, and hands each result or error back to the caller that built the presenter. Each
 * constructor stores one view or callback, records a presenterType tag and reads the login name,
 * token and server id from shared preferences. Count results go to the list or tree view according
 * to the object type asked for, tree results always go to the tree view, and genealogy results go
 * to whichever receiver presenterType names. Genealogy is first requested by POST and falls back
 * to a GET call when the POST returns no body or fails.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.holder.IconTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.model.Documents.CorrespondanceGeneoplogyRequest;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.WrenchCountRequest;
import com.app.wrench.smartproject.model.Utilities.WrenchCountResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentTreePresenter extends CustomPresenter {


    /**
     * Each constructor fills exactly one of these receiver fields, or helperCallback, and leaves
     * the others null, so a method only works when the receiver it reports to was the one
     * supplied.
     */
    private DocumentTreeView documentTreeView;
    private CorrespondenceListView correspondenceListView;
    private CorrespondenceDetailsView correspondenceDetailsView;

    private WorkflowView workflowView;
    /**
     * Read once in initializeValues at construction; a presenter keeps these values even if the
     * stored preferences change later.
     */
    String loginName, token;
    /**
     * One of "DocumentTree", "workflowView", "CorrespondenceList", "CorrespondenceDetails" or
     * "AddToCorrespondenceHelper"; only the genealogy callbacks read it, comparing without regard
     * to case.
     */
    String presenterType;
    Integer serverId;
    AddToCorrespondencHelperCallback helperCallback;
    /**
     * Builds a presenter whose genealogy results and errors go to the helper callback instead of a
     * view.
     */
    public DocumentTreePresenter(AddToCorrespondencHelperCallback callback) {
        helperCallback=callback;
        presenterType = "AddToCorrespondenceHelper";
        initializeValues();
    }


    /**
     * Same as the two-argument form with isClient false, so no client filter is added.
     */
    public void getCountInfoObjectTypeWiseData(int objectType) {
        getCountInfoObjectTypeWiseData(objectType, false);
    }


    /**
     * Builds a count request and sends the body or a "No Internet" error to a view. Example:
     * objectType 0 sends object type 6 with filter "=1" and reports to correspondenceListView;
     * objectType 6 sends 6 with filter "<>1" and reports to documentTreeView.
     */
    public void getCountInfoObjectTypeWiseData(int objectType, boolean isClient) {
        WrenchCountRequest wrenchCountRequest = new WrenchCountRequest();

        wrenchCountRequest.setObjectType(objectType);

        // Any other objectType is sent unchanged with no filter condition, unless isClient adds
        // one below.
        if (objectType == 6) {
            wrenchCountRequest.setFilterCondition("ISNULL(DC.CORR_SOURCE,0)<>1");
        } else if (objectType == 0) {
            // Type 0 is never sent to the server; it is rewritten to 6 here, while the original 0
            // in the local variable still chooses the receiving view in the callbacks.
            wrenchCountRequest.setObjectType(6);
            wrenchCountRequest.setFilterCondition("ISNULL(DC.CORR_SOURCE,0)=1");
        }
        // Runs after the branches above, so for a client request this filter replaces whatever
        // they set, even the "=1" filter chosen for objectType 0.
        if (isClient) {
            wrenchCountRequest.setFilterCondition("ISNULL(DC.CORR_SOURCE,0)<>1 and ISNULL(CONTENT_CATEGORY,0)=3");
        }
        // Credentials come from the fields filled at construction; a missing stored value gives
        // null strings and a server id of -1.
        wrenchCountRequest.setToken(token);
        wrenchCountRequest.setLoginName(loginName);
        wrenchCountRequest.setServerId(serverId);
        // Retrofit enqueue runs the call asynchronously; the callbacks capture objectType to pick
        // the view when the reply arrives.
        apiService.getAPI().getCountInfoObjectWiseDetailsCall(wrenchCountRequest).enqueue(new Callback<WrenchCountResponse>() {
            @Override
            public void onResponse(Call<WrenchCountResponse> call, Response<WrenchCountResponse> response) {
                WrenchCountResponse wrenchCountResponse = response.body();


                // A null body, as with a non-success HTTP status, shows the response message as a
                // toast and is reported with the same "No Internet" text as a network failure.
                if (wrenchCountResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    // The receiver is chosen by objectType, not by presenterType: only 0 goes to
                    // the correspondence list view, every other value to the tree view.
                    if (objectType == 0) {
                        correspondenceListView.getWrenchCountResponseError("No Internet");
                    } else {
                        documentTreeView.getWrenchCountResponseError("No Internet");
                    }


                } else {
                    if (objectType == 0) {
                        correspondenceListView.getWrenchCountResponse(wrenchCountResponse);
                    } else {
                        documentTreeView.getWrenchCountResponse(wrenchCountResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<WrenchCountResponse> call, Throwable t) {
                // An IllegalStateException is ignored here: no toast is shown and no view is told.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (objectType == 0) {
                        correspondenceListView.getWrenchCountResponseError("No Internet");
                    } else {
                        documentTreeView.getWrenchCountResponseError("No Internet");
                    }

                }
            }
        });

    }


    /**
     * Presenter for the document tree screen; only this kind receives folder tree and most count
     * results.
     */
    public DocumentTreePresenter(DocumentTreeView documentTreeView) {
        this.documentTreeView = documentTreeView;
        presenterType = "DocumentTree";
        initializeValues();
    }
    /**
     * Presenter for the workflow screen; it is only used for genealogy results.
     */
    public DocumentTreePresenter(WorkflowView dView) {
        this.workflowView = dView;
        presenterType = "workflowView";
        initializeValues();
    }

    /**
     * Presenter for the correspondence list screen, which receives genealogy results and counts
     * for object type 0.
     */
    public DocumentTreePresenter(CorrespondenceListView correspondenceListView) {
        this.correspondenceListView = correspondenceListView;
        presenterType = "CorrespondenceList";
        initializeValues();
    }

    /**
     * Presenter for the correspondence details screen; it is only used for genealogy results.
     */
    public DocumentTreePresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        presenterType = "CorrespondenceDetails";
        initializeValues();
    }

    /**
     * Shared setup for every constructor; it must run before any request because the credentials
     * it reads are put on every request body.
     */
    private void initializeValues() {
        commonService = new CommonService();
        // An API service already present is kept and reused; the common service is replaced on
        // each call.
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Reads the private "mypref" store through the application context, so it works without an
        // Activity context.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        loginName = sharedpreferences.getString("Login", null);
        token = sharedpreferences.getString("Token", null);
        // getInt returns -1 when "ServerId" was never stored, and that -1 is sent to the server as
        // is.
        serverId = sharedpreferences.getInt("ServerId",-1);
    }

    /**
     * Requests one level of a folder tree: with statues equal to "parent" it asks for the root
     * folders of objecttype, otherwise the children of one folder. Results and errors always go to
     * documentTreeView; node and iconTreeItem are passed back only for the child case.
     */
    public void addDocumentTree(final int objecttype, final String statues, final IconTreeItemHolder.IconTreeItem iconTreeItem, final TreeNode node, final Integer folderId) {

        List<NucleusObjectProperties> list = new ArrayList<NucleusObjectProperties>();

        // statues must not be null; any text other than "parent" takes the child branch.
        if (statues.equals("parent")) {
            NucleusObjectProperties objectProperties = new NucleusObjectProperties();
            // All five branches set the same OBJECT_TYPE pair, so for these types the first entry
            // in the list is always the object type itself.
            if (objecttype == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                objectProperties.setPROPERTY("OBJECT_TYPE");
                objectProperties.setPROPERTY_VALUE(objecttype);


            } else if (objecttype == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                objectProperties.setPROPERTY("OBJECT_TYPE");
                objectProperties.setPROPERTY_VALUE(objecttype);

            } else if (objecttype == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                objectProperties.setPROPERTY("OBJECT_TYPE");
                objectProperties.setPROPERTY_VALUE(objecttype);

            } else if (objecttype == EnumeratorValues.ObjectType.WBS.getObjectType()) {

                objectProperties.setPROPERTY("OBJECT_TYPE");
                objectProperties.setPROPERTY_VALUE(objecttype);

            } else if (objecttype == EnumeratorValues.ObjectType.FORM.getObjectType()) {

                objectProperties.setPROPERTY("OBJECT_TYPE");
                objectProperties.setPROPERTY_VALUE(objecttype);

            }


            list.add(objectProperties);


            // A second property entry carries a filter expression as text, chosen per object type.
            NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
            if (objecttype == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                nucleusObjectProperties.setPROPERTY("FILTER_CONDITION");
                // The parent filters keep "LEVEL_NUMBER = 1 OR ORPHAN = 1", which limits the
                // result to top-level or orphan folders; the child filters below leave this clause
                // out.
                nucleusObjectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0 AND (LEVEL_NUMBER = 1 OR ORPHAN = 1)  AND ((OBJECT_TYPE=0  AND  OBJECT_SUB_TYPE<=0) OR OBJECT_TYPE=-1) AND (SYS_CRITERIA_ID IS NULL OR SYS_CRITERIA_ID=6) ");
                list.add(nucleusObjectProperties);

            } else if (objecttype == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                nucleusObjectProperties.setPROPERTY("FILTER_CONDITION");
                nucleusObjectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0 AND (LEVEL_NUMBER = 1 OR ORPHAN = 1)  AND ((OBJECT_TYPE=1  AND  OBJECT_SUB_TYPE<=1) OR OBJECT_TYPE=-1) AND (SYS_CRITERIA_ID IS NULL OR SYS_CRITERIA_ID=10)");
                list.add(nucleusObjectProperties);

            } else if (objecttype == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {

                nucleusObjectProperties.setPROPERTY("FILTER_CONDITION");
                nucleusObjectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0 AND (LEVEL_NUMBER = 1 OR ORPHAN = 1)  AND ((OBJECT_TYPE=19  AND  OBJECT_SUB_TYPE<=0) OR OBJECT_TYPE=-1)");
                list.add(nucleusObjectProperties);

                // Correspondence gets one more property, CORRESPONDENCE_FOLDER_FILTER_CITERIA set
                // to 1, after its filter.
                NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
                nucleusObjectProperties1.setPROPERTY("CORRESPONDENCE_FOLDER_FILTER_CITERIA");
                nucleusObjectProperties1.setPROPERTY_VALUE(1);
                list.add(nucleusObjectProperties1);

            } else if (objecttype == EnumeratorValues.ObjectType.WBS.getObjectType()) {

                nucleusObjectProperties.setPROPERTY("FILTER_CONDITION");
                nucleusObjectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0 AND (LEVEL_NUMBER = 1 OR ORPHAN = 1)  AND ((OBJECT_TYPE=6  AND  OBJECT_SUB_TYPE<=1) OR OBJECT_TYPE=-1)");
                list.add(nucleusObjectProperties);
            } else if (objecttype == EnumeratorValues.ObjectType.FORM.getObjectType()) {

                nucleusObjectProperties.setPROPERTY("FILTER_CONDITION");
                nucleusObjectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0 AND (LEVEL_NUMBER = 1 OR ORPHAN = 1)  AND ((OBJECT_TYPE=134  AND  OBJECT_SUB_TYPE<=0) OR OBJECT_TYPE=-1) AND (SYS_CRITERIA_ID IS NULL OR SYS_CRITERIA_ID=6)");

                list.add(nucleusObjectProperties);
            }


// Get Personal Folder Structure.
            final NucleusGetPersonalFolderStructureRequest nucleusGetPersonalFolderStructureRequest = new NucleusGetPersonalFolderStructureRequest();
            // The root request carries only the property list and the token; login name and server
            // id are not sent to this service.
            nucleusGetPersonalFolderStructureRequest.setObjectProperties(list);
            nucleusGetPersonalFolderStructureRequest.setToken(token);

            // Root folders use the personal folder structure endpoint, while children use a
            // separate child details endpoint.
            apiService.getNucleusAPI().getNucleusPersonalFolderStructureCall(nucleusGetPersonalFolderStructureRequest).enqueue(new Callback<NucleusGetPersonalFolderStructureResponse>() {
                @Override
                public void onResponse(Call<NucleusGetPersonalFolderStructureResponse> call, Response<NucleusGetPersonalFolderStructureResponse> response) {
                    NucleusGetPersonalFolderStructureResponse nucleusGetPersonalFolderStructureResponse = response.body();

                    // A null body shows the HTTP message as a toast and tells the tree view "No
                    // Internet"; a body is passed on as is.
                    if(nucleusGetPersonalFolderStructureResponse==null)
                    {

                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        documentTreeView.documentTreeResponseError("No Internet");
                    }else
                    {
                        documentTreeView.documentTreeResponseFromView(nucleusGetPersonalFolderStructureResponse);
                    }

                }

                @Override
                public void onFailure(Call<NucleusGetPersonalFolderStructureResponse> call, Throwable t) {
                    // As with the counts, an IllegalStateException is skipped without a toast;
                    // other failures also print their stack trace.
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        t.printStackTrace();
                        documentTreeView.documentTreeResponseError("No Internet");
                    }
                }
            });
        } else {
            // Child

            NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
            // The folder to expand comes from the tree item when one is given; otherwise folderId
            // is unboxed, so it must not be null when iconTreeItem is null.
            nucleusObjectProperties.setPROPERTY("FOLDER_ID");
            if (iconTreeItem != null) {
                nucleusObjectProperties.setPROPERTY_VALUE(iconTreeItem.FolderNumber);
            } else {
                nucleusObjectProperties.setPROPERTY_VALUE(folderId.intValue());
            }

            list.add(nucleusObjectProperties);


            NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
            nucleusObjectProperties1.setPROPERTY("PERSONAL_FOLDER_PROPERTIES");
            // Sent as an int array holding one value, 10, not as a single int.
            nucleusObjectProperties1.setPROPERTY_VALUE(new int[]{10});

            list.add(nucleusObjectProperties1);

            NucleusObjectProperties nucleusObjectProperties2 = new NucleusObjectProperties();
            nucleusObjectProperties2.setPROPERTY("FETCH_MODE");
            // FETCH_MODE is always 1 for child requests.
            nucleusObjectProperties2.setPROPERTY_VALUE(1);

            list.add(nucleusObjectProperties2);

            // Child filters match their parent counterparts except for the level and orphan
            // clause, so they return every visible item under the given folder.
            NucleusObjectProperties objectProperties = new NucleusObjectProperties();
            if (objecttype == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                objectProperties.setPROPERTY("FILTER_CONDITION");
                objectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0  AND ((OBJECT_TYPE=0  AND  OBJECT_SUB_TYPE<=0) OR OBJECT_TYPE=-1) AND (SYS_CRITERIA_ID IS NULL OR SYS_CRITERIA_ID=6)");
                list.add(objectProperties);

            } else if (objecttype == EnumeratorValues.ObjectType.TASK.getObjectType()) {

                objectProperties.setPROPERTY("FILTER_CONDITION");
                objectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0  AND ((OBJECT_TYPE=1  AND  OBJECT_SUB_TYPE<=1) OR OBJECT_TYPE=-1)  AND (SYS_CRITERIA_ID IS NULL OR SYS_CRITERIA_ID=10)");
                list.add(objectProperties);

            } else if (objecttype == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                objectProperties.setPROPERTY("FILTER_CONDITION");
                objectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0  AND ((OBJECT_TYPE=19  AND  OBJECT_SUB_TYPE<=0) OR OBJECT_TYPE=-1)");
                list.add(objectProperties);

                NucleusObjectProperties nucleusObjectProperties4 = new NucleusObjectProperties();

                nucleusObjectProperties4.setPROPERTY("CORRESPONDENCE_FOLDER_FILTER_CITERIA");
                nucleusObjectProperties4.setPROPERTY_VALUE(1);
                list.add(nucleusObjectProperties4);


                // In the child request OBJECT_TYPE is added only for correspondence and form, and
                // it goes after the filter rather than first as in the root request.
                NucleusObjectProperties nucleusObjectProperties3 = new NucleusObjectProperties();
                nucleusObjectProperties3.setPROPERTY("OBJECT_TYPE");
                nucleusObjectProperties3.setPROPERTY_VALUE(objecttype);
                list.add(nucleusObjectProperties3);


            } else if (objecttype == EnumeratorValues.ObjectType.WBS.getObjectType()) {

                objectProperties.setPROPERTY("FILTER_CONDITION");
                objectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0  AND ((OBJECT_TYPE=6  AND  OBJECT_SUB_TYPE<=1) OR OBJECT_TYPE=-1)");
                list.add(objectProperties);
            } else if (objecttype == EnumeratorValues.ObjectType.FORM.getObjectType()) {

                objectProperties.setPROPERTY("FILTER_CONDITION");
                objectProperties.setPROPERTY_VALUE("IS_HIDDEN = 0   AND   PARENT_IS_HIDDEN = 0  AND ((OBJECT_TYPE=134  AND  OBJECT_SUB_TYPE<=0) OR OBJECT_TYPE=-1) AND (SYS_CRITERIA_ID IS NULL OR SYS_CRITERIA_ID=6)");
                list.add(objectProperties);

                NucleusObjectProperties nucleusObjectProperties3 = new NucleusObjectProperties();
                nucleusObjectProperties3.setPROPERTY("OBJECT_TYPE");
                nucleusObjectProperties3.setPROPERTY_VALUE(objecttype);
                list.add(nucleusObjectProperties3);


            }
            final NucleusGetPersonalFolderStructureRequest nucleusGetPersonalFolderStructureRequest = new NucleusGetPersonalFolderStructureRequest();
            nucleusGetPersonalFolderStructureRequest.setObjectProperties(list);
            nucleusGetPersonalFolderStructureRequest.setToken(token);

            // Same request type as the root load, sent to the child details endpoint.
            apiService.getNucleusAPI().getNucleusChildPersonalFolderDetailsCall(nucleusGetPersonalFolderStructureRequest).enqueue(new Callback<NucleusGetPersonalFolderStructureResponse>() {
                @Override
                public void onResponse(Call<NucleusGetPersonalFolderStructureResponse> call, Response<NucleusGetPersonalFolderStructureResponse> response) {

                    NucleusGetPersonalFolderStructureResponse nucleusGetPersonalFolderStructureResponse = response.body();

                    if (nucleusGetPersonalFolderStructureResponse == null) {
                        commonService.showToast(response.message(),MyApplication.getAppContext());
                        documentTreeView.documentTreeResponseError("No Internet");

                    } else {
                        // The tree item and node captured from the call are passed back so the
                        // view can attach the children to the node that was expanded.
                        documentTreeView.documentTreeResponseFromViewChild(nucleusGetPersonalFolderStructureResponse, iconTreeItem, node);
                    }

                }

                @Override
                public void onFailure(Call<NucleusGetPersonalFolderStructureResponse> call, Throwable t) {

                    // Failures other than IllegalStateException show an error toast, print the
                    // trace and report "No Internet" to the tree view.
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        t.printStackTrace();
                        documentTreeView.documentTreeResponseError("No Internet");
                    }
                }
            });
        }


    }

    /**
     * Asks for correspondence genealogy with a POST body holding key -1 and the stored
     * credentials, and falls back to the GET form when that does not succeed.
     */
    public void getWrenchTypeCorrespondenceGenealogy() {
        CorrespondanceGeneoplogyRequest correspondanceGeneoplogyRequest = new CorrespondanceGeneoplogyRequest();
        correspondanceGeneoplogyRequest.setGenoKey(-1);
        correspondanceGeneoplogyRequest.setToken(token);
        correspondanceGeneoplogyRequest.setServerId(serverId);
        correspondanceGeneoplogyRequest.setLoginName(loginName);

        apiService.getAPI().getWrenchTypeCorrespondenceGenealogyDetailsPost(correspondanceGeneoplogyRequest).enqueue(new Callback<GetWrenchTypeCorrespondenceGenealogyDetails>() {
            @Override
            public void onResponse(Call<GetWrenchTypeCorrespondenceGenealogyDetails> call, Response<GetWrenchTypeCorrespondenceGenealogyDetails> response) {
                GetWrenchTypeCorrespondenceGenealogyDetails getWrenchTypeCorrespondenceGenealogyDetails = response.body();
                // A null body triggers the GET request instead of an error, so the receiver gets
                // an error only if the fallback also fails.
                if (getWrenchTypeCorrespondenceGenealogyDetails == null) {
                    getWrenchTypeCorrespondenceGenealogyGet();
                } else {
                    // The if checks are independent but presenterType holds a single value, so
                    // exactly one receiver is called for the five known tags and none for any
                    // other.
                    if (presenterType.equalsIgnoreCase("DocumentTree")) {
                        documentTreeView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceList")) {
                        correspondenceListView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceDetails")) {
                        correspondenceDetailsView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if(presenterType.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if (presenterType.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        helperCallback.onWrenchGenealogyReceived(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetWrenchTypeCorrespondenceGenealogyDetails> call, Throwable t) {
                // A non-IllegalStateException failure also falls back to GET; an
                // IllegalStateException ends the flow with no receiver told.
                if (!(t instanceof IllegalStateException)) {
                    getWrenchTypeCorrespondenceGenealogyGet();
                }
            }
        });
    }

    /**
     * GET form of the genealogy request with key -1, sending no token, login name or server id; it
     * is the last step of the fallback and reports errors as well as results.
     */
    public void getWrenchTypeCorrespondenceGenealogyGet() {

        apiService.getAPI().getWrenchTypeCorrespondenceGenealogyDetails(-1).enqueue(new Callback<GetWrenchTypeCorrespondenceGenealogyDetails>() {
            @Override
            public void onResponse(Call<GetWrenchTypeCorrespondenceGenealogyDetails> call, Response<GetWrenchTypeCorrespondenceGenealogyDetails> response) {
                GetWrenchTypeCorrespondenceGenealogyDetails getWrenchTypeCorrespondenceGenealogyDetails = response.body();
                // A null body shows the HTTP message as a toast and then reports "No Internet" to
                // the receiver that presenterType names.
                if (getWrenchTypeCorrespondenceGenealogyDetails == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (presenterType.equalsIgnoreCase("DocumentTree")) {
                        documentTreeView.getWrenchTypeCorrespondenceGenealogyError("No Internet");
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceList")) {
                        correspondenceListView.getWrenchTypeCorrespondenceGenealogyResponseError("No Internet");
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceDetails")) {
                        correspondenceDetailsView.getWrenchTypeCorrespondenceGenealogyResponseError("No Internet");
                    }
                    if(presenterType.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getWrenchTypeCorrespondenceGenealogyResponseError("No Internet");
                    }
                    if (presenterType.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        helperCallback.onError("No Internet");
                    }


                } else {
                    // Success is dispatched to the same receiver and method as in the POST path,
                    // so a caller cannot tell which request served it.
                    if (presenterType.equalsIgnoreCase("DocumentTree")) {
                        documentTreeView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceList")) {
                        correspondenceListView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceDetails")) {
                        correspondenceDetailsView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }
                    if(presenterType.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getWrenchTypeCorrespondenceGenealogyResponse(getWrenchTypeCorrespondenceGenealogyDetails);
                    }

                    if (presenterType.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        helperCallback.onWrenchGenealogyReceived(getWrenchTypeCorrespondenceGenealogyDetails);
                    }

                }
            }

            // Unlike a null body, a network failure here shows no toast; an IllegalStateException
            // is dropped with no receiver told.
            @Override
            public void onFailure(Call<GetWrenchTypeCorrespondenceGenealogyDetails> call, Throwable t) {
                // On failure this notifies the view or helper callback that presenterType selects.
                if (!(t instanceof IllegalStateException)) {

                    if (presenterType.equalsIgnoreCase("DocumentTree")) {
                        documentTreeView.getWrenchTypeCorrespondenceGenealogyError("No Internet");
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceList")) {
                        correspondenceListView.getWrenchTypeCorrespondenceGenealogyResponseError("No Internet");
                    }
                    if (presenterType.equalsIgnoreCase("CorrespondenceDetails")) {
                        correspondenceDetailsView.getWrenchTypeCorrespondenceGenealogyResponseError("No Internet");
                    }
                    if(presenterType.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getWrenchTypeCorrespondenceGenealogyResponseError("No Internet");
                    }
                    if (presenterType.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        helperCallback.onError("No Internet");
                    }
                }
            }
        });
    }

}
