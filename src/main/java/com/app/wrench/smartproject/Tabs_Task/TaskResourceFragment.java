/*
 * Shows the people assigned to one task and lets the user add or remove them through a presenter.
 * onCreateView reads the task id, builds the views and asks the presenter for the task's resources
 * while a progress dialog spins. getTaskResouceDetailsResponse gives each resource a random color
 * and fills a RecyclerView through the inner adapter. Tapping a row's icon toggles it in
 * selectedResources, which the minus icon sends for removal. The add icon opens a user picker and
 * sends only logins not already listed. After either update succeeds, the list is cleared and
 * fetched again.
 */
package com.app.wrench.smartproject.Tabs_Task;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagFixedByDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.model.Wbs.CreateTaskResource;
import com.app.wrench.smartproject.model.Wbs.RemoveTaskResource;
import com.app.wrench.smartproject.model.Wbs.TaskResouceDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskResources;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.TaskResourcePresenter;
import com.app.wrench.smartproject.view.TaskResourceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Serves as both the view callback for TaskResourcePresenter and the click listener for the add
 * and minus icons.
 */
public class TaskResourceFragment extends Fragment implements TaskResourceView, View.OnClickListener {
    public static final String mypreference = "mypref";
    /**
     * Resolved once, when the class loads, from the application context rather than from a
     * fragment context.
     */
    public static final String TITLE = MyApplication.getAppContext().getString(R.string.Str_Resources);
    private static final String TAG = "TaskResourceFragment";
    TransparentProgressDialog progressDialog;
    TaskResourcePresenter presenter;
    View rootView;
    int taskId;
    TextView noDataText;
    RecyclerView recyclerView;
    ImageView addUserIcon, minusUserIcon;
    RecyclerView.LayoutManager layoutManager;
    CommonService commonService;
    TaskResourceAdapter adapter;
    /**
     * Raw list of TaskResources shared by the adapter, which toggles entries, and by onClick,
     * which turns them into removal requests. It is matched by login name, not by object identity.
     */
    List selectedResources;
    /**
     * Color strings from R.array.colorsList, picked at random for each resource and later parsed
     * by Color.parseColor, so each must be a color string that method accepts.
     */
    List colors;
    Random random;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Dismisses the spinner first, then continues only when commonService.showError returns true
     * for the response's error message. A null or empty resource list hides the RecyclerView and
     * shows the no-data text. In that case the old adapter stays attached but hidden.
     */
    @Override
    public void getTaskResouceDetailsResponse(TaskResouceDetailsResponse curTaskResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(curTaskResponse.getErrorMsg(), getContext())) {

                if (curTaskResponse.getTaskResourceDetails().getTaskResources() == null) {
                    recyclerView.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                } else {
                    if (curTaskResponse.getTaskResourceDetails().getTaskResources().size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                    } else {
                        for (int i = 0; i < curTaskResponse.getTaskResourceDetails().getTaskResources().size(); i++) {
                            // nextInt(11) yields 0 to 10, so colors needs at least eleven entries.
                            // With fewer, get throws, and the catch below only logs it, leaving
                            // the list unrendered.
                            int rnd = random.nextInt(11);
                            curTaskResponse.getTaskResourceDetails().getTaskResources().get(i).setColor((String) colors.get(rnd));
                        }
                        noDataText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is built around the response's own list on every fetch.
                        // Later code clears and reads that same list through adapter.resources.
                        adapter = new TaskResourceAdapter(curTaskResponse.getTaskResourceDetails().getTaskResources());
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getTaskResouceDetailsResponse: " + e.getMessage());
        }
    }

    /**
     * A failed fetch only stops the spinner and leaves the current rows and no-data state
     * unchanged.
     */
    @Override
    public void getTaskResouceDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getTaskResouceDetailsResponseError: " + e.getMessage());
        }
    }

    /**
     * The type string must match the "Add User" or "Remove User" tag passed to
     * updateTaskResources, compared ignoring case.
     */
    @Override
    public void getUpdateTaskResponse(UpdateTaskResponse updateTaskResponse, String type) {

        try {
            // On the success path the spinner is left running. The follow-up fetch below dismisses
            // it in getTaskResouceDetailsResponse.
            if (commonService.showError(updateTaskResponse.getErrorMsg(), getContext())) {

                if (type.equalsIgnoreCase("Add User")) {
                    commonService.showToast(getString(R.string.Str_Task_Resources_Added_Successfully), getContext());
                }
                if (type.equalsIgnoreCase("Remove User")) {
                    // Clearing the selection after a removal keeps stale entries from being sent
                    // again on the next minus tap.
                    selectedResources.clear();
                    commonService.showToast(getString(R.string.Str_Task_Resources_Removed_Successfully), getContext());
                }

                // Emptying the current list means the duplicate check in the add flow cannot match
                // logins from before the refresh.
                if (adapter != null) {
                    if (adapter.resources != null) {
                        adapter.resources.clear();
                    }
                }
                presenter = new TaskResourcePresenter(this);
                presenter.getTaskResourceDetails(taskId);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e(TAG, "getUpdateTaskResponse: " + e.getMessage());
        }

    }

    /**
     * Like the fetch error path, this only dismisses the spinner shown when the update was sent.
     */
    @Override
    public void getUpdateTaskResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getUpdateTaskResponseError: " + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.img_user_add:
                    if (commonService.checkConnection()) {

                        // The flag is written with apply before the picker is created, and the
                        // project id is read with a default of -2 and passed as a string.
                        editor = preferences.edit();
                        editor.putString("userProjCheckd", "true");
                        editor.apply();
                        SnagFixedByDialog cdd = new SnagFixedByDialog(getContext(), null, getString(R.string.Str_Search_Users), null, preferences.getInt("TaskResourceTabProject", -2) + "",
                                null, null, "TaskResource");
                        cdd.setCancelable(true);
                        cdd.setCanceledOnTouchOutside(false);
                        cdd.show();
                        // The listener runs when the picker reports its chosen items, not when
                        // show returns. It builds add requests only from the chosen logins.
                        cdd.setSnagFixedByListener(snagFixedByItems -> {
                            List<CreateTaskResource> createTaskResourceList = new ArrayList<>();
                            int addTaskResourceCounter = 0;
                            for (int i = 0; i < snagFixedByItems.size(); i++) {
                                if (adapter != null) {
                                    // The inner loop stops at the first listed resource with the
                                    // same login. For example, with listed logins [a, b] and
                                    // picked [b, c], b breaks at 1 and is skipped, while c runs to
                                    // 2, the list size, and is added.
                                    for (addTaskResourceCounter = 0; addTaskResourceCounter < adapter.resources.size(); addTaskResourceCounter++) {
                                        if (((TaskResources) adapter.resources.get(addTaskResourceCounter)).getLoginName().equals(snagFixedByItems.get(i).getLoginName())) {
                                            break;
                                        }
                                    }
                                    if (addTaskResourceCounter == adapter.resources.size()) {

                                        CreateTaskResource res = new CreateTaskResource();
                                        res.setLoginName(snagFixedByItems.get(i).getLoginName());
                                        res.setProcessId(1);
                                        createTaskResourceList.add(res);
                                    }

                                } else {
                                    // With no adapter yet, because no fetch has succeeded, every
                                    // picked login is treated as new.
                                    CreateTaskResource res = new CreateTaskResource();
                                    res.setLoginName(snagFixedByItems.get(i).getLoginName());
                                    res.setProcessId(1);
                                    createTaskResourceList.add(res);
                                }
                            }
                            // If every picked user is already listed, no request is sent and no
                            // spinner appears.
                            if (createTaskResourceList.size() > 0) {
                                List<UpdateTaskRequestInfo> taskRequestInfoList = new ArrayList<>();
                                UpdateTaskRequestInfo info = new UpdateTaskRequestInfo();
                                info.setProcessId("1");
                                info.setTaskId(taskId + "");
                                taskRequestInfoList.add(info);
                                presenter = new TaskResourcePresenter(this);
                                presenter.updateTaskResources(taskRequestInfoList, createTaskResourceList, null, "Add User");
                                progressDialog.show();
                            }
                        });
                    }
                    break;
                case R.id.img_user_minus:
                    if (commonService.checkConnection()) {
                        // The minus icon needs at least one icon-toggled row. Otherwise it only
                        // shows a toast.
                        if (selectedResources.size() == 0) {
                            commonService.showToast(getString(R.string.Str_Please_Select_A_Resource_And_Try_Again), getContext());
                        } else {
                            if (commonService.checkConnection()) {
                                // Each selected resource becomes one RemoveTaskResource with
                                // process id 1, sent with a single task info entry carrying taskId
                                // as a string.
                                List<RemoveTaskResource> removeTaskResourceList = new ArrayList<>();
                                for (int i = 0; i < selectedResources.size(); i++) {
                                    RemoveTaskResource res = new RemoveTaskResource();
                                    res.setLoginName(((TaskResources) selectedResources.get(i)).getLoginName());
                                    res.setProcessId(1);
                                    removeTaskResourceList.add(res);
                                }
                                List<UpdateTaskRequestInfo> taskRequestInfoList = new ArrayList<>();
                                UpdateTaskRequestInfo info = new UpdateTaskRequestInfo();
                                info.setProcessId("1");
                                info.setTaskId(taskId + "");
                                taskRequestInfoList.add(info);

                                presenter = new TaskResourcePresenter(this);
                                presenter.updateTaskResources(taskRequestInfoList, null, removeTaskResourceList, "Remove User");
                                progressDialog.show();
                            }
                        }

                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick: " + e.getMessage());
        }
    }

    /**
     * Everything after inflation runs inside one try. If getArguments is null or a lookup fails,
     * the exception is logged, the later fields stay null, and the bare layout is still returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_task_resource, container, false);
        try {
            preferences = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            // A missing "Task_Id" argument leaves taskId at -1, which is still sent to the
            // presenter.
            taskId = getArguments().getInt("Task_Id", -1);

            progressDialog = new TransparentProgressDialog(getContext());
            addUserIcon = rootView.findViewById(R.id.img_user_add);
            minusUserIcon = rootView.findViewById(R.id.img_user_minus);
            noDataText = rootView.findViewById(R.id.txt_no_data_to_display);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_task_resources);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            commonService = new CommonService();
            selectedResources = new ArrayList<>();
            random = new Random();
            addUserIcon.setOnClickListener(this);
            minusUserIcon.setOnClickListener(this);
            // colors, random and commonService are all set before the fetch starts, because the
            // response callback depends on each of them.
            colors = Arrays.asList(getResources().getStringArray(R.array.colorsList));
            presenter = new TaskResourcePresenter(this);
            presenter.getTaskResourceDetails(taskId);
            progressDialog.show();

        } catch (Exception e) {
            Log.e(TAG, "onCreateView: " + e.getMessage());
        }
        return rootView;
    }

    /**
     * Binds rows from resources, a list of TaskResources that the response owns. Row selection
     * state lives in the fragment's selectedResources, not in the rows.
     */
    private class TaskResourceAdapter extends RecyclerView.Adapter<TaskResourceAdapter.ViewHolder> {
        List resources = new ArrayList();

        public TaskResourceAdapter(List<TaskResources> itemList) {
            this.resources = itemList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView genreIcon;
            TextView userNameText;
            TextView loginNameText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                genreIcon = (ImageView) itemView.findViewById(R.id.list_item_genre_icon);
                userNameText = itemView.findViewById(R.id.txt_user_name);
                loginNameText = itemView.findViewById(R.id.txt_login_name);
            }
        }

        @NonNull
        @Override
        public TaskResourceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_resource_row, parent, false);
            return new TaskResourceAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            holder.loginNameText.setText(((TaskResources) resources.get(i)).getLoginName());
            holder.userNameText.setText(((TaskResources) resources.get(i)).getUserName());

            // Holders are never reused, so each bound row keeps the position i captured by the
            // click lambda below.
            holder.setIsRecyclable(false);


            // Shows the first character of the user name in the resource's assigned color. An
            // empty user name makes substring throw.
            TextDrawable textDrawable = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(((TaskResources) resources.get(i)).getUserName().substring(0, 1), Color.parseColor(((TaskResources) resources.get(i)).getColor()));

            holder.genreIcon.setImageDrawable(textDrawable);
            // A selected row gets the selection background and a tick icon in the same color,
            // replacing the initial drawn just above.
            for (int intR = 0; intR < selectedResources.size(); intR++) {
                if (((TaskResources) selectedResources.get(intR)).getLoginName().equals(((TaskResources) resources.get(i)).getLoginName())) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    TextDrawable textDrawable1 = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(((TaskResources) resources.get(i)).getColor()));
                    holder.genreIcon.setImageDrawable(textDrawable1);
                }
            }

            // Selection of resource
            holder.genreIcon.setOnClickListener(v -> {
                // The search leaves v1 equal to selectedResources.size() when no selected entry
                // has this row's login, which marks the row as unselected.
                int v1 = 0;
                for (v1 = 0; v1 < selectedResources.size(); v1++) {
                    if (((TaskResources) selectedResources.get(v1)).getLoginName().equals(((TaskResources) resources.get(i)).getLoginName())) {
                        break;
                    }
                }
                // An unselected row is appended. A selected one is replaced by null at its index.
                if (v1 == selectedResources.size()) {
                    selectedResources.add((TaskResources) resources.get(i));
                } else {
                    selectedResources.remove(v1);
                    selectedResources.add(v1, null);
                }
                // remove(null) returns true while a null is left, so the loop strips every null.
                // For example, tapping B in [A, B, C] gives [A, null, C], then [A, C].
                while (true) {
                    if (selectedResources.remove(null) == false)
                        break;
                }
                // Rebinds every row so the background and tick icon match the new selection.
                notifyDataSetChanged();
            });
        }

        /**
         * Reads resources directly, so after getUpdateTaskResponse clears that list the count is
         * zero until the next fetch replaces the adapter.
         */
        @Override
        public int getItemCount() {
            return resources.size();
        }
    }
}
