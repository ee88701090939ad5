/*
 * Click handler for one task row that prepares the Search screen to open documents related to that
 * task. It closes the bottom sheet and fills the shared existingAttachCustom object from the row.
 * It then saves that object, the current search criteria, the search string and the document key
 * to search's shared preferences, as JSON or as plain values. Only when a connection is available
 * does it request the task's related documents through a presenter and show the progress dialog;
 * the preferences are written either way.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.presenter.TaskRelatedDocumentPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

class TaskDocumentClickListener implements View.OnClickListener {
    final Search search;
    final Search.SearchAdapter adapter;
    final int position;
    final BottomSheetDialog dialog;

    TaskDocumentClickListener(Search search, Search.SearchAdapter adapter, int position, BottomSheetDialog dialog) {
        this.search = search;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        search.preferencesEditor8 = search.preferences11.edit();
        // The temporary criterion list is removed and applied in its own edit, before the new
        // values are written.
        search.preferencesEditor8.remove("searchCriterionListtemp");
        search.preferencesEditor8.apply();

        // The geno key is set only when present and non-blank, so otherwise existingAttachCustom
        // keeps whatever key it already held.
        if (adapter.tasks.get(position).getDocumentGenoKey() != null && !adapter.tasks.get(position).getDocumentGenoKey().trim().equalsIgnoreCase("")) {
            search.existingAttachCustom.setGenoKey(Integer.parseInt(adapter.tasks.get(position).getDocumentGenoKey()));
        }

        search.existingAttachCustom.setFrom("Link");

        // Unlike the geno key, the order id is neither null-checked nor trimmed, so a null value
        // or one like " " throws.
        if (!adapter.tasks.get(position).getOrderID().equalsIgnoreCase("")) {
            search.existingAttachCustom.setOrderId(Integer.parseInt(adapter.tasks.get(position).getOrderID()));
        }
        search.existingAttachCustom.setRevisionNumber(Integer.parseInt(adapter.tasks.get(position).getInternalRevisionNumber()));
        search.existingAttachCustom.setTaskId(Integer.parseInt(adapter.tasks.get(position).getTaskId()));

        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        String json = gson.toJson(search.existingAttachCustom);
        search.preferencesEditor8.putString("existingAttachCustom", json);

        json = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json);

        json = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);

        json = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);

        if (search.searchString.equalsIgnoreCase(""))
            search.searchString = search.searchTextView.getText().toString().trim();
        search.preferencesEditor8.putString("Search String", search.searchString);

        search.fileIndex = 12;
        search.minTextSize = 10;

        // A null key writes nothing, leaving any earlier Document_geno_key in place; a blank key
        // writes 0.
        if (adapter.tasks.get(position).getDocumentGenoKey() != null) {
            if (!adapter.tasks.get(position).getDocumentGenoKey().trim().equalsIgnoreCase("")) {
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(adapter.tasks.get(position).getDocumentGenoKey()));
            } else {
                search.preferencesEditor8.putInt("Document_geno_key", 0);
            }
        }

        // Set to "true" here; TaskLinkClickListener writes "false" to the same key.
        search.preferencesEditor8.putString("attached_comment_task_search", "true");
        search.preferencesEditor8.apply();

        if (search.commonService33.checkConnection()) {
            TaskRelatedDocumentPresenter taskRelatedDocumentPresenter = new TaskRelatedDocumentPresenter(search);
            taskRelatedDocumentPresenter.getTaskRelatedDocumentDetails(adapter.tasks.get(position).getTaskId());
            search.progressDialog24.show();
        }
    }
}
