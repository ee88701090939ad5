package com.app.wrench.smartproject.customDataClasses;

/**
 * A status or stage offered in a filter or status picker: its id and the text shown.
 */
public class DocTaskStatus {
    private Integer id;
    private String value;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
