package com.app.wrench.smartproject.dynamicForm

import android.annotation.SuppressLint
import android.content.Context
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.WorkflowPresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    /**
     * Api Interface for pulling all the details
     * */
    val api: ApiInterfaceNew
) : WrenchViewModel() {
    /**
     *  Used to process logic
     * */
    private lateinit var dynamicFormView: DynamicFormView
    lateinit var commonServicePresenter: CommonServicePresenter

    /**
     * Lazy, so dynamicFormView must be set before first use.
     */
    private val workFlowPresenter by lazy {
        WorkflowPresenter(dynamicFormView)
    }
    private var workFlowTeamId: Int = 0
    /**
     *  CODE_DESCRIPTION display mode used when formatting LOV values
     * */
    lateinit var codeDescriptionValue: String

    private var projectId: Int? = null

    private suspend fun getUserSignatureFile(g: Context): File? {
        return withContext(Dispatchers.IO) {
            // Without a sign file id, returns null and leaves the cache untouched.
            val signFileId = getSignFileId() ?: return@withContext null

            val outputFile = File(g.cacheDir, "userSignature")

            // Clears any earlier signature so a previous download is not left in the cache.
            if (outputFile.exists()) {
                outputFile.delete()
            }

            // Suspends until the callback resumes; it must resume only once, since a second resume
            // throws.
            suspendCoroutine { c ->
                commonServicePresenter.downloadFileAtOnce(
                    g, signFileId, outputFile.path, UserSignatureDownloadCallback(c)
                )
            }
        }
    }

    private fun getValueForField(dataList: List<Common_Format>): String? {
        val valueField = dataList.firstOrNull { it.fieldName.equals("VALUE", true) }
        return valueField?.value
    }

    suspend fun getValueForLov(lovId: Int, charId: Int): String {
        val customPropertyLOVReq = CustomPropertyLOVRequest()
        customPropertyLOVReq.charId = charId
        customPropertyLOVReq.lovId = lovId
        val reqBody = applyToken(customPropertyLOVReq) as CustomPropertyLOVRequest
        try {
            return api.getCustomPropertyLovs(reqBody).customPropertyLOVValues?.let { list ->
                val lov = list.find { it.ID != 0 } ?: return ""
                // Modes "0"–"3" choose value, description or both combined; any other mode, "5"
                // included, gives "". Example: value "A1", description "Steel" in mode "2" gives
                // "A1 (Steel)".
                return when (codeDescriptionValue) {
                    "0" -> lov.value
                    "1" -> lov.description
                    "2" -> "${lov.value} (${lov.description})"
                    "3" -> "${lov.description} (${lov.value})"
                    else -> ""
                } ?: ""
            } ?: ""
        } catch (e: Exception) {
            // Any failure, including reading codeDescriptionValue before it is set, gives ""
            // instead of an exception.
            return ""
        }
    }
    /**
     * Loads the workflow distribution matrix for the current team and project
     * */
    private suspend fun getWorkFlowDistributionList():List<WorkflowDistributionResponseModel>{
        // A null projectId is sent as -2.
        val dataResponse = suspendCoroutine { c ->
            WorkflowPresenter(dynamicFormView).getWFDistributionMatrix(
                workFlowTeamId, 0, projectId ?: -2, WorkflowDistributionCallback(c)
            )
        }
        // A missing list or a failed cast gives an empty list.
        val workFlowList = (commonService.parseNucluesData(
            dataResponse?.dataList?.WF_DISTRIBUTION_LIST ?: listOf(),
            WorkflowDistributionResponseModel()
        ) as? List<WorkflowDistributionResponseModel>) ?: listOf()
        return workFlowList

    }
    /**
     * Reads the code and description settings (configs 524 and 523)
     * and stores the resulting display mode
     * */
    private fun handleControlSettingsResponse(response: DataResponse) {
        var code: String? = null
        var description: String? = null
        response.dataList?.settings?.forEach { configList ->
            configList!!.forEach { keyValue ->
                if (keyValue.fieldName.equals("CONFIG_ID", true)) {
                    // Config 524 supplies the code setting and 523 the description setting, each
                    // read from the VALUE field of the same entry.
                    if (keyValue.value.equals("524", true)) {
                        code = getValueForField(configList)
                    } else if (keyValue.value.equals("523", true)) {
                        description = getValueForField(configList)
                    }
                }
            }
        }
        // Both null counts as equal, so a missing config pair gives "5", not "0". Example: code
        // "2", description "1" gives "2"; code "1", description "1" gives "5".
        codeDescriptionValue = (if (code == description) "5" else code) ?: "0"
    }
    /** created date and created by */
    @SuppressLint("NewApi")
    private fun handleCreatedDateAndCreatedBy(mappingResult: MutableMap<String, UiValue>) {
        // One timestamp keeps the shown date and raw value in step.
        val currentTimeMillis = System.currentTimeMillis()
        mappingResult["CREATED_ON"] = UiValue(
            currentTimeMillis.toCommonDateFormat(), currentTimeMillis.toString()
        )
        mappingResult["CREATED_BY"] = UiValue(userName, null)
    }
    /**
     * doc number code begins
     * */
    private suspend fun handleDeletedNumbers(
        context: Context,
        //TODO - Change name
        templateIdDummy: Int,
        blockDetailsList: List<BlockDetails>,
        allBlocksMapped: Boolean
    ): String? {
        // 2. Check if deleted numbers exist
        val response = getDeletedNumbers(templateIdDummy, blockDetailsList)
        // A null list counts as having no deleted numbers.
        val deletedNumbersExist = !response.deletedNumbers.orEmpty().isNullOrEmpty()

        // 3. Handle cases
        if (!deletedNumbersExist) {
            // Case 1: No pre-existing deleted numbers
            return if (allBlocksMapped) {
                // 4. Generate new number if all blocks mapped
                val generatedNumber = manageGenerateDocNoApiCalls(
                    blockDetailsList, templateIdDummy, 1
                )
                // A null result from generation falls back to the template-based number.
                generatedNumber ?: fallbackNumberGeneration(context, templateIdDummy)
            } else {
                // Blocks aren't mapped
                fallbackNumberGeneration(context, templateIdDummy)
            }
        } else {
            // Case 2: Pre-existing deleted numbers
            // 3. Ask the user whether the deleted numbers should be used
            val userWantsToUseDeleted = withContext(Dispatchers.Main) { useDeletedNumbers(this, context) }
            if (userWantsToUseDeleted) {
                // User wants to use deleted numbers
                //Fetch Delete Number Again and wait for number generation
                val response = getDeletedNumbers(templateIdDummy, blockDetailsList, false)
                return waitForNumberGeneration(context, templateIdDummy, response)
            } else {
                // User wants to generate new numbers (only if blocks mapped)
                return if (allBlocksMapped) {
                    // 4. Generate new number if all blocks mapped
                    val generatedNumber = manageGenerateDocNoApiCalls(
                        blockDetailsList, templateIdDummy, 1
                    )
                    generatedNumber ?: fallbackNumberGeneration(context, templateIdDummy)
                } else {
                    // Handle scenario: user wants new, but blocks aren't mapped
                    fallbackNumberGeneration(context, templateIdDummy)
                }
            }
        }
    }
    /**
     * doc number code ends
     * */
}
