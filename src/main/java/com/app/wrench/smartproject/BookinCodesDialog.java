/*
 * Shows a dialog for picking one booking code from a searchable list and returns the pick to a
 * listener. The constructor keeps the full list and copies at most one earlier selection. onCreate
 * wires the search field, list and buttons. The inner adapter filters rows by description and
 * toggles a shared selection list of zero or one entries when a row is tapped. OK passes that
 * selection list to the listener registered through setRolesDialogListener, which must be set
 * before OK is pressed.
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

import com.app.wrench.smartproject.interfaces.BookingCodeDialogListener;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;

import java.util.ArrayList;
import java.util.List;

public class BookinCodesDialog  extends Dialog implements View.OnClickListener {
    private static final String TAG = "RolesDialog";

    private TextView heading_tv;
    /**
     * Full source list; the adapter filters from it and OK checks its size.
     */
    private List<BookingCodeResponse> bookngCodeCollection;
    /**
     * Current selection, holding zero or one entry; rows highlight against it and OK passes it to
     * the listener.
     */
    private List<BookingCodeResponse> bookingCodeListsTemp;
    private CommonService commonService;
    private Button btn_ok_dialog, btn_cancel_dialog;
    private Context context;

    private EditText search_et;

    private RecyclerView recycler_roles;
    private RecyclerView.LayoutManager layoutManager;
    private RolesDialogAdapter rolesDialogAdapter;
    private BookingCodeDialogListener bookingDialogListener;
    /**
     * @param context dialog context
     * @param bookngCodeCollection booking codes to choose from
     * @param bookingCodeListsTemp previous selection; only its first entry is kept
     */
    public BookinCodesDialog(@NonNull Context context, List<BookingCodeResponse> bookngCodeCollection, List<BookingCodeResponse> bookingCodeListsTemp) {
        super(context);
        this.context = context;
        this.bookngCodeCollection = bookngCodeCollection;

        // A fresh list means toggling rows never changes the caller's list, though the entry
        // objects are shared.
        this.bookingCodeListsTemp = new ArrayList<>();
        if (bookingCodeListsTemp.size() > 0) {
            this.bookingCodeListsTemp.add(bookingCodeListsTemp.get(0));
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
                    // The size checked here is the full collection's, so an empty selection list
                    // can still be returned.
                    if (bookngCodeCollection.size() > 0) {
                        bookingDialogListener.bookingCodeDialogValue(bookingCodeListsTemp);
                        dismiss();
                    } else {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.roles_dialog);

            // Created here, not in the constructor, so the toast in onClick depends on onCreate
            // having run.
            commonService = new CommonService();

            // Ui Component Initialization
            search_et = (EditText) findViewById(R.id.search_et);
            recycler_roles = (RecyclerView) findViewById(R.id.recycler_roles);
            btn_cancel_dialog = (Button) findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = (Button) findViewById(R.id.btn_ok_dialog);
            heading_tv = (TextView) findViewById(R.id.heading_tv);

            heading_tv.setText("Booking Codes");

            // Layout manager Initialization
            layoutManager = new LinearLayoutManager(getContext());
            recycler_roles.setLayoutManager(layoutManager);
            //Prepare the list Adapter
            rolesDialogAdapter = new RolesDialogAdapter(bookngCodeCollection);
            rolesDialogAdapter.notifyDataSetChanged();
            recycler_roles.setAdapter(rolesDialogAdapter);

            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);

            search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The query is lowercased here and compared with lowercased descriptions, so
                    // matching ignores case, e.g. "PA" matches "Painting".
                    rolesDialogAdapter.getFilter().filter(s.toString().toLowerCase());

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Must be called before OK is tapped, because onClick calls this listener directly.
     */
    public void setRolesDialogListener(BookingCodeDialogListener bookingDialogListener) {
        this.bookingDialogListener = bookingDialogListener;
    }


    private class RolesDialogAdapter extends RecyclerView.Adapter<RolesDialogAdapter.ViewHolder> implements Filterable {

        /**
         * Unfiltered rows, the same list object given to the constructor.
         */
        List allItems;

        /**
         * Rows currently shown; it points at allItems until a filter result replaces it.
         */
        List displayedItems;

        public RolesDialogAdapter(List<BookingCodeResponse> allItems) {
            this.allItems = allItems;
            this.displayedItems = allItems;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List result;
                    // An empty query restores the full list object itself rather than a copy.
                    if (charString.isEmpty()) {
                        result = allItems;
                    } else {
                        List<BookingCodeResponse> filteredList = new ArrayList<>();
                        for (BookingCodeResponse worker : (List<BookingCodeResponse>) allItems) {
                            // Substring match on the description only; the booking code value
                            // itself is not searched.
                            if (worker.getBookingCodeDescription().toLowerCase().contains(charString)) {
                                filteredList.add(worker);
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
                    // Swapping the shown list and redrawing everything lets positions in
                    // onBindViewHolder and getItemCount follow the filter.
                    displayedItems = (List<BookingCodeResponse>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roles_dialog_row, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // A row is highlighted when its code equals the one selected code, so the
                // highlight survives filtering and redraws.
                if (bookingCodeListsTemp.size() > 0) {

                    if (((BookingCodeResponse) displayedItems.get(position)).getBookingCode().equals(bookingCodeListsTemp.get(0).getBookingCode())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }


                // Text and highlight both read displayedItems at this position, so they always
                // match the visible filtered row.
                holder.roleNameText.setText(((BookingCodeResponse) displayedItems.get(position)).getBookingCodeDescription());

                // The background is set here but never reset to white, so each holder is kept out
                // of reuse to stop a highlight showing on another row.
                holder.setIsRecyclable(false);
                // Tapping toggles single selection: tapping an unselected code replaces the
                // selection, and tapping the selected code clears it.
                holder.itemView.setOnClickListener(v -> {
                    // i ends at the matching index, or at size when no selected entry has this
                    // row's code.
                    int i = 0;
                    for (i = 0; i < bookingCodeListsTemp.size(); i++) {
                        if (bookingCodeListsTemp.get(i).getBookingCode().equals(((BookingCodeResponse) displayedItems.get(position)).getBookingCode())) {
                            break;
                        }
                    }
                    // Not found, e.g. selection [A] and B tapped gives i = 1 = size, so the
                    // selection becomes [B] and all rows are redrawn to move the highlight.
                    if (i == bookingCodeListsTemp.size()) {
                        bookingCodeListsTemp.clear();
                        bookingCodeListsTemp.add((BookingCodeResponse) displayedItems.get(position));
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        notifyDataSetChanged();
                    } else {
                        // Found, e.g. selection [A] and A tapped gives i = 0; the row turns white
                        // and A is removed below.
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Removing at i, putting a null there, then removing every null leaves the
                        // list without that entry, so [A] becomes [].
                        bookingCodeListsTemp.remove(i);
                        bookingCodeListsTemp.add(i, null);
                        while (bookingCodeListsTemp.remove(null)) ;
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered rows, so the list shrinks and grows with the search text.
            return displayedItems.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView roleNameText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                roleNameText = itemView.findViewById(R.id.role_name);
            }
        }
    }
}
