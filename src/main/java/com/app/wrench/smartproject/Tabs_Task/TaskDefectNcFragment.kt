/*
 * Shows the snags, issues and nonconformances linked to one task in four collapsible lists, and
 * starts the Create…TabActivity and …EditActivity screens from them. onCreateView reads the task
 * and project from the fragment arguments, builds vm through an injected factory and registers
 * with EventBus. It then wires the lists, the observers and the click handlers, in that order,
 * because the observers need vm and pd assigned first. Three observed live data streams drive the
 * screen: the task's item list fills the sections, the module list builds the add menu, and the
 * third stream either shows an error or navigates. navigationType and defectType carry the user's
 * choice from the click handlers to the later responses that read them.
 */
package com.app.wrench.smartproject.Tabs_Task

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CreateIssueTabActivity
import com.app.wrench.smartproject.CreateNcrTabActivity
import com.app.wrench.smartproject.CreateSnagTabActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects
import com.app.wrench.smartproject.IssueEditActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.NcrEditActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.SnagEditActivity
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.adapter.TaskDefectNcAdapter
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails
import com.app.wrench.smartproject.databinding.FragmentTaskDefectncLayoutBinding
import com.app.wrench.smartproject.event.DefectNcUpdateEvent
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest
import com.app.wrench.smartproject.model.Wbs.TaskDefectProperties
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter
import com.app.wrench.smartproject.view.TaskDefectNcView
import com.app.wrench.smartproject.viewmodels.TaskDefectNcFragmentViewModel
import com.github.aakira.expandablelayout.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable
import java.util.Collections
import javax.inject.Inject

/**
 * Hilt injects itemViewModelAssistedFactory when the fragment attaches, before onCreateView needs
 * it. The fragment implements TaskDefectNcView, and is handed as that view to the section adapters
 * through setList and to the edit presenters in callDetailsBasedOnType.
 */
@AndroidEntryPoint
class TaskDefectNcFragment : Hilt_TaskDefectNcFragment(), TaskDefectNcView {

    /**
     * One adapter per section, owned by the fragment rather than the view, so the same instances
     * are reattached whenever the view is recreated.
     */
    private val snagRecyclerViewAdapter: TaskDefectNcAdapter = TaskDefectNcAdapter()
    private val issueRecyclerViewAdapter: TaskDefectNcAdapter = TaskDefectNcAdapter()
    private val ncqRecyclerViewAdapter: TaskDefectNcAdapter = TaskDefectNcAdapter()
    private val ncsRecyclerViewAdapter: TaskDefectNcAdapter = TaskDefectNcAdapter()

    /**
     * Set to 1 when the add button is pressed while the floating options layout is not visible,
     * and to 0 while it is visible.
     */
    var isAllFabsVisible = 0
    /**
     * Type of the item whose details were last requested in callDetailsBasedOnType.
     * getItemDetailsResponse reads it to choose the snag (1), issue (2) or NCR (any other value)
     * handling.
     */
    private var defectType = 0

    /**
     * Passed with dataRequest to provideFactory inside the viewModels delegate in onCreateView.
     */
    @Inject
    lateinit var itemViewModelAssistedFactory: TaskDefectNcFragmentViewModel.TaskDefectNCViewModelFactory
    /**
     * Wraps the task id for the view model factory and is built once per onCreateView.
     */
    var dataRequest: TaskDefectNcDataRequest? = null
    private lateinit var vm: TaskDefectNcFragmentViewModel
    /**
     * Stays -1 when the arguments lack project_Id. It is sent as-is with every
     * manageDefectNcModuleCheckSecurityApiCalls request and as the order_id extra.
     */
    private var projectId: Int? = -1
    private var taskId: Int? = -1
    private var taskName: String? = null
    lateinit var binding: FragmentTaskDefectncLayoutBinding

    /**
     * Rebuilt on each successful non-empty load, each holding that load's items for one section,
     * split by defectType.
     */
    var ncsList: ArrayList<TaskDefectProperties>? = null
    var ncqList: ArrayList<TaskDefectProperties>? = null
    var issueList: ArrayList<TaskDefectProperties>? = null
    var snagList: ArrayList<TaskDefectProperties>? = null
    /**
     * Taken from the defectNcList argument and forwarded unchanged as selectedTaskList to every
     * create screen.
     */
    var selectList: List<SmartFolderTaskDetail>? = null

    var popupEvent = false
    var sharedpreferences: SharedPreferences? = null
    private lateinit var pd: TransparentProgressDialog

