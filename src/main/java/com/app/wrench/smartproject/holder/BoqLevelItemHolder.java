/*
 * Builds the row view for each node of a BOQ tree drawn with the TreeNode view library.
 * createNodeView picks an expandable layout with an arrow when the node's item has child equal to
 * 1; otherwise it uses a flat layout whose text is capped at two ellipsized lines. The holder
 * keeps the row's root layout so that setSelected and setUnselected can recolor it. toggle swaps
 * the arrow glyph as the node expands or collapses. BoqTreeItem carries each node's display text,
 * BOQ identifiers and item list.
 */
package com.app.wrench.smartproject.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.BoqItemListCustomClass;
import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class BoqLevelItemHolder extends TreeNode.BaseNodeViewHolder<BoqLevelItemHolder.BoqTreeItem> {
    private PrintView arrowView;
    private TextView tvValue;

    public static final String mypreference = "mypref";
    SharedPreferences preferences;

    /**
     * Root layout of the view built by createNodeView; setSelected and setUnselected act on it, so
     * createNodeView must have run first.
     */
    RelativeLayout genealogyNodeLayout;

    @Override
    public View createNodeView(TreeNode node, BoqTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Preferences are read through the item's own context, while inflation uses the holder's
        // context.
        preferences = value.context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // A child value of exactly 1 selects the arrow layout; 0 or any other value gets the flat
        // layout, where arrowView is never assigned.
        if(value.child == 1){
            view = inflater.inflate(R.layout.genealogy_node, null, false);
            tvValue = view.findViewById(R.id.node_value);
            tvValue.setText(value.text);
            genealogyNodeLayout=view.findViewById(R.id.relative_genealogy_node);
            arrowView = view.findViewById(R.id.arrow_icon);

        }else {
            view = inflater.inflate(R.layout.genealogy_node_no_tree, null, false);
            tvValue = view.findViewById(R.id.node_value);
            tvValue.setText(value.text);
            tvValue.setMaxLines(2);
            tvValue.setEllipsize(TextUtils.TruncateAt.END);
            genealogyNodeLayout=view.findViewById(R.id.relative_genealogy_node_no_tree);
        }


        return view;
    }

    public BoqLevelItemHolder(Context context) {
        super(context);
    }

    /**
     * Applies the selection color and returns the same layout to the caller.
     */
    public RelativeLayout setSelected(){
        genealogyNodeLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
        return genealogyNodeLayout;
    }

    public RelativeLayout setUnselected(){
        genealogyNodeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        return genealogyNodeLayout;
    }

    /**
     * Shows a down arrow when expanded and a right arrow when collapsed. For flat nodes
     * createNodeView never set arrowView, and the empty catch absorbs the resulting exception, so
     * toggling has no visible effect there.
     */
    @Override
    public void toggle(boolean active) {
        try {
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
        } catch (Exception ex) {}
    }

    /**
     * Value object for one tree node; this holder reads only text and child, and the other fields
     * are simply stored.
     */
    public static class BoqTreeItem {
        public int icon;
        public String text;
        public String boqCode;
        public String boqDescription;
        public int child;
        public Context context;
        public  int boqId;
        public List<BoqItemListCustomClass> boqItemListCustomClassList;
        public  int boqItemId;

        public int boqItemType;

        public BoqTreeItem(int icon,String text, String boqCode,String boqDescription,int child,Context context,int boqId,
                           int boqItemId, List<BoqItemListCustomClass> boqItemListCustomClassList,int boqItemType) {
            this.icon = icon;
            this.boqCode=boqCode;
            this.boqDescription=boqDescription;
            this.child=child;
            this.context=context;
            this.boqId=boqId;
            this.boqItemListCustomClassList=boqItemListCustomClassList;
            this.text = text;
            this.boqItemId=boqItemId;
            this.boqItemType=boqItemType;

        }
        /**
         * Not set by the constructor, so it stays null until assigned directly.
         */
        public String boqItemCode;
    }
}
