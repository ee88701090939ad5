package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.CostCategory
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.adapter.JmsVendorListAdapter
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.event.JmsStatusUpdateRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.JmsItemModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("DEPRECATION")
class JmsCreationEditActivity : AppCompatActivity() {

    lateinit var binding: ActivityJmsCreationEditLayoutBinding
    var commonServices: CommonService? = null
    lateinit var progress: TransparentProgressDialog
    var vendorAdapter: JmsVendorListAdapter? = null
    val homeRecyclerViewAdapter: BqqListAdapter = BqqListAdapter()
    var actionType: Int? = null
    private var itemDetails: MutableList<JmsItemModel> = mutableListOf()
    private val isAfter2025_2_2: Boolean = false
    var approvedSecurityStatus: Boolean = false
    var editSecurityStaus: Boolean = false
    private var removingItems: MutableList<JmsItemModel> = mutableListOf()
    private var boqListWithoutSame: MutableList<JmsItemModel> = mutableListOf()

    private fun onBoqAddClick(view: View) {
        // basicDetails must hold at least one entry here. A null COMMITMENT_ID means no commitment
        // or receivable has been picked yet.
        if (basicDetails[0].COMMITMENT_ID == null) {
            // Unrecognised type text maps to Commitment, so the toast then reads "commitment".
            commonServices?.showToast("Select a ${binding.etType.text.toString().toCostCategory().name.lowercase()} for adding a BOQ Line Item",this)
        } else {
            val intent = Intent(this, JmsBoqItemSelectActivity::class.java)
            intent.putExtra(
                getString(R.string.str_commitment),
                basicDetails[0].COMMITMENT_ID.toInt()
            )
            startActivity(intent)

        }
    }

    private fun onRemoveItemsClick(view: View) {
        // Replaces the field, so a later resetDependentValues appends to the marked items rather
        // than to an earlier selection.
        removingItems = homeRecyclerViewAdapter.fetchMarkedItems()
        if (removingItems.isNotEmpty())
            showAlertDialogDeletion(removingItems)
        else
            commonServices?.showToast("Select an item to remove",this)
    }

