/*
 * Callback receiving a number picker's chosen value as a String, or a cancellation.
 */
package com.app.wrench.smartproject.interfaces;

public interface NumberPickerDialogListener {
    void numberpickerdialogvalue(String numberpickerdialogvalue);
     
    void numberpickerdialogCanceled();

}
