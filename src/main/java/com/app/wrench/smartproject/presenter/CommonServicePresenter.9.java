package com.app.wrench.smartproject.presenter;
import android.content.Context;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.adapter.HierarchyModel;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.CheckListStatusView;
import com.app.wrench.smartproject.interfaces.DefectListView;
import com.app.wrench.smartproject.interfaces.HierarchyView;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectListModel;
import com.app.wrench.smartproject.model.PersonalSettings.CommaSeperationResponseModel;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes service responses to one of many views chosen by screenName or screenName2. The matching
 * view field and both names must be set before a response arrives, because equalsIgnoreCase on a
 * null name throws NullPointerException inside the callback.
 */
public class CommonServicePresenter extends CustomPresenter{

    private CommonServiceView commonServiceView;
    private SearchView searchView;
    private DocumentListView documentListView;
    private SmartFolderTaskView smartFolderTaskView;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private DefectListView defectListView;
    private HierarchyView hierarchyView;
    private OfflineDocumentListView offlineDocumentListView;
    private HomePageView homePageView;
    private CheckListDetailDialogView checkListDetailDialogView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private WorkflowView workflowView;
    private CheckListStatusView checkListStatusView;
    // Screen identifiers that decide which view receives the service callbacks
    String screenName;
    /**
     * screenName2 selects views for the screenName2 checks and for the request shape in
     * getChecklistUsageInformation.
     */
    String screenName2;



