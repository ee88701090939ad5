/*
 * Shows a list of workflow items, one row per stage, and reports the user's single chosen stage
 * back through a listener. The constructor takes the full item list, and onCreate builds a reduced
 * list holding only the first item of each stage id for the inner adapter. A row tap in the
 * adapter writes the outer dialog's selectedItems and selectedPosition. On OK, onClick reads that
 * selection and hands every original item with the same stage id to the listener; with nothing
 * chosen it shows a message dialog instead.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.CustomSingleSelectionWFDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The inner adapter and holder are non-static, so they read and write this dialog's selection
 * fields directly rather than keeping their own.
 */
public class CustomSingleSelectionWFDialog extends Dialog implements View.OnClickListener {

    Activity activity;
    /**
     * Full, unfiltered list from the constructor; OK scans it again so that all items of the
     * chosen stage are returned, not only the one row shown.
     */
    List items;
    TextView titleText;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    Button okButton, cancelButton;
    CustomSingleSelectionWFDialogAdapter adapter;
    /**
     * Holds at most one entry after any tap, since each tap clears it before adding; it is created
     * in onCreate, so onClick depends on onCreate having run first.
     */
    List selectedItems;
    /**
     * Index into the adapter's reduced list, not into items; -1 means no row has been tapped yet.
     */
    int selectedPosition = -1;
    CommonService commonService;
    CustomSingleSelectionWFDialogListener listener;

