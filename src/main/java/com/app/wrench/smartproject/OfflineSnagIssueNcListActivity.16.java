package com.app.wrench.smartproject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The annotation and the Hilt_ superclass go together: Hilt generates that superclass from this
 * annotation, so dropping the annotation leaves the superclass undefined.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener,
        OnMultipleFileUploaded, OfflineSnagIssueNcListView {

    // View holder for a single row of the snag list
    public class SnagListHolder extends RecyclerView.ViewHolder {
        LinearLayout rolesLayout,iconsLayout,errorLayout,statusLayout,snagNumLayout,areaDescLayout;
        TextView areaHeader,pointsSnagStatus,pointsSnagDesc,pointsSnagNumber,errorText,rolesText,snagArea,snagAreaDescription,snagStatus,snagFixedBy,snagCreatedDate,snagTargetDate,snagDescription,snagNumber;
        RelativeLayout snagStatusButton,updateStatusButton;
        ExpandableLinearLayout expandableLayout;
        LinearLayout rowParentLayout,snagListLayout;
        /**
         * The constructor never sets letter, so it stays null until the code that binds the row
         * assigns it, and readers must handle null.
         */
        public String letter;
        ImageView imageIcon,attachmentIcon,snagItemIcon,tickIcon,offlineSyncFlag;


        /**
         * Every child view is looked up once when the holder is created, so a recycled row reuses
         * these references instead of searching the view tree again on each bind. findViewById
         * returns null for any id missing from the inflated row layout, so each field only works
         * if itemView contains that id. As a non-static inner class, a holder can only be created
         * from an activity instance and keeps a reference to it.
         */
        public SnagListHolder(@NonNull View itemView) {
            super(itemView);


            areaDescLayout=itemView.findViewById(R.id.ln_area_desc);
            areaHeader=itemView.findViewById(R.id.area_header_tv);
            pointsSnagDesc=itemView.findViewById(R.id.points_snag_desc);
            pointsSnagStatus=itemView.findViewById(R.id.points_snag_status);

            snagNumber=itemView.findViewById(R.id.snag_list_number);
            snagDescription=itemView.findViewById(R.id.snag_list_description);
            snagStatus=itemView.findViewById(R.id.snag_list_status);
            snagCreatedDate=itemView.findViewById(R.id.snag_list_created_date);
            snagTargetDate=itemView.findViewById(R.id.snag_list_target_date);
            snagArea=itemView.findViewById(R.id.snag_list_area);
            snagAreaDescription=itemView.findViewById(R.id.snag_list_area_description);
            snagFixedBy=itemView.findViewById(R.id.snag_list_to_be_fixed_by);
            snagItemIcon=itemView.findViewById(R.id.snag_list_item_icon);
            snagStatusButton=itemView.findViewById(R.id.btn_snag_list_status);
            updateStatusButton=itemView.findViewById(R.id.update_status_btn);
            rowParentLayout=itemView.findViewById(R.id.linear_row_parent_snag_list);
            snagListLayout=itemView.findViewById(R.id.snag_list_linear_layout);
            expandableLayout=itemView.findViewById(R.id.expandableLayout);
            imageIcon=itemView.findViewById(R.id.img_image);
            attachmentIcon=itemView.findViewById(R.id.img_attch);
            tickIcon=itemView.findViewById(R.id.img_tick);
            iconsLayout=itemView.findViewById(R.id.linear_icons);
            rolesText=itemView.findViewById(R.id.snag_list_roles);
            rolesLayout=itemView.findViewById(R.id.snag_list_roles_linear);
            pointsSnagNumber=itemView.findViewById(R.id.points_snag_number);
                errorLayout=itemView.findViewById(R.id.error_linear);
                errorText=itemView.findViewById(R.id.error_tv);
                offlineSyncFlag=itemView.findViewById(R.id.img_offline_sync_flag);
                snagNumLayout=itemView.findViewById(R.id.linear_snag_num);
                statusLayout=itemView.findViewById(R.id.linear_snag_status);
        }

    }
}
