/*
 * Wraps a single string mapped to the JSON key DeletedNumbers; GetDeletedNumbersResponse holds a
 * list of these.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeletedNumbers implements Serializable {

    @SerializedName("DeletedNumbers")
    @Expose
    private String deletedNumbers;

    public String getDeletedNumbers() {
        return deletedNumbers;
    }

    public void setDeletedNumbers(String deletedNumbers) {
        this.deletedNumbers = deletedNumbers;
    }
}
