/*
 * Pairs an int object id with an int count. Both read as 0 until set.
 */
package com.app.wrench.smartproject.customDataClasses;

public class PrevaldateWorkflowObjectCollection {
    private int Objectid,count;

    /*
    * getter and setter
    * */

    public int getCount() {
        return count;
    }

    public int getObjectid() {
        return Objectid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setObjectid(int objectid) {
        Objectid = objectid;
    }
}
