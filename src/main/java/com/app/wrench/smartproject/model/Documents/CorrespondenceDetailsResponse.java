/*
 * Response that adds a list of CorrespondenceDetails to the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class CorrespondenceDetailsResponse extends BaseResponse {

    /**
     * The field shares its name with its element type. Inside the generic, CorrespondenceDetails
     * still resolves to the type, because Java keeps type names and variable names apart.
     */
    private List<CorrespondenceDetails> CorrespondenceDetails;

    public List<CorrespondenceDetails> getCorrespondenceDetails() {
        return CorrespondenceDetails;
    }

    public void setCorrespondenceDetails(List<CorrespondenceDetails> correspondenceDetails) {
        CorrespondenceDetails = correspondenceDetails;
    }
}
