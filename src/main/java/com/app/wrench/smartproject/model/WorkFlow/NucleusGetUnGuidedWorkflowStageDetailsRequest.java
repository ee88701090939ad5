/*
 * Carries the list of object properties sent with a request for un-guided workflow stage details,
 * on top of whatever NucleusBaseRequest already holds.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.NucleusBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NucleusGetUnGuidedWorkflowStageDetailsRequest extends NucleusBaseRequest {

    /**
     * Read and written under the JSON key objectProperties; it stays null until set, and the
     * setter keeps the given list itself, not a copy.
     */
    @SerializedName(value = "objectProperties")
    @Expose
    private List<NucleusObjectProperties> objectProperties;

    public List<NucleusObjectProperties> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<NucleusObjectProperties> objectProperties) {
        this.objectProperties = objectProperties;
    }
}
