/*
 * Shows a dialog listing workflow stages that can be chosen for a bypass, and returns the user's
 * single choice through a BypassDialogListener. The constructor stores the stage, run-status,
 * next-stage and filter lists, and unpacks the first stage-colour record into RGB fields. onCreate
 * then builds BypassDialogAdapter, which filters the stages into its own list and paints each row
 * from those fields. Row clicks update selectedStages and selectedIndex, which the adapter and the
 * OK handler share. OK re-checks the selection against the stage list before calling the listener,
 * so setBypassDialogListener must be called before either button is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.BypassDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.DefaultStageColor;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatus;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dialog class for bypass
 */
public class BypassDialog extends Dialog implements View.OnClickListener {

    private Button bypass_button_ok, bypass_button_cancel;
    private RecyclerView recycler_view_bypass;
    LinearLayoutManager layoutManager;
    BypassDialogAdapter adapter;
    CommonService commonService;
    BypassDialogListener listener;
    Activity activity;
    /**
     * These are raw lists: stages holds WFTeamStageProperties, runStageStatuses holds
     * WFRunStageStatus, nextStages and nextStageFilters hold GetNextStage, and stageColors holds
     * DefaultStageColor, so every read casts.
     */
    List stages;
    List runStageStatuses;
    List stageColors;
    List nextStages;
    int currentStageId;
    /**
     * Holds at most one stage: the constructor adds the preselected stage if there is one, and
     * every row click clears the list before adding the clicked stage.
     */
    List selectedStages;
    List nextStageFilters;
    private LinearLayout linear_info_row1;
    private LinearLayout linear_info_row2;
    private Button btn_row1;
    private Button btn_row2;
    TextView notAvailableText;

    /**
     * RGB components, each 0 to 255, unpacked once in the constructor and read by onCreate for the
     * legend and by onBindViewHolder for each row.
     */
    int completedFillRed;
    int completedFillGreen;
    int completedFillBlue;
    int completedForeRed;
    int completedForeGreen;
    int completedForeBlue;
    int defaultFillRed;
    int defaultFillGreen;
    int defaultFillBlue;
    int defaultForeRed;
    int defaultForeGreen;
    int defaultForeBlue;

    /**
     * Adapter position of the row clicked in this dialog; it stays -1 until the first click, which
     * tells onBindViewHolder to fall back to matching the preselected stage by id.
     */
    int selectedIndex = -1;

