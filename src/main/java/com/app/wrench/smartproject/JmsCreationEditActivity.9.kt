package com.app.wrench.smartproject

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.adapter.JmsVendorListAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.event.JmsRefernceRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsVendorModel
import com.app.wrench.smartproject.viewmodels.JmsCreateEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JmsCreationEditActivity : AppCompatActivity() {



    companion object{
        /**
         * POPUP tags the reference-list event; DISPLAY is passed when the create button is tapped.
         */
        val RESULT_TYPE_POPUP = 1
        val RESULT_TYPE_DISPLAY = 2
    }
    var projectId: Int = 0


    var jmsId: Int? = 0
    var oderNo: String? = null

    lateinit var vendorDailaog: JmsVendorsListDialog
    var vendorAdapter : JmsVendorListAdapter?= null

    private lateinit var binding: ActivityJmsCreationEditLayoutBinding
    val homeRecyclerViewAdapter : BqqListAdapter = BqqListAdapter()
    val draw = GradientDrawable()
    lateinit var progress: TransparentProgressDialog
    var commonServices: CommonService? = null
    var itemDetails : MutableList<JmsItemModel> = mutableListOf<JmsItemModel>()
    var measurementList : ArrayList<JmsItemModel>?= null
    var actionType :  Int? = 0
    var jmsCommitmentDialog : JmsCommitmentListDialog ?= null
    lateinit var basicDetails : ArrayList<JmsListResponseModel>
    var callback: JmsListActivity.MyActionModeCallbackTask? = null
    var commitmentsList: ArrayList<JmsCommitmentResponseModel>?= null
    var approvedSecurityStatus: Boolean = false
    var editSecurityStaus: Boolean = false
    var projectName: String? = null
    lateinit var dataAdapter: JmsCommitmentListAdapter
    var removingItems: MutableList<JmsItemModel> = mutableListOf()
    var itemSlno: Int = 0
     var processId: Int = 0
    val mainViewModel: JmsCreateEditViewModel by viewModels()
    var validationType: String = ""
    var boqListWithoutSame: MutableList<JmsItemModel> = mutableListOf()
    var boqRequestList: MutableList<JmsItemModel> = mutableListOf()
    var securityType : Int = 0


    private fun manageCreation() {

        // Replaces the create value (2) read from the intent, so later mode checks see
        // ForViewEdit.
        actionType = EnumeratorValues.ActionType.ForViewEdit.actionType

        createJmsItemRequestList()
        collectVendorData()
        manageAdapterItemBasedOnType()

    }
    fun collectVendorData() {
        // vendorAdapter must already be assigned; the !! throws otherwise.
        vendorAdapter!!.fetchItems()
    }
   fun createJmsItemRequestList()
    {
    }
    fun deleteItems(removingItems: MutableList<JmsItemModel>) {
        // Removal goes through the iterator so the list can shrink during traversal without a
        // ConcurrentModificationException; items with a null BOQ_ITEM_ID are never removed.
        val iterator = itemDetails.listIterator() as MutableListIterator<JmsItemModel>
        while (iterator.hasNext()) {
            val boqItemId = iterator.next().BOQ_ITEM_ID
            for (model in removingItems) {
                if (boqItemId != null && boqItemId == model.BOQ_ITEM_ID) {
                    iterator.remove()
                }
            }
        }
    }
    private fun manageVendors() {
        binding.createPo.addVenorsBtn.setOnClickListener {
            vendorDailaog.callDialogOpenFunction(vendorAdapter!!.getItems(), approvedSecurityStatus)
            showVendorDialogFunction(vendorDailaog.itemDetails)

        }
    }
    private fun showVendorDialogFunction(details: MutableList<JmsVendorModel>) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Each call installs a new callback on the dialog, replacing the previous one. The
            // emitter never completes and errors are dropped.
            Observable.create<MyCallbackWithData> { emitter ->
                vendorDailaog.callback = object : MyCallbackWithData {
                    override fun onSuccessWithContent(successMessage: MutableList<JmsVendorModel>) {
                        emitter.onNext(MyCallbackWithSuccessMessage(successMessage))
                    }
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callbackWithData ->
                    if (callbackWithData is MyCallbackWithSuccessMessage) {
                        // Only the type of the emitted value is checked; the list added is the one
                        // passed in, not successMessage.
                        addVedorDetailsToList(details)

                    }
                }, { error ->
                })
        }, 100)
    }
    private fun addVedorDetailsToList(details: MutableList<JmsVendorModel>) {

        vendorAdapter!!.addItems(details)
        if(jmsCommitmentDialog != null && dataAdapter != null) {
            // After a 100 ms delay, pushes the full vendor list, not just the new entries, to the
            // commitment adapter.
            Handler(Looper.getMainLooper()).postDelayed({

            dataAdapter.addVendors(vendorAdapter!!.getItems())
            },100)
        }

    }
    private fun manageItemsDataAdapter() {

        if(actionType != EnumeratorValues.ActionType.ForEdit.actionType)
        {
            homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType as Int, boqListWithoutSame, editSecurityStaus)

        }else {
            // Same status-to-mode mapping as manageAdapterItemBasedOnType; a null actionType fails
            // the cast here.
            if(basicDetails[0].JMS_STATUS != null)
            {
                if(basicDetails[0].JMS_STATUS == 0 || basicDetails[0].JMS_STATUS == 2)
                {
                    if( basicDetails[0].JMS_STATUS == 0)
                    {
                        homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, 1, boqListWithoutSame, editSecurityStaus)

                    }else {
                        homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, 4, boqListWithoutSame, editSecurityStaus)

                    }

                }else {
                    homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType as Int, boqListWithoutSame, editSecurityStaus)

                }

            }else {
                homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType as Int, boqListWithoutSame, editSecurityStaus)

            }

        }

    }

    fun manageAdapterItemBasedOnType() {

        if(actionType != EnumeratorValues.ActionType.ForEdit.actionType)
        {
            homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType!!, boqListWithoutSame, editSecurityStaus)

        }else {
            // In edit mode a JMS_STATUS of 0 shows the list in mode 1 and 2 in mode 4; other or
            // null statuses keep actionType. basicDetails must already hold at least one row or
            // this throws.
            if(basicDetails[0].JMS_STATUS != null)
            {
                if(basicDetails[0].JMS_STATUS == 0 || basicDetails[0].JMS_STATUS == 2)
                {
                    if( basicDetails[0].JMS_STATUS == 0)
                    {
                        homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, 1, boqListWithoutSame, editSecurityStaus)

                    }else {
                        homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, 4, boqListWithoutSame, editSecurityStaus)

                    }

                }else {
                    homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType!!, boqListWithoutSame, editSecurityStaus)

                }

            }else {
                homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType!!, boqListWithoutSame, editSecurityStaus)

            }

        }

    }

    // Rounds the numeric text to two decimal places
    fun manageMathRounding(value: String): String {
        // Float round-trip keeps at most two decimals, e.g. "12.3456" gives 1234.56, rounds to
        // 1235, then 12.35; "12" gives "12.0". Non-numeric text throws NumberFormatException.
        return (Math.round(value.toFloat() * 100.0) / 100.0).toString()
    }

    fun manageReferenceList() {
        mainViewModel.homeReferenceItemsLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(resource.errorBody, this)
                }
                is Resource.Success -> {
                    val list = resource.value as ArrayList<JmsListResponseModel>
                    if (list.size > 0) {
                        // The subscription is set up before the event is published. An empty
                        // result publishes nothing.
                        subScribeReferenceList()
                        CommitmentHelperRxBus.publish(JmsRefernceRXBusEvent.DataEvent(list, RESULT_TYPE_POPUP))
                    }
                }
                Resource.Loading -> {
                }
            }
        }
    }

    fun manageRefernceApi(commitmentBoqId: Int, qty: String) {
        // Requires basicDetails to be loaded, since its first row supplies the status.
        mainViewModel.getJmsReference(projectId, basicDetails[0].JMS_STATUS, commitmentBoqId, qty)
    }


    fun refreshMeasurementAdapter(mList: List<JmsItemModel>) {
        // A fresh list is assigned instead of clearing, so the list object previously handed to
        // the adapter is left untouched.
        itemDetails = mutableListOf()
        itemDetails.addAll(mList)
        manageItemsDataAdapter()
    }

    private fun refreshList()
    {

    }

    private fun updateBoqList() {

        homeRecyclerViewAdapter.boqItemAddLevelementBtnListener {
            // Only acts while the commitment dialog is showing; the daily-progress security type
            // opens the update-without-all view, any other type the add-items view.
            if(jmsCommitmentDialog !=null && jmsCommitmentDialog!!.isVisible)
            {
                if(EnumeratorValues.jmsSecurityCode.DailyProgressReportStatus == securityType)
                {
                    val job = GlobalScope.launch(Dispatchers.Main) {
                        jmsCommitmentDialog!!.mListener2(JmsCommitmentListDialog.DetailsToCallDialogType.BOQ_UPDATE_WITHOUT_ALL.dialogTypeNumber)
                    }
                    job.invokeOnCompletion { throwable ->
                        if (throwable == null) {

                        } else {
                        }
                    }
                }else {
                    val job = GlobalScope.launch(Dispatchers.Main) {
                        jmsCommitmentDialog!!.mListener2(JmsCommitmentListDialog.DetailsToCallDialogType.TO_ADD_ITEMS.dialogTypeNumber)
                    }
                    job.invokeOnCompletion { throwable ->
                        if (throwable == null) {

                        } else {
                        }
                    }
                }

            }
        }


    }

    private fun updatePOInfo() {
        binding.createPo.createTv.setOnClickListener {


            getCAlls(progress, RESULT_TYPE_DISPLAY)

        }

    }


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reopens the list screen with the same project extras, then finishes this one.
        val intent = Intent(this, JmsListActivity::class.java)
        intent.putExtra("project_id_jms", projectId)
        intent.putExtra("order_no_jms", oderNo)
        intent.putExtra("project_description_jms", projectName)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra defaults to 1 (view); 2 means create and any other value is treated as
        // edit.
        actionType = intent.getIntExtra(
            getString(R.string.action_type),
            1
        )

        binding = ActivityJmsCreationEditLayoutBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        // Throws if the theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progress = TransparentProgressDialog(this)
        commonServices = CommonService()

        manageOldVersion()
        if(actionType == 1) {
            print("View Enabled")

        }else if (actionType == 2) {


             // projectId falls back to 1 when the extra is absent.
             projectId = intent.getIntExtra(getString(R.string.projectIdJms), 1)
            projectName = intent.getStringExtra("project_description_jms")
            oderNo = intent.getStringExtra("order_no_jms")

            manageCreation()

        }
        else
        {
            // Edit mode uses security type 15, compared later in updateBoqList.
            securityType = 15
             projectId = intent.getIntExtra(getString(R.string.projectIdJms), 1)
            projectName = intent.getStringExtra("project_description_jms")
             jmsId = intent.getIntExtra(getString(R.string.jms_id),0)
            oderNo = intent.getStringExtra("order_no_jms")

            // The progress dialog is shown before loading the edit data; the Failure branch of
            // manageReferenceList dismisses it.
            progress.show()
            manageEdit()

        }

        // These setup calls run for every mode, after the mode-specific branch.
        commonDataManagement()
        manageEvents()
        manageVendors()
        manageCommitments()
        updatePOInfo()
        updateCVendor()
        updateRefNumber()
        manageReferenceList()
        updateBoqList()
        refreshList()

    }
}
