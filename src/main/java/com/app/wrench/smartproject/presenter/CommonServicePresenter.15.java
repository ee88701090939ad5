package com.app.wrench.smartproject.presenter;
import android.content.Context;
import android.text.TextUtils;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.FileManager.BulkManageFileInfo;
import com.app.wrench.smartproject.model.FileManager.ManageBulkFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.view.CheckListAttachmentDialogView;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueStatusView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NcrStatusView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagStatusView;
import com.app.wrench.smartproject.view.TaskRelatedView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for shared service calls. Each result is routed to whichever view matches screenName
 * or screenName2. Both names must be non-null before a callback fires, because equalsIgnoreCase is
 * called on them. The view field for the named screen must also be set by then.
 */
public class CommonServicePresenter extends CustomPresenter {

    String screenName, screenName2;
    private HomePageView homePageView;
    private CheckListAttachmentDialogView checkListAttachmentDialogView;
    private OfflineDocumentListView offlineDocumentListView;
    private OfflineTaskListView offlineTaskListView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private TaskRelatedView taskRelatedView;
    private ChekInOutView chekInOutView;
    private SnagEditTab1View snagEditTab1View;
    private WorkflowView workflowView;
    private IssueEditTab1View issueEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private CommonServiceView commonServiceView;
    private DocumentListView documentListView;
    private CreateSnagView createSnagView;
    private CreateIssueView createIssueView;
    private CreateNcrView createNcrView;
    private SnagStatusView snagStatusView;
    private IssueStatusView issueStatusView;
    private NcrStatusView ncrStatusView;
    private CorrespondenceListView correspondenceListView;
    private SmartFolderTaskView smartFolderTaskView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private WbsSelectLevelView wbsSelectLevelView;

