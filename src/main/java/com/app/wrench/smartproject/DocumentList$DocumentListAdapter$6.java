package com.app.wrench.smartproject;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for one row of the document list. It opens a bottom sheet of actions, and every
 * action works on the document at val$position in this$1.documents.
 */
class DocumentList$DocumentListAdapter$6 implements View.OnClickListener {
    final DocumentList.DocumentListAdapter this$1;
    final int val$position;
    final boolean val$formsUnavailable;
    // The same values under the names the sheet's option listeners read
    final DocumentList.DocumentListAdapter adapter;
    final int position;
    final boolean formsUnavailable;

    DocumentList$DocumentListAdapter$6(DocumentList.DocumentListAdapter adapter, int position, boolean formsUnavailable) {
        this.this$1 = adapter;
        this.val$position = position;
        this.val$formsUnavailable = formsUnavailable;
        this.adapter = adapter;
        this.position = position;
        this.formsUnavailable = formsUnavailable;
    }

    @Override
    public void onClick(View view) {
        // Inflated against the window root with attachToRoot false, so layout params resolve but
        // the view is not added there. The dialog takes it over in setContentView.
        View sheetView = LayoutInflater.from(this.this$1.documentList).inflate(R.layout.fragment_document_list_dialog, (ViewGroup)this.this$1.documentList.getWindow().getDecorView().getRootView(), false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this.this$1.documentList);
        dialog.setContentView(sheetView);
        // The sheet view has a parent only after setContentView, so this lookup must stay after
        // it.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View)sheetView.getParent());
        dialog.setOnShowListener(new DocumentList$DocumentListAdapter$6$1(this, behavior, sheetView));
        dialog.show();
        LinearLayout generateDocumentReport = (LinearLayout)sheetView.findViewById(R.id.fragment_generate_document_report);
        LinearLayout addToCorrespondence = (LinearLayout)sheetView.findViewById(R.id.fragment_document_addToCorrespondance);
        LinearLayout checkList = (LinearLayout)sheetView.findViewById(R.id.fragment_document_checkList);
        LinearLayout sign = (LinearLayout)sheetView.findViewById(R.id.fragment_sign);
        LinearLayout timeSheet = (LinearLayout)sheetView.findViewById(R.id.fragment_document_time_sheet);
        LinearLayout eSignature = (LinearLayout)sheetView.findViewById(R.id.fragment_document_e_signature);
        LinearLayout generateReport = (LinearLayout)sheetView.findViewById(R.id.fragment_document_generate_report);
        LinearLayout checkout = (LinearLayout)sheetView.findViewById(R.id.fragment_document_checkout);
        LinearLayout checkin = (LinearLayout)sheetView.findViewById(R.id.fragment_document_checkin);
        LinearLayout assignWorkflow = (LinearLayout)sheetView.findViewById(R.id.fragment_document_assign_workflow);
        LinearLayout checklistGenerateReport = (LinearLayout)sheetView.findViewById(R.id.fragment_checklist_generate_report);

        generateDocumentReport.setVisibility(View.VISIBLE);
        // Every preference flag defaults to false, so a missing key keeps its entry hidden.
        if (this.this$1.documentList.preferences.getBoolean("generateTplReport", false)) {
            generateReport.setVisibility(View.VISIBLE);
        }

        if (this.this$1.documentList.preferences.getBoolean("ESignatureEnabled", false)) {
            eSignature.setVisibility(View.VISIBLE);
        }

        // The two report entries exclude each other. When generateChecklistReport is on, only the
        // checklist report shows and the document report made visible above is hidden again.
        if (this.this$1.documentList.preferences.getBoolean("generateChecklistReport", false)) {
            checklistGenerateReport.setVisibility(View.VISIBLE);
            generateDocumentReport.setVisibility(View.GONE);
        } else {
            generateDocumentReport.setVisibility(View.VISIBLE);
        }

        addToCorrespondence.setOnClickListener((v) -> {
            ArrayList selectedDocuments = new ArrayList();
            // Correspondence receives a one-element selection holding just this row's document.
            selectedDocuments.add(this.this$1.documents.get(this.val$position));
            this.this$1.documentList.callCorrespondanceHelper(selectedDocuments);
            dialog.dismiss();
        });
        sign.setOnClickListener(new DocumentList$DocumentListAdapter$6$2(this, dialog));
        generateDocumentReport.setOnClickListener(new DocumentList$DocumentListAdapter$6$3(this, dialog));
        checklistGenerateReport.setOnClickListener(new DocumentList$DocumentListAdapter$6$4(this, dialog));
        generateReport.setOnClickListener(new DocumentList$DocumentListAdapter$6$5(this, dialog));
        timeSheet.setVisibility(View.VISIBLE);
        assignWorkflow.setOnClickListener(new DocumentList$DocumentListAdapter$6$6(this, dialog));
        timeSheet.setOnClickListener((v) -> {
            // With no connection the tap does nothing and the sheet stays open.
            if (this.this$1.documentList.commonService.checkConnection()) {
                // The use case decides whether the entry may go ahead. The timesheet screen opens,
                // and the sheet closes, only when it runs this callback.
                this.this$1.documentList.validateTimesheetEntryUseCase.invoke(this.this$1.documentList, this.this$1.documents.get(this.val$position), () -> {
                    Intent intent = new Intent(this.this$1.documentList, CreateTimeSheet.class);
                    intent.putExtra("ObjectId", this.this$1.documents.get(this.val$position).getDocId());
                    intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    intent.putExtra("DocListTemp", (Serializable)this.this$1.documents.get(this.val$position));
                    intent.putExtra("type", "addToTimesheet");
                    this.this$1.documentList.startActivity(intent);
                    this.this$1.documentList.overridePendingTransition(R.anim.enter, R.anim.exit);
                    dialog.dismiss();
                });
            }
        });
        checkList.setOnClickListener((v) -> {
            if (this.this$1.documentList.commonService.checkConnection()) {
                // The list is replaced rather than appended to, so the checklist flow sees only
                // this one document.
                this.this$1.documentList.tempDocListForCHecklist = new ArrayList();
                this.this$1.documentList.tempDocListForCHecklist.add(this.this$1.documents.get(this.val$position));
                CheckListPresenter checkListPresenter = new CheckListPresenter(this.this$1.documentList);
                checkListPresenter.getTriggeredCheckLists(this.this$1.documents.get(this.val$position).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                // Shown after the request is started. Nothing in this handler hides it.
                this.this$1.documentList.progressDialog.show();
                dialog.dismiss();
            }

        });
        // With forms unavailable, check-out only shows a warning and the sheet stays open.
        if (this.val$formsUnavailable) {
            checkout.setOnClickListener((v) -> {
                this.this$1.documentList.showFormsUnavailableWarning();
            });
        } else {
            checkout.setOnClickListener((v) -> {
                if (this.this$1.documentList.commonService.checkConnection()) {
                    dialog.dismiss();
                    Intent intent = new Intent(this.this$1.documentList, CheckInOutDialog.class);
                    intent.putExtra("docID", this.this$1.documents.get(this.val$position).getDocId());
                    intent.putExtra("revisionNo", this.this$1.documents.get(this.val$position).getDocumentInternalRevisionNumber());
                    intent.putExtra("versionNo", this.this$1.documents.get(this.val$position).getDocumentVersionNumber());
                    intent.putExtra("actionName", "checkOut");
                    intent.putExtra("fromAction", "DocumentList");
                    this.this$1.documentList.startActivity(intent);
                }

            });
        }

        // Check-in follows the same rule as check-out: only a warning when forms are unavailable.
        if (this.val$formsUnavailable) {
            checkin.setOnClickListener((v) -> {
                this.this$1.documentList.showFormsUnavailableWarning();
            });
        } else {
            checkin.setOnClickListener((v) -> {
                if (this.this$1.documentList.commonService.checkConnection()) {
                    dialog.dismiss();
                    DocumentCheckoutDatabase database = DocumentCheckoutDatabase.getInstance(this.this$1.documentList);
                    // Kept on this$0 as the selected document before the database is read.
                    this.this$1.documentList.SelectedDocID = this.this$1.documents.get(this.val$position).getDocId();
                    // getDocumentById is queried only when the local checkout table has rows.
                    // Otherwise checkedFile stays null.
                    List<DocumentCheckout_Table> documentsList = database.documentCheckoutDao().getDocumentsList();
                    DocumentCheckout_Table checkedFile = null;
                    if (documentsList != null && !documentsList.isEmpty()) {
                        checkedFile = database.documentCheckoutDao().getDocumentById(this.this$1.documents.get(this.val$position).getDocId());
                    }

                    Intent intent = new Intent(this.this$1.documentList, CheckInOutDialog.class);
                    intent.putExtra("docID", this.this$1.documents.get(this.val$position).getDocId());
                    intent.putExtra("revisionNo", this.this$1.documents.get(this.val$position).getDocumentInternalRevisionNumber());
                    intent.putExtra("versionNo", this.this$1.documents.get(this.val$position).getDocumentVersionNumber());
                    intent.putExtra("actionName", "checkIn");
                    intent.putExtra("fromAction", "DocumentList");
                    intent.putExtra("fromAction", "DocumentList");
                    // Gson writes a null checkedFile as the string "null", so the extra is always
                    // present.
                    intent.putExtra("checkedFileData", (new Gson()).toJson(checkedFile));
                    this.this$1.documentList.startActivity(intent);
                }

            });
        }

        eSignature.setOnClickListener(new DocumentList$DocumentListAdapter$6$7(this, dialog));
    }
}
