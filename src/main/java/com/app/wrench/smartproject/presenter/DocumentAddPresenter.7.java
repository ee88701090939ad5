package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.CustomView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.CustomPropertyDialogView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.TaskCustomPropertyEditDialogView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Presenter that handles custom property lookups for document and related screens. It requests
// custom property list-of-values from the server and routes the result to the matching view.
public class DocumentAddPresenter extends CustomPresenter {
    /**
     * One view per calling screen. Only the field that matches callerScreen is used for a given
     * call.
     */
    private AdvancedSearchView advancedSearchView;
    private AdditionalFilterView additionalFilterView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private NumberingTemplateView numberingTemplateView;
    private TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView;
    private CustomPropertyDialogView customPropertyDialogView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private CreateTimeSheetView createTimeSheetView;
    private DocumentAddView documentAddView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private IssueEditTab1View issueEditTab1View;
    private CreateSnagView createSnagView;
    private CreateNcrView createNcrView;
    private SnagEditTab1View snagEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private CustomView customView;
    /**
     * Selects the request layout and the view that receives results. It must equal one of the
     * fixed screen names, apart from case, for anything to be routed.
     */
    String callerScreen;

    /**
     * Builds a list-of-values request for one custom property field, sends it, and delivers the
     * outcome to the view that matches callerScreen. For the Document screen, who selects between
     * the dialog handlers and the no-dialog handler. The request fields filled in depend on which
     * screen group callerScreen falls into.
     */
    public void getCustomPropertyLov(MobileObjectFieldSettings mobileObjectFieldSettings, final int pos, int objectType, int projectId, int objectId, final int who, final ObjectPropertiesList objectProperties) {
        System.out.println("froWhere" + callerScreen);
        CustomPropertyLOVRequest customPropertyLOVRequest1 = new CustomPropertyLOVRequest();
        // Screen names are compared ignoring case. callerScreen must be set before this call; a
        // null value makes this line throw NullPointerException.
        if (callerScreen.equalsIgnoreCase("NumberingTemplate") || callerScreen.equalsIgnoreCase("CorrespondenceInfo")||callerScreen.equalsIgnoreCase("Advanced Search")
            || callerScreen.equalsIgnoreCase("Document")|| callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("AdditionalFilter")) {
            // These two screens send the bare char id as the field name. The name must be a plain
            // integer, or parseInt throws NumberFormatException.
            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("NumberingTemplate")) {

                customPropertyLOVRequest1.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            } else {
                // A name ending in _000 gives the same char id whether the preference is on or
                // off, because the next branch repeats this parse. The char id is the text between
                // the first and last underscore, e.g. "12_345_000" gives 345. A name with a single
                // underscore puts the start index past the end, and substring throws
                // StringIndexOutOfBoundsException.
                if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest1.setCharId(Integer
                          .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                }
                else if (mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                }

                //Based on backend given to the Frontend we are given Custom Property as classID_CharID_LovID But in lov we are only passing charid

                else if (mobileObjectFieldSettings.getFieldName().endsWith("_014")) {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));

                }
                else if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_001")) {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                }
                else {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().length())));
                }
            }

            // These fields are set only for the document-style screens. The object id is sent as
            // both the parent object and the folder, and ObjectId is forced to 0. The screen group
            // below sends the object id as ObjectId instead.
            customPropertyLOVRequest1.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest1.setParentObjectID(objectId);
            customPropertyLOVRequest1.setParentObjectType(27);
            customPropertyLOVRequest1.setFolderID(objectId);
            customPropertyLOVRequest1.setProjectID(projectId);
            customPropertyLOVRequest1.setCharIdClassIdCombination(null);
            customPropertyLOVRequest1.setRevisionNo(-1);
            customPropertyLOVRequest1.setLovId(null);
            customPropertyLOVRequest1.setObjectId(0);
        }
        // No screen name appears in both this group and the one above, so at most one of the two
        // blocks fills in the char id, class id and project.
        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("customPropertyDialog")|| callerScreen.equalsIgnoreCase("Create Time Sheet")
            || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("CreateIssue") || callerScreen.equalsIgnoreCase("createIssueDynamicView")
            || callerScreen.equalsIgnoreCase("createNcrDynamicView")|| callerScreen.equalsIgnoreCase("Issue Edit") ||callerScreen.equalsIgnoreCase("CreateSnag")
            ||callerScreen.equalsIgnoreCase("CreateNcr")|| callerScreen.equalsIgnoreCase("EditSnag")|| callerScreen.equalsIgnoreCase("EditNcr")|| callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
            // Time sheet names are parsed like the _000 case, e.g. "12_345_000" gives 345.
            if(callerScreen.equalsIgnoreCase("Create Time Sheet")){
                customPropertyLOVRequest1.setCharId(Integer
                        .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
            }
            else {
                // The other screens in this group send the bare char id, which must parse as an
                // integer.
                customPropertyLOVRequest1.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            }
            customPropertyLOVRequest1.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest1.setObjectId(objectId);
            customPropertyLOVRequest1.setProjectID(projectId);
        }
        // These are set for every caller. Token, Str_User and serverId, like apiService,
        // sharedpreferences and commonService, are inherited from CustomPresenter.
        customPropertyLOVRequest1.setObjectType(objectType);
        customPropertyLOVRequest1.setToken(Token);
        customPropertyLOVRequest1.setLoginName(Str_User);
        customPropertyLOVRequest1.setServerId(serverId);

        // The request is sent asynchronously; this method returns before either callback runs.
        Call<CustomPropertyLOVResponse> getCustomPropertyResponseCall = apiService.getAPI().getCustomPropertyResponseCall(customPropertyLOVRequest1);
        // The callbacks read callerScreen and the view fields when the reply arrives, not when the
        // request is built. If callerScreen changes while a request is in flight, the result or
        // error goes to the new screen. Retrofit on Android runs these callbacks on the main
        // thread.
        getCustomPropertyResponseCall.enqueue(new Callback<CustomPropertyLOVResponse>() {
            @Override
            public void onFailure(Call<CustomPropertyLOVResponse> call, Throwable t) {
                // An IllegalStateException failure is dropped with no toast and no view callback,
                // so the calling screen is never told that the lookup ended.
                if (!(t instanceof IllegalStateException)) {
                    /*Show error if internet issue or server issue.*/
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // These are separate ifs, but the screen names differ even ignoring case, so
                    // at most one view is called. The view field for the current screen must be
                    // non-null, or the callback throws NullPointerException.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                        advancedSearchView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getCustomPropertyLovResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                        taskCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                        customPropertyDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                        createTimeSheetView.getCustomPropertyResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                        offlineDetailsPopUpView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customView")) {
                        customView.getCustomPropertyLovResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<CustomPropertyLOVResponse> call, Response<CustomPropertyLOVResponse> response) {
                CustomPropertyLOVResponse body = response.body();
                // Retrofit leaves the body null for non-2xx replies and for replies with no
                // content, so this branch covers server errors too. The toast shows the HTTP
                // status message, yet every view receives the same "No Internet" text.
                if (body == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Routing here matches onFailure screen for screen.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                        advancedSearchView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getCustomPropertyLovResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                        taskCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                        customPropertyDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                        createTimeSheetView.getCustomPropertyResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                        offlineDetailsPopUpView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customView")) {
                        customView.getCustomPropertyLovResponseError("No Internet");
                    }
                } else {
                    // Only the Document screen behaves differently for multi-value lists. Every
                    // other screen gets the same call in both branches.
                    if (mobileObjectFieldSettings.getIsMultipleLOV() == 1) {

                        if (callerScreen.equalsIgnoreCase("Document")) {

                            // A who of 0 opens the list dialog. Any other value hands the list and
                            // the field settings to addCustomPropertyNoDialog instead.
                            if (who == 0) {
                                documentAddView.addCustomPropertyMultipleLOV(body);
                            }
                            else documentAddView.addCustomPropertyNoDialog(body, mobileObjectFieldSettings);
                        }

                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            // Only the correspondence and numbering template views receive
                            // objectProperties along with the list.
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(body);
                        }
                    }
                    else {
                        if (callerScreen.equalsIgnoreCase("Document")) {

                            if (who == 0) {
                                documentAddView.addCustomPropertyLov(body);
                            }
                            else {
                                documentAddView.addCustomPropertyNoDialog(body, mobileObjectFieldSettings);
                            }
                        }
                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(body);
                        }

                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(body);
                        }
                    }
                }
            }
        });
    }
}
