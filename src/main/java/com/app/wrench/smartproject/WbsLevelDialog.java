/*
 * Shows a dialog of WBS tasks as an expandable tree and returns the chosen task to a listener.
 * onCreate builds the first two levels from the list passed to the constructor. Tapping a node
 * whose item has child set to 1 and which has no child nodes yet asks
 * AdditionalFilterDialogPresenter for that task's children, and getWbsDetailsResponse adds them
 * under the tapped node. The selection lives in the selected* fields, which the node click
 * listener writes and the OK handler reads and hands to the listener given through
 * setWebLevleDialogData. autoExpandFlag and lastExpandedId decide whether a node is expanded once
 * its children arrive.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.holder.WbsLevelItemHolder;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.view.WbsLevelDialogView;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

public class WbsLevelDialog extends Dialog implements View.OnClickListener,WbsLevelDialogView {
    private static final String TAG = "WbsLevelDialog";
    Button  okButton, cancelButton;
    CommonService commonService;
    TextView selectionLabel;
    RelativeLayout treeContainer;
    /**
     * selectedNode keeps the node tapped last, so its holder can be set back to unselected on the
     * next tap.
     */
    TreeNode rootNode, selectedNode = null;
    private AndroidTreeView tView;
    WbsLevelDialogData dialogDataListener;
    /**
     * The OK handler treats an empty selectedWbsCode as nothing chosen, so it stays empty until a
     * node is tapped.
     */
    String selectedWbsCode = "";
    String selectedTaskName = "";
    int selectedTaskId = -1, selectedTaskLevel;
    TransparentProgressDialog progressDialog;
    /**
     * autoExpandFlag is 1 while a node that has just been filled may still be auto-expanded;
     * lastExpandedId is the task id of the last node whose children arrived, and it is 0 before
     * any response.
     */
    int autoExpandFlag = 1, treeDepth = 1, lastExpandedId;
    /**
     * Sets the auto-expand flag from the task id. A first id or a new id is recorded and turns
     * expansion on, and the same id twice in a row turns it off: responses for tasks 7, 7, 9 give
     * flags 1, 0, 1.
     */
    void updateSelection(int taskId) {
        if(lastExpandedId == 0) {
            lastExpandedId = taskId;
            autoExpandFlag = 1;
        } else if(lastExpandedId == taskId) {
            autoExpandFlag = 0;
        } else {
            lastExpandedId = taskId;
            autoExpandFlag = 1;
        }
    }

    /**
     * Called after each expansion, so no further response expands a node until updateSelection
     * sets the flag back to 1.
     */
    void clearAutoExpandFlag() {
        autoExpandFlag = 0;
    }
    /**
     * Both branches unselect the previous node, mark the tapped one as selected and record its
     * code, name, id and level. Only items with child equal to 1 that have no loaded children
     * start a fetch, and only when commonService reports a connection.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            WbsLevelItemHolder.WbsTreeItem wbsTree = (WbsLevelItemHolder.WbsTreeItem) value;
            if (selectedNode != null) {
                ((WbsLevelItemHolder) selectedNode.getViewHolder()).setUnselected();
            }
            WbsLevelItemHolder holder = (WbsLevelItemHolder) node.getViewHolder();
            if (wbsTree.child == 1) {
                holder.setSelected();
                selectedWbsCode = wbsTree.wbsLevelCode;
                selectedTaskName = wbsTree.taskName;
                selectedTaskId = wbsTree.taskId;
                selectedTaskLevel = wbsTree.taskLevel;
                selectedNode = node;
                // The empty-children check keeps a node from being fetched twice, because nodes
                // built in onCreate or filled by an earlier response already have children.
                if(selectedNode.getChildren().size() == 0) {
                    if(commonService.checkConnection()) {
                        new AdditionalFilterDialogPresenter(WbsLevelDialog.this).getWbsDetailsForTask(projectId, "child", wbsTree.taskId, wbsTree, node);
                        // The spinner stays up until getWbsDetailsResponse or
                        // getWbsDetailsResponseError dismisses it.
                        progressDialog.show();
                    } else {
                        commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
                    }
                }
            } else {
                holder.setSelected();
                selectedWbsCode = wbsTree.wbsLevelCode;
                selectedTaskName = wbsTree.taskName;
                selectedTaskId = wbsTree.taskId;
                selectedTaskLevel = wbsTree.taskLevel;
                selectedNode = node;
            }
        }
    };
    /**
     * This is a raw list, so onCreate casts every element to WBSTaskCollection when it reads it.
     */
    List wbsTaskList;
    Context context;
    int  projectId;
    /**
     * The constructor only stores the list and the project id; the views and the tree are built in
     * onCreate.
     */
    public WbsLevelDialog(@NonNull Context context,List<WBSTaskCollection> wbsTaskList, int projectId) {
        super(context);
        this.context = context;
        this.wbsTaskList = wbsTaskList;
        this.projectId = projectId;
    }

    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse Response, WbsLevelItemHolder.WbsTreeItem wbsTreeItem, TreeNode node) {
        try {
            progressDialog.dismiss();
            // Child nodes are added only when commonService.showError returns true for the
            // response's error message.
            if (commonService.showError(Response.getErrorMsg(), context)) {
                updateSelection(wbsTreeItem.taskId);
                // Guards against adding the same children again when a response arrives for a node
                // that is already filled.
                if(node.getChildren().size() == 0) {
                    for (int i = 0; i < Response.getWbsTaskCollection().size(); i++) {
                        String taskName = "", wbsCode = "";
                        int hasChild;
                        taskName = Response.getWbsTaskCollection().get(i).getTaskName();
                        wbsCode = Response.getWbsTaskCollection().get(i).getWBSLevelCode();
                        hasChild = Response.getWbsTaskCollection().get(i).getHasChildLevel();
                        node.addChild(new TreeNode(new WbsLevelItemHolder.WbsTreeItem(R.string.ic_folder, taskName, wbsCode, hasChild, context,Response.getWbsTaskCollection().get(i).getTaskName(),Response.getWbsTaskCollection().get(i).getTaskId(),Response.getWbsTaskCollection().get(i).getTaskLevel())));
                    }
                    // Builds a separate AndroidTreeView rooted at the tapped node, with the same
                    // style, holder and click listener as the main tree.
                    tView = new AndroidTreeView(context, node);
                    tView.setDefaultAnimation(true);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(WbsLevelItemHolder.class);
                    tView.setDefaultNodeClickListener(nodeClickListener);
                }
                // Expands only when the node is already expanded and the flag is still 1, which
                // holds for the first response in a run of responses for the same task id.
                if(node.isExpanded() && autoExpandFlag == 1) {
                    tView.expandNode(node);
                    clearAutoExpandFlag();
                }
            }
        } catch (Exception e){
            // Any exception is logged and not rethrown, so children added before the failure stay
            // in the node.
            Log.e(TAG, "getWbsDetailsResponse: "+e.getMessage());
        }
    }

    @Override
    public void getWbsDetailsResponseError(String Response) {
        try {
            // Only hides the spinner; no child nodes are added.
            progressDialog.dismiss();
        } catch (Exception e){
            Log.e(TAG, "getWbsDetailsResponseError: "+e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try{
            switch (v.getId()) {
                case R.id.btn_ok_wbs_level:
                    // Tapping OK with nothing selected shows a toast and leaves the dialog open.
                    if (selectedWbsCode.equalsIgnoreCase("")) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        Log.d(TAG, projectId+"");
                        // The listener must be set through setWebLevleDialogData before OK is
                        // tapped. A null listener throws here, the exception is caught and logged
                        // below, and the dialog stays open.
                        dialogDataListener.getWbsDialogData(selectedWbsCode, selectedTaskName, selectedTaskId, selectedTaskLevel, projectId);
                        dismiss();
                    }
                    break;
                case R.id.btn_cancel_wbs_level:
                    dismiss();
                    break;
            }
        } catch (Exception e){
            Log.e(TAG, "onClick: "+e.getMessage());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wbs_level_dialog);
        try{

            //getting dialog from xml and bind the values
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getWindow().setWindowAnimations(R.style.FadeInAnimation);
            selectionLabel = (TextView)findViewById(R.id.txt_wbs_level_selection);
            treeContainer = (RelativeLayout)findViewById(R.id.search_tree_id);
            cancelButton = (Button) findViewById(R.id.btn_cancel_wbs_level);
            okButton = (Button) findViewById(R.id.btn_ok_wbs_level);
            commonService = new CommonService();
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);

            //set dynamic labels
            selectionLabel.setText(getContext().getString(R.string.Str_wbs_levels));

            // The progress dialog is created before the tree, so a node tap can show it.
            progressDialog = new TransparentProgressDialog(context);
            //bind wbs data to tree view
            rootNode = TreeNode.root();
            // An empty list leaves the container empty and tView null.
            if (wbsTaskList.size() > 0) {
                for (int i = 0; i < wbsTaskList.size(); i++) {
                    // Only entries with parentId 0 become top-level nodes. For each one, a full
                    // second pass over the list collects the entries whose parentId equals its
                    // taskId as direct children. With A (id 1, parent 0), B (id 2, parent 1) and C
                    // (id 3, parent 2), the tree shows A with child B; C is not added from the
                    // list, and B's children come only from a fetch when B is tapped.
                    if (((WBSTaskCollection) wbsTaskList.get(i)).getParentId() == 0) {
                        String taskName = ((WBSTaskCollection) wbsTaskList.get(i)).getTaskName();
                        String wbsCode = ((WBSTaskCollection) wbsTaskList.get(i)).getWBSLevelCode();
                        int hasChild = ((WBSTaskCollection) wbsTaskList.get(i)).getHasChildLevel();
                        WbsLevelItemHolder.WbsTreeItem dataItem = new WbsLevelItemHolder.WbsTreeItem(R.string.ic_folder, taskName, wbsCode, hasChild, context,((WBSTaskCollection) wbsTaskList.get(i)).getTaskName(),((WBSTaskCollection) wbsTaskList.get(i)).getTaskId(),((WBSTaskCollection) wbsTaskList.get(i)).getTaskLevel());
                        TreeNode treeNode = new TreeNode(dataItem);
                        int parentId = ((WBSTaskCollection) wbsTaskList.get(i)).getTaskId();
                        List<WBSTaskCollection> childTaskList = new ArrayList<>();
                        for (int j = 0; j < wbsTaskList.size(); j++) {
                            if (((WBSTaskCollection) wbsTaskList.get(j)).getParentId() == parentId) {
                                childTaskList.add(((WBSTaskCollection) wbsTaskList.get(j)));
                            }
                        }
                        for (int k = 0; k < childTaskList.size(); k++) {
                            String taskName1 = childTaskList.get(k).getTaskName();
                            String wbsCode1 = childTaskList.get(k).getWBSLevelCode();
                            int hasChild1 = childTaskList.get(k).getHasChildLevel();
                            WbsLevelItemHolder.WbsTreeItem dataItem1 = new WbsLevelItemHolder.WbsTreeItem(R.string.ic_folder, taskName1, wbsCode1, hasChild1, context,childTaskList.get(k).getTaskName(),childTaskList.get(k).getTaskId(),childTaskList.get(k).getTaskLevel());
                            treeNode.addChild(new TreeNode(dataItem1));
                        }
                        rootNode.addChildren(treeNode);
                    }
                }

                tView = new AndroidTreeView(context, rootNode);
                tView.setDefaultAnimation(true);
                tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                tView.setDefaultViewHolder(WbsLevelItemHolder.class);
                tView.setDefaultNodeClickListener(nodeClickListener);
                treeContainer.addView(tView.getView());
                // expand top-level nodes that have more than one child
                for(int height = 0; height < rootNode.getChildren().size(); height++) {
                    int childCount = rootNode.getChildren().get(height).getChildren().size();
                    if(childCount > 1) {
                        tView.expandNode(rootNode.getChildren().get(height));
                        clearAutoExpandFlag();
                    }
                }
            }
        } catch (Exception e){
            Log.e(TAG, "onCreate: "+e.getMessage());
        }
    }

    /**
     * Registers the object that receives the OK result; it only stores the reference.
     */
    public void setWebLevleDialogData(WbsLevelDialogData dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }
}
