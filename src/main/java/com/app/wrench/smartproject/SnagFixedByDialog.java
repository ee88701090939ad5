/*
 * Shows a dialog in which the user picks who fixed a snag from a searchable list of users, and
 * hands the chosen users to a listener when OK is pressed. In offline mode the rows are built
 * locally from the user list passed in, either all of it or only those matching disciplineId. In
 * other modes two checkboxes, whose states are saved in shared preferences, decide which project,
 * discipline and resource ids are sent to CreateSnagPresenter, and the rows come back through
 * getUserListDetailsResponse. The dialog and its inner adapter share selectedUsers, which holds
 * GetUserListResponse objects. In "TaskResource" mode that list holds many users; in every other
 * mode it holds at most one. setSnagFixedByListener must be called before OK can be pressed with a
 * selection.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;
import com.app.wrench.smartproject.interfaces.SnagFixedByListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.view.FixedByView;

import java.util.ArrayList;
import java.util.List;

public class SnagFixedByDialog extends Dialog implements View.OnClickListener, FixedByView {

    TextView headingTextView;
    Context context;
    EditText searchEditText;
    Button cancelButton, okButton;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    GetUserListAdapter adapter;
    /**
     * Source users as GetUserListResponse objects; offline mode builds its rows from this list,
     * and the server path never reads it.
     */
    List allUsers;
    /**
     * With the four-argument constructor fixedByMode stays "", so onCreate takes the online path,
     * and projectId, disciplineId and resourceId stay null.
     */
    String heading ,fixedByMode="",projectId, disciplineId;
    /**
     * Current selection, edited in place by the adapter and by response pruning. When the caller
     * passes a non-null list, this is that same list object, so the caller sees every change.
     */
    List selectedUsers;
    SnagFixedByListener snagFixedByListener;
    int selectedIndex = -1;

    /**
     * UserList rows for offline mode; both builder methods append to it, so callers clear it or
     * start with a new list first.
     */
    List userListItems;

    String resourceId;

    LinearLayout vendorFilterLayout,checkBoxLayout;
    CheckBox vendorCheckBox, userProjectCheckBox;
    CreateSnagPresenter createSnagPresenter;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    public static final String mypreference = "mypref";
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    /**
     * Hold "true" or "false" and mirror the saved preference keys "userProjCheckd" and
     * "vendorDefectFilter".
     */
    String userProjectChecked ,vendorFilterChecked;

    /**
     * A null selection becomes an empty list, so later size checks and loops need no null test.
     */
    public SnagFixedByDialog(@NonNull Context context, List<GetUserListResponse> users,String heading,List<GetUserListResponse> selected) {
        super(context);
        this.context = context;
        allUsers = users;
        this.heading = heading;
        selectedUsers = selected;
        if(selectedUsers == null)
            selectedUsers = new ArrayList();
    }

    public SnagFixedByDialog(@NonNull Context context, List<GetUserListResponse> users,String heading,List<GetUserListResponse> selected, String projectId, String disciplineId, String resourceId, String fixedByMode) {
        super(context);
        this.context = context;
        allUsers = users;
        this.heading = heading;
        selectedUsers = selected;
        if(selectedUsers == null)
            selectedUsers = new ArrayList();


        this.projectId = projectId;
        this.disciplineId = disciplineId;
        this.resourceId = resourceId;
        this.fixedByMode = fixedByMode;
    }

    /**
     * Appends one UserList row for every user in allUsers and does not filter them. The user's
     * discipline id, code and name go into the ORIGIN fields, which the offline single-select
     * click later copies back.
     */
    private void UnCheckVendorFilter(){
        for (int i = 0;i<allUsers.size(); i++){
            UserList userList = new UserList();
            userList.setLOGIN_NAME(((GetUserListResponse)allUsers.get(i)).getLoginName());
            userList.setUSER_NAME(((GetUserListResponse)allUsers.get(i)).getUserName());
            userList.setUSER_ID(((GetUserListResponse)allUsers.get(i)).getUserId());

            userList.setORIGIN_ID(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_ID());
            userList.setORIGIN_CODE(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_CODE());
            userList.setORIGIN_NAME(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_NAME());

            userListItems.add(userList);
        }
    }
    /**
     * Shows the progress dialog before the request. Every response and error callback below
     * dismisses it.
     */
    private void callPresenter(String projId, String disciId, String resouId) {

        progressDialog.show();
        createSnagPresenter.getUserListPre(projId,disciId,resouId);

    }

    /**
     * Loads both saved flags, each defaulting to "true", syncs the checkboxes, and then sends one
     * of four requests. For example, project on and vendor off calls callPresenter(projectId, "",
     * ""), and both off sends three empty ids.
     */
    private void doConditionsForOnline() {

        userProjectChecked = preferences.getString("userProjCheckd", "true");
        vendorFilterChecked = preferences.getString("vendorDefectFilter", "true");

        // Forces the vendor filter off for this dialog only; the saved preference is not changed.
        if(fixedByMode.equalsIgnoreCase("TaskResource")){
            vendorFilterChecked = "false";
            vendorCheckBox.setVisibility(View.GONE);

        }

        if (userProjectChecked.equalsIgnoreCase("true")) {//To get Project + Both filters Wise Users
            userProjectCheckBox.setChecked(true);
        } else userProjectCheckBox.setChecked(false);

        // The vendor checkbox is shown only while the vendor filter is on.
        if (vendorFilterChecked.equalsIgnoreCase("true")) {//To get Common Filter Wise Users
            vendorCheckBox.setChecked(true);
            vendorCheckBox.setVisibility(View.VISIBLE);
        } else {
            vendorCheckBox.setChecked(false);
            vendorCheckBox.setVisibility(View.GONE);
        }
        // Without a connection no request is made, so the list stays empty and no adapter is set.
        if (!userProjectChecked.equalsIgnoreCase("") && commonService.checkConnection()) {

            if (userProjectChecked.equalsIgnoreCase("true") && vendorFilterChecked.equalsIgnoreCase("true")) {
                callPresenter(projectId, disciplineId, resourceId);
            } else if (userProjectChecked.equalsIgnoreCase("true") && vendorFilterChecked.equalsIgnoreCase("false")) {
                callPresenter(projectId, "", "");
            } else if (userProjectChecked.equalsIgnoreCase("false") && vendorFilterChecked.equalsIgnoreCase("true")) {
                callPresenter("", disciplineId, resourceId);
            } else if (userProjectChecked.equalsIgnoreCase("false") && vendorFilterChecked.equalsIgnoreCase("false")) {
                callPresenter("", "", "");
            }
        }

    }

    /**
     * Binds views and attaches the two checkbox listeners. These listeners use preferences and
     * commonService, which onCreate creates before it calls this method.
     */
    private void initViews(){
        headingTextView = findViewById(R.id.heading_tv);
        searchEditText =findViewById(R.id.search_fixed_by_et);
        cancelButton = findViewById(R.id.btn_cancel_dialog);
        okButton = findViewById(R.id.btn_ok_dialog);
        checkBoxLayout = findViewById(R.id.ln_check_box);
        vendorFilterLayout= findViewById(R.id.ln_filter_resources_vendor);

        userProjectCheckBox = findViewById(R.id.usersProjectCheckBox);
        vendorCheckBox = findViewById(R.id.chk_filter_vendor_specialisation);


        // Acts only when a connection is available. It saves the new project state, then requests
        // again with the current vendor flag, for example unchecked with vendor on gives ("",
        // disciplineId, resourceId). Offline the click changes only the checkbox's look.
        userProjectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                if (commonService.checkConnection()) {
                    if (isChecked) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("userProjCheckd", "true");
                        preferencesEditor.apply();
                        userProjectChecked = "true";
                        if (vendorFilterChecked.equalsIgnoreCase("true")) callPresenter(projectId, disciplineId, resourceId);
                        else callPresenter(projectId, "", "");

                    } else {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("userProjCheckd", "false");
                        preferencesEditor.apply();
                        userProjectChecked = "false";
                        if (vendorFilterChecked.equalsIgnoreCase("true")) callPresenter("", disciplineId, resourceId);
                        else callPresenter("", "", "");
                    }
                }
            }
        });

        // In offline mode with a discipline other than "0", rows are rebuilt locally. Otherwise,
        // if a connection is available, a new server request is made. Unlike the project checkbox,
        // this choice is not written to preferences.
        vendorCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                if (fixedByMode.equalsIgnoreCase("offline") && !disciplineId.equalsIgnoreCase("0")) {
                    // Cleared first because vendorFilter and UnCheckVendorFilter both append.
                    userListItems.clear();
                    if (isChecked) {
                        vendorFilterChecked = "true";
                        vendorFilter();
                    } else {
                        vendorFilterChecked = "false";
                        UnCheckVendorFilter();
                    }

                    // A new adapter is built over the rebuilt rows, so the list shows them at
                    // once.
                    recyclerView = (RecyclerView) findViewById(R.id.recycler_snag_fixedby);
                    recyclerView.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new GetUserListAdapter(userListItems);
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);

                } else if (commonService.checkConnection() ) {
                    if (isChecked) {
                        vendorFilterChecked = "true";
                        if (userProjectChecked.equalsIgnoreCase("true")) callPresenter(projectId, disciplineId, resourceId);
                        else callPresenter("", disciplineId, resourceId);
                    } else {
                        vendorFilterChecked = "false";
                        if (userProjectChecked.equalsIgnoreCase("true")) callPresenter(projectId, "", "");
                        else callPresenter("", "", "");
                    }

                    // Only the layout manager is reset here; the adapter is replaced when
                    // getUserListDetailsResponse receives the rows.
                    recyclerView = (RecyclerView) findViewById(R.id.recycler_snag_fixedby);
                    recyclerView.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                }
            }
        });
    }

    /**
     * Keeps users whose discipline id, turned into a string, equals disciplineId ignoring case.
     * For example, disciplineId "12" matches a user whose DISCIPLINE_ID is 12 and skips one whose
     * id is 7.
     */
    private void vendorFilter(){

            for (int i = 0;i<allUsers.size(); i++){
                if(disciplineId.equalsIgnoreCase(String.valueOf(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_ID()))){
                    UserList userList = new UserList();
                    userList.setLOGIN_NAME(((GetUserListResponse)allUsers.get(i)).getLoginName());
                    userList.setUSER_NAME(((GetUserListResponse)allUsers.get(i)).getUserName());
                    userList.setUSER_ID(((GetUserListResponse)allUsers.get(i)).getUserId());

                    userList.setORIGIN_ID(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_ID());
                    userList.setORIGIN_CODE(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_CODE());
                    userList.setORIGIN_NAME(((GetUserListResponse)allUsers.get(i)).getDISCIPLINE_NAME());

                    userListItems.add(userList);
                }



            }

    }

    /**
     * This callback and fixedByUsersResponse only dismiss the progress dialog; neither changes the
     * list.
     */
    @Override
    public void fixedByUsersError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void fixedByUsersResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }
    /**
     * If the first process detail carries errors, they are shown. Otherwise USER_LIST is parsed
     * into UserList rows, selections missing from those rows are dropped, and a new adapter shows
     * the rows. Any exception, such as an empty process detail list, is caught and the progress
     * dialog is dismissed.
     */
    @Override
    public void getUserListDetailsResponse(DataResponse dataResponse) {
        try {

            if ( dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), context);
            } else {
                if (dataResponse.getDataList() != null) {
                    if (dataResponse.getDataList().getUSER_LIST() != null) {

                        // This local list hides the field of the same name, so the offline rows in
                        // the field are left untouched.
                        List<UserList> userListItems = new ArrayList<>();
                        UserList getJsonResp = new UserList();
                        userListItems = (List<UserList>) commonService.parseNucluesData(
                                dataResponse.getDataList().getUSER_LIST(), getJsonResp);
                        if(userListItems!=null){
                            // drop selections that are no longer in the returned user list
                            for(int i=0;i<selectedUsers.size();i++){
                                int k=0;
                                while(k<userListItems.size() && !(userListItems.get(k).getLOGIN_NAME().equals(((GetUserListResponse)selectedUsers.get(i)).getLoginName())))k++;
                                if(k==userListItems.size()) {
                                    selectedUsers.remove(i);
                                    selectedUsers.add(i,null);
                                }
                            }
                            while(selectedUsers.remove(null));
                        }

                        recyclerView = (RecyclerView) findViewById(R.id.recycler_snag_fixedby);
                        recyclerView.setHasFixedSize(true);
                        layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new GetUserListAdapter(userListItems);
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);

                    }

                }

                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
    @Override
    public void getUserListDetailsResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * OK with no selection only shows a toast. Otherwise the selectedUsers object itself is passed
     * to the listener, which must already be set, and the dialog closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_cancel_dialog:
                dismiss();
                break;

            case R.id.btn_ok_dialog:

                if (selectedUsers.size()==0) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), getContext());
                } else {
                    snagFixedByListener.snagFixedByValueSelected(selectedUsers);
                    dismiss();
                }
                break;

        }
    }

    /**
     * The order matters: services, preferences and the presenter must exist before initViews
     * attaches listeners that use them, and userListItems must exist before the offline builders
     * append to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fixed_by_dialog);

        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        preferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        createSnagPresenter = new CreateSnagPresenter(this);

        initViews();

        userListItems = new ArrayList<>();
        // Offline mode needs a non-null disciplineId, because equalsIgnoreCase is called on it.
        if(fixedByMode.equalsIgnoreCase("offline")){

            // With no real discipline the filter rows are hidden and every user is listed.
            if(disciplineId.equalsIgnoreCase("0") || disciplineId.equalsIgnoreCase("")){
                checkBoxLayout.setVisibility(View.GONE);
                vendorFilterLayout.setVisibility(View.GONE);
                UnCheckVendorFilter();
            }
            else{
                checkBoxLayout.setVisibility(View.VISIBLE);
                vendorFilterLayout.setVisibility(View.VISIBLE);

                // The project checkbox stays visible but disabled, because its listener only sends
                // server requests.
                userProjectCheckBox.setEnabled(false);
                userProjectCheckBox.setAlpha(0.8f);
                vendorFilter();
            }
            recyclerView = findViewById(R.id.recycler_snag_fixedby);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);

            // When no rows exist, no adapter is set, and the search box then does nothing because
            // of the null check below.
            if(userListItems.size()!=0){
                adapter = new GetUserListAdapter(userListItems);
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
            }

        }
        else {
            doConditionsForOnline();
        }

        headingTextView.setText(heading);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is lowercased here, and the filter lowercases the names, so matching
                // ignores case.
                if (adapter != null) adapter.getFilter().filter(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Must be called before OK is pressed with a selection, or the OK click has no listener to
     * call.
     */
    public void setSnagFixedByListener(SnagFixedByListener listener) {
        this.snagFixedByListener = listener;
    }

    /**
     * items is the full row list and displayedItems is the current search result; both start as
     * the same list. Rows are highlighted from selectedUsers, and a tap changes that shared list.
     */
    public class GetUserListAdapter extends RecyclerView.Adapter<GetUserListAdapter.UserListViewHolder> implements Filterable{
        List items;
        List displayedItems;

        public GetUserListAdapter(List<UserList> users){
            items =users;
            displayedItems = users;
        }

        @NonNull
        @Override
        public UserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_fixed_by_row,
                    parent,false);
            return new UserListViewHolder(view);

        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    String charString = charSequence.toString();
                    List resultList;

                    // An empty query shows the full list again.
                    if (charString.isEmpty()) {
                        resultList = items;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (UserList row : (List<UserList>) items) {

                            // match on user name or login name
                            if (row.getUSER_NAME().toLowerCase().contains(charString) ||  row.getLOGIN_NAME().toLowerCase().contains(charString)) {
                                filteredList.add(row);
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
                    displayedItems = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull UserListViewHolder holder, int position) {
            // TaskResource highlights a row matching any selected user id; other modes compare
            // only with the first selected user.
            if(fixedByMode.equalsIgnoreCase("TaskResource")){

                for(int i=0;i<selectedUsers.size();i++){
                    if( ((UserList)displayedItems.get(position)).getUSER_ID().equals(((GetUserListResponse)selectedUsers.get(i)).getUserId())) holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }
            }
            else if(selectedUsers.size()>0 &&  ((UserList)displayedItems.get(position)).getUSER_ID().equals(((GetUserListResponse)selectedUsers.get(0)).getUserId()   )) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
            }
            holder.userNameText.setText(((UserList)displayedItems.get(position)).getUSER_NAME());
            holder.loginNameText.setText(((UserList)displayedItems.get(position)).getLOGIN_NAME());
            // Binding never clears the background. Turning off recycling keeps a highlight from
            // one row off another row's reused view.
            holder.setIsRecyclable(false);
            holder.itemView.setOnClickListener(view -> {
                if(fixedByMode.equalsIgnoreCase("TaskResource")){

                    // multi-select: toggle this user in the selection
                    int k=0;
                    while(k<selectedUsers.size() && !(((GetUserListResponse)selectedUsers.get(k)).getLoginName().equals(((UserList)displayedItems.get(position)) .getLOGIN_NAME())))k++;
                    if(k==selectedUsers.size()){
                        GetUserListResponse selectedItem = new GetUserListResponse();
                        selectedItem.setLoginName(((UserList)displayedItems.get(position)).getLOGIN_NAME());
                        selectedItem.setUserName(((UserList)displayedItems.get(position)).getUSER_NAME());
                        selectedItem.setUserId(((UserList)displayedItems.get(position)).getUSER_ID());
                        selectedUsers.add(selectedItem);
                    }
                    else{
                        // Together with the null pass below, this simply removes entry k.
                        selectedUsers.remove(k);
                        selectedUsers.add(k,null);
                    }
                    while(selectedUsers.remove(null));
                    notifyDataSetChanged();
                }
                else {

                    // single-select: replace the selection or clear it
                    int k=0;
                    while(k<selectedUsers.size() && (((GetUserListResponse)selectedUsers.get(k)).getUserId() == null || !((GetUserListResponse)selectedUsers.get(k)).getUserId().equals(((UserList)displayedItems.get(position)) .getUSER_ID())))k++;
                    if(k==selectedUsers.size()) {
                        selectedUsers.clear();
                        GetUserListResponse selectedItem = new GetUserListResponse();
                        selectedItem.setLoginName(((UserList)displayedItems.get(position)).getLOGIN_NAME());
                        selectedItem.setUserName(((UserList)displayedItems.get(position)).getUSER_NAME());
                        selectedItem.setUserId(((UserList)displayedItems.get(position)).getUSER_ID());

                        // Offline, the row's ORIGIN fields are copied back as discipline fields,
                        // so the listener gets the chosen user's discipline.
                        if(fixedByMode.equalsIgnoreCase("offline")){
                            selectedItem.setDISCIPLINE_ID(((UserList)displayedItems.get(position)).getORIGIN_ID());
                            selectedItem.setDISCIPLINE_CODE(((UserList)displayedItems.get(position)).getORIGIN_CODE());
                            selectedItem.setDISCIPLINE_NAME(((UserList)displayedItems.get(position)).getORIGIN_NAME());
                        }
                        selectedUsers.add(selectedItem);
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    }
                    else {
                        // Reset to white directly, because binding only ever sets the selection
                        // color.
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        selectedUsers.remove(k);
                        selectedUsers.add(k,null);
                        while(selectedUsers.remove(null));
                        notifyDataSetChanged();
                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the filtered rows, not the full list.
            return displayedItems.size();
        }

        public class UserListViewHolder extends RecyclerView.ViewHolder{
            private View view;
            TextView userNameText,loginNameText;
            public UserListViewHolder(@NonNull View itemView) {
                super(itemView);
                view = itemView;
                userNameText = view.findViewById(R.id.username_fixed_by);
                loginNameText = view.findViewById(R.id.loginname_fixed_by);

            }
        }



    }


}
