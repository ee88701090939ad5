/*
 * Request that extends BaseRequest with a list of CheckInReplaceRequest entries and one
 * KeepCheckedOut flag held for the whole batch rather than per entry.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class CheckInCollectionRequest extends BaseRequest {
  private List<CheckInReplaceRequest> CheckInRequestCollection;
  /**
   * Boxed Boolean, so it is null until set, and unboxing it in a condition before then throws
   * NullPointerException.
   */
  private Boolean KeepCheckedOut;

  public List<CheckInReplaceRequest> getCheckInRequestCollection() {
    return CheckInRequestCollection;
  }

  public Boolean getKeepCheckedOut() {
    return KeepCheckedOut;
  }

  public void setCheckInRequestCollection(
      List<CheckInReplaceRequest> checkInRequestCollection) {
    this.CheckInRequestCollection = checkInRequestCollection;
  }

  public void setKeepCheckedOut(Boolean KeepCheckedOut) {
    this.KeepCheckedOut = KeepCheckedOut;
  }
}
