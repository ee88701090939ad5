package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.holder.MyViewHolder2;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Search screen that lists matching documents and runs document actions from a bottom sheet.
 * callingPage decides which page flag is saved before document details open.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener
        ,OnMultipleFileDownloaded, OnMultipleFileUploaded,
        LInkedDocumentBottomSheetDialog.BottomSheetListener,
        AddToCorrespondencHelperCallback {
    TextView searchTextView;
    String attachFilter;
    CommonService commonService33;
    TransparentProgressDialog progressDialog24;
    SharedPreferences preferences11;
    SharedPreferences.Editor  preferencesEditor8;
    private CommonServicePresenter commonServicePresenter;
    List searchCriteriaList;
    List  customCriteriaDetails;
    List customLovCriteriaDetails;
    //variable that identify the page that opened search activity
    String callingPage;
    private AddToCorrespondenceHelper helper;
    private int linkDocumentID = 0;
    String searchString ,objectType;
    private int signDocumentID;
    private int signFileID;
    List selectedItems;
    // variable that is used to save the position of the clicked document
    int selectedPosition;
    int pageNumber = 0;
    SearchDocument searchDocument;
    /**
     * Adapter over the search results. Every action reads the row from documents by position, so
     * the list must not change while a sheet is open.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<SearchDocument> documents = new ArrayList<>();

        /**
         * Builds the action sheet for row i. Which entries are visible depends on the row's
         * correspondence source and on boolean feature flags in preferences.
         */
        private void showDocumentActionSheet(int i, MyViewHolder2 holder, View v){
            View sheetView = LayoutInflater.from(Search.this).inflate(R.layout.fragment_document_list_dialog,(ViewGroup) Search.this.getWindow().getDecorView().getRootView(), false);

            final BottomSheetDialog dialog = new BottomSheetDialog(Search.this);
            dialog.setContentView(sheetView);
            // BottomSheetBehavior must be taken from the sheet view's parent, which exists only
            // after setContentView, so this line has to stay after it.
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                        // The height is read on show because the sheet has not been laid out
                        // before then and would report 0, so the peek height matches the full
                        // sheet.
                        behavior.setPeekHeight(sheetView.getHeight());
                }
            });
            dialog.show();

            final LinearLayout fragment_generate_document_report = (LinearLayout) sheetView.findViewById(R.id.fragment_generate_document_report);

            LinearLayout reassignLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_reassign);

            final LinearLayout forwardLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_forward);

            final LinearLayout checkListLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_checkList);

            final LinearLayout signlayout=(LinearLayout) sheetView.findViewById(R.id.fragment_sign);

            final LinearLayout eSignatureLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_e_signature);

            final LinearLayout generateReport = (LinearLayout) sheetView.findViewById(R.id.fragment_document_generate_report);


            final LinearLayout checkoutLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_checkout);
            final LinearLayout checkinLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_checkin);
            final LinearLayout timeSheetLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_time_sheet);

            LinearLayout assignWorkflowLayout=(LinearLayout) sheetView.findViewById(R.id.fragment_document_assign_workflow);
            final LinearLayout checklistgenerateReport = (LinearLayout) sheetView.findViewById(R.id.fragment_checklist_generate_report);

            final LinearLayout addToCorrespondence = (LinearLayout) sheetView.findViewById(R.id.fragment_document_addToCorrespondance);
            // The template report and the plain report are mutually exclusive: with
            // generateTplReport on, only the template one is offered.
            fragment_generate_document_report.setVisibility(View.VISIBLE);

            if(preferences11.getBoolean("generateTplReport",false))
            {
                generateReport.setVisibility(View.VISIBLE);
                fragment_generate_document_report.setVisibility(View.GONE);
            }else{
                fragment_generate_document_report.setVisibility(View.VISIBLE);
            }
            addToCorrespondence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SmartFolderDocDetails> documentList = new ArrayList<>();
                    SmartFolderDocDetails docDetails = new SmartFolderDocDetails();
                    docDetails.setDocNumber(documents.get(i).getDocumentNumber());
                    // The document ID must be numeric. An empty or non-numeric ID throws before
                    // the helper is called.
                    docDetails.setDocId(Integer.parseInt(documents.get(i).getDocumentId()));

                    documentList.add(docDetails);
                    callCorrespondanceHelper(documentList);
                }
            });

            // for e-sign
            signlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog24.show();
                    // When the row's ID is null or empty the field is not overwritten, so the
                    // request uses whatever value it already held (0 before any assignment).
                    if (documents.get(i).getDocumentId() != null && !TextUtils.isEmpty(documents.get(i).getDocumentId()))
                        outerSearch().signDocumentID =Integer.parseInt(documents.get(i).getDocumentId());
                    if (documents.get(i).getFileID() != null && !TextUtils.isEmpty(documents.get(i).getFileID()))
                        outerSearch().signFileID =Integer.parseInt(documents.get(i).getFileID());
                    // Reads the outer fields just set above, so the two assignments must stay
                    // before this call.
                    commonServicePresenter.getPreValidatePDFStampingApi(signDocumentID,signFileID, Search.this, progressDialog24,commonServicePresenter);
                    dialog.dismiss();
                }
            });

            fragment_generate_document_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        // A null or blank file type gets the same "no template" alert as a type
                        // with no report mapping.
                        if(documents.get(i).getFileType()!=null && !documents.get(i).getFileType().equalsIgnoreCase("")){
                            if (outerSearch().commonService33.GenerateReportMappingBoolean(documents.get(i).getFileType())) {
                                progressDialog24.show();
                                // The ID is stored in the activity field before the request, not
                                // in a local.
                                linkDocumentID=Integer.parseInt(documents.get(i).getDocumentId());
                                // This local presenter is a new instance separate from the
                                // commonServicePresenter field.
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, Search.this.getSupportFragmentManager());
                                commonServicePresenter.getIsDocumentLinkedToTemplate(linkDocumentID);
                                dialog.dismiss();

                            } else {
                                dialog.dismiss();
                                commonService33.showAlert("This document does not have a template.", Search.this);
                            }
                        }else {
                            dialog.dismiss();
                            commonService33.showAlert("This document does not have a template.", Search.this);
                        }



                    }else {
                        // Only this action reports being offline. The other sheet actions do
                        // nothing when there is no connection.
                        commonService33.showToast(Search.this.getString(R.string.Str_No_Internet_Connection), Search.this);

                    }
                }
            });

            timeSheetLayout.setOnClickListener(v -> openTimeSheet(i, dialog, v));

            checklistgenerateReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        // The tapped position is saved before the dialog closes and the report
                        // opens.
                        selectedPosition = i;
                        dialog.dismiss();
                        clearDocumentActionMode();
                        openCheckListReport(documents.get(i));
                    }
                }
            });
            generateReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (commonService33.checkConnection()) {
                        dialog.dismiss();
                        openGenerateReportDialog(documents.get(i));
                    }
                }
            });


            // A correspondence source of "1" hides both check-in and check-out; any other value
            // shows them.
            if (documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                checkinLayout.setVisibility(View.GONE);
                checkoutLayout.setVisibility(View.GONE);
            } else {
                checkinLayout.setVisibility(View.VISIBLE);
                checkoutLayout.setVisibility(View.VISIBLE);
            }

            forwardLayout.setVisibility(View.GONE);
            reassignLayout.setVisibility(View.GONE);

            if (documents.get(i).getCorrespondenceSource()!=null&&documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                timeSheetLayout.setVisibility(View.GONE);
            } else {
                timeSheetLayout.setVisibility(View.VISIBLE);
            }

            // The correspondence source picks one of three menus: "" or "0", then "1", then any
            // other value. Forward and reassign are hidden in all three.
            if(documents.get(i).getCorrespondenceSource().equalsIgnoreCase("")||documents.get(i).getCorrespondenceSource().equalsIgnoreCase("0")){
                // for Sign
                if (!preferences11.getBoolean("ESignatureEnabled", false)) {
                    eSignatureLayout.setVisibility(View.GONE);

                }
                //Generate document report
                if(!preferences11.getBoolean("generateTplReport",false)){
                    generateReport.setVisibility(View.GONE);
                }
                if(preferences11.getBoolean("generateChecklistReport",false)){
                    checklistgenerateReport.setVisibility(View.VISIBLE);
                }

                checkListLayout.setVisibility(View.VISIBLE);
                assignWorkflowLayout.setVisibility(View.VISIBLE);
                forwardLayout.setVisibility(View.GONE);
                reassignLayout.setVisibility(View.GONE);
            }
            else if(documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")){

                eSignatureLayout.setVisibility(View.GONE);
                checkListLayout.setVisibility(View.VISIBLE);
                assignWorkflowLayout.setVisibility(View.VISIBLE);
                forwardLayout.setVisibility(View.GONE);
                reassignLayout.setVisibility(View.GONE);
                generateReport.setVisibility(View.GONE);

                //Hide Open Checklist Layout
                holder.list_item_checklist.setVisibility(View.GONE);


            }
            else{
                eSignatureLayout.setVisibility(View.GONE);
                if (preferences11.getBoolean("generateChecklistReport", false)) {
                    checklistgenerateReport.setVisibility(View.VISIBLE);
                }
                checkListLayout.setVisibility(View.VISIBLE);
                assignWorkflowLayout.setVisibility(View.VISIBLE);
                forwardLayout.setVisibility(View.GONE);
                reassignLayout.setVisibility(View.GONE);
                generateReport.setVisibility(View.GONE);
            }

            // Adding click listeners
            checkoutLayout.setOnClickListener(v -> checkOutDocument(dialog, i, v));
            checkinLayout.setOnClickListener(v -> checkInDocument(dialog, i, v));
            assignWorkflowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        // Opening WorkflowOperationsBottomSheet for document
                        List<SmartFolderDocDetails> documentList = new ArrayList<>();
                        // Every document in the adapter is sent to the workflow sheet, not only
                        // the tapped row i, and each one's ID goes through parseInt.
                        for (SearchDocument document : documents) {
                            SmartFolderDocDetails docDetails = new SmartFolderDocDetails();
                            docDetails.setDocId(Integer.parseInt(document.getDocumentId()));
                            docDetails.setDocDescr(document.getDocumentDescription());
                            docDetails.setDocNumber(document.getDocumentNumber());
                            // Run, routing and routing sub IDs are always sent as 0 from this
                            // screen.
                            docDetails.setRunId(0);
                            docDetails.setSheetNumber(document.getSheetNumber());
                            docDetails.setRoutingId(0);
                            docDetails.setRoutingSubId(0);
                            documentList.add(docDetails);
                        }

                        WorkflowOperationsBottomSheet bottomSheetFragment = new WorkflowOperationsBottomSheet(documentList, new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                        dialog.dismiss();
                    }
                }
            });


            // Open Checklist layout for document
            checkListLayout.setOnClickListener(v -> openCheckList(i, dialog, v));

            eSignatureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        dialog.dismiss();
                        // An empty correspondence ID takes the plain document signing path. Any
                        // other value signs through the correspondence path.
                        if (documents.get(i).getCorrespondenceId().equalsIgnoreCase("")) {
                            startSignatureOperation(Integer.parseInt(documents.get(i).getDocumentId()), documents.get(i));
                        } else {
                            startSignatureOperationCorrespondence(documents.get(i));
                        }
                    }
                }
            });

        }
        /**
         * When online, opens the document at position with version 0 and the row's content
         * category. When offline, shows an error toast.
         */
        private void viewDocument(int position,View v){
            if (!commonService33.checkConnection()) {
                commonService33.showToast(getString(R.string.Str_Show_Toast_Error), Search.this);
            }
            else
            {
                //Viewing document
                ViewDocumentHelper viewDocumentHelper=new ViewDocumentHelper(Search.this);
                com.app.wrench.smartproject.helper.ViewDocumentHelper();
               SearchDocument document=documents.get(position);
               viewDocumentHelper.callViewDocService(Integer.parseInt(document.getDocumentId()),0,document.getContentCategory().getValue());

            }
        }
        private void showTriggeredCheckLists(int i, View v){
            if (commonService33.checkConnection()) {
                // objectType is set before the checklist request is sent. The progress dialog is
                // shown after the call is made.
                objectType = "document";
                CheckListPresenter checkListPresenter = new CheckListPresenter(Search.this);
                checkListPresenter.getTriggeredCheckLists(Integer.parseInt(documents.get(i).getDocumentId()), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
            }
        }
        /**
         * Routes a tapped row either to correspondence prevalidation or to the document or form
         * page. Nothing happens when offline.
         */
        private void moveToDocumentDetails(int position,boolean isFromDcument){
            if (commonService33.checkConnection()) {
                // A null source is treated as an ordinary document.
                if(documents.get(position).getCorrespondenceSource() == null){
                    moveToNonCorrespondenceDocument(position,isFromDcument);
                }else {
                    // With a non-empty attachFilter and a non-null source, nothing happens and no
                    // page opens.
                    if (TextUtils.isEmpty(attachFilter)) {
                        if (!documents.get(position).getCorrespondenceSource().equalsIgnoreCase("")) {
                            // A non-empty source that is not numeric makes parseInt throw here.
                            // Any number other than 1 takes the non-correspondence path.
                            if (Integer.parseInt(documents.get(position).getCorrespondenceSource()) == 1) {
                                // Correspondence documents cannot be opened from these attach
                                // flows. Only a dialog is shown, and closing it does nothing more.
                                if (callingPage.equals("DynamicForm") || (callingPage.equalsIgnoreCase("CorrespondencePage") ||  (callingPage.equalsIgnoreCase("snag_attach")) || callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("Issue Edit page") )) {
                                    CommonDialog viewwrenchcorrespondenceDocument_CantCreated_With_AlreadyExistingAttach=new CommonDialog(Search.this,getString(R.string.Str_Correspondence_Details_Cant_Viewed_While_Existing_Wrench_Document_Attach));
                                    viewwrenchcorrespondenceDocument_CantCreated_With_AlreadyExistingAttach.show();
                                    viewwrenchcorrespondenceDocument_CantCreated_With_AlreadyExistingAttach.setCommonDilaogListener(new CommonDiloagListener() {
                                        @Override
                                        public void commonDialogClosed() {
                                        }
                                    });
                                }
                                else{
                                // The row is kept on the activity before the prevalidation request
                                // is sent.
                                searchDocument = documents.get(position);
                                CorrespondenceListPresenter presenter = new CorrespondenceListPresenter(Search.this);
                                presenter.prevalidateDownloadDocumentpre(Integer.parseInt(documents.get(position).getDocumentId()));
                                progressDialog24.show();
                            }}
                            else {
                                moveToNonCorrespondenceDocument(position,isFromDcument);
                            }
                        } else {
                            moveToNonCorrespondenceDocument(position,isFromDcument);

                        }
                    }
                }
            }
        }
        /**
         * Saves the search state and details keys to preferences, then opens document details and
         * finishes this screen.
         */
        private void moveToNonCorrespondenceDocument(int position,boolean isFromDcument){
           // Dynamic forms open in the form screen unless the caller asked for document details.
           if(!isFromDcument && documents.get(position).getContentCategory() == EnumeratorValues.ContentCategory.DYNAMIC_FORM){
               Intent intent = new Intent(Search.this, DynamicFormActivity.class);
               int DocumentID = Integer.parseInt(documents.get(position).getDocumentId());

               intent.putExtra("DocumentID", DocumentID);
               startActivity(intent);
           } else {
               preferencesEditor8 = preferences11.edit();
               preferencesEditor8.remove("Search window enabled document");
               preferencesEditor8.apply();
               preferencesEditor8 = preferences11.edit();
               preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
               preferencesEditor8.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
               preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
               preferencesEditor8.putString("Document_Details_Document_Description", documents.get(position).getDocumentDescription());
               preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
               preferencesEditor8.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getVersionNumber()));
               Gson gson = new Gson();
               String json;
               // Gson writes a null list as the string "null", so readers of these keys must
               // accept that value.
               json = gson.toJson(searchCriteriaList);
               preferencesEditor8.putString("searchCriteriaDetailsList", json);
               json = gson.toJson(customCriteriaDetails);
               preferencesEditor8.putString("searchCustomCriteriaDetailsList", json);
               json = gson.toJson(customLovCriteriaDetails);
               preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", json);
               // An empty searchString falls back to the trimmed text in the search box, and the
               // field keeps that value.
               if (searchString.equalsIgnoreCase(""))
                   searchString = searchTextView.getText().toString().trim();
               preferencesEditor8.putString("Search String2", searchString);
               preferencesEditor8.putString("Search window enabled document", "true");
               preferencesEditor8.apply();

               Intent intent = new Intent(Search.this, DocumentDetails.class);
               int DocumentID = Integer.parseInt(documents.get(position).getDocumentId());
               intent.putExtra("DocumentID", DocumentID);
               intent.putExtra("RevisionNo", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
               intent.putExtra("GenoKey", Integer.parseInt(documents.get(position).getGenoKey()));
               intent.putExtra("VersionNo", Integer.parseInt(documents.get(position).getVersionNumber()));
               intent.putExtra("DocumentNo", documents.get(position).getDocumentNumber());
               intent.putExtra("DocumentDescription", documents.get(position).getDocumentDescription());
               intent.putExtra("From", "Search");
               // These checks are independent, but the page names differ, so at most one flag is
               // set per call. Each one is written and applied with a fresh editor.
               if (callingPage.equalsIgnoreCase("Snag Edit page")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Snag edit page search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("DynamicForm")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("DynamicForm Search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("snag_attach")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Snag creation page search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("Issue Edit page")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Issue edit page search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Correspondence page enabled", "true");
                   preferencesEditor8.apply();
               }

               // overridePendingTransition has to follow startActivity to apply to this switch,
               // and finish takes Search off the back stack.
               startActivity(intent);
               overridePendingTransition(R.anim.enter, R.anim.exit);
               finish();
           }
        }

    }
}
