/*
 * Holds one snag record's details as a mutable bean of String and Integer fields, each with a
 * getter and a setter that do nothing but return or store the field. Values go in only through the
 * setters and come out through the getters. Nothing is checked, converted or derived on the way,
 * so a caller reads back exactly what was stored. Every field starts as null. No rule ties one
 * field to another, so callers must set related fields together themselves.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled one setter at a time. No equals, hashCode or toString is declared, so instances
 * compare by identity.
 */
public class SnagDetailsPage {

    /**
     * This date and createdOn, lastEditedOn, notificationSentOn and targetDate are held as raw
     * Strings. No parsing or format check happens here, so a caller must parse them before
     * comparing or sorting them as dates.
     */
    private String ACTUAL_FINISH_DATE;
    /**
     * approver and approver1 are two separate Integer fields with no link between them, so setting
     * one leaves the other unchanged.
     */
    private Integer approver;
    private Integer approver1;
    /**
     * The login and user strings sit beside the numeric approver ids but are not derived from
     * them, so changing approver does not refresh approver_login or approveruser.
     */
    private String approver_login;
    private String approveruser;
    private String areaCode;
    private String areaDescription;
    private String boqItemCode;
    private String boqItemDescription;
    private Integer boqItemId;
    /**
     * COMPLIANCE_DURATION is a String while COMPLIANCE_DURATION_TYPE is an Integer. Neither is
     * parsed here, and neither is checked against the other.
     */
    private String COMPLIANCE_DURATION;
    private Integer COMPLIANCE_DURATION_TYPE;
    private String categoryCode;
    private String categoryDescription;
    /**
     * createdBy and createdByNew are independent Integers, and createdByuser is a separate String;
     * none of them is computed from another.
     */
    private Integer createdBy;
    private Integer createdByNew;
    private String createdByuser;
    private String createdOn;
    private Integer defectCategoryId;
    private Integer lastEditedBy;
    private String lastEditedByUser;
    private String lastEditedOn;
    private String notificationSentOn;
    private Integer notificationStatus;
    private Integer orderAreaId;
    private Integer orderId;
    private String orderNo;
    private String originCode;
    private Integer originId;
    private String originName;
    /**
     * The upper-case fields keep their exact spelling in their accessor names, for example
     * getPARENT_TASK_ID and setPARENT_TASK_ID. Renaming one of these accessors therefore changes
     * the name every caller uses.
     */
    private Integer PARENT_TASK_ID;
    /**
     * PENALTY is stored as a String, not a number, so a caller must parse it before doing any
     * arithmetic on it.
     */
    private String PENALTY;
    private String ROOT_CAUSE;
    private String rectificationRemarks;
    /**
     * rectificationStatus and rectificationStatusString are stored independently. Setting the
     * Integer does not update the String, so a caller that changes one must also set the other to
     * keep them consistent.
     */
    private Integer rectificationStatus;
    private String rectificationStatusString;
    /**
     * Integer wrappers such as severity stay null until set, and unboxing a null one into an int
     * throws NullPointerException. Callers should also compare two of these values with equals
     * rather than ==, since == on Integer objects compares references.
     */
    private Integer severity;
    private String snagDescription;
    private Integer snagId;
    private String snagLocation;
    private Integer snagPriority;
    private String snagReferNo;
    private String snagRemarks;
    /**
     * snagStatus and snagStatusString are paired the same way as the rectification status fields:
     * each is stored on its own and neither updates the other.
     */
    private Integer snagStatus;
    private String snagStatusString;
    private Integer specialisationId;
    private String specialisationName;
    private Integer TASK_LEVEL;
    private String TASK_NAME;
    private String targetDate;
    private String vendorCode;
    private Integer vendorId;
    private String vendorName;
    private String WBS_CODE;
    private Integer WBS_ID;

    /**
     * Each getter returns the stored reference as it is, with no default substituted, so a field
     * that was never set reads as null.
     */
    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public Integer getApprover() {
        return approver;
    }

    public Integer getApprover1() {
        return approver1;
    }

