/*
 * Shows a pick-list of bill-of-quantities items as an expandable tree and hands the chosen leaf
 * item back to a listener. Items arrive as one flat list; only rows with no parent id become
 * top-level nodes, and a node's children are built from that same list the first time it is
 * clicked. A leaf click records the selection, and OK passes its id, code and description to the
 * BoqDialogListener. Tapping the check row swaps between the specialisation-filtered and
 * unfiltered lists, either through CreateSnagPresenter, whose result returns in getBoqResponse or
 * getBoqResponseError, or from the local DefectAndNcr database when workMode is "offline".
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.customDataClasses.BoqItemListCustomClass;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.Boq;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.holder.BoqLevelItemHolder;
import com.app.wrench.smartproject.interfaces.BoqDialogListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.view.BoqView;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

public class BoqDialog extends Dialog implements
        View.OnClickListener,BoqView {

    Context context;
    CommonService commonService;
    Button cancelButton, okButton;
    TransparentProgressDialog progressDialog;

    RelativeLayout treeContainer;
    /**
     * Flat list of BoqItemListCustomClass rows for the tree; replaced on each offline reload.
     * Every tree item also keeps a reference to the list it was built from.
     */
    List items;
    /**
     * rootNode is the hidden root whose children are the top-level items; selectedNode is the last
     * leaf node marked selected, so it can be unmarked later.
     */
    TreeNode rootNode, selectedNode;
    AndroidTreeView treeView;
    /**
     * Stays null until a leaf is clicked, and the OK button checks this to tell whether anything
     * was chosen.
     */
    Integer selectedItemId;
    String selectedBoqCode, selectedBoqDescription;
    BoqLevelItemHolder.BoqTreeItem selectedItem;
    BoqDialogListener boqDialogListener;

    int specialisationId,projectId,scopeId;
    String workMode = "online";
    /**
     * Item id of the last expandable node clicked; 0 means no node has been clicked yet.
     */
    int lastClickedId;
    /**
     * 1 when the next expandable-node click may call expandNode, 0 after that call or on a repeat
     * click of the same node.
     */
    int expansionState = 1;
    LinearLayout checkLayout;
    CheckBox specialisationCheckBox;
    TextView levelText;

    private static final String TAG = "BoqDialog";

    /**
     * Online-only constructor: scopeId stays 0 and workMode is forced to "online".
     */
    public BoqDialog(@NonNull Context context,List<BoqItemListCustomClass> items,
                     int specialisationId,int projectId ) {
        super(context);
            this.context = context;
            this.items = items;
            this.specialisationId = specialisationId;
            this.projectId = projectId;
            workMode = "online";
    }

    /**
     * workMode should be "online" or "offline"; any other value makes the check row do nothing.
     * scopeId is used only by the offline database queries.
     */
    public BoqDialog(@NonNull Context context, List<BoqItemListCustomClass> items,
                     int specialisationId, int projectId, int scopeId,
                     String  workMode) {
        super(context);
        this.context = context;
        this.items = items;
        this.specialisationId = specialisationId;
        this.projectId = projectId;
        this.scopeId = scopeId;
        this.workMode = workMode;
    }

    /**
     * Offline reload limited to the current specialisation. The check box is toggled before the
     * query, so afterwards it shows which list is on screen.
     */
    private void fetchBoqFromDbWithSpecialisationId() {

        setSpecialisationCheckBoxState();

        // projectId is passed as a string, while scopeId and specialisationId are passed as ints.
        List<Boq> boqlist = DefectAndNcrDatabase.getInstance(getContext())
                .defectAndNcrDao().getBoqListWithSpecialisationId("" + projectId,scopeId,specialisationId);
        Log.d(TAG, ":with spId " + boqlist.size());

        // Each database Boq row is copied field by field into a new list, which replaces the field
        // the tree is built from.
        items = new ArrayList<>();
        for (int i = 0; i < boqlist.size(); i++) {
            BoqItemListCustomClass bilcc = new BoqItemListCustomClass();
            bilcc.setBOQ_ID(boqlist.get(i).getBOQ_ID());
            bilcc.setBOQ_ITEM_ID(boqlist.get(i).getBOQ_ITEM_ID());
            bilcc.setBOQ_ITEM_TYPE(boqlist.get(i).getBOQ_ITEM_TYPE());
            bilcc.setBOQ_PARENT_ITEM_ID(boqlist.get(i).getBOQ_PARENT_ITEM_ID());
            bilcc.setLEVEL(boqlist.get(i).getLEVEL());
            bilcc.setORDER_ID(boqlist.get(i).getORDER_ID());
            bilcc.setBOQ_ITEM_CODE(boqlist.get(i).getBOQ_ITEM_CODE());
            bilcc.setBOQ_ITEM_DESCRIPTION(boqlist.get(i).getBOQ_ITEM_DESCRIPTION());
            bilcc.setHAS_CHILD(boqlist.get(i).getHAS_CHILD());
            bilcc.setSPECIALISATION_ID(boqlist.get(i).getSPECIALISATION_ID());
            items.add(bilcc);
        }

        populateToTreeViewOffline();
    }


    /**
     * Offline reload of every item for the project and scope, regardless of specialisation; it
     * toggles the check box the same way.
     */
    private void fetchBoqFromDbWithoutSpecialisationId() {

        setSpecialisationCheckBoxState();

        List<Boq> boqlist = DefectAndNcrDatabase.getInstance(getContext())
                .defectAndNcrDao().getBoqList("" + projectId,scopeId);
        Log.d(TAG, ":withOUT spId " + boqlist.size());

        items = new ArrayList<>();
        for (int i = 0; i < boqlist.size(); i++) {
            BoqItemListCustomClass bilcc = new BoqItemListCustomClass();
            bilcc.setBOQ_ID(boqlist.get(i).getBOQ_ID());
            bilcc.setBOQ_ITEM_ID(boqlist.get(i).getBOQ_ITEM_ID());
            bilcc.setBOQ_ITEM_TYPE(boqlist.get(i).getBOQ_ITEM_TYPE());
            bilcc.setBOQ_PARENT_ITEM_ID(boqlist.get(i).getBOQ_PARENT_ITEM_ID());
            bilcc.setLEVEL(boqlist.get(i).getLEVEL());
            bilcc.setORDER_ID(boqlist.get(i).getORDER_ID());
            bilcc.setBOQ_ITEM_CODE(boqlist.get(i).getBOQ_ITEM_CODE());
            bilcc.setBOQ_ITEM_DESCRIPTION(boqlist.get(i).getBOQ_ITEM_DESCRIPTION());
            bilcc.setHAS_CHILD(boqlist.get(i).getHAS_CHILD());
            bilcc.setSPECIALISATION_ID(boqlist.get(i).getSPECIALISATION_ID());
            items.add(bilcc);
        }

        populateToTreeViewOffline();
    }


    /**
     * Rebuilds the whole tree from the items field. Only parent-less rows become nodes here;
     * deeper levels appear later through nodeClickListener.
     */
    private void populateToTreeViewOffline() {

        // Clears the old tree view from the container and drops the old root before a new root is
        // created, so the two lists are never shown together.
        treeContainer.removeAllViews();
        treeView.removeNode(rootNode);
        rootNode = TreeNode.root();

        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {

                // A null parent id marks a top-level row; an empty list leaves a root with no
                // children, and the tree shows nothing.
                if (((BoqItemListCustomClass)items.get(i)).getBOQ_PARENT_ITEM_ID() == null) {

                    // The label is the code followed by the description in brackets, e.g. code
                    // "A1" and description "Earthwork" give "A1(Earthwork)".
                    String itemTitle = ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_CODE() + "(" + ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_DESCRIPTION() + ")";
                    // The item stores the full items list along with its own ids, child flag and
                    // type, so later clicks can find its children and check whether it is a leaf.
                    BoqLevelItemHolder.BoqTreeItem item = new BoqLevelItemHolder.BoqTreeItem(R.string.ic_folder, itemTitle
                            , ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_CODE()
                            , ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_DESCRIPTION()
                            ,((BoqItemListCustomClass)items.get(i)).getHAS_CHILD()
                            ,context,((BoqItemListCustomClass)items.get(i)).getBOQ_ID()
                            ,((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_ID()
                            ,items,((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_TYPE());
                    TreeNode node = new TreeNode(item);
                    rootNode.addChildren(node);
                }
            }
        }

        // A fresh AndroidTreeView gets the same style, view holder and both listeners as every
        // other tree built in this class, so click handling stays the same after a reload.
        treeView = new AndroidTreeView(context, rootNode);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        treeView.setDefaultViewHolder(BoqLevelItemHolder.class);
        treeView.setDefaultNodeClickListener(nodeClickListener);
        treeView.setDefaultNodeLongClickListener(nodeClickListener2);
        treeContainer.addView(treeView.getView());

    }

    /**
     * Flips the check box. The reload paths call this so the box follows the list just loaded, not
     * the list that was shown before the tap.
     */
    private void setSpecialisationCheckBoxState() {
        if (specialisationCheckBox.isChecked()) {
            specialisationCheckBox.setChecked(false);
        } else {
            specialisationCheckBox.setChecked(true);
        }
    }

    /**
     * A long press opens WbsLevelCommonDialog showing the item's label text; the close callback
     * does nothing.
     */
    private TreeNode.TreeNodeLongClickListener nodeClickListener2 = (node, value) -> {

        BoqLevelItemHolder.BoqTreeItem item = (BoqLevelItemHolder.BoqTreeItem) value;

        WbsLevelCommonDialog wbsLevelCommonDialog = new WbsLevelCommonDialog(getContext(), item.text);
        wbsLevelCommonDialog.show();
        wbsLevelCommonDialog.setCommonDilaogListener(new CommonDiloagListener() {
            @Override
            public void commonDialogClosed() {

            }
        });

        // Returning true reports the long press as handled.
        return true;
    };

    /**
     * Handles every node tap. Expandable items (child == 1) load and expand their children; other
     * items become the current selection.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {

        @Override
        public void onClick(TreeNode node, Object value) {

            BoqLevelItemHolder.BoqTreeItem item = (BoqLevelItemHolder.BoqTreeItem) value;

            // The previous selection is unmarked only when the tapped item is itself a leaf, so
            // opening a folder keeps the chosen leaf highlighted.
            if (selectedNode != null) {
                if (item.child == 0) {
                    ((BoqLevelItemHolder) selectedNode.getViewHolder()).setUnselected();
                }
            }

            BoqLevelItemHolder itemHolder = (BoqLevelItemHolder) node.getViewHolder();

            // Expandable branch: the first tap on a node, or a tap on a different node, sets
            // expansionState to 1; a second tap on the same node sets it to 0.
            if (item.child == 1) {

                updateExpansionState(item.boqItemId);

                Log.d(TAG, "onClick: " + item.boqItemId);

                // Children are built only while the node has none, so later taps reuse them. A
                // folder with no matching rows stays empty and is scanned again on each tap.
                if (node.getChildren().size() == 0) {

                    List boqItemListCustomClasses = new ArrayList();
                    int parentBiId = item.boqItemId;
                    for (int i = 0; i < item.boqItemListCustomClassList.size(); i++) {
                        if (item.boqItemListCustomClassList.get(i).getBOQ_PARENT_ITEM_ID() != null) {
                            // Picks the rows whose parent id equals this item's id. For example, a
                            // folder with id 12 collects every row whose BOQ_PARENT_ITEM_ID is 12,
                            // in list order.
                            if (item.boqItemListCustomClassList.get(i).getBOQ_PARENT_ITEM_ID() == parentBiId) {
                                boqItemListCustomClasses.add(item.boqItemListCustomClassList.get(i));
                            }
                        }
                    }

                    Log.d(TAG, "onClick: " + boqItemListCustomClasses);
                    for (int i = 0; i < boqItemListCustomClasses.size(); i++) {

                        String itemTitle = ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ITEM_CODE() + "(" +
                                ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ITEM_DESCRIPTION() + ")";
                        BoqLevelItemHolder.BoqTreeItem item2 = new BoqLevelItemHolder.BoqTreeItem(R.string.ic_folder, itemTitle
                                , ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ITEM_CODE()
                                , ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ITEM_DESCRIPTION()
                                , ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getHAS_CHILD()
                                , context
                                , ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ID()
                                , ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ITEM_ID()
                                , item.boqItemListCustomClassList
                                , ((BoqItemListCustomClass) boqItemListCustomClasses.get(i)).getBOQ_ITEM_TYPE());
                        TreeNode newNode = new TreeNode(item2);
                        node.addChildren(newNode);
                    }
                    // The treeView field is replaced by a tree rooted at the tapped node with the
                    // same settings. The expandNode call below and later reloads' removeNode go
                    // through this object.
                    treeView = new AndroidTreeView(context, node);
                    treeView.setDefaultAnimation(true);
                    treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    treeView.setDefaultViewHolder(BoqLevelItemHolder.class);
                    treeView.setDefaultNodeClickListener(nodeClickListener);
                    treeView.setDefaultNodeLongClickListener(nodeClickListener2);
                }

                // Expands only when the node reports itself expanded and this tap set
                // expansionState to 1, then clears the state so the expansion is not repeated.
                if (node.isExpanded()) {
                    if (expansionState == 1) {
                        treeView.expandNode(node);
                        resetExpansionState();
                    }
                }

            } else {

                // Leaf branch: marks the row and keeps its code, description, id, node and item
                // for the OK button.
                itemHolder.setSelected();
                selectedBoqCode = item.boqCode;
                selectedBoqDescription = item.boqDescription;
                selectedItemId = item.boqItemId;
                selectedNode = node;
                selectedItem = item;
            }
        }
    };

    /**
     * Tracks repeat taps on expandable nodes. For example, tap id 5 gives state 1; tap 5 again
     * gives state 0; tap 7 gives state 1 and remembers 7.
     */
    void updateExpansionState(int clickId) {
        if (lastClickedId == 0) {
            lastClickedId = clickId;
            expansionState = 1;
        } else {
            if (lastClickedId == clickId) {
                expansionState = 0;
            } else {
                lastClickedId = clickId;
                expansionState = 1;

            }
        }

    }

    /**
     * Called right after expandNode so the same click cannot trigger it again.
     */
    void resetExpansionState() {
        expansionState = 0;
    }

    /**
     * Result of the online reload started from the check row. Any exception, such as an empty
     * process-details list, is caught and logged, and the progress dialog has already been
     * dismissed by then.
     */
    @Override
    public void getBoqResponse(DataResponse dataResponse) {

        try {
            progressDialog.dismiss();
            // Errors reported in the first process detail are shown and the tree is left
            // unchanged, and so is the check box.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {

                // The check box flips only on a successful response, so after an error or an empty
                // connection check it still describes the list currently shown.
                if (specialisationCheckBox.isChecked()) {
                    specialisationCheckBox.setChecked(false);
                } else {
                    specialisationCheckBox.setChecked(true);
                }

                // The parsed list is held in a local variable that shadows the field, so the items
                // field still holds the list loaded earlier.
                List items = commonService.parseNucluesData(dataResponse.getDataList().getBOQ_ITEM_DETAILS(), new BoqItemListCustomClass());

                // A null parse result is treated as an empty list, which leaves an empty tree
                // instead of throwing.
                if (items == null) {
                    items = new ArrayList();
                }

                treeContainer.removeAllViews();
                treeView.removeNode(rootNode);
                rootNode = TreeNode.root();

                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {

                        if (((BoqItemListCustomClass) items.get(i)).getBOQ_PARENT_ITEM_ID() == null) {

                            String itemTitle = ((BoqItemListCustomClass) items.get(i)).getBOQ_ITEM_CODE() + "(" + ((BoqItemListCustomClass) items.get(i)).getBOQ_ITEM_DESCRIPTION() + ")";
                            BoqLevelItemHolder.BoqTreeItem item = new BoqLevelItemHolder.BoqTreeItem(R.string.ic_folder, itemTitle
                                    , ((BoqItemListCustomClass) items.get(i)).getBOQ_ITEM_CODE(),
                                    ((BoqItemListCustomClass) items.get(i)).getBOQ_ITEM_DESCRIPTION()
                                    , ((BoqItemListCustomClass) items.get(i)).getHAS_CHILD(),
                                    this.context, ((BoqItemListCustomClass) items.get(i)).getBOQ_ID(),
                                    ((BoqItemListCustomClass) items.get(i)).getBOQ_ITEM_ID(),
                                    items, ((BoqItemListCustomClass) items.get(i)).getBOQ_ITEM_TYPE());
                            TreeNode node = new TreeNode(item);
                            rootNode.addChildren(node);
                        }
                    }
                }
                treeView = new AndroidTreeView(this.context, rootNode);
                treeView.setDefaultAnimation(true);
                treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                treeView.setDefaultViewHolder(BoqLevelItemHolder.class);
                treeView.setDefaultNodeClickListener(nodeClickListener);
                treeView.setDefaultNodeLongClickListener(nodeClickListener2);
                treeContainer.addView(treeView.getView());
            }
        } catch (Exception e) {
            Log.d(TAG, "getBoqResponse: " + e.getMessage());
        }
    }

    /**
     * Only dismisses the progress dialog; the tree and the check box stay as they were.
     */
    @Override
    public void getBoqResponseError(String errorResponse) {

        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.d(TAG, "getBoqResponseError: " + e.getMessage());
        }

    }

    /**
     * Shared click handler for the cancel button, the OK button and the check row wired in
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_cancel_boq:
                dismiss();
                break;

            case R.id.btn_ok_boq:

                // No leaf has been tapped yet, so the user is asked to pick an item.
                if (selectedItemId == null) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                } else {
                    // boqItemType 0 is refused with a prompt to pick from the leaf level; any
                    // other type is accepted.
                    if(selectedItem.boqItemType == 0){
                        commonService.showToast(context.getString(R.string.Str_Select_A_Single_Item_From_The_Leaf_Level), context);
                    }else{
                        // setBoqDialogListener must have been called before this point; the dialog
                        // closes only after the listener receives the values.
                        boqDialogListener.getBoqDialogDataValue(selectedItemId,
                                selectedBoqCode, selectedBoqDescription);
                        dismiss();
                    }


                }

                break;

            case R.id.linear_check:

                // The online path does nothing when commonService.checkConnection() returns false;
                // the progress dialog is shown only after a request is made.
                if (workMode.equalsIgnoreCase("online")) {
                    if (commonService.checkConnection()) {
                        CreateSnagPresenter createSnagPresenter = new CreateSnagPresenter(this);

                        // Checked means the specialisation list is shown, so the request asks for
                        // -1 (no specialisation filter). Unchecked requests the current
                        // specialisationId.
                        if (specialisationCheckBox.isChecked()) {
                            createSnagPresenter.getBoqDetails(projectId, -1);
                        } else {
                            createSnagPresenter.getBoqDetails(projectId, specialisationId);
                        }

                        progressDialog.show();
                    }
                } else if(workMode.equalsIgnoreCase("offline")){

                    // Same rule offline: checked loads every item and unchecked loads the
                    // specialisation's items, and each fetch flips the box itself.
                    if (specialisationCheckBox.isChecked()) {
                        fetchBoqFromDbWithoutSpecialisationId();
                    } else  {
                        fetchBoqFromDbWithSpecialisationId();
                    }
                }


                break;
        }
    }

    /**
     * Binds the views, wires the listeners and builds the first tree from the list given to the
     * constructor. Any exception here is swallowed, leaving a partly set-up dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boq_dialog_layout);
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);

            levelText = (TextView) findViewById(R.id.txt_boq_dialog_level);
            treeContainer = (RelativeLayout) findViewById(R.id.search_tree_id);
            cancelButton = (Button) findViewById(R.id.btn_cancel_boq);
            okButton = (Button) findViewById(R.id.btn_ok_boq);
            checkLayout = (LinearLayout) findViewById(R.id.linear_check);
            specialisationCheckBox = (CheckBox) findViewById(R.id.check_specialisation);
            commonService = new CommonService();

            /**
             * ONCLICK LISTENERS
             */
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            checkLayout.setOnClickListener(this);

            /**
             * DISABLE CHECK LAYOUT AND CHECK BOX BASED ON SPECIALISATION ID
             * AND WORK MODE
             */
            if(specialisationId == -1){
                // A specialisationId of -1 disables the toggle. Otherwise the box starts checked
                // only online, to show that the constructor's list is taken as
                // specialisation-filtered; offline it starts unchecked.
                checkLayout.setEnabled(false);
                specialisationCheckBox.setEnabled(false);
            }else if(workMode.equalsIgnoreCase("online")){
                specialisationCheckBox.setChecked(true);
            }


            levelText.setText(getContext().getString(R.string.Str_boq_item));

            progressDialog = new TransparentProgressDialog(this.context);

            // The root must exist before any reload, since the reload paths call
            // treeView.removeNode(rootNode) on it.
            rootNode = TreeNode.root();

            // Builds the top-level nodes the same way populateToTreeViewOffline does, but from the
            // constructor's list.
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {

                    if (((BoqItemListCustomClass)items.get(i)).getBOQ_PARENT_ITEM_ID() == null) {

                        String itemTitle = ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_CODE() + "(" + ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_DESCRIPTION() + ")";
                        BoqLevelItemHolder.BoqTreeItem item = new BoqLevelItemHolder.BoqTreeItem(R.string.ic_folder, itemTitle
                                , ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_CODE()
                                , ((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_DESCRIPTION()
                                ,((BoqItemListCustomClass)items.get(i)).getHAS_CHILD()
                                      ,context,((BoqItemListCustomClass)items.get(i)).getBOQ_ID()
                                        ,((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_ID()
                                    ,items,((BoqItemListCustomClass)items.get(i)).getBOQ_ITEM_TYPE());
                        TreeNode node = new TreeNode(item);
                        rootNode.addChildren(node);
                    }
                }
            }

            // The first tree view shares its style, view holder and listeners with every tree
            // built later.
            treeView = new AndroidTreeView(context, rootNode);
            treeView.setDefaultAnimation(true);
            treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            treeView.setDefaultViewHolder(BoqLevelItemHolder.class);
            treeView.setDefaultNodeClickListener(nodeClickListener);
            treeView.setDefaultNodeLongClickListener(nodeClickListener2);
            treeContainer.addView(treeView.getView());
        } catch (Exception e) {

        }
    }


    /**
     * Sets the receiver of the confirmed selection; it must be set before the user taps OK on a
     * valid leaf.
     */
    public void setBoqDialogListener(BoqDialogListener listener) {
        this.boqDialogListener = listener;
    }
}
