/*
 * Holds one time log entry as Gson parses it from the approval list reply, with every field mapped
 * by @SerializedName. Most fields are nullable, so missing keys stay null. toTimeLogItem turns an
 * entry into the list row type and replaces each null text with an empty string. writeToParcel and
 * the CREATOR companion carry the entry between screens. They must list the fields in the same
 * order with matching read and write calls, or the values shift into the wrong properties.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import android.os.Parcel
import android.os.Parcelable
import com.app.wrench.smartproject.tabs_timesheet.TimeLogItem
import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatus
import com.app.wrench.smartproject.tabs_timesheet.fragments.parseDotNetDateTime
import com.google.gson.annotations.SerializedName

/**
 * A time log waiting for the approver: who logged what, when and for how long, with its status
 * (a TimeLogStatus id). Screens hand it on in intents, so it is Parcelable.
 */
data class ActivityTimeLogApproval(
    @SerializedName("TimeLogId")
    val timeLogId: Int = 0,
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("StatusDesc")
    val statusDesc: String? = null,
    @SerializedName("Date")
    val date: String? = null,
    @SerializedName("UserName")
    val userName: String? = null,
    @SerializedName("IsOvertime")
    val isOvertime: Int = 0,
    @SerializedName("Duration")
    val duration: String? = null,
    @SerializedName("ProjectNumber")
    val projectNumber: String? = null,
    @SerializedName("ProjectDescription")
    val projectDescription: String? = null,
    @SerializedName("DisciplineName")
    val disciplineName: String? = null,
    @SerializedName("GroupDescription")
    val groupDescription: String? = null,
    @SerializedName("ActivityDescription")
    val activityDescription: String? = null,
    @SerializedName("SubActivityDescription")
    val subActivityDescription: String? = null,
    @SerializedName("TaskName")
    val taskName: String? = null,
    @SerializedName("TaskHierarchy")
    val taskHierarchy: String? = null,
    @SerializedName("DocumentNumber")
    val documentNumber: String? = null,
    @SerializedName("Remarks")
    val remarks: String? = null,
    @SerializedName("CompletionPercentage")
    val completionPercentage: Double? = null,
    @SerializedName("PendingDurationForApproval")
    val pendingDurationForApproval: String? = null,
    @SerializedName("PlannedDuration")
    val plannedDuration: String? = null,
    @SerializedName("RemainingDuration")
    val remainingDuration: String? = null,
    @SerializedName("Billable")
    val billable: Int? = null,
    @SerializedName("ApproverRemarks")
    val approverRemarks: String? = null,
    @SerializedName("ApprovedDuration")
    val approvedDuration: String? = null,
    @SerializedName("RejectedBy")
    val rejectedBy: String? = null,
    @SerializedName("RejectedOn")
    val rejectedOn: String? = null,
    @SerializedName("WeekNumber")
    val weekNumber: Int? = null,
    @SerializedName("MonthName")
    val monthName: String? = null,
    @SerializedName("LocationName")
    val locationName: String? = null,
    @SerializedName("BookingCodeDesc")
    val bookingCodeDesc: String? = null,
    @SerializedName("Resubmission")
    val resubmission: String? = null,
    @SerializedName("BudgetLineItemNo")
    val budgetLineItemNo: String? = null,
    @SerializedName("SystemDescription")
    val systemDescription: String? = null
) : Parcelable {

    /**
     * The time log as a list row: the date in datePattern and the status by its name.
     */
    fun toTimeLogItem(datePattern: String): TimeLogItem {
        // A null date is passed on as an empty string, and if parseDotNetDateTime returns null,
        // the row shows an empty date. The same parsed day fills date, startDate and endDate.
        val day = parseDotNetDateTime(date ?: "", datePattern) ?: ""
        // The status name comes from the first TimeLogStatus whose id equals status. With no
        // match, the name is empty rather than an error. projectId takes the project number text,
        // and wbsLevel is always empty.
        return TimeLogItem(
            date = day,
            role = groupDescription ?: "",
            activity = activityDescription ?: "",
            discipline = disciplineName ?: "",
            documentNumber = documentNumber ?: "",
            task = taskName ?: "",
            taskHierarchy = taskHierarchy ?: "",
            projectId = projectNumber ?: "",
            status = TimeLogStatus.values().firstOrNull { it.id == status }?.name ?: "",
            wbsLevel = "",
            id = timeLogId,
            duration = duration ?: "",
            startDate = day,
            endDate = day
        )
    }

    // Adding or moving a field means changing this list and createFromParcel together, at the same
    // position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeLogId)
        parcel.writeInt(status)
        // writeString accepts null, so nullable strings come back through readString without a
        // separate presence flag.
        parcel.writeString(statusDesc)
        parcel.writeString(date)
        parcel.writeString(userName)
        // isOvertime is a primitive, so writeInt fits it; the nullable numbers below use
        // writeValue instead.
        parcel.writeInt(isOvertime)
        parcel.writeString(duration)
        parcel.writeString(projectNumber)
        parcel.writeString(projectDescription)
        parcel.writeString(disciplineName)
        parcel.writeString(groupDescription)
        parcel.writeString(activityDescription)
        parcel.writeString(subActivityDescription)
        parcel.writeString(taskName)
        parcel.writeString(taskHierarchy)
        parcel.writeString(documentNumber)
        parcel.writeString(remarks)
        // writeValue stores a type tag before the value, so a null Double comes back as null,
        // which writeDouble could not carry.
        parcel.writeValue(completionPercentage)
        parcel.writeString(pendingDurationForApproval)
        parcel.writeString(plannedDuration)
        parcel.writeString(remainingDuration)
        // billable and weekNumber are nullable Ints and go through writeValue for the same reason.
        parcel.writeValue(billable)
        parcel.writeString(approverRemarks)
        parcel.writeString(approvedDuration)
        parcel.writeString(rejectedBy)
        parcel.writeString(rejectedOn)
        parcel.writeValue(weekNumber)
        parcel.writeString(monthName)
        parcel.writeString(locationName)
        parcel.writeString(bookingCodeDesc)
        parcel.writeString(resubmission)
        parcel.writeString(budgetLineItemNo)
        parcel.writeString(systemDescription)
    }

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int = 0

    // Android finds the creator through a static field named CREATOR, and naming the companion
    // CREATOR makes Kotlin emit that field.
    companion object CREATOR : Parcelable.Creator<ActivityTimeLogApproval> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ActivityTimeLogApproval = ActivityTimeLogApproval(
            timeLogId = parcel.readInt(),
            status = parcel.readInt(),
            statusDesc = parcel.readString(),
            date = parcel.readString(),
            userName = parcel.readString(),
            isOvertime = parcel.readInt(),
            duration = parcel.readString(),
            projectNumber = parcel.readString(),
            projectDescription = parcel.readString(),
            disciplineName = parcel.readString(),
            groupDescription = parcel.readString(),
            activityDescription = parcel.readString(),
            subActivityDescription = parcel.readString(),
            taskName = parcel.readString(),
            taskHierarchy = parcel.readString(),
            documentNumber = parcel.readString(),
            remarks = parcel.readString(),
            completionPercentage = parcel.readValue(Double::class.java.classLoader) as Double?,
            pendingDurationForApproval = parcel.readString(),
            plannedDuration = parcel.readString(),
            remainingDuration = parcel.readString(),
            billable = parcel.readValue(Int::class.java.classLoader) as Int?,
            approverRemarks = parcel.readString(),
            approvedDuration = parcel.readString(),
            rejectedBy = parcel.readString(),
            rejectedOn = parcel.readString(),
            weekNumber = parcel.readValue(Int::class.java.classLoader) as Int?,
            monthName = parcel.readString(),
            locationName = parcel.readString(),
            bookingCodeDesc = parcel.readString(),
            resubmission = parcel.readString(),
            budgetLineItemNo = parcel.readString(),
            systemDescription = parcel.readString()
        )

        /**
         * Unfilled slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ActivityTimeLogApproval?> = arrayOfNulls(size)
    }
}
