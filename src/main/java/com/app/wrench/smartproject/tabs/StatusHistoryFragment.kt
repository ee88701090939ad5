/*
 * Shows the status history of a snag, issue or NCR inside a tab, taking the ids and the type from
 * the fragment arguments. onCreateView reads those arguments and builds the view model through an
 * assisted factory keyed by the type. Loading starts there if the tab is already visible, or later
 * when setUserVisibleHint reports it visible once a view exists. manageView asks the view model to
 * fetch by the id that matches the type, then manageAdapter shows the progress dialog, attaches
 * the RecyclerView and observes the result, switching between the list and the no-data text.
 */
package com.app.wrench.smartproject.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.adapter.StatusHistoryAdapter
import com.app.wrench.smartproject.databinding.FragmentStatusHistoryLayoutBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.viewmodels.StatusHistoryFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StatusHistoryFragment : Hilt_StatusHistoryFragment() {
    lateinit var binding: FragmentStatusHistoryLayoutBinding
    var snagId: Int? = null
    var issueId: Int? = null
    var ncrId: Int? = null
    var userId: Int? = null
    private lateinit var vm: StatusHistoryFragmentViewModel
    var statusType: Int? = null
    var commonServie: CommonService? = null
    private lateinit var pd: TransparentProgressDialog
    /**
     * Created once per fragment instance and reattached to each new RecyclerView; setList replaces
     * its contents.
     */
    private val homeRecyclerViewAdapter = StatusHistoryAdapter()
    private var isViewShown = false

    @Inject
    lateinit var itemViewModelAssistedFactory: StatusHistoryFragmentViewModel.StatusHistoryViewModelFactory

    companion object {
        fun newInstance() = StatusHistoryFragment()
    }

    private fun manageAdapter() {
        pd.show()
        binding.rvStatusHistory.setHasFixedSize(true)
        binding.rvStatusHistory.layoutManager = LinearLayoutManager(activity)
        binding.rvStatusHistory.adapter = homeRecyclerViewAdapter
        val homeListItemsLiveData = vm.homeListItemsLiveData
        // manageView can run on every visibility change, so earlier observers are dropped first to
        // avoid handling each result more than once.
        homeListItemsLiveData.removeObservers(this)
        homeListItemsLiveData.observe(
            this
        ) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    // The dialog opened in manageAdapter is closed on failure as well as on
                    // success; the Loading case leaves it showing.
                    pd.dismiss()
                    commonServie!!.showError(resource.errorBody,activity)
                }
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    pd.dismiss()
                    // The list is shown only when the first element has a non-empty history. A
                    // null value, an empty list or a null history all count as zero, so for
                    // example an empty list gives 0 and shows the no-data text.
                    if ((resource.value?.firstOrNull()?.getHistoryList()?.size ?: 0) > 0) {
                        binding.rvStatusHistory.visibility = View.VISIBLE
                        binding.tvNodata.visibility = View.GONE
                        homeRecyclerViewAdapter.setList(resource.value!!, statusType!!,requireActivity())
                    } else {
                        binding.tvNodata.visibility = View.VISIBLE
                        binding.rvStatusHistory.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun manageView() {
        // 69 loads by snag id, 70 by issue id, anything else by NCR id
        if (statusType == EnumeratorValues.Objects.Snag.objects) {
            vm.manageApiCalls(snagId!!)
        } else if (statusType == EnumeratorValues.Objects.Issues.objects) {
            vm.manageApiCalls(issueId!!)
        } else {
            vm.manageApiCalls(ncrId!!)
        }
        manageAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusHistoryLayoutBinding.inflate(inflater, container, false)
        // Missing keys fall back to -1, so these ids are never null afterwards, and manageView
        // passes -1 on if the matching id was not supplied.
        snagId = arguments!!.getInt("snag_id", -1)
        issueId = arguments!!.getInt("issue_id", -1)
        ncrId = arguments!!.getInt("ncr_id", -1)
        statusType = (arguments!!.getInt("statusType", -1))
        // The delegate is lazy: the view model is created on first access on the next lines, using
        // the status type read just above.
        val viewModel: StatusHistoryFragmentViewModel by viewModels {
            StatusHistoryFragmentViewModel.provideFactory(
                itemViewModelAssistedFactory, statusType!!
            )
        }
        pd = TransparentProgressDialog(activity)
        vm = viewModel
        commonServie = CommonService()
        // Covers a tab that is already visible before its view exists, because the visibility
        // callback below skips work while the view is null.
        if (userVisibleHint) {
            isViewShown = true
            manageView()
        }
        return binding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView, when binding and vm are not yet set, so loading
        // waits for an existing view.
        if (getView() != null && isVisibleToUser) {
            isViewShown = true
            manageView()
        } else {
            isViewShown = false
        }
    }
}
