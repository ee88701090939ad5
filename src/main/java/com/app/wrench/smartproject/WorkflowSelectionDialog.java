/*
 * Shows a dialog where the user searches a list of workflow teams and picks at most one, then
 * passes the pick back through a listener. onCreate builds the views. A nested adapter draws and
 * filters the list, and each row click edits the shared selectedTeams list that the adapter and
 * the OK button both read. The search box sends lowercased text to the adapter's filter, which
 * swaps the shown list and leaves the selection alone. setWorkflowSelectionDialogListener must be
 * called before OK is pressed with a selection, because OK hands the list to that listener.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.WorkflowSelectionDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeam;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkflowSelectionDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "WorkflowSelectionDialog";
    private EditText search_et;
    private RecyclerView recycler_workflow;
    private Button btn_cancel_dialog, btn_ok_dialog;
    private Context context;
    private RecyclerView.LayoutManager layoutManager;
    WorkflowSelectionAdapter adapter;
    /**
     * Working selection shared by the dialog and its adapter; row clicks leave it with zero or one
     * team, though at first it holds whatever the caller passed in.
     */
    List selectedTeams;
    List allTeams;
    CommonService commonService;
    WorkflowSelectionDialogListener listener;

    public WorkflowSelectionDialog(@NonNull @NotNull Context context, List<WorkflowTeam> allTeams, List<WorkflowTeam> selectedTeams) {
        super(context);
        this.allTeams = allTeams;
        // A new list is filled from the caller's selection, so clicks in the dialog change only
        // this list and the caller's list is left as it was if the dialog is cancelled.
        this.selectedTeams = new ArrayList();
        this.selectedTeams.addAll(selectedTeams);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;

                case R.id.btn_ok_dialog:
                    // OK with nothing selected shows a toast and keeps the dialog open; otherwise
                    // the current selection goes to the listener and the dialog closes.
                    if (selectedTeams.size() == 0)
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    else {
                        listener.workflowDialogData(selectedTeams);
                        dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.workflow_selection_dialog);
            // commonService is only created here, so the OK button's toast relies on onCreate
            // having run first.
            commonService = new CommonService();

            search_et = (EditText) findViewById(R.id.search_et);
            recycler_workflow = (RecyclerView) findViewById(R.id.recycler_workflow);
            btn_cancel_dialog = (Button) findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = (Button) findViewById(R.id.btn_ok_dialog);

            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);
            layoutManager = new LinearLayoutManager(context);
            recycler_workflow.setLayoutManager(layoutManager);
            adapter = new WorkflowSelectionAdapter(allTeams);
            recycler_workflow.setAdapter(adapter);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lowercased here and each name is lowercased in the filter, so
                    // matching ignores case; for example, typing "QA" finds "Qa Review".
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
        }
    }


    /**
     * Keeps the full team list and the subset now shown; filtering replaces only the subset, while
     * binding and row clicks read both the subset and the dialog's selectedTeams.
     */
    public class WorkflowSelectionAdapter extends RecyclerView.Adapter<WorkflowSelectionHolder> implements Filterable {
        List allItems;
        List displayedItems;

        public WorkflowSelectionAdapter(List<WorkflowTeam> allItems) {
            this.allItems = allItems;
            // Both fields start as the same list, so every team is shown until a search is typed.
            this.displayedItems = allItems;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                // Under the Android Filter contract this runs off the main thread; an empty key
                // returns allItems itself, and any other key builds a new list of the teams whose
                // lowercased name contains the key.
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String key = charSequence.toString();
                    List resultList;
                    if (key.isEmpty()) {
                        resultList = allItems;
                    } else {
                        List<WorkflowTeam> filteredList = new ArrayList<>();
                        for (WorkflowTeam team : (List<WorkflowTeam>) allItems) {
                            if (team.getWorkflowTeamName().toLowerCase().contains(key))
                                filteredList.add(team);
                        }

                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread with the list built by performFiltering, replacing
                    // the shown list and redrawing every row.
                    displayedItems = (List) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            return displayedItems.size();
        }

        @Override
        @NonNull
        @NotNull
        public WorkflowSelectionHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workflow_selection_dialog_row, parent, false);
            return new WorkflowSelectionHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull WorkflowSelectionHolder holder, int position) {
            try {
                // Only the first selected team is compared, so at most one row is highlighted;
                // other rows keep the background from their inflated layout.
                if (selectedTeams.size() > 0 && ((WorkflowTeam) displayedItems.get(position)).getWorkflowTeamId().equals(((WorkflowTeam) selectedTeams.get(0)).getWorkflowTeamId())){
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }

                holder.nameView.setText(((WorkflowTeam) displayedItems.get(position)).getWorkflowTeamName());
                // Keeps this holder out of the recycling pool, so a highlighted row view is not
                // handed to a different item.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(v -> {
                    // Finds the clicked team's index in selectedTeams by id; j ends equal to the
                    // list size when the team is not selected.
                    int j=0;
                    for (; j < selectedTeams.size(); j++) {
                        if(((WorkflowTeam) selectedTeams.get(j)).getWorkflowTeamId().equals(((WorkflowTeam) displayedItems.get(position)).getWorkflowTeamId()))
                            break;
                    }

                    // Clicking an unselected team replaces the whole selection with it, so [A]
                    // becomes [B] after clicking B; notifyDataSetChanged then binds the rows again
                    // against the new selection.
                    if (j == selectedTeams.size()) {
                        selectedTeams.clear();
                        selectedTeams.add(((WorkflowTeam) displayedItems.get(position)));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        // Clicking the selected team again deselects it: its row turns white, the
                        // entry at j is set to null, and the loop removes every null, so [B]
                        // becomes [].
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));

                        selectedTeams.remove(j);
                        selectedTeams.add(j, null);

                        while (selectedTeams.remove(null)) ;
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the name label of one inflated row.
     */
    public class WorkflowSelectionHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public WorkflowSelectionHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.workflow_name);
        }
    }

    /**
     * Set this before the user can press OK with a selection, because OK calls the listener
     * directly.
     */
    public void setWorkflowSelectionDialogListener(WorkflowSelectionDialogListener listener) {
        this.listener = listener;
    }

}
