/*
 * Holds five independent strings, one each for AdvanceView, copy, delete, legends and paste; the
 * constructor sets none, so each stays null until set.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class PopupModel {

    /**
     * The only capitalised field, so under Gson's default naming its key is AdvanceView while the
     * others are lowercase. Its setter assigns it without this because the parameter name differs
     * in case.
     */
    private String AdvanceView;
    private String copy;
    private String delete;
    private String legends;
    private String paste;

    public PopupModel() {
    }

    public String getAdvanceView() {
        return AdvanceView;
    }

    public String getCopy() {
        return copy;
    }

    public String getDelete() {
        return delete;
    }

    public String getLegends() {
        return legends;
    }

    public String getPaste() {
        return paste;
    }

    public void setAdvanceView(String advanceView) {
        AdvanceView = advanceView;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public void setLegends(String legends) {
        this.legends = legends;
    }

    public void setPaste(String paste) {
        this.paste = paste;
    }
}
