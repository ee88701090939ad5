package com.app.wrench.smartproject

import android.view.View
import androidx.activity.viewModels
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.jms.components.OriginItem
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.viewmodels.JmsCreateEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsCreationEditActivity : Hilt_JmsCreationEditActivity() {
    internal lateinit var binding: ActivityJmsCreationEditLayoutBinding // UI using data binding

    private var commonServices: CommonService?=null
    //region variables
    private var actionType: Int? = null //Identifies the Action type

    // Use the originator fields from the model when >= 2025.2.2, else the legacy vendor fields.
    private val isAfter2025_2_2 = BuildConfig.VAR_REQ_VERSION >= "2025.2.2"

    val mainViewModel: JmsCreateEditViewModel by viewModels()

    var basicDetails: ArrayList<JmsListResponseModel> = ArrayList()

    //region Manage Basic Details
    private fun manageBasicDetails(basicData: JmsListResponseModel) {

        // Reads the first entry of basicDetails rather than basicData, so basicDetails must hold
        // at least one entry or this throws. Only a status of exactly 0 skips fieldEditmanage(3);
        // null takes the same path as any other status.
        val statusVal = basicDetails[0].JMS_STATUS
        if (statusVal == null || statusVal != 0) {
             fieldEditmanage(3)
        }

        binding.cvStatus.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.ivBoqCreatEditSummary.visibility = View.VISIBLE
        binding.ivBoqCreatEditAttach.visibility = View.VISIBLE

        binding.tpJmsCreatedby.visibility = View.VISIBLE
        binding.etJmsCreatedby.visibility = View.VISIBLE
        binding.tpJmsCreatedOn.visibility = View.VISIBLE
        binding.etJmsCreatedOn.visibility = View.VISIBLE
        binding.tpJmsEditedby.visibility = View.VISIBLE
        binding.etJmsEditedby.visibility = View.VISIBLE
        binding.tpJmsEditedon.visibility = View.VISIBLE
        binding.etJmsEditedon.visibility = View.VISIBLE

        // Throws if ORDER_NO or ORDER_DESCRIPTION is null. For "A" and "B" the field shows "A(B)".
        binding.etProjectID.setText(basicData.ORDER_NO!! + "(" + basicData.ORDER_DESCRIPTION!! + ")")

        // Use the originator fields on the new version, the vendor fields otherwise
        val originatorName = if (isAfter2025_2_2) basicData.ORIGINATOR_ORIGIN_NAME ?: "" else basicData.VENDOR_NAME ?: ""
        val originatorCode = if (isAfter2025_2_2) basicData.ORIGINATOR_ORIGIN_CODE ?: "" else basicData.VENDOR_CODE ?: ""
        val originatorId = if (isAfter2025_2_2) basicData.ORIGINATOR_ORIGIN_ID else basicData.ORIGIN_ID

        binding.etOriginator.setText(originatorName)

        // Always show "Internal" if id == -1
        if (originatorId == -1) {
            // An id of -1 overrides whatever name was set just above.
            binding.etOriginator.setText("Internal")
        }
        // On the new version, also check ORIGINATOR_ORIGIN_ID directly
        if (isAfter2025_2_2) {
            basicData.ORIGINATOR_ORIGIN_ID?.let {
                if (it == -1) binding.etOriginator.setText("Internal")
            }
        }

        // Always show "Internal" if approver id == -1
        basicData.APPROVER_ORIGIN_ID?.let {
            if (it == -1) binding.etApprover.setText("Internal")
        }

        // Set model for logic
        mainViewModel.setSelectedOriginator(
            OriginItem(
                originName = if (originatorId == -1) "Internal" else originatorName,
                originCode = if (originatorId == -1) "Internal" else originatorCode,
                originId   = originatorId ?: 1,
                orginType  = basicData.ORIGINATOR_ORIGIN_TYPE ?: 1
            )
        )

        // Set approver model for logic
        val approverName = if (basicData.APPROVER_ORIGIN_ID == -1) "Internal" else (basicData.APPROVER_ORIGIN_NAME ?: "")
        val approverCode = if (basicData.APPROVER_ORIGIN_ID == -1) "Internal" else (basicData.APPROVER_ORIGIN_CODE ?: "")
        // A null approver id or type falls back to 1. The name and code become "Internal" only for
        // an id of exactly -1, not for null.
        val approverId = basicData.APPROVER_ORIGIN_ID ?: 1
        val approverType = basicData.APPROVER_ORIGIN ?: 1

        mainViewModel.setSelectedApprover(
            OriginItem(
                originName = approverName,
                originCode = approverCode,
                originId   = approverId,
                orginType  = approverType
            )
        )

        // Display approver name in UI
        basicData.APPROVER_ORIGIN_NAME?.let {
            // Runs after the "Internal" check above, so the field shows "Internal" only when
            // APPROVER_ORIGIN_NAME is null.
            binding.etApprover.setText(it)
        }

        basicData.CATEGORY_ID?.let {
            // Any category other than Commitment, including unknown ones, shows "Receivable".
            // Passing false sets the text without triggering filtering.
            val value = it.toInt()
            binding.etType.setText(
                if(value == EnumeratorValues.CostCategory.Commitment.costCategory) "Commitment" else "Receivable",false )
        }

        binding.etCommitment.setText(basicData.COMMITMENT_DESCRIPTION)
        binding.etRefno.setText(basicData.JMS_REF_NO)
        binding.etDescription.setText(basicData.JMS_DESCRIPTION)
        binding.tvStatus.setText(basicData.JMS_STATUS_DESC)

        binding.etPonumber.setText(basicData.PO_NO)
        binding.etJmsCreatedby.setText(basicData.CREATED_BY_USER_NAME)
        var dateval: String? =basicData.CREATED_ON
        // Null, blank or the literal text "null" in any letter case leaves the date field
        // unchanged.
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsCreatedOn.setText(commonServices?.DateParserJms(dateval))
        binding.etJmsSubmittedby.setText(basicData.SUBMITTED_BY_USER_NAME)
        dateval = basicData.SUBMITTED_ON
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsSubmittedon.setText(commonServices?.DateParserJms(dateval))
        binding.etJmsEditedby.setText(basicData.LAST_EDITED_BY_USER_NAME)
        dateval = basicData.LAST_EDITED_ON
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsEditedon.setText(commonServices?.DateParserJms(dateval))
        binding.etJmsApprovedby.setText(basicData.APPROVED_BY_USER_NAME)
        dateval = basicData.APPROVED_ON
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsApprovedon.setText(commonServices?.DateParserJms(dateval))

        // This decides the final visibility of these four layouts, overriding the VISIBLE set at
        // the top; the inner edit fields stay visible.
        if(actionType != 3)
        {
            binding.tpJmsCreatedby.visibility = View.GONE
            binding.tpJmsCreatedOn.visibility = View.GONE
            binding.tpJmsEditedby.visibility = View.GONE
            binding.tpJmsEditedon.visibility = View.GONE
        }
        else
        {
            binding.tpJmsCreatedby.visibility = View.VISIBLE
            binding.tpJmsCreatedOn.visibility = View.VISIBLE
            binding.tpJmsEditedby.visibility = View.VISIBLE
            binding.tpJmsEditedon.visibility = View.VISIBLE
        }

        // A null or unrecognised status falls into the last branch and is shown green with the
        // submitted and approved fields.
        if(basicData.JMS_STATUS == 0)
        {
            binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.orange_color_picker))
        }
        else if(basicData.JMS_STATUS == 1)
        {
            binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.blue_color_picker))
            binding.tpJmsSubmittedby.visibility = View.VISIBLE
            binding.tpJmsSubmittedon.visibility = View.VISIBLE
        }
        else
        {
            binding.tpJmsSubmittedby.visibility = View.VISIBLE
            binding.tpJmsSubmittedon.visibility = View.VISIBLE
            binding.tpJmsApprovedby.visibility = View.VISIBLE
            binding.tpJmsApprovedon.visibility = View.VISIBLE
            binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.green_color_picker))
        }

        // The padding, elevation and radius values are in raw pixels, not dp.
        binding.cvStatus.useCompatPadding= true
        binding.cvStatus.setContentPadding(1,1,1,0)
        binding.cvStatus.preventCornerOverlap= true
        binding.cvStatus.cardElevation= 2.1F
        binding.cvStatus.radius= 5F
        binding.cvStatus.maxCardElevation= 7F


    }
    //endregion
}
