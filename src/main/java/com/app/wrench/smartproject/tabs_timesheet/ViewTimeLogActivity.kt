/*
 * Shows a read-only detail screen for one activity time log. onCreate reads the
 * ActivityTimeLogApproval passed under the "data" intent extra and maps its fields to a fixed,
 * ordered list of label/value UiItem rows. That list goes to a UiItemAdapter inside a vertical
 * RecyclerView with a custom divider. The list is built once per onCreate, and nothing on the
 * screen edits the record.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.databinding.ActivityViewTimeLogBinding
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ActivityTimeLogApproval
import com.app.wrench.smartproject.tabs_timesheet.fragments.parseDotNetDateTime

/**
 * The single-argument getParcelableExtra used below is deprecated on newer Android versions; this
 * annotation keeps that warning out of the build.
 */
@Suppress("DEPRECATION")
class ViewTimeLogActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewTimeLogBinding
    /**
     * Assigned once near the top of onCreate, before any row is built from it.
     */
    private lateinit var activityTimeLogItem: ActivityTimeLogApproval

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewTimeLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the caller put no parcelable under "data", so the activity fails during
        // creation instead of showing empty rows.
        activityTimeLogItem = intent.getParcelableExtra("data")!!
        // The order of this list is the on-screen row order. Null text fields show as empty
        // strings, and numeric fields go through toString. Two fields behave differently. A null
        // date throws because of its !!. A null rejectedOn is passed on as an empty string.
        // Timeline shows "Overtime" only when isOvertime is exactly 1; for example, 0 or 2 shows
        // "Normal".
        val items = listOf(
            UiItem("Activity", activityTimeLogItem?.activityDescription ?: ""),
            UiItem("Date", parseDotNetDateTime(activityTimeLogItem?.date!!) ?: ""),
            UiItem(
                "User", activityTimeLogItem?.userName
                    ?: ""
            ),
            UiItem("Timeline", if (activityTimeLogItem.isOvertime == 1) "Overtime" else "Normal"),
            UiItem(
                "Duration", activityTimeLogItem?.duration
                    ?: ""
            ),
            UiItem(
                "Project Enquiry",
                activityTimeLogItem?.projectNumber
                    ?: ""
            ),
            UiItem(
                "Project Description",
                activityTimeLogItem?.projectDescription
                    ?: ""
            ),
            UiItem(
                "Discipline", activityTimeLogItem?.disciplineName
                    ?: ""
            ),
            UiItem(
                "Role", activityTimeLogItem?.groupDescription
                    ?: ""
            ),
            UiItem("Task", activityTimeLogItem?.taskName ?: ""),
            UiItem("Description", activityTimeLogItem?.remarks ?: ""),
            UiItem("Sub Activity", activityTimeLogItem?.subActivityDescription ?: ""),
            UiItem("Status", activityTimeLogItem?.statusDesc ?: ""),
            UiItem("Task Hierarchy", activityTimeLogItem?.taskHierarchy ?: ""),
            UiItem("Document Number", activityTimeLogItem?.documentNumber ?: ""),
            UiItem(
                "Percentage of Work",
                activityTimeLogItem.completionPercentage.toString()
            ),
            UiItem(
                "Pending For Approval",
                activityTimeLogItem.pendingDurationForApproval.toString()
            ),
            UiItem(
                "Planned Time",
                activityTimeLogItem.plannedDuration.toString()
            ),
            UiItem(
                "Remaining Time",
                activityTimeLogItem.remainingDuration.toString()
            ),
            UiItem("Billable", activityTimeLogItem.billable.toString(), true),
            UiItem("Approvers Remarks", activityTimeLogItem?.approverRemarks ?: ""),
            UiItem(
                "Approved Time(Actual)",
                activityTimeLogItem.approvedDuration.toString()
            ),
            UiItem("Rejected By", activityTimeLogItem?.rejectedBy ?: ""),
            UiItem(
                "Rejected On",
                parseDotNetDateTime(activityTimeLogItem?.rejectedOn ?: "") ?: ""
            ),
            UiItem("Week", activityTimeLogItem.weekNumber.toString()),
            UiItem("Month", activityTimeLogItem?.monthName ?: ""),
            UiItem("Location", activityTimeLogItem?.locationName ?: ""),
            UiItem("Booking Code", activityTimeLogItem?.bookingCodeDesc ?: ""),
            UiItem("Resubmission", activityTimeLogItem?.resubmission ?: ""),
            UiItem("Budgeted Line Item", activityTimeLogItem?.budgetLineItemNo ?: ""),
            UiItem("System", activityTimeLogItem?.systemDescription ?: "")
        )
        // The !! throws if the divider drawable cannot be loaded.
        val divider = ContextCompat.getDrawable(this, R.drawable.divider)!!
        val adapter = UiItemAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The decoration draws the divider drawable between the vertical rows instead of the
        // theme's default divider.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL
            ).apply { setDrawable(divider) })
        // Finishing the activity returns to whichever screen launched it.
        binding.navigateBack.setOnClickListener { finish() }
    }

}
