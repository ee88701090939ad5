package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Revision series request methods: they fetch revision details and series details
// and pass the results to the matching view.
public class DocumentAddPresenter extends CustomPresenter {
    private DocumentAddView documentAddView;
    private OnlineDocumentAddView onlineDocumentAddView;
    /**
     * Read in every callback except those of getRevisionSeriesUpdate. It must be set before a
     * response arrives, or equalsIgnoreCase throws a NullPointerException on the callback thread.
     */
    String callerScreen;

    /**
     * Older endpoint whose reply is a plain Integer. Only the "Online document Add" screen
     * receives its result or error. Any other caller screen gets no view call at all.
     */
    public void getRevisionDetailsOldPre(int ProjectId, int GenoKey, int ObjectType) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setObjectType(ObjectType);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        apiService.getAPI().getRevisionSeriesResponseOldCall(request).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // A missing body, such as an error status or empty reply, is reported as "No
                // Internet" in the same way as a network failure.
                if (response.body()==null){
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getRevisionDetailsError("No Internet");
                    }
                }else {
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsOld(response.body());
                    }
                }

            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                // An IllegalStateException failure produces no toast and no view call, so the
                // screen is left waiting.
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();

                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsError("No Internet");
                    } }
            }
        });
    }

    /**
     * Tries the current endpoint first. Both a null body and a failure fall through to
     * getRevisionDetailsOldPre with the same arguments.
     */
    public void getRevisionDetailsPre(int ProjectId, int GenoKey, int ObjectType) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setObjectType(ObjectType);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        apiService.getAPI().getRevisionSeriesResponseCall(request).enqueue(new Callback<RevisionSeriesDetailsResponse>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsResponse> call, Response<RevisionSeriesDetailsResponse> response) {

                if (response.body()==null){
                    // fall back to the older revision endpoint
                    getRevisionDetailsOldPre(ProjectId, GenoKey, ObjectType);
                }else {
                    RevisionSeriesDetailsResponse details = response.body();
                    // These checks are independent ifs, so a caller screen matching neither one
                    // gets nothing from a successful response.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addRevisionDetails(response.body());
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetails(details);
                    }
                }

            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    // No toast here. Any error message comes from the fallback, and only for the
                    // online screen.
                    getRevisionDetailsOldPre(ProjectId, GenoKey, ObjectType);
                }
            }
        });
    }

    /**
     * GenoKey comes before ProjectId here, the reverse of getRevisionDetailsPre. Swapped ints
     * still compile, so check the order at call sites.
     */
    public void getRevisionSeriesDetailsPre(int GenoKey, int ProjectId, int ObjectType, int revision_Series_Id) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setObjectType(ObjectType);
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setRevisionSeriesId(revision_Series_Id);
        request.setServerId(serverId);

        apiService.getAPI().getRevisionSeriesDetailsResponseCall(request).enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                new StringBuilder().append(response.body()).append("");
                RevisionSeriesDetailsList list = response.body();

                // Always reports to documentAddView whatever callerScreen is. The toast shows the
                // HTTP status message, while the view gets "No Internet".
                if (list == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    documentAddView.addRevisionSeriesDetailsError("No Internet");
                } else {
                    documentAddView.addRevisionSeriesDetails(list);

                }

            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    documentAddView.addRevisionSeriesDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Same endpoint and request as getRevisionSeriesDetailsPre, but the result always goes to
     * onlineDocumentAddView through getRevisionSeriesUpdateForLcs.
     */
    public void getRevisionSeriesUpdate(int GenoKey, int ProjectId, int ObjectType, int Revision_Series_Id, String callerScreen) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setObjectType(ObjectType);
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setRevisionSeriesId(Revision_Series_Id);
        request.setServerId(serverId);

        apiService.getAPI().getRevisionSeriesDetailsResponseCall(request).enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList list = response.body();
                if (list == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                } else {
                    onlineDocumentAddView.getRevisionSeriesUpdateForLcs(list);
                }
            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                }
            }
        });
    }

}
