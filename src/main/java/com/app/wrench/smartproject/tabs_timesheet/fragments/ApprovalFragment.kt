/*
 * Shows time logs awaiting approval, with a collapsible filter panel for project, users, status,
 * discipline, activity and a from/to date range, and lets the user approve or reject the selected
 * logs. Every filter choice is passed to TimeLogViewModel, which holds the selection state and the
 * resulting list; the fragment copies those choices into read-only text fields. onCreateView
 * builds the adapter and click listeners, fills in the default dates, wires the clear buttons, and
 * then starts flow collectors that push list, loading, toast, activity-dialog and colour updates
 * back into the views. The user list and status colours come from the activity-scoped
 * TimesheetCommonViewModel.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.ActivityDialog
import com.app.wrench.smartproject.DisciplineDialog
import com.app.wrench.smartproject.ProjectSelectionDialog
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.databinding.FragmentItemListBinding
import com.app.wrench.smartproject.tabs_timesheet.TimeLogAdapter
import com.app.wrench.smartproject.tabs_timesheet.TimeLogRejectDialog
import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatus
import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatusDialog
import com.app.wrench.smartproject.tabs_timesheet.UserSelectionDialog
import com.app.wrench.smartproject.tabs_timesheet.ViewTimeLogActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApprovalFragment : Hilt_ApprovalFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentItemListBinding
    /**
     * Created in onCreateView before uiFlowCollectors runs, so the collectors that call updateList
     * and updateColorProvider always find it initialised.
     */
    internal lateinit var timeLogAdapter: TimeLogAdapter

    val viewModel: TimeLogViewModel by viewModels()

    /**
     * Activity-scoped, so the same instance is returned to any other fragment of this activity
     * that asks for it.
     */
    internal val commonViewModel: TimesheetCommonViewModel by activityViewModels()
    /**
     * Lazy so requireContext is only called on first use, which happens in onCreateView once the
     * fragment is attached; it starts with an empty project list.
     */
    private val projectPicker by lazy { ProjectSelectionDialog(requireContext(), listOf()) }

    /**
     * Returns null for empty text or text that viewModel.dateFormat cannot parse, for example ""
     * or a malformed date; otherwise it returns a Calendar set to the parsed instant.
     */
    private fun convertToCalendar(text: String): Calendar? {
        return text
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { viewModel.dateFormat.parse(text) }.getOrNull() }
            ?.let {
                Calendar.getInstance().apply { time = it }
            }
    }

    /**
     * Both fields are written with viewModel.dateFormat, so convertToCalendar can read them back
     * at search time.
     */
    private fun initDefaults() {
        val calendarToText =
            { calendar: Calendar -> viewModel.dateFormat.format(calendar.time) }
        binding.edtTxtFrom.setText(calendarToText(viewModel.defaultFromDate()))
        binding.edtTxtTo.setText(viewModel.dateFormat.format(System.currentTimeMillis()))
    }

    /**
     * Each filter button clears both the field and the matching view model selection, while the
     * date buttons clear only the text, because dates are read from the fields when Search is
     * pressed.
     */
    private fun onClearListeners() {
        binding.clearUserNameBtn.setOnClickListener {
            binding.edtTxtUserName.text.clear()
            viewModel.setSelectedUsers(emptyList())
        }

        binding.clearStatusBtn.setOnClickListener {
            binding.edtTxtStatus.text.clear()
            viewModel.onSelectTimeLogStatus(emptyList())
        }

        binding.clearFromBtn.setOnClickListener { binding.edtTxtFrom.text.clear() }
        binding.clearToBtn.setOnClickListener { binding.edtTxtTo.text.clear() }
        binding.clearProjectIdBtn.setOnClickListener {
            binding.edtTxtProjectId.text.clear()
            viewModel.setFilterProject(null)
        }

        binding.clearDisciplineBtn.setOnClickListener {
            binding.edtTxtDiscipline.text.clear()
            viewModel.setSelectedDiscipline(emptyList())
        }

        binding.clearActivityBtn.setOnClickListener {
            binding.edtTxtActivty.text.clear()
            viewModel.setSelectedActivity(emptyList())
        }
    }

    /**
     * Opens the picker on the date already in the field when it parses, otherwise on the dialog's
     * default date, and writes the chosen day back into the same field.
     */
    private fun showDatePicker(editText: EditText) {
        val resultCalendar = Calendar.getInstance()
        val defaultCalendar = convertToCalendar(editText.text.toString())
        // Only year, month and day are overwritten on a Calendar taken when the picker opened, so
        // the time of day stays that moment; only the formatted text is kept.
        val onDateSetCallback = { _: DatePicker, mYear: Int, mMonth: Int, mDayOfMonth: Int ->
            resultCalendar.set(Calendar.YEAR, mYear)
            resultCalendar.set(Calendar.MONTH, mMonth)
            resultCalendar.set(Calendar.DAY_OF_MONTH, mDayOfMonth)
            val formatDate = viewModel.dateFormat.format(resultCalendar.time)
            editText.setText(formatDate)
        }
        // When the field is empty or unparseable, the no-date constructor is used and the listener
        // is attached afterwards.
        val pieker = if (defaultCalendar != null)
            DatePickerDialog(
                requireContext(),
                onDateSetCallback,
                defaultCalendar.get(Calendar.YEAR),
                defaultCalendar.get(Calendar.MONTH),
                defaultCalendar.get(Calendar.DAY_OF_MONTH)
            ) else DatePickerDialog(requireContext()).apply {
            setOnDateSetListener(onDateSetCallback)
        }

        // Days after now cannot be picked.
        pieker.datePicker.maxDate = System.currentTimeMillis()
        pieker.show()
    }

    private fun uiFlowCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the fragment's view is at least CREATED, so these collectors
            // keep updating views while the fragment is stopped. They are cancelled when the
            // fragment's view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Iterating the channel consumes each message, so every toast is shown once.
                    for (msg in viewModel.uiToastChannel) {
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
                    }
                }
                launch { viewModel.timeLogData.collect { timeLogAdapter.updateList(it) } }
                launch {
                    viewModel.isLoading.collect { status ->
                        binding.progressBarApprover.visibility = if (status) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // A dialog opens for each non-null activityResponse emission, which follows
                    // onActivityClicked; an empty selection is ignored, and only the first
                    // activity's description is shown in the field.
                    viewModel.activityResponse.filterNotNull().collect { activityResponse ->
                        val dialog = ActivityDialog(
                            requireContext(),
                            activityResponse.activityLists ?: listOf(),
                            viewModel.selectedActivityUi
                        )
                        dialog.show()
                        dialog.setActivityDialogListener {
                            if (it.isNotEmpty()) {
                                viewModel.setSelectedActivity(it)
                                binding.edtTxtActivty.setText(it[0].activityDescription)
                            }
                        }
                    }
                }
                launch {
                    commonViewModel.statusColorProvider.collect { statusColorProvider ->
                        timeLogAdapter.updateColorProvider(statusColorProvider)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemListBinding.inflate(inflater, container, false)

        // Hands the shared user list to the view model before any user dialog can be opened.
        viewModel.updateUserList(commonViewModel.userList)

        // Starts from the list's current value; the trailing lambda opens ViewTimeLogActivity with
        // the tapped item as the "data" extra.
        timeLogAdapter = TimeLogAdapter(
            items = viewModel.timeLogData.value,
            selectedItems = viewModel.selectedTimeLogs,
            datePattern = viewModel.datePattern,
            onSelect = viewModel::onSelectTimeLogData
        ) {
            val intent = Intent(requireContext(), ViewTimeLogActivity::class.java).apply {
                putExtra("data", it)
            }
            startActivity(intent)
        }

        binding.timeLogRecyclerView.apply {
            // Nested scrolling is turned off for the list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = timeLogAdapter
        }

        TooltipCompat.setTooltipText(binding.searchBtnApproval, getString(R.string.search))

        // The confirmation appears only when validateTimeLogSelection returns true; "No" just
        // dismisses, and "Yes" calls confirmApproval.
        binding.approveBtn.setOnClickListener {
            if (viewModel.validateTimeLogSelection()) {
                val dialog = AlertDialog
                    .Builder(requireContext())
                    .setTitle(R.string.approve)
                    .setMessage(R.string.do_you_want_to_approve_the_selected_timelogs)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.confirmApproval()
                    }
                dialog.show()
            }
        }
        TooltipCompat.setTooltipText(binding.rejectBtn, getString(R.string.reject))
        TooltipCompat.setTooltipText(binding.approveBtn, getString(R.string.approve))
        binding.rejectBtn.setOnClickListener {
            if (viewModel.validateTimeLogSelection()) {
                // The text entered in the reject dialog is passed to onReject.
                TimeLogRejectDialog(requireContext()) { viewModel.onReject(it) }.show()
            }
        }


        with(binding) {
            frameHeaderTimeLog.setOnClickListener {
                // Rotation is worked out from the visibility before toggling: a visible list
                // collapses with the icon at 0, and a hidden one expands with it at 180.
                expandIconTimeLog.rotation = if (timeLogRecyclerView.isVisible) 0F else 180F
                timeLogRecyclerView.isVisible = timeLogRecyclerView.isVisible.not()
            }
            frameLayoutFilter.setOnClickListener {
                expandIconFilter.rotation = if (expandableLayoutFilter.isVisible) 0F else 180F
                expandableLayoutFilter.isVisible = expandableLayoutFilter.isVisible.not()
            }

            /** PROJECT FILTER */
            projectPicker.setProjectSelectionDialogListener { projects, _ ->
                val project: ProjectDetails = projects.firstOrNull() ?: return@setProjectSelectionDialogListener
                viewModel.setFilterProject(project)
                edtTxtProjectId.setText(project.orderNo)
            }
            edtTxtProjectId.setOnClickListener { projectPicker.show() }


            /** USER FILTER */
            edtTxtUserName.setOnClickListener {
                // Multiselect is turned off when oldUserListApi is true; the chosen names are
                // shown comma-separated.
                UserSelectionDialog(
                    requireContext(),
                    userList = viewModel.userListResponse,
                    selectedUsers = viewModel.selectedUsersUi,
                    multiselectEnabled = !viewModel.oldUserListApi
                ).apply {
                    setOkListener { userList ->
                        viewModel.setSelectedUsers(userList)
                        edtTxtUserName.setText(userList.joinToString(transform = { it.userName }))
                    }
                    show()
                }
            }

            /** STATUS FILTER */
            edtTxtStatus.setText(viewModel.selectedTimeLogStatusUi.joinToString())
            edtTxtStatus.setOnClickListener {
                TimeLogStatusDialog(
                    requireContext(),
                    TimeLogStatus::class.java,
                    viewModel.selectedTimeLogStatusUi,
                    listOf(TimeLogStatus.Created, TimeLogStatus.Booked),
                    ) { list ->
                    binding.edtTxtStatus.setText(list.joinToString { it.name })
                    viewModel.onSelectTimeLogStatus(list)
                }.show()
            }

            /** DISCIPLINE FILTER */
            edtTxtDiscipline.setOnClickListener {
                // Opens with the view model's discipline list and current selection; the chosen
                // names are joined into the field before the selection is stored.
                DisciplineDialog(
                    requireContext(),
                    viewModel.disciplineNewCustomClassList,
                    getString(R.string.discipline_str),
                    viewModel.selectedDisciplinesUi
                ).apply {
                    setDisciplineListener { discipline ->
                        edtTxtDiscipline.setText(discipline.joinToString { it.getORIGIN_NAME() })
                        viewModel.setSelectedDiscipline(discipline)
                    }
                    show()
                }
            }

            /** ACTIVITY FILTER */
            edtTxtActivty.setOnClickListener {
                // Only asks the view model to load; the dialog itself is shown by the
                // activityResponse collector.
                viewModel.onActivityClicked()
            }

            searchBtnApproval.setOnClickListener {
                // Dates come from the fields, and each is null when empty or unparseable.
                val isConsumed = viewModel.onSearchClicked(
                    convertToCalendar(edtTxtFrom.text.toString()),
                    convertToCalendar(edtTxtTo.text.toString())
                )

                // When the search is consumed, clicking the filter header runs its toggle
                // listener, which collapses the panel if it is open.
                if (isConsumed) {
                    frameLayoutFilter.performClick()
                }
            }

            edtTxtFrom.setOnClickListener { showDatePicker(edtTxtFrom) }
            edtTxtTo.setOnClickListener { showDatePicker(edtTxtTo) }
        }

        // Collectors start last, after the adapter and bindings they touch exist.
        initDefaults()
        onClearListeners()
        uiFlowCollectors()

        return binding.root
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle.
         */
        @JvmStatic
        fun newInstance() = ApprovalFragment()
    }
}
