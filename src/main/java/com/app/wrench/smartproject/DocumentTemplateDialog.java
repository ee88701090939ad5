/*
 * Shows a searchable list of document templates in a dialog and lets the user pick one, which is
 * handed to a DocumentTemplateDialogListener when OK is pressed. The inner adapter draws rows from
 * the current list, filters them by the search text, and toggles entries in the dialog's
 * selectedTemplates list, which both the adapter and the OK button read. Changing the show-all
 * checkbox asks DocumentAddPresenter for a fresh list. The presenter answers through
 * getDocumentTemplateData, which replaces the adapter, or through getDocumentTemplateDataError,
 * which only closes the progress dialog. setDocumentTemplateDialogListener must be called before
 * OK is pressed with a selection.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.DocumentTemplateDialogListener;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.DocumentTemplateView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DocumentTemplateDialog extends Dialog implements View.OnClickListener, DocumentTemplateView {
    private static final String TAG = "DocumentTemplateDialog";
    RecyclerView recyclerView;
    Context context;
    DocumentTemplateDialogAdapter adapter;
    EditText searchEditText;
    Button cancelButton, okButton;
    /**
     * documentTemplates holds the caller's list by reference until a server reply replaces it.
     * selectedTemplates is this dialog's own copy, which the adapter shares for highlighting and
     * toggling.
     */
    List documentTemplates, selectedTemplates;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    DocumentTemplateDialogListener listener;
    CheckBox showAllCheckBox;
    /**
     * These ids are passed to the presenter when the show-all box is unticked.
     */
    int folderId, documentId;

    /**
     * Only stores the arguments; the views are looked up later in onCreate.
     */
    public DocumentTemplateDialog(@NonNull @NotNull Context context, List<DocumentTemplateList> documentTemplateLists, List<DocumentTemplateList> selectedDocumentTemplateLists, int folderId, int documentId) {
        super(context);
        this.documentTemplates = documentTemplateLists;
        // Copying into a new list means taps inside the dialog never change the caller's
        // selectedDocumentTemplateLists.
        this.selectedTemplates = new ArrayList();
        this.selectedTemplates.addAll(selectedDocumentTemplateLists);
        this.context = context;
        this.documentId = documentId;
        this.folderId = folderId;
    }

    /**
     * Binds the layout, wires the two buttons, the search box and the show-all box, and installs
     * the first adapter over the list given to the constructor. Any exception during this setup is
     * caught with no further action.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.document_template_dialog);
            searchEditText = (EditText) findViewById(R.id.search_et);
            cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
            okButton = (Button) findViewById(R.id.btn_ok_dialog);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_document_template);
            showAllCheckBox = (CheckBox) findViewById(R.id.chk_show_all);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(context);
            adapter = new DocumentTemplateDialogAdapter(documentTemplates);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lowercased here because performFiltering compares it with
                    // lowercased names using contains, so typing "Pipe" matches a template named
                    // "pipe layout".
                    adapter.getFilter().filter(s.toString().toLowerCase());

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            showAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // When commonService.checkConnection returns false, no request is made and no
                    // progress dialog is shown.
                    if (commonService.checkConnection()) {
                        if (b) {


                            showAllCheckBox.setChecked(true);

                            DocumentAddPresenter documentAddPresenter = new DocumentAddPresenter(DocumentTemplateDialog.this);
                            // When the box is ticked, templates are requested with -1 in both id
                            // arguments.
                            documentAddPresenter.getDocumentTemplateData(-1, -1);

                        } else {

                            showAllCheckBox.setChecked(false);

                            DocumentAddPresenter documentAddPresenter = new DocumentAddPresenter(DocumentTemplateDialog.this);
                            // When the box is unticked, the request goes back to the dialog's own
                            // ids, with documentId first and then folderId.
                            documentAddPresenter.getDocumentTemplateData(documentId, folderId);
                        }
                        // The progress dialog stays up until one of the two presenter callbacks
                        // below dismisses it.
                        progressDialog.show();

                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Must be set before OK is pressed with a selection, because onClick calls listener directly.
     */
    public void setDocumentTemplateDialogListener(DocumentTemplateDialogListener listener) {
        this.listener = listener;
    }


    /**
     * Presenter callback carrying a fresh template list. It always closes the progress dialog
     * first, and rebuilds the adapter only when commonService.showError returns true for the
     * reply's error message. A new adapter is built rather than the old one updated, so its full
     * list and its filtered list both start from the new data.
     */
    @Override
    public void getDocumentTemplateData(DocumentTemplateResponse documentTemplateResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(documentTemplateResponse.getErrorMsg(), context)) {

                // A null list empties the current list, so no rows are shown.
                if (documentTemplateResponse.getDocumentTemplateLists() == null) {

                    documentTemplates.clear();
                    adapter = new DocumentTemplateDialogAdapter(documentTemplates);
                    recyclerView.setAdapter(adapter);

                } else if (documentTemplateResponse.getDocumentTemplateLists().size() == 1) {
                    // With exactly one template, the old list is cleared before the field is
                    // pointed at the reply's list. With more than one, the field is simply swapped
                    // without clearing.
                    documentTemplates.clear();
                    documentTemplates = documentTemplateResponse.getDocumentTemplateLists();
                    adapter = new DocumentTemplateDialogAdapter(documentTemplates);
                    recyclerView.setAdapter(adapter);

                } else {

                    documentTemplates = documentTemplateResponse.getDocumentTemplateLists();
                    adapter = new DocumentTemplateDialogAdapter(documentTemplates);
                    recyclerView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * On failure only the progress dialog is closed, and the list on screen stays as it was.
     */
    @Override
    public void getDocumentTemplateDataError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }

    }

    /**
     * Cancel closes the dialog without calling the listener. OK needs at least one selected
     * template; otherwise a toast asks for a pick and the dialog stays open.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    if (selectedTemplates.size() == 0) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        // Hands over the dialog's own selection list, then closes the dialog.
                        listener.getDocumentTemplateData(selectedTemplates);
                        dismiss();
                    }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adapter over a template list that supports search filtering and single-item selection; the
     * selection itself lives in the outer selectedTemplates.
     */
    class DocumentTemplateDialogAdapter extends RecyclerView.Adapter<DocumentTemplateDialogHolder> implements Filterable {
        /**
         * templates is the full list the filter searches. filteredTemplates is what the rows and
         * getItemCount read, and it starts as the same list.
         */
        List templates, filteredTemplates;

        public DocumentTemplateDialogAdapter(List<DocumentTemplateList> templates) {
            this.templates = templates;
            this.filteredTemplates = templates;
        }

        @NonNull
        @NotNull
        @Override
        public DocumentTemplateDialogHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_template_dialog_row, parent, false);
            return new DocumentTemplateDialogHolder(view);
        }

        /**
         * Colours the row, fills its two text views and installs a tap handler that toggles the
         * row in selectedTemplates.
         */
        @Override
        public void onBindViewHolder(@NonNull @NotNull DocumentTemplateDialogHolder holder, int position) {

            // The colour is reset to white first because a recycled view keeps the colour of the
            // row it showed before.
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));

            if (selectedTemplates.size() > 0) {
                for (DocumentTemplateList selectedDocumentTemplateList : (List<DocumentTemplateList>) selectedTemplates) {

                    // When the host context is OnlineDocumentCreation, a row is highlighted only
                    // if its isSelected flag is 1 and its id matches a selected template. Each
                    // non-matching selected entry sets the row white again, so the colour left by
                    // the last entry in the loop is the one shown. Other hosts highlight on an id
                    // match alone and never set the row back to white inside the loop.
                    if (context instanceof OnlineDocumentCreation) {

                        if (((DocumentTemplateList) filteredTemplates.get(position)).getIsSelected() == 1
                                && selectedDocumentTemplateList.getDocumentTemplateId() == ((DocumentTemplateList) filteredTemplates.get(position)).getDocumentTemplateId()) {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        } else {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    } else {

                        if (selectedDocumentTemplateList.getDocumentTemplateId() == ((DocumentTemplateList) filteredTemplates.get(position)).getDocumentTemplateId()) {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }
                    }
                }
            }


            // Positions index filteredTemplates, so during a search position 0 is the first match,
            // not the first template.
            holder.fileNameLogicView.setText(((DocumentTemplateList) filteredTemplates.get(position)).getFileNameLogicDescription());
            holder.templateNameView.setText(((DocumentTemplateList) filteredTemplates.get(position)).getDocumentTemplateName());
            // Deselect the tapped template if it was selected, otherwise make it the only selection
            holder.itemView.setOnClickListener(v -> {
                // position is the value captured at bind time. notifyDataSetChanged below rebinds
                // every row, so each handler is reinstalled after a tap.
                boolean wasSelected = false;
                // Looks up the tapped row in the selection by getDocumentTemplateId.
                for (int i = 0; i < selectedTemplates.size(); i++) {

                    if (((DocumentTemplateList) selectedTemplates.get(i)).getDocumentTemplateId() == ((DocumentTemplateList) filteredTemplates.get(position)).getDocumentTemplateId()) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        // Tapping a row that is already selected removes it and clears its flag.
                        // break then stops the scan, because the list has just changed.
                        selectedTemplates.remove(i);
                        ((DocumentTemplateList) filteredTemplates.get(position)).setIsSelected(0);
                        wasSelected = true;
                        break;
                    }
                }
                if (!wasSelected) {

                    // A new pick replaces the whole selection, so at most one template is selected
                    // after any tap. For example, with 7 selected, tapping 9 leaves only 9, and
                    // tapping 9 again leaves none.
                    selectedTemplates.clear();
                    ((DocumentTemplateList) filteredTemplates.get(position)).setIsSelected(1);
                    selectedTemplates.add(filteredTemplates.get(position));

                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }
                // Rebinds all rows so every highlight matches the updated selection.
                notifyDataSetChanged();
            });


        }

        @Override
        public int getItemCount() {
            return filteredTemplates.size();
        }

        /**
         * Returns a new Filter on each call. It reads templates and writes filteredTemplates, so
         * searching never changes the full list.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List result;
                    // An empty query restores the full list, for example after the search box is
                    // cleared.
                    if (charString.isEmpty()) {
                        result = templates;
                    } else {
                        List<DocumentTemplateList> filteredList = new ArrayList<>();
                        for (DocumentTemplateList row : (List<DocumentTemplateList>) templates) {
                            // A row matches if the already-lowercased query is a substring of
                            // either its lowercased template name or its lowercased
                            // file-name-logic description.
                            if (row.getDocumentTemplateName().toLowerCase().contains(charString)
                                    || row.getFileNameLogicDescription().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }
                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Swapping the filtered list and then notifying makes getItemCount and
                    // onBindViewHolder read the matches.
                    filteredTemplates = (List<DocumentTemplateList>) results.values;
                    notifyDataSetChanged();
                }
            };
        }


    }

    /**
     * Holds the two text views of one row, looked up once when the row is inflated.
     */
    class DocumentTemplateDialogHolder extends RecyclerView.ViewHolder {

        TextView fileNameLogicView, templateNameView;

        public DocumentTemplateDialogHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            templateNameView = (TextView) itemView.findViewById(R.id.template_name);
            fileNameLogicView = (TextView) itemView.findViewById(R.id.file_name_logic);
        }
    }
}