    /**
     * Recreated on every successful module result, so menu items never pile up across presses of
     * the add button.
     */
    var popupNcrMenu: PopupMenu? = null
    /**
     * 0 means snag, 1 issue, 2 safety NCR and 3 quality NCR. It is set when a menu item is chosen
     * and read in navigateToActivity once the third live data stream reports no error.
     */
    var navigationType = 0
    /**
     * Created in onCreateView and used for error display and header parsing, so every callback
     * after view creation can rely on it being non-null.
     */
    var commonServie: CommonService? = null
    var projectNumber: String? = null
    private var from = ""
    var viewActiveFromResume = false
    /**
     * True after setUserVisibleHint has called manageApiCalls for a visible view, so the next
     * onResume does not call it a second time. A hidden hint and onHiddenChanged clear it.
     */
    private var isViewShown = false

    companion object {
        /**
         * Evaluated once, when the companion is first used, from the application context's
         * resources.
         */
        var TITLE = MyApplication.getAppContext().getString(R.string.Str_defect_nc)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaskDefectncLayoutBinding.inflate(inflater, container, false)
        // Missing arguments fall back to -1 or an empty string. defectNcList has no fallback: the
        // cast below needs the argument present.
        taskId = requireArguments().getInt("Task_Id", -1)
        taskName = requireArguments().getString("Task_Name", "")
        projectId = requireArguments().getInt("project_Id", -1)
        projectNumber = requireArguments().getString("Project_no", "")
        selectList = requireArguments().getSerializable("defectNcList") as List<SmartFolderTaskDetail>
        from = requireArguments().getString("from", "")
        // getInt returns a primitive with -1 as default, so taskId is never null at this point.
        dataRequest = TaskDefectNcDataRequest(taskId!!)
        // The viewModels delegate is lazy. The view model is created, or fetched from the
        // fragment's ViewModelStore, only when vm is assigned below, by which time dataRequest is
        // already built.
        val viewModel: TaskDefectNcFragmentViewModel by viewModels {
            TaskDefectNcFragmentViewModel.provideFactory(itemViewModelAssistedFactory, dataRequest!!)
        }
        pd = TransparentProgressDialog(activity)
        vm = viewModel
        commonServie = CommonService()
        // Every preference read or written in this file goes through this one file, opened from
        // the application context.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        // The view can be created more than once for the same fragment instance
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // manageAdapter must run after vm and pd are assigned, because it calls pd.show() and
        // observes vm's live data.
        manageInit()
        manageAdapter()
        manageEvent()
        return binding.root
    }

