package com.app.wrench.smartproject.model;

/**
 * Holds one share setting: an id, its label text and a checked state.
 */
public class ShareSettingsModel {
    private String settingsText;
    private Boolean isChecked;
    private Integer id;

    /**
     * The constructor's argument order is id, text, flag, which differs from the field order. The
     * primitive boolean is autoboxed, so a freshly built instance never has a null checked state.
     */
    public ShareSettingsModel(Integer num, String str, boolean z) {
        this.settingsText = str;
        this.isChecked = z;
        this.id = num;
    }

    public Boolean getChecked() {
        return this.isChecked;
    }

    public Integer getId() {
        return this.id;
    }

    public String getSettingsText() {
        return this.settingsText;
    }

    /**
     * This setter takes a Boolean, so null can be stored after construction. Unboxing the result
     * of getChecked would then throw a NullPointerException.
     */
    public void setChecked(Boolean bool) {
        this.isChecked = bool;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setSettingsText(String str) {
        this.settingsText = str;
    }
}
