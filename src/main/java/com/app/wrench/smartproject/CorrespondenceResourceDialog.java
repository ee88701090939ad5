/*
 * Shows a plain dialog that lists the user names of a correspondence's members, with a search box
 * that narrows the list as the user types. The constructor only stores its inputs. onCreate copies
 * names from one of two source lists, chosen by the from string, into
 * CorrespondenceResourceDialogCustom items and hands them to the inner adapter. Each keystroke
 * sends the lower-cased query to the adapter's filter, which swaps the shown list and refreshes
 * the RecyclerView; the close button dismisses the dialog.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.PersonCorrespondence;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.CorrespondenceResourceDialogCustom;
import com.app.wrench.smartproject.model.Documents.CorrespondenceRecipients;

import java.util.ArrayList;
import java.util.List;

public class CorrespondenceResourceDialog extends Dialog implements View.OnClickListener{

    private static final String TAG = "CorrespondenceResourceD";
    private Context context;
    private TextView heading_tv;
    private EditText search_et;
    private Button btn_close_dialog;
    private RecyclerView recycler_resource;
    RecyclerView.LayoutManager layoutManager;
    private List<CorrespondenceResourceDialogCustom> correspondenceResourceDialogCustomList;
    private CorrespondenceResourceDialogAdapter correspondenceResourceDialogAdapter;
    private List<PersonCorrespondence> personCorrespondenceListTemp;
    private List<CorrespondenceRecipients> correspondenceRecipientsList;
    private CommonService commonService;
    /**
     * Selects the source list in onCreate. Only "Correspondence Details" and "Correspondence
     * create", compared ignoring case, fill the list; any other value leaves it empty.
     */
    private String from;

    public CorrespondenceResourceDialog(@NonNull Context context, List<PersonCorrespondence> personCorrespondenceListTemp, List<CorrespondenceRecipients> correspondenceRecipientsList,String from ) {
        super(context);
        this.context = context;
        this.personCorrespondenceListTemp = personCorrespondenceListTemp;
        this.correspondenceRecipientsList = correspondenceRecipientsList;
        this.from = from;

    }

    /**
     * Only the close button registers this listener, and only its id leads to dismiss().
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_close_dialog)
        {
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.correspondence_resource_dialog);

        // Any exception during setup is logged at info level and swallowed, so the dialog stays
        // shown with whatever was set up before the failure.
        try {

            commonService = new CommonService();

            heading_tv = findViewById(R.id.heading_tv);
            search_et = findViewById(R.id.search_et);
            recycler_resource = findViewById(R.id.recycler_resource);
            btn_close_dialog = findViewById(R.id.btn_close_dialog);

            correspondenceResourceDialogCustomList = new ArrayList<>();

            // Recipients for the details screen come from correspondenceRecipientsList, and people
            // for the create screen from personCorrespondenceListTemp; each list is read only when
            // its label matches.
            if (from.equalsIgnoreCase("Correspondence Details")){
                for (CorrespondenceRecipients r : correspondenceRecipientsList){
                    CorrespondenceResourceDialogCustom correspondenceResourceDialogCustom = new CorrespondenceResourceDialogCustom();
                    correspondenceResourceDialogCustom.setUserName(r.getUserName());
                    correspondenceResourceDialogCustomList.add(correspondenceResourceDialogCustom);
                }
            }

            if (from.equalsIgnoreCase("Correspondence create")){
                for (PersonCorrespondence p : personCorrespondenceListTemp){
                    CorrespondenceResourceDialogCustom correspondenceResourceDialogCustom = new CorrespondenceResourceDialogCustom();
                    correspondenceResourceDialogCustom.setUserName(p.getUserName());
                    correspondenceResourceDialogCustomList.add(correspondenceResourceDialogCustom);
                }
            }

            btn_close_dialog.setOnClickListener(this);

            heading_tv.setText(R.string.Str_Members_Currently_In_The_Group);

            // use a linear layout manager
            recycler_resource.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recycler_resource.setLayoutManager(layoutManager);

            correspondenceResourceDialogAdapter = new CorrespondenceResourceDialogAdapter(correspondenceResourceDialogCustomList);
            recycler_resource.setAdapter(correspondenceResourceDialogAdapter);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is lower-cased here, and the filter lower-cases each user name, so
                    // matching ignores case: typing "Adm" becomes "adm" and matches "Admin User".
                    correspondenceResourceDialogAdapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
            Log.i(TAG, "onCreate: " + e.getMessage());
        }

    }

    /**
     * Adapter that keeps the full list and the subset currently shown. Both start as the same
     * list; filtering only replaces filteredList and never changes originalList.
     */
    private class CorrespondenceResourceDialogAdapter extends RecyclerView.Adapter<CorrespondenceResourceDialogAdapter.ViewHolder> implements Filterable {

        List originalList;
        List filteredList;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.correspondence_resource_dialog_row, parent, false);
            return  new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

            holder.resourceName.setText(((CorrespondenceResourceDialogCustom) filteredList.get(position)).getUserName());
            // Holders are marked non-recyclable, so a bound row's view is not reused for another
            // position.
            holder.setIsRecyclable(false);

        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }


        public CorrespondenceResourceDialogAdapter(List<CorrespondenceResourceDialogCustom> correspondenceResourceDialogCustomList) {
            this.originalList = correspondenceResourceDialogCustomList;
            this.filteredList = correspondenceResourceDialogCustomList;
        }

        @Override
        public Filter getFilter() {
            // A new Filter is built on each call, i.e. per keystroke; Android runs
            // performFiltering off the main thread and publishResults on it.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List resultList;
                    // An empty query, such as after clearing the search box, restores the full
                    // original list.
                    if (charString.isEmpty()) {
                        resultList = originalList;
                    } else {
                        List filterdNames = new ArrayList<>();

                        for (CorrespondenceResourceDialogCustom name : (List<CorrespondenceResourceDialogCustom>) originalList) {

                            // Substring match anywhere in the name, not only at its start.
                            if (name.getUserName().toLowerCase().contains(charString)) {
                                filterdNames.add(name);
                            }
                        }
                        resultList = filterdNames;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // notifyDataSetChanged redraws every row, because the old and new lists are
                    // not compared.
                    filteredList = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            TextView resourceName;

            public ViewHolder(@NonNull View v) {
                super(v);

                resourceName = v.findViewById(R.id.resource_name);
            }
        }

    }

}
