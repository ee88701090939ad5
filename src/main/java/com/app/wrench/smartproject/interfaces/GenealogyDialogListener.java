/*
 * Callback that gives a chosen position, id and description, or reports a cancel.
 */
package com.app.wrench.smartproject.interfaces;

public interface GenealogyDialogListener {
    public void genealogValueSelected(int pos,String id,String description);
    public void genealogyValueSelectedCancel();
}
