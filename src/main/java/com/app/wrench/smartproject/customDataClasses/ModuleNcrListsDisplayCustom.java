/*
 * Pairs an Integer id with a name and orders entries by id.
 */
package com.app.wrench.smartproject.customDataClasses;

public class ModuleNcrListsDisplayCustom implements Comparable<ModuleNcrListsDisplayCustom> {

    public Integer mId;
    public String mName;

    public Integer getmId() { return mId; }
    public String getmName() { return mName;  }

    public void setmId(Integer mId) { this.mId = mId; }
    public void setmName(String mName) { this.mName = mName; }

    /**
     * Uses Integer.compareTo for ascending order by mId. If either mId is null, unboxing throws a
     * NullPointerException.
     */
    public int compareTo(ModuleNcrListsDisplayCustom ncrListsDisplayCustom) {
        return this.getmId().compareTo(ncrListsDisplayCustom.getmId());
    }
}
