package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.NumberingTemplate
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.dynamicForm.utils.toInt
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformation
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This part of the DynamicFormViewModel class holds the numbering-template hand-off,
// the active-user and project-document checks, and the document-number and
// numbering-block API call chain. It uses these members declared in other parts:
//   private suspend fun mapCustomPropertytoBlocks(context: Context, numberingBlocks: List<NumberingBlock>, mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse, templateIdDummy: Int): String?
//   fun setProjectId(projectId: Int?)

@HiltViewModel
@Suppress("unused")
class DynamicFormViewModel @Inject constructor(
    val api: ApiInterfaceNew
) : WrenchViewModel() {

    companion object

    private var documentId = 0
    private val projectNameMap: MutableMap<Int, String> = mutableMapOf()
    var userRevisionData: RevisionNumberDetails? = null
    private var internalRevisionData: RevisionNumberDetails? = null
    var genoKey: Int? = null
    private var projectId: Int? = null

    // document info
    private var numberingTemplateData: NumberingTemplateData = NumberingTemplateData()

    private var inMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var outMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var sheetNumber: String? = null

    private val formElements: State<List<FormElement>> = mutableStateOf(emptyList())
    private var taskDocumentLinkOption: String? = null


    private fun intentToNumberingTemplate(
        context: Context,
        templateIdDummy: Int,
        deletedNumberData: GetDeletedNumbersResponse? = null,
        saveCustomPropertyList: List<SaveCustomProperty>
    ) {

        val intent = Intent(context, NumberingTemplate::class.java)

        true.let { showTemplateNameExtras ->

            val intentExtras = GetDocumentPropertiesResponse().apply {
                documentProperties = listOf(
                    ObjectPropertiesList().apply {
                        fieldName = ""
                    }
                )
            }
            intent.putExtra("GetDocumentPropertiesResponse", intentExtras)
            intent.putExtra("getDeletedNumbersResponse", deletedNumberData)
            intent.putExtra("from", "dynamicForms")
            intent.putExtra("saveCustomPropertyList", saveCustomPropertyList as Serializable)

            intent.putExtra("geno_key", genoKey)
            intent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.objectType)
            intent.putExtra("projectId", projectId)
            intent.apply {
                this.putExtra("projectIdToSendToNumbrTemplte", projectNameMap[projectId] ?: "")
                userRevisionData?.let { revisionNumberData ->
                    revisionNumberData.revisionNumberValue?.let { revisionNumberValue ->
                        this.putExtra("userRevisionNumber", revisionNumberValue)
                    }
                }
                internalRevisionData?.let { revisionNumberData ->
                    revisionNumberData.revisionNumberValue?.let { revisionNumberValue ->
                        this.putExtra("revisionNumber", revisionNumberValue)
                    }
                }
                this.putExtra("sheetNumber", sheetNumber)
                this.putExtra("canChangeNumber", numberingTemplateData.canChangeNumberingLogic.toInt())
                this.putExtra("templateIdDummy", templateIdDummy)

                this.putExtra("state", !deletedNumberData?.deletedNumbers.isNullOrEmpty())
                this.putExtra(
                    "showHideBtn", !deletedNumberData?.deletedNumbers.isNullOrEmpty()
                )
                this.putExtra("showGenNumOnly", "")
            }

        }
        context.startActivity(intent)

    }


    private suspend fun isCurrentUserInActiveState(): Boolean {

        val intendedState = 2
        var isCurrentUserInActiveState = false

        val getObjectWorkFlowInformationResponse: ObjectWorkFlowInformationResponse =
            ObjectInfoRequest().apply {
                objectIds = listOf(SelectedObjects().apply {
                    objectId = documentId
                })
                objectType = 0
            }.applyToken().let { objectIds ->
                api.getObjectWiseRoutingDetailsCall(objectIds)
            }

        // An error message from the server counts as active, so the caller is not blocked
        val objWFInfoList: List<ObjectWorkFlowInformation> = runCatching {
            if (getObjectWorkFlowInformationResponse.errorMsg.isNullOrEmpty().not()) return true
            getObjectWorkFlowInformationResponse.objectWorkFlowInformation ?: emptyList()
        }.getOrDefault(emptyList())

        isCurrentUserInActiveState = objWFInfoList.any { objInfoObj: ObjectWorkFlowInformation ->
            objInfoObj.sentToLoginName == loginName && objInfoObj.routeSubType == intendedState && objInfoObj.stageStatus == 0
        }

        return isCurrentUserInActiveState
    }

    private fun isInternalUser(): Boolean {
        return sharedPreferences.getInt(
            "originType", -1
        ) == EnumeratorValues.OriginType.Internal.originType
    }

    private fun isLinkOrRefer(): Boolean {
        return (listOf(
            "Link", "Refer"
        ).contains(taskDocumentLinkOption))
    }

    internal fun isProjectDocument(): Boolean {
        return inMappingTemplateDetails.any { templateDetails ->
            (templateDetails.FIELD_NAME == "ORDER_NO")
        }
    }

    // For logging
    internal suspend fun log(logString: String) {
        withContext(Dispatchers.IO) {
            logInBackground(logString)
        }
    }


    private suspend fun manageDocumentNumberGenerationMappingValuesApiCalls(
        context: Context,
        templateIdDummy: Int,
        parentObjectId: Int,
        parentObjectType: Int,
    ): String? {
        return DocumentNumberGenerationFieldsRequest().apply {
            genoealogyId = genoKey
            this.parentObjectId = parentObjectId
            this.projectId = this@DynamicFormViewModel.projectId
            this.parentObjectType = parentObjectType
            this.loginName = this@DynamicFormViewModel.loginName
            this.serverId = this@DynamicFormViewModel.serverId
            this.token = this@DynamicFormViewModel.token
        }.let { request ->
            api.getNumberingTemplateMappingValuesRquest(request)
        }.run {
            manageLoadNumberingBlocksApiCalls(context, templateIdDummy, this)
        }
    }

    private suspend fun manageGenerateDocNoApiCalls(
        allBlockedCollection: List<BlockDetails>, tmpltId: Int, i: Int
    ): String? {
        val generateNumberRequest = GenerateNumberRequest().apply {
            considerUnusedNumber = 0
            processId = 1
            objectCount = i
            templateId = tmpltId
            blockDetails = allBlockedCollection
        }
        return try {
            val getGeneratedNumberResponse = generateNumberRequest.applyToken().let { request ->
                api.getDocNoRquest(request)
            }
            getGeneratedNumberResponse.generatedNumbers.first().generatedNumbers
        } catch (_: Throwable) {
            null
        }
    }


    private suspend fun manageLoadNumberingBlocksApiCalls(
        context: Context,
        templateId: Int,
        mappingFieldsResponseList: DocumentNumberGenerationFieldsResponse,
    ): String? {
        return NumberingBlockRequest().apply {
            this.templateId = templateId
        }.applyToken().let { numberingBlockRequest: NumberingBlockRequest ->
            val getNumberingBlocksResponse = api.getNumberingBlocksRquest(numberingBlockRequest)
            mapCustomPropertytoBlocks(
                context,
                getNumberingBlocksResponse.numberingBlocks,
                mappingFieldsResponseList,
                templateId
            )
        }

    }

    private fun mapBasicDocumentAndCustomProperty(
        outMappingTemplateDetails: List<TemplateDetails>
    ): Pair<AddBasicDocument, List<SaveCustomProperty>> {
        val dummyBasicDocument = AddBasicDocument()
        val customPropertyList: MutableList<SaveCustomProperty> = mutableListOf()
        formElements.value.flatForEach { formElement: FormElement ->
            outMappingTemplateDetails.forEachIndexed { index, templateDetails ->
                when (formElement) {
                    is DynamicIntegerType, is DynamicDoubleType, is DynamicTextType, is DynamicRadioButtonType, is DynamicTextBoxType, is DynamicDropdownType, is DynamicSlideableAffirmationType, is DynamicPotentialValueBasedRequest -> {
                        if (templateDetails.FORM_FIELD_ID == formElement.elementDisplayName) {
                            if (templateDetails.IS_BASIC_DETAIL == "1") {
                                when (templateDetails.FIELD_NAME) {
                                    "sheet_number" -> dummyBasicDocument.sheetNumber =
                                        (formElement as? FormElementTextBox)?.inputText?.text.toString()


                                    "Discipline" -> dummyBasicDocument.discipline =
                                        (formElement as? FormElementDropdown)?.selectedText.toString()


                                    "activity_code" -> dummyBasicDocument.activityCode =
                                        (formElement as? FormElementDropdown)?.selectedText.toString()


                                    "order_no" -> dummyBasicDocument.orderNumber =
                                        (formElement as? FormElementDropdown)?.selectedText.toString()


                                    "deliverable_type" -> dummyBasicDocument.deliverableType =
                                        (formElement as? FormElementDropdown)?.selectedText.toString()


                                    "dummycolumna" -> dummyBasicDocument.dummyColumnA =
                                        (formElement as? FormElementDropdown)?.selectedText.toString()


                                    "dummycolumnb" -> dummyBasicDocument.dummyColumnB =
                                        (formElement as? FormElementDropdown)?.selectedText.toString()


                                }
                            } else {
                                customPropertyList.add(
                                    SaveCustomProperty(
                                        String.format(
                                            locale = Locale.getDefault(),
                                            formElement.elementDisplayName
                                        ), templateDetails.onmGenuPropertiesId,
                                        formElement.elementDefaultValue.toString(),
                                        "string"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return dummyBasicDocument to customPropertyList
    }

}
