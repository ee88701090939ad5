/*
 * Renders one checklist trigger item as a tree row with an expand arrow, a count label and a
 * tappable button area. createNodeView scans the whole trigger list twice for rows whose
 * PARENT_ITEM_ID equals this item's CHECKLIST_ITEM_ID. It counts type-0 rows separately from rows
 * of higher type, and writes the second count into the item's child field. A zero count hides the
 * arrow or the button area. Tapping the area posts a sticky CheckListEvent carrying the item on
 * the default EventBus, and a long press shows the item text in a dialog.
 */
package com.app.wrench.smartproject.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.WbsLevelCommonDialog;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.event.CheckListEvent;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckListItemHolder extends TreeNode.BaseNodeViewHolder<CheckListItemHolder.CheckListTreeItem> {
    private TextView tvValue,count_value;
    private PrintView arrowView;
    private ImageView iconImage;
    LinearLayout buttonsContainer;
    public static final String mypreference = "mypref";
    RelativeLayout relativeGenealogyNode,checklistCover;
    SharedPreferences preferences;

    public CheckListItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, final CheckListTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        preferences = value.context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        List<CheckListTriggerDetails> checkListTriggerDetailsList = value.checkListTriggerDetailsList;
        // Counts direct type-0 children, which decide whether the button area is shown; rows
        // without a parent id are skipped.
        int buttons = 0;
        for (CheckListTriggerDetails checkListTriggerDetails : checkListTriggerDetailsList) {
            if (checkListTriggerDetails.getPARENT_ITEM_ID() != null && checkListTriggerDetails.getPARENT_ITEM_ID().equals(value.checkListTriggerDetails.getCHECKLIST_ITEM_ID()) && checkListTriggerDetails.getITEM_TYPE() == 0) {
                buttons++;
            }
        }
        // Counts direct children with ITEM_TYPE above 0, which decide whether the expand arrow is
        // shown.
        int Child = 0;
        for (CheckListTriggerDetails checkListTriggerDetails : checkListTriggerDetailsList) {
            if (checkListTriggerDetails.getPARENT_ITEM_ID() != null && checkListTriggerDetails.getPARENT_ITEM_ID().equals(value.checkListTriggerDetails.getCHECKLIST_ITEM_ID()) && checkListTriggerDetails.getITEM_TYPE() > 0) {
                Child++;
            }
        }
        // Replaces whatever child value the item was built with by the computed count.
        value.child=Child;
        final View view = inflater.inflate(R.layout.layout_icon_node, null, false);
        tvValue = (TextView) view.findViewById(R.id.node_value);
        checklistCover = (RelativeLayout) view.findViewById(R.id.checklist_cover);
        count_value = (TextView) view.findViewById(R.id.count_value);
        count_value.setText(value.countValue);
        tvValue.setText(value.text);
        relativeGenealogyNode = (RelativeLayout) view.findViewById(R.id.relative_genealogy_node);

        arrowView = (PrintView) view.findViewById(R.id.arrow_icon);
        iconImage = (ImageView) view.findViewById(R.id.icon);
        iconImage.setVisibility(View.GONE);
        buttonsContainer = (LinearLayout) view.findViewById(R.id.buttonsContainer);
        // The count is hidden only when both counts are null. An openCount above 0 uses the red
        // resource, and 0 or below uses the green one. A null openCount with CheckCount set keeps
        // the layout's colour.
        if (value.openCount==null && value.CheckCount==null ){
            count_value.setVisibility(View.GONE);
        }else {
            count_value.setVisibility(View.VISIBLE);
            if (value.openCount!=null && value.openCount>0){
                count_value.setTextColor(context.getResources().getColor(R.color.red));
            }
            if (value.openCount!=null && value.openCount<=0){
                count_value.setTextColor(context.getResources().getColor(R.color.green_color_picker));
            }
        }

        // Shows the item text in a WbsLevelCommonDialog whose close callback does nothing.
        // Returning false marks the long press as not consumed.
        buttonsContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WbsLevelCommonDialog wbsLevelCommonDialog = new WbsLevelCommonDialog(context,value.text);
                wbsLevelCommonDialog.show();
                wbsLevelCommonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
                return false;
            }
        });

        // INVISIBLE keeps the arrow's space, so labels line up with rows that have an arrow.
        if (Child == 0)
            arrowView.setVisibility(View.INVISIBLE);

        if (buttons == 0)
            buttonsContainer.setVisibility(View.GONE);

        // Posted as sticky, so a subscriber that registers afterwards still receives the latest
        // event.
        buttonsContainer.setOnClickListener(view1 -> {
            EventBus.getDefault().postSticky(new CheckListEvent("Event",value));
        });
        return view;
    }

    /**
     * Switches the arrow glyph between down and right; any exception is ignored.
     */
    @Override
    public void toggle(boolean active) {
        try {
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
        } catch (Exception e) {
        }
    }

    /**
     * Data for one node. countValue is the shown label text, CheckCount and openCount set only its
     * visibility and colour, and checkListTriggerDetailsList is the full list scanned for
     * children.
     */
    public static class CheckListTreeItem {
        public int icon;
        public String text;
        public int child;
        public Context context;
        public CheckListTriggerDetails checkListTriggerDetails;
        public int objectType;
        public List<CheckListTriggerDetails> checkListTriggerDetailsList;
        public String countValue;
        public Integer CheckCount;
        public Integer openCount;

        public CheckListTreeItem(int icon, String text, int child, Context context, CheckListTriggerDetails checkListTriggerDetails, int objectType, List<CheckListTriggerDetails> checkListTriggerDetailsList, String countValue, Integer checkCount, Integer openCount) {
            this.icon = icon;
            this.text = text;
            this.child = child;
            this.context = context;
            this.checkListTriggerDetails = checkListTriggerDetails;
            this.objectType = objectType;
            this.checkListTriggerDetailsList = checkListTriggerDetailsList;
            this.countValue = countValue;
            this.CheckCount = checkCount;
            this.openCount = openCount;
        }
    }
}
