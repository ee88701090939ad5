/*
 * Lets the user search a list of approval requirements, pick one and hand the choice to a
 * listener. The constructor copies the preselected items into the dialog's own list, which the row
 * click handler edits as a single selection: tapping an unselected row replaces the selection, and
 * tapping a selected one removes it. Typed text is lowercased and passed to the adapter's filter,
 * which narrows the shown rows by code or description. OK passes the selection to the listener
 * registered through setApprovalRequirementDialogListener and closes the dialog, so that listener
 * must be set before the user can press OK.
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

import com.app.wrench.smartproject.interfaces.ApprovalRequirementDialogListener;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;

import java.util.ArrayList;
import java.util.List;

public class ApprovalRequirementDialog extends Dialog implements View.OnClickListener {


    private static final String TAG = "ApprovalRequirementDial";
    private Context context;
    List approvalRequirementList;
    /**
     * A list of the dialog's own, built from the preselected items in the constructor, so taps
     * edit it without touching the list the caller passed in.
     */
    List selectedRequirements;
    RecyclerView recycler_approval_requirement_codes;
    RecyclerView.LayoutManager layoutManager;
    private EditText search_et;
    private Button btn_cancel_dialog,btn_ok_dialog;
    private CommonService commonService;
    private ApprovalRequirementAdapter approvalRequirementAdapter;
    private ApprovalRequirementDialogListener approvalRequirementDialogListener;


    public ApprovalRequirementDialog(@NonNull Context context,List<ApprovalRequirementList> approvalRequirementList,List<ApprovalRequirementList> approvalRequirementItems) {
        super(context);
        this.context = context;
        selectedRequirements = new ArrayList();
        this.approvalRequirementList=approvalRequirementList;
        selectedRequirements.addAll(approvalRequirementItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.approval_requirement_dialog);
            commonService = new CommonService();

            search_et = findViewById(R.id.search_et);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);
            recycler_approval_requirement_codes =  findViewById(R.id.recycler_approval_requirement_codes);

            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip relaying itself out when rows change.
            recycler_approval_requirement_codes.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getContext());
            recycler_approval_requirement_codes.setLayoutManager(layoutManager);

            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);

            // The adapter reads the constructor's list directly as its source; filtering replaces
            // only the list it shows, never this source.
            approvalRequirementAdapter = new ApprovalRequirementAdapter(approvalRequirementList);
            approvalRequirementAdapter.notifyDataSetChanged();
            recycler_approval_requirement_codes.setAdapter(approvalRequirementAdapter);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lowercased here and the filter lowercases each code and
                    // description, so matching ignores case; an empty box restores the full list.
                    approvalRequirementAdapter.getFilter().filter(s.toString().toLowerCase());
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
                    // With nothing selected, a toast appears and the dialog stays open; otherwise
                    // the listener receives the dialog's selection list itself.
                    if (selectedRequirements.size() > 0) {
                        approvalRequirementDialogListener.getApprovalRequirementData(selectedRequirements);
                        dismiss();
                    } else {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    }
                    break;
            }

        } catch (Exception e) {
        }
    }

    public void setApprovalRequirementDialogListener(ApprovalRequirementDialogListener approvalRequirementDialogListener) {
        this.approvalRequirementDialogListener = approvalRequirementDialogListener;
    }

    //recyclerview class
    public class ApprovalRequirementAdapter extends RecyclerView.Adapter<ApprovalRequirementAdapter.ViewHolder> implements Filterable {
        /**
         * Unfiltered source rows. filteredRequirements starts as the same list and is replaced by
         * each filter result, and only the filtered one drives the row count and binding.
         */
        List requirementItems;
        List filteredRequirements;

        public ApprovalRequirementAdapter(List<ApprovalRequirementList> requirementItems) {
            this.requirementItems = requirementItems;
            filteredRequirements = requirementItems;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.approval_requirement_dialog_row, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {

                // Keeps this holder out of the recycle pool, so the background color and click
                // listener set below stay with the row they were bound for.
                holder.setIsRecyclable(false);

                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                // Only the first selected item decides the highlight, comparing codes with
                // case-sensitive equals; with a selection code "A1", only a row whose code is
                // exactly "A1" gets the selection color.
                if (selectedRequirements.size() > 0 && ((ApprovalRequirementList) filteredRequirements.get(position)).getApprovalRequirementCode().equals(((ApprovalRequirementList) selectedRequirements.get(0)).getApprovalRequirementCode())) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }

                holder.codeText.setText(((ApprovalRequirementList) filteredRequirements.get(position)).getApprovalRequirementCode());
                holder.descriptionText.setText(((ApprovalRequirementList) filteredRequirements.get(position)).getApprovalRequirementDescription());
                holder.setIsRecyclable(false);

                //set a click listener on the item
                holder.itemView.setOnClickListener(view -> {
                    // Linear search of the selection by code; i ends equal to the list size when
                    // the tapped row is not selected.
                    int i = 0;
                    while (i < selectedRequirements.size()) {
                        if (((ApprovalRequirementList) selectedRequirements.get(i)).getApprovalRequirementCode().equals(((ApprovalRequirementList) filteredRequirements.get(position)).getApprovalRequirementCode())) {
                            break;
                        }
                        i++;
                    }

                    // Not selected: the selection becomes this row alone, then
                    // notifyDataSetChanged rebinds all rows so a previously highlighted one turns
                    // white.
                    if (i == selectedRequirements.size()) {
                        selectedRequirements.clear();
                        selectedRequirements.add(filteredRequirements.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        selectedRequirements.remove(i);
                        // Putting null in the found slot and then removing every null drops the
                        // tapped item, plus any other null entries, and shifts later items down; a
                        // selection of [X] with X tapped becomes empty.
                        selectedRequirements.add(i, null);
                        while (selectedRequirements.remove(null)) ;
                        notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            return filteredRequirements.size();
        }

       public  class ViewHolder extends RecyclerView.ViewHolder {
           TextView codeText, descriptionText;

           public ViewHolder(@NonNull View itemView) {
               super(itemView);
               codeText= itemView.findViewById(R.id.approval_requirement_code);
               descriptionText= itemView.findViewById(R.id.approval_requirement_description);

           }

       }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The constraint arrives already lowercased from the TextWatcher; the empty
                    // case returns the source list itself rather than a copy.
                    String charString = constraint.toString();
                    List resultList;
                    if (charString.isEmpty()) {
                        resultList = requirementItems;
                    } else {
                        List filteredList = new ArrayList();
                        for (ApprovalRequirementList requirementItem : (List<ApprovalRequirementList>) requirementItems) {
                            // match on code or description
                            if (requirementItem.getApprovalRequirementCode().toLowerCase().contains(charString) || requirementItem.getApprovalRequirementDescription().toLowerCase().contains(charString)) {
                                filteredList.add(requirementItem);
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

                    // Android runs performFiltering on a worker thread and this method on the UI
                    // thread, so the shown list is swapped and the rows redrawn only here.
                    filteredRequirements = (List) results.values;
                    notifyDataSetChanged();

                }
            };
        }

    }





}
