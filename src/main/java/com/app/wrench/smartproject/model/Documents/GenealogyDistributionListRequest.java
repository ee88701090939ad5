/*
 * Requests a genealogy distribution list using two nullable Integer keys, GenoKey and OrderId,
 * which stay null until set and are stored unchanged by their setters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GenealogyDistributionListRequest extends BaseRequest {
    private Integer GenoKey = null;
    private Integer OrderId = null;

    public Integer getGenoKey() {
        return GenoKey;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }
}
