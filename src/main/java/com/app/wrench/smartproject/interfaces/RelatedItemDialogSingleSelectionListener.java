/*
 * Returns one related document chosen in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;

public interface RelatedItemDialogSingleSelectionListener {
    void relatedItemDialogValue(RelatedDocumentsDetail relatedDocumentsDetail);
}
