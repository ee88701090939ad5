/*
 * View contract with one method that receives only an error string.
 */
package com.app.wrench.smartproject.interfaces;

public interface DefectView {
    public void getDefectNcrView(String error);
}
