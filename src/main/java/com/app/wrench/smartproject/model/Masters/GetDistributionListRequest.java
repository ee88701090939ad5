/*
 * Request that adds a list of NucleusObjectProperties to NucleusBaseRequest; the field has package
 * access, so code in this package may set it directly instead of calling setObjectProperties.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.NucleusBaseRequest;

import java.util.List;

public class GetDistributionListRequest extends NucleusBaseRequest {
    List<NucleusObjectProperties> objectProperties;

    public List<NucleusObjectProperties> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<NucleusObjectProperties> objectProperties) {
        this.objectProperties = objectProperties;
    }
}
