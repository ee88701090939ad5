/*
 * Builds two parallel lists, display values and their ids, from the statuses and then the origins,
 * and shows them as single-choice rows. checkedPosition is shared between the adapter, which sets
 * it on tap, and the OK button, which reads it to report the chosen value and id. Cancel notifies
 * the listener before closing.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.databinding.SingleItemDialogBinding;
import com.app.wrench.smartproject.interfaces.SingleItemDialogListener;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one value, either from a list of statuses or from a list of origins, whichever is given.
 * The entry whose id matches the first selected criterion starts checked. OK hands back the
 * value and its id, not its position.
 */
public class SingleItemDialog extends Dialog {

    /**
     * values and ids are parallel: index i in both describes the same entry. Statuses are added
     * first, so when both lists are given, origins come after them.
     */
    private final List<String> values = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    private final String title;
    /**
     * -1 means nothing is checked. Example: with ids [3, 7, 9] and a selected internal id of 7,
     * this becomes 1. An id not in the list leaves it at -1.
     */
    private int checkedPosition = -1;
    private SingleItemDialogListener singleItemDialogListener;

    public SingleItemDialog(Context context, List<DocTaskStatus> statusList, List<OriginTypeList> originList,
                            List<SearchCustomClass> selectedList, String title) {
        super(context);
        this.title = title;
        if (statusList != null) {
            for (DocTaskStatus status : statusList) {
                values.add(status.getValue());
                ids.add(status.getId());
            }
        }
        if (originList != null) {
            for (OriginTypeList origin : originList) {
                values.add(origin.getOriginDescription());
                ids.add(origin.getOriginId());
            }
        }
        // Only the first selected criterion is used. With duplicate ids, indexOf picks the
        // earliest entry.
        if (selectedList != null && selectedList.size() > 0 && selectedList.get(0).getInternalId() != null) {
            checkedPosition = ids.indexOf(selectedList.get(0).getInternalId());
        }
    }

    public void setSingleItemDialogListener(SingleItemDialogListener singleItemDialogListener) {
        this.singleItemDialogListener = singleItemDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SingleItemDialogBinding binding = SingleItemDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.singleItemDialogHead.setText(title);
        // With no entries the empty notice shows, and OK can only ever toast, because nothing can
        // be checked.
        binding.noItems.setVisibility(values.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerSingleItemDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSingleItemDialog.setAdapter(new SingleItemAdapter());

        binding.btnSingleItemDialogOk.setOnClickListener(v -> {
            if (checkedPosition == -1) {
                new CommonService().showToast(getContext().getString(R.string.Str_Please_Select_An_Item), getContext());
                return;
            }
            if (singleItemDialogListener != null) {
                // Reads both lists at the same index, so the id always belongs to the shown value.
                singleItemDialogListener.singleItemDialogValue(values.get(checkedPosition), ids.get(checkedPosition));
            }
            dismiss();
        });
        // Only this button calls singleItemDialogCancel. Closing with back or an outside tap skips
        // it.
        binding.btnSingleItemDialogCancel.setOnClickListener(v -> {
            if (singleItemDialogListener != null) {
                singleItemDialogListener.singleItemDialogCancel();
            }
            dismiss();
        });
    }

    class SingleItemAdapter extends RecyclerView.Adapter<SingleItemAdapter.SingleItemHolder> {

        class SingleItemHolder extends RecyclerView.ViewHolder {
            CheckedTextView item;

            SingleItemHolder(View view) {
                super(view);
                item = (CheckedTextView) view;
            }
        }

        @NonNull
        @Override
        public SingleItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform single-choice layout has a CheckedTextView as its root, which the cast
            // in SingleItemHolder relies on.
            return new SingleItemHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SingleItemHolder holder, int position) {
            holder.item.setText(values.get(position));
            // Set on every bind so that recycled rows do not keep a stale check mark.
            holder.item.setChecked(position == checkedPosition);
            holder.item.setOnClickListener(v -> {
                // The position is read at tap time, not captured at bind. If the holder has no
                // position this yields -1, which clears the choice. Refreshing the whole list
                // rebinds every row, so the previously checked row is unchecked.
                checkedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }
}
