/*
 * Lists the user's overtime requests, filters them by a date range and by status, and lets the
 * user select rows to submit or delete or open the creation screen. Clicks go to the
 * fragment-scoped view model, and coroutines collect its flows and channels to refresh the
 * adapter, show toasts and toggle the progress bar. Every list refresh goes through filterData,
 * which reads the two date text views. The activity-scoped common view model supplies status
 * colours. A sticky OverTimeSuccessEvent triggers a reload, and it can only be received between
 * onStart and onStop.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.OverTimeCreationActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.databinding.FragmentOverTimeRequestBinding
import com.app.wrench.smartproject.event.OverTimeSuccessEvent
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestAdapter
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestStatus
import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatusDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class OverTimeRequestFragment : Hilt_OverTimeRequestFragment() {
    /**
     * Assigned in onCreateView, so any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentOverTimeRequestBinding

    private val viewModel : OverTimeRequestViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with anything else in that activity
     * that asks for the same type.
     */
    private val commonViewModel : TimesheetCommonViewModel by activityViewModels()


    companion object {
        fun newInstance() : OverTimeRequestFragment {
            return OverTimeRequestFragment()
        }
    }


    /**
     * Passes the raw text of both date fields to the view model. When it returns null, the adapter
     * keeps the list it already shows.
     */
    internal fun filterData(adapter : OvertimeRequestAdapter) {
        val list = viewModel.getFilteredData(
            binding.fromTextView.text.toString(),
            binding.toTextView.text.toString()
        )?: return
        adapter.updateList(list)
    }


    /**
     * Clears both date fields so that their hints show. It is called at the end of onCreateView,
     * so every new view starts without a date range.
     */
    private fun initDefaults() {
        binding.fromTextView.text = ""
        binding.toTextView.text = ""
        binding.fromTextView.hint = getString(R.string.select_from_date)
        binding.toTextView.hint = getString(R.string.select_from_date)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOverTimeRequestBinding.inflate(inflater, container, false)

        binding.approveBtn.setOnClickListener {
            // The confirmation dialog only appears when validate() returns true. "No" just closes
            // the dialog.
            if (viewModel.validate()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.submit)
                    .setMessage(R.string.do_you_want_to_submit_the_selected_request)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.onSubmit(requireContext())
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                        return@setNegativeButton
                    }.show()
            }
        }
        TooltipCompat.setTooltipText(binding.approveBtn, getString(R.string.submit))
        TooltipCompat.setTooltipText(binding.deleteBtn, getString(R.string.delete))
        TooltipCompat.setTooltipText(binding.filterIcon, getString(R.string.filter))
        // The adapter starts empty and is filled only through filterData. It holds the view
        // model's selectedOvertimeRequests, and row selection goes through
        // onSelectOvertimeRequest, so the delete check below sees the same selection.
        val adapter = OvertimeRequestAdapter(
            viewModel.datePattern,
            listOf(),
            viewModel.selectedOvertimeRequests,
            {
                // A row tap opens the creation activity with the clicked item under the "data"
                // extra, while the FAB below opens the same activity without it.
                val intent  = Intent(requireContext(), OverTimeCreationActivity::class.java)
                intent.putExtra("data", it)
                startActivity(intent)
            },
            viewModel::onSelectOvertimeRequest,
            defaultLeadingIconLetter = "R"
        )
        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }


        // Picking dates does not refresh the list by itself; this icon reapplies the current
        // range.
        binding.filterIcon.setOnClickListener {
            filterData(adapter)
        }

        binding.fabOvertimeRequest.setOnClickListener {
            startActivity(Intent(requireContext(), OverTimeCreationActivity::class.java))
        }
        binding.fromLL.setOnClickListener {
            binding.fromTextView.showDatePicker(viewModel.dateFormat)
        }

        binding.toLl.setOnClickListener {
            binding.toTextView.showDatePicker(viewModel.dateFormat)
        }

        binding.deleteBtn.setOnClickListener {
            // Without a selection, no dialog is shown and a toast asks the user to select
            // requests.
            if (viewModel.selectedOvertimeRequests.isNotEmpty()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.delete)
                    .setMessage(getString(R.string.do_you_want_to_delete_the_selected_request))
                    .setNegativeButton(R.string.no) { _, _ ->
                        return@setNegativeButton
                    }
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.onDelete(requireContext())
                    }.show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.select_any_requests), Toast.LENGTH_SHORT).show()
            }
        }
        binding.statusTv.setOnClickListener {
            val dialog = TimeLogStatusDialog(requireContext(),
                OvertimeRequestStatus::class.java,
                viewModel.selectedTimeLogStatus) { selectedStatus ->
                binding.statusTv.text = selectedStatus.joinToString {
                    it.name
                }
                // The chosen statuses are stored in the view model and are passed back as
                // selectedTimeLogStatus the next time the dialog opens.
                viewModel.onSelectStatus(selectedStatus)
            }
            dialog.show()
        }


        // The block is paused while the lifecycle is below CREATED and cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // The flow is collected off the main thread, but adapter updates must run on Main.
            // Each reloaded list is shown through the current status and date filter.
            launch(Dispatchers.Default) {
                viewModel.overtimeRequests.collect {
                    withContext(Dispatchers.Main) {
                        filterData(adapter)
                    }
                }
            }

            launch {
                // The loop takes every value from the channel, but only true causes a refilter;
                // false values are consumed and ignored.
                for (it in viewModel.notifyInitialResponse) {
                    if (it) {
                        filterData(adapter)
                    }
                }
            }
            launch {
                // Messages are shown one toast each, in the order the channel delivers them.
                for (it in viewModel.uiToastChannel) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }

            launch {
                viewModel.isLoading.collect {
                    // While loading, the progress bar takes the divider's place, and they swap
                    // back when loading ends.
                    if(it) {
                        binding.divider.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    } else {
                        binding.divider.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            launch {
                // Each new colour provider is handed to the adapter so that status colours follow
                // the shared view model.
                commonViewModel.statusColorProvider.collect {
                    adapter.updateColorProvider(provider = it)
                }
            }
        }

        initDefaults()
        return binding.root
    }

    /**
     * Because the subscription is sticky, an event posted while this fragment is unregistered is
     * delivered when onStart registers it again.
     */
    @Subscribe(sticky = true)
    fun onRefreshEvent(event: OverTimeSuccessEvent) {

        viewModel.refresh()
        // Removing the sticky event stops the same event from being redelivered, and from causing
        // another refresh, on the next registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister call in onStop, so events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
