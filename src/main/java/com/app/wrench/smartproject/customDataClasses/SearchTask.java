/*
 * Holds one task search result: project, task, progress and quantity figures, WBS level data,
 * activity, revision and document links, and order and commitment references. Every value is a
 * String except WBS_ID and TaskGenoKey, which are Integer. Each field has one getter and one
 * setter that pass the value through untouched. No arithmetic or parsing happens here, so
 * quantities and percentages are text that callers must convert themselves. The class does not
 * implement Serializable, so it cannot go where a Serializable is required.
 */
package com.app.wrench.smartproject.customDataClasses;

public class SearchTask  {

    private String projectId;
    private String TaskObjectNo;
    private String progressValue;
    private String taskName;
    private String ruleSetId;
    private String taskStatus;
    private String genoKey;
    /**
     * Stored as text only; no getter here rounds progressValue or percentage by it.
     */
    private String precision;
    private String taskId;
    private String Uom;
    private String percentage;
    /**
     * The four quantity fields are independent strings. Nothing here keeps RemainingQuantity equal
     * to BudgetedQuantity minus CumulatedQuantitiy, so a caller updating one must update the
     * others itself.
     */
    private String ForecastQuantity;
    private String CumulatedQuantitiy;
    private String BudgetedQuantity;
    private String RemainingQuantity;
    /**
     * The early and late percentages sit beside percentage as separate text values; none is
     * derived from another.
     */
    private String earlyPercentage;
    private String latePercentage;
    private String WBS_LEVEL_STRING;
    private String WBS_LEVEL_DESC;
    private String WBS_LEVEL_CODE;
    /**
     * Boxed Integer: null until set, and unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer WBS_ID;
    /**
     * Integer key, separate from the String genoKey and documentGenoKey; setting one leaves the
     * others as they were.
     */
    private Integer TaskGenoKey;
    private String SubActivity;
    private String Activity;
    private String taskRevisionNumber;
    private String internalRevisionNumber;
    private String sheetNumber;
    /**
     * Stored as a single string; any structure inside it is not split or checked here.
     */
    private String documentGenealogyString;
    private String documentGenoKey;
    private String orderID;
    private String reservedDocumentNumber;
    private String projectDescription;
    private String commitmentId;
    private String commitmentRefNo;

    public String getActivity() {
        return Activity;
    }
    public String getBudgetedQuantity() {
        return BudgetedQuantity;
    }
    public String getCommitmentId() {
        return commitmentId;
    }
    public String getCommitmentRefNo() {
        return commitmentRefNo;
    }
    public String getCumulatedQuantitiy() {
        return CumulatedQuantitiy;
    }
    public String getDocumentGenealogyString() {
        return documentGenealogyString;
    }
    public String getDocumentGenoKey() {
        return documentGenoKey;
    }
    public String getEarlyPercentage() {
        return earlyPercentage;
    }
    public String getForecastQuantity() {
        return ForecastQuantity;
    }

    public String getGenoKey() {
        return genoKey;
    }

    public String getInternalRevisionNumber() {
        return internalRevisionNumber;
    }

    public String getLatePercentage() {
        return latePercentage;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPrecision() {
        return precision;
    }

    public String getProgressValue() {
        return progressValue;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRemainingQuantity() {
        return RemainingQuantity;
    }
    public String getReservedDocumentNumber() {
        return reservedDocumentNumber;
    }

    public String getRuleSetId() {
        return ruleSetId;
    }

    public String getSheetNumber() {
        return sheetNumber;
    }

    public String getSubActivity() {
        return SubActivity;
    }


    /**
     * Returns the boxed value, possibly null. Compare it with equals, not ==, since == compares
     * Integer references and these can differ outside the small cached range.
     */
    public Integer getTaskGenoKey() {
        return TaskGenoKey;
    }


    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskObjectNo() {
        return TaskObjectNo;
    }

    public String getTaskRevisionNumber() {
        return taskRevisionNumber;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getUom() {
        return Uom;
    }

    /**
     * Returns null when setWBS_ID was never called.
     */
    public Integer getWBS_ID() {
        return WBS_ID;
    }

    public String getWBS_LEVEL_CODE() {
        return WBS_LEVEL_CODE;
    }

    public String getWBS_LEVEL_DESC() {
        return WBS_LEVEL_DESC;
    }

    public String getWBS_LEVEL_STRING() {
        return WBS_LEVEL_STRING;
    }

    /**
     * Fields with a capitalised name, such as Activity, are assigned without this. because Java is
     * case-sensitive and the lower-case parameter does not shadow them.
     */
    public void setActivity(String activity) {
        Activity = activity;
    }


    public void setBudgetedQuantity(String budgetedQuantity) {
        BudgetedQuantity = budgetedQuantity;
    }
    public void setCommitmentId(String commitmentId) {
        this.commitmentId = commitmentId;
    }
    public void setCommitmentRefNo(String commitmentRefNo) {
        this.commitmentRefNo = commitmentRefNo;
    }
    public void setCumulatedQuantitiy(String cumulatedQuantitiy) {
        CumulatedQuantitiy = cumulatedQuantitiy;
    }

    public void setDocumentGenealogyString(String documentGenealogyString) {
        this.documentGenealogyString = documentGenealogyString;
    }

    public void setDocumentGenoKey(String documentGenoKey) {
        this.documentGenoKey = documentGenoKey;
    }

    public void setEarlyPercentage(String earlyPercentage) {
        this.earlyPercentage = earlyPercentage;
    }

    public void setForecastQuantity(String forecastQuantity) {
        ForecastQuantity = forecastQuantity;
    }

    public void setGenoKey(String genoKey) {
        this.genoKey = genoKey;
    }

    public void setInternalRevisionNumber(String internalRevisionNumber) {
        this.internalRevisionNumber = internalRevisionNumber;
    }

    public void setLatePercentage(String latePercentage) {
        this.latePercentage = latePercentage;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public void setProgressValue(String progressValue) {
        this.progressValue = progressValue;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        RemainingQuantity = remainingQuantity;
    }
    public void setReservedDocumentNumber(String reservedDocumentNumber) {
        this.reservedDocumentNumber = reservedDocumentNumber;
    }
    public void setRuleSetId(String ruleSetId) {
        this.ruleSetId = ruleSetId;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }

    public void setSubActivity(String subActivity) {
        SubActivity = subActivity;
    }

    public void setTaskGenoKey(Integer taskGenoKey) {
        TaskGenoKey = taskGenoKey;
    }


    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskObjectNo(String taskObjectNo) {
        TaskObjectNo = taskObjectNo;
    }

    public void setTaskRevisionNumber(String taskRevisionNumber) {
        this.taskRevisionNumber = taskRevisionNumber;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setUom(String uom) {
        Uom = uom;
    }


    /**
     * Here the parameter has the field's exact name and shadows it, so this. is required. Without
     * it, the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setWBS_ID(Integer WBS_ID) {
        this.WBS_ID = WBS_ID;
    }

    /**
     * The same shadowing rule as in setWBS_ID applies to all three WBS level setters.
     */
    public void setWBS_LEVEL_CODE(String WBS_LEVEL_CODE) {
        this.WBS_LEVEL_CODE = WBS_LEVEL_CODE;
    }

    public void setWBS_LEVEL_DESC(String WBS_LEVEL_DESC) {
        this.WBS_LEVEL_DESC = WBS_LEVEL_DESC;
    }

    public void setWBS_LEVEL_STRING(String WBS_LEVEL_STRING) {
        this.WBS_LEVEL_STRING = WBS_LEVEL_STRING;
    }

}
