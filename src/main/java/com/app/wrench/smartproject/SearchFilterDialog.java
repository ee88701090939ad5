/*
 * A filter-picker dialog lets the user choose which search criteria apply, then hands the chosen
 * list back through a SearchCriteriaListener. The constructor copies the caller's selection,
 * preselects default fields when that selection is empty, and reorders or prunes the caller's
 * criteria list in place. onCreate builds the list from that list and wires the select-all box,
 * the search box and the OK and Cancel buttons. The dialog, the select-all handler, the text
 * watcher and the adapter's row clicks all read and change the same fields: selectedCriteria,
 * criteriaList, filteredCriteria, allCriteria and allSelected. The listener must be set through
 * setSearchFilterDialogListener before any button is pressed.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.SearchCriteriaListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for showing search filters
 */
public class SearchFilterDialog extends Dialog implements View.OnClickListener {

    TextView titleText,noDataText;
    EditText  searchEditText   ;
    CheckBox  selectAllCheckBox;
    RecyclerView recyclerView;
    Button cancelButton, okButton;
    LinearLayoutManager layoutManager;
    /**
     * criteriaList is the caller's own list object and is reordered or pruned in place;
     * selectedCriteria is a private copy the user edits; filteredCriteria holds the rows that
     * match the current search text; allCriteria is a snapshot of criteriaList taken in onCreate.
     */
    List<SearchCriterion> criteriaList, selectedCriteria,filteredCriteria,allCriteria;
    /**
     * Tracks whether the select-all box is meant to be on; the select-all handler reads it to
     * choose between clearing and selecting, so it has to stay in step with the checkbox.
     */
    Boolean allSelected = false;
    SearchCriteriaListener listener;
    String searchQuery = "";
    /**
     * Matched case-insensitively against fixed tags such as "issue_attach_task", "Create over time
     * duration", "LinkAndRefer", "CorrespondenceAttachment" and "AdditionalFilter" to choose
     * default selections, fields the user cannot turn off, and the OK-button rule.
     */
    String filterType;
    SearchFilterAdapter adapter;
    Activity activity;
    CommonService commonService;

