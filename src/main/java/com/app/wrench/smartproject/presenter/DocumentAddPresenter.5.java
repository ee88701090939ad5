package com.app.wrench.smartproject.presenter;
import android.widget.EditText;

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

/**
 * Presenter that fetches a custom property's list of values and hands the result to one of many
 * screen views. The callerScreen string, compared ignoring case, decides both how the request is
 * filled and which view field receives the answer or the error.
 */
public class DocumentAddPresenter extends CustomPresenter {
    private DocumentAddView documentAddView;
    private AdvancedSearchView advancedSearchView;
    private NumberingTemplateView numberingTemplateView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CustomView customView;
    private TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView;
    private CustomPropertyDialogView customPropertyDialogView;
    private AdditionalFilterView additionalFilterView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private CreateTimeSheetView createTimeSheetView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private IssueEditTab1View issueEditTab1View;
    private CreateSnagView createSnagView;
    private NcrEditTab1View ncrEditTab1View;
    private SnagEditTab1View snagEditTab1View;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private CreateNcrView createNcrView;
    String callerScreen;

    /**
     * Builds and queues a list-of-values request for one custom property field. The call is
     * asynchronous: the method returns once the request is queued, and the result arrives later
     * through the view named by callerScreen. callerScreen must be non-null, because the first
     * equalsIgnoreCase on it throws otherwise. A field name that does not parse to an int throws
     * here, before any call is made.
     */
    public void getCustomPropertyDetailsLov(final MobileObjectFieldSettings mobileObjectFieldSettings, final int clickedPosition, int objectType, int selectedID, int parentObjectId, final int mode, ObjectPropertiesList objectPropertiesList, final EditText editText) {
        System.out.println("froWhere" + callerScreen);

        final CustomPropertyLOVRequest customPropertyLOVRequest = new CustomPropertyLOVRequest();

        // Screens in this group also get the folder id, revision -1, object id 0 and a null LOV id
        // and combination. The two groups of names do not overlap, so at most one block runs. A
        // name in neither group, such as "createIssueDynamicView", still sends a request that
        // carries only the object type and the login fields set below.
        if (callerScreen.equalsIgnoreCase("NumberingTemplate") || callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("Advanced Search") || callerScreen.equalsIgnoreCase("Document") || callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("AdditionalFilter")) {
            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                // These two screens pass the bare char id as the field name, so it is parsed
                // whole. Any non-digit text throws NumberFormatException out of this method, and
                // no view callback runs.
                customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            } else {
                // This branch and the next give the same char id for "_000" names, so the
                // preference changes nothing for that suffix. It only matters for "_001" below.
                if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    // For a name ending in "_000" the id is the text between the first and the
                    // last underscore, so "P_123_000" sends 123. The name needs two underscores
                    // here. With only one, the start index passes the end index and substring
                    // throws before any request goes out.
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else if (mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else if (mobileObjectFieldSettings.getFieldName().endsWith("_014")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_001")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else {
                    // Keeps all text after the first underscore, so "P_45" gives 45. A name with
                    // no underscore gives indexOf -1, so the start becomes 0 and the whole name is
                    // parsed.
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().length())));
                }
            }
            customPropertyLOVRequest.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest.setParentObjectID(parentObjectId);
            customPropertyLOVRequest.setParentObjectType(27);
            customPropertyLOVRequest.setFolderID(parentObjectId);
            customPropertyLOVRequest.setProjectID(selectedID);
            customPropertyLOVRequest.setCharIdClassIdCombination(null);
            customPropertyLOVRequest.setRevisionNo(-1);
            customPropertyLOVRequest.setLovId(null);
            customPropertyLOVRequest.setObjectId(0);
        }
        // This group sets only the char id, class id, parent ids and project. Folder, revision,
        // object id and LOV id keep whatever the request object holds after construction.
        if (callerScreen.equalsIgnoreCase("customView") || callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("customPropertyDialog") || callerScreen.equalsIgnoreCase("Create Time Sheet") || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("CreateIssue") || callerScreen.equalsIgnoreCase("Issue Edit") || callerScreen.equalsIgnoreCase("CreateSnag") || callerScreen.equalsIgnoreCase("CreateNcr") || callerScreen.equalsIgnoreCase("EditSnag") || callerScreen.equalsIgnoreCase("EditNcr") || callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                // Time sheet field names carry text on both sides of the id, so "P_88_0" sends 88.
                customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
            } else {
                // The other screens in this group pass the bare numeric id as the field name.
                customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            }
            customPropertyLOVRequest.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest.setParentObjectID(parentObjectId);
            customPropertyLOVRequest.setProjectID(selectedID);
            customPropertyLOVRequest.setParentObjectType(27);
        }
        // These four are set for every screen, including names matched by neither block above.
        customPropertyLOVRequest.setObjectType(objectType);
        customPropertyLOVRequest.setToken(Token);
        customPropertyLOVRequest.setLoginName(Str_User);
        customPropertyLOVRequest.setServerId(serverId);


        Call<CustomPropertyLOVResponse> call = apiService.getAPI().getCustomPropertyResponseCall(customPropertyLOVRequest);
        call.enqueue(new Callback<CustomPropertyLOVResponse>() {
            @Override
            public void onFailure(Call<CustomPropertyLOVResponse> call, Throwable t) {
                // An IllegalStateException is dropped without a toast or any view callback, so the
                // screen never hears about it. Every other failure reaches the screen as "No
                // Internet", whatever its cause.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // callerScreen is read when this callback runs, not when the call is queued.
                    // If it changes in between, the result goes to the newly named screen. The
                    // view field for that screen must be non-null by then, or the callback throws.
                    // The names are distinct even ignoring case, so at most one of these
                    // independent ifs fires.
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
                CustomPropertyLOVResponse customPropertyLOVResponse = response.body();

                // Retrofit gives a null body for a non-2xx status. The toast shows the HTTP reason
                // text, but the screen still gets "No Internet", the same as for a network
                // failure.
                if (customPropertyLOVResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());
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
                    // Only the Document screen acts on this flag, picking the multiple-LOV
                    // handler. Every other screen gets the same call in both branches, so a change
                    // to one branch must be copied to the other.
                    if (mobileObjectFieldSettings.getIsMultipleLOV() == 1) {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            // Only the Document screen reads mode. Mode 0 goes to the list
                            // handler, and any other value passes the list with the field settings
                            // to addCustomPropertyNoDialog.
                            if (mode == 0) {
                                documentAddView.addCustomPropertyMultipleLOV(customPropertyLOVResponse);
                            } else {
                                documentAddView.addCustomPropertyNoDialog(customPropertyLOVResponse, mobileObjectFieldSettings);
                            }
                        }
                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            // Only these two screens get objectPropertiesList back, and only
                            // customView gets the EditText passed in.
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }

                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }

                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("customView")) {
                            customView.getCustompropertyLovResponse(customPropertyLOVResponse,editText);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                    } else {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            if (mode == 0) {
                                documentAddView.addCustomPropertyLov(customPropertyLOVResponse);
                            } else {
                                documentAddView.addCustomPropertyNoDialog(customPropertyLOVResponse, mobileObjectFieldSettings);
                            }
                        }
                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }

                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }

                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("customView")) {
                            customView.getCustompropertyLovResponse(customPropertyLOVResponse,editText);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                    }


                }
            }
        });
    }
}
