package com.app.wrench.smartproject.presenter;

import android.content.Context;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.WorkFlow.GetWFRunStageResourceRequest;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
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

public class CommonServicePresenter extends CustomPresenter {

    private TaskRelatedDocumentView taskRelatedDocumentView;
    private CommonServiceView commonServiceView;
    private SmartFolderTaskView smartFolderTaskView;
    private WorkflowView workflowView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private SearchView searchView;
    private DocumentListView documentListView;
    String screenName,screenName2;
    
    /**
     * Requests workflow run-stage resources for the given objects at one stage. The result or
     * error goes only to commonServiceView, which must be set before the callback runs.
     */
    public void GetWFRunStageResourceList(List<SelectedObjects> selectedObjectsList, Integer Stage_Id, int objecttype) {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "WorkflowResource apis");
        GetWFRunStageResourceRequest getWFRunStageResourceRequest  = new GetWFRunStageResourceRequest();
        List<FilterCriteria> filterCriteriaList = new ArrayList<>();

        // Every criterion uses OPERATOR 1. DATA_TYPE is 1 only here, where the value is a string,
        // and 0 for the numeric values below.
        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria1.setPROPERTY("OBJECT_TYPE");
        // Any objecttype other than 0 is treated as a task, not only 1.
        if(objecttype==0){
            filterCriteria1.setPROPERTY_VALUE("DOC");
        }
        else {
            filterCriteria1.setPROPERTY_VALUE("TSK");
        }
        filterCriteria1.setSL_NO(1);
        filterCriteriaList.add(filterCriteria1);

        // The following fixed conditions are ANDed onto the object-type filter: stage status 0,
        // resource status 0, route sub-type 2 and the requested stage id.
        FilterCriteria filterCriteria2 = new FilterCriteria();
        filterCriteria2.setCONDITION_START1("AND");
        filterCriteria2.setDATA_TYPE(0);
        filterCriteria2.setOPERATOR(1);
        filterCriteria2.setPROPERTY("STAGE_STATUS");
        filterCriteria2.setPROPERTY_VALUE(0);
        filterCriteria2.setSL_NO(2);
        filterCriteriaList.add(filterCriteria2);

        FilterCriteria filterCriteria3 = new FilterCriteria();
        filterCriteria3.setCONDITION_START1("AND");
        filterCriteria3.setDATA_TYPE(0);
        filterCriteria3.setOPERATOR(1);
        filterCriteria3.setPROPERTY("RESOURCE_STATUS");
        filterCriteria3.setPROPERTY_VALUE(0);
        filterCriteria3.setSL_NO(3);
        filterCriteriaList.add(filterCriteria3);

        FilterCriteria filterCriteria4 = new FilterCriteria();
        filterCriteria4.setCONDITION_START1("AND");
        filterCriteria4.setDATA_TYPE(0);
        filterCriteria4.setOPERATOR(1);
        filterCriteria4.setPROPERTY("WRH.ROUTE_SUB_TYPE");
        filterCriteria4.setPROPERTY_VALUE(2);
        filterCriteria4.setSL_NO(4);
        filterCriteriaList.add(filterCriteria4);

        FilterCriteria filterCriteria5 = new FilterCriteria();
        filterCriteria5.setCONDITION_START1("AND");
        filterCriteria5.setDATA_TYPE(0);
        filterCriteria5.setOPERATOR(1);
        filterCriteria5.setPROPERTY("WRH.STAGE_ID");
        filterCriteria5.setPROPERTY_VALUE(Stage_Id);
        filterCriteria5.setSL_NO(5);
        filterCriteriaList.add(filterCriteria5);

