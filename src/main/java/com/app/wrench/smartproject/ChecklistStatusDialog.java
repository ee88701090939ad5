/*
 * Lets the user pick one checklist status from a list and reports the choice to a
 * ChecklistStatusListener. One constructor takes a ready list of DocTaskStatus entries. The other
 * takes checklist ids; onCreate then shows a progress dialog and asks CommonServicePresenter for
 * statuses, which come back through getCheckListStatusResponse or getCheckListStatusResponseError.
 * The dialog and its inner StatusAdapter share selectedId and selectedValue: tapping a row sets
 * both and redraws the list so only that row shows a tick, and OK hands them to the listener. A
 * selectedId of -1 means nothing is chosen.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.interfaces.CheckListStatusView;
import com.app.wrench.smartproject.interfaces.ChecklistStatusListener;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChecklistStatusDialog extends Dialog implements View.OnClickListener, CheckListStatusView {
    Context context;
    Button okButton;
    String title;
    /**
     * Holds DocTaskStatus entries. In list mode this is the caller's own list object; in id mode
     * it starts null and is created when the response arrives.
     */
    List statuses;
    Button cancelButton;
    int selectedId = -1;
    String selectedValue = "";
    RecyclerView recyclerView;
    StatusAdapter adapter;
    LinearLayoutManager layoutManager;
    ChecklistStatusListener listener;
    TextView headingView;
    CommonService commonService;
    Context hostContext;
    private List<Integer> checkListIdList;
    private String actionFrom = "";
    TransparentProgressDialog progressDialog;

    /**
     * The context must be an Activity, since it is cast to one. The preselected value is looked up
     * by id: with duplicate ids the last match wins, and an unmatched id leaves selectedValue
     * empty.
     */
    public ChecklistStatusDialog(@NonNull Context context, List<DocTaskStatus> statuses, String title, int selectedId) {
        super(context);
        this.context = (Activity) context;
        this.statuses = statuses;
        this.title = title;
        this.selectedId = selectedId;
        this.hostContext = context;
        for (int status = 0; status < statuses.size(); status++) {
            if (this.selectedId == statuses.get(status).getId()) {
                this.selectedValue = statuses.get(status).getValue();
            }
        }
        actionFrom = "staticCheck";
    }

    /**
     * Id mode: statuses stays null until the service answers, and the title comes from the
     * Str_Status string.
     */
    public ChecklistStatusDialog(@NonNull Context context, List<Integer> checkListIds, int selectedId) {
        super(context);
        this.context = context;
        this.hostContext = context;
        this.selectedId = selectedId;
        this.title = context.getString(R.string.Str_Status);
        this.checkListIdList = checkListIds;
    }

    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> statusServices, DataResponse response) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (statuses == null) {
                statuses = new ArrayList<>();
            }
            for (CheckListItemStatusModel checkListItemStatusModel : statusServices) {
                if (checkListItemStatusModel.getSTATUS_DESCRIPTION() != null && !checkListItemStatusModel.getSTATUS_DESCRIPTION().isEmpty()) {
                    DocTaskStatus status = new DocTaskStatus();
                    status.setId(checkListItemStatusModel.getCHECKLIST_ITEM_STATUS_ID());
                    status.setValue(checkListItemStatusModel.getSTATUS_DESCRIPTION());
                    statuses.add(status);
                }
            }
            if (!statuses.isEmpty()) {
                for (int status = 0; status < statuses.size(); status++) {
                    if (selectedId == ((DocTaskStatus) statuses.get(status)).getId()) {
                        this.selectedValue = ((DocTaskStatus) statuses.get(status)).getValue();
                    }
                }
                adapter = new StatusAdapter(statuses);
                recyclerView.setAdapter(adapter);
            } else {
                findViewById(R.id.no_items).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_single_item_dialog_cancel:
                // Only a CorrespondencePage host is told about a cancel, with an empty value and
                // -1; other hosts just see the dialog close.
                if(hostContext instanceof CorrespondencePage) {
                    listener.checklistStatusValueSelected("", -1);
                }
                dismiss();
                break;
            case R.id.btn_single_item_dialog_ok:
                // OK with no choice shows a toast and keeps the dialog open.
                // setChecklistStatusListener must have been called before OK can report a choice.
                if (selectedId == -1) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), getContext());
                } else {
                    listener.checklistStatusValueSelected(selectedValue, selectedId);
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_item_dialog);
        try {
            Display display = ((WindowManager) hostContext
                    .getSystemService(hostContext.WINDOW_SERVICE))
                    .getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Caps the window height at 60% of the screen while the width wraps the content; a
            // display 2000 px tall gives 1200 px.
            int sizeOfProject = (int) (size.y * 0.6);
            Objects.requireNonNull(getWindow())
                    .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, sizeOfProject);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.toString();
        }
        progressDialog = new TransparentProgressDialog(getContext());
        headingView = (TextView) findViewById(R.id.single_item_dialog_head);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_single_item_dialog);
        cancelButton = (Button) findViewById(R.id.btn_single_item_dialog_cancel);
        okButton = (Button) findViewById(R.id.btn_single_item_dialog_ok);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        commonService = new CommonService();
        // List mode fills the list at once. Id mode leaves it empty here until
        // getCheckListStatusResponse sets the adapter.
        if (statuses != null) {
            headingView.setText(title);
            adapter = new StatusAdapter(statuses);
            recyclerView.setAdapter(adapter);
        }
        // A null or empty id list starts no request, so in id mode the list then stays blank.
        if (checkListIdList != null && !checkListIdList.isEmpty()) {
            progressDialog.show();
            headingView.setText(title);
            CommonServicePresenter mCommonServicePresenter = new CommonServicePresenter(this);
            mCommonServicePresenter.getCheckListItemStatus(checkListIdList);
        }
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Clears the choice so OK will show the toast again, and redraws so no row keeps its tick.
     */
    public void resetSelection() {
        selectedId = -1;
        selectedValue = "";
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setChecklistStatusListener(ChecklistStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the id even if no entry has it, in which case selectedValue keeps the previous choice.
     * A match takes that entry's value, the last one if ids repeat.
     */
    public void setSelection(int id) {
        selectedId = id;
        if (statuses != null) {
            for (int status = 0; status < statuses.size(); status++) {
                if (selectedId == ((DocTaskStatus) statuses.get(status)).getId()) {
                    this.selectedValue = ((DocTaskStatus) statuses.get(status)).getValue();
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws one CheckedTextView row per status and marks the row whose id equals the dialog's
     * selectedId.
     */
    public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

        List statuses;

        public StatusAdapter(List<DocTaskStatus> statuses) {
            this.statuses = statuses;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.bypass_dialog_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            if (statuses != null) {
                holder.statusText.setText(((DocTaskStatus) statuses.get(position)).getValue());
                // Recycled rows keep their old check state, so each bind clears the tick and then
                // sets it again only for the selected id.
                holder.statusText.setChecked(false);
                holder.statusText.setCheckMarkDrawable(null);
                holder.dividerView.setBackgroundColor(Color.parseColor("#DDDDDD"));
                if (selectedId == ((DocTaskStatus) statuses.get(position)).getId()) {
                    holder.statusText.setChecked(true);
                    holder.statusText.setCheckMarkDrawable(R.drawable.ic_tick_black);
                }
                holder.statusText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Stores the tapped entry in the dialog's fields and redraws every row,
                        // which moves the tick to this row.
                        selectedId = ((DocTaskStatus) statuses.get(position)).getId();
                        selectedValue = ((DocTaskStatus) statuses.get(position)).getValue();
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            CheckedTextView statusText;
            View dividerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                statusText = itemView.findViewById(R.id.bypass_stage_text);
                dividerView = itemView.findViewById(R.id.bypass_dialog_view);
            }
        }
    }
}
