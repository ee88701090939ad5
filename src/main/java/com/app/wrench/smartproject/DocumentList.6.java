package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.DocumentListView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@AndroidEntryPoint
public class DocumentList extends AppCompatActivity implements DocumentListView,ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback

{

    CommonService commonService;
    /**
     * This label routes every bulk security response. The same callback serves several checks, so
     * each request must set the label before it is sent, or its reply lands in the wrong branch.
     */
    String lastOperationLabel = "";
    /**
     * downloadIndex is a position in docDetailsList and is reset to 0 before each download run
     * starts.
     */
    int downloadIndex = 0;
    DocumentListAdapter adapter;
    List docDetailsList, correspondenceList;
    int folderNumber;
    int folderCriteriaId;
    ArrayList smartFolderRuleCriteria;

    /**
     * -1 means no genealogy has been chosen yet.
     */
    int genealogyKey = -1;
    List<SmartFolderDocDetails> tempDocListForCHecklist;







    /**
     * This runs only when showError returns true for the response's error message. The branch is
     * then chosen by lastOperationLabel.
     */
    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse) {

        try {

            if (commonService.showError(bulkCheckSecurityResponse.getErrorMsg(), this)) {

                if (lastOperationLabel.equalsIgnoreCase("Document Add Permission Check")) {

                    if (bulkCheckSecurityResponse.getSecurityResponses() != null && bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {

                        // Only the first response is read. A non-empty failure message, or no
                        // responses at all, leads to loading the genealogy. An empty message opens
                        // the online add page.
                        if (!bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {


                            startLoadingGenealogy();


                        } else {
                            progressDialog.dismiss();
                            moveToOnlineAddPage(genealogyKey,false);
                        }


                    } else {

                        startLoadingGenealogy();

                    }


                } else if (lastOperationLabel.equalsIgnoreCase("Document Add Offline View Permission Check")) {


                    // Each response is matched to the selected documents by id. Permitted
                    // documents are collected, and failed ones are added to an HTML message with
                    // their numbers. If the responses are null, nothing happens and the progress
                    // dialog stays up.
                    if (bulkCheckSecurityResponse.getSecurityResponses() != null) {

                        List selectedFolderDetails = new ArrayList<SmartFolderDocDetails>();
                        String message = "";
                        int failedDocumentCount = 0;
                        for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {


                            if (!securityResponse.getFailureMessage().equalsIgnoreCase("")) {

                                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) docDetailsList) {

                                    // getObjectId() is unboxed, so a null id throws, and the outer
                                    // catch dismisses the progress dialog.
                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        // The first entry starts with a space and later ones with
                                        // a line break, so the message never opens with a break.
                                        // Both paths count one failure.
                                        if (!message.equalsIgnoreCase("")) {

                                            message = message + "<br><b><u>" + smartFolderDocDetails.getDocNumber() + "</u></b><br>" + securityResponse.getFailureMessage() + "<br>";
                                            failedDocumentCount++;

                                        } else {

                                            message = message + " <b><u>" + smartFolderDocDetails.getDocNumber() + "</u></b><br>" + securityResponse.getFailureMessage() + "<br>";
                                            failedDocumentCount++;
                                        }


                                    }
                                }


                            }
                            else {

                                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) docDetailsList) {

                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        selectedFolderDetails.add(smartFolderDocDetails);

                                    }

                                }


                            }


                        }


                        if (!message.equalsIgnoreCase("")) {

                            progressDialog.dismiss();
                            // The count matches the list size only when every listed document
                            // matched a failure. For example, 3 selected and 3 failed means
                            // nothing can be viewed, and no follow-up request is sent.
                            if(failedDocumentCount==docDetailsList.size())
                            {
                                String documentDetailsListMessage=getString(R.string.Str_Failed_To_Download_Documents_You_Do_Not_Have_View_permission_In_Selected_Documents)+"<br>" + message;
                                // When every document failed, closing this dialog ends the flow.
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"No Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                    }
                                });

                            }
                            else {
                                String documentDetailsListMessage=getString(R.string.Str_You_Do_Not_Have_View_Permission_In_Some_Of_The_Selected_Documents_Genealogy)+"<br>" + message+"<br>"+getString(R.string.Str_Do_You_Want_To_Continue_The_Operation_Which_Have_Permissions);
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                        // The list is narrowed to the viewable documents before
                                        // the copy check, so that check and the later downloads
                                        // see only those.
                                        docDetailsList.clear();
                                        docDetailsList.addAll(selectedFolderDetails);
                                        // The label is set before the request, so its reply is
                                        // handled by the copy permission branch.
                                        lastOperationLabel = "Document Add Offline Copy Permission Check";


                                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();

                                        for (Object docDetails : docDetailsList) {

                                            SelectedObjects selectedObjects = new SelectedObjects();
                                            selectedObjects.setObjectId(((SmartFolderDocDetails) docDetails).getDocId());
                                            selectedObjectsList.add(selectedObjects);

                                        }

                                        SecurityPresenter securityPresenter = new SecurityPresenter(DocumentList.this);
                                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
                                        progressDialog.show();

                                    }
                                });
                            }



                        } else {
                            // When nothing failed, the flow skips the dialog and goes straight to
                            // the copy check. If the reply listed no permitted documents, the list
                            // becomes empty and an empty check is sent.
                            docDetailsList.clear();
                            docDetailsList.addAll(selectedFolderDetails);
                            lastOperationLabel = "Document Add Offline Copy Permission Check";


                            List<SelectedObjects> selectedObjectsList = new ArrayList<>();

                            for (Object docDetails : docDetailsList) {

                                SelectedObjects selectedObjects = new SelectedObjects();
                                selectedObjects.setObjectId(((SmartFolderDocDetails) docDetails).getDocId());
                                selectedObjectsList.add(selectedObjects);

                            }

                            SecurityPresenter securityPresenter = new SecurityPresenter(this);
                            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
                            progressDialog.show();

                        }


                    }


                } else if (lastOperationLabel.equalsIgnoreCase("Document Add Offline Copy Permission Check")) {

                    if (bulkCheckSecurityResponse.getSecurityResponses() != null) {

                        List selectedFolderDetails = new ArrayList<SmartFolderDocDetails>();
                        String message = "";
                        int failedDocumentCount = 0;
                        for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {


                            // The copy check lists only document numbers, each after a break. Both
                            // paths build the message the same way.
                            if (!securityResponse.getFailureMessage().equalsIgnoreCase("")) {

                                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) docDetailsList) {

                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        if (!message.equalsIgnoreCase("")) {

                                            message = message + "<br>" + smartFolderDocDetails.getDocNumber();
                                            failedDocumentCount++;

                                        } else {

                                            message = message + "<br>" + smartFolderDocDetails.getDocNumber();
                                            failedDocumentCount++;
                                        }


                                    }
                                }


                            }
                            else {

                                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) docDetailsList) {

                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        selectedFolderDetails.add(smartFolderDocDetails);

                                    }

                                }


                            }


                        }


                        if (!message.equalsIgnoreCase("")) {

                            progressDialog.dismiss();
                            // Every document lacks copy permission. On confirmation the full list
                            // is kept, and downloads start at index 0 to fetch details without
                            // files.
                            if(failedDocumentCount==docDetailsList.size())
                            {
                                String documentDetailsListMessage=getString(R.string.Str_You_Do_Not_Have_Copy_Permission_In_Any_Of_The_Selected_Documents_Do_You_Want_To_Download_Document_Details_Without_Files)+ "<br>"+message;
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                        downloadIndex = 0;
                                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter( DocumentList.this);
                                        correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) docDetailsList.get(downloadIndex)).getDocId());
                                        progressDialog.show();

                                    }
                                });
                            }
                            else {

                                String documentDetailsListMessage =getString(R.string.Str_You_Do_Not_Have_Permission_To_Copy_Some_Of_The_Selected_Documents) +" "+getString(R.string.Str_Download_Document_Details_And_Skip_The_Files)+ "<br>"+message;
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        correspondenceList.clear();

                                        // keep the documents that lack copy permission apart
                                        for(int i=0;i<docDetailsList.size();i++)
                                        {
                                            // The flag turns true when the document is among the
                                            // permitted ones. Only documents left false, which
                                            // lack copy permission, go to correspondenceList. This
                                            // compares each pair, so two documents and one
                                            // permitted one take two comparisons.
                                            boolean addToCorrespondence=false;
                                            for(int j=0;j<selectedFolderDetails.size();j++)
                                            {
                                                if(((SmartFolderDocDetails)docDetailsList.get(i)).getDocId()==((SmartFolderDocDetails)selectedFolderDetails.get(j)).getDocId())
                                                {
                                                    addToCorrespondence=true;
                                                }
                                            }

                                            if(!addToCorrespondence)
                                            {
                                                correspondenceList.add(docDetailsList.get(i));
                                            }

                                        }

                                        // From here docDetailsList holds only the permitted
                                        // documents, and the downloads walk it from index 0.
                                        docDetailsList.clear();
                                        docDetailsList.addAll(selectedFolderDetails);

                                        downloadIndex = 0;
                                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(DocumentList.this);
                                        correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) docDetailsList.get(downloadIndex)).getDocId());
                                        progressDialog.show();


                                    }
                                });
                            }





                        } else {



                            downloadIndex = 0;

                            CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                            // docDetailsList must hold at least one entry. An empty list throws
                            // here, and the outer catch only dismisses the progress dialog.
                            correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) docDetailsList.get(downloadIndex)).getDocId());
                            progressDialog.show();

                        }


                    }

                } else {


                    // This branch covers any other label. It reads only the first response, so an
                    // empty list throws and ends in the catch below.
                    if (bulkCheckSecurityResponse.getSecurityResponses() != null) {


                        if (!bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {

                            CommonDialog commonDialog = new CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                            commonDialog.show();
                            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                @Override
                                public void commonDialogClosed() {


                                }
                            });
                            progressDialog.dismiss();


                        } else {


                            progressDialog.dismiss();
                            Intent intent = new Intent(this, CorrespondencePage.class);
                            intent.putExtra("From", "DocumentList");
                            intent.putExtra("GenealogyKey", genealogyKey);
                            intent.putExtra("Folder Number", folderNumber);
                            intent.putExtra("Folder Criteria Id", folderCriteriaId);
                            intent.putExtra("Folder Type", -1);
                            Bundle args = new Bundle();
                            args.putSerializable("SmartFolderRuleCriteriaGlobal", smartFolderRuleCriteria);
                            intent.putExtras(args);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            // Finishing removes this activity from the back stack after
                            // CorrespondencePage opens.
                            finish();


                        }


                    }


                }

            }
        } catch (Exception e) {

            // Any failure in the handlers above, including null fields in the response, only
            // dismisses the progress dialog.
            progressDialog.dismiss();

        }

    }


    /**
     * This task inserts one checklist header row away from the main thread.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistHeader_Table... params) {
            OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().insertHeaderData(params[0]);
            String status = getString(R.string.Str_Sign_Out_Successfully);
            return status;
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
        }
    }

    /**
     * This stores each security result as an offline checklist header for documents, then requests
     * the restricted file types.
     */
    @Override
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse bulkCheckSecurityResponse) {

        String message;

        if (bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {


            for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {

                SaveTaskChecklistHeader saveTaskChecklistHeader = new SaveTaskChecklistHeader();

                ChecklistHeader_Table checklistHeaderTable = new ChecklistHeader_Table();

                checklistHeaderTable.setOBJECT_ID(securityResponse.getObjectId());
                checklistHeaderTable.setBULK_CHECK_SECURITY(securityResponse.getSecurityAccess());
                checklistHeaderTable.setERROR_MESSAGE(securityResponse.getFailureMessage());
                checklistHeaderTable.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());


                try {
                    // get() blocks until the insert finishes. Rows are therefore written one at a
                    // time, in response order, before the restricted file type request. A failed
                    // insert is printed and the loop goes on.
                    message = saveTaskChecklistHeader.execute(checklistHeaderTable).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }

            // The dialog is dismissed only when there were responses, and it is shown again below
            // in every case.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

            }

        }

        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
        commonServicePresenter.getModuleRestrictedFileTypePre(this, "", "", -1, 59, -1);
        progressDialog.show();

    }


    /**
     * When the read status change succeeds, the document details page opens.
     */
    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {

        try {
            progressDialog.dismiss();
            if (commonService.showError(baseResponse.getErrorMsg(), this)) {
                moveToDocumentDetailsPage(false);
            }
        } catch (Exception e) {

            // errors here are ignored

        }

    }

    @Override
    public void getChangeObjectReadStatusResponseError(String errorMsg) {
        try {
            progressDialog.dismiss();


        } catch (Exception e) {

            // errors here are ignored
        }

    }


    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList, DataResponse dataResponse) {


        try {


            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }

            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                // Status rows are inserted only when the list has entries.
                if (checkListItemStatusModelList.size() > 0) {
                    commonService.checklistStatsuDbInsersion(DocumentList.this, checkListItemStatusModelList);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void getCheckListStatusResponseError(String errorMessage) {
        try {


            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int objectId) {

        try {
            progressDialog.dismiss();
            // Only the first process detail is checked for errors.
            if (((ProcessDetail) dataResponse.getProcessDetails().get(0)).getErrorDetails().size() > 0)
                commonService.showNucleusError(((ProcessDetail) dataResponse.getProcessDetails().get(0)).getErrorDetails(), DocumentList.this);
            else {

                CheckListTriggerDetails checkListTriggerDetails = new CheckListTriggerDetails();
                List triggerDetailsList = (List) commonService.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), checkListTriggerDetails);
                // A null list and an empty list both mean no checklists and show the same toast.
                if (triggerDetailsList == null) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else if (triggerDetailsList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else {


                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(triggerDetailsList);
                    String json_temp_to_be_assigned = gson.toJson(tempDocListForCHecklist);
                    preferencesEditor.putString("CheckListTriggerDetailsList", json);
                    preferencesEditor.putString("tempDocListForCHecklist", json_temp_to_be_assigned);
                    // Task details from an earlier checklist run are dropped, so only the document
                    // list travels with these trigger details.
                    preferencesEditor.remove("tempTaskDetails");
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so the activity started below can read these values.
                    preferencesEditor.apply();
                    Intent checkListActivityIntent = new Intent(this, CheckListActivity.class);
                    checkListActivityIntent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    checkListActivityIntent.putExtra("objectId", objectId);


                    // Project extras are added only when the first cached document has a non-empty
                    // project id. A non-numeric id throws in Integer.valueOf and lands in the
                    // catch, after the progress dialog is already dismissed.
                    // tempDocListForCHecklist must not be empty.
                    if (tempDocListForCHecklist.get(0).getProjectId() != null && !tempDocListForCHecklist.get(0).getProjectId().equalsIgnoreCase("")) {

                        checkListActivityIntent.putExtra("projectId", Integer.valueOf(tempDocListForCHecklist.get(0).getProjectId()));
                        checkListActivityIntent.putExtra("projectNumber", tempDocListForCHecklist.get(0).getProjectNumber());
                        checkListActivityIntent.putExtra("projectDescription", tempDocListForCHecklist.get(0).getProjectDescription());

                    }

                    startActivity(checkListActivityIntent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }


            }


        } catch (Exception e) {

            // errors here are ignored

        }

    }


    @Override
    public void getCheckedTriggeredListResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            // errors here are ignored
        }
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String offlineErrorMessage) {


    }


    /**
     * This one progress dialog is shared by all callbacks, so each outcome path is expected to
     * dismiss it.
     */
    TransparentProgressDialog progressDialog;



    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;


}
