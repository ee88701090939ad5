/*
 * Plain holder that bundles item rows, attachment rows, a single detail record, a reference number
 * and a process id into one object. It has no serialization annotations, and its fields are
 * package-private apart from PROCESS_ID, which is public and can also be read or set directly.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.JmsItemModel;
import com.app.wrench.smartproject.model.JmsListResponseModel;

import java.util.List;

public class JmsItemManageModel {
    List<JmsItemModel> jmsItems;
    List<JmsListResponseModel> jmsAttachments;
    JmsListResponseModel jmsDetails;
    String refNo;
    /**
     * Public as well as exposed through getPROCESS_ID and setPROCESS_ID, so code may bypass the
     * accessors; both routes touch the same field.
     */
    public Integer PROCESS_ID;

    public List<JmsListResponseModel> getJmsAttachments() {
        return jmsAttachments;
    }

    public JmsListResponseModel getJmsDetails() {
        return jmsDetails;
    }

    public List<JmsItemModel> getJmsItems() {
        return jmsItems;
    }

    public Integer getPROCESS_ID() {
        return PROCESS_ID;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setJmsAttachments(List<JmsListResponseModel> jmsAttachments) {
        this.jmsAttachments = jmsAttachments;
    }

    public void setJmsDetails(JmsListResponseModel jmsDetails) {
        this.jmsDetails = jmsDetails;
    }

    public void setJmsItems(List<JmsItemModel> jmsItems) {
        this.jmsItems = jmsItems;
    }

    public void setPROCESS_ID(Integer PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
