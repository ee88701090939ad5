/*
 * Shows a searchable list of custom-property list-of-values entries in a dialog and returns the
 * picked entries to a CommonLovDialogMultipleListener. The constructors copy the caller's lists
 * into new ones, keeping only entries with a non-empty value. onCreate then builds the adapter,
 * which shares the dialog's allItems and selectedItems lists. Typing filters the adapter, and
 * tapping a row flips the entry's temporary-selection flag and puts it into selectedItems. OK
 * removes duplicates from that list, hands it to the listener and closes the dialog, so the
 * listener must be set before OK is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.CommonLovDialogMultipleListener;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CommonLovDialogSingle extends Dialog implements View.OnClickListener {
    EditText searchEditText;
    TextView headingView;
    Button okButton, cancelButton;
    CommonService commonService;
    RecyclerView recyclerView;
    CommonLovDialogSingleAdapter adapter;
    CommonLovDialogMultipleListener listener;
    Context context;
    /**
     * allItems holds the rows offered for selection and selectedItems holds the picks. Both are
     * raw lists of CustomPropertyLOV that the adapter reads and changes in place.
     */
    List allItems, selectedItems;
    String heading;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Mode 2 keeps entries whose ID is 0 and matches selected rows by value. Any other mode drops
     * ID 0 entries and matches by ID.
     */
    int mode;
    private static final String TAG = "CommonLovDialogSingle";
    /**
     * Either "common" or "editDialog". In editDialog, only entries whose temporary-selection flag
     * is 1 count as selected, both for highlighting and on OK.
     */
    String dialogType;

    public CommonLovDialogSingle(@NonNull Context context, List<CustomPropertyLOV> allItems, List<CustomPropertyLOV> selectedItems, String heading, int mode) {
        super(context);
        this.context = context;
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
        this.mode = mode;
        // Entries with an empty or null value are skipped, so every row shown has a code. Because
        // the entries go into new lists, the caller's lists are not resized.
        for (int i = 0; i < allItems.size(); i++) {
            CustomPropertyLOV lovItem = allItems.get(i);
            if (TextUtils.isEmpty(lovItem.getValue())) {
                continue;
            }
            this.allItems.add(lovItem);
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            CustomPropertyLOV lovItem = selectedItems.get(i);
            if (TextUtils.isEmpty(lovItem.getValue())) {
                continue;
            }
            this.selectedItems.add(lovItem);
        }
        this.heading = heading;
        dialogType = "common";
    }

    /**
     * Copies the lists the same way as the other constructor, but marks the dialog as editDialog.
     * It keeps only preselected entries whose temporary-selection flag is already 1.
     */
    public CommonLovDialogSingle(@NonNull Context context, List<CustomPropertyLOV> allItems, List<CustomPropertyLOV> selectedItems, String heading, int mode, String dialogType) {
        super(context);
        this.context = context;
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
        this.mode = mode;
        for (int i = 0; i < allItems.size(); i++) {
            CustomPropertyLOV lovItem = allItems.get(i);
            if (TextUtils.isEmpty(lovItem.getValue())) {
                continue;
            }
            this.allItems.add(lovItem);
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            CustomPropertyLOV lovItem = selectedItems.get(i);
            if (TextUtils.isEmpty(lovItem.getValue())) {
                continue;
            }
            if (lovItem.getTemporySelection() == 1) {
                this.selectedItems.add(lovItem);
            }
        }
        this.heading = heading;
        this.dialogType = "editDialog";
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    // A LinkedHashSet drops repeated entries, as equals judges them, while keeping
                    // the order in which they were picked. In editDialog mode, entries toggled
                    // back to 0 are also left out.
                    Set<CustomPropertyLOV> dl = new LinkedHashSet<>();
                    for (CustomPropertyLOV item : (List<CustomPropertyLOV>) selectedItems) {
                        if (dialogType.equalsIgnoreCase("editDialog")) {
                            if (item.getTemporySelection() == 1) {
                                dl.add(item);
                            }
                        } else {
                            dl.add(item);
                        }
                    }
                    // The trimmed result replaces the contents of selectedItems in place, so the
                    // adapter's next highlight pass sees the same list.
                    selectedItems.clear();
                    selectedItems.addAll(dl);

                    System.out.println("temperedList:" + new Gson().toJson(selectedItems));

                    // An empty result keeps the dialog open with a prompt. Otherwise the listener
                    // receives the selectedItems list itself. If no listener was set, the
                    // exception is swallowed and the dialog stays open.
                    if (selectedItems.size() == 0) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        listener.customPropertyLovResponse(selectedItems);

                        dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_lov_dialog_single);

        try {
            headingView = (TextView) findViewById(R.id.heading_tv);
            searchEditText = (EditText) findViewById(R.id.search_area);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_Common_Lov_Single);
            cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
            okButton = (Button) findViewById(R.id.btn_ok_dialog);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);

            commonService = new CommonService();

            headingView.setText(heading);

            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lowercased here because performFiltering compares it against
                    // the lowercased description and value.
                    adapter.getFilter().filter(s.toString().toLowerCase());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The adapter is built on allItems itself, so its removal of ID 0 entries also changes
            // the dialog's list.
            adapter = new CommonLovDialogSingleAdapter(allItems);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            // errors are ignored
        }

    }

    public void setCommonLovDialogMultipleListener(CommonLovDialogMultipleListener listener) {
        this.listener = listener;
    }

    //Recycler View Adapter
    public class CommonLovDialogSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        List items, filteredItems;

        public CommonLovDialogSingleAdapter(List<CustomPropertyLOV> items) {
            // outside mode 2, entries without an ID are dropped
            if (mode != 2) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getID() == 0) {
                        items.remove(i);
                        items.add(i, null);
                    }
                }
                while (items.remove(null)) ;
            }
            // items and filteredItems start as the same list. Filtering later points filteredItems
            // at a new list, or back at items.
            this.items = items;
            this.filteredItems = items;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    String charString = charSequence.toString();
                    List result;
                    // An empty query restores the full list. Otherwise a row matches when its
                    // lowercased description or value contains the query; for example, "pu"
                    // matches the value "PUMP".
                    if (charString.isEmpty()) {

                        result = items;
                    } else {

                        List<CustomPropertyLOV> filteredList = new ArrayList<>();
                        for (CustomPropertyLOV row : (List<CustomPropertyLOV>) items) {

                            // match on description or value
                            if (row.getDescription().toLowerCase().contains(charString) || row.getValue().toLowerCase().contains(charString)) {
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
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The shown list is swapped and every row is redrawn, so getItemCount and
                    // binding use the new result.
                    filteredItems = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CommonLovDialogSingleHolder holder1 = (CommonLovDialogSingleHolder) holder;

            holder1.codeText.setText(((CustomPropertyLOV) filteredItems.get(position)).getValue());
            holder1.descriptionText.setText(((CustomPropertyLOV) filteredItems.get(position)).getDescription());
            // The background is reset to white first because holders are reused. Without this, a
            // recycled row would keep the highlight of the entry it showed before.
            holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

            //Highlight selected rows
            for (int i = 0; i < selectedItems.size(); i++) {
                // mode 2 matches by value, other modes by ID
                if (mode == 2) {
                    if (((CustomPropertyLOV) selectedItems.get(i)).getValue().equalsIgnoreCase(((CustomPropertyLOV) filteredItems.get(position)).getValue())) {
                        // In editDialog, a value match highlights the row only while the selected
                        // entry's flag is 1, so rows toggled off stay white.
                        if (dialogType.equalsIgnoreCase("editDialog")) {
                            if (((CustomPropertyLOV) selectedItems.get(i)).getTemporySelection() == 1) {
                                holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            }
                        } else {
                            holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }

                    }
                } else {
                    if (((CustomPropertyLOV) selectedItems.get(i)).getID() == ((CustomPropertyLOV) filteredItems.get(position)).getID()) {
                        if (dialogType.equalsIgnoreCase("editDialog")) {
                            if (((CustomPropertyLOV) selectedItems.get(i)).getTemporySelection() == 1) {
                                holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            }
                        } else {
                            holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }

                    }
                }
            }

            holder1.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // Any selected entries with the tapped entry's char ID are removed through
                        // null placeholders, so the tapped entry ends up in the list exactly once
                        // after the add below.
                        if (((CustomPropertyLOV) selectedItems.get(i)).getCharId() == ((CustomPropertyLOV) filteredItems.get(position)).getCharId()) {
                            selectedItems.remove(i);
                            selectedItems.add(i, null);
                        }
                    }
                    while (selectedItems.remove(null)) ;
                    // The flag flips between 0 and 1. For example, the first tap on an unflagged
                    // entry sets 1 and a second tap sets 0.
                    if (((CustomPropertyLOV) filteredItems.get(position)).getTemporySelection() == 0) {
                        (((CustomPropertyLOV) filteredItems.get(position))).setTemporySelection(1);
                    } else {
                        (((CustomPropertyLOV) filteredItems.get(position))).setTemporySelection(0);
                    }
                    // The entry is added back whichever way the flag went. In editDialog, a flag
                    // of 0 hides its highlight and leaves it out at OK. In common mode, the entry
                    // stays highlighted and is returned.
                    selectedItems.add(((CustomPropertyLOV) filteredItems.get(position)));
                    // All rows are redrawn so that highlights follow the updated selectedItems,
                    // including rows whose entries were just removed from it.
                    notifyDataSetChanged();

                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching them to the parent, as RecyclerView requires,
            // and the holder caches the row's views.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_lov_dialog_single_row, parent, false);
            return new CommonLovDialogSingleHolder(view);
        }
    }

    //View Holder
    public class CommonLovDialogSingleHolder extends RecyclerView.ViewHolder {
        TextView codeText, descriptionText;
        LinearLayout rowLayout;

        public CommonLovDialogSingleHolder(@NonNull View itemView) {
            super(itemView);
            codeText = itemView.findViewById(R.id.code_tv);
            descriptionText = itemView.findViewById(R.id.desc_tv);
            rowLayout = itemView.findViewById(R.id.single_selection_dialog_two_section_linear_row);
        }
    }
}
