/*
 * Shows a dialog with a heading, a search box and a list of origin types, lets the user pick one
 * origin, and reports the pick to an OriginDialogListener when OK is pressed. The constructor
 * copies the caller's recent origins into selectedOrigins, which the dialog and its inner
 * OriginAdapter share: the adapter highlights its first entry and rewrites it on row clicks, and
 * onClick reads it on OK. onCreate builds the views and the adapter, and wires the search box to
 * the adapter's Filter, which swaps the rows shown. setOriginDialogListener must be called before
 * OK is pressed with a selection.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.OriginDialogListener;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;

import java.util.ArrayList;
import java.util.List;

/**___________________________________________________________________________________________________________________________________________
 * <h1>
 *         OriginDialog
 * </h1>
 *         <p>
 *         Dialog showing a searchable list of origin types from which a single origin can be selected.
 *         </p>
 *
 *____________________________________________________________________________________________________________________________________________**/
public class OriginDialog extends Dialog implements  View.OnClickListener
{
    Context context;
    TextView heading;
    EditText searchField;
    RecyclerView originList;
    Button cancelButton,okButton;
    OriginDialogListener listener;
    CommonService commonService;
    String headingText;
    OriginAdapter adapter;
    /**
     * Holds OriginTypeList entries. It starts as a copy of recentOrigin, and after any row click
     * it holds at most one entry, because clicking an unselected row clears the list first.
     */
    List selectedOrigins;
    /**
     * The full list passed by the caller, kept by reference and handed to the adapter as its
     * unfiltered source.
     */
    List originTypes;
    RecyclerView.LayoutManager layoutManager;

    /**---------------------------------------------------------------------------------------------------------------------------------------
     * <h1 align="center">
     *         Constructor
     * </h1>
     *         <p>
     *         This constructor provides activity parameters to this class.
     *         </p>
     *
     * @param context
     *            It holds activity which calls this dialog.
     * @param headingText
     *            It provides heading string in dialog.
     * @param originTypes
     *            It provides origin list to show in dialog.
     * @param recentOrigin
     *            It provides recent/selected origin to label them.
     *____________________________________________________________________________________________________________________________________________**/
    public OriginDialog(@NonNull Context context,String headingText,List<OriginTypeList> originTypes,List<OriginTypeList> recentOrigin)
    {
        super(context);
        this.context=context;
        this.headingText=headingText;
        this.originTypes=originTypes;
        selectedOrigins=new ArrayList<>();
        // Copying into a new list means selection changes never alter the caller's recentOrigin
        // list, though the OriginTypeList objects themselves are shared; a null recentOrigin makes
        // addAll throw.
        selectedOrigins.addAll(recentOrigin);
    }

