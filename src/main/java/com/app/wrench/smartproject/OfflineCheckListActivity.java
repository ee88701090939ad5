/*
 * Shows an object's offline checklist as an expandable tree built from rows in a local checklist
 * database. onCreate reads the object id and type from the intent, runs SelectChecklistTask in
 * "load" mode, waits for its result and adds one top-level node per row. Tapping a node with
 * children reruns the task in "tree" mode to fetch and attach that group's rows, and a sticky
 * CheckListEventOffline with text "event" fetches checkpoint rows, saves them as JSON in shared
 * preferences and opens CheckListDetailDialogOffline. The shared mode field picks both the
 * database query in doInBackground and the branch of getCheckedTriggeredListResponse, so it must
 * be set before each task is executed.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.ToolTipWidget.SimpleTooltip;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.event.CheckListEvent;
import com.app.wrench.smartproject.event.CheckListEventOffline;
import com.app.wrench.smartproject.holder.CheckListItemHolderOffline;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineCheckListActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    private final static String TAG = "CheckListActivity";
    public static final String mypreference = "mypref";
    Toolbar toolbar;
    TreeNode rootNode;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    ConnectivityReceiver connectivityReceiver;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    /**
     * expandState and lastSelectedId are kept by toggleNodeExpansion and decide whether a tapped
     * node is expanded; both are reset by the refresh button.
     */
    int objectType, objectId, expandState = 1, lastSelectedId;
    Integer checkListItemId = 0;
    private AndroidTreeView tView;
    ConstraintLayout constraintLayout;
    /**
     * Written by SelectChecklistTask.doInBackground as well as by the callers that read the task's
     * result, so it always holds the most recent query result.
     */
    List checkListData;
    /**
     * Triggered checklist rows loaded from the database, passed into every tree item the activity
     * creates.
     */
    List triggeredChecklistData;
    RelativeLayout treeContainer;
    private ImageView refresh_levels;
    /**
     * One of "load", "tree", "event" or "" (set on back press); any other value makes the task
     * return checkListData unchanged and the response handler do nothing.
     */
    String mode = "";
    /**
     * The folder id and name come from the intent extras and are only used to return to
     * OfflineDocumentListActivity in onBackPressed.
     */
    private int bundleFolderID = 0;
    private String bundleFolderName = "";
    private String fromType = "";


    private TreeNode.TreeNodeClickListener nodeClickListener = (node, value) -> {
        CheckListItemHolderOffline.CheckListTreeItem item = (CheckListItemHolderOffline.CheckListTreeItem) value;
        // Only items with child > 0 fetch anything; taps on leaf items are ignored.
        if (item.child > 0) {
            // Set before execute because doInBackground reads mode to choose the group query.
            mode = "tree";

            progressDialog.show();
            SelectChecklistTask myTask = new SelectChecklistTask(item, node);
            List response = null;
            try {
                // get() waits on the calling thread until doInBackground returns; the item's
                // checklist id arrives there as itemIds[0].
                response = myTask.execute(item.checkListTriggerDetails.getCHECKLIST_ITEM_ID()).get();

                checkListData = response;
                getCheckedTriggeredListResponse(checkListData, item, node);

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }

        }
    };

    private TreeNode.TreeNodeLongClickListener nodeClickListener2 = (node, value) -> {
        CheckListItemHolderOffline.CheckListTreeItem item = (CheckListItemHolderOffline.CheckListTreeItem) value;

        // A long press only shows the item's text in a dialog; the close callback below is empty.
        WbsLevelCommonDialog wbsLevelCommonDialog = new WbsLevelCommonDialog(OfflineCheckListActivity.this, item.text);
        wbsLevelCommonDialog.show();
        wbsLevelCommonDialog.setCommonDilaogListener(new CommonDiloagListener() {
            @Override
            public void commonDialogClosed() {

            }
        });
        // Returning true consumes the long press.
        return true;
    };


    private void showSnack(boolean isConnected) {
        try {
            String message;
            int itemcolor;
            if (isConnected) {
                message = this.getString(R.string.Str_Connected_To_Internet);
                itemcolor = getResources().getColor(R.color.white_new);

            } else {
                // On losing connectivity the progress dialog is closed so it does not stay on
                // screen behind the snackbar.
                progressDialog.dismiss();
                message = this.getString(R.string.Str_No_Internet_Connection);
                itemcolor = getResources().getColor(R.color.red);
            }
            // Disconnect creates a new indefinite snackbar; reconnect only recolours and later
            // closes one that already exists.
            if (!isConnected) {

                snackbar = Snackbar.make(findViewById(R.id.constraint_check_list), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(itemcolor);
                snackbar.show();
            } else {
                // snackbarText is set in the same branch as snackbar, so a non-null snackbar
                // implies it is safe to recolour here.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(itemcolor);
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Keeps the "connected" message visible for one second before the
                                // snackbar is closed.
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                }

            }

        } catch (Exception e) {
            String err = e.toString();
        }
    }


    private void showToolTipForButton(String myTextTool, int id, View view) {
        // The tooltip is anchored to the view found by id; the view argument only supplies the
        // context.
        View menuItemView = findViewById(id);
        final SimpleTooltip tooltip = new SimpleTooltip.Builder(view.getContext())
                .anchorView(menuItemView)
                .text(myTextTool)
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(true)
                .build();
        tooltip.show();
    }


    /**
     * Dispatches on mode: "load" fills the root, "tree" fills the tapped node, "event" stores
     * checkpoint rows and opens the detail dialog. item and node are null for "load", and node is
     * null for "event".
     */
    public void getCheckedTriggeredListResponse(List<ChecklistOffline_Table> dataResponse, CheckListItemHolderOffline.CheckListTreeItem item, TreeNode node) {
        System.out.println("dataResponse:" + new Gson().toJson(dataResponse));

        // Dismissed first so every branch, including an empty result, leaves no progress dialog
        // showing.
        progressDialog.dismiss();
        try {
            if (mode.equalsIgnoreCase("load")) {
                for (int i = 0; i < dataResponse.size(); i++) {
                    // Label built from the row counts, e.g. TOTAL_COUNT 5 and OPEN_COUNT 2 give "(
                    // 5 checks, 2 Open )".
                    String checkType = "( " + dataResponse.get(i).getTOTAL_COUNT() + " checks, " + dataResponse.get(i).getOPEN_COUNT() + " Open )";

                    TreeNode child0 = new TreeNode(new CheckListItemHolderOffline.CheckListTreeItem(R.string.ic_folder, dataResponse.get(i).getITEM_DESCRIPTION(), 1, this, dataResponse.get(i), objectType, triggeredChecklistData, checkType, dataResponse.get(i).getTOTAL_COUNT(), dataResponse.get(i).getOPEN_COUNT()));
                    rootNode.addChildren(child0);
                }
                // The tree view is created only after all top-level children are added, then its
                // view is placed in treeContainer.
                tView = new AndroidTreeView(this, rootNode);
                tView.setDefaultAnimation(true);
                tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                tView.setDefaultViewHolder(CheckListItemHolderOffline.class);
                tView.setDefaultNodeClickListener(nodeClickListener);
                tView.setDefaultNodeLongClickListener(nodeClickListener2);
                treeContainer.addView(tView.getView());

            }
            if (mode.equalsIgnoreCase("tree")) {
                // Must run before the expand check below because it updates expandState for this
                // item's id.
                toggleNodeExpansion(item.checkListTriggerDetails.getCHECKLIST_ITEM_ID());

                // Children are added only while the node is still empty, so a repeated tap does
                // not attach the same rows twice.
                if (node.getChildren().size() == 0) {
                    for (int i = 0; i < dataResponse.size(); i++) {
                        String checkType1 = "( " + dataResponse.get(i).getTOTAL_COUNT() + " checks, " + dataResponse.get(i).getOPEN_COUNT() + " Open )";

                        TreeNode child0 = new TreeNode(new CheckListItemHolderOffline.CheckListTreeItem(R.string.ic_folder, dataResponse.get(i).getITEM_DESCRIPTION(), 1, this, dataResponse.get(i), objectType, triggeredChecklistData, checkType1, dataResponse.get(i).getTOTAL_COUNT(), dataResponse.get(i).getOPEN_COUNT()));

                        node.addChild(child0);
                    }
                    tView = new AndroidTreeView(this, node);
                    tView.setDefaultAnimation(true);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(CheckListItemHolderOffline.class);
                    tView.setDefaultNodeClickListener(nodeClickListener);
                    tView.setDefaultNodeLongClickListener(nodeClickListener2);
                }
                // Expands only when the node reports itself expanded and this is not a repeated
                // tap on the last selected id (expandState 1).
                if (node.isExpanded() && expandState == 1) {
                    tView.expandNode(node);
                }
                // An expanded node with an empty result gets a toast rather than an empty branch.
                if (node.isExpanded() && dataResponse.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_Child_Level_Is_Available), this);
                }
            } else if (mode.equalsIgnoreCase("event")) {

                if (dataResponse.size() == 0) {
                    progressDialog.dismiss();
                    commonService.showToast(getString(R.string.Str_Check_Points_Are_Not_Available), this);
                } else {
                    progressDialog.dismiss();
                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    // The whole checkpoint list is serialized and saved under this key before the
                    // dialog is displayed; checkListItemId was set by onCheckListEventOffline.
                    String json = gson.toJson(dataResponse);
                    preferencesEditor.putString("CheckListTriggerDetailsListDialogOffline", json);
                    preferencesEditor.apply();

                    CheckListDetailDialogOffline.display(getSupportFragmentManager(), item.text, objectId, objectType, checkListItemId);
                }
            }

        } catch (Exception ex) {
            progressDialog.dismiss();
            String err = ("getCheckedTriggeredListResponse: " + ex.getMessage());

        }
    }


    public void getCheckedTriggeredListResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            String err = ("getCheckedTriggeredListResponseError: " + ex.getMessage());

        }
    }


    @Override
    public void onBackPressed() {
        // Clearing mode stops any later task or response from acting in a previous mode.
        mode = "";

        // Opened from the add-document flow or for a task object, the activity just closes;
        // otherwise it returns to the offline document list for the folder it came from.
        if (fromType.equalsIgnoreCase("addDoc")) {
            finish();
        } else {
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                finish();
            } else {
                Intent intent = new Intent(OfflineCheckListActivity.this, OfflineDocumentListActivity.class);
                intent.putExtra("FolderId", bundleFolderID);
                intent.putExtra("FolderName", bundleFolderName);
                startActivity(intent);
                finish();
            }
        }


    }


    /**
     * Sticky, so an event posted before onStart registers this activity is still delivered;
     * handlers run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCheckListEventOffline(CheckListEventOffline checkListEvent) {
        // Only the "event" action is handled; other event texts are ignored.
        if (checkListEvent.getCheckListEvent().equalsIgnoreCase("event")) {

            CheckListItemHolderOffline.CheckListTreeItem item = checkListEvent.getItem();
            mode = "event";
            SelectChecklistTask myTask = new SelectChecklistTask(item, null);
            List response = null;
            try {
                // Kept in a field because the dialog opened in getCheckedTriggeredListResponse
                // needs the item id after this method returns.
                checkListItemId = item.checkListTriggerDetails.getCHECKLIST_ITEM_ID();

                response = myTask.execute(item.checkListTriggerDetails.getCHECKLIST_ITEM_ID()).get();

                checkListData = response;
                // No node is passed because the "event" branch works only from the item and the
                // saved JSON.
                getCheckedTriggeredListResponse(checkListData, item, null);

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        try {
            toolbar = (Toolbar) findViewById(R.id.check_list_toolbar);
            setSupportActionBar(toolbar);

            refresh_levels = (ImageView) toolbar.findViewById(R.id.refresh_levels);
            refresh_levels.setVisibility(View.VISIBLE);
            toolbar.setNavigationOnClickListener((View v) -> onBackPressed());
            connectivityReceiver = new ConnectivityReceiver();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Missing extras leave objectType and objectId at -2, folder id at -1 and strings
                // empty.
                objectType = extras.getInt("objectType", -2);
                objectId = extras.getInt("objectId", -2);
                bundleFolderID = extras.getInt("FolderId", -1);
                bundleFolderName = extras.getString("FolderName", "");
                fromType = extras.getString("fromType", "");
            }
            progressDialog = new TransparentProgressDialog(this);
            treeContainer = findViewById(R.id.search_tree_id);
            constraintLayout = findViewById(R.id.constraint_check_list);
            commonService = new CommonService();
            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = preferences.getString("CheckListTriggerDetailsList", null);
            Type type = new TypeToken<ArrayList<CheckListTriggerDetails>>() {

            }.getType();
            rootNode = TreeNode.root();

            mode = "load";
            // Triggered rows are read directly on this thread before the task runs, so every tree
            // item built below receives them.
            triggeredChecklistData = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getTriggeredCheckListData();
            progressDialog.show();
            SelectChecklistTask myTask = new SelectChecklistTask(null, null);
            List response = null;
            // The 0 argument is not used in "load" mode; the load query filters only by objectId.
            response = myTask.execute(0).get();
            checkListData = response;

            System.out.println("checkListOffline"+new Gson().toJson(checkListData));
            System.out.println("triggeredChecklistData"+new Gson().toJson(triggeredChecklistData));


            getCheckedTriggeredListResponse(checkListData, null, null);


            refresh_levels.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showToolTipForButton("Refresh", R.id.refresh_levels, toolbar.findViewById(R.id.refresh_levels));
                    return true;
                }
            });

            refresh_levels.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Refresh collapses the current tree, resets the tap tracking and rebuilds
                        // everything from a new root, repeating the onCreate load sequence.
                        tView.collapseAll();
                        expandState = 1;
                        lastSelectedId = 0;
                        // Removing the old tree view first keeps the rebuilt tree from being added
                        // beside it.
                        treeContainer.removeAllViews();
                        rootNode = TreeNode.root();
                        triggeredChecklistData.clear();
                        checkListData.clear();
                        // Reset so the task runs the top-level query again, even if the last
                        // action was a tree tap or an event.
                        mode = "load";
                        triggeredChecklistData = OfflineChecklistDatabase.getInstance(OfflineCheckListActivity.this).offlineChecklistDao().getTriggeredCheckListData();
                        progressDialog.show();
                        SelectChecklistTask myTask = new SelectChecklistTask(null, null);
                        List response = null;
                        response = myTask.execute(0).get();
                        checkListData = response;
                        System.out.println("checkListOffline"+new Gson().toJson(checkListData));
                        System.out.println("triggeredChecklistData"+new Gson().toJson(triggeredChecklistData));

                        getCheckedTriggeredListResponse(checkListData, null, null);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            });


        } catch (Exception ex) {
            String err = ("onCreate: " + ex.getMessage());

        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (connectivityReceiver != null) {
                // The receiver is set to null afterwards so a later onPause does not try to
                // unregister it again.
                unregisterReceiver(connectivityReceiver);

                connectivityReceiver = null;
            }
        } catch (Exception ex) {
            String err = ex.toString();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registration in onStart pairs with unregister in onStop, limiting event delivery to the
        // visible period.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sticky events of both checklist event types are removed so they are not redelivered the
        // next time onStart registers.
        CheckListEvent stickyCheckList = EventBus.getDefault().removeStickyEvent(CheckListEvent.class);

        if (stickyCheckList != null) {
            EventBus.getDefault().removeStickyEvent(stickyCheckList);
        }
        CheckListEventOffline stickyCheckListOffline = EventBus.getDefault().removeStickyEvent(CheckListEventOffline.class);

        if (stickyCheckListOffline != null) {
            EventBus.getDefault().removeStickyEvent(stickyCheckListOffline);
        }
        EventBus.getDefault().unregister(this);

    }

    // A repeated tap on the same item clears expandState so the node is not expanded again
    void toggleNodeExpansion(int selectedId) {
        // Trace: tapping id 7 first sets lastSelectedId 7 and expandState 1; tapping 7 again sets
        // expandState 0; tapping 9 sets expandState 1 and lastSelectedId 9.
        if (lastSelectedId == 0) {
            lastSelectedId = selectedId;
            expandState = 1;
        } else if (lastSelectedId == selectedId) {
            expandState = 0;
        } else {
            expandState = 1;
            lastSelectedId = selectedId;
        }
    }


    /**
     * Runs one database query chosen by the activity's mode field, using the activity's objectId
     * and the id passed to execute.
     */
    class SelectChecklistTask extends AsyncTask<Integer, Void, List<ChecklistOffline_Table>> {

        CheckListItemHolderOffline.CheckListTreeItem treeItem;
        TreeNode treeNode;
        Integer itemId = 0;

        SelectChecklistTask(CheckListItemHolderOffline.CheckListTreeItem treeItem, TreeNode treeNode) {
            this.treeItem = treeItem;
            this.treeNode = treeNode;

        }

        @Override
        protected List doInBackground(Integer... itemIds) {
            // Only the first id is read; callers pass exactly one.
            itemId = itemIds[0];

            if (mode.equalsIgnoreCase("load")) {
                // "load" fetches top-level rows, "tree" the rows under a group id, "event" the
                // checkpoints of an item id, each limited to objectId.
                checkListData = OfflineChecklistDatabase.getInstance(OfflineCheckListActivity.this).offlineChecklistDao().getCheckListData(objectId);
            } else if (mode.equalsIgnoreCase("tree")) {
                checkListData = OfflineChecklistDatabase.getInstance(OfflineCheckListActivity.this).offlineChecklistDao().getCheckGroupData(itemId, objectId);

            } else if (mode.equalsIgnoreCase("event")) {
                System.out.println("checklistTrigerdetaisl:" + itemId);
                checkListData = OfflineChecklistDatabase.getInstance(OfflineCheckListActivity.this).offlineChecklistDao().getCheckpointData(itemId, objectId);

            }
            System.out.println("cheklistOfflineData:" + new Gson().toJson(checkListData));
            // The result is both stored in the activity field and returned, which is what get()
            // hands back to the caller.
            return checkListData;
        }

        @Override
        protected void onPostExecute(List checkLists) {
            // Nothing is done here; callers consume the result through get() instead.
            super.onPostExecute(checkLists);

        }
    }



}
