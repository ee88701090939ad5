/*
 * Response that adds to BaseResponse a list of DocumentCheckout_Table rows and a list of document
 * IDs, both null until set.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class CheckinCollectionResponse extends BaseResponse {
  /**
   * The field is public, so it can be read or written directly as well as through the accessors.
   */
  public List<DocumentCheckout_Table> CheckInStatusCollection;
  private List<Integer> CheckedInDocIDs;

  public List<DocumentCheckout_Table> getCheckInStatusCollection() {
    return CheckInStatusCollection;
  }

  public List<Integer> getCheckedInDocIDs() {
    return CheckedInDocIDs;
  }

  /**
   * setCheckOutStatusCollection is the only setter for CheckInStatusCollection. Code looking for a
   * setter under the field's own name will not find one.
   */
  public void setCheckOutStatusCollection(
      List<DocumentCheckout_Table> checkInStatusCollection) {
    this.CheckInStatusCollection = checkInStatusCollection;
  }

  public void setCheckedInDocIDs(List<Integer> checkedInDocIDs) {
    this.CheckedInDocIDs = checkedInDocIDs;
  }
}
