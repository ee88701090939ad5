/*
 * Carries one task's detail record between JSON and Java through Gson. Each field's
 * @SerializedName gives the exact JSON key, which here always matches the field name, and @Expose
 * marks it for Gson instances built to keep only exposed fields. Parsing fills the fields by
 * reflection and callers read them through getters; going the other way, callers fill fields
 * through setters and Gson writes them out. Every field except ProcessId is a String, so dates,
 * amounts, percentages and flags pass through as raw text with no parsing or checks here. Fields
 * share no state, and no call order is required.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one that Gson can call; the
 * field initializers then run, which means any key absent from the parsed JSON leaves its field
 * null rather than empty.
 */
public class TaskDetails {
    /**
     * The only non-String field. As a boxed Integer with no initializer it starts null, and under
     * Gson's default settings a null field is left out of the written JSON, so an unset ProcessId
     * sends no key at all.
     */
    @Expose
    @SerializedName("ProcessId")
    private Integer ProcessId;
    //main details 
    @Expose
    @SerializedName("TaskName")
    private String TaskName=null;
    /**
     * As with every String field here, null and the empty string are different states: Gson by
     * default drops a null field when writing but writes an empty string as an empty JSON string,
     * so setting "" still sends the key.
     */
    @Expose
    @SerializedName("GenoKey")
    private String GenoKey=null;
    @Expose
    @SerializedName("TaskCode")
    private String TaskCode=null;
    @Expose
    @SerializedName("TaskRevisionNumber")
    private String TaskRevisionNumber=null;
    @Expose
    @SerializedName("Remarks")
    private String Remarks=null;
    @Expose
    @SerializedName("WorkflowTeamId")
    private String WorkflowTeamId=null;
    /**
     * Held as text with no unit beside it, so whatever the JSON carries, such as "5" or "5.5", is
     * kept verbatim and any arithmetic needs the caller to parse it first.
     */
    @Expose
    @SerializedName("BudgetedDuration")
    private String BudgetedDuration=null;
    @Expose
    @SerializedName("CheckListId")
    private String CheckListId=null;
    @Expose
    @SerializedName("SystemId")
    private String SystemId=null;
    @Expose
    @SerializedName("AreaCodeId")
    private String AreaCodeId=null;
    @Expose
    @SerializedName("Priority")
    private String Priority=null;
    /**
     * A flag kept as String rather than Boolean: Gson's String handling turns a JSON true into the
     * text "true" and a JSON 1 into "1", so checks on it must compare text, and writing it back
     * sends a quoted JSON string, not a boolean.
     */
    @Expose
    @SerializedName("IsMilestone")
    private String IsMilestone=null;
    /**
     * The same text-flag behaviour as IsMilestone holds here and for IsDocumentTask.
     */
    @Expose
    @SerializedName("IsCustomerSchedule")
    private String IsCustomerSchedule=null;
    /**
     * A weightage kept as text; nothing here checks that it is numeric or that weightages across
     * tasks add up to any total.
     */
    @Expose
    @SerializedName("CustomerWeightage")
    private String CustomerWeightage=null;
    @Expose
    @SerializedName("BudgetedCost")
    private String BudgetedCost=null;
    /**
     * The ten start and finish fields from here through ActualFinishDate are plain strings: no
     * format is enforced, and no check keeps a start before its finish, so a finish earlier than
     * its start is stored and sent as is.
     */
    @Expose
    @SerializedName("ForecastStartDate")
    private String ForecastStartDate=null;
    @Expose
    @SerializedName("ForecastFinishDate")
    private String ForecastFinishDate=null;
    @Expose
    @SerializedName("InternalStartDate")
    private String InternalStartDate=null;
    @Expose
    @SerializedName("InternalFinishDate")
    private String InternalFinishDate=null;
    @Expose
    @SerializedName("PlanStartDate")
    private String PlanStartDate=null;
    @Expose
    @SerializedName("PlanFinishDate")
    private String PlanFinishDate=null;
    @Expose
    @SerializedName("ConstraintStartDate")
    private String ConstraintStartDate=null;
    @Expose
    @SerializedName("ConstraintFinishDate")
    private String ConstraintFinishDate=null;
    /**
     * Actual start and finish sit beside the forecast, internal, plan and constraint pairs; no
     * pair is derived from another in this class, so each must be set or parsed on its own.
     */
    @Expose
    @SerializedName("ActualStartDate")
    private String ActualStartDate=null;
    @Expose
    @SerializedName("ActualFinishDate")
    private String ActualFinishDate=null;
    /**
     * Opens the run of document fields that ends at ApprovalRequirementCode; nothing here ties
     * them to this flag, so they can be filled whatever text IsDocumentTask holds.
     */
    @Expose
    @SerializedName("IsDocumentTask")
    private String IsDocumentTask=null;
    /**
     * Kept apart from GenoKey and PartGenoKey; the three are independent strings and setting one
     * never changes another.
     */
    @Expose
    @SerializedName("DocumentGenoKey")
    private String DocumentGenoKey=null;
    @Expose
    @SerializedName("DocumentNumber")
    private String DocumentNumber=null;
    @Expose
    @SerializedName("SheetNumber")
    private String SheetNumber=null;
    @Expose
    @SerializedName("ClientDocumentNumber")
    private String ClientDocumentNumber=null;
    @Expose
    @SerializedName("VendorDocumentNumber")
    private String VendorDocumentNumber=null;
    @Expose
    @SerializedName("DocumentCreatedOn")
    private String DocumentCreatedOn=null;
    @Expose
    @SerializedName("DocumentOriginCode")
    private String DocumentOriginCode=null;
    @Expose
    @SerializedName("DocumentOriginName")
    private String DocumentOriginName=null;
    @Expose
    @SerializedName("ApprovalRequirementCode")
    private String ApprovalRequirementCode=null;

