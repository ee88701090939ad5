/*
 * Checks a document out or checks a new file in for it, depending on the action passed in the
 * intent extras. On open, and only when a connection is available, it asks the presenter for the
 * document's details. Check-out sends those details straight to the presenter. Check-in first
 * uploads the chosen file with UploadMultipleFileToVault, and its onTaskCompleted callback then
 * sends the check-in with the uploaded name. Every ChekInOutView callback dismisses the shared
 * progress dialog. The check-out and check-in successes update the local checkout database and
 * open a success dialog, whose OK posts a sticky CheckInOutEvent and finishes. The EventBus
 * subscription is held between onStart and onStop, so a sticky upload-cancel message can end the
 * wait.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.databinding.DialogCheckinOutSuccessBinding;
import com.app.wrench.smartproject.databinding.DialogDocCheckInOutBinding;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.presenter.CheckInOutPresenter;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.google.gson.Gson;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CompareFileNameCollectionResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

/**
 * Checks a document out (locks it for the user and records it in DocumentCheckoutDatabase) or
 * checks a new file in for it ("actionName" checkOut / checkIn). The result is posted as a sticky
 * CheckInOutEvent for the screen named by "fromAction".
 */
public class CheckInOutDialog extends AppCompatActivity implements ChekInOutView, OnMultipleFileUploaded {

    /**
     * Passed to getDocumentDetails as the caller tag, both on open and on the retry from the
     * check-out button.
     */
    private static final String TAG = "CheckInOutDialog";
    /**
     * Request code that onActivityResult matches so it only handles the picker opened by pickFile.
     */
    private static final int PICK_FILE = 101;

    DialogDocCheckInOutBinding binding;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    CheckInOutPresenter presenter;

    /**
     * Filled from the extras, with -1 when a key is missing; revisionNo is also the check-in's
     * revision index when the details never loaded.
     */
    int docID, revisionNo, versionNo;
    /**
     * actionName is compared case-insensitively with "checkIn", so any other value, including the
     * default, runs a check-out; fromAction is only forwarded in the event.
     */
    String actionName, fromAction;
    /**
     * The local checkout record, passed as Gson JSON; its saved file path prefills the check-in.
     */
    DocumentCheckout_Table checkedFileData;
    /**
     * Stays null until getDocumentInfo receives a response that showError passes; check-out will
     * not send without it, while check-in falls back to the extras.
     */
    DocumentInfoResponse documentInfoResponse;
    /**
     * Empty means no file chosen; it can also become null when FileUtils.getPath returns null, and
     * checkIn treats both as nothing selected.
     */
    String selectedFilePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDocCheckInOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside the dialog-styled window do not finish the activity, so the screen stays
        // open while a request is pending.
        setFinishOnTouchOutside(false);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        presenter = new CheckInOutPresenter(this, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            docID = bundle.getInt("docID", -1);
            revisionNo = bundle.getInt("revisionNo", -1);
            versionNo = bundle.getInt("versionNo", -1);
            actionName = bundle.getString("actionName", "checkOut");
            fromAction = bundle.getString("fromAction", "");
            // The record is only parsed when the extra is present; otherwise checkedFileData stays
            // null and no path is prefilled.
            if (bundle.getString("checkedFileData") != null) {
                checkedFileData = new Gson().fromJson(bundle.getString("checkedFileData"), DocumentCheckout_Table.class);
            }
        }

