/*
 * Shows a searchable, single-choice list of specialisations in a dialog and passes the choice back
 * through a listener. The constructor copies the incoming selection into the dialog's own list.
 * The inner adapter reads that list to highlight the chosen row and edits it when a row is tapped.
 * Text typed in the search box is lowercased and run through the adapter's filter, which swaps the
 * rows on screen. OK hands the selection list to the listener set with setSpecialisationListener
 * and closes the dialog; Cancel closes it without calling the listener.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.app.wrench.smartproject.customDataClasses.SpecialisationCustomClass;
import com.app.wrench.smartproject.interfaces.SpecialisationDialogListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialisationDialog extends Dialog implements View.OnClickListener {
    /**
     * Full list of choices; the adapter keeps this same list object as its unfiltered source.
     */
    List specialisationList;
    /**
     * Working selection; it starts as a copy of the caller's list, and tapping an unselected row
     * cuts it down to that one item.
     */
    List selectedSpecialisations;
    RecyclerView.LayoutManager layoutManager;
    SpecialisationDialogAdapter specialisationAdapter;
    /**
     * Receives the selection on OK; onClick calls it without a null check, so it must be set
     * before OK is pressed.
     */
    SpecialisationDialogListener specialisationDialogListener;

    private Button btn_ok_dialog, btn_cancel_dialog;
    private TextView heading_tv;
    private EditText search_et;
    private RecyclerView recycler_specialisation;
    private Context context;
    private final static String TAG = "SpecialisationDialog";
    /**
     * Created in onCreate, so the toast in onClick depends on onCreate having run.
     */
    private CommonService commonService;
    private String fieldName;

    public SpecialisationDialog(@NonNull Context context, List<SpecialisationCustomClass> specialisationList, List<SpecialisationCustomClass> selectedSpecialisations, String fieldName) {
        super(context);
        this.context = context;
        this.specialisationList = specialisationList;
        // Copying into a new list keeps row taps from editing the caller's list; the caller sees
        // the result only through the listener on OK.
        this.selectedSpecialisations = new ArrayList();
        this.selectedSpecialisations.addAll(selectedSpecialisations);
        this.fieldName = fieldName;
    }

    /**
     * Binds rows from filteredItems, which is either the full list or the latest search result,
     * and keeps the outer dialog's selectedSpecialisations in step with row taps.
     */
    private class SpecialisationDialogAdapter extends RecyclerView.Adapter<SpecialisationDialogAdapter.ViewHolder> implements Filterable {
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.specialisation_name);
            }
        }

        /**
         * items is the unfiltered source; filteredItems drives getItemCount and binding, and
         * starts as the same list object.
         */
        List items;
        List  filteredItems;
        @NonNull
        @Override
        public SpecialisationDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.specialisation_dialog_row,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try{
                // Only the first selected entry is compared, so if the caller passed several, only
                // the row matching the first one is highlighted.
                if(selectedSpecialisations.size() > 0) {
                    if(((SpecialisationCustomClass) filteredItems.get(position)).getSPECIALISATION_ID().equals(((SpecialisationCustomClass) selectedSpecialisations.get(0)).getSPECIALISATION_ID())){
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }
                holder.nameText.setText(((SpecialisationCustomClass) filteredItems.get(position)).getSPECIALISATION_NAME());
                // Binding only ever sets the highlight and never resets it to white, so holders
                // are kept out of reuse instead of showing another row with a stale background.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int  i;
                        // Linear search by ID; if the loop runs to the end, i equals the size and
                        // the tapped row is not in the selection.
                        for(i=0;i<selectedSpecialisations.size();i++){
                            if(((SpecialisationCustomClass)selectedSpecialisations.get(i)).getSPECIALISATION_ID().equals(((SpecialisationCustomClass)filteredItems.get(position)).getSPECIALISATION_ID())){
                                break;
                            }
                        }
                        // Unselected row: the selection is replaced by this one item, which gives
                        // single choice, and then all rows are rebound.
                        if(i==selectedSpecialisations.size()){
                            selectedSpecialisations.clear();
                            selectedSpecialisations.add(filteredItems.get(position));
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            notifyDataSetChanged();
                        }else{
                            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                            selectedSpecialisations.remove(i);
                            selectedSpecialisations.add(i,null);
                            while (selectedSpecialisations.remove(null)){}
                            notifyDataSetChanged();
                        }
                    }
                });
            }catch (Exception e){
                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }
        }
        /**
         * Both fields start as the same list, so with no search text every choice is shown.
         */
        public SpecialisationDialogAdapter(List<SpecialisationCustomClass> items) {
            this.items = items;
            this.filteredItems = items;
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The watcher has already lowercased the text and names are lowercased here,
                    // so matching is a case-insensitive substring test; for example, "ele" matches
                    // "Electrical".
                    String charString = constraint.toString();
                    List resultList;
                    // An empty query returns the source list object itself, not a copy.
                    if (charString.isEmpty()){
                        resultList = items;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (SpecialisationCustomClass scc: (List<SpecialisationCustomClass>)items){
                            if (scc.getSPECIALISATION_NAME().toLowerCase().contains(charString)) {
                                filteredList.add(scc);
                            }
                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                // Filter runs performFiltering on a worker thread and delivers here on the UI
                // thread; swapping filteredItems and refreshing keeps the row count and binding in
                // step.
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    filteredItems = (List) results.values;
                    notifyDataSetChanged();
                }
            };
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons are routed here by view ID; any other view does nothing.
        switch (v.getId()){
            case R.id.btn_cancel_dialog:
                SpecialisationDialog.this.dismiss();
                break;
            case R.id.btn_ok_dialog:
                // An empty selection blocks OK with a toast and leaves the dialog open.
                if(selectedSpecialisations.size() == 0){
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item),context);
                }else {
                    // The listener receives the dialog's own working list, not a copy.
                    specialisationDialogListener.getSpecialisationListenerValue(selectedSpecialisations);
                    SpecialisationDialog.this.dismiss();
                }

                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specialisation_dialog);
        // Any failure while finding or wiring views is logged, and the remaining setup is skipped.
        try{
            commonService = new CommonService();
            recycler_specialisation = findViewById(R.id.recycler_specialisation);

            search_et = findViewById(R.id.search_et);
            heading_tv = findViewById(R.id.heading_tv);
            btn_cancel_dialog = (Button) findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = (Button) findViewById(R.id.btn_ok_dialog);
            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);
            heading_tv.setText(fieldName);
            recycler_specialisation.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recycler_specialisation.setLayoutManager(layoutManager);
            specialisationAdapter = new SpecialisationDialogAdapter(specialisationList);
            specialisationAdapter.notifyDataSetChanged();
            recycler_specialisation.setAdapter(specialisationAdapter);
            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lowercased here so the filter can compare it against lowercased names.
                    String searchText = s.toString().toLowerCase();
                    specialisationAdapter.getFilter().filter(searchText);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }catch (Exception e){
            Log.e(TAG, "onCreate: "+e.getMessage() );
        }
    }

    /**
     * Must be called before the user presses OK.
     */
    public void setSpecialisationListener(SpecialisationDialogListener listener) {
        this.specialisationDialogListener = listener;
    }
}
