/*
 * Binds offline attendance records to rows that show the user, sign-in and sign-out times, project
 * and any error message, and lets the user select rows by tapping a round initial badge. The list
 * fields and the selection list are static, so every instance shares them and each constructor
 * call resets them. A badge tap flips the badge with a rotation between the initial and a tick.
 * The same tap updates selectedPositions, selectedCount and selectList, and starts, retitles or
 * finishes an action mode through the activity. RecordFilter narrows the shown rows by user name,
 * while actualList keeps every record.
 */
package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

class AdapterOfflineAttendance extends RecyclerView.Adapter<AdapterOfflineAttendance.MyViewHolder> implements Filterable {
    private LayoutInflater inflater;
    List colorList;
    private OfflineAttendanceViewActivity ctx;

    /**
     * Rows shown now; each filter result replaces this list.
     */
    public static List<Offline_attendance_Table> offlineDataList;
    /**
     * Full record list that every filter query searches.
     */
    public static List<Offline_attendance_Table> actualList;

    private Filter fRecords;
    ActionMode actionMode;
    OfflineAttendanceViewActivity.MyActionModeCallbackTask actionModeCallback;
    // Identifies which View Items are selected
    SparseBooleanArray selectedPositions = new SparseBooleanArray();
    /**
     * Number of selected rows; it sets the action mode title and decides whether the sync item
     * shows.
     */
    int selectedCount = 0;
    /**
     * Prevents a second action mode from starting while one is already showing.
     */
    Boolean actionModeActive = false;
    String indicatorText;
    CommonService commonService;
    /**
     * Selected records, handed to the activity through setSelctionList when the action mode
     * starts.
     */
    public static List<Offline_attendance_Table> selectList;
    SharedPreferences preferences;
    public static final String mypreference = "mypref";

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_row_offline_attendance, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        preferences = ctx.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        colorList = Arrays.asList(ctx.getResources().getStringArray(R.array.colorsList));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The "<<Self>>" marker name is shown as "Self", and further down it also shows the self
        // icon.
        if (offlineDataList.get(position).getUSER_NAME().equals("<<Self>>")) {
            holder.tvUname.setText("Self");
        } else
            holder.tvUname.setText(offlineDataList.get(position).getUSER_NAME());
        // A missing sign-in or sign-out time leaves only the label, so a row with no sign-out
        // reads "Sign-Out : ".
        if (offlineDataList.get(position).getSIGNIN_DATETIME() != null) {
            holder.tvSignIn.setText("Sign-In : " + formatDateTime(offlineDataList.get(position).getSIGNIN_DATETIME()));
        } else {
            holder.tvSignIn.setText("Sign-In : ");
        }
        if (offlineDataList.get(position).getSIGNOUT_DATETIME() != null) {
            holder.tvSignOut.setText("Sign-Out : " + formatDateTime(offlineDataList.get(position).getSIGNOUT_DATETIME()));
        } else {
            holder.tvSignOut.setText("Sign-Out : ");
        }
        // The project line is hidden both for a null and for an empty order number.
        if (offlineDataList.get(position).getORDER_NO() == null) {
            holder.tv_project.setVisibility(View.GONE);
        } else if (offlineDataList.get(position).getORDER_NO().equals("")) {
            holder.tv_project.setVisibility(View.GONE);
        } else {
            holder.tv_project.setVisibility(View.VISIBLE);
            holder.tv_project.setText("Project : " + offlineDataList.get(position).getORDER_NO());
        }

