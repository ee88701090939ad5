/*
 * Runs a camera QR scanner and sends each decoded string down one of several flows. Links carrying
 * the UIFilters tag are resolved through QRCodePresenter.fetchQRDetails. Scans made for the
 * offline home page are parsed locally and checked against the stored downloaded documents.
 * Add-document links for a folder start a chain of callbacks (smart-folder criteria, then
 * genealogy properties or a genealogy list, then a Create security check) that ends in a document
 * or correspondence creation screen; any other text goes to server decryption and then a
 * document-details fetch. Fields such as documentId, revisionNo, versionNo, objectType,
 * ParentObjectId and genealogyValue carry state from each request to its later QRCodeView
 * callback, and because decoding stops the preview, each flow that stays here restarts it when its
 * dialog closes.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.event.DocumentScannerEvent;
import com.app.wrench.smartproject.event.QrCodeShowDocEvent;
import com.app.wrench.smartproject.helper.Resource;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.QRCodeDecryptResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.WebAddin.DocumentDetailsQR;
import com.app.wrench.smartproject.model.WebAddin.ViewDocumentResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each presenter below is built with this activity, which implements QRCodeView. The overridden
 * get…Response and get…Error methods are the matching callbacks for those presenters' requests.
 */
public class QRCodeActivity extends AppCompatActivity implements QRCodeView {
    private static final String TAG = "QRCodeUtils";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    private CodeScanner mCodeScanner;
    /**
     * One spinner is shared by every request. It is shown when a request is sent and dismissed in
     * the matching callback, and several callbacks use isShowing() to decide whether to act at
     * all.
     */
    TransparentProgressDialog progressDialog;
    String prefName = "mypref";
    private CommonService commonService;
    /**
     * Document id, revision and version from the last server lookup, taken from either the
     * encrypted-link response or the decrypt response. getDisplayDocumentDetailsQR compares the
     * fetched document against revisionNo and versionNo.
     */
    private int documentId;
    private int revisionNo;
    private int versionNo;
    /**
     * Genealogy key taken from the smart folder's GEN_STR_DISP_STYLE_CODE criterion. It is the
     * object whose Create security is checked, and it is the key handed to the creation screens
     * after the security check.
     */
    private Integer genealogyValue = 0;
    /**
     * Replaced in onCreate by the from_where extra or by the empty string. A non-empty value means
     * a matched document is posted back as a DocumentScannerEvent instead of opening
     * DocumentDetails.
     */
    String fromWhere = "notDialog";
    /**
     * Set while parsing an add-document link: 19 for a CreateCorrespondence path and 0 for the two
     * document paths. Later callbacks compare it with the DOCUMENT and CORRESPONDENCE enumerator
     * values.
     */
    int objectType = 0;
    /**
     * Folder id taken from the scanned link's ParentObjectId parameter. It is also written to the
     * Folder_Number preference and passed to CorrespondencePage.
     */
    private int ParentObjectId = 0;
    /**
     * IsLatest flag of the first document detail in the encrypted-link response. A value of 1 lets
     * a fetched document through the version check even when its revision or version differs from
     * the scanned one.
     */
    private Integer isLatestDoc = 0;
    /**
     * Set to "QRWarning" when the user picks show-latest in the warning dialog, otherwise to
     * "QRError". getDisplayDocumentDetailsQR branches on this value.
     */
    String qrStatus = "";

    /**
     * Stops a second fetch-failure alert from stacking over the first one. The flag is cleared
     * when that alert's Ok button is pressed.
     */
    private boolean isAlertForQrDialog = false;

    /**
     * Marks an encrypted link. Everything after its first occurrence in the scanned text is the
     * encrypted filter sent to the server.
     */
    private static final String FILTER_TAG = "/WebAddin/ViewDocumentDetailsFromQR?UIFilters=";

