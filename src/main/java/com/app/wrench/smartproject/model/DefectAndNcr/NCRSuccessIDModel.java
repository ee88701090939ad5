/*
 * Pairs an NCR id with an object type; the constructor takes both, the setters can replace either
 * later, and there are no Gson annotations, so any JSON mapping uses the field names.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

public class NCRSuccessIDModel {
    private Integer NCR_ID;
    private Integer ObjectType;

    public NCRSuccessIDModel(Integer NCR_ID, Integer ObjectType) {
        this.NCR_ID = NCR_ID;
        this.ObjectType = ObjectType;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }
}