       @Expose
    @SerializedName("PartGenoKey")
    private String PartGenoKey=null;
    /**
     * The three auto-schedule fields travel separately; AutoScheduleNumberOfDays is text, so a
     * value like "3" must be parsed before use, and nothing here keeps it consistent with
     * AutoScheduleOption or AutoScheduleBy.
     */
    @Expose
    @SerializedName("AutoScheduleOption")
    private String AutoScheduleOption=null;
    @Expose
    @SerializedName("AutoScheduleNumberOfDays")
    private String AutoScheduleNumberOfDays=null;
    @Expose
    @SerializedName("AutoScheduleBy")
    private String AutoScheduleBy=null;

    /**
     * Percentages are text with no range check, so "150" or "-5" is stored and sent just as given;
     * callers that treat them as 0 to 100 must enforce that themselves.
     */
    @Expose
    @SerializedName("CompletedPercentage")
    private String CompletedPercentage=null;
    @Expose
    @SerializedName("WorkPercentage")
    private String WorkPercentage=null;
    @Expose
    @SerializedName("RevisionRequired")
    private String RevisionRequired=null;
    @Expose
    @SerializedName("IssuePurpose")
    private String IssuePurpose=null;
    @Expose
    @SerializedName("ClientReferenceNumber")
    private String ClientReferenceNumber=null;
    @Expose
    @SerializedName("ReceiveBackOn")
    private String ReceiveBackOn=null;
    @Expose
    @SerializedName("BudgetTowardsArea")
    private String BudgetTowardsArea=null;
    /**
     * Quantity fields here and from BudgetedQuantity to ActualQuantity are separate strings with
     * no unit attached; UnitOfMeasurement and ConversionFactor sit nearby but no method applies
     * the factor, so any conversion, such as "10" times "2.5" giving 25, happens outside this
     * class.
     */
    @Expose
    @SerializedName("PlannedQuantity")
    private String PlannedQuantity=null;
    @Expose
    @SerializedName("UnitOfMeasurement")
    private String UnitOfMeasurement=null;
    @Expose
    @SerializedName("ContributionTowards")
    private String ContributionTowards=null;
    @Expose
    @SerializedName("ConversionFactor")
    private String ConversionFactor=null;
    @Expose
    @SerializedName("AsBuiltQuantity")
    private String AsBuiltQuantity=null;
    @Expose
    @SerializedName("ProgressValueType")
    private String ProgressValueType=null;
    @Expose
    @SerializedName("AlphaValue")
    private String AlphaValue=null;
    @Expose
    @SerializedName("BetaValue")
    private String BetaValue=null;
    @Expose
    @SerializedName("BetaDistributiontype")
    private String BetaDistributiontype=null;
    @Expose
    @SerializedName("BetaInterval")
    private String BetaInterval=null;

