/*
 * Shows the bill-of-quantities summary for one JMS record received through an intent bundle, and
 * lets the user submit or approve it. onCreate inflates the binding, then initialize reads the
 * bundle, sets the header and wires the buttons. After that, manageSummaryDetails requests the
 * summary from the view model and observes two LiveData streams. The summary result fills the
 * header fields, the status chip and the list, and decides which action button is visible. A
 * successful status update reloads that summary. jmsSummary, orderID and dataStatusUpdated are
 * shared by these observers, the confirmation dialog and onBackPressed.
 */
package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.BoqSummaryAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsBoqSummaryBinding
import com.app.wrench.smartproject.event.JmsStatusUpdateRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.viewmodels.JmsBoqSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class JmsBoqSummaryActivity : Hilt_JmsBoqSummaryActivity() {
    /**
     * Assigned in onCreate before initialize runs, because initialize reads views through it.
     */
    private lateinit var binding: ActivityJmsBoqSummaryBinding
    /**
     * Only assigned when the bundle is present. The JMS_ID of its first element drives every
     * summary request, and the whole list is passed to submit and approve.
     */
    private lateinit var jmsDetailsResponse: List<JmsCommitmentModel>
    /**
     * The list-page row data. Its first element is the fallback for order and PO values, chooses
     * the header label and supplies the extras for the edit screen.
     */
    private lateinit var jmsListDetailsData: List<JmsListResponseModel>
    /**
     * Starts at 0 and is overwritten from the summary or the list row. It is unwrapped with !!
     * when submitting or approving, so a null ORDER_ID from the model would throw there.
     */
    private var orderID: Int? = 0


    val mainViewModel: JmsBoqSummaryViewModel by viewModels()
    private lateinit var boqSummaryAdapter: BoqSummaryAdapter
    lateinit var progressDialog: TransparentProgressDialog
    /**
     * Empty until the first successful load. Until data arrives, submit only shows a toast and
     * approve does nothing.
     */
    private lateinit var jmsSummary: ArrayList<JmsCommitmentModel>
    /**
     * Set to true by any successful status update. onBackPressed acts only when this is true.
     */
    var dataStatusUpdated = false

    private fun initialize(){

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val abText: TextView = findViewById(R.id.txt_action_logo)
        abText.text = "JMS Summary"
        abText.visibility = View.VISIBLE
        val abImage: ImageView = findViewById(R.id.img_action_logo)
        abImage.visibility = View.GONE
        progressDialog = TransparentProgressDialog(this)
        commonService = CommonService()
        jmsSummary = ArrayList<JmsCommitmentModel>()

        // Both casts use !!, so a bundle missing either key throws. A missing bundle leaves both
        // lateinit lists unset, and later reads of them throw.
        val packageBundle =
            intent.getBundleExtra(getString(R.string.jms_details))
        if (packageBundle != null) {
            jmsDetailsResponse =
                (packageBundle.getSerializable("summary_details") as List<JmsCommitmentModel>?)!!
            jmsListDetailsData = (packageBundle.getSerializable("jms_list_page_details") as List<JmsListResponseModel>?)!!
        }
        // The commitment button is made visible when "from" is absent or has any value other than
        // "CommitmentSummary". For that one value, the layout's own visibility is kept.
        val clickAction = intent.getStringExtra("from")
        if (clickAction == null) {
            binding.commitmentJms.visibility = View.VISIBLE
        } else {
            if (clickAction != "CommitmentSummary") binding.commitmentJms.visibility = View.VISIBLE
        }
        // A CATEGORY_ID of 2 selects the receivable label and anything else selects the commitment
        // label. This reads element [0], so an empty list throws once the version check passes.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.2.2")){
            val text=if (jmsListDetailsData[0].CATEGORY_ID != null && jmsListDetailsData[0].CATEGORY_ID==2)R.string.str_receivable_str else R.string.str_commitment_str
            binding.commitmentLabel.text = getString(text)
        }

        // Each card click flips the child view between visible and gone and swaps the arrow icon
        // to match.
        binding.cardJmsBasicDetails.setOnClickListener {
            if (binding.basicDetailsChildLinear.visibility == View.VISIBLE) {
                binding.basicDetailsChildLinear.visibility = View.GONE
                binding.upDownArrowBasic.setImageResource(R.drawable.arrow_down_white)
            } else {
                binding.basicDetailsChildLinear.visibility = View.VISIBLE
                binding.upDownArrowBasic.setImageResource(R.drawable.ic_arrow_up_white)
            }
        }

        binding.cardBoqSummary.setOnClickListener {
            if (binding.rvBoqSummary.visibility == View.VISIBLE) {
                binding.rvBoqSummary.visibility = View.GONE
                binding.upDownArrowJms.setImageResource(R.drawable.arrow_down_white)
            } else {
                binding.rvBoqSummary.visibility = View.VISIBLE
                binding.upDownArrowJms.setImageResource(R.drawable.ic_arrow_up_white)
            }
        }

        // Approval asks for confirmation only after summary rows exist. Unlike submit, it gives no
        // message when the list is empty.
        binding.approveJms.setOnClickListener {
            if (jmsSummary.size > 0){
                statusConfirmation("approve")
            }


        }


        // Sends the list-page data under the "summary_details" key, plus a clickAction of
        // "disable" for the next screen.
        binding.commitmentJms.setOnClickListener {
            val intent = Intent(this, JmsCommitmentSummaryActivity::class.java)
            val newBundle = Bundle()
            newBundle.putSerializable(
                "summary_details",
                jmsListDetailsData as Serializable?
            )
            intent.putExtra(getString(R.string.jms_details), newBundle)
            intent.putExtra("clickAction","disable")
            startActivity(intent)
        }

        binding.submitJms.setOnClickListener {
            if (jmsSummary.size == 0) {
                commonService.showToast(getString(R.string.Str_alert_sub), this)
            } else statusConfirmation("Submit")

        }
        // Long presses show a tooltip. Returning true consumes the event, so no click follows.
        binding.submitJms.setOnLongClickListener {
            commonService.CommonToolTipForButton(getString(R.string.Str_submit_jms), it)
            true
        }

        binding.approveJms.setOnLongClickListener {
            commonService.CommonToolTipForButton(getString(R.string.Str_approve_jms), it)
            true
        }

        binding.commitmentJms.setOnLongClickListener {
            commonService.CommonToolTipForButton(getString(R.string.Str_summary_commitment), it)
            true
        }


    }

    /**
     * The request is fired before the observers are attached. LiveData hands its latest value to a
     * newly active observer, so the result still arrives.
     */
    private fun manageSummaryDetails() {
        mainViewModel.getSummaryCommitments(jmsDetailsResponse[0].JMS_ID.toInt())
        progressDialog.show()
        binding.rvBoqSummary.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@JmsBoqSummaryActivity)
            boqSummaryAdapter = BoqSummaryAdapter()
            adapter = boqSummaryAdapter

        }
        mainViewModel.jmsBoqSummaryDetailsLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    progressDialog.dismiss()
                    jmsSummary = it.value.getJMS_BOQ_LIST() as ArrayList<JmsCommitmentModel>

                    if (jmsSummary.size > 0) {
                        binding.commitmentDesc.text = jmsSummary[0].COMMITMENT_DESCRIPTION
                        binding.referenceNumber.text = jmsSummary[0].JMS_REF_NO

                        // Order values come from the summary's non-empty ORDER_NO first, otherwise
                        // from the list row. For example, ORDER_NO "" with a non-empty list row
                        // takes both text and ORDER_ID from the row. If neither applies, the old
                        // text and orderID stay.
                        when {
                            jmsSummary[0].ORDER_NO != null && jmsSummary[0].ORDER_NO != "" -> {
                                binding.projectID.text = jmsSummary[0].ORDER_NO
                                orderID = jmsSummary[0].ORDER_ID
                            }
                            jmsListDetailsData.isNotEmpty() -> {
                                binding.projectID.text = jmsListDetailsData[0].ORDER_NO
                                orderID = jmsListDetailsData[0].ORDER_ID
                            }
                        }

                        when {
                            jmsSummary[0].PO_NO != null && jmsSummary[0].PO_NO != "" -> {
                                binding.poNumber.text = jmsSummary[0].PO_NO
                            }
                            jmsListDetailsData.isNotEmpty() -> {
                                binding.poNumber.text = jmsListDetailsData[0].PO_NO
                            }
                        }

                        // Status 0 shows Created and only Submit, 1 shows Submitted and only
                        // Approve, and 2 shows Approved with neither button. Any other value
                        // leaves the text and buttons unchanged but still shows the layout.
                        if (jmsSummary[0].JMS_STATUS != null) {
                            when (jmsSummary[0].JMS_STATUS) {
                                0 -> {
                                    binding.statusText.text = "Created"
                                    binding.statusLayout.setBackgroundResource(R.drawable.orange_background_with_round)
                                    binding.submitJms.visibility = View.VISIBLE
                                    binding.approveJms.visibility = View.GONE
                                }
                                1 -> {
                                    binding.statusText.text = "Submitted"
                                    binding.statusLayout.setBackgroundResource(R.drawable.bluecolor_background_with_round)
                                    binding.submitJms.visibility = View.GONE
                                    binding.approveJms.visibility = View.VISIBLE
                                }
                                2 -> {
                                    binding.statusText.text = "Approved"
                                    binding.statusLayout.setBackgroundResource(R.drawable.greencolor_background_round)
                                    binding.approveJms.visibility = View.GONE
                                    binding.submitJms.visibility = View.GONE
                                }
                            }
                            binding.statusLayout.visibility = View.VISIBLE
                        }
                        boqSummaryAdapter.setList(jmsSummary,this@JmsBoqSummaryActivity)

                    } else {
                        // With no summary rows, only the non-null list-row fields are copied.
                        // jmsSummary stays empty, so submit keeps showing its alert toast.
                        if (jmsListDetailsData.isNotEmpty()) {
                            if (jmsListDetailsData[0].COMMITMENT_DESCRIPTION != null)
                                binding.commitmentDesc.text =
                                    jmsListDetailsData[0].COMMITMENT_DESCRIPTION
                            if (jmsListDetailsData[0].JMS_REF_NO != null) binding.referenceNumber.text =
                                jmsListDetailsData[0].JMS_REF_NO
                            if (jmsListDetailsData[0].ORDER_NO != null) binding.projectID.text =
                                jmsListDetailsData[0].ORDER_NO
                            if (jmsListDetailsData[0].ORDER_ID != null) orderID =
                                jmsListDetailsData[0].ORDER_ID
                            if (jmsListDetailsData[0].PO_NO != null) binding.poNumber.text =
                                jmsListDetailsData[0].PO_NO
                        }
                    }


                }

                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService.showError(it.errorBody, this)
                }
            }
            // Runs after both success and failure results.
            boqSummaryAdapter.notifyDataSetChanged()
        }

        // Results of getSubmitApproveJms. On success, the progress dialog stays up until the
        // reloaded summary arrives, because the summary observer dismisses it.
        mainViewModel.jmsStatusUpdateLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    val operationID = it.value.operationID
                    dataStatusUpdated=true
                    // An operationID of 3 matches the code sent for Submit. Any other value is
                    // treated as an approval.
                    if (operationID == 3) {
                        commonService.showToast(
                            getString(R.string.jms_submitted_success),
                            this
                        )
                        mainViewModel.getSummaryCommitments(jmsDetailsResponse[0].JMS_ID.toInt())
                        progressDialog.show()

                    } else {

                        commonService.showToast(
                            getString(R.string.jms_approved_success),
                            this
                        )
                        mainViewModel.getSummaryCommitments(jmsDetailsResponse[0].JMS_ID.toInt())
                        progressDialog.show()

                    }
                }

                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService.showError(it.errorBody, this)
                }

            }

        }

    }

    /**
     * Only the exact string "Submit" takes the submit path with operation 3. Any other value, such
     * as "approve", uses the approval message and operation 4.
     */
    private fun statusConfirmation(status: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.Str_alert)
        if (status == "Submit") {
            builder.setMessage(R.string.str_confirmation_for_submission)
        } else {
            builder.setMessage(R.string.str_approve_confirmation)
        }

        // Not cancelable, so the user has to press Yes or No.
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.Str_yes
        ) { dialog, _ ->
            dialog.dismiss()
            // Shown here and dismissed by the status observer on failure, or by the summary
            // observer after the reload on success.
            progressDialog.show()

            if (status == "Submit") {
                mainViewModel.getSubmitApproveJms(jmsDetailsResponse, 3,orderID!!)
            } else {
                mainViewModel.getSubmitApproveJms(jmsDetailsResponse, 4,orderID!!)
            }


        }
        builder.setNegativeButton(
            R.string.Str_no
        ) { dialog, _ ->
            dialog.dismiss()

        }
        builder.show()
    }
    /**
     * super.onBackPressed runs first and closes this screen. Follow-up work happens only when rows
     * were loaded and a status update succeeded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (jmsSummary.size>0 &&  dataStatusUpdated) {


            // If the reloaded status is still 0, a bus event carrying that status is published.
            // Otherwise the edit screen opens in edit mode, using the order id, order number and
            // JMS id from the first list row.
            if (jmsSummary[0].JMS_STATUS.equals(0)) {
                CommitmentHelperRxBus.publish(
                    JmsStatusUpdateRXBusEvent.DataEvent(
                        jmsSummary[0].JMS_STATUS.toInt()
                    )
                )
            } else {

                val intent2 = Intent(
                    this,
                    JmsCreationEditActivity::class.java
                )
                intent2.putExtra(
                    getString(R.string.projectIdJms),
                    jmsListDetailsData[0].ORDER_ID.toInt()
                )
                intent2.putExtra("order_no_jms", jmsListDetailsData[0].ORDER_NO)
                intent2.putExtra(
                    getString(R.string.jms_id),
                    jmsListDetailsData[0].JMS_ID.toInt()
                )
                intent2.putExtra(
                    getString(R.string.action_type),
                    EnumeratorValues.ActionType.ForEdit.getactionType()
                )

                startActivity(intent2)

            }
        }

    }
    /**
     * Order matters: the binding must exist before initialize, and initialize must set up
     * progressDialog and jmsDetailsResponse before manageSummaryDetails uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJmsBoqSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        manageSummaryDetails()
    }
}
