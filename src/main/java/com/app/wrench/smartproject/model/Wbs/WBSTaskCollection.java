/*
 * Holds one work-breakdown-structure task row as a flat, mutable bean that carries no logic,
 * validation or derived values. Each private field is read and written only through its own getter
 * and setter pair. Dates are kept as raw strings, and measures are kept as boxed Double or Integer
 * values or, for a few quantities, as strings. Three fields hold lists: two of LevelDetails and
 * one of CustomPropertyDetails. Every field is a reference, so a new instance has null everywhere
 * until callers set values, and no setter touches any field but its own.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Documents.LevelDetails;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so Java supplies the public no-argument one; the only way shown to fill
 * an instance is to create it and then call setters. For Java serialization, the String, Double
 * and Integer fields serialize as they are. The three List fields also need a serializable list
 * implementation whose LevelDetails or CustomPropertyDetails elements are serializable, or writing
 * the object throws NotSerializableException.
 */
public class WBSTaskCollection implements Serializable{


    /**
     * Returns the stored box as it is, or null if it was never set. Writing double c =
     * task.getActualCost() on an unset task throws NullPointerException during unboxing, so cost
     * arithmetic must check for null first.
     */
    public Double getActualCost() {
        return ActualCost;
    }

    /**
     * Assigns without this. because the field ActualCost and the parameter actualCost differ in
     * case, so the parameter does not shadow the field. Every setter here follows that pattern
     * except setCustomPropertyDetails, setWBSLevelCode and setWBSLevelString.
     */
    public void setActualCost(Double actualCost) {
        ActualCost = actualCost;
    }

    public Double getActualDuration() {
        return ActualDuration;
    }

    public void setActualDuration(Double actualDuration) {
        ActualDuration = actualDuration;
    }

    /**
     * Returns the string exactly as set, with no parsing or format check. Ordering by compareTo is
     * lexical: for example "9/1" sorts after "10/1" because '9' is greater than '1', so date logic
     * must parse the string first.
     */
    public String getActualFinishDate() {
        return ActualFinishDate;
    }

    public void setActualFinishDate(String actualFinishDate) {
        ActualFinishDate = actualFinishDate;
    }

    /**
     * Kept apart from ActualFinishDate, and nothing here copies one into the other. Updating one
     * of the pair leaves the other as it was, and the same is true of the two actual start date
     * fields.
     */
    public String getActualFinishDateAutocapture() {
        return ActualFinishDateAutocapture;
    }

    public void setActualFinishDateAutocapture(String actualFinishDateAutocapture) {
        ActualFinishDateAutocapture = actualFinishDateAutocapture;
    }

    /**
     * ActualQuantity is a Double, but PlannedQuantity, RemainingQuantity and AsBuiltQuantity are
     * Strings. Combining them in arithmetic therefore needs a parse step for the string ones.
     */
    public Double getActualQuantity() {
        return ActualQuantity;
    }

    public void setActualQuantity(Double actualQuantity) {
        ActualQuantity = actualQuantity;
    }

    public String getActualStartDate() {
        return ActualStartDate;
    }

    public void setActualStartDate(String actualStartDate) {
        ActualStartDate = actualStartDate;
    }

    public String getActualStartDateAutocapture() {
        return ActualStartDateAutocapture;
    }

    public void setActualStartDateAutocapture(String actualStartDateAutocapture) {
        ActualStartDateAutocapture = actualStartDateAutocapture;
    }

    /**
     * Alpha and Beta are stored Doubles only; this class runs no distribution calculation with
     * them and does not link them to DistributionType, Interval or the Beta description strings.
     */
    public Double getAlpha() {
        return Alpha;
    }

    public void setAlpha(Double alpha) {
        Alpha = alpha;
    }

    public String getApprovalCodeBasedProgress() {
        return ApprovalCodeBasedProgress;
    }

    public void setApprovalCodeBasedProgress(String approvalCodeBasedProgress) {
        ApprovalCodeBasedProgress = approvalCodeBasedProgress;
    }

    public String getApprovalRequirementCodeDescription() {
        return ApprovalRequirementCodeDescription;
    }

    public void setApprovalRequirementCodeDescription(String approvalRequirementCodeDescription) {
        ApprovalRequirementCodeDescription = approvalRequirementCodeDescription;
    }

