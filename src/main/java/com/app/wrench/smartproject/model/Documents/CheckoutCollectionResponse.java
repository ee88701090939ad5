/*
 * Response that adds four things to BaseResponse: checkout status rows, the IDs of checked-out
 * documents, a file path String and a PDFForms flag. All are exposed through plain accessors with
 * no logic.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class CheckoutCollectionResponse extends BaseResponse {
  /**
   * Public like CheckInStatusCollection, so it can also be assigned directly without the setter.
   */
  public List<DocumentCheckout_Table> CheckOutStatusCollection;
  private List<Integer> CheckedOutDocIDs;
  private String CheckedOutFilePath;
  /**
   * Primitive boolean, so it reads false until set rather than null. Its accessor uses the is
   * prefix, giving isPDFForms.
   */
  private boolean PDFForms;

  public List<DocumentCheckout_Table> getCheckOutStatusCollection() {
    return CheckOutStatusCollection;
  }

  public List<Integer> getCheckedOutDocIDs() {
    return CheckedOutDocIDs;
  }

  public String getCheckedOutFilePath() {
    return CheckedOutFilePath;
  }

  public boolean isPDFForms() {
    return PDFForms;
  }

  public void setCheckOutStatusCollection(
      List<DocumentCheckout_Table> checkOutStatusCollection) {
    this.CheckOutStatusCollection = checkOutStatusCollection;
  }

  public void setCheckedOutDocIDs(List<Integer> checkedOutDocIDs) {
    this.CheckedOutDocIDs = checkedOutDocIDs;
  }

  public void setCheckedOutFilePath(String checkedOutFilePath) {
    this.CheckedOutFilePath = checkedOutFilePath;
  }

  public void setPDFForms(boolean PDFForms) {
    this.PDFForms = PDFForms;
  }
}
