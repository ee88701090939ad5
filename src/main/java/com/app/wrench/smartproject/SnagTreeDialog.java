/*
 * Shows defect categories as an expandable tree inside a dialog and returns the one the user
 * picks. onCreate adds each category whose parent id is -1 as a top-level node. Tapping a node
 * with isHeader 1 that has no children yet loads as its children the categories whose parent id
 * equals its id, so the tree grows on demand. The node click listener records selectedLabel,
 * selectedCategoryId and selectedNode. OK then uses these to collect the matching categories and
 * pass them, with the label, to SnagTreeListener.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.wrench.smartproject.customDataClasses.DefectCategoryCustomClass;
import com.app.wrench.smartproject.holder.SnagTreeItemHolder;
import com.app.wrench.smartproject.interfaces.SnagTreeListener;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

public class SnagTreeDialog extends Dialog implements View.OnClickListener {

    Context context;
    Button cancelButton;
    Button okButton;
    CommonService commonService;
    TextView headingView;
    /**
     * selectedNode remembers the highlighted node so the next tap can clear its highlight.
     */
    TreeNode rootNode, selectedNode = null;
    RelativeLayout container;
    List categories;
    private AndroidTreeView tView;
    SnagTreeListener listener;
    String selectedLabel;
    /**
     * Scratch list reused for each expansion and cleared before it is filled.
     */
    List selectedItems;
    String title;
    /**
     * Stays 0 until a node is tapped, so an early OK searches for category id 0.
     */
    int selectedCategoryId;
    boolean isHeaderSelected;

    public SnagTreeDialog(Context context, List<DefectCategoryCustomClass> categories,String title) {
        super(context);
        this.context=context;
        this.categories=categories;
        this.title=title;
    }

    private void initViews(){
        headingView= findViewById(R.id.heading_tv);
        container= findViewById(R.id.container);
        cancelButton= findViewById(R.id.btn_cancel);
        okButton= findViewById(R.id.btn_ok);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // Every category whose id equals selectedCategoryId is collected, so duplicates in
                // the list give several entries. An empty result shows a toast and keeps the
                // dialog open.
                List<DefectCategoryCustomClass> selectedCategory = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    if (((DefectCategoryCustomClass) categories.get(i)).getDefectCategoryId() == selectedCategoryId) {
                        selectedCategory.add((DefectCategoryCustomClass) categories.get(i));
                    }
                }
                if (selectedCategory.size()==0){
                    commonService.showToast(MyApplication.getAppContext().getString(R.string.Str_Please_Select_An_Item), getContext());
                } else {
                    listener.snagTreeValueSelected(selectedCategory, selectedLabel);
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snag_tree_dialog);
        initViews();
        selectedItems=new ArrayList();
        commonService= new CommonService();
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        headingView.setText(title);
        rootNode = TreeNode.root();
        for (int i = 0; i < categories.size(); i++) {
            // -1 marks a top-level category. Both branches build the same node from the category's
            // description, child flag, code and id.
            if (((DefectCategoryCustomClass) categories.get(i)).getParentCategoryId().intValue() == -1) {
                if (((DefectCategoryCustomClass) categories.get(i)).getIsChildExists().intValue() == 1) {
                    TreeNode parent = new TreeNode(new SnagTreeItemHolder.IconTreeItem(R.string.ic_folder, ((DefectCategoryCustomClass) categories.get(i)).getCategoryDescription(), ((DefectCategoryCustomClass) categories.get(i)).getIsChildExists(), this.context, ((DefectCategoryCustomClass) categories.get(i)).getCategoryCode(), ((DefectCategoryCustomClass) categories.get(i)).getDefectCategoryId()));
                    this.rootNode.addChild(parent);
                } else {
                    TreeNode parent = new TreeNode(new SnagTreeItemHolder.IconTreeItem(R.string.ic_folder, ((DefectCategoryCustomClass) categories.get(i)).getCategoryDescription(), ((DefectCategoryCustomClass) categories.get(i)).getIsChildExists(), this.context, ((DefectCategoryCustomClass) categories.get(i)).getCategoryCode(), ((DefectCategoryCustomClass) categories.get(i)).getDefectCategoryId()));
                    this.rootNode.addChild(parent);
                }
            }
        }
        this.tView = new AndroidTreeView(context, rootNode);
        this.tView.setDefaultAnimation(true);
        this.tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        this.tView.setDefaultViewHolder(SnagTreeItemHolder.class);
        // Set as the default, so nodes added later without their own listener also report to
        // nodeClickListener.
        this.tView.setDefaultNodeClickListener(this.nodeClickListener);
        container.addView(this.tView.getView());
    }

    /**
     * A field initializer, so it already exists when onCreate hands it to the tree view.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {

            SnagTreeItemHolder.IconTreeItem item = (SnagTreeItemHolder.IconTreeItem) value;
            // The previous node is unhighlighted before the new one is highlighted, so at most one
            // node looks selected.
            if (selectedNode != null) {
                ((SnagTreeItemHolder) selectedNode.getViewHolder()).setUnselected();
            }
            SnagTreeItemHolder viewHolder = (SnagTreeItemHolder) node.getViewHolder();
            if (item.isHeader == 1) {//1 for true
                viewHolder.setSelected();
                // For example, code "A1" and desc "Cracks" give the label "A1(Cracks)".
                selectedLabel = item.code + "(" + item.desc + ")";
                selectedCategoryId = item.defect_category_id;
                selectedNode = node;
                isHeaderSelected = true;
            } else {
                isHeaderSelected = false;
                viewHolder.setSelected();
                selectedLabel = item.code + "(" + item.desc + ")";
                selectedCategoryId = item.defect_category_id;
                selectedNode = node;
            }
            // Expands only headers that have no children yet, so tapping a header again adds no
            // duplicates. Tapping a header with id 5 adds every category whose parent id is 5.
            if (item.isHeader == 1 && node.getChildren().size() == 0) {
                selectedItems.clear();
                for (int i = 0; i < categories.size(); i++) {
                    if (((DefectCategoryCustomClass) categories.get(i)).getParentCategoryId().intValue() == item.defect_category_id) {
                        selectedItems.add((DefectCategoryCustomClass) categories.get(i));
                    }
                }
                for (int i = 0; i < selectedItems.size(); i++) {
                    node.addChild(new TreeNode(new SnagTreeItemHolder.IconTreeItem(R.string.ic_folder, ((DefectCategoryCustomClass) selectedItems.get(i)).getCategoryDescription(), ((DefectCategoryCustomClass) selectedItems.get(i)).getIsChildExists(), context, ((DefectCategoryCustomClass) selectedItems.get(i)).getCategoryCode(), ((DefectCategoryCustomClass) selectedItems.get(i)).getDefectCategoryId())));
                }
                // Replaces tView with a new AndroidTreeView over the same rootNode, using the same
                // settings as onCreate.
                tView = new AndroidTreeView(context, rootNode);
                tView.setDefaultAnimation(true);
                tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                tView.setDefaultViewHolder(SnagTreeItemHolder.class);
                tView.setDefaultNodeClickListener(nodeClickListener);
            }
        }
    };

    /**
     * Must be set before OK is pressed with a valid selection, because onClick calls it directly.
     */
    public void setSnagTreeListener(SnagTreeListener listener) {
        this.listener = listener;
    }
}
