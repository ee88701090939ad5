package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.GenealogyLevels
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor() : WrenchViewModel() {
    private var projectId: Int? = null

    private suspend fun mapCustomPropertytoBlocks(
        context: Context,
        numberingBlocks: List<NumberingBlock>,
        mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse,
        templateIdDummy: Int
    ): String? {
        val wrenchBlockList = ArrayList<NumberingBlock>()
        val numberingBlocksResponseListNew: List<NumberingBlock> = numberingBlocks
        var numbersDeletedResponse: String? = null

        var block: NumberingBlock

        //Map CP to the Block
        val size = numberingBlocksResponseListNew.size
        for (i in 0..<size) {
            // Blocks are the caller's own objects, and assigning the list does not copy it, so the
            // defaultValue changes below are visible to the caller.
            block = numberingBlocksResponseListNew.get(i)

            // This check runs before the mapping below in the same pass, so a wrench block with an
            // empty default is queued even if a mapped field then fills its defaultValue.
            if (block.blockType == context.getString(R.string.wrench) && TextUtils.isEmpty(
                    block.defaultValue
                )
            ) {
                wrenchBlockList.add(block)
            }
            if (!TextUtils.isEmpty(block.mappingFieldName)) {
                if (block.mappingFieldName==("DOC_ORIGIN")) {
                    // The !! throws a NullPointerException when getUserOriginCode returns null,
                    // unlike the other fields, which keep their existing default when empty.
                    block.defaultValue = getUserOriginCode()!!
                } else if (block.mappingFieldName==("DOC_ORIGIN_CODE")) {
                    // An empty or null mapped value leaves the block's current defaultValue
                    // untouched.
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getDocumentOriginCode())) {
                        block.defaultValue = mappingFieldsresponseList.getDocumentOriginCode()
                    }
                } else if (block.mappingFieldName==("AREA_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getAreaCode())) {
                        block.defaultValue = mappingFieldsresponseList.getAreaCode()
                    }
                } else if (block.mappingFieldName==("DISPLN_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getDisciplineCode())) {
                        block.defaultValue =  mappingFieldsresponseList.getDisciplineCode()
                    }
                } else if (block.mappingFieldName==("SENDER_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getDisciplineCode())) {
                        block.defaultValue = mappingFieldsresponseList.getDisciplineCode()
                    }
                } else if (block.mappingFieldName==("PARENT_DOC_NO")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getParentDocNumber())) {
                        block.defaultValue = mappingFieldsresponseList.getParentDocNumber()
                    }
                } else if (block.mappingFieldName==("PROJ_NO")) {
                    if (TextUtils.isEmpty(mappingFieldsresponseList.getProjectNumber())) {
                        val projectName = getProjectName(projectId)

                        // This truncates to the block length, e.g. "Harbour" with blockLength 4
                        // gives "Harb". A null name leaves defaultValue null, and a negative
                        // length makes take throw.
                        val pN = projectName?.take(block.blockLength)

                        block.defaultValue = pN
                    } else {
                        block.defaultValue = mappingFieldsresponseList.getProjectNumber()
                    }
                } else if (block.mappingFieldName==("RECEIVER_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getReceiverCode())) {
                        block.defaultValue = mappingFieldsresponseList.getReceiverCode()
                    }
                } else if (block.mappingFieldName==("SYSTEM_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getSystemCode())) {
                        block.defaultValue = mappingFieldsresponseList.getSystemCode()
                    }
                } else if (block.mappingFieldName==("INITIAL")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getUserInitial())) {
                        // Apply user initial to the block value
                        block.defaultValue = mappingFieldsresponseList.getUserInitial()
                    }
                } else if (block.mappingFieldName==("LEAF_LEVEL")) {
                    // Only the first genealogy level is used, and an empty list makes get(0)
                    // throw.
                    if (mappingFieldsresponseList.getGenealogyLevels() != null) {
                        if (!TextUtils.isEmpty(
                                (mappingFieldsresponseList.getGenealogyLevels()
                                    .get(0) as GenealogyLevels).levelCode
                            )
                        ) {
                            block.defaultValue =
                                (mappingFieldsresponseList.getGenealogyLevels()
                                    .get(0) as GenealogyLevels).levelCode
                        }
                    }
                } else if (block.mappingFieldName.equals("PROJ_NO", ignoreCase = true)) {
                }
            }
        }

        val mappingResponses: MutableList<NumberingBlock> =
            ArrayList<NumberingBlock>()
        mappingResponses.addAll(numberingBlocksResponseListNew)

        val numberingBlocksResponseTempList: MutableList<BlockDetails> =
            ArrayList<BlockDetails>()
        for (numbBlock in mappingResponses) {
            val blockDetailsTemp = BlockDetails()
            blockDetailsTemp.blockId = numbBlock.blockId
            // processId is always 1 for these details.
            blockDetailsTemp.processId = 1

            blockDetailsTemp.blockType = numbBlock.blockType

            // The value is copied now, so later changes to the NumberingBlock do not reach this
            // BlockDetails.
            blockDetailsTemp.blockValue = numbBlock.defaultValue
            numberingBlocksResponseTempList.add(blockDetailsTemp)
        }

        //Wrench values call
        if (wrenchBlockList.size > 0) {
            val wrenchValuesPresenter =
                NumberingTemplatePresenter()

            for (wrenchBlock in wrenchBlockList) {
                // Each call suspends until the callback resumes it, so wrench blocks are requested
                // one at a time, in list order. Every request and every handleWrenchValuesResponse
                // call gets the same numberingBlocksResponseTempList, so anything written into it
                // earlier is seen by later requests.
                val wrenchValuesResponse: GetWrenchValuesResponse = suspendCoroutine { continuation ->
                    wrenchValuesPresenter.getWrenchValuesPre(
                        numberingBlocksResponseTempList,
                        wrenchBlock.blockId,
                        templateIdDummy,
                        WrenchValuesResponseCallback(continuation)
                    )
                }

                handleWrenchValuesResponse(
                    wrenchBlock,
                    wrenchValuesResponse,
                    numberingBlocksResponseTempList
                )
            }
        }

        //Check all values are mapped
        var allMapped = true
        // If both lists are empty, nothing counts as mapped, and the flag goes to
        // handleDeletedNumbers.
        if (numberingBlocksResponseTempList != null && numberingBlocksResponseTempList.isEmpty() && numberingBlocks.isEmpty()) {
            allMapped = false
        } else if (numberingBlocksResponseTempList != null && numberingBlocksResponseTempList.isEmpty()) {
            allMapped = true
        } else {
            // The loop stops at the first block that is neither Autogenerate nor non-blank. For
            // example, [Autogenerate, "A", ""] gives false.
            for (blockDetails in numberingBlocksResponseTempList) {
                if (blockDetails.blockType.equals(
                        "Autogenerate",
                        ignoreCase = true
                    ) || !blockDetails.blockValue.isNullOrBlank()
                ) {
                    allMapped = true
                } else {
                    allMapped = false
                    break
                }
            }
        }


        numbersDeletedResponse = handleDeletedNumbers(
            context, templateIdDummy, numberingBlocksResponseTempList, allMapped
        )
        return numbersDeletedResponse
    }

    private suspend fun navigateToAssignWorkFlowPage(c: Context) {
        val preferences: SharedPreferences = sharedPreferences
        val editor = preferences.edit()
        // The refresh flag is written before the workflow starts, so the document list can reload
        // on return.
        editor.putBoolean("shouldRefreshDocumentList", true)
        editor.apply()

        // startWorkflow is called on the main thread, since this suspend function may run
        // elsewhere.
        withContext(Dispatchers.Main) {
            commonService.startWorkflow(c, createWorkflowUiRequest(), 0)
        }
    }

    /**
     * Sending uses the same steps as assigning.
     */
    private suspend fun navigateToSendWorkFlowPage(context: Context) {
        navigateToAssignWorkFlowPage(context)
    }
}
