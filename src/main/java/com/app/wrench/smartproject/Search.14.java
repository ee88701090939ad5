package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.CheckInUploadMailSendEvent;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.WorkflowEventTransferComplete;
import com.app.wrench.smartproject.event.WorkflowEventTransferMessage;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class Search extends BaseActivity implements SearchView,
        GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded,
        OnMultipleFileUploaded,
        LInkedDocumentBottomSheetDialog.BottomSheetListener,
        AddToCorrespondencHelperCallback {

    private AddToCorrespondenceHelper helper;
    private String linkReferOperation = "";
    String linkTypeSelected = "";

    @Override
    public void onOptionSelected(@NonNull LInkedDocumentBottomSheetDialog.OptionType type, String OptionName) {
        // Any option type other than DOCUMENT is recorded as "Form".
        linkTypeSelected = (type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) ? "Document" : "Form";

        // Picking an existing link or refer relaunches this screen with the selection saved under
        // "existingAttachCustom" in preferences. The current instance finishes so it does not stay
        // behind the new one.
        if(OptionName.equalsIgnoreCase("existing link document") || OptionName.equalsIgnoreCase("existing refer document")){
            existingAttachCustom.setSelectionFrom(linkTypeSelected);
            String json = new Gson().toJson(existingAttachCustom);
            SharedPreferences.Editor editor = preferences11.edit();
            editor.putString("existingAttachCustom", json);
            editor.apply();
            startActivity(new Intent(this, Search.class));
            overridePendingTransition(com.app.wrench.smartproject.R.anim.enter, com.app.wrench.smartproject.R.anim.exit);
            finish();
        }else if (type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) {
            linkAndReferDocument(linkReferOperation);
        } else if (type == LInkedDocumentBottomSheetDialog.OptionType.FORMS) {
            if (linkReferOperation.equalsIgnoreCase("Link")){
                // The form id comes from the task's genealogy key. A missing task, a null key or
                // an empty key gives 0. A key that is not numeric makes parseInt throw.
                int formID = selectedTaskDetails != null
                        && selectedTaskDetails.getDocumentGenoKey() != null
                        && !selectedTaskDetails.getDocumentGenoKey().isEmpty()
                        ? Integer.parseInt(selectedTaskDetails.getDocumentGenoKey())
                        : 0;
                // Only a positive form id opens the dynamic form. Otherwise the form link falls
                // back to the same link or refer path as documents.
                if (formID > 0) {
                    moveToDynamicForm(formID);
                } else {
                    linkAndReferDocument(linkReferOperation);
                }
            }else {
                linkAndReferDocument(linkReferOperation);
            }
        }
    }
    TransparentProgressDialog progressDialog24;
    CommonService commonService33;
    SharedPreferences preferences11;
    TextView searchTextView;
    SearchTask selectedTaskDetails = null;
    List columnList,searchCriteriaList,customCriteriaDetails,linkedIds,dateFilters,extraList,customLovCriteriaDetails;
    SearchPresenter searchPresenter;
    int searchType = 0;
    ProgressBar progressBar;
    /**
     * Paging starts at page 1 and requests 20 rows at a time.
     */
    int pageNumber = 1, rowCount = 20;
    ExistingAttachCustom existingAttachCustom;
    SearchAdapter searchAdapter;
    AddDocumentDataBase addDocumentDataBase;
    ConnectivityReceiver connectivityReceiver;
    int selectedPosition;
    int listPosition;
 @Override
 protected void onStart() {
     super.onStart();
     // Registering also delivers any pending sticky MessageEvent at once, on the main thread,
     // through onMessageEvent.
     EventBus.getDefault().register(this);
 }

    @Override
    protected void onStop() {
        super.onStop();
        // Sticky events of these types stay in EventBus after delivery and would be replayed on
        // the next register. Dropping them here, before unregistering, keeps a finished outcome
        // from being handled a second time on a later start.
        HoldResumeSuccessEvent holdResumeEvent = EventBus.getDefault().removeStickyEvent(HoldResumeSuccessEvent.class);
        if (holdResumeEvent != null) {
            EventBus.getDefault().removeStickyEvent(holdResumeEvent);
        }
        WorkflowEventTransferMessage transferMessage = EventBus.getDefault().removeStickyEvent(WorkflowEventTransferMessage.class);
        if (transferMessage != null) {
            EventBus.getDefault().removeStickyEvent(transferMessage);
        }
        WorkflowEventTransferComplete transferComplete = EventBus.getDefault().removeStickyEvent(WorkflowEventTransferComplete.class);
        if (transferComplete != null) {
            EventBus.getDefault().removeStickyEvent(transferComplete);
        }
        MessageEvent messageEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (messageEvent != null) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
        CheckInUploadMailSendEvent checkInUploadMailSendEvent = EventBus.getDefault().removeStickyEvent(CheckInUploadMailSendEvent.class);
        if (checkInUploadMailSendEvent != null) {
            EventBus.getDefault().removeStickyEvent(checkInUploadMailSendEvent);
        }
        MailSendEvent mailSendEvent = EventBus.getDefault().removeStickyEvent(MailSendEvent.class);
        if (mailSendEvent != null) {
            EventBus.getDefault().removeStickyEvent(mailSendEvent);
        }
        CheckInOutEvent checkInOutEvent = EventBus.getDefault().removeStickyEvent(CheckInOutEvent.class);
        if (checkInOutEvent != null) {
            EventBus.getDefault().removeStickyEvent(checkInOutEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        try {
            // The field is nulled after unregistering, so a later pause does not unregister the
            // same receiver twice.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    public void onRefresh() {
        // Action mode is cleared before reloading so no selection points at rows that are about to
        // be replaced.
        clearDocumentActionMode();
        refreshDataList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Document Offline Success")) {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
            clearDocumentActionMode();
            // The offline add database is closed and its shared instance cleared once the add
            // succeeds, so the next use opens a new one.
            if (addDocumentDataBase != null && addDocumentDataBase.isOpen()) {
                addDocumentDataBase.close();
                AddDocumentDataBase.clearInstance();
            }
        }
        if (event.getDisplayValue().equalsIgnoreCase("File download canceled in add document")) {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
        }
        if (event.getDisplayValue().equalsIgnoreCase("Report Success")) {
            // The version number is kept as a string, so "3" becomes "4". This needs
            // selectedPosition to still index a SearchDocument in the adapter's list.
            int updatedVersionNumber = Integer.parseInt(((SearchDocument) searchAdapter.documents.get(selectedPosition)).getVersionNumber()) + 1;
            ((SearchDocument) searchAdapter.documents.get(selectedPosition)).setVersionNumber(updatedVersionNumber+"");
        }
    }

    /**
     * This runs only when connected and does nothing offline. columnList is cleared first so each
     * request carries exactly one SearchDetails.
     */
    public void performPagination() {
        if (commonService33.checkConnection()) {
            columnList.clear();
            SearchDetails searchDetailsClass = new SearchDetails();
            // Only search type 0 sets the search type on the request. Type 1 leaves it at its
            // default.
            if (searchType == 0) {
                searchDetailsClass.setProcessID(1);
                searchDetailsClass.setRowCount(rowCount);
                searchDetailsClass.setPageNumber(pageNumber);
                searchDetailsClass.setSearchType(0);
                searchDetailsClass.setSearchPurpose(0);
            }
            if (searchType == 1) {
                searchDetailsClass.setProcessID(1);
                searchDetailsClass.setRowCount(rowCount);
                searchDetailsClass.setPageNumber(pageNumber);
                searchDetailsClass.setSearchPurpose(0);
            }
            columnList.add(searchDetailsClass);
            progressBar.setVisibility(View.VISIBLE);
            searchPresenter = new SearchPresenter(this);
            searchPresenter.searchObjectPre(columnList,
                    searchCriteriaList,
                    customCriteriaDetails,
                    linkedIds,
                    dateFilters,
                    extraList,
                    customLovCriteriaDetails,
                    searchType,
                    searchTextView.getText().toString().trim(),
                    "Search",
                    1,attachmentLinkType, sortOrder);
        }
    }

    @Override
    public void searchObjectResponseError(String throwable) {

        progressDialog24.dismiss();
        progressBar.setVisibility(View.GONE);
        // The attachment type is reset on failure so a later search does not reuse it.
        attachmentType = "";
    }


    @Override
    public void searchObjectItemsError(String throwable) {
        }

    @Override
    public void searchObjectItemsResponse(SearchObjectResponse searchObjectResponse, int position) {

        try {
            progressDialog24.dismiss();
            // Percentage, status and remaining quantity are read from the first result row at
            // fixed columns 4, 5 and 16. They are written into the task at the given position only
            // when showError returns true. Any exception, such as a short row, is dropped.
            if (commonService33.showError(searchObjectResponse.getErrorMsg(), this)){

            ((SearchTask) searchAdapter.tasks.get(position)).setPercentage(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(0)).get(4)).getPropertyValue());
            ((SearchTask) searchAdapter.tasks.get(position)).setTaskStatus(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(0)).get(5)).getPropertyValue());
            ((SearchTask) searchAdapter.tasks.get(position)).setRemainingQuantity(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(0)).get(16)).getPropertyValue());

            searchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    int attachmentLinkType,sortOrder;
    String attachmentType;
    private List<PathAssociationModel> MultipleFilesUploadList;
    List fileList;