    /**
     * Fetches the column schema for a folder and hands the parsed column list, plus the raw
     * response, to the view named by screenName/screenName2.
     */
    public void getVisibleColumnsCheck(int folderId) {
        final DataRequest request = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties properties = new NucleusObjectProperties();
        properties.setPROPERTY("FOLDER_ID");
        properties.setPROPERTY_VALUE(folderId);
        objectProperties.add(properties);

        NucleusObjectProperties nucleusobjectProperties = new NucleusObjectProperties();
        // SCHEMA_ONLY = 1 goes with FOLDER_ID as a second property. Both are sent in one request.
        nucleusobjectProperties.setPROPERTY("SCHEMA_ONLY");
        nucleusobjectProperties.setPROPERTY_VALUE(1);
        objectProperties.add(nucleusobjectProperties);
        request.setObjectProperties(objectProperties);
        request.setToken(Token);
        // Retrofit on Android delivers these callbacks on the main thread, so the view methods
        // below may update the UI directly.
        apiService.getNucleusAPI().GetObjectPersonalFolderDetailsResponse(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse data = response.body();
                if (data == null) {
                    // A null body, such as from a non-2xx response, is reported to the view the
                    // same way as a transport failure.
                    if (screenName2.equalsIgnoreCase("DocumentList"))
                        documentListView.visibleColumnError("No Internet");
                    if (screenName2.equalsIgnoreCase("TaskList"))
                        smartFolderTaskView.visibleColumnError("No Internet");
                    // Correspondence routing reads screenName, not screenName2, so that screen is
                    // matched by the other field.
                    if (screenName.equalsIgnoreCase("CorrespondenceList"))
                    correspondenceListView.visibleColumnError("No Internet");
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.wbsVisibleColumnError("No Internet");
                    }
                }
                else {
                    List<VisibleColumnModel> visibleColumnModelList = new ArrayList<>();
                    // getDataList() is assumed non-null whenever the body is. An absent or empty
                    // table still reaches the view, as an empty list.
                    if (data.getDataList().getTable_0_LIST() != null && data.getDataList().getTable_0_LIST().size() > 0) {
                        VisibleColumnModel visibleColumnModel = new VisibleColumnModel();
                        visibleColumnModelList = (List<VisibleColumnModel>) commonService.parseNucluesData(data.getDataList().getTable_0_LIST(), visibleColumnModel);
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList"))
                        documentListView.visibleColumnList(visibleColumnModelList, data);
                    if (screenName2.equalsIgnoreCase("TaskList"))
                        smartFolderTaskView.visibleColumnList(visibleColumnModelList, data);
                    if (screenName.equalsIgnoreCase("CorrespondenceList"))
                    correspondenceListView.visibleColumnList(visibleColumnModelList, data);
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.wbsVisibleColumnList(visibleColumnModelList, data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                t.printStackTrace();
                if (screenName2.equalsIgnoreCase("DocumentList"))
                    documentListView.visibleColumnError("No Internet");
                if (screenName2.equalsIgnoreCase("TaskList"))
                    smartFolderTaskView.visibleColumnError("No Internet");
                if (screenName.equalsIgnoreCase("CorrespondenceList"))
                correspondenceListView.visibleColumnError("No Internet");
                if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                    wbsSelectLevelView.wbsVisibleColumnError("No Internet");
                }
            }
        });
    }

    /**
     * True only for png, jpg, bmp, webp or gif after the last dot, in any case; "photo.JPG" gives
     * true. A name with no dot is tested whole, so "gif" alone is true. A null name throws inside
     * the try and gives false.
     */
    public boolean isValidUrl(String s) {
        try {
            String fileName = s.substring(s.lastIndexOf(".") + 1);
            if (fileName.toLowerCase().equalsIgnoreCase("png") || fileName.toLowerCase().equalsIgnoreCase("jpg")
                    || fileName.toLowerCase().equalsIgnoreCase("bmp") || fileName.toLowerCase().equalsIgnoreCase("webp")||
                    fileName.toLowerCase().equalsIgnoreCase("gif")){
                return true;
            } else {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        }
    }
    /**
     * Builds one bulk manage-file request for all thumbnails and sends it in a single call. An
     * empty list still clears the location preferences and sends an empty request.
     */
    public void manageFileApiOfflineCall(List<DefectThumbnilCreation> thumbLists) {
        System.out.println("thumbLists:"+new Gson().toJson(thumbLists));
        ManageBulkFileRequest manageBulkFileRequest = new ManageBulkFileRequest();

        String mainUrl = sharedpreferences.getString("Server_URL", "");
        int index = mainUrl.toUpperCase().indexOf("SVC");
        List<BulkManageFileInfo> manageFileInfoList = new ArrayList<>();
        // These are declared outside the loop, so a file with a null coordinate reuses the last
        // non-null value from an earlier file, or 0.0 if there was none.
        Double latPut = 0.0, longinPut = 0.0, atPut = 0.0;
        for (int i = 0; i < thumbLists.size(); i++) {
            // Uploaded files sit in the TEMP folder under the server root, before the SVC segment
            String s2Url = mainUrl.substring(0,index-1)+"/TEMP/"+ thumbLists.get(i).getEncodedFileName();
            BulkManageFileInfo manageFileInfo = new BulkManageFileInfo();
            manageFileInfo.setFileName(thumbLists.get(i).getFileName());
            // Process ids are 1-based and follow list order, so the first file is 1.
            manageFileInfo.setProcessId(i + 1);
            manageFileInfo.setFileURL(s2Url);
            // Only image extensions ask the server for a thumbnail.
            if (isValidUrl(thumbLists.get(i).getFileName())) {
                manageFileInfo.setIsThumbnailRequired(1);
            } else
                manageFileInfo.setIsThumbnailRequired(0);

            // "BulkUpdateQuantity" is compared case-sensitively, while the other screen names
            // ignore case. Document type is 43 for task files, the stored value for comment
            // images, and 29 for everything else.
            if (screenName2.equalsIgnoreCase("TaskRelatedFile") ||screenName2.equals("BulkUpdateQuantity"))
                manageFileInfo.setDocumentType(43);
            else if (screenName2.equalsIgnoreCase("Workflow") ||
                    screenName2.equalsIgnoreCase("Document Details Tab2") ||
                    screenName2.equalsIgnoreCase("Common"))
            {
                if (sharedpreferences == null) {
                    sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                }
                // Falls back to 7 when the stored document type is absent.
                manageFileInfo.setDocumentType(sharedpreferences.getInt("Comment_related_img_docType", 7));
            } else
                manageFileInfo.setDocumentType(29);
            if (thumbLists.get(i).getFileName() != null) {
                String[] imageType = thumbLists.get(i).getFileName().split("\\.");
                // A name without a dot leaves the file type unset.
                if (imageType.length > 1) {
                    String imageExtension = imageType[1];
                    manageFileInfo.setFileType(imageExtension);
                }
            }
            if (editor == null)
                editor = sharedpreferences.edit();
            // apply() updates the in-memory preferences at once. Later files in the same loop
            // therefore read the default 7 rather than the stored type.
            editor.remove("Comment_related_img_docType");
            editor.apply();
            manageFileInfo.setIsEncrypted(0);
            manageFileInfo.setSourceLocation(thumbLists.get(i).getFileName());
            if(thumbLists.get(i).getLattitude()!=null){
                latPut = thumbLists.get(i).getLattitude();
            }
            if(thumbLists.get(i).getLongitude()!=null){
                longinPut = thumbLists.get(i).getLongitude();
            }
            if(thumbLists.get(i).getAltitude()!=null){
                atPut = thumbLists.get(i).getAltitude();
            }
            manageFileInfo.setGpsLatitude(latPut);
            manageFileInfo.setGpsLongitude(longinPut);
            manageFileInfo.setGpsAltitude(atPut);
            // The location text is sent only when non-empty. Otherwise it is left unset.
            if(!TextUtils.isEmpty(thumbLists.get(i).getLocation()))
                manageFileInfo.setGpsLocation(thumbLists.get(i).getLocation());
            manageFileInfoList.add(manageFileInfo);
        }
        // The stored location keys are cleared once per call, before the request is sent, whatever
        // the upload's outcome.
        editor = sharedpreferences.edit();
        editor.remove("LocationGranted");
        editor.remove("Lattitude");
        editor.remove("Longitude");
        editor.remove("Altitude");
        editor.remove("Address");
        editor.apply();
        manageBulkFileRequest.setManageFileRequest(manageFileInfoList);
        manageBulkFileRequest.setToken(Token);
        manageBulkFileRequest.setLoginName(Str_User);
        apiService.getAPI().getManageFileBulkResponseCall(manageBulkFileRequest).enqueue(new Callback<ManageFileResponse>() {
            @Override
            public void onResponse(Call<ManageFileResponse> call, Response<ManageFileResponse> response) {
                ManageFileResponse manageFileResponse = response.body();
                // A null body is reported as "No Internet" to the matching screen. "Common" has no
                // error route here, and only the success branch calls back commonServiceView.
                if (manageFileResponse == null) {
                    if (screenName2.equalsIgnoreCase("homePage"))
                        homePageView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("Document Details Tab2"))
                        documentDetailsViewTab2.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("TaskRelatedFile"))
                        taskRelatedView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditSnag"))
                        snagEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditIssue"))
                        issueEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditNcr"))
                        ncrEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateSnag"))
                        createSnagView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getmanagefileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateNcr"))
                        createNcrView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("SnagStatus"))
                        snagStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("IssueStatus"))
                        issueStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("NcrStatus"))
                        ncrStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog"))
                        checkListAttachmentDialogView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("OfflineDocSync"))
                        offlineDocumentListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("OfflineTaskSync"))
                        offlineTaskListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getManageFileError("No Internet");
                    // Workflow is matched on screenName, unlike the other screens here.
                    if (screenName.equalsIgnoreCase("Workflow"))
                        workflowView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("chekInOut"))
                        chekInOutView.getManageFileError("No Internet");
                } else {
                    // Each check is independent, not else-if. If screenName and screenName2 both
                    // match different screens, more than one view is called.
                    if (screenName2.equalsIgnoreCase("Common"))
                        commonServiceView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("homePage"))
                        homePageView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("OfflineDocSync"))
                        offlineDocumentListView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("OfflineTaskSync"))
                        offlineTaskListView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("Document Details Tab2"))
                        documentDetailsViewTab2.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("TaskRelatedFile"))
                        taskRelatedView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("EditSnag"))
                        snagEditTab1View.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("EditIssue"))
                        issueEditTab1View.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("EditNcr"))
                        ncrEditTab1View.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CreateSnag"))
                        createSnagView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CreateNcr"))
                        createNcrView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("SnagStatus"))
                        snagStatusView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("IssueStatus"))
                        issueStatusView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("NcrStatus"))
                        ncrStatusView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog"))
                        checkListAttachmentDialogView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getManageFileResponse(manageFileResponse);
                    if (screenName.equalsIgnoreCase("Workflow"))
                        workflowView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("chekInOut"))
                        chekInOutView.getManageFileResponse(manageFileResponse);
                }
            }

            @Override
            public void onFailure(Call<ManageFileResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no view callback. Unlike the null-body
                // branch, homePage, Document Details Tab2 and TaskRelatedFile are not told about
                // any failure here.
                if (!(t instanceof IllegalStateException)) {
                    if (screenName2.equalsIgnoreCase("OfflineDocSync"))
                        offlineDocumentListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("OfflineTaskSync"))
                        offlineTaskListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditSnag"))
                        snagEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditIssue"))
                        issueEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditNcr"))
                        ncrEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateSnag"))
                        createSnagView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getmanagefileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateNcr"))
                        createNcrView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("SnagStatus"))
                        snagStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("IssueStatus"))
                        issueStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("NcrStatus"))
                        ncrStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog"))
                        checkListAttachmentDialogView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getManageFileError("No Internet");
                    if (screenName.equalsIgnoreCase("Workflow"))
                        workflowView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("chekInOut"))
                        chekInOutView.getManageFileError("No Internet");
                }
            }
        });
    }

}
