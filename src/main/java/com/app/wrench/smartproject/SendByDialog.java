/*
 * Lets the user pick one user from a searchable list and hands the pick to a SendByListener when
 * OK is pressed. The dialog and its adapter share a single selectedUsers list, which is the
 * caller's own list. Row taps replace or remove its contents, and OK passes that same list to the
 * listener. Typing in the search box filters the full user list by lowercase substring of user
 * name or login name. OK with nothing selected only shows a toast and keeps the dialog open.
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

import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;
import com.app.wrench.smartproject.interfaces.SendByListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendByDialog extends Dialog implements View.OnClickListener {
    Context context;
    List<UserList> users;
    List<UserList> selectedUsers;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    CommonService commonService;
    EditText searchEditText;
    String heading;
    TextView headingView, headerLeftView, headerRightView;
    Button cancelButton, okButton;
    SendByAdapter adapter;
    SendByListener listener;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel_dialog) {
            dismiss();
        } else if (id == R.id.btn_ok_dialog) {
            if (selectedUsers.size() == 0) {
                commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), getContext());
            } else {
                listener.sendByValueSelected(selectedUsers);
                dismiss();
            }
        }
    }

    public SendByDialog(@NonNull Context context, List<UserList> users, String heading, List<UserList> selectedUsers) {
        super(context);
        this.context = context;
        this.users = users;
        this.heading = heading;
        this.selectedUsers = new ArrayList<>();
        // The caller's list is kept by reference, so selections made here stay in it even after
        // Cancel.
        this.selectedUsers = selectedUsers;
    }

    private void initViews() {
        headingView = findViewById(R.id.heading_tv);
        headerLeftView = findViewById(R.id.header_left);
        headerRightView = findViewById(R.id.header_right);
        searchEditText = findViewById(R.id.search_et);
        cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
        okButton = (Button) findViewById(R.id.btn_ok_dialog);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_snag_discipline);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, otherwise Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.discipline_dialog);
        commonService = new CommonService();

        initViews();
        headingView.setText(heading);
        headerLeftView.setText(R.string.Str_Login_name_Caps);
        headerRightView.setText(R.string.Str_user_name);
        adapter = new SendByAdapter(users);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is lowercased here and matched against lowercased names in
                // performFiltering.
                adapter.getFilter().filter(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public class SendByAdapter extends RecyclerView.Adapter<SendByAdapter.ViewHolder> implements Filterable {
        List<UserList> users;
        List<UserList> filteredUsers;

        public SendByAdapter(List<UserList> users) {
            this.users = users;
            // filteredUsers starts as the same list object as users and is replaced with each
            // filter result.
            this.filteredUsers = users;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the first selected user is highlighted, and nothing here resets the background.
            // A reused holder could therefore keep an old highlight, so setIsRecyclable(false)
            // below stops holders from being reused.
            if (selectedUsers.size() > 0) {
                if (filteredUsers.get(position).getUSER_ID().equals(selectedUsers.get(0).getUSER_ID())) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }
            }
            holder.loginNameView.setText(filteredUsers.get(position).getLOGIN_NAME());
            holder.userNameView.setText(filteredUsers.get(position).getUSER_NAME());
            holder.setIsRecyclable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Searches the selection by USER_ID for the tapped user. If the user is
                    // absent, i ends equal to the selection's size.
                    int i;
                    for (i = 0; i < selectedUsers.size(); i++) {
                        if (selectedUsers.get(i).getUSER_ID().equals(filteredUsers.get(position).getUSER_ID())) {
                            break;
                        }
                    }
                    // Not yet selected: the selection becomes only this user, so at most one user
                    // is ever selected. For example, a selection of [A] becomes [B] after tapping
                    // B.
                    if (i == selectedUsers.size()) {
                        selectedUsers.clear();
                        selectedUsers.add(filteredUsers.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        // Already selected: the row turns white and the entry is removed. Its slot
                        // is set to null, and then every null is stripped from the list.
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        selectedUsers.remove(i);
                        selectedUsers.add(i, null);
                        while (selectedUsers.remove(null)) {
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewHolder = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.send_by_row, parent, false);
            return new ViewHolder(viewHolder);
        }

        @Override
        public int getItemCount() {
            return filteredUsers.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Runs off the main thread, and the constraint is already lowercase. An empty
                    // query returns the full users list object itself.
                    String charString = constraint.toString();
                    List<UserList> resultList;
                    if (charString.isEmpty()) {
                        resultList = users;
                    } else {
                        List<UserList> filteredList = new ArrayList<>();
                        UserList temp;
                        Iterator<UserList> iterator = users.iterator();
                        while (iterator.hasNext()) {
                            temp = iterator.next();
                            // For example, the query "jo" keeps a user named "John" or one whose
                            // login is "JOdoe", compared case-insensitively.
                            if (temp.getUSER_NAME().toLowerCase().contains(charString) || temp.getLOGIN_NAME().toLowerCase().contains(charString)) {
                                filteredList.add(temp);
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
                    // Runs on the main thread and swaps the displayed list for the result before
                    // rebinding.
                    filteredUsers = (List<UserList>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private View view;
            TextView loginNameView;
            TextView userNameView;
            public ViewHolder(@NonNull View view) {
                super(view);
                this.view = view;
                userNameView = (TextView) view.findViewById(R.id.username_fixed_by);
                loginNameView = (TextView) view.findViewById(R.id.loginname_fixed_by);
            }
        }
    }

    public void setSendByListener(SendByListener listener) {
        this.listener = listener;
    }

}
