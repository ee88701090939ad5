/*
 * Shows a dialog where the user picks one LOVDetails entry, highlighted in a list, and on OK
 * passes it to the listener as a one-item list. The constructor fixes the preselected entry and
 * fills shownDetails, the filtered list the adapter reads. The search watcher rebuilds
 * shownDetails from the full list, and row clicks set selected, which the OK button reads. Set the
 * listener before OK is pressed, or the choice is dropped.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.databinding.CustomPropertySingleLovRowBinding;
import com.app.wrench.smartproject.databinding.WrenchblockLovDialogBinding;
import com.app.wrench.smartproject.interfaces.WrenchBlockAndLovListener;
import com.app.wrench.smartproject.model.NumberGeneration.LOVDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one value of a numbering block, from a list of values or from the wrench values of the
 * block ("LOV" or "Wrench Block"). The value chosen before starts selected; the search narrows
 * the list by value or text.
 */
public class WrenchBlockAndLovDialog extends Dialog {

    /**
     * The full list to filter from; a non-null list from the caller is kept as given, not copied.
     */
    private final List<LOVDetails> lovDetails;
    /**
     * The rows currently displayed; every position the adapter binds indexes into this list.
     */
    private final List<LOVDetails> shownDetails = new ArrayList<>();
    private final String blockType;
    /**
     * Always an element of lovDetails or null, so rows can be compared to it by identity.
     */
    private LOVDetails selected;
    private WrenchBlockAndLovListener wrenchBlockAndLovListener;

    public WrenchBlockAndLovDialog(Context context, List<LOVDetails> lovDetails, String blockType, List<LOVDetails> selections) {
        super(context);
        this.lovDetails = lovDetails == null ? new ArrayList<>() : lovDetails;
        this.blockType = blockType;
        if (selections != null && !selections.isEmpty()) {
            for (LOVDetails details : this.lovDetails) {
                // Only the first selection's value counts, and rows with a null value are skipped;
                // if several rows share that value, the last one wins.
                if (details.getValue() != null && details.getValue().equals(selections.get(0).getValue())) {
                    selected = details;
                }
            }
        }
        shownDetails.addAll(this.lovDetails);
    }

    public void setWrenchBlockAndLovListener(WrenchBlockAndLovListener wrenchBlockAndLovListener) {
        this.wrenchBlockAndLovListener = wrenchBlockAndLovListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WrenchblockLovDialogBinding binding = WrenchblockLovDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headingTv.setText(blockType);
        LovAdapter adapter = new LovAdapter();
        binding.recyclerWrenchblockLov.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerWrenchblockLov.setAdapter(adapter);
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowercased, so "ab" matches a value "ABC"; an empty search keeps
                // every row whose value or text is non-null.
                String search = s.toString().toLowerCase();
                shownDetails.clear();
                for (LOVDetails details : lovDetails) {
                    if (contains(details.getValue(), search) || contains(details.getText(), search)) {
                        shownDetails.add(details);
                    }
                }
                // A full refresh, because the filtered list can change size and order arbitrarily.
                adapter.notifyDataSetChanged();
            }
        });
        binding.btnOkDialog.setOnClickListener(v -> {
            // The selection may be hidden by the current filter and is still returned.
            if (selected == null) {
                new CommonService().showToast(getContext().getString(R.string.Str_Please_Select_An_Item), getContext());
                return;
            }
            // Without a listener the choice is discarded, but the dialog still closes.
            if (wrenchBlockAndLovListener != null) {
                List<LOVDetails> selection = new ArrayList<>();
                selection.add(selected);
                wrenchBlockAndLovListener.wrenchBlockAndLovValueSelected(selection);
            }
            dismiss();
        });
        binding.btnCancelDialog.setOnClickListener(v -> dismiss());
    }

    private static boolean contains(String value, String search) {
        return value != null && value.toLowerCase().contains(search);
    }

    class LovAdapter extends RecyclerView.Adapter<LovAdapter.LovHolder> {

        class LovHolder extends RecyclerView.ViewHolder {
            CustomPropertySingleLovRowBinding row;

            LovHolder(CustomPropertySingleLovRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public LovHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LovHolder(CustomPropertySingleLovRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LovHolder holder, int position) {
            LOVDetails details = shownDetails.get(position);
            holder.row.customPropertySingleLovRowText1.setText(details.getValue());
            holder.row.customPropertySingleLovRowText2.setText(details.getText());
            // Identity comparison works because selected always comes from the same list the rows
            // do.
            holder.row.customPropertySingleLovLinearRow.setBackgroundColor(ContextCompat.getColor(getContext(),
                    details == selected ? R.color.row_selected_color : R.color.white));
            holder.row.customPropertySingleLovLinearRow.setOnClickListener(v -> {
                selected = details;
                // Refreshes every row, not just this one, so the previously highlighted row
                // returns to white.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return shownDetails.size();
        }
    }
}
