package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsBoqFetchModel
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsCreationEditActivity : Hilt_JmsCreationEditActivity() {

    lateinit var binding: ActivityJmsCreationEditLayoutBinding

    lateinit var progress: TransparentProgressDialog

    var commonServices: CommonService? = CommonService()

    private var actionType: Int? = null
    private var jmsId: Int? = null

    @Suppress("DEPRECATION")
    private fun manageEdit() {
        // The basic section starts collapsed, and its arrow must point down to match. The toggle
        // on tvBasicexpand relies on this visibility and icon pairing.
        binding.lytBasic.visibility = View.GONE
        binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.arrow_down_white,
            0
        )
        binding.ivBoqCreatEditAttach.visibility = View.VISIBLE
        if (actionType == 3) {
            progress.show()
            // Action type 3 requires jmsId to be set beforehand, otherwise the !! throws.
            mainViewModel.getJmsDetails(jmsId!!)
        }
        mainViewModel.errorLiveData.observe(this) {
        }
        mainViewModel.messageLiveData.observe(this) {
            commonServices?.showToast(it.toString(), this@JmsCreationEditActivity)
        }
        mainViewModel.homeListItemsLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(it.errorBody, this@JmsCreationEditActivity)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    // The progress dialog is shown and then dismissed within the same callback,
                    // covering only the synchronous work below.
                    progress.show()
                    // This assumes the successful value is an ArrayList of JmsBoqFetchModel. Any
                    // other type throws a ClassCastException here.
                    val data = it.value as ArrayList<JmsBoqFetchModel>
                    // An empty response leaves basicDetails and itemDetails unchanged and only
                    // dismisses the progress dialog.
                    if (data.size > 0) {
                        basicDetails = data[0].detailsList
                        itemDetails = data[0].itemList as MutableList<JmsItemModel>
                        val reference = data[0].JMS_REFERENCE
                        if (itemDetails != null && reference != null) {
                            // Attach the saved references that belong to each item
                            for (item in itemDetails!!) {
                                // A new list is made per item, so each item collects only the
                                // references whose JMS_ITEM_ID equals its own.
                                val referenceList = mutableListOf<JmsListResponseModel>()
                                for (itemReference in reference) {
                                    // IDs are compared as text, ignoring case, so an item ID and a
                                    // reference ID of different types still match when their text
                                    // agrees.
                                    if (item.JMS_ITEM_ID.toString()
                                            .equals(itemReference.JMS_ITEM_ID.toString(), true)
                                    ) {
                                        val referenceModel = JmsListResponseModel()
                                        referenceModel.JMS_REF_NO = itemReference.JMS_REF_NO
                                        referenceModel.JMS_ID = itemReference.JMS_ID
                                        referenceModel.JMS_ITEM_ID =
                                            itemReference.JMS_ITEM_ID.toString()
                                        referenceModel.OBJECT_ID = itemReference.OBJECT_ID
                                        referenceModel.OBJECT_TYPE = itemReference.OBJECT_TYPE
                                        // Saved references are marked selected so they show as
                                        // already chosen when editing.
                                        referenceModel.isSelected = true
                                        referenceList.add(referenceModel)
                                        // Both lists are assigned only on a match. An item with no
                                        // matching reference keeps whatever referenceList and
                                        // oldJMSReferences it already had.
                                        item.referenceList = referenceList
                                        item.oldJMSReferences = referenceList
                                    }
                                }
                            }
                        }
                        if (basicDetails.isNotEmpty()) {
                            val selectedList = mutableListOf<SelectedObjects>()
                            val model = SelectedObjects()
                            // The security check runs against the ORDER_ID of the first detail row
                            // only.
                            model.objectId = basicDetails[0].ORDER_ID
                            selectedList.add(model)
                            mainViewModel.manageBulkCheckSecurity(
                                EnumeratorValues.ObjectType.JMS.getObjectType(),
                                selectedList,
                                EnumeratorValues.JmsMeasurement.EditJointMeasurementSheet.getJmsMeasurement()
                            )
                            manageBasicDetails(basicDetails[0])
                        }
                    }
                    progress.dismiss()
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun manageEvents() {

        // Returning true consumes the long press, so showing the tooltip does not also fire the
        // click handler.
        binding.ivBoqCreatEditValidate.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_validate), it)
            true
        }
        binding.ftSave.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_Save), it)
            true
        }
        binding.ivAddboq.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_add_boq), it)
            true
        }
        binding.ivRemovenboq.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_remove_boq), it)
            true
        }
        binding.ivBoqCreatEditAttach.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.attach_summary), it)
            true
        }
        binding.ivBoqCreatEditValidate.setOnClickListener {
            manageOverrideDoValidate(1)
        }
        // Save runs the same validation path as the validate button, with argument 1.
        binding.ftSave.setOnClickListener {
            manageOverrideDoValidate(1)
        }

        binding.ivAddboq.setOnClickListener {
            manageAlertDialog(EnumeratorValues.DialogValues.BOQAddDialog.value, "")
        }
        binding.ivRemovenboq.setOnClickListener {
            // The first entry's JMS_ID is passed to the remove dialog and must be non-null.
            if (boqEditList.isNotEmpty()) {
                manageAlertDialog(
                    EnumeratorValues.DialogValues.BOQRemoveDialog.value,
                    boqEditList[0].JMS_ID!!.toString()
                )
            } else {
                commonServices?.showToast(
                    ContextCompat.getString(
                        this@JmsCreationEditActivity,
                        R.string.Str_not_any_boq_added_to_remove
                    ), this@JmsCreationEditActivity
                )
            }
        }

        binding.tvBasicexpand.setOnClickListener {
            if (binding.lytBasic.isVisible) {
                binding.lytBasic.visibility = View.GONE
                binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down_white,
                    0
                )
            } else {
                binding.lytBasic.visibility = View.VISIBLE
                binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_up_white,
                    0
                )
            }
        }

        binding.tvBoqexpand.setOnClickListener {
            if (binding.lytBoqdata.isVisible) {
                binding.lytBoqdata.visibility = View.GONE
                binding.tvBoqexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down_white,
                    0
                )
            } else {
                binding.lytBoqdata.visibility = View.VISIBLE
                binding.tvBoqexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_up_white,
                    0
                )
            }
        }

        binding.tlOriginator.setEndIconOnClickListener {
            manageAlertDialog(EnumeratorValues.DialogValues.Originator.value, "")
        }

        binding.tlCommitment.setEndIconOnClickListener {
            manageAlertDialog(EnumeratorValues.DialogValues.Commitment.value, "")
        }
        binding.tlRefno.setEndIconOnClickListener {
            manageAlertDialog(EnumeratorValues.DialogValues.RefNo.value, "")
        }

        binding.tlDescription.setEndIconOnClickListener {
            manageAlertDialog(EnumeratorValues.DialogValues.Description.value, "")
        }
        binding.etOriginator.setOnClickListener {

        }
        binding.etApprover.setOnClickListener {

        }
        val approvalList = listOf("Commitment", "Receivable")
        val approvalAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            approvalList
        )
        binding.etType.setAdapter(approvalAdapter)
        // Passing false sets the default text without filtering the dropdown, so both options stay
        // listed.
        binding.etType.setText(approvalList.first(), false)
        binding.etType.setOnClickListener {

        }

        // This starts as null and is not updated by the default text above. The first pick is
        // therefore never skipped, even when it is the default.
        var lastSelectedType: String? = null

        binding.etType.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val selectedType = parent.getItemAtPosition(position).toString()

                // Skip if same value is re-selected
                if (selectedType == lastSelectedType) return@OnItemClickListener
                lastSelectedType = selectedType
            }

        binding.etCommitment.setOnClickListener {
            manageAlertDialog(EnumeratorValues.DialogValues.Commitment.value, "")
        }
        binding.ivBoqCreatEditAttach.setOnClickListener {
            commonServices?.SelectActions(
                false,
                false,
                true,
                this@JmsCreationEditActivity
            )
        }
        binding.etRefno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This writes into the first detail row, so basicDetails must be non-empty before
                // the reference field changes, or an IndexOutOfBoundsException is thrown.
                basicDetails[0].JMS_REF_NO = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.ivClearRefno.setOnClickListener {
            showClearAllConfirmation()
        }
        // The summary action differs from the attach action only in its first two flags.
        binding.ivBoqCreatEditSummary.setOnClickListener {
            commonServices?.SelectActions(
                true,
                true,
                true,
                this@JmsCreationEditActivity
            )
        }
    }

}
