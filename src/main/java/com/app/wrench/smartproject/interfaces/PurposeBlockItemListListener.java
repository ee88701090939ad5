/*
 * Delivers the list of purpose block items the user selected.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.PurposeBlockModel;

import java.util.List;

public interface PurposeBlockItemListListener {

    void ValueSelected(List<PurposeBlockModel> data);
}
