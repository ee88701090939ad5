/*
 * Handles the Refer choice in a task row's bottom-sheet menu. It closes the sheet and serialises
 * the Search screen's criteria lists and the task status into preferences with Gson. It saves the
 * task id, revision and document geno key as ints and clears existing_document_attach_search. It
 * then sets search.selectedTaskDetails and calls callDialog in Refer mode. The row comes from
 * outer.searchAdapter.tasks at outer.position, which must be in range when the click arrives. The
 * values are applied to preferences before the dialog opens.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class ReferClickListener implements View.OnClickListener{
    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    ReferClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog){
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // This shared Search object carries the editor, the criteria lists and the fields set
        // below. A new editor starts a single batch of changes.
        Search search = outer.searchAdapter.search;
        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        // Each list is stored as a JSON string under its own "_task" key, since preferences hold
        // only scalar values and strings.
        String json = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
        String json1 = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json1);
        String json2 = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json2);
        // Both values must be numeric. Integer.parseInt throws NumberFormatException for null,
        // empty or non-digit input.
        search.preferencesEditor8.putInt("NewTaskID", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskId()));
        search.preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskRevisionNumber()));
        // This clears the true flag that the refer-document path writes, so this flow starts
        // without it.
        search.preferencesEditor8.remove("existing_document_attach_search");
        List<TaskProperty> taskPropertiesArrayList = new ArrayList<TaskProperty>();
        TaskProperty taskProperty = new TaskProperty();
        taskProperty.setFieldName("STATUS");
        // The chain maps status 0 to 4 to labels, so "1" becomes "Scheduled". A status such as "5"
        // still adds the STATUS property, but with no display value. Each test parses the status
        // again.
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
        // A blank key after trimming stores 0, a numeric key stores its value, and a null key
        // leaves any earlier value untouched.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() != null) {
            if (!outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()));
            else
                search.preferencesEditor8.putInt("Document_geno_key", 0);
        }

        search.preferencesEditor8.putString("attached_comment_task_search", "false");
        // apply makes the values visible in memory at once and writes them to disk in the
        // background.
        search.preferencesEditor8.apply();
        // The selected task is kept on Search as well as in preferences, so the dialog has the
        // full row object.
        search.selectedTaskDetails = outer.searchAdapter.tasks.get(outer.position);
        // A missing or blank key maps to -1. Any other value must be numeric or parseInt throws.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() == null || outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
            search.callDialog(-1, "Refer", outer.searchAdapter.tasks.get(outer.position));
        else
            search.callDialog(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()), "Refer", outer.searchAdapter.tasks.get(outer.position));
    }
}