    /**
     * A code kept as text; no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("InternalStatusCode")
    private String InternalStatusCode=null;
    @Expose
    @SerializedName("RevisionRequiredInternal")
    private String RevisionRequiredInternal=null;
    @Expose
    @SerializedName("ContributionToProject")
    private String ContributionToProject=null;
    @Expose
    @SerializedName("TaskProgressWeightage")
    private String TaskProgressWeightage=null;
    /**
     * Forecast duration and cost stand alone: nothing here derives them from the budgeted or
     * actual fields, so a change to BudgetedCost never updates ForecastCost.
     */
    @Expose
    @SerializedName("ForecastDuration")
    private String ForecastDuration=null;
    @Expose
    @SerializedName("ForecastCost")
    private String ForecastCost=null;
    @Expose
    @SerializedName("ActualCost")
    private String ActualCost=null;

    @Expose
    @SerializedName("BudgetedQuantity")
    private String BudgetedQuantity=null;
    @Expose
    @SerializedName("ForecastQuantity")
    private String ForecastQuantity=null;
    @Expose
    @SerializedName("ActualQuantity")
    private String ActualQuantity=null;

    @Expose
    @SerializedName("WBSLevelCode")
    private String WBSLevelCode=null;
    @Expose
    @SerializedName("PlanningMode")
    private String PlanningMode=null;
    @Expose
    @SerializedName("IgnoreChildWBSLevelWeightage")
    private String IgnoreChildWBSLevelWeightage=null;

    /**
     * Parent link held as a String even though ProcessId is an Integer, so comparing it with a
     * numeric id needs an explicit conversion; null here can mean either no parent was set or the
     * key was absent from the JSON.
     */
    @Expose
    @SerializedName("ParentTaskId")
    private String ParentTaskId=null;
    @Expose
    @SerializedName("AllowTimeBooking")
    private String AllowTimeBooking=null;

    /**
     * Every getter below returns its field exactly as stored, with no default or trimming, so a
     * key missing from the parsed JSON reads back as null and callers must check before parsing.
     */
    public String getActualCost() {
        return ActualCost;
    }

    public String getActualFinishDate() {
        return ActualFinishDate;
    }

    public String getActualQuantity() {
        return ActualQuantity;
    }

    public String getActualStartDate() {
        return ActualStartDate;
    }

    public String getAllowTimeBooking() {
        return AllowTimeBooking;
    }

    public String getAlphaValue() {
        return AlphaValue;
    }

    public String getApprovalRequirementCode() {
        return ApprovalRequirementCode;
    }

    public String getAreaCodeId() {
        return AreaCodeId;
    }

    public String getAsBuiltQuantity() {
        return AsBuiltQuantity;
    }

    public String getAutoScheduleBy() {
        return AutoScheduleBy;
    }

    public String getAutoScheduleNumberOfDays() {
        return AutoScheduleNumberOfDays;
    }

    public String getAutoScheduleOption() {
        return AutoScheduleOption;
    }

    public String getBetaDistributiontype() {
        return BetaDistributiontype;
    }

    public String getBetaInterval() {
        return BetaInterval;
    }

    public String getBetaValue() {
        return BetaValue;
    }

    public String getBudgetTowardsArea() {
        return BudgetTowardsArea;
    }

    public String getBudgetedCost() {
        return BudgetedCost;
    }

