/*
 * Presenter that fetches project and work-breakdown (WBS) data from the server and passes each
 * result to whichever one of several screen interfaces built it. Each constructor stores a single
 * view, loads the login name, token and server id from the "mypref" preferences, and sets viewTag.
 * Every request method builds a request object carrying those credentials, enqueues it
 * asynchronously through Retrofit, and in the callback branches on viewTag (or on the WBS type) to
 * choose the view method to call. The project-WBS lookup tries a POST endpoint first and falls
 * back to a GET endpoint.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.holder.WbsLevelItemHolder;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSFilter;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsRequest;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CreateIssueTab3View;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.WbsLevelDialogView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits apiService, commonService, sharedpreferences, Str_User, Token and serverId from
 * CustomPresenter; the constructors fill them and every request method reads them.
 */
public class AdditionalFilterDialogPresenter extends CustomPresenter {
    /**
     * Only the view field matching the constructor used is assigned; the others stay null, so the
     * callbacks must reach only the view that viewTag selects.
     */
    AdditionalFilterView additionalFilterView;
    AdvancedSearchView advancedSearchView;
    WbsLevelDialogView wbsLevelDialogView;
    CreateIssueTab3View createIssueTab3View;
    WbsSelectLevelView wbsSelectLevelView;
    SmartFolderTaskView smartFolderTaskView;
    /**
     * Routing key read by every callback; its value must match the string literals in the if/else
     * chains exactly, ignoring case. It stays empty when the WbsLevelDialogView constructor is
     * used, so no viewTag branch matches for that view.
     */
    String viewTag = "";

    /**
     * Constructor for the additional filter screen; routes project WBS, project basic details and
     * parent WBS results to that view.
     */
    public AdditionalFilterDialogPresenter(AdditionalFilterView additionalFilterView) {
        this.additionalFilterView = additionalFilterView;
        commonService = new CommonService();
        // The ApiService is created only while the inherited field is still null, so one that is
        // already set is kept.
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Credentials are read once, here, at construction; a later change to the stored login or
        // token is not seen by this instance. Missing keys give null strings and a server id of
        // -1.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewTag = "additionalFilter";
    }

    /**
     * Constructor for the issue creation tab; its tag is handled by the project WBS, basic details
     * and parent WBS callbacks.
     */
    public AdditionalFilterDialogPresenter(CreateIssueTab3View createIssueTab3View) {
        this.createIssueTab3View = createIssueTab3View;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewTag = "createIssueTab3";
    }

