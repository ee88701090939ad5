/*
 * Holds a list of DeletedNumbers objects, each wrapping one string, under the JSON key
 * DeletedNumbers, on top of BaseResponse.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDeletedNumbersResponse extends BaseResponse implements Serializable {

    @SerializedName("DeletedNumbers")
    @Expose
    private List<DeletedNumbers> deletedNumbers = null;

    public List<DeletedNumbers> getDeletedNumbers() {
        return deletedNumbers;
    }

    public void setDeletedNumbers(List<DeletedNumbers> deletedNumbers) {
        this.deletedNumbers = deletedNumbers;
    }

}
