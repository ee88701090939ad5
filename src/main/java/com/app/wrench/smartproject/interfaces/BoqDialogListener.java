/*
 * Callback reporting one chosen entry as its int id, its name and its code.
 */
package com.app.wrench.smartproject.interfaces;

public interface BoqDialogListener {
    public void getBoqDialogDataValue(int boqId,String boqName,String boqCode);
}
