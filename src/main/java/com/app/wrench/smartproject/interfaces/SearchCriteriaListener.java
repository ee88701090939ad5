/*
 * Returns the search criteria chosen in a dialog, or makes a separate call when nothing was
 * selected.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;

import java.util.List;

public interface SearchCriteriaListener {

    void searchCriteriaDilaogValuSselected(List<SearchCriterion> selectedsearchCriteria);

    void searchCriteriaDialogNotSelected();
}