    public String getApprover_login() {
        return approver_login;
    }

    public String getApproveruser() {
        return approveruser;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaDescription() {
        return areaDescription;
    }

    public String getBoqItemCode() {
        return boqItemCode;
    }

    public String getBoqItemDescription() {
        return boqItemDescription;
    }

    public Integer getBoqItemId() {
        return boqItemId;
    }

    public String getCOMPLIANCE_DURATION() {
        return COMPLIANCE_DURATION;
    }

    public Integer getCOMPLIANCE_DURATION_TYPE() {
        return COMPLIANCE_DURATION_TYPE;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public Integer getCreatedByNew() {
        return createdByNew;
    }

    public String getCreatedByuser() {
        return createdByuser;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public Integer getDefectCategoryId() {
        return defectCategoryId;
    }

    public Integer getLastEditedBy() {
        return lastEditedBy;
    }

    public String getLastEditedByUser() {
        return lastEditedByUser;
    }

    public String getLastEditedOn() {
        return lastEditedOn;
    }

    public String getNotificationSentOn() {
        return notificationSentOn;
    }

    public Integer getNotificationStatus() {
        return notificationStatus;
    }

    public Integer getOrderAreaId() {
        return orderAreaId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOriginCode() {
        return originCode;
    }

    public Integer getOriginId() {
        return originId;
    }

    public String getOriginName() {
        return originName;
    }

    public Integer getPARENT_TASK_ID() {
        return PARENT_TASK_ID;
    }

    public String getPENALTY() {
        return PENALTY;
    }

    public String getROOT_CAUSE() {
        return ROOT_CAUSE;
    }

    public String getRectificationRemarks() {
        return rectificationRemarks;
    }

    public Integer getRectificationStatus() {
        return rectificationStatus;
    }

    public String getRectificationStatusString() {
        return rectificationStatusString;
    }

    public Integer getSeverity() {
        return severity;
    }

    public String getSnagDescription() {
        return snagDescription;
    }

    public Integer getSnagId() {
        return snagId;
    }

    public String getSnagLocation() {
        return snagLocation;
    }

    public Integer getSnagPriority() {
        return snagPriority;
    }

    public String getSnagReferNo() {
        return snagReferNo;
    }

    public String getSnagRemarks() {
        return snagRemarks;
    }

    public Integer getSnagStatus() {
        return snagStatus;
    }

    public String getSnagStatusString() {
        return snagStatusString;
    }

    public Integer getSpecialisationId() {
        return specialisationId;
    }

    public String getSpecialisationName() {
        return specialisationName;
    }

    public Integer getTASK_LEVEL() {
        return TASK_LEVEL;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getWBS_CODE() {
        return WBS_CODE;
    }

    public Integer getWBS_ID() {
        return WBS_ID;
    }

    // Setter Methods

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        // Setters accept null and overwrite any earlier value without checks, so when a setter is
        // called twice only the last value is kept.
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public void setApprover(Integer approver) {
        this.approver = approver;
    }

    public void setApprover1(Integer approver1) {
        this.approver1 = approver1;
    }

    public void setApprover_login(String approver_login) {
        this.approver_login = approver_login;
    }

    public void setApproveruser(String approveruser) {
        this.approveruser = approveruser;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaDescription(String areaDescription) {
        this.areaDescription = areaDescription;
    }

    public void setBoqItemCode(String boqItemCode) {
        this.boqItemCode = boqItemCode;
    }

    public void setBoqItemDescription(String boqItemDescription) {
        this.boqItemDescription = boqItemDescription;
    }

    /**
     * boqItemId, boqItemCode and boqItemDescription are set separately, and nothing here keeps the
     * code and description matched to the id.
     */
    public void setBoqItemId(Integer boqItemId) {
        this.boqItemId = boqItemId;
    }

    public void setCOMPLIANCE_DURATION(String COMPLIANCE_DURATION) {
        this.COMPLIANCE_DURATION = COMPLIANCE_DURATION;
    }

    public void setCOMPLIANCE_DURATION_TYPE(Integer COMPLIANCE_DURATION_TYPE) {
        this.COMPLIANCE_DURATION_TYPE = COMPLIANCE_DURATION_TYPE;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByNew(Integer createdByNew) {
        this.createdByNew = createdByNew;
    }

    public void setCreatedByuser(String createdByuser) {
        this.createdByuser = createdByuser;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDefectCategoryId(Integer defectCategoryId) {
        this.defectCategoryId = defectCategoryId;
    }

    public void setLastEditedBy(Integer lastEditedBy) {
        this.lastEditedBy = lastEditedBy;
    }

    public void setLastEditedByUser(String lastEditedByUser) {
        this.lastEditedByUser = lastEditedByUser;
    }

    public void setLastEditedOn(String lastEditedOn) {
        this.lastEditedOn = lastEditedOn;
    }

    public void setNotificationSentOn(String notificationSentOn) {
        this.notificationSentOn = notificationSentOn;
    }

    public void setNotificationStatus(Integer notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    /**
     * orderAreaId, orderId and orderNo are not cross-checked, so an id and an order number taken
     * from different orders can be stored together.
     */
    public void setOrderAreaId(Integer orderAreaId) {
        this.orderAreaId = orderAreaId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setOriginId(Integer originId) {
        this.originId = originId;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setPARENT_TASK_ID(Integer PARENT_TASK_ID) {
        this.PARENT_TASK_ID = PARENT_TASK_ID;
    }

    public void setPENALTY(String PENALTY) {
        this.PENALTY = PENALTY;
    }

    public void setROOT_CAUSE(String ROOT_CAUSE) {
        this.ROOT_CAUSE = ROOT_CAUSE;
    }

    public void setRectificationRemarks(String rectificationRemarks) {
        this.rectificationRemarks = rectificationRemarks;
    }

    public void setRectificationStatus(Integer rectificationStatus) {
        this.rectificationStatus = rectificationStatus;
    }

    public void setRectificationStatusString(String rectificationStatusString) {
        this.rectificationStatusString = rectificationStatusString;
    }

    /**
     * Any Integer is accepted here, including zero and negative values, because no range is
     * enforced.
     */
    public void setSeverity(Integer severity) {
        this.severity = severity;
    }

    public void setSnagDescription(String snagDescription) {
        this.snagDescription = snagDescription;
    }

    public void setSnagId(Integer snagId) {
        this.snagId = snagId;
    }

    public void setSnagLocation(String snagLocation) {
        this.snagLocation = snagLocation;
    }

    public void setSnagPriority(Integer snagPriority) {
        this.snagPriority = snagPriority;
    }

    public void setSnagReferNo(String snagReferNo) {
        this.snagReferNo = snagReferNo;
    }

    public void setSnagRemarks(String snagRemarks) {
        this.snagRemarks = snagRemarks;
    }

    /**
     * Storing a new snagStatus leaves snagStatusString as it was, so set both when the status
     * changes.
     */
    public void setSnagStatus(Integer snagStatus) {
        this.snagStatus = snagStatus;
    }

    public void setSnagStatusString(String snagStatusString) {
        this.snagStatusString = snagStatusString;
    }

    public void setSpecialisationId(Integer specialisationId) {
        this.specialisationId = specialisationId;
    }

    public void setSpecialisationName(String specialisationName) {
        this.specialisationName = specialisationName;
    }

    public void setTASK_LEVEL(Integer TASK_LEVEL) {
        this.TASK_LEVEL = TASK_LEVEL;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    /**
     * vendorId, vendorCode and vendorName are independent. A new vendorId leaves the old code and
     * name in place until they are set as well.
     */
    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setWBS_CODE(String WBS_CODE) {
        this.WBS_CODE = WBS_CODE;
    }

    /**
     * WBS_ID and WBS_CODE are set independently, like the other id-and-code pairs in this class.
     */
    public void setWBS_ID(Integer WBS_ID) {
        this.WBS_ID = WBS_ID;
    }
}
