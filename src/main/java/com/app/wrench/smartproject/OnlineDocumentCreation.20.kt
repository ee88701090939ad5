package com.app.wrench.smartproject

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodManager
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), OnMultipleFileUploaded, AddDocCreationView {
    private var from: String = ""
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var progress: TransparentProgressDialog? = null
    private var selectedData: ObjectPropertiesList? = null
    private var sheetNumber = 0
    private var mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse? = null
    private var wrenchBlockCollection: ArrayList<NumberingBlock>? = null
    private var wrechBlockCount = 0
    private var allBlocksMapped = true
    private var allBlockedCollection: List<NumberingBlock>? = null
    private var isTemplateUpdated = false
    private var currentWrenchBlock: NumberingBlock? = null
    private var sharedpreference: SharedPreferences? = null
    private var receivedtaskId: Int = 0
    private val blockDetailsList = mutableListOf<BlockDetails>()

    /**
     * Nothing happens when no view has focus. The window token comes from the focused view, so the
     * keyboard is hidden before focus is cleared.
     */
    private fun manageViewFocusAndKeyboard() {
        val view = currentFocus
        if (view != null) {

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    private fun mapCustomPropertytoBlocks(blocks: List<NumberingBlock>) {

        // These are wrench blocks with no default value, and each gets its own lookup call. The
        // list is taken before the mapping below assigns values, so a block filled from mapping
        // fields is still queried.
        wrenchBlockCollection = blocks.filter { block ->
            block.blockType == getString(R.string.wrench) && block.defaultValue.isNullOrEmpty()
        } as ArrayList<NumberingBlock>?
        blockDetailsList.clear()
        for (block in blocks) {
            val mappingFieldName = block.mappingFieldName

            if (!mappingFieldName.isNullOrEmpty()) {
                // Known mapping names take their value from the fetched fields response. Missing
                // values become "", and any other name keeps the block's current default.
                block.defaultValue = when (mappingFieldName) {
                    "AREA_CODE" -> mappingFieldsresponseList?.areaCode ?: ""

                    "DISPLN_CODE" -> mappingFieldsresponseList?.disciplineCode ?: ""
                    "INITIAL" -> mappingFieldsresponseList?.userInitial ?: ""

                    "LEAF_LEVEL" -> mappingFieldsresponseList?.genealogyLevels?.getOrNull(0)?.levelCode ?: ""

                    "PARENT_DOC_NO" -> mappingFieldsresponseList?.parentDocNumber ?: ""

                    "RECEIVER_CODE" -> mappingFieldsresponseList?.receiverCode ?: ""

                    "SENDER_CODE" -> mappingFieldsresponseList?.disciplineCode ?: ""
                    "SYSTEM_CODE" -> mappingFieldsresponseList?.systemCode ?: ""

                    "DOC_ORIGIN_CODE" -> mappingFieldsresponseList?.documentOriginCode ?: ""

                    else -> block.defaultValue
                }
            }


            // Every property is checked for every block, so a later matching property overwrites
            // an earlier one. SHEET_NO is read again on each pass.
            viewingData?.let { folders ->
                val objectPropertiesList =
                    folders.flatMap { it.propertyList ?: emptyList() }

                objectPropertiesList.forEach {

                    if (it.fieldName == "SHEET_NO") {
                        sheetNumber = it.displayValue?.toIntOrNull()
                            ?: it.defaultValue?.toIntOrNull() ?: 0
                    } else {
                        if (block.mappingFieldName == "LOGIN_NAME") {
                            // Use the stored login name
                            block.defaultValue = preferences?.getString("Login", null)

                        } else if (block.mappingFieldName == "PROJ_NO" && it.fieldName == "ORDER_ID") {
                            // Only set if displayValue is not null and not blank
                            val displayValue = it.displayValue
                            if (!displayValue.isNullOrBlank()) {
                                // The value is cut to the block length. For example, "PRJ12345"
                                // with blockLength 5 becomes "PRJ12".
                                block.defaultValue = displayValue.take(block.blockLength)
                            }
                        } else if (block.mappingFieldName == "USER_REV_NO" && it.fieldName == "REV_NO_VALUE") {
                            // Only set if displayValue is not null and not blank
                            val displayValue = it.displayValue
                            if (!displayValue.isNullOrBlank()) {
                                block.defaultValue = displayValue.take(block.blockLength)
                            }
                        } else if (block.mappingFieldName == "DOC_ORIGIN") {
                            // The value changes only when defaultValueInternal is set and the cut
                            // default is not blank. It then takes the display value, or "" when
                            // that is null.
                            if (it.fieldName == "DOC_ORIGIN") {

                                val isCreatorInternalUser = it.defaultValueInternal
                                val defaultValue =
                                    it.defaultValue?.take(block.blockLength) ?: ""

                                // Only update the block if the internal value is set and defaultValue is not blank
                                if (isCreatorInternalUser != null && defaultValue.isNotBlank()) {

                                    block.defaultValue =
                                        it.displayValue?.take(block.blockLength) ?: ""

                                }
                            }
                        } else {
                            if (block.mappingFieldName == "REVISION_NO" && it.fieldName == "INT_REV_NO") {
                                // Only set if displayValue is not null and not blank
                                val displayValue = it.displayValue
                                if (!displayValue.isNullOrBlank()) {
                                    block.defaultValue = displayValue.take(block.blockLength)
                                }
                            } else {
                                // This generic match uses isNullOrEmpty, so unlike the cases above
                                // a whitespace-only display value is accepted.
                                if (it.fieldName == block.mappingFieldName)  {
                                    // Only set if displayValue is not null and not empty
                                    val displayValue = it.displayValue
                                    if (!displayValue.isNullOrEmpty()) {
                                        block.defaultValue = displayValue.take(block.blockLength)
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // The full block list is kept here, not just the wrench blocks.
        allBlockedCollection = blocks
        blocks.forEach { block ->
            val blockDetails = BlockDetails().apply {
                blockId = block.blockId
                processId = 1
                blockType = block.blockType
                blockValue = block.defaultValue
            }
            blockDetailsList.add(blockDetails)
        }
        // Every block except Autogenerate ones, compared without case, needs a non-null, non-empty
        // value to count as mapped.
        allBlocksMapped = !blockDetailsList
            .any {
                !it.blockType.equals("Autogenerate", ignoreCase = true) && it.blockValue.isNullOrEmpty()
            }

        // Wrench values are fetched one block at a time, starting at index 0. Each response goes
        // through mapWrenchBlockPropertyValues, which moves on to the next block.
        if (wrenchBlockCollection!!.isNotEmpty()) {
            currentWrenchBlock = wrenchBlockCollection!![0]
            // Fetch the values of the first wrench block
            initApiCall(6)
        } else {
            // Call 7 runs only when all blocks are mapped and the selected display value is empty
            // but not null. A null display value opens the numbering template instead.
            if (allBlocksMapped && selectedData?.displayValue?.length == 0) {
                initApiCall(7)
            } else {
                progress!!.dismiss()
                intentToNumberingTemplate()

            }
        }
    }

    /**
     * Handles the response for currentWrenchBlock and advances wrechBlockCount. When the response
     * or its list is null, nothing is done, so the progress dialog stays and no further call is
     * made.
     */
    private fun mapWrenchBlockPropertyValues(response: GetWrenchValuesResponse?) {
        if (response != null &&
            response.getlOVDetails() != null
        ) {
            // With no values, the block keeps its mapped value. If this is the last block, the
            // template screen opens without call 7.
            if (response.getlOVDetails().size == 0) {
                progress!!.dismiss()
                wrechBlockCount++
                if (wrechBlockCount == wrenchBlockCollection!!.size) {
                    progress!!.dismiss()
                    intentToNumberingTemplate()
                } else {
                    currentWrenchBlock = wrenchBlockCollection!![wrechBlockCount]
                    initApiCall(6)
                }
            }  else{
                // With exactly one value, it is cut to blockLength. For example, "ABCDEFG" with
                // length 4 becomes "ABCD".
                if (response.getlOVDetails().size == 1) {
                    blockDetailsList.forEach {
                        if (it.blockId == currentWrenchBlock!!.blockId) {
                            val value = response.getlOVDetails()[0].value
                            it.blockValue = if (value.length > it.blockLength) {
                                value.substring(0, it.blockLength)
                            } else {
                                value
                            }
                        }
                    }
                } else {
                    // More than one value leaves the block empty, which makes it count as unmapped
                    // in the check below.
                    blockDetailsList.forEach {
                        if (it.blockId == currentWrenchBlock!!.blockId) {
                            it.blockValue = ""
                        }
                    }
                }
                wrechBlockCount++
                if (wrechBlockCount == wrenchBlockCollection!!.size) {
                    // Only a non-null empty value counts here, unlike the null-or-empty check used
                    // when mapping.
                    val hasInvalidBlocks = blockDetailsList.any {
                        !it.blockType.equals(
                            "Autogenerate",
                            ignoreCase = true
                        ) && it.blockValue?.isEmpty() == true
                    }
                    // This can only lower allBlocksMapped, so a false set during mapping stays
                    // false.
                    if (hasInvalidBlocks) {
                        allBlocksMapped = false
                    }

                    if (allBlocksMapped) {
                        initApiCall(7)
                    } else {
                        progress!!.dismiss()
                        intentToNumberingTemplate()
                    }
                } else {
                    initApiCall(6)
                }
            }
        }
    }


    private fun navigateAfterTaskSave() {
        // Task preferences are cleared before any navigation path.
        clearPreferencesForTask()
        if (isTemplateUpdated) {
            showCheckoutAlert()
        } else {
            if (!releaseValue) {
                navigateBasedOnFromForTask()
            } else {
                prevalidateApiCall(1)
            }
        }
    }

    private fun navigateBasedOnFromForTask() {
        // Missing keys give -1 for ids and "" for the name.
        val taskSmartFolderID = preferences.getInt("TaskSmartFolderID", -1)
        val taskSmartFolderName = preferences.getString("TaskSmartFolderName", "")
        val taskSmartFolderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1)

        val targetActivity: Class<*>? = when (from) {
            "Search" -> Search::class.java
            "TaskDetails" -> TaskDetailActivity::class.java
            "TaskList" -> TaskList::class.java
            "WbsLevelTask" -> {
                // For WBS level tasks the screen just closes. Any other unknown origin leaves this
                // activity open with no navigation.
                finish()
                return
            }

            else -> null
        }

        if (targetActivity != null) {
            val intent = Intent(this, targetActivity).apply {
                when (from) {
                    "Search" -> {
                        putExtra("isOpen", 1)
                        putExtra("From", "Task")
                    }

                    "TaskList" -> {
                        putExtra("Folder_Number", taskSmartFolderID)
                        putExtra("Folder_Name", taskSmartFolderName)
                        putExtra("Folder_Criteria_id", taskSmartFolderCriteriaId)
                    }

                    "TaskDetails" -> {
                        putExtra("Folder_Number", taskSmartFolderID)
                        // This is 0 unless a task id was received.
                        putExtra("Task_Id", receivedtaskId)
                        putExtra("Folder_Name", taskSmartFolderName)
                        putExtra("From", "Document Add")
                        putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""))
                        putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1))
                        putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1))
                        putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1))
                    }
                }
            }

            startActivity(intent)
            finish()
        }
    }

    private fun navigateToDocumentList() {
        if (isTemplateUpdated) {
            showCheckoutAlert()
        } else {
            if (!releaseValue) {

                // sharedpreference must be set before this point. A missing folder name is passed
                // as null.
                val folderName = sharedpreference!!.getString("Folder_Name", null)
                val folderNumber = sharedpreference!!.getInt("Folder_Number", -1)
                val folderCriteriaId = sharedpreference!!.getInt("Folder_Criteria_id", -1)
                val intent = Intent(this@OnlineDocumentCreation, DocumentList::class.java)
                intent.putExtra("Folder_Name", folderName)
                intent.putExtra("Folder_Number", folderNumber)
                intent.putExtra("Folder_Criteria_id", folderCriteriaId)


                startActivity(intent)
                finish()
            } else {
                prevalidateApiCall(1)
            }
        }
    }
}
