/*
 * Shows a dialog that lists snags, issues or NCRs for bulk submission, lets the user enter remarks
 * per row, and sends them in one request. onCreate inflates the layout and calls initViews, which
 * picks the object type from the first list item, fills the adapter and wires the buttons.
 * Pressing OK copies remarks from the adapter back onto the items, builds one process log per item
 * for the matching presenter, and shows a progress dialog. Success callbacks funnel into
 * responseHandler, which reports per-item failures or a success toast, while error callbacks only
 * hide the progress dialog.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.adapter.SubmitDefectNcrDialogAdapter
import com.app.wrench.smartproject.customDataClasses.DefectNcrCustomClassList
import com.app.wrench.smartproject.event.UpdateSuccessEvent
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper
import com.app.wrench.smartproject.interfaces.MultipleSubmitView
import com.app.wrench.smartproject.interfaces.SubmitDialogDismissListener
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessHeader
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessHeader
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessHeader
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.presenter.IssueStatusActivityPresenter
import com.app.wrench.smartproject.presenter.NcrStatusActivityPresenter
import com.app.wrench.smartproject.presenter.SnagStatusActivityPresenter
import org.greenrobot.eventbus.EventBus

/**
 * Takes the list to submit at construction; the list must hold at least one item because initViews
 * reads index 0. It implements MultipleSubmitView so the presenters built in the OK handler can be
 * given this dialog as their view.
 */
class SubmitDefectNcrDialog(activity: Activity, defectNcrList: List<DefectNcrCustomClassList>) : Dialog(activity), MultipleSubmitView {

    var mActivity: Activity = activity
    /**
     * Set once in initViews from the first item's defectType and read by the OK handler to choose
     * which log type and presenter to build.
     */
    var objectType: Int = 0
    /**
     * Items are changed in place: their remarks are overwritten before each submit, so the
     * caller's objects see the new remarks too.
     */
    var defectNcrDataList = defectNcrList
    var rvDefect: RecyclerView? = null
    lateinit var submitDefectNcrDialogAdapter: SubmitDefectNcrDialogAdapter
    /**
     * Shown when OK sends a request and hidden again by every response and error callback.
     */
    var pd: TransparentProgressDialog? = null
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    lateinit var commonService: CommonService
    var submitDialogDismissListener: SubmitDialogDismissListener? = null