    private fun manageEvent() {
        // Only toggles isAllFabsVisible and calls manageDefectNcModuleApiCalls. The add menu
        // itself is built in the homeListDefectNcrItemLiveData observer, never here.
        binding.lytFloatMenus.addFab.setOnClickListener {
            isAllFabsVisible = if (binding.lytFloatMenus.lytFloatingOptions.getVisibility() == View.VISIBLE) 0 else 1
            vm.manageDefectNcModuleApiCalls()
        }
        // Each section header toggles its list and rotates its arrow over 50 ms: 180 to 0 degrees
        // when collapsing, 0 to 180 when expanding. The animated property name comes from the
        // rotation string resource, so that resource must name a float property the view exposes
        // through a setter.
        binding.ivSnagExpand.setOnClickListener {
            if (binding.rvSnags.visibility == View.VISIBLE) {
                binding.rvSnags.visibility = View.GONE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivSnagExpand, getString(R.string.rotation), 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {
                binding.rvSnags.visibility = View.VISIBLE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivSnagExpand, getString(R.string.rotation), 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        }
        // Same toggle and rotation as the snag header, applied to the issue list and its arrow.
        binding.ivIssueExpand.setOnClickListener {
            if (binding.rvIssues.visibility == View.VISIBLE) {
                binding.rvIssues.visibility = View.GONE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivIssueExpand, getString(R.string.rotation), 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {
                binding.rvIssues.visibility = View.VISIBLE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivIssueExpand, getString(R.string.rotation), 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        }
        // Same toggle and rotation as the snag header, applied to the ncq list and its arrow.
        binding.ivNcqExpand.setOnClickListener {
            if (binding.rvNcq.visibility == View.VISIBLE) {
                binding.rvNcq.visibility = View.GONE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNcqExpand, getString(R.string.rotation), 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {
                binding.rvNcq.visibility = View.VISIBLE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNcqExpand, getString(R.string.rotation), 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        }
        // Same toggle and rotation as the snag header, applied to the ncs list and its arrow.
        binding.ivNcsExpand.setOnClickListener {
            if (binding.rvNcs.visibility == View.VISIBLE) {
                binding.rvNcs.visibility = View.GONE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNcsExpand, getString(R.string.rotation), 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {
                binding.rvNcs.visibility = View.VISIBLE
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNcsExpand, getString(R.string.rotation), 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }
        }
    }

    private fun manageInit() {
        // Only a from value equal to TaskDefectNc_repeat, ignoring case, hides the add button. An
        // empty value, or any other value, shows it.
        if (TextUtils.isEmpty(from)) {
            binding.lytFloatMenus.addFab.visibility = View.VISIBLE
        } else if (from.equals("TaskDefectNc_repeat", true)) {
            binding.lytFloatMenus.addFab.visibility = View.GONE
        } else {
            binding.lytFloatMenus.addFab.visibility = View.VISIBLE
        }
    }

    private fun manageAdapter() {
        // pd is shown before any data arrives and is dismissed in the Success and Failure branches
        // of the observers below.
        pd.show()

        // setHasFixedSize tells each RecyclerView that adapter changes do not change its own size,
        // so it can skip a full relayout when content changes.
        binding.rvSnags.setHasFixedSize(true)
        binding.rvSnags.layoutManager = LinearLayoutManager(activity)
        binding.rvSnags.adapter = snagRecyclerViewAdapter

        binding.rvIssues.setHasFixedSize(true)
        binding.rvIssues.layoutManager = LinearLayoutManager(activity)
        binding.rvIssues.adapter = issueRecyclerViewAdapter

        binding.rvNcq.setHasFixedSize(true)
        binding.rvNcq.layoutManager = LinearLayoutManager(activity)
        binding.rvNcq.adapter = ncqRecyclerViewAdapter

        binding.rvNcs.setHasFixedSize(true)
        binding.rvNcs.layoutManager = LinearLayoutManager(activity)
        binding.rvNcs.adapter = ncsRecyclerViewAdapter

        // Only the first element of the response is read. Its taskDefectProperties list drives all
        // four sections.
        vm.homeListItemsLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    pd.dismiss()
                    val data: List<TaskDefectProperties>? = it.value.get(0).taskDefectProperties
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            binding.tvNoData.visibility = View.GONE
                            snagRecyclerViewAdapter.clearList()
                            snagList = ArrayList<TaskDefectProperties>()
                            issueList = ArrayList<TaskDefectProperties>()
                            ncqList = ArrayList<TaskDefectProperties>()
                            ncsList = ArrayList<TaskDefectProperties>()
                            // defectType 1 goes to snags, 2 to issues and 3 to ncs. Any other
                            // value, including 4 or 0, goes to ncq. For example, types [1, 2, 2,
                            // 5] give one snag, two issues and one ncq item, and the ncs section
                            // is hidden.
                            for (def in data.iterator()) {
                                if (def.defectType == 1) {
                                    snagList!!.add(def)
                                } else if (def.defectType == 2) {
                                    issueList!!.add(def)
                                } else if (def.defectType == 3) {
                                    ncsList!!.add(def)
                                } else {
                                    ncqList!!.add(def)
                                }
                            }

                            // Each section is shown only when its list is non-empty. setList
                            // receives the activity, this fragment, the context and taskId, with
                            // -1 when taskId is null.
                            if (snagList!!.size > 0) {
                                binding.lytSngs.visibility = View.VISIBLE
                                snagRecyclerViewAdapter.setList(snagList!!, requireActivity(), this, context, taskId ?: -1)
                                snagRecyclerViewAdapter.notifyDataSetChanged()
                            } else {
                                binding.lytSngs.visibility = View.GONE
                            }
                            if (issueList!!.size > 0) {
                                binding.lytIssues.visibility = View.VISIBLE
                                issueRecyclerViewAdapter.setList(issueList!!, requireActivity(), this, context, taskId ?: -1)
                                issueRecyclerViewAdapter.notifyDataSetChanged()
                            } else {
                                binding.lytIssues.visibility = View.GONE
                            }
                            if (ncqList!!.size > 0) {
                                binding.lytNcq.visibility = View.VISIBLE
                                ncqRecyclerViewAdapter.setList(ncqList!!, requireActivity(), this, context, taskId ?: -1)
                                ncqRecyclerViewAdapter.notifyDataSetChanged()
                            } else {
                                binding.lytNcq.visibility = View.GONE
                            }
                            if (ncsList!!.size > 0) {
                                binding.lytNcs.visibility = View.VISIBLE
                                ncsRecyclerViewAdapter.setList(ncsList!!, requireActivity(), this, context, taskId ?: -1)
                                ncsRecyclerViewAdapter.notifyDataSetChanged()
                            } else {
                                binding.lytNcs.visibility = View.GONE
                            }
                        } else {
                            // An empty list and a null list are treated alike: the no-data text is
                            // shown and every section is hidden.
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.lytSngs.visibility = View.GONE
                            binding.lytIssues.visibility = View.GONE
                            binding.lytNcq.visibility = View.GONE
                            binding.lytNcs.visibility = View.GONE
                        }
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.lytSngs.visibility = View.GONE
                        binding.lytIssues.visibility = View.GONE
                        binding.lytNcq.visibility = View.GONE
                        binding.lytNcs.visibility = View.GONE
                    }

                }
                is Resource.Failure -> {
                    // showError receives the error body. The sections keep whatever they showed
                    // before the failure.
                    pd.dismiss()
                    commonServie!!.showError(it.errorBody, activity)
                }
                Resource.Loading -> {

                }
            }
        })

        // LiveData gives its current value to a new observer straight away. Capturing that value
        // first and skipping it by identity stops a result from an earlier view, for example after
        // the view is recreated, from rebuilding and showing the menu again. Only results set
        // after this observer is attached get through.
        val staleModules = vm.homeListDefectNcrItemLiveData.value
        vm.homeListDefectNcrItemLiveData.observe(viewLifecycleOwner, Observer {
            if (it === staleModules) return@Observer
            when (it) {
                is Resource.Success -> {
                    // Anchored to the floating options layout, and built fresh from this result
                    // only.
                    popupNcrMenu = PopupMenu(requireActivity(), binding.lytFloatMenus.lytFloatingOptions)
                    val data = it.value as ArrayList<ModuleDetailsCustom>
                    // Sorting by MODULE_ID makes items be added in module order, whatever order
                    // the server sent them in.
                    Collections.sort(data, Comparator { first, second -> first.MODULE_ID.compareTo(second.MODULE_ID) })
                    for (m in data.indices) {
                        // A module counts only when it needs no license, or needs one and is
                        // licensed. For example, LICENSE_REQUIRED 1 with LICENSED 0 adds nothing.
                        if ((data[m].LICENSE_REQUIRED == 1 && data[m].LICENSED == 1) || data[m].LICENSE_REQUIRED == 0) {
                            // Module 1002 becomes item 1, which showPopupOptions maps to
                            // Objects.Snag. The localised label is used only while the module is
                            // still named Snag, ignoring case; any other name is shown exactly as
                            // sent.
                            if (data[m].MODULE_ID == 1002) {
                                if (data[m].MODULE_NAME.equals("Snag", ignoreCase = true)) {
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        1,
                                        1,
                                        getString(R.string.Str_snag)
                                    )
                                } else {
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        1,
                                        1,
                                        data[m].MODULE_NAME
                                    )
                                }
                            }
                            // Module 1003 becomes item 2, mapped to Objects.Issues, with the same
                            // rule for the default name versus a custom one.
                            if (data[m].MODULE_ID == 1003) {
                                if (data[m].MODULE_NAME.equals("Issue", ignoreCase = true)) {
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        2,
                                        1,
                                        getString(R.string.Str_issue)
                                    )
                                } else {
                                    popupNcrMenu!!.menu.add(data[m].MODULE_ID,
                                        2, 1, data[m].MODULE_NAME)
                                }
                            }
                            // Module 1004 yields two items: item 3 for safety and item 4 for
                            // quality. With the default name, quality gets order 3 and safety
                            // order 4, so quality is listed first.
                            if (data[m].MODULE_ID == 1004) {
                                if (data[m].MODULE_NAME.equals(
                                        "Safety and Nonconformance",
                                        ignoreCase = true
                                    )
                                ) {
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        4,
                                        3,
                                        getString(R.string.non_con_quality)
                                    )
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        3,
                                        4,
                                        getString(R.string.str_non_con_safety)
                                    )
                                } else {
                                    // A renamed module is split around " and ". For example,
                                    // "Safety and Quality" gives "Safety" (item 3) and "Quality"
                                    // (item 4). A name without " and " falls back to the
                                    // localised safety and quality labels.
                                    var strModuleName: String = data[m].MODULE_NAME;
                                    // sepIndex + 5 skips the five characters of " and ", so the
                                    // quality part starts right after the separator.
                                    val sepIndex = strModuleName.indexOf(" and ")
                                    var safetyDisplay = if (sepIndex >= 0) strModuleName.substring(0, sepIndex) else getString(R.string.str_non_con_safety)
                                    var qualityDisplay = if (sepIndex >= 0) strModuleName.substring(sepIndex + 5, strModuleName.length) else getString(R.string.non_con_quality)
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        3,
                                        1,
                                        safetyDisplay
                                    )
                                    popupNcrMenu!!.menu.add(
                                        data[m].MODULE_ID,
                                        4,
                                        1,
                                        qualityDisplay
                                    )
                                }
                            }
                        }
                    }
                    // Reached only after this result has assigned a new PopupMenu, so popupNcrMenu
                    // is non-null inside showPopupOptions.
                    showPopupOptions()
                }
                is Resource.Failure -> {
                    // On failure no menu is built and popupNcrMenu keeps whatever it held before.
                    pd.dismiss()
                    commonServie!!.showError(it.errorBody, activity)
                }
                Resource.Loading -> {

                }
            }
        })

        // Same identity skip of the value present at observe time, so an earlier result cannot
        // trigger navigation again.
        val staleSecurity = vm.homeListDefectNcrSecurityItemLiveData.value
        vm.homeListDefectNcrSecurityItemLiveData.observe(viewLifecycleOwner, Observer {
            if (it === staleSecurity) return@Observer
            when (it) {
                is Resource.Success -> {
                    pd.dismiss()
                    val response: BaseResponse = it.value.get(0)
                    // A non-empty errorMsg re-enables the add button and shows the message. A null
                    // or empty errorMsg is treated as success and calls navigateToActivity, which
                    // reads navigationType.
                    if (response.errorMsg != null) {
                        if (!TextUtils.isEmpty(response.errorMsg.toString())) {
                            binding.lytFloatMenus.addFab.isClickable = true
                            binding.lytFloatMenus.addFab.isEnabled = true
                            commonServie!!.showError(response.errorMsg, activity)
                        } else {
                            navigateToActivity()
                        }
                    } else {
                        navigateToActivity()
                    }
                }
                is Resource.Failure -> {
                    // Failure also re-enables the add button that the popup listener disabled.
                    pd.dismiss()
                    binding.lytFloatMenus.addFab.isClickable = true
                    binding.lytFloatMenus.addFab.isEnabled = true
                    commonServie!!.showError(it.errorBody, activity)
                }
                // This branch builds an empty lambda and calls it at once, so it does nothing.
                Resource.Loading -> ({

                })()
            }
        })
    }


    /**
     * With exactly one menu item the popup is skipped: that item's id picks the object type sent
     * to manageDefectNcModuleCheckSecurityApiCalls and the navigationType stored for later. With
     * zero items or several, the popup is shown instead. Items 3 and 4 also store ncr_type in
     * preferences before the request goes out.
     */
    private fun showPopupOptions() {
        if (popupNcrMenu!!.menu.size() == 1) {
            when (popupNcrMenu!!.menu.getItem(0).itemId) {
                1 -> {
                    vm.manageDefectNcModuleCheckSecurityApiCalls(projectId, Objects.Snag.objects)
                    pd.show()
                    navigationType = 0
                }
                2 -> {
                    vm.manageDefectNcModuleCheckSecurityApiCalls(projectId, Objects.Issues.objects)
                    pd.show()
                    navigationType = 1
                }
                3 -> {
                    val editor = sharedpreferences!!.edit()
                    editor.putString("ncr_type", "safety")
                    editor.apply()
                    vm.manageDefectNcModuleCheckSecurityApiCalls(projectId, Objects.NCRSafety.objects)
                    pd.show()
                    navigationType = 2
                }
                else -> {
                    val editor = sharedpreferences!!.edit()
                    editor.putString("ncr_type", "quality")
                    editor.apply()
                    vm.manageDefectNcModuleCheckSecurityApiCalls(projectId, Objects.NCRQuality.objects)
                    pd.show()
                    navigationType = 3
                }
            }
        } else {
            // The options layout is made visible together with the popup. setUserVisibleHint hides
            // it again when the tab next becomes visible.
            popupNcrMenu!!.show()
            binding.lytFloatMenus.lytFloatingOptions.visibility = View.VISIBLE
            // Choosing an item disables the add button. It is enabled again by a failure, by a
            // non-empty errorMsg, or by a DefectNcUpdateEvent. Item ids map as in the single-item
            // branch: 1 snag, 2 issue, 3 safety, anything else quality.
            popupNcrMenu!!.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                binding.lytFloatMenus.addFab.isClickable = false
                binding.lytFloatMenus.addFab.isEnabled = false
                when (item.itemId) {
                    1 -> {
                        vm.manageDefectNcModuleCheckSecurityApiCalls(projectId, Objects.Snag.objects)
                        pd.show()
                        navigationType = 0
                        return@OnMenuItemClickListener true
                    }
                    2 -> {
                        vm.manageDefectNcModuleCheckSecurityApiCalls(projectId, Objects.Issues.objects)
                        pd.show()
                        navigationType = 1
                        return@OnMenuItemClickListener true
                    }
                    3 -> {
                        val editor = sharedpreferences!!.edit()
                        editor.putString("ncr_type", "safety")
                        editor.apply()
                        vm.manageDefectNcModuleCheckSecurityApiCalls(
                            projectId,
                            Objects.NCRSafety.objects
                        )
                        pd.show()
                        navigationType = 2
                        return@OnMenuItemClickListener true
                    }
                    else -> {
                        val editor = sharedpreferences!!.edit()
                        editor.putString("ncr_type", "quality")
                        editor.apply()
                        vm.manageDefectNcModuleCheckSecurityApiCalls(
                            projectId,
                            Objects.NCRQuality.objects
                        )
                        pd.show()
                        navigationType = 3
                        return@OnMenuItemClickListener false
                    }
                }
            })
        }
    }

    /**
     * Starts the create screen chosen by navigationType, passing the project, the task and
     * selectList as extras. projectId is sent as a string through a template, so -1 becomes "-1"
     * and null becomes "null". Both NCR types start CreateNcrTabActivity and differ only in
     * object_type_defect and in the ncr_type written just before.
     */
    private fun navigateToActivity() {
        if (navigationType == 0) {
            val move = Intent(activity, CreateSnagTabActivity::class.java)
            move.putExtra("order_id", "$projectId")
            move.putExtra("Task_defectnc_id", taskId)
            move.putExtra("object_type_defect", Objects.Snag.objects)
            move.putExtra("From", "Task_defect_ncr")
            move.putExtra("project_number", projectNumber)
            move.putExtra("project_description", "");
            move.putExtra("fromCount", "status count")
            move.putExtra("selectedTaskList", selectList as Serializable?);
            startActivity(move)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
            pd.dismiss()
        } else if (navigationType == 1) {
            val move = Intent(requireActivity(), CreateIssueTabActivity::class.java)
            move.putExtra("order_id", "$projectId")
            move.putExtra("Task_defectnc_id", taskId)
            move.putExtra("object_type_defect", Objects.Issues.objects)
            move.putExtra("From", "Task_defect_ncr")
            move.putExtra("project_number", projectNumber)
            move.putExtra("project_description", "");
            move.putExtra("fromCount", "status count")
            move.putExtra("selectedTaskList", selectList as Serializable?);
            startActivity(move)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
        } else if (navigationType == 2) {
            val editor = sharedpreferences!!.edit()
            editor.putString("ncr_type", "safety")
            editor.apply()
            val move = Intent(requireActivity(), CreateNcrTabActivity::class.java)
            move.putExtra("object_type_defect", Objects.NCRSafety.objects)
            move.putExtra("order_id", "$projectId")
            move.putExtra("Task_defectnc_id", taskId)
            move.putExtra("From", "Task_defect_ncr")
            move.putExtra("project_number", projectNumber)
            move.putExtra("project_description", "");
            move.putExtra("fromCount", "status count")
            move.putExtra("selectedTaskList", selectList as Serializable?);
            startActivity(move)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
        } else {
            val editor = sharedpreferences!!.edit()
            editor.putString("ncr_type", "quality")
            editor.apply()
            val move = Intent(requireActivity(), CreateNcrTabActivity::class.java)
            move.putExtra("order_id", "$projectId")
            move.putExtra("Task_defectnc_id", taskId)
            move.putExtra("From", "Task_defect_ncr")
            move.putExtra("object_type_defect", Objects.NCRQuality.objects)
            move.putExtra("project_number", projectNumber)
            move.putExtra("project_description", "");
            move.putExtra("fromCount", "status count")
            move.putExtra("selectedTaskList", selectList as Serializable?);
            startActivity(move)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    @Subscribe
    fun onEvent(event: DefectNcUpdateEvent) {
        pd.show()
        viewActiveFromResume = true
        vm.manageApiCalls(taskId!!)
        binding.lytFloatMenus.addFab.isClickable = true
        binding.lytFloatMenus.addFab.isEnabled = true

    }

    /**
     * Only pagers that still call setUserVisibleHint reach this. When the view exists and the tab
     * becomes visible, it calls manageApiCalls and hides the floating options. Before the view
     * exists, or when the tab is not visible, it only clears isViewShown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.view != null && isVisibleToUser) {
            pd.show()
            isViewShown = true
            vm.manageApiCalls(taskId!!)
            binding.lytFloatMenus.lytFloatingOptions.visibility = View.GONE
        } else {
            isViewShown = false
        }
    }

    /**
     * Clears isViewShown on every show and hide, so the next onResume calls manageApiCalls again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isViewShown = false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when setUserVisibleHint has already called manageApiCalls for the visible view,
        // so the same appearance does not trigger two calls.
        if (!isViewShown) {
            pd.show()
            viewActiveFromResume = true
            vm.manageApiCalls(taskId!!)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // removeStickyEvent(Class) removes and returns the sticky DefectNcUpdateEvent held by the
        // default bus, or null when none is held. The second removal runs only in the non-null
        // case.
        val stickyEvent = EventBus.getDefault().removeStickyEvent(DefectNcUpdateEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    override fun onDestroyView() {
        // Pairs with the guarded register in onCreateView, so each view creation registers at most
        // once and each view destruction unregisters.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /**
     * Stores defectType for getItemDetailsResponse, then asks the matching presenter for the
     * item's details; each presenter receives this fragment as its view. Types 3 and 4 share the
     * NCR presenter, and any other type only updates defectType. Nothing is requested when from
     * equals TaskDefectNc_repeat; unlike manageInit, this comparison is case-sensitive.
     */
    override fun callDetailsBasedOnType(defectId: Int, defectType: Int) {
        this.defectType = defectType
        if (from != "TaskDefectNc_repeat") {
            when (defectType) {
                1 -> {
                    val snagPresenter = SnagEdittab1Presenter(this)
                    snagPresenter.getSnagdetails(defectId, "")
                    pd.show()
                }
                2 -> {
                    val issuePresenter = IssueEdittab1Presenter(this)
                    issuePresenter.getIssueDetails(defectId, "Load")
                    pd.show()
                }
                3, 4 -> {
                    val ncrPresenter = NcrEdittab1Presner(this)
                    ncrPresenter.getNcrDetails(defectId, "Load")
                    pd.show()
                }
            }
        }
    }

    /**
     * Continues only when showError returns true for the response's errorMsg. defectType, stored
     * by callDetailsBasedOnType, then selects the handler, with any value other than 1 or 2
     * treated as an NCR.
     */
    override fun getItemDetailsResponse(dataResponse: DataResponse) {
        pd.dismiss()
        val result = commonServie!!.showError(dataResponse.errorMsg, activity)
        if (result) {
            if (defectType == 1) {
                manageSnagData(dataResponse)
            } else if (defectType == 2) {
                manageIssueData(dataResponse)
            } else {
                manageQualityAndSafety(dataResponse)
            }
        }
    }

    /**
     * Parses SNAG_HEADER with a SnagHeaderDetails template and takes every value from the first
     * parsed row. The same fields go into the SnagEditActivity extras and into the shared "defect
     * ncr" preference keys, which the issue and NCR handlers also overwrite. SNAG_STATUS is stored
     * under both status keys.
     */
    private fun manageSnagData(dataResponse: DataResponse) {
        var snagdata: List<Any> = ArrayList<Any>()
        if (dataResponse.dataList.SNAG_HEADER != null) {
            val organizeSnagHeader = SnagHeaderDetails()
            snagdata = commonServie!!.parseNucluesData(dataResponse.dataList.SNAG_HEADER, organizeSnagHeader) as List<Any>
        }
        val move = Intent(requireActivity(), SnagEditActivity::class.java)
        move.putExtra("order_id", "${(snagdata[0] as SnagHeaderDetails).ORDER_ID}")
        move.putExtra("project_number", (snagdata[0] as SnagHeaderDetails).ORDER_NO)
        move.putExtra("project_description", "")
        move.putExtra("snag_id", ((snagdata[0] as SnagHeaderDetails).SNAG_ID).toInt())
        move.putExtra("origin_id", ((snagdata[0] as SnagHeaderDetails).ORIGIN_ID).toInt())
        move.putExtra("snag_Status_new", ((snagdata[0] as SnagHeaderDetails).SNAG_STATUS).toInt())
        move.putExtra("snag_Status", ((snagdata[0] as SnagHeaderDetails).SNAG_STATUS).toInt())
        move.putExtra("from", "defectNc")
        val editor = sharedpreferences!!.edit()
        editor.putString("defect ncr order id", (snagdata[0] as SnagHeaderDetails).ORDER_ID.toString())
        editor.putString("defect ncr project number", (snagdata[0] as SnagHeaderDetails).ORDER_NO)
        editor.putString("defect ncr project description", "")
        editor.putInt("defect ncr id", (snagdata[0] as SnagHeaderDetails).SNAG_ID.toInt())
        editor.putInt("defect ncr origin id", (snagdata[0] as SnagHeaderDetails).ORIGIN_ID.toInt())
        editor.putInt(
            "defect ncr snag status new",
            (snagdata[0] as SnagHeaderDetails).SNAG_STATUS.toInt()
        )
        editor.putInt(
            "defect ncr snag status",
            (snagdata[0] as SnagHeaderDetails).SNAG_STATUS.toInt()
        )
        editor.apply()
        startActivity(move);
    }

    /**
     * Acts only when dataList is non-null. It follows the snag pattern for NCR_HEADER, adds an
     * empty "defect ncr property" entry and an empty ncr_Property extra, and opens NcrEditActivity
     * for both safety and quality items. The status is written under the snag-named status keys.
     */
    private fun manageQualityAndSafety(dataResponse: DataResponse) {
        var ncrdatas: List<Any> = ArrayList<Any>()
        if (dataResponse.dataList != null) {
            if (dataResponse.dataList.NCR_HEADER != null) {
                val organizeNcrHeader = NcrHeaderCustom()
                ncrdatas = commonServie!!.parseNucluesData(dataResponse.dataList.NCR_HEADER, organizeNcrHeader) as List<Any>
            }
            val editor = sharedpreferences!!.edit()
            editor.putString("defect ncr order id", (ncrdatas[0] as NcrHeaderCustom).ORDER_ID.toString())
            editor.putString("defect ncr project number", (ncrdatas[0] as NcrHeaderCustom).ORDER_NO.toString())
            editor.putString("defect ncr project description", "")
            editor.putInt("defect ncr id", (ncrdatas[0] as NcrHeaderCustom).NCR_ID.toInt())
            editor.putInt("defect ncr origin id", (ncrdatas[0] as NcrHeaderCustom).ORIGIN_ID.toInt())
            editor.putInt(
                "defect ncr snag status new",
                (ncrdatas[0] as NcrHeaderCustom).NCR_STATUS.toInt()
            )
            editor.putInt(
                "defect ncr snag status",
                (ncrdatas[0] as NcrHeaderCustom).NCR_STATUS.toInt()
            )
            editor.putString("defect ncr property", "")
            editor.apply()
            val move = Intent(requireActivity(), NcrEditActivity::class.java)
            move.putExtra("order_id", "${(ncrdatas[0] as NcrHeaderCustom).ORDER_ID}")
            move.putExtra("project_number", (ncrdatas[0] as NcrHeaderCustom).ORDER_NO)
            move.putExtra("project_description", "")
            move.putExtra("ncr_id", ((ncrdatas[0] as NcrHeaderCustom).NCR_ID).toInt())
            move.putExtra("origin_id", ((ncrdatas[0] as NcrHeaderCustom).ORIGIN_ID).toInt())
            move.putExtra("ncr_Status", ((ncrdatas[0] as NcrHeaderCustom).NCR_STATUS).toInt())
            move.putExtra("ncr_Status_new", ((ncrdatas[0] as NcrHeaderCustom).NCR_STATUS).toInt())
            move.putExtra("from", "defectNc")
            move.putExtra("ncr_Property", "")
            startActivity(move);
        }

    }

    /**
     * Does nothing when ISSUE_HEADER is null. Otherwise it writes the shared "defect ncr"
     * preference keys from the first IssueHeaderCustom row and opens IssueEditActivity with
     * matching extras, storing ISSUE_STATUS under both status keys.
     */
    private fun manageIssueData(dataResponse: DataResponse) {
        if (dataResponse.dataList.ISSUE_HEADER != null) {
            val organizeIssueHeader = IssueHeaderCustom()
            val issuedatas1 = commonServie!!.parseNucluesData(dataResponse.dataList.ISSUE_HEADER, organizeIssueHeader)
            val editor = sharedpreferences!!.edit()
            editor.putString("defect ncr order id", (issuedatas1[0] as IssueHeaderCustom).ORDER_ID.toString())
            editor.putString("defect ncr project number", (issuedatas1[0] as IssueHeaderCustom).ORDER_NO)
            editor.putString("defect ncr project description", "")
            editor.putInt("defect ncr id", (issuedatas1[0] as IssueHeaderCustom).ISSUE_ID.toInt())
            editor.putInt("defect ncr origin id", (issuedatas1[0] as IssueHeaderCustom).ORIGIN_ID.toInt())
            editor.putInt(
                "defect ncr snag status new",
                (issuedatas1[0] as IssueHeaderCustom).ISSUE_STATUS.toInt()
            )
            editor.putInt(
                "defect ncr snag status",
                (issuedatas1[0] as IssueHeaderCustom).ISSUE_STATUS.toInt()
            )
            editor.apply()
            val intent = Intent(activity, IssueEditActivity::class.java)
            intent.putExtra("order_id", "${(issuedatas1[0] as IssueHeaderCustom).ORDER_ID}")
            intent.putExtra("project_number", (issuedatas1[0] as IssueHeaderCustom).ORDER_NO)
            intent.putExtra("project_description", "")
            intent.putExtra("issue_id", (issuedatas1[0] as IssueHeaderCustom).ISSUE_ID.toInt())
            intent.putExtra("origin_id", (issuedatas1[0] as IssueHeaderCustom).ORIGIN_ID.toInt())
            intent.putExtra(
                "issue_Status_new",
                (issuedatas1[0] as IssueHeaderCustom).ISSUE_STATUS.toInt()
            )
            intent.putExtra(
                "issue_Status",
                (issuedatas1[0] as IssueHeaderCustom).ISSUE_STATUS.toInt()
            )
            intent.putExtra("from", "defectNc")
            startActivity(intent);
        }
    }

    /**
     * Only dismisses pd. No message is shown, and defectType keeps the value from the last
     * request.
     */
    override fun getItemDetailsResponseError(message: String) {
        pd.dismiss()
    }

}
