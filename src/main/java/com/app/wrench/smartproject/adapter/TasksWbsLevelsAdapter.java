/*
 * Shows tasks from a list of SmartFolderTaskDetail as rows with the task object number, project
 * number and a round letter badge. Badge colours come from the colorsList string array. Each
 * position gets a random index on its first bind, which is stored in colorIndices and marked in
 * boundItems, so later binds reuse it. A position in selectedItems shows a tick badge and a
 * selection background instead of the letter. clearSelections empties the checked and selected
 * sets and rebinds the rows, but keeps the stored colours.
 */
package com.app.wrench.smartproject.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class TasksWbsLevelsAdapter extends RecyclerView.Adapter<TasksWbsLevelsAdapter.ViewHolder>{
    /**
     * Raw list; each read casts its elements to SmartFolderTaskDetail.
     */
    List taskList;
    SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * Positions shown with the tick badge and the selection background.
     */
    SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Positions whose colour index is already fixed in colorIndices.
     */
    SparseBooleanArray boundItems = new SparseBooleanArray();
    /**
     * One entry is kept per adapter position, and the badge branches read it back by position.
     */
    ArrayList colorIndices = new ArrayList();
    Activity activity;
    /**
     * Colour strings for Color.parseColor; indices come from nextInt(11) and run 0 to 10, so the
     * array needs at least 11 entries.
     */
    List colorList;


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView task_list_name,task_name_expnsn,task_status,task_project_id,resv_doc_no,
                task_percnt_compltn,task_wbs_level,task_sent_time,task_stage_name,task_progress;
        public RelativeLayout btn_task_list_expand;
        public ExpandableLinearLayout expandableLayout_task;
        public LinearLayout  task_list_linear_layout;
        public ImageView circleImageView,list_item_img_item_workspace,doc_remove_btn;
        public RelativeLayout task_list_relative;
        /**
         * Text in the badge: the first letter, or the tick string when the row is selected.
         */
        public String letter;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.list_item_genre_icon_task);
            task_list_name = itemView.findViewById(R.id.task_list_name);
            task_name_expnsn = itemView.findViewById(R.id.task_name);
            resv_doc_no = itemView.findViewById(R.id.resv_doc_no);
            task_status = itemView.findViewById(R.id.task_status);
            task_project_id = itemView.findViewById(R.id.task_project_id);
            task_percnt_compltn = itemView.findViewById(R.id.task_percnt_compltn);
            btn_task_list_expand = itemView.findViewById(R.id.btn_task_list_expand);
            expandableLayout_task = itemView.findViewById(R.id.expandableLayout_task);
            task_list_linear_layout = itemView.findViewById(R.id.task_list_linear_layout);
            task_list_relative = itemView.findViewById(R.id.task_list_relative);
            task_wbs_level = itemView.findViewById(R.id.task_wbs_level);
            task_sent_time = itemView.findViewById(R.id.task_sent_time);
            task_stage_name = itemView.findViewById(R.id.task_stage_name);
            task_progress = itemView.findViewById(R.id.task_progress);
            list_item_img_item_workspace = itemView.findViewById(R.id.list_item_img_item_workspace);
                doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);
        }

    }

    public TasksWbsLevelsAdapter(List<SmartFolderTaskDetail> embeddedTaskList,Activity activity) {
        this.taskList = embeddedTaskList;
        this.activity=activity;
        colorList=Arrays.asList(activity.getResources().getStringArray(R.array.colorsList));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_task_list_item,parent,false);
        return new ViewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);

        holder.task_list_name.setText(((SmartFolderTaskDetail)taskList.get(position)).getTaskObjectNo());
        // Concatenating with "" gives setText a CharSequence, whatever type getProjectNumber
        // returns.
        holder.task_project_id.setText(""+((SmartFolderTaskDetail)taskList.get(position)).getProjectNumber());
        // Needs a task object number with at least one character, since substring(0, 1) needs one.
        String firstLetter=((SmartFolderTaskDetail)taskList.get(position)).getTaskObjectNo().substring(0, 1);
        holder.letter=firstLetter;
        Random rand=new Random();
        // Drawn on every bind but kept only for a position that is not yet bound.
        int randomColorIndex = rand.nextInt(11);
        // Pads with 0 so that set(position) has a slot; for example, binding position 3 on an
        // empty list adds four entries, indices 0 to 3.
        while (colorIndices.size() <= position) {
            colorIndices.add(0);
        }
        // Example: the first bind of position 2 draws 7, stores 7 at index 2 and then marks the
        // position bound, so rebinding position 2 shows colour 7 again.
        if (!boundItems.get(position)) {
            colorIndices.set(position, randomColorIndex);
        }
        // Selection takes priority over the letter badge and uses the stored colour index.
        if (selectedItems.get(position)) {
            TextDrawable ic1 = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(activity.getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer) colorIndices.get(position))));
            holder.letter = activity.getResources().getString(R.string.ic_tick);
            holder.circleImageView.setImageDrawable(ic1);
            holder.task_list_linear_layout.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
        }
        else if (boundItems.get(position)){
            TextDrawable ic1 = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(firstLetter, Color.parseColor((String) colorList.get((Integer) colorIndices.get(position))));
            holder.circleImageView.setImageDrawable(ic1);
            boundItems.put(position, true);
        }else {
            TextDrawable ic1 = TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(firstLetter, Color.parseColor((String) colorList.get(randomColorIndex)));
            holder.circleImageView.setImageDrawable(ic1);
            boundItems.put(position, true);
        }

        holder.doc_remove_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }
        );

        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }


        );
    }

    /**
     * Builds a 50 ms linear rotation of the given view from one angle to another and returns it
     * without starting it; the caller must start it.
     */
    private ObjectAnimator changeRotate(RelativeLayout btn_task_list_expand, float from, float to) {
        ObjectAnimator rotate = ObjectAnimator.ofFloat(btn_task_list_expand, "rotation", from, to);
        rotate.setDuration(50);
        rotate.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        return rotate;
    }

    /**
     * Leaves boundItems and colorIndices as they are, so each row keeps its badge colour after the
     * selections are cleared.
     */
    public void clearSelections() {
        checkedItems.clear();
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }


}
