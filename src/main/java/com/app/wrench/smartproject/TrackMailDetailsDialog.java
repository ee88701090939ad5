/*
 * Shows a dialog listing who read a tracked mail and when, with a search box that narrows the list
 * as the user types. The caller's list goes into the inner adapter, which keeps it as the full set
 * and shows a second list, filteredDetails, in the RecyclerView. Each keystroke is lowercased and
 * passed to the adapter's Filter, whose result replaces filteredDetails. Rows are bound through
 * the holder class, with the read-on value formatted by CommonService before display.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.Documents.MailTrackingDetails;

import java.util.ArrayList;
import java.util.List;

public class TrackMailDetailsDialog extends Dialog implements View.OnClickListener {

    Button cancelButton;
    EditText searchEditText;
    RecyclerView usersRecyclerView;
    TextView noDataTextView,headingTextView;

    Context context;

    CommonService commonService;

    LinearLayoutManager layoutManager;
    Activity activity;

    private List<MailTrackingDetails> mailTrackingDetailsList;

    /**
     * The list is kept by reference and first read in onCreate, so it must be non-null by the time
     * the dialog is shown.
     */
    public TrackMailDetailsDialog(@NonNull Context context, List<MailTrackingDetails> mailTrackingDetailsList) {
        super(context);
        this.context = context;
        this.mailTrackingDetailsList =  mailTrackingDetailsList;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_cancel_dialog) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.track_mail_details_dialog);

        try {
            // Any failure while styling the window is swallowed, and the dialog still shows with
            // its default window look.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getWindow().setWindowAnimations(R.style.FadeInAnimation);
        }
        catch (Exception e) {

        }

        commonService= new CommonService();
        searchEditText = findViewById(R.id.search_track_mail_details);
        usersRecyclerView = findViewById(R.id.recycler_track_users);
        cancelButton = findViewById(R.id.btn_cancel_dialog);

        headingTextView = findViewById(R.id.heading_tv);
        noDataTextView = findViewById(R.id.txt_no_data_to_display);

        // The context passed to the constructor must be an Activity; any other Context fails this
        // cast.
        activity = (Activity) context;
        layoutManager = new LinearLayoutManager(activity);
        usersRecyclerView.setLayoutManager(layoutManager);

        headingTextView.setText(R.string.Str_Track_Mail);

        // Only the starting list is checked; a search that matches nothing leaves the list visible
        // but empty instead of showing this message.
        if(mailTrackingDetailsList.size() == 0) {
            noDataTextView.setVisibility(View.VISIBLE);
            usersRecyclerView.setVisibility(View.GONE);
        }

        TrackMailDetailsDialogAdapter dialogAdapter = new TrackMailDetailsDialogAdapter(mailTrackingDetailsList,activity);
        usersRecyclerView.setAdapter(dialogAdapter);

        /*обработчик событий ввода на клавиатуре для пользователей (EditText)*/
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased here because performFiltering lowercases the row values but not the
                // query; typing "Jo" becomes "jo" and matches a user named "John".
                String userText = s.toString();
                userText = userText.toLowerCase();
                dialogAdapter.getFilter().filter(userText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelButton.setOnClickListener(this);
    }

    /*user adapter class*/
    public class TrackMailDetailsDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        List details,filteredDetails;
        Activity activity;

        /**
         * filteredDetails starts as the same list object as details, so before any search every
         * row is shown.
         */
        public TrackMailDetailsDialogAdapter(List<MailTrackingDetails> details, Activity activity) {
            this.details = details;
            this.filteredDetails = details;
            this.activity = activity;
        }

        /**
         * Each call builds a new Filter; performFiltering runs off the main thread and
         * publishResults on it, so filteredDetails is only swapped on the UI thread.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String CharString = charSequence.toString();
                    List resultList;
                    // An empty query, such as after clearing the box, restores the full list
                    // instead of filtering down to nothing.
                    if (CharString.isEmpty()) {
                        resultList = details;
                    } else {
                        List<MailTrackingDetails> filterList = new ArrayList<>();
                        for (MailTrackingDetails row : (List<MailTrackingDetails>) details) {
                            // The match uses the raw read-on string, not the DateParsor output
                            // shown in the row, so a query typed in the displayed date format may
                            // not match. Each row needs non-null name and read-on values.
                            if (row.getUsersName().toLowerCase().contains(CharString) || row.getReadOn().toLowerCase().contains(CharString)) {
                                filterList.add(row);
                            }
                        }
                        resultList = filterList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    filteredDetails = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, so the RecyclerView only binds positions inside the
            // current search result.
            return filteredDetails.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TrackMailDetailsDialogHolder dialogHolder = (TrackMailDetailsDialogHolder) holder;
            dialogHolder.usernameView.setText(((MailTrackingDetails) filteredDetails.get(position)).getUsersName());
            // Both fields come from filteredDetails at the same position, matching the count given
            // by getItemCount.
            dialogHolder.dateView.setText(commonService.DateParsor(((MailTrackingDetails) filteredDetails.get(position)).getReadOn()));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, leaving the RecyclerView to add the
            // row itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.track_mail_details_dialog_row, parent, false);
            return new TrackMailDetailsDialogHolder(view);
        }
    }

    /*holder class*/
    public class TrackMailDetailsDialogHolder extends RecyclerView.ViewHolder {

        TextView usernameView,dateView;

        public TrackMailDetailsDialogHolder(@NonNull View itemView) {
            super(itemView);

            usernameView = itemView.findViewById(R.id.username);
            dateView = itemView.findViewById(R.id.date);
        }
    }
}
