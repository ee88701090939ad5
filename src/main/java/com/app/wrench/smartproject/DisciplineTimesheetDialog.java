/*
 * Shows a searchable dialog listing DisciplineResponse entries by description, lets the user pick
 * one, and passes the pick to a DisciplineDialogListener on OK. The dialog opens with nothing
 * selected because the constructor creates an empty userGroupListsTemp. onCreate builds the
 * adapter over the given list, sets a fixed heading and forwards lowercased search text to the
 * adapter's filter. Row taps in the adapter change userGroupListsTemp, which OK then reports. Both
 * onCreate and onClick drop any exception they hit.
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

import com.app.wrench.smartproject.interfaces.DisciplineDialogListener;
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;

import java.util.ArrayList;
import java.util.List;

public class DisciplineTimesheetDialog extends Dialog implements View.OnClickListener {
    private DisciplineDialogListener disciplineDialogListener;
    private RecyclerView.LayoutManager layoutManager;
    private DisciplineDialogAdapter disciplineDialogAdapter;
    /**
     * userGroupListsCollection is the caller's full list; userGroupListsTemp holds the current
     * choice, at most one entry because tapping an unselected row clears it first.
     */
    private List<DisciplineResponse> userGroupListsCollection, userGroupListsTemp;
    private static final String TAG = "RolesDialog";

    private RecyclerView recycler_roles;
    private CommonService commonService;
    private EditText search_et;
    private Button btn_cancel_dialog, btn_ok_dialog;
    private Context context;

    public DisciplineTimesheetDialog(@NonNull Context context, List<DisciplineResponse> role_lists, List<DisciplineResponse> roleInfoList) {
        super(context);
        this.context = context;
        this.userGroupListsCollection = role_lists;
        // Starts empty, so no row is highlighted on opening and OK shows a toast until a row is
        // tapped.
        userGroupListsTemp = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        // Any exception here is caught and ignored, so a failure, for example calling a listener
        // that was never set, leaves the dialog open with no message.
        try {
            switch (view.getId()) {
                case R.id.btn_ok_dialog:
                    if (userGroupListsTemp.size() > 0) {
                        // The listener receives the same list object the adapter keeps changing,
                        // not a copy.
                        disciplineDialogListener.disciplineDialogValue(userGroupListsTemp);
                        dismiss();
                    } else {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                        return;
                    }
                    break;
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
            }

        } catch (Exception e) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Errors anywhere in setup are swallowed, so a missing view leaves the dialog partly built
        // rather than crashing it.
        try {
            // Must precede setContentView, since window features cannot be requested once content
            // is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.roles_dialog);
            commonService = new CommonService();

            search_et = findViewById(R.id.search_et);
            recycler_roles = findViewById(R.id.recycler_roles);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);

            this.layoutManager = new LinearLayoutManager(this.getContext());
            recycler_roles.setLayoutManager(this.layoutManager);

            disciplineDialogAdapter = new DisciplineDialogAdapter(userGroupListsCollection);
            disciplineDialogAdapter.notifyDataSetChanged();
            recycler_roles.setAdapter(disciplineDialogAdapter);

            TextView heading_tv = findViewById(R.id.heading_tv);
            // The heading is fixed in code, so this dialog always shows the same title over the
            // roles_dialog layout.
            heading_tv.setText("Discipline");

            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The filter relies on this lowercasing, since it does a plain contains check
                    // against each lowercased description.
                    disciplineDialogAdapter.getFilter().filter(charSequence.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Has to be called before OK is pressed, since onClick calls the listener directly.
     */
    public void setRolesDialogListener(DisciplineDialogListener disciplineDialogListener) {
        this.disciplineDialogListener = disciplineDialogListener;
    }

    private class DisciplineDialogAdapter extends RecyclerView.Adapter<DisciplineDialogAdapter.ViewHolder> implements Filterable {

        List filteredItems;
        List allItems;

        @Override
        public DisciplineDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.roles_dialog_row, parent, false);
            DisciplineDialogAdapter.ViewHolder viewHolder = new DisciplineDialogAdapter.ViewHolder(row);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                if (userGroupListsTemp.size() > 0) {
                    // Only the first selected entry is compared, by disciplineCode, to decide
                    // whether this row gets the highlight.
                    if (((DisciplineResponse) filteredItems.get(position)).getDisciplineCode().equals((userGroupListsTemp.get(0)).getDisciplineCode())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }

                }
                holder.roleNameTextView.setText(((DisciplineResponse) filteredItems.get(position)).getDisciplineDescription());
                // Bind sets the highlight but never clears it, so holders are kept out of
                // recycling and each rebind gets a fresh row with no leftover colour.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(view -> {
                    // Looks for the tapped item in userGroupListsTemp by disciplineCode; reaching
                    // the end means it was not selected.
                    int i = 0;
                    while (i < userGroupListsTemp.size() && !userGroupListsTemp.get(i).getDisciplineCode().equals(((DisciplineResponse) filteredItems.get(position)).getDisciplineCode())) {
                        i++;
                    }
                    if (i == userGroupListsTemp.size()) {
                        // A new pick replaces any earlier one and the full rebind clears the old
                        // highlight; the return skips the deselect steps below.
                        userGroupListsTemp.clear();
                        userGroupListsTemp.add((DisciplineResponse) filteredItems.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                        return;
                    }
                    // Deselect: replace the entry with null, then strip all nulls
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                    // Net effect is removing entry i: with [A] and A tapped again the list goes to
                    // [], then [null], then [], so OK shows the toast again.
                    userGroupListsTemp.remove(i);
                    userGroupListsTemp.add(i, null);
                    while (userGroupListsTemp.remove((DisciplineResponse) null)) ;
                    notifyDataSetChanged();

                });

            } catch (Exception e) {

            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView roleNameTextView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                roleNameTextView = itemView.findViewById(R.id.role_name);
            }
        }


        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        /**
         * Both fields point at the caller's list until a non-empty search swaps filteredItems for
         * a new list.
         */
        public DisciplineDialogAdapter(List<DisciplineResponse> list) {
            this.allItems = list;
            this.filteredItems = list;
        }


        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // Runs off the main thread; for example the query "ele" keeps an entry
                    // described "Electrical" and drops one described "Civil".
                    String charString = charSequence.toString();
                    List result;
                    if (charString.isEmpty()) {
                        result = allItems;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (DisciplineResponse disciplineResponse : (List<DisciplineResponse>) allItems) {
                            if (disciplineResponse.getDisciplineDescription().toLowerCase().contains(charString)) {
                                filteredList.add(disciplineResponse);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Runs on the main thread; replacing filteredItems changes getItemCount and
                    // the positions the tap handlers read.
                    filteredItems = (List<DisciplineResponse>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }
}
