/*
 * Shows a checklist as an expandable tree whose top-level items come from JSON stored in shared
 * preferences under "CheckListTriggerDetailsList", with their total and open check counts filled
 * in from the server. Each server request goes through a CheckListPresenter, and every reply comes
 * back to getCheckedTriggeredListResponse, which picks its branch from the requestType field set
 * just before the request ("load", "tree", "event" or "SaveEvent"). Tapping a folder node loads
 * its children under that node. A sticky CheckListEvent loads an item's check points, resolves
 * image URLs for its attachments, stores the points as JSON and opens CheckListDetailDialog. The
 * lifecycle methods pair the connectivity receiver and the EventBus registration, and a network
 * snackbar reports when the connection drops or returns.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wrench.smartproject.ToolTipWidget.SimpleTooltip;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListAttachmentDetails;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.event.CheckListEvent;
import com.app.wrench.smartproject.event.SaveEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.holder.CheckListItemHolder;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.ToggleTree;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.view.CheckListView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for CheckListPresenter and as the connectivity listener, so presenter replies
 * and network changes both arrive here on this activity.
 */
public class CheckListActivity extends AppCompatActivity implements CheckListView, ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = "CheckListActivity";

    /**
     * Created in onCreate and onResume, registered in onResume and unregistered and nulled in
     * onPause, so each resume registers a fresh receiver.
     */
    ConnectivityReceiver connectivityReceiver;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    public static final String mypreference = "mypref";
    /**
     * Kept between calls so that a later "connected" call can retext and dismiss the same snackbar
     * that an earlier disconnect put up.
     */
    Snackbar snackbar = null;
    TextView snackText = null;
    ConstraintLayout constraintLayout;
    TreeNode rootNode;
    private AndroidTreeView tView;
    RelativeLayout treeContainer;
    /**
     * Read from the intent extras in onCreate and -2 when an extra is absent; objectId is sent
     * with every checklist request and handed to the detail dialog.
     */
    int objectType, objectId;
    /**
     * The CHECKLIST_ITEM_ID of the folder toggled last, or 0 after a refresh or before any folder
     * has been tapped; updateToggleState reads and sets it.
     */
    int currentFolderId;
    Toolbar toolbar;
    /**
     * One ToggleTree record per folder toggle, holding folder id, toggle flag, child count and
     * node; the refresh button does not clear it.
     */
    private ArrayList<ToggleTree> checkIDList;
    /**
     * 1 lets the "tree" reply expand the tapped node and 0 stops it; updateToggleState sets it and
     * the refresh button resets it to 1.
     */
    int expandOnToggle = 1;
    private ImageView refresh_levels;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Top-level CheckListTriggerDetails objects read from preferences in onCreate; the "load" and
     * "SaveEvent" replies write server counts into these same objects.
     */
    ArrayList checkListDetails;
    /**
     * The latest TRIGGER_DETAILS list from a "load" or "SaveEvent" reply; it supplies counts for
     * child nodes and is passed to every tree item.
     */
    List triggerDetails;
    int projectId = 0;
    String projectNumber = "";
    String projectDescription = "";
    private String from = "";
    CommonService commonService;
    /**
     * Records which request is pending, because the one response callback reads it when the reply
     * arrives; a request sent before an earlier reply returns changes how that earlier reply is
     * handled.
     */
    String requestType = "";


    /**
     * When the connection drops, dismisses the progress dialog and shows an indefinite red
     * snackbar. When it returns and a snackbar exists, turns it into a white "connected" message
     * and dismisses it one second later. A "connected" call that comes before any disconnect shows
     * nothing.
     */
    private void showSnack(boolean isConnected) {
        String message;
        int color;
        try {
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                progressDialog.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.constraint_check_list),
                        message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                snackText = sbView.findViewById(R.id.snackbar_text);
                snackText.setTextColor(color);
                snackbar.show();

            } else {
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackText.setTextColor(color);
                    // The sleep runs on its own thread, so the one-second wait before the dismiss
                    // does not block the UI thread.
                    Thread splashTread = new Thread() {
                        public void run() {
                            try {
                                sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    splashTread.start();
                }
            }
        } catch (Exception e) {
            String reason = e.toString();
        }
    }

    /**
     * The tooltip is anchored to the view found by the given id; srcView supplies only the context
     * for the builder.
     */
    private void showToolTipForButton(String message, int button, View srcView) {
        View mView = findViewById(button);
        new SimpleTooltip.Builder(srcView.getContext())
                .anchorView(mView)
                .text(message)
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(true)
                .build()
                .show();
    }

    /**
     * Called by the connectivity receiver through MyApplication after onResume has set this
     * activity as the listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }


    /**
     * Handles every reply from CheckListPresenter. item and treenode are null for "load" and
     * "SaveEvent", and the "event" request passes a null treenode. Any exception dismisses the
     * progress dialog and is then dropped.
     */
    @Override
    public void getCheckedTriggeredListResponse(DataResponse response, CheckListItemHolder.CheckListTreeItem item, TreeNode treenode) {

        try {
            Gson gson = new Gson();
            System.out.println("strCalledFrom" + gson.toJson(response.getDataList().getTRIGGER_DETAILS()));

            if (requestType.equalsIgnoreCase("load")) {
                progressDialog.dismiss();
                // Only the first ProcessDetails entry is checked, and any error in it stops the
                // branch before the tree is built.
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), this);
                } else {
                    // A null parse result is replaced with an empty list, so the loops below can
                    // run with no server counts.
                    triggerDetails = (List<?>) commonService.parseNucluesData(response.getDataList().getTRIGGER_DETAILS(),new CheckListTriggerDetails());

                    if (triggerDetails == null) {
                        triggerDetails = new ArrayList<>();
                    }

                    // Joins each top-level item to the server row with the same non-null
                    // CHECKLIST_ITEM_ID and copies both counts over; if several rows share that
                    // id, the last one wins. If the preferences key was missing, Gson gives a null
                    // checkListDetails, and the size call throws into the catch below.
                    for (int i = 0; i < checkListDetails.size(); i++) {

                        for (int j = 0; j < triggerDetails.size(); j++) {
                            if (((CheckListTriggerDetails) checkListDetails.get(i)).getCHECKLIST_ITEM_ID() != null
                                    && ((CheckListTriggerDetails) triggerDetails.get(j)).getCHECKLIST_ITEM_ID() != null
                                    && ((CheckListTriggerDetails) checkListDetails.get(i)).getCHECKLIST_ITEM_ID().equals(((CheckListTriggerDetails) triggerDetails.get(j)).getCHECKLIST_ITEM_ID())) {

                                ((CheckListTriggerDetails) checkListDetails.get(i)).setTOTAL_COUNT(((CheckListTriggerDetails) triggerDetails.get(j)).getTOTAL_COUNT());
                                ((CheckListTriggerDetails) checkListDetails.get(i)).setOPEN_COUNT(((CheckListTriggerDetails) triggerDetails.get(j)).getOPEN_COUNT());
                            }
                        }
                    }

                    for (int i = 0; i < checkListDetails.size(); i++) {

                        // For TOTAL_COUNT 5 and OPEN_COUNT 2 this gives "( 5 checks, 2 Open )"; an
                        // item with no matching server row shows whatever counts it was stored
                        // with.
                        String rightLabel = "( " + ((CheckListTriggerDetails) checkListDetails.get(i)).getTOTAL_COUNT() + " checks, " + ((CheckListTriggerDetails) checkListDetails.get(i)).getOPEN_COUNT() + " Open )";
                        final CheckListItemHolder.CheckListTreeItem mCheckListItem = new CheckListItemHolder.CheckListTreeItem(R.string.ic_folder, ((CheckListTriggerDetails) checkListDetails.get(i)).getITEM_DESCRIPTION(), 1, this, ((CheckListTriggerDetails) checkListDetails.get(i)), objectType, triggerDetails, rightLabel, ((CheckListTriggerDetails) checkListDetails.get(i)).getTOTAL_COUNT(), ((CheckListTriggerDetails) checkListDetails.get(i)).getOPEN_COUNT());
                        // Each node wraps a tree item that holds a reference to the same
                        // CheckListTriggerDetails object from checkListDetails.
                        TreeNode node = new TreeNode(mCheckListItem);
                        rootNode.addChildren(node);
                    }
                    // The tree view is built over rootNode with both click listeners, and its view
                    // is added to treeContainer. The refresh button empties that container before
                    // it calls "load" again.
                    tView = new AndroidTreeView(CheckListActivity.this, rootNode);
                    tView.setDefaultAnimation(true);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(CheckListItemHolder.class);

                    tView.setDefaultNodeClickListener(nodeClickListener);
                    tView.setDefaultNodeLongClickListener(nodeClickListener2);
                    treeContainer.addView(tView.getView());
                }
            }

            if (requestType.equalsIgnoreCase("tree")) {
                progressDialog.dismiss();
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), this);
                } else {

                    // This runs before any children are added, so on the first tap the child count
                    // saved in the ToggleTree record is 0.
                    updateToggleState(item.checkListTriggerDetails.getCHECKLIST_ITEM_ID(), treenode);

                    List<?> transferedChildList = new ArrayList<>();
                    transferedChildList = (List<?>) commonService.parseNucluesData(response.getDataList().getTRIGGER_DETAILS(),new CheckListTriggerDetails() );

                    if (transferedChildList == null) {
                        transferedChildList = new ArrayList<>();
                    }

                    // Children are fetched into the node only when it has none yet. Later taps on
                    // the same folder keep its old children and reuse the current tView.
                    if (treenode.getChildren().size() == 0) {

                        for (int i = 0; i < transferedChildList.size(); i++) {
                            // Children get their counts the same way as the top-level items, by
                            // matching CHECKLIST_ITEM_ID against triggerDetails from the last
                            // "load" or "SaveEvent" reply.
                            for (int j = 0; j < triggerDetails.size(); j++) {
                                if (((CheckListTriggerDetails) transferedChildList.get(i)).getCHECKLIST_ITEM_ID() != null
                                        && ((CheckListTriggerDetails) triggerDetails.get(j)).getCHECKLIST_ITEM_ID() != null
                                        && ((CheckListTriggerDetails) transferedChildList.get(i)).getCHECKLIST_ITEM_ID().equals(((CheckListTriggerDetails) triggerDetails.get(j)).getCHECKLIST_ITEM_ID())) {

                                    ((CheckListTriggerDetails) transferedChildList.get(i)).setTOTAL_COUNT(((CheckListTriggerDetails) triggerDetails.get(j)).getTOTAL_COUNT());
                                    ((CheckListTriggerDetails) transferedChildList.get(i)).setOPEN_COUNT(((CheckListTriggerDetails) triggerDetails.get(j)).getOPEN_COUNT());
                                }
                            }
                        }

                        for (int i = 0; i < transferedChildList.size(); i++) {

                            String rightLabel = "( " + ((CheckListTriggerDetails) transferedChildList.get(i)).getTOTAL_COUNT() + " checks, " + ((CheckListTriggerDetails) transferedChildList.get(i)).getOPEN_COUNT() + " Open )";
                            final CheckListItemHolder.CheckListTreeItem mCheckListItem = new CheckListItemHolder.CheckListTreeItem(R.string.ic_folder, ((CheckListTriggerDetails) transferedChildList.get(i)).getITEM_DESCRIPTION(), 1, this, ((CheckListTriggerDetails) transferedChildList.get(i)), objectType, triggerDetails, rightLabel, ((CheckListTriggerDetails) transferedChildList.get(i)).getTOTAL_COUNT(), ((CheckListTriggerDetails) transferedChildList.get(i)).getOPEN_COUNT());
                            TreeNode node = new TreeNode(mCheckListItem);
                            treenode.addChild(node);
                        }

                        // This tree view is rooted at the tapped node and is stored in tView
                        // without being added to treeContainer. The expandNode call below and
                        // onSaveInstanceState use it.
                        tView = new AndroidTreeView(CheckListActivity.this, treenode);
                        tView.setDefaultAnimation(true);
                        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                        tView.setDefaultViewHolder(CheckListItemHolder.class);
                        tView.setDefaultNodeClickListener(nodeClickListener);
                        tView.setDefaultNodeLongClickListener(nodeClickListener2);
                    }

                    // treenode.isExpanded() is read after the library has handled the tap.
                    // expandOnToggle is 0 when updateToggleState saw the same folder as last time.
                    if (treenode.isExpanded() && expandOnToggle == 1) {
                        tView.expandNode(treenode);
                    }

                    // An expanded folder whose reply held no children gets a "no child level"
                    // toast instead.
                    if (treenode.isExpanded() && transferedChildList.size() == 0) {
                        commonService.showToast(getString(R.string.Str_No_Child_Level_Is_Available), this);
                    }
                }

            } else if (requestType.equalsIgnoreCase("event")) {

                // This branch does not check ProcessDetails for errors; it parses the item's check
                // points and, when they are present, its attachment rows.
                List<?> transferedChildList = (List<?>) commonService.parseNucluesData(response.getDataList().getTRIGGER_DETAILS(),new CheckListTriggerDetails());
                if (transferedChildList == null) {
                    transferedChildList = new ArrayList<>();
                }

                List<?> checkListAttachment = null;
                if (response.getDataList().getCHECKLIST_ATTACHMENT_DETAILS() != null) {
                    checkListAttachment = (List<?>) commonService.parseNucluesData(response.getDataList().getCHECKLIST_ATTACHMENT_DETAILS(),  new CheckListAttachmentDetails());
                }
                if (checkListAttachment == null) {
                    checkListAttachment = new ArrayList<>();
                }


                String serverURL = null;
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                // Each attachment needs its own download call. The shared list is cleared first so
                // that each call carries exactly one FILE_ID.
                for (CheckListAttachmentDetails checkListAttachmentDetails : (List<CheckListAttachmentDetails>) checkListAttachment) {

                    selectedObjectsList.clear();
                    SelectedObjects selectedObjects = new SelectedObjects();
                    selectedObjects.setObjectId(checkListAttachmentDetails.getFILE_ID());
                    selectedObjectsList.add(selectedObjects);

                    CommonServicePresenter presenter = new CommonServicePresenter(CheckListActivity.this);
                    // The download call runs inside this response handler and returns a response
                    // whose file path is read right away.
                    DownloadFileResponse mCheckRes = presenter.getDownloadFileBackGround(selectedObjectsList);

                    String strImgPath = mCheckRes.getFilePath();


                    // Keeps the part of the path after the last "TEMP" and the one separator that
                    // follows it, then turns backslashes into slashes. For example,
                    // "D:\\Files\\TEMP\\12\\a.jpg" becomes "12/a.jpg". If "TEMP" is absent,
                    // lastIndexOf gives -1, so only the first four characters are dropped.
                    strImgPath = strImgPath.substring(strImgPath.lastIndexOf("TEMP") + 5, strImgPath.length());
                    strImgPath = strImgPath.replace("\\", "/");

                    serverURL = preferences.getString("Server_URL", "");
                    // Cuts Server_URL just before the separator that comes before "SVC", so
                    // "<base>/SVC/..." becomes "<base>". If "SVC" is absent, substring gets -2 and
                    // throws into the catch.
                    serverURL = serverURL.substring(0, serverURL.indexOf("SVC") - 1);
                    strImgPath = serverURL + "/TEMP/" + strImgPath;

                    // The result is "<base>/TEMP/<relative path>", stored on the attachment object
                    // itself.
                    checkListAttachmentDetails.setImageUrl(strImgPath);
                }



                // Both branches dismiss the progress dialog. An empty result only shows a toast,
                // and no dialog opens.
                if (transferedChildList.size() == 0) {
                    progressDialog.dismiss();
                    commonService.showToast(getString(R.string.Str_Check_Points_Are_Not_Available), this);
                } else {
                    progressDialog.dismiss();

                    // The check points go to CheckListDetailDialog through preferences, under
                    // "CheckListTriggerDetailsListDialog", and apply() writes them before the
                    // dialog is displayed.
                    preferencesEditor = preferences.edit();
                    Gson gson1 = new Gson();
                    String strCheckListTriggerDetailsList = gson1.toJson(transferedChildList);
                    preferencesEditor.putString("CheckListTriggerDetailsListDialog", strCheckListTriggerDetailsList);
                    preferencesEditor.apply();

                    CheckListDetailDialog.display(getSupportFragmentManager(), item.text, objectId, objectType, projectId, projectNumber, projectDescription, from);

                }
            }

            // Reloads the server counts and writes them into the checkListDetails objects that the
            // tree items hold. The tree is not rebuilt, so labels made earlier keep their old
            // text.
            if (requestType.equalsIgnoreCase("SaveEvent")) {

                progressDialog.dismiss();
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {

                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), this);
                } else {
                    triggerDetails = (List<?>) commonService.parseNucluesData(response.getDataList().getTRIGGER_DETAILS(),new CheckListTriggerDetails());

                    if (triggerDetails == null) {
                        triggerDetails = new ArrayList<>();
                    }

                    for (int i = 0; i < checkListDetails.size(); i++) {

                        for (int j = 0; j < triggerDetails.size(); j++) {
                            if (((CheckListTriggerDetails) checkListDetails.get(i)).getCHECKLIST_ITEM_ID() != null
                                    && ((CheckListTriggerDetails) triggerDetails.get(j)).getCHECKLIST_ITEM_ID() != null
                                    && ((CheckListTriggerDetails) checkListDetails.get(i)).getCHECKLIST_ITEM_ID().equals(((CheckListTriggerDetails) triggerDetails.get(j)).getCHECKLIST_ITEM_ID())) {

                                ((CheckListTriggerDetails) checkListDetails.get(i)).setTOTAL_COUNT(((CheckListTriggerDetails) triggerDetails.get(j)).getTOTAL_COUNT());
                                ((CheckListTriggerDetails) checkListDetails.get(i)).setOPEN_COUNT(((CheckListTriggerDetails) triggerDetails.get(j)).getOPEN_COUNT());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            String reason = "";
            reason = "getCheckedTriggeredListResponse: " + e.getMessage();
        }
    }

    /**
     * A long press opens WbsLevelCommonDialog with the item's text. It returns true so the library
     * treats the press as handled.
     */
    private TreeNode.TreeNodeLongClickListener nodeClickListener2 = (node, value) -> {
        final CheckListItemHolder.CheckListTreeItem treeItem = (CheckListItemHolder.CheckListTreeItem) value;

        WbsLevelCommonDialog cdd = new WbsLevelCommonDialog(CheckListActivity.this, treeItem.text);
        cdd.show();

        cdd.setCommonDilaogListener(new CommonDiloagListener() {
            @Override
            public void commonDialogClosed() {

            }
        });

        return true;
    };

    /**
     * A tap sends a "tree" request only for items whose child field is above 0 and only while a
     * connection is available. The tapped node is passed along so the reply can add children under
     * it.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = (node, value) -> {

        final CheckListItemHolder.CheckListTreeItem treeItem = (CheckListItemHolder.CheckListTreeItem) value;

        if (treeItem.child > 0) {

            if (commonService.checkConnection()) {
                requestType = "tree";
                CheckListPresenter classesPresenter = new CheckListPresenter(this, requestType);
                classesPresenter.getTriggeredCheckLists(objectId, treeItem.checkListTriggerDetails.getCHECKLIST_ITEM_ID(), treeItem.objectType, treeItem, node);

                // The progress dialog is shown after the request is issued. Every branch of the
                // reply, and its catch, dismisses it.
                progressDialog.show();
            }

        }
    };


    /**
     * Example: a first tap on folder 7 adds a record, sets the current folder to 7 and allows
     * expanding. Tapping 7 again sets expandOnToggle to 0 and clears 7's toggle flag. Tapping 9
     * after that adds a record, makes 9 current and allows expanding again. Tapping 7 after 9 adds
     * a second record for 7.
     */
    void updateToggleState(int folderId, TreeNode treenode1) {

        // Remembers the last toggled folder; tapping the same folder again disables expanding it
        if (currentFolderId == 0) {
            // With currentFolderId at 0, a record is added only while the list is still empty, so
            // after a refresh the first tap adds nothing.
            if (checkIDList.size() == 0) {

                ToggleTree toggleTree = new ToggleTree();
                toggleTree.setToggleNode(1);
                toggleTree.setFolderID(folderId);
                toggleTree.setChildren(treenode1.getChildren().size());
                toggleTree.setNode(treenode1);
                checkIDList.add(toggleTree);
            }

            currentFolderId = folderId;
            expandOnToggle = 1;

        } else if (currentFolderId == folderId) {

            expandOnToggle = 0;
            for (int i = 0; i < checkIDList.size(); i++) {
                if (checkIDList.get(i).getFolderID() == folderId) {
                    checkIDList.get(i).setToggleNode(0);
                    checkIDList.get(i).setNode(treenode1);
                    checkIDList.get(i).setFolderID(folderId);

                    break;
                }
            }


        } else if (currentFolderId != folderId) {
            ToggleTree toggleTree = new ToggleTree();
            toggleTree.setToggleNode(1);
            toggleTree.setFolderID(folderId);
            toggleTree.setNode(treenode1);
            toggleTree.setChildren(treenode1.getChildren().size());
            checkIDList.add(toggleTree);

            currentFolderId = folderId;
            expandOnToggle = 1;
        }


    }


    /**
     * On a failed request only the progress dialog is dismissed; the message is not shown.
     */
    @Override
    public void getCheckedTriggeredListResponseError(String message) {

        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String reason = "";
            reason = "getCheckedTriggeredListResponseError: " + e.getMessage();
        }
    }

    /**
     * Removes the two temporary keys after the default back handling. preferences is created here
     * if onCreate failed before it was set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (preferences == null) {
            preferences = getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
        }

        if (preferencesEditor == null) {
            preferencesEditor = preferences.edit();
        }
        preferencesEditor.remove("tempDocListForCHecklist");
        preferencesEditor.remove("tempTaskDetails");
        preferencesEditor.apply();
    }

    /**
     * A sticky subscription, so an event posted before onStart registers this activity is still
     * delivered on the main thread once registration happens. onStop removes the leftover sticky
     * event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCheckListEvent(CheckListEvent event) {

        String successEvent = event.getCheckListEvent();
        if (successEvent.equalsIgnoreCase("event")) {

            requestType = "event";
            CheckListItemHolder.CheckListTreeItem treeItem = event.getItem();

            // No connection check is made here. A null node is passed because the "event" branch
            // does not touch the tree.
            CheckListPresenter classesPresenter = new CheckListPresenter(this, requestType);
            classesPresenter.getTriggeredCheckLists(objectId, treeItem.checkListTriggerDetails.getCHECKLIST_ITEM_ID(), treeItem.objectType, treeItem, null);
            progressDialog.show();
        }
    }


    /**
     * Reads the intent extras, builds the views, loads the stored top-level items and sends the
     * first "load" request. Any exception is caught and dropped, which can leave the fields set
     * later unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        try {
            toolbar = findViewById(R.id.check_list_toolbar);
            commonService = new CommonService();

            // On API 35 and above the window draws behind the system bars, so the toolbar and tree
            // container get their insets adjusted.
            if (Build.VERSION.SDK_INT >= 35) {
                getWindow().setDecorFitsSystemWindows(false);
                commonService.topViewAdjust(toolbar);
                commonService.bottomViewAdjust(findViewById(R.id.search_tree_id));
            }
            setSupportActionBar(toolbar);
            refresh_levels = (ImageView) toolbar.findViewById(R.id.refresh_levels);
            refresh_levels.setVisibility(View.VISIBLE);

            toolbar.setNavigationOnClickListener(view -> CheckListActivity.this.onBackPressed());

            connectivityReceiver = new ConnectivityReceiver();

            Bundle intent = getIntent().getExtras();
            if (intent != null) {
                objectType = intent.getInt("objectType", -2);
                objectId = intent.getInt("objectId", -2);
                projectId = intent.getInt("projectId", -2);
                projectNumber = intent.getString("projectNumber", "");
                projectDescription = intent.getString("projectDescription", "");
                from = intent.getString("from", "");
            }
            progressDialog = new TransparentProgressDialog(this);

            treeContainer = findViewById(R.id.search_tree_id);
            constraintLayout = findViewById(R.id.constraint_check_list);
            checkIDList = new ArrayList<>();

            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // A missing key makes Gson return null here, and the "load" reply then fails on
            // checkListDetails.
            checkListDetails = gson.fromJson(preferences.getString("CheckListTriggerDetailsList", null), new TypeToken<ArrayList<CheckListTriggerDetails>>() {
            }.getType());
            rootNode = TreeNode.root();
            requestType = "load";
            CheckListPresenter classesPresenter = new CheckListPresenter(this, requestType);
            // The initial request sends no CHECKLIST_ITEM_ID and no item or node, which the "load"
            // branch expects.
            classesPresenter.getTriggeredCheckLists(objectId, null, objectType, null, null);
            progressDialog.show();


            refresh_levels.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String message = "Refresh";
                    showToolTipForButton(message, R.id.refresh_levels, toolbar.findViewById(R.id.refresh_levels));
                    return true;
                }
            });
            // Refresh collapses the old tree, resets the toggle state and the tree root, clears
            // the container and sends a new "load" request. checkListDetails is not read again
            // from preferences, so counts from earlier replies stay in those objects.
            refresh_levels.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tView != null) {
                        tView.collapseAll();
                    }
                    expandOnToggle = 1;
                    currentFolderId = 0;
                    treeContainer.removeAllViews();
                    rootNode = TreeNode.root();
                    requestType = "load";
                    CheckListPresenter classesPresenter = new CheckListPresenter(CheckListActivity.this, requestType);
                    classesPresenter.getTriggeredCheckLists(objectId, null, objectType, null, null);
                    progressDialog.show();
                }
            });


        } catch (Exception e) {

            String reason = "onCreate: " + e.getMessage();

        }
    }

    /**
     * A sticky SaveEvent is received and its success flag is checked, but nothing is done with it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SaveEvent event) {

        String successEvent = event.getSuccess();
        if (successEvent.equalsIgnoreCase("success")) {
        }
    }

    /**
     * Unregisters the receiver and nulls it so that onResume creates and registers a new one. An
     * exception from unregistering is ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            // Sets this activity as the listener before registering for CONNECTIVITY_ACTION, so
            // that changes reach onNetworkConnectionChanged.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {

        }
    }

    /**
     * Saves the tree's expansion state under "tState" only if a tree view has been built. tView
     * may be the subtree view from the last "tree" reply.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tView != null) {
            String state = tView.getSaveState();
            outState.putString("tState", state);
        }
    }

    /**
     * Registering here delivers any pending sticky CheckListEvent or SaveEvent to the subscribers
     * above.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Clears the sticky CheckListEvent, TaskIssueEvent and SaveEvent, then unregisters, so a later
     * onStart does not deliver the same events again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        CheckListEvent stickyEvent = EventBus.getDefault().removeStickyEvent(CheckListEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        TaskIssueEvent stickyEvent1 = EventBus.getDefault().removeStickyEvent(TaskIssueEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent1 != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent1);
        }


        SaveEvent stickyEvent2 = EventBus.getDefault().removeStickyEvent(SaveEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent2 != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent2);
        }

        EventBus.getDefault().unregister(this);
    }
}
