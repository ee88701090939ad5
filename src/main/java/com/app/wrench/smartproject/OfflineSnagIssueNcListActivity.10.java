package com.app.wrench.smartproject;
import android.view.ActionMode;
import android.view.View;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.FileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.IssueStatusActivityPresenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * List screen for offline snags, issues and NCRs. It chains file downloads per detail record,
 * matches upload results to header rows and handles issue status update responses.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements
        View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    List imageList;
    int completedCount;
    /**
     * Shared by imageList, ncrImageList and deletedSnagList; only the list for the current
     * moduleType is read.
     */
    int imageIndex;
    List ncrImageList;
    CommonService commonService28;
    List creatSnagIds;
    private List<Integer> issueIDList;
    boolean allCreatedFlag;
    List detailIdList;
    List deletedSnagList;


    // moduleType: 69 snag, 70 issue, 78 safety NCR, 79 quality NCR
    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse response) {

        try {

            // Runs once per finished download and continues only when commonService28.showError
            // returns true; otherwise nothing here changes, and the progress dialog is left as it
            // is. Example: "D:\srv\TEMP\12\a.jpg" gives "12/a.jpg", because the +5 skips "TEMP"
            // and the separator after it. With no "TEMP" in the path, lastIndexOf gives -1 and the
            // cut starts at index 4.
            if (commonService28.showError(response.getErrorMsg(), getApplicationContext())) {


                // part of the path after the TEMP folder, with forward slashes
                final String relativeFilePath = response.getFilePath().substring(response.getFilePath().lastIndexOf("TEMP") + 5, response.getFilePath().length())

                        .replace("\\", "/");


                // imageIndex points at the entry this response belongs to, and moduleType decides
                // which list it indexes. An empty list makes get throw, and the catch turns that
                // into a dismiss.
                if (moduleType == 69) {

                    // A null or empty name from the server leaves any name already on the entry.
                    if (response.getOriginalDownloadingFileName() != null && !response.getOriginalDownloadingFileName().equals("")) {
                        ((SnagImages) imageList.get(imageIndex)).setOriginalDownloadingFileName(response.getOriginalDownloadingFileName());
                    }

                    ((SnagImages) imageList.get(imageIndex)).setFilePathUrl(relativeFilePath);


                    // Downloads are chained one at a time. Each response fills in the current
                    // entry, moves imageIndex on and requests the next file, and this callback
                    // then runs again for that file.
                    if (imageIndex < imageList.size() - 1) {

                        imageIndex = imageIndex + 1;
                        progressDialog.show();

                        String.valueOf(imageIndex);
                        // Stored images and files for the next entry's snag id are deleted before
                        // that entry's file is requested.
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((SnagImages) imageList.get(imageIndex)).getSnagId());

                        permisssionDownloadOnly(((SnagImages) imageList.get(imageIndex)).getFileId());

                        // Returning here skips the dismiss at the end, so the dialog stays up
                        // while the next download runs.
                        return;

                    } else if (imageIndex == imageList.size() - 1) {
                        // At the last entry every path is filled in, so each entry goes to
                        // allDownloadImagesAndFiles with its original name, or "" when none was
                        // given. imageIndex goes back to 0 so the next record starts from its
                        // first entry.
                        imageIndex = 0;
                        for (int i = 0; i < imageList.size(); i++) {

                            if (((SnagImages) imageList.get(i)).getIMAGE_FILE() == 0) {

                                progressDialog.show();
                                // completedCount counts every entry handed on, images and files
                                // alike.
                                completedCount++;
                                String originalName = ((SnagImages) imageList.get(i)).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFiles(((SnagImages) imageList.get(i)).getFilePathUrl(), getApplicationContext(), (SnagImages) imageList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFiles(((SnagImages) imageList.get(i)).getFilePathUrl(), getApplicationContext(), (SnagImages) imageList.get(i), "");


                                }
                            } else {
                                progressDialog.show();
                                completedCount++;
                                String originalName = ((SnagImages) imageList.get(i)).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFiles(((SnagImages) imageList.get(i)).getFilePathUrl(), getApplicationContext(), (SnagImages) imageList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFiles(((SnagImages) imageList.get(i)).getFilePathUrl(), getApplicationContext(), (SnagImages) imageList.get(i), "");


                                }
                            }
                        }
                        // The lists are emptied so the next detail record starts from empty lists.
                        imageList.clear();
                        statusFiles.clear();
                        diskFileDetails.clear();
                        if (imageList.size() == 0) {

                            // snagDetailsCounter walks detailIdList. While ids remain, the details
                            // of the next one are requested with the presenter for the current
                            // moduleType.
                            if (snagDetailsCounter < detailIdList.size() - 1) {
                                snagDetailsCounter = snagDetailsCounter + 1;
                                if (moduleType == 69) {
                                    SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(this);
                                    presenter.getSnagdetails(((Integer) detailIdList.get(snagDetailsCounter)), "");
                                    progressDialog.show();
                                }

                                if (moduleType == 70) {
                                    IssueEdittab1Presenter presenter = new IssueEdittab1Presenter(this);
                                    presenter.getIssueDetails(((Integer) detailIdList.get(snagDetailsCounter)), "");
                                    progressDialog.show();
                                }


                                if (moduleType == 78) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(((Integer) detailIdList.get(snagDetailsCounter)),
                                            "safety");
                                    progressDialog.show();

                                }

                                if (moduleType == 79) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(((Integer) detailIdList.get(snagDetailsCounter)),
                                            "quality");
                                    progressDialog.show();

                                }

                            } else {
                                // All detail records are done. deleteCreatSnagOnly runs on
                                // creatSnagIds, selection mode and the action mode end, and the
                                // list is reloaded from the database.
                                if (progressDialog.isShowing()) {


                                    progressDialog.dismiss();

                                }
                                deleteCreatSnagOnly(creatSnagIds);
                                selectionActive = false;

                                if (actionMode != null) {
                                    actionMode.finish();
                                }

                                if (selectedCount != 0) {
                                    snagAdapter.clearSelections();
                                }
                                selectedCount = 0;
                                selectedItems.clear();
                                retrieveFromDbAndPopulateRecyclerView();

                            }

                        }
                    }
                }
                // The same chained cycle for both NCR modules, over ncrImageList and keyed by
                // NCR_ID and FILE_ID.
                if (moduleType == 78 || moduleType == 79) {

                    if (response.getOriginalDownloadingFileName() != null && !response.getOriginalDownloadingFileName().equals("")) {
                        ((NcrImages) ncrImageList.get(imageIndex)).setOriginalDownloadingFileName(response.getOriginalDownloadingFileName());
                    }

                    ((NcrImages) ncrImageList.get(imageIndex)).setFilePathUrl(relativeFilePath);


                    if (imageIndex < ncrImageList.size() - 1) {

                        imageIndex = imageIndex + 1;
                        progressDialog.show();

                        String.valueOf(imageIndex);
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((NcrImages) ncrImageList.get(imageIndex)).getNCR_ID());

                        permisssionDownloadOnly(((NcrImages) ncrImageList.get(imageIndex)).getFILE_ID());

                        return;

                    } else if (imageIndex == ncrImageList.size() - 1) {
                        imageIndex = 0;
                        for (int i = 0; i < ncrImageList.size(); i++) {

                            if (((NcrImages) ncrImageList.get(i)).getIMAGE_FILE() == 0) {

                                progressDialog.show();
                                completedCount++;
                                String originalName = ((NcrImages) ncrImageList.get(i)).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFilesNcr(((NcrImages) ncrImageList.get(i)).getFilePathUrl(), getApplicationContext(), (NcrImages) ncrImageList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFilesNcr(((NcrImages) ncrImageList.get(i)).getFilePathUrl(), getApplicationContext(), (NcrImages) ncrImageList.get(i), "");


                                }
                            } else {
                                progressDialog.show();
                                completedCount++;
                                String originalName = ((NcrImages) ncrImageList.get(i)).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFilesNcr(((NcrImages) ncrImageList.get(i)).getFilePathUrl(), getApplicationContext(), (NcrImages) ncrImageList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFilesNcr(((NcrImages) ncrImageList.get(i)).getFilePathUrl(), getApplicationContext(), (NcrImages) ncrImageList.get(i), "");


                                }
                            }
                        }
                        ncrImageList.clear();
                        statusFiles.clear();
                        diskFileDetails.clear();
                        if (ncrImageList.size() == 0) {

                            if (snagDetailsCounter < detailIdList.size() - 1) {
                                snagDetailsCounter = snagDetailsCounter + 1;
                                if (moduleType == 69) {
                                    SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(this);
                                    presenter.getSnagdetails(((Integer) detailIdList.get(snagDetailsCounter)), "");
                                    progressDialog.show();
                                }

                                if (moduleType == 70) {
                                    IssueEdittab1Presenter presenter = new IssueEdittab1Presenter(this);
                                    presenter.getIssueDetails(((Integer) detailIdList.get(snagDetailsCounter)), "");
                                    progressDialog.show();
                                }


                                if (moduleType == 78) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(((Integer) detailIdList.get(snagDetailsCounter)),
                                            "safety");
                                    progressDialog.show();

                                }

                                if (moduleType == 79) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(((Integer) detailIdList.get(snagDetailsCounter)),
                                            "quality");
                                    progressDialog.show();

                                }

                            } else {
                                deleteCreatSnagOnly(creatSnagIds);
                                if (progressDialog.isShowing()) {


                                    progressDialog.dismiss();

                                }
                                selectionActive = false;

                                if (actionMode != null) {
                                    actionMode.finish();
                                }

                                if (selectedCount != 0) {
                                    snagAdapter.clearSelections();
                                }
                                selectedCount = 0;
                                selectedItems.clear();
                                retrieveFromDbAndPopulateRecyclerView();

                            }

                        }
                    }
                }

                // The same chained cycle for issues, where deletedSnagList holds the IssueImages
                // entries.
                if (moduleType == 70) {

                    if (response.getOriginalDownloadingFileName() != null && !response.getOriginalDownloadingFileName().equals("")) {
                        ((IssueImages) deletedSnagList.get(imageIndex)).setOriginalDownloadingFileName(response.getOriginalDownloadingFileName());
                    }

                    ((IssueImages) deletedSnagList.get(imageIndex)).setFilePathUrl(relativeFilePath);


                    if (imageIndex < deletedSnagList.size() - 1) {

                        imageIndex = imageIndex + 1;
                        progressDialog.show();

                        String.valueOf(imageIndex);
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((IssueImages) deletedSnagList.get(imageIndex)).getISSUE_ID());

                        permisssionDownloadOnly(((IssueImages) deletedSnagList.get(imageIndex)).getFILE_ID());

                        return;

                    } else if (imageIndex == deletedSnagList.size() - 1) {
                        imageIndex = 0;
                        for (int i = 0; i < deletedSnagList.size(); i++) {

                            if (((IssueImages) deletedSnagList.get(i)).getIMAGE_FILE() == 0) {

                                progressDialog.show();
                                completedCount++;
                                String originalName = ((IssueImages) deletedSnagList.get(i)).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFilesIssues(((IssueImages) deletedSnagList.get(i)).getFilePathUrl(), getApplicationContext(), (IssueImages) deletedSnagList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFilesIssues(((IssueImages) deletedSnagList.get(i)).getFilePathUrl(), getApplicationContext(), (IssueImages) deletedSnagList.get(i), "");


                                }
                            } else {
                                progressDialog.show();
                                completedCount++;
                                String originalName = ((IssueImages) deletedSnagList.get(i)).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFilesIssues(((IssueImages) deletedSnagList.get(i)).getFilePathUrl(), getApplicationContext(), (IssueImages) deletedSnagList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFilesIssues(((IssueImages) deletedSnagList.get(i)).getFilePathUrl(), getApplicationContext(), (IssueImages) deletedSnagList.get(i), "");


                                }
                            }
                        }
                        deletedSnagList.clear();
                        statusFiles.clear();
                        diskFileDetails.clear();
                        if (deletedSnagList.size() == 0) {

                            if (snagDetailsCounter < detailIdList.size() - 1) {
                                snagDetailsCounter = snagDetailsCounter + 1;
                                if (moduleType == 69) {
                                    SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(this);
                                    presenter.getSnagdetails(((Integer) detailIdList.get(snagDetailsCounter)), "");
                                    progressDialog.show();
                                }

                                if (moduleType == 70) {
                                    IssueEdittab1Presenter presenter = new IssueEdittab1Presenter(this);
                                    presenter.getIssueDetails(((Integer) detailIdList.get(snagDetailsCounter)), "");
                                    progressDialog.show();
                                }


                                if (moduleType == 78) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(((Integer) detailIdList.get(snagDetailsCounter)),
                                            "safety");
                                    progressDialog.show();

                                }

                                if (moduleType == 79) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(((Integer) detailIdList.get(snagDetailsCounter)),
                                            "quality");
                                    progressDialog.show();

                                }

                            } else {
                                if (progressDialog.isShowing()) {


                                    progressDialog.dismiss();

                                }
                                deleteCreatSnagOnly(creatSnagIds);
                                selectionActive = false;

                                if (actionMode != null) {
                                    actionMode.finish();
                                }

                                if (selectedCount != 0) {
                                    snagAdapter.clearSelections();
                                }
                                selectedCount = 0;
                                selectedItems.clear();
                                retrieveFromDbAndPopulateRecyclerView();

                            }

                        }
                    }
                }

                // Reached when no further download was queued, or when moduleType matches none of
                // the blocks above.
                if (progressDialog.isShowing()) {

                    progressDialog.dismiss();

                }

            }
        } catch (Exception exception) {
            // Any exception, such as an out-of-range imageIndex or a failed cast, ends the cycle
            // with the dialog dismissed and no further download requested.
            if (progressDialog.isShowing()) {


                progressDialog.dismiss();

            }
        }

    }

    /**
     * olList must not be null. When it has entries, response.getProcessDetails() must not be null
     * either.
     */
    @Override
    public void getIssueUpdateResponse(ProcessResponse response, List<IssueProcessLog> olList) {
        progressDialog.dismiss();
        // 0 means no follow-up status call was sent. 1 means one was, and it keeps allCreatedFlag
        // false for every id below.
        int statusCallType = 0;
        if (olList.size() != 0) {

            // process ids whose status update failed
            List<Integer> deletRecordList = new ArrayList<>();
            for (int i = 0; i < response.getProcessDetails().size(); i++) {

                // A process status of 0 or below counts as failed.
                if (((ProcessDetail) response.getProcessDetails().get(i)).getProcessStatus() <= 0) {
                    deletRecordList.add(((ProcessDetail) response.getProcessDetails().get(i)).getProcessId());
                }
            }
            for (int i = 0; i < deletRecordList.size(); i++) {

                for (int j = 0; j < olList.size(); j++) {

                    // intValue() makes this a numeric comparison rather than a comparison of
                    // Integer identity.
                    if (olList.get(j).getPROCESS_ID() == deletRecordList.get(i).intValue()) {

                        // The removal changes the caller's list itself.
                        olList.remove(j);
                        // Stepping j back re-checks the index the next element has shifted into.
                        // Example: process ids [5, 5, 7] with 5 failed removes index 0 twice and
                        // leaves [7].
                        j--;
                    }

                }

            }
            // Only log entries whose process did not fail are sent for the offline status update.
            if (olList.size() != 0) {
                statusCallType = 1;
                allCreatedFlag = false;

                IssueStatusActivityPresenter statusPresenter =
                        new IssueStatusActivityPresenter(this);
                statusPresenter.getOfflineUpdateIssueStatus(olList);
                progressDialog.show();

            }
        }

        // allCreatedFlag turns true just before the last issue id is handled, and only when no
        // status call was sent. Earlier ids always see it false, and an empty issueIDList leaves
        // it unchanged.
        for (int i = 0; i < issueIDList.size(); i++) {

            if (statusCallType == 0 && i == issueIDList.size() - 1) {

                allCreatedFlag = true;

            }

            LogicAfterCreateSnagIssueSafetyQuality(response, issueIDList.get(i).intValue());
        }

    }

    @Override
    public void getManageFileError(String string) {

    }

    List tempList;
    List defectNcrHeaderList;
    List statusFiles;
    List diskFileDetails;

    @Override
    public void getManageFileResponse(ManageFileResponse response) {

        // A null or empty FileResponse skips the matching, but the rows are still filtered and the
        // next call is still made.
        if (response.getFileResponse() != null) {


            if (response.getFileResponse().size() > 0) {

                for (int j = 0; j < response.getFileResponse().size(); j++) {

                    // The matching and database writes repeat once for every tempList entry with
                    // the same IMAGE_FILE value.
                    for (int i = 0; i < tempList.size(); i++) {

                        for (int k = 0; k < defectNcrHeaderList.size(); k++) {

                            // The tempList entry's IMAGE_FILE chooses where to search: 0 searches
                            // getSnagStatusFilesList and 1 searches getDiskFileDetailList. Other
                            // values match nothing, and null lists are skipped.
                            if (((UploadFileName) tempList.get(i)).getIMAGE_FILE() == 0) {

                                if (((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getSnagStatusFilesList() != null) {

                                    for (int m = 0; m < ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getSnagStatusFilesList().size(); m++) {
                                        String fileName = commonService28.generateSVCFileUploadPath() +
                                                ((SnagStatusFiles) ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getSnagStatusFilesList().get(m)).getTempFileName();

                                        // FileUrl is compared, ignoring case, with
                                        // generateSVCFileUploadPath() plus the file's
                                        // TempFileName. A match stores the FileID even when an
                                        // error comes back with it.
                                        if (((FileResponse) response.getFileResponse().get(j)).getFileUrl().equalsIgnoreCase(fileName)) {

                                            ((SnagStatusFiles) ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getSnagStatusFilesList().get(m)).setFileId(((FileResponse) response.getFileResponse().get(j)).getFileID());

                                            // A non-empty error marks both the file and its header
                                            // row and writes both to the database for this
                                            // moduleType. Because the header error is set on the
                                            // same object, that row is left out of filesToUpload
                                            // below.
                                            if (((FileResponse) response.getFileResponse().get(j)).getErrorMsg() != null && !((FileResponse) response.getFileResponse().get(j)).getErrorMsg().equalsIgnoreCase("")) {

                                                ((SnagStatusFiles) ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getSnagStatusFilesList().get(m)).setError_message(((FileResponse) response.getFileResponse().get(j)).getErrorMsg());
                                                ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).setERROR_MESSGE("Failed to upload images/files");


                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrImagesError(((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDEFECT_NCR_ID(), ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getSnagStatusFilesList(), moduleType);
                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrManageFileErro(((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDEFECT_NCR_ID(), "Failed to upload images/files", moduleType);

                                            }
                                        }
                                    }
                                }
                            } else if (((UploadFileName) tempList.get(i)).getIMAGE_FILE() == 1) {

                                if (((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDiskFileDetailList() != null) {

                                    for (int m = 0; m < ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDiskFileDetailList().size(); m++) {

                                        String fName = commonService28.generateSVCFileUploadPath() +
                                                ((SnagStatusFiles) ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDiskFileDetailList().get(m)).getTempFileName();

                                        if (((FileResponse) response.getFileResponse().get(j)).getFileUrl().equalsIgnoreCase(fName)) {

                                            ((SnagStatusFiles) ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDiskFileDetailList().get(m)).setFileId(((FileResponse) response.getFileResponse().get(j)).getFileID());

                                            if (((FileResponse) response.getFileResponse().get(j)).getErrorMsg() != null && !((FileResponse) response.getFileResponse().get(j)).getErrorMsg().equalsIgnoreCase("")) {

                                                ((SnagStatusFiles) ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDiskFileDetailList().get(m)).setError_message(((FileResponse) response.getFileResponse().get(j)).getErrorMsg());
                                                ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).setERROR_MESSGE("Failed to upload images/files");

                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrFilesError(((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDEFECT_NCR_ID(), ((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDiskFileDetailList(), moduleType);
                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrManageFileErro(((DefectNcrHdrTable) defectNcrHeaderList.get(k)).getDEFECT_NCR_ID(), "Failed to upload images/files", moduleType);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        List<DefectNcrHdrTable> filesToUpload = new ArrayList<>();

        for (int i = 0; i < defectNcrHeaderList.size(); i++) {

            // A row qualifies only with MODULE_OBJECT_ID 0 and an error message that is null or
            // empty.
            if (((DefectNcrHdrTable) defectNcrHeaderList.get(i)).getMODULE_OBJECT_ID() == 0) {

                if (((DefectNcrHdrTable) defectNcrHeaderList.get(i)).getERROR_MESSGE() == null

                        || ((DefectNcrHdrTable) defectNcrHeaderList.get(i)).getERROR_MESSGE().equalsIgnoreCase("")) {

                    filesToUpload.add((DefectNcrHdrTable) defectNcrHeaderList.get(i));
                    // createlistSize ends equal to filesToUpload.size(), and stays unchanged when
                    // no row qualifies.
                    createlistSize = filesToUpload.size();
                }
            }
        }
        // createlistCounter starts again at 0 for this batch.
        createlistCounter = 0;
        // With no qualifying rows createUpdatecall runs; otherwise the rows go to
        // updateReferenceNumberToDb.
        if (filesToUpload.size() == 0) {

            createUpdatecall();

        } else {

            if (filesToUpload.size() == 0) {

                createUpdatecallWithImagesFiles();

            } else {

                updateReferenceNumberToDb(filesToUpload);
            }

        }

    }

    ActionMode actionMode;
    int moduleType;
    SnagAdapter snagAdapter;
    /**
     * A non-zero value makes the finishing step clear the adapter selections before resetting it
     * to 0.
     */
    int selectedCount = 0;
    Boolean selectionActive;
    List selectedItems;
    /**
     * Index into detailIdList of the record whose files are being downloaded.
     */
    private int snagDetailsCounter;
    private int createlistSize;
    private int createlistCounter;
}
