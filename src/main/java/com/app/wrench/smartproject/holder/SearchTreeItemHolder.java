/*
 * Builds the view for one node of a TreeNode tree from an IconTreeItem2 value, choosing between a
 * layout with an expand arrow and a flat one. createNodeView must run before setSelected,
 * setUnselected or toggle, because it is the only place nodeLayout and arrowView are assigned. The
 * base class's context field supplies the inflater and resources. Each holder keeps the views of
 * the last node it built, so one holder serves one node.
 */
package com.app.wrench.smartproject.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

public class SearchTreeItemHolder extends TreeNode.BaseNodeViewHolder<SearchTreeItemHolder.IconTreeItem2> {
    private TextView tvValue;
    private PrintView arrowView;
    RelativeLayout nodeLayout;
   TransparentProgressDialog progressDialog;
    public static final String mypreference = "mypref";
    SharedPreferences preferences;

    public SearchTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem2 value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        progressDialog=new TransparentProgressDialog(value.context);
        preferences = value.context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        final View view;
        // Only child == 1 selects the arrow layout. Any other value, such as 0, selects the flat
        // layout and does not assign arrowView, so it stays null on a fresh holder.
        if(value.child==1)
        {
            view = inflater.inflate(R.layout.genealogy_node, null, false);
            tvValue = (TextView) view.findViewById(R.id.node_value);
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
    public static class IconTreeItem2 {
        public int icon;
        public String text;
        public int child;
        public int GenoKey;
        public String genealogyString;
        public Context context;


        /**
         * Argument order differs from field order: GenoKey is passed before child, and
         * genealogyString comes last, after context.
         */
        public IconTreeItem2(int icon, String text,int GenoKey,int child,Context context,String genealogyString) {
            this.icon = icon;
            this.text = text;
            this.GenoKey = GenoKey;
            this.child = child;
            this.context = context;
            this.genealogyString = genealogyString;

        }

    }
    /**
     * Paints the node row with the selection colour and returns that row; throws if createNodeView
     * has not yet set nodeLayout.
     */
    public RelativeLayout setSelected()
    {
        nodeLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
        return nodeLayout;
    }
    /**
     * Restores the white background; it has the same precondition as setSelected.
     */
    public RelativeLayout setUnselected()
    {
        nodeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        return nodeLayout;
    }


    /**
     * Shows a down arrow when active and a right arrow otherwise. On a node built with the flat
     * layout, arrowView is null, and the resulting exception is caught and ignored, so the node
     * does not change.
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
