package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.adapter.JmsVendorListAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.model.JmsCommitmentRequestModel
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsItemRequest
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.Wbs.JmsItemManageModel
import com.app.wrench.smartproject.viewmodels.JmsCreateEditViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsCreationEditActivity : BaseAppCompactActivity() {
    private lateinit var binding: ActivityJmsCreationEditLayoutBinding
    val mainViewModel: JmsCreateEditViewModel by viewModels()
    lateinit var progress:TransparentProgressDialog
    var callback: JmsListActivity.MyActionModeCallbackTask? = null
    var jmsCommitmentDialog: JmsCommitmentListDialog? = null
    var commitmentsList: ArrayList<JmsCommitmentResponseModel>?=null
    lateinit var dataAdapter: JmsCommitmentListAdapter
    var vendorAdapter:JmsVendorListAdapter?=null
    lateinit var vendorDailaog: JmsVendorsListDialog
    var commonServices: CommonService?=null
    var measurementList:ArrayList<JmsItemModel>?=null
    var oderNo:String?=null
    var projectId=0
    var projectName:String?=null
    lateinit var basicDetails: ArrayList<JmsListResponseModel>
    private lateinit var homeRecyclerViewAdapter: BqqListAdapter
   var actionType:Int?=null
    var jmsId:Int?=null

   var itemDetails:List<JmsItemModel> = ArrayList()
    var approvedSecurityStatus=false
    var editSecurityStaus=false
    var removingItems:List<JmsItemModel> = ArrayList()
    var processId=0
    var itemSlno=0
    var validationType:String = ""
    var boqListWithoutSame:List<JmsItemModel> = ArrayList()
    var boqRequestList:List<JmsItemModel> = ArrayList()
    var securityType=0

    fun saveOrUpdateData(dataList: List<JmsItemModel>) {
        itemDetails=dataList
        // Removed rows are appended to the caller's own list with operation 2. itemDetails points
        // to that same list, so it sees them too. Rows without a JMS item id are not appended, and
        // nothing is appended when actionType is 2.
        if (removingItems.isNotEmpty()){
            if (actionType!=2) {
                removingItems.forEach {
                    it.setOPERATION_ID(2)
                    if (it.getJMS_ITEM_ID() != null) {
                        (dataList as MutableList<JmsItemModel>).add(it)
                    }
                }
            }
        }
       val request=JmsManageRequest()
        val jmsList= ArrayList<JmsItemManageModel>()
        if (dataList.isNotEmpty()) {
            // processId restarts at 1 for each non-empty save and is bumped after the model is
            // built; the empty branch reuses whatever value it holds.
            processId = 1
            itemSlno=1
            val jmsItemsList=ArrayList<JmsItemModel>()
            val model= JmsItemManageModel()
            val jmsModel= JmsListResponseModel()

           // actionType 2 sends the header with operation 0 and no JMS id; any other value sends
           // operation 1 with jmsId. The same split sets the trailing flag of the view-model call
           // at the end.
           if (actionType!=2){
               jmsModel.setOPERATION_ID(1)
               jmsModel.setJMS_ID(jmsId)

           }else{
               jmsModel.setOPERATION_ID(0)

           }
            jmsModel.setORDER_ID(projectId)
            // basicDetails must hold at least one entry; its first element supplies the
            // commitment, reference and origin fields.
            jmsModel.setCOMMITMENT_ID(basicDetails[0].getCOMMITMENT_ID())
            jmsModel.setJMS_REF_NO(basicDetails[0].getJMS_REF_NO())
            jmsModel.setJMS_DESCRIPTION(binding.etDescription.text.toString())
            jmsModel.setAPPROVER_ORIGIN_ID(basicDetails[0].getAPPROVER_ORIGIN_ID())
            jmsModel.setORIGINATOR_ORIGIN_NAME(basicDetails[0].getORIGINATOR_ORIGIN_NAME())
            model.setJmsDetails(jmsModel)



                for (jmsItemModel in dataList) {
                    // Rows lacking a commitment BOQ id are left out of the request entirely.
                    if (jmsItemModel.getCOMMITMENT_BOQ_ID() != null) {
                        val item = JmsItemModel()
                        item.setCOMMITMENT_BOQ_ID(jmsItemModel.getCOMMITMENT_BOQ_ID())
                        item.setJMS_ITEM_ID(jmsItemModel.getJMS_ITEM_ID())
                        // Rows that already have a JMS item id keep their own operation,
                        // defaulting to 1. Rows without one get 2 when selected and 0 otherwise.
                        if (jmsItemModel.getJMS_ITEM_ID() != null) {
                            if (jmsItemModel.getOPERATION_ID() != null) {
                                item.setOPERATION_ID(jmsItemModel.getOPERATION_ID())
                            } else {
                                item.setOPERATION_ID(1)
                            }
                        } else {
                            if (jmsItemModel.isSelected()) {
                                item.setOPERATION_ID(2)
                            } else {
                                item.setOPERATION_ID(0)
                            }
                        }

                        // Approved values are copied only when actionType is 3. Blank approved
                        // dimensions become "0", while a blank approved quantity is left unset.
                        if (actionType == 3) {
                            if (jmsItemModel.getAPPROVED_QTY() != null) {
                                if (jmsItemModel.getAPPROVED_QTY().length != 0) {
                                    item.setAPPROVED_QTY(jmsItemModel.getAPPROVED_QTY())
                                }
                            }
                            if (!TextUtils.isEmpty(jmsItemModel.getAPPROVED_LENGTH())) {
                                item.setAPPROVED_LENGTH(jmsItemModel.getAPPROVED_LENGTH())
                            } else {
                                item.setAPPROVED_LENGTH("0")
                            }
                            if (!TextUtils.isEmpty(jmsItemModel.getAPPROVED_HEIGHT())) {
                                item.setAPPROVED_HEIGHT(jmsItemModel.getAPPROVED_HEIGHT())
                            } else {
                                item.setAPPROVED_HEIGHT("0")

                            }
                            if (!TextUtils.isEmpty(jmsItemModel.getAPPROVED_BREADTH())) {
                                item.setAPPROVED_BREADTH(jmsItemModel.getAPPROVED_BREADTH())
                            } else {
                                item.setAPPROVED_BREADTH("0")
                            }
                            item.setAPPROVED_AMOUNT(jmsItemModel.getAPPROVED_AMOUNT())
                            item.setAPPROVED_NUMBER(jmsItemModel.getAPPROVED_NUMBER())
                        }

                            item.setITEM_SLNO(jmsItemModel.getITEM_SLNO())

                        // Blank submitted figures are sent as "0" rather than empty or null.
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_NUMBER())) {
                            item.setSUBMITTED_NUMBER(jmsItemModel.getSUBMITTED_NUMBER())
                        } else {
                            item.setSUBMITTED_NUMBER("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_QTY())) {
                            item.setSUBMITTED_QTY(jmsItemModel.getSUBMITTED_QTY())
                        } else {
                            item.setSUBMITTED_QTY("0")

                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_LENGTH())) {
                            item.setSUBMITTED_LENGTH(jmsItemModel.getSUBMITTED_LENGTH())
                        } else {
                            item.setSUBMITTED_LENGTH("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_HEIGHT())) {
                            item.setSUBMITTED_HEIGHT(jmsItemModel.getSUBMITTED_HEIGHT())
                        } else {
                            item.setSUBMITTED_HEIGHT("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_BREADTH())) {
                            item.setSUBMITTED_BREADTH(jmsItemModel.getSUBMITTED_BREADTH())
                        } else {
                            item.setSUBMITTED_BREADTH("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_AMOUNT())) {
                            item.setSUBMITTED_AMOUNT(jmsItemModel.getSUBMITTED_AMOUNT())
                        } else {
                            item.setSUBMITTED_AMOUNT("0")
                        }


                        // A null or empty work description is sent as an empty string.
                        if (!TextUtils.isEmpty(jmsItemModel.getWORK_DESCRIPTION())) {
                            item.setWORK_DESCRIPTION(jmsItemModel.getWORK_DESCRIPTION())
                        } else {
                            item.setWORK_DESCRIPTION("")
                        }
                        item.setSUBMITTER_REMARKS(jmsItemModel.getSUBMITTER_REMARKS())
                        item.setAPPROVER_REMARKS(jmsItemModel.getAPPROVER_REMARKS())


                        // Only edited references are sent, filtered against the previously saved ones
                        if (jmsItemModel.getReferenceList() != null) {
                            // Only references flagged as edited are considered. When the item has
                            // saved references, a removal (operation 2) is sent only if its ref no
                            // is among the saved ones, and any other operation only if it is not.
                            // For example, saved {A, B} with edited A as op 2, B as op 1 and C as
                            // op 0 sends A and C. Without saved references, only operation 0
                            // entries are sent.
                            var selectedList= ArrayList<JmsListResponseModel>()
                            var oldReferenceList:ArrayList<String?>?=null
                            var finalReferenceList=ArrayList<JmsListResponseModel>()
                            val value: List<JmsListResponseModel> =
                                jmsItemModel.getReferenceList()
                                value.forEach {
                                    if (it.isItemEdited()) {
                                        selectedList.add(it)
                                    }
                                }

                            // A saved list that is non-null but empty leaves oldReferenceList
                            // null, so the let block is skipped and the item goes out with an
                            // empty reference list.
                            if (jmsItemModel.getOldJMSReferences() != null) {
                                if (jmsItemModel.getOldJMSReferences().size > 0) {
                                    oldReferenceList = ArrayList()
                                    jmsItemModel.getOldJMSReferences().forEach {
                                        oldReferenceList.add(it.getJMS_REF_NO())
                                    }
                                }
                                println("selectedList"+ Gson().toJson(selectedList))
                                println("oldReferenceList"+Gson().toJson(oldReferenceList))
                                oldReferenceList?.let {
                                    selectedList.forEach {
                                        if (it.getOPERATION_ID()!=null && it.getOPERATION_ID()==2){
                                            if (oldReferenceList.contains(it.getJMS_REF_NO())){
                                                finalReferenceList.add(it)
                                            }
                                        }else{
                                            if (!oldReferenceList.contains(it.getJMS_REF_NO())){
                                                finalReferenceList.add(it)
                                            }
                                        }
                                    }
                                }
                            } else {
                                selectedList.forEach {
                                    if (it.getOPERATION_ID()==0){
                                        finalReferenceList.add(it)
                                    }
                                }
                            }

                            item.setReferenceList(finalReferenceList)
                        }
                        itemSlno=itemSlno+1
                        jmsItemsList.add(item)
                    }

                }
                boqRequestList=jmsItemsList
                model.setJmsItems(jmsItemsList)
                model.setPROCESS_ID(processId)
                model.setRefNo(basicDetails[0].getJMS_REF_NO())
                jmsList.add(model)
                processId=processId+1
                request.setJms(jmsList)

        }else{
            // With no rows, only the header is sent and no item list is set on the model.
            val model= JmsItemManageModel()
            val jmsModel= JmsListResponseModel()
            if (actionType!=2){
                jmsModel.setOPERATION_ID(1)
                jmsModel.setJMS_ID(jmsId)

            }else{
                jmsModel.setOPERATION_ID(0)

            }
            jmsModel.setORDER_ID(projectId)
            jmsModel.setCOMMITMENT_ID(basicDetails[0].getCOMMITMENT_ID())
            jmsModel.setAPPROVER_ORIGIN_ID(basicDetails[0].getAPPROVER_ORIGIN_ID())
            jmsModel.setJMS_REF_NO(basicDetails[0].getJMS_REF_NO())
            jmsModel.setJMS_DESCRIPTION(binding.etDescription.text.toString())
            model.setJmsDetails(jmsModel)
            model.setPROCESS_ID(processId)
            model.setRefNo(basicDetails[0].getJMS_REF_NO())
            jmsList.add(model)
            request.setJms(jmsList)
        }

        // The comparison is case-insensitive against the localized save label, and any other
        // validationType goes to the validation call. jmsId must be non-null on the save path
        // whatever the actionType.
        if (validationType.equals(getString(R.string.save_btn), ignoreCase = true)) {
            if (actionType!=2) {
                mainViewModel.manageJmsRequest(request, jmsId!!, 1)
            }else{
                mainViewModel.manageJmsRequest(request, jmsId!!, 0)

            }
        } else {
            if (actionType!=2) {
                mainViewModel.manageJmsValidationRequest(request, 1)
            }else{
                mainViewModel.manageJmsValidationRequest(request,0)

            }
        }

    }

    @SuppressLint("NewApi")
    fun searchOnCommitmentAdapter(searchString: String) {
        // Filtering runs asynchronously, so the list updates after this returns.
        dataAdapter.filter.filter(searchString)
    }

    @SuppressLint("NewApi")
    fun searchOnVendorAdapter(searchString: String) {
        // vendorAdapter must be set before a vendor search.
        vendorAdapter!!.filter.filter(searchString)
    }

    companion object {
        val RESULT_TYPE_POPUP = 1
        val RESULT_TYPE_DISPLAY = 2
    }

    /**
     * Expects a non-empty list whose first entry has an origination date, and an open commitment
     * dialog. The dialog is dismissed and cleared so the next pick builds a fresh one.
     */
    fun commitmentItemCallBack(position: Int, item:ArrayList<JmsCommitmentResponseModel>) {
        createRequestObject(item)
        val value=Gson().toJson(item)
        println("vendorListdata$value")
        binding.etPrCommitDetails.setText(item[0].getCOMMITMENT_REF_NO()+"[ "+item[0].getEMPLOYEE_NAME()+" ]")
        binding.etOrigin.setText(item[0].getORIGINATION_NAME())
        binding.etCommitmentQuotationDate.text = AppConstants.dateConvertion(item[0].getORIGINATION_DATE()!!)
        jmsCommitmentDialog!!.dismiss()
        jmsCommitmentDialog=null
    }
    /**
     * Only the order and commitment ids come from the selection; every other field of the request
     * is sent as zero.
     */
    private fun createRequestObject(item: ArrayList<JmsCommitmentResponseModel>) {
        var request = JmsItemRequest()
        val commitmentsData=ArrayList<JmsCommitmentRequestModel>()
        val commitModel=JmsCommitmentRequestModel()
        commitModel.setOrderId(projectId)
        commitModel.setCommitmentId(item[0].getCOMMITMENT_ID())
        commitModel.setSecurityAmount(0.0)
        commitModel.setSecurityType(0)
        commitModel.setHeaderId(0)
        commitModel.setBudgetId(0)
        commitModel.setAssetId(0)
        commitModel.setOrperationId(0)
        commitModel.setPayTermId(0)
        commitmentsData.add(commitModel)
        request.setJmsCommitment(commitmentsData)
        Log.e("ddddddddddd","${Gson().toJson(request)}")
        mainViewModel.getCommitmentItems(request)
    }

    fun commitmentCallBack(position: Int, item:ArrayList<JmsCommitmentResponseModel>) {
        // ORIGINATION_TYPE 2 shows the purchase-order fields and hides the commitment fields; any
        // other type does the reverse.
        if (item[0].getORIGINATION_TYPE()==2){
            binding.purchaseCommitmentDetails.visibility= View.GONE
            binding.purchaseOrderNo.visibility= View.VISIBLE
            binding.etOrderNo.setText(item[0].getPURCHASEORDER_REF_NO()+"[ "+item[0].getEMPLOYEE_NAME()+" ]")
            binding.etOrderDate.text=AppConstants.dateConvertion(item[0].getORIGINATION_DATE()!!)
        }else{
            binding.purchaseCommitmentDetails.visibility= View.VISIBLE
            binding.purchaseOrderNo.visibility= View.GONE
            binding.etPrCommitDetails.setText(item[0].getCOMMITMENT_REF_NO()+"[ "+item[0].getEMPLOYEE_NAME()+" ]")
            binding.etOrigin.setText(item[0].getORIGINATION_NAME())
            binding.etCommitmentQuotationDate.text = AppConstants.dateConvertion(item[0].getORIGINATION_DATE()!!)
        }
        jmsCommitmentDialog!!.dismiss()
        jmsCommitmentDialog=null
        // commitmentsList must be non-null here. When it is empty, all selection fields are
        // blanked and the list is reset to null.
        if (commitmentsList!!.isNotEmpty()){
        }else{
            binding.etPrCommitDetails?.text = ""
            binding.etOrigin?.text = ""
            binding.etOrderNo?.text = ""
            binding.etOrderDate?.text = ""
            commitmentsList=null
        }
    }

    fun subScribeReferenceList() {
        homeRecyclerViewAdapter.updateReferenceList()
    }


    fun approverDropdownRequest() {

    }


}
