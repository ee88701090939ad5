/*
 * Shows a list of checklist trigger items, each row with its description and a round first-letter
 * badge in a randomly picked palette color. The constructor picks objectType: the issue
 * constructor uses Issues, and the other two read "ncr_type" from the "mypref" preferences to
 * choose NCR safety or NCR quality. Tapping a row opens a CheckListHierarchyDialog for that item's
 * checklist item and trigger IDs. The remove button either drops the row from the list in place
 * or, for saved items outside mode 1, asks for confirmation and hands the delete to the issue or
 * NCR edit view. The adapter removes from the caller's own list reference, so the caller sees
 * those removals.
 */
package com.app.wrench.smartproject.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CheckListHierarchyDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.view.IssueEditTab3View;
import com.app.wrench.smartproject.view.NcrEditTab3View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CheckListDefectNcrListAdapter extends RecyclerView.Adapter<CheckListDefectNcrListAdapter.ViewHolder>  {

    List checkListItems;
    Context context;
    List colors;
    /**
     * Receives the palette index drawn on each bind that draws a badge, so entries build up across
     * rebinds.
     */
    ArrayList colorIndexes=new ArrayList();
    Integer mode;
    /**
     * Set once per constructor. It is passed to the hierarchy dialog and decides which edit view
     * deleteCheckList calls.
     */
    private int objectType = 0;
    private String description = "";
    private IssueEditTab3View issueEditTab3View;;
    private NcrEditTab3View ncrEditTab3View;

    /**
     * NCR constructor: issueEditTab3View stays null and objectType is an NCR value, so confirmed
     * deletes go to ncrEditTab3View.
     */
    public CheckListDefectNcrListAdapter(List<CheckListTriggerDetails> checkListItems, Context context, int mode, NcrEditTab3View ncrEditTab3View, String description) {
        this.checkListItems=checkListItems;
        this.context=context;
        this.mode=mode;
        this.description=description;
        this.ncrEditTab3View = ncrEditTab3View;
        colors= Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.colorsList));
        // Any value other than "safety" (ignoring case), including a missing key that defaults to
        // "", selects NCRQuality.
        objectType = MyApplication.getInstance().getSharedPreferences("mypref", 0).getString("ncr_type", "").equalsIgnoreCase("safety") ? EnumeratorValues.Objects.NCRSafety.getObjects() : EnumeratorValues.Objects.NCRQuality.getObjects();
    }

    /**
     * Issue constructor: ncrEditTab3View stays null and objectType is Issues, so confirmed deletes
     * go to issueEditTab3View.
     */
    public CheckListDefectNcrListAdapter(List<CheckListTriggerDetails> checkListItems, Context context, int mode, IssueEditTab3View issueEditTab3View, String description) {
        this.checkListItems = checkListItems;
        this.context = context;
        this.mode = mode;
        this.description = description;
        this.issueEditTab3View = issueEditTab3View;
        colors= Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.colorsList));
        objectType = EnumeratorValues.Objects.Issues.getObjects();
    }

    /**
     * Sets neither edit view and keeps description as "", so dialogs opened from rows receive an
     * empty description.
     */
    public CheckListDefectNcrListAdapter(List<CheckListTriggerDetails> checkListItems, Context context, int mode) {
        this.checkListItems=checkListItems;
        this.context=context;
        this.mode=mode;
        colors= Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.colorsList));
        objectType = MyApplication.getInstance().getSharedPreferences("mypref", 0).getString("ncr_type", "").equalsIgnoreCase("safety") ? EnumeratorValues.Objects.NCRSafety.getObjects() : EnumeratorValues.Objects.NCRQuality.getObjects();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_list_item, parent,false);

        ViewHolder viewHolder = new ViewHolder(rootView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        // Holders are never reused, so each row keeps the badge and the click listeners that
        // captured its own bind-time position.
        holder.setIsRecyclable(false);
        holder.checkpoint_list_name.setText(((CheckListTriggerDetails)checkListItems.get(position)).getITEM_DESCRIPTION());


        // The badge is drawn only for a non-empty description; otherwise the icon keeps whatever
        // the layout supplies.
        if (((CheckListTriggerDetails)checkListItems.get(position)).getITEM_DESCRIPTION() != null && !((CheckListTriggerDetails)checkListItems.get(position)).getITEM_DESCRIPTION().isEmpty()){
            holder.letter=((CheckListTriggerDetails)checkListItems.get(position)).getITEM_DESCRIPTION().substring(0,1);
            Random randomNum=new Random();
            // nextInt(11) gives 0 to 10, so colorsList needs at least 11 entries. The color is
            // drawn again on every bind, so a badge can change color after notifyDataSetChanged.
            int index = randomNum.nextInt(11);
            colorIndexes.add(index);
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(holder.letter, Color.parseColor((String) colors.get(index)));
            holder.circleImageView.setImageDrawable(drawable);

        }
        holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In mode 1 the row is removed at once without confirmation. Otherwise items with
                // getNewlyAdded() == 1 are removed locally, and the rest go through the
                // confirmation in deleteCheckList. notifyDataSetChanged rebinds every row, which
                // refreshes the captured positions after an index shift.
                if (mode == 1) {
                    checkListItems.remove(position);
                    notifyDataSetChanged();
                } else {
                    if (((CheckListTriggerDetails) checkListItems.get(position)).getNewlyAdded() == 1) {
                        checkListItems.remove(position);
                        notifyDataSetChanged();
                    } else {
                        deleteCheckList(checkListItems, position);
                    }
                }
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item and trigger IDs, the clicked view's context, objectType and
                // description; the remaining arguments are fixed at 0, false, 0, 0.
                Dialog dialog = new CheckListHierarchyDialog(((CheckListTriggerDetails)checkListItems.get(position)).getCHECKLIST_ITEM_ID(),
                        ((CheckListTriggerDetails)checkListItems.get(position)).getCHECKLIST_TRIGGER_ID(),v.getContext(),0, objectType,
                        description,false,0,0);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                // Widens the shown dialog's window to the full parent width with height wrapping
                // its content.
                Window window = dialog.getWindow();

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }});

    }

    /**
     * Shows a Yes/No dialog. On Yes, the list and position go to the issue or NCR view chosen by
     * objectType, and that view performs the detach. This adapter does not notify itself here.
     */
    private void deleteCheckList(final List<CheckListTriggerDetails> checkListItems, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_checkpoint);
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.Str_Yes), (dialog, id) -> {
            if (objectType == EnumeratorValues.Objects.Issues.getObjects()) {
                issueEditTab3View.deletCheckListOperation(checkListItems, position);
            } else {
                ncrEditTab3View.deletCheckListOperation(checkListItems, position);
            }
            dialog.cancel();
        });

        builder.setNegativeButton(context.getString(R.string.Str_No), (dialog, id) -> dialog.cancel());

        AlertDialog alert11 = builder.create();
        alert11.show();

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so removals done above or by an edit view show up on the next
        // layout pass.
        return checkListItems.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * First character of the row's description, used as the badge text.
         */
        public String letter;
        public ImageView circleImageView,list_item_img_item_workspace, doc_remove_btn;
        public LinearLayout check_list_linear_layout;
        public TextView checkpoint_list_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.list_item_genre_icon_checklist);
            check_list_linear_layout = itemView.findViewById(R.id.check_list_linear_layout);
            list_item_img_item_workspace = itemView.findViewById(R.id.list_item_img_item_workspace);
            doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);
            checkpoint_list_name = itemView.findViewById(R.id.checkpoint_list_name);

        }
    }
}
