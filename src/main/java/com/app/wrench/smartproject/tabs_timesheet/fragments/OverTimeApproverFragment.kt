/*
 * Lists overtime requests for an approver, who selects entries and approves or rejects them
 * through dialogs, and can filter the list by a from/to date range. Clicks go to
 * OverTimeApprovalViewModel, which holds the selection, chosen statuses and date formats.
 * Coroutines tied to the view lifecycle feed the view model's request flow, toast messages and
 * loading flag, plus the activity-scoped status colour provider, back into the adapter and views.
 * Two top-level extensions handle date entry: showDatePicker opens a picker at the date already in
 * a text view, using convertToCalendar, and writes the picked date back in the same format.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.OverTimeCreationActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.databinding.FragmentOverTimeRequestBinding
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestAdapter
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestStatus
import com.app.wrench.smartproject.tabs_timesheet.TimeLogRejectDialog
import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatusDialog
import com.app.wrench.smartproject.tabs_timesheet.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

@AndroidEntryPoint
class OverTimeApproverFragment : Hilt_OverTimeApproverFragment() {
    internal val viewModel: OverTimeApprovalViewModel by viewModels()
    internal val commonViewModel: TimesheetCommonViewModel by activityViewModels()
    lateinit var binding: FragmentOverTimeRequestBinding

    /**
     * Builds a 24dp square icon with a 12dp end margin, a fixed tint and a tooltip, so that both
     * title-bar actions look alike.
     */
    private fun createImageButton(
        drawableRes: Int, description: String, onClick: () -> Unit
    ) = ImageView(
        requireContext()
    ).apply {
        imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bg_screen1));
        layoutParams = LinearLayout.LayoutParams(
            requireContext().dpToPx(24), requireContext().dpToPx(24)
        ).apply {
            marginEnd = requireContext().dpToPx(12)
        }
        setImageResource(drawableRes); setOnClickListener { onClick() };
        TooltipCompat.setTooltipText(this, description)
    }

    private fun defaultFromDate() = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }

    /**
     * Passes the two date fields as their raw shown text, empty when cleared; a null result from
     * the view model leaves the adapter's current list as it is.
     */
    private fun filterData(adapter: OvertimeRequestAdapter) {
        val list = viewModel.getFilteredData(
            binding.fromTextView.text.toString(), binding.toTextView.text.toString()
        ) ?: return
        adapter.updateList(list)
    }

    /**
     * Empty text lets the hints show, so the range starts unset and the first filter tap sends two
     * empty strings.
     */
    private fun initDefaults() {
        binding.fromTextView.text = ""
        binding.toTextView.text = ""
        binding.fromTextView.hint = getString(R.string.select_from_date)
        binding.toTextView.hint = getString(R.string.select_from_date)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverTimeRequestBinding.inflate(inflater, container, false)
        // This reuses the request layout, so the status filter and the create button are hidden
        // here and a spacer fills the filter row.
        binding.filterSpacer.visibility = View.VISIBLE
        binding.statusTv.visibility = View.GONE
        binding.statusTvLabel.visibility = View.GONE
        binding.fabOvertimeRequest.visibility = View.GONE

        binding.titleTextview.text = getString(R.string.overtime_approval)
        binding.titleLinearLayout.apply {
            // Clears whatever the layout put in the title row, so that only the reject and approve
            // icons below remain.
            removeAllViews()
            addView(
                createImageButton(
                    R.drawable.reject_icon_new,
                    getString(R.string.reject)
                ) {
                    // The remarks dialog opens only when the view model accepts the current
                    // selection, and the typed remarks go straight to onReject.
                    if (viewModel.validateSelectedRequest()) TimeLogRejectDialog(
                        requireContext(), context.getString(R.string.rejection_remarks)
                    ) { remarks ->
                        viewModel.onReject(
                            remarks, requireContext()
                        )
                    }.show()
                })
            addView(createImageButton(R.drawable.approve_icon_new, getString(R.string.approve)) {
                // Approval needs a yes/no confirmation first; No only dismisses the dialog.
                if (viewModel.validateSelectedRequest()) AlertDialog.Builder(
                    requireContext()
                ).setTitle(R.string.approve)
                    .setMessage(R.string.do_you_want_to_approve_the_selected_request)
                    .setNegativeButton(R.string.no) { _, _ -> }
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.confirmApproval(requireContext())
                    }.show()
            })
        }
        // The adapter starts empty and the request collector below fills it. It shares the view
        // model's selection set, reports toggles through onSelectOvertimeRequest, and on an item
        // tap opens OverTimeCreationActivity with that item under the "data" extra.
        val adapter = OvertimeRequestAdapter(
            viewModel.datePattern,
            listOf(),
            viewModel.selectedOvertimeRequests,
            { item ->
                startActivity(Intent(requireContext(), OverTimeCreationActivity::class.java).apply {
                    putExtra("data", item)
                })
            },
            viewModel::onSelectOvertimeRequest,
            "R"
        )
        // The filter runs only when this icon is tapped; choosing dates alone does not refresh the
        // list.
        binding.filterIcon.setOnClickListener() {
            filterData(adapter)
        }
        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Both pickers use the view model's dateFormat, so the text that filterData later sends is
        // in that format.
        binding.fromLL.setOnClickListener { binding.fromTextView.showDatePicker(viewModel.dateFormat) }
        binding.toLl.setOnClickListener { binding.toTextView.showDatePicker(viewModel.dateFormat) }
        binding.statusTv.setOnClickListener {
            // The status names the user picks are joined with the default ", " separator into the
            // label and also passed to onSelectStatus.
            TimeLogStatusDialog(requireContext(),
                OvertimeRequestStatus::class.java,
                viewModel.selectedTimeLogStatus,
                onStatusesSelected = { userCycleCriteria ->
                    binding.statusTv.text =
                        userCycleCriteria.joinToString { it.name }; viewModel.onSelectStatus(
                    userCycleCriteria
                )
                }).show()
        }
        // These collectors start once the fragment's view is at least CREATED, suspend while it is
        // below that state, and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The flow is collected off the main thread, but every adapter update switches back to
            // Main because views may only change there.
            launch(Dispatchers.Default) {
                viewModel.overtimeRequests.collect {
                    withContext(
                        Dispatchers.Main
                    ) { adapter.updateList(it) }
                }
            }
            // Each queued message is taken from the channel once and shown, and the loop waits for
            // the next one until the scope is cancelled.
            launch { for (msg in viewModel.uiToastChannel) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show() }
            launch {
                // While loading, the progress bar takes the divider's place; when loading ends the
                // divider comes back.
                viewModel.isLoading().collect {
                    if (it) {
                        binding.divider.visibility = View.GONE; binding.progressBar.visibility =
                        View.VISIBLE
                    } else {
                        binding.divider.visibility = View.VISIBLE; binding.progressBar.visibility =
                        View.GONE
                    }
                }
            }
            launch {
                commonViewModel.statusColorProvider.collect {
                    adapter.updateColorProvider(
                        it
                    )
                }
            }
        }
        // Runs after all listeners are set, so the view opens with an empty date range.
        initDefaults()
        return binding.root
    }

    companion object {
        fun newInstance() = OverTimeApproverFragment()
    }
}

