package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.event.AdditionalFilterEvent;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.CheckInUploadMailSendEvent;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.WebViewOpenEvent;
import com.app.wrench.smartproject.event.WorkflowOperationEvent;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint

public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {


    /**
     * Paging is 1-based, with 20 documents per page.
     */
    int pageNumber = 1;
    int pageSize = 20;

    int folderCriteriaId;
    int folderNumber;

    DocumentListAdapter adapter;
    TransparentProgressDialog progressDialog;
    int docPosition;
    List docDetailsList;
    DocumentListPresenter presenter;
    ConnectivityReceiver connectivityReceiver;
    CommonService commonService;
    SharedPreferences preferences;
    private AddToCorrespondenceHelper helper;
    private List<PathAssociationModel> MultipleFilesUploadList;
    List attachmentsToUpload;
    /**
     * Index into docDetailsList of the document currently being downloaded.
     */
    int downloadIndex = 0;
    /**
     * Index into attachmentsToUpload of the file currently being uploaded.
     */
    int currentStatus = 0;
    List documentChecklist;

    @Override
    public void onDownloadTaskCompleted(String filename, String filePath) {
        DocumentDownloadOffline documentDownloadOffline = new DocumentDownloadOffline();
        // downloadIndex must still point at the document whose file just finished, so this entry
        // is recorded before repeatDownloadOperation runs.
        documentDownloadOffline.setDocumentId(((SmartFolderDocDetails) docDetailsList.get(downloadIndex)).getDocId());
        documentDownloadOffline.setFilePath(filePath);
        documentChecklist.add(documentDownloadOffline);

        repeatDownloadOperation();
    }

    @Override
    public void onError(@NonNull String message) {
        commonService.showToast(message,this);
    }


    /**
     * Sticky and main-thread delivery means the last posted MessageEvent arrives at registration
     * and can touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Reassign")) {
            // Sticky events are redelivered on every register, so the "Reassign" event is cleared
            // before restarting; otherwise the new instance would receive it in onStart and
            // restart again.
            MessageEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
            // The intent is taken before finish so the restarted screen reopens with the same
            // extras.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
        if (event.getDisplayValue().equalsIgnoreCase("Document Offline Success")) {
            // dismiss is only called while the dialog is showing.
            if (progressDialog.isShowing()){
                progressDialog.dismiss();  }
            clearActionMode();
        }
        if (event.getDisplayValue().equalsIgnoreCase("File download canceled in add document")) {

            if (progressDialog.isShowing()){
                progressDialog.dismiss();  }
        }
        if (event.getDisplayValue().equalsIgnoreCase("Report Success")) {
            // The version is stored as text and bumped by one, for example "3" becomes "4".
            // docPosition must still refer to the reported document, and a non-numeric value
            // throws NumberFormatException.
            int versionNumber = Integer.parseInt(((SmartFolderDocDetails) adapter.documents.get(docPosition)).getDocumentVersionNumber()) + 1;
            ((SmartFolderDocDetails) adapter.documents.get(docPosition)).setDocumentVersionNumber("" + versionNumber);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }


    @Override
    protected void onPause() {
        // Unregistering a receiver that was never registered throws, which can happen if
        // registration failed in onResume. The catch lets onPause still reach super.
        try {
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
    public void onRefresh() {
        clearActionMode();
        // Refresh always restarts from the first page. Pages hold pageSize items.
        pageNumber = 1;
        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)");
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onPause nulls the receiver after unregistering, so each resume registers a fresh one
            // exactly once.
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is removed after the refresh so it triggers only once per request.
        if (preferences.getBoolean("shouldRefreshDocumentList", false)) {
            refreshDocumentList();
            preferences.edit().remove("shouldRefreshDocumentList").apply();
        }
        // Registration is paired with unregister in onStop, so events arrive only while the screen
        // is visible.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leftover sticky events are cleared on stop so the next onStart does not replay stale
        // results.
        WebViewOpenEvent stickyEvent3 = EventBus.getDefault().removeStickyEvent(WebViewOpenEvent.class);
        if (stickyEvent3 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent3);
        }
        AdditionalFilterEvent stickyEvent4 = EventBus.getDefault().removeStickyEvent(AdditionalFilterEvent.class);
        if (stickyEvent4 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent4);
        }
        MessageEvent stickyEvent5 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (stickyEvent5 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent5);
        }
        CheckInOutEvent stickyEvent6 = EventBus.getDefault().removeStickyEvent(CheckInOutEvent.class);
        if (stickyEvent6 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent6);
        }
        CheckInUploadMailSendEvent stickyEvent7 = EventBus.getDefault().removeStickyEvent(CheckInUploadMailSendEvent.class);
        if (stickyEvent7 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent7);
        }
        MailSendEvent stickyEvent8 = EventBus.getDefault().removeStickyEvent(MailSendEvent.class);
        if (stickyEvent8 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent8);
        }
        WorkflowOperationEvent stickyEvent9 = EventBus.getDefault().removeStickyEvent(WorkflowOperationEvent.class);
        if (stickyEvent9 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent9);
        }
        HoldResumeSuccessEvent stickyEvent10 = EventBus.getDefault().removeStickyEvent(HoldResumeSuccessEvent.class);
        if (stickyEvent10 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent10);
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onTaskCompleted(String filname) {
        if (attachmentsToUpload != null && attachmentsToUpload.size() > 0){
            PathAssociationModel pathAssociationModel = new PathAssociationModel();
            pathAssociationModel.setFileNameUpload(filname);
            // currentStatus is the index of the local file whose upload just finished, pairing the
            // vault file name with its local path.
            pathAssociationModel.setPathLocal((String) attachmentsToUpload.get(currentStatus));
            MultipleFilesUploadList.add(pathAssociationModel);}

        // Upload the next file, or request association purposes once all files are uploaded
        if (currentStatus < attachmentsToUpload.size() - 1) {
            // The index advances before the next upload starts, so the next callback reads the
            // path of the file it uploaded. Uploads run one at a time.
            currentStatus++;
            new UploadMultipleFileToVault(DocumentList.this, (String) attachmentsToUpload.get(currentStatus), currentStatus, DocumentList.this, "dontDeleteFile").execute();
        } else {


            new StringBuilder().append("onTaskCompleted: ").append(filname);
            CommonServicePresenter commonServicePresenter=new CommonServicePresenter(DocumentList.this,getSupportFragmentManager());
            commonServicePresenter.getAssociationPurposePre(DocumentList.this,null,null);
            // The dialog stays up while association purposes load after the last file.
            progressDialog.show();
        }
    }


    @Override
    public void onGenealogyListReceived(@NonNull GenealogyListResponse data) {
        helper.handleGenealogyDialog(data);
    }

    @Override
    public void onWrenchGenealogyReceived(@NonNull GetWrenchTypeCorrespondenceGenealogyDetails data) {
        helper.handleWrenchGenealogy(data);
    }

}