int currentDocIndex;
int currentFileIndex;
List checkedItems;
List smartFolderDocs;

    @Override
    public void onDownloadTaskCompleted(String result, String filePath) {
        // Each finished download is recorded with the id of the document at currentDocIndex.
        // repeatDownloadOperation then moves the sequence on.
        DocumentDownloadOffline documentDownloadOffline = new DocumentDownloadOffline();
        documentDownloadOffline.setDocumentId(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());
        documentDownloadOffline.setFilePath(filePath);
        checkedItems.add(documentDownloadOffline);
        repeatDownloadOperation();
    }

    @Override
    public void onTaskCompleted(String uploadedFileName) {
        if (fileList != null && fileList.size() > 0) {
            PathAssociationModel pathAssociationModel = new PathAssociationModel();
            pathAssociationModel.setFileNameUpload(uploadedFileName);
            // The server-side name is paired with the local path at the same index, so both lists
            // stay in step.
            pathAssociationModel.setPathLocal((String) fileList.get(currentFileIndex));
            MultipleFilesUploadList.add(pathAssociationModel);
        }
        // Files upload one at a time. Each completion starts the next index, and after the last
        // file the association purposes are requested.
        if (currentFileIndex < fileList.size() - 1) {
            currentFileIndex++;
            new UploadMultipleFileToVault(this, (String) fileList.get(currentFileIndex), currentFileIndex, this, "dontDeleteFile").execute(new String[0]);
        } else {
            new StringBuilder().append("onTaskCompleted: ").append(uploadedFileName);
            new CommonServicePresenter(this, getSupportFragmentManager()).getAssociationPurposePre(this, null, null);
            progressDialog24.show();
        }
    }

    @Override
    public void onGenealogyListReceived(@NonNull GenealogyListResponse response) {
        helper.handleGenealogyDialog(response);
    }

    @Override
    public void onWrenchGenealogyReceived(@NonNull GetWrenchTypeCorrespondenceGenealogyDetails details) {
        helper.handleWrenchGenealogy(details);
    }

    @Override
    public void onError(@NonNull String message) {
        commonService33.showToast(message, this);
    }
}
