/*
 * Shows a title-less dialog that lists activities in a RecyclerView, with a search box that
 * narrows the list by description and an OK button that returns the chosen activity. The
 * constructor seeds a private selection list with at most the first preselected item. Row clicks
 * in the adapter edit that list and rebind the rows. onClick hands the list to the listener set
 * through setActivityDialogListener, but only when the list is non-empty. Typing lowercases the
 * text and runs the adapter's filter, which swaps the visible rows while the full list stays
 * intact for later queries.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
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

import com.app.wrench.smartproject.interfaces.ActivityDialogListener;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;

import java.util.ArrayList;
import java.util.List;

public class ActivityDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "ActivityDialog";
    /**
     * activityLists is the full list to show; activityListsTemp holds the current selection, which
     * the row click code keeps at zero or one entry.
     */
    private List<ActivityLists> activityLists,activityListsTemp;
    private ActivityDialogAdapter activityDialogAdapter;
    private RecyclerView recycler_activity;
    private Context context;
    private EditText search_et;
    private CommonService commonService;
    private Button btn_cancel_dialog, btn_ok_dialog;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * The caller's preselection list is not kept: only its first element is copied into a new
     * list, so an empty list starts with nothing selected and later taps never change the caller's
     * list.
     */
    public ActivityDialog(@NonNull Context context, List<ActivityLists> activityLists, List<ActivityLists> activityListsTemp) {
        super(context);
        this.context = context;
        this.activityLists = activityLists;
        this.activityListsTemp = new ArrayList<>();
        if (activityListsTemp.size() > 0)
        this.activityListsTemp.add(activityListsTemp.get(0));
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.btn_cancel_dialog) {
                dismiss();
            } else if (id == R.id.btn_ok_dialog) {
                // OK needs a selection: with one item the listener receives the selection list and
                // the dialog closes, and with none a toast asks for a choice and the dialog stays
                // open.
                if (activityListsTemp.size() > 0) {
                    activityDialogListener.activityDialogValue(activityListsTemp);
                    dismiss();
                } else {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The title feature has to be requested before setContentView, so this call comes
            // first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_dialog);
            commonService = new CommonService();
            //Init Components
            search_et = findViewById(R.id.search_et);
            recycler_activity = findViewById(R.id.recycler_activity);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);
            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);

            layoutManager = new LinearLayoutManager(this.getContext());
            recycler_activity.setLayoutManager(layoutManager);
            // The adapter starts with its full list and its visible list both pointing at the same
            // caller list.
            activityDialogAdapter = new ActivityDialogAdapter(activityLists);
            activityDialogAdapter.notifyDataSetChanged();
            recycler_activity.setAdapter(activityDialogAdapter);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lowercased here and the filter compares it with lowercased
                    // descriptions, so matching ignores case; for example "PA" becomes "pa" and
                    // matches "Painting".
                    activityDialogAdapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
        }
    }

    private class ActivityDialogAdapter extends RecyclerView.Adapter<ActivityDialogAdapter.ViewHolder> implements Filterable {
        /**
         * allActivities stays the full list for every query; visibleActivities is what the rows
         * show, and each filter result replaces it.
         */
        List allActivities;
        List visibleActivities;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView activityName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                activityName = itemView.findViewById(R.id.activity_name);
            }
        }

        public ActivityDialogAdapter(List<ActivityLists> activityLists) {
            this.allActivities = activityLists;
            this.visibleActivities = activityLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_dialog_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            try {
                if (activityListsTemp.size()>0) {
                    // Highlights the row whose activity id equals the selected one; nothing here
                    // resets other rows to white, which is why holders are made non-recyclable
                    // below.
                    if (((ActivityLists) visibleActivities.get(position)).getActivityId().equals(activityListsTemp.get(0).getActivityId())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }
                holder.activityName.setText(((ActivityLists) visibleActivities.get(position)).getActivityDescription());
                // Keeps a highlighted view from being reused for a row that is not selected and
                // carrying its colour along.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Searches the selection by activity id; i ends equal to the size when the
                        // tapped row is not selected.
                        int i;
                        for (i=0; i<activityListsTemp.size(); i ++) {
                            if (activityListsTemp.get(i).getActivityId().equals(((ActivityLists) visibleActivities.get(position)).getActivityId())) {
                                break;
                            }
                        }
                        // Tapping an unselected row replaces the whole selection, so at most one
                        // item is selected; tapping the selected row clears it. Example: with A
                        // selected, tapping B leaves [B], and tapping B again leaves [].
                        if (i == activityListsTemp.size()) {
                            activityListsTemp.clear();
                            activityListsTemp.add(((ActivityLists) visibleActivities.get(position)));
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            notifyDataSetChanged();
                        } else {
                            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                            activityListsTemp.remove(i);
                            // Setting a null at i and then removing every null leaves the list
                            // without the tapped item and the others in order.
                            activityListsTemp.add(i,null);
                            while (activityListsTemp.remove(null));
                            notifyDataSetChanged();
                        }
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            return visibleActivities.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    String query = constraint.toString();
                    List shown;
                    // An empty query brings back the full list instead of filtering.
                    if (query.isEmpty()) {
                        shown = allActivities;
                    } else {
                        List filteredList = new ArrayList();
                        for (ActivityLists activityLists: (List<ActivityLists>) allActivities) {
                            if (activityLists.getActivityDescription().toLowerCase().contains(query)) {
                                filteredList.add(activityLists);
                            }
                        }
                        shown = filteredList;
                    }
                    FilterResults results = new FilterResults();
                    results.values = shown;

                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the UI thread, so the visible list is swapped and the rows redrawn
                    // together.
                    visibleActivities = (List) results.values;
                    notifyDataSetChanged();
                }
            };
        }
    }

    private ActivityDialogListener activityDialogListener;

    public void setActivityDialogListener(ActivityDialogListener listener) {
        activityDialogListener = listener;
    }
}
