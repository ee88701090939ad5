/*
 * Lets the user pick a single origin (vendor) from a searchable list and returns it through a
 * VendorDialogListener when OK is pressed. onCreate builds the views, a VendorAdapter over the
 * given origins, a search watcher that drives the adapter's filter, and a checkbox row that
 * switches the list between a specialisation-based fetch and a fetch with -1. Pressing that row
 * asks a CreateSnagPresenter for a new origin list. The presenter answers through
 * getVendorResponse or getVendorResponseError, which close the progress dialog and, on success,
 * replace the adapter. The dialog works on its own copy of the preselected origins.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.OriginListCustomClass;
import com.app.wrench.smartproject.customDataClasses.SpecialisationCustomClass;
import com.app.wrench.smartproject.interfaces.VendorDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.view.VendorDialogView;

import java.util.ArrayList;
import java.util.List;

public class VendorDialog extends Dialog implements View.OnClickListener, VendorDialogView {
    private static final String TAG = "VendorDialog";
    Context context;
    Button okButton;
    Button cancelButton;
    /**
     * origins is the list shown when the dialog opens. specialisations decides whether the
     * checkbox row is usable and supplies the id for a specialisation fetch.
     */
    List origins, specialisations;
    /**
     * Holds at most one origin after any row click, because selecting a row clears it first.
     */
    List selectedOrigins;
    String heading;
    VendorDialogListener listener;
    TextView headingView;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    VendorAdapter vendorAdapter;
    EditText searchEditText;
    LinearLayout checkLayout;
    CheckBox specialisationCheckBox;
    TransparentProgressDialog progressDialog;
    CommonService commonService;

    /**
     * Presenter callback for the origin request started from the checkbox row.
     */
    @Override
    public void getVendorResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            // The checkbox flips only here, after a response arrives. A request sent while checked
            // comes back unchecked, and the reverse, so the box shows which kind of fetch produced
            // the current list.
            if (specialisationCheckBox.isChecked()) {
                specialisationCheckBox.setChecked(false);
            } else {
                specialisationCheckBox.setChecked(true);
            }
            // Only the first process detail's errors are checked. When there are any, they are
            // shown and the list stays as it was, although the checkbox has already flipped.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(),context);
            } else {
                OriginListCustomClass originListCustomClass = new OriginListCustomClass();

                List origins = commonService
                        .parseNucluesData(dataResponse.getDataList().getOriginList(),originListCustomClass);

                // A null parse result becomes an empty list, so the adapter can still count rows.
                if (origins == null) {
                    origins = new ArrayList<>();
                }
                // A new adapter replaces the old one. The search watcher reads this field on each
                // keystroke, so later typing filters the new list, but text already in the box is
                // not applied again.
                vendorAdapter = new VendorAdapter(origins);
                vendorAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(vendorAdapter);
            }
        } catch (Exception e) {
            // failures are ignored
        }
    }

    @Override
    public void getVendorResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            // failures are ignored
        }
    }

    public VendorDialog(@NonNull Context context, List<OriginListCustomClass> origins, List<OriginListCustomClass> selectedOrigins,
                        String heading, List<SpecialisationCustomClass> specialisationCustomClasses) {
        super(context);
        this.context = context;
        this.origins = origins;
        this.selectedOrigins = new ArrayList<>();
        // Copies the preselection so that toggling rows never changes the caller's list.
        this.selectedOrigins.addAll(selectedOrigins);
        this.heading = heading;
        this.specialisations = specialisationCustomClasses;
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.btn_cancel_dialog) {
                this.dismiss();
            } else if (id == R.id.btn_ok_dialog) {
                // OK needs a chosen origin. Without one a toast is shown and the dialog stays
                // open.
                if (selectedOrigins.size() == 0) {
                    commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item),context);
                } else {
                    // If no listener was set, the exception is caught below and the dialog stays
                    // open.
                    listener.getVendorDialogListener(selectedOrigins);
                    dismiss();
                }
            }
        } catch (Exception e) {
            // failures are ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendor_dialog);
        try {
            commonService = new CommonService();
            headingView = findViewById(R.id.heading_tv);
            searchEditText = findViewById(R.id.search_et);
            recyclerView = findViewById(R.id.recycler_vendor);
            cancelButton = findViewById(R.id.btn_cancel_dialog);
            okButton = findViewById(R.id.btn_ok_dialog);
            specialisationCheckBox = findViewById(R.id.check_specialisation);
            checkLayout = findViewById(R.id.linear_check);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            progressDialog = new TransparentProgressDialog(context);
            headingView.setText(heading);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            vendorAdapter = new VendorAdapter(origins);
            vendorAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(vendorAdapter);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    vendorAdapter.getFilter().filter(charSequence.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // With no specialisations the checkbox row is disabled and stays unchecked. Otherwise
            // the dialog opens with the box ticked.
            if (specialisations.size() == 0) {
                checkLayout.setEnabled(false);
                specialisationCheckBox.setEnabled(false);
            } else {
                specialisationCheckBox.setChecked(true);
            }
            // Starts a new origin fetch: -1 when the box is ticked, otherwise the id of the first
            // specialisation. The progress dialog stays up until one of the two presenter
            // callbacks dismisses it.
            checkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateSnagPresenter createSnagPresenter = new CreateSnagPresenter(VendorDialog.this);
                    if (specialisationCheckBox.isChecked()) {
                        createSnagPresenter.getOriginListPre(-1);
                    } else {
                        createSnagPresenter.getOriginListPre(((SpecialisationCustomClass) specialisations.get(0)).getSPECIALISATION_ID());
                    }
                    progressDialog.show();
                }
            });
        } catch (Exception e) {
            // failures are ignored
        }
    }

    public void setVendorDialogListener(VendorDialogListener vendorDialogListener) {
        this.listener = vendorDialogListener;
    }

    public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.ViewHolder> implements Filterable {
        /**
         * allOrigins is the fixed search source and filteredOrigins is what is shown. Row
         * positions index filteredOrigins.
         */
        List allOrigins;
        List filteredOrigins;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_dialog_row, parent, false);
            return new ViewHolder(v);
        }

        public VendorAdapter(List<OriginListCustomClass> origins) {
            allOrigins = origins;
            filteredOrigins = origins;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // Only the first selected origin is compared, which fits the single-item selection
                // kept by the click handler.
                if (selectedOrigins.size() > 0) {
                    if (((OriginListCustomClass) (filteredOrigins.get(position))).getORIGIN_ID().equals(
                            ((OriginListCustomClass) selectedOrigins.get(0)).getORIGIN_ID())) {
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }
                holder.vendorCodeView.setText(((OriginListCustomClass) filteredOrigins.get(position)).getORIGIN_CODE());
                holder.vendorNameView.setText(((OriginListCustomClass) filteredOrigins.get(position)).getORIGIN_NAME());
                // Holders are not reused, so a highlight never moves to another origin's row.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i;
                        // Looks for the clicked origin by ORIGIN_ID. i ends equal to the size when
                        // it is not yet selected.
                        for (i = 0; i < selectedOrigins.size(); i++) {
                            if (((OriginListCustomClass) selectedOrigins.get(i)).getORIGIN_ID().equals(
                                    ((OriginListCustomClass) filteredOrigins.get(position)).getORIGIN_ID())) {
                                break;
                            }
                        }
                        if (i == selectedOrigins.size()) {
                            // Clearing before adding makes a new pick replace the previous one
                            // instead of joining it.
                            selectedOrigins.clear();
                            outerDialog().selectedOrigins.add(((OriginListCustomClass) filteredOrigins.get(position)));
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                            // Rebinds every row so the previously highlighted origin is redrawn
                            // against the new selection.
                            notifyDataSetChanged();
                        } else {
                            // Clicking the selected origin again deselects it, leaving nothing
                            // chosen.
                            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                            outerDialog().selectedOrigins.remove(i);
                            outerDialog().selectedOrigins.add(i, null);
                            // Drops every null, including the one just inserted at i, so entry i
                            // ends up removed.
                            while (outerDialog().selectedOrigins.remove(null)) {
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            } catch (Exception e) {
                // failures are ignored
            }
        }

        @Override
        public int getItemCount() {
            return filteredOrigins.size();
        }

        @Override
        public Filter getFilter() {
            // Filtering runs off the main thread. publishResults then applies the result on the
            // main thread.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String filteredString = charSequence.toString();
                    List resultList;
                    // An empty query restores every origin. Otherwise the lower-case query must
                    // occur in the lower-cased code or name: "ab" matches the code "AB12" and also
                    // the name "Fabco".
                    if (filteredString.isEmpty()) {
                        resultList = allOrigins;
                    } else {
                        List filteredList = new ArrayList<>();
                        for (OriginListCustomClass origin : (List<OriginListCustomClass>) allOrigins) {
                            if (origin.getORIGIN_CODE().toLowerCase().contains(filteredString) ||
                                    origin.getORIGIN_NAME().toLowerCase().contains(filteredString)) {
                                filteredList.add(origin);
                            }
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // After this, getItemCount and all bound positions follow the filtered list.
                    filteredOrigins = (List<OriginListCustomClass>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView vendorCodeView, vendorNameView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                vendorCodeView = itemView.findViewById(R.id.vendor_code);
                vendorNameView = itemView.findViewById(R.id.vendor_name);
            }
        }

        /**
         * Returns the enclosing dialog, whose selectedOrigins is the list the click handler also
         * uses directly.
         */
        final VendorDialog outerDialog() {
            return VendorDialog.this;
        }
    }
}
