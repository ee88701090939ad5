/*
 * Shows a list of related documents in a dialog and reports the one row the user taps. The
 * constructor stores the list, using an empty list when given null, and onCreate builds a vertical
 * RecyclerView whose inner adapter binds each entry into a holder row. Tapping a row hands that
 * entry to the listener set through setRelatedItemDialogSingleSelectionListener and then dismisses
 * the dialog. The click calls the listener directly, so it must be set before any row is tapped.
 * Row views are inflated with the Activity captured in the constructor.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;

import java.util.ArrayList;
import java.util.List;

public class RelatedItemDialogSingleSelection extends Dialog {

    LinearLayoutManager layoutManager;
    Activity activity;
    RecyclerView recyclerView = null;
    /**
     * Kept non-null by the constructor, so getItemCount can call size() without a null check.
     */
    private List<RelatedDocumentsDetail> relatedDocumentsDetails;
    private static final String TAG = "RelatedItemDialogSingle";
    RelatedItemDialogSingleSelectionListener listener;

    public RelatedItemDialogSingleSelection(@NonNull Context context, List<RelatedDocumentsDetail> relatedDocumentsDetails) {
        super(context);
        try {
            if (relatedDocumentsDetails != null)
                this.relatedDocumentsDetails = relatedDocumentsDetails;
            else
                this.relatedDocumentsDetails = new ArrayList<>();
            // The cast fails for a Context that is not an Activity; the catch then logs it,
            // leaving activity null while the list has already been assigned.
            activity = (Activity) context;
        } catch (Exception e) {
            Log.e(TAG, "RelatedItemDialogSingleSelection: " + e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.related_item_dialog_selection_list);
        try {
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getWindow().setWindowAnimations(R.style.FadeInAnimation);

            recyclerView = findViewById(R.id.recycler_related_item_dialog_selection);
            layoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            // Fixed size tells RecyclerView that item changes do not alter its own dimensions, so
            // it can skip re-measuring the list.
            recyclerView.setHasFixedSize(true);
            // The adapter receives the same list reference, not a copy, so it shows whatever the
            // caller's list holds.
            RelatedItemDialogSingleSelectionAdapter adapter = new RelatedItemDialogSingleSelectionAdapter(relatedDocumentsDetails);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e(TAG, e + "");
        }
    }

    public void setRelatedItemDialogSingleSelectionListener(RelatedItemDialogSingleSelectionListener listener) {
        try {
            this.listener = listener;
        } catch (Exception e) {
            Log.e(TAG, "setRelatedItemDialogSingleSelectionListener: " + e.getMessage());
        }

    }

    public class RelatedItemDialogSingleSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Set to the last tapped entry just before that entry is passed to the listener.
         */
        RelatedDocumentsDetail selectedItem;
        private List<RelatedDocumentsDetail> relatedDocumentsDetailsList;

        public RelatedItemDialogSingleSelectionAdapter(List<RelatedDocumentsDetail> relatedDocumentsDetailsList) {
            this.relatedDocumentsDetailsList = relatedDocumentsDetailsList;
        }

        @Override
        public int getItemCount() {
            return relatedDocumentsDetailsList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RelatedItemDialogSingleSelectionHolder dialogHolder = (RelatedItemDialogSingleSelectionHolder) holder;
            dialogHolder.documentNumberText.setText(relatedDocumentsDetailsList.get(position).getDocumentNumber());
            dialogHolder.descriptionText.setText(relatedDocumentsDetailsList.get(position).getDocumentDescription());
            // Rows without a description hide the description view and give the number fixed
            // padding (0 left, 20 top, 10 right, 20 bottom). The else branch restores the padding
            // saved by the holder, because a reused holder may still carry the fixed values from
            // an earlier row.
            if (relatedDocumentsDetailsList.get(position).getDocumentDescription() == null) {
                dialogHolder.documentNumberText.setPadding(0, 20, 10, 20);
                dialogHolder.descriptionText.setVisibility(View.GONE);
            } else {
                dialogHolder.documentNumberText.setPadding(dialogHolder.numberPaddingLeft, dialogHolder.numberPaddingTop,
                        dialogHolder.numberPaddingRight, dialogHolder.numberPaddingBottom);
                dialogHolder.descriptionText.setVisibility(View.VISIBLE);
            }
            // position is captured when the row is bound; a tap reports that entry and then
            // dismisses the dialog.
            dialogHolder.rowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = relatedDocumentsDetailsList.get(position);
                    listener.relatedItemDialogValue(selectedItem);
                    dismiss();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the Activity captured by the outer dialog rather than the parent's
            // context.
            View v = LayoutInflater.from(activity).inflate(R.layout.related_item_dialog_selection_list_row, parent, false);
            return new RelatedItemDialogSingleSelectionHolder(v);
        }
    }

    /**
     * Holds the row's views and the padding the number text had when first inflated.
     */
    public class RelatedItemDialogSingleSelectionHolder extends RecyclerView.ViewHolder {

        TextView descriptionText, documentNumberText;
        LinearLayout rowContainer;
        int numberPaddingLeft, numberPaddingTop, numberPaddingRight, numberPaddingBottom;


        public RelatedItemDialogSingleSelectionHolder(@NonNull View v) {
            super(v);
            try {
                documentNumberText = v.findViewById(R.id.related_item_dialog_selection_list_row);
                descriptionText = v.findViewById(R.id.related_item_dialog_selection_list_row_description);
                rowContainer = v.findViewById(R.id.linear_related_item_dialog_selection_list);
                // The layout's original padding is read once here so onBindViewHolder can put it
                // back after a row without a description has overwritten it.
                numberPaddingLeft = documentNumberText.getPaddingLeft();
                numberPaddingTop = documentNumberText.getPaddingTop();
                numberPaddingRight = documentNumberText.getPaddingRight();
                numberPaddingBottom = documentNumberText.getPaddingBottom();
            } catch (Exception e) {
                Log.e(TAG, "RelatedItemDialogSingleSelectionHolder: " + e.getMessage());
            }
        }
    }
}
