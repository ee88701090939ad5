/*
 * Takes the custom property values chosen in the dialog and stores them as the saved list of the
 * task at the parent listener's position in outerAdapter.displayedTasks.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;

import java.util.List;

class BulkQuantityCustomPropertyListener implements CustomPropertyListener {
    final BulkQuantityItemClickListener parent;

    BulkQuantityCustomPropertyListener(BulkQuantityItemClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> customPropertyValueList) {
        // An existing saved list is emptied before the new list replaces the reference, so any
        // other code still holding the old list sees it empty.
        if (parent.outerAdapter.displayedTasks.get(parent.position)
                .getSaveCustomPropertyList() != null)
            parent.outerAdapter.displayedTasks.get(parent.position)
                    .getSaveCustomPropertyList().clear();
        parent.outerAdapter.displayedTasks.get(parent.position)
                .setSaveCustomPropertyList(customPropertyValueList);
    }
}