    public CustomSingleSelectionWFDialog(@NonNull Context context, List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfos) {
        super(context);
        // The cast needs an Activity as the context, or construction fails with a
        // ClassCastException.
        this.activity = (Activity) context;
        this.items = preValidatedWorkflowOperationObjectInfos;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_custom_single_selection_ok:
                // selectedItems is empty until a row is tapped, so this is the "nothing chosen"
                // test.
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    List<PreValidatedWorkflowOperationObjectInfo> objectInfos = new ArrayList<>();
                    // Example: stage ids A, A, B with row A chosen gives both A items in
                    // objectInfos; items with a null stage id are never matched here.
                    for (int i = 0; i < items.size(); i++) {
                        if (((PreValidatedWorkflowOperationObjectInfo) items.get(i)).getStageId() != null && ((PreValidatedWorkflowOperationObjectInfo) items.get(i)).getStageId().equals(((PreValidatedWorkflowOperationObjectInfo) selectedItems.get(0)).getStageId())) {
                            objectInfos.add((PreValidatedWorkflowOperationObjectInfo) items.get(i));
                        }
                    }
                    // The listener must be set through setCustomSingleSelectionWFDialogListener
                    // before OK is pressed with a selection, as it is called with no null check.
                    listener.customSingleSelectionWFDialogValue(objectInfos);
                    dismiss();
                } else {
                    // The message dialog cannot be dismissed by touching outside or by back, and
                    // its close callback does nothing.
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(activity, activity.getString(R.string.Str_Select_An_Item));
                    customHtmlDialog.setCanceledOnTouchOutside(false);
                    customHtmlDialog.setCancelable(false);
                    customHtmlDialog.show();
                    customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                        @Override
                        public void customHtmlDiloagClosed() {
                        }
                    });
                }
                break;

            case R.id.btn_custom_single_selection_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_single_selection_dialog_workflow);

        try {
            // A transparent window background lets the layout's own background show; any failure
            // here is swallowed and the dialog still opens.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
            String error = e + "";
        }

        commonService = new CommonService();
        selectedItems = new ArrayList<>();

        titleText = (TextView) findViewById(R.id.txt_workflow_parallel_single_selection);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_workflow_parallel_single_selection);
        cancelButton = (Button) findViewById(R.id.btn_custom_single_selection_cancel);
        okButton = (Button) findViewById(R.id.btn_custom_single_selection_ok);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Writes the whole item list as JSON to standard output each time the dialog is created.
        System.out.println("preValidatedWorkflowOperationObjectInfos" + new Gson().toJson(items));

        List<PreValidatedWorkflowOperationObjectInfo> mList = new ArrayList<>();
        ArrayList stageIdList = new ArrayList<>();

        // keep only the first item of each stage
        for (int i = 0; i < items.size(); i++) {
            if (stageIdList.isEmpty()) {
                stageIdList.add(((PreValidatedWorkflowOperationObjectInfo) items.get(i)).getStageId());
                mList.add((PreValidatedWorkflowOperationObjectInfo) items.get(i));
            } else if (!stageIdList.contains(((PreValidatedWorkflowOperationObjectInfo) items.get(i)).getStageId())) {
                stageIdList.add(((PreValidatedWorkflowOperationObjectInfo) items.get(i)).getStageId());
                mList.add((PreValidatedWorkflowOperationObjectInfo) items.get(i));
            }
        }
        // The adapter gets the reduced list, so positions it reports match mList and not items.
        adapter = new CustomSingleSelectionWFDialogAdapter(mList);
        recyclerView.setAdapter(adapter);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setCustomSingleSelectionWFDialogListener(CustomSingleSelectionWFDialogListener listener) {
        this.listener = listener;
    }

    public class CustomSingleSelectionWFDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List items;

        public CustomSingleSelectionWFDialogAdapter(List<PreValidatedWorkflowOperationObjectInfo> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            final CustomSingleSelectionWFDialogHolder viewHolder = (CustomSingleSelectionWFDialogHolder) holder;

            viewHolder.checkedTextView.setText(((PreValidatedWorkflowOperationObjectInfo) items.get(position)).getStageName());
            // Rows are recycled, so the check state is reset before the selection rules below
            // decide it again.
            viewHolder.checkedTextView.setChecked(false);
            viewHolder.checkedTextView.setCheckMarkDrawable(null);

            // The row at selectedPosition is checked; the stage-id branch only applies while
            // selectedPosition is -1 but selectedItems is non-empty.
            if (selectedPosition != -1 && selectedPosition == position) {
                viewHolder.checkedTextView.setChecked(true);
                viewHolder.checkedTextView.setCheckMarkDrawable(R.drawable.ic_tick_black);
            } else if (selectedPosition == -1 && selectedItems.size() > 0) {
                if (((PreValidatedWorkflowOperationObjectInfo) selectedItems.get(0)).getStageId() == ((PreValidatedWorkflowOperationObjectInfo) items.get(position)).getStageId()) {
                    viewHolder.checkedTextView.setChecked(true);
                    viewHolder.checkedTextView.setCheckMarkDrawable(R.drawable.ic_tick_black);
                } else {
                    viewHolder.checkedTextView.setChecked(false);
                    viewHolder.checkedTextView.setCheckMarkDrawable(null);
                }
            } else {
                viewHolder.checkedTextView.setChecked(false);
                viewHolder.checkedTextView.setCheckMarkDrawable(null);
            }

            // position is captured when the row is bound; the list is never changed after
            // onCreate, so it stays valid for this row.
            viewHolder.checkedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.checkedTextView.setChecked(true);
                    viewHolder.checkedTextView.setCheckMarkDrawable(R.drawable.ic_tick_black);

                    // Every branch replaces the single selection with this row's item and records
                    // its position.
                    if (selectedPosition != -1) {
                        selectedItems.clear();
                        outerDialog().selectedItems.add((PreValidatedWorkflowOperationObjectInfo) items.get(position));
                        outerDialog().selectedPosition = position;
                        // A full rebind is needed to clear the tick on the previously chosen row.
                        notifyDataSetChanged();
                    } else if(selectedItems.size()>0){
                        CustomSingleSelectionWFDialog.this.selectedItems.clear();
                        outerDialog().selectedItems.add((PreValidatedWorkflowOperationObjectInfo) items.get(position));
                        outerDialog().selectedPosition = position;
                        notifyDataSetChanged();
                    }else {
                        CustomSingleSelectionWFDialog.this.selectedItems.clear();
                        outerDialog().selectedItems.add((PreValidatedWorkflowOperationObjectInfo) items.get(position));
                        selectedPosition = position;
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, as RecyclerView attaches rows itself.
            View rowView = LayoutInflater.from(activity).inflate(R.layout.custom_single_selection_dialog_workflow_row,
                    parent, false);
            CustomSingleSelectionWFDialogHolder holder = new CustomSingleSelectionWFDialogHolder(rowView);
            return holder;
        }

        /**
         * Gives an explicit handle to the enclosing dialog for the selection writes above.
         */
        final CustomSingleSelectionWFDialog outerDialog() {
            return CustomSingleSelectionWFDialog.this;
        }
    }

    public class CustomSingleSelectionWFDialogHolder extends RecyclerView.ViewHolder {

        CheckedTextView checkedTextView;
        /**
         * Holds the child view with the row's view id, not the row root passed to the constructor.
         */
        View itemView;

        public CustomSingleSelectionWFDialogHolder(View itemView) {
            super(itemView);
            checkedTextView = (CheckedTextView) itemView.findViewById(R.id.custom_single_selection_dialog_workflow_text);
            this.itemView = itemView.findViewById(R.id.custom_single_selection_dialog_workflow_view);
        }
    }

}
