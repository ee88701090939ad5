/*
 * Shows a searchable multi-select list of CustomPropertyLOV entries and, on OK, hands the chosen
 * entries sorted by ID to a CommonLovDialogMultipleListener. The constructors copy the given
 * lists, leaving out entries whose ID is 0. onCreate wires the views and builds the inner adapter
 * over the very list object held in allItems. selectedItems is shared state that row taps, the
 * select-all checkbox and the OK handler all edit in place, matching entries by ID. Mode "common"
 * treats every entry of selectedItems as chosen, while "editDialog" also needs that entry's
 * temporary-selection flag to be 1.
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
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CommonLovDialogMultiple extends Dialog implements View.OnClickListener{
    /**
     * Receives the final list on OK, so it must be set through setCommonLovDialogMultipleListener
     * before OK is pressed with a non-empty selection.
     */
    CommonLovDialogMultipleListener listener;
    /**
     * Candidate entries with every ID 0 entry removed; the adapter holds this same list as its
     * items.
     */
    List allItems;
    /**
     * Working selection edited in place by row taps, select-all and OK; entries are compared by
     * ID, not by object identity.
     */
    List selectedItems;
    private static final String TAG = "CommonLovDialogMultiple";
    Context activityContext;
    TextView headingText;
    EditText searchArea;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Button cancelButton, okButton;
    CheckBox selectAllCheckBox;
    /**
     * mode is "common" or "editDialog", depending on which constructor built the dialog.
     */
    String heading, mode;
    CommonLovDialogMultipleAdapter adapter;
    CommonService commonService;

    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();
            if (viewId == R.id.btn_cancel_dialog) {
                dismiss();
            } else if (viewId == R.id.btn_ok_dialog) {
                // An empty selection shows a toast and leaves the dialog open.
                if (selectedItems.size() == 0) {
                    commonService.showToast(activityContext.getString(R.string.Str_Please_Select_An_Item), activityContext);
                } else {
                    // The LinkedHashSet drops duplicates as judged by CustomPropertyLOV's equals
                    // and hashCode, keeping first-seen order, and selectedItems is then rebuilt
                    // from it.
                    Set<CustomPropertyLOV> s = new LinkedHashSet<>(selectedItems);
                    selectedItems.clear();
                    for (CustomPropertyLOV item : s) {
                        // In editDialog mode only entries whose temporary flag is 1 are returned;
                        // in common mode every distinct entry is.
                        if (mode.equalsIgnoreCase("editDialog")) {
                            if (item.getTemporySelection() == 1) {
                                selectedItems.add(item);
                            }
                        } else {
                            selectedItems.add(item);
                        }
                    }
                    // Orders ascending by ID, so IDs 7, 3, 5 come back as 3, 5, 7.
                    Collections.sort(selectedItems, new Comparator<CustomPropertyLOV>() {
                        @Override
                        public int compare(CustomPropertyLOV o1, CustomPropertyLOV o2) {
                            return o1.getID() - o2.getID();
                        }
                    });
                    // The listener gets selectedItems itself, not a copy, right before the dialog
                    // closes.
                    listener.customPropertyLovResponse(selectedItems);
                    dismiss();
                }
            }
        } catch (Exception e) {
            String message = "onClick: " + e.getMessage();
        }
    }

    /**
     * Common-mode constructor: every given selected entry counts as chosen.
     */
    public CommonLovDialogMultiple(@NonNull Context context, List<CustomPropertyLOV> allLovItems, List<CustomPropertyLOV> selectedLovItems, String heading) {
        super(context);
        this.activityContext = context;
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
        for (int i = 0; i < allLovItems.size(); i++) {
            CustomPropertyLOV item = allLovItems.get(i);
            this.allItems.add(item);
        }
        // ID 0 entries are swapped for null instead of removed, so the index loop never skips the
        // element that would slide into slot i. The while loop then strips every null. For
        // example, IDs [0, 4, 0] become [null, 4, null] and then [4].
        for (int i = 0; i < this.allItems.size(); i++) {
            if (((CustomPropertyLOV) this.allItems.get(i)).getID() == 0) {
                this.allItems.remove(i);
                this.allItems.add(i, null);
            }
        }
        while (this.allItems.remove(null)) ;
        for (int i = 0; i < selectedLovItems.size(); i++) {
            CustomPropertyLOV item = selectedLovItems.get(i);
            this.selectedItems.add(item);
        }
        this.heading = heading;
        this.mode = "common";
    }

    /**
     * editDialog-mode constructor: it filters allLovItems the same way but keeps from
     * selectedLovItems only entries whose temporary flag is 1.
     */
    public CommonLovDialogMultiple(@NonNull Context context, List<CustomPropertyLOV> allLovItems, List<CustomPropertyLOV> selectedLovItems, String heading, String mode) {
        super(context);
        this.activityContext = context;
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
        for (int i = 0; i < allLovItems.size(); i++) {
            CustomPropertyLOV item = allLovItems.get(i);
            this.allItems.add(item);
        }
        for (int i = 0; i < this.allItems.size(); i++) {
            if (((CustomPropertyLOV) this.allItems.get(i)).getID() == 0) {
                this.allItems.remove(i);
                this.allItems.add(i, null);
            }
        }
        while (this.allItems.remove(null)) ;
        for (int i = 0; i < selectedLovItems.size(); i++) {
            CustomPropertyLOV item = selectedLovItems.get(i);
            if (item.getTemporySelection() == 1) {
                this.selectedItems.add(item);
            }
        }
        this.heading = heading;
        this.mode = "editDialog";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_lov_dialog_multiple);
        try {
            this.headingText = findViewById(R.id.heading_tv);
            this.searchArea = findViewById(R.id.search_area);
            this.recyclerView = findViewById(R.id.recycler_Common_Lov_Multiple);
            this.cancelButton = findViewById(R.id.btn_cancel_dialog);
            this.okButton = findViewById(R.id.btn_ok_dialog);
            this.selectAllCheckBox = findViewById(R.id.chk_row);
            this.cancelButton.setOnClickListener(this);
            this.okButton.setOnClickListener(this);
            this.selectAllCheckBox.setOnClickListener(this);
            this.commonService = new CommonService();
            this.headingText.setText(this.heading);
            this.layoutManager = new LinearLayoutManager(getContext());
            this.recyclerView.setLayoutManager(this.layoutManager);

            // if selectedItems.size() and allitems.size() matches, then check all
            if (this.selectedItems.size() == this.allItems.size()) {
                selectAllCheckBox.setChecked(true);
            }

            // This listener replaces the one set on selectAllCheckBox above, so select-all clicks
            // run here rather than in onClick.
            selectAllCheckBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Checking selects every entry the current search shows while keeping
                    // selections the search hides.
                    if (selectAllCheckBox.isChecked()) {
                        // The union is built in a HashSet, so the earlier order of selectedItems
                        // is lost.
                        Set<CustomPropertyLOV> s = new HashSet<>();
                        s.addAll(selectedItems);
                        s.addAll(adapter.filteredItems);
                        selectedItems.clear();
                        selectedItems.addAll(s);

                        // Every entry in the union, including selections outside the search, gets
                        // both flags set to 1.
                        for (CustomPropertyLOV item : (List<CustomPropertyLOV>) selectedItems) {
                            item.setIsSelected(1);
                            item.setTemporySelection(1);
                        }

                        // Drops each selected entry whose ID matches a shown entry, using null
                        // placeholders so indices stay valid, then re-adds the shown entries once
                        // each. For example, selected {ID 1} with shown {1, 2} ends as {1, 2},
                        // without a second ID 1.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            int j;
                            for (j = 0; j < adapter.filteredItems.size(); j++) {
                                if (((CustomPropertyLOV) adapter.filteredItems.get(j)).getID() == ((CustomPropertyLOV) selectedItems.get(i)).getID())
                                    break;
                            }
                            if (j != adapter.filteredItems.size()) {
                                selectedItems.remove(i);
                                selectedItems.add(i, null);
                            }
                        }

                        while (selectedItems.remove(null)) ;
                        selectedItems.addAll(adapter.filteredItems);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Unchecking removes only selected entries whose ID is shown; selections
                        // hidden by the current search stay.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            int j;
                            for (j = 0; j < adapter.filteredItems.size(); j++) {
                                if (((CustomPropertyLOV) adapter.filteredItems.get(j)).getID() == ((CustomPropertyLOV) selectedItems.get(i)).getID())
                                    break;

                            }
                            if (j != adapter.filteredItems.size()) {
                                selectedItems.remove(i);
                                selectedItems.add(i, null);
                            }
                        }

                        while (selectedItems.remove(null)) ;

                        adapter.notifyDataSetChanged();
                    }
                }
            });
            // Each keystroke filters on the lowercased text; adapter is assigned further down in
            // onCreate, before the dialog can take input.
            this.searchArea.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The adapter receives allItems itself, so its items and the dialog's allItems are one
            // list.
            adapter = new CommonLovDialogMultipleAdapter(allItems);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            String message = "onCreate: " + e.getMessage();
        }
    }

    public void setCommonLovDialogMultipleListener(CommonLovDialogMultipleListener listener) {
        this.listener = listener;
    }

    /**
     * Binds filteredItems to rows and filters them by search text; items is the full list, and
     * filteredItems starts as that same list.
     */
    public class CommonLovDialogMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        List items, filteredItems;

        public CommonLovDialogMultipleAdapter(List<CustomPropertyLOV> items) {
            // Repeats the ID 0 removal of the constructors; here a single remove(null) call takes
            // out one null at most.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getID() == 0) {
                    items.remove(i);
                    items.add(i, null);
                }
            }
            items.remove(null);
            this.items = items;
            this.filteredItems = items;

            // Copies each selected entry's temporary flag onto the full-list entry with the same
            // ID, so rows start with the flags the caller passed in.
            for (CustomPropertyLOV item1 : items) {
                for (CustomPropertyLOV item2 : (List<CustomPropertyLOV>) selectedItems) {
                    if (item1.getID() == item2.getID()) {
                        item1.setTemporySelection(item2.getTemporySelection());
                    }
                }
            }
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The constraint arrives lowercased from the text watcher, and each row's
                    // description and value are lowercased before the contains test. An empty
                    // constraint restores the full list.
                    String charString = constraint.toString();
                    List resultList;
                    if (charString.isEmpty()) {
                        resultList = items;
                    } else {
                        List innerFilteredList = new ArrayList();
                        for (CustomPropertyLOV row : (List<CustomPropertyLOV>) items) {
                            if (row.getDescription().toLowerCase().contains(charString) || row.getValue().toLowerCase().contains(charString))
                                innerFilteredList.add(row);
                        }
                        resultList = innerFilteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The select-all box ends checked only if every shown ID is in selectedItems.
                    // An empty result leaves it checked because the loop never runs.
                    filteredItems = (List) results.values;
                    Boolean allItemsSelected = true;
                    for (int i = 0; i < filteredItems.size(); i++) {
                        int j;
                        for (j = 0; j < selectedItems.size(); j++) {
                            if (((CustomPropertyLOV) filteredItems.get(i)).getID() == ((CustomPropertyLOV) selectedItems.get(j)).getID())
                                break;
                        }
                        if (j == selectedItems.size())
                            allItemsSelected = false;
                    }
                    selectAllCheckBox.setChecked(allItemsSelected);
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            // Counts only the entries that pass the current search.
            return filteredItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CommonLovDialogMultipleHolder commonLovDialogMultipleHolder = (CommonLovDialogMultipleHolder) holder;
            commonLovDialogMultipleHolder.codeText.setText(((CustomPropertyLOV) filteredItems.get(position)).getValue());
            commonLovDialogMultipleHolder.descriptionText.setText(((CustomPropertyLOV) filteredItems.get(position)).getDescription());
            // Row views are recycled, so the checkbox and background are reset before this
            // position's selection state is applied.
            commonLovDialogMultipleHolder.checkBox.setChecked(false);
            commonLovDialogMultipleHolder.rowLayout.setBackgroundColor(activityContext.getResources().getColor(R.color.white));
            for (int i = 0; i < selectedItems.size(); i++) {
                if (((CustomPropertyLOV) selectedItems.get(i)).getID() == ((CustomPropertyLOV) filteredItems.get(position)).getID()) {
                    // In editDialog mode a matching selected entry shows as checked only when its
                    // temporary flag is 1; in common mode any ID match does.
                    if (mode.equalsIgnoreCase("editDialog")) {
                        if (((CustomPropertyLOV) selectedItems.get(i)).getTemporySelection() == 1) {
                            commonLovDialogMultipleHolder.rowLayout.setBackgroundColor(activityContext.getResources().getColor(R.color.background_selection_list));
                            commonLovDialogMultipleHolder.checkBox.setChecked(true);
                        } else {
                            commonLovDialogMultipleHolder.checkBox.setChecked(false);
                        }
                    } else {
                        commonLovDialogMultipleHolder.rowLayout.setBackgroundColor(activityContext.getResources().getColor(R.color.background_selection_list));
                        commonLovDialogMultipleHolder.checkBox.setChecked(true);
                    }
                }
            }

            // A tap toggles the row's entry: if its ID is in selectedItems it is removed,
            // otherwise it is added.
            commonLovDialogMultipleHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Boolean allItemsSelected = true;

                    Boolean arrayContainsItem = false;
                    // Every selected entry with this ID is taken out through null placeholders,
                    // and arrayContainsItem records that at least one was found.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (((CustomPropertyLOV) selectedItems.get(i)).getID() == ((CustomPropertyLOV) filteredItems.get(position)).getID()) {
                            arrayContainsItem = true;
                            selectedItems.remove(i);
                            selectedItems.add(i, null);
                        }
                    }

                    while (selectedItems.remove(null)) ;

                    // Sets each shown entry's flag to 0, then sets 1 on every selected entry
                    // sharing an ID with a shown one. A shown entry that is itself a selected
                    // object ends at 1.
                    for (CustomPropertyLOV item : (List<CustomPropertyLOV>) filteredItems) {
                        item.setTemporySelection(0);
                        for (CustomPropertyLOV item2 : (List<CustomPropertyLOV>) selectedItems) {
                            if (item2.getID() == item.getID()) {
                                item2.setTemporySelection(1);
                            }
                        }
                    }

                    // When nothing was removed, no selected entry has this ID, so the loop above
                    // left the tapped entry at 0. This branch therefore sets it to 1 before adding
                    // it.
                    if (!arrayContainsItem) {
                        if (((CustomPropertyLOV) filteredItems.get(position)).getTemporySelection() == 0) {
                            ((CustomPropertyLOV) filteredItems.get(position)).setTemporySelection(1);
                        } else {
                            ((CustomPropertyLOV) filteredItems.get(position)).setTemporySelection(0);
                        }
                        selectedItems.add((CustomPropertyLOV) filteredItems.get(position));
                    }

                    // Recomputes the select-all state by the same ID check publishResults uses.
                    for (int i = 0; i < filteredItems.size(); i++) {
                        int j;
                        for (j = 0; j < selectedItems.size(); j++) {
                            if (((CustomPropertyLOV) filteredItems.get(i)).getID() == ((CustomPropertyLOV) selectedItems.get(j)).getID())
                                break;
                        }
                        if (j == selectedItems.size())
                            allItemsSelected = false;
                    }
                    selectAllCheckBox.setChecked(allItemsSelected);
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the row against parent without attaching it, leaving attachment to
            // RecyclerView.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_lov_dialog_multiple_row, parent, false);
            return new CommonLovDialogMultipleHolder(v);

        }
    }

    /**
     * Holds the code and description texts, the checkbox and the clickable layout of one list row.
     */
    public class CommonLovDialogMultipleHolder extends RecyclerView.ViewHolder {
        TextView codeText, descriptionText;
        CheckBox checkBox;
        LinearLayout rowLayout;

        public CommonLovDialogMultipleHolder(@NonNull View itemView) {
            super(itemView);
            this.codeText = itemView.findViewById(R.id.code_tv);
            this.descriptionText = itemView.findViewById(R.id.desc_tv);
            this.checkBox = itemView.findViewById(R.id.chk_row);
            this.rowLayout = itemView.findViewById(R.id.single_selection_dialog_two_section_linear_row);
        }
    }
}
