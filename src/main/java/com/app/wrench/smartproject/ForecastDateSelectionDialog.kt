/*
 * Lets the user set a task's forecast start and finish date-times and submit them through
 * TaskSchedulePresenter. Tapping a field sets flag and opens a DatePickerDialog. The chosen date
 * lands in myCalendar, a remembered or default time is chosen, and updateLabel writes the display
 * text before opening a TimePickerDialog that overwrites both the display text and the API string.
 * The TextViews hold what the user sees and what gets validated, while forecastStartDate and
 * forecastFinishDate hold the strings sent on OK. The presenter answers through the ForeCastView
 * callbacks; on success a ForeCastDialogSuccessCancelEvent is posted on EventBus and the dialog
 * closes, and Cancel posts the same event type with a null model.
 */
package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.wrench.smartproject.event.ForeCastDialogSuccessCancelEvent
import com.app.wrench.smartproject.interfaces.ForeCastView
import com.app.wrench.smartproject.model.ScheduleDatesModel
import com.app.wrench.smartproject.model.Utilities.CalendarTimeSettings
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse
import com.app.wrench.smartproject.presenter.TaskSchedulePresenter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * The dialog listens to its own buttons and is also the view the presenter reports back to, so all
 * results arrive on this instance.
 */
class ForecastDateSelectionDialog : Dialog, View.OnClickListener, ForeCastView {

    private var btnCloseCancel: Button? = null
    private var btnCloseOk: Button? = null

    /**
     * Shared by both fields' date pickers; which field it fills depends on flag at the moment the
     * date is set.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * Loaded in onCreate and again in updateLabel; dateDifference and the click listeners
     * dereference it with !!, so they must run after onCreate.
     */
    var sharedpreferences: SharedPreferences? = null

    private var forecasted_start: TextView? = null
    private var forecasted_finish: TextView? = null
    /**
     * API value for the start, sent by OK. It starts as the constructor string and becomes the
     * yyyy-MM-dd date plus the picked time once a time is chosen.
     */
    private var forecastStartDate: String? = null
    private var forecastFinishDate: String
    private var scheduleDatesModel: ScheduleDatesModel? = null

    /**
     * myCalendar carries the date and time being edited through the date picker, the time defaults
     * and updateLabel. calendar is fixed at dialog creation and only supplies the picker's default
     * day when a field has no readable date.
     */
    private var myCalendar: Calendar? = null
    private var calendar: Calendar? = null

    private var taskSchedulePresenter: TaskSchedulePresenter? = null
    private var pd: TransparentProgressDialog? = null
    var commonService: CommonService? = null

    private val TaskID: Int
    private var projectId: Int

    private var twentyFourHour = 0
    /**
     * When true, the time picker opens on the hour and minute passed to updateLabel; when false,
     * it opens on the current clock time.
     */
    private var timeFlag = false
    /**
     * Day of month (1 to 31) read from each field when it is tapped. It stays 0 until then, so no
     * picked day can match it.
     */
    private var previousSelectedStartDate = 0
    private var previousSelectedFinishDate = 0

    /**
     * Holds the str_start or str_finish string of the field whose picker is open; every later step
     * uses it to choose which field and value to write.
     */
    var flag: String? = null
    /**
     * Last composed API value: the date part of myCalendar followed by the time text from the time
     * picker.
     */
    var dateTimeSendToApi: String? = null

    companion object {
        private const val mypreference = "mypref"
    }


    /**
     * Only stores the values. Views, services and calendars are created in onCreate, so no other
     * method here may run before the dialog is created.
     */
    constructor(
        context: Context,
        forecastStartDate: String?,
        forecastFinishDate: String,
        taskId: Int,
        projectId: Int
    ) : super(context) {
        this.TaskID = taskId
        this.forecastStartDate = forecastStartDate
        this.forecastFinishDate = forecastFinishDate
        this.projectId = projectId
    }

