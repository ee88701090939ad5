/*
 * Callback that reports a choice as an id string, an int index and an rtvId string.
 */
package com.app.wrench.smartproject.interfaces;

public interface AssociationPurposeListener {
    public void associationPurposeValueSelected(String id, int which, String rtvId);
}
