/*
 * Handles the Document choice in a task row's bottom-sheet menu. It closes the sheet and saves the
 * Search screen's criteria lists and the selected task's id, revision, status and document geno
 * key into the preferences behind preferences11. It then asks Search to open its dialog in
 * Document mode. All task data is read from outer.searchAdapter.tasks at outer.position, so that
 * index must still point at the clicked row. The edits are applied before callDialog runs.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class DocumentClickListener implements View.OnClickListener{
    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    DocumentClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog){
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        dialog.dismiss();
        // Every later step writes to this shared Search instance. The fresh editor gathers all the
        // puts below so that one apply stores them together.
        Search search = outer.searchAdapter.search;
        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        // Preferences cannot hold lists, so each criteria list is turned into a Gson JSON string
        // under a fixed key.
        String json = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
        String json1 = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json1);
        String json2 = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json2);
        // Task id and revision number must be numeric strings. Integer.parseInt throws
        // NumberFormatException on null or on text such as "12a".
        search.preferencesEditor8.putInt("NewTaskID", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskId()));
        search.preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskRevisionNumber()));
        List<TaskProperty> taskPropertiesArrayList = new ArrayList<TaskProperty>();
        TaskProperty taskProperty = new TaskProperty();
        taskProperty.setFieldName("STATUS");
        // Status codes 0 to 4 map to labels, so "2" gives "Work In Progress". Any other code
        // leaves the display value unset, but the property is still stored. Each check parses the
        // status again, so a non-numeric status throws at the first check.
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
        // A null key writes nothing here. A blank or space-only key stores 0. Any other key is
        // parsed.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() != null) {
            if (!outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()));
            else
                search.preferencesEditor8.putInt("Document_geno_key", 0);
        }

        search.preferencesEditor8.putString("attached_comment_task_search", "false");
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        search.preferencesEditor8.apply();
        // Document mode passes 0 when the key is null or blank after trimming, which matches the 0
        // stored above.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() == null || outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
            search.callDialog(0, "Document", outer.searchAdapter.tasks.get(outer.position));
        else
            search.callDialog(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()), "Document", outer.searchAdapter.tasks.get(outer.position));

    }
}
