/*
 * Generates a reference number for a defect or NC record by chaining server calls. Control
 * settings fix how list-of-values (LOV) property values are formatted. A template lookup picks a
 * template id when none was given. That template's numbering blocks are fetched and their wrench
 * blocks filled, then the deleted-numbers and generate-number requests run in parallel. Callers
 * run onLoadApis first to load credentials and prefetch, then setUpApiCallback to supply context,
 * callback and property data, then executeNumberGenerationApis. Retrofit callbacks and IO
 * coroutines share mutable fields (codeDescriptionValue, defaultTemplateId, deletedNumbers and the
 * flags), and later steps read them. The result goes to ApiCallback.onSuccess or to the
 * NumberingTemplate screen.
 */
package com.app.wrench.smartproject.helper

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.NumberingTemplate
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.ApiInterface
import com.app.wrench.smartproject.interfaces.NucleusApiInterface
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectCreationModel
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.service.ApiService

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.await

/**
 * When defaultTemplateId is 0, the template must be looked up, and that lookup overwrites it,
 * which is why it is a var. strFrom together with objectTpe chooses the modules value sent in the
 * template request.
 */
class DefectNCRefercenceNumberGenerateHelper(
        val order_id: String,
        val objectTpe: Int,
        val strFrom: String,
        val project_number_shrd: String,
        var defaultTemplateId: Int,
        val canChangeNumberingTemplate: Int
) {
    /**
     * Both interfaces stay null until onLoadApis runs. Every call goes through ?., so before then
     * a request is never sent and its callback never fires.
     */
    private var nuclusApiInterface: NucleusApiInterface? = null
    private var apiInterface: ApiInterface? = null
    /**
     * Token, Str_User and serverId are read from the "mypref" preferences in onLoadApis and copied
     * into every request.
     */
    var Token: String? = null
    var Str_User: String? = null
    var serverId: Int? = null
    /**
     * Set in setUpApiCallback. It is needed to resolve the wrench block-type string, to build the
     * deleted-numbers dialog and to start the template activity.
     */
    internal var context: Context? = null
    private var apiCallback: ApiCallback? = null
    /**
     * When true, even a non-null generated number is not passed to onSuccess; the template screen
     * is opened instead.
     */
    private var moveToTemplatePage: Boolean = false
    var customPropertyDetail: List<CustomPropertyDetail>? = null
    var defectCreationList: List<DefectCreationModel>? = null
    /**
     * When true, the deleted-numbers warning is skipped and intentToNumberingTemplate starts no
     * activity on newer server versions.
     */
    private var fromOnload: Boolean = false
    /**
     * Only executeNumberGenerationApis reads this, and it requests control settings again when the
     * flag is false.
     */
    private var controlSettingsApiSuccess: Boolean = false
    internal var templateApiSuccess: Boolean = false
    /**
     * Last deleted-numbers response. It decides whether the warning dialog is shown and is
     * forwarded to the template screen.
     */
    internal var deletedNumbers: GetDeletedNumbersResponse? = null
    /**
     * Holds "0" to "3" to choose the LOV display format, or "5" to turn the LOV refresh off. It
     * stays null until control settings return or fail.
     */
    private var codeDescriptionValue: String? = null
    var sharedpreferences: SharedPreferences? = null
    /**
     * Starts true. onLoadApis clears it while its own template lookup is in flight and sets it
     * again on success; while it is false, deleted-number results are dropped.
     */
    private var callDeleteNoApiSuccess: Boolean = true
    /**
     * A shared IO scope used for the wrench-block fill and the LOV refresh. It is never cancelled
     * here.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Forwarded unchanged to the template screen as "originCode".
     */
    private var originCode: String? = ""

    /**
     * Pairs the HTTP outcome with an untyped body, so the caller casts the body to the response
     * type it expects.
     */
    data class ApiResponse(val success: Boolean, val response: Any?)

    /**
     * onFailure fires when the template lookup started by onLoadApis fails, dismissDialog fires
     * when it succeeds or on older versions instead of navigation, and onSuccess receives a
     * non-empty generated number.
     */
    interface ApiCallback {
        fun onFailure()
        fun onSuccess(response: GeneratedNumberResponse?)
        fun dismissDialog()
    }

    /** ------------------- UTILITY FUNCTIONS ------------------- **/
    fun extractCode(displayValue: String?): String? {
        // Trims a display value built as code plus bracketed text. With one '(' it keeps the text
        // before it, so "AB (x)" gives "AB " with the trailing space. With two or more it keeps
        // everything up to and including the first ')' after the first '(', so "A (b) (c)" gives
        // "A (b)". Null or text without '(' comes back unchanged.
        displayValue?.let { value ->
            if (value.contains("(")) {
                // The number of '(' characters picks the branch. The else branch cannot be reached
                // here, because the contains check guarantees a count of at least one.
                val count = value.count { it == '(' }
                return when (count) {
                    1 -> value.substring(0, value.indexOf('('))
                    in 2..Int.MAX_VALUE -> {
                        // indexOf returns the first '(' position, so the search for ')' starts
                        // there. If no ')' follows, the whole value is kept.
                        val lastOpenParen = value.indexOf('(')
                        val closeParen = value.indexOf(')', lastOpenParen)
                        if (lastOpenParen != -1 && closeParen != -1) {
                            value.substring(0, closeParen + 1)
                        } else {
                            value
                        }
                    }
                    else -> value
                }
            }
        }
        // Reached for null input and for values without '('.
        return displayValue
    }

    /**
     * Each settings row is a list of field/value pairs. This returns the value of the row's
     * "VALUE" field, matched case-insensitively, or null when the row has none.
     */
    private fun getValueForField(dataList: List<Common_Format>): String? =
            dataList.firstOrNull { it.getFieldName().equals("VALUE", ignoreCase = true) }?.getValue()

    private fun handleHardCodePropertyMapping() {}

    /** ------------------- CONTROL SETTINGS API LOGIC ------------------- **/
    private fun callControlSettings(callback: (success: Boolean) -> Unit) {
        // The request asks for the settings of one object type and two configuration ids in a
        // single call. handleContrlSettingsResponse matches the same two ids.
        val objectPropertiesList = ArrayList<NucleusObjectProperties>()
        objectPropertiesList.add(NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_TYPE_ID")
            setPROPERTY_VALUE(55)
        })

        val propertyValueArray = intArrayOf(524, 523)
        objectPropertiesList.add(NucleusObjectProperties().apply {
            setPROPERTY("CONFIG_ID")
            setPROPERTY_VALUE(propertyValueArray)
        })

        DataRequest().apply {
            setObjectProperties(objectPropertiesList)
            setToken(Token)
        }.let { request ->
            nuclusApiInterface?.getControlSettingApiCall(request)?.enqueue(object : Callback<DataResponse> {
                override fun onResponse(call: Call<DataResponse>, response: Response<DataResponse>) {
                    if (response.isSuccessful) {
                        // A null body counts as failure. On success the response is parsed before
                        // callback(true), so codeDescriptionValue is already stored when the
                        // callback runs.
                        response.body()?.let { apiResponse ->
                            handleContrlSettingsResponse(apiResponse)
                            callback(true)
                        } ?: callback(false)
                    } else {
                        callback(false)
                    }
                }

                override fun onFailure(call: Call<DataResponse>, t: Throwable) {
                    callback(false)
                }
            })
        }
    }

    /**
     * Scans every settings row for a CONFIG_ID field. When its value is 524 or 523, the same row's
     * VALUE field is saved for that id. A later row with the same id overwrites an earlier one.
     */
    private fun handleContrlSettingsResponse(dataResponse: DataResponse): String {
        var locationMandatory: String? = null
        var responseLocationMandatory: String? = null

        dataResponse.getDataList()?.getSettings()?.forEach { list ->
            list.forEach { format ->
                if (format.getFieldName().equals("CONFIG_ID", ignoreCase = true)) {
                    when {
                        format.getValue().equals("524", ignoreCase = true) -> {
                            locationMandatory = getValueForField(list)
                        }
                        format.getValue().equals("523", ignoreCase = true) -> {
                            responseLocationMandatory = getValueForField(list)
                        }
                    }
                }
            }
        }

        // Equal values, including both missing, give "5". Otherwise the 524 value wins, defaulting
        // to "0". For example, 524 gives "2" and 523 gives "0", so the result is "2"; 524 missing
        // and 523 "1" gives "0".
        val enableFunctionality = if (locationMandatory == responseLocationMandatory) {
            "5"
        } else {
            locationMandatory ?: "0"
        }

        // Stored so that apiCallToUpdateValue and setUpApiCallback can read it; the returned copy
        // is ignored by the only caller.
        codeDescriptionValue = enableFunctionality
        return enableFunctionality
    }

    /** ------------------- TEMPLATE API LOGIC ------------------- **/
    private fun callLoadNumberingTemplates(orderId: String, objectType: Int, callback: (success: Boolean) -> Unit) {
        // Builds the template-list request from the shared credentials; the remaining fields
        // depend on strFrom.
        val getNumberingTemplateListRequest = NumberingTemplateRequest()
        getNumberingTemplateListRequest.setToken(Token)
        getNumberingTemplateListRequest.setServerId(serverId)
        getNumberingTemplateListRequest.setLoginName(Str_User)

        // strFrom is matched case-insensitively, and for the view-based sources objectType decides
        // next. An unmatched strFrom, object type or ncr_type leaves modules unset.
        when {
            strFrom.equals("Create", ignoreCase = true) -> getNumberingTemplateListRequest.setModules(69)
            strFrom.equals("CreateIssue", ignoreCase = true) -> getNumberingTemplateListRequest.setModules(70)
            strFrom.equals("createIssueDynamicView", ignoreCase = true) -> {
                when (objectType) {
                    EnumeratorValues.Objects.Snag.getObjects() -> getNumberingTemplateListRequest.setModules(69)
                    EnumeratorValues.Objects.Issues.getObjects() -> getNumberingTemplateListRequest.setModules(70)
                    EnumeratorValues.Objects.NCRSafety.getObjects() -> {
                        getNumberingTemplateListRequest.setModules(78)
                        getNumberingTemplateListRequest.setObjectType(1)
                    }
                    else -> {
                        getNumberingTemplateListRequest.setModules(79)
                        getNumberingTemplateListRequest.setObjectType(2)
                    }
                }
            }
            strFrom.equals("CreateNcr", ignoreCase = true) || strFrom.equals("createNcrDynamicView", ignoreCase = true) -> {
                // sharedpreferences is assigned in onLoadApis, so that must run first or the !!
                // throws. The stored version string decides which module numbering is sent.
                if (CommonService.isVersionGreaterThanOrEqualTo(sharedpreferences!!.getString("version_number", ""), "2024.4.1")) {
                    when {
                        // For NCR creation on older versions, safety and quality share one module
                        // and are told apart by objectType 1 and 2. Newer versions use separate
                        // modules and no object type.
                        sharedpreferences?.getString("ncr_type", "").equals("safety", ignoreCase = true) ->
                            getNumberingTemplateListRequest.setModules(78)
                        sharedpreferences?.getString("ncr_type", "").equals("quality", ignoreCase = true) ->
                            getNumberingTemplateListRequest.setModules(79)
                    }
                } else {
                    when {
                        sharedpreferences?.getString("ncr_type", "").equals("safety", ignoreCase = true) -> {
                            getNumberingTemplateListRequest.setModules(71)
                            getNumberingTemplateListRequest.setObjectType(1)
                        }
                        sharedpreferences?.getString("ncr_type", "").equals("quality", ignoreCase = true) -> {
                            getNumberingTemplateListRequest.setModules(71)
                            getNumberingTemplateListRequest.setObjectType(2)
                        }
                    }
                }
            }
            strFrom.equals("offlineSnagIssueNcListView", ignoreCase = true) || strFrom.equals("homePageView", ignoreCase = true) -> {
                when (objectType) {
                    EnumeratorValues.Objects.Snag.getObjects() -> getNumberingTemplateListRequest.setModules(69)
                    EnumeratorValues.Objects.Issues.getObjects() -> getNumberingTemplateListRequest.setModules(70)
                    EnumeratorValues.Objects.NCRSafety.getObjects() -> getNumberingTemplateListRequest.setModules(71)
                    EnumeratorValues.Objects.NCRQuality.getObjects() -> getNumberingTemplateListRequest.setModules(71)
                }
            }
            // The generic template-screen branch sends template 0 and order -2 with the raw object
            // type. A positive orderId still overrides the -2 below.
            strFrom.equals("numberingTemplate", ignoreCase = true) -> {
                getNumberingTemplateListRequest.setTemplateId(0)
                getNumberingTemplateListRequest.setOrderId(-2)
                getNumberingTemplateListRequest.setObjectType(objectType)
                if (objectType == EnumeratorValues.Objects.Correspondence.getObjects()) {
                    getNumberingTemplateListRequest.setModules(objectType)
                } else {
                    getNumberingTemplateListRequest.setModules(0)
                }
                getNumberingTemplateListRequest.setCanChangeNumberingTemplate(0)
            }
        }

        // orderId must be empty or numeric, since toInt throws on other text. Only positive ids
        // replace whatever order id a branch set.
        if (!orderId.equals("", ignoreCase = true) && orderId.toInt() > 0) {
            getNumberingTemplateListRequest.setOrderId(orderId.toInt())
        }

        apiInterface?.getNumberingTemplateResponseCall(getNumberingTemplateListRequest)?.enqueue(object : Callback<NumberingTemplateResponse> {
            override fun onResponse(call: Call<NumberingTemplateResponse>, response: Response<NumberingTemplateResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let { numberingTemplateResponse ->
                        val templates = numberingTemplateResponse.getNumberingTemplateList()
                        if (templates.isNotEmpty()) {
                            // Picks the first template whose isHidden is 1; for example, [(7,
                            // hidden 0), (9, hidden 1)] gives 9. If none is hidden, -1 is stored
                            // but success is still reported. An empty list reports failure and
                            // leaves defaultTemplateId unchanged.
                            defaultTemplateId = templates.firstOrNull { it.getIsHidden() != null && it.getIsHidden() == 1 }?.getTemplateId() ?: -1
                            callback(true)
                        } else {
                            callback(false)
                        }
                    } ?: callback(false)
                } else {
                    callback(false)
                }
            }

            override fun onFailure(call: Call<NumberingTemplateResponse>, t: Throwable) {
                callback(false)
            }
        })
    }

    /** ------------------- NUMBERING BLOCKS API LOGIC ------------------- **/
    private fun callNumberingBlocks(templateId: Int, callback: (success: Boolean, blockDetailsList: List<BlockDetails>) -> Unit) {
        // Response handling is delegated to NumberingBlocksCallback, which receives the caller's
        // lambda and this helper.
        val getNumberingBlocksRequest = NumberingBlockRequest()
        getNumberingBlocksRequest.setTemplateId(templateId)
        getNumberingBlocksRequest.setToken(Token)
        getNumberingBlocksRequest.setServerId(serverId)
        getNumberingBlocksRequest.setLoginName(Str_User)

        apiInterface?.getNumberingBlocksCall(getNumberingBlocksRequest)?.enqueue(NumberingBlocksCallback(callback, this))
    }

    /**
     * A non-empty block list leads to the wrench-block fill and then the parallel deleted/generate
     * step. An empty list or a failure opens the template screen instead.
     */
    private fun loadNumberingBlocks(templateId: Int) {
        callNumberingBlocks(templateId) { success, blockDetailsList ->
            if (success && blockDetailsList.isNotEmpty()) {
                try {
                    coroutineScope.launch {
                        val blockDetailsListFinal = handleWrenchBlocksProperty(blockDetailsList)
                        handleDeletedAndGenerateNumber(templateId, blockDetailsListFinal)
                    }
                } catch (e: Exception) {
                    intentToNumberingTemplate()
                }
            } else {
                intentToNumberingTemplate()
            }
        }
    }

    /**
     * Block types are compared with a localized string resource, so a null context matches no
     * wrench blocks. otherBlocks still contains the wrench blocks themselves.
     */
    internal suspend fun handleWrenchBlocksProperty(blockDetails: List<BlockDetails>): List<BlockDetails> {
        // Wrench blocks are filled from the server; the request carries every block except Autogenerate ones
        val wrenchBlocks = blockDetails.filter { it.getBlockType() == context?.getString(R.string.wrench) }
        val otherBlocks = blockDetails.filter { !it.getBlockType().equals("Autogenerate", ignoreCase = true) }

        // Runs one awaited server call per wrench block, in order. Blocks with id 0 or no current
        // value keep their value.
        wrenchBlocks.forEach { wrench ->
            if (wrench.getBlockId() != 0 && wrench.getBlockValue() != null) {
                val newValue = try {
                    apiCallToUpdateWrenchBlockValue(wrench.getBlockLength(), wrench.getBlockId(), otherBlocks)
                } catch (e: Exception) {
                    ""
                }
                // Writes into the caller's list in place, so the returned list is the same object.
                // A failed lookup sets the value to "".
                blockDetails.find { it.getBlockId() == wrench.getBlockId() }?.setBlockValue(newValue)
            }
        }
        return blockDetails
    }

    /** ------------------- DELETED NUMBER API LOGIC ------------------- **/
    private fun callDeletedNumber(templateId: Int, blockDetailsList: List<BlockDetails>, callback: (success: Boolean, getDeletedNumbersResponse: GetDeletedNumbersResponse?) -> Unit) {
        // Converts each block to the deleted-numbers request shape, sending the block's processId
        // as its display order.
        val numberingBlockDetails = ArrayList<NumberingBlockDetails>()
        blockDetailsList.forEach { item ->
            NumberingBlockDetails().apply {
                setBlockType(item.getBlockType())
                setBlockId(item.getBlockId())
                setBlockValue(item.getBlockValue())
                setDisplayOrder(item.getProcessId())
            }.let {
                numberingBlockDetails.add(it)
            }
        }

        GetDeletedNumbersRequest().apply {
            setTemplateId(templateId)
            setNumberingBlockDetails(numberingBlockDetails)
            setCheckDeletedNumberExists(false)
            setLoginName(Str_User)
            setToken(Token)
            setServerId(serverId)
        }.let { getDeletedNumbersRequest ->
            apiInterface?.getDeletedNumbersResponseCall(getDeletedNumbersRequest)?.enqueue(object : Callback<GetDeletedNumbersResponse> {
                override fun onResponse(call: Call<GetDeletedNumbersResponse>, response: Response<GetDeletedNumbersResponse>) {
                    // A non-2xx reply with no body gives an empty response object instead of null.
                    // Only a transport failure passes null.
                    callback(if (response.isSuccessful) true else false, response.body() ?: GetDeletedNumbersResponse())
                }

                override fun onFailure(call: Call<GetDeletedNumbersResponse>, t: Throwable) {
                    callback(false, null)
                }
            })
        }
    }

    /**
     * Bridges the callback API into a suspend call; it resumes exactly once, from whichever
     * Retrofit callback fires.
     */
    internal suspend fun callDeletedNumberAsync(templateId: Int, blockDetailsList: List<BlockDetails>): ApiResponse {
        return suspendCancellableCoroutine { continuation ->
            callDeletedNumber(templateId, blockDetailsList) { success, response ->
                continuation.resume(ApiResponse(success, response))
            }
        }
    }

    /**
     * Requests a single number for the given template from the filled blocks. The body is passed
     * through even when it is null.
     */
    private fun callGenerateNumber(templateId: Int, blockDetailsList: List<BlockDetails>, callback: (success: Boolean, generatedNumberResponse: GeneratedNumberResponse?) -> Unit) {
        GenerateNumberRequest().apply {
            setConsiderUnusedNumber(0)
            setProcessId(1)
            setObjectCount(1)
            setTemplateId(templateId)
            setBlockDetails(blockDetailsList)
            setToken(Token)
            setLoginName(Str_User)
            setServerId(serverId)
        }.let { getNumberingGenerateRequest ->
            apiInterface?.getGenerateNumberResponseCall(getNumberingGenerateRequest)?.enqueue(object : Callback<GeneratedNumberResponse> {
                override fun onResponse(call: Call<GeneratedNumberResponse>, response: Response<GeneratedNumberResponse>) {
                    callback(if (response.isSuccessful) true else false, response.body())
                }

                override fun onFailure(call: Call<GeneratedNumberResponse>, t: Throwable) {
                    callback(false, null)
                }
            })
        }
    }

    /**
     * The same callback-to-suspend bridge as callDeletedNumberAsync, used so both requests can run
     * under async.
     */
    internal suspend fun callGenerateNumberAsync(templateId: Int, blockDetailsList: List<BlockDetails>): ApiResponse {
        return suspendCancellableCoroutine { continuation ->
            callGenerateNumber(templateId, blockDetailsList) { success, response ->
                continuation.resume(ApiResponse(success, response))
            }
        }
    }

    /**
     * Uses Retrofit's suspend await. Only a response with exactly one LOV entry yields a value,
     * cut to blockLength; for example, "ABCDEF" with length 4 gives "ABCD". No entries, several
     * entries or any exception give "".
     */
    private suspend fun apiCallToUpdateWrenchBlockValue(blockLength: Int, blockID: Int, blockDetailsList: List<BlockDetails>): String {
        GetWrenchValuesRequest().apply {
            setBlockDetails(blockDetailsList)
            setProcessId(1)
            setBlockId(blockID)
            setTemplateId(this.getTemplateId())
            setToken(Token)
        }.let { getWrenchValuesRequest ->
            return try {
                val responseCall: Call<GetWrenchValuesResponse>? = apiInterface?.getWrenchValuesResponseCall(getWrenchValuesRequest)
                val response = responseCall?.await() ?: return ""

                try {
                    if (response.getlOVDetails() == null) {
                        ""
                    } else if (response.getlOVDetails().size == 1) {
                        val originalValue = response.getlOVDetails()[0].getValue()
                        originalValue.take(blockLength)
                    } else ""
                } catch (e: Exception) {
                    ""
                }
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Formats the first LOV entry with a non-zero id according to codeDescriptionValue. For
     * example, value "A1" with description "Alpha" gives "A1" for "0", "Alpha" for "1", "A1
     * (Alpha)" for "2" and "Alpha (A1)" for "3". Null or any other setting gives "", so the caller
     * keeps the old value.
     */
    private suspend fun apiCallToUpdateValue(lovID: Int, charID: Int): String {
        val getCustomPropertyLovListRequest = CustomPropertyLOVRequest().apply {
            setCharId(charID)
            setLovId(lovID)
            setLoginName(Str_User)
            setToken(Token)
            setServerId(serverId)
        }

        return try {
            val responseCall: Call<CustomPropertyLOVResponse>? = apiInterface?.getCustomPropertyResponseCall(getCustomPropertyLovListRequest)
            val customPropertyLOVResponse = responseCall?.await() ?: return ""

            val lovValues = customPropertyLOVResponse.getCustomPropertyLOVValues() ?: return ""

            lovValues.find { it.getID() != 0 }?.let { lov ->
                when (codeDescriptionValue) {
                    "0" -> lov.getValue()
                    "1" -> lov.getDescription()
                    "2" -> "${lov.getValue()} (${lov.getDescription()})"
                    "3" -> "${lov.getDescription()} (${lov.getValue()})"
                    else -> ""
                }
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun intentToNumberingTemplate() {
        // A missing version defaults to "0", which counts as older. Older servers only get the
        // dialog dismissed; newer ones open the template screen unless fromOnload.
        if (!CommonService.isVersionGreaterThanOrEqualTo(sharedpreferences?.getString("version_number", "0"), "2024.4.1")) {
            apiCallback?.dismissDialog()
        } else {
            if (!fromOnload) {
                // Copies each custom property's field name, value and LOV id, using 0 when the id
                // is null, so the template screen can carry them forward.
                val saveCustomPropertyList = ArrayList<SaveCustomProperty>()
                customPropertyDetail?.forEach { customPropery ->
                    val saveCustomProperty = SaveCustomProperty().apply {
                        setCustomPropertyFieldName(customPropery.getcHARFIELD())
                        setCustomPropertyValue(customPropery.getcHARVALUE())
                        setLovID(customPropery.getlOVID() ?: 0)
                    }
                    saveCustomPropertyList.add(saveCustomProperty)
                }

                // Flattens the custom property lists of every creation model and passes each
                // field's default value as its display value.
                val uiItemsList = defectCreationList?.flatMap { it.customPropertyList }

                val objectPropertiesList = ArrayList<ObjectPropertiesList>()
                uiItemsList?.forEach { uiItems ->
                    val objectPropertiesRecord = ObjectPropertiesList().apply {
                        setFieldName(uiItems.getFIELD_NAME())
                        setDisplayValue(uiItems.getDEFAULT_VALUE())
                    }
                    objectPropertiesList.add(objectPropertiesRecord)
                }

                val getDocumentPropertiesResponse = GetDocumentPropertiesResponse().apply {
                    setDocumentProperties(objectPropertiesList)
                }

                val intent = Intent(context, NumberingTemplate::class.java).apply {
                    putExtra("GetDocumentPropertiesResponse", getDocumentPropertiesResponse)
                    putExtra("getDeletedNumbersResponse", deletedNumbers ?: GetDeletedNumbersResponse())
                    putExtra("from", "DefectNc")
                    putExtra("saveCustomPropertyList", saveCustomPropertyList)
                    putExtra("geno_key", -1)
                    putExtra("objectType", objectTpe)
                    // A non-numeric order_id is sent as -2, the same value the template request
                    // uses when no order is given.
                    putExtra("projectId", order_id.toIntOrNull() ?: -2)
                    putExtra("taskId", -1)
                    putExtra("sheetNumber", -1)
                    putExtra("canChangeNumber", canChangeNumberingTemplate)
                    putExtra("templateIdDummy", defaultTemplateId)
                    // The delete icon and its button are shown only when at least one deleted
                    // number exists; a null response counts as none.
                    val showDeleteIcon = (deletedNumbers?.getDeletedNumbers()?.size ?: 0) > 0
                    putExtra("state", showDeleteIcon)
                    putExtra("showHideBtn", showDeleteIcon)
                    putExtra("showGenNumOnly", "")
                    putExtra("projectIdToSendToNumbrTemplte", project_number_shrd)
                    putExtra("originCode", originCode)
                }
                context?.startActivity(intent)
            }
        }
    }

    /**
     * Builds the message on a background thread, then shows the dialog on the main looper. The
     * coroutine stays suspended until the user picks: "use it anyway" returns true and "change
     * number" returns false. For example, ["A-1","A-2"] produces the prefix text followed by
     * "A-1\nA-2".
     */
    private suspend fun showDeletedNumbersWarning(): Boolean = suspendCoroutine { continuation ->
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val deletedNumbersList = deletedNumbers?.getDeletedNumbers() ?: emptyList()
            var message = ""
            deletedNumbersList.forEachIndexed { index, numberingTemplateList ->
                message += if (index == deletedNumbersList.size - 1) numberingTemplateList else "$numberingTemplateList\n"
            }
            message = "${context!!.getString(R.string.number_was_generated_then_deleted_details)}$message"
            handler.post {
                AlertUtils.showMessage(context, "", message, context!!.getString(R.string.use_it_anyway), context!!.getString(R.string.change_number), object : AlertUtils.DialogListener {
                    override fun onYesClick(dailog: Dialog?) {
                        dailog?.dismiss()
                        continuation.resume(true)
                    }
                    override fun onNoclick(dailog: Dialog?) {
                        dailog?.dismiss()
                        continuation.resume(false)
                    }
                })
            }
        }.start()
    }

    fun onLoadApis() {
        // Must run before the other entry points, because it creates the API interfaces and reads
        // Token, serverId and Login from the "mypref" preferences.
        val apiService = ApiService()
        apiInterface = apiService.getAPI()
        nuclusApiInterface = apiService.getNucleusAPI()
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)
        Str_User = sharedpreferences?.getString("Login", null)
        // loadControlSettings only enqueues its call, so the code below runs before the settings
        // arrive, and controlSettingsApiSuccess is set later from the callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                loadControlSettings()
                if (defaultTemplateId != 0) {
                    templateApiSuccess = true
                } else {
                    // While this lookup is pending, deleted-number results are dropped. Success
                    // sets the flag again and dismisses the caller's dialog; failure calls
                    // onFailure.
                    callDeleteNoApiSuccess = false
                    callLoadNumberingTemplates(order_id, objectTpe) { success ->
                        if (!success) {
                            apiCallback?.onFailure()
                        } else {
                            callDeleteNoApiSuccess = true
                            apiCallback?.dismissDialog()
                        }
                    }
                    // Set right after enqueueing, not after the response arrives.
                    templateApiSuccess = false
                }
            } catch (e: Exception) {
                controlSettingsApiSuccess = false
                templateApiSuccess = false
            }
        }
    }

    /**
     * Accepts untyped lists and keeps only elements of the expected model types. A list with no
     * matching elements leaves the earlier stored value in place. At least one list must match, or
     * the require fails. The LOV refresh starts unless codeDescriptionValue is "5"; while it is
     * still null, the refresh runs but each value falls back to the original.
     */
    fun <T, N> setUpApiCallback(saveCustomPropertyList: List<T>, modelList: List<N>, moveToTemplate: Boolean, onLoad: Boolean, originCode: String, callback: ApiCallback, context: Context) {
        apiCallback = callback
        this.context = context
        fromOnload = onLoad
        moveToTemplatePage = moveToTemplate
        this.originCode = originCode
        val customPropertyDetails = saveCustomPropertyList.filterIsInstance<CustomPropertyDetail>()
        val defectCreationModels = modelList.filterIsInstance<DefectCreationModel>()
        if (customPropertyDetails.isNotEmpty()) {
            customPropertyDetail = customPropertyDetails.toMutableList()
        }
        if (defectCreationModels.isNotEmpty()) {
            defectCreationList = defectCreationModels.toMutableList()
        }
        require(!customPropertyDetails.isEmpty() || !defectCreationModels.isEmpty()) { throw IllegalArgumentException("Unsupported model type") }
        if (!codeDescriptionValue.equals("5")) {
            coroutineScope.launch {
                manageCustomPropertyBlockValuesDependsOnSetting()
            }
        }
    }

    /**
     * Each property's charField must look like "PREFIX_12", where the part after the first '_' is
     * the numeric char id (12 here). Only properties with a positive LOV id and a current value
     * are refreshed, one awaited call at a time.
     */
    private suspend fun manageCustomPropertyBlockValuesDependsOnSetting() {
        customPropertyDetail?.forEach { customPropertyDetail ->
            val lovID = customPropertyDetail.getlOVID()
            val charValue = customPropertyDetail.getcHARVALUE()
            val charField = customPropertyDetail.getcHARFIELD() ?: return@forEach
            if (lovID != null && charValue != null && lovID > 0) {
                val charId = charField.split("_")[1].toInt()
                customPropertyDetail.setcHARVALUE(
                        try {
                            // An empty lookup result keeps the existing value, so failures never
                            // blank a property.
                            apiCallToUpdateValue(lovID, charId).ifEmpty { charValue }
                        } catch (_: Exception) {
                            charValue
                        }
                )
            }
        }
    }

    /**
     * After a successful lookup, blocks are loaded for whatever id was chosen, which can be -1
     * when no template is hidden.
     */
    private fun loadNumberingTemplates() {
        callLoadNumberingTemplates(order_id, objectTpe) { success ->
            if (success) {
                loadNumberingBlocks(defaultTemplateId)
            } else {
                intentToNumberingTemplate()
            }
        }
    }

    /**
     * A failure forces "5", which turns the LOV refresh off in setUpApiCallback.
     */
    private fun loadControlSettings() {
        callControlSettings { success ->
            controlSettingsApiSuccess = success
            if (!success) codeDescriptionValue = "5"
        }
    }

    /**
     * Starts both requests concurrently in a new IO scope and waits for both before deciding. The
     * same filled block list goes to each.
     */
    internal fun handleDeletedAndGenerateNumber(templateId: Int, blockDetailsList: List<BlockDetails>) {
        CoroutineScope(Dispatchers.IO).launch {
            val deletedNumbersDeferred = async {
                callDeletedNumberAsync(templateId, blockDetailsList)
            }
            val generatedNumberDeferred = async {
                callGenerateNumberAsync(templateId, blockDetailsList)
            }
            val deletedNumberResult = deletedNumbersDeferred.await()
            val generateNumberResult = generatedNumberDeferred.await()
            // The cast yields null for a missing body. Results are ignored while onLoadApis'
            // template lookup has not succeeded.
            deletedNumbers = if (callDeleteNoApiSuccess) deletedNumberResult.response as? GetDeletedNumbersResponse else null
            // This retrieves the response data, which is initially typed as Any from generatedNumberResult (ApiResponse),
            // and casts it to GeneratedNumberResponse.
            val generatedNumberResponse = generateNumberResult.response as? GeneratedNumberResponse
            // The warning appears only when there are deleted numbers and the call is not from
            // onload; declining it opens the template screen.
            val shouldProceed = if (deletedNumbers != null && !deletedNumbers!!.getDeletedNumbers().isNullOrEmpty() && !fromOnload) {
                showDeletedNumbersWarning()
            } else {
                true
            }
            if (shouldProceed) {
                // A missing generated-number body or an explicit request for the template page
                // both lead to the template screen instead of onSuccess.
                if (moveToTemplatePage || generatedNumberResponse == null) intentToNumberingTemplate()
                else processGeneratedNumber(generateNumberResult, generatedNumberResponse)
            } else {
                intentToNumberingTemplate()
            }
        }
    }

    /**
     * onSuccess fires only for a successful HTTP result with at least one generated number;
     * anything else opens the template screen.
     */
    private fun processGeneratedNumber(generateNumberResult: ApiResponse, generatedNumber: GeneratedNumberResponse) {
        if (generateNumberResult.success) {
            if (generatedNumber.getGeneratedNumbers()!!.isNotEmpty()) apiCallback?.onSuccess(generatedNumber)
            else intentToNumberingTemplate()
        } else {
            intentToNumberingTemplate()
        }
    }

    /**
     * Main entry after setup. If control settings have not succeeded yet, they are requested again
     * first and the chain continues either way. A template id of 0 triggers the template lookup;
     * any other id, including -1, goes straight to block loading.
     */
    fun executeNumberGenerationApis() {
        if (!controlSettingsApiSuccess) {
            callControlSettings { success ->
                if (!success) codeDescriptionValue = "5"
                if (defaultTemplateId == 0) {
                    loadNumberingTemplates()
                } else {
                    loadNumberingBlocks(defaultTemplateId)
                }
            }
        } else {
            if (defaultTemplateId == 0) {
                loadNumberingTemplates()
            } else {
                loadNumberingBlocks(defaultTemplateId)
            }
        }
    }
}
