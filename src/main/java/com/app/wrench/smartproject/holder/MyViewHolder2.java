/*
 * Caches the views of one row in a second document list layout, so a RecyclerView adapter can bind
 * each row without repeated id lookups. The constructor looks up every view once by id and stores
 * it in a public field for the adapter to read. It has the same fields as MyViewHolder except that
 * it has no description view and adds linear_time_section, so this layout must provide that id and
 * need not provide document_list_description.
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
 * findViewById returns null for ids absent from the inflated layout, and the matching field then
 * stays null. The adapter must check these fields before it uses them.
 */
public class MyViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * The status and stage views, grouped inside stage_linear, show where the document stands in
     * its workflow.
     */
    public TextView doc_current_status, current_stage_name, doc_current_stage;
    public ImageView hold_status;
    public LinearLayout stage_linear;
    public ImageView circleImageView;
    public TextView document_list_name;
    /**
     * letter and document_list_relative are never assigned here and start out null.
     */
    public String letter;
    public RelativeLayout document_list_relative;
    /**
     * These value views sit in the expandable details section, which btn_document_list_expand
     * opens and closes.
     */
    public TextView doc_list_docno, doc_list_desc, doc_list_internal, doc_list_project, doc_list_createdon;
    public RelativeLayout btn_document_list_expand;
    public ExpandableLinearLayout expandableLayout;
    public LinearLayout document_list_linear_layout;
    /**
     * The row's action icons. list_item_viewdoc is looked up with the id list_item_img_view.
     */
    public ImageView list_item_viewdoc, list_item_img_send, list_item_img_attach, list_item_img_download, list_item_img_right, list_item_img_item_workspace, list_item_img_forward, list_item_img_reassign, list_item_img_assign_workflow;
    public TextView document_stage_name;
    public TextView document_sent_time;
    /**
     * linear_time_section exists only in this holder and groups the sent-time display. The adapter
     * can toggle it as one unit.
     */
    public LinearLayout ln_revision_number, linear_time_section;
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
     * Each cast assumes the layout gives the id the declared view type. A mismatch throws
     * ClassCastException when the holder is built.
     */
    public MyViewHolder2(View view) {
        super(view);
        doc_current_status = (TextView) view.findViewById(R.id.doc_current_status);
        current_stage_name = (TextView) view.findViewById(R.id.current_stage_name);
        hold_status = (ImageView) view.findViewById(R.id.hold_status);
        stage_linear = (LinearLayout) view.findViewById(R.id.stage_linear);
        doc_current_stage = (TextView) view.findViewById(R.id.doc_current_stage);
        // The genre icon id is stored under the name circleImageView.
        circleImageView = (ImageView) view.findViewById(R.id.list_item_genre_icon);
        document_list_name = (TextView) view.findViewById(R.id.document_list_name);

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
        linear_time_section = (LinearLayout) view.findViewById(R.id.linear_time_section);
        list_item_img_more = (ImageView) view.findViewById(R.id.list_item_img_more);
        list_item_checklist = (ImageView) view.findViewById(R.id.list_item_checklist);
        ln_doc_buttons = (LinearLayout) view.findViewById(R.id.ln_doc_buttons);
        // The sixth text view and its layout hold an extra detail line. Hiding sixthTextLayout
        // removes both the label and the value.
        sixthTextView = (TextView) view.findViewById(R.id.sixthTextView);
        sixthTextLayout = (LinearLayout) view.findViewById(R.id.sixthTextLayout);

        // These label views are the captions for the detail values looked up above.
        labelDocumentNumber = (TextView) view.findViewById(R.id.label_document_number);
        labelDocumentDescription = (TextView) view.findViewById(R.id.label_document_description);
        labelRevisionNumber = (TextView) view.findViewById(R.id.label_revision_number);
        labelProjectId = (TextView) view.findViewById(R.id.label_project_id);
        labelCreatedOn = (TextView) view.findViewById(R.id.label_created_on);
        labelSixthText = (TextView) view.findViewById(R.id.label_sixth_text);
    }

}
