/*
 * Carries one overtime request as Gson reads it from the API, with each property bound to a JSON
 * key by its SerializedName. toTimeLogItem turns it into a TimeLogItem row: it formats the start
 * and end through parseDotNetDateTime and shows the numeric status by its OvertimeRequestStatus
 * name. writeToParcel and CREATOR.createFromParcel move all eighteen fields through a Parcel. Both
 * must keep the same order and the same kind of read and write for each field, or later fields
 * shift and read wrong values.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import android.os.Parcel
import android.os.Parcelable
import com.app.wrench.smartproject.tabs_timesheet.TimeLogItem
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestStatus
import com.app.wrench.smartproject.tabs_timesheet.fragments.parseDotNetDateTime
import com.google.gson.annotations.SerializedName

/**
 * An overtime request: the project, discipline, WBS level and task it is for, its time span and
 * its status (an OvertimeRequestStatus id). Screens hand it on in intents, so it is Parcelable.
 */
data class OvertimeRequestModel(
    @SerializedName("RequestId")
    val requestId: Int? = null,
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("CreatedBy")
    val createdBy: Int? = null,
    @SerializedName("OrderId")
    val orderId: Int? = null,
    @SerializedName("OrderNo")
    val orderNo: String? = null,
    @SerializedName("OriginId")
    val originId: Int? = null,
    @SerializedName("OriginName")
    val originName: String? = null,
    @SerializedName("ActivityId")
    val activityId: Int? = null,
    @SerializedName("ActivityDescription")
    val activityDescription: String? = null,
    @SerializedName("ParentTaskId")
    val parentTaskId: Int? = null,
    @SerializedName("ParentTaskName")
    val parentTaskName: String? = null,
    @SerializedName("TaskId")
    val taskId: Int? = null,
    @SerializedName("TaskName")
    val taskName: String? = null,
    @SerializedName("TaskHierarchy")
    val taskHierarchy: String? = null,
    @SerializedName("StartTime")
    val startTime: String? = null,
    @SerializedName("EndTime")
    val endTime: String? = null,
    @SerializedName("Duration")
    val duration: String? = null,
    @SerializedName("Remarks")
    val remarks: String? = null
) : Parcelable {

    /**
     * The request as a list row: its dates in datePattern and the status by its name.
     */
    fun toTimeLogItem(datePattern: String): TimeLogItem {
        // A null startTime goes in as an empty string, and a null from parseDotNetDateTime becomes
        // an empty date, so the row never holds null; this one formatted start fills both date and
        // startDate.
        val start = parseDotNetDateTime(startTime ?: "", datePattern) ?: ""
        // Each nullable text falls back to an empty string and each id to -1. status is matched by
        // id against OvertimeRequestStatus values, so an id with no matching constant shows as an
        // empty status. role and documentNumber are always empty in this mapping.
        return TimeLogItem(
            date = start,
            role = "",
            activity = activityDescription ?: "",
            discipline = originName ?: "",
            documentNumber = "",
            task = taskName ?: "",
            taskHierarchy = taskHierarchy ?: "",
            projectId = orderNo ?: "",
            status = OvertimeRequestStatus.values().firstOrNull { it.id == status }?.name ?: "",
            wbsLevel = parentTaskName ?: "",
            id = requestId ?: -1,
            duration = duration ?: "",
            startDate = start,
            endDate = parseDotNetDateTime(endTime ?: "", datePattern) ?: "",
            requestId = requestId ?: -1
        )
    }

    /**
     * Nullable Ints go through writeValue, which also records null, and Strings through
     * writeString, which keeps null; status is never null, so writeInt is enough. A new field must
     * be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(requestId)
        parcel.writeInt(status)
        parcel.writeValue(createdBy)
        parcel.writeValue(orderId)
        parcel.writeString(orderNo)
        parcel.writeValue(originId)
        parcel.writeString(originName)
        parcel.writeValue(activityId)
        parcel.writeString(activityDescription)
        parcel.writeValue(parentTaskId)
        parcel.writeString(parentTaskName)
        parcel.writeValue(taskId)
        parcel.writeString(taskName)
        parcel.writeString(taskHierarchy)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(duration)
        parcel.writeString(remarks)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Android rebuilds a Parcelable through a member named CREATOR, which this companion object
     * supplies by its name.
     */
    companion object CREATOR : Parcelable.Creator<OvertimeRequestModel> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): OvertimeRequestModel = OvertimeRequestModel(
            requestId = parcel.readValue(Int::class.java.classLoader) as Int?,
            status = parcel.readInt(),
            createdBy = parcel.readValue(Int::class.java.classLoader) as Int?,
            orderId = parcel.readValue(Int::class.java.classLoader) as Int?,
            orderNo = parcel.readString(),
            originId = parcel.readValue(Int::class.java.classLoader) as Int?,
            originName = parcel.readString(),
            activityId = parcel.readValue(Int::class.java.classLoader) as Int?,
            activityDescription = parcel.readString(),
            parentTaskId = parcel.readValue(Int::class.java.classLoader) as Int?,
            parentTaskName = parcel.readString(),
            taskId = parcel.readValue(Int::class.java.classLoader) as Int?,
            taskName = parcel.readString(),
            taskHierarchy = parcel.readString(),
            startTime = parcel.readString(),
            endTime = parcel.readString(),
            duration = parcel.readString(),
            remarks = parcel.readString()
        )

        /**
         * Gives a null-filled array of the requested size, used when an array of these requests is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<OvertimeRequestModel?> = arrayOfNulls(size)
    }
}
