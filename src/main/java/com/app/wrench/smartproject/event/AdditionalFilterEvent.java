/*
 * Immutable pair of filter criteria and its source string, set only by the constructor.
 */
package com.app.wrench.smartproject.event;

public class AdditionalFilterEvent {

    String fromAdditionalFilter;
    String filterCriteria;

    /**
     * Criteria comes first here, the reverse of the field declaration order.
     */
    public AdditionalFilterEvent(String filterCriteria, String fromAdditionalFilter) {
        this.filterCriteria = filterCriteria;
        this.fromAdditionalFilter = fromAdditionalFilter;
    }

    public String getFilterCriteria() {
        return filterCriteria;
    }

    public String getFromAdditionalFilter() {
        return fromAdditionalFilter;
    }
}