    companion object {
        val mypreference = "mypref"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {

        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        editor = sharedpreferences!!.edit()
        commonService = CommonService()

        rvDefect = findViewById(R.id.rv_defect)
        pd = TransparentProgressDialog(context)


        val mLayoutManager = LinearLayoutManager(mActivity)
        rvDefect!!.setHasFixedSize(true)
        rvDefect!!.layoutManager = mLayoutManager
        submitDefectNcrDialogAdapter = SubmitDefectNcrDialogAdapter()
        rvDefect!!.adapter = submitDefectNcrDialogAdapter
        val txtHeading = findViewById<TextView>(R.id.txt_heading)

        // Heading and objectType come from the first item only, and the other items are not
        // checked. For example, a first item of NCRQuality gives "Submit Non Conformance-Quality",
        // while any value that is none of Snag, Issues or NCRQuality falls through to NCRSafety.
        if (defectNcrDataList[0].defectType == EnumeratorValues.Objects.Snag.Objects) {
            txtHeading.text = context.getString(R.string.Submit_str) + " " + context.getString(R.string.Str_snag_1)
            objectType = EnumeratorValues.Objects.Snag.Objects
        } else if (defectNcrDataList[0].defectType == EnumeratorValues.Objects.Issues.Objects) {
            txtHeading.text = context.getString(R.string.Submit_str) + " " + context.getString(R.string.Str_issue_1)
            objectType = EnumeratorValues.Objects.Issues.Objects
        } else {
            if (defectNcrDataList[0].defectType == EnumeratorValues.Objects.NCRQuality.Objects) {
                txtHeading.text = context.getString(R.string.Submit_str) + " Non Conformance-Quality"
                objectType = EnumeratorValues.Objects.NCRQuality.Objects
            } else {
                txtHeading.text = context.getString(R.string.Submit_str) + " Non Conformance-Safety"
                objectType = EnumeratorValues.Objects.NCRSafety.Objects
            }
        }
        // The adapter gets the same list object, so its rows show the same items that are later
        // submitted.
        submitDefectNcrDialogAdapter.setList(mActivity, defectNcrDataList)
        submitDefectNcrDialogAdapter.notifyDataSetChanged()
        val cancelBtn = findViewById<Button>(R.id.cancel_btn)
        val okBtn = findViewById<Button>(R.id.ok_btn)
        cancelBtn.setOnClickListener {
            this.dismiss()


        }
        okBtn.setOnClickListener {
            // Without a connection only a toast is shown and nothing is sent.
            if (commonService.checkConnection()) {
                pd!!.show()
                val updateDataList:MutableList<DefectNcrCustomClassList> = ArrayList()
                // fetchAllSubmitData returns rows carrying the remarks typed in the list; when it
                // is empty, the items keep the remarks they already had.
                val submiteDataList = submitDefectNcrDialogAdapter.fetchAllSubmitData()
                if (submiteDataList.size > 0) {
                    // copy the remarks entered in the list back onto the matching items
                    for(i in defectNcrDataList.indices){
                        // Matching is by processID. For example, a submitted row with processID 7
                        // overwrites the remarks of each item whose processID is 7, and items with
                        // no match are left unchanged.
                        for(j in submiteDataList.indices){
                            if(defectNcrDataList[i].processID == submiteDataList[j].processID){
                                defectNcrDataList[i].remarks = submiteDataList[j].remarks
                            }
                        }
                    }

                        }
                // One SnagProcessLog per item, each wrapping a header with the snag id, the
                // Submitted status and the remarks, plus the item's processID converted with
                // toInt().
                if (objectType == EnumeratorValues.Objects.Snag.Objects) {
                    val alOfflineSnagStatusUpdate: MutableList<SnagProcessLog> = ArrayList()
                    for (i in defectNcrDataList.indices) {
                        val ItemofflineSnagStatusUpdate = SnagProcessLog()
                        val headerData = SnagProcessHeader()
                        headerData.setSNAG_ID(defectNcrDataList[i].defectId)
                        headerData.setSNAG_STATUS(EnumeratorValues.SnagStatus.Submitted.SnagStatus)
                        headerData.setCOMMENTS(defectNcrDataList[i].remarks)
                        ItemofflineSnagStatusUpdate.setSnagProcessHeader(headerData)
                        ItemofflineSnagStatusUpdate.PROCESS_ID = defectNcrDataList[i].processID.toInt()
                        alOfflineSnagStatusUpdate.add(ItemofflineSnagStatusUpdate)
                    }
                    // A new presenter is built on each click, with this dialog passed as its view.
                    SnagStatusActivityPresenter(this).getEditUpdateSnagStatus(alOfflineSnagStatusUpdate)
                } else if (objectType == EnumeratorValues.Objects.Issues.Objects) {
                    val alissueBulkUpdate: MutableList<IssueProcessLog> = ArrayList()
                    for (i in defectNcrDataList.indices) {
                        val issueProcessLogObj = IssueProcessLog()
                        val headerData = IssueProcessHeader()
                        headerData.setISSUE_ID(defectNcrDataList[i].defectId)
                        // Issue and NCR headers reuse the SnagStatus Submitted value for their
                        // status field.
                        headerData.setISSUE_STATUS(EnumeratorValues.SnagStatus.Submitted.SnagStatus)
                        headerData.setCOMMENTS(defectNcrDataList[i].remarks)
                        issueProcessLogObj.setIssueProcessHeader(headerData)
                        issueProcessLogObj.PROCESS_ID = defectNcrDataList[i].processID.toInt()
                        alissueBulkUpdate.add(issueProcessLogObj)

                    }
                    IssueStatusActivityPresenter(this).getOfflineUpdateIssueStatus(alissueBulkUpdate)
                } else {
                    val alNcrBulkUpdate: MutableList<NCRProcessLog> = ArrayList()
                    for (i in defectNcrDataList.indices) {
                        val ncrProcessLogObj = NCRProcessLog()
                        val headerData = NCRProcessHeader()
                        headerData.setNCR_ID(defectNcrDataList[i].defectId)
                        headerData.setNCR_STATUS(EnumeratorValues.SnagStatus.Submitted.SnagStatus)
                        headerData.setCOMMENTS(defectNcrDataList[i].remarks)
                        ncrProcessLogObj.setnCRProcessHeader(headerData)
                        ncrProcessLogObj.PROCESS_ID = defectNcrDataList[i].processID.toInt()
                        alNcrBulkUpdate.add(ncrProcessLogObj)

                    }
                    // Unlike the other two calls, the NCR call also takes objectType; it is the
                    // only place where the Quality or Safety choice is passed on.
                    NcrStatusActivityPresenter(this).OfflineUpdateNcrStatus(alNcrBulkUpdate, objectType)
                }

            } else {
                commonService.showToast("No Internet Connection", mActivity)
            }
        }
        // The color is read from the mypref preferences under the application-color key and
        // defaults to 0 when nothing was stored. It tints both the heading and the OK button.
        val applicationColor = sharedpreferences!!.getInt(mActivity.getString(R.string.str_application_color), 0)
        txtHeading.setBackgroundColor(applicationColor)
        okBtn.setBackgroundColor(applicationColor)

    }

    // multiple status update callback
    override fun issueStatusUpdateResponse(processResponse: ProcessResponse?) {
        responseHandler(processResponse)
    }


    /**
     * Error callbacks only hide the progress dialog, so this dialog stays open with its remarks
     * and OK can be pressed again. The catch keeps a failed dismiss from crashing.
     */
    override fun issueStatusUpdateResponseError(error: String?) {
        try {
            if (pd!!.isShowing) pd!!.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun ncrStatusUpdateResponse(processResponse: ProcessResponse?) {

        responseHandler(processResponse)
    }

    override fun ncrStatusUpdateResponseError(error: String?) {
        try {
            if (pd!!.isShowing) pd!!.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun snagStatusUpdateResponse(processResponse: ProcessResponse?) {
        responseHandler(processResponse)
    }

    override fun snagStatusUpdateResponseError(error: String?) {
        try {
            if (pd!!.isShowing) pd!!.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Collects one JmsErrorModel for each pairing of a processDetails entry whose processStatus is
     * -1 with the item sharing its processId, using the item's REF_NO and the first error message.
     * For example, items 10 and 11 with a response where 10 has status -1 and 11 has status 1 give
     * one entry for item 10. The failure dialog is then shown instead of the success toast.
     */
    private fun responseHandler(processResponse: ProcessResponse?) {
        try {
            if (pd!!.isShowing) pd!!.dismiss()
            val jmlErrorModel: ArrayList<JmsErrorModel> = ArrayList()
            // If processResponse or processDetails is null, the !! throws and the catch below
            // prints it. The dialog then stays open and no event is posted, though the progress
            // dialog was already dismissed above.
            for (i in processResponse!!.processDetails!!.indices) {
                for (j in defectNcrDataList.indices) {
                    val status = processResponse.processDetails!![i].processStatus
                    if (status != null) {
                        if (status == -1) {
                            if (defectNcrDataList[j].processID == processResponse.processDetails!![i].processId) {
                                // errorDetails!![0] needs at least one error detail on a failed
                                // entry; an empty or null list throws into the same catch.
                                jmlErrorModel.add(JmsErrorModel(defectNcrDataList[j].getREF_NO(), processResponse.processDetails!![i].errorDetails!![0].errorMsg, 0))
                            }

                        }

                    }
                }
            }
            if (jmlErrorModel.size > 0) {
                val customJmsFailureAlertAdapter = CustomJmsFailureAlertAdapter(jmlErrorModel)
                val customJmsErrorAlert = CustomJmsFailureDialog(mActivity, customJmsFailureAlertAdapter)
                customJmsErrorAlert.show()
                customJmsErrorAlert.setCanceledOnTouchOutside(false)
                // When there are failures, this dialog closes only once the failure dialog's
                // listener fires, so the user sees the messages first.
                customJmsErrorAlert.setCustomHtmlDialogListener {
                    dismiss()
                }
            } else {
                commonService.showToast("Submitted successfully.", mActivity)
                dismiss()
            }
            // The sticky event is posted after both the failure and the success branch, so
            // subscribers that register later still receive it even when some items failed.
            EventBus.getDefault().postSticky(UpdateSuccessEvent("Success"))

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setSubmitDialogDismiss(submitDialogDismissListener: SubmitDialogDismissListener?){
       this.submitDialogDismissListener = submitDialogDismissListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, because Android rejects it once
        // content is set. initViews needs the inflated layout for its findViewById calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.submit_defect_dialog_layout)
        initViews()
        // Logs a click action with the dialog's name string after the views are set up.
        LogFileSingleTonHelper.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), mActivity.getString(R.string.defect_ncr_submit_dialog))
    }

}
