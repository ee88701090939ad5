/*
 * Click handler for one task row that prepares the Search screen to link an existing document to
 * that task. It fills the shared existingAttachCustom object from the row. It then saves that
 * object, the current search criteria, the search string, the document key and a filtered saved
 * search list to search's shared preferences, and caches the row's commitment id. Depending on the
 * app version check, it either dismisses the bottom sheet and opens the screen's linked-document
 * options, or starts a new Search activity with a custom transition and finishes this one.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.view.View;

import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class TaskLinkClickListener implements View.OnClickListener {
    final Search search;
    final Search.SearchAdapter adapter;
    final int position;
    final BottomSheetDialog dialog;

    TaskLinkClickListener(Search search, Search.SearchAdapter adapter, int position, BottomSheetDialog dialog) {
        this.search = search;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        search.preferencesEditor8 = search.preferences11.edit();
        search.preferencesEditor8.remove("searchCriterionListtemp");
        search.preferencesEditor8.apply();

        // The geno key is read from getGenoKey but set only when both it and the document geno key
        // are non-empty; otherwise existingAttachCustom keeps its earlier geno key.
        if (adapter.tasks.get(position).getDocumentGenoKey() != null && !adapter.tasks.get(position).getDocumentGenoKey().equalsIgnoreCase("")
                && adapter.tasks.get(position).getGenoKey() != null
                && !adapter.tasks.get(position).getGenoKey().equalsIgnoreCase("")) {
            search.existingAttachCustom.setGenoKey(Integer.parseInt(adapter.tasks.get(position).getGenoKey()));
        }

        search.existingAttachCustom.setFrom("Link");

        if (!adapter.tasks.get(position).getOrderID().equalsIgnoreCase(""))
            search.existingAttachCustom.setOrderId(Integer.parseInt(adapter.tasks.get(position).getOrderID()));

        // The revision comes from the task revision number, whereas the document click listener
        // uses the internal revision number.
        search.existingAttachCustom.setRevisionNumber(Integer.parseInt(adapter.tasks.get(position).getTaskRevisionNumber()));
        search.existingAttachCustom.setTaskId(Integer.parseInt(adapter.tasks.get(position).getTaskId()));

        // An empty or missing document geno key becomes -1 here, while "Document_geno_key" below
        // stores 0 for an empty one.
        if (adapter.tasks.get(position).getDocumentGenoKey() == null || adapter.tasks.get(position).getDocumentGenoKey().equalsIgnoreCase(""))
            search.existingAttachCustom.setDocument_Genealogy_Key(-1);
        else
            search.existingAttachCustom.setDocument_Genealogy_Key(Integer.parseInt(adapter.tasks.get(position).getDocumentGenoKey()));

        // Empty sheet numbers, reserved numbers and genealogy strings are stored as null rather
        // than as empty strings. These getters are not null-checked, so a null value throws.
        if (adapter.tasks.get(position).getSheetNumber().equalsIgnoreCase(""))
            search.existingAttachCustom.setSheetNumber(null);
        else
            search.existingAttachCustom.setSheetNumber(adapter.tasks.get(position).getSheetNumber());

        if (adapter.tasks.get(position).getReservedDocumentNumber().equalsIgnoreCase(""))
            search.existingAttachCustom.setReserved_Document_Number(null);
        else
            search.existingAttachCustom.setReserved_Document_Number(adapter.tasks.get(position).getReservedDocumentNumber());

        if (adapter.tasks.get(position).getDocumentGenealogyString().equalsIgnoreCase(""))
            search.existingAttachCustom.setDocument_Genalogy_String(null);
        else
            search.existingAttachCustom.setDocument_Genalogy_String(adapter.tasks.get(position).getDocumentGenealogyString());

        // Copies search's linkTypeSelected, so the serialized object carries the current link
        // type.
        search.existingAttachCustom.setSelectionFrom(search.linkTypeSelected);

        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        String json = gson.toJson(search.existingAttachCustom);
        search.preferencesEditor8.putString("existingAttachCustom", json);
        search.preferencesEditor8.putBoolean("existing_document_attach_search", true);

        json = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json);

        json = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);

        json = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);

        if (search.searchString.equalsIgnoreCase(""))
            search.searchString = search.searchTextView.getText().toString().trim();
        search.preferencesEditor8.putString("Search String", search.searchString);

        search.minTextSize = 10;
        // fileIndex is 18 here and 12 in the document click listener; minTextSize is 10 in both.
        search.fileIndex = 18;

        if (adapter.tasks.get(position).getDocumentGenoKey() != null) {
            if (!adapter.tasks.get(position).getDocumentGenoKey().trim().equalsIgnoreCase("")) {
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(adapter.tasks.get(position).getDocumentGenoKey()));
            } else {
                search.preferencesEditor8.putInt("Document_geno_key", 0);
            }
        }

        search.preferencesEditor8.putString("attached_comment_task_search", "false");
        // The saved list is read from the preferences, not from the pending editor, so it is the
        // previously applied value. A missing key makes Gson return null, which becomes an empty
        // list.
        json = search.preferences11.getString("searchCustomClassList", null);

        Type type = new TypeToken<List<SearchCustomClass>>() {
        }.getType();
        List<SearchCustomClass> lstSearchCustomClass = gson.fromJson(json, type);

        if (lstSearchCustomClass == null) {
            lstSearchCustomClass = new ArrayList<>();
        }

        // Document entries are replaced by null markers, then all markers are dropped
        for (int i = 0; i < lstSearchCustomClass.size(); i++) {
            // Example: [Task, Document, Document] becomes [Task, null, null]. Replacing in place
            // keeps indexes aligned, so adjacent Document entries are not skipped; a null object
            // type would throw.
            if (lstSearchCustomClass.get(i).getObjectType().equalsIgnoreCase("Document")) {
                lstSearchCustomClass.remove(i);
                lstSearchCustomClass.add(i, null);
            }
        }
        while (lstSearchCustomClass.remove(null)) ;


        // The filtered list, possibly empty, overwrites searchCustomClassList in the same editor
        // as the other values.
        json = gson.toJson(lstSearchCustomClass);
        search.preferencesEditor8.putString("searchCustomClassList", json);

        search.preferencesEditor8.apply();

        // A missing or non-numeric commitment id is caught and cached as null, so it does not stop
        // the click.
        Integer commitmentId = null;
        try {
            commitmentId = Integer.parseInt(adapter.tasks.get(position).getCommitmentId());
        } catch (Exception e) {
            // no usable commitment id; null is cached
        }
        CommitmentCache.saveCommitmentId(commitmentId);

        // At version 2024.4.1 or later, the link options open on this screen after the sheet
        // closes; otherwise a fresh Search activity is started and this one is finished.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
            dialog.dismiss();
            search.showLinkedDocumentAddOptions("existing link document");
        } else {
            Intent i1 = new Intent(search, Search.class);
            search.startActivity(i1);
            search.overridePendingTransition(R.anim.enter, R.anim.exit);
            search.finish();
        }
    }
}