    public String getApprovalStatusCode() {
        return ApprovalStatusCode;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        ApprovalStatusCode = approvalStatusCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getAreaDescription() {
        return AreaDescription;
    }

    public void setAreaDescription(String areaDescription) {
        AreaDescription = areaDescription;
    }

    /**
     * A separate stored string; nothing here builds it from AreaDescription or AreaCode, so each
     * of the three keeps whatever value was last set on it.
     */
    public String getAreaDescription_AreaCode() {
        return AreaDescription_AreaCode;
    }

    public void setAreaDescription_AreaCode(String areaDescription_AreaCode) {
        AreaDescription_AreaCode = areaDescription_AreaCode;
    }

    /**
     * Returns the stored list reference, not a copy. Adding to or removing from the returned list
     * changes this task's AreaDetails directly, and the result is null until setAreaDetails has
     * been called.
     */
    public List<LevelDetails> getAreaDetails() {
        return AreaDetails;
    }

    /**
     * Keeps the caller's list object instead of copying it, so later changes the caller makes to
     * that list show through getAreaDetails. Passing null clears the field.
     */
    public void setAreaDetails(List<LevelDetails> areaDetails) {
        AreaDetails = areaDetails;
    }

    /**
     * Numeric use needs parsing, for example Double.parseDouble(getAsBuiltQuantity()). That call
     * throws NumberFormatException on non-numeric text and NullPointerException when the field is
     * unset.
     */
    public String getAsBuiltQuantity() {
        return AsBuiltQuantity;
    }

    public void setAsBuiltQuantity(String asBuiltQuantity) {
        AsBuiltQuantity = asBuiltQuantity;
    }

    public Integer getAttachments() {
        return Attachments;
    }

    public void setAttachments(Integer attachments) {
        Attachments = attachments;
    }

    /**
     * Durations carry no unit in this class. Baseline, budgeted, forecast and actual durations are
     * independent fields, and none is computed from its own start and finish dates.
     */
    public Double getBaselineDuration() {
        return BaselineDuration;
    }

    public void setBaselineDuration(Double baselineDuration) {
        BaselineDuration = baselineDuration;
    }

    public String getBaselineFinishDate() {
        return BaselineFinishDate;
    }

    public void setBaselineFinishDate(String baselineFinishDate) {
        BaselineFinishDate = baselineFinishDate;
    }

    public String getBaselineStartDate() {
        return BaselineStartDate;
    }

    public void setBaselineStartDate(String baselineStartDate) {
        BaselineStartDate = baselineStartDate;
    }

    public Double getBeta() {
        return Beta;
    }

    public void setBeta(Double beta) {
        Beta = beta;
    }

    public String getBetaDistributionTypeDesc() {
        return BetaDistributionTypeDesc;
    }

    public void setBetaDistributionTypeDesc(String betaDistributionTypeDesc) {
        BetaDistributionTypeDesc = betaDistributionTypeDesc;
    }

    public String getBetaIntervalDesc() {
        return BetaIntervalDesc;
    }

    public void setBetaIntervalDesc(String betaIntervalDesc) {
        BetaIntervalDesc = betaIntervalDesc;
    }

    /**
     * No cost is derived here from a quantity or a rate. BudgetedCost, ActualCost and
     * ForecastedCost are each set and returned on their own.
     */
    public Double getBudgetedCost() {
        return BudgetedCost;
    }

    public void setBudgetedCost(Double budgetedCost) {
        BudgetedCost = budgetedCost;
    }

    public Double getBudgetedDuration() {
        return BudgetedDuration;
    }

    public void setBudgetedDuration(Double budgetedDuration) {
        BudgetedDuration = budgetedDuration;
    }

    public Double getBudgetedQuantity() {
        return BudgetedQuantity;
    }

    public void setBudgetedQuantity(Double budgetedQuantity) {
        BudgetedQuantity = budgetedQuantity;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    /**
     * The id and CommitmentRefNo are independent fields; setting one does not clear or change the
     * other.
     */
    public Integer getCommitmentId() {
        return CommitmentId;
    }

    public void setCommitmentId(Integer commitmentId) {
        CommitmentId = commitmentId;
    }

    public String getCommitmentRefNo() {
        return CommitmentRefNo;
    }

    public void setCommitmentRefNo(String commitmentRefNo) {
        CommitmentRefNo = commitmentRefNo;
    }

    /**
     * Constraint dates are plain strings like every other date here. Nothing checks that
     * ConstraintStart comes before ConstraintFinish, or that either one parses.
     */
    public String getConstraintFinish() {
        return ConstraintFinish;
    }

    public void setConstraintFinish(String constraintFinish) {
        ConstraintFinish = constraintFinish;
    }

    public String getConstraintStart() {
        return ConstraintStart;
    }

    public void setConstraintStart(String constraintStart) {
        ConstraintStart = constraintStart;
    }

    /**
     * The package, parent and project contribution values are stored independently. No code here
     * sums them, scales one from another or checks their range.
     */
    public Double getContributionToPackage() {
        return ContributionToPackage;
    }

    public void setContributionToPackage(Double contributionToPackage) {
        ContributionToPackage = contributionToPackage;
    }

    public Double getContributionToParent() {
        return ContributionToParent;
    }

    public void setContributionToParent(Double contributionToParent) {
        ContributionToParent = contributionToParent;
    }

    public Double getContributionToProject() {
        return ContributionToProject;
    }

    public void setContributionToProject(Double contributionToProject) {
        ContributionToProject = contributionToProject;
    }

    /**
     * Stored as text rather than a number. Nothing in the class applies it to any quantity, so a
     * caller that multiplies by it must parse it first.
     */
    public String getConversionFactor() {
        return ConversionFactor;
    }

    public void setConversionFactor(String conversionFactor) {
        ConversionFactor = conversionFactor;
    }

    public String getCurrentStageResources() {
        return CurrentStageResources;
    }

    public void setCurrentStageResources(String currentStageResources) {
        CurrentStageResources = currentStageResources;
    }

    public String getCurrentWorkflowStage() {
        return CurrentWorkflowStage;
    }

    public void setCurrentWorkflowStage(String currentWorkflowStage) {
        CurrentWorkflowStage = currentWorkflowStage;
    }

    /**
     * Returns the live list reference, shared with whoever passed it to the setter, so changes
     * made through either reference are seen by both.
     */
    public List<CustomPropertyDetails> getCustomPropertyDetails() {
        return customPropertyDetails;
    }

    /**
     * Needs this. because the parameter has the field's name. A bare customPropertyDetails =
     * customPropertyDetails would only reassign the parameter and leave the field null.
     */
    public void setCustomPropertyDetails(List<CustomPropertyDetails> customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }

    public String getCustomerReceivedBackDate() {
        return CustomerReceivedBackDate;
    }

    public void setCustomerReceivedBackDate(String customerReceivedBackDate) {
        CustomerReceivedBackDate = customerReceivedBackDate;
    }

    public Integer getCustomerScheduleTask() {
        return CustomerScheduleTask;
    }

    public void setCustomerScheduleTask(Integer customerScheduleTask) {
        CustomerScheduleTask = customerScheduleTask;
    }

    public Double getCustomerWeightageFactor() {
        return CustomerWeightageFactor;
    }

    public void setCustomerWeightageFactor(Double customerWeightageFactor) {
        CustomerWeightageFactor = customerWeightageFactor;
    }

    /**
     * Only stored. No getter here rounds any Double field to this precision, so code that formats
     * costs or quantities must apply it itself.
     */
    public Integer getDecimalPrecision() {
        return DecimalPrecision;
    }

    public void setDecimalPrecision(Integer decimalPrecision) {
        DecimalPrecision = decimalPrecision;
    }

    /**
     * No setter updates any other field, so this code and any description string a caller shows
     * with it, such as BetaDistributionTypeDesc, must be set separately.
     */
    public Integer getDistributionType() {
        return DistributionType;
    }

    public void setDistributionType(Integer distributionType) {
        DistributionType = distributionType;
    }

    public String getDocumentCreatedOn() {
        return DocumentCreatedOn;
    }

    public void setDocumentCreatedOn(String documentCreatedOn) {
        DocumentCreatedOn = documentCreatedOn;
    }

    public String getDocumentGenealogy() {
        return DocumentGenealogy;
    }

    public void setDocumentGenealogy(String documentGenealogy) {
        DocumentGenealogy = documentGenealogy;
    }

    public Integer getDocumentPin() {
        return DocumentPin;
    }

    public void setDocumentPin(Integer documentPin) {
        DocumentPin = documentPin;
    }

    public Integer getDocumentTask() {
        return DocumentTask;
    }

    public void setDocumentTask(Integer documentTask) {
        DocumentTask = documentTask;
    }

    /**
     * Early, late, planned, forecast, baseline, internal and actual dates are all raw strings, and
     * no shared format is enforced across them. Nothing checks that any start precedes its finish.
     */
    public String getEarlyFinishDate() {
        return EarlyFinishDate;
    }

    public void setEarlyFinishDate(String earlyFinishDate) {
        EarlyFinishDate = earlyFinishDate;
    }

    /**
     * No range is enforced on this or any other percentage. Negative or very large values are
     * stored and returned unchanged, whatever scale the caller uses.
     */
    public Double getEarlyPercentage() {
        return EarlyPercentage;
    }

    public void setEarlyPercentage(Double earlyPercentage) {
        EarlyPercentage = earlyPercentage;
    }

    public String getEarlyStartDate() {
        return EarlyStartDate;
    }

    public void setEarlyStartDate(String earlyStartDate) {
        EarlyStartDate = earlyStartDate;
    }

    public Integer getEditActual() {
        return EditActual;
    }

    /**
     * Sets only the Integer code. EditActualDesc keeps its previous text until setEditActualDesc
     * is called, so the two can disagree after a partial update.
     */
    public void setEditActual(Integer editActual) {
        EditActual = editActual;
    }

    public String getEditActualDesc() {
        return EditActualDesc;
    }

    public void setEditActualDesc(String editActualDesc) {
        EditActualDesc = editActualDesc;
    }

    public Double getForecastDuration() {
        return ForecastDuration;
    }

    public void setForecastDuration(Double forecastDuration) {
        ForecastDuration = forecastDuration;
    }

    public String getForecastFinishDate() {
        return ForecastFinishDate;
    }

    public void setForecastFinishDate(String forecastFinishDate) {
        ForecastFinishDate = forecastFinishDate;
    }

    public Double getForecastPercentage() {
        return ForecastPercentage;
    }

    public void setForecastPercentage(Double forecastPercentage) {
        ForecastPercentage = forecastPercentage;
    }

    public String getForecastStartDate() {
        return ForecastStartDate;
    }

    public void setForecastStartDate(String forecastStartDate) {
        ForecastStartDate = forecastStartDate;
    }

    public Double getForecastedCost() {
        return ForecastedCost;
    }

    public void setForecastedCost(Double forecastedCost) {
        ForecastedCost = forecastedCost;
    }

    public Double getForecastedQuantity() {
        return ForecastedQuantity;
    }

    public void setForecastedQuantity(Double forecastedQuantity) {
        ForecastedQuantity = forecastedQuantity;
    }

    /**
     * Stored as a boxed Integer rather than a boolean. A test such as getHasChildLevel() == 1
     * unboxes the value and throws NullPointerException when the field is unset, whereas
     * Integer.valueOf(1).equals(getHasChildLevel()) returns false instead.
     */
    public Integer getHasChildLevel() {
        return HasChildLevel;
    }

    public void setHasChildLevel(Integer hasChildLevel) {
        HasChildLevel = hasChildLevel;
    }

    public Integer getHasChildTask() {
        return HasChildTask;
    }

    public void setHasChildTask(Integer hasChildTask) {
        HasChildTask = hasChildTask;
    }

    public String getInternalFinishDate() {
        return InternalFinishDate;
    }

    public void setInternalFinishDate(String internalFinishDate) {
        InternalFinishDate = internalFinishDate;
    }

    public String getInternalStartDate() {
        return InternalStartDate;
    }

    public void setInternalStartDate(String internalStartDate) {
        InternalStartDate = internalStartDate;
    }

    public Integer getInterval() {
        return Interval;
    }

    public void setInterval(Integer interval) {
        Interval = interval;
    }

    public String getIsCustomerScheduleDesc() {
        return IsCustomerScheduleDesc;
    }

    public void setIsCustomerScheduleDesc(String isCustomerScheduleDesc) {
        IsCustomerScheduleDesc = isCustomerScheduleDesc;
    }

    /**
     * Like the other Integer flags here, a caller can see null when the flag is unset, not just
     * the numbers that were stored, so each read needs the same null care.
     */
    public Integer getIsDelayed() {
        return IsDelayed;
    }

    public void setIsDelayed(Integer isDelayed) {
        IsDelayed = isDelayed;
    }

    public String getIsDocumentTaskDesc() {
        return IsDocumentTaskDesc;
    }

    public void setIsDocumentTaskDesc(String isDocumentTaskDesc) {
        IsDocumentTaskDesc = isDocumentTaskDesc;
    }

    public String getIsMileStoneDesc() {
        return IsMileStoneDesc;
    }

    public void setIsMileStoneDesc(String isMileStoneDesc) {
        IsMileStoneDesc = isMileStoneDesc;
    }

    public Integer getIsScheduleViolated() {
        return IsScheduleViolated;
    }

    public void setIsScheduleViolated(Integer isScheduleViolated) {
        IsScheduleViolated = isScheduleViolated;
    }

    /**
     * IsSummary and HasChildTask are set independently, and nothing here derives either from
     * ParentId or from the contents of any list.
     */
    public Integer getIsSummary() {
        return IsSummary;
    }

    public void setIsSummary(Integer isSummary) {
        IsSummary = isSummary;
    }

    public String getLateFinishDate() {
        return LateFinishDate;
    }

    public void setLateFinishDate(String lateFinishDate) {
        LateFinishDate = lateFinishDate;
    }

    public Double getLatePercentage() {
        return LatePercentage;
    }

    public void setLatePercentage(Double latePercentage) {
        LatePercentage = latePercentage;
    }

    public String getLateStartDate() {
        return LateStartDate;
    }

    public void setLateStartDate(String lateStartDate) {
        LateStartDate = lateStartDate;
    }

    /**
     * The ten numbered description fields, 0 through 9, are separate named fields rather than an
     * array. Code that walks them by index must call each getter by name, and nothing ties them to
     * TaskLevel or TaskLevelDetails.
     */
    public String getLevelDesciption0() {
        return LevelDesciption0;
    }

    public void setLevelDesciption0(String levelDesciption0) {
        LevelDesciption0 = levelDesciption0;
    }

    public String getLevelDesciption1() {
        return LevelDesciption1;
    }

    public void setLevelDesciption1(String levelDesciption1) {
        LevelDesciption1 = levelDesciption1;
    }

    public String getLevelDesciption2() {
        return LevelDesciption2;
    }

    public void setLevelDesciption2(String levelDesciption2) {
        LevelDesciption2 = levelDesciption2;
    }

    public String getLevelDesciption3() {
        return LevelDesciption3;
    }

    public void setLevelDesciption3(String levelDesciption3) {
        LevelDesciption3 = levelDesciption3;
    }

    public String getLevelDesciption4() {
        return LevelDesciption4;
    }

    public void setLevelDesciption4(String levelDesciption4) {
        LevelDesciption4 = levelDesciption4;
    }

    public String getLevelDesciption5() {
        return LevelDesciption5;
    }

    public void setLevelDesciption5(String levelDesciption5) {
        LevelDesciption5 = levelDesciption5;
    }

    public String getLevelDesciption6() {
        return LevelDesciption6;
    }

    public void setLevelDesciption6(String levelDesciption6) {
        LevelDesciption6 = levelDesciption6;
    }

    public String getLevelDesciption7() {
        return LevelDesciption7;
    }

    public void setLevelDesciption7(String levelDesciption7) {
        LevelDesciption7 = levelDesciption7;
    }

    public String getLevelDesciption8() {
        return LevelDesciption8;
    }

    public void setLevelDesciption8(String levelDesciption8) {
        LevelDesciption8 = levelDesciption8;
    }

    /**
     * The highest of the numbered descriptions. There is no field here for a tenth-plus-one level,
     * so a deeper description has nowhere to go in this class.
     */
    public String getLevelDesciption9() {
        return LevelDesciption9;
    }

    public void setLevelDesciption9(String levelDesciption9) {
        LevelDesciption9 = levelDesciption9;
    }

    public Integer getMilestoneTask() {
        return MilestoneTask;
    }

    public void setMilestoneTask(Integer milestoneTask) {
        MilestoneTask = milestoneTask;
    }

    public String getOriginName() {
        return OriginName;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }

    public String getOriginType() {
        return OriginType;
    }

    public void setOriginType(String originType) {
        OriginType = originType;
    }

    /**
     * The parent is held only as this id and as ParentWBSCode, not as an object reference, so the
     * class cannot walk up the hierarchy. Nothing checks that the two values identify the same
     * task.
     */
    public Integer getParentId() {
        return ParentId;
    }

    public void setParentId(Integer parentId) {
        ParentId = parentId;
    }

    public String getParentWBSCode() {
        return ParentWBSCode;
    }

    public void setParentWBSCode(String parentWBSCode) {
        ParentWBSCode = parentWBSCode;
    }

    /**
     * Kept apart from PercentageCompletion, and neither getter falls back to the other. A null
     * here is returned as null even when PercentageCompletion holds a value.
     */
    public Double getPercentageCompleteBasedOnWorkflow() {
        return PercentageCompleteBasedOnWorkflow;
    }

    public void setPercentageCompleteBasedOnWorkflow(Double percentageCompleteBasedOnWorkflow) {
        PercentageCompleteBasedOnWorkflow = percentageCompleteBasedOnWorkflow;
    }

    public Double getPercentageCompletion() {
        return PercentageCompletion;
    }

    public void setPercentageCompletion(Double percentageCompletion) {
        PercentageCompletion = percentageCompletion;
    }

    public String getPlannedFinishDate() {
        return PlannedFinishDate;
    }

    public void setPlannedFinishDate(String plannedFinishDate) {
        PlannedFinishDate = plannedFinishDate;
    }

    public Double getPlannedPercentage() {
        return PlannedPercentage;
    }

    public void setPlannedPercentage(Double plannedPercentage) {
        PlannedPercentage = plannedPercentage;
    }

    /**
     * A String, while BudgetedQuantity, ActualQuantity and ForecastedQuantity are Doubles, so
     * comparing planned with budgeted quantity needs a parse on this side first.
     */
    public String getPlannedQuantity() {
        return PlannedQuantity;
    }

    public void setPlannedQuantity(String plannedQuantity) {
        PlannedQuantity = plannedQuantity;
    }

    public String getPlannedStartDate() {
        return PlannedStartDate;
    }

    public void setPlannedStartDate(String plannedStartDate) {
        PlannedStartDate = plannedStartDate;
    }

    public Integer getPlanningMode() {
        return PlanningMode;
    }

    public void setPlanningMode(Integer planningMode) {
        PlanningMode = planningMode;
    }

    public String getPlanningModeDesc() {
        return PlanningModeDesc;
    }

    public void setPlanningModeDesc(String planningModeDesc) {
        PlanningModeDesc = planningModeDesc;
    }

    public Integer getProgressContributionTowards() {
        return ProgressContributionTowards;
    }

    public void setProgressContributionTowards(Integer progressContributionTowards) {
        ProgressContributionTowards = progressContributionTowards;
    }

    public String getProgressContributionTowardsDesc() {
        return ProgressContributionTowardsDesc;
    }

    public void setProgressContributionTowardsDesc(String progressContributionTowardsDesc) {
        ProgressContributionTowardsDesc = progressContributionTowardsDesc;
    }

    public String getProgressTowards() {
        return ProgressTowards;
    }

    public void setProgressTowards(String progressTowards) {
        ProgressTowards = progressTowards;
    }

    public Integer getProgressValueType() {
        return ProgressValueType;
    }

    public void setProgressValueType(Integer progressValueType) {
        ProgressValueType = progressValueType;
    }

    public String getProgressValueTypeDesc() {
        return ProgressValueTypeDesc;
    }

    public void setProgressValueTypeDesc(String progressValueTypeDesc) {
        ProgressValueTypeDesc = progressValueTypeDesc;
    }

    /**
     * Not computed from BudgetedQuantity minus ActualQuantity. It returns only what was last set,
     * so it can disagree with those fields after either of them changes.
     */
    public String getRemainingQuantity() {
        return RemainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        RemainingQuantity = remainingQuantity;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getReservedClientDocumentNumber() {
        return ReservedClientDocumentNumber;
    }

    public void setReservedClientDocumentNumber(String reservedClientDocumentNumber) {
        ReservedClientDocumentNumber = reservedClientDocumentNumber;
    }

    public String getReservedDocumentNumber() {
        return ReservedDocumentNumber;
    }

    public void setReservedDocumentNumber(String reservedDocumentNumber) {
        ReservedDocumentNumber = reservedDocumentNumber;
    }

    public String getReservedVendorDocumentNumber() {
        return ReservedVendorDocumentNumber;
    }

    public void setReservedVendorDocumentNumber(String reservedVendorDocumentNumber) {
        ReservedVendorDocumentNumber = reservedVendorDocumentNumber;
    }

    public Integer getRuleSetId() {
        return RuleSetId;
    }

    public void setRuleSetId(Integer ruleSetId) {
        RuleSetId = ruleSetId;
    }

    /**
     * RuleSetName is stored independently of RuleSetId; changing the id leaves the old name in
     * place until this setter is called too.
     */
    public String getRuleSetName() {
        return RuleSetName;
    }

    public void setRuleSetName(String ruleSetName) {
        RuleSetName = ruleSetName;
    }

    public Integer getScheduleStatus() {
        return ScheduleStatus;
    }

    public void setScheduleStatus(Integer scheduleStatus) {
        ScheduleStatus = scheduleStatus;
    }

    public String getScheduledBy() {
        return ScheduledBy;
    }

    public void setScheduledBy(String scheduledBy) {
        ScheduledBy = scheduledBy;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }

    public String getSystemGroupCode() {
        return SystemGroupCode;
    }

    public void setSystemGroupCode(String systemGroupCode) {
        SystemGroupCode = systemGroupCode;
    }

    public String getSystemGroupDescription() {
        return SystemGroupDescription;
    }

    public void setSystemGroupDescription(String systemGroupDescription) {
        SystemGroupDescription = systemGroupDescription;
    }

    public String getTaskAccessResources() {
        return TaskAccessResources;
    }

    public void setTaskAccessResources(String taskAccessResources) {
        TaskAccessResources = taskAccessResources;
    }

    public String getTaskCode() {
        return TaskCode;
    }

    public void setTaskCode(String taskCode) {
        TaskCode = taskCode;
    }

    public String getTaskGenealogy() {
        return TaskGenealogy;
    }

    public void setTaskGenealogy(String taskGenealogy) {
        TaskGenealogy = taskGenealogy;
    }

    /**
     * Boxed, so an unset task returns null. Comparing two ids with == compares references outside
     * the small Integer cache of -128 to 127, so two Integer 1000 values can be unequal under ==;
     * use equals instead.
     */
    public Integer getTaskId() {
        return TaskId;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public Integer getTaskLevel() {
        return TaskLevel;
    }

    public void setTaskLevel(Integer taskLevel) {
        TaskLevel = taskLevel;
    }

    /**
     * Same sharing as AreaDetails: the returned list is the stored object. Mutating it changes
     * this task, and it is null until setTaskLevelDetails has been called.
     */
    public List<LevelDetails> getTaskLevelDetails() {
        return TaskLevelDetails;
    }

    public void setTaskLevelDetails(List<LevelDetails> taskLevelDetails) {
        TaskLevelDetails = taskLevelDetails;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public Integer getTaskPriority() {
        return TaskPriority;
    }

    public void setTaskPriority(Integer taskPriority) {
        TaskPriority = taskPriority;
    }

    public String getTaskPriorityDesc() {
        return TaskPriorityDesc;
    }

    public void setTaskPriorityDesc(String taskPriorityDesc) {
        TaskPriorityDesc = taskPriorityDesc;
    }

    /**
     * Stored without normalization. Nothing checks that weightages across tasks add up to any
     * total or stay within a range.
     */
    public Double getTaskProgressWeightage() {
        return TaskProgressWeightage;
    }

    public void setTaskProgressWeightage(Double taskProgressWeightage) {
        TaskProgressWeightage = taskProgressWeightage;
    }

    public String getTaskResources() {
        return TaskResources;
    }

    public void setTaskResources(String taskResources) {
        TaskResources = taskResources;
    }

    public Integer getTaskRevisionNumber() {
        return TaskRevisionNumber;
    }

    public void setTaskRevisionNumber(Integer taskRevisionNumber) {
        TaskRevisionNumber = taskRevisionNumber;
    }

    public Integer getTaskSerialNumber() {
        return TaskSerialNumber;
    }

    /**
     * Nothing here keeps serial numbers unique, so two instances may hold the same
     * TaskSerialNumber, TaskId or TaskCode without any error.
     */
    public void setTaskSerialNumber(Integer taskSerialNumber) {
        TaskSerialNumber = taskSerialNumber;
    }

    public Integer getTaskStatus() {
        return TaskStatus;
    }

    /**
     * Sets the Integer status only. TaskStatusDesc, like ScheduleStatus, is a separate field and
     * is not refreshed to match.
     */
    public void setTaskStatus(Integer taskStatus) {
        TaskStatus = taskStatus;
    }

    public String getTaskStatusDesc() {
        return TaskStatusDesc;
    }

    public void setTaskStatusDesc(String taskStatusDesc) {
        TaskStatusDesc = taskStatusDesc;
    }

    public String getUom() {
        return Uom;
    }

    public void setUom(String uom) {
        Uom = uom;
    }

    /**
     * Under java.beans naming, this getter defines a property named WBSLevelCode with its capitals
     * kept, because its first two letters are upper case. Most other getters here give properties
     * that start lower case, such as actualCost.
     */
    public String getWBSLevelCode() {
        return WBSLevelCode;
    }

    /**
     * this. is required because the parameter shares the field's name; without it the assignment
     * would only set the parameter to itself. setWBSLevelString below relies on the same rule.
     */
    public void setWBSLevelCode(String WBSLevelCode) {
        this.WBSLevelCode = WBSLevelCode;
    }

    public String getWBSLevelString() {
        return WBSLevelString;
    }

    public void setWBSLevelString(String WBSLevelString) {
        this.WBSLevelString = WBSLevelString;
    }

    public String getWorkflowTeam() {
        return WorkflowTeam;
    }

    public void setWorkflowTeam(String workflowTeam) {
        WorkflowTeam = workflowTeam;
    }

    /**
     * Fields are declared after all the accessors and use capitalized names. Each one is private
     * and a reference type, so it starts as null and is reached from outside only through the
     * accessors above.
     */
    private Double ActualCost;

    private Double ActualDuration;

    private String ActualFinishDate;

    private String ActualFinishDateAutocapture;

    private Double ActualQuantity;

    private String ActualStartDate;

    private String ActualStartDateAutocapture;

    private Double Alpha;

    private String ApprovalCodeBasedProgress;

    private String ApprovalRequirementCodeDescription;

    private String ApprovalStatusCode;

    private String AreaCode;

    private String AreaDescription;

    private String AreaDescription_AreaCode;

    /**
     * Holds whatever list object was last passed to setAreaDetails. When this task is serialized,
     * that list and every LevelDetails in it are written along with it.
     */
    private List<LevelDetails> AreaDetails;

    private String AsBuiltQuantity;

    private Integer Attachments;

    private Double BaselineDuration;

    private String BaselineFinishDate;

    private String BaselineStartDate;

    private Double Beta;

    private String BetaDistributionTypeDesc;

    private String BetaIntervalDesc;

    private Double BudgetedCost;

    private Double BudgetedDuration;

    private Double BudgetedQuantity;

    private String ClientCode;

    private Integer CommitmentId;

    private String CommitmentRefNo;

    private String ConstraintFinish;

    private String ConstraintStart;

    private Double ContributionToPackage;

    private Double ContributionToParent;

    private Double ContributionToProject;

    private String ConversionFactor;

    private String CurrentStageResources;

    private String CurrentWorkflowStage;

    /**
     * The only field whose name starts lower case. Its element type CustomPropertyDetails has no
     * import, so it resolves from this same package, unlike LevelDetails, which is imported.
     */
    private List<CustomPropertyDetails> customPropertyDetails;

    private String CustomerReceivedBackDate;

    private Integer CustomerScheduleTask;

    private Double CustomerWeightageFactor;

    private Integer DecimalPrecision;

    private Integer DistributionType;

    private String DocumentCreatedOn;

    private String DocumentGenealogy;

    private Integer DocumentPin;

    private Integer DocumentTask;

    private String EarlyFinishDate;

    private Double EarlyPercentage;

    private String EarlyStartDate;

    private Integer EditActual;

    private String EditActualDesc;

    private Double ForecastDuration;

    private String ForecastFinishDate;

    private Double ForecastPercentage;

    private String ForecastStartDate;

    private Double ForecastedCost;

    private Double ForecastedQuantity;

    private Integer HasChildLevel;

    private Integer HasChildTask;

    private String InternalFinishDate;

    private String InternalStartDate;

    /**
     * A plain Integer with no unit or range check. Like DistributionType, it is not linked to any
     * description string by code here.
     */
    private Integer Interval;

    private String IsCustomerScheduleDesc;

    private Integer IsDelayed;

    private String IsDocumentTaskDesc;

    private String IsMileStoneDesc;

    private Integer IsScheduleViolated;

    private Integer IsSummary;

    private String LateFinishDate;

    private Double LatePercentage;

    private String LateStartDate;

    private String LevelDesciption0;

    private String LevelDesciption1;

    private String LevelDesciption2;

    private String LevelDesciption3;

    private String LevelDesciption4;

    private String LevelDesciption5;

    private String LevelDesciption6;

    private String LevelDesciption7;

    private String LevelDesciption8;

    private String LevelDesciption9;

    private Integer MilestoneTask;

    private String OriginName;

    private String OriginType;

    private Integer ParentId;

    private String ParentWBSCode;

    private Double PercentageCompleteBasedOnWorkflow;

    private Double PercentageCompletion;

    private String PlannedFinishDate;

    private Double PlannedPercentage;

    private String PlannedQuantity;

    private String PlannedStartDate;

    private Integer PlanningMode;

    private String PlanningModeDesc;

    private Integer ProgressContributionTowards;

    private String ProgressContributionTowardsDesc;

    private String ProgressTowards;

    private Integer ProgressValueType;

    private String ProgressValueTypeDesc;

    private String RemainingQuantity;

    private String Remarks;

    private String ReservedClientDocumentNumber;

    private String ReservedDocumentNumber;

    private String ReservedVendorDocumentNumber;

    private Integer RuleSetId;

    private String RuleSetName;

    private Integer ScheduleStatus;

    private String ScheduledBy;

    private String SheetNumber;

    private String SystemGroupCode;

    private String SystemGroupDescription;

    private String TaskAccessResources;

    private String TaskCode;

    private String TaskGenealogy;

    private Integer TaskId;

    private Integer TaskLevel;

    /**
     * The second LevelDetails list. It is independent of AreaDetails, so setting one list never
     * fills, clears or replaces the other.
     */
    private List<LevelDetails> TaskLevelDetails;

    private String TaskName;

    private Integer TaskPriority;

    private String TaskPriorityDesc;

    private Double TaskProgressWeightage;

    private String TaskResources;

    private Integer TaskRevisionNumber;

    private Integer TaskSerialNumber;

    private Integer TaskStatus;

    private String TaskStatusDesc;

    private String Uom;

    private String WBSLevelCode;

    private String WBSLevelString;

    /**
     * The last field. Adding another one here also needs its own getter and setter above, because
     * no accessors are generated in this class.
     */
    private String WorkflowTeam;




}
