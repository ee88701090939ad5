/*
 * Holds three int values, objectId, genoKey and canAddOwnerAsFirstStageResource, read and written
 * only through plain getters and setters.
 */
package com.app.wrench.smartproject.customDataClasses.WorkflowPage;

public class DocGenoPropertiesCustom {
    /**
     * These package-private ints default to 0, so a value that was never set reads the same as an
     * explicit 0.
     */
    int objectId,genoKey,canAddOwnerAsFirstStageResource;

    public int getCanAddOwnerAsFirstStageResource() {
        return canAddOwnerAsFirstStageResource;
    }

    public int getGenoKey() {
        return genoKey;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setCanAddOwnerAsFirstStageResource(int canAddOwnerAsFirstStageResource) {
        this.canAddOwnerAsFirstStageResource = canAddOwnerAsFirstStageResource;
    }

    public void setGenoKey(int genoKey) {
        this.genoKey = genoKey;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
