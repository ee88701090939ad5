/*
 * Groups one tender's details, mail text and vendor list with a process id, as held in
 * TenderResubmitRequest's list; accessors store and return references without copying.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

import java.util.List;

public class TenderData {
    public int PROCESS_ID;
    private TenderDetailsDto TenderDetails;
    private TenderMail TenderMail;
    /**
     * Null until setTenderVendor runs; the getter returns this same list, so changes a caller
     * makes to it show up here.
     */
    private List<TenderVendor> TenderVendor;

    public int getPROCESS_ID() {
        return this.PROCESS_ID;
    }

    public TenderDetailsDto getTenderDetails() {
        return this.TenderDetails;
    }

    public TenderMail getTenderMail() {
        return this.TenderMail;
    }

    public List<TenderVendor> getTenderVendor() {
        return this.TenderVendor;
    }

    public void setPROCESS_ID(int i) {
        this.PROCESS_ID = i;
    }

    public void setTenderDetails(TenderDetailsDto tenderDetailsDto) {
        this.TenderDetails = tenderDetailsDto;
    }

    public void setTenderMail(TenderMail TenderMail) {
        this.TenderMail = TenderMail;
    }

    public void setTenderVendor(List<TenderVendor> list) {
        this.TenderVendor = list;
    }
}