    /**
     * Binds the scanner, loads the mypref preferences and reads the from_where extra.
     * Bundle.getString with a default returns "" for a missing or null extra, and the else branch
     * also gives "" when there are no extras, so fromWhere is never null after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);

        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        // The scanner is only bound to the layout view here; the camera preview itself starts in
        // onResume.
        mCodeScanner = new CodeScanner(this, scannerView);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);

        preferences = getSharedPreferences(prefName, MODE_PRIVATE);

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            fromWhere = intent.getExtras().getString("from_where", "");
        } else {
            fromWhere = "";
        }

        // The order of the tests in this callback decides the flow. A link with the UIFilters tag
        // wins first. Otherwise the back_manage_from extra picks the offline parsers for
        // OfflineHomePage, and the add-document parsing for any other value. The same add-document
        // parsing also runs when the extra is absent.
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // Dialogs, toasts and presenters below all touch the UI, so the decode result is
                // handled on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before any parsing, so a folder id left over from a previous
                        // scan cannot pass the ParentObjectId != 0 test.
                        ParentObjectId = 0;
                        // An empty decode skips stopPreview, so the camera keeps running and only
                        // the invalid-code dialog appears.
                        if (!result.toString().equals("")) {
                            // Stops the camera so the same code is not decoded again while a
                            // request or dialog is pending. Every path that stays on this screen
                            // must restart the preview to allow another scan.
                            mCodeScanner.stopPreview();
                            String textQRString = result.toString();
                            // Read from the intent on every decode. The value is null when the
                            // activity was started without this extra.
                            String offQRString = getIntent().getStringExtra("back_manage_from");
                            String encryptedFilter = getEncryptedFilter(textQRString);
                            // Both conditions are required. getEncryptedFilter returns null when
                            // the tag is absent, and the http prefix keeps plain text that merely
                            // contains the tag out of this branch.
                            if (textQRString.startsWith("http") && encryptedFilter != null) {
                                manageEncryptedData(encryptedFilter);
                            } else if (offQRString != null) {
                                // Only the offline home page uses the locally parsed formats, and
                                // those formats never reach the server.
                                if (offQRString.equalsIgnoreCase("OfflineHomePage")) {
                                    // _#EWQRC#_ is 9 characters long, so this test demands the
                                    // start marker at index 0 and the end marker as the last 9
                                    // characters. replace then strips every occurrence of both
                                    // markers, not only the framing ones, before the fields are
                                    // split.
                                    if ((textQRString.indexOf("_#SWQRC#_") == 0) && (textQRString.lastIndexOf("_#EWQRC#_") == textQRString.length() - 9)) {
                                        textQRString = textQRString.replace("_#SWQRC#_", "").replace("_#EWQRC#_", "");
                                        qrScanQRCode(textQRString, "0");
                                    } else if ((textQRString.indexOf("WRENCH##") == 0) && (textQRString.lastIndexOf("##END") == textQRString.length() - 5)) {
                                        textQRString = textQRString.replace("WRENCH##", "").replace("##END", "");
                                        if (textQRString.contains("DOCUMENTID")) {
                                            qrScanQRCode(textQRString, "1");
                                        } else {
                                            qrScanQRCode(textQRString, "2");
                                        }
                                    } else {
                                        // Neither framing matched, so nothing is parsed and only
                                        // the invalid-code dialog is shown.
                                        invalidQrCode();
                                    }
                                } else {
                                    // Splitting on & makes each query parameter a separate piece,
                                    // with the path and its first parameter sharing one piece. A
                                    // link ending
                                    // DisplayAddDocument?A=1&ParentObjectType=27&ParentObjectId=500
                                    // gives ParentObjectType 27, ParentObjectId 500 and
                                    // IsAddDocumentQR true.
                                    String[] AddDocumentParamns = textQRString.split("&");

                                    boolean IsAddDocumentQR = false;
                                    int ParentObjectType = 0;

                                    // Each test uses contains, so a piece counts if the parameter
                                    // name appears anywhere in it. A later matching piece
                                    // overwrites the value from an earlier one.
                                    for (int i = 0; i < AddDocumentParamns.length; i++) {

                                        if (AddDocumentParamns[i].contains("ParentObjectType")) {
                                            String[] temp = AddDocumentParamns[i].split("=");
                                            // A piece such as ParentObjectType= with no value, or
                                            // one with extra = signs, does not split into exactly
                                            // two parts and is ignored. A non-numeric or
                                            // out-of-range number is caught and leaves the
                                            // previous value in place.
                                            if (temp.length == 2) {
                                                try {
                                                    ParentObjectType = Integer.parseInt(temp[1]);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        if (AddDocumentParamns[i].contains("ParentObjectId")) {
                                            String[] temp = AddDocumentParamns[i].split("=");
                                            if (temp.length == 2) {
                                                try {
                                                    ParentObjectId = Integer.parseInt(temp[1]);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        // Any of the three creation paths marks the code as an
                                        // add-document link. The correspondence path also sets
                                        // objectType to 19, and the other two set it to 0.
                                        if (AddDocumentParamns[i].contains("/AddDocument/DisplayAddDocument?") || AddDocumentParamns[i].contains("/AddMultipleDocument/DisplayAddMultipleDocument?") || AddDocumentParamns[i].contains("/Correspondence/CreateCorrespondence?")) {
                                            if (AddDocumentParamns[i].contains("/Correspondence/CreateCorrespondence?")) {
                                                objectType = 19;
                                            } else {
                                                objectType = 0;
                                            }
                                            IsAddDocumentQR = true;
                                        }
                                    }
                                    // All four checks must hold to start the folder flow.
                                    // Otherwise the whole scanned text is sent to the server for
                                    // decryption.
                                    if (textQRString.startsWith("http") && ParentObjectType == 27 && ParentObjectId != 0 && IsAddDocumentQR) {
                                        // The scanned folder id is stored under Folder_Number
                                        // before the smart-folder criteria request is sent. The
                                        // answer to that request arrives in
                                        // getSmartFolderRuleCriteriaResponse.
                                        preferencesEditor = preferences.edit();
                                        preferencesEditor.putInt("Folder_Number", ParentObjectId);
                                        preferencesEditor.apply();
                                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(QRCodeActivity.this);
                                        commonServicePresenter.addSmartFolderRuleCriteriaPre(QRCodeActivity.this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
                                        progressDialog.show();
                                    } else {
                                        List myList = Arrays.asList(textQRString.split("##"));
                                        // The answer arrives in getQrCodeDecrptresponse, or in
                                        // getQrCodeDecryptError if the request fails.
                                        QRCodePresenter qrCodePresenter = new QRCodePresenter(QRCodeActivity.this);
                                        qrCodePresenter.getDecryptQRCodeStringResponseCallNew(textQRString);
                                        progressDialog.show();
                                    }
                                }
                            } else {
                                // QR for add new document
                                String[] AddDocumentParamns = textQRString.split("&");

                                // Same parameter parsing and routing as the branch above, used
                                // when back_manage_from was not supplied at all.
                                boolean IsAddDocumentQR = false;
                                int ParentObjectType = 0;

                                for (int i = 0; i < AddDocumentParamns.length; i++) {

                                    if (AddDocumentParamns[i].contains("ParentObjectType")) {
                                        String[] temp = AddDocumentParamns[i].split("=");
                                        if (temp.length == 2) {
                                            try {
                                                ParentObjectType = Integer.parseInt(temp[1]);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    if (AddDocumentParamns[i].contains("ParentObjectId")) {
                                        String[] temp = AddDocumentParamns[i].split("=");
                                        if (temp.length == 2) {
                                            try {
                                                ParentObjectId = Integer.parseInt(temp[1]);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    if (AddDocumentParamns[i].contains("/AddDocument/DisplayAddDocument?") || AddDocumentParamns[i].contains("/AddMultipleDocument/DisplayAddMultipleDocument?") || AddDocumentParamns[i].contains("/Correspondence/CreateCorrespondence?")) {
                                        if (AddDocumentParamns[i].contains("/Correspondence/CreateCorrespondence?")) {
                                            objectType = 19;
                                        } else {
                                            objectType = 0;
                                        }
                                        IsAddDocumentQR = true;
                                    }
                                }
                                // Same four conditions as above. With no back_manage_from extra,
                                // this is the normal entry point for add-document links.
                                if (textQRString.startsWith("http") && ParentObjectType == 27 && ParentObjectId != 0 && IsAddDocumentQR) {
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Folder_Number", ParentObjectId);
                                    preferencesEditor.apply();
                                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(QRCodeActivity.this);
                                    commonServicePresenter.addSmartFolderRuleCriteriaPre(QRCodeActivity.this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
                                    progressDialog.show();
                                } else {
                                    List myList = Arrays.asList(textQRString.split("##"));
                                    QRCodePresenter qrCodePresenter = new QRCodePresenter(QRCodeActivity.this);
                                    qrCodePresenter.getDecryptQRCodeStringResponseCallNew(textQRString);
                                    progressDialog.show();
                                }
                            }
                        } else {
                            commonDialogMsg(getString(R.string.Str_Invalid_QR_Code));
                        }

                    }
                });
            }
        });
        // Tapping the camera view restarts the preview. This is the way back to scanning whenever
        // no dialog has restarted it.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });



    }

    private void QRDirectString() {
        ParentObjectId = 0;
        String textQRString = "http://203.0.113.10/app/AddDocument/DisplayAddDocument?DocumentCreationType=1&ParentObjectType=27&ObjectRelationType=0&ParentObjectId=10297515&ParentObjectRevisionNo=-1&SelectedGenealogyId=10136238&ProjectID=0";
        String[] AddDocumentParamns = textQRString.split("&");

        boolean IsAddDocumentQR = false;
        int ParentObjectType = 0;

        for (int i = 0; i < AddDocumentParamns.length; i++) {

            if (AddDocumentParamns[i].contains("ParentObjectType")) {
                String[] temp = AddDocumentParamns[i].split("=");
                if (temp.length == 2) {
                    ParentObjectType = Integer.parseInt(temp[1]);
                }
            }
            if (AddDocumentParamns[i].contains("ParentObjectId")) {
                String[] temp = AddDocumentParamns[i].split("=");
                if (temp.length == 2) {
                    ParentObjectId = Integer.parseInt(temp[1]);
                }
            }
            if (AddDocumentParamns[i].contains("/AddDocument/DisplayAddDocument?") || AddDocumentParamns[i].contains("/AddMultipleDocument/DisplayAddMultipleDocument?") || AddDocumentParamns[i].contains("/Correspondence/CreateCorrespondence?")) {
                if (AddDocumentParamns[i].contains("/Correspondence/CreateCorrespondence?")) {
                    objectType = 19;
                } else {
                    objectType = 0;
                }
                IsAddDocumentQR = true;
            }
        }
        if (textQRString.startsWith("http") && ParentObjectType == 27 && ParentObjectId != 0 && IsAddDocumentQR) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("Folder_Number", ParentObjectId);
            preferencesEditor.apply();
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            commonServicePresenter.addSmartFolderRuleCriteriaPre(this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
            progressDialog.show();
        }
    }

    /**
     * Returns the text after the first FILTER_TAG, or null for null, empty or tag-free input. A
     * scan that ends in the tag followed by abc yields abc. A scan that ends in the tag itself
     * yields the empty string, which manageEncryptedData then rejects.
     */
    public static String getEncryptedFilter(final String scannedCode) {
        if (TextUtils.isEmpty(scannedCode)) {
            return null;
        }

        if (!scannedCode.contains(FILTER_TAG)) {
            return null;
        }

        int start = scannedCode.indexOf(FILTER_TAG) + FILTER_TAG.length();
        return scannedCode.substring(start);
    }

