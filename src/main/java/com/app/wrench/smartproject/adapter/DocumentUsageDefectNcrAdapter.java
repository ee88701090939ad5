/*
 * Builds a two-level list: each UsageDefectHeader row shows its header title over a nested
 * RecyclerView, which DocumentUsageDefectNcrChildAdapter fills from
 * getDefectNcrUsageChildModelList(). The header arrow hides or shows the nested list, and the
 * expanded state lives only in that view's visibility, which binding never resets.
 */
package com.app.wrench.smartproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.Documents.UsageDefectHeader;

import java.util.List;

public class DocumentUsageDefectNcrAdapter extends RecyclerView.Adapter<DocumentUsageDefectNcrAdapter.ViewHolder>  {

    /**
     * Used as the context for each nested LayoutManager and for the child adapters.
     */
    Activity activity;
    private List<UsageDefectHeader> usageDefectHeaderList;
    LinearLayoutManager layoutManager;

    public DocumentUsageDefectNcrAdapter(Activity activity, List<UsageDefectHeader> usageDefectHeaderList) {
        this.activity = activity;
        this.usageDefectHeaderList = usageDefectHeaderList;
    }

    @Override
    public DocumentUsageDefectNcrAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.defect_header_each_row, parent, false);

        return new DocumentUsageDefectNcrAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {

        // setting header title
        holder.header_defect.setText(usageDefectHeaderList.get(position).getDefectNcrHeader());
        holder.rv_usage_defect_child.setHasFixedSize(true);
        // A new manager on each bind, since one LayoutManager can serve only one RecyclerView.
        layoutManager = new LinearLayoutManager(activity);
        holder.rv_usage_defect_child.setLayoutManager(layoutManager);

        // A fresh child adapter per bind, so a rebound holder always shows the current header's
        // children.
        DocumentUsageDefectNcrChildAdapter adapter = new DocumentUsageDefectNcrChildAdapter(activity,usageDefectHeaderList.get(position).getDefectNcrUsageChildModelList());
        holder.rv_usage_defect_child.setAdapter(adapter);

        holder.header_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing sets ic_arrow_up_new and expanding sets ic_arrow_down_new.
                if (holder.rv_usage_defect_child.getVisibility() == View.VISIBLE) {
                    holder.rv_usage_defect_child.setVisibility(View.GONE);
                    holder.header_expand.setImageResource(R.drawable.ic_arrow_up_new);
                } else {
                    holder.rv_usage_defect_child.setVisibility(View.VISIBLE);
                    holder.header_expand.setImageResource(R.drawable.ic_arrow_down_new);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return usageDefectHeaderList.size();
    }



    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rv_usage_defect_child;
        public TextView header_defect;
        private ImageView header_expand;

        public ViewHolder(View itemView) {
            super(itemView);
            rv_usage_defect_child = itemView.findViewById(R.id.rv_usage_defect_child);
            header_defect = itemView.findViewById(R.id.header_defect);
            header_expand = itemView.findViewById(R.id.header_expand);

        }
    }
}
