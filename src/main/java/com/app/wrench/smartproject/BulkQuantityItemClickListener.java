/*
 * Handles a tap on one row of the bulk quantity list by opening the custom property dialog for
 * that row's task. It clears focus from the row's two quantity fields, records the task's project
 * ID, task ID and position on the adapter's owner, then rebuilds each property's display value and
 * LOV ids from the task's saved custom properties. The dialog gets those owner values plus a
 * BulkQuantityCustomPropertyListener built from this listener, which writes the chosen values back
 * into the same task. Tasks without loaded property definitions go to
 * retrieveCustomPropertyFromDb, or get a toast when they have no TaskGenoKey either.
 */
package com.app.wrench.smartproject;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * The position is captured when the listener is built and used as the index into displayedTasks
 * each time the row is clicked.
 */
class BulkQuantityItemClickListener implements View.OnClickListener {
    final OfflineBulkUpdateQuantity.BulkQuantityAdapter outerAdapter;
    final OfflineBulkUpdateQuantity.BulkQuantityAdapter.ViewHolder holder;
    final int position;

    BulkQuantityItemClickListener(OfflineBulkUpdateQuantity.BulkQuantityAdapter adapter,
            OfflineBulkUpdateQuantity.BulkQuantityAdapter.ViewHolder viewHolder, int itemPosition) {
        outerAdapter=adapter;
        holder=viewHolder;
        position=itemPosition;
    }

    @Override
    public void onClick(View v) {
        if (holder.quantityEdit.isFocused()) {
            holder.quantityEdit.clearFocus();
        }
        if (holder.prevQuantityEdit.isFocused()) {
            holder.prevQuantityEdit.clearFocus();
        }
        // Owner fields are shared with the dialog: minDigits receives the project ID and maxDigits
        // the task ID, and both are passed to the dialog constructor below; from here on
        // selectedPosition equals position, so lookups through either read the same task.
        outerAdapter.owner.minDigits = outerAdapter.displayedTasks.get(position).getProjectID();
        outerAdapter.owner.maxDigits = outerAdapter.displayedTasks.get(position).getTaskID();
        outerAdapter.owner.selectedPosition = position;
        if (outerAdapter.displayedTasks.get(position).getObjectPropertiesListListGlobal
                () != null) {
            if (outerAdapter.displayedTasks.get(position)
                    .getObjectPropertiesListListGlobal().size() > 0) {
                // The rebuild runs only when saved values exist; otherwise the property
                // definitions go to the dialog as they stand.
                if (outerAdapter.displayedTasks.get(position)
                        .getSaveCustomPropertyList() != null && outerAdapter.displayedTasks.get(position)
                        .getSaveCustomPropertyList().size() > 0) {
                    // For each property definition, every saved entry whose field name matches
                    // ignoring case adds its value and LOV id; for example two saved entries for
                    // one field with values "A" and "B" and LOV ids 4 and 9 give display value
                    // "A,B" and lovIds "4,9". A null value or null id is skipped on its own.
                    for (int i = 0; i < outerAdapter.displayedTasks.get(position)
                            .getObjectPropertiesListListGlobal().size(); i++) {
                        String customResult = "";
                        String lovIds = "";
                        for (int j = 0; j < outerAdapter.displayedTasks.get(position)
                                .getSaveCustomPropertyList().size(); j++) {
                            if (outerAdapter.displayedTasks.get(outerAdapter.owner.selectedPosition).getObjectPropertiesListListGlobal().get(i).getFieldName().equalsIgnoreCase
                                    (outerAdapter.displayedTasks.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName())) {
                                if (outerAdapter.displayedTasks.get(position)
                                        .getSaveCustomPropertyList().get(j).getCustomPropertyValue()!=null)
                                {
                                    if (customResult.equalsIgnoreCase(""))
                                        customResult += outerAdapter.displayedTasks.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyValue();
                                    else
                                        customResult += "," + outerAdapter.displayedTasks.get(position).getSaveCustomPropertyList().get(j).getCustomPropertyValue();
                                }
                                if (outerAdapter.displayedTasks.get(position)
                                        .getSaveCustomPropertyList().get(j).getLovID()!=null){
                                    if (lovIds.equalsIgnoreCase(""))
                                        lovIds += outerAdapter.displayedTasks.get(position).getSaveCustomPropertyList().get(j).getLovID();
                                    else
                                        lovIds += "," + outerAdapter.displayedTasks.get(position).getSaveCustomPropertyList().get(j).getLovID();
                                }

                            }
                        }
                        // A definition with no matching LOV id gets null lovIds rather than an
                        // empty string, while its display value is set to "" when nothing matched.
                        if (lovIds.equalsIgnoreCase(""))
                            outerAdapter.displayedTasks.get(outerAdapter.owner.selectedPosition).getObjectPropertiesListListGlobal().get(i).setLovIds(null);
                        else
                            outerAdapter.displayedTasks.get(outerAdapter.owner.selectedPosition).getObjectPropertiesListListGlobal().get(i).setLovIds(lovIds);

                        outerAdapter.displayedTasks.get(outerAdapter.owner.selectedPosition).getObjectPropertiesListListGlobal().get(i).setDisplayValue(customResult);
                    }
                }
                OfflineCustomPropertyDialog customPropertyDialog =
                        new OfflineCustomPropertyDialog(outerAdapter.owner,
                                outerAdapter.displayedTasks.get(position).getObjectPropertiesListListGlobal(), outerAdapter.owner.minDigits, outerAdapter.owner.maxDigits,outerAdapter.owner.fieldLength,"bulkUpdateQuantity");
                // The dialog cannot be dismissed with back or by tapping outside it.
                customPropertyDialog.setCancelable(false);
                customPropertyDialog.setCanceledOnTouchOutside(false);
                // Fresh layout params make the dialog window full width and as tall as its
                // content; they are applied before show.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = customPropertyDialog.getWindow();
                lp.width =WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                customPropertyDialog.show();
                // The listener is attached after show; when values are chosen it replaces the
                // saved list of the task at this position.
                customPropertyDialog.setCustomPropertyListener(new
                        BulkQuantityCustomPropertyListener(this));
            } else
                outerAdapter.retrieveCustomPropertyFromDb();
        } else if (outerAdapter.displayedTasks.get(position).getTaskGenoKey() != null)
            outerAdapter.retrieveCustomPropertyFromDb();
        else {
            // Reached only when the task has neither a property list nor a TaskGenoKey.
            outerAdapter.owner.commonService22.showToast(outerAdapter.owner.getString(R.string.str_feature_not_available), outerAdapter.owner);
        }
    }
}
