/*
 * Caches the widgets of one timesheet row in a RecyclerView list so they can be filled again on
 * reuse without new lookups. The row carries seven numbered slots, first to seventh, each shown in
 * two alternative containers. The advanced view has three text widgets per slot, and the normal
 * view has two. Every field is public and is assigned once in the constructor. This class sets no
 * values, visibility or listeners, so those all come from the code that binds the row.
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

public class TimeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Slot text widgets: adv, ntTime and otTime for each slot in the advanced view, and normal and
     * normalTime in the normal view. That gives 7 × 3 = 21 plus 7 × 2 = 14, for 35 text widgets in
     * this declaration.
     */
    public TextView week_first_adv,week_first_ntTime,week_first_otTime,week_second_adv,week_second_ntTime,
        week_second_otTime,week_third_adv,week_third_ntTime,week_third_otTime,week_fourth_adv,week_fourth_ntTime,week_fourth_otTime,
        week_fifth_adv,week_fifth_ntTime, week_fifth_otTime, week_sixth_adv,week_sixth_ntTime, week_sixth_otTime,week_seventh_adv,week_seventh_ntTime, week_seventh_otTime,
        week_first_normal,week_first_normalTime,week_second_normal,week_second_normalTime,week_third_normal,week_third_normalTime,week_fourth_normal,week_fourth_normalTime,
        week_fifth_normal,week_fifth_normalTime,week_sixth_normal,week_sixth_normalTime,week_seventh_normal,week_seventh_normalTime;
    /**
     * circleImageView is looked up from R.id.list_item_genre_icon_timesheet; each of the other
     * icons uses the id with its own name.
     */
    public ImageView circleImageView,list_item_img_item_workspace,details_ts,submit_ts,delete_ts;
    public String letter;
    /**
     * advanced_view and normal_view are the two alternative slot containers. This holder changes
     * the visibility of neither, so which one shows depends on the binding code.
     */
    public LinearLayout timesheet_linear_layout,advanced_view,normal_view;
    public TextView time_activity_name, task_or_document,activity_name_ts,task_no_ts,project_id_ts,discipline_ts;
    public RelativeLayout btn_timesheet_expand;
    /**
     * Row containers numbered 1 to 7, like the seven slots: advance_linearN belongs to the
     * advanced view and normal_linearN to the normal view.
     */
    public LinearLayout adv_nt_ot_linear,advance_linear1,advance_linear2,advance_linear3,advance_linear4,advance_linear5,
            advance_linear6,advance_linear7,normal_linear1,normal_linear2,normal_linear3,normal_linear4,
            normal_linear5,normal_linear6,normal_linear7;
    public ExpandableLinearLayout expandableLayout_timesheet;

    /**
     * The view must be the inflated timesheet row, since any id missing from it leaves its field
     * null. That causes no error here and fails only on first use. Some lookups cast explicitly
     * and others rely on the generic return type of findViewById, and both give the same field
     * types.
     */
    public TimeViewHolder(View view) {
        super(view);
        // Advanced-view slot texts, three per slot, first to seventh.
        week_first_adv=view.findViewById(R.id.week_first_adv);
        week_first_ntTime=view.findViewById(R.id.week_first_ntTime);
        week_first_otTime=view.findViewById(R.id.week_first_otTime);
        week_second_adv=view.findViewById(R.id.week_second_adv);
        week_second_ntTime=view.findViewById(R.id.week_second_ntTime);
        week_second_otTime=view.findViewById(R.id.week_second_otTime);
        week_third_adv=view.findViewById(R.id.week_third_adv);
        week_third_ntTime=view.findViewById(R.id.week_third_ntTime);
        week_third_otTime=view.findViewById(R.id.week_third_otTime);
        week_fourth_adv=view.findViewById(R.id.week_fourth_adv);
        week_fourth_ntTime=view.findViewById(R.id.week_fourth_ntTime);
        week_fourth_otTime=view.findViewById(R.id.week_fourth_otTime);
        week_fifth_adv=view.findViewById(R.id.week_fifth_adv);
        week_fifth_ntTime=view.findViewById(R.id.week_fifth_ntTime);
        week_fifth_otTime=view.findViewById(R.id.week_fifth_otTime);
        week_sixth_adv=view.findViewById(R.id.week_sixth_adv);
        week_sixth_ntTime=view.findViewById(R.id.week_sixth_ntTime);
        week_sixth_otTime=view.findViewById(R.id.week_sixth_otTime);
        week_seventh_adv=view.findViewById(R.id.week_seventh_adv);
        week_seventh_ntTime=view.findViewById(R.id.week_seventh_ntTime);
        week_seventh_otTime=view.findViewById(R.id.week_seventh_otTime);
        // Normal-view slot texts, two per slot, first to seventh.
        week_first_normal=view.findViewById(R.id.week_first_normal);
        week_first_normalTime=view.findViewById(R.id.week_first_normalTime);
        week_second_normal=view.findViewById(R.id.week_second_normal);
        week_second_normalTime=view.findViewById(R.id.week_second_normalTime);
        week_third_normal=view.findViewById(R.id.week_third_normal);
        week_third_normalTime=view.findViewById(R.id.week_third_normalTime);
        week_fourth_normal=view.findViewById(R.id.week_fourth_normal);
        week_fourth_normalTime=view.findViewById(R.id.week_fourth_normalTime);
        week_fifth_normal=view.findViewById(R.id.week_fifth_normal);
        week_fifth_normalTime=view.findViewById(R.id.week_fifth_normalTime);
        week_sixth_normal=view.findViewById(R.id.week_sixth_normal);
        week_sixth_normalTime=view.findViewById(R.id.week_sixth_normalTime);
        week_seventh_normal=view.findViewById(R.id.week_seventh_normal);
        week_seventh_normalTime=view.findViewById(R.id.week_seventh_normalTime);
        // The two alternative containers, followed by the icons and the header texts of the row.
        advanced_view = (LinearLayout) view.findViewById(R.id.advanced_view);
        normal_view=view.findViewById(R.id.normal_view);
        details_ts=view.findViewById(R.id.details_ts);
        submit_ts=view.findViewById(R.id.submit_ts);
        delete_ts=view.findViewById(R.id.delete_ts);
        circleImageView = (ImageView) view.findViewById(R.id.list_item_genre_icon_timesheet);
        list_item_img_item_workspace = (ImageView) view.findViewById(R.id.list_item_img_item_workspace);
        timesheet_linear_layout = (LinearLayout) view.findViewById(R.id.timesheet_linear_layout);
        time_activity_name = (TextView) view.findViewById(R.id.time_activity_name);
        task_or_document = (TextView) view.findViewById(R.id.task_or_document);
        activity_name_ts = (TextView) view.findViewById(R.id.activity_name_ts);
        task_no_ts = (TextView) view.findViewById(R.id.task_no_ts);
        project_id_ts = (TextView) view.findViewById(R.id.project_id_ts);
        discipline_ts = (TextView) view.findViewById(R.id.discipline_ts);
        // The expand button and the collapsible section it sits with are only looked up here; this
        // holder does not open or close the section.
        btn_timesheet_expand = (RelativeLayout) view.findViewById(R.id.btn_timesheet_expand);
        expandableLayout_timesheet = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout_timesheet);
        // Per-slot containers of the advanced view, then of the normal view, each numbered 1 to 7.
        advance_linear1=view.findViewById(R.id.advance_linear1);
        advance_linear2=view.findViewById(R.id.advance_linear2);
        advance_linear3=view.findViewById(R.id.advance_linear3);
        advance_linear4=view.findViewById(R.id.advance_linear4);
        advance_linear5=view.findViewById(R.id.advance_linear5);
        advance_linear6=view.findViewById(R.id.advance_linear6);
        advance_linear7=view.findViewById(R.id.advance_linear7);
        normal_linear1=view.findViewById(R.id.normal_linear1);
        normal_linear2=view.findViewById(R.id.normal_linear2);
        normal_linear3=view.findViewById(R.id.normal_linear3);
        normal_linear4=view.findViewById(R.id.normal_linear4);
        normal_linear5=view.findViewById(R.id.normal_linear5);
        normal_linear6=view.findViewById(R.id.normal_linear6);
        normal_linear7=view.findViewById(R.id.normal_linear7);
        adv_nt_ot_linear=view.findViewById(R.id.adv_nt_ot_linear);



    }
}
