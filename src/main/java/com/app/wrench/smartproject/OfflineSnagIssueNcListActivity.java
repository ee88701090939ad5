package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener , OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    private static final String TAG = OfflineSnagIssueNcListActivity.class.getSimpleName();
    SearchView searchView;
    FloatingActionButton addFab;

    RelativeLayout containerLayout;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    int moduleType;
    String projectNumber;
    Boolean boolFlag= false;

    TextView countTextView;
    TextView headerText;
    Bundle arguments;
    int imageIndex;
    String orderId,currentModuleName="", itemTypeName="",projectDescription,syncActionType="";
    CommonService commonService28;
    ActionBar actionBar;
    ScrollView emptyScrollView;

    /**
     * Holds the edited items. They are sent only after all creates have answered.
     */
    List modifiedList = new ArrayList();

    MyActionModeCallback actionModeCallback;
    ActionMode actionMode;
    int selectedCount = 0;
    private int snagDetailsCounter = 0;

    /**
     * The switch in the OK handler reads these labels by index, 0 then 1, so their order must stay
     * the same.
     */
    CharSequence[]  syncOptionLabels  =  {"Synchronise Offline Data ", "Synchronise & Remove Offline Data "};
    int selectedSyncOption = 0;

    AlertDialog alertDialog;
    List diskFileDetails,resolveUsers,closureUsers,notificationUsers,imageList,fileList;

    List offlineItemList, tempList, detailIdList, failedIdList;
    List selectedItems, creatSnagIds, defectNcrHeaderList;

    List statusFiles = new ArrayList(), imageFileList = new ArrayList(), fileIdList = new ArrayList(),
            filePaths = new ArrayList(), pendingIdList = new ArrayList();
    List issueList = new ArrayList(), deletedSnagList = new ArrayList(), deletedIssueList = new ArrayList();

    private List<Integer> SnagIDList, NCRIDList, issueIDList;
    private boolean syncRetailFlag = false, latestCreatedFlag = false, keepOfflineFlag = false, keepOfflineFlagNCR = false,
            keepOfflineFlagissue = false,   CreateSnagApiFlag = false;

    private int createlistSize= 0, createlistCounter = 0;
    int responseCounter= 0;
    private String formatStr = "";
    List ncrImageList = new ArrayList();
    List ncrFileList = new ArrayList();

    SnagAdapter snagAdapter;

    CreateSnagPresenter createSnagPresenter;
    CreateIssuePresenter createIssuePresenter;
    CreateNcrPresenter createNcrPresenter;
    DocumentAddPresenter documentAddPresenter;

    DefectNcrStatusUpdateValidator statusUpdateValidator;

    int selectedPosition,completedCount=0;

    boolean allCreatedFlag = false;

    List pendingFiles = new ArrayList();

    List colorList = new ArrayList();

    int currentPage= 1;

    static int lastProcessStatus ;

    Boolean  isApproverVersion= false;
    List approverUserList = null;

    private void CreateAlertDialogWithRadioButtonGroup() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.Str_synchronisation_options);
        alertDialogBuilder.setSingleChoiceItems(syncOptionLabels, selectedSyncOption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int item) {
                final ListView lw = ((AlertDialog) dialog).getListView();
                final int checkedItem;
                checkedItem = item;
                // The tag carries the clicked index to the OK handler. It stays null until the
                // user taps an option.
                lw.setTag(new Integer(checkedItem));

                selectedSyncOption = item;
            }
        });
        alertDialogBuilder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ListView lw = ((AlertDialog) dialog).getListView();
                Integer checkedItem = (Integer) lw.getTag();
                // Option 0 is preselected, so OK without a tap leaves the tag null. Forcing 0 here
                // makes that case run instead of falling through.
                if(selectedSyncOption == 0){
                    checkedItem = 0;
                }
                if (checkedItem != null) {
                    int selectedPosition = checkedItem;
                    String option ="";
                    option= String.valueOf(selectedPosition);
                    int numberOfOptions = Integer.parseInt(option);
                    switch (numberOfOptions) {
                        case 0:
                            // Counters and flags are reset before each run because responses from
                            // a previous sync would otherwise count toward this one.
                            snagDetailsCounter =0;
                            responseCounter = 0;
                            allCreatedFlag = false;
                            CreateSnagApiFlag = false;
                            // syncRetailFlag true means synced items are fetched again instead of
                            // being deleted from local storage.
                            syncRetailFlag = true;
                            syncActionType = "synchroniseAndRemove";
                            offlineSynchronize();
                            break;
                        case 1:
                            snagDetailsCounter =0;
                            responseCounter = 0;
                            allCreatedFlag = false;
                            CreateSnagApiFlag = false;
                            syncRetailFlag = false;
                            syncActionType = "synchroniseAndRemove";
                            offlineSynchronize();
                            break;
                    }
                }
                alertDialog.dismiss();
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Set after show. A tap outside cannot close the dialog, so it is only closed through OK
        // or Cancel.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Handles one create response for the local item defectNCRID. A success puts an id into
     * detailIdList and a failure puts the local id into failedIdList. The final report runs only
     * once createlistCounter has reached createlistSize and allCreatedFlag is set.
     */
    private void LogicAfterCreateSnagIssueSafetyQuality(ProcessResponse processResponse , int defectNCRID) {
        responseCounter = responseCounter + 1;
        try {
            // Dismissed on every response. It is shown again only when a details fetch below
            // starts.
            progressDialog.dismiss();
            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {
                // This field is static, so the status of the last process detail stays readable
                // after this activity instance is gone.
                lastProcessStatus = processResponse.getProcessDetails().get(i).getProcessStatus();

                if (processResponse.getProcessDetails().get(i).getErrorDetails().size() > 0) {
                    // These error codes still count as a successful creation
                    if (processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorCode() ==430112
                            || processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorCode() ==430115
                            || processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorCode() ==430116) {
                        if (processResponse.getObjectInfo() != null) {
                            if (processResponse.getObjectInfo().size() > 0) {
                                if (processResponse.getObjectInfo().get(0).getObjectId() != null) {
                                    // Records the server object id against the local header before
                                    // the id is used for the follow-up fetch or deletion.
                                    DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao()
                                            .updateDefectNcrHdrModuleId(defectNCRID,processResponse.getObjectInfo().get(0).getObjectId(),moduleType );

                                    // When the server returns an object id, that id (not
                                    // defectNCRID) goes into detailIdList, and defectNCRID goes
                                    // into creatSnagIds. Later detail fetches and deletions
                                    // therefore use the server id.
                                    detailIdList.add(processResponse.getObjectInfo().get(0).getObjectId());
                                    creatSnagIds.add(defectNCRID);

                                }
                            } else {
                                // With no object id returned, the local id stands in. The contains
                                // check keeps one entry per item if several process details
                                // arrive.
                                if(!detailIdList.contains(defectNCRID)){
                                    detailIdList.add(defectNCRID);
                                }
                            }
                        } else {
                            if(!detailIdList.contains(defectNCRID)){
                                detailIdList.add(defectNCRID);
                            }
                        }
                    } else {
                        // The contains check keeps a single entry when several process details
                        // fail for the same item.
                        if(!failedIdList.contains(defectNCRID)){
                            failedIdList.add(defectNCRID);
                        }
                        if (processResponse.getProcessDetails().get(i).getErrorDetails() != null) {
                            if(processResponse.getProcessDetails().get(i).getErrorDetails().size()>0){
                                String errorMsg = processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg();
                                DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao()
                                        .updateDefectNcrHdrErrorByModuleIDOrDefectNCRID(defectNCRID, errorMsg,moduleType);
                            }
                        }
                    }
                }
                else {
                    // Status -1 with no error details puts the id in neither list. The item is
                    // then neither reported as synced nor marked as failed.
                    if(lastProcessStatus !=-1){
                        if (processResponse.getObjectInfo() != null) {
                            if (processResponse.getObjectInfo().size() > 0) {
                                if (processResponse.getObjectInfo().get(0).getObjectId() != null) {
                                    detailIdList.add(processResponse.getObjectInfo().get(0).getObjectId());
                                    creatSnagIds.add(defectNCRID);
                                }
                            } else {
                                if(!detailIdList.contains(defectNCRID)){
                                    detailIdList.add(defectNCRID);
                                }
                            }
                        } else {
                            if(!detailIdList.contains(defectNCRID)){
                                detailIdList.add(defectNCRID);
                            }
                        }
                    }
                }
            }
            // Failed ids win over successes. z is stepped back after a removal because the next
            // element shifts into index z. Example: detail [5,7] and failed [5] leave [7], and 7
            // is still checked.
            for (int z = 0; z < detailIdList.size(); z++) {
                for (int k = 0; k <  failedIdList.size(); k++) {
                    if (detailIdList.get(z).equals(failedIdList.get(k))) {
                        detailIdList.remove(z);
                        z--;
                        break;
                    }
                }
            }
            // Everything counts as created only when every create response is in and no edited
            // items are waiting to be updated.
            if(!CreateSnagApiFlag){
                if (createlistSize != 0 && createlistSize == (createlistCounter)) {
                    if(modifiedList.size() ==0){
                        allCreatedFlag = true;
                    }
                }
            }
            // CreateSnagApiFlag is set before the update pass starts. Later responses therefore
            // cannot start the update pass for modifiedList a second time.
            if(!CreateSnagApiFlag) {
                if (createlistSize != 0) {
                    if (modifiedList.size() != 0) {
                        if (createlistSize == (createlistCounter) ) {
                            CreateSnagApiFlag = true;
                            // Module types 78 and 79 share the NCR update path.
                            if(moduleType == 69) {
                                UpdateSnagDetailsOffline(modifiedList);
                            }else if(moduleType == 70) {
                                UpdateIssueDetailsOffline(modifiedList);
                            }else if(moduleType == 78) {
                                UpdateNcrDetailsOffline(modifiedList);
                            }
                            else if(moduleType == 79) {
                                UpdateNcrDetailsOffline(modifiedList);
                            }

                        }
                    }
                }
            }
            if (createlistSize == (createlistCounter) &&  allCreatedFlag) {
                if(failedIdList.size() == 0){
                    if (syncRetailFlag) {
                        if (commonService28.checkConnection()) {
                            // Every branch breaks after one request. So at most one details fetch
                            // starts here, and it is always for the first id.
                            for(int i = 0; i< detailIdList.size(); i++)
                            {
                                int itemId = (Integer) detailIdList.get(0);
                                if(moduleType ==69)
                                {
                                    new SnagEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getSnagdetails(itemId,"");
                                    progressDialog.show();
                                    break;
                                }
                                else  if (moduleType ==70)
                                {
                                    new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getIssueDetails(itemId,"");
                                    progressDialog.show();
                                    break;
                                }
                                else  if (moduleType ==78)
                                {
                                    new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(itemId,"safety");
                                    progressDialog.show();
                                    break;
                                }
                                else  if (moduleType ==79)
                                {
                                    new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(itemId,"quality");
                                    progressDialog.show();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Without retention, synced rows are removed locally: first the created
                        // headers, then the synced items and their images and files.
                        deleteCreatSnagOnly(creatSnagIds);
                        deleteSnagAfterSync(detailIdList);
                        for (int l = 0; l <  detailIdList.size(); l++) {
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesWithOutOrderID((Integer) detailIdList.get(l));
                        }
                    }
                    // Reached only when no id failed.
                    String synchSnag ="Selected "+itemTypeName+" successfully synchronized to SmartProject. ";
                    commonService28.showToast( synchSnag,OfflineSnagIssueNcListActivity.this);
                }else{
                    List<Integer> SnagIDList2 = new ArrayList<>();

                    for (int i = 0; i <  selectedItems.size(); i++) {
                        SnagIDList2.add(((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                    }

                    // Ids in exactly one of the failed and the selected lists
                    List<Integer> union = new ArrayList<Integer>(failedIdList);
                    union.addAll(SnagIDList2);
                    List<Integer> intersection = new ArrayList<Integer>(failedIdList);
                    intersection.retainAll(SnagIDList2);

                    List<Integer> symmetricDifference = new ArrayList<Integer>(union);
                    symmetricDifference.removeAll(intersection);

                    System.out.println("aList: " + failedIdList);
                    System.out.println("bList: " + SnagIDList2);
                    System.out.println("union: " + union);
                    System.out.println("intersection: " + intersection);
                    System.out.println("**symmetricDifference: " + symmetricDifference+"**");

                    // This branch runs when only part of the selection synced. Only the items that
                    // succeeded are fetched or deleted.
                    if(symmetricDifference.size() >0){
                        if (syncRetailFlag) {
                            if (commonService28.checkConnection()) {
                                // Same single-fetch pattern as above, using the first item that
                                // synced.
                                for(int i = 0; i< symmetricDifference.size(); i++){
                                    int itemId = (Integer) symmetricDifference.get(0);
                                    if(moduleType ==69)
                                    {
                                        new SnagEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getSnagdetails(itemId,"");
                                        progressDialog.show();
                                        break;
                                    }
                                    else  if (moduleType ==70)
                                    {
                                        new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getIssueDetails(itemId,"");
                                        progressDialog.show();
                                        break;
                                    }
                                    else  if (moduleType ==78)
                                    {
                                        new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(itemId,"");
                                        progressDialog.show();
                                        break;
                                    }
                                    else  if (moduleType ==79)
                                    {
                                        new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(itemId,"");
                                        progressDialog.show();
                                        break;
                                    }
                                }
                            }
                        } else {
                            deleteCreatSnagOnly(creatSnagIds);
                            deleteSnagAfterSync(symmetricDifference);
                            for (int l = 0; l <  symmetricDifference.size(); l++) {
                                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesWithOutOrderID((Integer) symmetricDifference.get(l));
                            }
                        }
                        String synchSnag ="Some of the selected "+itemTypeName+" successfully synchronized to SmartProject but some are failed. Please see the error updated to the respective items.";
                        commonService28.showAlert( synchSnag,this);
                    }else{
                        // Every selected item failed. The selection is cleared and the list is
                        // reloaded from the database so the stored errors show.
                        if(failedIdList.size() >0){
                            String synchSnag ="Some of the selected "+itemTypeName+" failed to synchronize. Please see the error updated to the respective items.";
                            commonService28.showAlert( synchSnag,this);
                            clearActionModeAndSelectList();
                            retrieveFromDbAndPopulateRecyclerView();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
