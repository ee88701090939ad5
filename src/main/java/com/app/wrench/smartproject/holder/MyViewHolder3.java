/*
 * Holds direct references to the widgets of one task row in a RecyclerView list, looked up once
 * when the holder is built so the row can be refilled on reuse without searching the view tree
 * again. Every widget field is public and is assigned only in the constructor, so text, images,
 * listeners and expansion state are all set from outside this class. The row has a summary part,
 * an expand button and an ExpandableLinearLayout section with further detail and icons.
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

public class MyViewHolder3 extends RecyclerView.ViewHolder {

    /**
     * Text widgets of the row, each filled from a view id in the constructor; task_name_expnsn is
     * looked up under R.id.task_name, not under an id matching its own name.
     */
    public TextView task_wbs_level,task_wbs_level_string,task_list_name,task_name_expnsn,task_project_id,resv_doc_no,task_percnt_compltn,task_sent_time,task_status;
    /**
     * Icon widgets of the row; circleImageView comes from R.id.list_item_genre_icon_task, and each
     * of the others comes from the id with its own name.
     */
    public ImageView circleImageView,list_item_img_send,list_item_img_manual,list_item_img_item_workspace,list_item_img_assign_workflow,list_item_img_reassign,
            list_item_img_prgrss,list_item_img_more,list_item_img_forward;
    public TextView current_stage_name,task_current_stage;
    /**
     * Not assigned anywhere in this class, so it stays null until code outside sets it.
     */
    public String letter;
    public LinearLayout task_list_linear_layout,stage_linear,ln_task_buttons;
    public RelativeLayout btn_task_list_expand,task_list_relative;
    /**
     * Collapsible detail section, looked up from R.id.expandableLayout_task; this holder neither
     * opens nor closes it.
     */
    public ExpandableLinearLayout expandableLayout_task;
    public TextView task_stage_name,task_progress;
    public ImageView list_item_img_right,hold_status;


    /**
     * The view must be the inflated task row layout, because findViewById returns null for any id
     * the layout lacks. A field left null this way causes no error here and fails only when later
     * code touches it.
     */
    public MyViewHolder3(View view) {
        super(view);
        current_stage_name=view.findViewById(R.id.current_stage_name);
        hold_status=view.findViewById(R.id.hold_status);
        stage_linear=view.findViewById(R.id.stage_linear);
        task_current_stage=view.findViewById(R.id.task_current_stage);
        circleImageView = (ImageView) view.findViewById(R.id.list_item_genre_icon_task);
        list_item_img_send = (ImageView) view.findViewById(R.id.list_item_img_send);
        list_item_img_right = (ImageView) view.findViewById(R.id.list_item_img_right);
        list_item_img_prgrss = (ImageView) view.findViewById(R.id.list_item_img_prgrss);
        list_item_img_more = (ImageView) view.findViewById(R.id.list_item_img_more);
        list_item_img_manual = (ImageView) view.findViewById(R.id.list_item_img_manual);
        task_list_name = (TextView) view.findViewById(R.id.task_list_name);
        list_item_img_item_workspace = (ImageView) view.findViewById(R.id.list_item_img_item_workspace);
        list_item_img_assign_workflow = (ImageView) view.findViewById(R.id.list_item_img_assign_workflow);
        task_name_expnsn = (TextView) view.findViewById(R.id.task_name);
        resv_doc_no = (TextView) view.findViewById(R.id.resv_doc_no);
        task_status = (TextView) view.findViewById(R.id.task_status);
        task_project_id = (TextView) view.findViewById(R.id.task_project_id);
        task_percnt_compltn = (TextView) view.findViewById(R.id.task_percnt_compltn);
        btn_task_list_expand = (RelativeLayout) view.findViewById(R.id.btn_task_list_expand);
        expandableLayout_task = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout_task);
        task_list_linear_layout = (LinearLayout) view.findViewById(R.id.task_list_linear_layout);
        task_list_relative = (RelativeLayout) view.findViewById(R.id.task_list_relative);
        task_wbs_level= (TextView) view.findViewById(R.id.task_wbs_level);
        task_wbs_level_string= (TextView) view.findViewById(R.id.task_wbs_level_string);
        list_item_img_reassign = (ImageView) view.findViewById(R.id.list_item_img_reassign);
        list_item_img_forward = (ImageView) view.findViewById(R.id.list_item_img_forward);
        task_sent_time = (TextView) view.findViewById(R.id.task_sent_time);
        task_stage_name=view.findViewById(R.id.task_stage_name);
        task_progress=view.findViewById(R.id.task_progress);
        ln_task_buttons= (LinearLayout) view.findViewById(R.id.ln_task_buttons);

    }
}
