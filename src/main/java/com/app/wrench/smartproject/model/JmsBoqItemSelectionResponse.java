/*
 * Wraps a list of BoqItemsSelectionModel entries. The list starts null, and the setter stores the
 * given reference as it is.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;
import java.util.List;

public class JmsBoqItemSelectionResponse implements Serializable {

    private List<BoqItemsSelectionModel> boqItemsResponses = null;

    public List<BoqItemsSelectionModel> getBoqItemsResponses() {
        return boqItemsResponses;
    }

    public void setBoqItemsResponses(List<BoqItemsSelectionModel> boqItemsResponses) {
        this.boqItemsResponses = boqItemsResponses;
    }
}
