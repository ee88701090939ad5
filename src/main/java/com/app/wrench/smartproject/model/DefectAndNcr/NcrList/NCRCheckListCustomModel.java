/*
 * Ties a checklist item id and trigger id to an NCR_ID and OPERATION_ID as a Gson bean whose four
 * Integer fields map to identically named JSON keys. It holds data only, with no validation or
 * defaults.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRCheckListCustomModel {

    /**
     * Each field is an Integer, so a field left unset stays null and, under default Gson settings,
     * is left out of serialized output instead of being sent as 0.
     */
    @SerializedName("CHECKLIST_ITEM_ID")
    @Expose
    private Integer CHECKLIST_ITEM_ID;
    @SerializedName("CHECKLIST_TRIGGER_ID")
    @Expose
    private Integer CHECKLIST_TRIGGER_ID;
    @SerializedName("NCR_ID")
    @Expose
    private Integer NCR_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }
}