    /**
     * Parses both display texts with the stored CommonDateFormat and returns true only when finish
     * is strictly after start. Equal instants, or a text that fails to parse, give false, which
     * the caller reports as an earlier-date error.
     */
    private fun dateDifference(startDate: String, finishDate: String): Boolean {
        val sdf = SimpleDateFormat(sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault())
        var d1: Date? = Date()
        var d2 = Date()
        try {
            // Parsing the String
            d1 = sdf.parse(startDate)
            d2 = sdf.parse(finishDate)
            return if (d2.after(d1)) {
                true
            } else {
                false
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
    }

    private fun lastSelectedHourMinute() {

    }

    /**
     * The checks run in this order: connection first; then both fields reading Not Set, which
     * sends empty strings to clear the forecast; then each field must be set; then finish must
     * follow start. Only the last case sends forecastStartDate and forecastFinishDate, the API
     * strings rather than the display texts. One field reading Not Set while the other is set is
     * refused with a toast.
     */
    private fun updateForeCastStartAndFinishDate() {
        if (commonService!!.checkConnection()) {
            if ((forecasted_start!!.text.toString().trim { it <= ' ' })!!.equals(context.getString(R.string.Str_Not_Set), ignoreCase = true) && ((forecasted_finish!!.text.toString().trim { it <= ' ' })!!.equals(context.getString(R.string.Str_Not_Set), ignoreCase = true))) {
                pd!!.show()
                taskSchedulePresenter!!.updateScheduleDates(TaskID.toString(), "", "")
            } else if ((forecasted_start!!.text.toString().trim { it <= ' ' }).equals("") || (forecasted_start!!.text.toString().trim { it <= ' ' })!!.equals(context.getString(R.string.Str_Not_Set), ignoreCase = true)) {
                commonService!!.showToast(context.getString(R.string.str_select_forecast_start), context)
            } else if ((forecasted_finish!!.text.toString().trim { it <= ' ' }).equals("") || (forecasted_finish!!.text.toString().trim { it <= ' ' })!!.equals(context.getString(R.string.Str_Not_Set), ignoreCase = true)) {
                commonService!!.showToast(context.getString(R.string.str_select_forecast_finish), context)
            } else if (dateDifference((forecasted_start!!.text.toString().trim { it <= ' ' })!!, (forecasted_finish!!.text.toString().trim { it <= ' ' })!!)) {
                // The progress dialog is closed again by updateForeCastStartAndFinishDateView or
                // updateDateError.
                pd!!.show()
                taskSchedulePresenter!!.updateScheduleDates(TaskID.toString(), forecastStartDate, forecastFinishDate)
            } else {
                commonService!!.showToast(context.getString(R.string.str_date_earlier), context)
            }
        } else {
            commonService!!.showToast(context.getString(R.string.Str_Show_Toast_Error), context)
        }
    }


    /**
     * Works in two stages. It first writes myCalendar's date and time into the current field and
     * its API value, so a dismissed time picker still leaves a complete value. It then opens a
     * TimePickerDialog whose listener rewrites both with the chosen time.
     */
    private fun updateLabel(nHour: Int, nMinute: Int) {

        sharedpreferences = context.getSharedPreferences(
            mypreference, Context.MODE_PRIVATE
        )

        // The API form starts from yyyy-MM-dd HH:mm:ss; the time listener below keeps only the
        // part before the first space.
        val sdf_send = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Captured before the time picker shows, so the listener combines the chosen time with
        // this date even if myCalendar changes afterwards.
        val dateStr = sdf_send.format(myCalendar!!.time)

        val isFormatTwentyFour = sharedpreferences!!.getBoolean("isFormatTwentyFour", false)

        if (flag.equals(context.getString(R.string.str_start), ignoreCase = true)) {
            val sdf = SimpleDateFormat(sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault())
            val ans = sdf.format(myCalendar!!.time)
            forecasted_start!!.setText(ans)
            forecastStartDate = dateStr
        } else {
            if (flag.equals(context.getString(R.string.str_finish), ignoreCase = true)) {
                forecastFinishDate = dateStr
                val sdf = SimpleDateFormat(sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault())
                val ans = sdf.format(myCalendar!!.time)
                forecasted_finish!!.setText(ans)
            }
        }

        val cal = Calendar.getInstance()
        val currentHour = cal.get(Calendar.HOUR_OF_DAY)
        val currentMinute = cal.get(Calendar.MINUTE)

        var HourTime: Int = nHour
        var MinuteTime: Int = nMinute

        // Without a known time (timeFlag false), the picker opens on the current clock time and
        // nHour and nMinute are ignored.
        if (!timeFlag) {
            HourTime = currentHour
            MinuteTime = currentMinute
        }

        val mTimePicker: TimePickerDialog
        mTimePicker = TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->

            val am_pm: String
            var hour = selectedHour

            // Converts the 24-hour picker value to 12-hour form: 15 becomes 3 PM, 0 becomes 12 AM,
            // 12 stays 12 PM, and 1 to 11 stay AM.
            if (selectedHour > 12) {
                hour = selectedHour - 12
                am_pm = context.getString(R.string.Str_PM)
            } else if (selectedHour == 0) {
                hour = selectedHour + 12
                am_pm = context.getString(R.string.Str_AM)
            } else if (selectedHour == 12) {
                am_pm = context.getString(R.string.Str_PM)
            } else {
                am_pm = context.getString(R.string.Str_AM)
            }

            val selectTime: String

            var selectedMinuteWithZero: String = selectedMinute.toString()
            var selectedHourWithZero: String = hour.toString()

            if (selectedMinute < 10) {
                selectedMinuteWithZero = "0" + selectedMinuteWithZero
            }

            // Hour and minute are padded to two digits, so 15:05 in 12-hour mode reads 03:05 PM.
            if (hour < 10) {
                selectedHourWithZero = "0" + selectedHourWithZero
            }

            // In 24-hour mode the raw selectedHour is padded and used with no AM/PM suffix, so
            // 9:30 gives 09:30.
            if (isFormatTwentyFour) {
                selectTime = (if (selectedHour < 10) "0" + selectedHour else selectedHour.toString()) + ":" + selectedMinuteWithZero
            } else {
                selectTime = selectedHourWithZero + ":" + selectedMinuteWithZero + " " + am_pm
            }

            // Check if month in sept
            if (dateStr.contains("Sept")) {
                // Both branches build the same values. This one first replaces Sept with Sep in
                // dateStr, before the date part is cut at the first space.
                val replacedDateStr = dateStr.replace("Sept".toRegex(), "Sep")
                dateTimeSendToApi = replacedDateStr.substring(0, replacedDateStr.indexOf(" ")) + " " + selectTime
                val date = replacedDateStr.substring(0, replacedDateStr.indexOf(" "))
                // The field shows the date part reformatted by convertDateOnly plus the time text.
                // The API value keeps the yyyy-MM-dd date part with the same time text, for
                // example 03:05 PM in 12-hour mode.
                val time = commonService!!.convertDateOnly(date) + " " + selectTime
                if (flag.equals(context.getString(R.string.str_start), ignoreCase = true)) {
                    forecasted_start!!.setText(time)
                    forecastStartDate = dateTimeSendToApi
                } else {
                    forecasted_finish!!.setText(time)
                    forecastFinishDate = dateTimeSendToApi!!
                }
            } else {
                // dateStr always contains the space from its pattern, so indexOf finds it here.
                dateTimeSendToApi = dateStr.substring(0, dateStr.indexOf(" ")) + " " + selectTime
                val date = dateStr.substring(0, dateStr.indexOf(" "))
                val time = commonService!!.convertDateOnly(date) + " " + selectTime

                if (flag.equals(context.getString(R.string.str_start), ignoreCase = true)) {
                    forecasted_start!!.setText(time)
                    forecastStartDate = dateTimeSendToApi
                } else {
                    forecasted_finish!!.setText(time)
                    forecastFinishDate = dateTimeSendToApi!!
                }
            }

        }, HourTime, MinuteTime, isFormatTwentyFour)
        mTimePicker.show()

    }


