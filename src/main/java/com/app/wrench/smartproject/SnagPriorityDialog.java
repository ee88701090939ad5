/*
 * Shows the given DocTaskStatus entries as a single-choice list in a dialog and marks the entry
 * whose id equals selectedId with a tick. The constructors look up selectedValue for the
 * preselected id. Tapping a row updates selectedId and selectedValue on the dialog and redraws
 * every row. OK passes that pair to the SnagPriorityListener, so setSnagPriorityListener must be
 * called before OK is pressed. While selectedId is -1, OK shows a toast instead.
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

import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;

import java.util.List;

public class SnagPriorityDialog extends Dialog implements View.OnClickListener {

    RecyclerView recyclerView;
    TextView headView;
    List statuses;
    LinearLayoutManager layoutManager;
    PriorityAdapter adapter;
    Button cancelButton;
    Button okButton;
    CommonService commonService;
    SnagPriorityListener listener;
    /**
     * -1 means nothing is chosen, and OK refuses to proceed while it holds.
     */
    int selectedId=-1;
    Context context;
    /**
     * Stays "" when no status id matches the preselected id.
     */
    String selectedValue="";
    String title;
    /**
     * Read only by onClick. The four-argument constructor leaves it as "".
     */
    String source = "";
    Activity activity;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. If several statuses
     * share the id, the last match's value wins.
     */
    public SnagPriorityDialog(@NonNull Context context, List<DocTaskStatus> statuses, String title, int selectedId) {
        super(context);
        this.activity=(Activity) context;
        this.statuses = statuses;
        this.title=title;
        this.selectedId=selectedId;
        this.context=context;
        for (int i = 0; i < statuses.size(); i++) {

            if (selectedId == statuses.get(i).getId()) {
                selectedValue = statuses.get(i).getValue();
            }

        }

    }

    /**
     * Like the other constructor, but it also stores source, which decides whether OK closes the
     * dialog when it was opened from DocumentList or Search.
     */
    public SnagPriorityDialog(@NonNull Context context, List<DocTaskStatus> statuses, String title, int selectedId, String source) {
        super(context);
        this.activity= (Activity) context;
        this.statuses = statuses;
        this.title=title;
        this.selectedId=selectedId;
        this.context=context;
        this.source = source;
        for (int i = 0; i < statuses.size(); i++) {

            if (selectedId == statuses.get(i).getId()) {
                selectedValue = statuses.get(i).getValue();
            }

        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.btn_single_item_dialog_cancel:
                dismiss();
                break;


            case R.id.btn_single_item_dialog_ok:
                // Suppose the dialog was opened from DocumentList with source "generateTplReport".
                // With id 2 chosen, the listener is notified but the dialog stays open; only id 1
                // closes it. From any other context, or with another source, any selection closes
                // it after notifying the listener.
                if (selectedId != -1) {
                    listener.snagPriorityValueSelected(selectedValue, selectedId);
                    if (context instanceof DocumentList || context instanceof Search) {
                        if (source.equalsIgnoreCase("generateTplReport")) {
                            if (selectedId == 1) {
                                dismiss();
                            }
                        } else {
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                } else {
                    commonService.showToast(activity.getString(R.string.Str_Please_Select_An_Item), getContext());
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_item_dialog);
        try {
            // Replaces the window's default background with a transparent one, so only the
            // inflated layout is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e){
            // keep the default background if the window is not available
        }
        headView = findViewById(R.id.single_item_dialog_head);
        recyclerView = findViewById(R.id.recycler_single_item_dialog);
        cancelButton = findViewById(R.id.btn_single_item_dialog_cancel);
        okButton = findViewById(R.id.btn_single_item_dialog_ok);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Created here, so the toast on OK depends on onCreate having run first.
        commonService= new CommonService();
        if (statuses != null) {
            headView.setText(title);
            adapter = new PriorityAdapter(statuses);
            recyclerView.setAdapter(adapter);
        }
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    /**
     * Must be set before OK is pressed with a selection, because onClick calls the listener
     * unconditionally.
     */
    public void setSnagPriorityListener(SnagPriorityListener listener) {
        this.listener = listener;
    }

    /**
     * Reads and writes the enclosing dialog's selectedId and selectedValue directly, so the ticks
     * and the value OK reports stay in step.
     */
    public class PriorityAdapter extends RecyclerView.Adapter<PriorityAdapter.ViewHolder> {
        List items;


        public PriorityAdapter(List<DocTaskStatus> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public PriorityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(activity).inflate(R.layout.bypass_dialog_row, viewGroup, false);
            return new PriorityAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull PriorityAdapter.ViewHolder holder, int position) {
            if (items != null) {
                // The check state and tick are reset on every bind because a recycled holder may
                // still carry another row's tick.
                holder.checkedText.setText(((DocTaskStatus) items.get(position)).getValue());
                holder.checkedText.setChecked(false);
                holder.checkedText.setCheckMarkDrawable(null);
                holder.divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
                if (selectedId == (((DocTaskStatus) items.get(position)).getId())) {
                    holder.checkedText.setChecked(true);
                    holder.checkedText.setCheckMarkDrawable(R.drawable.ic_tick_black);
                }
                holder.checkedText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedId = (((DocTaskStatus) items.get(position)).getId());
                        selectedValue = (((DocTaskStatus) items.get(position)).getValue());
                        // Rebinds every row, which clears the old tick and draws the new one.
                        notifyDataSetChanged();

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the tick text and divider views, looked up once per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            CheckedTextView checkedText;
            View divider;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                checkedText = (CheckedTextView) itemView.findViewById(R.id.bypass_stage_text);
                divider = itemView.findViewById(R.id.bypass_dialog_view);
            }
        }
    }

}
