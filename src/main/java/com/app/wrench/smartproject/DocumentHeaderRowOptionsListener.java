/*
 * Builds and shows the bottom sheet of actions for one row of the document list when that row is
 * clicked. onClick inflates the sheet and sets which items show from boolean preferences on the
 * owning activity. It then wires each item to an inline lambda or to a separate HeaderRow
 * listener, which is given this object and the dialog. Every action reads the row's document from
 * adapter.documents at the moment it runs, and uses adapter.documentList as context, to start
 * activities or to hold state. When formsUnavailable is set, checkout and checkin only show a
 * warning.
 */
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
 * action works on the document at position in adapter.documents.
 */
class DocumentHeaderRowOptionsListener implements View.OnClickListener {
    /**
     * Gives access to the document rows and, through documentList, to the activity that hosts the
     * sheet and its shared services.
     */
    final DocumentList.DocumentListAdapter adapter;
    /**
     * Index captured when the listener is made; each action calls adapter.documents.get(position)
     * again when it runs, so if the list changes in between, the action uses whatever document
     * then sits at that index.
     */
    final int position;
    /**
     * When true, checkout and checkin only show the activity's forms-unavailable warning and never
     * open the check-in/out screen.
     */
    final boolean formsUnavailable;

    DocumentHeaderRowOptionsListener(DocumentList.DocumentListAdapter adapter, int position, boolean formsUnavailable) {
        this.adapter = adapter;
        this.position = position;
        this.formsUnavailable = formsUnavailable;
    }

