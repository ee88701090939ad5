/*
 * Returns the chosen related item's name and id, or an error message.
 */
package com.app.wrench.smartproject.interfaces;

public interface RelatedItemDialogListener {

    void relatedItemDialogValue(String name, String id);

    void relatedItemDialogError(String errorMessage);
}
