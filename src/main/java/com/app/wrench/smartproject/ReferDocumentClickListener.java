/*
 * Handles the refer-document action for a task row in search results. It fills the shared
 * search.existingAttachCustom from the selected task and the current link type, then saves it as
 * JSON together with a true existing_document_attach_search flag, the three criteria lists and the
 * search string. After applying the edits, a version check decides the next step: either Search
 * shows its linked-document options, or a new Search activity starts and this one finishes.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class ReferDocumentClickListener implements View.OnClickListener{

    final SearchTaskRowOptionsListener outer;

    ReferDocumentClickListener(SearchTaskRowOptionsListener outer){
        this.outer = outer;
    }

    public void onClick(View v) {
        Search search = outer.searchAdapter.search;
        search.preferencesEditor8 = search.preferences11.edit();
        // This removal is applied on its own, before the fresh editor taken further down holds the
        // main batch.
        search.preferencesEditor8.remove("searchCriterionListtemp");
        search.preferencesEditor8.apply();
        // The geno key is set only when it is non-null and non-empty. Otherwise
        // existingAttachCustom keeps its previous value. The key is not trimmed, so spaces reach
        // parseInt and throw.
        if (outer.searchAdapter.tasks.get(outer.position).getGenoKey() != null && !outer.searchAdapter.tasks.get(outer.position).getGenoKey().equalsIgnoreCase(""))
            search.existingAttachCustom.setGenoKey(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getGenoKey()));
        search.existingAttachCustom.setFrom("Refer");
        // getOrderID must not be null, because equalsIgnoreCase is called on it directly. An empty
        // order id leaves the earlier orderId in place.
        if (!outer.searchAdapter.tasks.get(outer.position).getOrderID().equalsIgnoreCase(""))
            search.existingAttachCustom.setOrderId(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getOrderID()));
        // Revision and task id must be numeric strings, or parseInt throws before anything is
        // saved.
        search.existingAttachCustom.setRevisionNumber(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskRevisionNumber()));
        search.existingAttachCustom.setTaskId(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskId()));
        search.existingAttachCustom.setSelectionFrom(search.linkTypeSelected);
        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        // The object is serialised only after every setter has run, so the JSON holds this task's
        // values.
        String json = gson.toJson(search.existingAttachCustom);
        search.preferencesEditor8.putString("existingAttachCustom", json);
        search.preferencesEditor8.putBoolean("existing_document_attach_search", true);
        String json3 = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json3);
        String json4 = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json4);
        String json5 = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json5);
        // An empty stored search string falls back to the trimmed text of searchTextView. This
        // also updates search.searchString itself.
        if(search.searchString.equalsIgnoreCase(""))
        {
            search.searchString= search.searchTextView.getText().toString().trim();
        }
        search.preferencesEditor8.putString("Search String", search.searchString);
        search.minTextSize = 10;
        search.fileIndex = 18;
        // A null key writes nothing, a blank key stores 0, and any other key is stored as its
        // parsed int.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() != null) {
            if (!outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()));
            else
                search.preferencesEditor8.putInt("Document_geno_key", 0);
        }

        search.preferencesEditor8.putString("attached_comment_task_search", "false");
        search.preferencesEditor8.apply();
        // Above the version threshold, Search shows the add options in place. Otherwise it starts
        // a new Search, applies the enter and exit animations, and finishes the current instance.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
           search.showLinkedDocumentAddOptions("existing refer document");
        } else {
            Intent intent = new Intent(search, Search.class);
            search.startActivity(intent);
            search.overridePendingTransition(R.anim.enter, R.anim.exit);
            search.finish();
        }
    }
}
