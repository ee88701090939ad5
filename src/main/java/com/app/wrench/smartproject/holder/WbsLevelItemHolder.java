/*
 * Builds the view for one node of a TreeNode tree of WBS levels from a WbsTreeItem, which also
 * carries task data for code outside this class. A node with child == 1 gets the layout with an
 * expand arrow, and any other node gets a flat one. Both layouts show only the item's text.
 * createNodeView is the only place nodeLayout and arrowView are assigned, so it must run before
 * setSelected, setUnselected or toggle.
 */
package com.app.wrench.smartproject.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.wrench.smartproject.R;
import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

public class WbsLevelItemHolder extends TreeNode.BaseNodeViewHolder<WbsLevelItemHolder.WbsTreeItem> {
    private TextView tvValue;
    private PrintView arrowView;
    RelativeLayout nodeLayout;
    public static final String mypreference = "mypref";
    SharedPreferences preferences;

    public WbsLevelItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, WbsTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        preferences = value.context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        final View view;
        // Only child == 1 selects the arrow layout; for other values, such as 0, arrowView is not
        // assigned and stays null on a fresh holder.
        if(value.child==1)
        {
            view = inflater.inflate(R.layout.genealogy_node, null, false);
            tvValue = (TextView) view.findViewById(R.id.node_value);
            // Only text is displayed; wbsLevelCode, taskName, taskId and taskLevel are stored on
            // the item but are not shown by this holder.
            tvValue.setText(value.text);
           nodeLayout = (RelativeLayout)view.findViewById(R.id.relative_genealogy_node);
            arrowView = (PrintView) view.findViewById(R.id.arrow_icon);

        }
        else
        {
            view = inflater.inflate(R.layout.genealogy_node_no_tree, null, false);
            tvValue = (TextView) view.findViewById(R.id.node_value);
            tvValue.setText(value.text);
            nodeLayout = (RelativeLayout)view.findViewById(R.id.relative_genealogy_node_no_tree);
        }

        return view;
    }
    public static class WbsTreeItem {
        public int icon;
        public String text;
        public String taskName;
        public int taskId;
        public int child;
        public Context context;
        public String wbsLevelCode;
        public int taskLevel;


        /**
         * Argument order differs from field order: wbsLevelCode comes before child and context,
         * and taskName, taskId and taskLevel follow at the end.
         */
        public WbsTreeItem(int icon, String text,String wbsLevelCode,int child,Context context,String taskName,int taskId,int taskLevel) {
            this.icon = icon;
            this.text = text;
            this.wbsLevelCode = wbsLevelCode;
            this.child = child;
            this.context = context;
            this.taskName = taskName;
            this.taskId = taskId;
            this.taskLevel = taskLevel;

        }

    }
    /**
     * Highlights the row with the selection colour and returns it; throws if nodeLayout has not
     * been set by createNodeView.
     */
    public RelativeLayout setSelected()
    {
        nodeLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
        return nodeLayout;
    }
    /**
     * Sets the row back to white; it has the same precondition as setSelected.
     */
    public RelativeLayout setUnselected()
    {
        nodeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        return nodeLayout;
    }


    /**
     * Chooses a down arrow when active and a right arrow otherwise. For a flat node, the null
     * arrowView throws inside the try block, the exception is ignored, and the node stays as it
     * was.
     */
    @Override
    public void toggle(boolean active) {
        try {
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
        }catch (Exception e)
        {

        }
    }
}
