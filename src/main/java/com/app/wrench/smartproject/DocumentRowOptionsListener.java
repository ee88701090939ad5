/*
 * Builds and shows a bottom-sheet menu of actions for one document row in the document list, then
 * wires each action to a lambda or to a helper listener that receives this object and the dialog.
 * Preference flags on the hosting activity decide which optional entries are visible. The
 * timesheet, checklist, check-out and check-in actions work on the activity's shared state: its
 * progress dialog, `tempDocListForCHecklist` and `SelectedDocID`. Actions that need the network
 * call `commonService.checkConnection()` first. Check-out and check-in also check
 * `formsUnavailable` before the connection.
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
 * Opens the action sheet for the row at position. Every option reads adapter.documents at that
 * index when it is tapped, not when the sheet is built.
 */
class DocumentRowOptionsListener implements View.OnClickListener {
    /**
     * The owning adapter supplies both the document list (`documents`) and the hosting activity
     * (`documentList`) that every action calls back into.
     */
    final DocumentList.DocumentListAdapter adapter;
    final int position;
    /**
     * When true, check-out and check-in show a warning instead of doing anything, whatever the
     * connection state.
     */
    final boolean formsUnavailable;

    DocumentRowOptionsListener(DocumentList.DocumentListAdapter adapter, int position, boolean formsUnavailable) {
        this.adapter = adapter;
        this.position = position;
        this.formsUnavailable = formsUnavailable;
    }

    @Override
    public void onClick(View v) {
        // The decor view is passed only so the inflated layout gets layout params; `attachToRoot`
        // is false, so the sheet content is not added to the window.
        View view = LayoutInflater.from(adapter.documentList).inflate(R.layout.fragment_document_list_dialog,
                (ViewGroup) adapter.documentList.getWindow().getDecorView().getRootView(), false);

        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.documentList);
        dialog.setContentView(view);

        // This must follow `setContentView`, because the inflated view has no parent container
        // until the dialog has wrapped it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());

