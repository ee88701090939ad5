/*
 * Drives a form for creating a new overtime request or editing one passed in through the intent,
 * and then saving or submitting it. initialize() fills the form, either from the parcelable
 * OvertimeRequestModel through fetchEditOverTimeDetails() or with today's date and the stored
 * discipline. Project, discipline and activity lists come back from presenters through the
 * OverTimeView callbacks. WBS level and task are picked in other activities, and their results
 * arrive as sticky EventBus events while the activity is registered between onStart and onStop.
 * Save and submit validate the fields, build a create or update request, send it through
 * OverTimeViewModel LiveData, and on success post a sticky OverTimeSuccessEvent and finish. The
 * shared ids start at 0, meaning nothing is selected, and a project change resets the activity,
 * WBS and task ids.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.databinding.ActivityOverTimeCreationBinding
import com.app.wrench.smartproject.event.OverTimeSuccessEvent
import com.app.wrench.smartproject.event.TaskIssueEvent
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.OverTimeView
import com.app.wrench.smartproject.model.CreateOtRequestDetail
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.UpdateOtRequestDetails
import com.app.wrench.smartproject.model.Utilities.ActivityLists
import com.app.wrench.smartproject.model.Utilities.ActivityResponse
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestStatus
import com.app.wrench.smartproject.tabs_timesheet.apiModels.OvertimeRequestModel
import com.app.wrench.smartproject.viewmodels.OverTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class OverTimeCreationActivity : OverTimeView,Hilt_OverTimeCreationActivity() {
    private var editorPreference: SharedPreferences.Editor? = null
    private var sharedPreference: SharedPreferences? = null
    /**
     * True when the user tapped the discipline field, so the discipline response opens a picker.
     * False after a project change, so the response only checks that the current discipline is
     * still in the new project's list.
     */
    private var disciplineDialogShow: Boolean = false
    /**
     * Currently chosen project, passed to ProjectSelectionDialog along with the results.
     */
    private var projectDetailsListTemp: MutableList<ProjectDetails>? = null
    /**
     * Holds the single discipline picked in the discipline dialog.
     */
    private var disciplineCodeListTemp: MutableList<DisciplineResponse>? = null
    /**
     * Holds the single chosen activity and is handed to ActivityDialog with each new activity
     * list.
     */
    private var activityListsTemp: MutableList<ActivityLists>? = null
    /**
     * Holds at most one chosen WBS level, because onEvent clears it before adding.
     * wbsLevelSelection() copies it into the picker's bundle.
     */
    private var wbsList: MutableList<SmartFolderTaskDetail>? = null
    private val overTimeViewModel: OverTimeViewModel by viewModels()
    /**
     * Set to true by the submit tick and false by the save button. Only the update path reads it,
     * to chain submitOperation() after a successful update.
     */
    private var submitFlag: Boolean=false
    /**
     * Selection ids use 0 for "none". The project-dependent pickers refuse to open while projectId
     * is 0, and setupCreateData/setupEditData send 0 for unselected values.
     */
    private var projectId: Int? = 0
    private var activityId: Int? = 0
    private var wbsID: Int? = 0
    private var taskId: Int? = 0
    private var requestedId: Int? = 0
    private var displineId: Int? = 0
    /**
     * Records which date field opened the picker, so the shared listener in date writes the chosen
     * day into that field.
     */
    private var dateFrom: String? = ""
    /**
     * Project number and description of the last chosen project, sent as extras to the task search
     * screen.
     */
    private var orderNumber: String? = ""
    private var disciplineCode: String? = ""
    private lateinit var binding: ActivityOverTimeCreationBinding
    private lateinit var commonServices: CommonService
    /**
     * Stays empty in create mode. fetchEditOverTimeDetails() sets it to the otEdit string, and
     * createAndUpdateOverTimeOperation() then sends an update instead of a create.
     */
    private var operationType: String? = ""
    private var overtimeRequestModel: OvertimeRequestModel? = null
    /**
     * One listener shared by both date pickers. It is assigned in initialize() after the click
     * listeners are set, which works because they read it only when clicked.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    private var project_description: String = ""
    /**
     * Replaced with a fresh Calendar set to now on each date-field click. The date listener then
     * writes the picked day into it.
     */
    private var myCalendar: Calendar? = null
    /**
     * Both start false and are set only in fetchEditOverTimeDetails(). The form stays editable in
     * edit mode only when both are true.
     */
    private var isEditEnabled: Boolean = false
    private var isCreator: Boolean = false
    private lateinit var progressDialog: TransparentProgressDialog
    private lateinit var submit: ImageView

    /**
     * Receives the WBS level picked in WbsLevelTaskWithBreadCrumbsActivity. Being sticky, an event
     * posted while this activity was stopped is delivered on register in onStart. Only the first
     * entry is used. It replaces the stored WBS selection and the field text, and leaves the task
     * unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskWbsLevelsEvent) {
        if (event.smartFolderTaskDetails.size > 0) {
            wbsID = event.smartFolderTaskDetails[0].taskID
            binding.wbsLevel.setText(
                event.smartFolderTaskDetails[0].taskName
            )
            wbsList!!.clear()
            val smartFolderTaskDetail = SmartFolderTaskDetail()
            smartFolderTaskDetail.taskName = event.smartFolderTaskDetails[0].taskName
            smartFolderTaskDetail.taskID = event.smartFolderTaskDetails[0].taskID
            wbsList!!.add(smartFolderTaskDetail)
        }

    }

    /**
     * Receives the task picked from the search screen, again using only the first entry, and sets
     * the task field and taskId.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskIssueEvent) {
        if (event.smartFolderTaskDetails.size > 0) {
            binding.taskName.setText(
                event.smartFolderTaskDetails[0].taskName
            )
            taskId = event.smartFolderTaskDetails[0].taskID
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOverTimeCreationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        // Registering here rather than in onCreate means sticky selections posted by the picker
        // activities are delivered on return to this screen.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Both sticky selection events are dropped before unregistering. Otherwise the same WBS or
        // task would be applied again at the next onStart.
        val stickyEvent = EventBus.getDefault().removeStickyEvent(TaskWbsLevelsEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
        val taskIssueEvent = EventBus.getDefault().removeStickyEvent(TaskIssueEvent::class.java)
        if (taskIssueEvent != null) {
            EventBus.getDefault().removeStickyEvent(taskIssueEvent)
        }

        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the progress dialog and asks the presenter for activities filtered by project,
     * discipline code and WBS level. getActivityResponse or getActivityResponseError dismisses the
     * dialog. disciplineCode is filled only by the discipline picker, so it stays an empty string
     * until the user picks one there.
     */
    private fun activitySelection() {

        if (commonServices.checkConnection()) {
            progressDialog.show()
            CreateTimeSheetPresenter(this).getActivityData(projectId, disciplineCode, wbsID, null, null, -1)
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    /**
     * Blanks both the discipline id and its text, so the mandatory check in
     * createAndUpdateOverTimeOperation() fails until a new discipline is chosen.
     */
    private fun clearDiscipline() {
        displineId = 0
        binding.discipline.setText("")
    }

    /**
     * Checks run in order, and the first failure shows its alert and stops. The order is:
     * connection, the five mandatory fields (from, to, project, discipline, duration), a duration
     * other than a lone ".", a duration above zero, and a start date not after the finish date.
     * WBS, task, activity and remarks are optional.
     */
    private fun createAndUpdateOverTimeOperation() {

        if (commonServices.checkConnection()) {

            if (binding.fromDate.text.toString().trim() != "" && binding.toDate.text.toString().trim() != "" && binding.projectId.text.toString().trim() != "" && binding.discipline.text.toString().trim() != "" && binding.duration.text.toString().trim() != "") {
                if (!containsOnlyDot(binding.duration.text.toString().trim())) {
                    // The create form's default "0.00" fails this check, so a duration must be
                    // entered before saving.
                    if (binding.duration.text.toString().trim().toDouble() > 0) {
                        val startDate = binding.fromDate.text.toString().trim { it <= ' ' }
                        val finishDate = binding.toDate.text.toString().trim { it <= ' ' }
                        if (dateDifference(startDate, finishDate)) {
                            if (operationType == getString(R.string.otEdit)) {
                                setupEditData()
                            } else {
                                setupCreateData()
                            }
                        } else {
                            commonServices.showAlert(getString(R.string.date_invalid), this)
                        }

                    } else {
                        commonServices.showAlert(getString(R.string.duration_greater), this)

                    }
                } else {
                    commonServices.showAlert(getString(R.string.invalid_duration), this)
                }
            } else {
                commonServices.showAlert(getString(R.string.mandatory_not), this)
            }
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun dateDifference(startDate: String, finishDate: String): Boolean {
        val dateFormat: DateFormat = SimpleDateFormat(this.preferences.getString("dateFormatOnly", "dd/MMM/yyyy"), Locale.getDefault())
        var date1: Date = Date()
        var date2: Date = Date()
        var isCorrect = false
        try {
            date1 = dateFormat.parse(startDate)
            date2 = dateFormat.parse(finishDate)
            if (date1.after(date2)) {
            } else if (date1.before(date2)) {
                isCorrect = true
            } else {
                // Start and finish on the same day
                isCorrect = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return isCorrect
    }

    /**
     * Puts the form in read-only mode. Headings take the stored disabled colour, the save and
     * submit buttons are hidden, every input is disabled and the clear buttons are hidden. It
     * needs submit to be initialised first.
     */
    private fun disableFieldEdit() {
        binding.fromDate.setCompoundDrawables(null, null, null, null)
        binding.toDate.setCompoundDrawables(null, null, null, null)
        binding.fromDateHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.toDateHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.projectHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.disciplineHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.wbsHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.taskHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.activityHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.remarksHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.disciplineHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.durationHeading.setTextColor(this.preferences.getInt(getString(R.string.str_edit_text_disable_color), 0))
        binding.fabCreateOverTime.visibility = View.GONE
        submit.visibility= View.GONE
        binding.activity.isEnabled = false
        binding.wbsLevel.isEnabled = false
        binding.fromDate.isEnabled = false
        binding.toDate.isEnabled = false
        binding.discipline.isEnabled = false
        binding.taskName.isEnabled = false
        binding.remarks.isEnabled = false
        binding.duration.isEnabled = false
        binding.projectId.isEnabled = false
        binding.activityClear.visibility=View.GONE
        binding.wbsClear.visibility=View.GONE
        binding.taskClear.visibility=View.GONE

    }

    /**
     * Unlike the other selectors it shows no progress dialog itself. The response lands in
     * getDisciplineListResponse, whose behaviour depends on disciplineDialogShow at that moment.
     */
    private fun disciplineSelection() {
        if (commonServices.checkConnection()) {
            CreateTimeSheetPresenter(this).getDisciplines(projectId)
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    /**
     * Only recolours the headings with the application colour. It does not change any view's
     * enabled state or button visibility.
     */
    private fun enableFieldEdit() {

        binding.fromDateHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.toDateHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.projectHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.disciplineHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.wbsHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.taskHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.activityHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.remarksHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))
        binding.disciplineHeading.setTextColor(this.preferences.getInt(getString(R.string.str_application_color), 0))


    }

    /**
     * Does nothing when no model was passed, leaving create mode. Otherwise it marks edit mode,
     * and flags the user as creator when createdBy equals the stored UserId. Editing is allowed
     * only for a creator and only while the status is Created or Rejected. Each text field is
     * copied with its id only when the text is non-empty, so an id stays 0 when its description is
     * missing.
     */
    private fun fetchEditOverTimeDetails() {

        try {
            overtimeRequestModel?.let {
                operationType = getString(R.string.otEdit)
                it.createdBy?.let { _ ->
                    it.createdBy?.let { createdBy ->
                        if (createdBy == sharedPreference?.getInt("UserId", -1)!!) {
                            isCreator = true
                            when(it.status){
                                OvertimeRequestStatus.Created.id, OvertimeRequestStatus.Rejected.id -> { isEditEnabled = true }
                            }
                        }
                    }
                }

                it.activityDescription?.takeIf { it.isNotEmpty() }?.let { e ->
                    binding.activity.setText(e)
                    activityId = it.activityId

                }
                it.orderNo?.takeIf { it.isNotEmpty() }?.let { e ->
                    binding.projectId.setText(e)
                    projectId = it.orderId
                }

                it.originName?.takeIf { it.isNotEmpty() }?.let { e ->
                    binding.discipline.setText(e)
                    displineId = it.originId

                }
                it.parentTaskName?.takeIf { it.isNotBlank() }?.let { e ->
                    binding.wbsLevel.setText(e)
                    wbsID = it.parentTaskId
                }
                it.taskName?.takeIf { it.isNotBlank() }?.let { e ->
                    binding.taskName.setText(e)
                    taskId = it.taskId
                }
                if (it.requestId != null) {
                    requestedId = it.requestId
                }
                it.startTime?.takeIf { it.isNotBlank() }?.let { e ->
                    binding.fromDate.setText(commonServices.DateParsorForOverTime(e))

                }
                it.endTime?.takeIf { it.isNotBlank() }?.let { e ->
                    binding.toDate.setText(commonServices.DateParsorForOverTime(e))

                }
                it.duration?.takeIf { it.isNotBlank() }?.let { e ->
                    binding.duration.setText(e)

                }
                it.remarks?.takeIf { it.isNotBlank() }?.let { e ->
                    binding.remarks.setText(e)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets disciplineDialogShow before loading projects. The discipline fetch that follows a
     * project change then only validates the current discipline and opens no picker. The result
     * arrives in getSearchObjectResponse or getSearchObjectError.
     */
    private fun getProjectList() {
        if (commonServices.checkConnection()) {
            progressDialog.show()
            disciplineDialogShow = false
            DocumentAddPresenter(this).getSearchObjectPre()
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this)
        }
    }

    /**
     * The order matters here. Preferences and commonServices must exist before
     * fetchEditOverTimeDetails(), which sets operationType and the permission flags checked next.
     * submit must be looked up before disableFieldEdit() hides it.
     */
    private fun initialize() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val txtActionLogo = findViewById<TextView>(R.id.txt_action_logo)
        txtActionLogo.visibility = View.VISIBLE
        txtActionLogo.text = getString(R.string.over_time_request)
        val logo = findViewById<ImageView>(R.id.img_action_logo)
        logo.visibility = View.GONE
        progressDialog = TransparentProgressDialog(this@OverTimeCreationActivity)
        sharedPreference = getSharedPreferences(getString(R.string.pref_str), Context.MODE_PRIVATE)
        editorPreference = sharedPreference!!.edit()
        commonServices = CommonService()
        wbsList = ArrayList()
        activityListsTemp = ArrayList()
        disciplineCodeListTemp = ArrayList()
        projectDetailsListTemp = ArrayList()
        overtimeRequestModel = intent?.extras?.getParcelable(getString(R.string.data_str))
        fetchEditOverTimeDetails()
        submit = findViewById(R.id.approve_quantity)

        // Edit mode shows the submit tick. The fields stay editable only for the creator of a
        // Created or Rejected request.
        if (operationType == getString(R.string.otEdit)) {
            submit.setImageResource(R.drawable.ic_tick_white)
            submit.visibility = View.VISIBLE
            if (isCreator) {
                if (isEditEnabled){
                    enableFieldEdit()
                } else disableFieldEdit()
            } else disableFieldEdit()
        } else {
            try {

                // Create mode defaults both dates to today in the user's date pattern and the
                // duration to "0.00". That duration must be changed, because validation requires a
                // value above zero.
                val dateFormat: DateFormat = SimpleDateFormat(this.preferences.getString("dateFormatOnly", "dd/MMM/yyyy"))
                val date = Date()
                binding.fromDate.setText(dateFormat.format(date))
                binding.toDate.setText(dateFormat.format(date))
                binding.duration.setText("0.00")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Create mode pre-fills the discipline from the stored "OriginName" and "originID_set"
            // preferences.
            binding.discipline.setText(this.preferences.getString("OriginName", ""))
            displineId = this.preferences.getInt("originID_set", 0)
            enableFieldEdit()
        }

        // Opens a picker at today's date, marking this field as the target. The neutral button
        // empties the field instead of picking a day.
        binding.fromDate.setOnClickListener { v ->
            myCalendar = Calendar.getInstance()
            val myCalendar = myCalendar
            try {
                dateFrom = getString(R.string.from_date)
                val day = myCalendar!![Calendar.DAY_OF_MONTH]
                val month = myCalendar[Calendar.MONTH]
                val year = myCalendar[Calendar.YEAR]

                val dialog = DatePickerDialog(v.context,
                        date, year, month, day)
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New)) { _: DialogInterface?, _: Int -> binding.fromDate.setText("") }
                dialog.show()
            } catch (e: Exception) {
                TODO("Not yet implemented")
            }

        }
        binding.toDate.setOnClickListener { v ->
            myCalendar = Calendar.getInstance()
            val myCalendar = myCalendar
            dateFrom = getString(R.string.to_date)
            val day = myCalendar!![Calendar.DAY_OF_MONTH]
            val month = myCalendar[Calendar.MONTH]
            val year = myCalendar[Calendar.YEAR]
            val dialog = DatePickerDialog(v.context, date, year, month, day)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New)) { _: DialogInterface?, _: Int -> binding.toDate.setText("") }
            dialog.show()
        }

        // Copies the picked day into myCalendar, formats it with the stored date pattern, and
        // writes it to whichever field dateFrom names. Any value other than the from-date marker
        // goes to the to-date field.
        date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val myCalendar = myCalendar
            myCalendar!![Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val dateFormat: DateFormat = SimpleDateFormat(this.preferences.getString("dateFormatOnly", "dd/MMM/yyyy"), Locale.getDefault())
            val dateString = dateFormat.format(myCalendar.time)

            if (dateFrom.equals(getString(R.string.from_date))) {
                binding.fromDate.setText(dateString)
            } else {
                binding.toDate.setText(dateString)
            }
        }
        // The discipline, WBS, task and activity pickers all depend on a chosen project. While
        // projectId is 0 they show the select-project alert instead.
        binding.projectId.setOnClickListener { getProjectList() }
        binding.discipline.setOnClickListener {
            if (projectId != 0) {
                disciplineDialogShow = true
                disciplineSelection()
            } else {
                commonServices.showAlert(getString(R.string.select_project), this@OverTimeCreationActivity)
            }

        }
        binding.wbsLevel.setOnClickListener {
            if (projectId != 0) {
                wbsLevelSelection()
            } else {
                commonServices.showAlert(getString(R.string.select_project), this@OverTimeCreationActivity)
            }

        }
        binding.taskName.setOnClickListener {

            if (projectId != 0) {
                searchOperation()
            } else {
                commonServices.showAlert(getString(R.string.select_project), this@OverTimeCreationActivity)
            }

        }
        binding.activity.setOnClickListener {
            if (projectId != 0) {
                activitySelection()

            } else {
                commonServices.showAlert(getString(R.string.select_project), this@OverTimeCreationActivity)
            }
        }
        // Save sends the create or update request without submitting it.
        binding.fabCreateOverTime.setOnClickListener {
            submitFlag=false
            createAndUpdateOverTimeOperation()

        }
        submit.setOnLongClickListener { view ->
            commonServices.CommonToolTipForButton("Submit", view)
            true
        }
        binding.fabCreateOverTime.setOnLongClickListener { view ->
            commonServices.CommonToolTipForButton("Save", view)
            true
        }
        // Submit runs the same validation and save. On the update path it then calls
        // submitOperation(). The create path finishes after saving whatever submitFlag holds.
        submit.setOnClickListener {
            submitFlag=true
            createAndUpdateOverTimeOperation()

        }
        // Builds the text as it would look after the edit (prefix + new characters + suffix). It
        // keeps the edit (null) only if the result is up to five digits, optionally followed by a
        // dot and up to two digits, and drops it ("") otherwise. Example: "12345.67" is accepted;
        // "123456" and "1.234" are rejected.
        binding.duration.filters =
                arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                    val regex = Regex("^[0-9]{0,5}(\\.[0-9]{0,2})?$")
                    val inputText = dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length)
                    if (regex.matches(inputText)) {
                        null
                    } else {
                        ""
                    }
                })

        // isFormatting stops the setText() below from re-entering this watcher.
        binding.duration.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                isFormatting = true

                // Removes dots, then, when more than five digits remain, splits them into five
                // hour digits and at most two minute digits capped at 59. Example: "12345.67"
                // becomes "1234567", giving hours "12345" and minutes 67. 67 % 100 is still 67, so
                // it is capped to 59 and the result is "12345.59". Input of five digits or fewer
                // is left unchanged.
                val inputText = s.toString().replace(".", "")
                if (inputText.length > 5) {
                    val formattedHours = inputText.substring(0, 5)
                    var formattedMinutes = inputText.substring(5)

                    // Limit the minutes part to 2 digits
                    if (formattedMinutes.length > 2) {
                        formattedMinutes = formattedMinutes.substring(0, 2)
                    }

                    // Ensure minutes are within the valid range (0-59)
                    val minutes = formattedMinutes.toIntOrNull() ?: 0
                    val validMinutes = if (minutes > 59) minutes % 100 else minutes
                    val finalMinutes = if (validMinutes > 59) 59 else validMinutes

                    val formattedText = "$formattedHours.$finalMinutes"
                    binding.duration.setText(formattedText)
                    binding.duration.setSelection(binding.duration.text.length)
                }
                isFormatting = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Each clear button resets its id to 0 along with the text, so the request sends 0 for
        // that value.
        binding.activityClear.setOnClickListener {
            activityId=0
            activityListsTemp!!.clear()
            binding.activity.setText("")
        }
        binding.wbsClear.setOnClickListener {
            wbsID=0
            wbsList!!.clear()
            binding.wbsLevel.setText("")
        }
        binding.taskClear.setOnClickListener {
            taskId=0
            binding.taskName.setText("")
        }


    }

    /**
     * Drops observers left by an earlier attempt before starting a new create, so repeated taps do
     * not stack handlers. On success it continues only when showError() returns true for the
     * response's errorMsg. It then posts a sticky OverTimeSuccessEvent for other screens and
     * finishes.
     */
    private fun overTimeRequestCreation(createOtRequestDetail: CreateOtRequestDetail) {

        overTimeViewModel.otCreateItemLiveData.removeObservers(this)
        overTimeViewModel.getCreateOverTimeRequest(createOtRequestDetail)
        overTimeViewModel.otCreateItemLiveData.observe(this)
        {
            when (it) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonServices.showError(it.errorBody,this)
                }
                is Resource.Loading ->
                {}
                is Resource.Success -> {

                    progressDialog.dismiss()
                    val flag = commonServices.showError(it.value.errorMsg, this)
                    if (flag) {
                        commonServices.showToast(getString(R.string.ot_created_success), this)
                        EventBus.getDefault().postSticky(OverTimeSuccessEvent("Success"))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The update observer is removed only on success. A successful update either chains into
     * submitOperation(), when the submit button started it, or posts the success event and
     * finishes.
     */
    private fun overTimeRequestEdit(updateOtRequestDetails:UpdateOtRequestDetails) {
        overTimeViewModel.getUpdateOverTimeRequest(updateOtRequestDetails)
        overTimeViewModel.otUpdateItemLiveData.observe(this)
        {
            when (it) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonServices.showError(it.errorBody,this)
                }
                is Resource.Loading ->
                {}
                is Resource.Success -> {

                    progressDialog.dismiss()
                    overTimeViewModel.otUpdateItemLiveData.removeObservers(this)
                    val flag = commonServices.showError(it.value.errorMsg, this)
                    if (flag) {
                        commonServices.showToast( getString(R.string.ot_created_success), this)
                        if (submitFlag){
                            submitOperation()
                        }else {
                            EventBus.getDefault().postSticky(OverTimeSuccessEvent("Success"))
                            this.finish()
                        }

                    }

                }
            }
        }
    }

    /**
     * Saves a filter for the search screen in preferences under "additionalFilter_time_sheet".
     * Example: project 12 with WBS 34 gives "AND ORDER_ID = 12 AND PARENT_ID = 34", and without a
     * WBS only the first clause. The old WBS name and id keys are removed first. The task picked
     * there is applied when a TaskIssueEvent arrives.
     */
    private fun searchOperation() {
        editorPreference?.remove("wbs_level_name_ot")
        editorPreference?.remove("wbs_level_id_ot")
        var wbsLevelFilter = ""
        if (projectId!! > 0) {
            wbsLevelFilter = "AND ORDER_ID = $projectId"
            if (wbsID!! > 0) {
                wbsLevelFilter += " AND PARENT_ID = $wbsID"
            }
            editorPreference!!.putString("additionalFilter_time_sheet", wbsLevelFilter)
            if (!binding.wbsLevel.text.equals("")) {
                editorPreference!!.putString("wbs_level_name_ot", binding.wbsLevel.text.toString())
                editorPreference!!.putString("wbs_level_id_ot", wbsID.toString())
            }
            editorPreference!!.apply()
        }
        val intent = Intent(this@OverTimeCreationActivity, Search::class.java)
        editorPreference!!.putBoolean("tileQuickAccess", false)
        editorPreference!!.commit()
        editorPreference!!.apply()
        intent.putExtra("From", "Create over time duration")
        intent.putExtra("order_id", projectId.toString())
        intent.putExtra("project_number", orderNumber)
        intent.putExtra("project_description", project_description)
        startActivity(intent)
    }

    /**
     * Builds a new request from the current ids and fields; unselected ids go out as 0. TimeZone
     * is the device zone's long, non-daylight display name. Dates are converted by
     * DateEncodeWithFormat using the same pattern they were displayed in.
     */
    private fun setupCreateData() {
        val tz: TimeZone = TimeZone.getDefault()
        val createOtRequestDetail=CreateOtRequestDetail()
        createOtRequestDetail.RequestType = 1
        createOtRequestDetail.TimeZone= tz.getDisplayName(false, TimeZone.LONG)
        createOtRequestDetail.ActivityId= activityId!!
        createOtRequestDetail.DisciplineCode=displineId!!
        createOtRequestDetail.ProcessId=1
        createOtRequestDetail.ProjectId=projectId!!
        createOtRequestDetail.WbsLevelId=wbsID!!
        createOtRequestDetail.TaskId=taskId!!
        createOtRequestDetail.Duration=binding.duration.text.toString().trim()
        createOtRequestDetail.Remarks=binding.remarks.text.toString().trim()
        createOtRequestDetail.UserId=sharedPreference!!.getInt("UserId", -1)
        if (!TextUtils.isEmpty(binding.fromDate.text.toString().trim())) {
            createOtRequestDetail.FromDate= commonServices.DateEncodeWithFormat(binding.fromDate.text.toString().trim(), preferences.getString("dateFormatOnly", "dd/MMM/yyyy"))
        }
        if (!TextUtils.isEmpty(binding.toDate.text.toString().trim())) {
            createOtRequestDetail.ToDate= commonServices.DateEncodeWithFormat(binding.toDate.text.toString().trim(), preferences.getString("dateFormatOnly", "dd/MMM/yyyy"))
        }
        overTimeRequestCreation(createOtRequestDetail)

    }

    /**
     * Same fields as setupCreateData() plus the RequestId of the request being edited, sent
     * through the update call.
     */
    private fun setupEditData() {
        val tz: TimeZone = TimeZone.getDefault()
        val createOtRequestDetail=UpdateOtRequestDetails()
        createOtRequestDetail.RequestType = 1
        createOtRequestDetail.TimeZone= tz.getDisplayName(false, TimeZone.LONG)
        createOtRequestDetail.ActivityId= activityId!!
        createOtRequestDetail.RequestId=requestedId!!
        createOtRequestDetail.DisciplineCode=displineId!!
        createOtRequestDetail.ProcessId=1
        createOtRequestDetail.ProjectId=projectId!!
        createOtRequestDetail.WbsLevelId=wbsID!!
        createOtRequestDetail.TaskId=taskId!!
        createOtRequestDetail.Duration=binding.duration.text.toString().trim()
        createOtRequestDetail.Remarks=binding.remarks.text.toString().trim()
        createOtRequestDetail.UserId=sharedPreference!!.getInt("UserId", -1)
        if (!TextUtils.isEmpty(binding.fromDate.text.toString().trim())) {
            createOtRequestDetail.FromDate= commonServices.DateEncodeWithFormat(binding.fromDate.text.toString().trim(), preferences.getString("dateFormatOnly", "dd/MMM/yyyy"))
        }
        if (!TextUtils.isEmpty(binding.toDate.text.toString().trim())) {
            createOtRequestDetail.ToDate= commonServices.DateEncodeWithFormat(binding.toDate.text.toString().trim(), preferences.getString("dateFormatOnly", "dd/MMM/yyyy"))
        }
        overTimeRequestEdit(createOtRequestDetail)

    }

    /**
     * Sends the id of the just-updated request through fetchOvertimeRequests and watches
     * otSubmitItemLiveData for the result. The observer is attached even when requestedId is null
     * and no call is made. Success shows the submitted toast, posts the sticky success event and
     * finishes.
     */
    private fun submitOperation() {
        if (commonServices.checkConnection()) {
            overTimeViewModel.otSubmitItemLiveData.removeObservers(this)
            requestedId?.let { overTimeViewModel.fetchOvertimeRequests(it) }
            overTimeViewModel.otSubmitItemLiveData.observe(this)
            {
                when (it) {
                    is Resource.Failure -> {
                        progressDialog.dismiss()
                        commonServices.showError(it.errorBody,this)
                    }
                    is Resource.Loading ->
                    {}
                    is Resource.Success -> {

                        progressDialog.dismiss()
                        val flag = commonServices.showError(it.value.errorMsg, this)
                        if (flag) {
                            commonServices.showToast(getString(R.string.ot_submitted_success), this@OverTimeCreationActivity)
                            EventBus.getDefault().postSticky(OverTimeSuccessEvent("Success"))
                            finish()
                        }
                    }
                }
            }
        } else {
            commonServices.showToast(getString(R.string.Str_No_Internet_Connection), this@OverTimeCreationActivity)
        }
    }

    /**
     * Passes fresh copies of the current WBS selection, in a Serializable ArrayList, to the
     * single-selection WBS picker along with the project id. The choice returns through
     * onEvent(TaskWbsLevelsEvent).
     */
    private fun wbsLevelSelection() {
        val smartFolderTaskDetailList: MutableList<SmartFolderTaskDetail> = ArrayList()
        for (smartFolderTaskDetail in wbsList!!) {
            val smartFolderTaskDetail1 = SmartFolderTaskDetail()
            smartFolderTaskDetail1.taskName = smartFolderTaskDetail.taskName
            smartFolderTaskDetail1.taskID = smartFolderTaskDetail.taskID
            smartFolderTaskDetailList.add(smartFolderTaskDetail1)
        }
        val intent = Intent(this, WbsLevelTaskWithBreadCrumbsActivity::class.java)
        intent.putExtra(getString(R.string.str_from_defect), getString(R.string.time_sheet))
        intent.putExtra(getString(R.string.wbs_projectId), projectId!!)
        intent.putExtra(getString(R.string.multi_selection), false)
        val bundle = Bundle()
        bundle.putSerializable(getString(R.string.package_list), ArrayList(smartFolderTaskDetailList))
        intent.putExtra(getString(R.string.bundle_str), bundle)
        startActivity(intent)
    }
    /**
     * True only for the exact string "."; "1." or ".5" return false.
     */
    fun containsOnlyDot(input: String): Boolean {
        return input == "."
    }

    /**
     * Proceeds only when showError() accepts the response's errorMsg. A null or empty activity
     * list shows the not-available toast. Otherwise the dialog opens with the current selection,
     * and a pick replaces activityListsTemp and activityId with the first chosen item.
     */
    override fun getActivityResponse(activityResponse: ActivityResponse?) {
        try {
            progressDialog.dismiss()
            val flag = commonServices.showError(activityResponse!!.errorMsg, this@OverTimeCreationActivity)
            if (flag) {
                if (activityResponse.activityLists != null) {
                    if (activityResponse.activityLists!!.size > 0) {
                        val activityDialog = ActivityDialog(this@OverTimeCreationActivity, activityResponse.activityLists!!, activityListsTemp)
                        activityDialog.show()
                        activityDialog.setActivityDialogListener { activityLists: MutableList<ActivityLists> ->
                            if (!activityLists.isEmpty()) {
                                binding.activity.setText(activityLists[0].activityDescription)
                                activityListsTemp!!.clear()
                                activityListsTemp!!.add(activityLists[0])
                                activityId = activityLists[0].activityId
                            }
                        }
                    } else {
                        commonServices.showToast(getString(R.string.Str_Activity_Not_Available), this@OverTimeCreationActivity)
                    }
                } else {
                    commonServices.showToast(getString(R.string.Str_Activity_Not_Available), this@OverTimeCreationActivity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getActivityResponseError(error: String?) {
        progressDialog.dismiss()
    }

    /**
     * Works in two modes. When the user tapped the field, a picker opens on disciplineList (or
     * disciplineLists when withProject is false), and the first pick sets code, id and text. After
     * a project change it keeps the current discipline only if its originId appears in the new
     * list. Example: displineId 7 against ids 3 and 5 is cleared. An empty or missing list always
     * clears the discipline, and shows a toast only in picker mode.
     */
    override fun getDisciplineListResponse(responses: DisciplineListResponse?, withProject: Boolean) {

        progressDialog.dismiss()
        if (responses!!.disciplineList!=null){
            if (responses.disciplineList!!.size>0){

                if (disciplineDialogShow){
                    val disciplineDialog = if (withProject) {
                        DisciplineTimesheetDialog(this, responses.disciplineList, null)
                    } else {
                        DisciplineTimesheetDialog(this, responses.disciplineLists, null)
                    }
                    disciplineDialog.show()
                    disciplineDialog.setRolesDialogListener {
                        if (!it.isEmpty()) {
                            disciplineCodeListTemp!!.clear()
                            disciplineCodeListTemp!!.add(it[0])
                            disciplineCode = it[0].disciplineCode
                            displineId = it[0].originId
                            binding.discipline.setText(it[0].disciplineDescription)
                        }
                    }
                }else{
                    val selected=responses.disciplineList!!.any{it.originId==displineId}
                    if (!selected){
                        clearDiscipline()
                    }
                }
            }else{
                clearDiscipline()
                if (disciplineDialogShow){
                    commonServices.showToast("No Discipline available", this)
                }
            }
        } else{
            clearDiscipline()
            if (disciplineDialogShow){
                commonServices.showToast("No Discipline available", this)
            }
        }
    }

    override fun getDisciplineListResponseerror(no_internet: String?) {
        progressDialog.dismiss()
    }

    override fun getSearchObjectError(error: String?) {
        progressDialog.dismiss()
    }

    /**
     * Opens the project picker with the results and the current selection. Choosing the project
     * already selected changes nothing. A different project resets activity, task and WBS, and
     * refetches disciplines with disciplineDialogShow false, so the current discipline is cleared
     * if the new project lacks it.
     */
    override fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?) {
        try {
            progressDialog.dismiss()
            if (searchObjectResponse!!.objectSearchResults != null) {
                if (searchObjectResponse.objectSearchResults!!.size > 0) {
                    val projectSelectionDialog = ProjectSelectionDialog(this, searchObjectResponse.objectSearchResults!!, 1,
                            projectDetailsListTemp, "Project ID", 1)
                    projectSelectionDialog.show()
                    projectSelectionDialog.setProjectSelectionDialogListener { projectDetailsList: MutableList<ProjectDetails>?, _: Int ->
                        projectSelectionDialog.dismiss()
                        if (projectId != projectDetailsList!![0].orderId.toInt()) {
                            projectId = projectDetailsList[0].orderId.toInt()
                            binding.projectId.setText(projectDetailsList[0].orderNo)
                            orderNumber = projectDetailsList[0].orderNo
                            project_description= projectDetailsList[0].orderDescription
                            binding.activity.setText("")
                            activityId =0
                            activityListsTemp!!.clear()
                            binding.taskName.setText("")
                            taskId =0
                            binding.wbsLevel.setText("")
                            wbsList!!.clear()
                            wbsID =0
                            disciplineSelection()

                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
