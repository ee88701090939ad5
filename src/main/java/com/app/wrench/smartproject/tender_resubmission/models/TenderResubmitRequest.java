/*
 * Adds a list of TenderData entries to BaseRequest's members; the list is stored and returned by
 * reference and is null until set.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class TenderResubmitRequest extends BaseRequest {
    private List<TenderData> Tender;

    public List<TenderData> getTender() {
        return this.Tender;
    }

    public void setTender(List<TenderData> list) {
        this.Tender = list;
    }
}
