/*
 * Holds one checklist record that ties a checklist and its trigger to an object, its type, its
 * revision and an optional stage, along with the closing user, a date string and an attended flag.
 * Values come in through the single constructor and can then be read or replaced through plain
 * getters and setters. There is no no-argument constructor, so any code that builds one must
 * supply all eleven values at once.
 */
package com.app.wrench.smartproject.model;

public class ChecklistDetails {

   private int checkListTriggerId;
   private int checklistId;
   private int closedUserId;
   private String date;
   /**
    * Stored as an int rather than a boolean, and the class places no limit on its range.
    */
   private int isAttended;

   private int objectId;
   private int objectType;
   private int objectRevisionNo;
   /**
    * Kept as Integer, unlike the other ids, so a record can carry no stage at all; getStageId may
    * then return null, and unboxing that into an int throws a NullPointerException.
    */
   private Integer stageId;
   private String userRevision;


   private String strFrom;


    /**
     * The arguments follow a different order from the field declarations: the object fields come
     * first, then strFrom, date, checklistId, closedUserId, checkListTriggerId and isAttended
     * last. A positional call that mixes up two adjacent int arguments still compiles and silently
     * swaps them.
     */
    public ChecklistDetails(int objectId, int objectType, int objectRevisionNo, Integer stageId,
                       String userRevision, String strFrom,
                       String date, int checklistId, int closedUserId, int checkListTriggerId, int isAttended) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.objectRevisionNo = objectRevisionNo;
        this.stageId = stageId;
        this.userRevision = userRevision;
        this.strFrom = strFrom;
        this.date = date;
        this.checklistId = checklistId;
        this.closedUserId = closedUserId;
        this.checkListTriggerId = checkListTriggerId;
        this.isAttended = isAttended;
    }

    public int getCheckListTriggerId() {
        return checkListTriggerId;
    }

    public int getChecklistId() {
        return checklistId;
    }

    public int getClosedUserId() {
        return closedUserId;
    }

    public String getDate() {
        return date;
    }


    public int getIsAttended() {
        return isAttended;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getObjectRevisionNo() {
        return objectRevisionNo;
    }

    public int getObjectType() {
        return objectType;
    }

    public Integer getStageId() {
        return stageId;
    }

    public String getStrFrom() {
        return strFrom;
    }



    public String getUserRevision() {
        return userRevision;
    }

    public void setCheckListTriggerId(int checkListTriggerId) {
        this.checkListTriggerId = checkListTriggerId;
    }

    public void setChecklistId(int checklistId) {
        this.checklistId = checklistId;
    }

    public void setClosedUserId(int closedUserId) {
        this.closedUserId = closedUserId;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public void setIsAttended(int isAttended) {
        this.isAttended = isAttended;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectRevisionNo(int objectRevisionNo) {
        this.objectRevisionNo = objectRevisionNo;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    public void setStrFrom(String strFrom) {
        this.strFrom = strFrom;
    }



    public void setUserRevision(String userRevision) {
        this.userRevision = userRevision;
    }
}
