/*
 * Lists task rules with their achieved quantities, lets the user filter them by project, WBS
 * level, submission dates and preselected tasks, and sends the selected rows for approval through
 * ApproveViewModel. The intent's action string picks the mode: task-list and action-bar entries
 * build the filter panel and load data, while the task-schedule entry shows rows passed in the
 * intent with the select-all box checked. Loading runs as a chain: optional server time details,
 * then the project's WBS id, then project settings saved to preferences, then the rule list. Each
 * view-model call removes the old LiveData observers before observing again. Project picks arrive
 * through a dialog callback, and WBS level picks arrive through a sticky EventBus event.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.LogActionType
import com.app.wrench.smartproject.adapter.ApprovedQuantityAdapter
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.databinding.ActivityApproveAchievedQuantityBinding
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApproveQuantityView
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.viewmodels.ApproveViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements ApproveQuantityView, so presenters and the adapter call back into it with search
 * results, server time zone outcomes and selection changes.
 */
@AndroidEntryPoint
class ApproveAchievedQuantityActivity : Hilt_ApproveAchievedQuantityActivity(), ApproveQuantityView {
    /**
     * Shared by both date fields; the dateFrom value set when a field is tapped decides which
     * field receives the picked date.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    private lateinit var progressDialog: TransparentProgressDialog
    private lateinit var approvedQuantityAdapter: ApprovedQuantityAdapter
    private lateinit var binding: ActivityApproveAchievedQuantityBinding
    private val approveViewModel: ApproveViewModel by viewModels()
    private lateinit var commonServices: CommonService
    /**
     * Created anew on each date-field tap, so the picker always opens on the current date and the
     * listener writes into that instance.
     */
    private var myCalendar: Calendar? = null
    /**
     * Holds the submitted_from or submitted_to string of the field that opened the picker; the
     * date listener and the Clear button compare it with submitted_from.
     */
    private var dateFrom: String? = ""
    /**
     * Task ids handed in by the caller; set only in the task-list and action-bar modes and sent
     * with each rule-list request.
     */
    private lateinit var taskIdList: MutableList<Int>
    /**
     * Together with wbsLevelCodeStr, forms the WBS level filter; 0 and an empty string mean no
     * level was chosen. Both are reset when the project changes or when the project or level field
     * is cleared.
     */
    private var wbs_level_taskId = 0
    private var wbsLevelCodeStr: String = ""
    /**
     * Sent as the first argument of the rule-list request; it tracks the filter checkbox and
     * becomes true when the caller supplied task ids.
     */
    private var taskCheckBoxFlag = false
    /**
     * Mirrors the select-all checkbox; getSelectedRules keeps it in step with the adapter's
     * per-row selection.
     */
    private var checBoxIsChecked = false
    /**
     * WBS id of the chosen project, taken from the first entry of the project WBS response; a null
     * or 0 id leaves the previous value in place.
     */
    private var wbsID = 0
    /**
     * 0 means no project. A value comes from the intent or the project picker, and it is reset to
     * 0 by the project field's trailing tap.
     */
    private var projectId: Int? = 0
    private var orderNumber: String? = ""
    /**
     * True only after the user picks a project in the dialog; getProjectSettings then stops
     * instead of loading the rule list.
     */
    private var projectSelectedFlag = false
    /**
     * Backing list for the adapter; each rule-list response replaces it wholesale, and in
     * task-schedule mode it is taken from the intent bundle.
     */
    private lateinit var taskRuleInfoList: MutableList<TaskRulesInfo>
    /**
     * Mode string from the intent, compared against the task_list, actionbar_click and
     * task_schedule resources to choose which panels and loads run.
     */
    private var fromAction: String? = null
    /**
     * Lets getWbsLevelDetails open its level dialog at most once, since nothing here sets it back
     * to true.
     */
    private var dialogFlagshow: Boolean = true
    /**
     * Failure details dialog, created each time the user answers Yes to the approval error prompt.
     */
    private var customDialog: CustomJmsFailureDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before initialize runs, because initialize reads
        // and wires its views.
        binding = ActivityApproveAchievedQuantityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart delivers any sticky TaskWbsLevelsEvent posted while the WBS level
        // screen was in front, since sticky events reach a subscriber when it registers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // While the activity is stopped, a level picked on the next screen waits as a sticky event
        // until onStart registers again.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sets up the list and reads the launch extras. Depending on fromAction, it then either builds
     * the filter panel and starts the load chain, or shows the rule list passed in the bundle. The
     * approve action, the trailing-tap clear handlers and the select-all box are wired in every
     * mode. Any exception stops the remaining setup and is only printed.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initialize() {
        LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.approve_quantity_page_loaded))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progressDialog = TransparentProgressDialog(this)
        commonServices = CommonService()
        val recyclerView: RecyclerView = binding.rvTaskRules
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        approvedQuantityAdapter = ApprovedQuantityAdapter()
        recyclerView.adapter = approvedQuantityAdapter

        try {
            fromAction = intent.getStringExtra(getString(R.string.str_from_action))
            projectId = intent.getIntExtra(
                getString(R.string.str_project_id),
                0
            )
            orderNumber =
                intent.getStringExtra(getString(R.string.str_project_number))
            // The field shows the project number only when both a non-zero id and a number came
            // with the intent.
            if (projectId != 0 && orderNumber != null) {
                binding.projectId.setText(orderNumber)
            }
            if (fromAction.equals(getString(R.string.task_list)) || fromAction.equals(getString(R.string.actionbar_click))) {
                // Sets the picked day on myCalendar, then fixes the time: start of day for the
                // From field and 23:59 for the To field, so the range covers both whole days. For
                // example, From 5 Mar and To 7 Mar become 5 Mar 00:00 and 7 Mar 23:59.
                date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    myCalendar!![Calendar.YEAR] = year
                    myCalendar!![Calendar.MONTH] = monthOfYear
                    myCalendar!![Calendar.DAY_OF_MONTH] = dayOfMonth

                    if (dateFrom.equals(getString(R.string.submitted_from))) {
                        myCalendar!![Calendar.HOUR_OF_DAY] = 0
                        myCalendar!![Calendar.MINUTE] = 0
                    } else {
                        myCalendar!![Calendar.HOUR_OF_DAY] = 23
                        myCalendar!![Calendar.MINUTE] = 59
                    }
                    // Uses the stored CommonDateFormat pattern or the fallback pattern; this text
                    // is what getWbsTaskRuleList later passes to convertAtomDateFormat.
                    val myFormat = preferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                    val rs = sdf.format(myCalendar!!.time)

                    if (dateFrom.equals(getString(R.string.submitted_from))) {
                        binding.submittedFrom.setText(rs)
                    } else {
                        binding.submittedTo.setText(rs)
                    }
                }

                taskRuleInfoList = mutableListOf()
                // Preselected task ids travel in a bundle; without one, the list is empty and the
                // task filter stays off.
                val bundle = intent.getBundleExtra(getString(R.string.task_selected_details))
                taskIdList =
                    if (bundle != null) bundle.getSerializable(getString(R.string.task_selected_rule_info)) as ArrayList<Int> else ArrayList()

                // Opening the level picker needs a connection and a chosen project, because the
                // picker is given projectId.
                binding.wbsLevel.setOnClickListener {
                    if (!commonServices.checkConnection())
                        commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
                    else {
                        if (projectId == 0) {
                            commonServices.showToast(
                                getString(R.string.str_select_projectId),
                                this
                            )
                        } else {
                            navigateWbsTaskLevelActivity()
                        }
                    }
                }

                // Resets the calendar to now and records this field as the target before showing
                // the picker; the neutral Clear button empties whichever field dateFrom names.
                binding.submittedFrom.setOnClickListener {
                    myCalendar = Calendar.getInstance()
                    dateFrom = getString(R.string.submitted_from)
                    val day = myCalendar!![Calendar.DAY_OF_MONTH]
                    val month = myCalendar!![Calendar.MONTH]
                    val year = myCalendar!![Calendar.YEAR]
                    val datePickerDialog =
                        DatePickerDialog(it.context, date, year, month, day)
                    datePickerDialog.setButton(
                        DialogInterface.BUTTON_NEUTRAL,
                        getString(R.string.Str_Clear_New)
                    ) { _, _ ->
                        if (dateFrom.equals(getString(R.string.submitted_from))) {
                            binding.submittedFrom.setText("")
                        } else {
                            binding.submittedTo.setText("")
                        }
                    }
                    datePickerDialog.show()
                }

                // Same as the From field but tagged submitted_to, so the shared listener fills
                // this field with a 23:59 time.
                binding.submittedTo.setOnClickListener {
                    myCalendar = Calendar.getInstance()
                    dateFrom = getString(R.string.submitted_to)
                    val day = myCalendar!![Calendar.DAY_OF_MONTH]
                    val month = myCalendar!![Calendar.MONTH]
                    val year = myCalendar!![Calendar.YEAR]
                    val datePickerDialog =
                        DatePickerDialog(it.context, date, year, month, day)
                    datePickerDialog.setButton(
                        DialogInterface.BUTTON_NEUTRAL,
                        getString(R.string.Str_Clear_New)
                    ) { _, _ ->
                        if (dateFrom.equals(getString(R.string.submitted_from))) {
                            binding.submittedFrom.setText("")
                        } else {
                            binding.submittedTo.setText("")
                        }
                    }
                    datePickerDialog.show()
                }

                // Tapping the field fetches projects; the result arrives in
                // getSearchObjectResponse.
                binding.projectId.setOnClickListener {
                    getProjectList()
                }

                binding.searchFilter.setOnLongClickListener {
                    commonService.CommonToolTipForButton(
                        getString(R.string.str_search_filter),
                        it
                    )
                    return@setOnLongClickListener true
                }

                // In action-bar mode the list is requested without clearing the current rows
                // first; in any other mode the current rows are cleared and shown empty before the
                // new request.
                binding.searchFilter.setOnClickListener {
                    if (fromAction.equals(getString(R.string.actionbar_click))) {
                        if (binding.wbsLevel.text.equals(""))
                            if (binding.projectId.text.equals("")) {
                                commonServices.showToast(
                                    getString(R.string.Str_Select_project),
                                    this
                                )
                                return@setOnClickListener
                            }
                        wbsListCall()
                    } else {
                        taskRuleInfoList.clear()
                        approvedQuantityAdapter.notifyDataSetChanged()
                        wbsListCall()
                    }
                }

                // Collapses or expands the filter panel and flips the arrow icon to match.
                binding.arrowSearchRules.setOnClickListener {
                    if (binding.basicDetailsChildLinear.visibility == View.VISIBLE) {
                        binding.basicDetailsChildLinear.visibility = View.GONE
                        binding.arrowSearchRules.setImageResource((R.drawable.arrow_down_white))
                    } else {
                        binding.basicDetailsChildLinear.visibility = View.VISIBLE
                        binding.arrowSearchRules.setImageResource((R.drawable.ic_arrow_up_white))
                    }
                }
                // Collapses or expands the rule list and flips its arrow icon to match.
                binding.arrowTaskRule.setOnClickListener {
                    if (binding.rvTaskRules.visibility == View.VISIBLE) {
                        binding.rvTaskRules.visibility = View.GONE
                        binding.arrowTaskRule.setImageResource((R.drawable.arrow_down_white))
                    } else {
                        binding.rvTaskRules.visibility = View.VISIBLE
                        binding.arrowTaskRule.setImageResource((R.drawable.ic_arrow_up_white))
                    }
                }
                // Action-bar mode hides the task filter and starts with it off; task-list mode
                // starts with the filter panel collapsed.
                if (fromAction.equals(getString(R.string.actionbar_click))) {
                    binding.filterCheckbox.visibility = View.GONE
                    taskCheckBoxFlag = false
                } else {
                    binding.basicDetailsChildLinear.visibility = View.GONE
                    binding.arrowSearchRules.setImageResource((R.drawable.arrow_down_white))
                }

                // Runs after the mode setup, so caller-supplied task ids turn the task filter on
                // even when the checkbox is hidden.
                if (taskIdList.isNotEmpty()) {
                    taskCheckBoxFlag = true
                    binding.filterCheckbox.isChecked = true
                }

                // Keeps taskCheckBoxFlag equal to the checkbox state for the next rule-list
                // request.
                binding.filterCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.filterCheckbox.isChecked = true
                        taskCheckBoxFlag = true
                    } else {
                        binding.filterCheckbox.isChecked = false
                        taskCheckBoxFlag = false
                    }
                }
                // An empty isServerInfoDetails preference leads to fetching server time details
                // first. Both of that request's callbacks continue with projectAndWbsListCall, so
                // a failure does not stop the load.
                val timezone = preferences.getString("isServerInfoDetails", "")
                if (timezone.equals("", ignoreCase = true)) {
                    progressDialog.show()
                    CommonServicePresenter(this).getServerTimeDetails()
                } else {
                    projectAndWbsListCall()
                }
            } else {
                // Task-schedule mode takes its rows from the intent, seeds the editable
                // quantities, hides the filter panels and starts with the select-all box checked.
                if (fromAction.equals(getString(R.string.task_schedule))) {
                    val bundle = intent.getBundleExtra(getString(R.string.task_details))
                    taskRuleInfoList =
                        if (bundle != null) bundle.getSerializable(getString(R.string.task_rule_info)) as ArrayList<TaskRulesInfo> else ArrayList()
                    updateAchieveQtyEditableValue()
                    binding.filterRulesLinear.visibility = View.GONE
                    binding.taskRulesHeader.visibility = View.GONE
                    binding.cardTaskRule.visibility = View.GONE
                    binding.checkboxSelectAll.isChecked = true
                    checBoxIsChecked = true
                }
                // Hands the rows to the adapter directly, because no load runs in this branch.
                approvedQuantityAdapter.setList(this, taskRuleInfoList, this, fromAction!!)
                approvedQuantityAdapter.notifyDataSetChanged()
            }

            // The tick action approves whatever rows the adapter reports as selected; it is shown
            // and wired in every mode.
            val actionSubmit = findViewById<ImageView>(R.id.approve_quantity)
            actionSubmit.setImageResource(R.drawable.ic_tick_white)
            actionSubmit.visibility = View.VISIBLE
            actionSubmit.setOnLongClickListener {
                commonService.CommonToolTipForButton(
                    getString(R.string.str_approve_quantity),
                    it
                )
                return@setOnLongClickListener true
            }

            actionSubmit.setOnClickListener {
                if (commonServices.checkConnection()) {
                    val listTaskRuleForApprove =
                        this.approvedQuantityAdapter.fetchSelectedTaskRulesForApprove()
                    // Numbers the selected rows 1..n in list order, so the response's process
                    // details can be matched back by PROCESS_ID. For example, three selected rows
                    // get 1, 2 and 3.
                    listTaskRuleForApprove.forEachIndexed { index, taskRulesInfo ->
                        taskRulesInfo.setPROCESS_ID(index + 1)
                    }
                    // An empty selection only shows a toast and sends nothing.
                    if (listTaskRuleForApprove.size == 0) {
                        commonServices.showToast(
                            getString(R.string.task_rule_not_selected),
                            this
                        )
                    } else {
                        progressDialog.show()
                        getApproveQuantityCall(listTaskRuleForApprove.toMutableList())
                    }
                } else
                    commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
            }

            // Tapping the trailing drawable area clears the field
            binding.projectId.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The trailing area starts compoundPaddingEnd pixels from the right edge. With
                    // a width of 600 and a padding end of 80, an ACTION_UP at x 520 or more
                    // counts. Returning true consumes the touch, so the field's click listener
                    // does not also run.
                    if (event.x >= (binding.projectId.width - binding.projectId.compoundPaddingEnd)) {
                        // Clearing the project also clears the WBS level filter chosen under it;
                        // wbsID keeps its last value.
                        binding.projectId.setText("")
                        binding.wbsLevel.setText("")
                        projectId = 0
                        orderNumber = ""
                        wbs_level_taskId = 0
                        wbsLevelCodeStr = ""
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }

            binding.wbsLevel.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Same trailing-area test as the project field, but it clears only the WBS
                    // level filter.
                    if (event.x >= (binding.wbsLevel.width - binding.wbsLevel.compoundPaddingEnd)) {
                        binding.wbsLevel.setText("")
                        wbs_level_taskId = 0
                        wbsLevelCodeStr = ""
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }

            binding.submittedFrom.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // A cleared date field is sent as an empty bound by getWbsTaskRuleList.
                    if (event.x >= (binding.submittedFrom.width - binding.submittedFrom.compoundPaddingEnd)) {
                        binding.submittedFrom.setText("")
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }

            binding.submittedTo.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.x >= (binding.submittedTo.width - binding.submittedTo.compoundPaddingEnd)) {
                        binding.submittedTo.setText("")
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }

            // Flips checBoxIsChecked and applies the checkbox's current checked state to every row
            // through selectionManagement.
            binding.checkboxSelectAll.setOnClickListener {
                if (checBoxIsChecked) {
                    binding.checkboxSelectAll.isChecked
                    checBoxIsChecked = false
                } else {
                    binding.checkboxSelectAll.isChecked
                    checBoxIsChecked = true
                }
                selectionManagement(binding.checkboxSelectAll.isChecked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a project, the chain continues through WBS details and project settings. Without one,
     * task-list mode loads the rules straight away and action-bar mode waits for the search
     * button.
     */
    private fun projectAndWbsListCall() {
        if (projectId != 0) {
            getProjectBasedWbsDetails()
        } else {
            if (fromAction.equals(getString(R.string.task_list)))
                wbsListCall()
        }
    }

    /**
     * Opens the breadcrumb WBS level screen for the current project in single-selection mode with
     * an empty package list; the chosen level comes back as a sticky TaskWbsLevelsEvent handled by
     * onWbsLevelSectionEvent.
     */
    private fun navigateWbsTaskLevelActivity() {
        val intent = Intent(this, WbsLevelTaskWithBreadCrumbsActivity::class.java)
        intent.putExtra(
            getString(R.string.str_from_defect),
            getString(R.string.str_from_defect)
        )
        intent.putExtra(
            getString(R.string.wbs_projectId),
            projectId
        )
        intent.putExtra(getString(R.string.multi_selection), false)
        val bundle = Bundle()
        bundle.putSerializable(getString(R.string.package_list), ArrayList<Any?>())
        intent.putExtra(getString(R.string.bundle_str), bundle)
        startActivity(intent)
    }

    /**
     * The project search goes through DocumentAddPresenter, which answers through
     * getSearchObjectResponse or getSearchObjectError; both dismiss the progress dialog.
     */
    private fun getProjectList() {
        if (commonServices.checkConnection()) {
            progressDialog.show()
            DocumentAddPresenter(this).getSearchObjectPre()
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    /**
     * Loads the parent levels under wbsID and shows WbsLevelDialog; a null or empty collection
     * only shows a toast. Removing observers first keeps one callback per LiveData.
     */
    private fun getWbsLevelDetails() {
        progressDialog.show()
        approveViewModel.wbsLevelItemLiveData.removeObservers(this@ApproveAchievedQuantityActivity)
        approveViewModel.getWbsLevels(wbsID, "parent", 0)
        approveViewModel.wbsLevelItemLiveData.observe(this@ApproveAchievedQuantityActivity) { wbsLevelDetails ->
            when (wbsLevelDetails) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonServices.showError(wbsLevelDetails.errorBody, this)
                }
                is Resource.Success -> {
                    val wbsLevelData = wbsLevelDetails.value
                    if (wbsLevelData.getWbsTaskCollection() == null) {
                        commonServices.showToast(
                            getString(R.string.Str_Wbs_Level_Is_Not_Available),
                            this@ApproveAchievedQuantityActivity
                        )
                    } else {
                        if (wbsLevelData.getWbsTaskCollection().size == 0) {
                            commonServices.showToast(
                                getString(R.string.Str_Wbs_Level_Is_Not_Available),
                                this@ApproveAchievedQuantityActivity
                            )
                        } else {
                            val levelList = wbsLevelData.getWbsTaskCollection()
                            if (levelList.isNotEmpty()) {
                                if (dialogFlagshow) {
                                    dialogFlagshow = false
                                    val dialog = WbsLevelDialog(
                                        this@ApproveAchievedQuantityActivity,
                                        levelList,
                                        wbsID
                                    )
                                    dialog.setCancelable(false)
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.show()
                                    // The dialog's chosen task id, level number and value become
                                    // the WBS level filter through setWbsLevelFilter.
                                    dialog.setWebLevleDialogData { selectedLevelno: String?,
                                                                   wbsLevelVale: String?,
                                                                   taskLevelParentId: Int,
                                                                   wbsTaskId: Int,
                                                                   _: Int ->
                                        setWbsLevelFilter(
                                            wbsTaskId,
                                            selectedLevelno!!,
                                            wbsLevelVale!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                    progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Loads the project's WBS list and stores the first entry's id in wbsID when it is neither
     * null nor zero. It then continues with getProjectSettings on any successful response, even
     * when no usable id was found. A failure stops the chain with an error.
     */
    private fun getProjectBasedWbsDetails() {
        progressDialog.show()
        approveViewModel.wbsDetailsBasedProjectItemLiveData.removeObservers(this@ApproveAchievedQuantityActivity)
        approveViewModel.getProjectBasedWbsDetails(projectId!!)
        approveViewModel.wbsDetailsBasedProjectItemLiveData.observe(this@ApproveAchievedQuantityActivity) { projectbasedwbs ->
            when (projectbasedwbs) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonServices.showError(projectbasedwbs.errorBody, this)
                }
                is Resource.Success -> {
                    val projectBasedWbsData = projectbasedwbs.value
                    val wbsList = projectBasedWbsData.getWBSList!!
                    if (wbsList.isNotEmpty()) {
                        if (wbsList[0].getWbsId() == null) {
                            commonServices.showToast(
                                getString(R.string.Str_Wbs_Level_Is_Not_Available),
                                this@ApproveAchievedQuantityActivity
                            )
                        } else {
                            if (wbsList[0].getWbsId() == null || wbsList[0].getWbsId() == 0) {
                                commonServices.showToast(
                                    getString(R.string.Str_Wbs_Level_Is_Not_Available),
                                    this@ApproveAchievedQuantityActivity
                                )
                            } else {
                                wbsID = wbsList[0].getWbsId()!!
                            }
                        }
                    }
                    // Reached whatever the WBS list held, so settings are loaded after every
                    // successful response.
                    getProjectSettings()
                }
            }
        }
    }

    /**
     * A failed project search only dismisses the progress dialog.
     */
    override fun getSearchObjectError(error: String?) {
        progressDialog.dismiss()
    }

    /**
     * Shows the project picker for the search results; nothing appears when the response has no
     * result lists.
     */
    override fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?) {
        progressDialog.dismiss()
        projectSelectedFlag = false
        val projectIdList = ArrayList<ProjectDetails>()
        val searchResults: List<List<SearchResultObjectInfo>>? =
            searchObjectResponse!!.getObjectSearchResults()

        if (searchResults != null) {
            val dialog = ProjectSelectionDialog(
                this,
                searchResults,
                1,
                projectIdList,
                "Project ID",
                1
            )
            dialog.show()
            // Only the first chosen order is used. A new project invalidates the WBS level filter,
            // and projectSelectedFlag makes the following settings load stop before fetching
            // rules.
            dialog.setProjectSelectionDialogListener { orderList, selectedPosition ->
                dialog.dismiss()
                projectId = orderList[0].getOrderId().toInt()
                orderNumber = orderList[0].getOrderNo()
                binding.projectId.setText(orderNumber)
                binding.wbsLevel.setText("")
                wbs_level_taskId = 0
                wbsLevelCodeStr = ""
                projectSelectedFlag = true
                getProjectBasedWbsDetails()
            }
        }
    }

    /**
     * Sends the selected rows for approval and reconciles the response by PROCESS_ID. When an
     * error entry is built, the rows with a matching process detail stay on screen marked as
     * errors. Otherwise a success toast is shown and only unselected rows remain, or the screen
     * closes if none remain.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getApproveQuantityCall(listTaskRuleForApprove: MutableList<TaskRulesInfo>) {
        LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.approve_task_api_call_started))
        progressDialog.show()
        // A local guard, so the error prompt opens at most once for this call even if the observer
        // fires again.
        var errorPopupLaunch = false
        approveViewModel.approveStatusProgressItemLiveData.removeObservers(this@ApproveAchievedQuantityActivity)
        approveViewModel.getApproveTaskProgress(listTaskRuleForApprove)
        approveViewModel.approveStatusProgressItemLiveData.observe(this@ApproveAchievedQuantityActivity) { approveTask ->
            when (approveTask) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonServices.showError(
                        approveTask.errorBody, this
                    )
                    LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.approve_task_api_cal_fail))
                }
                is Resource.Success -> {
                    progressDialog.dismiss()
                    val jmsErrorModelList: MutableList<JmsErrorModel> = ArrayList()
                    val approveResponseList = approveTask.value as ProcessResponse
                    if (approveResponseList.getProcessDetails() != null && approveResponseList.getProcessDetails().size > 0) {
                        // Each submitted row is compared with every process detail. A matching id
                        // marks the row even if its status is not -1, while only status -1 with a
                        // first error message adds a popup entry. For ids 1, 2 and 3 and one
                        // detail for id 2 with status -1 and a message, row 2 is marked and one
                        // entry is built.
                        for (i in listTaskRuleForApprove.indices) {
                            for (j in approveResponseList.getProcessDetails().indices) {
                                if (approveResponseList.getProcessDetails()[j].getProcessId() != null && listTaskRuleForApprove[i].getPROCESS_ID() == approveResponseList.getProcessDetails()[j].getProcessId()
                                ) {
                                    listTaskRuleForApprove[i].isErrorApprove = true
                                    if (approveResponseList.getProcessDetails()[j].getProcessStatus() != null) {
                                        val status =
                                            approveResponseList.getProcessDetails()[j].getProcessStatus()
                                        if (status != null && status == -1) {
                                            if (approveResponseList.getProcessDetails()[j].getErrorDetails() != null &&
                                                approveResponseList.getProcessDetails()[j].getErrorDetails().size > 0 &&
                                                approveResponseList.getProcessDetails()[j].getErrorDetails()[0].getErrorMsg() != null
                                            ) {
                                                listTaskRuleForApprove[i].setApproveError(
                                                    approveResponseList.getProcessDetails()[j]
                                                        .getErrorDetails()[0].getErrorMsg()
                                                )
                                                // Each popup entry reads as the rule name followed
                                                // by the task name in brackets.
                                                val jmsErrorModel = JmsErrorModel(
                                                    listTaskRuleForApprove[i].ruleName + " (" + listTaskRuleForApprove[i].taskName + ")",
                                                    approveResponseList.getProcessDetails()[j]
                                                        .getErrorDetails()[0].getErrorMsg(),
                                                    0
                                                )
                                                jmsErrorModelList.add(jmsErrorModel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any popup entry switches to the error path; otherwise the success path runs,
                    // even when some rows were marked.
                    if (jmsErrorModelList.size > 0) {
                        val listError: MutableList<TaskRulesInfo> =
                            ArrayList()
                        for (i in listTaskRuleForApprove.indices) {
                            if (listTaskRuleForApprove[i].isErrorApprove) {
                                listError.add(
                                    listTaskRuleForApprove[i]
                                )
                            }
                        }
                        // The approval list is narrowed to the marked rows, and the quantities
                        // typed so far are copied back into taskRuleInfoList. The adapter then
                        // shows just these rows.
                        if (listError.size > 0) {
                            listTaskRuleForApprove.clear()
                            listTaskRuleForApprove.addAll(listError)
                            retainPreviousEditedValue()
                            approvedQuantityAdapter.setList(
                                this@ApproveAchievedQuantityActivity,
                                listTaskRuleForApprove,
                                this@ApproveAchievedQuantityActivity,
                                fromAction!!
                            )
                            approvedQuantityAdapter.notifyDataSetChanged()
                        }
                        // Asks whether to show details. Yes opens CustomJmsFailureDialog listing
                        // every entry; No only closes the prompt.
                        if (!errorPopupLaunch) {
                            errorPopupLaunch = true
                            val builder =
                                AlertDialog.Builder(this@ApproveAchievedQuantityActivity)
                            builder.setMessage(R.string.wbs_approve_error)
                            builder.setCancelable(true)
                            builder.setPositiveButton(
                                getString(R.string.Str_Yes)
                            ) { dialog, _ ->
                                val customJmsFailureAlertAdapter =
                                    CustomJmsFailureAlertAdapter(jmsErrorModelList)
                                customDialog =
                                    CustomJmsFailureDialog(
                                        this@ApproveAchievedQuantityActivity,
                                        customJmsFailureAlertAdapter
                                    )
                                customDialog!!.show()
                                customDialog!!.setCanceledOnTouchOutside(false)
                                customDialog!!.setCustomHtmlDialogListener {
                                }
                                dialog.cancel()
                            }
                            builder.setNegativeButton(
                                getString(R.string.Str_No)
                            ) { dialog, _ ->
                                dialog.cancel()
                            }
                            val alert11 = builder.create()
                            alert11.show()
                        }
                    } else {
                        LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.approve_task_api_call_success))
                        commonServices.showToast(getString(R.string.qty_approve), this)
                        val successProcessID: MutableList<TaskRulesInfo> =
                            ArrayList()
                        // Keeps the rows whose isSelected is false; when none are left, the
                        // activity finishes.
                        for (i in listTaskRuleForApprove.indices) {
                            if (!listTaskRuleForApprove[i].isSelected) {
                                successProcessID.add(
                                    listTaskRuleForApprove[i]
                                )
                            }
                        }
                        if (successProcessID.size > 0) {
                            listTaskRuleForApprove.clear()
                            listTaskRuleForApprove.addAll(successProcessID)
                            retainPreviousEditedValue()
                            approvedQuantityAdapter.setList(
                                this@ApproveAchievedQuantityActivity,
                                listTaskRuleForApprove,
                                this@ApproveAchievedQuantityActivity,
                                fromAction!!
                            )
                            approvedQuantityAdapter.notifyDataSetChanged()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the quantities the user has typed, as reported by the adapter, back into
     * taskRuleInfoList, so resetting the adapter's list keeps them. The adapter rows are
     * renumbered 1..n and matched to list rows with the same PROCESS_ID. For example, the second
     * adapter row feeds the list row whose PROCESS_ID is 2.
     */
    private fun retainPreviousEditedValue() {
        val fetchEditedVaues =
            this.approvedQuantityAdapter.fetchApprovedData()
        fetchEditedVaues.forEachIndexed { index, taskRulesInfo ->
            taskRulesInfo.setPROCESS_ID(index + 1)
        }
        if (fetchEditedVaues.size > 0) {
            for (i in taskRuleInfoList.indices) {
                for (j in fetchEditedVaues.indices) {
                    if (taskRuleInfoList[i].getPROCESS_ID() == fetchEditedVaues[j].getPROCESS_ID()) {
                        taskRuleInfoList[i].achievedQtyEdt =
                            fetchEditedVaues[j].achievedQtyEdt
                        taskRuleInfoList[i].prevCumAchievedQtyEdt =
                            fetchEditedVaues[j].prevCumAchievedQtyEdt
                    }
                }
            }
        }
    }

    /**
     * Adapter callback for selection changes. The select-all box is checked only when the selected
     * count equals taskRuleInfoList's size, so 5 of 5 checks it and 4 of 5 clears it. An empty
     * list with no selection counts as all selected.
     */
    override fun getSelectedRules(ruleList: List<TaskRulesInfo>) {
        var count = 0
        for (rule in ruleList) {
            if (rule.isSelected)
                count += 1
        }
        if (count == taskRuleInfoList.size) {
            checBoxIsChecked = true
            binding.checkboxSelectAll.isChecked = true
        } else {
            checBoxIsChecked = false
            binding.checkboxSelectAll.isChecked = false
        }
    }

    /**
     * Both outcomes of the server time request resume the load chain.
     */
    override fun getServerTimeZone(serverTimeZoneID: String?) {
        projectAndWbsListCall()
    }

    override fun getServerTimeZoneError(error: String?) {
        projectAndWbsListCall()
    }

    /**
     * Stores the project's previous-achieved-quantity setting and its approval requirement in
     * preferences, then either ends the chain or loads the rule list.
     */
    private fun getProjectSettings() {
        progressDialog.show()
        approveViewModel.projectSettingsItemLiveData.removeObservers(this@ApproveAchievedQuantityActivity)
        approveViewModel.getProjectSettings(projectId!!)
        approveViewModel.projectSettingsItemLiveData.observe(this@ApproveAchievedQuantityActivity) { projectSettingsDetails ->
            when (projectSettingsDetails) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonServices.showError(projectSettingsDetails.errorBody, this)
                }
                is Resource.Success -> {
                    val projectSettings = projectSettingsDetails.value
                    progressDialog.dismiss()
                    // With no error list, the project value is stored. A non-empty error list
                    // stores 1 instead, and a present but empty list stores the project value.
                    if (projectSettings.getErrorMsg() == null) {
                        preferencesEditor = preferences.edit()
                        preferencesEditor.putInt(
                            getString(R.string.enable_previous_achv_qty),
                            projectSettings.getProjectSettings().enablePreviousActualValue
                        )
                        preferencesEditor.apply()
                    } else {
                        if (projectSettings.getErrorMsg().size > 0) {
                            preferencesEditor = preferences.edit()
                            preferencesEditor.putInt(getString(R.string.enable_previous_achv_qty), 1)
                            preferencesEditor.apply()
                        } else {
                            preferencesEditor = preferences.edit()
                            preferencesEditor.putInt(
                                getString(R.string.enable_previous_achv_qty),
                                projectSettings.getProjectSettings().enablePreviousActualValue
                            )
                            preferencesEditor.apply()
                        }
                    }

                    // The approval flag comes from the first order setting and is written only
                    // when present, so any older stored value stays otherwise.
                    if (projectSettings.getOrderSetting() != null && projectSettings.getOrderSetting().size > 0 && projectSettings.getOrderSetting()[0].getApprovalRequiredForAchievedQuantity() != null) {
                        preferencesEditor = preferences.edit()
                        preferencesEditor.putInt(
                            getString(R.string.approval_required_for_achv_qty),
                            projectSettings.getOrderSetting()[0].getApprovalRequiredForAchievedQuantity()
                        )
                        preferencesEditor.apply()
                    }

                    // Rules are loaded only in task-list mode and only when the project did not
                    // come from the picker dialog; every other case just dismisses the progress
                    // dialog.
                    if (projectSelectedFlag) {
                        progressDialog.dismiss()
                    } else {
                        if (fromAction.equals(getString(R.string.task_list))) {
                            wbsListCall()
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the rule list for the current filters: the task checkbox flag, preselected task
     * ids, converted date bounds, WBS id and level. Blank date fields are sent as empty strings.
     * The caller shows the progress dialog, and this method dismisses it on either outcome.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getWbsTaskRuleList() {
        LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.get_WBS_TaskRuleList_api_call))
        var startDate = ""
        var endDate = ""
        if (binding.submittedFrom.text.toString().trim() != "") {
            startDate = commonServices.convertAtomDateFormat(
                binding.submittedFrom.text.toString().trim()
            )
        }
        if (binding.submittedTo.text.toString().trim() != "") {
            endDate = commonServices.convertAtomDateFormat(
                binding.submittedTo.text.toString().trim()
            )
        }
        // Removing the previous observer before observing again keeps a single callback however
        // often the search is run.
        approveViewModel.approveLiveData.removeObservers(this@ApproveAchievedQuantityActivity)
        approveViewModel.getWBSTaskRuleList(
            taskCheckBoxFlag,
            taskIdList,
            startDate,
            endDate,
            wbsID,
            wbs_level_taskId,
            wbsLevelCodeStr
        )
        approveViewModel.approveLiveData.observe(this@ApproveAchievedQuantityActivity) { wbsDetails ->
            when (wbsDetails) {
                is Resource.Failure -> {
                    LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.get_WBS_TaskRuleList_api_fails))
                    progressDialog.dismiss()
                    commonServices.showError(
                        wbsDetails.errorBody, this
                    )
                }
                is Resource.Success -> {
                    LogFileSingleTonHelper.getInstance().setData(LogActionType.Click.logActionType, getString(R.string.get_WBS_TaskRuleList_api_success))
                    // The response list replaces taskRuleInfoList and gets its editable quantities
                    // seeded; the adapter is updated only when the list has rows.
                    taskRuleInfoList.clear()
                    taskRuleInfoList =
                        wbsDetails.value as MutableList<TaskRulesInfo>
                    updateAchieveQtyEditableValue()
                    if (taskRuleInfoList.isNotEmpty()) {
                        approvedQuantityAdapter.setList(
                            this@ApproveAchievedQuantityActivity,
                            taskRuleInfoList,
                            this@ApproveAchievedQuantityActivity,
                            fromAction!!
                        )
                        approvedQuantityAdapter.notifyDataSetChanged()
                    }
                    progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Seeds the editable quantities of each row. In task-schedule mode, an approved row starts
     * from earnedValue and prevCumulativeAchQuantity. Every other row, in any mode, starts from
     * submittedValue and previousSubmittedValue. An empty list is left as is.
     */
    private fun updateAchieveQtyEditableValue() {
        if (taskRuleInfoList.size > 0) {
            for (i in taskRuleInfoList.indices) {
                if (fromAction.equals(getString(R.string.task_schedule))) {
                    if (taskRuleInfoList[i].approvalStatus == EnumeratorValues.ApprovalStatus.Approval.approvalStatus) {
                        taskRuleInfoList[i].achievedQtyEdt = taskRuleInfoList[i].earnedValue
                        taskRuleInfoList[i].prevCumAchievedQtyEdt =
                            taskRuleInfoList[i].prevCumulativeAchQuantity
                    } else {
                        taskRuleInfoList[i].achievedQtyEdt =
                            taskRuleInfoList[i].submittedValue
                        taskRuleInfoList[i].prevCumAchievedQtyEdt =
                            taskRuleInfoList[i].previousSubmittedValue
                    }
                } else {
                    taskRuleInfoList[i].achievedQtyEdt =
                        taskRuleInfoList[i].submittedValue
                    taskRuleInfoList[i].prevCumAchievedQtyEdt =
                        taskRuleInfoList[i].previousSubmittedValue
                }
            }
        }
    }

    /**
     * Every rule-list request from the search button and the load chain goes through here, so the
     * connection check and progress dialog come first.
     */
    private fun wbsListCall() {
        if (commonServices.checkConnection()) {
            progressDialog.show()
            getWbsTaskRuleList()
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    /**
     * Sets isSelected on every row, then copies typed quantities back before the adapter gets the
     * list again, so they are not lost in the redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectionManagement(checkedFlag: Boolean) {
        if (checkedFlag) {
            taskRuleInfoList.forEach { task ->
                task.isSelected = true
            }
        } else {
            taskRuleInfoList.forEach { task ->
                task.isSelected = false
            }
        }
        retainPreviousEditedValue()
        approvedQuantityAdapter.setList(this, taskRuleInfoList, this, fromAction!!)
        approvedQuantityAdapter.notifyDataSetChanged()
    }

    /**
     * Sticky, so a level chosen on the breadcrumb screen while this activity was stopped is
     * delivered when onStart registers. Only the first task detail is used. The event is removed
     * afterwards, so it is not delivered again on the next start.
     */
    @Subscribe(sticky = true)
    fun onWbsLevelSectionEvent(event: TaskWbsLevelsEvent) {
        progressDialog.dismiss()
        event.getSmartFolderTaskDetails().firstOrNull()?.let {
            // Here taskLevel becomes the level id, while the dialog path passes its wbsTaskId to
            // the same setter.
            val wbsTaskLevel = it.taskLevel.toInt()
            val wbsLevelCode = it.wbsLevelCode
            val wbslevelTaskName = it.taskName
            setWbsLevelFilter(wbsTaskLevel, wbsLevelCode, wbslevelTaskName)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Stores the level id and code read by the next getWbsTaskRuleList call and shows the task
     * name in the field; it triggers no request itself.
     */
    fun setWbsLevelFilter(taskLevel: Int, wbsLevelCode: String, taskName: String) {
        wbs_level_taskId = taskLevel
        wbsLevelCodeStr = wbsLevelCode
        binding.wbsLevel.setText(taskName)
    }
}
