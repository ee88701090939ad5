/*
 * Shows one of three lists taken from a single document-usage response in a RecyclerView, picked
 * by listType: 1 for project orders, 2 for correspondence and 3 for tasks. getItemCount and
 * onBindViewHolder both branch on the same listType, so the row count and the row content come
 * from the same list. Every row uses the same layout, and ViewHolder caches its three text views.
 */
package com.app.wrench.smartproject.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.Documents.DocumentCorrespondanceInfo;
import com.app.wrench.smartproject.model.Documents.DocumentUsageProjectInfo;
import com.app.wrench.smartproject.model.Documents.DocumentUsageResponseModel;
import com.app.wrench.smartproject.model.Documents.DocumentUsageTaskInfo;

public class UsageProjectsAdapter extends RecyclerView.Adapter<UsageProjectsAdapter.ViewHolder> {
    Activity activity;
    private DocumentUsageResponseModel documentUsageResponseModel;
    // 1 = projects, 2 = correspondence, 3 = tasks
    int listType = 0;
    /**
     * Formats correspondence letter dates in onBindViewHolder and is created in the constructor.
     */
    private CommonService commonService;

    /**
     * Looks up item i in the list chosen by listType, so i must be below that list's size as
     * reported by getItemCount.
     */
    @Override
    public void onBindViewHolder(UsageProjectsAdapter.ViewHolder viewHolder, final int i) {


        if (listType == 1) {
            viewHolder.tv_fieldName.setText(documentUsageResponseModel.getDocumentUsageProjectInfo().get(i).getOrderNumber());
            viewHolder.tv_fieldDescription.setText(documentUsageResponseModel.getDocumentUsageProjectInfo().get(i).getOrderDescription());

        } else if (listType == 2) {
            viewHolder.tv_fieldName.setText(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getDocumentNumber());
            // Rows are recycled, so visibility is set on both branches; otherwise a row with an
            // empty description could keep text or visibility left from an earlier row.
            if (!TextUtils.isEmpty(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getDocumentDescription())) {
                viewHolder.tv_fieldDescription.setVisibility(View.VISIBLE);
                viewHolder.tv_fieldDescription.setText(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getDocumentDescription());
            } else {
                viewHolder.tv_fieldDescription.setVisibility(View.GONE);
            }

            // With no mail direction the whole type line is hidden, even if a letter date exists.
            if (!TextUtils.isEmpty(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getMailDirection())) {
                viewHolder.tv_corrType.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getLetterDate())) {
                    String lettDate = commonService.DateParsorValueTime(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getLetterDate());
                    // For example, direction "In" with a date gives "In(Letter Date:" plus the
                    // date as DateParsorValueTime formats it, plus ")", with no space before the
                    // bracket.
                    viewHolder.tv_corrType.setText(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getMailDirection() + "(Letter Date:" + lettDate + ")");
                } else {
                    viewHolder.tv_corrType.setText(documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().get(i).getMailDirection());

                }
            } else {
                viewHolder.tv_corrType.setVisibility(View.GONE);
            }

        } else if (listType == 3) {
            viewHolder.tv_fieldName.setText(documentUsageResponseModel.getDocumentUsageTaskInfo().get(i).getTaskName());
            viewHolder.tv_fieldDescription.setText(documentUsageResponseModel.getDocumentUsageTaskInfo().get(i).getWBSReferenceNumber());
        }

        // Runs for every list type on each bind, so users can select and copy any of the three
        // fields.
        viewHolder.tv_fieldName.setTextIsSelectable(true);
        viewHolder.tv_fieldDescription.setTextIsSelectable(true);
        viewHolder.tv_corrType.setTextIsSelectable(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing false for attachToRoot leaves attaching to RecyclerView while still using the
        // parent's layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.raw_usage_project_adapter, viewGroup, false);

        return new ViewHolder(itemView);
    }

    public UsageProjectsAdapter(Activity activity, DocumentUsageResponseModel documentUsageResponseModel, int listType) {
        this.activity = activity;
        this.documentUsageResponseModel = documentUsageResponseModel;
        this.listType = listType;
        commonService = new CommonService();
    }

    @Override
    public int getItemCount() {

        // The same branches as onBindViewHolder, so the count matches the list that rows index
        // into.
        if (listType == 1) {
            return documentUsageResponseModel.getDocumentUsageProjectInfo().size();

        } else if (listType == 2) {
            return documentUsageResponseModel.getDocumentUsageCorrepondenceInfo().size();

        } else if (listType == 3) {

            return documentUsageResponseModel.getDocumentUsageTaskInfo().size();

        } else {

            // Any other listType counts the project list.
            return documentUsageResponseModel.getDocumentUsageProjectInfo().size();
        }

    }

    /**
     * Finds the three text views once per inflated row so binding doesn't search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_fieldName;
        public TextView tv_fieldDescription;
        public TextView tv_corrType;

        public ViewHolder(View view) {
            super(view);

            tv_fieldName = (TextView) view.findViewById(R.id.tv_fieldname);
            tv_fieldDescription = (TextView) view.findViewById(R.id.tv_fielddescription);
            tv_corrType = (TextView) view.findViewById(R.id.tv_corresType);
        }
    }
}
