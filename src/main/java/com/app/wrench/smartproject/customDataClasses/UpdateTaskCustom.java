/*
 * Holds the progress values of one task: completion, late and early percentages, quantities with a
 * unit, and the task, run, WBS, routing, folder, rule-set and revision ids. The class only stores
 * values and no method derives one field from another. For instance, RemainingQuantity is not
 * recomputed when BudgetedQuantity or CumulatedQuantitiy changes.
 */
package com.app.wrench.smartproject.customDataClasses;

public class UpdateTaskCustom {

    /**
     * Percentages are Float while quantities are Strings, so any arithmetic on a quantity needs
     * the caller to parse it first, and a parse fails on non-numeric text.
     */
    private Float PercentCompleted;
    private String RemainingQuantity;
    private Float LatePercentage;

    private Float EarlyPercentage;
    private String Uom;

    private String BudgetedQuantity;
    private String ForecastQuantity;
    private Integer TaskId;
    private String TaskName;
    private String CumulatedQuantitiy;
    private Integer RunId;
    private Integer WbsId;
    private Integer RoutingId;
    private Integer RoutingSubId;
    /**
     * Every numeric field is boxed and starts null. Assigning a getter result to a primitive int
     * or float before the setter has run throws NullPointerException.
     */
    private Integer progress;
    /**
     * DecimalSize is stored next to the quantities, but nothing here applies it to them.
     */
    private Integer DecimalSize;
    private Integer taskGenoKey;
    private Integer FolderCriteria;
    private Integer FolderNumber;
    private Integer ruleSetId;
    private Integer revisionNumber;

    public String getBudgetedQuantity() {
        return BudgetedQuantity;
    }

    /**
     * The parameter name differs from the field, so this assignment would work with or without the
     * this prefix.
     */
    public void setBudgetedQuantity(String budgetedQty) {
        this.BudgetedQuantity = budgetedQty;
    }

    public String getForecastQuantity() {
        return ForecastQuantity;
    }

    public void setForecastQuantity(String forcQTY) {
        this.ForecastQuantity = forcQTY;
    }

    public String getCumulatedQuantitiy() {
        return CumulatedQuantitiy;
    }

    /**
     * The field and its accessors keep the spelling CumulatedQuantitiy, and callers must use that
     * exact spelling.
     */
    public void setCumulatedQuantitiy(String cumulatedQuantitiy) {
        this.CumulatedQuantitiy = cumulatedQuantitiy;
    }

    public Integer getRuleSetId() {
        return ruleSetId;
    }

    public void setRuleSetId(Integer ruleSetId) {
        this.ruleSetId = ruleSetId;
    }

    public Integer getWbsId() {
        return WbsId;
    }

    public void setWbsId(Integer wbsId) {
        this.WbsId = wbsId;
    }

    public Integer getDecimalSize() {
        return DecimalSize;
    }

    public void setDecimalSize(Integer decimalSize) {
        this.DecimalSize = decimalSize;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public Integer getFolderCriteria() {
        return FolderCriteria;
    }

    public void setFolderCriteria(Integer folderCriteria) {
        this.FolderCriteria = folderCriteria;
    }

    public Integer getFolderNumber() {
        return FolderNumber;
    }

    public void setFolderNumber(Integer folderNumber) {
        this.FolderNumber = folderNumber;
    }

    public void setTaskId(Integer taskId) {
        this.TaskId = taskId;
    }

    public Integer getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(Integer revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public Integer getTaskGenoKey() {
        return taskGenoKey;
    }

    public void setTaskGenoKey(Integer taskGenoKey) {
        this.taskGenoKey = taskGenoKey;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    /**
     * The parameter differs from the field only in letter case, which Java treats as a different
     * name, so the bare assignment sets the field.
     */
    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        this.TaskName = taskName;
    }

    public String getUom() {
        return Uom;
    }

    public void setUom(String uom) {
        Uom = uom;
    }

    public Float getPercentCompleted() {
        return PercentCompleted;
    }

    public void setPercentCompleted(Float percentCompleted) {
        PercentCompleted = percentCompleted;
    }

    public String getRemainingQuantity() {
        return RemainingQuantity;
    }

    public void setRemainingQuantity(String remainingQty) {
        this.RemainingQuantity = remainingQty;
    }

    public Float getLatePercentage() {
        return LatePercentage;
    }

    public void setLatePercentage(Float latePercentage) {
        LatePercentage = latePercentage;
    }

    public Float getEarlyPercentage() {
        return EarlyPercentage;
    }

    public void setEarlyPercentage(Float earlyPercentage) {
        EarlyPercentage = earlyPercentage;
    }

    public Integer getRunId() {
        return RunId;
    }

    /**
     * Takes a parameter named roundId but stores it in RunId, the same field that getRunId
     * returns.
     */
    public void setRunId(Integer roundId) {
        this.RunId = roundId;
    }
}