    public String getBudgetedDuration() {
        return BudgetedDuration;
    }

    public String getBudgetedQuantity() {
        return BudgetedQuantity;
    }

    public String getCheckListId() {
        return CheckListId;
    }

    public String getClientDocumentNumber() {
        return ClientDocumentNumber;
    }

    public String getClientReferenceNumber() {
        return ClientReferenceNumber;
    }

    public String getCompletedPercentage() {
        return CompletedPercentage;
    }

    public String getConstraintFinishDate() {
        return ConstraintFinishDate;
    }

    public String getConstraintStartDate() {
        return ConstraintStartDate;
    }

    public String getContributionToProject() {
        return ContributionToProject;
    }

    public String getContributionTowards() {
        return ContributionTowards;
    }

    public String getConversionFactor() {
        return ConversionFactor;
    }

    public String getCustomerWeightage() {
        return CustomerWeightage;
    }

    public String getDocumentCreatedOn() {
        return DocumentCreatedOn;
    }

    public String getDocumentGenoKey() {
        return DocumentGenoKey;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getDocumentOriginCode() {
        return DocumentOriginCode;
    }

    public String getDocumentOriginName() {
        return DocumentOriginName;
    }

    public String getForecastCost() {
        return ForecastCost;
    }

    public String getForecastDuration() {
        return ForecastDuration;
    }

    public String getForecastFinishDate() {
        return ForecastFinishDate;
    }

    public String getForecastQuantity() {
        return ForecastQuantity;
    }

    public String getForecastStartDate() {
        return ForecastStartDate;
    }

    public String getGenoKey() {
        return GenoKey;
    }

    public String getIgnoreChildWBSLevelWeightage() {
        return IgnoreChildWBSLevelWeightage;
    }

    public String getInternalFinishDate() {
        return InternalFinishDate;
    }

    public String getInternalStartDate() {
        return InternalStartDate;
    }

    public String getInternalStatusCode() {
        return InternalStatusCode;
    }

    public String getIsCustomerSchedule() {
        return IsCustomerSchedule;
    }

    public String getIsDocumentTask() {
        return IsDocumentTask;
    }

    public String getIsMilestone() {
        return IsMilestone;
    }

    public String getIssuePurpose() {
        return IssuePurpose;
    }

    public String getParentTaskId() {
        return ParentTaskId;
    }

    public String getPartGenoKey() {
        return PartGenoKey;
    }

    public String getPlanFinishDate() {
        return PlanFinishDate;
    }

    public String getPlanStartDate() {
        return PlanStartDate;
    }

    public String getPlannedQuantity() {
        return PlannedQuantity;
    }

    public String getPlanningMode() {
        return PlanningMode;
    }

    public String getPriority() {
        return Priority;
    }

    /**
     * Returns the boxed Integer; assigning it to an int when it is null, as for a record parsed
     * without a ProcessId key, throws NullPointerException.
     */
    public Integer getProcessId() {
        return ProcessId;
    }

    public String getProgressValueType() {
        return ProgressValueType;
    }

    public String getReceiveBackOn() {
        return ReceiveBackOn;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRevisionRequired() {
        return RevisionRequired;
    }

    public String getRevisionRequiredInternal() {
        return RevisionRequiredInternal;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public String getSystemId() {
        return SystemId;
    }

    public String getTaskCode() {
        return TaskCode;
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getTaskProgressWeightage() {
        return TaskProgressWeightage;
    }

    public String getTaskRevisionNumber() {
        return TaskRevisionNumber;
    }

    public String getUnitOfMeasurement() {
        return UnitOfMeasurement;
    }

    public String getVendorDocumentNumber() {
        return VendorDocumentNumber;
    }

    public String getWBSLevelCode() {
        return WBSLevelCode;
    }

    public String getWorkPercentage() {
        return WorkPercentage;
    }

    public String getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    /**
     * Every setter stores its argument unchanged, including null or an empty string; nothing is
     * validated, so setting ActualCost to "abc" succeeds and the bad text only surfaces wherever
     * the value is later parsed.
     */
    public void setActualCost(String actualCost) {
        ActualCost = actualCost;
    }

    public void setActualFinishDate(String actualFinishDate) {
        ActualFinishDate = actualFinishDate;
    }

    public void setActualQuantity(String actualQuantity) {
        ActualQuantity = actualQuantity;
    }

    public void setActualStartDate(String actualStartDate) {
        ActualStartDate = actualStartDate;
    }

    public void setAllowTimeBooking(String allowTimeBooking) {
        AllowTimeBooking = allowTimeBooking;
    }

    public void setAlphaValue(String alphaValue) {
        AlphaValue = alphaValue;
    }

    public void setApprovalRequirementCode(String approvalRequirementCode) {
        ApprovalRequirementCode = approvalRequirementCode;
    }

    public void setAreaCodeId(String areaCodeId) {
        AreaCodeId = areaCodeId;
    }

    public void setAsBuiltQuantity(String asBuiltQuantity) {
        AsBuiltQuantity = asBuiltQuantity;
    }

    public void setAutoScheduleBy(String autoScheduleBy) {
        AutoScheduleBy = autoScheduleBy;
    }

    public void setAutoScheduleNumberOfDays(String autoScheduleNumberOfDays) {
        AutoScheduleNumberOfDays = autoScheduleNumberOfDays;
    }

    public void setAutoScheduleOption(String autoScheduleOption) {
        AutoScheduleOption = autoScheduleOption;
    }

    public void setBetaDistributiontype(String betaDistributiontype) {
        BetaDistributiontype = betaDistributiontype;
    }

    public void setBetaInterval(String betaInterval) {
        BetaInterval = betaInterval;
    }

    public void setBetaValue(String betaValue) {
        BetaValue = betaValue;
    }

    public void setBudgetTowardsArea(String budgetTowardsArea) {
        BudgetTowardsArea = budgetTowardsArea;
    }

    public void setBudgetedCost(String budgetedCost) {
        BudgetedCost = budgetedCost;
    }

    public void setBudgetedDuration(String budgetedDuration) {
        BudgetedDuration = budgetedDuration;
    }

    public void setBudgetedQuantity(String budgetedQuantity) {
        BudgetedQuantity = budgetedQuantity;
    }

    public void setCheckListId(String checkListId) {
        CheckListId = checkListId;
    }

    public void setClientDocumentNumber(String clientDocumentNumber) {
        ClientDocumentNumber = clientDocumentNumber;
    }

    public void setClientReferenceNumber(String clientReferenceNumber) {
        ClientReferenceNumber = clientReferenceNumber;
    }

    public void setCompletedPercentage(String completedPercentage) {
        CompletedPercentage = completedPercentage;
    }

    public void setConstraintFinishDate(String constraintFinishDate) {
        ConstraintFinishDate = constraintFinishDate;
    }

    public void setConstraintStartDate(String constraintStartDate) {
        ConstraintStartDate = constraintStartDate;
    }

    public void setContributionToProject(String contributionToProject) {
        ContributionToProject = contributionToProject;
    }

    public void setContributionTowards(String contributionTowards) {
        ContributionTowards = contributionTowards;
    }

    public void setConversionFactor(String conversionFactor) {
        ConversionFactor = conversionFactor;
    }

    public void setCustomerWeightage(String customerWeightage) {
        CustomerWeightage = customerWeightage;
    }

    public void setDocumentCreatedOn(String documentCreatedOn) {
        DocumentCreatedOn = documentCreatedOn;
    }

    public void setDocumentGenoKey(String documentGenoKey) {
        DocumentGenoKey = documentGenoKey;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDocumentOriginCode(String documentOriginCode) {
        DocumentOriginCode = documentOriginCode;
    }

    public void setDocumentOriginName(String documentOriginName) {
        DocumentOriginName = documentOriginName;
    }

    public void setForecastCost(String forecastCost) {
        ForecastCost = forecastCost;
    }

    public void setForecastDuration(String forecastDuration) {
        ForecastDuration = forecastDuration;
    }

    public void setForecastFinishDate(String forecastFinishDate) {
        ForecastFinishDate = forecastFinishDate;
    }

    public void setForecastQuantity(String forecastQuantity) {
        ForecastQuantity = forecastQuantity;
    }

    public void setForecastStartDate(String forecastStartDate) {
        ForecastStartDate = forecastStartDate;
    }

    public void setGenoKey(String genoKey) {
        GenoKey = genoKey;
    }

    public void setIgnoreChildWBSLevelWeightage(String ignoreChildWBSLevelWeightage) {
        IgnoreChildWBSLevelWeightage = ignoreChildWBSLevelWeightage;
    }

    public void setInternalFinishDate(String internalFinishDate) {
        InternalFinishDate = internalFinishDate;
    }

    public void setInternalStartDate(String internalStartDate) {
        InternalStartDate = internalStartDate;
    }

    public void setInternalStatusCode(String internalStatusCode) {
        InternalStatusCode = internalStatusCode;
    }

    public void setIsCustomerSchedule(String isCustomerSchedule) {
        IsCustomerSchedule = isCustomerSchedule;
    }

    public void setIsDocumentTask(String isDocumentTask) {
        IsDocumentTask = isDocumentTask;
    }

    public void setIsMilestone(String isMilestone) {
        IsMilestone = isMilestone;
    }

    public void setIssuePurpose(String issuePurpose) {
        IssuePurpose = issuePurpose;
    }

    public void setParentTaskId(String parentTaskId) {
        ParentTaskId = parentTaskId;
    }

    public void setPartGenoKey(String partGenoKey) {
        PartGenoKey = partGenoKey;
    }

    public void setPlanFinishDate(String planFinishDate) {
        PlanFinishDate = planFinishDate;
    }

    public void setPlanStartDate(String planStartDate) {
        PlanStartDate = planStartDate;
    }

    public void setPlannedQuantity(String plannedQuantity) {
        PlannedQuantity = plannedQuantity;
    }

    public void setPlanningMode(String planningMode) {
        PlanningMode = planningMode;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    /**
     * Takes a boxed Integer, so null can be passed to clear the id, which then drops the key from
     * Gson's default output.
     */
    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setProgressValueType(String progressValueType) {
        ProgressValueType = progressValueType;
    }

    public void setReceiveBackOn(String receiveBackOn) {
        ReceiveBackOn = receiveBackOn;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRevisionRequired(String revisionRequired) {
        RevisionRequired = revisionRequired;
    }

    public void setRevisionRequiredInternal(String revisionRequiredInternal) {
        RevisionRequiredInternal = revisionRequiredInternal;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }

    public void setSystemId(String systemId) {
        SystemId = systemId;
    }

    public void setTaskCode(String taskCode) {
        TaskCode = taskCode;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setTaskProgressWeightage(String taskProgressWeightage) {
        TaskProgressWeightage = taskProgressWeightage;
    }

    public void setTaskRevisionNumber(String taskRevisionNumber) {
        TaskRevisionNumber = taskRevisionNumber;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        UnitOfMeasurement = unitOfMeasurement;
    }

    public void setVendorDocumentNumber(String vendorDocumentNumber) {
        VendorDocumentNumber = vendorDocumentNumber;
    }

    /**
     * The parameter is wbsLevelCode while the field is WBSLevelCode; Java identifiers are
     * case-sensitive, so these are distinct names and the unqualified assignment targets the
     * field.
     */
    public void setWBSLevelCode(String wbsLevelCode) {
        WBSLevelCode = wbsLevelCode;
    }

    public void setWorkPercentage(String workPercentage) {
        WorkPercentage = workPercentage;
    }

    /**
     * An id held as text: Gson turns a JSON number like 12 into "12" on parse, but writes it back
     * as the quoted string "12".
     */
    public void setWorkflowTeamId(String workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }
}
