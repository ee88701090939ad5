/*
 * Shows a searchable, single-choice list of sub-activities in a dialog and returns the choice
 * through a listener. The constructor seeds a working selection with at most the first preselected
 * item. The inner adapter highlights the row that matches it and replaces or clears it when a row
 * is tapped. Text typed in the search box is lowercased and sent to the adapter's filter, which
 * swaps the rows shown. OK hands the working selection to the listener set with
 * setSubActivityDialogListener and closes; Cancel only closes.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.SubActivityDialogListener;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;

import java.util.ArrayList;
import java.util.List;

public class SubActivityDialog extends Dialog implements View.OnClickListener {

    private SubActivityDialogListener subActivityDialogListener;
    private Button btn_ok_dialog, btn_cancel_dialog;
    private Context context;
    private final static String TAG = "SubActivityDialog";
    private RecyclerView recycler_sub_activity;
    private SubActivityDialogAdapter subActivityDialogAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private EditText search_et;
    /**
     * Full list of choices, shared as the adapter's unfiltered source.
     */
    private List<SubActivityList> subActivityList;
    /**
     * Working selection, never more than one item: it is seeded with at most one, and each new
     * choice replaces its contents with a single item.
     */
    private List<SubActivityList> subActivityListTemp;
    private CommonService commonService;

    public SubActivityDialog(@NonNull Context context, List<SubActivityList> subActivityList, List<SubActivityList> selected) {
        super(context);
        this.context = context;
        this.subActivityList = subActivityList;
        subActivityListTemp = new ArrayList<>();

        // Only the first preselected item is taken, so extra entries in selected are ignored; an
        // empty list starts with nothing chosen.
        if (selected.size() > 0) {
            subActivityListTemp.add(selected.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        // Any exception here, including one from a listener that was never set, is logged instead
        // of crashing the click.
        try {
            switch (v.getId()) {
                case R.id.btn_cancel_dialog:
                    SubActivityDialog.this.dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    // OK needs a selection; without one a toast is shown and the dialog stays
                    // open.
                    if (subActivityListTemp.size() > 0) {
                        // The listener receives the dialog's own working list, not a copy.
                        subActivityDialogListener.getSubActivityDialogData(subActivityListTemp);
                        SubActivityDialog.this.dismiss();
                    } else {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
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
        // A failure anywhere in setup is logged, and the views after that point are left unwired.
        try {
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been set; this removes the dialog's title bar.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.sub_activity_dialog);
            commonService = new CommonService();
            search_et = findViewById(R.id.search_et);
            recycler_sub_activity = findViewById(R.id.recycler_sub_activity);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);
            layoutManager = new LinearLayoutManager(getContext());
            recycler_sub_activity.setLayoutManager(layoutManager);
            // The adapter wraps the same list passed to the constructor, so an unfiltered view
            // shows every choice.
            subActivityDialogAdapter = new SubActivityDialogAdapter(subActivityList);
            subActivityDialogAdapter.notifyDataSetChanged();
            recycler_sub_activity.setAdapter(subActivityDialogAdapter);
            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);
            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lowercased here so the filter can compare it against lowercased
                    // descriptions.
                    String charString = s.toString().toLowerCase();
                    subActivityDialogAdapter.getFilter().filter(charString);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }

    }

    /**
     * Must be set before OK is pressed; otherwise the call in onClick fails and the failure is
     * only logged.
     */
    public void setSubActivityDialogListener(SubActivityDialogListener subActivityDialogListener) {
        this.subActivityDialogListener = subActivityDialogListener;
    }

    /**
     * Binds rows from filteredItems, which is either the full list or the latest search result,
     * and updates the outer dialog's subActivityListTemp when a row is tapped.
     */
    private class SubActivityDialogAdapter extends RecyclerView.Adapter<SubActivityDialogAdapter.ViewHolder> implements Filterable {

        /**
         * items is the unfiltered source; filteredItems drives getItemCount and binding, and
         * starts as the same list object.
         */
        List items;
        List filteredItems;

        public SubActivityDialogAdapter(List<SubActivityList> items) {
            this.items = items;
            this.filteredItems = items;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.sub_activity_name);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // The row is highlighted when its ID matches the single selected item.
                if (subActivityListTemp.size() > 0) {
                    if (((SubActivityList) filteredItems.get(position)).getSubActivityId().equals(subActivityListTemp.get(0).getSubActivityId())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }
                holder.nameText.setText(((SubActivityList) filteredItems.get(position)).getSubActivityDescription());
                // Binding only ever sets the highlight and never resets it to white, so holders
                // are kept out of reuse instead of showing another row with a stale background.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(view -> {
                    int i;
                    // Linear search by ID; if the loop runs to the end, i equals the size and the
                    // tapped row is not selected.
                    for (i = 0; i < subActivityListTemp.size(); i++) {
                        if ((subActivityListTemp.get(i)).getSubActivityId().equals(((SubActivityList) filteredItems.get(position)).getSubActivityId())) {
                            break;
                        }
                    }
                    // Unselected row: the selection is replaced by this one item and all rows are
                    // rebound.
                    if (i == subActivityListTemp.size()) {
                        subActivityListTemp.clear();
                        subActivityListTemp.add((SubActivityList) filteredItems.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        subActivityListTemp.remove(i);
                        subActivityListTemp.add(i, null);
                        while (subActivityListTemp.remove(null)) {

                        }
                        notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_activity_dialog_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List resultList;
                    // An empty query returns the source list object itself; otherwise a
                    // description matches when it contains the already-lowercased text, for
                    // example "pipe" matching "Pipe Fitting".
                    if (charString.isEmpty()) {
                        resultList = items;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (SubActivityList item : (List<SubActivityList>) items) {
                            if (item.getSubActivityDescription().toLowerCase().contains(charString)) {
                                filteredList.add(item);
                            }
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                // Filter runs performFiltering on a worker thread and delivers here on the UI
                // thread, where filteredItems is swapped and every row is rebound.
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    filteredItems = (List) results.values;
                    notifyDataSetChanged();
                }
            };
        }

    }

    ;
}
