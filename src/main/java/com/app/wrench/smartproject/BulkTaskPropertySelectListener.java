/*
 * Applies the properties chosen in the custom property dialog to the row that opened it. The
 * chosen list is stored on the visible task at the clicked position, then the first active task
 * with an equal task id gets each definition's value copied from the chosen entry whose field name
 * matches case-insensitively.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;

import java.util.Iterator;
import java.util.List;

class BulkTaskPropertySelectListener
  implements CustomPropertyListener
{
  final BulkTaskPropertyClickListener clickListener;

  BulkTaskPropertySelectListener(BulkTaskPropertyClickListener clickListener) {
    this.clickListener = clickListener;
  }
  
  @Override
  public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> properties)
  {
    // The chosen list replaces the task's saved list as a whole, so the next click merges from
    // these values.
    this.clickListener.adapter.visibleTasks.get(this.clickListener.position).setSaveCustomPropertyList(properties);
    for (int i = 0; i < this.clickListener.adapter.quantity.activeTasks.size(); i++) {
      // Task ids are compared with equals, so visible and active tasks are linked by id, not by
      // list index.
      if (this.clickListener.adapter.quantity.activeTasks.get(i).getTaskID().equals(this.clickListener.adapter.visibleTasks.get(this.clickListener.position).getTaskID())) {
        Iterator propertyIterator = this.clickListener.adapter.quantity.activeTasks.get(i).getObjectPropertiesListListGlobal().iterator();
        while (propertyIterator.hasNext())
        {
          ObjectPropertiesList objectProperty = (ObjectPropertiesList)propertyIterator.next();
          Iterator savedIterator = properties.iterator();
          while (savedIterator.hasNext())
          {
            TaskRuleSaveCustomProperty savedProperty = (TaskRuleSaveCustomProperty)savedIterator.next();
            // If several chosen entries share a field name, the last one in the list wins.
            if (objectProperty.getFieldName().equalsIgnoreCase(savedProperty.getCustomPropertyFieldName())) {
              objectProperty.setCustomPropertyValue(savedProperty.getCustomPropertyValue());
            }
          }
        }
        // only the first task with a matching id is updated
        break;
      }
    }
  }
}
