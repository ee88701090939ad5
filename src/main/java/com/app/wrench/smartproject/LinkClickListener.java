/*
 * Handles the Link choice in a task row's bottom-sheet menu. It closes the sheet and stores the
 * Search screen's three criteria lists as JSON, along with the clicked task's id, revision, status
 * property and document geno key. It clears the existing_document_attach_search flag and records
 * the task as search.selectedTaskDetails. Then it opens Search's dialog in Link mode. The task is
 * always the entry of outer.searchAdapter.tasks at outer.position, and the preference edits are
 * applied before the dialog is requested.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class LinkClickListener implements View.OnClickListener{
    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    LinkClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog){
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // All state written below lives on this Search instance. A new editor is taken so these
        // changes are batched and applied once.
        Search search = outer.searchAdapter.search;
        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        String json = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
        String json1 = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json1);
        String json2 = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json2);
        // parseInt needs numeric id and revision strings. Null or text such as "7b" throws
        // NumberFormatException before anything is applied.
        search.preferencesEditor8.putInt("NewTaskID", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskId()));
        search.preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskRevisionNumber()));
        // Removing this key drops the flag that the refer-document path sets to true, so a stale
        // true value is not carried into the Link flow.
        search.preferencesEditor8.remove("existing_document_attach_search");
        List<TaskProperty> taskPropertiesArrayList = new ArrayList<TaskProperty>();
        TaskProperty taskProperty = new TaskProperty();
        taskProperty.setFieldName("STATUS");
        // Only codes 0 to 4 get a label, for example "3" becomes "Issued". Other values still add
        // a STATUS property, but with no display value. A non-numeric status throws at the first
        // comparison.
        if(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskStatus())==0)
            taskProperty.setDisplayValue("Unscheduled");
        if(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskStatus())==1)
            taskProperty.setDisplayValue("Scheduled");
        if(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskStatus())==2)
            taskProperty.setDisplayValue("Work In Progress");
        if(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskStatus())==3)
            taskProperty.setDisplayValue("Issued");
        if(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskStatus())==4)
            taskProperty.setDisplayValue("Completed");
        taskPropertiesArrayList.add(taskProperty);
        String json3 = gson.toJson(taskPropertiesArrayList);
        search.preferencesEditor8.putString("TaskPrperties", json3);
        search.minTextSize = 10;
        search.fileIndex = 18;
        // A null key leaves Document_geno_key as it was, a blank key stores 0, and any other key
        // must parse as an int.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() != null) {
            if (!outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()));
            else
                search.preferencesEditor8.putInt("Document_geno_key", 0);
        }

        search.preferencesEditor8.putString("attached_comment_task_search", "false");
        // Values reach the in-memory preferences before the code below runs. The disk write
        // happens later.
        search.preferencesEditor8.apply();
        // Search keeps this task object itself, so callDialog and later steps can read the row
        // without going back through the adapter.
        search.selectedTaskDetails = outer.searchAdapter.tasks.get(outer.position);
        // A missing or blank document geno key is passed as -1 rather than parsed.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() == null || outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
            search.callDialog(-1, "Link", outer.searchAdapter.tasks.get(outer.position));
        else
            search.callDialog(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()), "Link", outer.searchAdapter.tasks.get(outer.position));

    }
}