    /**
     * Copies the display texts, not the API values, into the model that the success event carries.
     */
    private fun updateScheduleDated() {
        scheduleDatesModel!!.forecastStartDate = (forecasted_start!!.text.toString().trim { it <= ' ' })
        scheduleDatesModel!!.forecastFinishDate = (forecasted_finish!!.text.toString().trim { it <= ' ' })
    }


    /**
     * Supplies a fixed time when no other time is known: 00:00 for the start field and 23:59 for
     * any other flag. It sets timeFlag so the time picker opens on that time. It also closes the
     * progress dialog if it is showing, since the presenter callbacks reach this method.
     */
    private fun updateStaticTimeCalender() {

        if (pd!!.isShowing()) {
            pd!!.dismiss()
        }

        val hh: Int;
        val mm: Int;

        if (flag == context.getString(R.string.str_start)) {
            twentyFourHour = 0
            //Start Date Time --> 12:00AM
            hh = 0
            mm = 0
        } else {
            //End Date Time --> 23:59PM
            hh = 23
            mm = 59
        }

        timeFlag = true

        // The hour and minute go into myCalendar before updateLabel, so the first-stage text
        // already carries the default time.
        myCalendar!!.set(Calendar.HOUR_OF_DAY, hh)
        myCalendar!!.set(Calendar.MINUTE, mm)
        updateLabel(hh, mm)

    }