    /**
     * Constructor for the WBS level selection view; this is the view getWbsDetails always reports
     * to, whatever the tag.
     */
    public AdditionalFilterDialogPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewTag = "wbsSelectLevelView";
    }

    /**
     * Constructor for the advanced search screen; unlike most other constructors it does not
     * assign commonService here, and the callbacks that show toasts read that inherited field.
     */
    public AdditionalFilterDialogPresenter(AdvancedSearchView advancedSearchView) {
        this.advancedSearchView = advancedSearchView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewTag = "advancedSearch";
    }

    /**
     * Constructor for the WBS level tree dialog; it sets no viewTag and no commonService, and it
     * is used by the child branch of getWbsDetailsForTask, which routes by WBS type rather than by
     * tag.
     */
    public AdditionalFilterDialogPresenter(WbsLevelDialogView wbsLevelDialogView) {
        this.wbsLevelDialogView = wbsLevelDialogView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Constructor for the smart folder task list; its tag "TaskList" is handled only by the
     * project WBS callbacks.
     */
    public AdditionalFilterDialogPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewTag = "TaskList";
    }

    /**
     * Requests the WBS list for one project by POST. An empty body or a failed call (other than
     * IllegalStateException) retries through getProjectBasedWBSDetailsGet, so the view gets either
     * a response or an error from that second attempt.
     */
    public void getProjectBasedWBSDetails(Integer projectId) {
        GetProjectBasedWBSDetailsRequest request = new GetProjectBasedWBSDetailsRequest();
        request.setProjectID(projectId);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        apiService.getAPI().getProjectBasedWBSDetailsCallPost(request).enqueue(new Callback<GetProjectBasedWBSDetailsResponse>() {
            @Override
            public void onResponse(Call<GetProjectBasedWBSDetailsResponse> call, Response<GetProjectBasedWBSDetailsResponse> response) {
                GetProjectBasedWBSDetailsResponse getUserSettingsResponse = response.body();
                // A null body here is not shown to the user; it falls straight through to the GET
                // endpoint with the same project id.
                if (getUserSettingsResponse == null) {
                    getProjectBasedWBSDetailsGet(projectId);
                } else {
                    // Success dispatch: with tag "advancedSearch" the response goes to
                    // advancedSearchView, and an empty tag matches no branch, so the result is
                    // dropped.
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                        advancedSearchView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProjectBasedWBSDetailsResponse> call, Throwable t) {
                // An IllegalStateException ends the request with no retry, toast or view callback;
                // every other failure triggers the GET fallback.
                if (!(t instanceof java.lang.IllegalStateException)) {
                    getProjectBasedWBSDetailsGet(projectId);
                }
            }
        });
    }

    /**
     * GET version of the project WBS lookup, reached directly or as the fallback from the POST
     * call. Unlike the POST path it reports problems: a toast plus a view error callback.
     */
    public void getProjectBasedWBSDetailsGet(Integer projectId) {
        apiService.getAPI().getProjectBasedWBSDetailsCall(projectId).enqueue(new Callback<GetProjectBasedWBSDetailsResponse>() {
            @Override
            public void onResponse(Call<GetProjectBasedWBSDetailsResponse> call, Response<GetProjectBasedWBSDetailsResponse> response) {
                GetProjectBasedWBSDetailsResponse getUserSettingsResponse = response.body();
                // A null body shows the HTTP status message as a toast, then sends the view the
                // fixed text "No Internet" whatever the actual cause.
                if (getUserSettingsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                        advancedSearchView.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getProjectBasedWBSDetailsError("No Internet");
                    }

                } else {
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                        advancedSearchView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    } else if (viewTag.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getProjectBasedWBSDetailsResponse(getUserSettingsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProjectBasedWBSDetailsResponse> call, Throwable t) {
                // Transport failures other than IllegalStateException show the generic error toast
                // and send the same fixed error text to the tagged view.
                if (!(t instanceof java.lang.IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                        advancedSearchView.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getProjectBasedWBSDetailsError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getProjectBasedWBSDetailsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Fetches basic details for one project by POST, with no GET fallback. Only the
     * "additionalFilter" and "createIssueTab3" tags get a callback; any other tag receives neither
     * result nor error.
     */
    public void getProjectBasicDetails(int projectId) {
        GetProjectBasicDetailsRequest request = new GetProjectBasicDetailsRequest();
        request.setProjectId(projectId);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        apiService.getAPI().getProjectBasicDetailsResponseCall(request).enqueue(new Callback<GetProjectBasicDetailsResponse>() {
            @Override
            public void onResponse(Call<GetProjectBasicDetailsResponse> call, Response<GetProjectBasicDetailsResponse> response) {
                GetProjectBasicDetailsResponse getProjectBasicDetailsResponse = response.body();
                if (getProjectBasicDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The error branch mirrors the success branch below, so the same two views are
                    // told about an empty body.
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasicDetailsResponseError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasicDetailsResponseError("No Internet");
                    }
                } else {
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasicDetailsResponse(getProjectBasicDetailsResponse);
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasicDetailsResponse(getProjectBasicDetailsResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProjectBasicDetailsResponse> call, Throwable t) {
                if (!(t instanceof java.lang.IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewTag.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getProjectBasicDetailsResponseError("No Internet");
                    } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                        createIssueTab3View.getProjectBasicDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Loads one level of the WBS tree below rootNodeWbsId and always reports to
     * wbsSelectLevelView. wbsType "parent" asks for the top level; "child" asks for the direct
     * children of wbsNodeId. Any other type sends no filter from these two blocks.
     */
    public void getWbsDetails(int rootNodeWbsId, String wbsType, int wbsNodeId) {

        WBSDetailsRequest wbsDetailsRequest = new WBSDetailsRequest();
        wbsDetailsRequest.setWBSId(rootNodeWbsId);
        List<WBSFilter> wbsFilters = new ArrayList<>();
        // Top-level query: the first filter keeps rows at task level 0 that have a WBS code; the
        // second filter, with value "1", is added in both branches.
        if (wbsType.equalsIgnoreCase("parent")) {
            WBSFilter wbsFilter = new WBSFilter();
            wbsFilter.setCondition(5);
            wbsFilter.setValue("(TASK_LEVEL=0) AND WBS_CODE IS NOT NULL");
            wbsFilters.add(wbsFilter);

            WBSFilter wbsFilter1 = new WBSFilter();
            wbsFilter1.setCondition(6);
            wbsFilter1.setValue("1");
            wbsFilters.add(wbsFilter1);
        }
        if (wbsType.equalsIgnoreCase("child")) {
            WBSFilter wbsFilter = new WBSFilter();
            wbsFilter.setCondition(5);
            // Example: wbsNodeId 42 gives the text "ISNULL(PARENT_ID, 0) =42". A null parent
            // counts as 0, so passing 0 matches rows with no parent.
            wbsFilter.setValue("ISNULL(PARENT_ID, 0) =" + wbsNodeId);
            wbsFilters.add(wbsFilter);

            WBSFilter wbsFilter1 = new WBSFilter();
            wbsFilter1.setCondition(6);
            wbsFilter1.setValue("1");
            wbsFilters.add(wbsFilter1);
        }
        // Base column list; the next check may replace it with the same list plus
        // COMMITMENT_REF_NO and COMMITMENT_ID.
        wbsDetailsRequest.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK");
        // The two commitment columns are requested only when CommonService reports the current
        // version is at least the one named, so older servers get the shorter list.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.1.2")) {
            wbsDetailsRequest.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK" + ",COMMITMENT_REF_NO" + "," + "COMMITMENT_ID");
        }
        List<Integer> wbsPropertyList = new ArrayList<>();
        // The single property value 2 and the filter conditions 5 and 6 are passed as they are;
        // the same values are used in every WBS request in this class.
        wbsPropertyList.add(2);
        wbsDetailsRequest.setWBSProperties(wbsPropertyList);
        wbsDetailsRequest.setWbsFilter(wbsFilters);
        // Rows are sorted on the column named by a string resource, unlike getWbsDetailsForTask,
        // which sets no sorting column.
        wbsDetailsRequest.setSortingColumn(MyApplication.getAppContext().getString(R.string.str_slno));
        wbsDetailsRequest.setToken(Token);
        wbsDetailsRequest.setServerId(serverId);
        wbsDetailsRequest.setLoginName(Str_User);
        apiService.getAPI().getWBSDetailsResponseCall(wbsDetailsRequest).enqueue(new Callback<WBSDetailsResponse>() {
            @Override
            public void onResponse(Call<WBSDetailsResponse> call, Response<WBSDetailsResponse> response) {
                WBSDetailsResponse wbsDetailsResponse = response.body();
                // Results go to wbsSelectLevelView whatever viewTag holds; a null body gets only
                // the error callback, with no toast.
                if (wbsDetailsResponse == null) {
                    wbsSelectLevelView.getWbsDetailsResponseError("No Internet");
                } else {
                    wbsSelectLevelView.getWbsDetailsResponse(wbsDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<WBSDetailsResponse> call, Throwable t) {
                if (!(t instanceof java.lang.IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    wbsSelectLevelView.getWbsDetailsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Same tree-level query as getWbsDetails, but results are routed by wbsType. Parent results go
     * to the tagged filter, issue or search view; child results go to wbsLevelDialogView together
     * with the data item and tree node the caller passed, which the callback captures unchanged so
     * the dialog can attach children to the node that was expanded.
     */
    public void getWbsDetailsForTask(int rootNodeWbsId, String wbsType, int wbsNodeId, WbsLevelItemHolder.WbsTreeItem data, TreeNode treeNode) {

        WBSDetailsRequest wbsDetailsRequest = new WBSDetailsRequest();
        wbsDetailsRequest.setWBSId(rootNodeWbsId);
        List<WBSFilter> wbsFilters = new ArrayList<>();
        if (wbsType.equalsIgnoreCase("parent")) {
            WBSFilter wbsFilter = new WBSFilter();
            wbsFilter.setCondition(5);
            // The parent query here takes task levels 0 and 1, one level deeper than
            // getWbsDetails, and this method never adds the commitment columns.
            wbsFilter.setValue("(TASK_LEVEL=0 OR TASK_LEVEL=1) AND WBS_CODE IS NOT NULL");
            wbsFilters.add(wbsFilter);

            WBSFilter wbsFilter1 = new WBSFilter();
            wbsFilter1.setCondition(6);
            wbsFilter1.setValue("1");
            wbsFilters.add(wbsFilter1);
        }
        if (wbsType.equalsIgnoreCase("child")) {
            WBSFilter wbsFilter = new WBSFilter();
            wbsFilter.setCondition(5);
            wbsFilter.setValue("ISNULL(PARENT_ID, 0) =" + wbsNodeId);
            wbsFilters.add(wbsFilter);

            WBSFilter wbsFilter1 = new WBSFilter();
            wbsFilter1.setCondition(6);
            wbsFilter1.setValue("1");
            wbsFilters.add(wbsFilter1);
        }
        // No sorting column is set here, so the row order is whatever the server returns by
        // default.
        wbsDetailsRequest.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK");
        List<Integer> wbsPropertyList = new ArrayList<>();
        wbsPropertyList.add(2);
        wbsDetailsRequest.setWBSProperties(wbsPropertyList);
        wbsDetailsRequest.setWbsFilter(wbsFilters);
        wbsDetailsRequest.setToken(Token);
        wbsDetailsRequest.setServerId(serverId);
        wbsDetailsRequest.setLoginName(Str_User);
        apiService.getAPI().getWBSDetailsResponseCall(wbsDetailsRequest).enqueue(new Callback<WBSDetailsResponse>() {
            @Override
            public void onResponse(Call<WBSDetailsResponse> call, Response<WBSDetailsResponse> response) {
                WBSDetailsResponse wbsDetailsResponse = response.body();
                if (wbsDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Parent errors reach only the three tagged views listed; a "TaskList" or
                    // "wbsSelectLevelView" tag gets no callback.
                    if (wbsType.equalsIgnoreCase("parent")) {
                        if (viewTag.equalsIgnoreCase("additionalFilter")) {
                            additionalFilterView.getWbsDetailsResponseError("No Internet");
                        } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                            createIssueTab3View.getWbsDetailsResponseError("No Internet");
                        } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                            advancedSearchView.getWbsDetailsResponseError("No Internet");
                        }
                    }
                    // The child branch does not read viewTag, so it works for the dialog
                    // constructor, whose tag is empty; it still calls commonService, which that
                    // constructor leaves to the superclass.
                    if (wbsType.equalsIgnoreCase("child")) {
                        wbsLevelDialogView.getWbsDetailsResponseError("No Internet");
                    }
                } else {
                    if (wbsType.equalsIgnoreCase("parent")) {
                        if (viewTag.equalsIgnoreCase("additionalFilter")) {
                            additionalFilterView.getWbsDetailsResponse(wbsDetailsResponse);
                        } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                            createIssueTab3View.getWbsDetailsResponse(wbsDetailsResponse);
                        } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                            advancedSearchView.getWbsDetailsResponse(wbsDetailsResponse);
                        }
                    }
                    // The node data and tree node are handed back unchanged so the dialog can
                    // insert the returned rows beneath that node.
                    if (wbsType.equalsIgnoreCase("child")) {
                        wbsLevelDialogView.getWbsDetailsResponse(wbsDetailsResponse, data, treeNode);
                    }
                }
            }

            @Override
            public void onFailure(Call<WBSDetailsResponse> call, Throwable t) {
                if (!(t instanceof java.lang.IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (wbsType.equalsIgnoreCase("parent")) {
                        if (viewTag.equalsIgnoreCase("additionalFilter")) {
                            additionalFilterView.getWbsDetailsResponseError("No Internet");
                        } else if (viewTag.equalsIgnoreCase("createIssueTab3")) {
                            createIssueTab3View.getWbsDetailsResponseError("No Internet");
                        } else if (viewTag.equalsIgnoreCase("advancedSearch")) {
                            advancedSearchView.getWbsDetailsResponseError("No Internet");
                        }
                    }
                    if (wbsType.equalsIgnoreCase("child")) {
                        wbsLevelDialogView.getWbsDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Fetches every WBS row under the root in one request, for a flat display, and hands the
     * result to the caller's Consumer instead of a view. The consumer receives null both for an
     * empty body and for a failed call, so it must handle null.
     */
    public void getWbsLevelDetailsForFlatView(int rootNodeWbsId, Consumer<WBSDetailsResponse> responseConsumer) {
        WBSDetailsRequest wbsDetailsRequest = new WBSDetailsRequest();
        wbsDetailsRequest.setWBSId(rootNodeWbsId);
        List<WBSFilter> wbsFilters = new ArrayList<>();
        // Only the value "1" filter is sent; with no level or parent filter, rows from all levels
        // come back in one list.
        WBSFilter wbsFilter1 = new WBSFilter();
        wbsFilter1.setCondition(6);
        wbsFilter1.setValue("1");
        wbsFilters.add(wbsFilter1);
        // WBS_LEVEL_STRING is added so each row carries its level text without a tree; the version
        // check below appends the two commitment columns in the same way as getWbsDetails.
        wbsDetailsRequest.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK,WBS_LEVEL_STRING");
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.1.2")) {
            wbsDetailsRequest.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK,WBS_LEVEL_STRING" + ",COMMITMENT_REF_NO" + "," + "COMMITMENT_ID");
        }
        List<Integer> wbsPropertyList = new ArrayList<>();
        wbsPropertyList.add(2);
        wbsDetailsRequest.setWBSProperties(wbsPropertyList);
        wbsDetailsRequest.setWbsFilter(wbsFilters);
        wbsDetailsRequest.setSortingColumn(MyApplication.getAppContext().getString(R.string.str_slno));
        wbsDetailsRequest.setToken(Token);
        wbsDetailsRequest.setServerId(serverId);
        wbsDetailsRequest.setLoginName(Str_User);
        apiService.getAPI().getWBSDetailsResponseCall(wbsDetailsRequest).enqueue(new Callback<WBSDetailsResponse>() {
            @Override
            public void onResponse(Call<WBSDetailsResponse> call, Response<WBSDetailsResponse> response) {
                WBSDetailsResponse wbsDetailsResponse = response.body();
                // The body is passed on even when null, with no toast, so the consumer decides how
                // to treat an empty response.
                responseConsumer.accept(wbsDetailsResponse);
            }

            @Override
            public void onFailure(Call<WBSDetailsResponse> call, Throwable t) {
                // An IllegalStateException leaves the consumer uncalled; any code waiting on it,
                // such as a progress indicator, gets no signal.
                if (!(t instanceof java.lang.IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    responseConsumer.accept(null);
                }
            }
        });
    }
}
