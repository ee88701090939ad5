/*
 * Shows a searchable list of systems in a dialog, lets the user select at most one entry, and on
 * OK passes the selection to a listener before closing. The constructor seeds the selection from
 * the caller's list. onCreate builds the list and connects the search box to the inner adapter's
 * filter. The adapter reads and changes the dialog's selection list directly, so highlighting and
 * the OK result always use the same state. setSystemDialogListener must be called before OK is
 * pressed with an item selected, because onClick calls the listener without a check.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.SystemDialogListener;
import com.app.wrench.smartproject.model.Utilities.SystemList;

import java.util.ArrayList;
import java.util.List;

public class SystemDialog extends Dialog implements View.OnClickListener {

    private SystemDialogAdapter systemDialogAdapter;
    private static final String TAG = "SystemDialog";
    private Context context;
    private RecyclerView recycler_system;
    RecyclerView.LayoutManager layoutManager;
    private EditText search_et;
    private Button btn_cancel_dialog, btn_ok_dialog;
    /**
     * systemLists is the full list shown in the dialog; systemListsTemp is the current selection
     * and holds zero or one entry.
     */
    private List<SystemList> systemLists, systemListsTemp;
    private SystemDialogListener systemDialogListener;
    private CommonService commonService;
    /**
     * Only the first entry of the passed selection is copied into a new list, so later selection
     * changes never alter the caller's list; systemListsTemp must not be null.
     */
    public SystemDialog(@NonNull Context context, List<SystemList> systemList, List<SystemList> systemListsTemp) {
        super(context);
        this.context = context;
        this.systemLists = systemList;
        this.systemListsTemp = new ArrayList<>();
        if (systemListsTemp.size() > 0)
        {
            this.systemListsTemp.add(systemListsTemp.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;
                case R.id.btn_ok_dialog:
                    // With nothing selected the dialog stays open and shows a toast; otherwise the
                    // listener gets the dialog's own selection list, not a copy.
                    if (systemListsTemp.size() > 0) {
                        systemDialogListener.getSystemData(systemListsTemp);
                        dismiss();
                    } else {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    }
                    break;
            }
        }
        catch (Exception e) {
            Log.d(TAG, "onClick: " + e.getMessage());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The title feature must be requested before setContentView, or the window may reject
            // the request.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.system_dialog);
            commonService = new CommonService();
            search_et = findViewById(R.id.search_et);
            btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = findViewById(R.id.btn_ok_dialog);
            recycler_system = findViewById(R.id.recycler_system);
            recycler_system.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recycler_system.setLayoutManager(layoutManager);
            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);
            systemDialogAdapter = new SystemDialogAdapter(systemLists);
            systemDialogAdapter.notifyDataSetChanged();
            recycler_system.setAdapter(systemDialogAdapter);
            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The query is lowercased here because the filter lowercases only the row text,
                // not the query.
                systemDialogAdapter.getFilter().filter(charSequence.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        catch (Exception e) {
            Log.d(TAG, "onCreate: "+e.getMessage());
        }
    }


    public class SystemDialogAdapter extends RecyclerView.Adapter<SystemDialogAdapter.ViewHolder> implements Filterable {

        /**
         * systemLists is the unfiltered source; mFilteredList is what is on screen and starts as
         * the same list instance.
         */
        private List<SystemList> systemLists;
        private List<SystemList> mFilteredList;



        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try
            {
                // Rows are matched to the selection by system code, so every row sharing the
                // selected code is highlighted.
                if(systemListsTemp.size()>0 && mFilteredList.get(position).getSystemCode().equals(systemListsTemp.get(0).getSystemCode()))
                {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                }

                holder.systemCodeView.setText(mFilteredList.get(position).getSystemCode());
                holder.systemNameView.setText(mFilteredList.get(position).getSystemDescription());
                // Holders are never reused, so a highlight set on one row cannot carry over to
                // another row's holder.
                holder.setIsRecyclable(false);
                // Tapping selects this item alone, or clears it if it is already selected
                holder.itemView.setOnClickListener(v -> {
                    // Linear search of the selection for the tapped row's code; i ends equal to
                    // the size when the code is absent.
                    int i = 0;
                    while (i<systemListsTemp.size() && !systemListsTemp.get(i).getSystemCode().equals(mFilteredList.get(position).getSystemCode()))
                    {
                        i++;
                    }
                    // Not selected yet: the selection is replaced by this row, for example [A]
                    // becomes [B] on tapping B, and the full redraw clears A's highlight.
                    if (i == systemListsTemp.size()) {
                        systemListsTemp.clear();
                        systemListsTemp.add(mFilteredList.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Removes the entry by putting null in its slot and then removing every
                        // null; tracing [A] and tapping A gives [], then [null], then [].
                        systemListsTemp.remove(i);
                        systemListsTemp.add(i,null);
                        while (systemListsTemp.remove(null));
                        notifyDataSetChanged();
                    }
                });

            }
            catch (Exception e) {
                Log.d(TAG, "onBindViewHolder: "+e.getMessage());
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_dialog_row,parent,false);
            return new ViewHolder(v);
        }


        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView systemCodeView, systemNameView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                systemCodeView = itemView.findViewById(R.id.system_code);
                systemNameView = itemView.findViewById(R.id.system_name);
            }
        }

        /**
         * Both fields start with the same list instance, so the full list shows until a filter
         * result is published.
         */
        public SystemDialogAdapter(List<SystemList> systemLists) {
            this.systemLists=systemLists;
            this.mFilteredList=systemLists;
        }



        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // The query arrives already lowercased from the search box watcher.
                    String charString = charSequence.toString();
                    List<SystemList> resultList;
                    // An empty query restores the full unfiltered list.
                    if (charString.isEmpty()) {
                        resultList = systemLists;
                    } else {
                        List<SystemList> filteredList = new ArrayList<>();
                        for (SystemList row : systemLists) {
                            // A row matches when the query is a substring of its lowercased code
                            // or description, for example "pu" matches code "PUMP".
                            if (row.getSystemCode().toLowerCase().contains(charString) || row.getSystemDescription().toLowerCase().contains(charString))
                                filteredList.add(row);
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The visible list is replaced by the filter result and every row is redrawn,
                    // so highlights are recomputed against the selection.
                    mFilteredList = (List<SystemList>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            // The count follows the filtered list, so it drops to zero when no row matches the
            // query.
            return mFilteredList.size();
        }
    }

    /**
     * Stores the callback that receives the selection when OK is pressed.
     */
    public void setSystemDialogListener(SystemDialogListener systemDialogListener) {
        this.systemDialogListener=systemDialogListener;
    }

}
