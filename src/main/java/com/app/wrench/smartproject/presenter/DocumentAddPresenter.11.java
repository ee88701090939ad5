package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that loads the numbering blocks for a template and hands the result to the screen
 * named in a. One instance serves many screens, and only the view field matching a is used. The
 * other view fields may stay null as long as a never names them.
 */
public class DocumentAddPresenter extends CustomPresenter {

    /**
     * Each view field below receives results for one value of a. The field for the current name
     * must be non-null when a response or failure arrives, or the callback throws.
     */
    private DocumentAddView documentAddView;
    private OfflineDocumentListView offlineDocumentListView;
    private CreateSnagView createSnagView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private HomePageView homePageView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private CreateNcrView createNcrView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CorrespondanceView correspondanceView;
    private SearchView searchView;
    private NumberingTemplateView numberingTemplateView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    // Name of the calling screen; decides which view receives the result.
    String a;


    /**
     * Starts an asynchronous load of the numbering blocks for templateId and returns at once; the
     * result arrives later through the screen selected by a. revNo is passed on only to
     * homePageView, after a successful POST response. The stored requestMethod preference decides
     * between the POST and GET endpoints.
     */
    public void getLoadNumberingBlocksPre(final int templateId, final String revNo)
    {
        // The request method is read from preferences on every call, so a changed setting applies
        // to the next load without a new presenter. Any stored value other than POST, compared
        // without regard to case, takes the GET endpoint below.
        if (sharedpreferences.getString("requestMethod", "") != null)
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                // The POST body carries the inherited session values together with the template
                // id. The GET endpoint below sends only the template id.
                NumberingBlockRequest getBlockRequest=new NumberingBlockRequest();
                getBlockRequest.setTemplateId(templateId);
                getBlockRequest.setToken(Token);
                getBlockRequest.setServerId(serverId);
                getBlockRequest.setLoginName(Str_User);

                Call<NumberingBlocksResponse> call2 = apiService.getAPI().getNumberingBlocksCall(getBlockRequest);

                // enqueue returns immediately, and the callbacks read a when they fire, not when
                // the request is sent. If a changes in between, the result goes to the screen it
                // names at that moment.
                call2.enqueue(new Callback<NumberingBlocksResponse>() {
                    @Override
                    public void onResponse(Call<NumberingBlocksResponse> call, Response<NumberingBlocksResponse> response) {
                        // Retrofit gives a null body for a non-2xx status as well as for an empty
                        // body. Server errors therefore take the branch below and are reported
                        // with the same "No Internet" text as a lost connection.
                        NumberingBlocksResponse resource = response.body();

                        // Each check is a separate if rather than an else-if chain. The names
                        // differ even ignoring case, so at most one view is called. A name that
                        // matches none of them gets no callback at all. a must not be null here,
                        // since equalsIgnoreCase is called on it.
                        if (resource == null) {
                            if (a.equalsIgnoreCase("Offline document list")) {
                                offlineDocumentListView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Document")) {
                                documentAddView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateSnag")) {
                                createSnagView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                                offlineSnagIssueNcListView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("homePageView")) {
                                homePageView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Search")) {
                                searchView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("NumberingTemplate")) {
                                numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                            }
                        }
                        else
                        {
                            // templateId is handed back with the blocks so the screen knows which
                            // template they were loaded for.
                            if (a.equalsIgnoreCase("Offline document list")) {
                                offlineDocumentListView.addLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Document")) {
                                documentAddView.addLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("CreateSnag")) {
                                createSnagView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                                offlineSnagIssueNcListView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("homePageView")) {
                                // Only the home page receives revNo, captured from the original
                                // call.
                                homePageView.createLoadNumberingBlocks(resource,templateId,revNo);
                            }
                            if (a.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                createIssueDynamicView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                createNcrDynamicView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Search")) {
                                searchView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("NumberingTemplate")) {
                                numberingTemplateView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getNumberingBlocksResponse(resource,templateId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NumberingBlocksResponse> call, Throwable t) {

                        // An IllegalStateException is ignored: no stack trace is printed and no
                        // view is called. Every other failure is reported as "No Internet".
                        if(!(t instanceof IllegalStateException)) {
                            t.printStackTrace();
                            if (a.equalsIgnoreCase("Document")) {
                                documentAddView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateSnag")) {
                                createSnagView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                                offlineSnagIssueNcListView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("homePageView")) {
                                homePageView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Search")) {
                                searchView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("NumberingTemplate")) {
                                numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                            }
                        }
                    }
                });
            }
            else
                {
                    // The GET branch passes no template id beyond the path argument and has cases
                    // only for the screens listed in its callbacks. "Offline document list",
                    // "offlineSnagIssueNcListView" and "homePageView" are not among them, so those
                    // screens get no callback on this branch.
                    Call<NumberingBlocksResponse> call2 = apiService.getAPI().getNumberingBlocksCallGet(templateId);

                    call2.enqueue(new Callback<NumberingBlocksResponse>() {
                        @Override
                        public void onResponse(Call<NumberingBlocksResponse> call, Response<NumberingBlocksResponse> response) {
                            // The body is read once and reused for both the null test and the
                            // dispatch below.
                            NumberingBlocksResponse resource = response.body();

                            // Same rule as the POST branch: a non-2xx status or an empty body is
                            // reported as "No Internet".
                            if (resource == null) {
                                if (a.equalsIgnoreCase("Document")) {
                                    documentAddView.addLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateSnag")) {
                                    createSnagView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateIssue")) {
                                    createIssueView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                    createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                    createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateNcr")) {
                                    createNcrView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                    correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Correspondence Add")) {
                                    correspondanceView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Search")) {
                                    searchView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("NumberingTemplate")) {
                                    numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Online document Add")) {
                                    onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                    documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                                }
                            } else {
                                // As in the POST branch, templateId is handed back alongside the
                                // blocks. No screen on this branch receives revNo.
                                if (a.equalsIgnoreCase("Document")) {
                                    documentAddView.addLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CreateSnag")) {
                                    createSnagView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CreateIssue")) {
                                    createIssueView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                    createIssueDynamicView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                    createNcrDynamicView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CreateNcr")) {
                                    createNcrView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                    correspondenceAdditionalInformatonView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("Correspondence Add")) {
                                    correspondanceView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("Search")) {
                                    searchView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("NumberingTemplate")) {
                                    numberingTemplateView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("Online document Add")) {
                                    onlineDocumentAddView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                    documentCustomPropertyEditDialogView.getNumberingBlocksResponse(resource, templateId);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NumberingBlocksResponse> call, Throwable t) {

                            // As in the POST branch, an IllegalStateException produces no callback
                            // and no stack trace. Any other failure is reported as "No Internet"
                            // to the matching screen.
                            if (!(t instanceof IllegalStateException)) {
                                t.printStackTrace();
                                if (a.equalsIgnoreCase("Document")) {
                                    documentAddView.addLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateSnag")) {
                                    createSnagView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateIssue")) {
                                    createIssueView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                    createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                    createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateNcr")) {
                                    createNcrView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                    correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Correspondence Add")) {
                                    correspondanceView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Search")) {
                                    searchView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("NumberingTemplate")) {
                                    numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Online document Add")) {
                                    onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                    documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                                }
                            }
                        }
                    });
                }
    }


}
