/*
 * Caches the views of one document list row so that a RecyclerView adapter can bind data without
 * searching the row's layout again. Each view is looked up once by id in the constructor and kept
 * in a public field, which the adapter reads and updates. The fields fall into a few groups: stage
 * and status views, the title and description, an expandable details section with its toggle, a
 * row of action icons, and the label texts beside the detail values.
 */
package com.app.wrench.smartproject.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

/**
 * Any id missing from the inflated layout makes findViewById return null, so the matching field
 * stays null and the binding code must allow for that.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {

    /**
     * These stage views hold the current status and stage of the document, and stage_linear
     * contains them.
     */
    public TextView doc_current_status, current_stage_name, doc_current_stage;
    public ImageView hold_status;
    public LinearLayout stage_linear;
    public ImageView circleImageView;
    public TextView document_list_name, document_list_description;
    /**
     * letter and document_list_relative are not assigned in this constructor, so they stay null
     * until some caller sets them.
     */
    public String letter;
    public RelativeLayout document_list_relative;
    /**
     * These are the value views inside the expandable details section. The label fields declared
     * further down name them.
     */
    public TextView doc_list_docno, doc_list_desc, doc_list_internal, doc_list_project, doc_list_createdon;
    public RelativeLayout btn_document_list_expand;
    /**
     * The expandable section is shown and hidden by the adapter, using btn_document_list_expand as
     * the tap target.
     */
    public ExpandableLinearLayout expandableLayout;
    public LinearLayout document_list_linear_layout;
    /**
     * The row's action icons. Note that list_item_viewdoc is bound to the id list_item_img_view,
     * not to an id matching its own name.
     */
    public ImageView list_item_viewdoc, list_item_img_send, list_item_img_attach, list_item_img_download, list_item_img_right, list_item_img_item_workspace, list_item_img_forward, list_item_img_reassign, list_item_img_assign_workflow;
    public TextView document_stage_name;
    public TextView document_sent_time;
    public LinearLayout ln_revision_number;
    public ImageView list_item_img_more;
    public ImageView list_item_checklist;
    public LinearLayout ln_doc_buttons;
    public TextView sixthTextView;
    public LinearLayout sixthTextLayout;
    public TextView labelDocumentNumber;
    public TextView labelDocumentDescription;
    public TextView labelRevisionNumber;
    public TextView labelProjectId;
    public TextView labelCreatedOn;
    public TextView labelSixthText;

    /**
     * Each cast below throws ClassCastException if the layout gives that id a different view type.
     * The layout must match these types exactly.
     */
    public MyViewHolder(View view) {
        super(view);
        doc_current_status = (TextView) view.findViewById(R.id.doc_current_status);
        hold_status = (ImageView) view.findViewById(R.id.hold_status);
        current_stage_name = (TextView) view.findViewById(R.id.current_stage_name);
        stage_linear = (LinearLayout) view.findViewById(R.id.stage_linear);
        doc_current_stage = (TextView) view.findViewById(R.id.doc_current_stage);
        // The genre icon id is stored under the name circleImageView.
        circleImageView = (ImageView) view.findViewById(R.id.list_item_genre_icon);
        document_list_name = (TextView) view.findViewById(R.id.document_list_name);
        document_list_description = (TextView) view.findViewById(R.id.document_list_description);

        doc_list_docno = (TextView) view.findViewById(R.id.doc_list_docno);
        doc_list_desc = (TextView) view.findViewById(R.id.doc_list_desc);
        doc_list_internal = (TextView) view.findViewById(R.id.doc_list_internal);
        doc_list_project = (TextView) view.findViewById(R.id.doc_list_project);
        doc_list_createdon = (TextView) view.findViewById(R.id.doc_list_createdon);
        btn_document_list_expand = (RelativeLayout) view.findViewById(R.id.btn_document_list_expand);
        expandableLayout = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout);
        document_list_linear_layout = (LinearLayout) view.findViewById(R.id.document_list_linear_layout);
        list_item_viewdoc = (ImageView) view.findViewById(R.id.list_item_img_view);
        list_item_img_send = (ImageView) view.findViewById(R.id.list_item_img_send);
        list_item_img_attach = (ImageView) view.findViewById(R.id.list_item_img_attach);
        list_item_img_download = (ImageView) view.findViewById(R.id.list_item_img_download);
        list_item_img_right = (ImageView) view.findViewById(R.id.list_item_img_right);
        list_item_img_item_workspace = (ImageView) view.findViewById(R.id.list_item_img_item_workspace);
        list_item_img_forward = (ImageView) view.findViewById(R.id.list_item_img_forward);
        list_item_img_reassign = (ImageView) view.findViewById(R.id.list_item_img_reassign);
        list_item_img_assign_workflow = (ImageView) view.findViewById(R.id.list_item_img_assign_workflow);
        document_stage_name = (TextView) view.findViewById(R.id.document_stage_name);
        document_sent_time = (TextView) view.findViewById(R.id.document_sent_time);
        ln_revision_number = (LinearLayout) view.findViewById(R.id.ln_revision_number);
        list_item_img_more = (ImageView) view.findViewById(R.id.list_item_img_more);
        list_item_checklist = (ImageView) view.findViewById(R.id.list_item_checklist);
        ln_doc_buttons = (LinearLayout) view.findViewById(R.id.ln_doc_buttons);
        // The sixth text view and its layout hold an extra detail line, which the adapter can hide
        // as a whole through sixthTextLayout.
        sixthTextView = (TextView) view.findViewById(R.id.sixthTextView);
        sixthTextLayout = (LinearLayout) view.findViewById(R.id.sixthTextLayout);

        // The label views are separate from the value views above, so the adapter can set the
        // label text apart from the values.
        labelDocumentNumber = (TextView) view.findViewById(R.id.label_document_number);
        labelDocumentDescription = (TextView) view.findViewById(R.id.label_document_description);
        labelRevisionNumber = (TextView) view.findViewById(R.id.label_revision_number);
        labelProjectId = (TextView) view.findViewById(R.id.label_project_id);
        labelCreatedOn = (TextView) view.findViewById(R.id.label_created_on);
        labelSixthText = (TextView) view.findViewById(R.id.label_sixth_text);
    }


}
