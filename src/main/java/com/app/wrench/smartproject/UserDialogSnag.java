/*
 * Shows a searchable list of users in a dialog and lets the user toggle any number of them,
 * passing the chosen list to a SnagFixedByListener when OK is pressed. onCreate builds the views
 * and a UserAdapter over the given users, and a TextWatcher on the search box feeds each typed
 * query into the adapter's filter. The adapter and the dialog share one selection list: row clicks
 * add or remove entries in it, row binding reads it to highlight chosen users, and onClick hands
 * it to the listener. setSnagFixedByListener must be called before OK is pressed.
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

import com.app.wrench.smartproject.interfaces.SnagFixedByListener;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.ArrayList;
import java.util.List;

public class UserDialogSnag extends Dialog implements View.OnClickListener {
    private EditText searchEditText;
    Context context;
    Button okButton;
    Button cancelButton;
    /**
     * Full, unfiltered user list handed to the adapter as the source for every search.
     */
    List users;
    /**
     * After the constructor this is the caller's loginNames list itself, so row toggles change
     * that list and the listener receives the same object.
     */
    List selectedUsers;
    String heading;
    SnagFixedByListener snagFixedByListener;
    TextView headingText;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    UserAdapter userAdapter;
    int selectedPosition = -1;
    /**
     * Created in onCreate, so the toast in onClick works only once the dialog has been shown.
     */
    CommonService commonService;

    public UserDialogSnag(@NonNull Context context, List<GetUserListResponse> users, String heading, List<GetUserListResponse> loginNames) {
        super(context);
        this.context = context;
        this.users = users;
        this.heading = heading;
        selectedUsers = new ArrayList<>();
        selectedUsers = loginNames;
    }

    private void initViews() {
        headingText = findViewById(R.id.heading_tv);
        searchEditText = findViewById(R.id.search_fixed_by_et);
        cancelButton = findViewById(R.id.btn_cancel_dialog);
        okButton = findViewById(R.id.btn_ok_dialog);
        recyclerView = findViewById(R.id.recycler_snag_users);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel_dialog) {
            this.dismiss();
        } else if (id == R.id.btn_ok_dialog) {

            // Under the "Acceptance" heading (any letter case) at least one user must be chosen.
            // Under any other heading an empty selection is passed on as is.
            if (heading.equalsIgnoreCase("Acceptance")) {

                if (selectedUsers.size() == 0) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item),getContext());
                }else {

                    snagFixedByListener.snagFixedByValueSelected(selectedUsers);
                    dismiss();

                }

            } else {

                snagFixedByListener.snagFixedByValueSelected(selectedUsers);
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_dialog_snag);
        commonService = new CommonService();
        initViews();
        headingText.setText(heading);
        userAdapter = new UserAdapter(users);
        userAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(userAdapter);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The query is lower-cased here because performFiltering compares it against
                // lower-cased names without changing it again.
                userAdapter.getFilter().filter(charSequence.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setSnagFixedByListener(SnagFixedByListener snagFixedByListener) {
        this.snagFixedByListener = snagFixedByListener;
    }

    /**
     * Keeps allUsers as the fixed source and filteredUsers as what is shown. Every adapter
     * position indexes filteredUsers, so positions change whenever a search narrows the list.
     */
    public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> implements Filterable {
        List allUsers;
        List filteredUsers;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_row, parent, false);
            return new ViewHolder(v);
        }
        public UserAdapter(List<GetUserListResponse> users) {
            allUsers = users;
            filteredUsers = users;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Highlights the row when its login name matches any selected login name, ignoring
            // case, so "JDoe" in the selection marks a row for "jdoe".
            for (int i = 0; i < selectedUsers.size(); i++) {

                if (((GetUserListResponse)filteredUsers.get(position)).getLoginName().equalsIgnoreCase(((GetUserListResponse)(selectedUsers.get(i))).getLoginName())) {

                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }
            }

            holder.userNameView.setText(((GetUserListResponse) filteredUsers.get(position)).getUserName());
            holder.loginNameView.setText(((GetUserListResponse) filteredUsers.get(position)).getLoginName());
            // Holders are not reused for other rows, so a highlight set here never carries over to
            // a different user.
            holder.setIsRecyclable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    int i;

                    // Searches selectedUsers for the clicked login name. If nothing matches, i
                    // ends equal to the size: with [a, b] selected, clicking c leaves i = 2 and c
                    // is appended.
                    for (i = 0; i < selectedUsers.size(); i++) {

                        if (((GetUserListResponse) selectedUsers.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) filteredUsers.get(position)).getLoginName())) {

                            break;
                        }
                    }

                    if (i == selectedUsers.size()) {

                        outerDialog().selectedUsers.add(((GetUserListResponse) filteredUsers.get(position)));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));

                    } else {

                        // Already selected, so the row goes back to white and entry i is taken out
                        // of the selection.
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        outerDialog().selectedUsers.remove(i);
                        outerDialog().selectedUsers.add(i, null);

                        // Removes every null in the list, including the one just put at index i,
                        // so the net effect is that entry i is removed and no nulls remain.
                        while (outerDialog().selectedUsers.remove(null)) {
                        }

                        // Rebinds all rows so the highlights match the reduced selection.
                        notifyDataSetChanged();
                    }



                }

            });

        }

        @Override
        public int getItemCount() {
            return filteredUsers.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List resultList;
                    // An empty query restores the full list. Otherwise a user matches when the
                    // query occurs anywhere in the lower-cased user name or login name: "ab"
                    // matches "Abel" and also "jab".
                    if (charString.isEmpty()) {
                        resultList = allUsers;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (GetUserListResponse user : (List<GetUserListResponse>) allUsers) {
                            if (user.getUserName().toLowerCase().contains(charString) || user.getLoginName().toLowerCase().contains(charString)) {
                                filteredList.add(user);
                            }
                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Replaces the shown list, so getItemCount and all later positions refer to
                    // the filtered result.
                    filteredUsers = (List<GetUserListResponse>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView userNameView, loginNameView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                userNameView = itemView.findViewById(R.id.username);
                loginNameView = itemView.findViewById(R.id.loginname);
            }
        }

        /**
         * Returns the enclosing dialog, whose selectedUsers is the same list the row code reads.
         */
        final UserDialogSnag outerDialog() {
            return UserDialogSnag.this;
        }
    }
}
