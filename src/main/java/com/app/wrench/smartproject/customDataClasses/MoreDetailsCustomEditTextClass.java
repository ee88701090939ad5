/*
 * Holds a name and a tag as two Strings, each null until set.
 */
package com.app.wrench.smartproject.customDataClasses;

public class MoreDetailsCustomEditTextClass {
    private String etName, etTag;

    public String getEtName() { return etName; }
    public String getEtTag() { return etTag; }

    public void setEtName(String etName) { this.etName = etName; }
    public void setEtTag(String etTag) { this.etTag = etTag; }
}