    @Override
    public void onClick(View view) {
        // Passing the decor root as parent gives the inflated layout parameters something to
        // resolve against, while attachToRoot false leaves the attaching to setContentView.
        View sheetView = LayoutInflater.from(this.adapter.documentList).inflate(R.layout.fragment_document_list_dialog, (ViewGroup)this.adapter.documentList.getWindow().getDecorView().getRootView(), false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this.adapter.documentList);
        dialog.setContentView(sheetView);
        // The sheet view has a parent only after setContentView, so this lookup must come after
        // it.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View)sheetView.getParent());
        // Registered before show() so it is in place when the dialog first appears.
        dialog.setOnShowListener(new HeaderRowSheetPeekListener(this, behavior, sheetView));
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
        // An optional item is made visible only when its preference is true; a missing key reads
        // as false and leaves the layout's own visibility.
        if (this.adapter.documentList.preferences.getBoolean("generateTplReport", false)) {
            generateReport.setVisibility(View.VISIBLE);
        }

        if (this.adapter.documentList.preferences.getBoolean("ESignatureEnabled", false)) {
            eSignature.setVisibility(View.VISIBLE);
        }

        // The checklist report takes the document report's place: with generateChecklistReport
        // true the checklist item shows and the document report is hidden; otherwise the document
        // report stays visible.
        if (this.adapter.documentList.preferences.getBoolean("generateChecklistReport", false)) {
            checklistGenerateReport.setVisibility(View.VISIBLE);
            generateDocumentReport.setVisibility(View.GONE);
        } else {
            generateDocumentReport.setVisibility(View.VISIBLE);
        }

        // Wraps the single row document in a new list so that the correspondence helper, which
        // takes a list of selections, can serve one document.
        addToCorrespondence.setOnClickListener((v) -> {
            ArrayList selectedDocuments = new ArrayList();
            selectedDocuments.add(this.adapter.documents.get(this.position));
            this.adapter.documentList.callCorrespondanceHelper(selectedDocuments);
            dialog.dismiss();
        });
        sign.setOnClickListener(new HeaderRowSignClickListener(this, dialog));
        generateDocumentReport.setOnClickListener(new HeaderRowDocumentReportListener(this, dialog));
        checklistGenerateReport.setOnClickListener(new HeaderRowCheckListReportListener(this, dialog));
        generateReport.setOnClickListener(new HeaderRowGenerateReportListener(this, dialog));
        timeSheet.setVisibility(View.VISIBLE);
        assignWorkflow.setOnClickListener(new HeaderRowWorkflowClickListener(this, dialog));
        // With no connection the click does nothing here; otherwise the use case gets the document
        // and a callback, and the timesheet screen opens and the sheet closes only when that
        // callback runs.
        timeSheet.setOnClickListener((v) -> {
            if (this.adapter.documentList.commonService.checkConnection()) {
                this.adapter.documentList.validateTimesheetEntryUseCase.invoke(this.adapter.documentList, this.adapter.documents.get(this.position), () -> {
                    Intent intent = new Intent(this.adapter.documentList, CreateTimeSheet.class);
                    // The extras carry the document id, the document object type, the whole row
                    // object as a Serializable, and the addToTimesheet mode for CreateTimeSheet.
                    intent.putExtra("ObjectId", this.adapter.documents.get(this.position).getDocId());
                    intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    intent.putExtra("DocListTemp", (Serializable)this.adapter.documents.get(this.position));
                    intent.putExtra("type", "addToTimesheet");
                    this.adapter.documentList.startActivity(intent);
                    this.adapter.documentList.overridePendingTransition(R.anim.enter, R.anim.exit);
                    dialog.dismiss();
                });
            }
        });
        checkList.setOnClickListener((v) -> {
            if (this.adapter.documentList.commonService.checkConnection()) {
                // A new list replaces the old one, so the activity's checklist list holds just
                // this one document.
                this.adapter.documentList.tempDocListForCHecklist = new ArrayList();
                this.adapter.documentList.tempDocListForCHecklist.add(this.adapter.documents.get(this.position));
                CheckListPresenter checkListPresenter = new CheckListPresenter(this.adapter.documentList);
                // Requests the checklists triggered for this document id and the document object
                // type, with the other arguments null; the progress dialog is shown once the
                // request has started.
                checkListPresenter.getTriggeredCheckLists(this.adapter.documents.get(this.position).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                this.adapter.documentList.progressDialog.show();
                dialog.dismiss();
            }

        });
        if (this.formsUnavailable) {
            checkout.setOnClickListener((v) -> {
                this.adapter.documentList.showFormsUnavailableWarning();
            });
        } else {
            // Dismisses the sheet, then opens the check-in/out screen in checkOut mode with the
            // document id, internal revision number and version number.
            checkout.setOnClickListener((v) -> {
                if (this.adapter.documentList.commonService.checkConnection()) {
                    dialog.dismiss();
                    Intent intent = new Intent(this.adapter.documentList, CheckInOutDialog.class);
                    intent.putExtra("docID", this.adapter.documents.get(this.position).getDocId());
                    intent.putExtra("revisionNo", this.adapter.documents.get(this.position).getDocumentInternalRevisionNumber());
                    intent.putExtra("versionNo", this.adapter.documents.get(this.position).getDocumentVersionNumber());
                    intent.putExtra("actionName", "checkOut");
                    intent.putExtra("fromAction", "DocumentList");
                    this.adapter.documentList.startActivity(intent);
                }

            });
        }

        if (this.formsUnavailable) {
            checkin.setOnClickListener((v) -> {
                this.adapter.documentList.showFormsUnavailableWarning();
            });
        } else {
            checkin.setOnClickListener((v) -> {
                if (this.adapter.documentList.commonService.checkConnection()) {
                    dialog.dismiss();
                    DocumentCheckoutDatabase database = DocumentCheckoutDatabase.getInstance(this.adapter.documentList);
                    // Kept on adapter.documentList as the selected document before the database
                    // is read.
                    this.adapter.documentList.SelectedDocID = this.adapter.documents.get(this.position).getDocId();
                    List<DocumentCheckout_Table> documentsList = database.documentCheckoutDao().getDocumentsList();
                    DocumentCheckout_Table checkedFile = null;
                    // The lookup by id runs only when the checkout table returns at least one row;
                    // with a null or empty list, checkedFile stays null.
                    if (documentsList != null && !documentsList.isEmpty()) {
                        checkedFile = database.documentCheckoutDao().getDocumentById(this.adapter.documents.get(this.position).getDocId());
                    }

                    Intent intent = new Intent(this.adapter.documentList, CheckInOutDialog.class);
                    intent.putExtra("docID", this.adapter.documents.get(this.position).getDocId());
                    intent.putExtra("revisionNo", this.adapter.documents.get(this.position).getDocumentInternalRevisionNumber());
                    intent.putExtra("versionNo", this.adapter.documents.get(this.position).getDocumentVersionNumber());
                    intent.putExtra("actionName", "checkIn");
                    intent.putExtra("fromAction", "DocumentList");
                    intent.putExtra("fromAction", "DocumentList");
                    // Gson writes a null checkedFile as the text null, so this extra is a string
                    // on every path.
                    intent.putExtra("checkedFileData", (new Gson()).toJson(checkedFile));
                    this.adapter.documentList.startActivity(intent);
                }

            });
        }

        eSignature.setOnClickListener(new HeaderRowESignatureClickListener(this, dialog));
    }
}
