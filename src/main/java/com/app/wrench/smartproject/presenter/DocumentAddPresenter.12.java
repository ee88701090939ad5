package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.DependentDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsRequest;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsResponse;
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter shared by several add, search and task screens. callerScreen picks which view gets
 * each result, and a call's result reaches at most one view. Some methods ignore callerScreen and
 * always report to one fixed view.
 */
public class DocumentAddPresenter extends CustomPresenter {

    // Identifies the calling screen; callbacks route results to the matching view
    String callerScreen;
    /**
     * Each of these views is used only when callerScreen names its screen, or when a method is
     * tied to that view. The others are never touched by that call.
     */
    private DocumentAddView documentAddView;
    private SearchView searchView;
    private SmartFolderTaskView smartFolderTaskView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private WbsSelectLevelView wbsSelectLevelView;
    private NumberingTemplateView numberingTemplateView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;


    /**
     * Loads the mobile field settings for the given genealogy key. Only the "Document" caller gets
     * a result or an error; any other caller gets nothing back.
     */
    public void getMobileObjectPropertiesPre(int GenoKey) {
        GetMobileObjectFieldSettingsRequest getMobileObjectPropertiesRequest = new GetMobileObjectFieldSettingsRequest();
        getMobileObjectPropertiesRequest.setConfigurationId(3);
        getMobileObjectPropertiesRequest.setGenoKey(GenoKey);
        getMobileObjectPropertiesRequest.setToken(Token);
        getMobileObjectPropertiesRequest.setLoginName(Str_User);
        getMobileObjectPropertiesRequest.setServerId(serverId);
        Call<GetMobileObjectFieldSettingsResponse> repos = apiService.getAPI().getMobileObjectFieldSettingsResponseCall(getMobileObjectPropertiesRequest);
        // The callback reads callerScreen when the response arrives, not when the request is sent.
        // If callerScreen changes in between, the result goes to the new screen. If it is null by
        // then, equalsIgnoreCase throws.
        repos.enqueue(new Callback<GetMobileObjectFieldSettingsResponse>() {
            @Override
            public void onResponse(Call<GetMobileObjectFieldSettingsResponse> call, Response<GetMobileObjectFieldSettingsResponse> response) {
                GetMobileObjectFieldSettingsResponse getMobileObjectPropertiesResponse = response.body();
                // Retrofit gives a null body for any non-2xx reply. A server error therefore also
                // reaches the view as "No Internet", after a toast of the HTTP message.
                if (getMobileObjectPropertiesResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGetMobileObjectPropertiesError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGetMobileObjectProperties(getMobileObjectPropertiesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMobileObjectFieldSettingsResponse> call, Throwable t) {
                // An IllegalStateException failure is dropped silently, with no toast, no log and
                // no view callback. The view then waits with no result or error.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGetMobileObjectPropertiesError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Asks for module license details filtered on one criterion, PARENT_MODULE_ID equal to the
     * fixed value below. Results and errors always go to wbsSelectLevelView, whatever callerScreen
     * holds.
     */
    public void getModuleLicenseDetailsPre() {
        GetModuleLicenseDetailsRequest getModuleLicenseDetailsRequest = new GetModuleLicenseDetailsRequest();
        com.app.wrench.smartproject.model.Utilities.FilterCriteria filterCriteria = new com.app.wrench.smartproject.model.Utilities.FilterCriteria();
        filterCriteria.setdATATYPE(0);
        filterCriteria.setoPERATOR(1);
        filterCriteria.setpROPERTY("PARENT_MODULE_ID");
        filterCriteria.setpROPERTYVALUE(43);
        filterCriteria.setsLNO(1);
        List<com.app.wrench.smartproject.model.Utilities.FilterCriteria> filterCriteria1List = new ArrayList<>();
        filterCriteria1List.add(filterCriteria);
        getModuleLicenseDetailsRequest.setFilterCriteria(filterCriteria1List);
        getModuleLicenseDetailsRequest.setLoginName(Str_User);
        getModuleLicenseDetailsRequest.setToken(Token);
        // This request goes to the Nucleus API and carries no server id, unlike the requests sent
        // through getAPI().
        Call<DataResponse> ModuleLicenseDetails = apiService.getNucleusAPI().getModuleLicenseDetails(getModuleLicenseDetailsRequest);
        ModuleLicenseDetails.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse resp = response.body();
                // No toast on this path. The view gets only the short error text.
                if (resp == null) {
                    // Status 404, 405 or 34, or a reason phrase of "Not Found" (trimmed, any
                    // case), is reported as "Not Found". Every other empty reply, such as a 500,
                    // is reported as "No Internet".
                    if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                        wbsSelectLevelView.getwbsModuleLicenseDetailsError("Not Found");
                    } else {
                        wbsSelectLevelView.getwbsModuleLicenseDetailsError("No Internet");
                    }
                } else {
                    wbsSelectLevelView.getwbsModuleLicenseDetailsResponse(resp);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // As elsewhere, an IllegalStateException leaves wbsSelectLevelView with no
                // callback at all.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    wbsSelectLevelView.getwbsModuleLicenseDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the details of one revision series. RevisionSeriesRemark is not sent to the server;
     * it is handed back unchanged to the document and online-add views with the result.
     */
    public void getNewRevisionSeriesDetailsPre(int paramId, int projectId, int objectType, int RevisionSeriesID, String RevisionSeriesRemark) {
        RevisionSeriesDetailsListRequest revisionSeriesDetails = new RevisionSeriesDetailsListRequest();
        revisionSeriesDetails.setLoginName(Str_User);
        revisionSeriesDetails.setToken(Token);
        revisionSeriesDetails.setObjectType(objectType);
        // paramId is sent as the genealogy key.
        revisionSeriesDetails.setGenoKey(paramId);
        revisionSeriesDetails.setProjectId(projectId);
        revisionSeriesDetails.setRevisionSeriesId(RevisionSeriesID);
        revisionSeriesDetails.setServerId(serverId);

        Call<RevisionSeriesDetailsList> revisionSerieslist = apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetails);
        revisionSerieslist.enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList revisionSeriesDetailsListResponse = response.body();
                if (revisionSeriesDetailsListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These checks are separate ifs, not else-if, but callerScreen can match only
                    // one of them. A caller name outside these three receives neither result nor
                    // error.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetails(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetails(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        // The custom property dialog gets only the list, without the remark.
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetails(revisionSeriesDetailsListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends the same request as getNewRevisionSeriesDetailsPre and handles errors the same way.
     * The only difference is that a successful reply for "Online document Add" goes to
     * getRevisionSeriesDetailsRvInternal.
     */
    public void getNewRevisionSeriesRvAndIntRv(int paramId, int projectId, int objectType, int RevisionSeriesID, String RevisionSeriesRemark) {
        RevisionSeriesDetailsListRequest revisionSeriesDetails = new RevisionSeriesDetailsListRequest();
        revisionSeriesDetails.setLoginName(Str_User);
        revisionSeriesDetails.setToken(Token);
        revisionSeriesDetails.setObjectType(objectType);
        revisionSeriesDetails.setGenoKey(paramId);
        revisionSeriesDetails.setProjectId(projectId);
        revisionSeriesDetails.setRevisionSeriesId(RevisionSeriesID);
        revisionSeriesDetails.setServerId(serverId);

        Call<RevisionSeriesDetailsList> revisionSerieslist = apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetails);
        revisionSerieslist.enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList revisionSeriesDetailsListResponse = response.body();
                if (revisionSeriesDetailsListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetails(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        // This route is the only difference from getNewRevisionSeriesDetailsPre.
                        onlineDocumentAddView.getRevisionSeriesDetailsRvInternal(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetails(revisionSeriesDetailsListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests the next auto number for a numbering template. The reply always goes to
     * numberingTemplateView, whatever callerScreen holds.
     */
    public void getNextAutoNumberPre(int blockId, int template_id, List<BlockDetails> blockDetailsList, List<DependentDetails> dependentDetailsList) {
        GetNextAutoNumberRequest getNextAutoNumberRequest = new GetNextAutoNumberRequest();
        // A blockId of -1 means "no block". The block id is then left unset on the request instead
        // of being sent as -1.
        if (blockId != -1) {
            getNextAutoNumberRequest.setBlockId(blockId);
        }
        getNextAutoNumberRequest.setTemplateId(template_id);
        getNextAutoNumberRequest.setProcessId(1);
        getNextAutoNumberRequest.setToken(Token);
        getNextAutoNumberRequest.setLoginName(Str_User);
        getNextAutoNumberRequest.setServerId(serverId);
        // Both lists are passed through as given. This method neither checks nor copies them.
        getNextAutoNumberRequest.setDependentDetails(dependentDetailsList);
        getNextAutoNumberRequest.setBlockDetails(blockDetailsList);
        Call<GetNextAutoNumberResponse> nextAutoNumber = apiService.getAPI().getNextAutoNumberResponseCall(getNextAutoNumberRequest);
        nextAutoNumber.enqueue(new Callback<GetNextAutoNumberResponse>() {
            @Override
            public void onResponse(Call<GetNextAutoNumberResponse> call, Response<GetNextAutoNumberResponse> response) {
                GetNextAutoNumberResponse getNextAutoNumberResponse = response.body();
                if (getNextAutoNumberResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // An empty reply is shown as a toast of the HTTP message and also reported to
                    // the view as "No Internet".
                    numberingTemplateView.getNextAutoNumberResponseErrorView("No Internet");
                } else {
                    numberingTemplateView.getNextAutoNumberResponseView(getNextAutoNumberResponse);
                }
            }

            @Override
            public void onFailure(Call<GetNextAutoNumberResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    numberingTemplateView.getNextAutoNumberResponseErrorView("No Internet");
                }
            }
        });
    }

    /**
     * Checks whether a related item may be added to a task. Unlike the other methods, this one
     * uses an else-if chain, so any caller name not listed here falls through to documentAddView.
     */
    public void getPermissionToAddRelatedItemToTaskPre(Integer TaskID, Integer RevNo, Integer GenoKey, Integer orderId) {
        TaskDetailsRequest taskDetailsRequest = new TaskDetailsRequest();
        // String concatenation turns a null TaskID or RevNo into the text "null" rather than
        // throwing.
        taskDetailsRequest.setTaskID(TaskID + "");
        taskDetailsRequest.setGeneologyKey(GenoKey);
        taskDetailsRequest.setOrderId(orderId);
        taskDetailsRequest.setRevisionNo(RevNo + "");
        taskDetailsRequest.setToken(Token);
        taskDetailsRequest.setLoginName(Str_User);
        taskDetailsRequest.setServerId(serverId);
        Call<BaseResponse> call = apiService.getAPI().getPermissionToAddRelatedItemToTask(taskDetailsRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponseList = response.body();
                if (baseResponseList == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getPermissionDetailError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task List")) {
                        smartFolderTaskView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task Related Document")) {
                        taskRelatedDocumentView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else {
                        documentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    }
                } else {
                    // The search, task list, WBS level and task related document views also get
                    // GenoKey back. The online-add and document views get only the response.
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getPermissionDetailsResponse(baseResponseList, GenoKey);
                    } else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList);
                    } else if (callerScreen.equalsIgnoreCase("Task List")) {
                        smartFolderTaskView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList, GenoKey);
                    } else if (callerScreen.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList, GenoKey);
                    } else if (callerScreen.equalsIgnoreCase("Task Related Document")) {
                        taskRelatedDocumentView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList, GenoKey);
                    } else {
                        documentAddView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // No toast is shown on failure here, unlike the other methods. The stack trace is
                // printed after the view has been told.
                if (!(t instanceof IllegalStateException)) {
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getPermissionDetailError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task List")) {
                        smartFolderTaskView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task Related Document")) {
                        taskRelatedDocumentView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else {
                        documentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    }
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a personal folder's details by sending a list of property/value pairs. The result
     * always goes to onlineDocumentAddView.
     */
    public void getPersonalFolderDetails(int FolderId, int fetchMode) {
        List<NucleusObjectProperties> request_list = new ArrayList<>();
        NucleusObjectProperties props1 = new NucleusObjectProperties();
        // FOLDER_ID, PERSONAL_FOLDER_PROPERTIES and FETCH_MODE are sent in this order as separate
        // entries.
        props1.setPROPERTY("FOLDER_ID");
        props1.setPROPERTY_VALUE(FolderId);
        request_list.add(props1);

        NucleusObjectProperties props2 = new NucleusObjectProperties();
        props2.setPROPERTY("PERSONAL_FOLDER_PROPERTIES");
        // This value is an int array with one element, while the other two properties carry plain
        // ints.
        props2.setPROPERTY_VALUE(new int[]{4});
        request_list.add(props2);

        NucleusObjectProperties props3 = new NucleusObjectProperties();
        props3.setPROPERTY("FETCH_MODE");
        props3.setPROPERTY_VALUE(fetchMode);
        request_list.add(props3);

        NucleusGetPersonalFolderStructureRequest getPersonalFolderDetailsRequest = new NucleusGetPersonalFolderStructureRequest();
        getPersonalFolderDetailsRequest.setObjectProperties(request_list);
        // Only the token is set on this request; no login name or server id is sent.
        getPersonalFolderDetailsRequest.setToken(Token);

        Call<NucleusGetPersonalFolderStructureResponse> personalFolderDetails = apiService.getNucleusAPI().getNucleusChildPersonalFolderDetailsCall(getPersonalFolderDetailsRequest);
        personalFolderDetails.enqueue(new Callback<NucleusGetPersonalFolderStructureResponse>() {
            @Override
            public void onResponse(Call<NucleusGetPersonalFolderStructureResponse> call, Response<NucleusGetPersonalFolderStructureResponse> response) {
                NucleusGetPersonalFolderStructureResponse getPersonalFolderDetailsResponse = response.body();
                if (getPersonalFolderDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // An empty reply is reported as "No Internet" after a toast of the HTTP
                    // message, even when the server answered with an error status.
                    onlineDocumentAddView.getPersonalFolderDetailsError("No Internet");
                } else {
                    onlineDocumentAddView.getPersonalFolderDetails(getPersonalFolderDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<NucleusGetPersonalFolderStructureResponse> call, Throwable t) {
                // An IllegalStateException failure gives onlineDocumentAddView no callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    onlineDocumentAddView.getPersonalFolderDetailsError("No Internet");
                }
            }
        });
    }

}
