/*
 * Builds the row view for one node of an Android folder tree and sends the user to a document,
 * task or correspondence list when the row's button area is tapped. createNodeView reads an
 * IconTreeItem, picks one of two layouts from its child flag, chooses an icon from the folder type
 * and criteria id, and attaches a click listener. Before opening the next screen, the listener
 * saves the folder's name, number and criteria id to the "mypref" shared preferences and also
 * passes them as intent extras. toggle is called separately to switch the arrow icon between down
 * and right.
 */
package com.app.wrench.smartproject.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wrench.smartproject.CorrespondenceList;
import com.app.wrench.smartproject.DocumentList;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TaskList;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
    public static final String mypreference = "mypref";
    /**
     * Fetched from item.context on every createNodeView call; the click listeners write to it
     * through preferencesEditor.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Recreated on each createNodeView call. Only the document branches show it, just before
     * finishing the current activity.
     */
    TransparentProgressDialog progressDialog;
    private TextView tvValue;
    /**
     * Assigned only when the tree layout is inflated (child == 1), so it stays null for rows built
     * with the no-tree layout.
     */
    private PrintView arrowView;

    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, final IconTreeItem item) {
        // The inflater uses the holder's own context, while the dialog and preferences below use
        // item.context.
        final LayoutInflater inflater = LayoutInflater.from(context);
        progressDialog = new TransparentProgressDialog(item.context);
        final View view;
        preferences = item.context.getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // A child value of 1 selects the layout that has an arrow icon. Any other value, such as
        // 0, falls through to the no-tree layout in the else branch.
        if (item.child == 1) {
            // A null root means the layout's root layout params are not applied against a parent
            // here.
            view = inflater.inflate(R.layout.layout_icon_node, null, false);

            tvValue = (TextView) view.findViewById(R.id.node_value);
            tvValue.setText(item.text);

            arrowView = (PrintView) view.findViewById(R.id.arrow_icon);


            final ImageView iconView = (ImageView) view.findViewById(R.id.icon);


            if (item.FolderType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                // from is dereferenced here, so it must not be null when FolderType is the
                // document type. Document folders reached from the correspondence screen with
                // criteria id 6 get the workspace icon; all other document folders get the plain
                // document icon.
                if (item.from.equalsIgnoreCase(MyApplication.getAppContext().getResources().getString(R.string.Str_Correspondence))) {

                    if (item.FolderCriteriaId == 6) {
                        iconView.setBackgroundResource(R.drawable.sf_correspondence_work_space);
                    } else {
                        iconView.setBackgroundResource(R.drawable.sf_document);
                    }
                } else {
                    iconView.setBackgroundResource(R.drawable.sf_document);
                }

            } else if (item.FolderType == EnumeratorValues.ObjectType.TASK.getObjectType()) {

                iconView.setBackgroundResource(R.drawable.sf_task);

            } else if (item.FolderType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {

                // Correspondence folders get their icon from FolderCriteriaId. For example, 3
                // gives the drafts icon, while an id with no case, such as 4, falls back to
                // sf_document.
                if (item.FolderCriteriaId == 1) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_inbox);
                } else if (item.FolderCriteriaId == 3) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_drafts);
                } else if (item.FolderCriteriaId == 2) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_sent_items);
                } else if (item.FolderCriteriaId == 0) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_manualfolder);
                } else if (item.FolderCriteriaId == 6) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_work_space);
                } else {
                    iconView.setBackgroundResource(R.drawable.sf_document);
                }

            } else if (item.FolderType == -1) {

                iconView.setBackgroundResource(R.drawable.sf_general);

            }

            // Only the label colour changes for published parents in this layout; the icon is not
            // switched.
            if (item.ParentPublished == 1) {

                tvValue.setTextColor(Color.parseColor("#28a4e9"));

            }

            // INVISIBLE hides the button area but keeps its space in the row, so the text does not
            // shift.
            if ((item.IsDoc == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) &&
                    (item.FolderType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType())) {

                View buttonsContainer = view.findViewById(R.id.buttonsContainer);
                buttonsContainer.setVisibility(View.INVISIBLE);

            }

            // This is the same container that may have been hidden above. The listener is attached
            // either way.
            View users_arrow = view.findViewById(R.id.buttonsContainer);

            users_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each check compares IsDoc with one object type, and each matching block
                    // opens a different list screen.
                    if (item.IsDoc == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                        // apply() writes asynchronously but updates the in-memory preferences at
                        // once, so the next screen can read the folder from preferences as well as
                        // from the extras.
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Folder_Name", item.text);
                        preferencesEditor.putInt("Folder_Number", item.FolderNumber);
                        preferencesEditor.putInt("Folder_Criteria_id", item.FolderCriteriaId);
                        preferencesEditor.apply();

                        // The cast requires item.context to be an Activity; any other Context
                        // would throw ClassCastException here.
                        final Activity context = (Activity) item.context;
                        Intent i = new Intent(context, DocumentList.class);
                        i.putExtra("Folder_Name", item.text);
                        i.putExtra("Folder_Number", item.FolderNumber);
                        i.putExtra("Folder_Criteria_id", item.FolderCriteriaId);
                        context.startActivity(i);
                        context.overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.show();
                        context.finish();
                    }

                    // The task path writes nothing to preferences and sends no criteria id, only
                    // the name and number.
                    if (item.IsDoc == EnumeratorValues.ObjectType.TASK.getObjectType()) {

                        final Activity context = (Activity) item.context;
                        Intent i = new Intent(context, TaskList.class);
                        i.putExtra("Folder_Name", item.text);
                        i.putExtra("Folder_Number", item.FolderNumber);
                        context.startActivity(i);
                        context.overridePendingTransition(R.anim.enter, R.anim.exit);
                        context.finish();
                    }

                    // The correspondence path also stores and passes Folder_Type, which the other
                    // paths leave out.
                    if (item.IsDoc == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {

                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Folder_Name", item.text);
                        preferencesEditor.putInt("Folder_Number", item.FolderNumber);
                        preferencesEditor.putInt("Folder_Criteria_id", item.FolderCriteriaId);
                        preferencesEditor.putInt("Folder_Type", item.FolderType);

                        preferencesEditor.apply();

                        final Activity context = (Activity) item.context;
                        Intent i = new Intent(context, CorrespondenceList.class);
                        i.putExtra("Folder_Name", item.text);
                        i.putExtra("Folder_Number", item.FolderNumber);
                        i.putExtra("Folder_Criteria_id", item.FolderCriteriaId);
                        i.putExtra("Folder_Type", item.FolderType);
                        context.startActivity(i);
                        context.overridePendingTransition(R.anim.enter, R.anim.exit);
                        context.finish();
                    }

                }
            });
        } else {

            // The no-tree layout has no arrow view, so arrowView is not assigned on this path.
            view = inflater.inflate(R.layout.layout_icon_node_no_tree, null, false);

            tvValue = (TextView) view.findViewById(R.id.node_value);
            tvValue.setText(item.text);

            final ImageView iconView = (ImageView) view.findViewById(R.id.icon);

            if (item.FolderType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                if (item.from.equalsIgnoreCase(MyApplication.getAppContext().getResources().getString(R.string.Str_Correspondence))) {

                    if (item.FolderCriteriaId == 6) {

                        // Unlike the tree layout, here ParentPublished also picks a different
                        // workspace icon, as well as recolouring the label below.
                        if (item.ParentPublished == 1) {
                            iconView.setBackgroundResource(R.drawable.sf_correspondence_work_space_blue);
                        } else {

                            iconView.setBackgroundResource(R.drawable.sf_correspondence_work_space);
                        }
                    } else {
                        iconView.setBackgroundResource(R.drawable.sf_document);
                    }
                } else {

                    iconView.setBackgroundResource(R.drawable.sf_document);
                }

            } else if (item.FolderType == EnumeratorValues.ObjectType.TASK.getObjectType()) {


                iconView.setBackgroundResource(R.drawable.sf_task);


            } else if (item.FolderType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                if (item.FolderCriteriaId == 1) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_inbox);
                } else if (item.FolderCriteriaId == 3) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_drafts);
                } else if (item.FolderCriteriaId == 2) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_sent_items);
                } else if (item.FolderCriteriaId == 0) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_manualfolder);
                } else if (item.FolderCriteriaId == 6) {
                    iconView.setBackgroundResource(R.drawable.sf_correspondence_work_space);
                } else {
                    iconView.setBackgroundResource(R.drawable.sf_document);
                }
            } else if (item.FolderType == -1) {

                iconView.setBackgroundResource(R.drawable.sf_general);

            }
            if (item.ParentPublished == 1) {

                tvValue.setTextColor(Color.parseColor("#28a4e9"));

            }

            // In this layout, the container opens only the document list; task and correspondence
            // values of IsDoc do nothing when tapped.
            View users_arrow = view.findViewById(R.id.buttonsContainer);

            users_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.IsDoc == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Folder_Name", item.text);
                        preferencesEditor.putInt("Folder_Number", item.FolderNumber);
                        preferencesEditor.putInt("Folder_Criteria_id", item.FolderCriteriaId);
                        preferencesEditor.apply();

                        final Activity context = (Activity) item.context;
                        Intent i = new Intent(context, DocumentList.class);
                        i.putExtra("Folder_Name", item.text);
                        i.putExtra("Folder_Number", item.FolderNumber);
                        i.putExtra("Folder_Criteria_id", item.FolderCriteriaId);
                        context.startActivity(i);
                        context.overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.show();
                        context.finish();
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        try {
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
        } catch (Exception ex) {

        }
    }

    /**
     * Plain data carrier that the tree passes to createNodeView. The holder reads its fields
     * directly and never modifies them.
     */
    public static class IconTreeItem {
        public int icon;
        public String text;
        public int FolderNumber;
        public int child;
        public int FolderType;
        public int FolderCriteriaId;
        public Context context;
        public int IsDoc;
        public int ParentPublished;
        public String from;

        /**
         * Note the argument order: parentPublished comes before context, and isdoc and from come
         * last. Swapping same-typed int arguments would compile silently.
         */
        public IconTreeItem(int icon, String text, int folderNumber, int child, int folderType, int folderCriteriaId, int parentPublished, Context context, int isdoc, String from) {
            this.icon = icon;
            this.text = text;
            this.FolderNumber = folderNumber;
            this.child = child;
            this.FolderType = folderType;
            this.FolderCriteriaId = folderCriteriaId;
            this.context = context;
            this.IsDoc = isdoc;
            this.ParentPublished = parentPublished;
            this.from = from;
        }

    }

}
