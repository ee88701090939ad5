/*
 * Shows the commitment summary for the JMS records passed in through the launching intent.
 * `onCreate` inflates the binding and calls `initialize`, which reads the records from the intent
 * bundle, picks a "Commitment" or "Receivable" title and wires two collapsible cards. Each
 * `onResume` then calls `manageSummaryDetails`, which asks the view model for the summary of the
 * first record's JMS ID and observes the result once. A success fills the header fields, falling
 * back to the intent record, and hands the full list to the adapter.
 */
package com.app.wrench.smartproject

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CommitmentSummaryAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsCommitmentSummaryBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.viewmodels.JmsCommitmentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsCommitmentSummaryActivity : Hilt_JmsCommitmentSummaryActivity() {
    private lateinit var binding: ActivityJmsCommitmentSummaryBinding
    lateinit var progressDialog: TransparentProgressDialog
    private lateinit var jmsDetailsResponse: List<JmsListResponseModel>
    val mainViewModel: JmsCommitmentSummaryViewModel by viewModels()
    private val commitmentSummaryAdapter = CommitmentSummaryAdapter()
    /**
     * Not used on this screen except to pass on to the adapter with each new list.
     */
    private var clickAction: String? = ""
    /**
     * Set once in initialize and read later in the success branch to swap the commitment label.
     */
    private var isReceivable = false

    private fun initialize() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progressDialog = TransparentProgressDialog(this)
        commonService = CommonService()

        // The bundle key comes from a string resource, while the list inside it is stored under
        // "summary_details". A missing bundle leaves an empty list, which makes onResume skip the
        // fetch.
        val bundle = intent.getBundleExtra(getString(R.string.jms_details))
        clickAction = intent.getStringExtra("clickAction")
        if (bundle != null) {
            jmsDetailsResponse =
                bundle.getSerializable("summary_details") as ArrayList<JmsListResponseModel>
        } else {
            jmsDetailsResponse = ArrayList()
        }
        val toolbarTitle = findViewById<TextView>(R.id.txt_action_logo)
        toolbarTitle.text = "Commitment Summary"

        // Receivable mode needs both the version check and a first record whose CATEGORY_ID is the
        // Receivable category. With an empty list, firstOrNull gives null, so the else branch
        // runs.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.2.2") && jmsDetailsResponse.firstOrNull()?.CATEGORY_ID == EnumeratorValues.CostCategory.Receivable.costCategory) {
            isReceivable = true
            toolbarTitle.text = "Receivable Summary"
        } else {
            isReceivable = false
        }

        toolbarTitle.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_action_logo).visibility = View.GONE
        // Each card header toggles its section: a collapsed section shows the down arrow and an
        // expanded one shows the up arrow.
        binding.cardviewBasicDetails.setOnClickListener {
            if (binding.basicDetailsChildLinear.visibility == View.VISIBLE) {
                binding.basicDetailsChildLinear.visibility = View.GONE
                binding.upDownArrowBasic.setImageResource(R.drawable.arrow_down_white)
            } else {
                binding.basicDetailsChildLinear.visibility = View.VISIBLE
                binding.upDownArrowBasic.setImageResource(R.drawable.ic_arrow_up_white)
            }
        }
        binding.cardviewJmsSummary.setOnClickListener {
            if (binding.rvSummary.visibility == View.VISIBLE) {
                binding.rvSummary.visibility = View.GONE
                binding.upDownArrowJms.setImageResource(R.drawable.arrow_down_white)
            } else {
                binding.rvSummary.visibility = View.VISIBLE
                binding.upDownArrowJms.setImageResource(R.drawable.ic_arrow_up_white)
            }
        }
    }

    private fun manageSummaryDetails() {
        // Only the first record's JMS_ID is fetched. onResume calls this only when the list is
        // non-empty, so index 0 exists.
        val jmsID = jmsDetailsResponse[0].JMS_ID
        mainViewModel.getSummaryCommitments(jmsID.toInt())
        // The dialog is closed only in the Failure and Success branches, so any other Resource
        // state leaves it showing.
        progressDialog.show()
        binding.rvSummary.setHasFixedSize(true)
        binding.rvSummary.layoutManager = LinearLayoutManager(this)
        binding.rvSummary.adapter = commitmentSummaryAdapter

        // One observer serves every resume: a new one would be handed the last result at once.
        if (!mainViewModel.jmsSummaryDetailsLiveData.hasObservers()) mainViewModel.jmsSummaryDetailsLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }

                is Resource.Success -> {
                    progressDialog.dismiss()
                    val commitmentSummaryListItem =
                        it.value.JMS_COMMITMENT_SUMMARY as ArrayList<JmsCommitmentModel>
                    val commitmentSummaryMainlist =
                        it.value.JMS_COMMITMENT_List as ArrayList<JmsCommitmentModel>
                    // An empty summary list closes the dialog but leaves the header fields and the
                    // adapter's list unchanged.
                    if (commitmentSummaryListItem.size > 0) {
                        binding.commitmentReferenceNumber.text =
                            commitmentSummaryListItem[0].COMMITMENT_REF_NO
                        binding.commitmentDescription.text =
                            commitmentSummaryListItem[0].COMMITMENT_DESCRIPTION
                        if (isReceivable) {
                            binding.commitmentLabel.text = getString(R.string.str_receivable_str)
                        }
                        // The summary's ORDER_NO wins when it has text. If the summary gives ""
                        // and the intent record gives "ORD-7", the screen shows "ORD-7". PO_NO
                        // below follows the same rule.
                        if (!commitmentSummaryListItem[0].ORDER_NO.isNullOrEmpty()) {
                            binding.projectID.text = commitmentSummaryListItem[0].ORDER_NO
                        } else if (jmsDetailsResponse.isNotEmpty()) {
                            binding.projectID.text = jmsDetailsResponse[0].ORDER_NO
                        }
                        if (!commitmentSummaryListItem[0].PO_NO.isNullOrEmpty()) {
                            binding.poNumber.text = commitmentSummaryListItem[0].PO_NO
                        } else if (jmsDetailsResponse.isNotEmpty()) {
                            binding.poNumber.text = jmsDetailsResponse[0].PO_NO
                        }

                        // The adapter receives the full commitment list, not the one-item summary
                        // list, along with the intent records and clickAction.
                        commitmentSummaryAdapter.setList(
                            commitmentSummaryMainlist,
                            this@JmsCommitmentSummaryActivity,
                            jmsDetailsResponse,
                            clickAction
                        )
                    }
                }
            }
            // Runs after every emission, failures included, so the list redraws even when nothing
            // new was set.
            commitmentSummaryAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialize, because initialize attaches the card click
        // listeners to it.
        binding = ActivityJmsCommitmentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root);
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // The fetch repeats on every resume, so the summary reloads when the user comes back to
        // this screen.
        if (jmsDetailsResponse.isNotEmpty()) {
            manageSummaryDetails()
        }
    }
}
