/*
 * Creates the view for one node of a TreeNode tree of snag categories from an IconTreeItem value.
 * A header node gets a layout with an expand arrow and any other node a flat one, and both show
 * the code followed by the description in parentheses. createNodeView is the only place nodeLayout
 * and arrowView are set, so the selection and toggle methods depend on it having run first for
 * this holder.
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

public class SnagTreeItemHolder extends TreeNode.BaseNodeViewHolder<SnagTreeItemHolder.IconTreeItem> {
    private TextView tvValue;
    private PrintView arrowView;
    RelativeLayout nodeLayout;
   TransparentProgressDialog progressDialog;
    public static final String mypreference = "mypref";
    SharedPreferences preferences;

    public SnagTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        progressDialog=new TransparentProgressDialog(value.context);
        preferences = value.context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        final View view;
        // Only isHeader == 1 gets the arrow layout. Other values, such as 0, get the flat layout
        // and leave arrowView unassigned.
        if(value.isHeader==1)
        {
            view = inflater.inflate(R.layout.genealogy_node, null, false);
            tvValue = (TextView) view.findViewById(R.id.node_value);
            // The label joins code and description; for example, code "D1" with desc "Crack" gives
            // "D1(Crack)". A null part prints as the word null.
            tvValue.setText(value.code+"("+value.desc+")");
           nodeLayout = (RelativeLayout)view.findViewById(R.id.relative_genealogy_node);
            arrowView = (PrintView) view.findViewById(R.id.arrow_icon);

        }
        else
        {
            view = inflater.inflate(R.layout.genealogy_node_no_tree, null, false);
            tvValue = (TextView) view.findViewById(R.id.node_value);
            tvValue.setText(value.code+"("+value.desc+")");
            nodeLayout = (RelativeLayout)view.findViewById(R.id.relative_genealogy_node_no_tree);
        }

        return view;
    }
    public static class IconTreeItem {
        public int icon;
        public String desc,code;
        public int isHeader;
        public int defect_category_id;
        public Context context;
        /**
         * Callers pass desc before code, even though the label shows code first, and
         * defect_category_id is passed last.
         */
        public IconTreeItem(int icon, String desc,int isHeader,Context context,String code ,int defect_category_id) {
            this.icon = icon;
            this.desc = desc;
            this.isHeader = isHeader;
            this.context = context;
            this.code = code;
            this.defect_category_id = defect_category_id;
        }



    }
    /**
     * Paints the row with the selection colour and returns it; throws if createNodeView has not
     * set nodeLayout yet.
     */
    public RelativeLayout setSelected()
    {
        nodeLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
        return nodeLayout;
    }
    /**
     * Puts back the white background; it needs nodeLayout set in the same way as setSelected.
     */
    public RelativeLayout setUnselected()
    {
        nodeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        return nodeLayout;
    }


    /**
     * Switches the arrow between down (active) and right. On a flat node, arrowView is null, the
     * exception is swallowed, and nothing happens.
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