        // Decided once here and captured by the button listener below, so the mode cannot change
        // while the screen is open.
        boolean checkIn = actionName.equalsIgnoreCase("checkIn");
        binding.tvCheckTitle.setText(checkIn ? R.string.Str_checkin : R.string.Str_checkout);
        binding.bnCheckin.setText(checkIn ? R.string.Str_checkin : R.string.Str_checkout);
        binding.lytBrows.setVisibility(checkIn ? View.VISIBLE : View.GONE);
        binding.pathTextLabel.setVisibility(checkIn ? View.VISIBLE : View.GONE);
        binding.cbWorkflow.setVisibility(checkIn ? View.VISIBLE : View.GONE);
        // The revision, life-cycle and extra sections stay hidden in both modes; only the file
        // row, path label and workflow box depend on the mode.
        binding.lytRevision.setVisibility(View.GONE);
        binding.lytLcs.setVisibility(View.GONE);
        binding.lytMoreSub.setVisibility(View.GONE);
        // The file checked out before is offered first
        if (checkIn && checkedFileData != null && checkedFileData.getCheckedOutFilePath() != null
                && new File(checkedFileData.getCheckedOutFilePath()).exists()) {
            selectedFilePath = checkedFileData.getCheckedOutFilePath();
            binding.etBrowsFile.setText(new File(selectedFilePath).getName());
        }
        // Without focus the field acts as a button: a tap opens the picker instead of a keyboard.
        binding.etBrowsFile.setFocusable(false);
        binding.etBrowsFile.setOnClickListener(v -> pickFile());
        // Clearing the path here makes the next check-in attempt stop with the no-file toast.
        binding.bnCloseBrows.setOnClickListener(v -> {
            selectedFilePath = "";
            binding.etBrowsFile.setText("");
        });
        binding.bnCancel.setOnClickListener(v -> finish());
        binding.bnCheckin.setOnClickListener(v -> {
            // The connection is checked again at click time, because it may have changed since the
            // details were requested on open.
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            } else if (checkIn) {
                checkIn();
            } else if (documentInfoResponse == null) {
                // the details are not loaded yet; they are asked for again
                presenter.getDocumentDetails(docID, versionNo, revisionNo, new ArrayList<>(), TAG);
                progressDialog.show();
            } else {
                // the revision the check-out prepares follows the document's details, loaded on open
                DocumentDetails details = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails();
                presenter.DocCheckOutCall(docID, versionNo, "", details.getUserRevNoStatus(), details.getRevisionSeriesId(), details.getRevisionNoIndex(),
                        details.getRevisionNoValue(), details.getUserRevNoIndex(), details.getUserRevisionSeriesId(), details.getUserRevNoValue(), 0);
                progressDialog.show();
            }
        });

        // The document's status decides the revision a check-in makes
        if (commonService.checkConnection()) {
            // When offline at open, nothing is loaded; a later check-out tap while online takes
            // the reload branch above.
            presenter.getDocumentDetails(docID, versionNo, revisionNo, new ArrayList<>(), TAG);
            progressDialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering a sticky subscriber delivers any sticky MessageEvent already posted, such as
        // an upload cancel that happened while the screen was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // A failed upload stops the check-in
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this display text, matched case-insensitively, is handled; it is removed so it is
        // not delivered again on the next registration, and other messages are left alone.
        if (event.getDisplayValue().equalsIgnoreCase("File upload canceled in add document")) {
            EventBus.getDefault().removeStickyEvent(event);
            progressDialog.dismiss();
        }
    }

    private void pickFile() {
        // Lets the user pick a single openable file of any type; the result comes back in
        // onActivityResult under PICK_FILE.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(intent, PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The content URI is turned into a file path; a null result shows an empty field, and
            // checkIn then rejects it.
            selectedFilePath = FileUtils.getPath(this, uri);
            binding.etBrowsFile.setText(selectedFilePath == null ? "" : new File(selectedFilePath).getName());
        }
    }

    private void checkIn() {
        // Guards the upload: with no path, only a toast is shown and no progress dialog appears.
        if (selectedFilePath == null || selectedFilePath.equals("")) {
            commonService.showToast(getString(R.string.Str_No_File_Selected), this);
            return;
        }
        // The file goes to the vault first; the check-in names its temporary copy
        new UploadMultipleFileToVault(this, selectedFilePath, 0, this, "dontDeleteFile").execute();
    }

    @Override
    public void onTaskCompleted(String uploadFileName) {
        // With a null upload name, no check-in request is sent and the progress dialog is not
        // shown.
        if (uploadFileName == null) {
            return;
        }
        // Defaults when the details are missing: no status and the revision from the extras. For
        // example, with revisionNo 2 in the extras and a loaded internal revision of 3, the
        // request carries 3.
        Integer documentStatus = null;
        Integer revisionNoIndex = revisionNo;
        if (documentInfoResponse != null && documentInfoResponse.getDocumentInfo() != null && !documentInfoResponse.getDocumentInfo().isEmpty()) {
            documentStatus = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentStatus();
            revisionNoIndex = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber();
        }
        // Sends the local file's name together with the vault name from the upload, plus the
        // remarks; the workflow box is not part of the request and only travels in the event.
        presenter.checkInDocumentCall(docID, new File(selectedFilePath).getName(), uploadFileName, binding.etRemarksCheckinOut.getText().toString(),
                null, null, "", null, null, documentStatus, "", revisionNoIndex, "", true);
        progressDialog.show();
    }

    @Override
    public void getDocumentInfo(DocumentInfoResponse response) {
        progressDialog.dismiss();
        // The response is kept only when showError passes it; a failed one leaves
        // documentInfoResponse as it was.
        if (commonService.showError(response.getErrorMsg(), this)) {
            documentInfoResponse = response;
        }
    }

    @Override
    public void getDocumentInfoError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentCheckoutResponse(CheckoutCollectionResponse response) {
        progressDialog.dismiss();
        // Stops on an error reported by showError or on a missing collection, so nothing is saved
        // locally.
        if (!commonService.showError(response.getErrorMsg(), this) || response.getCheckOutStatusCollection() == null) {
            return;
        }
        // The first entry with a process error is toasted and the whole response is dropped, so no
        // entry is saved when any one fails.
        for (DocumentCheckout_Table checkedOut : response.getCheckOutStatusCollection()) {
            if (checkedOut.getProcessErrorMessage() != null && !checkedOut.getProcessErrorMessage().equals("")) {
                commonService.showToast(checkedOut.getProcessErrorMessage(), this);
                return;
            }
        }
        // Every entry is stored as a local checkout record; documentNumber ends as the last
        // entry's number, so with two entries the second one's number is shown.
        DocumentCheckoutDatabase database = DocumentCheckoutDatabase.getInstance(this);
        String documentNumber = "";
        for (DocumentCheckout_Table checkedOut : response.getCheckOutStatusCollection()) {
            database.documentCheckoutDao().insertCheckoutData(checkedOut);
            documentNumber = checkedOut.getDocumentNumber();
        }
        // A check-out event carries "1", the check-out label and an empty path; the check-in event
        // below carries "0".
        showSuccess(getString(R.string.Str_checkout), new CheckInOutEvent(documentNumber, getString(R.string.Str_checkout), "1",
                documentInfoResponse, fromAction, "", false, "", ""));
    }

    @Override
    public void getDocumentCheckoutResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getCheckInResponse(CheckinCollectionResponse response) {
        progressDialog.dismiss();
        if (!commonService.showError(response.getErrorMsg(), this)) {
            return;
        }
        // The document is no longer checked out on this device
        DocumentCheckoutDatabase.getInstance(this).documentCheckoutDao().SyncedRecordDelete(docID);
        // Stays empty when the details never loaded, so the success text then shows only the
        // action.
        String documentNumber = "";
        String documentDescription = getString(R.string.Str_checkin);
        if (documentInfoResponse != null && documentInfoResponse.getDocumentInfo() != null && !documentInfoResponse.getDocumentInfo().isEmpty()) {
            documentNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber();
        }
        // The chosen path and the workflow box state go to the starting screen with the result.
        showSuccess(getString(R.string.Str_checkin), new CheckInOutEvent(documentNumber, documentDescription, "0",
                documentInfoResponse, fromAction, selectedFilePath, binding.cbWorkflow.isChecked(), "", ""));
    }

    @Override
    public void getCheckInResponseError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Tells the user it is done; OK hands the result to the starting screen and closes.
     */
    private void showSuccess(String action, CheckInOutEvent event) {
        // The dialog cannot be cancelled, so OK is the only way out, and the event is posted only
        // through it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCheckinOutSuccessBinding successBinding = DialogCheckinOutSuccessBinding.inflate(getLayoutInflater());
        dialog.setContentView(successBinding.getRoot());
        dialog.setCancelable(false);
        // Action label, a space, then the document number; with an empty number only the label and
        // the space are shown.
        successBinding.tvChkSucess.setText(action + " " + event.getDocumentNumber());
        // The path rows are shown only when selectedFilePath is neither null nor empty.
        boolean hasPath = selectedFilePath != null && !selectedFilePath.equals("");
        successBinding.tvChkPath.setVisibility(hasPath ? View.VISIBLE : View.GONE);
        successBinding.tvChkPathText.setVisibility(hasPath ? View.VISIBLE : View.GONE);
        successBinding.tvChkPath.setText(selectedFilePath);
        successBinding.bnChkOk.setOnClickListener(v -> {
            dialog.dismiss();
            // The event is posted sticky, so the starting screen still receives it if it registers
            // after this activity finishes.
            EventBus.getDefault().postSticky(event);
            finish();
        });
        dialog.show();
    }

    // Callbacks of requests this screen does not make

    @Override
    public void getRevisionSeriesInfoResponse(DataResponse dataResponse, boolean isCompare) {
        // Dismissing here keeps an unexpected response from leaving the progress dialog on screen;
        // the response itself is dropped.
        progressDialog.dismiss();
    }

    @Override
    public void getRevisionSeriesInfoResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void downloadDocument(DownloadDocumentResponse downloadDocumentResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void downloadDocumentError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void preValidateDocumentDownload(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse, List<DocumentOperationParameters> parameters) {
        progressDialog.dismiss();
    }

    @Override
    public void preValidateDocumentDownloadError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getCompareFileNamesResponse(CompareFileNameCollectionResponse compareFileNameCollectionResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCompareFileNamesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getCacheResponse(GetCacheDetailsResponse getCacheDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCacheResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getReplaceReponse(ReplaceResponse replaceReponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getReplaceResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getLifeCycleStatusResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position) {
        // The position argument is not used here, as in the genealogy callback below.
        progressDialog.dismiss();
    }

    @Override
    public void getBulkCheckSecurityResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getRevisionDetailsResponse(RevisionSeriesDetailsList revisionSeries) {
        progressDialog.dismiss();
    }

    @Override
    public void getRevisionDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse, int position) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String error) {
        progressDialog.dismiss();
    }
}
