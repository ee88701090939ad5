/*
 * Response that adds a single date value, held as a String and returned unchanged, to whatever
 * BaseResponse supplies.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class CalculatedNextDate extends BaseResponse {
  private String CalculatedDate;

  public String getCalculatedDate() {
    return CalculatedDate;
  }

  public void setCalculatedDate(String calculatedDate) {
    this.CalculatedDate = calculatedDate;
  }
}