    private fun onBasicExpandClick(view: View) {
        if (binding.lytBasic.visibility == View.VISIBLE) {
            binding.lytBasic.visibility = View.GONE
            binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_white, 0)
        } else {
            binding.lytBasic.visibility = View.VISIBLE
            binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_white, 0)
        }
    }

    private fun manageItemsDataAdapter() {
        binding.rvBqqItems.setHasFixedSize(false)
        binding.rvBqqItems.layoutManager = LinearLayoutManager(this)
        binding.rvBqqItems.adapter = homeRecyclerViewAdapter
        binding.rvBqqItems.isNestedScrollingEnabled = false
        boqListWithoutSame = mutableListOf()
        // Keep only the first item for each BOQ item id; fall back to all items if none has one
        val refArray: MutableList<Int> = mutableListOf()
        itemDetails.forEach {
            // Items without a BOQ_ITEM_ID are skipped in both branches. For example, ids [5, null,
            // 5, 7] keep the first 5 and the 7.
            if(refArray.isNullOrEmpty()){
                if(it.BOQ_ITEM_ID != null) {
                    refArray.add(it.BOQ_ITEM_ID!!)
                    boqListWithoutSame!!.add(it)
                }
            }else if(!refArray.contains(it.BOQ_ITEM_ID)){
                if(it.BOQ_ITEM_ID != null) {
                    refArray.add(it.BOQ_ITEM_ID!!)
                    boqListWithoutSame!!.add(it)
                }
            }
        }

        if(boqListWithoutSame.isNullOrEmpty()){
            // This shares the same list object rather than copying it, so later changes to
            // itemDetails also show here.
            boqListWithoutSame = itemDetails
        }


        manageAdapterItemBasedOnType()
    }

    private fun manageOldVersion() {
        // The flag is a constant false, so the labels always switch to vendor and commitment and
        // the approver type row stays hidden.
        if (isAfter2025_2_2) {
            return
        } else {
            binding.tlOriginator.hint=getString(R.string.Str_vendor)
            binding.approverTypeLL.visibility = View.GONE
            binding.tlCommitment.hint=getString(R.string.str_commitment)
        }
    }

    private fun manageVendors() {
        mainViewModel.vendorListItemsLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    // The observer can fire before progress is initialised; lateinit then throws.
                    progress!!.dismiss()
                    commonServices?.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    val temp = it.value
                    val data: MutableList<UserList> = ArrayList()
                    if (temp is ArrayList<*>) {
                        for (i in temp) {
                            // Entries without ORIGIN_ID are dropped, and the dialog opens only if
                            // any remain.
                            if((i as UserList).ORIGIN_ID!=null) {
                                data.add(i)
                            }

                        }
                    }

                    if (data.isNotEmpty()) {
                        for (i in data) {
                            if (basicDetails.isNotEmpty()){
                                // Pre-selects the vendor already saved on the record so the dialog
                                // shows the current choice.
                                if (i.ORIGIN_ID == basicDetails[0].ORIGIN_ID) {
                                    i.setSelected(1)
                                }
                            }

                        }
                        vendorAdapter = JmsVendorListAdapter(data, this)
                        vendorDailaog = JmsVendorsListDialog(this, vendorAdapter!!)
                        vendorDailaog.show()
                        vendorDailaog.setCanceledOnTouchOutside(false)
                    }
                }
                else -> Unit
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun refreshList() {
        CommitmentHelperRxBus.listen(JmsStatusUpdateRXBusEvent.DataEvent::class.java)
            .subscribe({
                // Status 0 is created and 1 is submitted. Any other value is treated as approved.
                if(it.status == 0){
                    homeRecyclerViewAdapter.enableApproveSection(true)
                    binding.tvStatus.text = getString(R.string.str_created)
                    binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.orange_color_picker))
                }else if(it.status == 1){
                    binding.tvStatus.text = getString(R.string.str_submitted)
                    binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.blue_color_picker))
                    binding.tpJmsSubmittedby.visibility = View.VISIBLE
                    binding.tpJmsSubmittedon.visibility = View.VISIBLE
                    homeRecyclerViewAdapter.enableApproveSection(true)
                    actionType = 3
                    manageEdit()
                }else{
                    binding.tvStatus.text = getString(R.string.str_approved)
                    binding.tpJmsSubmittedby.visibility = View.VISIBLE
                    binding.tpJmsSubmittedon.visibility = View.VISIBLE
                    binding.tpJmsApprovedby.visibility = View.VISIBLE
                    binding.tpJmsApprovedon.visibility = View.VISIBLE
                    binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.green_color_picker))
                    actionType = 3
                    // Writing to the intent makes later reads of the action type see 3, that is
                    // read-only, as well.
                    intent.putExtra(getString(R.string.action_type), 3)
                    manageEdit()
                }
            }, {
            })
    }


    fun resetDependentValues(){
        binding.etPonumber.setText("")
        binding.etCommitment.setText("")
        binding.etRefno.setText("")
        basicDetails.getOrNull(0)?.let {
            it.PO_NO = ""
            it.JMS_REF_NO = ""
            it.COMMITMENT_DESCRIPTION = ""
            it.COMMITMENT_ID = null
        }
        // This must run before itemDetails is replaced, or the cleared items are lost from the
        // removal list.
        removingItems.addAll(itemDetails)
        itemDetails = mutableListOf()
        // actionType must already be set; the !! throws if it is still null.
        homeRecyclerViewAdapter.setList(ArrayList(), approvedSecurityStatus, this, actionType!!,ArrayList(),editSecurityStaus)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showAlertDialogDeletion(removingItems: MutableList<JmsItemModel>) {
        AlertDialog.Builder(this).setMessage("Do you wish to remove the all the selected measurement details?")
            .setCancelable(false).setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // The adapter drops the rows first. The list passed on was fetched before that, so
                // it still holds them.
                homeRecyclerViewAdapter.deleteItems()
                deleteItems(removingItems)
            }.setNegativeButton("N0") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()

            }.create().show()
    }

    /**
     * Matching is exact and case-sensitive. Anything other than "Receivable" becomes Commitment.
     */
    private fun String.toCostCategory(): CostCategory = when (this) {
        "Receivable" -> CostCategory.Receivable

        "Commitment" -> CostCategory.Commitment

        else -> CostCategory.Commitment

    }

}