    /**
     * Presenter callback with calendar session times. A false result from msgError, or a missing
     * or empty session, falls back to updateStaticTimeCalender. An exception in the outer block,
     * such as from a null settings object, is only logged, and no time picker opens.
     */
    override fun getCalenderTimeSettings(calendarTimeSettings: CalendarTimeSettings?) {

        try {
            // Dismiss Progressbar
            pd!!.dismiss()

            // Check the response for an error message
            val MsgBasedStatus = commonService!!.msgError(calendarTimeSettings!!.getErrorMsg(), context)
            if (!MsgBasedStatus!!) {
                updateStaticTimeCalender()
                return
            }

            //Launch calendar based on type of session
            timeFlag = false
            var Session: String? = ""
            try {
                // The start field uses fromSession passed through DateParsor; the finish field
                // uses toSession as given.
                if (flag == context.getString(R.string.str_start)) {
                    val fromSession = calendarTimeSettings.getFromSession()
                    if (fromSession != null && fromSession != "") {
                        Session = commonService!!.DateParsor(fromSession)
                    }
                } else {
                    val toSession = calendarTimeSettings.getToSession()
                    if (toSession != null && toSession != "") {
                        Session = toSession
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (Session == null) {
                updateStaticTimeCalender()
            } else {
                if (TextUtils.isEmpty(Session)) {
                    updateStaticTimeCalender()
                } else {
                    try {
                        var hr = 0
                        var min = 0
                        try {
                            // HourFormat's result is split at spaces, and its second token is
                            // split at ':'. A second token of 09:30 gives hr 9 and min 30. A
                            // shorter result throws and is logged, and updateLabel still runs with
                            // timeFlag false.
                            val dateFormat = commonService!!.HourFormat(Session)
                            val hours = dateFormat!!.split(" ".toRegex()).toTypedArray()
                            val DateHours: Array<String> = hours[1].split(":".toRegex()).toTypedArray()

                            if (DateHours.isNotEmpty()) {
                                hr = DateHours[0].toInt()
                                min = DateHours[1].toInt()

                                timeFlag = true

                                myCalendar!!.set(Calendar.HOUR_OF_DAY, hr)
                                myCalendar!!.set(Calendar.MINUTE, min)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        updateLabel(hr, min)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Any failure fetching calendar settings falls back to the fixed 00:00 or 23:59 time.
     */
    override fun getCalenderTimeSettingsError(error: String?) {
        try {
            updateStaticTimeCalender()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cancel posts the cancel event with no model and closes the dialog. OK only validates and
     * submits; the dialog closes later from the success callback.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_close_cancel -> {
                EventBus.getDefault().post(ForeCastDialogSuccessCancelEvent(context.getString(R.string.str_cancel_str), null))
                dismiss()
            }
            R.id.btn_close_ok -> updateForeCastStartAndFinishDate()
        }
    }


    /**
     * Creates every collaborator before wiring listeners, since the listeners and callbacks
     * dereference them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forecast_date_dialog)

        try {
            this.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.getWindow()!!.setWindowAnimations(R.style.FadeInAnimation)
        } catch (e: Exception) {
            "" + e
        }

        sharedpreferences = context.getSharedPreferences(
            mypreference, Context.MODE_PRIVATE
        )

        taskSchedulePresenter = TaskSchedulePresenter(this)
        pd = TransparentProgressDialog(context)
        commonService = CommonService()
        calendar = Calendar.getInstance()
        scheduleDatesModel = ScheduleDatesModel()

        btnCloseCancel = findViewById(R.id.btn_close_cancel) as Button
        btnCloseOk = findViewById(R.id.btn_close_ok) as Button

        forecasted_start = findViewById(R.id.forecasted_start) as TextView
        forecasted_finish = findViewById(R.id.forecasted_finish) as TextView

        // The constructor strings are shown as they are; a null or empty one leaves the layout's
        // own text.
        if (forecastStartDate != null && forecastStartDate != "") {
            forecasted_start!!.setText(forecastStartDate)
        }

        if (forecastFinishDate != null && forecastFinishDate != "") {
            forecasted_finish!!.setText(forecastFinishDate)
        }

        myCalendar = Calendar.getInstance()

        // Stores the picked day, then chooses the time. If the day of month equals either field's
        // remembered day, the time is read from the current field; otherwise the fixed 00:00 or
        // 23:59 default is used.
        date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

            myCalendar!!.set(Calendar.YEAR, year)
            myCalendar!!.set(Calendar.MONTH, monthOfYear)
            myCalendar!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val sdf = SimpleDateFormat(sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault())
            val ans = sdf.format(myCalendar!!.time)

            commonService!!.DateEncodeWithFormat(ans, sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"))

            // Only the day of month is compared, and against both fields. With a start field on
            // the 12th, picking the 12th of any month for either field reuses the current field's
            // time.
            if (dayOfMonth == previousSelectedStartDate || dayOfMonth == previousSelectedFinishDate) {

                var startFinishFinalTime: String? = null

                // Compared case-sensitively here, unlike in updateLabel.
                if (flag.equals(context.getString(R.string.str_start), ignoreCase = false)) {
                    startFinishFinalTime = forecasted_start!!.text.toString()
                } else {
                    startFinishFinalTime = forecasted_finish!!.text.toString()
                }

                // Get the time from the start or finish input field. A field whose time can't be
                // read, such as "Not Set", takes the default time.
                val dateFormat = commonService!!.HourFormat(startFinishFinalTime)
                if (dateFormat == null) {
                    updateStaticTimeCalender()
                    return@OnDateSetListener
                }
                val hours = dateFormat.split(" ".toRegex()).toTypedArray()
                val DateHours: Array<String> = hours[1].split(":".toRegex()).toTypedArray()

                if (DateHours.isEmpty()) {
                    return@OnDateSetListener
                }

                // Both branches do the same work; updateLabel later chooses the field to write by
                // flag.
                if (flag.equals(context.getString(R.string.str_start), ignoreCase = false)) {
                    val hr = DateHours[0].toInt()
                    val min = DateHours[1].toInt()

                    timeFlag = true
                    myCalendar!!.set(Calendar.HOUR_OF_DAY, hr)
                    myCalendar!!.set(Calendar.MINUTE, min)
                    updateLabel(hr, min)
                } else {
                    val hr = DateHours[0].toInt()
                    val min = DateHours[1].toInt()

                    timeFlag = true

                    myCalendar!!.set(Calendar.HOUR_OF_DAY, hr)
                    myCalendar!!.set(Calendar.MINUTE, min)
                    updateLabel(hr, min)
                }
            } else {
                updateStaticTimeCalender()
            }

        }

        btnCloseCancel!!.setOnClickListener(this)
        btnCloseOk!!.setOnClickListener(this)

        // Opens the date picker on the field's own date when it has one, otherwise on the day the
        // dialog was created. flag is set before showing, so the shared listener writes the start
        // field.
        forecasted_start!!.setOnClickListener {
            var mDay = calendar!!.get(Calendar.DAY_OF_MONTH)
            var mMonth = calendar!!.get(Calendar.MONTH)
            var mYear = calendar!!.get(Calendar.YEAR)

            val txt_to_date = forecasted_start!!.text.toString()

            if (txt_to_date.equals(context.getString(R.string.Str_Not_Set), ignoreCase = true) || txt_to_date.equals("", ignoreCase = true)) {

            } else {

                val sdf = SimpleDateFormat(sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault())
                // This local Date shadows the calendar field; the defaults above already read the
                // field.
                var calendar: Date? = null
                try {
                    calendar = sdf.parse(txt_to_date)
                } catch (e: ParseException) {
                    calendar = null
                    e.printStackTrace()
                }

                if (calendar != null) {
                    // Remembers the day of month, read with pattern dd, for the same-day check in
                    // the date listener.
                    previousSelectedStartDate = android.text.format.DateFormat.format("dd", calendar).toString().toInt()
                }
                val picked = pickerDate(txt_to_date, calendar, intArrayOf(mDay, mMonth, mYear))
                mDay = picked[0]
                mMonth = picked[1]
                mYear = picked[2]
            }

            flag = context.getString(R.string.str_start)

            val mDatePicker: DatePickerDialog
            mDatePicker = DatePickerDialog(it.context, date, mYear, mMonth, mDay)
            // Clear only resets the text to Not Set; forecastStartDate keeps its earlier value. OK
            // then clears both forecasts if the finish also reads Not Set, and otherwise asks for
            // a start date.
            mDatePicker.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.Str_Clear_New)) { dialog, which -> forecasted_start!!.setText(context.getString(R.string.Str_Not_Set)) }
            mDatePicker.show()
        }

        // Works like the start field's listener, but remembers previousSelectedFinishDate and sets
        // flag to str_finish.
        forecasted_finish!!.setOnClickListener {
            var mDay = calendar!!.get(Calendar.DAY_OF_MONTH)
            var mMonth = calendar!!.get(Calendar.MONTH)
            var mYear = calendar!!.get(Calendar.YEAR)

            val txt_to_date = forecasted_finish!!.text.toString()

            if (txt_to_date.equals(context.getString(R.string.Str_Not_Set), ignoreCase = true) || txt_to_date.equals("", ignoreCase = true)) {

            } else {

                val sdf = SimpleDateFormat(sharedpreferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault())
                var calendar: Date? = null
                try {
                    calendar = sdf.parse(txt_to_date)
                } catch (e: ParseException) {
                    calendar = null
                    e.printStackTrace()
                }

                if (calendar != null) {
                    previousSelectedFinishDate = android.text.format.DateFormat.format("dd", calendar).toString().toInt()
                }
                val picked = pickerDate(txt_to_date, calendar, intArrayOf(mDay, mMonth, mYear))
                mDay = picked[0]
                mMonth = picked[1]
                mYear = picked[2]
            }

            flag = context.getString(R.string.str_finish)

            val mDatePicker: DatePickerDialog
            mDatePicker = DatePickerDialog(it.context, date, mYear, mMonth, mDay)
            mDatePicker.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.Str_Clear_New)) { dialog, which -> forecasted_finish!!.setText(context.getString(R.string.Str_Not_Set)) }
            mDatePicker.show()
        }


    }

    /**
     * Day, month and year that the picker opens on for a field's text: those of the date the
     * common format parsed, else read as laid out by the default "dd/MMM/yyyy hh:mm aaa" (the day
     * before the first '/', the month name between the slashes through getMonth, the year from the
     * last '/' to the first space). What can't be read keeps its value in date.
     */
    private fun pickerDate(text: String, parsed: Date?, date: IntArray): IntArray {
        // A parsed date wins; the manual slash reading below applies only to text the common
        // format rejects.
        if (parsed != null) {
            val parsedDate = Calendar.getInstance()
            parsedDate.time = parsed
            return intArrayOf(parsedDate.get(Calendar.DAY_OF_MONTH), parsedDate.get(Calendar.MONTH), parsedDate.get(Calendar.YEAR))
        }
        try {
            // Each entry is written as soon as it is read. A failure partway leaves the earlier
            // entries changed and the later ones at the creation day's values.
            date[0] = text.substring(0, text.indexOf("/")).toInt()
            date[1] = commonService!!.getMonth(text.substring(text.indexOf("/") + 1, text.lastIndexOf("/")))
            date[2] = text.substring(text.lastIndexOf("/") + 1, text.indexOf(" ")).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Only closes the progress dialog. The dialog stays open with its values, so the user can
     * retry.
     */
    override fun updateDateError(error: String) {
        try {
            pd!!.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An empty or unreadable first error entry counts as success, because the exception leaves
     * error as the empty string.
     */
    override fun updateForeCastStartAndFinishDateView(updateTaskCompletionResponse: UpdateTaskCompletionResponse) {
        pd!!.dismiss()
        var error = ""
        try {
            error = updateTaskCompletionResponse.getErrorMsg()!![0] as String
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On success the display texts go into the model, the success event carries it, and the
        // dialog closes. Otherwise the full error list is shown and the dialog stays open.
        if (error.equals("", ignoreCase = true)) {
            commonService!!.showToast(context.getString(R.string.Str_forecast_date_Update_Successfully), context)
            updateScheduleDated()
            EventBus.getDefault().post(ForeCastDialogSuccessCancelEvent(context.getString(R.string.str_success_str), scheduleDatesModel))
            dismiss()
        } else {
            commonService!!.showError(updateTaskCompletionResponse.getErrorMsg(), context)
        }
    }
}