        // Only ERROR_STATUS 1 shows the message; any other value hides it, so a reused view does
        // not keep an old message.
        if(offlineDataList.get(position).getERROR_STATUS() == 1){
            holder.tvMessage.setVisibility(View.VISIBLE);
            holder.tvMessage.setText(offlineDataList.get(position).getERROR_MESSAGE());
        }else{
            holder.tvMessage.setVisibility(View.GONE);
        }
        final String trimmedName = offlineDataList.get(position).getUSER_NAME().trim();
        if(trimmedName.equals("<<Self>>")){
            holder.iv_self.setVisibility(View.VISIBLE);
            holder.tv_name_indicate.setVisibility(View.VISIBLE);
        }
        // The badge shows the first character of the trimmed name; for "<<Self>>" that is "<".
        indicatorText = trimmedName.substring(0,1);
        // A position marked true shows the tick in place of the initial each time it is bound.
        if (selectedPositions.get(position)) {
            holder.tv_name_indicate.setText(ctx.getResources().getString(R.string.ic_tick));
        } else {
            holder.tv_name_indicate.setText(indicatorText);
        }
        // A new random colour is picked on every bind, so a badge's colour changes whenever its
        // row is rebound.
        Random random = new Random();
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.rgb(red, green, blue));
        holder.tv_name_indicate.setBackground(shape);
        holder.tv_name_indicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text made only of spaces and ✓ characters counts as selected, so the tap
                // deselects; any other text, such as an initial, selects.
                if(holder.tv_name_indicate.getText().toString().matches("[ ✓ ]*")){
                    if(offlineDataList.get(position).getUSER_NAME().equals("<<Self>>")){
                        if(holder.iv_self.getVisibility() != View.VISIBLE){
                            holder.iv_self.setVisibility(View.VISIBLE);
                        }
                    }
                    indicatorText =  trimmedName.substring(0,1);
                    selectedPositions.put(position, false);
                    List_icon_rotate(holder.tv_name_indicate ,360f,0f,0, indicatorText, position, holder.iv_self);
                    selectedCount = selectedCount - 1;
                    // The matching record, found by ATTENDANCE_ID, is set to null here, and every
                    // null is removed at the end of this branch.
                    for (int i = 0; i < selectList.size(); i++) {
                        if(selectList.get(i).getATTENDANCE_ID() == offlineDataList.get(position).getATTENDANCE_ID()){
                            selectList.remove(i);
                            selectList.add(i,null);
                            break;
                        }
                    }
                    // After a deselect, a count above zero keeps or starts the action mode and
                    // titles it, for example "2 " plus the title string; a count of zero finishes
                    // it.
                    if (selectedCount > 0) {
                        if (!actionModeActive) {
                            actionMode = ctx.startActionMode(actionModeCallback);
                            actionModeActive = true;
                            ctx.setSelctionList(selectList);
                        }
                        actionMode.setTitle(selectedCount +" "+ ctx.getResources().getString(R.string.Str_Actionbar_title));
                    } else {
                        actionModeActive = false;
                        actionMode.finish();
                    }
                    // Sync shows only when every shown row is selected: 3 of 3 shows it, and 2 of
                    // 3 hides it.
                    if (offlineDataList.size() == selectedCount) {
                        actionMode.getMenu().findItem(R.id.actionbar_sync).setVisible(true);
                    } else {
                        actionMode.getMenu().findItem(R.id.actionbar_sync).setVisible(false);
                    }

                    while (selectList.remove(null));
                }else{
                    // Flips the badge from 0 to 360 degrees; the tick is set now, and the
                    // animation end sets it again with a new colour.
                    List_icon_rotate(holder.tv_name_indicate,0f,360f,1, ctx.getResources().getString(R.string.ic_tick) ,position, holder.iv_self);
                    selectedPositions.put(position, true);
                    holder.tv_name_indicate.setText(ctx.getResources().getString(R.string.ic_tick));
                    selectedCount = selectedCount + 1;
                    // The record is added only once, because after this the badge shows the tick
                    // and the next tap takes the deselect branch.
                    selectList.add(offlineDataList.get(position));
                    // The self icon is hidden while the row is selected and comes back on
                    // deselect.
                    if(holder.iv_self.getVisibility() == View.VISIBLE){
                        holder.iv_self.setVisibility(View.GONE);
                    }
                    if (selectedCount > 0) {
                        if (!actionModeActive) {
                            actionMode = ctx.startActionMode(actionModeCallback);
                            actionModeActive = true;
                            ctx.setSelctionList(selectList);
                        }
                        // Same sync rule as on deselect, checked with the new count.
                        if (offlineDataList.size() == selectedCount) {
                            actionMode.getMenu().findItem(R.id.actionbar_sync).setVisible(true);
                        } else {
                            actionMode.getMenu().findItem(R.id.actionbar_sync).setVisible(false);
                        }
                        actionMode.setTitle(selectedCount +" "+ ctx.getResources().getString(R.string.Str_Actionbar_title));
                    } else {
                        actionModeActive = false;
                        actionMode.finish();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return offlineDataList.size();
    }

    /**
     * Both static lists point at the given list, and the shared selection is replaced by a new
     * empty list.
     */
    public AdapterOfflineAttendance(OfflineAttendanceViewActivity context, List<Offline_attendance_Table> values, OfflineAttendanceViewActivity.MyActionModeCallbackTask actionModeCallback) {
        this.inflater = LayoutInflater.from(context);
        this.offlineDataList = values;
        this.actualList = values;
        this.ctx = context;
        this.actionModeCallback = actionModeCallback;
        selectList = new ArrayList<>();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUname;
        private TextView tvSignIn;
        private TextView tvSignOut;
        private TextView tvMessage;
        private TextView tv_project,tv_name_indicate;
        private ImageView iv_self;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_project = itemView.findViewById(R.id.tv_project) ;
            tvUname = itemView.findViewById(R.id.tv_user);
            tvSignIn = itemView.findViewById(R.id.tv_in);
            tvSignOut = itemView.findViewById(R.id.tv_out);
            tvMessage = itemView.findViewById(R.id.tv_warn_message);
            tv_name_indicate = itemView.findViewById(R.id.tv_name_indicate);
            iv_self = itemView.findViewById(R.id.iv_self_indicate);
        }
    }

    /**
     * Animates rotationY between the two angles over 500 ms; when the animation ends, the badge
     * gets text s and a new random oval colour.
     */
    private void List_icon_rotate(final TextView text, float from, float to, final Integer i, final String s, final Integer currentPosition, final ImageView iv_self) {
        try {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(text, "rotationY", from, to);
            objectAnimator.setDuration(500);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.start();
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    text.setText(s);
                            Random random = new Random();
                            int red = random.nextInt(256);
                            int green = random.nextInt(256);
                            int blue = random.nextInt(256);
                            GradientDrawable shape = new GradientDrawable();
                            shape.setShape(GradientDrawable.OVAL);
                            shape.setColor(Color.rgb(red, green, blue));
                            text.setBackground(shape);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    /**
     * Formats as day-month-year with a 12-hour clock and an AM/PM marker, so 14:05 prints as
     * "02:05 PM"; if formatting throws, the result is the current time's Date.toString().
     */
    private String formatDateTime(Date dateObj) {
        String dateTime = new Date().toString();
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa");
            dateTime = formatter.format(dateObj);
        } catch (Exception ignored) {
        }
        return dateTime;
    }

    /**
     * Resets the count, the stored records and the per-position flags, closes the action mode and
     * rebinds every row so the badges show initials again.
     */
    public void clearSelections() {
        try{
            selectedCount = 0;
            selectList.clear();
            selectedPositions.clear();
            actionModeActive = false;
            actionMode.finish();
            notifyDataSetChanged();
        }catch (Exception ignored){

        }
    }

    @Override
    public Filter getFilter() {
        // One RecordFilter is created on first use and reused after that.
        if (fRecords == null) {
            fRecords = new RecordFilter();
        }
        return fRecords;
    }

    private class RecordFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Filtering works on the original list; the shown list is replaced only in
            // publishResults, on the UI thread.
            String json = new Gson().toJson(offlineDataList);
            System.out.println("offlineList:" + json);

            if (constraint != null && constraint.length() != 0) {
                ArrayList<Offline_attendance_Table> filtered_Data_list = new ArrayList<>();

                for (Offline_attendance_Table offline_attendance_table : actualList) {

                    // Case and surrounding spaces are ignored on both sides, so a query of " self
                    // " matches "<<Self>>".
                    if (offline_attendance_table.getUSER_NAME().toUpperCase().trim().contains(constraint.toString().toUpperCase().trim())) {
                        filtered_Data_list.add(offline_attendance_table);
                    }
                }

                filterResults.values = filtered_Data_list;
                filterResults.count = filtered_Data_list.size();

            } else {
                // A null or empty constraint returns the original list.
                filterResults.values = actualList;
                filterResults.count = actualList.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only the shown list; actualList and the selection are left as they are.
            offlineDataList = (List<Offline_attendance_Table>) results.values;
            notifyDataSetChanged();

        }

    }

}