        // With an empty list the loop below adds nothing, so the query is not narrowed by object
        // at all. The list must be non-null.
        if(selectedObjectsList.size()==1)
        {
            FilterCriteria filterCriteria6 = new FilterCriteria();
            filterCriteria6.setCONDITION_START1("AND");
            filterCriteria6.setDATA_TYPE(0);
            filterCriteria6.setOPERATOR(1);
            filterCriteria6.setPROPERTY("OBJECT_ID");
            filterCriteria6.setPROPERTY_VALUE(selectedObjectsList.get(0).getObjectId());
            filterCriteria6.setSL_NO(6);
            filterCriteriaList.add(filterCriteria6);
        }
        else
        {
            // Several objects are combined as "AND ( id1 OR id2 ... OR idN )"
            for(int i=0;i<selectedObjectsList.size();i++)
            {
                FilterCriteria filterCriteria6 = new FilterCriteria();
                // For two objects a and b this yields "AND ( a" and then "OR b )". The first and
                // last criteria carry the parentheses so that they balance. With a single object
                // the i==0 branch would win and the ")" would be lost, which is why size 1 is
                // handled above.
                if(i==0)
                {
                    filterCriteria6.setCONDITION_START1("AND");
                    filterCriteria6.setCONDITION_START2("(");
                }
                else if(i==selectedObjectsList.size()-1)
                {
                    filterCriteria6.setCONDITION_START1("OR");
                    filterCriteria6.setCONDITION_END1(")");
                }
                else
                {
                    filterCriteria6.setCONDITION_START1("OR");
                }
                filterCriteria6.setDATA_TYPE(0);
                filterCriteria6.setOPERATOR(1);
                filterCriteria6.setPROPERTY("OBJECT_ID");
                filterCriteria6.setPROPERTY_VALUE(selectedObjectsList.get(i).getObjectId());
                filterCriteria6.setSL_NO(i+5);
                filterCriteriaList.add(filterCriteria6);
            }

        }