        // Peek height is set to the content height once the sheet is shown
        dialog.setOnShowListener(new BottomSheetPeekListener(this, behavior, view));
        dialog.show();
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.fragment_generate_document_report);
        final LinearLayout addToCorrespondance = (LinearLayout) view.findViewById(R.id.fragment_document_addToCorrespondance);
        final LinearLayout checkList = (LinearLayout) view.findViewById(R.id.fragment_document_checkList);
        final LinearLayout signature = (LinearLayout) view.findViewById(R.id.fragment_sign);
        final LinearLayout addToTimesheet = (LinearLayout) view.findViewById(R.id.fragment_document_time_sheet);
        final LinearLayout eSignature = (LinearLayout) view.findViewById(R.id.fragment_document_e_signature);
        final LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.fragment_document_generate_report);
        final LinearLayout workflowOperationsLayout = (LinearLayout) view.findViewById(R.id.fragment_document_assign_workflow);
        final LinearLayout trigerCheckList = (LinearLayout) view.findViewById(R.id.fragment_checklist_generate_report);
        final LinearLayout checkOut = (LinearLayout) view.findViewById(R.id.fragment_document_checkout);
        final LinearLayout checkIn = (LinearLayout) view.findViewById(R.id.fragment_document_checkin);

        // The template entry starts visible; the checklist-report flag below can hide it again.
        layout.setVisibility(View.VISIBLE);
        if (adapter.documentList.preferences.getBoolean("generateTplReport", false)) {
                    firstLayout.setVisibility(View.VISIBLE);

         }
        if (adapter.documentList.preferences.getBoolean("ESignatureEnabled", false)) {
                    eSignature.setVisibility(View.VISIBLE);

         }
        // The checklist-report entry replaces the template entry. With `generateChecklistReport`
        // set to true, `trigerCheckList` becomes visible and `layout` goes to GONE; with the flag
        // false, `layout` stays visible.
        if (adapter.documentList.preferences.getBoolean("generateChecklistReport", false)) {
                    trigerCheckList.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                }  else {
                    layout.setVisibility(View.VISIBLE);
                }
        // The correspondence helper takes a list, so the single document is wrapped in a
        // one-element list.
        addToCorrespondance.setOnClickListener(view1 -> {
            ArrayList<SmartFolderDocDetails> temp = new ArrayList<>();
            temp.add(adapter.documents.get(position));
            adapter.documentList.callCorrespondanceHelper(temp);
            dialog.dismiss();
        });
        signature.setOnClickListener(new SignClickListener(this, dialog));

        layout.setOnClickListener(new TemplateClickListener(this, dialog));

        // The timesheet entry is shown for every document, with no preference check.
        addToTimesheet.setVisibility(View.VISIBLE);
        addToTimesheet.setOnClickListener(view1 -> {
            // When offline, nothing happens and the sheet stays open.
            if (adapter.documentList.commonService.checkConnection()) {
                // The intent is built only inside the callback that the validation use case runs,
                // so the activity starts only if that callback is invoked; the sheet is dismissed
                // there too.
                adapter.documentList.validateTimesheetEntryUseCase.invoke(adapter.documentList, adapter.documents.get(position), () -> {
                    Intent intent = new Intent(adapter.documentList, CreateTimeSheet.class);

                    intent.putExtra("ObjectId", adapter.documents.get(position).getDocId());
                    intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    // The cast compiles for any object but throws at runtime unless the document
                    // class implements `Serializable`.
                    intent.putExtra("DocListTemp", (Serializable) adapter.documents.get(position));
                    intent.putExtra("type", "addToTimesheet");
                    adapter.documentList.startActivity(intent);
                    adapter.documentList.overridePendingTransition(R.anim.enter, R.anim.exit);

                    dialog.dismiss();
                });
            }

        });

        workflowOperationsLayout.setOnClickListener(new WorkflowClickListener(this, dialog));

        eSignature.setOnClickListener(new SignatureClickListener(this, dialog));
        firstLayout.setOnClickListener(new GenerateReportClickListener(this, dialog));
        trigerCheckList.setOnClickListener(new CheckListReportClickListener(this, dialog));

        checkList.setOnClickListener(view1 -> {
            if (adapter.documentList.commonService.checkConnection()) {
                // The list is replaced with a fresh one holding only this document on every tap,
                // so entries from an earlier checklist request do not remain.
                adapter.documentList.tempDocListForCHecklist = new ArrayList<>();
                adapter.documentList.tempDocListForCHecklist.add(adapter.documents.get(position));
                // The checklist request is issued, then the progress dialog is shown and the sheet
                // is dismissed.
                new CheckListPresenter(adapter.documentList).getTriggeredCheckLists(adapter.documents.get(position).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                adapter.documentList.progressDialog.show();
                dialog.dismiss();
            }
        });
        checkOut.setOnClickListener(view1 -> {
            // The forms check comes before the connection check, so the warning appears even when
            // offline.
            if (formsUnavailable) {
                adapter.documentList.showFormsUnavailableWarning();
            } else if (adapter.documentList.commonService.checkConnection()) {
                // The sheet is dismissed before the check-out dialog activity is started.
                dialog.dismiss();
                Intent checkOutIntent = new Intent(adapter.documentList, CheckInOutDialog.class);
                checkOutIntent.putExtra("docID", adapter.documents.get(position).getDocId());
                checkOutIntent.putExtra("revisionNo", adapter.documents.get(position).getDocumentInternalRevisionNumber());
                checkOutIntent.putExtra("versionNo", adapter.documents.get(position).getDocumentVersionNumber());
                checkOutIntent.putExtra("actionName", "checkOut");
                checkOutIntent.putExtra("fromAction", "DocumentList");
                adapter.documentList.startActivity(checkOutIntent);
            }
        });
        checkIn.setOnClickListener(view1 -> {
            if (formsUnavailable) {
                adapter.documentList.showFormsUnavailableWarning();
            } else if (adapter.documentList.commonService.checkConnection()) {
                dialog.dismiss();
                DocumentCheckoutDatabase documentCheckoutDatabase = DocumentCheckoutDatabase.getInstance(adapter.documentList);
                // The document id is stored on the activity before the check-in dialog opens.
                adapter.documentList.SelectedDocID = adapter.documents.get(position).getDocId();
                List<DocumentCheckout_Table> documentCheckout_table_list = documentCheckoutDatabase.documentCheckoutDao().getDocumentsList();
                DocumentCheckout_Table data = null;
                // The local checkout record is looked up only when the table has rows. Otherwise
                // `data` stays null, and Gson serialises null as the string "null" in
                // `checkedFileData`.
                if (documentCheckout_table_list != null && !documentCheckout_table_list.isEmpty()) {
                    data = documentCheckoutDatabase.documentCheckoutDao().getDocumentById(adapter.documents.get(position).getDocId());
                }
                Intent checkOutIntent = new Intent(adapter.documentList, CheckInOutDialog.class);
                checkOutIntent.putExtra("docID", adapter.documents.get(position).getDocId());
                checkOutIntent.putExtra("revisionNo", adapter.documents.get(position).getDocumentInternalRevisionNumber());
                checkOutIntent.putExtra("versionNo", adapter.documents.get(position).getDocumentVersionNumber());
                checkOutIntent.putExtra("actionName", "checkIn");
                checkOutIntent.putExtra("fromAction", "DocumentList");
                checkOutIntent.putExtra("fromAction", "DocumentList");
                checkOutIntent.putExtra("checkedFileData", new Gson().toJson(data));
                adapter.documentList.startActivity(checkOutIntent);
            }
        });

    }
}
