/*
 * Shows a searchable list of life-cycle statuses in a dialog and lets the user pick one, which is
 * handed to a LifeCycleStatusDialogListener on OK. The dialog keeps its own copy of the
 * preselected statuses. The inner adapter changes that copy when rows are tapped, highlights the
 * row whose code matches its first entry, and swaps its visible rows when the search filter
 * publishes results. The listener must be set before OK is pressed with a selection; otherwise the
 * call on the null listener throws inside onClick, the exception is only logged and the dialog
 * stays open.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.app.wrench.smartproject.interfaces.LifeCycleStatusDialogListener;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;

import java.util.ArrayList;
import java.util.List;

public class LifeCycleStatusDialog extends Dialog implements  View.OnClickListener{
    /**
     * Raw list handed to the adapter as the full, unfiltered set that every search starts from.
     */
    List statusList;
    /**
     * Tapping an unselected row replaces the whole contents with that row, so the user ends up
     * choosing a single status.
     */
    List<LifeCycleStatusList> selectedStatuses;
    private static final String TAG = "LifeCycleStatusDialog";
    private Button btn_cancel_dialog, btn_ok_dialog;
    CommonService commonService;
    private EditText search_et;
    private RecyclerView recycler_life_cycle_status;
    RecyclerView.LayoutManager layoutManager;

    // adapter for showing list of Dialog
    LifeCycleStatusAdapter lifeCycleStatusAdapter;

    private Context context;

    LifeCycleStatusDialogListener listener;

    // LifeCycleStatusDialog constructor for object creation.
    public LifeCycleStatusDialog(@NonNull Context context, List<LifeCycleStatusList> statusList,List<LifeCycleStatusList> selectedStatuses) {
        super(context);
        this.context = context;
        this.statusList = statusList;
        // The incoming list must not be null, as addAll would throw. Copying means taps change
        // only this dialog's list and the caller's list stays as it was; the listener later
        // receives this copy.
        this.selectedStatuses = new ArrayList<>();

        this.selectedStatuses.addAll(selectedStatuses);
    }

    // life cycle status dialog click listener
    @Override
    public void onClick(View view) {
        try {
        switch (view.getId()) {
            case R.id.btn_cancel_dialog:
                dismiss();
                break;
            case R.id.btn_ok_dialog:
                // OK with nothing selected shows a toast and keeps the dialog open, while cancel
                // closes it without calling the listener.
                if (selectedStatuses.size() > 0) {
                    listener.getLifeCycleSelectedValue(selectedStatuses);
                    dismiss();
                } else {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                }
                break;
        }
        }
            catch (Exception e){
                WrenchLog.d(TAG, "onClick: "+e.getMessage());
            }

    }

    // find view references
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      try {
          // The no-title feature has to be requested before setContentView, since Android rejects
          // feature requests once content is added.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          setContentView(R.layout.life_cycle_status_dialog);
          commonService = new CommonService();
          //set the value by id getting from dialog layout.
          search_et = (EditText) findViewById(R.id.search_et);
          btn_cancel_dialog = (Button) findViewById(R.id.btn_cancel_dialog);
          btn_ok_dialog = (Button) findViewById(R.id.btn_ok_dialog);
          recycler_life_cycle_status = (RecyclerView) findViewById(R.id.recycler_life_cycle_status);
          recycler_life_cycle_status.setHasFixedSize(true);
          layoutManager = new LinearLayoutManager(getContext());
          recycler_life_cycle_status.setLayoutManager(layoutManager);

          //setting the click listener on buttons of dialog
          btn_cancel_dialog.setOnClickListener(this);
          btn_ok_dialog.setOnClickListener(this);

          // object creation of lifecycle status adapter and value setting
          lifeCycleStatusAdapter = new LifeCycleStatusAdapter(statusList);
          lifeCycleStatusAdapter.notifyDataSetChanged();
          recycler_life_cycle_status.setAdapter(lifeCycleStatusAdapter);
          //searching view operation.
          search_et.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // The text is lowercased here, and the filter lowercases each code and
                  // description, so matching ignores case: typing "App" matches a code "APP01".
                  lifeCycleStatusAdapter.getFilter().filter(s.toString().toLowerCase());
              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          });
      }catch (Exception e){
          WrenchLog.d(TAG, "onCreate: "+e.getMessage());
      }


    }

    // setting the listener object
    public void setLifeCycleStatusDialogListener(LifeCycleStatusDialogListener listener) {
        this.listener = listener;
    }

    // adapter for recycler view.
    public class LifeCycleStatusAdapter extends RecyclerView.Adapter<LifeCycleStatusAdapter.ViewHolder> implements Filterable {

        List<LifeCycleStatusList> visibleStatuses;
        List<LifeCycleStatusList> allStatuses;

        // constructor
        public LifeCycleStatusAdapter(List<LifeCycleStatusList> allStatuses) {
            this.allStatuses = allStatuses;
            // Both start as the same list; filtering replaces only visibleStatuses, so allStatuses
            // stays the source for every later search.
            this.visibleStatuses = allStatuses;
        }

        // creating view holder
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.life_cycle_status_dialog_row, parent, false);
            return new ViewHolder(view);
        }

        // filling the data in viewholder
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
          try {
              // Only a row whose code equals the first selected code is highlighted. Binding never
              // resets the background, so the holder is kept out of recycling below, which
              // prevents a highlighted view from being reused for another row.
              if (selectedStatuses.size() > 0) {
                  if (visibleStatuses.get(position).getLCSCode().equals(selectedStatuses.get(0).getLCSCode())) {
                      holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                  }
              }
              holder.codeText.setText(visibleStatuses.get(position).getLCSCode());
              holder.descriptionText.setText(visibleStatuses.get(position).getLCSDescription());
              holder.setIsRecyclable(false);
              holder.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Searches the selection for the tapped row's code; i ending equal to the
                      // selection size means the code was not found.
                      int i = 0;
                      for (; i < selectedStatuses.size(); i++) {
                          if (selectedStatuses.get(i).getLCSCode().equals(visibleStatuses.get(position).getLCSCode())) {
                              break;
                          }
                      }

                      // Unselected row: the selection is replaced by this row alone, so with [X]
                      // selected, tapping Y leaves [Y].
                      if (i == selectedStatuses.size()) {
                          selectedStatuses.clear();
                          selectedStatuses.add(visibleStatuses.get(position));
                          holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                          notifyDataSetChanged();
                      } else {
                          // Selected row: its entry is swapped for null and then every null is
                          // removed, which drops it. With [X] selected, tapping X leaves an empty
                          // selection, and OK will then show the toast.
                          holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                          selectedStatuses.remove(i);
                          selectedStatuses.add(i, null);
                          while (selectedStatuses.remove(null)) {

                          }
                          notifyDataSetChanged();
                      }
                  }
              });
          }catch (Exception e){
              WrenchLog.d(TAG, "onBindViewHolder: "+e.getMessage());
          }
        }

        //setting filter for this adapter
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List result;
                    // An empty search shows every status; otherwise a row stays when its
                    // lowercased code or description contains the typed text.
                    if (charString.isEmpty()) {
                        result = allStatuses;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (LifeCycleStatusList row : allStatuses) {
                            if (row.getLCSCode().toLowerCase().contains(charString) || row.getLCSDescription().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Replaces the visible rows, which getItemCount and later bindings then index
                    // into; allStatuses is left untouched.
                    visibleStatuses = (List) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        // set count of size
        @Override
        public int getItemCount() {
            return visibleStatuses.size();
        }

        // view holder for adapter
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView codeText, descriptionText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                codeText = (TextView) itemView.findViewById(R.id.life_cycle_code);
                descriptionText = (TextView) itemView.findViewById(R.id.life_cycle_description);
            }
        }
    }
}