    /**
     * Resolves an encrypted filter through the server. On success it continues with the same
     * document-details fetch that the decrypt path uses.
     */
    private void manageEncryptedData(final String code) {
        // A blank or whitespace-only filter stops here with a toast, and no request is made.
        if (code == null || code.trim().isEmpty()) {
            Toast.makeText(QRCodeActivity.this, "Invalid QR Code", Toast.LENGTH_SHORT).show();
            return;
        }

        // The spinner is shown before the request, and only a final Success or Failure dismisses
        // it.
        progressDialog.show();
        new QRCodePresenter(QRCodeActivity.this)
                .fetchQRDetails(code, resource -> {
                    // Loading updates are skipped without touching the spinner.
                    if (resource instanceof Resource.Loading) {
                        return;
                    }

                    progressDialog.dismiss();

                    if (resource instanceof Resource.Success) {
                        ViewDocumentResponse response = ((Resource.Success<ViewDocumentResponse>) resource).getValue();
                        if (response == null) {
                            Toast.makeText(QRCodeActivity.this, "Empty response from server", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // documentId is set before manageQRScanResponse runs, because its -1 check
                        // reads this field.
                        documentId = response.getDocumentId();
                        // A negative revision or version leaves both previous values in place, so
                        // the pair is only ever replaced together.
                        if (response.getRevisionNo() >= 0 && response.getVersionNo() >= 0) {
                            revisionNo = response.getRevisionNo();
                            versionNo = response.getVersionNo();
                        }

                        // Only the first entry's IsLatest value is used. Null or empty details
                        // count as not latest.
                        List<DocumentDetailsQR> docDetails = response.getDocumentDetailsFromQR();
                        if (docDetails != null && !docDetails.isEmpty()) {
                            isLatestDoc = docDetails.get(0).getIsLatest();
                        } else {
                            isLatestDoc = 0;
                        }

                        manageQRScanResponse(documentId, false);

                    } else if (resource instanceof Resource.Failure) {
                        // At most one failure alert is shown at a time. Its Ok button resets the
                        // flag and restarts the preview.
                        if (!isAlertForQrDialog) {
                            isAlertForQrDialog = true;
                            alertForQrDialog("Failed to fetch document details.");
                        }
                    }
                });
    }

    /**
     * Shared tail of the encrypted-link path. A documentId of -1 means the server found no
     * document. Any other value fetches that document's general properties, and the answer arrives
     * in getDisplayDocumentDetailsQR.
     */
    private void manageQRScanResponse(int docId, boolean isFromDialog) {
        // With a non-empty fromWhere, the invalid code is reported through showScannerAlert, whose
        // Close button ends the activity. With an empty fromWhere it is reported through
        // showCommonDialog, whose button restarts scanning.
        if (documentId == -1) {
            if (!fromWhere.equals("")) {
                if (!TextUtils.isEmpty(fromWhere)) {
                    showScannerAlert(getString(R.string.Str_Invalid_QR_Code));
                } else {
                    showCommonDialog(getString(R.string.Str_Invalid_QR_Code));
                }
            } else {
                showCommonDialog(getString(R.string.Str_Invalid_QR_Code));
            }
        } else {
            // Marks this as a normal lookup, so getDisplayDocumentDetailsQR applies the version
            // check instead of opening the document directly.
            qrStatus = "QRError";
            QRCodePresenter qrCodePresenter = new QRCodePresenter(this);
            qrCodePresenter.getDocumentDetailsResponse(docId, EnumeratorValues.DocumentProperties.General.getDocumentProperties(), "", null);
            progressDialog.show();
        }
        // The only caller in this file passes false, so the preview is left for the dialogs to
        // restart.
        if (isFromDialog) {
            mCodeScanner.startPreview();
        }
    }

    /**
     * Only hides the spinner; the scanner stays stopped until the camera view is tapped or the
     * activity resumes.
     */
    @Override
    public void getQrCodeDecryptError(String ErrorMSG) {
        progressDialog.dismiss();
    }

    /**
     * Answers getDecryptQRCodeStringResponseCallNew. When showError accepts the response's error
     * message, the ids are stored and the process details decide between a warning dialog and the
     * usual details fetch. Otherwise the preview restarts for another scan.
     */
    @Override
    public void getQrCodeDecrptresponse(QRCodeDecryptResponse qrCodeDecryptResponse) {
        progressDialog.dismiss();
        if (qrCodeDecryptResponse != null) {
            if (commonService.showError(qrCodeDecryptResponse.getErrorMsg(), QRCodeActivity.this)) {
                documentId = qrCodeDecryptResponse.getDocumentId();
                revisionNo = qrCodeDecryptResponse.getRevisionNo();
                versionNo = qrCodeDecryptResponse.getVersionNo();

                String versinoNo = qrCodeDecryptResponse.getRevisionNo() + "";
                String docId = qrCodeDecryptResponse.getVersionNo() + "";

                System.out.println("qrCodeDecryptResponse" + new Gson().toJson(qrCodeDecryptResponse));
                boolean isQrWarningDialog = false;

                int processStatus = 0;

                // The warning case is checked on the first process detail only. It needs process
                // status 2, REVISION_NO, VERSION_NO and IS_LATEST all equal to 0, and at least one
                // error detail. For example, status 2 with those three at 0 and one error detail
                // shows that detail's message, while status 1 goes straight to the normal lookup.
                if (qrCodeDecryptResponse.getProcessDetails() != null && qrCodeDecryptResponse.getProcessDetails().size() > 0) {
                    if (qrCodeDecryptResponse.getProcessDetails().get(0) != null) {
                        processStatus = qrCodeDecryptResponse.getProcessDetails().get(0).getProcessStatus();
                        if (processStatus == 2 && qrCodeDecryptResponse.getREVISION_NO() == 0 && qrCodeDecryptResponse.getVERSION_NO() == 0 && qrCodeDecryptResponse.getIS_LATEST() == 0) {
                            if (qrCodeDecryptResponse.getProcessDetails().get(0).getErrorDetails() != null) {
                                if (qrCodeDecryptResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                                    isQrWarningDialog = true;
                                    showQrWarningDialog(qrCodeDecryptResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg(), qrCodeDecryptResponse.getDocumentId(), qrCodeDecryptResponse.getScannedString());
                                } else {
                                    isQrWarningDialog = false;
                                }
                            } else {
                                isQrWarningDialog = false;
                            }
                        } else {
                            isQrWarningDialog = false;
                        }
                    } else {
                        isQrWarningDialog = false;
                    }
                } else {
                    isQrWarningDialog = false;
                }

                // When no warning dialog was shown, the same invalid-or-fetch choice as in
                // manageQRScanResponse follows, using the decrypted document id.
                if (!isQrWarningDialog) {
                    if (documentId == -1) {
                        if (!fromWhere.equals("")) {
                            if (!TextUtils.isEmpty(fromWhere)) {
                                showScannerAlert(getString(R.string.Str_Invalid_QR_Code));
                            } else {
                                showCommonDialog(getString(R.string.Str_Invalid_QR_Code));
                            }
                        } else {
                            showCommonDialog(getString(R.string.Str_Invalid_QR_Code));
                        }
                    } else {
                        qrStatus = "QRError";
                        QRCodePresenter qrCodePresenter = new QRCodePresenter(this);
                        qrCodePresenter.getDocumentDetailsResponse(qrCodeDecryptResponse.getDocumentId(), EnumeratorValues.DocumentProperties.General.getDocumentProperties(), "", null);
                        progressDialog.show();
                    }
                }
            } else {
                mCodeScanner.startPreview();
            }
        }
    }

    /**
     * Answers getDocumentDetailsResponse. Every value is read from the first DocumentInfo entry.
     * An empty list or missing details throws inside the try, which only prints the stack trace,
     * by which point the spinner is already dismissed.
     */
    @Override
    public void getDisplayDocumentDetailsQR(DocumentInfoResponse documentInfoResponse) {
        progressDialog.dismiss();
        try {
            if (documentInfoResponse.getErrorMsg() == null) {
                // Nothing further happens when saveToken returns false.
                if (commonService.saveToken(documentInfoResponse.getToken(), QRCodeActivity.this)) {
                    String curVrsNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber() + "";
                    String curReNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber() + "";
                    String documentNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber();
                    String documentDescription = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentDescription();
                    int genokey = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey();

                    int VersionNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getVersionNumber();
                    int internalRevisionNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber();
                    String RevisionNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getRevisionNoValue();

                    String curVerNo = internalRevisionNumber + "";
                    String curRevNo = VersionNo + "";

                    // A QRWarning lookup came from the warning dialog's show-latest action, so it
                    // opens the document without the version comparison.
                    if (qrStatus.equalsIgnoreCase("QRWarning")) {
                        sendToDocumentDetails(documentInfoResponse);
                    } else if (!fromWhere.equals("")) {
                        List<SmartFolderDocDetails> pdfListItems = new ArrayList<>();
                        SmartFolderDocDetails pdfListItem = new SmartFolderDocDetails();
                        pdfListItem.setDocId(documentId);
                        pdfListItem.setGenoKey(genokey);
                        pdfListItem.setRevisionNumber(String.valueOf(internalRevisionNumber));
                        pdfListItem.setUserRevisionNumber(RevisionNo);
                        // The item is added to the list before its remaining setters run. The list
                        // holds the same object, so those later values still reach the event.
                        pdfListItems.add(pdfListItem);
                        pdfListItem.setDocumentVersionNumber(documentNo);
                        pdfListItem.setMainDocumentDescription(documentDescription);
                        pdfListItem.setRoutingId(0);
                        pdfListItem.setRoutingSubId(0);
                        pdfListItem.setRunId(0);

                        // Match rule: the fetched internal revision and version must both equal
                        // the scanned ones, or the scan must be flagged as latest. Scanned
                        // revision 3 and version 1 against fetched 3 and 1 passes. Fetched 4 and 1
                        // passes only when isLatestDoc is 1.
                        if ((internalRevisionNumber == revisionNo && VersionNo == versionNo) || isLatestDoc == 1) {
                            // The event is posted sticky, so a subscriber that registers after
                            // this activity finishes still receives the selection.
                            EventBus.getDefault().postSticky(new DocumentScannerEvent(pdfListItems));
                            finish();
                        } else {
                            showQRVersionAlert(pdfListItems);
                        }
                    } else {
                        // Same match rule, used when opening the document directly. The details
                        // are written both to preferences under the Document_Details keys and as
                        // intent extras. The version stored and passed is the scanned versionNo
                        // field.
                        if ((internalRevisionNumber == revisionNo && VersionNo == versionNo) || isLatestDoc == 1) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putInt("Document_Details_Doc_ID", documentId);
                            preferencesEditor.putString("Document_Details_Revision_No", RevisionNo);
                            preferencesEditor.putInt("Document_Details_Internal_Revision_Number", internalRevisionNumber);
                            preferencesEditor.putInt("Document_Details_VersionNo", versionNo);
                            preferencesEditor.putString("Document_Details_Document_NO", documentNo);
                            preferencesEditor.putString("Document_Details_Document_Description", documentDescription);
                            preferencesEditor.putInt("Document_Details_Geno_key", genokey);
                            preferencesEditor.putInt("Document_Details_RoutingId", 0);
                            preferencesEditor.putInt("Document_Details_RoutingSubId", 0);
                            preferencesEditor.putInt("Document_Details_RunId", 0);
                            preferencesEditor.apply();

                            // QRCodeEnabled is written as the string "true", not as a boolean.
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("QRCodeEnabled", "true");
                            preferencesEditor.apply();

                            Intent intent = new Intent(QRCodeActivity.this, DocumentDetails.class);
                            intent.putExtra("DocumentID", documentId);
                            intent.putExtra("RevisionNo", internalRevisionNumber);
                            intent.putExtra("GenoKey", genokey);
                            intent.putExtra("VersionNo", versionNo);
                            intent.putExtra("DocumentNo", documentNo);
                            intent.putExtra("RoutingId", 0);
                            intent.putExtra("RoutingSubId", 0);
                            intent.putExtra("RunId", 0);
                            intent.putExtra("DocumentNumber", documentNo);
                            intent.putExtra("DocumentDescription", documentDescription);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        } else {
                            // A mismatch shows QrcodeDialog with the full response. onEvent then
                            // acts on a QrCodeShowDocEvent whose status is showLatest.
                            QrcodeDialog qrcodeDialog = new QrcodeDialog(this, getString(R.string.Str_This_Not_Latest_Version_Document), documentInfoResponse);
                            qrcodeDialog.show();
                        }
                    }
                }
            } else {
                // A non-null error message is shown and nothing else happens.
                commonService.showErrorMsg(documentInfoResponse.getErrorMsg(), QRCodeActivity.this);
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * Only hides the spinner.
     */
    @Override
    public void getDisplayDocumentDetailsQRError(String ErrorMSG) {
        progressDialog.dismiss();
    }

    /**
     * Second step of the add-document flow. It looks for the GEN_STR_DISP_STYLE_CODE criterion. If
     * that criterion is present, its internal value becomes genealogyValue and that genealogy's
     * properties are requested. Otherwise the user is offered the genealogy list for the object
     * type.
     */
    @Override
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse) {
        try {
            boolean successCalled = false;
            if (commonService.ErrorFOrQr(getSmartFolderRuleCriteriaMappingValuesResponse.getErrorMsg(), QRCodeActivity.this)) {
                if (getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria() != null) {
                    // The loop breaks at the first matching criterion, so only one properties
                    // request is sent even if several match.
                    for (int i = 0; i < getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().size(); i++) {
                        if (getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("GEN_STR_DISP_STYLE_CODE")) {
                            // A non-numeric internal value throws NumberFormatException into the
                            // outer catch, which only prints it.
                            genealogyValue = Integer.parseInt(getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                            commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(QRCodeActivity.this, null, null, genealogyValue, 0, null);
                            successCalled = true;
                            progressDialog.show();
                            break;
                        }
                    }
                }
                // Reached when no criterion matched or the criteria list was null. The fallback
                // asks AdvancedSearchPresenter for the Default Genealogy list, and the answer
                // arrives in getGenealogyList. Documents pass the DOCUMENT object type, while
                // correspondence passes 0.
                if (!successCalled) {
                    progressDialog.show();
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(QRCodeActivity.this, "Document");
                        advancedSearchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
                    } else {
                        AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(QRCodeActivity.this, "Correspondence");
                        advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "Default Genealogy");
                    }
                }
            } else {
                // ErrorFOrQr returned false, so the scan is reported as invalid, and closing the
                // dialog restarts scanning.
                commonDialogMsg(getString(R.string.Str_Invalid_QR_Code));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only hides the spinner, and only if it is showing.
     */
    @Override
    public void getSmartFolderRuleCriteriaError(String ErrorMSG) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Last step of the add-document flow, answering the Create security check. The
     * progressDialog.isShowing() test gates everything, so a response that arrives after the
     * spinner was dismissed does nothing.
     */
    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                // An empty failure message on the first response means permission is granted. A
                // null or empty response list is treated the same way as a grant.
                if (bulkCheckSecurityResponse.getSecurityResponses() != null && bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {
                    if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        // Documents open a creation screen with genealogyValue as genoKey.
                        // Correspondence stores Folder_Name "-1", Folder_Number and
                        // Folder_Criteria_id -1, then opens CorrespondencePage.
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                            // CommonService.isVersionGreaterThanOrEqualTo, applied to the stored
                            // version_number, picks OnlineDocumentCreation from 2025.1.2 upwards
                            // and OnlineDocumentAdd below that. Any exception from the check falls
                            // back to OnlineDocumentAdd.
                            Intent intent;
                            try {
                                String versionNumber = preferences.getString("version_number", "");
                                if (CommonService.isVersionGreaterThanOrEqualTo(versionNumber, "2025.1.2")) {
                                    intent = new Intent(QRCodeActivity.this, OnlineDocumentCreation.class);
                                } else {
                                    intent = new Intent(QRCodeActivity.this, OnlineDocumentAdd.class);
                                }
                            } catch (Exception e) {
                                intent = new Intent(QRCodeActivity.this, OnlineDocumentAdd.class);
                            }
                            intent.putExtra("genoKey", genealogyValue);
                            intent.putExtra("from", "QRCodeActivity");
                            intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        } else {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Folder_Name", "-1");
                            preferencesEditor.putInt("Folder_Number", ParentObjectId);
                            preferencesEditor.putInt("Folder_Criteria_id", -1);
                            preferencesEditor.apply();
                            Intent intent = new Intent(QRCodeActivity.this, CorrespondencePage.class);
                            intent.putExtra("From", "QRCodeActivity");
                            intent.putExtra("GenealogyKey", genealogyValue);
                            intent.putExtra("Folder Number", ParentObjectId);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                    } else {
                        // A non-empty failure message is shown, and scanning restarts when the
                        // dialog closes.
                        commonDialogMsg(bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                    }
                } else {
                    // Same launch as in the granted branch above.
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        Intent intent;
                        try {
                            String versionNumber = preferences.getString("version_number", "");
                            if (CommonService.isVersionGreaterThanOrEqualTo(versionNumber, "2025.1.2")) {
                                intent = new Intent(QRCodeActivity.this, OnlineDocumentCreation.class);
                            } else {
                                intent = new Intent(QRCodeActivity.this, OnlineDocumentAdd.class);
                            }
                        } catch (Exception e) {
                            intent = new Intent(QRCodeActivity.this, OnlineDocumentAdd.class);
                        }
                        intent.putExtra("genoKey", genealogyValue);
                        intent.putExtra("from", "QRCodeActivity");
                        intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    } else {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Folder_Name", "-1");
                        preferencesEditor.putInt("Folder_Number", ParentObjectId);
                        preferencesEditor.putInt("Folder_Criteria_id", -1);
                        preferencesEditor.apply();
                        Intent intent = new Intent(QRCodeActivity.this, CorrespondencePage.class);
                        intent.putExtra("From", "QRCodeActivity");
                        intent.putExtra("GenealogyKey", genealogyValue);
                        intent.putExtra("Folder Number", ParentObjectId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * Only hides the spinner, and only if it is showing.
     */
    @Override
    public void getSecuirtyError(String ErrorMSG) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Answers the Default Genealogy request made in getSmartFolderRuleCriteriaResponse. The
     * correspondence and document checks are separate ifs, and each acts only on its own
     * objectType value. A null or empty list shows a dialog that restarts scanning; otherwise
     * GenealogyDialog lets the user pick one genealogy.
     */
    @Override
    public void getGenealogyList(GenealogyListResponse genealogyListResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(genealogyListResponse.getErrorMsg(), QRCodeActivity.this)) {
                if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                    if (genealogyListResponse.getGenealogyLists() == null) {
                        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available));
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                                mCodeScanner.startPreview();
                            }
                        });

                    } else if (genealogyListResponse.getGenealogyLists().size() == 0) {
                        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available));
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                                mCodeScanner.startPreview();
                            }
                        });

                    } else {
                        GenealogyDialog genealogyDialog = new GenealogyDialog(this, genealogyListResponse.getGenealogyLists(), getString(R.string.Str_Correspondence_Genealogy), 0, "Correspondence", -1);
                        genealogyDialog.show();
                        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                            @Override
                            public void genealogValueSelected(int item, String oneValue, String Value2) {
                                // The picked key item, not genealogyValue, is passed to
                                // CorrespondencePage, along with the same folder preferences as
                                // the security path.
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putString("Folder_Name", "-1");
                                preferencesEditor.putInt("Folder_Number", ParentObjectId);
                                preferencesEditor.putInt("Folder_Criteria_id", -1);
                                preferencesEditor.apply();
                                Intent intent = new Intent(QRCodeActivity.this, CorrespondencePage.class);
                                intent.putExtra("From", "QRCodeActivity");
                                intent.putExtra("GenealogyKey", item);
                                intent.putExtra("Folder Number", ParentObjectId);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }

                            @Override
                            public void genealogyValueSelectedCancel() {
                                // Cancelling the picker returns to scanning.
                                mCodeScanner.startPreview();
                            }
                        });
                    }
                }
                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                    if (genealogyListResponse.getGenealogyLists() == null) {
                        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy));
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                                mCodeScanner.startPreview();
                            }
                        });
                    } else if (genealogyListResponse.getGenealogyLists().size() == 0) {
                        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy));
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                                mCodeScanner.startPreview();
                            }
                        });

                    } else {
                        // Document picker. The chosen item becomes genoKey for the creation
                        // screen, which is chosen by the same version_number rule as in
                        // getSecurityResponse.
                        GenealogyDialog genealogyDialog = new GenealogyDialog(this, genealogyListResponse.getGenealogyLists(), getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add", -1);
                        genealogyDialog.show();
                        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                            @Override
                            public void genealogValueSelected(int item, String oneValue, String Value2) {
                                Intent intent;
                                try {
                                    String versionNumber = preferences.getString("version_number", "");
                                    if (CommonService.isVersionGreaterThanOrEqualTo(versionNumber, "2025.1.2")) {
                                        intent = new Intent(QRCodeActivity.this, OnlineDocumentCreation.class);
                                    } else {
                                        intent = new Intent(QRCodeActivity.this, OnlineDocumentAdd.class);
                                    }
                                } catch (Exception e) {
                                    intent = new Intent(QRCodeActivity.this, OnlineDocumentAdd.class);
                                }
                                intent.putExtra("genoKey", item);
                                intent.putExtra("from", "QRCodeActivity");
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }

                            @Override
                            public void genealogyValueSelectedCancel() {
                                mCodeScanner.startPreview();
                            }
                        });

                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the spinner, and only if it is showing.
     */
    @Override
    public void getGenealogyListError(String ErrorMSG) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tree-child results are not used on this screen, so only the spinner is dismissed.
     */
    @Override
    public void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 id, TreeNode node) {
        try {
            progressDialog.dismiss();

        } catch (Exception es) {
            String message = es.getMessage();
        }
    }


    /**
     * Only hides the spinner, and only if it is showing.
     */
    @Override
    public void getGenealogyResponseChildError(String ErrorMSG) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Third step of the add-document flow, answering the genealogy-properties request. A matching
     * genealogy moves on to a Create security check on genealogyValue, answered in
     * getSecurityResponse. A mismatched genealogy shows a non-cancellable dialog whose close
     * restarts scanning.
     */
    @Override
    public void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse) {
        try {
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                // For documents, the genealogy is rejected when either IsCorrespondenceGenealogy
                // or CorrespondenceSource is 1.
                if (docGenealogyPropertiesResponse.getIsCorrespondenceGenealogy() == 1 || docGenealogyPropertiesResponse.getCorrespondenceSource() == 1) {
                    CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_Document_Genealogy_Is_Not_Configured_In_The_SmartFolder));
                    commonDialog.setCancelable(false);
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {
                            mCodeScanner.startPreview();
                        }
                    });
                    progressDialog.dismiss();
                } else {
                    // The security request carries a single object, whose id is the genealogy key.
                    List<SelectedObjects> selectedObjects = new ArrayList<>();
                    SelectedObjects selectedObjects1 = new SelectedObjects();
                    selectedObjects1.setObjectId(genealogyValue);
                    selectedObjects.add(selectedObjects1);
                    SecurityPresenter securityPresenter = new SecurityPresenter(this);
                    securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjects, EnumeratorValues.Security.Create.getSecurity());
                    progressDialog.show();
                }
            } else {
                // For correspondence the rule is reversed: IsCorrespondenceGenealogy must be 1,
                // and the object type sent is 0.
                if (docGenealogyPropertiesResponse.getIsCorrespondenceGenealogy() == 1) {
                    List<SelectedObjects> selectedObjects = new ArrayList<>();
                    SelectedObjects selectedObjects1 = new SelectedObjects();
                    selectedObjects1.setObjectId(genealogyValue);
                    selectedObjects.add(selectedObjects1);
                    SecurityPresenter securityPresenter = new SecurityPresenter(this);
                    securityPresenter.getSecurityValues(0, selectedObjects, EnumeratorValues.Security.Create.getSecurity());
                    progressDialog.show();
                } else {
                    CommonDialog commonDialog = new CommonDialog(this, "Invalid genealogy properties.");
                    commonDialog.setCancelable(false);
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {
                            mCodeScanner.startPreview();
                        }
                    });
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Any exception, such as one from a null response, ends with the spinner dismissed.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Only hides the spinner, and only if it is showing.
     */
    @Override
    public void smartFolderDocGenealogyPropertiesResponseError(String ErrorMSG) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * With a non-empty fromWhere the activity simply finishes. With an empty fromWhere, a
     * non-empty back_manage_from extra also just finishes, while a missing one opens HomePage
     * first with the reverse animation.
     */
    @Override
    public void onBackPressed() {
        if (fromWhere != "" && !fromWhere.equalsIgnoreCase("")) {
            if (fromWhere == null && fromWhere.equalsIgnoreCase("")) {
                if (getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals("")) {
                    finish();
                } else {
                    startActivity(new Intent(QRCodeActivity.this, HomePage.class));
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
            } else {
                finish();
            }
        } else {
            if (getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals("")) {
                finish();
            } else {
                startActivity(new Intent(QRCodeActivity.this, HomePage.class));
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
        }
    }

    /**
     * Receives QrCodeShowDocEvent only while registered, which is between onStart and onStop.
     * cancelEventDelivery stops the event from reaching other subscribers; EventBus allows this
     * only from a POSTING-mode handler such as this default one. Only a showLatest status, in any
     * letter case, opens the document; other statuses are consumed and ignored.
     */
    @Subscribe
    public void onEvent(QrCodeShowDocEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        String qrstatus = event.getShowLatest();


        if (event.getShowLatest().equalsIgnoreCase("showLatest")) {
            sendToDocumentDetails(event.getDocumentInfoResponse());
        }
    }

    /**
     * Releases the camera whenever the activity leaves the foreground. onResume starts the preview
     * again, which also resumes scanning after any flow that left it stopped.
     */
    @Override
    protected void onPause() {
        mCodeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    /**
     * Because registration follows onStart and onStop, events posted while the activity is stopped
     * are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Opens DocumentDetails for the first DocumentInfo entry without any version check. Apart from
     * the documentId field, every value stored and passed comes from the response, including its
     * version number, and the routing, sub-routing and run ids are fixed at 0. A null response
     * does nothing, and a failure inside the try is only printed.
     */
    public void sendToDocumentDetails(DocumentInfoResponse documentInfoResponse) {

        if (documentInfoResponse != null) {
            try {
                String noVrs = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber() + "";
                String noRev = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber() + "";
                String documentNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber();
                String documentDescription = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentDescription();
                int genokey = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey();
                int VersionNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getVersionNumber();
                int internalRevisionNumber = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber();
                String RevisionNo = documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getRevisionNoValue();

                String curVrsNo = internalRevisionNumber + "";
                String curReNo = VersionNo + "";

                // apply() writes to disk asynchronously, but the in-memory values are visible at
                // once to later reads of the same SharedPreferences.
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("Document_Details_Doc_ID", documentId);
                preferencesEditor.putString("Document_Details_Revision_No", RevisionNo);
                preferencesEditor.putInt("Document_Details_Internal_Revision_Number", internalRevisionNumber);
                preferencesEditor.putInt("Document_Details_VersionNo", VersionNo);
                preferencesEditor.putString("Document_Details_Document_NO", documentNo);
                preferencesEditor.putString("Document_Details_Document_Description", documentDescription);
                preferencesEditor.putInt("Document_Details_Geno_key", genokey);
                preferencesEditor.putInt("Document_Details_RoutingId", 0);
                preferencesEditor.putInt("Document_Details_RoutingSubId", 0);
                preferencesEditor.putInt("Document_Details_RunId", 0);
                preferencesEditor.apply();

                preferencesEditor = preferences.edit();
                preferencesEditor.putString("QRCodeEnabled", "true");
                preferencesEditor.apply();

                Intent intent = new Intent(QRCodeActivity.this, DocumentDetails.class);
                intent.putExtra("DocumentID", documentId);
                intent.putExtra("RevisionNo", internalRevisionNumber);
                intent.putExtra("GenoKey", genokey);
                intent.putExtra("VersionNo", VersionNo);
                intent.putExtra("DocumentNo", documentNo);
                intent.putExtra("RoutingId", 0);
                intent.putExtra("RoutingSubId", 0);
                intent.putExtra("RunId", 0);
                intent.putExtra("DocumentNumber", documentNo);
                intent.putExtra("DocumentDescription", documentDescription);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a message dialog and restarts scanning when it closes.
     */
    private void commonDialogMsg(String message) {
        CommonDialog commonDialog = new CommonDialog(this, message);
        commonDialog.show();
        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
            @Override
            public void commonDialogClosed() {
                mCodeScanner.startPreview();
            }
        });
    }

    /**
     * A non-cancellable alert whose only button restarts scanning and clears isAlertForQrDialog,
     * whichever caller showed it.
     */
    private void alertForQrDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(QRCodeActivity.this);
        builder.setCancelable(false);
        builder.setTitle(R.string.Str_Message);
        builder.setMessage(message);

        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        isAlertForQrDialog = false;
                        mCodeScanner.startPreview();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks an offline scan against the locally stored documents and reports the result in an
     * alert. The matching stored row supplies the download date, version and internal revision.
     * Nothing is shown when the table is null or empty, or when the matched row has an empty
     * download date.
     */
    private void documentQrCodeVerification(Integer scannedQrDocumentId, Integer scannedQrVersionNumber, Integer scannedQrRevisionNumber) {
        List<Doc_Details_Table> allDocumentDetails = AddDocumentDataBase.getInstance(QRCodeActivity.this).addDocumentDao().getAllDocumentDetails();
        if (allDocumentDetails != null && allDocumentDetails.size() > 0) {
            int versionNo = 0;
            int revisionNo = 0;
            String DownloadDate = "";
            boolean isDocAvailable = false;
            // There is no break, so when several rows share the scanned non-zero id, the last one
            // wins.
            for (Doc_Details_Table data : allDocumentDetails) {
                if (data.getIDOC_ID() != 0 && scannedQrDocumentId.intValue() == data.getIDOC_ID()) {
                    DownloadDate = data.getDownloadDate();
                    versionNo = data.getVersionNumber();
                    revisionNo = data.getInternalRevisionNumberId();
                    isDocAvailable = true;
                }
            }
            if (isDocAvailable) {
                if (!DownloadDate.equalsIgnoreCase("")) {
                    // compareCurrentDateAndDbDate decides whether the stored copy is old. If it
                    // is, only the expired alert is shown.
                    boolean isOldFile = commonService.compareCurrentDateAndDbDate(DownloadDate, QRCodeActivity.this);
                    if (isOldFile) {
                        alertForQrDialog(getString(R.string.doc_expired));
                    } else {
                        // The three tests are independent, so more than one alert can appear.
                        // Stored version 2 and revision 5 against scanned version 3 and revision 4
                        // meets both the not-latest test (4 < 5) and the not-up-to-date test (3 >
                        // 2). Equal pairs meet only this first test, which quotes the download
                        // date and the stored dateDifference preference in days.
                        if (versionNo == scannedQrVersionNumber && revisionNo == scannedQrRevisionNumber) {
                            alertForQrDialog(getString(R.string.doc_on_date) + " " + DownloadDate + " (" + preferences.getInt("dateDifference", 0) + " Days old)");
                        }
                        if (scannedQrVersionNumber < versionNo || scannedQrRevisionNumber < revisionNo) {
                            alertForQrDialog(getString(R.string.doc_not_latest));
                        }
                        if (scannedQrVersionNumber > versionNo || scannedQrRevisionNumber > revisionNo) {
                            alertForQrDialog(getString(R.string.doc_not_up_to_date));
                        }
                    }
                }

            } else {
                // A scanned id with no stored row reports the document as not available.
                alertForQrDialog(getString(R.string.doc_not_available));
            }
        }
    }

    private void offlineStringRead() {
        if (getIntent().getStringExtra("back_manage_from").equalsIgnoreCase("OfflineHomePage")) {
            String offlineQRString = "_#SWQRC#_SYSTEM_ID:SSS_#WQRCS#_OBJECT_TYPE:0_#WQRCS#_OBJECT_ID:1_#WQRCS#_REVISION_NO:2_#WQRCS#_VERSION_NO:3_#EWQRC#_";
            offlineQRString = offlineQRString.replace("_#SWQRC#_", "").replace("_#EWQRC#_", "");
            qrScanQRCode(offlineQRString, "0");
        }
    }

    /**
     * Parses an offline code into object type, document id, revision and version, then hands valid
     * codes to documentQrCodeVerification. Type "0" fields are separated by _#WQRCS#_, and types
     * "1" and "2" by ##. Each field has the form KEY:value, and only the text between the first
     * and second colon is read.
     */
    private void qrScanQRCode(String textQRString, String type) {
        String[] QRStringSplit = null;
        // Example: OBJECT_TYPE:0_#WQRCS#_OBJECT_ID:12_#WQRCS#_REVISION_NO:1_#WQRCS#_VERSION_NO:2
        // as type "0" gives object type 0, id 12, revision 1 and version 2, and it passes the
        // final check.
        if (type.equalsIgnoreCase("0")) {
            QRStringSplit = textQRString.split("_#WQRCS#_");
        } else {
            QRStringSplit = textQRString.split("##");
        }

        // These locals shadow the fields, so the offline path never changes the activity's
        // documentId, revisionNo, versionNo or objectType.
        int documentId = 0;
        int revisionNo = 0;
        int versionNo = 0;

        // objectType starts at 1, so a type "0" or "2" code without an object-type field fails the
        // final check.
        int objectType = 1;
        // The catch sits outside the loop, so the first unparsable number ends parsing at once. A
        // value too large for an int fails in the same way.
        try {
        for (int i = 0; i < QRStringSplit.length; i++) {
            // Keys are found with contains, and a later field with the same key overwrites the
            // earlier value.
            if (type.equalsIgnoreCase("0")) {
                if (QRStringSplit[i].contains("OBJECT_TYPE")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        objectType = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("OBJECT_ID")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        documentId = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("REVISION_NO")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        revisionNo = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("VERSION_NO")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        versionNo = Integer.parseInt(temp[1]);
                    }
                }
            } else if (type.equalsIgnoreCase("1")) {
                // Type "1" has no object-type field and is always accepted by the final check.
                if (QRStringSplit[i].contains("DOCUMENTID")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        documentId = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("REVISIONNO")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        revisionNo = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("VERSIONNO")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        versionNo = Integer.parseInt(temp[1]);
                    }
                }
            } else {
                // Type "2" uses the short keys OBJTYPE, OBJID, REVNO and VERNO.
                if (QRStringSplit[i].contains("OBJTYPE")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        objectType = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("OBJID")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        documentId = Integer.parseInt(temp[1]);
                    }
                }
                if (QRStringSplit[i].contains("REVNO")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        // Only the type "2" revision tolerates a non-numeric value, which leaves
                        // it at 0. Such text in any other key makes the whole code invalid.
                        try {
                            revisionNo = Integer.parseInt(temp[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (QRStringSplit[i].contains("VERNO")) {
                    String[] temp = QRStringSplit[i].split(":");
                    if (temp.length > 1) {
                        versionNo = Integer.parseInt(temp[1]);
                    }
                }
            }
        }
        } catch (NumberFormatException e) {
            // Parsing is abandoned and the invalid-code dialog restarts scanning when closed.
            invalidQrCode();
            return;
        }
        // This reads as (objectType 0 and type "0" or "2") or type "1", because && binds tighter
        // than ||. A type "2" code with OBJTYPE:3 is rejected. Type "1" is verified whatever it
        // contains, with missing fields left at 0.
        if (objectType == 0 && (type.equalsIgnoreCase("0") || type.equalsIgnoreCase("2")) || type.equalsIgnoreCase("1")) {
            documentQrCodeVerification(documentId, versionNo, revisionNo);
        } else {
            invalidQrCode();
        }
    }

    /**
     * Shared invalid-code message for the offline parsers, whose close restarts scanning.
     */
    private void invalidQrCode() {
        CommonDialog commonDialog = new CommonDialog(QRCodeActivity.this, getString(R.string.Str_Invalid_QR_Code));
        commonDialog.show();
        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
            @Override
            public void commonDialogClosed() {
                mCodeScanner.startPreview();
            }
        });
    }

    /**
     * Asks whether to attach the latest version when a picked document does not match the scan.
     * Yes posts the list as a sticky DocumentScannerEvent and finishes; No returns to scanning.
     */
    private void showQRVersionAlert(List<SmartFolderDocDetails> selectedListItems) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(QRCodeActivity.this);
        builder.setMessage(getString(R.string.Str_This_Not_Latest_Version_Document) + "Do you want to attach the latest version?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                EventBus.getDefault().postSticky(new DocumentScannerEvent(selectedListItems));
                finish();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mCodeScanner.startPreview();
                dialog.cancel();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Invalid-code alert for picking mode. Next only cancels the dialog and Close finishes the
     * activity. Neither button restarts the preview, so scanning resumes on a tap of the camera
     * view or on the next resume.
     */
    private void showScannerAlert(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(QRCodeActivity.this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Next", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                QRCodeActivity.this.finish();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Warning dialog for a decrypted code whose process details flagged it. Show-latest fetches
     * the document, the QR-string action reveals the raw scanned text, and the button restarts
     * scanning.
     */
    void showQrWarningDialog(String msg, int docId, String qrStringData) {

        final Dialog dialog = new Dialog(this);
        // The dialog is untitled and non-cancellable, so leaving it requires one of its actions.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.qr_dialog_warning_layout);

        TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dialog_msg);
        txt_msg.setText(msg);

        TextView txt_showdocDetails = (TextView) dialog.findViewById(R.id.txt_showdocDetails);
        txt_showdocDetails.setText(getString(R.string.Str_Show_Latest_Document_Details));
        txt_showdocDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Set before the request so that the response takes the direct-open branch of
                // getDisplayDocumentDetailsQR.
                qrStatus = "QRWarning";
                progressDialog.show();
                QRCodePresenter qrCodePresenter = new QRCodePresenter(QRCodeActivity.this);
                qrCodePresenter.getDocumentDetailsResponse(docId, EnumeratorValues.DocumentProperties.General.getDocumentProperties(), "", null);
            }
        });

        TextView txt_showqrstring = (TextView) dialog.findViewById(R.id.txt_showqrString);
        txt_showqrstring.setText(getString(R.string.Str_QrcodDetail));
        // Replaces the label with the raw scanned string and the message with a heading. The
        // show-latest action is hidden while the raw string is on screen, and nothing in this
        // dialog shows it again.
        txt_showqrstring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_showdocDetails.setVisibility(View.GONE);
                txt_msg.setText("QR Code String");
                txt_showqrstring.setText(qrStringData);
            }
        });


        Button dialogMsgButton = (Button) dialog.findViewById(R.id.dialog_msg_button);
        // The dialog's own button restarts scanning before dismissing.
        dialogMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Plain untitled message dialog whose button restarts scanning. It is used for invalid codes
     * when fromWhere is empty.
     */
    void showCommonDialog(String msg) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.common_dialog);

        TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dialog_msg);
        txt_msg.setText(msg);

        Button dialogMsgButton = (Button) dialog.findViewById(R.id.dialog_msg_button);
        dialogMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
