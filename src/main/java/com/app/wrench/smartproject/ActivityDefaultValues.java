/*
 * Holds the details of a note or pulse message together with the object it is linked to, including
 * its revision number and screen name. Only setters are shown, so nothing in this class reads the
 * values back.
 */
package com.app.wrench.smartproject;

/**
 * A note or pulse message and the object it is linked to, sent as JSON by
 * CommonService.LinkNotesOrLinkMessage.
 */
public class ActivityDefaultValues {
    /**
     * Integer fields stay null until their setter runs, unlike primitive ints, which would default
     * to zero.
     */
    private Integer LinkedObjectId;
    private String LinkedObjectName;
    private Integer LinkedObjectType;
    private Integer ObjectId;
    private String ObjectName;
    private Integer ObjectType;
    private Integer RevisionNumber;
    private String ScreenName;
    private String PulseMessage;

    /**
     * Each setter stores its argument as it stands, with no check, so passing null clears the
     * field.
     */
    public void setLinkedObjectId(Integer linkedObjectId) {
        LinkedObjectId = linkedObjectId;
    }

    public void setLinkedObjectName(String linkedObjectName) {
        LinkedObjectName = linkedObjectName;
    }

    public void setLinkedObjectType(Integer linkedObjectType) {
        LinkedObjectType = linkedObjectType;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectName(String objectName) {
        ObjectName = objectName;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setRevisionNumber(Integer revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setScreenName(String screenName) {
        ScreenName = screenName;
    }

    public void setPulseMessage(String pulseMessage) {
        PulseMessage = pulseMessage;
    }
}
