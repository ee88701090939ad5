/*
 * Shows a searchable list of user groups in a title-less dialog and lets the user pick exactly one
 * of them. The dialog keeps the whole collection for display and a separate selection list that
 * holds zero or one group, seeded from the constructor's selection argument. The inner adapter
 * draws the rows, highlights the selected group and filters rows as text is typed into the search
 * box. Tapping OK hands the selection to the listener set through setRolesDialogListener, or shows
 * a toast when nothing is selected.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.app.wrench.smartproject.interfaces.RolesDialogListener;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;

import java.util.ArrayList;
import java.util.List;

public class RolesDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "RolesDialog";
    private Context context;
    private Button btn_ok_dialog, btn_cancel_dialog;
    private RolesDialogAdapter rolesDialogAdapter;
    /**
     * All groups to list; this same list object is handed to the adapter, which uses it as its
     * unfiltered source.
     */
    private List<UserGroupList> userGroupListsCollection;
    /**
     * Current selection, owned by the dialog; the constructor and every click path leave at most
     * one group in it.
     */
    private List<UserGroupList> userGroupListsTemp;
    private RecyclerView recycler_roles;
    private RecyclerView.LayoutManager layoutManager;
    private EditText search_et;
    private RolesDialogListener rolesDialogListener;
    private CommonService commonService;

    /**
     * Only the first entry of the given selection is copied, so a list of several groups is
     * reduced to one preselected group, and an empty list means nothing is preselected.
     */
    public RolesDialog(@NonNull Context context, List<UserGroupList> userGroupListsCollection, List<UserGroupList> userGroupListsTemp) {
        super(context);
        this.context = context;
        this.userGroupListsCollection = userGroupListsCollection;
        this.userGroupListsTemp = new ArrayList<>();

        if(userGroupListsTemp.size()>0){
            this.userGroupListsTemp.add(userGroupListsTemp.get(0));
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
                    // An empty selection keeps the dialog open with a toast. Otherwise the
                    // listener must already be set, since a missing one makes this call throw and
                    // the exception is only logged, so the dialog stays open.
                    if (userGroupListsTemp.size() > 0) {
                        rolesDialogListener.rolesDialogValue(userGroupListsTemp);
                        dismiss();
                    }else{
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item),context);
                    }
                    break;
            }
        }catch (Exception e){
            Log.e(TAG, "onClick: "+e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            // Has to come before setContentView, because Android fixes window features once the
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(R.layout.roles_dialog);

            commonService = new CommonService();
            search_et = findViewById(R.id.search_et);
            recycler_roles = findViewById(R.id.recycler_roles);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);

            layoutManager = new LinearLayoutManager(getContext());
            recycler_roles.setLayoutManager(layoutManager);

            rolesDialogAdapter = new RolesDialogAdapter(userGroupListsCollection);

            rolesDialogAdapter.notifyDataSetChanged();
            recycler_roles.setAdapter(rolesDialogAdapter);

            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lowercased here and each description is lowercased in the
                    // filter, so matching ignores case; typing "Ad" becomes "ad" and matches a
                    // group described as "Admin".
                    String text = s.toString().toLowerCase();
                    rolesDialogAdapter.getFilter().filter(text);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }catch (Exception e){
            Log.e(TAG, "RolesDialog: "+e.getMessage());
        }
    }

    public void setRolesDialogListener(RolesDialogListener rolesDialogListener) {
        this.rolesDialogListener = rolesDialogListener;
    }

    /**
     * Keeps the full list in allGroups and the rows currently shown in displayedGroups; the filter
     * only ever replaces displayedGroups.
     */
    private class RolesDialogAdapter extends RecyclerView.Adapter<RolesDialogAdapter.ViewHolder> implements Filterable {

        List<UserGroupList> allGroups;
        List<UserGroupList> displayedGroups;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.roles_dialog_row, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            try {
                // Only the highlight is applied here; a row whose group code differs from the
                // selected one keeps the row layout's own background.
                if (userGroupListsTemp.size() > 0) {
                    if (displayedGroups.get(position).getGroupCode().equals(userGroupListsTemp.get(0).getGroupCode())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }
                holder.roleName.setText(displayedGroups.get(position).getGroupDescription());
                // With recycling off, a view highlighted for one group is not reused for another
                // group, so the highlight set above cannot carry over onto a different row.
                holder.setIsRecyclable(false);

                // Tapping a row selects it as the single choice, tapping the selected row clears it
                holder.itemView.setOnClickListener(v -> {
                    int temp;

                    // Looks up the tapped group in the selection by group code; temp ends equal to
                    // the selection size when the group is absent.
                    for (temp = 0; temp < userGroupListsTemp.size(); temp++) {
                        if (userGroupListsTemp.get(temp).getGroupCode().equals(displayedGroups.get(position).getGroupCode())) {
                            break;
                        }
                    }

                    // Absent: the tapped group replaces any earlier choice, and the full refresh
                    // rebinds the rows against the new selection.
                    if (temp == userGroupListsTemp.size()) {
                        userGroupListsTemp.clear();
                        userGroupListsTemp.add(displayedGroups.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        // Present: the row is painted white and the entry at temp is removed.
                        // Putting a null in its place and then removing every null leaves the list
                        // without that entry, so a single selected group leaves the selection
                        // empty.
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        userGroupListsTemp.remove(temp);
                        userGroupListsTemp.add(temp, null);
                        while (userGroupListsTemp.remove(null));
                        notifyDataSetChanged();
                    }
                });
            }catch (Exception e){
            }
        }

        @Override
        public int getItemCount() {
            return displayedGroups.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView roleName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                roleName = itemView.findViewById(R.id.role_name);
            }
        }

        /**
         * displayedGroups starts as the same list object as allGroups, so every group is shown
         * before any search.
         */
        public RolesDialogAdapter(List<UserGroupList> allGroups) {
            this.allGroups = allGroups;
            this.displayedGroups = allGroups;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String query = charSequence.toString();
                    List<UserGroupList> resultList;
                    if (query.isEmpty()) {
                        resultList = allGroups;
                    } else {
                        List<UserGroupList> filtered = new ArrayList<>();
                        for (UserGroupList e : allGroups) {
                            if (e.getGroupDescription().toLowerCase().contains(query)) {
                                filtered.add(e);
                            }
                        }
                        resultList = filtered;
                    }
                    FilterResults results = new FilterResults();
                    results.values = resultList;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Android's Filter calls this on the UI thread, so the shown list can be
                    // swapped and the adapter refreshed here.
                    displayedGroups = (List<UserGroupList>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
    }
}
