package com.app.wrench.smartproject;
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
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.holder.MyViewHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Search screen. It also serves as the callback target for connectivity, multi-file transfer, the
 * linked-document sheet and correspondence results. Hilt generates the Hilt_Search base class it
 * extends.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    /**
     * Set from the tapped row just before the template-link request. It stays 0 until a report is
     * first requested.
     */
    private int linkDocumentID = 0;
    private CommonServicePresenter commonServicePresenter;
    TextView searchTextView;
    TransparentProgressDialog progressDialog24;
    int count = 0;
    SharedPreferences preferences11;
    CommonService commonService33;
    SharedPreferences.Editor preferencesEditor8;
    ValidateTimesheetEntryUseCase timesheetUseCase;
    /**
     * These keep their last value when a tapped row has an empty document or file ID. A row
     * without IDs therefore sends the previous row's IDs, or 0 before any signing.
     */
    private int signDocumentID;
    private int signFileID;

    String objectType;
    int checkPos;

    int selectedPosition;
    int checkoutDocumentId;
    List selectedItems;

    /**
     * Inner, not static, so the adapter can read the activity's preferences, dialogs and services
     * directly.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The row index passed to showDocumentActions is an index into this list. The listeners
         * call documents.get(i) only when clicked, so a list change while the sheet is open
         * changes which document they act on.
         */
        List<SearchDocument> documents = new ArrayList<>();

        /**
         * Builds the per-row action sheet. Which items show depends on the row's correspondence
         * source and the generateTplReport, generateChecklistReport and ESignatureEnabled
         * preferences.
         */
        private void showDocumentActions(final int i, MyViewHolder holder, View v) {
            final View view = LayoutInflater.from(Search.this).inflate(R.layout.fragment_document_list_dialog, (ViewGroup) getWindow().getDecorView().getRootView(), false);

            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(Search.this);
            mBottomSheetDialog.setContentView(view);

            // Must come after setContentView. The dialog puts the content inside its own
            // bottom-sheet container, and the behavior belongs to that parent.
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());

            // The content height is known only after layout, so the peek height is set when the
            // sheet shows. The sheet then opens to its full content height.
            mBottomSheetDialog.setOnShowListener(dialog -> mBehavior.setPeekHeight(view.getHeight()));

            mBottomSheetDialog.show();

            LinearLayout generate_report = view.findViewById(R.id.fragment_generate_document_report);

            LinearLayout document_reassign = view.findViewById(R.id.fragment_document_reassign);
            LinearLayout document_forward = view.findViewById(R.id.fragment_document_forward);
            LinearLayout document_checklist = view.findViewById(R.id.fragment_document_checkList);

            LinearLayout document_sign = view.findViewById(R.id.fragment_sign);
            LinearLayout document_e_signature = view.findViewById(R.id.fragment_document_e_signature);


            LinearLayout generate_report_tpl = view.findViewById(R.id.fragment_document_generate_report);
            LinearLayout document_checkout = view.findViewById(R.id.fragment_document_checkout);
            LinearLayout document_checkin =  view.findViewById(R.id.fragment_document_checkin);
            LinearLayout time_sheet =  view.findViewById(R.id.fragment_document_time_sheet);
            LinearLayout document_assign_workflows =  view.findViewById(R.id.fragment_document_assign_workflow);
            LinearLayout fragment_checklist_generate_report =  view.findViewById(R.id.fragment_checklist_generate_report);
            LinearLayout fragment_addToCorrespondance =  view.findViewById(R.id.fragment_document_addToCorrespondance);

            generate_report.setVisibility(View.VISIBLE);

            // With template reports enabled, the template report item replaces the plain report
            // item.
            if (preferences11.getBoolean("generateTplReport", false)) {
                generate_report_tpl.setVisibility(View.VISIBLE);
                generate_report.setVisibility(View.GONE);
            } else {
                generate_report.setVisibility(View.VISIBLE);
            }

            // Sends just this one row as a single-item list. The document ID must be numeric, or
            // parseInt throws NumberFormatException.
            fragment_addToCorrespondance.setOnClickListener(v1 ->{
                List<SmartFolderDocDetails> selectedDocs = new ArrayList<>();
                SmartFolderDocDetails selectedDoc = new SmartFolderDocDetails();
                selectedDoc.setDocNumber(documents.get(i).getDocumentNumber());
                selectedDoc.setDocId(Integer.parseInt(documents.get(i).getDocumentId()));
                selectedDocs.add(selectedDoc);
                callCorrespondanceHelper(selectedDocs);
            });

            document_sign.setOnClickListener(v1 -> {
                // Shown before the request. The same dialog is handed to the presenter along with
                // the IDs.
                progressDialog24.show();
                if (documents.get(i).getDocumentId() != null && !TextUtils.isEmpty(documents.get(i).getDocumentId())) {
                    signDocumentID = Integer.parseInt(documents.get(i).getDocumentId());
                }
                if (documents.get(i).getFileID() != null && !TextUtils.isEmpty(documents.get(i).getFileID())) {
                    signFileID = Integer.parseInt(documents.get(i).getFileID());
                }
                commonServicePresenter.getPreValidatePDFStampingApi(signDocumentID, signFileID, Search.this, progressDialog24, commonServicePresenter);
                mBottomSheetDialog.dismiss();
            });

            generate_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    // A report needs a connection, a non-empty file type and a report mapping for
                    // that type. A missing type and an unmapped type give the same alert.
                    if (commonService33.checkConnection()) {

                        if (documents.get(i).getFileType() != null && !documents.get(i).getFileType().equalsIgnoreCase("")) {
                            boolean ifReportMapped = commonService33.GenerateReportMappingBoolean(documents.get(i).getFileType());

                            if (ifReportMapped) {
                                progressDialog24.show();
                                linkDocumentID = Integer.parseInt(documents.get(i).getDocumentId());
                                CommonServicePresenter getSearchSettingsPresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());
                                getSearchSettingsPresenter.getIsDocumentLinkedToTemplate(linkDocumentID);
                                mBottomSheetDialog.dismiss();

                            } else {
                                mBottomSheetDialog.dismiss();
                                commonService33.showAlert("This document does not have a template.", Search.this);
                            }
                        } else {
                            mBottomSheetDialog.dismiss();
                            commonService33.showAlert("This document does not have a template.", Search.this);
                        }

                    } else {
                        commonService33.showToast(getString(R.string.Str_No_Internet_Connection), Search.this);
                    }
                }
            });

            fragment_checklist_generate_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        selectedPosition = i;
                        mBottomSheetDialog.dismiss();

                        clearDocumentActionMode();
                        SearchDocument searchDoc = documents.get(i);
                        openCheckListReport(searchDoc);
                    }
                }
            });

            time_sheet.setOnClickListener(v1 -> onTimeSheetClick(i, mBottomSheetDialog, v1));

            generate_report_tpl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        mBottomSheetDialog.dismiss();
                        SearchDocument searchDoc = documents.get(i);
                        openGenerateReportDialog(searchDoc);
                    }
                }
            });


            // A correspondence source of "1" hides check-in, check-out and the time sheet item.
            if (documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                document_checkin.setVisibility(View.GONE);
                document_checkout.setVisibility(View.GONE);
            } else {
                document_checkin.setVisibility(View.VISIBLE);
                document_checkout.setVisibility(View.VISIBLE);
            }

            if (documents.get(i).getCorrespondenceSource() != null && documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                time_sheet.setVisibility(View.GONE);
            } else {
                time_sheet.setVisibility(View.VISIBLE);
            }

            // Forward and reassign stay hidden in every branch below.
            document_forward.setVisibility(View.GONE);
            document_reassign.setVisibility(View.GONE);

            // An empty or "0" source counts as a plain document. "1" and any other non-empty value
            // take the correspondence branches, where e-signature and the template report are
            // always hidden. In that case, with generateTplReport on, the plain report was already
            // hidden above, so neither report item shows.
            if (!documents.get(i).getCorrespondenceSource().equalsIgnoreCase("") && !documents.get(i).getCorrespondenceSource().equalsIgnoreCase("0")) {
                // This branch does not touch the checklist report item, so it stays as the layout
                // defines it.
                if (documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {

                    document_e_signature.setVisibility(View.GONE);
                    document_checklist.setVisibility(View.VISIBLE);
                    document_assign_workflows.setVisibility(View.VISIBLE);

                    document_forward.setVisibility(View.GONE);
                    document_reassign.setVisibility(View.GONE);
                    generate_report_tpl.setVisibility(View.GONE);
                    // This changes the row in the list itself, not the action sheet.
                    holder.list_item_checklist.setVisibility(View.GONE);

                } else {

                    if (preferences11.getBoolean("generateChecklistReport", false))
                        fragment_checklist_generate_report.setVisibility(View.VISIBLE);

                    document_e_signature.setVisibility(View.GONE);
                    document_checklist.setVisibility(View.VISIBLE);
                    document_assign_workflows.setVisibility(View.VISIBLE);

                    document_forward.setVisibility(View.GONE);
                    document_reassign.setVisibility(View.GONE);
                    generate_report_tpl.setVisibility(View.GONE);
                }
            } else {
                // Only plain documents let these preference flags decide e-signature and
                // template-report visibility.
                if (!preferences11.getBoolean("ESignatureEnabled", false))
                    document_e_signature.setVisibility(View.GONE);

                if (!preferences11.getBoolean("generateTplReport", false))
                    generate_report_tpl.setVisibility(View.GONE);

                if (preferences11.getBoolean("generateChecklistReport", false))
                    fragment_checklist_generate_report.setVisibility(View.VISIBLE);

                document_checklist.setVisibility(View.VISIBLE);
                document_assign_workflows.setVisibility(View.VISIBLE);

                document_forward.setVisibility(View.GONE);
                document_reassign.setVisibility(View.GONE);
            }


            fragment_checklist_generate_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        selectedPosition = i;
                        mBottomSheetDialog.dismiss();

                        clearDocumentActionMode();
                        SearchDocument searchDoc = documents.get(i);
                        openCheckListReport(searchDoc);
                    }
                }
            });

            document_checkout.setOnClickListener(v1 -> {
               onCheckOutClick(mBottomSheetDialog, i, v1);
            });

            document_checkin.setOnClickListener(v1 -> onCheckInClick(mBottomSheetDialog, i, v1));

            document_assign_workflows.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {

                    if (commonService33.checkConnection()) {
                        List<SmartFolderDocDetails> listItems = new ArrayList<>();
                        // Builds the workflow list from every document in the adapter, not just
                        // the tapped row. Each needs a numeric ID. Run and routing IDs start at 0,
                        // and the position list is passed empty.
                        for (SearchDocument searchListModel : documents) {

                            SmartFolderDocDetails smartFolder = new SmartFolderDocDetails();
                            smartFolder.setDocId(Integer.parseInt(searchListModel.getDocumentId()));
                            smartFolder.setDocDescr(searchListModel.getDocumentDescription());
                            smartFolder.setSheetNumber(searchListModel.getSheetNumber());
                            smartFolder.setDocNumber(searchListModel.getDocumentNumber());
                            smartFolder.setRunId(0);
                            smartFolder.setRoutingId(0);
                            smartFolder.setRoutingSubId(0);

                            listItems.add(smartFolder);
                        }

                        List<Integer> itemsPos = new ArrayList<>();

                        WorkflowOperationsBottomSheet bottomSheetDialog = new WorkflowOperationsBottomSheet(listItems, itemsPos, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                        mBottomSheetDialog.dismiss();

                    }
                }
            });

            document_checklist.setOnClickListener(v1 -> {
                onCheckListClick(i, mBottomSheetDialog, v1);
            });

            document_e_signature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        mBottomSheetDialog.dismiss();

                        // An empty correspondence ID means a plain document and takes the document
                        // signing flow with the parsed document ID. Otherwise the correspondence
                        // signing flow runs.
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
         * Opens time-sheet entry for this document with the details built in
         * addDocumentToTimesheet, then closes the action sheet.
         */
        private void openCreateTimeSheet(int i, SmartFolderDocDetails smartFolderDocDetailsTemp, BottomSheetDialog mBottomSheetDialog) {
            Intent timeSheetIntent = new Intent(Search.this, CreateTimeSheet.class);

            // Passed as the string from the row, not parsed to an int.
            timeSheetIntent.putExtra("ObjectId", documents.get(i).getDocumentId());
            timeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            timeSheetIntent.putExtra("DocListTemp",smartFolderDocDetailsTemp);
            timeSheetIntent.putExtra("type", "addToTimesheet");

            startActivity(timeSheetIntent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mBottomSheetDialog.dismiss();
        }

        private void openTriggeredCheckLists(int i, BottomSheetDialog mBottomSheetDialog, View v1) {
            if (commonService33.checkConnection()) {
                // The row and object type are stored on the activity before the request is sent.
                checkPos = i;
                objectType = "document";
                CheckListPresenter presenter = new CheckListPresenter(Search.this);

                presenter.getTriggeredCheckLists(Integer.parseInt(documents.get(i).getDocumentId()), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
                mBottomSheetDialog.dismiss();
            }
        }

        private void checkInDocument(BottomSheetDialog mBottomSheetDialog, int i, View v1) {
            if (commonService33.checkConnection()) {
                // The search text is saved under "Search String2" only when it is non-blank, so an
                // empty field never overwrites an earlier saved search.
                if (!searchTextView.getText().toString().trim().equals("")) {
                    preferencesEditor8.putString("Search String2", searchTextView.getText().toString().trim());
                    preferencesEditor8.commit();
                    preferencesEditor8.apply();
                }

                mBottomSheetDialog.dismiss();
                DocumentCheckoutDatabase db = DocumentCheckoutDatabase.getInstance(Search.this);
                checkoutDocumentId = Integer.parseInt(documents.get(i).getDocumentId());
                // Room DAO query run on the calling thread.
                List<DocumentCheckout_Table> documentDetails = db.documentCheckoutDao().getDocumentsList();

                // Locally stored checkout record of this document, passed on to the check-in screen
                DocumentCheckout_Table checkedOutDocument = documentDetails == null && documentDetails.isEmpty() ? null
                        : db.documentCheckoutDao().getDocumentById(Integer.parseInt(documents.get(i).getDocumentId()));

                Intent checkInIntent = new Intent(Search.this, CheckInOutDialog.class);
                checkInIntent.putExtra("docID", Integer.parseInt(documents.get(i).getDocumentId()));
                // Revision and version numbers must be numeric strings. An empty value throws
                // NumberFormatException here.
                checkInIntent.putExtra("revisionNo", Integer.parseInt(documents.get(i).getInternalRevisionNumber()));
                checkInIntent.putExtra("versionNo", Integer.parseInt(documents.get(i).getVersionNumber()));
                checkInIntent.putExtra("actionName", "checkIn");
                // Gson turns a null record into the string "null", so the check-in screen always
                // gets this extra.
                checkInIntent.putExtra("checkedFileData", new Gson().toJson(checkedOutDocument));
                checkInIntent.putExtra("fromAction", "Search");
                startActivity(checkInIntent);
            }
        }

        /**
         * Same extras as check-in, but with actionName "checkOut" and no stored checkout record.
         */
        private void checkOutDocument(BottomSheetDialog mBottomSheetDialog, int i, View v1) {
            if (commonService33.checkConnection()) {
                mBottomSheetDialog.dismiss();
                Intent checkInIntent = new Intent(Search.this, CheckInOutDialog.class);
                checkInIntent.putExtra("docID", Integer.parseInt(documents.get(i).getDocumentId()));
                checkInIntent.putExtra("revisionNo", Integer.parseInt(documents.get(i).getInternalRevisionNumber()));
                checkInIntent.putExtra("versionNo", Integer.parseInt(documents.get(i).getVersionNumber()));
                checkInIntent.putExtra("actionName", "checkOut");
                checkInIntent.putExtra("fromAction", "Search");
                startActivity(checkInIntent);
            }
        }

        /**
         * Copies the row into a SmartFolderDocDetails. The time sheet screen opens only through
         * the callback given to timesheetUseCase, never directly from here.
         */
        private void addDocumentToTimesheet(int i, BottomSheetDialog mBottomSheetDialog, View v1) {
            if (commonService33.checkConnection()) {
                SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();

                smartFolderDocDetailsTemp.setDocId(Integer.parseInt(documents.get(i).getDocumentId()));
                smartFolderDocDetailsTemp.setDocNumber(documents.get(i).getDocumentNumber());
                smartFolderDocDetailsTemp.setMainDocumentDescription(documents.get(i).getDocumentDescription());
                smartFolderDocDetailsTemp.setProjectNumber(documents.get(i).getProjectId());
                smartFolderDocDetailsTemp.setProjectId(documents.get(i).getOrderId());
                smartFolderDocDetailsTemp.setCreatedOn(documents.get(i).getCreatedOn());
                // An empty internal revision is skipped and left at the object's default.
                if (!documents.get(i).getInternalRevisionNumber().equalsIgnoreCase("")) {
                    smartFolderDocDetailsTemp.setDocumentInternalRevisionNumber(Integer.parseInt(documents.get(i).getInternalRevisionNumber()));
                }
                smartFolderDocDetailsTemp.setDocumentVersionNumber(documents.get(i).getVersionNumber());
                smartFolderDocDetailsTemp.setRevisionNumber(documents.get(i).getExternallRevisionNumber());
                smartFolderDocDetailsTemp.setDocStatus(documents.get(i).getDocumentStatus());
                smartFolderDocDetailsTemp.setCurrentStage(documents.get(i).getCurrentStage());
                // A null genoKey is sent as -2.
                if(documents.get(i).getGenoKey() == null) {
                    smartFolderDocDetailsTemp.setGenoKey(-2);
                } else {
                    smartFolderDocDetailsTemp.setGenoKey(Integer.valueOf(documents.get(i).getGenoKey()));
                }

                // A null or empty correspondence source becomes 0. Any other value must parse as
                // an int.
                if(documents.get(i).getCorrespondenceSource() != null) {
                    if(!documents.get(i).getCorrespondenceSource().equalsIgnoreCase("")) {
                        smartFolderDocDetailsTemp.setCorrSource(Integer.parseInt(documents.get(i).getCorrespondenceSource()));
                    } else {
                        smartFolderDocDetailsTemp.setCorrSource(0);
                    }
                } else {
                    smartFolderDocDetailsTemp.setCorrSource(0);
                }

                smartFolderDocDetailsTemp.setMailDocGenoKey(Integer.parseInt(documents.get(i).getGenoKey()));
                smartFolderDocDetailsTemp.setFileType(documents.get(i).getFileType());
                smartFolderDocDetailsTemp.setProjectDescription(documents.get(i).getOrderDescription());

                timesheetUseCase.invoke(Search.this, smartFolderDocDetailsTemp, () -> openCreateTimeSheet(i, smartFolderDocDetailsTemp, mBottomSheetDialog));
            }
        }

    }
}