    /**
     * CriteriaMode picks the default fields when the caller passes no selection: 0 for
     * document-style fields, 1 for task-style fields. The context is cast to Activity further
     * down, because the adapter inflates rows and loads resources through that activity.
     */
    public SearchFilterDialog(@NonNull Context context, List<SearchCriterion> criteriaList, List<SearchCriterion> selectedCriteria, int CriteriaMode, String filterType) {
        super(context);
        try {
            this.criteriaList = criteriaList;
            // The caller's selection is copied so the user can change it freely and the caller's
            // list stays untouched until OK hands the copy back.
            this.selectedCriteria= new ArrayList<SearchCriterion>();
            this.selectedCriteria.addAll(selectedCriteria);
            this.allCriteria=new ArrayList<>();
            this.filterType = filterType;
            List<SearchCriterion> tempList = new ArrayList<>();
            List<SearchCriterion> tempCriteria = new ArrayList<>();
            filteredCriteria  = new ArrayList<>();
            System.out.println("tempCriteria" + new Gson().toJson(selectedCriteria));

            // With no prior selection, defaults are chosen by CriteriaMode and filterType. Then
            // criteriaList is rebuilt with the selected entries first and the rest after them.
            if( selectedCriteria.size() == 0){
                if(CriteriaMode == 0){
                    for (int i = 0; i < criteriaList.size(); i++) {
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                                criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION")||
                                criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT")||
                                criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")) {
                            this.selectedCriteria.add(criteriaList.get(i));
                        }
                    }
                }
                if(CriteriaMode == 1){
                    for (int i = 0; i < criteriaList.size(); i++) {
                        // In mode 1, "issue_attach_task" selects task name, order number and order
                        // description. "Create over time duration" adds the WBS code to those. Any
                        // other filter type selects only the task name.
                        if(!filterType.equalsIgnoreCase("issue_attach_task")) {
                            if(filterType.equalsIgnoreCase("Create over time duration")){
                                    if(criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("TASK_NAME") ||
                                            criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")||
                                            criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")||
                                            criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")){
                                        this.selectedCriteria.add(criteriaList.get(i));
                                    }

                            }else {
                                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("TASK_NAME")) {
                                    this.selectedCriteria.add(criteriaList.get(i));
                                }
                            }
                        }else{
                            if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("TASK_NAME") ||
                                    criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")||
                                    criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                this.selectedCriteria.add(criteriaList.get(i));
                            }
                        }
                    }
                }
                // Example of the reordering: with criteriaList [A, DOC_NO, B] and mode 0, tempList
                // starts as [DOC_NO]. A and B are appended because no selected entry matches them,
                // which gives [DOC_NO, A, B].
                tempList.addAll(this.selectedCriteria);
                // Append the criteria that are not selected yet after the selected ones
                for (int i = 0; i < criteriaList.size(); i++) {
                    int j = 0;
                    for (j = 0; j < this.selectedCriteria.size(); j++) {
                        // Two criteria count as the same entry only when the field name matches
                        // ignoring case and the range type is equal. The same field can therefore
                        // appear more than once with different range types.
                        if (this.selectedCriteria.get(j).getCriteriaFieldName().equalsIgnoreCase(criteriaList.get(i).getCriteriaFieldName()) ) if(this.selectedCriteria.get(j).getRangeType().equals(criteriaList.get(i).getRangeType())){
                            break;
                        }
                    }
                    // The inner loop ran to the end, so this criterion is not selected yet. For
                    // "AdditionalFilter" it is appended only if it is visible for advanced search.
                    if (j == this.selectedCriteria.size()) {
                        if (filterType.equalsIgnoreCase("AdditionalFilter")) {
                            if (criteriaList.get(i).isVisibleForAdvancedSearch()) {
                                tempList.add(criteriaList.get(i));
                            }
                        } else {
                            tempList.add(criteriaList.get(i));
                        }
                    }
                }
                // The caller's list is cleared and refilled rather than replaced, so the caller
                // sees the new order through its own reference.
                criteriaList.clear();
                criteriaList.addAll(tempList);
            }else {
                // With a prior selection, only the criteria visible for advanced search are kept.
                for (int i = 0; i < criteriaList.size(); i++) {
                    if (criteriaList.get(i).isVisibleForAdvancedSearch()) {
                        tempList.add(criteriaList.get(i));
                    }
                }
                if (tempList.size() > 0) {
                    criteriaList.clear();
                    criteriaList.addAll(tempList);
                } else {
                    // If none is visible for advanced search, the caller's selection and the full
                    // list are merged and deduplicated by criteria id. The first occurrence wins,
                    // so selected entries come first, and entries with a null id are dropped.
                    List<SearchCriterion> tempCriteria1 = new ArrayList<>();
                    List<Integer> temIdCriteria= new ArrayList<>();
                    tempCriteria.addAll(selectedCriteria);
                    tempCriteria.addAll(criteriaList);
                    for (SearchCriterion enrty:tempCriteria){
                        Integer tempId ;
                           if (enrty.getCriteriaId()!=null){
                               tempId = enrty.getCriteriaId();
                               if(temIdCriteria.size()==0){
                                   temIdCriteria.add(tempId);
                                   tempCriteria1.add(enrty);
                               }else{
                                   if(!temIdCriteria.contains(tempId)){
                                       temIdCriteria.add(tempId);
                                       tempCriteria1.add(enrty);
                                   }}

                        }
                    }
                    criteriaList.clear();
                    temIdCriteria.clear();
                    criteriaList.addAll(tempCriteria1);

                }
            }
            activity = (Activity) context;
            // Both sides use the caller's original selection (the parameter), not the copy with
            // defaults added. So when the caller passed an empty selection, the box starts ticked
            // only if criteriaList is empty too.
            if (criteriaList.size() == selectedCriteria.size()) {
                allSelected = true;
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Tells the listener that nothing was chosen before the default back handling closes the
     * dialog. The call sits inside try, so the dialog still closes if the listener is missing.
     */
    @Override
    public void onBackPressed() {
        try {
            listener.searchCriteriaDialogNotSelected();
        } catch (Exception e) {
            e.toString();
        }
        super.onBackPressed();
    }

    /**
     * Cancel reports no selection and closes. OK returns the private copy of the selection.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_cancel_search_criteria_dialog:
                    listener.searchCriteriaDialogNotSelected();
                    dismiss();
                    break;
                case R.id.btn_ok_search_criteria_dialog:
                    // "AdditionalFilter" accepts an empty selection. Every other filter type needs
                    // at least one item, and otherwise shows a toast and keeps the dialog open.
                    if (filterType.equalsIgnoreCase("AdditionalFilter")) {
                        listener.searchCriteriaDilaogValuSselected(selectedCriteria);
                        dismiss();
                    } else if(selectedCriteria.size() == 0){
                        // commonService is created in onCreate, so this path relies on onCreate
                        // having run first.
                        commonService.showToast(getContext().getString(R.string.Str_Please_Select_An_Item),getContext());
                    }else{
                        listener.searchCriteriaDilaogValuSselected(selectedCriteria);
                        dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_criteria_dialog);
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
            searchEditText   =  findViewById(R.id.txt_search_criteria_global_search);
            selectAllCheckBox = findViewById(R.id.check_search_criteria_global_search);
            cancelButton      = findViewById(R.id.btn_cancel_search_criteria_dialog);
            okButton          = findViewById(R.id.btn_ok_search_criteria_dialog);
            recyclerView      = findViewById(R.id.recycler_search_criteria_dialog);
            noDataText        = findViewById(R.id.tv_nodata_display);
            titleText         = findViewById(R.id.txt_search_criteria_dialog);
            layoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // The snapshot is taken after the constructor has reordered criteriaList. The text
            // watcher and row clicks compare against its size to tell when everything is selected.
            allCriteria.addAll(criteriaList);
            // An empty list shows the no-data text in place of the list.
            if(criteriaList.size()>0) {
                adapter = new SearchFilterAdapter(criteriaList);
                recyclerView.setAdapter(adapter);
            }else {
                recyclerView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
            }
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            commonService = new CommonService();
            if (filterType.equalsIgnoreCase(" AdditionalFilter")) {
                titleText.setText(R.string.str_select_custom_prop);
            }
            // The box state comes from the constructor's count comparison.
            if (allSelected) {
                selectAllCheckBox.setChecked(true);
            }
            // Select-all toggles on allSelected, not on the checkbox's own new state. When on, it
            // clears the selection; when off, it selects everything, limited to the current search
            // matches if search text is present.
            selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allSelected == true) {
                        // Clearing with an empty search: each selected entry that matches a listed
                        // criterion is removed, except fields that this filterType keeps locked
                        // on.
                        if (searchEditText.getText().toString().equalsIgnoreCase("")) {
                            for (int i = 0; i < selectedCriteria.size(); i++) {
                                for (int j = 0; j < criteriaList.size(); j++) {
                                    if(selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase(criteriaList.get(j).getCriteriaFieldName())
                                            && selectedCriteria.get(i).getRangeType().equals(criteriaList.get(j).getRangeType())){

                                        // Locked fields per type: "issue_attach_task" keeps order
                                        // number and description, "Create over time duration" also
                                        // keeps the WBS code, and "LinkAndRefer" keeps the
                                        // document number and genealogy string. All other types
                                        // keep nothing.
                                        if(filterType.equalsIgnoreCase("issue_attach_task")) {
                                            if(selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")||
                                                selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")){

                                            }else{
                                                // The entry is replaced with null instead of being
                                                // removed, so index i still points at the same slot
                                                // and the outer loop's indices do not shift while
                                                // the list is walked. The break stops matching it
                                                // against further rows.
                                                selectedCriteria.remove(i);
                                                selectedCriteria.add(i, null);
                                            break;
                                        }

                                        }else if(filterType.equalsIgnoreCase("Create over time duration")){
                                            if(selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")||
                                                    selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")||
                                                    selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")){

                                            }else{
                                                selectedCriteria.remove(i);
                                                selectedCriteria.add(i, null);
                                                break;
                                            }

                                        }else if(filterType.equalsIgnoreCase("LinkAndRefer")){
                                            if(selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")||
                                                    selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")){

                                            }else{
                                                selectedCriteria.remove(i);
                                                selectedCriteria.add(i, null);
                                                break;
                                            }

                                        }
                                        else{
                                            selectedCriteria.remove(i);
                                            selectedCriteria.add(i, null);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Each call removes one null placeholder, so the loop runs until none
                            // are left.
                            while (selectedCriteria.remove(null)) {
                            }

                            // A new adapter is set so every row re-binds and picks up the cleared
                            // selection.
                            if (criteriaList.size() > 0) {
                                adapter = new SearchFilterAdapter(criteriaList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Clearing with search text applies the same removal, but only to
                            // selected entries that match a visible search result. Selections
                            // hidden by the search are kept.
                            String text = searchEditText.getText().toString().toLowerCase();
                            List tempList = new ArrayList();
                            for (int i = 0; i < criteriaList.size(); i++) {
                                if (criteriaList.get(i).getCriteriaName().toLowerCase().contains(text)) {
                                    tempList.add(criteriaList.get(i));
                                }
                            }
                            if(tempList.size()>0) {
                                if(selectedCriteria.size()>0) {
                                    for (int i = 0; i < selectedCriteria.size(); i++) {
                                        for (int j = 0; j < tempList.size(); j++) {
                                            if (((SearchCriterion) tempList.get(j)).getCriteriaFieldName().equalsIgnoreCase(selectedCriteria.get(i).getCriteriaFieldName())
                                                    && ((SearchCriterion) tempList.get(j)).getRangeType().equals(selectedCriteria.get(i).getRangeType())) {

                                                if (filterType.equalsIgnoreCase("issue_attach_task")) {
                                                    if (selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") ||
                                                            selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {

                                                    } else {
                                                        selectedCriteria.remove(i);
                                                        selectedCriteria.add(i, null);
                                                        break;
                                                    }

                                                } else if (filterType.equalsIgnoreCase("Create over time duration")) {
                                                    if (selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE") ||
                                                            selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") ||
                                                            selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {

                                                    } else {
                                                        selectedCriteria.remove(i);
                                                        selectedCriteria.add(i, null);
                                                        break;
                                                    }

                                                } else if (filterType.equalsIgnoreCase("LinkAndRefer")) {
                                                    if (selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")||
                                                            selectedCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {

                                                    } else {
                                                        selectedCriteria.remove(i);
                                                        selectedCriteria.add(i, null);
                                                        break;
                                                    }

                                                }
                                                else {
                                                    selectedCriteria.remove(i);
                                                    selectedCriteria.add(i, null);
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    while (selectedCriteria.remove(null)) {
                                    }
                                }
                            }
                            // Only the matching rows are shown after clearing.
                            if (tempList.size() > 0) {
                                adapter = new SearchFilterAdapter(tempList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both the box and the flag are reset, so the next tap selects again.
                        selectAllCheckBox.setChecked(false);
                        allSelected = false;
                    } else {
                        // Selecting with an empty search adds every listed criterion not already
                        // selected, matched by field name ignoring case and range type, so no
                        // entry is added twice.
                        if (searchEditText.getText().toString().equalsIgnoreCase("")) {

                           for(int i=0;i<criteriaList.size();i++){
                                int j=0;
                                for( j=0;j<selectedCriteria.size();j++){
                                    if(criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase(selectedCriteria.get(j).getCriteriaFieldName())
                                           && criteriaList.get(i).getRangeType().equals(selectedCriteria.get(j).getRangeType())){
                                        break;
                                    }
                                }
                                if(j==selectedCriteria.size()){
                                    selectedCriteria.add(criteriaList.get(i));
                                }
                            }
                            if (criteriaList.size() > 0) {
                                adapter = new SearchFilterAdapter(criteriaList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {

                            // Selecting with search text: any selected entry that matches a search
                            // result is removed first, and then all results are added. Each result
                            // therefore ends up in the selection exactly once.
                            String text = searchEditText.getText().toString().toLowerCase();
                            List tempList = new ArrayList();
                            for (int i = 0; i < criteriaList.size(); i++) {
                                if (criteriaList.get(i).getCriteriaName().toLowerCase().contains(text)) {
                                    tempList.add(criteriaList.get(i));
                                }
                            }
                            if(selectedCriteria != null) {
                                for (int i = 0; i < tempList.size(); i++) {
                                    for (int j = 0; j < selectedCriteria.size(); j++) {
                                        if (((SearchCriterion) tempList.get(i)).getCriteriaFieldName().equalsIgnoreCase(selectedCriteria.get(j).getCriteriaFieldName())
                                                && ((SearchCriterion) tempList.get(i)).getRangeType().equals(selectedCriteria.get(j).getRangeType())) {
                                            selectedCriteria.remove(j);
                                            selectedCriteria.add(j, null);
                                        }
                                    }
                                    // The nulls are stripped after each search result, so the
                                    // index loop over the selection for the next result sees a
                                    // list without placeholders.
                                    while (selectedCriteria.remove(null)) {
                                    }
                                }
                            }
                            // This adds every search result, locked fields included, since they
                            // were removed just above.
                            selectedCriteria.addAll(tempList);

                            if (tempList.size() > 0) {
                                adapter = new SearchFilterAdapter(tempList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both the box and the flag are set, so the next tap clears.
                        selectAllCheckBox.setChecked(true);
                        allSelected = true;
                    }
                }
            });
            // Every keystroke refilters the criteria by display name containing the text, ignoring
            // case, and recomputes the select-all box. An empty text matches every row.
            searchEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) { }
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = s.toString().toLowerCase();
                    filteredCriteria.clear();
                    for (int i = 0; i < criteriaList.size(); i++) {
                        if (criteriaList.get(i).getCriteriaName().toLowerCase().contains(text)) {
                            filteredCriteria.add(criteriaList.get(i));
                        }
                    }
                    (filteredCriteria.size() +"").toString();
                    // No matches unticks the box. If the match, selection and full list sizes are
                    // all equal, the box is ticked straight away.
                    if (filteredCriteria.size()==0){
                        selectAllCheckBox.setChecked(false);
                    }else if((filteredCriteria.size()==selectedCriteria.size()) && (filteredCriteria.size()==allCriteria.size())){
                        selectAllCheckBox.setChecked(true);
                    } else {
                        // Otherwise every pair of a selected entry and a match with the same field
                        // name and range type is counted. Example: 3 matches, all 3 selected and 2
                        // other selections give a count of 3, which equals the 3 matches, so the
                        // box is ticked. Only the checkbox changes here; allSelected keeps its
                        // value.
                        int iEquls =0;
                        for (int lrTem=0;lrTem<selectedCriteria.size();lrTem++){
                            for (int lrFilter =0;lrFilter<filteredCriteria.size();lrFilter++){
                                if(filteredCriteria.get(lrFilter).getCriteriaFieldName().equalsIgnoreCase( ( selectedCriteria.get(lrTem)).getCriteriaFieldName()) && filteredCriteria.get(lrFilter).getRangeType().equals(selectedCriteria.get(lrTem).getRangeType()))
                                    iEquls ++;
                            }
                        }
                        (iEquls+"").toString();
                        if(iEquls==filteredCriteria.size() && filteredCriteria.size()!=0) {
                            selectAllCheckBox.setChecked(true);
                        } else {
                            selectAllCheckBox.setChecked(false);
                        }
                    }
                    // A fresh adapter over the matches replaces the old one, and the list is shown
                    // again in case an earlier search had hidden it.
                    if (filteredCriteria.size() > 0) {
                        adapter = new SearchFilterAdapter(filteredCriteria);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                    }
                }
            });

        } catch (Exception e) {
            e.toString();
        }
    }
    /**
     * The listener is stored here and used by the OK, Cancel and back handlers, so it has to be
     * set before the user can press any of them.
     */
    public void setSearchFilterDialogListener(SearchCriteriaListener dialogListener) {
        listener = dialogListener;
    }
    /**
     * Shows a list of SearchCriterion rows, highlights the selected ones, and lets a row tap add
     * or remove its criterion in the dialog's shared selection. The select-all box is kept in step
     * as rows change.
     */
    public class SearchFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List items;

        public SearchFilterAdapter(List<SearchCriterion> items) {
            this.items = items;
        }

        /**
         * Rows are inflated from the dialog's activity, so the constructor's Activity cast must
         * have succeeded.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            LayoutInflater mInflater = LayoutInflater.from(activity);
            view = mInflater.inflate(R.layout.search_criteria_dialog_row, parent, false);
            return new SearchFilterholder(view);
        }

        /**
         * Rows whose criterion has an isVisible value other than 1 are collapsed to nothing.
         * Visible rows are reset to unticked, enabled and shown first, because recycled views keep
         * the state they had for an earlier position.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                System.out.println("tempList" + new Gson().toJson(items));
                final SearchFilterholder row = (SearchFilterholder) holder;
                if(((SearchCriterion) items.get(position)).getIsVisible()==1) {
                    row.nameText.setText(((SearchCriterion) items.get(position)).getCriteriaName());
                    row.checkBox.setChecked(false);
                    row.nameText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    holder.itemView.setEnabled(true);
                    row.itemView.setVisibility(View.VISIBLE);
                    row.rowLayout.setVisibility(View.VISIBLE);
                    row.checkBox.setVisibility(View.VISIBLE);
                    row.nameText.setVisibility(View.VISIBLE);
                    row.checkView.setVisibility(View.VISIBLE);
                    // Rows for fields this filterType keeps locked are disabled. The same field
                    // sets are protected in the select-all handler, with
                    // "CorrespondenceAttachment" locking document type and status.
                    if(filterType.equalsIgnoreCase("issue_attach_task")) {
                        if (((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") ||
                                ((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            holder.itemView.setEnabled(false);
                        }
                    }
                    //Create over time duration
                    if(filterType.equalsIgnoreCase("Create over time duration")){
                        if (((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") ||
                                ((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                                ((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                            holder.itemView.setEnabled(false);
                        }
                    }
                    if(filterType.equalsIgnoreCase("LinkAndRefer")){
                        if (((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING") ||
                                ((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {
                            holder.itemView.setEnabled(false);
                        }
                    }
                    if(filterType.equalsIgnoreCase("CorrespondenceAttachment")){
                        if (((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                                ((SearchCriterion) items.get(position)).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                            holder.itemView.setEnabled(false);
                        }
                    }
                    // A row counts as selected only when criteria id, range type and field name
                    // all match a selected entry. Field names match case-sensitively here, unlike
                    // in the dialog's comparisons.
                    for (int i = 0; i < selectedCriteria.size(); i++) {
                        if (selectedCriteria.get(i).getCriteriaId().equals(((SearchCriterion) items.get(position)).getCriteriaId())) {
                            if(selectedCriteria.get(i).getRangeType().equals(((SearchCriterion) items.get(position)).getRangeType())){
                                if(selectedCriteria.get(i).getCriteriaFieldName().equals(((SearchCriterion) items.get(position)).getCriteriaFieldName())){
                                row.nameText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                                row.checkBox.setChecked(true);
                            }
                        }
                    }
                    }
                    // A tap decides by the row checkbox: unticked means the tap adds the
                    // criterion, and ticked means it removes it.
                    row.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (row.checkBox.isChecked() == false) {
                                selectedCriteria.add((SearchCriterion) items.get(position));
                                // filteredCriteria stays empty until the search text first
                                // changes, so before any typing a tap always unticks the
                                // select-all box.
                                if(filteredCriteria.size()==0){
                                    selectAllCheckBox.setChecked(false);
                                } else if((filteredCriteria.size()==selectedCriteria.size()) && (filteredCriteria.size()==allCriteria.size())){
                                    selectAllCheckBox.setChecked(true);
                                } else{
                                    // Each current search match is counted once if some selected
                                    // entry has the same field name and range type. The box is
                                    // ticked only when every match is selected. Example: 4 matches
                                    // and 3 of them selected gives 3, not 4, so the box is
                                    // unticked.
                                    int iEquls =0;
                                    for (int lrFilter =0;lrFilter<filteredCriteria.size();lrFilter++){
                                        int iInner =0;
                                        for (iInner =0;iInner<selectedCriteria.size();iInner++){
                                            if(selectedCriteria.get(iInner).getCriteriaFieldName().equalsIgnoreCase( ( filteredCriteria.get(lrFilter)).getCriteriaFieldName()) && selectedCriteria.get(iInner).getRangeType().equals(filteredCriteria.get(lrFilter).getRangeType()))
                                                break;
                                        }
                                        if(iInner!=selectedCriteria.size())
                                            iEquls ++;
                                    }
                                    if(filteredCriteria.size()==iEquls) {
                                        selectAllCheckBox.setChecked(true);
                                        allSelected=true;
                                    } else {
                                        selectAllCheckBox.setChecked(false);
                                        allSelected=false;
                                    }
                                }
                            } else {
                                // Removal matches on criteria id and exact field name, so entries
                                // for the same field with different range types are removed
                                // together. The null placeholders keep the loop indices stable
                                // until they are stripped.
                                Integer id = ((SearchCriterion) items.get(position)).getCriteriaId();
                                String fieldName = ((SearchCriterion) items.get(position)).getCriteriaFieldName();
                                for (int i = 0; i < selectedCriteria.size(); i++) {
                                    if (selectedCriteria.get(i).getCriteriaId().equals(id)) {
                                        if(selectedCriteria.get(i).getCriteriaFieldName().equals(fieldName)) {
                                            selectedCriteria.remove(i);         //Deleting one row
                                            selectedCriteria.add(i, null);
                                        }
                                    }
                                }

                                while (selectedCriteria.remove(null)) {
                                }
                                // After a removal the select-all state is recomputed the same way
                                // as after an addition, and allSelected is updated here too.
                                if(filteredCriteria.size()==0){
                                    selectAllCheckBox.setChecked(false);
                                    allSelected=false;
                                } else if((filteredCriteria.size()==selectedCriteria.size()) && (filteredCriteria.size()==allCriteria.size())){
                                    selectAllCheckBox.setChecked(true);
                                    allSelected=true;
                                } else{
                                    int iEquls =0;
                                    for (int lrFilter =0;lrFilter<filteredCriteria.size();lrFilter++){
                                        int iInner =0;
                                        for (iInner =0;iInner<selectedCriteria.size();iInner++){
                                            if(selectedCriteria.get(iInner).getCriteriaFieldName().equalsIgnoreCase( ( filteredCriteria.get(lrFilter)).getCriteriaFieldName()) && selectedCriteria.get(iInner).getRangeType().equals(filteredCriteria.get(lrFilter).getRangeType()))
                                                break;
                                        }
                                        if(iInner!=selectedCriteria.size())
                                            iEquls ++;
                                    }
                                    if(filteredCriteria.size()==iEquls) {
                                        selectAllCheckBox.setChecked(true);
                                        allSelected=true;
                                    } else {
                                        selectAllCheckBox.setChecked(false);
                                        allSelected=false;
                                    }
                                }
                            }
                            // Re-binding every row refreshes the highlight and checkbox from the
                            // updated selection.
                            notifyDataSetChanged();
                        }
                    });
                }else{
                    row.rowLayout.setVisibility(View.GONE);
                    row.checkBox.setVisibility(View.GONE);
                    row.nameText.setVisibility(View.GONE);
                    row.checkView.setVisibility(View.GONE);
                    row.itemView.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * The count includes rows that bind as hidden, because items is never filtered by
         * visibility.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds one row's views, looked up once when the row is inflated, so binding can reuse them
     * without searching the layout again.
     */
    public class SearchFilterholder extends RecyclerView.ViewHolder {
        View checkView;
        TextView nameText;
        CheckBox checkBox;
        LinearLayout rowLayout;

        public SearchFilterholder(View view) {
            super(view);
            checkView   = view.findViewById(R.id.view_criteriacheck);
            nameText    = view.findViewById(R.id.search_criteria_dialog_linear_row_text1);
            checkBox    = view.findViewById(R.id.search_criteria_dialog_linear_row_check);
            rowLayout   = view.findViewById(R.id.search_criteria_dialog_linear_row);
        }
    }
}
