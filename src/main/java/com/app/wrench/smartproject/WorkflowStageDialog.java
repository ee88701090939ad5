/*
 * Shows a dialog where the user searches a team's workflow stages and picks at most one, then
 * passes the pick back through a listener. onCreate wires the buttons and list. A nested adapter
 * filters by stage name and toggles the shared selectedStages list on row clicks, and the OK
 * button reads that same list. Typing in the search box only changes which stages are shown, never
 * which one is selected. setWorkflowStageDialogListener must be called before OK is pressed with a
 * selection.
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

import com.app.wrench.smartproject.interfaces.WorkflowStageDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkflowStageDialog extends Dialog implements View.OnClickListener {
    private static final java.lang.String TAG = "WorkflowStageDialog";
    EditText searchEditText;
    RecyclerView recyclerView;
    Button cancelButton, okButton;
    RecyclerView.LayoutManager layoutManager;
    WorkflowStageDialogAdapter adapter;
    WorkflowStageDialogListener listener;
    CommonService commonService;
    Context context;
    List allStages;
    /**
     * Working selection read by both the adapter and OK; clicks keep it at zero or one stage,
     * though at first it holds the caller's entries.
     */
    List selectedStages;

    public WorkflowStageDialog(@NonNull @NotNull Context context, List<WFTeamStageProperties> allStages, List<WFTeamStageProperties> selectedStages) {
        super(context);
        this.context = context;
        this.allStages = allStages;
        // Filling a new list means in-dialog clicks never change the caller's list, so cancelling
        // leaves the caller's selection as it was.
        this.selectedStages = new ArrayList();
        this.selectedStages.addAll(selectedStages);;
    }

    @Override
    public void onClick(View v) {
        try{

            switch (v.getId()) {
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;

                case R.id.btn_ok_dialog:
                    // An empty selection keeps the dialog open with a toast; otherwise the stages
                    // go to the listener and the dialog closes.
                    if (selectedStages.size() == 0)
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    else {
                        listener.getStageData(selectedStages);
                        dismiss();
                    }
                    break;
            }
        }catch (Exception e){
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            setContentView(R.layout.workflow_stage_dialog);
            // The toast shown by OK needs this service, which exists only after onCreate.
            commonService = new CommonService();
            searchEditText = findViewById(R.id.search_et);
            recyclerView = findViewById(R.id.recycler_workflow_stages);
            cancelButton = findViewById(R.id.btn_cancel_dialog);
            okButton = findViewById(R.id.btn_ok_dialog);
            layoutManager = new LinearLayoutManager(context);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new WorkflowStageDialogAdapter(allStages);
            recyclerView.setAdapter(adapter);

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lowercasing the query here, together with lowercasing each stage name in the
                    // filter, makes the search ignore case; "DESIGN" matches "Design Review".
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }catch (Exception e) {
        }
    }

    /**
     * Holds the full stage list and the subset now displayed; the filter replaces only the subset,
     * and binding and clicks index into that subset.
     */
    public class WorkflowStageDialogAdapter extends RecyclerView.Adapter<WorkflowStageDialogHolder> implements Filterable {
        List allItems;
        List displayedItems;

        public WorkflowStageDialogAdapter(List<WFTeamStageProperties> allItems) {
            this.allItems = allItems;
            // Both fields start as the same list, so all stages show before any search.
            this.displayedItems = allItems;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                // Runs off the main thread under the Filter contract; an empty key yields allItems
                // unchanged, any other key yields a new list of stages whose lowercased name
                // contains it.
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String key = charSequence.toString();
                    List resultList;
                    if (key.isEmpty()) {
                        resultList = allItems;
                    } else {
                        List<WFTeamStageProperties> filteredList = new ArrayList<>();
                        for (WFTeamStageProperties stage : (List<WFTeamStageProperties>) allItems) {
                            if (stage.getStageName().toLowerCase().contains(key))
                                filteredList.add(stage);
                        }

                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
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
        public WorkflowStageDialogHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workflow_stage_dialog_row, parent, false);
            return new WorkflowStageDialogHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull WorkflowStageDialogHolder holder, int actualPosition) {
            try{
                // Only selectedStages.get(0) is checked, so one row at most gets the selection
                // color; the rest keep their inflated background.
                if (selectedStages.size() > 0 && ((WFTeamStageProperties) displayedItems.get(actualPosition)).getStageId().equals(((WFTeamStageProperties) selectedStages.get(0)).getStageId())){
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }

                holder.nameView.setText(((WFTeamStageProperties) displayedItems.get(actualPosition)).getStageName());
                // Keeps the holder out of the recycling pool, so a highlighted view is not reused
                // for another stage.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(v -> {
                    // Searches selectedStages for the clicked stage's id; j equals the size
                    // afterwards when the stage is not yet selected.
                    int j=0;
                    for (; j < selectedStages.size(); j++) {
                        if(((WFTeamStageProperties) selectedStages.get(j)).getStageId().equals(((WFTeamStageProperties) displayedItems.get(actualPosition)).getStageId()))
                            break;
                    }

                    // An unselected stage replaces any current pick, so [S1] becomes [S2] after
                    // clicking S2, and all rows are bound again against the new selection.
                    if (j == selectedStages.size()) {
                        selectedStages.clear();
                        selectedStages.add(((WFTeamStageProperties) displayedItems.get(actualPosition)));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        // Clicking the selected stage clears it: the row turns white, the slot at
                        // j becomes null, and the loop removes every null, so [S2] becomes [].
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));

                        selectedStages.remove(j);
                        selectedStages.add(j, null);

                        while (selectedStages.remove(null)) ;
                        notifyDataSetChanged();
                    }
                });

            }catch (Exception e){
            }
        }
    }

    /**
     * Holds the stage-name label of one inflated row.
     */
    public class WorkflowStageDialogHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public WorkflowStageDialogHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.workflow_stage_name);
        }
    }

    /**
     * Must be set before OK is pressed with a selection, because OK calls the listener directly.
     */
    public void setWorkflowStageDialogListener(WorkflowStageDialogListener listener){
        this.listener = listener;
    }
}
