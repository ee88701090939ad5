/*
 * Handles a tap on one row of the bulk quantity list by opening a custom property dialog for that
 * row's task. It first drops focus from both quantity fields, then records the task's project id,
 * task id and row index on the screen object reached through adapter.quantity. If the task already
 * holds property definitions, saved values are copied onto them, and the dialog is shown with a
 * BulkTaskPropertySelectListener that reads adapter and position back from this listener.
 * Otherwise the definitions are requested from CreateTimeSheetPresenter when a connection exists,
 * or a toast is shown when the task has no geno key.
 */
package com.app.wrench.smartproject;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

class BulkTaskPropertyClickListener
  implements View.OnClickListener
{
  /**
   * Left package-visible and final so BulkTaskPropertySelectListener can reach the same adapter
   * and row index after the dialog returns.
   */
  final BulkUpdateQuantity.BulkQuantityAdapter adapter;
  final BulkUpdateQuantity.BulkQuantityAdapter.ViewHolder holder;
  final int position;

  BulkTaskPropertyClickListener(BulkUpdateQuantity.BulkQuantityAdapter adapter, BulkUpdateQuantity.BulkQuantityAdapter.ViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.holder.quantityEdit.isFocused()) {
      this.holder.quantityEdit.clearFocus();
    }
    if (this.holder.prevQuantityEdit.isFocused()) {
      this.holder.prevQuantityEdit.clearFocus();
    }
    // These three values are written onto the shared screen object before the dialog or presenter
    // runs; selectedPosition is set to position, so both indexes below address the same task.
    this.adapter.quantity.customPropOwnerId = this.adapter.visibleTasks.get(this.position).getProjectID();
    this.adapter.quantity.customPropGroupId = this.adapter.visibleTasks.get(this.position).getTaskID();
    this.adapter.quantity.selectedPosition = this.position;
    // A null definitions list falls to the geno-key branch below, while an empty one goes straight
    // to a fetch without checking the geno key.
    if (this.adapter.visibleTasks.get(this.adapter.quantity.selectedPosition).getObjectPropertiesListListGlobal() != null) {
      if (this.adapter.visibleTasks.get(this.position).getObjectPropertiesListListGlobal().size() > 0)
      {
        List savedTasks = null;
        // For each definition, every saved entry whose field name matches case-insensitively is
        // joined in, e.g. saved Color=Red (lov 4) and Color=Blue (lov 7) give displayValue
        // "Red,Blue" and lovIds "4,7".
        if ((this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList() != null) && (this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().size() > 0))
        {
          for (int i = 0; i < this.adapter.visibleTasks.get(this.position).getObjectPropertiesListListGlobal().size(); i++)
          {
            // comma-separated lov ids and display values of the saved properties matching this field
            String lovIds = "";
            String displayValue = "";
            for (int j = 0; j < this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().size(); j++) {
              if (this.adapter.visibleTasks.get(this.adapter.quantity.selectedPosition).getObjectPropertiesListListGlobal().get(i).getFieldName().equalsIgnoreCase(this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName()))
              {
                if (this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getCustomPropertyValue() != null) {
                  // The first match starts the string and each later one is prefixed with a comma.
                  if (displayValue.equalsIgnoreCase("")) {
                    displayValue = displayValue + this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getCustomPropertyValue();
                  } else {
                    displayValue = displayValue + "," + this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getCustomPropertyValue();
                  }
                }
                if (this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getLovID() != null) {
                  if (lovIds.equalsIgnoreCase("")) {
                    lovIds = lovIds + this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getLovID();
                  } else {
                    lovIds = lovIds + "," + this.adapter.visibleTasks.get(this.position).getSaveCustomPropertyList().get(j).getLovID();
                  }
                }
              }
            }
            // With no matching lov id the field is reset to null, clearing earlier ids.
            if (lovIds.equalsIgnoreCase("")) {
              this.adapter.visibleTasks.get(this.adapter.quantity.selectedPosition).getObjectPropertiesListListGlobal().get(i).setLovIds(null);
            } else {
              this.adapter.visibleTasks.get(this.adapter.quantity.selectedPosition).getObjectPropertiesListListGlobal().get(i).setLovIds(lovIds);
            }
            // The display value is only overwritten when something matched, so an older display
            // value survives a field with no saved entry.
            if (!TextUtils.isEmpty(displayValue)) {
              this.adapter.visibleTasks.get(this.adapter.quantity.selectedPosition).getObjectPropertiesListListGlobal().get(i).setDisplayValue(displayValue);
            }
          }
        }
        // When the screen flags needsRefetch and a list is stored under that key, lov ids are
        // taken from the stored task at the same row index, so the stored list must line up with
        // visibleTasks.
        if (this.adapter.quantity.needsRefetch && this.adapter.quantity.getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref") != null)
        {
          if (this.adapter.quantity.getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref") != null) {
            savedTasks = this.adapter.quantity.getSearchCustomClassListFrmShrdPref("customPropertyListSharedPref");
          }
          System.out.println("cusPro1" + new Gson().toJson(((SmartFolderTaskDetail)savedTasks.get(this.position)).getSaveCustomPropertyList()));
          System.out.println("cusPro2" + new Gson().toJson(this.adapter.visibleTasks.get(this.position).getObjectPropertiesListListGlobal()));
          // Each matching saved entry sets one id via String.valueOf, so a later match replaces an
          // earlier one instead of being comma-joined.
          Iterator savedIterator = ((SmartFolderTaskDetail)savedTasks.get(this.position)).getSaveCustomPropertyList().iterator();
          while (savedIterator.hasNext())
          {
            TaskRuleSaveCustomProperty savedProperty = (TaskRuleSaveCustomProperty)savedIterator.next();
            Iterator propertyIterator = this.adapter.visibleTasks.get(this.position).getObjectPropertiesListListGlobal().iterator();
            while (propertyIterator.hasNext())
            {
              ObjectPropertiesList objectProperty = (ObjectPropertiesList)propertyIterator.next();
              if ((savedProperty.getCustomPropertyFieldName().equalsIgnoreCase(objectProperty.getFieldName())) && (savedProperty.getLovID() != null)) {
                objectProperty.setLovIds(String.valueOf(savedProperty.getLovID()));
              }
            }
          }
        }
        // The dialog gets the list returned by getObjectPropertiesListListGlobal, already carrying
        // the merged lov ids and display values.
        CustomPropertyDialog dialog = new CustomPropertyDialog(this.adapter.quantity, this.adapter.visibleTasks.get(this.position).getObjectPropertiesListListGlobal(), this.adapter.quantity.customPropOwnerId, this.adapter.quantity.customPropGroupId, this.adapter.quantity.objectType, "bulkUpdateQuantity");
        // The dialog cannot be dismissed with the back key or a tap outside it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog as tall as its
        // content.
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);
        dialog.show();
        // Chosen values come back through this listener, which writes them onto this row's task.
        dialog.setCustomPropertyListener(new BulkTaskPropertySelectListener(this));
      }
      else if (this.adapter.quantity.commonService4.checkConnection())
      {
        // The progress dialog is shown before the request; when checkConnection is false nothing
        // happens.
        this.adapter.quantity.progressDialog4.show();
        new CreateTimeSheetPresenter(this.adapter.quantity).getCustomPropertyData(this.adapter.visibleTasks.get(this.position).getTaskGenoKey(), this.adapter.quantity.objectType);
      }
    }
    else if (this.adapter.visibleTasks.get(this.position).getTaskGenoKey() != null)
    {
      if (this.adapter.quantity.commonService4.checkConnection())
      {
        this.adapter.quantity.progressDialog4.show();
        new CreateTimeSheetPresenter(this.adapter.quantity).getCustomPropertyData(this.adapter.visibleTasks.get(this.position).getTaskGenoKey(), this.adapter.quantity.objectType);
      }
    }
    else {
      // Reached only when the task has neither a definitions list nor a geno key.
      this.adapter.quantity.commonService4.showToast("This feature is not available in this build", this.adapter.quantity);
    }
  }
}
