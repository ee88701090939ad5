/*
 * Request that extends BaseRequest with a list of CheckoutRequest entries, null until set and
 * stored exactly as the caller passes it.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class CheckoutCollectionRequest extends BaseRequest {
  private List<CheckoutRequest> CheckOutRequestCollection;

  public List<CheckoutRequest> getCheckOutRequestCollection() {
    return CheckOutRequestCollection;
  }

  public void setCheckOutRequestCollection(
      List<CheckoutRequest> checkOutRequestCollection) {
    this.CheckOutRequestCollection = checkOutRequestCollection;
  }
}