/**
 * Returns null for empty text or text that the format cannot parse; runCatching turns parse
 * exceptions into null. Otherwise it returns a Calendar set to the parsed instant; with a
 * day/month/year pattern, a day 5, month 3 string gives a Calendar whose MONTH field is 2, because
 * that field counts from zero.
 */
fun String.convertToCalendar(dateFormat: SimpleDateFormat): Calendar? {
    return when {
        isEmpty() -> null
        else -> {
            val date = runCatching { dateFormat.parse(this) }.getOrNull()
            if (date != null) {
                val cal = Calendar.getInstance()
                cal.setTime(date)
                cal
            }
            else {
                null
            }
        }
    }
}

@SuppressLint("NewApi")
fun TextView.showDatePicker(dateFormat: SimpleDateFormat) {
    val dateToSet = Calendar.getInstance()
    // The Calendar is created when the picker opens, so only year, month and day are replaced and
    // the time of day stays as it was at that moment.
    val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        dateToSet.set(Calendar.YEAR, year)
        dateToSet.set(Calendar.MONTH, monthOfYear)
        dateToSet.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        text = dateFormat.format(dateToSet.time)
    }

    // Text that parses opens the picker at that date; empty or unparseable text falls back to the
    // constructor that takes only a context, which opens at the current date.
    val dateToOpen = text.toString().convertToCalendar(dateFormat)
    val dialog = if (dateToOpen != null) {
        DatePickerDialog(
            /* context = */ context,
            /* listener = */ onDateSetListener,
            /* year = */ dateToOpen.get(Calendar.YEAR),
            /* month = */ dateToOpen.get(Calendar.MONTH),
            /* dayOfMonth = */ dateToOpen.get(Calendar.DAY_OF_MONTH)
        )
    }
    else {
        DatePickerDialog(context).apply { setOnDateSetListener(onDateSetListener) }
    }

    // Clear empties the field, which the filter then receives as an empty string.
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        context.getString(R.string.clear)
    ) { _, _ -> text = "" }
    // Replacing the positive button drops its default handler, so the click is sent back through
    // the dialog's own onClick to keep the date listener firing under the new label.
    dialog.setButton(
        DialogInterface.BUTTON_POSITIVE,
        context.getString(R.string.ok)
    ) { _, _ -> dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
    // Labelled cancel; the dialog's onClick does not call the date listener for the neutral
    // button, so the text stays unchanged.
    dialog.setButton(
        DialogInterface.BUTTON_NEUTRAL,
        context.getString(R.string.cancel)
    ) { _, _ -> dialog.onClick(dialog, DialogInterface.BUTTON_NEUTRAL) }
    dialog.show()
}
