/*
 * Presents internal approval status codes in a searchable list and returns the user's choice to a
 * listener. The constructor copies the preselected statuses into a list that row taps edit:
 * tapping an unhighlighted row makes it the only selection, and tapping a highlighted one removes
 * it. Text typed in the search box is lowercased and run through the adapter's filter on code and
 * description. OK passes the selection to the listener set with
 * setInternalApprovalStatusDialogListener and dismisses, so that setter must be called before the
 * user taps OK; Cancel dismisses without calling it.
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

import com.app.wrench.smartproject.interfaces.ApprovalStatusDialogInternalListener;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusList;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApprovalStatusCodeDialogInternal extends Dialog implements  View.OnClickListener{

    private static final String TAG = "InternalApprovalStatusC";
    List statusList;
    TextView headingText;
    EditText searchEditText;
    RecyclerView recyclerView;
    Button cancelButton,okButton;
    Context context;
    /**
     * Kept separate from the caller's list and filled from the preselected statuses; taps edit it,
     * and OK hands this same list to the listener.
     */
    List selectedStatuses;
    InternalApprovalStatusCodeDialogAdapter adapter;
    ApprovalStatusDialogInternalListener listener;
    CommonService commonService;

    public ApprovalStatusCodeDialogInternal(@NonNull Context context, List<ApprovalStatusList> approvalStatusList, List<ApprovalStatusList> selectedApprovalStatuses) {
        super(context);
        this.context =context;
        statusList=approvalStatusList;
        selectedStatuses=new ArrayList();
        selectedStatuses.addAll(selectedApprovalStatuses);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must run before the findViewById calls below, which find views only in the inflated
            // layout.
            setContentView(R.layout.approval_status_code_internal);
            commonService = new CommonService();
            headingText = findViewById(R.id.heading_tv);
            searchEditText = findViewById(R.id.search);
            recyclerView = findViewById(R.id.recycler_internal_approval_status_code);
            cancelButton = findViewById(R.id.btn_cancel_dialog);
            okButton = findViewById(R.id.btn_ok_dialog);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);

            headingText.setText(R.string.Str_Internal_Status_Codes);


            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter keeps statusList as its unfiltered source; the filter only swaps the
            // list it shows.
            adapter = new InternalApprovalStatusCodeDialogAdapter(statusList);
            recyclerView.setAdapter(adapter);


            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lowercasing here pairs with lowercasing code and description inside the
                    // filter, so search ignores case; typing "Ap" filters with "ap" and matches a
                    // code "AP-01".
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
        }

    }



    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    // An empty selection only shows a toast and keeps the dialog open.
                    if (selectedStatuses.size() == 0) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        listener.getApprovalStatusList(selectedStatuses);
                        dismiss();
                    }

                    break;
            }
        } catch (Exception e) {
        }

    }

    public void setInternalApprovalStatusDialogListener(ApprovalStatusDialogInternalListener listener) {
        this.listener = listener;
    }


    public class InternalApprovalStatusCodeDialogAdapter extends RecyclerView.Adapter<InternalApprovalStatusCodeDialogHolder> implements Filterable {
        /**
         * statusItems is the unfiltered source. filteredStatuses begins as the same list and is
         * replaced by each filter result, and only it drives the row count and binding.
         */
        List statusItems;
        List filteredStatuses;

        public InternalApprovalStatusCodeDialogAdapter(List<ApprovalStatusList> statusItems) {
            this.statusItems = statusItems;
            filteredStatuses = statusItems;
        }

        @NonNull
        @NotNull
        @Override
        public InternalApprovalStatusCodeDialogHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.approval_status_dialog_row_internal, parent, false);
            InternalApprovalStatusCodeDialogHolder viewHolder = new InternalApprovalStatusCodeDialogHolder(view);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull InternalApprovalStatusCodeDialogHolder holder, int position) {

            try {
                holder.setIsRecyclable(false);
                holder.codeText.setText(((ApprovalStatusList) filteredStatuses.get(position)).getApprovalStatusCode());
                holder.descriptionText.setText(((ApprovalStatusList) filteredStatuses.get(position)).getApprovalStatusDescription());
                // Each bind resets the row to white before the loop. Any selected status whose
                // code matches, ignoring case, then turns it to the selection color, so several
                // rows can be highlighted when several statuses were preselected.
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                for (int i = 0; i < selectedStatuses.size(); i++) {
                    if (((ApprovalStatusList) filteredStatuses.get(position)).getApprovalStatusCode().equalsIgnoreCase(((ApprovalStatusList) selectedStatuses.get(i)).getApprovalStatusCode())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Searches the selection for the tapped row's code, ignoring case; i
                        // equals the list size when the row is not selected.
                        int i = 0;
                        while (i < selectedStatuses.size()) {
                            if (((ApprovalStatusList) selectedStatuses.get(i)).getApprovalStatusCode().equalsIgnoreCase(((ApprovalStatusList) filteredStatuses.get(position)).getApprovalStatusCode())) {
                                break;
                            }
                            i++;
                        }
                        // A row not yet selected becomes the sole selection; notifyDataSetChanged
                        // rebinds every row so earlier highlights are cleared.
                        if (i == selectedStatuses.size()) {
                            selectedStatuses.clear();
                            selectedStatuses.add(filteredStatuses.get(position));
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            notifyDataSetChanged();
                        } else {
                            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                            selectedStatuses.remove(i);
                            // Putting null in the found slot and removing all nulls drops that
                            // status and any other null entries; [S1, S2] with S1 tapped leaves
                            // [S2], which stays highlighted after the rebind.
                            selectedStatuses.add(i, null);
                            while (selectedStatuses.remove(null)) ;
                            notifyDataSetChanged();
                        }
                    }
                });
            } catch (Exception e) {
            }


        }

        @Override
        public int getItemCount() {
            return filteredStatuses.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List result;
                    // An empty query returns the source list itself and so restores every row; the
                    // text was already lowercased by the search box listener.
                    if (charString.isEmpty()) {
                        result = statusItems;
                    } else {
                        List filteredList = new ArrayList();
                        for (ApprovalStatusList approvalStatusList : (List<ApprovalStatusList>) statusItems) {
                            // match on code or description
                            if (approvalStatusList.getApprovalStatusCode().toLowerCase().contains(charString) || approvalStatusList.getApprovalStatusDescription().toLowerCase().contains(charString)) {
                                filteredList.add(approvalStatusList);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;

                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the UI thread once performFiltering finishes on a worker thread, so
                    // the shown list is swapped and redrawn only here.
                    filteredStatuses = (List) results.values;
                    notifyDataSetChanged();
                }
            };

        }
    }

    public class InternalApprovalStatusCodeDialogHolder extends RecyclerView.ViewHolder{
        TextView codeText, descriptionText;

        public InternalApprovalStatusCodeDialogHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            codeText= itemView.findViewById(R.id.code_tv);
            descriptionText= itemView.findViewById(R.id.desc_tv);
        }
    }
}
