/*
 * Carries one content-search value with its process id as a write-only bean: it has setters but no
 * getters, so its values leave the object only through reflection such as Gson serialization.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

public class ContentSearchValue {
    private String FieldValue;
    private int ProcessID;

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }

    public void setProcessID(int processID) {
        ProcessID = processID;
    }
}