    /**---------------------------------------------------------------------------------------------------------------------------------------
     * <h1>
     *         onClick
     * </h1>
     *         <p>
     *         This is a ui element control method. These methods provide a way to catch user selection on screen
     *         elements.
     *         </p>
     *
     * @param view
     *            It holds UI elements.
     * @see View
     *____________________________________________________________________________________________________________________________________________**/
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_cancel_dialog:
                dismiss();
                break;
            case R.id.btn_ok_dialog:
                // OK with nothing selected shows a toast and keeps the dialog open. Otherwise the
                // listener receives the dialog's own selectedOrigins list, not a copy, and the
                // dialog closes.
                if (selectedOrigins.size() == 0) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                } else {
                    listener.getOriginDialogListener(selectedOrigins);
                    dismiss();
                }
                break;
        }
    }

    /**---------------------------------------------------------------------------------------------------------------------------------------
     * <h1>
     *         onCreate
     * </h1>
     *         <p>
     *         This is a life cycle method. These methods get called when a dialog is created for the very first time.
     *         This is used to initialize the components and declare the arrays. It also provide interface for views and
     *         provides the basic UI settings to views.
     *         </p>
     *
     * @param savedInstanceState
     *            It holds the previously saved dialog state.
     *____________________________________________________________________________________________________________________________________________**/
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origin_dialog);
        try {
            // commonService only exists once onCreate has run, and the OK handler depends on it
            // for the empty-selection toast.
            commonService=new CommonService();
            heading = findViewById(R.id.heading_tv);
            searchField = findViewById(R.id.search_et);
            originList = findViewById(R.id.recycler_origin);
            cancelButton = findViewById(R.id.btn_cancel_dialog);
            okButton=findViewById(R.id.btn_ok_dialog);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            heading.setText(headingText);
            originList.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            originList.setLayoutManager(layoutManager);
            adapter=new OriginAdapter(originTypes);
            adapter.notifyDataSetChanged();
            originList.setAdapter(adapter);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // The query is lowercased here, and performFiltering lowercases each
                    // description, so matching ignores case: typing "Sit" filters on "sit" and
                    // keeps a description such as "Site Office".
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception ex) {
            String error = "OriginDialog: " + ex.getMessage();
        }
    }

    public void setOriginDialogListener(OriginDialogListener listener)
    {
        this.listener=listener;
    }

    private class OriginAdapter extends RecyclerView.Adapter<OriginAdapter.ViewHolder> implements  Filterable
    {
        /**
         * visibleOrigins is what the list currently shows and is replaced by each filter result.
         * origins stays the full list and is what every filter searches, so clearing the search
         * box brings back all rows.
         */
        List visibleOrigins;
        List origins;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.origin_dialog_row,parent,false);
            return new ViewHolder(view);
        }

        public OriginAdapter(List<OriginTypeList> originTypes)
        {
            this.origins=originTypes;
            this.visibleOrigins=originTypes;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position)
        {
            try {
                // Only the first entry of selectedOrigins is compared, so if the caller passed
                // several recent origins, only that one is highlighted. No branch here resets the
                // background; the holder is marked non-recyclable below, so a highlighted holder
                // is not reused for another row.
                if(selectedOrigins.size() > 0) {
                    if (((OriginTypeList) visibleOrigins.get(position)).getOriginId().equals(((OriginTypeList) selectedOrigins.get(0)).getOriginId())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }
                holder.nameView.setText(((OriginTypeList) visibleOrigins.get(position)).getOriginDescription());
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Searches selectedOrigins for the clicked row's origin by origin id, and
                        // posi ends equal to the list size when it is not found. Example: with one
                        // origin selected, clicking a different row leaves posi at 1, which equals
                        // the size, so the new origin replaces the old one.
                        int posi = 0;
                        for (posi = 0; posi < selectedOrigins.size(); posi++) {
                            if (((OriginTypeList) selectedOrigins.get(posi)).getOriginId().equals(((OriginTypeList) visibleOrigins.get(position)).getOriginId()))
                                break;
                        }
                        if (posi == selectedOrigins.size()) {
                            // not selected yet: it becomes the only selection
                            selectedOrigins.clear();
                            selectedOrigins.add((OriginTypeList) visibleOrigins.get(position));
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            // notifyDataSetChanged rebinds every visible row against the updated
                            // selectedOrigins.
                            notifyDataSetChanged();
                        } else {
                            // already selected: deselect it
                            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                            // Putting null in the entry's place and then removing every null has
                            // the net effect of dropping the clicked origin, and any other null
                            // entries. In the single-selection case this leaves nothing selected.
                            selectedOrigins.remove(posi);
                            selectedOrigins.add(posi, null);
                            while (selectedOrigins.remove(null)) ;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
            catch (Exception ex) {
                String error = "onBindViewHolder: " + ex.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            return visibleOrigins.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            TextView nameView;

            public ViewHolder(@NonNull View itemView)
            {
                super(itemView);
                nameView=itemView.findViewById(R.id.origin_name);
            }
        }

        @Override
        public Filter getFilter() {
            // A new Filter is built on each call, and onTextChanged makes that call on every
            // keystroke. Android runs performFiltering on a worker thread and publishResults on
            // the UI thread, so visibleOrigins is only replaced on the UI thread.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List resultList;
                    // An empty query returns the full origins list itself rather than a copy, so
                    // visibleOrigins and origins become the same list again.
                    if (charString.isEmpty()) {
                        resultList = origins;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (OriginTypeList originData : (List<OriginTypeList>) origins) {
                            if (originData.getOriginDescription().toLowerCase().contains(charString))
                                filteredList.add(originData);
                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    visibleOrigins = (List) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }
}
