package com.app.wrench.smartproject;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueResolveUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrClosureUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDao;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueFile;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueImage;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueList;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRFile;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRImage;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRList;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagFile;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagList;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.FileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateList;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.IssueStatusActivityPresenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.NcrStatusActivityPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagStatusActivityPresenter;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Lists snags, issues and NCRs stored offline for one order; moduleType picks which kind is shown
 * and which presenter is used: 69 snag, 70 issue, 78 safety NCR, 79 quality NCR (both NCR kinds
 * take the NCR call).
 *
 * Selected items are fetched one at a time through detailIdList, each one's images and files are
 * downloaded in a chain, and the headers, with their user lists and custom properties, are written
 * to the offline defect and NCR database.
 *
 * Once a connection is available, pending changes go to the server: records with
 * MODULE_OBJECT_ID 0 as creates, and records with a non-zero IS_MODIFIED as updates. Upload results
 * are matched to header rows, and the screen is the view for the status update responses.
 *
 * The annotation and the Hilt_ superclass go together: Hilt generates that superclass from this
 * annotation, so dropping the annotation leaves the superclass undefined.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener , OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    private static final String TAG = OfflineSnagIssueNcListActivity.class.getSimpleName();
    SearchView searchView;
    FloatingActionButton addFab;

    RelativeLayout containerLayout;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    /**
     * Passed unchanged to both presenters.
     */
    int moduleType;
    String projectNumber;
    Boolean boolFlag= false;

    TextView countTextView;
    TextView headerText;
    Bundle arguments;
    /**
     * Shared by imageList, ncrImageList and deletedSnagList; only the list for the current
     * moduleType is read.
     *
     * imageIndex is the position in deletedSnagList that the download has reached. It is reset to
     * 0 whenever a new detail starts downloading.
     */
    int imageIndex;
    String orderId,currentModuleName="", itemTypeName="",projectDescription,syncActionType="";
    CommonService commonService28;
    ActionBar actionBar;
    ScrollView emptyScrollView;

    /**
     * Holds the edited items. They are sent only after all creates have answered.
     */
    List<DefectNcrHdrTable> modifiedList = new ArrayList();

    MyActionModeCallback actionModeCallback;
    ActionMode actionMode;
    /**
     * A non-zero value makes the finishing step clear the adapter selections before resetting it
     * to 0.
     *
     * Kept in step with selectedItems by the letter icon handler. It drives the action mode title
     * and decides when the mode ends.
     */
    int selectedCount = 0;
    /**
     * Index into detailIdList of the record whose files are being downloaded.
     *
     * snagDetailsCounter is the index in detailIdList of the detail currently being fetched.
     *
     * Index into detailIdList of the detail request in flight. It only moves forward, one step per
     * completed response.
     */
    private int snagDetailsCounter = 0;

    /**
     * The switch in the OK handler reads these labels by index, 0 then 1, so their order must stay
     * the same.
     */
    CharSequence[]  syncOptionLabels  =  {"Synchronise Offline Data ", "Synchronise & Remove Offline Data "};
    int selectedSyncOption = 0;

    AlertDialog alertDialog;
    List diskFileDetails,imageList,fileList;
    List<SnagNotificationUser> notificationUsers;
    List<SnagClosureUser> closureUsers;
    /**
     * Raw lists that the save methods only append to. The same list objects are attached to every
     * header row they insert.
     */
    List<SnagResolveUser> resolveUsers;

    List offlineItemList, failedIdList;
    List<Integer> detailIdList;
    List<UploadFileName> tempList;
    List creatSnagIds;
    /**
     * Holds SnagCustomClassList items, as the casts in the delete callback require.
     */
    List selectedItems;
    // Defects/NCR
    List<DefectNcrHdrTable> defectNcrHeaderList;

    List filePaths = new ArrayList(), pendingIdList = new ArrayList();
    List<DefectNcrImageFiles> imageFileList = new ArrayList();
    /**
     * Attached unchanged to every saved header.
     */
    List statusFiles = new ArrayList();
    List<Integer> fileIdList = new ArrayList();
    /**
     * deletedSnagList holds the images, followed by the files, that are queued for download for
     * the detail currently being handled.
     */
    List issueList = new ArrayList(), deletedSnagList = new ArrayList(), deletedIssueList = new ArrayList();

    private List<Integer> NCRIDList, issueIDList;
    /**
     * Each ID here is passed, in order, to LogicAfterCreateSnagIssueSafetyQuality when a status
     * update response arrives.
     */
    private List<Integer> SnagIDList;
    private boolean syncRetailFlag = false, keepOfflineFlagNCR = false,   CreateSnagApiFlag = false;
    /**
     * Decides which role can move a Created item. When true, authors can move it; when false, only
     * approvers can.
     */
    private boolean latestCreatedFlag = false;
    /**
     * Cleared when an issue save ends, whether or not it succeeded.
     */
    private boolean keepOfflineFlagissue = false;
    /**
     * Cleared when a snag save ends, whether or not it succeeded.
     */
    private boolean keepOfflineFlag = false;

    /**
     * createlistSize holds the number of creates in the current run, and createlistCounter counts
     * createNcr calls against it.
     */
    private int createlistSize= 0, createlistCounter = 0;
    int responseCounter= 0;
    /**
     * Pattern passed to DateEncodeWithFormat for every date sent.
     */
    private String formatStr = "";
    List<NcrImages> ncrImageList = new ArrayList();
    List<NcrFiles> ncrFileList = new ArrayList();

    SnagAdapter snagAdapter;

    CreateSnagPresenter createSnagPresenter;
    CreateIssuePresenter createIssuePresenter;
    CreateNcrPresenter createNcrPresenter;
    DocumentAddPresenter documentAddPresenter;

    @Inject
    DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator;

    int selectedPosition,completedCount=0;

    boolean allCreatedFlag = false;

    /**
     * Filled by each finished download task and read once all expected files have arrived.
     */
    List pendingFiles = new ArrayList();

    List<String> colorList = new ArrayList();

    // counter appended to generated upload file names
    int currentPage= 1;

    static int lastProcessStatus ;

    Boolean  isApproverVersion= false;
    List<IssueApproverUser> approverUserList = new ArrayList<>();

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
     * once responseCounter has reached createlistSize and allCreatedFlag is set.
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
                if (createlistSize != 0 && createlistSize == responseCounter) {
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
                        if (createlistSize == responseCounter ) {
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
            if (createlistSize == responseCounter &&  allCreatedFlag) {
                if(failedIdList.size() == 0){
                    if (syncRetailFlag) {
                        if (commonService28.checkConnection()) {
                            // Every branch breaks after one request. So at most one details fetch
                            // starts here, and it is always for the first id.
                            for(int i = 0; i< detailIdList.size(); i++)
                            {
                                int itemId = detailIdList.get(0);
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
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesWithOutOrderID(detailIdList.get(l));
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
                                    int itemId = symmetricDifference.get(0);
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
                                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesWithOutOrderID(symmetricDifference.get(l));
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

    /**
     * Supplies the connection check and the date encoding used while building requests.
     */
    CommonService commonService;

    /**
     * Pushes locally saved issue changes to the server, building the issue and process log lists
     * from the offline records.
     */
    private void UpdateIssueDetailsOffline(List<DefectNcrHdrTable> dbList) {

        try {
            List<IssueList> issue_list = new ArrayList<>();
            List<IssueProcessLog> processLogs = new ArrayList<>();
            // Records with IS_MODIFIED 0 produce nothing. An empty dbList leads to the last branch
            // below.
            for (int i = 0; i < dbList.size(); i++) {
                int isModify = dbList.get(i).getIS_MODIFIED();
                if (isModify != 0) {
                    // A record with IS_MODIFIED 3 passes both this check and the one below, so it
                    // adds one entry to issue_list and one to processLogs. Value 1 adds only the
                    // header entry, and value 2 adds only the process log.
                    if (dbList.get(i).getIS_MODIFIED() == 1 || dbList.get(i).getIS_MODIFIED() == 3) {
                        List<CustomPropertyDetail> customPropertyList = dbList.get(i).getSaveCustomPropertyList();
                        List<CustomPropertyDetail> tempList = new ArrayList<>();
                        List<String> keys = new ArrayList<>();

                        for (CustomPropertyDetail customProperty : customPropertyList) {
                            if (keys.size() > 0) {
                                if (!keys.contains(customProperty.getcHARVALUE())) {
                                    tempList.add(customProperty);
                                    keys.add(customProperty.getcHARVALUE());
                                }
                            } else {
                                keys.add(customProperty.getcHARVALUE());
                                tempList.add(customProperty);
                            }
                        }
                        IssueList snagHdr = new IssueList();
                        IssueHeader issueHeader = new IssueHeader();
                        issueHeader.setOPERATION_ID(1);
                        issueHeader.setIS_MODIFIED(dbList.get(i).getIS_MODIFIED());
                        issueHeader.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());

                        // With the approver-version preference on, the whole approver list goes on
                        // the issue. The single APPROVER field on the header is then never set.
                        if (preferences.getBoolean(OfflineSnagIssueNcListActivity.this.getString(R.string.ncr_approverversion), false)) {
                            snagHdr.setIssueApprover(dbList.get(i).getSnagApproverUserList());
                        } else {
                            // Integer.MIN_VALUE is accepted next to positive ids, so it reaches
                            // the server as a real value. Zero and other negative values leave
                            // APPROVER unset. The approver is sent only when ORIGINAL_STATUS is 1.
                            if (!(String.valueOf(dbList.get(i).getAPPROVER()).equalsIgnoreCase("null"))&&(dbList.get(i).getAPPROVER() > 0 || dbList.get(i).getAPPROVER() == Integer.MIN_VALUE)) {
                                if (dbList.get(i).getORIGINAL_STATUS() == 1) {
                                    issueHeader.setAPPROVER(dbList.get(i).getAPPROVER());
                                }
                            }
                        }
                    issueHeader.setISSUE_LOCATION(dbList.get(i).getLOCATION());
                        issueHeader.setISSUE_REMARKS(dbList.get(i).getREMARKS());

                        // The dates are rewritten in place on the database record, not on the
                        // header. The header below and the process log read the already encoded
                        // values. An empty or null date is left exactly as stored.
                        if (dbList.get(i).getCREATED_ON() == null || dbList.get(i).getCREATED_ON().equalsIgnoreCase("")) {
                        } else {
                            String CREATED_ON = dbList.get(i).getCREATED_ON();
                            String dateEncodeWithFormat = commonService.DateEncodeWithFormat(CREATED_ON, formatStr);
                            dbList.get(i).setCREATED_ON(dateEncodeWithFormat);
                        }
                        if (dbList.get(i).getTARGET_DATE() == null || dbList.get(i).getTARGET_DATE().equalsIgnoreCase("")) {
                        } else {
                            String TARGET_DATE = dbList.get(i).getTARGET_DATE();
                            String format1 = commonService.DateEncodeWithFormat(TARGET_DATE, formatStr);
                            dbList.get(i).setTARGET_DATE(format1);
                        }
                        if (dbList.get(i).getACTUAL_FINISH_DATE() == null || dbList.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                        } else {
                            String ACTUAL_FINISH_DATE = dbList.get(i).getACTUAL_FINISH_DATE();
                            String format2 = commonService.DateEncodeWithFormat(ACTUAL_FINISH_DATE, formatStr);
                            dbList.get(i).setACTUAL_FINISH_DATE(format2);
                        }
                        if (dbList.get(i).getOFFLINE_ACTUAL_FINISH_DATE() == null || dbList.get(i).getOFFLINE_ACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                        } else {
                            String OFFLINE_ACTUAL_FINISH_DATE = dbList.get(i).getOFFLINE_ACTUAL_FINISH_DATE();
                            String format2 = commonService.DateEncodeWithFormat(OFFLINE_ACTUAL_FINISH_DATE, formatStr);
                            dbList.get(i).setOFFLINE_ACTUAL_FINISH_DATE(format2);
                        }

                        // An empty TARGET_DATE is not null, so it is still copied to the header as
                        // an empty string.
                        if (dbList.get(i).getTARGET_DATE() != null) {
                            issueHeader.setTARGET_DATE(dbList.get(i).getTARGET_DATE());
                        }
                        if (dbList.get(i).getCREATED_ON() != null) {
                            issueHeader.setCREATED_ON(dbList.get(i).getCREATED_ON());
                        }

                        // The comparison against the text "null" treats a missing boxed value as
                        // absent before the numeric test. Zero and negative values are left off
                        // the header.
                        if (!(String.valueOf(dbList.get(i).getSEVERITY()).equalsIgnoreCase("null"))&&dbList.get(i).getSEVERITY() > 0) {
                            issueHeader.setSEVERITY(dbList.get(i).getSEVERITY());
                        }
                        if (!(String.valueOf(dbList.get(i).getPRIORITY()).equalsIgnoreCase("null"))&&dbList.get(i).getPRIORITY() > 0) {
                            issueHeader.setISSUE_PRIORITY(dbList.get(i).getPRIORITY());
                        }


                        // ORIGIN_ID is a string, and the literal text "null" marks it as absent.
                        // Any other non-numeric text, or a null reference, throws here and the
                        // outer catch drops the whole batch, so nothing gets sent.
                        if ((!(dbList.get(i).getORIGIN_ID().equalsIgnoreCase("null")))&&(Integer.valueOf(dbList.get(i).getORIGIN_ID()) > 0)) {
                            issueHeader.setORIGIN_ID(Integer.valueOf(dbList.get(i).getORIGIN_ID()));
                        }
                        if ((!(String.valueOf(dbList.get(i).getORD_AREA_ID()).equalsIgnoreCase("null")))&&(dbList.get(i).getORD_AREA_ID() > 0)) {
                            issueHeader.setORD_AREA_ID(dbList.get(i).getORD_AREA_ID());
                        }
                        // As with the approver, Integer.MIN_VALUE passes this check along with
                        // positive ids. Only zero and other negative values are skipped.
                        if ((!(String.valueOf(dbList.get(i).getDEFECT_CATEGORY_ID()).equalsIgnoreCase("null")))&&(dbList.get(i).getDEFECT_CATEGORY_ID() > 0 || dbList.get(i).getDEFECT_CATEGORY_ID() == Integer.MIN_VALUE)) {
                            issueHeader.setDEFECT_CATEGORY_ID(dbList.get(i).getDEFECT_CATEGORY_ID());
                        }

                        issueHeader.setISSUE_DESCRIPTION(dbList.get(i).getDESCRIPTION());
                        if ((!(String.valueOf(dbList.get(i).getSPECIALISATION_ID()).equalsIgnoreCase("null"))) && (dbList.get(i).getSPECIALISATION_ID() > 0)) {
                            issueHeader.setSPECIALISATION_ID(dbList.get(i).getSPECIALISATION_ID());
                        }
                        if ((!(String.valueOf(dbList.get(i).getVENDOR_ID()).equalsIgnoreCase("null"))) && (dbList.get(i).getVENDOR_ID() > 0)) {
                            issueHeader.setVENDOR_ID(dbList.get(i).getVENDOR_ID());
                        }
                        // BOQ_ITEM_ID follows the same rule: positive values or Integer.MIN_VALUE
                        // are sent, and anything else is left unset.
                        if ((!(String.valueOf(dbList.get(i).getBOQ_ITEM_ID()).equalsIgnoreCase("null"))) && ((dbList.get(i).getBOQ_ITEM_ID() > 0) || (dbList.get(i).getBOQ_ITEM_ID() == Integer.MIN_VALUE))) {
                            issueHeader.setBOQ_ITEM_ID(dbList.get(i).getBOQ_ITEM_ID());
                        }
                        issueHeader.setRoot_cause(dbList.get(i).getROOT_CAUSE());
                        issueHeader.setPenality(dbList.get(i).getPENALITY());
                        issueHeader.setCompliance_duration(dbList.get(i).getComplianceDurationVal());
                        issueHeader.setCompliance_duration_type(dbList.get(i).getComplianceType());
                        // Set Parent Task ID
                        int ParentTaskID = preferences.getInt("PARENT_TASK_ID", 0);
                        if (ParentTaskID != 0) {
                            issueHeader.setParent_task_id(ParentTaskID);
                        }
                        snagHdr.setIssueHeader(issueHeader);

                        List<Integer> tempSnagResponID = new ArrayList<>();
                        List<IssueResolveUser> resopanseLocal = new ArrayList<>();
                        // Resolve users are deduplicated by USER_ID, and the first qualifying
                        // entry for each user wins. Entries whose OPERATION_ID is -1 or 0 are
                        // skipped and never sent.
                        for (int y = 0; y < dbList.get(i).getSnagResolveUserList().size(); y++) {
                            if (dbList.get(i).getSnagResolveUserList().get(y).getOPERATION_ID() == -1 || dbList.get(i).getSnagResolveUserList().get(y).getOPERATION_ID() == 0) {

                            } else {
                                if (!tempSnagResponID.contains(dbList.get(i).getSnagResolveUserList().get(y).getUSER_ID())) {
                                    IssueResolveUser issueResolveUser = new IssueResolveUser();
                                    issueResolveUser.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                                    issueResolveUser.setOPERATION_ID(dbList.get(i).getSnagResolveUserList().get(y).getOPERATION_ID());
                                    issueResolveUser.setUSER_ID(dbList.get(i).getSnagResolveUserList().get(y).getUSER_ID());
                                    tempSnagResponID.add(dbList.get(i).getSnagResolveUserList().get(y).getUSER_ID());
                                    resopanseLocal.add(issueResolveUser);
                                }
                            }
                        }

                        List<IssueNotificationUser> notifiuserLocalTemp = new ArrayList<>();
                        // Notification users skip OPERATION_ID -1 or 0 but are not deduplicated.
                        // The same user can appear more than once.
                        for (int y = 0; y < dbList.get(i).getSnagNotificationUserList().size(); y++) {
                            if (dbList.get(i).getSnagNotificationUserList().get(y).getOPERATION_ID() == -1 || dbList.get(i).getSnagNotificationUserList().get(y).getOPERATION_ID() == 0) {

                            } else {
                                IssueNotificationUser issueNotificationUser = new IssueNotificationUser();
                                issueNotificationUser.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                                issueNotificationUser.setOPERATION_ID(dbList.get(i).getSnagNotificationUserList().get(y).getOPERATION_ID());
                                issueNotificationUser.setUSER_ID(dbList.get(i).getSnagNotificationUserList().get(y).getUSER_ID());
                                notifiuserLocalTemp.add(issueNotificationUser);
                            }
                        }

                        List<IssueClosureUser> closureUsersServerTemp = new ArrayList<>();
                        // Closure users follow the same rule as notification users: -1 and 0 are
                        // skipped, and duplicates are kept.
                        for (int y = 0; y < dbList.get(i).getSnagClosureUserList().size(); y++) {
                            if (dbList.get(i).getSnagClosureUserList().get(y).getOPERATION_ID() == -1 || dbList.get(i).getSnagClosureUserList().get(y).getOPERATION_ID() == 0) {
                            } else {
                                IssueClosureUser issueClosureUser = new IssueClosureUser();
                                issueClosureUser.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                                issueClosureUser.setOPERATION_ID(dbList.get(i).getSnagClosureUserList().get(y).getOPERATION_ID());
                                issueClosureUser.setUSER_ID(dbList.get(i).getSnagClosureUserList().get(y).getUSER_ID());
                                closureUsersServerTemp.add(issueClosureUser);
                            }
                        }
                        snagHdr.setIssueClosureUsers(closureUsersServerTemp);
                        snagHdr.setIssueNotificationUsers(notifiuserLocalTemp);
                        snagHdr.setIssueResolveUsers(resopanseLocal);

                        List<IssueImage> uploadedImageList = new ArrayList<>();
                        for (int k = 0; k < dbList.get(i).getSnagStatusFilesList().size(); k++) {
                            // Only Imagetype 1 with OPERATION_ID 9 goes on the issue itself.
                            // Imagetype 2 is picked up for the process log further down. A null
                            // Imagetype is excluded here before the comparison.
                            if (dbList.get(i).getSnagStatusFilesList().get(k).getImagetype()!=null
                                    &&dbList.get(i).getSnagStatusFilesList().get(k).getImagetype() == 1
                                    && dbList.get(i).getSnagStatusFilesList().get(k).getOPERATION_ID() == 9) {

                                IssueImage issueImage = new IssueImage();
                                issueImage.setOPERATION_ID(9);
                                issueImage.setISSUE_ID(dbList.get(i).getSnagStatusFilesList().get(k).getSnagid());
                                // An image with no FileId is still added, just without a FILE_ID.
                                if (dbList.get(i).getSnagStatusFilesList().get(k).getFileId() != null) {
                                    issueImage.setFILE_ID(dbList.get(i).getSnagStatusFilesList().get(k).getFileId());
                                }

                                uploadedImageList.add(issueImage);
                            }
                        }

                        List<IssueFile> uploadedFileList = new ArrayList<>();
                        for (int k = 0; k < dbList.get(i).getDiskFileDetailList().size(); k++) {
                            // Only disk files with OPERATION_ID 13 are attached, and every other
                            // operation is left out.
                            if (dbList.get(i).getDiskFileDetailList().get(k).getOPERATION_ID() == 13) {
                                IssueFile issueFile = new IssueFile();
                                issueFile.setOPERATION_ID(13);
                                issueFile.setISSUE_ID(dbList.get(i).getDiskFileDetailList().get(k).getSnagid());
                                issueFile.setFILE_ID(dbList.get(i).getDiskFileDetailList().get(k).getFileId());
                                uploadedFileList.add(issueFile);
                            }
                        }

                        snagHdr.setIssueImages(uploadedImageList);
                        snagHdr.setIssueFiles(uploadedFileList);
                        // The custom properties are sent as stored. The set collected in tempList,
                        // with the first entry kept for each cHARVALUE, is not the one attached.
                        snagHdr.setCustomPropertyDetails(customPropertyList);
                        // PROCESS_ID and ISSUE_ID both come from MODULE_OBJECT_ID, so the entry
                        // and its header refer to the same object.
                        snagHdr.setPROCESS_ID(dbList.get(i).getMODULE_OBJECT_ID());
                        issue_list.add(snagHdr);
                    }
                    if (dbList.get(i).getIS_MODIFIED() == 2 || dbList.get(i).getIS_MODIFIED() == 3) {
                        IssueProcessLog issueProcessLog = new IssueProcessLog();
                        IssueProcessHeader issueProcessHeader = new IssueProcessHeader();
                        issueProcessHeader.setISSUE_ID(dbList.get(i).getMODULE_OBJECT_ID());
                        issueProcessHeader.setISSUE_STATUS(dbList.get(i).getOFFLINE_STATUS());
                        if (dbList.get(i).getOFFLINE_STATUS_COMMENTS() != null && !dbList.get(i).getOFFLINE_STATUS_COMMENTS().equalsIgnoreCase("")) {
                            issueProcessHeader.setCOMMENTS(dbList.get(i).getOFFLINE_STATUS_COMMENTS());
                        }

                        // The rectification status is sent only when it is positive and there is
                        // no original value, or when it differs from the original.
                        if (dbList.get(i).getOFFLINE_RECTIFICATION_STATUS() != null && dbList.get(i).getOFFLINE_RECTIFICATION_STATUS() > 0) {
                            if (dbList.get(i).getORIGIANAL_RECTIFICATION_STATUS() != null) {
                                if (dbList.get(i).getOFFLINE_RECTIFICATION_STATUS() != dbList.get(i).getORIGIANAL_RECTIFICATION_STATUS()) {
                                    issueProcessHeader.setRECTIFICATION_STATUS(dbList.get(i).getOFFLINE_RECTIFICATION_STATUS());
                                }
                            } else {
                                issueProcessHeader.setRECTIFICATION_STATUS(dbList.get(i).getOFFLINE_RECTIFICATION_STATUS());
                            }
                        }
                        // When an original remark exists, the offline remark is sent only if it
                        // differs, ignoring case. When there is no original, the offline remark is
                        // sent only if it is non-empty.
                        if (dbList.get(i).getORIGIANAL_RECTIFICATION_REMARKS() != null) {
                            if (!dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS().equalsIgnoreCase(dbList.get(i).getORIGIANAL_RECTIFICATION_REMARKS())) {
                                issueProcessHeader.setRECTIFICATION_REMARKS(dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                            }
                        } else if (dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS() != null && !TextUtils.isEmpty(dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS())) {
                            issueProcessHeader.setRECTIFICATION_REMARKS(dbList.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                        }
                        // ACTUAL_FINISH_DATE is encoded here from the record's current value. For
                        // IS_MODIFIED 3 that value was already rewritten above.
                        if (dbList.get(i).getACTUAL_FINISH_DATE() != null && !dbList.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String ACTUAL_FINISH_DATE = dbList.get(i).getACTUAL_FINISH_DATE();
                            String dateEncodeWithFormat = commonService.DateEncodeWithFormat(ACTUAL_FINISH_DATE, formatStr);
                            issueProcessHeader.setACTUAL_FINISH_DATE(dateEncodeWithFormat);
                        }
                        List<IssueProcessImage> processImageList = new ArrayList<>();
                        for (int k = 0; k < dbList.get(i).getSnagStatusFilesList().size(); k++) {
                            if (dbList.get(i).getSnagStatusFilesList().get(k).getImagetype() == 2 && dbList.get(i).getSnagStatusFilesList().get(k).getOPERATION_ID() == 9) {
                                File logImage = new File(dbList.get(i).getSnagStatusFilesList().get(k).getFileName());

                                // Process images without a FileId are left out entirely. Only
                                // FILE_ID is set on the entries that are kept.
                                if (dbList.get(i).getSnagStatusFilesList().get(k).getFileId() != null) {
                                    IssueProcessImage issueProcessImage = new IssueProcessImage();
                                    issueProcessImage.setFILE_ID(dbList.get(i).getSnagStatusFilesList().get(k).getFileId());
                                    byte[] mybytearray = new byte[(int) logImage.length()];
                                    FileInputStream fis = null;
                                    // A failure while reading the file is swallowed, and the image
                                    // entry is still added.
                                    try {
                                        fis = new FileInputStream(logImage);
                                        fis.read(mybytearray);
                                        fis.close();
                                        String s = Base64.encodeToString(mybytearray, Base64.NO_WRAP);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }

                                    processImageList.add(issueProcessImage);
                                }
                            }
                        }
                        issueProcessLog.setIssueProcessImages(processImageList);
                        issueProcessLog.setIssueProcessHeader(issueProcessHeader);
                        issueProcessLog.setPROCESS_ID(dbList.get(i).getMODULE_OBJECT_ID());
                        processLogs.add(issueProcessLog);
                    }

                }
            }
            // Dispatch depends on which lists are non-empty. When both have entries, a single call
            // carries the issues and the logs. When only issues are pending, the call gets an
            // empty log list.
            if (issue_list.size() != 0 && processLogs.size() != 0) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    IssueEdittab1Presenter issueEdittab1Presenter = new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this);
                    issueEdittab1Presenter.OfflineUpdateIssueBasicDetails(issue_list, processLogs);
                }

            } else if (issue_list.size() != 0) {
                if (commonService.checkConnection()) {
                    List<IssueProcessLog> logs = new ArrayList<>();
                    progressDialog.show();
                    IssueEdittab1Presenter issueEdittab1Presenter = new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this);
                    issueEdittab1Presenter.OfflineUpdateIssueBasicDetails(issue_list, logs);
                }

            } else if (processLogs.size() != 0) {
                IssueStatusActivityPresenter issueStatusActivityPresenter = new IssueStatusActivityPresenter(OfflineSnagIssueNcListActivity.this);
                issueStatusActivityPresenter.getOfflineUpdateIssueStatus(processLogs);
                progressDialog.show();

            } else {
                if (commonService.checkConnection()) {
                    List<IssueProcessLog> logs = new ArrayList<>();
                    progressDialog.show();
                    IssueEdittab1Presenter issueEdittab1Presenter = new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this);
                    issueEdittab1Presenter.OfflineUpdateIssueBasicDetails(issue_list, logs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    // Sorts modified offline records into NCR basic-detail and status update lists and sends them to the presenters.
    private void UpdateNcrDetailsOffline(List<DefectNcrHdrTable> defectNcrHdrTables) {
        try {
            List<NCRList> ncrLists = new ArrayList<>();
            List<NCRProcessLog> ncrProcessLogArrayList = new ArrayList<>();

            for (int i = 0; i < defectNcrHdrTables.size(); i++) {
                // Rows with IS_MODIFIED 0 are skipped entirely.
                if (defectNcrHdrTables.get(i).getIS_MODIFIED() != 0) {
                    // Values 1 and 3 build a basic-detail entry and values 2 and 3 build a status
                    // entry, so a 3 lands in both lists; any other nonzero value lands in neither.
                    if (defectNcrHdrTables.get(i).getIS_MODIFIED() == 1 || defectNcrHdrTables.get(i).getIS_MODIFIED() == 3) {
                        List<CustomPropertyDetail> customPropertyDetailSet = defectNcrHdrTables.get(i).getSaveCustomPropertyList();
                        List<CustomPropertyDetail> tempcustomPropertyDetail = new ArrayList<>();
                        List<String> tempcustomPropertyDetailString = new ArrayList<>();
                        for (CustomPropertyDetail customPropertyDetail : customPropertyDetailSet) {
                            if (tempcustomPropertyDetailString.size() > 0) {
                                if (!tempcustomPropertyDetailString.contains(customPropertyDetail.getcHARVALUE())) {
                                    tempcustomPropertyDetail.add(customPropertyDetail);
                                    tempcustomPropertyDetailString.add(customPropertyDetail.getcHARVALUE());
                                }
                            } else {
                                tempcustomPropertyDetailString.add(customPropertyDetail.getcHARVALUE());
                                tempcustomPropertyDetail.add(customPropertyDetail);
                            }
                        }

                        NCRList ncrList = new NCRList();
                        NCRHeader NCRHeader = new NCRHeader();
                        // Every basic-detail header uses OPERATION_ID 1, whatever IS_MODIFIED is.
                        NCRHeader.setOPERATION_ID(1);
                        NCRHeader.setIS_MODIFIED(defectNcrHdrTables.get(i).getIS_MODIFIED());
                        NCRHeader.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());

                        // With the approver-version preference on, approvers travel as a list on
                        // the NCRList and the header APPROVER stays unset.
                        if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                            ncrList.setNcrApprover(defectNcrHdrTables.get(i).getSnagApproverUserList());
                        } else {
                            // If the getter returns a boxed value, String.valueOf gives "null" for
                            // a missing one, so the check below never unboxes null.
                            if (!String.valueOf(defectNcrHdrTables.get(i).getAPPROVER()).equalsIgnoreCase("null"))
                            {
                                // Integer.MIN_VALUE passes just like a positive id. Zero and other
                                // negatives leave APPROVER unset, and it is only set while
                                // ORIGINAL_STATUS is 1.
                                if (defectNcrHdrTables.get(i).getAPPROVER()>0||(defectNcrHdrTables.get(i).getAPPROVER())==Integer.MIN_VALUE)
                                if(defectNcrHdrTables.get(i).getORIGINAL_STATUS()==1)
                                 NCRHeader.setAPPROVER(defectNcrHdrTables.get(i).getAPPROVER());

                            }
                        }

                        NCRHeader.setNCR_LOCATION(defectNcrHdrTables.get(i).getLOCATION());
                        NCRHeader.setNCR_REMARKS(defectNcrHdrTables.get(i).getREMARKS());

                        // Each date is rewritten in place on the row itself, so this must run
                        // before the header copies below, and the caller's list holds the encoded
                        // strings once this returns.
                        if (defectNcrHdrTables.get(i).getCREATED_ON() != null && !defectNcrHdrTables.get(i).getCREATED_ON().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getCREATED_ON();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setCREATED_ON(DateEntered);
                        }
                        if (defectNcrHdrTables.get(i).getTARGET_DATE() != null && !defectNcrHdrTables.get(i).getTARGET_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getTARGET_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setTARGET_DATE(DateEntered);
                        }
                        if (defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE() != null && !defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setACTUAL_FINISH_DATE(DateEntered);
                        }
                        if (defectNcrHdrTables.get(i).getOFFLINE_ACTUAL_FINISH_DATE() != null && !defectNcrHdrTables.get(i).getOFFLINE_ACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getOFFLINE_ACTUAL_FINISH_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            defectNcrHdrTables.get(i).setOFFLINE_ACTUAL_FINISH_DATE(DateEntered);
                        }

                        // Empty strings skipped the encoding above but are still copied here,
                        // because only null is filtered.
                        if (defectNcrHdrTables.get(i).getTARGET_DATE() != null) {
                            NCRHeader.setTARGET_DATE(defectNcrHdrTables.get(i).getTARGET_DATE());
                        }
                        if (defectNcrHdrTables.get(i).getCREATED_ON() != null) {
                            NCRHeader.setCREATED_ON(defectNcrHdrTables.get(i).getCREATED_ON());
                        }
                        // Severity, priority, area, specialisation and vendor are set only when
                        // greater than 0, so 0 or a negative leaves them unset.
                        if (!String.valueOf(defectNcrHdrTables.get(i).getSEVERITY()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getSEVERITY()>0)
                            NCRHeader.setSEVERITY(defectNcrHdrTables.get(i).getSEVERITY());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getPRIORITY()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getPRIORITY()>0)
                            NCRHeader.setNCR_PRIORITY(defectNcrHdrTables.get(i).getPRIORITY());
                        }
                        // ORIGIN_ID is held as a string and parsed here. A non-numeric value
                        // throws, the outer catch ends the method, and no record in the batch is
                        // sent.
                        if (!defectNcrHdrTables.get(i).getORIGIN_ID().equalsIgnoreCase("null")) {
                            if (Integer.valueOf(defectNcrHdrTables.get(i).getORIGIN_ID())>0)
                            NCRHeader.setORIGIN_ID(Integer.valueOf(defectNcrHdrTables.get(i).getORIGIN_ID()));
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getORD_AREA_ID()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getORD_AREA_ID()>0)
                            NCRHeader.setORD_AREA_ID(defectNcrHdrTables.get(i).getORD_AREA_ID());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID()).equalsIgnoreCase("null")) {
                            // Like the approver, the category also accepts Integer.MIN_VALUE
                            // besides positive ids.
                            if (defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID()>0||defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID()==Integer.MIN_VALUE)
                            NCRHeader.setDEFECT_CATEGORY_ID(defectNcrHdrTables.get(i).getDEFECT_CATEGORY_ID());
                        }
                        NCRHeader.setNCR_DESCRIPTION(defectNcrHdrTables.get(i).getDESCRIPTION());
                        if (!String.valueOf(defectNcrHdrTables.get(i).getSPECIALISATION_ID()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getSPECIALISATION_ID()>0)
                            NCRHeader.setSPECIALISATION_ID(defectNcrHdrTables.get(i).getSPECIALISATION_ID());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getVENDOR_ID()).equalsIgnoreCase("null")) {
                            if (defectNcrHdrTables.get(i).getVENDOR_ID()>0)
                            NCRHeader.setVENDOR_ID(defectNcrHdrTables.get(i).getVENDOR_ID());
                        }
                        if (!String.valueOf(defectNcrHdrTables.get(i).getBOQ_ITEM_ID()).equalsIgnoreCase("null")) {
                            // Integer.MIN_VALUE is accepted here too.
                            if (defectNcrHdrTables.get(i).getBOQ_ITEM_ID()>0||defectNcrHdrTables.get(i).getBOQ_ITEM_ID()==Integer.MIN_VALUE)
                            NCRHeader.setBOQ_ITEM_ID(defectNcrHdrTables.get(i).getBOQ_ITEM_ID());
                        }
                        NCRHeader.setRoot_cause(defectNcrHdrTables.get(i).getROOT_CAUSE());
                        NCRHeader.setPenality(defectNcrHdrTables.get(i).getPENALITY());
                        NCRHeader.setCompliance_duration(defectNcrHdrTables.get(i).getComplianceDurationVal());
                        NCRHeader.setCompliance_duration_type(defectNcrHdrTables.get(i).getComplianceType());
                        // 0 means no parent. The same stored id is applied to every record in this
                        // batch.
                        int parentid = preferences.getInt("PARENT_TASK_ID", 0);
                        if (parentid != 0) {
                            NCRHeader.setParent_task_id(parentid);
                        }


                        ncrList.setnCRHeader(NCRHeader);

                        // Resolvers are deduplicated by USER_ID and the first entry wins.
                        // OPERATION_ID 0 and -1 are skipped, so resolvers A, B, A with
                        // OPERATION_ID 1 give A, B.
                        List<Integer> tempResolverList = new ArrayList<>();
                        List<NCRResolveUser> ncrResolveUserList = new ArrayList<>();
                        for (int j = 0; j <defectNcrHdrTables.get(i).getSnagResolveUserList().size() ; j++) {
                            if (defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != 0) {
                                if (defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != -1) {
                                    if (!tempResolverList.contains(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getUSER_ID())) {
                                        NCRResolveUser ncrResolveUser = new NCRResolveUser();
                                        ncrResolveUser.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                                        ncrResolveUser.setOPERATION_ID(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getOPERATION_ID());
                                        ncrResolveUser.setUSER_ID(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                        tempResolverList.add(defectNcrHdrTables.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                        ncrResolveUserList.add(ncrResolveUser);
                                    }
                                }
                            }
                        }

                        // Same 0 and -1 filter as the resolvers, but repeated users are kept here.
                        List<NCRNotificationUser> notificationUserList = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getSnagNotificationUserList().size(); j++) {
                            if (defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != 0) {
                                if (defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != -1) {
                                    NCRNotificationUser ncrNotificationUser = new NCRNotificationUser();
                                    ncrNotificationUser.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                                    ncrNotificationUser.setOPERATION_ID(defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID());
                                    ncrNotificationUser.setUSER_ID(defectNcrHdrTables.get(i).getSnagNotificationUserList().get(j).getUSER_ID());
                                    notificationUserList.add(ncrNotificationUser);
                                }
                            }
                        }

                        // Same 0 and -1 filter as the resolvers, but repeated users are kept here.
                        List<NCRClosureUser> ncrClosureUserList = new ArrayList<>();
                        for (int j = 0; j <  defectNcrHdrTables.get(i).getSnagClosureUserList().size(); j++) {
                            if (defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != 0) {
                                if (defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != -1) {
                                    NCRClosureUser ncrClosureUser = new NCRClosureUser();
                                    ncrClosureUser.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                                    ncrClosureUser.setOPERATION_ID(defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getOPERATION_ID());
                                    ncrClosureUser.setUSER_ID(defectNcrHdrTables.get(i).getSnagClosureUserList().get(j).getUSER_ID());
                                    ncrClosureUserList.add(ncrClosureUser);
                                }
                            }
                        }
                        ncrList.setnCRClosureUsers(ncrClosureUserList);
                        ncrList.setnCRNotificationUsers(notificationUserList);
                        ncrList.setnCRResolveUsers(ncrResolveUserList);

                        List<NCRImage> ncrImageList = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getSnagStatusFilesList().size(); j++) {

                            // Only status files with Imagetype 1 and OPERATION_ID 9 become
                            // basic-detail images; Imagetype 2 rows go to the status log below.
                            // NCR_ID comes from the file row, not from MODULE_OBJECT_ID.
                            if (defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getImagetype()!=null
                                    && defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getImagetype()==1
                                    &&defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID()==9)
                            {
                                NCRImage ncrImage = new NCRImage();
                                ncrImage.setOPERATION_ID(9);
                                ncrImage.setNCR_ID(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getSnagid());
                                ncrImage.setFILE_ID(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileId());
                                ncrImageList.add(ncrImage);
                            }
                        }

                        List<NCRFile> ncrFileList = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getDiskFileDetailList().size(); j++) {
                            // Only disk files with OPERATION_ID 13 are sent.
                            if (defectNcrHdrTables.get(i).getDiskFileDetailList().get(j).getOPERATION_ID() == 13)
                            {
                                NCRFile ncrFile = new NCRFile();
                                ncrFile.setOPERATION_ID(13);
                                ncrFile.setNCR_ID(defectNcrHdrTables.get(i).getDiskFileDetailList().get(j).getSnagid());
                                ncrFile.setFILE_ID(defectNcrHdrTables.get(i).getDiskFileDetailList().get(j).getFileId());
                                ncrFileList.add(ncrFile);
                        }
                        }

                        ncrList.setnCRImages(ncrImageList);
                        ncrList.setnCRFiles(ncrFileList);
                        ncrList.setCustomPropertyDetails(customPropertyDetailSet);
                        // PROCESS_ID matches the header NCR_ID; both come from MODULE_OBJECT_ID.
                        ncrList.setPROCESS_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                        ncrLists.add(ncrList);
                    }


                    if (defectNcrHdrTables.get(i).getIS_MODIFIED() == 2 || defectNcrHdrTables.get(i).getIS_MODIFIED() == 3) {
                        NCRProcessLog ncrProcessLog = new NCRProcessLog();
                        NCRProcessHeader ncrProcessHeader = new NCRProcessHeader();
                        ncrProcessHeader.setNCR_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                        // Status is always taken from OFFLINE_STATUS; comments are added only when
                        // non-empty.
                        ncrProcessHeader.setNCR_STATUS(defectNcrHdrTables.get(i).getOFFLINE_STATUS());

                        if (defectNcrHdrTables.get(i).getOFFLINE_STATUS_COMMENTS() != null && !defectNcrHdrTables.get(i).getOFFLINE_STATUS_COMMENTS().equalsIgnoreCase("")) {
                            ncrProcessHeader.setCOMMENTS(defectNcrHdrTables.get(i).getOFFLINE_STATUS_COMMENTS());
                        }

                        // Rectification status is sent only when it is positive and either there
                        // is no original value or it differs from the original.
                        if (defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS() != null &&
                                defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS() > 0) {
                            if (defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_STATUS() != null) {
                                if (defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS() !=
                                        defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_STATUS()) {
                                    ncrProcessHeader.setRECTIFICATION_STATUS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS());
                                }
                            } else {
                                ncrProcessHeader.setRECTIFICATION_STATUS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_STATUS());
                            }
                        }

                        // When an original exists, remarks go out if they differ from it ignoring
                        // case. With no original, they go out only when non-empty.
                        if (defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_REMARKS() != null) {
                            if (!defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS().equalsIgnoreCase(defectNcrHdrTables.get(i).getORIGIANAL_RECTIFICATION_REMARKS())) {
                                ncrProcessHeader.setRECTIFICATION_REMARKS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                            }
                        } else {
                            if (defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS() != null && !TextUtils.isEmpty(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS())) {
                                ncrProcessHeader.setRECTIFICATION_REMARKS(defectNcrHdrTables.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                            }
                        }

                        // For IS_MODIFIED 3 this reads the row value already rewritten by the
                        // basic-detail branch above; for IS_MODIFIED 2 it reads the value as
                        // stored.
                        if (defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE() != null && !defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String datetime = defectNcrHdrTables.get(i).getACTUAL_FINISH_DATE();
                            String DateEntered = commonService.DateEncodeWithFormat(datetime, formatStr);
                            ncrProcessHeader.setACTUAL_FINISH_DATE(DateEntered);
                        }

                        List<NCRProcessImage> ncrProcessImages = new ArrayList<>();
                        for (int j = 0; j < defectNcrHdrTables.get(i).getSnagStatusFilesList().size(); j++) {
                            // Imagetype 2 with OPERATION_ID 9 marks status images. Rows without a
                            // FileId are skipped, and each image carries only its FILE_ID.
                            if (defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getImagetype()==2
                                    && defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID()==9)
                            {

                               File file = new File(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileName());
                            if (defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileId() != null) {
                                NCRProcessImage ncrProcessImage = new NCRProcessImage();
                                ncrProcessImage.setFILE_ID(defectNcrHdrTables.get(i).getSnagStatusFilesList().get(j).getFileId());
                                byte[] byteData = new byte[(int) file.length()];
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(file);
                                    fileInputStream.read(byteData);
                                    fileInputStream.close();
                                    Base64.encodeToString(byteData, Base64.NO_WRAP);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                ncrProcessImages.add(ncrProcessImage);
                            }
                        }
                    }
                        ncrProcessLog.setnCRProcessImages(ncrProcessImages);
                       ncrProcessLog.setnCRProcessHeader(ncrProcessHeader);
                       // PROCESS_ID matches the header NCR_ID; both come from MODULE_OBJECT_ID.
                       ncrProcessLog.setPROCESS_ID(defectNcrHdrTables.get(i).getMODULE_OBJECT_ID());
                       ncrProcessLogArrayList.add(ncrProcessLog);
                   }
                }
            }

            // Whenever basic details exist, status logs ride along in the same presenter call;
            // only a status-only batch uses the status presenter.
            if (ncrLists.size() != 0 && ncrProcessLogArrayList.size() != 0) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    new NcrEdittab1Presner(this).OfflineupdateNcrBasicDetails(ncrLists, ncrProcessLogArrayList, moduleType);
                }
            } else if (ncrLists.size() != 0) {
                if (commonService.checkConnection()) {
                    List<NCRProcessLog> ncrProcessLogArrayList1 = new ArrayList<>();
                    progressDialog.show();
                    new NcrEdittab1Presner(this).OfflineupdateNcrBasicDetails(ncrLists, ncrProcessLogArrayList1, moduleType);
                }
            } else if (ncrProcessLogArrayList.size() != 0) {
                // This path starts the call without a connection check and shows the dialog only
                // after the call is made.
                new NcrStatusActivityPresenter(this).OfflineUpdateNcrStatus(ncrProcessLogArrayList, moduleType);
                progressDialog.show();
            } else {
                // With nothing modified, the basic-details presenter is still called when online,
                // with two empty lists.
                if (commonService.checkConnection()) {
                    List<NCRProcessLog> ncrProcessLogArrayList1 = new ArrayList<>();
                    progressDialog.show();
                    new NcrEdittab1Presner(this).OfflineupdateNcrBasicDetails(ncrLists, ncrProcessLogArrayList1, moduleType);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
    }

    /**
     * Builds the upload payload from offline rows and sends it. Rows with IS_MODIFIED 1 or 3
     * become SnagList header edits, rows with 2 or 3 become SnagProcessLog status updates, and 3
     * feeds both lists. Rows with 0, or any other value, are skipped. Several date fields on the
     * passed rows are rewritten in place during the build.
     */
    private void UpdateSnagDetailsOffline(final List<DefectNcrHdrTable> databaseHelperAllSnag) {
        try {
            List<SnagList> snagFinalList = new ArrayList<>();

            List<SnagProcessLog> snagFinalProcessList = new ArrayList<>();
            for (int i = 0; i < databaseHelperAllSnag.size(); i++) {
                if (databaseHelperAllSnag.get(i).getIS_MODIFIED() != 0) {
                    if (databaseHelperAllSnag.get(i).getIS_MODIFIED() == 1 || databaseHelperAllSnag.get(i).getIS_MODIFIED() == 3) {
                        SnagList snagDetail = new SnagList();
                        SnagHeader snag = new SnagHeader();
                        List<CustomPropertyDetail> originalList = databaseHelperAllSnag.get(i).getSaveCustomPropertyList();
                        List<Object> unique = new ArrayList<>();
                        List<CustomPropertyDetail> prepareCustomList = new ArrayList<>();
                        for (CustomPropertyDetail item : originalList) {
                            if (unique.size() > 0) {
                                if (!unique.contains(item.getcHARVALUE())) {
                                    prepareCustomList.add(item);
                                    unique.add(item.getcHARVALUE());
                                }
                            } else {
                                unique.add(item.getcHARVALUE());
                                prepareCustomList.add(item);
                            }
                        }
                        // Comma-separated values are split into one property entry per value
                        List<CustomPropertyDetail> modifiedCustomPropertyList = new ArrayList<>();
                        // Worked example: an item with value "A,B,C" keeps "A", and two new
                        // entries carrying the same CHARFIELD label, with values "B" and "C", are
                        // queued to be appended. A value without a comma is left unchanged.
                        for (CustomPropertyDetail item : originalList) {

                            if (item.getcHARVALUE().contains(",")) {
                                String[] temp = item.getcHARVALUE().split(",");
                                item.setcHARVALUE(temp[0]);
                                String label = item.getcHARFIELD();
                                for (int i1 = 1; temp.length > i1; i1++) {
                                    CustomPropertyDetail detailm = new CustomPropertyDetail();
                                    detailm.setcHARVALUE(temp[i1]);
                                    detailm.setcHARFIELD(label);
                                    modifiedCustomPropertyList.add(detailm);
                                }
                            }
                        }
                        // The split-off entries are appended after all original items rather than
                        // next to their source item, and this merged list is what goes into the
                        // payload below.
                        originalList.addAll(modifiedCustomPropertyList);
                        System.out.println("saveCustomPropertyListt" + new Gson().toJson(originalList));
                        snag.setOPERATION_ID(1);
                        snag.setIS_MODIFIED(databaseHelperAllSnag.get(i).getIS_MODIFIED());
                        snag.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        // When the approver-version preference is on, the approver list is sent.
                        // Otherwise a single APPROVER id is sent only when ORIGINAL_STATUS is 1.
                        if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                            snagDetail.setSnagApprover(databaseHelperAllSnag.get(i).getSnagApproverUserList());
                        } else if (!String.valueOf(databaseHelperAllSnag.get(i).getAPPROVER()).equalsIgnoreCase("null") && (databaseHelperAllSnag.get(i).getAPPROVER() > 0 || databaseHelperAllSnag.get(i).getAPPROVER() == Integer.MIN_VALUE)) {
                            if (databaseHelperAllSnag.get(i).getORIGINAL_STATUS() == 1)
                                snag.setAPPROVER(databaseHelperAllSnag.get(i).getAPPROVER());
                        }
                        snag.setSNAG_LOCATION(databaseHelperAllSnag.get(i).getLOCATION());
                        snag.setSNAG_REMARKS(databaseHelperAllSnag.get(i).getREMARKS());
                        // Empty or null dates are left as they are. Non-empty ones are overwritten
                        // on the row itself with the formatStr encoding, so the caller's objects
                        // change as well.
                        if (databaseHelperAllSnag.get(i).getCREATED_ON() != null && !databaseHelperAllSnag.get(i).getCREATED_ON().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getCREATED_ON();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setCREATED_ON(dateInStringInddMMyyyyformat);
                        }
                        if (databaseHelperAllSnag.get(i).getTARGET_DATE() != null && !databaseHelperAllSnag.get(i).getTARGET_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getTARGET_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setTARGET_DATE(dateInStringInddMMyyyyformat);
                        }

                        if (databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE() != null && !databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setACTUAL_FINISH_DATE(dateInStringInddMMyyyyformat);
                        }
                        if (databaseHelperAllSnag.get(i).getOFFLINE_ACTUAL_FINISH_DATE() != null && !databaseHelperAllSnag.get(i).getOFFLINE_ACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getOFFLINE_ACTUAL_FINISH_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            databaseHelperAllSnag.get(i).setOFFLINE_ACTUAL_FINISH_DATE(dateInStringInddMMyyyyformat);
                        }
                        if (databaseHelperAllSnag.get(i).getTARGET_DATE() != null)
                            snag.setTARGET_DATE(databaseHelperAllSnag.get(i).getTARGET_DATE());
                        if (databaseHelperAllSnag.get(i).getCREATED_ON() != null)
                            snag.setCREATED_ON(databaseHelperAllSnag.get(i).getCREATED_ON());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getSEVERITY()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getSEVERITY() > 0)
                            snag.setSEVERITY(databaseHelperAllSnag.get(i).getSEVERITY());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getPRIORITY()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getPRIORITY() > 0)
                            snag.setSNAG_PRIORITY(databaseHelperAllSnag.get(i).getPRIORITY());

                        // ORIGIN_ID is stored as text, so it has to parse as an integer here. The
                        // "null" test only catches the literal text "null".
                        if (!databaseHelperAllSnag.get(i).getORIGIN_ID().equalsIgnoreCase("null") && Integer.valueOf(databaseHelperAllSnag.get(i).getORIGIN_ID()) > 0)
                            snag.setORIGIN_ID(Integer.valueOf(databaseHelperAllSnag.get(i).getORIGIN_ID()));

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getORD_AREA_ID()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getORD_AREA_ID() > 0)
                            snag.setORD_AREA_ID(databaseHelperAllSnag.get(i).getORD_AREA_ID());

                        // As with APPROVER, Integer.MIN_VALUE is kept here, while zero and other
                        // negative ids are left out of the header.
                        if (!String.valueOf(databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID()).equalsIgnoreCase("null") && (databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID() > 0 || databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID() == Integer.MIN_VALUE))
                            snag.setDEFECT_CATEGORY_ID(databaseHelperAllSnag.get(i).getDEFECT_CATEGORY_ID());

                        snag.setSNAG_DESCRIPTION(databaseHelperAllSnag.get(i).getDESCRIPTION());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getSPECIALISATION_ID()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getSPECIALISATION_ID() > 0)
                            snag.setSPECIALISATION_ID(databaseHelperAllSnag.get(i).getSPECIALISATION_ID());

                        if (!String.valueOf(databaseHelperAllSnag.get(i).getVENDOR_ID()).equalsIgnoreCase("null") && databaseHelperAllSnag.get(i).getVENDOR_ID() > 0)
                            snag.setVENDOR_ID(databaseHelperAllSnag.get(i).getVENDOR_ID());

                        // Same rule as DEFECT_CATEGORY_ID: ids above zero or exactly
                        // Integer.MIN_VALUE are sent.
                        if (!String.valueOf(databaseHelperAllSnag.get(i).getBOQ_ITEM_ID()).equalsIgnoreCase("null") && (databaseHelperAllSnag.get(i).getBOQ_ITEM_ID() > 0 || databaseHelperAllSnag.get(i).getBOQ_ITEM_ID() == Integer.MIN_VALUE))
                            snag.setBOQ_ITEM_ID(databaseHelperAllSnag.get(i).getBOQ_ITEM_ID());

                        snag.setRoot_cause(databaseHelperAllSnag.get(i).getROOT_CAUSE());
                        snag.setPenality(databaseHelperAllSnag.get(i).getPENALITY());
                        snag.setCompliance_duration(databaseHelperAllSnag.get(i).getComplianceDurationVal());
                        snag.setCompliance_duration_type(databaseHelperAllSnag.get(i).getComplianceType());
                        // Zero in preferences means no parent task is set, and in that case the
                        // field is left out of the header.
                        int parent_task_id = preferences.getInt("PARENT_TASK_ID", 0);
                        if (parent_task_id != 0) snag.setParent_task_id(parent_task_id);
                        snagDetail.setSnagHeader(snag);

                        List<SnagResolveUser> finalSnagResolveUserList = new ArrayList<>();
                        List<Integer> finalSnagResolveUserIds = new ArrayList<>();
                        // Resolve users are deduplicated by USER_ID, keeping the first entry.
                        // Entries whose OPERATION_ID is 0 or -1 are never sent.
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagResolveUserList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != 0 && databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getOPERATION_ID() != -1) {
                                if (!finalSnagResolveUserIds.contains(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getUSER_ID())) {
                                    SnagResolveUser resolveuser = new SnagResolveUser();
                                    resolveuser.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                                    resolveuser.setOPERATION_ID(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getOPERATION_ID());
                                    resolveuser.setUSER_ID(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                    finalSnagResolveUserIds.add(databaseHelperAllSnag.get(i).getSnagResolveUserList().get(j).getUSER_ID());
                                    finalSnagResolveUserList.add(resolveuser);
                                }
                            }
                        }

                        // Unlike resolve users, notification users are not deduplicated. Only the
                        // OPERATION_ID 0 or -1 filter applies.
                        List<SnagNotificationUser> finalSnagNotificationUserList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagNotificationUserList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != 0 && databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID() != -1) {
                                SnagNotificationUser notificationUser = new SnagNotificationUser();
                                notificationUser.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                                notificationUser.setOPERATION_ID(databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getOPERATION_ID());
                                notificationUser.setUSER_ID(databaseHelperAllSnag.get(i).getSnagNotificationUserList().get(j).getUSER_ID());
                                finalSnagNotificationUserList.add(notificationUser);
                            }
                        }

                        // Closure users follow the same rule as notification users: they are
                        // filtered on OPERATION_ID but not deduplicated.
                        List<SnagClosureUser> finalSnagClosureUserList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagClosureUserList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != 0 && databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getOPERATION_ID() != -1) {
                                SnagClosureUser closerUser = new SnagClosureUser();
                                closerUser.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                                closerUser.setOPERATION_ID(databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getOPERATION_ID());
                                closerUser.setUSER_ID(databaseHelperAllSnag.get(i).getSnagClosureUserList().get(j).getUSER_ID());
                                finalSnagClosureUserList.add(closerUser);
                            }
                        }
                        snagDetail.setSnagClosureUsers(finalSnagClosureUserList);
                        snagDetail.setSnagNotificationUsers(finalSnagNotificationUserList);
                        snagDetail.setSnagResolveUsers(finalSnagResolveUserList);
                        List<SnagImage> finalSnagImageList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagStatusFilesList().size(); j++) {
                            // Only image type 1 with OPERATION_ID 9 belongs to the header. Image
                            // type 2 with the same operation goes to the process log further down.
                            if (databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getImagetype() != null && databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getImagetype() == 1 && databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID() == 9) {
                                SnagImage img = new SnagImage();
                                img.setOPERATION_ID(9);
                                img.setSNAG_ID(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getSnagid());
                                img.setFILE_ID(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileId());
                                finalSnagImageList.add(img);
                            }
                        }

                        List<SnagFile> finalSnagFileList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getDiskFileDetailList().size(); j++) {
                            // Disk files are sent only when their OPERATION_ID is 13. Each is sent
                            // with its own snag id taken from the file entry.
                            if (databaseHelperAllSnag.get(i).getDiskFileDetailList().get(j).getOPERATION_ID() == 13) {
                                SnagFile img = new SnagFile();
                                img.setOPERATION_ID(13);
                                img.setSNAG_ID(databaseHelperAllSnag.get(i).getDiskFileDetailList().get(j).getSnagid());
                                img.setFILE_ID(databaseHelperAllSnag.get(i).getDiskFileDetailList().get(j).getFileId());
                                finalSnagFileList.add(img);
                            }
                        }
                        snagDetail.setSnagImages(finalSnagImageList);
                        snagDetail.setSnagFiles(finalSnagFileList);
                        // The properties sent here are the merged list that includes the entries
                        // split from comma-separated values.
                        snagDetail.setCustomPropertyDetails(originalList);
                        snagDetail.setPROCESS_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        snagFinalList.add(snagDetail);
                    }
                    if (databaseHelperAllSnag.get(i).getIS_MODIFIED() == 2 || databaseHelperAllSnag.get(i).getIS_MODIFIED() == 3) {
                        SnagProcessLog snagDetail = new SnagProcessLog();
                        SnagProcessHeader snagHeader = new SnagProcessHeader();
                        snagHeader.setSNAG_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        // The status sent is the value captured offline, not the original status.
                        snagHeader.setSNAG_STATUS(databaseHelperAllSnag.get(i).getOFFLINE_STATUS());

                        if (databaseHelperAllSnag.get(i).getOFFLINE_STATUS_COMMENTS() != null && !databaseHelperAllSnag.get(i).getOFFLINE_STATUS_COMMENTS().equalsIgnoreCase(""))
                            snagHeader.setCOMMENTS(databaseHelperAllSnag.get(i).getOFFLINE_STATUS_COMMENTS());

                        // The rectification status is sent only when it is positive and either
                        // there is no original value or it differs from the original.
                        if (databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS() != null && databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS() > 0)
                            if (databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_STATUS() != null) {
                                if (databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS() != databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_STATUS())
                                    snagHeader.setRECTIFICATION_STATUS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS());
                            } else snagHeader.setRECTIFICATION_STATUS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_STATUS());

                        // When an original remark exists, the offline remark is sent only if it
                        // differs ignoring case. When there is no original, it is sent only if it
                        // is non-empty.
                        if (databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_REMARKS() != null) {
                            if (!databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS().equalsIgnoreCase(databaseHelperAllSnag.get(i).getORIGIANAL_RECTIFICATION_REMARKS()))
                                snagHeader.setRECTIFICATION_REMARKS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                        } else if (databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS() != null && !TextUtils.isEmpty(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS())) {
                            snagHeader.setRECTIFICATION_REMARKS(databaseHelperAllSnag.get(i).getOFFLINE_RECTIFICATION_REMARKS());
                        }

                        // For IS_MODIFIED 3, this value has already been rewritten on the row in
                        // the header block above before it is encoded again here.
                        if (databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE() != null && !databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                            String date = databaseHelperAllSnag.get(i).getACTUAL_FINISH_DATE();
                            String dateInStringInddMMyyyyformat = commonService.DateEncodeWithFormat(date, formatStr);
                            snagHeader.setACTUAL_FINISH_DATE(dateInStringInddMMyyyyformat);
                        }
                        List<SnagProcessImage> finalStatusImageList = new ArrayList<>();
                        for (int j = 0; j < databaseHelperAllSnag.get(i).getSnagStatusFilesList().size(); j++) {
                            if (databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getImagetype() == 2 && databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getOPERATION_ID() == 9) {
                                File imageFile = new File(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileName());
                                // Status images without a FILE_ID are skipped. If reading the file
                                // fails, the error is swallowed and the image entry is still added
                                // with its FILE_ID.
                                if (databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileId() != null) {
                                    SnagProcessImage statusImg = new SnagProcessImage();
                                    statusImg.setFILE_ID(databaseHelperAllSnag.get(i).getSnagStatusFilesList().get(j).getFileId());
                                    byte[] bytes = new byte[(int) imageFile.length()];
                                    FileInputStream fis;
                                    try {
                                        fis = new FileInputStream(imageFile);
                                        fis.read(bytes); //read file into bytes[]
                                        fis.close();
                                        Base64.encodeToString(bytes, Base64.NO_WRAP);
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                    }
                                    finalStatusImageList.add(statusImg);
                                }
                            }
                        }
                        snagDetail.setSnagProcessImages(finalStatusImageList);
                        snagDetail.setSnagProcessHeader(snagHeader);
                        snagDetail.setPROCESS_ID(databaseHelperAllSnag.get(i).getMODULE_OBJECT_ID());
                        snagFinalProcessList.add(snagDetail);
                    }
                }
            }


            // Which presenter call is made depends on which lists are non-empty. Header edits
            // always go through updateEditSnagBasicDetails, with an empty process list when there
            // are no status changes.
            if (snagFinalList.size() != 0 && snagFinalProcessList.size() != 0) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    new SnagEdittab1Presenter(this).updateEditSnagBasicDetails(snagFinalList, snagFinalProcessList);
                }
            } else if (snagFinalList.size() != 0) {
                if (commonService.checkConnection()) {
                    List<SnagProcessLog> snagFinalProcessLogInfo = new ArrayList<>();
                    progressDialog.show();
                    new SnagEdittab1Presenter(this).updateEditSnagBasicDetails(snagFinalList, snagFinalProcessLogInfo);
                }
            } else if (snagFinalProcessList.size() != 0) {
                // Status-only changes use a separate presenter, and this branch does not check the
                // connection first.
                new SnagStatusActivityPresenter(this).getEditUpdateSnagStatus(snagFinalProcessList);
                progressDialog.show();
            } else {
                // Even when no row is modified, an online device still makes the basic-details
                // call with two empty lists. When the device is offline, nothing is sent and no
                // dialog is shown.
                if (commonService.checkConnection()) {
                    List<SnagList> snagFinalList1 = new ArrayList<>();
                    List<SnagProcessLog> snagFinalProcessList1 = new ArrayList<>();
                    progressDialog.show();
                    new SnagEdittab1Presenter(this).updateEditSnagBasicDetails(snagFinalList1, snagFinalProcessList1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
    }

    /**
     * A Boolean rather than boolean, so it is null until first assigned.
     */
    Boolean syncInProgress;

    /**
     * Always shows the partial-failure alert, then clears all sync state. syncInProgress is reset
     * and the dialog dismissed before the list reload.
     */
    private void clearSelectionList() {

        String message = "Some of the selected " + itemTypeName + " failed to synchronize. " +
                "Please see the error updated to the respective items.";
        commonService.showAlert(message, this);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        syncInProgress = false;
        if (actionMode != null)
            actionMode.finish();

        // The adapter is told to clear only when something was selected, but the local count and
        // list are reset either way.
        if (selectedCount != 0)
            snagAdapter.clearSelections();
        selectedCount = 0;
        selectedItems.clear();
        // The reload shows the per-item error text now stored with each record.
        retrieveFromDbAndPopulateRecyclerView();
    }

    /**
     * createlistCounter is counted even when offline. The presenter calls are made only with a
     * connection. The full header list is passed, and each create method filters for
     * MODULE_OBJECT_ID 0 itself.
     */
    private void createNcr() {
            createlistCounter++;
            if (commonService.checkConnection()) {
                progressDialog.show();
                if (moduleType == 69) {
                    callCreateSnagApi(defectNcrHeaderList);
                } else if (moduleType == 70) {
                    callCreateIssueApi(defectNcrHeaderList);
                } else if (moduleType == 78) {
                    callCreateSafetyQualityApi(defectNcrHeaderList);
                } else if (moduleType == 79) {
                    callCreateSafetyQualityApi(defectNcrHeaderList);
                }
            }
    }

    private void callCreateSnagApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;
        String createdOnDate, targetDate;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {
            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            // A null or empty ORIGIN_ID skips the parse. Any other non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            // The snag path reads the approver-version preference for every record. The issue and
            // NCR paths use the isApproverVersion field instead.
            if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                // In approver-version mode approverId is -1 and the approvers travel in
                // approverUserList. A record with no list sends an empty one, not null.
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
            // Only records never created on the server are sent. Any others are walked past
            // without a call.
            if (defectNcrHdr.getMODULE_OBJECT_ID() == 0) {
                createdOnDate = "";
                // A null or empty date is sent as "". Only non-empty text is passed through
                // DateEncodeWithFormat with formatStr.
                if (defectNcrHdr.getCREATED_ON() != null && !defectNcrHdr.getCREATED_ON().equalsIgnoreCase("")) {
                    createdOnDate = defectNcrHdr.getCREATED_ON();
                    createdOnDate = commonService.DateEncodeWithFormat(createdOnDate, formatStr);
                }
                targetDate = "";
                if (defectNcrHdr.getTARGET_DATE() != null && !defectNcrHdr.getTARGET_DATE().equalsIgnoreCase("")) {
                    targetDate = defectNcrHdr.getTARGET_DATE();
                    targetDate = commonService.DateEncodeWithFormat(targetDate, formatStr);
                }

                // The argument order must match the presenter's parameter list exactly. Many
                // neighbouring parameters share a type, so a swap still compiles. BOQ_ITEM_ID is
                // passed in two positions on purpose.
                createSnagPresenter.getCreateSnagPre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        createdOnDate, targetDate, defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), defectNcrHdr.getSnagResolveUserList(), defectNcrHdr.getSnagNotificationUserList(),
                        defectNcrHdr.getSnagClosureUserList(), defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getBOQ_ITEM_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getVENDOR_ID(), null,
                        defectNcrHdr.getPENALITY(), defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null);
            }
        }
    }

    // replaces the placeholder user id -2 with the logged-in user's id
    private List<IssueApproverUser> generateApproverList(List<IssueApproverUser> approverUserList) {
        // Elements are changed in place and the same list is returned. If "UserId" is not stored,
        // -1 is written instead.
        int userId = preferences.getInt("UserId", -1);
        for (IssueApproverUser list : approverUserList) {
            if (list.getUSER_ID() == -2)
                list.setUSER_ID(userId);
        }
        return approverUserList;
    }

    // -2 stands for the logged-in user
    private int checkAndGenerateApproverId(int approverId) {
        int userId;
        if (approverId == -2) {
            // Without a stored "UserId" this returns -1.
            userId = preferences.getInt("UserId", -1);
            return userId;
        } else
            return approverId;
    }

    /**
     * Unlike the create path, this sends every record regardless of MODULE_OBJECT_ID. CREATED_ON
     * and TARGET_DATE go out as stored, without formatStr conversion.
     */
    private void callupdateSnagApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {

            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
                createSnagPresenter.getCreateSnagPre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        defectNcrHdr.getCREATED_ON(), defectNcrHdr.getTARGET_DATE(), defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), defectNcrHdr.getSnagResolveUserList(), defectNcrHdr.getSnagNotificationUserList(),
                        defectNcrHdr.getSnagClosureUserList(), defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getBOQ_ITEM_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getVENDOR_ID(), null,
                        defectNcrHdr.getPENALITY(), defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null);
        }
    }

    /**
     * Copies the snag user lists into issue user types, keeping only OPERATION_ID and USER_ID. A
     * null source list becomes an empty list.
     */
    private void callCreateIssueApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;
        String createdOnDate, targetDate;
        List<IssueResolveUser> issueResolveUserList;
        List<IssueNotificationUser> issueNotificationUserList;
        List<IssueClosureUser> issueClosureUserList;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {
            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            // A new list for each record keeps users from one record out of the next.
            issueResolveUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagResolveUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagResolveUserList().size(); i++) {
                    IssueResolveUser li = new IssueResolveUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagResolveUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagResolveUserList().get(i).getUSER_ID());
                    issueResolveUserList.add(li);
                }
            }

            issueNotificationUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagNotificationUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagNotificationUserList().size(); i++) {
                    IssueNotificationUser li = new IssueNotificationUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getUSER_ID());
                    issueNotificationUserList.add(li);
                }
            }

            issueClosureUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagClosureUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagClosureUserList().size(); i++) {
                    IssueClosureUser li = new IssueClosureUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagClosureUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagClosureUserList().get(i).getUSER_ID());
                    issueClosureUserList.add(li);
                }
            }

            // isApproverVersion is a Boolean, so it must be set before this runs. Unboxing null
            // throws NullPointerException.
            if (isApproverVersion) {
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
            if (defectNcrHdr.getMODULE_OBJECT_ID() == 0) {
                createdOnDate = "";
                if (defectNcrHdr.getCREATED_ON() != null && !defectNcrHdr.getCREATED_ON().equalsIgnoreCase("")) {
                    createdOnDate = defectNcrHdr.getCREATED_ON();
                    createdOnDate = commonService.DateEncodeWithFormat(createdOnDate, formatStr);
                }
                targetDate = "";
                if (defectNcrHdr.getTARGET_DATE() != null && !defectNcrHdr.getTARGET_DATE().equalsIgnoreCase("")) {
                    targetDate = defectNcrHdr.getTARGET_DATE();
                    targetDate = commonService.DateEncodeWithFormat(targetDate, formatStr);
                }

                createIssuePresenter.getCreateIssuePre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        createdOnDate, targetDate, defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), issueResolveUserList, issueNotificationUserList,
                        issueClosureUserList, defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getBOQ_ITEM_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getVENDOR_ID(), null,
                        defectNcrHdr.getPENALITY(), defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null, null);
            }
        }
    }

    /**
     * Serves both moduleType 78 and 79. User lists are copied into NCR types the same way as for
     * issues.
     */
    private void callCreateSafetyQualityApi(List<DefectNcrHdrTable> unSyncedSnagNcrIssueList) {
        DefectNcrHdrTable defectNcrHdr;
        int originId = 0, approverId;
        String createdOnDate, targetDate;
        List<NCRResolveUser> ncrResolveUserList;
        List<NCRNotificationUser> ncrNotificationUserList;
        List<NCRClosureUser> ncrClosureUserList;

        for (int j = 0; j < unSyncedSnagNcrIssueList.size(); j++) {
            defectNcrHdr = unSyncedSnagNcrIssueList.get(j);

            if (defectNcrHdr.getORIGIN_ID() != null && !defectNcrHdr.getORIGIN_ID().equalsIgnoreCase(""))
                originId = Integer.parseInt(defectNcrHdr.getORIGIN_ID());

            ncrResolveUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagResolveUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagResolveUserList().size(); i++) {
                    NCRResolveUser li = new NCRResolveUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagResolveUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagResolveUserList().get(i).getUSER_ID());
                    ncrResolveUserList.add(li);
                }
            }

            ncrNotificationUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagNotificationUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagNotificationUserList().size(); i++) {
                    NCRNotificationUser li = new NCRNotificationUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagNotificationUserList().get(i).getUSER_ID());
                    ncrNotificationUserList.add(li);
                }
            }

            ncrClosureUserList = new ArrayList<>();
            if (defectNcrHdr.getSnagClosureUserList() != null) {
                for (int i = 0; i < defectNcrHdr.getSnagClosureUserList().size(); i++) {
                    NCRClosureUser li = new NCRClosureUser();
                    li.setOPERATION_ID(defectNcrHdr.getSnagClosureUserList().get(i).getOPERATION_ID());
                    li.setUSER_ID(defectNcrHdr.getSnagClosureUserList().get(i).getUSER_ID());
                    ncrClosureUserList.add(li);
                }
            }
            if (isApproverVersion) {
                approverId = -1;
                approverUserList = defectNcrHdr.getSnagApproverUserList();
                if (approverUserList != null) {
                    if (approverUserList.size() > 0)
                        approverUserList = generateApproverList(approverUserList);
                } else {
                    approverUserList = new ArrayList<>();
                }
            } else {
                approverId = checkAndGenerateApproverId(defectNcrHdr.getAPPROVER());
            }
            if (defectNcrHdr.getMODULE_OBJECT_ID() == 0) {
                createdOnDate = "";
                if (defectNcrHdr.getCREATED_ON() != null && !defectNcrHdr.getCREATED_ON().equalsIgnoreCase("")) {
                    createdOnDate = defectNcrHdr.getCREATED_ON();
                    createdOnDate = commonService.DateEncodeWithFormat(createdOnDate, formatStr);
                }
                targetDate = "";
                if (defectNcrHdr.getTARGET_DATE() != null && !defectNcrHdr.getTARGET_DATE().equalsIgnoreCase("")) {
                    targetDate = defectNcrHdr.getTARGET_DATE();
                    targetDate = commonService.DateEncodeWithFormat(targetDate, formatStr);
                }

                // The NCR call orders its arguments differently from the snag and issue calls:
                // VENDOR_ID comes before SPECIALISATION_ID, and OBJECT_TYPE is added. Check this
                // signature rather than copying from the other calls.
                createNcrPresenter.getCreateNcrPre(0, orderId, defectNcrHdr.getDEFECT_NCR_REF_NO(),
                        defectNcrHdr.getDESCRIPTION(), defectNcrHdr.getDEFECT_CATEGORY_ID(), originId,
                        defectNcrHdr.getORD_AREA_ID(), defectNcrHdr.getLOCATION(), defectNcrHdr.getPRIORITY(),
                        createdOnDate, targetDate, defectNcrHdr.getREMARKS(),
                        defectNcrHdr.getSEVERITY(), ncrResolveUserList, ncrNotificationUserList,
                        ncrClosureUserList, defectNcrHdr.getSnagStatusFilesList(),
                        null, defectNcrHdr.getDiskFileDetailList(), approverId,
                        defectNcrHdr.getVENDOR_ID(), defectNcrHdr.getSPECIALISATION_ID(), defectNcrHdr.getPENALITY(),
                        defectNcrHdr.getROOT_CAUSE(), 0, defectNcrHdr.getComplianceDurationVal(),
                        defectNcrHdr.getComplianceType(), null, defectNcrHdr.getSaveCustomPropertyList(),
                        defectNcrHdr.getOBJECT_TYPE(),
                        defectNcrHdr.getDEFECT_NCR_ID(), "", defectNcrHdr.getBOQ_ITEM_ID(), approverUserList,
                        null, null);
            }
        }
    }

    /**
     * Splits headers into creates (MODULE_OBJECT_ID 0) and updates (IS_MODIFIED non-null and
     * non-zero). modifiedList is only appended to here, so it must be empty before each run or
     * records are sent twice.
     */
    private void createUpdatecall() {
        List<DefectNcrHdrTable> createList = new ArrayList<>();
        for (int i = 0; i < defectNcrHeaderList.size(); i++) {
            if (defectNcrHeaderList.get(i).getMODULE_OBJECT_ID() == 0) {
                createList.add(defectNcrHeaderList.get(i));
                // Ends as the number of creates. For example, 3 new records among 5 gives 3.
                createlistSize = createList.size();
            } else {
                if (defectNcrHeaderList.get(i).getIS_MODIFIED() != null && defectNcrHeaderList.get(i).getIS_MODIFIED() != 0) {
                    modifiedList.add(defectNcrHeaderList.get(i));
                }
            }
        }
        // createlistCounter restarts at 0 for each run, and createNcr adds one per call.
        createlistCounter = 0;
        // Updates start only when there are no creates. Otherwise only updateReferenceNumberToDb
        // runs here, and modifiedList is left filled.
        if (createList.size() == 0) {
            if (modifiedList.size() > 0) {
                if (moduleType == 69) {
                    UpdateSnagDetailsOffline(modifiedList);
                } else if (moduleType == 70) {
                    UpdateIssueDetailsOffline(modifiedList);
                } else if (moduleType == 78) {
                    UpdateNcrDetailsOffline(modifiedList);
                }
                else if (moduleType == 79){
                    UpdateNcrDetailsOffline(modifiedList);
                }
            }
        } else {
            updateReferenceNumberToDb(createList);
        }
    }

    /**
     * Deletes each listed header for this order, then reloads the list before ending selection
     * mode. Pass ids to match deleteDefectNcrHdrTable; an empty list deletes nothing but still
     * refreshes.
     */
    private void deleteSnagAfterSync(List<Integer> indexes) {
        for (int indx = 0; indx < indexes.size(); indx++) {
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteDefectNcrHdrTable(orderId,
                    indexes.get(indx));
        }
        retrieveFromDbAndPopulateRecyclerView();
        clearActionModeAndSelectList();
    }

    /**
     * The same deletes, but the list is not reloaded and selection mode is left open. The caller
     * must refresh afterwards.
     */
    private void deleteCreatSnagOnly(List<Integer> indexes) {
        for (int indx = 0; indx < indexes.size(); indx++) {
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteDefectNcrHdrTable(orderId,
                    indexes.get(indx));
        }
    }

    /**
     * Same split as createUpdatecall, but records whose ERROR_MESSGE is non-empty are skipped, so
     * items that already failed are not resent. If every record is skipped, clearSelectionList
     * ends the sync and shows the failure alert.
     */
    private void createUpdatecallWithImagesFiles() {
        List<DefectNcrHdrTable> createList = new ArrayList<>();
        for (int i = 0; i < defectNcrHeaderList.size(); i++) {
            if (defectNcrHeaderList.get(i).getMODULE_OBJECT_ID() == 0
                    && (defectNcrHeaderList.get(i).getERROR_MESSGE() == null
                    || defectNcrHeaderList.get(i).getERROR_MESSGE().equalsIgnoreCase("")
            )) {
                createList.add(defectNcrHeaderList.get(i));
                createlistSize = createList.size();
            } else {
                if (defectNcrHeaderList.get(i).getIS_MODIFIED() != null
                        && defectNcrHeaderList.get(i).getIS_MODIFIED() != 0
                        && (defectNcrHeaderList.get(i).getERROR_MESSGE() == null
                        || defectNcrHeaderList.get(i).getERROR_MESSGE().equalsIgnoreCase("")
                )) {
                    modifiedList.add(defectNcrHeaderList.get(i));
                }
            }
        }
        createlistCounter = 0;
        if (createList.size() == 0) {
            if (modifiedList.size() > 0) {
                if (moduleType == 69) {
                    UpdateSnagDetailsOffline(modifiedList);
                } else if (moduleType == 70) {
                    UpdateIssueDetailsOffline(modifiedList);
                } else if (moduleType == 78) {
                    UpdateNcrDetailsOffline(modifiedList);
                }
                else if (moduleType == 79){
                    UpdateNcrDetailsOffline(modifiedList);
                }
            }
        } else {
            updateReferenceNumberToDb(createList);
        }
        // Reached with both lists empty only when each record is either already synced and
        // unmodified, or carries an error.
        if (createList.size() == 0 && modifiedList.size() == 0) {
            clearSelectionList();
        }
    }

    private void clearActionModeAndSelectList() {
        if (actionMode != null)
            actionMode.finish();
        selectedItems.clear();
    }

    /**
     * The name is a timestamp to the second (ddMMyyyyHHmmss), then the Login preference, then
     * currentPage, then ".txt". With login "user" and currentPage 3, 14 digits are followed by
     * "user3.txt". The counter keeps names apart within the same second, and a missing login adds
     * nothing.
     */
    private String generateUniqueFileNameForUploadFn() {

        // SimpleDateFormat uses the device's default time zone and locale.
        SimpleDateFormat s = new SimpleDateFormat("ddMMyyyyHHmmss");
        String format = s.format(new Date());
        String userName = preferences.getString("Login", "");

        String fileName = format + userName + currentPage + ".txt";
        currentPage++;
        return fileName;
    }

    /**
     * Removes stored file rows for this order by each id in fileIdList. Call only after those
     * uploads have finished, since the rows are gone afterwards.
     */
    private void deleteFromFileTableAfterUpload() {
        for (int flId = 0; flId < fileIdList.size(); flId++) {
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteDefectNcrImagesFiles_withFileId(orderId,
                    fileIdList.get(flId));
        }
    }

    Boolean selectionMode = false;

    /**
     * Binds the views and search behaviour and decides whether the create button is shown.
     * projectDescription, orderId and moduleType must be set before this runs.
     */
    private void initViews() {

        countTextView = findViewById(R.id.heading_tv);
        containerLayout=findViewById(R.id.rl_search);
        headerText=findViewById(R.id.itemlist_tv);
        searchView = findViewById(R.id.search);

        addFab = findViewById(R.id.fab_create_snag);


        recyclerView = findViewById(R.id.item_list_recycler_view);
        emptyScrollView = findViewById(R.id.ln_nodata);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
                if (!selectionMode) {
                    if(snagAdapter != null){
                        snagAdapter.clearSelections();
                    }

                }
            }
        });

        searchView.setQueryHint("Search...");

        View searchClose = searchView.findViewById(R.id.search_close_btn);
        View searchButton = searchView.findViewById(R.id.search_button);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is cleared without submitting, then the view collapses. Collapsing
                // fires the close listener, which shows the header again.
                searchView.setQuery("", false);
                searchView.setIconified(true);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                headerText.setVisibility(View.VISIBLE);
                // Unlike the tap handler above, this does not check snagAdapter, so the adapter
                // must exist before the search view can be closed.
                if (!selectionMode) {
                    snagAdapter.clearSelections();
                }
                // Returning false lets SearchView run its own close handling after the header is
                // restored.
                return false;
            }
        });


        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header is hidden while search is expanded, and onClose brings it back.
                headerText.setVisibility(View.GONE);

            }
        });

        headerText.setText(projectDescription);
        // Arrays.asList gives a fixed-size list, so colorList can't be added to or removed from.
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        offlineItemList = new ArrayList<>();
        selectedItems = new ArrayList<>();
        actionModeCallback = new MyActionModeCallback();

        List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList = null;

        // Module types 69, 70, 78 and 79 map to Snag, Issues, NCRSafety and NCRQuality settings.
        // Any other value leaves the list null, and the button keeps its layout visibility.
        if (moduleType == 69) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Snag.getObjects());
        }


        if (moduleType == 70) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Issues.getObjects());
        }
        if (moduleType == 78) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRSafety.getObjects());
        }

        if (moduleType == 79) {
            defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRQuality.getObjects());
        }


        // Only the first settings row counts. The create button is hidden only when
        // ISDETAILSDOWNLOADED is exactly 0; a null or any other value shows it.
        if (defectNcrProjectOrderSettingTableList != null && defectNcrProjectOrderSettingTableList.size() > 0){

            if(defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == null) {
                findViewById(R.id.fab_create_snag).setVisibility(View.VISIBLE);
            }else if(defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED().intValue() == 0) {
                findViewById(R.id.fab_create_snag).setVisibility(View.GONE);
            }else {
                findViewById(R.id.fab_create_snag).setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Copies downloaded NCR headers into DefectNcrHdrTable rows for offline use. resolveUsers,
     * closureUsers and notificationUsers must already be non-null; this method only appends to
     * them, so entries from earlier calls stay in them.
     */
    private void keepOfflineDatabaseNCR(List<NcrHeaderCustom> ncrHeaderArrayList,List<NcrResolveUsers> ncrResolveUsersList, List<NcrClosureUsers> ncrClosureUsersList, List<NcrNotificationUsers> ncrNotificationUsersList, List<SnagCustomProperty> customPropertyList, List<SnagCustomPropertyValues> propertyValues, int objectType, List<IssueApproverUser> issueApproverUserList, boolean stsatusHistoryAvailable) {

        try {
            for (int j = 0; j < ncrResolveUsersList.size(); j++) {

                SnagResolveUser offlineSnagResolveUser = new SnagResolveUser();
                // Offline users get OPERATION_ID -1 and STATUS 0; closure users below keep their
                // IS_CLOSED value as status.
                offlineSnagResolveUser.setOPERATION_ID(-1);
                offlineSnagResolveUser.setUSER_ID(ncrResolveUsersList.get(j).getUSER_ID());
                offlineSnagResolveUser.setSTATUS(0);
                offlineSnagResolveUser.setLOGIN_NAME(ncrResolveUsersList.get(j).getLOGIN_NAME());
                offlineSnagResolveUser.setUserName(ncrResolveUsersList.get(j).getUSER_NAME());
                resolveUsers.add(offlineSnagResolveUser);
            }

            for (int k = 0; k < ncrClosureUsersList.size(); k++) {

                SnagClosureUser offlineSnagClosureUser = new SnagClosureUser();
                offlineSnagClosureUser.setOPERATION_ID(-1);
                offlineSnagClosureUser.setUSER_ID(ncrClosureUsersList.get(k).getUSER_ID());
                offlineSnagClosureUser.setSTATUS(ncrClosureUsersList.get(k).getIS_CLOSED());
                offlineSnagClosureUser.setLOGIN_NAME(ncrClosureUsersList.get(k).getLOGIN_NAME());
                offlineSnagClosureUser.setUserName(ncrClosureUsersList.get(k).getUSER_NAME());
                closureUsers.add(offlineSnagClosureUser);

            }

            List<String> propertyIdList = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int k = 0; k < customPropertyList.size(); k++) {

                // A non-LOV property with a non-empty value gives one entry per FIELD_NAME; when
                // the same field name repeats, the first occurrence wins. LOV_TYPE goes through
                // String.valueOf, so a null type reads as "null" and takes this path. A null
                // CHAR_VALUE is skipped like an empty one.
                if (customPropertyList.get(k).getCHAR_VALUE() != null && !customPropertyList.get(k).getCHAR_VALUE().equals("") && !(String.valueOf(customPropertyList.get(k).getLOV_TYPE()).equals("1")) && !(propertyIdList.contains(customPropertyList.get(k).getFIELD_NAME()))) {
                    CustomPropertyDetail model = new CustomPropertyDetail();
                    model.setlOVID(null);
                    model.setcHARVALUE(customPropertyList.get(k).getCHAR_VALUE());
                    model.setcHARFIELD(customPropertyList.get(k).getFIELD_NAME());
                    propertyIdList.add(customPropertyList.get(k).getFIELD_NAME());
                    saveCustomPropertyList.add(model);

                }
                for (int l = 0; l < propertyValues.size(); l++) {

                    // An LOV property is split on commas, but its field name is recorded after the
                    // first item is added, so only that first item is kept. For example, "A,B"
                    // yields one entry with value "A" and the LOV_ID of the first matching value
                    // row.
                    if (customPropertyList.get(k).getCHAR_VALUE() != null && !customPropertyList.get(k).getCHAR_VALUE().equals("") && (String.valueOf(customPropertyList.get(k).getLOV_TYPE()).equals("1")) && (String.valueOf(customPropertyList.get(k).getCHAR_ID()).equalsIgnoreCase(String.valueOf(propertyValues.get(l).getCHAR_ID()))) && (customPropertyList.get(k).getCHAR_VALUE() != null)) {

                        String value = customPropertyList.get(k).getCHAR_VALUE();
                        String[] cHAR_VALUEList = value.split(",");
                        for (int m = 0; m < cHAR_VALUEList.length; m++) {
                            if (!(propertyIdList.contains(customPropertyList.get(k).getFIELD_NAME()))) {
                                CustomPropertyDetail model = new CustomPropertyDetail();
                                model.setlOVID(propertyValues.get(l).getLOV_ID());
                                model.setcHARVALUE((cHAR_VALUEList[m]));
                                model.setcHARFIELD(customPropertyList.get(k).getFIELD_NAME());
                                propertyIdList.add(customPropertyList.get(k).getFIELD_NAME());
                                saveCustomPropertyList.add(model);
                            }
                        }
                    }
                }
            }
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));


            for (int j = 0; j < ncrNotificationUsersList.size(); j++) {

                SnagNotificationUser offlineSnagNotificationUser = new SnagNotificationUser();
                offlineSnagNotificationUser.setOPERATION_ID(-1);
                offlineSnagNotificationUser.setUSER_ID(ncrNotificationUsersList.get(j).getUSER_ID());
                offlineSnagNotificationUser.setSTATUS(0);
                offlineSnagNotificationUser.setLOGIN_NAME(ncrNotificationUsersList.get(j).getLOGIN_NAME());
                if (ncrNotificationUsersList.get(j).getUSER_NAME() != null) {
                    offlineSnagNotificationUser.setUserName(ncrNotificationUsersList.get(j).getUSER_NAME());
                }
                notificationUsers.add(offlineSnagNotificationUser);

            }
            // Any existing row with the same NCR id and object type is deleted before the insert
            // below, so a repeated download replaces the row instead of adding a second one. Only
            // object types 78 and 79 are handled; for any other type nothing is deleted and
            // OBJECT_TYPE is left unset.
            for(int k=0; k<ncrHeaderArrayList.size(); k++){

                if(objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(ncrHeaderArrayList.get(k).getNCR_ID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()){
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(ncrHeaderArrayList.get(k).getNCR_ID(),EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                DefectNcrHdrTable defectNcrHdrTableHeader = new DefectNcrHdrTable();
                ncrHeaderArrayList.get(k).getNCR_ID();
                // The NCR id serves as both the row id and the module object id.
                defectNcrHdrTableHeader.setDEFECT_NCR_ID(ncrHeaderArrayList.get(k).getNCR_ID());
                defectNcrHdrTableHeader.setMODULE_OBJECT_ID(ncrHeaderArrayList.get(k).getNCR_ID());
                defectNcrHdrTableHeader.setDEFECT_NCR_REF_NO(ncrHeaderArrayList.get(k).getNCR_REF_NO());
                if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                    defectNcrHdrTableHeader.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects()){
                    defectNcrHdrTableHeader.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
                }

                defectNcrHdrTableHeader.setERROR_MESSGE("");
                defectNcrHdrTableHeader.setORDER_ID(ncrHeaderArrayList.get(k).getORDER_ID());
                defectNcrHdrTableHeader.setORDER_NO(ncrHeaderArrayList.get(k).getORDER_NO());
                defectNcrHdrTableHeader.setDESCRIPTION(ncrHeaderArrayList.get(k).getNCR_DESCRIPTION());

                if(ncrHeaderArrayList.get(k).getDEFECT_CATEGORY_ID() != null){
                    defectNcrHdrTableHeader.setDEFECT_CATEGORY_ID(ncrHeaderArrayList.get(k).getDEFECT_CATEGORY_ID());
                }
                if(ncrHeaderArrayList.get(k).getCATEGORY_CODE() != null && ncrHeaderArrayList.get(k).getCATEGORY_DESCRIPTION()!=null) {
                    // Stored as "CODE(Description)", for example "C1(Cracks)", and only when both
                    // parts are present.
                    defectNcrHdrTableHeader.setDEFECT_CATEGORY(ncrHeaderArrayList.get(k).getCATEGORY_CODE() + "(" + ncrHeaderArrayList.get(k).getCATEGORY_DESCRIPTION() + ")");
                }
                // String.valueOf turns a null ORIGIN_ID into the text "null".
                defectNcrHdrTableHeader.setORIGIN_ID(String.valueOf(ncrHeaderArrayList.get(k).getORIGIN_ID()));
                defectNcrHdrTableHeader.setORIGIN_CODE(ncrHeaderArrayList.get(k).getORIGIN_CODE());
                if(ncrHeaderArrayList.get(k).getORD_AREA_ID() != null ){
                    defectNcrHdrTableHeader.setORD_AREA_ID(ncrHeaderArrayList.get(k).getORD_AREA_ID());
                }
                defectNcrHdrTableHeader.setORD_AREA_DESC(ncrHeaderArrayList.get(k).getAREA_DESCRIPTION());
                defectNcrHdrTableHeader.setORD_AREA_CODE(ncrHeaderArrayList.get(k).getAREA_CODE());
                defectNcrHdrTableHeader.setSPECIALISATION_ID(ncrHeaderArrayList.get(k).getSPECIALISATION_ID());
                defectNcrHdrTableHeader.setSPECIALISATION_CODE(ncrHeaderArrayList.get(k).getSPECIALISATION_NAME());
                defectNcrHdrTableHeader.setVENDOR_ID(ncrHeaderArrayList.get(k).getVENDOR_ID());
                defectNcrHdrTableHeader.setVENDOR_NAME(ncrHeaderArrayList.get(k).getVENDOR_NAME());

                // AGENCY comes from the first resolve user's ORIGIN_NAME, or is empty when there
                // are no resolve users.
                if(ncrResolveUsersList.size()==0){
                    defectNcrHdrTableHeader.setAGENCY("");
                }else {
                    defectNcrHdrTableHeader.setAGENCY(ncrResolveUsersList.get(0).getORIGIN_NAME());
                }

                if(ncrResolveUsersList.size()==0){

                }else if(ncrResolveUsersList.size()>0){
                    // TO_BE_FIXED_BY is the first resolve user; it stays unset when the list is
                    // empty.
                    defectNcrHdrTableHeader.setTO_BE_FIXED_BY(ncrResolveUsersList.get(0).getUSER_ID());
                }


                defectNcrHdrTableHeader.setLOCATION(ncrHeaderArrayList.get(k).getNCR_LOCATION());
                defectNcrHdrTableHeader.setPENALITY(ncrHeaderArrayList.get(k).getPENALTY());


                defectNcrHdrTableHeader.setCREATED_ON(ncrHeaderArrayList.get(k).getCREATED_ON());
                defectNcrHdrTableHeader.setPRIORITY(ncrHeaderArrayList.get(k).getNCR_PRIORITY());
                defectNcrHdrTableHeader.setSEVERITY(ncrHeaderArrayList.get(k).getSEVERITY());
                defectNcrHdrTableHeader.setBOQ_ITEM_ID(ncrHeaderArrayList.get(k).getBOQ_ITEM_ID());
                defectNcrHdrTableHeader.setBOQ_ITEM_DESCRIPTION(ncrHeaderArrayList.get(k).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTableHeader.setBOQ_ITEM_CODE(ncrHeaderArrayList.get(k).getBOQ_ITEM_CODE());
                defectNcrHdrTableHeader.setROOT_CAUSE(ncrHeaderArrayList.get(k).getROOT_CAUSE());
                defectNcrHdrTableHeader.setREMARKS(ncrHeaderArrayList.get(k).getNCR_REMARKS());
                // With the approver-version preference on, the approver user list is stored;
                // otherwise the single APPROVER and APPROVER_USER fields are copied, each only
                // when non-null.
                if(preferences.getBoolean(getString(R.string.ncr_approverversion), false)){
                    if(issueApproverUserList !=null){
                        defectNcrHdrTableHeader.setSnagApproverUserList(issueApproverUserList);
                    }
                }else {
                    if(ncrHeaderArrayList.get(k).getAPPROVER() != null){
                        defectNcrHdrTableHeader.setAPPROVER(ncrHeaderArrayList.get(k).getAPPROVER());
                    }
                    if(ncrHeaderArrayList.get(k).getAPPROVER_USER() != null){
                        defectNcrHdrTableHeader.setAPPROVER_USER_NAME(ncrHeaderArrayList.get(k).getAPPROVER_USER());
                    }
                }
                defectNcrHdrTableHeader.setROLES(ncrHeaderArrayList.get(k).getROLES());
                defectNcrHdrTableHeader.setTARGET_DATE(ncrHeaderArrayList.get(k).getTARGET_DATE());
                // Every header row gets the same list instances, so all headers saved in one call
                // share the same user and file lists.
                defectNcrHdrTableHeader.setSnagStatusFilesList(statusFiles);
                defectNcrHdrTableHeader.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTableHeader.setSnagResolveUserList(resolveUsers);
                defectNcrHdrTableHeader.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTableHeader.setSnagClosureUserList(closureUsers);
                defectNcrHdrTableHeader.setSTATUS_HISTORY_FOUND(stsatusHistoryAvailable);
                defectNcrHdrTableHeader.setIS_MODIFIED(0);
                defectNcrHdrTableHeader.setCREATED_BY_USER_NAME(ncrHeaderArrayList.get(k).getCREATED_BY_USER());
                // The ORIGINAL and OFFLINE copies both start from the server value, and with
                // IS_MODIFIED at 0 the row begins with no local change.
                defectNcrHdrTableHeader.setORIGINAL_STATUS(ncrHeaderArrayList.get(k).getNCR_STATUS());
                defectNcrHdrTableHeader.setOFFLINE_STATUS(ncrHeaderArrayList.get(k).getNCR_STATUS());
                defectNcrHdrTableHeader.setORIGIANAL_ACTUAL_FINISH_DATE(ncrHeaderArrayList.get(k).getACTUAL_FINISH_DATE());
                defectNcrHdrTableHeader.setOFFLINE_ACTUAL_FINISH_DATE(ncrHeaderArrayList.get(k).getACTUAL_FINISH_DATE());
                defectNcrHdrTableHeader.setORIGIANAL_RECTIFICATION_STATUS(ncrHeaderArrayList.get(k).getRECTIFICATION_STATUS());
                defectNcrHdrTableHeader.setOFFLINE_RECTIFICATION_STATUS(ncrHeaderArrayList.get(k).getRECTIFICATION_STATUS());
                defectNcrHdrTableHeader.setORIGIANAL_RECTIFICATION_REMARKS(ncrHeaderArrayList.get(k).getRECTIFICATION_REMARKS());
                defectNcrHdrTableHeader.setOFFLINE_RECTIFICATION_REMARKS(ncrHeaderArrayList.get(k).getRECTIFICATION_REMARKS());
                defectNcrHdrTableHeader.setSaveCustomPropertyList(saveCustomPropertyList);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTableHeader);
            }

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // Cleared on both the success and the failure path.
        keepOfflineFlagNCR = false;
    }



    /**
     * Saves each snag header as an offline row, replacing any stored copy of it. The user lists
     * and custom properties are built once from the response lists and shared by every header in
     * the call. The first resolve user sets AGENCY and TO_BE_FIXED_BY for all of them.
     */
    private void keepOfflineDatabaseSnag(List<SnagHeaderDetails> SnagApproveroffitemsListdata1, List<SnagResolveCustomUsers> snagResolveCustomResponses,
                                         List<SnagClosureCustomUsers> snagClosureCustomResponses, List<SnagNotificationCustomUsers> snagNotificationCustomResponses,
                                         List<SnagCustomProperty> snagCustomPropertyslistResponses, List<SnagCustomPropertyValues> snagCustomPropertyValuesResponses,
                                         List<IssueApproverUser> SnagApproversDetailsResponse, boolean issueStatusHistoryFound) {
        try {
            // Resolve users start with OPERATION_ID -1 and STATUS 0. Notification users below get
            // the same two values.
            for (int i = 0 ; i<snagResolveCustomResponses.size();i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(snagResolveCustomResponses.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(snagResolveCustomResponses.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(snagResolveCustomResponses.get(i).getUSER_NAME());
                resolveUsers.add(snagResolveUser);
             }
            for (int i = 0 ; i<snagClosureCustomResponses.size();i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setSTATUS(0);
                snagClosureUser.setUSER_ID(snagClosureCustomResponses.get(i).getUSER_ID());
                // The stored STATUS is IS_CLOSED, which replaces the 0 set just above.
                snagClosureUser.setSTATUS(snagClosureCustomResponses.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(snagClosureCustomResponses.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(snagClosureCustomResponses.get(i).getUSER_NAME());
                closureUsers.add(snagClosureUser);
            }

            // Field names already taken, so each custom property is saved only once
            List<String> stringList = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int i = 0 ; i<snagCustomPropertyslistResponses.size();i++) {
                    // A property that is not LOV_TYPE 1 is stored whole with no LOV id, when its
                    // value is non-empty and its field name is not yet taken. LOV_TYPE is compared
                    // through String.valueOf, so only a value whose text is "1" counts as a list
                    // type.
                    if(snagCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null && !snagCustomPropertyslistResponses.get(i).getCHAR_VALUE().equalsIgnoreCase("") && !String.valueOf(snagCustomPropertyslistResponses.get(i)
                            .getLOV_TYPE()).equalsIgnoreCase("1") && !stringList.contains(snagCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                    {
                        CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                        customPropertyDetail.setlOVID(null);
                        customPropertyDetail.setcHARVALUE(snagCustomPropertyslistResponses.get(i).getCHAR_VALUE());
                        customPropertyDetail.setcHARFIELD(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                        stringList.add(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                        saveCustomPropertyList.add(customPropertyDetail);
                    }

                // Runs for every value row, but only a LOV_TYPE 1 property with a non-empty value
                // whose CHAR_ID matches the row's CHAR_ID adds a detail. CHAR_IDs are compared as
                // text, so the two string forms must agree.
                for (int j = 0 ; j<snagCustomPropertyValuesResponses.size();j++){
                    if(snagCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null && !snagCustomPropertyslistResponses.get(i).getCHAR_VALUE().equalsIgnoreCase("") && (String.valueOf(snagCustomPropertyslistResponses.get(i).getLOV_TYPE())
                            .equalsIgnoreCase("1") &&
                            (String.valueOf(snagCustomPropertyslistResponses.get(i).getCHAR_ID())
                                    .equalsIgnoreCase(String.valueOf(snagCustomPropertyValuesResponses.get(j).getCHAR_ID())) && snagCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null))) {

                        String chair_valuelist = snagCustomPropertyslistResponses.get(i).getCHAR_VALUE();
                        String[] strArray = chair_valuelist.split(",");
                        // Only the first comma-separated piece is ever stored, because the field
                        // name is marked as taken after it. For CHAR_VALUE "A,B" with two matching
                        // value rows, one detail is saved: value "A" with the LOV_ID of the first
                        // matching row. The other piece and rows add nothing.
                        for (int counter = 0; counter < strArray.length; counter++) {
                            if (!stringList.contains(snagCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                            {
                                CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                customPropertyDetail.setlOVID(snagCustomPropertyValuesResponses.get(j).getLOV_ID());
                                customPropertyDetail.setcHARVALUE(strArray[counter]);
                                customPropertyDetail.setcHARFIELD(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                stringList.add(snagCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                saveCustomPropertyList.add(customPropertyDetail);
                            }
                        }
                    }
                }
            }
            Gson gson = new Gson();
            String customlistText = gson.toJson(saveCustomPropertyList);
            System.out.println("saveCustomPropertyListtt"+customlistText);

            for (int i = 0 ; i<snagNotificationCustomResponses.size();i++) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setOPERATION_ID(-1);
                snagNotificationUser.setSTATUS(0);
                snagNotificationUser.setUSER_ID(snagNotificationCustomResponses.get(i).getUSER_ID());
                snagNotificationUser.setLOGIN_NAME(snagNotificationCustomResponses.get(i).getLOGIN_NAME());
                // A null USER_NAME is not passed on, so the user keeps the default name of a new
                // object.
                if(snagNotificationCustomResponses.get(i).getUSER_NAME() != null) {
                    snagNotificationUser.setUserName(snagNotificationCustomResponses.get(i).getUSER_NAME());
                }
                notificationUsers.add(snagNotificationUser);
            }

            List<DefectNcrHdrTable> itemListoffapproove =new ArrayList<>();
            for (int i = 0; i< SnagApproveroffitemsListdata1.size(); i++){
                // Replace any stored offline copy of this snag
                DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao();
                  int refno =SnagApproveroffitemsListdata1.get(i).getSNAG_ID();
                  // valueOf needs a constant named exactly "Snag"; any other text throws
                  // IllegalArgumentException and ends the save. The delete and OBJECT_TYPE use the
                  // same text, so the new row replaces the old one under the same type.
                  EnumeratorValues.Objects locationobj = EnumeratorValues.Objects.valueOf("Snag");
                  int locationobj1 = locationobj.getObjects();
                  List<DefectNcrHdrTable> locationTable = dao.getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(refno,locationobj1);
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(SnagApproveroffitemsListdata1.get(i).getSNAG_ID(), locationobj1);

                DefectNcrHdrTable defectNcrHdrTable = new DefectNcrHdrTable();
                int  defectNCRID = SnagApproveroffitemsListdata1.get(i).getSNAG_ID();
                defectNcrHdrTable.setDEFECT_NCR_ID(SnagApproveroffitemsListdata1.get(i).getSNAG_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(SnagApproveroffitemsListdata1.get(i).getSNAG_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(SnagApproveroffitemsListdata1.get(i).getSNAG_REF_NO());
                EnumeratorValues.Objects ncrSnagEnum = EnumeratorValues.Objects.valueOf("Snag");
                int ncrsnagstatus= ncrSnagEnum.getObjects();
                defectNcrHdrTable.setOBJECT_TYPE(ncrsnagstatus);
                defectNcrHdrTable.setORDER_ID(SnagApproveroffitemsListdata1.get(i).getORDER_ID());
                defectNcrHdrTable.setERROR_MESSGE("");
                defectNcrHdrTable.setORDER_NO(SnagApproveroffitemsListdata1.get(i).getORDER_NO());
                String Description= SnagApproveroffitemsListdata1.get(i).getSNAG_DESCRIPTION();
                defectNcrHdrTable.setDESCRIPTION(Description);
                // The null check has to come before unboxing to int, which would throw on null.
                // With no id the field keeps its default.
                if( SnagApproveroffitemsListdata1.get(i).getDEFECT_CATEGORY_ID() != null)
                {  int    DefectCategoryid= SnagApproveroffitemsListdata1.get(i).getDEFECT_CATEGORY_ID();
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(DefectCategoryid);
                }
                // Set only when both parts exist, in the form code(description). Code "CIV" with
                // description "Civil work" gives "CIV(Civil work)". Otherwise DEFECT_CATEGORY is
                // left unset.
                if(SnagApproveroffitemsListdata1.get(i).getCATEGORY_CODE() != null && SnagApproveroffitemsListdata1.get(i).getCATEGORY_DESCRIPTION() != null){
                    String ncrsnagDefectCategoryCode= SnagApproveroffitemsListdata1.get(i).getCATEGORY_CODE();
                    String ncrCategoryDescription= SnagApproveroffitemsListdata1.get(i).getCATEGORY_DESCRIPTION();
                    String concatenatedString = ncrsnagDefectCategoryCode + "(" + ncrCategoryDescription + ")";
                    defectNcrHdrTable.setDEFECT_CATEGORY(concatenatedString);
                }
                // String.valueOf never yields null. If the getter returns an object, a missing id
                // is stored as the text "null".
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(SnagApproveroffitemsListdata1.get(i).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(SnagApproveroffitemsListdata1.get(i).getORIGIN_CODE());
                // Checked before unboxing to int, which would throw on null.
                if( SnagApproveroffitemsListdata1.get(i).getORD_AREA_ID() != null)
                {
                    int   OrderID=SnagApproveroffitemsListdata1.get(i).getORD_AREA_ID();
                    defectNcrHdrTable.setORD_AREA_ID(OrderID);
                }
                defectNcrHdrTable.setORD_AREA_DESC(SnagApproveroffitemsListdata1.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(SnagApproveroffitemsListdata1.get(i).getAREA_CODE());

                defectNcrHdrTable.setSPECIALISATION_ID(SnagApproveroffitemsListdata1.get(i).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(SnagApproveroffitemsListdata1.get(i).getSPECIALISATION_NAME());
                defectNcrHdrTable.setVENDOR_ID(SnagApproveroffitemsListdata1.get(i).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(SnagApproveroffitemsListdata1.get(i).getVENDOR_NAME());
                // Taken from the first resolve user, whatever header is being built. With no
                // resolve users, AGENCY is "" and TO_BE_FIXED_BY stays unset.
                if(snagResolveCustomResponses.size() == 0){
                    defectNcrHdrTable.setAGENCY("");
                }
                else{
                    defectNcrHdrTable.setAGENCY(snagResolveCustomResponses.get(0).getORIGIN_NAME());
                }
                if(snagResolveCustomResponses.size() != 0){
                    if(snagResolveCustomResponses.size() > 0){
                        defectNcrHdrTable.setTO_BE_FIXED_BY(snagResolveCustomResponses.get(0).getUSER_ID());
                    }
                }

                String ncrOBJlocation= SnagApproveroffitemsListdata1.get(i).getSNAG_LOCATION();
                defectNcrHdrTable.setLOCATION(ncrOBJlocation);
                defectNcrHdrTable.setPENALITY(SnagApproveroffitemsListdata1.get(i).getPENALTY());
                String ncrsnaCreatedOn=  SnagApproveroffitemsListdata1.get(i).getCREATED_ON();
                defectNcrHdrTable.setCREATED_ON(SnagApproveroffitemsListdata1.get(i).getCREATED_ON());
                defectNcrHdrTable.setPRIORITY(SnagApproveroffitemsListdata1.get(i).getSNAG_PRIORITY());
                defectNcrHdrTable.setSEVERITY(SnagApproveroffitemsListdata1.get(i).getSEVERITY());
                defectNcrHdrTable.setBOQ_ITEM_ID(SnagApproveroffitemsListdata1.get(i).getBOQ_ITEM_ID());
                defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(SnagApproveroffitemsListdata1.get(i).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTable.setBOQ_ITEM_CODE(SnagApproveroffitemsListdata1.get(i).getBOQ_ITEM_CODE());
                defectNcrHdrTable.setROOT_CAUSE(SnagApproveroffitemsListdata1.get(i).getROOT_CAUSE());
                defectNcrHdrTable.setREMARKS(SnagApproveroffitemsListdata1.get(i).getSNAG_REMARKS());
                // Newer approver version keeps a list of approvers, older one a single approver
                boolean approverVesion =preferences.getBoolean(getString(R.string.ncr_approverversion),false);
                // In the newer mode every header of the call gets the same approver list, and a
                // null list leaves it unset. In the older mode each header's own APPROVER and
                // APPROVER_USER are copied when present.
                if(approverVesion){
                    if(SnagApproversDetailsResponse != null){
                        defectNcrHdrTable.setSnagApproverUserList(SnagApproversDetailsResponse);
                    }
                }else {
                    if(SnagApproveroffitemsListdata1.get(i).getAPPROVER() != null){
                        defectNcrHdrTable.setAPPROVER(SnagApproveroffitemsListdata1.get(i).getAPPROVER());
                    }
                    if(SnagApproveroffitemsListdata1.get(i).getAPPROVER_USER() != null){
                        defectNcrHdrTable.setAPPROVER_USER_NAME(SnagApproveroffitemsListdata1.get(i).getAPPROVER_USER());
                    }
                }
                defectNcrHdrTable.setROLES(SnagApproveroffitemsListdata1.get(i).getROLES());
                defectNcrHdrTable.setTARGET_DATE(SnagApproveroffitemsListdata1.get(i).getTARGET_DATE());
                // The same list objects go into every header row inserted by this call.
                defectNcrHdrTable.setSnagStatusFilesList(statusFiles);
                defectNcrHdrTable.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTable.setSnagResolveUserList(resolveUsers);
                defectNcrHdrTable.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTable.setSnagClosureUserList(closureUsers);
                defectNcrHdrTable.setSTATUS_HISTORY_FOUND(issueStatusHistoryFound);

                defectNcrHdrTable.setCREATED_BY_USER_NAME(SnagApproveroffitemsListdata1.get(i).getCREATED_BY_USER());

                // The original and offline fields start with identical values from the response.
                defectNcrHdrTable.setORIGINAL_STATUS(SnagApproveroffitemsListdata1.get(i).getSNAG_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(SnagApproveroffitemsListdata1.get(i).getSNAG_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(SnagApproveroffitemsListdata1.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(SnagApproveroffitemsListdata1.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(SnagApproveroffitemsListdata1.get(i).getRECTIFICATION_REMARKS());

                // One custom property list, built from the whole response, is attached to every
                // header.
                defectNcrHdrTable.setSaveCustomPropertyList(saveCustomPropertyList);

                itemListoffapproove.add(defectNcrHdrTable);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTable);
            }
        }
        catch (Exception e) {
            // Any exception, including one from a null list or value, ends the save here. Rows
            // inserted before it stay stored, and later headers are not saved.
            e.printStackTrace();
            String strMessage =e.getMessage();
        }
        // Runs after the catch, so the flag is cleared even when saving failed.
        keepOfflineFlag = false;
    }

    /**
     * Issue counterpart of the snag save. Users and custom properties are handled the same way.
     * Rows are stored with the "Issues" object type and IS_MODIFIED 0. SEVERITY and the BOQ id and
     * code are copied only when present.
     */
    private void keepOfflineFlagissue(List<IssueHeaderCustom> issueHeaderCustomResponses, List<IssueResolveUsers> issueResolveUserResponses,
                                      List<IssueClosureUsers> issueClosureUserResponses, List<IssueNotificationUsers> issueNotificationUserResponses, List<SnagCustomProperty> issueCustomPropertyslistResponses, List<SnagCustomPropertyValues> issueCustomPropertyValuesResponses, List<IssueApproverUser> IssueApproversDetailsResponse, boolean issueStatusHistoryFound) {
        try {
            for (int i = 0 ; i<issueResolveUserResponses.size();i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(issueResolveUserResponses.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(issueResolveUserResponses.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(issueResolveUserResponses.get(i).getUSER_NAME());
                resolveUsers.add(snagResolveUser);
            }
            for (int i = 0 ; i<issueClosureUserResponses.size();i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setUSER_ID(issueClosureUserResponses.get(i).getUSER_ID());
                snagClosureUser.setSTATUS(issueClosureUserResponses.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(issueClosureUserResponses.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(issueClosureUserResponses.get(i).getUSER_NAME());
                closureUsers.add(snagClosureUser);
            }

            // Field names already taken, so each custom property is saved only once
            List<String> stringList = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int i = 0 ; i<issueCustomPropertyslistResponses.size();i++) {
                // A property that is not LOV_TYPE 1 is stored whole with no LOV id, when its value
                // is non-empty and its field name is not yet taken.
                if(issueCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null && !issueCustomPropertyslistResponses.get(i).getCHAR_VALUE().equals("") && !String.valueOf(issueCustomPropertyslistResponses.get(i)
                        .getLOV_TYPE()).equals("1") && !stringList.contains(issueCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                {
                    CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                    customPropertyDetail.setlOVID(null);
                    customPropertyDetail.setcHARVALUE(issueCustomPropertyslistResponses.get(i).getCHAR_VALUE());
                    customPropertyDetail.setcHARFIELD(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                    stringList.add(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                    saveCustomPropertyList.add(customPropertyDetail);
                }

                // Only a LOV_TYPE 1 property with a non-empty value whose CHAR_ID text matches
                // this value row's CHAR_ID text adds a detail.
                for (int j = 0 ; j<issueCustomPropertyValuesResponses.size();j++){
                    if(issueCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null && !issueCustomPropertyslistResponses.get(i).getCHAR_VALUE().equals("") && (String.valueOf(issueCustomPropertyslistResponses.get(i).getLOV_TYPE())
                            .equals("1") &&
                            (String.valueOf(issueCustomPropertyslistResponses.get(i).getCHAR_ID())
                                    .equalsIgnoreCase(String.valueOf(issueCustomPropertyValuesResponses.get(j).getCHAR_ID())) && issueCustomPropertyslistResponses.get(i).getCHAR_VALUE() != null))) {

                        String chair_valuelist = issueCustomPropertyslistResponses.get(i).getCHAR_VALUE();
                        String[] strArray = chair_valuelist.split(",");
                        for (int counter = 0; counter < strArray.length; counter++) {
                            // Only the first comma-separated piece is stored, because the field
                            // name is marked as taken after it. "A,B" gives one detail, "A",
                            // carrying the LOV_ID of the first value row whose CHAR_ID matches.
                            if (!stringList.contains(issueCustomPropertyslistResponses.get(i).getFIELD_NAME()))
                            {
                                CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                customPropertyDetail.setlOVID(issueCustomPropertyValuesResponses.get(j).getLOV_ID());
                                customPropertyDetail.setcHARVALUE(strArray[counter]);
                                customPropertyDetail.setcHARFIELD(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                stringList.add(issueCustomPropertyslistResponses.get(i).getFIELD_NAME());
                                saveCustomPropertyList.add(customPropertyDetail);
                            }
                        }
                    }
                }
            }
            Gson gson = new Gson();
            String customlistText = gson.toJson(saveCustomPropertyList);
            System.out.println("saveCustomPropertyListtt"+customlistText);


            for (int i = 0 ; i<issueNotificationUserResponses.size();i++) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setOPERATION_ID(-1);
                snagNotificationUser.setUSER_ID(issueNotificationUserResponses.get(i).getUSER_ID());
                snagNotificationUser.setSTATUS(0);
                snagNotificationUser.setLOGIN_NAME(issueNotificationUserResponses.get(i).getLOGIN_NAME());
                if(issueNotificationUserResponses.get(i).getUSER_NAME() != null) {
                    snagNotificationUser.setUserName(issueNotificationUserResponses.get(i).getUSER_NAME());
                }
                notificationUsers.add(snagNotificationUser);
            }

            for (int i = 0; i< issueHeaderCustomResponses.size(); i++){
                // Replace any stored offline copy of this issue
                DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao();
                int refno =issueHeaderCustomResponses.get(i).getISSUE_ID();
                // valueOf needs a constant named exactly "Issues"; any other text throws. The
                // delete and OBJECT_TYPE use the same text.
                EnumeratorValues.Objects locationobj = EnumeratorValues.Objects.valueOf("Issues");
                int locationobj1 = locationobj.getObjects();
                dao.deleteDefectNcrHdrTableOfflineRemove(refno, locationobj1);

                DefectNcrHdrTable defectNcrHdrTable = new DefectNcrHdrTable();
                int  defectNCRID = issueHeaderCustomResponses.get(i).getISSUE_ID();
                defectNcrHdrTable.setDEFECT_NCR_ID(issueHeaderCustomResponses.get(i).getISSUE_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(issueHeaderCustomResponses.get(i).getISSUE_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(issueHeaderCustomResponses.get(i).getISSUE_REF_NO());
                EnumeratorValues.Objects ncrSnagEnum = EnumeratorValues.Objects.valueOf("Issues");
                int ncrsnagstatus= ncrSnagEnum.getObjects();
                defectNcrHdrTable.setOBJECT_TYPE(ncrsnagstatus);
                defectNcrHdrTable.setORDER_ID(issueHeaderCustomResponses.get(i).getORDER_ID());
                defectNcrHdrTable.setERROR_MESSGE("");
                defectNcrHdrTable.setORDER_NO(issueHeaderCustomResponses.get(i).getORDER_NO());
                String Description= issueHeaderCustomResponses.get(i).getISSUE_DESCRIPTION();
                defectNcrHdrTable.setDESCRIPTION(Description);
                // Checked before unboxing to int, which would throw on null. With no id the field
                // keeps its default.
                if( issueHeaderCustomResponses.get(i).getDEFECT_CATEGORY_ID() != null)
                {  int    DefectCategoryid= issueHeaderCustomResponses.get(i).getDEFECT_CATEGORY_ID();
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(DefectCategoryid);
                }
                // Set only when both parts exist. Code "CIV" with description "Civil work" gives
                // "CIV(Civil work)".
                if(issueHeaderCustomResponses.get(i).getCATEGORY_CODE() != null && issueHeaderCustomResponses.get(i).getCATEGORY_DESCRIPTION() != null){
                    String ncrsnagDefectCategoryCode= issueHeaderCustomResponses.get(i).getCATEGORY_CODE();
                    String ncrCategoryDescription= issueHeaderCustomResponses.get(i).getCATEGORY_DESCRIPTION();
                    String concatenatedString = ncrsnagDefectCategoryCode + "(" + ncrCategoryDescription + ")";
                    defectNcrHdrTable.setDEFECT_CATEGORY(concatenatedString);
                }
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(issueHeaderCustomResponses.get(i).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(issueHeaderCustomResponses.get(i).getORIGIN_CODE());
                if( issueHeaderCustomResponses.get(i).getORD_AREA_ID() != null)
                {
                    int   OrderID=issueHeaderCustomResponses.get(i).getORD_AREA_ID();
                    defectNcrHdrTable.setORD_AREA_ID(OrderID);
                }
                defectNcrHdrTable.setORD_AREA_DESC(issueHeaderCustomResponses.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(issueHeaderCustomResponses.get(i).getAREA_CODE());

                defectNcrHdrTable.setSPECIALISATION_ID(issueHeaderCustomResponses.get(i).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(issueHeaderCustomResponses.get(i).getSPECIALISATION_NAME());
                defectNcrHdrTable.setVENDOR_ID(issueHeaderCustomResponses.get(i).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(issueHeaderCustomResponses.get(i).getVENDOR_NAME());
                // Taken from the first resolve user for every issue in the call. With none, AGENCY
                // is "" and TO_BE_FIXED_BY stays unset.
                if(issueResolveUserResponses.size() == 0){
                    defectNcrHdrTable.setAGENCY("");
                }
                else{
                    defectNcrHdrTable.setAGENCY(issueResolveUserResponses.get(0).getORIGIN_NAME());
                }

                if(issueResolveUserResponses.size() != 0){
                    if(issueResolveUserResponses.size() > 0){
                        defectNcrHdrTable.setTO_BE_FIXED_BY(issueResolveUserResponses.get(0).getUSER_ID());
                    }
                }
                String ncrOBJlocation= issueHeaderCustomResponses.get(i).getISSUE_LOCATION();
                defectNcrHdrTable.setLOCATION(ncrOBJlocation);
                defectNcrHdrTable.setPENALITY(issueHeaderCustomResponses.get(i).getPENALTY());
                defectNcrHdrTable.setCREATED_ON(issueHeaderCustomResponses.get(i).getCREATED_ON());
                defectNcrHdrTable.setPRIORITY(issueHeaderCustomResponses.get(i).getISSUE_PRIORITY());
                // A null SEVERITY, BOQ_ITEM_ID or BOQ_ITEM_CODE is not copied, so the row keeps
                // its default for that field.
                if(issueHeaderCustomResponses.get(i).getSEVERITY() != null){
                    defectNcrHdrTable.setSEVERITY(issueHeaderCustomResponses.get(i).getSEVERITY());
                }
                if(issueHeaderCustomResponses.get(i).getBOQ_ITEM_ID() != null){
                    defectNcrHdrTable.setBOQ_ITEM_ID(issueHeaderCustomResponses.get(i).getBOQ_ITEM_ID());
                }
                defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(issueHeaderCustomResponses.get(i).getBOQ_ITEM_DESCRIPTION());
                if(issueHeaderCustomResponses.get(i).getBOQ_ITEM_CODE() != null){
                    defectNcrHdrTable.setBOQ_ITEM_CODE(issueHeaderCustomResponses.get(i).getBOQ_ITEM_CODE());
                }
                defectNcrHdrTable.setROOT_CAUSE(issueHeaderCustomResponses.get(i).getROOT_CAUSE());
                defectNcrHdrTable.setREMARKS(issueHeaderCustomResponses.get(i).getISSUE_REMARKS());
                // Newer approver version keeps a list of approvers, older one a single approver
                boolean approverVesion =preferences.getBoolean(getString(R.string.ncr_approverversion),false);
                // In the newer mode every issue gets the same approver list, and a null list
                // leaves it unset. In the older mode only non-null approver values are copied.
                if(approverVesion){
                    if(IssueApproversDetailsResponse != null){
                        defectNcrHdrTable.setSnagApproverUserList(IssueApproversDetailsResponse);
                    }
                }else {
                    if(issueHeaderCustomResponses.get(i).getAPPROVER() != null){
                        defectNcrHdrTable.setAPPROVER(issueHeaderCustomResponses.get(i).getAPPROVER());
                    }
                    if(issueHeaderCustomResponses.get(i).getAPPROVER_USER() != null){
                        defectNcrHdrTable.setAPPROVER_USER_NAME(issueHeaderCustomResponses.get(i).getAPPROVER_USER());
                    }
                }

                defectNcrHdrTable.setROLES(issueHeaderCustomResponses.get(i).getROLES());
                defectNcrHdrTable.setTARGET_DATE(issueHeaderCustomResponses.get(i).getTARGET_DATE());
                // The same list objects go into every issue row inserted by this call.
                defectNcrHdrTable.setSnagStatusFilesList(statusFiles);
                defectNcrHdrTable.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTable.setSnagResolveUserList(resolveUsers);
                defectNcrHdrTable.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTable.setSnagClosureUserList(closureUsers);
                defectNcrHdrTable.setSTATUS_HISTORY_FOUND(issueStatusHistoryFound);
                defectNcrHdrTable.setIS_MODIFIED(0);

                defectNcrHdrTable.setCREATED_BY_USER_NAME(issueHeaderCustomResponses.get(i).getCREATED_BY_USER());

                defectNcrHdrTable.setORIGINAL_STATUS(issueHeaderCustomResponses.get(i).getISSUE_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(issueHeaderCustomResponses.get(i).getISSUE_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(issueHeaderCustomResponses.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(issueHeaderCustomResponses.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(issueHeaderCustomResponses.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(issueHeaderCustomResponses.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(issueHeaderCustomResponses.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(issueHeaderCustomResponses.get(i).getRECTIFICATION_REMARKS());

                // One custom property list, built from the whole response, is attached to every
                // issue.
                defectNcrHdrTable.setSaveCustomPropertyList(saveCustomPropertyList);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTable);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String strMessage =e.getMessage();
        }
        // Runs after the catch, so the flag is cleared even when saving failed.
        keepOfflineFlagissue = false;
    }

    Boolean statusFlag;


    private void offlineSynchronize() {
        // Sync the cache entry item
        defectNcrStatusUpdateValidator.syncCache();

        // Every working list is emptied first, so items from an earlier sync are not sent again.
        imageFileList.clear();
        issueList.clear();
        tempList.clear();
        defectNcrHeaderList.clear();
        modifiedList.clear();
        pendingIdList.clear();
        fileIdList.clear();
        detailIdList.clear();
        creatSnagIds.clear();
        failedIdList.clear();
        NCRIDList.clear();
        issueIDList.clear();
        SnagIDList.clear();

        for (int i = 0; i < selectedItems.size(); i++) {
            // Only rows with a non-zero is_modified are synced. A row whose MODULE_OBJECT_ID is 0
            // adds no ID to any list, but its attachments and headers are still gathered.
            if (((SnagCustomClassList) selectedItems.get(i)).getIs_modified() != 0) {
                // Object type 69 goes to SnagIDList and 70 goes to issueIDList. Both 78 and 79 go
                // to NCRIDList.
                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == EnumeratorValues.Objects.Snag.getObjects()) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        SnagIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }

                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == EnumeratorValues.Objects.Issues.getObjects()) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        issueIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }
                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        NCRIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }

                if (((SnagCustomClassList) selectedItems.get(i)).getObjectType() == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                    if (((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID() != 0) {
                        NCRIDList.add(((SnagCustomClassList) selectedItems.get(i)).getMODULE_OBJECT_ID());

                    }
                }
                // Attachments are looked up by the row's snagId, which is DEFECT_NCR_ID for rows
                // that have no MODULE_OBJECT_ID yet and MODULE_OBJECT_ID otherwise, as set in
                // retrieveFromDbAndPopulateRecyclerView.
                List<DefectNcrImageFiles> defectNcrImageFilesTableList = DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().getAllDefectNcrImageFilesTableList(orderId, ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                new StringBuilder().append(defectNcrImageFilesTableList.size()).append("");
                for (int o = 0; o < defectNcrImageFilesTableList.size(); o++) {
                    // Only attachments without a FILE_ID are queued for upload. Files that already
                    // have a FILE_ID are left out of this sync.
                    if (defectNcrImageFilesTableList.get(o).getFILE_ID() == null) {
                        imageFileList.add(defectNcrImageFilesTableList.get(o));
                    }
                }
                //defect and ncr
                List<DefectNcrHdrTable> defectNcrHdrTableList = DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().getDefectNcrHdrTableList_withNcrId(orderId, ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                defectNcrHeaderList.addAll(defectNcrHdrTableList);


                System.out.println("fetchDeftNcr:" + new Gson().toJson(defectNcrHeaderList));

            }
        }
        new StringBuilder().append(imageFileList.size()).append("");

        new StringBuilder().append(defectNcrHeaderList.size()).append("");
        imageIndex = 0;
        filePaths.clear();
        if (imageFileList.size() > 0) {
            for (int i = 0; i < imageFileList.size(); i++) {
                filePaths.add(imageFileList.get(i).getFILE_PATH());
                issueList.add(imageFileList.get(i).getTempFileName());
            }
            if (filePaths.size() > 0) {
                // Only the file at index 0 starts uploading here. Its path and temp name are read
                // at the same index.
                new UploadMultipleFileToVault(OfflineSnagIssueNcListActivity.this, ((String) filePaths.get(imageIndex)), imageIndex, OfflineSnagIssueNcListActivity.this, 1, ((String) issueList.get(imageIndex))).execute(new String[0]);
                currentModuleName = "offlineNcrModule";
            }
        }
        // When attachments are queued, the header update is not started from here. With no files
        // it goes straight to createUpdatecall, or shows "No change" if there are no headers
        // either.
        if (filePaths.size() == 0) {
            if (defectNcrHeaderList.size() == 0) {
                commonService28.showToast("No change", getApplicationContext());
            } else {
                createUpdatecall();
            }
        }
    }

    private void permisssionDownloadOnly(final int fileID) {
        try {
            // Only the first permission of the Download set is requested.
            Dexter.withActivity(OfflineSnagIssueNcListActivity.this).withPermission(commonService28.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]).withListener(new PermissionListener() {
                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                    List<Integer> arrayList = new ArrayList<>();
                    arrayList.add(fileID);
                    new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).downloadFiles(arrayList, "background");
                    progressDialog.show();
                }

                // A normal denial does nothing. Only a permanent denial offers the settings
                // dialog.
                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                    if (permissionDeniedResponse.isPermanentlyDenied()) {
                        showSettingsDialog(OfflineSnagIssueNcListActivity.this);
                    }
                }

                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                    // The request goes on with no rationale shown.
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(new PermissionRequestErrorListener() {
                public void onError(DexterError dexterError) {

                }
            }).onSameThread().check();
        }catch (Exception e){
            e.toString();
        }
    }

    /**
     * The selection is cleared before reloading, so items picked earlier do not refer to rows that
     * were rebuilt.
     */
    private void refreshNcrAfterSyncedSuccessfully() {
        clearActionModeAndSelectList();
        retrieveFromDbAndPopulateRecyclerView();
    }

    private void retrieveFromDbAndPopulateRecyclerView() {
        // Retrieve the rows of this order and module from db
        List<DefectNcrHdrTable> defectNcrHdrTableList = DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().getDefectNcrHdrTableList(orderId, moduleType);
        new StringBuilder().append(defectNcrHdrTableList.size()).append("");

        // Show the empty view when there are no rows
        if (defectNcrHdrTableList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyScrollView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyScrollView.setVisibility(View.GONE);
        }

        offlineItemList.clear();
        for (int k = 0; k < defectNcrHdrTableList.size(); k++) {
            SnagCustomClassList snagCustomClass = new SnagCustomClassList();
            snagCustomClass.setObjectType(defectNcrHdrTableList.get(k).getOBJECT_TYPE());
            snagCustomClass.setMODULE_OBJECT_ID(defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID());
            snagCustomClass.setRefNo(defectNcrHdrTableList.get(k).getDEFECT_NCR_REF_NO());
            snagCustomClass.setDescription(defectNcrHdrTableList.get(k).getDESCRIPTION());
            if (defectNcrHdrTableList.get(k).getCREATED_ON() != null) {
                snagCustomClass.setCreatedOn(defectNcrHdrTableList.get(k).getCREATED_ON());
            }
            if (defectNcrHdrTableList.get(k).getTARGET_DATE() != null) {
                snagCustomClass.setTragetDate(defectNcrHdrTableList.get(k).getTARGET_DATE());
            }
            snagCustomClass.setAreaCode(defectNcrHdrTableList.get(k).getORD_AREA_CODE());
            snagCustomClass.setAreaDescription(defectNcrHdrTableList.get(k).getORD_AREA_DESC());


            // Nullcheck
            if (defectNcrHdrTableList.get(k).getSnagResolveUserList() != null) {
                if (defectNcrHdrTableList.get(k).getSnagResolveUserList().size() > 0) {
                    for (int l = 0; l < defectNcrHdrTableList.get(k).getSnagResolveUserList().size(); l++) {
                        // The first user whose OPERATION_ID is 3 or -1 is taken, and the loop
                        // stops there. If none matches, no resolve user is set.
                        if (defectNcrHdrTableList.get(k).getSnagResolveUserList().get(l).getOPERATION_ID() == 3 || defectNcrHdrTableList.get(k).getSnagResolveUserList().get(l).getOPERATION_ID() == -1) {
                            snagCustomClass.setResolveUser(defectNcrHdrTableList.get(k).getSnagResolveUserList().get(l).getUserName());
                            break;
                        }
                    }
                }
            }


            // A null IS_MODIFIED is stored as 0, so offlineSynchronize treats that row as
            // unmodified.
            if (defectNcrHdrTableList.get(k).getIS_MODIFIED() != null) {
                snagCustomClass.setIs_modified(defectNcrHdrTableList.get(k).getIS_MODIFIED());
            } else {
                snagCustomClass.setIs_modified(0);
            }

            // Rows with MODULE_OBJECT_ID 0 get status 1, and their offline and original statuses
            // are not copied.
            if (defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID() == 0) {
                snagCustomClass.setSnagStatus(1);
            } else {
                if (defectNcrHdrTableList.get(k).getOFFLINE_STATUS() != null) {
                    snagCustomClass.setOfflineStatus(defectNcrHdrTableList.get(k).getOFFLINE_STATUS());
                }

                if (defectNcrHdrTableList.get(k).getORIGINAL_STATUS() != null) {
                    snagCustomClass.setOriginalStatus(defectNcrHdrTableList.get(k).getORIGINAL_STATUS());
                }

            }


            if (defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID() == 0) {
                snagCustomClass.setSnagId(defectNcrHdrTableList.get(k).getDEFECT_NCR_ID());
            } else {
                snagCustomClass.setSnagId(defectNcrHdrTableList.get(k).getMODULE_OBJECT_ID());
            }
            snagCustomClass.setRoles(defectNcrHdrTableList.get(k).getROLES());

            snagCustomClass.setERROR_MESSGE(defectNcrHdrTableList.get(k).getERROR_MESSGE());

            if (defectNcrHdrTableList.get(k).getSnagStatusFilesList() != null) {
                if (defectNcrHdrTableList.get(k).getSnagStatusFilesList().size() > 0) {
                    // This is a flag set to 1, not the number of files.
                    snagCustomClass.setImageCount(1);
                }
            }

            if (defectNcrHdrTableList.get(k).getDiskFileDetailList() != null) {
                if (defectNcrHdrTableList.get(k).getDiskFileDetailList().size() > 0) {
                    snagCustomClass.setIsFileAttached(1);
                }
            }

            // A null history flag is shown as false.
            if (defectNcrHdrTableList.get(k).getSTATUS_HISTORY_FOUND() != null) {
                snagCustomClass.setStatusHistoryFound(defectNcrHdrTableList.get(k).getSTATUS_HISTORY_FOUND());
            } else {
                snagCustomClass.setStatusHistoryFound(false);
            }



            offlineItemList.add(snagCustomClass);

        }
        System.out.println("snagCustomClassListListt" + new Gson().toJson(offlineItemList));
        // A new adapter is built from the full list each time. Text already typed in the search
        // view is not reapplied here.
        snagAdapter = new SnagAdapter(offlineItemList);
        recyclerView.setAdapter(snagAdapter);
        snagAdapter.notifyDataSetChanged();
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String item) {
                // Filter as you type
                if (snagAdapter != null)
                    snagAdapter.getFilter().filter(item.toLowerCase());
                return true;
            }
        });
    }

    private void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OfflineSnagIssueNcListActivity.this);
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(getString(R.string.Str_Goto_Settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The dialog is cancelled first, then the shared settings dialog is opened for the
                // given activity.
                commonService28.showSettingsDialog(activity);
            }
        });
        builder.setNegativeButton(getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    private void updateReferenceNumberToDb(List<DefectNcrHdrTable> defectNcrHdrTableList) {
        // Nothing happens when offline or when orderId is null. In those cases the progress dialog
        // is not shown.
        if (commonService28.checkConnection()) {
            progressDialog.show();

            if (orderId != null) {
                createSnagPresenter.getNumberingTemplatePre(orderId, moduleType, "", "");
            }
        }
    }

    public void allDownloadImagesAndFiles(final String fileName, final Context context, final SnagImages snagImages, final String actualFileName) {
        String saveName = fileName;
        preferences = context.getSharedPreferences("mypref", 0);
        final String serverUrl = preferences.getString("Server_URL", "");
        // fileName must contain a dot. Otherwise lastIndexOf returns -1 and substring throws.
        int lastIndexOf = fileName.lastIndexOf(".");
        String extensionWithDot = fileName.substring(fileName.lastIndexOf("."));
        String lowerCase = extensionWithDot.substring(1, extensionWithDot.length()).toLowerCase();
        fileName.substring(0, lastIndexOf);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String downloadUrl = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1) + "/TEMP/" + fileName;
        // When the "sw2" preference is true, the file goes through the system DownloadManager.
        // Otherwise it is fetched in the foreground by DownloadFileFromVault, and only after the
        // connection check passes.
        if (Boolean.valueOf(preferences.getBoolean("sw2", false)).booleanValue()) {
            try {
                String mimeType = singleton.getMimeTypeFromExtension(lowerCase) != null ? singleton.getMimeTypeFromExtension(lowerCase) : "*/*";
                // A non-empty actualFileName only changes the saved name. The URL is always built
                // from fileName.
                if (actualFileName != null && !actualFileName.equals("")) {
                    saveName = actualFileName;
                }
                if (saveName.contains("/")) {
                    saveName.contains("Comments");
                    saveName.contains("Specters");
                    // Only the text after the last slash is kept as the saved name.
                    saveName = saveName.substring(saveName.lastIndexOf("/") + 1, saveName.length());
                }
                File downloadDir = Environment.getExternalStorageState().contains("mounted") ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download") : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
                // If the folder cannot be created, the name is used without the uniqueness check.
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    File targetFile = new File(downloadDir + File.separator + saveName);
                    String uniqueName = saveName;
                    int i = 1;
                    // Append a counter until the name is not taken
                    while (targetFile.exists()) {
                        String baseName = saveName.substring(0, saveName.lastIndexOf("."));
                        String extension = saveName.substring(saveName.lastIndexOf(".") + 1, saveName.length());
                        uniqueName = baseName + "(" + i + ")." + extension;
                        targetFile = new File(downloadDir + File.separator + uniqueName);
                        i++;
                    }
                    saveName = uniqueName;
                }
                URL url = new URL(downloadUrl);
                new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();
                String lastSegment = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                // Only the last path segment is encoded. URLEncoder turns spaces into "+" and a
                // real "+" into "%2B", so the replace only affects spaces. For example, "my
                // file.jpg" becomes "my%20file.jpg".
                String encodedUrl = (downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + URLEncoder.encode(lastSegment, Charsets.UTF_8.name())).replace("+", "%20");
                URL encodedDownloadUrl = new URL(encodedUrl);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(encodedDownloadUrl.toString()));
                request.setTitle(saveName);
                request.allowScanningByMediaScanner();
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downloadUrl));
                request.setMimeType(mimeType);
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays visible
                // after the download finishes.
                request.setNotificationVisibility(1);
                request.setAllowedOverRoaming(true);
                // 3 is NETWORK_MOBILE or NETWORK_WIFI, so either network may be used.
                request.setAllowedNetworkTypes(3);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download/" + saveName);
                ((DownloadManager) context.getSystemService("download")).enqueue(request);
            } catch (Exception e2) {
                e2.toString();
            }
        } else if (!commonService28.checkConnection()) {
            commonService28.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
        } else {
            System.out.println("downloadUrl:" + downloadUrl);
            // An empty or null actualFileName falls back to the server file name.
            if (actualFileName == null || actualFileName.equals("")) {
                new DownloadFileFromVault(downloadUrl, context, fileName, "ForeGround", snagImages).execute(new String[0]);
            } else {
                new DownloadFileFromVault(downloadUrl, context, actualFileName, "ForeGround", snagImages).execute(new String[0]);
            }
        }
    }

    Boolean pendingFlag;
    
        /**
         * Downloads an issue attachment from the server's TEMP folder. When the "sw2" preference
         * is on, the system DownloadManager is used. Otherwise DownloadFileFromVault runs in the
         * foreground, and only while connected.
         */
        public  void allDownloadImagesAndFilesIssues(String fileName, Context context, IssueImages filesBean, String DownloadedFileName){
        preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String urlSub = preferences.getString("Server_URL", "");
        // fileName must contain a dot. Otherwise lastIndexOf returns -1 and the substring below
        // throws.
        int pos = fileName.lastIndexOf(".");
        String fileExtension = fileName.substring(fileName.lastIndexOf("."));
        fileExtension = fileExtension.substring(1, fileExtension.length()).toLowerCase();
        fileName.substring(0, pos);
        String documentName = fileName;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String downloadUrlSub = urlSub.substring(0,urlSub.indexOf("SVC")-1);
        String downloadUrl = downloadUrlSub + "/TEMP/" + fileName;
        if(preferences.getBoolean("sw2",false) == true) {
            try{
            MimeTypeMap mimap = MimeTypeMap.getSingleton();
            String ext = fileName.substring(fileName.lastIndexOf("."));
            String type = mimap.getMimeTypeFromExtension(ext.substring(1,ext.length()).toLowerCase());

            if (type == null) {
                type = "*/*";
            }
            // A non-empty DownloadedFileName replaces fileName as the saved name. The URL is still
            // built from fileName.
            if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                documentName = DownloadedFileName;
            }
            // Only the last path segment is kept, so the name cannot point into a subfolder.
            if(documentName.contains("/")){
                documentName = documentName.substring(documentName.lastIndexOf("/")+1,documentName.length());
            }
            File direct;

            if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                direct = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + File.separator +"SmartProject"+File.separator+"download");
            }else {
                direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                         + File.separator +"SmartProject"+File.separator+"download");
            }
            // The name is made unique only when the folder exists or can be created. Otherwise the
            // name is used unchanged.
            if (direct.exists() || direct.mkdirs()) {
                File file = new File(direct + File.separator + documentName);
                String uniqueName = documentName;
                int i = 1;
                // pick the first free "name(i).ext" in the download folder
                while (file.exists()) {
                    // The numbered name is always built from the original documentName, so the
                    // names go "a(1).pdf", "a(2).pdf" and never "a(1)(2).pdf". This needs a dot in
                    // documentName whenever the file already exists.
                    String name = documentName.substring(0, documentName.lastIndexOf("."));
                    String ext1 = documentName.substring(documentName.lastIndexOf(".") + 1, documentName.length());
                    uniqueName = name + "(" + i + ")." + ext1;
                    file = new File(direct + File.separator + uniqueName);
                    i++;
                }
                documentName = uniqueName;
            }
            URL url =  new URL (downloadUrl);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            url = uri.toURL();
            // Only the last path segment is percent-encoded. URLEncoder turns spaces into "+", so
            // the replace below turns them into "%20": "my file.pdf" becomes "my+file.pdf", then
            // "my%20file.pdf". A literal "+" in the name is already encoded as "%2B", so it is not
            // affected.
            String filenameWithoutExt = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            String encodedName = URLEncoder.encode(filenameWithoutExt, Charsets.UTF_8.name());
            String uril = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + encodedName;
            String updatedUrl = uril.replace("+", "%20");
            url = new URL(updatedUrl);
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url.toString()));
            request.setTitle(documentName);
            request.allowScanningByMediaScanner();
            String downloadedFileType = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadedFileType);
            request.setMimeType(type);
            // The notification stays visible after completion so the user can open the file.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedOverRoaming(true);
            // Wi-Fi and mobile data are both allowed, and so is roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download/" + documentName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }catch (Exception e){
            e.toString();
        }
        }else {
            // The foreground path needs a connection. Without one, only a toast is shown.
            if (!commonService28.checkConnection()) {
                commonService28.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            } else {
                System.out.println("downloadUrl:" + downloadUrl);
                String fileNameToDownload = fileName;
                if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                    fileNameToDownload = DownloadedFileName;
                }
                new DownloadFileFromVault(downloadUrl, context, fileNameToDownload, "ForeGround",filesBean).execute();
            }
        }
    }
    /**
     * NCR counterpart of allDownloadImagesAndFilesIssues. The same rules apply to Server_URL, the
     * dot in fileName, name uniqueness and URL encoding.
     */
    public  void allDownloadImagesAndFilesNcr(String fileName, Context context, NcrImages filesBean, String DownloadedFileName){
        preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String urlSub = preferences.getString("Server_URL", "");
        int pos = fileName.lastIndexOf(".");
        String fileExtension = fileName.substring(fileName.lastIndexOf("."));
        fileExtension = fileExtension.substring(1, fileExtension.length()).toLowerCase();
        fileName.substring(0, pos);
        String documentName = fileName;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Server_URL must contain "SVC" after at least one character, or this substring throws.
        String downloadUrlSub = urlSub.substring(0,urlSub.indexOf("SVC")-1);
        String downloadUrl = downloadUrlSub + "/TEMP/" + fileName;
        if(preferences.getBoolean("sw2",false) == true) {
            try{
                MimeTypeMap mimap = MimeTypeMap.getSingleton();
                String ext = fileName.substring(fileName.lastIndexOf("."));
                String type = mimap.getMimeTypeFromExtension(ext.substring(1,ext.length()).toLowerCase());

                if (type == null) {
                    type = "*/*";
                }
                if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                    documentName = DownloadedFileName;
                }
                if(documentName.contains("/")){
                    documentName = documentName.substring(documentName.lastIndexOf("/")+1,documentName.length());
                }
                File direct;

                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                    direct = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator +"SmartProject"+File.separator+"download");
                }else {
                    direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + File.separator +"SmartProject"+File.separator+"download");
                }
                if (direct.exists() || direct.mkdirs()) {
                    File file = new File(direct + File.separator + documentName);
                    String uniqueName = documentName;
                    int i = 1;
                    // pick the first free "name(i).ext" in the download folder
                    while (file.exists()) {
                        String name = documentName.substring(0, documentName.lastIndexOf("."));
                        String ext1 = documentName.substring(documentName.lastIndexOf(".") + 1, documentName.length());
                        uniqueName = name + "(" + i + ")." + ext1;
                        file = new File(direct + File.separator + uniqueName);
                        i++;
                    }
                    documentName = uniqueName;
                }
                URL url =  new URL (downloadUrl);
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                url = uri.toURL();
                String filenameWithoutExt = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                String encodedName = URLEncoder.encode(filenameWithoutExt, Charsets.UTF_8.name());
                String uril = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + encodedName;
                String updatedUrl = uril.replace("+", "%20");
                url = new URL(updatedUrl);
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url.toString()));
                request.setTitle(documentName);
                request.allowScanningByMediaScanner();
                String downloadedFileType = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadedFileType);
                request.setMimeType(type);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download/" + documentName);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
            }catch (Exception e){
                e.toString();
            }
        }else {
            if (!commonService28.checkConnection()) {
                commonService28.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            } else {
                System.out.println("downloadUrl:" + downloadUrl);
                String fileNameToDownload = fileName;
                if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                    fileNameToDownload = DownloadedFileName;
                }
                new DownloadFileFromVault(downloadUrl, context, fileNameToDownload, "ForeGround",filesBean).execute();
            }
        }
    }

    /**
     * Generated number i is written to header i, so the server must return the numbers in header
     * order. The request asks for defectNcrHeaderList.size() numbers. If there are more numbers
     * than headers, the index goes out of bounds, the exception is caught and createNcr is never
     * reached.
     */
    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        try {
            progressDialog.dismiss();
            int i;
            if (generatedNumberResponse != null && generatedNumberResponse.getErrorMsg() == null) {
                if (generatedNumberResponse.getGeneratedNumbers() != null) {
                    if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
                        for (i = 0; i < generatedNumberResponse.getGeneratedNumbers().size(); i++) {
                            String issueNo = generatedNumberResponse.getGeneratedNumbers().get(i).getGeneratedNumbers();
                            defectNcrHeaderList.get(i).setDEFECT_NCR_REF_NO(issueNo);

                            // The database row is updated by header id as well as the in-memory
                            // object, so the reference number is kept even if the list is rebuilt.
                            DefectAndNcrDatabase.getInstance(this)
                                    .defectAndNcrDao()
                                    .updateDefectNcrHdrRefNoByNcrID
                                            (defectNcrHeaderList.get(i).getDEFECT_NCR_ID(), issueNo);

                        }
                    }
                    // createNcr runs when the number list is present, even if it is empty. It does
                    // not run on a null response, an error message or a null list.
                    createNcr();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure at any numbering step only dismisses the dialog, so the remaining steps and
     * createNcr do not run.
     */
    @Override
    public void createGeneratedNumberError(String errorMessage) {
        progressDialog.dismiss();
    }

    /**
     * This is the middle step of numbering: template, then blocks, then a bulk number request,
     * then createNcr. Internal blocks with an empty server default get a local value. All other
     * blocks are sent without a value.
     */
    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse obj, int uniqueId) {
        try {
            progressDialog.dismiss();
            List<BlockDetails> blockDetails = new ArrayList<>();
            if (obj.getNumberingBlocks() != null) {
                for (int i = 0; i < obj.getNumberingBlocks().size(); i++) {
                    BlockDetails blockDetail = new BlockDetails();
                    blockDetail.setBlockId(obj.getNumberingBlocks().get(i).getBlockId());
                    blockDetail.setBlockType(obj.getNumberingBlocks().get(i).getBlockType());
                    blockDetail.setProcessId(1);
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("Project ID_INTERNAL")) {
                        // A null default value throws here, and the whole step is dropped silently
                        // by the catch below.
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue(projectNumber);
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("Snag Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("SNAG");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("Issue Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("ISSUE");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    // Quality and Safety are an else-if pair. The three checks above are
                    // independent ifs, so for those codes the last match wins.
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("NC-Quality Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("NC-Quality Category Code Internal");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    } else if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("NC-Safety Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("NC-Safety Category Code Internal");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    blockDetails.add(blockDetail);
                }
            }
            // When offline, the chain stops here with the dialog already dismissed and no message
            // shown.
            if (commonService28.checkConnection()) {
                progressDialog.show();
                // The requested count matches the header list size, so createGenerateNumber can
                // pair number i with header i.
                documentAddPresenter.generateNumberBulk(selectedPosition, blockDetails, defectNcrHeaderList.size(), "");
            }
        } catch (Exception e) {
            // errors are ignored here
        }

    }

    @Override
    public void createLoadNumberingBlocksError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse) {
        try {
            progressDialog.dismiss();
            if (numberingTemplateResponse != null) {
                List<NumberingTemplateList> numberingTemplateLists = numberingTemplateResponse.getNumberingTemplateList();
                if (numberingTemplateLists != null) {

                    // Only the first template is used, and its id is stored in selectedPosition
                    // for the block and number calls. An empty list throws and is swallowed.
                    selectedPosition = numberingTemplateLists.get(0).getTemplateId();
                    if (commonService28.checkConnection()) {
                        progressDialog.show();
                        documentAddPresenter.getLoadNumberingBlocksPre(selectedPosition, "");
                    }
                }
            }
        } catch (Exception e) {
            // errors are ignored here
        }
    }

    @Override
    public void createNumberingTemplateError(String error) {
        progressDialog.dismiss();
    }

    /**
     * The dismiss call is guarded so that a dialog that is no longer attached cannot crash the
     * error callback.
     */
    @Override
    public void getCreateIssueResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCreateIssueResponseView(ProcessResponse processResponse, int position) {
        LogicAfterCreateSnagIssueSafetyQuality(processResponse, position);
    }

    @Override
    public void getCreateNcrResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCreateNcrResponseView(ProcessResponse processResponse, int position) {
        LogicAfterCreateSnagIssueSafetyQuality(processResponse, position);
    }

    @Override
    public void getCreateSnagResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the snag response dismisses the dialog here before the shared post-create logic. The
     * issue and NCR responses leave that to the shared logic.
     */
    @Override
    public void getCreateSnagResponseView(ProcessResponse processResponse, int position) {
        progressDialog.dismiss();
        LogicAfterCreateSnagIssueSafetyQuality(processResponse, position);
    }

    @Override
    public void getDownloadFileError(String message) {

    }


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
                                    presenter.getSnagdetails(detailIdList.get(snagDetailsCounter), "");
                                    progressDialog.show();
                                }

                                if (moduleType == 70) {
                                    IssueEdittab1Presenter presenter = new IssueEdittab1Presenter(this);
                                    presenter.getIssueDetails(detailIdList.get(snagDetailsCounter), "");
                                    progressDialog.show();
                                }


                                if (moduleType == 78) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(detailIdList.get(snagDetailsCounter),
                                            "safety");
                                    progressDialog.show();

                                }

                                if (moduleType == 79) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(detailIdList.get(snagDetailsCounter),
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
                        ncrImageList.get(imageIndex).setOriginalDownloadingFileName(response.getOriginalDownloadingFileName());
                    }

                    ncrImageList.get(imageIndex).setFilePathUrl(relativeFilePath);


                    if (imageIndex < ncrImageList.size() - 1) {

                        imageIndex = imageIndex + 1;
                        progressDialog.show();

                        String.valueOf(imageIndex);
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(ncrImageList.get(imageIndex).getNCR_ID());

                        permisssionDownloadOnly(ncrImageList.get(imageIndex).getFILE_ID());

                        return;

                    } else if (imageIndex == ncrImageList.size() - 1) {
                        imageIndex = 0;
                        for (int i = 0; i < ncrImageList.size(); i++) {

                            if (ncrImageList.get(i).getIMAGE_FILE() == 0) {

                                progressDialog.show();
                                completedCount++;
                                String originalName = ncrImageList.get(i).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFilesNcr(ncrImageList.get(i).getFilePathUrl(), getApplicationContext(), ncrImageList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFilesNcr(ncrImageList.get(i).getFilePathUrl(), getApplicationContext(), ncrImageList.get(i), "");


                                }
                            } else {
                                progressDialog.show();
                                completedCount++;
                                String originalName = ncrImageList.get(i).getOriginalDownloadingFileName();

                                if (originalName != null && !originalName.equals("")) {

                                    allDownloadImagesAndFilesNcr(ncrImageList.get(i).getFilePathUrl(), getApplicationContext(), ncrImageList.get(i), originalName);


                                } else {
                                    allDownloadImagesAndFilesNcr(ncrImageList.get(i).getFilePathUrl(), getApplicationContext(), ncrImageList.get(i), "");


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
                                    presenter.getSnagdetails(detailIdList.get(snagDetailsCounter), "");
                                    progressDialog.show();
                                }

                                if (moduleType == 70) {
                                    IssueEdittab1Presenter presenter = new IssueEdittab1Presenter(this);
                                    presenter.getIssueDetails(detailIdList.get(snagDetailsCounter), "");
                                    progressDialog.show();
                                }


                                if (moduleType == 78) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(detailIdList.get(snagDetailsCounter),
                                            "safety");
                                    progressDialog.show();

                                }

                                if (moduleType == 79) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(detailIdList.get(snagDetailsCounter),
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
                                    presenter.getSnagdetails(detailIdList.get(snagDetailsCounter), "");
                                    progressDialog.show();
                                }

                                if (moduleType == 70) {
                                    IssueEdittab1Presenter presenter = new IssueEdittab1Presenter(this);
                                    presenter.getIssueDetails(detailIdList.get(snagDetailsCounter), "");
                                    progressDialog.show();
                                }


                                if (moduleType == 78) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(detailIdList.get(snagDetailsCounter),
                                            "safety");
                                    progressDialog.show();

                                }

                                if (moduleType == 79) {
                                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                                    presenter.getNcrDetails(detailIdList.get(snagDetailsCounter),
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
                if (response.getProcessDetails().get(i).getProcessStatus() <= 0) {
                    deletRecordList.add(response.getProcessDetails().get(i).getProcessId());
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
                            if (tempList.get(i).getIMAGE_FILE() == 0) {

                                if (defectNcrHeaderList.get(k).getSnagStatusFilesList() != null) {

                                    for (int m = 0; m < defectNcrHeaderList.get(k).getSnagStatusFilesList().size(); m++) {
                                        String fileName = commonService28.generateSVCFileUploadPath() +
                                                defectNcrHeaderList.get(k).getSnagStatusFilesList().get(m).getTempFileName();

                                        // FileUrl is compared, ignoring case, with
                                        // generateSVCFileUploadPath() plus the file's
                                        // TempFileName. A match stores the FileID even when an
                                        // error comes back with it.
                                        if (response.getFileResponse().get(j).getFileUrl().equalsIgnoreCase(fileName)) {

                                            defectNcrHeaderList.get(k).getSnagStatusFilesList().get(m).setFileId(response.getFileResponse().get(j).getFileID());

                                            // A non-empty error marks both the file and its header
                                            // row and writes both to the database for this
                                            // moduleType. Because the header error is set on the
                                            // same object, that row is left out of filesToUpload
                                            // below.
                                            if (response.getFileResponse().get(j).getErrorMsg() != null && !response.getFileResponse().get(j).getErrorMsg().equalsIgnoreCase("")) {

                                                defectNcrHeaderList.get(k).getSnagStatusFilesList().get(m).setError_message(response.getFileResponse().get(j).getErrorMsg());
                                                defectNcrHeaderList.get(k).setERROR_MESSGE("Failed to upload images/files");


                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrImagesError(defectNcrHeaderList.get(k).getDEFECT_NCR_ID(), defectNcrHeaderList.get(k).getSnagStatusFilesList(), moduleType);
                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrManageFileErro(defectNcrHeaderList.get(k).getDEFECT_NCR_ID(), "Failed to upload images/files", moduleType);

                                            }
                                        }
                                    }
                                }
                            } else if (tempList.get(i).getIMAGE_FILE() == 1) {

                                if (defectNcrHeaderList.get(k).getDiskFileDetailList() != null) {

                                    for (int m = 0; m < defectNcrHeaderList.get(k).getDiskFileDetailList().size(); m++) {

                                        String fName = commonService28.generateSVCFileUploadPath() +
                                                defectNcrHeaderList.get(k).getDiskFileDetailList().get(m).getTempFileName();

                                        if (response.getFileResponse().get(j).getFileUrl().equalsIgnoreCase(fName)) {

                                            defectNcrHeaderList.get(k).getDiskFileDetailList().get(m).setFileId(response.getFileResponse().get(j).getFileID());

                                            if (response.getFileResponse().get(j).getErrorMsg() != null && !response.getFileResponse().get(j).getErrorMsg().equalsIgnoreCase("")) {

                                                defectNcrHeaderList.get(k).getDiskFileDetailList().get(m).setError_message(response.getFileResponse().get(j).getErrorMsg());
                                                defectNcrHeaderList.get(k).setERROR_MESSGE("Failed to upload images/files");

                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrFilesError(defectNcrHeaderList.get(k).getDEFECT_NCR_ID(), defectNcrHeaderList.get(k).getDiskFileDetailList(), moduleType);
                                                DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrManageFileErro(defectNcrHeaderList.get(k).getDEFECT_NCR_ID(), "Failed to upload images/files", moduleType);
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
            if (defectNcrHeaderList.get(i).getMODULE_OBJECT_ID() == 0) {

                if (defectNcrHeaderList.get(i).getERROR_MESSGE() == null

                        || defectNcrHeaderList.get(i).getERROR_MESSGE().equalsIgnoreCase("")) {

                    filesToUpload.add(defectNcrHeaderList.get(i));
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
    Boolean selectionActive;

    Boolean isMultiSelectMode;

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
                    snagIssueHeaderList = commonService28.parseNucluesData(dataResponse.getDataList().getISSUE_HEADER(), issueHeaderCustom);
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
                    snagIssueResolveUser = commonService28.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), issueResolveUsers);
                }
                // SNAG ISSUE CLOSURE LIST
                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    IssueClosureUsers issueClosureUsers = new IssueClosureUsers();
                    snagIssueClosure = commonService28.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), issueClosureUsers);
                }
                // SNAG NOTIFICATION LIST
                if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                    IssueNotificationUsers issueNotificationUsers = new IssueNotificationUsers();
                    snagNotificationList = commonService28.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), issueNotificationUsers);
                }
                // Issue Approver List
                if (dataResponse.getDataList().getAPPROVERS() != null) {
                    IssueApproverUser issueApproverUser = new IssueApproverUser();
                    snagApproveridList = commonService28.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), issueApproverUser);
                }
                // Snag Status History response
                if (dataResponse.getDataList().getISSUE_HISTORY() != null && dataResponse.getDataList().getISSUE_HISTORY().size() > 0) {
                    StatusHistoryModel statusHistoryModel = new StatusHistoryModel();
                    snagHistotylistList = commonService28.parseNucluesData(dataResponse.getDataList().getISSUE_HISTORY(), statusHistoryModel);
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
                    deletedIssueList = commonService28.parseNucluesData(dataResponse.getDataList().getFILES(), issueFiles);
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
                    snagCustomPropertyList = commonService28.parseNucluesData(dataResponse.getDataList().getIssue_CustomProperty(), issueCustomPropertyCustom);
                    System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                }
                // Custom Property Values
                if (dataResponse.getDataList().getIssue_CustomProperty_Values() != null) {
                    SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                    snagCustomPropertyValueList = commonService28.parseNucluesData(dataResponse.getDataList().getIssue_CustomProperty_Values(), snagCustomPropertyValues);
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

    Bundle extras;
    List fileTextList;


    @Override
    public void ncrDetailResponseList(DataResponse dataResponse, int objectID) {
        try {
            progressDialog.dismiss();


            // Everything below runs only when showError returns true. Otherwise the dialog is
            // dismissed and the batch does not advance.
            if (commonService.showError(dataResponse.getErrorMsg(), OfflineSnagIssueNcListActivity.this)) {
                List<NcrHeaderCustom> ncrHeaderCustomsList = new ArrayList<>();
                List<NcrResolveUsers> resolveCustomUsersList = new ArrayList<>();
                List<NcrClosureUsers> closureCustomUsersList = new ArrayList<>();
                List<NcrNotificationUsers> notificationCustomUsersList = new ArrayList<>();
                List<IssueApproverUser> approverUsers = new ArrayList<>();
                List<SnagCustomProperty> snagCustomPropertyList = new ArrayList<>();
                List<SnagCustomPropertyValues> snagCustomPropertyValuesList = new ArrayList<>();

                boolean isSnagClosedFlag = false;

                if (dataResponse.getDataList().getNCR_HEADER() != null) {
                    NcrHeaderCustom ncrHeaderCustoma = new NcrHeaderCustom();
                    ncrHeaderCustomsList = commonService.parseNucluesData(dataResponse.getDataList().getNCR_HEADER(), ncrHeaderCustoma);
                }

                if (ncrHeaderCustomsList != null && ncrHeaderCustomsList.size() > 0) {
                    // Clears the modified flag of the stored header for the first NCR_ID together
                    // with objectID, because this copy now matches the server.
                    DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrISModified(0, ncrHeaderCustomsList.get(0).getNCR_ID(), objectID);
                }

                if (dataResponse.getDataList().getRESOLVE_USERS() != null) {
                    NcrResolveUsers ncrResolveUsers = new NcrResolveUsers();
                    resolveCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), ncrResolveUsers);
                }

                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    NcrClosureUsers ncrClosureUsers = new NcrClosureUsers();
                    closureCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), ncrClosureUsers);
                }

                if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                    NcrNotificationUsers notificationUsers = new NcrNotificationUsers();
                    notificationCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), notificationUsers);
                    System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(notificationCustomUsersList));
                }

                if (dataResponse.getDataList().getAPPROVERS() != null) {
                    IssueApproverUser approverUser = new IssueApproverUser();
                    approverUsers = commonService.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), approverUser);
                }

                // An NCR counts as closed once its history holds status 4 or 5
                if (dataResponse.getDataList().getNCR_HISTORY() != null && dataResponse.getDataList().getNCR_HISTORY().size() > 0) {
                    StatusHistoryModel ncrCloseStatusHistoryModel = new StatusHistoryModel();
                    for (StatusHistoryModel model : (List<StatusHistoryModel>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_HISTORY(), ncrCloseStatusHistoryModel)) {
                        // Stops at the first history entry with status 4 or 5, so a single such
                        // entry marks the item closed.
                        if (model.getSNAG_STATUS().intValue() == 4 || model.getSNAG_STATUS().intValue() == 5) {
                            isSnagClosedFlag = true;
                            break;
                        }
                    }
                }

                if (dataResponse.getDataList().getIMAGES() != null) {
                    // Each IMAGES entry is a list of field-name/value pairs, and one NcrImages is
                    // built per entry. A non-numeric value in a parsed field throws, and the catch
                    // below then abandons the whole response.
                    for (int i = 0; i < dataResponse.getDataList().getIMAGES().size(); i++) {
                        NcrImages ncrImages = new NcrImages();
                        for (int j = 0; j < dataResponse.getDataList().getIMAGES().get(i).size(); j++) {
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("NCR_ID") && dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                ncrImages.setNCR_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID") && dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                ncrImages.setFILE_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                            }
                            // Entries built from IMAGES are marked IMAGE_FILE 0 and entries built
                            // from FILES are marked 1. onTaskCompleted relies on this marker,
                            // because only IMAGE_FILE 0 uploads ask for a thumbnail.
                            ncrImages.setIMAGE_FILE(0);

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    ncrImages.setIMAGE_TYPE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                } else {
                                    // IMAGE_TYPE, IS_ACTIVE and IS_DELETED get defaults only when
                                    // the field is present with a null value. When the field is
                                    // absent, the null checks in the filter below supply the same
                                    // defaults of 1, 1 and 0.
                                    ncrImages.setIMAGE_TYPE(1);
                                }
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY") && dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                ncrImages.setUPLOADED_BY_USER(String.valueOf(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue())));
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                ncrImages.setFILE_UPLOADED_ON(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                ncrImages.setORIGINAL_F_NAME(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                // UPLOADED_BY and UPLOADED_BY_USER both set the same property, so
                                // whichever field comes later in the entry wins.
                                ncrImages.setUPLOADED_BY_USER(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                ncrImages.setBASE64_STRING(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                    ncrImages.setIS_DELETED(0);
                                } else {
                                    ncrImages.setIS_DELETED(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    ncrImages.setIS_ACTIVE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                } else {
                                    ncrImages.setIS_ACTIVE(1);
                                }
                            }
                        }
                        ncrImageList.add(ncrImages);
                    }
                    System.out.println("snagImagesListt" + new Gson().toJson(ncrImageList));
                }

                List<NcrImages> ncrImagesDupeList = new ArrayList<>();
                // The list is copied first so the filter below can rebuild ncrImageList in place.
                // Entries the list already held before this call also pass through the filter.
                ncrImagesDupeList.addAll(ncrImageList);

                // Keep only images that are not deleted and are either active or of image type 1
                ncrImageList.clear();
                for (int g = 0; g < ncrImagesDupeList.size(); g++) {

                    int is_Active;
                    int is_Deleted;
                    int image_File;

                    if (ncrImagesDupeList.get(g).getIS_ACTIVE() != null && !ncrImagesDupeList.get(g).getIS_ACTIVE().equals("")) {
                        is_Active = ncrImagesDupeList.get(g).getIS_ACTIVE();
                    } else {
                        is_Active = 1;
                    }

                    if (ncrImagesDupeList.get(g).getIS_DELETED() != null && !ncrImagesDupeList.get(g).getIS_DELETED().equals("")) {
                        is_Deleted = ncrImagesDupeList.get(g).getIS_DELETED();
                    } else {
                        is_Deleted = 0;
                    }

                    if (ncrImagesDupeList.get(g).getIMAGE_TYPE() != null && !ncrImagesDupeList.get(g).getIMAGE_TYPE().equals("")) {
                        image_File = ncrImagesDupeList.get(g).getIMAGE_TYPE();
                    } else {
                        image_File = 1;
                    }

                    // Example: IS_DELETED 0, IMAGE_TYPE 2, IS_ACTIVE 0 is dropped. IS_DELETED 0,
                    // IMAGE_TYPE 1, IS_ACTIVE 0 is kept. Any entry with IS_DELETED 1 is dropped
                    // whatever its type.
                    if (is_Deleted == 0 && (image_File == 1 || is_Active == 1)) {
                        ncrImageList.add(ncrImagesDupeList.get(g));
                    }


                }

                NcrFiles ncrFiles = new NcrFiles();
                if (dataResponse.getDataList().getFILES() != null) {
                    // When FILES is absent, ncrFileList keeps whatever it held before, and the
                    // loop below reads it anyway.
                    ncrFileList = commonService.parseNucluesData(dataResponse.getDataList().getFILES(), ncrFiles);
                }


                // File entries are appended after the filter, so the deleted and active rules
                // never apply to them.
                for (int j = 0; j < ncrFileList.size(); j++) {
                    NcrImages ncrImages = new NcrImages();
                    ncrImages.setNCR_ID(ncrFileList.get(j).getNCR_ID());
                    ncrImages.setFILE_ID(ncrFileList.get(j).getFILE_ID());
                    ncrImages.setIMAGE_FILE(1);
                    ncrImageList.add(ncrImages);
                }

                // All stored images and files are deleted under the NCR_ID of the first entry
                // only, before downloading starts again from index 0.
                if (ncrImageList.size() > 0) {
                    imageIndex = 0;
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(ncrImageList.get(0).getNCR_ID());

                    permisssionDownloadOnly(ncrImageList.get(0).getFILE_ID());


                }

                if (dataResponse.getDataList().getNCR_CustomProperty() != null) {
                    SnagCustomProperty snagCustomProperty = new SnagCustomProperty();
                    snagCustomPropertyList = commonService.parseNucluesData(dataResponse.getDataList().getNCR_CustomProperty(), snagCustomProperty);
                    System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                }
                if (dataResponse.getDataList().getNCR_CustomProperty() != null) {
                    SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                    // Properties and their values are both parsed from the same NCR_CustomProperty
                    // section, once into each type.
                    snagCustomPropertyValuesList = commonService.parseNucluesData(dataResponse.getDataList().getNCR_CustomProperty(), snagCustomPropertyValues);
                    System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                }

                keepOfflineFlagNCR = true;
                keepOfflineDatabaseNCR(ncrHeaderCustomsList, resolveCustomUsersList, closureCustomUsersList, notificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, objectID, approverUsers, isSnagClosedFlag);

                // The batch advances here only when nothing needs downloading. When images or
                // files exist, this method returns after starting the first download and does not
                // move to the next detail id.
                if (ncrImageList.size() == 0) {
                    // snagDetailsCounter indexes detailIdList. With three ids, counters 0 and 1
                    // fetch the next detail, and counter 2 runs the final cleanup.
                    if (snagDetailsCounter < detailIdList.size() - 1) {
                        snagDetailsCounter++;

                        // Only module types 69, 70, 78 and 79 fetch the next detail. For any other
                        // value nothing is requested, and the batch stops here without the cleanup
                        // in the else branch.
                        if (moduleType == 69) {
                            new SnagEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getSnagdetails(detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        }

                        if (moduleType == 70) {
                            new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getIssueDetails(detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        }

                        if (moduleType == 78) {
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(detailIdList.get(snagDetailsCounter), "safety");
                            progressDialog.show();
                        }

                        if (moduleType == 79) {
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(detailIdList.get(snagDetailsCounter), "quality");
                            progressDialog.show();
                        }
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // After the last detail has been processed, the created items are deleted,
                        // the selection and action mode are reset, and the list is reloaded from
                        // the database.
                        deleteCreatSnagOnly(creatSnagIds);

                        selectionActive = false;
                        if (actionMode != null)
                            actionMode.finish();
                        if (selectedCount != 0)
                            snagAdapter.clearSelections();
                        selectedCount = 0;
                        selectedItems.clear();
                        retrieveFromDbAndPopulateRecyclerView();
                    }
                }


            }


        } catch (Exception e) {
            // Any exception skips the rest of the handler, including advancing to the next detail
            // id or the final cleanup.
            Log.d("OfflineSnagIssueNcListActivity", "ncrDetailResponse: " + e.getMessage());
        }
    }

    @Override
    public void ncrStatusUpdateResponse(ProcessResponse processResponse) {


        // The same response is applied to every id in NCRIDList. allCreatedFlag turns true just
        // before the last call, so only that call sees it. With three ids it is set before the
        // third. With an empty list nothing runs and the flag is left as it was.
        for (int g = 0; g < NCRIDList.size(); g++) {

            if (g == NCRIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(processResponse, NCRIDList.get(g));

        }
        // The dialog is dismissed only after every id has been processed.
        progressDialog.dismiss();
    }

    @Override
    public void ncrStatusUpdateResponseError(String msg) {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom transition is applied after the activity begins finishing.
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    @Override
    public void onClick(View view) {

        // Opens the offline create screen in create mode with the same project context. finish()
        // removes this list from the back stack.
        if (view.getId() == R.id.fab_create_snag) {
            Intent intent = new Intent(this, OfflineCreateNcrTabActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("project_number", projectNumber);
            intent.putExtra("project_description", projectDescription);
            intent.putExtra("objectType", moduleType);
            intent.putExtra("forWhichPurpose", "create");
            intent.putExtra("headingCaption", itemTypeName);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
        // The 24-hour pattern uses HH. The 12-hour pattern uses hh with an AM/PM marker.
        if (isFormatTwentyFour) {
            formatStr = "dd/MMM/yyyy HH:mm";
        } else {
            formatStr = "dd/MMM/yyyy hh:mm aaa";
        }
        String versionNumber = preferences.getString("version_number", "");
        // latestCreatedFlag compares the stored server version against "2024.2.1".
        latestCreatedFlag = CommonService.isVersionGreaterThanOrEqualTo(versionNumber, "2024.2.1");
        preferencesEditor = preferences.edit();
        commonService = new CommonService();
        commonService28 = commonService; // the list and its sync use it under this name
        extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("order_id");
            projectNumber = extras.getString("project_number");
            projectDescription = extras.getString("project_description");
            // moduleType is -1 when the extra is missing. Without any extras it stays 0 and
            // itemTypeName stays null.
            moduleType = extras.getInt("objectType", -1);
            itemTypeName = extras.getString("headingCaption", "");
        }

        // initViews must run before countTextView and addFab are used below.
        initViews();
        SnagIDList = new ArrayList<>();
        issueIDList = new ArrayList<>();
        NCRIDList = new ArrayList<>();
        countTextView.setText(itemTypeName);
        addFab.setOnClickListener(this);
        filePaths = new ArrayList<>();
        issueList = new ArrayList<>();
        imageFileList = new ArrayList<>();
        defectNcrHeaderList = new ArrayList<>();
        fileIdList = new ArrayList<>();
        fileTextList = new ArrayList<>();
        tempList = new ArrayList<>();
        detailIdList = new ArrayList<>();
        creatSnagIds = new ArrayList<>();
        failedIdList = new ArrayList<>();
        createSnagPresenter = new CreateSnagPresenter(this);
        createIssuePresenter = new CreateIssuePresenter(this);
        createNcrPresenter = new CreateNcrPresenter(this);
        documentAddPresenter = new DocumentAddPresenter(this);

        isApproverVersion = preferences.getBoolean(getString(R.string.ncr_approverversion), false);
        // Runs only after every list above exists, since loading may use them.
        retrieveFromDbAndPopulateRecyclerView();
        search(searchView);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once when "updateList" is "true", then resets it to "false" so later resumes
        // skip the reload.
        if (preferences.getString("updateList", "").equals("true")) {
            retrieveFromDbAndPopulateRecyclerView();
            preferencesEditor.putString("updateList", "false");
            preferencesEditor.apply();
            preferencesEditor.commit();
            // Any selection is dropped together with the reload.
            if (selectedItems.size() != 0) {
                selectionActive = false;
                if (actionMode != null)
                    actionMode.finish();
                if (selectedCount != 0)
                    snagAdapter.clearSelections();
                selectedCount = 0;
                selectedItems.clear();
            }
        }
    }

    @Override
    public void onTaskCompleted(String fileName) {

        Log.d("OfflineSnagIssueNcListActivity", "entred " + fileName);

        // imageIndex indexes imageFileList, filePaths and issueList together, so all three must
        // stay in the same order and length.
        File imgFile = new File(imageFileList.get(imageIndex).getFILE_PATH());

        UploadFileName uploadFileName = new UploadFileName();
        uploadFileName.setShowingFileName(imgFile.getName());
        uploadFileName.setUploadFileName(fileName);
        uploadFileName.setDefectNcrId(imageFileList.get(imageIndex).getDEFECT_NCR_ID());
        uploadFileName.setIMAGE_FILE(imageFileList.get(imageIndex).getIMAGE_FILE());
        tempList.add(uploadFileName);


        for (int i = 0; i < imageFileList.size(); i++) {

            // Collects the database ids of every entry whose temp name matches the returned name.
            // A null fileName adds none.
            if (fileName != null && fileName.equalsIgnoreCase(imageFileList.get(i).getTempFileName())) {
                fileIdList.add(imageFileList.get(i).getDEFECT_NCR_IMAGES_FILES_ID());
            }
        }


        // Upload the next pending file, or register all uploaded files once the last one is done
        if (imageIndex < filePaths.size() - 1) {
            imageIndex++;
            // Uploads run one at a time: each completion starts the next one. Example: with three
            // paths, indices 0 and 1 start the next upload and index 2 moves on to registering the
            // files.
            new UploadMultipleFileToVault(OfflineSnagIssueNcListActivity.this, (String) filePaths.get(imageIndex), imageIndex, OfflineSnagIssueNcListActivity.this, 1, (String) issueList.get(imageIndex)).execute();
        } else {
            if (tempList.size() > 0) {

                List<DefectThumbnilCreation> fileNameList = new ArrayList<>();
                for (UploadFileName uploadFileName2 : tempList) {
                    // Images ask for a thumbnail and files do not. Apart from that flag, both
                    // branches build the same record.
                    if (uploadFileName2.getIMAGE_FILE() == 0) {
                        DefectThumbnilCreation custom = new DefectThumbnilCreation();
                        custom.setIsThumbnailRequired(1);
                        custom.setEncodedFileName(uploadFileName2.getUploadFileName());
                        custom.setFileName(uploadFileName2.getShowingFileName());

                        for (DefectNcrImageFiles files : imageFileList) {
                            // Location is matched by bare file name. If several paths share a
                            // name, the last match sets the location.
                            if (uploadFileName2.getShowingFileName().equalsIgnoreCase(new File(files.getFILE_PATH()).getName())) {

                                custom.setLattitude(files.getLATITUDE());
                                custom.setLongitude(files.getLONGITUDE());
                                custom.setAltitude(files.getALTITUDE());
                                custom.setLocation(files.getLOCATION());
                            }
                        }

                        fileNameList.add(custom);
                    } else {
                        DefectThumbnilCreation custom = new DefectThumbnilCreation();
                        custom.setEncodedFileName(uploadFileName2.getUploadFileName());
                        custom.setFileName(uploadFileName2.getShowingFileName());
                        custom.setIsThumbnailRequired(0);
                        for (DefectNcrImageFiles files : imageFileList) {
                            if (uploadFileName2.getShowingFileName().equalsIgnoreCase(new File(files.getFILE_PATH()).getName())) {

                                custom.setLattitude(files.getLATITUDE());
                                custom.setLongitude(files.getLONGITUDE());
                                custom.setAltitude(files.getALTITUDE());
                                custom.setLocation(files.getLOCATION());
                            }
                        }
                        fileNameList.add(custom);
                    }

                }

                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.manageFileApiOfflineCall(fileNameList);

            } else {
                createUpdatecall();
            }
        }
    }

    @Override
    public void snagDetailsError(String errorMsg) {
        progressDialog.dismiss();
    }

    @Override
    public void snagDetailsResponse(DataResponse response) {

        try {
            progressDialog.dismiss();

            // Nothing is parsed or saved unless showError accepts the response's error message.
            if (commonService28.showError(response.getErrorMsg(), OfflineSnagIssueNcListActivity.this)) {

                //SnagDetails parse data from response and insert into database

                //SNAG_HEADER
                List snagHeaderDetailsList = new ArrayList<>();
                if (response.getDataList().getSNAG_HEADER() != null) {
                    SnagHeaderDetails snagHeaderDetails = new SnagHeaderDetails();
                    snagHeaderDetailsList = commonService28.parseNucluesData(response.getDataList().getSNAG_HEADER(), snagHeaderDetails);
                    System.out.println("snagHeaderDetailsListt" + new Gson().toJson(snagHeaderDetailsList));
                }
                //SNAG_HEADER updating in database
                if (snagHeaderDetailsList != null && snagHeaderDetailsList.size() > 0) {
                    // Resets the modified flag to 0 for the first header's SNAG_ID only. Any
                    // further header rows are saved but not reset here.
                    DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().updateDefectNcrHdrISModified(0, ((SnagHeaderDetails) snagHeaderDetailsList.get(0)).getSNAG_ID(), 69);
                }

                //RESOLVE_USERS
                List snagResolveCustomUsersList = new ArrayList<>();
                if (response.getDataList().getRESOLVE_USERS() != null) {
                    SnagResolveCustomUsers snagResolveCustomUsers = new SnagResolveCustomUsers();
                    snagResolveCustomUsersList = commonService28.parseNucluesData(response.getDataList().getRESOLVE_USERS(), snagResolveCustomUsers);
                    System.out.println("snagResolveCustomUsersListt" + new Gson().toJson(snagResolveCustomUsersList));
                }
                //CLOSURE_USERS
                List snagClosureCustomUsersList = new ArrayList<>();
                if (response.getDataList().getCLOSURE_USERS() != null) {
                    SnagClosureCustomUsers snagClosureCustomUsers = new SnagClosureCustomUsers();
                    snagClosureCustomUsersList = commonService28.parseNucluesData(response.getDataList().getCLOSURE_USERS(), snagClosureCustomUsers);
                    System.out.println("snagClosureCustomUsersListt" + new Gson().toJson(snagClosureCustomUsersList));
                }
                //NOTIFICATION_USERS
                List snagNotificationCustomUsersList = new ArrayList<>();
                if (response.getDataList().getNOTIFICATION_USERS() != null) {
                    SnagNotificationCustomUsers snagNotificationCustomUsers = new SnagNotificationCustomUsers();
                    snagNotificationCustomUsersList = commonService28.parseNucluesData(response.getDataList().getNOTIFICATION_USERS(), snagNotificationCustomUsers);
                    System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(snagNotificationCustomUsersList));
                }
                //APPROVER_USERS
                List issueApproverUserList = new ArrayList<>();
                if (response.getDataList().getAPPROVERS() != null) {
                    IssueApproverUser snagApprovers = new IssueApproverUser();
                    issueApproverUserList = commonService28.parseNucluesData(response.getDataList().getAPPROVERS(), snagApprovers);
                }



                //SNAG_HISTORY
                boolean statusCheck = false;
                if (response.getDataList().getSNAG_HISTORY() != null) {
                    if (response.getDataList().getSNAG_HISTORY().size() > 0) {

                        // Flags whether any history entry of the snag has status 4 or 5

                        StatusHistoryModel snagHistory = new StatusHistoryModel();
                        // Only status 4 or 5 matters. statusCheck stays false for a null or empty
                        // history and is handed on to keepOfflineDatabaseSnag.
                        List<StatusHistoryModel> listHistory = (List<StatusHistoryModel>) commonService28.parseNucluesData(response.getDataList().getSNAG_HISTORY(), snagHistory);

                        for (StatusHistoryModel eachHistory : listHistory) {

                            if (eachHistory.getSNAG_STATUS() == 4 || eachHistory.getSNAG_STATUS() == 5) {
                                statusCheck = true;
                                break;
                            }

                        }


                    }
                }

                //SNAG_IMAGES
                if (response.getDataList().getIMAGES() != null) {

                    // Each image is a list of field name and value pairs. Fields are matched by
                    // name, ignoring case, so their order in the row does not matter.
                    for (int index = 0; index < response.getDataList().getIMAGES().size(); index++) {
                        SnagImages snagImages = new SnagImages();
                        for (int jj = 0; jj < response.getDataList().getIMAGES().get(index).size(); jj++) {


                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                if (response.getDataList().getIMAGES().get(index).get(jj).getValue() != null) {
                                    snagImages.setSnagId(Integer.parseInt(response.getDataList().getIMAGES().get(index).get(jj).getValue()));
                                }
                            }

                            // 0 marks the entry as an image. File entries added below use 1.
                            snagImages.setIMAGE_FILE(0);

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                if (response.getDataList().getIMAGES().get(index).get(jj).getValue() != null) {
                                    snagImages.setFileId(Integer.parseInt(response.getDataList().getIMAGES().get(index).get(jj).getValue()));
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                if (response.getDataList().getIMAGES().get(index).get(jj).getValue() != null) {
                                    snagImages.setImageType(Integer.parseInt(response.getDataList().getIMAGES().get(index).get(jj).getValue()));
                                } else {
                                    // A null IMAGE_TYPE defaults to 1, which is enough by itself
                                    // for the image to pass the filter below.
                                    snagImages.setImageType(1);
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                if (response.getDataList().getIMAGES().get(index).get(jj).getValue() != null) {
                                    snagImages.setUploadedBY(Integer.parseInt(response.getDataList().getIMAGES().get(index).get(jj).getValue()));
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                snagImages.setFileUploadedOn(response.getDataList().getIMAGES().get(index).get(jj).getValue());
                            }
                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                snagImages.setOriginalFileName(response.getDataList().getIMAGES().get(index).get(jj).getValue());

                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                snagImages.setUploadedByUser(response.getDataList().getIMAGES().get(index).get(jj).getValue());

                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                snagImages.setBase64String(response.getDataList().getIMAGES().get(index).get(jj).getValue());
                            }


                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                if (response.getDataList().getIMAGES().get(index).get(jj).getValue() == null) {
                                    // A null IS_DELETED counts as not deleted.
                                    snagImages.setIS_DELETED(0);

                                } else {
                                    snagImages.setIS_DELETED(Integer.parseInt(response.getDataList().getIMAGES().get(index).get(jj).getValue()));
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                if (response.getDataList().getIMAGES().get(index).get(jj).getValue() != null) {
                                    snagImages.setIS_ACTIVE(Integer.parseInt(response.getDataList().getIMAGES().get(index).get(jj).getValue()));

                                } else {
                                    // A null IS_ACTIVE counts as active.
                                    snagImages.setIS_ACTIVE(1);
                                }
                            }

                        }

                        imageList.add(snagImages);
                    }

                    System.out.println("snagImagesListt" + new Gson().toJson(imageList));

                }

                // Keep only images that are not deleted and are of type 1 or active
                List<SnagImages> subList = new ArrayList<>();
                // imageList is rebuilt in place from a copy, so the filter keeps the original
                // order.
                subList.addAll(imageList);
                imageList.clear();

                for (int a = 0; a < subList.size(); a++) {

                    // Defaults used when a field is null, matching the parse defaults above.
                    int isActiveFile = 1;
                    int isDeleted = 0;
                    int imageType = 1;
                    if (subList.get(a).getIS_ACTIVE() != null) {

                        if (!subList.get(a).getIS_ACTIVE().equals("")) {

                            isActiveFile = subList.get(a).getIS_ACTIVE();

                        }

                    }

                    if (subList.get(a).getIS_DELETED() != null) {

                        if (!subList.get(a).getIS_DELETED().equals("")) {

                            isDeleted = subList.get(a).getIS_DELETED();

                        }

                    }

                    if (subList.get(a).getImageType() != null) {

                        if (!subList.get(a).getImageType().equals("")) {

                            imageType = subList.get(a).getImageType();

                        }

                    }


                    if (isDeleted == 0) {

                        // An image is kept when it is not deleted and is either type 1 or active.
                        // For example, type 2 with IS_ACTIVE 0 is dropped, while type 1 with
                        // IS_ACTIVE 0 is kept.
                        if (imageType == 1 || isActiveFile == 1) {

                            imageList.add(subList.get(a));

                        }

                    }

                }


                /**
                 * SNAG_FILES
                 */

                SnagCustomFiles snagCustomFiles = new SnagCustomFiles();
                if (response.getDataList().getFILES() != null) {

                    fileList = commonService28.parseNucluesData(response.getDataList().getFILES(), snagCustomFiles);
                }

                // Files are appended after filtering, so they are never dropped by the image
                // rules.
                for (int i = 0; i < fileList.size(); i++) {
                    SnagImages snagImages = new SnagImages();
                    snagImages.setSnagId(((SnagCustomFiles) fileList.get(i)).getSNAG_ID());
                    snagImages.setFileId(((SnagCustomFiles) fileList.get(i)).getFILE_ID());

                    snagImages.setIMAGE_FILE(1);

                    imageList.add(snagImages);
                }

                if (imageList.size() > 0) {
                    imageIndex = 0;
                    // Clears the stored images and files for the first entry's snag before
                    // anything is downloaded, so old rows do not sit next to new ones.
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((SnagImages) imageList.get(0)).getSnagId());
                    // Downloading starts with entry 0. imageIndex is reset first so it points at
                    // that entry.
                    permisssionDownloadOnly(((SnagImages) imageList.get(0)).getFileId());
                }



                //Snag_CustomProperty
                List snagCustomPropertyList = new ArrayList<>();
                if (response.getDataList().getSnag_CustomProperty() != null) {
                    SnagCustomProperty snagCustomProperty = new SnagCustomProperty();
                    snagCustomPropertyList = commonService28.parseNucluesData(response.getDataList().getSnag_CustomProperty(), snagCustomProperty);
                    System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                }

                //Snag_CustomProperty_Values
                List snagCustomPropertyValuesList = new ArrayList<>();
                if (response.getDataList().getSnag_CustomProperty_Values() != null) {
                    SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                    snagCustomPropertyValuesList = commonService28.parseNucluesData(response.getDataList().getSnag_CustomProperty_Values(), snagCustomPropertyValues);
                    System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                }
                // Set before saving so the save path sees that this batch is being kept offline.
                keepOfflineFlag = true;
                //keeping data into database.
                keepOfflineDatabaseSnag(snagHeaderDetailsList, snagResolveCustomUsersList, snagClosureCustomUsersList, snagNotificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, issueApproverUserList, statusCheck);

                // The next ID is requested here only when there is nothing to download. Otherwise
                // this method does not advance the batch.
                if (imageList.size() == 0) {
                    // Requests are chained one at a time. Each response triggers the request for
                    // the next ID until the last index, size minus 1, is reached.
                    if (snagDetailsCounter < detailIdList.size() - 1) {
                        snagDetailsCounter++;

                        if (moduleType == 69) {
                            new SnagEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getSnagdetails(detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        } else if (moduleType == 70) {
                            new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getIssueDetails(detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        } else if (moduleType == 78) {
                            // Safety and quality NCRs use the same presenter and differ only in
                            // the type string.
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(detailIdList.get(snagDetailsCounter), "safety");
                            progressDialog.show();
                        } else if (moduleType == 79) {
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(detailIdList.get(snagDetailsCounter), "quality");
                            progressDialog.show();
                        }


                    } else {
                        // Last ID done: discard the created-only records, leave selection mode and
                        // reload the list from the database.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        deleteCreatSnagOnly(creatSnagIds);


                        selectionMode = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        if (selectedCount != 0) {
                            // Tick marks are cleared only when something was selected. The count
                            // and the selected list are reset either way.
                            snagAdapter.clearSelections();
                        }
                        selectedCount = 0;
                        selectedItems.clear();
                        retrieveFromDbAndPopulateRecyclerView();


                    }
                }
            }
        } catch (Exception e) {
            String responseMsg = "snagDetailsResponse: " + e.getMessage();
        }
    }

    @Override
    public void snagStatusUpdateResponse(ProcessResponse response) {
        for (int snagIndex = 0; snagIndex < SnagIDList.size(); snagIndex++) {
            if (snagIndex == SnagIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(response, SnagIDList.get(snagIndex));
        }
        progressDialog.dismiss();

    }

    @Override
    public void snagStatusUpdateResponseError(String errorMsg) {
        progressDialog.dismiss();
    }


    /**
     * Holds the full list and the currently shown subset. Both start as the same list object, so
     * tick marks set through either one are shared.
     *
     * Binds the snag and NCR rows from filteredList. This covers expand and collapse, multi-select
     * through the letter icon, and the role-based status update button.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        List<SnagCustomClassList> sourceList;
        List<SnagCustomClassList> filteredList;


        public SnagAdapter(List<SnagCustomClassList> list) {
            this.sourceList = list;
            this.filteredList = list;

        }

        /**
         * Flips the icon around its Y axis over 500 ms. The row background changes at once:
         * refresh 1 forces the selection colour, otherwise the row's expand state decides. When
         * the flip ends, the icon becomes a round letter badge showing ss. Its colour is taken
         * from colorList at the item's colour index.
         */
        private void List_icon_rotate(final ImageView image, float start, float end, final LinearLayout mainLay, final int refresh, final String ss, final int pos) {

            try {

                ObjectAnimator anim = ObjectAnimator.ofFloat(image, "rotationY", start, end);
                anim.setDuration(500);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.start();
                if (refresh == 1) {
                    mainLay.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (filteredList.get(pos).getExpandState()) {
                    mainLay.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    mainLay.setBackgroundColor(Color.WHITE);
                }
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {


                        TextDrawable myDrawable = TextDrawable.builder().beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(ss, Color.parseColor(colorList.get(filteredList.get(pos).getColor())));
                        image.setImageDrawable(myDrawable);


                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } catch (Exception e) {
                String TAG_EDIT_EXC = e.toString();
            }


        }

        /**
         * Returns a 50 ms rotation animator without starting it. The caller must start it and must
         * handle null, which is returned if building the animator fails.
         */
        private ObjectAnimator changeRotate(RelativeLayout rv, float start, float end) {
            try {
                ObjectAnimator anim = ObjectAnimator.ofFloat(rv, "rotation", start, end);
                anim.setDuration(50);
                anim.setInterpolator(Utils.createInterpolator(8));

                return anim;
            } catch (Exception e) {
                String TAG_EDIT_EXC = e.toString();
            }
            return null;
        }

        /**
         * Unticks only the items in the current filtered view. Items hidden by the filter keep
         * their marks.
         */
        public void clearSelections() {
            try {
                for (int i = 0; i < filteredList.size(); i++) {
                    filteredList.get(i).setTiclMark(false);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                String TAG_EDIT_EXC = e.toString();
            }


        }

        final OfflineSnagIssueNcListActivity outerActivity() {
            return OfflineSnagIssueNcListActivity.this;
        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<SnagCustomClassList> shown;

                    // An empty query restores the full list rather than a copy of it.
                    if (charString.isEmpty()) {

                        shown = sourceList;
                    } else {

                        ArrayList<SnagCustomClassList> filteredList1 = new ArrayList<>();

                        for (SnagCustomClassList androidVersion : sourceList) {

                            // Matching is a case-insensitive substring search on the description
                            // only.
                            if (androidVersion.getDescription().toLowerCase().contains(charString.toLowerCase())) {

                                filteredList1.add(androidVersion);
                            }
                        }

                        shown = filteredList1;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shown;
                    return filterResults;


                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    filteredList = (ArrayList<SnagCustomClassList>) filterResults.values;
                    // Outside selection mode, a new filter result drops any tick marks left on the
                    // shown rows.
                    if (!selectionMode) {
                        clearSelections();
                    }
                    notifyDataSetChanged();
                    // An empty result hides the list and shows the empty-state view in its place.
                    if (filteredList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyScrollView.setVisibility(View.GONE);
                    }

                }
            };
        }

        /**
         * The holder passed in must be a SnagListHolder; any other holder type fails the cast.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

            final SnagListHolder holder = (SnagListHolder) viewHolder;

            Boolean imageFlag=Boolean.FALSE;
            Boolean attachmentFlag=Boolean.FALSE;

            // A zero module object id hides the reference number, the offline status and both
            // synced panels, and always shows the status image. Otherwise the status image is
            // shown only for modified rows.
            if (filteredList.get(position).getMODULE_OBJECT_ID() == 0) {
                holder.refNoHeaderText.setVisibility(View.GONE);
                holder.offlineStatusText.setVisibility(View.GONE);
                holder.descriptionHeaderText.setTextColor(Color.BLACK);
                holder.syncedInfoView.setVisibility(View.GONE);
                holder.syncedDetailView.setVisibility(View.GONE);
                holder.statusImage.setVisibility(View.VISIBLE);
            } else {
                holder.refNoHeaderText.setVisibility(View.VISIBLE);
                holder.offlineStatusText.setVisibility(View.VISIBLE);
                holder.descriptionHeaderText.setTextColor(getResources().getColor(R.color.bg_screen1));
                holder.syncedInfoView.setVisibility(View.VISIBLE);
                holder.syncedDetailView.setVisibility(View.VISIBLE);
                if (filteredList.get(position).getIs_modified() == 0) {
                    holder.statusImage.setVisibility(View.GONE);

                } else {
                    holder.statusImage.setVisibility(View.VISIBLE);
                }
            }

            holder.extraDetailView.setVisibility(View.GONE);
            holder.attachmentLayout.setVisibility(View.GONE);

            // A null attachment flag is treated the same as any value other than 1: the attachment
            // icon is hidden.
            if (filteredList.get(position).getIsFileAttached() != null) {
                if (filteredList.get(position).getIsFileAttached() == 1) {
                    attachmentFlag = Boolean.TRUE;
                } else {
                    holder.attachmentIcon.setVisibility(View.GONE);
                    attachmentFlag = Boolean.FALSE;
                }
            } else {
                holder.attachmentIcon.setVisibility(View.GONE);
                attachmentFlag = Boolean.FALSE;

            }
            // A null image count is treated the same as zero: the image icon is hidden.
            if (filteredList.get(position).getImageCount() != null) {
                if (filteredList.get(position).getImageCount() > 0) {
                    imageFlag = Boolean.TRUE;
                } else {
                    holder.imageIcon.setVisibility(View.GONE);
                    imageFlag = Boolean.FALSE;
                }
            } else {
                holder.imageIcon.setVisibility(View.GONE);
                imageFlag = Boolean.FALSE;
            }
            // A non-empty error message shows the error panel and replaces the status image with
            // the error flag.
            if (filteredList.get(position).getERROR_MESSGE() != null &&
                    !filteredList.get(position).getERROR_MESSGE().equalsIgnoreCase("")) {
                holder.errorLayout.setVisibility(View.VISIBLE);
                holder.errorText.setText(filteredList.get(position).getERROR_MESSGE());
                holder.errorText.setTextColor(getResources().getColor(R.color.red));

                holder.statusImage.setImageResource(R.drawable.error_flag);


            }
            // With neither attachments nor images, the whole attachment row and both icons are
            // hidden.
            if (!attachmentFlag && !imageFlag) {
                holder.attachmentLayout.setVisibility(View.GONE);
                holder.attachmentIcon.setVisibility(View.GONE);
                holder.imageIcon.setVisibility(View.GONE);
            }
            // A non-recyclable holder is never rebound to another position. Because of that, the
            // position captured by the click and expand listeners below keeps pointing at this
            // row's item.
            holder.setIsRecyclable(false);
            holder.expandableLayout.setInRecyclerView(true);

            // The expanded state comes from the item, not the view, so rows reopen as the user
            // left them.
            holder.expandableLayout.setExpanded(filteredList.get(position).getExpandState());

            if (filteredList.get(position).getExpandState()) {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.itemLayout.setBackgroundColor(Color.WHITE);
            }
            // The status update button is shown only when the user's roles allow a change from the current status
            if (filteredList.get(position).getRoles() != null) {

                filteredList.get(position).getOriginalStatus();
                String roles = filteredList.get(position).getRoles();
                // Roles arrive as one comma-separated string. Each entry must equal a role name
                // exactly, ignoring case. Entries are not trimmed, so "Agent, Author" matches
                // Agent but not " Author".
                String[] role = roles.split(",");
                if (filteredList.get(position).getOfflineStatus() != null && filteredList.get(position).getOriginalStatus() != null) {
                    // A pending offline status change (offline status differing from the original)
                    // hides the button, so a row can't be moved on again until the earlier change
                    // is synced. The roles are only evaluated when both statuses are present;
                    // otherwise the button stays hidden.
                    if (filteredList.get(position).getOfflineStatus() != filteredList.get(position).getOriginalStatus()) {
                        holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                    } else {
                        int isAuthor = 0, isAgent = 0, isClosure = 0, isApprover = 0, isAgentandClosure = 0, isAgentandApprover = 0, isClosureandApprover = 0, isAllThree = 0;
                        for (int i = 0; i < role.length; i++) {
                            if (role[i].equalsIgnoreCase("Agent"))
                                isAgent = 1;
                            if (role[i].equalsIgnoreCase("Author"))
                                isAuthor = 1;
                            // Both spellings of the closure role are accepted as the same role.
                            if (role[i].equalsIgnoreCase("Authorise Closure")) {
                                isClosure = 1;
                            } else if (role[i].equalsIgnoreCase("Authorised Closure")) {
                                isClosure = 1;
                            }
                            if (role[i].equalsIgnoreCase("Approver"))
                                isApprover = 1;
                            // The combined flags only ever go from 0 to 1. Setting them inside the
                            // loop therefore gives the same result as working them out once after
                            // it.
                            if (isAgent == 1 && isClosure == 1)
                                isAgentandClosure = 1;
                            if (isAgent == 1 && isApprover == 1) {
                                isAgentandApprover = 1;
                            }
                            if (isClosure == 1 && isApprover == 1) {
                                isClosureandApprover = 1;
                            }
                            if (isClosure == 1 && isApprover == 1 && isAgent == 1) {
                                isAllThree = 1;
                            }
                        }
                        // A Created item can only be moved by an author, and only while
                        // latestCreatedFlag is true. Every other role sees the button hidden here.
                        if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                            if (isAuthor == 1 && latestCreatedFlag ) {
                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            boolean isHandled = false;
                            // Agent plus closure hides the button only at status 1. Closure plus
                            // approver hides it only at status 3. When a user holds both
                            // combinations, the second check runs later, so its result wins. For
                            // example, at status 3 the button ends up hidden.
                            if (isAgentandClosure == 1) {
                                isHandled = true;
                                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                }
                            }

                            if (isClosureandApprover == 1) {
                                isHandled = true;
                                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!isHandled) {
                                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                    if ((isApprover == 1 && !latestCreatedFlag ) || isAuthor == 1 && latestCreatedFlag ) {
                                        holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                                        if (isApprover == 0 && isAgent == 0 && isClosure == 0) {
                                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                        } else {
                                            holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                                            if (isAgent == 1) {
                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                            } else {
                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                                                if (isAgent == 0 && isClosure == 0) {
                                                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                } else {
                                                    holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                                                    if (isClosure == 1) {
                                                        holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                    } else {
                                                        holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                    }
                                                } else {
                                                    if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                                                        if (isApprover == 1) {
                                                            holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                        } else {
                                                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                        }
                                                    } else if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                                                        if (isApprover == 1) {
                                                            holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                        } else {
                                                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                        }
                                                    } else {
                                                        // These role checks are not exclusive. Each one
                                                        // overwrites the visibility set by the one before,
                                                        // so for a user with several roles the approver
                                                        // check, which runs last, decides.
                                                        if (isAgent == 1) {
                                                            if (filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Submitted.getSnagStatus() && filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Created.getSnagStatus() && filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Closed.getSnagStatus() && filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                            } else {
                                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                            }
                                                        }
                                                        if (isClosure == 1) {
                                                            if (filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Submitted.getSnagStatus() && filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Created.getSnagStatus() && filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus() && filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                            } else {
                                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                            }
                                                        }
                                                        if (isApprover == 1) {
                                                            if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                            } else {
                                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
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
                        // This check runs after every per-status decision above and overrides it.
                        // With no recognised role the button is hidden whatever the status. Agent
                        // plus approver, or all three of agent, closure and approver, always shows
                        // it, even where a status branch hid it.
                        if (isAuthor == 0 && isAgent == 0 && isClosure == 0 && isAgentandClosure == 0 && isApprover == 0) {
                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                        } else {
                            if (isAgentandApprover == 1 || isAllThree == 1) {
                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
            }
            holder.refNoHeaderText.setText(filteredList.get(position).getRefNo());
            holder.descriptionHeaderText.setText(filteredList.get(position).getDescription());
            holder.refNoText.setText(filteredList.get(position).getRefNo());
            holder.descriptionText.setText(filteredList.get(position).getDescription());

            if (filteredList.get(position).getCreatedOn() != null &&
                    !filteredList.get(position).getCreatedOn().equalsIgnoreCase("")) {
                // A null or empty date leaves the field's text unchanged. Non-empty dates are
                // cleaned and then converted for display.
                holder.createdOnText.setText(commonService28.convertNucleusDateToAtomDateFormat(commonService28.removeUnwantedLetterDate(filteredList.get(position).getCreatedOn())));
            }
            if (filteredList.get(position).getTragetDate() != null &&
                    !filteredList.get(position).getTragetDate().equalsIgnoreCase("")) {

                holder.targetDateText.setText(commonService28.convertNucleusDateToAtomDateFormat(commonService28.removeUnwantedLetterDate(filteredList.get(position).getTragetDate())));
            }
            holder.areaLabelText.setText(R.string.str_areacode_desc);
            holder.areaDescriptionText.setText(filteredList.get(position).getAreaDescription());
            holder.areaHeaderText.setText(filteredList.get(position).getAreaDescription());
            holder.resolveUserText.setText(filteredList.get(position).getResolveUser());
            holder.rolesText.setText(filteredList.get(position).getRoles());
            // The description must be non-null and at least one character long. Its first
            // character becomes the round letter icon.
            final String letter = filteredList.get(position).getDescription().substring(0, 1);

            holder.letter = letter;
            Random r = new Random();
            // nextInt(11) gives an index from 0 to 10, so colorList needs at least 11 entries. The
            // colour is stored on the item only when it has none yet, so a row keeps the same
            // colour across rebinds.
            int colorPosition = r.nextInt(11);
            if (filteredList.get(position).getColor() == null) {
                filteredList.get(position).setColor(colorPosition);
            }
            // If the status matches none of these values, the label keeps whatever text it had
            // before.
            if (filteredList.get(position).getOriginalStatus() != null) {
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Created));
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                    // Status 2 is labelled Approved when the submit_enabled preference is on, and
                    // Open otherwise. The preference defaults to off.
                    if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)){
                        holder.statusText.setText(getString(R.string.Str_approved));}
                    else holder.statusText.setText(getString(R.string.Str_Open));
                }
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Work_In_Progress));
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Completed.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Completed));
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Closed.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Closed));
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Cancelled));
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()
                )
                    holder.statusText.setText(getString(R.string.Str_Submitted));
                if(filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Reopen));
            }

            // The offline status is labelled with the same mapping as the original status,
            // including the preference-dependent text for status 2.
            if (filteredList.get(position).getOfflineStatus() != null) {
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus())
                    holder.offlineStatusText.setText(getString(R.string.Str_Created));
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()
                )
                    holder.offlineStatusText.setText(getString(R.string.Str_Submitted));
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Open.getSnagStatus()){
                    if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false))
                    {
                        holder.offlineStatusText.setText(getString(R.string.Str_approved));}
                    else
                    holder.offlineStatusText.setText(getString(R.string.Str_Open));}
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())
                    holder.offlineStatusText.setText(getString(R.string.Str_Work_In_Progress));
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Completed.getSnagStatus())
                    holder.offlineStatusText.setText(getString(R.string.Str_Completed));
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Closed.getSnagStatus())
                    holder.offlineStatusText.setText(getString(R.string.Str_Closed));
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())
                    holder.offlineStatusText.setText(getString(R.string.Str_Cancelled));
                if(filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()){
                    holder.offlineStatusText.setText(getString(R.string.Str_Reopen));
                }


            }
            // The update screen receives the original status as CurrentStatus, not the offline
            // one. The three role extras are sent as empty strings, and the full roles string is
            // passed separately.
            holder.statusUpdateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OfflineSnagIssueNcListActivity.this, OfflineSnagIssueNcrStatusUpdateActivity.class);
                    intent.putExtra("Description", filteredList.get(position).getDescription());
                    filteredList.get(position).getOriginalStatus();
                    intent.putExtra("CurrentStatus", filteredList.get(position).getOriginalStatus());
                    intent.putExtra("SnagId", filteredList.get(position).getSnagId());
                    intent.putExtra("isApprover", "");
                    intent.putExtra("isToBeFixedBy", "");
                    intent.putExtra("isAuthorizeClosure", "");
                    intent.putExtra("roles", filteredList.get(position).getRoles());
                    intent.putExtra("from", "NcrList");
                    intent.putExtra("ObjectType", filteredList.get(position).getObjectType());
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("statusHistoryFound", filteredList.get(position).isStatusHistoryFound());
                    startActivity(intent);
                }

            });

            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {

                @Override
                public void onPreOpen() {
                    holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(holder.expandButton, 0f, 180f).start();
                    filteredList.get(position).setExpandState(true);
                }

                @Override
                public void onPreClose() {

                    // Collapsing a ticked row keeps the selection background, so the selection
                    // stays visible. Both branches reset the arrow and the stored expand state the
                    // same way.
                    if (filteredList.get(position).getTickMark()) {
                        holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.expandButton, 180f, 0f).start();
                        filteredList.get(position).setExpandState(false);

                    } else {
                        holder.itemLayout.setBackgroundColor(Color.WHITE);
                        changeRotate(holder.expandButton, 180f, 0f).start();
                        filteredList.get(position).setExpandState(false);
                    }

                }

            });
            // The arrow rotation is restored from the stored state so it matches the layout on
            // every bind. 180 degrees means expanded.
            holder.expandButton.setRotation(filteredList.get(position).getExpandState() ? 180f : 0f);
            holder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout.toggle();
                }
            });
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row opens it for viewing and editing only when nothing is
                    // selected; during selection the tap does nothing. This activity finishes
                    // after the new one starts, so back navigation does not return to this list.
                    if (selectedItems.size() == 0) {
                        Intent intent = new Intent(OfflineSnagIssueNcListActivity.this, OfflineCreateNcrTabActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", projectNumber);
                        intent.putExtra("project_description", projectDescription);
                        intent.putExtra("objectType", moduleType);
                        intent.putExtra("forWhichPurpose", "viewAndEdit");
                        intent.putExtra("snag_status", filteredList.get(position).getOriginalStatus());
                        intent.putExtra("viewNcrId", filteredList.get(position).getSnagId());
                        intent.putExtra("headingCaption", itemTypeName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            });
            // A ticked row draws the tick in its stored colour and keeps the selection background.
            // holder.letter is set to the tick so that the icon click handler sees the row as
            // selected.
            if (filteredList.get(position).getTickMark()) {
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .bold()
                        .toUpperCase().endConfig()
                        .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colorList.get(filteredList.get(position).getColor())));
                holder.letter = getResources().getString(R.string.ic_tick);
                holder.letterIcon.setImageDrawable(drawable);
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (filteredList.get(position).getTickMark()) {
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .bold()
                        .toUpperCase().endConfig()
                        .buildRound(letter, Color.parseColor(colorList.get(filteredList.get(position).getColor())));
                holder.letterIcon.setImageDrawable(drawable);
            } else {
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .bold()
                        .toUpperCase().endConfig()
                        .buildRound(letter, Color.parseColor(colorList.get(filteredList.get(position).getColor())));
                holder.letterIcon.setImageDrawable(drawable);
            }

            holder.letterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A letter made up only of spaces and check marks counts as selected. The
                    // ic_tick string has to match this pattern, or tapping a selected icon selects
                    // it again instead of clearing it.
                    if (holder.letter.matches("[ ✓ ]*")) {
                        String letter = filteredList.get(position).getDescription().substring(0, 1);
                        holder.letter = letter;
                        filteredList.get(position).setTiclMark(false);
                        List_icon_rotate(holder.letterIcon, 360f, 0f, holder.itemLayout, 0, letter, position);
                        selectedCount--;
                        // The first selected entry with the same snag id is replaced by null, and
                        // then every null is stripped from the list. This leaves selectedItems
                        // without the deselected row and without any stray null entries.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (((SnagCustomClassList) selectedItems.get(i)).getSnagId().equals(filteredList.get(position).getSnagId())) {
                                selectedItems.remove(i);
                                selectedItems.add(i, null);
                                break;
                            }
                        }
                        while (selectedItems.remove(null)) ;
                    } else {
                        List_icon_rotate(holder.letterIcon, 0f, 360f, holder.itemLayout, 1, outerActivity().getResources().getString(R.string.ic_tick), position);
                        filteredList.get(position).setTiclMark(true);
                        holder.letter = getResources().getString(R.string.ic_tick);
                        outerActivity().selectedCount++;
                        outerActivity().selectedItems.add(filteredList.get(position));
                    }
                    // Action mode is started only once, when the count first becomes positive.
                    // After that, each tap just updates the title, for example "3 " followed by
                    // the action bar title string.
                    if (selectedCount > 0) {
                        if (!actionModeActive) {
                            actionMode = startActionMode(actionModeCallback);
                            actionModeActive = true;
                        }
                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                    } else {
                        actionModeActive = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }

                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only for layout params.
            View itemView = LayoutInflater.from(OfflineSnagIssueNcListActivity.this).inflate(R.layout.item_snag_row, parent, false);
            return new SnagListHolder(itemView);
        }
    }

    Boolean actionModeActive = false;

    Boolean allSelected;

    class MyActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // inflate a menu resource providing context menu items
            MenuInflater inflater = actionMode.getMenuInflater();
            inflater.inflate(R.menu.offline_snag_list_action_bar_menu, menu);
            // The drawer is locked closed while the action mode is active and is unlocked again in
            // onDestroyActionMode.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            try {
                int itemId = item.getItemId();
                if (itemId == R.id.actionbar_delete) {

                        final String message = "Are you sure to remove the selected " + itemTypeName + " ?";

                        // Alert Dialog for Data Deletion.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OfflineSnagIssueNcListActivity.this);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setPositiveButton(
                                R.string.Str_Yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // User clicked Yes. Delete the selected items from the database
                                        for (int i = 0; i < selectedItems.size(); i++) {
                                            // For each selected id, image rows are removed before
                                            // the header row. Both deletes are limited to the
                                            // current orderId.
                                            DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().
                                                    deleteDefectNcrImagesFiles(orderId,
                                                            ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                                            DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().
                                                    deleteDefectNcrHdrTable(orderId,
                                                            ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                                        }
                                        // The search is cleared so that the reloaded list is not
                                        // filtered by the old query.
                                        searchView.setQuery("", false);
                                        searchView.setIconified(true);
                                        commonService28.showToast("Selected " + itemTypeName + " removed successfully.", OfflineSnagIssueNcListActivity.this);
                                        // Selection and action mode are cleared before the reload,
                                        // so no stale selection points at removed rows.
                                        clearActionModeAndSelectList();
                                        retrieveFromDbAndPopulateRecyclerView();

                                    }
                                });
                        alertDialogBuilder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.cancel();
                            }
                        });
                        // Creating an Alert Dialog with two Buttons (Yes and No)
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();

                        // Deletion happens only in the dialog's Yes callback. The action mode is
                        // not finished here and stays open while the dialog is shown.
                        return false;

                } else if (itemId == R.id.actionbar_sync) {

                        // Sync needs a network connection. Without one, only the error toast is
                        // shown.
                        if (!commonService28.checkConnection()) {
                            commonService28.showToast(getString(R.string.Str_Show_Toast_Error), OfflineSnagIssueNcListActivity.this);
                            return false;
                        } else {
                            CreateAlertDialogWithRadioButtonGroup();
                        }
                        return false;

                }
                return false;
            } catch (Exception ignored) {
                ignored.toString();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode)
        {
            try
            {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                allSelected = false;
                // Adapter selections are only cleared when something was selected. The counters
                // and list are reset in every case.
                if (selectedCount != 0)
                {
                    snagAdapter.clearSelections();
                }
                selectedCount = 0;
                selectedItems.clear();
            }
            catch (Exception ignored)
            {
                ignored.toString();
            }


        }
    }
    /**
     * Downloads one file from fileUrl into Downloads/SmartProject/download. On success it adds a
     * SnagStatusFiles entry to the shared pendingFiles list. Each constructor sets exactly one of
     * snagImage, issueImage or ncrImage.
     */
    class DownloadFileFromVault extends AsyncTask<String, String, String> {

        IssueImages issueImage;
        SnagImages snagImage;
        NcrImages ncrImage;
        String fileUrl;
        String fileName;
        Context context;
        String downloadMode;

        Boolean isDownloaded = false;
        String downloadedFilePath = "";
        ProgressDialog progressDialog; //For showing Progress.
        CommonService commonService; //Class includes methods which are commonly used in many files.
        String downloadStatus = "true", statusMessage = "";

        public DownloadFileFromVault(String fileUrl, Context context,
                                     String fileName, String downloadMode,
                                     SnagImages snagImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.snagImage = snagImages;
        }
        public DownloadFileFromVault(String fileUrl, Context context,
                                     String fileName, String downloadMode,
                                     IssueImages issueImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.issueImage = issueImages;
        }

        public DownloadFileFromVault(String fileUrl, Context context,
                                     String fileName, String downloadMode,
                                     NcrImages ncrImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.ncrImage = ncrImages;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                int count;
                String actFileName = fileUrl;
                // A fileUrl with no "." makes lastIndexOf return -1, and substring(-1) throws. The
                // download then ends as failed.
                String fileExtension = fileUrl.substring(fileUrl.lastIndexOf("."));
                URL actUrl = new URL(fileUrl);

                // The multi-argument URI constructor quotes characters that are illegal in each
                // part of the URL. A fileUrl that cannot be parsed throws here, and the catch
                // below turns that into downloadStatus "false".
                URI uri = new URI(actUrl.getProtocol(), actUrl.getUserInfo(), actUrl.getHost(), actUrl.getPort(), actUrl.getPath(), actUrl.getQuery(), actUrl.getRef());
                actUrl = uri.toURL();

                // Encode the file name part of the URL, with spaces as %20
                String filename = actFileName.substring(actFileName.lastIndexOf("/") + 1, actFileName.length());
                String path = actFileName.substring(0, actFileName.lastIndexOf("/") + 1);
                path += URLEncoder.encode( filename, Charsets.UTF_8.name());
                path = path.replace("+", "%20");
                actUrl = new URL(path);
                actUrl.toString();

                // A null store means the manager uses its own in-memory store. setDefault is
                // process-wide, so each task replaces the handler for every later connection in
                // the app.
                CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
                CookieHandler.setDefault(cookieManager);

                URLConnection urlConnection = actUrl.openConnection();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String ext = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                String type = mime.getMimeTypeFromExtension(ext);

                // The timeout is in milliseconds, so 99999 is about 100 seconds to connect.
                urlConnection.setConnectTimeout(99999);
                urlConnection.setRequestProperty("Content-Type", type);
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
                urlConnection.setRequestProperty("Accept-Charset", "utf-8,*");
                String contentType = urlConnection.getContentType();
                // URLConnection returns -1 when the server sends no length.
                final int lenghtOfFile = urlConnection.getContentLength();

                InputStream input = urlConnection.getInputStream();

                File folder;
                String state = Environment.getExternalStorageState();
                if(state.contains(Environment.MEDIA_MOUNTED)){
                    folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator +"SmartProject"+File.separator+"download");
                } else {
                    folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ File.separator +"SmartProject"+File.separator+"download"); //If sdcard is not mounted.
                }

                boolean success = true;
                if (!folder.exists()) {
                    success = folder.mkdirs();
                }
                OutputStream output = null;
                if (success) {
                    //Check whether a file with the same name is already present in the folder.
                    //If so, rename the current file with count (1) for the second file and so on.
                    File checkFileName = new File(folder + File.separator + fileName);
                    int k = 1;
                    String temp1 = fileName;
                    String temp3 = "";
                    while (checkFileName.exists()) { //If the file name already exists.
                        fileName = temp1;
                        String temp = fileName.substring(0, fileName.lastIndexOf(".")); //Name of the File.
                        temp3 = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()); //File extension.
                        fileName = temp + "(" + k + ")" + "." + temp3; //Renaming the file name with integer count.
                        checkFileName = new File(folder + File.separator + fileName);
                        k++;
                    }
                    // downloadedFilePath is only set once the folder exists, so it stays "" when
                    // the folder could not be created.
                    output = new FileOutputStream(folder + "/" + fileName);
                    downloadedFilePath = folder + "/" + fileName;
                }

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (downloadMode.equalsIgnoreCase("ForeGround")) {
                        // The product is computed as a long so it does not overflow on large
                        // files. For example, 512000 of 1024000 bytes gives 51200000 / 1024000 =
                        // 50, which matches the dialog's max of 100.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    assert output != null;
                    output.write(data, 0, count);
                }

                assert output != null;
                output.flush();
                output.close();
                input.close();
                // isDownloaded turns true only after the whole stream has been copied and both
                // streams are closed.
                isDownloaded = true;
            } catch (Exception e) {
                // Any failure in the download marks the task as failed, so onPostExecute takes the
                // failure branch and shows the failure toast.
                downloadStatus = "false";
                e.toString();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try{
                // Only the last path part is kept as the local name, so "Comments/a.pdf" is saved
                // as "a.pdf".
                if(fileName.contains("/")){

                    if(fileName.contains("Comments") || fileName.contains("Specters")){
                    }
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                }

                commonService = new CommonService();
                // progressDialog exists only in ForeGround mode. Every later use of it sits behind
                // the same mode check.
                if (downloadMode.equalsIgnoreCase("ForeGround")) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(this.fileName);
                    progressDialog.setTitle("Download");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // A null format hides the "x/y" count, so only the percentage is shown.
                    progressDialog.setProgressNumberFormat(null);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMax(100);
                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                            // cancel(true) interrupts doInBackground. AsyncTask then calls
                            // onCancelled instead of onPostExecute, so no entry is added to
                            // pendingFiles for this file.
                            cancel(true);
                        }
                    });
                    progressDialog.show();
                }
            }catch (Exception e){
                e.toString();
            }

        }

        @Override
        protected void onPostExecute(String file_url) {
            if(downloadStatus.equalsIgnoreCase("true")){
                if (isDownloaded) {
                    // The constructor used must match moduleType. 69 reads snagImage, 70 reads
                    // issueImage, and 78 or 79 read ncrImage. The other two image fields are null.
                    if(moduleType == 69){
                        SnagStatusFiles statusFile = new SnagStatusFiles();
                        statusFile.setFileId(snagImage.getFileId());
                        statusFile.setFileName(downloadedFilePath);
                        statusFile.setImagetype(snagImage.getImageType());
                        statusFile.setIMAGE_FILE(snagImage.getIMAGE_FILE());
                        statusFile.setSnagid(snagImage.getSnagId());
                        statusFile.setTempFileName(generateUniqueFileNameForUploadFn());
                        pendingFiles.add(statusFile);
                    }
                    if(moduleType == 70) {
                        SnagStatusFiles statusFile = new SnagStatusFiles();
                        statusFile.setFileId(issueImage.getFILE_ID());
                        statusFile.setFileName(downloadedFilePath);
                        statusFile.setImagetype(issueImage.getIMAGE_TYPE());
                        statusFile.setIMAGE_FILE(issueImage.getIMAGE_FILE());
                        statusFile.setSnagid(issueImage.getISSUE_ID());
                        statusFile.setTempFileName(generateUniqueFileNameForUploadFn());
                        pendingFiles.add(statusFile);
                    }
                    if(moduleType == 78 || moduleType == 79) {
                        SnagStatusFiles statusFile = new SnagStatusFiles();
                        statusFile.setFileId(ncrImage.getFILE_ID());
                        statusFile.setFileName(downloadedFilePath);
                        statusFile.setImagetype(ncrImage.getIMAGE_TYPE());
                        statusFile.setIMAGE_FILE(ncrImage.getIMAGE_FILE());
                        statusFile.setSnagid(ncrImage.getNCR_ID());
                        statusFile.setTempFileName(generateUniqueFileNameForUploadFn());
                        pendingFiles.add(statusFile);
                    }


                    // Both lists are rebuilt from all of pendingFiles each time a batch completes,
                    // so they are cleared first.
                    statusFiles.clear();
                    diskFileDetails.clear();
                    // Once every expected file is downloaded, store them in the database
                    if(completedCount == pendingFiles.size()){

                        completedCount = 0;

                        for (int j = 0; j < pendingFiles.size(); j++) {

                            // Entries with IMAGE_FILE 0 go to the image table. Any other value is
                            // stored as a file on the header row.
                            if((int)((SnagStatusFiles)pendingFiles.get(j)).getIMAGE_FILE() == 0){
                                SnagStatusFiles statusFile =  new SnagStatusFiles();
                                statusFile.setFileName(((SnagStatusFiles)pendingFiles.get(j)).getFileName());
                                statusFile.setTempFileName(((SnagStatusFiles)pendingFiles.get(j)).getTempFileName());
                                statusFile.setFileId(((SnagStatusFiles)pendingFiles.get(j)).getFileId());
                                statusFile.setSnagid(((SnagStatusFiles) pendingFiles.get(j)).getSnagid());
                                statusFile.setImagetype(((SnagStatusFiles) pendingFiles.get(j)).getImagetype());
                                statusFile.setIMAGE_FILE(0);
                                statusFiles.add(statusFile);
                            }else{
                                //Add it to actual Disk List of Files
                                SnagStatusFiles statusFile =  new SnagStatusFiles();
                                statusFile.setFileName(((SnagStatusFiles)pendingFiles.get(j)).getFileName());
                                statusFile.setTempFileName(((SnagStatusFiles)pendingFiles.get(j)).getTempFileName());
                                statusFile.setFileId(((SnagStatusFiles)pendingFiles.get(j)).getFileId());
                                statusFile.setSnagid(((SnagStatusFiles) pendingFiles.get(j)).getSnagid());
                                statusFile.setImagetype(((SnagStatusFiles) pendingFiles.get(j)).getImagetype());
                                statusFile.setIMAGE_FILE(((SnagStatusFiles)pendingFiles.get(j)).getIMAGE_FILE());
                                diskFileDetails.add(statusFile);
                            }

                        }

                        boolean isUpdateNeeded = false;
                        List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                        for(int i = 0; i < statusFiles.size(); i++){

                            // The snag's existing image rows are removed before inserting, so a
                            // repeated sync does not leave older rows for the same id.
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFiles(orderId,
                                    ((SnagStatusFiles)statusFiles.get(i)).getSnagid());
                            //Insert Images Into Database
                            DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                            defectNcrImageFiles.setIMAGE_TYPE(((SnagStatusFiles) statusFiles.get(i)).getImagetype());
                            defectNcrImageFiles.setIMAGE_FILE(((SnagStatusFiles) statusFiles.get(i)).getIMAGE_FILE());
                            defectNcrImageFiles.setDEFECT_NCR_ID(((SnagStatusFiles) statusFiles.get(i)).getSnagid());
                            defectNcrImageFiles.setFILE_ID(((SnagStatusFiles) statusFiles.get(i)).getFileId());
                            defectNcrImageFiles.setFILE_PATH(((SnagStatusFiles) statusFiles.get(i)).getTempFileName());
                            defectNcrImageFiles.setTempFileName(((SnagStatusFiles) statusFiles.get(i)).getTempFileName());

                            defectNcrImageFilesList.add(defectNcrImageFiles);

                            //Insert Images Into Database
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().
                                    insertDefectNcrImageFiles(defectNcrImageFilesList);

                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().
                                    updateDefectNcrHdrImages(statusFiles, ((SnagStatusFiles) statusFiles.get(i)).getSnagid(), moduleType);
                            isUpdateNeeded = true;
                        }

                        for(int i = 0; i < diskFileDetails.size(); i++) {
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().
                                    updateDefectNcrHdrFiles(((SnagStatusFiles)diskFileDetails.get(i)).getSnagid(),
                                            diskFileDetails, moduleType);
                            isUpdateNeeded = true;
                        }

                        // The list is only reloaded when at least one row was written.
                        if(isUpdateNeeded) {
                            retrieveFromDbAndPopulateRecyclerView();
                        }

                        // The sync dialog closes only after the whole batch is stored, not after
                        // each file.
                        OfflineSnagIssueNcListActivity.this.progressDialog.dismiss();
                    }
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
            }else{
                if (isDownloaded) {
                    commonService.postDownloadAsyncTask(context, downloadedFilePath, downloadMode);
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }
            super.onPostExecute(file_url);
        }
    }

    // View holder for a single row of the snag list
    public class SnagListHolder extends RecyclerView.ViewHolder {
        LinearLayout rolesLayout,attachmentLayout,errorLayout,syncedDetailView,syncedInfoView,extraDetailView;
        TextView areaLabelText,statusText,descriptionHeaderText,refNoHeaderText,errorText,rolesText,areaHeaderText,areaDescriptionText,offlineStatusText,resolveUserText,createdOnText,targetDateText,descriptionText,refNoText;
        RelativeLayout statusUpdateButton,expandButton;
        ExpandableLinearLayout expandableLayout;
        LinearLayout rowParentLayout,itemLayout;
        /**
         * The constructor never sets letter, so it stays null until the code that binds the row
         * assigns it, and readers must handle null.
         */
        public String letter;
        ImageView imageIcon,attachmentIcon,letterIcon,tickIcon,statusImage;


        /**
         * Every child view is looked up once when the holder is created, so a recycled row reuses
         * these references instead of searching the view tree again on each bind. findViewById
         * returns null for any id missing from the inflated row layout, so each field only works
         * if itemView contains that id. As a non-static inner class, a holder can only be created
         * from an activity instance and keeps a reference to it.
         */
        public SnagListHolder(@NonNull View itemView) {
            super(itemView);


            extraDetailView=itemView.findViewById(R.id.ln_area_desc);
            areaLabelText=itemView.findViewById(R.id.area_header_tv);
            descriptionHeaderText=itemView.findViewById(R.id.points_snag_desc);
            statusText=itemView.findViewById(R.id.points_snag_status);

            refNoText=itemView.findViewById(R.id.snag_list_number);
            descriptionText=itemView.findViewById(R.id.snag_list_description);
            offlineStatusText=itemView.findViewById(R.id.snag_list_status);
            createdOnText=itemView.findViewById(R.id.snag_list_created_date);
            targetDateText=itemView.findViewById(R.id.snag_list_target_date);
            areaHeaderText=itemView.findViewById(R.id.snag_list_area);
            areaDescriptionText=itemView.findViewById(R.id.snag_list_area_description);
            resolveUserText=itemView.findViewById(R.id.snag_list_to_be_fixed_by);
            letterIcon=itemView.findViewById(R.id.snag_list_item_icon);
            statusUpdateButton=itemView.findViewById(R.id.btn_snag_list_status);
            expandButton=itemView.findViewById(R.id.update_status_btn);
            rowParentLayout=itemView.findViewById(R.id.linear_row_parent_snag_list);
            itemLayout=itemView.findViewById(R.id.snag_list_linear_layout);
            expandableLayout=itemView.findViewById(R.id.expandableLayout);
            imageIcon=itemView.findViewById(R.id.img_image);
            attachmentIcon=itemView.findViewById(R.id.img_attch);
            tickIcon=itemView.findViewById(R.id.img_tick);
            attachmentLayout=itemView.findViewById(R.id.linear_icons);
            rolesText=itemView.findViewById(R.id.snag_list_roles);
            rolesLayout=itemView.findViewById(R.id.snag_list_roles_linear);
            refNoHeaderText=itemView.findViewById(R.id.points_snag_number);
                errorLayout=itemView.findViewById(R.id.error_linear);
                errorText=itemView.findViewById(R.id.error_tv);
                statusImage=itemView.findViewById(R.id.img_offline_sync_flag);
                syncedInfoView=itemView.findViewById(R.id.linear_snag_num);
                syncedDetailView=itemView.findViewById(R.id.linear_snag_status);
        }

    }
}
