/*
 * Shows a searchable, single-choice list of disciplines in a dialog and reports the chosen one to
 * a SnagDisciplineListener. The constructor copies any earlier selection into selectedItems.
 * onCreate then builds the list and wires up the buttons and the search box. The inner adapter
 * draws the rows and changes selectedItems when a row is tapped. Typing lowercases the text and
 * runs the adapter's filter, which swaps the visible list; OK hands selectedItems to the listener
 * only when it holds an item, while Cancel just closes.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.interfaces.SnagDisciplineListener;

import java.util.ArrayList;
import java.util.List;

public class DisciplineDialog extends Dialog implements View.OnClickListener {

    CommonService commonService;
    /**
     * After any row tap this holds at most one discipline, because tapping an unselected row
     * clears it before adding; it can start with more if the caller passes several.
     */
    List selectedItems;
    DisciplineAdapter adapter;
    SnagDisciplineListener listener;
    Context context;
    String heading;
    /**
     * The caller's full list; the adapter filters over it and shows it unchanged whenever the
     * search text is empty.
     */
    List items;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Button okButton;
    Button cancelButton;
    EditText searchEditText;
    TextView headingTextView;

    public DisciplineDialog(Context context, List<DisciplineNewCustomClass> disciplineCollection, String heading, List<DisciplineNewCustomClass> selectedItem) {
        super(context);
        this.context = context;
        List allItems = new ArrayList();
        this.items = disciplineCollection;
        this.heading = heading;
        // A new list is filled so that taps inside the dialog change this copy and not the list
        // object the caller passed in.
        selectedItems = new ArrayList<>();
        selectedItems.addAll(selectedItem);
    }

    private void initviews() {
        headingTextView = findViewById(R.id.heading_tv);
        searchEditText = findViewById(R.id.search_et);
        cancelButton = findViewById(R.id.btn_cancel_dialog);
        okButton = findViewById(R.id.btn_ok_dialog);
        recyclerView = findViewById(R.id.recycler_snag_discipline);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok_dialog:
                // Pressing OK with nothing chosen keeps the dialog open and shows a toast instead
                // of calling the listener.
                if (selectedItems.size() == 0) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), getContext());
                    return;
                } else {
                    // listener comes from setDisciplineListener and is called with no null check,
                    // so it has to be set before the user can press OK.
                    listener.snagDisciplineValueSelected(selectedItems);
                    dismiss();
                }
                break;
            case R.id.btn_cancel_dialog:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.discipline_dialog);
        commonService = new CommonService();
        initviews();
        headingTextView.setText(heading);
        adapter = new DisciplineAdapter(items);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lowercasing here is what the filter expects: it lowercases each code and name
                // and does a plain contains check against this text.
                adapter.getFilter().filter(charSequence.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setDisciplineListener(SnagDisciplineListener listener) {
        this.listener = listener;
    }

    public class DisciplineAdapter extends RecyclerView.Adapter<DisciplineAdapter.ViewHolder> implements Filterable {


        List allItems;

        List filteredItems;

        /**
         * allItems and filteredItems start as the same list; only the filter replaces
         * filteredItems, and an empty query puts allItems back.
         */
        public DisciplineAdapter(List<DisciplineNewCustomClass> disciplineItems) {
            this.allItems = disciplineItems;
            filteredItems = disciplineItems;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView codeTextView, nameTextView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                codeTextView = itemView.findViewById(R.id.origin_code);
                nameTextView = itemView.findViewById(R.id.origin_name);

            }
        }

        @Override
        public DisciplineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_discipline_row, parent, false);
            DisciplineAdapter.ViewHolder viewHolder = new DisciplineAdapter.ViewHolder(row);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            try {
                if (selectedItems.size() > 0) {
                    // When opened from DocumentDetails the highlight matches on ORIGIN_CODE,
                    // elsewhere on ORIGIN_ID, and only the first selected entry is compared; the
                    // tap handler below always matches on ORIGIN_ID.
                    if (context instanceof DocumentDetails) {
                        if (((DisciplineNewCustomClass) filteredItems.get(position)).getORIGIN_CODE().equals(((DisciplineNewCustomClass) selectedItems.get(0)).getORIGIN_CODE())) {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }
                    } else {
                        if (((DisciplineNewCustomClass) filteredItems.get(position)).getORIGIN_ID().equals(((DisciplineNewCustomClass) selectedItems.get(0)).getORIGIN_ID())) {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }
                    }
                }
                holder.codeTextView.setText(((DisciplineNewCustomClass) filteredItems.get(position)).getORIGIN_CODE());
                holder.nameTextView.setText(((DisciplineNewCustomClass) filteredItems.get(position)).getORIGIN_NAME());
                // Binding only ever sets the highlight colour and never resets it, so keeping
                // holders out of recycling means a rebind after notifyDataSetChanged starts from a
                // fresh row rather than one still coloured for another item.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finds the tapped item in selectedItems by ORIGIN_ID; i ending equal to
                        // the size means the item is not selected.
                        int i = 0;
                        while (i < selectedItems.size() && !((DisciplineNewCustomClass) selectedItems.get(i)).getORIGIN_ID().equals(((DisciplineNewCustomClass) filteredItems.get(position)).getORIGIN_ID())) {
                            i++;

                        }
                        // A new pick drops the previous choice so only this item stays selected,
                        // and the full rebind removes the old row's highlight.
                        if (i == selectedItems.size()) {
                            selectedItems.clear();
                            selectedItems.add(filteredItems.get(position));
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            notifyDataSetChanged();
                        } else {
                            // Deselect: replace the entry with null, then strip all nulls
                            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                            // Net effect is removing entry i: with selectedItems [A] and A tapped,
                            // i is 0, removing gives [], inserting null gives [null], the loop
                            // strips it back to [], and OK then shows the toast.
                            selectedItems.remove(i);
                            selectedItems.add(i, null);
                            while (selectedItems.remove(null)) ;
                            notifyDataSetChanged();
                        }

                    }
                });

            } catch (Resources.NotFoundException e) {
                // Only a missing resource is caught; if the colour lookup fails, the rest of this
                // row's binding, including its text and tap handler, is skipped.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {

            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // Runs off the main thread on text the watcher already lowercased; for example
                    // the query "ci" keeps an item whose code is "CIV" or whose name is "Civil".
                    String charString = charSequence.toString();
                    List resultList;
                    if (charString.isEmpty()) {
                        resultList = allItems;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (DisciplineNewCustomClass disciplineDialogModel : (List<DisciplineNewCustomClass>) allItems) {
                            if (disciplineDialogModel.getORIGIN_CODE().toLowerCase().contains(charString) ||
                                    disciplineDialogModel.getORIGIN_NAME().toLowerCase().contains(charString)) {
                                filteredList.add(disciplineDialogModel);
                            }
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Runs on the main thread, so swapping filteredItems here changes getItemCount
                    // and the positions the tap handlers read.
                    filteredItems = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }


}
