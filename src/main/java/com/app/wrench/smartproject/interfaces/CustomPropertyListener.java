/*
 * Callback that hands back a list of TaskRuleSaveCustomProperty entries to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;

import java.util.List;

public interface CustomPropertyListener {
    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> customProperty);
}
