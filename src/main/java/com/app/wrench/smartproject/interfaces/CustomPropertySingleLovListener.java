/*
 * Callback returning one choice as an id, a position and a name, or else a cancel.
 */
package com.app.wrench.smartproject.interfaces;

public interface CustomPropertySingleLovListener {
    public void customPropertySingleLovDialogValue(String id,int pos,String name);
    public void customPropertySingleLovDialogCncel();
}
