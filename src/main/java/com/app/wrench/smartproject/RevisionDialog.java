/*
 * Lets the user pick a revision from a searchable list in a dialog and returns the selection
 * through a listener. The constructor keeps the full list as given and copies the preselected
 * entries into a working selection list, which row taps then edit. onCreate wires the buttons and
 * a text watcher that lowercases the search text and passes it to the adapter's filter, which
 * swaps the set of rows being shown. The type string chooses whether rows show, compare and filter
 * by internal or external revision number. OK hands the working selection to the listener only
 * when it is not empty.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.RevisionDialogListener;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RevisionDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "RevisionDialog";
    private List<RevisionSeriesDetailsListResponse> revisionSeriesDetailsListResponsesList;
    /**
     * Working selection: rows are highlighted by comparing against it, taps edit it, and OK
     * returns it.
     */
    private List<RevisionSeriesDetailsListResponse> revisionSeriesDetailsListResponseListTemp;
    private Context context;
    private String fieldName, type;
    private CommonService commonService;
    private EditText search_et;
    private TextView heading_tv;
    private Button btn_cancel_dialog, btn_ok_dialog;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recycler_revision;
    RevisionDialogAdapter adapter;
    RevisionDialogListener listener;

    public RevisionDialog(@NonNull Context context, String fieldName, List<RevisionSeriesDetailsListResponse> revisionSeriesDetailsListResponsesList, List<RevisionSeriesDetailsListResponse> revisionSeriesDetailsListResponseListTemp, String type) {
        super(context);
        this.context = context;
        this.fieldName = fieldName;
        this.type = type;
        this.revisionSeriesDetailsListResponsesList = revisionSeriesDetailsListResponsesList;
        // Copying into a new list keeps row taps from changing the caller's list until OK hands
        // this one over.
        this.revisionSeriesDetailsListResponseListTemp = new ArrayList<>();
        this.revisionSeriesDetailsListResponseListTemp.addAll(revisionSeriesDetailsListResponseListTemp);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Cancel closes without calling the listener, so the caller receives nothing from
                // this showing.
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:

                    // An empty selection shows a toast and keeps the dialog open instead of
                    // returning.
                    if (revisionSeriesDetailsListResponseListTemp.size() == 0) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        listener.getRevisionData(revisionSeriesDetailsListResponseListTemp);
                        dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick: " + e.getMessage());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.revision_dialog);
            commonService = new CommonService();
            recycler_revision = findViewById(R.id.recycler_revision);
            search_et = findViewById(R.id.search_et);
            heading_tv = findViewById(R.id.heading_tv);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);
            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);
            heading_tv.setText(fieldName);
            recycler_revision.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recycler_revision.setLayoutManager(layoutManager);

            // The adapter starts with the full list as both its source and its shown rows.
            adapter = new RevisionDialogAdapter(revisionSeriesDetailsListResponsesList);
            adapter.notifyDataSetChanged();
            recycler_revision.setAdapter(adapter);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke starts a new filter pass with the lowercased text. The
                    // filter compares it against lowercased revision numbers, so matching ignores
                    // case.
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }

    }

    public void setRevisionDialogListener(RevisionDialogListener listener) {

        this.listener = listener;
    }

    private class RevisionDialogAdapter extends RecyclerView.Adapter<RevisionDialogAdapter.ViewHolder> implements Filterable {

        /**
         * items is the full source; filteredItems is what getItemCount and binding use, and it
         * starts as the same list.
         */
        List<RevisionSeriesDetailsListResponse> items, filteredItems;

        public RevisionDialogAdapter(List<RevisionSeriesDetailsListResponse> items) {
            this.items = items;
            this.filteredItems = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.revision_dialog_row, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {

                // Only a type of "Internal" or "External" (in any case) binds anything; with any
                // other type the row is left without text or a click handler.
                if (type.equalsIgnoreCase("Internal")) {
                    // Highlights the row whose internal number equals that of the first entry in
                    // the selection. A row whose number does not match is left with its inflated
                    // background.
                    if (revisionSeriesDetailsListResponseListTemp.size() > 0) {
                        if (filteredItems.get(position).getInternalRevisionNumber() == revisionSeriesDetailsListResponseListTemp.get(0).getInternalRevisionNumber()) {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }
                    }
                    holder.numberText.setText(filteredItems.get(position).getInternalRevisionNumber() + "");
                    // Marking the holder non-recyclable keeps a highlighted view from being reused
                    // for another position.
                    holder.setIsRecyclable(false);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // logic to check whether item is already added in list then remove it or not then add item into list
                            int i = 0;
                            // Scans the selection for an entry with the same internal number; i
                            // ends equal to the size when none matches.
                            for (; i < revisionSeriesDetailsListResponseListTemp.size(); i++) {
                                if (revisionSeriesDetailsListResponseListTemp.get(i).getInternalRevisionNumber() == filteredItems.get(position).getInternalRevisionNumber())
                                    break;
                            }
                            // When no entry matches, the selection is replaced by this row alone.
                            // For example, with revision 2 selected, tapping revision 3 leaves
                            // only 3. notifyDataSetChanged then rebinds the rows.
                            if (i == revisionSeriesDetailsListResponseListTemp.size()) {
                                revisionSeriesDetailsListResponseListTemp.clear();
                                revisionSeriesDetailsListResponseListTemp.add(filteredItems.get(position));
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                                adapter.notifyDataSetChanged();
                            } else {
                                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                                revisionSeriesDetailsListResponseListTemp.remove(i);
                                revisionSeriesDetailsListResponseListTemp.add(i, null);
                                while (revisionSeriesDetailsListResponseListTemp.remove(null)) ;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                // Same logic keyed on the external number, compared with Objects.equals so null
                // numbers compare without throwing.
                if (type.equalsIgnoreCase("External")) {
                    if (revisionSeriesDetailsListResponseListTemp.size() > 0) {

                        if (Objects.equals(filteredItems.get(position).getExternalRevisionNumber(), revisionSeriesDetailsListResponseListTemp.get(0).getExternalRevisionNumber())) {
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        }
                    }
                    holder.numberText.setText(filteredItems.get(position).getExternalRevisionNumber());
                    holder.setIsRecyclable(false);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = 0;
                            for (; i < revisionSeriesDetailsListResponseListTemp.size(); i++) {
                                if (Objects.equals(revisionSeriesDetailsListResponseListTemp.get(i).getExternalRevisionNumber(), filteredItems.get(position).getExternalRevisionNumber()))
                                    break;
                            }
                            if (i == revisionSeriesDetailsListResponseListTemp.size()) {
                                revisionSeriesDetailsListResponseListTemp.clear();
                                revisionSeriesDetailsListResponseListTemp.add(filteredItems.get(position));
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                                adapter.notifyDataSetChanged();
                            } else {
                                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                                revisionSeriesDetailsListResponseListTemp.remove(i);
                                revisionSeriesDetailsListResponseListTemp.add(i, null);
                                while (revisionSeriesDetailsListResponseListTemp.remove(null)) ;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered rows, so a search with no match shows an empty list.
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    // Empty text restores the full list. Otherwise each item is kept when its
                    // revision number, as a lowercased string, contains the text; for example,
                    // typing "1" keeps internal revisions 1, 10 and 21.
                    String textInFilter = constraint.toString();
                    List<RevisionSeriesDetailsListResponse> resultList;
                    if (textInFilter.isEmpty()) {
                        resultList = items;
                    } else {
                        List<RevisionSeriesDetailsListResponse> filteredList = new ArrayList<>();
                        for (RevisionSeriesDetailsListResponse revisionSeriesDetailsListResponse : items) {
                            if (type.equalsIgnoreCase("Internal")) {
                                if (String.valueOf(revisionSeriesDetailsListResponse.getInternalRevisionNumber()).toLowerCase().contains(textInFilter))
                                    filteredList.add(revisionSeriesDetailsListResponse);
                            }
                            // type matches at most one of the two strings, so each item is added
                            // at most once.
                            if (type.equalsIgnoreCase("External")) {
                                if (String.valueOf(revisionSeriesDetailsListResponse.getExternalRevisionNumber()).toLowerCase().contains(textInFilter))
                                    filteredList.add(revisionSeriesDetailsListResponse);
                            }
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread after filtering; replacing filteredItems and
                    // notifying redraws the list with the matches.
                    filteredItems = (List<RevisionSeriesDetailsListResponse>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Holds only the text view that shows the revision number.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView numberText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                numberText = itemView.findViewById(R.id.revision_number);
            }
        }
    }
}
