package com.app.wrench.smartproject;
import android.view.ActionMode;
import android.view.View;
import androidx.appcompat.app.ActionBar;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.NcrStatusActivityPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagStatusActivityPresenter;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for offline snag, issue and NCR status updates and detail fetches. Detail IDs
 * are worked through one by one, and each one's images and files are downloaded.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {

    private List<Integer> SnagIDList;
    private List<Integer> NCRIDList;
    private List<Integer> issueIDList;
    boolean allCreatedFlag;
    List creatSnagIds,detailIdList;
    List selectedItems;
    private boolean keepOfflineFlagissue;
    CommonService commonService28;
    /**
     * deletedSnagList holds the images, followed by the files, that are queued for download for
     * the detail currently being handled.
     */
    List deletedSnagList,deletedIssueList;
    /**
     * imageIndex is the position in deletedSnagList that the download has reached. It is reset to
     * 0 whenever a new detail starts downloading.
     */
    int imageIndex;
    int selectedCount = 0,moduleType;

    Boolean isMultiSelectMode;
    SnagAdapter snagAdapter;
    /**
     * snagDetailsCounter is the index in detailIdList of the detail currently being fetched.
     */
    private int snagDetailsCounter;
    ActionMode actionMode;
    androidx.appcompat.app.ActionBar actionBar;

    /*
    NCR API Response
     */
    @Override
    public void getNcrUpdateResponse(ProcessResponse response, List<NCRProcessLog> listRequest) {
        progressDialog.dismiss();
        boolean NecrdefectRequestBuilder = false;
        if (listRequest.size() != 0) {
            // COLLECT PROCESS IDS WITH STATUS <= 0 FROM RESPONSE
            List statusCodenotZeroNcr = new ArrayList();

            for(int i=0;i<response.getProcessDetails().size();i++){
                if(response.getProcessDetails().get(i).getProcessStatus()<=0){
                    statusCodenotZeroNcr.add(response.getProcessDetails().get(i).getProcessId());
                }
            }

            // REMOVE THOSE PROCESS IDS FROM REQUEST LIST
            for(int i=0;i<statusCodenotZeroNcr.size();i++){
                for(int j=0;j<listRequest.size();j++){
                    if(listRequest.get(j).getPROCESS_ID() == (int)statusCodenotZeroNcr.get(i)){
                        listRequest.remove(j);
                    }
                }
            }

            if(listRequest.size() != 0){
                NecrdefectRequestBuilder = true;
                allCreatedFlag = false;
                new NcrStatusActivityPresenter(this).OfflineUpdateNcrStatus(listRequest, moduleType);
                progressDialog.show();
            }
        }
        // allCreatedFlag is set to true just before the last NCR ID is handled, and only when no
        // follow-up request was sent. Before that, it keeps whatever value it already had.
        for (int i = 0; i < NCRIDList.size(); i++) {
            if (!NecrdefectRequestBuilder && i == NCRIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(response, NCRIDList.get(i));
        }
    }

    /*
    SNAG API Response
     */
    @Override
    public void getSnagUpdateResponse(ProcessResponse response, List<SnagProcessLog> snagRequest) {
        System.out.println("snagprocessResponse"+new Gson().toJson(response));
        System.out.println("snagprocessResponseReqrest"+new Gson().toJson(snagRequest));
        progressDialog.dismiss();
        boolean defectRequestBuilder = false;
        if (snagRequest.size() != 0) {

            // COLLECT PROCESS IDS WITH STATUS <= 0 FROM RESPONSE
            List statusCodenotZeroList = new ArrayList();

            for(int i=0;i<response.getProcessDetails().size();i++){
                if(response.getProcessDetails().get(i).getProcessStatus()<=0){
                    statusCodenotZeroList.add(response.getProcessDetails().get(i).getProcessId());
                }
            }

            // REMOVE THOSE PROCESS IDS FROM REQUEST LIST
            for(int i=0;i<statusCodenotZeroList.size();i++){
                for(int j=0;j<snagRequest.size();j++){
                    if(snagRequest.get(j).getPROCESS_ID() == (int)statusCodenotZeroList.get(i)){
                        snagRequest.remove(j);
                    }
                }
            }

            if(snagRequest.size() != 0){
                defectRequestBuilder = true;
                allCreatedFlag = false;
                new SnagStatusActivityPresenter(this).getEditUpdateSnagStatus(snagRequest);
                progressDialog.show();
            }
        }
        // allCreatedFlag turns true only at the last snag ID, and only when nothing was re-sent.
        // An empty snagRequest skips the filtering, but every snag ID is still handled.
        for (int i = 0; i < SnagIDList.size(); i++) {
            if (!defectRequestBuilder && i == SnagIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(response, SnagIDList.get(i));
        }
    }

    /**
     * The error callbacks only close the dialog. The ID lists, the counters and allCreatedFlag are
     * left as they were.
     */
    @Override
    public void getUpdateError(String errorMesage) {
        progressDialog.dismiss();
    }

    @Override
    public void getUpdateIssueError(String errorMessage) {
        progressDialog.dismiss();
    }

    /*
    ISSUE DETAIL DATA
     */
    @Override
    public void issueDetailsError(String errorResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void issueDetailsResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            // Nothing in the response is processed unless showError returns true.
            if (commonService28.showError(dataResponse.getErrorMsg(),this)){
                List snagIssueHeaderList = new ArrayList();
                List snagIssueResolveUser = new ArrayList();
                List snagIssueClosure = new ArrayList();
                List snagNotificationList = new ArrayList();
                List snagCustomPropertyList = new ArrayList<>();
                List snagCustomPropertyValueList = new ArrayList<>();
                List snagApproveridList = new ArrayList<>();
                List<StatusHistoryModel> snagHistotylistList = new ArrayList<>();
                boolean newAddedStatus = false;
                // SNAG ISSUE HEADER DATA
                if (dataResponse.getDataList().getISSUE_HEADER() != null) {
                    IssueHeaderCustom issueHeaderCustom = new IssueHeaderCustom();
                    snagIssueHeaderList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getISSUE_HEADER(), issueHeaderCustom);
                }

                if (snagIssueHeaderList != null) {
                    if (snagIssueHeaderList.size() > 0) {
                        // After the fresh details arrive, the header is marked as unmodified. The
                        // module code passed is 70, the same code that routes to issue details
                        // below.
                        DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrISModified(0, ((IssueHeaderCustom) snagIssueHeaderList.get(0)).getISSUE_ID(), 70);
                    }
                }
                // SNAG ISSUE RESOLVERS DATA
                if (dataResponse.getDataList().getRESOLVE_USERS() != null) {
                    IssueResolveUsers issueResolveUsers = new IssueResolveUsers();
                    snagIssueResolveUser = (List) commonService28.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), issueResolveUsers);
                }
                // SNAG ISSUE CLOSURE LIST
                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    IssueClosureUsers issueClosureUsers = new IssueClosureUsers();
                    snagIssueClosure = (List) commonService28.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), issueClosureUsers);
                }
                // SNAG NOTIFICATION LIST
                if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                    IssueNotificationUsers issueNotificationUsers = new IssueNotificationUsers();
                    snagNotificationList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), issueNotificationUsers);
                }
                // Issue Approver List
                if (dataResponse.getDataList().getAPPROVERS() != null) {
                    IssueApproverUser issueApproverUser = new IssueApproverUser();
                    snagApproveridList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), issueApproverUser);
                }
                // Snag Status History response
                if (dataResponse.getDataList().getISSUE_HISTORY() != null && dataResponse.getDataList().getISSUE_HISTORY().size() > 0) {
                    StatusHistoryModel statusHistoryModel = new StatusHistoryModel();
                    snagHistotylistList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getISSUE_HISTORY(), statusHistoryModel);
                    // newAddedStatus becomes true as soon as any history entry has SNAG_STATUS 4
                    // or 5.
                    for (StatusHistoryModel statusModel : snagHistotylistList) {
                        if (statusModel.getSNAG_STATUS() == 4 || statusModel.getSNAG_STATUS() == 5) {
                            newAddedStatus = true;
                            break;
                        }
                    }
                }

                // Snag Images Details
                if (dataResponse.getDataList().getIMAGES() != null) {
                    for (int i = 0; i < dataResponse.getDataList().getIMAGES().size(); i++) {
                        IssueImages issueImages = new IssueImages();
                        for (int j = 0; j < dataResponse.getDataList().getIMAGES().get(i).size(); j++) {
                            // Each image arrives as a list of field name and value pairs, matched
                            // by name without regard to case. A non-numeric value for a numeric
                            // field throws, and the catch below then ends handling of this
                            // response.
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ISSUE_ID")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    issueImages.setISSUE_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                            }
                            // Entries built from IMAGES are marked with IMAGE_FILE 0. Entries
                            // built from FILES further down are marked with 1.
                            issueImages.setIMAGE_FILE(0);
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    issueImages.setFILE_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    issueImages.setIMAGE_TYPE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                } else {
                                    issueImages.setIMAGE_TYPE(1);
                                }
                            }

                            // Both UPLOADED_BY and UPLOADED_BY_USER write to the same field, so
                            // whichever one comes later in the pair list wins.
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    issueImages.setUPLOADED_BY_USER(String.valueOf(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue())));
                                }
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                issueImages.setFILE_UPLOADED_ON(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                issueImages.setORIGINAL_F_NAME(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                issueImages.setUPLOADED_BY_USER(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                issueImages.setBASE64_STRING(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                    issueImages.setIS_DELETED(0);
                                } else {
                                    issueImages.setIS_DELETED(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    issueImages.setIS_ACTIVE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                } else {
                                    issueImages.setIS_ACTIVE(1);
                                }
                            }
                        }
                        deletedSnagList.add(issueImages);
                    }
                    System.out.println("snagImagesListt" + new Gson().toJson(deletedSnagList));
                }
                // KEEP ONLY NON-DELETED IMAGES THAT ARE ACTIVE OR OF IMAGE TYPE 1
                List filteredImageList = new ArrayList();
                // The images are copied out and deletedSnagList is emptied, so that the list can
                // be refilled with only the entries that pass the filter below. Anything already
                // in the list before this response is filtered too.
                filteredImageList.addAll(deletedSnagList);
                deletedSnagList.clear();
                for (int j = 0; j < filteredImageList.size(); j++) {
                    int isActiveFlag = 1;
                    int isDeleted;
                    int imageType;
                    if (((IssueImages) filteredImageList.get(j)).getIS_ACTIVE() == null || ((IssueImages) filteredImageList.get(j)).getIS_ACTIVE().equals("")) {
                        isActiveFlag = 1;
                    } else {
                        isActiveFlag = ((IssueImages) filteredImageList.get(j)).getIS_ACTIVE();
                    }
                    if (((IssueImages) filteredImageList.get(j)).getIS_DELETED() == null || ((IssueImages) filteredImageList.get(j)).getIS_DELETED().equals("")) {
                        isDeleted = 0;
                    } else {
                        isDeleted = ((IssueImages) filteredImageList.get(j)).getIS_DELETED();
                    }
                    if (((IssueImages) filteredImageList.get(j)).getIMAGE_TYPE() == null || ((IssueImages) filteredImageList.get(j)).getIMAGE_TYPE().equals("")) {
                        imageType = 1;
                    } else {
                        imageType = ((IssueImages) filteredImageList.get(j)).getIMAGE_TYPE();
                    }
                    // An image is kept only when it is not deleted and it is either of type 1 or
                    // active. For example, deleted 0, type 2 and active 0 is dropped, while
                    // deleted 0, type 1 and active 0 is kept. Missing values count as not deleted,
                    // type 1 and active.
                    if (isDeleted == 0) {
                        if (imageType == 1 || isActiveFlag == 1) {
                            deletedSnagList.add(filteredImageList.get(j));
                        }
                    }
                }
                // Snag Files Details
                IssueFiles issueFiles = new IssueFiles();
                if (dataResponse.getDataList().getFILES() != null) {
                    deletedIssueList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getFILES(), issueFiles);
                }
                // When FILES is absent, deletedIssueList is not reassigned, so the files from the
                // previous response are appended again. Files always come after images and are
                // marked with IMAGE_FILE 1.
                for (int j = 0; j < deletedIssueList.size(); j++) {
                    IssueImages issueImages = new IssueImages();
                    issueImages.setISSUE_ID(((IssueFiles) deletedIssueList.get(j)).getISSUE_ID());
                    issueImages.setFILE_ID(((IssueFiles) deletedIssueList.get(j)).getFILE_ID());
                    issueImages.setIMAGE_FILE(1);
                    deletedSnagList.add(issueImages);
                }
                // CLEAR STORED IMAGES/FILES AND START DOWNLOADING THE FIRST ONE
                if (deletedSnagList.size() > 0) {
                    imageIndex = 0;
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((IssueImages) deletedSnagList.get(0)).getISSUE_ID());
                    permisssionDownloadOnly(((IssueImages) deletedSnagList.get(0)).getFILE_ID());
                }
                // Custom Property
                if (dataResponse.getDataList().getIssue_CustomProperty() != null) {
                    SnagCustomProperty issueCustomPropertyCustom = new SnagCustomProperty();
                    snagCustomPropertyList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getIssue_CustomProperty(), issueCustomPropertyCustom);
                    System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                }
                // Custom Property Values
                if (dataResponse.getDataList().getIssue_CustomProperty_Values() != null) {
                    SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                    snagCustomPropertyValueList = (List) commonService28.parseNucluesData(dataResponse.getDataList().getIssue_CustomProperty_Values(), snagCustomPropertyValues);
                    System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValueList));
                }
                // Any section that is absent from the response is passed on as an empty list.
                keepOfflineFlagissue(snagIssueHeaderList, snagIssueResolveUser, snagIssueClosure, snagNotificationList, snagCustomPropertyList, snagCustomPropertyValueList, snagApproveridList, newAddedStatus);
                // The next detail is requested from here only when there is nothing to download.
                // Otherwise this method stops after starting the first download.
                if (deletedSnagList.size() == 0) {
                    // Details are fetched one at a time through snagDetailsCounter. With three
                    // detail IDs, the counter moves from 0 to 1 to 2, and at 2 the run finishes
                    // instead of fetching again.
                    if (snagDetailsCounter < detailIdList.size() - 1) {
                        snagDetailsCounter++;
                        // Module 69 fetches snag details, 70 fetches issue details, and 78 and 79
                        // both fetch NCR details, passing "safety" or "quality" respectively.
                        if (moduleType == 69) {
                            new SnagEdittab1Presenter(this).getSnagdetails((int) detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        }
                        if (moduleType == 70) {
                            new IssueEdittab1Presenter(this).getIssueDetails((int) detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        }
                        if (moduleType == 78) {
                            new NcrEdittab1Presner(this).getNcrDetails((int) detailIdList.get(snagDetailsCounter), "safety");
                            progressDialog.show();
                        }
                        if (moduleType == 79) {
                            new NcrEdittab1Presner(this).getNcrDetails((int) detailIdList.get(snagDetailsCounter), "quality");
                            progressDialog.show();
                        }

                    } else {

                        // The locally created items are deleted only after every detail ID has
                        // been fetched. After that, selection state is reset and the list is
                        // reloaded from the database.
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // AFTER EXECUTED ALL API CALS DELETE CREATED ITEM AND CALL LOCAL VIEW
                        deleteCreatSnagOnly(creatSnagIds);
                        isMultiSelectMode = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        // Adapter selections are cleared before selectedCount is reset, because
                        // the check depends on the old count.
                        if (selectedCount != 0){
                            snagAdapter.clearSelections();
                        }

                        selectedCount = 0;
                        selectedItems.clear();
                        retrieveFromDbAndPopulateRecyclerView();
                    }
                }
            }
        } catch (Exception e) {
            // errors while handling the details response are ignored
        }
    }

    /*
    ISSUE STATUS UPDATE
     */
    @Override
    public void issueStatusUpdateResponse(com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse response) {
        // Unlike the snag and NCR paths, no follow-up request is made here. allCreatedFlag is set
        // to true just before the last issue ID is handled, and the dialog is dismissed only after
        // every ID has been handled.
        for (int i = 0; i < issueIDList.size(); i++) {
            if (i == issueIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(response, issueIDList.get(i));
        }
        progressDialog.dismiss();
    }

    @Override
    public void issueStatusUpdateResponseError(String errorMessage) {
        progressDialog.dismiss();
    }

    @Override
    public void ncrDetailError(String errorResponse) {
        progressDialog.dismiss();
    }
}
