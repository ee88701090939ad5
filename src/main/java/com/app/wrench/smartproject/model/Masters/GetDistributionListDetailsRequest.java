/*
 * Request that adds a list of NucleusObjectProperties to NucleusBaseRequest; the field is
 * package-private, so classes in this package can reach it directly as well as through the getter
 * and setter.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.NucleusBaseRequest;

import java.util.List;

public class GetDistributionListDetailsRequest extends NucleusBaseRequest {
    List<NucleusObjectProperties> objectProperties;

    public List<NucleusObjectProperties> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<NucleusObjectProperties> objectProperties) {
        this.objectProperties = objectProperties;
    }
}
