/*
 * Shows a multi-select list of users with a name search and a select-all checkbox, working on a
 * private copy of the caller's current selection. Rows are checked by comparing login names
 * against that copy, and tapping a row adds or removes the user, then syncs the select-all box and
 * redraws. OK passes the copy to the listener and Cancel reports a cancel; both dismiss.
 * setuserDialogListener has to be called before either button is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.UserDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.ArrayList;
import java.util.List;

public class UserDialog extends Dialog implements android.view.View.OnClickListener {

    Context context;
    EditText searchEditText;
    TextView titleText;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    Activity activity;
    CheckBox selectAllCheckBox;
    Button cancelButton, okButton;
    List<GetUserListResponse> users;
    CommonService commonService;
    /**
     * Working selection; the constructors copy into it, so the caller's list is not changed, and
     * OK hands this list back.
     */
    List<GetUserListResponse> selectedUsers;
    UserDialogAdapter adapter;
    UserDialogListener dialogListener;
    int selectedCount = 0;
    /**
     * Tracks the select-all checkbox so its click handler knows whether to select or clear.
     */
    Boolean allSelected = false;
    public UserDialog(@NonNull Context context, List<GetUserListResponse> users, List<GetUserListResponse> selectedUsers) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.users = users;
        commonService = new CommonService();
        this.selectedUsers = new ArrayList<>(selectedUsers);
    }

    /**
     * The int parameter only selects this overload; its value is not read.
     */
    public UserDialog(@NonNull Context context, List<GetUserListResponse> users, List<SearchCustomClass> selectedUsers, int value) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.users = users;
        commonService = new CommonService();
        // Rebuilds each search item as a user whose login name is the item's code and whose user
        // name is its description, so login-name matching in the adapter works for both
        // constructors.
        List<GetUserListResponse> newSelected = new ArrayList<>();
        for (int i = 0; i < selectedUsers.size(); i++) {
            GetUserListResponse tempUser = new GetUserListResponse();
            tempUser.setLoginName(selectedUsers.get(i).getCode());
            tempUser.setUserName(selectedUsers.get(i).getDescription());
            newSelected.add(tempUser);
        }
        this.selectedUsers = new ArrayList<>(newSelected);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_cancel_single_selection:
                // dialogListener is null until setuserDialogListener is called, so the buttons
                // need it set first.
                dialogListener.userDialogCanceled();
                dismiss();
                break;
            case R.id.btn_ok_single_selection:
                dialogListener.userDialogList(selectedUsers);
                dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_selection_list_user);
        try {
            // Window styling failures are ignored so the dialog still opens without the
            // transparent background or fade animation.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception ex) {

        }
        searchEditText = (EditText) findViewById(R.id.edit_txt_single_selection);
        titleText = (TextView) findViewById(R.id.txt_single_selection);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_single_selection);
        cancelButton = (Button) findViewById(R.id.btn_cancel_single_selection);
        okButton = (Button) findViewById(R.id.btn_ok_single_selection);
        selectAllCheckBox = (CheckBox) findViewById(R.id.check_single_selection);
        layoutManager = new LinearLayoutManager(activity);

        searchEditText.setHint(R.string.Str_Search_Users);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserDialogAdapter(users, activity);
        recyclerView.setAdapter(adapter);
        titleText.setText("Users");

        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSelected) {
                    selectAllCheckBox.setChecked(false);
                    // A fresh adapter over the full list rebinds every row to the new selection
                    // state and drops any search filtering from the list, though the search text
                    // stays.
                    adapter = new UserDialogAdapter(users, activity);
                    recyclerView.setAdapter(adapter);
                    // removeAll matches through GetUserListResponse equals, unlike the adapter,
                    // which compares login names.
                    selectedUsers.removeAll(users);
                    allSelected = false;
                } else {
                    selectAllCheckBox.setChecked(true);
                    adapter = new UserDialogAdapter(users, activity);
                    recyclerView.setAdapter(adapter);
                    // Users already selected are added again, so the list can hold the same user
                    // twice.
                    selectedUsers.addAll(users);
                    allSelected = true;
                }
            }
        });

        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-insensitive substring match on user name; empty text matches every user.
                String text = s.toString().toLowerCase();
                List<GetUserListResponse> tempList = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    String userName = users.get(i).getUserName();
                    if (userName.toLowerCase().contains(text)) {
                        tempList.add(users.get(i));
                    }
                }
                adapter = new UserDialogAdapter(tempList, activity);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public class UserDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Shadows the dialog's users field, so within the adapter it is the filtered list when a
         * search is active.
         */
        List<GetUserListResponse> users;
        Activity activity;

        public UserDialogAdapter(List<GetUserListResponse> users, Activity activity) {
            this.users = users;
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserDialogHolder userHolder = (UserDialogHolder) holder;
            userHolder.userNameText.setText(users.get(position).getUserName());
            // Holders are recycled, so the checkbox and background are reset before being set from
            // the selection.
            userHolder.checkBox.setChecked(false);
            userHolder.userNameText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
            for (int i = 0; i < selectedUsers.size(); i++) {
                if (selectedUsers.get(i).getLoginName().equals(users.get(position).getLoginName())) {
                    userHolder.checkBox.setChecked(true);
                    userHolder.userNameText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                }
            }

            // position is captured at bind time; notifyDataSetChanged after each click rebinds
            // rows so it stays current.
            userHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!userHolder.checkBox.isChecked()) {
                        selectedUsers.add(users.get(position));
                    } else {
                        // Matches are replaced with null instead of removed so indices stay valid
                        // during the loop; the following while removes all the nulls, dropping
                        // every entry with that login name.
                        for (int i = 0; i < selectedUsers.size(); i++) {
                            if (selectedUsers.get(i).getLoginName().equals(users.get(position).getLoginName())) {
                                selectedUsers.remove(i);
                                selectedUsers.add(i, null);
                            }
                        }
                        while (selectedUsers.remove(null)) ;
                    }

                    // Compares against this adapter's list size, so with 3 users shown by a
                    // filter, 3 selected users tick the select-all box.
                    if (selectedUsers.size() == users.size()) {
                        selectAllCheckBox.setChecked(true);
                        allSelected = true;
                    } else {
                        selectAllCheckBox.setChecked(false);
                        allSelected = false;
                    }

                    notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(activity).inflate(R.layout.single_selection_checkbox_row, parent, false);
            RecyclerView.ViewHolder holder = new UserDialogHolder(row);
            return holder;
        }
    }

    public class UserDialogHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView userNameText;
        LinearLayout rowLayout;

        public UserDialogHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.single_selectiion_dialog_row_text_view);
            rowLayout = view.findViewById(R.id.single_selection_dialog_linear_row);
            userNameText = view.findViewById(R.id.single_selectiion_dialog_row_text_view2);
        }
    }

    /**
     * Must be called before the dialog's buttons are used.
     */
    public void setuserDialogListener(UserDialogListener listener) {
        this.dialogListener = listener;
    }
}
