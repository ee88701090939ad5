/*
 * Adds one nullable Integer, CustomPropertyInherit, to whatever BaseResponse carries.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class ResponseCustomPropertyInherit extends BaseResponse {

    private Integer CustomPropertyInherit;

    public Integer getCustomPropertyInherit() {
        return CustomPropertyInherit;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field; the value stays null if never set.
     */
    public void setCustomPropertyInherit(Integer CustomPropertyInherit) {
        this.CustomPropertyInherit = CustomPropertyInherit;
    }
}
