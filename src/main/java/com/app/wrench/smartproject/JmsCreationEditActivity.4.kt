package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.jms.components.OriginItem
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class JmsCreationEditActivity : BaseActivity(), OnDateSelector,
    DialogSearchableList, ActionBottomSheetCallBack {

    /**
     * Compares only the major part of API_VERSION, digits only: "2.3.1" gives 2 (true), "1.9"
     * gives 1 (false), and a missing version counts as "1" (false).
     */
    private val isAfter2025_2_2: Boolean by lazy {
        val apiVersion = mainApp.generalMaster?.API_VERSION ?: "1"
        val cleaned = apiVersion.substringBefore(".")
        cleaned.filter { it.isDigit() }.toInt() >= 2
    }

    private fun manageCommitments() {
        mainViewModel.commitmentLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(it.errorBody, this)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    val commitmentData = it.value as ArrayList<JmsCommitmentResponseModel>

                    // Marks the commitment already on the header as selected before the adapter is
                    // built, so the list opens with it checked.
                    commitmentData.find { g -> g.COMMITMENT_ID == basicDetails[0].COMMITMENT_ID }?.isSelected = 1

                    setCommitmentsList(commitmentData)

                    dataAdapter = JmsCommitmentListAdapter(commitmentData, this)

                    if (basicDetails.isNotEmpty()) {
                        // Without an origin name the dialog gets an empty vendor name and label.
                        // Otherwise the vendor name and "Vendor" label are passed only when the
                        // API major version is below 2.
                        if (basicDetails[0].ORIGIN_NAME == null) jmsCommitmentDialog = JmsCommitmentListDialog(
                            this,
                            dataAdapter,
                            oderNo!!,
                            "",
                            "",
                            onConfirm = this@JmsCreationEditActivity::onConfirm,
                            onCancel = this@JmsCreationEditActivity::onCancel,
                            -1,
                            currentVersion = binding.etType.text.toString()

                        )
                        else jmsCommitmentDialog = JmsCommitmentListDialog(
                            this,
                            dataAdapter,
                            oderNo!!,
                            vendorName = basicDetails[0].VENDOR_NAME.takeIf { it != null && !isAfter2025_2_2 },
                            if (isAfter2025_2_2) "" else "Vendor",
                            onConfirm = this@JmsCreationEditActivity::onConfirm,
                            onCancel = this@JmsCreationEditActivity::onCancel,
                            -1,
                            currentVersion = binding.etType.text.toString()
                        )
                    }

                    jmsCommitmentDialog!!.show()
                    // The dialog can then be closed only through its confirm or cancel callbacks.
                    jmsCommitmentDialog!!.setCanceledOnTouchOutside(false)

                }
            }
        }
    }

    lateinit var binding: ActivityJmsCreationEditLayoutBinding

    private fun manageCreation() {
        // Status, summary, attachment and created/edited fields are hidden for a new record.
        binding.cvStatus.hide()
        binding.tvStatus.hide()
        binding.ivBoqCreatEditSummary.hide()
        binding.ivBoqCreatEditAttach.hide()
        binding.tpJmsCreatedby.hide()
        binding.etJmsCreatedby.hide()
        binding.tpJmsCreatedOn.hide()
        binding.etJmsCreatedOn.hide()
        binding.tpJmsEditedby.hide()
        binding.etJmsEditedby.hide()
        binding.tpJmsEditedon.hide()
        binding.etJmsEditedon.hide()
        // Reads the origin stored under "OriginCustomTimeSheet". The !! below requires one to be
        // present.
        val responseData = Gson().fromJson(
            preferences.getString("OriginCustomTimeSheet", ""), OriginCustom::class.java
        )
        val originId = responseData!!.originId
        val originCode = responseData.originCode

        var headerData = JmsListResponseModel().apply {
            ORDER_ID = projectId
            ORDER_NO = oderNo
            JMS_STATUS = 0
        }
        basicDetails = ArrayList()
        val originCodeId = responseData.originCodeId
        headerData.ORIGIN_ID = originId
        headerData.ORIGIN_NAME = responseData.originName

        // From API major version 2, the originator defaults to the user's stored origin and the
        // approver is always Internal.
        if (isAfter2025_2_2) {
            headerData.ORIGINATOR_ORIGIN_ID = originId
            headerData.ORIGINATOR_ORIGIN_NAME = responseData.originName

            // A non-Internal origin locks both originator and approver fields, and the header
            // records that origin as the vendor.
            if (originCodeId != EnumeratorValues.OriginType.Internal.originType) {
                binding.etOriginator.isEnabled = false
                binding.etApprover.isEnabled = false

                mainViewModel.setSelectedOriginator(
                    OriginItem(
                        responseData.originName!!,
                        responseData.disciplinCode!!,
                        responseData.originId!!,
                        responseData.originCodeId!!
                    )
                )
                binding.etOriginator.setText(responseData.originName)
                headerData.VENDOR_ORIGIN = responseData.originCodeId
                headerData.ORIGIN_ID = responseData.originId
                headerData.VENDOR_NAME = responseData.originName
            }


            mainViewModel.setSelectedApprover(
                OriginItem(
                    "Internal",
                    "Internal",
                    -1,
                    EnumeratorValues.OriginType.Internal.originType
                )
            )

            headerData.APPROVER_ORIGIN_NAME = "Internal"
            headerData.APPROVER_ORIGIN_ID = -1
            headerData.APPROVER_ORIGIN = 3
            binding.etApprover.setText("Internal")
        } else {
            // Before API major version 2, only a vendor origin ("V") with a positive id fills and
            // locks the originator.
            if (originId!! > 0 && originCode == "V") {
                headerData.ORIGIN_ID = originId
                headerData.ORIGIN_NAME = responseData.originName
                binding.etOriginator.setText(responseData.originName)
                binding.etOriginator.isEnabled = false
            }
        }

        // basicDetails holds this single header, which manageCommitments reads as basicDetails[0].
        basicDetails.add(headerData)

        if (oderNo!!.isNotEmpty())
            binding.etProjectID.setText(oderNo)

    }

}