    /**
     * The context is cast to Activity, so it must be one. stageColors must not be null because its
     * size is read here, in onCreate and in the holder; a null nextStageFilters becomes an empty
     * list.
     */
    public BypassDialog(@NonNull Context context, List<WFTeamStageProperties> stages, List<WFRunStageStatus> runStageStatuses, List<GetNextStage> nextStages, List<DefaultStageColor> stageColors, int currentStageId, WFTeamStageProperties selectedStage, List<GetNextStage> nextStageFilters) {
        super(context);
        this.activity = (Activity) context;
        this.stages = stages;
        this.runStageStatuses = runStageStatuses;
        this.stageColors = stageColors;
        this.nextStages = nextStages;
        this.currentStageId = currentStageId;
        this.selectedStages = new ArrayList();
        this.nextStageFilters = nextStageFilters;

        if (nextStageFilters == null) {
            this.nextStageFilters = new ArrayList();
        }

        if (selectedStage != null) {
            this.selectedStages.add(selectedStage);
        }

        // Without a colour record, fills default to white and text to black for both completed and
        // default stages.
        if (stageColors.size() == 0) {

            this.completedFillRed = 255;
            this.completedFillGreen = 255;
            this.completedFillBlue = 255;
            this.completedForeRed = 0;
            this.completedForeGreen = 0;
            this.completedForeBlue = 0;
            this.defaultFillRed = 255;
            this.defaultFillGreen = 255;
            this.defaultFillBlue = 255;
            this.defaultForeRed = 0;
            this.defaultForeGreen = 0;
            this.defaultForeBlue = 0;

        } else {
            // Each colour is one int with red in the low byte, green in the next byte and blue in
            // the third; for example 65280 gives red 65280 % 256 = 0, green 65280 / 256 % 256 =
            // 255 and blue 65280 / 65536 % 256 = 0.
            this.completedFillRed = stageColors.get(0).getCompletedStageFillColor() % 256;
            this.completedFillGreen = stageColors.get(0).getCompletedStageFillColor() / 256 % 256;
            this.completedFillBlue = stageColors.get(0).getCompletedStageFillColor() / 65536 % 256;
            this.completedForeRed = stageColors.get(0).getCompletedStageForeColor() % 256;
            this.completedForeGreen = stageColors.get(0).getCompletedStageForeColor() / 256 % 256;
            this.completedForeBlue = stageColors.get(0).getCompletedStageForeColor() / 65536 % 256;
            this.defaultFillRed = stageColors.get(0).getDefaultStageFillColor() % 256;
            this.defaultFillGreen = stageColors.get(0).getDefaultStageFillColor() / 256 % 256;
            this.defaultFillBlue = stageColors.get(0).getDefaultStageFillColor() / 65536 % 256;
            this.defaultForeRed = stageColors.get(0).getDefaultStageForeColor() % 256;
            this.defaultForeGreen = stageColors.get(0).getDefaultStageForeColor() / 256 % 256;
            this.defaultForeBlue = stageColors.get(0).getDefaultStageForeColor() / 65536 % 256;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bypass_dialog_list);
        try {
            // Failures while styling the window are ignored, so the dialog still opens.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {e.toString();}
        commonService = new CommonService();

        linear_info_row1 = (LinearLayout) findViewById(R.id.linear_info_row1);
        linear_info_row2 = (LinearLayout) findViewById(R.id.linear_info_row2);
        btn_row1 = (Button) findViewById(R.id.btn_row1);
        btn_row2 = (Button) findViewById(R.id.btn_row2);

        bypass_button_ok = findViewById(R.id.btn_bypass_ok);
        bypass_button_cancel = findViewById(R.id.btn_bypass_cancel);
        notAvailableText = findViewById(R.id.txt_bypass_not_available);

        recycler_view_bypass = findViewById(R.id.recycler_view_bypass);
        layoutManager = new LinearLayoutManager(activity);
        recycler_view_bypass.setLayoutManager(layoutManager);
        recycler_view_bypass.setHasFixedSize(true);
        // The adapter is built after the views are found because its constructor may show
        // notAvailableText and hide this list when no stage survives filtering.
        adapter = new BypassDialogAdapter(stages);
        recycler_view_bypass.setAdapter(adapter);

        bypass_button_ok.setOnClickListener(this);
        bypass_button_cancel.setOnClickListener(this);

        // With colours, the two info rows act as a legend showing the completed and default fill
        // colours; without them the legend is hidden.
        if (stageColors.size() > 0) {
            btn_row1.setBackgroundColor(Color.rgb(this.completedFillRed, this.completedFillGreen, this.completedFillBlue));
            btn_row2.setBackgroundColor(Color.rgb(this.defaultFillRed, this.defaultFillGreen, this.defaultFillBlue));
        } else {
            linear_info_row1.setVisibility(View.GONE);
            linear_info_row2.setVisibility(View.GONE);
            //bordered list background when no stage colors are defined
            recycler_view_bypass.setBackground(activity.getResources().getDrawable(R.drawable.search_recycler_view_background));
            recycler_view_bypass.setPadding(1, 1, 1, 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bypass_ok:
                // An empty selection only shows a toast and keeps the dialog open.
                if (selectedStages.size() > 0) {

                    List availableStages = new ArrayList();

                    // Keeps each stage whose id is not the destination of any next stage; the
                    // inner loop only runs to nextStages.size() when no match breaks it.
                    for (int i = 0; i < stages.size(); i++) {
                        int j = 0;
                        for (j = 0; j < nextStages.size(); j++) {
                            if (((WFTeamStageProperties) stages.get(i)).getStageId().equals(((GetNextStage) nextStages.get(j)).getDestinationStageId()))
                                break;

                        }
                        if (j == nextStages.size()) {
                            availableStages.add((WFTeamStageProperties) stages.get(i));
                        }
                    }

                    // The current stage is replaced with null instead of removed, so later entries
                    // keep their indices during the loop. The while loop below then strips every
                    // null, since remove(null) returns false once none remain.
                    for (int i = 0; i < availableStages.size(); i++) {
                        if (((WFTeamStageProperties) availableStages.get(i)).getStageId() == currentStageId) {
                            availableStages.remove(i);
                            availableStages.add(i, null);
                        }
                    }

                    while (availableStages.remove(null)) {

                    }

                    // Set to true when any selected stage's id appears among the remaining stages,
                    // so a selection outside that set is rejected with the same toast.
                    Boolean condition = false;

                    for (int i = 0; i < availableStages.size(); i++) {
                        for (int j = 0; j < this.selectedStages.size(); j++) {
                            if (Objects.equals(((WFTeamStageProperties) this.selectedStages.get(j)).getStageId(), ((WFTeamStageProperties) availableStages.get(i)).getStageId())) {
                                condition = true;
                            }
                        }
                    }

                    if (condition) {
                        // The listener receives the selection list itself, not a copy.
                        listener.bypassDialogValue(this.selectedStages);
                        dismiss();
                    } else {
                        commonService.showToast(activity.getString(R.string.Str_Select_A_Stage_New), activity);
                    }

                } else {
                    commonService.showToast(activity.getString(R.string.Str_Select_A_Stage_New), activity);
                }

                break;

            case R.id.btn_bypass_cancel:

                // Cancel reports no selection to the listener and closes the dialog.
                listener.bypassDialogValueNotSelected();
                dismiss();
                break;
        }
    }

    /**
     * Builds its row list from the stages in four passes, each removing entries with the same
     * null-placeholder method used in onClick. Rows are then painted from the dialog's colour
     * fields, and clicks write back to the dialog's selection state.
     */
    public class BypassDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List items = new ArrayList();

        public BypassDialogAdapter(List<WFTeamStageProperties> stages) {

            // Pass one keeps stages that are not the destination of any next stage.
            for (int i = 0; i < stages.size(); i++) {
                int j = 0;
                for (j = 0; j < BypassDialog.this.nextStages.size(); j++) {
                    if (stages.get(i).getStageId().equals(((GetNextStage) nextStages.get(j)).getDestinationStageId()))
                        break;

                }
                if (j == nextStages.size()) {
                    this.items.add(stages.get(i));
                }
            }

            // Pass two drops stages that have a run status of 0; the break stops at the first such
            // status for that stage.
            for (int i = 0; i < this.items.size(); i++) {
                for (int j = 0; j < BypassDialog.this.runStageStatuses.size(); j++) {
                    if (((WFRunStageStatus) BypassDialog.this.runStageStatuses.get(j)).getStageId().equals(((WFTeamStageProperties) items.get(i)).getStageId())) {
                        if (((WFRunStageStatus) BypassDialog.this.runStageStatuses.get(j)).getStatus() == 0) {
                            this.items.remove(i);
                            this.items.add(i, null);

                            break;
                        }
                    }
                }
            }

            while (this.items.remove(null)) {

            }

            // Pass three drops the stages already in selectedStages, so the preselected stage is
            // not listed.
            for (int i = 0; i < this.items.size(); i++) {
                for (int j = 0; j < BypassDialog.this.selectedStages.size(); j++) {
                    if (((WFTeamStageProperties) BypassDialog.this.selectedStages.get(j)).getStageId().equals(((WFTeamStageProperties) this.items.get(i)).getStageId())) {
                        this.items.remove(i);
                        this.items.add(i, null);
                    }
                }
            }

            while (this.items.remove(null)) {

            }

            /*Code to remove the stageId who has one filter condition */
            for (int j1 = 0; j1 < BypassDialog.this.nextStageFilters.size(); j1++) {

                // Pass four removes, for each filter, only the first listed stage whose id equals
                // the filter's destination; nulls are cleared after every filter.
                int i = 0;
                for (i = 0; i < this.items.size(); i++) {
                    if (((GetNextStage) BypassDialog.this.nextStageFilters.get(j1)).getDestinationStageId().equals(((WFTeamStageProperties) this.items.get(i)).getStageId()))
                        break;

                }
                if (i == this.items.size()) {
                } else {
                    this.items.remove(i);
                    this.items.add(i, null);
                }
                while (this.items.remove(null)) {

                }
            }



            // With nothing to list, the not-available message replaces the list; this runs inside
            // onCreate, after both views are found.
            if (this.items.size() == 0) {
                notAvailableText.setVisibility(View.VISIBLE);
                recycler_view_bypass.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final BypassDialogHolder stageHolder = (BypassDialogHolder) holder;

            stageHolder.stageText.setText(((WFTeamStageProperties) items.get(position)).getStageName());

            // Completed colours are used when the stage has a run status of 1, 3 or 4. Otherwise
            // the loop finishes with i equal to the list size and the default colours apply, which
            // includes stages with no status entry.
            int i = 0;
            for (i = 0; i < BypassDialog.this.runStageStatuses.size(); i++) {
                if (((WFRunStageStatus) BypassDialog.this.runStageStatuses.get(i)).getStageId().equals(((WFTeamStageProperties) items.get(position)).getStageId())) {
                    if (((WFRunStageStatus) BypassDialog.this.runStageStatuses.get(i)).getStatus() == 1 || ((WFRunStageStatus) BypassDialog.this.runStageStatuses.get(i)).getStatus() == 3 || ((WFRunStageStatus) BypassDialog.this.runStageStatuses.get(i)).getStatus() == 4) {
                        stageHolder.stageText.setBackgroundColor(Color.rgb(BypassDialog.this.completedFillRed, BypassDialog.this.completedFillGreen, BypassDialog.this.completedFillBlue));
                        stageHolder.stageText.setTextColor(Color.rgb(BypassDialog.this.completedForeRed, BypassDialog.this.completedForeGreen, BypassDialog.this.completedForeBlue));
                        break;
                    }
                }
            }

            if (i == BypassDialog.this.runStageStatuses.size()) {
                stageHolder.stageText.setBackgroundColor(Color.rgb(BypassDialog.this.defaultFillRed, BypassDialog.this.defaultFillGreen, BypassDialog.this.defaultFillBlue));
                stageHolder.stageText.setTextColor(Color.rgb(BypassDialog.this.defaultForeRed, BypassDialog.this.defaultForeGreen, BypassDialog.this.defaultForeBlue));
            }

            // A click in this dialog decides which row is ticked. Before any click, the row whose
            // id matches the first selected stage is ticked. Every other row is cleared explicitly
            // because holders are reused.
            if (BypassDialog.this.selectedIndex != -1 && BypassDialog.this.selectedIndex == position) {
                stageHolder.stageText.setChecked(true);
                stageHolder.stageText.setCheckMarkDrawable(R.drawable.ic_tick_black);
            } else if (BypassDialog.this.selectedIndex == -1 && BypassDialog.this.selectedStages.size() > 0) {
                if (Objects.equals(((WFTeamStageProperties) BypassDialog.this.selectedStages.get(0)).getStageId(), ((WFTeamStageProperties) items.get(position)).getStageId())) {
                    stageHolder.stageText.setChecked(true);
                    stageHolder.stageText.setCheckMarkDrawable(R.drawable.ic_tick_black);
                } else {
                    stageHolder.stageText.setChecked(false);
                    stageHolder.stageText.setCheckMarkDrawable(null);
                }
            } else {
                stageHolder.stageText.setChecked(false);
                stageHolder.stageText.setCheckMarkDrawable(null);
            }

            stageHolder.stageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked row is ticked at once. A full refresh is only requested when an
                    // earlier selection existed, so the previously ticked row is redrawn without
                    // its tick.
                    stageHolder.stageText.setChecked(true);
                    stageHolder.stageText.setCheckMarkDrawable(R.drawable.ic_tick_black);

                    if (BypassDialog.this.selectedIndex != -1) {
                        BypassDialog.this.selectedStages.clear();
                        BypassDialog.this.selectedStages.add(items.get(position));
                        BypassDialog.this.selectedIndex = position;
                        notifyDataSetChanged();
                    } else if (BypassDialog.this.selectedStages.size() > 0) {
                        BypassDialog.this.selectedStages.clear();
                        BypassDialog.this.selectedStages.add(items.get(position));
                        BypassDialog.this.selectedIndex = position;
                        notifyDataSetChanged();
                    } else {
                        BypassDialog.this.selectedStages.clear();
                        BypassDialog.this.selectedStages.add(items.get(position));
                        BypassDialog.this.selectedIndex = position;
                    }
                }


            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(BypassDialog.this.activity).inflate(R.layout.bypass_dialog_row, parent, false);
            return new BypassDialogHolder(view);
        }

    }


    public class BypassDialogHolder extends RecyclerView.ViewHolder {
        CheckedTextView stageText;
        View dialogView;

        public BypassDialogHolder(View view) {
            super(view);
            stageText = view.findViewById(R.id.bypass_stage_text);
            dialogView = view.findViewById(R.id.bypass_dialog_view);

            // Without stage colours, the separator view becomes a 1-pixel grey line across the row
            // width.
            if (stageColors.size() == 0) {
                dialogView.setBackgroundColor(Color.parseColor("#DDDDDD"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                dialogView.setLayoutParams(params);
            }

        }

    }

    /**
     * Must be called before the dialog's buttons are used, because onClick calls the listener
     * without a null check.
     */
    public void setBypassDialogListener(BypassDialogListener listener) {
        this.listener = listener;
    }

}
