package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.jms.components.OriginItem
import com.app.wrench.smartproject.jms.components.OriginTypeNameDialogFragment
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsItemModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class JmsCreationEditActivity : BaseActivity(),
    OnDataBindItemDetails, BqqListAdapter.onItemQtyChangedListener,
    BqqListAdapter.onAttachViewClickListener, genericuploadfilelistener.onItemRemovedListener,
    BqqListAdapter.onViewSplitDetailsClickListener {

    private lateinit var binding: ActivityJmsCreationEditLayoutBinding
    private var commonServices: CommonService? = null
    private var projectId: Int = 0
    private val homeRecyclerViewAdapter: BqqListAdapter = BqqListAdapter()
    private var actionType: Int? = null
    private var jmsId: Int? = null
    private var itemDetails: MutableList<JmsItemModel> = mutableListOf()
    private val isAfter2025_2_2: Boolean = false
    private var approvedSecurityStatus: Boolean = false
    private var editSecurityStaus: Boolean = false
    private var removingItems: MutableList<JmsItemModel> = mutableListOf()
    private var validationType: String = ""

    companion object {
        private fun manageEventsLambda11(activity: JmsCreationEditActivity, it: View?) {
            // Clearing the originator also clears everything picked after it: ref number, PO,
            // commitment, description and all item rows.
            activity.binding.etOriginator.setText("")
            if(activity.basicDetails?.getOrNull(0) != null){
                activity.basicDetails?.get(0)?.ORIGIN_ID = null
                activity.basicDetails?.get(0)?.JMS_REF_NO = null
                activity.basicDetails?.get(0)?.PO_NO = null
                activity.basicDetails?.get(0)?.COMMITMENT_ID = null
                activity.binding.etOriginator.setText("")
                activity.binding.etRefno.setText("")
                activity.binding.etPonumber.setText("")
                activity.binding.etCommitment.setText("")
                activity.binding.etDescription.setText("")
                // Rows shown so far are kept in removingItems before itemDetails is replaced, so
                // they stay tracked after the list on screen is emptied.
                activity.removingItems.addAll(activity.itemDetails)
                activity.itemDetails = mutableListOf()
                activity.homeRecyclerViewAdapter.setList(
                    ArrayList(),
                    activity.approvedSecurityStatus, activity as JmsCreationEditActivity, activity.actionType!!, ArrayList(),
                    activity.editSecurityStaus
                )
            }
        }

        private fun manageEventsLambda12(activity: JmsCreationEditActivity, it: View?) {

            // Unlike the originator clear, get(0) here expects basicDetails to be non-empty
            // whenever it is non-null, since get(0) throws on an empty list.
            if (activity.basicDetails?.get(0) != null) {
                // Clearing the commitment keeps the originator but drops the ref number, PO,
                // description and item rows tied to that commitment.
                activity.basicDetails?.get(0)?.COMMITMENT_ID = null
                activity.basicDetails?.get(0)?.COMMITMENT_REF_NO = null
                activity.binding.etCommitment.setText("")
                activity.binding.etRefno.setText("")
                activity.binding.etPonumber.setText("")
                activity.binding.etDescription.setText("")

                activity.removingItems.addAll(activity.itemDetails)

                activity.itemDetails = mutableListOf()

                activity.homeRecyclerViewAdapter.setList(
                    ArrayList(),
                    activity.approvedSecurityStatus, activity as JmsCreationEditActivity, activity.actionType!!, ArrayList(),
                    activity.editSecurityStaus
                )
            }

        }

        private fun manageEventsLambda13(activity: JmsCreationEditActivity, it: View?) {
            if (activity.basicDetails?.get(0) != null) {
                // The ref number is reset to an empty string here, while the originator clear sets
                // it to null.
                activity.basicDetails?.get(0)?.JMS_REF_NO = ""
                activity.binding.etRefno.setText("")
            }
        }

        private fun manageEventsLambda14(activity: JmsCreationEditActivity, it: View?) {
            if (activity.basicDetails?.get(0) != null) {
                activity.binding.etDescription.setText("")
                activity.basicDetails?.get(0)?.DESCRIPTION = ""
            }
        }

        private fun manageEventsLambda15(activity: JmsCreationEditActivity, it: View?) {
            if (!activity.isAfter2025_2_2) {
                activity.mainViewModel.getVendorDetails(activity.projectId,
                    EnumeratorValues.CostCategory.Commitment.costCategory)
            } else {
                // Origin selection dialog
                val originItem = activity.mainViewModel.selectedOriginator ?: OriginItem("", "", -1, 3)
                val dialog = OriginTypeNameDialogFragment(originItem, manageEventsDialog16(activity))
                dialog.show(activity.supportFragmentManager, "OriginTypeNameDialog")
            }
        }

        private fun manageEventsLambda16(activity: JmsCreationEditActivity, it: View?) {
            // Approver selection dialog
            val originItem = activity.mainViewModel.selectedApprover
            val dialog = OriginTypeNameDialogFragment(originItem, manageEventsDialog17(activity))
            dialog.show(activity.supportFragmentManager, "OriginTypeNameDialog")
        }

        private fun manageEventsLambda17(activity: JmsCreationEditActivity, it: View?) {
            activity.binding.etType.showDropDown()
        }

        private fun manageEventsLambda18(
            lastSelectedType: Ref.ObjectRef<String?>,
            activity: JmsCreationEditActivity,
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {

            // lastSelectedType is a shared Ref, so the previous choice persists between
            // selections; picking the same type again does nothing.
            val newSelectedType = parent.getItemAtPosition(position) as String
            // Reset dependent values only when the type actually changes
            if (newSelectedType != lastSelectedType.element) {
                lastSelectedType.element = newSelectedType

                activity.resetDependentValues()
            }

        }

        private fun manageEventsLambda19(activity: JmsCreationEditActivity, it: View?) {

            val errors = mutableListOf<String>()

            // Get the type of commitment (Commitment or Receivable)
            val type = activity.binding.etType.text?.toString()
            // Any text other than exactly "Receivable", including empty or null, is treated as
            // Commitment.
            val costCategory = if (type == "Receivable") {
                EnumeratorValues.CostCategory.Receivable.costCategory
            } else {
                EnumeratorValues.CostCategory.Commitment.costCategory
            }

            // Fetch origin ID from basicDetails (originator or vendor origin)
            val firstItem = activity.basicDetails.firstOrNull()
            val originId: Int? = if (activity.isAfter2025_2_2) {
                firstItem?.ORIGINATOR_ORIGIN_ID
            } else {
                firstItem?.ORIGIN_ID
            }

            // Check if originator/vendor is selected, else add validation error
            if (activity.binding.etOriginator.text.isNullOrEmpty()) {
                val party = if (activity.isAfter2025_2_2) "an originator" else "a vendor"
                errors.add("Select $party")
            }

            // If there are any validation errors, show them
            if (errors.isNotEmpty()) {
                val errorMessage = errors.joinToString("\n")
                activity.commonServices?.showToast(errorMessage, activity)
                return
            }

            // Proceed to fetch JMS Commitment data from ViewModel
            activity.mainViewModel.getJmsCommitment(activity.projectId, costCategory, originId!!)

        }

        /**
         * Returning true marks the event as handled once the tooltip is shown.
         */
        private fun manageEventsLambda2(activity: JmsCreationEditActivity, it: View?): Boolean {
            activity.commonServices?.CommonToolTipForButton(
                activity.getString(R.string.Str_Add),
                it
            )
            return true
        }

        private fun manageEventsLambda22(activity: JmsCreationEditActivity, it: View?) {
            val jmsAttachIntent =
                Intent(activity, JmsAttachmentActivity::class.java)
            // Nothing is launched when basicDetails is empty.
            if (activity.basicDetails.isNotEmpty()) {
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.jms_id),
                    activity.jmsId
                )
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.Str_reference_number),
                    activity.basicDetails[0].JMS_REF_NO
                )
                // The IDs and status are sent as Int, so the receiver must read them as Int
                // extras.
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.Str_Project_Id),
                    activity.basicDetails[0].ORDER_ID.toInt()
                )
                jmsAttachIntent.putExtra(

                    activity.getString(R.string.Str_commitment_id),
                    activity.basicDetails[0].COMMITMENT_ID.toInt()
                )
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.Str_Description),
                    activity.basicDetails[0].JMS_DESCRIPTION
                )
                // Origin ids are added only when present, so the receiver sees a missing key
                // rather than a null value.
                if (activity.basicDetails[0].APPROVER_ORIGIN_ID != null) {
                    jmsAttachIntent.putExtra(
                        "approverOriginId",
                        activity.basicDetails[0].APPROVER_ORIGIN_ID!!.toInt()
                    )
                }
                if (activity.basicDetails[0].ORIGINATOR_ORIGIN_ID != null) {
                    jmsAttachIntent.putExtra(
                        "originatorOriginId",
                        activity.basicDetails[0].ORIGINATOR_ORIGIN_ID!!.toInt()
                    )
                }


                jmsAttachIntent.putExtra("project_number", activity.basicDetails[0].ORDER_NO)
                jmsAttachIntent.putExtra(
                    "project_description",
                    activity.basicDetails[0].ORDER_DESCRIPTION
                )
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.str_status),
                    activity.basicDetails[0].JMS_STATUS.toInt()
                )

                activity.startActivity(jmsAttachIntent)
            }
        }

        private fun manageEventsLambda24(activity: JmsCreationEditActivity, it: View?) {
            // A reference number can be generated only after a commitment is chosen. basicDetails
            // must hold at least one entry here.
            if (activity.basicDetails[0].COMMITMENT_ID == null) {
                val type = with(activity) {
                    // The category name is lowercased with Locale.ROOT so the message does not
                    // vary with the device locale, for example with Turkish dotted and dotless i.
                    binding.etType.text?.toString().toCostCategory().name.lowercase(
                        Locale.ROOT)
                }

                activity.commonServices?.showToast(
                    "Select a $type before generating JMS Reference Number",
                    activity
                )
            } else {
                activity.mainViewModel.manageTemplateRequest(
                    activity.basicDetails[0].ORDER_ID.toInt(),
                    activity.basicDetails[0].ORDER_NO, activity.basicDetails[0].COMMITMENT_REF_NO
                )
            }
        }

        private fun manageEventsLambda25(activity: JmsCreationEditActivity, it: View?) {
            val projectList = ArrayList<Any>()
            // summary_details carries a reduced JmsCommitmentModel built from the first entry,
            // while jms_list_page_details carries that entry itself.
            val item = JmsCommitmentModel()
            item.JMS_ID = activity.basicDetails[0].JMS_ID
            item.PO_NO = activity.basicDetails[0].PO_NO
            item.ORDER_NO = activity.basicDetails[0].ORDER_NO
            item.ORDER_ID = activity.basicDetails[0].ORDER_ID
            item.COMMITMENT_REF_NO = activity.basicDetails[0].COMMITMENT_REF_NO
            item.COMMITMENT_DESCRIPTION = activity.basicDetails[0].COMMITMENT_DESCRIPTION
            item.COMMITMENT_ID = activity.basicDetails[0].COMMITMENT_ID
            item.JMS_STATUS = activity.basicDetails[0].JMS_STATUS
            item.JMS_REF_NO = activity.basicDetails[0].JMS_REF_NO
            projectList.add(activity.basicDetails[0])
            val boqSummaryIntent =
                Intent(activity, JmsBoqSummaryActivity::class.java)
            boqSummaryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            bundle.putSerializable(
                "summary_details",
                listOf(item) as Serializable
            )
            bundle.putSerializable("jms_list_page_details", projectList)
            boqSummaryIntent.putExtra(
                activity.getString(R.string.jms_details),
                bundle
            )
            boqSummaryIntent.putExtra("from", "jmsListPage")
            activity.startActivity(boqSummaryIntent)
        }

        private fun manageEventsLambda3(activity: JmsCreationEditActivity, it: View?): Boolean {
            activity.commonServices?.CommonToolTipForButton(
                activity.getString(R.string.Str_Remove),
                it
            )
            return true
        }

        private fun manageEventsLambda4(activity: JmsCreationEditActivity, it: View?): Boolean {
            activity.commonServices?.CommonToolTipForButton(
                activity.getString(R.string.Str_Attach),
                it
            )
            return true
        }

        private fun manageEventsLambda5(activity: JmsCreationEditActivity, it: View?) {
            // An empty result from validateField means valid. On failure it is called a second
            // time to get the message to show.
            if (TextUtils.isEmpty(activity.validateField())) {
                activity.homeRecyclerViewAdapter.clearValidationErrors()
                // validationType tells the later save step which button started it. Only this path
                // clears row errors first.
                activity.validationType = activity.getString(R.string.validation)
                // With rows present, the adapter collects the row data and the save continues from
                // there. With no rows, saving starts at once with an empty list.
                if (activity.itemDetails.size > 0) {
                    activity.homeRecyclerViewAdapter.fetchDataForSave()
                } else {
                    activity.saveOrUpdateData(ArrayList())
                }
            } else {
                activity.commonServices?.showErrorMsg2(activity.validateField(), activity)
            }
        }

        private fun manageEventsLambda6(activity: JmsCreationEditActivity, it: View?) {

            if (TextUtils.isEmpty(activity.validateField())) {
                activity.validationType = activity.getString(R.string.save_btn)
                if (activity.itemDetails.size > 0) {
                    activity.homeRecyclerViewAdapter.fetchDataForSave()
                } else {
                    activity.saveOrUpdateData(ArrayList())
                }
            } else {
                activity.commonServices?.showErrorMsg2(activity.validateField(), activity)
            }
        }
    }
}
