/*
 * Shows a dialog for turning diagnostic log saving on and off, and for sharing or clearing saved
 * log entries. The switch state is stored in SharedPreferences and passed on to
 * LogFileSingleTonHelper. The log list is read once from DiagnosticLogsDatabase inside initViews.
 * That one mutable list is captured by the share, clear and confirm-delete handlers, so clearing
 * it in place also changes what a later share sees. The views exist only after setContentView in
 * onCreate, which is why initViews has to run after it.
 */
package com.app.wrench.smartproject

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.Switch
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.adapter.LogListAdapter
import com.app.wrench.smartproject.database.DiagnosticLogs.DiagnosticLogsDatabase
import com.app.wrench.smartproject.database.DiagnosticLogs.LogDetailsTable
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper

class LogEnableDialog(activity: Activity) : Dialog(
    activity
) {
    /**
     * Used for permission checks and requests, resources, and starting the share chooser, all of
     * which need the Activity rather than the dialog's context.
     */
    var mActivity: Activity
    var editor: SharedPreferences.Editor? = null
    var logEnable: Switch? = null
    var sharedpreferences: SharedPreferences? = null
    var rvLogList: RecyclerView? = null
    /**
     * Collects the joined log text for sharing and starts empty, so the first entry is added
     * without a leading newline.
     */
    var logString: String? = ""
    lateinit var logListAdapter: LogListAdapter
    lateinit var commonService : CommonService

    init {
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.log_enable_dialog)
        initViews()
    }

    private fun convertDpToPixels(dp: Int): Int {
        val density = mActivity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        val px = (dp * density + 0.5f).toInt()

        return px
    }

    private fun initViews() {
        sharedpreferences = context.getSharedPreferences(mypreference, MODE_PRIVATE)
        logEnable = findViewById(R.id.log_enable)
        // Restores the switch from the stored flag, which is false when the key has never been
        // written.
        logEnable!!.isChecked = sharedpreferences!!.getBoolean(context.getString(R.string.log_change), false)
        editor = sharedpreferences!!.edit()
        commonService = CommonService()
        logEnable!!.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            run {
                // Enabling turns on saving only when both READ_PHONE_NUMBERS and READ_PHONE_STATE
                // are granted; otherwise the switch is turned back off and both permissions are
                // requested.
                if (b) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_NUMBERS) ==
                        PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            mActivity,
                            Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        LogFileSingleTonHelper.getInstance().setSaveStatus(true)
                    } else {
                        logEnable!!.isChecked = false
                        requestPermission()
                    }
                    editor!!.putBoolean(context.getString(R.string.log_change), true)
                } else {
                    editor!!.putBoolean(context.getString(R.string.log_change), false)
                    LogFileSingleTonHelper.getInstance().setSaveStatus(false)
                }
                // dismiss() does not stop the lambda, so the queued preference edit is still
                // applied after the dialog starts closing.
                dismiss()
                editor!!.apply()
            }
        }

        findViewById<View>(R.id.close_dialog).setOnClickListener {
            dismiss()
        }
        rvLogList = findViewById(R.id.rv_log_list)
        rvLogList!!.setHasFixedSize(true)
        rvLogList!!.setLayoutManager(LinearLayoutManager(mActivity))
        logListAdapter = LogListAdapter()
        rvLogList!!.setAdapter(logListAdapter)
        val dbInstance =
            DiagnosticLogsDatabase.getInstance(mActivity)
        // A null result from the DAO is replaced with an empty list, so the handlers below always
        // get a non-null mutable list.
        val diagnosticArrayList = dbInstance.diagnosticLogsDao().logList ?: ArrayList<LogDetailsTable>()
        findViewById<View>(R.id.clear_logs).setOnClickListener {
            deleteLogs(dbInstance, diagnosticArrayList)
        }
        findViewById<View>(R.id.clear_logs)
            .setOnLongClickListener {
                commonService.CommonToolTipForButton(
                    mActivity.getString(R.string.str_clear_logs),
                    findViewById(R.id.clear_logs)
                )
                // Returning true consumes the long press, so the tooltip shows without a click on
                // the button also firing.
                true
            }
        findViewById<View>(R.id.share_logs)
            .setOnLongClickListener {
                commonService.CommonToolTipForButton(
                    mActivity.getString(R.string.str_share_logs),
                    findViewById(R.id.share_logs)
                )
                true
            }
        // With no entries, share and clear are hidden and the empty-state text is shown; otherwise
        // the adapter receives the list.
        if (diagnosticArrayList != null) {
            if (diagnosticArrayList!!.size > 0) {
                findViewById<View>(R.id.no_data_text).visibility = View.GONE
                findViewById<View>(R.id.share_logs).visibility = View.VISIBLE
                findViewById<View>(R.id.clear_logs).visibility = View.VISIBLE
                logListAdapter.setList(mActivity, diagnosticArrayList)

                logListAdapter.notifyDataSetChanged()
            } else {
                findViewById<View>(R.id.share_logs).visibility = View.GONE
                findViewById<View>(R.id.clear_logs).visibility = View.GONE
                findViewById<View>(R.id.no_data_text).visibility = View.VISIBLE
            }
        }
        findViewById<View>(R.id.share_logs).setOnClickListener {
            if (diagnosticArrayList.size == 0) {
                commonService.showToast(mActivity.getString(R.string.no_logs_available), mActivity)
            } else {
                shareLogDetails(diagnosticArrayList)
            }
        }
    }

    private fun shareLogDetails(diagnosticArrayList: MutableList<LogDetailsTable>) {
        for (log in diagnosticArrayList) {
            // Joins every LOG_TEXT with newlines; entries "a" and "b" produce "a\nb".
            logString = if (logString.equals("")) log.LOG_TEXT else "$logString\n${log.LOG_TEXT}"
        }
        if (diagnosticArrayList.size > 0) {
            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_TEXT, logString)
            sendIntent.type = mActivity.getString(R.string.text_plain)

            // A null title gives the system chooser its default heading; the send intent is
            // started only when at least one log exists.
            val shareIntent = Intent.createChooser(sendIntent, null)
            mActivity.startActivity(shareIntent)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun requestPermission() {
        // Both permissions are requested together, and the result goes to mActivity's permission
        // callback with request code 111.
        ActivityCompat.requestPermissions(
            mActivity,
            arrayOf<String>(
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_PHONE_STATE
            ),
            111
        )
    }

    private fun deleteLogs(
        dbInstance: DiagnosticLogsDatabase,
        diagnosticArrayList: MutableList<LogDetailsTable>
    ) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(mActivity)
        alertDialogBuilder.setMessage(R.string.Str_Are_You_Sure_To_Delete_Log_details)
        // Being cancelable lets a back press close the prompt with nothing deleted, the same
        // result as No.
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton(
            mActivity.getString(R.string.Str_Yes),
            { dialog: DialogInterface, id: Int ->
                if (diagnosticArrayList.size == 0) {
                    commonService.showToast(mActivity.getString(R.string.no_logs_available), mActivity)
                } else {
                    dbInstance.diagnosticLogsDao().deleteLogDetails()
                    diagnosticArrayList.clear()
                    logListAdapter.setList(mActivity, diagnosticArrayList)
                    logListAdapter.notifyDataSetChanged()
                    commonService.showToast(mActivity.getString(R.string.logs_delected_success), mActivity)
                    findViewById<View>(R.id.no_data_text).visibility = View.VISIBLE
                    findViewById<View>(R.id.clear_logs).visibility = View.GONE
                    findViewById<View>(R.id.share_logs).visibility = View.GONE
                }
                dialog.cancel()
            })
        alertDialogBuilder.setNegativeButton(
            mActivity.getString(R.string.Str_No),
            { dialog: DialogInterface, id: Int -> dialog.cancel() })
        val alert11 = alertDialogBuilder.create()
        alert11.show()
    }

    companion object {
        /**
         * Name of the SharedPreferences file that holds the log switch flag.
         */
        val mypreference: String = "mypref"
    }
}
