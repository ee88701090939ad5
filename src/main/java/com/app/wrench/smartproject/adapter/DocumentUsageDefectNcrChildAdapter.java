/*
 * Binds each defect or non-conformance record from a list of
 * DisplayDocumentUsageNCQualityInfoModel into a row of defect_child_each_row. Each row shows the
 * description, reference number, status and responsible user, and shows a checkpoint icon only
 * when the record has one. Tapping the row or its arrow calls moveToDefectNcrDetails, which opens
 * a snag, issue or NCR edit screen chosen by the record's defect type. Tapping the checkpoint icon
 * opens a CheckListHierarchyDialog for that record, and the brief icon folds or unfolds a detail
 * section in place. The list and Activity given to the constructor are used as they are for
 * counts, lookups and starting screens.
 */
package com.app.wrench.smartproject.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CheckListHierarchyDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.IssueEditActivity;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.NcrEditActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagEditActivity;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentUsageNCQualityInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DocumentUsageDefectNcrChildAdapter extends RecyclerView.Adapter<DocumentUsageDefectNcrChildAdapter.ViewHolder>{

    /**
     * Used as the Context for the intents in moveToDefectNcrDetails and to start those screens.
     */
    Activity activity;
    /**
     * Raw list; every read casts its elements to DisplayDocumentUsageNCQualityInfoModel, so it
     * must hold only that type.
     */
    List items ;


    /**
     * Looks up the row's views once per inflated row, so binding only sets values on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView description,sub_description,tv_ref_number,sub_ref_number,
                tv_status,tv_responsibility, tv_name_indicate_defect;
        private LinearLayout lyt_defect_expand,lyt_defect_ncr;
        private ImageView iv_brief,arrow_details,associated_checkpoint;


        public ViewHolder(View v) {
            super(v);
            lyt_defect_ncr = (LinearLayout) v.findViewById(R.id.lyt_defect_ncr);
            sub_description = (TextView) v.findViewById(R.id.description_text);
            description = (TextView) v.findViewById(R.id.tv_description);
            tv_ref_number = (TextView) v.findViewById(R.id.tv_ref_number);
            sub_ref_number = (TextView) v.findViewById(R.id.tv_refNo);
            tv_status = (TextView) v.findViewById(R.id.tv_status);
            tv_responsibility = (TextView) v.findViewById(R.id.tv_responsibility);
            associated_checkpoint = (ImageView) v.findViewById(R.id.associated_checkpoint);
            tv_name_indicate_defect = (TextView) v.findViewById(R.id.tv_name_indicate_defect);
            lyt_defect_expand = (LinearLayout) v.findViewById(R.id.lyt_defect_expand);
            iv_brief = (ImageView) v.findViewById(R.id.iv_brief);
            arrow_details = (ImageView) v.findViewById(R.id.arrow_details);

        }

    }

    ArrayList colorIndices = new ArrayList();
    /**
     * Read when the checkpoint dialog opens, to get the stored document ID.
     */
    private SharedPreferences sharedPreferences = null;
    private CommonService commonService;
    public DocumentUsageDefectNcrChildAdapter(Activity activity,List<DisplayDocumentUsageNCQualityInfoModel> items)
    {
        this.items=items;
        this.activity=activity;
        commonService = new CommonService();
        // Uses the application context, so the preferences do not depend on this Activity; the
        // document ID key is read from this same "mypref" file.
        sharedPreferences=MyApplication.getAppContext().getSharedPreferences("mypref",Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public DocumentUsageDefectNcrChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.defect_child_each_row, parent, false);
        return new DocumentUsageDefectNcrChildAdapter.ViewHolder(v);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull DocumentUsageDefectNcrChildAdapter.ViewHolder holder, int position) {
        // The model is fetched again for each field; the description and the reference number each
        // fill two views.
        holder.description.setText(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDescription());
        holder.sub_description.setText(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDescription());
        holder.tv_ref_number.setText(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getNonConformanceNumber());
        holder.sub_ref_number.setText(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getNonConformanceNumber());
        holder.tv_status.setText(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getStatus());
        holder.tv_responsibility.setText(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getCurrentResponsibleUser());
        // Only a value of exactly 1 shows the icon; any other value hides it, which also resets a
        // row that last showed it.
        if(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getHasCheckpoint() == 1){
            holder.associated_checkpoint.setVisibility(View.VISIBLE);
        }else{
            holder.associated_checkpoint.setVisibility(View.GONE);
        }
        // Takes the first character of the trimmed description as the badge letter; this expects a
        // non-null description with at least one non-space character, since substring(0, 1) needs
        // one.
        String s = ((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDescription().trim().substring(0, 1);
        holder.tv_name_indicate_defect.setText(s);
        // A new random RGB colour is drawn on every bind, so a row can change colour each time it
        // is rebound; for example r=200, g=30, b=90 gives an oval badge of that colour.
        Random rand = new Random();
        int randomColorIndex = rand.nextInt(11);
        colorIndices.add(randomColorIndex);
        int r = rand.nextInt(256);
        int g = rand.nextInt(256);
        int b = rand.nextInt(256);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.rgb(r, g, b));
        holder.tv_name_indicate_defect.setBackground(shape);

        // Long-press shows a tooltip; returning false leaves the event unconsumed.
        holder.associated_checkpoint.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                commonService.CommonToolTipForButton("View Associated Checkpoints",view);
                return false;
            }
        });

        holder.iv_brief.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The toggle reads the current visibility, so the open or closed state lives in
                // the view itself and carries over when the view is bound to another record.
                if(holder.lyt_defect_expand.getVisibility() == View.VISIBLE){
                    holder.lyt_defect_expand.setVisibility(View.GONE);
                    holder.iv_brief.setImageResource(R.drawable.ic_arrow_up_new);
                }else{
                    holder.lyt_defect_expand.setVisibility(View.VISIBLE);
                    holder.iv_brief.setImageResource(R.drawable.ic_arrow_down_new);
                }
            }
        });
        holder.arrow_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToDefectNcrDetails(position);
            }
        });
        holder.lyt_defect_ncr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToDefectNcrDetails(position);
            }
        });
        holder.associated_checkpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this record's quality id, defect object type and description, plus the
                // Document object type and the stored document ID, which falls back to 0 when none
                // is saved.
                Dialog dialog = new CheckListHierarchyDialog(0,0,v.getContext(),
                        ((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getNCQualityId(),
                        ((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDefectObjectType(),
                        ((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDescription(),
                        true, EnumeratorValues.Objects.Document.getObjects(),
                        sharedPreferences.getInt("Document_Workflow_Doc_ID",0));
                // Back dismisses the dialog, but a touch outside it does not.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The window is sized after show(); width fills the screen and height wraps the
                // content.
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Chooses the edit screen from getDefectType: 1 opens SnagEditActivity with the snag id, 2
     * opens IssueEditActivity with the issue id, 3 opens NcrEditActivity with the safety id and 4
     * opens NcrEditActivity with the quality id. Any other value starts nothing. Each intent also
     * carries from=defectNc.
     */
    private void moveToDefectNcrDetails(int position) {
        // An empty list starts no screen.
        if(!items.isEmpty()) {
            if(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDefectType()==1){
                Intent intent = new Intent(activity, SnagEditActivity.class);
                intent.putExtra("snag_id",((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getSnagId());
                intent.putExtra("from","defectNc");
                activity.startActivity(intent);
            }else if(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDefectType()==2){
                Intent intent = new Intent(activity, IssueEditActivity.class);
                intent.putExtra("issue_id",((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getIssueId());
                intent.putExtra("from","defectNc");
                activity.startActivity(intent);
            }else if(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDefectType()==3){
                Intent intent = new Intent(activity, NcrEditActivity.class);
                intent.putExtra("ncr_id",((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getNCSafetyId());
                intent.putExtra("from","defectNc");
                activity.startActivity(intent);
            }else if(((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getDefectType()==4){
                Intent intent = new Intent(activity, NcrEditActivity.class);
                intent.putExtra("ncr_id",((DisplayDocumentUsageNCQualityInfoModel)items.get(position)).getNCQualityId());
                intent.putExtra("from","defectNc");
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the live list passed to the constructor.
        return items.size();
    }
}
