/*
 * Offline variant of the checklist trigger row, built from ChecklistOffline_Table rows. It counts
 * direct children by comparing each row's PARENT_ITEM_ID string with this item's CHECKLIST_ITEM_ID
 * converted to text. Type-0 children control the button area, and higher-type children control the
 * expand arrow and set the item's child field. Tapping the button area posts a sticky
 * CheckListEventOffline with the item, and a long press shows the item text in a dialog. Unlike
 * the online holder, a visible count with a null openCount is coloured green.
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
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.event.CheckListEventOffline;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckListItemHolderOffline extends TreeNode.BaseNodeViewHolder<CheckListItemHolderOffline.CheckListTreeItem> {
    private TextView tvValue,count_value;
    private PrintView arrowView;
    private ImageView iconImage;
    LinearLayout buttonsContainer;
    public static final String mypreference = "mypref";
    RelativeLayout relativeGenealogyNode;
    SharedPreferences preferences;

    public CheckListItemHolderOffline(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, final CheckListTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        preferences = value.context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // Both loops compare strings, so the item id is converted with toString before the equals
        // check.
        List<ChecklistOffline_Table> checkListTriggerDetailsList = value.checkListTriggerDetailsList;
        // Counts direct type-0 children, which decide whether the button area is shown.
        int buttons = 0;
        for (ChecklistOffline_Table checkListTriggerDetails : checkListTriggerDetailsList) {
            if (checkListTriggerDetails.getPARENT_ITEM_ID() != null && checkListTriggerDetails.getPARENT_ITEM_ID().equals(value.checkListTriggerDetails.getCHECKLIST_ITEM_ID().toString()) && checkListTriggerDetails.getITEM_TYPE() == 0) {
                buttons++;
            }
        }
        // Counts direct children with ITEM_TYPE above 0. Each row with a parent id prints both ids
        // to standard output.
        int Child = 0;
        for (ChecklistOffline_Table checkListTriggerDetails : checkListTriggerDetailsList) {
            if (checkListTriggerDetails.getPARENT_ITEM_ID() != null) {
                System.out.println("triggerdid:"+value.checkListTriggerDetails.getCHECKLIST_ITEM_ID());
                System.out.println("triggerdid1:"+checkListTriggerDetails.getPARENT_ITEM_ID());
                if (checkListTriggerDetails .getPARENT_ITEM_ID().equals(value.checkListTriggerDetails.getCHECKLIST_ITEM_ID().toString()) && checkListTriggerDetails.getITEM_TYPE() > 0)
                {
                    Child++;
                }
            }
        }
        // Replaces the constructor's child value with the computed count.
        value.child=Child;
        final View view = inflater.inflate(R.layout.layout_icon_node, null, false);
        tvValue = (TextView) view.findViewById(R.id.node_value);
        count_value = (TextView) view.findViewById(R.id.count_value);
        count_value.setText(value.countValue);

        tvValue.setText(value.text);
        relativeGenealogyNode = (RelativeLayout) view.findViewById(R.id.relative_genealogy_node);

        arrowView = (PrintView) view.findViewById(R.id.arrow_icon);
        iconImage = (ImageView) view.findViewById(R.id.icon);
        iconImage.setVisibility(View.GONE);
        buttonsContainer = (LinearLayout) view.findViewById(R.id.buttonsContainer);

        // Hidden only when both counts are null. An openCount above 0 uses the red resource, and a
        // null or non-positive openCount uses the green one.
        if (value.openCount==null && value.CheckCount==null ){
            count_value.setVisibility(View.GONE);
        }else {
            count_value.setVisibility(View.VISIBLE);
            if (value.openCount!=null && value.openCount>0){
                count_value.setTextColor(context.getResources().getColor(R.color.red));
            }
            if (value.openCount==null || value.openCount<=0){
                count_value.setTextColor(context.getResources().getColor(R.color.green_color_picker));
            }
        }

        // INVISIBLE keeps the arrow's space when there are no higher-type children.
        if (Child == 0){
            arrowView.setVisibility(View.INVISIBLE);
        }

        // With no type-0 children the button area is removed, along with its click and long-press
        // handlers.
        if (buttons == 0){
            buttonsContainer.setVisibility(View.GONE);
        }

        // Shows the item text in a WbsLevelCommonDialog; returning false leaves the long press
        // unconsumed.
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

        // Sticky post, so a subscriber that registers later still receives the most recent item.
        buttonsContainer.setOnClickListener(view1 -> {
            EventBus.getDefault().postSticky(new CheckListEventOffline("Event",value));
        });
        return view;
    }

    /**
     * Switches the arrow glyph with the expanded state; any exception is ignored.
     */
    @Override
    public void toggle(boolean active) {
        try {
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
        } catch (Exception e) {
        }
    }

    /**
     * Data for one offline node. checkListTriggerDetailsList is the full table list scanned for
     * children, countValue is the label text, and the two counts control only its visibility and
     * colour.
     */
    public static class CheckListTreeItem {
        public int icon;
        public String text;
        public int child;
        public Context context;
        public ChecklistOffline_Table checkListTriggerDetails;
        public int objectType;
        public List<ChecklistOffline_Table> checkListTriggerDetailsList;
        public String countValue;
        public Integer CheckCount;
        public Integer openCount;


        public CheckListTreeItem(int icon, String text, int child, Context context, ChecklistOffline_Table checkListTriggerDetails, int objectType, List<ChecklistOffline_Table> checkListTriggerDetailsList, String countValue, Integer checkCount, Integer openCount) {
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