    /**
     * Posts token, server id and login name. A null body or a non-IllegalStateException failure
     * falls back to getAssociationPurposePreGet with the same arguments.
     */
    public void getAssociationPurposePre(final Context context, final String groupObjectType, final String objectId) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);

                apiService.getAPI().getAssociationPurposePost(baseRequest).enqueue(new Callback<GetAssociationPurposeResponse>() {
                    @Override
                    public void onResponse(Call<GetAssociationPurposeResponse> call, final Response<GetAssociationPurposeResponse> response) {

                        final GetAssociationPurposeResponse getAssociationPurposeResponse = response.body();
                        if (getAssociationPurposeResponse == null){
                            // The GET fallback only routes to "Common", "Document Details Tab2"
                            // and "workflow" via screenName. Screens reached here through
                            // screenName2 get no callback from it.
                            getAssociationPurposePreGet(context,groupObjectType,objectId);
                        }
                        else {
                            // The checks are independent ifs, not an else chain. screenName2 is
                            // tested for three screens and screenName for four more, so one
                            // response can reach two views when both names match.
                            if (screenName2.equalsIgnoreCase("SearchList")) {
                                searchView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                                taskRelatedDocumentView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName2.equalsIgnoreCase("TaskList")) {
                                smartFolderTaskView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName.equalsIgnoreCase("Common")) {
                                commonServiceView.getAssociationPurposeResponse(getAssociationPurposeResponse, context, groupObjectType, objectId);
                            }
                            if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName.equalsIgnoreCase("workflow")) {
                                workflowView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName.equalsIgnoreCase("DocumentList")) {
                               documentListView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetAssociationPurposeResponse> call, Throwable t) {

                        // An IllegalStateException is dropped silently: no fallback call and no
                        // view callback. Every other failure retries through the GET variant.
                        if (!(t instanceof IllegalStateException)) {
                            t.printStackTrace();
                            getAssociationPurposePreGet(context,groupObjectType,objectId);
                        }

                    }
                });


    }
    public void getAssociationPurposePreGet(final Context context, final String groupObjectType,final String objectId) {
        apiService.getAPI().getAssociationPurpose().enqueue(new Callback<GetAssociationPurposeResponse>() {
            @Override
            public void onResponse(Call<GetAssociationPurposeResponse> call, final Response<GetAssociationPurposeResponse> response) {

                final GetAssociationPurposeResponse getAssociationPurposeResponse = response.body();
                if (getAssociationPurposeResponse == null) {
                    // The view always gets "No Internet", whatever the HTTP status was. The real
                    // server message only shows in the toast.
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAssociationPurposeError("No Internet");
                    }

                }
                else{
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getAssociationPurposeResponse(getAssociationPurposeResponse,context, groupObjectType, objectId);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAssociationPurposeResponse(getAssociationPurposeResponse);
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                    }
                }            }

            @Override
            public void onFailure(Call<GetAssociationPurposeResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")){
                        commonServiceView.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAssociationPurposeError("No Internet");
                    }

                }

            }
        });
    }

    /**
     * Sends every id as one int array under CHECKLIST_ID. For example, [3, 7] becomes {3, 7}. A
     * null element throws NullPointerException while unboxing, before any request is made, and an
     * empty list sends an empty array.
     */
    public void getCheckListItemStatus(final List<Integer> checkListItemIds) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties checkList_Property = new NucleusObjectProperties();
        checkList_Property.setPROPERTY("CHECKLIST_ID");
        int[] checkListIds = new int[checkListItemIds.size()];
        for (int i = 0; i < checkListItemIds.size(); i++) {
            checkListIds[i] = checkListItemIds.get(i);
        }
        checkList_Property.setPROPERTY_VALUE(checkListIds);
        objectProperties.add(checkList_Property);

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getCheckListItemStatus(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, final Response<DataResponse> response) {

                final DataResponse dataResponse = response.body();
              if (dataResponse == null) {
                  // This is an else chain, so only the first matching screen is notified. Any
                  // screenName2 not listed falls to checkListDetailDialogView.
                  if (screenName2.equalsIgnoreCase("DocumentList")) {
                      documentListView.getCheckListStatusResponseError("No Internet");
                  } else if (screenName2.equalsIgnoreCase("SearchList")) {
                     searchView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("TaskList")) {
                      smartFolderTaskView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("homePage")) {
                      homePageView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
                      offlineDocumentListView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("checkListStatusView")) {
                      checkListStatusView.getCheckListStatusResponseError("No Internet");
                  }
                  else {
                      checkListDetailDialogView.getCheckListStatusResponseError("No Internet");
                  }
                }
                else {
                  List<CheckListItemStatusModel> checkListItemArray = new ArrayList<>();
                  // An absent or empty status list, or a parse exception, still notifies the view,
                  // with an empty list next to the raw dataResponse.
                  if (dataResponse.getDataList().getCHECKLIST_ITEM_STATUS() != null && dataResponse.getDataList().getCHECKLIST_ITEM_STATUS().size() > 0) {
                      try {
                          CheckListItemStatusModel checkListItemStatusModel = new CheckListItemStatusModel();
                          checkListItemArray = (List<CheckListItemStatusModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_ITEM_STATUS(), checkListItemStatusModel);
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  }
                  System.out.println("checkListItemArray : "+new Gson().toJson(checkListItemArray));
                  if (screenName2.equalsIgnoreCase("DocumentList")) {
                      documentListView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  } else if (screenName2.equalsIgnoreCase("SearchList")) {
                      searchView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("TaskList")) {
                      smartFolderTaskView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("homePage")) {
                      homePageView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
                      offlineDocumentListView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("checkListStatusView")) {
                      checkListStatusView.getCheckListStatusResponse(checkListItemArray, dataResponse);
                  }
                  else {
                      checkListDetailDialogView.getCheckListStatusResponse(checkListItemArray, dataResponse);
                  }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    // This chain has no "checkListStatusView" branch, so a failure on that screen,
                    // like any other unlisted name, lands in the final else.
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.getCheckListStatusResponseError("No Internet");
                    } else if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("homePage")) {
                        homePageView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
                        offlineDocumentListView.getCheckListStatusResponseError("No Internet");
                    }
                    else {
                        checkListDetailDialogView.getCheckListStatusResponseError("No Internet");
                    }

                }

            }
        });

    }

    /**
     * objectId is sent as CHECKLIST_ITEM_ID and objectType as CHECKLIST_TRIGGER_ID.
     */
    public void getChecklistHierarchy(final int objectId, final int objectType) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties Object_Property = new NucleusObjectProperties();
        Object_Property.setPROPERTY("CHECKLIST_ITEM_ID");
        Object_Property.setPROPERTY_VALUE(objectId);
        objectProperties.add(Object_Property);

        NucleusObjectProperties type_Property = new NucleusObjectProperties();
        type_Property.setPROPERTY("CHECKLIST_TRIGGER_ID");
        type_Property.setPROPERTY_VALUE(objectType);
        objectProperties.add(type_Property);

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getChecklistHierarchy(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, final Response<DataResponse> response) {

                final DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    hierarchyView.checkListHierarchyResponseError("No Internet");
                }
                else {
                    try {
                        // An absent or empty hierarchy produces no callback at all, so the view is
                        // neither given data nor told of an error.
                        if (dataResponse.getDataList().getCHECKLIST_HIERARCHY() != null && !dataResponse.getDataList().getCHECKLIST_HIERARCHY().isEmpty()) {
                            HierarchyModel hierarchyModel = new HierarchyModel();
                            List<HierarchyModel> hierarchyArray = (List<HierarchyModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_HIERARCHY(), hierarchyModel);
                            hierarchyView.checkListHierarchyResponse(hierarchyArray);
                        }
                    }
                    catch (Exception e) {
                        // A parse failure is reported to the view with the same "No Internet" text
                        // as a network failure.
                        e.printStackTrace();
                        hierarchyView.checkListHierarchyResponseError("No Internet");
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                   hierarchyView.checkListHierarchyResponseError("No Internet");
                }

            }
        });

    }

    public void getChecklistUsageInformation(final int otherObjectId, final int otherObjectType, Integer typeCriteriaValue,
                                             Integer idCriteriaValue, int objectType, int objectSubId, int objectId) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        List<FilterCriteria> filterCriteria = new ArrayList<>();
        // The request shape depends on screenName2. For "hierarchyView" it uses otherObjectId,
        // otherObjectType and the two criteria values, and ignores objectType, objectSubId and
        // objectId. Any other screen uses those three and sends no filter criteria.
        if (screenName2.equalsIgnoreCase("hierarchyView")) {
            NucleusObjectProperties otherIdPro = new NucleusObjectProperties();
            otherIdPro.setPROPERTY("OBJECT_ID");
            otherIdPro.setPROPERTY_VALUE(otherObjectId);
            objectProperties.add(otherIdPro);

            NucleusObjectProperties otherTypePro = new NucleusObjectProperties();
            otherTypePro.setPROPERTY("OBJECT_TYPE");
            otherTypePro.setPROPERTY_VALUE(otherObjectType);
            objectProperties.add(otherTypePro);


            dataRequest.setObjectProperties(objectProperties);

            FilterCriteria crtria = new FilterCriteria();
            crtria.setDATA_TYPE(0);
            crtria.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
            crtria.setPROPERTY("CAH.OBJECT_TYPE");
            crtria.setSL_NO(1);
            // typeCriteriaValue and idCriteriaValue are Integer and are passed through unchecked,
            // so a null reaches the request as is.
            crtria.setPROPERTY_VALUE(typeCriteriaValue);
            crtria.setCONDITION_START1("");
            crtria.setCONDITION_END1("");
            crtria.setCONDITION_START2("");
            filterCriteria.add(crtria);

            FilterCriteria crtria1 = new FilterCriteria();
            crtria1.setDATA_TYPE(0);
            crtria1.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
            crtria1.setPROPERTY("CAH.OBJECT_ID");
            crtria1.setPROPERTY_VALUE(idCriteriaValue);
            crtria1.setSL_NO(2);
            crtria1.setCONDITION_END1("");
            // "AND" joins this criterion to the one before it. The first criterion keeps an empty
            // CONDITION_START1 because nothing precedes it, and SL_NO 1 and 2 fix their order.
            crtria1.setCONDITION_START1("AND");
            crtria1.setCONDITION_START2("");
            filterCriteria.add(crtria1);

        }
        else {
            NucleusObjectProperties otherIdPro = new NucleusObjectProperties();
            otherIdPro.setPROPERTY("OBJECT_SUB_ID");
            otherIdPro.setPROPERTY_VALUE(objectSubId);
            objectProperties.add(otherIdPro);

            NucleusObjectProperties otherTypePro = new NucleusObjectProperties();
            otherTypePro.setPROPERTY("OBJECT_ID");
            otherTypePro.setPROPERTY_VALUE(objectId);
            objectProperties.add(otherTypePro);


            NucleusObjectProperties defectIdPro = new NucleusObjectProperties();
            defectIdPro.setPROPERTY("OBJECT_TYPE");
            defectIdPro.setPROPERTY_VALUE(objectType);
            objectProperties.add(defectIdPro);


            dataRequest.setObjectProperties(objectProperties);

        }
        // Set on both paths, so the non-hierarchy request carries an empty criteria list.
        dataRequest.setFilterCriteria(filterCriteria);

        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getChecklistUsageInformation(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, final Response<DataResponse> response) {

                final DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    if (screenName2.equalsIgnoreCase("hierarchyView")) {
                        hierarchyView.checkListHierarchyResponseError("No Internet");
                    }
                    else {
                        defectListView.ChecklistUsageInformationResponseError("No Internet");
                    }
                }
                else {
                    try {
                        if (screenName2.equalsIgnoreCase("hierarchyView")) {
                            // As with getChecklistHierarchy, an empty or missing triggered-item
                            // list sends nothing to the view.
                            if (dataResponse.getDataList().getCHECKLIST_TRIGGERED_ITEM_DTLS() != null && !dataResponse.getDataList().getCHECKLIST_TRIGGERED_ITEM_DTLS().isEmpty()) {
                                HierarchyModel hierarchyModel = new HierarchyModel();
                                List<HierarchyModel> hierarchyArray = (List<HierarchyModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_TRIGGERED_ITEM_DTLS(), hierarchyModel);
                                hierarchyView.checkListHierarchyResponse(hierarchyArray);
                            }
                        }
                        else {
                            // An empty or missing defect list sends nothing to defectListView. A
                            // present list that parses to nothing delivers an empty list without
                            // grouping.
                            if (dataResponse.getDataList().getCHECKLIST_DEFECT_DTL() != null && !dataResponse.getDataList().getCHECKLIST_DEFECT_DTL().isEmpty()) {
                                DefectListModel defectAndNcrModel = new DefectListModel();
                                List<DefectListModel> defectsArray = (List<DefectListModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_DEFECT_DTL(), defectAndNcrModel);

                                List<DefectListModel> defectsData = new ArrayList<>();
                                if (defectsArray != null && !defectsArray.isEmpty()) {
                                    // Grouping runs only on a non-empty parsed list.
                                    defectsData = commonService.groupLinkDefectAndNcr(defectsArray);

                                }
                                defectListView.ChecklistUsageInformationResponse(defectsData);

                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // The same screenName2 split decides which view hears about a parse
                        // failure.
                        if (screenName2.equalsIgnoreCase("hierarchyView")) {
                            hierarchyView.checkListHierarchyResponseError("No Internet");
                        }
                        else {
                            defectListView.ChecklistUsageInformationResponseError("No Internet");
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    if (screenName2.equalsIgnoreCase("hierarchyView")) {
                        hierarchyView.checkListHierarchyResponseError("No Internet");
                    }
                    else {
                        defectListView.ChecklistUsageInformationResponseError("No Internet");
                    }
                }

            }
        });

    }


    /**
     * Stores the comma separation setting in shared preferences under the comma_seperation key. A
     * failure is only printed, so any earlier stored value is kept.
     */
    public void getCommaSeperateDetails() {

        // Log the service call
        LogFileSingleTonHelper.INSTANCE.getInstance()
                .setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "CommaSettingsApi");

        BaseRequest serviceRequest = new BaseRequest();
        serviceRequest.setLoginName(Str_User);
        // Log the request before the token is set so the token stays out of the log
        LogFileSingleTonHelper.INSTANCE.getInstance()
                .setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(serviceRequest));
        serviceRequest.setToken(Token);


        apiService.getAPI().getCommaSeperation(serviceRequest).enqueue(new Callback<CommaSeperationResponseModel>() {
            @Override
            public void onResponse(Call<CommaSeperationResponseModel> call, Response<CommaSeperationResponseModel> response) {
                // Reassigns the inherited editor field on each response, so the latest call's
                // editor is the one applied.
                editor = sharedpreferences.edit();

                if (response != null) {
                    CommaSeperationResponseModel responseModel = response.body();
                    // Log the service response
                    LogFileSingleTonHelper.INSTANCE.getInstance()
                            .setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(responseModel));

                    // The user-level setting wins over the general one. For example,
                    // settingsTypeUser 2 and settingsType 1 stores 2. If both are null nothing is
                    // written, and apply() commits an empty edit.
                    if (responseModel != null && responseModel.getSettingsTypeUser() != null) {
                        editor.putInt(MyApplication.getAppContext().getString(R.string.comma_seperation), responseModel.getSettingsTypeUser());
                    }
                    else if (responseModel != null && responseModel.getSettingsType() != null){
                        editor.putInt(MyApplication.getAppContext().getString(R.string.comma_seperation), responseModel.getSettingsType());
                    }
                    editor.apply();
                }
            }

            @Override
            public void onFailure(Call<CommaSeperationResponseModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
