/*
 * Builds a two-level list: each DefectListHeader row shows its header title over a nested
 * RecyclerView, which CompletedCheckListDefectNcrChildAdapter fills with that header's defects.
 * The header arrow hides or shows the nested list, using a down arrow when collapsed and an up
 * arrow when expanded. The expanded state lives only in the nested view's visibility, and binding
 * does not reset it.
 */
package com.app.wrench.smartproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.Documents.DefectListHeader;

import java.util.List;

public class CompletedCheckListDefectNcrAdapter extends RecyclerView.Adapter<CompletedCheckListDefectNcrAdapter.ViewHolder>  {

    private List<DefectListHeader> usageDefectHeaderList;
    Context context;
    /**
     * Replaced on every bind, because one LayoutManager can be attached to only one RecyclerView
     * and each nested list needs its own.
     */
    LinearLayoutManager layoutManager;

    public CompletedCheckListDefectNcrAdapter(Context context, List<DefectListHeader> usageDefectHeaderList) {
        this.context = context;
        this.usageDefectHeaderList = usageDefectHeaderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_cl_defect_header_each_row, parent,false);

        ViewHolder viewHolder = new ViewHolder(rootView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {

        // setting header title
        holder.header_defect.setText(usageDefectHeaderList.get(position).getDefectNcrHeader());
        // The nested list's size does not depend on its adapter content, so RecyclerView can skip
        // full relayout on item changes.
        holder.rv_usage_defect_child.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        holder.rv_usage_defect_child.setLayoutManager(layoutManager);

        // A fresh child adapter is built on every bind over that header's getDefectNcrList().
        CompletedCheckListDefectNcrChildAdapter adapter = new CompletedCheckListDefectNcrChildAdapter(context,usageDefectHeaderList.get(position).getDefectNcrList());
        holder.rv_usage_defect_child.setAdapter(adapter);

        holder.header_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is the only expand state, so a rebound holder keeps whatever state it
                // last had.
                if (holder.rv_usage_defect_child.getVisibility() == View.VISIBLE) {
                    holder.rv_usage_defect_child.setVisibility(View.GONE);
                    holder.header_expand.setImageResource(R.drawable.ic_arrow_down_new);
                } else {
                    holder.rv_usage_defect_child.setVisibility(View.VISIBLE);
                    holder.header_expand.setImageResource(R.drawable.ic_arrow_up_new);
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
