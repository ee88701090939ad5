/*
 * Loads the commitment rows for one JMS id from the repository and publishes them, along with a
 * per-status summary, through one LiveData. A single entry point, getSummaryCommitments, reads the
 * login and token from shared preferences and builds a filter request. It awaits the repository
 * inside viewModelScope. It then either groups the parsed rows by JMS_STATUS 0, 1 and 2, or turns
 * the server's first error detail into a Failure. The preferences handle is opened once in init,
 * while the CommonService and credential fields are refilled on every call. Each path, including a
 * thrown exception, ends by posting one value.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsCommitmentSummaryDetailsResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.JmsRespositories
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class JmsCommitmentSummaryViewModel
@Inject
constructor(internal val repository: JmsRespositories) : ViewModel() {

    // Holds the latest result. postValue may be called from any thread, and only the newest
    // pending value reaches observers, so two quick calls can leave just the later result visible.
    private val _jmsSummaryDetailsLiveData = MutableLiveData<Resource<JmsCommitmentSummaryDetailsResponse>>()
    // Returns the same MutableLiveData the method writes to. Observers get a Success with both the
    // raw and the grouped lists, or a Failure.
    val jmsSummaryDetailsLiveData get() = _jmsSummaryDetailsLiveData
    var sharedpreferences: SharedPreferences? = null
    var commonService: CommonService? = null
    // These credential fields are overwritten at the start of every getSummaryCommitments call, so
    // values set from outside beforehand do not survive a call.
    var Str_User: String? = null
    var Token: String? = null
    // getInt falls back to -1 when no ServerId is stored.
    var serverId: Int? = null


    init {
        // Mode 0 is Context.MODE_PRIVATE. The same "mypref" file supplies the Login, Token and
        // ServerId keys read in getSummaryCommitments.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0)
    }

    // Returns at once, and the result arrives only through jmsSummaryDetailsLiveData. Repeated
    // calls start independent coroutines that all post to the same LiveData.
    fun getSummaryCommitments(jmsId: Int) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                // A missing Login or Token leaves the field null, and that null is placed in the
                // request as is.
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)


                // The request carries two filter properties: a PROPERTY_VALUE entry holding the
                // int array [4], and a JMS_ID entry holding the requested id.
                val request = DataRequest()
                val nucleusObjectListNew: MutableList<NucleusObjectProperties> =  ArrayList<NucleusObjectProperties>()

                val deleteflagProperty = NucleusObjectProperties()
                deleteflagProperty.PROPERTY = "PROPERTY_VALUE"
                deleteflagProperty.PROPERTY_VALUE = intArrayOf(4)
                nucleusObjectListNew.add(deleteflagProperty)

                val activityIdProperty = NucleusObjectProperties()
                activityIdProperty.PROPERTY = "JMS_ID"
                activityIdProperty.PROPERTY_VALUE = jmsId
                nucleusObjectListNew.add(activityIdProperty)

                request.objectProperties = nucleusObjectListNew
                request.token = Token
                request.loginName = Str_User

                // async followed directly by await runs the repository call to completion before
                // any branching, so the code below always sees a finished Resource.
                val defectResponse = async {
                    repository.getJmsCommitmentSummary(
                        request
                    )
                }

                when (val response = defectResponse.await()) {
                    is Resource.Success -> {
                        // This assumes processDetails has at least one entry. An empty list
                        // throws, and the catch below posts a Failure.
                        if (response.value.processDetails[0].errorDetails.size == 0) {
                            var jmsCommitmentList: List<JmsCommitmentModel>
                            // A null or empty JMS_COMMITMENT_SUMMARY gives an empty list. That
                            // still posts a Success, with both lists empty.
                            if (response.value.dataList.JMS_COMMITMENT_SUMMARY != null && response.value.dataList.JMS_COMMITMENT_SUMMARY!!.size > 0) {
                                // commonService was assigned at the start of this call, so the !!
                                // holds here.
                                jmsCommitmentList = commonService!!.parseNucluesData(
                                    response.value.dataList.JMS_COMMITMENT_SUMMARY!!,
                                    JmsCommitmentModel()
                                ) as List<JmsCommitmentModel>
                            } else {

                                jmsCommitmentList = ArrayList<JmsCommitmentModel>()
                            }
                            // This object carries the parsed rows in JMS_COMMITMENT_SUMMARY and,
                            // after the loop, the per-status groups in JMS_COMMITMENT_List.
                            val defectdetails = JmsCommitmentSummaryDetailsResponse()
                            defectdetails.JMS_COMMITMENT_SUMMARY = jmsCommitmentList
                            val Json = Gson()
                            // Prints the parsed rows as JSON to standard output before grouping,
                            // so the printout shows the amounts as received, before any merge
                            // changes them.
                            println("jmsCommitmentSummarytemp:"+Json.toJson(jmsCommitmentList))
                            // There is one accumulator per status: 0 uses the unsuffixed
                            // variables, 1 the Partial ones and 2 the Completed ones. Each
                            // accumulator ends with the description, reference, PO, order and JMS
                            // id of the last row seen with that status.
                            var jmsCommitmentSummary = JmsCommitmentModel()
                            var jmsCommitmentSummaryPartial = JmsCommitmentModel()
                            var jmsCommitmentSummaryCompleted = JmsCommitmentModel()
                            // The counts track distinct JMS_ID entries added to each boQlist, not
                            // rows. A row merged into an existing entry does not raise the count.
                            var zeroCount = 0
                            var oneCount = 0
                            var twoCount = 0
                            // The running totals are Float and include every row of the status,
                            // merged or not, so a group total is the sum of all its rows.
                            var SubmittedAmount = 0f
                            var SubmittedAmountPartial = 0f
                            var SubmittedAmountCompleted = 0f
                            var ChargeAmount = 0f
                            var InvoiceAmountPartial = 0f
                            var InvoiceAmountCompleted = 0f
                            var jmsCommitmentSummaryList = ArrayList<JmsCommitmentModel>()
                            var boQlist: MutableList<JmsCommitmentModel> = ArrayList()
                            var boQlistPartial: MutableList<JmsCommitmentModel> = ArrayList()
                            var boQlistComplete: MutableList<JmsCommitmentModel> = ArrayList()
                            if (jmsCommitmentList.isNotEmpty()) {
                                for (item in jmsCommitmentList) {
                                    // Rows whose JMS_STATUS is not 0, 1 or 2 match no branch. They
                                    // are left out of every group and total, but they stay in
                                    // JMS_COMMITMENT_SUMMARY.
                                    when (item.JMS_STATUS) {
                                        0 -> {
                                            // toFloat on the String amount throws
                                            // NumberFormatException for text that is not a number,
                                            // which sends the whole call into the catch. A null
                                            // amount is simply skipped.
                                            item.SUBMITTED_AMOUNT?.toFloat()?.let { SubmittedAmount += it }
                                            item.APPROVED_AMOUNT?.toFloat()?.let { ChargeAmount += it }
                                            // Group totals are stored as Float strings, so for
                                            // example 170f becomes "170.0".
                                            jmsCommitmentSummary.SUBMITTED_AMOUNT = SubmittedAmount.toString()
                                            jmsCommitmentSummary.APPROVED_AMOUNT = ChargeAmount.toString()
                                            jmsCommitmentSummary.COMMITMENT_DESCRIPTION = item.COMMITMENT_DESCRIPTION
                                            jmsCommitmentSummary.COMMITMENT_REF_NO = item.COMMITMENT_REF_NO
                                            jmsCommitmentSummary.PO_NO = item.PO_NO
                                            jmsCommitmentSummary.ORDER_NO = item.ORDER_NO
                                            // JMS_ID is set from the current row before the search
                                            // below, so the match compares list entries against
                                            // this row's id.
                                            jmsCommitmentSummary.JMS_ID = item.JMS_ID
                                            jmsCommitmentSummary.JMS_STATUS = item.JMS_STATUS

                                            val invAmount = item.SUBMITTED_AMOUNT
                                            val invChargeAmount = item.APPROVED_AMOUNT
                                            var ist = true;
                                            // Example with status 0 rows A (id 5, 100, 80), B (id
                                            // 5, 50, 30) and C (id 7, 20, 10). A finds an empty
                                            // list and is added, so count is 1. B matches A, so A
                                            // becomes 150.0 and 110.0, its subJmsCount rises by
                                            // one, and count stays 1. C has no match and is added,
                                            // so count is 2. The group then shows SUBMITTED_AMOUNT
                                            // 170.0, APPROVED_AMOUNT 120.0 and count 2.
                                            if (jmsCommitmentSummary.boQlist != null && jmsCommitmentSummary.boQlist.size > 0) {
                                                // The inner item shadows the outer row. The list
                                                // holds the same objects as the parsed rows, so a
                                                // merge also changes the first row of each id inside
                                                // JMS_COMMITMENT_SUMMARY.
                                                for (item in jmsCommitmentSummary.boQlist) {
                                                    if (item.JMS_ID.equals(jmsCommitmentSummary.JMS_ID)) {
                                                        // Merged entry sums use Double while group totals
                                                        // use Float, so the same amounts may show different
                                                        // rounding in the two places.
                                                        val invAmountTemp = invAmount?.toDouble() ?: 0.0
                                                        val invChargeAmountTemp = invChargeAmount?.toDouble() ?: 0.0
                                                        val listInvAmt = item.SUBMITTED_AMOUNT?.toDouble() ?: 0.0
                                                        val listChargeAmt = item.APPROVED_AMOUNT?.toDouble() ?: 0.0
                                                        val sum1 = listChargeAmt + (invChargeAmountTemp)
                                                        item.SUBMITTED_AMOUNT = (listInvAmt + (invAmountTemp)).toString()
                                                        item.APPROVED_AMOUNT = (sum1).toString()
                                                        // subJmsCount must be non-null on a matched entry.
                                                        // Otherwise the exception ends the whole call in the
                                                        // catch below, which posts a Failure.
                                                        item.subJmsCount =  item.subJmsCount!! + 1
                                                        ist = false
                                                    }
                                                }
                                                // an entry with this JMS_ID already exists, so only its totals were updated
                                                if (!ist) {
                                                    continue
                                                }
                                            }
                                            // The first row for a JMS_ID becomes the entry itself,
                                            // and later rows with that id only adjust it.
                                            boQlist.add(item)
                                            zeroCount += 1
                                            jmsCommitmentSummary.count = zeroCount
                                            // Assigning the shared list here is what lets the
                                            // boQlist check above find earlier entries from the
                                            // second row onward.
                                            jmsCommitmentSummary.boQlist = boQlist
                                        }
                                        // Same steps as status 0, applied to the Partial
                                        // accumulator, list and count.
                                        1 -> {
                                            item.SUBMITTED_AMOUNT?.toFloat()?.let { SubmittedAmountPartial += it }
                                            item.APPROVED_AMOUNT?.toFloat()?.let { InvoiceAmountPartial += it }
                                            jmsCommitmentSummaryPartial.SUBMITTED_AMOUNT = SubmittedAmountPartial.toString()
                                            jmsCommitmentSummaryPartial.APPROVED_AMOUNT = InvoiceAmountPartial.toString()
                                            jmsCommitmentSummaryPartial.COMMITMENT_DESCRIPTION = item.COMMITMENT_DESCRIPTION
                                            jmsCommitmentSummaryPartial.COMMITMENT_REF_NO = item.COMMITMENT_REF_NO
                                            jmsCommitmentSummaryPartial.PO_NO = item.PO_NO
                                            jmsCommitmentSummaryPartial.ORDER_NO = item.ORDER_NO
                                            jmsCommitmentSummaryPartial.JMS_ID = item.JMS_ID
                                            jmsCommitmentSummaryPartial.JMS_STATUS = item.JMS_STATUS

                                            val invAmount = item.SUBMITTED_AMOUNT
                                            val invChargeAmount = item.APPROVED_AMOUNT
                                            var ist = true;
                                            if (jmsCommitmentSummaryPartial.boQlist != null && jmsCommitmentSummaryPartial.boQlist.size > 0) {
                                                for (item in jmsCommitmentSummaryPartial.boQlist) {
                                                    if (item.JMS_ID.equals(jmsCommitmentSummaryPartial.JMS_ID)) {
                                                        val invAmountTemp = invAmount?.toDouble() ?: 0.0
                                                        val invChargeAmountTemp = invChargeAmount?.toDouble() ?: 0.0
                                                        val listInvAmt = item.SUBMITTED_AMOUNT?.toDouble() ?: 0.0
                                                        val listChargeAmt = item.APPROVED_AMOUNT?.toDouble() ?: 0.0
                                                        val sum1 = listChargeAmt + (invChargeAmountTemp)
                                                        item.SUBMITTED_AMOUNT = (listInvAmt + (invAmountTemp)).toString()
                                                        item.APPROVED_AMOUNT = (sum1).toString()
                                                        item.subJmsCount =  item.subJmsCount!! + 1
                                                        ist = false
                                                    }
                                                }
                                                if (!ist) {
                                                    continue
                                                }
                                            }
                                            boQlistPartial.add(item)
                                            oneCount += 1
                                            jmsCommitmentSummaryPartial.count = oneCount
                                            jmsCommitmentSummaryPartial.boQlist = boQlistPartial
                                        }
                                        // Same steps as status 0, applied to the Completed
                                        // accumulator, list and count.
                                        2 -> {
                                            item.SUBMITTED_AMOUNT?.toFloat()?.let { SubmittedAmountCompleted += it }
                                            item.APPROVED_AMOUNT?.toFloat()?.let { InvoiceAmountCompleted += it }
                                            jmsCommitmentSummaryCompleted.SUBMITTED_AMOUNT = SubmittedAmountCompleted.toString()
                                            jmsCommitmentSummaryCompleted.APPROVED_AMOUNT = InvoiceAmountCompleted.toString()
                                            jmsCommitmentSummaryCompleted.COMMITMENT_DESCRIPTION = item.COMMITMENT_DESCRIPTION
                                            jmsCommitmentSummaryCompleted.COMMITMENT_REF_NO = item.COMMITMENT_REF_NO
                                            jmsCommitmentSummaryCompleted.PO_NO = item.PO_NO
                                            jmsCommitmentSummaryCompleted.ORDER_NO = item.ORDER_NO
                                            jmsCommitmentSummaryCompleted.JMS_ID = item.JMS_ID
                                            jmsCommitmentSummaryCompleted.JMS_STATUS = item.JMS_STATUS
                                            val invAmount = item.SUBMITTED_AMOUNT
                                            val invChargeAmount = item.APPROVED_AMOUNT
                                            var ist = true;
                                            if (jmsCommitmentSummaryCompleted.boQlist != null && jmsCommitmentSummaryCompleted.boQlist.size > 0) {
                                                for (item in jmsCommitmentSummaryCompleted.boQlist) {
                                                    if (item.JMS_ID.equals(jmsCommitmentSummaryCompleted.JMS_ID)) {
                                                        val invAmountTemp = invAmount?.toDouble() ?: 0.0
                                                        val invChargeAmountTemp = invChargeAmount?.toDouble() ?: 0.0
                                                        val listInvAmt = item.SUBMITTED_AMOUNT?.toDouble() ?: 0.0
                                                        val listChargeAmt = item.APPROVED_AMOUNT?.toDouble() ?: 0.0
                                                        val sum1 = listChargeAmt + (invChargeAmountTemp)
                                                        item.SUBMITTED_AMOUNT = (listInvAmt + (invAmountTemp)).toString()
                                                        item.APPROVED_AMOUNT = (sum1).toString()
                                                        item.subJmsCount =  item.subJmsCount!! + 1
                                                        ist = false
                                                    }
                                                }
                                                if (!ist) {
                                                    continue
                                                }
                                            }
                                            boQlistComplete.add(item)
                                            twoCount += 1
                                            jmsCommitmentSummaryCompleted.count = twoCount
                                            jmsCommitmentSummaryCompleted.boQlist = boQlistComplete
                                        }
                                    }
                                }
                                // Only statuses whose boQlist received an entry are added, always
                                // in the order 0, 1, 2, so the list holds at most three groups.
                                if (zeroCount != 0) {
                                    jmsCommitmentSummaryList.add(jmsCommitmentSummary)
                                }
                                if (oneCount != 0) {
                                    jmsCommitmentSummaryList.add(jmsCommitmentSummaryPartial)
                                }
                                if (twoCount != 0) {
                                    jmsCommitmentSummaryList.add(jmsCommitmentSummaryCompleted)
                                }
                            }
                            defectdetails.JMS_COMMITMENT_List = jmsCommitmentSummaryList
                            _jmsSummaryDetailsLiveData.postValue(Resource.Success(defectdetails))
                        } else {
                            // Only the first error detail is used. When its message is null or of
                            // zero length, TextUtils.isEmpty is true and the response-level
                            // errorMsg is passed instead.
                            val errorMsg = response.value.processDetails[0].errorDetails[0].errorMsg
                            val errorData: MutableList<String> = ArrayList()

                            errorData.add(errorMsg)

                            if (TextUtils.isEmpty(errorMsg)) {
                                _jmsSummaryDetailsLiveData.postValue(
                                    Resource.Failure(false, null, response.value.errorMsg)
                                )
                            } else {
                                _jmsSummaryDetailsLiveData.postValue(Resource.Failure(false, null, errorData))
                            }

                        }
                    }
                    is Resource.Failure -> {
                        // A repository Failure is replaced by a Failure with no message, so its
                        // error detail does not reach the observer.
                        _jmsSummaryDetailsLiveData.postValue(
                            Resource.Failure(
                                false, null, null
                            )
                        )
                    }
                }

            } catch (e: Exception) {
                // Any exception here posts a Failure with no message, so the screen stops waiting.
                _jmsSummaryDetailsLiveData.postValue(Resource.Failure(false, null, null))
                e.message
            }
        }


    }
}