        getWFRunStageResourceRequest.setFilterCriteria(filterCriteriaList);
        getWFRunStageResourceRequest.setLoginName(Str_User);
        getWFRunStageResourceRequest.setToken(Token);
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(getWFRunStageResourceRequest));
        // This call goes through getNucleusAPI(), while the document-association calls use
        // getAPI().
        Call<DataResponse> call = apiService.getNucleusAPI().getWFRunStageResourceList(getWFRunStageResourceRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                // Retrofit returns a null body for non-2xx responses, so an HTTP error lands here.
                // The toast shows the HTTP status message, while the view is told "No Internet"
                // either way.
                DataResponse getWFRunStageResourceResponse  = response.body();

                if (getWFRunStageResourceResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getWFRunStageResourceListResponseError("No Internet");
                } else {
                        commonServiceView.getWFRunStageResourceListResponse(getWFRunStageResourceResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Gson throws IllegalStateException when the JSON shape does not match
                // DataResponse. Such failures are dropped here, with no toast, no stack trace and
                // no error callback, so the view gets neither a response nor an error.
                if(!(t instanceof IllegalStateException)) {
                commonService.showErrorToast(MyApplication.getAppContext());
                t.printStackTrace();
                commonServiceView.getWFRunStageResourceListResponseError("No Internet");
            }
            }
        });


    }
    /**
     * Associates several files with the document whose id and internal revision are stored in
     * shared preferences, and missing entries are sent as -1. A screen of "Related File Add
     * Document", in any case, makes Attachment associations, and anything else makes Comment
     * associations. screen must be non-null, and the outcome goes to the views chosen by
     * screenName and screenName2.
     */
    public void addAssocatedDocumentMultipleFiles(List<AssociatedFileModel> associatedFileModel,Context context,String screen){
        System.out.println("fromDoc:"+ screenName2);
        int docId = sharedpreferences.getInt("Document_Details_Doc_ID",-1);
        int revNo = sharedpreferences.getInt("Document_Details_Internal_Revision_Number",-1);
        // The document number read here is not stored, so only the id and revision reach the
        // request.
        sharedpreferences.getString("Document_Details_Document_NO",null);

        AddAssoDocumentRequest addAssoDocumentRequest = new AddAssoDocumentRequest();
        if(screen.equalsIgnoreCase("Related File Add Document")){

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            mainDocumentDetails.setMainDocumentRevisionNumber(revNo);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            for(int i=0;i<associatedFileModel.size();i++) {
                AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
                associatedDocumentDetails.setProcessId(1);
                // getFileID() must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException before any request is sent. An empty list still sends a
                // request with no associated documents.
                associatedDocumentDetails.setFileId(Integer.parseInt(associatedFileModel.get(i).getFileID()));
                // The dot is always prepended, so extensions must come without one: "pdf" becomes
                // ".pdf", while ".pdf" would become "..pdf".
                associatedDocumentDetails.setFileType("." + associatedFileModel.get(i).getAssosiationExt());
                associatedDocumentDetails.setFileName(associatedFileModel.get(i).getAssosiationFileName());
                // In this branch the file id string is also sent as the temp file URL for every
                // file.
                associatedDocumentDetails.setTempFileURL(associatedFileModel.get(i).getFileID());
                associatedDocumentDetails.setSourceLocation(associatedFileModel.get(i).getAssosiationFileName());
                associatedDocumentDetails.setRunId(-1);
                associatedDocumentDetails.setRoutingId(-1);
                associatedDocumentDetails.setRoutingSubId(-1);
                associatedDocumentDetails.setAutoAttach(0);
                associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
                associatedDocumentDetails.setDocumentType(7);
                associatedDocumentDetails.setTempWebFileURL("");
                associatedDocumentDetails.setAssociationPurpose(associatedFileModel.get(i).getAssociationPurpose());
                associatedDocumentDetails.setDescription(associatedFileModel.get(i).getRemarks());
                associatedDocumentDetailsList.add(associatedDocumentDetails);

            }
            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }else {

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            mainDocumentDetails.setMainDocumentRevisionNumber(revNo);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            for(int i=0;i<associatedFileModel.size();i++) {
                AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
                associatedDocumentDetails.setProcessId(1);
                // The same NumberFormatException rule applies here. A failing file aborts the
                // whole batch, because the list is built before the call.
                associatedDocumentDetails.setFileId(Integer.parseInt(associatedFileModel.get(i).getFileID()));
                associatedDocumentDetails.setFileType("." + associatedFileModel.get(i).getAssosiationExt());
                associatedDocumentDetails.setFileName(associatedFileModel.get(i).getAssosiationFileName());
                // Unlike the attachment branch, this branch reads screenName2, so it must be
                // non-null before the call or this line throws NullPointerException. For "Document
                // Details Tab2" and "Common", only the numeric file id identifies the file and the
                // temp file URL stays unset. Every other screen also sends the id string as the
                // temp file URL.
                if(screenName2.equalsIgnoreCase("Document Details Tab2")||screenName2.equalsIgnoreCase("Common")) {
                    associatedDocumentDetails.setFileId(Integer.parseInt(associatedFileModel.get(i).getFileID()));
                }else{
                    associatedDocumentDetails.setTempFileURL(associatedFileModel.get(i).getFileID());
                }
                associatedDocumentDetails.setSourceLocation(associatedFileModel.get(i).getAssosiationFileName());
                associatedDocumentDetails.setRunId(-1);
                associatedDocumentDetails.setRoutingId(-1);
                associatedDocumentDetails.setRoutingSubId(-1);
                associatedDocumentDetails.setAutoAttach(0);
                associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
                associatedDocumentDetails.setDocumentType(7);
                associatedDocumentDetails.setTempWebFileURL("");
                associatedDocumentDetails.setAssociationPurpose(associatedFileModel.get(i).getAssociationPurpose());
                associatedDocumentDetails.setDescription(associatedFileModel.get(i).getRemarks());
                associatedDocumentDetailsList.add(associatedDocumentDetails);

            }
            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }

        addAssoDocumentRequest.setLoginName(Str_User);
        addAssoDocumentRequest.setToken(Token);
        addAssoDocumentRequest.setServerId(serverId);

        // The request carries serverId in addition to login name and token, which the
        // workflow-resource request does not.
        Call<AddAssoDocumentResponse> call = apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequest);
        call.enqueue(new Callback<AddAssoDocumentResponse>() {
            @Override
            public void onResponse(Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {

                AddAssoDocumentResponse addAssoDocumentResponse = response.body();

                // Views are notified by independent ifs, not else-if. screenName picks among
                // Common, Document Details Tab2 and workflow, and screenName2 picks among
                // SearchList, RelatedDocumentView, TaskList and DocumentList, so one result can
                // reach two views. A name that matches none of them leaves only the toast. Both
                // fields must be non-null here or the callback throws NullPointerException.
                if (addAssoDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                        taskRelatedDocumentView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.addAssociatedDocumentError("No Internet");
                    }
                } else {

                    // This uses the same routing as the error path. Only the Common view also
                    // receives the context and screen passed to the method.
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentResponse(addAssoDocumentResponse, context, screen);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.addAssociatedDocumentResponse(addAssoDocumentResponse);

                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.addAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.addAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                        taskRelatedDocumentView.addAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {
                // IllegalStateException failures, such as a JSON shape mismatch from Gson, are
                // dropped silently. No view is notified, so a screen waiting on this call gets no
                // error.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                        taskRelatedDocumentView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.addAssociatedDocumentError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * This is the single-file form of addAssocatedDocumentMultipleFiles, with the request fields
     * taken from the arguments. It differs in the revision and document type sent for attachments,
     * and in notifying only views chosen by screenName.
     */
    public void addAssocatedDocumentPre(String fileName, String fileId, String fileExt, Context context, String screen, String association_purpose, String remark){
        System.out.println("fromDoc:"+ screenName2);
        int docId = sharedpreferences.getInt("Document_Details_Doc_ID",-1);
        int revNo = sharedpreferences.getInt("Document_Details_Internal_Revision_Number",-1);
        sharedpreferences.getString("Document_Details_Document_NO",null);

        AddAssoDocumentRequest addAssoDocumentRequest = new AddAssoDocumentRequest();
        if(screen.equalsIgnoreCase("Related File Add Document")){

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            // The attachment branch sends revision -1 here rather than the stored revision, which
            // the comment branch and the multi-file method both send.
            mainDocumentDetails.setMainDocumentRevisionNumber(-1);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
            associatedDocumentDetails.setProcessId(1);
            // fileId must parse as an int, or NumberFormatException is thrown before the request
            // is built.
            associatedDocumentDetails.setFileId(Integer.parseInt(fileId));
            // As in the multi-file method, pass fileExt without a leading dot.
            associatedDocumentDetails.setFileType("." + fileExt);
            associatedDocumentDetails.setFileName(fileName);
            associatedDocumentDetails.setTempFileURL(fileId);
            associatedDocumentDetails.setSourceLocation(fileName);
            associatedDocumentDetails.setRunId(-1);
            associatedDocumentDetails.setRoutingId(-1);
            associatedDocumentDetails.setRoutingSubId(-1);
            associatedDocumentDetails.setAutoAttach(0);
            associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
            // Here the document type comes from the enum, while the comment branch below and the
            // multi-file method pass the literal 7.
            associatedDocumentDetails.setDocumentType(EnumeratorValues.DocumentType.Attachment.getDocumentType());
            associatedDocumentDetails.setTempWebFileURL("");
            associatedDocumentDetails.setAssociationPurpose(association_purpose);
            associatedDocumentDetails.setDescription(remark);
            associatedDocumentDetailsList.add(associatedDocumentDetails);

            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }else {

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            mainDocumentDetails.setMainDocumentRevisionNumber(revNo);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
            associatedDocumentDetails.setProcessId(1);
            associatedDocumentDetails.setFileId(Integer.parseInt(fileId));
            associatedDocumentDetails.setFileType("." + fileExt);
            associatedDocumentDetails.setFileName(fileName);
            // screenName2 must be non-null here, as in the multi-file method. The two named
            // screens leave the temp file URL unset.
            if(screenName2.equalsIgnoreCase("Document Details Tab2")||screenName2.equalsIgnoreCase("Common")) {
                associatedDocumentDetails.setFileId(Integer.parseInt(fileId));
            }else{
                associatedDocumentDetails.setTempFileURL(fileId);
            }
            associatedDocumentDetails.setSourceLocation(fileName);
            associatedDocumentDetails.setRunId(-1);
            associatedDocumentDetails.setRoutingId(-1);
            associatedDocumentDetails.setRoutingSubId(-1);
            associatedDocumentDetails.setAutoAttach(0);
            associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
            associatedDocumentDetails.setDocumentType(7);
            associatedDocumentDetails.setTempWebFileURL("");
            associatedDocumentDetails.setAssociationPurpose(association_purpose);
            associatedDocumentDetails.setDescription(remark);
            associatedDocumentDetailsList.add(associatedDocumentDetails);

            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }

        addAssoDocumentRequest.setLoginName(Str_User);
        addAssoDocumentRequest.setToken(Token);
        addAssoDocumentRequest.setServerId(serverId);

        Call<AddAssoDocumentResponse> call = apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequest);
        call.enqueue(new Callback<AddAssoDocumentResponse>() {
            @Override
            public void onResponse(Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {

                AddAssoDocumentResponse addAssoDocumentResponse  = response.body();

                // This single-file variant routes by screenName only. Screens identified only
                // through screenName2, such as SearchList or TaskList, never get a callback from
                // it.
                if (addAssoDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentResponse(addAssoDocumentResponse,context,screen);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {
                // As in the multi-file method, IllegalStateException failures reach no view.
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                }
            }
        });
    }
}
