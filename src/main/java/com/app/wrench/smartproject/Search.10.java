package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWFInformationResponse;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Search screen that receives presenter callbacks for security checks, track-mail settings, user
 * details and workflow details. The error callbacks do nothing but dismiss progressDialog24.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView,

        GetProjectSettingsView, ConnectivityReceiver
        .ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded,
        LInkedDocumentBottomSheetDialog.BottomSheetListener,AddToCorrespondencHelperCallback {
    CommonService commonService33;
    String callingPage;
    TransparentProgressDialog progressDialog24;
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;
    RelatedDocumentsDetail relatedDocumentsDetail;
    SearchDocument searchDocument;
    /**
     * Holds SmartFolderDocDetails. The View and Copy checks replace its contents with the
     * documents that passed.
     */
    List smartFolderDocs;
    List customCriteriaList;
    List itemList;
    int pendingCount;
    int resultIndex = 0;
    String mailContent;
    String documentTitle;
    String permissionCheckStage;
    /**
     * Index into smartFolderDocs. It is reset to 0 before each download run.
     */
    int currentDocIndex;
    String documentSource;

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse securityResponse, int requestType) {

        try {
            // The request-type blocks run only when showError returns true. Otherwise the progress
            // dialog is dismissed at the end of the method.
            if (commonService33.showError(securityResponse.getErrorMsg(), this)) {

                if (requestType == EnumeratorValues.Security.AddCommentsMarkUps.getSecurity()) {
                    progressDialog24.dismiss();


                    // Only the first response is looked at. An empty failure message means the
                    // permission was granted.
                    if (!(securityResponse.getSecurityResponses().get(0).getFailureMessage()).equalsIgnoreCase("")) {
                        CommonDialog commonDialog = new CommonDialog(Search.this, securityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                    } else {

                        // The document id, internal revision number and document number are stored
                        // before permissionStart is called, so they are already in the preferences
                        // when it runs.
                        preferencesEditor8 = preferences11.edit();

                        preferencesEditor8.putInt("Document_Details_Doc_ID", relatedDocumentsDetail.getDocumentID());
                        preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", relatedDocumentsDetail.getInternalRevisionNumber());
                        preferencesEditor8.putString("Document_Details_Document_NO", relatedDocumentsDetail.getDocumentNumber());

                        preferencesEditor8.apply();

                        permissionStart("Related Item Search List Attach");
                    }

                }

                // Create is handled only when at least one response came back. The first response
                // decides, and on success its object id is passed on to start the attachment.
                if (requestType == EnumeratorValues.Security.Create.getSecurity() && securityResponse.getSecurityResponses() != null && securityResponse.getSecurityResponses().size() > 0) {

                    if (!(securityResponse.getSecurityResponses().get(0).getFailureMessage()).equalsIgnoreCase("")) {
                        progressDialog24.dismiss();
                        CommonDialog commonDialog = new CommonDialog(Search.this, securityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {

                            }
                        });
                    } else {
                        progressDialog24.dismiss();

                        startRelatedItemAttachment(securityResponse.getSecurityResponses().get(0).getObjectId());
                    }
                }

                if (requestType == EnumeratorValues.Security.View.getSecurity() && securityResponse.getSecurityResponses() != null) {

                    String docNo = "";
                    int count = 0;
                    List docList = new ArrayList();

                    // Each response is matched to the selected documents by id. Refused documents
                    // are gathered as HTML lines in docNo and allowed ones in docList. A response
                    // id that matches no document in smartFolderDocs adds nothing to either.
                    for (Iterator<SecurityResponse> iterator = securityResponse.getSecurityResponses().iterator(); iterator.hasNext(); ) {
                        SecurityResponse permissionDetail = iterator.next();
                        if (!permissionDetail.getFailureMessage().equalsIgnoreCase("")) {

                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();


                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {


                                    if (!docNo.equalsIgnoreCase("")) {
                                        count = count + 1;

                                        docNo = (docNo + "<br><b><u>" + relatedItem.getDocNumber() + "</u></b><br>" + permissionDetail.getFailureMessage() + "<br>");
                                    } else {
                                        count = count + 1;
                                        // The first entry starts with a space instead of a line
                                        // break. Later entries are separated from it by <br>.
                                        docNo = (docNo + " <b><u>" + relatedItem.getDocNumber() + "</u></b><br>" + permissionDetail.getFailureMessage() + "<br>");
                                    }


                                }

                            }

                        } else {
                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();

                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {
                                    docList.add(relatedItem);

                                }
                            }
                        }
                    }
                    if (!docNo.equalsIgnoreCase("")) {
                        progressDialog24.dismiss();
                        // count rises once for each selected document matched by a refused
                        // response. It equals smartFolderDocs.size() only when every selected
                        // document was refused View. For example, 3 selected with 1 refused gives
                        // count 1, so the partial dialog below is shown and the 2 permitted
                        // documents carry on.
                        if (count == smartFolderDocs.size()) {

                            String warningMessage = (getString(R.string.Str_Failed_To_Download_Documents_You_Do_Not_Have_View_permission_In_Selected_Documents) +
                                    "<br>" + docNo);
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "No Documents Available");
                            commonDialog.show();
                            // Closing the all-refused dialog does nothing, so the operation stops
                            // here with no documents downloaded.
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {

                                }
                            });


                        } else {
                            String warningMessage = (getString(R.string.Str_You_Do_Not_Have_View_Permission_In_Some_Of_The_Selected_Documents_Genealogy) +
                                    "<br>" + docNo + "<br>" + getString(R.string.Str_Do_You_Want_To_Continue_The_Operation_Which_Have_Permissions));
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "Documents Available");
                            commonDialog.show();
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    // Runs when the warning dialog is closed. The selection is
                                    // narrowed to the documents that passed View, and only those
                                    // go on to the Copy check.
                                    smartFolderDocs.clear();
                                    smartFolderDocs.addAll(docList);
                                    permissionCheckStage = "Document Add Offline Copy Permission Check";


                                    List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();
                                    for (Iterator<SmartFolderDocDetails> iterator = smartFolderDocs.iterator(); iterator.hasNext(); ) {
                                        SmartFolderDocDetails smartFolderDocDetailsList = iterator.next();
                                        SelectedObjects selectedObjects1 = new SelectedObjects();
                                        selectedObjects1.setObjectId(smartFolderDocDetailsList.getDocId());

                                        selectedObjects.add(selectedObjects1);
                                    }


                                    SecurityPresenter securityPresenter = new SecurityPresenter(Search.this);

                                    securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjects, EnumeratorValues.Security.Copy.getSecurity());
                                    progressDialog24.show();

                                }

                            });

                        }
                    } else {
                        smartFolderDocs.clear();
                        smartFolderDocs.addAll(docList);
                        // The stage is recorded before the Copy request is sent. The Copy response
                        // is handled by the block below.
                        permissionCheckStage = "Document Add Offline Copy Permission Check";

                        List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();
                        for (Iterator<SmartFolderDocDetails> iterator = smartFolderDocs.iterator(); iterator.hasNext(); ) {
                            SmartFolderDocDetails smartFolderDocDetailsList = iterator.next();
                            SelectedObjects selectedObjects1 = new SelectedObjects();
                            selectedObjects1.setObjectId(smartFolderDocDetailsList.getDocId());

                            selectedObjects.add(selectedObjects1);
                        }


                        SecurityPresenter securityPresenter = new SecurityPresenter(Search.this);

                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjects, EnumeratorValues.Security.Copy.getSecurity());


                        // The progress dialog is shown again after the request is issued. It stays
                        // up until the Copy response reaches this method.
                        progressDialog24.show();
                    }


                }

                if (requestType == EnumeratorValues.Security.Copy.getSecurity() && securityResponse.getSecurityResponses() != null) {

                    String docNo = "";
                    int count = 0;
                    List docList = new ArrayList();

                    for (Iterator<SecurityResponse> iterator = securityResponse.getSecurityResponses().iterator(); iterator.hasNext(); ) {
                        SecurityResponse permissionDetail = iterator.next();
                        if (!permissionDetail.getFailureMessage().equalsIgnoreCase("")) {

                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();


                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {


                                    if (!docNo.equalsIgnoreCase("")) {
                                        count = count + 1;

                                        // The Copy list shows only document numbers, each on its
                                        // own line. The failure messages are left out.
                                        docNo = (docNo + "<br>" + relatedItem.getDocNumber());
                                    } else {
                                        count = count + 1;
                                        docNo = (docNo + "<br>" + relatedItem.getDocNumber());
                                    }


                                }

                            }

                        } else {
                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();

                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {
                                    docList.add(relatedItem);

                                }
                            }
                        }
                    }
                    if (!docNo.equalsIgnoreCase("")) {
                        progressDialog24.dismiss();
                        // When every document is refused Copy, smartFolderDocs is left whole. All
                        // of the documents are then downloaded as details without files, starting
                        // at index 0.
                        if (count == smartFolderDocs.size()) {

                            String warningMessage = (getString(R.string.Str_You_Do_Not_Have_Copy_Permission_In_Any_Of_The_Selected_Documents_Do_You_Want_To_Download_Document_Details_Without_Files) +
                                    "<br>" + docNo);
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "Documents Available");
                            commonDialog.show();
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    documentSource = "Document Offline";
                                    currentDocIndex = 0;


                                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);
                                    correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());


                                    progressDialog24.show();
                                }

                            });


                        } else {
                            String warningMessage = (getString(R.string.Str_You_Do_Not_Have_Permission_To_Copy_Some_Of_The_Selected_Documents) + " " + getString(R.string.Str_Download_Document_Details_And_Skip_The_Files) +
                                    "<br>" + docNo);
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "Documents Available");
                            commonDialog.show();
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {

                                    // customCriteriaList is reused to hold the documents refused
                                    // Copy, meaning those in smartFolderDocs but not in docList.
                                    // It must be filled before smartFolderDocs is replaced below.
                                    customCriteriaList.clear();

                                    // Keep the documents that will be downloaded without their files
                                    for (int i = 0; i < smartFolderDocs.size(); i++) {
                                        int isAlreadyExist = 0;
                                        for (int j = 0; j < docList.size(); j++) {
                                            if (((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocId() == ((SmartFolderDocDetails) docList.get(j)).getDocId()) {
                                                isAlreadyExist = 1;
                                            }
                                        }
                                        if (isAlreadyExist == 0) {
                                            customCriteriaList.add((SmartFolderDocDetails) smartFolderDocs.get(i));
                                        }
                                    }
                                    // From here on, smartFolderDocs holds only the documents with
                                    // Copy permission, and currentDocIndex walks through it from
                                    // 0.
                                    smartFolderDocs.clear();
                                    smartFolderDocs.addAll(docList);
                                    documentSource = "Document Offline";
                                    currentDocIndex = 0;


                                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);
                                    correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());


                                    progressDialog24.show();
                                }

                            });

                        }
                    } else {
                        documentSource = "Document Offline";
                        currentDocIndex = 0;


                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);
                        // With no refusals the whole selection is downloaded. If smartFolderDocs
                        // is empty, get(0) throws IndexOutOfBoundsException and the catch at the
                        // end dismisses the progress dialog.
                        correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());


                        progressDialog24.show();
                    }


                }

            } else {
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            // Any exception thrown directly in the blocks above, such as get(0) on an empty
            // response list, ends here with the progress dialog dismissed and nothing shown. Code
            // in the dialog listeners runs later, so it is not covered by this catch.
            progressDialog24.dismiss();
            e.getMessage();
        }
    }


    @Override
    public void getTrackMailDocumentResponse(DocumentTrackMailResponse trackmailresponse) {
        try {
            if (commonService33.showError(trackmailresponse.getErrorMsg(), this)) {

                if (trackmailresponse.getPromptDocumentTrackMailDetails().size() > 0) {

                    List Document = new ArrayList();

                    SmartFolderDocDetails docDetails = new SmartFolderDocDetails();

                    // The list passed to markReadAndUnRead holds just the search document,
                    // identified only by its id.
                    docDetails.setDocId(Integer.parseInt(searchDocument.getDocumentId()));

                    Document.add(docDetails);


                    // Only the first track-mail detail decides what happens. UnRead is answered by
                    // marking ReadAcknowledged, Read by marking UnRead, and ReadAcknowledged by
                    // asking the user. Any other value opens the document. In the first two cases
                    // the progress dialog is left showing.
                    if (trackmailresponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {


                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                        correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);


                    } else if (trackmailresponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus()) {

                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                        correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);


                    } else if (trackmailresponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus()) {

                        progressDialog24.dismiss();

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        // The dialog is not cancelable, so the user must pick a button. The
                        // document is then marked either UnRead or ReadAcknowledged.
                        builder.setCancelable(false);

                        // Without a subject, the message leaves out the subject and the space
                        // before it.
                        if (searchDocument.getMailSubject() == null) {
                            builder.setMessage(searchDocument.getMailFrom() + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        } else {
                            builder.setMessage(searchDocument.getMailFrom() + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + " " + searchDocument.getMailSubject() + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        }

                        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                                correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);

                            }
                        });

                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                                correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);

                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {

                        progressDialog24.dismiss();

                        preferencesEditor8 = preferences11.edit();
                        // The two literals join into the key "Search window enabled document". The
                        // key is cleared and applied first, then set again below only when
                        // callingPage is "CorrespondencePage", so it is present only for that
                        // caller.
                        preferencesEditor8.remove("Search window " +
                                "enabled document");
                        preferencesEditor8.apply();


                        Intent cordocIntent = new Intent(this, CorrespondenceDetails.class);

                        // Integer.parseInt throws NumberFormatException for a non-numeric id,
                        // version, revision or genealogy key. The catch then dismisses the
                        // progress dialog and no screen is opened.
                        cordocIntent.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));

                        cordocIntent.putExtra("Document version Number", Integer.parseInt(searchDocument.getVersionNumber()));

                        cordocIntent.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));

                        preferencesEditor8 = preferences11.edit();

                        if (callingPage.equalsIgnoreCase("CorrespondencePage")) {

                            preferencesEditor8.putString("Search window " +
                                    "enabled document", "true");
                        }

                        preferencesEditor8.putString("Document Mail Content", mailContent);
                        preferencesEditor8.apply();

                        cordocIntent.putExtra("Short Message", "");

                        cordocIntent.putExtra("Folder Criteria Id", -1);

                        cordocIntent.putExtra("From", "Search");

                        cordocIntent.putExtra("GlobalGenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));

                        startActivity(cordocIntent);

                        // This must come right after startActivity to apply the enter and exit
                        // animations to that transition.
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                        // finish() closes this screen once the details screen is started, so Back
                        // does not return to Search.
                        finish();


                    }
                } else {


                    // With no track-mail details the document is opened directly, in the same way
                    // as the final else above.
                    progressDialog24.dismiss();

                    preferencesEditor8 = preferences11.edit();
                    preferencesEditor8.remove("Search window " +
                            "enabled document");
                    preferencesEditor8.apply();


                    Intent cordocIntent = new Intent(this, CorrespondenceDetails.class);

                    cordocIntent.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));

                    cordocIntent.putExtra("Document version Number", Integer.parseInt(searchDocument.getVersionNumber()));

                    cordocIntent.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));

                    preferencesEditor8 = preferences11.edit();

                    if (callingPage.equalsIgnoreCase("CorrespondencePage")) {

                        preferencesEditor8.putString("Search window " +
                                "enabled document", "true");
                    }

                    preferencesEditor8.putString("Document Mail Content", mailContent);
                    preferencesEditor8.apply();

                    cordocIntent.putExtra("Short Message", "");

                    cordocIntent.putExtra("Folder Criteria Id", -1);

                    cordocIntent.putExtra("From", "Search");

                    cordocIntent.putExtra("GlobalGenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));

                    startActivity(cordocIntent);

                    overridePendingTransition(R.anim.enter, R.anim.exit);

                    finish();

                }
            } else {
                progressDialog24.dismiss();
            }

        } catch (Exception e) {
            progressDialog24.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void getTrackMailDocumentResponseError(String error) {
        try {

            progressDialog24.dismiss();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getUserDetailsResponse(UserDetailsResponseApiResponse userDetailsResponse) {
        try {
            if (commonService33.showError(userDetailsResponse.getErrorMsg(), this)) {

                // Only the first user's name is kept, in documentTitle. The progress dialog stays
                // up through the track-mail settings request that follows.
                documentTitle = userDetailsResponse.getUserDetailsListResponse().get(0).getUserName();

                List<Integer> documentIds = new ArrayList<>();
                // The id is parsed from a string, so a non-numeric value throws and is handled by
                // the catch below.
                documentIds.add(Integer.parseInt(searchDocument.getDocumentId()));

                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.getDocumentTrackmailSettingsDetails(documentIds);

            } else {
                progressDialog24.dismiss();
            }

        } catch (Exception e) {
            progressDialog24.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void getUserDetailsResponseError(String e) {
        try {

            progressDialog24.dismiss();

        } catch (Exception e1) {
            e1.getMessage();
        }
    }

    @Override
    public void getWorkflowDetailsError(String message) {

        try {


            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getWorkflowDetailsResponse(ObjectWFInformationResponse wFInformationResponse, List<SelectedObjects> listOfObjects, int objectType, String workFlowName) {
        try {
            // The dialog is dismissed first, so the spinner is gone before any error dialog
            // appears or the workflow starts.
            progressDialog24.dismiss();

            // The workflow is started whether or not an error was shown
            commonService33.showError(wFInformationResponse.getErrorMsg(), this);
            // The workflow starts only when workFlowName is "Workflow", compared without regard to
            // case.
            if (workFlowName.equalsIgnoreCase("Workflow")) {
                ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();

                // preferences11 is replaced here by the "mypref" file from the application
                // context, so later uses of this field read that file. Login and Token are null
                // when they were never stored.
                preferences11 = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                String loginName = preferences11.getString("Login", null);
                String token = preferences11.getString("Token", null);

                // The request is built from the response entries. Each entry becomes one selected
                // object carrying its object, run, routing sub and routing ids.
                for (int i = 0; i < wFInformationResponse.getObjectWorkFlowInformation().size(); i++) {

                    SelectedObjects selectedObjects1 = new SelectedObjects();
                    selectedObjects1.setObjectId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getObjectId());
                    selectedObjects1.setRunId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getRunId());
                    selectedObjects1.setRoutingSubId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getRoutingSubId());
                    selectedObjects1.setRoutingId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getRoutingId());
                    selectedObjects.add(selectedObjects1);
                }


                objectInfoRequest.setObjectIds(selectedObjects);
                objectInfoRequest.setToken(token);
                objectInfoRequest.setLoginName(loginName);

                // objectType is set on the request and also passed separately to startWorkflow.
                objectInfoRequest.setObjectType(objectType);


                commonService33.startWorkflow(this, objectInfoRequest, objectType);
            }
        } catch (Exception e) {

            e.toString();
        }
    }

    @Override
    public void getpreValidateDownloaDocumentResponseError(String e) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e1) {
            e1.getMessage();
        }
    }
}
