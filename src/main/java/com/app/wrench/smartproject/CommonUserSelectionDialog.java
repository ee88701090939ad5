/*
 * Lets the user pick one user from a searchable list and passes the choice to a
 * SnagFixedByListener. The constructor keeps the caller's lists as given. onCreate wires up the
 * buttons, the search box and the adapter, and the adapter reads and rewrites selectedUsers as
 * rows are tapped. Each tap replaces the whole selection with that user, so after any tap exactly
 * one user is selected. OK hands the list to the listener and closes the dialog.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.SnagFixedByListener;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.ArrayList;
import java.util.List;

public class CommonUserSelectionDialog extends Dialog implements View.OnClickListener {
    TextView headingView;
    EditText searchEditText;
    /**
     * users is the caller's list, shown and filtered as it is. selectedUsers is also the caller's
     * list, unless null was passed.
     */
    List users, selectedUsers;
    Button cancelButton, okButton;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    CommonUserSelectionDialogAdapter adapter;
    CommonService commonService;
    SnagFixedByListener listener;
    String heading;
    private static final String TAG = "CommonUserSelectionDial";
    Context context;

    public CommonUserSelectionDialog(@NonNull Context context, List<GetUserListResponse> users, List<GetUserListResponse> selectedUsers, String heading) {
        super(context);
        this.users = users;
        this.selectedUsers = selectedUsers;
        this.context = context;
        this.heading = heading;
        // A null selection becomes an empty list, so the size check and the highlight loop need no
        // null handling.
        if (selectedUsers == null) {
            this.selectedUsers = new ArrayList<>();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    // OK with nothing selected shows a prompt and keeps the dialog open. The
                    // listener must be set first; otherwise the swallowed exception leaves the
                    // dialog open.
                    if (selectedUsers.size() == 0) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        listener.snagFixedByValueSelected(selectedUsers);
                        dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The title bar is removed before the layout is set, which is the order the platform
            // requires.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.common_user_selection_dialog);
            commonService = new CommonService();
            headingView = (TextView) findViewById(R.id.heading_tv);
            searchEditText = (EditText) findViewById(R.id.search_fixed_by_et);
            cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
            okButton = (Button) findViewById(R.id.btn_ok_dialog);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_common_user);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());

            recyclerView.setLayoutManager(layoutManager);
            headingView.setText(heading);
            okButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            // The adapter wraps the caller's users list directly. The text watcher reads the
            // adapter field only when a key is pressed, so the watcher being registered after the
            // adapter is built does not matter.
            adapter = new CommonUserSelectionDialogAdapter(users);
            recyclerView.setAdapter(adapter);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The query is lowercased to match performFiltering, which compares it against
                    // lowercased user names.
                    adapter.getFilter().filter(charSequence.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            // errors are ignored
        }
    }

    public void setCommonUserSelectionDialog(SnagFixedByListener listener) {
        this.listener = listener;
    }


    public class CommonUserSelectionDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        List items, filteredUsers;

        public CommonUserSelectionDialogAdapter(List<GetUserListResponse> users) {
            // items and filteredUsers start as the same list. Filtering later points filteredUsers
            // at a new list, or back at items.
            this.items = users;
            this.filteredUsers = users;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List result;
                    // An empty query restores every user. Otherwise a user matches when the
                    // lowercased user name contains the query; for example, "ad" matches "Admin".
                    if (charString.isEmpty()) {

                        result = items;
                    } else {

                        List<GetUserListResponse> filteredList = new ArrayList<>();
                        for (GetUserListResponse row : (List<GetUserListResponse>) items) {

                            // match on user name
                            if (row.getUserName().toLowerCase().contains(charString)) {
                                filteredList.add(row);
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
                    // The shown list is swapped and every row is redrawn, so the count and binding
                    // follow the new result.
                    filteredUsers = (List) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            return filteredUsers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CommonUserSelectionDialogHolder holder1 = (CommonUserSelectionDialogHolder) holder;

            holder1.nameText.setText(((GetUserListResponse) filteredUsers.get(position)).getUserName());
            // The background is reset to white because holders are reused. The loop then
            // highlights the row if any selected user has the same login name, ignoring case.
            holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

            //Handle Selection
            for (int i = 0; i < selectedUsers.size(); i++) {
                //Check by Login Name
                if (((GetUserListResponse) selectedUsers.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) filteredUsers.get(position)).getLoginName())) {
                    holder1.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }
            }

            holder1.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing before adding makes each tap a single-user selection.
                    // notifyDataSetChanged then redraws the rows, so the previously picked row
                    // loses its highlight.
                    selectedUsers.clear();
                    selectedUsers.add(((GetUserListResponse) filteredUsers.get(position)));
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching them to the parent, as RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_user_dialog_by_row, parent, false);
            return new CommonUserSelectionDialogHolder(view);
        }
    }

    //RecyclerView Holder
    public class CommonUserSelectionDialogHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        LinearLayout rowLayout;

        public CommonUserSelectionDialogHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.username_fixed_by);
            rowLayout = itemView.findViewById(R.id.ln_row);
        }
    }
}
