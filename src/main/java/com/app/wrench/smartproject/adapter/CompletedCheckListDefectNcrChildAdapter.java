/*
 * Lists the DefectListModel entries under one completed-checklist header. Each row shows its
 * description and reference number twice (in the summary and in an expandable detail section),
 * plus its status, the responsible user and an oval letter badge in a random RGB color. iv_brief
 * toggles the detail section. Tapping the details arrow or the row opens SnagEditActivity,
 * IssueEditActivity or NcrEditActivity, chosen by DEFECT_TYPE, with the defect ID and "from" set
 * to "defectNc".
 */
package com.app.wrench.smartproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.IssueEditActivity;
import com.app.wrench.smartproject.NcrEditActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagEditActivity;
import com.app.wrench.smartproject.model.DefectListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CompletedCheckListDefectNcrChildAdapter extends RecyclerView.Adapter<CompletedCheckListDefectNcrChildAdapter.ViewHolder>  {

    /**
     * Raw list whose elements are cast to DefectListModel wherever they are read.
     */
    List defects;
    Context context;
    private CommonService commonService;
    ArrayList colorIndexes=new ArrayList();

    public CompletedCheckListDefectNcrChildAdapter(Context context, List<DefectListModel> defects) {
        this.context = context;
        this.defects = defects;
        commonService = new CommonService();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_cl_defect_child_each_row, parent,false);

        ViewHolder viewHolder = new ViewHolder(rootView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.description.setText(((DefectListModel)defects.get(position)).getDEFECT_DESCRIPTION());
        holder.sub_description.setText(((DefectListModel)defects.get(position)).getDEFECT_DESCRIPTION());

        holder.tv_ref_number.setText(((DefectListModel)defects.get(position)).getDEFECT_REF_NO());
        holder.sub_ref_number.setText(((DefectListModel)defects.get(position)).getDEFECT_REF_NO());

        holder.tv_status.setText(((DefectListModel)defects.get(position)).getDEFECT_STATUS_DESC());
        holder.tv_responsibility.setText(((DefectListModel)defects.get(position)).getCURRENT_RESPONSIBLE_USER());

        // A null or blank DEFECT_DESCRIPTION leaves the badge letter empty.
        String descriptionText = ((DefectListModel)defects.get(position)).getDEFECT_DESCRIPTION();
        // Trimming first keeps leading spaces out of the badge: "  Crack" gives "C".
        String letter = (descriptionText == null || descriptionText.trim().isEmpty()) ? "" : descriptionText.trim().substring(0, 1);
        holder.tv_name_indicate_defect.setText(letter);
        Random randomNum=new Random();
        // nextInt(11) gives an index from 0 to 10, which is stored in colorIndexes; the badge
        // color comes from the RGB draw below instead.
        int index = randomNum.nextInt(11);
        colorIndexes.add(index);

        // Each channel is drawn independently from 0 to 255, for example (12, 200, 90). Color.rgb
        // makes the result opaque, and the color changes on every rebind.
        Random rand = new Random();
        int rgb1 = rand.nextInt(256);
        int rgb2 = rand.nextInt(256);
        int rgb3 = rand.nextInt(256);

        // A new drawable per bind keeps rows from sharing one mutable background.
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.rgb(rgb1, rgb2, rgb3));
        holder.tv_name_indicate_defect.setBackground(shape);

        holder.iv_brief.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // expand or collapse the details
                if (holder.lyt_defect_expand.getVisibility() == View.VISIBLE) {
                    // Binding never resets this visibility, so a recycled holder keeps the
                    // expanded state of the row it last showed.
                    holder.lyt_defect_expand.setVisibility(View.GONE);
                    holder.iv_brief.setImageResource(R.drawable.ic_arrow_down_new);
                } else {
                    holder.lyt_defect_expand.setVisibility(View.VISIBLE);
                    holder.iv_brief.setImageResource(R.drawable.ic_arrow_up_new);
                }
            }
        });


        holder.arrow_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show details page

                moveToDefectNcrDetails(position);
            }
        });

        holder.lyt_defect_ncr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show details page

                moveToDefectNcrDetails(position);
            }
        });
    }

    // opens the edit screen matching the defect type
    private void moveToDefectNcrDetails(int position) {
        // Types 3 and 4 both open NcrEditActivity under the "ncr_id" key; snags use "snag_id" and
        // issues use "issue_id". Any other DEFECT_TYPE does nothing.
        if (!defects.isEmpty()) {
            if (((DefectListModel)defects.get(position)).getDEFECT_TYPE() == 1) { // snag
                Intent intent = new Intent(context, SnagEditActivity.class);
                intent.putExtra("snag_id", ((DefectListModel)defects.get(position)).getDEFECT_ID());
                intent.putExtra("from", "defectNc");
                context.startActivity(intent);
            } else if (((DefectListModel)defects.get(position)).getDEFECT_TYPE() == 2) {  // issue
                Intent intent = new Intent(context, IssueEditActivity.class);
                intent.putExtra("issue_id", ((DefectListModel)defects.get(position)).getDEFECT_ID());
                intent.putExtra("from", "defectNc");
                context.startActivity(intent);
            } else if (((DefectListModel)defects.get(position)).getDEFECT_TYPE() == 3) { // ncr
                Intent intent = new Intent(context, NcrEditActivity.class);
                intent.putExtra("ncr_id", ((DefectListModel)defects.get(position)).getDEFECT_ID());
                intent.putExtra("from", "defectNc");
                context.startActivity(intent);
            } else if (((DefectListModel)defects.get(position)).getDEFECT_TYPE() == 4) { // ncr
                Intent intent = new Intent(context, NcrEditActivity.class);
                intent.putExtra("ncr_id", ((DefectListModel)defects.get(position)).getDEFECT_ID());
                intent.putExtra("from", "defectNc");
                context.startActivity(intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor; this adapter never changes it.
        return defects.size();
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lyt_defect_ncr;
        /**
         * description is bound to tv_description and sub_description to description_text; both
         * receive the same text, so which goes where does not matter.
         */
        private TextView description,sub_description, tv_ref_number, sub_ref_number, tv_status, tv_responsibility, tv_name_indicate_defect;
        private LinearLayout lyt_defect_expand;
        private ImageView iv_brief , arrow_details;


        public ViewHolder(View itemView) {
            super(itemView);
            lyt_defect_ncr = itemView.findViewById(R.id.lyt_defect_ncr);
            sub_description = itemView.findViewById(R.id.description_text);
            description = itemView.findViewById(R.id.tv_description);
            tv_ref_number = itemView.findViewById(R.id.tv_ref_number);
            sub_ref_number = itemView.findViewById(R.id.tv_refNo);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_responsibility = itemView.findViewById(R.id.tv_responsibility);
            tv_name_indicate_defect = itemView.findViewById(R.id.tv_name_indicate_defect);
            lyt_defect_expand = itemView.findViewById(R.id.lyt_defect_expand);
            iv_brief = itemView.findViewById(R.id.iv_brief);
            arrow_details = itemView.findViewById(R.id.arrow_details);

        }
    }
}
